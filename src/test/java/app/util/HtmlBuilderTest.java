/*
 * Unit tests pin down the static helpers of HtmlBuilder under Robolectric. They cover string and
 * builder concatenation in a fixed argument order, logging through a tag, and filling a raw map.
 * They also cover cast checks that throw ClassCastException, and sums that add the varint byte
 * size of the first argument to the remaining arguments. Each test calls the helpers directly and
 * shares no state with the others.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HtmlBuilderTest {

    @Test
    public void concatenatesInCallerOrder() {
        // The output order differs from the parameter order: the two strings come first and each
        // int follows its string, so (1, 2, "a", "-") gives "a1-2".
        assertEquals("a1-2", HtmlBuilder.concatMixed4(1, 2, "a", "-"));
        assertEquals("x5", HtmlBuilder.appendIntToString(5, "x"));
        assertEquals("<5>", HtmlBuilder.appendIntBetween(5, "<", ">"));
        // 9000000000 is above Integer.MAX_VALUE, so the expected text proves the long is appended
        // without narrowing.
        assertEquals("n9000000000", HtmlBuilder.appendLong(9000000000L, "n"));
        Fragment f = new Fragment();
        // The expected text is built from the fragment's own toString, so the check holds whatever
        // that string is.
        assertEquals("[" + f + "]", HtmlBuilder.concatFragment("[", f, "]"));
        assertEquals("ab", HtmlBuilder.concatTwo("a", "b"));
        assertEquals("abc", HtmlBuilder.concatThree("a", "b", "c"));
        assertEquals("ab", HtmlBuilder.concatBuilder("a", new StringBuilder("b")));
        assertEquals("<5>", HtmlBuilder.newBuilderInt(5, "<", ">").toString());
        assertEquals("(1,2)", HtmlBuilder.newBuilderTwoInts("(", 1, ",", 2, ")").toString());
        assertEquals("abc", HtmlBuilder.newBuilderStrings("a", "b", "c").toString());
        assertEquals("abcde", HtmlBuilder.newBuilderFive("a", "b", "c", "d", "e").toString());
    }

    @Test
    public void logsThroughTag() {
        HtmlBuilder.logIntMessage(7, "count ", "HB");
        // A null first argument is appended as the text "null" after the prefix.
        HtmlBuilder.logConcatMessage(null, "p:", "HB");
        // ShadowLog keeps entries per tag in the order they were logged, so index 0 is the first
        // call.
        assertEquals("count 7", ShadowLog.getLogsForTag("HB").get(0).msg);
        assertEquals("p:null", ShadowLog.getLogsForTag("HB").get(1).msg);
    }

    @Test
    public void putsIntPair() {
        HashMap map = new HashMap();
        HtmlBuilder.putIntPair(1, map, "b", 2, "c");
        // Map.of equality needs exactly these two entries: the first int goes under the first key
        // and the second int under the second key.
        assertEquals(Map.of("b", 1, "c", 2), map);
    }

    @Test
    public void rejectsNonNullOnly() {
        // Null passes each of these six checks without throwing; only non-null values fail.
        HtmlBuilder.rejectNonNullParcelable(null);
        HtmlBuilder.rejectNonNullAdsValue(null);
        HtmlBuilder.rejectNonNullMeasurementValue(null);
        HtmlBuilder.rejectNonNullBillingValue(null);
        HtmlBuilder.rejectNonNullSerializable(null);
        HtmlBuilder.rejectNonNull(null);
        // throwClassCast is the one helper expected to throw even on null.
        Runnable[] throwing = {
            () -> HtmlBuilder.rejectNonNullParcelable(new Bundle()),
            () -> HtmlBuilder.rejectNonNullAdsValue(new com.google.android.gms.internal.ads.sE()),
            () -> HtmlBuilder.rejectNonNullMeasurementValue(new com.google.android.gms.internal.measurement.G2_2()),
            () -> HtmlBuilder.rejectNonNullBillingValue(new com.google.android.gms.internal.play_billing.k1_2()),
            () -> HtmlBuilder.rejectNonNullSerializable("s"),
            () -> HtmlBuilder.rejectNonNull(1),
            () -> HtmlBuilder.throwClassCast(null)};
        for (Runnable r : throwing) {
            try {
                r.run();
                // fail throws AssertionError, which the catch below does not take, so a helper
                // that returns normally fails the test.
                fail();
            } catch (ClassCastException expected) {
            }
        }
    }

    @Test
    public void sumsVarintSizeOfFirstWithRest() {
        // 127 takes one varint byte, 16384 three, -1 five
        assertEquals(1 + 10 + 20, HtmlBuilder.sumInt3(127, 10, 20));
        assertEquals(3 + 6, HtmlBuilder.sumInt4(16384, 1, 2, 3));
        assertEquals(5 + 3, HtmlBuilder.sumVarint3(-1, 1, 2));
        // 128 needs eight bits, more than one seven-bit group, so it takes two varint bytes.
        assertEquals(2 + 6, HtmlBuilder.sumVarint4(128, 1, 2, 3));
    }
}
