/*
 * Robolectric tests of the favourites screen, ShowFavList. Each test writes the app's database or
 * preferences, opens the activity through open(), and reads the pager, the page counter and each
 * page's WebView and AdView through the static helpers. The seeded database evidently holds one
 * favourite, section 2 (Definitions): marking section 5 gives two pages, and clearing section 2
 * leaves none. Licence checks go through BillingClientImpl's local store.
 */
package com.pririlin.IndianEvidenceAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.AdView;
import billing.BillingClientImpl;

/** The favourites pager: browsing, removing, note, font size, and the ads of an unlicensed copy. */
@RunWith(RobolectricTestRunner.class)
public class ShowFavListTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final MySQLiteHelper db = new MySQLiteHelper(ctx);

    private ShowFavList open() {
        // setup() drives create, start, post-create, resume and visible, so a screen that finds no
        // favourites has already called finish when this returns.
        ShowFavList a = Robolectric.buildActivity(ShowFavList.class, new Intent(ctx, ShowFavList.class)).setup().get();
        // Idling runs work posted to the main looper, such as BillingClientImpl's setup and query
        // callbacks, so licence and ad state are settled before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static ViewPager pager(ShowFavList a) {
        return a.findViewById(R.id.viewpager);
    }

    /**
     * The counter reads "<current page, from 1> of <page count> Favourites", for example "1 of 2
     * Favourites" on the first of two pages.
     */
    private static String counter(ShowFavList a) {
        return ((TextView) a.findViewById(R.id.Dcrsd_path)).getText().toString();
    }

    /** The page at position (the fragment's root is its own linearlayout). */
    private static ViewGroup page(int position) {
        // The adapter is static and holds the pages of the latest ShowFavList, so after a removal
        // rebuilds the pages, or a second open(), this reads the new ones.
        return (ViewGroup) ((ShowFavList.MyFragment) ShowFavList.getAdapter().getItem(position)).getView();
    }

    private static String html(ViewGroup page) {
        return shadowOf((WebView) page.findViewById(R.id.RemedyWebfav)).getLastLoadDataWithBaseURL().data;
    }

    private static boolean hasAd(ViewGroup page) {
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i) instanceof AdView) return true;
        }
        return false;
    }

    @Test
    public void browsesFavouritesAtSavedZoomWithPageCounter() {
        db.updateIsFav(5, true, "IEA");
        // Seekbar progress 30 is saved before opening. The zoom of 120 checked below, and 50
        // giving 200 in the font test, both fit textZoom = progress × 4.
        ctx.getSharedPreferences(ShowFavList.MyPREFERENCESS, Context.MODE_PRIVATE).edit().putInt(ShowFavList.strSeekbar, 30).commit();
        ShowFavList a = open();
        assertEquals(2, pager(a).getAdapter().getCount());
        assertEquals("1 of 2 Favourites", counter(a));
        assertTrue(html(page(0)).contains("Chapter I<br>Preliminary</p></div><p class=\"auto-style8\" style=\"width: 100%;\">2.Definitions</p>null</body>"));
        assertTrue(html(page(1)).contains("Chapter II<br>General Rules</p></div><p class=\"auto-style8\" style=\"width: 100%;\">5.Notice to the other party</p>"));
        assertEquals(120, ((WebView) page(1).findViewById(R.id.RemedyWebfav)).getSettings().getTextZoom());
        pager(a).setCurrentItem(1);
        assertEquals("2 of 2 Favourites", counter(a));
    }

    @Test
    public void noFavouriteOrReadErrorClosesWithToast() {
        // Clearing section 2 leaves no favourite at all, so the screen shows the empty-list toast
        // and finishes during setup.
        db.updateIsFav(2, false, "IEA");
        ShowFavList a = open();
        assertEquals("Favourite list is empty", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        ShadowToast.reset();
        // With the table dropped the read fails, and the screen takes the same path as an empty
        // list: the same toast and finish.
        db.DropTable("IEA");
        a = open();
        assertEquals("Favourite list is empty", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void removingFavouritesRebuildsPagesAndTheLastClosesTheScreen() throws Exception {
        db.updateIsFav(5, true, "IEA");
        ShowFavList a = open();
        // Page 1 is section 5, so the favourite menu item removes that section and keeps section
        // 2.
        pager(a).setCurrentItem(1);
        shadowOf(a).clickMenuItem(R.id.ic_fav);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Removed from Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getIsFav(5, "IEA"));
        assertEquals("1 of 1 Favourites", counter(a));
        assertTrue(html(page(0)).contains("2.Definitions"));
        assertFalse(a.isFinishing());

        shadowOf(a).clickMenuItem(R.id.ic_fav);
        assertEquals(0, db.getFavListCount("IEA"));
        // showedToast looks at every toast shown, so it passes whether the removal toast or the
        // empty-list toast came last.
        assertTrue(ShadowToast.showedToast("Favourite list is empty"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void noteOpensForThePagesSection() {
        db.updateIsFav(5, true, "IEA");
        ShowFavList a = open();
        pager(a).setCurrentItem(1);
        // The note item starts ShowPersonalNote for the current page's section, passed as the long
        // extra SrNo (5 for page 1).
        shadowOf(a).clickMenuItem(R.id.ic_personalnote);
        Intent note = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowPersonalNote.class.getName(), note.getComponent().getClassName());
        assertEquals(5L, note.getLongExtra("SrNo", 0));
    }

    @Test
    public void fontSizeIsSavedAndPagesShowIt() {
        ShowFavList a = open();
        shadowOf(a).clickMenuItem(R.id.ic_font);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) shadowOf(dialog).getView()).setProgress(50);
        // The dialog's custom view is the seekbar. Confirming 50 saves it and re-zooms the open
        // page to 200 under the × 4 rule.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50, a.getSharedPreferences(ShowFavList.MyPREFERENCESS, Context.MODE_PRIVATE).getInt(ShowFavList.strSeekbar, 0));
        assertEquals(200, ((WebView) page(0).findViewById(R.id.RemedyWebfav)).getSettings().getTextZoom());
    }

    @Test
    public void unlicensedPagesCarryBannerAndSelectionLimitLicensedNone() throws Exception {
        // With ADLOADCNT saved as 5, the unlicensed screen puts a banner AdView on the page.
        Constants.SavePrefInt(Constants.ADLOADCNT, 5, ctx);
        ShowFavList a = open();
        assertTrue(hasAd(page(0)));
        WebView web = page(0).findViewById(R.id.RemedyWebfav);
        // Unlicensed, the long-click listener lets the first RateUSTimesUse presses through
        // (false, so the WebView's own handling goes on) and consumes the next one (true).
        for (int i = 0; i < Constants.RateUSTimesUse; i++) assertFalse(shadowOf(web).getOnLongClickListener().onLongClick(web));
        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web));
        a.finish();

        // licensed: the store owns the purchase (the screen re-reads it on start)
        db.updateIsLicense(true);
        // The flag alone is not enough: StartTest shows a start without a store purchase clearing
        // it again.
        BillingClientImpl.givePurchaseForTest(ctx, "indianevidenceactnotesandadvertisment", 0);
        a = open();
        assertTrue(db.getIsLicense());
        assertFalse(hasAd(page(0)));
        web = page(0).findViewById(R.id.RemedyWebfav);
        assertFalse(shadowOf(web).getOnLongClickListener().onLongClick(web));
    }

    @Test
    public void purchaseRemovesTheBannerOfEveryPage() throws Exception {
        Constants.SavePrefInt(Constants.ADLOADCNT, 5, ctx);
        db.updateIsFav(5, true, "IEA");
        ShowFavList a = open();
        assertTrue(hasAd(page(0)) && hasAd(page(1)));
        BillingClientImpl.givePurchaseForTest(ctx, "indianevidenceactnotesandadvertisment", 0);
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 5000);
        shadowOf(a).clickMenuItem(R.id.ic_remove_advertisements);
        // Confirming the remove-ads dialog launches the billing flow. Flow response 0 makes the
        // posted update hand over the purchase, which sets the licence and removes the banner from
        // both existing pages, not only the current one.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(db.getIsLicense());
        assertFalse(hasAd(page(0)) || hasAd(page(1)));
    }
}
