// Stand-in for the Crashlytics settings JSON parser interface.
package crashsettings;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    SettingsData parseSettings(clock.TimeSource timeSource, JSONObject json) throws JSONException;
}
