// Stand-in for the string-building helper the section page's HTML is made with.
package textutil;

public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
