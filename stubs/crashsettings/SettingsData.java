// Stand-in for the Crashlytics settings: expiry, session limits, features and the on-demand upload numbers.
package crashsettings;

public final class SettingsData {
    public final long expiresAtMillis;
    public final sessions.SessionLimits sessionLimits;
    public final FeatureSettings features;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public SettingsData(long expiresAtMillis, sessions.SessionLimits sessionLimits, FeatureSettings features, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionLimits = sessionLimits;
        this.features = features;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
