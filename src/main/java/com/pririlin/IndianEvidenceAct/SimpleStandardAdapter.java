/*
 * Tree list adapter that shows a case description for each tree node and records checked nodes in
 * a set owned by the caller. All UICase rows are loaded from the database once, in the
 * constructor, and each node's text is found by matching its id to a row's srNo. Tapping a node
 * with children expands or collapses it. Tapping a leaf opens ShowCompaniesAct through
 * MainActivity.con, passing the view's tag as "CaseID".
 */
package com.pririlin.IndianEvidenceAct;

import com.pririlin.treeview.MemoryTreeManager;
import com.pririlin.treeview.TreeManager;
import com.pririlin.treeview.TreeNode;
import com.pririlin.treeview.TreeViewAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Set;

class SimpleStandardAdapter extends TreeViewAdapter {

    /**
     * Same set object the caller passed in, so checkbox changes are visible to the caller
     * directly.
     */
    private final Set<Long> selected;
    final ArrayList<UICase> facts;
    Context mctx;

    //--------------------------------------------------------------------------
    public SimpleStandardAdapter(final MainActivity pActivity,
                                 final Set<Long> pSelectedSet,
                                 final TreeManager pTreeViewListDelegate,
                                 final int pInitialIndentionLevel)
    {
        super(pActivity,
                pTreeViewListDelegate,
                pInitialIndentionLevel);
        this.selected = pSelectedSet;
        mctx = pActivity.getApplicationContext();
        // Loaded once, so rows added to the database later appear only in a new adapter.
        facts = getAllUICase();
    }

    //--------------------------------------------------------------------------
    private final CompoundButton.OnCheckedChangeListener onCheckedChange = new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(final CompoundButton pCheckbox, final boolean pIsChecked) {
            // The checkbox tag must hold the node's Long id, or the cast throws
            // ClassCastException.
            final Long id = (Long) pCheckbox.getTag();
            changeSelected(pIsChecked, id);
        }
    };

    //--------------------------------------------------------------------------
    private void changeSelected(final boolean pIsChecked, final Long pId) {
        if (pIsChecked) {
            this.selected.add(pId);
        } else {
            this.selected.remove(pId);
        }
    }

    //--------------------------------------------------------------------------
    @Override
    public long getItemId(final int position) {
        // The tree id is expected to be a Long, unboxed to the row id.
        return (Long) this.getTreeId(position);
    }

    //--------------------------------------------------------------------------
    @Override
    public View getNewChildView(final TreeNode pTreeNodeInfo) {
        // The layout is inflated without a parent and then filled by updateView.
        final LinearLayout viewLayout = (LinearLayout) this.getActivity().getLayoutInflater().inflate(R.layout.demo_list_item, null);
        return this.updateView(viewLayout, pTreeNodeInfo);
    }

    //--------------------------------------------------------------------------
    @Override
    public LinearLayout updateView(final View view, final TreeNode pNodeInfo) {
        final LinearLayout viewLayout = (LinearLayout) view;
        final TextView descriptionView = (TextView) viewLayout.findViewById(R.id.demo_list_item_description);
        final Long id = (Long) pNodeInfo.id;

        descriptionView.setText(getDescription(id));
        return viewLayout;
    }

    private ArrayList<UICase> getAllUICase() {
        ArrayList<UICase> cases = new ArrayList<UICase>();
        MySQLiteHelper db = null;
        try {
            db = new MySQLiteHelper(this.mctx);
            // On failure the exception is swallowed and the list stays empty, so every description
            // is blank.
            cases = db.getAllUICase("andrUICase");
        } catch (Exception e) {

        }
        return cases;
    }

    private String getDescription(long id) {
        ((MemoryTreeManager) getManager()).getNodeHierarchy(Long.valueOf(id));

        String description = "";

        // Linear scan using the first row whose srNo equals the id narrowed to int; with no match
        // the text is an empty string.
        for (UICase uic : facts) {

            if (uic.getSrNo() == (int) id) {
                description = uic.getCaseDescription();
                break;
            }
        }

        return description;
    }

    @Override
    public void handleItemClick(View view, Object id) {
        Long itemId = (Long) id;

        // Children decide between expanding or collapsing and opening a screen.
        boolean hasChildren = getManager().getNodeInfo(itemId).hasChildren;

        if (hasChildren) {

            this.expandCollapse(id);

            @SuppressWarnings("unused")
            int position = Integer.parseInt(view.getTag().toString()); // tag is used as a marker
        } else {
            @SuppressWarnings("unused")
            int position = Integer.parseInt(view.getTag().toString());

            try {
                Intent intent = new Intent(MainActivity.con,
                        ShowCompaniesAct.class);
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when MainActivity.con is not
                // an activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // CaseID is the view's tag string, not the node id.
                intent.putExtra("CaseID", view
                        .getTag().toString()); // tag is used as a marker
                MainActivity.con.startActivity(intent);
            } catch (Exception e) {
                // A failed start is only printed, and the tap does nothing.
                e.printStackTrace();
            }


        }
    }
}
