/*
 * Robolectric tests that read the shipped sample database through MySQLiteHelper and check the
 * values the screens build on: section names, the tree tables, the act map and its sections, the
 * favourites and the licence flag. They also check that toggling a favourite and setting the
 * licence read back correctly.
 */
package com.pririlin.IndianEvidenceAct;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The data layer on the shipped sample database (assets/databases/IEA, copied on first open). */
@RunWith(RobolectricTestRunner.class)
public class SampleDatabaseTest {
    private final MySQLiteHelper db = new MySQLiteHelper(RuntimeEnvironment.getApplication());

    @Test
    public void sectionNamesAndTreeMapDecrypt() throws Exception {
        assertArrayEquals(new String[]{"Short title", "Definitions", "Scope of the rules", "Records kept in the ordinary course",
                "Notice to the other party", "Order of proceedings", "Power to adjourn"}, db.getSectionNames("IEA"));
        // The map holds one depth per tree entry, matching the 11 labels below; depth 1 marks
        // chapters, at positions 1, 4 and 8, which is what getLevelIDs returns.
        assertEquals("0,1,2,2,1,2,2,2,1,2,2", db.getAllUIMAP("andrUIMap").get(0).getMAP());
        ArrayList<UICase> labels = db.getAllUICase("andrUICase");
        assertEquals(11, labels.size());
        // Position 4 has depth 1 in the map and carries the chapter label.
        assertEquals("Chapter II - General Rules", labels.get(4).getCaseDescription());
        assertEquals("1,4,8", db.getAllUIFancyAdapter("andrUIFancyAdapter").get(1).getLevelIDs());
        // every leaf of the map (depth 2) opens a section that exists
        Set<Long> leaves = new HashSet<>();
        for (ActMap m : db.getAllActMap("ActMap")) {
            leaves.add(m.getCaseID());
            assertEquals(m.getSectionID(), db.getSingleCompaniesAct2013(m.getSectionID(), "IEA").getsrNo());
        }
        // The case ids are exactly the positions holding 2 in "0,1,2,2,1,2,2,2,1,2,2" (2, 3, 5, 6,
        // 7, 9 and 10), one per act-map entry.
        assertEquals(Set.of(2L, 3L, 5L, 6L, 7L, 9L, 10L), leaves);
        // The read-status label is number, ". " and name, with a space, unlike a note title.
        assertEquals("1. Short title", db.getSectionNamesWithReadStatus("IEA", List.of("1")).get(0).first);
    }

    @Test
    public void favouritesAndLicenceReadBackAndFavouriteToggles() throws Exception {
        // The sample starts with one favourite, section 2, and no licence; getIsFav returns 1 or
        // 0, and each toggle moves the count by one.
        assertEquals(1, db.getFavListCount("IEA"));
        assertEquals(2, db.getFavList("IEA").get(0).getsrNo());
        assertFalse(db.getIsLicense());

        db.updateIsFav(5, true, "IEA");
        assertEquals(1, db.getIsFav(5, "IEA"));
        assertEquals(2, db.getFavListCount("IEA"));
        db.updateIsFav(5, false, "IEA");
        assertEquals(0, db.getIsFav(5, "IEA"));
        assertEquals(1, db.getFavListCount("IEA"));

        db.updateIsLicense(true);
        assertTrue(db.getIsLicense());
    }
}
