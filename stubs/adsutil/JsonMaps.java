// Stand-in for the ads SDK's JSON helper: writes a map's entries as members of the open object.
package adsutil;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonMaps {
    private JsonMaps() {
    }

    public static void writeMap(JsonWriter w, Map map) throws IOException {
        if (map == null) return;
        for (Object o : map.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            w.name(String.valueOf(e.getKey()));
            Object v = e.getValue();
            if (v instanceof Iterable) {
                w.beginArray();
                for (Object item : (Iterable) v) w.value(item == null ? null : String.valueOf(item));
                w.endArray();
            } else {
                w.value(v == null ? null : String.valueOf(v));
            }
        }
    }
}
