package com.sellatia.yourtarget;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity for this location. It loads player, mission, bronia and orug data through
 * GameDatabaseHelper, prepares the target and animation resources, and handles drag-to-aim and
 * multi-finger firing on the game area.
 */
public class Locacia_10 extends AppCompatActivity {
    /**
     * Side of each square target as a percentage of the screen height, applied through baseWidth.
     */
    private static final float TARGET_SIZE_PERCENT = 8f;
    TextView tv;
    TextView porazil;
    TextView timeText;
    TextView rastoian;
    TextView test_t_1;
    TextView magaz;
    String moveDebugText;
    Button pulia;
    String selectedOrugName;
    int currentIndex;
    String currentTitle;
    int broniaSpinnerPosition;
    /**
     * NAZV_ORUG keys, index-aligned with the names shown in the orug spinner.
     */
    String[] labels;
    TextView vistrel;
    TextView lechit;
    TextView pokazat_igroka;
    RelativeLayout g_layout;
    LinearLayout perviiy;
    LinearLayout odin;
    LinearLayout dva;
    LinearLayout tri;
    LinearLayout loc_10_niz_lev;
    LinearLayout loc_10_niz_pr;
    private int orugSelection;
    private int broniaSelection;
    /**
     * Index-aligned with broniaCounts, broniaRemain and the bronia spinner positions 0..3.
     */
    String[] broniaNames;
    int[] broniaCounts;
    int[] broniaRemain;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private int sizeTex;
    private int sizeTex3;
    private float sizeTex2;
    private int playerHalfWidth;
    private int playerHalfHeight;
    /**
     * Shots left in the current magazine. It is refilled from the orug's MAGAIN value when the
     * orug is loaded or selected, and lowered by one per shot along with patrons.
     */
    private int grenades;
    private ProgressBar progressAll;
    private ProgressBar progressBar;
    private ImageView dropImg;
    private ImageView dropImgP;
    private ImageView dropImgB;
    private ImageView playerImg;
    private ImageView dropImg1p;
    private ImageView dropImg2p;
    private float dropImgTop;
    private float dropImgLeft;
    private float dropImgRight;
    private float dropImgBottom;
    private float dropImgPTop;
    private float dropImgPLeft;
    private float dropImgPRight;
    private float dropImgPBottom;
    private float dropImgBTop;
    private ImageView dropImg3p;
    private ImageView dropImg4p;
    private ImageView dropImg5p;
    private ImageView dropImg6p;
    private ImageView dropImg7p;
    private ImageView dropImg8p;
    private ImageView dropImg9p;
    private ImageView dropImg10p;
    private ImageView dropImg11p;
    private ImageView dropImg12p;
    private ImageView dropImg13p;
    private ImageView dropImg14p;
    private ImageView dropImg15p;
    /**
     * Shared by every target view, so all targets always have the same size.
     */
    RelativeLayout.LayoutParams dropLayoutParams;
    private float dropImg6pBottom;
    private float dropImg7pTop;
    private float dropImg7pLeft;
    private float dropImg7pRight;
    private float dropImg7pBottom;
    private float dropImg8pTop;
    private float dropImg8pLeft;
    private float dropImg8pRight;
    private float dropImg8pBottom;
    private float dropImg9pTop;
    private float dropImg9pLeft;
    private float dropImg9pRight;
    private float dropImg9pBottom;
    private float dropImg10pTop;
    private float dropImg10pLeft;
    private float dropImg10pRight;
    private float dropImg10pBottom;
    private float dropImg11pTop;
    private float dropImg11pLeft;
    private float dropImg11pRight;
    private float dropImg11pBottom;
    private float dropImg12pTop;
    private float dropImg12pLeft;
    private float dropImg12pRight;
    private float dropImg12pBottom;
    private float dropImg13pTop;
    private float dropImgBLeft;
    private float dropImgBRight;
    private float dropImgBBottom;
    private float dropImg1pTop;
    private float dropImg1pLeft;
    private float dropImg1pRight;
    private float dropImg1pBottom;
    private float dropImg2pTop;
    private float dropImg2pLeft;
    private float dropImg2pRight;
    private float dropImg2pBottom;
    private float dropImg3pTop;
    private float dropImg3pLeft;
    private float dropImg3pRight;
    private float dropImg3pBottom;
    private float dropImg4pTop;
    private float dropImg4pLeft;
    private float dropImg4pRight;
    private float dropImg4pBottom;
    private float dropImg5pTop;
    private float dropImg5pLeft;
    private float dropImg5pRight;
    private float dropImg5pBottom;
    private float dropImg6pTop;
    private float dropImg6pLeft;
    private float dropImg6pRight;
    RelativeLayout gameAreaLayout;
    private float dropImg13pLeft;
    private float dropImg13pRight;
    private float dropImg13pBottom;
    private float dropImg14pTop;
    private float dropImg14pLeft;
    private float dropImg14pRight;
    private float dropImg14pBottom;
    private float dropImg15pTop;
    private float dropImg15pLeft;
    private float dropImg15pRight;
    private float dropImg15pBottom;
    private int shotViewTop;
    private int shotViewLeft;
    private int shotViewRight;
    private int shotViewBottom;
    private double playerImgTop;
    private double playerImgLeft;
    private double playerImgRight;
    private double playerImgBottom;
    GridLayout gridLayout;
    SeekBar seekBar;
    AudioManager audioManager;
    Button vnButton;
    private float contentOffsetY;
    private float screenHeight;
    private float screenWidth;
    private float baseWidth;
    private float baseScale;
    private float topContent;
    Button vvButton;
    private float playerImgX;
    private float playerImgY;
    private float touchOffsetX;
    private float touchOffsetY;
    /**
     * Id of the pointer at index 0 in the last move. Dragging happens only while it is 0.
     */
    private int touchPointerId;
    private int vistre0Boss0ResId;
    private int vistre1Boss0ResId;
    private int vistre0Prost0ResId;
    private int vistre1Prost0ResId;
    private int vistre0Prost0BronResId;
    private int vistre1Prost0BronResId;
    private int vistre0Boss10ResId;
    private int vistre1Boss10ResId;
    private int vistre0Prost10ResId;
    private int vistre1Prost10ResId;
    Button vlButton;
    private int pVistre0Boss30ResId;
    private int pVistre1Boss30ResId;
    private int pVistre0Prost30ResId;
    private int pVistre1Prost30ResId;
    private int pVistre0Prost30BronResId;
    private int pVistre1Prost30BronResId;
    /**
     * Left open by the last database block of onCreate. Listeners and the touch handler write
     * through it during play.
     */
    private SQLiteDatabase database;
    private Cursor cursor;
    private Cursor cursorStats;
    private Cursor cursor2;
    private Cursor cursorOrugCount;
    private Cursor cursorOrugList;
    private int bron1Count;
    private int bron1Ost;
    private int bron2Count;
    private int bron2Ost;
    private int bron3Count;
    private int bron3Ost;
    private int bronArmCount;
    private int bronArmOst;
    private int missionsAll;
    private int missionsCompleted;
    private int shotCount;
    private int hitCount2;
    private int headshotCount;
    private int vistre0Prost10BronResId;
    private int vistre1Prost10BronResId;
    private int vistre0Boss20ResId;
    private int vistre1Boss20ResId;
    private int vistre0Prost20ResId;
    private int vistre1Prost20ResId;
    private int vistre0Prost20BronResId;
    private int vistre1Prost20BronResId;
    private int vistre0Boss30ResId;
    private int vistre1Boss30ResId;
    private int vistre0Prost30ResId;
    private int vistre1Prost30ResId;
    private int vistre0Prost30BronResId;
    private int vistre1Prost30BronResId;
    private int pVistre0Boss10ResId;
    private int pVistre1Boss10ResId;
    private int pVistre0Prost10ResId;
    private int pVistre1Prost10ResId;
    private int pVistre0Prost10BronResId;
    private int pVistre1Prost10BronResId;
    private int pVistre0Boss20ResId;
    private int pVistre1Boss20ResId;
    private int pVistre0Prost20ResId;
    private int pVistre1Prost20ResId;
    private int pVistre0Prost20BronResId;
    private int pVistre1Prost20BronResId;
    Button vpButton;
    private int hitsInt;
    private String headshotText;
    private int headshotInt;
    private String gragdText;
    private int bestGragdCount;
    private String soldierText;
    private int soldierInt;
    private String moneyText;
    private int moneyInt;
    private String pustText;
    private int gragdKilled;
    private int soldiersKilled;
    private int dopingSkor;
    private int dopingLuch;
    private int money;
    private int bonusMoney;
    private String orugSecondName;
    private int orugRange;
    private int orugSightFlag;
    private int orugBlastDiameter;
    private int orugCardLength;
    private int orugCardWidth;
    private String shotSoundId;
    private String orugImageId;
    private String reloadSoundId;
    private int orugReliability;
    private int orugMagazine;
    private String koefZdorovText;
    private int koefZdorovInt;
    private String missionsAllText;
    private int missionsAllInt;
    private String missionsFinishedText;
    private int missionsFinishedInt;
    private String shotsText;
    private int recordShots;
    private String hitsText;
    Button pauza;
    Button pricel;
    Spinner firstSpinner;
    Spinner secondSpinner;
    TextView perezarad;
    int playerImgWidth;
    /**
     * Starts empty and is filled from "act_igr_imia_1" in onCreate. Every per-player query and
     * update matches NAME_YR against it.
     */
    private String playerName = "";
    /**
     * Key of the chosen orug. It is kept in "orug_po_umolch" and defaults to "makarov".
     */
    private String selectedOrugKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_locacia_10);
        // All saved choices live in the private preferences file "jetting". prefsEditor is created
        // once here and reused by both spinner listeners.
        prefs = getSharedPreferences("jetting", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        anchorIndex = 0;

        // Location level 14 and mission 0 apply when the keys are missing. A MISSIA_IGROKA row,
        // when found, replaces both.
        if (prefs.contains("kak_aia_lokacia_")) {
            locationLevel = prefs.getInt("kak_aia_lokacia_", 14);
        } else {
            locationLevel = 14;
        }
        locationLevel = locationLevel;
        if (prefs.contains("kak_aia_miss_")) {
            anchorIndex = missionIndex = prefs.getInt("kak_aia_miss_", 0);
        } else {
            missionIndex = 0;
        }
        try {
            // This connection is opened and closed within this block. Each later block opens its
            // own.
            database = new GameDatabaseHelper(Locacia_10.this).getReadableDatabase();

            cursor2 =
                    database.query("MISSIA_IGROKA",
                            new String[]{"_id", "NAME_YR", "NOM_YR", "LOCACIA", "MISSIA", "VOZNAGR", "PUST",}, "NAME_YR = ?", new String[]{playerName},
                            null, null, null);
            if (cursor2.moveToFirst()) {

                reward = cursor2.getInt(5);

                missionIndex = cursor2.getInt(4);
                locationLevel = cursor2.getInt(3);
            }
            cursor2.close();
            if (database != null) {
                database.close();
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(Locacia_10.this,
                    "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
        // anchorIndex keeps the stored "kak_aia_miss_" value even when a MISSIA_IGROKA row
        // replaces missionIndex. A stored value of 1 sets shotFlag.
        if (anchorIndex == 1) {
            shotFlag = 1;
        }
        if (prefs.contains("act_igr_imia_1")) {

            playerName = (prefs.getString("act_igr_imia_1", ""));
        } else {
            playerName = "";
        }
        if (prefs.contains("orug_po_umolch")) {

            selectedOrugKey = (prefs.getString("orug_po_umolch", "makarov"));
        } else {
            selectedOrugKey = "makarov";
        }

        if (prefs.contains("bronia_po_umolch")) {

            selectedBroniaName = (prefs.getString("bronia_po_umolch", this.getResources().getString(R.string.bron_1)));
        } else {
            selectedBroniaName = this.getResources().getString(R.string.bron_1);
        }


        // Spinner positions are stored 1-based ("leson" is written as pos + 1 by the orug
        // listener) and turned back to 0-based here. A stored 3 selects position 2. A missing key
        // selects the first entry.
        if (prefs.contains("leson")) {
            orugSelection = prefs.getInt("leson", 1);
            orugSelection -= 1;
        } else {
            orugSelection = 0;
        }
        // Same 1-based storage as "leson": the bronia listener writes pos + 1 to "bronia_1", and
        // this subtracts 1.
        if (prefs.contains("bronia_1")) {
            broniaSelection = prefs.getInt("bronia_1", 1);
            broniaSelection -= 1;
        } else {
            broniaSelection = 0;
        }
        if (prefs.contains("size_tex")) {
            sizeTex = prefs.getInt("size_tex", 3);
            sizeTex = sizeTex;

        } else {
            sizeTex = 3;
        }
        if (prefs.contains("size_tex_3")) {
            sizeTex3 = prefs.getInt("size_tex_3", 1);
        } else {
            sizeTex3 = 1;
        }

        if (prefs.contains("size_tex_2")) {
            sizeTex2 = prefs.getInt("size_tex_2", 1);
        } else {
            sizeTex2 = 1f;
        }
        // Fallbacks for when the database has no row for this player or orug. The queries below
        // overwrite both when rows exist.
        patrons = 200;
        medkits = 5;
        perezarad = (TextView) findViewById(R.id.perezarad);
        pricel = (Button) findViewById(R.id.pricel);
        pulia = (Button) findViewById(R.id.pulia);
        lechit = (TextView) findViewById(R.id.lechit);
        pokazat_igroka = (TextView) findViewById(R.id.pokazat_igroka);
        gridLayout = (GridLayout) findViewById(R.id.tabl_1);
        firstSpinner = (Spinner) findViewById(R.id.list_orug);
        secondSpinner = (Spinner) findViewById(R.id.list_bronia);
        progressBar = findViewById(R.id.progressBar_igrok);
        progressBar.setVisibility(View.VISIBLE);
        progressAll = findViewById(R.id.progressBar_all);
        progressAll.setVisibility(View.VISIBLE);
        int sd = 100;
        progressBar.setProgress(sd);
        progressAll.setProgress(sd);
        tv = (TextView) findViewById(R.id.tv);
        magaz = (TextView) findViewById(R.id.magazin_pull);
        test_t_1 = (TextView) findViewById(R.id.test_t_1);
        rastoian = (TextView) findViewById(R.id.rastoian);
        timeText = (TextView) findViewById(R.id.time);
        vistrel = (TextView) findViewById(R.id.vistrel);
        perviiy = (LinearLayout) findViewById(R.id.perviiy);
        g_layout = (RelativeLayout) findViewById(R.id.gridLayout_layout);
        odin = (LinearLayout) findViewById(R.id.odin);
        dva = (LinearLayout) findViewById(R.id.dva);
        tri = (LinearLayout) findViewById(R.id.tri);
        loc_10_niz_lev = (LinearLayout) findViewById(R.id.loc_10_niz_lev);
        loc_10_niz_pr = (LinearLayout) findViewById(R.id.loc_10_niz_pr);
        porazil = (TextView) findViewById(R.id.porazil);
        vnButton = (Button) findViewById(R.id.vn_but);
        vvButton = (Button) findViewById(R.id.vv_but);
        vlButton = (Button) findViewById(R.id.vl_but);
        vpButton = (Button) findViewById(R.id.vp_but);
        pauza = (Button) findViewById(R.id.pauza);

        vnButton.setVisibility(View.INVISIBLE);
        vvButton.setVisibility(View.INVISIBLE);
        vlButton.setVisibility(View.INVISIBLE);
        vpButton.setVisibility(View.INVISIBLE);
        targetKindP = pickRandom2();
        targetKind1p = pickRandom2();
        targetKind2p = pickRandom2();
        targetKind3p = pickRandom2();
        targetKind4p = pickRandom2();
        targetKind5p = pickRandom2();
        targetKind6p = pickRandom2();
        targetKind7p = pickRandom2();
        targetKind8p = pickRandom2();
        targetKind9p = pickRandom2();
        targetKind10p = pickRandom2();
        targetKind11p = pickRandom2();
        targetKind12p = pickRandom2();
        targetKind13p = pickRandom2();
        targetKind14p = pickRandom2();
        targetKind15p = pickRandom2();
        targetKindExtra = pickRandom2();

        spawnRollP = pickRandom6();
        spawnRoll1p = pickRandom6();
        spawnRoll2p = pickRandom6();
        spawnRoll3p = pickRandom6();
        spawnRoll4p = pickRandom6();
        spawnRoll5p = pickRandom6();
        spawnRoll6p = pickRandom6();
        spawnRoll7p = pickRandom6();
        spawnRoll8p = pickRandom6();
        spawnRoll9p = pickRandom6();
        spawnRoll10p = pickRandom6();
        spawnRoll11p = pickRandom6();
        spawnRoll12p = pickRandom6();
        spawnRoll13p = pickRandom6();
        spawnRoll14p = pickRandom6();
        spawnRoll15p = pickRandom6();



        // Each side roll is pickRandom2's result shifted up by one. The checks on extraSide1 below
        // compare against 1 and 2.
        sideRoll1 = pickRandom2();
        sideRoll1 = sideRoll1 + 1;
        sideRoll3 = pickRandom2();
        sideRoll3 = sideRoll3 + 1;
        sideRoll2 = pickRandom2();
        sideRoll2 = sideRoll2 + 1;
        sideRoll4 = pickRandom2();
        sideRoll4 = sideRoll4 + 1;
        sideRoll5 = pickRandom2();
        sideRoll5 = sideRoll5 + 1;
        sideRoll6 = pickRandom2();
        sideRoll6 = sideRoll6 + 1;
        sideRoll7 = pickRandom2();
        sideRoll7 = sideRoll7 + 1;
        sideRoll8 = pickRandom2();
        sideRoll8 = sideRoll8 + 1;
        sideRoll9 = pickRandom2();
        sideRoll9 = sideRoll9 + 1;
        sideRoll10 = pickRandom2();
        sideRoll10 = sideRoll10 + 1;
        sideRoll11 = pickRandom2();
        sideRoll11 = sideRoll11 + 1;
        sideRoll12 = pickRandom2();
        sideRoll12 = sideRoll12 + 1;
        sideRoll13 = pickRandom2();
        sideRoll13 = sideRoll13 + 1;
        sideRoll14 = pickRandom2();
        sideRoll14 = sideRoll14 + 1;
        sideRoll15 = pickRandom2();
        sideRoll15 = sideRoll15 + 1;
        sideRoll16 = pickRandom2();
        sideRoll16 = sideRoll16 + 1;
        sideRoll17 = pickRandom2();
        sideRoll17 = sideRoll17 + 1;
        sideRoll18 = pickRandom2();
        sideRoll18 = sideRoll18 + 1;


        // Positions 2, 4, 6 and 8 use pickRandom14, and the rest use pickRandom19.
        spawnPos1 = pickRandom19();
        spawnPos2 = pickRandom14();
        spawnPos3 = pickRandom19();
        spawnPos4 = pickRandom14();
        spawnPos5 = pickRandom19();
        spawnPos6 = pickRandom14();
        spawnPos7 = pickRandom19();
        spawnPos8 = pickRandom14();
        spawnPos9 = pickRandom19();
        spawnPos10 = pickRandom19();
        spawnPos11 = pickRandom19();
        spawnPos12 = pickRandom19();
        spawnPos13 = pickRandom19();
        spawnPos14 = pickRandom19();

        extraSide1 = pickRandom2();
        extraSide1 = extraSide1 + 1;
        extraSide2 = pickRandom2();
        extraSide2 = extraSide2 + 1;
        extraSide3 = pickRandom2();
        extraSide3 = extraSide3 + 1;
        extraSide4 = pickRandom2();
        extraSide4 = extraSide4 + 1;
        extraSide5 = pickRandom2();
        extraSide5 = extraSide5 + 1;
        extraSide6 = pickRandom2();
        extraSide6 = extraSide6 + 1;

        // Fixed values, unlike the random rolls above, and set in increasing order.
        timingStep1 = 5;
        timingStep2 = 7;
        timingStep3 = 11;
        timingStep4 = 15;
        timingStep5 = 17;
        timingStep6 = 20;

        // Only one of roll45 and roll65 is drawn, chosen by extraSide1. Any other value draws
        // neither.
        if (extraSide1 == 2) {
            roll45 = drawRandomFrom45();
        }

        if (extraSide1 == 1) {
            roll65 = drawRandomFrom65();
        }

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Получаем SeekBar и настраиваем его
        seekBar = findViewById(R.id.volumeControl);
        // Progress maps one to one onto STREAM_MUSIC volume steps, from 0 to the stream maximum.
        // Flag 0 changes the volume without showing the system volume panel.
        seekBar.setMax(maxVolume);
        seekBar.setProgress(currentVolume);

        // Слушатель для изменения громкости
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });


        try {

            database = new GameDatabaseHelper(Locacia_10.this).getReadableDatabase();

            cursor =
                    database.query("IGROK_Y",
                            new String[]{"NAME_YR", "NOM_YR", "_id",}, null,
                            null, null, null, null);
            // Any row in IGROK_Y counts as an existing player here.
            if (cursor.moveToFirst()) {
                String shortDescription = cursor.getString(0);
            } else {

                // No player row at all sends the user to Newigrok. finish() does not stop
                // onCreate, so the rest of the setup still runs with the defaults set earlier.
                finish();
                Intent intent = new Intent(Locacia_10.this, Newigrok.class);
                startActivity(intent);
            }
            if (cursor != null) {
                cursor.close();
            }
            if (database != null) {
                database.close();
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(Locacia_10.this,
                    "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
        broniaCounts = new int[4];
        broniaRemain = new int[4];
        broniaNames = new String[4];
        // This connection stays open after the block ends. The bronia and orug spinner listeners
        // and the touch handler keep querying and updating database after onCreate returns.
        try {

            database = new GameDatabaseHelper(Locacia_10.this).getReadableDatabase();

            cursorStats =
                    database.query("STAT_LIDERY",
                            new String[]{"_id", "KOEF_ZDOROV", //0,1

                                    "KOEF_ZDOROV_INT", //2

                                    "KOL_MISSIY_ALL", //3

                                    "KOL_MISSIY_ALL_INT", //4


                                    "KOL_MISSIY_ZAVERSH", //5

                                    "KOL_MISSIY_ZAVERSH_INT", //6


                                    "KOL_VISTRELOV", //7

                                    "KOL_VISTRELOV_INT", //8


                                    "KOL_POPADANIY", //9

                                    "KOL_POPADANIY_INT",//10


                                    "KOL_POPAD_V_GOLOV", //11

                                    "KOL_POPAD_V_GOLOV_INT",//12


                                    "KOL_YBIT_GRAGD", //13

                                    "KOL_YBIT_GRAGD_INT", //14


                                    "KOL_YBIT_SOLDAT", //15

                                    "KOL_YBIT_SOLDAT_INT",


                                    "KOL_DENEG", //17

                                    "KOL_DENEG_INT",



                                    "PUST", //19

                            }, null,
                            null, null, null, null);
            // STAT_LIDERY pairs each text column with an _INT column. Empty text is replaced with
            // the R.string.net string for display. Only the first row is used, and the empty loop
            // below only steps the cursor.
            if (cursorStats.moveToFirst()) {

                koefZdorovText = cursorStats.getString(1);
                koefZdorovInt = cursorStats.getInt(2);

                // Empty stats text is shown as the R.string.net string.
                if (koefZdorovText.equals("")) {
                    koefZdorovText = this.getResources().getString(R.string.net);
                }

                missionsAllText = cursorStats.getString(3);
                missionsAllInt = cursorStats.getInt(4);

                if (missionsAllText.equals("")) {
                    missionsAllText = this.getResources().getString(R.string.net);
                }

                missionsFinishedText = cursorStats.getString(5);
                missionsFinishedInt = cursorStats.getInt(6);

                if (missionsFinishedText.equals("")) {
                    missionsFinishedText = this.getResources().getString(R.string.net);
                }

                shotsText = cursorStats.getString(7);
                recordShots = cursorStats.getInt(8);

                if (shotsText.equals("")) {
                    shotsText = this.getResources().getString(R.string.net);
                }


                hitsText = cursorStats.getString(9);
                hitsInt = cursorStats.getInt(10);

                if (hitsText.equals("")) {
                    hitsText = this.getResources().getString(R.string.net);
                }


                headshotText = cursorStats.getString(11);
                headshotInt = cursorStats.getInt(12);

                if (headshotText.equals("")) {
                    headshotText = this.getResources().getString(R.string.net);
                }


                gragdText = cursorStats.getString(13);
                bestGragdCount = cursorStats.getInt(14);

                if (gragdText.equals("")) {
                    gragdText = this.getResources().getString(R.string.net);
                }

                soldierText = cursorStats.getString(15);
                soldierInt = cursorStats.getInt(16);

                if (soldierText.equals("")) {
                    soldierText = this.getResources().getString(R.string.net);
                }

                moneyText = cursorStats.getString(17);
                moneyInt = cursorStats.getInt(18);

                if (moneyText.equals("")) {
                    moneyText = this.getResources().getString(R.string.net);
                }


                pustText = cursorStats.getString(19);
                if (pustText.equals("")) {
                    pustText = this.getResources().getString(R.string.net);
                }

                while (cursorStats.moveToNext()) {

                }
            }
            cursorStats.close();
            // When this player has a settings row, it replaces the preference values read earlier
            // for sizeTex, sizeTex3 and sizeTex2. levelMultiplier and personHealth are set only
            // here.
            cursor = database.query("SETTINGS_IGROKA", /*таблица*/
                    new String[]{
                            "_id",//0
                            "NAME_YR",//1
                            "NOM_YR",//2
                            "KOEF_ZDOROV_IGR",//3
                            "ZDOROV_PERS",//4
                            "ATAKA_PERS",//5
                            "YVEL_PRIC",//6
                    },
                    "NAME_YR = ?", new String[]{playerName},
                    null, null, null);
            if (cursor.moveToFirst()) {


                sizeTex = cursor.getInt(3);
                sizeTex3 = cursor.getInt(4);
                sizeTex2 = cursor.getInt(5);
                if (sightBonus >= 150) {
                    sightBonus = cursor.getInt(6);

                }

                levelMultiplier = sizeTex;
                personHealth = sizeTex3;
                // Each target's health is multiplied by ZDOROV_PERS (sizeTex3). This happens once
                // per onCreate and only when a settings row exists. A stored 0 would start every
                // target at 0.
                targetHealth1 = targetHealth1 * sizeTex3;
                targetHealth2 = targetHealth2 * sizeTex3;
                targetHealth3 = targetHealth3 * sizeTex3;
                targetHealth4 = targetHealth4 * sizeTex3;
                targetHealth5 = targetHealth5 * sizeTex3;
                targetHealth6 = targetHealth6 * sizeTex3;
                targetHealth7 = targetHealth7 * sizeTex3;
                targetHealth8 = targetHealth8 * sizeTex3;
                targetHealth9 = targetHealth9 * sizeTex3;
                targetHealth10 = targetHealth10 * sizeTex3;
                targetHealth11 = targetHealth11 * sizeTex3;
                targetHealth12 = targetHealth12 * sizeTex3;
                targetHealth13 = targetHealth13 * sizeTex3;
                targetHealth14 = targetHealth14 * sizeTex3;
                targetHealth15 = targetHealth15 * sizeTex3;
                targetHealth16 = targetHealth16 * sizeTex3;
                targetHealth17 = targetHealth17 * sizeTex3;
                targetHealth18 = targetHealth18 * sizeTex3;

                while (cursor.moveToNext()) {

                }
            }
            if (cursor != null) {
                cursor.close();
            }
            cursor = database.query("IGROK_Y", /*таблица*/
                    new String[]{"_id", "NAME_YR", "NOM_YR", //0,1,2
                            "KOEF_ZDOROV", //3

                            "ORUGIE_ALL", //4
                            "PULI_ALL", //5


                            "BRONIA_1", //6

                            "BRONIA_1_OST", //7

                            "BRONIA_2", //8

                            "BRONIA_2_OST", //9

                            "BRONIA_3", //10

                            "BRONIA_3_OST", //11


                            "BRONIA_ARM", //12

                            "BRONIA_ARM_OST", //13


                            "APTECHKA", //14


                            "KOL_MISSIY_ALL", //15

                            "KOL_MISSIY_ZAVERSH", //16


                            "KOL_VISTRELOV", //17

                            "KOL_POPADANIY", //18


                            "KOL_POPAD_V_GOLOV", //19


                            "KOL_YBIT_GRAGD", //20


                            "KOL_YBIT_SOLDAT", //21


                            "DOPING_YSKOR", //22

                            "DOPING_YLUCH_ZREN", //23


                            "KOL_DENEG", //24


                            "BONUS_PLATNIE_DENGI" //25



                    },
                    "NAME_YR = ?", new String[]{playerName},
                    null, null, null);
            if (cursor.moveToFirst()) {

                levelBase = cursor.getInt(3);

                bron1Count = cursor.getInt(6);
                bron1Ost = cursor.getInt(7);

                bron2Count = cursor.getInt(8);
                bron2Ost = cursor.getInt(9);

                bron3Count = cursor.getInt(10);
                bron3Ost = cursor.getInt(11);

                bronArmCount = cursor.getInt(12);
                bronArmOst = cursor.getInt(13);

                medkits = cursor.getInt(14);

                missionsAll = cursor.getInt(15);
                missionsCompleted = cursor.getInt(16);

                shotCount = cursor.getInt(17);
                hitCount2 = cursor.getInt(18);

                headshotCount = cursor.getInt(19);

                gragdKilled = cursor.getInt(20);

                soldiersKilled = cursor.getInt(21);

                dopingSkor = cursor.getInt(22);
                dopingLuch = cursor.getInt(23);

                money = cursor.getInt(24);

                bonusMoney = cursor.getInt(25);

                // Adds one level for each threshold passed, using strict greater-than. 1000
                // finished missions add nothing, 1001 add 1, 2500 add 2, and anything above 10000
                // adds the full 10.
                if (missionsCompleted > 1000) {
                    levelBase = levelBase + 1;

                }
                if (missionsCompleted > 2000) {
                    levelBase = levelBase + 1;
                }
                if (missionsCompleted > 3000) {
                    levelBase = levelBase + 1;
                }
                if (missionsCompleted > 4000) {
                    levelBase = levelBase + 1;
                }
                if (missionsCompleted > 5000) {
                    levelBase = levelBase + 1;
                }
                if (missionsCompleted > 6000) {
                    levelBase = levelBase + 1;
                }
                if (missionsCompleted > 7000) {
                    levelBase = levelBase + 1;
                }
                if (missionsCompleted > 8000) {
                    levelBase = levelBase + 1;
                }
                if (missionsCompleted > 9000) {
                    levelBase = levelBase + 1;
                }
                if (missionsCompleted > 10000) {
                    levelBase = levelBase + 1;
                }

                // These three arrays share an index. Spinner position i, broniaNames[i],
                // broniaCounts[i] and broniaRemain[i] all describe the same bronia entry. They are
                // filled only when the player row exists. Otherwise the names stay null and the
                // counts stay 0.
                broniaNames[0] = this.getResources().getString(R.string.bron_1);
                broniaNames[1] = this.getResources().getString(R.string.bron_2);
                broniaNames[2] = this.getResources().getString(R.string.bron_3);
                broniaNames[3] = this.getResources().getString(R.string.bron_arm);

                broniaCounts[0] = bron1Count;
                broniaCounts[1] = bron2Count;
                broniaCounts[2] = bron3Count;
                broniaCounts[3] = bronArmCount;


                broniaRemain[0] = bron1Ost;
                broniaRemain[1] = bron2Ost;
                broniaRemain[2] = bron3Ost;
                broniaRemain[3] = bronArmOst;


                while (cursor.moveToNext()) {

                }
            }
            cursor.close();

            // Health is multiplied by the sum of the two levels. Example: KOEF_ZDOROV 3 plus 2
            // from the thresholds gives levelBase 5. With KOEF_ZDOROV_IGR 2, the factor is 7. If
            // the IGROK_Y or SETTINGS_IGROKA row is missing, that term keeps the value it had
            // before.
            playerHealth *= (float) (levelBase + levelMultiplier);

            // Counts one started mission each time onCreate runs, and that includes recreation of
            // the activity. The update matches on NAME_YR and changes nothing when no row has that
            // name.
            ContentValues pakets = new ContentValues();
            pakets.put("KOL_MISSIY_ALL", (missionsAll + 1));

            database.update("IGROK_Y", pakets, "NAME_YR = ?", new String[]{playerName});



            // Row _id 1 of STAT_LIDERY holds the best count in KOL_MISSIY_ALL_INT and, in
            // KOL_MISSIY_ALL, the name of the player who set it. The test is strict less-than, so
            // tying the record leaves the stored name as it is.
            if (missionsAllInt < (missionsAll + 1)) {

                pakets = new ContentValues();
                pakets.put("KOL_MISSIY_ALL_INT", (missionsAll + 1));
                database.update("STAT_LIDERY", pakets, "_id = ?",
                        new String[]{Integer.toString(1)});

                pakets = new ContentValues();
                pakets.put("KOL_MISSIY_ALL", (playerName));
                database.update("STAT_LIDERY", pakets, "_id = ?",
                        new String[]{Integer.toString(1)});

            }


            // currentTitle and broniaSpinnerPosition are read before setSelection, so they report
            // the first item until the listener runs.
            Spinner spin2 = (Spinner) findViewById(R.id.list_bronia);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, broniaNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spin2.setAdapter(adapter);
            currentTitle = String.valueOf(spin2.getSelectedItem());
            broniaSpinnerPosition = spin2.getSelectedItemPosition();
            spin2.setSelection(broniaSelection);

            spin2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    broniaSelection = pos;
                    Spinner spinner = (Spinner) findViewById(R.id.list_bronia);
                    currentTitle = String.valueOf(spinner.getSelectedItem());
                    broniaSpinnerPosition = spinner.getSelectedItemPosition();
                    // Positions 0..3 map to armorType 1, 2, 3 and 10, but only when the matching
                    // count is above 0. Otherwise armorType is 0. The position order must match
                    // broniaNames and broniaCounts.
                    if (broniaSpinnerPosition == 0) {
                        if (bron1Count > 0) {
                            armorType = 1;
                        } else {
                            armorType = 0;
                        }
                    }
                    if (broniaSpinnerPosition == 1) {
                        if (bron2Count > 0) {
                            armorType = 2;
                        } else {
                            armorType = 0;
                        }
                    }
                    if (broniaSpinnerPosition == 2) {
                        if (bron3Count > 0) {
                            armorType = 3;
                        } else {
                            armorType = 0;
                        }
                    }
                    if (broniaSpinnerPosition == 3) {
                        if (bronArmCount > 0) {
                            armorType = 10;
                        } else {
                            armorType = 0;
                        }
                    }
                    // Saves both the shown name and the 1-based position. Each apply() queues an
                    // asynchronous write of the shared editor.
                    selectedBroniaName = broniaNames[broniaSpinnerPosition];
                    prefsEditor.putString("bronia_po_umolch", selectedBroniaName);
                    prefsEditor.apply();
                    prefsEditor.putInt("bronia_1", pos + 1);
                    prefsEditor.apply();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Patrons in stock for the stored default orug, keyed by both player name and orug
            // key. If there is no row, the default of 200 set earlier stays.
            cursor2 =
                    database.query("ORUGIE_IGROKA",
                            new String[]{"_id", "NAME_YR", "NOM_YR", //0,1,2
                                    "NAZV_ORUG", //3


                                    "KOL_PATR", //4


                                    "PUST", //5

                            }, "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{playerName, selectedOrugKey},
                            null, null, null);
            if (cursor2.moveToFirst()) {


                patrons = cursor2.getInt(4);


                while (cursor2.moveToNext()) {

                }
            }
            cursor2.close();
            cursorOrugCount =
                    database.query("ORUGIE_IGROKA",
                            new String[]{"_id", "NAME_YR", "NOM_YR", //0,1,2
                                    "NAZV_ORUG", //3


                                    "KOL_PATR", //4


                                    "PUST", //5

                                    "NAZV_ORUG_1" //6

                            }, "NAME_YR = ?", new String[]{playerName},
                            null, null, null);
            // Rows are counted first so the two arrays below get the exact size. The second query
            // has to return the same rows in the same order to fill them. With no rows both arrays
            // are empty and the orug spinner shows nothing.
            int orugCount = 0;
            if (cursorOrugCount.moveToFirst()) {
                do {
                    orugCount++;
                } while (cursorOrugCount.moveToNext());
            }
            cursorOrugCount.close();

            String[] orugNames = new String[orugCount]; // Предварительно создаем массив
            labels = new String[orugCount];
            Spinner spin1 = (Spinner) findViewById(R.id.list_orug);
            cursorOrugList =
                    database.query("ORUGIE_IGROKA",
                            new String[]{"_id", "NAME_YR", "NOM_YR", //0,1,2
                                    "NAZV_ORUG", //3


                                    "KOL_PATR", //4


                                    "PUST", //5

                                    "NAZV_ORUG_1" //6

                            }, "NAME_YR = ?", new String[]{playerName},
                            null, null, null);

            // Заполняем массив данными из курсора
            if (cursorOrugList.moveToFirst()) {
                int i = 0;
                do {

                    // orugNames (NAZV_ORUG_1) is the text the spinner shows. labels (NAZV_ORUG) is
                    // the key used in queries and in "orug_po_umolch". They share an index, so
                    // labels[pos] is the key of the item shown at pos.
                    orugNames[i] = cursorOrugList.getString(6);
                    labels[i] = cursorOrugList.getString(3);
                    i++;
                } while (cursorOrugList.moveToNext());


            }

            cursorOrugList.close();

            ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, orugNames);

            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spin1.setAdapter(adapter2);

            // Read before setSelection, so these describe the adapter's first item until the
            // listener runs.
            selectedOrugName = String.valueOf(spin1.getSelectedItem());
            currentIndex = spin1.getSelectedItemPosition();
            // Applies the stored position before the listener is attached. The saved index comes
            // from "leson" minus 1.
            spin1.setSelection(orugSelection);
            spin1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    orugSelection = pos;
                    // Reads the selection back from the spinner itself, so currentIndex matches
                    // pos.
                    Spinner spin11 = (Spinner) findViewById(R.id.list_orug);
                    selectedOrugName = String.valueOf(spin11.getSelectedItem());
                    currentIndex = spin11.getSelectedItemPosition();
                    // selectedOrugKey drives every later lookup: KOL_PATR in ORUGIE_IGROKA, the
                    // stats in ORUGIE_XARAKTER_KI, and the patrons update on each shot.
                    selectedOrugKey = labels[currentIndex];

                    prefsEditor.putString("orug_po_umolch", selectedOrugKey);
                    prefsEditor.apply();

                    cursor2 =
                            database.query("ORUGIE_IGROKA",
                                    new String[]{"_id", "NAME_YR", "NOM_YR", //0,1,2
                                            "NAZV_ORUG", //3


                                            "KOL_PATR", //4


                                            "PUST", //5

                                    }, "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{playerName, selectedOrugKey},
                                    null, null, null);
                    // Replaces patrons with the KOL_PATR of the newly chosen orug. If the player
                    // has no row for it, the previous count stays in patrons and on screen.
                    if (cursor2.moveToFirst()) {

                        patrons = cursor2.getInt(4);
                        pulia.setText("" + patrons);

                        while (cursor2.moveToNext()) {

                        }
                    }
                    cursor2.close();
                    // Only the first row with this NAZV_ORUG is read. The column order must match
                    // the getInt and getString indexes below and in the onCreate copy of this
                    // query.
                    cursorStats = database.query("ORUGIE_XARAKTER_KI", /*таблица*/
                            new String[]{
                                    "_id",//0
                                    "NAZV_ORUG",//1
                                    "NAZV_ORUG_1",//2
                                    "PL_FREE",//3
                                    "MOGN_POLZ",//4
                                    "NACH_KOL_PATR",//5
                                    "CENA",//6
                                    "CENA_PATR",//7
                                    "URON",//8
                                    "DALNOSTI",//9
                                    "NALICHIE_PRICELA",//10
                                    "DIAMETR_PORAGENIA",//11
                                    "DLINA_KARTI",//12
                                    "SHIRINA_KARTI",//13
                                    "MUZ_VISTRELA_ID",//14
                                    "IMAGE_ORUGIA_ID",//15
                                    "MUZ_PEREZARIAD_ID",//16
                                    "NADEGNOST",//17
                                    "MAGAIN",//18
                            },
                            "NAZV_ORUG = ?", new String[]{selectedOrugKey},
                            null, null, null);
                    if (cursorStats.moveToFirst()) {
                        orugSecondName = cursorStats.getString(2);
                        orugDamage = cursorStats.getInt(8);
                        orugRange = cursorStats.getInt(9);
                        orugSightFlag = cursorStats.getInt(10);
                        orugBlastDiameter = cursorStats.getInt(11);
                        orugCardLength = cursorStats.getInt(12);
                        orugCardWidth = cursorStats.getInt(13);
                        shotSoundId = cursorStats.getString(14);
                        orugImageId = cursorStats.getString(15);
                        reloadSoundId = cursorStats.getString(16);
                        orugReliability = cursorStats.getInt(17);
                        orugMagazine = cursorStats.getInt(18);
                        // The magazine refills to MAGAIN on every selection, so switching and
                        // switching back always reloads it. Grenades left in the old magazine are
                        // not carried over.
                        grenades = orugMagazine;
                        magaz.setText("" + grenades);


                        while (cursorStats.moveToNext()) {
                        }
                    }
                    cursorStats.close();




                    // Stored 1-based and read back with -1 in onCreate.
                    prefsEditor.putInt("leson", pos + 1);
                    prefsEditor.apply();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Initial stats for the orug named in "orug_po_umolch", or "makarov" when that key is
            // missing. The column list must stay identical to the one in the orug listener.
            cursorStats = database.query("ORUGIE_XARAKTER_KI", /*таблица*/
                    new String[]{
                            "_id",//0
                            "NAZV_ORUG",//1
                            "NAZV_ORUG_1",//2
                            "PL_FREE",//3
                            "MOGN_POLZ",//4
                            "NACH_KOL_PATR",//5
                            "CENA",//6
                            "CENA_PATR",//7
                            "URON",//8
                            "DALNOSTI",//9
                            "NALICHIE_PRICELA",//10
                            "DIAMETR_PORAGENIA",//11
                            "DLINA_KARTI",//12
                            "SHIRINA_KARTI",//13
                            "MUZ_VISTRELA_ID",//14
                            "IMAGE_ORUGIA_ID",//15
                            "MUZ_PEREZARIAD_ID",//16
                            "NADEGNOST",//17
                            "MAGAIN",//18
                    },
                    "NAZV_ORUG = ?", new String[]{selectedOrugKey},
                    null, null, null);
            if (cursorStats.moveToFirst()) {

                orugSecondName = cursorStats.getString(2);
                orugDamage = cursorStats.getInt(8);
                orugRange = cursorStats.getInt(9);
                orugSightFlag = cursorStats.getInt(10);
                orugBlastDiameter = cursorStats.getInt(11);
                orugCardLength = cursorStats.getInt(12);
                orugCardWidth = cursorStats.getInt(13);
                shotSoundId = cursorStats.getString(14);
                orugImageId = cursorStats.getString(15);
                reloadSoundId = cursorStats.getString(16);
                orugReliability = cursorStats.getInt(17);
                orugMagazine = cursorStats.getInt(18);
                grenades = orugMagazine;
                magaz.setText("" + grenades);



                while (cursorStats.moveToNext()) {
                }
            }
            cursorStats.close();

        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(Locacia_10.this,
                    "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        // Starts with a full magazine. If no ORUGIE_XARAKTER_KI row matched, orugMagazine is 0 and
        // no shot can fire, because firing needs grenades above 0.
        grenades = orugMagazine;
        magaz.setText("" + grenades);

        pulia.setText("" + patrons);

        lechit.setText("" + medkits);


        TypedArray ar_1 = getResources().obtainTypedArray
                (R.array.random_imgs_g2_0);
        // Each of these animation arrays must hold at least 34 items, and each target array at
        // least 34 slots. A missing item yields -1. Every TypedArray is recycled after reading, as
        // the platform requires.
        for (int i = 0; i < 34; ++i) {
            framesG2_0[i] = ar_1.getResourceId(i, -1);
        }
        ar_1.recycle();
        TypedArray ar_1al = getResources().obtainTypedArray
                (R.array.random_imgs_g1_180);
        for (int i = 0; i < 34; ++i) {
            framesG1_180[i] = ar_1al.getResourceId(i, -1);
        }
        ar_1al.recycle();
        TypedArray ar_1ar = getResources().obtainTypedArray
                (R.array.random_imgs_g2_270);
        for (int i = 0; i < 34; ++i) {
            framesG2_270[i] = ar_1ar.getResourceId(i, -1);
        }
        ar_1ar.recycle();


        TypedArray ara_1ar = getResources().obtainTypedArray
                (R.array.random_imgs_g1_90);
        for (int i = 0; i < 34; ++i) {
            framesG1_90[i] = ara_1ar.getResourceId(i, -1);
        }
        ara_1ar.recycle();
        TypedArray raa_1ar = getResources().obtainTypedArray
                (R.array.random_imgs_g2_300);
        for (int i = 0; i < 34; ++i) {
            framesG2_300[i] = raa_1ar.getResourceId(i, -1);
        }
        raa_1ar.recycle();
        TypedArray as_1ar = getResources().obtainTypedArray
                (R.array.random_imgs_g1_130);
        for (int i = 0; i < 34; ++i) {
            framesG1_130[i] = as_1ar.getResourceId(i, -1);
        }
        as_1ar.recycle();
        TypedArray at_1ar = getResources().obtainTypedArray
                (R.array.random_imgs_g2_50);
        for (int i = 0; i < 34; ++i) {
            framesG2_50[i] = at_1ar.getResourceId(i, -1);
        }
        at_1ar.recycle();
        TypedArray att1_1ar = getResources().obtainTypedArray
                (R.array.random_imgs_g1_230);
        for (int i = 0; i < 34; ++i) {
            framesG1_230[i] = att1_1ar.getResourceId(i, -1);
        }
        att1_1ar.recycle();

        TypedArray arP_1 = getResources().obtainTypedArray
                (R.array.random_imgs_p2_0);
        for (int i = 0; i < 34; ++i) {
            framesP2_0[i] = arP_1.getResourceId(i, -1);
        }
        arP_1.recycle();
        TypedArray ar_1alP = getResources().obtainTypedArray
                (R.array.random_imgs_p1_180);
        for (int i = 0; i < 34; ++i) {
            framesP1_180[i] = ar_1alP.getResourceId(i, -1);
        }
        ar_1alP.recycle();
        TypedArray ar_1arP = getResources().obtainTypedArray
                (R.array.random_imgs_p2_270);
        for (int i = 0; i < 34; ++i) {
            framesP2_270[i] = ar_1arP.getResourceId(i, -1);
        }
        ar_1arP.recycle();
        TypedArray raa_1a5 = getResources().obtainTypedArray
                (R.array.random_imgs_p2_250);
        for (int i = 0; i < 34; ++i) {
            framesP2_250[i] = raa_1a5.getResourceId(i, -1);
        }
        raa_1a5.recycle();

        TypedArray ara_1arP = getResources().obtainTypedArray
                (R.array.random_imgs_p1_90);
        for (int i = 0; i < 34; ++i) {
            framesP1_90[i] = ara_1arP.getResourceId(i, -1);
        }
        ara_1arP.recycle();
        TypedArray raa_1arP = getResources().obtainTypedArray
                (R.array.random_imgs_p1_70);
        for (int i = 0; i < 34; ++i) {
            framesP1_70[i] = raa_1arP.getResourceId(i, -1);
        }
        raa_1arP.recycle();
        TypedArray as_12 = getResources().obtainTypedArray
                (R.array.random_imgs_p2_300);
        for (int i = 0; i < 34; ++i) {
            framesP2_300[i] = as_12.getResourceId(i, -1);
        }
        as_12.recycle();
        TypedArray asas_1arP = getResources().obtainTypedArray
                (R.array.random_imgs_p1_130);
        for (int i = 0; i < 34; ++i) {
            framesP1_130[i] = asas_1arP.getResourceId(i, -1);
        }
        asas_1arP.recycle();
        TypedArray aaa_1arP = getResources().obtainTypedArray
                (R.array.random_imgs_p2_50);
        for (int i = 0; i < 34; ++i) {
            framesP2_50[i] = aaa_1arP.getResourceId(i, -1);
        }
        aaa_1arP.recycle();
        TypedArray att2_1arP = getResources().obtainTypedArray
                (R.array.random_imgs_p1_230);
        for (int i = 0; i < 34; ++i) {
            framesP1_230[i] = att2_1arP.getResourceId(i, -1);
        }
        att2_1arP.recycle();


        // бронебойный

        TypedArray arB_1 = getResources().obtainTypedArray
                (R.array.random_imgs_b2_0);
        for (int i = 0; i < 34; ++i) {
            framesB2_0[i] = arB_1.getResourceId(i, -1);
        }
        arB_1.recycle();
        TypedArray ar_1alB = getResources().obtainTypedArray
                (R.array.random_imgs_b1_180);
        for (int i = 0; i < 34; ++i) {
            framesB1_180[i] = ar_1alB.getResourceId(i, -1);
        }
        ar_1alB.recycle();
        TypedArray ar_1arB = getResources().obtainTypedArray
                (R.array.random_imgs_b2_270);
        for (int i = 0; i < 34; ++i) {
            framesB2_270[i] = ar_1arB.getResourceId(i, -1);
        }
        ar_1arB.recycle();


        TypedArray ara_1arB = getResources().obtainTypedArray
                (R.array.random_imgs_b1_90);
        for (int i = 0; i < 34; ++i) {
            framesB1_90[i] = ara_1arB.getResourceId(i, -1);
        }
        ara_1arB.recycle();
        TypedArray raa_1arB = getResources().obtainTypedArray
                (R.array.random_imgs_b2_300);
        for (int i = 0; i < 34; ++i) {
            framesB2_300[i] = raa_1arB.getResourceId(i, -1);
        }
        raa_1arB.recycle();
        TypedArray as_1arB = getResources().obtainTypedArray
                (R.array.random_imgs_b1_130);
        for (int i = 0; i < 34; ++i) {
            framesB1_130[i] = as_1arB.getResourceId(i, -1);
        }
        as_1arB.recycle();
        TypedArray at_1arB = getResources().obtainTypedArray
                (R.array.random_imgs_b2_50);
        for (int i = 0; i < 34; ++i) {
            framesB2_50[i] = at_1arB.getResourceId(i, -1);
        }
        at_1arB.recycle();
        TypedArray att1_1arB = getResources().obtainTypedArray
                (R.array.random_imgs_b1_230);
        for (int i = 0; i < 34; ++i) {
            framesB1_230[i] = att1_1arB.getResourceId(i, -1);
        }
        att1_1arB.recycle();



        TypedArray banshi = getResources().obtainTypedArray
                (R.array.paden_boss_nazad);
        // Fall animations use 33 frames, one fewer than the movement arrays above. Source and
        // target arrays must hold at least 33.
        for (int i = 0; i < 33; ++i) {
            fallBossBack[i] = banshi.getResourceId(i, -1);
        }
        banshi.recycle();

        TypedArray granata = getResources().obtainTypedArray
                (R.array.paden_gragd_nazad);
        for (int i = 0; i < 33; ++i) {
            fallGragdBack[i] = granata.getResourceId(i, -1);
        }
        granata.recycle();
        TypedArray anat = getResources().obtainTypedArray
                (R.array.paden_paren_nazad);
        for (int i = 0; i < 33; ++i) {
            fallParenBack[i] = anat.getResourceId(i, -1);
        }
        anat.recycle();
        TypedArray anat_2 = getResources().obtainTypedArray
                (R.array.paden_paren_nazad_br);
        for (int i = 0; i < 33; ++i) {
            fallParenBackBr[i] = anat_2.getResourceId(i, -1);
        }
        anat_2.recycle();


        TypedArray arP = getResources().obtainTypedArray
                (R.array.brone_shit_p);
        // Five frames, read from brone_shit_p.
        for (int i = 0; i < 5; ++i) {
            broneShitFrames[i] = arP.getResourceId(i, -1);
        }
        arP.recycle();





        TypedArray vistre0_boss_0 = getResources().obtainTypedArray
                (R.array.__vistre0_boss_0);
        // Single-item arrays: the loop reads only index 0, so each field gets one resource id, or
        // -1 when the array is empty.
        for (int i = 0; i < 1; ++i) {
            vistre0Boss0ResId = vistre0_boss_0.getResourceId(i, -1);
        }
        vistre0_boss_0.recycle();
        TypedArray vistre0_boss_1 = getResources().obtainTypedArray
                (R.array.__vistre1_boss_0);
        for (int i = 0; i < 1; ++i) {
            vistre1Boss0ResId = vistre0_boss_1.getResourceId(i, -1);
        }
        vistre0_boss_1.recycle();
        TypedArray vistre0_prost_0 = getResources().obtainTypedArray
                (R.array.__vistre0_prost_0);
        for (int i = 0; i < 1; ++i) {
            vistre0Prost0ResId = vistre0_prost_0.getResourceId(i, -1);
        }
        vistre0_prost_0.recycle();
        TypedArray vistre0_prost_1 = getResources().obtainTypedArray
                (R.array.__vistre1_prost_0);
        for (int i = 0; i < 1; ++i) {
            vistre1Prost0ResId = vistre0_prost_1.getResourceId(i, -1);
        }
        vistre0_prost_1.recycle();
        TypedArray vistre0_prost_0_bron = getResources().obtainTypedArray
                (R.array.__vistre0_prost_0_bron);
        for (int i = 0; i < 1; ++i) {
            vistre0Prost0BronResId = vistre0_prost_0_bron.getResourceId(i, -1);
        }
        vistre0_prost_0_bron.recycle();
        TypedArray vistre0_prost_1_bron = getResources().obtainTypedArray
                (R.array.__vistre1_prost_0_bron);
        for (int i = 0; i < 1; ++i) {
            vistre1Prost0BronResId = vistre0_prost_1_bron.getResourceId(i, -1);
        }
        vistre0_prost_1_bron.recycle();

        TypedArray vistre0_boss_0_10 = getResources().obtainTypedArray
                (R.array.__vistre0_boss_10);
        for (int i = 0; i < 1; ++i) {
            vistre0Boss10ResId = vistre0_boss_0_10.getResourceId(i, -1);
        }
        vistre0_boss_0_10.recycle();
        TypedArray vistre0_boss_1_10 = getResources().obtainTypedArray
                (R.array.__vistre1_boss_10);
        for (int i = 0; i < 1; ++i) {
            vistre1Boss10ResId = vistre0_boss_1_10.getResourceId(i, -1);
        }
        vistre0_boss_1_10.recycle();
        TypedArray vistre0_prost_0_10 = getResources().obtainTypedArray
                (R.array.__vistre0_prost_10);
        for (int i = 0; i < 1; ++i) {
            vistre0Prost10ResId = vistre0_prost_0_10.getResourceId(i, -1);
        }
        vistre0_prost_0_10.recycle();
        TypedArray vistre0_prost_1_10 = getResources().obtainTypedArray
                (R.array.__vistre1_prost_10);
        for (int i = 0; i < 1; ++i) {
            vistre1Prost10ResId = vistre0_prost_1_10.getResourceId(i, -1);
        }
        vistre0_prost_1_10.recycle();
        TypedArray vistre0_prost_0_10_bron = getResources().obtainTypedArray
                (R.array.__vistre0_prost_10_bron);
        for (int i = 0; i < 1; ++i) {
            vistre0Prost10BronResId = vistre0_prost_0_10_bron.getResourceId(i, -1);
        }
        vistre0_prost_0_10_bron.recycle();
        TypedArray vistre0_prost_1_10_bron = getResources().obtainTypedArray
                (R.array.__vistre1_prost_10_bron);
        for (int i = 0; i < 1; ++i) {
            vistre1Prost10BronResId = vistre0_prost_1_10_bron.getResourceId(i, -1);
        }
        vistre0_prost_1_10_bron.recycle();
        TypedArray vistre0_boss_0_20 = getResources().obtainTypedArray
                (R.array.__vistre0_boss_20);
        for (int i = 0; i < 1; ++i) {
            vistre0Boss20ResId = vistre0_boss_0_20.getResourceId(i, -1);
        }
        vistre0_boss_0_20.recycle();
        TypedArray vistre0_boss_1_20 = getResources().obtainTypedArray
                (R.array.__vistre1_boss_20);
        for (int i = 0; i < 1; ++i) {
            vistre1Boss20ResId = vistre0_boss_1_20.getResourceId(i, -1);
        }
        vistre0_boss_1_20.recycle();
        TypedArray vistre0_prost_0_20 = getResources().obtainTypedArray
                (R.array.__vistre0_prost_20);
        for (int i = 0; i < 1; ++i) {
            vistre0Prost20ResId = vistre0_prost_0_20.getResourceId(i, -1);
        }
        vistre0_prost_0_20.recycle();
        TypedArray vistre0_prost_1_20 = getResources().obtainTypedArray
                (R.array.__vistre1_prost_20);
        for (int i = 0; i < 1; ++i) {
            vistre1Prost20ResId = vistre0_prost_1_20.getResourceId(i, -1);
        }
        vistre0_prost_1_20.recycle();
        TypedArray vistre0_prost_0_20_bron = getResources().obtainTypedArray
                (R.array.__vistre0_prost_20_bron);
        for (int i = 0; i < 1; ++i) {
            vistre0Prost20BronResId = vistre0_prost_0_20_bron.getResourceId(i, -1);
        }
        vistre0_prost_0_20_bron.recycle();
        TypedArray vistre0_prost_1_20_bron = getResources().obtainTypedArray
                (R.array.__vistre1_prost_20_bron);
        for (int i = 0; i < 1; ++i) {
            vistre1Prost20BronResId = vistre0_prost_1_20_bron.getResourceId(i, -1);
        }
        vistre0_prost_1_20_bron.recycle();


        TypedArray vistre0_boss_0_30 = getResources().obtainTypedArray
                (R.array.__vistre0_boss_30);
        for (int i = 0; i < 1; ++i) {
            vistre0Boss30ResId = vistre0_boss_0_30.getResourceId(i, -1);
        }
        vistre0_boss_0_30.recycle();
        TypedArray vistre0_boss_1_30 = getResources().obtainTypedArray
                (R.array.__vistre1_boss_30);
        for (int i = 0; i < 1; ++i) {
            vistre1Boss30ResId = vistre0_boss_1_30.getResourceId(i, -1);
        }
        vistre0_boss_1_30.recycle();
        TypedArray vistre0_prost_0_30 = getResources().obtainTypedArray
                (R.array.__vistre0_prost_30);
        for (int i = 0; i < 1; ++i) {
            vistre0Prost30ResId = vistre0_prost_0_30.getResourceId(i, -1);
        }
        vistre0_prost_0_30.recycle();
        TypedArray vistre0_prost_1_30 = getResources().obtainTypedArray
                (R.array.__vistre1_prost_30);
        for (int i = 0; i < 1; ++i) {
            vistre1Prost30ResId = vistre0_prost_1_30.getResourceId(i, -1);
        }
        vistre0_prost_1_30.recycle();
        TypedArray vistre0_prost_0_30_bron = getResources().obtainTypedArray
                (R.array.__vistre0_prost_30_bron);
        for (int i = 0; i < 1; ++i) {
            vistre0Prost30BronResId = vistre0_prost_0_30_bron.getResourceId(i, -1);
        }
        vistre0_prost_0_30_bron.recycle();
        TypedArray vistre0_prost_1_30_bron = getResources().obtainTypedArray
                (R.array.__vistre1_prost_30_bron);
        for (int i = 0; i < 1; ++i) {
            vistre1Prost30BronResId = vistre0_prost_1_30_bron.getResourceId(i, -1);
        }
        vistre0_prost_1_30_bron.recycle();

        TypedArray p_vistre0_boss_10 = getResources().obtainTypedArray
                (R.array._p_vistre0_boss_10);
        for (int i = 0; i < 1; ++i) {
            pVistre0Boss10ResId = p_vistre0_boss_10.getResourceId(i, -1);
        }
        p_vistre0_boss_10.recycle();
        TypedArray p_vistre0_boss_1_10 = getResources().obtainTypedArray
                (R.array._p_vistre1_boss_10);
        for (int i = 0; i < 1; ++i) {
            pVistre1Boss10ResId = p_vistre0_boss_1_10.getResourceId(i, -1);
        }
        p_vistre0_boss_1_10.recycle();
        TypedArray p_vistre0_prost_0_10 = getResources().obtainTypedArray
                (R.array._p_vistre0_prost_10);
        for (int i = 0; i < 1; ++i) {
            pVistre0Prost10ResId = p_vistre0_prost_0_10.getResourceId(i, -1);
        }
        p_vistre0_prost_0_10.recycle();
        TypedArray p_vistre0_prost_1_10 = getResources().obtainTypedArray
                (R.array._p_vistre1_prost_10);
        for (int i = 0; i < 1; ++i) {
            pVistre1Prost10ResId = p_vistre0_prost_1_10.getResourceId(i, -1);
        }
        p_vistre0_prost_1_10.recycle();
        TypedArray p_vistre0_prost_0_10_bron = getResources().obtainTypedArray
                (R.array._p_vistre0_prost_10_bron);
        for (int i = 0; i < 1; ++i) {
            pVistre0Prost10BronResId = p_vistre0_prost_0_10_bron.getResourceId(i, -1);
        }
        p_vistre0_prost_0_10_bron.recycle();
        TypedArray p_vistre0_prost_1_10_bron = getResources().obtainTypedArray
                (R.array._p_vistre1_prost_10_bron);
        for (int i = 0; i < 1; ++i) {
            pVistre1Prost10BronResId = p_vistre0_prost_1_10_bron.getResourceId(i, -1);
        }
        p_vistre0_prost_1_10_bron.recycle();
        TypedArray p_vistre0_boss_0_20 = getResources().obtainTypedArray
                (R.array._p_vistre0_boss_20);
        for (int i = 0; i < 1; ++i) {
            pVistre0Boss20ResId = p_vistre0_boss_0_20.getResourceId(i, -1);
        }
        p_vistre0_boss_0_20.recycle();
        TypedArray p_vistre0_boss_1_20 = getResources().obtainTypedArray
                (R.array._p_vistre1_boss_20);
        for (int i = 0; i < 1; ++i) {
            pVistre1Boss20ResId = p_vistre0_boss_1_20.getResourceId(i, -1);
        }
        p_vistre0_boss_1_20.recycle();
        TypedArray p_vistre0_prost_0_20 = getResources().obtainTypedArray
                (R.array._p_vistre0_prost_20);
        for (int i = 0; i < 1; ++i) {
            pVistre0Prost20ResId = p_vistre0_prost_0_20.getResourceId(i, -1);
        }
        p_vistre0_prost_0_20.recycle();
        TypedArray p_vistre0_prost_1_20 = getResources().obtainTypedArray
                (R.array._p_vistre1_prost_20);
        for (int i = 0; i < 1; ++i) {
            pVistre1Prost20ResId = p_vistre0_prost_1_20.getResourceId(i, -1);
        }
        p_vistre0_prost_1_20.recycle();
        TypedArray p_vistre0_prost_0_20_bron = getResources().obtainTypedArray
                (R.array._p_vistre0_prost_20_bron);
        for (int i = 0; i < 1; ++i) {
            pVistre0Prost20BronResId = p_vistre0_prost_0_20_bron.getResourceId(i, -1);
        }
        p_vistre0_prost_0_20_bron.recycle();
        TypedArray p_vistre0_prost_1_20_bron = getResources().obtainTypedArray
                (R.array._p_vistre1_prost_20_bron);
        for (int i = 0; i < 1; ++i) {
            pVistre1Prost20BronResId = p_vistre0_prost_1_20_bron.getResourceId(i, -1);
        }
        p_vistre0_prost_1_20_bron.recycle();

        TypedArray p_vistre0_boss_0_30 = getResources().obtainTypedArray
                (R.array._p_vistre0_boss_30);
        for (int i = 0; i < 1; ++i) {
            pVistre0Boss30ResId = p_vistre0_boss_0_30.getResourceId(i, -1);
        }
        p_vistre0_boss_0_30.recycle();
        TypedArray p_vistre0_boss_1_30 = getResources().obtainTypedArray
                (R.array._p_vistre1_boss_30);
        for (int i = 0; i < 1; ++i) {
            pVistre1Boss30ResId = p_vistre0_boss_1_30.getResourceId(i, -1);
        }
        p_vistre0_boss_1_30.recycle();
        TypedArray p_vistre0_prost_0_30 = getResources().obtainTypedArray
                (R.array._p_vistre0_prost_30);
        for (int i = 0; i < 1; ++i) {
            pVistre0Prost30ResId = p_vistre0_prost_0_30.getResourceId(i, -1);
        }
        p_vistre0_prost_0_30.recycle();
        TypedArray p_vistre0_prost_1_30 = getResources().obtainTypedArray
                (R.array._p_vistre1_prost_30);
        for (int i = 0; i < 1; ++i) {
            pVistre1Prost30ResId = p_vistre0_prost_1_30.getResourceId(i, -1);
        }
        p_vistre0_prost_1_30.recycle();
        TypedArray p_vistre0_prost_0_30_bron = getResources().obtainTypedArray
                (R.array._p_vistre0_prost_30_bron);
        for (int i = 0; i < 1; ++i) {
            pVistre0Prost30BronResId = p_vistre0_prost_0_30_bron.getResourceId(i, -1);
        }
        p_vistre0_prost_0_30_bron.recycle();
        TypedArray p_vistre0_prost_1_30_bron = getResources().obtainTypedArray
                (R.array._p_vistre1_prost_30_bron);
        for (int i = 0; i < 1; ++i) {
            pVistre1Prost30BronResId = p_vistre0_prost_1_30_bron.getResourceId(i, -1);
        }
        p_vistre0_prost_1_30_bron.recycle();

        findViewById(android.R.id.content).getRootView();
        dropImgB = (ImageView) findViewById(R.id.ImgDrop_b);
        dropImgP = (ImageView) findViewById(R.id.ImgDrop_p);
        dropImg1p = (ImageView) findViewById(R.id.ImgDrop_1p);
        dropImg2p = (ImageView) findViewById(R.id.ImgDrop_2p);
        dropImg3p = (ImageView) findViewById(R.id.ImgDrop_3p);
        dropImg4p = (ImageView) findViewById(R.id.ImgDrop_4p);
        dropImg5p = (ImageView) findViewById(R.id.ImgDrop_5p);
        dropImg6p = (ImageView) findViewById(R.id.ImgDrop_6p);
        dropImg7p = (ImageView) findViewById(R.id.ImgDrop_7p);
        dropImg8p = (ImageView) findViewById(R.id.ImgDrop_8p);
        dropImg9p = (ImageView) findViewById(R.id.ImgDrop_9p);
        dropImg10p = (ImageView) findViewById(R.id.ImgDrop_10p);
        dropImg11p = (ImageView) findViewById(R.id.ImgDrop_11p);
        dropImg12p = (ImageView) findViewById(R.id.ImgDrop_12p);
        dropImg13p = (ImageView) findViewById(R.id.ImgDrop_13p);
        dropImg14p = (ImageView) findViewById(R.id.ImgDrop_14p);
        dropImg15p = (ImageView) findViewById(R.id.ImgDrop_15p);
        dropImg = (ImageView) findViewById(R.id.ImgDrop);

        playerImg = (ImageView) findViewById(R.id.img);

        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        topContent = rectangle.top;
        contentOffsetY = window.findViewById(android.R.id.content).getTop() - topContent;

        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // Sizes come in hundredths of the screen. baseWidth is 1% of the height and baseScale 1%
        // of the width. Target side = baseWidth * 8. On a 1080 px tall screen that is 10.8 * 8 =
        // 86.4, truncated to 86 px.
        baseWidth = screenHeight / 100;
        baseScale = screenWidth / 100;

        // One LayoutParams instance is shared by all 18 target views. Changing its size or rules
        // later resizes or moves every target at once.
        dropLayoutParams = new RelativeLayout.LayoutParams(
                (int) (baseWidth * TARGET_SIZE_PERCENT),
                (int) (baseWidth * TARGET_SIZE_PERCENT));
        dropImg.setLayoutParams(dropLayoutParams);
        dropImgP.setLayoutParams(dropLayoutParams);
        dropImgB.setLayoutParams(dropLayoutParams);
        dropImg1p.setLayoutParams(dropLayoutParams);
        dropImg2p.setLayoutParams(dropLayoutParams);
        dropImg3p.setLayoutParams(dropLayoutParams);
        dropImg4p.setLayoutParams(dropLayoutParams);
        dropImg5p.setLayoutParams(dropLayoutParams);
        dropImg6p.setLayoutParams(dropLayoutParams);
        dropImg7p.setLayoutParams(dropLayoutParams);
        dropImg8p.setLayoutParams(dropLayoutParams);
        dropImg9p.setLayoutParams(dropLayoutParams);
        dropImg10p.setLayoutParams(dropLayoutParams);
        dropImg11p.setLayoutParams(dropLayoutParams);
        dropImg12p.setLayoutParams(dropLayoutParams);
        dropImg13p.setLayoutParams(dropLayoutParams);
        dropImg14p.setLayoutParams(dropLayoutParams);
        dropImg15p.setLayoutParams(dropLayoutParams);
        // таргеты работают через тачлистенер
        dropImg.setVisibility(View.INVISIBLE);
        dropImgP.setVisibility(View.INVISIBLE);
        dropImgB.setVisibility(View.INVISIBLE);
        dropImg1p.setVisibility(View.INVISIBLE);
        dropImg2p.setVisibility(View.INVISIBLE);
        dropImg3p.setVisibility(View.INVISIBLE);
        dropImg4p.setVisibility(View.INVISIBLE);
        dropImg5p.setVisibility(View.INVISIBLE);
        dropImg6p.setVisibility(View.INVISIBLE);
        dropImg7p.setVisibility(View.INVISIBLE);
        dropImg8p.setVisibility(View.INVISIBLE);
        dropImg9p.setVisibility(View.INVISIBLE);
        dropImg10p.setVisibility(View.INVISIBLE);
        dropImg11p.setVisibility(View.INVISIBLE);
        dropImg12p.setVisibility(View.INVISIBLE);
        dropImg13p.setVisibility(View.INVISIBLE);
        dropImg14p.setVisibility(View.INVISIBLE);
        dropImg15p.setVisibility(View.INVISIBLE);

        // Views have not been laid out during onCreate, so these normally read 0. ACTION_DOWN
        // reads them again before any hit test.
        playerImgTop = playerImg.getTop();
        playerImgLeft = playerImg.getLeft();
        playerImgRight = playerImg.getRight();
        playerImgBottom = playerImg.getBottom();
        playerImgWidth = playerImg.getMeasuredWidth();
        gameAreaLayout = (RelativeLayout) findViewById(R.id.gridLayout_layout);

        // игровые циклы
        isRunning = true;
        timerTicks = 0;
        playerImg.bringToFront();
        final RelativeLayout gameArea = findViewById(R.id.gridLayout_layout);



        // One listener covers the whole game area. ACTION_DOWN saves bounds, ACTION_MOVE drags the
        // player image and tests the aim against all 18 slots, and extra fingers fire. It always
        // returns true, so the area keeps getting the rest of each gesture after ACTION_DOWN.
        gameArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Получаем действие, вызвавшее обработчик.
                int eventAction = event.getActionMasked();
                event.getActionIndex();
                int pointerCount = event.getPointerCount();
                flagBoxed = true;
                // Основной блок, обрабатывающий нажатие.
                if (flagBoxed) {
                    switch (eventAction) {
                        // Обработка нажатия.
                        case MotionEvent.ACTION_DOWN:
                            // Bounds of every target, the shot view and the player image are read
                            // only on ACTION_DOWN. All hit tests during the following moves use
                            // these copies, so a target that moves while the finger is down is
                            // tested where it stood when the finger landed.
                            dropImgTop = dropImg.getTop();
                            dropImgLeft = dropImg.getLeft();
                            dropImgRight = dropImg.getRight();
                            dropImgBottom = dropImg.getBottom();

                            dropImgPTop = dropImgP.getTop();
                            dropImgPLeft = dropImgP.getLeft();
                            dropImgPRight = dropImgP.getRight();
                            dropImgPBottom = dropImgP.getBottom();
                            dropImgBTop = dropImgB.getTop();
                            dropImgBLeft = dropImgB.getLeft();
                            dropImgBRight = dropImgB.getRight();
                            dropImgBBottom = dropImgB.getBottom();
                            dropImg1pTop = dropImg1p.getTop();
                            dropImg1pLeft = dropImg1p.getLeft();
                            dropImg1pRight = dropImg1p.getRight();
                            dropImg1pBottom = dropImg1p.getBottom();
                            dropImg2pTop = dropImg2p.getTop();
                            dropImg2pLeft = dropImg2p.getLeft();
                            dropImg2pRight = dropImg2p.getRight();
                            dropImg2pBottom = dropImg2p.getBottom();
                            dropImg3pTop = dropImg3p.getTop();
                            dropImg3pLeft = dropImg3p.getLeft();
                            dropImg3pRight = dropImg3p.getRight();
                            dropImg3pBottom = dropImg3p.getBottom();
                            dropImg4pTop = dropImg4p.getTop();
                            dropImg4pLeft = dropImg4p.getLeft();
                            dropImg4pRight = dropImg4p.getRight();
                            dropImg4pBottom = dropImg4p.getBottom();
                            dropImg5pTop = dropImg5p.getTop();
                            dropImg5pLeft = dropImg5p.getLeft();
                            dropImg5pRight = dropImg5p.getRight();
                            dropImg5pBottom = dropImg5p.getBottom();
                            dropImg6pTop = dropImg6p.getTop();
                            dropImg6pLeft = dropImg6p.getLeft();
                            dropImg6pRight = dropImg6p.getRight();
                            dropImg6pBottom = dropImg6p.getBottom();


                            dropImg7pTop = dropImg7p.getTop();
                            dropImg7pLeft = dropImg7p.getLeft();
                            dropImg7pRight = dropImg7p.getRight();
                            dropImg7pBottom = dropImg7p.getBottom();

                            dropImg8pTop = dropImg8p.getTop();
                            dropImg8pLeft = dropImg8p.getLeft();
                            dropImg8pRight = dropImg8p.getRight();
                            dropImg8pBottom = dropImg8p.getBottom();

                            dropImg9pTop = dropImg9p.getTop();
                            dropImg9pLeft = dropImg9p.getLeft();
                            dropImg9pRight = dropImg9p.getRight();
                            dropImg9pBottom = dropImg9p.getBottom();

                            dropImg10pTop = dropImg10p.getTop();
                            dropImg10pLeft = dropImg10p.getLeft();
                            dropImg10pRight = dropImg10p.getRight();
                            dropImg10pBottom = dropImg10p.getBottom();

                            dropImg11pTop = dropImg11p.getTop();
                            dropImg11pLeft = dropImg11p.getLeft();
                            dropImg11pRight = dropImg11p.getRight();
                            dropImg11pBottom = dropImg11p.getBottom();

                            dropImg12pTop = dropImg12p.getTop();
                            dropImg12pLeft = dropImg12p.getLeft();
                            dropImg12pRight = dropImg12p.getRight();
                            dropImg12pBottom = dropImg12p.getBottom();

                            dropImg13pTop = dropImg13p.getTop();
                            dropImg13pLeft = dropImg13p.getLeft();
                            dropImg13pRight = dropImg13p.getRight();
                            dropImg13pBottom = dropImg13p.getBottom();

                            dropImg14pTop = dropImg14p.getTop();
                            dropImg14pLeft = dropImg14p.getLeft();
                            dropImg14pRight = dropImg14p.getRight();
                            dropImg14pBottom = dropImg14p.getBottom();

                            dropImg15pTop = dropImg15p.getTop();
                            dropImg15pLeft = dropImg15p.getLeft();
                            dropImg15pRight = dropImg15p.getRight();
                            dropImg15pBottom = dropImg15p.getBottom();

                            shotViewTop = vistrel.getTop();
                            shotViewLeft = vistrel.getLeft();
                            shotViewRight = vistrel.getRight();
                            shotViewBottom = vistrel.getBottom();

                            playerImgTop = playerImg.getTop();
                            playerImgLeft = playerImg.getLeft();
                            playerImgRight = playerImg.getRight();
                            playerImgBottom = playerImg.getBottom();
                            playerHalfWidth = (int) (playerImgRight - playerImgLeft) / 2;
                            // Half size of the player image in px, used as the aim point inside
                            // it. The cast happens before the division, so a 101 px wide image
                            // gives 50.
                            playerHalfHeight = (int) (playerImgBottom - playerImgTop) / 2;


                            touchDownX = event.getX();
                            touchDownY = event.getY();

                            // Начальное смещение
                            playerImgX = playerImg.getX();
                            playerImgY = playerImg.getY();
                            // The finger-to-origin offset keeps the image from jumping under the
                            // finger, because the new position is the finger position minus this
                            // offset. Example: finger at X 300 and image at X 250 give an offset
                            // of 50. Moving the finger to 400 puts the image at 350.
                            touchOffsetX = touchDownX - playerImgX;
                            touchOffsetY = touchDownY - playerImgY;
                            break;
                        // Обработка поднятия пальца.
                        case MotionEvent.ACTION_UP:
                            // ACTION_UP arrives when the last finger lifts. It clears the four
                            // move flags and active. Slot and hit flags keep their last values.
                            moveRight = 0;
                            moveLeft = 0;
                            moveUp = 0;
                            moveDown = 0;
                            flagBoxed = false;
                            if (active) {
                                active = false;
                            }
                            break;
                        // Обработка перемещения пальца.

                        case MotionEvent.ACTION_MOVE:
                            for (int i = 0; i < pointerCount; i++) {
                                if (i == 0) {
                                    touchPointerId = event.getPointerId(i);
                                    // Only the pointer with id 0 drags. A second finger fires but
                                    // never moves the image. If the first finger lifts while
                                    // another stays down, the remaining pointer keeps its own id,
                                    // so dragging stops until a new gesture begins.
                                    if (touchPointerId == 0) {
                                        // Позиция первого пальца
                                        float playerNewX = event.getX(0) - touchOffsetX;
                                        float playerNewY = event.getY(0) - touchOffsetY;

                                        // Границы для предотвращения выхода за экран
                                        if (playerNewX < -50) {
                                            playerNewX = -50;
                                        }
                                        // Together with the check above, this keeps X within -50
                                        // .. screenWidth - 50, and the Y pair does the same with
                                        // screenHeight. Example: on a 1080 x 2340 screen, X stays
                                        // in -50..1030 and Y in -50..2290. The limits apply to the
                                        // image origin, not to its size.
                                        if (playerNewX + 50 > screenWidth) {
                                            playerNewX = screenWidth - 50;
                                        }
                                        if (playerNewY < -50) {
                                            playerNewY = -50;
                                        }
                                        if (playerNewY + 50 > screenHeight) {
                                            playerNewY = screenHeight - 50;
                                        }

                                        playerImg.setX(playerNewX);
                                        playerImg.setY(playerNewY);

                                    }
                                }
                            }

                            // Only the first value of computeTilt's result is used for this slot.
                            // The other two matter only for the pose-dependent targets below,
                            // where the pose branches may replace them.
                            float[] params = computeTilt(dropImgRight, dropImgLeft);
                            float centerX = params[0];
                            float centerY = params[1];
                            float offsetFactor = params[2];

                            // Hit test for the unnumbered target. The aim point is the dragged
                            // image's centre, its new origin plus half its size. It is compared
                            // with the box saved on ACTION_DOWN, shifted by horizontalOffset and
                            // scrollOffset. computeTilt's first value widens the box on all four
                            // sides. This slot has no targetActive check.
                            if (event.getX(0) - touchOffsetX + playerHalfWidth > dropImgLeft + horizontalOffset - centerX &&
                                    event.getX(0) - touchOffsetX + playerHalfWidth < dropImgRight + horizontalOffset + centerX &&
                                    event.getY(0) - touchOffsetY + playerHalfHeight > scrollOffset + dropImgTop - centerX &&
                                    event.getY(0) - touchOffsetY + playerHalfHeight < scrollOffset + dropImgBottom + centerX) {
                                active = true;
                                slot1Hit = 1;

                            } else {
                                slot1Hit = 0;
                                if (slot1Hit == 0) {
                                    slot1Hit = 0;
                                }
                            }
                            float[] p = computeTilt(dropImgPRight, dropImgPLeft);
                            float pCenterX = p[0];
                            float pCenterY = p[1];
                            float pOffsetFactor = p[2];
                            float pOffsetFactor2 = 0;
                            float pOffsetFactor3 = 0;

                            if (targetKindP == 1) {
                                if (targetPoseP == 1) {
                                    if (crouchP == 1) {
                                        // Crouching pose on a kind-1 target. The lower Y limit
                                        // moves up by 5% of the box height. The upper limit moves
                                        // up by half the height plus 20% of the width. For a 100 x
                                        // 100 box, leaving out computeTilt's own term, the band
                                        // runs from top - 5 to bottom - 70, so only the top part
                                        // of the view counts.
                                        pOffsetFactor3 = (((dropImgPBottom - dropImgPTop) / 100) * 50);
                                        pOffsetFactor2 = (((dropImgPBottom - dropImgPTop) / 100) * 5);
                                        pOffsetFactor = -(((dropImgPRight - dropImgPLeft) / 100) * 20);
                                    } else {
                                        // Worked example for this pose of a kind-1 target with a
                                        // 100 x 100 box: pCenterY becomes -20, so the lower Y
                                        // limit is top + 20 and the upper limit is bottom - 20 -
                                        // 100, which is top - 20. That band is empty for any
                                        // width, so this target never registers under the aim
                                        // while targetPoseP is 1 and crouchP is not 1. The same
                                        // arithmetic holds in every numbered copy below.
                                        pOffsetFactor3 = (dropImgPBottom - dropImgPTop);
                                        pCenterY = -(((dropImgPRight - dropImgPLeft) / 100) * 20);
                                        pOffsetFactor = pCenterY;
                                        pOffsetFactor2 = 0;
                                    }
                                }
                            }

                            // Unlike the unnumbered slot, this one counts only while targetActiveP
                            // is 1. Its Y limits use computeTilt's second and third values, as
                            // changed by the pose branch above.
                            if (targetActiveP == 1 && event.getX(0) - touchOffsetX + playerHalfWidth > dropImgPLeft + horizontalOffset - pCenterX
                                    && event.getX(0) - touchOffsetX + playerHalfWidth < dropImgPRight + horizontalOffset + pCenterX
                                    && event.getY(0) - touchOffsetY + playerHalfHeight > scrollOffset + dropImgPTop - pCenterY - pOffsetFactor2
                                    && event.getY(0) - touchOffsetY + playerHalfHeight < scrollOffset + dropImgPBottom + pOffsetFactor - pOffsetFactor3) {
                                active = true;
                                slot2Hit = 1;

                            } else {
                                slot2Hit = 0;

                            }


                            float[] b = computeTilt(dropImgBRight, dropImgBLeft);
                            float bCenterX = b[0];
                            float bCenterY = b[1];
                            float bOffsetFactor = b[2];

                            // Same four-sided box as the unnumbered slot, widened by computeTilt's
                            // first value on every side, but it counts only while targetActiveB is
                            // 1.
                            if (targetActiveB == 1 && event.getX(0) - touchOffsetX + playerHalfWidth > dropImgBLeft + horizontalOffset - bCenterX
                                    && event.getX(0) - touchOffsetX + playerHalfWidth < dropImgBRight + horizontalOffset + bCenterX
                                    && event.getY(0) - touchOffsetY + playerHalfHeight > scrollOffset + dropImgBTop - bCenterX
                                    && event.getY(0) - touchOffsetY + playerHalfHeight < scrollOffset + dropImgBBottom + bCenterX) {
                                active = true;
                                slot3Hit = 1;

                            } else {
                                slot3Hit = 0;

                            }



                            float[] t1p = computeTilt(dropImg1pRight, dropImg1pLeft);
                            float t1pCenterX = t1p[0];
                            float t1pCenterY = t1p[1];
                            float t1pOffsetFactor = t1p[2];
                            float t1pOffsetFactor2 = 0;
                            float t1pOffsetFactor3 = 0;

                            if (targetKind1p == 1) {
                                if (targetPose1p == 1) {
                                    if (crouchP == 1) {
                                        t1pOffsetFactor3 = (((dropImg1pBottom - dropImg1pTop) / 100) * 50);
                                        t1pOffsetFactor2 = (((dropImg1pBottom - dropImg1pTop) / 100) * 5);
                                        t1pOffsetFactor = -(((dropImg1pRight - dropImg1pLeft) / 100) * 20);
                                    } else {
                                        t1pOffsetFactor3 = (dropImg1pBottom - dropImg1pTop);
                                        t1pCenterY = -(((dropImg1pRight - dropImg1pLeft) / 100) * 20);
                                        t1pOffsetFactor = t1pCenterY;
                                        t1pOffsetFactor2 = 0;
                                    }
                                }
                            }

                            // From this slot on, the aim point is the image origin plus a fixed 50
                            // px on each axis, not the measured half size used by the first three
                            // slots. The same holds for slots 5 to 18.
                            if (targetActive1p == 1 && event.getX(0) - touchOffsetX + 50 > dropImg1pLeft + horizontalOffset - t1pCenterX
                                    && event.getX(0) - touchOffsetX + 50 < dropImg1pRight + horizontalOffset + t1pCenterX
                                    && event.getY(0) - touchOffsetY + 50 > scrollOffset + dropImg1pTop - t1pCenterY - t1pOffsetFactor2
                                    && event.getY(0) - touchOffsetY + 50 < scrollOffset + dropImg1pBottom + t1pOffsetFactor - t1pOffsetFactor3) {
                                active = true;
                                slot4Hit = 1;

                            } else {
                                slot4Hit = 0;

                            }
                            float[] t2p = computeTilt(dropImg2pRight, dropImg2pLeft);
                            float t2pCenterX = t2p[0];
                            float t2pCenterY = t2p[1];
                            float t2pOffsetFactor = t2p[2];
                            float t2pOffsetFactor2 = 0;
                            float t2pOffsetFactor3 = 0;

                            if (targetKind2p == 1) {
                                if (targetPose2p == 1) {
                                    if (crouch2p == 1) {
                                        t2pOffsetFactor3 = (((dropImg2pBottom - dropImg2pTop) / 100) * 50);
                                        t2pOffsetFactor2 = (((dropImg2pBottom - dropImg2pTop) / 100) * 5);
                                        t2pOffsetFactor = -(((dropImg2pRight - dropImg2pLeft) / 100) * 20);
                                    } else {
                                        t2pOffsetFactor3 = (dropImg2pBottom - dropImg2pTop);
                                        t2pCenterY = -(((dropImg2pRight - dropImg2pLeft) / 100) * 20);
                                        t2pOffsetFactor = t2pCenterY;
                                        t2pOffsetFactor2 = 0;
                                    }
                                }
                            }

                            if (targetActive2p == 1 && event.getX(0) - touchOffsetX + 50 > dropImg2pLeft + horizontalOffset - t2pCenterX
                                    && event.getX(0) - touchOffsetX + 50 < dropImg2pRight + horizontalOffset + t2pCenterX
                                    && event.getY(0) - touchOffsetY + 50 > scrollOffset + dropImg2pTop - t2pCenterY - t2pOffsetFactor2
                                    && event.getY(0) - touchOffsetY + 50 < scrollOffset + dropImg2pBottom + t2pOffsetFactor - t2pOffsetFactor3) {
                                active = true;
                                slot5Hit = 1;

                            } else {
                                slot5Hit = 0;

                            }

                            float[] t3p = computeTilt(dropImg3pRight, dropImg3pLeft);
                            float t3pCenterX = t3p[0];
                            float t3pCenterY = t3p[1];
                            float t3pOffsetFactor = t3p[2];
                            float t3pOffsetFactor2 = 0;
                            float t3pOffsetFactor3 = 0;

                            if (targetKind3p == 1) {
                                if (targetPose3p == 1) {
                                    if (crouch3p == 1) {
                                        t3pOffsetFactor3 = (((dropImg3pBottom - dropImg3pTop) / 100) * 50);
                                        t3pOffsetFactor2 = (((dropImg3pBottom - dropImg3pTop) / 100) * 5);
                                        t3pOffsetFactor = -(((dropImg3pRight - dropImg3pLeft) / 100) * 20);
                                    } else {
                                        t3pOffsetFactor3 = (dropImg3pBottom - dropImg3pTop);
                                        t3pCenterY = -(((dropImg3pRight - dropImg3pLeft) / 100) * 20);
                                        t3pOffsetFactor = t3pCenterY;
                                        t3pOffsetFactor2 = 0;
                                    }
                                }
                            }

                            if (targetActive3p == 1 && event.getX(0) - touchOffsetX + 50 > dropImg3pLeft + horizontalOffset - t3pCenterX
                                    && event.getX(0) - touchOffsetX + 50 < dropImg3pRight + horizontalOffset + t3pCenterX
                                    && event.getY(0) - touchOffsetY + 50 > scrollOffset + dropImg3pTop - t3pCenterY - t3pOffsetFactor2
                                    && event.getY(0) - touchOffsetY + 50 < scrollOffset + dropImg3pBottom + t3pOffsetFactor - t3pOffsetFactor3) {
                                active = true;
                                slot6Hit = 1;

                            } else {
                                slot6Hit = 0;

                            }


                            float[] t4p = computeTilt(dropImg4pRight, dropImg4pLeft);
                            float t4pCenterX = t4p[0];
                            float t4pCenterY = t4p[1];
                            float t4pOffsetFactor = t4p[2];
                            float t4pOffsetFactor2 = 0;
                            float t4pOffsetFactor3 = 0;

                            if (targetKind4p == 1) {
                                if (targetPose4p == 1) {
                                    if (crouch4p == 1) {
                                        t4pOffsetFactor3 = (((dropImg4pBottom - dropImg4pTop) / 100) * 50);
                                        t4pOffsetFactor2 = (((dropImg4pBottom - dropImg4pTop) / 100) * 5);
                                        t4pOffsetFactor = -(((dropImg4pRight - dropImg4pLeft) / 100) * 20);
                                    } else {
                                        t4pOffsetFactor3 = (dropImg4pBottom - dropImg4pTop);
                                        t4pCenterY = -(((dropImg4pRight - dropImg4pLeft) / 100) * 20);
                                        t4pOffsetFactor = t4pCenterY;
                                        t4pOffsetFactor2 = 0;
                                    }
                                }
                            }

                            if (targetActive4p == 1 && event.getX(0) - touchOffsetX + 50 > dropImg4pLeft + horizontalOffset - t4pCenterX
                                    && event.getX(0) - touchOffsetX + 50 < dropImg4pRight + horizontalOffset + t4pCenterX
                                    && event.getY(0) - touchOffsetY + 50 > scrollOffset + dropImg4pTop - t4pCenterY - t4pOffsetFactor2
                                    && event.getY(0) - touchOffsetY + 50 < scrollOffset + dropImg4pBottom + t4pOffsetFactor - t4pOffsetFactor3) {
                                active = true;
                                slot7Hit = 1;

                            } else {
                                slot7Hit = 0;

                            }

                            float[] t5p = computeTilt(dropImg5pRight, dropImg5pLeft);
                            float t5pCenterX = t5p[0];
                            float t5pCenterY = t5p[1];
                            float t5pOffsetFactor = t5p[2];
                            float t5pOffsetFactor2 = 0;
                            float t5pOffsetFactor3 = 0;

                            if (targetKind5p == 1) {
                                if (targetPose5p == 1) {
                                    if (crouch5p == 1) {
                                        t5pOffsetFactor3 = (((dropImg5pBottom - dropImg5pTop) / 100) * 50);
                                        t5pOffsetFactor2 = (((dropImg5pBottom - dropImg5pTop) / 100) * 5);
                                        t5pOffsetFactor = -(((dropImg5pRight - dropImg5pLeft) / 100) * 20);
                                    } else {
                                        t5pOffsetFactor3 = (dropImg5pBottom - dropImg5pTop);
                                        t5pCenterY = -(((dropImg5pRight - dropImg5pLeft) / 100) * 20);
                                        t5pOffsetFactor = t5pCenterY;
                                        t5pOffsetFactor2 = 0;
                                    }
                                }
                            }

                            if (targetActive5p == 1 && event.getX(0) - touchOffsetX + 50 > dropImg5pLeft + horizontalOffset - t5pCenterX
                                    && event.getX(0) - touchOffsetX + 50 < dropImg5pRight + horizontalOffset + t5pCenterX
                                    && event.getY(0) - touchOffsetY + 50 > scrollOffset + dropImg5pTop - t5pCenterY - t5pOffsetFactor2
                                    && event.getY(0) - touchOffsetY + 50 < scrollOffset + dropImg5pBottom + t5pOffsetFactor - t5pOffsetFactor3) {
                                active = true;
                                slot8Hit = 1;

                            } else {
                                slot8Hit = 0;

                            }

                            float[] t6p = computeTilt(dropImg6pRight, dropImg6pLeft);
                            float t6pCenterX = t6p[0];
                            float t6pCenterY = t6p[1];
                            float t6pOffsetFactor = t6p[2];
                            float t6pOffsetFactor2 = 0;
                            float t6pOffsetFactor3 = 0;

                            if (targetKind6p == 1) {
                                if (targetPose6p == 1) {
                                    if (crouch6p == 1) {
                                        t6pOffsetFactor3 = (((dropImg6pBottom - dropImg6pTop) / 100) * 50);
                                        t6pOffsetFactor2 = (((dropImg6pBottom - dropImg6pTop) / 100) * 5);
                                        t6pOffsetFactor = -(((dropImg6pRight - dropImg6pLeft) / 100) * 20);
                                    } else {
                                        t6pOffsetFactor3 = (dropImg6pBottom - dropImg6pTop);
                                        t6pCenterY = -(((dropImg6pRight - dropImg6pLeft) / 100) * 20);
                                        t6pOffsetFactor = t6pCenterY;
                                        t6pOffsetFactor2 = 0;
                                    }
                                }
                            }

                            if (targetActive6p == 1 && event.getX(0) - touchOffsetX + 50 > dropImg6pLeft + horizontalOffset - t6pCenterX
                                    && event.getX(0) - touchOffsetX + 50 < dropImg6pRight + horizontalOffset + t6pCenterX
                                    && event.getY(0) - touchOffsetY + 50 > scrollOffset + dropImg6pTop - t6pCenterY - t6pOffsetFactor2
                                    && event.getY(0) - touchOffsetY + 50 < scrollOffset + dropImg6pBottom + t6pOffsetFactor - t6pOffsetFactor3) {
                                active = true;
                                slot9Hit = 1;

                            } else {
                                slot9Hit = 0;

                            }
                            float[] t7p = computeTilt(dropImg7pRight, dropImg7pLeft);
                            float t7pCenterX = t7p[0];
                            float t7pCenterY = t7p[1];
                            float t7pOffsetFactor = t7p[2];
                            float t7pOffsetFactor2 = 0;
                            float t7pOffsetFactor3 = 0;

                            if (targetKind7p == 1) {
                                if (targetPose7p == 1) {
                                    if (crouch7p == 1) {
                                        t7pOffsetFactor3 = (((dropImg7pBottom - dropImg7pTop) / 100) * 50);
                                        t7pOffsetFactor2 = (((dropImg7pBottom - dropImg7pTop) / 100) * 5);
                                        t7pOffsetFactor = -(((dropImg7pRight - dropImg7pLeft) / 100) * 20);
                                    } else {
                                        t7pOffsetFactor3 = (dropImg7pBottom - dropImg7pTop);
                                        t7pCenterY = -(((dropImg7pRight - dropImg7pLeft) / 100) * 20);
                                        t7pOffsetFactor = t7pCenterY;
                                        t7pOffsetFactor2 = 0;
                                    }
                                }
                            }

                            if (targetActive7p == 1 && event.getX(0) - touchOffsetX + 50 > dropImg7pLeft + horizontalOffset - t7pCenterX
                                    && event.getX(0) - touchOffsetX + 50 < dropImg7pRight + horizontalOffset + t7pCenterX
                                    && event.getY(0) - touchOffsetY + 50 > scrollOffset + dropImg7pTop - t7pCenterY - t7pOffsetFactor2
                                    && event.getY(0) - touchOffsetY + 50 < scrollOffset + dropImg7pBottom + t7pOffsetFactor - t7pOffsetFactor3) {
                                active = true;
                                slot10Hit = 1;

                            } else {
                                slot10Hit = 0;

                            }
                            float[] t8p = computeTilt(dropImg8pRight, dropImg8pLeft);
                            float t8pCenterX = t8p[0];
                            float t8pCenterY = t8p[1];
                            float t8pOffsetFactor = t8p[2];
                            float t8pOffsetFactor2 = 0;
                            float t8pOffsetFactor3 = 0;

                            if (targetKind8p == 1) {
                                if (targetPose8p == 1) {
                                    if (crouch8p == 1) {
                                        t8pOffsetFactor3 = (((dropImg8pBottom - dropImg8pTop) / 100) * 50);
                                        t8pOffsetFactor2 = (((dropImg8pBottom - dropImg8pTop) / 100) * 5);
                                        t8pOffsetFactor = -(((dropImg8pRight - dropImg8pLeft) / 100) * 20);
                                    } else {
                                        t8pOffsetFactor3 = (dropImg8pBottom - dropImg8pTop);
                                        t8pCenterY = -(((dropImg8pRight - dropImg8pLeft) / 100) * 20);
                                        t8pOffsetFactor = t8pCenterY;
                                        t8pOffsetFactor2 = 0;
                                    }
                                }
                            }

                            if (targetActive8p == 1 && event.getX(0) - touchOffsetX + 50 > dropImg8pLeft + horizontalOffset - t8pCenterX
                                    && event.getX(0) - touchOffsetX + 50 < dropImg8pRight + horizontalOffset + t8pCenterX
                                    && event.getY(0) - touchOffsetY + 50 > scrollOffset + dropImg8pTop - t8pCenterY - t8pOffsetFactor2
                                    && event.getY(0) - touchOffsetY + 50 < scrollOffset + dropImg8pBottom + t8pOffsetFactor - t8pOffsetFactor3) {
                                active = true;
                                slot11Hit = 1;

                            } else {
                                slot11Hit = 0;

                            }
                            float[] t9p = computeTilt(dropImg9pRight, dropImg9pLeft);
                            float t9pCenterX = t9p[0];
                            float t9pCenterY = t9p[1];
                            float t9pOffsetFactor = t9p[2];
                            float t9pOffsetFactor2 = 0;
                            float t9pOffsetFactor3 = 0;

                            if (targetKind9p == 1) {
                                if (targetPose9p == 1) {
                                    if (crouch9p == 1) {
                                        t9pOffsetFactor3 = (((dropImg9pBottom - dropImg9pTop) / 100) * 50);
                                        t9pOffsetFactor2 = (((dropImg9pBottom - dropImg9pTop) / 100) * 5);
                                        t9pOffsetFactor = -(((dropImg9pRight - dropImg9pLeft) / 100) * 20);
                                    } else {
                                        t9pOffsetFactor3 = (dropImg9pBottom - dropImg9pTop);
                                        t9pCenterY = -(((dropImg9pRight - dropImg9pLeft) / 100) * 20);
                                        t9pOffsetFactor = t9pCenterY;
                                        t9pOffsetFactor2 = 0;
                                    }
                                }
                            }

                            if (targetActive9p == 1 && event.getX(0) - touchOffsetX + 50 > dropImg9pLeft + horizontalOffset - t9pCenterX
                                    && event.getX(0) - touchOffsetX + 50 < dropImg9pRight + horizontalOffset + t9pCenterX
                                    && event.getY(0) - touchOffsetY + 50 > scrollOffset + dropImg9pTop - t9pCenterY - t9pOffsetFactor2
                                    && event.getY(0) - touchOffsetY + 50 < scrollOffset + dropImg9pBottom + t9pOffsetFactor - t9pOffsetFactor3) {
                                active = true;
                                slot12Hit = 1;

                            } else {
                                slot12Hit = 0;

                            }
                            float[] t10p = computeTilt(dropImg10pRight, dropImg10pLeft);
                            float t10pCenterX = t10p[0];
                            float t10pCenterY = t10p[1];
                            float t10pOffsetFactor = t10p[2];
                            float t10pOffsetFactor2 = 0;
                            float t10pOffsetFactor3 = 0;

                            if (targetKind10p == 1) {
                                if (targetPose10p == 1) {
                                    if (crouch10p == 1) {
                                        t10pOffsetFactor3 = (((dropImg10pBottom - dropImg10pTop) / 100) * 50);
                                        t10pOffsetFactor2 = (((dropImg10pBottom - dropImg10pTop) / 100) * 5);
                                        t10pOffsetFactor = -(((dropImg10pRight - dropImg10pLeft) / 100) * 20);
                                    } else {
                                        t10pOffsetFactor3 = (dropImg10pBottom - dropImg10pTop);
                                        t10pCenterY = -(((dropImg10pRight - dropImg10pLeft) / 100) * 20);
                                        t10pOffsetFactor = t10pCenterY;
                                        t10pOffsetFactor2 = 0;
                                    }
                                }
                            }

                            if (targetActive10p == 1 && event.getX(0) - touchOffsetX + 50 > dropImg10pLeft + horizontalOffset - t10pCenterX
                                    && event.getX(0) - touchOffsetX + 50 < dropImg10pRight + horizontalOffset + t10pCenterX
                                    && event.getY(0) - touchOffsetY + 50 > scrollOffset + dropImg10pTop - t10pCenterY - t10pOffsetFactor2
                                    && event.getY(0) - touchOffsetY + 50 < scrollOffset + dropImg10pBottom + t10pOffsetFactor - t10pOffsetFactor3) {
                                active = true;
                                slot13Hit = 1;

                            } else {
                                slot13Hit = 0;

                            }

                            float[] t11p = computeTilt(dropImg11pRight, dropImg11pLeft);
                            float t11pCenterX = t11p[0];
                            float t11pCenterY = t11p[1];
                            float t11pOffsetFactor = t11p[2];
                            float t11pOffsetFactor2 = 0;
                            float t11pOffsetFactor3 = 0;

                            if (targetKind11p == 1) {
                                if (targetPose11p == 1) {
                                    if (crouch11p == 1) {
                                        t11pOffsetFactor3 = (((dropImg11pBottom - dropImg11pTop) / 100) * 50);
                                        t11pOffsetFactor2 = (((dropImg11pBottom - dropImg11pTop) / 100) * 5);
                                        t11pOffsetFactor = -(((dropImg11pRight - dropImg11pLeft) / 100) * 20);
                                    } else {
                                        t11pOffsetFactor3 = (dropImg11pBottom - dropImg11pTop);
                                        t11pCenterY = -(((dropImg11pRight - dropImg11pLeft) / 100) * 20);
                                        t11pOffsetFactor = t11pCenterY;
                                        t11pOffsetFactor2 = 0;
                                    }
                                }
                            }

                            if (targetActive11p == 1 && event.getX(0) - touchOffsetX + 50 > dropImg11pLeft + horizontalOffset - t11pCenterX
                                    && event.getX(0) - touchOffsetX + 50 < dropImg11pRight + horizontalOffset + t11pCenterX
                                    && event.getY(0) - touchOffsetY + 50 > scrollOffset + dropImg11pTop - t11pCenterY - t11pOffsetFactor2
                                    && event.getY(0) - touchOffsetY + 50 < scrollOffset + dropImg11pBottom + t11pOffsetFactor - t11pOffsetFactor3) {
                                active = true;
                                slot14Hit = 1;

                            } else {
                                slot14Hit = 0;

                            }

                            float[] t12p = computeTilt(dropImg12pRight, dropImg12pLeft);
                            float t12pCenterX = t12p[0];
                            float t12pCenterY = t12p[1];
                            float t12pOffsetFactor = t12p[2];
                            float t12pOffsetFactor2 = 0;
                            float t12pOffsetFactor3 = 0;

                            if (targetKind12p == 1) {
                                if (targetPose12p == 1) {
                                    if (crouch12p == 1) {
                                        t12pOffsetFactor3 = (((dropImg12pBottom - dropImg12pTop) / 100) * 50);
                                        t12pOffsetFactor2 = (((dropImg12pBottom - dropImg12pTop) / 100) * 5);
                                        t12pOffsetFactor = -(((dropImg12pRight - dropImg12pLeft) / 100) * 20);
                                    } else {
                                        t12pOffsetFactor3 = (dropImg12pBottom - dropImg12pTop);
                                        t12pCenterY = -(((dropImg12pRight - dropImg12pLeft) / 100) * 20);
                                        t12pOffsetFactor = t12pCenterY;
                                        t12pOffsetFactor2 = 0;
                                    }
                                }
                            }

                            if (targetActive12p == 1 && event.getX(0) - touchOffsetX + 50 > dropImg12pLeft + horizontalOffset - t12pCenterX
                                    && event.getX(0) - touchOffsetX + 50 < dropImg12pRight + horizontalOffset + t12pCenterX
                                    && event.getY(0) - touchOffsetY + 50 > scrollOffset + dropImg12pTop - t12pCenterY - t12pOffsetFactor2
                                    && event.getY(0) - touchOffsetY + 50 < scrollOffset + dropImg12pBottom + t12pOffsetFactor - t12pOffsetFactor3) {
                                active = true;
                                slot15Hit = 1;

                            } else {
                                slot15Hit = 0;

                            }

                            float[] t13p = computeTilt(dropImg13pRight, dropImg13pLeft);
                            float t13pCenterX = t13p[0];
                            float t13pCenterY = t13p[1];
                            float t13pOffsetFactor = t13p[2];
                            float t13pOffsetFactor2 = 0;
                            float t13pOffsetFactor3 = 0;

                            if (targetKind13p == 1) {
                                if (targetPose13p == 1) {
                                    if (crouch13p == 1) {
                                        t13pOffsetFactor3 = (((dropImg13pBottom - dropImg13pTop) / 100) * 50);
                                        t13pOffsetFactor2 = (((dropImg13pBottom - dropImg13pTop) / 100) * 5);
                                        t13pOffsetFactor = -(((dropImg13pRight - dropImg13pLeft) / 100) * 20);
                                    } else {
                                        t13pOffsetFactor3 = (dropImg13pBottom - dropImg13pTop);
                                        t13pCenterY = -(((dropImg13pRight - dropImg13pLeft) / 100) * 20);
                                        t13pOffsetFactor = t13pCenterY;
                                        t13pOffsetFactor2 = 0;
                                    }
                                }
                            }

                            if (targetActive13p == 1 && event.getX(0) - touchOffsetX + 50 > dropImg13pLeft + horizontalOffset - t13pCenterX
                                    && event.getX(0) - touchOffsetX + 50 < dropImg13pRight + horizontalOffset + t13pCenterX
                                    && event.getY(0) - touchOffsetY + 50 > scrollOffset + dropImg13pTop - t13pCenterY - t13pOffsetFactor2
                                    && event.getY(0) - touchOffsetY + 50 < scrollOffset + dropImg13pBottom + t13pOffsetFactor - t13pOffsetFactor3) {
                                active = true;
                                slot16Hit = 1;

                            } else {
                                slot16Hit = 0;

                            }

                            float[] t14p = computeTilt(dropImg14pRight, dropImg14pLeft);
                            float t14pCenterX = t14p[0];
                            float t14pCenterY = t14p[1];
                            float t14pOffsetFactor = t14p[2];
                            float t14pOffsetFactor2 = 0;
                            float t14pOffsetFactor3 = 0;

                            if (targetKind14p == 1) {
                                if (targetPose14p == 1) {
                                    if (crouch14p == 1) {
                                        t14pOffsetFactor3 = (((dropImg14pBottom - dropImg14pTop) / 100) * 50);
                                        t14pOffsetFactor2 = (((dropImg14pBottom - dropImg14pTop) / 100) * 5);
                                        t14pOffsetFactor = -(((dropImg14pRight - dropImg14pLeft) / 100) * 20);
                                    } else {
                                        t14pOffsetFactor3 = (dropImg14pBottom - dropImg14pTop);
                                        t14pCenterY = -(((dropImg14pRight - dropImg14pLeft) / 100) * 20);
                                        t14pOffsetFactor = t14pCenterY;
                                        t14pOffsetFactor2 = 0;
                                    }
                                }
                            }

                            if (targetActive14p == 1 && event.getX(0) - touchOffsetX + 50 > dropImg14pLeft + horizontalOffset - t14pCenterX
                                    && event.getX(0) - touchOffsetX + 50 < dropImg14pRight + horizontalOffset + t14pCenterX
                                    && event.getY(0) - touchOffsetY + 50 > scrollOffset + dropImg14pTop - t14pCenterY - t14pOffsetFactor2
                                    && event.getY(0) - touchOffsetY + 50 < scrollOffset + dropImg14pBottom + t14pOffsetFactor - t14pOffsetFactor3) {
                                active = true;
                                slot17Hit = 1;

                            } else {
                                slot17Hit = 0;

                            }

                            float[] t15p = computeTilt(dropImg15pRight, dropImg15pLeft);
                            float t15pCenterX = t15p[0];
                            float t15pCenterY = t15p[1];
                            float t15pOffsetFactor = t15p[2];
                            float t15pOffsetFactor2 = 0;
                            float t15pOffsetFactor3 = 0;

                            if (targetKind15p == 1) {
                                if (targetPose15p == 1) {
                                    if (crouch15p == 1) {
                                        t15pOffsetFactor3 = (((dropImg15pBottom - dropImg15pTop) / 100) * 50);
                                        t15pOffsetFactor2 = (((dropImg15pBottom - dropImg15pTop) / 100) * 5);
                                        t15pOffsetFactor = -(((dropImg15pRight - dropImg15pLeft) / 100) * 20);
                                    } else {
                                        t15pOffsetFactor3 = (dropImg15pBottom - dropImg15pTop);
                                        t15pCenterY = -(((dropImg15pRight - dropImg15pLeft) / 100) * 20);
                                        t15pOffsetFactor = t15pCenterY;
                                        t15pOffsetFactor2 = 0;
                                    }
                                }
                            }

                            if (targetActive15p == 1 && event.getX(0) - touchOffsetX + 50 > dropImg15pLeft + horizontalOffset - t15pCenterX
                                    && event.getX(0) - touchOffsetX + 50 < dropImg15pRight + horizontalOffset + t15pCenterX
                                    && event.getY(0) - touchOffsetY + 50 > scrollOffset + dropImg15pTop - t15pCenterY - t15pOffsetFactor2
                                    && event.getY(0) - touchOffsetY + 50 < scrollOffset + dropImg15pBottom + t15pOffsetFactor - t15pOffsetFactor3) {
                                active = true;
                                slot18Hit = 1;

                            } else {
                                slot18Hit = 0;

                            }



                            // Если прицел в нужной зоне, нужно это учесть при обработке
                            if (slot1Hit != 1 && slot2Hit != 1 && slot3Hit != 1 && slot4Hit != 1 && slot5Hit != 1 && slot6Hit != 1 && slot7Hit != 1 && slot8Hit != 1 && slot9Hit != 1 && slot10Hit != 1 && slot11Hit != 1 && slot12Hit != 1
                                    && slot13Hit != 1 && slot14Hit != 1 && slot15Hit != 1 && slot16Hit != 1 && slot17Hit != 1 && slot18Hit != 1) {
                                // Aim feedback only. cel_vne shows when no slot is under the aim,
                                // and xor_pric shows when at least one is. Nothing is fired or
                                // counted in this step.
                                porazil.setText(getResources().getString(R.string.cel_vne));
                            } else {
                                porazil.setText(getResources().getString(R.string.xor_pric));
                            }


                            // Built from the ACTION_DOWN coordinates, not the current finger
                            // position.
                            moveDebugText = "Move: " + touchDownX + "," + touchDownY;



                            // While a second finger stays down, every move re-runs the range check
                            // and sets hit flags for any slot now under the aim. Ammo drops only
                            // in ACTION_POINTER_DOWN, so these flags can turn on with no round
                            // spent. The message below changes with them.
                            if (pointerCount == 2 && grenades > 0 && patrons > 0 && pauseFlag == 0) {

                                if (targetDistance <= orugRange) {
                                    if (slot1Hit == 1) {
                                        hitFlag1 = 1;
                                    }
                                    if (slot2Hit == 1) {
                                        hitFlag2 = 1;
                                    }
                                    if (slot3Hit == 1) {
                                        hitFlag3 = 1;
                                    }
                                    if (slot4Hit == 1) {
                                        hitFlag4 = 1;
                                    }
                                    if (slot5Hit == 1) {
                                        hitFlag5 = 1;
                                    }
                                    if (slot6Hit == 1) {
                                        hitFlag6 = 1;
                                    }
                                    if (slot7Hit == 1) {
                                        hitFlag7 = 1;
                                    }
                                    if (slot8Hit == 1) {
                                        hitFlag8 = 1;
                                    }
                                    if (slot9Hit == 1) {
                                        hitFlag9 = 1;
                                    }
                                    if (slot10Hit == 1) {
                                        hitFlag10 = 1;
                                    }
                                    if (slot11Hit == 1) {
                                        hitFlag11 = 1;
                                    }
                                    if (slot12Hit == 1) {
                                        hitFlag12 = 1;
                                    }
                                    if (slot13Hit == 1) {
                                        hitFlag13 = 1;
                                    }
                                    if (slot14Hit == 1) {
                                        hitFlag14 = 1;
                                    }
                                    if (slot15Hit == 1) {
                                        hitFlag15 = 1;
                                    }
                                    if (slot16Hit == 1) {
                                        hitFlag16 = 1;
                                    }
                                    if (slot17Hit == 1) {
                                        hitFlag17 = 1;
                                    }
                                    if (slot18Hit == 1) {
                                        hitFlag18 = 1;
                                    }
                                }
                                // This checks the hit flags as they stand, including any set by
                                // earlier events, not only the slots tested in this move.
                                if (hitFlag1 == 1 || hitFlag2 == 1 || hitFlag3 == 1 || hitFlag4 == 1 || hitFlag5 == 1 || hitFlag6 == 1
                                        || hitFlag7 == 1 || hitFlag8 == 1 || hitFlag9 == 1 || hitFlag10 == 1 || hitFlag11 == 1 || hitFlag12 == 1
                                        || hitFlag13 == 1 || hitFlag14 == 1 || hitFlag15 == 1 || hitFlag16 == 1 || hitFlag17 == 1 || hitFlag18 == 1) {
                                    porazil.setText(getResources().getString(R.string.vii_popali_v));
                                } else {
                                    porazil.setText(getResources().getString(R.string.vii_promaz));
                                }

                            }
                            break;

                        // A shot fires when a finger lands while another is already down, so
                        // pointerCount 2 means the dragging finger plus the firing finger. It
                        // needs grenades above 0, patrons above 0 and pauseFlag at 0. If any of
                        // these fails, the tap does nothing: no round is spent and no hit is
                        // counted.
                        case MotionEvent.ACTION_POINTER_DOWN:
                            if (pointerCount == 2 && grenades > 0 && patrons > 0 && pauseFlag == 0) {
                                grenades -= 1;
                                magaz.setText("" + grenades);
                                shotFlag = 1;
                                countShot();
                                patrons = patrons - 1;
                                pulia.setText("" + patrons);
                                // Patrons are written back at once, keyed by player name and
                                // selectedOrugKey, so the count survives leaving the screen
                                // mid-mission. This goes through the connection from the last
                                // database block of onCreate, which that block does not close.
                                ContentValues obnovleniyepatronov = new ContentValues();
                                // Устанавливаем значение патронов
                                obnovleniyepatronov.put("KOL_PATR", patrons);
                                // Выполняем обновление строки в таблице ORUGIE_IGROKA для текущего игрока и орудия
                                database.update("ORUGIE_IGROKA",
                                        obnovleniyepatronov,  // Сначала идут значения
                                        "NAME_YR = ? AND NAZV_ORUG = ?",  // Затем условие WHERE
                                        new String[]{playerName, selectedOrugKey});

                                // Range gate. When targetDistance is above orugRange, no slot is
                                // counted even if it is under the aim, but the round has already
                                // been spent above.
                                if (targetDistance <= orugRange) {
                                    // Each slot under the aim counts on its own. One shot over
                                    // three overlapping targets adds 3 to hitCount2 and calls
                                    // saveHits three times. The hitFlagN values are only ever set
                                    // to 1 in this handler, never cleared.
                                    if (slot1Hit == 1) {
                                        hitFlag1 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                    if (slot2Hit == 1) {
                                        hitFlag2 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                    if (slot3Hit == 1) {
                                        hitFlag3 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                    if (slot4Hit == 1) {
                                        hitFlag4 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                    if (slot5Hit == 1) {
                                        hitFlag5 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                    if (slot6Hit == 1) {
                                        hitFlag6 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                    if (slot7Hit == 1) {
                                        hitFlag7 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                    if (slot8Hit == 1) {
                                        hitFlag8 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                    if (slot9Hit == 1) {
                                        hitFlag9 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                    if (slot10Hit == 1) {
                                        hitFlag10 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                    if (slot11Hit == 1) {
                                        hitFlag11 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                    if (slot12Hit == 1) {
                                        hitFlag12 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                    if (slot13Hit == 1) {
                                        hitFlag13 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                    if (slot14Hit == 1) {
                                        hitFlag14 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                    if (slot15Hit == 1) {
                                        hitFlag15 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                    if (slot16Hit == 1) {
                                        hitFlag16 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                    if (slot17Hit == 1) {
                                        hitFlag17 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                    if (slot18Hit == 1) {
                                        hitFlag18 = 1;
                                        hitCount2 = hitCount2 + 1;
                                        saveHits();
                                    }
                                }
                                if (hitFlag1 == 1 || hitFlag2 == 1 || hitFlag3 == 1 || hitFlag4 == 1 || hitFlag5 == 1 || hitFlag6 == 1
                                        || hitFlag7 == 1 || hitFlag8 == 1 || hitFlag9 == 1 || hitFlag10 == 1 || hitFlag11 == 1 || hitFlag12 == 1
                                        || hitFlag13 == 1 || hitFlag14 == 1 || hitFlag15 == 1 || hitFlag16 == 1 || hitFlag17 == 1 || hitFlag18 == 1) {
                                    porazil.setText(getResources().getString(R.string.vii_popali_v));
                                } else {
                                    porazil.setText(getResources().getString(R.string.vii_promaz));
                                }

                            }
                            // A third finger spends another round and writes the same KOL_PATR
                            // update, but runs no range check and sets no hit flags. pointerCount
                            // 2 and 3 are exclusive, so a single event fires at most once.
                            if (pointerCount == 3 && grenades > 0 && patrons > 0 && pauseFlag == 0) {
                                grenades -= 1;
                                magaz.setText("" + grenades);
                                shotFlag = 1;
                                countShot();
                                patrons = patrons - 1;
                                pulia.setText("" + patrons);
                                ContentValues obnovleniyepatronov = new ContentValues();
                                // Устанавливаем значение патронов
                                obnovleniyepatronov.put("KOL_PATR", patrons);
                                // Выполняем обновление строки в таблице ORUGIE_IGROKA для текущего игрока и орудия
                                database.update("ORUGIE_IGROKA",
                                        obnovleniyepatronov,  // Сначала идут значения
                                        "NAME_YR = ? AND NAZV_ORUG = ?",  // Затем условие WHERE
                                        new String[]{playerName, selectedOrugKey});

                            }
                            break;
                        default:
                            break;
                    }

                }
                return true;
            }
        });

    }

}
