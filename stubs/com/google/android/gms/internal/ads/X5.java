// Stand-in for the ads SDK's hash encoder: a hash value as 4 big-endian bytes.
package com.google.android.gms.internal.ads;

public class X5 {
    public byte[] v1(long hash) {
        return new byte[] {(byte) (hash >> 24), (byte) (hash >> 16), (byte) (hash >> 8), (byte) hash};
    }
}
