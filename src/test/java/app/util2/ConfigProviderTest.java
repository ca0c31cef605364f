/*
 * Tests ConfigProvider in its several roles. The mode passed to the constructor picks which flag
 * getValue reads or what get returns. Other methods parse crash settings JSON with defaults, build
 * a notification settings intent, read the network type, and give a cookie manager only for app
 * uids. Flag overrides are set through PhenotypeValue and cleared in a finally block so later
 * tests see defaults.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;


import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.PhenotypeValue;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.q4_2;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ConfigProviderTest {

    @Test
    public void suppliesTheFlagOfItsMode() {
        // Modes 0, 1, 2, 3 and 7 line up by index with these flags, so mode 7 reads the fifth
        // flag.
        PhenotypeValue[] flags = {q4_2.f, q4_2.h, B3_2.b, T3_2.a, o3_2.b};
        int[] modes = {0, 1, 2, 3, 7};
        try {
            for (int i = 0; i < flags.length; i++) {
                // Each flag gets a distinct value, "v0" to "v4", so a mode that reads the wrong
                // flag fails.
                PhenotypeValue.set(flags[i].name, "v" + i);
            }
            for (int i = 0; i < flags.length; i++) {
                assertEquals("v" + i, new ConfigProvider(modes[i]).getValue());
            }
        } finally {
            for (PhenotypeValue flag : flags) {
                PhenotypeValue.set(flag.name, null);
            }
        }
        // With the override cleared, mode 0 falls back to the flag's default, FALSE.
        assertEquals(Boolean.FALSE, new ConfigProvider(0).getValue());
    }

    @Test
    public void cookieManagerOnlyForAppUids() {
        // Uids 1000 and 0 are below 10000, the first application uid, and get no cookie manager;
        // 10123 is an app uid and gets one.
        ShadowProcess.setUid(1000);
        assertNull(ConfigProvider.getCookieManager());
        ShadowProcess.setUid(0);
        assertNull(ConfigProvider.getCookieManager());
        ShadowProcess.setUid(10123);
        assertNotNull(ConfigProvider.getCookieManager());
    }

    @Test
    public void parsesSettingsJson() throws JSONException {
        ConfigProvider parser = new ConfigProvider(0);
        // The first argument is null here, so every value comes from the JSON object.
        crashsettings.SettingsData data = parser.parseSettings(null, new JSONObject("{\"expires_at\":42,\"cache_duration\":10,"
                + "\"on_demand_upload_rate_per_minute\":2.5,\"on_demand_backoff_base\":3,\"on_demand_backoff_step_duration_seconds\":7,"
                + "\"session\":{\"max_custom_exception_events\":5},\"features\":{\"collect_reports\":false,\"collect_anrs\":true,\"collect_build_ids\":true}}"));
        // An explicit expires_at of 42 is used as is, even though cache_duration is also present.
        assertEquals(42, data.expiresAtMillis);
        assertEquals(5, data.sessionLimits.maxCustomExceptionEvents);
        // The session object gives no count of complete sessions, so the default of 3 applies.
        assertEquals(3, data.sessionLimits.maxCompleteSessionsCount);
        assertTrue(!data.features.collectReports && data.features.collectAnrs && data.features.collectBuildIds);
        assertEquals(2.5, data.onDemandUploadRatePerMinute, 0);
        assertEquals(3.0, data.onDemandBackoffBase, 0);
        assertEquals(7, data.onDemandBackoffStepDurationSeconds);

        long before = System.currentTimeMillis();
        // Without expires_at the expiry is now plus cache_duration in seconds. Here 3000000 s is
        // 3000000000 ms, checked against clock reads taken before and after parsing.
        data = parser.parseSettings(null, new JSONObject("{\"cache_duration\":3000000,\"features\":{}}"));
        assertTrue(data.expiresAtMillis >= before + 3000000000L && data.expiresAtMillis <= System.currentTimeMillis() + 3000000000L);
        // With no session object the custom exception limit defaults to 8. The empty features
        // object turns reports on and ANRs and build ids off.
        assertEquals(8, data.sessionLimits.maxCustomExceptionEvents);
        assertTrue(data.features.collectReports && !data.features.collectAnrs && !data.features.collectBuildIds);
        assertEquals(10.0, data.onDemandUploadRatePerMinute, 0);
        assertEquals(1.2, data.onDemandBackoffBase, 0);
        assertEquals(60, data.onDemandBackoffStepDurationSeconds);

        // An object with neither cache_duration nor features cannot be parsed and throws.
        assertThrows(JSONException.class, () -> parser.parseSettings(null, new JSONObject("{}")));
    }

    @Test
    public void notificationSettingsIntentNamesTheActivitysApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Intent intent = new ConfigProvider(0).getNotificationSettingsIntent(activity);
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.getAction());
        assertEquals(activity.getPackageName(), intent.getStringExtra("app_package"));
        // The -1 default makes a missing uid extra fail the check.
        assertEquals(activity.getApplicationInfo().uid, intent.getIntExtra("app_uid", -1));
    }

    @Test
    public void networkTypeFromTelephony() {
        Context context = RuntimeEnvironment.getApplication();
        // The Robolectric shadow fixes the network type the provider will read.
        shadowOf(context.getSystemService(TelephonyManager.class)).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        assertEquals(TelephonyManager.NETWORK_TYPE_LTE, new ConfigProvider(0).getNetworkType(context));
    }

    @Test
    public void providerSharesOnlyModeEight() {
        // Mode 8 returns one shared instance, even across two separate providers.
        assertSame(new ConfigProvider(8).get(), new ConfigProvider(8).get());
        ConfigProvider provider = new ConfigProvider(3);
        Object first = provider.get();
        assertTrue(first instanceof holders.Holder);
        // Mode 3 builds a new holder on every call.
        assertNotSame(first, provider.get());
    }
}
