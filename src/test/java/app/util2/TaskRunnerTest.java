/*
 * Tests TaskRunner against a started ServiceHub. run posts a client task built from the saved
 * parameters. A runner on its own thread looks up a flag for the app's package, stores it in the
 * shared result and wakes the thread waiting on it.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    private final ServiceHub hub = new ServiceHub(RuntimeEnvironment.getApplication());
    private final List<Runnable> posted = new ArrayList<>();

    @After
    public void tearDown() {
        FlagEnvironment.current = null;
    }

    @Test
    public void postsTheClientTaskWithSavedParameters() {
        // Posted tasks are collected instead of run, so their fields can be inspected.
        hub.client = new ServiceClient(hub) {
            @Override
            public void post(Runnable task) {
                posted.add(task);
            }
        };
        hub.start();
        Bundle saved = new Bundle();
        hub.prefs.savedParams.value = saved;
        AtomicReference result = new AtomicReference();
        for (int i = 0; i < 2; i++) {
            TaskRunner runner = new TaskRunner();
            runner.owner = hub.prefs;
            runner.resultRef = result;
            runner.run();
            // Clearing here means the second run sees no saved parameters.
            hub.prefs.savedParams.value = null;
        }
        tasks.ClientTask task = (tasks.ClientTask) posted.get(0);
        assertSame(saved, task.params);
        assertSame(result, task.resultRef);
        // Type 4 and the package name show the task is built for this app.
        assertEquals(4, task.type);
        assertEquals(hub.context.getPackageName(), task.metadata.packageName);
        // Missing saved parameters give an empty Bundle rather than null.
        assertTrue(((tasks.ClientTask) posted.get(1)).params.isEmpty());
    }

    @Test
    public void looksUpTheFlagForTheAppAndWakesTheWaiter() throws InterruptedException {
        hub.start();
        hub.config.put(hub.context.getPackageName(), FlagRegistry.lookupFlag.name, "on");
        AtomicReference result = new AtomicReference();
        long start = System.nanoTime();
        // The lock is taken before the thread starts, so the runner cannot notify until wait
        // releases it, and the wake-up is not lost.
        synchronized (result) {
            new Thread(new TaskRunner(hub.prefs, result)).start();
            result.wait(20000);
        }
        // Returning well under the 20 second wait shows the thread was woken by notify, not by the
        // timeout.
        assertTrue(System.nanoTime() - start < 10_000_000_000L);
        assertEquals("on", result.get());
    }
}
