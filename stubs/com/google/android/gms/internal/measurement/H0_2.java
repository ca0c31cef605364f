// Stand-in for the measurement SDK's match type of a string filter.
package com.google.android.gms.internal.measurement;

public enum H0_2 {
    REGEXP,
    BEGINS_WITH,
    ENDS_WITH,
    PARTIAL,
    EXACT,
    IN_LIST
}
