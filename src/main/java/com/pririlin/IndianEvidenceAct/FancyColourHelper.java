/*
 * Offers a background lookup for tree nodes that returns null for every input.
 */
package com.pririlin.IndianEvidenceAct;

import com.pririlin.treeview.TreeNode;

import android.graphics.drawable.Drawable;

public final class FancyColourHelper {
    public Drawable getBackgroundDrawable(String TotalNodes,TreeNode pn) {
        return null;
    }
}
