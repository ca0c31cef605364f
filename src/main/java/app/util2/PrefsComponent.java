/*
 * A hub component holding a saved parameter bundle that other threads can read once it is set; it
 * has no start work of its own.
 */
package app.util2;

import android.os.Bundle;

public class PrefsComponent extends HubComponent {
    public final SavedBundle savedParams = new SavedBundle();

    public PrefsComponent(ServiceHub hub) {
        super(hub);
    }

    /** A stored bundle; null until one is saved. */
    public static final class SavedBundle {
        /**
         * Volatile, so a bundle saved on one thread is seen by read on any other.
         */
        public volatile Bundle value;

        public Bundle read() {
            return this.value;
        }
    }
}
