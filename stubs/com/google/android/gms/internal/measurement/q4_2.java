// Stand-in for a measurement SDK flag group: its flags with their defaults.
package com.google.android.gms.internal.measurement;

public final class q4_2 implements n4 {
    public static final PhenotypeValue a = new PhenotypeValue("measurement.q4_2.a", Boolean.FALSE);
    public static final PhenotypeValue f = new PhenotypeValue("measurement.q4_2.f", Boolean.FALSE);
    public static final PhenotypeValue h = new PhenotypeValue("measurement.q4_2.h", Boolean.FALSE);
}
