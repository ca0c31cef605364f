/*
 * Robolectric tests for the section viewer ShowCompaniesAct, opened either from the tree with a
 * CaseID extra or from search with CalledFromSearch, SessionID and search_query. Two shadows
 * supply what Robolectric's WebView and PrintManager lack, so find-in-page, auto-scroll and
 * printing can run. Each test builds a viewer through show() and picks items from the toolbar's
 * menu with click(), pressing dialog buttons or firing WebView and TextToSpeech listeners by hand.
 * It then checks the loaded HTML, preferences, the database, toasts, started intents and analytics
 * events. noDailyPrompt keeps the daily upgrade prompt away, and paths that need the licence call
 * license() before building a fresh viewer.
 */
package com.pririlin.IndianEvidenceAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.print.PrintManager;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.ads.AdView;
import billing.BillingClientImpl;
import com.afollestad.materialdialogs.MaterialDialog;

/** The section viewer, opened as the tree (CaseID) and the search (CalledFromSearch, SessionID, search_query) open it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShowCompaniesActTest.WebEngine.class, ShowCompaniesActTest.PrintSpooler.class})
public class ShowCompaniesActTest {
    // The in-app product id that license() and the ads test grant through the billing test hook.
    private static final String SKU = "indianevidenceactnotesandadvertisment";
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final MySQLiteHelper db = new MySQLiteHelper(ctx);

    /** The web engine's find and page height, which Robolectric's WebView lacks. */
    @Implements(WebView.class)
    public static class WebEngine extends ShadowWebView {
        /**
         * Last text passed to findAllAsync; tests read it to see what the viewer searched for.
         */
        String found;
        /**
         * Kept so a test can call onFindResultReceived itself and see how the viewer reacts.
         */
        WebView.FindListener findListener;

        @Implementation protected void findAllAsync(String find) { found = find; }
        @Implementation protected void setFindListener(WebView.FindListener listener) { findListener = listener; }
        /**
         * Content height times scale gives a page of 5000, so the viewer has room to scroll during
         * auto-scroll.
         */
        @Implementation protected int getContentHeight() { return 5000; }
        @Implementation protected float getScale() { return 1f; }
    }

    /** The device's print spooler: each job completes. */
    @Implements(PrintManager.class)
    public static class PrintSpooler {
        /**
         * Name of the last print job; it is static, so it is reset before each test, and null
         * means print was never reached.
         */
        static String jobName;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            jobName = name;
            // The job is built through PrintJob's hidden constructor with a null PrintManager and
            // is already in STATE_COMPLETED, so the viewer sees a finished job right away.
            PrintJobInfo info = new PrintJobInfo();
            info.setState(PrintJobInfo.STATE_COMPLETED);
            return ReflectionHelpers.callConstructor(PrintJob.class,
                    ClassParameter.from(PrintJobInfo.class, info), ClassParameter.from(PrintManager.class, null));
        }
    }

    // Marks the daily upgrade prompt and its next-click counterpart as done today. Without this, a
    // prompt could open at start and be taken as the latest dialog in tests that expect another
    // one.
    @Before
    public void noDailyPrompt() {
        Constants.SavePref("UpgradePromptDate", Constants.getCurrentDate(), ctx);
        Constants.SavePref("UpgradePromptDateNextClick", Constants.getCurrentDate(), ctx);
        PrintSpooler.jobName = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Builds and resumes the viewer, then drains the looper so the section's HTML is loaded before
    // any check.
    private ShowCompaniesAct show(Intent intent) {
        ShowCompaniesAct a = Robolectric.buildActivity(ShowCompaniesAct.class, intent).setup().get();
        idle();
        return a;
    }

    // CaseID is a tree entry, not a section number: "2" shows section 1, "3" shows section 2 and
    // "10" shows section 7.
    private ShowCompaniesAct fromTree(String caseId) {
        return show(new Intent(ctx, ShowCompaniesAct.class).putExtra("CaseID", caseId));
    }

    // SessionID carries the section number as text, so "3" shows section 3; search_query is the
    // text to find in the page.
    private ShowCompaniesAct fromSearch(String srNo, String query) {
        return show(new Intent(ctx, ShowCompaniesAct.class).putExtra("CalledFromSearch", "true")
                .putExtra("SessionID", srNo).putExtra("search_query", query));
    }

    /** The store owns the purchase (so the billing check at start keeps the licence) and the licence is set. */
    private void license() {
        BillingClientImpl.givePurchaseForTest(ctx, SKU, 0);
        db.updateIsLicense(true);
    }

    /** Picks the item from the toolbar's menu (home through the action bar). */
    private static void click(ShowCompaniesAct a, int id) {
        // Both calls return false when nothing handled the id, so a wrong or hidden item fails the
        // test here instead of silently doing nothing.
        assertTrue(id == android.R.id.home ? shadowOf(a).clickMenuItem(id) : menu(a).performIdentifierAction(id, 0));
        idle();
    }

    private static void press(android.app.Dialog d, int which) {
        ((AlertDialog) d).getButton(which).performClick();
        idle();
    }

    // The viewer's items live in the toolbar's menu, so all actions except home are fired there.
    private static Menu menu(ShowCompaniesAct a) {
        return ((Toolbar) a.findViewById(R.id.toolbar)).getMenu();
    }

    private static WebView web(ShowCompaniesAct a) {
        return a.findViewById(R.id.RemedyWeb);
    }

    // Reads the HTML of the last loadDataWithBaseURL call, which is the section currently shown
    // after next, previous or a new start.
    private static String html(ShowCompaniesAct a) {
        return shadowOf(web(a)).getLastLoadDataWithBaseURL().data;
    }

    private incometaxact1961 section(long srNo) throws Exception {
        return db.getSingleCompaniesAct2013(srNo, "IEA");
    }

    // Scans every logged event and keeps the last one with this name, so a repeated event yields
    // its newest parameters; fails with the event name when none was logged.
    private Bundle event(String name) {
        Bundle found = null;
        for (Pair<String, Bundle> e : FirebaseAnalytics.getInstance(ctx).events) {
            if (e.first.equals(name)) found = e.second;
        }
        assertNotNull("event " + name, found);
        return found;
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    // The viewer's upgrade dialog carries the remove-advertisements message, not the plain upgrade
    // message the note editor shows.
    private void assertUpgradeDialog() {
        AlertDialog d = dialog();
        assertTrue(d.isShowing());
        assertEquals(ctx.getString(R.string.Upgrade_alert_message_remove_advertisement),
                shadowOf(d).getMessage().toString());
    }

    @Test
    public void treeLeafShowsItsSectionThemedAndRecordsProgress() throws Exception {
        ShowCompaniesAct a = fromTree("2");
        incometaxact1961 s = section(1);
        String page = html(a);
        assertTrue(page.contains(s.getChapterNo() + "<br>" + s.getChapterName()));
        assertTrue(page.contains(s.getActId() + "." + s.getSectionName()));
        assertTrue(page.contains("background-color: " + ThemeHelper.getWebViewBackgroundColor(a)));
        assertTrue(Constants.getPrefListArray("ProgressReport", ctx).contains("1"));
        assertEquals(s.getSectionName(), event("ActViewed").getString("ActSectionName"));
        assertEquals("1", event("ActViewed").getString("ActId"));
    }

    @Test
    public void searchResultShowsItsSectionWithTheQueryHighlightedAndCounted() throws Exception {
        ShowCompaniesAct a = fromSearch("3", "evidence");
        assertTrue(html(a).contains(section(3).getSectionName()));
        assertTrue(Constants.getPrefListArray("ProgressReport", ctx).contains("3"));
        WebEngine engine = Shadow.extract(web(a));
        assertEquals("evidence", engine.found);
        // The arguments are the active match, the number of matches and whether counting is done;
        // a finished count of 4 gives the toast "Matches: 4".
        engine.findListener.onFindResultReceived(0, 4, true);
        assertEquals("Matches: 4", ShadowToast.getTextOfLatestToast());
        // both neighbours exist for the third section
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnPrevSection).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnNextSection).getVisibility());
    }

    @Test
    public void previousAndNextFollowTheActMapAndHideAtTheEnds() throws Exception {
        // Section 1 is first in the act map, so previous starts hidden. Next loads section 2 and
        // reveals previous, which returns to section 1; each click logs its own event.
        ShowCompaniesAct a = fromTree("2");
        View prev = a.findViewById(R.id.btnPrevSection), next = a.findViewById(R.id.btnNextSection);
        assertEquals(View.INVISIBLE, prev.getVisibility());
        next.performClick();
        idle();
        assertTrue(html(a).contains(section(2).getSectionName()));
        assertEquals(View.VISIBLE, prev.getVisibility());
        assertNotNull(event("Next_Button_Click"));
        prev.performClick();
        idle();
        assertTrue(html(a).contains(section(1).getSectionName()));
        assertNotNull(event("Prev_Button_Click"));

        // CaseID "10" opens section 7, the last one, so next is hidden.
        ShowCompaniesAct last = fromTree("10");
        assertTrue(html(last).contains(section(7).getSectionName()));
        assertEquals(View.INVISIBLE, last.findViewById(R.id.btnNextSection).getVisibility());
    }

    @Test
    public void findInPageSearchesTheTypedText() {
        ShowCompaniesAct a = fromTree("2");
        click(a, R.id.menu_item_search);
        AlertDialog d = dialog();
        ((EditText) shadowOf(d).getView()).setText("court");
        press(d, DialogInterface.BUTTON_POSITIVE);
        assertEquals("court", ((WebEngine) Shadow.extract(web(a))).found);
        assertEquals("court", event("Search_App").getString("Search"));
    }

    @Test
    public void textToSpeechPlaysInTheDialogAtTheChosenSpeedHighlightsAndStops() throws Exception {
        // Runs AsyncTask work inline, so speech starts during the menu call and can be checked at
        // once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShowCompaniesAct a = fromTree("2");
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Choosing 1.5x saves 1.5 as AudioSpeed, logs it and checks that item in the menu.
        click(a, R.id.speed_1_5x);
        assertEquals(1.5f, Constants.getPreferencesFloat("AudioSpeed", ctx), 0f);
        assertEquals(1.5f, event("AudioSpeed_Setting").getFloat("AudioSpeed"), 0f);
        assertTrue(menu(a).findItem(R.id.speed_1_5x).isChecked());

        assertTrue(menu(a).performIdentifierAction(R.id.ic_play_audio, 0));
        MaterialDialog play = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(play.isShowing());
        TextView text = play.findViewById(R.id.txtPlayAudio);
        // The dialog shows the same text the engine was given to speak.
        assertEquals(text.getText().toString(), shadowOf(tts).getLastSpokenText());
        // The engine's rate parameter is the chosen speed times 100, so 1.5 becomes 150.
        assertEquals(150, ((Bundle) ReflectionHelpers.getField(tts, "mParams")).getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
        assertEquals(section(1).getSectionName(), event("AndroidAudioPlayed").getString("ActSectionName"));
        // the engine reports the word it speaks
        shadowOf(tts).getUtteranceProgressListener().onRangeStart("0", 0, 2, 0);
        // A range of 0 to 2 on utterance "0" gives exactly one ForegroundColorSpan over those
        // characters of the dialog text.
        ForegroundColorSpan[] spans = ((Spanned) text.getText()).getSpans(0, 2, ForegroundColorSpan.class);
        assertEquals(1, spans.length);

        // The dialog's OK button stops the engine and closes the dialog, and the play item becomes
        // visible again.
        play.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(shadowOf(tts).isStopped());
        assertFalse(play.isShowing());
        idle();
        assertTrue(menu(a).findItem(R.id.ic_play_audio).isVisible());

        // pause from the menu stops the engine too
        assertTrue(menu(a).performIdentifierAction(R.id.ic_play_audio, 0));
        // Starting playback again clears the stopped state, so the next check shows that the pause
        // item stops the engine by itself.
        assertFalse(shadowOf(tts).isStopped());
        click(a, R.id.ic_pause_audio);
        assertTrue(shadowOf(tts).isStopped());
    }

    @Test
    public void repeatCheckboxNeedsTheLicenceAndThenReplays() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShowCompaniesAct a = fromTree("2");
        assertTrue(menu(a).performIdentifierAction(R.id.ic_play_audio, 0));
        // Without the licence, ticking repeat is undone, LoopAudio stays false and the upgrade
        // dialog opens.
        CheckBox repeat = ShadowDialog.getLatestDialog().findViewById(R.id.chkLoopaudio);
        repeat.setChecked(true);
        assertFalse(repeat.isChecked());
        assertFalse(Constants.getPreferencesBoolean("LoopAudio", ctx));
        assertUpgradeDialog();

        license();
        // A fresh viewer after license() lets repeat stay on and saves LoopAudio as true.
        ShowCompaniesAct b = fromTree("2");
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertTrue(menu(b).performIdentifierAction(R.id.ic_play_audio, 0));
        Dialog first = ShadowDialog.getLatestDialog();
        ((CheckBox) first.findViewById(R.id.chkLoopaudio)).setChecked(true);
        assertTrue(Constants.getPreferencesBoolean("LoopAudio", ctx));
        // the last chunk ends: the dialog closes and the text plays again
        shadowOf(tts).getUtteranceProgressListener().onDone("0");
        assertFalse(first.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
        // The replay speaks the text a second time, in a new dialog.
        assertEquals(2, shadowOf(tts).getSpokenTextList().size());
        // Repeat is switched off before draining the looper, so the remaining tasks run with it
        // off.
        Constants.SavePrefBool("LoopAudio", false, ctx);
        idle();
    }

    @Test
    public void languageChooserSavesTheChoiceAndTheNextStartAppliesIt() {
        // the engine speaks a variant of US English, so plain en_US counts as "country available"
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", "US", "POSIX"));
        ShowCompaniesAct a = fromTree("2");
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        click(a, R.id.ic_audio_setting);
        // The chooser lists locales by display name; the loop finds the entry for Locale.US by
        // that name.
        AlertDialog chooser = dialog();
        CharSequence[] items = shadowOf(chooser).getItems();
        int us = -1;
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(Locale.US.getDisplayName())) us = i;
        }
        shadowOf(chooser).clickOnItem(us);
        // Picking it sets the engine's language, saves "en_US" as UserLocale and logs it.
        assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());
        assertEquals("en_US", Constants.getPreferences("UserLocale", ctx));
        assertEquals("en_US", event("audiolocal_setting").getString("audiolocal"));

        fromTree("3");
        TextToSpeech next = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The next viewer's engine reports a successful init by hand, and the saved UserLocale is
        // then applied to it.
        shadowOf(next).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, shadowOf(next).getCurrentLanguage());
    }

    @Test
    public void autoScrollStartsAtTheChosenSpeedSwitchesItsItemAndStops() {
        ShowCompaniesAct a = fromTree("2");
        WebView web = web(a);
        // Fast saves 2 as AutoScrollValue.
        click(a, R.id.action_speed_fast);
        assertEquals(2, Constants.getPreferencesInt("AutoScrollValue", ctx));
        click(a, R.id.ic_action_play_pause);
        // Play scrolls 3 pixels at once and 3 more after a 16 ms frame, reaching 6, and retitles
        // the item "Stop AutoScroll".
        assertEquals(3, web.getScrollY());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        assertEquals(6, web.getScrollY());
        assertEquals("Stop AutoScroll", menu(a).findItem(R.id.ic_action_play_pause).getTitle().toString());
        assertNotNull(event("auto_scroll_play"));

        // Switching to slow while scrolling moves the page once more, from 6 to 7.
        click(a, R.id.action_speed_slow);
        assertEquals(7, web.getScrollY());

        // Stopping holds the position: 200 ms later it is still 7, and the item reads "Auto
        // Scroll" again.
        click(a, R.id.ic_action_play_pause);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(7, web.getScrollY());
        assertEquals("Auto Scroll", menu(a).findItem(R.id.ic_action_play_pause).getTitle().toString());
        assertNotNull(event("auto_scroll_stop"));
    }

    @Test
    public void fontSizeDialogSetsTheTextZoomAndKeepsIt() {
        ShowCompaniesAct a = fromTree("2");
        click(a, R.id.ic_font);
        AlertDialog d = dialog();
        ((SeekBar) shadowOf(d).getView()).setProgress(50);
        assertEquals(200, web(a).getSettings().getTextZoom());
        // OK stores the progress (50, not the zoom) under strSeekbar in MyPREFERENCESS, and a new
        // viewer starts at zoom 200 from it.
        press(d, DialogInterface.BUTTON_POSITIVE);
        assertEquals(50, ctx.getSharedPreferences(ShowCompaniesAct.MyPREFERENCESS, Context.MODE_PRIVATE)
                .getInt(ShowCompaniesAct.strSeekbar, 0));
        assertEquals(200, web(fromTree("3")).getSettings().getTextZoom());
    }

    @Test
    public void favouriteItemsSetAndClearIsFavAndSwap() throws Exception {
        // ic_fav shows for a favourite and ic_add_to_fav otherwise. Removing the favourite also
        // hides ic_view_fav_menu; adding it sets IsFav to 1 and logs FavSrNo as a long.
        ShowCompaniesAct a = fromTree("3"); // section 2, the sample's favourite
        assertTrue(menu(a).findItem(R.id.ic_fav).isVisible());
        assertFalse(menu(a).findItem(R.id.ic_add_to_fav).isVisible());
        click(a, R.id.ic_fav);
        assertEquals(0, db.getIsFav(2, "IEA"));
        assertEquals("Removed from Favourite", ShadowToast.getTextOfLatestToast());
        assertTrue(menu(a).findItem(R.id.ic_add_to_fav).isVisible());
        assertFalse(menu(a).findItem(R.id.ic_view_fav_menu).isVisible());
        click(a, R.id.ic_add_to_fav);
        assertEquals(1, db.getIsFav(2, "IEA"));
        assertEquals(2L, event("Fav_App").getLong("FavSrNo"));
        assertTrue(menu(a).findItem(R.id.ic_fav).isVisible());

        click(a, R.id.ic_view_fav_menu);
        // View favourites starts ShowFavList.
        assertEquals(ShowFavList.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noteItemOpensThePersonalNoteOfTheSection() throws Exception {
        // Opened from search at section 4, the note item passes SrNo 4 as a long, with the
        // section's ActId and name, the same extras PersonalNotesTest's openNote supplies.
        ShowCompaniesAct a = fromSearch("4", "x");
        click(a, R.id.ic_personalnote);
        Intent note = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowPersonalNote.class.getName(), note.getComponent().getClassName());
        assertEquals(4L, note.getLongExtra("SrNo", 0));
        assertEquals(section(4).getActId(), note.getStringExtra("ActId"));
        assertEquals(section(4).getSectionName(), note.getStringExtra("SectionName"));
    }

    @Test
    public void printNeedsTheLicenceThenPrintsThePage() throws Exception {
        // Without the licence, print shows the upgrade dialog and never reaches the spooler.
        ShowCompaniesAct a = fromTree("2");
        click(a, R.id.ic_print);
        assertUpgradeDialog();
        assertNull(PrintSpooler.jobName);

        license();
        // The licensed viewer names the job as app name, " - " and section name, and the completed
        // job from PrintSpooler yields the print_complete toast.
        ShowCompaniesAct b = fromTree("2");
        click(b, R.id.ic_print);
        assertEquals(ctx.getString(R.string.app_name) + " - " + section(1).getSectionName(), PrintSpooler.jobName);
        assertEquals(ctx.getString(R.string.print_complete), ShadowToast.getTextOfLatestToast());
        assertNotNull(event("PrintDocument"));
    }

    @Test
    public void shareRateMoreAppsAboutAndHomeActAsOnTheMainScreen() {
        ShowCompaniesAct a = fromTree("2");
        // Share sends the app's store link, ending with the package name, inside a chooser; rate
        // opens the market details URI for the package.
        click(a, R.id.ic_share_app);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + ctx.getPackageName()));

        click(a, R.id.ic_rate_us);
        assertEquals("market://details?id=" + ctx.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());

        // More apps asks first, and only OK opens the publisher search. About adds the fragment
        // tagged "changelog", and home finishes the viewer.
        click(a, R.id.ic_show_more_apps);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://search?q=pub:Example+Studio", shadowOf(a).getNextStartedActivity().getDataString());

        click(a, R.id.ic_about);
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("changelog"));

        click(a, android.R.id.home);
        assertTrue(a.isFinishing());
    }

    @Test
    public void adsComeAfterFiveLoadsAndUpgradingRemovesThemAndSetsPurchaseProperties() throws Exception {
        // With 4 loads stored, the next start shows no banner; the one after adds an AdView as the
        // root layout's last child and shows the remove-ads item.
        Constants.SavePrefInt("AdLoadCnt", 4, ctx);
        ShowCompaniesAct a = fromTree("2");
        LinearLayout root = a.findViewById(R.id.linearlayout);
        assertFalse(root.getChildAt(root.getChildCount() - 1) instanceof AdView);

        ShowCompaniesAct b = fromTree("2");
        root = b.findViewById(R.id.linearlayout);
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
        assertTrue(menu(b).findItem(R.id.ic_remove_advertisements).isVisible());

        // Remove advertisements -> upgrade -> the store hands over the purchase
        BillingClientImpl.givePurchaseForTest(ctx, SKU, 0);
        click(b, R.id.ic_remove_advertisements);
        assertUpgradeDialog();
        // idleFor runs tasks posted up to four seconds ahead, not only those due now, before OK is
        // pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        // After the purchase the licence is set, the banner and the remove-ads item are gone, a
        // success dialog opens, and the order id and purchase time are set as analytics user
        // properties.
        assertTrue(db.getIsLicense());
        assertFalse(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
        assertFalse(menu(b).findItem(R.id.ic_remove_advertisements).isVisible());
        assertEquals(ctx.getString(R.string.inapp_purchase_success), shadowOf(dialog()).getTitle().toString());
        java.util.Map<String, String> props = FirebaseAnalytics.getInstance(ctx).userProperties;
        assertTrue(props.get("AndroidOrderId").startsWith("GPA."));
        assertNotNull(props.get("AndroidPurchaseTime"));
    }

    @Test
    public void interstitialShowsOnLeavingOnceAdsAreOn() {
        // With 5 loads stored, ads are on, and leaving through home shows the interstitial as a
        // dialog whose first content view is labelled "Ad".
        Constants.SavePrefInt("AdLoadCnt", 5, ctx);
        ShowCompaniesAct a = fromTree("2");
        click(a, android.R.id.home);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        TextView label = (TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Ad", label.getText().toString());
    }

    @Test
    public void textSelectionIsLimitedToTenUsesWithoutTheLicence() {
        ShowCompaniesAct a = fromTree("2");
        // the engine's long press reaches the page's long-click listener
        WebView web = web(a);
        // A long-click listener that returns true consumes the press. The first ten presses return
        // false and let selection go ahead; the eleventh returns true and opens the upgrade
        // dialog.
        View.OnLongClickListener select = shadowOf(web).getOnLongClickListener();
        for (int i = 0; i < 10; i++) assertFalse(select.onLongClick(web));
        assertTrue(select.onLongClick(web));
        assertUpgradeDialog();

        license();
        WebView licensed = web(fromTree("2"));
        // With the licence, all eleven presses pass through.
        for (int i = 0; i < 11; i++) assertFalse(shadowOf(licensed).getOnLongClickListener().onLongClick(licensed));
    }

    @Test
    public void upgradePromptComesAtMostOnceADayWithoutTheLicence() {
        // Clearing the stored date lets the first start run the prompt check and record today.
        // Whether the dialog shows is not fixed, but if it does, it is the upgrade dialog, and a
        // second start on the same day adds none.
        Constants.SavePref("UpgradePromptDate", "", ctx);
        fromTree("2");
        assertEquals(Constants.getCurrentDate(), Constants.getPreferences("UpgradePromptDate", ctx));
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        if (!shown.isEmpty()) assertUpgradeDialog();
        int before = shown.size();
        fromTree("3");
        assertEquals(before, ShadowDialog.getShownDialogs().size());

        // With the licence the check does not run at all, so the cleared date stays empty.
        Constants.SavePref("UpgradePromptDate", "", ctx);
        license();
        fromTree("2");
        assertEquals("", Constants.getPreferences("UpgradePromptDate", ctx));
    }
}
