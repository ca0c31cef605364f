/*
 * Pairs a name with a value; neither field can be reassigned after construction.
 */
package app.util2;

public final class NamedValue {
    public final String name;
    public final Object value;

    public NamedValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
