// Stand-in for the Play Billing library's future completer: tag, future, cancellation future, set-attempted flag.
package com.google.android.gms.internal.play_billing;

public final class t2_2 {
    public Object a;
    public v2_2 b = new v2_2();
    public u2_2 c = new u2_2();
    public boolean d;

    public t2_2(Object tag) {
        this.a = tag;
    }
}
