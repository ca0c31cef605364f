/*
 * Builds two lookup tables that turn enum constants into small case numbers, so that code can
 * switch on an int instead of on the enum itself. Each array is indexed by a constant's ordinal
 * and sized to the enum's value count when the class loads.
 */
package app.util2;

public abstract class EnumMappings {
    /**
     * Any constant not listed below keeps the value 0, which matches none of the numbered cases.
     */
    public static final int[] comparisonTypeCases = new int[com.google.android.gms.internal.measurement.C0_2.values().length];
    public static final int[] matchTypeCases;

    static {
        // Each assignment is wrapped so that a constant missing from the enum at run time raises
        // NoSuchFieldError and leaves its slot at 0, instead of failing class initialization.
        try {
            comparisonTypeCases[com.google.android.gms.internal.measurement.C0_2.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            comparisonTypeCases[com.google.android.gms.internal.measurement.C0_2.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            comparisonTypeCases[com.google.android.gms.internal.measurement.C0_2.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            comparisonTypeCases[com.google.android.gms.internal.measurement.C0_2.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // matchTypeCases is built the same way, numbered 1 to 6 in the order listed.
        matchTypeCases = new int[com.google.android.gms.internal.measurement.H0_2.values().length];
        try {
            matchTypeCases[com.google.android.gms.internal.measurement.H0_2.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            matchTypeCases[com.google.android.gms.internal.measurement.H0_2.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            matchTypeCases[com.google.android.gms.internal.measurement.H0_2.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            matchTypeCases[com.google.android.gms.internal.measurement.H0_2.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            matchTypeCases[com.google.android.gms.internal.measurement.H0_2.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            matchTypeCases[com.google.android.gms.internal.measurement.H0_2.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
    }
}
