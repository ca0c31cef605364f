package app.util2;

/**
 * A part of the ServiceHub. It counts as initialized once the hub has started it.
 */
public abstract class HubComponent {
    public final ServiceHub hub;
    private volatile boolean initialized;

    public HubComponent(ServiceHub hub) {
        this.hub = hub;
    }

    public void initialize() {
    }

    /**
     * Marks initialized only after initialize returns, so a throwing initialize leaves
     * checkComponent failing.
     */
    final void start() {
        initialize();
        this.initialized = true;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final PrefsComponent getStorage() {
        PrefsComponent prefs = this.hub.prefs;
        ServiceHub.checkComponent(prefs);
        return prefs;
    }
}
