/*
 * Drives Il through Binder transactions, as a remote caller would. It checks each transaction code
 * from 2 to 19 against the source object's fields or the listener. The listener records each
 * callback in calls, so the final assertion checks both which callbacks ran and their order. K3 is
 * also called directly to show that codes 1 and 20 are not handled.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import dynamic.WrappedObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IlTest {

    /**
     * Filled by the listener in call order.
     */
    private final List<String> calls = new ArrayList<>();
    private final Hk listener = new Hk() {
        public void x() { calls.add("destroy"); }
        public void f(Bundle b) { calls.add("click " + b.getString("k")); }
        public boolean o(Bundle b) { calls.add("impression " + b.getString("k")); return true; }
        public void i(Bundle b) { calls.add("touch " + b.getString("k")); }
    };

    /**
     * Sends one transaction and returns the reply positioned at its result.
     */
    private static Parcel call(Il ad, int code, Bundle arg) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Every request starts with the interface descriptor.
        data.writeInterfaceToken("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
        if (arg != null) {
            // A 1 marks a non-null Bundle before its contents, the usual parcel layout for a
            // nullable parcelable argument.
            data.writeInt(1);
            arg.writeToParcel(data, 0);
        }
        // Rewinds so the receiver reads from the start.
        data.setDataPosition(0);
        assertTrue(ad.transact(code, data, reply, 0));
        reply.setDataPosition(0);
        // Consumes the reply's exception header, throwing if the call reported one, and leaves the
        // position at the return value.
        reply.readException();
        return reply;
    }

    @Test
    public void answersEachCodeFromSourceAndListener() throws Exception {
        Lk src = new Lk();
        src.headline = "Head";
        src.images = Arrays.asList("i1");
        src.body = "Body";
        src.callToAction = "Install";
        src.starRating = 4.5;
        src.store = "Store";
        src.price = "Free";
        src.extras = new Bundle();
        src.extras.putString("e", "x");
        WrappedObject icon = new WrappedObject("icon");
        src.icon = icon;
        src.videoController = new WrappedObject("video");
        Il ad = new Il("adapter.Class", listener, src);

        // Code 2 returns the listener wrapped as a binder.
        assertSame(listener, ((WrappedObject) call(ad, 2, null).readStrongBinder()).wrapped);
        assertEquals("Head", call(ad, 3, null).readString());
        assertEquals(src.images, call(ad, 4, null).readArrayList(null));
        assertEquals("Body", call(ad, 5, null).readString());
        // Caller and receiver share one process, so the same binder object comes back and identity
        // checks work.
        assertSame(icon, call(ad, 6, null).readStrongBinder());
        assertEquals("Install", call(ad, 7, null).readString());
        assertEquals(4.5, call(ad, 8, null).readDouble(), 0);
        assertEquals("Store", call(ad, 9, null).readString());
        assertEquals("Free", call(ad, 10, null).readString());
        Parcel r = call(ad, 11, null);
        // The extras reply uses the same layout as an argument: a 1, then the Bundle.
        assertEquals(1, r.readInt());
        assertEquals("x", Bundle.CREATOR.createFromParcel(r).getString("e"));
        // Code 12 returns nothing and shows up as the "destroy" entry checked below.
        call(ad, 12, null);
        assertSame(src.videoController, call(ad, 13, null).readStrongBinder());
        Bundle arg = new Bundle();
        arg.putString("k", "v");
        call(ad, 14, arg);
        // The impression callback's true is written as 1.
        assertEquals(1, call(ad, 15, arg).readInt());
        call(ad, 16, arg);
        // Codes 17 and 18 return null binders.
        assertEquals(null, call(ad, 17, null).readStrongBinder());
        assertEquals(null, call(ad, 18, null).readStrongBinder());
        assertEquals("adapter.Class", call(ad, 19, null).readString());
        assertEquals(Arrays.asList("destroy", "click v", "impression v", "touch v"), calls);

        assertFalse(ad.K3(1, Parcel.obtain(), Parcel.obtain()));
        // Codes 1 and 20 lie outside the handled range and report false.
        assertFalse(ad.K3(20, Parcel.obtain(), Parcel.obtain()));
    }
}
