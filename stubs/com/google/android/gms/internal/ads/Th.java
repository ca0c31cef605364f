// Stand-in for the media library's base audio processor: configures formats and hands out the output buffer.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class Th {

    /** Input format, set by configure. */
    public ih b = ih.e;
    private ByteBuffer output = ByteBuffer.allocate(0).order(ByteOrder.nativeOrder());

    /** Records the input format and returns the output format the processor chose. */
    public final ih configure(ih inputFormat) throws rh {
        ih outputFormat = f(inputFormat);
        b = inputFormat;
        return outputFormat;
    }

    public abstract ih f(ih inputFormat) throws rh;

    /** Consumes the buffer's remaining bytes into the output buffer. */
    public abstract void b(ByteBuffer buffer);

    /** Returns a cleared output buffer of the given size in native byte order. */
    public final ByteBuffer i(int size) {
        if (output.capacity() < size) {
            output = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            output.clear();
        }
        output.limit(size);
        return output;
    }

    public final ByteBuffer getOutput() {
        return output;
    }
}
