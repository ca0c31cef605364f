/*
 * Builds every table's rows as ordered maps in memory, then uses the same lists twice: once
 * rendered into a SQL script that is piped to sqlite3, once serialized by Gson into the export.
 * The chapter loop is where all cross-table ids come from: one running node counter numbers the
 * UICase tree, while a separate section counter numbers IEA rows. ActMap, UIFancyAdapter and UIMap
 * only refer back to those two numberings.
 */
import com.google.gson.GsonBuilder;
import com.pririlin.IndianEvidenceAct.Constants;
import com.pririlin.IndianEvidenceAct.SimpleCrypto;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes the made-up sample data: assets/databases/IEA (through the sqlite3 command, user_version 7) and the Gson export
 * assets/law-app-b608c-99nkmhme0n3-export.json. Text columns are encrypted with the app's SimpleCrypto under
 * Constants.getInAppPass(), as the app reads them. Run from the project root (A = android-all jar, G = gson jar):
 *   javac -d /tmp/sampledb -cp $A:$G src/main/java/com/pririlin/IndianEvidenceAct/{SimpleCrypto,Constants}.java tools/SampleDb.java
 *   java -cp /tmp/sampledb:$A:$G SampleDb src/main/assets
 */
public class SampleDb {
    /**
     * One shared instance serves every enc call.
     */
    static final SimpleCrypto C = new SimpleCrypto();

    static String enc(String s) {
        return C.encrypt(Constants.getInAppPass(), s);
    }

    /**
     * Renders a SQL literal: strings are quoted with embedded quotes doubled, so O'Neil becomes
     * 'O''Neil'; anything else goes through String.valueOf, so 7 stays 7.
     */
    static String q(Object v) {
        return v instanceof String ? "'" + ((String) v).replace("'", "''") + "'" : String.valueOf(v);
    }

    /**
     * Takes alternating key, value arguments; an odd count throws. LinkedHashMap keeps insertion
     * order, which the INSERTs rely on to match column order and the JSON keeps as field order.
     */
    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static void main(String[] args) throws Exception {
        File assets = new File(args.length > 0 ? args[0] : "src/main/assets");
        // chapter number and name, then its sections (act id, section name)
        String[][] chapters = {
                {"Chapter I", "Preliminary", "1", "Short title", "2", "Definitions"},
                {"Chapter II", "General Rules", "3", "Scope of the rules", "4", "Records kept in the ordinary course", "5", "Notice to the other party"},
                {"Chapter III", "Procedure", "6", "Order of proceedings", "7", "Power to adjourn"}};
        // node numbers UICase entries (0 is the root added next) and srNo numbers sections from 1.
        List<Map<String, Object>> act = new ArrayList<>(), uiCase = new ArrayList<>(), actMap = new ArrayList<>();
        StringBuilder depths = new StringBuilder("0"), level1 = new StringBuilder(), level2 = new StringBuilder();
        uiCase.add(row("SrNo", 0, "CaseDescription", enc("Sample Act")));
        int node = 1, srNo = 1;
        for (String[] ch : chapters) {
            uiCase.add(row("SrNo", node, "CaseDescription", enc(ch[0] + " - " + ch[1])));
            depths.append(",1");
            // Post-increment hands the chapter its node and moves the counter to its first
            // section.
            level1.append(level1.length() > 0 ? "," : "").append(node++);
            // i steps over (act id, name) pairs from index 2; node and srNo advance together per
            // section.
            for (int i = 2; i < ch.length; i += 2, node++, srNo++) {
                // Keys are in IEA column order; only section 2 is marked favourite.
                act.add(row("SrNo", srNo, "IsFav", srNo == 2 ? 1 : 0, "ChapterNo", enc(ch[0]), "ChapterName", enc(ch[1]),
                        "ActId", enc(ch[i]), "SectionName", enc(ch[i + 1]),
                        "Description", enc("<p>Sample text of section " + ch[i] + ", " + ch[i + 1] + ". It is made up for the sample database.</p>")));
                uiCase.add(row("SrNo", node, "CaseDescription", enc(ch[i] + ". " + ch[i + 1])));
                // Links a UICase node to its IEA row, e.g. node 2 to SrNo 1.
                actMap.add(row("CaseId", node, "SectionId", srNo));
                depths.append(",2");
                level2.append(level2.length() > 0 ? "," : "").append(node);
            }
        }
        List<Map<String, Object>> fancy = List.of(row("Level", 0, "LevelIDs", enc("0")),
                row("Level", 1, "LevelIDs", enc(level1.toString())), row("Level", 2, "LevelIDs", enc(level2.toString())));
        List<Map<String, Object>> uiMap = List.of(row("MAP", enc(depths.toString()), "SrNo", 1));

        // user_version 7 matches the Version in the export's Data row.
        StringBuilder sql = new StringBuilder("PRAGMA user_version=7;\nBEGIN;\n"
                + "CREATE TABLE IEA (SrNo INTEGER, IsFav INTEGER, ChapterNo TEXT, ChapterName TEXT, ActId TEXT, SectionName TEXT, Description TEXT);\n"
                + "CREATE TABLE PersonalNote (NoteNo INTEGER, NoteTitle TEXT, Note TEXT, Ndate TEXT);\n"
                + "CREATE TABLE License (IsNotesLicense INTEGER);\nINSERT INTO License VALUES (0);\n"
                + "CREATE TABLE UICase (SrNo INTEGER, CaseDescription TEXT);\n"
                + "CREATE TABLE ActMap (CaseID INTEGER, SectionID INTEGER);\n"
                + "CREATE TABLE UIFancyAdapter (Level INTEGER, LevelIDs TEXT);\n"
                + "CREATE TABLE UIMap (MAP TEXT, SrNo INTEGER);\n");
        // The INSERTs give no column list, so each row's key order must follow its CREATE TABLE.
        Object[][] tables = {{"IEA", act}, {"UICase", uiCase}, {"ActMap", actMap}, {"UIFancyAdapter", fancy}, {"UIMap", uiMap}};
        for (Object[] t : tables) {
            for (Object o : (List<?>) t[1]) {
                List<String> vals = new ArrayList<>();
                for (Object v : ((Map<?, ?>) o).values()) vals.add(q(v));
                sql.append("INSERT INTO ").append(t[0]).append(" VALUES (").append(String.join(", ", vals)).append(");\n");
            }
        }
        sql.append("COMMIT;\n");

        File db = new File(assets, "databases/IEA");
        db.getParentFile().mkdirs();
        // Removing an old file lets sqlite3 start empty; otherwise the CREATE TABLE statements
        // would fail on existing tables.
        db.delete();
        // Console output and errors are inherited, while stdin becomes a pipe to feed the script.
        Process p = new ProcessBuilder("sqlite3", db.getPath()).inheritIO().redirectInput(ProcessBuilder.Redirect.PIPE).start();
        // Closing the stream sends end of input, without which sqlite3 would not exit and waitFor
        // would block.
        try (OutputStream os = p.getOutputStream()) {
            os.write(sql.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (p.waitFor() != 0) throw new IllegalStateException("sqlite3 failed");

        // Cnt is the section count as a string, 7 here; the table lists are the same encrypted
        // rows written to the database.
        Map<String, Object> export = row("Data", List.of(row("SrNo", 1, "DbName", "IEA", "Version", 7, "IsActive", 1,
                        "Cnt", String.valueOf(act.size()), "DBNameInApp", "IEA", "DBNNN", Constants.DBNAME_ENCRYPTED, "Keyword", "sample")),
                Constants.DB_MAIN_TABLE_FOR_JSON, act, Constants.DB_ACTMAP_NAME, actMap, Constants.DB_UICASE_NAME, uiCase,
                Constants.DB_UIFANCY_ADAPTER_NAME, fancy, Constants.DB_UIMAP_NAME, uiMap);
        Files.writeString(new File(assets, "law-app-b608c-99nkmhme0n3-export.json").toPath(),
                new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(export) + "\n");
    }
}
