// Stand-in for the media library's audio format: sample rate, channel count, encoding.
package com.google.android.gms.internal.ads;

public final class ih {

    public static final ih e = new ih(-1, -1, -1);

    public final int a;
    public final int b;
    public final int c;

    public ih(int sampleRate, int channelCount, int encoding) {
        this.a = sampleRate;
        this.b = channelCount;
        this.c = encoding;
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + a + ", channelCount=" + b + ", encoding=" + c + "]";
    }
}
