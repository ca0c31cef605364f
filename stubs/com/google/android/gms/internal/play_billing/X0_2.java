// Stand-in for the billing library's bundled protobuf output stream: the varint size of an int.
package com.google.android.gms.internal.play_billing;

import com.google.protobuf.CodedOutputStream;

public final class X0_2 {

    private X0_2() {
    }

    public static int o0(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
