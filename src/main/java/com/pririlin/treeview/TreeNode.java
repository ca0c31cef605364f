package com.pririlin.treeview;

/**
 * What the adapter needs to know about one node of the tree.
 */
public class TreeNode {

    public final Object id;
    public final int level;
    public final boolean hasChildren;
    public final boolean expanded;

    /**
     * A snapshot: it does not follow later changes to the tree.
     */
    public TreeNode(final Object id, final int level, final boolean hasChildren, final boolean expanded) {
        this.id = id;
        this.level = level;
        this.hasChildren = hasChildren;
        this.expanded = expanded;
    }
}
