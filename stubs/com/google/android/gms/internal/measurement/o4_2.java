// Stand-in for the measurement SDK supplier of the q4_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class o4_2 {
    public static final Supplier<n4> s = q4_2::new;
}
