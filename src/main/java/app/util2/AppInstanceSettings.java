/*
 * Holds the starting settings for one app instance, taken from the application context, a session
 * id and, when one is given, a config object whose fields are copied in.
 */
package app.util2;

import android.content.Context;
import android.os.Bundle;

public final class AppInstanceSettings {
    public final Context appContext;
    public String appId;
    public String appInstanceId;
    public String appVersion;
    public boolean collectionEnabled;
    public Boolean dataCollectionDefault;
    public String gmpAppId;
    public final Long sessionId;
    public long startTime;
    public com.google.android.gms.internal.measurement.g0_2 settings;

    public AppInstanceSettings(Context context, com.google.android.gms.internal.measurement.g0_2 config, Long sessionId) {
        // Starts as true so that a null config leaves collection enabled; a non-null config then
        // overwrites it with its own value.
        this.collectionEnabled = true;
        checks.Require.notNull(context);
        // The application context is stored rather than the passed context, and both must be
        // non-null.
        Context applicationContext = context.getApplicationContext();
        checks.Require.notNull(applicationContext);
        this.appContext = applicationContext;
        this.sessionId = sessionId;
        if (config != null) {
            this.settings = config;
            this.appId = config.w;
            this.gmpAppId = config.v;
            this.appInstanceId = config.u;
            this.collectionEnabled = config.t;
            this.startTime = config.s;
            this.appVersion = config.y;
            Bundle bundle = config.x;
            // Without a bundle, dataCollectionDefault stays null; with one, a missing key reads as
            // true.
            if (bundle != null) {
                this.dataCollectionDefault = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
