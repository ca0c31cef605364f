/*
 * Carries a snapshot of app, session, consent and device metadata as an immutable parcelable. Two
 * constructors fill the same final fields: one validates and normalizes its input and fixes
 * sessionStart to 0 and sessionToken to null, while the other copies every argument unchanged.
 * writeToParcel writes each field under a numeric id, putting a size header before each fixed-size
 * value, and CREATOR handles the reverse direction.
 */
package app.util2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadata extends parcelbase.BaseParcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances that writeToParcel wrote.
     */
    public static final Parcelable.Creator<AppMetadata> CREATOR = new creators.IndexedCreator(21);
    public final String packageName;
    public final String appInstanceId;
    public final String appName;
    public final long installTime;
    public final String appVersion;
    public final long firstOpenTime;
    public final long lastLaunchTime;
    public final String firebaseAppId;
    public final boolean measurementEnabled;
    public final boolean adsEnabled;
    public final String sessionName;
    public final long sessionStart;
    public final long appStartTime;
    public final int sessionCount;
    public final boolean sessionEnabled;
    public final boolean consentEnabled;
    public final String consentState;
    public final Boolean dataCollectionEnabled;
    public final long dataCollectionTime;
    /**
     * Both constructors store the caller's list reference itself, so later changes to that list
     * show through this object.
     */
    public final List eventLogs;
    public final String sessionToken;
    public final String deviceModel;
    public final String deviceVersion;
    public final String osVersion;
    public final boolean adIdEnabled;
    public final long lastEventTime;
    public final int eventCount;
    public final String timeZone;
    public final int sdkVersion;
    public final long firstInstallTime;
    public final String appBuild;
    public final String userAgent;

    /**
     * Validating constructor: packageName must be non-empty, and an empty appInstanceId is stored
     * as null so that empty and null read the same. installTime comes fourth here, right after
     * appName, while the other constructor takes it after adsEnabled, so callers must follow each
     * signature's own order.
     */
    public AppMetadata(String packageName, String appInstanceId, String appName, long installTime, String appVersion, long firstOpenTime, long lastLaunchTime, String firebaseAppId, boolean measurementEnabled, boolean adsEnabled, String sessionName, long appStartTime, int sessionCount, boolean sessionEnabled, boolean consentEnabled, String consentState, Boolean dataCollectionEnabled, long dataCollectionTime, List eventLogs, String deviceModel, String deviceVersion, String osVersion, boolean adIdEnabled, long lastEventTime, int eventCount, String timeZone, int sdkVersion, long firstInstallTime, String appBuild, String userAgent) {
        checks.Require.notEmpty(packageName);
        this.packageName = packageName;
        this.appInstanceId = TextUtils.isEmpty(appInstanceId) ? null : appInstanceId;
        this.appName = appName;
        this.installTime = installTime;
        this.appVersion = appVersion;
        this.firstOpenTime = firstOpenTime;
        this.lastLaunchTime = lastLaunchTime;
        this.firebaseAppId = firebaseAppId;
        this.measurementEnabled = measurementEnabled;
        this.adsEnabled = adsEnabled;
        this.sessionName = sessionName;
        // This constructor has no parameters for sessionStart or sessionToken, so they are fixed
        // to 0 here and to null below.
        this.sessionStart = 0;
        this.appStartTime = appStartTime;
        this.sessionCount = sessionCount;
        this.sessionEnabled = sessionEnabled;
        this.consentEnabled = consentEnabled;
        this.consentState = consentState;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.dataCollectionTime = dataCollectionTime;
        this.eventLogs = eventLogs;
        this.sessionToken = null;
        this.deviceModel = deviceModel;
        this.deviceVersion = deviceVersion;
        this.osVersion = osVersion;
        this.adIdEnabled = adIdEnabled;
        this.lastEventTime = lastEventTime;
        this.eventCount = eventCount;
        this.timeZone = timeZone;
        this.sdkVersion = sdkVersion;
        this.firstInstallTime = firstInstallTime;
        this.appBuild = appBuild;
        this.userAgent = userAgent;
    }

    /**
     * Fields go out in id order, not declaration order. installTime, for example, is written as id
     * 11 after the two booleans, although it is the fourth field declared.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the position where the object starts, and finishObject needs that
        // position at the end to close the object, so the two calls must stay paired around every
        // field write.
        int start = parcels.ParcelWriter.beginObject(parcel, 20293);
        parcels.ParcelWriter.writeString(parcel, 2, this.packageName);
        parcels.ParcelWriter.writeString(parcel, 3, this.appInstanceId);
        parcels.ParcelWriter.writeString(parcel, 4, this.appName);
        parcels.ParcelWriter.writeString(parcel, 5, this.appVersion);
        // A fixed-size value is written as a header carrying its id and byte size, 8 for a long
        // and 4 for an int, followed by the raw value.
        parcels.ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.firstOpenTime);
        parcels.ParcelWriter.writeHeader(parcel, 7, 8);
        parcel.writeLong(this.lastLaunchTime);
        parcels.ParcelWriter.writeString(parcel, 8, this.firebaseAppId);
        parcels.ParcelWriter.writeHeader(parcel, 9, 4);
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.measurementEnabled ? 1 : 0);
        parcels.ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.adsEnabled ? 1 : 0);
        parcels.ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(this.installTime);
        parcels.ParcelWriter.writeString(parcel, 12, this.sessionName);
        parcels.ParcelWriter.writeHeader(parcel, 13, 8);
        parcel.writeLong(this.sessionStart);
        parcels.ParcelWriter.writeHeader(parcel, 14, 8);
        parcel.writeLong(this.appStartTime);
        parcels.ParcelWriter.writeHeader(parcel, 15, 4);
        parcel.writeInt(this.sessionCount);
        parcels.ParcelWriter.writeHeader(parcel, 16, 4);
        parcel.writeInt(this.sessionEnabled ? 1 : 0);
        parcels.ParcelWriter.writeHeader(parcel, 18, 4);
        parcel.writeInt(this.consentEnabled ? 1 : 0);
        parcels.ParcelWriter.writeString(parcel, 19, this.consentState);
        // A null dataCollectionEnabled writes nothing under id 21, so a reader finds the field
        // absent rather than false.
        if (this.dataCollectionEnabled != null) {
            parcels.ParcelWriter.writeHeader(parcel, 21, 4);
            parcel.writeInt(this.dataCollectionEnabled.booleanValue() ? 1 : 0);
        }
        parcels.ParcelWriter.writeHeader(parcel, 22, 8);
        parcel.writeLong(this.dataCollectionTime);
        // Strings and the list are handed to writer helpers with only their id, without the
        // explicit size header used for the numeric fields.
        parcels.ParcelWriter.writeList(parcel, 23, this.eventLogs);
        parcels.ParcelWriter.writeString(parcel, 24, this.sessionToken);
        parcels.ParcelWriter.writeString(parcel, 25, this.deviceModel);
        parcels.ParcelWriter.writeString(parcel, 26, this.deviceVersion);
        parcels.ParcelWriter.writeString(parcel, 27, this.osVersion);
        parcels.ParcelWriter.writeHeader(parcel, 28, 4);
        parcel.writeInt(this.adIdEnabled ? 1 : 0);
        parcels.ParcelWriter.writeHeader(parcel, 29, 8);
        parcel.writeLong(this.lastEventTime);
        parcels.ParcelWriter.writeHeader(parcel, 30, 4);
        parcel.writeInt(this.eventCount);
        parcels.ParcelWriter.writeString(parcel, 31, this.timeZone);
        parcels.ParcelWriter.writeHeader(parcel, 32, 4);
        parcel.writeInt(this.sdkVersion);
        parcels.ParcelWriter.writeHeader(parcel, 34, 8);
        parcel.writeLong(this.firstInstallTime);
        parcels.ParcelWriter.writeString(parcel, 35, this.appBuild);
        parcels.ParcelWriter.writeString(parcel, 36, this.userAgent);
        parcels.ParcelWriter.finishObject(parcel, start);
    }

    /**
     * Copying constructor: it takes every field, including sessionStart and sessionToken, and
     * stores each as given. It does not check packageName for emptiness and does not turn an empty
     * appInstanceId into null.
     */
    public AppMetadata(String packageName, String appInstanceId, String appName, String appVersion, long firstOpenTime, long lastLaunchTime, String firebaseAppId, boolean measurementEnabled, boolean adsEnabled, long installTime, String sessionName, long sessionStart, long appStartTime, int sessionCount, boolean sessionEnabled, boolean consentEnabled, String consentState, Boolean dataCollectionEnabled, long dataCollectionTime, ArrayList eventLogs, String sessionToken, String deviceModel, String deviceVersion, String osVersion, boolean adIdEnabled, long lastEventTime, int eventCount, String timeZone, int sdkVersion, long firstInstallTime, String appBuild, String userAgent) {
        this.packageName = packageName;
        this.appInstanceId = appInstanceId;
        this.appName = appName;
        this.appVersion = appVersion;
        this.firstOpenTime = firstOpenTime;
        this.lastLaunchTime = lastLaunchTime;
        this.firebaseAppId = firebaseAppId;
        this.measurementEnabled = measurementEnabled;
        this.adsEnabled = adsEnabled;
        this.installTime = installTime;
        this.sessionName = sessionName;
        this.sessionStart = sessionStart;
        this.appStartTime = appStartTime;
        this.sessionCount = sessionCount;
        this.sessionEnabled = sessionEnabled;
        this.consentEnabled = consentEnabled;
        this.consentState = consentState;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.dataCollectionTime = dataCollectionTime;
        this.eventLogs = eventLogs;
        this.sessionToken = sessionToken;
        this.deviceModel = deviceModel;
        this.deviceVersion = deviceVersion;
        this.osVersion = osVersion;
        this.adIdEnabled = adIdEnabled;
        this.lastEventTime = lastEventTime;
        this.eventCount = eventCount;
        this.timeZone = timeZone;
        this.sdkVersion = sdkVersion;
        this.firstInstallTime = firstInstallTime;
        this.appBuild = appBuild;
        this.userAgent = userAgent;
    }
}
