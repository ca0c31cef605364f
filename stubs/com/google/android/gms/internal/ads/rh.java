// Stand-in for the media library's unhandled-audio-format exception.
package com.google.android.gms.internal.ads;

public final class rh extends Exception {

    public rh(ih inputFormat) {
        super("Unhandled input format: " + inputFormat);
    }
}
