/*
 * Exercises lI as a converter of integer PCM to float samples. For each of four integer encodings,
 * configure must keep the rate and channel count and report encoding 4, and b must turn each
 * sample into a four-byte float. The cases show that 21 and 0x50000000 use three bytes per sample
 * and 22 and 0x60000000 use four. They also show that 21 and 22 hold the high byte last while the
 * other two hold it first.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class lITest {

    @Test
    public void acceptsIntegerPcmAsFloatAndRejectsOthers() throws Exception {
        lI p = new lI();
        for (int enc : new int[] {21, 22, 0x50000000, 0x60000000}) {
            ih out = p.configure(new ih(44100, 2, enc));
            assertEquals(44100, out.a);
            assertEquals(2, out.b);
            assertEquals(4, out.c);
        }
        // The test expects p.f to return ih.e itself for input encoding 4 and to throw rh for
        // encoding 2.
        assertSame(ih.e, p.f(new ih(44100, 2, 4)));
        try {
            p.f(new ih(44100, 2, 2));
            fail();
        } catch (rh expected) {
        }
    }

    @Test
    public void convertsEachByteOrderToFloat() throws Exception {
        Object[][] cases = {
            {21, new byte[] {0, 0, 0x40}}, {0x50000000, new byte[] {0x40, 0, 0}},
            {22, new byte[] {0, 0, 0, 0x40}}, {0x60000000, new byte[] {0x40, 0, 0, 0}},
            {21, new byte[] {0, 0, (byte) 0x80}}};
        // 0x40 in the high byte is half of full scale, giving 0.5; 0x80 there sets the sign bit,
        // giving -1.
        float[] expected = {0.5f, 0.5f, 0.5f, 0.5f, -1f};
        for (int k = 0; k < cases.length; k++) {
            lI p = new lI();
            p.configure(new ih(48000, 1, (Integer) cases[k][0]));
            ByteBuffer in = ByteBuffer.wrap((byte[]) cases[k][1]);
            p.b(in);
            assertEquals(in.limit(), in.position());
            assertEquals(4, p.getOutput().remaining());
            assertEquals(expected[k], p.getOutput().getFloat(0), 0f);
        }
        lI p = new lI();
        p.configure(new ih(48000, 1, 21));
        // 300 bytes at three per sample are 100 samples, which become 100 floats of four bytes
        // each, 400 in all.
        p.b(ByteBuffer.allocate(300));
        assertEquals(400, p.getOutput().remaining());
    }
}
