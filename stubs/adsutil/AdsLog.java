// Stand-in for the ads SDK's logger.
package adsutil;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
