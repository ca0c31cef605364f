// Stand-in for a measurement SDK flag group: its flags with their defaults.
package com.google.android.gms.internal.measurement;

public final class T3_2 implements U3_2 {
    public static final PhenotypeValue a = new PhenotypeValue("measurement.T3_2.a", Boolean.FALSE);
}
