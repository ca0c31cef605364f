// Stand-in for the string-joining helper the share texts use (also under links.*, strings.*).
package urls;

public final class UrlHelper {
    private UrlHelper() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
