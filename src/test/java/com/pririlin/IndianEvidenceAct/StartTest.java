/*
 * Robolectric tests of app start-up through the Launcher helper: start() runs the splash screen
 * into MainActivity and returns it, splash keeps the splash activity, and rows() renders the
 * visible tree rows as text. TREE is that text after a fresh start: two spaces of indent per
 * level, then "- " for an expanded node, "+ " for a collapsed one, or two spaces for a leaf. row()
 * and click() find a visible row by its label and tap it. The other tests cover the start-up jobs:
 * theme choice, changelog, licence check, consent and the download prompt.
 */
package com.pririlin.IndianEvidenceAct;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import billing.BillingClientImpl;

import com.google.ads.consent.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pririlin.treeview.TreeViewList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The start: SplashScreen hands the tree map to MainActivity, which shows the tree and runs its start-up jobs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MySQLiteHelper db = new MySQLiteHelper(app);

    private static final String TREE = "- Sample Act\n"
            + "  + Chapter I - Preliminary\n"
            + "  - Chapter II - General Rules\n"
            + "      3. Scope of the rules\n      4. Records kept in the ordinary course\n      5. Notice to the other party\n"
            + "  - Chapter III - Procedure\n"
            + "      6. Order of proceedings\n      7. Power to adjourn\n";

    private static View row(MainActivity main, String label) {
        // The text that rows() returns is discarded. Only the list's current child views are
        // scanned, so a row inside a collapsed chapter or off screen is not found, and the lookup
        // throws.
        Launcher.rows(main);
        TreeViewList tree = main.findViewById(R.id.mainTreeView);
        for (int i = 0; i < tree.getChildCount(); i++) {
            View row = tree.getChildAt(i);
            if (label.contentEquals(((TextView) row.findViewById(R.id.demo_list_item_description)).getText())) return row;
        }
        throw new AssertionError("no row " + label);
    }

    private static void click(MainActivity main, View row) {
        TreeViewList tree = main.findViewById(R.id.mainTreeView);
        int position = tree.getPositionForView(row);
        // performItemClick calls the list's OnItemClickListener with the row, its position and the
        // adapter's id, the same call a tap makes.
        tree.performItemClick(row, position, tree.getItemIdAtPosition(position));
    }

    @Test
    public void splashHandsTheTreeMapToMainAndSeedsSuggestions() throws Exception {
        MainActivity main = Launcher.start();
        assertTrue(Launcher.splash.isFinishing());
        assertArrayEquals(new int[]{0, 1, 2, 2, 1, 2, 2, 2, 1, 2, 2}, main.getIntent().getIntArrayExtra("DUMMY_NODES"));
        WebView splashPage = Launcher.splash.findViewById(R.id.master_webview);
        String html = shadowOf(splashPage).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(app.getString(R.string.app_name) + "</strong>") && html.contains("anim/splash.png"));
        List<String> suggested = new ArrayList<>();
        try (Cursor c = app.getContentResolver().query(Uri.parse("content://" + SuggestionProvider.AUTHORITY + "/suggestions"),
                null, null, null, null)) {
            while (c.moveToNext()) suggested.add(c.getString(c.getColumnIndexOrThrow("query")));
        }
        // Seven matches the seven sections of the tree, and both checked entries are section
        // titles without the numbers the tree rows show.
        assertEquals(7, suggested.size());
        assertTrue(suggested.contains("Definitions") && suggested.contains("Power to adjourn"));
    }

    @Test
    public void mainScreenShowsTheSampleTreeInLevelColours() throws Exception {
        MainActivity main = Launcher.start();
        CharSequence title = ((Toolbar) main.findViewById(R.id.toolbar)).getTitle();
        assertEquals(app.getString(R.string.app_name), title.toString());
        ForegroundColorSpan span = ((Spanned) title).getSpans(0, title.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.parseColor(ThemeHelper.getTitleTextColor(main)), span.getForegroundColor());
        assertEquals(TREE, Launcher.rows(main));

        // Element 1 must have the chapter level, since Chapter II's row colour has to equal its
        // level colour. Section 6, one level deeper, gets a different colour.
        int chapterColour = ThemeHelper.getLevelColors((int) db.getAllUIFancyAdapter("andrUIFancyAdapter").get(1).getLevel(), main);
        assertEquals(chapterColour, ((ColorDrawable) row(main, "Chapter II - General Rules").getBackground()).getColor());
        assertNotEquals(chapterColour, ((ColorDrawable) row(main, "6. Order of proceedings").getBackground()).getColor());
    }

    @Test
    public void chapterRowExpandsAndCollapses() throws Exception {
        MainActivity main = Launcher.start();
        // Tapping a collapsed chapter inserts its two sections under it and turns its + into -. A
        // second tap restores TREE.
        click(main, row(main, "Chapter I - Preliminary"));
        assertEquals(TREE.replace("  + Chapter I - Preliminary\n",
                "  - Chapter I - Preliminary\n      1. Short title\n      2. Definitions\n"), Launcher.rows(main));
        click(main, row(main, "Chapter I - Preliminary"));
        assertEquals(TREE, Launcher.rows(main));
    }

    @Test
    public void leafRowStartsShowCompaniesActWithItsCaseId() throws Exception {
        MainActivity main = Launcher.start();
        // A section row starts ShowCompaniesAct instead of expanding. Its CaseID, 5 for section 3,
        // matches the node's place in the full tree order: root 0, Chapter I 1, sections 1 and 2
        // at 2 and 3, Chapter II 4, section 3 at 5.
        click(main, row(main, "3. Scope of the rules"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowCompaniesAct.class.getName(), started.getComponent().getClassName());
        assertEquals("5", started.getStringExtra("CaseID"));
        assertEquals(TREE, Launcher.rows(main));
    }

    @Test
    public void savedTreeStateIsRestoredAndReported() throws Exception {
        List<String> expand = new ArrayList<>();
        expand.add("0");
        Constants.SavePrefListArray("TreeExpand", expand, app);
        MainActivity main = Launcher.start();
        assertTrue(Launcher.rows(main).contains("  - Chapter I - Preliminary\n      1. Short title\n      2. Definitions\n"));
        Pair<String, Bundle> event = FirebaseAnalytics.getInstance(main).events.get(0);
        assertEquals("save_state_elements", event.first);
        assertEquals("0", event.second.getString("Tree_Expand_List"));
    }

    @Test
    public void firstStartListsTheThemesAndAPickSavesItAndRecreatesTheScreenInIt() throws Exception {
        final List<Activity> created = new ArrayList<>();
        // Every created activity is recorded, so the last entry after the theme pick is the
        // recreated MainActivity.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { created.add(a); }
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) {}
        });
        Launcher.start();
        List<AlertDialog> shown = themeDialogs();
        assertEquals(1, shown.size());
        AlertDialog themes = shown.get(0);
        assertArrayEquals(app.getResources().getStringArray(R.array.AppThemes), shadowOf(themes).getItems());
        // Item 4 of AppThemes is the lime theme: picking it saves AppThemeLime and recreates the
        // screen with colorPrimary resolving to colorPrimaryLime.
        shadowOf(themes).clickOnItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.AppThemeLime), ThemeHelper.getSelectedTheme(app));
        Activity recreated = created.get(created.size() - 1);
        assertTrue(recreated instanceof MainActivity);
        TypedValue primary = new TypedValue();
        recreated.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        assertEquals(app.getColor(R.color.colorPrimaryLime), primary.data);

        // getShownDialogs keeps every dialog shown in this test, so a count still at one means the
        // second launch, with a theme already saved, asked nothing.
        Launcher.start();
        assertEquals(1, themeDialogs().size());
    }

    private static List<AlertDialog> themeDialogs() {
        List<AlertDialog> themes = new ArrayList<>();
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && "Select Theme".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) themes.add((AlertDialog) d);
        }
        return themes;
    }

    @Test
    public void changelogShowsOnTheFirstLaunchOfAVersionOnly() throws Exception {
        MainActivity main = Launcher.start();
        // The changelog is a DialogFragment tagged "changelog". Its page uses the theme's
        // about-text colour, and a second launch of the same version adds no such fragment.
        DialogFragment changelog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("changelog");
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) changelog.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Start", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        String page = shadowOf((WebView) dialog.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("color:" + ThemeHelper.getAboutTextColor(main)));

        main = Launcher.start();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("changelog"));
    }

    @Test
    public void startLeavesTheAppUnlicensedUnlessTheStoreOwnsThePurchase() throws Exception {
        // The stored flag alone does not survive a start: with no purchase in BillingClientImpl's
        // store the start clears it, and once the store owns the product the start sets it.
        db.updateIsLicense(true);
        Launcher.start();
        assertFalse(db.getIsLicense());

        BillingClientImpl.givePurchaseForTest(app, "indianevidenceactnotesandadvertisment", 0);
        Launcher.start();
        assertTrue(db.getIsLicense());
    }

    @Test
    public void consentUpdateAsksInTheEeaOnly() throws Exception {
        Launcher.start();
        // Outside the EEA the start records userEUShowOptionsValue as true and leaves
        // userEUShowOptions false.
        assertTrue(Constants.getPreferencesBoolean(app.getString(R.string.userEUShowOptionsValue), app));
        assertFalse(Constants.getPreferencesBoolean(app.getString(R.string.userEUShowOptions), app));

        ConsentInformation.getInstance(app).setInEeaForTest(true);
        // The shown dialogs are reset so that the latest dialog is this launch's consent form, a
        // list of three options.
        ShadowDialog.reset();
        Launcher.start();
        assertTrue(Constants.getPreferencesBoolean(app.getString(R.string.userEUShowOptions), app));
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, form.getListView().getAdapter().getCount());
    }

    @Test
    public void downloadDialogComesAtRandomUntilToldNotTo() throws Exception {
        MainActivity main = Launcher.start();
        ShadowAlertDialog.reset();
        // The prompt appears at random, so it is called up to 60 times until one shows. The
        // assertion fails if none appears in that many tries.
        for (int i = 0; i < 60 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) main.showDowloadNewAppDialog();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // The neutral button turns the prompt off: twenty more calls show nothing.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.reset();
        for (int i = 0; i < 20; i++) main.showDowloadNewAppDialog();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
