/*
 * Robolectric tests that check ValueHolder's results across many constructors, each paired with
 * the collaborator its role needs. The tests cover codecs, a bottom sheet, JSON output, bounded
 * lists and arrays, varints, callbacks, settings and billing override requests. Remote parts are
 * replaced with local objects: Binders that record or fail each transaction, and a TaskHandle that
 * reports a chosen outcome. The assertions fix the observable behavior, including exact limits,
 * message texts and the order of values written to a parcel.
 */
package app.billing.override;

import static org.junit.Assert.*;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.View;

import com.google.android.gms.internal.ads.Hz;
import com.google.android.gms.internal.ads.I_2;
import com.google.android.gms.internal.ads.Jt;
import com.google.android.gms.internal.ads.X5;
import com.google.android.gms.internal.ads.h4_2;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.play_billing.f_2;
import com.google.android.gms.internal.play_billing.s2_2;
import com.google.android.gms.internal.play_billing.t2_2;
import com.google.android.gms.internal.play_billing.v2_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import runtime.AdsRuntime;
import settings.SettingsMode;
import tasks.TaskHandle;

@RunWith(RobolectricTestRunner.class)
public class ValueHolderTest {
    /**
     * The recording Binder enforces this descriptor, so a transaction written under any other
     * descriptor fails in enforceInterface.
     */
    static final String SERVICE = "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService";

    @Test
    public void codecListAnswersFeatures() {
        // The format turns on adaptive playback for video/avc, and the capabilities mark tunneled
        // playback as required. This gives the feature checks below different answers.
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, "video/avc");
        format.setInteger("feature-adaptive-playback", 1);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c.avc.decoder").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[0]).setRequiredFeatures(new String[] {"tunneled-playback"}).build()).build());
        // With exactly one codec registered, the test expects a() to be 1 and w(0) to be that
        // decoder.
        ValueHolder list = new ValueHolder(MediaCodecList.ALL_CODECS, null);
        assertEquals(1, list.a());
        MediaCodecInfo.CodecCapabilities caps = list.w(0).getCapabilitiesForType("video/avc");
        assertEquals("c.avc.decoder", list.w(0).getName());
        // c is expected to be true for the feature the format turns on and false for secure
        // playback, which is never set. e is expected true only for the required tunneled feature,
        // so adaptive, though supported, gives false.
        assertTrue(list.c(MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback, "video/avc", caps));
        assertFalse(list.c(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback, "video/avc", caps));
        assertTrue(list.e(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback, caps));
        assertFalse(list.e(MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback, caps));
    }

    @Test
    public void sheetCommandSetsState() {
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        ValueHolder command = new ValueHolder(BottomSheetBehavior.STATE_EXPANDED, behavior);
        // Expected to return true and leave the behavior in the state given to the constructor.
        assertTrue(command.setSheetState(new View(RuntimeEnvironment.getApplication())));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
    }

    @Test
    public void httpLogParamsAsJson() throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter w = new JsonWriter(out);
        // writeJson is called inside an already open object, so it writes a named member rather
        // than a whole object.
        w.beginObject();
        new ValueHolder(404, Collections.singletonMap("Content-Type", "text/html")).writeJson(w);
        w.endObject();
        w.close();
        // The status code sits under params.firstline.code, and each header becomes a string
        // member of params beside firstline.
        assertEquals("{\"params\":{\"firstline\":{\"code\":404},\"Content-Type\":\"text/html\"}}", out.toString());
    }

    @Test
    public void rolloutsBoundedAt128() {
        ValueHolder rollouts = new ValueHolder(0, false);
        List<Integer> many = new ArrayList<>();
        // 130 items, two past the limit.
        for (int i = 0; i < 130; i++) many.add(i);
        assertTrue(rollouts.replaceEntries(many));
        // Only the first 128 are kept, in order, and the call still returns true.
        assertEquals(many.subList(0, 128), rollouts.getItems());
        // A shorter replacement drops every earlier entry instead of merging with them.
        rollouts.replaceEntries(Arrays.asList(7, 8));
        List items = rollouts.getItems();
        assertEquals(Arrays.asList(7, 8), items);
        // getItems returns a read-only list, so adding to it throws.
        assertThrows(UnsupportedOperationException.class, () -> items.add(9));
    }

    /**
     * getResult throws for a failed handle, so the failure case passes only if processRequest
     * returns FALSE without that exception escaping.
     */
    static TaskHandle task(boolean ok, Object result) {
        return new TaskHandle() {
            public boolean isSuccessful() { return ok; }
            public Object getResult() { if (!ok) throw new IllegalStateException(); return result; }
        };
    }

    @Test
    public void logContinuationLogsOnlyOnSuccess() {
        hw logger = new hw();
        ValueHolder continuation = new ValueHolder(new h4_2(new byte[] {1, 2, 3}), 42);
        // A failed task gives FALSE and nothing is logged.
        assertEquals(Boolean.FALSE, continuation.processRequest(task(false, logger)));
        assertTrue(logger.a.isEmpty());
        // A successful task gives TRUE and adds exactly one entry carrying the constructor's 42
        // and the same bytes.
        assertEquals(Boolean.TRUE, continuation.processRequest(task(true, logger)));
        assertEquals(1, logger.a.size());
        assertEquals(42, logger.a.get(0).b);
        assertArrayEquals(new byte[] {1, 2, 3}, logger.a.get(0).c);
    }

    /**
     * Turns the unwrapped URL-safe Base64 hash back into unsigned 32-bit values of four big-endian
     * bytes each. The byte count is assumed to be a multiple of four. For example, bytes 00 00 01
     * 02 give 258.
     */
    static Set<Long> decode(String hash) {
        byte[] bytes = Base64.decode(hash, Base64.URL_SAFE | Base64.NO_WRAP);
        Set<Long> values = new HashSet<>();
        for (int i = 0; i < bytes.length; i += 4)
            values.add(((bytes[i] & 0xFFL) << 24) | ((bytes[i + 1] & 0xFFL) << 16) | ((bytes[i + 2] & 0xFFL) << 8) | (bytes[i + 3] & 0xFFL));
        return values;
    }

    @Test
    public void contentHashKeepsSmallestShingleHashes() {
        String[] line = {"a", "b", "c", "d", "e", "f", "g", "h"};
        String[] shortLine = {"x", "y"};
        // The expected set comes from Hz.P over each six-word window of the eight-word line (8 − 6
        // + 1 = 3 windows: a–f, b–g, c–h) and over the whole two-word line.
        Set<Long> all = new HashSet<>(Arrays.asList(Hz.P(line, 6),
                Hz.P(Arrays.copyOfRange(line, 1, 7), 6), Hz.P(Arrays.copyOfRange(line, 2, 8), 6), Hz.P(shortLine, 2)));
        // These names differ from the arrays only in letter case and a comma, so the assertions
        // expect them to reduce to the same words before hashing.
        ArrayList<String> names = new ArrayList<>(Arrays.asList("A b C d e F g h", "x, Y"));
        // A limit of 10 keeps all four hashes; the next line's limit of 1 keeps only the smallest.
        assertEquals(all, decode(new ValueHolder(new X5(), 10).computeBase64Hash(names)));
        assertEquals(Collections.singleton(Collections.min(all)), decode(new ValueHolder(new X5(), 1).computeBase64Hash(names)));
        // No names give an empty string.
        assertEquals("", new ValueHolder(new X5(), 10).computeBase64Hash(new ArrayList<>()));
    }

    @Test
    public void http2SettingsLimitOnlyOnceSet() {
        ValueHolder settings = new ValueHolder(18, false);
        // Entries for ids 3, -1 and 10 are set, yet the limit is expected to stay at its default
        // of 0xFFFF.
        settings.setEntry(3, 5);
        settings.setEntry(-1, 5);
        settings.setEntry(10, 5);
        assertEquals(0xFFFF, settings.getLimitOrDefault());
        // Only id 7 is expected to set the limit.
        settings.setEntry(7, 100);
        assertEquals(100, settings.getLimitOrDefault());
    }

    @Test
    public void longArrayBoundedBySize() {
        long[] values = new long[32];
        values[1] = 9;
        // The holder exposes only the first 2 of the 32 slots. Index 1 reads 9, while index 2
        // throws even though the array is longer.
        assertEquals(9, new ValueHolder(values, 2).getLong(1));
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> new ValueHolder(values, 2).getLong(2));
        assertEquals("Invalid index 2, size is 2", e.getMessage());
        // A holder built from an int and a boolean has no readable longs, so index 0 already
        // throws.
        assertThrows(IndexOutOfBoundsException.class, () -> new ValueHolder(8, false).getLong(0));
    }

    @Test
    public void readsVarints() {
        I_2 input = new I_2(new byte[] {(byte) 0x81, 0x40, 0x02, 0x01, 1, 2, 3, 4, 5, 6, 7, 0});
        ValueHolder reader = new ValueHolder(6, false);
        // All reads share one input, so each starts where the previous one stopped; kind is
        // checked only after the fourth read.
        assertEquals(1, reader.readVarint(input));
        assertEquals(2, reader.readVarint(input));
        assertEquals(0x01020304050607L, reader.readVarint(input));
        assertEquals(Long.MIN_VALUE, reader.readVarint(input));
        assertEquals(11, reader.kind);
    }

    @Test
    public void urlPingerCallbacks() {
        Jt pinger = new Jt();
        ValueHolder callback = new ValueHolder(pinger, 7);
        // j is expected to store the URL in the pinger under the constructor's key 7.
        callback.j("http://127.0.0.1/ping");
        assertEquals("http://127.0.0.1/ping", pinger.a.get(7));
        Throwable t = new RuntimeException("down");
        // q is expected to hand the throwable to the runtime's shared reporter with the tag below.
        // Only the last report is checked because earlier ones may come from other code.
        callback.q(t);
        List<Object[]> reports = AdsRuntime.instance.reporter.reports;
        assertArrayEquals(new Object[] {"BufferingUrlPinger.attributionReportingManager", t}, reports.get(reports.size() - 1));
    }

    @Test
    public void settingsBuilder() {
        // The default holder yields DEFAULT mode, and the int-and-mode constructor carries its int
        // through as value.
        assertEquals(SettingsMode.DEFAULT, ValueHolder.createDefault().createSettings().mode);
        assertEquals(3, new ValueHolder(3, SettingsMode.DEFAULT).createSettings().value);
        // A null first argument is rejected when the holder is built.
        assertThrows(NullPointerException.class, () -> new ValueHolder(null, 1));
    }

    @Test
    public void overrideRequestIsOneWayCallWithCallback() {
        List<Object> seen = new ArrayList<>();
        // Records, in call order, the transaction code, flags, reply parcel, the two strings and
        // the callback binder written by the request.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(SERVICE);
                // The parcel is read back in the order the request wrote it.
                seen.addAll(Arrays.asList(code, flags, reply, data.readString(), data.readString(), data.readStrongBinder()));
                return true;
            }
        };
        BillingConnection client = new BillingConnection(RuntimeEnvironment.getApplication(), new f_2(service));
        t2_2 completer = new t2_2("tag");
        new ValueHolder(client, 2).requestOverride(completer);
        // Action 2 is expected to send transaction code 1 one-way, hence no reply parcel, followed
        // by the package name and the action name.
        assertEquals(Arrays.asList(1, IBinder.FLAG_ONEWAY, null, RuntimeEnvironment.getApplication().getPackageName(), "LAUNCH_BILLING_FLOW"), seen.subList(0, 5));
        // The sixth recorded value is the callback binder. It wraps the completer and returns
        // itself from queryLocalInterface for its own descriptor.
        BillingOverrideCallback callback = (BillingOverrideCallback) seen.get(5);
        assertSame(completer, callback.callback);
        assertSame(callback, callback.queryLocalInterface("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback"));
        // Nothing is completed and no error is logged, because this Binder never calls the
        // callback.
        assertFalse(completer.d);
        assertTrue(client.errors.isEmpty());
        new ValueHolder(client, 1).requestOverride(completer);
        // Each request records six values, so index 10 (6 + 4) is the second request's action
        // name; action 1 maps to QUERY_SKU_DETAILS_ASYNC.
        assertEquals("QUERY_SKU_DETAILS_ASYNC", seen.get(10));
    }

    @Test
    public void overrideFailureLogsAndCompletesWithZero() {
        Binder broken = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Every transaction to this Binder fails.
                throw new RemoteException("gone");
            }
        };
        BillingConnection client = new BillingConnection(RuntimeEnvironment.getApplication(), new f_2(broken));
        t2_2 completer = new t2_2("tag");
        v2_2 future = completer.b;
        new ValueHolder(client, 3).requestOverride(completer);
        // The failure is logged exactly once with 107, 28 and OVERRIDE_ERROR.
        assertArrayEquals(new Object[] {107, 28, BillingResults.OVERRIDE_ERROR}, client.errors.get(0));
        // The completer is expected to be marked done with result 0, and its a, b and c fields to
        // be null afterward.
        assertTrue(completer.d);
        assertEquals(0, future.s.value);
        assertNull(completer.a);
        assertNull(completer.b);
        assertNull(completer.c);

        t2_2 done = new t2_2("done");
        s2_2.w.E(done.b.s, null, 5);
        // After s2_2.w.E has been called with done.b.s, null and 5, a failing request still sets d
        // but leaves the value 5 and the tag "done".
        new ValueHolder(client, 3).requestOverride(done);
        assertTrue(done.d);
        assertEquals(5, done.b.s.value);
        assertEquals("done", done.a);
    }

    @Test
    public void alwaysFalsePredicate() {
        assertFalse(new AlwaysFalsePredicate().test(new BillingEntry()));
        // test casts its argument, so anything other than a BillingEntry throws ClassCastException
        // instead of returning false.
        assertThrows(ClassCastException.class, () -> new AlwaysFalsePredicate().test("x"));
    }
}
