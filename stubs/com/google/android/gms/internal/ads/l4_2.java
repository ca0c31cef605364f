// Stand-in for an ads SDK protobuf message: its serialized bytes.
package com.google.android.gms.internal.ads;

public class l4_2 {
    private final byte[] bytes;

    public l4_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] d() {
        return bytes.clone();
    }
}
