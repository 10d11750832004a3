/*
 * Plays one timed mission on a single screen. onCreate reads preferences and several SQLite tables
 * into fields, fills both spinners and the drawable-id arrays, and installs the field's touch
 * listener. updateRunnable then runs every 100 ms between onResume and onPause: it moves up to
 * eighteen figures, lets them fire back, re-tests the sight and decides how the mission ends.
 * testSight keeps one slotNFlag per figure current, and both fire paths turn set flags into hits.
 * Counters are written through db, which stays open until onDestroy. The scope view is a small
 * state machine over layoutMode, layoutReady and zoomStage, with targetShiftX and targetShiftY
 * recording the scroll.
 */
package com.sellatia.yourtarget;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.os.Handler;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.Toast;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.app.Activity;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * This screen is a shooting location. One finger drags a sight over up to eighteen target images,
 * and a second finger fires. It loads the player, the armor, the weapons and the records from
 * SQLite and from the "jetting" preferences, and it writes spent rounds, hits and mission counts
 * back as they happen.
 *
 * An Activity's fields are rebuilt from these initializers whenever the system recreates it, for
 * example on rotation. A value survives that only if it is written to saved instance state, to
 * prefs or to the database. AppCompatActivity also needs an AppCompat theme; setContentView throws
 * IllegalStateException under any other theme.
 */
public class Locacia_22 extends AppCompatActivity {
    TextView tvMain;
    TextView tvRight;
    TextView tvTop;
    TextView distanceText;
    TextView shotText;
    TextView testText;
    String levelName;
    TextView ammoText;
    String selectedOrugName;
    /**
     * orugIndex is the gun spinner position. It is restored from the "leson" preference minus 1,
     * so a stored 3 selects position 2, and the gun listener writes position + 1 back. With no
     * stored value it is 0, the first weapon row.
     */
    int orugIndex;
    String selectedBroniaName;
    /**
     * broniaIndex is the armor spinner position, kept in the "bronia_1" preference the same way:
     * the stored value is position + 1 and is read back minus 1.
     */
    int broniaIndex;
    /**
     * orugNames holds the NAZV_ORUG value of each of the player's weapon rows, in query order. It
     * runs parallel to the names the gun spinner shows, so a spinner position picks the key used
     * in weapon queries and KOL_PATR updates.
     */
    String[] orugNames;
    /**
     * broniaNames always has four entries, filled from string resources only when the player row
     * is found. Positions 0 to 3 map to shieldLevel 1, 2, 3 and 10 in the armor listener.
     */
    String[] broniaNames;
    /**
     * For armor k (0 to 3, the last being BRONIA_ARM), broniaCounts[k] holds the BRONIA_* count
     * and broniaCharges[k] the matching *_OST column. The end-of-mission paths take one charge. At
     * 0 charges they take one armor instead and set the charges to 5.
     */
    int[] broniaCounts;
    int[] broniaCharges;
    /**
     * ammoText2 shows patronCount, the weapon's whole stock. ammoText shows ammo, the rounds left
     * in the loaded magazine.
     */
    TextView ammoText2;
    /**
     * hitText shows whether the sight is on a target, and after a shot whether it hit or missed.
     */
    TextView hitText;
    /**
     * timeText shows the remaining mission time as mm:ss; the loop rewrites it on every running
     * pass.
     */
    TextView timeText;
    RelativeLayout gridLayout1;
    LinearLayout firstPanel;
    LinearLayout panelBottom;
    LinearLayout linearLayout_1;
    ProgressTask progressTask;
    private int gridMaxA;
    private int gridMaxB;
    private int gridMaxC;
    private int gridMaxD;
    private int gridMaxE;
    private int gridMaxF;
    private int gridMaxG;
    private int gridMaxH;
    private int gridMaxI;
    private int gridMaxJ;
    RelativeLayout.LayoutParams firstLayoutParams;
    CoordinatorLayout.LayoutParams firstCoordinatorParams;
    LinearLayout.LayoutParams firstLinearParams;
    LinearLayout.LayoutParams firstLinearParams2;
    RelativeLayout.LayoutParams secondLayoutParams;
    CoordinatorLayout.LayoutParams secondCoordinatorParams;
    LinearLayout.LayoutParams secondLinearParams;
    LinearLayout.LayoutParams secondLinearParams2;
    /**
     * All preferences of this screen live in the private "jetting" file. prefsEditor, below,
     * writes the spinner choices back to it.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * ammo is the magazine count. A shot takes one round, and a weapon change or the end of a
     * reload refills it to nach_patr.
     */
    private int ammo;
    private int ammo_trol0;
    private float ammoFraction;
    private int trol0;
    private int trol1;
    private int trol2;
    private int ammoCoord11;
    private float coordX;
    private float coordY;
    private int stepCount;

    // ── Прогресс-бары ─────────────────────────────────────────────────────────
    private ProgressBar allProgressBar;
    private ProgressBar healthProgressBar;

    private int imageRes1;
    private int imageRes2;
    private int imageRes3;
    private int imageRes4;
    private int imageRes5;
    private int imageRes6;
    private int imageRes7;
    private int imageRes8;
    private int imageRes9;
    private int imageRes10;
    private int imageRes11;
    private int imageRes12;
    private int imageRes13;
    private int imageRes14;
    private ImageView imgDrop1;
    private ImageView imgDrop2;
    private ImageView imgDrop3;
    private ImageView imgDrop4;
    private ImageView imgDrop5;
    private ImageView imgDrop6;
    private ImageView imgDrop7;
    private ImageView imgDrop8;
    private ImageView imgDrop9;
    private ImageView imgDrop10;
    private int imageRes15;
    private int imageRes16;
    private int imageRes17;
    private int imageRes18;
    private int imageRes19;
    private int imageRes20;
    private int imageRes21;
    private int imageRes22;
    private int imageRes23;
    private int imageRes24;
    private int imageRes25;
    private int imageRes26;
    private int imageRes27;
    private int imageRes28;
    private int imageRes29;
    private int imageRes30;
    private int imageRes31;
    private int imageRes32;
    private int imageRes33;
    private int imageRes34;
    private int imageRes35;
    private int imageRes36;
    private int imageRes37;
    private int imageRes38;
    private int imageRes39;
    private int imageRes40;
    private float sizeRatio1;
    private float sizeRatio2;
    private float sizeRatio3;
    private float sizeRatio4;
    private float sizeRatio5;
    private float sizeRatio6;
    private float sizeRatio7;
    private float sizeRatio8;
    private float sizeRatio9;
    private float sizeRatio10;
    private float sizeRatio11;
    private float sizeRatio12;
    private float sizeRatio13;
    private ImageView imgDrop11;
    private ImageView imgDrop12;
    private ImageView imgDrop13;
    private ImageView imgDrop14;
    private ImageView imgDrop15;
    private ImageView imgDrop16;
    private ImageView imgDrop17;
    private ImageView imgDrop18;
    private ImageView imgDrop19;
    private float posY1;
    private float posY2;
    private float posY3;
    private float posY4;
    private float posY5;
    private float posY6;
    private float posY7;
    private float posY8;
    private float posY9;
    private float posY10;
    private float posY11;
    private float posY12;
    private float posY13;
    private float posY14;
    private float posY15;
    private float posY16;
    private float posY17;
    private float posY18;
    private float posY19;
    private float posY20;
    private float posY21;
    private float posY22;
    private float posY23;
    private float posY24;
    private float posY25;
    private float posY26;
    private float posX1;
    private float posX2;
    private float posX3;
    private float posX4;
    private float posX5;
    private float posX6;
    private float posX7;
    private float posX8;
    private float posX9;
    private float posX10;
    private float posX11;
    private float posX12;
    private float posX13;
    private float posX14;
    private float posX15;
    private float posX16;
    private float posX17;
    private float posX18;
    private float posX19;
    private float posX20;
    private float posX21;
    private float posX22;
    private float posX23;
    private float posX24;
    private float posX25;
    private float posX26;
    RelativeLayout.LayoutParams gridParams;
    private float scale1;
    private float scale2;
    private float scale3;
    private float scale4;
    private float scale5;
    private float scale6;
    private float scale7;
    private int mapLength;
    private int mapWidth;
    private int mapCols;
    private int mapRows;
    private double scaleRatio1;
    private double scaleRatio2;
    private double scaleRatio3;
    private double scaleRatio4;
    RelativeLayout gridLayout;
    GridLayout tableGrid;
    SeekBar volumeSeekBar;
    private float moveX1;
    private float moveX2;
    private float moveX3;
    private float moveX4;
    private float moveX5;
    private float moveX6;
    private float moveX7;
    private float moveX8;
    private float moveX9;
    private float moveX10;
    private float moveX11;
    private float moveX12;
    private float moveX13;
    private float moveX14;
    private float moveX15;
    private float moveX16;
    private float moveX17;
    private float moveX18;
    private float moveX19;
    private float moveX20;
    private float moveX21;
    private float moveX22;
    private float moveX23;
    private float moveX24;
    AudioManager audioManager;
    private float moveY1;
    private float moveY2;
    private float moveY3;
    private float moveY4;
    private float moveY5;
    private float moveY6;
    private float moveY7;
    private float moveY8;
    private float moveY9;
    private float moveY10;
    private float moveY11;
    private float moveY12;
    /**
     * The four scroll buttons (down, up, left and right) set their move flag on press through
     * setMoveListeners, and the loop acts on it.
     */
    Button downButton;
    Button actionButton2;
    private int slot1;
    private int slot2;
    private int slot3;
    private int slot4;
    private int slot5;
    private int slot6;
    private int slot7;
    private int slot8;
    private int slot9;
    private int slot10;
    private int slot11;
    private int slot12;
    private int slot13;
    private int slot14;
    private int slot15;
    private int slot16;
    private int slot17;
    private int slot18;
    private int slot19;
    private int slot20;
    private int slot21;
    private int slot22;
    private int slot23;
    private int slot24;
    private int slot25;
    private int slot26;
    private float touchX;
    private float touchY;
    private float deltaX;
    private float deltaY;
    private int slot27;
    private int slot28;
    private int slot29;
    private int slot30;
    private int slot31;
    private int slot32;
    private int slot33;
    private int slot34;
    private int slot35;
    private int slot36;
    private int slot37;
    private int slot38;
    private int slot39;
    private int slot40;
    private int slot41;
    Button actionButton3;
    private int statValue1;
    private int statValue2;
    private String statText1;
    private int statValue3;
    private int statValue4;
    private int statValue5;
    private int statValue6;
    private int statValue7;
    private String statText2;
    private String statText3;
    private String statText4;
    private int statValue8;
    private int statValue9;
    private String statText5;
    private int statValue10;
    private String statText6;
    private int statValue11;
    private String statText7;
    private int statValue12;
    private String statText8;
    private int statValue13;
    private String statText9;
    private int statValue14;
    private String statText10;
    private int statValue15;
    private String statText11;
    private int statValue16;
    private int statValue17;
    /**
     * onCreate opens db three times. The first two sessions are closed at once; the third stays
     * open for the listeners and save methods, and onDestroy closes it.
     */
    private SQLiteDatabase db;
    private Cursor cursorPlayerStats;
    private Cursor cursorItems;
    private Cursor cursor;
    private Cursor cursorStages;
    private Cursor cursorExtra;
    private int recordValue1;
    private int recordValue2;
    private int recordValue3;
    private int recordValue4;
    private int recordValue5;
    private int recordValue6;
    private int recordValue7;
    private int recordValue8;
    private int recordValue9;
    private int recordValue10;
    private int recordValue11;
    private int recordValue12;
    private int recordValue13;
    private int recordValue14;
    private int recordValue15;
    private int recordValue16;
    private int recordValue17;
    Button optionButton;
    private int statValue18;
    private String statText12;
    private int statValue19;
    private String statText13;
    private int statValue20;
    private String statText14;
    Button upButton;
    Button leftButton;
    Spinner orugSpinner;
    Spinner bronia_spinner;
    /**
     * healText shows medkitCount.
     */
    TextView healText;
    int selection;
    /**
     * orugName and broniaName are set from preferences in onCreate, or from a fixed default weapon
     * name and the first armor string when nothing was saved.
     */
    private String orugName = "";
    private String broniaName = "";
    /**
     * Every IGROK_Y, SETTINGS_IGROKA and weapon-table query or update is filtered by this name, so
     * an update changes only rows whose NAME_YR equals it.
     */
    private String playerName = "";
    private int setting1 = 1;
    private int setting2 = 0;
    private int setting3 = 14;
    private int setting4 = 500;
    private int setting5 = 0;
    private int setting6 = 1;
    private int setting7 = 1;
    private int setting8 = 0;
    private int setting9 = 0;
    private int setting10 = 1;
    private int setting11 = 2;
    private int setting12 = 3;
    private int setting13 = 1;
    private int setting14 = 1;
    private int setting15 = 2;
    private int counter1 = 0;
    private int counter2 = 0;
    private int counter3 = 0;
    private int counter4 = 0;
    private int counter5 = 0;
    private int counter6 = 0;
    private int counter7 = 0;
    private int counter8 = 0;
    private int counter9 = 0;
    private int counter10 = 0;
    private int counter11 = 0;
    private int counter12 = 0;
    private int counter13 = 0;
    private int counter14 = 0;
    private int counter15 = 0;
    private int counter16 = 0;
    private float offset1 = 0.0F;
    private float offset2 = 0.0F;
    private float offset3 = 0.0F;
    private float offset4 = 0.0F;
    private float offset5 = 0.0F;
    private float offset6 = 0.0F;
    private int flag1 = 0;
    private int flag2 = 0;
    private float lowLimit1 = 20.0F;
    private float highLimit1 = 80.0F;
    private float lowLimit2 = 20.0F;
    private float highLimit2 = 80.0F;
    private float lowLimit3 = 20.0F;
    private float highLimit3 = 80.0F;
    private float lowLimit4 = 20.0F;
    private float highLimit4 = 80.0F;
    private float maxBound = 80.0F;
    private float minBound1 = 20.0F;
    private float minBound2 = 20.0F;
    private float minBound3 = 20.0F;
    private float minBound4 = 20.0F;
    private float minBound5 = 20.0F;
    private float minBound6 = 20.0F;
    private float angleMin1 = 45.0F;
    private float angleMin2 = 45.0F;
    private float angleMin3 = 45.0F;
    private float angleMin4 = 45.0F;
    private float angleMin5 = 45.0F;
    private float angleMin6 = 45.0F;
    private float angleMax1 = 55.0F;
    private float angleMax2 = 55.0F;
    private float angleMax3 = 55.0F;
    private float angleMax4 = 55.0F;
    private float angleMax5 = 55.0F;
    private float angleMax6 = 55.0F;
    private float shift1 = 0.0F;
    private float shift2 = 0.0F;
    private float shift3 = 0.0F;
    private float shift4 = 0.0F;
    private float shift5 = 0.0F;
    private float shift6 = 0.0F;
    private int mark1 = 0;
    private int mark2 = 0;
    private int mark3 = 0;
    private int mark4 = 0;
    private float progressValue = 0.0F;
    private int state1 = 0;
    private int state2 = 0;
    private int state3 = 0;
    private int state4 = 0;
    private int state5 = 0;
    private int state6 = 0;
    private int state7 = 0;
    private int state8 = 0;
    private int state9 = 0;
    private int state10 = 0;
    private int state11 = 0;
    private int state12 = 0;
    private int state13 = 0;
    private int state14 = 0;
    private int state15 = 0;
    private int state16 = 0;
    private int state17 = 0;
    private int state18 = 0;
    private int state19 = 0;
    private int state20 = 0;
    private int state21 = 0;
    private int state22 = 0;
    private int state23 = 0;
    private int state24 = 0;
    private int state25 = 0;
    private int state26 = 0;
    private int state27 = 0;
    private int state28 = 0;
    private int state29 = 0;
    private int state30 = 0;
    private int state31 = 0;
    private int state32 = 0;
    private float speed1 = 8.0F;
    private float speed2 = 8.0F;
    private float speed3 = 8.0F;
    private float speed4 = 8.0F;
    private float speed5 = 8.0F;
    private float speed6 = 8.0F;
    private float speed7 = 8.0F;
    private float speed8 = 8.0F;
    private float speed9 = 8.0F;
    private float speed10 = 8.0F;
    private float speed11 = 8.0F;
    private float speed12 = 8.0F;
    private float speed13 = 8.0F;
    private float speed14 = 8.0F;
    private float speed15 = 8.0F;
    private float speed16 = 8.0F;
    private float speed17 = 8.0F;
    private float speed18 = 8.0F;
    private int delayCounter = 0;
    private int delayLimit = 150;
    private int tick1 = 0;
    private int tick2 = 0;
    private int tick3 = 0;
    private int tick4 = 0;
    private int tick5 = 0;
    private int tick6 = 0;
    private int tick7 = 0;
    private int tick8 = 0;
    private int tick9 = 0;
    private int tick10 = 0;
    private int mode = 2;
    private int level1 = 1;
    private int level2 = 1;
    private int level3 = 1;
    private int level4 = 1;
    private int level5 = 1;
    private int level6 = 1;
    private int level7 = 1;
    private int level8 = 1;
    private int level9 = 1;
    private int level10 = 1;
    private int level11 = 1;
    private int level12 = 1;
    private int level13 = 1;
    private int level14 = 1;
    private int level15 = 1;
    private int level16 = 1;
    private int level17 = 1;
    private int level18 = 1;
    private int level19 = 1;
    private int level20 = 1;
    private int multiplier1 = 2;
    private int multiplier2 = 2;
    private int multiplier3 = 2;
    private int bonus1 = 0;
    private int bonus2 = 0;
    private int bonus3 = 0;
    private int bonus4 = 0;
    private int bonus5 = 0;
    private int bonus6 = 0;
    private int threshold1 = 5;
    private int threshold2 = 5;
    private int threshold3 = 8;
    private int threshold4 = 10;
    private int threshold5 = 15;
    private int threshold6 = 20;
    private int active1 = 1;
    private int active2 = 1;
    private int active3 = 1;
    private int active4 = 1;
    private int active5 = 1;
    private int active6 = 1;
    private int active7 = 1;
    private int active8 = 1;
    private int active9 = 1;
    private int active10 = 1;
    private int active11 = 1;
    private int active12 = 1;
    private int active13 = 1;
    private int active14 = 1;
    private int active15 = 1;
    private int active16 = 1;
    private int active17 = 1;
    private int used1 = 0;
    private int used2 = 0;
    private int used3 = 0;
    private int used4 = 0;
    private int used5 = 0;
    private int used6 = 0;
    private int used7 = 0;
    private int used8 = 0;
    private int used9 = 0;
    private int used10 = 0;
    private int used11 = 0;
    private int used12 = 0;
    private int used13 = 0;
    private int used14 = 0;
    private int used15 = 0;
    private int used16 = 0;
    private int used17 = 0;
    private int used18 = 0;
    private int used19 = 0;
    private int selectedIndex = 0;
    int cellIndex1 = 0;
    int cellIndex2 = 0;
    int cellIndex3 = 0;
    int cellIndex4 = 0;
    private int cellCount1 = 0;
    private int cellCount2 = 0;
    private int cellCount3 = 0;
    private int cellCount4 = 0;
    private float startX = 0.0F;
    private float startY = 0.0F;
    private int lives = 3;
    private float rotation = 0.0F;
    private View touchTarget = null;
    private float touchStartX = 0.0F;
    private float touchStartY = 0.0F;
    /**
     * touchActive is set to true on every touch event before it is tested, and ACTION_UP sets it
     * back to false.
     */
    Boolean touchActive = false;
    /**
     * testSight sets onTarget to true whenever any slot is under the sight, but never back to
     * false; only ACTION_UP clears it.
     */
    boolean onTarget = false;
    /**
     * onCreate multiplies each strength by zdorovPers when a settings row exists. With 3,
     * strength3 goes from 50 to 150 and the others from 100 to 300.
     */
    private int strength1 = 100;
    private int strength2 = 100;
    private int strength3 = 50;
    private int strength4 = 100;
    private int strength5 = 100;
    private int strength6 = 100;
    private int strength7 = 100;
    private int strength8 = 100;
    private int strength9 = 100;
    private int strength10 = 100;
    private int strength11 = 100;
    private int strength12 = 100;
    private int strength13 = 100;
    private int strength14 = 100;
    private int strength15 = 100;
    private int strength16 = 100;
    private int strength17 = 100;
    private int strength18 = 100;
    /**
     * playerHealth is multiplied once in onCreate and then only changes from return fire and
     * medkits. A value below 0 ends the mission.
     */
    private float playerHealth = 1000.0F;
    /**
     * weaponDamage is loaded from the weapon's URON column whenever its stats are read.
     */
    private int weaponDamage = 0;
    /**
     * healthCoefficient takes KOEF_ZDOROV_IGR from the settings row. Without that row it stays 1.
     * It sits in the health bar's divisor and in the starting-health multiplier.
     */
    private int healthCoefficient = 1;
    private int armorLevel = 1;
    private int weaponLevel = 1;
    /**
     * shieldLevel is 0 when the selected armor is not owned, and 1, 2, 3 or 10 for the four
     * armors. It sets the share of each incoming shot the armor absorbs.
     */
    private int shieldLevel = 0;
    private int bonusLevel = 0;
    private int reloadTime = 10;
    private int reloadCounter = 0;
    private int shotCounter = 0;
    private int areaWidth = 300;
    private int areaHeight = 300;
    int scoreA = 0;
    int scoreB = 0;
    private int timerA = 8;
    private int timerB = 8;
    private int timerC = 8;
    private int timerD = 8;
    private int timerE = 8;
    private int timerF = 8;
    private int timerG = 8;
    private int timerH = 8;
    private int timerI = 8;
    private int timerJ = 8;
    private int timerK = 8;
    private int timerL = 8;
    private int timerM = 8;
    private int timerN = 8;
    private int timerO = 8;
    private int timerP = 8;
    private int timerQ = 8;
    private int stepA = 1;
    private int stepB = 1;
    private int stepC = 1;
    private int stepD = 1;
    private int stepE = 1;
    private int stepF = 1;
    private int stepG = 1;
    private int stepH = 1;
    private int stepI = 1;
    private int stepJ = 1;
    private int stepK = 1;
    private int stepL = 1;
    private int stepM = 1;
    private int stepN = 1;
    private int stepO = 1;
    private int stepP = 1;
    private int timerDefault = 8;
    private int hitCount1 = 0;
    private int hitCount2 = 0;
    private int hitCount3 = 0;
    private int hitCount4 = 0;
    private int hitCount5 = 0;
    private int hitCount6 = 0;
    private int hitCount7 = 0;
    private int hitCount8 = 0;
    private int hitCount9 = 0;
    private int hitCount10 = 0;
    private int hitCount11 = 0;
    private int hitCount12 = 0;
    private int hitCount13 = 0;
    private int hitCount14 = 0;
    private int hitCount15 = 0;
    private int hitCount16 = 0;
    private int hitCount17 = 0;
    private int hitCount18 = 0;
    private int hitCount19 = 0;
    private int hitCount20 = 0;
    private int hitCount21 = 0;
    private int hitCount22 = 0;
    private int hitCount23 = 0;
    private int hitCount24 = 0;
    private int hitCount25 = 0;
    private int hitCount26 = 0;
    private int hitCount27 = 0;
    private int hitCount28 = 0;
    private int hitCount29 = 0;
    private int hitCount30 = 0;
    private int hitCount31 = 0;
    private int hitCount32 = 0;
    private int hitCount33 = 0;
    private int hitCount34 = 0;
    private int hitCount35 = 0;
    private int hitCount36 = 0;
    private float lowerPercent1 = 40.0F;
    private float upperPercent1 = 60.0F;
    private float lowerPercent2 = 40.0F;
    private float upperPercent2 = 60.0F;
    private float lowerPercent3 = 40.0F;
    private float upperPercent3 = 60.0F;
    private float lowerPercent4 = 40.0F;
    private float upperPercent4 = 60.0F;
    private int markCount1 = 0;
    private int markCount2 = 0;
    private int markCount3 = 0;
    private int markCount4 = 0;
    private int markCount5 = 0;
    private int markCount6 = 0;
    private int markCount7 = 0;
    private int markCount8 = 0;
    private int markCount9 = 0;
    private int markCount10 = 0;
    private int markCount11 = 0;
    private int markCount12 = 0;
    private int markCount13 = 0;
    private int markCount14 = 0;
    private int markCount15 = 0;
    private int markCount16 = 0;
    private int markCount17 = 0;
    private int markCount18 = 0;
    private int markCount19 = 0;
    private int markCount20 = 0;
    private int markCount21 = 0;
    private int markCount22 = 0;
    private int markCount23 = 0;
    private int markCount24 = 0;
    private int markCount25 = 0;
    private int markCount26 = 0;
    private int markCount27 = 0;
    private int markCount28 = 0;
    private int markCount29 = 0;
    private int markCount30 = 0;
    private int markCount31 = 0;
    private int markCount32 = 0;
    private int markCount33 = 0;
    private int markCount34 = 0;
    private int markCount35 = 0;
    private int markCount36 = 0;
    private int markCount37 = 0;
    private int markCount38 = 0;
    private boolean firstRun = true;
    private int roundIndex = 0;
    private int roundNumber = 1;
    int index3 = 3;
    int index5 = 5;
    int index7 = 7;
    int index9 = 9;
    int index11 = 11;
    int index13 = 13;
    int index15 = 15;
    int index17 = 17;
    int index19 = 19;
    int index21 = 21;
    private int index23 = 23;
    int index25 = 25;
    int index27 = 27;
    int index29 = 29;
    int index31 = 31;
    private int factor1 = 1;
    private int factor2 = 1;
    private int factor3 = 1;
    private int factor4 = 1;
    private int factor5 = 1;
    private int factor6 = 1;
    private int factor7 = 1;
    private int factor8 = 1;
    private int factor9 = 1;
    private int factor10 = 1;
    private int factor11 = 1;
    private int factor12 = 1;
    private int factor13 = 1;
    private int factor14 = 1;
    private int orderA1 = 5;
    private int orderA2 = 3;
    private int orderA3 = 6;
    private int orderA4 = 4;
    private int orderA5 = 2;
    private int orderA6 = 3;
    private int orderA7 = 1;
    private int orderB1 = 5;
    private int orderB2 = 3;
    private int orderB3 = 6;
    private int orderB4 = 4;
    private int orderB5 = 2;
    private int orderB6 = 3;
    private int orderB7 = 1;
    private int orderLimit = 6;
    int page = 1;
    int pageShift = 0;
    private int effect1 = 0;
    private int effect2 = 0;
    private int effect3 = 0;
    private int effect4 = 0;
    private int effect5 = 0;
    private int effect6 = 0;
    private int effect7 = 0;
    private int effect8 = 0;
    private int effect9 = 0;
    private int effect10 = 0;
    private int effect11 = 0;
    private int effect12 = 0;
    private int effect13 = 0;
    private int effect14 = 0;
    private int effect15 = 0;
    private int effect16 = 0;
    private int effect17 = 0;
    private int effect18 = 0;
    private int effect19 = 0;
    private int effect20 = 0;
    private int event1 = 0;
    private int event2 = 0;
    private int event3 = 0;
    private int event4 = 0;
    private int event5 = 0;
    private int event6 = 0;
    private int event7 = 0;
    private int event8 = 0;
    private int event9 = 0;
    private int event10 = 0;
    private int event11 = 0;
    private int event12 = 0;
    private int event13 = 0;
    private int event14 = 0;
    private int event15 = 0;
    private int event16 = 0;
    private int event17 = 0;
    private int event18 = 0;
    private int event19 = 0;
    private int event20 = 0;
    private int event21 = 0;
    private int event22 = 0;
    private int event23 = 0;
    private int event24 = 0;
    private int event25 = 0;
    private int event26 = 0;
    private int event27 = 0;
    private int event28 = 0;
    private int event29 = 0;
    private int event30 = 0;
    private int event31 = 0;
    private int event32 = 0;
    private int event33 = 0;
    private int event34 = 0;
    private int event35 = 0;
    private int event36 = 0;
    private int event37 = 0;
    private int event38 = 0;
    private int result1 = 0;
    private int result2 = 0;
    private int result3 = 0;
    private int result4 = 0;
    private int result5 = 0;
    private int result6 = 0;
    private int result7 = 0;
    private int result8 = 0;
    private int result9 = 0;
    private int result10 = 0;
    private int result11 = 0;
    private int result12 = 0;
    private int result13 = 0;
    private int result14 = 0;
    private int result15 = 0;
    private int result16 = 0;
    private int result17 = 0;
    private int result18 = 0;
    private int result19 = 0;
    private int result20 = 0;
    private int result21 = 0;
    private int result22 = 0;
    private int result23 = 0;
    private int result24 = 0;
    private int result25 = 0;
    private int result26 = 0;
    private int result27 = 0;
    private int result28 = 0;
    private int result29 = 0;
    private int result30 = 0;
    private int result31 = 0;
    private int result32 = 0;
    private int result33 = 0;
    private int result34 = 0;
    private int result35 = 0;
    private int result36 = 0;

    /**
     * The scope button works only while scopeLocked is 0.
     */
    private int scopeLocked = 0;
    private int bottomPanelParams = 0;
    private int levelOne = 1;
    private int levelTwo = 2;
    private int levelThree = 3;
    private int modeA = 1;
    private int modeB = 1;
    private float offsetX = 0;
    private float offsetY = 0;
    private float targetShiftY = 0;
    private float progressFraction = 0;
    private float ratioA = 0;
    private int pendingCount = 0;
    private int resultFlag = 0;
    private float paddingTop = 8;
    private float paddingEnd = 8;
    private float paddingStart = 8;
    private float paddingBottom = 8;
    private float padding5 = 8;
    private float marginA = 8;
    private float cellSizeA = 8;
    private float cellSizeB = 8;
    private float cellSizeC = 8;
    private float cellSizeD = 8;
    private float cellSizeE = 8;
    private float cellSizeF = 8;
    private float cellSizeG = 8;
    private float cellSizeH = 8;
    private float cellSizeGap = 8;
    private float cellSizeI = 8;
    private float marginB = 8;
    private float marginC = 8;
    private int pickedA = 0;
    private int pickedB = 0;
    private int roundPoints = 0;
    private int roundBonus = 0;
    private int roundLimit = 0;
    private int roundTimer = 0;
    private int roundStep = 0;
    private int hitsA = 0;
    private int hitsB = 0;
    private int hitsC = 0;
    private int hitsD = 0;
    private int hitsE = 0;
    private int hitsF = 0;
    private int hitsG = 0;
    private int hitsH = 0;
    private int hitsI = 0;
    private float labelSideX = 0;
    private int progressTargetMax = 100;
    private int progressInitial = 100;
    private int tileImage3 = 50;
    private int iconImage = 100;
    private int tileImage4 = 100;
    private int gaugeWidth = 0;
    private int mainCounter = 1;
    private int subCounter = 1;
    private int lockA = 0;
    private int lockB = 0;
    private int lockC = 0;
    private int phaseIndex = 1;
    private float leftOffset;
    private float topBarTop;
    private float topBarLeft;
    private int levelCount;
    private int turnCount;
    private int roundCount;
    private int stageCount;
    private int stageBonus;
    int rows = 5;
    int columns = 29;

    private int ruleA = 1;
    private int ruleB = 1;
    private int ruleC = 1;
    private int ruleD = 1;
    private int ruleE = 1;
    private int ruleF = 1;
    private int ruleG = 1;
    private int ruleH = 1;
    private int ruleI = 1;
    private int maxLives = 5;
    private int maxHints = 3;
    private int coinsA = 0;
    private int coinsB = 0;
    private int coinsC = 0;
    private int coinsD = 0;
    private int coinsE = 0;
    private int coinsF = 0;
    private int rowPanel2Top = 0;
    private int rowPanel2Left = 0;
    private int rowPanel2Right = 0;
    private int rowPanel2Bottom = 0;
    private int rowPanel3Top = 0;
    private int rowPanel3Left = 0;
    private int rowPanel3Right = 0;
    private int rowPanel3Bottom = 0;
    private int rowPanel4Top = 0;
    private int rowPanel4Left = 0;
    private int rowPanel4Right = 0;
    private int rowPanel4Bottom = 0;
    private int rowPanel6Height = 0;
    private int rowPanel6Width = 0;
    private int rowPanel7Height = 0;
    private int rowPanel7Width = 0;
    private int rowPanel8Height = 0;
    private int rowPanel8Width = 0;
    private int bottomPanelHeight = 0;
    private int bottomPanelWidth = 0;
    private int rowPanel2Y = 0;
    private int rowPanel3Y = 0;
    private int rowPanel4Y = 0;
    private int rowPanel5Y = 0;
    private int rowPanel6Y = 0;
    private int rowPanel7Y = 0;
    private int rowPanel8Y = 0;
    private int bottomPanelY = 0;
    private int rowPanel1Y = 0;
    private int rowPanel1X = 0;
    private int rowPanel1Width = 0;
    private int rowPanel2X = 0;
    private int rowPanel3X = 0;
    private int rowPanel4X = 0;
    private int rowPanel5X = 0;
    int rowPanel4 = 0;
    int rowPanel5 = 0;
    double rowPanel6 = 0;
    double rowPanel7 = 0;
    private int slotHitA = 0;
    private int slotHitB = 0;
    private int slot1Hit = 0;
    private int slot2Hit = 0;
    private int slot3Hit = 0;
    private int slot4Hit = 0;
    private int slot5Hit = 0;
    private int slot6Hit = 0;
    private int slot7Hit = 0;
    private int slot8Hit = 0;
    private int slot9Hit = 0;
    private int slot10Hit = 0;
    private int slot11Hit = 0;
    private int slot12Hit = 0;
    private int slot13Hit = 0;
    private int slot14Hit = 0;
    private int slot15Hit = 0;
    private int slot16Hit = 0;
    private int slot17Hit = 0;
    private int slot18Hit = 0;
    /**
     * paused is 1 while the pause dialog is open. The loop's clock, movement and end checks run
     * only when it is 0.
     */
    private int paused = 0;
    /**
     * lastTouchX and lastTouchY keep the position of the latest ACTION_DOWN, the start of the
     * current drag.
     */
    private float lastTouchX = 0;
    private float lastTouchY = 0;
    private float touchSpeed = 0;
    private float accumulatedTime = 0;
    /**
     * Each walking array has 35 slots but receives 34 ids. Index 34 therefore stays 0, while
     * walking frames 1 to 34 reach only indexes 0 to 33.
     */
    int[] imgsG2_0 = new int[35];
    int[] imgsG1_180 = new int[35];
    int[] imgsG2_270 = new int[35];
    int[] imgsG1_90 = new int[35];
    int[] imgsG2_300 = new int[35];
    int[] imgsG1_130 = new int[35];
    int[] imgsG2_50 = new int[35];
    int[] imgsG1_230 = new int[35];
    int[] imgsP2_0 = new int[35];
    int[] imgsP1_180 = new int[35];
    int[] imgsP2_270 = new int[35];
    int[] imgsP2_250 = new int[35];
    int[] imgsP1_90 = new int[35];
    int[] imgsP1_70 = new int[35];
    int[] imgsP2_300 = new int[35];
    int[] imgsP1_130 = new int[35];
    int[] imgsP2_50 = new int[35];
    int[] imgsP1_230 = new int[35];
    int[] imgsB2_0 = new int[35];
    int[] imgsB1_180 = new int[35];
    int[] imgsB2_270 = new int[35];
    int[] imgsB1_90 = new int[35];
    int[] imgsB2_300 = new int[35];
    int[] imgsB1_130 = new int[35];
    int[] imgsB2_50 = new int[35];
    int[] imgsB1_230 = new int[35];

    /**
     * Each fall array has 34 slots and receives 33 ids. Fall frames use indexes 4 to 32 of it.
     */
    int[] fallBossImgs = new int[34];
    int[] fallGragdImgs = new int[34];
    int[] fallParenImgs = new int[34];
    int[] fallParenBronImgs = new int[34];
    /**
     * shieldImgs receives five drawable ids from one resource array.
     */
    int[] shieldImgs = new int[5];

    ArrayList<Integer> selectionList = new ArrayList<>();
    /**
     * health_all starts from KOEF_ZDOROV, plus one for each thousand completed missions. With
     * healthCoefficient it sets both the starting health and the bar's scale.
     */
    private int health_all = 0;
    /**
     * payReward replaces earnedMoney with the mission's reward before adding it to the player's
     * money.
     */
    private int earnedMoney = 1000;
    /**
     * The system builds the Activity on the main thread, so this no-argument Handler binds to the
     * main looper. updateRunnable, with every view change in it, therefore runs on the UI thread.
     */
    private Handler handler = new Handler();
    // Игровой цикл, перезапускает себя каждые 100 мс
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // Разметка поля, когда вью уже измерены
            if (layoutReady == 0 && gridLayoutPanel.getWidth() > 0) {
                // This runs once, on the first pass after the field panel has a measured width;
                // before that every getLeft, getTop and getWidth read here would be 0. The order
                // matters: applyRightAlignedLayout reads tops such as orugSpinnerTop and
                // pauseButtonTop that saveLayoutPositions has just stored. saveLayoutPositions
                // also sets layoutReady to 1, which stops this branch from repeating.
                saveLayoutPositions();
                applyRightAlignedLayout();
            }

            // Увеличенный вид (pricel sets layoutMode 1) and back to the normal view (0)
            if (layoutMode == 1 && zoomStage != 1 && layoutReady == 1) {
                // zoomStage is set to 1 first so this branch does not rerun on every pass while
                // the scope stays on. applyOffsetLayout builds both the normal and the scaled
                // parameter sets from the saved sizes and applies the normal ones. The next three
                // lines then swap in the scaled ones.
                zoomStage = 1;
                applyOffsetLayout();
                firstPanel.setLayoutParams(firstPanelScaledParams);
                container.setLayoutParams(containerScaledParams);
                panelBottom.setLayoutParams(panelBottomScaledParams);
            }
            if (layoutMode == 0 && zoomStage == 1) {
                // Closing the scope restores the normal parameters but not the positions on this
                // pass, because the else-if below is then skipped. With zoomStage at 2, the next
                // pass, 100 ms later, restores the positions after the views have been laid out at
                // normal size.
                zoomStage = 2;
                firstPanel.setLayoutParams(firstPanelParams);
                container.setLayoutParams(containerParams);
                panelBottom.setLayoutParams(panelBottomParams);
            } else if (zoomStage == 2) {
                // One pass later, once the normal sizes are laid out, the saved places go back
                zoomStage = 0;
                // restoreLayoutPositions puts the panels and controls back at their saved places.
                // The two offset calls then undo the figures' scroll by subtracting targetShiftX
                // and targetShiftY. Only after that are both totals reset to 0; resetting them
                // first would make the offset calls move nothing.
                restoreLayoutPositions();
                applyScrollOffsetX();
                applyScrollOffsetY();
                targetShiftX = 0;
                targetShiftY = 0;
            }

            // Кнопки смещают поле, пока удерживаются
            setMoveListeners();

            // While the down button is held and the zoomed field's top is at least 10 px above the
            // screen's top, the field and every figure move down 10 px per pass and targetShiftY
            // grows by 10. Example: container Y -25 moves to -15, then -5. On the next pass the
            // flag clears, because -5 is above -10, so the field never moves below the screen's
            // top edge.
            if (moveDown == 1) {
                if (layoutMode == 1 && container.getY() <= -10.0F) {
                    toPixels_shiftdown(10);
                    targetShiftY = targetShiftY + 10;
                } else {
                    moveDown = 0;
                }
            }
            if (moveUp == 1) {
                // Moves up 10 px per pass while the field's bottom edge, less 10, is still at or
                // below fieldHeight. Example: fieldHeight 1000, height 1500 and Y -200 step up
                // until Y is -500, where the bottom is at 1000. Then 990 fails the test, so the
                // bottom never rises above the screen's bottom edge.
                if (layoutMode == 1 && container.getY() + container.getHeight() - 10.0F >= fieldHeight) {
                    toPixels_shiftup(-10);
                    targetShiftY = targetShiftY - 10;
                } else {
                    moveUp = 0;
                }
            }
            // Stepping right is allowed only while targetShiftX is -50 or lower, that is, after at
            // least one step left. Each step moves every figure 50 px right and adds 50, so right
            // steps can at most undo left ones, and targetShiftX never rises above 0.
            if (moveRight == 1) {
                if (layoutMode == 1 && targetShiftX <= -50.0F) {
                    moveImagesRight();
                    targetShiftX = targetShiftX + 50;
                } else {
                    moveRight = 0;
                }
            }
            if (moveLeft == 1) {
                // The zoomed field is aimSize percent of the screen width, so its overflow is
                // fieldWidth / 100 * aimSize - fieldWidth. Stepping left continues while that
                // overflow plus targetShiftX is still at least 50. Example: width 1000 and aimSize
                // 150 give an overflow of 500, which allows ten 50 px steps, down to targetShiftX
                // -500.
                if (layoutMode == 1 && fieldWidth / 100 * aimSize - fieldWidth + targetShiftX >= 50.0F) {
                    moveImagesLeft();
                    targetShiftX = targetShiftX - 50;
                } else {
                    moveLeft = 0;
                }
            }

            // Дистанция зависит от положения прицела по высоте поля: 190 m at the bottom, 200 m at the top
            float aimPercent = pixel_to_h(aimView.getY() + aimView.getHeight() / 2);
            // The cast drops the fraction, so the distance moves in whole metres: an aim centre at
            // 45 % gives (100 - 45) / 10 = 5.5, cast to 5, so 195. The percent is not clamped. A
            // centre above the field's top gives a negative percent and more than 200, for example
            // -20 % gives 202.
            shotDistance = 190 + (int) ((100 - aimPercent) / 10);
            distanceText.setText("" + shotDistance);
            // The distance turns red once it exceeds range, the weapon's DALNOSTI value. The fire
            // paths use the same test, and beyond range a shot cannot hit.
            distanceText.setTextColor(ContextCompat.getColor(Locacia_22.this, shotDistance > range ? R.color.red : R.color.black));

            // Everything from here on stops once gameOver is set, or while paused is 1. The
            // layout, scroll and distance work above keeps running on every pass, and the runnable
            // keeps re-posting itself.
            if (gameOver == 0 && paused == 0) {
                tickCount++;
                // Ten passes make one second, so a mission lasts 180 seconds. Example: tickCount
                // 25 gives 180 - 2 = 178 seconds, which the next line shows as 02:58.
                int secondsLeft = 180 - tickCount / 10;
                // Minutes and seconds, each padded to two digits. String.format uses the default
                // locale, so the digits follow that locale's number format. secondsLeft reaches 0
                // at tickCount 1800, and the end checks below set gameOver on that same pass.
                timeText.setText(String.format("%02d:%02d", secondsLeft / 60, secondsLeft % 60));

                // The five parallel arrays are rebuilt on every pass from the current fields.
                // Index 0 is the civilian, 1 dropP, 2 the boss and 3 to 17 drop1p to drop15p. hit
                // and alive are copies, so the loop reads each slot as it stood at the start of
                // this pass.
                ImageView[] drops = {dropMainImage, dropPImage, dropBImage, drop1pImage, drop2pImage, drop3pImage, drop4pImage, drop5pImage, drop6pImage, drop7pImage, drop8pImage, drop9pImage, drop10pImage, drop11pImage, drop12pImage, drop13pImage, drop14pImage, drop15pImage};
                int[] hit = {slot1Hit, slot2Hit, slot3Hit, slot4Hit, slot5Hit, slot6Hit, slot7Hit, slot8Hit, slot9Hit, slot10Hit, slot11Hit, slot12Hit, slot13Hit, slot14Hit, slot15Hit, slot16Hit, slot17Hit, slot18Hit};
                // alive[0] is fixed at 1, because the civilian has no visibility flag. It is only
                // read for i > 0, in the return-fire test.
                int[] alive = {1, dropPVisible, dropBVisible, drop1pVisible, drop2pVisible, drop3pVisible, drop4pVisible, drop5pVisible, drop6pVisible, drop7pVisible, drop8pVisible, drop9pVisible, drop10pVisible, drop11pVisible, drop12pVisible, drop13pVisible, drop14pVisible, drop15pVisible};
                String[] names = {"gragd", "paren", "boss", "paren1", "paren2", "paren3", "paren4", "paren5", "paren6", "paren7", "paren8", "paren9", "paren10", "paren11", "paren12", "paren13", "paren14", "paren15"};
                // These are the seconds after which each figure first appears: 0 for the first
                // three, then groups of three at threshold1 to threshold5. onCreate sets those to
                // 5, 7, 11, 15 and 17. Example: drop4p, at index 6, starts moving at tickCount 70.
                int[] appearAt = {0, 0, 0, threshold1, threshold1, threshold1, threshold2, threshold2, threshold2, threshold3, threshold3, threshold3, threshold4, threshold4, threshold4, threshold5, threshold5, threshold5};

                // These are percent units in pixels; each figure's dropLeft and dropTop are
                // multiplied by them. Example: fieldWidth 1000 gives unitX 10, or 15 in the scope
                // view with aimSize 150, so a figure at 40 % sits 400 or 600 px from the left.
                float unitX = fieldWidth / 100;
                float unitY = (fieldHeight - offset) / 100;
                if (layoutMode == 1) {
                    unitX = unitX * aimSize / 100;
                    unitY = unitY * aimSize / 100;
                }

                // Движение целей и падение подбитых
                for (int i = 0; i < 18; i++) {
                    // A figure is skipped before its appearance time and once its fall has passed
                    // frame 40, so a fallen figure stays as razmeshen_bildingov left it, hidden.
                    if (tickCount / 10 < appearAt[i] || dropFall[i] > 40) {
                        continue;
                    }
                    // dropDir 0 means the figure has not been placed. On its first active pass it
                    // gets a direction: rollDie above 3, that is 4 to 6, sends it right. It also
                    // gets a random start between 5 and 85 % across and between 15 and 65 % down.
                    if (dropDir[i] == 0) {
                        dropDir[i] = rollDie() > 3 ? 1 : 2;
                        dropLeft[i] = 5 + (float) Math.random() * 80;
                        dropTop[i] = 15 + (float) Math.random() * 50;
                    }
                    // Image sets follow the index: 0 uses the civilian's G arrays, 2 the boss's B
                    // arrays, and every other index the P arrays.
                    int[] walkRight = i == 0 ? imgsG2_0 : (i == 2 ? imgsB2_0 : imgsP2_0);
                    int[] walkLeft = i == 0 ? imgsG1_180 : (i == 2 ? imgsB1_180 : imgsP1_180);
                    int[] fall = i == 0 ? fallGragdImgs : (i == 2 ? fallBossImgs : fallParenImgs);
                    // The size factor depends on how far down the figure's bottom edge is.
                    // percentFromTop gives from 5.5 near the top up to 10 near the bottom, and the
                    // same factor sizes both the walking and the falling frames.
                    float koeff = percentFromTop(drops[i]);
                    // A hit starts the fall at frame 12, the first frame razmeshen_bildingov gives
                    // an image. The dropFall == 0 test keeps later passes from restarting it.
                    if (hit[i] == 1 && dropFall[i] == 0) {
                        dropFall[i] = 12;
                    }
                    // A falling figure advances one frame per pass and neither moves nor fires.
                    // Frames 12 to 40 take 29 passes, about 2.9 seconds. At frame 40 the view is
                    // hidden and, for a soldier, the kill is counted.
                    if (dropFall[i] > 0) {
                        razmeshen_bildingov(dropFall[i], dropLeft[i] * unitX, dropTop[i] * unitY, drops[i], "prost", fall, names[i], koeff);
                        dropFall[i]++;
                        continue;
                    }
                    // A figure moves half a percent of the field per pass, five percent per
                    // second. The direction flips only after the figure crosses 90 or 2, so it can
                    // briefly stand just past either bound, for example at 90.5 %, before it
                    // turns.
                    dropLeft[i] = dropLeft[i] + (dropDir[i] == 1 ? 0.5F : -0.5F);
                    if (dropLeft[i] > 90) {
                        dropDir[i] = 2;
                    }
                    if (dropLeft[i] < 2) {
                        dropDir[i] = 1;
                    }
                    // The walking frame cycles from 1 to 34: 34 % 34 + 1 gives 1, and so does 0 %
                    // 34 + 1, so the first pass also shows frame 1.
                    dropFrame[i] = dropFrame[i] % 34 + 1;
                    // dropDir is passed as placeTiles' v. Direction 1 draws walkRight[frame - 1]
                    // and direction 2 draws walkLeft[34 - frame].
                    placeTiles(dropLeft[i] * unitX, dropTop[i] * unitY, "prost", dropDir[i], "0", dropFrame[i], drops[i], "prost", walkRight, walkLeft, koeff);

                    // Урон игроку: every second each standing enemy fires with a chance of 1 in 6
                    if (i > 0 && alive[i] == 1 && tickCount % 10 == 0 && rollDie() == 6) {
                        // The firing frame shows for this one pass; the next pass's placeTiles
                        // replaces it with a walking frame.
                        drops[i].setBackground(ContextCompat.getDrawable(getApplicationContext(), i == 2 ? resVistre0Boss0 : resVistre0Prost0));
                        // Base damage is 40 for the boss and 20 for any other soldier, multiplied
                        // by atakaPers. Example: atakaPers 1 and shieldLevel 2 give 20 - 20 / 100
                        // * 30 = 14 points lost. shieldLevel 10 leaves 2.
                        float shot = (i == 2 ? 40 : 20) * atakaPers;
                        // Each armor level absorbs a fixed share: 1 takes 20 %, 2 takes 30 %, 3
                        // takes 40 % and 10 takes 90 %. Any other level, including 0, absorbs
                        // nothing.
                        if (shieldLevel == 1) shot = shot - shot / 100 * 20;
                        if (shieldLevel == 2) shot = shot - shot / 100 * 30;
                        if (shieldLevel == 3) shot = shot - shot / 100 * 40;
                        if (shieldLevel == 10) shot = shot - shot / 100 * 90;
                        // Marks the armor worn as used, so the end-of-mission paths and onDestroy
                        // take a charge from it. With shieldLevel 0 nothing is marked.
                        fahLuza(shieldLevel);
                        // playerHealth is not clamped. It can fall below zero, and the end check
                        // at the bottom of this pass picks that up.
                        playerHealth = playerHealth - shot;
                        // The cast applies to playerHealth before the integer division, so the bar
                        // shows whole percent of the starting health. Example: health_all 2 and
                        // healthCoefficient 3 start playerHealth at 5000 and make the divisor 50.
                        // After losing 14 points the bar reads 4986 / 50 = 99.
                        healthBar.setProgress((int) playerHealth / ((health_all + healthCoefficient) * 10));
                    }
                }
                // Метки прицела: the figures have moved, so the sight is tested against them again
                testSight(aimView.getX(), aimView.getY());

                // Конец миссии
                if (dropFall[0] > 40 && gragdFlag == 1) {
                    // Killing the civilian ends the mission before any other check, but only once
                    // its fall has passed frame 40. gragdFlag is set by the first fall frame, so
                    // both conditions are needed.
                    gameOver = 1;
                    showGragdDialog();
                } else if (playerHealth < 0) {
                    // Health below zero loses the mission; a value of exactly 0 does not.
                    gameOver = 1;
                    showLossDialog();
                } else if (mission_number == 2 ? dropBVisible == 0 : dropPVisible + dropBVisible + drop1pVisible + drop2pVisible + drop3pVisible + drop4pVisible + drop5pVisible + drop6pVisible + drop7pVisible + drop8pVisible + drop9pVisible + drop10pVisible + drop11pVisible + drop12pVisible + drop13pVisible + drop14pVisible + drop15pVisible == 0) {
                    // In mission 2 only the boss has to fall. In every other mission all 17
                    // soldier flags (P, boss, and 1p to 15p) must be 0. The civilian is never part
                    // of this sum.
                    gameOver = 1;
                    showMissionCompleteDialog();
                } else if (secondsLeft <= 0) {
                    // When time runs out, mission 2 opens showDialog and every other mission calls
                    // GameOverFH.
                    gameOver = 1;
                    if (mission_number == 2) {
                        showDialog();
                    } else {
                        GameOverFH();
                    }
                }
            }

            // Re-posting at the end keeps a single 100 ms chain going. onPause removes it and
            // onResume starts a new one with post, so the loop runs only while the screen is
            // resumed.
            handler.postDelayed(this, 100L);
        }
    };
    // Оружие игрока: table and owner of the weapon rows (the training level uses its own)
    String orugTable() {
        // Every weapon query, every KOL_PATR update and the gun spinner take their table from here
        // and their owner from orugOwner, so all of them address the same rows.
        return "ORUGIE_IGROKA";
    }

    String orugOwner() {
        // The owner filter is the active player's name, read from preferences in onCreate. An
        // empty name matches only rows whose NAME_YR is empty.
        return playerName;
    }

    // Позиции целей в процентах поля, направление (1 вправо, 2 влево), кадр ходьбы и кадр падения
    private float[] dropLeft = new float[18];
    private float[] dropTop = new float[18];
    /**
     * dropDir is 0 until the figure is first placed, then 1 or 2. dropFrame is the walking frame,
     * 1 to 34. dropFall is 0 while standing, 12 to 40 while falling and 41 after the fall.
     */
    private int[] dropDir = new int[18];
    private int[] dropFrame = new int[18];
    private int[] dropFall = new int[18];

    /**
     * The four move buttons set their flag while pressed; the loop scrolls the zoomed field and
     * their click handlers clear the flag on release.
     */
    void setMoveListeners() {
        // This runs on every loop pass, and each setOnTouchListener call replaces the previous
        // listener, so each button has one active listener. Returning false lets the button's own
        // click handling continue, and its click handler clears the flag on release.
        downButton.setOnTouchListener(new View.OnTouchListener() {
            /**
             * Sets moveDown to 1 when a press starts (action 0, ACTION_DOWN); never consumes the event.
             */
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moveDown = 1;
                }
                return false;
            }
        });
        upButton.setOnTouchListener(new View.OnTouchListener() {
            /**
             * Sets moveUp to 1 when a press starts (action 0, ACTION_DOWN); never consumes the event.
             */
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moveUp = 1;
                }
                return false;
            }
        });
        rightButton.setOnTouchListener(new View.OnTouchListener() {
            /**
             * Sets moveRight to 1 when a press starts (action 0, ACTION_DOWN); never consumes the event.
             */
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moveRight = 1;
                }
                return false;
            }
        });
        leftButton.setOnTouchListener(new View.OnTouchListener() {
            /**
             * Sets moveLeft to 1 when a press starts (action 0, ACTION_DOWN); never consumes the event.
             */
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moveLeft = 1;
                }
                return false;
            }
        });
    }

   
    /**
     * Returns a TreeMap ordered by value, largest first. The comparator looks values up in the
     * original map, so that map must not change while the result is in use. A null value makes
     * compare throw NullPointerException.
     */
    public static <K, V extends Comparable<V>> Map<K, V> sortByValue(final Map<K, V> map) {
        // The comparator captures the map parameter, which is why that parameter is final.
        Comparator<K> valueComparator = new Comparator<K>() {
            @Override
            public int compare(K k1, K k2) {
                int compare;
                // Comparing k2's value with k1's reverses the natural order, so values 3 and 7 put
                // the key with 7 first.
                compare = map.get(k2).compareTo(map.get(k1));
                // The comparator never returns 0, so keys with equal values stay separate entries.
                // TreeMap treats a compare of 0 as the same key and would keep only one of them.
                if (compare == 0)
                    return 1;
                else
                    return compare;
            }
        };
        // A raw TreeMap, so the compiler accepts the assignment with an unchecked warning.
        Map<K, V> sortedByValues = new TreeMap(valueComparator);
        // putAll inserts each key through the comparator. Among equal values, a key inserted later
        // goes after the ones already present.
        sortedByValues.putAll(map);
        return sortedByValues;
    }
    /**
     * The scope button sets aimingFlag to 0 both when opening and when closing the scope.
     */
    private int aimingFlag             = 1;
    private int bestCount;
    private int baseCount;
    private int targetCount;
    private int shotCount;
    private int rowPanel8ScaledParams  = 0;
    private int panelMode              = 2;

    private int panelFlagA             = 1;
    private int panelFlagB             = 1;
    private int hitCount               = 0;
    private int bonusCount             = 0;
    private int streakCount            = 0;
    private int offsetA                = 0;
    private int offsetB                = 0;
    private int scaleA                 = 0;
    private int scaleB                 = 0;
    private float paddingLeft          = 8.0f;
    private float paddingInner         = 8.0f;
    private float paddingRight         = 8.0f;
    /**
     * The loop recomputes shotDistance from the sight's height on every pass, starting at 190.
     * Both fire paths compare it with range before counting hits.
     */
    private int shotDistance             = 0;
    private int spawnCount             = 0;

    private int colorIndexD            = 1;
    private int waveIndex              = 0;
    private int fireDelay              = 0;
    private int reloadDelay            = 0;
    private int doneCount              = 0;
    private int tileImage5                 = 100;


    private int tileImage14              = 100;
    private int tileImage15              = 100;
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
    private int resVistre0Boss10;
    private int resVistre1Boss10;
    private int resVistre0Prost10;
    private int resVistre1Prost10;
    private int resVistre0Prost10Bron;
    private int resVistre1Prost10Bron;
    private int resVistre0Boss20;
    private int resVistre1Boss20;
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

    private int lifeCount                 = 0;
    private int hitLimit                 = 1;
    private int shotFlag                    = 0;
    private int missLimit                = 10;

    private int rowPanel6X = 0;
    private int markerA                  = 0;
    private int markerB                  = 0;
    private int ammoCount                  = 0;
    private int extraFlag                = 0;
    private int gaugeHeight              = 300;
    private int counterA                 = 8;
    private int counterB                 = 8;
    private int counterC                 = 8;
    private int flagA                    = 0;
    private int flagB                    = 0;
    private int flagC                    = 0;
    private float thresholdHigh       = 40.0f;
    private float thresholdLowAlt     = 60.0f;
    private float thresholdHighAlt    = 40.0f;
    private float thresholdLow        = 60.0f;
    private int stateA                   = 0;
    private int stateB                   = 0;
    private int stateC                   = 0;
    private int stateD                   = 0;
    /**
     * tickCount counts running loop passes. At ten passes a second it drives the clock, the
     * appearance times and the once-a-second return fire.
     */
    private int tickCount                  = 0;
    private int slotA                    = 1;
    private int slotB                    = 1;
    private int slotC                    = 1;
    private int slotD                    = 1;
    private int slotE                    = 1;
    private int slotF                    = 1;
    private int slotG                    = 1;


    private int slotH                    = 1;
    private int slotI                    = 1;
    private int limitA                   = 5;
    private int limitB                   = 3;
    private int limitC                   = 6;
    private int countA                   = 0;
    private int countB                   = 0;
    private int countC                   = 0;
    private int countD                   = 0;
    private int countE                   = 0;
    private int countF                   = 0;
    private int valueX                   = 0;

    private int valueY                   = 0;
    private int rowPanel5Top = 0;
    private int rowPanel5Left = 0;
    private int bottomPanelRight         = 0;
    private int bottomPanelBottom        = 0;
    private int rootHeight               = 0;
    private int rootWidth                = 0;
    private int resVistre0Boss0;
    private int resVistre1Boss0;
    private int resVistre0Prost0;
    private int resVistre1Prost0;
    private int resVistre0ProstBron;
    private int resVistre1ProstBron;
    private int levelCols;
    private int levelRows;
    private int stageIndex;
    private float topOffset;
    /**
     * healthBar is the player's bar. Its progress is playerHealth divided by one percent of the
     * starting health.
     */
    private ProgressBar healthBar;
    /**
     * atakaPers multiplies every shot fired at the player. It is read from preferences and then
     * replaced by ATAKA_PERS when a settings row exists.
     */
    private float atakaPers;
    private float animationTime;
    private int tapCount = 0;
    private int missCount = 0;
    private float cardWidthA = 20.0F;
    private float cardWidthB = 20.0F;
    private float cardWidthC = 20.0F;
    private float cardWidthD = 20.0F;
    private float cardWidthE = 20.0F;
    private int colorIndexA = 1;
    private int colorIndexB = 1;
    private int colorIndexC = 1;
    private int colorIndexE = 1;
    private int progressTicks = 0;
    private int progressState = 0;
    private int tileImage6 = 100;
    private int tileImage7 = 100;
    private int tileImage8 = 100;
    private int tileImage9 = 100;
    private int tileImage10 = 100;
    private int tileImage11 = 100;
    private int tileImage12 = 100;
    private int tileImage13 = 100;
    private int tileImage16 = 100;
    private int tileImage18 = 100;
    private float baseDelay = 1000.0F;
    int selectedValue = 0;
    private int valueA = 1;
    private int valueB = 1;
    private int valueC = 1;
    private int valueD = 1;
    private int valueE = 1;
    private int valueF = 1;
    private int valueG = 1;
    private int valueH = 1;
    private int valueI = 1;
    private int valueJ = 1;
    private int valueK = 1;
    private int countG = 0;
    private int countH = 0;
    private int countI = 0;
    private int countJ = 0;
    private int countK = 0;
    private int countL = 0;
    private int countM = 0;
    private int countN = 0;
    private int countO = 0;
    private int countP = 0;
    private int countQ = 0;
    private int countR = 0;
    private int countS = 0;
    private int countT = 0;
    private int score = 0;
    private boolean isRunning = true;
    private int indexA = 1;
    private int indexB = 1;
    private int indexC = 1;
    private int indexD = 1;
    private int indexE = 1;
    private int indexF = 1;
    private int rewardA = 0;
    private int rewardB = 0;
    private int rewardC = 0;
    private int rewardD = 0;
    private int rewardE = 0;
    private int rewardF = 0;
    private int rewardG = 0;
    private int rewardH = 0;
    private int rewardI = 0;
    private int tallyA = 0;
    private int tallyB = 0;
    private int tallyC = 0;
    private int tallyD = 0;
    private int tallyE = 0;
    private int tallyF = 0;
    private int tallyG = 0;
    private int tallyH = 0;
    private int tallyI = 0;
    private int tallyJ = 0;
    private int tallyK = 0;
    private int tallyL = 0;
    private int tallyM = 0;
    private int tallyN = 0;
    private int tallyO = 0;
    private int tallyP = 0;
    private int tallyQ = 0;
    private int tallyR = 0;
    private int levelA = 0;
    private int levelB = 0;
    private int levelC = 0;
    private int levelD = 0;
    private int levelE = 0;
    private int levelF = 0;
    private int levelG = 0;
    private int levelH = 0;
    private int levelI = 0;

    // Fills slots 1..10 with 65 down to 56, shuffles them and returns slot 1
    public int drawRandomValue() {
        int[] values = new int[11];
        int start = 65;
        int n = 1;
        while (n < 11) {
            values[n] = start;
            start--;
            n++;
        }
        n = 1;
        while (n < 11) {
            // Math.ceil of random * 10 yields 1 to 10, so each step swaps with one of the ten
            // filled slots. Only a random of exactly 0.0 gives index 0, whose slot holds 0.
            int randomIndex = (int) Math.ceil(Math.random() * 10);
            int temp = values[n];
            values[n] = values[randomIndex];
            values[randomIndex] = temp;
            n++;
        }
        // Returns one of 56 to 65. onCreate stores the result in bonusValue when spawnMode1 is 1.
        return values[1];
    }
    TextView perezaradText, playerStatsText;
    String text;
    /**
     * These views and the twelve on the next line are the eighteen figures bound in onCreate.
     * testSight and the offset and shift methods address them by field, and the loop also packs
     * them into an index-ordered array on each pass.
     */
    private ImageView dropMainImage, dropPImage, dropBImage, drop13pImage, drop14pImage, drop15pImage;
    /**
     * aimView is the sight. The first finger drags it, onCreate brings it to the front, and
     * testSight compares its centre with each figure's box.
     */
    private ImageView aimView, drop1pImage, drop2pImage, drop3pImage, drop4pImage, drop5pImage, drop6pImage, drop7pImage, drop8pImage, drop9pImage, drop10pImage, drop11pImage, drop12pImage;
    Spinner broniaSpinner;
    RelativeLayout gridLayoutPanel;
    LinearLayout container;
    RelativeLayout.LayoutParams firstPanelParams;
	CoordinatorLayout.LayoutParams gridLayoutPanelParams;
    LinearLayout.LayoutParams containerParams;
    LinearLayout.LayoutParams panelBottomParams;
    RelativeLayout.LayoutParams firstPanelScaledParams;
	CoordinatorLayout.LayoutParams gridLayoutPanelScaledParams;
    LinearLayout.LayoutParams containerScaledParams;
    LinearLayout.LayoutParams panelBottomScaledParams;
    SeekBar volumeBar;
    /**
     * aimButton opens and closes the scope. pauseButton is placed at the right edge by
     * applyRightAlignedLayout.
     */
    Button aimButton, pauseButton;
	/**
	 * offset is subtracted from fieldHeight in every vertical percent unit and added to control
	 * tops in applyOffsetLayout. It starts at 0.
	 */
	private float offset=0f;
	/**
	 * targetShiftX records how far the zoomed figures were moved sideways, in 50 px steps from 0
	 * downwards. testSight adds it, and targetShiftY, to every figure's box.
	 */
	private float targetShiftX = 0f;
	private float firstTop, firstBottom, gridLayoutPanelTop, gridLayoutPanelBottom, containerTop, containerBottom, panelBottomTop, panelBottomBottom;
	private float firstLeft, firstRight, gridLayoutPanelLeft, gridLayoutPanelRight, containerLeft, containerRight, panelBottomLeft, panelBottomRight;
	private float thresholdLow2 = 40.0F, thresholdHigh2 = 60.0F, thresholdLow3 = 40.0F, thresholdHigh3 = 60.0F;
	private float firstWidth, firstHeight, gridLayoutPanelWidth, gridLayoutPanelHeight, containerWidth, containerHeight, panelBottomWidth, panelBottomHeight;
	/**
	 * fieldHeight and fieldWidth are the display size in pixels, from DisplayMetrics, set once in
	 * onCreate. Percent units, scroll limits and the drag clamp all derive from them.
	 */
	private float containerY, panelBottomY, containerX, panelBottomX, fieldHeight, fieldWidth;

    int state=0;
	/**
	 * aimSize is the scope zoom as a percent: 150 draws the field at 1.5 times its size. onCreate
	 * replaces it with YVEL_PRIC when a settings row exists.
	 */
	private int aimSize = 150;
	/**
	 * zoomStage is 0 in the normal view and 1 while zoomed. It is 2 on the pass after the scope
	 * closes, while the restore waits one pass.
	 */
	private int zoomStage = 0;
    private int shotTextLeft, playerStatsTextLeft, playerStatsTextTop;
	private int timeTextLeft, timeTextTop;
	/**
	 * saveLayoutPositions sets layoutReady to 1. The loop's zoom branch waits for it, so the saved
	 * sizes exist before anything is scaled.
	 */
	private int layoutReady = 0; 
    private int aimButtonLeft, aimButtonTop, aimLeft, distanceTextTop, testTextLeft, testTextTop, ammoTextLeft, ammoTextTop, perezaradTextTop, orugSpinnerLeft, perezaradTextLeft, orugSpinnerTop, broniaSpinnerLeft, broniaSpinnerTop, aimTop, ammoText2Left, ammoText2Top, tableGridLeft, tableGridTop, pauseButtonLeft, healTextLeft, healTextTop, healthBarLeft, healthBarTop, pauseButtonTop;
    private int volumeBarLeft, volumeBarTop, hitTextLeft, hitTextTop, tvMainLeft, tvMainTop, allProgressBarLeft, allProgressBarTop, distanceTextLeft, shotTextTop;

    // Shifts every drop image back by the horizontal scroll offset
    public void applyScrollOffsetX() {
        // Each call subtracts the offset again from the current X, so repeated calls add up. With
        // targetShiftX at 0 nothing moves.
        dropMainImage.setX(dropMainImage.getX() - targetShiftX);
        dropBImage.setX(dropBImage.getX() - targetShiftX);
        dropPImage.setX(dropPImage.getX() - targetShiftX);
        drop13pImage.setX(drop13pImage.getX() - targetShiftX);
        drop14pImage.setX(drop14pImage.getX() - targetShiftX);
        drop15pImage.setX(drop15pImage.getX() - targetShiftX);
        drop1pImage.setX(drop1pImage.getX() - targetShiftX);
        drop2pImage.setX(drop2pImage.getX() - targetShiftX);
        drop3pImage.setX(drop3pImage.getX() - targetShiftX);
        drop4pImage.setX(drop4pImage.getX() - targetShiftX);
        drop5pImage.setX(drop5pImage.getX() - targetShiftX);
        drop6pImage.setX(drop6pImage.getX() - targetShiftX);
        drop7pImage.setX(drop7pImage.getX() - targetShiftX);
        drop8pImage.setX(drop8pImage.getX() - targetShiftX);
        drop9pImage.setX(drop9pImage.getX() - targetShiftX);
        drop10pImage.setX(drop10pImage.getX() - targetShiftX);
        drop11pImage.setX(drop11pImage.getX() - targetShiftX);
        drop12pImage.setX(drop12pImage.getX() - targetShiftX);
    }

    // Shifts every drop image back by the vertical scroll offset
    public void applyScrollOffsetY() {
        // Each call subtracts targetShiftY from the current Y, so two calls move the images twice
        // as far.
        dropMainImage.setY(dropMainImage.getY() - targetShiftY);
        dropBImage.setY(dropBImage.getY() - targetShiftY);
        dropPImage.setY(dropPImage.getY() - targetShiftY);
        drop13pImage.setY(drop13pImage.getY() - targetShiftY);
        drop14pImage.setY(drop14pImage.getY() - targetShiftY);
        drop15pImage.setY(drop15pImage.getY() - targetShiftY);
        drop1pImage.setY(drop1pImage.getY() - targetShiftY);
        drop2pImage.setY(drop2pImage.getY() - targetShiftY);
        drop3pImage.setY(drop3pImage.getY() - targetShiftY);
        drop4pImage.setY(drop4pImage.getY() - targetShiftY);
        drop5pImage.setY(drop5pImage.getY() - targetShiftY);
        drop6pImage.setY(drop6pImage.getY() - targetShiftY);
        drop7pImage.setY(drop7pImage.getY() - targetShiftY);
        drop8pImage.setY(drop8pImage.getY() - targetShiftY);
        drop9pImage.setY(drop9pImage.getY() - targetShiftY);
        drop10pImage.setY(drop10pImage.getY() - targetShiftY);
        drop11pImage.setY(drop11pImage.getY() - targetShiftY);
        drop12pImage.setY(drop12pImage.getY() - targetShiftY);
    }

    // Moves every drop image 50 pixels to the right
    public void moveImagesRight() {
        // Uses the same 50 px step as the loop's change to targetShiftX, so the figures and the
        // recorded shift stay in step. The sight and the panels do not move.
        dropMainImage.setX(dropMainImage.getX() + 50.0F);
        dropBImage.setX(dropBImage.getX() + 50.0F);
        dropPImage.setX(dropPImage.getX() + 50.0F);
        drop13pImage.setX(drop13pImage.getX() + 50.0F);
        drop14pImage.setX(drop14pImage.getX() + 50.0F);
        drop15pImage.setX(drop15pImage.getX() + 50.0F);
        drop1pImage.setX(drop1pImage.getX() + 50.0F);
        drop2pImage.setX(drop2pImage.getX() + 50.0F);
        drop3pImage.setX(drop3pImage.getX() + 50.0F);
        drop4pImage.setX(drop4pImage.getX() + 50.0F);
        drop5pImage.setX(drop5pImage.getX() + 50.0F);
        drop6pImage.setX(drop6pImage.getX() + 50.0F);
        drop7pImage.setX(drop7pImage.getX() + 50.0F);
        drop8pImage.setX(drop8pImage.getX() + 50.0F);
        drop9pImage.setX(drop9pImage.getX() + 50.0F);
        drop10pImage.setX(drop10pImage.getX() + 50.0F);
        drop11pImage.setX(drop11pImage.getX() + 50.0F);
        drop12pImage.setX(drop12pImage.getX() + 50.0F);
    }

    // Moves every drop image 50 pixels to the left
    public void moveImagesLeft() {
        // The mirror of moveImagesRight. The loop calls it only while the zoomed field still
        // overflows on the right by at least 50 px.
        dropMainImage.setX(dropMainImage.getX() - 50.0F);
        dropBImage.setX(dropBImage.getX() - 50.0F);
        dropPImage.setX(dropPImage.getX() - 50.0F);
        drop13pImage.setX(drop13pImage.getX() - 50.0F);
        drop14pImage.setX(drop14pImage.getX() - 50.0F);
        drop15pImage.setX(drop15pImage.getX() - 50.0F);
        drop1pImage.setX(drop1pImage.getX() - 50.0F);
        drop2pImage.setX(drop2pImage.getX() - 50.0F);
        drop3pImage.setX(drop3pImage.getX() - 50.0F);
        drop4pImage.setX(drop4pImage.getX() - 50.0F);
        drop5pImage.setX(drop5pImage.getX() - 50.0F);
        drop6pImage.setX(drop6pImage.getX() - 50.0F);
        drop7pImage.setX(drop7pImage.getX() - 50.0F);
        drop8pImage.setX(drop8pImage.getX() - 50.0F);
        drop9pImage.setX(drop9pImage.getX() - 50.0F);
        drop10pImage.setX(drop10pImage.getX() - 50.0F);
        drop11pImage.setX(drop11pImage.getX() - 50.0F);
        drop12pImage.setX(drop12pImage.getX() - 50.0F);
    }
	
	/**
	 * Snapshots positions and sizes once the first layout is done. getLeft and getTop give the
	 * laid-out place without translation, while the four getX and getY reads below include it.
	 * restoreLayoutPositions and applyOffsetLayout later place the controls from these numbers.
	 */
	public void saveLayoutPositions() {
    
        aimButtonLeft = aimButton.getLeft();
        aimButtonTop = aimButton.getTop();
        // saves the existing aim position
        aimLeft = aimView.getLeft();
        aimTop = aimView.getTop();
        ammoText2Left = ammoText2.getLeft();
        ammoText2Top = ammoText2.getTop();
        tableGridLeft = tableGrid.getLeft();
        tableGridTop = tableGrid.getTop();
        pauseButtonLeft = pauseButton.getLeft();
        pauseButtonTop = pauseButton.getTop();
        volumeBarLeft = volumeBar.getLeft();
        volumeBarTop = volumeBar.getTop();
        hitTextLeft = hitText.getLeft();
        hitTextTop = hitText.getTop();
        tvMainLeft = tvMain.getLeft();
        tvMainTop = tvMain.getTop();
        allProgressBarLeft = allProgressBar.getLeft();
        allProgressBarTop = allProgressBar.getTop();
        distanceTextLeft = distanceText.getLeft();
        distanceTextTop = distanceText.getTop();
        testTextLeft = testText.getLeft();
        testTextTop = testText.getTop();
        // ammoText's left is stored 10 px further left than its layout position, so both the
        // offset and the restore calls put it 10 px left of where the layout placed it.
        ammoTextLeft = ammoText.getLeft()-10;
        ammoTextTop = ammoText.getTop();
        orugSpinnerLeft = orugSpinner.getLeft();
        orugSpinnerTop = orugSpinner.getTop();
        broniaSpinnerLeft = broniaSpinner.getLeft();
        broniaSpinnerTop = broniaSpinner.getTop();
        perezaradTextLeft = perezaradText.getLeft();
        perezaradTextTop = perezaradText.getTop();
        healTextLeft = healText.getLeft();
        healTextTop = healText.getTop();
        healthBarLeft = healthBar.getLeft();
        healthBarTop = healthBar.getTop();
        playerStatsTextLeft = playerStatsText.getLeft();
        playerStatsTextTop = playerStatsText.getTop();
		shotTextLeft = shotText.getLeft();
        shotTextTop = shotText.getTop();
        timeTextLeft = timeText.getLeft();
        timeTextTop = timeText.getTop();

        // These four fields store getX and getY of panelBottom and container, translation
        // included.
        panelBottomY = panelBottom.getY();
        containerY = container.getY();
        panelBottomX = panelBottom.getX();
        containerX = container.getX();
        firstTop = firstPanel.getTop();
        firstLeft = firstPanel.getLeft();
        firstRight = firstPanel.getRight();
        firstBottom = firstPanel.getBottom();
        gridLayoutPanelTop = gridLayoutPanel.getTop();
        gridLayoutPanelLeft = gridLayoutPanel.getLeft();
        gridLayoutPanelRight = gridLayoutPanel.getRight();
        gridLayoutPanelBottom = gridLayoutPanel.getBottom();
        containerTop = container.getTop();
        containerLeft = container.getLeft();
        containerRight = container.getRight();
        containerBottom = container.getBottom();
        panelBottomTop = panelBottom.getTop();
        panelBottomLeft = panelBottom.getLeft();
        panelBottomRight = panelBottom.getRight();
        panelBottomBottom = panelBottom.getBottom();
        
        // Once this is 1 the loop never calls this method again and the zoom branch may run. The
        // size fields below are computed in this same call, so they exist before any zoom reads
        // them.
        layoutReady = 1;

        // Each size is far edge minus near edge: left 0 and right 1080 give a width of 1080.
        // applyOffsetLayout scales these sizes by aimSize.
        firstHeight = firstBottom - firstTop;
        firstWidth = firstRight - firstLeft;
        gridLayoutPanelHeight = gridLayoutPanelBottom - gridLayoutPanelTop;
        gridLayoutPanelWidth = gridLayoutPanelRight - gridLayoutPanelLeft;
        containerHeight = containerBottom - containerTop;
        containerWidth = containerRight - containerLeft;
        panelBottomHeight = panelBottomBottom - panelBottomTop;
        panelBottomWidth = panelBottomRight - panelBottomLeft;

        // thresholds in percent of the screen, taken from the bottom panel
        thresholdLow = pixel_to_h(panelBottom.getY());
        // These are the bottom panel's percent positions. With container at Y 0, fieldHeight 1000,
        // offset 0, and the panel at Y 800 and 150 px tall, thresholdLow is 80 and thresholdHigh
        // 95. The X thresholds apply percentFromX to the panel's X and to that X plus the field
        // width.
        thresholdHigh = pixel_to_h(panelBottom.getY() + panelBottomHeight);
        thresholdLowAlt = percentFromX(panelBottom.getX());
        thresholdHighAlt = percentFromX(panelBottom.getX() + fieldWidth);
        // These three thresholds are fixed numbers rather than measured ones.
        thresholdLow2 = 35.0F;
        thresholdHigh2 = 90.0F;
        thresholdLow3 = percentFromX(panelBottom.getX());
        thresholdHigh3 = 30.0F;
	}
	// For displacing elements
    public void applyOffsetLayout() {
// The params built here are new objects made from the saved sizes. The normal set is applied at
// once and kept in fields, so the loop can set it back when the scope closes.
firstPanelParams = new RelativeLayout.LayoutParams((int)firstWidth,(int)firstHeight);
gridLayoutPanelParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
containerParams = new LinearLayout.LayoutParams((int)containerWidth,(int)containerHeight);
panelBottomParams = new LinearLayout.LayoutParams((int)panelBottomWidth,(int)panelBottomHeight);
// aimSize is a percentage, so 150 gives 1.5 times the size, for example a saved width of 300 becomes
// 450. Dividing by 100 first keeps this in float math.
firstPanelScaledParams = new RelativeLayout.LayoutParams((int)(firstWidth/100 * aimSize),(int)(firstHeight/100 * aimSize));
gridLayoutPanelScaledParams = new CoordinatorLayout.LayoutParams((int)(gridLayoutPanelWidth/100 * aimSize),(int)(gridLayoutPanelHeight/100 * aimSize));
containerScaledParams = new LinearLayout.LayoutParams((int)(containerWidth/100 * aimSize),(int)(containerHeight/100 * aimSize));
panelBottomScaledParams = new LinearLayout.LayoutParams((int)(panelBottomWidth/100 * aimSize),(int)(panelBottomHeight/100 * aimSize));

// The grid panel gets MATCH_PARENT in both directions. Its scaled params are built as well, but
// the loop applies scaled params only to the other three views.
gridLayoutPanel.setLayoutParams(gridLayoutPanelParams);
firstPanel.setLayoutParams(firstPanelParams);
container.setLayoutParams(containerParams);
panelBottom.setLayoutParams(panelBottomParams);

		// Gameplay elements
        container.setY(offset);
        // The bottom panel and both X values return to the X and Y read in saveLayoutPositions.
        // container's Y becomes offset, so the field starts at the top of the screen.
        panelBottom.setY(panelBottomY);
        container.setX(containerX);
        panelBottom.setX(panelBottomX);
        // Control elements
        ammoText2.setX(ammoText2Left);
        // Most controls go to their saved left and their saved top plus offset. The aim button,
        // perezaradText, healText, healthBar, playerStatsText, shotText and timeText take their
        // saved top without it.
        ammoText2.setY(ammoText2Top + offset);
        tableGrid.setX(tableGridLeft);
        tableGrid.setY(tableGridTop + offset);
        pauseButton.setX(pauseButtonLeft);
        pauseButton.setY(pauseButtonTop + offset);
        volumeBar.setX(volumeBarLeft);
        volumeBar.setY(volumeBarTop + offset);
        aimButton.setX(aimButtonLeft);
        aimButton.setY(aimButtonTop);
        hitText.setX(hitTextLeft);
        hitText.setY(hitTextTop + offset);
        tvMain.setX(tvMainLeft);
        tvMain.setY(tvMainTop + offset);
        allProgressBar.setX(allProgressBarLeft);
        allProgressBar.setY(allProgressBarTop + offset);
        distanceText.setX(distanceTextLeft);
        distanceText.setY(distanceTextTop + offset);
        testText.setX(testTextLeft);
        testText.setY(testTextTop + offset);
        ammoText.setX(ammoTextLeft);
        ammoText.setY(ammoTextTop + offset);
        orugSpinner.setX(orugSpinnerLeft);
        orugSpinner.setY(orugSpinnerTop + offset);
        broniaSpinner.setX(broniaSpinnerLeft);
        broniaSpinner.setY(broniaSpinnerTop + offset);
        perezaradText.setX(perezaradTextLeft);
        perezaradText.setY(perezaradTextTop);
        healText.setX(healTextLeft);
        healText.setY(healTextTop);
        healthBar.setX(healthBarLeft);
        healthBar.setY(healthBarTop);
        playerStatsText.setX(playerStatsTextLeft);
        playerStatsText.setY(playerStatsTextTop);
        shotText.setX(shotTextLeft);
        shotText.setY(shotTextTop);
        timeText.setX(timeTextLeft);
        timeText.setY(timeTextTop);
        
        // A new params object with the sight's current size replaces its old rules and margins, so
        // the next layout pass puts its left and top at 0.
        RelativeLayout.LayoutParams scaleParams = new RelativeLayout.LayoutParams(this.aimView.getWidth(), this.aimView.getHeight());
        this.aimView.setLayoutParams(scaleParams);
        // Twice the saved left and top on purpose: setX and setY count from the current left and
        // top, which the layout pass with the fresh params turns to 0.
        this.aimView.setX(aimLeft+aimLeft);
        this.aimView.setY(aimTop+aimTop);
		}
    // Puts the elements back on their saved positions without the offset
	public void restoreLayoutPositions() {
        // Unlike applyOffsetLayout, this returns container to its saved Y and adds no offset to
        // any control. ammoText again lands 10 px left of its layout place, because of the
        // adjustment stored when it was saved.
        container.setY(containerY);
        panelBottom.setY(panelBottomY);
        container.setX(containerX);
        panelBottom.setX(panelBottomX);
        ammoText2.setX(ammoText2Left);
        ammoText2.setY(ammoText2Top);
        tableGrid.setX(tableGridLeft);
        tableGrid.setY(tableGridTop);
        pauseButton.setX(pauseButtonLeft);
        pauseButton.setY(pauseButtonTop);
        volumeBar.setX(volumeBarLeft);
        volumeBar.setY(volumeBarTop);
        aimButton.setX(aimButtonLeft);
        aimButton.setY(aimButtonTop);
        hitText.setX(hitTextLeft);
        hitText.setY(hitTextTop);
        tvMain.setX(tvMainLeft);
        tvMain.setY(tvMainTop);
        allProgressBar.setX(allProgressBarLeft);
        allProgressBar.setY(allProgressBarTop);
        distanceText.setX(distanceTextLeft);
        distanceText.setY(distanceTextTop);
        testText.setX(testTextLeft);
        testText.setY(testTextTop);
        ammoText.setX(ammoTextLeft);
        ammoText.setY(ammoTextTop);

        orugSpinner.setX(orugSpinnerLeft);
        orugSpinner.setY(orugSpinnerTop);
        broniaSpinner.setX(broniaSpinnerLeft);
        broniaSpinner.setY(broniaSpinnerTop);
        perezaradText.setX(perezaradTextLeft);
        perezaradText.setY(perezaradTextTop);
        healText.setX(healTextLeft);
        healText.setY(healTextTop);
        healthBar.setX(healthBarLeft);
        healthBar.setY(healthBarTop);
        playerStatsText.setX(playerStatsTextLeft);
        playerStatsText.setY(playerStatsTextTop);
        shotText.setX(shotTextLeft);
        shotText.setY(shotTextTop);
        
		// timeText is not returned to its saved left. It goes directly left of shotText's saved
		// left, using timeText's current width: shotText at 900 and timeText 120 px wide put it at
		// 780.
		timeText.setX(shotTextLeft - timeText.getWidth());
        timeText.setY(timeTextTop);
	}
    /**
     * Pins controls to the right or bottom edge of the screen. Each gets new params sized from the
     * view's current width and height, with the position set both as a margin and through setX.
     * The method needs the first layout to be done, because unmeasured views report 0 width.
     */
    public void applyRightAlignedLayout() {
        RelativeLayout.LayoutParams rightAlignedParams = new RelativeLayout.LayoutParams(volumeBar.getWidth(),volumeBar.getHeight());
        // Example: fieldWidth 1080 and a 300 px bar give a left margin of 780, which puts the
        // bar's right edge on the screen's right edge.
        rightAlignedParams.setMargins((int)(fieldWidth-volumeBar.getWidth()), 0, 0, 0);
        volumeBar.setLayoutParams(rightAlignedParams);
        volumeBar.setX((int)(fieldWidth-volumeBar.getWidth()));
        RelativeLayout.LayoutParams rightAlignedParams2 = new RelativeLayout.LayoutParams(orugSpinner.getWidth(),orugSpinner.getHeight());
        // Both spinners end 20 px plus ammoText2's width short of the right edge, which leaves
        // room for ammoText2, placed 5 px inside that edge. A spinner 200 px wide with ammoText2
        // 60 px wide starts at 1080 - 280 = 800.
        rightAlignedParams2.setMargins((int)(fieldWidth-(orugSpinner.getWidth()+ammoText2.getWidth()+20)), orugSpinnerTop, 0, 0);
        orugSpinner.setLayoutParams(rightAlignedParams2);
        orugSpinner.setX((int)(fieldWidth-(orugSpinner.getWidth()+ammoText2.getWidth()+20)));
        RelativeLayout.LayoutParams rightAlignedParams3 = new RelativeLayout.LayoutParams(broniaSpinner.getWidth(),broniaSpinner.getHeight());
        rightAlignedParams3.setMargins((int)(fieldWidth-(broniaSpinner.getWidth()+ammoText2.getWidth()+20)), broniaSpinnerTop, 0, 0);
        broniaSpinner.setLayoutParams(rightAlignedParams3);
        broniaSpinner.setX((int)(fieldWidth-(broniaSpinner.getWidth()+ammoText2.getWidth()+20)));
        RelativeLayout.LayoutParams rightAlignedParams4 = new RelativeLayout.LayoutParams(ammoText2.getWidth(),ammoText2.getHeight());
        rightAlignedParams4.setMargins((int)(fieldWidth-(ammoText2.getWidth()+5)), ammoText2Top, 0, 0);
        ammoText2.setLayoutParams(rightAlignedParams4);
        ammoText2.setX((int)(fieldWidth-(ammoText2.getWidth()+5)));
        
        RelativeLayout.LayoutParams rightAlignedParams5 = new RelativeLayout.LayoutParams(ammoText.getWidth()+20,ammoText.getHeight());
        rightAlignedParams5.setMargins((int)(fieldWidth-(ammoText.getWidth()+15)), ammoTextTop, 0, 0);
        ammoText.setLayoutParams(rightAlignedParams5);
        ammoText.setX((int)(fieldWidth-(ammoText.getWidth()+15)));
        // add right aligned
        RelativeLayout.LayoutParams rightAlignedParams6 = new RelativeLayout.LayoutParams(pauseButton.getWidth(),pauseButton.getHeight());
        // pauseButton is also kept 5 pixels inside the right edge, at its saved top.
        rightAlignedParams6.setMargins((int)(fieldWidth-(pauseButton.getWidth()+5)), pauseButtonTop, 0, 0);
        pauseButton.setLayoutParams(rightAlignedParams6);
        pauseButton.setX((int)(fieldWidth-(pauseButton.getWidth()+5)));
        RelativeLayout.LayoutParams rightAlignedParams7 = new RelativeLayout.LayoutParams(perezaradText.getWidth(),perezaradText.getHeight());
        // perezaradText goes to the bottom-left corner: left 0 and top at fieldHeight minus its height.
        rightAlignedParams7.setMargins(0, (int)(fieldHeight-perezaradText.getHeight()), 0, 0);
        perezaradText.setLayoutParams(rightAlignedParams7);
        perezaradText.setX(0.0F);
        RelativeLayout.LayoutParams rightAlignedParams8 = new RelativeLayout.LayoutParams(shotText.getWidth(),shotText.getHeight());
        // shotText goes into the bottom-right corner, and timeText sits immediately to its left on
        // the same row.
        rightAlignedParams8.setMargins((int)(fieldWidth-shotText.getWidth()), (int)(fieldHeight-shotText.getHeight()), 0, 0);
        shotText.setLayoutParams(rightAlignedParams8);
        shotText.setX((int)(fieldWidth-shotText.getWidth()));
        RelativeLayout.LayoutParams rightAlignedParams9 = new RelativeLayout.LayoutParams(timeText.getWidth(),timeText.getHeight());
        rightAlignedParams9.setMargins((int)(fieldWidth-(shotText.getWidth()+timeText.getWidth())), (int)(fieldHeight-shotText.getHeight()), 0, 0);
        timeText.setLayoutParams(rightAlignedParams9);
        timeText.setX((int)(fieldWidth-(shotText.getWidth()+timeText.getWidth())));
        RelativeLayout.LayoutParams rightAlignedParams10 = new RelativeLayout.LayoutParams(healthBar.getWidth(),healthBar.getHeight());
        // healthBar's left is shotText's width plus its own width in from the right edge. Its top
        // is fieldHeight minus the difference between shotText's and timeText's heights, so if the
        // two are equally tall the top is fieldHeight itself.
        rightAlignedParams10.setMargins((int)(fieldWidth-(shotText.getWidth()+healthBar.getWidth())), (int)(fieldHeight-(shotText.getHeight()-timeText.getHeight())), 0, 0);
        healthBar.setLayoutParams(rightAlignedParams10);
        healthBar.setX((int)(fieldWidth-(shotText.getWidth()+healthBar.getWidth())));
        RelativeLayout.LayoutParams rightAlignedParams11 = new RelativeLayout.LayoutParams(playerStatsText.getWidth(),playerStatsText.getHeight());
        // playerStatsText stands on pauseButton, kept 5 pixels inside the right edge: the bottom
        // row has no room for its longer labels.
        rightAlignedParams11.setMargins((int)(fieldWidth-(playerStatsText.getWidth()+5)), (int)(pauseButtonTop-playerStatsText.getHeight()), 0, 0);
        playerStatsText.setLayoutParams(rightAlignedParams11);
        playerStatsText.setX((int)(fieldWidth-(playerStatsText.getWidth()+5)));
        
        } // контейнер

    private float dropPTop;        // верх вью
    private float dropPLeft;       // левый край вью
    private float dropPRight;      // правый край вью
    private float dropPBottom;     // низ вью
    private float drop2pTop;
    private float drop5pBottom;     // ширина поля
    /**
     * onCreate sets cellSize to one percent of the display height and percentWidth to one percent
     * of its width: a 1080 px dimension gives 10.8.
     */
    private float cellSize;    // размер ячейки квадрата
    private float percentWidth; // 1 процент по ширине
    /**
     * penetrationRadius is loaded from the weapon's DIAMETR_PORAGENIA column. computeOffsets uses
     * it to widen or narrow every hit box.
     */
    private int penetrationRadius; // диаметр разрыва

    /**
     * Only 1 is tested. It switches sizes and percent units to the field height times aimSize/100;
     * any other value uses cellSize and the field width.
     */
    private int layoutMode = 3; // кол рядов
    int maxCount = 19;

    // Случайный индекс от 0 до 3
    public int randomIndex() {
        int iArr[]; // Массив для хранения элементов
        iArr = new int[5];  // Выделение памяти для массива

        int m = 5; // Переменная для хранения количества элементов в массиве

        for (int i = 1; i < m; i++) {
            iArr[i] = i; // Заполнение значений массива числами от 1 до 4
        }

        for (int i = 1; i < m; i++) {
            // The ceiling of random times 4 gives an index from 1 to 4; it is 0 only when random
            // returns exactly 0.0.
            int j = (int) Math.ceil(Math.random() * (m - 1)); // Получение произвольного индекса массива

            int k = iArr[i]; // Получение текущего элемента массива
            iArr[i] = iArr[j]; // Перестановка текущего и произвольного элементов массива
            iArr[j] = k;

        }

        int nomerKart = 1;
        // The loop keeps only the last element, so the result is iArr[4] minus 1, a value from 0
        // to 3.
        for (int i = 1; i < m; i++) {
            nomerKart = iArr[i];
        }
        return nomerKart - 1;
    }


    // вывод диалогового окна с возвратом на карту
    public void showDialog() {
        // A dialog that back and outside taps cannot dismiss. Its only working button finishes
        // this screen and opens Karta_1. The loop shows it when time runs out in mission 2.
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        //создаем view из файла razmer_dialog.xml
        View view=LayoutInflater.from(this).inflate(R.layout.razmer_dialog,null);

        //находим TextView для текста диалогового окна
        TextView QRicon=(TextView)view.findViewById(R.id.textViewuuu);
        QRicon.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        QRicon.setText(R.string.dialog_boss_yshel);

        //заголовок
        builder.setTitle("")
                //тут наш inflate
                .setView(view)
                //всплывающее окно не будет закрываться при нажатии назад, клике вне диалога
                .setCancelable(false)
                //далее установим кнопки
                .setNeutralButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        //при нажатии на назад будет возврат на карту
                        Locacia_22.this.finish();
                        // finish runs first, and the new screen is started from this finishing
                        // one.
                        startActivity(new Intent(Locacia_22.this, Karta_1.class));
                        dialog.cancel();
                    }
                });

        AlertDialog dialog=builder.create();
        dialog.show();
    }

    // вычмсление % по горизонтали
    public float percentFromX(float positionX) {

        float lefttTmp;
        // Mode 1 divides by a unit stretched by aimSize/100. With width 1000 and aimSize 150, an
        // offset of 300 px reads 20 instead of 30. A zero width yields Infinity or NaN, not an
        // exception.
        if (layoutMode == 1)
            lefttTmp = (positionX - container.getX()) / ((fieldWidth / 100) * aimSize / 100);
        else
            lefttTmp = (positionX - container.getX()) / (fieldWidth / 100);

        return lefttTmp;
    }

    // вычмсление % по вертикали
    public float percentFromTop(final ImageView drop) {

        // The figure's bottom edge: getY, which includes translation, plus the layout height.
        float dropBottom = drop.getY() + (drop.getBottom() - drop.getTop());

        float percent;
        if (layoutMode == 1)
            percent = (dropBottom - container.getY()) / ((fieldHeight - offset) / 100 * aimSize / 100);
        else
            percent = (dropBottom - container.getY()) / ((fieldHeight - offset) / 100);

        // Maps the bottom edge's percent down the field to a size factor in half steps. 55 % gives
        // 8 and 85 % gives 9.5. Above 90 %, or a NaN from a zero-height field, gives 10. 10 % or
        // less, negatives included, gives 5.5.
        if (!(percent <= 100)) return 10;
        float topTmp = 9.5f;
        if (!(percent <= 90)) topTmp = 10;
        if (percent <= 80) topTmp = 9;
        if (percent <= 70) topTmp = 8.5f;
        if (percent <= 60) topTmp = 8;
        if (percent <= 50) topTmp = 7.5f;
        if (percent <= 40) topTmp = 7;
        if (percent <= 30) topTmp = 6.5f;
        if (percent <= 20) topTmp = 6;
        if (percent <= 10) return 5.5f;

        return topTmp;
    }

    // вычмсление % одной стороны вью от другой
    public float percentOfView(final ImageView drop, int mode) {

        float dropHeight = 0;

        float dropTop = drop.getY();

        // Mode 1 measures the bottom edge and any other mode the top edge. The result uses the
        // same units as pixel_to_h: a top 250 px below container with 10 px units gives 25.
        if (mode == 1) dropHeight = (drop.getBottom() - drop.getTop());

        float topTmp;
        if (layoutMode == 1)
            topTmp = ((dropTop + dropHeight) - container.getY()) / ((fieldHeight - offset) / 100 * aimSize / 100);
        else
            topTmp = ((dropTop + dropHeight) - container.getY()) / ((fieldHeight - offset) / 100);

        return topTmp;
    }

    // простое размещение ровных плиток
    public int placeTile(int count, final float leftTmp, final float topTmp, ImageView drop, String prost, int[] drawables, String kartinka, float koeff) {


        // The square's side is cellSize times koeff, or the scaled height unit times koeff in
        // layout mode 1.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ((float) cellSize * koeff),
                (int) (cellSize * koeff));
        // Layout mode 1 sizes the square from the field height instead of cellSize. Example:
        // height 2000, offset 0, aimSize 150 and koeff 2 give 20 × 1.5 × 2 = 60 px.
        if (layoutMode == 1)
            layoutParams =
                    new RelativeLayout.LayoutParams(
                            (int) (((fieldHeight - offset) / 100 * aimSize / 100) * koeff),
                            (int) (((fieldHeight - offset) / 100 * aimSize / 100) * koeff));

        layoutParams.setMargins((int) (leftTmp),
                (int) (topTmp), 0, 0);

        drop.setLayoutParams(layoutParams);
        drop.setVisibility(View.VISIBLE);
        int v = 0;
        // count picks one of four images in runs of three: 1 to 3 show drawables[0], 4 to 6 [1], 7
        // to 9 [2] and 10 to 12 [3]. Any other count keeps the old background but still sets size,
        // margins and visibility.
        if (count == 1 || count == 2 || count == 3)
            drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[0]));
        if (count == 4 || count == 5 || count == 6)
            drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[1]));
        if (count == 7 || count == 8 || count == 9)
            drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[2]));
        if (count == 10 || count == 11|| count == 12) {
            drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[3]));
            v = 1;
        }
        // Returns 1 only for counts 10 to 12, the last image.
        return v;
    }

    // размещение ровных плиток
    public String placeTiles(float leftTmp, float topTmp, String prost, int v, String kartinka, int randomKartinka, ImageView drop,  String tag, int[] drawables, int[] drawables2, float koeff) {

        // Draws one walking frame. With v 1, drawables is read forwards; with v 2, drawables2 is
        // read backwards. Any other v leaves the view untouched, and the returned string is always
        // empty.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ((float) cellSize * koeff),
                (int) (cellSize * koeff));
        if (layoutMode == 1)
            layoutParams =
                    new RelativeLayout.LayoutParams(
                            (int) (((fieldHeight - offset) / 100 * aimSize / 100) * koeff),
                            (int) (((fieldHeight - offset) / 100 * aimSize / 100) * koeff));

        if (v == 1) {

            layoutParams.setMargins((int) leftTmp,
                    (int) (topTmp), 0, 0);

            drop.setVisibility(View.VISIBLE);
            drop.setLayoutParams(layoutParams);

            int SDK_INT = Build.VERSION.SDK_INT;
            // Frame n shows drawables[n - 1], so frame 1 gives [0] and frame 34 gives [33]. A
            // frame outside 1 to 34 sets size and place but no image.
            if (randomKartinka == 1) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[0]));
            if (randomKartinka == 2) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[1]));
            if (randomKartinka == 3) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[2]));
            if (randomKartinka == 4) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[3]));
            if (randomKartinka == 5) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[4]));
            if (randomKartinka == 6) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[5]));
            if (randomKartinka == 7) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[6]));
            if (randomKartinka == 8) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[7]));
            if (randomKartinka == 9) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[8]));
            if (randomKartinka == 10) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[9]));
            if (randomKartinka == 11) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[10]));
            if (randomKartinka == 12) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[11]));
            if (randomKartinka == 13) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[12]));
            if (randomKartinka == 14) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[13]));
            if (randomKartinka == 15) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[14]));
            if (randomKartinka == 16) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[15]));
            if (randomKartinka == 17) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[16]));
            if (randomKartinka == 18) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[17]));
            if (randomKartinka == 19) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[18]));
            if (randomKartinka == 20) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[19]));
            if (randomKartinka == 21) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[20]));
            if (randomKartinka == 22) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[21]));
            if (randomKartinka == 23) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[22]));
            if (randomKartinka == 24) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[23]));
            if (randomKartinka == 25) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[24]));
            if (randomKartinka == 26) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[25]));
            if (randomKartinka == 27) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[26]));
            if (randomKartinka == 28) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[27]));
            if (randomKartinka == 29) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[28]));
            if (randomKartinka == 30) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[29]));
            if (randomKartinka == 31) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[30]));
            if (randomKartinka == 32) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[31]));
            if (randomKartinka == 33) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[32]));
            if (randomKartinka == 34) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[33]));
        }

        // The left-walking branch sets margins, visibility and params the same way, so only the
        // choice of image differs.
        if (v == 2) {
            layoutParams.setMargins((int) (leftTmp),
                    (int) (topTmp), 0, 0);

            drop.setVisibility(View.VISIBLE);
            drop.setLayoutParams(layoutParams);

            // Frame n shows drawables2[34 - n]: frame 34 gives [0] and frame 1 gives [33], so the
            // left-walking set plays in reverse order.
            if (randomKartinka == 34)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[0]));
            if (randomKartinka == 33)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[1]));
            if (randomKartinka == 32)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[2]));
            if (randomKartinka == 31)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[3]));
            if (randomKartinka == 30)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[4]));
            if (randomKartinka == 29)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[5]));
            if (randomKartinka == 28)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[6]));
            if (randomKartinka == 27)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[7]));
            if (randomKartinka == 26)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[8]));
            if (randomKartinka == 25)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[9]));
            if (randomKartinka == 24)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[10]));
            if (randomKartinka == 23)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[11]));
            if (randomKartinka == 22)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[12]));
            if (randomKartinka == 21)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[13]));
            if (randomKartinka == 20)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[14]));
            if (randomKartinka == 19)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[15]));
            if (randomKartinka == 18)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[16]));
            if (randomKartinka == 17)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[17]));
            if (randomKartinka == 16)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[18]));
            if (randomKartinka == 15)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[19]));
            if (randomKartinka == 14)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[20]));
            if (randomKartinka == 13)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[21]));
            if (randomKartinka == 12)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[22]));
            if (randomKartinka == 11)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[23]));
            if (randomKartinka == 10)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[24]));
            if (randomKartinka == 9)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[25]));
            if (randomKartinka == 8)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[26]));
            if (randomKartinka == 7)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[27]));
            if (randomKartinka == 6)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[28]));
            if (randomKartinka == 5)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[29]));
            if (randomKartinka == 4)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[30]));
            if (randomKartinka == 3)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[31]));
            if (randomKartinka == 2)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[32]));
            if (randomKartinka == 1)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[33]));
        }
        return "";
    }

    // размещение разрозненных плиток
    public void placeImage(float leftTmp, float topTmp, ImageView drop, String simple, int drawable0, int drawable1, int drawable2, int drawable3, int drawable4, int drawable5, int drawable6, float koeff) {

        // Chooses one of three images by horizontal position: left of 30 % of the width gives
        // drawable4, right of 70 % gives drawable1, and anywhere between gives drawable0.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                (int)((float)cellSize * koeff ),
                (int)(cellSize*koeff )
        );
        if (layoutMode == 1)
            layoutParams =
                    new RelativeLayout.LayoutParams(
                            (int)(((fieldHeight - offset)/ 100 * aimSize/100)* koeff ),
                            (int) (((fieldHeight - offset)/ 100 * aimSize/100)* koeff )
                            );

        int e1 = drawable0;

        // левая часть поля
        if (leftTmp < (percentWidth * 50)) {
            // The two 20 % tests assign the same image as the 30 % test, so in the left half only
            // the 30 % bound matters. Example: percentWidth 10 and leftTmp 250 give drawable4.
            if (leftTmp < (percentWidth * 30)) e1 = drawable4;
            if (leftTmp < (percentWidth * 20)) e1 = drawable4;
            if (leftTmp < (percentWidth * 20)) e1 = drawable4;
        }

        // правая часть поля
        if (leftTmp > (percentWidth * 50)) {
            // Likewise only the 70 % bound matters on the right. A position of exactly 50 % falls
            // in neither block and keeps drawable0.
            if (leftTmp > (percentWidth * 70)) e1 = drawable1;
            if (leftTmp > (percentWidth * 80)) e1 = drawable1;
            if (leftTmp > (percentWidth * 90)) e1 = drawable1;
        }

        layoutParams.setMargins((int) (leftTmp),
                (int) (topTmp), 0, 0);

        drop.setLayoutParams(layoutParams);
        drop.setVisibility(View.VISIBLE);
        drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), e1));
    }

    // выисление краевых точек сдвигов вью
    public float[] computeOffsets(float cellSize, float penetrationRadius){
        float shakeDiffX;
        float shakeDiffY;
        // The field penetrationRadius, not the parameter of the same name, picks the branch and scales
        // the shift; the parameter only reduces cellSize. Example: cellSize 100 and parameter 20
        // give X -16 and Y -0.8 when the field is 1, 24 for both when it is 2, and 0 when it is 0.
        if (this.penetrationRadius == 1) {
            shakeDiffX = -(((cellSize - penetrationRadius) / 100) * 20);
            shakeDiffY = -(((cellSize - penetrationRadius) / 100) * 1);
        } else {
            shakeDiffX = this.penetrationRadius * ((cellSize - penetrationRadius) / 100 * 15);
            shakeDiffY = shakeDiffX;
        }
        // The third element repeats X. testSight reads [0] for the left and right edges, [1] for
        // the top and [2] for the bottom, so with the field at 2 all four sides grow by the same
        // amount.
        return new float[]{shakeDiffX, shakeDiffY, shakeDiffX};
    }

    // выисление краевых точек вью
    public float[] computeBounds(ImageView drop, int width, float shakeDiffX, float shakeDiffY){
        // Reads the view's laid-out edges into the dropP fields, replacing whatever testSight last
        // stored in them.
        this.dropPTop = drop.getTop();
        dropPLeft = drop.getLeft();
        dropPRight = drop.getRight();
        this.dropPBottom = drop.getBottom();
        float dropPHeight;
        float dropPTop2;
        float dropPRight2;


        // width 1 returns the upper part of the view: height at 50 % of the view's height, top at
        // 5 %, and right at -20 % of the width. Example: a view 100 tall and 80 wide gives 50, 5
        // and -16, with shakeDiffY passed through.
        if (width == 1) {
            dropPHeight = ((dropPBottom - dropPTop) / 100 * 50);
            dropPTop2 = ((dropPBottom - dropPTop) / 100 * 5);
            dropPRight2 = -(((dropPRight - dropPLeft) / 100 * 20));
        } else {
            // Any other width returns the full height and a top of 0. shakeDiffY is replaced by
            // -20 % of the width, and the right value takes the same number.
            dropPHeight = dropPBottom - dropPTop;
            shakeDiffY = -(((dropPRight - dropPLeft) / 100 * 20));
            dropPTop2 = 0;
            dropPRight2 = shakeDiffY;
        }

        return new float[]{dropPHeight, dropPTop2, dropPRight2, shakeDiffY};
    }

    //метод для размещения плиток
    public int[]  placeCell(float topTmp, int count, int v, int strings, float leftTmp, ImageView drop, String prost, int[] drawables, String kartinka,
                        int index, int imagesIndex1, int imagesIndex2, int imagesIndex3, int imagesIndex4, int imagesIndex5, int imagesIndex6, int imagesIndex7,
                        int imagesIndex8, int imagesIndex9, int imagesIndex10, int imagesIndex11, int imagesIndex12, int imagesIndex13, int imagesIndex14, int imagesIndex15,
                        int imagesIndex16, int imagesIndex17, int imagesIndex18, int imagesIndex19, int imagesIndex20, int imagesIndex21, int imagesIndex22, int imagesIndex23,
                        int imagesIndex24, int imagesIndex25, int imagesIndex26, int imagesIndex27, int imagesIndex28, float koeff) {
        // Advances a tile by one frame and, once it shows in full, places a picture over it. With
        // count 1 and strings below 13, placeTile shows frame strings and strings moves on by one.
        // While v is 1, index picks one group of seven images for placeImage and then advances.
        // Returns {count2, index, v, strings}.
        int count2 = 0;
        if (count == 1) {
            if (strings < 13) {
                v = placeTile(strings, leftTmp, topTmp, drop, "prost", drawables, kartinka, koeff);
                if (strings < 13) strings += 1;
            }
        }
        if (v == 1) {
            // Example: count 1, strings 10 and index 2. placeTile returns 1 for frame 10 and
            // strings becomes 11; the first group is drawn, and index becomes 3, giving {0, 3, 1,
            // 11}.
            if (index > 0 && index < 15 && count == 1) {
                placeImage(leftTmp, topTmp, drop, prost, imagesIndex1, imagesIndex2, imagesIndex3, imagesIndex4, imagesIndex5, imagesIndex6, imagesIndex7, koeff);
            }
            if ((index == 1 || index == 2 || index == 3) && count == 0) {
                placeImage(leftTmp, topTmp, drop, prost, imagesIndex8, imagesIndex9, imagesIndex10, imagesIndex11, imagesIndex12, imagesIndex13, imagesIndex14, koeff);
            }
            // count2 is set to 1 whenever index is 14 to 28 while v is 1, even when count is 0 and
            // no image is drawn.
            if (index > 13 && index < 29) {
                if (count == 1) {
                    placeImage(leftTmp, topTmp, drop, prost, imagesIndex15, imagesIndex16, imagesIndex17, imagesIndex18, imagesIndex19, imagesIndex20, imagesIndex21, koeff);
                }
                count2 = 1;
            }
            if ((index == 4 || index == 5 || index == 6) && count == 0) {
                placeImage(leftTmp, topTmp, drop, prost, imagesIndex22, imagesIndex23, imagesIndex24, imagesIndex25, imagesIndex26, imagesIndex27, imagesIndex28, koeff);
            }
            // index advances only while v is 1, so a tile still running through its first frames
            // keeps its index.
            index = index + 1;
        }
        return new int[]{count2, index, v, strings};
    }
    private float tapX;
    private float tapY;
    Button button;
    private int bestShotCount; //количество выстрелов
    /**
     * soldiersKilled starts from the player's KOL_YBIT_SOLDAT and rises by one at each soldier's
     * last fall frame. saveSoldiersKilled writes it back at once.
     */
    private int soldiersKilled;
    /**
     * saroy adds up every vertical shift made by the two shift methods.
     */
    private float saroy = 0.0F;
    /**
     * fahLuza sets the matching flag to 1 when that armor absorbed a shot. The end-of-mission
     * paths and onDestroy take wear only from armors marked here.
     */
    private int bronia1Used = 0;
    private int bronia2Used = 0;
    private int bronia3Used = 0;
    private int broniaArmFlag = 0;
    private int fggg = 0;
    /**
     * Each flag is 1 while that soldier is standing or falling, and razmeshen_bildingov clears it
     * at frame 40. testSight skips a soldier whose flag is 0, and the mission is complete when the
     * needed flags are 0.
     */
    private int dropPVisible = 1;
    private int dropBVisible = 1;
    private int drop1pVisible = 1;
    private int drop2pVisible = 1;
    private int drop3pVisible = 1;
    private int drop4pVisible = 1;
    private int drop5pVisible = 1;
    private int drop6pVisible = 1;
    private int drop7pVisible = 1;
    private int drop8pVisible = 1;
    private int drop9pVisible = 1;
    private int drop10pVisible = 1;
    private int drop11pVisible = 1;
    private int drop12pVisible = 1;
    private int drop13pVisible = 1;
    private int drop14pVisible = 1;
    private int drop15pVisible = 1;
    /**
     * gragdFlag is set by the civilian's first fall frame. The loop ends the mission once it is
     * set and the fall has passed frame 40.
     */
    private int gragdFlag = 0;
    int rasm_in = 19;

    // пиксели по вертикали -> проценты высоты поля
    public float pixel_to_h(float _in) {
        // The result is measured from the top of container, so shifting container together with the
        // pieces in toPixels_shiftup and toPixels_shiftdown leaves it unchanged.
        float fromTop;
        fromTop = _in - container.getY();
        // With fieldHeight 1100, offset 100 and aimSize 150, one unit is 15 px in layout mode 1 and
        // 10 px otherwise, so a point 300 px below container gives 20 or 30.
        if (layoutMode == 1) {
            return ((fromTop) / (((fieldHeight - offset) / 100 * aimSize) / 100));
        } else {
            return ((fromTop) / ((fieldHeight - offset) / 100));
        }
    }

    public float razmer_shashki(ImageView _in) {
        // Returns the factor from percentFromTop, not the pixel size. The view becomes a square
        // of that many cells, or of that many height units in layout mode 1.
        float sQ = percentFromTop(_in);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (cellSize * sQ), (int) (cellSize * sQ));
        if (layoutMode == 1) {
            float heightUnit = (fieldHeight - offset) / 100 * aimSize / 100;
            params = new RelativeLayout.LayoutParams((int) (heightUnit * sQ), (int) (heightUnit * sQ));
        }
        _in.setLayoutParams(params);
        return sQ;
    }

    public float pixelTx(ImageView _in, int _out) {
        float out = 0;

        // An _out of 1 measures from the right edge; any other value measures from the left.
        if (_out == 1) {
            out = _in.getRight() - _in.getLeft();
        }
        float fromLeft;
        fromLeft = _in.getX() + out - container.getX();
        // Unlike pixel_to_h, no offset is taken from the width. With fieldWidth 800 and aimSize
        // 150, a unit is 12 px in layout mode 1 and 8 px otherwise.
        if (layoutMode == 1) {
            return ((fromLeft) / ((fieldWidth / 100 * aimSize) / 100));
        } else {
            return ((fromLeft) / (fieldWidth / 100));
        }
    }

    // i2 - номер кадра; на кадре 40 объект исчезает и засчитывается попадание
    public int razmeshen_bildingov(int i2, float sp, float sp2, ImageView _in, String tag, int[] _ro, String _0, float _div) {
        // Draws fall frame i2 at pixel margins sp and sp2, with size factor _div. Frames 12 to 40
        // show _ro[i2 - 8], so 12 gives _ro[4] and 40 gives _ro[32]; earlier frames only size,
        // place and show the view. _0 names the figure, and the return value is always 0.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (cellSize * _div), (int) (cellSize * _div));

        // Layout mode 1 sizes by the same aimSize-scaled height unit as razmer_shashki instead of
        // cellSize.
        if (layoutMode == 1) {
            float heightUnit = (fieldHeight - offset) / 100 * aimSize / 100;
            params = new RelativeLayout.LayoutParams((int) (heightUnit * _div), (int) (heightUnit * _div));
        }

        params.setMargins((int) sp, (int) sp2, 0, 0);

        _in.setLayoutParams(params);
        // A frame above 40 still sets size and margins but changes neither visibility nor the
        // image.
        if (i2 < 41) {
            _in.setVisibility(View.VISIBLE);

            if (i2 == 12) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[4]));
            }
            if (i2 == 13) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[5]));
            }
            if (i2 == 14) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[6]));
            }
            if (i2 == 15) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[7]));
            }
            if (i2 == 16) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[8]));
            }
            if (i2 == 17) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[9]));
            }
            if (i2 == 18) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[10]));
            }
            if (i2 == 19) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[11]));
            }
            if (i2 == 20) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[12]));
            }
            if (i2 == 21) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[13]));
            }
            if (i2 == 22) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[14]));
            }
            if (i2 == 23) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[15]));
            }
            if (i2 == 24) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[16]));
            }
            if (i2 == 25) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[17]));
            }
            if (i2 == 26) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[18]));
            }
            if (i2 == 27) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[19]));
            }
            if (i2 == 28) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[20]));
            }
            if (i2 == 29) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[21]));
            }
            if (i2 == 30) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[22]));
            }
            if (i2 == 31) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[23]));
            }
            if (i2 == 32) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[24]));
            }
            if (i2 == 33) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[25]));
            }
            if (i2 == 34) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[26]));
            }
            if (i2 == 35) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[27]));
            }
            if (i2 == 36) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[28]));
            }
            if (i2 == 37) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[29]));
            }
            if (i2 == 38) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[30]));
            }
            if (i2 == 39) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[31]));
            }

            // Frame 40 is the end: it shows the last image, hides the view and clears the figure's
            // visibility flag by name. A name with no matching flag, such as the civilian's,
            // clears none.
            if (i2 == 40) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[32]));
                _in.setVisibility(View.INVISIBLE);
                if (_0.equals("paren")) {
                    dropPVisible = 0;
                }
                if (_0.equals("boss")) {
                    dropBVisible = 0;
                }
                if (_0.equals("paren1")) {
                    drop1pVisible = 0;
                }
                if (_0.equals("paren2")) {
                    drop2pVisible = 0;
                }
                if (_0.equals("paren3")) {
                    drop3pVisible = 0;
                }
                if (_0.equals("paren4")) {
                    drop4pVisible = 0;
                }
                if (_0.equals("paren5")) {
                    drop5pVisible = 0;
                }
                if (_0.equals("paren6")) {
                    drop6pVisible = 0;
                }
                if (_0.equals("paren7")) {
                    drop7pVisible = 0;
                }
                if (_0.equals("paren8")) {
                    drop8pVisible = 0;
                }
                if (_0.equals("paren9")) {
                    drop9pVisible = 0;
                }
                if (_0.equals("paren10")) {
                    drop10pVisible = 0;
                }
                if (_0.equals("paren11")) {
                    drop11pVisible = 0;
                }
                if (_0.equals("paren12")) {
                    drop12pVisible = 0;
                }
                if (_0.equals("paren13")) {
                    drop13pVisible = 0;
                }
                if (_0.equals("paren14")) {
                    drop14pVisible = 0;
                }
                if (_0.equals("paren15")) {
                    drop15pVisible = 0;
                }

                // Every soldier's frame 40 adds one kill and saves it; a civilian ("gragd") is no
                // soldier. Passing frame 40 twice for the same view counts twice.
                if (!_0.equals("gragd")) {
                    soldiersKilled++;
                    saveSoldiersKilled();//сохраняем
                }
            }
        }
        // Any call with the civilian's name sets gragdFlag, whatever the frame.
        if (_0.equals("gragd")) {
            gragdFlag = 1;
        }
        return 0;
    }

    public void fahLuza(int _1) {
        // Maps a shield level to its armor flag: 1, 2 and 3 to the three armors and 10 to
        // BRONIA_ARM. Any other level, including 0, marks nothing.
        if (_1 == 1) {
            bronia1Used = 1;
        }
        if (_1 == 2) {
            bronia2Used = 1;
        }
        if (_1 == 3) {
            bronia3Used = 1;
        }
        if (_1 == 10) {
            broniaArmFlag = 1;
        }

    }

    public void moveplansheta(ImageView _in, int _out) {
        // Raises _in and then the sight, so the sight stays on top. Every figure view except the
        // one at index _out is invalidated so it redraws (0 the civilian, 1 dropP, 2 the boss, 3
        // to 17 drop1p to drop15p).
        _in.bringToFront();
        aimView.bringToFront();

        if (_out != 0) {
            dropMainImage.invalidate();
        }

        if (_out != 1) {
            dropPImage.invalidate();
        }

        if (_out != 2) {
            dropBImage.invalidate();
        }

        if (_out != 3) {
            drop1pImage.invalidate();
        }

        if (_out != 4) {
            drop2pImage.invalidate();
        }
        if (_out != 5) {
            drop3pImage.invalidate();
        }
        if (_out != 6) {
            drop4pImage.invalidate();
        }
        if (_out != 7) {
            drop5pImage.invalidate();
        }
        if (_out != 8) {
            drop6pImage.invalidate();
        }
        if (_out != 9) {
            drop7pImage.invalidate();
        }
        if (_out != 10) {
            drop8pImage.invalidate();
        }
        if (_out != 11) {
            drop9pImage.invalidate();
        }
        if (_out != 12) {
            drop10pImage.invalidate();
        }
        if (_out != 13) {
            drop11pImage.invalidate();
        }
        if (_out != 14) {
            drop12pImage.invalidate();
        }
        if (_out != 15) {
            drop13pImage.invalidate();
        }
        if (_out != 16) {
            drop14pImage.invalidate();
        }
        if (_out != 17) {
            drop15pImage.invalidate();
        }

        // Raises _in through its parent once more: indexOfChild finds it, bringChildToFront moves
        // it last in drawing order, and recomputeViewAttributes refreshes the parent's view of its
        // attributes.
        ViewGroup view0 = ((ViewGroup) _in.getParent());
        int index = view0.indexOfChild(_in);
        view0.bringChildToFront(view0.getChildAt(index));
        view0.recomputeViewAttributes(view0.getChildAt(index));
    }

    public void toPixels_shiftup(int _in) {
        // Moves the field, the bottom panel and all eighteen figures by the same amount, so they
        // keep their places relative to the field. The sign of _in sets the direction; the loop
        // passes -10 to go up. The body is the same as in toPixels_shiftdown.
        float shift = _in;
        //сдвигаем все вьюхи
        container.setY(container.getY() + shift);
        panelBottom.setY(panelBottom.getY() + shift);
        saroy += shift;
        dropMainImage.setY(dropMainImage.getY() + shift);
        dropBImage.setY(dropBImage.getY() + shift);
        dropPImage.setY(dropPImage.getY() + shift);
        drop1pImage.setY(drop1pImage.getY() + shift);
        drop2pImage.setY(drop2pImage.getY() + shift);
        drop3pImage.setY(drop3pImage.getY() + shift);
        drop4pImage.setY(drop4pImage.getY() + shift);
        drop5pImage.setY(drop5pImage.getY() + shift);
        drop6pImage.setY(drop6pImage.getY() + shift);
        drop7pImage.setY(drop7pImage.getY() + shift);
        drop8pImage.setY(drop8pImage.getY() + shift);
        drop9pImage.setY(drop9pImage.getY() + shift);
        drop10pImage.setY(drop10pImage.getY() + shift);
        drop11pImage.setY(drop11pImage.getY() + shift);
        drop12pImage.setY(drop12pImage.getY() + shift);
        drop13pImage.setY(drop13pImage.getY() + shift);
        drop14pImage.setY(drop14pImage.getY() + shift);
        drop15pImage.setY(drop15pImage.getY() + shift);
    }

    public void toPixels_shiftdown(int _in) {
        // The loop passes 10 here. A negative argument would move everything up instead.
        float shift = _in;
        //сдвигаем все вьюхи
        container.setY(container.getY() + shift);
        panelBottom.setY(panelBottom.getY() + shift);
        saroy += shift;
        dropMainImage.setY(dropMainImage.getY() + shift);
        dropBImage.setY(dropBImage.getY() + shift);
        dropPImage.setY(dropPImage.getY() + shift);
        drop1pImage.setY(drop1pImage.getY() + shift);
        drop2pImage.setY(drop2pImage.getY() + shift);
        drop3pImage.setY(drop3pImage.getY() + shift);
        drop4pImage.setY(drop4pImage.getY() + shift);
        drop5pImage.setY(drop5pImage.getY() + shift);
        drop6pImage.setY(drop6pImage.getY() + shift);
        drop7pImage.setY(drop7pImage.getY() + shift);
        drop8pImage.setY(drop8pImage.getY() + shift);
        drop9pImage.setY(drop9pImage.getY() + shift);
        drop10pImage.setY(drop10pImage.getY() + shift);
        drop11pImage.setY(drop11pImage.getY() + shift);
        drop12pImage.setY(drop12pImage.getY() + shift);
        drop13pImage.setY(drop13pImage.getY() + shift);
        drop14pImage.setY(drop14pImage.getY() + shift);
        drop15pImage.setY(drop15pImage.getY() + shift);
    }

    public void saveVisibility_in_sql() {
        // Adds the shot to the player's running total, since shotCount starts from KOL_VISTRELOV,
        // writes it at once, and then plays the shot sound. A database error only shows a toast,
        // so the sound plays either way.
        shotCount++;
        try {
            ContentValues values = new ContentValues();
            values.put("KOL_VISTRELOV", shotCount);
            db.update("IGROK_Y", values, "NAME_YR = ?", new String[] { playerName });
            // bestShotCount keeps its loaded value, so once the record is passed, every later shot
            // rewrites both leader columns of row 1: the count and the player's name.
            if (bestShotCount < shotCount) {
                ContentValues valuess2 = new ContentValues();
                valuess2.put("KOL_VISTRELOV_INT", shotCount);
                db.update("STAT_LIDERY", valuess2, "_id = ?", new String[] { Integer.toString(1) });

                ContentValues valuess = new ContentValues();
                valuess.put("KOL_VISTRELOV", playerName);
                db.update("STAT_LIDERY", valuess, "_id = ?", new String[] { Integer.toString(1) });
            }
        } catch(SQLiteException e) {
            Toast toast = Toast.makeText(this,
                    "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        // Each shot creates its own MediaPlayer. The completion listener releases it when the
        // sound ends, so overlapping shots each play in full.
        MediaPlayer vistrel = MediaPlayer.create(this, R.raw.vistrel_one_ak);
        vistrel.setLooping(false);
        vistrel.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        vistrel.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        vistrel.start();
    }

    public void GameOverFH() {
        try {

            // Called when time runs out. It wears the armors used in this mission and then shows
            // the game-over dialog. Each used armor loses one charge; when its charges are already
            // 0, it loses one armor and the charges restart at 5. Example: 3 charges become 2,
            // while 0 charges with 2 armors become 1 armor with 5 charges.
            int bronia1__ = broniaCharges[0];

            if (bronia1Used==1) {
                if (broniaCharges[0] > 0) {
                    int sumoUsstoikUno_f = broniaCharges[0] - 1;
                    ContentValues valuess = new ContentValues();
                    valuess.put("BRONIA_1_OST", sumoUsstoikUno_f);
                    db.update("IGROK_Y", valuess, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int sumoUsstoikUno_f = broniaCounts[0] - 1;
                    ContentValues valuess = new ContentValues();
                    valuess.put("BRONIA_1", sumoUsstoikUno_f);
                    db.update("IGROK_Y", valuess, "NAME_YR = ?", new String[]{playerName});

                    int protectors_rasxod = 5;
                    ContentValues valuess2 = new ContentValues();
                    valuess2.put("BRONIA_1_OST", protectors_rasxod);
                    db.update("IGROK_Y", valuess2, "NAME_YR = ?", new String[]{playerName});
                }

            }
            if (bronia2Used==1) {
                if (broniaCharges[1] > 0) {
                    int sumoUsstoikUno_f = broniaCharges[1] - 1;
                    ContentValues valuess = new ContentValues();
                    valuess.put("BRONIA_2_OST", sumoUsstoikUno_f);
                    db.update("IGROK_Y", valuess, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int sumoUsstoikUno_f = broniaCounts[1] - 1;
                    ContentValues valuess = new ContentValues();
                    valuess.put("BRONIA_2", sumoUsstoikUno_f);
                    db.update("IGROK_Y", valuess, "NAME_YR = ?", new String[]{playerName});

                    int protectors_rasxod = 5;
                    ContentValues valuess2 = new ContentValues();
                    valuess2.put("BRONIA_2_OST", protectors_rasxod);
                    db.update("IGROK_Y", valuess2, "NAME_YR = ?", new String[]{playerName});
                }

            }
            if (bronia3Used==1) {
                if (broniaCharges[2] > 0) {
                    int sumoUsstoikUno_f = broniaCharges[2] - 1;
                    ContentValues valuess = new ContentValues();
                    valuess.put("BRONIA_3_OST", sumoUsstoikUno_f);
                    db.update("IGROK_Y", valuess, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int sumoUsstoikUno_f = broniaCounts[2] - 1;
                    ContentValues valuess = new ContentValues();
                    valuess.put("BRONIA_3", sumoUsstoikUno_f);
                    db.update("IGROK_Y", valuess, "NAME_YR = ?", new String[]{playerName});

                    int protectors_rasxod = 5;
                    ContentValues valuess2 = new ContentValues();
                    valuess2.put("BRONIA_3_OST", protectors_rasxod);
                    db.update("IGROK_Y", valuess2, "NAME_YR = ?", new String[]{playerName});
                }

            }
            if (broniaArmFlag==1) {
                if (broniaCharges[3] > 0) {
                    int sumoUsstoikUno_f = broniaCharges[3] - 1;
                    ContentValues valuess = new ContentValues();
                    valuess.put("BRONIA_ARM_OST", sumoUsstoikUno_f);
                    db.update("IGROK_Y", valuess, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int sumoUsstoikUno_f = broniaCounts[3] - 1;
                    ContentValues valuess = new ContentValues();
                    valuess.put("BRONIA_ARM", sumoUsstoikUno_f);
                    db.update("IGROK_Y", valuess, "NAME_YR = ?", new String[]{playerName});

                    int protectors_rasxod = 5;
                    ContentValues valuess2 = new ContentValues();
                    valuess2.put("BRONIA_ARM_OST", protectors_rasxod);
                    db.update("IGROK_Y", valuess2, "NAME_YR = ?", new String[]{playerName});
                }

            }
        } catch(SQLiteException e) {
            Toast toast = Toast.makeText(this,
                    "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        // Back and outside taps cannot dismiss this dialog. Its only working button finishes this
        // screen and opens Karta_1.
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        LayoutInflater li = LayoutInflater.from(this);

        View layoutView = li.inflate(R.layout.razmer_dialog, null);
        TextView text = (TextView) layoutView.findViewById(R.id.textViewuuu);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setText(R.string.dialog_soobchen_game_over);
        ad.setTitle("").setView(layoutView)// заголовок
                .setCancelable(false)
                .setNeutralButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {

                    }
                }) .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        finish();
                        startActivity(new Intent(Locacia_22.this, Karta_1.class));
                        dialog.cancel();
                    }
                });

        AlertDialog alert = ad.create();
        alert.show();
    }
    String statusMessage;
    String orug_po_umolch;
    int selectedOrugPosition;
    String bron_po_umolch;
    int selectedBroniaPosition;
    private SharedPreferences.Editor prefsEditor;
    private int koefZdorovIgr;
    private int zdorovPers;
    private int imgHalfWidth;
    private int imgHalfHeight;

    private float dropMainTop;
    private float dropMainLeft;
    private float dropMainRight;
    private float dropMainBottom;
    private float dropBTop;
    private float dropBLeft;
    private float dropBRight;
    private float dropBBottom;
    private float drop1pTop;
    private float drop1pLeft;
    private float drop1pRight;
    private float drop1pBottom;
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
    private float windowTop;
    private float contentTopOffset;
    Button rightButton;
    private int resVistre0Prost0Bron;
    private int resVistre1Prost0Bron;

    private float imgX;
    private float imgY;
    private float touchOffsetX;
    private float touchOffsetY;
    private int pointerId;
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
    private int hits;
    private int headHitCount;
    private int gragdKilled;
    private int doping_yskoren;
    private int doping_luch_zren;
    private int peny_all;
    private int bonusMoney;

    private String weaponName;
    private int range;
    private int hasLaser;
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
    int imageWidth;
    /**
     * mission_number is first read from the "kak_aia_miss_" preference and then replaced by MISSIA
     * from MISSIA_IGROKA. Mission 2 makes the boss the only required kill and sends a timeout to
     * showDialog.
     */
    private int mission_number = 0;
    private int location_number = 14;
    int initialCount = 0;
    private int day_number;
    private int enemyVariant1, enemyVariant2, enemyVariant3, enemyVariant4, enemyVariant5, enemyVariant6, enemyVariant7, enemyVariant8, enemyVariant9, enemyVariant10, enemyVariant11, enemyVariant12, enemyVariant13, enemyVariant14, enemyVariant15, enemyVariant16, enemyVariant17;
    private int dieRoll1, dieRoll2, dieRoll3, dieRoll4, dieRoll5, dieRoll6, dieRoll7, dieRoll8, dieRoll9, dieRoll10, dieRoll11, dieRoll12, dieRoll13, dieRoll14, dieRoll15, dieRoll16;
    private int spawnIndex1, spawnIndex2, spawnIndex3, spawnIndex4, spawnIndex5, spawnIndex6, spawnIndex7, spawnIndex8, spawnIndex9, spawnIndex10, spawnIndex14, spawnIndex17, spawnIndex18;
    private int numberValue1, numberValue2, numberValue3, numberValue4, numberValue6, numberValue7, numberValue8, cardValue1, cardValue2, cardValue3, cardValue4, cardValue5;
    private int spawnMode1, spawnMode2, spawnMode3, spawnMode4, spawnMode5, spawnMode6, bonusNumber, bonusValue, personalHealth;
    private int poseFlag1, poseFlag2, poseFlag3, poseFlag4, poseFlag5, poseFlag6, poseFlag7, poseFlag8, poseFlag9, poseFlag10, poseFlag11, poseFlag12, poseFlag13, poseFlag14, poseFlag15, poseFlag16;
    private int altPoseFlag1, altPoseFlag2, altPoseFlag3, altPoseFlag4, altPoseFlag5, altPoseFlag6, altPoseFlag7, altPoseFlag8, altPoseFlag9, altPoseFlag10, altPoseFlag11, altPoseFlag12, altPoseFlag13, altPoseFlag14, altPoseFlag15, altPoseFlag16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Language.applyLangCode runs after the base onCreate and before any string is loaded or
        // the layout is inflated.
        super.onCreate(savedInstanceState);
        Language.applyLangCode(this);

        // Window features must be requested before setContentView. The flags make the window full
        // screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_locacia_22);

        prefs = getSharedPreferences("jetting", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        day_number = 0;

        // Location and mission come first from preferences, defaulting to 14 and 0. The
        // MISSIA_IGROKA row read next replaces both, along with the reward.
        if (prefs.contains("kak_aia_lokacia_")) {
            location_number = prefs.getInt("kak_aia_lokacia_", 14);
        } else {
            location_number = 14;
        }

        int afd = location_number;

        if (prefs.contains("kak_aia_miss_")) {
            mission_number = prefs.getInt("kak_aia_miss_", 0);
            // day_number keeps the preference value read before the database override; it is used
            // only to set shotFlag below.
            day_number = mission_number;
        } else {
            mission_number = 0;
        }

        // Query the database for the current mission
        try {
            // The first database session only reads the mission row and then closes. It filters by
            // the name in preferences directly, because playerName is assigned further down.
            db = new GameDatabaseHelper(this).getReadableDatabase();
            queryCursor = db.query("MISSIA_IGROKA",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "LOCACIA", "MISSIA", "VOZNAGR", "PUST"},
                    "NAME_YR = ?", new String[]{prefs.getString("act_igr_imia_1", "")},
                    null, null, null);

            // Only the first row is read. Without a row, the preference values stand.
            if (queryCursor.moveToFirst()) {
                mission_quality = queryCursor.getInt(5);
                mission_number = queryCursor.getInt(4);
                location_number = queryCursor.getInt(3);
            }
            // The cursor is closed before the database, and this session is not used again.
            queryCursor.close();
            if (db != null) {
                db.close();
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        // shotFlag starts at 1 when day_number is 1. Both fire paths also set it to 1.
        if (day_number == 1) {
            shotFlag = 1;
        }

        // playerName filters every player, settings and weapon query and update from here on.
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

        // With no saved armor name, the first armor's string is used.
        if (prefs.contains("bronia_po_umolch")) {
            broniaName = prefs.getString("bronia_po_umolch", getResources().getString(R.string.bron_1));
        } else {
            broniaName = getResources().getString(R.string.bron_1);
        }

        // The preference stores position + 1. A missing key gives position 0.
        if (prefs.contains("leson")) {
            orugIndex = prefs.getInt("leson", 1);
            orugIndex = orugIndex - 1;
        } else {
            orugIndex = 0;
        }

        if (prefs.contains("bronia_1")) {
            broniaIndex = prefs.getInt("bronia_1", 1);
            broniaIndex = broniaIndex - 1;
        } else {
            broniaIndex = 0;
        }

        // These three settings come from preferences with defaults 3, 1 and 1. A SETTINGS_IGROKA
        // row for the player, read later, replaces all three.
        if (prefs.contains("size_tex")) {
            koefZdorovIgr = prefs.getInt("size_tex", 3);
        } else {
            koefZdorovIgr = 3;
        }

        if (prefs.contains("size_tex_3")) {
            zdorovPers = prefs.getInt("size_tex_3", 1);
        } else {
            zdorovPers = 1;
        }

        // The preference is an int, widened to float. Without a stored value atakaPers is 1.0.
        if (prefs.contains("size_tex_2")) {
            atakaPers = prefs.getInt("size_tex_2", 1);
        } else {
            atakaPers = 1.0F;
        }

        // Starting values for the stock and the medkits, replaced by KOL_PATR and APTECHKA when
        // those rows exist.
        patronCount = 200;
        medkitCount = 5;

        perezaradText = (TextView) findViewById(R.id.perezarad);

        aimButton = (Button) findViewById(R.id.pricel);

        ammoText2 = (TextView) findViewById(R.id.pulia);

        healText = (TextView) findViewById(R.id.lechit);

        playerStatsText = (TextView) findViewById(R.id.pokazat_igroka);
        // As wide as the longer of its two labels, so the other is not cut when a tap changes it
        playerStatsText.setMinWidth((int) Math.ceil(Math.max(playerStatsText.getPaint().measureText(getString(R.string.pokazati_igr)),
                playerStatsText.getPaint().measureText(getString(R.string.scriiti_igr)))) + playerStatsText.getPaddingLeft() + playerStatsText.getPaddingRight());

        tableGrid = (GridLayout) findViewById(R.id.tabl_1);

        orugSpinner = (Spinner) findViewById(R.id.list_orug);

        broniaSpinner = (Spinner) findViewById(R.id.list_bronia);

        healthBar = (ProgressBar) findViewById(R.id.progressBar_igrok);
        healthBar.setVisibility(View.VISIBLE);

        allProgressBar = (ProgressBar) findViewById(R.id.progressBar_all);
        allProgressBar.setVisibility(View.VISIBLE);

        // Both bars are set to 100 before any player data is read. The loop and the medkit handler
        // later compute healthBar from playerHealth.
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

        downButton = (Button) findViewById(R.id.vn_but);

        upButton = (Button) findViewById(R.id.vv_but);

        leftButton = (Button) findViewById(R.id.vl_but);

        rightButton = (Button) findViewById(R.id.vp_but);

        pauseButton = (Button) findViewById(R.id.pauza);

        // The four scroll buttons stay hidden until the scope is opened.
        downButton.setVisibility(View.INVISIBLE);
        upButton.setVisibility(View.INVISIBLE);
        leftButton.setVisibility(View.INVISIBLE);
        rightButton.setVisibility(View.INVISIBLE);

        // pickRandomIndex3 returns 0 or 1, so each enemyVariant is 1 about half the time.
        // testSight gives variant 1 a different hit box only when the matching poseFlag is also 1.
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

        // Each dieRoll is a value from 1 to 6.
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

        // Each spawnIndex, colorIndex and spawnMode ends up 1 or 2.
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

        // drawNumber19 gives 1 to 19, and drawCard14 one of 91 down to 78.
        numberValue1 = drawNumber19();
        cardValue1 = drawCard14();

        numberValue2 = drawNumber19();
        cardValue2 = drawCard14();

        numberValue3 = drawNumber19();
        cardValue3 = drawCard14();

        numberValue4 = drawNumber19();
        cardValue4 = drawCard14();

        cardValue5 = drawCard14();

        // The cardWidth fields are floats, so they receive the drawn whole numbers widened, for
        // example 7.0F.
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

        threshold1 = 5;
        threshold2 = 7;
        threshold3 = 11;
        threshold4 = 15;
        threshold5 = 17;
        threshold6 = 20;

        // spawnMode1 decides which bonus value is drawn: 2 draws bonusNumber (36 to 45) and 1
        // draws bonusValue (56 to 65).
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
        // The bar's range is the music stream's own volume steps, so a bar position maps directly
        // to a volume index. The listener sets the stream with flags 0, so no system volume panel
        // appears.
        volumeBar.setProgress(currentVolume);

        // Set a listener to respond to changes from the SeekBar
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
            // When IGROK_Y has no rows, this screen finishes and the player creation screen opens.
            // finish does not stop onCreate, so the rest of it still runs.
            db = new GameDatabaseHelper(this).getReadableDatabase();
            cursor = db.query("IGROK_Y",
                    new String[]{"NAME_YR", "NOM_YR", "_id"},
                    null, null,
                    null, null, null);
            if (cursor.moveToFirst()) {
                cursor.getString(0);
            } else {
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

        // The armor arrays are created before the queries, so they exist, holding zeros and nulls,
        // even if the player row is missing or the database fails.
        broniaCounts = new int[4];
        broniaCharges = new int[4];
        broniaNames = new String[4];
        try {
            db = new GameDatabaseHelper(this).getReadableDatabase();
            // This third session stays open after onCreate: the spinner listeners, the fire paths
            // and the save methods all write through db, and onDestroy closes it.
            infoCursor = db.query("STAT_LIDERY",
                    new String[]{"_id", "KOEF_ZDOROV", "KOEF_ZDOROV_INT", "KOL_MISSIY_ALL", "KOL_MISSIY_ALL_INT", "KOL_MISSIY_ZAVERSH", "KOL_MISSIY_ZAVERSH_INT", "KOL_VISTRELOV", "KOL_VISTRELOV_INT", "KOL_POPADANIY", "KOL_POPADANIY_INT", "KOL_POPAD_V_GOLOV", "KOL_POPAD_V_GOLOV_INT", "KOL_YBIT_GRAGD", "KOL_YBIT_GRAGD_INT", "KOL_YBIT_SOLDAT", "KOL_YBIT_SOLDAT_INT", "KOL_DENEG", "KOL_DENEG_INT", "PUST"},
                    null, null, null, null, null);

            // Only the first STAT_LIDERY row is read; it holds the leader names and record values.
            // Any empty name is replaced by the net string.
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

                // These empty loops only move the cursor to its end; rows after the first are
                // ignored.
                while (infoCursor.moveToNext()) {
                }

            }
            infoCursor.close();

            // The player's settings row supplies the three settings and the scope zoom.
            cursor = db.query("SETTINGS_IGROKA",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "KOEF_ZDOROV_IGR", "ZDOROV_PERS", "ATAKA_PERS", "YVEL_PRIC"},
                    "NAME_YR = ?", new String[]{playerName},
                    null, null, null);

            if (cursor.moveToFirst()) {

                koefZdorovIgr = cursor.getInt(3);

                zdorovPers = cursor.getInt(4);

                atakaPers = cursor.getInt(5);

                // aimSize is 150 in a new instance, so here the stored YVEL_PRIC always replaces
                // it; a stored 200 makes the scope view twice the field's size.
                if (aimSize >= 150) {
                    aimSize = cursor.getInt(6);
                }
                // healthCoefficient changes only when this row exists. Without it, it stays 1,
                // while koefZdorovIgr keeps its preference value.
                healthCoefficient = koefZdorovIgr;
                personalHealth = zdorovPers;

                strength1 *= zdorovPers;
                strength2 *= zdorovPers;
                strength3 *= zdorovPers;
                strength4 *= zdorovPers;
                strength5 *= zdorovPers;
                strength6 *= zdorovPers;
                strength7 *= zdorovPers;
                strength8 *= zdorovPers;
                strength9 *= zdorovPers;
                strength10 *= zdorovPers;
                strength11 *= zdorovPers;
                strength12 *= zdorovPers;
                strength13 *= zdorovPers;
                strength14 *= zdorovPers;
                strength15 *= zdorovPers;
                strength16 *= zdorovPers;
                strength17 *= zdorovPers;
                strength18 *= zdorovPers;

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

            // The player row supplies health, the armor counts and charges, the medkits, and
            // lifetime counters that this screen keeps adding to.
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

                // shotCount, hits and soldiersKilled continue the player's lifetime totals, so the
                // save methods write running totals rather than per-mission counts.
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
                    // Example: 2500 completed missions pass the 1000 and 2000 tests, so health_all
                    // gains 2.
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

                // Counts and charges go into parallel arrays indexed 0 to 3, which the
                // end-of-mission wear code reads.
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
            // The player cursor is closed here; the writes that follow go through db directly.
            cursor.close();
            // playerHealth is multiplied by the sum of the player's health (KOEF_ZDOROV plus the
            // mission bonus) and the KOEF_ZDOROV_IGR setting. For example, health 4, a bonus of 2
            // for 2500 missions and a setting of 2 give a factor of 8, so a playerHealth of 1.5
            // becomes 12.0. This runs even when no player row was found, with the health values
            // still at their defaults.
            playerHealth *= (float) (health_all + healthCoefficient);
            ContentValues values = new ContentValues();
            // Entering this screen counts a mission at once, so leaving early still adds one.
            values.put("KOL_MISSIY_ALL", missionsAll + 1);
            db.update("IGROK_Y", values, "NAME_YR = ?", new String[]{playerName});
            // The leader row of STAT_LIDERY (_id 1) is updated only when the new total beats its
            // record: first the number, then the player's name.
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
            // The armor spinner lists all four names whether or not the player owns them; the
            // listener grants protection only for an owned armor.
            ArrayAdapter<String> armorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, broniaNames);
            armorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            armorList.setAdapter(armorAdapter);
            // Assign the name of the item
            bron_po_umolch = String.valueOf(armorList.getSelectedItem());
            selectedBroniaPosition = armorList.getSelectedItemPosition();
            // Selects the saved armor. The listener attached next receives that selection when the
            // spinner reports it and sets shieldLevel from it.
            armorList.setSelection(broniaIndex);
            armorList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // An armor choice is saved under two keys: its display name, and its position
                    // + 1, which onCreate turns back into broniaIndex.
                    broniaIndex = position;

                    Spinner broniaList = (Spinner) findViewById(R.id.list_bronia);

                    bron_po_umolch = String.valueOf(broniaList.getSelectedItem());
                    selectedBroniaPosition = broniaList.getSelectedItemPosition();
                    // The chosen armor only protects while the player owns it
                    if (selectedBroniaPosition == 0) {
                        // Example: choosing position 1 while owning two of that armor gives
                        // shieldLevel 2, which cuts each incoming shot by 30 %. Owning none gives
                        // 0 and no cut.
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
                    // broniaName stores the chosen armor's display string, not its position.
                    broniaName = broniaNames[selectedBroniaPosition];

                    prefsEditor.putString("bronia_po_umolch", broniaName);
                    prefsEditor.apply();

                    prefsEditor.putInt("bronia_1", position + 1);
                    prefsEditor.apply();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            queryCursor = db.query(orugTable(),
                    new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST"},
                    "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{orugOwner(), orugName},
                    null, null, null);

            // patronCount takes the saved weapon's KOL_PATR. If that weapon has no row, it keeps
            // its starting value of 200.
            if (queryCursor.moveToFirst()) {
                patronCount = queryCursor.getInt(4);

                while (queryCursor.moveToNext()) {
                }
            }
            queryCursor.close();

            countCursor = db.query(orugTable(),
                    new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST", "NAZV_ORUG_1"},
                    "NAME_YR = ?", new String[]{orugOwner()},
                    null, null, null);
            // To get the number of rows in the Cursor
            int cursorLength = 0;

            // The weapon rows are counted first so the name arrays can be sized. The fill loop
            // below relies on the second query returning no more rows than this one.
            if (countCursor.moveToFirst()) {
                do {
                    cursorLength++;
                }
                while (countCursor.moveToNext());
            }
            countCursor.close();

            // orugDisplayNames and orugNames have one slot per weapon row, in query order.
            String[] orugDisplayNames = new String[cursorLength];
            orugNames = new String[cursorLength];

            Spinner gunList = (Spinner) findViewById(R.id.list_orug);

            namesCursor = db.query(orugTable(),
                    new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST", "NAZV_ORUG_1"},
                    "NAME_YR = ?", new String[]{orugOwner()},
                    null, null, null);
            if (namesCursor.moveToFirst()) {
                int bh = 0;
                do {
                    // Column 6 (NAZV_ORUG_1) is what the spinner shows, and column 3 (NAZV_ORUG)
                    // is the key used in queries; both arrays share the same index.
                    orugDisplayNames[bh] = namesCursor.getString(6);
                    orugNames[bh] = namesCursor.getString(3);

                    bh++;
                } while (namesCursor.moveToNext());
            }
            namesCursor.close();

            ArrayAdapter<String> gunAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, orugDisplayNames);
            gunAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            gunList.setAdapter(gunAdapter);
            // Assign the name of the item
            orug_po_umolch = String.valueOf(gunList.getSelectedItem());
            selectedOrugPosition = gunList.getSelectedItemPosition();
            // Selects the saved weapon, with orugIndex taken from the preference minus 1.
            gunList.setSelection(orugIndex);

            gunList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    orugIndex = position;

                    Spinner gunList = (Spinner) findViewById(R.id.list_orug);

                    orug_po_umolch = String.valueOf(gunList.getSelectedItem());
                    selectedOrugPosition = gunList.getSelectedItemPosition();
                    // Choosing a weapon saves it, reloads its stock and stats, and refills the
                    // magazine to its MAGAIN value, so a switch also acts as a reload.
                    orugName = orugNames[selectedOrugPosition];

                    prefsEditor.putString("orug_po_umolch", orugName);
                    prefsEditor.apply();

                    // The stock query uses the newly chosen name, so ammoText2 shows that weapon's
                    // own KOL_PATR. If the weapon has no row, the old stock stays.
                    queryCursor = db.query(orugTable(),
                            new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST"},
                            "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{orugOwner(), orugName},
                            null, null, null);

                    if (queryCursor.moveToFirst()) {
                        patronCount = queryCursor.getInt(4);

                        ammoText2.setText("" + patronCount);

                        while (queryCursor.moveToNext()) {
                        }
                    }

                    queryCursor.close();

                    // The stats come from ORUGIE_XARAKTER_KI by name, so a weapon missing there
                    // keeps the previous weapon's stats.
                    infoCursor = db.query("ORUGIE_XARAKTER_KI",
                            new String[]{"_id", "NAZV_ORUG", "NAZV_ORUG_1", "PL_FREE", "MOGN_POLZ", "NACH_KOL_PATR", "CENA", "CENA_PATR", "URON", "DALNOSTI", "NALICHIE_PRICELA", "DIAMETR_PORAGENIA", "DLINA_KARTI", "SHIRINA_KARTI", "MUZ_VISTRELA_ID", "IMAGE_ORUGIA_ID", "MUZ_PEREZARIAD_ID", "NADEGNOST", "MAGAIN"},
                            "NAZV_ORUG = ?", new String[]{orugName},
                            null, null, null);
                    if (infoCursor.moveToFirst()) {

                        weaponName = infoCursor.getString(2);
                        weaponDamage = infoCursor.getInt(8);
                        range = infoCursor.getInt(9);
                        hasLaser = infoCursor.getInt(10);
                        // penetrationRadius sets how much computeOffsets widens or narrows every
                        // hit box.
                        penetrationRadius = infoCursor.getInt(11);
                        cartridgeLength = infoCursor.getInt(12);
                        cartridgeWidth = infoCursor.getInt(13);
                        shotSound = infoCursor.getString(14);
                        shotImg = infoCursor.getString(15);
                        perezarad = infoCursor.getString(16);
                        nadezhn = infoCursor.getInt(17);
                        nach_patr = infoCursor.getInt(18);
                        // The magazine size comes from column 18 (MAGAIN), and the current
                        // magazine is reset to it.
                        ammo = nach_patr;
                        ammoText.setText("" + ammo);

                        while (infoCursor.moveToNext()) {
                        }

                    }
                    infoCursor.close();

                    // Stored as position + 1, and read back minus 1 when the screen opens.
                    prefsEditor.putInt("leson", position + 1);
                    prefsEditor.apply();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // The saved weapon's stats are loaded here as well, before any selection event, so
            // range, hasLaser and the magazine size are set from the start.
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

        // Set again after the try block, so ammo matches nach_patr even when a database error
        // skipped part of it. If no weapon row was found, nach_patr is 0 and no shot can be fired.
        ammo = nach_patr;
        ammoText.setText("" + ammo);

        ammoText2.setText("" + patronCount);

        // The medkit count shown is APTECHKA, or 5 when no player row was read.
        healText.setText("" + medkitCount);

        // Obtain the TypedArrays of drawable resources
        TypedArray imgs0 = getResources().obtainTypedArray(R.array.random_imgs_g2_0);
        // getResourceId returns -1 for an entry that is not a resource, so a short resource array
        // leaves -1 in the remaining slots.
        for (int i = 0; i < 34; i++) {
            imgsG2_0[i] = imgs0.getResourceId(i, -1);
        }
        // A TypedArray must be recycled after use; each one here is released as soon as its ids
        // are copied.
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

        // The fall arrays take 33 ids, indexes 0 to 32. razmeshen_bildingov's last frame reads
        // index 32.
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

        // shieldImgs is filled to its full length of five.
        for (int i = 0; i < 5; i++) {
            shieldImgs[i] = imgs30.getResourceId(i, -1);
        }
        imgs30.recycle();

        TypedArray imgs31 = getResources().obtainTypedArray(R.array.__vistre0_boss_0);

        // Each of these resource arrays supplies a single firing image, so the one-pass loops copy
        // entry 0.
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
        // The figures and the sight are bound here, after the arrays. The loop, testSight and the
        // offset methods all need them.
        aimView = findViewById(R.id.img);

        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        // windowTop is the top of the visible display frame, and contentTopOffset is the content
        // view's top relative to it, read before the first layout.
        windowTop = rectangle.top;
        int contentViewTop =
                window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
        contentTopOffset = contentViewTop - windowTop;

        // Get display metrics
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Calculate the size of one percent for both dimensions
        fieldHeight = displayMetrics.heightPixels;
        // This is the display size, not the field panel's, and every percent unit in the class
        // derives from these numbers.
        fieldWidth = displayMetrics.widthPixels;
        cellSize = fieldHeight / 100f;
        // percentWidth is one percent of the display width. placeImage compares positions with
        // multiples of it.
        percentWidth = fieldWidth / 100f;

        // Set the size of ImageView
        dropLayoutParams = new RelativeLayout.LayoutParams((int) (cellSize * 8), (int) (cellSize * 8));
        // All eighteen figures share one params object sized 8 % of the display height: 1080 px
        // gives (int) 86.4 = 86 px. placeTiles later gives each figure its own params.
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

        // All targets start hidden. The later ones (1p to 15p) are GONE, so until the loop shows
        // them they have no bounds at 0,0 that a shot could hit.
        dropMainImage.setVisibility(View.INVISIBLE);
        dropPImage.setVisibility(View.INVISIBLE);
        dropBImage.setVisibility(View.INVISIBLE);
        // GONE views take no space in the layout; the loop makes each one VISIBLE when it first
        // places it.
        drop1pImage.setVisibility(View.GONE);
        drop2pImage.setVisibility(View.GONE);
        drop3pImage.setVisibility(View.GONE);
        drop4pImage.setVisibility(View.GONE);
        drop5pImage.setVisibility(View.GONE);
        drop6pImage.setVisibility(View.GONE);
        drop7pImage.setVisibility(View.GONE);
        drop8pImage.setVisibility(View.GONE);
        drop9pImage.setVisibility(View.GONE);
        drop10pImage.setVisibility(View.GONE);
        drop11pImage.setVisibility(View.GONE);
        drop12pImage.setVisibility(View.GONE);
        drop13pImage.setVisibility(View.GONE);
        drop14pImage.setVisibility(View.GONE);
        drop15pImage.setVisibility(View.GONE);

        // The sight has not been laid out yet, so these edges and the measured width read 0 here.
        // testSight reads fresh edges on each call.
        imgTop = aimView.getTop();
        imgLeft = aimView.getLeft();
        imgRight = aimView.getRight();
        imgBottom = aimView.getBottom();
        imageWidth = aimView.getMeasuredWidth();

        // gridLayoutView is the same panel that gets the touch listener below.
        gridLayoutView = (RelativeLayout) findViewById(R.id.gridLayout_layout);

        isRunning = true;
        score = 0;

        aimView.bringToFront();

        ((RelativeLayout) findViewById(R.id.gridLayout_layout)).setOnTouchListener(
                new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        // The masked action tells pointer events apart: a second finger arrives as
                        // ACTION_POINTER_DOWN, not ACTION_DOWN, and its index within the event is
                        // not used.
                        int actionMasked = event.getActionMasked();
                        event.getActionIndex();
                        int count = event.getPointerCount();
                        // touchActive is set to true on every event before it is tested, so the
                        // switch always runs. ACTION_UP sets it to false only until the next
                        // event.
                        touchActive = true;
                        if (touchActive) {
                            switch (actionMasked) {
                                case MotionEvent.ACTION_DOWN:

                                    // shotText's edges are stored in the vistrel fields at the
                                    // start of every touch.
                                    vistrelTop = shotText.getTop();
                                    vistrelLeft = shotText.getLeft();
                                    vistrelRight = shotText.getRight();
                                    vistrelBottom = shotText.getBottom();

                                    // When the user starts to drag, initialize drag-related variables
                                    lastTouchX = event.getX();
                                    lastTouchY = event.getY();
                                    imgX = aimView.getX();
                                    imgY = aimView.getY();
                                    // The offset between finger and sight keeps the grab point
                                    // under the finger: touching at 300 with the sight at 250
                                    // gives 50, so moving the finger to 400 puts the sight at 350.
                                    touchOffsetX = lastTouchX - imgX;
                                    touchOffsetY = lastTouchY - imgY;
                                    break;
                                case MotionEvent.ACTION_UP:

                                    // Lifting the last finger also stops any scrolling the move
                                    // buttons started.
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
                                            // Only the pointer with id 0 drags the sight. If the
                                            // first finger lifts while a second stays down, the
                                            // remaining pointer has id 1 and the sight stops
                                            // following.
                                            pointerId = event.getPointerId(i);
                                            if (pointerId == 0) {
                                                float newX = event.getX(0) - touchOffsetX;
                                                float newY = event.getY(0) - touchOffsetY;

                                                // Keep the sight within the screen
                                                if (newX < -50) newX = -50;
                                                // The sight may extend 50 px past each edge.
                                                // Example: fieldWidth 1080 and newX 1060 give 1030.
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

                                    // testSight receives the unclamped position, so near an edge
                                    // the tested point can differ from where the sight is drawn.
                                    testSight(event.getX(0) - touchOffsetX, event.getY(0) - touchOffsetY);

                                    // statusMessage shows the last ACTION_DOWN position, not the
                                    // moving finger's.
                                    statusMessage = "Move: " + lastTouchX + "," + lastTouchY;
                                    break;

                                // A second finger landing while the first is down is a shot. It
                                // takes one round from the magazine (ammo) and one from the
                                // weapon's stock (patronCount). It writes the new stock to
                                // ORUGIE_IGROKA at once, so rounds spent are saved even if the
                                // mission is left early. Hit testing uses the slot flags from the
                                // last test of the sight (a move or the loop's pass). Every slot under the sight counts, so one shot
                                // over two overlapping targets adds 2 to hits and calls saveHits
                                // twice.
                                case MotionEvent.ACTION_POINTER_DOWN:
                                    // A second finger fires a shot
                                    if (count == 2 && ammo > 0 && patronCount > 0 && hideInfo == 0) {
                                        // A shot needs rounds in the magazine, weapon stock, and
                                        // the info panel shown (hideInfo 0).
                                        ammo--;
                                        ammoText.setText("" + ammo);
                                        shotFlag = 1;
                                        saveVisibility_in_sql();
                                        patronCount = patronCount - 1;
                                        ammoText2.setText("" + patronCount);
                                        ContentValues values = new ContentValues();
                                        values.put("KOL_PATR", patronCount);
                                        db.update(orugTable(), values, "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{orugOwner(), orugName});
                                        // Hits only count when shotDistance is within the weapon's
                                        // range, taken from the DALNOSTI column. Beyond range the
                                        // round is still spent and the miss text is shown.
                                        int hitsBefore = hits;
                                        if (shotDistance <= range) {
                                            // Slot N maps to a figure: 1 is the civilian, 2 dropP,
                                            // 3 the boss, and 4 to 18 drop1p to drop15p. Hitting
                                            // the civilian also counts as a hit.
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
                                        // The hit text only when this shot added to hits
                                        if (hits > hitsBefore) {
                                            hitText.setText(getResources().getString(R.string.vii_popali_v));
                                        } else {
                                            hitText.setText(getResources().getString(R.string.vii_promaz));
                                        }
                                    }
                                    // With three fingers down, a round is spent and counted like a
                                    // shot, but nothing is hit and the hit text does not change.
                                    if (count == 3 && ammo > 0 && patronCount > 0 && hideInfo == 0) {
                                        ammo--;
                                        ammoText.setText("" + ammo);
                                        shotFlag = 1;
                                        saveVisibility_in_sql();
                                        patronCount = patronCount - 1;
                                        ammoText2.setText("" + patronCount);
                                        ContentValues values = new ContentValues();
                                        values.put("KOL_PATR", patronCount);
                                        db.update(orugTable(), values, "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{orugOwner(), orugName});
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Returning true consumes the event, so this listener keeps receiving the
                        // rest of the gesture, its moves and its lift.
                        return true;

                    }
                }
        );

    }
    // The sight text last shown, a string id
    private int sightTextShown = 0;
    // Проверка попадания прицела в каждую цель: the listener and the game loop both set each
    // mark to 1 or 0, reading every target's bounds as they are now
    void testSight(float aimX, float aimY) {
        int sightText;
        // The sight's laid-out edges, without translation, are read only to get half its width and
        // half its height.
        imgTop = aimView.getTop();
        imgLeft = aimView.getLeft();
        imgRight = aimView.getRight();
        imgBottom = aimView.getBottom();

        // The cast applies to the difference before halving, and integer division then drops the
        // half pixel: a 101 px wide sight gives 50.
        imgHalfWidth = (int) (imgRight - imgLeft) / 2;
        imgHalfHeight = (int) (imgBottom - imgTop) / 2;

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

        // The right and left edges are passed as cellSize and penetrationRadius, so the growth
        // depends on the box width. Example: an 80 px wide figure with penetrationRadius 2 gets 2
        // × (80 / 100 × 15) = 24 px on each side. With 1 the value is -16, which shrinks the box.
        float[] offsets1 = computeOffsets(dropMainRight, dropMainLeft);

        float heightOffset1 = offsets1[0];
        float asd1 = offsets1[1];
        float asd2 = offsets1[2];

        // The tested point is the sight's centre from aimX and aimY: the raw touch position
        // when the listener calls, the drawn sight when the loop does. targetShiftX and
        // targetShiftY shift every target's box the same way. For this target, offsets1[0]
        // widens the box on all four sides. A figure once hit (falling or fallen) is no longer
        // marked, so it takes no more hits.
        if (slot1Hit == 0 && aimX + imgHalfWidth > dropMainLeft + targetShiftX - heightOffset1 && aimX + imgHalfWidth < dropMainRight + targetShiftX + heightOffset1 && aimY + imgHalfHeight > targetShiftY + dropMainTop - heightOffset1 && aimY + imgHalfHeight < targetShiftY + dropMainBottom + heightOffset1) {
            // The sight is over a target
            onTarget = true;
            slot1Flag = 1;

            if (slot1Flag == 1) {
            }
        } else {
            // The civilian's slot is tested without a visibility flag, only against slot1Hit.
            slot1Flag = 0;
            if (slot1Flag == 0) {
                slot1Flag = 0;
            }
        }

        // For dropP, the left and right edges grow by offsets2[0], the top by [1] and the bottom
        // by [2].
        float[] offsets2 = computeOffsets(dropPRight, dropPLeft);

        float heightOffset2 = 0f;
        float topOffset2 = 0f;
        float asd3 = offsets2[0];
        float asd4 = offsets2[1];
        float asd5 = offsets2[2];

        // With altPoseFlag1 at 1, only the upper part of the figure counts. Example: a view 100
        // tall and 80 wide, with penetrationRadius 0, accepts centres from 5 px above its top down
        // to 100 - 16 - 50 = 34 px below it.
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
        // All four comparisons are strict, so a centre lying exactly on an edge is outside the
        // box.
        if (dropPVisible == 1 && slot2Hit == 0 && aimX + imgHalfWidth > dropPLeft + targetShiftX - asd3 && aimX + imgHalfWidth < dropPRight + targetShiftX + asd3 && aimY + imgHalfHeight > targetShiftY + dropPTop - asd4 - topOffset2 && aimY + imgHalfHeight < targetShiftY + dropPBottom + asd5 - heightOffset2) {
            onTarget = true;
            slot2Flag = 1;
        } else {
            slot2Flag = 0;
        }

        float[] offsets3 = computeOffsets(dropBRight, dropBLeft);
        float asd6 = offsets3[0];
        float asd7 = offsets3[1];
        float asd8 = offsets3[2];
        // The boss's box grows by offsets3[0] on all four sides, as the civilian's does.
        if (dropBVisible == 1 && slot3Hit == 0 && aimX + imgHalfWidth > dropBLeft + targetShiftX - asd6 && aimX + imgHalfWidth < dropBRight + targetShiftX + asd6 && aimY + imgHalfHeight > targetShiftY + dropBTop - asd6 && aimY + imgHalfHeight < targetShiftY + dropBBottom + asd6) {
            onTarget = true;
            slot3Flag = 1;
            if (slot3Flag == 1) {
            }
        } else {
            slot3Flag = 0;
        }

        // From drop1p on, each figure repeats dropP's pattern with its own enemyVariant, poseFlag
        // and altPoseFlag.
        float[] offsets4 = computeOffsets(drop1pRight, drop1pLeft);
        float gu21 = 0f;
        float gu22 = 0f;
        float asd9 = offsets4[0];
        float asd10 = offsets4[1];
        float asd11 = offsets4[2];

        if (enemyVariant2 == 1 && poseFlag2 == 1) {
            if (altPoseFlag2 == 1) {
                gu21 = (drop1pBottom - drop1pTop) / 100.0F * 50.0F;
                gu22 = (drop1pBottom - drop1pTop) / 100.0F * 5.0F;
                asd11 = -((drop1pRight - drop1pLeft) / 100.0F * 20.0F);
            } else {
                gu21 = drop1pBottom - drop1pTop;
                asd10 = -((drop1pRight - drop1pLeft) / 100.0F * 20.0F);
                asd11 = asd10;
            }
        }
        // From this slot on, the sight's centre is taken as aimX, aimY
        // plus a fixed 50 px, not imgHalfWidth and
        // imgHalfHeight. That matches a sight 100 px square. The same
        // pose rules as above apply, with this slot's own flags.
        if (drop1pVisible == 1 && slot4Hit == 0 && aimX + 50.0F > drop1pLeft + targetShiftX - asd9 && aimX + 50.0F < drop1pRight + targetShiftX + asd9 && aimY + 50.0F > targetShiftY + drop1pTop - asd10 - gu22 && aimY + 50.0F < targetShiftY + drop1pBottom + asd11 - gu21) {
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
        if (drop2pVisible == 1 && slot5Hit == 0 && aimX + 50.0F > drop2pLeft + targetShiftX - asd12 && aimX + 50.0F < drop2pRight + targetShiftX + asd12 && aimY + 50.0F > targetShiftY + drop2pTop - asd13 - gu32 && aimY + 50.0F < targetShiftY + drop2pBottom + asd14 - gu31) {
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
        // slot6 belongs to drop3p; in general slot N belongs to drop(N - 3)p for N from 4 to 18.
        if (drop3pVisible == 1 && slot6Hit == 0 && aimX + 50.0F > drop3pLeft + targetShiftX - asd15 && aimX + 50.0F < drop3pRight + targetShiftX + asd15 && aimY + 50.0F > targetShiftY + drop3pTop - asd16 - gu42 && aimY + 50.0F < targetShiftY + drop3pBottom + asd17 - gu41) {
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
        if (drop4pVisible == 1 && slot7Hit == 0 && aimX + 50.0F > drop4pLeft + targetShiftX - asd18 && aimX + 50.0F < drop4pRight + targetShiftX + asd18 && aimY + 50.0F > targetShiftY + drop4pTop - asd19 - gu52 && aimY + 50.0F < targetShiftY + drop4pBottom + asd20 - gu51) {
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
        // slot8 belongs to drop5p, tested with enemyVariant6 and its pose flags.
        if (drop5pVisible == 1 && slot8Hit == 0 && aimX + 50.0F > drop5pLeft + targetShiftX - asd21 && aimX + 50.0F < drop5pRight + targetShiftX + asd21 && aimY + 50.0F > targetShiftY + drop5pTop - asd22 - gu62 && aimY + 50.0F < targetShiftY + drop5pBottom + asd23 - gu61) {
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
        if (drop6pVisible == 1 && slot9Hit == 0 && aimX + 50.0F > drop6pLeft + targetShiftX - asd24 && aimX + 50.0F < drop6pRight + targetShiftX + asd24 && aimY + 50.0F > targetShiftY + drop6pTop - asd25 - gu72 && aimY + 50.0F < targetShiftY + drop6pBottom + asd26 - gu71) {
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
        // slot10 belongs to drop7p, tested with enemyVariant8 and its pose flags.
        if (drop7pVisible == 1 && slot10Hit == 0 && aimX + 50.0F > drop7pLeft + targetShiftX - asd27 && aimX + 50.0F < drop7pRight + targetShiftX + asd27 && aimY + 50.0F > targetShiftY + drop7pTop - asd28 - gu82 && aimY + 50.0F < targetShiftY + drop7pBottom + asd29 - gu81) {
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
        if (drop8pVisible == 1 && slot11Hit == 0 && aimX + 50.0F > drop8pLeft + targetShiftX - asd30 && aimX + 50.0F < drop8pRight + targetShiftX + asd30 && aimY + 50.0F > targetShiftY + drop8pTop - asd31 - gu92 && aimY + 50.0F < targetShiftY + drop8pBottom + asd32 - gu91) {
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
        // slot12 belongs to drop9p, tested with enemyVariant10 and its pose flags.
        if (drop9pVisible == 1 && slot12Hit == 0 && aimX + 50.0F > drop9pLeft + targetShiftX - asd33 && aimX + 50.0F < drop9pRight + targetShiftX + asd33 && aimY + 50.0F > targetShiftY + drop9pTop - asd34 - gu102 && aimY + 50.0F < targetShiftY + drop9pBottom + asd35 - gu101) {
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
        if (drop10pVisible == 1 && slot13Hit == 0 && aimX + 50.0F > drop10pLeft + targetShiftX - asd36 && aimX + 50.0F < drop10pRight + targetShiftX + asd36 && aimY + 50.0F > targetShiftY + drop10pTop - asd37 - gu112 && aimY + 50.0F < targetShiftY + drop10pBottom + asd38 - gu111) {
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
        // slot14 belongs to drop11p, tested with enemyVariant12 and its pose flags.
        if (drop11pVisible == 1 && slot14Hit == 0 && aimX + 50.0F > drop11pLeft + targetShiftX - asd39 && aimX + 50.0F < drop11pRight + targetShiftX + asd39 && aimY + 50.0F > targetShiftY + drop11pTop - asd40 - gu122 && aimY + 50.0F < targetShiftY + drop11pBottom + asd41 - gu121) {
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
        if (drop12pVisible == 1 && slot15Hit == 0 && aimX + 50.0F > drop12pLeft + targetShiftX - asd42 && aimX + 50.0F < drop12pRight + targetShiftX + asd42 && aimY + 50.0F > targetShiftY + drop12pTop - asd43 - gu132 && aimY + 50.0F < targetShiftY + drop12pBottom + asd44 - gu131) {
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
        // slot16 belongs to drop13p, tested with enemyVariant14 and its pose flags.
        if (drop13pVisible == 1 && slot16Hit == 0 && aimX + 50.0F > drop13pLeft + targetShiftX - asd45 && aimX + 50.0F < drop13pRight + targetShiftX + asd45 && aimY + 50.0F > targetShiftY + drop13pTop - asd46 - gu142 && aimY + 50.0F < targetShiftY + drop13pBottom + asd47 - gu141) {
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
        if (drop14pVisible == 1 && slot17Hit == 0 && aimX + 50.0F > drop14pLeft + targetShiftX - asd48 && aimX + 50.0F < drop14pRight + targetShiftX + asd48 && aimY + 50.0F > targetShiftY + drop14pTop - asd49 - gu152 && aimY + 50.0F < targetShiftY + drop14pBottom + asd50 - gu151) {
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
        // slot18, for drop15p, is the last; like every other flag, it is set afresh on each call.
        if (drop15pVisible == 1 && slot18Hit == 0 && aimX + 50.0F > drop15pLeft + targetShiftX - asd51 && aimX + 50.0F < drop15pRight + targetShiftX + asd51 && aimY + 50.0F > targetShiftY + drop15pTop - asd52 - gu162 && aimY + 50.0F < targetShiftY + drop15pBottom + asd53 - gu161) {
            onTarget = true;
            slot18Flag = 1;
        } else {
            slot18Flag = 0;
        }

        // One message is shown when any slot is under the sight and
        // another when none is. The check uses only this test's
        // flags, not earlier hits.
        if (slot1Flag == 1 || slot2Flag == 1 || slot3Flag == 1 || slot4Flag == 1 || slot5Flag == 1 || slot6Flag == 1 || slot7Flag == 1 || slot8Flag == 1 || slot9Flag == 1 || slot10Flag == 1 || slot11Flag == 1 || slot12Flag == 1 || slot13Flag == 1 || slot14Flag == 1 || slot15Flag == 1 || slot16Flag == 1 || slot17Flag == 1 || slot18Flag == 1) {
            sightText = R.string.xor_pric;
        } else {
            sightText = R.string.cel_vne;
        }
        // Set only when it changes, so a shot's Hit! or Missed stays until the sight's marks change
        if (sightText != sightTextShown) {
            sightTextShown = sightText;
            hitText.setText(getResources().getString(sightText));
        }
    }
    /**
     * The sight's position is saved when the scope opens.
     */
    private float aimSavedX = 0;
    private float aimSavedY = 0;
    private Cursor playerCursor;
    private Cursor itemCursor;
    private Cursor levelCursor;
    /**
     * slotNFlag is 1 while the sight's centre lay inside figure N's box at the last testSight
     * call. A shot turns each set flag into slotNHit, and the figure starts falling on the loop's
     * next pass.
     */
    private int slot1Flag = 0;
    private int slot2Flag = 0;
    private int slot3Flag = 0;
    private int slot4Flag = 0;
    private int slot5Flag = 0;
    private int slot6Flag = 0;
    private int slot7Flag = 0;
    private int slot8Flag = 0;
    private int slot9Flag = 0;
    private int slot10Flag = 0;
    private int slot11Flag = 0;
    private int slot12Flag = 0;
    private int slot13Flag = 0;
    private int slot14Flag = 0;
    private int slot15Flag = 0;
    private int slot16Flag = 0;
    private int slot17Flag = 0;
    private int slot18Flag = 0;
    private int scopeOffCount = 0;
    private int scopeOnCount = 0;
    int presetValue = 19;
    /**
     * Held-button flags for the four scroll directions. A press sets one; the button's click,
     * ACTION_UP on the field, or the loop reaching an edge clears it.
     */
    int moveDown = 0;
    int moveRight = 0;
    int moveLeft = 0;
    int moveUp = 0;

    ProgressTask saveTask;
    /**
     * gameOver 1 stops the clock, movement and end checks, and this class never sets it back to 0.
     */
    private int gameOver = 0;
    /**
     * The medkit count shown in healText, loaded from APTECHKA.
     */
    private int medkitCount = 0;

    @Override
    public void onDestroy() {
        // Calls super.onDestroy first, then uses db, still open from onCreate, to take armor wear
        // the same way the end dialogs do, and finally closes the cursors and the database.
        super.onDestroy();
        // cancel(true) interrupts the reload's sleep, and a cancelled AsyncTask gets onCancelled
        // instead of onPostExecute, so no refill runs after this.
        if (saveTask != null) { saveTask.cancel(true); }
        try {
            int bronia_1_sloi = broniaCharges[0];
            // Wear is taken only for armors flagged by fahLuza during this screen's life.
            if (bronia1Used == 1) {
                if (broniaCharges[0] > 0) {
                    bronia_1_sloi = bronia_1_sloi - 1;
                    ContentValues bronia1Values = new ContentValues();
                    bronia1Values.put("BRONIA_1_OST", bronia_1_sloi);
                    db.update("IGROK_Y", bronia1Values, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int bronia_1_count = broniaCounts[0];
                    bronia_1_count = bronia_1_count - 1;
                    ContentValues bronia_1_countValues = new ContentValues();
                    bronia_1_countValues.put("BRONIA_1", bronia_1_count);
                    db.update("IGROK_Y", bronia_1_countValues, "NAME_YR = ?", new String[]{playerName});
                    ContentValues bronia1Values = new ContentValues();
                    // An armor with no charges left loses one unit, and its charges restart at 5.
                    bronia1Values.put("BRONIA_1_OST", 5);
                    db.update("IGROK_Y", bronia1Values, "NAME_YR = ?", new String[]{playerName});
                }
            }
            if (bronia2Used == 1) {
                int bronia_2_sloi = broniaCharges[1];
                if (broniaCharges[1] > 0) {
                    bronia_2_sloi = bronia_2_sloi - 1;
                    ContentValues bronia2Values = new ContentValues();
                    bronia2Values.put("BRONIA_2_OST", bronia_2_sloi);
                    db.update("IGROK_Y", bronia2Values, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int bronia_2_count = broniaCounts[1];
                    bronia_2_count = bronia_2_count - 1;
                    ContentValues bronia_2_countValues = new ContentValues();
                    bronia_2_countValues.put("BRONIA_2", bronia_2_count);
                    db.update("IGROK_Y", bronia_2_countValues, "NAME_YR = ?", new String[]{playerName});
                    ContentValues bronia2Values = new ContentValues();
                    bronia2Values.put("BRONIA_2_OST", 5);
                    db.update("IGROK_Y", bronia2Values, "NAME_YR = ?", new String[]{playerName});
                }
            }
            if (bronia3Used == 1) {
                int bronia_3_sloi = broniaCharges[2];
                if (broniaCharges[2] > 0) {
                    bronia_3_sloi = bronia_3_sloi - 1;
                    ContentValues bronia3Values = new ContentValues();
                    bronia3Values.put("BRONIA_3_OST", bronia_3_sloi);
                    db.update("IGROK_Y", bronia3Values, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int bronia_3_count = broniaCounts[2];
                    bronia_3_count = bronia_3_count - 1;
                    ContentValues bronia_3_countValues = new ContentValues();
                    bronia_3_countValues.put("BRONIA_3", bronia_3_count);
                    db.update("IGROK_Y", bronia_3_countValues, "NAME_YR = ?", new String[]{playerName});
                    ContentValues bronia3Values = new ContentValues();
                    bronia3Values.put("BRONIA_3_OST", 5);
                    db.update("IGROK_Y", bronia3Values, "NAME_YR = ?", new String[]{playerName});
                }
            }
            if (broniaArmFlag == 1) {
                int bronia_Arm_sloi = broniaCharges[3];
                if (broniaCharges[3] > 0) {
                    bronia_Arm_sloi = bronia_Arm_sloi - 1;
                    ContentValues bronia4Values = new ContentValues();
                    bronia4Values.put("BRONIA_ARM_OST", bronia_Arm_sloi);
                    db.update("IGROK_Y", bronia4Values, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int bronia_Arm_count = broniaCounts[3];
                    bronia_Arm_count = bronia_Arm_count - 1;
                    ContentValues bronia_Arm_countValues = new ContentValues();
                    bronia_Arm_countValues.put("BRONIA_ARM", bronia_Arm_count);
                    db.update("IGROK_Y", bronia_Arm_countValues, "NAME_YR = ?", new String[]{playerName});
                    ContentValues bronia4Values = new ContentValues();
                    bronia4Values.put("BRONIA_ARM_OST", 5);
                    db.update("IGROK_Y", bronia4Values, "NAME_YR = ?", new String[]{playerName});
                }
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this,
                    "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast.show();
        }
        // score and isRunning are reset before the cursors and the database are closed.
        score = 0;
        isRunning = false;
        if (itemCursor != null) {
            itemCursor.close();
        }
        if (playerCursor != null) {
            playerCursor.close();
        }
        if (cursor != null) {
            cursor.close();
        }
        if (levelCursor != null) {
            levelCursor.close();
        }
        // db is closed last, after the wear updates that need it.
        if (db != null) {
            db.close();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the loop when the screen leaves the foreground, freezing the clock with it.
        handler.removeCallbacks(updateRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the loop on every resume, the first included. Because onPause removed the
        // callbacks, two chains never run at once.
        handler.post(updateRunnable);
    }

    public void onSendMessage_lechit(View view){
        // Each medkit adds 100 health with no upper limit and saves the new APTECHKA count at
        // once. Example: with a divisor of 50, one medkit raises the bar by 2.
        if (medkitCount > 0) {
            playerHealth = playerHealth + 100;
            medkitCount = medkitCount - 1;
            ContentValues medicKit = new ContentValues();
            medicKit.put("APTECHKA", medkitCount);
            db.update("IGROK_Y", medicKit, "NAME_YR = ?",
                    new String[] {playerName});
        }
        // The bar and the count are refreshed even when no medkit was left.
        healthBar.setProgress((int) playerHealth / ((health_all + healthCoefficient) * 10));
        healText.setText("" + medkitCount);
    }

    /**
     * patronCount is the weapon's stock (KOL_PATR). Each shot takes one round from it and writes
     * the new value back.
     */
    private int patronCount;

    public void onSendMessage_ogoni(View view) {
        // The fire button fires the same shot as a second finger, with its KOL_PATR update wrapped
        // in its own try block.
        if ( ammo > 0 && patronCount > 0 && hideInfo == 0) {
            ammo = ammo - 1;
            ammoText.setText(""+ammo);
            shotFlag = 1;
            saveVisibility_in_sql();
            patronCount = patronCount - 1;
            ammoText2.setText("" + patronCount);
            try {
                ContentValues orugData = new ContentValues();
                orugData.put("KOL_PATR", patronCount);
                db.update(orugTable(), orugData, "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{orugOwner(), orugName});
            } catch (SQLiteException e) {
                Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
                toast.show();
            }
            // hitsBefore lets the hit text report only this shot's result.
            int hitsBefore = hits;
            // Beyond range the round is still spent, and the text below then shows a miss.
            if (shotDistance <= range) {
                if ( slot1Flag == 1) {
                    slot1Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_1_check = slot1Flag;
                if ( slot2Flag == 1) {
                    slot2Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_2_check = slot2Flag;
                if ( slot3Flag == 1) {
                    slot3Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_3_check = slot3Flag;
                if ( slot4Flag == 1) {
                    slot4Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_4_check = slot4Flag;
                if ( slot5Flag == 1) {
                    slot5Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_5_check = slot5Flag;
                if ( slot6Flag == 1) {
                    slot6Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_6_check = slot6Flag;
                if ( slot7Flag == 1) {
                    slot7Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_7_check = slot7Flag;
                if ( slot8Flag == 1) {
                    slot8Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_8_check = slot8Flag;
                if ( slot9Flag == 1) {
                    slot9Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_9_check = slot9Flag;
                if ( slot10Flag == 1) {
                    slot10Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_10_check = slot10Flag;
                if ( slot11Flag == 1) {
                    slot11Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_11_check = slot11Flag;
                if ( slot12Flag == 1) {
                    slot12Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_12_check = slot12Flag;
                if ( slot13Flag == 1) {
                    slot13Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_13_check = slot13Flag;
                if ( slot14Flag == 1) {
                    slot14Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_14_check = slot14Flag;
                if ( slot15Flag == 1) {
                    slot15Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_15_check = slot15Flag;
                if ( slot16Flag == 1) {
                    slot16Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_16_check = slot16Flag;
                if ( slot17Flag == 1) {
                    slot17Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_17_check = slot17Flag;
                if ( slot18Flag == 1) {
                    slot18Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_18_check = slot18Flag;
            }
            // The hit text only when this shot added to hits
            if (hits > hitsBefore) {
                hitText.setText(getResources().getString(R.string.vii_popali_v));
            } else {
                hitText.setText(getResources().getString(R.string.vii_promaz));}
        }
    }

    public void onSendMessage_pauza_buttom(View view) {
        // paused 1 freezes the clock and the figures while this dialog is open.
        paused = 1;
        String text=getResources().getString(R.string.viiyty);
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        View view16 = LayoutInflater.from(Locacia_22.this).inflate(R.layout.razmer_dialog, null);
        TextView textView0 = (TextView) view16.findViewById(R.id.textViewuuu);
        textView0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView0.setText(R.string.pauza);
        // The neutral button leaves for Karta_1 and finishes this screen, leaving paused at 1. The
        // negative button resumes play.
        ad.setTitle("").setView(view16).setCancelable(false)
                .setNeutralButton(text, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Locacia_22.this.finish();
                        Intent intentН = new Intent(Locacia_22.this, Karta_1.class);
                        startActivity(intentН);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Setting paused back to 0 lets the loop's next pass move the clock again.
                        paused = 0;
                        dialog.cancel();
                    }
                });
        AlertDialog alert = ad.create();
        alert.show();
    }

    public void onSendMessage_perezarad(View view) {
        // Each tap starts a new ProgressTask, and saveTask keeps only the newest one, which
        // onDestroy cancels. After one second the task refills ammo to the magazine size.
        saveTask = new ProgressTask();
        saveTask.execute(1);
        // The reload sound plays at once, independent of the task, and its player is released on
        // completion.
        MediaPlayer perezaradkiakPlayer = MediaPlayer.create(this, R.raw.perezarad_one_ak);
        perezaradkiakPlayer.setLooping(false);
        perezaradkiakPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        perezaradkiakPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        perezaradkiakPlayer.start();
    }

    private int hideInfo = 0;

    public void onSendMessage_pokazat_igr(View view) {
        if (showGame == 1) {
            showGame = 0;
        } else {
            showGame = 1;
        }
        String text=getResources().getString(R.string.scriiti_igr);
        if(showGame == 0) {
            playerStatsText.setText(R.string.pokazati_igr);
            hideInfo = 1;
        }  else {
            playerStatsText.setText(R.string.scriiti_igr);
            hideInfo = 0;
        }
    }
    private int showGame = 1;
    private int countMode = 0;

    public void onSendMessage_pricel_buttom(View view) {
        if (hasLaser == 1 && scopeLocked == 0) {
            if (layoutMode == 0 || layoutMode == 3) {
                // switch to the scope view, remembering where the aim was
                aimSavedX = aimView.getX();
                aimSavedY = aimView.getY();
                layoutMode = 1;
                if (countMode == 1) {
                    scopeOnCount++;
                }
                downButton.setVisibility(View.VISIBLE);
                upButton.setVisibility(View.VISIBLE);
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);
                aimingFlag = 0;
            } else {
            // leave the scope view
            aimingFlag = 0;
                layoutMode = 0;
                if (countMode == 1) {
                    scopeOffCount++;
                }
                downButton.setVisibility(View.INVISIBLE);
                upButton.setVisibility(View.INVISIBLE);
                leftButton.setVisibility(View.INVISIBLE);
                rightButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void onSendMessage_vlevo_buttom(View view) {
        moveLeft = 0;
    }

    public void onSendMessage_vniz_buttom(View view) {
        moveDown = 0;
    }

    public void onSendMessage_vpravo_buttom(View view) {
        moveRight = 0;
    }

    public void onSendMessage_vverx_buttom(View view) {
        moveUp = 0;
    }

    public void showGragdDialog() {
        try{
            ContentValues statisticsValues = new ContentValues();
            statisticsValues.put("KOL_YBIT_GRAGD", gragdKilled + 1);
            db.update("IGROK_Y", statisticsValues, "NAME_YR = ?", new String[]{playerName});
            //-----------лучший результат
            if (recordYbit < gragdKilled + 1) {
                ContentValues statisticsValues2 = new ContentValues();
                statisticsValues2.put("KOL_YBIT_GRAGD_INT", gragdKilled + 1);

                db.update("STAT_LIDERY",
                        statisticsValues2,
                        "_id = ?",
                        new String[]{Integer.toString(1)});
                ContentValues statisticsValues3 = new ContentValues();
                statisticsValues3.put("KOL_YBIT_GRAGD", playerName);
                db.update("STAT_LIDERY",
                        statisticsValues3,
                        "_id = ?",
                        new String[]{Integer.toString(1)});
            }
        } catch(SQLiteException e) {
            Toast toast = Toast.makeText(this,
                    "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast.show();
        }
        AlertDialog.Builder ad;
        Context context = Locacia_22.this;
        String text=getResources().getString(R.string.nazad);
        String text2 ="";
        ad = new AlertDialog.Builder(context);
        View view7 = LayoutInflater.from(Locacia_22.this).inflate(R.layout.razmer_dialog, null);
        TextView textView5 = (TextView) view7.findViewById(R.id.textViewuuu);
        textView5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView5.setText(R.string.dialog_ubit_gragd);
        ad.setTitle("").setView(view7).setCancelable(false)
                .setNeutralButton(text2, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton(text, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton){
                        Locacia_22.this.finish();
                        Intent intentlk = new Intent(Locacia_22.this, Karta_1.class);
                        startActivity(intentlk);
                        dialog.cancel();
                    }
                });
        AlertDialog alert = ad.create();
        alert.show();
    }
    private int mission_quality = 500;
    private int pendingFlag = 0;
    private int extraCount = 0;
    Button fourthButton;

    public void showLossDialog() {
        //убавить броню показать плашку респавн на базе

        try {
            int record1 = broniaCharges[0];
            if (bronia1Used == 1){
                if (broniaCharges[0] > 0){
                    int ostatok = broniaCharges[0]-1;
                    ContentValues cv0 = new ContentValues();
                    cv0.put("BRONIA_1_OST", ostatok);
                    db.update("IGROK_Y", cv0, "NAME_YR = ?", new String[]{playerName});
                }else {


                    int kolichestvo = broniaCounts[0] - 1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_1", kolichestvo);
                    db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_1_OST", 5);
                    db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                }
            }

            if (bronia2Used == 1){
                if (broniaCharges[1] > 0){
                    int ostatok = broniaCharges[1]-1;
                    ContentValues cv0 = new ContentValues();
                    cv0.put("BRONIA_2_OST", ostatok);
                    db.update("IGROK_Y", cv0, "NAME_YR = ?", new String[]{playerName});
                }else {

                    int kolichestvo = broniaCounts[1] - 1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_2", kolichestvo);
                    db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_2_OST", 5);
                    db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                }
            }

            if (bronia3Used == 1){
                if (broniaCharges[2] > 0){
                    int ostatok = broniaCharges[2]-1;
                    ContentValues cv0 = new ContentValues();
                    cv0.put("BRONIA_3_OST", ostatok);
                    db.update("IGROK_Y", cv0, "NAME_YR = ?", new String[]{playerName});
                }else {
                    int kolichestvo = broniaCounts[2] - 1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_3", kolichestvo);
                    db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_3_OST", 5);
                    db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                }
            }

            if (broniaArmFlag == 1){
                if (broniaCharges[3] > 0){
                    int ostatok = broniaCharges[3]-1;
                    ContentValues cv0 = new ContentValues();
                    cv0.put("BRONIA_ARM_OST", ostatok);
                    db.update("IGROK_Y", cv0, "NAME_YR = ?", new String[]{playerName});
                }else {

                    int kolichestvo = broniaCounts[3] - 1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM", kolichestvo);
                    db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_ARM_OST", 5);
                    db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                }
            }
        } catch(SQLiteException e){
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        //dialog ubit porazhenie
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View burn = inflater.inflate(R.layout.razmer_dialog, null);
        TextView tv = (TextView)burn.findViewById(R.id.textViewuuu);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(R.string.dialog_ubit_igrok);


        dialog.setTitle("")
                .setView(burn)
                .setCancelable(false)
                .setNeutralButton("", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Activity activity = Locacia_22.this;
                        if(activity instanceof AppCompatActivity) {
                            ((AppCompatActivity)activity).finish();
                        }

                        Intent achieve = new Intent(Locacia_22.this, Karta_1.class);

                        startActivity(achieve);
                        dialog.cancel();
                    }
                });

        AlertDialog alert = dialog.create();
        alert.show();


    }

    public void showMissionCompleteDialog() {
        prefsEditor.putInt("proshel_miss_", 1);
        prefsEditor.apply();

        //Убавить броню
        try {
            int record1 = broniaCharges[0];
            if (bronia1Used == 1){
                if (broniaCharges[0] > 0){
                    int ostatok = broniaCharges[0]-1;
                    ContentValues cv0 = new ContentValues();
                    cv0.put("BRONIA_1_OST", ostatok);
                    db.update("IGROK_Y", cv0, "NAME_YR = ?", new String[]{playerName});
                }else {


                    int kolichestvo = broniaCounts[0] - 1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_1", kolichestvo);
                    db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_1_OST", 5);
                    db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                }
            }

            if (bronia2Used == 1){
                if (broniaCharges[1] > 0){
                    int ostatok = broniaCharges[1]-1;
                    ContentValues cv0 = new ContentValues();
                    cv0.put("BRONIA_2_OST", ostatok);
                    db.update("IGROK_Y", cv0, "NAME_YR = ?", new String[]{playerName});
                }else {

                    int kolichestvo = broniaCounts[1] - 1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_2", kolichestvo);
                    db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_2_OST", 5);
                    db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                }
            }

            if (bronia3Used == 1){
                if (broniaCharges[2] > 0){
                    int ostatok = broniaCharges[2]-1;
                    ContentValues cv0 = new ContentValues();
                    cv0.put("BRONIA_3_OST", ostatok);
                    db.update("IGROK_Y", cv0, "NAME_YR = ?", new String[]{playerName});
                }else {
                    int kolichestvo = broniaCounts[2] - 1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_3", kolichestvo);
                    db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_3_OST", 5);
                    db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                }
            }

            if (broniaArmFlag == 1){
                if (broniaCharges[3] > 0){
                    int ostatok = broniaCharges[3]-1;
                    ContentValues cv0 = new ContentValues();
                    cv0.put("BRONIA_ARM_OST", ostatok);
                    db.update("IGROK_Y", cv0, "NAME_YR = ?", new String[]{playerName});
                }else {

                    int kolichestvo = broniaCounts[3] - 1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM", kolichestvo);
                    db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_ARM_OST", 5);
                    db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                }
            }
        } catch(SQLiteException e){
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        payReward();








        //dialog mission complete
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View burn = inflater.inflate(R.layout.razmer_dialog, null);
        TextView tv = (TextView)burn.findViewById(R.id.textViewuuu);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(R.string.dialog_missiia_zaver);


        dialog.setTitle("")
                .setView(burn)
                .setCancelable(false)
                .setNeutralButton("", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Activity activity = Locacia_22.this;
                        if(activity instanceof AppCompatActivity) {
                            ((AppCompatActivity)activity).finish();
                        }

                        Intent achieve = new Intent(Locacia_22.this, Karta_1.class);

                        startActivity(achieve);
                        dialog.cancel();
                    }
                });

        AlertDialog alert = dialog.create();
        alert.show();


    }

    // Награда за миссию: the reward goes to the player's money and the mission counts as completed
    void payReward() {
        if (prefs.contains("voznagrag_d_")) {
            mission_quality = prefs.getInt("voznagrag_d_", 500);
        } else {
            mission_quality = 500;
        }
        try {

            cursor = db.query("MISSIA_IGROKA",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "LOCACIA", "MISSIA", "VOZNAGR", "PUST"},
                    "NAME_YR = ?", new String[]{playerName},
                    null,null,null);
            if (cursor.moveToFirst()) {
                int record = cursor.getInt(5);
                mission_quality = record;
            }
            cursor.close();
            earnedMoney = mission_quality;
            ContentValues cv = new ContentValues();
            cv.put("KOL_DENEG", peny_all + earnedMoney);
            db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

            ContentValues cv4 = new ContentValues();

            if (bestMoneyRecord < peny_all + earnedMoney){


                ContentValues cv22 = new ContentValues();
                cv22.put("KOL_DENEG_INT", peny_all + earnedMoney);
                db.update("STAT_LIDERY", cv22, "_id = ?", new String[]{Integer.toString(1)});

                ContentValues cv23 = new ContentValues();
                cv23.put("KOL_DENEG", playerName);
                db.update("STAT_LIDERY", cv23, "_id = ?", new String[]{Integer.toString(1)});

            }

            cv4.put("KOL_MISSIY_ZAVERSH", missionsCompleted + 1);
            db.update("IGROK_Y", cv4, "NAME_YR = ?", new String[]{playerName});

            if (bestMissionsRecord < missionsCompleted + 1){


                ContentValues cv33 = new ContentValues();
                cv33.put("KOL_MISSIY_ZAVERSH_INT", missionsCompleted + 1);
                db.update("STAT_LIDERY", cv33, "_id = ?", new String[]{Integer.toString(1)});

                ContentValues cv32 = new ContentValues();
                cv32.put("KOL_MISSIY_ZAVERSH", playerName);
                db.update("STAT_LIDERY", cv32, "_id = ?", new String[]{Integer.toString(1)});

            }

        } catch(SQLiteException e){
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public void saveSoldiersKilled() {

        try{
            ContentValues cv2 = new ContentValues();
            cv2.put("KOL_YBIT_SOLDAT", soldiersKilled);
            db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});

            if (bestSoldiersRecord < soldiersKilled){


                ContentValues cv22 = new ContentValues();
                cv22.put("KOL_YBIT_SOLDAT_INT", soldiersKilled);
                db.update("STAT_LIDERY", cv22, "_id = ?", new String[]{Integer.toString(1)});

                ContentValues cv23 = new ContentValues();
                cv23.put("KOL_YBIT_SOLDAT", playerName);
                db.update("STAT_LIDERY", cv23, "_id = ?", new String[]{Integer.toString(1)});

            }

        } catch(SQLiteException e){
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }


    }

    public void saveHits() {

        try{
            ContentValues cv2 = new ContentValues();
            cv2.put("KOL_POPADANIY", hits);
            db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});

            if (bestHitsRecord < hits){


                ContentValues cv22 = new ContentValues();
                cv22.put("KOL_POPADANIY_INT", hits);
                db.update("STAT_LIDERY", cv22, "_id = ?", new String[]{Integer.toString(1)});

                ContentValues cv23 = new ContentValues();
                cv23.put("KOL_POPADANIY", playerName);
                db.update("STAT_LIDERY", cv23, "_id = ?", new String[]{Integer.toString(1)});

            }

        } catch(SQLiteException e){
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }


    }

    public int pickRandomIndex3() {
        int[] nomer = new int[3];
        for (int i = 1; i < 3; i++){
            nomer[i] = i;
        }
        for (int j = 1; j < 3; j++) {
            double result = Math.random() * 2;
            int randomNumber = (int) Math.ceil(result);
            int temp = nomer[j];
            nomer[j] = nomer[randomNumber];
            nomer[randomNumber] = temp;
        }
        int index = 1;
        for (int i = 1; i < 3; i++){
            index = nomer[i];
        }
        return index - 1;
    }

    public int rollDie() {
        int[] nums = new int[7];
        for (int i = 1; i < 7; i++) {
            nums[i] = i;
        }
        for (int j = 1; j < 7; j++) {
            double result = Math.random() * 6;
            int randomNumber = (int) Math.ceil(result);
            int temp = nums[j];
            nums[j] = nums[randomNumber];
            nums[randomNumber] = temp;
        }
        int index = 1;
        for (int i = 1; i < 7; i++) {
            index = nums[i];
        }
        return index;
    }

    public int drawNumber90() {
        int[] nmbr = new int[90];
        for (int i = 1; i < 90; i++) nmbr[i] = i;
        for (int j = 1; j < 90; j++) {
            double result = Math.random() * 89;
            int randomNumber = (int) Math.ceil(result);
            int temp = nmbr[j];
            nmbr[j] = nmbr[randomNumber];
            nmbr[randomNumber] = temp;
        }
        return nmbr[30];
    }

    public int drawNumber19() {
        int[] nombre = new int[20];
        for (int i = 1; i < 20; i++) {
            nombre[i] = i;
        }
        for (int j = 1; j < 20; j++) {
            double result = Math.random() * 19;
            int randomNumber = (int) Math.ceil(result);
            int temp = nombre[j];
            nombre[j] = nombre[randomNumber];
            nombre[randomNumber] = temp;
        }
        return nombre[1];
    }

    public int drawCard14() {
        int number = 91;
        int[] nummer = new int[15];
        for (int i = 1; i < 15; i++) {
            nummer[i] = number--;
        }
        for (int j = 1; j < 15; j++) {
            double result = Math.random() * 14;
            int randomNumber = (int) Math.ceil(result);
            int temp = nummer[j];
            nummer[j] = nummer[randomNumber];
            nummer[randomNumber] = temp;
        }
        return nummer[1];
    }

    public int drawNumber10() {
        int number = 45;
        int[] nomber = new int[11];
        for (int i = 1; i < 11; i++) {
            nomber[i] = number--;
        }
        for (int j = 1; j < 11; j++) {
            double result = Math.random() * 10;
            int randomNumber = (int) Math.ceil(result);
            int temp = nomber[j];
            nomber[j] = nomber[randomNumber];
            nomber[randomNumber] = temp;
        }
        return nomber[1];
    }

    class ProgressTask extends AsyncTask<Integer, Integer, String[]> {

        private void pause(int sec) throws InterruptedException {
            TimeUnit.SECONDS.sleep(1);
        }

        protected void onLoadFinished(String[] success) {
            super.onPostExecute(success);

            perezaradText.setEnabled(true);
            ammo = nach_patr;
            ammoText.setText(ammo + "");
            if (saveTask != null)
                saveTask.cancel(true);
        }

        protected String[] runSteps(Integer... step) {

            int mSteps = step[0];
            int i = 0;
            int j = 0;

            for (i = 0; i < mSteps; i++) {

                try {
                    pause(j);
                    j = j+1;
                    Integer[] progress = new Integer[1];
                    progress[0] = j;

                    publishProgress(progress);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }

            }
            return new String[]{"",""};
        }

        protected void updateProgress(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected String[] doInBackground(Integer... steps) {
            return runSteps(steps);
        }

        @Override
        protected void onPostExecute(String[] result) {
            onLoadFinished(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            perezaradText.setEnabled(false);

        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            updateProgress(progress);
        }
    }
}
