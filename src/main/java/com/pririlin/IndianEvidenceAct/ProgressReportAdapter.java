package com.pririlin.IndianEvidenceAct;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows each entry's text with a read or unread icon; the list is kept by reference, so later
 * changes need a notify call.
 */
public class ProgressReportAdapter extends RecyclerView.Adapter<ProgressReportAdapter.ViewHolder> {

    private final List<Pair<String, Integer>> itemList;

    // Constructor to pass the data into the adapter
    public ProgressReportAdapter(List<Pair<String, Integer>> itemList) {
        this.itemList = itemList;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ProgressReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_read_entry, parent, false);
        return new ViewHolder(view);
    }

    // Bind data to the views
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Pair<String, Integer> item = itemList.get(position);
        String text = item.first;
        // Longer texts are cut to 75 characters plus "...", so a 100-character entry shows as 78
        // characters.
        if (text.length() > 75) text = text.substring(0, 75) + "...";
        holder.itemText.setText(text);
        // Only the value 1 counts as read; 0, 2 or any other value shows the unread icon, and a
        // null second throws on unboxing.
        if (item.second == 1) {
            holder.statusIcon.setImageResource(R.drawable.ic_check_green); // Read
        } else {
            holder.statusIcon.setImageResource(R.drawable.ic_cross_red); // Unread
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    // Provide a reference to the views for each data item
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView itemText;
        public ImageView statusIcon;

        public ViewHolder(View v) {
            super(v);
            itemText = v.findViewById(R.id.text_item);
            statusIcon = v.findViewById(R.id.statusIcon);
        }
    }
}
