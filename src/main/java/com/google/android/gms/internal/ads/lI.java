/*
 * Converts integer PCM audio into 32-bit float samples: f accepts four integer encodings,
 * answering with a float format that keeps the input's a and b values, plus float itself, while b
 * packs each input sample into an int, most significant byte in the top bits, and n scales that
 * int to a float in the output buffer.
 */
package com.google.android.gms.internal.ads;

import android.media.AudioFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class lI extends Th {

    public static final int i = Float.floatToIntBits(Float.NaN);

    /**
     * The factor is just under 2^-31, so 1 << 30 becomes about 0.5f and results stay within about
     * -1.0 to 1.0.
     */
    public static void n(int source, ByteBuffer output) {
        int scaledFloat = Float.floatToIntBits((float) (((double) source) * 4.656612875245797E-10d));
        // A result whose bits match the NaN pattern is written as 0.0f instead.
        if (scaledFloat == i) {
            scaledFloat = Float.floatToIntBits(0.0f);
        }
        output.putInt(scaledFloat);
    }


    @Override
    public final void b(ByteBuffer buffer) {
        ByteBuffer output;
        int position = buffer.position();
        int limit = buffer.limit();
        int size = limit - position;
        switch (b.c) {
            case AudioFormat.ENCODING_PCM_24BIT_PACKED:
                // Each 3-byte sample becomes a 4-byte float, so 6 input bytes give 8 output bytes.
                int floatPcmSize = (size / 3) * 4;
                output = i(floatPcmSize);
                while (position < limit) {
                    // The three bytes fill bits 8 to 31, lowest byte first, so bytes 00 00 80 give
                    // 0x80000000, which n maps to about -1.0.
                    n(((buffer.get(position) & 255) << 8) | ((buffer.get(position + 1) & 255) << 16) | ((buffer.get(position + 2) & 255) << 24), output);
                    position += 3;
                }
                break;
            case AudioFormat.ENCODING_PCM_32BIT:
                output = i(size);
                while (position < limit) {
                    n(buffer.get(position) & 255 | ((buffer.get(position + 1) & 255) << 8) | ((buffer.get(position + 2) & 255) << 16) | ((buffer.get(position + 3) & 255) << 24), output);
                    position += 4;
                }
                break;
            case 1342177280:
                floatPcmSize = (size / 3) * 4;
                output = i(floatPcmSize);
                while (position < limit) {
                    // Here the first byte is the most significant.
                    n(((buffer.get(position + 2) & 255) << 8) | ((buffer.get(position + 1) & 255) << 16) | ((buffer.get(position) & 255) << 24), output);
                    position += 3;
                }
                break;
            case 1610612736:
                floatPcmSize = size;
                output = i(floatPcmSize);
                while (position < limit) {
                    n((buffer.get(position + 3) & 255) | ((buffer.get(position + 2) & 255) << 8) | ((buffer.get(position + 1) & 255) << 16) | ((buffer.get(position) & 255) << 24), output);
                    position += 4;
                }
                break;
            default:
                throw new IllegalStateException();
        }
        ((Buffer) buffer).position(buffer.limit());
        ((Buffer) output).flip();
    }


    @Override
    public final ih f(ih inputFormat) throws rh {
        int inputEncoding = inputFormat.c;
        if (inputEncoding == AudioFormat.ENCODING_PCM_24BIT_PACKED || inputEncoding == 1342177280 || inputEncoding == AudioFormat.ENCODING_PCM_32BIT
                || inputEncoding == 1610612736 || inputEncoding == AudioFormat.ENCODING_PCM_FLOAT) {
            return inputEncoding != AudioFormat.ENCODING_PCM_FLOAT ? new ih(inputFormat.a, inputFormat.b, AudioFormat.ENCODING_PCM_FLOAT) : ih.e;
        } else {
            throw new rh(inputFormat);
        }
    }
}
