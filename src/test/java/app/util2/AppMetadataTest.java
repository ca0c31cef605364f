/*
 * Tests the AppMetadata argument constructor, which rejects an empty package name and turns an
 * empty instance id into null. It also tests the Parcelable round trip. The written helper
 * marshals a parcel to bytes so two objects can be compared through everything they write.
 */
package app.util2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppMetadataTest {

    /**
     * Only the package name, instance id and data-collection flag vary; every other argument is a
     * fixed value, such as 11 for the install time.
     */
    private static AppMetadata make(String packageName, String appInstanceId, Boolean dataCollection) {
        return new AppMetadata(packageName, appInstanceId, "name", 11L, "1.0", 6L, 7L, "fb", true, false, "s", 14L, 15, true, false, "consent",
                dataCollection, 22L, Arrays.asList("e1", "e2"), "model", "device", "os", true, 29L, 30, "UTC", 32, 34L, "build", "agent");
    }

    private static byte[] written(AppMetadata metadata) {
        Parcel parcel = Parcel.obtain();
        metadata.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        // marshall has already copied the bytes out, so the parcel can be recycled before
        // returning them.
        parcel.recycle();
        return bytes;
    }

    @Test
    public void builtFromArgumentsWithEmptyPackageRejected() {
        assertThrows(IllegalArgumentException.class, () -> make("", "id", null));
        AppMetadata metadata = make("pkg", "", null);
        assertEquals("pkg", metadata.packageName);
        // An empty instance id is stored as null.
        assertNull(metadata.appInstanceId);
        assertEquals(11L, metadata.installTime);
        // This constructor leaves these two fields at 0 and null.
        assertEquals(0L, metadata.sessionStart);
        assertNull(metadata.sessionToken);
    }

    @Test
    public void parcelRoundTripIsEqual() {
        // Both a null and a non-null Boolean are tried, since the parcel must tell an absent value
        // from false.
        for (Boolean dataCollection : new Boolean[] {null, false}) {
            AppMetadata original = make("pkg", "id", dataCollection);
            Parcel parcel = Parcel.obtain();
            original.writeToParcel(parcel, 0);
            // Reading would start where writing ended unless the position is reset to 0.
            parcel.setDataPosition(0);
            AppMetadata read = AppMetadata.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            assertEquals(dataCollection, read.dataCollectionEnabled);
            assertEquals(original.eventLogs, read.eventLogs);
            assertEquals(original.installTime, read.installTime);
            // Writing the copy again must give the same bytes, which covers every field, not just
            // the three checked above.
            assertArrayEquals(written(original), written(read));
        }
    }
}
