/*
 * Resolves a named setting to a value. A caller override wins first; after that the result is a
 * default, a per-flag cache or a provider call, depending on the environment and the thread. Calls
 * made off the main thread refresh the cache of every flag in FlagRegistry before calling this
 * flag's provider, so that later main-thread reads see those values.
 */
package app.util2;

/**
 * cachedValue is volatile and written under cacheLock, so the main thread sees the latest
 * refresh without calling the provider.
 */
public final class Flag {
    public static final Object cacheLock = new Object();
    public final Object defaultValue;
    public final Object lock;
    public final String name;
    public final ValueSupplier provider;
    public volatile Object cachedValue;

    public Flag(String name, Object defaultValue, ValueSupplier provider) {
        this.lock = new Object();
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = defaultValue;
        this.provider = provider;
    }

    public final Object resolve(Object overrideValue) {
        synchronized (this.lock) {
        }
        if (overrideValue != null) {
            return overrideValue;
        }
        // With no FlagEnvironment set, providers are never consulted and the default is returned.
        if (FlagEnvironment.current == null) {
            return this.defaultValue;
        }
        synchronized (cacheLock) {
            // On the main thread only the cached value may be used.
            if (ui.ThreadUtils.isMainThread()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        try {
            // A provider that throws IllegalStateException stores null, so main-thread reads of
            // that flag fall back to its default. A SecurityException ends the whole refresh loop.
            for (Flag flag : FlagRegistry.flags) {
                if (ui.ThreadUtils.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object value = null;
                try {
                    if (flag.provider != null) {
                        value = flag.provider.getValue();
                    }
                } catch (IllegalStateException unused) {
                }
                synchronized (cacheLock) {
                    flag.cachedValue = value;
                }
            }
        } catch (SecurityException unused) {
        }
        // The returned value comes from a fresh provider call rather than from the cache just
        // refreshed, and either caught exception yields the default.
        if (this.provider == null) {
            return this.defaultValue;
        }
        try {
            return this.provider.getValue();
        } catch (SecurityException unused) {
            return this.defaultValue;
        } catch (IllegalStateException unused) {
            return this.defaultValue;
        }
    }
}
