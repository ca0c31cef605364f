// Stand-in for the Play Billing library's logger.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class p0_2 {
    private p0_2() {
    }

    public static void g(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
