/*
 * Drives three parts of the app through Robolectric. The author page's HTML must carry the theme
 * colours, and its close button must start MainActivity with the stored tree map. The crash
 * report's dialog either just finishes the activity or mails the stack trace through a chooser.
 * FancyColourHelper must return no background for a node. The tree map travels as an int array
 * extra, so emptying the UIMap table leaves that array empty.
 */
package com.pririlin.IndianEvidenceAct;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.pririlin.treeview.TreeNode;

/** The author screen, the crash report and the background helper. */
@RunWith(RobolectricTestRunner.class)
public class AuthorAndCrashTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void authorPageShowsInThemeColoursAndCloseOpensTheTree() {
        ShowAuthorDetails a = Robolectric.buildActivity(ShowAuthorDetails.class,
                new Intent(ctx, ShowAuthorDetails.class)).setup().get();
        // The page is loaded as a data string, so its HTML is read back from the WebView shadow
        // rather than fetched.
        String html = shadowOf((WebView) a.findViewById(R.id.help_webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("color: " + ThemeHelper.getShowAuthorWebPageHeaderTextColor(a)));
        assertTrue(html.contains("color: " + ThemeHelper.getShowAuthorWebPageTextColor(a) + ";text-align: justify;"));
        assertTrue(html.contains("<body style=\"background-color: " + ThemeHelper.getShowAuthorWebPageBackgroundColor(a) + "\">"));

        a.findViewById(R.id.close).performClick();
        assertEquals(ctx.getString(R.string.load_data), ShadowToast.getTextOfLatestToast());
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // These are the same values, in the same order, as the comma list held by the imported
        // UIMap row.
        assertArrayEquals(new int[]{0, 1, 2, 2, 1, 2, 2, 2, 1, 2, 2}, main.getIntArrayExtra("DUMMY_NODES"));
        assertTrue(a.isFinishing());

        // without a tree map, close opens an empty tree
        new MySQLiteHelper(ctx).DeleteTable("UIMap");
        // A fresh activity is built after the table is emptied, which keeps the first run's state
        // out of the second check.
        a = Robolectric.buildActivity(ShowAuthorDetails.class, new Intent(ctx, ShowAuthorDetails.class)).setup().get();
        a.findViewById(R.id.close).performClick();
        assertArrayEquals(new int[0], shadowOf(a).getNextStartedActivity().getIntArrayExtra("DUMMY_NODES"));
    }

    /**
     * Sends a report for a made-up exception from the given activity and returns the dialog it
     * shows, after checking that its message names the app.
     */
    private AlertDialog crash(Activity a) {
        new RachitAndroidException(a, new IllegalStateException("boom")).sendReport();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The application Indian Evidence Act has stopped unexpectedly.",
                shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void crashReportForceCloseFinishesAndReportMailsTheTrace() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        crash(a).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper before finishing and the started
        // activity are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        // The positive button only finishes the activity; no mail or chooser is started.
        assertNull(shadowOf(a).getNextStartedActivity());

        a = Robolectric.buildActivity(Activity.class).setup().get();
        crash(a).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual mail intent as its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(ctx.getString(R.string.contactus_mail), mail.getData().getSchemeSpecificPart());
        assertEquals("Indian Evidence Act 4.22 Bug", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.contains("Exception StackTrace: java.lang.IllegalStateException: boom"));
        // The trace includes this test's frames because the exception was created inside this
        // class.
        assertTrue(body.contains("at com.pririlin.IndianEvidenceAct.AuthorAndCrashTest"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void fancyColourLeavesTheBackgroundToTheCaller() {
        // For this map string and node the helper returns null, so the caller keeps its own
        // background.
        assertNull(new FancyColourHelper().getBackgroundDrawable("0,1,2", new TreeNode(2, 2, false, false)));
    }
}
