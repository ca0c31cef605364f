/*
 * A hub component whose start does nothing beyond marking it initialized.
 */
package app.util2;

public class FlagStoreComponent extends HubComponent {

    public FlagStoreComponent(ServiceHub hub) {
        super(hub);
    }
}
