// Stand-in for the ads SDK's interface of objects that write themselves into a JsonWriter.
package adsutil;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter w) throws IOException;
}
