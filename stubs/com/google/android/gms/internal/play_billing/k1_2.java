// Stand-in for a billing library type that HtmlBuilder's cast helper rejects.
package com.google.android.gms.internal.play_billing;

public final class k1_2 {
}
