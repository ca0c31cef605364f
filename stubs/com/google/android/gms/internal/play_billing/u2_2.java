// Stand-in for the Play Billing library's future that a completer's safe future delegates to.
package com.google.android.gms.internal.play_billing;

public final class u2_2 extends s2_2 {
}
