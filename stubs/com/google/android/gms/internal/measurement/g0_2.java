// Stand-in for the measurement SDK's initialization parameters handed to an app instance.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class g0_2 {
    public final long s;
    public final boolean t;
    public final String u;
    public final String v;
    public final String w;
    public final Bundle x;
    public final String y;

    public g0_2(long s, boolean t, String u, String v, String w, Bundle x, String y) {
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
    }
}
