/*
 * Shows the saved personal notes one per page in a ViewPager and lets the user delete, edit or
 * share the note on screen. onCreate themes the window and toolbar and reads the starting page
 * index from the "SrNo" extra. It then calls RefreshViewPager, which loads the notes and their
 * matching act rows from MySQLiteHelper into static parallel arrays for the
 * viewpager_personal_Notes adapter. The menu actions all work on the note number (adapter key) of
 * the current page. The count field is shared between refresh and delete to decide when to leave
 * the screen, and onRestart rebuilds the activity on the same page.
 */
package com.pririlin.IndianEvidenceAct;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import androidx.viewpager.widget.PagerAdapter;

public class ShowPersonalNotesPager extends AppCompatActivity {
	/**
	 * Helper reference is created fresh for each database step and set back to null in the finally
	 * blocks.
	 */
	MySQLiteHelper db = null;
	ViewPager viewPager;
	PagerAdapter adapter;
	/**
	 * The static arrays are parallel and indexed by page position; every refresh rebuilds them
	 * together.
	 */
	static int[] key;
	static String[] Note;
	/**
	 * facts and itAct are paired by index, so itAct must hold at least as many rows as facts or
	 * the refresh loop throws IndexOutOfBoundsException.
	 */
	ArrayList<PersonalNote> facts = new ArrayList<PersonalNote>();
	ArrayList<incometaxact1961> itAct = new ArrayList<incometaxact1961>();
	static String[] ActId;
	static String[] SectionName;
	/**
	 * Page index to open; Bundle.getInt gives 0 when "SrNo" is absent, and it stays 0 when there
	 * are no extras at all.
	 */
	int lSrNo;
	static int[] noteIds;
	/**
	 * Holds 1-based positions, so srno[i] is i + 1.
	 */
	int[] srno;

	/**
	 * Note count reported by the database; each delete decrements it, and reaching zero closes the
	 * screen instead of refreshing.
	 */
	int count = 0;

	@Override
	@SuppressLint("LongLogTag")
	public void onCreate(Bundle savedInstanceState) {
		// The theme must be set before super.onCreate so the views inflated afterwards use it.
		setTheme(ThemeHelper.getAppStyle(this));
		super.onCreate(savedInstanceState);
		// Handle edge-to-edge display (Android 15+)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			int color = ThemeHelper.getColorPrimaryColor(this);
			// On Android 15 and later both the status and navigation bars get the primary color
			// through EdgeToEdge. Older versions color the status bar directly, and that only
			// takes effect once FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added and translucency is
			// cleared.
			EdgeToEdge.enable(this, SystemBarStyle.auto(color, color),
					SystemBarStyle.auto(color, color));
		} else {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(ThemeHelper.getColorPrimaryColor(this));
		}
		setContentView(R.layout.activity_show_personal_notes_pager);

		// Setup edge-to-edge layout
		View root = findViewById(R.id.linearlayout);
		View toolbarView = findViewById(R.id.toolbar);
		// Insets are applied only when the root layout exists.
		if (root != null) {
			InsetsHelper.applyEdgeToEdge(root, toolbarView, null);
		}

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setBackground(ThemeHelper.getMainBackground(this));
		
		setSupportActionBar(toolbar);
		// The toolbar is shown without icon or title, on the theme background and with no shadow.
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().show();
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setBackgroundDrawable(ThemeHelper.getMainBackground(this));
		getSupportActionBar().setElevation(0);

		LinearLayout ll = (LinearLayout)findViewById(R.id.linearlayout);
		ll.setBackground(ThemeHelper.getPersonalNoteBackground(this));

		TextView title = (TextView)findViewById(R.id.Title);
		title.setTextColor(ThemeHelper.getNotesHeadingTextColor(this));

		Bundle extras = getIntent().getExtras();
		if( extras != null )
		{
			// This is a page position rather than a note number; onRestart passes the current page
			// index under the same key.
			lSrNo = extras.getInt("SrNo");
			
		}
		viewPager = (ViewPager) findViewById(R.id.personalpager);

		// viewPager must be assigned before this call because RefreshViewPager sets the adapter on
		// it.
		RefreshViewPager();
	
		viewPager.setCurrentItem(lSrNo);

	}

	/**
	 * Builds the HTML page for a note.
	 *
	 * @param ChapterNo the ChapterNo
	 * @param chapter the chapter name
	 * @param section the section number
	 * @param description the section name
	 * @param note to include in the file.
	 * @return the HTML content of the page.
	 */
	public StringBuffer createHTMLfile(String ChapterNo, String chapter, String section, String description, String note )
	{
		// Timestamp of when the page was built, formatted as day/month/four-digit year with
		// 24-hour time.
		final Calendar calendar = Calendar.getInstance();
		final SimpleDateFormat systemDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		final String lSentDate = systemDate.format(calendar.getTime());

		String textColor = ThemeHelper.getWebViewTextColor(this);
		String bgColor = ThemeHelper.getWebViewBackgroundColor(this);

		StringBuffer htm = new StringBuffer();
		// In the Chapter cell, the number and name are joined with " -> " when both are present.
		// Only the non-empty one is shown when just one is set, and a single space is shown when
		// both are empty.
		htm.append("<html><head>" +
				"<meta content='en-us' http-equiv=\"Content-Language\" />" +
				"<meta content=\"text/html; charset=utf-8\" http-equiv=\"Content-Type\"/>" +
				"<title>" + getResources().getString(R.string.app_name) + "</title>" + "<style type=\"text/css\">" +
				".auto-style4 {text-align: left;font-size: large;margin-left: 0px;}" +
				".auto-style8 {text-decoration: underline;font-family: \"Bookman Old Style\";color: #000080; }" +
				".auto-style9 {font-family: \"Bookman Old Style\";}" +
				".auto-style10 {font-family: \"Bookman Old Style\", \"color: #000080\"; " +
				"background-color:#C0C0C0; text-align: center; }" +
				".auto-style12{font-family: \"Bookman Old Style\";color: #000080;}" +
				"#wrapper1 {width:100%;display:table;}" +
				"#wrapper {width:100%;display:table;}" +
				"#header1 {color: #E6F0F1;display:table;background-color:#70F2F8;width:100%;" +
				"text-align:center;height:50px;font-size: 105%;font-weight: bold;}" +
				"#header2 {background-color:#C0C0C0;display:table;width:100%;" +
				"height:50px;text-align:center;color: #FFFFFF;font-size: 75%;font-weight: bold;} " +
				".auto-style13 { background-color: #C0C0C0; } " +
				".auto-style15 { color: #000000; font-family: \"Segoe UI\", Tahoma, Geneva, Verdana, sans-serif; } " +
				".auto-style16 { font-family: \"Segoe UI\", Tahoma, Geneva, Verdana, sans-serif; } " +
				".auto-style17 { font-family: \"Bookman Old Style\"; color: black; } " +
				"</style></head>" +
				"<body style=\"color: " + textColor + "; background-color: " + bgColor + "\">" +
				"<div id=\"wrapper1\">" +
				"<div id=\"wrapper\">" +
				"<div id=\"header1\"> <p class=\"auto-style15\"><span class=\"auto-style2\" " +
				"style=\"font-size:xx-large\" >" + getResources().getString(R.string.app_name) + "</p> </div> " +
				"<div id=\"header2\"><p style=\"font-size:x-large\">&nbsp;<span " +
				"class=\"auto-style15\">Note</span> </p> </div> </div>" +
				"</div>" +
				"</div>" +
				"</div>" +
				"</div>" +
				"<p class='auto-style4' style='height: 16px; width: 100%'> " +
				"<span style='width: 50%; ' class=\"auto-style12\">Note sent on</span>" +
				"<span style='width: 50%; ' class=\"auto-style17\"> " +
				": &nbsp;" + lSentDate + "</span><strong><br class=\"auto-style17\">" +
				"<span class='auto-style8' style='width: 50%;'>Note Information" +
				"</span><span class='auto-style9'></span></strong>" +
				"<span class='auto-style9'>&nbsp;&nbsp;&nbsp;&nbsp;</span></p><br>" +
				"<table style=\"width: 100%; height: 208px\"><table style='width: 100%;'>" +
				"<tr><td class='auto-style12' style='width:5%'>Country</td><td style='width:1%'>:</td>" +
				"<td class='auto-style9' style='width: 45%'> </td></tr>" +
				"<tr><td class='auto-style12' style='width:5%'>Act Name</td><td style='width:1%'>:</td>" +
				"<td class='auto-style9' style='width: 45%'> " + getString(R.string.app_name) + "</td></tr>" +
				"<tr><td class='auto-style12' style='width:5%'>Chapter</td><td style='width:1%'>:</td>" +
				"<td class='auto-style9' style='width: 45%'> " + ((!TextUtils.isEmpty(ChapterNo) && !TextUtils.isEmpty(chapter))? ChapterNo + " -> " + chapter: (TextUtils.isEmpty(ChapterNo) && !TextUtils.isEmpty(chapter))? chapter: (!TextUtils.isEmpty(ChapterNo) && TextUtils.isEmpty(chapter))? ChapterNo: " ") + "</td></tr>" +
				"<tr><td class='auto-style12' style='width:5%'>Section No</td><td style='width:1%'>:</td>" +
				"<td class='auto-style9' style='width: 45%'> " + section + "</td></tr>" +
				"<tr><td class='auto-style12' style='width: 5%'>Section Name</td><td style='width:1%'>:</td>" +
				"<td class='auto-style9' style='width: 45%'>" + description + "</td></tr>" +
				"<tr><td class='auto-style12' style='width: 5%'>Note</td><td style='width:1%'>:</td>" +
				"<td class='auto-style9' style='width: 45%'>" + note + "</td></tr>" +
				"</table><p class=\"auto-style10\" style=\"height: 31px\">" +
				"<i><span class=\"auto-style16\"><em><strong>Powered By : " +
				"Example Softworks Pvt.Ltd</strong></em></span>" +
				"<span class=\"auto-style13\">.</span></i></p>" +
				"</body>" +
				"</html>");

		// Returned as a StringBuffer so the caller can pass it straight to the file writer.
		return htm;
	}

	public void RefreshViewPager()
	{
		try {
			// Exceptions are swallowed, so a failed load leaves facts, itAct and count with their
			// previous values.
			db = new MySQLiteHelper(this);
			facts = db.getAllPersonalNote("PersonalNote");
			itAct = db.getFactsDataBasedOnNotes("IEA", "PersonalNote");
			count = (int) db.getPersonalNotesCount("PersonalNote");
		} catch (Exception e) {

		} finally {
			if (db != null) {
				db = null;
			}
		}
		// Every array is sized from facts, so the five arrays always have the same length.
		key = new int[facts.size()];
		srno = new int[facts.size()];
		ActId = new String[facts.size()];
		SectionName = new String[facts.size()];
		Note = new String[facts.size()];
		for(int i = 0;i<facts.size();i++){
			srno[i] = i + 1;
			// The note number becomes the adapter key, narrowed to int, and later identifies the
			// note to delete, edit or share.
			key[i] = (int) facts.get(i).getNoteNo();
			Note[i] = facts.get(i).getNote();
			ActId[i] = itAct.get(i).getActId();
			SectionName[i] = itAct.get(i).getSectionName();
		}
		// The adapter receives the arrays themselves, rebuilt here on each refresh.
		adapter = new viewpager_personal_Notes(ShowPersonalNotesPager.this, key, ActId, Note, SectionName);

		viewPager.setAdapter(adapter);

		// All callbacks are empty, so page changes trigger nothing in this activity.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// With no pages, onBackPressed leaves the screen. Otherwise ViewPager clamps lSrNo into
		// range, so after deleting the last page it lands on the new last page.
		if (adapter.getCount() > 0) {
			viewPager.setCurrentItem(lSrNo);

		} else {

			onBackPressed();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.show_personal_notes_pager, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	/*
     * Click on options menu items
     *
     * @param item the item
     * @return the boolean
     */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// This local shadows the field: it is the note number (adapter key) of the visible page,
		// not a page index, and all three actions below use it.
		int lSrNo = ((viewpager_personal_Notes) adapter).getKey(viewPager.getCurrentItem());
		if(item.getItemId() == R.id.DeletePersonalNote)
		{
			// The dialog is not cancelable, so only Yes or No dismisses it.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">" + getResources().getString(R.string.app_name)+ "</font>"));
			builder.setMessage(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupTextColor(this) + "\">Do you really want to delete this Note ?</font>"))
			       .setCancelable(false)
			       .setPositiveButton(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">Yes</font>"), new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
							try {
								// Runs only when Yes is tapped, deleting by note number.
								db = new MySQLiteHelper(getApplicationContext());
								db.DeletePersonalNote(lSrNo, "PersonalNote");
								// The pre-decrement is compared to zero. With count 2, the first
								// delete gives 1 and refreshes the pager; the next gives 0 and
								// finishes with a toast.
								if(--count == 0)
								{
									Toast.makeText(getApplicationContext(), "All Personal Notes are Deleted",Toast.LENGTH_LONG).show();
									finish();
								}
								else{
									RefreshViewPager();
								}

							} catch (Exception e) {
							} finally {
								if (db != null) {
									db = null;
								}
							}
			           }
			       })
			       .setNegativeButton(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">No</font>"), new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			                // No just closes the dialog.
			                dialog.cancel();
			           }
			       });
			AlertDialog alert = builder.create();
			alert.show();
		}
		else if(item.getItemId() == R.id.EditPErsonalNotesa){
			ArrayList<incometaxact1961> itAct = new ArrayList<incometaxact1961>();
			incometaxact1961 cAct = new incometaxact1961();
			try {
				db = new MySQLiteHelper(this);
				// If the lookup throws, cAct stays a blank incometaxact1961, and the extras below
				// come from that blank object.
				cAct = db.getSingleCompaniesAct2013(lSrNo, "IEA");
			} catch (Exception e) {

			} finally {
				if (db != null) {
					db = null;
				}
			}
			// ShowPersonalNote opens with the act row's srNo, ActId and SectionName rather than
			// the note number.
			Intent in = new Intent(this, ShowPersonalNote.class);
			in.putExtra("SrNo", cAct.getsrNo());
			in.putExtra("ActId", cAct.getActId());
			in.putExtra("SectionName", cAct.getSectionName());
			startActivity(in);

		}
		else if (item.getItemId() == R.id.SharePersonalNote) {
			ArrayList<PersonalNote> personalNote = new ArrayList<PersonalNote>();
			incometaxact1961 cAct = new incometaxact1961();
			try {
				db = new MySQLiteHelper(this);
				cAct = db.getSingleCompaniesAct2013(lSrNo, "IEA");
				// Only the first returned note is used when the page is built, so this list must
				// not be empty.
				personalNote = db.getPersonalNote(lSrNo, "PersonalNote");
			} catch (Exception e) {

			} finally {
				if (db != null) {
					db = null;
				}
			}
			String fsectionName = "";
			// The section name is cut to 25 characters for the file name; a 40-character name
			// keeps its first 25.
			if ((cAct.getSectionName()).length() > 25) {
				fsectionName = (cAct.getSectionName()).substring(0, 25);
			} else {
				fsectionName = cAct.getSectionName();
			}
			WebSupport webSupport = new WebSupport();
			// The act row supplies the chapter and section fields, with ActId shown as the section
			// number.
			StringBuffer note = createHTMLfile( cAct.getChapterNo(), cAct.getChapterName(), cAct.getActId(), cAct.getSectionName(), personalNote.get(0).getNote());
			// This name must match the path in the content URI built below, or the shared stream
			// points to no file.
			String savedFileName = getResources().getString(R.string.app_name) + " -  Notes - " + fsectionName + ".html";
			// The HTML is handed to WebSupport under savedFileName before the share intent is
			// built.
			webSupport.createJsonFile(getBaseContext(), savedFileName, note);
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			
			shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			/*
			 * The Intent.EXTRA_SUBJECT field is used to supply a subject when sharing to email clients, it is not required, but will make the email look better.
			 */
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " -  Notes ");
			/*
			 * The Intent.EXTRA_TEXT field is used for the text itself.
			 */
			shareIntent.putExtra(Intent.EXTRA_TEXT, "\nCreated using " + getResources().getString(R.string.app_name) + " 4.22\n Powered by Example Softworks");
			// The read grant lets the receiving app open the content URI given as EXTRA_STREAM.
			shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.pririlin.IndianEvidenceAct/"+ getResources().getString(R.string.app_name) + " -  Notes - " + fsectionName+".html" ));
			// The chooser lets the user pick the target app each time.
			startActivity(Intent.createChooser(shareIntent, "Share Note!"));
		}

	// True is returned for every item, including ones not handled above.
	return true; 
	}

	@Override
	public void onRestart()
	{
		// Finishing and starting a new instance reloads the notes, for example after editing, and
		// reopens on the current page index.
		super.onRestart();
		finish();   							// close this activity
		final Intent intent = new Intent(this, ShowPersonalNotesPager.class);
		intent.putExtra("SrNo", viewPager.getCurrentItem());
		startActivity(intent);
	}


}
