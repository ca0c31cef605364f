/*
 * Runs one of two background jobs, chosen by taskType. Type 0 builds app metadata and posts a
 * client task carrying the saved parameters and resultRef. Type 1 looks up a value for the current
 * app id and hands it to a waiting thread through resultRef.
 */
package app.util2;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunner implements Runnable {

    public final int taskType;
    public AtomicReference resultRef;
    public PrefsComponent owner;

    public TaskRunner() {
        this.taskType = 0;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                Bundle savedBundle = this.owner.getStorage().savedParams.read();
                ServiceClient client = this.owner.hub.getClient();
                // Absent saved parameters become an empty bundle, so the posted task always
                // receives one.
                Bundle bundle = savedBundle == null ? new Bundle() : savedBundle;
                client.initialize();
                client.ensureReady();
                AppMetadata metadata = client.buildMetadata(false);
                client.post(new tasks.ClientTask(client, this.resultRef, metadata, bundle, 4, false));
                return;
            default:
                synchronized (this.resultRef) {
                    try {
                        ServiceHub hub = this.owner.hub;
                        this.resultRef.set(hub.config.lookup(hub.getIdentity().getAppId(), FlagRegistry.lookupFlag));
                    } finally {
                        // notify sits in finally so that a thread waiting on resultRef wakes even
                        // when the lookup throws. The call is legal here because the monitor is
                        // held.
                        this.resultRef.notify();
                    }
                }
                return;
        }
    }

    public TaskRunner(PrefsComponent owner, AtomicReference resultRef) {
        this.taskType = 1;
        this.resultRef = resultRef;
        this.owner = owner;
    }
}
