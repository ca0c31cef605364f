/*
 * Tests the three constructors of II as this test expects them to behave. The message names either
 * the error code or the info object, followed by the format. Field r takes the format's MIME type
 * and s holds the info or null. t holds a diagnostic string built from the code or taken from the
 * cause.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.media.MediaCodec;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IITest {

    /**
     * Expected start of the diagnostic string built from an error code.
     */
    private static final String PREFIX = "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_";

    @Test
    public void fillsFieldsFromEachConstructor() throws Exception {
        u0_2 format = new u0_2("video/avc");
        NI query = new NI();
        II e = new II(format, query, -5);
        assertEquals("Decoder init failed: [-5], " + format, e.getMessage());
        assertSame(query, e.getCause());
        assertEquals("video/avc", e.r);
        assertNull(e.s);
        // A negative code is written as "neg_" plus its magnitude, so -5 gives the suffix "neg_5"
        // while 5 gives "5".
        assertEquals(PREFIX + "neg_5", e.t);
        assertEquals(PREFIX + "5", new II(format, query, 5).t);

        FI info = new FI("c2.decoder");
        e = new II(format, new IllegalStateException(), info);
        assertEquals("Decoder init failed: c2.decoder, " + format, e.getMessage());
        assertSame(info, e.s);
        assertEquals("video/avc", e.r);
        // A cause that is not a codec exception leaves t null.
        assertNull(e.t);

        Constructor<MediaCodec.CodecException> c =
                MediaCodec.CodecException.class.getDeclaredConstructor(int.class, int.class, String.class);
        // The three-argument CodecException constructor is not public, so it is opened by
        // reflection.
        c.setAccessible(true);
        MediaCodec.CodecException codec = c.newInstance(-12, 0, "boom");
        // With a CodecException as the cause, t is that exception's diagnostic info.
        assertEquals(codec.getDiagnosticInfo(), new II(format, codec, info).t);
    }
}
