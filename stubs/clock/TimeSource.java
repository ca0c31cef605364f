// Stand-in for the Crashlytics clock handed to settings parsers.
package clock;

public interface TimeSource {
}
