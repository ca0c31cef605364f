/*
 * Serves remote calls for a native app-install ad interface: K3 maps each transaction code to a
 * read from the source object or a call on the listener, then writes any result into the reply
 * parcel. Codes 3 to 11, 13, 17 and 18 read values from source, codes 12 and 14 to 16 invoke the
 * listener, code 2 returns the listener itself wrapped, and code 19 returns the identifier given
 * at construction. The three final fields set in the constructor are the only state.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import dynamic.WrappedObject;

import java.util.List;

public final class Il extends C5 implements V8 {

    /**
     * Returned unchanged to callers of transaction code 19.
     */
    public final String r;
    public final Hk s;
    public final Lk t;

    public Il(String identifier, Hk listener, Lk source) {
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
        this.r = identifier;
        this.s = listener;
        this.t = source;
    }

    /**
     * Returns true for codes 2 to 19 and false for every other code, writing nothing to the reply
     * in that case.
     */
    @Override
    public final boolean K3(int operation, Parcel data, Parcel reply) {

        IInterface binder;
        String text;
        int flag;
        List list;
        double value;

        Lk source = this.t;
        Hk listener = this.s;

        switch (operation) {
            // Code 2 is the only case that breaks out of the switch: it wraps the listener and
            // lets the shared tail below write it to the reply.
            case 2:
                binder = new WrappedObject(listener);
                break;
            case 3:
                text = source.b();
                // writeNoException goes before the payload on every path, because the caller reads
                // that header first and then the value in the same order.
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 4:
                list = source.f();
                reply.writeNoException();
                reply.writeList(list);
                return true;
            case 5:
                text = source.X();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 6:
                binder = source.N();
                reply.writeNoException();
                D5.e(reply, binder);
                return true;
            case 7:
                text = source.Y();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 8:
                value = source.v();
                reply.writeNoException();
                reply.writeDouble(value);
                return true;
            case 9:
                text = source.d();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 10:
                text = source.c();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 11:
                Bundle bundle = source.E();
                reply.writeNoException();
                D5.d(reply, bundle);
                return true;
            case 12:
                listener.x();
                reply.writeNoException();
                return true;
            case 13:
                binder  = source.J();
                reply.writeNoException();
                D5.e(reply, binder);
                return true;
            case 14:
                // The bundle argument comes from the request parcel using Bundle.CREATOR; cases 15
                // and 16 read their argument the same way.
                bundle = (Bundle) D5.a(data, Bundle.CREATOR);
                D5.b(data);
                listener.f(bundle);
                reply.writeNoException();
                return true;
            case 15:
                bundle = (Bundle) D5.a(data, Bundle.CREATOR);
                D5.b(data);
                // The boolean answer goes back as an int, so a true result writes 1 and a false
                // one writes 0.
                flag = listener.o(bundle) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(flag);
                return true;
            case 16:
                bundle = (Bundle) D5.a(data, Bundle.CREATOR);
                D5.b(data);
                listener.i(bundle);
                reply.writeNoException();
                return true;
            case 17:
                binder = source.L();
                reply.writeNoException();
                D5.e(reply, binder);
                return true;
            case 18:
                binder = source.U();
                reply.writeNoException();
                D5.e(reply, binder);
                return true;
            case 19:
                text = r;
                reply.writeNoException();
                reply.writeString(text);
                return true;
            default:
                return false;
        }

        // Reached only from code 2, the one case that does not return inside the switch.
        reply.writeNoException();
        D5.e(reply, binder);
        return true;
    }
}
