package com.pririlin.IndianEvidenceAct;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pririlin.treeview.TreeViewList;

import com.pririlin.treeview.TreeNode;
import com.pririlin.treeview.TreeViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does (MAIN/LAUNCHER activity, then the activity it opens) and prints the main screen. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    /** The launcher activity of the last start. */
    public static Activity splash;

    /** Starts the launcher activity, waits for its worker to open the next activity, starts that one and returns it. */
    public static MainActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher entry comes from the manifest, so the test follows whichever activity the
        // app declares as its start.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        splash = open(launch);
        Intent next = null;
        // The splash worker runs in real time. The main looper is drained every 5 ms, for up to 20
        // seconds, until an activity is started.
        for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) throw new IllegalStateException(splash + " started no activity");
        MainActivity main = (MainActivity) open(next);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        // The class to open comes from the intent's component name, so any activity the splash
        // starts can be built.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The tree rows as laid out on screen: one text line each, indented by level, chapters marked +/-. */
    public static String rows(Activity main) {
        TreeViewList tree = main.findViewById(R.id.mainTreeView);
        // A list view creates child rows only after measure and layout. The 1080x1920 size fixes
        // how many rows exist, so only rows that fit are returned.
        tree.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tree.layout(0, 0, 1080, 1920);
        TreeViewAdapter adapter = (TreeViewAdapter) tree.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < tree.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) tree.getChildAt(i);
            TreeNode node = adapter.getManager().getNodeInfo(row.getTag());
            // Two spaces per level. Only nodes with children get + or -, and the others get two
            // spaces so the text lines up.
            out.append("  ".repeat(node.level)).append(node.hasChildren ? (node.expanded ? "- " : "+ ") : "  ")
                    .append(((TextView) row.findViewById(R.id.demo_list_item_description)).getText()).append('\n');
        }
        return out.toString();
    }

    @Test
    public void printMainScreen() throws Exception {
        MainActivity main = start();
        System.out.println(main.getTitle() + "\n" + rows(main));
    }
}
