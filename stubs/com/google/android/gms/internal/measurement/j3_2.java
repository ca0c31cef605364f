// Stand-in for a measurement SDK flag group: its flags with their defaults.
package com.google.android.gms.internal.measurement;

public final class j3_2 implements k3_2 {
    public static final PhenotypeValue L = new PhenotypeValue("measurement.j3_2.L", 0L);
    public static final PhenotypeValue N = new PhenotypeValue("measurement.j3_2.N", 0L);
    public static final PhenotypeValue U = new PhenotypeValue("measurement.j3_2.U", 0L);
}
