// Stand-in for the Play services Parcelable creator picked by index; index 21 reads AppMetadata as parcels.ParcelWriter wrote it.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.util2.AppMetadata;

import java.util.ArrayList;

public final class IndexedCreator implements Parcelable.Creator {
    private final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.index != 21) {
            throw new IllegalArgumentException("No creator for index " + this.index);
        }
        String packageName = null, appInstanceId = null, appName = null, appVersion = null, firebaseAppId = null;
        String sessionName = null, consentState = null, sessionToken = null, deviceModel = null, deviceVersion = null;
        String osVersion = null, timeZone = null, appBuild = null, userAgent = null;
        long firstOpenTime = 0, lastLaunchTime = 0, installTime = 0, sessionStart = 0, appStartTime = 0;
        long dataCollectionTime = 0, lastEventTime = 0, firstInstallTime = 0;
        boolean measurementEnabled = false, adsEnabled = false, sessionEnabled = false, consentEnabled = false, adIdEnabled = false;
        int sessionCount = 0, eventCount = 0, sdkVersion = 0;
        Boolean dataCollectionEnabled = null;
        ArrayList eventLogs = null;
        // Unlike SafeParcelReader, which takes a field id from the header's low 16 bits and its
        // size from the high 16 bits or the next int, this stub needs the whole header to equal
        // 20293 and reads each id and size as separate ints.
        if (parcel.readInt() != 20293) {
            throw new IllegalArgumentException("Expected object header");
        }
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int next = parcel.readInt() + parcel.dataPosition();
            switch (id) {
                case 2: packageName = parcel.readString(); break;
                case 3: appInstanceId = parcel.readString(); break;
                case 4: appName = parcel.readString(); break;
                case 5: appVersion = parcel.readString(); break;
                case 6: firstOpenTime = parcel.readLong(); break;
                case 7: lastLaunchTime = parcel.readLong(); break;
                case 8: firebaseAppId = parcel.readString(); break;
                case 9: measurementEnabled = parcel.readInt() != 0; break;
                case 10: adsEnabled = parcel.readInt() != 0; break;
                case 11: installTime = parcel.readLong(); break;
                case 12: sessionName = parcel.readString(); break;
                case 13: sessionStart = parcel.readLong(); break;
                case 14: appStartTime = parcel.readLong(); break;
                case 15: sessionCount = parcel.readInt(); break;
                case 16: sessionEnabled = parcel.readInt() != 0; break;
                case 18: consentEnabled = parcel.readInt() != 0; break;
                case 19: consentState = parcel.readString(); break;
                case 21: dataCollectionEnabled = parcel.readInt() != 0; break;
                case 22: dataCollectionTime = parcel.readLong(); break;
                case 23: eventLogs = parcel.readArrayList(getClass().getClassLoader()); break;
                case 24: sessionToken = parcel.readString(); break;
                case 25: deviceModel = parcel.readString(); break;
                case 26: deviceVersion = parcel.readString(); break;
                case 27: osVersion = parcel.readString(); break;
                case 28: adIdEnabled = parcel.readInt() != 0; break;
                case 29: lastEventTime = parcel.readLong(); break;
                case 30: eventCount = parcel.readInt(); break;
                case 31: timeZone = parcel.readString(); break;
                case 32: sdkVersion = parcel.readInt(); break;
                case 34: firstInstallTime = parcel.readLong(); break;
                case 35: appBuild = parcel.readString(); break;
                case 36: userAgent = parcel.readString(); break;
                default: break;
            }
            parcel.setDataPosition(next);
        }
        // SafeParcelReader throws when the end lies past the parcel's data or reading overran it,
        // but this stub checks neither.
        parcel.setDataPosition(end);
        return new AppMetadata(packageName, appInstanceId, appName, appVersion, firstOpenTime, lastLaunchTime, firebaseAppId, measurementEnabled, adsEnabled, installTime, sessionName, sessionStart, appStartTime, sessionCount, sessionEnabled, consentEnabled, consentState, dataCollectionEnabled, dataCollectionTime, eventLogs, sessionToken, deviceModel, deviceVersion, osVersion, adIdEnabled, lastEventTime, eventCount, timeZone, sdkVersion, firstInstallTime, appBuild, userAgent);
    }

    @Override
    public Object[] newArray(int size) {
        return new AppMetadata[size];
    }
}
