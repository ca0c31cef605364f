// Stand-in for Material Dialogs' DialogUtils: button text colours from one colour.
package com.afollestad.materialdialogs.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

public final class DialogUtils {
    private DialogUtils() {
    }

    // the colour when enabled, the same at 40% of its alpha when disabled
    public static ColorStateList getActionTextStateList(Context context, int color) {
        int disabled = Color.argb(Color.alpha(color) * 2 / 5, Color.red(color), Color.green(color), Color.blue(color));
        return new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_enabled}, new int[0]},
                new int[]{disabled, color});
    }
}
