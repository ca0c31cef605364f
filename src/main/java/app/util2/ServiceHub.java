/*
 * Builds each component against one shared application context, then starts them in a fixed order.
 * Accessors such as getClient and getIdentity refuse a component that is null or not yet started.
 * AppConfig is a plain map, not a HubComponent, so start never touches it. Publishing the
 * FlagEnvironment is start's final step.
 */
package app.util2;

import android.content.Context;

/**
 * Holds the measurement components. They are made here and usable once start has run.
 */
public class ServiceHub {
    public final Context context;
    public Scheduler scheduler;
    public PrefsComponent prefs;
    public AppMeasurementComponent appMeasurement;
    public FlagStoreComponent flagStore;
    public AppConfig config;
    public AppIdentity identity;
    public ServiceClient client;

    public ServiceHub(Context context) {
        // The application context is kept instead of the caller's context, so the hub does not
        // hold on to one activity.
        this.context = context.getApplicationContext();
        this.scheduler = new Scheduler(this);
        this.prefs = new PrefsComponent(this);
        this.appMeasurement = new AppMeasurementComponent(this);
        this.flagStore = new FlagStoreComponent(this);
        this.config = new AppConfig();
        this.identity = new AppIdentity(this);
        this.client = new ServiceClient(this);
    }

    public void start() {
        // The scheduler starts first so its worker exists before anything can post to it.
        this.scheduler.start();
        this.prefs.start();
        this.appMeasurement.start();
        this.flagStore.start();
        this.identity.start();
        this.client.start();
        // Published only after every component has started, so flags read real values only against
        // a fully started hub.
        FlagEnvironment.current = new FlagEnvironment(this.context);
    }

    public ServiceClient getClient() {
        checkComponent(this.client);
        return this.client;
    }

    public AppIdentity getIdentity() {
        checkComponent(this.identity);
        return this.identity;
    }

    /**
     * Only checks that the component exists; it may still be unstarted.
     */
    public static void checkActive(HubComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * Adds the start check, and the error names the component's class.
     */
    public static void checkComponent(HubComponent component) {
        checkActive(component);
        if (!component.isInitialized()) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
