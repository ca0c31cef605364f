/*
 * Stateless static helpers in three groups: int sums in which only the first argument passes
 * through a size call, string joins that return either a finished String or an open StringBuilder,
 * and guards that throw ClassCastException. Two helpers also pass the text they build to Cb.q
 * along with a tag. The helpers share no state, so they can be called in any order.
 */
package app.util;

import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.aE;
import com.google.android.gms.internal.ads.sE;
import com.google.android.gms.internal.measurement.G2_2;
import com.google.android.gms.internal.play_billing.X0_2;
import com.google.android.gms.internal.play_billing.k1_2;

import java.io.Serializable;
import java.util.HashMap;

public abstract class HtmlBuilder {

    public static int sumInt3(int a, int b, int c) {
        // The result of aE.g0(a) is added to b and c with plain int addition, which wraps on
        // overflow instead of failing.
        return aE.g0(a) + b + c;
    }

    /**
     * Only a passes through CodedOutputStream.computeUInt32SizeNoTag; the other three are added as given.
     */
    public static int sumInt4(int a, int b, int c, int d) {
        // computeUInt32SizeNoTag gives the byte length of a's varint encoding, 1 to 5, with
        // negatives counted as 5. For example, sumInt4(300, 1, 2, 3) is 2 + 1 + 2 + 3 = 8.
        return CodedOutputStream.computeUInt32SizeNoTag(a) + b + c + d;
    }

    public static String concatMixed4(int first, int second, String prefix, String middle) {
        // The result is built in the order prefix, first, middle, second, so concatMixed4(2, 5,
        // "p", "-") gives "p2-5". A null prefix throws NullPointerException from the StringBuilder
        // constructor, while a null middle is appended as "null".
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    public static String appendIntToString(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendIntBetween(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatFragment(String prefix, Fragment fragment, String followedBy) {
        // The fragment is appended through its toString, or as "null" when it is null.
        return new StringBuilder(prefix).append(fragment).append(followedBy).toString();
    }

    public static String concatTwo(String a, String b) {
        // Unlike the StringBuilder helpers, this one turns a null into the text "null", so
        // concatTwo(null, "x") returns "nullx".
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatBuilder(String a, StringBuilder b) {
        return new StringBuilder(a).append(b).toString();
    }

    /**
     * The builder is returned unfinished so the caller can keep appending before calling toString.
     */
    public static StringBuilder newBuilderInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderTwoInts(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder newBuilderStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder newBuilderFive(
            String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void logIntMessage(int value, String message, String tag) {
        // The value follows message with no separator, and the joined text goes to Cb.q with the
        // tag first.
        Cb.q(tag, new StringBuilder(message).append(value).toString());
    }

    /**
     * Stores firstValue under firstKey and secondValue under secondKey; both ints are boxed into the raw map.
     */
    public static void putIntPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        // Keys are written in order, so when both keys are equal the map ends up holding
        // secondValue.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static void rejectNonNullParcelable(Parcelable value) {
        // Returns normally only for null, and any non-null argument throws ClassCastException. The
        // typed guards below follow the same rule.
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void rejectNonNullAdsValue(sE value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void rejectNonNullMeasurementValue(G2_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void rejectNonNullBillingValue(k1_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void rejectNonNullSerializable(Serializable value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void rejectNonNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void throwClassCast(Object value) {
        // Throws for every argument, including null.
        throw new ClassCastException();
    }

    public static void logConcatMessage(String suffix, String prefix, String tag) {
        // String.valueOf turns a null suffix into "null", so prefix "a" gives "anull". A null
        // prefix throws NullPointerException.
        Cb.q(tag, prefix.concat(String.valueOf(suffix)));
    }

    public static int sumVarint3(int a, int b, int c) {
        return X0_2.o0(a) + b + c;
    }

    /**
     * Only a goes through protobuf's CodedOutputStream.computeUInt32SizeNoTag; the rest are summed as given.
     */
    public static int sumVarint4(int a, int b, int c, int d) {
        // This is the com.google.protobuf CodedOutputStream, not the androidx.datastore one
        // imported above, and it gives the same byte count for a.
        return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(a) + b + c + d;
    }
}
