/*
 * getCount and getView read the manager's visible list on every call, so the adapter keeps no copy
 * of the tree. A click toggles a node through the manager. The resulting change reaches the list
 * because each observer is registered with both the adapter and the manager. Subclasses create the
 * content view for new rows and refresh it in place for recycled ones.
 */
package com.pririlin.treeview;

import android.app.Activity;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Shows the visible nodes of a {@link TreeManager}, one row each: an expand/collapse indicator,
 * indented by the node's level, before the view the subclass makes for the node. A row's tag is
 * its node id.
 */
public abstract class TreeViewAdapter extends BaseAdapter {

    private final Activity activity;
    private final TreeManager manager;
    /**
     * Caps the indentation: nodes deeper than this are indented as if at this depth.
     */
    private final int maxDepth;
    private final int indentWidth;
    /**
     * When false, no indicators are drawn and clicks never expand or collapse.
     */
    private boolean collapsible = true;

    public TreeViewAdapter(final Activity activity, final TreeManager manager, final int maxDepth) {
        this.activity = activity;
        this.manager = manager;
        this.maxDepth = maxDepth;
        // Twenty density-independent pixels converted to pixels; at density 2.0 that is 40 px.
        // This width is used both for the indicator and for each indent step.
        this.indentWidth = (int) (20 * activity.getResources().getDisplayMetrics().density);
    }

    /**
     * Called only when no recycled row is available.
     */
    public abstract View getNewChildView(TreeNode node);

    /**
     * The return value is ignored: getView keeps the existing child, so changes must be made to
     * the view passed in.
     */
    public abstract View updateView(View view, TreeNode node);

    /** The row's background; null leaves the row without one. */
    public Drawable getBackgroundDrawable(final TreeNode node) {
        return null;
    }

    public void handleItemClick(final View view, final Object id) {
        expandCollapse(id);
    }

    public void expandCollapse(final Object id) {
        final TreeNode node = manager.getNodeInfo(id);
        // Leaves, and every node while collapsing is off, ignore the click.
        if (!collapsible || !node.hasChildren) {
            return;
        }
        // Collapsing closes the whole subtree, while expanding reopens only this node's direct
        // children.
        if (node.expanded) {
            manager.collapseChildren(id);
        } else {
            manager.expandDirectChildren(id);
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public TreeManager getManager() {
        return manager;
    }

    public void setCollapsible(final boolean collapsible) {
        this.collapsible = collapsible;
        // Redraws the rows so indicators appear or disappear at once.
        notifyDataSetChanged();
    }

    public Object getTreeId(final int position) {
        // Positions index the visible list, which the manager rebuilds after each change.
        return manager.getVisibleList().get(position);
    }

    @Override
    public int getCount() {
        return manager.getVisibleList().size();
    }

    @Override
    public Object getItem(final int position) {
        return getTreeId(position);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final Object id = getTreeId(position);
        final TreeNode node = manager.getNodeInfo(id);
        final LinearLayout row;
        // A new row holds the indicator at index 0, one indent wide, and the subclass view at
        // index 1 with weight 1 filling the rest.
        if (convertView == null) {
            row = new LinearLayout(activity);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.addView(new ImageView(activity), new LinearLayout.LayoutParams(indentWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(getNewChildView(node), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        } else {
            // A recycled row is assumed to be one built here, with the same two children.
            row = (LinearLayout) convertView;
            updateView(row.getChildAt(1), node);
        }
        final ImageView indicator = (ImageView) row.getChildAt(0);
        // Points down when expanded and sideways when collapsed; leaves and non-collapsible lists
        // get no image.
        if (collapsible && node.hasChildren) {
            indicator.setImageResource(node.expanded ? android.R.drawable.arrow_down_float : android.R.drawable.ic_media_play);
        } else {
            indicator.setImageDrawable(null);
        }
        // Padding is indentWidth × min(level, maxDepth). For example, 40 px, level 5 and maxDepth
        // 3 give 120 px.
        row.setPadding(indentWidth * Math.min(node.level, maxDepth), 0, 0, 0);
        // Set on every call, so a null clears any background left on a recycled row.
        row.setBackground(getBackgroundDrawable(node));
        row.setTag(id);
        return row;
    }

    // The list's observers follow the tree, which tells them when nodes are expanded or collapsed.
    @Override
    public void registerDataSetObserver(final DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        manager.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(final DataSetObserver observer) {
        // Removed from both so the manager stops notifying an observer the list has dropped.
        super.unregisterDataSetObserver(observer);
        manager.unregisterDataSetObserver(observer);
    }
}
