/*
 * Pads a root view by the system bar insets each time window insets reach it, so its content stays
 * clear of the status and navigation bars.
 */
package com.pririlin.IndianEvidenceAct;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class InsetsHelper {

    public static void applyEdgeToEdge(View root, View statusBar, View navigationBar) {
        if (root == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(root, InsetsHelper::applyPaddingFromInsets);
    }

    // pads the view by the system bar insets
    private static WindowInsetsCompat applyPaddingFromInsets(View v, WindowInsetsCompat insets) {
        Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(inset.left, inset.top, inset.right, inset.bottom);
        // Returns the insets unconsumed, so child views still receive them.
        return insets;
    }
}
