// Stand-in for a measurement SDK flag group: its flags with their defaults.
package com.google.android.gms.internal.measurement;

public final class B3_2 implements C3_2 {
    public static final PhenotypeValue b = new PhenotypeValue("measurement.B3_2.b", Boolean.FALSE);
}
