// Stand-in for the measurement SDK supplier of the A3_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class y3_2 {
    public static final Supplier<x3_2> s = A3_2::new;
}
