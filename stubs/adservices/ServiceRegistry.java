// Stand-in for the Mobile Ads SDK's service registry: its error reporter, which logs.
package adservices;

import android.util.Log;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.e("Ads", "Error in " + where, error);
        }
    }
}
