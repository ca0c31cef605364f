// Stand-in for a measurement SDK flag group: its flags with their defaults.
package com.google.android.gms.internal.measurement;

public final class o3_2 implements l3_2 {
    public static final PhenotypeValue b = new PhenotypeValue("measurement.o3_2.b", Boolean.FALSE);
}
