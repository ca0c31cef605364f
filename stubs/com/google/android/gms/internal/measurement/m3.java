// Stand-in for the measurement SDK supplier of the o3_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class m3 {
    public static final Supplier<l3_2> s = o3_2::new;
}
