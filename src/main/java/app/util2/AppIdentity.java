package app.util2;

/**
 * The app the hub measures: its package name is the app id.
 */
public class AppIdentity extends HubComponent {

    public AppIdentity(ServiceHub hub) {
        super(hub);
    }

    /**
     * The hub keeps the application context, so this is that context's package name.
     */
    public String getAppId() {
        return this.hub.context.getPackageName();
    }
}
