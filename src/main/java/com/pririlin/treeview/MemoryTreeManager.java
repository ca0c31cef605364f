/*
 * Each node is stored twice: in an id map for lookup and in its parent's child list under a
 * sentinel root. The root sits at level -1, so top-level nodes get level 0. The visible list is
 * built by a depth-first walk that goes down only into expanded nodes. It is cached until any
 * change calls internalDataSetChanged, which drops the cache and notifies the registered
 * observers. Every public method of the manager is synchronized.
 */
package com.pririlin.treeview;

import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the whole tree in memory. New nodes start expanded.
 */
public class MemoryTreeManager implements TreeManager {

    /**
     * parent holds the parent's id, not its Node, and is null for a top-level node.
     */
    public static class Node {
        public final Object id;
        public final Object parent;
        public final int level;
        boolean expanded = true;
        final List<Node> children = new ArrayList<>();

        Node(final Object id, final Object parent, final int level) {
            this.id = id;
            this.parent = parent;
            this.level = level;
        }

        /**
         * Only empties the child list. The id map and the cached visible list stay as they are
         * until internalDataSetChanged runs.
         */
        public void clearChildren() {
            children.clear();
        }
    }

    public final Map<Object, Node> allNodes = new HashMap<>();
    /**
     * Level -1 makes nodes added with a null parent level 0.
     */
    public final Node topSentinel = new Node(null, null, -1);
    private final List<DataSetObserver> observers = new ArrayList<>();
    private List<Object> visibleList;

    /**
     * Throws for an unknown id, while getNodeInfo returns null for one.
     */
    public synchronized Node getNodeFromTree(final Object id) {
        final Node node = allNodes.get(id);
        if (node == null) {
            throw new IllegalArgumentException("Node not found: " + id);
        }
        return node;
    }

    /** Returns the parent's id, or null for a node at the top level. */
    public synchronized Object getParent(final Object id) {
        return getNodeFromTree(id).parent;
    }

    /** Ids from the top-level ancestor down to the node itself. */
    public synchronized List<Object> getNodeHierarchy(final Object id) {
        final List<Object> hierarchy = new ArrayList<>();
        // Walks up through the parent ids until one is null, inserting each at the front. For C
        // under B under A, this gives [A, B, C].
        for (Object current = id; current != null; current = getParent(current)) {
            hierarchy.add(0, current);
        }
        return hierarchy;
    }

    @Override
    public synchronized void addChild(final Object parentId, final Object newId) {
        // The new node keeps the null parentId, not the sentinel, so getParent reports null for
        // top-level nodes.
        final Node parent = parentId == null ? topSentinel : getNodeFromTree(parentId);
        final Node node = new Node(newId, parentId, parent.level + 1);
        parent.children.add(node);
        // A repeated id replaces the map entry. The earlier node stays in its parent's child list,
        // so it still shows in the visible list.
        allNodes.put(newId, node);
        internalDataSetChanged();
    }

    @Override
    public synchronized TreeNode getNodeInfo(final Object id) {
        final Node node = allNodes.get(id);
        if (node == null) {
            return null;
        }
        // hasChildren is read from the current child list. expanded is reported even for a leaf,
        // where it has no visible effect.
        return new TreeNode(id, node.level, !node.children.isEmpty(), node.expanded);
    }

    @Override
    public synchronized List<Object> getVisibleList() {
        // Built once and reused until a change clears it, so callers share the same list instance.
        if (visibleList == null) {
            visibleList = new ArrayList<>();
            addVisible(topSentinel, visibleList);
        }
        return visibleList;
    }

    /**
     * A node's id is added before its subtree, and a collapsed node is listed but its subtree is
     * skipped. For example, A with children B (collapsed, child D) and C gives [A, B, C].
     */
    private void addVisible(final Node parent, final List<Object> list) {
        for (final Node child : parent.children) {
            list.add(child.id);
            if (child.expanded) {
                addVisible(child, list);
            }
        }
    }

    @Override
    public synchronized void expandDirectChildren(final Object id) {
        // Only this node's flag changes. Children collapsed earlier, for example by
        // collapseChildren, stay collapsed, so only the direct children reappear.
        getNodeFromTree(id).expanded = true;
        internalDataSetChanged();
    }

    /**
     * Sets every node in the subtree to expanded, this one included.
     */
    public synchronized void expandEverythingBelow(final Object id) {
        setExpanded(getNodeFromTree(id), true);
        internalDataSetChanged();
    }

    @Override
    public synchronized void collapseChildren(final Object id) {
        // Collapses the whole subtree, so expanding this node later reveals only its direct
        // children.
        setExpanded(getNodeFromTree(id), false);
        internalDataSetChanged();
    }

    private void setExpanded(final Node node, final boolean expanded) {
        node.expanded = expanded;
        for (final Node child : node.children) {
            setExpanded(child, expanded);
        }
    }

    @Override
    public synchronized void registerDataSetObserver(final DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public synchronized void unregisterDataSetObserver(final DataSetObserver observer) {
        observers.remove(observer);
    }

    public synchronized void internalDataSetChanged() {
        // Clearing the cache makes the next getVisibleList rebuild it from the tree.
        visibleList = null;
        // A copy of the observer list is iterated, so an observer that unregisters itself inside
        // onChanged does not disturb the loop.
        for (final DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }
}
