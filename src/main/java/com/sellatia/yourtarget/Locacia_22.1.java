/*
 * Declares an AppCompatActivity subclass whose body holds only field declarations: view and
 * layout-parameter references, preference and SQLite handles, cursors, and long runs of numbered
 * int, float and String members. Fields with an initializer start at that value. The rest start at
 * Java's defaults: views, params, cursors, arrays and the database are null, numbers are 0 and the
 * plain boolean is false. The system rebuilds an Activity from these declarations whenever it
 * recreates one, so any value set at run time lasts only as long as that one instance.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * As an AppCompatActivity subclass it inherits that library's lifecycle and compatibility support.
 * The body adds state only, with no constructor and no override. Creating an instance therefore
 * runs nothing here beyond the field initializers, which execute in declaration order.
 */
public class Locacia_22 extends AppCompatActivity {
    /**
     * None of the view fields has an initializer, so each is null until assigned. Calling setText
     * or any other method on one before that throws NullPointerException.
     */
    TextView tvMain;
    TextView tvRight;
    TextView tvTop;
    TextView distanceText;
    TextView shotText;
    TextView testText;
    /**
     * levelName, selectedOrugName and selectedBroniaName start as null, not as empty strings. A
     * comparison with equals must either put a literal on the left or check for null first.
     */
    String levelName;
    TextView ammoText;
    String selectedOrugName;
    /**
     * orugIndex and broniaIndex start at 0. That is a valid first position for a list or spinner,
     * so an index that was never set selects the first entry instead of failing.
     */
    int orugIndex;
    String selectedBroniaName;
    int broniaIndex;
    /**
     * The four arrays are null until they are created. Reading broniaCounts[0] or any array's
     * length before then throws NullPointerException rather than returning 0. Once an array is
     * created with new int[n], every slot reads 0.
     */
    String[] orugNames;
    String[] broniaNames;
    int[] broniaCounts;
    int[] broniaCharges;
    TextView ammoText2;
    TextView hitText;
    TextView timeText;
    RelativeLayout gridLayout1;
    LinearLayout firstPanel;
    LinearLayout panelBottom;
    LinearLayout linearLayout_1;
    ProgressTask progressTask;
    /**
     * The ten gridMax values start at 0. A loop bounded by one of them runs no iterations, and
     * integer division by one throws ArithmeticException.
     */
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
    /**
     * Eight layout-parameter slots, two of each pairing of Relative, Coordinator and Linear
     * params, all null until built. A view only takes params of the type its parent layout
     * expects.
     */
    RelativeLayout.LayoutParams firstLayoutParams;
    CoordinatorLayout.LayoutParams firstCoordinatorParams;
    LinearLayout.LayoutParams firstLinearParams;
    LinearLayout.LayoutParams firstLinearParams2;
    RelativeLayout.LayoutParams secondLayoutParams;
    CoordinatorLayout.LayoutParams secondCoordinatorParams;
    LinearLayout.LayoutParams secondLinearParams;
    LinearLayout.LayoutParams secondLinearParams2;
    /**
     * prefs and editor are null here. An Editor only stores its changes once apply or commit is
     * called, and it writes to the preferences file it was obtained from.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * ammo is an int, so dividing it by another int truncates: 7 / 2 is 3. A fraction such as
     * ammoFraction needs float math, as in 7 / 2.0F giving 3.5.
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
    /**
     * Both bars are null until assigned. ProgressBar.setProgress constrains the value to the bar's
     * range, so a value computed above the maximum shows as the maximum.
     */
    private ProgressBar healthProgressBar;

    /**
     * The imageRes fields hold drawable resource ids and start at 0. Zero is never a valid
     * resource id, so passing an unassigned one to a drawable lookup throws
     * Resources.NotFoundException instead of giving an empty image.
     */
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
    /**
     * imgDrop1 to imgDrop19 are declared in two runs, the first ten here and the other nine below,
     * and all are null until bound to views.
     */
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
    /**
     * sizeRatio1 to sizeRatio13 start at 0.0F. Float division by one of them does not throw: 5 /
     * 0.0F is Infinity and 0 / 0.0F is NaN. A NaN fails every comparison, including NaN == NaN.
     */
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
    /**
     * posY1 to posY26 and posX1 to posX26, below, pair up by suffix, with 26 of each, and all
     * start at 0.0F.
     */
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
    /**
     * scale1 to scale7 start at 0.0F, so any size multiplied by an unset one comes out 0.
     */
    private float scale1;
    private float scale2;
    private float scale3;
    private float scale4;
    private float scale5;
    private float scale6;
    private float scale7;
    /**
     * The four map dimensions start at 0, so a derived count such as mapCols * mapRows is 0 until
     * they are set.
     */
    private int mapLength;
    private int mapWidth;
    private int mapCols;
    private int mapRows;
    /**
     * scaleRatio1 to scaleRatio4 are doubles. Storing one in an int or float field needs an
     * explicit cast, which narrows it: 1.99 becomes 1 as an int.
     */
    private double scaleRatio1;
    private double scaleRatio2;
    private double scaleRatio3;
    private double scaleRatio4;
    RelativeLayout gridLayout;
    GridLayout tableGrid;
    SeekBar volumeSeekBar;
    /**
     * moveX1 to moveX24 and moveY1 to moveY12 give 24 X values and 12 Y values, all 0.0F.
     */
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
    /**
     * audioManager is null here. An Activity can only look up system services once it has been
     * created, so a field initializer cannot fetch this one. Activity.getSystemService throws
     * IllegalStateException before onCreate.
     */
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
    Button actionButton;
    Button actionButton2;
    /**
     * slot1 to slot41 form one run of 41 ints, interrupted by the four touch floats, and all start
     * at 0.
     */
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
    /**
     * The stat members alternate ints and Strings; the int ones start at 0 and the String ones at
     * null.
     */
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
     * database and the five cursors start null. A Cursor must be moved onto a row, for example
     * with moveToFirst, before values can be read from it, and it should be closed when done.
     */
    private SQLiteDatabase database;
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
    Button optionButton2;
    Button optionButton3;
    Spinner orugSpinner;
    Spinner bronia_spinner;
    TextView healText;
    int selection;
    /**
     * These three start as empty strings rather than null. Calls such as equals or length work on
     * them at once, and length() returns 0.
     */
    private String orugName = "";
    private String broniaName = "";
    private String playerName = "";
    /**
     * setting1 to setting15 start at 1, 0, 14, 500, 0, 1, 1, 0, 0, 1, 2, 3, 1, 1 and 2; setting4,
     * at 500, is the largest.
     */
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
    /**
     * counter1 to counter16, the six offsets and flag1 and flag2 all start at zero.
     */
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
    /**
     * The four low/high pairs share the band 20 to 80, a span of 60 units.
     */
    private float lowLimit1 = 20.0F;
    private float highLimit1 = 80.0F;
    private float lowLimit2 = 20.0F;
    private float highLimit2 = 80.0F;
    private float lowLimit3 = 20.0F;
    private float highLimit3 = 80.0F;
    private float lowLimit4 = 20.0F;
    private float highLimit4 = 80.0F;
    /**
     * maxBound 80 equals the highLimit values, and the six minBound fields equal the lowLimit
     * value 20.
     */
    private float maxBound = 80.0F;
    private float minBound1 = 20.0F;
    private float minBound2 = 20.0F;
    private float minBound3 = 20.0F;
    private float minBound4 = 20.0F;
    private float minBound5 = 20.0F;
    private float minBound6 = 20.0F;
    /**
     * Six angleMin fields at 45 and six angleMax fields at 55 form six identical ranges, each 10
     * wide.
     */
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
    /**
     * state1 to state32 all start at 0.
     */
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
    /**
     * All eighteen speed fields start at 8.0F, a float, so arithmetic with an int speed value
     * promotes the result to float.
     */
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
    /**
     * delayCounter starts at 0, which is 150 below delayLimit.
     */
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
    /**
     * mode starts at 2. The 20 level fields start at 1.
     */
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
    /**
     * The three multipliers start at 2 and the six bonuses at 0.
     */
    private int multiplier1 = 2;
    private int multiplier2 = 2;
    private int multiplier3 = 2;
    private int bonus1 = 0;
    private int bonus2 = 0;
    private int bonus3 = 0;
    private int bonus4 = 0;
    private int bonus5 = 0;
    private int bonus6 = 0;
    /**
     * threshold1 to threshold6 rise 5, 5, 8, 10, 15 and 20. The first two are equal, so no value
     * lies strictly between them.
     */
    private int threshold1 = 5;
    private int threshold2 = 5;
    private int threshold3 = 8;
    private int threshold4 = 10;
    private int threshold5 = 15;
    private int threshold6 = 20;
    /**
     * active1 to active17 start at 1, and used1 to used19, below, start at 0.
     */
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
    /**
     * lives starts at 3 and rotation at 0.0F.
     */
    private int lives = 3;
    private float rotation = 0.0F;
    private View touchTarget = null;
    private float touchStartX = 0.0F;
    private float touchStartY = 0.0F;
    /**
     * pausedFlag is a boxed Boolean, unlike runningFlag next to it. It can hold null, and unboxing
     * a null in a condition throws NullPointerException.
     */
    Boolean pausedFlag = false;
    boolean runningFlag = false;
    /**
     * Eighteen percent fields start at 100, except percent3, which starts at 50.
     */
    private int percent1 = 100;
    private int percent2 = 100;
    private int percent3 = 50;
    private int percent4 = 100;
    private int percent5 = 100;
    private int percent6 = 100;
    private int percent7 = 100;
    private int percent8 = 100;
    private int percent9 = 100;
    private int percent10 = 100;
    private int percent11 = 100;
    private int percent12 = 100;
    private int percent13 = 100;
    private int percent14 = 100;
    private int percent15 = 100;
    private int percent16 = 100;
    private int percent17 = 100;
    private int percent18 = 100;
    /**
     * health is a float at 1000.0F, while damage and the level fields are ints. In health - damage
     * the int is promoted, so 1000.0F - 3 gives 997.0F.
     */
    private float health = 1000.0F;
    private int damage = 0;
    private int energyLevel = 1;
    private int armorLevel = 1;
    private int weaponLevel = 1;
    private int shieldLevel = 0;
    private int bonusLevel = 0;
    /**
     * reloadTime starts at 10, and reloadCounter and shotCounter start at 0.
     */
    private int reloadTime = 10;
    private int reloadCounter = 0;
    private int shotCounter = 0;
    /**
     * areaWidth and areaHeight both start at 300, so the area is square at first.
     */
    private int areaWidth = 300;
    private int areaHeight = 300;
    int scoreA = 0;
    int scoreB = 0;
    /**
     * timerA to timerQ are 17 fields at 8, the same as timerDefault. stepA to stepP are 16 fields
     * at 1.
     */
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
    /**
     * hitCount1 to hitCount36 start at 0.
     */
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
    /**
     * The four lower/upper pairs bound the band 40 to 60, which is 20 wide and centred on 50.
     */
    private float lowerPercent1 = 40.0F;
    private float upperPercent1 = 60.0F;
    private float lowerPercent2 = 40.0F;
    private float upperPercent2 = 60.0F;
    private float lowerPercent3 = 40.0F;
    private float upperPercent3 = 60.0F;
    private float lowerPercent4 = 40.0F;
    private float upperPercent4 = 60.0F;
    /**
     * markCount1 to markCount38 start at 0.
     */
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
    /**
     * firstRun starts true, roundIndex 0 and roundNumber 1.
     */
    private boolean firstRun = true;
    private int roundIndex = 0;
    private int roundNumber = 1;
    /**
     * index3 to index31 each hold the odd number in their own name. index23 alone is private; the
     * others are package-private, readable from any class in this package.
     */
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
    /**
     * The fourteen factors start at 1, so a product over them is 1 until one changes.
     */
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
    /**
     * orderA1 to orderA7 and orderB1 to orderB7 hold the same sequence 5, 3, 6, 4, 2, 3, 1, in
     * which 3 appears twice. orderLimit 6 equals the largest entry.
     */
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
    /**
     * page starts at 1 and pageShift at 0.
     */
    int page = 1;
    int pageShift = 0;
    /**
     * effect1 to effect20, event1 to event38 and result1 to result36 all start at 0.
     */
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
}
