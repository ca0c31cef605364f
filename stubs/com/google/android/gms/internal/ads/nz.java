// Stand-in for the ads SDK's media codec list interface (codec count, codec by index, feature checks).
package com.google.android.gms.internal.ads;

import android.media.MediaCodecInfo;

public interface nz {
    int a();

    MediaCodecInfo w(int index);

    boolean b();

    boolean c(String feature, String type, MediaCodecInfo.CodecCapabilities capabilities);

    boolean e(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
