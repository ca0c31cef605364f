/*
 * Shows a themed splash page and then hands off to MainActivity. onCreate applies the theme and
 * system-bar colors and builds an HTML page in a WebView from inline CSS, the app name, bundled
 * images and a version label. It then rebuilds the recent-search suggestions from the IEA section
 * names on a single background thread. When that work ends, whether it succeeded or not, a
 * main-thread Handler reads the node list from the andrUIMap table, passes it to MainActivity as
 * the DUMMY_NODES extra and finishes this activity. InitTask does the same rebuild and launch as
 * an AsyncTask with a five-second delay. The private database helpers each open a new
 * MySQLiteHelper and swallow any exception, falling back to a default result.
 */
package com.pririlin.IndianEvidenceAct;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.SearchRecentSuggestions;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutorService;

public class SplashScreen extends AppCompatActivity {
	public Context cont;
	
	
	@SuppressWarnings("unused")
	protected InitTask initTask;
	@SuppressWarnings("unused")
	protected Exception exception;
	static SearchRecentSuggestions suggestions;
	public PendingIntent mAlarmSender = null;

	@Override
	public void onDestroy() {
	    super.onDestroy();
	}

	/**
	 * Returns the row count reported by the helper, or 0 when opening or querying throws, so an
	 * empty table and a failure look the same to callers.
	 */
	private long getTblCount(String tblName) {
		MySQLiteHelper db = null;
		long Cnt = 0;
		try {
			db = new MySQLiteHelper(this);
			Cnt = db.getTableCount(tblName);
		} catch (Exception e) {
		}
		return Cnt;
	}
	
	/**
	 * Parses the MAP text of the first andrUIMap row into ints; an empty or missing table gives no
	 * nodes.
	 */
	private int[] getUIMap() {
		MySQLiteHelper db = null;

		// Starts as an empty list so that a helper failure falls through to the empty-array return
		// below instead of needing a null check.
		ArrayList<UIMap> uiMap = new ArrayList<UIMap>();
		try {
			db = new MySQLiteHelper(this);
			uiMap = db.getAllUIMAP("andrUIMap");
		} catch (Exception e) {
		}
		if (uiMap.isEmpty()) {
			return new int[0];
		}

		String map = uiMap.get(0).getMAP();
		// All whitespace, line breaks included, is stripped before splitting, so "3, 7,\n9"
		// becomes "3,7,9" and parses to {3, 7, 9}.
		map = map.replaceAll(" ", "");
		map = map.replaceAll("\\s+", "");
		map = map.replaceAll("\\r|\\n", "");
		// String.split drops trailing empty items, so "1,2," yields two numbers, while an empty
		// MAP yields one empty item and therefore the array {0}.
		String[] items = map.split(",");

		int[] results = new int[items.length];

		for (int i = 0; i < items.length; i++) {
			try {
				// An item that is not a valid int leaves its slot at the default 0, so "4,x,6"
				// gives {4, 0, 6} rather than a shorter array.
				results[i] = Integer.parseInt(items[i]);
			} catch (NumberFormatException nfe) {
				// NOTE: write something here if you need to recover from formatting errors
			}
		}
		
		return results;
	}

	/**
	 * Returns false both when the table is absent and when the helper throws.
	 */
	private Boolean isTableExists(String tblName) {
		MySQLiteHelper db = null;
		Boolean isExists = false;
		try {
			db = new MySQLiteHelper(this);
			isExists = db.isTableExists(tblName, true, null);
		} catch (Exception e) {
		}
		return isExists;
	}

	/**
	 * True only for an XLARGE screen-size bucket whose density is medium (the default), high, tv
	 * or xhigh, so an xlarge screen at xxhigh density gives false. The cast below requires act to
	 * be an Activity.
	 */
	public static boolean isTabletDevice(Context act) {
		final int layout = act.getResources().getConfiguration().screenLayout;
		boolean isTablet = ((layout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		boolean isTabletLayout = isTablet || ((layout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		boolean isTabDev = false;
		if (isTablet && isTabletLayout) {
			DisplayMetrics metrics = new DisplayMetrics();
			((Activity) act).getWindowManager().getDefaultDisplay().getMetrics(metrics);
			if (metrics.densityDpi == DisplayMetrics.DENSITY_DEFAULT
					|| metrics.densityDpi == DisplayMetrics.DENSITY_HIGH
					|| metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM
					|| metrics.densityDpi == DisplayMetrics.DENSITY_TV
					|| metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
				isTabDev = true;
			}
		}

		return (isTabDev);

	}

	/**
	 * Passes the rows and SQL to the helper's updateUICase; any exception is dropped, so the
	 * caller gets no sign of failure.
	 */
	private void updateCase(ArrayList<UICase> dataSets, String SQL,
                            String colName) {
		MySQLiteHelper db = null;
		try {
			db = new MySQLiteHelper(this);

			db.updateUICase(dataSets, SQL, "");
		} catch (Exception e) {
		}

	}

	/**
	 * Same pattern as updateCase, for UIMap rows through updateUIMAP.
	 */
	private void updateMap(ArrayList<UIMap> dataSets, String SQL,
                           String colName) {
		MySQLiteHelper db = null;
		try {
			db = new MySQLiteHelper(this);

			db.updateUIMAP(dataSets, SQL, "");
		} catch (Exception e) {
		}

	}

	/**
	 * Same pattern as updateCase, for UIFancyAdapter rows through updateUIFancyAdapter.
	 */
	private void updateuiFancyAdapters(ArrayList<UIFancyAdapter> dataSets,
                                       String SQL, String colName) {

		MySQLiteHelper db = null;
		try {
			db = new MySQLiteHelper(this);

			db.updateUIFancyAdapter(dataSets, SQL, "");
		} catch (Exception e) {
		}

	}
	/**
	 * Called by the launch code on the main thread; returns the parsed andrUIMap node list.
	 */
	public int[] getDemoNodes() {
		return getUIMap();
	}

	/**
	 * Reads the bundled JSON asset in one read sized by available() and decodes it as UTF-8;
	 * prints the stack trace and returns null if the asset cannot be opened or read.
	 */
	public String loadJSONFromAsset() {
		String json = null;
		try {
			InputStream is = getAssets().open(
					"law-app-b608c-99nkmhme0n3-export.json");

			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			json = new String(buffer, "UTF-8");

		} catch (IOException ex) {

			ex.printStackTrace();

			return null;

		}
		return json;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is stored and applied before super.onCreate so that the window and the layout
        // inflated below use that style; entry 3 of the AppThemes array is stored as the selected
        // theme on every launch.
        ThemeHelper.UpdateThemeSelected(getResources().getStringArray(R.array.AppThemes)[3], this);
        this.setTheme(ThemeHelper.getAppStyle(this));
        super.onCreate(savedInstanceState);

        // On API 35 and later both bars are drawn edge to edge and tinted with the theme's primary
        // color; older versions set the status bar color directly on the window instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Get the primary color from your current theme
            final int themeColor = ThemeHelper.getColorPrimaryColor(this);

            // Apply it to the status and navigation bars
            EdgeToEdge.enable(this,
                    SystemBarStyle.auto(themeColor, themeColor),
                    SystemBarStyle.auto(themeColor, themeColor));
        }
        else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Translucent status must be cleared and bar-background drawing enabled, or
            // setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ThemeHelper.getColorPrimaryColor(this));

        }
		setContentView(R.layout.activity_splash_screen);
		View root = findViewById(R.id.linearlayout);
		// Insets are applied only when the layout contains this view.
		if (root != null) {
			InsetsHelper.applyEdgeToEdge(root, null, null);
		}
        exception = null;
		// Any failure while building or loading the page is logged and ignored, so the handoff to
		// MainActivity below still runs.
		try {
			final WebView wv = (WebView) findViewById(R.id.master_webview);

			WebSettings setting = wv.getSettings();
			setting.setBuiltInZoomControls(true);
			StringBuffer html = new StringBuffer();

			String fileName = "file:///android_asset/font/literataregular.ttf";
			StringBuffer BufferedStyle = new StringBuffer();
			// Declares the bundled font as the 'feast' family and applies it to the body, so all
			// page text uses it.
			String css = BufferedStyle
					.append(" @font-face {")
					.append("    font-family: 'feast';")

					.append("    src: url('" + fileName + "');")

					.append("}" + "body {font-family: 'feast';}")

					.toString();

			String htmlBeforeHead = "<html><head>";
			String headCSSStart = "<style type=\"text/css\">";

			// The auto-style20 rule takes its color from the current theme; it styles both the app
			// name and the version label.
			String TableCSS = ""
					+ ".auto-style2 {"
					+ "\ttext-align: center;"
					+ "}"
					+ ".auto-style5 {"
					+ "\tfont-size: xx-large;"
					+ "\tcolor:blue"
					+ "}"
					+

					".auto-style6 {" + "\tcolor: #000000;" + "}" +

					".auto-style8 {" + "\tfont-size: 50pt;"
					+ "\ttext-decoration: underline;"
					+ "\tfont-weight: normal;" + "}"
					+ ".auto-style9 {\tcolor: #512106;}"
					+ ".auto-style12 {"
					+ "\tfont-size: xx-large;"
					+ "\tcolor: #053A74"
					+ "}"
					+ ".auto-style13 {" + "\tfont-size: xx-large;"
					+ "\tcolor: #702D08;" + "\t}"
					+ ".auto-style14 {"
					+ "\tfont-size: 50pt;" + "\t}"
					+ ".auto-style15 {\tcolor: #00FFFF;}" +

					".auto-style20 {" +

					"\tcolor: "
							+ ThemeHelper
									.getSplashScreenTextColor(SplashScreen.this)
							+ ";" + "\ttext-decoration: underline;"

							+ "}";

			String headCSSEnd = "</style>";

			String styleTag = "<style>" + css + "</style>";
			// The page background also comes from the theme, and the WebView itself is made
			// transparent after loading, so the splash follows the theme.
			String htmlBeforeBOOdy = "</head><body style=\"background-color: "
					+ ThemeHelper.getSplashBackgroundColor(this) + "\">";
			String contentBodyu = "    <table width=\"100%\" height=\"100%\">        <tr>            <td valign=\"center\" class=\"auto-style2\">               "
					+ " <h6 class=\"auto-style5\">"
					+ "\t\t\t\t<span class=\"auto-style14\">\t\t\t\t<span class=\"auto-style20\">\t\t\t\t<strong>\t\t\t\t"
					+ getString(R.string.app_name)
					+ "</strong></span></span><span class=\"auto-style15\"><span class=\"auto-style8\"></span></span><span class=\"auto-style9\"></strong></span></h6>"
					+

					"\t\t\t\t";
			String contentBodyImage = "            <img src=\"file:///android_asset/anim/splash.png\" height=\"320\" width=\"320\">            \t<br>"
					;
			String bodyCenterEnd = "\t        </td>        </tr>        ";

            String bodyCenterStart = "<tr>            <td valign=\"center\" class=\"auto-style2\">            \t";
			String contentGif = "\t\t\t<br class=\"auto-style5\"></span>"
					+ "&nbsp;<img src=\"file:///android_asset/anim/animation.gif\" width=\"224\" >            \t";
			String contentEnBody = "\t\t\t<br>            \t<br>            \t<br>            \t<br>"
					+ "\t\t\t\t<span class=\"auto-style20\"><strong>\n"
					+ "\t\t\t\t\t\t\t<em>v 4.22</em>\n"
					+ "\t\t\t\t\t\t\t</strong></span>\n"
					+ "</td>        </tr>    </table></body>";


			// The page is one table: the first row holds the app name and splash image, the second
			// the animated GIF and version label.
			html.append(htmlBeforeHead).append(headCSSStart)
					.append(TableCSS).append(headCSSEnd)
					.append(styleTag)
					.append(htmlBeforeBOOdy)
					.append(contentBodyu)
					.append(contentBodyImage)
					.append(bodyCenterEnd)
					.append(bodyCenterStart)
					.append(contentGif)
					.append(contentEnBody);

			wv.loadDataWithBaseURL("", html.toString(),
					"text/html", "utf-8", null);
			wv.setBackgroundColor(Color.TRANSPARENT);
			// A scale of 1 with overview mode and a wide viewport lets the WebView zoom the page
			// out to fit its width, so the fixed 320-pixel image scales with the screen.
			wv.setInitialScale(1);
			wv.getSettings().setLoadWithOverviewMode(true);
			wv.getSettings().setUseWideViewPort(true);

		} catch (Throwable t) {
            android.util.Log.e("SplashScreen", "WebView init failed", t);
        }
        // The suggestion rebuild runs on its own thread; this Handler, bound to the main looper,
        // carries control back, because starting activities and touching views must happen on the
        // main thread.
        ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());

		executor.execute(new Runnable() {
            @Override
            public void run() {
                Context mAppContext = getApplicationContext();

                long time = System.currentTimeMillis();
                try {
                    MySQLiteHelper db = new MySQLiteHelper(mAppContext);
                    SearchRecentSuggestions suggestions1 = null;
                    String[] secs = db.getSectionNames("IEA");
                    // Names are sorted as strings in descending order, so "9" ranks above "10";
                    // only the first 250 after sorting are saved, e.g. 300 sections keep the 250
                    // highest.
                    Arrays.sort(secs, Collections.reverseOrder());
                    suggestions1 = new SearchRecentSuggestions(SplashScreen.this, SuggestionProvider.AUTHORITY,
                            SuggestionProvider.MODE);
                    // Clearing first means the stored suggestions hold only this launch's section
                    // list instead of piling up across launches.
                    suggestions1.clearHistory();
                    int t = 0;
                    while (t < secs.length )  {
                        if (t == 250)
                            break;

                        suggestions1.saveRecentQuery(secs[t], null);
                        t++;
                    }

                } catch (Exception e) {
                }

                // Handler to move back to Main Thread for UI updates
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        String version = "2.x";
                        try {
                            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        Intent intent = new Intent(SplashScreen.this, MainActivity.class);

                        // Handle Demo Nodes
                        int[] demo = getDemoNodes();
                        // getDemoNodes reads the database here on the main thread; the array,
                        // possibly empty, is the only extra MainActivity receives.
                        intent.putExtra("DUMMY_NODES", demo);

                        startActivity(intent);
                        // Finishing removes the splash from the back stack, so Back from
                        // MainActivity does not return here.
                        finish();
                    }
                });
            }
        });
        // The thread ends once that work is done.
        executor.shutdown();
	}

    /**
     * Runs the same suggestion rebuild as the executor task in onCreate, then opens MainActivity
     * after a fixed delay.
     */
    public class InitTask extends AsyncTask<Context, Integer, String> {

		@Override
        public void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
        public String doInBackground(Context... context) {
			long time = System.currentTimeMillis();
			MySQLiteHelper db;
			try {
				db = new MySQLiteHelper(getApplicationContext());
				SearchRecentSuggestions suggestions = null;
				String[] secs = db.getSectionNames("IEA");
				Arrays.sort(secs, Collections.reverseOrder());
				suggestions = new SearchRecentSuggestions(
						SplashScreen.this,
						SuggestionProvider.AUTHORITY,
						SuggestionProvider.MODE);
				suggestions.clearHistory();

				int t=0;
				while (t<secs.length )  {
					if (t==250)
						break;

					suggestions.saveRecentQuery(secs[t],null);
					t++;
				}
				
			} catch (Exception e) {
			}
			// SUCCESS is returned even when the database work throws, so onPostExecute schedules
			// the launch in every case.
			return "SUCCESS";
		}

		@Override
        public void onPostExecute(String result) {
			super.onPostExecute(result);
			if (!result.equals("ERROR")) {
				try {
					// onPostExecute runs on the main thread, so this Handler is tied to the main
					// looper and the delayed launch runs there too.
					final Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
                        public void run() {

							String version = "1.x";
							try {
								PackageInfo pi = getPackageManager()
										.getPackageInfo(getPackageName(), 0);
								version = pi.versionName;
							} catch (PackageManager.NameNotFoundException e) {
								e.printStackTrace();
							}

							int[] demoNodes;

							Intent intent = new Intent(SplashScreen.this,
									MainActivity.class);
                            demoNodes = getDemoNodes();
                            intent.putExtra("DUMMY_NODES", demoNodes);


                            startActivity(intent);
                            finish();
						}
					}, 5000); // Wait for 5 seconds (5000 milliseconds)
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		@Override
        public void onPreExecute() {
			super.onPreExecute();

		}
	}
}
