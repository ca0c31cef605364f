// Stand-in for the ads SDK's parsable byte array: a fixed byte buffer.
package com.google.android.gms.internal.ads;

public class Op {
    public final byte[] a;

    public Op(int size) {
        a = new byte[size];
    }
}
