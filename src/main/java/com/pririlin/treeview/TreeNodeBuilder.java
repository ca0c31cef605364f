package com.pririlin.treeview;

/**
 * Adds nodes to a tree one after another, remembering the last one added.
 */
public class TreeNodeBuilder {

    public final TreeManager manager;
    public Object lastAddedId;
    public int lastLevel;

    public TreeNodeBuilder(final TreeManager manager) {
        this.manager = manager;
    }

    /**
     * level is stored as given and not checked against the level the manager assigns.
     */
    public synchronized void addNodeToParent(final Object parent, final Object id, final int level) {
        manager.addChild(parent, id);
        lastAddedId = id;
        lastLevel = level;
    }
}
