/*
 * Function that maps a NamedValue to its name field; any other input throws ClassCastException.
 */
package app.util2;

import java.util.function.Function;

public final class FieldSelector implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((NamedValue) obj).name;
    }
}
