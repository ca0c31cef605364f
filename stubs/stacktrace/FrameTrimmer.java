// Stand-in for the Crashlytics stack-trace trimming strategy.
package stacktrace;

public interface FrameTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
