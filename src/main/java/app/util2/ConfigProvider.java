/*
 * Bundles several small callbacks behind one class, with an int mode that picks the behavior.
 * getValue reads one of five flag values and get returns either a shared default or a new holder,
 * both chosen by mode. parseSettings turns a settings JSON object into a SettingsData and fills in
 * defaults for missing keys. The remaining methods return fixed values or platform lookups, and
 * getCookieManager is a static helper that returns null instead of throwing.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;

import com.google.android.gms.internal.ads.z7;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.m3;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.z3_2;

import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigProvider implements ValueSupplier,crashsettings.SettingsParser,Provider,callbacks.Registrable {

    public final int mode;

    public ConfigProvider(int mode) {
        this.mode = mode;
    }

    /**
     * Returns null for root and system uids, and also when CookieManager.getInstance throws, after
     * logging and reporting the error, so callers must handle null.
     */
    public static CookieManager getCookieManager() {
        int uid = android.os.Process.myUid();
        // Root and system processes get no CookieManager.
        boolean isSystemUid = uid == android.os.Process.ROOT_UID || uid == android.os.Process.SYSTEM_UID;
        if (isSystemUid) {
            return null;
        }
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            adutil.AdLog.warn("Failed to obtain CookieManager.", th);
            adservices.ServiceRegistry.instance.errorReporter.report("ApiLevelUtil.getCookieManager", th);
            return null;
        }
    }

    @Override
    public Object getValue() {
        // Modes 0 to 3 each read a distinct flag, and any other mode falls to the default branch.
        // getClass is called only so that a null flag object throws a NullPointerException.
        switch (mode) {
            case 0: {
                q4_2 flags = (q4_2) o4_2.s.get();
                flags.getClass();
                return q4_2.f.a();
            }
            case 1: {
                q4_2 flags = (q4_2) o4_2.s.get();
                flags.getClass();
                return q4_2.h.a();
            }
            case 2: {
                B3_2 flags = (B3_2) z3_2.s.get();
                flags.getClass();
                return B3_2.b.a();
            }
            case 3: {
                T3_2 flags = (T3_2) R3_2.s.get();
                flags.getClass();
                return T3_2.a.a();
            }
            default: {
                o3_2 flags = (o3_2) m3.s.get();
                flags.getClass();
                return o3_2.b.a();
            }
        }
    }

    @Override
    public crashsettings.SettingsData parseSettings(clock.TimeSource timeSource, JSONObject json) throws JSONException {
        sessions.SessionLimits sessionLimits;
        crashsettings.FeatureSettings featureSettings;
        // settings_version is read and its value discarded.
        json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        // When these keys are missing the defaults are 10 uploads per minute, a backoff base of
        // 1.2 and 60-second backoff steps.
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // A missing session object gives the same limits as an empty one: 8 custom exception
        // events, with 3 passed as the second argument.
        if (json.has("session")) {
            sessionLimits = new sessions.SessionLimits(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 3);
        } else {
            sessionLimits = new sessions.SessionLimits(new JSONObject().optInt("max_custom_exception_events", 8), 3);
        }
        // features is required: getJSONObject throws JSONException when the key is absent, unlike
        // the opt calls above.
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        featureSettings = new crashsettings.FeatureSettings(collectReports, collectAnrs, collectBuildIds);
        // An explicit expires_at is used as is. Otherwise cacheDuration is widened to long before
        // the multiplication so large values cannot overflow int; with the default of 3600 seconds
        // the expiry is now plus 3,600,000 ms.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at") : System.currentTimeMillis() + (((long) cacheDuration) * 1000);
        return new crashsettings.SettingsData(expiresAt, sessionLimits, featureSettings, uploadRate, backoffBase, backoffStepSeconds);
    }

    public boolean onConfigChanged(Activity activity, Configuration configuration) {
        return false;
    }

    public void onActivityPaused(Activity activity) {
    }

    public Intent getNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    public z7 getConnectionType(Context context, TelephonyManager telephonyManager) {
        return z7.ENUM_UNKNOWN;
    }

    public int getNetworkType(Context context) {
        // Looks up the telephony service by its name string and returns its current network type.
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    public boolean isEnabled(Context context) {
        return false;
    }

    public int getRingerMode(AudioManager audioManager) {
        return 0;
    }

    public void prepare(Context context) {
    }

    @Override
    public Object get() {
        // Mode 8 returns one shared Defaults instance, while every other mode gets a new Holder on
        // each call.
        switch (mode) {
            case 8:
                return defaults.Defaults.instance;
            default:
                return new holders.Holder(0);
        }
    }
}
