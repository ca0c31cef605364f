/*
 * Callback that receives each logged event with its timestamp, parameters, origin and name.
 */
package app.util2;

import android.os.Bundle;

public interface EventListener {

    void onEventLogged(long timestamp, Bundle params, String origin, String name);
}
