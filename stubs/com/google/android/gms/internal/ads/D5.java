// Stand-in for the ads SDK's parcel helpers: typed parcelables, binders, and the all-data-read check.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class D5 {

    private D5() {
    }

    /** Reads a parcelable written with a presence flag; null if absent. */
    public static Parcelable a(Parcel data, Parcelable.Creator creator) {
        return data.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(data);
    }

    /** Fails if the arguments left data unread. */
    public static void b(Parcel data) {
        int left = data.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** Writes a bundle with a presence flag. */
    public static void d(Parcel reply, Bundle bundle) {
        if (bundle == null) {
            reply.writeInt(0);
        } else {
            reply.writeInt(1);
            bundle.writeToParcel(reply, 0);
        }
    }

    public static void e(Parcel reply, IInterface binder) {
        reply.writeStrongBinder(binder == null ? null : binder.asBinder());
    }
}
