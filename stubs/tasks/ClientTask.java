// Stand-in for a measurement service call: there is no service, so it ends with no result and wakes whoever waits on it.
package tasks;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class ClientTask implements Runnable {
    public final Object client;
    public final AtomicReference resultRef;
    public final app.util2.AppMetadata metadata;
    public final Bundle params;
    public final int type;
    public final boolean flag;

    public ClientTask(Object client, AtomicReference resultRef, app.util2.AppMetadata metadata, Bundle params, int type, boolean flag) {
        this.client = client;
        this.resultRef = resultRef;
        this.metadata = metadata;
        this.params = params;
        this.type = type;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (this.resultRef != null) {
            synchronized (this.resultRef) {
                this.resultRef.notifyAll();
            }
        }
    }
}
