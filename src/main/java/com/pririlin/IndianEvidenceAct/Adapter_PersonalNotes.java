/*
 * Feeds a list of personal notes to a list view: getView inflates the row layout only when no
 * recycled view is passed, keeps its text views in a ViewHolder attached as the view's tag, and
 * refills them from the note at that position.
 */
package com.pririlin.IndianEvidenceAct;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class Adapter_PersonalNotes extends BaseAdapter{
	
	Context context;
	List<PersonalNoteRowItem> rowItems;

	public Adapter_PersonalNotes(Context context, List<PersonalNoteRowItem> items) {
		this.context = context;
		this.rowItems = items;
	}

	/*private view holder class*/
	public class ViewHolder {
		TextView txtID;
		TextView txtTitle;
		TextView txtDesc;
		TextView txtDate;

		private ViewHolder() {}
	}

	@Override
	public int getCount() {

		return rowItems.size();
	}

	@Override
	public Object getItem(int position) {
		return rowItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns the index of the first equal item, so two items that compare equal share the
		// lower position as their id.
		return rowItems.indexOf(getItem(position));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.personalnoteslist, null);
			holder = new ViewHolder();
			holder.txtID = (TextView) convertView.findViewById(R.id.personalID);
			holder.txtTitle = (TextView) convertView.findViewById(R.id.personaltitle);
			holder.txtDate = (TextView) convertView.findViewById(R.id.persoanldate);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		
		PersonalNoteRowItem row_pos = (PersonalNoteRowItem) getItem(position);

		// The id is followed by a closing-parenthesis label, so id 3 shows as 3 ) .
		holder.txtID.setText(row_pos.getId() + " ) ");
		holder.txtTitle.setText(row_pos.getTitle());
		holder.txtDate.setText(row_pos.getNote());
		return convertView;
	}
}
