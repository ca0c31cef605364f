/*
 * Starts the app through Launcher, as a real launch would, and drives MainActivity's options menu.
 * The jobs covered are search with suggestions, the progress report, sharing, rating, more apps,
 * about, ad consent, removing ads through the billing test hook, personal notes, favourites and
 * the double back press. The helpers re-run the menu's preparation before reading an item's
 * visibility and idle the main looper after each click so that posted work has run. The licence
 * flag lives in the database, so whatever a start or a purchase writes there decides the menu
 * items and the banner that the next start shows.
 */
package com.pririlin.IndianEvidenceAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.consent.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import com.google.android.gms.ads.AdView;
import billing.BillingClientImpl;
import com.afollestad.materialdialogs.MaterialDialog;

/** The main menu's jobs, run from MainActivity as SplashScreen starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * The product id that givePurchaseForTest records as bought before the remove-ads flow runs.
     */
    private static final String SKU = "indianevidenceactnotesandadvertisment";
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final MySQLiteHelper db = new MySQLiteHelper(ctx);

    /**
     * Each call launches a new splash screen and MainActivity, so state written by an earlier
     * start, such as the licence flag, is read afresh.
     */
    private static MainActivity start() throws Exception {
        return Launcher.start();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * invalidateOptionsMenu followed by idle makes the toolbar menu prepare again, so the
     * visibility reflects the current database and preferences rather than the state at the first
     * draw.
     */
    private static boolean shown(MainActivity a, int id) {
        a.invalidateOptionsMenu();
        idle();
        return ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(id).isVisible();
    }

    /**
     * Fails unless the activity handled the item; returns the activity it started, or null when
     * the item only showed a dialog or a toast.
     */
    private static Intent click(MainActivity a, int id) {
        assertTrue(shadowOf(a).clickMenuItem(id));
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * The app shows both framework and AppCompat alert dialogs, and their common Dialog base has
     * no getButton, so each type is cast separately.
     */
    private static void press(Dialog d, int button) {
        (d instanceof AlertDialog ? ((AlertDialog) d).getButton(button) : ((androidx.appcompat.app.AlertDialog) d).getButton(button)).performClick();
        idle();
    }

    private String alertTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    /**
     * Moves the clock 3001 ms past elapsedRealtime, opens the upgrade dialog from the remove-ads
     * item and accepts it; any purchase the billing hook has recorded then decides which result
     * dialog appears.
     */
    private void removeAdsThroughFlow(MainActivity a) {
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 3001);
        click(a, R.id.ic_remove_advertisements);
        AlertDialog upgrade = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(ctx.getString(R.string.Upgrade_alert_message_remove_advertisement), shadowOf(upgrade).getMessage().toString());
        press(upgrade, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void searchQueryOpensSearchActWhoseRowOpensTheSection() throws Exception {
        MainActivity a = start();
        assertTrue(shadowOf(a).clickMenuItem(R.id.menu_item_search));
        // what the search dialog asks the suggestion provider for as the user types
        Uri suggest = Uri.parse("content://" + SuggestionProvider.AUTHORITY + "/" + SearchManager.SUGGEST_URI_PATH_QUERY);
        String suggestion = null;
        // Polls for up to ten seconds, retrying while the cursor is empty, until the provider
        // returns a suggestion row.
        for (long end = System.currentTimeMillis() + 10000; suggestion == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            // The typed text travels as the only selection argument.
            try (Cursor cur = ctx.getContentResolver().query(suggest, null, " ?", new String[]{"Notice"}, null)) {
                if (cur.moveToFirst()) suggestion = cur.getString(cur.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1));
            }
        }
        assertEquals("Notice to the other party", suggestion);
        // Delivering ACTION_SEARCH to the running activity must forward the query unchanged to
        // SearchAct under the extra named query.
        a.onNewIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "notice"));
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchAct.class.getName(), search.getComponent().getClassName());
        assertEquals("notice", search.getStringExtra("query"));

        SearchAct s = Robolectric.buildActivity(SearchAct.class, search).setup().get();
        ListView list = s.findViewById(R.id.RemedyList);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("5. Notice to the other party", ((RemedyRowItem) list.getAdapter().getItem(0)).getAxispath());
        assertTrue(s.getSupportActionBar().getSubtitle().toString().contains("Total 1 Records Found"));
        // Clicking the only row opens the section with the search flags set; SessionID 5 is the
        // section number from the row's text.
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(s).getNextStartedActivity();
        assertEquals(ShowCompaniesAct.class.getName(), open.getComponent().getClassName());
        assertEquals("true", open.getStringExtra("CalledFromSearch"));
        assertEquals("5", open.getStringExtra("SessionID"));
        assertEquals("notice", open.getStringExtra("search_query"));

        // A query with no match still builds the list and reports zero records.
        SearchAct none = Robolectric.buildActivity(SearchAct.class, new Intent(ctx, SearchAct.class).putExtra("query", "zzz")).setup().get();
        assertEquals(0, ((ListView) none.findViewById(R.id.RemedyList)).getAdapter().getCount());
        assertTrue(none.getSupportActionBar().getSubtitle().toString().contains("Total 0 Records Found"));
    }

    @Test
    public void progressReportShowsPercentAndEachSectionsReadStatus() throws Exception {
        MainActivity a = start();
        click(a, R.id.ic_progress_report);
        View v = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        // With nothing read, the percent shows 0% and the circular bar is hidden rather than shown
        // empty.
        assertEquals("0%", ((TextView) v.findViewById(R.id.progressPercent)).getText().toString());
        assertEquals(View.INVISIBLE, v.findViewById(R.id.circularProgress).getVisibility());

        // Marking two of the seven sections as read gives 2/7 = 28.57 percent, which is shown
        // truncated as 28% and set as the bar's progress.
        Constants.SavePrefListArray("ProgressReport", Arrays.asList("1", "2"), ctx);
        click(a, R.id.ic_progress_report);
        v = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        assertEquals("28%", ((TextView) v.findViewById(R.id.progressPercent)).getText().toString());
        ProgressBar bar = v.findViewById(R.id.circularProgress);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(28, bar.getProgress());
        RecyclerView rows = v.findViewById(R.id.readItemsList);
        assertEquals(7, rows.getAdapter().getItemCount());
        // Row 1 is section 2, which is in the read list, so it gets the green check; row 2 is
        // section 3, which is not, so it gets the red cross.
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(1);
        assertEquals("2. Definitions", ((TextView) row.itemView.findViewById(R.id.text_item)).getText().toString());
        assertEquals(R.drawable.ic_check_green, shadowOf(((ImageView) row.itemView.findViewById(R.id.statusIcon)).getDrawable()).getCreatedFromResId());
        row = rows.findViewHolderForAdapterPosition(2);
        assertEquals(R.drawable.ic_cross_red, shadowOf(((ImageView) row.itemView.findViewById(R.id.statusIcon)).getDrawable()).getCreatedFromResId());
        // Opening the report logs an analytics event named ProgressReport as the latest event.
        assertEquals("ProgressReport", FirebaseAnalytics.getInstance(ctx).events.get(FirebaseAnalytics.getInstance(ctx).events.size() - 1).first);
    }

    @Test
    public void shareAppSendsTheStoreLinkThroughAChooser() throws Exception {
        Intent chooser = click(start(), R.id.ic_share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the install message, a space, and then the store URL built from the
        // package name.
        assertEquals(ctx.getString(R.string.Install_App_Msg) + " https://play.google.com/store/apps/details?id=" + ctx.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateUsOpensTheStorePage() throws Exception {
        Intent view = click(start(), R.id.ic_rate_us);
        assertEquals("market://details?id=" + ctx.getPackageName(), view.getDataString());
    }

    @Test
    public void moreAppsAsksThenOpensThePublishersStorePage() throws Exception {
        MainActivity a = start();
        // The item only opens a confirmation dialog, so nothing starts until its positive button
        // is pressed.
        assertNull(click(a, R.id.ic_show_more_apps));
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://search?q=pub:Example+Publisher", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void aboutShowsTheRateUsPageWithItsButton() throws Exception {
        MainActivity a = start();
        click(a, R.id.ic_about);
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        android.webkit.WebView web = d.getCustomView().findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("rate us on Google Play"));
        // The dialog's negative button is the rate action and opens the same market URL as the
        // rate item.
        assertEquals("Rate Us!", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        press(d, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("market://details?id=" + ctx.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void consentItemShowsOnlyInTheEeaAndItsChoicesSetAdsOrStartThePurchase() throws Exception {
        // Outside the EEA the consent item is hidden; the EEA flag is set before a second start so
        // that this start prepares its menu with the flag.
        assertFalse(shown(start(), R.id.ic_show_consent));
        ConsentInformation.getInstance(ctx).setInEeaForTest(true);
        MainActivity a = start();
        assertTrue(shown(a, R.id.ic_show_consent));
        String key = ctx.getString(R.string.userEUShowOptionsValue);
        click(a, R.id.ic_show_consent);
        // Choice 1 clears the preference stored under userEUShowOptionsValue, and choice 0 sets
        // it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertFalse(Constants.getPreferencesBoolean(key, ctx));
        click(a, R.id.ic_show_consent);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(Constants.getPreferencesBoolean(key, ctx));
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 3001);
        click(a, R.id.ic_show_consent);
        // Choice 2 starts the purchase; with no purchase recorded by the billing hook, it ends on
        // the cancelled title.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        idle();
        assertEquals(ctx.getString(R.string.inapp_purchase_cancel), alertTitle());
    }

    @Test
    public void removeAdvertisementsUnpaidEndsCancelledAndAStartRevokesAnUnboughtLicence() throws Exception {
        // The licence flag is set true before the start, and a start with no owned purchase turns
        // it back off.
        db.updateIsLicense(true);
        MainActivity a = start();
        assertFalse(db.getIsLicense());
        assertTrue(shown(a, R.id.ic_remove_advertisements));
        removeAdsThroughFlow(a);
        assertEquals(ctx.getString(R.string.inapp_purchase_cancel), alertTitle());
        assertFalse(db.getIsLicense());
        assertTrue(shown(a, R.id.ic_remove_advertisements));
    }

    /**
     * Looks only at the direct children of the root layout; null means the banner has been
     * removed.
     */
    private static AdView banner(MainActivity a) {
        LinearLayout root = a.findViewById(R.id.linearlayout);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof AdView) return (AdView) root.getChildAt(i);
        }
        return null;
    }

    @Test
    public void unlicensedMainScreenHoldsTheBannerNonPersonalisedOnConsentAndGoneAfterAPurchase() throws Exception {
        // Without a consent choice the ad request carries no npa extra; choosing item 1 inside the
        // EEA makes the banner's request carry npa set to 1.
        assertNull(banner(start()).request.extras.getString("npa"));
        ConsentInformation.getInstance(ctx).setInEeaForTest(true);
        MainActivity a = start();
        click(a, R.id.ic_show_consent);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("1", banner(a).request.extras.getString("npa"));
        // Because the purchase is recorded first, the flow succeeds and the banner leaves the
        // layout.
        BillingClientImpl.givePurchaseForTest(ctx, SKU, 0);
        removeAdsThroughFlow(a);
        assertNull(banner(a));
    }

    @Test
    public void purchaseGrantsAcknowledgesAndTheNextStartKeepsTheLicence() throws Exception {
        MainActivity a = start();
        BillingClientImpl.givePurchaseForTest(ctx, SKU, 0);
        // With the purchase recorded with second argument 0, the flow ends on the success title
        // and stores the licence.
        removeAdsThroughFlow(a);
        assertTrue(db.getIsLicense());
        assertEquals(ctx.getString(R.string.inapp_purchase_success), alertTitle());
        assertFalse(shown(a, R.id.ic_remove_advertisements));
        // The second start must keep the licence rather than revoke it, as a start does when
        // nothing is owned.
        MainActivity next = start();
        assertTrue(db.getIsLicense());
        assertFalse(shown(next, R.id.ic_remove_advertisements));
    }

    @Test
    public void purchaseAlreadyOwnedRestoresTheLicence() throws Exception {
        MainActivity a = start();
        // With 7 instead of 0 as the second argument, the same flow ends on the restore title and
        // still grants the licence.
        BillingClientImpl.givePurchaseForTest(ctx, SKU, 7);
        removeAdsThroughFlow(a);
        assertEquals(ctx.getString(R.string.inapp_purchase_restore), alertTitle());
        assertTrue(db.getIsLicense());
    }

    @Test
    public void personalNotesItemOpensTheListOnlyWhenLicensedAndTheEmptyItemToasts() throws Exception {
        MainActivity a = start();
        // While unlicensed and with no notes, the personal note item is hidden and the disabled
        // item only toasts that the list is empty.
        assertFalse(shown(a, R.id.ic_personalnote));
        assertNull(click(a, R.id.ic_notes_disabled));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Note List is empty."));

        // Adding a note and restarting swaps the two items, so the note item shows and the
        // disabled one hides.
        db.InsertPersonalNote(2, "2. Definitions", "A note", "01-Jan-2026", "PersonalNote");
        a = start();
        assertTrue(shown(a, R.id.ic_personalnote));
        assertFalse(shown(a, R.id.ic_notes_disabled));
        ShadowToast.reset();
        // While unlicensed, clicking the note item starts nothing and shows no toast; once the
        // licence is set, the same click opens the list.
        assertNull(click(a, R.id.ic_personalnote));
        assertNull(ShadowToast.getTextOfLatestToast());
        db.updateIsLicense(true);
        assertEquals(ShowPersonalNotesList.class.getName(), click(a, R.id.ic_personalnote).getComponent().getClassName());
        assertEquals("Please wait while we load Notes List.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouritesItemShowsWhileAFavouriteExistsAndOpensTheList() throws Exception {
        MainActivity a = start();
        assertTrue(shown(a, R.id.ic_view_fav_menu));
        assertEquals(ShowFavList.class.getName(), click(a, R.id.ic_view_fav_menu).getComponent().getClassName());
        // Section 2 is the only favourite, so unmarking it leaves none and hides the item.
        db.updateIsFav(2, false, "IEA");
        assertFalse(shown(a, R.id.ic_view_fav_menu));
    }

    @Test
    public void backToastsFirstAndExitsOnASecondPressWithinTwoSeconds() throws Exception {
        MainActivity a = start();
        a.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Idling 2001 ms lets the first press expire, so the next press toasts again instead of
        // exiting; a third press inside the new window finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
