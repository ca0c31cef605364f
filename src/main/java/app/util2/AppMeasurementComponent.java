/*
 * A hub component with no start work of its own; start only marks it initialized.
 */
package app.util2;

public class AppMeasurementComponent extends HubComponent {

    public AppMeasurementComponent(ServiceHub hub) {
        super(hub);
    }
}
