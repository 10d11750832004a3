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
 * This screen is a shooting location. One finger drags a sight over up to eighteen target images,
 * and a second finger fires. It loads the player, the armor, the weapons and the records from
 * SQLite and from the "jetting" preferences, and it writes spent rounds, hits and mission counts
 * back as they happen.
 */
public class Locacia_22 extends AppCompatActivity {

    TextView tvMain;
    TextView hitText;
    TextView timeText;
    TextView distanceText;
    TextView testText;
    TextView ammoText;
    String statusMessage;
    TextView ammoText2;
    String orug_po_umolch;
    int selectedOrugPosition;
    String bron_po_umolch;
    int selectedBroniaPosition;
    String[] orugNames;
    String[] broniaNames;
    int[] broniaCounts;
    int[] broniaCharges;
    TextView shotText;
    TextView healText;
    TextView playerStatsText;
    RelativeLayout gridLayoutPanel;
    LinearLayout firstPanel;
    LinearLayout container;
    LinearLayout panelBottom;

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private int textureSize;
    private int textureSize3;
    private float speedScale;
    private int orugIndex;
    private int broniaIndex;
    private int imgHalfWidth;
    private int imgHalfHeight;
    private int ammo;
    private ProgressBar allProgressBar;
    private ProgressBar healthBar;

    private ImageView dropMainImage;
    private ImageView dropPImage;
    private ImageView dropBImage;
    private ImageView aimView;
    private ImageView drop1pImage;
    private ImageView drop2pImage;
    private ImageView drop3pImage;
    private ImageView drop4pImage;
    private ImageView drop5pImage;
    private ImageView drop6pImage;
    private ImageView drop7pImage;
    private ImageView drop8pImage;
    private ImageView drop9pImage;
    private ImageView drop10pImage;
    private ImageView drop11pImage;
    private ImageView drop12pImage;
    private ImageView drop13pImage;
    private ImageView drop14pImage;
    private ImageView drop15pImage;

    private float dropMainTop;
    private float dropMainLeft;
    private float dropMainRight;
    private float dropMainBottom;
    private float dropPTop;
    private float dropPLeft;
    private float dropPRight;
    private float dropPBottom;
    private float dropBTop;
    private float dropBLeft;
    private float dropBRight;
    private float dropBBottom;
    private float drop1pTop;
    private float drop1pLeft;
    private float drop1pRight;
    private float drop1pBottom;
    private float drop2pTop;
    private float drop2pLeft;
    private float drop2pRight;
    private float drop2pBottom;
    private float drop3pTop;
    private float drop3pLeft;
    private float drop3pRight;
    private float drop3pBottom;
    private float drop4pTop;
    private float drop4pLeft;
    private float drop4pRight;
    private float drop4pBottom;
    private float drop5pTop;
    private float drop5pLeft;
    private float drop5pRight;
    private float drop5pBottom;
    private float drop6pTop;
    private float drop6pLeft;
    private float drop6pRight;
    private float drop6pBottom;
    private float drop7pTop;
    private float drop7pLeft;
    private float drop7pRight;
    private float drop7pBottom;
    private float drop8pTop;
    private float drop8pLeft;
    private float drop8pRight;
    private float drop8pBottom;
    private float drop9pTop;
    private float drop9pLeft;
    private float drop9pRight;
    private float drop9pBottom;
    private float drop10pTop;
    private float drop10pLeft;
    private float drop10pRight;
    private float drop10pBottom;
    private float drop11pTop;
    private float drop11pLeft;
    private float drop11pRight;
    private float drop11pBottom;
    private float drop12pTop;
    private float drop12pLeft;
    private float drop12pRight;
    private float drop12pBottom;
    private float drop13pTop;
    private float drop13pLeft;
    private float drop13pRight;
    private float drop13pBottom;
    private float drop14pTop;
    private float drop14pLeft;
    private float drop14pRight;
    private float drop14pBottom;
    private float drop15pTop;
    private float drop15pLeft;
    private float drop15pRight;
    private float drop15pBottom;

    RelativeLayout.LayoutParams dropLayoutParams;
    private int vistrelTop;
    private int vistrelLeft;
    private int vistrelRight;
    private int vistrelBottom;
    private double imgTop;
    private double imgLeft;
    private double imgRight;
    private double imgBottom;
    RelativeLayout gridLayoutView;
    GridLayout tableGrid;
    SeekBar volumeBar;
    AudioManager audioManager;

    private float fieldHeight;
    private float fieldWidth;
    private float cellSize;
    private float percentWidth;
    private float windowTop;
    private float contentTopOffset;

    Button actionButton;
    Button optionButton2;
    Button optionButton3;
    Button optionButton4;
    Button pauseButton;
    Button aimButton;

    private int resVistre0Boss0;
    private int resVistre1Boss0;
    private int resVistre0Prost0;
    private int resVistre1Prost0;
    private int resVistre0Prost0Bron;
    private int resVistre1Prost0Bron;
    private int resVistre0Boss10;
    private int resVistre1Boss10;
    private int resVistre0Prost10;
    private int resVistre1Prost10;
    private int resVistre0Prost10Bron;
    private int resVistre1Prost10Bron;
    private int resVistre0Boss20;
    private int resVistre1Boss20;
    private int resVistre0Prost20;
    private int resVistre1Prost20;
    private int resVistre0Prost20Bron;
    private int resVistre1Prost20Bron;
    private int resVistre0Boss30;
    private int resVistre1Boss30;
    private int resVistre0Prost30;
    private int resVistre1Prost30;
    private int resVistre0Prost30Bron;
    private int resVistre1Prost30Bron;
    private int resPVistre0Boss10;
    private int resPVistre1Boss10;
    private int resPVistre0Prost10;
    private int resPVistre1Prost10;
    private int resPVistre0Prost10Bron;
    private int resPVistre1Prost10Bron;
    private int resPVistre0Boss20;
    private int resPVistre1Boss20;
    private int resPVistre0Prost20;
    private int resPVistre1Prost20;
    private int resPVistre0Prost20Bron;
    private int resPVistre1Prost20Bron;
    private int resPVistre0Boss30;
    private int resPVistre1Boss30;
    private int resPVistre0Prost30;
    private int resPVistre1Prost30;
    private int resPVistre0Prost30Bron;
    private int resPVistre1Prost30Bron;

    private float imgX;
    private float imgY;
    private float touchOffsetX;
    private float touchOffsetY;
    private int pointerId;

    private SQLiteDatabase db;
    private Cursor cursor;
    private Cursor infoCursor;
    private Cursor queryCursor;
    private Cursor countCursor;
    private Cursor namesCursor;

    private int bronia1;
    private int bronia1_ost;
    private int bronia2;
    private int bronia2_ost;
    private int bronia3;
    private int bronia3_ost;
    private int bronia_arm;
    private int bronia_arm_ost;
    private int missionsAll;
    private int missionsCompleted;
    private int shotCount;
    private int hits;
    private int headHitCount;
    private int gragdKilled;
    private int soldiersKilled;
    private int doping_yskoren;
    private int doping_luch_zren;
    private int peny_all;
    private int bonusMoney;

    private String weaponName;
    private int range;
    private int hasLaser;
    private int penetrationRadius;
    private int cartridgeLength;
    private int cartridgeWidth;
    private String shotSound;
    private String shotImg;
    private String perezarad;
    private int nadezhn;
    private int nach_patr;

    private String statKoefZdorov;
    private int statKoefZdorovInt;
    private String statMissionsAll;
    private int statMissionsAllInt;
    private String statMissionsFinished;
    private int bestMissionsRecord;
    private String statVistrely;
    private int bestShotCount;
    private String statPopadaniya;
    private int bestHitsRecord;
    private String statPopadHeadHits;
    private int statPopadHeadHitsInt;
    private String statGragdKilled;
    private int recordYbit;
    private String statSoldierKilled;
    private int bestSoldiersRecord;
    private String statMoney;
    private int bestMoneyRecord;
    private String statPust;

    Spinner orugSpinner;
    Spinner broniaSpinner;
    TextView perezaradText;
    int imageWidth;

    private String playerName = "";
    private String orugName = "";
    private String broniaName = "";
    private int mission_number = 0;
    private int location_number = 14;
    int initialCount = 0;

    /**
     * Setup order matters here. Preferences come first as fallbacks, then database rows override
     * them. The spinners are built from the loaded lists, image ids are cached, view sizes are
     * fixed, and the touch handler is attached last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView. Android rejects it once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_locacia_22);

        prefs = getSharedPreferences("jetting", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        day_number = 0;

        if (prefs.contains("kak_aia_lokacia_")) {
            location_number = prefs.getInt("kak_aia_lokacia_", 14);
        } else {
            location_number = 14;
        }

        int afd = location_number;

        // day_number follows the stored mission only when the preference exists. Otherwise it
        // stays 0.
        if (prefs.contains("kak_aia_miss_")) {
            mission_number = prefs.getInt("kak_aia_miss_", 0);
            day_number = mission_number;
        } else {
            mission_number = 0;
        }

        // Query the database for the current mission
        try {
            // If a mission row matches, its reward, mission and location override the preference
            // values read above. Only the first matching row is used. If the database fails, the
            // preference values stay in place.
            db = new GameDatabaseHelper(this).getReadableDatabase();
            queryCursor = db.query("MISSIA_IGROKA",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "LOCACIA", "MISSIA", "VOZNAGR", "PUST"},
                    "NAME_YR = ?", new String[]{playerName},
                    null, null, null);

            // The column indices follow the projection: 3 is LOCACIA, 4 is MISSIA and 5 is
            // VOZNAGR.
            if (queryCursor.moveToFirst()) {
                mission_quality = queryCursor.getInt(5);
                mission_number = queryCursor.getInt(4);
                location_number = queryCursor.getInt(3);
            }
            queryCursor.close();
            if (db != null) {
                db.close();
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        // Only day 1 starts with shotFlag set.
        if (day_number == 1) {
            shotFlag = 1;
        }

        if (prefs.contains("act_igr_imia_1")) {
            playerName = prefs.getString("act_igr_imia_1", "");
        } else {
            playerName = "";
        }

        if (prefs.contains("orug_po_umolch")) {
            orugName = prefs.getString("orug_po_umolch", "makarov");
        } else {
            orugName = "makarov";
        }

        if (prefs.contains("bronia_po_umolch")) {
            broniaName = prefs.getString("bronia_po_umolch", getResources().getString(R.string.bron_1));
        } else {
            broniaName = getResources().getString(R.string.bron_1);
        }

        // The preference holds a 1-based weapon position, written by the weapon spinner.
        // Subtracting 1 gives the spinner index. Without a stored value the first weapon is
        // selected.
        if (prefs.contains("leson")) {
            orugIndex = prefs.getInt("leson", 1);
            orugIndex = orugIndex - 1;
        } else {
            orugIndex = 0;
        }

        // The same 1-based convention as "leson": the armor spinner writes position + 1.
        if (prefs.contains("bronia_1")) {
            broniaIndex = prefs.getInt("bronia_1", 1);
            broniaIndex = broniaIndex - 1;
        } else {
            broniaIndex = 0;
        }

        if (prefs.contains("size_tex")) {
            textureSize = prefs.getInt("size_tex", 3);
        } else {
            textureSize = 3;
        }

        if (prefs.contains("size_tex_3")) {
            textureSize3 = prefs.getInt("size_tex_3", 1);
        } else {
            textureSize3 = 1;
        }

        // The preference is an int, widened to float. Without a stored value the scale is 1.0.
        if (prefs.contains("size_tex_2")) {
            speedScale = prefs.getInt("size_tex_2", 1);
        } else {
            speedScale = 1.0F;
        }

        // These are the fallbacks when no database row supplies the stock or the medkit count.
        patronCount = 200;
        medkitCount = 5;

        perezaradText = (TextView) findViewById(R.id.perezarad);

        aimButton = (Button) findViewById(R.id.pricel);

        ammoText2 = (TextView) findViewById(R.id.pulia);

        healText = (TextView) findViewById(R.id.lechit);

        playerStatsText = (TextView) findViewById(R.id.pokazat_igroka);

        tableGrid = (GridLayout) findViewById(R.id.tabl_1);

        orugSpinner = (Spinner) findViewById(R.id.list_orug);

        broniaSpinner = (Spinner) findViewById(R.id.list_bronia);

        healthBar = (ProgressBar) findViewById(R.id.progressBar_igrok);
        healthBar.setVisibility(View.VISIBLE);

        allProgressBar = (ProgressBar) findViewById(R.id.progressBar_all);
        allProgressBar.setVisibility(View.VISIBLE);

        healthBar.setProgress(100);
        allProgressBar.setProgress(100);

        tvMain = (TextView) findViewById(R.id.tv);
        ammoText = (TextView) findViewById(R.id.magazin_pull);
        testText = (TextView) findViewById(R.id.test_t_1);
        distanceText = (TextView) findViewById(R.id.rastoian);
        timeText = (TextView) findViewById(R.id.time);
        shotText = (TextView) findViewById(R.id.vistrel);
        firstPanel = (LinearLayout) findViewById(R.id.perviiy);
        gridLayoutPanel = (RelativeLayout) findViewById(R.id.gridLayout_layout);

        container = (LinearLayout) findViewById(R.id.odin);
        panelBottom = (LinearLayout) findViewById(R.id.dva);
        hitText = (TextView) findViewById(R.id.porazil);

        actionButton = (Button) findViewById(R.id.vn_but);

        optionButton2 = (Button) findViewById(R.id.vv_but);

        optionButton3 = (Button) findViewById(R.id.vl_but);

        optionButton4 = (Button) findViewById(R.id.vp_but);

        pauseButton = (Button) findViewById(R.id.pauza);

        actionButton.setVisibility(View.INVISIBLE);
        optionButton2.setVisibility(View.INVISIBLE);
        optionButton3.setVisibility(View.INVISIBLE);
        optionButton4.setVisibility(View.INVISIBLE);

        enemyVariant1 = pickRandomIndex3();
        enemyVariant2 = pickRandomIndex3();
        enemyVariant3 = pickRandomIndex3();
        enemyVariant4 = pickRandomIndex3();
        enemyVariant5 = pickRandomIndex3();
        enemyVariant6 = pickRandomIndex3();
        enemyVariant7 = pickRandomIndex3();
        enemyVariant8 = pickRandomIndex3();
        enemyVariant9 = pickRandomIndex3();
        enemyVariant10 = pickRandomIndex3();
        enemyVariant11 = pickRandomIndex3();
        enemyVariant12 = pickRandomIndex3();
        enemyVariant13 = pickRandomIndex3();
        enemyVariant14 = pickRandomIndex3();
        enemyVariant15 = pickRandomIndex3();
        enemyVariant16 = pickRandomIndex3();

        enemyVariant17 = pickRandomIndex3();

        dieRoll1 = rollDie();
        dieRoll2 = rollDie();
        dieRoll3 = rollDie();
        dieRoll4 = rollDie();
        dieRoll5 = rollDie();
        dieRoll6 = rollDie();
        dieRoll7 = rollDie();
        dieRoll8 = rollDie();
        dieRoll9 = rollDie();
        dieRoll10 = rollDie();
        dieRoll11 = rollDie();
        dieRoll12 = rollDie();
        dieRoll13 = rollDie();
        dieRoll14 = rollDie();
        dieRoll15 = rollDie();
        dieRoll16 = rollDie();

        // The + 1 shifts each draw up by one, so these indices start one higher than the enemy
        // variants above.
        spawnIndex1 = pickRandomIndex3() + 1;
        spawnIndex2 = pickRandomIndex3() + 1;
        spawnIndex3 = pickRandomIndex3() + 1;
        spawnIndex4 = pickRandomIndex3() + 1;
        spawnIndex5 = pickRandomIndex3() + 1;
        spawnIndex6 = pickRandomIndex3() + 1;
        spawnIndex7 = pickRandomIndex3() + 1;
        spawnIndex8 = pickRandomIndex3() + 1;
        spawnIndex9 = pickRandomIndex3() + 1;
        spawnIndex10 = pickRandomIndex3() + 1;
        colorIndexA = pickRandomIndex3() + 1;
        colorIndexB = pickRandomIndex3() + 1;
        colorIndexC = pickRandomIndex3() + 1;
        spawnIndex14 = pickRandomIndex3() + 1;
        colorIndexD = pickRandomIndex3() + 1;
        colorIndexE = pickRandomIndex3() + 1;

        spawnIndex17 = pickRandomIndex3() + 1;
        spawnIndex18 = pickRandomIndex3() + 1;

        numberValue1 = drawNumber19();
        cardValue1 = drawCard14();

        numberValue2 = drawNumber19();
        cardValue2 = drawCard14();

        numberValue3 = drawNumber19();
        cardValue3 = drawCard14();

        numberValue4 = drawNumber19();
        cardValue4 = drawCard14();

        cardValue5 = drawCard14();

        cardWidthC = drawNumber19();
        numberValue6 = drawNumber19();

        cardWidthD = drawNumber19();
        cardWidthE = drawNumber19();

        numberValue7 = drawNumber19();
        numberValue8 = drawNumber19();

        spawnMode1 = pickRandomIndex3() + 1;
        spawnMode2 = pickRandomIndex3() + 1;
        spawnMode3 = pickRandomIndex3() + 1;
        spawnMode4 = pickRandomIndex3() + 1;
        spawnMode5 = pickRandomIndex3() + 1;

        spawnMode6 = pickRandomIndex3() + 1;

        // The thresholds rise strictly: 5, 7, 11, 15, 17 and 20.
        threshold1 = 5;
        threshold2 = 7;
        threshold3 = 11;
        threshold4 = 15;
        threshold5 = 17;
        threshold6 = 20;

        // Which bonus is drawn depends on spawnMode1. Mode 2 draws bonusNumber and mode 1 draws
        // bonusValue. Any other mode leaves both at their existing values.
        if (spawnMode1 == 2) {
            bonusNumber = drawNumber10();
        }
        if (spawnMode1 == 1) {
            bonusValue = drawRandomValue();
        }

        // Initialize the AudioManager
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Get the maximum volume level
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Get the current system audio level
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Initialize the SeekBar
        volumeBar = (SeekBar) findViewById(R.id.volumeControl);

        // Set SeekBar to the current system audio level
        volumeBar.setMax(maxVolume);
        // Progress is set before the listener is attached, so this initial value does not trigger
        // a call back into setStreamVolume. The SeekBar's 0 to max range matches the music
        // stream's volume steps one to one.
        volumeBar.setProgress(currentVolume);

        // Set a listener to respond to changes from the SeekBar
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Progress is passed straight through as the music stream's volume index. Flags 0
            // changes the volume without showing the system volume panel.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // When the SeekBar level changes, update the system audio level
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Without any player the player creation screen is opened
        try {
            db = new GameDatabaseHelper(this).getReadableDatabase();
            cursor = db.query("IGROK_Y",
                    new String[]{"NAME_YR", "NOM_YR", "_id"},
                    null, null,
                    null, null, null);
            // Only whether a player row exists matters here. The value read is not used.
            if (cursor.moveToFirst()) {
                cursor.getString(0);
            } else {
                // finish() does not end this method. The rest of onCreate still runs with an empty
                // player table, so the later lookups find no rows and the defaults set above
                // remain.
                finish();
                startActivity(new Intent(this, Newigrok.class));
            }

            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                db.close();
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        // The four slots follow one fixed order: bron_1, bron_2, bron_3, bron_arm. The armor
        // listener's position checks and shield levels rely on this order. The arrays are filled
        // only when the player row is found.
        broniaCounts = new int[4];
        broniaCharges = new int[4];
        broniaNames = new String[4];
        try {
            db = new GameDatabaseHelper(this).getReadableDatabase();
            infoCursor = db.query("STAT_LIDERY",
                    new String[]{"_id", "KOEF_ZDOROV", "KOEF_ZDOROV_INT", "KOL_MISSIY_ALL", "KOL_MISSIY_ALL_INT", "KOL_MISSIY_ZAVERSH", "KOL_MISSIY_ZAVERSH_INT", "KOL_VISTRELOV", "KOL_VISTRELOV_INT", "KOL_POPADANIY", "KOL_POPADANIY_INT", "KOL_POPAD_V_GOLOV", "KOL_POPAD_V_GOLOV_INT", "KOL_YBIT_GRAGD", "KOL_YBIT_GRAGD_INT", "KOL_YBIT_SOLDAT", "KOL_YBIT_SOLDAT_INT", "KOL_DENEG", "KOL_DENEG_INT", "PUST"},
                    null, null, null, null, null);

            // Only the first row of STAT_LIDERY is read. An empty text column is replaced by the
            // R.string.net text, so the display never shows a blank record holder. The _INT values
            // are kept as read.
            if (infoCursor.moveToFirst()) {

                statKoefZdorov = infoCursor.getString(1);
                statKoefZdorovInt = infoCursor.getInt(2);
                if (statKoefZdorov.equals("")) {
                    statKoefZdorov = getResources().getString(R.string.net);
                }

                statMissionsAll = infoCursor.getString(3);
                statMissionsAllInt = infoCursor.getInt(4);
                if (statMissionsAll.equals("")) {
                    statMissionsAll = getResources().getString(R.string.net);
                }

                statMissionsFinished = infoCursor.getString(5);
                bestMissionsRecord = infoCursor.getInt(6);
                if (statMissionsFinished.equals("")) {
                    statMissionsFinished = getResources().getString(R.string.net);
                }

                statVistrely = infoCursor.getString(7);
                bestShotCount = infoCursor.getInt(8);
                if (statVistrely.equals("")) {
                    statVistrely = getResources().getString(R.string.net);
                }

                statPopadaniya = infoCursor.getString(9);
                bestHitsRecord = infoCursor.getInt(10);
                if (statPopadaniya.equals("")) {
                    statPopadaniya = getResources().getString(R.string.net);
                }

                statPopadHeadHits = infoCursor.getString(11);
                statPopadHeadHitsInt = infoCursor.getInt(12);
                if (statPopadHeadHits.equals("")) {
                    statPopadHeadHits = getResources().getString(R.string.net);
                }

                statGragdKilled = infoCursor.getString(13);
                recordYbit = infoCursor.getInt(14);
                if (statGragdKilled.equals("")) {
                    statGragdKilled = getResources().getString(R.string.net);
                }

                statSoldierKilled = infoCursor.getString(15);
                bestSoldiersRecord = infoCursor.getInt(16);
                if (statSoldierKilled.equals("")) {
                    statSoldierKilled = getResources().getString(R.string.net);
                }

                statMoney = infoCursor.getString(17);
                bestMoneyRecord = infoCursor.getInt(18);
                if (statMoney.equals("")) {
                    statMoney = getResources().getString(R.string.net);
                }

                statPust = infoCursor.getString(19);
                if (statPust.equals("")) {
                    statPust = getResources().getString(R.string.net);
                }

                // Rows after the first are stepped over without being read; the same applies to
                // the other empty loops below.
                while (infoCursor.moveToNext()) {
                }

            }
            infoCursor.close();

            // The values from SETTINGS_IGROKA override the preference values read earlier. Those
            // preference values remain only when this player has no settings row.
            cursor = db.query("SETTINGS_IGROKA",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "KOEF_ZDOROV_IGR", "ZDOROV_PERS", "ATAKA_PERS", "YVEL_PRIC"},
                    "NAME_YR = ?", new String[]{playerName},
                    null, null, null);

            if (cursor.moveToFirst()) {

                textureSize = cursor.getInt(3);

                textureSize3 = cursor.getInt(4);

                speedScale = cursor.getInt(5);

                // The stored sight size replaces aimSize only when the current aimSize is at least
                // 150. A smaller current value is kept as it is.
                if (aimSize >= 150) {
                    aimSize = cursor.getInt(6);
                }
                healthCoefficient = textureSize;
                personalHealth = textureSize3;

                // Each strength value is multiplied in place by the ZDOROV_PERS column. This must
                // run exactly once per screen. A strength of 12 with ZDOROV_PERS 3 becomes 36, and
                // running it again would make it 108. Without a matching SETTINGS_IGROKA row the
                // strengths keep their values.
                strength1 *= textureSize3;
                strength2 *= textureSize3;
                strength3 *= textureSize3;
                strength4 *= textureSize3;
                strength5 *= textureSize3;
                strength6 *= textureSize3;
                strength7 *= textureSize3;
                strength8 *= textureSize3;
                strength9 *= textureSize3;
                strength10 *= textureSize3;
                strength11 *= textureSize3;
                strength12 *= textureSize3;
                strength13 *= textureSize3;
                strength14 *= textureSize3;
                strength15 *= textureSize3;
                strength16 *= textureSize3;
                strength17 *= textureSize3;
                strength18 *= textureSize3;

                while (cursor.moveToNext()) {
                }

            }
            if (cursor != null) {
                cursor.close();
            }

            cursor = db.query("IGROK_Y",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "KOEF_ZDOROV", "ORUGIE_ALL", "PULI_ALL", "BRONIA_1", "BRONIA_1_OST", "BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST", "BRONIA_ARM", "BRONIA_ARM_OST", "APTECHKA", "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH", "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_POPAD_V_GOLOV", "KOL_YBIT_GRAGD", "KOL_YBIT_SOLDAT", "DOPING_YSKOR", "DOPING_YLUCH_ZREN", "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                    "NAME_YR = ?", new String[]{playerName},
                    null, null, null);

            if (cursor.moveToFirst()) {
                health_all = cursor.getInt(3);

                bronia1 = cursor.getInt(6);

                bronia1_ost = cursor.getInt(7);

                bronia2 = cursor.getInt(8);

                bronia2_ost = cursor.getInt(9);

                bronia3 = cursor.getInt(10);

                bronia3_ost = cursor.getInt(11);

                bronia_arm = cursor.getInt(12);

                bronia_arm_ost = cursor.getInt(13);

                medkitCount = cursor.getInt(14);

                missionsAll = cursor.getInt(15);

                missionsCompleted = cursor.getInt(16);

                shotCount = cursor.getInt(17);

                hits = cursor.getInt(18);

                headHitCount = cursor.getInt(19);

                gragdKilled = cursor.getInt(20);

                soldiersKilled = cursor.getInt(21);

                doping_yskoren = cursor.getInt(22);

                doping_luch_zren = cursor.getInt(23);

                peny_all = cursor.getInt(24);

                bonusMoney = cursor.getInt(25);

                // One extra health point per thousand completed missions
                if (missionsCompleted > 1000) {
                    health_all++;
                }

                if (missionsCompleted > 2000) {
                    health_all++;
                }

                if (missionsCompleted > 3000) {
                    health_all++;
                }

                if (missionsCompleted > 4000) {
                    health_all++;
                }

                if (missionsCompleted > 5000) {
                    health_all++;
                }

                if (missionsCompleted > 6000) {
                    health_all++;
                }

                if (missionsCompleted > 7000) {
                    health_all++;
                }

                if (missionsCompleted > 8000) {
                    health_all++;
                }

                if (missionsCompleted > 9000) {
                    health_all++;
                }

                if (missionsCompleted > 10000) {
                    health_all++;
                }

                broniaNames[0] = getResources().getString(R.string.bron_1);

                broniaNames[1] = getResources().getString(R.string.bron_2);

                broniaNames[2] = getResources().getString(R.string.bron_3);

                broniaNames[3] = getResources().getString(R.string.bron_arm);

                broniaCounts[0] = bronia1;
                broniaCounts[1] = bronia2;
                broniaCounts[2] = bronia3;
                broniaCounts[3] = bronia_arm;

                broniaCharges[0] = bronia1_ost;
                broniaCharges[1] = bronia2_ost;
                broniaCharges[2] = bronia3_ost;
                broniaCharges[3] = bronia_arm_ost;

                while (cursor.moveToNext()) {
                }

            }
            cursor.close();
            // healthScale is multiplied by the sum of the player's health (KOEF_ZDOROV plus the
            // mission bonus) and the KOEF_ZDOROV_IGR setting. For example, health 4, a bonus of 2
            // for 2500 missions and a setting of 2 give a factor of 8, so a healthScale of 1.5
            // becomes 12.0. This runs even when no player row was found, with the health values
            // still at their defaults.
            healthScale *= (float) (health_all + healthCoefficient);
            // Opening this screen counts as starting a mission. KOL_MISSIY_ALL is raised by one
            // and saved before any play takes place.
            ContentValues values = new ContentValues();
            values.put("KOL_MISSIY_ALL", missionsAll + 1);
            db.update("IGROK_Y", values, "NAME_YR = ?", new String[]{playerName});
            // In STAT_LIDERY row 1, each text column holds the name of the record holder and the
            // matching _INT column holds the record value. When this player's new mission total
            // beats the stored record, both are written: the value first, then the name.
            // statMissionsAllInt is not refreshed here, so it keeps the value read above.
            if (statMissionsAllInt < missionsAll + 1) {
                ContentValues values2 = new ContentValues();
                values2.put("KOL_MISSIY_ALL_INT", missionsAll + 1);
                db.update("STAT_LIDERY", values2,
                        "_id = ?", new String[]{Integer.toString(1)});
                ContentValues values3 = new ContentValues();
                values3.put("KOL_MISSIY_ALL", playerName);
                db.update("STAT_LIDERY", values3,
                        "_id = ?", new String[]{Integer.toString(1)});
            }

            Spinner armorList = (Spinner) findViewById(R.id.list_bronia);
            ArrayAdapter<String> armorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, broniaNames);
            armorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // getSelectedItem is read right after setAdapter, before setSelection. bron_po_umolch
            // and selectedBroniaPosition therefore first reflect position 0 until the listener
            // runs.
            armorList.setAdapter(armorAdapter);
            // Assign the name of the item
            bron_po_umolch = String.valueOf(armorList.getSelectedItem());
            selectedBroniaPosition = armorList.getSelectedItemPosition();
            armorList.setSelection(broniaIndex);
            armorList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                // Each armor position maps to a shield level: 0 gives 1, 1 gives 2, 2 gives 3, and
                // 3 gives 10. The level applies only if the player owns at least one of that armor
                // in IGROK_Y. Otherwise it is 0. The chosen name and 1-based position are saved.
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    broniaIndex = position;

                    Spinner broniaList = (Spinner) findViewById(R.id.list_bronia);

                    bron_po_umolch = String.valueOf(broniaList.getSelectedItem());
                    selectedBroniaPosition = broniaList.getSelectedItemPosition();
                    // The chosen armor only protects while the player owns it
                    if (selectedBroniaPosition == 0) {
                        if (bronia1 > 0) {
                            shieldLevel = 1;
                        } else {
                            shieldLevel = 0;
                        }
                    }

                    if (selectedBroniaPosition == 1) {
                        if (bronia2 > 0) {
                            shieldLevel = 2;
                        } else {
                            shieldLevel = 0;
                        }
                    }

                    if (selectedBroniaPosition == 2) {
                        if (bronia3 > 0) {
                            shieldLevel = 3;
                        } else {
                            shieldLevel = 0;
                        }
                    }

                    if (selectedBroniaPosition == 3) {
                        if (bronia_arm > 0) {
                            shieldLevel = 10;
                        } else {
                            shieldLevel = 0;
                        }
                    }
                    // selectedBroniaPosition is within 0 to 3 because the adapter holds exactly
                    // the four entries of broniaNames.
                    broniaName = broniaNames[selectedBroniaPosition];

                    prefsEditor.putString("bronia_po_umolch", broniaName);
                    prefsEditor.apply();

                    // The position is stored 1-based. onCreate subtracts 1 when reading
                    // "bronia_1", so a stored 3 selects index 2.
                    prefsEditor.putInt("bronia_1", position + 1);
                    prefsEditor.apply();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Stock is kept per player and per weapon, so only the selected weapon's KOL_PATR is
            // loaded. Without a row the stock keeps its fallback of 200.
            queryCursor = db.query("ORUGIE_IGROKA",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST"},
                    "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{playerName, orugName},
                    null, null, null);

            if (queryCursor.moveToFirst()) {
                patronCount = queryCursor.getInt(4);

                while (queryCursor.moveToNext()) {
                }
            }
            queryCursor.close();

            // This first pass only counts the player's weapons so that both name arrays can be
            // sized. The second query must use the same table, selection and order so that each
            // row lands at the same index.
            countCursor = db.query("ORUGIE_IGROKA",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST", "NAZV_ORUG_1"},
                    "NAME_YR = ?", new String[]{playerName},
                    null, null, null);
            // To get the number of rows in the Cursor
            int cursorLength = 0;

            if (countCursor.moveToFirst()) {
                do {
                    cursorLength++;
                }
                while (countCursor.moveToNext());
            }
            countCursor.close();

            String[] orugDisplayNames = new String[cursorLength];
            orugNames = new String[cursorLength];

            Spinner gunList = (Spinner) findViewById(R.id.list_orug);

            namesCursor = db.query("ORUGIE_IGROKA",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST", "NAZV_ORUG_1"},
                    "NAME_YR = ?", new String[]{playerName},
                    null, null, null);
            if (namesCursor.moveToFirst()) {
                int bh = 0;
                do {
                    // The two arrays are parallel. Index i holds the NAZV_ORUG_1 text shown in the
                    // spinner and the NAZV_ORUG key used in every later query. The spinner
                    // position therefore picks the key directly.
                    orugDisplayNames[bh] = namesCursor.getString(6);
                    orugNames[bh] = namesCursor.getString(3);

                    bh++;
                } while (namesCursor.moveToNext());
            }
            namesCursor.close();

            ArrayAdapter<String> gunAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, orugDisplayNames);
            gunAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // As with the armor list, orug_po_umolch is read before setSelection(orugIndex), so it
            // first names the entry at position 0.
            gunList.setAdapter(gunAdapter);
            // Assign the name of the item
            orug_po_umolch = String.valueOf(gunList.getSelectedItem());
            selectedOrugPosition = gunList.getSelectedItemPosition();
            gunList.setSelection(orugIndex);

            gunList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    orugIndex = position;

                    Spinner gunList = (Spinner) findViewById(R.id.list_orug);

                    orug_po_umolch = String.valueOf(gunList.getSelectedItem());
                    selectedOrugPosition = gunList.getSelectedItemPosition();
                    // orugName is the key for the stock lookup below and for the KOL_PATR updates
                    // when firing. It must always come from orugNames, not from the displayed
                    // text.
                    orugName = orugNames[selectedOrugPosition];

                    prefsEditor.putString("orug_po_umolch", orugName);
                    prefsEditor.apply();

                    queryCursor = db.query("ORUGIE_IGROKA",
                            new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST"},
                            "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{playerName, orugName},
                            null, null, null);

                    if (queryCursor.moveToFirst()) {
                        patronCount = queryCursor.getInt(4);

                        ammoText2.setText("" + patronCount);

                        while (queryCursor.moveToNext()) {
                        }
                    }

                    queryCursor.close();

                    infoCursor = db.query("ORUGIE_XARAKTER_KI",
                            new String[]{"_id", "NAZV_ORUG", "NAZV_ORUG_1", "PL_FREE", "MOGN_POLZ", "NACH_KOL_PATR", "CENA", "CENA_PATR", "URON", "DALNOSTI", "NALICHIE_PRICELA", "DIAMETR_PORAGENIA", "DLINA_KARTI", "SHIRINA_KARTI", "MUZ_VISTRELA_ID", "IMAGE_ORUGIA_ID", "MUZ_PEREZARIAD_ID", "NADEGNOST", "MAGAIN"},
                            "NAZV_ORUG = ?", new String[]{orugName},
                            null, null, null);
                    if (infoCursor.moveToFirst()) {

                        weaponName = infoCursor.getString(2);
                        weaponDamage = infoCursor.getInt(8);
                        range = infoCursor.getInt(9);
                        hasLaser = infoCursor.getInt(10);
                        penetrationRadius = infoCursor.getInt(11);
                        cartridgeLength = infoCursor.getInt(12);
                        cartridgeWidth = infoCursor.getInt(13);
                        shotSound = infoCursor.getString(14);
                        shotImg = infoCursor.getString(15);
                        perezarad = infoCursor.getString(16);
                        nadezhn = infoCursor.getInt(17);
                        nach_patr = infoCursor.getInt(18);
                        // The magazine starts full at the weapon's MAGAIN value. For example, 8
                        // gives ammo 8 while the stock count stays separate.
                        ammo = nach_patr;
                        ammoText.setText("" + ammo);

                        while (infoCursor.moveToNext()) {
                        }

                    }
                    infoCursor.close();

                    // The position is stored as position + 1. onCreate subtracts 1 when it reads
                    // "leson", so the two must change together.
                    prefsEditor.putInt("leson", position + 1);
                    prefsEditor.apply();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            infoCursor = db.query("ORUGIE_XARAKTER_KI",
                    new String[]{"_id", "NAZV_ORUG", "NAZV_ORUG_1", "PL_FREE", "MOGN_POLZ", "NACH_KOL_PATR", "CENA", "CENA_PATR", "URON", "DALNOSTI", "NALICHIE_PRICELA", "DIAMETR_PORAGENIA", "DLINA_KARTI", "SHIRINA_KARTI", "MUZ_VISTRELA_ID", "IMAGE_ORUGIA_ID", "MUZ_PEREZARIAD_ID", "NADEGNOST", "MAGAIN"},
                    "NAZV_ORUG = ?", new String[]{orugName},
                    null, null, null);

            if (infoCursor.moveToFirst()) {

                weaponName = infoCursor.getString(2);
                weaponDamage = infoCursor.getInt(8);
                range = infoCursor.getInt(9);
                hasLaser = infoCursor.getInt(10);
                penetrationRadius = infoCursor.getInt(11);
                cartridgeLength = infoCursor.getInt(12);
                cartridgeWidth = infoCursor.getInt(13);
                shotSound = infoCursor.getString(14);
                shotImg = infoCursor.getString(15);
                perezarad = infoCursor.getString(16);
                nadezhn = infoCursor.getInt(17);
                nach_patr = infoCursor.getInt(18);
                ammo = nach_patr;
                ammoText.setText("" + ammo);

                while (infoCursor.moveToNext()) {
                }

            }
            infoCursor.close();

        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        // This runs whether or not the database work succeeded. If no weapon row was read,
        // nach_patr keeps its default of 0. The magazine then shows 0, and the ammo > 0 checks
        // block firing.
        ammo = nach_patr;
        ammoText.setText("" + ammo);

        ammoText2.setText("" + patronCount);

        healText.setText("" + medkitCount);

        // Obtain the TypedArrays of drawable resources
        TypedArray imgs0 = getResources().obtainTypedArray(R.array.random_imgs_g2_0);
        // Each directional set must have 34 entries, and each target array must hold at least 34.
        // If a resource array is shorter, getResourceId returns the default -1 for the missing
        // indices.
        for (int i = 0; i < 34; i++) {
            imgsG2_0[i] = imgs0.getResourceId(i, -1);
        }
        // A TypedArray must be recycled once its values have been copied out, and it must not be
        // used after recycling.
        imgs0.recycle();

        TypedArray imgs1 = getResources().obtainTypedArray(R.array.random_imgs_g1_180);

        for (int i = 0; i < 34; i++) {
            imgsG1_180[i] = imgs1.getResourceId(i, -1);
        }
        imgs1.recycle();

        TypedArray imgs2 = getResources().obtainTypedArray(R.array.random_imgs_g2_270);

        for (int i = 0; i < 34; i++) {
            imgsG2_270[i] = imgs2.getResourceId(i, -1);
        }
        imgs2.recycle();

        TypedArray imgs3 = getResources().obtainTypedArray(R.array.random_imgs_g1_90);

        for (int i = 0; i < 34; i++) {
            imgsG1_90[i] = imgs3.getResourceId(i, -1);
        }
        imgs3.recycle();

        TypedArray imgs4 = getResources().obtainTypedArray(R.array.random_imgs_g2_300);

        for (int i = 0; i < 34; i++) {
            imgsG2_300[i] = imgs4.getResourceId(i, -1);
        }
        imgs4.recycle();

        TypedArray imgs5 = getResources().obtainTypedArray(R.array.random_imgs_g1_130);

        for (int i = 0; i < 34; i++) {
            imgsG1_130[i] = imgs5.getResourceId(i, -1);
        }
        imgs5.recycle();

        TypedArray imgs6 = getResources().obtainTypedArray(R.array.random_imgs_g2_50);

        for (int i = 0; i < 34; i++) {
            imgsG2_50[i] = imgs6.getResourceId(i, -1);
        }
        imgs6.recycle();

        TypedArray imgs7 = getResources().obtainTypedArray(R.array.random_imgs_g1_230);

        for (int i = 0; i < 34; i++) {
            imgsG1_230[i] = imgs7.getResourceId(i, -1);
        }
        imgs7.recycle();

        TypedArray imgs8 = getResources().obtainTypedArray(R.array.random_imgs_p2_0);

        for (int i = 0; i < 34; i++) {
            imgsP2_0[i] = imgs8.getResourceId(i, -1);
        }
        imgs8.recycle();

        TypedArray imgs9 = getResources().obtainTypedArray(R.array.random_imgs_p1_180);

        for (int i = 0; i < 34; i++) {
            imgsP1_180[i] = imgs9.getResourceId(i, -1);
        }
        imgs9.recycle();

        TypedArray imgs10 = getResources().obtainTypedArray(R.array.random_imgs_p2_270);

        for (int i = 0; i < 34; i++) {
            imgsP2_270[i] = imgs10.getResourceId(i, -1);
        }
        imgs10.recycle();

        TypedArray imgs11 = getResources().obtainTypedArray(R.array.random_imgs_p2_250);

        for (int i = 0; i < 34; i++) {
            imgsP2_250[i] = imgs11.getResourceId(i, -1);
        }
        imgs11.recycle();

        TypedArray imgs12 = getResources().obtainTypedArray(R.array.random_imgs_p1_90);

        for (int i = 0; i < 34; i++) {
            imgsP1_90[i] = imgs12.getResourceId(i, -1);
        }
        imgs12.recycle();

        TypedArray imgs13 = getResources().obtainTypedArray(R.array.random_imgs_p1_70);

        for (int i = 0; i < 34; i++) {
            imgsP1_70[i] = imgs13.getResourceId(i, -1);
        }
        imgs13.recycle();

        TypedArray imgs14 = getResources().obtainTypedArray(R.array.random_imgs_p2_300);

        for (int i = 0; i < 34; i++) {
            imgsP2_300[i] = imgs14.getResourceId(i, -1);
        }
        imgs14.recycle();

        TypedArray imgs15 = getResources().obtainTypedArray(R.array.random_imgs_p1_130);

        for (int i = 0; i < 34; i++) {
            imgsP1_130[i] = imgs15.getResourceId(i, -1);
        }
        imgs15.recycle();

        TypedArray imgs16 = getResources().obtainTypedArray(R.array.random_imgs_p2_50);

        for (int i = 0; i < 34; i++) {
            imgsP2_50[i] = imgs16.getResourceId(i, -1);
        }
        imgs16.recycle();

        TypedArray imgs17 = getResources().obtainTypedArray(R.array.random_imgs_p1_230);

        for (int i = 0; i < 34; i++) {
            imgsP1_230[i] = imgs17.getResourceId(i, -1);
        }
        imgs17.recycle();

        TypedArray imgs18 = getResources().obtainTypedArray(R.array.random_imgs_b2_0);

        for (int i = 0; i < 34; i++) {
            imgsB2_0[i] = imgs18.getResourceId(i, -1);
        }
        imgs18.recycle();

        TypedArray imgs19 = getResources().obtainTypedArray(R.array.random_imgs_b1_180);

        for (int i = 0; i < 34; i++) {
            imgsB1_180[i] = imgs19.getResourceId(i, -1);
        }
        imgs19.recycle();

        TypedArray imgs20 = getResources().obtainTypedArray(R.array.random_imgs_b2_270);

        for (int i = 0; i < 34; i++) {
            imgsB2_270[i] = imgs20.getResourceId(i, -1);
        }
        imgs20.recycle();

        TypedArray imgs21 = getResources().obtainTypedArray(R.array.random_imgs_b1_90);

        for (int i = 0; i < 34; i++) {
            imgsB1_90[i] = imgs21.getResourceId(i, -1);
        }
        imgs21.recycle();

        TypedArray imgs22 = getResources().obtainTypedArray(R.array.random_imgs_b2_300);

        for (int i = 0; i < 34; i++) {
            imgsB2_300[i] = imgs22.getResourceId(i, -1);
        }
        imgs22.recycle();

        TypedArray imgs23 = getResources().obtainTypedArray(R.array.random_imgs_b1_130);

        for (int i = 0; i < 34; i++) {
            imgsB1_130[i] = imgs23.getResourceId(i, -1);
        }
        imgs23.recycle();

        TypedArray imgs24 = getResources().obtainTypedArray(R.array.random_imgs_b2_50);

        for (int i = 0; i < 34; i++) {
            imgsB2_50[i] = imgs24.getResourceId(i, -1);
        }
        imgs24.recycle();

        TypedArray imgs25 = getResources().obtainTypedArray(R.array.random_imgs_b1_230);

        for (int i = 0; i < 34; i++) {
            imgsB1_230[i] = imgs25.getResourceId(i, -1);
        }
        imgs25.recycle();

        TypedArray imgs26 = getResources().obtainTypedArray(R.array.paden_boss_nazad);

        // The fall sequences have 33 frames, one fewer than the directional sets above.
        for (int i = 0; i < 33; i++) {
            fallBossImgs[i] = imgs26.getResourceId(i, -1);
        }
        imgs26.recycle();

        TypedArray imgs27 = getResources().obtainTypedArray(R.array.paden_gragd_nazad);

        for (int i = 0; i < 33; i++) {
            fallGragdImgs[i] = imgs27.getResourceId(i, -1);
        }
        imgs27.recycle();

        TypedArray imgs28 = getResources().obtainTypedArray(R.array.paden_paren_nazad);

        for (int i = 0; i < 33; i++) {
            fallParenImgs[i] = imgs28.getResourceId(i, -1);
        }
        imgs28.recycle();

        TypedArray imgs29 = getResources().obtainTypedArray(R.array.paden_paren_nazad_br);

        for (int i = 0; i < 33; i++) {
            fallParenBronImgs[i] = imgs29.getResourceId(i, -1);
        }
        imgs29.recycle();

        TypedArray imgs30 = getResources().obtainTypedArray(R.array.brone_shit_p);

        // The shield image set has 5 entries.
        for (int i = 0; i < 5; i++) {
            shieldImgs[i] = imgs30.getResourceId(i, -1);
        }
        imgs30.recycle();

        TypedArray imgs31 = getResources().obtainTypedArray(R.array.__vistre0_boss_0);

        // These loops run once, so each field takes the single resource id at index 0.
        for (int i = 0; i < 1; i++) {
            resVistre0Boss0 = imgs31.getResourceId(i, -1);
        }
        imgs31.recycle();

        TypedArray imgs32 = getResources().obtainTypedArray(R.array.__vistre1_boss_0);

        for (int i = 0; i < 1; i++) {
            resVistre1Boss0 = imgs32.getResourceId(i, -1);
        }
        imgs32.recycle();

        TypedArray imgs33 = getResources().obtainTypedArray(R.array.__vistre0_prost_0);

        for (int i = 0; i < 1; i++) {
            resVistre0Prost0 = imgs33.getResourceId(i, -1);
        }
        imgs33.recycle();

        TypedArray imgs34 = getResources().obtainTypedArray(R.array.__vistre1_prost_0);

        for (int i = 0; i < 1; i++) {
            resVistre1Prost0 = imgs34.getResourceId(i, -1);
        }
        imgs34.recycle();

        TypedArray imgs35 = getResources().obtainTypedArray(R.array.__vistre0_prost_0_bron);

        for (int i = 0; i < 1; i++) {
            resVistre0Prost0Bron = imgs35.getResourceId(i, -1);
        }
        imgs35.recycle();

        TypedArray imgs36 = getResources().obtainTypedArray(R.array.__vistre1_prost_0_bron);

        for (int i = 0; i < 1; i++) {
            resVistre1Prost0Bron = imgs36.getResourceId(i, -1);
        }
        imgs36.recycle();

        TypedArray imgs37 = getResources().obtainTypedArray(R.array.__vistre0_boss_10);

        for (int i = 0; i < 1; i++) {
            resVistre0Boss10 = imgs37.getResourceId(i, -1);
        }
        imgs37.recycle();

        TypedArray imgs38 = getResources().obtainTypedArray(R.array.__vistre1_boss_10);

        for (int i = 0; i < 1; i++) {
            resVistre1Boss10 = imgs38.getResourceId(i, -1);
        }
        imgs38.recycle();

        TypedArray imgs39 = getResources().obtainTypedArray(R.array.__vistre0_prost_10);

        for (int i = 0; i < 1; i++) {
            resVistre0Prost10 = imgs39.getResourceId(i, -1);
        }
        imgs39.recycle();

        TypedArray imgs40 = getResources().obtainTypedArray(R.array.__vistre1_prost_10);

        for (int i = 0; i < 1; i++) {
            resVistre1Prost10 = imgs40.getResourceId(i, -1);
        }
        imgs40.recycle();

        TypedArray imgs41 = getResources().obtainTypedArray(R.array.__vistre0_prost_10_bron);

        for (int i = 0; i < 1; i++) {
            resVistre0Prost10Bron = imgs41.getResourceId(i, -1);
        }
        imgs41.recycle();

        TypedArray imgs42 = getResources().obtainTypedArray(R.array.__vistre1_prost_10_bron);

        for (int i = 0; i < 1; i++) {
            resVistre1Prost10Bron = imgs42.getResourceId(i, -1);
        }
        imgs42.recycle();

        TypedArray imgs43 = getResources().obtainTypedArray(R.array.__vistre0_boss_20);

        for (int i = 0; i < 1; i++) {
            resVistre0Boss20 = imgs43.getResourceId(i, -1);
        }
        imgs43.recycle();

        TypedArray imgs44 = getResources().obtainTypedArray(R.array.__vistre1_boss_20);

        for (int i = 0; i < 1; i++) {
            resVistre1Boss20 = imgs44.getResourceId(i, -1);
        }
        imgs44.recycle();

        TypedArray imgs45 = getResources().obtainTypedArray(R.array.__vistre0_prost_20);

        for (int i = 0; i < 1; i++) {
            resVistre0Prost20 = imgs45.getResourceId(i, -1);
        }
        imgs45.recycle();

        TypedArray imgs46 = getResources().obtainTypedArray(R.array.__vistre1_prost_20);

        for (int i = 0; i < 1; i++) {
            resVistre1Prost20 = imgs46.getResourceId(i, -1);
        }
        imgs46.recycle();

        TypedArray imgs47 = getResources().obtainTypedArray(R.array.__vistre0_prost_20_bron);

        for (int i = 0; i < 1; i++) {
            resVistre0Prost20Bron = imgs47.getResourceId(i, -1);
        }
        imgs47.recycle();

        TypedArray imgs48 = getResources().obtainTypedArray(R.array.__vistre1_prost_20_bron);

        for (int i = 0; i < 1; i++) {
            resVistre1Prost20Bron = imgs48.getResourceId(i, -1);
        }
        imgs48.recycle();

        TypedArray imgs49 = getResources().obtainTypedArray(R.array.__vistre0_boss_30);

        for (int i = 0; i < 1; i++) {
            resVistre0Boss30 = imgs49.getResourceId(i, -1);
        }
        imgs49.recycle();

        TypedArray imgs50 = getResources().obtainTypedArray(R.array.__vistre1_boss_30);

        for (int i = 0; i < 1; i++) {
            resVistre1Boss30 = imgs50.getResourceId(i, -1);
        }
        imgs50.recycle();

        TypedArray imgs51 = getResources().obtainTypedArray(R.array.__vistre0_prost_30);

        for (int i = 0; i < 1; i++) {
            resVistre0Prost30 = imgs51.getResourceId(i, -1);
        }
        imgs51.recycle();

        TypedArray imgs52 = getResources().obtainTypedArray(R.array.__vistre1_prost_30);

        for (int i = 0; i < 1; i++) {
            resVistre1Prost30 = imgs52.getResourceId(i, -1);
        }
        imgs52.recycle();

        TypedArray imgs53 = getResources().obtainTypedArray(R.array.__vistre0_prost_30_bron);

        for (int i = 0; i < 1; i++) {
            resVistre0Prost30Bron = imgs53.getResourceId(i, -1);
        }
        imgs53.recycle();

        TypedArray imgs54 = getResources().obtainTypedArray(R.array.__vistre1_prost_30_bron);

        for (int i = 0; i < 1; i++) {
            resVistre1Prost30Bron = imgs54.getResourceId(i, -1);
        }
        imgs54.recycle();

        TypedArray imgs55 = getResources().obtainTypedArray(R.array._p_vistre0_boss_10);

        for (int i = 0; i < 1; i++) {
            resPVistre0Boss10 = imgs55.getResourceId(i, -1);
        }
        imgs55.recycle();

        TypedArray imgs56 = getResources().obtainTypedArray(R.array._p_vistre1_boss_10);

        for (int i = 0; i < 1; i++) {
            resPVistre1Boss10 = imgs56.getResourceId(i, -1);
        }
        imgs56.recycle();

        TypedArray imgs57 = getResources().obtainTypedArray(R.array._p_vistre0_prost_10);

        for (int i = 0; i < 1; i++) {
            resPVistre0Prost10 = imgs57.getResourceId(i, -1);
        }
        imgs57.recycle();

        TypedArray imgs58 = getResources().obtainTypedArray(R.array._p_vistre1_prost_10);

        for (int i = 0; i < 1; i++) {
            resPVistre1Prost10 = imgs58.getResourceId(i, -1);
        }
        imgs58.recycle();

        TypedArray imgs59 = getResources().obtainTypedArray(R.array._p_vistre0_prost_10_bron);

        for (int i = 0; i < 1; i++) {
            resPVistre0Prost10Bron = imgs59.getResourceId(i, -1);
        }
        imgs59.recycle();

        TypedArray imgs60 = getResources().obtainTypedArray(R.array._p_vistre1_prost_10_bron);

        for (int i = 0; i < 1; i++) {
            resPVistre1Prost10Bron = imgs60.getResourceId(i, -1);
        }
        imgs60.recycle();

        TypedArray imgs61 = getResources().obtainTypedArray(R.array._p_vistre0_boss_20);

        for (int i = 0; i < 1; i++) {
            resPVistre0Boss20 = imgs61.getResourceId(i, -1);
        }
        imgs61.recycle();

        TypedArray imgs62 = getResources().obtainTypedArray(R.array._p_vistre1_boss_20);

        for (int i = 0; i < 1; i++) {
            resPVistre1Boss20 = imgs62.getResourceId(i, -1);
        }
        imgs62.recycle();

        TypedArray imgs63 = getResources().obtainTypedArray(R.array._p_vistre0_prost_20);

        for (int i = 0; i < 1; i++) {
            resPVistre0Prost20 = imgs63.getResourceId(i, -1);
        }
        imgs63.recycle();

        TypedArray imgs64 = getResources().obtainTypedArray(R.array._p_vistre1_prost_20);

        for (int i = 0; i < 1; i++) {
            resPVistre1Prost20 = imgs64.getResourceId(i, -1);
        }
        imgs64.recycle();

        TypedArray imgs65 = getResources().obtainTypedArray(R.array._p_vistre0_prost_20_bron);

        for (int i = 0; i < 1; i++) {
            resPVistre0Prost20Bron = imgs65.getResourceId(i, -1);
        }
        imgs65.recycle();

        TypedArray imgs66 = getResources().obtainTypedArray(R.array._p_vistre1_prost_20_bron);

        for (int i = 0; i < 1; i++) {
            resPVistre1Prost20Bron = imgs66.getResourceId(i, -1);
        }
        imgs66.recycle();

        TypedArray imgs67 = getResources().obtainTypedArray(R.array._p_vistre0_boss_30);

        for (int i = 0; i < 1; i++) {
            resPVistre0Boss30 = imgs67.getResourceId(i, -1);
        }
        imgs67.recycle();

        TypedArray imgs68 = getResources().obtainTypedArray(R.array._p_vistre1_boss_30);

        for (int i = 0; i < 1; i++) {
            resPVistre1Boss30 = imgs68.getResourceId(i, -1);
        }
        imgs68.recycle();

        TypedArray imgs69 = getResources().obtainTypedArray(R.array._p_vistre0_prost_30);

        for (int i = 0; i < 1; i++) {
            resPVistre0Prost30 = imgs69.getResourceId(i, -1);
        }
        imgs69.recycle();

        TypedArray imgs70 = getResources().obtainTypedArray(R.array._p_vistre1_prost_30);

        for (int i = 0; i < 1; i++) {
            resPVistre1Prost30 = imgs70.getResourceId(i, -1);
        }
        imgs70.recycle();

        TypedArray imgs71 = getResources().obtainTypedArray(R.array._p_vistre0_prost_30_bron);

        for (int i = 0; i < 1; i++) {
            resPVistre0Prost30Bron = imgs71.getResourceId(i, -1);
        }
        imgs71.recycle();

        TypedArray imgs72 = getResources().obtainTypedArray(R.array._p_vistre1_prost_30_bron);

        for (int i = 0; i < 1; i++) {
            resPVistre1Prost30Bron = imgs72.getResourceId(i, -1);
        }
        imgs72.recycle();

        findViewById(android.R.id.content).getRootView();
        dropBImage = findViewById(R.id.ImgDrop_b);
        dropPImage = findViewById(R.id.ImgDrop_p);
        drop1pImage = findViewById(R.id.ImgDrop_1p);
        drop2pImage = findViewById(R.id.ImgDrop_2p);
        drop3pImage = findViewById(R.id.ImgDrop_3p);
        drop4pImage = findViewById(R.id.ImgDrop_4p);
        drop5pImage = findViewById(R.id.ImgDrop_5p);
        drop6pImage = findViewById(R.id.ImgDrop_6p);
        drop7pImage = findViewById(R.id.ImgDrop_7p);
        drop8pImage = findViewById(R.id.ImgDrop_8p);
        drop9pImage = findViewById(R.id.ImgDrop_9p);
        drop10pImage = findViewById(R.id.ImgDrop_10p);
        drop11pImage = findViewById(R.id.ImgDrop_11p);
        drop12pImage = findViewById(R.id.ImgDrop_12p);
        drop13pImage = findViewById(R.id.ImgDrop_13p);
        drop14pImage = findViewById(R.id.ImgDrop_14p);
        drop15pImage = findViewById(R.id.ImgDrop_15p);
        dropMainImage = findViewById(R.id.ImgDrop);
        aimView = findViewById(R.id.img);

        // windowTop is the top of the visible display frame. contentTopOffset is the distance from
        // there to the top of the content view.
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        windowTop = rectangle.top;
        int contentViewTop =
                window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
        contentTopOffset = contentViewTop - windowTop;

        // Get display metrics
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Calculate the size of one percent for both dimensions
        fieldHeight = displayMetrics.heightPixels;
        fieldWidth = displayMetrics.widthPixels;
        // One percent of the screen in each direction. With a height of 1080 px, cellSize is 10.8.
        // Both sides of the target images below use the height, so every target is 8% of the
        // height square: (int) 86.4 = 86 px.
        cellSize = fieldHeight / 100f;
        percentWidth = fieldWidth / 100f;

        // Set the size of ImageView
        dropLayoutParams = new RelativeLayout.LayoutParams((int) (cellSize * 8), (int) (cellSize * 8));
        // All eighteen images share one LayoutParams object, which replaces the params from the
        // layout file along with any RelativeLayout rules. Changing dropLayoutParams later changes
        // every target at once.
        dropMainImage.setLayoutParams(dropLayoutParams);
        dropPImage.setLayoutParams(dropLayoutParams);
        dropBImage.setLayoutParams(dropLayoutParams);
        drop1pImage.setLayoutParams(dropLayoutParams);
        drop2pImage.setLayoutParams(dropLayoutParams);
        drop3pImage.setLayoutParams(dropLayoutParams);
        drop4pImage.setLayoutParams(dropLayoutParams);
        drop5pImage.setLayoutParams(dropLayoutParams);
        drop6pImage.setLayoutParams(dropLayoutParams);
        drop7pImage.setLayoutParams(dropLayoutParams);
        drop8pImage.setLayoutParams(dropLayoutParams);
        drop9pImage.setLayoutParams(dropLayoutParams);
        drop10pImage.setLayoutParams(dropLayoutParams);
        drop11pImage.setLayoutParams(dropLayoutParams);
        drop12pImage.setLayoutParams(dropLayoutParams);
        drop13pImage.setLayoutParams(dropLayoutParams);
        drop14pImage.setLayoutParams(dropLayoutParams);
        drop15pImage.setLayoutParams(dropLayoutParams);

        // All targets start hidden. The hit tests also require each target's visible flag, so
        // showing an image alone does not make it hittable.
        dropMainImage.setVisibility(View.INVISIBLE);
        dropPImage.setVisibility(View.INVISIBLE);
        dropBImage.setVisibility(View.INVISIBLE);
        drop1pImage.setVisibility(View.INVISIBLE);
        drop2pImage.setVisibility(View.INVISIBLE);
        drop3pImage.setVisibility(View.INVISIBLE);
        drop4pImage.setVisibility(View.INVISIBLE);
        drop5pImage.setVisibility(View.INVISIBLE);
        drop6pImage.setVisibility(View.INVISIBLE);
        drop7pImage.setVisibility(View.INVISIBLE);
        drop8pImage.setVisibility(View.INVISIBLE);
        drop9pImage.setVisibility(View.INVISIBLE);
        drop10pImage.setVisibility(View.INVISIBLE);
        drop11pImage.setVisibility(View.INVISIBLE);
        drop12pImage.setVisibility(View.INVISIBLE);
        drop13pImage.setVisibility(View.INVISIBLE);
        drop14pImage.setVisibility(View.INVISIBLE);
        drop15pImage.setVisibility(View.INVISIBLE);

        // These run in onCreate, before the first layout pass, so the positions and measured width
        // are still 0 here. ACTION_DOWN reads the sight's bounds again from the laid-out view.
        imgTop = aimView.getTop();
        imgLeft = aimView.getLeft();
        imgRight = aimView.getRight();
        imgBottom = aimView.getBottom();
        imageWidth = aimView.getMeasuredWidth();

        gridLayoutView = (RelativeLayout) findViewById(R.id.gridLayout_layout);

        isRunning = true;
        score = 0;

        // A RelativeLayout draws children in order. Moving the sight to the end keeps it drawn
        // above the targets.
        aimView.bringToFront();

        ((RelativeLayout) findViewById(R.id.gridLayout_layout)).setOnTouchListener(
                new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        int actionMasked = event.getActionMasked();
                        event.getActionIndex();
                        int count = event.getPointerCount();
                        touchActive = true;
                        if (touchActive) {
                            switch (actionMasked) {
                                // These bounds are read once per touch-down and cached in fields.
                                // Every hit test during the following drag uses this snapshot. A
                                // target that moves while the finger stays down is tested where it
                                // was when the finger landed. Moving these reads into ACTION_MOVE
                                // changes what counts as a hit.
                                case MotionEvent.ACTION_DOWN:

                                    // Get the bounds of every target ImageView
                                    dropMainTop = dropMainImage.getTop();
                                    dropMainLeft = dropMainImage.getLeft();
                                    dropMainRight = dropMainImage.getRight();
                                    dropMainBottom = dropMainImage.getBottom();

                                    dropPTop = dropPImage.getTop();
                                    dropPLeft = dropPImage.getLeft();
                                    dropPRight = dropPImage.getRight();
                                    dropPBottom = dropPImage.getBottom();

                                    dropBTop = dropBImage.getTop();
                                    dropBLeft = dropBImage.getLeft();
                                    dropBRight = dropBImage.getRight();
                                    dropBBottom = dropBImage.getBottom();

                                    drop1pTop = drop1pImage.getTop();
                                    drop1pLeft = drop1pImage.getLeft();
                                    drop1pRight = drop1pImage.getRight();
                                    drop1pBottom = drop1pImage.getBottom();

                                    drop2pTop = drop2pImage.getTop();
                                    drop2pLeft = drop2pImage.getLeft();
                                    drop2pRight = drop2pImage.getRight();
                                    drop2pBottom = drop2pImage.getBottom();

                                    drop3pTop = drop3pImage.getTop();
                                    drop3pLeft = drop3pImage.getLeft();
                                    drop3pRight = drop3pImage.getRight();
                                    drop3pBottom = drop3pImage.getBottom();

                                    drop4pTop = drop4pImage.getTop();
                                    drop4pLeft = drop4pImage.getLeft();
                                    drop4pRight = drop4pImage.getRight();
                                    drop4pBottom = drop4pImage.getBottom();

                                    drop5pTop = drop5pImage.getTop();
                                    drop5pLeft = drop5pImage.getLeft();
                                    drop5pRight = drop5pImage.getRight();
                                    drop5pBottom = drop5pImage.getBottom();

                                    drop6pTop = drop6pImage.getTop();
                                    drop6pLeft = drop6pImage.getLeft();
                                    drop6pRight = drop6pImage.getRight();
                                    drop6pBottom = drop6pImage.getBottom();

                                    drop7pTop = drop7pImage.getTop();
                                    drop7pLeft = drop7pImage.getLeft();
                                    drop7pRight = drop7pImage.getRight();
                                    drop7pBottom = drop7pImage.getBottom();

                                    drop8pTop = drop8pImage.getTop();
                                    drop8pLeft = drop8pImage.getLeft();
                                    drop8pRight = drop8pImage.getRight();
                                    drop8pBottom = drop8pImage.getBottom();

                                    drop9pTop = drop9pImage.getTop();
                                    drop9pLeft = drop9pImage.getLeft();
                                    drop9pRight = drop9pImage.getRight();
                                    drop9pBottom = drop9pImage.getBottom();

                                    drop10pTop = drop10pImage.getTop();
                                    drop10pLeft = drop10pImage.getLeft();
                                    drop10pRight = drop10pImage.getRight();
                                    drop10pBottom = drop10pImage.getBottom();

                                    drop11pTop = drop11pImage.getTop();
                                    drop11pLeft = drop11pImage.getLeft();
                                    drop11pRight = drop11pImage.getRight();
                                    drop11pBottom = drop11pImage.getBottom();

                                    drop12pTop = drop12pImage.getTop();
                                    drop12pLeft = drop12pImage.getLeft();
                                    drop12pRight = drop12pImage.getRight();
                                    drop12pBottom = drop12pImage.getBottom();

                                    drop13pTop = drop13pImage.getTop();
                                    drop13pLeft = drop13pImage.getLeft();
                                    drop13pRight = drop13pImage.getRight();
                                    drop13pBottom = drop13pImage.getBottom();

                                    drop14pTop = drop14pImage.getTop();
                                    drop14pLeft = drop14pImage.getLeft();
                                    drop14pRight = drop14pImage.getRight();
                                    drop14pBottom = drop14pImage.getBottom();

                                    drop15pTop = drop15pImage.getTop();
                                    drop15pLeft = drop15pImage.getLeft();
                                    drop15pRight = drop15pImage.getRight();
                                    drop15pBottom = drop15pImage.getBottom();

                                    vistrelTop = shotText.getTop();
                                    vistrelLeft = shotText.getLeft();
                                    vistrelRight = shotText.getRight();
                                    vistrelBottom = shotText.getBottom();

                                    imgTop = aimView.getTop();
                                    imgLeft = aimView.getLeft();
                                    imgRight = aimView.getRight();
                                    imgBottom = aimView.getBottom();

                                    // The half sizes turn the sight's top-left position into its
                                    // centre for hit tests. A sight 120 px wide gives 60.
                                    imgHalfWidth = (int) (imgRight - imgLeft) / 2;
                                    imgHalfHeight = (int) (imgBottom - imgTop) / 2;

                                    // When the user starts to drag, initialize drag-related variables
                                    lastTouchX = event.getX();
                                    lastTouchY = event.getY();
                                    imgX = aimView.getX();
                                    imgY = aimView.getY();
                                    // The offset keeps the point where the finger grabbed the
                                    // sight under the finger, so the sight does not jump. With a
                                    // finger at x 300 and the sight at 250, the offset is 50;
                                    // moving the finger to 400 puts the sight at 350.
                                    touchOffsetX = lastTouchX - imgX;
                                    touchOffsetY = lastTouchY - imgY;
                                    break;
                                case MotionEvent.ACTION_UP:

                                    // ACTION_UP arrives only when the last finger lifts. All
                                    // movement directions are then zeroed and onTarget is cleared,
                                    // so nothing stays marked as aimed at after release.
                                    moveRight = 0;
                                    moveLeft = 0;
                                    moveUp = 0;
                                    moveDown = 0;
                                    touchActive = false;
                                    if (onTarget) {
                                        onTarget = false;
                                    }
                                    break;
                                case MotionEvent.ACTION_MOVE:

                                    // One finger moves the sight
                                    for (int i = 0; i < count; i++) {
                                        if (i == 0) {
                                            pointerId = event.getPointerId(i);
                                            if (pointerId == 0) {
                                                float newX = event.getX(0) - touchOffsetX;
                                                float newY = event.getY(0) - touchOffsetY;

                                                // Keep the sight within the screen
                                                if (newX < -50) newX = -50;
                                                if (newX + 50 > fieldWidth)
                                                    newX = fieldWidth - 50;
                                                if (newY < -50) newY = -50;
                                                if (newY + 50 > fieldHeight)
                                                    newY = fieldHeight - 50;

                                                aimView.setX(newX);
                                                aimView.setY(newY);
                                            }
                                        }
                                    }

                                    // From here on, each target's box is widened sideways by
                                    // element 0, while elements 1 and 2 move its top and bottom
                                    // edges.
                                    float[] offsets1 = computeOffsets(dropMainRight, dropMainLeft);

                                    float heightOffset1 = offsets1[0];
                                    float asd1 = offsets1[1];
                                    float asd2 = offsets1[2];

                                    // The tested point is the sight's centre taken from the raw
                                    // touch position, not from the clamped aimView position. Near
                                    // a screen edge it can lie outside where the sight is drawn.
                                    // targetShiftX and targetShiftY shift every target's box the
                                    // same way. For this target, offsets1[0] widens the box on all
                                    // four sides.
                                    if (event.getX(0) - touchOffsetX + imgHalfWidth > dropMainLeft + targetShiftX - heightOffset1 && event.getX(0) - touchOffsetX + imgHalfWidth < dropMainRight + targetShiftX + heightOffset1 && event.getY(0) - touchOffsetY + imgHalfHeight > targetShiftY + dropMainTop - heightOffset1 && event.getY(0) - touchOffsetY + imgHalfHeight < targetShiftY + dropMainBottom + heightOffset1) {
                                        // The sight is over a target
                                        onTarget = true;
                                        slot1Flag = 1;

                                        if (slot1Flag == 1) {
                                        }
                                    } else {
                                        slot1Flag = 0;
                                        if (slot1Flag == 0) {
                                            slot1Flag = 0;
                                        }
                                    }

                                    float[] offsets2 = computeOffsets(dropPRight, dropPLeft);

                                    float heightOffset2 = 0f;
                                    float topOffset2 = 0f;
                                    float asd3 = offsets2[0];
                                    float asd4 = offsets2[1];
                                    float asd5 = offsets2[2];

                                    // This widens or moves this target's hit box by pose. When
                                    // altPoseFlag1 is 1, the top edge rises by 5% of the box
                                    // height, on top of offsets2[1]. The bottom edge rises by half
                                    // the height plus 20% of the width. For a box with top 100,
                                    // bottom 200 and width 80, the bottom limit becomes
                                    // targetShiftY + 134, so only the upper part counts. Otherwise
                                    // the top limit drops by 20% of the width and the bottom limit
                                    // rises by the full height plus the same amount. With the same
                                    // box that gives the range (targetShiftY + 116, targetShiftY +
                                    // 84), which is empty, so no touch can hit the target in that
                                    // pose.
                                    if (enemyVariant1 == 1 && poseFlag1 == 1) {
                                        if (altPoseFlag1 == 1) {
                                            heightOffset2 = (dropPBottom - dropPTop) / 100.0F * 50.0F;
                                            topOffset2 = (dropPBottom - dropPTop) / 100.0F * 5.0F;
                                            asd5 = -((dropPRight - dropPLeft) / 100.0F * 20.0F);
                                        } else {
                                            heightOffset2 = dropPBottom - dropPTop;
                                            asd4 = -((dropPRight - dropPLeft) / 100.0F * 20.0F);
                                            asd5 = asd4;
                                        }
                                    }
                                    // A target only counts while its visible flag is 1. A hidden
                                    // image at its old bounds cannot be hit.
                                    if (dropPVisible == 1 && event.getX(0) - touchOffsetX + imgHalfWidth > dropPLeft + targetShiftX - asd3 && event.getX(0) - touchOffsetX + imgHalfWidth < dropPRight + targetShiftX + asd3 && event.getY(0) - touchOffsetY + imgHalfHeight > targetShiftY + dropPTop - asd4 - topOffset2 && event.getY(0) - touchOffsetY + imgHalfHeight < targetShiftY + dropPBottom + asd5 - heightOffset2) {
                                        onTarget = true;
                                        slot2Flag = 1;
                                    } else {
                                        slot2Flag = 0;
                                    }

                                    // This target uses element 0 of its offsets on all four sides,
                                    // like the main target.
                                    float[] offsets3 = computeOffsets(dropBRight, dropBLeft);
                                    float asd6 = offsets3[0];
                                    float asd7 = offsets3[1];
                                    float asd8 = offsets3[2];
                                    if (dropBVisible == 1 && event.getX(0) - touchOffsetX + imgHalfWidth > dropBLeft + targetShiftX - asd6 && event.getX(0) - touchOffsetX + imgHalfWidth < dropBRight + targetShiftX + asd6 && event.getY(0) - touchOffsetY + imgHalfHeight > targetShiftY + dropBTop - asd6 && event.getY(0) - touchOffsetY + imgHalfHeight < targetShiftY + dropBBottom + asd6) {
                                        onTarget = true;
                                        slot3Flag = 1;
                                        if (slot3Flag == 1) {
                                        }
                                    } else {
                                        slot3Flag = 0;
                                    }

                                    float[] offsets4 = computeOffsets(drop1pRight, drop1pLeft);
                                    float gu21 = 0f;
                                    float gu22 = 0f;
                                    float asd9 = offsets4[0];
                                    float asd10 = offsets4[1];
                                    float asd11 = offsets4[2];

                                    if (enemyVariant2 == 1 && poseFlag2 == 1) {
                                        if (altPoseFlag1 == 1) {
                                            gu21 = (drop1pBottom - drop1pTop) / 100.0F * 50.0F;
                                            gu22 = (drop1pBottom - drop1pTop) / 100.0F * 5.0F;
                                            asd11 = -((drop1pRight - drop1pLeft) / 100.0F * 20.0F);
                                        } else {
                                            gu21 = drop1pBottom - drop1pTop;
                                            asd10 = -((drop1pRight - drop1pLeft) / 100.0F * 20.0F);
                                            asd11 = asd10;
                                        }
                                    }
                                    // From this slot on, the sight's centre is taken as the touch
                                    // position plus a fixed 50 px, not imgHalfWidth and
                                    // imgHalfHeight. That matches a sight 100 px square. The same
                                    // pose rules as above apply, with this slot's own flags.
                                    if (drop1pVisible == 1 && event.getX(0) - touchOffsetX + 50.0F > drop1pLeft + targetShiftX - asd9 && event.getX(0) - touchOffsetX + 50.0F < drop1pRight + targetShiftX + asd9 && event.getY(0) - touchOffsetY + 50.0F > targetShiftY + drop1pTop - asd10 - gu22 && event.getY(0) - touchOffsetY + 50.0F < targetShiftY + drop1pBottom + asd11 - gu21) {
                                        onTarget = true;
                                        slot4Flag = 1;
                                    } else {
                                        slot4Flag = 0;
                                    }

                                    float[] offsets5 = computeOffsets(drop2pRight, drop2pLeft);
                                    float gu31 = 0f;
                                    float gu32 = 0f;
                                    float asd12 = offsets5[0];
                                    float asd13 = offsets5[1];
                                    float asd14 = offsets5[2];

                                    if (enemyVariant3 == 1 && poseFlag3 == 1) {
                                        if (altPoseFlag3 == 1) {
                                            gu31 = (drop2pBottom - drop2pTop) / 100.0F * 50.0F;
                                            gu32 = (drop2pBottom - drop2pTop) / 100.0F * 5.0F;
                                            asd14 = -((drop2pRight - drop2pLeft) / 100.0F * 20.0F);
                                        } else {
                                            gu31 = drop2pBottom - drop2pTop;
                                            asd13 = -((drop2pRight - drop2pLeft) / 100.0F * 20.0F);
                                            asd14 = asd13;
                                        }
                                    }
                                    if (drop2pVisible == 1 && event.getX(0) - touchOffsetX + 50.0F > drop2pLeft + targetShiftX - asd12 && event.getX(0) - touchOffsetX + 50.0F < drop2pRight + targetShiftX + asd12 && event.getY(0) - touchOffsetY + 50.0F > targetShiftY + drop2pTop - asd13 - gu32 && event.getY(0) - touchOffsetY + 50.0F < targetShiftY + drop2pBottom + asd14 - gu31) {
                                        onTarget = true;
                                        slot5Flag = 1;
                                    } else {
                                        slot5Flag = 0;
                                    }

                                    float[] offsets6 = computeOffsets(drop3pRight, drop3pLeft);
                                    float gu41 = 0f;
                                    float gu42 = 0f;
                                    float asd15 = offsets6[0];
                                    float asd16 = offsets6[1];
                                    float asd17 = offsets6[2];

                                    if (enemyVariant4 == 1 && poseFlag4 == 1) {
                                        if (altPoseFlag4 == 1) {
                                            gu41 = (drop3pBottom - drop3pTop) / 100.0F * 50.0F;
                                            gu42 = (drop3pBottom - drop3pTop) / 100.0F * 5.0F;
                                            asd17 = -((drop3pRight - drop3pLeft) / 100.0F * 20.0F);
                                        } else {
                                            gu41 = drop3pBottom - drop3pTop;
                                            asd16 = -((drop3pRight - drop3pLeft) / 100.0F * 20.0F);
                                            asd17 = asd16;
                                        }
                                    }
                                    if (drop3pVisible == 1 && event.getX(0) - touchOffsetX + 50.0F > drop3pLeft + targetShiftX - asd15 && event.getX(0) - touchOffsetX + 50.0F < drop3pRight + targetShiftX + asd15 && event.getY(0) - touchOffsetY + 50.0F > targetShiftY + drop3pTop - asd16 - gu42 && event.getY(0) - touchOffsetY + 50.0F < targetShiftY + drop3pBottom + asd17 - gu41) {
                                        onTarget = true;
                                        slot6Flag = 1;
                                    } else {
                                        slot6Flag = 0;
                                    }

                                    float[] offsets7 = computeOffsets(drop4pRight, drop4pLeft);
                                    float gu51 = 0f;
                                    float gu52 = 0f;
                                    float asd18 = offsets7[0];
                                    float asd19 = offsets7[1];
                                    float asd20 = offsets7[2];

                                    if (enemyVariant5 == 1 && poseFlag5 == 1) {
                                        if (altPoseFlag5 == 1) {
                                            gu51 = (drop4pBottom - drop4pTop) / 100.0F * 50.0F;
                                            gu52 = (drop4pBottom - drop4pTop) / 100.0F * 5.0F;
                                            asd20 = -((drop4pRight - drop4pLeft) / 100.0F * 20.0F);
                                        } else {
                                            gu51 = drop4pBottom - drop4pTop;
                                            asd19 = -((drop4pRight - drop4pLeft) / 100.0F * 20.0F);
                                            asd20 = asd19;
                                        }
                                    }
                                    if (drop4pVisible == 1 && event.getX(0) - touchOffsetX + 50.0F > drop4pLeft + targetShiftX - asd18 && event.getX(0) - touchOffsetX + 50.0F < drop4pRight + targetShiftX + asd18 && event.getY(0) - touchOffsetY + 50.0F > targetShiftY + drop4pTop - asd19 - gu52 && event.getY(0) - touchOffsetY + 50.0F < targetShiftY + drop4pBottom + asd20 - gu51) {
                                        onTarget = true;
                                        slot7Flag = 1;
                                    } else {
                                        slot7Flag = 0;
                                    }

                                    float[] offsets8 = computeOffsets(drop5pRight, drop5pLeft);
                                    float gu61 = 0f;
                                    float gu62 = 0f;
                                    float asd21 = offsets8[0];
                                    float asd22 = offsets8[1];
                                    float asd23 = offsets8[2];

                                    if (enemyVariant6 == 1 && poseFlag6 == 1) {
                                        if (altPoseFlag6 == 1) {
                                            gu61 = (drop5pBottom - drop5pTop) / 100.0F * 50.0F;
                                            gu62 = (drop5pBottom - drop5pTop) / 100.0F * 5.0F;
                                            asd23 = -((drop5pRight - drop5pLeft) / 100.0F * 20.0F);
                                        } else {
                                            gu61 = drop5pBottom - drop5pTop;
                                            asd22 = -((drop5pRight - drop5pLeft) / 100.0F * 20.0F);
                                            asd23 = asd22;
                                        }
                                    }
                                    if (drop5pVisible == 1 && event.getX(0) - touchOffsetX + 50.0F > drop5pLeft + targetShiftX - asd21 && event.getX(0) - touchOffsetX + 50.0F < drop5pRight + targetShiftX + asd21 && event.getY(0) - touchOffsetY + 50.0F > targetShiftY + drop5pTop - asd22 - gu62 && event.getY(0) - touchOffsetY + 50.0F < targetShiftY + drop5pBottom + asd23 - gu61) {
                                        onTarget = true;
                                        slot8Flag = 1;
                                    } else {
                                        slot8Flag = 0;
                                    }

                                    float[] offsets9 = computeOffsets(drop6pRight, drop6pLeft);
                                    float gu71 = 0f;
                                    float gu72 = 0f;
                                    float asd24 = offsets9[0];
                                    float asd25 = offsets9[1];
                                    float asd26 = offsets9[2];

                                    if (enemyVariant7 == 1 && poseFlag7 == 1) {
                                        if (altPoseFlag7 == 1) {
                                            gu71 = (drop6pBottom - drop6pTop) / 100.0F * 50.0F;
                                            gu72 = (drop6pBottom - drop6pTop) / 100.0F * 5.0F;
                                            asd26 = -((drop6pRight - drop6pLeft) / 100.0F * 20.0F);
                                        } else {
                                            gu71 = drop6pBottom - drop6pTop;
                                            asd25 = -((drop6pRight - drop6pLeft) / 100.0F * 20.0F);
                                            asd26 = asd25;
                                        }
                                    }
                                    if (drop6pVisible == 1 && event.getX(0) - touchOffsetX + 50.0F > drop6pLeft + targetShiftX - asd24 && event.getX(0) - touchOffsetX + 50.0F < drop6pRight + targetShiftX + asd24 && event.getY(0) - touchOffsetY + 50.0F > targetShiftY + drop6pTop - asd25 - gu72 && event.getY(0) - touchOffsetY + 50.0F < targetShiftY + drop6pBottom + asd26 - gu71) {
                                        onTarget = true;
                                        slot9Flag = 1;
                                    } else {
                                        slot9Flag = 0;
                                    }

                                    float[] offsets10 = computeOffsets(drop7pRight, drop7pLeft);
                                    float gu81 = 0f;
                                    float gu82 = 0f;
                                    float asd27 = offsets10[0];
                                    float asd28 = offsets10[1];
                                    float asd29 = offsets10[2];

                                    if (enemyVariant8 == 1 && poseFlag8 == 1) {
                                        if (altPoseFlag8 == 1) {
                                            gu81 = (drop7pBottom - drop7pTop) / 100.0F * 50.0F;
                                            gu82 = (drop7pBottom - drop7pTop) / 100.0F * 5.0F;
                                            asd29 = -((drop7pRight - drop7pLeft) / 100.0F * 20.0F);
                                        } else {
                                            gu81 = drop7pBottom - drop7pTop;
                                            asd28 = -((drop7pRight - drop7pLeft) / 100.0F * 20.0F);
                                            asd29 = asd28;
                                        }
                                    }
                                    if (drop7pVisible == 1 && event.getX(0) - touchOffsetX + 50.0F > drop7pLeft + targetShiftX - asd27 && event.getX(0) - touchOffsetX + 50.0F < drop7pRight + targetShiftX + asd27 && event.getY(0) - touchOffsetY + 50.0F > targetShiftY + drop7pTop - asd28 - gu82 && event.getY(0) - touchOffsetY + 50.0F < targetShiftY + drop7pBottom + asd29 - gu81) {
                                        onTarget = true;
                                        slot10Flag = 1;
                                    } else {
                                        slot10Flag = 0;
                                    }

                                    float[] offsets11 = computeOffsets(drop8pRight, drop8pLeft);
                                    float gu91 = 0f;
                                    float gu92 = 0f;
                                    float asd30 = offsets11[0];
                                    float asd31 = offsets11[1];
                                    float asd32 = offsets11[2];

                                    if (enemyVariant9 == 1 && poseFlag9 == 1) {
                                        if (altPoseFlag9 == 1) {
                                            gu91 = (drop8pBottom - drop8pTop) / 100.0F * 50.0F;
                                            gu92 = (drop8pBottom - drop8pTop) / 100.0F * 5.0F;
                                            asd32 = -((drop8pRight - drop8pLeft) / 100.0F * 20.0F);
                                        } else {
                                            gu91 = drop8pBottom - drop8pTop;
                                            asd31 = -((drop8pRight - drop8pLeft) / 100.0F * 20.0F);
                                            asd32 = asd31;
                                        }
                                    }
                                    if (drop8pVisible == 1 && event.getX(0) - touchOffsetX + 50.0F > drop8pLeft + targetShiftX - asd30 && event.getX(0) - touchOffsetX + 50.0F < drop8pRight + targetShiftX + asd30 && event.getY(0) - touchOffsetY + 50.0F > targetShiftY + drop8pTop - asd31 - gu92 && event.getY(0) - touchOffsetY + 50.0F < targetShiftY + drop8pBottom + asd32 - gu91) {
                                        onTarget = true;
                                        slot11Flag = 1;
                                    } else {
                                        slot11Flag = 0;
                                    }

                                    float[] offsets12 = computeOffsets(drop9pRight, drop9pLeft);
                                    float gu101 = 0f;
                                    float gu102 = 0f;
                                    float asd33 = offsets12[0];
                                    float asd34 = offsets12[1];
                                    float asd35 = offsets12[2];

                                    if (enemyVariant10 == 1 && poseFlag10 == 1) {
                                        if (altPoseFlag10 == 1) {
                                            gu101 = (drop9pBottom - drop9pTop) / 100.0F * 50.0F;
                                            gu102 = (drop9pBottom - drop9pTop) / 100.0F * 5.0F;
                                            asd35 = -((drop9pRight - drop9pLeft) / 100.0F * 20.0F);
                                        } else {
                                            gu101 = drop9pBottom - drop9pTop;
                                            asd34 = -((drop9pRight - drop9pLeft) / 100.0F * 20.0F);
                                            asd35 = asd34;
                                        }
                                    }
                                    if (drop9pVisible == 1 && event.getX(0) - touchOffsetX + 50.0F > drop9pLeft + targetShiftX - asd33 && event.getX(0) - touchOffsetX + 50.0F < drop9pRight + targetShiftX + asd33 && event.getY(0) - touchOffsetY + 50.0F > targetShiftY + drop9pTop - asd34 - gu102 && event.getY(0) - touchOffsetY + 50.0F < targetShiftY + drop9pBottom + asd35 - gu101) {
                                        onTarget = true;
                                        slot12Flag = 1;
                                    } else {
                                        slot12Flag = 0;
                                    }

                                    float[] offsets13 = computeOffsets(drop10pRight, drop10pLeft);
                                    float gu111 = 0f;
                                    float gu112 = 0f;
                                    float asd36 = offsets13[0];
                                    float asd37 = offsets13[1];
                                    float asd38 = offsets13[2];

                                    if (enemyVariant11 == 1 && poseFlag11 == 1) {
                                        if (altPoseFlag11 == 1) {
                                            gu111 = (drop10pBottom - drop10pTop) / 100.0F * 50.0F;
                                            gu112 = (drop10pBottom - drop10pTop) / 100.0F * 5.0F;
                                            asd38 = -((drop10pRight - drop10pLeft) / 100.0F * 20.0F);
                                        } else {
                                            gu111 = drop10pBottom - drop10pTop;
                                            asd37 = -((drop10pRight - drop10pLeft) / 100.0F * 20.0F);
                                            asd38 = asd37;
                                        }
                                    }
                                    if (drop10pVisible == 1 && event.getX(0) - touchOffsetX + 50.0F > drop10pLeft + targetShiftX - asd36 && event.getX(0) - touchOffsetX + 50.0F < drop10pRight + targetShiftX + asd36 && event.getY(0) - touchOffsetY + 50.0F > targetShiftY + drop10pTop - asd37 - gu112 && event.getY(0) - touchOffsetY + 50.0F < targetShiftY + drop10pBottom + asd38 - gu111) {
                                        onTarget = true;
                                        slot13Flag = 1;
                                    } else {
                                        slot13Flag = 0;
                                    }

                                    float[] offsets14 = computeOffsets(drop11pRight, drop11pLeft);
                                    float gu121 = 0f;
                                    float gu122 = 0f;
                                    float asd39 = offsets14[0];
                                    float asd40 = offsets14[1];
                                    float asd41 = offsets14[2];

                                    if (enemyVariant12 == 1 && poseFlag12 == 1) {
                                        if (altPoseFlag12 == 1) {
                                            gu121 = (drop11pBottom - drop11pTop) / 100.0F * 50.0F;
                                            gu122 = (drop11pBottom - drop11pTop) / 100.0F * 5.0F;
                                            asd41 = -((drop11pRight - drop11pLeft) / 100.0F * 20.0F);
                                        } else {
                                            gu121 = drop11pBottom - drop11pTop;
                                            asd40 = -((drop11pRight - drop11pLeft) / 100.0F * 20.0F);
                                            asd41 = asd40;
                                        }
                                    }
                                    if (drop11pVisible == 1 && event.getX(0) - touchOffsetX + 50.0F > drop11pLeft + targetShiftX - asd39 && event.getX(0) - touchOffsetX + 50.0F < drop11pRight + targetShiftX + asd39 && event.getY(0) - touchOffsetY + 50.0F > targetShiftY + drop11pTop - asd40 - gu122 && event.getY(0) - touchOffsetY + 50.0F < targetShiftY + drop11pBottom + asd41 - gu121) {
                                        onTarget = true;
                                        slot14Flag = 1;
                                    } else {
                                        slot14Flag = 0;
                                    }

                                    float[] offsets15 = computeOffsets(drop12pRight, drop12pLeft);
                                    float gu131 = 0f;
                                    float gu132 = 0f;
                                    float asd42 = offsets15[0];
                                    float asd43 = offsets15[1];
                                    float asd44 = offsets15[2];

                                    if (enemyVariant13 == 1 && poseFlag13 == 1) {
                                        if (altPoseFlag13 == 1) {
                                            gu131 = (drop12pBottom - drop12pTop) / 100.0F * 50.0F;
                                            gu132 = (drop12pBottom - drop12pTop) / 100.0F * 5.0F;
                                            asd44 = -((drop12pRight - drop12pLeft) / 100.0F * 20.0F);
                                        } else {
                                            gu131 = drop12pBottom - drop12pTop;
                                            asd43 = -((drop12pRight - drop12pLeft) / 100.0F * 20.0F);
                                            asd44 = asd43;
                                        }
                                    }
                                    if (drop12pVisible == 1 && event.getX(0) - touchOffsetX + 50.0F > drop12pLeft + targetShiftX - asd42 && event.getX(0) - touchOffsetX + 50.0F < drop12pRight + targetShiftX + asd42 && event.getY(0) - touchOffsetY + 50.0F > targetShiftY + drop12pTop - asd43 - gu132 && event.getY(0) - touchOffsetY + 50.0F < targetShiftY + drop12pBottom + asd44 - gu131) {
                                        onTarget = true;
                                        slot15Flag = 1;
                                    } else {
                                        slot15Flag = 0;
                                    }

                                    float[] offsets16 = computeOffsets(drop13pRight, drop13pLeft);
                                    float gu141 = 0f;
                                    float gu142 = 0f;
                                    float asd45 = offsets16[0];
                                    float asd46 = offsets16[1];
                                    float asd47 = offsets16[2];

                                    if (enemyVariant14 == 1 && poseFlag14 == 1) {
                                        if (altPoseFlag14 == 1) {
                                            gu141 = (drop13pBottom - drop13pTop) / 100.0F * 50.0F;
                                            gu142 = (drop13pBottom - drop13pTop) / 100.0F * 5.0F;
                                            asd47 = -((drop13pRight - drop13pLeft) / 100.0F * 20.0F);
                                        } else {
                                            gu141 = drop13pBottom - drop13pTop;
                                            asd46 = -((drop13pRight - drop13pLeft) / 100.0F * 20.0F);
                                            asd47 = asd46;
                                        }
                                    }
                                    if (drop13pVisible == 1 && event.getX(0) - touchOffsetX + 50.0F > drop13pLeft + targetShiftX - asd45 && event.getX(0) - touchOffsetX + 50.0F < drop13pRight + targetShiftX + asd45 && event.getY(0) - touchOffsetY + 50.0F > targetShiftY + drop13pTop - asd46 - gu142 && event.getY(0) - touchOffsetY + 50.0F < targetShiftY + drop13pBottom + asd47 - gu141) {
                                        onTarget = true;
                                        slot16Flag = 1;
                                    } else {
                                        slot16Flag = 0;
                                    }

                                    float[] offsets17 = computeOffsets(drop14pRight, drop14pLeft);
                                    float gu151 = 0f;
                                    float gu152 = 0f;
                                    float asd48 = offsets17[0];
                                    float asd49 = offsets17[1];
                                    float asd50 = offsets17[2];

                                    if (enemyVariant15 == 1 && poseFlag15 == 1) {
                                        if (altPoseFlag15 == 1) {
                                            gu151 = (drop14pBottom - drop14pTop) / 100.0F * 50.0F;
                                            gu152 = (drop14pBottom - drop14pTop) / 100.0F * 5.0F;
                                            asd50 = -((drop14pRight - drop14pLeft) / 100.0F * 20.0F);
                                        } else {
                                            gu151 = drop14pBottom - drop14pTop;
                                            asd49 = -((drop14pRight - drop14pLeft) / 100.0F * 20.0F);
                                            asd50 = asd49;
                                        }
                                    }
                                    if (drop14pVisible == 1 && event.getX(0) - touchOffsetX + 50.0F > drop14pLeft + targetShiftX - asd48 && event.getX(0) - touchOffsetX + 50.0F < drop14pRight + targetShiftX + asd48 && event.getY(0) - touchOffsetY + 50.0F > targetShiftY + drop14pTop - asd49 - gu152 && event.getY(0) - touchOffsetY + 50.0F < targetShiftY + drop14pBottom + asd50 - gu151) {
                                        onTarget = true;
                                        slot17Flag = 1;
                                    } else {
                                        slot17Flag = 0;
                                    }

                                    float[] offsets18 = computeOffsets(drop15pRight, drop15pLeft);
                                    float gu161 = 0f;
                                    float gu162 = 0f;
                                    float asd51 = offsets18[0];
                                    float asd52 = offsets18[1];
                                    float asd53 = offsets18[2];

                                    if (enemyVariant16 == 1 && poseFlag16 == 1) {
                                        if (altPoseFlag16 == 1) {
                                            gu161 = (drop15pBottom - drop15pTop) / 100.0F * 50.0F;
                                            gu162 = (drop15pBottom - drop15pTop) / 100.0F * 5.0F;
                                            asd53 = -((drop15pRight - drop15pLeft) / 100.0F * 20.0F);
                                        } else {
                                            gu161 = drop15pBottom - drop15pTop;
                                            asd52 = -((drop15pRight - drop15pLeft) / 100.0F * 20.0F);
                                            asd53 = asd52;
                                        }
                                    }
                                    if (drop15pVisible == 1 && event.getX(0) - touchOffsetX + 50.0F > drop15pLeft + targetShiftX - asd51 && event.getX(0) - touchOffsetX + 50.0F < drop15pRight + targetShiftX + asd51 && event.getY(0) - touchOffsetY + 50.0F > targetShiftY + drop15pTop - asd52 - gu162 && event.getY(0) - touchOffsetY + 50.0F < targetShiftY + drop15pBottom + asd53 - gu161) {
                                        onTarget = true;
                                        slot18Flag = 1;
                                    } else {
                                        slot18Flag = 0;
                                    }

                                    // One message is shown when any slot is under the sight and
                                    // another when none is. The check uses only this event's
                                    // flags, not earlier hits.
                                    if (slot1Flag == 1 || slot2Flag == 1 || slot3Flag == 1 || slot4Flag == 1 || slot5Flag == 1 || slot6Flag == 1 || slot7Flag == 1 || slot8Flag == 1 || slot9Flag == 1 || slot10Flag == 1 || slot11Flag == 1 || slot12Flag == 1 || slot13Flag == 1 || slot14Flag == 1 || slot15Flag == 1 || slot16Flag == 1 || slot17Flag == 1 || slot18Flag == 1) {
                                        hitText.setText(getResources().getString(R.string.xor_pric));
                                    } else {
                                        hitText.setText(getResources().getString(R.string.cel_vne));
                                    }
                                    statusMessage = "Move: " + lastTouchX + "," + lastTouchY;

                                    // During a drag with a second finger held down, this only
                                    // marks slots as hit and updates the hit text. It does not
                                    // spend rounds or add to hits; only ACTION_POINTER_DOWN does
                                    // that.
                                    if (count == 2 && ammo > 0 && patronCount > 0 && hideInfo == 0) {
                                        if (shotDistance <= range) {
                                            if (slot1Flag == 1) {
                                                slot1Hit = 1;
                                            }

                                            if (slot2Flag == 1) {
                                                slot2Hit = 1;
                                            }

                                            if (slot3Flag == 1) {
                                                slot3Hit = 1;
                                            }

                                            if (slot4Flag == 1) {
                                                slot4Hit = 1;
                                            }

                                            if (slot5Flag == 1) {
                                                slot5Hit = 1;
                                            }

                                            if (slot6Flag == 1) {
                                                slot6Hit = 1;
                                            }

                                            if (slot7Flag == 1) {
                                                slot7Hit = 1;
                                            }

                                            if (slot8Flag == 1) {
                                                slot8Hit = 1;
                                            }

                                            if (slot9Flag == 1) {
                                                slot9Hit = 1;
                                            }

                                            if (slot10Flag == 1) {
                                                slot10Hit = 1;
                                            }

                                            if (slot11Flag == 1) {
                                                slot11Hit = 1;
                                            }

                                            if (slot12Flag == 1) {
                                                slot12Hit = 1;
                                            }

                                            if (slot13Flag == 1) {
                                                slot13Hit = 1;
                                            }

                                            if (slot14Flag == 1) {
                                                slot14Hit = 1;
                                            }

                                            if (slot15Flag == 1) {
                                                slot15Hit = 1;
                                            }

                                            if (slot16Flag == 1) {
                                                slot16Hit = 1;
                                            }

                                            if (slot17Flag == 1) {
                                                slot17Hit = 1;
                                            }

                                            if (slot18Flag == 1) {
                                                slot18Hit = 1;
                                            }
                                        }
                                        if (slot1Hit == 1 || slot2Hit == 1 || slot3Hit == 1 || slot4Hit == 1 || slot5Hit == 1 || slot6Hit == 1 || slot7Hit == 1 || slot8Hit == 1 || slot9Hit == 1 || slot10Hit == 1 || slot11Hit == 1 || slot12Hit == 1 || slot13Hit == 1 || slot14Hit == 1 || slot15Hit == 1 || slot16Hit == 1 || slot17Hit == 1 || slot18Hit == 1) {
                                            hitText.setText(getResources().getString(R.string.vii_popali_v));
                                        } else {
                                            hitText.setText(getResources().getString(R.string.vii_promaz));
                                        }
                                    }
                                    break;

                                // A second finger landing while the first is down is a shot. It
                                // takes one round from the magazine (ammo) and one from the
                                // weapon's stock (patronCount). It writes the new stock to
                                // ORUGIE_IGROKA at once, so rounds spent are saved even if the
                                // mission is left early. Hit testing uses the slot flags from the
                                // last ACTION_MOVE. Every slot under the sight counts, so one shot
                                // over two overlapping targets adds 2 to hits and calls saveHits
                                // twice.
                                case MotionEvent.ACTION_POINTER_DOWN:
                                    // A second finger fires a shot
                                    if (count == 2 && ammo > 0 && patronCount > 0 && hideInfo == 0) {
                                        ammo--;
                                        ammoText.setText("" + ammo);
                                        shotFlag = 1;
                                        fireBullet();
                                        // The magazine and the stock fall together. For example, a
                                        // magazine of 7 and a stock of 30 become 6 and 29, and
                                        // KOL_PATR is stored as 29.
                                        patronCount = patronCount - 1;
                                        ammoText2.setText("" + patronCount);
                                        ContentValues values = new ContentValues();
                                        values.put("KOL_PATR", patronCount);
                                        db.update("ORUGIE_IGROKA", values, "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{playerName, orugName});
                                        // Hits only count when shotDistance is within the weapon's
                                        // range, taken from the DALNOSTI column. Beyond range the
                                        // round is still spent and the miss text is shown, unless
                                        // an earlier hit flag is still set.
                                        if (shotDistance <= range) {
                                            if (slot1Flag == 1) {
                                                slot1Hit = 1;
                                                hits++;
                                                saveHits();
                                            }

                                            if (slot2Flag == 1) {
                                                slot2Hit = 1;
                                                hits++;
                                                saveHits();
                                            }

                                            if (slot3Flag == 1) {
                                                slot3Hit = 1;
                                                hits++;
                                                saveHits();
                                            }

                                            if (slot4Flag == 1) {
                                                slot4Hit = 1;
                                                hits++;
                                                saveHits();
                                            }

                                            if (slot5Flag == 1) {
                                                slot5Hit = 1;
                                                hits++;
                                                saveHits();
                                            }

                                            if (slot6Flag == 1) {
                                                slot6Hit = 1;
                                                hits++;
                                                saveHits();
                                            }

                                            if (slot7Flag == 1) {
                                                slot7Hit = 1;
                                                hits++;
                                                saveHits();
                                            }

                                            if (slot8Flag == 1) {
                                                slot8Hit = 1;
                                                hits++;
                                                saveHits();
                                            }

                                            if (slot9Flag == 1) {
                                                slot9Hit = 1;
                                                hits++;
                                                saveHits();
                                            }

                                            if (slot10Flag == 1) {
                                                slot10Hit = 1;
                                                hits++;
                                                saveHits();
                                            }

                                            if (slot11Flag == 1) {
                                                slot11Hit = 1;
                                                hits++;
                                                saveHits();
                                            }

                                            if (slot12Flag == 1) {
                                                slot12Hit = 1;
                                                hits++;
                                                saveHits();
                                            }

                                            if (slot13Flag == 1) {
                                                slot13Hit = 1;
                                                hits++;
                                                saveHits();
                                            }

                                            if (slot14Flag == 1) {
                                                slot14Hit = 1;
                                                hits++;
                                                saveHits();
                                            }

                                            if (slot15Flag == 1) {
                                                slot15Hit = 1;
                                                hits++;
                                                saveHits();
                                            }

                                            if (slot16Flag == 1) {
                                                slot16Hit = 1;
                                                hits++;
                                                saveHits();
                                            }

                                            if (slot17Flag == 1) {
                                                slot17Hit = 1;
                                                hits++;
                                                saveHits();
                                            }

                                            if (slot18Flag == 1) {
                                                slot18Hit = 1;
                                                hits++;
                                                saveHits();
                                            }
                                        }
                                        // The slotNHit flags are only ever set to 1 in this
                                        // listener and never cleared here. Once any slot has been
                                        // hit, this check reports a hit on later shots too.
                                        if (slot1Hit == 1 || slot2Hit == 1 || slot3Hit == 1 || slot4Hit == 1 || slot5Hit == 1 || slot6Hit == 1 || slot7Hit == 1 || slot8Hit == 1 || slot9Hit == 1 || slot10Hit == 1 || slot11Hit == 1 || slot12Hit == 1 || slot13Hit == 1 || slot14Hit == 1 || slot15Hit == 1 || slot16Hit == 1 || slot17Hit == 1 || slot18Hit == 1) {
                                            hitText.setText(getResources().getString(R.string.vii_popali_v));
                                        } else {
                                            hitText.setText(getResources().getString(R.string.vii_promaz));
                                        }
                                    }
                                    // With three pointers a round is spent and saved the same way,
                                    // but no hit test runs and hitText is not changed.
                                    if (count == 3 && ammo > 0 && patronCount > 0 && hideInfo == 0) {
                                        ammo--;
                                        ammoText.setText("" + ammo);
                                        shotFlag = 1;
                                        fireBullet();
                                        patronCount = patronCount - 1;
                                        ammoText2.setText("" + patronCount);
                                        ContentValues values = new ContentValues();
                                        values.put("KOL_PATR", patronCount);
                                        db.update("ORUGIE_IGROKA", values, "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{playerName, orugName});
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Returning true keeps the layout receiving MOVE, POINTER_DOWN and UP
                        // events after ACTION_DOWN. If false were returned on ACTION_DOWN, no
                        // later events of the gesture would be delivered here.
                        return true;

                    }
                }
        );

    }

}
