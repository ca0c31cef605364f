package app.util2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Flag values set for one app; a flag without one resolves as usual.
 */
public class AppConfig {
    /**
     * Keys join the app id and the flag name with a slash, as put builds them and lookup reads
     * them.
     */
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public void put(String appId, String flagName, Object value) {
        this.values.put(appId + "/" + flagName, value);
    }

    public Object lookup(String appId, Flag flag) {
        // A null appId skips the map and passes null to resolve, as when no value was put.
        Object value = appId == null ? null : this.values.get(appId + "/" + flag.name);
        return flag.resolve(value);
    }
}
