// Stand-in for the ads SDK's request configuration: test devices and personalisation state.
package ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {

    public final List<String> testDeviceIds;
    public final PersonalizationState personalizationState;

    public RequestConfiguration(List<String> testDeviceIds, PersonalizationState personalizationState) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
        this.personalizationState = personalizationState;
    }
}
