// Stand-in for the ads SDK's bundled protobuf output stream: the varint size of an int.
package com.google.android.gms.internal.ads;

import com.google.protobuf.CodedOutputStream;

public final class aE {

    private aE() {
    }

    public static int g0(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
