// Stand-in for the measurement SDK's comparison type of a numeric filter.
package com.google.android.gms.internal.measurement;

public enum C0_2 {
    LESS_THAN,
    GREATER_THAN,
    EQUAL,
    BETWEEN
}
