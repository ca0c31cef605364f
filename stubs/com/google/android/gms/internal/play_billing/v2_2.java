// Stand-in for the Play Billing library's safe future: the future a completer completes, through its delegate s.
package com.google.android.gms.internal.play_billing;

public final class v2_2 {
    public final u2_2 s = new u2_2();
}
