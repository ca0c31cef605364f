/*
 * Tests ServiceClient through the ManagerAccessor interface against a real ServiceHub. initialize
 * goes to the hub's scheduler. Each getter returns the hub's component, or throws
 * IllegalStateException while that component is unset.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;


import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManagerAccessorTest {
    private final ServiceHub hub = new ServiceHub(RuntimeEnvironment.getApplication());
    private final ManagerAccessor accessor = new ServiceClient(hub);

    @After
    public void tearDown() {
        // Reset after each test so a flag environment cannot leak into later tests.
        FlagEnvironment.current = null;
    }

    @Test
    public void initializesThroughTheHubsScheduler() {
        AtomicInteger calls = new AtomicInteger();
        // A scheduler stub counts initialize calls in place of the real one.
        hub.scheduler = new Scheduler(hub) {
            @Override
            public synchronized void initialize() {
                calls.incrementAndGet();
            }
        };
        accessor.initialize();
        assertEquals(1, calls.get());
        hub.scheduler = null;
        // With no scheduler, initialize throws instead of doing nothing.
        assertThrows(IllegalStateException.class, accessor::initialize);
    }

    @Test
    public void gettersCheckTheirComponent() {
        // Before start the hub has no components, so every getter throws.
        assertThrows(IllegalStateException.class, accessor::getPrefs);
        assertThrows(IllegalStateException.class, accessor::getAppMeasurement);
        assertThrows(IllegalStateException.class, accessor::getFlagStore);
        hub.start();
        assertSame(hub.prefs, accessor.getPrefs());
        assertSame(hub.appMeasurement, accessor.getAppMeasurement());
        assertSame(hub.flagStore, accessor.getFlagStore());
        hub.flagStore = null;
        // The check runs on every call, so clearing a component after start makes its getter throw
        // again.
        assertThrows(IllegalStateException.class, accessor::getFlagStore);
    }
}
