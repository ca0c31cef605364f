// Stand-in for the measurement SDK's server-set flag: a named value, its default unless a value was set for the name.
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PhenotypeValue {
    private static final Map<String, Object> values = new ConcurrentHashMap<>();
    public final String name;
    public final Object defaultValue;

    public PhenotypeValue(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** Sets the value the server gives this name; null clears it. */
    public static void set(String name, Object value) {
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }

    public Object a() {
        Object value = values.get(this.name);
        return value != null ? value : this.defaultValue;
    }
}
