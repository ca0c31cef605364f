// Stand-in for the ads SDK's logging utility: writes to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Cb {

    private Cb() {
    }

    public static void q(String tag, String message) {
        Log.i(tag, message);
    }
}
