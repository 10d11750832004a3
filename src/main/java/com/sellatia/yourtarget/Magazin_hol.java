/*
 * Runs a shop screen where the player whose name is saved in preferences spends KOL_DENEG from the
 * IGROK_Y table, either on ten APTECHKA at a time or on one of four armour pieces. onCreate checks
 * that the table has rows, then builds six click listeners held in fields and wires three layout
 * buttons, and it draws nothing itself. Every listener empties both containers first; the drawing
 * listeners then reopen the database, read the player's row by NAME_YR into fields and build
 * buttons and texts in code. The purchase listeners write the new count and balance before
 * redrawing. The perekl/vhod toggle and k_razm are fields shared by all listeners, so the effect
 * of a press depends on earlier presses.
 */
package com.sellatia.yourtarget;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/* Руководство активности магазин */
public class Magazin_hol extends AppCompatActivity {
    /**
     * Container for the aptechka section: image button, APTECHKA count, balance, buy button and
     * price, appended in that order. Every listener in onCreate, including the armour ones,
     * empties both this and bottom before doing anything else, so only the section drawn by the
     * latest click is ever on screen.
     */
    LinearLayout top;
    /**
     * Container for the armour section, filled by knop_broni and by each armour purchase. It holds
     * four groups in the order BRONIA_1, BRONIA_2, BRONIA_3, BRONIA_ARM, and each group's buy
     * button carries the id 1 to 4 that Kupiti_bronia_hol reads to choose the column and the
     * price.
     */
    LinearLayout bottom;

    // кнопки
    Button knop_orugi, knop_aptechki, knop_broni;

    // слушатели кнопок, создаваемых в контейнерах
    View.OnClickListener Kupiti_aptechka_hol, Nazad2_aptech_6, Vpered2_aptech_7,
            Kupiti_bronia_hol, Nazad_bronia_8, Vpered_bronia_9;

    /**
     * Shared database handle, reopened on every draw: each listener closes the previous handle if
     * it is still open, builds a new GameDatabaseHelper and keeps the result here until the next
     * draw or onDestroy. The purchase updates run on this same handle, so it must stay open from
     * the query through the updates within one click.
     */
    private SQLiteDatabase db ;             // база данных
    /**
     * cursor is reassigned by every query in this activity and closed once its first row has been
     * read; onDestroy closes it again in case a draw ended early.
     */
    private Cursor cursor, cursor1, cursor2;        // курсор обращен к игроку
    /**
     * Set once in onCreate from preferences and then used as the only bind argument of every
     * NAME_YR = ? query and update in the listeners.
     */
    private String  playerName = "";
    /**
     * Preferences file "jetting", opened privately in onCreate; the only key this activity reads
     * from it is act_igr_imia_1.
     */
    private SharedPreferences save;     // сохраненные данные
    private SharedPreferences.Editor editor;
    //---------значения из базы данных __IGROK_Y___ ----------
    private int b1a, b1n, b2a, b2n, b3a, b3n, ba_a, ba_n, apt, pt_kol, pt_zav, pt_vs,
            pt_vp, pt_vpv, pt_ybg, pt_ybs, dp_sk, dp_lz, dengi_all,
            platn_dengi, koef_zdor;

    private List<TextView> list_view = new ArrayList<>();    // список текстовых полей
    /**
     * One toggle shared by all three top-panel buttons, not one per button. From 0, a press sets
     * it to 1 and shows the section; the next press on any top-panel button sets it back to 0 and
     * only clears. Example: knop_aptechki shows (perekl 1), then knop_broni only clears (perekl
     * 0), then knop_broni shows (perekl 1).
     */
    private int perekl = 0;                         // переключатель нажатий кнопок верхней панели
    /**
     * The top-panel toggle sets this to 1 on presses that should only clear the screen. The
     * purchase listeners reset it to 0 just before testing it, so a purchase always redraws.
     */
    private int vhod = 0;                           // 0 - содержимое раздела показывается
    /**
     * Recomputed from DisplayMetrics on every drawing click. onePercentHeight and onePercentWidth
     * are one hundredth of the display in pixels: a display 1080 wide and 1920 high gives
     * onePercentWidth 10.8 and onePercentHeight 19.2. refSizeA and refSizeB are set just before
     * use, to 168 and 150 for the aptechka image and 140 and 150 for the armour images.
     */
    private float screenHeight, screenRatio, screenWidth, onePercentHeight, pr_di, onePercentWidth,
            refSizeB, refSizeA;
    /**
     * Width multiplier for the image buttons, kept between clicks. The aptechka sizing sets it to
     * 168 / 150 = 1.12. The armour sizing assigns it only when refSizeA >= refSizeB, which cannot
     * happen with 140 and 150, so armour images use 1 until an aptechka section has been drawn in
     * this activity and 1.12 after that.
     */
    private float k_razm = 1;
    /**
     * Height multiplier used only by the armour sizing, where it becomes 150 / 140 ≈ 1.0714. The
     * aptechka sizing never reads or changes it.
     */
    private float k_razm_2 = 1;

    // цены
    private int cena_a = 500;
    /**
     * Prices deducted from KOL_DENEG for one piece of BRONIA_1, BRONIA_2, BRONIA_3 and BRONIA_ARM,
     * chosen by button ids 1 to 4. cena_a buys ten APTECHKA at once. The screen shows the first
     * three armour prices and cena_a, but not cena_b4.
     */
    private int cena_b1 = 1000;
    private int cena_b2 = 3000;
    private int cena_b3 = 5000;
    private int cena_b4 = 10000;

    /**
     * Sets up the toolbar with an up arrow, reads the saved player name, checks that IGROK_Y is
     * not empty, and then assigns all the listeners. The containers are left empty, so nothing
     * appears below the top panel until one of its buttons is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Language.applyLangCode(this);
        setContentView(R.layout.activity_magazin_hol);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Делаем кнопку Меню действующей и отображаем в ней стрелку
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow enabled on this bar is delivered to onOptionsItemSelected as
        // android.R.id.home, which finishes this screen and opens MainActivity.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // MODE_PRIVATE keeps the file readable only by this app. The same name must be used
        // wherever act_igr_imia_1 is written, or playerName stays at its default.
        save = getSharedPreferences("jetting", MODE_PRIVATE);
        editor = save.edit();

        // кнопки верхней панели
        knop_orugi = (Button) findViewById(R.id.knop_orug);
        knop_aptechki = (Button) findViewById(R.id.knop_aptechka);
        knop_broni = (Button) findViewById(R.id.knop_bronia);

        // контейнер экрана
        top = (LinearLayout) findViewById(R.id.container);
        bottom = (LinearLayout) findViewById(R.id.container_2);
        // playerName is the key for every NAME_YR lookup and update in this activity. If no row has
        // that name, moveToFirst fails in every listener, and the sections stay empty.
        if (save.contains("act_igr_imia_1")) {
            playerName = save.getString("act_igr_imia_1", "");
        } else {
            playerName = "";
        }

        // Начало работы с базой данных  -  определение имени игрока
        try {
            // This first query has no WHERE clause and reads every row, so it only checks whether
            // IGROK_Y holds anything at all. It does not check that a row with playerName exists;
            // that case shows up later as blank sections.
            SQLiteOpenHelper gameDatabaseHelper = new GameDatabaseHelper(this);
            db = gameDatabaseHelper.getReadableDatabase();
            cursor = db.query("IGROK_Y",
                    new String[]{"NAME_YR", "NOM_YR",
                            "_id"},
                    null, null, null, null, null);


            // With an empty table the activity finishes and opens Newigrok. finish() does not
            // return from onCreate, so the listener setup below still runs on an activity that is
            // closing.
            if (cursor.moveToFirst()) {
                String nameText = cursor.getString(0);
            } else {
                finish();
                Intent intent_3 = new Intent(this, Newigrok.class);
                startActivity(intent_3);
            }
            // The cursor and database are both closed at the end of this check. db then holds a
            // closed handle until the first listener runs, and the db.isOpen() tests in the
            // listeners see it as closed and skip a second close.
            if (cursor != null)
                cursor.close();
            if (db != null) {
                db.close();
            }
        } catch (SQLiteException e) {

            // A SQLiteException from opening or querying only shows this short toast, and onCreate
            // goes on to build the listeners. Each listener opens its own handle, so a later click
            // can still work.
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        // слушатель покупки аптечки холдинга
        Kupiti_aptechka_hol = new View.OnClickListener() {
            // Buys ten APTECHKA for cena_a and redraws the aptechka section in top. The clicked
            // view is not consulted, so any button wired to this listener buys the same thing. The
            // steps are: clear both containers, measure the display, reopen the database, read the
            // player's row, update if the balance allows, then build the views from the fields.
            @Override
            public void onClick(View v) {
                // removeViews(0, count) drops every child. The count > 0 test skips the call on an
                // empty container, and any exception is printed while the drawing carries on
                // regardless.
                if (top != null && top.getChildCount() > 0) {
                    try {
                        top.removeViews(0, top.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // bottom is cleared as well, so buying APTECHKA while the armour section is on
                // screen replaces it with the aptechka section.
                if (bottom != null && bottom.getChildCount() > 0) {
                    try {
                        bottom.removeViews(0, bottom.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // размеры экрана
                Rect rectangle = new Rect();
                Window window = Magazin_hol.this.getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
                int StatusBarHeight = rectangle.top;
                int contentViewTop =
                        window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
                DisplayMetrics metrics = new DisplayMetrics();
                // getMetrics fills widthPixels and heightPixels. Because this runs on every click,
                // turning the device between clicks changes the sizes used for the next draw.
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                screenHeight = metrics.heightPixels;
                screenWidth = metrics.widthPixels;
                // Float division: 1920 / 100 gives 19.2, not 19. Every size below is a multiple of
                // these units.
                onePercentHeight = screenHeight / 100;
                onePercentWidth = screenWidth / 100;
                // vhod is forced to 0 so the block below always runs for a purchase click. perekl
                // is left alone, so the next top-panel press continues the alternation from where
                // it stood.
                vhod = 0;
                int bron[] = new int[4];
                int akt_bron[] = new int[4];
                String nm_bron[] = new String[4];

                if (vhod == 0) {
                    try {
                        // Any handle still open from an earlier draw is closed before the new
                        // helper is made, so db never refers to more than one open handle at a
                        // time.
                        if (db != null && db.isOpen())
                            db.close();
                        SQLiteOpenHelper gameDatabaseHelper = new GameDatabaseHelper(Magazin_hol.this);
                        db = gameDatabaseHelper.getReadableDatabase();
                        // Reads the player's row with a fixed 26-column projection. The getInt
                        // indices below are positions in this array: 3 is KOEF_ZDOROV, 6 is
                        // BRONIA_1, 14 is APTECHKA, 24 is KOL_DENEG and 25 is BONUS_PLATNIE_DENGI.
                        // Adding, removing or reordering a column shifts every index after it, and
                        // the same array is repeated in three other listeners.
                        cursor = db.query("IGROK_Y",
                                new String[]{"_id", "NAME_YR",
                                        "NOM_YR",
                                        "KOEF_ZDOROV",
                                        "ORUGIE_ALL",
                                        "PULI_ALL",
                                        "BRONIA_1", "BRONIA_1_OST",
                                        "BRONIA_2", "BRONIA_2_OST",
                                        "BRONIA_3", "BRONIA_3_OST",
                                        "BRONIA_ARM", "BRONIA_ARM_OST",
                                        "APTECHKA",
                                        "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH",
                                        "KOL_VISTRELOV",
                                        "KOL_POPADANIY", "KOL_POPAD_V_GOLOV",
                                        "KOL_YBIT_GRAGD", "KOL_YBIT_SOLDAT",
                                        "DOPING_YSKOR", "DOPING_YLUCH_ZREN",
                                        "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                                "NAME_YR = ?",
                                new String[]{playerName},
                                null, null, null);
                        // With no row for playerName, nothing is read, bought or drawn, and top
                        // stays empty after the clear. Only the first matching row is used. The
                        // fields loaded here feed both the purchase arithmetic and the texts, so
                        // the screen always shows the values just read plus any change made in
                        // this click.
                        if (cursor.moveToFirst()) {
                            koef_zdor = cursor.getInt(3);
                            b1a = cursor.getInt(6);
                            b1n = cursor.getInt(7);
                            b2a = cursor.getInt(8);
                            b2n = cursor.getInt(9);
                            b3a = cursor.getInt(10);
                            b3n = cursor.getInt(11);
                            ba_a = cursor.getInt(12);
                            ba_n = cursor.getInt(13);
                            apt = cursor.getInt(14);
                            pt_kol = cursor.getInt(15);
                            pt_zav = cursor.getInt(16);
                            pt_vs = cursor.getInt(17);
                            pt_vp = cursor.getInt(18);
                            pt_vpv = cursor.getInt(19);
                            pt_ybg = cursor.getInt(20);
                            pt_ybs = cursor.getInt(21);
                            dp_sk = cursor.getInt(22);
                            dp_lz = cursor.getInt(23);
                            dengi_all = cursor.getInt(24);
                            platn_dengi = cursor.getInt(25);


                            bron[0] = b1a;
                            bron[1] = b2a;
                            bron[2] = b3a;
                            bron[3] = ba_a;

                            akt_bron[0] = b1n;
                            akt_bron[1] = b2n;
                            akt_bron[2] = b3n;
                            akt_bron[3] = ba_n;

                            nm_bron[0] = getResources().getString(R.string.bron_1);
                            nm_bron[1] = getResources().getString(R.string.bron_2);
                            nm_bron[2] = getResources().getString(R.string.bron_3);
                            nm_bron[3] = getResources().getString(R.string.bron_arm);

                            // The test is strict: the balance must exceed the price. With
                            // KOL_DENEG 700, 700 - 500 = 200 > 0, so APTECHKA rises by 10 and
                            // KOL_DENEG becomes 200. With exactly 500, 0 > 0 fails, nothing is
                            // written, and the section is still redrawn with the old numbers.
                            if (dengi_all - cena_a > 0) {
                                dengi_all = dengi_all - cena_a;
                                ContentValues igrok_v = new ContentValues();
                                igrok_v.put("APTECHKA", apt + 10);
                                // The update changes every row whose NAME_YR equals playerName, not
                                // just the one that was read.
                                db.update("IGROK_Y", igrok_v,
                                        "NAME_YR = ?",
                                        new String[]{playerName});
                                // apt is raised only after the update has been issued, so the
                                // count drawn below equals the value just written. That value is
                                // apt + 10, computed from the row read at the start of this click.
                                apt = apt + 10;
                                igrok_v = new ContentValues();
                                igrok_v.put("KOL_DENEG", dengi_all);
                                // The balance goes in a second, separate update with no
                                // transaction around the pair. If this one throws a
                                // SQLiteException, the APTECHKA change above stays stored, the
                                // catch shows the toast, and nothing is drawn.
                                db.update("IGROK_Y", igrok_v,
                                        "NAME_YR = ?",
                                        new String[]{playerName});

                            }
                            // WRAP_CONTENT sizing for the texts (lpView) and for the plain buttons
                            // (lpButton). Only the image button gets explicit pixel sizes.
                            LinearLayout.LayoutParams lpView = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            LinearLayout.LayoutParams lpButton = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // The image button is given a pixel size by one of the two orientation
                            // branches below. On a square display, where width equals height,
                            // neither branch runs, and it is added with the container's default
                            // sizing.
                            Button butt_aptechka = new Button(Magazin_hol.this);
                            // Landscape: the height r1 is 30 percent of the screen height. ww_2,
                            // which is 30 percent of the width divided by width/height, works out
                            // to the same 30 percent of the height, so the width is k_razm = 1.12
                            // times the height. Example 1920 x 1080: r1 = 10.8 * 30 = 324, ww_1 =
                            // 576, screenRatio ≈ 1.778, ww_2 = 324 and ww_3 ≈ 362.9. The int casts
                            // truncate this to 362 x 324 pixels.
                            if (screenWidth > screenHeight) {
                                refSizeA = 168;
                                refSizeB = 150;
                                if (refSizeA > refSizeB) {
                                    k_razm = refSizeA / refSizeB;
                                }
                                if (refSizeB > refSizeA) {
                                    k_razm = refSizeB / refSizeA;
                                }
                                // Here screenRatio is width over height, so it is above 1; the
                                // portrait branch inverts it to height over width so that it stays
                                // above 1 there too.
                                screenRatio = screenWidth / screenHeight;
                                // запасной для расчета ширины кнопки
                                pr_di = onePercentWidth;
                                float r1 = onePercentHeight * 30;
                                float ww_1 = onePercentWidth * 30;
                                float ww_2 = ww_1 / screenRatio;
                                float ww_3 = ww_2 * k_razm;
                                float k_w1 = 0;

                                // k_w1 is the larger of ww_3 and r1 divided by the smaller, here
                                // 362.9 / 324 = 1.12. It stays 0 if the two are equal, and it is
                                // used only in the clamped branch to derive the height from the
                                // capped width.
                                if (ww_3 > r1) {
                                    k_w1 = ww_3 / r1;
                                }
                                if (r1 > ww_3) {
                                    k_w1 = r1 / ww_3;
                                }
                                // In this branch ww_3 = 0.336 × screenHeight, and the landscape
                                // height is below the width, so ww_3 cannot reach screenWidth. The
                                // else branch is the one that applies, with width ww_3 and height
                                // r1.
                                if (ww_3 > screenWidth) {
                                    ww_3 = screenWidth;
                                    float ww_4 = 0;
                                    ww_4 = ww_3 / k_w1;
                                    LinearLayout.LayoutParams mLayoutParams =
                                            new LinearLayout.LayoutParams((int) ww_3, (int) ww_4);
                                    butt_aptechka.setLayoutParams(mLayoutParams);
                                } else {
                                    LinearLayout.LayoutParams mLayoutParams =
                                            new LinearLayout.LayoutParams((int) ww_3, (int) r1);
                                    butt_aptechka.setLayoutParams(mLayoutParams);
                                }
                            }
                            // Portrait uses 20 percent instead of 30 and multiplies by screenRatio
                            // = height/width, so ww_2 again equals r1. Example 1080 x 1920: r1 =
                            // 19.2 * 20 = 384, ww_1 = 10.8 * 20 = 216, ww_2 ≈ 384 and ww_3 ≈
                            // 430.1, which gives a 430 x 384 button.
                            if (screenHeight > screenWidth) {
                                refSizeA = 168;
                                refSizeB = 150;
                                if (refSizeA > refSizeB) {
                                    k_razm = refSizeA / refSizeB;
                                }
                                if (refSizeB > refSizeA) {
                                    k_razm = refSizeB / refSizeA;
                                }
                                screenRatio = screenHeight / screenWidth;
                                // запасной для расчета ширины кнопки
                                pr_di = onePercentWidth;
                                float r1 = onePercentHeight * 20;
                                float ww_1 = onePercentWidth * 20;
                                float ww_2 = ww_1 * screenRatio;
                                float ww_3 = ww_2 * k_razm;
                                float k_w1 = 0;
                                // As in landscape, k_w1 comes out at k_razm, about 1.12, because
                                // ww_3 is r1 times k_razm.
                                if (ww_3 > r1) {
                                    k_w1 = ww_3 / r1;
                                }
                                if (r1 > ww_3) {
                                    k_w1 = r1 / ww_3;
                                }

                                // The clamp applies only when 0.224 × height exceeds the width,
                                // which means a display more than about 4.46 times taller than it
                                // is wide. The width is then capped at screenWidth and the height
                                // set to screenWidth / 1.12, which keeps the same proportion.
                                if (ww_3 > screenWidth) {
                                    ww_3 = screenWidth;
                                    float ww_4 = 0;
                                    ww_4 = ww_3 / k_w1;
                                    LinearLayout.LayoutParams mLayoutParams =
                                            new LinearLayout.LayoutParams((int) ww_3, (int) ww_4);
                                    butt_aptechka.setLayoutParams(mLayoutParams);
                                } else {
                                    LinearLayout.LayoutParams mLayoutParams =
                                            new LinearLayout.LayoutParams((int) ww_3, (int) r1);
                                    butt_aptechka.setLayoutParams(mLayoutParams);
                                }
                            }
                            Button butt_a_n = new Button(Magazin_hol.this);
                            Button b_btt_n = new Button(Magazin_hol.this);
                            Button b_btt = new Button(Magazin_hol.this);
                            butt_a_n.setLayoutParams(lpButton);
                            b_btt_n.setLayoutParams(lpButton);
                            b_btt.setLayoutParams(lpButton);
                            // The buy button re-targets this same listener, so each press repeats
                            // the whole purchase and redraw. Its id of 1 has no effect, because
                            // this listener never reads the id.
                            butt_a_n.setId(1);
                            butt_a_n.setOnClickListener(Kupiti_aptechka_hol);
                            butt_a_n.setText(getResources().getString(R.string.kupiti_aptech));
                            b_btt_n.setId(1);
                            b_btt_n.setOnClickListener(Nazad2_aptech_6);
                            b_btt_n.setText(getResources().getString(R.string.nazad));
                            b_btt.setId(1);
                            b_btt.setOnClickListener(Vpered2_aptech_7);
                            b_btt.setText(getResources().getString(R.string.vpered));
                            // The image is found by resource name at run time. getIdentifier
                            // returns 0 when the package has no drawable named aptechka, so
                            // renaming the drawable requires changing this string.
                            Drawable res_a = ContextCompat.getDrawable(getApplicationContext(),
                                    getResources().getIdentifier("aptechka", "drawable",
                                            getPackageName()));
                            butt_aptechka.setBackground(res_a);
                            // The order of the addView calls sets the order on screen: image,
                            // APTECHKA count, balance, buy button, price.
                            top.addView(butt_aptechka);
                            TextView text = new TextView(Magazin_hol.this);
                            text.setLayoutParams(lpView);
                            // Sizes are in scaled pixels, so they follow the user's font scale: 18
                            // sp for the count line and 16 sp for the others.
                            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            text.setText(getResources().getString(R.string.kol_aptech)
                                    + " "
                                    + String.valueOf(apt));
                            int textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                            text.setTextColor(textColor);
                            top.addView(text);
                            TextView text_n = new TextView(Magazin_hol.this);
                            text_n.setLayoutParams(lpView);
                            text_n.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            // The balance shown is dengi_all after any deduction in this click, so
                            // it matches the KOL_DENEG just written. The label and the number are
                            // joined without a space, while the count and price lines insert one.
                            text_n.setText(getResources().getString(R.string.kol_deneg)
                                    + String.valueOf(dengi_all));
                            textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                            text_n.setTextColor(textColor);
                            top.addView(text_n);
                            // The buy button sits between the balance and the price, so the price
                            // text appears under the button that charges it.
                            top.addView(butt_a_n);
                            TextView text_b = new TextView(Magazin_hol.this);
                            text_b.setLayoutParams(lpView);
                            text_b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            text_b.setText(getResources().getString(R.string.cena)
                                    + " "
                                    + String.valueOf(cena_a));
                            textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                            text_b.setTextColor(textColor);
                            top.addView(text_b);
                            // Only the first matching row fed the fields above; this loop moves
                            // the cursor over any further rows without reading them before the
                            // cursor is closed.
                            while (cursor.moveToNext()) {
                            }
                        }
                        // The cursor is closed but db is left open; the next draw closes it, or
                        // onDestroy does.
                        cursor.close();
                    } catch (SQLiteException e) {

                        // Only SQLiteException is caught here. The toast text is a fixed English
                        // literal, not a string resource.
                        Toast toast = Toast.makeText(Magazin_hol.this, "Database unavailable", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            }
        };

        // слушатель кнопки назад
        Nazad2_aptech_6 = new View.OnClickListener() {
            // Empties both containers and draws nothing else, so the screen stays blank until a
            // top-panel button is pressed. perekl is not touched, so that next press follows the
            // current alternation.
            @Override
            public void onClick(View v) {
                if (top != null && top.getChildCount() > 0) {
                    try {
                        top.removeViews(0, top.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (bottom != null && bottom.getChildCount() > 0) {
                    try {
                        bottom.removeViews(0, bottom.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int id = v.getId();
            }
        };
        // слушатель вперед
        Vpered2_aptech_7 = new View.OnClickListener() {
            // Does the same as Nazad2_aptech_6: both containers are emptied and nothing else
            // changes.
            @Override
            public void onClick(View v) {
                if (top != null && top.getChildCount() > 0) {
                    try {
                        top.removeViews(0, top.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (bottom != null && bottom.getChildCount() > 0) {
                    try {
                        bottom.removeViews(0, bottom.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int id = v.getId();
            }
        };

        // слушатель покупки бронии холдинга
        Kupiti_bronia_hol = new View.OnClickListener() {
            // Buys one armour piece chosen by the clicked view's id, then rebuilds the armour
            // section in bottom. Unlike the aptechka purchase, the id decides what is bought, so
            // any button wired here must carry an id from 1 to 4. Any other id skips every
            // purchase and only redraws.
            @Override
            public void onClick(View v) {
                if (top != null && top.getChildCount() > 0) {
                    try {
                        top.removeViews(0, top.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (bottom != null && bottom.getChildCount() > 0) {
                    try {
                        bottom.removeViews(0, bottom.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // v is the clicked buy button, which has just been removed from bottom; getId
                // still returns the id set when the button was built.
                int id = v.getId();
                // размеры экрана
                Rect rectangle = new Rect();
                Window window = Magazin_hol.this.getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
                int StatusBarHeight = rectangle.top;
                int contentViewTop =
                        window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                screenHeight = metrics.heightPixels;
                screenWidth = metrics.widthPixels;
                onePercentHeight = screenHeight / 100;
                onePercentWidth = screenWidth / 100;
                // As in the aptechka purchase, vhod is reset to 0 so that a redraw always follows
                // the purchase attempt.
                vhod = 0;
                int bron[] = new int[4];
                int akt_bron[] = new int[4];
                String nm_bron[] = new String[4];

                if (vhod == 0) {
                    try {
                        // The previous handle is closed before a new one is opened, which keeps a
                        // single open handle per click.
                        if (db != null && db.isOpen())
                            db.close();
                        SQLiteOpenHelper gameDatabaseHelper = new GameDatabaseHelper(Magazin_hol.this);
                        db = gameDatabaseHelper.getReadableDatabase();
                        // Same projection as the aptechka listener. The index reads below assume
                        // this exact column order, so the arrays in all four listeners must change
                        // together.
                        cursor = db.query("IGROK_Y",
                                new String[]{"_id", "NAME_YR",
                                        "NOM_YR",
                                        "KOEF_ZDOROV",
                                        "ORUGIE_ALL",
                                        "PULI_ALL",
                                        "BRONIA_1", "BRONIA_1_OST",
                                        "BRONIA_2", "BRONIA_2_OST",
                                        "BRONIA_3", "BRONIA_3_OST",
                                        "BRONIA_ARM", "BRONIA_ARM_OST",
                                        "APTECHKA",
                                        "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH",
                                        "KOL_VISTRELOV",
                                        "KOL_POPADANIY", "KOL_POPAD_V_GOLOV",
                                        "KOL_YBIT_GRAGD", "KOL_YBIT_SOLDAT",
                                        "DOPING_YSKOR", "DOPING_YLUCH_ZREN",
                                        "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                                "NAME_YR = ?",
                                new String[]{playerName},
                                null, null, null);
                        // The fields are reloaded from the database before any arithmetic, so
                        // values left in them by an earlier click are overwritten and the purchase
                        // starts from the stored counts and balance.
                        if (cursor.moveToFirst()) {
                            koef_zdor = cursor.getInt(3);
                            b1a = cursor.getInt(6);
                            b1n = cursor.getInt(7);
                            b2a = cursor.getInt(8);
                            b2n = cursor.getInt(9);
                            b3a = cursor.getInt(10);
                            b3n = cursor.getInt(11);
                            ba_a = cursor.getInt(12);
                            ba_n = cursor.getInt(13);
                            apt = cursor.getInt(14);
                            pt_kol = cursor.getInt(15);
                            pt_zav = cursor.getInt(16);
                            pt_vs = cursor.getInt(17);
                            pt_vp = cursor.getInt(18);
                            pt_vpv = cursor.getInt(19);
                            pt_ybg = cursor.getInt(20);
                            pt_ybs = cursor.getInt(21);
                            dp_sk = cursor.getInt(22);
                            dp_lz = cursor.getInt(23);
                            dengi_all = cursor.getInt(24);
                            platn_dengi = cursor.getInt(25);


                            bron[0] = b1a;
                            bron[1] = b2a;
                            bron[2] = b3a;
                            bron[3] = ba_a;

                            akt_bron[0] = b1n;
                            akt_bron[1] = b2n;
                            akt_bron[2] = b3n;
                            akt_bron[3] = ba_n;

                            nm_bron[0] = getResources().getString(R.string.bron_1);
                            nm_bron[1] = getResources().getString(R.string.bron_2);
                            nm_bron[2] = getResources().getString(R.string.bron_3);
                            nm_bron[3] = getResources().getString(R.string.bron_arm);
                            // The clicked button's id picks the armor type. Ids 1, 2, 3 and 4 map to
                            // BRONIA_1, BRONIA_2, BRONIA_3 and BRONIA_ARM at cena_b1, cena_b2,
                            // cena_b3 and cena_b4.
                            // Each purchase adds one piece.
                            if (id == 1) {
                                // Worked case for id 1: KOL_DENEG 1500 gives 1500 - 1000 = 500 >
                                // 0, so BRONIA_1 goes up by one and KOL_DENEG becomes 500. With
                                // exactly 1000 the test fails and nothing is written.
                                if (dengi_all - cena_b1 > 0) {
                                    dengi_all = dengi_all - cena_b1;
                                    ContentValues igrok_v = new ContentValues();
                                    igrok_v.put("BRONIA_1", b1a + 1);
                                    db.update("IGROK_Y", igrok_v,
                                            "NAME_YR = ?",
                                            new String[]{playerName});
                                    b1a = b1a + 1;
                                    igrok_v = new ContentValues();
                                    igrok_v.put("KOL_DENEG", dengi_all);
                                    db.update("IGROK_Y", igrok_v,
                                            "NAME_YR = ?",
                                            new String[]{playerName});

                                }

                            }
                            // The four tests are separate ifs rather than else-if, but since an id
                            // has a single value, at most one of them can run per click.
                            if (id == 2) {
                                // Same pattern at cena_b2 = 3000: a balance of 3000 is not enough,
                                // while 3001 buys one BRONIA_2 and leaves 1.
                                if (dengi_all - cena_b2 > 0) {
                                    dengi_all = dengi_all - cena_b2;
                                    ContentValues igrok_v = new ContentValues();
                                    igrok_v.put("BRONIA_2", b2a + 1);
                                    db.update("IGROK_Y", igrok_v,
                                            "NAME_YR = ?",
                                            new String[]{playerName});
                                    b2a = b2a + 1;
                                    igrok_v = new ContentValues();
                                    igrok_v.put("KOL_DENEG", dengi_all);
                                    db.update("IGROK_Y", igrok_v,
                                            "NAME_YR = ?",
                                            new String[]{playerName});

                                }

                            }
                            if (id == 3) {
                                // At cena_b3 = 5000, a balance of 7000 becomes 2000 and BRONIA_3
                                // rises by one.
                                if (dengi_all - cena_b3 > 0) {
                                    dengi_all = dengi_all - cena_b3;
                                    ContentValues igrok_v = new ContentValues();
                                    igrok_v.put("BRONIA_3", b3a + 1);
                                    db.update("IGROK_Y", igrok_v,
                                            "NAME_YR = ?",
                                            new String[]{playerName});
                                    b3a = b3a + 1;
                                    igrok_v = new ContentValues();
                                    igrok_v.put("KOL_DENEG", dengi_all);
                                    db.update("IGROK_Y", igrok_v,
                                            "NAME_YR = ?",
                                            new String[]{playerName});

                                }

                            }
                            if (id == 4) {
                                // BRONIA_ARM costs cena_b4 = 10000, for example 12000 becomes
                                // 2000. This is the only armour price not printed in the section
                                // below.
                                if (dengi_all - cena_b4 > 0) {
                                    dengi_all = dengi_all - cena_b4;
                                    ContentValues igrok_v = new ContentValues();
                                    igrok_v.put("BRONIA_ARM", ba_a + 1);
                                    db.update("IGROK_Y", igrok_v,
                                            "NAME_YR = ?",
                                            new String[]{playerName});
                                    // ba_a is raised after the count update, so the BRONIA_ARM
                                    // count drawn below equals the stored value. The balance
                                    // update follows, as a separate statement like the others.
                                    ba_a = ba_a + 1;
                                    igrok_v = new ContentValues();
                                    igrok_v.put("KOL_DENEG", dengi_all);
                                    db.update("IGROK_Y", igrok_v,
                                            "NAME_YR = ?",
                                            new String[]{playerName});

                                }

                            }
                            // WRAP_CONTENT for every text (lpView) and every plain button (blv).
                            // Only the image buttons receive explicit pixel sizes from the branch
                            // that runs.
                            LinearLayout.LayoutParams lpView = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            LinearLayout.LayoutParams blv = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // The image buttons are all sized together and share one LayoutParams
                            // object built in whichever orientation branch runs, so the four
                            // armour images always come out the same size.
                            Button butt_aptechka = new Button(Magazin_hol.this);
                            Button butt_bronia_1 = new Button(Magazin_hol.this);
                            Button butt_bronia_2 = new Button(Magazin_hol.this);
                            Button butt_bronia_3 = new Button(Magazin_hol.this);
                            Button butt_bronia_a = new Button(Magazin_hol.this);
                            // Armour in landscape: k_razm_2 = 150/140 ≈ 1.0714 raises the height,
                            // while k_razm keeps its current value. Example 1920 x 1080 with
                            // k_razm still 1: r1 = 10.8 * 30 * 1.0714 ≈ 347.1 and ww_3 = 324, so
                            // each image is 324 x 347. After an aptechka draw, k_razm is 1.12 and
                            // the width becomes about 362.
                            if (screenWidth > screenHeight) {
                                refSizeA = 140;
                                refSizeB = 150;
                                if (refSizeA > refSizeB) {
                                    k_razm = refSizeA / refSizeB;
                                }
                                if (refSizeB > refSizeA) {
                                    k_razm_2 = refSizeB / refSizeA;
                                }
                                // Equal reference sizes would make k_razm 1; with 140 and 150 this
                                // test is false.
                                if (refSizeB == refSizeA) {
                                    k_razm = refSizeB / refSizeA;
                                }
                                screenRatio = screenWidth / screenHeight;
                                // запасной для расчета ширины кнопки
                                pr_di = onePercentWidth;
                                // The height carries the extra factor k_razm_2 here, which makes
                                // the armour images taller than the aptechka image at the same
                                // percentage.
                                float r1 = onePercentHeight * 30 * k_razm_2;
                                float ww_1 = onePercentWidth * 30;
                                float ww_2 = ww_1 / screenRatio;
                                float ww_3 = ww_2 * k_razm;
                                // Проверка высоты
                                float k_w1 = 0;

                                // k_w1 compares width and height in either order; with k_razm 1 it
                                // is 347.1 / 324 ≈ 1.0714, and with 1.12 it is 362.9 / 347.1 ≈
                                // 1.045.
                                if (ww_3 > r1) {
                                    k_w1 = ww_3 / r1;
                                }
                                if (r1 > ww_3) {
                                    k_w1 = r1 / ww_3;
                                }

                                // ww_3 is at most 0.336 × height here, and the landscape height is
                                // below the width, so the cap is never reached and the images get
                                // width ww_3 and height r1.
                                if (ww_3 > screenWidth) {
                                    ww_3 = screenWidth;
                                    float ww_4 = 0;
                                    ww_4 = ww_3 / k_w1;
                                    LinearLayout.LayoutParams mLayoutParams =
                                            new LinearLayout.LayoutParams((int) ww_3, (int) ww_4);
                                    butt_aptechka.setLayoutParams(mLayoutParams);
                                    butt_bronia_1.setLayoutParams(mLayoutParams);
                                    butt_bronia_2.setLayoutParams(mLayoutParams);
                                    butt_bronia_3.setLayoutParams(mLayoutParams);
                                    butt_bronia_a.setLayoutParams(mLayoutParams);
                                } else {
                                    LinearLayout.LayoutParams mLayoutParams =
                                            new LinearLayout.LayoutParams((int) ww_3, (int) r1);
                                    butt_aptechka.setLayoutParams(mLayoutParams);
                                    butt_bronia_1.setLayoutParams(mLayoutParams);
                                    butt_bronia_2.setLayoutParams(mLayoutParams);
                                    butt_bronia_3.setLayoutParams(mLayoutParams);
                                    butt_bronia_a.setLayoutParams(mLayoutParams);
                                }
                            }
                            // Portrait example 1080 x 1920 with k_razm 1: r1 = 19.2 * 20 * 1.0714
                            // ≈ 411.4 and ww_3 ≈ 384, so each armour image is 384 x 411 pixels.
                            if (screenHeight > screenWidth) {
                                refSizeA = 140;
                                refSizeB = 150;
                                if (refSizeA > refSizeB) {
                                    k_razm = refSizeA / refSizeB;
                                }
                                if (refSizeB > refSizeA) {
                                    k_razm_2 = refSizeB / refSizeA;
                                }
                                if (refSizeB == refSizeA) {
                                    k_razm = refSizeB / refSizeA;
                                }
                                screenRatio = screenHeight / screenWidth;
                                // запасной для расчета ширины кнопки
                                pr_di = onePercentWidth;
                                // 20 percent in portrait against 30 in landscape, matching the
                                // percentages of the aptechka sizing.
                                float r1 = onePercentHeight * 20 * k_razm_2;
                                float ww_1 = onePercentWidth * 20;
                                float ww_2 = ww_1 * screenRatio;
                                float ww_3 = ww_2 * k_razm;
                                // Проверка высоты
                                float k_w1 = 0;
                                if (ww_3 > r1) {
                                    k_w1 = ww_3 / r1;
                                }
                                if (r1 > ww_3) {
                                    k_w1 = r1 / ww_3;
                                }

                                // The cap applies only on displays more than roughly 4.5 times
                                // taller than wide. Then the width becomes screenWidth and the
                                // height screenWidth / k_w1.
                                if (ww_3 > screenWidth) {
                                    ww_3 = screenWidth;
                                    float ww_4 = 0;
                                    ww_4 = ww_3 / k_w1;
                                    LinearLayout.LayoutParams mLayoutParams =
                                            new LinearLayout.LayoutParams((int) ww_3, (int) ww_4);
                                    butt_aptechka.setLayoutParams(mLayoutParams);
                                    butt_bronia_1.setLayoutParams(mLayoutParams);
                                    butt_bronia_2.setLayoutParams(mLayoutParams);
                                    butt_bronia_3.setLayoutParams(mLayoutParams);
                                    butt_bronia_a.setLayoutParams(mLayoutParams);
                                } else {
                                    LinearLayout.LayoutParams mLayoutParams =
                                            new LinearLayout.LayoutParams((int) ww_3, (int) r1);
                                    butt_aptechka.setLayoutParams(mLayoutParams);
                                    butt_bronia_1.setLayoutParams(mLayoutParams);
                                    butt_bronia_2.setLayoutParams(mLayoutParams);
                                    butt_bronia_3.setLayoutParams(mLayoutParams);
                                    butt_bronia_a.setLayoutParams(mLayoutParams);
                                }
                            }
                            // The plain buttons are all WRAP_CONTENT; their ids and listeners are
                            // what give each one its role.
                            Button butt_a_n = new Button(Magazin_hol.this);
                            Button butt_bronia_1_s = new Button(Magazin_hol.this);
                            Button butt_bronia_2_s = new Button(Magazin_hol.this);
                            Button butt_bronia_3_s = new Button(Magazin_hol.this);
                            Button butt_bronia_a_s = new Button(Magazin_hol.this);
                            Button butt_bronia_a_n = new Button(Magazin_hol.this);
                            Button butt = new Button(Magazin_hol.this);
                            butt_a_n.setLayoutParams(blv);
                            butt_bronia_1_s.setLayoutParams(blv);
                            butt_bronia_2_s.setLayoutParams(blv);
                            butt_bronia_3_s.setLayoutParams(blv);
                            butt_bronia_a_s.setLayoutParams(blv);
                            butt_bronia_a_n.setLayoutParams(blv);
                            butt.setLayoutParams(blv);
                            // These ids are the only link between a buy button and the column and
                            // price it uses. Swapping two ids would sell a different armour at a
                            // different price under the same image.
                            butt_bronia_1_s.setId(1);
                            butt_bronia_1_s.setOnClickListener(Kupiti_bronia_hol);
                            butt_bronia_1_s.setText(getResources().getString(R.string.kupiti_bronu));
                            butt_bronia_2_s.setId(2);
                            butt_bronia_2_s.setOnClickListener(Kupiti_bronia_hol);
                            butt_bronia_2_s.setText(getResources().getString(R.string.kupiti_bronu));
                            butt_bronia_3_s.setId(3);
                            butt_bronia_3_s.setOnClickListener(Kupiti_bronia_hol);
                            butt_bronia_3_s.setText(getResources().getString(R.string.kupiti_bronu));
                            // Id 4 selects BRONIA_ARM and cena_b4 in Kupiti_bronia_hol.
                            butt_bronia_a_s.setId(4);
                            butt_bronia_a_s.setOnClickListener(Kupiti_bronia_hol);
                            butt_bronia_a_s.setText(getResources().getString(R.string.kupiti_bronu));
                            butt_bronia_a_n.setId(1);
                            butt_bronia_a_n.setOnClickListener(Nazad_bronia_8);
                            butt_bronia_a_n.setText(getResources().getString(R.string.nazad));
                            butt.setId(1);
                            butt.setOnClickListener(Vpered_bronia_9);
                            butt.setText(getResources().getString(R.string.vpered));
                            Drawable res_a = ContextCompat.getDrawable(getApplicationContext(),
                                    getResources().getIdentifier("aptechka", "drawable",
                                            getPackageName()));
                            butt_aptechka.setBackground(res_a);
                            // Each armour group is added as image, count, balance, price and buy
                            // button, and the groups follow the order BRONIA_1, BRONIA_2,
                            // BRONIA_3, BRONIA_ARM.
                            Drawable res_b = ContextCompat.getDrawable(getApplicationContext(),
                                    getResources().getIdentifier(
                                            "bronia_1", "drawable", getPackageName()
                                    ));
                            butt_bronia_1.setBackground(res_b);
                            bottom.addView(butt_bronia_1);
                            TextView text = new TextView(Magazin_hol.this);
                            text.setLayoutParams(lpView);
                            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            text.setText(getResources().getString(R.string.bronia_1)
                                    + " "
                                    + String.valueOf(b1a));
                            int textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                            text.setTextColor(textColor);
                            bottom.addView(text);
                            // Each of the first three groups shows the same dengi_all, so every
                            // balance line agrees after a purchase.
                            TextView text_n = new TextView(Magazin_hol.this);
                            text_n.setLayoutParams(lpView);
                            text_n.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            text_n.setText(getResources().getString(R.string.kol_deneg)
                                    + String.valueOf(dengi_all));
                            textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                            text_n.setTextColor(textColor);
                            bottom.addView(text_n);
                            TextView text_b = new TextView(Magazin_hol.this);
                            text_b.setLayoutParams(lpView);
                            text_b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            text_b.setText(getResources().getString(R.string.cena)
                                    + " "
                                    + String.valueOf(cena_b1));
                            textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                            text_b.setTextColor(textColor);
                            bottom.addView(text_b);
                            // The buy button closes its group, directly under the price it
                            // charges.
                            bottom.addView(butt_bronia_1_s);
                            Drawable res_b_2 = ContextCompat.getDrawable(getApplicationContext(),
                                    getResources().getIdentifier(
                                            "bronia_2", "drawable", getPackageName()
                                    ));
                            butt_bronia_2.setBackground(res_b_2);
                            bottom.addView(butt_bronia_2);
                            TextView text_2 = new TextView(Magazin_hol.this);
                            text_2.setLayoutParams(lpView);
                            text_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            text_2.setText(getResources().getString(R.string.bronia_2)
                                    + " "
                                    + String.valueOf(b2a));
                            textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                            text_2.setTextColor(textColor);
                            bottom.addView(text_2);
                            TextView text_n_2 = new TextView(Magazin_hol.this);
                            text_n_2.setLayoutParams(lpView);
                            text_n_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            text_n_2.setText(getResources().getString(R.string.kol_deneg)
                                    + String.valueOf(dengi_all));
                            textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                            text_n_2.setTextColor(textColor);
                            bottom.addView(text_n_2);
                            TextView text_b_2 = new TextView(Magazin_hol.this);
                            text_b_2.setLayoutParams(lpView);
                            text_b_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            text_b_2.setText(getResources().getString(R.string.cena)
                                    + " "
                                    + String.valueOf(cena_b2));
                            textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                            text_b_2.setTextColor(textColor);
                            bottom.addView(text_b_2);
                            bottom.addView(butt_bronia_2_s);
                            Drawable res_b_3 = ContextCompat.getDrawable(getApplicationContext(),
                                    getResources().getIdentifier(
                                            "bronia_3", "drawable", getPackageName()
                                    ));
                            butt_bronia_3.setBackground(res_b_3);
                            bottom.addView(butt_bronia_3);
                            TextView text_3 = new TextView(Magazin_hol.this);
                            text_3.setLayoutParams(lpView);
                            text_3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            text_3.setText(getResources().getString(R.string.bronia_3)
                                    + " "
                                    + String.valueOf(b3a));
                            textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                            text_3.setTextColor(textColor);
                            bottom.addView(text_3);
                            TextView text_n_3 = new TextView(Magazin_hol.this);
                            text_n_3.setLayoutParams(lpView);
                            text_n_3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            text_n_3.setText(getResources().getString(R.string.kol_deneg)
                                    + String.valueOf(dengi_all));
                            textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                            text_n_3.setTextColor(textColor);
                            bottom.addView(text_n_3);
                            TextView text_b_3 = new TextView(Magazin_hol.this);
                            text_b_3.setLayoutParams(lpView);
                            text_b_3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            text_b_3.setText(getResources().getString(R.string.cena)
                                    + " "
                                    + String.valueOf(cena_b3));
                            textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                            text_b_3.setTextColor(textColor);
                            bottom.addView(text_b_3);
                            bottom.addView(butt_bronia_3_s);
                            // The last group has only the image, the BRONIA_ARM count and the buy
                            // button; it adds no balance or price line.
                            Drawable res_b_a = ContextCompat.getDrawable(getApplicationContext(),
                                    getResources().getIdentifier(
                                            "bronia_arm", "drawable", getPackageName()
                                    ));
                            butt_bronia_a.setBackground(res_b_a);
                            bottom.addView(butt_bronia_a);
                            TextView text_a = new TextView(Magazin_hol.this);
                            text_a.setLayoutParams(lpView);
                            text_a.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            text_a.setText(getResources().getString(R.string.bronia_arm)
                                    + " "
                                    + String.valueOf(ba_a));
                            textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                            text_a.setTextColor(textColor);
                            bottom.addView(text_a);
                            bottom.addView(butt_bronia_a_s);
                            // The cursor is moved past any further rows for the same name without
                            // reading them; only the first row was used.
                            while (cursor.moveToNext()) {
                            }
                        }
                        // Only the cursor is closed; db stays open for the next click or for
                        // onDestroy.
                        cursor.close();
                    } catch (SQLiteException e) {

                        // A database error after the clear leaves both containers empty, and only
                        // this toast is shown.
                        Toast toast = Toast.makeText(Magazin_hol.this, "Database unavailable", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            }
        };

        // слушатель кнопки назад
        Nazad_bronia_8 = new View.OnClickListener() {
            // Clears both containers the same way the aptechka back listener does; the armour
            // section is not rebuilt.
            @Override
            public void onClick(View v) {
                if (top != null && top.getChildCount() > 0) {
                    try {
                        top.removeViews(0, top.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (bottom != null && bottom.getChildCount() > 0) {
                    try {
                        bottom.removeViews(0, bottom.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int id = v.getId();
            }
        };
        // слушатель вперед
        Vpered_bronia_9 = new View.OnClickListener() {
            // Same as Nazad_bronia_8: the two containers are emptied and nothing else happens.
            @Override
            public void onClick(View v) {
                if (top != null && top.getChildCount() > 0) {
                    try {
                        top.removeViews(0, top.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (bottom != null && bottom.getChildCount() > 0) {
                    try {
                        bottom.removeViews(0, bottom.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int id = v.getId();
            }
        };

        // СЛУШАТЕЛИ КНОПОК ВЕРХНЕЙ ПАНЕЛИ
        // слушатель кнопки орудия
        knop_orugi.setOnClickListener(
                new View.OnClickListener() {
                    // On presses where the shared toggle gives vhod 0, this leaves for the Magazin
                    // activity and finishes this one; on the other presses it only clears. Example
                    // from perekl 0: this press sets vhod 0 and perekl 1, and Magazin opens. If
                    // knop_aptechki had been pressed first (perekl 1), this press sets vhod 1 and
                    // only clears the screen.
                    @Override
                    public void onClick(View v) {
                        if (top != null && top.getChildCount() > 0) {
                            try {
                                top.removeViews(0, top.getChildCount());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (bottom != null && bottom.getChildCount() > 0) {
                            try {
                                bottom.removeViews(0, bottom.getChildCount());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // каждое второе нажатие кнопок верхней панели только очищает экран
                        if (perekl == 0) {
                            // The toggle is shared, so whether this press navigates depends on how
                            // many top-panel presses came before it, on any of the three buttons.
                            vhod = 0;
                            perekl = 1;
                        } else {
                            vhod = 1;
                            perekl = 0;
                        }
                        // finish() closes this screen as Magazin opens, so Magazin replaces it
                        // rather than stacking on top of it.
                        if (vhod == 0) {
                            finish();
                            Intent intent_1 = new Intent(Magazin_hol.this, Magazin.class);
                            startActivity(intent_1);
                        }

                    }
                }
        );
        // слушатель кнопки аптечки
        knop_aptechki.setOnClickListener(
                new View.OnClickListener() {
                    // On presses where the toggle gives vhod 0, this draws the aptechka section in
                    // top without buying anything: it reads the stored APTECHKA and KOL_DENEG and
                    // shows them with a buy button wired to Kupiti_aptechka_hol.
                    @Override
                    public void onClick(View v) {
                        if (top != null && top.getChildCount() > 0) {
                            try {
                                top.removeViews(0, top.getChildCount());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (bottom != null && bottom.getChildCount() > 0) {
                            try {
                                bottom.removeViews(0, bottom.getChildCount());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // каждое второе нажатие кнопок верхней панели только очищает экран
                        if (perekl == 0) {
                            // The toggle flips before any database work, so a press whose query
                            // fails still counts toward the alternation.
                            vhod = 0;
                            perekl = 1;
                        } else {
                            vhod = 1;
                            perekl = 0;
                        }
                        // размеры экрана
                        Rect rectangle = new Rect();
                        Window window = Magazin_hol.this.getWindow();
                        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
                        int StatusBarHeight = rectangle.top;
                        int contentViewTop =
                                window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
                        DisplayMetrics metrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        screenHeight = metrics.heightPixels;
                        screenWidth = metrics.widthPixels;
                        // The display is measured on every press, including presses that only
                        // clear; the sizes are used only inside the drawing block.
                        onePercentHeight = screenHeight / 100;
                        onePercentWidth = screenWidth / 100;
                        // The arrays and the drawing are built only when this press is meant to
                        // show the section.
                        if (vhod == 0) {
                            int bron[] = new int[4];
                            int akt_bron[] = new int[4];
                            String nm_bron[] = new String[4];

                            try {
                                // The handle left open by an earlier draw or purchase is closed
                                // before reopening.
                                if (db != null && db.isOpen())
                                    db.close();
                                SQLiteOpenHelper gameDatabaseHelper = new GameDatabaseHelper(Magazin_hol.this);
                                db = gameDatabaseHelper.getReadableDatabase();
                                // Same 26-column projection and NAME_YR filter as the purchase
                                // listeners; the index reads below assume this order.
                                cursor = db.query("IGROK_Y",
                                        new String[]{"_id", "NAME_YR",
                                                "NOM_YR",
                                                "KOEF_ZDOROV",
                                                "ORUGIE_ALL",
                                                "PULI_ALL",
                                                "BRONIA_1", "BRONIA_1_OST",
                                                "BRONIA_2", "BRONIA_2_OST",
                                                "BRONIA_3", "BRONIA_3_OST",
                                                "BRONIA_ARM", "BRONIA_ARM_OST",
                                                "APTECHKA",
                                                "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH",
                                                "KOL_VISTRELOV",
                                                "KOL_POPADANIY", "KOL_POPAD_V_GOLOV",
                                                "KOL_YBIT_GRAGD", "KOL_YBIT_SOLDAT",
                                                "DOPING_YSKOR", "DOPING_YLUCH_ZREN",
                                                "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                                        "NAME_YR = ?",
                                        new String[]{playerName},
                                        null, null, null);

                                // A missing row leaves top empty, while perekl has already
                                // flipped.
                                if (cursor.moveToFirst()) {
                                    koef_zdor = cursor.getInt(3);
                                    b1a = cursor.getInt(6);
                                    b1n = cursor.getInt(7);
                                    b2a = cursor.getInt(8);
                                    b2n = cursor.getInt(9);
                                    b3a = cursor.getInt(10);
                                    b3n = cursor.getInt(11);
                                    ba_a = cursor.getInt(12);
                                    ba_n = cursor.getInt(13);
                                    apt = cursor.getInt(14);
                                    pt_kol = cursor.getInt(15);
                                    pt_zav = cursor.getInt(16);
                                    pt_vs = cursor.getInt(17);
                                    pt_vp = cursor.getInt(18);
                                    pt_vpv = cursor.getInt(19);
                                    pt_ybg = cursor.getInt(20);
                                    pt_ybs = cursor.getInt(21);
                                    dp_sk = cursor.getInt(22);
                                    dp_lz = cursor.getInt(23);
                                    dengi_all = cursor.getInt(24);
                                    platn_dengi = cursor.getInt(25);


                                    bron[0] = b1a;
                                    bron[1] = b2a;
                                    bron[2] = b3a;
                                    bron[3] = ba_a;

                                    akt_bron[0] = b1n;
                                    akt_bron[1] = b2n;
                                    akt_bron[2] = b3n;
                                    akt_bron[3] = ba_n;

                                    nm_bron[0] = getResources().getString(R.string.bron_1);
                                    nm_bron[1] = getResources().getString(R.string.bron_2);
                                    nm_bron[2] = getResources().getString(R.string.bron_3);
                                    nm_bron[3] = getResources().getString(R.string.bron_arm);
                                    // From here the build follows the same steps as
                                    // Kupiti_aptechka_hol but without the update, so APTECHKA and
                                    // KOL_DENEG appear exactly as stored.
                                    LinearLayout.LayoutParams lpView = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    LinearLayout.LayoutParams lpButton = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    Button butt_aptechka = new Button(Magazin_hol.this);
                                    // Same 168/150 sizing as the purchase listener. This sets the
                                    // shared k_razm to 1.12, which any later armour draw in this
                                    // activity reuses.
                                    if (screenWidth > screenHeight) {
                                        refSizeA = 168;
                                        refSizeB = 150;
                                        if (refSizeA > refSizeB) {
                                            k_razm = refSizeA / refSizeB;
                                        }
                                        if (refSizeB > refSizeA) {
                                            k_razm = refSizeB / refSizeA;
                                        }
                                        screenRatio = screenWidth / screenHeight;
                                        // запасной для расчета ширины кнопки
                                        pr_di = onePercentWidth;
                                        float r1 = onePercentHeight * 30;
                                        float ww_1 = onePercentWidth * 30;
                                        float ww_2 = ww_1 / screenRatio;
                                        float ww_3 = ww_2 * k_razm;
                                        float k_w1 = 0;

                                        if (ww_3 > r1) {
                                            k_w1 = ww_3 / r1;
                                        }
                                        if (r1 > ww_3) {
                                            k_w1 = r1 / ww_3;
                                        }
                                        if (ww_3 > screenWidth) {
                                            ww_3 = screenWidth;
                                            float ww_4 = 0;
                                            ww_4 = ww_3 / k_w1;
                                            LinearLayout.LayoutParams mLayoutParams =
                                                    new LinearLayout.LayoutParams((int) ww_3, (int) ww_4);
                                            butt_aptechka.setLayoutParams(mLayoutParams);
                                        } else {
                                            LinearLayout.LayoutParams mLayoutParams =
                                                    new LinearLayout.LayoutParams((int) ww_3, (int) r1);
                                            butt_aptechka.setLayoutParams(mLayoutParams);
                                        }
                                    }
                                    // In portrait the same 1080 x 1920 example gives a 430 x 384
                                    // image, as in the purchase listener.
                                    if (screenHeight > screenWidth) {
                                        refSizeA = 168;
                                        refSizeB = 150;
                                        if (refSizeA > refSizeB) {
                                            k_razm = refSizeA / refSizeB;
                                        }
                                        if (refSizeB > refSizeA) {
                                            k_razm = refSizeB / refSizeA;
                                        }
                                        screenRatio = screenHeight / screenWidth;
                                        // запасной для расчета ширины кнопки
                                        pr_di = onePercentWidth;
                                        float r1 = onePercentHeight * 20;
                                        float ww_1 = onePercentWidth * 20;
                                        float ww_2 = ww_1 * screenRatio;
                                        float ww_3 = ww_2 * k_razm;
                                        float k_w1 = 0;
                                        if (ww_3 > r1) {
                                            k_w1 = ww_3 / r1;
                                        }
                                        if (r1 > ww_3) {
                                            k_w1 = r1 / ww_3;
                                        }

                                        if (ww_3 > screenWidth) {
                                            ww_3 = screenWidth;
                                            float ww_4 = 0;
                                            ww_4 = ww_3 / k_w1;
                                            LinearLayout.LayoutParams mLayoutParams =
                                                    new LinearLayout.LayoutParams((int) ww_3, (int) ww_4);
                                            butt_aptechka.setLayoutParams(mLayoutParams);
                                        } else {
                                            LinearLayout.LayoutParams mLayoutParams =
                                                    new LinearLayout.LayoutParams((int) ww_3, (int) r1);
                                            butt_aptechka.setLayoutParams(mLayoutParams);
                                        }
                                    }
                                    Button butt_a_n = new Button(Magazin_hol.this);
                                    Button b_btt = new Button(Magazin_hol.this);
                                    Button b_btt_n = new Button(Magazin_hol.this);
                                    butt_a_n.setLayoutParams(lpButton);
                                    b_btt.setLayoutParams(lpButton);
                                    b_btt_n.setLayoutParams(lpButton);
                                    // The buy button's id is not read by Kupiti_aptechka_hol, so
                                    // its value has no effect on what is bought.
                                    butt_a_n.setId(1);
                                    // After the first purchase, redraws come from
                                    // Kupiti_aptechka_hol itself, bypassing this listener and the
                                    // perekl toggle.
                                    butt_a_n.setOnClickListener(Kupiti_aptechka_hol);
                                    butt_a_n.setText(getResources().getString(R.string.kupiti_aptech));
                                    b_btt.setId(1);
                                    b_btt.setOnClickListener(Vpered2_aptech_7);
                                    b_btt.setText(getResources().getString(R.string.vpered));
                                    b_btt_n.setId(1);
                                    b_btt_n.setOnClickListener(Nazad2_aptech_6);
                                    b_btt_n.setText(getResources().getString(R.string.nazad));
                                    Drawable res_a = ContextCompat.getDrawable(getApplicationContext(),
                                            getResources().getIdentifier("aptechka", "drawable",
                                                    getPackageName()));
                                    butt_aptechka.setBackground(res_a);
                                    // Views are added to top only; bottom was cleared above and
                                    // stays empty.
                                    top.addView(butt_aptechka);
                                    TextView text = new TextView(Magazin_hol.this);
                                    text.setLayoutParams(lpView);
                                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                    text.setText(getResources().getString(R.string.kol_aptech)
                                            + " "
                                            + String.valueOf(apt));
                                    int textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                                    text.setTextColor(textColor);
                                    top.addView(text);
                                    TextView text_n = new TextView(Magazin_hol.this);
                                    text_n.setLayoutParams(lpView);
                                    text_n.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                    text_n.setText(getResources().getString(R.string.kol_deneg)
                                            + String.valueOf(dengi_all));
                                    textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                                    text_n.setTextColor(textColor);
                                    top.addView(text_n);
                                    top.addView(butt_a_n);
                                    TextView text_b = new TextView(Magazin_hol.this);
                                    text_b.setLayoutParams(lpView);
                                    text_b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                    text_b.setText(getResources().getString(R.string.cena)
                                            + " "
                                            + String.valueOf(cena_a));
                                    textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                                    text_b.setTextColor(textColor);
                                    top.addView(text_b);
                                    // The cursor is advanced past any extra rows without reading
                                    // them.
                                    while (cursor.moveToNext()) {
                                    }
                                }
                                // The cursor is closed here, and db stays open until the next draw
                                // or onDestroy.
                                cursor.close();
                            } catch (SQLiteException e) {

                                Toast toast = Toast.makeText(Magazin_hol.this, "Database unavailable", Toast.LENGTH_SHORT);
                                toast.show();
                            }
                        }


                    }
                }
        );
        // слушатель кнопки брони
        knop_broni.setOnClickListener(
                new View.OnClickListener() {
                    // On presses where the shared toggle gives vhod 0, this draws the armour
                    // section in bottom from the stored counts and balance without changing them.
                    // Each buy button it builds carries an id from 1 to 4 for Kupiti_bronia_hol.
                    @Override
                    public void onClick(View v) {
                        if (top != null && top.getChildCount() > 0) {
                            try {
                                top.removeViews(0, top.getChildCount());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (bottom != null && bottom.getChildCount() > 0) {
                            try {
                                bottom.removeViews(0, bottom.getChildCount());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // каждое второе нажатие кнопок верхней панели только очищает экран
                        if (perekl == 0) {
                            // Alternation shared with the other two top-panel buttons: from perekl
                            // 0 this press draws; from perekl 1 it only clears.
                            vhod = 0;
                            perekl = 1;
                        } else {
                            vhod = 1;
                            perekl = 0;
                        }
                        // размеры экрана
                        Rect rectangle = new Rect();
                        Window window = Magazin_hol.this.getWindow();
                        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
                        int StatusBarHeight = rectangle.top;
                        int contentViewTop =
                                window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
                        DisplayMetrics metrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        screenHeight = metrics.heightPixels;
                        screenWidth = metrics.widthPixels;
                        onePercentHeight = screenHeight / 100;
                        onePercentWidth = screenWidth / 100;
                        // Drawing happens only on the showing half of the alternation; the clear
                        // above has already run either way.
                        if (vhod == 0) {
                            int bron[] = new int[4];
                            int akt_bron[] = new int[4];
                            String nm_bron[] = new String[4];


                            try {
                                // Closing any handle still open keeps a single open handle per
                                // draw.
                                if (db != null && db.isOpen())
                                    db.close();
                                SQLiteOpenHelper gameDatabaseHelper = new GameDatabaseHelper(Magazin_hol.this);
                                db = gameDatabaseHelper.getReadableDatabase();
                                // Same projection as the other listeners; the getInt indices below
                                // depend on its order.
                                cursor = db.query("IGROK_Y",
                                        new String[]{"_id", "NAME_YR",
                                                "NOM_YR",
                                                "KOEF_ZDOROV",
                                                "ORUGIE_ALL",
                                                "PULI_ALL",
                                                "BRONIA_1", "BRONIA_1_OST",
                                                "BRONIA_2", "BRONIA_2_OST",
                                                "BRONIA_3", "BRONIA_3_OST",
                                                "BRONIA_ARM", "BRONIA_ARM_OST",
                                                "APTECHKA",
                                                "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH",
                                                "KOL_VISTRELOV",
                                                "KOL_POPADANIY", "KOL_POPAD_V_GOLOV",
                                                "KOL_YBIT_GRAGD", "KOL_YBIT_SOLDAT",
                                                "DOPING_YSKOR", "DOPING_YLUCH_ZREN",
                                                "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                                        "NAME_YR = ?",
                                        new String[]{playerName},
                                        null, null, null);
                                // Without a row for playerName the armour section stays empty and
                                // no error is shown.
                                if (cursor.moveToFirst()) {
                                    koef_zdor = cursor.getInt(3);
                                    b1a = cursor.getInt(6);
                                    b1n = cursor.getInt(7);
                                    b2a = cursor.getInt(8);
                                    b2n = cursor.getInt(9);
                                    b3a = cursor.getInt(10);
                                    b3n = cursor.getInt(11);
                                    ba_a = cursor.getInt(12);
                                    ba_n = cursor.getInt(13);
                                    apt = cursor.getInt(14);
                                    pt_kol = cursor.getInt(15);
                                    pt_zav = cursor.getInt(16);
                                    pt_vs = cursor.getInt(17);
                                    pt_vp = cursor.getInt(18);
                                    pt_vpv = cursor.getInt(19);
                                    pt_ybg = cursor.getInt(20);
                                    pt_ybs = cursor.getInt(21);
                                    dp_sk = cursor.getInt(22);
                                    dp_lz = cursor.getInt(23);
                                    dengi_all = cursor.getInt(24);
                                    platn_dengi = cursor.getInt(25);


                                    bron[0] = b1a;
                                    bron[1] = b2a;
                                    bron[2] = b3a;
                                    bron[3] = ba_a;

                                    akt_bron[0] = b1n;
                                    akt_bron[1] = b2n;
                                    akt_bron[2] = b3n;
                                    akt_bron[3] = ba_n;

                                    nm_bron[0] = getResources().getString(R.string.bron_1);
                                    nm_bron[1] = getResources().getString(R.string.bron_2);
                                    nm_bron[2] = getResources().getString(R.string.bron_3);
                                    nm_bron[3] = getResources().getString(R.string.bron_arm);
                                    // lpView is for the texts and llv for the plain buttons, both
                                    // WRAP_CONTENT.
                                    LinearLayout.LayoutParams lpView = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    LinearLayout.LayoutParams llv = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    Button butt_aptechka = new Button(Magazin_hol.this);
                                    Button butt_bronia_1 = new Button(Magazin_hol.this);
                                    Button butt_bronia_2 = new Button(Magazin_hol.this);
                                    Button butt_bronia_3 = new Button(Magazin_hol.this);
                                    Button butt_bronia_a = new Button(Magazin_hol.this);
                                    // Because k_razm carries over, the same display gives
                                    // different armour widths depending on whether an aptechka
                                    // section was drawn earlier in this activity: 324 against
                                    // about 362 pixels on a 1920 x 1080 landscape.
                                    if (screenWidth > screenHeight) {
                                        refSizeA = 140;
                                        refSizeB = 150;
                                        if (refSizeA > refSizeB) {
                                            k_razm = refSizeA / refSizeB;
                                        }
                                        if (refSizeB > refSizeA) {
                                            k_razm_2 = refSizeB / refSizeA;
                                        }
                                        if (refSizeB == refSizeA) {
                                            k_razm = refSizeB / refSizeA;
                                        }
                                        screenRatio = screenWidth / screenHeight;
                                        // запасной для расчета ширины кнопки
                                        pr_di = onePercentWidth;
                                        float r1 = onePercentHeight * 30 * k_razm_2;
                                        float ww_1 = onePercentWidth * 30;
                                        float ww_2 = ww_1 / screenRatio;
                                        float ww_3 = ww_2 * k_razm;
                                        // Проверка высоты
                                        float k_w1 = 0;

                                        if (ww_3 > r1) {
                                            k_w1 = ww_3 / r1;
                                        }
                                        if (r1 > ww_3) {
                                            k_w1 = r1 / ww_3;
                                        }

                                        if (ww_3 > screenWidth) {
                                            ww_3 = screenWidth;
                                            float ww_4 = 0;
                                            ww_4 = ww_3 / k_w1;
                                            LinearLayout.LayoutParams mLayoutParams =
                                                    new LinearLayout.LayoutParams((int) ww_3, (int) ww_4);
                                            butt_aptechka.setLayoutParams(mLayoutParams);
                                            butt_bronia_1.setLayoutParams(mLayoutParams);
                                            butt_bronia_2.setLayoutParams(mLayoutParams);
                                            butt_bronia_3.setLayoutParams(mLayoutParams);
                                            butt_bronia_a.setLayoutParams(mLayoutParams);
                                        } else {
                                            LinearLayout.LayoutParams mLayoutParams =
                                                    new LinearLayout.LayoutParams((int) ww_3, (int) r1);
                                            butt_aptechka.setLayoutParams(mLayoutParams);
                                            butt_bronia_1.setLayoutParams(mLayoutParams);
                                            butt_bronia_2.setLayoutParams(mLayoutParams);
                                            butt_bronia_3.setLayoutParams(mLayoutParams);
                                            butt_bronia_a.setLayoutParams(mLayoutParams);
                                        }
                                    }
                                    // The portrait armour size is 384 x 411 on a 1080 x 1920
                                    // display while k_razm is 1, and about 430 x 411 once it is
                                    // 1.12.
                                    if (screenHeight > screenWidth) {
                                        refSizeA = 140;
                                        refSizeB = 150;
                                        if (refSizeA > refSizeB) {
                                            k_razm = refSizeA / refSizeB;
                                        }
                                        if (refSizeB > refSizeA) {
                                            k_razm_2 = refSizeB / refSizeA;
                                        }
                                        if (refSizeB == refSizeA) {
                                            k_razm = refSizeB / refSizeA;
                                        }
                                        screenRatio = screenHeight / screenWidth;
                                        // запасной для расчета ширины кнопки
                                        pr_di = onePercentWidth;
                                        float r1 = onePercentHeight * 20 * k_razm_2;
                                        float ww_1 = onePercentWidth * 20;
                                        float ww_2 = ww_1 * screenRatio;
                                        float ww_3 = ww_2 * k_razm;
                                        // Проверка высоты
                                        float k_w1 = 0;
                                        if (ww_3 > r1) {
                                            k_w1 = ww_3 / r1;
                                        }
                                        if (r1 > ww_3) {
                                            k_w1 = r1 / ww_3;
                                        }

                                        if (ww_3 > screenWidth) {
                                            ww_3 = screenWidth;
                                            float ww_4 = 0;
                                            ww_4 = ww_3 / k_w1;
                                            LinearLayout.LayoutParams mLayoutParams =
                                                    new LinearLayout.LayoutParams((int) ww_3, (int) ww_4);
                                            butt_aptechka.setLayoutParams(mLayoutParams);
                                            butt_bronia_1.setLayoutParams(mLayoutParams);
                                            butt_bronia_2.setLayoutParams(mLayoutParams);
                                            butt_bronia_3.setLayoutParams(mLayoutParams);
                                            butt_bronia_a.setLayoutParams(mLayoutParams);
                                        } else {
                                            LinearLayout.LayoutParams mLayoutParams =
                                                    new LinearLayout.LayoutParams((int) ww_3, (int) r1);
                                            butt_aptechka.setLayoutParams(mLayoutParams);
                                            butt_bronia_1.setLayoutParams(mLayoutParams);
                                            butt_bronia_2.setLayoutParams(mLayoutParams);
                                            butt_bronia_3.setLayoutParams(mLayoutParams);
                                            butt_bronia_a.setLayoutParams(mLayoutParams);
                                        }
                                    }
                                    Button butt_a_n = new Button(Magazin_hol.this);
                                    Button butt_bronia_1_s = new Button(Magazin_hol.this);
                                    Button butt_bronia_2_s = new Button(Magazin_hol.this);
                                    Button butt_bronia_3_s = new Button(Magazin_hol.this);
                                    Button butt_bronia_a_s = new Button(Magazin_hol.this);
                                    Button butt_bronia_a_n = new Button(Magazin_hol.this);
                                    Button butt = new Button(Magazin_hol.this);
                                    butt_a_n.setLayoutParams(llv);
                                    butt_bronia_1_s.setLayoutParams(llv);
                                    butt_bronia_2_s.setLayoutParams(llv);
                                    butt_bronia_3_s.setLayoutParams(llv);
                                    butt_bronia_a_s.setLayoutParams(llv);
                                    butt_bronia_a_n.setLayoutParams(llv);
                                    butt.setLayoutParams(llv);
                                    // Ids 1 to 3 select BRONIA_1, BRONIA_2 and BRONIA_3 with their
                                    // prices in Kupiti_bronia_hol.
                                    butt_bronia_1_s.setId(1);
                                    butt_bronia_1_s.setOnClickListener(Kupiti_bronia_hol);
                                    butt_bronia_1_s.setText(getResources().getString(R.string.kupiti_bronu));
                                    butt_bronia_2_s.setId(2);
                                    butt_bronia_2_s.setOnClickListener(Kupiti_bronia_hol);
                                    butt_bronia_2_s.setText(getResources().getString(R.string.kupiti_bronu));
                                    butt_bronia_3_s.setId(3);
                                    butt_bronia_3_s.setOnClickListener(Kupiti_bronia_hol);
                                    butt_bronia_3_s.setText(getResources().getString(R.string.kupiti_bronu));
                                    // Id 4 selects BRONIA_ARM at cena_b4.
                                    butt_bronia_a_s.setId(4);
                                    butt_bronia_a_s.setOnClickListener(Kupiti_bronia_hol);
                                    butt_bronia_a_s.setText(getResources().getString(R.string.kupiti_bronu));
                                    butt_bronia_a_n.setId(1);
                                    butt_bronia_a_n.setOnClickListener(Nazad_bronia_8);
                                    butt_bronia_a_n.setText(getResources().getString(R.string.nazad));
                                    butt.setId(1);
                                    butt.setOnClickListener(Vpered_bronia_9);
                                    butt.setText(getResources().getString(R.string.vpered));
                                    Drawable res_a = ContextCompat.getDrawable(getApplicationContext(),
                                            getResources().getIdentifier("aptechka", "drawable",
                                                    getPackageName()));
                                    butt_aptechka.setBackground(res_a);
                                    Drawable res_b = ContextCompat.getDrawable(getApplicationContext(),
                                            getResources().getIdentifier(
                                                    "bronia_1", "drawable", getPackageName()
                                            ));
                                    butt_bronia_1.setBackground(res_b);
                                    // Same group order and content as the purchase redraw, so the
                                    // screen looks identical whether it was opened from the top
                                    // panel or refreshed after a purchase.
                                    bottom.addView(butt_bronia_1);
                                    TextView text = new TextView(Magazin_hol.this);
                                    text.setLayoutParams(lpView);
                                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                    text.setText(getResources().getString(R.string.bronia_1)
                                            + " "
                                            + String.valueOf(b1a));
                                    int textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                                    text.setTextColor(textColor);
                                    bottom.addView(text);
                                    // The balance is the stored KOL_DENEG, unchanged, since this
                                    // listener performs no purchase.
                                    TextView text_n = new TextView(Magazin_hol.this);
                                    text_n.setLayoutParams(lpView);
                                    text_n.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                    text_n.setText(getResources().getString(R.string.kol_deneg)
                                            + String.valueOf(dengi_all));
                                    textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                                    text_n.setTextColor(textColor);
                                    bottom.addView(text_n);
                                    TextView text_b = new TextView(Magazin_hol.this);
                                    text_b.setLayoutParams(lpView);
                                    text_b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                    text_b.setText(getResources().getString(R.string.cena)
                                            + " "
                                            + String.valueOf(cena_b1));
                                    textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                                    text_b.setTextColor(textColor);
                                    bottom.addView(text_b);
                                    bottom.addView(butt_bronia_1_s);
                                    Drawable res_b_2 = ContextCompat.getDrawable(getApplicationContext(),
                                            getResources().getIdentifier(
                                                    "bronia_2", "drawable", getPackageName()
                                            ));
                                    butt_bronia_2.setBackground(res_b_2);
                                    bottom.addView(butt_bronia_2);
                                    TextView text_2 = new TextView(Magazin_hol.this);
                                    text_2.setLayoutParams(lpView);
                                    text_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                    text_2.setText(getResources().getString(R.string.bronia_2)
                                            + " "
                                            + String.valueOf(b2a));
                                    textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                                    text_2.setTextColor(textColor);
                                    bottom.addView(text_2);
                                    TextView text_n_2 = new TextView(Magazin_hol.this);
                                    text_n_2.setLayoutParams(lpView);
                                    text_n_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                    text_n_2.setText(getResources().getString(R.string.kol_deneg)
                                            + String.valueOf(dengi_all));
                                    textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                                    text_n_2.setTextColor(textColor);
                                    bottom.addView(text_n_2);
                                    TextView text_b_2 = new TextView(Magazin_hol.this);
                                    text_b_2.setLayoutParams(lpView);
                                    text_b_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                    text_b_2.setText(getResources().getString(R.string.cena)
                                            + " "
                                            + String.valueOf(cena_b2));
                                    textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                                    text_b_2.setTextColor(textColor);
                                    bottom.addView(text_b_2);
                                    bottom.addView(butt_bronia_2_s);
                                    Drawable res_b_3 = ContextCompat.getDrawable(getApplicationContext(),
                                            getResources().getIdentifier(
                                                    "bronia_3", "drawable", getPackageName()
                                            ));
                                    butt_bronia_3.setBackground(res_b_3);
                                    bottom.addView(butt_bronia_3);
                                    TextView text_3 = new TextView(Magazin_hol.this);
                                    text_3.setLayoutParams(lpView);
                                    text_3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                    text_3.setText(getResources().getString(R.string.bronia_3)
                                            + " "
                                            + String.valueOf(b3a));
                                    textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                                    text_3.setTextColor(textColor);
                                    bottom.addView(text_3);
                                    TextView text_n_3 = new TextView(Magazin_hol.this);
                                    text_n_3.setLayoutParams(lpView);
                                    text_n_3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                    text_n_3.setText(getResources().getString(R.string.kol_deneg)
                                            + String.valueOf(dengi_all));
                                    textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                                    text_n_3.setTextColor(textColor);
                                    bottom.addView(text_n_3);
                                    TextView text_b_3 = new TextView(Magazin_hol.this);
                                    text_b_3.setLayoutParams(lpView);
                                    text_b_3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                    text_b_3.setText(getResources().getString(R.string.cena)
                                            + " "
                                            + String.valueOf(cena_b3));
                                    textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                                    text_b_3.setTextColor(textColor);
                                    bottom.addView(text_b_3);
                                    bottom.addView(butt_bronia_3_s);
                                    // The BRONIA_ARM group ends the section with the image, the
                                    // count and the buy button only.
                                    Drawable res_b_a = ContextCompat.getDrawable(getApplicationContext(),
                                            getResources().getIdentifier(
                                                    "bronia_arm", "drawable", getPackageName()
                                            ));
                                    butt_bronia_a.setBackground(res_b_a);
                                    bottom.addView(butt_bronia_a);
                                    TextView text_a = new TextView(Magazin_hol.this);
                                    text_a.setLayoutParams(lpView);
                                    text_a.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                    text_a.setText(getResources().getString(R.string.bronia_arm)
                                            + " "
                                            + String.valueOf(ba_a));
                                    textColor = ContextCompat.getColor(Magazin_hol.this, R.color.wihte);
                                    text_a.setTextColor(textColor);
                                    bottom.addView(text_a);
                                    bottom.addView(butt_bronia_a_s);
                                    // Any rows after the first are skipped without being read.
                                    while (cursor.moveToNext()) {
                                    }
                                }
                                // The cursor is closed and db kept open, as in the other drawing
                                // listeners.
                                cursor.close();
                            } catch (SQLiteException e) {

                                Toast toast = Toast.makeText(Magazin_hol.this, "Database unavailable", Toast.LENGTH_SHORT);
                                toast.show();
                            }
                        }


                    }
                }
        );
    }

    // 1 ______ МЕНЮ _______
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_magazin, menu);
        // Returning true makes the inflated menu_magazin items appear in the toolbar.
        return true;
    }

    /**
     * Closes whatever cursors and database handle the fields still hold when the activity is
     * destroyed. The null checks cover fields that were never assigned, for example db when
     * opening the database failed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // cursor1 and cursor2 are closed here only if they are non-null.
        if (cursor1 != null)
            cursor1.close();
        if (cursor != null)
            cursor.close();
        if (cursor2 != null)
            cursor2.close();
        if (db != null)
            db.close();
    }
    // ______ Обработчик выбора элементов меню_______
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Обрабатываем нажатия на кнопку
        item.getItemId();
        // action_create_order1 finishes this screen and starts a new Magazin_hol, which opens with
        // empty containers, perekl at 0 and k_razm at 1.
        switch (item.getItemId()) {
            case R.id.action_create_order1:
                finish();
                Intent intent = new Intent(this, Magazin_hol.class);
                startActivity(intent);
                return true;
            // The toolbar's up arrow leaves for MainActivity and finishes this screen instead of
            // returning to whichever screen opened it.
            case android.R.id.home:

                finish();
                Intent intent1 = new Intent(Magazin_hol.this, MainActivity.class);
                startActivity(intent1);
                return true;
            default:
                // Воспользуемся реализацией по умолчанию
                return super.onOptionsItemSelected(item);
        }
    }

    // 2 ______ОПЕРАЦИИ НАЧАЛА И ПРОДОЛЖЕНИЯ ЖИЗНИ АКТИВНОСТИ________
    @Override
    protected void onPause() {
        // Nothing is saved here: perekl, vhod, k_razm and the drawn section live only in this
        // instance and start over if the activity is recreated.
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Nothing is redrawn on resume, so returning to this screen shows whatever the containers
        // held before.
        super.onResume();

    }

}
