// Stand-in for the measurement SDK supplier of the B3_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class z3_2 {
    public static final Supplier<C3_2> s = B3_2::new;
}
