/*
 * Shows the about page from the app's assets in a WebView, recolored to the current theme. Close
 * returns to MainActivity and passes along node numbers read from the database. getUIMap takes the
 * map string of the first andrUIMap record, strips whitespace and splits it on commas into ints.
 * The back button is swallowed, so Close is the way out of this screen. onDestroy destroys the
 * WebView and clears the references it holds.
 */
package com.pririlin.IndianEvidenceAct;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import com.google.android.material.snackbar.Snackbar;

public class ShowAuthorDetails extends AppCompatActivity {
	
	ArrayList<String> name = new ArrayList<String>();
	private Button close;
	static int swipe = 0;
	WebView mWebView;
	/**
	 * Example: a map of "3, 5,\n x,7" becomes "3,5,x,7" and then [3, 5, 0, 7], because an entry
	 * that fails to parse leaves its slot at 0. An empty map string gives a single 0.
	 */
	private int[] getUIMap() {
		ArrayList<UIMap> UIMAP = new ArrayList<UIMap>();
		try {
			// access the database
			MySQLiteHelper db = new MySQLiteHelper(this);
			// If the query fails, UIMAP stays empty and no nodes are returned.
			UIMAP = db.getAllUIMAP("andrUIMap");
		} catch (Exception e) {
		}
		// With no record the caller gets an empty array, never null.
		if (UIMAP.isEmpty()) {
			return new int[0];
		}
		String Mystr = UIMAP.get(0).getMAP().replaceAll(" ", "");
		// This pass removes the remaining whitespace, tabs and line breaks included, between the
		// comma-separated numbers.
		Mystr = Mystr.replaceAll("\\s+", "");
		Mystr = Mystr.replaceAll("\\r|\\n", "");
		String[] Navmap = Mystr.split(",");
		int[] Nodemap = new int[Navmap.length];

		for (int i = 0; i < Navmap.length; i++)
		{
			try 
			{
				Nodemap[i] =  Integer.parseInt(Navmap[i]);
			}
			catch (NumberFormatException nfe)
			{
			};
		}
		return Nodemap;
	}
	public int[] getDemoNodes() {
		return getUIMap();
	}

	/**
	 * The empty body swallows the back press, so the activity leaves only through the Close
	 * button.
	 */
	@Override
	public void onBackPressed()
	{

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		/////////// ---------------Theme Color Code Start Here--------------- ////////////////
		setTheme(ThemeHelper.getAppStyle(ShowAuthorDetails.this));
		/////////// ---------------Theme Color Code End Here--------------- ////////////////
		super.onCreate(savedInstanceState);
		try {
			// On API 35 and later, edge-to-edge styles color both system bars. Older versions
			// color only the status bar, through window flags.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {


				// Status and navigation bar colors through edge-to-edge styles
				int colorPrimary = ThemeHelper.getColorPrimaryColor(ShowAuthorDetails.this);
				EdgeToEdge.enable(this, SystemBarStyle.auto(colorPrimary, colorPrimary), SystemBarStyle.auto(colorPrimary, colorPrimary));

			} else {

				//Apply Dynamic Status Color at Top Layout
				Window window = this.getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.setStatusBarColor(ThemeHelper.getColorPrimaryColor(ShowAuthorDetails.this));
			}

			// The window flags are set before setContentView.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.activity_show_author_details);

			// Apply edge-to-edge insets
			View MasterLayout = findViewById(R.id.linearlayout);
			if (MasterLayout != null) {
				InsetsHelper.applyEdgeToEdge(MasterLayout, null, null);
			}

			// Apply Dynamic background
			findViewById(R.id.linearlayout).setBackground(ThemeHelper.getMainBackground(ShowAuthorDetails.this));
			mWebView = (WebView) findViewById(R.id.help_webview);

			// load the about page from assets
			AssetManager assets = this.getAssets();

			try {
				InputStream input = assets.open("aboutapp.html");

				// The buffer is sized from available() and filled by a single read call.
				int size = input.available();
				byte[] buffer = new byte[size];
				input.read(buffer);
				input.close();

				// byte buffer into a string
				String text = new String(buffer);
				// The three replacements swap fixed colors in the page's markup for theme colors.
				// Each only takes effect where the asset contains that exact text, and replaceAll
				// treats it as a regex with no special characters here.
				text = text.replaceAll("color: #0000FF", "color: "+ThemeHelper.getShowAuthorWebPageHeaderTextColor(ShowAuthorDetails.this));
				text = text.replaceAll("color: #000000;text-align: justify;", "color: "+ThemeHelper.getShowAuthorWebPageTextColor(ShowAuthorDetails.this) + ";text-align: justify;");
				text = text.replaceAll("<body style=\"background-color: #FFFFFF\">", "<body style=\"background-color: "+ThemeHelper.getShowAuthorWebPageBackgroundColor(ShowAuthorDetails.this) + "\">");
				// With the android_asset base URL, relative links and images in the page resolve
				// to other assets.
				mWebView.loadDataWithBaseURL("file:///android_asset/", text, "text/html", "utf-8", null);

			} catch (IOException e) {
				e.printStackTrace();
			}

			// A transparent WebView lets the themed background behind it show through the page.
			mWebView.setBackgroundColor(Color.TRANSPARENT);
			mWebView.getSettings().setJavaScriptEnabled(true);
			mWebView.getSettings().setBuiltInZoomControls(true);
			mWebView.getSettings().setDisplayZoomControls(false);
			mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
			mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

			close = (Button) findViewById(R.id.close);
			// Apply Dynamic Web Button Background
			close.setBackground(ThemeHelper.getButtonShowAuthorBackground(ShowAuthorDetails.this));

			// Apply Dynamic Web Button Text Color
			close.setTextColor(ThemeHelper.getButtonShowAuthorTextColor(ShowAuthorDetails.this));
			close.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					Toast.makeText(ShowAuthorDetails.this, R.string.load_data,Toast.LENGTH_LONG).show();
					Intent backintent = new Intent (ShowAuthorDetails.this,MainActivity.class);
					// The node array is rebuilt from the database on each click and passed under
					// DUMMY_NODES.
					backintent.putExtra("DUMMY_NODES", getDemoNodes());
					startActivity(backintent);
					finish();
				}
			});
		} catch (Exception e) {
			// Any exception during setup lands here, leaving the screen partly built, and a
			// snackbar is shown on Master_Layout instead.
			View view = findViewById(R.id.Master_Layout);
			Snackbar.make(view, R.string.Developer_working, Snackbar.LENGTH_LONG).show();
		}
	}
	 @Override
	public void onDestroy()
	{
		super.onDestroy();
		
		if (close != null)
		{
			close = null;
		}
		if (name != null)
		{
			name = null;
		}
		if (mWebView != null)
		{
			// The WebView is destroyed and its reference cleared after super.onDestroy, so it is
			// no longer referenced once the activity is gone.
			mWebView.destroyDrawingCache();
			mWebView.destroy();
			mWebView = null;
		}
	}
}
