package com.pririlin.IndianEvidenceAct;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager over parallel arrays; key, actIds, sectionNames and note must share the same indexing, and
 * key's length sets the page count.
 */
public class viewpager_personal_Notes extends PagerAdapter {
    // Declare Variables
    Context context;
    LayoutInflater inflater;
    String[] actIds;
    String[] sectionNames;
    int [] key;
    String[] note;
     /**
      * These fields hold the current page's views, so EditItems affects that page alone.
      */
     TextView textView1,personalDate;
    EditText personalNote;
     public viewpager_personal_Notes(Context context,
             int [] key,
             String[] actIds,
             String[] note,
             String[] sectionNames) {
        this.context = context;
        this.key=key;
        this.actIds = actIds;
        this.note = note;
        this.sectionNames = sectionNames;


    }

    /**
     * Returns the note number stored for a page.
     */
    public int getKey(int position) {
        return key[position];
    }

    /**
     * Passing false disables editing; a null Boolean throws on unboxing. Calling before any page
     * is instantiated throws because the views are still null.
     */
    public void EditItems(Boolean editable)
    {
        personalNote.setEnabled(editable);

        textView1.setEnabled(editable);

    }
    @Override
    public int getCount() {
        return key.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity with the LinearLayout returned from instantiateItem.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the view is added to the pager explicitly further down.
        View itemView = inflater.inflate(R.layout.viewpager_personalnote, container,false);
        itemView.setContentDescription("abc");

        // Locate the note and heading views in viewpager_personalnote.xml
        personalNote = itemView.findViewById(R.id.personalNote);
        textView1 = itemView.findViewById(R.id.textView1);

        textView1.setTextColor(ThemeHelper.getNotesSubHeadingTextColor(context));
        if (actIds[position] != null)
        {
            // Example: act id "3" and section name "Scope" show as "3.Scope".
            textView1.setText(  actIds[position]+ "."  + sectionNames[position] );
        }
        else // no act id: show the section name alone

        {
            textView1.setText(  sectionNames[position] );
        }

        personalNote.setText(note[position]);

        // Each new page starts read-only.
        EditItems(false);



        // Add the page view to the ViewPager
        ((ViewPager) container).addView(itemView);

        return itemView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager may have instantiated a neighbouring page after this one.
        personalNote = ((View) object).findViewById(R.id.personalNote);
        textView1 = ((View) object).findViewById(R.id.textView1);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove the page view from the ViewPager
        ((ViewPager) container).removeView((LinearLayout) object);

    }
}
