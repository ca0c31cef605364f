// Stand-in for the Mobile Ads SDK's pinger options.
package adutil;

public final class PingerOptions {
}
