/*
 * Each call to d returns field u of the held object, cast to cb.
 */
package com.google.android.gms.internal.ads;

public final class ll implements cG {
    public final Mt a;

    public ll(Mt mt) {
        this.a = mt;
    }

    @Override
    public final Object d() {
        return (cb) this.a.u;
    }
}
