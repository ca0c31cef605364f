// Stand-in for the Play Billing library's resolvable future: a value set once by compare-and-set, then completed.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class s2_2 {
    public static final Cas w = new Cas();

    public volatile Object value;

    /** Wakes the threads waiting on the future's value. */
    public static void d(s2_2 future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public static final class Cas {
        private static final AtomicReferenceFieldUpdater<s2_2, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(s2_2.class, Object.class, "value");

        /** Sets the future's value to update if it is still expect. */
        public boolean E(s2_2 future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }
}
