/*
 * Pairs an int, kind, with an untyped data object and reuses that pair for unrelated jobs: a
 * lazily loaded codec list, a bottom-sheet state change, a capped list, a task continuation, a
 * token-window hash encoder, a bitmask-tracked int table, a long array view, a prefix-length
 * integer reader and a billing override request. Most methods cast data to the one type they need
 * and read kind as that job's count, capacity, flag set, size or code. The constructor used must
 * therefore match the methods later called, or a cast throws ClassCastException.
 */
package app.billing.override;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Parcel;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.util.Log;
import android.view.View;

import accessibility.ViewCommand;
import adsutil.AdsLog;
import adsutil.JsonMaps;
import adsutil.JsonWritable;
import checks.Checks;
import options.ClientOptions;
import proxy.BinderProxyBase;
import runtime.AdsRuntime;
import settings.Settings;
import settings.SettingsMode;
import tasks.TaskContinuation;
import tasks.TaskHandle;
import text.TextJoin;

import com.google.android.gms.internal.ads.D2_2;
import com.google.android.gms.internal.ads.Hz;
import com.google.android.gms.internal.ads.I_2;
import com.google.android.gms.internal.ads.Jt;
import com.google.android.gms.internal.ads.OI;
import com.google.android.gms.internal.ads.Op;
import com.google.android.gms.internal.ads.Sv;
import com.google.android.gms.internal.ads.X5;
import com.google.android.gms.internal.ads.Y5;
import com.google.android.gms.internal.ads.h4_2;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.l4_2;
import com.google.android.gms.internal.ads.nz;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.google.android.gms.internal.play_billing.s2_2;
import com.google.android.gms.internal.play_billing.t2_2;
import com.google.android.gms.internal.play_billing.u2_2;
import com.google.android.gms.internal.play_billing.v2_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

public final class ValueHolder implements nz, TaskContinuation, OI, ViewCommand, JsonWritable {
    
    /**
     * Meaning depends on the use: codec list kind, sheet state, capacity, bit mask, logical size,
     * bytes consumed or request code.
     */
    public int kind;
    /**
     * Its runtime type is set by the constructor and must match the casts in whichever methods are
     * called.
     */
    public Object data;
    
    public ValueHolder(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }
    
    /**
     * The no-arg constructor leaves kind at 0, so createSettings later builds Settings from 0 and
     * SettingsMode.DEFAULT.
     */
    public static ValueHolder createDefault() {
        ValueHolder holder = new ValueHolder();
        holder.data = SettingsMode.DEFAULT;
        return holder;
    }
    
    public Settings createSettings() {
        return new Settings(kind, (SettingsMode) data);
    }
    
    /**
     * On the first call, loads the codec infos for list kind kind and caches the array in data, so
     * later calls and w() reuse it instead of querying MediaCodecList again; data must be null or
     * a MediaCodecInfo array.
     */
    @Override
    public int a() {
        if ((android.media.MediaCodecInfo[]) data == null)
            data = new MediaCodecList(kind).getCodecInfos();
        return ((android.media.MediaCodecInfo[]) data).length;
    }
    
    /**
     * Shares the cache with a(); index is not checked here, so an out-of-range index throws
     * ArrayIndexOutOfBoundsException from the array.
     */
    @Override
    public MediaCodecInfo w(int index) {
        if ((MediaCodecInfo[]) data == null)
            data = new MediaCodecList(kind).getCodecInfos();
        return ((MediaCodecInfo[]) data)[index];
    }
    
    @Override
    public boolean b() {
        return true;
    }
    
    @Override
    public boolean c(String feature, String type, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feature);
    }
    
    @Override
    public boolean e(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }
    
    /**
     * kind is passed as the target state to the BottomSheetBehavior held in data, and the method
     * always returns true.
     */
    @Override
    public boolean setSheetState(View v) {
        ((BottomSheetBehavior) data).setState(kind);
        return true;
    }
    
    /**
     * Writes a params object whose first member is firstline with kind as its code;
     * JsonMaps.writeMap then adds the entries of the map in data inside the same params object, so
     * the writer must already be inside an open object.
     */
    @Override
    public void writeJson(JsonWriter w) throws IOException {
        w.name("params").beginObject();
        
        w.name("firstline").beginObject();
        w.name("code").value(kind);
        w.endObject();
        
        JsonMaps.writeMap(w, (Map) data);
        
        w.endObject();
    }
    
    public ValueHolder() {
    }
    
    /**
     * Copies under the same lock as replaceEntries, so callers get a snapshot that later
     * replacements do not change and that cannot be modified.
     */
    public synchronized List getItems() {
        return Collections.unmodifiableList(new ArrayList<>((ArrayList) data));
    }
    
    /**
     * Replaces the whole list, keeping at most kind entries; with kind 3 and five incoming items,
     * only the first three are stored. The result is addAll's, so an empty input returns false.
     */
    public synchronized boolean replaceEntries(List list) {
        ((ArrayList) data).clear();
        if (list.size() <= kind)
            return ((ArrayList) data).addAll(list);
        Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: " + kind, null);
        
        // subList is a view of the caller's list; addAll copies its elements, so data keeps no
        // link to the caller's list.
        list = list.subList(0, kind);
        
        return ((ArrayList) data).addAll(list);
    }
    
    /**
     * On success, takes the hw result and a byte array reached through the h4_2 in data, builds a
     * w1_2 from both, sets its b to kind and calls d() before returning Boolean.TRUE; a failed
     * task yields Boolean.FALSE without inspecting the failure.
     */
    @Override
    public Object processRequest(TaskHandle task) {
        Boolean non_conforming_and_there_is_no_unlocker;
        if (task.isSuccessful()) {
            
            hw h = (hw) task.getResult();
            
            byte[] array = ((l4_2) ((h4_2) data).b()).d();
            
            w1_2 w = new w1_2(h, array);
            w.b = kind;
            w.d();
            
            non_conforming_and_there_is_no_unlocker = Boolean.TRUE;
        } else {
            
            non_conforming_and_there_is_no_unlocker = Boolean.FALSE;
        }
        
        return non_conforming_and_there_is_no_unlocker;
    }
    
    /**
     * Lowercases each name with Locale.US, hashes token windows of each resulting line into a
     * priority queue whose initial capacity is kind, then Base64-encodes the bytes that the X5 in
     * data returns for each queued entry.
     */
    public String computeBase64Hash(ArrayList<String> names) {
        StringBuilder contentBuilder = new StringBuilder();
        for (int i=0, size=names.size(); i<size; i++) {
            contentBuilder.append(names.get(i).toLowerCase(Locale.US)).append('\n');
        }
        // Joining with newlines and splitting again turns a name containing newlines into several
        // lines, and split drops trailing empty strings.
        String[] contents = contentBuilder.toString().split("\n");
        
        String string = "";
        if (contents.length != 0) {
            ByteArrayOutputStream output = new ByteArrayOutputStream(4096);
            // Flags 10 are Base64.NO_WRAP plus Base64.URL_SAFE, giving a single line of URL-safe
            // characters.
            Base64OutputStream base64 = new Base64OutputStream(output, 10);
            try {
                PriorityQueue<Y5> smallestValues = new PriorityQueue(kind, new D2_2(3));
                
                for (int c=0; c<contents.length; c++) {
                    
                    // kind of a mini explode
                    String[] byteContent = Sv.K(contents[c], false);
                    if (byteContent.length != 0) {
                        // A line with fewer than six tokens gets one hash over all of them; for
                        // example, three tokens yield one entry of length 3.
                        if (byteContent.length < 6) {
                            Hz.K(kind, Hz.P(byteContent, byteContent.length), Hz.t(byteContent, 0, byteContent.length), byteContent.length, smallestValues);
                        } else {
                            // The first full window, tokens 0 to 5, is hashed directly and seeds
                            // the rolling value for the rest of the line.
                            long hash = Hz.P(byteContent, 6);
                            Hz.K(kind, hash, Hz.t(byteContent, 0, 6), 6, smallestValues);
                            
                            // rolling hash over each following 6-token window
                            for (int b=1; b < byteContent.length - 5; ++b) {
                                // k, one less than the window length, is passed with the base to
                                // Hz.c, and the result multiplies the outgoing token b-1 before it
                                // is subtracted.
                                final int k = 5;
                                // Adding the modulus before subtracting keeps the difference
                                // non-negative when hash is, since the subtracted term is already
                                // reduced below the modulus; the result is multiplied by the base
                                // and the incoming token b+5 is added. With eight tokens, b runs
                                // over 1 and 2, so together with the first window three hashes are
                                // produced.
                                hash = ((((((hash + 1073807359L) -
                                        (Sv.d(byteContent[b - 1]) + 2147483647L) % 1073807359L
                                                * Hz.c(k, 16785407L) % 1073807359L) % 1073807359L
                                        * 16785407L) % 1073807359L)
                                        + (Sv.d(byteContent[b + 5]) + 2147483647L) % 1073807359L)
                                        % 1073807359L);
                                Hz.K(kind, hash, Hz.t(byteContent, b, 6), 6, smallestValues);
                            }
                        }
                    }
                }
                // PriorityQueue iteration does not follow priority order, so entries are written
                // in the queue's internal order.
                Iterator<Y5> iterator = smallestValues.iterator();
                
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Y5 finalists = iterator.next();
                    try {
                        // The Y5's b is passed to v1 on the X5 in data; an IOException stops
                        // writing, and the remaining entries are skipped.
                        base64.write(((X5) data).v1(finalists.b));
                    } catch (IOException IOException) {
                        AdsLog.error("Error while writing hash to byteStream", IOException);
                        break;
                    }
                }
            } finally {
                // Closing the Base64 stream first flushes its last encoded characters into output;
                // reading output before this would miss them.
                try {
                    base64.close();
                } catch (IOException e1) {
                    AdsLog.error("HashManager: Unable to convert to Base64.", e1);
                }
                
                // toString decodes with the platform default charset, which leaves the characters
                // unchanged because Base64 output is ASCII.
                try {
                    output.close();
                    string = output.toString();
                } catch (IOException e) {
                    AdsLog.error("HashManager: Unable to convert to Base64.", e);
                }
                
            }
        }
        
        return string;
    }
    
    /**
     * Out-of-range indexes are ignored; each stored index also sets bit index in kind, recording
     * which slots were assigned. For example, setEntry(7, 100) turns bit 128 on, and
     * getLimitOrDefault then returns 100.
     */
    public void setEntry(int index, int entry) {
        if (index < 0) return;
        if (index >= ((int[]) data).length) return;
        
        kind = kind |
                1 << index;
        
        ((int[]) data)[index] = entry;
    }
    
    @Override
    public void j(Object entry) {
        ((Jt) data).b(kind, ((String) entry));
    }
    
    /**
     * A null options object is rejected by Checks.checkNotNull before it is stored; priority goes
     * into kind.
     */
    public ValueHolder(ClientOptions settings, int priority) {
        Checks.checkNotNull(settings);
        data = settings;
        this.kind = priority;
    }
    
    @Override
    public void q(Throwable t) {
        AdsRuntime.instance.reporter.report("BufferingUrlPinger.attributionReportingManager", t);
    }
    
    public ValueHolder(Object data, int size) {
        this.data = data;
        kind = size;
    }
    
    /**
     * Picks the backing store by size: 6 gives the Op buffer that readVarint uses, 8 a long array
     * for getLong, 18 an int array for setEntry and getLimitOrDefault, and any other value an
     * ArrayList capped at 128 entries through kind. kind stays 0 in the first three cases.
     */
    public ValueHolder(int size, boolean flag) {
        switch (size) {
            case 6:
                data = new Op(8);
                break;
            case 8:
                data = new long[32];
                break;
            case 18:
                data = new int[10];
                break;
            default:
                data = new ArrayList();
                kind = 128;
                break;
        }
    }
    
    /**
     * Bit 0x80 of kind shows whether slot 7 was set through setEntry; until then 0xFFFF, which is
     * 65535, is returned.
     */
    public int getLimitOrDefault() {
        return ((kind & 0x80) == 0) ? 0xFFFF : ((int[]) data)[7];
    }
    
    /**
     * Bounds are checked against kind as the logical size, not the array length, so an index at or
     * past kind throws even when the array could hold it.
     */
    public long getLong(int index) {
        if (index < 0 || index >= kind) {
            throw new IndexOutOfBoundsException((TextJoin.concat(index, kind, "Invalid index ", ", size is ")));
        }
        return ((long[]) data)[index];
    }
    
    public long readVarint(I_2 input) {
        // the position of the first set bit in the first byte gives the number of extra bytes
        Op nalUnitBuffer = (Op) data;
        input.E(((Op) data).a, 0, 1, false);
        long prefix = nalUnitBuffer.a[0] & 0xFF;
        // A zero first byte has no marker bit to find, so Long.MIN_VALUE is returned and kind is
        // left unchanged.
        if (prefix == 0) {
            return Long.MIN_VALUE;
        }
        // Example: a first byte of 0x41 stops the scan at mask 0x40 with extraBytes 1.
        int mask = 128;
        int extraBytes = 0;
        while ((prefix & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }

        // Clearing the marker bit leaves only value bits; for 0x41 this gives 0x01.
        prefix &= mask ^ 0xFFFFFFFF;
        input.E(nalUnitBuffer.a, 1, extraBytes, false);
        
        // Appends each extra byte big-endian, starting at index 1; if the next byte is 0x23, the
        // example yields 0x0123, which is 291.
        for (int i = 0; i < extraBytes;) {
            prefix = (prefix << 8)
                    | (nalUnitBuffer.a[++i] & 0xFF);
        }

        // kind accumulates the total bytes consumed across calls, 2 in the example.
        kind += extraBytes + 1;
        return prefix;
    }
    
    /**
     * Sends a one-way binder request naming the method chosen by kind, with a callback binder
     * wrapping completer; if anything throws, completer is finished with 0 at once.
     */
    public void requestOverride(t2_2 completer) {
        int kind = this.kind;
        BillingConnection client = (BillingConnection) data;
        
        try {
            String methodName;
            // The local copy of kind maps 1 and any unlisted value to QUERY_SKU_DETAILS_ASYNC.
            switch (kind) {
                default:
                    methodName = "QUERY_SKU_DETAILS_ASYNC";
                    break;
                case 2:
                    methodName = "LAUNCH_BILLING_FLOW";
                    break;
                case 3:
                    methodName = "ACKNOWLEDGE_PURCHASE";
                    break;
                case 4:
                    methodName = "CONSUME_ASYNC";
                    break;
                case 5:
                    methodName = "IS_FEATURE_SUPPORTED";
                    break;
                case 6:
                    methodName = "START_CONNECTION";
                    break;
                case 7:
                    methodName = "QUERY_PRODUCT_DETAILS_ASYNC";
                    break;
            }
            BillingOverrideCallback callback = new BillingOverrideCallback(completer);

            BinderProxyBase iBillingOverrideService = (com.google.android.gms.internal.play_billing.f_2) client.overrideService;
            // The parcel carries the package name, the method name and the callback binder, in
            // that order.
            Parcel parcel = iBillingOverrideService.obtainData();
            parcel.writeString(client.context.getPackageName());
            parcel.writeString(methodName);
            parcel.writeStrongBinder(callback);
            try {
                // Transaction code 1 with flag 1, IBinder.FLAG_ONEWAY, returns without waiting, so
                // no reply parcel is passed and any answer can arrive only through the callback.
                iBillingOverrideService.remote.transact(1, parcel, (Parcel) null, 1);
            } finally {
                // Recycling in finally returns the parcel even when transact throws.
                parcel.recycle();
            }

        } catch (Exception e) {
            client.logError(107, 28, BillingResults.OVERRIDE_ERROR);
            p0_2.g("BillingClientTesting", "An error occurred while retrieving billing override.", e);
            // complete the pending request with 0
            Integer responseCode = 0;
            completer.d = true;
            v2_2 future = completer.b;
            if (future != null) {
                u2_2 delegate = future.s;
                // The delegate is completed with 0 only if s2_2.w.E reports success; then s2_2.d
                // runs and a, b and c are nulled, so the completer drops its references. With no
                // future, only d is set.
                if (s2_2.w.E(delegate, null, responseCode)) {
                    s2_2.d(delegate);
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                }
            }
        }
    }
    
}
