/*
 * Tasks reach the single worker only through execute, which needs the component started. Before
 * that, worker is still null.
 */
package app.util2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the hub's work on one background thread, made on the first initialize.
 */
public class Scheduler extends HubComponent {
    private ExecutorService worker;

    public Scheduler(ServiceHub hub) {
        super(hub);
    }

    @Override
    public synchronized void initialize() {
        // A second initialize keeps the existing executor, so the hub never gets two worker
        // threads.
        if (this.worker == null) {
            this.worker = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "Measurement Worker");
                // A daemon thread does not keep the process alive once other threads end.
                thread.setDaemon(true);
                return thread;
            });
        }
    }

    public synchronized void execute(Runnable task) {
        // Throws IllegalStateException before start, while worker is still null.
        ServiceHub.checkComponent(this);
        this.worker.execute(task);
    }
}
