// Stand-in for the media library's codec info: the decoder's name.
package com.google.android.gms.internal.ads;

public final class FI {

    public final String a;

    public FI(String name) {
        this.a = name;
    }
}
