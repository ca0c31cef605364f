/*
 * onCreate reads the query from the intent and runs the search on the calling thread through
 * MySQLiteHelper against TABLE_COMPANIES_ACT_2013. It then builds the list through RefreshDB and
 * sets a themed title and result count. catlist is the data for the rows and also for the click
 * handler. Each row position must therefore match its index in catlist.
 */
package com.pririlin.IndianEvidenceAct;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.snackbar.Snackbar;

/**
 * Lists the sections that match the query MainActivity passes as "query"; a row opens the
 * section in ShowCompaniesAct as a search result.
 */
public class SearchAct extends AppCompatActivity {
	/**
	 * Starts empty, so if the search throws, the list shows no rows and the count reads 0.
	 */
	ArrayList<incometaxact1961> catlist = new ArrayList<incometaxact1961>();
	String query;

	/**
	 * Builds one label per result as actId followed by a dot and the section name. For example, id
	 * 3 with name "Relevancy" gives "3. Relevancy".
	 */
	public void RefreshDB() {
		List<RemedyRowItem> rowItems = new ArrayList<RemedyRowItem>();
		for (int i = 0; i < catlist.size(); i++) {
			rowItems.add(new RemedyRowItem(catlist.get(i).getActId() + ". " + catlist.get(i).getSectionName()));
		}
		ListView listView = (ListView) findViewById(R.id.RemedyList);
		listView.setBackground(ThemeHelper.getMainBackground(SearchAct.this));
		listView.setAdapter(new RemedySearchBase(this, rowItems));

		// position indexes catlist directly, which holds because the rows were built from it in
		// the same order.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(SearchAct.this, ShowCompaniesAct.class);
				// Passed as the string "true", not a boolean extra.
				intent.putExtra("CalledFromSearch", "true");
				// The chosen section is identified by its srNo, sent as a string.
				intent.putExtra("SessionID", String.valueOf(catlist.get(position).getsrNo()));
				// The original query goes along so the section screen gets it as "search_query".
				intent.putExtra("search_query", query);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate and setContentView so the inflated views use it.
		setTheme(ThemeHelper.getAppStyle(SearchAct.this));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);

		ProgressBar spinner = (ProgressBar) findViewById(R.id.progressBar1);
		spinner.setVisibility(View.VISIBLE);
		findViewById(R.id.linearlayout).setBackground(ThemeHelper.getMainBackground(SearchAct.this));
		getWindow().setStatusBarColor(ThemeHelper.getColorPrimaryColor(SearchAct.this));

		Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
		mActionBarToolbar.setBackground(ThemeHelper.getMainBackground(SearchAct.this));
		setSupportActionBar(mActionBarToolbar);
		// getSupportActionBar is non-null from here on because the toolbar was just installed as
		// the action bar.
		getSupportActionBar().setIcon(getResources().getDrawable(R.drawable.ic_rsearch));

		// The query comes from the "query" extra that started this activity.
		query = getIntent().getStringExtra("query");
		try {
			MySQLiteHelper db = new MySQLiteHelper(this);
			catlist = db.searchCompaniesAct2013(query, MySQLiteHelper.TABLE_COMPANIES_ACT_2013);
		} catch (Exception e) {
			Snackbar.make(findViewById(R.id.linearlayout), R.string.Developer_working, Snackbar.LENGTH_LONG).show();
		}
		// Runs after the search, so the list reflects its results, or no rows on failure.
		RefreshDB();
		spinner.setVisibility(View.GONE);

		// The text is wrapped in a font tag so Html.fromHtml colors it with the theme's title
		// color.
		getSupportActionBar().setTitle(Html.fromHtml("<font color=\"" + ThemeHelper.getTitleTextColor(SearchAct.this) + "\">" + "Search for " + "'" + query + "'" + "</font>"));
		// The count comes from catlist, so 5 results read "Total 5 Records Found".
		getSupportActionBar().setSubtitle(Html.fromHtml("<font color=\"" + ThemeHelper.getTitleTextColor(SearchAct.this) + "\">" + "Total " + catlist.size() + " Records Found" + "</font>"));
		getSupportActionBar().setBackgroundDrawable(ThemeHelper.getMainBackground(SearchAct.this));
		// Zero elevation removes the shadow under the toolbar.
		getSupportActionBar().setElevation(0F);
	}
}
