// Stand-in for the Play services argument checks: throws on a null reference or an empty string.
package checks;

import android.text.TextUtils;

public final class Require {
    private Require() {
    }

    public static <T> T notNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String notEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }
}
