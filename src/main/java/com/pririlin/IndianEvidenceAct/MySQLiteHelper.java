/*
 * Wraps a prepackaged SQLite database supplied through SQLiteAssetHelper and gives read, search,
 * insert, update and delete calls for its tables: IEA, PersonalNote, License, UICase, ActMap,
 * UIFancyAdapter and UIMap. Most public methods follow the same cycle: they open a handle with
 * getWritableDatabase or getReadableDatabase, store it in the static sqliteDatabase field, run
 * their SQL, and close the handle before returning, so no connection is held between calls. Text
 * columns of IEA, UIMap, UIFancyAdapter and UICase are stored enciphered. The private cursorTo...
 * mappers pass them through SimpleCrypto.decrypt with Constants.getInAppPass(), while
 * PersonalNote, ActMap and License values are read as stored. Most statements are built by
 * concatenation, with single quotes doubled in text values; the personal-note insert, update and
 * search bind their values as parameters instead.
 */
package com.pririlin.IndianEvidenceAct;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * SQLiteAssetHelper provides the database file named by DATABASE_NAME from the app's assets, and
 * the constructor passes a null cursor factory. SQL upgrades are handled by the onUpgrade override
 * below.
 */
public class MySQLiteHelper extends SQLiteAssetHelper {



    private static final String DATABASE_NAME = "IEA";
    /**
     * Raising this number makes the helper call onUpgrade on devices whose installed database
     * carries a lower version.
     */
    private static final int DATABASE_VERSION = 7;

    /**
     * Column names of the IEA table. The full-row queries select them in the order SrNo,
     * ChapterNo, ChapterName, SectionName, Description, IsFav, ActId, and cursorToCompaniesAct2013
     * reads them by those positions 0 to 6, so the select lists and the mapper must change
     * together.
     */
    public static final String TABLE_COMPANIES_ACT_2013 = "IEA";
    public static final String COLUMN_TABLE_COMPANIES_ACT_2013_SRNO = "SrNo";
    public static final String COLUMN_TABLE_COMPANIES_ACT_2013_ISFAV = "IsFav";
    public static final String COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNO = "ChapterNo";
    public static final String COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNAME = "ChapterName";
    public static final String COLUMN_TABLE_COMPANIES_ACT_2013_SECTIONAME = "SectionName";
    public static final String COLUMN_TABLE_COMPANIES_ACT_2013_DESCRIPTION = "Description";
    public static final String COLUMN_TABLE_COMPANIES_ACT_2013_ACTID = "ActId";


    /**
     * PersonalNote columns. InsertPersonalNote inserts by position, so the table must declare them
     * in the order NoteNo, NoteTitle, Note, Ndate.
     */
    public static final String TABLE_PERSONAL_NOTE = "PersonalNote";
    public static final String COLUMN_TABLE_PERSONAL_NOTE_NOTE_NO = "NoteNo";
    public static final String COLUMN_TABLE_PERSONAL_NOTE_NOTE_TITLE = "NoteTitle";
    public static final String COLUMN_TABLE_PERSONAL_NOTE_NDATE = "Ndate";
    public static final String COLUMN_TABLE_PERSONAL_NOTE_NOTE = "Note";


    /**
     * The License table is read and written only through this one column. updateIsLicense writes
     * it on every row, and getIsLicense keeps the value from the last row read.
     */
    public static final String TABLE_LICENSE = "License";
    public static final String COLUMN_TABLE_LICENSE_ISNOTESLICENSE = "IsNotesLicense";


    /**
     * UICase rows pair a numeric SrNo with an enciphered description, and updateUICase matches
     * rows by SrNo.
     */
    public static final String TABLE_UICASE = "UICase";
    public static final String COLUMN_UICASE_SRNO = "SrNo";
    public static final String COLUMN_UICASE_CASEDESC = "CaseDescription";


    /**
     * ActMap links a CaseID to a SectionID. geNextSrNo and gePreviousSrNo walk these rows in
     * CaseID order.
     */
    public static final String TABLE_ACTMAP = "ActMap";
    public static final String COLUMN_ACTMAP_CASEID = "CaseID";
    public static final String COLUMN_ACTMAP_SECTIONID = "SectionID";



    /**
     * UIFancyAdapter rows are keyed by Level, and updateUIFancyAdapter matches rows on that
     * column.
     */
    public static final String TABLE_UIFANCYADAPTER = "UIFancyAdapter";
    public static final String COLUMN_UIFANCYADAPTER_LEVEL = "Level";
    public static final String COLUMN_UIFANCYADAPTER_LEVELIDS = "LevelIDs";



    /**
     * UIMap rows hold an enciphered MAP string keyed by SrNo. InsertUIMap writes MAP before SrNo,
     * so the table must declare the columns in that order.
     */
    public static final String TABLE_UIMAP = "UIMap";
    public static final String COLUMN_UIMAP_MAP = "MAP";
    public static final String COLUMN_UIMAP_SRNO = "SrNo";



    /**
     * Kept only so that onUpgrade can reach the asset manager.
     */
    private Context mCtx = null;
    /**
     * Static, so every instance shares it. Each method reassigns it on entry and closes it on
     * exit, and a value left from an earlier call is never reused.
     */
    private static SQLiteDatabase sqliteDatabase;

    public MySQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.mCtx = context;
    }

    /**
     * Runs every line of the asset file databases/database_upgrade.txt as one SQL statement,
     * whatever oldVersion and newVersion are, so each line must hold one complete statement. An
     * IOException while opening or reading stops the loop and is swallowed, which leaves the
     * statements already executed in place.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion,
                          int newVersion) {
        BufferedReader reader = null;
        try {
            // Get the asset manager
            AssetManager assetManager = this.mCtx.getAssets();
            // Read sql statements from file and insert the same in database
            reader = new BufferedReader(new InputStreamReader(
                    assetManager
                            .open("databases/database_upgrade.txt"),
                    "UTF-8"));

            // Read Line by line and execute the sql statements
            String mLine = reader.readLine();
            // readLine returns null at the end of the stream, which ends the loop.
            while (mLine != null) {
                database.execSQL(mLine);
                mLine = reader.readLine();
            }
        } catch (IOException e) {
        } finally {
            // Closes the reader in finally so the asset stream is released after both normal
            // completion and an IOException.
            try {
                if (reader != null)
                    reader.close();
            } catch (IOException e) {
            }
        }
    }



    /**
     * Inserts every element into tableName inside one transaction, which commits only after the
     * whole loop has run. Single quotes in the chapter number, chapter name and section name are
     * doubled so that they survive inside SQL string literals. For example, Owner's becomes
     * Owner''s, which SQLite stores as Owner's.
     */
    public void InsertAct(ArrayList<incometaxact1961> incometaxact1961s, String tableName){


        sqliteDatabase=this.getWritableDatabase();
        sqliteDatabase.beginTransaction();

        String chapterNo,chapterName,sectionName;

        for (int i=0; i<incometaxact1961s.size();i++){
            chapterNo=incometaxact1961s.get(i).getChapterNo();
            chapterName=incometaxact1961s.get(i).getChapterName();
            sectionName=incometaxact1961s.get(i).getSectionName();

            // TextUtils.isEmpty accepts null, so a null field skips the replacement and is then
            // concatenated as the text null.
            if(!TextUtils.isEmpty(chapterNo)){
                chapterNo=chapterNo.replaceAll("\'","\'\'");
            }

            if(!TextUtils.isEmpty(chapterName)){
                chapterName=chapterName.replaceAll("\'","\'\'");
            }

            if(!TextUtils.isEmpty(sectionName)){
                sectionName=sectionName.replaceAll("\'","\'\'");
            }


            // Values are inserted by position, which requires the table's columns in the order
            // SrNo, IsFav, ChapterNo, ChapterName, ActId, SectionName, Description. SrNo and IsFav
            // are written unquoted as numbers; the other values are quoted.
            String Query="INSERT INTO '" + tableName + "' VALUES ( "+incometaxact1961s.get(i).getsrNo()+","+incometaxact1961s.get(i).getIsFav()+",'"+chapterNo+"','"+chapterName+"','"+incometaxact1961s.get(i).getActId()+"','"+sectionName+"','"+incometaxact1961s.get(i).getDescription()+"')";
            sqliteDatabase.execSQL(Query);

        }
        // Marking the transaction successful before endTransaction is what commits the inserts.
        // Calling endTransaction alone would roll them back.
        sqliteDatabase.setTransactionSuccessful();
        sqliteDatabase.endTransaction();

        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }



    }


    /**
     * Inserts every CaseID/SectionID pair as two unquoted numbers in one transaction, and commits
     * once after the loop.
     */
    public void InsertActMap(ArrayList<ActMap> actMaps, String tableName){


        sqliteDatabase=this.getWritableDatabase();
        sqliteDatabase.beginTransaction();


        for (int i=0; i<actMaps.size();i++){


            String Query="INSERT INTO '" + tableName + "' VALUES ( "+actMaps.get(i).getCaseID()+","+actMaps.get(i).getSectionID()+")";
            sqliteDatabase.execSQL(Query);

        }
        sqliteDatabase.setTransactionSuccessful();
        sqliteDatabase.endTransaction();

        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }


    }


    /**
     * Inserts Level unquoted and LevelIDs quoted, in one transaction.
     */
    public void InsertUIFancyAdapter(ArrayList<UIFancyAdapter> uiFancyAdapters, String tableName){


        sqliteDatabase=this.getWritableDatabase();
        sqliteDatabase.beginTransaction();


        for (int i=0; i<uiFancyAdapters.size();i++){


            String Query="INSERT INTO '" + tableName + "' VALUES ( "+uiFancyAdapters.get(i).getLevel()+",'"+uiFancyAdapters.get(i).getLevelIDs()+"')";
            sqliteDatabase.execSQL(Query);

        }
        sqliteDatabase.setTransactionSuccessful();
        sqliteDatabase.endTransaction();

        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }


    }

    /**
     * Unlike the other bulk inserts, this one runs without beginTransaction, so SQLite commits
     * each INSERT on its own as it executes.
     */
    public void InsertUIMap(ArrayList<UIMap> uiMaps, String tableName){


        sqliteDatabase=this.getWritableDatabase();


        for (int i=0; i<uiMaps.size();i++){


            // MAP is quoted and comes first; SrNo follows unquoted.
            String Query="INSERT INTO '" + tableName + "' VALUES ( '"+uiMaps.get(i).getMAP()+"' ,"+uiMaps.get(i).getSrNo()+")";
            sqliteDatabase.execSQL(Query);

        }

        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }


    }

    /**
     * Inserts every UICase in one transaction. Before each insert, single quotes in the
     * description are doubled and each backslash-slash pair is turned into a plain slash.
     */
    public void InsertUICase(ArrayList<UICase> uiCases, String tableName){


        sqliteDatabase=this.getWritableDatabase();
        sqliteDatabase.beginTransaction();

        String caseDesc;
        long srNo;

        for (int i=0; i<uiCases.size();i++){

            caseDesc=uiCases.get(i).getCaseDescription();
            srNo=uiCases.get(i).getSrNo();

            if(!TextUtils.isEmpty(caseDesc)){
                caseDesc=caseDesc.replaceAll("\'","\'\'");

                // The Java literal produces the regex (\\/), which matches a backslash followed by
                // a slash. For example, a\/b becomes a/b.
                caseDesc=caseDesc.replaceAll("(\\\\/)", "/");

            }


            String Query="INSERT INTO '" + tableName + "' VALUES ( "+srNo+",'"+caseDesc+"')";
            sqliteDatabase.execSQL(Query);

        }
        sqliteDatabase.setTransactionSuccessful();
        sqliteDatabase.endTransaction();

        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }



    }


    /**
     * Binds all four values through execSQL's argument array, so the note text needs no quote
     * escaping. Values fill the columns by position: NoteNo, NoteTitle, Note, Ndate.
     */
    public void InsertPersonalNote(long noteNo, String noteTitle, String note,String Ndate, String tableName){


        sqliteDatabase=this.getWritableDatabase();


        String Query="INSERT INTO '" + tableName + "' VALUES ( ?, ?, ?, ?)";
        sqliteDatabase.execSQL(Query, new Object[]{noteNo, noteTitle, note, Ndate});



        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }


    }




    /**
     * Removes every row but keeps the table and its schema.
     */
    public void DeleteTable(String tableName){

        sqliteDatabase=this.getWritableDatabase();
        sqliteDatabase.beginTransaction();
        String Query="Delete from '" + tableName + "'";
        sqliteDatabase.execSQL(Query);
        sqliteDatabase.setTransactionSuccessful();
        sqliteDatabase.endTransaction();

        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }


    }

    /**
     * IF EXISTS makes the call a no-op instead of an error when the table is absent.
     */
    public void DropTable(String tableName){

        sqliteDatabase=this.getWritableDatabase();
        sqliteDatabase.beginTransaction();
        String Query="DROP TABLE IF EXISTS '" + tableName + "'";
        sqliteDatabase.execSQL(Query);
        sqliteDatabase.setTransactionSuccessful();
        sqliteDatabase.endTransaction();

        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }


    }

    /**
     * Removes the PersonalNote rows whose NoteNo equals noteNo; when none match, nothing changes.
     */
    public void DeletePersonalNote(long noteNo, String tableName){

        sqliteDatabase=this.getWritableDatabase();
        String Query="Delete from '" + TABLE_PERSONAL_NOTE + "' where NoteNo = "+noteNo;
        sqliteDatabase.execSQL(Query);


        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }


    }



    /**
     * Sets IsFav to 1 or 0 on the IEA row with this SrNo. isFav is unboxed in the if, so it must
     * not be null.
     */
    public void updateIsFav(long srNo, Boolean isFav,String tableName){

        sqliteDatabase=this.getWritableDatabase();
        String Query="";

        if(isFav){
            Query="UPDATE 'IEA' SET IsFav=1  WHERE  SrNo="+srNo;
        }
        else{
            Query="UPDATE 'IEA' SET IsFav=0  WHERE  SrNo="+srNo;
        }
        sqliteDatabase.execSQL(Query);

        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }


    }




    /**
     * The UPDATE has no WHERE clause, so every License row receives the same flag.
     */
    public void updateIsLicense(Boolean isNotesLicense){

        sqliteDatabase=this.getWritableDatabase();

        String Query="";

        if(isNotesLicense){
            Query="UPDATE License SET IsNotesLicense=1";
        }
        else{
            Query="UPDATE License SET IsNotesLicense=0";
        }
        sqliteDatabase.execSQL(Query);

        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }


    }


    /**
     * Only the Note column changes; the title and date of the row keep their values. Both values
     * are bound as parameters.
     */
    public void updatePersonalNote(long noteNo, String note,String tableName){

        sqliteDatabase=this.getWritableDatabase();




        String Query="UPDATE 'PersonalNote' SET Note=? WHERE NoteNo=?";
        sqliteDatabase.execSQL(Query, new Object[]{note, noteNo});


        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }


    }

    /**
     * Returns the SectionID of the row with the smallest CaseID greater than srNo, or 0 when no
     * such row exists. With CaseIDs 3, 5 and 9 and srNo 5, the query yields the row with CaseID 9.
     * LIMIT 1 means the loop body runs at most once.
     */
    public long geNextSrNo(String tableName,long srNo) throws Exception{


        sqliteDatabase=this.getWritableDatabase();
        long sectionID=0;

        String query="select CaseID, SectionID from '" + tableName + "' where CaseID > "+ srNo +" ORDER BY CaseID LIMIT 1";



        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            ActMap actMap=cursorToActMap(cursor);
            sectionID= actMap.getSectionID();
            cursor.moveToNext();

        }
        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        return sectionID;





    }


    /**
     * Mirror of geNextSrNo. It takes the largest CaseID below srNo, so with CaseIDs 3, 5 and 9,
     * srNo 5 yields CaseID 3's SectionID, and srNo 3 yields 0.
     */
    public long gePreviousSrNo(String tableName,long srNo) throws Exception{


        sqliteDatabase=this.getWritableDatabase();
        long sectionID=0;

        String query="select CaseID, SectionID from '" + tableName + "' where CaseID < "+ srNo +" ORDER BY CaseID DESC LIMIT 1";



        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            ActMap actMap=cursorToActMap(cursor);
            sectionID= actMap.getSectionID();
            cursor.moveToNext();

        }
        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        return sectionID;





    }


    /**
     * Reads every ActMap row in the order SQLite returns it, since the query has no ORDER BY.
     */
    public ArrayList<ActMap> getAllActMap(String tableName) throws Exception{

        ArrayList<ActMap> actMapArrayList=new ArrayList<ActMap>();


        sqliteDatabase=this.getWritableDatabase();

        String query="select " + COLUMN_ACTMAP_CASEID +", "+
                COLUMN_ACTMAP_SECTIONID+" from '" + TABLE_ACTMAP + "'";



        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            ActMap actMap=cursorToActMap(cursor);
            actMapArrayList.add(actMap);
            cursor.moveToNext();

        }
        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        return actMapArrayList;



    }



    /**
     * Each row passes through cursorToCompaniesAct2013, so chapter, section and ActId come back
     * decrypted while Description stays in its stored form.
     */
    public ArrayList<incometaxact1961> getAllCompaniesAct2013(String tableName) throws Exception{

        ArrayList<incometaxact1961> incometaxact1961ArrayList=new ArrayList<incometaxact1961>();


        sqliteDatabase=this.getWritableDatabase();

        String query="select " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNO +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNAME +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_SECTIONAME +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_DESCRIPTION +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_ISFAV +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_ACTID +" "+
                " from '" + TABLE_COMPANIES_ACT_2013 + "'";



        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            incometaxact1961 incometaxact1961=cursorToCompaniesAct2013(cursor);
            incometaxact1961ArrayList.add(incometaxact1961);
            cursor.moveToNext();

        }
        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        return incometaxact1961ArrayList;



    }

    /**
     * Returns every note sorted by ascending NoteNo. Values come back as stored, with no
     * decryption.
     */
    public ArrayList<PersonalNote> getAllPersonalNote(String tableName) throws Exception{

        ArrayList<PersonalNote> personalNoteArrayList=new ArrayList<PersonalNote>();


        sqliteDatabase=this.getWritableDatabase();

        String query="select " + COLUMN_TABLE_PERSONAL_NOTE_NOTE_NO +", "+
                COLUMN_TABLE_PERSONAL_NOTE_NOTE_TITLE +", "+
                COLUMN_TABLE_PERSONAL_NOTE_NOTE +", "+
                COLUMN_TABLE_PERSONAL_NOTE_NDATE +

                " from '" + TABLE_PERSONAL_NOTE + "'" + " ORDER BY NoteNo ASC";



        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            PersonalNote personalNote=cursorToPersonalNote(cursor);
            personalNoteArrayList.add(personalNote);
            cursor.moveToNext();

        }
        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        return personalNoteArrayList;



    }

    /**
     * Descriptions are decrypted, and their doubled quotes are collapsed by cursorToUICase.
     */
    public ArrayList<UICase> getAllUICase(String tableName) throws Exception{

        ArrayList<UICase> uiCaseArrayList=new ArrayList<UICase>();


        sqliteDatabase=this.getWritableDatabase();

        String query="select " + COLUMN_UICASE_SRNO +", "+
                COLUMN_UICASE_CASEDESC +

                " from '" + TABLE_UICASE + "'";



        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            UICase uiCase=cursorToUICase(cursor);
            uiCaseArrayList.add(uiCase);
            cursor.moveToNext();

        }
        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        return uiCaseArrayList;



    }

    /**
     * Level is read as a number and LevelIDs is decrypted, one object per row.
     */
    public ArrayList<UIFancyAdapter> getAllUIFancyAdapter(String tableName) throws Exception{

        ArrayList<UIFancyAdapter> uiFancyAdapterArrayList=new ArrayList<UIFancyAdapter>();


        sqliteDatabase=this.getWritableDatabase();

        String query="select " + COLUMN_UIFANCYADAPTER_LEVEL +", "+
                COLUMN_UIFANCYADAPTER_LEVELIDS +

                " from '" + TABLE_UIFANCYADAPTER + "'";



        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            UIFancyAdapter uiFancyAdapter=cursorToUIFancyAdapter(cursor);
            uiFancyAdapterArrayList.add(uiFancyAdapter);
            cursor.moveToNext();

        }
        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        return uiFancyAdapterArrayList;



    }

    /**
     * Only the MAP column is selected, so the returned UIMap objects carry a decrypted MAP and no
     * SrNo.
     */
    public ArrayList<UIMap> getAllUIMAP(String tableName) throws Exception{

        ArrayList<UIMap> uiMapArrayList=new ArrayList<UIMap>();


        sqliteDatabase=this.getWritableDatabase();

        String query="select " + COLUMN_UIMAP_MAP +

                " from '" + TABLE_UIMAP + "'";



        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            UIMap uiMap=cursorToUIMap(cursor);
            uiMapArrayList.add(uiMap);
            cursor.moveToNext();

        }
        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        return uiMapArrayList;



    }

    /**
     * Same mapping as getAllCompaniesAct2013, restricted to rows whose IsFav equals 1.
     */
    public ArrayList<incometaxact1961> getFavList(String tableName) throws Exception{

        ArrayList<incometaxact1961> incometaxact1961ArrayList=new ArrayList<incometaxact1961>();


        sqliteDatabase=this.getWritableDatabase();

        String query="select " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNO +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNAME +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_SECTIONAME +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_DESCRIPTION +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_ISFAV +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_ACTID +" "+

                " from '" + TABLE_COMPANIES_ACT_2013 + "'"+
                " where "+COLUMN_TABLE_COMPANIES_ACT_2013_ISFAV+"=1";



        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            incometaxact1961 incometaxact1961=cursorToCompaniesAct2013(cursor);
            incometaxact1961ArrayList.add(incometaxact1961);
            cursor.moveToNext();

        }
        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        return incometaxact1961ArrayList;



    }


    /**
     * Loads the full IEA row for srNo and returns its IsFav. The srNo must match a row, because
     * favItem otherwise stays null and the final getIsFav call throws.
     */
    public long getIsFav(long srNo,String tableName) throws Exception{


        sqliteDatabase=this.getWritableDatabase();
        incometaxact1961 favItem=null;

        String query="select " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNO +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNAME +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_SECTIONAME +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_DESCRIPTION +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_ISFAV +","+
                COLUMN_TABLE_COMPANIES_ACT_2013_ACTID +

                " from '" + TABLE_COMPANIES_ACT_2013 + "'"+
                " where "+COLUMN_TABLE_COMPANIES_ACT_2013_SRNO+"="+srNo;



        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            favItem=cursorToCompaniesAct2013(cursor);

            cursor.moveToNext();

        }
        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }




        return favItem.getIsFav();





    }


    /**
     * count(*) always yields exactly one row, so moveToFirst and getInt(0) succeed even on an
     * empty table and return 0. Only rows with IsFav equal to 1 are counted.
     */
    public long getFavListCount(String tableName) throws Exception{


        sqliteDatabase=this.getWritableDatabase();

        String query="select count(*)"+

                " from '" + tableName + "'"+
                " where "+COLUMN_TABLE_COMPANIES_ACT_2013_ISFAV+"=1";



        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();
        int count=cursor.getInt(0);


        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        return count;



    }

    /**
     * Filters in Java rather than in SQL, because the stored columns are enciphered and a LIKE
     * could not match the plain text. Each row is decrypted, and it is kept when the query
     * appears, ignoring case, in the decrypted Description, ChapterNo, ChapterName, SectionName or
     * ActId. For example, the query SEC matches a section name containing section.
     */
    public ArrayList<incometaxact1961> searchCompaniesAct2013(String searchQuery,String tableName) throws Exception{

        ArrayList<incometaxact1961> incometaxact1961ArrayList=new ArrayList<incometaxact1961>();
        SimpleCrypto simpleCrypto=new SimpleCrypto();

        // The literal is ciphertext. Decrypting it with the in-app pass gives an intermediate
        // value, and the loop decrypts that value once more to obtain the key for Description.
        String encryptedDesc = simpleCrypto.decrypt(Constants.getInAppPass(),"xDyFI2OedgGtSWoZHWHPc27elvLNT4RnmGkyBwQXcFAR15o9UH3W3g==");


        sqliteDatabase=this.getWritableDatabase();

        String query="select " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNO +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNAME +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_SECTIONAME +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_DESCRIPTION +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_ISFAV +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_ACTID +

                " from '" + TABLE_COMPANIES_ACT_2013 + "'";


        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            incometaxact1961 incometaxact1961=cursorToCompaniesAct2013(cursor);

            // The description key is decrypted once more before it is used
            String desc=simpleCrypto.decrypt(simpleCrypto.decrypt(Constants.getInAppPass(),encryptedDesc), incometaxact1961.getDescription());

            // Both sides are lower-cased before contains, and the isEmpty checks skip null or
            // empty fields, so a missing field never matches and never throws.
            if((!TextUtils.isEmpty(desc) && desc.toLowerCase().contains(searchQuery.toLowerCase())) || (!TextUtils.isEmpty(incometaxact1961.getChapterNo()) && incometaxact1961.getChapterNo().toLowerCase().contains(searchQuery.toLowerCase()))
                    ||(!TextUtils.isEmpty(incometaxact1961.getChapterName()) &&incometaxact1961.getChapterName().toLowerCase().contains(searchQuery.toLowerCase()))
                    ||(!TextUtils.isEmpty(incometaxact1961.getSectionName())&&incometaxact1961.getSectionName().toLowerCase().contains(searchQuery.toLowerCase()))
                    ||(!TextUtils.isEmpty(incometaxact1961.getActId())&&incometaxact1961.getActId().toLowerCase().contains(searchQuery.toLowerCase())))
            {
                incometaxact1961ArrayList.add(incometaxact1961);
            }

            cursor.moveToNext();

        }
        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        return incometaxact1961ArrayList;



    }

    /**
     * Matches notes whose title, text or date contains the query through LIKE with % on both
     * sides. When the query holds any digit, a match on NoteNo is added as well.
     */
    public ArrayList<PersonalNote> searchPersonalNote(String searchQuery,String tableName) throws Exception{

        ArrayList<PersonalNote> personalNoteArrayList=new ArrayList<PersonalNote>();


        sqliteDatabase=this.getWritableDatabase();

        String query="select " + COLUMN_TABLE_PERSONAL_NOTE_NOTE_NO +", "+
                COLUMN_TABLE_PERSONAL_NOTE_NOTE_TITLE +", "+
                COLUMN_TABLE_PERSONAL_NOTE_NOTE +", "+
                COLUMN_TABLE_PERSONAL_NOTE_NDATE +

                " from '" + TABLE_PERSONAL_NOTE + "'"+
                " WHERE "+COLUMN_TABLE_PERSONAL_NOTE_NOTE_TITLE+" like ?" +
                " or " + COLUMN_TABLE_PERSONAL_NOTE_NOTE+" like ?" +
                " or " + COLUMN_TABLE_PERSONAL_NOTE_NDATE+" like ?";

        // The same pattern is bound to all three placeholders. The NoteNo clause appended below
        // uses a literal number rather than a placeholder, so exactly three arguments stay
        // correct.
        String likePattern = "%" + searchQuery + "%";
        String[] searchArgs = new String[]{likePattern, likePattern, likePattern};

        // Example: the query note 12a has its digits reduced to 12, which adds the clause NoteNo =
        // 12.
        if (Pattern.compile("[0-9]").matcher(searchQuery).find()) {
            int num = 0;

            // Keep only the digits of the query
            String cleanedQuery = searchQuery.replaceAll("[^\\d]", "");

            // Too many digits would overflow an int
            int length = cleanedQuery.length();
            // At most 9 digits are parsed, whose maximum of 999999999 is below Integer.MAX_VALUE
            // of 2147483647. With 10 or more digits, num stays 0 and the clause becomes NoteNo =
            // 0.
            if(length < 10){
                num=Integer.parseInt(searchQuery.replaceAll("[^\\d]", ""));
            }

            query=query+" or "+COLUMN_TABLE_PERSONAL_NOTE_NOTE_NO+" = "+num;
        }

        Cursor cursor=sqliteDatabase.rawQuery(query,searchArgs);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            PersonalNote personalNote=cursorToPersonalNote(cursor);
            personalNoteArrayList.add(personalNote);
            cursor.moveToNext();

        }
        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        return personalNoteArrayList;



    }


    /**
     * Returns every PersonalNote row whose NoteNo equals noteNo, or an empty list when none does.
     */
    public ArrayList<PersonalNote> getPersonalNote(long noteNo,String tableName) throws Exception{

        ArrayList<PersonalNote> personalNoteArrayList=new ArrayList<PersonalNote>();


        sqliteDatabase=this.getWritableDatabase();

        String query="select " + COLUMN_TABLE_PERSONAL_NOTE_NOTE_NO +", "+
                COLUMN_TABLE_PERSONAL_NOTE_NOTE_TITLE +", "+
                COLUMN_TABLE_PERSONAL_NOTE_NOTE +", "+
                COLUMN_TABLE_PERSONAL_NOTE_NDATE+

                " from '" + TABLE_PERSONAL_NOTE + "'"+
                " where "+COLUMN_TABLE_PERSONAL_NOTE_NOTE_NO+"="+noteNo;
        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            PersonalNote personalNote=cursorToPersonalNote(cursor);
            personalNoteArrayList.add(personalNote);
            cursor.moveToNext();

        }
        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        return personalNoteArrayList;
    }

    /**
     * Selects the IEA rows whose SrNo equals some NoteNo in PersonalNote, so a note's NoteNo
     * identifies its IEA row. The rows are ordered by SrNo, and only chapter name, section name
     * and ActId are read, in that order, as cursorToIncomeTaxData expects.
     */
    public ArrayList<incometaxact1961> getFactsDataBasedOnNotes(String tableName,String idFilter) throws Exception{

        ArrayList<incometaxact1961> factsDataList=new ArrayList<incometaxact1961>();


        sqliteDatabase=this.getWritableDatabase();

        String query="select " + COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNAME+", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_SECTIONAME+", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_ACTID+

                " from '" + TABLE_COMPANIES_ACT_2013 + "'"+

                " where SrNo in (select " + COLUMN_TABLE_PERSONAL_NOTE_NOTE_NO + " from '" + TABLE_PERSONAL_NOTE + "' ) order by SrNo ASC";



        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            incometaxact1961 factsData=cursorToIncomeTaxData(cursor);
            factsDataList.add(factsData);
            cursor.moveToNext();

        }
        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        return factsDataList;



    }


    /**
     * Counts every row of tableName; count(*) gives 0 for an empty table.
     */
    public long getPersonalNotesCount(String tableName) throws Exception{


        sqliteDatabase=this.getWritableDatabase();

        String query="select count(*)"+

                " from '" + tableName + "'";



        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();
        int count=cursor.getInt(0);


        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        return count;



    }

    /**
     * Same count as getPersonalNotesCount, but opens the database through getReadableDatabase.
     */
    public long getTableCount(String tableName) throws Exception{


        sqliteDatabase=this.getReadableDatabase();

        String query="select count(*)"+

                " from '" + tableName + "'";



        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();
        int count=cursor.getInt(0);


        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        return count;



    }

    /**
     * Starts from a new License and replaces it with each row read, so the last row decides the
     * result. A stored value of 0 gives false, and any other value gives true.
     */
    public Boolean getIsLicense() throws Exception{


        sqliteDatabase=this.getWritableDatabase();
        License license=new License();

        String query="select "+ COLUMN_TABLE_LICENSE_ISNOTESLICENSE+
                " from "+TABLE_LICENSE;

        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            license=cursorToLicense(cursor);

            cursor.moveToNext();

        }
        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        if(license.getIsNotesLicense()==0){
            return false;
        }
        else {
            return true;
        }





    }


    /**
     * Writes newDescEnc into the Description of the IEA row with this SrNo exactly as given, with
     * no encryption here. Readers use the stored value directly, so callers supply the stored
     * form.
     */
    public void updateDescription(String newDescEnc, int srNo,String tableName) {

        sqliteDatabase=this.getWritableDatabase();
        String query="";


        query="UPDATE '" + TABLE_COMPANIES_ACT_2013 + "' SET Description='"+newDescEnc+"'"+
                " where SrNo="+srNo;

        sqliteDatabase.execSQL(query);

        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }

    }

    /**
     * Rewrites four IEA text columns for one SrNo after doubling their single quotes. Nothing is
     * enciphered here, while cursorToCompaniesAct2013 decrypts these columns on read, so callers
     * must pass values already in stored form.
     */
    public void updateAct(String chapterNo, String chapterName, String actID,String sectionName,int srNo,  String tableName){
        sqliteDatabase=this.getWritableDatabase();


        if(!TextUtils.isEmpty(chapterNo)){
            chapterNo=chapterNo.replaceAll("\'","\'\'");
        }

        if(!TextUtils.isEmpty(chapterName)){
            chapterName=chapterName.replaceAll("\'","\'\'");
        }


        if(!TextUtils.isEmpty(actID)){
            actID=actID.replaceAll("\'","\'\'");
        }

        if(!TextUtils.isEmpty(sectionName)){
            sectionName=sectionName.replaceAll("\'","\'\'");
        }


        String query="UPDATE '" + TABLE_COMPANIES_ACT_2013 + "' SET ChapterNo='"+chapterNo+"', ChapterName='"+chapterName+"', ActId='"+actID+"', SectionName='"+sectionName+"'"+
                " where SrNo="+srNo;

        sqliteDatabase.execSQL(query);

        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }
    }


    /**
     * Same as updateAct, but Description is also set and its quotes are doubled, which
     * updateDescription does not do.
     */
    public void updateActWithDescription(String chapterNo, String chapterName, String actID,String sectionName,int srNo,  String tableName,String newDescEnc){
        sqliteDatabase=this.getWritableDatabase();


        if(!TextUtils.isEmpty(chapterNo)){
            chapterNo=chapterNo.replaceAll("\'","\'\'");
        }

        if(!TextUtils.isEmpty(chapterName)){
            chapterName=chapterName.replaceAll("\'","\'\'");
        }


        if(!TextUtils.isEmpty(actID)){
            actID=actID.replaceAll("\'","\'\'");
        }

        if(!TextUtils.isEmpty(sectionName)){
            sectionName=sectionName.replaceAll("\'","\'\'");
        }

        if(!TextUtils.isEmpty(newDescEnc)){
            newDescEnc=newDescEnc.replaceAll("\'","\'\'");
        }


        String query="UPDATE '" + TABLE_COMPANIES_ACT_2013 + "' SET ChapterNo='"+chapterNo+"', ChapterName='"+chapterName+"', ActId='"+actID+"', SectionName='"+sectionName+"', Description='"+newDescEnc+"'"+
                " where SrNo="+srNo;

        sqliteDatabase.execSQL(query);

        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }
    }


    /**
     * Doubles quotes in each description before encrypting it with strEncoded, then stores the
     * ciphertext by SrNo. cursorToUICase undoes the doubling after decryption. For example, A's is
     * stored enciphered as A''s and is read back as A's. The updates run without a transaction, so
     * each one commits on its own.
     */
    public void updateUICase(ArrayList<UICase> uiCaseArrayList,String strEncoded, String tableName){


        sqliteDatabase=this.getWritableDatabase();
        SimpleCrypto simpleCrypto=new SimpleCrypto();


        String caseDesc;
        int srNo;

        for (int i=0; i<uiCaseArrayList.size();i++){

            caseDesc=uiCaseArrayList.get(i).getCaseDescription();
            // SrNo is narrowed to int for the WHERE clause.
            srNo=(int)uiCaseArrayList.get(i).getSrNo();

            if(!TextUtils.isEmpty(caseDesc)){
                caseDesc=caseDesc.replaceAll("\'","\'\'");
            }

            String encryptedStr=simpleCrypto.encrypt(strEncoded, caseDesc);

            String query="UPDATE '" + TABLE_UICASE + "' SET CaseDescription='"+encryptedStr+"'"+
                    " where SrNo="+srNo;

            sqliteDatabase.execSQL(query);

        }

        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }


    }

    /**
     * Encrypts each LevelIDs with strEncoded and writes it to the row whose Level matches. Level
     * is narrowed to int first.
     */
    public void updateUIFancyAdapter(ArrayList<UIFancyAdapter> uiFancyAdapterArrayList,String strEncoded, String tableName){


        sqliteDatabase=this.getWritableDatabase();
        SimpleCrypto simpleCrypto=new SimpleCrypto();


        String levelIds;
        int level;

        for (int i=0; i<uiFancyAdapterArrayList.size();i++){

            levelIds=uiFancyAdapterArrayList.get(i).getLevelIDs();
            level=(int)uiFancyAdapterArrayList.get(i).getLevel();

            // The Base64 ciphertext holds no quote, so the SQL literal needs no escaping.
            String encryptedStr=simpleCrypto.encrypt(strEncoded, levelIds);

            String query="UPDATE '" + TABLE_UIFANCYADAPTER + "' SET LevelIDs='"+encryptedStr+"'"+
                    " where Level="+level;

            sqliteDatabase.execSQL(query);

        }

        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }


    }

    /**
     * Encrypts each MAP with strEncoded and writes it to the row whose SrNo matches. The updates
     * run without a transaction.
     */
    public void updateUIMAP(ArrayList<UIMap> uiMapArrayList,String strEncoded, String tableName){


        sqliteDatabase=this.getWritableDatabase();
        SimpleCrypto simpleCrypto=new SimpleCrypto();


        String map;

        for (int i=0; i<uiMapArrayList.size();i++){

            map=uiMapArrayList.get(i).getMAP();

            // The Base64 ciphertext holds no quote, so the SQL literal needs no escaping.
            String encryptedStr=simpleCrypto.encrypt(strEncoded, map);

            String query="UPDATE '" + TABLE_UIMAP + "' SET MAP='"+encryptedStr+"'" +
                    " where SrNo="+uiMapArrayList.get(i).getSrNo();

            sqliteDatabase.execSQL(query);

        }

        if(sqliteDatabase!=null && sqliteDatabase.isOpen()){
            sqliteDatabase.close();
        }


    }


    /**
     * Builds one pair per row. The first part is the decrypted ActId, a period and a space, then
     * the decrypted SectionName; the second part is 1 when the row's SrNo appears as a string in
     * readIndices and 0 otherwise. Example: SrNo 12 with readIndices containing 12 gives 1. The
     * method uses its own local handle instead of the static field, and the finally block closes
     * the cursor and the database even when decryption throws.
     */
    public List<Pair<String, Integer>> getSectionNamesWithReadStatus(String tableName, List<String> readIndices) throws Exception {
        // Open the database for reading
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<Pair<String, Integer>> result = new ArrayList<>();

        try {
            db = this.getReadableDatabase();

            // Query to fetch SectionNames, ActId, and SrNo
            String sectionQuery = "SELECT SrNo, ActId, SectionName FROM '" + tableName + "'";
            cursor = db.rawQuery(sectionQuery, null);
            SimpleCrypto simpleCrypto=new SimpleCrypto();

            // moveToFirst returns false for an empty table, so the do-while body is skipped and an
            // empty list is returned.
            if (cursor.moveToFirst()) {
                do {
                    // Fetch ActId
                    int readIndex = cursor.getColumnIndexOrThrow("ActId");
                    String actId = cursor.getString(readIndex);

                    // Fetch SectionName
                    readIndex = cursor.getColumnIndexOrThrow("SectionName");
                    String sectionName = cursor.getString(readIndex);

                    // Fetch SrNo
                    readIndex = cursor.getColumnIndexOrThrow("SrNo");
                    int srNo = cursor.getInt(readIndex);

                    // Check if this SrNo is in the provided list
                    int isRead = readIndices.contains(String.valueOf(srNo)) ? 1 : 0;

                    // Add the section name with ActId as a Pair with its read status
                    result.add(new Pair<>(simpleCrypto.decrypt(Constants.getInAppPass(),actId) + ". " + simpleCrypto.decrypt(Constants.getInAppPass(),sectionName), isRead));
                } while (cursor.moveToNext());
            }
        } finally {
            // Close the cursor and database resources
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return result;
    }


    /**
     * Returns the last row matching srNo. When nothing matches, it returns the fresh, empty
     * incometaxact1961 created at the start. The list it fills is not returned.
     */
    public  incometaxact1961 getSingleCompaniesAct2013(long srNo,String tableName) throws Exception{

        ArrayList<incometaxact1961> incometaxact1961ArrayList=new ArrayList<incometaxact1961>();
        incometaxact1961 incometaxact1961=new incometaxact1961();


        sqliteDatabase=this.getWritableDatabase();

        String query="select " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNO +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNAME +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_SECTIONAME +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_DESCRIPTION +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_ISFAV +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_ACTID +" "+

                " from '" + TABLE_COMPANIES_ACT_2013 + "'"+
                " where "+ COLUMN_TABLE_COMPANIES_ACT_2013_SRNO +"="+ srNo ;




        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            incometaxact1961 =cursorToCompaniesAct2013(cursor);
            incometaxact1961ArrayList.add(incometaxact1961);
            cursor.moveToNext();

        }
        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }



        return incometaxact1961;
    }

    /**
     * Reads positions 0 to 2 as chapter name, section name and ActId, in the select order of
     * getFactsDataBasedOnNotes, and decrypts each one.
     */
    private incometaxact1961 cursorToIncomeTaxData(Cursor cursor) throws Exception{

        incometaxact1961 incomeTaxData=new incometaxact1961();
        SimpleCrypto simpleCrypto=new SimpleCrypto();

        incomeTaxData.setChapterName(simpleCrypto.decrypt(Constants.getInAppPass(),cursor.getString(0)));
        incomeTaxData.setSectionName(simpleCrypto.decrypt(Constants.getInAppPass(),cursor.getString(1)));
        incomeTaxData.setActId(simpleCrypto.decrypt(Constants.getInAppPass(),cursor.getString(2)));

        return incomeTaxData;
    }



    /**
     * Maps the full-row select order by position. Every text field is decrypted except Description
     * at index 4, which is kept as stored because it needs a different key, as
     * searchCompaniesAct2013 shows. SrNo and IsFav are read as longs.
     */
    private  incometaxact1961 cursorToCompaniesAct2013(Cursor cursor) throws Exception{



        incometaxact1961 incometaxact1961=new incometaxact1961();
        SimpleCrypto simpleCrypto=new SimpleCrypto();

        incometaxact1961.setsrNo(cursor.getLong(0));
        incometaxact1961.setChapterNo(simpleCrypto.decrypt(Constants.getInAppPass(),cursor.getString(1)));
        incometaxact1961.setChapterName(simpleCrypto.decrypt(Constants.getInAppPass(),cursor.getString(2)));
        incometaxact1961.setSectionName(simpleCrypto.decrypt(Constants.getInAppPass(),cursor.getString(3)));
        incometaxact1961.setDescription(cursor.getString(4));
        incometaxact1961.setIsFav(cursor.getLong(5));
        incometaxact1961.setActId(simpleCrypto.decrypt(Constants.getInAppPass(),cursor.getString(6)));






        return incometaxact1961;
    }
    /**
     * Reads only column 0, which matches getAllUIMAP's single-column select.
     */
    private  UIMap cursorToUIMap(Cursor cursor) throws Exception{



        UIMap uiMap=new UIMap();
        SimpleCrypto simpleCrypto=new SimpleCrypto();

        uiMap.setMAP(simpleCrypto.decrypt(Constants.getInAppPass(),cursor.getString(0)));





        return uiMap;
    }
    /**
     * Column 0 is Level, read as a number; column 1 is LevelIDs, which is decrypted.
     */
    private  UIFancyAdapter cursorToUIFancyAdapter(Cursor cursor) throws Exception{



        UIFancyAdapter uiFancyAdapter=new UIFancyAdapter();
        SimpleCrypto simpleCrypto=new SimpleCrypto();

        uiFancyAdapter.setLevel(cursor.getLong(0));
        uiFancyAdapter.setLevelIDs(simpleCrypto.decrypt(Constants.getInAppPass(),cursor.getString(1)));


        return uiFancyAdapter;
    }
    /**
     * The SrNo in column 0 is read as stored; the description in column 1 is decrypted before its
     * quotes are collapsed.
     */
    private  UICase cursorToUICase(Cursor cursor) throws Exception{



        UICase uiCase=new UICase();
        SimpleCrypto simpleCrypto=new SimpleCrypto();

        uiCase.setSrNo(cursor.getLong(0));


        String enStr=simpleCrypto.decrypt(Constants.getInAppPass(),cursor.getString(1));

        // Two passes collapse repeated doubling. Four quotes in a row become two after the first
        // pass and one after the second, while a single doubled pair becomes one quote and then
        // stays unchanged.
        enStr=enStr.replaceAll("''","'");
        enStr=enStr.replaceAll("''","'");


        uiCase.setCaseDescription(enStr);


        return uiCase;
    }
    /**
     * Note fields are stored as plain text and are copied by position: NoteNo, title, text, date.
     */
    private  PersonalNote cursorToPersonalNote(Cursor cursor) throws Exception{



        PersonalNote personalNote=new PersonalNote();

        personalNote.setNoteNo(cursor.getLong(0));
        personalNote.setNoteTitle(cursor.getString(1));
        personalNote.setNote(cursor.getString(2));
        personalNote.setNdate(cursor.getString(3));


        return personalNote;
    }

    /**
     * Column 0 is CaseID and column 1 is SectionID, matching every ActMap select in this class.
     */
    private ActMap cursorToActMap(Cursor cursor) throws Exception{



        ActMap actMap=new ActMap();

        actMap.setCaseID(cursor.getLong(0));
        actMap.setSectionID(cursor.getLong(1));



        return actMap;
    }


    /**
     * Reads the flag from column 0 of the single-column License select.
     */
    private License cursorToLicense(Cursor cursor) throws Exception{

        License license=new License();

        license.setIsNotesLicense(cursor.getLong(0));

        return license;
    }

    /**
     * Returns the decrypted SectionName of every row of tableName, in the order SQLite returns
     * them. The select uses IEA's column list, so tableName must name a table with those columns.
     */
    public String[] getSectionNames(String tableName) throws Exception{


        List<String> sectionNames = new ArrayList<>();
        sqliteDatabase=this.getWritableDatabase();

        String query="select " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNO +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNAME +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_SECTIONAME +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_DESCRIPTION +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_ISFAV +", "+
                COLUMN_TABLE_COMPANIES_ACT_2013_ACTID +

                " from '" + tableName + "'";


        Cursor cursor=sqliteDatabase.rawQuery(query,null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            incometaxact1961 incometaxact1961=cursorToCompaniesAct2013(cursor);

            sectionNames.add(incometaxact1961.getSectionName());

            cursor.moveToNext();

        }
        cursor.close();
        if(sqliteDatabase!=null){
            sqliteDatabase.close();
        }

        String[] sectionNamesArray = new String[sectionNames.size()];
        sectionNames.toArray(sectionNamesArray);
        return sectionNamesArray;

    }

    /**
     * Reports whether sqlite_master lists a table with this exact name. When openDb is true, it
     * first makes sure it holds an open, read-only handle: it opens one when the given handle is
     * null or closed, and if the handle is writable it closes it and reopens it through
     * getReadableDatabase. When openDb is false, the passed database is used as it is. Only the
     * cursor is closed; the database handle stays open after return.
     */
    public boolean isTableExists(String tableName, boolean openDb, SQLiteDatabase database) {
        if(openDb) {
            if(database == null || !database.isOpen()) {
                database = getReadableDatabase();
            }

            if(!database.isReadOnly()) {
                database.close();
                database = getReadableDatabase();
            }
        }

        Cursor cursor_name = database.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = '"+tableName+"'", null);
        if(cursor_name != null) {
            // DISTINCT gives at most one row per name, so any count above zero means the table
            // exists.
            if(cursor_name.getCount()>0) {
                cursor_name.close();
                return true;
            }
            cursor_name.close();
        }
        return false;
    }
}
