/*
 * Robolectric tests that run the personal-note screens against the real MySQLiteHelper database:
 * the note editor ShowPersonalNote, the list ShowPersonalNotesList, the pager
 * ShowPersonalNotesPager and the search screen SearchNotes. Each test seeds rows with
 * InsertPersonalNote under the "PersonalNote" table and builds an activity with the extras the app
 * itself passes (SrNo, ActId, SectionName, or SearchManager.QUERY). It then clicks views, menu
 * items and dialog buttons, and checks the database, the latest toast or the next started intent.
 * Saving a note is gated by the licence flag in the same database, so tests that must store text
 * first call updateIsLicense(true).
 */
package com.pririlin.IndianEvidenceAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Personal notes: write/edit, list, pager (delete, edit, share), search. */
@RunWith(RobolectricTestRunner.class)
public class PersonalNotesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Opens the same database the activities use, so rows inserted here are what the screens list,
     * and rows a screen saves can be read back here.
     */
    private final MySQLiteHelper db = new MySQLiteHelper(app);

    /**
     * Runs the tasks queued on the main looper; in Robolectric's paused looper mode, posted work
     * waits until this is called, so it follows clicks whose toast, dialog or write is posted
     * rather than done inline.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ShowPersonalNote as the section viewer opens it; billing has settled (it re-derives the licence). */
    private ShowPersonalNote openNote(long srNo, String actId, String section) {
        Intent in = new Intent(app, ShowPersonalNote.class);
        in.putExtra("SrNo", srNo);
        in.putExtra("ActId", actId);
        in.putExtra("SectionName", section);
        // setup() takes the activity through create, start and resume, so its views exist and are
        // filled before the test reads them.
        ShowPersonalNote a = Robolectric.buildActivity(ShowPersonalNote.class, in).setup().get();
        // Drains what the activity posted while starting, so the settled state the note above
        // relies on is reached before the test touches the licence or the views.
        idle();
        return a;
    }

    /**
     * Types the text into the note field and presses Save, then drains the looper so the resulting
     * toast, upgrade dialog or stored row is in place for the next assertion.
     */
    private static void save(ShowPersonalNote a, String text) {
        ((EditText) a.findViewById(R.id.personalNote)).setText(text);
        a.findViewById(R.id.PersonalSave).performClick();
        idle();
    }

    /**
     * Walks the save button through its outcomes in order. Whitespace-only text is rejected with a
     * toast. Text without the licence brings the upgrade dialog and stores nothing. Text with the
     * licence stores a row whose title joins ActId, "." and the section name ("3" and "Scope of
     * the rules" give "3.Scope of the rules"), and whose date is today in dd-MMM-yyyy.
     */
    @Test
    public void createNeedsLicenceAndSavesWithTitleAndDate() throws Exception {
        ShowPersonalNote a = openNote(3, "3", "Scope of the rules");
        assertEquals("3.Scope of the rules", ((TextView) a.findViewById(R.id.textView1)).getText().toString());

        // Spaces and a newline count as empty, so the check looks past whitespace, and this
        // rejection comes before any licence check.
        save(a, " \n ");
        assertEquals("Note Can not be Empty", ShadowToast.getTextOfLatestToast());

        save(a, "Applies widely");
        AlertDialog upgrade = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(upgrade.isShowing());
        assertEquals(app.getString(R.string.Upgrade_alert_message), shadowOf(upgrade).getMessage().toString());
        assertTrue(db.getPersonalNote(3, "PersonalNote").isEmpty());

        // The flag is set in the database while the editor stays open, and the next save then
        // succeeds, so the editor reads the licence at save time.
        db.updateIsLicense(true);
        save(a, "Applies widely");
        PersonalNote n = db.getPersonalNote(3, "PersonalNote").get(0);
        assertEquals("Applies widely", n.getNote());
        assertEquals("3.Scope of the rules", n.getNoteTitle());
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()), n.getNdate());
        assertEquals("Note created successfully.", ShadowToast.getTextOfLatestToast());

        // The clear button finishes the editor.
        a.findViewById(R.id.personalClear).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * An existing note is preloaded into the editor, and a licensed save updates that row; the
     * "updated" toast tells this apart from a create. Text with an apostrophe must come back
     * unchanged, both from the database and in a reopened editor, not as "The court''s view".
     */
    @Test
    public void editWithApostropheIsStoredAndShownOnce() throws Exception {
        db.InsertPersonalNote(2, "2.Definitions", "old", "01-Jan-2024", "PersonalNote");
        ShowPersonalNote a = openNote(2, "2", "Definitions");
        assertEquals("old", ((EditText) a.findViewById(R.id.personalNote)).getText().toString());
        db.updateIsLicense(true);
        save(a, "The court's view");
        assertEquals("Note updated successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("The court's view", db.getPersonalNote(2, "PersonalNote").get(0).getNote());

        ShowPersonalNote again = openNote(2, "2", "Definitions");
        assertEquals("The court's view", ((EditText) again.findViewById(R.id.personalNote)).getText().toString());
    }

    @Test
    public void listShowsEachNoteAndARowOpensThePagerAtIt() throws Exception {
        // Notes on sections 2 and 5; the second one sits at list position 1, which the row and
        // pager checks below use.
        db.InsertPersonalNote(2, "2.Definitions", "first", "d", "PersonalNote");
        db.InsertPersonalNote(5, "5.Notice to the other party", "second", "d", "PersonalNote");
        ShowPersonalNotesList list = Robolectric.buildActivity(ShowPersonalNotesList.class,
                new Intent(app, ShowPersonalNotesList.class)).setup().get();
        ListView lv = list.findViewById(R.id.personalNoteList);
        assertEquals(2, lv.getAdapter().getCount());
        // A row item does not hold the stored note text: for section 5 its title is the chapter
        // label "General Rules" and its note field is the section name without the "5." prefix.
        PersonalNoteRowItem row = (PersonalNoteRowItem) lv.getAdapter().getItem(1);
        assertEquals("General Rules", row.getTitle());
        assertEquals("Notice to the other party", row.getNote());

        // Clicking position 1 starts the pager; that intent is then used to build the pager, which
        // must open on page 1, the same position.
        lv.performItemClick(null, 1, 1);
        Intent toPager = shadowOf(list).getNextStartedActivity();
        assertEquals(ShowPersonalNotesPager.class.getName(), toPager.getComponent().getClassName());

        ShowPersonalNotesPager pager = Robolectric.buildActivity(ShowPersonalNotesPager.class, toPager).setup().get();
        ViewPager vp = pager.findViewById(R.id.personalpager);
        assertEquals(1, vp.getCurrentItem());
        // The pager also builds neighbouring pages, and its child order need not follow page
        // order, so the loop picks the page whose header reads "5.Notice to the other party",
        // falling back to child 0.
        EditText page = vp.getChildAt(0).findViewById(R.id.personalNote);
        for (int i = 0; i < vp.getChildCount(); i++) {
            TextView t = vp.getChildAt(i).findViewById(R.id.textView1);
            if (t.getText().toString().equals("5.Notice to the other party")) page = vp.getChildAt(i).findViewById(R.id.personalNote);
        }
        assertEquals("second", page.getText().toString());
        // Pages open read-only; EditItems(true) on the adapter turns editing on.
        assertFalse(page.isEnabled());
        // editing reaches the page shown, not the neighbour the pager made after it
        ((viewpager_personal_Notes) vp.getAdapter()).EditItems(true);
        assertTrue(page.isEnabled());

        // The edit item starts the editor with the current page's SrNo as a long, its ActId and
        // its bare section name, the same extras openNote gives.
        shadowOf(pager).clickMenuItem(R.id.EditPErsonalNotesa);
        Intent edit = shadowOf(pager).getNextStartedActivity();
        assertEquals(ShowPersonalNote.class.getName(), edit.getComponent().getClassName());
        assertEquals(5L, edit.getLongExtra("SrNo", 0));
        assertEquals("5", edit.getStringExtra("ActId"));
        assertEquals("Notice to the other party", edit.getStringExtra("SectionName"));
    }

    @Test
    public void listWithoutNotesToastsAndClosesAndHomeCloses() throws Exception {
        // With no notes, the list toasts and finishes during setup; with one note it stays open
        // until the home item finishes it.
        ShowPersonalNotesList empty = Robolectric.buildActivity(ShowPersonalNotesList.class).setup().get();
        assertEquals("No Record Found", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());

        db.InsertPersonalNote(2, "2.Definitions", "first", "d", "PersonalNote");
        ShowPersonalNotesList list = Robolectric.buildActivity(ShowPersonalNotesList.class).setup().get();
        assertFalse(list.isFinishing());
        shadowOf(list).clickMenuItem(R.id.ic_home);
        assertTrue(list.isFinishing());
    }

    @Test
    public void aSearchArrivingAtTheListOpensSearchNotesOnce() throws Exception {
        db.InsertPersonalNote(2, "2.Definitions", "first", "d", "PersonalNote");
        Intent search = new Intent(Intent.ACTION_SEARCH).setClass(app, ShowPersonalNotesList.class)
                .putExtra(SearchManager.QUERY, "fir");
        // Setting up the list with an ACTION_SEARCH intent forwards the query to SearchNotes; the
        // null that follows shows it was forwarded by a single start.
        ActivityController<ShowPersonalNotesList> c = Robolectric.buildActivity(ShowPersonalNotesList.class, search).setup();
        Intent toSearch = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(SearchNotes.class.getName(), toSearch.getComponent().getClassName());
        assertEquals("fir", toSearch.getStringExtra(SearchManager.QUERY));
        assertNull(shadowOf(c.get()).getNextStartedActivity());

        // the menu's search arrives again at the (singleTop) list as a new intent
        shadowOf(c.get()).clickMenuItem(R.id.ic_notepad_search);
        // newIntent delivers through onNewIntent, the path a singleTop activity takes when
        // relaunched; the new query "xyz" is forwarded, again by exactly one start.
        c.newIntent(new Intent(search).putExtra(SearchManager.QUERY, "xyz"));
        assertEquals("xyz", shadowOf(c.get()).getNextStartedActivity().getStringExtra(SearchManager.QUERY));
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void searchNotesShowsMatchesWithCountAndARowOpensTheNote() throws Exception {
        // MainActivity.con is a static context that this test sets to the application before
        // SearchNotes is built.
        MainActivity.con = app;
        db.InsertPersonalNote(4, "4.Records kept in the ordinary course", "Ledger entries", "d", "PersonalNote");
        db.InsertPersonalNote(6, "6.Order of proceedings", "Hearing order", "d", "PersonalNote");
        SearchNotes s = Robolectric.buildActivity(SearchNotes.class,
                new Intent(app, SearchNotes.class).putExtra(SearchManager.QUERY, "ledger")).setup().get();
        // Matching ignores case: "ledger" finds "Ledger entries" and nothing else, and the action
        // bar subtitle reports the count as "Total 1 Records Found".
        ListView lv = s.findViewById(R.id.RemedyList);
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals("Total 1 Records Found", s.getSupportActionBar().getSubtitle().toString());

        lv.performItemClick(null, 0, 0);
        // The started editor is read from the application's shadow, and it receives SrNo 4, the
        // section of the matched note.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowPersonalNote.class.getName(), open.getComponent().getClassName());
        assertEquals(4L, open.getLongExtra("SrNo", 0));

        // A query that matches nothing gives an empty list and still sets the subtitle, with a
        // count of 0.
        SearchNotes none = Robolectric.buildActivity(SearchNotes.class,
                new Intent(app, SearchNotes.class).putExtra(SearchManager.QUERY, "nothing")).setup().get();
        assertEquals(0, ((ListView) none.findViewById(R.id.RemedyList)).getAdapter().getCount());
        assertEquals("Total 0 Records Found", none.getSupportActionBar().getSubtitle().toString());
    }

    /**
     * Opens the pager directly; here SrNo is an int page index, not a note's long SrNo, so 0 is
     * the first page (the note on section 2 in the delete test).
     */
    private ShowPersonalNotesPager openPager(int index) {
        Intent in = new Intent(app, ShowPersonalNotesPager.class).putExtra("SrNo", index);
        return Robolectric.buildActivity(ShowPersonalNotesPager.class, in).setup().get();
    }

    @Test
    public void deleteAsksFirstAndTheLastOneClosesThePager() throws Exception {
        db.InsertPersonalNote(2, "2.Definitions", "first", "d", "PersonalNote");
        db.InsertPersonalNote(5, "5.Notice to the other party", "second", "d", "PersonalNote");
        ShowPersonalNotesPager pager = openPager(0);

        // The first delete is cancelled with the negative button, which must leave both rows.
        shadowOf(pager).clickMenuItem(R.id.DeletePersonalNote);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, db.getPersonalNotesCount("PersonalNote"));

        // Confirming deletes the note on the shown page (section 2); the adapter drops to one page
        // while the pager stays open.
        shadowOf(pager).clickMenuItem(R.id.DeletePersonalNote);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(db.getPersonalNote(2, "PersonalNote").isEmpty());
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.personalpager)).getAdapter().getCount());
        assertFalse(pager.isFinishing());

        // Deleting the only remaining note empties the table and finishes the pager.
        shadowOf(pager).clickMenuItem(R.id.DeletePersonalNote);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, db.getPersonalNotesCount("PersonalNote"));
        assertTrue(pager.isFinishing());
    }

    @Test
    public void shareHandsOverTheNoteAsAReadableStream() throws Exception {
        db.InsertPersonalNote(7, "7.Power to adjourn", "Adjourn only for cause", "d", "PersonalNote");
        ShowPersonalNotesPager pager = openPager(0);
        shadowOf(pager).clickMenuItem(R.id.SharePersonalNote);
        Intent chooser = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.pririlin.IndianEvidenceAct", stream.getAuthority());

        // left open: closing a ParcelFileDescriptor needs java.io opened to Robolectric on this JDK
        InputStream in = app.getContentResolver().openInputStream(stream);
        // The stream decodes as UTF-8 HTML containing both the note text and the section name from
        // the note's title.
        String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains("Adjourn only for cause"));
        assertTrue(html.contains("Power to adjourn"));
    }
}
