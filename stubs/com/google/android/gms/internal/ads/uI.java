// Stand-in for the SDK-internal HTML helper uI: e() turns HTML into styled text.
package com.google.android.gms.internal.ads;

import android.text.Html;
import android.text.Spanned;

public final class uI {
    private uI() {
    }

    public static Spanned e(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
