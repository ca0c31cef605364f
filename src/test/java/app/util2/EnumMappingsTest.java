/*
 * Checks that the two ordinal-indexed tables in EnumMappings give each enum constant a 1-based
 * case number in the listed order, so BETWEEN maps to 4 and IN_LIST to 6.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.measurement.C0_2;
import com.google.android.gms.internal.measurement.H0_2;

import org.junit.Test;

public class EnumMappingsTest {

    @Test
    public void eachTypeMapsToItsNumber() {
        C0_2[] comparisons = {C0_2.LESS_THAN, C0_2.GREATER_THAN, C0_2.EQUAL, C0_2.BETWEEN};
        for (int i = 0; i < comparisons.length; i++) {
            // The lookup goes through ordinal, so the check holds whatever order the constants are
            // declared in.
            assertEquals(i + 1, EnumMappings.comparisonTypeCases[comparisons[i].ordinal()]);
        }
        H0_2[] matches = {H0_2.REGEXP, H0_2.BEGINS_WITH, H0_2.ENDS_WITH, H0_2.PARTIAL, H0_2.EXACT, H0_2.IN_LIST};
        for (int i = 0; i < matches.length; i++) {
            assertEquals(i + 1, EnumMappings.matchTypeCases[matches[i].ordinal()]);
        }
    }
}
