// Stand-in for the media library's Util: the device's SDK level.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class Kr {

    public static final int a = Build.VERSION.SDK_INT;
}
