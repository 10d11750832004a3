/*
 * Robolectric tests of GameDatabaseHelper: they check which tables and seed rows a brand-new
 * database receives, and what happens when a version-2 database is upgraded. Two helpers query
 * sqlite_master and read single numbers from the results.
 */
package com.sellatia.yourtarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameDatabaseHelperTest {

    /**
     * Reads the first column of the first row as an int, so it fits COUNT, SUM or a single stored
     * value; the query must return at least one row.
     */
    private static int count(SQLiteDatabase db, String sql) {
        try (Cursor c = db.rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static boolean hasTable(SQLiteDatabase db, String table) {
        // A table exists when sqlite_master lists an entry of type table with exactly this name.
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{table})) {
            return c.moveToFirst();
        }
    }

    @Test
    public void newDatabaseHoldsEveryTableAndSeed() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = new GameDatabaseHelper(context).getReadableDatabase();
        for (String t : new String[]{"IGROK_Y", "STAT_LIDERY", "STAT_LIDERY_ONLAYN", "ORUGIE_XARAKTER_KI", "ORUGIE_IGROKA",
                "MISSIA_IGROKA", "SETTINGS_IGROKA", "STAT_LOCACIY", "STAT_LOCACIY_ONLAYN", "REGISTR_ONLAYN",
                "IGR_ONL_ONLAYN_SPISOK", "ORUGIE_IGROKA_OBUCH"}) {
            assertTrue(t, hasTable(db, t));
        }
        // The weapon table is seeded with 29 rows, and svlk_14c has a range of 1500.
        assertEquals(29, count(db, "SELECT COUNT(*) FROM ORUGIE_XARAKTER_KI"));
        assertEquals(1500, count(db, "SELECT DALNOSTI FROM ORUGIE_XARAKTER_KI WHERE NAZV_ORUG='svlk_14c'"));
        assertEquals(25, count(db, "SELECT COUNT(*) FROM STAT_LOCACIY"));
        assertEquals(25, count(db, "SELECT COUNT(*) FROM STAT_LOCACIY_ONLAYN"));
        assertEquals(1, count(db, "SELECT COUNT(*) FROM STAT_LIDERY"));
        // The training weapons belong to the owner name_name and hold 4000 rounds between them.
        assertEquals(4000, count(db, "SELECT SUM(KOL_PATR) FROM ORUGIE_IGROKA_OBUCH WHERE NAME_YR='name_name'"));
        assertEquals(0, count(db, "SELECT COUNT(*) FROM IGROK_Y"));
        db.close();
    }

    @Test
    public void upgradeFromVersionTwoAddsOnlyTheTrainingTable() {
        Context context = RuntimeEnvironment.getApplication();
        // A bare helper makes the "english" file at version 2 with no tables, so
        // GameDatabaseHelper opening it runs its upgrade path instead of onCreate.
        SQLiteOpenHelper old = new SQLiteOpenHelper(context, "english", null, 2) {
            @Override public void onCreate(SQLiteDatabase db) { }
            @Override public void onUpgrade(SQLiteDatabase db, int o, int n) { }
        };
        // Opening the database writable is what actually creates the file and records version 2.
        old.getWritableDatabase().close();
        old.close();
        SQLiteDatabase db = new GameDatabaseHelper(context).getReadableDatabase();
        assertTrue(hasTable(db, "ORUGIE_IGROKA_OBUCH"));
        assertEquals(2, count(db, "SELECT COUNT(*) FROM ORUGIE_IGROKA_OBUCH"));
        // IGROK_Y stays absent, which shows the upgrade added the training table, with its 2 rows,
        // and created none of the other tables.
        assertFalse(hasTable(db, "IGROK_Y"));
        db.close();
    }
}
