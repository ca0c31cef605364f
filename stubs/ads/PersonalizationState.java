// Stand-in for the ads SDK's publisher personalisation state.
package ads;

public enum PersonalizationState {
    DEFAULT
}
