// Stand-in for the measurement SDK supplier of the j3_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class h3_2 {
    public static final Supplier<k3_2> s = j3_2::new;
}
