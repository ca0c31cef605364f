// Stand-in for the ads SDK's runtime singleton and its crash reporter.
package runtime;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final Reporter reporter = new Reporter();

    public static final class Reporter {
        /** Reports made, each as {tag, throwable}. */
        public final List<Object[]> reports = new ArrayList<>();

        public synchronized void report(String tag, Throwable t) {
            reports.add(new Object[] {tag, t});
            Log.e("Ads", tag, t);
        }
    }
}
