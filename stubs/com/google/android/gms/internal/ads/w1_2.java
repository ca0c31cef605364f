// Stand-in for the ads SDK's log event builder: an event code and payload, logged to its logger by d().
package com.google.android.gms.internal.ads;

public class w1_2 {
    public final hw a;
    public int b;
    public final byte[] c;

    public w1_2(hw logger, byte[] payload) {
        this.a = logger;
        this.c = payload;
    }

    public void d() {
        a.b(this);
    }
}
