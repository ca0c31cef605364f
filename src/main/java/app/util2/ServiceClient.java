/*
 * Builds app metadata for the service from the hub's identity and the device's build values. It
 * passes tasks on to the hub's scheduler, so it only works after the hub has started.
 */
package app.util2;

import android.os.Build;

import java.util.TimeZone;

/**
 * Hands tasks for the measurement service to the hub's scheduler.
 */
public class ServiceClient extends ManagerAccessor {

    public ServiceClient(ServiceHub hub) {
        super(hub);
    }

    /**
     * Throws unless the hub has started this client.
     */
    public void ensureReady() {
        ServiceHub.checkComponent(this);
    }

    public AppMetadata buildMetadata(boolean adIdEnabled) {
        String appId = this.hub.getIdentity().getAppId();
        // Only the app id, device model and name, OS release, ad-id flag, default time zone id and
        // SDK level carry real values; the rest are null, zero or fixed booleans.
        return new AppMetadata(appId, null, null, 0, null, 0, 0, null, true, false, null, 0, 0, false, false, null, null, 0, null, Build.MODEL, Build.DEVICE, Build.VERSION.RELEASE, adIdEnabled, 0, 0, TimeZone.getDefault().getID(), Build.VERSION.SDK_INT, 0, null, null);
    }

    public void post(Runnable task) {
        // Scheduler.execute throws if the scheduler has not been started.
        this.hub.scheduler.execute(task);
    }
}
