package com.pririlin.treeview;

import android.database.DataSetObserver;

import java.util.List;

/**
 * Holds the nodes of a tree and which of them are expanded.
 */
public interface TreeManager {

    /** Adds the node as the last child of the parent; a null parent adds it at the top level. */
    void addChild(Object parentId, Object newId);

    /** Returns the node's info, or null when the tree holds no such node. */
    TreeNode getNodeInfo(Object id);

    /** Ids of the nodes shown, in display order. */
    List<Object> getVisibleList();

    /**
     * Expands the node; descendants keep whatever state they had.
     */
    void expandDirectChildren(Object id);

    /** Collapses the node and every node below it. */
    void collapseChildren(Object id);

    /**
     * The observer is told of every change to the nodes or to which are expanded.
     */
    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
