/*
 * Creates and upgrades the game's local SQLite database and fills it with starting rows. The
 * Android helper opens the file lazily, on the first call to getWritableDatabase or
 * getReadableDatabase. A new file goes to onCreate; a file whose stored version is lower goes to
 * onUpgrade. Both hand off to migrate, which runs version-guarded blocks in order: the first
 * creates the core tables and seeds weapon specs, blank leader rows and blank per-map stat rows,
 * and the second adds ORUGIE_IGROKA_OBUCH with two rows. The private static insert helpers only
 * turn positional arguments into ContentValues for one table each, and only migrate calls them.
 */
package com.sellatia.yourtarget;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Package-private, so only classes in com.sellatia.yourtarget can construct it. Tables are reached
 * through the inherited getWritableDatabase or getReadableDatabase, which is where onCreate or
 * onUpgrade actually run.
 */
class GameDatabaseHelper extends SQLiteOpenHelper {

 /**
  * File name under the app's database directory. Changing it makes the helper open a different,
  * empty file and rebuild everything through onCreate, while the old file is left untouched.
  */
 private static final String DB_NAME = "english";
 /**
  * Version compared with the value stored in the file: a lower stored value triggers onUpgrade.
  * Any new guarded block in migrate needs this raised, or installed databases never reach it.
  * Lowering it makes the inherited onDowngrade throw on existing files, because this class does
  * not override it.
  */
 private static final int DB_VERSION = 3;


 /**
  * Null selects the default cursor factory. Nothing is opened here; the file is created or
  * upgraded on the first get...Database call.
  */
 GameDatabaseHelper(Context context) {
  super(context, DB_NAME, null, DB_VERSION);
 }

 /**
  * Called only when the file has no stored version yet. Passing 0 as the old version makes both
  * guarded blocks in migrate run, in order, so the core tables exist before ORUGIE_IGROKA_OBUCH is
  * added.
  */
 @Override
 public void onCreate(SQLiteDatabase db) {
  migrate(db, 0, DB_VERSION);
 }

 /**
  * Writes one STAT_LOCACIY row, putting each argument under the column of the same upper-case
  * name. NAME_YR and NOM_YR are not put, so every row written here has them NULL. All values are
  * positional: swapping two String or two int arguments still compiles and lands data in the wrong
  * column.
  */
 private static void insertLocacyStat(SQLiteDatabase db, int karta, String vremia_1,
  String vremia_2, String vremia_3,
  int dan_1, int dan_2,
  String dan_3, String dan_4, String pust) {
  ContentValues stat_lokac = new ContentValues();
  stat_lokac.put("KARTA", karta);
  stat_lokac.put("VREMIA_1", vremia_1);
  stat_lokac.put("VREMIA_2", vremia_2);
  stat_lokac.put("VREMIA_3", vremia_3);
  stat_lokac.put("DAN_1", dan_1);
  stat_lokac.put("DAN_2", dan_2);
  stat_lokac.put("DAN_3", dan_3);
  stat_lokac.put("DAN_4", dan_4);
  stat_lokac.put("PUST", pust);
  // insert reports a rejected row by returning -1 instead of throwing, so migrate carries on after
  // such a row.
  db.insert("STAT_LOCACIY", null, stat_lokac);
}

 /**
  * Same mapping as insertLocacyStat, but into STAT_LOCACIY_ONLAYN, which has the identical layout.
  * migrate calls the two helpers back to back with the same KARTA, so both tables hold the same
  * set of map numbers.
  */
 private static void insertLocacyOnlineStat(SQLiteDatabase db, int karta, String vremia_1,
  String vremia_2, String vremia_3,
  int dan_1, int dan_2,
  String dan_3, String dan_4, String pust) {
  ContentValues stat_lokac = new ContentValues();
  stat_lokac.put("KARTA", karta);
  stat_lokac.put("VREMIA_1", vremia_1);
  stat_lokac.put("VREMIA_2", vremia_2);
  stat_lokac.put("VREMIA_3", vremia_3);
  stat_lokac.put("DAN_1", dan_1);
  stat_lokac.put("DAN_2", dan_2);
  stat_lokac.put("DAN_3", dan_3);
  stat_lokac.put("DAN_4", dan_4);
  stat_lokac.put("PUST", pust);
  db.insert("STAT_LOCACIY_ONLAYN", null, stat_lokac);
}

/**
 * Writes one STAT_LIDERY row. Each statistic is stored twice, as a TEXT column followed by a
 * matching _INT column, and the parameters follow the same text-then-int pairs. A call supplies
 * nineteen values: nine pairs plus PUST.
 */
private static void insertLeaderStat(SQLiteDatabase db, String koef_zdorov, int KOEF_ZDOROV_INT,
  String kol_missiy_all, int kol_missiy_all_int,
  String kol_missiy_zaversh, int kol_missiy_zaversh_int,
  String kol_vistrelov, int kol_vistrelov_int,
  String kol_popadaniy, int kol_popadaniy_int,
  String kol_popad_v_golov, int kol_popad_v_golov_int,
  String kol_ybit_gragd, int kol_ybit_gragd_int,
  String kol_ybit_soldat, int kol_ybit_soldat_int,
  String kol_deneg, int kol_deneg_int, String pust) {
  ContentValues stat_lider = new ContentValues();
  stat_lider.put("KOEF_ZDOROV", koef_zdorov);
  stat_lider.put("KOEF_ZDOROV_INT", KOEF_ZDOROV_INT);
  stat_lider.put("KOL_MISSIY_ALL", kol_missiy_all);
  stat_lider.put("KOL_MISSIY_ALL_INT", kol_missiy_all_int);
  stat_lider.put("KOL_MISSIY_ZAVERSH", kol_missiy_zaversh);
  stat_lider.put("KOL_MISSIY_ZAVERSH_INT", kol_missiy_zaversh_int);
  stat_lider.put("KOL_VISTRELOV", kol_vistrelov);
  stat_lider.put("KOL_VISTRELOV_INT", kol_vistrelov_int);
  stat_lider.put("KOL_POPADANIY", kol_popadaniy);
  stat_lider.put("KOL_POPADANIY_INT", kol_popadaniy_int);
  stat_lider.put("KOL_POPAD_V_GOLOV", kol_popad_v_golov);
  stat_lider.put("KOL_POPAD_V_GOLOV_INT", kol_popad_v_golov_int);
  stat_lider.put("KOL_YBIT_GRAGD", kol_ybit_gragd);
  stat_lider.put("KOL_YBIT_GRAGD_INT", kol_ybit_gragd_int);
  stat_lider.put("KOL_YBIT_SOLDAT", kol_ybit_soldat);
  stat_lider.put("KOL_YBIT_SOLDAT_INT", kol_ybit_soldat_int);
  stat_lider.put("KOL_DENEG", kol_deneg);
  stat_lider.put("KOL_DENEG_INT", kol_deneg_int);
  stat_lider.put("PUST", pust);
  db.insert("STAT_LIDERY", null, stat_lider);
}
/**
 * Copy of insertLeaderStat for STAT_LIDERY_ONLAYN. Because the two tables share one layout, a
 * column added to one CREATE TABLE also has to be added to the other table and to both helpers.
 */
private static void insertLeaderOnlineStat(SQLiteDatabase db, String koef_zdorov, int KOEF_ZDOROV_INT,
           String kol_missiy_all, int kol_missiy_all_int,
           String kol_missiy_zaversh, int kol_missiy_zaversh_int,
           String kol_vistrelov, int kol_vistrelov_int,
           String kol_popadaniy, int kol_popadaniy_int,
           String kol_popad_v_golov, int kol_popad_v_golov_int,
           String kol_ybit_gragd, int kol_ybit_gragd_int,
           String kol_ybit_soldat, int kol_ybit_soldat_int,
           String kol_deneg, int kol_deneg_int, String pust) {
  ContentValues stat_lider = new ContentValues();
  stat_lider.put("KOEF_ZDOROV", koef_zdorov);
  stat_lider.put("KOEF_ZDOROV_INT", KOEF_ZDOROV_INT);
  stat_lider.put("KOL_MISSIY_ALL", kol_missiy_all);
  stat_lider.put("KOL_MISSIY_ALL_INT", kol_missiy_all_int);
  stat_lider.put("KOL_MISSIY_ZAVERSH", kol_missiy_zaversh);
  stat_lider.put("KOL_MISSIY_ZAVERSH_INT", kol_missiy_zaversh_int);
  stat_lider.put("KOL_VISTRELOV", kol_vistrelov);
  stat_lider.put("KOL_VISTRELOV_INT", kol_vistrelov_int);
  stat_lider.put("KOL_POPADANIY", kol_popadaniy);
  stat_lider.put("KOL_POPADANIY_INT", kol_popadaniy_int);
  stat_lider.put("KOL_POPAD_V_GOLOV", kol_popad_v_golov);
  stat_lider.put("KOL_POPAD_V_GOLOV_INT", kol_popad_v_golov_int);
  stat_lider.put("KOL_YBIT_GRAGD", kol_ybit_gragd);
  stat_lider.put("KOL_YBIT_GRAGD_INT", kol_ybit_gragd_int);
  stat_lider.put("KOL_YBIT_SOLDAT", kol_ybit_soldat);
  stat_lider.put("KOL_YBIT_SOLDAT_INT", kol_ybit_soldat_int);
  stat_lider.put("KOL_DENEG", kol_deneg);
  stat_lider.put("KOL_DENEG_INT", kol_deneg_int);
  stat_lider.put("PUST", pust);
  db.insert("STAT_LIDERY_ONLAYN", null, stat_lider);
}

/**
 * Adds one ORUGIE_XARAKTER_KI row from twenty positional values: thirteen ints and seven Strings,
 * each stored under the column of the same name. Traced for the first seed call: NAZV_ORUG
 * makarov, PL_FREE 0, MOGN_POLZ 1, NACH_KOL_PATR 3000, CENA 0, CENA_PATR 1, URON 5, DALNOSTI 115,
 * NALICHIE_PRICELA 0, DIAMETR_PORAGENIA 1, DLINA_KARTI 150, SHIRINA_KARTI 188, NADEGNOST 100,
 * MAGAIN 10, KALIBR 9.
 */
private static void insertWeaponSpec(SQLiteDatabase db, String nazv_orug, String nazv_orug_1,
          int pl_free, int mogn_polz, int nach_kol_patr,
          int cena, int cena_patr, int uron, int dalnosti,
          int nalichie_pricela, int diametr_poragenia,
          int dlina_karti, int shirina_karti, String muz_vistrela_id,
          String image_orugia_id, String muz_perezariad_id,
          int nadegnost, int magain, String kalibr, String pust) {
  ContentValues orugie_xarakter_ki = new ContentValues();
  orugie_xarakter_ki.put("NAZV_ORUG", nazv_orug);
  orugie_xarakter_ki.put("NAZV_ORUG_1", nazv_orug_1);
  orugie_xarakter_ki.put("PL_FREE", pl_free);
  orugie_xarakter_ki.put("MOGN_POLZ", mogn_polz);
  orugie_xarakter_ki.put("NACH_KOL_PATR", nach_kol_patr);
  orugie_xarakter_ki.put("CENA", cena);
  orugie_xarakter_ki.put("CENA_PATR", cena_patr);
  orugie_xarakter_ki.put("URON", uron);
  orugie_xarakter_ki.put("DALNOSTI", dalnosti);
  orugie_xarakter_ki.put("NALICHIE_PRICELA", nalichie_pricela);
  orugie_xarakter_ki.put("DIAMETR_PORAGENIA", diametr_poragenia);
  orugie_xarakter_ki.put("DLINA_KARTI", dlina_karti);
  orugie_xarakter_ki.put("SHIRINA_KARTI", shirina_karti);
  orugie_xarakter_ki.put("MUZ_VISTRELA_ID", muz_vistrela_id);
  orugie_xarakter_ki.put("IMAGE_ORUGIA_ID", image_orugia_id);
  orugie_xarakter_ki.put("MUZ_PEREZARIAD_ID", muz_perezariad_id);
  orugie_xarakter_ki.put("NADEGNOST", nadegnost);
  orugie_xarakter_ki.put("MAGAIN", magain);
  orugie_xarakter_ki.put("KALIBR", kalibr);
  orugie_xarakter_ki.put("PUST", pust);
  db.insert("ORUGIE_XARAKTER_KI", null, orugie_xarakter_ki);
}

 /**
  * The helper calls this only when the stored version is below DB_VERSION. Passing the stored
  * version lets migrate's guards skip blocks that were already applied on this device.
  */
 @Override
 public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  migrate(db, oldVersion, newVersion);
 }

 /**
  * Chooses blocks by comparing oldVersion with each guard's threshold. For example, a file stored
  * at version 2 skips the first block and runs only the oldVersion < 3 block. The helper runs this
  * inside a transaction and records the new version only if it returns normally, so a thrown
  * exception rolls back everything done here and the next open retries. The CREATE TABLE
  * statements have no IF NOT EXISTS, so running a block against a file that already has its tables
  * throws.
  */
 private void migrate(SQLiteDatabase db, int oldVersion, int newVersion) {
  // Baseline block. There is no separate block for version 2, so files stored at version 1 or 2
  // follow the same upgrade path.
  if (oldVersion < 1) {
   // IGROK_Y, ORUGIE_IGROKA, MISSIA_IGROKA, SETTINGS_IGROKA, REGISTR_ONLAYN and
   // IGR_ONL_ONLAYN_SPISOK are created empty; nothing in this class inserts into them.
   db.execSQL("CREATE TABLE IGROK_Y (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
     + "NAME_YR TEXT, "
     + "NOM_YR INTEGER, "
     + "KOEF_ZDOROV INTEGER, "
     + "ORUGIE_ALL TEXT, "
     + "PULI_ALL TEXT, "
     + "BRONIA_1 INTEGER, "
     + "BRONIA_1_OST INTEGER, "
     + "BRONIA_2 INTEGER, "
     + "BRONIA_2_OST INTEGER, "
     + "BRONIA_3 INTEGER, "
     + "BRONIA_3_OST INTEGER, "
     + "BRONIA_ARM INTEGER, "
     + "BRONIA_ARM_OST INTEGER, "
     + "APTECHKA INTEGER, "
     + "KOL_MISSIY_ALL INTEGER, "
     + "KOL_MISSIY_ZAVERSH INTEGER, "
     + "KOL_VISTRELOV INTEGER, "
     + "KOL_POPADANIY INTEGER, "
     + "KOL_POPAD_V_GOLOV INTEGER, "
     + "KOL_YBIT_GRAGD INTEGER, "
     + "KOL_YBIT_SOLDAT INTEGER, "
     + "DOPING_YSKOR INTEGER, "
     + "DOPING_YLUCH_ZREN INTEGER, "
     + "KOL_DENEG INTEGER, "
     + "BONUS_PLATNIE_DENGI INTEGER, "
     + "OPIT_IGROKA INTEGER, "
     + "PUST INTEGER);");

    // The column names here must match the keys put by insertLeaderStat exactly. A key naming a
    // missing column makes that insert fail with -1 rather than throw.
    db.execSQL("CREATE TABLE STAT_LIDERY (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
      + "KOEF_ZDOROV TEXT, "
      + "KOEF_ZDOROV_INT INTEGER, "
      + "KOL_MISSIY_ALL TEXT, "
      + "KOL_MISSIY_ALL_INT INTEGER, "
      + "KOL_MISSIY_ZAVERSH TEXT, "
      + "KOL_MISSIY_ZAVERSH_INT INTEGER, "
      + "KOL_VISTRELOV TEXT, "
      + "KOL_VISTRELOV_INT INTEGER, "
      + "KOL_POPADANIY TEXT, "
      + "KOL_POPADANIY_INT INTEGER, "
      + "KOL_POPAD_V_GOLOV TEXT, "
      + "KOL_POPAD_V_GOLOV_INT INTEGER, "
      + "KOL_YBIT_GRAGD TEXT, "
      + "KOL_YBIT_GRAGD_INT INTEGER, "
      + "KOL_YBIT_SOLDAT TEXT, "
      + "KOL_YBIT_SOLDAT_INT INTEGER, "
      + "KOL_DENEG TEXT, "
      + "KOL_DENEG_INT INTEGER, "
      + "PUST TEXT);");
    // Column-for-column copy of STAT_LIDERY, filled only by insertLeaderOnlineStat.
    db.execSQL("CREATE TABLE STAT_LIDERY_ONLAYN (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
      + "KOEF_ZDOROV TEXT, "
      + "KOEF_ZDOROV_INT INTEGER, "
      + "KOL_MISSIY_ALL TEXT, "
      + "KOL_MISSIY_ALL_INT INTEGER, "
      + "KOL_MISSIY_ZAVERSH TEXT, "
      + "KOL_MISSIY_ZAVERSH_INT INTEGER, "
      + "KOL_VISTRELOV TEXT, "
      + "KOL_VISTRELOV_INT INTEGER, "
      + "KOL_POPADANIY TEXT, "
      + "KOL_POPADANIY_INT INTEGER, "
      + "KOL_POPAD_V_GOLOV TEXT, "
      + "KOL_POPAD_V_GOLOV_INT INTEGER, "
      + "KOL_YBIT_GRAGD TEXT, "
      + "KOL_YBIT_GRAGD_INT INTEGER, "
      + "KOL_YBIT_SOLDAT TEXT, "
      + "KOL_YBIT_SOLDAT_INT INTEGER, "
      + "KOL_DENEG TEXT, "
      + "KOL_DENEG_INT INTEGER, "
      + "PUST TEXT);");

    // One row per seeded weapon. NAZV_ORUG holds a lowercase key and NAZV_ORUG_1 a second name;
    // ORUGIE_IGROKA and ORUGIE_IGROKA_OBUCH store the same pair.
    db.execSQL("CREATE TABLE ORUGIE_XARAKTER_KI (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
      + "NAZV_ORUG TEXT, "
      + "NAZV_ORUG_1 TEXT, "
      + "PL_FREE INTEGER, "
      + "MOGN_POLZ INTEGER, "
      + "NACH_KOL_PATR INTEGER, "
      + "CENA INTEGER, "
      + "CENA_PATR INTEGER, "
      + "URON INTEGER, "
      + "DALNOSTI INTEGER, "
      + "NALICHIE_PRICELA INTEGER, "
      + "DIAMETR_PORAGENIA INTEGER, "
      + "DLINA_KARTI INTEGER, "
      + "SHIRINA_KARTI INTEGER, "
      + "MUZ_VISTRELA_ID TEXT, "
      + "IMAGE_ORUGIA_ID TEXT, "
      + "MUZ_PEREZARIAD_ID TEXT, "
      + "NADEGNOST INTEGER, "
      + "MAGAIN INTEGER, "
      + "KALIBR TEXT, "
      + "PUST TEXT);");

     // Same columns as ORUGIE_IGROKA_OBUCH from the version 3 block: the weapon name pair plus a
     // KOL_PATR count per NAME_YR and NOM_YR.
     db.execSQL("CREATE TABLE ORUGIE_IGROKA (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
      + "NAME_YR TEXT, "
      + "NOM_YR INTEGER, "
      + "NAZV_ORUG TEXT, "
      + "NAZV_ORUG_1 TEXT, "
      + "KOL_PATR INTEGER, "
      + "PUST TEXT);");

      db.execSQL("CREATE TABLE MISSIA_IGROKA (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
       + "NAME_YR TEXT, "
       + "NOM_YR INTEGER, "
       + "LOCACIA INTEGER, "
       + "MISSIA INTEGER, "
       + "VOZNAGR INTEGER, "
       + "PUST TEXT);");

      db.execSQL("CREATE TABLE SETTINGS_IGROKA (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
             + "NAME_YR TEXT, "
             + "NOM_YR INTEGER, "
             + "KOEF_ZDOROV_IGR INTEGER, "
             + "ZDOROV_PERS INTEGER, "
             + "ATAKA_PERS INTEGER, "
             + "YVEL_PRIC INTEGER, "
             + "PUST TEXT);");

    // Unlike the leader tables, both map stat tables have NAME_YR and NOM_YR columns, which the
    // seeding helpers leave NULL.
    db.execSQL("CREATE TABLE STAT_LOCACIY (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
      + "NAME_YR TEXT, "
      + "NOM_YR INTEGER, "
      + "KARTA INTEGER, "
      + "VREMIA_1 TEXT, "
      + "VREMIA_2 TEXT, "
      + "VREMIA_3 TEXT, "
      + "DAN_1 INTEGER, "
      + "DAN_2 INTEGER, "
      + "DAN_3 TEXT, "
      + "DAN_4 TEXT, "
      + "PUST TEXT);");

     db.execSQL("CREATE TABLE STAT_LOCACIY_ONLAYN (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
      + "NAME_YR TEXT, "
      + "NOM_YR INTEGER, "
      + "KARTA INTEGER, "
      + "VREMIA_1 TEXT, "
      + "VREMIA_2 TEXT, "
      + "VREMIA_3 TEXT, "
      + "DAN_1 INTEGER, "
      + "DAN_2 INTEGER, "
      + "DAN_3 TEXT, "
      + "DAN_4 TEXT, "
      + "PUST TEXT);");

    db.execSQL("CREATE TABLE REGISTR_ONLAYN (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
      + "NAME_YR TEXT, "
      + "LOGIN_ONL TEXT, "
      + "ROL TEXT, "
      + "SERV_1 INTEGER, "
      + "KOL_REGISTR_IGR INTEGER, "
      + "PUST TEXT);");

      db.execSQL("CREATE TABLE IGR_ONL_ONLAYN_SPISOK (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
       + "NAME_YR TEXT, "
       + "LOGIN_ONL_1 TEXT, "
       + "SERV_1 INTEGER, "
       + "PUST TEXT);");




   // Weapon seed rows. In every call here MOGN_POLZ is 1 and NADEGNOST is 100, the two sound ids
   // are the same two strings, and the image id equals NAZV_ORUG. The rows therefore differ only
   // in the names, PL_FREE, the numeric stats and KALIBR.
   insertWeaponSpec(db,"makarov", "ПМ", 0, 1, 3000,
        0, 1, 5,115,
        0, 1, 150,
        188, "vistrel_one_ak", "makarov",
        "perezarad_one_ak",  100, 10, "9", "");
   insertWeaponSpec(db,"apc", "АПС", 0, 1, 1000,
        10000, 1, 7,200,
        0, 1, 150,
        242, "vistrel_one_ak", "apc",
        "perezarad_one_ak",  100, 20, "9", "");
   insertWeaponSpec(db,"ak_47", "AK-47", 1, 1, 1000,
        40000, 3, 20,400,
        0, 1, 150,
        511, "vistrel_one_ak", "ak_47",
        "perezarad_one_ak",  100, 30, "7.62x39", "");
   // Strings are stored exactly as written, including the trailing space in this second name and
   // in some KALIBR values, so an exact match must include that space.
   insertWeaponSpec(db,"bekas_m", "Бекас-М ", 0, 1, 1000,
        5000, 2, 15,125,
        0, 3, 57,
        304, "vistrel_one_ak", "bekas_m",
        "perezarad_one_ak",  100, 6, "12", "");
   insertWeaponSpec(db,"ak_74m", "АК74М", 1, 1, 1000,
        60000, 3, 25,650,
        0, 1, 150,
        480, "vistrel_one_ak", "ak_74m",
        "perezarad_one_ak",  100, 30, "5,45", "");
   insertWeaponSpec(db,"tiss", "Тисс", 0, 1, 1000,
        12000, 2, 15,200,
        0, 1, 150,
        422, "vistrel_one_ak", "tiss",
        "perezarad_one_ak",  100, 20, "9 х 39", "");
   insertWeaponSpec(db,"a9_91", "9А-91", 0, 1, 1000,
        12000, 2, 15,200,
        0, 1, 150,
        70, "vistrel_one_ak", "a9_91",
        "perezarad_one_ak",  100, 20, "9 х 39", "");
   insertWeaponSpec(db,"ak_105", "АК105", 0, 1, 1000,
        30000, 3, 25,300,
        1, 1, 150,
        454, "vistrel_one_ak", "ak_105",
        "perezarad_one_ak",  100, 30, "5,45х39", "");
   insertWeaponSpec(db,"rpk_74", "РПК-74", 1, 1, 1000,
        50000, 3, 25,600,
        0, 1, 150,
        355, "vistrel_one_ak", "rpk_74",
        "perezarad_one_ak",  100, 45, "5,45×39", "");
   insertWeaponSpec(db,"ak_12", "АК-12", 1, 1, 1000,
        90000, 3, 25,650,
        0, 1, 150,
        376, "vistrel_one_ak", "ak_12",
        "perezarad_one_ak",  100, 30, "5,45×39", "");


   insertWeaponSpec(db,"pp_19", "ПП-19", 0, 1, 500,
        80000, 5, 60,200,
        0, 1, 150,
        397, "vistrel_one_ak", "pp_19",
        "perezarad_one_ak",  100, 64, "9", "");
   insertWeaponSpec(db,"galil", "Galil ACE 23", 1, 1, 1000,
        45000, 5, 20,500,
        0, 1, 150,
        508, "vistrel_one_ak", "galil",
        "perezarad_one_ak",  100, 35, "5,56х45", "");
   insertWeaponSpec(db,"beryl", "Beryl", 0, 1, 1000,
        30000, 5, 20,300,
        0, 1, 150,
        456, "vistrel_one_ak", "beryl",
        "perezarad_one_ak",  100, 20, "5,56", "");
   insertWeaponSpec(db,"m16a4", "M16A4", 1, 1, 1000,
        45000, 5, 25,550,
        0, 1, 150,
        511, "vistrel_one_ak", "m16a4",
        "perezarad_one_ak",  100, 20, "5,56×45", "");
   insertWeaponSpec(db,"hk_g36", "HK G36", 1, 1, 1000,
        90000, 5, 25,800,
        0, 1, 150,
        439, "vistrel_one_ak", "hk_g36",
        "perezarad_one_ak",  100, 30, "5,56 ", "");
   insertWeaponSpec(db,"steyr", "Steyr AUG A3", 1, 1, 1000,
        40000, 5, 25,500,
        0, 1, 150,
        363, "vistrel_one_ak", "steyr",
        "perezarad_one_ak",  100, 30, "5,56 ", "");
   insertWeaponSpec(db,"beretta", "Beretta ARX-160", 1, 1, 1000,
        55000, 5, 25,600,
        0, 1, 150,
        380, "vistrel_one_ak", "beretta",
        "perezarad_one_ak",  100, 30, "5,56", "");
   insertWeaponSpec(db,"pkp", "ПКП", 1, 1, 500,
        250000, 5, 60,900,
        0, 1, 150,
        363, "vistrel_one_ak", "pkp",
        "perezarad_one_ak",  100, 100, "7,62 x 53", "");
   insertWeaponSpec(db,"ocb_96", "ОСВ-96", 1, 1, 400,
        100000, 10, 100,1000,
        1, 1, 150,
        636, "vistrel_one_ak", "ocb_96",
        "perezarad_one_ak",  100, 5, "12,7х108 ", "");
        insertWeaponSpec(db,"bks_bcck", "ВКС/ВССК", 0, 1, 500,
         30000, 8, 60,350,
         1, 1, 150,
         374, "vistrel_one_ak", "bks_bcck",
         "perezarad_one_ak",  100, 5, "12,7х55", "");
   insertWeaponSpec(db,"c6_8", "6С8", 1, 1, 400,
        70000, 9, 80,700,
        1, 1, 150,
        448, "vistrel_one_ak", "c6_8",
        "perezarad_one_ak",  100, 5, "12,7х108 ", "");
   // KALIBR is an empty string here, not NULL, as it also is for rgs_50m.
   insertWeaponSpec(db,"svlk_14c", "СВЛК-14С", 1, 1, 300,
        300000, 15, 150,1500,
        1, 1, 150,
        295, "vistrel_one_ak", "svlk_14c",
        "perezarad_one_ak",  100, 1, "", "");
   insertWeaponSpec(db,"cv_98", "СВ-98", 1, 1, 500,
        30000, 5, 30,600,
        1, 1, 150,
        384, "vistrel_one_ak", "cv_98",
        "perezarad_one_ak",  100, 10, "7,62×54", "");

   insertWeaponSpec(db,"svdk", "СВДК", 1, 1, 600,
        80000, 6, 40,350,
        1, 1, 150,
        70, "vistrel_one_ak", "svdk",
        "perezarad_one_ak",  100, 10, "9,3×64", "");
   // ocb_96 and osv_96 share the second name ОСВ-96 but differ in their values, for example CENA
   // 100000 against 240000 and DLINA_KARTI 150 against 79. Only NAZV_ORUG tells the two rows
   // apart.
   insertWeaponSpec(db,"osv_96", "ОСВ-96", 1, 1, 400,
        240000, 9, 100,1000,
        1, 1, 79,
        303, "vistrel_one_ak", "osv_96",
        "perezarad_one_ak",  100, 5, "12,7×108", "");
   insertWeaponSpec(db,"bcc", "ВСС", 0, 1, 500,
        70000, 6, 30,300,
        1, 1, 150,
        434, "vistrel_one_ak", "bcc",
        "perezarad_one_ak",  100, 10, "9 × 39", "");
   insertWeaponSpec(db,"rpo_ttx", "ТТХ РПО", 1, 1, 20,
        100000, 30, 90,150,
        0, 5, 150,
        387, "vistrel_one_ak", "rpo_ttx",
        "perezarad_one_ak",  100, 1, "110", "");
   insertWeaponSpec(db,"rgs_50m", "РГС-50М", 1, 1, 30,
        80000, 20, 40,100,
        0, 4, 150,
        413, "vistrel_one_ak", "rgs_50m",
        "perezarad_one_ak",  100, 1, "", "");
   insertWeaponSpec(db,"rpo_pdm_a", "РПО ПДМ-А", 1, 1, 40,
        150000, 30, 100,500,
        0, 6, 150,
        448, "vistrel_one_ak", "rpo_pdm_a",
        "perezarad_one_ak",  100, 1, "90", "");
      // Each leader table starts with exactly one blank row: empty strings in every TEXT column
      // and 0 in every _INT column.
      insertLeaderStat(db,"", 0, "", 0, "", 0,
      "", 0,"", 0, "", 0,
      "", 0,"", 0, "", 0,"");
      insertLeaderOnlineStat(db,"", 0, "", 0, "", 0,
            "", 0,"", 0, "", 0,
            "", 0,"", 0,"", 0,"");
 // Each map number from 1 to 25 gets one blank row in STAT_LOCACIY and one in STAT_LOCACIY_ONLAYN.
 // The insert order is 2, then 10 to 25, then 1 and 3 to 9, so on fresh tables AUTOINCREMENT gives
 // KARTA 2 _id 1, KARTA 25 _id 17, KARTA 1 _id 18 and KARTA 9 _id 25. Rows must therefore be found
 // by KARTA, not by _id.
 insertLocacyStat (db, 2, "",
  "", "",
  0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 2, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 10, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 10, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 11, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 11, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 12, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 12, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 13, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 13, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 14, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 14, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 15, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 15, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 16, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 16, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 17, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 17, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 18, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 18, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 19, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 19, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 20, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 20, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 21, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 21, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 22, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 22, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 23, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 23, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 24, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 24, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 25, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 25, "",
  "", "",
  0, 0,
  "", "", "");

  // Maps 1 and 3 to 9 come after the higher numbers. Reordering these calls changes which _id each
  // KARTA gets, but not the set of rows.
  insertLocacyStat (db, 1, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 1, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 3, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 3, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 4, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 4, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 5, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 5, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 6, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 6, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 7, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 7, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 8, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 8, "",
  "", "",
  0, 0,
  "", "", "");

  insertLocacyStat (db, 9, "",
    "", "",
    0, 0,
       "", "", "");

  insertLocacyOnlineStat (db, 9, "",
  "", "",
  0, 0,
  "", "", "");}
  // Runs for new files, where onCreate passes 0, and for files stored at version 1 or 2. Those
  // older files gain ORUGIE_IGROKA_OBUCH and its rows without their existing tables or seed data
  // being touched.
  if (oldVersion < 3) {
    // Same layout as ORUGIE_IGROKA, created only in this block.
    db.execSQL("CREATE TABLE ORUGIE_IGROKA_OBUCH (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
     + "NAME_YR TEXT, "
     + "NOM_YR INTEGER, "
     + "NAZV_ORUG TEXT, "
     + "NAZV_ORUG_1 TEXT, "
     + "KOL_PATR INTEGER, "
     + "PUST TEXT);");
        // Two starting rows with NAME_YR name_name and NOM_YR 0. Their NAZV_ORUG and NAZV_ORUG_1
        // values equal those of the ak_105 and apc rows in ORUGIE_XARAKTER_KI, so matching on
        // NAZV_ORUG finds their specs. KOL_PATR is 1000 for ak_105 and 3000 for apc.
        ContentValues oruj_obuch = new ContentValues();
        oruj_obuch.put("NAME_YR", "name_name");
        oruj_obuch.put("NOM_YR", 0);
        oruj_obuch.put("NAZV_ORUG", "ak_105");
        oruj_obuch.put("NAZV_ORUG_1", "АК105");
        oruj_obuch.put("KOL_PATR", 1000);
        oruj_obuch.put("PUST", "");
        db.insert("ORUGIE_IGROKA_OBUCH", null, oruj_obuch);
        // A separate ContentValues for the second row, with the same keys as the first so both
        // rows fill the same columns.
        ContentValues oruj_obuch_1 = new ContentValues();
        oruj_obuch_1.put("NAME_YR", "name_name");
        oruj_obuch_1.put("NOM_YR", 0);
        oruj_obuch_1.put("NAZV_ORUG", "apc");
        oruj_obuch_1.put("NAZV_ORUG_1", "АПС");
        oruj_obuch_1.put("KOL_PATR", 3000);
        oruj_obuch_1.put("PUST", "");
        db.insert("ORUGIE_IGROKA_OBUCH", null, oruj_obuch_1);
}

 }



}
