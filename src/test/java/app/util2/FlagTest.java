/*
 * Tests how Flag.resolve picks its value. A non-null argument wins, and with no environment the
 * default is returned. On the main thread only the cached value is read. A worker thread refreshes
 * every registered flag and then calls its own supplier again. The registry and environment are
 * static, so tearDown restores them after each test.
 */
package app.util2;

import static org.junit.Assert.assertEquals;


import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagTest {
    /**
     * Counts supplier calls; each call returns the next count, starting at 1.
     */
    private final AtomicInteger calls = new AtomicInteger();
    /**
     * Registered again for each test instance, with -1 as the default.
     */
    private final Flag counting = FlagRegistry.register("counting", -1, calls::incrementAndGet);

    @After
    public void tearDown() {
        FlagRegistry.flags.clear();
        // lookupFlag is put back after clearing because it lives in the same static list.
        FlagRegistry.flags.add(FlagRegistry.lookupFlag);
        FlagEnvironment.current = null;
    }

    private static Object offMain(Flag flag) throws InterruptedException {
        AtomicReference<Object> out = new AtomicReference<>();
        // Runs resolve on a fresh thread, because the test thread counts as the main thread; join
        // makes the result visible here.
        Thread thread = new Thread(() -> out.set(flag.resolve(null)));
        thread.start();
        thread.join();
        return out.get();
    }

    @Test
    public void nonNullArgumentWins() {
        FlagEnvironment.current = new FlagEnvironment(RuntimeEnvironment.getApplication());
        assertEquals("given", counting.resolve("given"));
        assertEquals(0, calls.get());
    }

    @Test
    public void defaultWithoutEnvironment() throws Exception {
        assertEquals(-1, offMain(counting));
        assertEquals(0, calls.get());
    }

    @Test
    public void mainThreadReadsCacheOrDefault() throws Exception {
        FlagEnvironment.current = new FlagEnvironment(RuntimeEnvironment.getApplication());
        assertEquals(-1, counting.resolve(null));
        offMain(counting);
        // The worker call above cached 1 and returned 2, and the main thread now sees the cached 1
        // without calling the supplier.
        assertEquals(1, counting.resolve(null));
        assertEquals(2, calls.get());
    }

    @Test
    public void workerThreadRefreshesAllAndReturnsFreshValue() throws Exception {
        FlagEnvironment.current = new FlagEnvironment(RuntimeEnvironment.getApplication());
        Flag failing = FlagRegistry.register("failing", "fallback", () -> {
            throw new IllegalStateException();
        });
        // Refreshing all flags caches 1, then the flag's own supplier call returns 2.
        assertEquals(2, offMain(counting));
        assertEquals(1, counting.cachedValue);
        // A throwing supplier gives the default, while the refresh still moves the counting flag's
        // cache to 3.
        assertEquals("fallback", offMain(failing));
        assertEquals(3, counting.cachedValue);
    }
}
