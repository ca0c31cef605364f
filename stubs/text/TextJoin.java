// Stand-in for the SDK's string concatenation helper.
package text;

public final class TextJoin {
    private TextJoin() {
    }

    /** Returns before + a + between + b. */
    public static String concat(int a, int b, String before, String between) {
        return before + a + between + b;
    }
}
