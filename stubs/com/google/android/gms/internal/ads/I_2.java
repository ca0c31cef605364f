// Stand-in for the ads SDK's media extractor input: reads bytes in order from a source array.
package com.google.android.gms.internal.ads;

public class I_2 {
    private final byte[] source;
    private int position;

    public I_2(byte[] source) {
        this.source = source;
    }

    /** Reads length bytes into target at offset; at end of input returns false if allowed, else throws. */
    public boolean E(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (position + length > source.length) {
            if (allowEndOfInput) return false;
            throw new IllegalStateException("End of input at " + position);
        }
        System.arraycopy(source, position, target, offset, length);
        position += length;
        return true;
    }
}
