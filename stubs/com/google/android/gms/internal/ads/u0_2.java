// Stand-in for the media library's Format: the sample MIME type of a track.
package com.google.android.gms.internal.ads;

public final class u0_2 {

    public final String m;

    public u0_2(String sampleMimeType) {
        this.m = sampleMimeType;
    }

    @Override
    public String toString() {
        return "Format(" + m + ")";
    }
}
