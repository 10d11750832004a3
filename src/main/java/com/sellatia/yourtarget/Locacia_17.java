/*
 * Runs one timed shooting level. onCreate loads the player's rows, the weapon and the frame
 * tables, and a loop posted every 50 ms spawns eighteen targets, walks them, plays the fall of hit
 * ones and lets standing ones shoot back. Dragging moves the crosshair, aimAt turns its position
 * into slotNAimed flags and shotDistance, and onSendMessage_ogoni turns aimed flags into slotNHit
 * flags that the loop reads on its next pass. The scope button sets pricelState and clears
 * pricelSwitchDone, and the loop then zooms or restores the layout snapshot. Each end sets
 * gameOver, writes its counters and armour charges by playerName and offers the way back.
 */
package com.sellatia.yourtarget;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Activity that keeps the player's state in fields and writes changes back to IGROK_Y,
 * ORUGIE_IGROKA and STAT_LIDERY, always matching rows by player name (playerName).
 */
public class Locacia_17 extends AppCompatActivity {

    private int slotA;
    private int slotB;
    private int slotC;
    private int slotD;
    private int slotE;
    private float ratioNB;
    private float ratioNC;
    private int aimingLock = 0;
    private int countBA = 0;
    private int codeBB = 1;
    private int codeBC = 2;
    private int codeBD = 3;
    private int codeBE = 1;
    private int codeBF = 1;
    private float ratioH = 0;
    /**
     * Horizontal scroll of the zoomed field in pixels, changed in 50 px steps by the loop's left
     * and right branches together with container, bottomLayout and the targets. Closing the scope
     * sets it back to 0, and the left limit in the loop depends on baseWidth and scalePercent.
     */
    private float offsetX = 0;
    /**
     * The step shiftTilesUp subtracts from every target's Y. It is a pixel amount applied through
     * setY, so it changes each view's translation and not its layout position.
     */
    private float offsetYStep = 0;
    private float ratioN = 0;
    private float ratioO = 0;

    private float thresholdE = 20.0f;
    private int indexDU = 0;
    private int indexDV = 0;
    private int indexDW = 0;

    private float sizeDK = 8;
    private float sizeDL = 8;
    private float sizeDM = 8;
    private float sizeDN = 8;
    private float sizeDO = 8;
    private float sizeDP = 8;
    private float sizeDQ = 8;
    private float sizeDR = 8;
    private float sizeDS = 8;
    private float sizeDT = 8;
    private float sizeDU = 8;
    private float sizeDV = 8;
    private float sizeDW = 8;
    private float sizeDX = 8;
    private float sizeDY = 8;
    private float sizeDZ = 8;
    private float sizeEA = 8;
    private float sizeEB = 8;
    private int comboCount = 0;
    private int comboBest = 0;
    private int indexEK = 0;
    private int goldCount = 0;
    private int indexEM = 0;
    private int energyLevel = 0;
    private int indexEO = 0;
    private int flagFQ = 0;
    private int flagFS = 0;
    private int flagFT = 0;
    private int flagFL = 0;
    private int fillColor = 0;
    private int indexFR = 0;
    private int indexFS = 0;
    private int indexFT = 0;
    private float ratioGL = 0;

    private int progressMax = 100;
    private int progressTargetMax = 100;
    private int progressInitial = 50;
    private int tileImage3 = 100;

    private int iconImage = 100;
    /**
     * Player hit points before the multiplier. onCreate multiplies it once by koefHelth +
     * koefZdorovIgr, so 1 and 3 start the level at 4000, and the bar shows health / (10 * that
     * sum), which is 100 at the start. Enemy shots take 50 or 100 times koefAtaka, each medkit
     * adds 100, and the loop ends the level when it reaches 0 or below.
     */
    private float health = 1000;
    private int closedCount = 0;

    private int rankJF = 1;
    private int rankJG = 1;
    private int indexKO2 = 0;
    private int indexKP2 = 0;
    private int indexKQ2 = 0;
    private int indexLC2 = 1;
    int indexK = 5;
    int indexV = 29;
    private int indexLE2 = 1;
    private int indexLF2 = 1;
    private int indexLG2 = 1;
    private int indexLH2 = 1;
    private int indexLI2 = 1;
    private int indexLJ2 = 1;
    private int indexLK2 = 1;
    private int indexLR2 = 1;
    private int weightLS = 5;

    private int weightLT = 3;
    private int indexMI = 0;
    private int indexMJ = 0;
    private int indexMK = 0;
    private int indexML = 0;
    private int indexMM = 0;
    private int layoutSaved = 0;
    private int indexNF = 0;
    private int indexNG = 0;
    private int indexNH = 0;
    private int indexNI = 0;
    private int indexNJ = 0;
    private int indexNK = 0;
    private int indexNL = 0;
    private int indexNM = 0;
    private int indexNN = 0;
    private int indexNO = 0;
    private int indexNP = 0;
    private int indexNQ = 0;
    private int indexNX = 0;
    private int indexNY = 0;
    private int indexNZ2 = 0;
    private int indexOA = 0;
    private int indexOB = 0;
    private int indexOC = 0;
    private int indexOD = 0;
    private int indexOE = 0;
    private int indexOF = 0;
    private int indexOG = 0;
    private int indexOH = 0;
    private int indexOI = 0;
    private int indexOJ = 0;
    private int indexOK = 0;
    private int indexOL = 0;
    private int indexOM = 0;
    private int indexON = 0;
    private int indexOO = 0;
    private int indexOP = 0;
    private int indexOQ = 0;
    private int indexOR = 0;
    private int indexOS = 0;
    private int indexOT = 0;


    private int hitTimerE = 0;
    private int hitTimerF = 0;
    private int hitTimerG = 0;
    int rowPanel4 = 0;
    int rowPanel5 = 0;
    double rowPanel6 = 0;
    double rowPanel7 = 0;

    private int slotBonusHit;

    private int slot0Hit;
    private int slot1Hit;
    private int slot2Hit;
    private int slot3Hit;
    private int slot4Hit;
    private int slot5Hit;
    private int slot6Hit;
    private int slot7Hit;
    private int slot8Hit;
    private int slot9Hit;
    private int slot10Hit;
    private int slot11Hit;
    private int slot12Hit;
    private int slot13Hit;
    private int slot14Hit;
    private int slot15Hit;
    private int slot16Hit;
    private int slot17Hit;
    private int slot18Hit;

    private int paused = 0;
    private float offsetDeltaX = 0;
    private float offsetDeltaY = 0;
    private float scaleX = 0;
    private float scaleY = 0;
    /**
     * Frame tables are filled in onCreate from typed-array resources and paired by position with
     * the arrays list there. tableAm to tableAL, 26 tables, hold walking frames, tableAM to
     * tableAP the four fall sets, and tableAQ five more images. A table with fewer slots than its
     * resource array has items makes the loading loop throw ArrayIndexOutOfBoundsException, and
     * slots past the resource length stay 0.
     */
    int[] tableAm = new int[35];
    int[] tableAn = new int[35];
    int[] tableAo = new int[35];
    int[] tableAp = new int[35];
    int[] tableAq = new int[35];
    int[] tableAr = new int[35];
    int[] tableAs = new int[35];
    int[] tableAt = new int[35];
    int[] tableAu = new int[35];
    int[] tableAv = new int[35];
    int[] tableAw = new int[35];
    int[] tableAx = new int[35];
    int[] tableAy = new int[35];
    int[] tableAz = new int[35];
    int[] tableAA = new int[35];
    int[] tableAB = new int[35];
    int[] tableAC = new int[35];
    int[] tableAD = new int[35];
    int[] tableAE = new int[35];
    int[] tableAF = new int[35];
    int[] tableAG = new int[35];
    int[] tableAH = new int[35];
    int[] tableAI = new int[35];
    int[] tableAJ = new int[35];
    int[] tableAK = new int[35];
    int[] tableAL = new int[35];
    /**
     * The fall tables are read by placeSlot at indices 4 to 32 for fall frames 12 to 40, so 32 is
     * the highest index it uses from these 34 slots.
     */
    int[] tableAM = new int[34];
    int[] tableAN = new int[34];
    int[] tableAO = new int[34];
    int[] tableAP = new int[34];
    int[] tableAQ = new int[5];

    ArrayList<Integer> pendingSlots = new ArrayList<>();
    private int healthCoef = 0;
    private int missionReward = 1000;
    /**
     * The handler binds to the looper of the thread that creates the activity, which is the main
     * thread, so the game loop (runnable) runs there.
     */
    private Handler handler = new Handler();

    // сортировка по убыванию значений; записи с равными значениями не сливаются
    public static <K, V extends Comparable<V>> Map<K, V> sortByValueDescending(Map<K, V> map)  {
        // The comparator reads the values back from map, so every key it sees must be in map with
        // a non-null value, or compareTo throws NullPointerException. o2 is compared against o1,
        // the reverse of natural order, which puts larger values first.
        Comparator<K> comparator = new Comparator<K>() {
            @Override
            public int compare(K o1, K o2) {
                int res = map.get(o2).compareTo(map.get(o1));
                // Ties return 1 instead of 0, so the TreeMap never treats two keys as equal and
                // keeps both. The same rule means get and containsKey on the result can't find any
                // key, because no comparison ever returns 0, so the result is for iteration only.
                // Example: {a=3, b=5, c=3} iterates b first, then a and c.
                return res == 0 ? 1 : res;
            }
        };
        // The TreeMap sorts during putAll as each entry is inserted. The input map is left
        // unchanged, and the returned map is a separate object.
        Map<K, V> sortedByValue = new TreeMap<>(comparator);
        sortedByValue.putAll(map);
        return sortedByValue;
    }

    private int levelMin, levelMax;


    /**
     * Set in onCreate to one percent of the display height and width in pixels. baseSize is the
     * unit for sprite sides when pricelState is not 1, and baseUnit sets placeSprite's left and
     * right bands. A 2000 by 1000 display gives baseSize 10 and baseUnit 20.
     */
    private float baseSize, baseUnit;
    private float tiltB;
    private int orugHasScope;
    private int slotH;
    private int ballCount;
    private int slotJ;
    private int aimMode = 1;
    private int codeBG = 2;
    private int countBT = 0;
    private int countBU = 0;
    /**
     * Subtracted from baseHeight wherever the play height unit is built, and added to most saved
     * tops in applyLayoutParams. At 0 the height unit is simply baseHeight / 100 and
     * applyLayoutParams puts widgets back at their snapshot tops.
     */
    private float topOffset = 0.0f;
    /**
     * While this is 1, onSendMessage_pricel_buttom counts scope opens in scopeOpenCount and closes
     * in scopeCloseCount. At 0 neither counter moves.
     */
    private int countCQ = 0;
    private int indexDM = 0;
    private int indexDN = 0;
    private int indexDX = 0;
    private int indexDY = 0;
    private int indexDZ = 0;
    private int indexDA2 = 0;
    private int bonusA = 0;
    private int bonusB = 0;
    private int indexDD = 0;
    private int delayTicks = 0;
    /**
     * Zoom in percent for the scope view. The pixel-per-percent units in toPercentX,
     * getScaleFromView, getOffsetY, placeTile, placeSprite and the loop are multiplied by
     * scalePercent / 100, so 150 makes each unit 1.5 times larger. The loop's scroll limits use
     * the extra size, for example baseWidth / 100 * scalePercent - baseWidth.
     */
    private int scalePercent = 150;

    private int levelEZ = 1;
    private int columnCount = 1;
    private int gridSize = 1;

    private int flagFR = 0;
    private int flagFU = 0;
    private int flagFV = 0;
    private int effectCount = 0;
    private int flagFX = 0;
    private int flagFY = 0;
    private int flagFZ = 0;
    private int flagFA = 0;
    private int flagFB = 0;


    /**
     * These four fields have package access, unlike the rest, so other classes in
     * com.sellatia.yourtarget can read and change them directly.
     */
    int downHeld = 0;
    int rightHeld = 0;
    int leftHeld = 0, upHeld = 0;

    private float angleDegrees = 0;
    private float angleRadians = 0;
    /**
     * Sizing switches to the height-based unit times scalePercent only when pricelState is 1. At its
     * starting value of 3, the baseWidth, baseHeight and baseSize units are used.
     */
    private int pricelState = 3;
    private int healthA = 100;
    private int healthB = 100;
    private int healthC = 100;
    private int healthD = 100;
    private int healthE = 100;
    private int healthF = 100;
    private int healthG = 100;
    private int healthH = 100;
    private int gragdTriggered = 0;

    private int spanJO = 8;
    private int rankJH = 1;
    private int brushSize = 1;
    private int eraserSize = 1;
    private int layerIndex = 1;
    private int pageIndex = 1;
    private int rankJM = 1;
    private int rankJN = 1;
    private int modeIndex = 1;
    private int phaseIndex = 1;
    private int cellA = 0, cellB = 0, cellC = 0, cellD = 0, cellE = 0, cellF = 0, cellG = 0;
    private int indexKR2 = 0;
    private int indexKS2 = 0;
    private int indexKT2 = 0;
    private int indexKU2 = 0;
    private int indexKV2 = 0;
    private int indexKW2 = 0;
    private int indexKX2 = 0;
    private int indexKY2 = 0;
    private int indexLB = 0;

    private int dragCount = 0;
    private int flingCount = 0;
    private int cursorA = 1, cursorB = 1, cursorC = 1, cursorD = 1, cursorE = 1, cursorF = 1;
    private int columnsTotal = 6;
    private int rowsTotal = 4;
    private int pageSize = 2;
    private int colCount = 3;
    private int depthLevel = 1;
    private int capacity = 5;
    private int slotCount = 3;

    private int tierCount = 6;
    private int repeatCount = 3;

    private int indexMN = 0;
    private int indexMO = 0;

    private int indexMP = 0;



    private int indexMQ = 0;



    private int indexMR = 0;

    private int indexMS = 0;
    private int indexMT = 0;
    private int indexMU = 0;



    private int gaugeA = 0;

    private int gaugeB = 0;

    private int gaugeC = 0;

    private int gaugeD = 0;

    private int gaugeE = 0;

    private int gaugeF = 0;

    private int gaugeG = 0;

    private int gaugeH = 0;

    private int gaugeI = 0;

    private int indexNA = 0;

    private int indexNB = 0;

    private int indexNC = 0;

    private int indexND = 0;

    private int indexNE = 0;

    private int indexNF2 = 0;

    private int indexNG2 = 0;



    private int flagA=0;

    private int flagB=0;
    private int flagC=0;
    private int flagD=0;
    private int flagE=0;
    private int flagF=0;
    private int flagG=0;
    private int flagH=0;

    private int extraMode;
    private int firstMode;
    private int secondMode;
    private int fourthMode;
    private int fifthMode;
    private float currentRatio;
    private ProgressBar progressBar;

    // Cell values: cellRC holds row R, column C.
    private int cell23;
    private int cell24;
    private int cell25;
    private int cell30;
    private int cell31;
    private int cell32;
    private int cell33;
    private int cell34;
    private int cell35;
    private int cell40;
    private int cell41;
    private int cell42;
    private int cell43;
    private int cell44;
    private int cell45;
    private int cell50;
    private int cell51;
    private int cell52;
    private int cell53;
    private int cell54;
    private int cell55;
    private int cell60;
    private int cell61;
    private int cell62;
    private int cell63;
    private int cell64;
    private int cell00;
    private int cell01;
    private int cell02;
    private int cell03;
    private int cell04;
    private int cell05;
    private int cell10;
    private int cell11;
    private int cell12;
    private int cell13;
    private int cell14;
    private int cell15;
    private int cell20;
    private int cell21;
    private int cell22;
    private int cell65;

    private int viewMode=1;
    private int shiftX=0;
    private int shiftY=0;
    private int paletteCode=2;
    private int primaryFlag=1;
    private int secondaryFlag=1;
    private int borderMode=0;
    private int blendMode=0;
    private int backgroundMode=0;
    private float currentOffset=0f;
    private int orderMode=0;
    private int directionMode=0;
    private int drawMode=0;
    private int detailMode=0;
    private int gridMode=0;
    private float extraScale=8f;
    private float baseScale=8f;
    private float firstScale=8f;
    private float fourthScale=8f;
    private float fifthScale=8f;
    private int editMode=0;
    private int eventCount=0;
    private int effectMode=1;
    private int edgeMode=1;
    private int frameIndex=0;
    private int fontMode=0;
    private int focusMode=0;
    private int fillMode=0;
    private int frameMode=0;
    private int firstPercent=100;
    private int secondPercent=100;
    private int extraPercent=50;
    private int thirdPercent=100;
    private int fourthPercent=100;
    private int fifthPercent=100;
    private int upperPercent=100;
    private int lowerPercent=100;
    private int highlightMode=0;
    private int lifeCount=1;
    private int heightOffset=0;
    private int maxCursor=10;
    private int primaryLength=300;
    private int secondaryLength=300;
    private int initialSize=8;
    private int secondSize=8;
    private int fourthSize=8;
    private int extraRank=1;
    private int fourthRank=1;
    private int jumpMode=1;
    private int joinMode=1;
    private int firstSize=8;
    private int columnIndex=0;
    private int rowIndex=0;
    private float thresholdLow=40f;
    private float thresholdHigh=60f;
    private float thresholdLowAlt=40f;
    private float thresholdHighAlt=60f;
    private int extraCursor=0;
    private int fourthCursor=0;
    private int fifthCursor=0;
    private int layoutMode=0;
    private int secondLevel=1;
    private int firstLevel=1;
    private int extraLevel=1;
    private int extraCounter=1;
    private int firstCounter=1;
    private int secondCounter=1;
    private int fourthLevel=1;
    private int fifthLevel=1;
    private int extraStep=1;
    private int fourthLimit=3;
    private int fifthLimit=6;
    private int marginSize=2;
    private int extraIndex=0;
    private int secondIndex=0;
    private int firstIndex=0;
    private int thirdIndex=0;
    private int fourthIndex=0;
    private int fifthIndex=0;
    private int markMode=0;
    private int mixMode=0;
    private int extraCount=0;
    private int extraTotal=0;
    private int firstCount=0;
    private int firstTotal=0;
    private int secondCount=0;
    private int secondTotal=0;
    private int thirdCount=0;
    private int thirdTotal=0;
    private int fourthCount=0;
    private int fourthTotal=0;
    private int fifthCount=0;
    private int fifthTotal=0;
    private int nameMode=0;
    private int noteMode=0;
    private int labelMode=0;
    private int numberMode=0;
    private int firstValue=0;
    private int secondValue=0;
    private int thirdValue=0;
    private int fourthValue=0;
    private int fifthValue=0;
    private int extraOffset=0;
    private int secondOffset=0;
    private int firstOffset=0;
    private int thirdOffset=0;
    private int fourthOffset=0;
    private int fifthOffset=0;
    private int outlineMode=0;
    private int overlayMode=0;

    private int xP;
    private int yP;
    private int dXP;
    private int dYP;
    private int removed;
    private float spacing;
    private ProgressBar healthBar;
    private float crossScale;
    private int count1 = 0;
    private int count2 = 0;
    private int count3 = 0;
    private int count4 = 0;
    private int count5 = 0;
    private float threshold1 = 20;
    private float threshold2 = 20;
    private float threshold3 = 20;
    private float threshold4 = 20;
    private float threshold5 = 20;
    private int stepIndex = 0;
    private float size1 = 8;
    private float size2 = 8;
    private float size3 = 8;
    private float size4 = 8;
    private float size5 = 8;
    private float size6 = 8;
    private float size7 = 8;
    private float size8 = 8;
    private float size9 = 8;
    private float size10 = 8;
    private int level1 = 1;
    private int level2 = 1;
    private int level3 = 1;
    private int level4 = 1;
    private int level5 = 1;
    private int progressStep = 0;
    private int progressFlag = 0;
    private int tileImage4 = 100;
    private int tileImage5 = 100;
    private int tileImage6 = 100;
    private int tileImage7 = 100;
    private int tileImage8 = 100;
    private int tileImage9 = 100;
    private int tileImage10 = 100;
    private int tileImage11 = 100;
    private int tileImage12 = 100;
    private int tileImage13 = 100;
    private int tileImage14 = 100;
    private int tileImage15 = 100;
    private int bonusIndex = 0;
    private int healthStep = 1;
    private int healthOffset = 0;
    int indexA = 0;
    private int span1 = 8;
    private int span2 = 8;
    private int span3 = 8;
    private int span4 = 8;
    private int span5 = 8;
    private int span6 = 8;
    private int span7 = 8;
    private int span8 = 8;
    private int span9 = 8;
    private int span10 = 8;
    private int span11 = 8;
    private int rank1 = 1;
    private int rank2 = 1;
    private int rank3 = 1;
    private int rank4 = 1;
    private int rank5 = 1;
    private int rank6 = 1;
    private int rank7 = 1;
    private int rank8 = 1;
    private int rank9 = 1;
    private int rank10 = 1;
    private int rank11 = 1;
    private int cell1 = 0;
    private int cell2 = 0;
    private int cell3 = 0;
    private int cell4 = 0;
    private int cell5 = 0;
    private int cell6 = 0;
    private int cell7 = 0;
    private int cell8 = 0;
    private int cell9 = 0;
    private int slotIndex1 = 0;
    private int slotIndex2 = 0;
    private int slotIndex3 = 0;
    private int slotIndex4 = 0;
    private int slotIndex5 = 0;
    private int slotIndex6 = 0;
    private int slotIndex7 = 0;
    private int slotIndex8 = 0;
    private int slotIndex9 = 0;
    private int slotIndex10 = 0;
    private int tickCount = 0;
    private boolean isActive = true;
    private int cursor1 = 1;
    private int cursor2 = 1;
    private int cursor3 = 1;
    private int cursor4 = 1;
    private int cursor5 = 1;
    private int cursor6 = 1;
    private int weight1 = 5;
    private int weight2 = 4;
    private int weight3 = 2;
    private int weight4 = 3;
    private int weight5 = 1;
    private int weight6 = 5;
    private int weight7 = 3;
    private int weight8 = 6;
    private int weight9 = 2;
    private int weight10 = 3;
    private int mark1 = 0;
    private int mark2 = 0;
    private int mark3 = 0;
    private int mark4 = 0;
    private int mark5 = 0;
    private int mark6 = 0;
    private int mark7 = 0;
    private int mark8 = 0;
    private int mark9 = 0;
    private int rangeStart1 = 0;
    private int rangeEnd1 = 0;
    private int rangeStart2 = 0;
    private int rangeEnd2 = 0;
    private int rangeStart3 = 0;
    private int rangeEnd3 = 0;
    private int rangeStart4 = 0;
    private int rangeEnd4 = 0;
    private int rangeStart5 = 0;
    private int rangeEnd5 = 0;
    private int rangeStart6 = 0;
    private int rangeEnd6 = 0;
    private int rangeStart7 = 0;
    private int rangeEnd7 = 0;
    private int rangeStart8 = 0;
    private int rangeEnd8 = 0;
    private int rangeStart9 = 0;
    private int rangeEnd9 = 0;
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
    private int offset1 = 0;
    private int offset2 = 0;
    private int offset3 = 0;
    private int offset4 = 0;
    private int offset5 = 0;
    private int offset6 = 0;
    private int offset7 = 0;
    private int offset8 = 0;
    private int offset9 = 0;

    // Fills slots 1..10 with the codes 65 down to 56, shuffles them and returns the first slot.
    public int pickShuffledCode() {
        int[] list = new int[11];
        int letter = 65;
        // Index 0 is never filled and stays 0. Slots 1 to 10 get 65, 64 and so on down to 56, one
        // lower per step.
        for (int i = 1; i < 11; i++) {
            list[i] = letter;
            letter--;
        }
        for (int i = 1; i < 11; ++i) {
            // The swap partner j is ceil(random * 10): a draw of 0.37 gives ceil(3.7) = 4, so slot
            // i trades its value with slot 4. Each of the ten slots is visited once, in order.
            int j = (int) Math.ceil(Math.random() * 10);
            int i_val = list[i];
            int j_val = list[j];
            list[i] = j_val;
            list[j] = i_val;
        }
        // Only slot 1 is read after the shuffle, so the result is one of the ten values from 56 to
        // 65.
        return list[1];
    }

    private int savedAimButtonLeft, savedAimButtonTop, savedCrosshairLeft, savedCrosshairTop;
    CoordinatorLayout.LayoutParams layoutMainParams, layoutMainScaledParams;
    private float layoutMainTop, layoutMainLeft, layoutMainRight, layoutMainBottom, firstLayoutTop, firstLayoutLeft, firstLayoutRight, firstLayoutBottom, containerTop, containerLeft, containerRight, containerBottom, bottomLayoutTop, bottomLayoutLeft, bottomLayoutRight, bottomLayoutBottom, layoutMainHeight, layoutMainWidth, firstLayoutHeight, firstLayoutWidth, containerHeight, containerWidth, bottomLayoutHeight, bottomLayoutWidth, savedContainerY;
    private float markerStartA = 40, markerEndA = 60, markerStartB = 40, markerEndB = 60, markerStartC = 40, markerEndC = 60, markerStartD = 40, markerEndD = 60;
    TextView healText, firstValueBox, hitText, bullet1Label;
    TextView timeText, shotText;
    private ProgressBar healthProgress, allProgress;
    TextView ammoLabel;
    TextView magLabel;
    Spinner firstSpinner, bronSpinner;
    TextView perezaradText, playerStatsText;
    TextView distanceText;
    SeekBar volumeBar;
    Button pauseButton, aimButton;
    GridLayout shootLayout;

    LinearLayout.LayoutParams containerParams, bottomLayoutParams, containerScaledParams, bottomLayoutScaledParams;
    RelativeLayout.LayoutParams firstLayoutParams, firstLayoutScaledParams;
    RelativeLayout layoutMain;
    LinearLayout firstLayout, bottomLayout;

    String str;

    private int savedBullet1LabelLeft, savedBullet1LabelTop, savedShootLayoutLeft, savedShootLayoutTop, savedPauseButtonLeft, savedPauseButtonTop, savedVolumeBarLeft, savedVolumeBarTop, savedHitTextLeft, savedHitTextTop, savedFirstValueBoxLeft, savedFirstValueBoxTop;
    private int savedAllProgressLeft, savedAllProgressTop, savedDistanceTextLeft, savedDistanceTextTop, savedMagLabelLeft, savedMagLabelTop, savedAmmoLabelLeft, savedAmmoLabelTop, savedFirstSpinnerLeft, savedFirstSpinnerTop, savedBronSpinnerLeft, savedBronSpinnerTop, savedPerezaradTextLeft, savedPerezaradTextTop;
    private int savedHealTextLeft, savedHealTextTop, savedHealthProgressLeft, savedHealthProgressTop, savedPlayerStatsTextLeft, savedPlayerStatsTextTop, savedShotTextLeft, savedShotTextTop, savedTimeTextLeft, savedTimeTextTop;
    private float savedBottomLayoutY, savedContainerX, savedBottomLayoutX;
    private float baseHeight, baseWidth;

    int counter = 0;

    private ImageView dropImage8p, dropImage9p, dropImage10p, dropImage11p, dropImage12p, dropImage13p, dropImage14p, dropImage15p;


    private ImageView dropImage, dropImageB, dropImageP, crosshairView, dropImage1p, dropImage2p, dropImage3p, dropImage4p, dropImage5p, dropImage6p, dropImage7p;


    /**
     * Moves all eighteen tiles left by offsetX.
     */
    public void shiftTilesLeft() {
        dropImage.setX(dropImage.getX() - offsetX);
        dropImageB.setX(dropImageB.getX() - offsetX);
        dropImageP.setX(dropImageP.getX() - offsetX);
        dropImage1p.setX(dropImage1p.getX() - offsetX);
        dropImage2p.setX(dropImage2p.getX() - offsetX);
        dropImage3p.setX(dropImage3p.getX() - offsetX);
        dropImage4p.setX(dropImage4p.getX() - offsetX);
        dropImage5p.setX(dropImage5p.getX() - offsetX);
        dropImage6p.setX(dropImage6p.getX() - offsetX);
        dropImage7p.setX(dropImage7p.getX() - offsetX);
        dropImage8p.setX(dropImage8p.getX() - offsetX);
        dropImage9p.setX(dropImage9p.getX() - offsetX);
        dropImage10p.setX(dropImage10p.getX() - offsetX);
        dropImage11p.setX(dropImage11p.getX() - offsetX);
        dropImage12p.setX(dropImage12p.getX() - offsetX);
        dropImage13p.setX(dropImage13p.getX() - offsetX);
        dropImage14p.setX(dropImage14p.getX() - offsetX);
        dropImage15p.setX(dropImage15p.getX() - offsetX);
    }

    /**
     * Moves all eighteen target views up by offsetYStep pixels through setY, which changes each
     * view's translationY. The loop's setTranslationY(0) on scope close returns them to their
     * layout positions.
     */
    public void shiftTilesUp() {
        dropImage.setY(dropImage.getY() - offsetYStep);
        dropImageB.setY(dropImageB.getY() - offsetYStep);
        dropImageP.setY(dropImageP.getY() - offsetYStep);
        dropImage1p.setY(dropImage1p.getY() - offsetYStep);
        dropImage2p.setY(dropImage2p.getY() - offsetYStep);
        dropImage3p.setY(dropImage3p.getY() - offsetYStep);
        dropImage4p.setY(dropImage4p.getY() - offsetYStep);
        dropImage5p.setY(dropImage5p.getY() - offsetYStep);
        dropImage6p.setY(dropImage6p.getY() - offsetYStep);
        dropImage7p.setY(dropImage7p.getY() - offsetYStep);
        dropImage8p.setY(dropImage8p.getY() - offsetYStep);
        dropImage9p.setY(dropImage9p.getY() - offsetYStep);
        dropImage10p.setY(dropImage10p.getY() - offsetYStep);
        dropImage11p.setY(dropImage11p.getY() - offsetYStep);
        dropImage12p.setY(dropImage12p.getY() - offsetYStep);
        dropImage13p.setY(dropImage13p.getY() - offsetYStep);
        dropImage14p.setY(dropImage14p.getY() - offsetYStep);
        dropImage15p.setY(dropImage15p.getY() - offsetYStep);

    }

    /**
     * Moves the eighteen target views right by a fixed 50 px. The loop's right-button branch moves
     * container and bottomLayout by the same 50 px, so the targets stay in place on the field
     * while it scrolls.
     */
    public void shiftTilesRight() {
        dropImage.setX(dropImage.getX() + 50);
        dropImageB.setX(dropImageB.getX() + 50);
        dropImageP.setX(dropImageP.getX() + 50);
        dropImage1p.setX(dropImage1p.getX() + 50);
        dropImage2p.setX(dropImage2p.getX() + 50);
        dropImage3p.setX(dropImage3p.getX() + 50);
        dropImage4p.setX(dropImage4p.getX() + 50);
        dropImage5p.setX(dropImage5p.getX() + 50);
        dropImage6p.setX(dropImage6p.getX() + 50);
        dropImage7p.setX(dropImage7p.getX() + 50);
        dropImage8p.setX(dropImage8p.getX() + 50);
        dropImage9p.setX(dropImage9p.getX() + 50);
        dropImage10p.setX(dropImage10p.getX() + 50);
        dropImage11p.setX(dropImage11p.getX() + 50);
        dropImage12p.setX(dropImage12p.getX() + 50);
        dropImage13p.setX(dropImage13p.getX() + 50);
        dropImage14p.setX(dropImage14p.getX() + 50);
        dropImage15p.setX(dropImage15p.getX() + 50);
    }

    /**
     * Mirror of shiftTilesRight. The loop's left-button branch calls it while moving container and
     * bottomLayout 50 px left, keeping the targets in step with the field.
     */
    public void shiftTilesLeftFifty() {
        dropImage.setX(dropImage.getX() - 50);
        dropImageB.setX(dropImageB.getX() - 50);
        dropImageP.setX(dropImageP.getX() - 50);
        dropImage1p.setX(dropImage1p.getX() - 50);
        dropImage2p.setX(dropImage2p.getX() - 50);
        dropImage3p.setX(dropImage3p.getX() - 50);
        dropImage4p.setX(dropImage4p.getX() - 50);
        dropImage5p.setX(dropImage5p.getX() - 50);
        dropImage6p.setX(dropImage6p.getX() - 50);
        dropImage7p.setX(dropImage7p.getX() - 50);
        dropImage8p.setX(dropImage8p.getX() - 50);
        dropImage9p.setX(dropImage9p.getX() - 50);
        dropImage10p.setX(dropImage10p.getX() - 50);
        dropImage11p.setX(dropImage11p.getX() - 50);
        dropImage12p.setX(dropImage12p.getX() - 50);
        dropImage13p.setX(dropImage13p.getX() - 50);
        dropImage14p.setX(dropImage14p.getX() - 50);
        dropImage15p.setX(dropImage15p.getX() - 50);
    }

    /**
     * Snapshots each HUD widget's left and top, the X and Y of container and bottomLayout, and the
     * edges of the four layout boxes, then sets layoutSaved. The loop calls it once, on the first
     * pass where layoutMain has a width, because getLeft and getTop are 0 before the first layout
     * pass. applyLayoutParams and restoreLayoutPositions later put widgets back from these values.
     */
    public void saveLayoutPositions() {
        savedAimButtonLeft = aimButton.getLeft();
        savedAimButtonTop = aimButton.getTop();
        savedCrosshairLeft = crosshairView.getLeft();
        savedCrosshairTop = crosshairView.getTop();

        savedBullet1LabelLeft = bullet1Label.getLeft();
        savedBullet1LabelTop = bullet1Label.getTop();

        savedShootLayoutLeft = shootLayout.getLeft();
        savedShootLayoutTop = shootLayout.getTop();

        savedPauseButtonLeft = pauseButton.getLeft();
        savedPauseButtonTop = pauseButton.getTop();

        savedVolumeBarLeft = volumeBar.getLeft();
        savedVolumeBarTop = volumeBar.getTop();

        savedHitTextLeft = hitText.getLeft();
        savedHitTextTop = hitText.getTop();

        savedFirstValueBoxLeft = firstValueBox.getLeft();
        savedFirstValueBoxTop = firstValueBox.getTop();

        savedAllProgressLeft = allProgress.getLeft();
        savedAllProgressTop = allProgress.getTop();

        savedDistanceTextLeft = distanceText.getLeft();
        savedDistanceTextTop = distanceText.getTop();
        savedMagLabelLeft = magLabel.getLeft();
        savedMagLabelTop = magLabel.getTop();
        // ammoLabel is stored 10 px left of where it stands, so both restore paths place it 10 px
        // further left than its laid-out position.
        savedAmmoLabelLeft = ammoLabel.getLeft() - 10;
        savedAmmoLabelTop = ammoLabel.getTop();

        savedFirstSpinnerLeft = firstSpinner.getLeft();
        savedFirstSpinnerTop = firstSpinner.getTop();
        savedBronSpinnerLeft = bronSpinner.getLeft();
        savedBronSpinnerTop = bronSpinner.getTop();
        savedPerezaradTextLeft = perezaradText.getLeft();
        savedPerezaradTextTop = perezaradText.getTop();


        savedHealTextLeft = healText.getLeft();
        savedHealTextTop = healText.getTop();
        savedHealthProgressLeft = healthProgress.getLeft();
        savedHealthProgressTop = healthProgress.getTop();

        savedPlayerStatsTextLeft = playerStatsText.getLeft();
        savedPlayerStatsTextTop = playerStatsText.getTop();
        savedShotTextLeft = shotText.getLeft();
        savedShotTextTop = shotText.getTop();
        savedTimeTextLeft = timeText.getLeft();
        savedTimeTextTop = timeText.getTop();


        savedBottomLayoutY = bottomLayout.getY(); // Сохраняем положение нижней панели
        // savedContainerY holds the container's original Y. Only restoreLayoutPositions reads it
        // back, while applyLayoutParams uses topOffset instead.
        savedContainerY = container.getY();
        savedBottomLayoutX = bottomLayout.getX(); // Сохраняем положение нижней панели
        savedContainerX = container.getX();

        // Each box is stored by its four edges, and its width and height are derived below.
        // applyLayoutParams rebuilds each box's LayoutParams from those sizes.
        firstLayoutTop = firstLayout.getTop();
        firstLayoutLeft = firstLayout.getLeft();
        firstLayoutRight = firstLayout.getRight();
        firstLayoutBottom = firstLayout.getBottom();

        layoutMainTop = layoutMain.getTop();
        layoutMainLeft = layoutMain.getLeft();
        layoutMainRight = layoutMain.getRight();
        layoutMainBottom = layoutMain.getBottom();

        containerTop = container.getTop();
        containerLeft = container.getLeft();
        containerRight = container.getRight();
        containerBottom = container.getBottom();

        bottomLayoutTop = bottomLayout.getTop();
        bottomLayoutLeft = bottomLayout.getLeft();
        bottomLayoutRight = bottomLayout.getRight();
        bottomLayoutBottom = bottomLayout.getBottom();

        // Set before the sizes are derived. The loop only tests the flag on a later pass on the
        // same thread, so the whole method has finished by then. Both the scope switch and the
        // game branch of the loop wait for this flag.
        layoutSaved = 1;

        firstLayoutHeight = firstLayoutBottom - firstLayoutTop; // Оригинальная высота
        firstLayoutWidth = firstLayoutRight - firstLayoutLeft; // Оригинальная ширина

        layoutMainHeight = layoutMainBottom - layoutMainTop; // Оригинальная высота
        layoutMainWidth = layoutMainRight - layoutMainLeft; // Оригинальная ширина

        containerHeight = containerBottom - containerTop; // Оригинальная высота
        containerWidth = containerRight - containerLeft; // Оригинальная ширина

        bottomLayoutHeight = bottomLayoutBottom - bottomLayoutTop; // Оригинальная высота
        bottomLayoutWidth = bottomLayoutRight - bottomLayoutLeft; // Оригинальная ширина

        // Marker values in percent of the field: the top and bottom of bottomLayout through
        // yToPercent. With baseHeight 1000, container Y 0 and bottomLayout at Y 600 with height
        // 200, and pricelState not 1, markerStartA is 60 and markerEndA 80.
        markerStartA = yToPercent(bottomLayout.getY());
        markerEndA = yToPercent(bottomLayout.getY() + bottomLayoutHeight);

        markerStartB = 40;
        // markerEndB is toPercentX of bottomLayout's X plus one display width, and markerStartD is
        // toPercentX of bottomLayout's X alone. The remaining starts and ends are fixed
        // percentages.
        markerEndB = toPercentX(bottomLayout.getX() + baseWidth);
        markerStartC = 35;
        markerEndC = 90;
        markerStartD = toPercentX(bottomLayout.getX());
        markerEndD = 30;

    }

    /**
     * Re-applies the original container sizes and moves the widgets back to their snapshot. Most Y
     * values are offset by topOffset, so the group shifts vertically as one block.
     */
    public void applyLayoutParams() {
        // Создаем новые LayoutParams с исходной шириной и высотой
        firstLayoutParams = new RelativeLayout.LayoutParams((int) firstLayoutWidth, (int) firstLayoutHeight);
        // layoutMain fills its CoordinatorLayout parent in both directions.
        layoutMainParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT); // во весь родительский контейнер
        // containerParams and bottomLayoutParams are LinearLayout params and firstLayoutParams a
        // RelativeLayout param. Each type has to match the layout class of the view's parent for
        // the parent to use the size.
        containerParams = new LinearLayout.LayoutParams((int) containerWidth, (int) containerHeight);
        bottomLayoutParams = new LinearLayout.LayoutParams((int) bottomLayoutWidth, (int) bottomLayoutHeight);

        // Обновляем размеры объекта с учетом коэффициента масштабирования
        firstLayoutScaledParams = new RelativeLayout.LayoutParams((int) ((firstLayoutWidth / 100) * scalePercent), (int) ((firstLayoutHeight / 100) * scalePercent));
        // The scaled params multiply each saved size by scalePercent in percent steps: a 600 px
        // width at 150 becomes 600 / 100 * 150 = 900 px. They are kept in the *ScaledParams
        // fields.
        layoutMainScaledParams = new CoordinatorLayout.LayoutParams((int) ((layoutMainWidth / 100) * scalePercent), (int) ((layoutMainHeight / 100) * scalePercent));
        containerScaledParams = new LinearLayout.LayoutParams((int) ((containerWidth / 100) * scalePercent), (int) ((containerHeight / 100) * scalePercent));
        bottomLayoutScaledParams = new LinearLayout.LayoutParams((int) ((bottomLayoutWidth / 100) * scalePercent), (int) ((bottomLayoutHeight / 100) * scalePercent));

        // Re-applying the snapshot sizes undoes any size change made since the snapshot, and the X
        // and Y moves below then act on those sizes.
        layoutMain.setLayoutParams(layoutMainParams);
        firstLayout.setLayoutParams(firstLayoutParams);
        container.setLayoutParams(containerParams);
        bottomLayout.setLayoutParams(bottomLayoutParams);

        // container goes to topOffset, and each child-area widget below gets topOffset
        // added to its saved top to stay in place relative to it. With topOffset 0 this equals
        // the snapshot.
        container.setY(topOffset);
        // bottomLayout's Y and both X values come straight from the snapshot without topOffset, so
        // among the layouts only the container's Y takes the offset.
        bottomLayout.setY(savedBottomLayoutY);
        container.setX(savedContainerX);
        bottomLayout.setX(savedBottomLayoutX);

        bullet1Label.setX(savedBullet1LabelLeft);
        bullet1Label.setY(topOffset + savedBullet1LabelTop);
        shootLayout.setX(savedShootLayoutLeft);
        shootLayout.setY(topOffset + savedShootLayoutTop);
        pauseButton.setX(savedPauseButtonLeft);
        pauseButton.setY(topOffset + savedPauseButtonTop);
        volumeBar.setX(savedVolumeBarLeft);
        volumeBar.setY(topOffset + savedVolumeBarTop);
        // aimButton is restored without the topOffset offset, as are perezaradText and
        // everything after ammoLabel's spinners.
        aimButton.setX(savedAimButtonLeft);
        aimButton.setY(savedAimButtonTop);
        hitText.setX(savedHitTextLeft);
        hitText.setY(topOffset + savedHitTextTop);
        firstValueBox.setX(savedFirstValueBoxLeft);
        firstValueBox.setY(topOffset + savedFirstValueBoxTop);
        allProgress.setX(savedAllProgressLeft);
        allProgress.setY(topOffset + savedAllProgressTop);
        distanceText.setX(savedDistanceTextLeft);
        distanceText.setY(topOffset + savedDistanceTextTop);
        magLabel.setX(savedMagLabelLeft);
        magLabel.setY(topOffset + savedMagLabelTop);


        ammoLabel.setX(savedAmmoLabelLeft);
        ammoLabel.setY(topOffset + savedAmmoLabelTop);
        firstSpinner.setX(savedFirstSpinnerLeft);
        firstSpinner.setY(topOffset + savedFirstSpinnerTop);
        bronSpinner.setX(savedBronSpinnerLeft);
        bronSpinner.setY(topOffset + savedBronSpinnerTop);
        perezaradText.setX(savedPerezaradTextLeft);
        perezaradText.setY(savedPerezaradTextTop);
        healText.setX(savedHealTextLeft);
        healText.setY(savedHealTextTop);
        healthProgress.setX(savedHealthProgressLeft);
        healthProgress.setY(savedHealthProgressTop);
        playerStatsText.setX(savedPlayerStatsTextLeft);
        playerStatsText.setY(savedPlayerStatsTextTop);
        shotText.setX(savedShotTextLeft);
        shotText.setY(savedShotTextTop);
        timeText.setX(savedTimeTextLeft);
        timeText.setY(savedTimeTextTop);

        // Twice the saved left and top on purpose: setX and setY count from the current left and
        // top, which the layout pass with the fresh params below turns to 0.

        RelativeLayout.LayoutParams crosshairParams = new RelativeLayout.LayoutParams(
                crosshairView.getWidth(),
                crosshairView.getHeight()
        );

        // The new params keep the crosshair's current measured width and height but carry no
        // margins or rules.
        crosshairView.setLayoutParams(crosshairParams);

        crosshairView.setX(savedCrosshairLeft + savedCrosshairLeft);
        crosshairView.setY(savedCrosshairTop + savedCrosshairTop);
    }

    /**
     * Puts every widget back exactly at the snapshot from saveLayoutPositions, with no topOffset
     * offset. Without a prior snapshot, all saved fields are 0.
     */
    public void restoreLayoutPositions() {
        // Uses savedContainerY, so the container returns to its original Y even if
        // applyLayoutParams moved it to topOffset.
        container.setY(savedContainerY);
        // bottomLayout's Y and both X values are the same as in applyLayoutParams, while every
        // other widget drops the topOffset shift. The loop calls this when the scope closes and
        // then zeroes the target translations and scroll offsets, which this method does not
        // touch.
        bottomLayout.setY(savedBottomLayoutY);
        container.setX(savedContainerX);
        bottomLayout.setX(savedBottomLayoutX);

        bullet1Label.setX(savedBullet1LabelLeft);
        bullet1Label.setY(savedBullet1LabelTop);
        shootLayout.setX(savedShootLayoutLeft);
        shootLayout.setY(savedShootLayoutTop);
        pauseButton.setX(savedPauseButtonLeft);
        pauseButton.setY(savedPauseButtonTop);
        volumeBar.setX(savedVolumeBarLeft);
        volumeBar.setY(savedVolumeBarTop);
        aimButton.setX(savedAimButtonLeft);
        aimButton.setY(savedAimButtonTop);
        hitText.setX(savedHitTextLeft);
        hitText.setY(savedHitTextTop);
        firstValueBox.setX(savedFirstValueBoxLeft);
        firstValueBox.setY(savedFirstValueBoxTop);
        allProgress.setX(savedAllProgressLeft);
        allProgress.setY(savedAllProgressTop);
        distanceText.setX(savedDistanceTextLeft);
        distanceText.setY(savedDistanceTextTop);
        magLabel.setX(savedMagLabelLeft);
        magLabel.setY(savedMagLabelTop);
        ammoLabel.setX(savedAmmoLabelLeft);
        ammoLabel.setY(savedAmmoLabelTop);
        firstSpinner.setX(savedFirstSpinnerLeft);
        firstSpinner.setY(savedFirstSpinnerTop);
        bronSpinner.setX(savedBronSpinnerLeft);
        bronSpinner.setY(savedBronSpinnerTop);
        perezaradText.setX(savedPerezaradTextLeft);
        perezaradText.setY(savedPerezaradTextTop);
        healText.setX(savedHealTextLeft);
        healText.setY(savedHealTextTop);
        healthProgress.setX(savedHealthProgressLeft);
        healthProgress.setY(savedHealthProgressTop);
        playerStatsText.setX(savedPlayerStatsTextLeft);
        playerStatsText.setY(savedPlayerStatsTextTop);
        shotText.setX(savedShotTextLeft);
        shotText.setY(savedShotTextTop);
        // timeText is placed so its right edge touches shotText's saved left edge. For example,
        // shotText left 900 and text width 120 give X 780.
        timeText.setX(savedShotTextLeft - timeText.getWidth());
        timeText.setY(savedTimeTextTop);
    }

    /**
     * Pins the HUD to the screen edges using the display size in baseWidth and baseHeight. Each
     * widget gets fresh RelativeLayout params: the left margin is baseWidth minus its width and a
     * gap, the top margin comes from its saved top or from baseHeight, and setX sets the same
     * left. The loop calls it right after saveLayoutPositions, so the saved tops it reuses come
     * from the first layout pass, and widths come from getWidth at that moment.
     */
    public void alignRightEdges() {
        RelativeLayout.LayoutParams rightAlignedParams;

        // Ползунок яркости
        rightAlignedParams = new RelativeLayout.LayoutParams(volumeBar.getWidth(), volumeBar.getHeight());
        // Example: baseWidth 1080 and a 300 px bar give a left margin of 780 and a top of 0, so
        // the bar's right end meets the screen's right edge.
        rightAlignedParams.setMargins((int) (baseWidth - volumeBar.getWidth()), 0, 0, 0);
        volumeBar.setLayoutParams(rightAlignedParams);
        volumeBar.setX((int) (baseWidth - volumeBar.getWidth()));

        // Spinner первый патроны
        rightAlignedParams = new RelativeLayout.LayoutParams(firstSpinner.getWidth(), firstSpinner.getHeight());
        // Both spinners share this left: their width plus bullet1Label's width plus 20 px in from
        // the right edge, for example 1080 - (200 + 100 + 20) = 760. That keeps them left of the
        // label, and only their saved tops differ.
        rightAlignedParams.setMargins((int) (baseWidth - (firstSpinner.getWidth() + bullet1Label.getWidth() + 20)), savedFirstSpinnerTop, 0, 0);
        firstSpinner.setLayoutParams(rightAlignedParams);
        firstSpinner.setX((int) (baseWidth - (firstSpinner.getWidth() + bullet1Label.getWidth() + 20)));

        // spinner бронебойка
        rightAlignedParams = new RelativeLayout.LayoutParams(bronSpinner.getWidth(), bronSpinner.getHeight());
        rightAlignedParams.setMargins((int) (baseWidth - (bronSpinner.getWidth() + bullet1Label.getWidth() + 20)), savedBronSpinnerTop, 0, 0);

        bronSpinner.setLayoutParams(rightAlignedParams);
        bronSpinner.setX((int) (baseWidth - (bronSpinner.getWidth() + bullet1Label.getWidth() + 20)));


        // надпись BULLET
        rightAlignedParams = new RelativeLayout.LayoutParams(bullet1Label.getWidth(), bullet1Label.getHeight());
        // bullet1Label keeps 5 px from the right edge, for example 1080 - (100 + 5) = 975, at its
        // saved top.
        rightAlignedParams.setMargins((int) (baseWidth - (bullet1Label.getWidth() + 5)), savedBullet1LabelTop, 0, 0);

        bullet1Label.setLayoutParams(rightAlignedParams);
        bullet1Label.setX((int) (baseWidth - (bullet1Label.getWidth() + 5)));

        // ammoLabel's params are 20 px wider than its measured width while its left margin leaves
        // 15 px. A 60 px label on a 1080 px display gets a left of 1005 and a box 80 px wide.
        RelativeLayout.LayoutParams ammoLabelParams = new RelativeLayout.LayoutParams(ammoLabel.getWidth() + 20, ammoLabel.getHeight());
        ammoLabelParams.setMargins((int) (baseWidth - (ammoLabel.getWidth() + 15)), savedAmmoLabelTop, 0, 0);

        ammoLabel.setLayoutParams(ammoLabelParams);
        ammoLabel.setX((int) (baseWidth - (ammoLabel.getWidth() + 15)));

        // Кнопка выхода
        rightAlignedParams = new RelativeLayout.LayoutParams(pauseButton.getWidth(), pauseButton.getHeight());
        // pauseButton uses the same 5 px gap as bullet1Label and keeps its saved top.
        rightAlignedParams.setMargins((int) (baseWidth - (pauseButton.getWidth() + 5)), savedPauseButtonTop, 0, 0);

        pauseButton.setLayoutParams(rightAlignedParams);
        pauseButton.setX((int) (baseWidth - (pauseButton.getWidth() + 5)));


        // Левый край текста, надпись "угол возвышения":
        rightAlignedParams = new RelativeLayout.LayoutParams(perezaradText.getWidth(), perezaradText.getHeight());
        // perezaradText goes to the bottom-left corner: X 0 and a top margin of baseHeight minus
        // its own height.
        rightAlignedParams.setMargins(0, (int) (baseHeight - perezaradText.getHeight()), 0, 0);
        perezaradText.setLayoutParams(rightAlignedParams);
        perezaradText.setX(0);

        rightAlignedParams = new RelativeLayout.LayoutParams(shotText.getWidth(), shotText.getHeight());
        // shotText takes the bottom-right corner. The next three widgets are placed leftwards from its
        // width.
        rightAlignedParams.setMargins((int) (baseWidth - shotText.getWidth()), (int) (baseHeight - shotText.getHeight()), 0, 0);
        shotText.setLayoutParams(rightAlignedParams);
        shotText.setX((int) (baseWidth - shotText.getWidth()));

        rightAlignedParams = new RelativeLayout.LayoutParams(timeText.getWidth(), timeText.getHeight());
        // timeText sits directly left of shotText, on the same bottom-aligned top.
        rightAlignedParams.setMargins((int) (baseWidth - (shotText.getWidth() + timeText.getWidth())), (int) (baseHeight - shotText.getHeight()), 0, 0);
        timeText.setLayoutParams(rightAlignedParams);
        timeText.setX((int) (baseWidth - (shotText.getWidth() + timeText.getWidth())));

        rightAlignedParams = new RelativeLayout.LayoutParams(healthProgress.getWidth(), healthProgress.getHeight()); // выравнивание по правому краю
        // The top is baseHeight minus (shotText height minus time-text height). For example, 720 - (60
        // - 20) = 680.
        rightAlignedParams.setMargins((int) (baseWidth - (shotText.getWidth() + healthProgress.getWidth())), (int) (baseHeight - (shotText.getHeight() - timeText.getHeight())), 0, 0);
        healthProgress.setLayoutParams(rightAlignedParams); // выравнивание по правому краю
        healthProgress.setX((int) (baseWidth - (shotText.getWidth() + healthProgress.getWidth())) );

        rightAlignedParams = new RelativeLayout.LayoutParams(playerStatsText.getWidth(), playerStatsText.getHeight());
        // playerStatsText continues the chain leftwards, past shotText and healthProgress, and is
        // bottom-aligned by its own height.
        rightAlignedParams.setMargins((int) (baseWidth - (shotText.getWidth() + healthProgress.getWidth() + playerStatsText.getWidth())), (int) (baseHeight - playerStatsText.getHeight()), 0, 0);
        playerStatsText.setLayoutParams(rightAlignedParams);
        playerStatsText.setX((int) (baseWidth - (shotText.getWidth() + healthProgress.getWidth() + playerStatsText.getWidth())));
    }

    private float dropImagePTop;
    private float dropImagePLeft;
    private float dropImagePRight;
    private float dropImagePBottom;

    /**
     * Loaded from the weapon's DIAMETR_PORAGENIA column in loadWeapon. computeOffsets multiplies a
     * target's width by it to grow or shrink the hit box in onTarget, and treats the value 1
     * through a separate formula.
     */
    private int orientation;
    /**
     * The game field. Every percent helper measures from its X and Y, the scroll branches move it,
     * and the loop places targets from its laid-out left and top.
     */
    LinearLayout container;
    private float dropImage2pLeft;
    private float dropImage6pTop;
    int cols = 3;
    int indexR = 19;

    /**
     * Shuffles 1 to 4 in slots 1 to 4 and returns the value left in slot 4, minus 1, so the result
     * is 0 to 3. The last loop assigns every slot in turn but keeps only the final one, so it
     * amounts to reading ints[4].
     */
    public int randomIndex() {
        int index;
        final int[] ints = new int[5];
        for (int k = 1; k < 5; k++) {
            ints[k] = k;
        }
        for (int k = 1; k < 5 ; k++){
            // ceil(random * 4) picks a partner slot from 1 to 4. A draw of 0.6 gives ceil(2.4) =
            // 3.
            final int random = (int) Math.ceil(Math.random() * 4);
            final int temp = ints[k];
            ints[k] = ints[random];
            ints[random] = temp;
        }
        index = 1;
        for (int k = 1; k < 5; k++){
            index = ints[k];
        }
        return (index - 1);
    }

    /**
     * The loop shows this when the 3600-tick limit runs out while bossAlive is still 1. It writes
     * nothing to the database, and its one visible button leads back to Karta_1.
     */
    public void showSizeDialog() {
        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");

        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.razmer_dialog, null);
        TextView messageText = mView.findViewById(R.id.textViewuuu);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        messageText.setText(R.string.dialog_boss_yshel);

        builder.setView(mView);
        // Not cancelable, so Back and a touch outside cannot dismiss it. The neutral button below
        // has an empty label, and AlertDialog shows only buttons with text, so Nazad is the single
        // exit. gameOver is already 1, so the loop keeps posting without running game logic behind
        // the dialog.
        builder.setCancelable(false);
        // Add the buttons
        builder.setNeutralButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        builder.setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // finish takes effect after this click returns, so startActivity still opens
                // Karta_1. onDestroy then runs and closes the database.
                finish();
                startActivity(new Intent(Locacia_17.this, Karta_1.class));
                dialog.cancel();
            }
        });

        // Create the AlertDialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Returns posX relative to the container as a percent of baseWidth, or of baseWidth enlarged
     * by scalePercent when pricelState is 1. Example: baseWidth 1000, container x 100 and posX 400
     * give 30, or 20 in the pricelState 1 branch. A zero baseWidth gives an infinite or NaN float
     * rather than an exception.
     */
    public float toPercentX(float posX) {
        float xPlace;

        if (pricelState == 1){
            xPlace = posX + 0 - 0 - container.getX();
            xPlace = xPlace / ((baseWidth / 100) * scalePercent / 100);
        }else {
            xPlace = posX + 0 - 0 - container.getX();
            xPlace = xPlace / (baseWidth / 100);
        }

        return xPlace;
    }

    /**
     * Maps a view's bottom edge, taken as a percent of the play height below the container's top,
     * to a sprite scale from 5.5 to 10 in steps of 0.5. The loop passes the result as the side
     * length in baseSize units to placeSprite and placeSlot, so targets higher on the field are
     * drawn smaller.
     */
    public float getScaleFromView(ImageView view){
        // Starts at 10, and 10 is also the result when the bottom edge lies below 100 percent,
        // because then no branch runs.
        float scale = 10;
        float y = view.getY();
        // The height comes from the laid-out edges while y includes any translation, so a view
        // scrolled with setY is measured where it is drawn.
        float h = view.getBottom() - view.getTop();   // высота копии
        // размеры контейнера
        if (pricelState == 1) {
            // The ratio is the view's bottom edge, measured from the container top, as a percent
            // of (baseHeight - topOffset). In this branch that unit is enlarged by scalePercent.
            if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100 * scalePercent / 100) <= 100) {
                scale = 10;
                // The checks run in order and each smaller band overwrites the one before, so the
                // lowest matching band wins. 55 percent passes the 100, 90, 80, 70 and 60 bands
                // and stops at 8. A negative value, above the container, ends at 5.5.
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100 * scalePercent / 100) <= 90)
                    scale = (float) 9.5;
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100 * scalePercent / 100) <= 80)
                    scale = 9;
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100 * scalePercent / 100) <= 70)
                    scale = (float) 8.5;
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100 * scalePercent / 100) <= 60)
                    scale = (float) 8;
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100 * scalePercent / 100) <= 50)
                    scale = (float) 7.5;
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100 * scalePercent / 100) <= 40)
                    scale = (float) 7;
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100 * scalePercent / 100) <= 30)
                    scale = (float) 6.5;
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100 * scalePercent / 100) <= 20)
                    scale = 6;
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100 * scalePercent / 100) <= 10)
                    scale = (float) 5.5;
            }
        }else {
            // Example: baseHeight 800, topOffset 0 and a bottom 300 px below the container top
            // give 37.5%, so the scale is 7. In the pricelState 1 branch the unit is 12 px, which
            // gives 25% and a scale of 6.5.
            if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100) <= 100) {
                scale = 10;
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100) <= 90)
                    scale = (float) 9.5;
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100) <= 80)
                    scale = 9;
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100) <= 70)
                    scale = (float) 8.5;
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100) <= 60)
                    scale = (float) 8;
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100) <= 50)
                    scale = (float) 7.5;
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100) <= 40)
                    scale = (float) 7;
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100) <= 30)
                    scale = (float) 6.5;
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100) <= 20)
                    scale = 6;
                if (((y + h - 0) - container.getY()) / ((baseHeight - topOffset) / 100) <= 10)
                    scale = (float) 5.5;
            }
        }
        return scale;
    }

    /**
     * Returns a view's edge as a percent of the play height below the container's top, in the same
     * unit getScaleFromView uses: the bottom edge for topTile 1, the top edge otherwise. With
     * baseHeight 1000, topOffset 0, container Y 0, view Y 200 and height 80, topTile 1 gives 28
     * and other values give 20. With pricelState 1 the 28 becomes 280 / 15 = 18.67.
     */
    public float getOffsetY(ImageView view, int topTile) {
        float g;
        float h;
        float y = view.getY();
        if (topTile == 1){
            h = view.getBottom() - view.getTop();   // высота копии
        }else{
            h = 0;
        }

        // размеры контейнера
        if (pricelState == 1) {
            g = y + h - 0 - container.getY();// положение изображения относительно контейнера
            g = g / (( baseHeight - topOffset) / 100 * scalePercent / 100);
        }else {
            g = y + h - 0 - container.getY();// положение изображения относительно контейнера
            g = g / ((baseHeight - topOffset) / 100);
        }
        return  g;
    }

    /**
     * Sizes tileView as a square of baseSize * scaleValue, places it at (x, y) through margins,
     * shows it and picks its background by type: 1 to 3 use types[0], 4 to 6 types[1], 7 to 9
     * types[2] and 10 to 12 types[3]. It returns 1 only for types 10 to 12. Any other type keeps
     * the old background and returns 0.
     */
    public int placeTile(int type, float x, float y, ImageView tileView, String artDir, int[] types, String saveFilesDir, float scaleValue) {
        RelativeLayout.LayoutParams new_placeTile_lparams = new RelativeLayout.LayoutParams((int)(baseSize * scaleValue),(int)(baseSize * scaleValue));
        // With pricelState 1 the side length follows the height unit instead of baseSize. For example,
        // baseHeight 800, topOffset 0 and scaleValue 10 give 8 * 1.5 * 10 = 120 px.
        if (pricelState == 1)
            new_placeTile_lparams = new RelativeLayout.LayoutParams((int) ((baseHeight - topOffset) / 100 * scalePercent / 100 * scaleValue),(int) ((baseHeight - topOffset) / 100 * scalePercent / 100 * scaleValue));

        // The margins position the view inside a RelativeLayout parent, and any translation set
        // earlier through setX or setY is added on top of them.
        new_placeTile_lparams.setMargins((int) x, (int) y, 0, 0);
        tileView.setLayoutParams(new_placeTile_lparams);
        tileView.setVisibility(View.VISIBLE);

        if (type == 1 || type == 2 || type == 3) {
            tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), types[0]));
        }
        if (type == 4 || type == 5 || type == 6) {
            tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), types[1]));
        }
        if (type == 7 || type == 8 || type == 9) {
            tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), types[2]));
        }
        if (type == 10 || type == 11 || type == 12) {
            tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), types[3]));
            return 1;
        }
        return 0;
    }

    /**
     * With topTile 1, a value from 1 to 34 picks backgroundTypes[value - 1]. With topTile 2 the
     * order is reversed and value picks differentBackgroundTypes[34 - value], so value 5 reads
     * index 29. Other topTile values change nothing, and a value outside 1 to 34 still resizes and
     * shows the view but keeps its old background. The return value is always the same literal.
     */
    public String placeBackgroundTiles(float x, float y, String saveFilesDir, int topTile, String artDir, int value, ImageView backgroundView, String firstPic, int[] backgroundTypes, int[] differentBackgroundTypes, float scale) {
        RelativeLayout.LayoutParams new_backgroundTiles_lparams = new RelativeLayout.LayoutParams((int)(baseSize * scale),(int)(baseSize * scale));
        if (pricelState == 1)
            new_backgroundTiles_lparams = new RelativeLayout.LayoutParams((int) ((baseHeight - topOffset) / 100 * scalePercent / 100 * scale),(int) ((baseHeight - topOffset) / 100 * scalePercent / 100 * scale));
        if (topTile == 1) {
            new_backgroundTiles_lparams.setMargins((int) x, (int) y, 0, 0);
            backgroundView.setVisibility(View.VISIBLE);
            backgroundView.setLayoutParams(new_backgroundTiles_lparams);

            int sdk = Build.VERSION.SDK_INT;

            if (value==1) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[0])); }
            if (value==2) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[1]));}
            if (value==3) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[2])); }
            if (value==4) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[3]));}
            if (value==5) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[4]));}
            if (value==6) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[5]));}
            if (value==7) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[6])); }
            if (value==8) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[7]));}
            if (value==9) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[8]));}
            if (value==10) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[9]));}
            if (value==11) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[10]));}
            if (value==12) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[11]));}
            if (value==13) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[12]));}
            if (value==14) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[13]));}
            if (value==15) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[14]));}
            if (value==16) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[15]));}
            if (value==17) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[16]));}
            if (value==18) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[17]));}
            if (value==19) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[18]));}
            if (value==20) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[19]));}
            if (value==21) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[20]));}
            if (value==22) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[21]));}
            if (value==23) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[22]));}
            if (value==24) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[23]));}
            if (value==25) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[24]));}
            if (value==26) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[25]));}
            if (value==27) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[26]));}
            if (value==28) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[27]));}
            if (value==29) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[28]));}
            if (value==30) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[29]));}
            if (value==31) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[30]));}
            if (value==32) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[31]));}
            if (value==33) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[32]));}
            if (value==34) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backgroundTypes[33]));
            }
        }

        if (topTile == 2) {
            new_backgroundTiles_lparams.setMargins((int) x, (int) y, 0, 0);
            backgroundView.setVisibility(View.VISIBLE);
            backgroundView.setLayoutParams(new_backgroundTiles_lparams);
            if (value==34) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[0]));}
            if (value==33) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[1]));}
            if (value==32) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[2]));}
            if (value==31) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[3]));}
            if (value==30) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[4]));}
            if (value==29) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[5]));}
            if (value==28) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[6]));}
            if (value==27) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[7]));}
            if (value==26) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[8]));}
            if (value==25) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[9]));}
            if (value==24) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[10]));}
            if (value==23) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[11]));}
            if (value==22) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[12]));}
            if (value==21) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[13]));}
            if (value==20) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[14]));}
            if (value==19) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[15]));}
            if (value==18) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[16]));}
            if (value==17) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[17]));}
            if (value==16) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[18]));}
            if (value==15) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[19]));}
            if (value==14) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[20]));}
            if (value==13) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[21]));}
            if (value==12) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[22]));}
            if (value==11) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[23]));}
            if (value==10) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[24]));}
            if (value==9) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[25]));}
            if (value==8) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[26]));}
            if (value==7) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[27]));}
            if (value==6) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[28]));}
            if (value==5) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[29]));}
            if (value==4) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[30]));}
            if (value==3) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[31]));}
            if (value==2) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[32]));}
            if (value==1) {backgroundView.setBackground(ContextCompat.getDrawable(getApplicationContext(), differentBackgroundTypes[33]));}
        }
        return "";
    }

    /**
     * Sizes and places spriteView like placeTile and picks its image from x alone: sprite5 left of
     * 30 * baseUnit, sprite2 right of 70 * baseUnit, and sprite1 from 30 to 70 units, 50 included.
     * With baseWidth 1000, so baseUnit 10, x 250 gives sprite5, x 500 sprite1 and x 750 sprite2.
     * The loop passes the current walk frame as sprite1 and the right and left walk frames as
     * sprite2 and sprite5.
     */
    public void placeSprite(float x, float y, ImageView spriteView, String artDir, int sprite1, int sprite2, int sprite3, int sprite4, int sprite5, int sprite6, int sprite7, float scale) {
        int sprit=sprite1;
        RelativeLayout.LayoutParams new_backgroundTiles_lparams = new RelativeLayout.LayoutParams((int)(baseSize * scale),(int)(baseSize * scale));
        if (pricelState == 1) {
            new_backgroundTiles_lparams = new RelativeLayout.LayoutParams((int) ((baseHeight - topOffset) / 100 * scalePercent / 100 * scale),(int) ((baseHeight - topOffset) / 100 * scalePercent / 100 * scale));
        }

        // The nested tests repeat one choice: every x below 30 units gets sprite5, and the two
        // 20-unit checks pick the same sprite again.
        if (x < 50 * baseUnit) {
            if (x < 30 * baseUnit)
            {    sprit = sprite5;
            }
            if (x < 20 * baseUnit)
            {    sprit = sprite5;
            }
            if (x < 20 * baseUnit)
            {    sprit = sprite5;
            }
        }
        if (x > 50 * baseUnit) {
            if (x > 70 * baseUnit)
            {    sprit = sprite2;
            }
            if (x > 80 * baseUnit)
            {    sprit = sprite2;
            }
            if (x > 90 * baseUnit)
            {    sprit = sprite2;
            }
        }

        new_backgroundTiles_lparams.setMargins((int) x, (int) y, 0, 0);
        spriteView.setLayoutParams(new_backgroundTiles_lparams);

        spriteView.setVisibility(View.VISIBLE);
        // The chosen id must name a drawable, because ContextCompat.getDrawable throws
        // Resources.NotFoundException for an id of 0.
        spriteView.setBackground(ContextCompat.getDrawable(getApplicationContext(), sprit));

    }

    /**
     * The parameters shadow the baseWidth and baseHeight fields, and only their difference is
     * used. onTarget passes a target's right and left edges, so that difference is the target's
     * width. For width 80, orientation 2 gives 2 * 80 / 100 * 15 = 24, orientation 0 gives 0, and
     * orientation 1 takes the other branch and gives 80 / 100 * -20 = -16 for X. Elements 0 and 2
     * both hold the X offset.
     */
    public float[] computeOffsets(float baseWidth, float baseHeight) {
        float legOffsetX = 0;
        float legOffsetY = 0;
        if (orientation != 1) {
            legOffsetX = orientation * ((baseWidth - baseHeight) / 100 * (float) 15);
            legOffsetY = legOffsetX;
        } else {
            legOffsetY = ((baseWidth - baseHeight) / 100) * (float) (-1);
            legOffsetX = ((baseWidth - baseHeight)/100)* (float) (-20);
        }
        return new float[]{legOffsetX,legOffsetY, legOffsetX};
    }

    /**
     * Stores the view's laid-out edges in the dropImageP* fields and derives offsets from its
     * height and width. With height 100 and width 60, indexR 1 gives {50, 5, -12, legoffset
     * unchanged}. Any other indexR gives {100, 0, -12, -12}, replacing the legoffset passed in.
     * The indexR parameter shadows the field of the same name.
     */
    public float[] computeTiltDeltas(ImageView view, int indexR, float share, float legoffset) {
        float torsoOffsetY;
        float torsoOffsetX;
        float sideOffset;
        dropImagePTop = view.getTop();
        dropImagePLeft = view.getLeft();
        dropImagePRight = view.getRight();
        dropImagePBottom = view.getBottom();

        if (indexR == 1) {
            torsoOffsetX = ((dropImagePBottom - dropImagePTop) / 100) * (float) 50;
            torsoOffsetY = ((dropImagePBottom - dropImagePTop) / 100) * (float) 5;
            sideOffset = -1 * ((dropImagePRight - dropImagePLeft) / 100) * (float) 20;

        } else {
            torsoOffsetX = (dropImagePBottom - dropImagePTop);
            torsoOffsetY = 0;
            legoffset = -1 * ((dropImagePRight - dropImagePLeft) / 100) * (float) 20;
            sideOffset = legoffset;
        }

        return new float[]{torsoOffsetX, torsoOffsetY, sideOffset, legoffset};
    }

    /**
     * One step of a walk whose state the caller carries between calls: it returns {tile_flag,
     * countA, value, ltile}, and the caller passes countA, value and ltile back in next time. With
     * topTile 1 and ltile below 13, it first draws tile ltile through placeTile, with yc as x and
     * pos as y, and then advances ltile by one.
     */
    public int[] placeTileRow(
            float pos,
            int topTile,
            int value,
            int ltile,
            float yc,
            ImageView spriteView,
            String artDirRef,
            int[] abcAngSpriteTypes,
            String saveFilesDirRef,
            int countA,
            int sprite2,
            int sprite3,
            int sprite4,
            int sprite5,
            int sprite6,
            int sprite7,

            int sprite8,
            int sprite9,
            int sprite10,
            int sprite11,
            int sprite12,
            int sprite13,
            int sprite14,

            int sprite15,
            int sprite16,
            int sprite17,
            int sprite18,
            int sprite19,
            int sprite20,
            int sprite21,

            int sprite22,
            int sprite23,
            int sprite24,
            int sprite25,
            int sprite26,
            int sprite27,
            int sprite28,
            int sprite29,
            float scale)
    {
        int tile_flag = 0;

        if (topTile == 1)
        {
            if (ltile < 13)   {
                value = placeTile(ltile, yc, pos, spriteView, "prost", abcAngSpriteTypes, saveFilesDirRef, scale);
                if (ltile < 13) {ltile++;}
            }
        }
        // Sprites are drawn only when value is 1. After a topTile 1 call that means placeTile saw
        // a type from 10 to 12. countA then advances by one whether or not any sprite range
        // matched.
        if (value == 1) {
            // countA 1 to 14 with topTile 1 uses the first sprite set, 1 to 3 and 4 to 6 with
            // topTile 0 use the second and fourth sets, and 14 to 28 uses the third. At countA 14
            // with topTile 1 the first and third sets both match, and the third, placed last,
            // wins. tile_flag becomes 1 for 14 to 28 whatever topTile is.
            if (countA > 0 && countA <15 && topTile == 1) {placeSprite(yc,pos, spriteView, artDirRef, sprite2,sprite3,sprite4,sprite5,sprite6,sprite7,sprite8, scale);}
            if((countA == 1 || countA == 2 || countA == 3 )&& topTile == 0) {placeSprite(yc,pos, spriteView, artDirRef, sprite9, sprite10,sprite11,sprite12,sprite13,sprite14,sprite15, scale);}
            if (countA > 13 && countA <29 ) {
                if(topTile == 1) placeSprite(yc,pos, spriteView, artDirRef, sprite16,  sprite17,sprite18,sprite19,sprite20,sprite21,sprite22, scale);
                tile_flag = 1;
            }
            if((countA == 4 || countA == 5 || countA == 6)&& topTile == 0) placeSprite(yc,pos, spriteView, artDirRef, sprite23, sprite24,sprite25,sprite26,sprite27,sprite28,sprite29, scale);
            countA++;
        }
        return new int[] {tile_flag, countA, value, ltile};
    }
    /**
     * Four entries in the order BRONIA_1, BRONIA_2, BRONIA_3 and BRONIA_ARM, loaded once in
     * onCreate. baseBronia holds the piece counts and bronRemains the matching _OST counts. The
     * end dialogs and onDestroy compute their writes from these loaded values and never update the
     * arrays.
     */
    int[] baseBronia;
    int[] bronRemains;
    private float storedX;
    private float storedY;
    Button buttonBack;
    /**
     * Leader value KOL_VISTRELOV_INT from STAT_LIDERY row 1, read in onCreate. recordShot compares
     * shotCount against it before overwriting the record.
     */
    private int bestShots;
    private SQLiteDatabase database;
    private int shotCount;
    /**
     * Read from the act_igr_imia_1 preference at the start of onCreate, before any query uses it
     * as the NAME_YR match.
     */
    private String playerName = "";
    /**
     * Subtracted from baseHeight in yToPercent, resizeView and placeSlot. At its starting value 0
     * those helpers use the full display height.
     */
    private float BronOst = 0.0F;
    /**
     * Total vertical scroll in pixels applied through shiftViewsDown and shiftViewsUp. The loop's
     * down branch works while it is -10 or less, the up branch while the zoomed height allows, and
     * closing the scope sets it back to 0.
     */
    private float offsetYbron = 0.0F;
    /**
     * Set to 1 by markBronia when an enemy shot lands while that piece is chosen, meaning one
     * charge is owed. The end dialogs charge and clear them, and onDestroy charges any still at 1.
     */
    private int bronia1OK = 0;
    private int bronia2OK = 0;
    private int bronia3OK = 0;
    private int armOK = 0;
    /**
     * When pricelState is 1 the play area is scaled by razmerNaSekundu percent (150 means 1.5 times)
     * in the position and size helpers below.
     */
    private int stateFlag = 0;
    private int razmerNaSekundu = 150;
    /**
     * 1 while the target is alive. placeSlot sets the matching flag to 0 at fall frame 40. The
     * loop's mission check sums all seventeen flags, or reads only bossAlive when missionKind is
     * 2.
     */
    private int parenAlive = 1;
    private int bossAlive = 1;
    private int paren1Alive = 1;
    private int paren2Alive = 1;
    private int paren3Alive = 1;
    private int paren4Alive = 1;
    private int paren5Alive = 1;
    private int paren6Alive = 1;
    private int paren7Alive = 1;
    private int paren8Alive = 1;
    private int paren9Alive = 1;
    private int paren10Alive = 1;
    private int paren11Alive = 1;
    private int paren12Alive = 1;
    private int paren13Alive = 1;
    private int paren14Alive = 1;
    private int paren15Alive = 1;
    /**
     * Set to 1 by any placeSlot call named gragd, which the loop makes from target 0's first fall
     * frame on. The loop ends the level once this is 1 and that target has passed frame 40.
     */
    private int mGragd = 0;
    int viewCount = 19;

    /**
     * Converts a screen y into a percentage of the play height (startHeight minus BronOst),
     * measured from the container's top. With startHeight 1000 and BronOst 0, a point 300 px below
     * the container gives 30, or 20 when pricelState is 1 (1500 px play height).
     */
    public float yToPercent(float y) {
        // ploW and njne start at 0, so the first step is just y minus the container's Y, and njne
        // is then reused to hold the result.
        float ploW = 0;
        float njne = 0;
        if (pricelState == 1) {
            float hit_y = (y + njne)- ploW-(container.getY());
            float DfiltYC = ((baseHeight - BronOst) / 100) * razmerNaSekundu;
            njne= hit_y / (DfiltYC / 100);
            return njne;
        } else {
            float hit_y = (y + njne)- ploW-(container.getY());
            float DfiltYC = baseHeight - BronOst;
            njne= hit_y / (DfiltYC / 100);
        }
        return njne;

    }

    /**
     * Sizes a square sprite and returns the scale so callers can reuse it. When pricelState is 1 the
     * side is derived from the play height instead of startSize: with startHeight 1000, BronOst 0
     * and scale 4 the side is 10 * 150 / 100 * 4 = 60 px.
     */
    public float resizeView(ImageView view) {

        // The scale depends on where the view stands now, so the view must already be laid out at
        // its place for the size to match its height on the field.
        float izmenenieRazmera = getScaleFromView(view);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) ((baseSize * izmenenieRazmera)), (int) ((baseSize * izmenenieRazmera)));
        if (pricelState == 1) {
            float kofRazm = ((baseHeight - BronOst) / 100) * razmerNaSekundu / 100;
            int DfiltXC = (int) (kofRazm * izmenenieRazmera);
            params = new RelativeLayout.LayoutParams(DfiltXC, DfiltXC);
        }

        view.setLayoutParams(params);
        return izmenenieRazmera;
    }


    /**
     * Converts a sprite's x into a percentage of startWidth, from the container's left edge. fl ==
     * 1 measures the right edge (x plus width) instead of the left. With startWidth 800, an edge
     * 240 px in gives 30, or 20 when pricelState is 1 (1200 px width). Unlike yToPercent, BronOst
     * plays no part here.
     */
    public float xToPercent(ImageView image,int fl) {
        float njne = 0;
        float hit_x;
        float ploW = 0;
        njne = image.getX();
        if (fl == 1 ){
             njne = image.getX() + (image.getRight() - image.getLeft());
        }

        if (pricelState == 1) {
            hit_x = (njne + ploW)- (container.getX());
            float DfiltXC = (baseWidth / 100) * razmerNaSekundu;
            njne = hit_x / (DfiltXC / 100);
            return njne;

        } else {
            hit_x = (njne + ploW)- (container.getX());
            float DfiltXC = baseWidth;
            njne = hit_x / (DfiltXC / 100);
        }
        return njne;
    }

    /**
     * Draws fall frame n_otn of a target: it sizes and places image, and for frames 12 to 39 shows
     * images[n_otn - 8], so frame 20 reads images[12]. Frame 40 shows images[32], hides the view
     * and marks the target named t dead. Frames below 12 only resize, place and show the view,
     * frames 41 and above only resize and place it, and the return is always 0.
     */
    public int placeSlot(int n_otn,float X,float Y,ImageView image,String naz,int[] images,String t,float t1) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) ((baseSize * t1)), (int) ((baseSize * t1)));
        if (pricelState == 1) {
            float kofRazm = ((baseHeight - BronOst) / 100) * razmerNaSekundu / 100;
            int DfiltXC = (int) (kofRazm * t1);
            params = new RelativeLayout.LayoutParams(DfiltXC, DfiltXC);
        }

        params.setMargins((int) (X), (int) (Y), 0, 0);
        image.setLayoutParams(params);
        // The visibility and background block runs only below 41, so a call past the last frame
        // leaves the view as frame 40 left it: hidden.
        if (n_otn < 41) {
            image.setVisibility(View.VISIBLE);
            if (n_otn == 12) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[4]));}
            if (n_otn == 13) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[5]));}
            if (n_otn == 14) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[6]));}
            if (n_otn == 15) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[7]));}
            if (n_otn == 16) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[8]));}
            if (n_otn == 17) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[9]));}
            if (n_otn == 18) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[10]));}
            if (n_otn == 19) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[11]));}
            if (n_otn == 20) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[12]));}
            if (n_otn == 21) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[13]));}
            if (n_otn == 22) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[14]));}
            if (n_otn == 23) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[15]));}
            if (n_otn == 24) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[16]));}
            if (n_otn == 25) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[17]));}
            if (n_otn == 26) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[18]));}
            if (n_otn == 27) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[19]));}
            if (n_otn == 28) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[20]));}
            if (n_otn == 29) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[21]));}
            if (n_otn == 30) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[22]));}
            if (n_otn == 31) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[23]));}
            if (n_otn == 32) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[24]));}
            if (n_otn == 33) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[25]));}
            if (n_otn == 34) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[26]));}
            if (n_otn == 35) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[27]));}
            if (n_otn == 36) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[28]));}
            if (n_otn == 37) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[29]));}
            if (n_otn == 38) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[30]));}
            if (n_otn == 39) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[31]));}

            // Last frame: the sprite disappears and its owner is marked as dead
            if (n_otn == 40) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[32]));
                image.setVisibility(View.INVISIBLE);

                if (t.equals("paren") == true) {
                    parenAlive = 0;
                }
                if (t.equals("boss") == true) {
                    bossAlive = 0;
                }
                if (t.equals("paren1") == true) {
                    paren1Alive = 0;
                }
                if (t.equals("paren2") == true) {
                    paren2Alive = 0;
                }
                if (t.equals("paren3") == true) {
                    paren3Alive = 0;
                }
                if (t.equals("paren4") == true) {
                    paren4Alive = 0;
                }
                if (t.equals("paren5") == true) {
                    paren5Alive = 0;
                }
                if (t.equals("paren6") == true) {
                    paren6Alive = 0;
                }
                if (t.equals("paren7") == true) {
                    paren7Alive = 0;
                }
                if (t.equals("paren8") == true) {
                    paren8Alive = 0;
                }
                if (t.equals("paren9") == true) {
                    paren9Alive = 0;
                }
                if (t.equals("paren10") == true) {
                    paren10Alive = 0;
                }
                if (t.equals("paren11") == true) {
                    paren11Alive = 0;
                }
                if (t.equals("paren12") == true) {
                    paren12Alive = 0;
                }
                if (t.equals("paren13") == true) {
                    paren13Alive = 0;
                }
                if (t.equals("paren14") == true) {
                    paren14Alive = 0;
                }
                if (t.equals("paren15") == true) {
                    paren15Alive = 0;
                }
                // Every call with frame 40 adds a soldier kill unless t is the civilian, so each sprite
                // must reach frame 40 only once to be counted once.
                if (!t.equals("gragd")) {
                    clearedCount++;
                    saveSoldiers();
                }
                    }

                }

        if (t.equals("gragd") == true) {
            mGragd = 1;
                        }

        return 0;
    }

    /**
     * n_bron 1, 2 and 3 set bronia1OK to bronia3OK, and 10 sets armOK. Any other value, 0
     * included, changes nothing. A flag already at 1 stays 1, so however many shots land, each
     * piece owes at most one charge per level.
     */
    public void markBronia(int n_bron) {
        if (n_bron == 1) {
            bronia1OK = 1;
        }

        if (n_bron == 2) {
            bronia2OK = 1;
        }

        if (n_bron == 3) {
            bronia3OK = 1;
        }

        if (n_bron == 10) {
            armOK = 1;

        }

    }

    /**
     * n_ot numbers the views in the order of the targets array: 0 dropImage, 1 dropImageP, 2
     * dropImageB, and 3 to 17 dropImage1p to dropImage15p. Every view except number n_ot is
     * invalidated so it redraws. The loop calls this when target k appears, with k as n_ot.
     */
    public void raiseSlot(ImageView b, int n_ot) {
        b.bringToFront();
        crosshairView.bringToFront();
        if (n_ot != 0 ) {
            dropImage.invalidate();
        }
        if (n_ot != 1) {
            dropImageP.invalidate();
        }
        if (n_ot != 2) {
            dropImageB.invalidate();
        }
        if (n_ot != 3) {
            dropImage1p.invalidate();
        }
        if (n_ot != 4) {
            dropImage2p.invalidate();
        }
        if (n_ot != 5) {
            dropImage3p.invalidate();
        }
        if (n_ot != 6) {
            dropImage4p.invalidate();
        }
        if (n_ot != 7) {
            dropImage5p.invalidate();
        }
        if (n_ot != 8) {
            dropImage6p.invalidate();
        }
        if (n_ot != 9) {
            dropImage7p.invalidate();
        }
        if (n_ot != 10) {
            dropImage8p.invalidate();
        }
        if (n_ot != 11) {
            dropImage9p.invalidate();
        }
        if (n_ot != 12) {
            dropImage10p.invalidate();
        }
        if (n_ot != 13) {
            dropImage11p.invalidate();
        }
        if (n_ot != 14) {
            dropImage12p.invalidate();
        }
        if (n_ot != 15) {
            dropImage13p.invalidate();
        }
        if (n_ot != 16) {
            dropImage14p.invalidate();
        }
        if (n_ot != 17) {
            dropImage15p.invalidate();
        }
        // Get the parent
        ViewGroup parent = (ViewGroup) b.getParent();
        int index = parent.indexOfChild(b);
        // getChildAt(indexOfChild(b)) is b itself, so this moves b to the end of its parent's
        // child list once more, after the crosshair's move. recomputeViewAttributes then asks the
        // parent to recompute the attributes that b reports.
        parent.bringChildToFront(parent.getChildAt(index));

        parent.recomputeViewAttributes((parent.getChildAt(index)));
    }

    /**
     * Moves container, bottomLayout and all eighteen targets by izm pixels through setY and adds
     * izm to offsetYbron, so the field and its targets scroll as one. The loop passes 10 here,
     * moving everything down 10 px per pass.
     */
    public void shiftViewsDown(int izm) {
        container.setY(container.getY() + izm);
        bottomLayout.setY(bottomLayout.getY() + izm);
        offsetYbron += izm;
        dropImage.setY(dropImage.getY() + izm);
        dropImageB.setY(dropImageB.getY() + izm);
        dropImageP.setY(dropImageP.getY() + izm);
        dropImage1p.setY(dropImage1p.getY() + izm);
        dropImage2p.setY(dropImage2p.getY() + izm);
        dropImage3p.setY(dropImage3p.getY() + izm);
        dropImage4p.setY(dropImage4p.getY() + izm);
        dropImage5p.setY(dropImage5p.getY() + izm);
        dropImage6p.setY(dropImage6p.getY() + izm);
        dropImage7p.setY(dropImage7p.getY() + izm);
        dropImage8p.setY(dropImage8p.getY() + izm);
        dropImage9p.setY(dropImage9p.getY() + izm);
        dropImage10p.setY(dropImage10p.getY() + izm);
        dropImage11p.setY(dropImage11p.getY() + izm);
        dropImage12p.setY(dropImage12p.getY() + izm);
        dropImage13p.setY(dropImage13p.getY() + izm);
        dropImage14p.setY(dropImage14p.getY() + izm);
        dropImage15p.setY(dropImage15p.getY() + izm);
    }



    /**
     * Same body as shiftViewsDown, so the direction comes only from the sign of izm, and the loop
     * passes -10 here. Example: offsetYbron -20 becomes -30, and every moved view goes 10 px up.
     */
    public void shiftViewsUp(int izm) {
        container.setY(container.getY() + izm);
        bottomLayout.setY(bottomLayout.getY() + izm);
        offsetYbron += izm;
        dropImage.setY(dropImage.getY() + izm);
        dropImageB.setY(dropImageB.getY() + izm);
        dropImageP.setY(dropImageP.getY() + izm);
        dropImage1p.setY(dropImage1p.getY() + izm);
        dropImage2p.setY(dropImage2p.getY() + izm);
        dropImage3p.setY(dropImage3p.getY() + izm);
        dropImage4p.setY(dropImage4p.getY() + izm);
        dropImage5p.setY(dropImage5p.getY() + izm);
        dropImage6p.setY(dropImage6p.getY() + izm);
        dropImage7p.setY(dropImage7p.getY() + izm);
        dropImage8p.setY(dropImage8p.getY() + izm);
        dropImage9p.setY(dropImage9p.getY() + izm);
        dropImage10p.setY(dropImage10p.getY() + izm);
        dropImage11p.setY(dropImage11p.getY() + izm);
        dropImage12p.setY(dropImage12p.getY() + izm);
        dropImage13p.setY(dropImage13p.getY() + izm);
        dropImage14p.setY(dropImage14p.getY() + izm);
        dropImage15p.setY(dropImage15p.getY() + izm);
    }

    /**
     * Counts a shot, stores it for the player and plays one shot sound. The count rises before the
     * write, so the stored value includes this shot.
     */
    public void recordShot() {
        shotCount++;

        try {
            ContentValues cv1;
            cv1 = new ContentValues();
            cv1.put("KOL_VISTRELOV", shotCount);
            // Writes the total, not an increment: with 41 shots loaded in onCreate, the first shot
            // here stores 42.
            database.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerName});
            // Keep the leaderboard record up to date
            if (bestShots < shotCount) {
                ContentValues cv3;
                cv3 = new ContentValues();
                // STAT_LIDERY row 1 keeps each record twice: the number in the _INT column and the
                // holder's name in the column of the same name without _INT, so both updates
                // belong together. bestShots itself is not raised, so every later shot in this
                // session rewrites the record with a larger count.
                cv3.put("KOL_VISTRELOV_INT",shotCount);
                database.update("STAT_LIDERY", cv3, "_id = ?",
                        new String[]{Integer.toString(1)});
                ContentValues cv;
                cv = new ContentValues();
                cv.put("KOL_VISTRELOV", playerName);
                database.update("STAT_LIDERY", cv, "_id = ?",
                        new String[]{Integer.toString(1)});
            }

        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
        // A new player is created for each shot and releases itself once playback completes.
        MediaPlayer shotPlayer = MediaPlayer.create(this, R.raw.vistrel_one_ak);
        shotPlayer.setLooping(false);
        shotPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        shotPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        // MediaPlayer.create returns a player that is already prepared, so this start call is what
        // begins playback, and the completion listener releases the player afterwards.
        shotPlayer.start();


    }
    /**
     * The loop shows this when the 3600-tick limit runs out after the boss has fallen (bossAlive
     * 0). It charges each piece flagged by markBronia, clears the flags, and shows a dialog that
     * cannot be cancelled and whose one visible button leads back to Karta_1.
     */
    public void showGameOverDialog() {
        try {
            int firstRemains = bronRemains[0];

            // A used piece spends one of its remaining charges; with none left, one piece is used up and the charges reset to 5
            if (bronia1OK == 1) {
                // Worked example: bronRemains[0] 2 writes BRONIA_1_OST 1. bronRemains[0] 0 with
                // baseBronia[0] 3 writes BRONIA_1 2 and then BRONIA_1_OST 5, as two separate
                // updates on the same row.
                if (bronRemains[0] > 0) {
                    int chargesLeft = bronRemains[0] - 1;
                    ContentValues cv;
                    cv = new ContentValues();
                    cv.put("BRONIA_1_OST", chargesLeft);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int piecesLeft = baseBronia[0] - 1;
                    int fullCharges = 5;
                    ContentValues cv;
                    cv = new ContentValues();
                    cv.put("BRONIA_1", piecesLeft);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                    ContentValues cv1;
                    cv1 = new ContentValues();
                    cv1.put("BRONIA_1_OST", fullCharges);
                    database.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerName});
                }

            }
            // Pieces 2, 3 and ARM follow the same rule on their own column pairs and on indices 1,
            // 2 and 3 of the arrays.
            if (bronia2OK == 1) {
                if (bronRemains[1] > 0) {
                    int chargesLeft = bronRemains[1] - 1;
                    ContentValues cv;
                    cv = new ContentValues();
                    cv.put("BRONIA_2_OST", chargesLeft);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int piecesLeft = baseBronia[1] - 1;
                    int fullCharges = 5;
                    ContentValues cv;
                    cv = new ContentValues();
                    cv.put("BRONIA_2", piecesLeft);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                    ContentValues cv1;
                    cv1 = new ContentValues();
                    cv1.put("BRONIA_2_OST", fullCharges);
                    database.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerName});
                }
            }

            if (bronia3OK == 1) {
                if (bronRemains[2] > 0) {
                    int chargesLeft = bronRemains[2] - 1;
                    ContentValues cv;
                    cv = new ContentValues();
                    cv.put("BRONIA_3_OST", chargesLeft);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int piecesLeft = baseBronia[2] - 1;
                    int fullCharges = 5;
                    ContentValues cv;
                    cv = new ContentValues();
                    cv.put("BRONIA_3", piecesLeft);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                    ContentValues cv1;
                    cv1 = new ContentValues();
                    cv1.put("BRONIA_3_OST", fullCharges);
                    database.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerName});
                }
            }


            if (armOK == 1) {
                if (bronRemains[3] > 0) {
                    int chargesLeft = bronRemains[3] - 1;
                    ContentValues cv;
                    cv = new ContentValues();
                    cv.put("BRONIA_ARM_OST", chargesLeft);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int piecesLeft = baseBronia[3] - 1;
                    int fullCharges = 5;
                    ContentValues cv;
                    cv = new ContentValues();
                    cv.put("BRONIA_ARM", piecesLeft);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                    ContentValues cv1;
                    cv1 = new ContentValues();
                    cv1.put("BRONIA_ARM_OST", fullCharges);
                    database.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerName});
                }
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
        // worn once: onDestroy, after finish(), must not charge the same armour again
        bronia1OK = bronia2OK = bronia3OK = armOK = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater1 = LayoutInflater.from(this);
        View element = inflater1.inflate(R.layout.razmer_dialog, null);
        TextView messageText = (TextView) element.findViewById(R.id.textViewuuu);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        messageText.setText(R.string.dialog_soobchen_game_over);

        builder.setTitle("") // заголовок
                .setView(element)
                .setCancelable(false)
                .setNeutralButton("",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })

                .setNegativeButton(getResources().getString(R.string.nazad),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                                startActivity(new Intent(Locacia_17.this, Karta_1.class));


                                dialog.cancel();
                            }
                        });


        AlertDialog alert = builder.create();
        alert.show();

    }


    AsyncCountTask asyncCountTask;
    /**
     * Rounds left in the magazine. loadWeapon and the reload task set it to baseValue, each shot
     * takes one, and firing needs it above 0.
     */
    private int index;
    private float id;
    AudioManager audioManager;
    Button downButton;
    Button upButton;
    Button leftButton;
    Button rightButton;
    /**
     * From DALNOSTI in loadWeapon. A shot counts hits only while shotDistance is at most this
     * value.
     */
    private int hitRange;
    /**
     * From NALICHIE_PRICELA in loadWeapon. The scope button does anything only when this is 1.
     */
    private int pricelVible;
    /**
     * Leader value KOL_YBIT_GRAGD_INT from STAT_LIDERY row 1, compared in showKillDialog before
     * the record is replaced.
     */
    private int bestGragdKills;
    private Cursor cursor;
    private Cursor cursorF1;
    private Cursor cursorF2;
    private Cursor cursorF3;
    /**
     * The player's total hits, loaded from KOL_POPADANIY and written back whole by saveHits after
     * each hit.
     */
    private int hitCount;
    /**
     * KOL_YBIT_GRAGD as loaded in onCreate. showKillDialog writes this value plus 1.
     */
    private int gragdKills;

    /**
     * Key of the chosen weapon (NAZV_ORUG), starting from the orug_po_umolch preference and
     * changed by the weapon spinner. loadWeapon and the KOL_PATR update both match on it.
     */
    private String playerOrug = "";
    private int pricelaLock=0;
    /**
     * 0 asks the loop to apply the scope switch on its next pass, and the loop sets it back to 1
     * once the layout is switched.
     */
    private int pricelSwitchDone =1;
    /**
     * 1 while the player is shown. onSendMessage_pokazat_igr flips it and sets hideFlag to match.
     */
    private int playerShown =1;

    /**
     * Set by aimAt from the crosshair's height, from 106 to 115, and compared against hitRange
     * when firing.
     */
    private int shotDistance=0;
    /**
     * Rounds owned for the chosen weapon, loaded from KOL_PATR. It is 200 until loadWeapon finds a
     * row.
     */
    private int patrons=0;
    /**
     * Medkits, from APTECHKA in onCreate, or 5 without a row. Each heal spends one and writes the
     * new count.
     */
    private int aptechka=0;

    /**
     * 1 while the player hides: onSendMessage_ogoni refuses to fire, and the loop skips enemy
     * fire.
     */
    private int hideFlag=0;

    private float scopeOpenX=0;
    private float scopeOpenY=0;
    /**
     * Health multiplier, taken from the size_tex preference (3 if unset) and then from
     * SETTINGS_IGROKA when the player has a row. It also divides health for the bar.
     */
    private int koefZdorovIgr=1;
    private int fired=0;
    /**
     * Eighteen flags, one per target in targets order. aimAt sets each to 1 while the crosshair
     * centre lies on that standing target, and onSendMessage_ogoni turns each 1 into the matching
     * slotNHit.
     */
    private int slot1Aimed=0;
    private int slot2Aimed=0;
    private int slot3Aimed=0;
    private int slot4Aimed=0;
    private int slot5Aimed=0;
    private int slot6Aimed=0;
    private int slot7Aimed=0;
    private int slot8Aimed=0;
    private int slot9Aimed=0;
    private int slot10Aimed=0;
    private int slot11Aimed=0;
    private int slot12Aimed=0;
    private int slot13Aimed=0;
    private int slot14Aimed=0;
    private int slot15Aimed=0;
    private int slot16Aimed=0;
    private int slot17Aimed=0;
    private int slot18Aimed=0;
    private int scopeCloseCount=0;
    private int scopeOpenCount=0;
    private int pateak=0;
    private boolean flagLA=true;
    int numbLA=19;


    /**
     * Added to koefZdorovIgr for the health multiplier. onCreate sets it to KOEF_ZDOROV plus a
     * bonus from completed missions.
     */
    private int koefHelth=0;

    /**
     * The game loop: the layout, the scope's zoom, the move buttons, the targets, the enemy fire and
     * the ends of the mission. Re-posts itself every 50 ms. onResume starts the loop and onPause removes it, so it only
     * runs while the screen is in front.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Once laid out, the loop saves where everything stands (for the scope's zoom and its way back), then
            // right-aligns the HUD on those tops.
            if (layoutSaved == 0 && layoutMain.getWidth() > 0) {
                saveLayoutPositions();
                alignRightEdges();
            }
            // The scope button clears pricelSwitchDone; the view then switches once.
            if (pricelSwitchDone == 0 && layoutSaved == 1) {
                // pricelState 1 means the scope was just opened, so applyLayoutParams re-sizes and
                // re-places the HUD. Any other state restores the snapshot and then undoes all
                // scrolling.
                if (pricelState == 1) {
                    applyLayoutParams();
                } else {
                    restoreLayoutPositions();
                    // Scrolling moved the targets with setX and setY, which only change their
                    // translation, so zero translation returns each to its layout position.
                    // offsetX and offsetYbron are zeroed to match, and the held flags are cleared
                    // so no scroll carries on in the unzoomed view.
                    for (ImageView target : targets) {
                        target.setTranslationX(0);
                        target.setTranslationY(0);
                    }
                    offsetX = 0;
                    offsetYbron = 0;
                    downHeld = 0;
                    rightHeld = 0;
                    leftHeld = 0;
                    upHeld = 0;
                }
                pricelSwitchDone = 1;
            }

            // The move buttons scroll the zoomed field while they are held.
            downButton.setOnTouchListener(new View.OnTouchListener() {
                // Only ACTION_DOWN (0) sets the flag; false passes the event on to the view's own listeners, and
                // the button's click clears the flag again.
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        downHeld = 1;
                    }
                    return false;
                }
            });
            // Down scrolls 10 px per pass while offsetYbron is -10 or less: from -30 it steps to
            // -20, -10 and 0, and then the flag clears. Outside the scope the flag clears at once.
            if (downHeld == 1) {
                if (pricelState == 1 && offsetYbron <= -10) {
                    shiftViewsDown(10);
                } else {
                    downHeld = 0;
                }
            }
            // A listener set on each pass replaces the one set 50 ms earlier, so each button has
            // exactly one touch listener at any time.
            upButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        upHeld = 1;
                    }
                    return false;
                }
            });
            if (upHeld == 1) {
                // The up limit is the extra height of the zoomed field. With baseHeight 800 and
                // scalePercent 150, 1200 - 800 + offsetYbron - 15 >= 0 lets offsetYbron fall in 10
                // px steps from 0 to -390, and at -390 the result is -5 and the flag clears.
                if (pricelState == 1 && baseHeight / 100 * scalePercent - baseHeight + offsetYbron - 15 >= 0) {
                    shiftViewsUp(-10);
                } else {
                    upHeld = 0;
                }
            }
            rightButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        rightHeld = 1;
                    }
                    return false;
                }
            });
            if (rightHeld == 1) {
                // Right adds 50 while offsetX is below -50: from -200 it goes to -150, -100 and
                // -50, then the flag clears. So this branch leaves offsetX at -50 at most.
                if (pricelState == 1 && offsetX < -50) {
                    offsetX = offsetX + 50;
                    container.setX(container.getX() + 50);
                    bottomLayout.setX(bottomLayout.getX() + 50);
                    shiftTilesRight();
                } else {
                    rightHeld = 0;
                }
            }
            leftButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        leftHeld = 1;
                    }
                    return false;
                }
            });
            if (leftHeld == 1) {
                // Left subtracts 50 while the extra width plus offsetX is above 50. With baseWidth
                // 1000 and scalePercent 150, offsetX steps 0, -50, and so on to -450, and stops
                // there because 500 - 450 = 50 is not above 50.
                if (pricelState == 1 && baseWidth / 100 * scalePercent - baseWidth + offsetX > 50) {
                    offsetX = offsetX - 50;
                    container.setX(container.getX() - 50);
                    bottomLayout.setX(bottomLayout.getX() - 50);
                    shiftTilesLeftFifty();
                } else {
                    leftHeld = 0;
                }
            }

            // The game runs only when not paused, not over, and after the snapshot. The scope
            // switch and scroll handling above keep working during a pause and after the end.
            if (paused == 0 && gameOver == 0 && layoutSaved == 1) {
                // At one pass per 50 ms, 20 ticks make about a second and 3600 ticks the
                // three-minute limit.
                tickCount++;
                // Pixels per percent of the field, enlarged by scalePercent in the scope:
                // baseWidth 1000 gives 10, or 15 with pricelState 1.
                float unitX = pricelState == 1 ? baseWidth / 100 * scalePercent / 100 : baseWidth / 100;
                float unitY = pricelState == 1 ? (baseHeight - topOffset) / 100 * scalePercent / 100 : (baseHeight - topOffset) / 100;
                for (int k = 0; k < 18; k++) {
                    // one target comes out every second: the civilian, a soldier, the boss, then the other soldiers
                    if (targetFrame[k] == 0 && tickCount == 20 * (k + 1)) {
                        targetFrame[k] = 1;
                        // Each target starts anywhere from 10 to 80 percent across and 5 to 55
                        // percent down, in the same percent units the walk and placement use.
                        targetX[k] = 10 + (float) Math.random() * 70;
                        targetY[k] = 5 + (float) Math.random() * 50;
                        // randomIndex3 returns 0 or 1, so a new target starts walking right (1) or
                        // left (-1) at random.
                        targetDir[k] = randomIndex3() == 0 ? 1 : -1;
                        raiseSlot(targets[k], k);
                    }
                    // Target 0 and target 2 have their own walking and fall tables. Every other
                    // target shares tableAu and tableAv and uses tableAP instead of tableAO when
                    // bronLevel is above 0.
                    int[] walkRight = k == 0 ? tableAm : k == 2 ? tableAE : tableAu;
                    int[] walkLeft = k == 0 ? tableAn : k == 2 ? tableAF : tableAv;
                    int[] fall = k == 0 ? tableAN : k == 2 ? tableAM : bronLevel > 0 ? tableAP : tableAO;
                    if (targetFrame[k] == 1) {
                        // a hit target starts to fall
                        if (slotHit(k)) {
                            // Frame 12 is the first fall frame placeSlot draws. The hit flag stays
                            // set, but slotHit is only asked while the target is standing.
                            targetFrame[k] = 12;
                        } else if (tickCount % 4 == 0) {
                            // it turns at the edges, and now and then on its own
                            targetX[k] += targetDir[k];
                            if (targetX[k] < 5 || targetX[k] > 85 || Math.random() < 0.1) {
                                targetDir[k] = -targetDir[k];
                            }
                        }
                    }
                    if (targetFrame[k] == 1) {
                        int[] walk = targetDir[k] > 0 ? walkRight : walkLeft;
                        // The walk cycles through frames 0 to 33, one frame per 4 ticks: tick 140
                        // gives 35 % 34 = 1.
                        int frame = (tickCount / 4) % 34;
                        // Percent positions become pixels from the container's laid-out left and
                        // top. getScaleFromView reads the view where it currently stands, that is,
                        // its position after the previous pass.
                        placeSprite(container.getLeft() + targetX[k] * unitX, container.getTop() + targetY[k] * unitY, targets[k], "",
                                walk[frame], walkRight[frame], 0, 0, walkLeft[frame], 0, 0, getScaleFromView(targets[k]));
                    } else if (targetFrame[k] >= 12 && targetFrame[k] <= 40) {
                        placeSlot(targetFrame[k], container.getLeft() + targetX[k] * unitX, container.getTop() + targetY[k] * unitY,
                                targets[k], "", fall, targetNames[k], getScaleFromView(targets[k]));
                        // One fall frame per pass, so frames 12 to 40 take 29 passes, about 1.45
                        // s. After frame 40 the value reaches 41 and neither branch draws the
                        // target again.
                        targetFrame[k]++;
                    }
                }

                // Re-aiming every pass keeps the aimed flags, shotDistance and sight text current
                // while targets move under a crosshair that is not moving.
                aimAt(crosshairView.getX() + crosshairView.getWidth() / 2f, crosshairView.getY() + crosshairView.getHeight() / 2f);

                // Every second a standing enemy fires at the player, unless he hides; the damage grows with the
                // player's attack setting, the chosen armour takes half of it and is charged for the level.
                if (tickCount % 20 == 0 && hideFlag == 0) {
                    // drawCard19 returns 1 to 19, so shooter is 1 plus 0 to 16, a target from 1 to
                    // 17 and never target 0. Draws of 18 and 19 wrap to 1 and 2, making shooters 2
                    // and 3 twice as likely as the rest.
                    int shooter = 1 + drawCard19() % 17;
                    // A shooter that has not appeared yet or is falling does not fire, so that
                    // second passes without damage.
                    if (targetFrame[shooter] == 1) {
                        if (bronLevel > 0) {
                            markBronia(bronLevel);
                            health = health - 50 * koefAtaka;
                        } else {
                            health = health - 100 * koefAtaka;
                        }
                        // Integer division as in onSendMessage_lechit: health 3800 with a
                        // multiplier sum of 4 gives 3800 / 40 = 95.
                        healthProgress.setProgress((int) health / (10 * (koefHelth + koefZdorovIgr)));
                    }
                }
                // At tick 1210, (3600 - 1210) / 20 = 119 seconds, which shows as 01:59.
                int secondsLeft = (3600 - tickCount) / 20;
                timeText.setText(String.format("%02d:%02d", secondsLeft / 60, secondsLeft % 60));

                // The ends, each shown once; each dialog leads back to Karta_1.
                if (mGragd == 1 && targetFrame[0] > 40) {
                    // gameOver is set before each dialog, so later passes skip the game branch and
                    // no second end fires. The order of the branches decides ties: target 0's
                    // fall, then the player's death, then the cleared mission, then time. The
                    // first test waits for target 0 to pass frame 40, so its fall finishes before
                    // the dialog.
                    gameOver = 1;
                    showKillDialog();
                } else if (health <= 0) {
                    gameOver = 1;
                    showKilledDialog();
                } else if (missionKind == 2 ? bossAlive == 0 : parenAlive + bossAlive + paren1Alive + paren2Alive + paren3Alive + paren4Alive + paren5Alive + paren6Alive
                        + paren7Alive + paren8Alive + paren9Alive + paren10Alive + paren11Alive + paren12Alive + paren13Alive
                        + paren14Alive + paren15Alive == 0) {
                    // With missionKind 2 only the boss must fall. Otherwise all seventeen enemy
                    // flags, the boss's included, must be 0.
                    gameOver = 1;
                    showMissionComplete();
                } else if (tickCount >= 3600) {
                    gameOver = 1;
                    // At time out the boss decides the dialog: still standing shows
                    // showSizeDialog, and fallen shows showGameOverDialog, which also charges
                    // armour.
                    if (bossAlive == 1) {
                        showSizeDialog();
                    } else {
                        showGameOverDialog();
                    }
                }
            }
            // Re-posted on every pass, paused or not. onPause removes the pending post so the loop
            // stops while the screen is hidden.
            handler.postDelayed(this, 50);
        }
    };


    // Game loop state, one entry per target, in the order of the slot flags slot1Aimed … slot18Aimed:
    // dropImage (the civilian), dropImageP, dropImageB (the boss), dropImage1p … dropImage15p.
    // The names are the ones placeSlot knows.
    private ImageView[] targets;
    private final String[] targetNames = {"gragd", "paren", "boss", "paren1", "paren2", "paren3", "paren4", "paren5",
            "paren6", "paren7", "paren8", "paren9", "paren10", "paren11", "paren12", "paren13", "paren14", "paren15"};
    // 0 not placed yet, 1 standing, 12..40 the fall frames of placeSlot, 41 gone
    private final int[] targetFrame = new int[18];
    // position in percent of the game field, and the walking direction (1 right, -1 left)
    private final float[] targetX = new float[18];
    private final float[] targetY = new float[18];
    private final int[] targetDir = new int[18];
    // armour level chosen in list_bronia (1, 2, 3, 10; 0 = none owned), passed to markBronia
    private int bronLevel = 0;
    // the map's mission kind (kak_aia_miss_): 2 = eliminate the boss, otherwise every enemy
    private int missionKind = 0;
    // the player's attack setting (size_tex_2, ATAKA_PERS): the enemies' damage factor
    private int koefAtaka = 1;
    private int gameOver = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the screen, reads the player's data and weapon, fills the frame tables, sizes
        // the targets and attaches touch handling. The loop itself only starts in onResume.
        super.onCreate(savedInstanceState);
        Language.applyLangCode(this);
        // requestWindowFeature has to run before setContentView, because Android refuses window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_locacia_17);

        prefs = getSharedPreferences("jetting", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        playerName = prefs.getString("act_igr_imia_1", "");
        playerOrug = prefs.getString("orug_po_umolch", "makarov");
        // The stored spinner positions are 1-based and become 0-based indices here, so the default
        // 1 selects the first item.
        int orugPosition = prefs.getInt("leson", 1) - 1;
        int broniaPosition = prefs.getInt("bronia_1", 1) - 1;
        // These preference values are only defaults. The SETTINGS_IGROKA row read below overrides
        // both when the player has one.
        koefZdorovIgr = prefs.getInt("size_tex", 3);
        koefAtaka = prefs.getInt("size_tex_2", 1);
        missionKind = prefs.getInt("kak_aia_miss_", 0);
        // Starting values before the database is read. loadWeapon replaces patrons and the IGROK_Y
        // row replaces aptechka when they are found.
        patrons = 200;
        aptechka = 5;

        layoutMain = (RelativeLayout) findViewById(R.id.gridLayout_layout);
        firstLayout = (LinearLayout) findViewById(R.id.perviiy);
        container = (LinearLayout) findViewById(R.id.odin);
        bottomLayout = (LinearLayout) findViewById(R.id.dva);
        shootLayout = (GridLayout) findViewById(R.id.tabl_1);
        volumeBar = (SeekBar) findViewById(R.id.volumeControl);
        firstSpinner = (Spinner) findViewById(R.id.list_orug);
        bronSpinner = (Spinner) findViewById(R.id.list_bronia);
        bullet1Label = (TextView) findViewById(R.id.pulia);
        ammoLabel = (TextView) findViewById(R.id.magazin_pull);
        perezaradText = (TextView) findViewById(R.id.perezarad);
        healText = (TextView) findViewById(R.id.lechit);
        playerStatsText = (TextView) findViewById(R.id.pokazat_igroka);
        hitText = (TextView) findViewById(R.id.porazil);
        firstValueBox = (TextView) findViewById(R.id.tv);
        distanceText = (TextView) findViewById(R.id.rastoian);
        magLabel = (TextView) findViewById(R.id.test_t_1);
        shotText = (TextView) findViewById(R.id.vistrel);
        timeText = (TextView) findViewById(R.id.time);
        healthProgress = (ProgressBar) findViewById(R.id.progressBar_igrok);
        allProgress = (ProgressBar) findViewById(R.id.progressBar_all);
        aimButton = (Button) findViewById(R.id.pricel);
        pauseButton = (Button) findViewById(R.id.pauza);
        downButton = (Button) findViewById(R.id.vn_but);
        upButton = (Button) findViewById(R.id.vv_but);
        leftButton = (Button) findViewById(R.id.vl_but);
        rightButton = (Button) findViewById(R.id.vp_but);
        crosshairView = (ImageView) findViewById(R.id.img);
        dropImage = (ImageView) findViewById(R.id.ImgDrop);
        dropImageP = (ImageView) findViewById(R.id.ImgDrop_p);
        dropImageB = (ImageView) findViewById(R.id.ImgDrop_b);
        dropImage1p = (ImageView) findViewById(R.id.ImgDrop_1p);
        dropImage2p = (ImageView) findViewById(R.id.ImgDrop_2p);
        dropImage3p = (ImageView) findViewById(R.id.ImgDrop_3p);
        dropImage4p = (ImageView) findViewById(R.id.ImgDrop_4p);
        dropImage5p = (ImageView) findViewById(R.id.ImgDrop_5p);
        dropImage6p = (ImageView) findViewById(R.id.ImgDrop_6p);
        dropImage7p = (ImageView) findViewById(R.id.ImgDrop_7p);
        dropImage8p = (ImageView) findViewById(R.id.ImgDrop_8p);
        dropImage9p = (ImageView) findViewById(R.id.ImgDrop_9p);
        dropImage10p = (ImageView) findViewById(R.id.ImgDrop_10p);
        dropImage11p = (ImageView) findViewById(R.id.ImgDrop_11p);
        dropImage12p = (ImageView) findViewById(R.id.ImgDrop_12p);
        dropImage13p = (ImageView) findViewById(R.id.ImgDrop_13p);
        dropImage14p = (ImageView) findViewById(R.id.ImgDrop_14p);
        dropImage15p = (ImageView) findViewById(R.id.ImgDrop_15p);
        // Same order as targetNames and raiseSlot's numbering, so index k names the same target
        // everywhere.
        targets = new ImageView[]{dropImage, dropImageP, dropImageB, dropImage1p, dropImage2p, dropImage3p, dropImage4p,
                dropImage5p, dropImage6p, dropImage7p, dropImage8p, dropImage9p, dropImage10p, dropImage11p,
                dropImage12p, dropImage13p, dropImage14p, dropImage15p};

        // The scroll buttons stay hidden until the scope opens, and the scope button shows and
        // hides them from then on.
        downButton.setVisibility(View.INVISIBLE);
        upButton.setVisibility(View.INVISIBLE);
        leftButton.setVisibility(View.INVISIBLE);
        rightButton.setVisibility(View.INVISIBLE);
        healthProgress.setVisibility(View.VISIBLE);
        allProgress.setVisibility(View.VISIBLE);
        healthProgress.setProgress(100);
        allProgress.setProgress(100);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The bar controls the music stream directly: its range is that stream's maximum, and each
        // change is applied with flags 0, so no system volume panel appears.
        volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The armour arrays exist even when the player has no row.
        baseBronia = new int[4];
        bronRemains = new int[4];
        try {
            // Kept open for the whole screen: onDestroy closes it.
            database = new GameDatabaseHelper(this).getReadableDatabase();
            // finish does not stop onCreate. When IGROK_Y has no row the rest still runs, and
            // Newigrok opens as this screen closes.
            cursor = database.query("IGROK_Y", new String[]{"NAME_YR", "NOM_YR", "_id"}, null, null, null, null, null);
            if (!cursor.moveToFirst()) {
                finish();
                startActivity(new Intent(this, Newigrok.class));
            }
            cursor.close();

            // Row 1 holds the leader records. Each _INT value read here is the number compared
            // later before that record is overwritten.
            cursor = database.query("STAT_LIDERY", null, "_id = ?", new String[]{"1"}, null, null, null);
            int missionsAllRecord = 0;
            if (cursor.moveToFirst()) {
                missionsAllRecord = cursor.getInt(cursor.getColumnIndexOrThrow("KOL_MISSIY_ALL_INT"));
                statMissionsDoneInt = cursor.getInt(cursor.getColumnIndexOrThrow("KOL_MISSIY_ZAVERSH_INT"));
                bestShots = cursor.getInt(cursor.getColumnIndexOrThrow("KOL_VISTRELOV_INT"));
                statHitsInt = cursor.getInt(cursor.getColumnIndexOrThrow("KOL_POPADANIY_INT"));
                bestGragdKills = cursor.getInt(cursor.getColumnIndexOrThrow("KOL_YBIT_GRAGD_INT"));
                statSoldierKillsInt = cursor.getInt(cursor.getColumnIndexOrThrow("KOL_YBIT_SOLDAT_INT"));
                statMoneyInt = cursor.getInt(cursor.getColumnIndexOrThrow("KOL_DENEG_INT"));
            }
            cursor.close();

            cursor = database.query("SETTINGS_IGROKA", new String[]{"KOEF_ZDOROV_IGR", "ATAKA_PERS"}, "NAME_YR = ?", new String[]{playerName}, null, null, null);
            if (cursor.moveToFirst()) {
                koefZdorovIgr = cursor.getInt(0);
                koefAtaka = cursor.getInt(1);
            }
            cursor.close();

            // Columns are read by position in this projection: 3 KOEF_ZDOROV, 6 to 13 the BRONIA
            // pairs, 14 APTECHKA, 15 and 16 the mission counts, 17 and 18 shots and hits, 20 and
            // 21 kills, and 24 KOL_DENEG. Changing the list shifts every index.
            cursor = database.query("IGROK_Y",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "KOEF_ZDOROV", "ORUGIE_ALL", "PULI_ALL", "BRONIA_1", "BRONIA_1_OST", "BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST", "BRONIA_ARM", "BRONIA_ARM_OST", "APTECHKA", "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH", "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_POPAD_V_GOLOV", "KOL_YBIT_GRAGD", "KOL_YBIT_SOLDAT", "DOPING_YSKOR", "DOPING_YLUCH_ZREN", "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                    "NAME_YR = ?", new String[]{playerName}, null, null, null);
            int missionsAll = 0;
            // For the bonus term in the first statement below: 0 completed missions give (-1) /
            // 1000 = 0, because Java truncates toward zero. 1000 give 0, 1001 give 1, and 25000
            // are capped at 10.
            if (cursor.moveToFirst()) {
                // one extra health point per thousand completed missions, at most ten
                koefHelth = cursor.getInt(3) + Math.min(10, Math.max(0, (cursor.getInt(16) - 1) / 1000));
                for (int i = 0; i < 4; i++) {
                    baseBronia[i] = cursor.getInt(6 + 2 * i);
                    bronRemains[i] = cursor.getInt(7 + 2 * i);
                }
                aptechka = cursor.getInt(14);
                missionsAll = cursor.getInt(15);
                missionCount = cursor.getInt(16);
                shotCount = cursor.getInt(17);
                hitCount = cursor.getInt(18);
                gragdKills = cursor.getInt(20);
                clearedCount = cursor.getInt(21);
                moneyCount = cursor.getInt(24);
            }
            cursor.close();
            // health starts at 1000 and is multiplied once, here: koefHelth 1 and koefZdorovIgr 3
            // give 4000.
            health = health * (koefHelth + koefZdorovIgr);

            // Opening the level counts as starting a mission.
            ContentValues values = new ContentValues();
            values.put("KOL_MISSIY_ALL", missionsAll + 1);
            database.update("IGROK_Y", values, "NAME_YR = ?", new String[]{playerName});
            // Only a value above the stored KOL_MISSIY_ALL_INT replaces the record, together with
            // the holder's name.
            if (missionsAllRecord < missionsAll + 1) {
                ContentValues values2 = new ContentValues();
                values2.put("KOL_MISSIY_ALL_INT", missionsAll + 1);
                values2.put("KOL_MISSIY_ALL", playerName);
                database.update("STAT_LIDERY", values2, "_id = ?", new String[]{Integer.toString(1)});
            }

            String[] broniaNames = {getResources().getString(R.string.bron_1), getResources().getString(R.string.bron_2),
                    getResources().getString(R.string.bron_3), getResources().getString(R.string.bron_arm)};
            ArrayAdapter<String> armorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, broniaNames);
            armorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            bronSpinner.setAdapter(armorAdapter);
            // Spinner reports its initial selection to the listener after layout, and that call
            // sets bronLevel. Until then bronLevel is 0 and enemy shots do full damage.
            bronSpinner.setSelection(broniaPosition);
            bronSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // the chosen armour protects only while the player owns one
                    int[] levels = {1, 2, 3, 10};
                    // Example: position 3 with baseBronia[3] at 2 gives 10, the value markBronia
                    // uses for armOK. With none owned it gives 0, so no charge is owed.
                    bronLevel = baseBronia[position] > 0 ? levels[position] : 0;
                    prefsEditor.putString("bronia_po_umolch", String.valueOf(bronSpinner.getSelectedItem()));
                    prefsEditor.putInt("bronia_1", position + 1);
                    prefsEditor.apply();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // NAZV_ORUG_1 is shown, NAZV_ORUG is the key of every later query.
            cursor = database.query("ORUGIE_IGROKA", new String[]{"NAZV_ORUG", "NAZV_ORUG_1"},
                    "NAME_YR = ?", new String[]{playerName}, null, null, null);
            // The arrays are sized to the row count and filled by cursor position, so spinner
            // position p names row p's NAZV_ORUG.
            final String[] orugNames = new String[cursor.getCount()];
            String[] orugDisplayNames = new String[cursor.getCount()];
            while (cursor.moveToNext()) {
                orugNames[cursor.getPosition()] = cursor.getString(0);
                orugDisplayNames[cursor.getPosition()] = cursor.getString(1);
            }
            cursor.close();
            ArrayAdapter<String> gunAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, orugDisplayNames);
            gunAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            firstSpinner.setAdapter(gunAdapter);
            // The saved leson position picks the starting weapon, and the listener then loads it.
            firstSpinner.setSelection(orugPosition);
            firstSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    playerOrug = orugNames[position];
                    prefsEditor.putString("orug_po_umolch", playerOrug);
                    prefsEditor.putInt("leson", position + 1);
                    prefsEditor.apply();
                    loadWeapon();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Also called directly, so rounds, range and magazine are loaded before the spinner
            // reports its selection.
            loadWeapon();
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
        // Set after the try, so the labels get the starting values even when the database calls
        // failed.
        bullet1Label.setText("" + patrons);
        ammoLabel.setText("" + index);
        healText.setText(aptechka + "");

        // tables[t] is filled from arrays[t], so the two lists must stay in the same order.
        int[][] tables = {tableAm, tableAn, tableAo, tableAp, tableAq, tableAr, tableAs, tableAt, tableAu, tableAv,
                tableAw, tableAx, tableAy, tableAz, tableAA, tableAB, tableAC, tableAD, tableAE, tableAF, tableAG,
                tableAH, tableAI, tableAJ, tableAK, tableAL, tableAM, tableAN, tableAO, tableAP, tableAQ};
        int[] arrays = {R.array.random_imgs_g2_0, R.array.random_imgs_g1_180, R.array.random_imgs_g2_270,
                R.array.random_imgs_g1_90, R.array.random_imgs_g2_300, R.array.random_imgs_g1_130, R.array.random_imgs_g2_50,
                R.array.random_imgs_g1_230, R.array.random_imgs_p2_0, R.array.random_imgs_p1_180, R.array.random_imgs_p2_270,
                R.array.random_imgs_p2_250, R.array.random_imgs_p1_90, R.array.random_imgs_p1_70, R.array.random_imgs_p2_300,
                R.array.random_imgs_p1_130, R.array.random_imgs_p2_50, R.array.random_imgs_p1_230, R.array.random_imgs_b2_0,
                R.array.random_imgs_b1_180, R.array.random_imgs_b2_270, R.array.random_imgs_b1_90, R.array.random_imgs_b2_300,
                R.array.random_imgs_b1_130, R.array.random_imgs_b2_50, R.array.random_imgs_b1_230, R.array.paden_boss_nazad,
                R.array.paden_gragd_nazad, R.array.paden_paren_nazad, R.array.paden_paren_nazad_br, R.array.brone_shit_p};
        // 34 images for the walking sets, 33 for the falls, 5 for the shield
        for (int t = 0; t < tables.length; t++) {
            TypedArray imgs = getResources().obtainTypedArray(arrays[t]);
            for (int i = 0; i < imgs.length(); i++) {
                // getResourceId returns the default -1 for an item that is not a resource.
                tables[t][i] = imgs.getResourceId(i, -1);
            }
            // A TypedArray must be recycled once read.
            imgs.recycle();
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Full display size in pixels. All percent conversions and edge alignments use these
        // values, not the size of layoutMain.
        baseHeight = displayMetrics.heightPixels;
        baseWidth = displayMetrics.widthPixels;
        baseSize = baseHeight / 100f;
        baseUnit = baseWidth / 100f;

        // One params object, 8 units square, is shared by all targets. Each target gets its own
        // params the first time placeSprite or placeSlot draws it.
        RelativeLayout.LayoutParams dropLayoutParams = new RelativeLayout.LayoutParams((int) (baseSize * 8), (int) (baseSize * 8));
        for (ImageView target : targets) {
            target.setLayoutParams(dropLayoutParams);
            target.setVisibility(View.INVISIBLE);
        }
        crosshairView.bringToFront();

        // One finger drags the sight, a second finger fires.
        layoutMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // The offset between finger and crosshair corner, so the crosshair follows
                        // the finger's motion instead of jumping under it.
                        storedX = event.getX() - crosshairView.getX();
                        storedY = event.getY() - crosshairView.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Lifting a finger anywhere on layoutMain also stops every scroll.
                        downHeld = 0;
                        rightHeld = 0;
                        leftHeld = 0;
                        upHeld = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The crosshair's corner is kept between -50 and the display size minus 50
                        // on each axis, so with baseWidth 1000 a move to 1200 is held at 950.
                        float newX = Math.max(-50, Math.min(baseWidth - 50, event.getX(0) - storedX));
                        float newY = Math.max(-50, Math.min(baseHeight - 50, event.getY(0) - storedY));
                        crosshairView.setX(newX);
                        crosshairView.setY(newY);
                        // Aiming right away updates the flags and text without waiting for the
                        // next loop pass.
                        aimAt(newX + crosshairView.getWidth() / 2f, newY + crosshairView.getHeight() / 2f);
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // Fires when a second finger goes down while exactly two are on the
                        // screen, so a third finger fires nothing.
                        if (event.getPointerCount() == 2) {
                            onSendMessage_ogoni(view);
                        }
                        break;
                    default:
                        break;
                }
                // Returning true consumes the whole gesture, so layoutMain keeps receiving the
                // move and up events.
                return true;
            }
        });
    }

    // ORUGIE_IGROKA and ORUGIE_XARAKTER_KI of playerOrug: stock, range, scope, blast diameter and a full magazine.
    private void loadWeapon() {
        Cursor weapon = database.query("ORUGIE_IGROKA", new String[]{"KOL_PATR"},
                "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{playerName, playerOrug}, null, null, null);
        // Without a row for this weapon the previous patrons count stays.
        if (weapon.moveToFirst()) {
            patrons = weapon.getInt(0);
        }
        weapon.close();
        weapon = database.query("ORUGIE_XARAKTER_KI", new String[]{"DALNOSTI", "NALICHIE_PRICELA", "DIAMETR_PORAGENIA", "MAGAIN"},
                "NAZV_ORUG = ?", new String[]{playerOrug}, null, null, null);
        if (weapon.moveToFirst()) {
            hitRange = weapon.getInt(0);
            pricelVible = weapon.getInt(1);
            orientation = weapon.getInt(2);
            // A new weapon starts with a full magazine: index and baseValue both take MAGAIN, for
            // example 30, and the reload task later refills index to that same baseValue.
            index = baseValue = weapon.getInt(3);
        }
        weapon.close();
        bullet1Label.setText("" + patrons);
        ammoLabel.setText("" + index);
    }

    // The sight text last shown, a string id
    private int sightTextShown = 0;
    // Sets the eighteen slot flags for a sight centred at (cx, cy) and the distance shotDistance from the sight's height
    // (106 at the bottom of the game field to 115 at its top, as the online level counts it), and says whether the sight
    // is on a target. The loop calls it on every pass, so the flags and the text follow the targets as they walk and fall.
    private void aimAt(float cx, float cy) {
        int sightText;
        slot1Aimed = onTarget(0, cx, cy);
        slot2Aimed = onTarget(1, cx, cy);
        slot3Aimed = onTarget(2, cx, cy);
        slot4Aimed = onTarget(3, cx, cy);
        slot5Aimed = onTarget(4, cx, cy);
        slot6Aimed = onTarget(5, cx, cy);
        slot7Aimed = onTarget(6, cx, cy);
        slot8Aimed = onTarget(7, cx, cy);
        slot9Aimed = onTarget(8, cx, cy);
        slot10Aimed = onTarget(9, cx, cy);
        slot11Aimed = onTarget(10, cx, cy);
        slot12Aimed = onTarget(11, cx, cy);
        slot13Aimed = onTarget(12, cx, cy);
        slot14Aimed = onTarget(13, cx, cy);
        slot15Aimed = onTarget(14, cx, cy);
        slot16Aimed = onTarget(15, cx, cy);
        slot17Aimed = onTarget(16, cx, cy);
        slot18Aimed = onTarget(17, cx, cy);
        float percent = yToPercent(cy);
        // Example: a crosshair centre at 37 percent gives ceil(3.7) = 4 and 116 - 4 = 112. Above
        // the field the clamp keeps 115, and below it 106.
        shotDistance = 116 - (int) Math.max(1, Math.min(10, Math.ceil(percent / 10)));
        distanceText.setText("" + shotDistance);
        // A single standing target under the sight is enough for the on-target text.
        if (slot1Aimed + slot2Aimed + slot3Aimed + slot4Aimed + slot5Aimed + slot6Aimed + slot7Aimed + slot8Aimed + slot9Aimed + slot10Aimed + slot11Aimed
                + slot12Aimed + slot13Aimed + slot14Aimed + slot15Aimed + slot16Aimed + slot17Aimed + slot18Aimed > 0) {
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

    // 1 when target k stands and the point lies in its box, widened (or narrowed) by computeOffsets.
    private int onTarget(int k, float cx, float cy) {
        ImageView t = targets[k];
        // Only standing, visible targets count, so falling targets and ones that have not appeared
        // can't be aimed at.
        if (targetFrame[k] != 1 || t.getVisibility() != View.VISIBLE) {
            return 0;
        }
        // The right and left edges go in as the two arguments so their difference is the width,
        // and the box grows or shrinks by off on all four sides. Width 80 with orientation 2 adds
        // 24 px per side.
        float off = computeOffsets(t.getX() + t.getWidth(), t.getX())[0];
        return cx > t.getX() - off && cx < t.getX() + t.getWidth() + off
                && cy > t.getY() - off && cy < t.getY() + t.getHeight() + off ? 1 : 0;
    }

    /**
     * The task is cancelled first. The armour writes need database open, so cursors and database are closed
     * only after them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (asyncCountTask != null) {
            asyncCountTask.cancel(true);
        }

        try
        {
    // After an end dialog the flags are already 0 and nothing is written here. They are still 1
    // only when the screen closes another way, such as the pause dialog's exit, and the charge
    // then happens here.
    if(bronia1OK==1) {

       if(bronRemains[0]>0)
       {
           int chargesLeft=bronRemains[0]-1;
           ContentValues cv = new ContentValues();
           cv.put("BRONIA_1_OST",chargesLeft);

           database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
       }else {
           int piecesLeft=baseBronia[0]-1;
           ContentValues cv = new ContentValues();
           cv.put("BRONIA_1",piecesLeft);
           database.update("IGROK_Y", cv,"NAME_YR = ?"
                   ,new String[] {playerName});

           ContentValues cv2 = new ContentValues();
           cv2.put("BRONIA_1_OST",5);
           database.update("IGROK_Y", cv2,"NAME_YR = ?"
                   ,new String[] {playerName});

       }


    }

    if(bronia2OK==1)
        {
          if(bronRemains[1]>0)
          {
              int chargesLeft=bronRemains[1]-1;
              ContentValues cv = new ContentValues();
              cv.put("BRONIA_2_OST",chargesLeft);

              database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
          }else
          {
            int piecesLeft=baseBronia[1]-1;
              ContentValues cv = new ContentValues();
              cv.put("BRONIA_2",piecesLeft);
              database.update("IGROK_Y", cv,"NAME_YR = ?"
                      ,new String[] {playerName});

              ContentValues cv2 = new ContentValues();
              cv2.put("BRONIA_2_OST",5);
              database.update("IGROK_Y", cv2,"NAME_YR = ?"
                      ,new String[] {playerName});
          }

    }
    if(bronia3OK==1) {


      if(bronRemains[2]>0)
      {
          int chargesLeft=bronRemains[2]-1;
          ContentValues cv = new ContentValues();
          cv.put("BRONIA_3_OST",chargesLeft);

          database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
      }else
      {
      int piecesLeft=baseBronia[2]-1;
          ContentValues cv = new ContentValues();
          cv.put("BRONIA_3",piecesLeft);
          database.update("IGROK_Y", cv,"NAME_YR = ?"
                  ,new String[] {playerName});

          ContentValues cv2 = new ContentValues();
          cv2.put("BRONIA_3_OST",5);
          database.update("IGROK_Y", cv2,"NAME_YR = ?"
                  ,new String[] {playerName});
      }

    }
            if(armOK==1) {


                if(bronRemains[3]>0)
                {
                    int broniaArm_count1=bronRemains[3]-1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM_OST",broniaArm_count1);

                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                }else
                {
                    int broniaARM=baseBronia[3]-1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM",broniaARM);
                    database.update("IGROK_Y", cv,"NAME_YR = ?"
                            ,new String[] {playerName});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_ARM_OST",5);
                    database.update("IGROK_Y", cv2,"NAME_YR = ?"
                            ,new String[] {playerName});
                }

            }
        }
        catch(SQLiteException e) {
            Toast toast = Toast.makeText(this,"Database unavailable", Toast.LENGTH_SHORT);
            toast.show();

        }
        pateak =0;
        flagLA=false;
// The cursors are closed first, then the database they came from.
if (cursorF1!=null) {
    cursorF1.close();
}
if (cursor!=null) {
    cursor.close();
}
        if (cursorF2!=null) {
            cursorF2.close();
        }
        if (cursorF3!=null) {
            cursorF3.close();
        }

if (database!=null) {
    database.close();
}
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the pending post stops the loop. Without it, the next onResume would post a
        // second copy and two loops would run.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts the loop once. Its first pass that finds layoutMain laid out takes the snapshot.
        handler.post(runnable);
    }

public void onSendMessage_lechit(View view) {

    // Each medkit adds 100 health with no upper limit, and the new count is saved at once. With
    // none left, only the bar and label are refreshed.
    if(aptechka>0) {
        health=health+100;
        aptechka=aptechka-1;
        ContentValues cv = new ContentValues();
        cv.put("APTECHKA", aptechka);
        database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
    }
    // The cast applies to health alone, so this is integer division. For example, health 1100 with
    // koefHelth 0 and koefZdorovIgr 1 gives 1100/10 = 110.
    int healthProgressValue=(int)health/(10*(koefHelth+koefZdorovIgr));
    // ProgressBar clamps values above its maximum, so health above the starting amount still shows
    // as a full bar.
    healthProgress.setProgress(healthProgressValue);

    healText.setText(aptechka+"");
}
    /**
     * Fires one shot, from the fire button or from a second finger on layoutMain. It spends a
     * round from the magazine and from stock, records the shot, and marks each aimed target as hit
     * when the range allows.
     */
    public void onSendMessage_ogoni(View view) {

    // A shot needs index above 0, rounds (patrons) above 0 and hideFlag 0. While the player is
    // hidden, pressing fire does nothing.
    if(index>0) {
        if(patrons>0&&hideFlag==0)
        {
            // The magazine drops first, and the owned rounds in patrons drop after the shot is
            // recorded. A reload resets index without touching patrons.
            index=index-1;
            ammoLabel.setText(""+index);
        fired=1;


        // recordShot saves KOL_VISTRELOV and plays the shot sound.
        recordShot();


            patrons=patrons-1;
            bullet1Label.setText(patrons+"");
            try
            {
                ContentValues cv = new ContentValues();
                cv.put("KOL_PATR",patrons);
                // Rounds are stored per weapon, keyed by player and NAZV_ORUG.
                database.update("ORUGIE_IGROKA", cv,"NAME_YR = ? AND NAZV_ORUG = ?"
                        ,new String[] {playerName,playerOrug});
            }
            catch(SQLiteException e) {
                Toast toast = Toast.makeText(this,"Database unavailable", Toast.LENGTH_SHORT);
                toast.show();

            }

            // Hits count only while shotDistance is within hitRange. Each slot flag slot1Aimed..slot18Aimed
            // that is 1 marks the matching slotNHit, so one shot can add several hits.
            int hitsBefore = hitCount;
            // Example: hitRange 110 with the sight at 112 counts no hits, even with a target under
            // the crosshair.
            if(shotDistance<=hitRange){
            if (slot1Aimed==1) {
                // slot1Hit stays 1, and the loop reads it through slotHit on its next pass and
                // starts that target's fall. hitCount and saveHits run once per target, so two
                // overlapping targets add 2.
                slot1Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (slot2Aimed==1) {
                slot2Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (slot3Aimed==1) {
                slot3Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (slot4Aimed==1) {
                slot4Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (slot5Aimed==1) {
                slot5Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (slot6Aimed==1) {
                slot6Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (slot7Aimed==1) {
                slot7Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (slot8Aimed==1) {
                slot8Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (slot9Aimed==1) {
                slot9Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (slot10Aimed==1) {
                slot10Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (slot11Aimed==1) {
                slot11Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (slot12Aimed==1) {
                slot12Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (slot13Aimed==1) {
                slot13Hit=1;
                hitCount=hitCount+1;
               saveHits();
            }

            if (slot14Aimed==1) {
                slot14Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (slot15Aimed==1) {
                slot15Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (slot16Aimed==1) {
                slot16Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (slot17Aimed==1) {
                slot17Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (slot18Aimed==1) {
                slot18Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }
            }

                // The hit text only when this shot added to hitCount.
                if (hitCount > hitsBefore) {
                    hitText.setText(getResources().getString(R.string.vii_popali_v));
                }else hitText.setText(getResources().getString(R.string.vii_promaz));

        }}

}


    public void onSendMessage_pauza_buttom(View view){
        // Pausing stops targets, enemy fire and the timer, because the loop's game branch needs
        // paused 0. Scrolling and the scope switch still work.
        paused =1;

        String viiyty = getResources().getString(R.string.viiyty);
        AlertDialog.Builder adb=new AlertDialog.Builder(this);

        LayoutInflater li = LayoutInflater.from(this);
        View dialogView = li.inflate(R.layout.razmer_dialog, null);
        TextView promtTextView = (TextView)dialogView.findViewById(R.id.textViewuuu);
        promtTextView.setTextSize(2,16);
        promtTextView.setText(R.string.pauza);



        adb.setTitle("")
                .setView(dialogView)
                .setCancelable(false)
                .setNeutralButton(viiyty, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Leaving from here skips the end dialogs, so onDestroy charges any armour
                        // flagged during the level.
                        finish();
                        Intent intent = new Intent(Locacia_17.this, Karta_1.class);
                        startActivity(intent);

                    }
                })

                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Back resumes the loop's game branch on its next pass.
                        paused =0;
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = adb.create();
        alertDialog.show();
    }

    public void onSendMessage_perezarad(View view) {

        // Starts a one-second reload: AsyncCountTask refills index to baseValue when it finishes.
        // Each tap stores a new task in asyncCountTask, so onDestroy cancels the latest one.
        asyncCountTask = new AsyncCountTask();
        asyncCountTask.execute(1);

        // create returns a prepared player, so the start call below plays the sound, and the
        // completion listener releases the player.
        final MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.perezarad_one_ak);
        mediaPlayer.setLooping(false);

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mediaPlayer.start();
    }

    /**
     * playerShown 0 means hidden: hideFlag becomes 1, which blocks firing, and the button offers to
     * show the player again.
     */
    public void onSendMessage_pokazat_igr(View view){
// The flag flips on each tap, so two taps return to the starting state.
if (playerShown ==1) {
    playerShown =0;
}else {
    playerShown =1;
}

        String txtB = getResources().getString(R.string.scriiti_igr);

        // The text names what the next tap will do. While hidden, firing is blocked and the loop
        // skips enemy fire.
        if (playerShown ==0) {

            txtB=getResources().getString(R.string.pokazati_igr);
            playerStatsText.setText(txtB);
            hideFlag=1;
        }else {
            txtB=getResources().getString(R.string.scriiti_igr);
            playerStatsText.setText(txtB);
            hideFlag=0;
        }


    }

    public void onSendMessage_pricel_buttom (View view) {

        // Does nothing for a weapon without a scope (pricelVible not 1) or while pricelaLock is
        // not 0.
        if (pricelVible ==1 &&pricelaLock==0) {

            // Closing the scope hides the four move buttons. When countCQ is 1, closes are
            // counted in scopeCloseCount.
            if (pricelState != 0 && pricelState != 3) {
                // Both branches clear pricelSwitchDone, and the loop re-lays the screen on its
                // next pass on this same thread.
                pricelSwitchDone = 0;

                pricelState = 0;

                if (countCQ ==1) {
                    scopeCloseCount++;
                }

                downButton.setVisibility(View.INVISIBLE);

                upButton.setVisibility(View.INVISIBLE);
                leftButton.setVisibility(View.INVISIBLE);
                rightButton.setVisibility(View.INVISIBLE);
            }
             else {
                // Opening saves the crosshair position in scopeOpenX/scopeOpenY and shows the buttons. When
                // countCQ is 1, opens are counted in scopeOpenCount.
                scopeOpenX = crosshairView.getX();
                scopeOpenY = crosshairView.getY();
                // States 0 and 3 both open the scope, so the first tap after loading opens it.
                pricelState = 1;


                if (countCQ ==1) {
                    scopeOpenCount++;
                }

                downButton.setVisibility(View.VISIBLE);

                upButton.setVisibility(View.VISIBLE);
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);
                pricelSwitchDone = 0;

            } }

    }


    /**
     * Each direction button only sets its own held flag back to 0.
     */
    public void onSendMessage_vlevo_buttom(View view){
leftHeld =0;
    }
    /**
     * Together with the touch listeners in the loop, a press sets the flag and the click on
     * release clears it, so the field scrolls one step every 50 ms while the button is held.
     */
    public void onSendMessage_vniz_buttom(View view){
        downHeld=0;
    }
    public void onSendMessage_vpravo_buttom(View view){
        rightHeld=0;
    }
    public void onSendMessage_vverx_buttom(View view){
      upHeld =0;
    }

    // Whether onSendMessage_ogoni marked target k as hit.
    private boolean slotHit(int k) {
        // Index k follows the targets array: k 0 reads slot1Hit and k 2 reads slot3Hit. The array
        // is built fresh on each call, so it always holds the current flags.
        int[] hits = {slot1Hit, slot2Hit, slot3Hit, slot4Hit, slot5Hit, slot6Hit, slot7Hit, slot8Hit, slot9Hit, slot10Hit,
                slot11Hit, slot12Hit, slot13Hit, slot14Hit, slot15Hit, slot16Hit, slot17Hit, slot18Hit};
        return hits[k] == 1;
    }

    /**
     * The loop shows this after target 0, named gragd, has fallen past frame 40. It writes
     * KOL_YBIT_GRAGD as the loaded gragdKills plus 1, takes the leader record when that beats
     * bestGragdKills, and offers only the way back to Karta_1. It charges no armour itself, so
     * onDestroy does that.
     */
    public void showKillDialog() {


        try
        {

            ContentValues cv1 = new ContentValues();
            // Example: 4 loaded gives 5, and with bestGragdKills 4 both leader columns are
            // replaced.
            cv1.put("KOL_YBIT_GRAGD", gragdKills + 1);
            database.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerName});

            if (bestGragdKills < (gragdKills +1)) {
                ContentValues cv2 = new ContentValues();
                cv2.put("KOL_YBIT_GRAGD_INT", gragdKills +1);
                database.update("STAT_LIDERY", cv2, "_id = ?",
                        new String[] { Integer.toString(1) });
                ContentValues cv3 = new ContentValues();
                cv3.put("KOL_YBIT_GRAGD", playerName);
                database.update("STAT_LIDERY", cv3, "_id = ?",
                        new String[] { Integer.toString(1) });
            }
        }
        catch(SQLiteException e) {
            Toast toast = Toast.makeText(this,"Database unavailable", Toast.LENGTH_SHORT);
            toast.show();

        }

        String  dalee1 = getResources().getString(R.string.dialog_ubit_gragd);
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
        LayoutInflater li = LayoutInflater.from(this);
        View dialogView = li.inflate(R.layout.razmer_dialog, null);
        TextView promtTextView = (TextView)dialogView.findViewById(R.id.textViewuuu);
        promtTextView.setTextSize(2,16);
        promtTextView.setText(dalee1);

                adb.setTitle("")
                        .setView(dialogView)
                        .setCancelable(false)
                        .setNeutralButton("", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                        .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                                Intent intent = new Intent(Locacia_17.this, Karta_1.class);
                                startActivity(intent);
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = adb.create();
                alertDialog.show();

    }


    Button vpButton;
    Button backButton;
    Button buttonFirst;
    Button scopeButtonThree;


    /**
     * Cursor for the MISSIA_IGROKA reward query in showMissionComplete.
     */
    private Cursor ammoCursor;

    private SharedPreferences.Editor prefsEditor;
    private SharedPreferences prefs;

    /**
     * Full magazine size (MAGAIN) of the chosen weapon, set in loadWeapon.
     */
    private int baseValue;

    /**
     * Mission reward, 500 unless the voznagrag_d_ preference or a MISSIA_IGROKA row gives another
     * value.
     */
    private int limitBt = 500;


    Boolean flagX2 = false;
    boolean flagY2 = false;

    int unusedLimit = 19;

    /**
     * Loaded from IGROK_Y in onCreate. The end methods and savers write these plus the level's
     * gains as totals.
     */
    private int moneyCount;
    private int missionCount;
    private int clearedCount;
    /**
     * Leader values from STAT_LIDERY row 1. Each is compared before that record is replaced.
     */
    private int statMoneyInt;
    private int statMissionsDoneInt;
    private int statHitsInt;
    private int statSoldierKillsInt;


    /**
     * The loop shows this once health drops to 0 or below. It charges each flagged armour piece as
     * showGameOverDialog does, clears the flags, and shows a dialog that cannot be cancelled and
     * leads back to Karta_1. It writes no mission or kill counter.
     */
    public void showKilledDialog(){
        {
            int bron1Ost = 0;
            try {
                // bron1Ost and its siblings are scratch values. The writes use bronRemains and
                // baseBronia as loaded in onCreate.
                bron1Ost = bronRemains[0];
                if (bronia1OK == 1) {
                    if (bronRemains[0] > 0){
                        bron1Ost = bronRemains[0] - 1;
                        ContentValues ubB1 = new ContentValues();
                        ubB1.put("BRONIA_1_OST", bron1Ost);
                        database.update("IGROK_Y", ubB1,"NAME_YR = ?", new String[] {playerName});
                    }
                    else
                    {
                        bron1Ost = baseBronia[0] - 1;
                        ContentValues ubB1 = new ContentValues();
                        ubB1.put("BRONIA_1", bron1Ost);
                        database.update("IGROK_Y", ubB1,"NAME_YR = ?", new String[] {playerName});

                        ContentValues ubSB1 = new ContentValues();
                        ubSB1.put("BRONIA_1_OST", 5);
                        database.update("IGROK_Y", ubSB1,"NAME_YR = ?", new String[] {playerName});
                    }
                }

                int bron2Ost = 0;

                if (bronia2OK == 1) {
                    if (bronRemains[1] > 0){
                        bron2Ost = bronRemains[1] - 1;
                        ContentValues ubB2 = new ContentValues();
                        ubB2.put("BRONIA_2_OST", bron2Ost);
                        database.update("IGROK_Y", ubB2,"NAME_YR = ?", new String[] {playerName});
                    }
                    else
                    {
                        bron2Ost = baseBronia[1] - 1;
                        ContentValues ubB2 = new ContentValues();
                        ubB2.put("BRONIA_2", bron2Ost);
                        database.update("IGROK_Y", ubB2,"NAME_YR = ?", new String[] {playerName});

                        ContentValues ubSB2 = new ContentValues();
                        ubSB2.put("BRONIA_2_OST", 5);
                        database.update("IGROK_Y", ubSB2,"NAME_YR = ?", new String[] {playerName});
                    }
                }

                int bron3Ost = 0;

                if (bronia3OK == 1) {
                    if (bronRemains[2] > 0){
                        bron3Ost = bronRemains[2] - 1;
                        ContentValues ubB3 = new ContentValues();
                        ubB3.put("BRONIA_3_OST", bron3Ost);
                        database.update("IGROK_Y", ubB3,"NAME_YR = ?", new String[] {playerName});
                    }
                    else
                    {
                        bron3Ost = baseBronia[2] - 1;
                        ContentValues ubB3 = new ContentValues();
                        ubB3.put("BRONIA_3", bron3Ost);
                        database.update("IGROK_Y", ubB3,"NAME_YR = ?", new String[] {playerName});

                        ContentValues ubSB3 = new ContentValues();
                        ubSB3.put("BRONIA_3_OST", 5);
                        database.update("IGROK_Y", ubSB3,"NAME_YR = ?", new String[] {playerName});
                    }
                }

                int bronArmOst = 0;

                if (armOK == 1) {
                    if (bronRemains[3] > 0){
                        bronArmOst = bronRemains[3] - 1;
                        ContentValues ubArm = new ContentValues();
                        ubArm.put("BRONIA_ARM_OST", bronArmOst);
                        database.update("IGROK_Y", ubArm,"NAME_YR = ?", new String[] {playerName});
                    }
                    else
                    {
                        bronArmOst = baseBronia[3] - 1;
                        ContentValues ubArm = new ContentValues();
                        ubArm.put("BRONIA_ARM", bronArmOst);
                        database.update("IGROK_Y", ubArm,"NAME_YR = ?", new String[] {playerName});

                        ContentValues ubSArm = new ContentValues();
                        ubSArm.put("BRONIA_ARM_OST", 5);
                        database.update("IGROK_Y", ubSArm,"NAME_YR = ?", new String[] {playerName});
                    }
                }

            }
            catch(SQLiteException e){
                Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
                toast.show();
            }
            // worn once: onDestroy, after finish(), must not charge the same armour again
            bronia1OK = bronia2OK = bronia3OK = armOK = 0;
            AlertDialog.Builder aBuilder = new AlertDialog.Builder(Locacia_17.this);

            View aRoot = LayoutInflater.from(Locacia_17.this).inflate(R.layout.razmer_dialog, null);
            TextView ttb = aRoot.findViewById(R.id.textViewuuu);
            ttb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            ttb.setText(R.string.dialog_ubit_igrok);

            aBuilder.setTitle("")
                    .setView(aRoot)
                    .setCancelable(false)
                    .setNeutralButton("",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            })
                    .setNegativeButton(getResources().getString(R.string.nazad),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    Intent intent = new Intent(Locacia_17.this, Karta_1.class);
                                    finish();
                                    startActivity(intent);
                                    dialogInterface.cancel();
                                }
                            })
            ;

            AlertDialog alertDialog = aBuilder.create();
            alertDialog.show();
        }
    }

    /**
     * The loop shows this once the mission's targets are down. It marks proshel_miss_ in the
     * preferences, charges and clears the armour flags, adds the reward to KOL_DENEG, counts a
     * completed mission, updates the matching leader records, and offers the way back to Karta_1.
     */
    public void showMissionComplete(){
        {
            // apply writes the preference in the background after this call returns.
            prefsEditor.putInt("proshel_miss_", 1);
            prefsEditor.apply();

            int bron1Ost = 0;
            try {
                bron1Ost = bronRemains[0];
                if (bronia1OK == 1) {
                    if (bronRemains[0] > 0){
                        bron1Ost = bronRemains[0] - 1;
                        ContentValues ubB1 = new ContentValues();
                        ubB1.put("BRONIA_1_OST", bron1Ost);
                        database.update("IGROK_Y", ubB1,"NAME_YR = ?", new String[] {playerName});
                    }
                    else
                    {
                        bron1Ost = baseBronia[0] - 1;
                        ContentValues ubB1 = new ContentValues();
                        ubB1.put("BRONIA_1", bron1Ost);
                        database.update("IGROK_Y", ubB1,"NAME_YR = ?", new String[] {playerName});

                        ContentValues ubSB1 = new ContentValues();
                        ubSB1.put("BRONIA_1_OST", 5);
                        database.update("IGROK_Y", ubSB1,"NAME_YR = ?", new String[] {playerName});
                    }
                }

                int bron2Ost = 0;
                if (bronia2OK == 1) {
                    if (bronRemains[1] > 0){
                        bron2Ost = bronRemains[1] - 1;
                        ContentValues ubB2 = new ContentValues();
                        ubB2.put("BRONIA_2_OST", bron2Ost);
                        database.update("IGROK_Y", ubB2,"NAME_YR = ?", new String[] {playerName});
                    }
                    else
                    {
                        bron2Ost = baseBronia[1] - 1;
                        ContentValues ubB2 = new ContentValues();
                        ubB2.put("BRONIA_2", bron2Ost);
                        database.update("IGROK_Y", ubB2,"NAME_YR = ?", new String[] {playerName});

                        ContentValues ubSB2 = new ContentValues();
                        ubSB2.put("BRONIA_2_OST", 5);
                        database.update("IGROK_Y", ubSB2,"NAME_YR = ?", new String[] {playerName});
                    }
                }

                int bron3Ost = 0;
                if (bronia3OK == 1) {
                    if (bronRemains[2] > 0){
                        bron3Ost = bronRemains[2] - 1;
                        ContentValues ubB3 = new ContentValues();
                        ubB3.put("BRONIA_3_OST", bron3Ost);
                        database.update("IGROK_Y", ubB3,"NAME_YR = ?", new String[] {playerName});
                    }
                    else
                    {
                        bron3Ost = baseBronia[2] - 1;
                        ContentValues ubB3 = new ContentValues();
                        ubB3.put("BRONIA_3", bron3Ost);
                        database.update("IGROK_Y", ubB3,"NAME_YR = ?", new String[] {playerName});

                        ContentValues ubSB3 = new ContentValues();
                        ubSB3.put("BRONIA_3_OST", 5);
                        database.update("IGROK_Y", ubSB3,"NAME_YR = ?", new String[] {playerName});
                    }
                }

                int bronArmOst = 0;
                if (armOK == 1) {
                    if (bronRemains[3] > 0){
                        bronArmOst = bronRemains[3] - 1;
                        ContentValues ubArm = new ContentValues();
                        ubArm.put("BRONIA_ARM_OST", bronArmOst);
                        database.update("IGROK_Y", ubArm,"NAME_YR = ?", new String[] {playerName});
                    }
                    else
                    {
                        bronArmOst = baseBronia[3] - 1;
                        ContentValues ubArm = new ContentValues();
                        ubArm.put("BRONIA_ARM", bronArmOst);
                        database.update("IGROK_Y", ubArm,"NAME_YR = ?", new String[] {playerName});

                        ContentValues ubSArm = new ContentValues();
                        ubSArm.put("BRONIA_ARM_OST", 5);
                        database.update("IGROK_Y", ubSArm,"NAME_YR = ?", new String[] {playerName});
                    }
                }

            }
            catch(SQLiteException e){
                Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
                toast.show();
            }

            // worn once: onDestroy, after finish(), must not charge the same armour again
            bronia1OK = bronia2OK = bronia3OK = armOK = 0;

            // The preference, if present, replaces the 500 default, and a MISSIA_IGROKA row below
            // replaces both.
            if(prefs.contains("voznagrag_d_")){
                limitBt = prefs.getInt("voznagrag_d_",500);
            }
            else {
                limitBt = 500;
            }
            try {
                ammoCursor = database.query("MISSIA_IGROKA",
                        new String[]{"_id", "NAME_YR", "NOM_YR", "LOCACIA", "MISSIA", "VOZNAGR", "PUST"}, "NAME_YR = ?", new String[]{playerName},
                        null, null, null);
                // Only the first row the player has is read, whatever mission it describes. Column
                // 5 of this projection is VOZNAGR.
                if (ammoCursor.moveToFirst()) {
                    limitBt = ammoCursor.getInt(5);
                }
                ammoCursor.close();

                missionReward = limitBt;
                ContentValues ubM = new ContentValues();
                // Example: 1200 loaded and a reward of 500 store 1700 as the new total.
                ubM.put("KOL_DENEG", moneyCount + missionReward);
                database.update("IGROK_Y", ubM,"NAME_YR = ?", new String[] {playerName});

                ContentValues ubMG = new ContentValues();
                if (statMoneyInt < moneyCount + missionReward) {
                    ContentValues ubMS0 = new ContentValues();
                    ubMS0.put("KOL_DENEG_INT", moneyCount + missionReward);
                    database.update("STAT_LIDERY", ubMS0, "_id = ?",
                            new String[]{Integer.toString(1)});

                    ContentValues ubMS = new ContentValues();
                    ubMS.put("KOL_DENEG", playerName);
                    database.update("STAT_LIDERY", ubMS, "_id = ?",
                            new String[]{Integer.toString(1)});
                }
                // Completed missions: the count loaded in onCreate plus 1. koefHelth's bonus reads
                // this count on the next level.
                ubMG.put("KOL_MISSIY_ZAVERSH", missionCount + 1);
                database.update("IGROK_Y", ubMG,"NAME_YR = ?", new String[] {playerName});

                if (statMissionsDoneInt < missionCount + 1){
                    ContentValues ubMGS0 = new ContentValues();
                    ubMGS0.put("KOL_MISSIY_ZAVERSH_INT", missionCount + 1);
                    database.update("STAT_LIDERY", ubMGS0, "_id = ?",
                            new String[]{Integer.toString(1)});

                    ContentValues ubMGS = new ContentValues();
                    ubMGS.put("KOL_MISSIY_ZAVERSH", playerName);
                    database.update("STAT_LIDERY", ubMGS, "_id = ?",
                            new String[]{Integer.toString(1)});
                }
            }
            catch(SQLiteException e){
                Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
                toast.show();
            }

            AlertDialog.Builder aBuilder = new AlertDialog.Builder(Locacia_17.this);

            View aRoot = LayoutInflater.from(Locacia_17.this).inflate(R.layout.razmer_dialog, null);
            TextView ttbb = aRoot.findViewById(R.id.textViewuuu);
            ttbb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            ttbb.setText(R.string.dialog_missiia_zaver);

            aBuilder.setTitle("")
                    .setView(aRoot)
                    .setCancelable(false)
                    .setNeutralButton("",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            })
                    .setNegativeButton(getResources().getString(R.string.nazad),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Intent intent = new Intent(Locacia_17.this, Karta_1.class);
                                    finish();
                                    startActivity(intent);
                                    dialogInterface.cancel();
                                }
                            })
            ;

            AlertDialog alertDialog = aBuilder.create();
            alertDialog.show();
        }
    }

    /**
     * Writes clearedCount as the total, not an increment, and takes the soldier leader record when
     * the total is above statSoldierKillsInt. placeSlot calls it once per soldier reaching its
     * last fall frame, so 12 loaded plus 3 kills stores 15 after the third.
     */
    public void saveSoldiers(){
        try {
            ContentValues ubS = new ContentValues();
            ubS.put("KOL_YBIT_SOLDAT", clearedCount);
            database.update("IGROK_Y", ubS, "NAME_YR = ?", new String[]{playerName});

            if (statSoldierKillsInt < clearedCount) {
                ContentValues sIS = new ContentValues();
                sIS.put("KOL_YBIT_SOLDAT_INT", clearedCount);
                database.update("STAT_LIDERY", sIS, "_id = ?",
                        new String[]{Integer.toString(1)});

                ContentValues sNS = new ContentValues();
                sNS.put("KOL_YBIT_SOLDAT", playerName);
                database.update("STAT_LIDERY", sNS, "_id = ?",
                        new String[]{Integer.toString(1)});
            }
        }
        catch(SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Writes hitCount as the absolute hit total, not an increment. The leader record is taken
     * only when hitCount is strictly above statHitsInt.
     */
    public void saveHits(){
        try {
            ContentValues ubP = new ContentValues();
            ubP.put("KOL_POPADANIY", hitCount);
            database.update("IGROK_Y", ubP, "NAME_YR = ?", new String[]{playerName});

            if (statHitsInt < hitCount) {
                ContentValues pIP = new ContentValues();
                pIP.put("KOL_POPADANIY_INT", hitCount);
                database.update("STAT_LIDERY", pIP, "_id = ?",
                        new String[]{Integer.toString(1)});

                ContentValues pPP = new ContentValues();
                pPP.put("KOL_POPADANIY", playerName);
                database.update("STAT_LIDERY", pPP, "_id = ?",
                        new String[]{Integer.toString(1)});
            }
        }
        catch(SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Shuffles 1 and 2 in slots 1 and 2 and returns slot 2 minus 1, so the result is 0 or 1. The
     * loop turns 0 into a rightward start.
     */
    public int randomIndex3() {
        int[] n = new int[3];
        int i;
        int j;
        // 0-й элемент массива не используем в целях удобства:
        // i-му номеру соответствует i-й элемент массива
        for (i = 1; i < n.length; i++) {
            n[i] = i;
        }
        // перемешиваем числа
        for (i = 1; i < n.length; i++) {
            // j is ceil(random * 2): a draw of 0.3 gives 1 and 0.8 gives 2.
            j = (int) Math.ceil(Math.random() * (n.length - 1));
            int k = n[i];
            n[i] = n[j];
            n[j] = k;
        }
        int index = 1;
        for (j = 1; j < n.length; j++) {
            index = n[j];
        }
        return index - 1;
    }

    /**
     * Same shuffle over 1 to 6. The value left in slot 6 is returned as is, from 1 to 6.
     */
    public int rollDie() {
        int[] n = new int[7];
        int i;
        int j;
        // 0-й элемент массива не используем в целях удобства:
        // i-му номеру соответствует i-й элемент массива
        for (i = 1; i < n.length; i++) {
            n[i] = i;
        }
        // перемешиваем числа
        for (i = 1; i < n.length; i++) {
            j = (int) Math.ceil(Math.random() * (n.length - 1));
            int k = n[i];
            n[i] = n[j];
            n[j] = k;
        }
        int index = 1;
        for (j = 1; j < n.length; j++) {
            index = n[j];
        }
        return index;
    }

    /**
     * Shuffles 1 to 89 in slots 1 to 89 and returns slot 30, the last one the final loop assigns.
     * Slot 0 stays 0, so the result lies between 1 and 89.
     */
    public int drawLotto90() {
        int[] n = new int[90];
        int i;
        int j;
        // 0-й элемент массива не используем в целях удобства:
        // i-му номеру соответствует i-й элемент массива
        for (i = 1; i < n.length; i++) {
            n[i] = i;
        }
        // перемешиваем числа
        for (i = 1; i < n.length; i++) {
            j = (int) Math.ceil(Math.random() * (n.length - 1));
            int k = n[i];
            n[i] = n[j];
            n[j] = k;
        }
        int index = 1;
        for (j = 1; j < 31; j++) {
            index = n[j];
        }
        return index;
    }

    /**
     * Shuffles 1 to 19 and returns slot 1, so the result is 1 to 19. The loop's enemy fire maps it
     * onto shooters 1 to 17.
     */
    public int drawCard19() {
        int[] n = new int[20];
        int i;
        int j;
        // 0-й элемент массива не используем в целях удобства:
        // i-му номеру соответствует i-й элемент массива
        for (i = 1; i < n.length; i++) {
            n[i] = i;
        }
        // перемешиваем числа
        for (i = 1; i < n.length; i++) {
            j = (int) Math.ceil(Math.random() * (n.length - 1));
            int k = n[i];
            n[i] = n[j];
            n[j] = k;
        }
        int index = 1;
        for (j = 1; j < 2; j++) {
            index = n[j];
        }
        return index;
    }

    /**
     * Fills slots 1 to 14 with 91 down to 78, shuffles them and returns slot 1, one of those
     * fourteen values.
     */
    public int drawFromTop14() {
        int[] n = new int[15];
        int i;
        int j;
        // 0-й элемент массива не используем в целях удобства:
        // i-му номеру соответствует i-й элемент массива
        int z = 91;
        for (i = 1; i < n.length; i++) {
            n[i] = z;
            z = z - 1;
        }
        // перемешиваем числа
        for (i = 1; i < n.length; i++) {
            j = (int) Math.ceil(Math.random() * (n.length - 1));
            int k = n[i];
            n[i] = n[j];
            n[j] = k;
        }
        int index = 1;
        for (j = 1; j < 2; j++) {
            index = n[j];
        }
        return index;
    }

    /**
     * Fills slots 1 to 10 with 45 down to 36, shuffles them and returns slot 1, one of those ten
     * values.
     */
    public int drawNumber10() {
        int[] n = new int[11];
        int i;
        int j;
        // 0-й элемент массива не используем в целях удобства:
        // i-му номеру соответствует i-й элемент массива
        int z = 45;
        for (i = 1; i < n.length; i++) {
            n[i] = z;
            z = z - 1;
        }
        // перемешиваем числа
        for (i = 1; i < n.length; i++) {
            j = (int) Math.ceil(Math.random() * (n.length - 1));
            int k = n[i];
            n[i] = n[j];
            n[j] = k;
        }
        int index = 1;
        for (j = 1; j < 2; j++) {
            index = n[j];
        }
        return index;
    }

    /**
     * Keeps perezaradText disabled for params[0] seconds, then refills the magazine (index) to baseValue.
     */
    class AsyncCountTask extends AsyncTask<Integer, Integer, String[]> {

        /**
         * Blocks the worker thread for one second. cancel(true) interrupts the sleep with
         * InterruptedException.
         */
        private void sleepOneSecond(int index) throws InterruptedException {
            TimeUnit.SECONDS.sleep(1);
        }

        @Override
        protected String[] doInBackground(Integer... params) {
            // params[0] is the number of seconds, and onSendMessage_perezarad passes 1. An
            // interrupt from cancel breaks the loop early.
            int value = params[0];
            int i = 0;
            while (i < value) {
                try {
                    sleepOneSecond(i++);
                    // Each finished second is published, and onProgressUpdate only passes it to
                    // the base class.
                    publishProgress(i);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
            return new String[]{"", ""};
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String[] result) {
            super.onPostExecute(result);
            // onPostExecute runs on the UI thread and is skipped when the task was cancelled, so a
            // reload cancelled by onDestroy refills nothing.
            perezaradText.setEnabled(true);
            // index is reset to baseValue, not added to.
            index = baseValue;
            ammoLabel.setText(index+"");
            if (asyncCountTask != null) {
                asyncCountTask.cancel(true);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This runs on the UI thread before the countdown starts, so perezaradText is off for the
            // whole wait.
            perezaradText.setEnabled(false);
        }
    }

}
