/*
 * Adapts a list of RemedyRowItem objects to a ListView, one row per item, with its text in a
 * theme-colored TextView. getView reuses recycled row views. It inflates a new row only when none
 * is passed in, looks its TextView up once and keeps it in a ViewHolder tag. Every later call only
 * sets the text.
 */
package com.pririlin.IndianEvidenceAct;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class RemedySearchBase extends BaseAdapter {
    Context context;
    List<RemedyRowItem> rowItems;

    public RemedySearchBase(Context context,
                                List<RemedyRowItem> items) {
        this.context = context;
        this.rowItems = items;
    }

    public class ViewHolder {
        TextView txtAxispath;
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
        // indexOf returns the first element equal to this item, and RemedyRowItem keeps Object's
        // identity equals. The id therefore equals the position unless the same object also
        // appears earlier in the list.
        return rowItems.indexOf(getItem(position));

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.remdyitem, null);
            holder = new ViewHolder();

            holder.txtAxispath = (TextView) convertView
                    .findViewById(R.id.Axispath);


            // Apply Dynamic Text Color
            holder.txtAxispath.setTextColor(ThemeHelper.getSearchResultTextColor(context));

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // Current Row
        RemedyRowItem row_pos = (RemedyRowItem) getItem(position);

        holder.txtAxispath.setText(row_pos.getAxispath());



        return convertView;
    }

}
