package app.util2;

import android.content.Context;

/**
 * The environment flags are read in. Until one is current, every Flag resolves to its default.
 */
public final class FlagEnvironment {
    /**
     * Volatile, so the value ServiceHub.start sets is seen on every thread.
     */
    public static volatile FlagEnvironment current;
    public final Context context;

    public FlagEnvironment(Context context) {
        this.context = context;
    }
}
