// Stand-in for the measurement SDK supplier of the T3_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class R3_2 {
    public static final Supplier<U3_2> s = T3_2::new;
}
