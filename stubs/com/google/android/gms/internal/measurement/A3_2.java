// Stand-in for a measurement SDK flag group: its flags with their defaults.
package com.google.android.gms.internal.measurement;

public final class A3_2 implements x3_2 {
    public static final PhenotypeValue a = new PhenotypeValue("measurement.A3_2.a", Boolean.FALSE);
}
