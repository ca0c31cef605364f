/*
 * Routes row clicks to the adapter, turning the row position into a tree id. It keeps a
 * collapsible setting and copies it to the adapter whether the setting is changed before or after
 * setAdapter.
 */
package com.pririlin.treeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list showing a tree through a {@link TreeViewAdapter}; a row click goes to the adapter.
 */
public class TreeViewList extends ListView {

    private TreeViewAdapter treeAdapter;
    private boolean collapsible = true;

    public TreeViewList(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // The position is mapped to the node id through the adapter's current visible
                // list.
                treeAdapter.handleItemClick(view, treeAdapter.getTreeId(position));
            }
        });
    }

    @Override
    public void setAdapter(final ListAdapter adapter) {
        // Only a TreeViewAdapter is accepted; any other adapter throws ClassCastException here.
        treeAdapter = (TreeViewAdapter) adapter;
        // The stored setting is applied before the list attaches the adapter, so the first rows
        // are drawn with it.
        treeAdapter.setCollapsible(collapsible);
        super.setAdapter(adapter);
    }

    public void setCollapsible(final boolean collapsible) {
        this.collapsible = collapsible;
        // Before any adapter is set, the value is only stored for setAdapter to apply.
        if (treeAdapter != null) {
            treeAdapter.setCollapsible(collapsible);
        }
    }
}
