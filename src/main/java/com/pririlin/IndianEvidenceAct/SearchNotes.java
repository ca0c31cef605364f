/*
 * Lists the personal notes that match a search query. onCreate reads the query from the launching
 * intent and loads matching notes into the static catlist. RefreshDB then calls initlist to copy
 * each note's number, title and text into three parallel static arrays, and shows "title. text"
 * rows through RemedySearchBase. Tapping a row opens ShowPersonalNote with that row's number and
 * title, which works because the arrays and the rows share one index. The action bar shows the
 * query as its title and the count of results as its subtitle.
 */
package com.pririlin.IndianEvidenceAct;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.snackbar.Snackbar;

public class SearchNotes extends AppCompatActivity {
	/**
	 * These arrays are rebuilt from catlist on each initlist call, and the row position in the
	 * list indexes them.
	 */
	static String[] noteTitles;
	ListView listView;
	/**
	 * Static, so it keeps the result of the last search beyond a single instance of this activity.
	 */
	static public  ArrayList<PersonalNote> catlist = new ArrayList<PersonalNote>();
	static String[] noteTexts;
	static int[] noteNos;
	ProgressBar spinner;

	public void RefreshDB() {
		// Must run before the loop below, which reads the arrays by catlist's index and would
		// otherwise overrun arrays sized for an earlier list.
		initlist();
		List<RemedyRowItem> rowItems = new ArrayList<RemedyRowItem>();
		for (int i = 0; i < catlist.size(); i++) {
			// A note titled "Witness" with text "Heard it" shows as "Witness. Heard it".
			RemedyRowItem item = new RemedyRowItem(noteTitles[i]+ ". " +noteTexts[i]);
			rowItems.add(item);
		}
		listView = (ListView) findViewById(R.id.RemedyList);

		// Apply Dynamic background in ListView
		listView.setBackgroundDrawable(ThemeHelper.getMainBackground(SearchNotes.this));

		RemedySearchBase adapter = new RemedySearchBase(this, rowItems);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				// The intent is built from MainActivity.con rather than this activity and is
				// started as a new task.
				Intent intentGroups = new Intent(MainActivity.con,ShowPersonalNote.class);
				intentGroups.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The number is narrowed to int in initlist and widened back to long for the SrNo
				// extra.
				intentGroups.putExtra("SrNo", (long) noteNos[position]);
				intentGroups.putExtra("SectionName", noteTitles[position]);
				SearchNotes.this.startActivity(intentGroups);
			}
		});
	}

	public void initlist() {
		noteTexts = new String[catlist.size()];
		noteTitles = new String[catlist.size()];
		noteNos = new int[catlist.size()];
		for (int i = 0; i < catlist.size(); i++) {
			noteNos[i] = (int) (catlist.get(i).getNoteNo());
			noteTitles[i] = catlist.get(i).getNoteTitle();
			noteTexts[i] = catlist.get(i).getNote();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		/////////// ---------------Theme Color Code Start Here--------------- ////////////////
		setTheme(ThemeHelper.getAppStyle(SearchNotes.this));
		/////////// ---------------Theme Color Code End Here--------------- ////////////////
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		// Hides the system status bar for this screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		spinner = (ProgressBar)findViewById(R.id.progressBar1); 
		spinner.setVisibility(View.VISIBLE);

		// Apply Dynamic background
		findViewById(R.id.linearlayout).setBackground(ThemeHelper.getMainBackground(SearchNotes.this));

		//Apply Dynamic Status Color at Top Layout
		Window window = this.getWindow();
		// Drawing system bar backgrounds must be enabled and translucent status cleared for
		// setStatusBarColor to take effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setStatusBarColor(ThemeHelper.getColorPrimaryColor(SearchNotes.this));

		////////////////////////////////
		//Apply Dynamic Color on Action Bar
		Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
		mActionBarToolbar.setBackground(ThemeHelper.getMainBackground(SearchNotes.this));
		setSupportActionBar(mActionBarToolbar);

		getSupportActionBar().show();
		getSupportActionBar().setHomeButtonEnabled(false);
		getSupportActionBar().setIcon(getResources().getDrawable(R.drawable.ic_rsearch));
		////////////////////////////////

		// get the intent
		Intent intent = getIntent();

		// extract query from intent
		String query = intent.getStringExtra(SearchManager.QUERY);

		// Database loading runs on the main thread inside onCreate, between showing and hiding the
		// spinner.
		try
		{
			// access the database
			MySQLiteHelper db = new MySQLiteHelper(this);
			// On failure catlist keeps its previous static value, which is empty on first launch.
			catlist = db.searchPersonalNote (query,"PersonalNote");
		}catch (Exception e)
		{
			// The screen is still built after a failure, from whatever catlist held before.
			View view = findViewById(R.id.linearlayout);
			Snackbar.make(view, R.string.Developer_working, Snackbar.LENGTH_LONG).show();
		}

		// Runs after the search so the rows reflect the new catlist.
		RefreshDB();

		spinner.setVisibility(View.GONE);

		// Apply Dynamic ActionBar Text Color
		getSupportActionBar().setTitle(Html.fromHtml("<font color=\"" + ThemeHelper.getTitleTextColor(SearchNotes.this) + "\">"+ "Search for "+"'"+  TextUtils.htmlEncode(String.valueOf(query)) + "'" + "</font>"));

		// Action bar subtitle
		getSupportActionBar().setSubtitle(Html.fromHtml("<font color=\"" + ThemeHelper.getTitleTextColor(SearchNotes.this) + "\">"+ "Total "+catlist.size()+" Records Found"+ "</font>"));

		// Apply Dynamic ActionBar background
		getSupportActionBar().setBackgroundDrawable(ThemeHelper.getMainBackground(SearchNotes.this));

		//This sets the shadow to 0 height and gets rid of that boring line under your action bar
		getSupportActionBar().setElevation(0F);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
