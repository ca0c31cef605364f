/*
 * Gives hub components checked access to the hub's scheduler, prefs, app measurement and flag
 * store. Each one is passed through a ServiceHub check before it is used or returned.
 */
package app.util2;

public abstract class ManagerAccessor extends HubComponent {

    public ManagerAccessor(ServiceHub hub) {
        super(hub);
    }

    @Override
    public final void initialize() {
        // The scheduler goes through checkActive before its own initialize is called.
        Scheduler scheduler = this.hub.scheduler;
        ServiceHub.checkActive(scheduler);
        scheduler.initialize();
    }

    public final PrefsComponent getPrefs() {
        PrefsComponent prefs = this.hub.prefs;
        ServiceHub.checkComponent(prefs);
        return prefs;
    }

    public final AppMeasurementComponent getAppMeasurement() {
        AppMeasurementComponent appMeasurement = this.hub.appMeasurement;
        ServiceHub.checkComponent(appMeasurement);
        return appMeasurement;
    }

    public final FlagStoreComponent getFlagStore() {
        FlagStoreComponent flagStore = this.hub.flagStore;
        ServiceHub.checkComponent(flagStore);
        return flagStore;
    }
}
