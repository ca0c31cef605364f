// Stand-in for the Mobile Ads SDK's device information holder.
package devices;

public final class DeviceInfo {
}
