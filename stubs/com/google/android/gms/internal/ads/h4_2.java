// Stand-in for an ads SDK protobuf builder: builds the message from the payload it holds.
package com.google.android.gms.internal.ads;

public class h4_2 {
    private final byte[] payload;

    public h4_2(byte[] payload) {
        this.payload = payload;
    }

    public l4_2 b() {
        return new l4_2(payload.clone());
    }
}
