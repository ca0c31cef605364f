// Stand-in for an ads SDK type that HtmlBuilder's cast helper rejects.
package com.google.android.gms.internal.ads;

public final class sE {
}
