/*
 * Tests the storage layer against the bundled export: the asset JSON parses into both the content
 * lists and the database header, each Insert method fills its table, and the readers hand back
 * plain text for fields passed in encrypted. It then checks that updates read back, that emptying
 * a table differs from dropping it, and it covers law sorting, the connectivity check and the
 * cache file writer. updatesAreReadBack and tablesAreEmptiedAndDropped expect their rows and
 * tables to be present without importing anything themselves.
 */
package com.pririlin.IndianEvidenceAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Data import and maintenance API of MySQLiteHelper, the export JSON, and the small helpers. */
@RunWith(RobolectricTestRunner.class)
public class DataApiTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final MySQLiteHelper db = new MySQLiteHelper(ctx);
    private final SimpleCrypto crypto = new SimpleCrypto();

    /**
     * Encrypts with the same password the app passes to its update methods, giving values in the
     * form those methods store.
     */
    private String enc(String s) {
        return crypto.encrypt(Constants.getInAppPass(), s);
    }

    @Test
    public void exportJsonParsesAndImportsIntoTheTablesTheReadersUse() throws Exception {
        // get() without setup() only constructs the activity, which is enough to call its asset
        // loader without running onCreate.
        String json = Robolectric.buildActivity(SplashScreen.class).get().loadJSONFromAsset();
        incometaxact1961List export = new Gson().fromJson(json, incometaxact1961List.class);
        // The same JSON is parsed a second time into DbInfoList to read its header, the database
        // name and version.
        DbInfo info = new Gson().fromJson(json, DbInfoList.class).getDbInfo().get(0);
        assertEquals("IEA", info.getDbName());
        assertEquals(7, info.getVersion());

        // All five tables are emptied first, so the counts and indexes below come only from this
        // import.
        for (String t : new String[]{"IEA", "ActMap", "UIFancyAdapter", "UIMap", "UICase"}) db.DeleteTable(t);
        assertEquals(0, db.getTableCount("UICase"));
        db.InsertAct(export.getSections(), MySQLiteHelper.TABLE_COMPANIES_ACT_2013);
        db.InsertActMap(export.getActMap(), MySQLiteHelper.TABLE_ACTMAP);
        db.InsertUIFancyAdapter(export.getUiFancyAdapters(), MySQLiteHelper.TABLE_UIFANCYADAPTER);
        db.InsertUIMap(export.getUiMaps(), MySQLiteHelper.TABLE_UIMAP);
        db.InsertUICase(export.getUiCases(), MySQLiteHelper.TABLE_UICASE);

        ArrayList<incometaxact1961> acts = db.getAllCompaniesAct2013("IEA");
        assertEquals(7, acts.size());
        incometaxact1961 last = acts.get(6);
        assertEquals("Chapter III Procedure 7 Power to adjourn",
                last.getChapterNo() + " " + last.getChapterName() + " " + last.getActId() + " " + last.getSectionName());
        assertEquals(export.getSections().get(6).getDescription(), last.getDescription());
        // The export marks exactly one section as a favourite.
        assertEquals(1, db.getFavListCount("IEA"));
        // Index 6 is the seventh map row; it links case 10 to section 7, the last section checked
        // above.
        ActMap leaf = db.getAllActMap("ActMap").get(6);
        assertEquals(10, leaf.getCaseID());
        assertEquals(7, leaf.getSectionID());
        // The readers take their own names, such as andrUIMap, rather than the table names used
        // for inserting.
        assertEquals("0,1,2,2,1,2,2,2,1,2,2", db.getAllUIMAP("andrUIMap").get(0).getMAP());
        assertEquals("2,3,5,6,7,9,10", db.getAllUIFancyAdapter("andrUIFancyAdapter").get(2).getLevelIDs());
        assertEquals("7. Power to adjourn", db.getAllUICase("andrUICase").get(10).getCaseDescription());
    }

    @Test
    public void updatesAreReadBack() throws Exception {
        // The four text fields go in encrypted and come back decrypted, while the description
        // below is stored and read exactly as given.
        db.updateAct(enc("Chapter IX"), enc("Misc"), enc("9"), enc("Renamed"), 3, "IEA");
        incometaxact1961 act = db.getSingleCompaniesAct2013(3, "IEA");
        assertEquals("Chapter IX Misc 9 Renamed",
                act.getChapterNo() + " " + act.getChapterName() + " " + act.getActId() + " " + act.getSectionName());
        db.updateDescription("body3", 3, "IEA");
        assertEquals("body3", db.getSingleCompaniesAct2013(3, "IEA").getDescription());
        db.updateActWithDescription(enc("Chapter X"), enc("Other"), enc("10"), enc("Again"), 4, "IEA", "body4");
        act = db.getSingleCompaniesAct2013(4, "IEA");
        assertEquals("Chapter X Other 10 Again body4", act.getChapterNo() + " " + act.getChapterName() + " "
                + act.getActId() + " " + act.getSectionName() + " " + act.getDescription());

        UICase label = new UICase();
        label.setSrNo(1);
        label.setCaseDescription("Chapter I - Author's notes");
        // The list entry updates the row whose SrNo is 1, which the reader returns at index 1.
        db.updateUICase(new ArrayList<>(List.of(label)), Constants.getInAppPass(), "");
        assertEquals("Chapter I - Author's notes", db.getAllUICase("andrUICase").get(1).getCaseDescription());
        UIFancyAdapter level = new UIFancyAdapter();
        level.setLevel(1);
        // The trailing apostrophe checks that a quote inside a value survives the update.
        level.setLevelIDs("1,4'");
        db.updateUIFancyAdapter(new ArrayList<>(List.of(level)), Constants.getInAppPass(), "");
        assertEquals("1,4'", db.getAllUIFancyAdapter("andrUIFancyAdapter").get(1).getLevelIDs());
        // each map row is updated by its SrNo
        UIMap second = new UIMap();
        second.setSrNo(2);
        second.setMAP(enc("0"));
        // A row with SrNo 2 is inserted first, so the two-item update below has a second row to
        // change.
        db.InsertUIMap(new ArrayList<>(List.of(second)), MySQLiteHelper.TABLE_UIMAP);
        UIMap map = new UIMap();
        map.setSrNo(1);
        map.setMAP("0,1,2");
        second.setMAP("0,'1'");
        db.updateUIMAP(new ArrayList<>(List.of(map, second)), Constants.getInAppPass(), "");
        assertEquals("0,1,2", db.getAllUIMAP("andrUIMap").get(0).getMAP());
        assertEquals("0,'1'", db.getAllUIMAP("andrUIMap").get(1).getMAP());
    }

    @Test
    public void tablesAreEmptiedAndDropped() throws Exception {
        assertTrue(db.isTableExists("ActMap", true, null));
        db.DeleteTable("ActMap");
        assertEquals(0, db.getAllActMap("ActMap").size());
        // DeleteTable empties the table but keeps it; only DropTable makes isTableExists report
        // false, and other tables are left in place.
        db.DropTable("ActMap");
        assertFalse(db.isTableExists("ActMap", true, null));
        assertTrue(db.isTableExists("IEA", true, null));
    }

    @Test
    public void lawsSortByDisplayName() {
        List<CustomSelectLawHelper> laws = new ArrayList<>(List.of(
                new CustomSelectLawHelper("b", "Beta Act"), new CustomSelectLawHelper("a", "Alpha Act")));
        // The list starts with Beta first, and sorting must bring the Alpha entry, whose db name
        // is a, to the front.
        Collections.sort(laws);
        assertEquals("a", laws.get(0).strDBName);
    }

    @Test
    public void connectionFollowsTheActiveNetwork() {
        // Robolectric starts with an active network, so the check passes until the active network
        // info is set to null.
        assertTrue(InternetConnection.checkConnection(ctx));
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(InternetConnection.checkConnection(ctx));
    }

    @Test
    public void jsonCacheFileIsWrittenAndReplaced() throws Exception {
        WebSupport web = new WebSupport();
        web.createJsonFile(ctx, "note.json", new StringBuffer("{\"note\":\"a longer first text\"}"));
        // The second text is shorter, so reading back exactly that text shows the file is replaced
        // rather than overwritten in place with old bytes left at the end.
        web.createJsonFile(ctx, "note.json", new StringBuffer("{\"note\":\"b\"}"));
        assertEquals("{\"note\":\"b\"}", new String(Files.readAllBytes(new File(ctx.getCacheDir(), "note.json").toPath())));
    }
}
