/*
 * Lists every stored personal note as a row with a serial number, chapter and section. It reads
 * all notes and their matching section data from the database in onCreate; an empty result shows a
 * toast and closes the screen. Tapping a row opens ShowPersonalNotesPager with the row position.
 * Search intents received at start or through onNewIntent are forwarded to SearchNotes. onRestart
 * relaunches the activity, so the list is reloaded whenever the user comes back to it.
 */
package com.pririlin.IndianEvidenceAct;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class ShowPersonalNotesList  extends AppCompatActivity {
    MySQLiteHelper db = null;
    ArrayList<PersonalNote> facts = new ArrayList<PersonalNote>();
    ListView listView;
    /**
     * The static arrays are rebuilt in each onCreate and hold the row data of the most recent
     * load.
     */
    static String[] Chapter;
    static String[] SectionName;

    int[] srno;
    static  int[] key;

    static  int[] noteIds;

    ArrayList<incometaxact1961> itAct= new ArrayList<incometaxact1961>() ;

    /**
     * Only ACTION_SEARCH intents are handled. The query string is forwarded to SearchNotes, and
     * this screen's content view is disabled while that activity runs.
     */
    private void handleIntent(Intent intent) {
        final String action = intent.getAction();
        if (Intent.ACTION_SEARCH.equals(action)) {

            final Intent queryIntent = new Intent(this, SearchNotes.class);
            final View decor = this.getWindow().getDecorView();
            {
                decor.findViewById(android.R.id.content).setEnabled(false);
            }
            queryIntent.putExtra(SearchManager.QUERY,
                    intent.getStringExtra(SearchManager.QUERY));
            startActivityForResult(queryIntent, 0);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeHelper.getAppStyle(this));
        super.onCreate(savedInstanceState);
        
        // Set status bar color for Android 15+ (API 35)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            int statusBarColor = ThemeHelper.getColorPrimaryColor(this);
            
            EdgeToEdge.enable(this, SystemBarStyle.auto(statusBarColor, statusBarColor),  /* status bar */SystemBarStyle.auto(statusBarColor, statusBarColor)  /* navigation bar */);
        } else {
            // Legacy approach for Android 14 and below
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ThemeHelper.getColorPrimaryColor(this));
        }
        
        setContentView(R.layout.activity_show_personal_notes_list);
        
        // Apply window insets for edge-to-edge display
        View rootView = findViewById(R.id.linearlayout);
        View appBarView = findViewById(R.id.toolbar);
        if (rootView != null) {
            InsetsHelper.applyEdgeToEdge(rootView, appBarView, null);
        }
        
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Apply separate mainBackground styles for AppBar
        toolbar.setBackground(ThemeHelper.getMainBackground(this));
        setSupportActionBar(toolbar);
        ActionBar actionBar =getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Apply consistent theming
        getSupportActionBar().setBackgroundDrawable(ThemeHelper.getMainBackground(this));
        // Set elevation to 0
        getSupportActionBar().setElevation(0);

        LinearLayout rootLayout = (LinearLayout) findViewById(R.id .linearlayout);
        // Apply consistent theming
        rootLayout.setBackground(ThemeHelper.getPersonalNoteBackground(this));
        // Apply notesHeadingTextColor and notesSubHeadingTextColor styles
        ((TextView)findViewById(R.id.Title)).setTextColor(ThemeHelper.getNotesHeadingTextColor(this));
        ((TextView)findViewById(R.id.PatientSrNo)).setTextColor(ThemeHelper.getNotesSubHeadingTextColor(this));
        ((TextView)findViewById(R.id.PatientName)).setTextColor(ThemeHelper.getNotesSubHeadingTextColor(this));
        ((TextView)findViewById(R.id.dov)).setTextColor(ThemeHelper.getNotesSubHeadingTextColor(this));
        // Get the intent, verify the action and get the query
        Intent expectedIntent = getIntent();
        handleIntent(expectedIntent);

        // On any failure the exception is ignored and facts keeps its current list; an empty list
        // then leads to the "No Record Found" branch.
        try {
            db = new MySQLiteHelper(this);
            facts = db.getAllPersonalNote("PersonalNote");
            itAct=db.getFactsDataBasedOnNotes("IEA","PersonalNote");
        }
        catch(Exception e) {

        } finally {
            if (db != null) {
                db = null;
            }
        }
        // Facts and itAct are read with the same index, so itAct needs an entry for each note, in
        // the same order.
        key=new int[facts.size()];
        srno=new int[facts.size()];
        Chapter=new String[facts.size()];
        SectionName=new String[facts.size()];
        for(int i=0;i<facts.size();i++)
        {
            // Serial numbers start at 1, so the first row shows 1.
            srno[i]=i+1;
            key[i]=(int)facts.get(i).getNoteNo();
            Chapter[i]=itAct.get(i).getChapterName();
            SectionName[i]=itAct.get(i).getSectionName();

        }

        // With no notes, a toast is shown and the activity finishes without setting up the list.
        if(Chapter.length>0){
            ArrayList<PersonalNoteRowItem> rows = new ArrayList<PersonalNoteRowItem>();
            for (int i = 0; i < Chapter.length; i++) {
                PersonalNoteRowItem row = new PersonalNoteRowItem( srno[i], Chapter[i], SectionName[i]);
                rows.add(row);

            }
            listView = (ListView) findViewById(R.id.personalNoteList);
            Adapter_PersonalNotes myAdapter = new Adapter_PersonalNotes(this, rows);
            listView.setAdapter(myAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
                {
                    

                    Intent intent = new Intent(ShowPersonalNotesList.this, ShowPersonalNotesPager.class);

                    // Passes the 0-based position, not the note key. For example, tapping the
                    // third row sends 2.
                    intent.putExtra("SrNo",position);
                   
                    startActivity(intent);

                }

            });
        }
        else{
            Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return this new intent instead of the original
        // one.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean currentSelection = true;

        // Returns true for the search and home items and false for other items, leaving those to
        // default handling.
        if (item.getItemId() == R.id.ic_notepad_search) {

            invalidateOptionsMenu();
            onSearchRequested();
        } else if (item.getItemId() == R.id.ic_home) {
            finish();
        } else {
            currentSelection = false;
        }

        return currentSelection;
    }

    @Override
    public void onRestart() {
        // Finishing and restarting this activity rebuilds the list, so notes changed elsewhere
        // appear when the user returns.
        super.onRestart();
        finish();
        Intent intent = new Intent(this, ShowPersonalNotesList.class);
        this.startActivity(intent);
    }

    @Override
    public boolean onSearchRequested() {
        Bundle appData = new Bundle();
        // appData is passed along with the search request and holds one fixed string under
        // "extra".
        appData.putString("extra", "exttra info");
        startSearch(null, false, appData, false);
        return true;
    } //in this case, global search is disabled.

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.show_personal_notes_list, menu);
        return true;
    }

}
