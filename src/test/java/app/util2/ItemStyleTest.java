/*
 * Tests ItemStyle in its several roles. The kind passed to the constructor picks which flag
 * getValue reads, and long values are narrowed to int. A factory builds calendar item styles from
 * a style resource and checks its arguments. The object also acts as a ViewModel factory, trim
 * shortens stack traces that hold repeated frames, and ping sends a request to a URL. Flag
 * overrides are cleared in a finally block so later tests see defaults.
 */
package app.util2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.Y_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.PhenotypeValue;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.material.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemStyleTest {

    @Test
    public void suppliesTheFlagOfItsKindNarrowingLongs() {
        PhenotypeValue[] flags = {j3_2.U, q4_2.a, j3_2.N, j3_2.L, A3_2.a};
        // 4294967297 is 2^32 + 1, so keeping the low 32 bits gives 1, while 7 and -1 fit in an int
        // unchanged.
        Object[] values = {4294967297L, "a", 7L, -1L, "default"};
        Object[] expected = {1, "a", 7, -1, "default"};
        try {
            for (int i = 0; i < flags.length; i++) {
                PhenotypeValue.set(flags[i].name, values[i]);
            }
            for (int i = 0; i < flags.length; i++) {
                // Index 4 uses kind 5, so kinds 0 to 3 and 5 are covered; the two string flags
                // come back as set.
                assertEquals(expected[i], new ItemStyle(i == 4 ? 5 : i).getValue());
            }
        } finally {
            for (PhenotypeValue flag : flags) {
                PhenotypeValue.set(flag.name, null);
            }
        }
    }

    @Test
    public void calendarItemStyleChecks() {
        // A Material Components theme wrapper lets the calendar style attributes resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);
        // Style resource 0 is rejected.
        assertThrows(IllegalArgumentException.class, () -> ItemStyle.create(context, 0));
        // A rect whose right edge lies left of its left edge is rejected.
        assertThrows(IllegalArgumentException.class, () -> new ItemStyle(null, null, null, 0, null, new Rect(0, 0, -1, 0)));
        // A style built from the Day widget style has kind 8.
        assertEquals(8, ItemStyle.create(context, R.style.Widget_MaterialComponents_MaterialCalendar_Day).kind);
    }

    @Test
    public void viewModelFactoryMakesANewRetainedStateModel() {
        ItemStyle factory = new ItemStyle(0);
        Y_2 model = new ViewModelProvider(new ViewModelStore(), factory).get(Y_2.class);
        // The provider built the model through this factory, and the model has automatic state
        // saving turned on.
        assertTrue(model.stateAutomaticallySaved);
        // Both create overloads, with and without extras, return a new instance on each call.
        assertNotSame(factory.create(Y_2.class), factory.create(Y_2.class, CreationExtras.Empty.INSTANCE));
    }

    @Test
    public void trimsRepeatedFrames() {
        StackTraceElement a = new StackTraceElement("C", "a", "C.java", 1);
        StackTraceElement b = new StackTraceElement("C", "b", "C.java", 2);
        StackTraceElement c = new StackTraceElement("C", "c", "C.java", 3);
        StackTraceElement[] frames = new StackTraceElement[25];
        // Frames 0 to 23 alternate between a and b, and frame 24 is c.
        for (int i = 0; i < 24; i++) {
            frames[i] = i % 2 == 0 ? a : b;
        }
        frames[24] = c;
        StackTraceElement[] trimmed = new ItemStyle(0).trim(frames);
        assertEquals(21, trimmed.length);
        // The first four frames are dropped, leaving 25 - 4 = 21 frames in their original order.
        assertArrayEquals(Arrays.copyOfRange(frames, 4, 25), trimmed);
        StackTraceElement[] distinct = {a, b, c};
        // With no repeats the same array is returned, not a copy.
        assertSame(distinct, new ItemStyle(0).trim(distinct));
    }

    @Test
    public void pingsTheUrlOnItsOwnThread() throws Exception {
        // Port 0 asks for any free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        CountDownLatch pinged = new CountDownLatch(1);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().equals("/ping")) {
                pinged.countDown();
            }
            // Every request gets 204 with no body, which length -1 signals.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            assertTrue(new ItemStyle(new adutil.PingerOptions()).ping("http://127.0.0.1:" + server.getAddress().getPort() + "/ping"));
            // The latch, not ping's return value, proves the request reached the server within ten
            // seconds.
            assertTrue(pinged.await(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }
}
