// Stand-in for the ads SDK's comparator: orders hash entries largest hash first.
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public final class D2_2 implements Comparator<Y5> {
    public final int a;

    public D2_2(int kind) {
        this.a = kind;
    }

    @Override
    public int compare(Y5 x, Y5 y) {
        return Long.compare(y.b, x.b);
    }
}
