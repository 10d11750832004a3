/*
 * Shows a statistics screen for the active player. The player's name comes from the "jetting"
 * preferences, that player's row in the IGROK_Y table supplies a rank and a list of counters, and
 * the first row of STAT_LIDERY supplies a list of value–name pairs. All the work happens in
 * onCreate: it first checks that IGROK_Y has any rows at all, sending the user to Newigrok when it
 * is empty, then rebuilds both containers from new TextViews. Database handles are kept in fields
 * so onDestroy can close whatever is still open. The up arrow goes back to MainActivity by
 * starting it explicitly.
 */
package com.sellatia.yourtarget;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Statistica extends AppCompatActivity {
    /**
     * Views looked up from activity_statistica in onCreate; opiit receives the rank line, while
     * container and container_2 are filled with generated rows.
     */
    TextView oglavlenie, opiit, lidery, inf_net;
    LinearLayout container, container_2;
    /**
     * Read once in onCreate before any query; only the per-player IGROK_Y query uses it, as its
     * single selection argument.
     */
    private String playerName = "";
    /**
     * Counters copied by column index from the player's IGROK_Y row. Money, health and the
     * mission, shot, hit and kill counts reach the screen. The armour and med-kit values go into
     * TextViews that are never attached. The doping and bonus values are only stored.
     */
    private int koef_zdorov, bronia1, bronia1_ost, bronia2, bronia2_ost, bronia3, bronia3_ost,
            bronia_arm, bronia_arm_ost, aptechka, kol_missiy_all, kol_missiy_zavershenno, kol_vistrelov,
            kol_popadaniy, kol_popadaniy_v_golovi, kol_ybit_gragd, kol_ybit_soldat, doping_yskor, doping_ylush_zren, kol_deneg,
            bonus_platnie_dengi;
    private SharedPreferences.Editor prefsEditor;
    private SharedPreferences prefs;
    /**
     * db is assigned twice in onCreate: the first handle is closed right after the row check, and
     * the second stays open until onDestroy. cursor serves both IGROK_Y queries, and cursor1 holds
     * the STAT_LIDERY query.
     */
    private SQLiteDatabase db;
    private Cursor cursor;
    private Cursor cursor1;
    private List<TextView> list = new ArrayList<>();
    /**
     * Becomes 1 only when the first IGROK_Y check returns at least one row; otherwise it keeps its
     * initial 0.
     */
    private int proverka = 0;

    /**
     * Pairs from the first STAT_LIDERY row: each nazvanie_N holds a text column and the int field
     * after it holds the integer column right after that one, e.g. nazvanie_1 from index 1 and
     * koef_zdorov_int from index 2, up to nazvanie_9 at 17 and kol_deneg_int at 18.
     */
    private String nazvanie_1;
    private int koef_zdorov_int;
    private String nazvanie_2;
    private int kol_missiy_all_int;
    private String nazvanie_3;
    private int kol_missiy_zavershenno_int;
    private String nazvanie_4;
    private int kol_vistrelov_int;
    private String nazvanie_5;
    private int kol_popadaniy_int;
    private String nazvanie_6;
    private int kol_popadaniy_v_golovi_int;
    private String nazvanie_7;
    private int kol_ybit_gragd_int;
    private String nazvanie_8;
    private int kol_ybit_soldat_int;
    private String nazvanie_9;
    private int kol_deneg_int;

    /**
     * Text from the PUST column (index 19); when empty it is replaced by R.string.net, the same as
     * the names above.
     */
    private String pustoe_mesto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so whatever it changes is already in place when the layout
        // is inflated and the strings below are resolved.
        Language.applyLangCode(this);
        setContentView(R.layout.activity_statistica);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ActionBar actionBar = getSupportActionBar(); // Получаем ссылку на ActionBar
        actionBar.setDisplayShowHomeEnabled(true); // Отображаем саму иконку приложения
        actionBar.setDisplayHomeAsUpEnabled(true);  // Отображаем иконку приложения как указатель "Вверх"

        // Private preferences file in which the active player's name is stored under
        // act_igr_imia_1.
        prefs = getSharedPreferences("jetting", MODE_PRIVATE);
        prefsEditor = prefs.edit();

// Считываем имя активного игрока
        if (prefs.contains("act_igr_imia_1")) {
            // If the key is absent, playerName stays empty and is passed as is to the NAME_YR filter
            // below.
            playerName = prefs.getString("act_igr_imia_1", "");
        }
        else {
            playerName = "";
        }

        oglavlenie = (TextView) findViewById(R.id.oglavlenie);
        opiit = (TextView) findViewById(R.id.opiit);
        lidery = (TextView) findViewById(R.id.lidery);
        inf_net = (TextView) findViewById(R.id.inf_net);
        container = (LinearLayout) findViewById(R.id.container);
        container_2 = (LinearLayout) findViewById(R.id.container_2);

        // This first pass only checks whether IGROK_Y has any row; the columns it asks for are
        // never read. With an empty table the activity finishes and opens Newigrok, but finish()
        // does not leave onCreate. The second block below therefore still runs, finds no row for
        // the name and adds no player rows.
        try {
            SQLiteOpenHelper gameDatabaseHelper = new GameDatabaseHelper(this);
            db = gameDatabaseHelper.getReadableDatabase();
            cursor = db.query("IGROK_Y",
                    new String[]{"NAME_YR", "NOM_YR", "_id"},
                    null,
                    null,
                    null,
                    null,
                    null);

            //Move to the first record in the Cursor
            if (cursor.moveToFirst()) {
                proverka = 1;
            } else {
                finish();
                Intent intent1 = new Intent(this, Newigrok.class);
                startActivity(intent1);
            }
            // On success both handles of this pass are closed here, before the second block
            // assigns new ones to the same fields.
            if (cursor != null) cursor.close();
            if (db != null) db.close();
        } catch (SQLiteException e) {
            // A failure here only shows a toast; onCreate goes on into the second block, which
            // opens the database again through a new helper.
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        try {
            // Both containers are emptied before rows are added, so no child views from the layout
            // remain ahead of the generated rows. An exception while removing is printed and
            // ignored, so the rows are still built.
            if (container != null && container.getChildCount() > 0) {
                try {
                    container.removeViews(0, container.getChildCount());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (container_2 != null && container_2.getChildCount() > 0) {
                try {
                    container_2.removeViews(0, container_2.getChildCount());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            //Создайте вспомогательный объект для работы с БД
            //вместе с курсором
            SQLiteOpenHelper gameDatabaseHelper = new GameDatabaseHelper(this);
            db = gameDatabaseHelper.getReadableDatabase();
            // The selection uses a ? placeholder with playerName as its argument, so the name is
            // bound rather than pasted into the SQL. The getInt indexes below follow this
            // projection order: 0 _id, 3 KOEF_ZDOROV, 6 to 14 armour and med kits, 15 to 23
            // mission, shot, hit, kill and doping counters, 24 KOL_DENEG, 25 BONUS_PLATNIE_DENGI.
            // Inserting or moving a column here shifts every index.
            cursor = db.query("IGROK_Y",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "KOEF_ZDOROV", "ORUGIE_ALL", "PULI_ALL", "BRONIA_1", "BRONIA_1_OST",
                            "BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST", "BRONIA_ARM", "BRONIA_ARM_OST", "APTECHKA",
                            "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH", "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_POPAD_V_GOLOV", "KOL_YBIT_GRAGD", "KOL_YBIT_SOLDAT",
                            "DOPING_YSKOR", "DOPING_YLUCH_ZREN", "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                    "NAME_YR = ?",
                    new String[]{playerName},
                    null,
                    null,
                    null);

            //Move to the first record in the Cursor
            if (cursor.moveToFirst()) {
                // Only the first matching row is read; NAME_YR, NOM_YR, ORUGIE_ALL and PULI_ALL
                // (indexes 1, 2, 4 and 5) are fetched but not read.
                kol_deneg = cursor.getInt(24);
                koef_zdorov = cursor.getInt(3);


                bronia1 = cursor.getInt(6);
                bronia1_ost = cursor.getInt(7);
                bronia2 = cursor.getInt(8);
                bronia2_ost = cursor.getInt(9);
                bronia3 = cursor.getInt(10);
                bronia3_ost = cursor.getInt(11);
                bronia_arm = cursor.getInt(12);
                bronia_arm_ost = cursor.getInt(13);
                aptechka = cursor.getInt(14);
                kol_missiy_all = cursor.getInt(15);
                kol_missiy_zavershenno = cursor.getInt(16);
                kol_vistrelov = cursor.getInt(17);
                kol_popadaniy = cursor.getInt(18);
                kol_popadaniy_v_golovi = cursor.getInt(19);
                kol_ybit_gragd = cursor.getInt(20);
                kol_ybit_soldat = cursor.getInt(21);
                doping_yskor = cursor.getInt(22);
                doping_ylush_zren = cursor.getInt(23);
                bonus_platnie_dengi = cursor.getInt(25);


                // The rank is the number of thresholds, from 1000 to 10000 in steps of 1000, that
                // kol_missiy_zavershenno strictly exceeds, so it ranges from 0 to 10. For example,
                // 1000 gives 0, 1001 gives 1, 3500 gives 3, and 10001 or more gives 10. Each check
                // is independent, so another step needs only one more if with a larger bound.
                int zvanie = 0;
                if (kol_missiy_zavershenno > 1000) {
                    zvanie = zvanie + 1;
                }
                if (kol_missiy_zavershenno > 2000) {
                    zvanie = zvanie + 1;
                }
                if (kol_missiy_zavershenno > 3000) {
                    zvanie = zvanie + 1;
                }
                if (kol_missiy_zavershenno > 4000) {
                    zvanie = zvanie + 1;
                }
                if (kol_missiy_zavershenno > 5000) {
                    zvanie = zvanie + 1;
                }
                if (kol_missiy_zavershenno > 6000) {
                    zvanie = zvanie + 1;
                }
                if (kol_missiy_zavershenno > 7000) {
                    zvanie = zvanie + 1;
                }
                if (kol_missiy_zavershenno > 8000) {
                    zvanie = zvanie + 1;
                }
                if (kol_missiy_zavershenno > 9000) {
                    zvanie = zvanie + 1;
                }
                if (kol_missiy_zavershenno > 10000) {
                    zvanie = zvanie + 1;
                }

                // The rank is appended after a space to the localized label from R.string.opiit.
                opiit.setText(getResources().getString(R.string.opiit) + " " + zvanie);
                // WRAP_CONTENT in width and height. Every row below is given this same wrapContent
                // instance.
                LinearLayout.LayoutParams wrapContent = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // Each row is built the same way: 16 sp white text holding a localized label, a
                // space and the value. Rows appear in the order they are added: money, health,
                // total missions, completed missions, shots, hits, head hits, civilians killed,
                // soldiers killed.
                TextView moneyRow = new TextView(this);
                moneyRow.setLayoutParams(wrapContent);
                moneyRow.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                moneyRow.setText(getResources().getString(R.string.kol_deneg) + " " + kol_deneg);
                moneyRow.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container.addView(moneyRow);

                TextView healthRow = new TextView(this);
                healthRow.setLayoutParams(wrapContent);
                healthRow.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                healthRow.setText(getResources().getString(R.string.koef_zdorov_igroka) + " " + koef_zdorov);
                healthRow.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container.addView(healthRow);

                // Строки брони и аптечек создаются, но в контейнер не добавляются
                TextView b1 = new TextView(this);
                b1.setLayoutParams(wrapContent);
                b1.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                b1.setText(getResources().getString(R.string.bronia_1) + " " + bronia1);
                b1.setTextColor(ContextCompat.getColor(this, R.color.wihte));

                TextView b2 = new TextView(this);
                b2.setLayoutParams(wrapContent);
                b2.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                b2.setText(getResources().getString(R.string.bronia_2) + " " + bronia2);
                b2.setTextColor(ContextCompat.getColor(this, R.color.wihte));

                TextView b3 = new TextView(this);
                b3.setLayoutParams(wrapContent);
                b3.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                b3.setText(getResources().getString(R.string.bronia_3) + " " + bronia3);
                b3.setTextColor(ContextCompat.getColor(this, R.color.wihte));

                TextView barn = new TextView(this);
                barn.setLayoutParams(wrapContent);
                barn.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                barn.setText(getResources().getString(R.string.bronia_arm) + " " + bronia_arm);
                barn.setTextColor(ContextCompat.getColor(this, R.color.wihte));

                TextView apt = new TextView(this);
                apt.setLayoutParams(wrapContent);
                apt.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                apt.setText(getResources().getString(R.string.kollichestvo_aptechek_all_meniaitsa) + " " + aptechka);
                apt.setTextColor(ContextCompat.getColor(this, R.color.wihte));

                // From here each row is attached to container again; every value shown is a raw
                // column value, none is derived from another.
                TextView missionsRow = new TextView(this);
                missionsRow.setLayoutParams(wrapContent);
                missionsRow.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                missionsRow.setText(getResources().getString(R.string.kol_missiy_vsego) + " " + kol_missiy_all);
                missionsRow.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container.addView(missionsRow);

                TextView missionsDoneRow = new TextView(this);
                missionsDoneRow.setLayoutParams(wrapContent);
                missionsDoneRow.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                missionsDoneRow.setText(getResources().getString(R.string.kol_missiy_zaversh) + " " + kol_missiy_zavershenno);
                missionsDoneRow.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container.addView(missionsDoneRow);

                TextView shotsRow = new TextView(this);
                shotsRow.setLayoutParams(wrapContent);
                shotsRow.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                shotsRow.setText(getResources().getString(R.string.kol_vistrelov) + " " + kol_vistrelov);
                shotsRow.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container.addView(shotsRow);

                TextView hitsRow = new TextView(this);
                hitsRow.setLayoutParams(wrapContent);
                hitsRow.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                hitsRow.setText(getResources().getString(R.string.kol_popadaniy) + " " + kol_popadaniy);
                hitsRow.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container.addView(hitsRow);

                TextView headHitsRow = new TextView(this);
                headHitsRow.setLayoutParams(wrapContent);
                headHitsRow.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                headHitsRow.setText(getResources().getString(R.string.kol_popadaniy_v_golovy) + " " + kol_popadaniy_v_golovi);
                headHitsRow.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container.addView(headHitsRow);

                TextView civiliansKilledRow = new TextView(this);
                civiliansKilledRow.setLayoutParams(wrapContent);
                civiliansKilledRow.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                civiliansKilledRow.setText(getResources().getString(R.string.kol_ybit_gragd) + " " + kol_ybit_gragd);
                civiliansKilledRow.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container.addView(civiliansKilledRow);

                TextView soldiersKilledRow = new TextView(this);
                soldiersKilledRow.setLayoutParams(wrapContent);
                soldiersKilledRow.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                soldiersKilledRow.setText(getResources().getString(R.string.kol_ybit_soldat) + " " + kol_ybit_soldat);
                soldiersKilledRow.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container.addView(soldiersKilledRow);

                // Only the first row feeds the screen; this loop just moves the cursor past any
                // further rows with the same name and does nothing with them.
                while (cursor.moveToNext()) {

                }
            }
            // cursor is closed before cursor1 is opened on the same db, which stays open for the
            // STAT_LIDERY query.
            cursor.close();

            // The projection alternates text and integer columns from index 1: KOEF_ZDOROV (1)
            // with KOEF_ZDOROV_INT (2), and so on up to KOL_DENEG (17) with KOL_DENEG_INT (18),
            // then PUST at 19. Only the first row of the table is read, so the indexes below must
            // follow this order.
            cursor1 = db.query("STAT_LIDERY",
                    new String[]{"_id", "KOEF_ZDOROV", "KOEF_ZDOROV_INT", "KOL_MISSIY_ALL", "KOL_MISSIY_ALL_INT", "KOL_MISSIY_ZAVERSH", "KOL_MISSIY_ZAVERSH_INT",
                            "KOL_VISTRELOV", "KOL_VISTRELOV_INT", "KOL_POPADANIY", "KOL_POPADANIY_INT", "KOL_POPAD_V_GOLOV", "KOL_POPAD_V_GOLOV_INT",
                            "KOL_YBIT_GRAGD", "KOL_YBIT_GRAGD_INT", "KOL_YBIT_SOLDAT", "KOL_YBIT_SOLDAT_INT", "KOL_DENEG", "KOL_DENEG_INT", "PUST"},
                    null,
                    null,
                    null,
                    null,
                    null);

            //Move to the first record in the Cursor
            if (cursor1.moveToFirst()) {
                nazvanie_1 = cursor1.getString(1);
                koef_zdorov_int = cursor1.getInt(2);
                // An empty text column is shown as the localized R.string.net instead, so a
                // category with no entry still gets a readable line; the same substitution repeats
                // for every pair below.
                if (nazvanie_1.equals("")) {
                    nazvanie_1 = this.getResources().getString(R.string.net);
                }

                nazvanie_2 = cursor1.getString(3);
                kol_missiy_all_int = cursor1.getInt(4);
                if (nazvanie_2.equals("")) {
                    nazvanie_2 = this.getResources().getString(R.string.net);
                }

                nazvanie_3 = cursor1.getString(5);
                kol_missiy_zavershenno_int = cursor1.getInt(6);
                if (nazvanie_3.equals("")) {
                    nazvanie_3 = this.getResources().getString(R.string.net);
                }

                nazvanie_4 = cursor1.getString(7);
                kol_vistrelov_int = cursor1.getInt(8);
                if (nazvanie_4.equals("")) {
                    nazvanie_4 = this.getResources().getString(R.string.net);
                }

                nazvanie_5 = cursor1.getString(9);
                kol_popadaniy_int = cursor1.getInt(10);
                if (nazvanie_5.equals("")) {
                    nazvanie_5 = this.getResources().getString(R.string.net);
                }

                nazvanie_6 = cursor1.getString(11);
                kol_popadaniy_v_golovi_int = cursor1.getInt(12);
                if (nazvanie_6.equals("")) {
                    nazvanie_6 = this.getResources().getString(R.string.net);
                }

                nazvanie_7 = cursor1.getString(13);
                kol_ybit_gragd_int = cursor1.getInt(14);
                if (nazvanie_7.equals("")) {
                    nazvanie_7 = this.getResources().getString(R.string.net);
                }

                nazvanie_8 = cursor1.getString(15);
                kol_ybit_soldat_int = cursor1.getInt(16);
                if (nazvanie_8.equals("")) {
                    nazvanie_8 = this.getResources().getString(R.string.net);
                }

                nazvanie_9 = cursor1.getString(17);
                kol_deneg_int = cursor1.getInt(18);
                if (nazvanie_9.equals("")) {
                    nazvanie_9 = this.getResources().getString(R.string.net);
                }

                pustoe_mesto = cursor1.getString(19);
                if (pustoe_mesto.equals("")) {
                    pustoe_mesto = this.getResources().getString(R.string.net);
                }

                // New params for this section; all nine rows share this one instance, as in the
                // player section.
                LinearLayout.LayoutParams wrapContent = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // These rows read label, value, " - ", name, with no space between label and
                // value, unlike the player rows. They are added in this order: health, total
                // missions, completed missions, shots, hits, head hits, civilians, soldiers,
                // money. The names v2 and v3 are swapped relative to that order.
                TextView v1 = new TextView(this);
                v1.setLayoutParams(wrapContent);
                v1.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                v1.setText(getResources().getString(R.string.koef_zdorov_igroka) + koef_zdorov_int + " - " + nazvanie_1);
                v1.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container_2.addView(v1);

                TextView v3 = new TextView(this);
                v3.setLayoutParams(wrapContent);
                v3.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                v3.setText(getResources().getString(R.string.kol_missiy_vsego) + kol_missiy_all_int + " - " + nazvanie_2);
                v3.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container_2.addView(v3);

                TextView v2 = new TextView(this);
                v2.setLayoutParams(wrapContent);
                v2.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                v2.setText(getResources().getString(R.string.kol_missiy_zaversh) + kol_missiy_zavershenno_int + " - " + nazvanie_3);
                v2.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container_2.addView(v2);

                TextView v4 = new TextView(this);
                v4.setLayoutParams(wrapContent);
                v4.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                v4.setText(getResources().getString(R.string.kol_vistrelov) + kol_vistrelov_int + " - " + nazvanie_4);
                v4.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container_2.addView(v4);

                TextView v5 = new TextView(this);
                v5.setLayoutParams(wrapContent);
                v5.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                v5.setText(getResources().getString(R.string.kol_popadaniy) + kol_popadaniy_int + " - " + nazvanie_5);
                v5.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container_2.addView(v5);

                TextView v6 = new TextView(this);
                v6.setLayoutParams(wrapContent);
                v6.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                v6.setText(getResources().getString(R.string.kol_popadaniy_v_golovy) + kol_popadaniy_v_golovi_int + " - " + nazvanie_6);
                v6.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container_2.addView(v6);

                TextView v7 = new TextView(this);
                v7.setLayoutParams(wrapContent);
                v7.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                v7.setText(getResources().getString(R.string.kol_ybit_gragd) + kol_ybit_gragd_int + " - " + nazvanie_7);
                v7.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container_2.addView(v7);

                TextView v8 = new TextView(this);
                v8.setLayoutParams(wrapContent);
                v8.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                v8.setText(getResources().getString(R.string.kol_ybit_soldat) + kol_ybit_soldat_int + " - " + nazvanie_8);
                v8.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container_2.addView(v8);

                TextView v9 = new TextView(this);
                v9.setLayoutParams(wrapContent);
                v9.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                v9.setText(getResources().getString(R.string.kol_deneg) + kol_deneg_int + " - " + nazvanie_9);
                v9.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                container_2.addView(v9);

                // As with cursor, any rows after the first are stepped over without being read.
                while (cursor1.moveToNext()) {

                }
            }
            // db itself is not closed here; onDestroy closes it together with any cursor still
            // held in a field.
            cursor1.close();

        } catch (SQLiteException e) {
            // An SQLiteException in the second block stops building at the point of failure, so
            // the containers may be partly filled; the user only sees the toast.
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Returning true makes the items inflated from menu_nazad appear in the toolbar set up in
     * onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_nazad, menu);
        // Must stay true; returning false would keep the menu from being displayed.
        return true;
    }

    /**
     * Only calls through to the superclass; this activity saves and restores nothing in these
     * lifecycle callbacks.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Releases the database objects kept in fields: cursor1 and the second db handle normally
     * remain open from onCreate, while cursor was already closed there.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cursor1 != null) cursor1.close();
        if (cursor != null) cursor.close();
        if (db != null) db.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home. This activity is
            // finished and MainActivity is started with a plain Intent.
            case android.R.id.home:
                // Ответ на нажатие кнопки "Вверх" (стрелка)
                finish();
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;

            default:
                // Any other item, including those inflated from menu_nazad, is passed to the
                // superclass handling.
                return super.onOptionsItemSelected(item);
        }
    }
}
