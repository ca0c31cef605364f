/*
 * Checks how AppInstanceSettings fills its fields in two cases. The first passes no config object
 * and an explicit session id. The second passes a config object whose values and bundle flag the
 * settings copy.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.g0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppInstanceSettingsTest {

    @Test
    public void settingsFromConfigOrDefaults() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // With a null config the session id argument is kept and the flags fall back to their
        // defaults.
        AppInstanceSettings settings = new AppInstanceSettings(activity, null, 5L);
        // The application context is stored, not the activity itself.
        assertSame(activity.getApplicationContext(), settings.appContext);
        assertTrue(settings.collectionEnabled);
        // Without a config there is no default at all, so the value stays null rather than true or
        // false.
        assertNull(settings.dataCollectionDefault);
        assertEquals(Long.valueOf(5), settings.sessionId);

        Bundle bundle = new Bundle();
        bundle.putBoolean("dataCollectionDefaultEnabled", false);
        g0_2 config = new g0_2(9L, false, "instance", "gmp", "app", bundle, "1.0");
        // A null session id is accepted when a config is given.
        settings = new AppInstanceSettings(activity, config, null);
        assertSame(config, settings.settings);
        assertEquals("app", settings.appId);
        assertEquals("gmp", settings.gmpAppId);
        assertEquals("instance", settings.appInstanceId);
        assertFalse(settings.collectionEnabled);
        assertEquals(9L, settings.startTime);
        assertEquals("1.0", settings.appVersion);
        assertEquals(Boolean.FALSE, settings.dataCollectionDefault);
        // A config whose bundle lacks the key yields TRUE, unlike the null seen when no config is
        // passed.
        settings = new AppInstanceSettings(activity, new g0_2(0, true, null, null, null, new Bundle(), null), null);
        assertEquals(Boolean.TRUE, settings.dataCollectionDefault);
    }
}
