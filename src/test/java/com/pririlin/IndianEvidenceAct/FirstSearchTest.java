/*
 * Opens SearchNotes with an intent that carries no query and expects an empty list, whose adapter
 * still exists, and a subtitle reporting zero records.
 */
package com.pririlin.IndianEvidenceAct;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The first note search of a process; its own instrumented package gives it a sandbox where no search has run. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.pririlin.IndianEvidenceAct.firstsearch")
public class FirstSearchTest {
    @Test
    public void aFirstSearchThatFailsShowsNoRecords() {
        Application app = RuntimeEnvironment.getApplication();
        SearchNotes s = Robolectric.buildActivity(SearchNotes.class, new Intent(app, SearchNotes.class)).setup().get();
        // The adapter has to be set even when there are no results, since getCount is called on it
        // directly.
        assertEquals(0, ((ListView) s.findViewById(R.id.RemedyList)).getAdapter().getCount());
        assertEquals("Total 0 Records Found", s.getSupportActionBar().getSubtitle().toString());
    }
}
