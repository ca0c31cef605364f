// Stand-in for a measurement SDK type that HtmlBuilder's cast helper rejects.
package com.google.android.gms.internal.measurement;

public final class G2_2 {
}
