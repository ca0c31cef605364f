package com.pririlin.IndianEvidenceAct;

import com.pririlin.treeview.TreeNode;
import com.pririlin.treeview.TreeManager;

import kotlin.collections.ArraysKt;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Set;

final class FancyColouredVariousSizesAdapter extends SimpleStandardAdapter {

final ArrayList<UIFancyAdapter> facts;
Context mctx;
	  /**
	   * Constructs a new {@link FancyColouredVariousSizesAdapter}.
	   * @param baseActivity The activity that this {@link SimpleStandardAdapter} is being used in.
	   */
	  public FancyColouredVariousSizesAdapter(
	      MainActivity baseActivity, Set<Long> initialExpandedNodeFilter, TreeManager nodeStateBehavior,
	      int maxDepth) {
	    super(baseActivity, initialExpandedNodeFilter, nodeStateBehavior, maxDepth);
	    mctx=baseActivity.getApplicationContext();
	    facts = getAllUIFancyAdapter();
	  }

	/**
	   * Returns the background for the node: the colour of the first level whose IDs
	   * contain the node, or the theme's default node colour.
	   * @param node The {@link TreeNode} for which the background is being requested.
	   */
	  @Override
	  public Drawable getBackgroundDrawable(TreeNode node) {
		  // node.id is cast to Long below, so the node id must be a Long or the cast throws.
		  System.out.println("ID" +node.id);
		  for(UIFancyAdapter level:facts) {
			  // Strips all whitespace and line breaks before splitting, so " 3,\n 7" yields
			  // ["3","7"].
			  String[] idTexts = level.getLevelIDs().replaceAll(" ", "").replaceAll("\\s+", "").replaceAll("\\r|\\n","")
					  .split(",");
			  // Slots whose text fails to parse hold -1, which matches no node id.
			  final int[] levelIds= new int[idTexts.length];

			  for (int arrayindex = 0; arrayindex < idTexts.length; arrayindex++) {
				  try {
					  levelIds[arrayindex] = Integer.parseInt(idTexts[arrayindex]);
				  } catch (NumberFormatException nfe) {
					  // entries that are not numbers are skipped
					  levelIds[arrayindex] = -1;
				  }
			  }
			  // The first level in the list whose ids contain the node wins; later levels with the
			  // same id are never reached.
			  if(ArraysKt.contains(levelIds,((Long)node.id).intValue()))
				  return new ColorDrawable(ThemeHelper.getLevelColors((int) level.getLevel(),
						  mctx));
		  }
		   return new ColorDrawable(ThemeHelper.getDefaultNode(ThemeHelper.getSelectedTheme(mctx),
		   mctx));
	  }

	  @Override
	  public LinearLayout updateView(View container, TreeNode node) {
	    final LinearLayout convertView = super.updateView(container, node);
	    return convertView;
	  }


	/**
	 * Any failure opening or reading the database gives an empty list, which makes every node use
	 * the default colour.
	 */
	private ArrayList<UIFancyAdapter> getAllUIFancyAdapter() {
		try {
			final MySQLiteHelper db= new MySQLiteHelper(mctx);
			return db.getAllUIFancyAdapter(Constants.DB_UIFANCY_ADAPTER_NAME);
		} catch (Exception e) {
			//do nothings
		}
        return new ArrayList<>();
    }

}
