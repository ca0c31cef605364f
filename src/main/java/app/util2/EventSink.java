/*
 * Receives an event by origin, name and parameter bundle, with no timestamp.
 */
package app.util2;

import android.os.Bundle;

public interface EventSink {
    void onEvent(String origin, String name, Bundle params);
}
