package app.util2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every flag made through register is kept here, so one refresh updates all of them.
 */
public final class FlagRegistry {
    public static final List<Flag> flags = new CopyOnWriteArrayList<>();
    /**
     * Runs during class initialization after flags is built, so register never adds to a null
     * list.
     */
    public static final Flag lookupFlag = register("measurement.app_flag", Boolean.FALSE, null);

    private FlagRegistry() {
    }

    public static Flag register(String name, Object defaultValue, ValueSupplier provider) {
        Flag flag = new Flag(name, defaultValue, provider);
        flags.add(flag);
        return flag;
    }
}
