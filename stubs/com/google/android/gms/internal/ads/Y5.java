// Stand-in for the ads SDK's hash entry: a shingle's hash with its text.
package com.google.android.gms.internal.ads;

public final class Y5 {
    public final long b;
    public final String c;
    public final int d;

    public Y5(long hash, String text, int length) {
        this.b = hash;
        this.c = text;
        this.d = length;
    }
}
