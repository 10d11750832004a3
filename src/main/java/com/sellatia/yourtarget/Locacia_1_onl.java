/*
 * Runs one online shooting match on one Android screen. tickRunnable runs every 100 ms: it is
 * posted from onResume and removed in onPause. Each pass moves the opponent figure imgDropP,
 * refreshes the target bounds, tests the crosshair center against each target, and drives the
 * clock, distance label, warnings and incoming damage. The scope button switches layoutMode
 * between the normal view and an enlarged view that the arrow buttons pan. onSendMessage_ogoni
 * spends rounds, turns armed slots into hits and writes counters to SQLite, while BackgroundTask
 * polls the server and parses its '~'-separated reply. onCreate opens the database and binds the
 * views; onDestroy charges armour wear and closes the database.
 */
package com.sellatia.yourtarget;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.Drawable;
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

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

// Screen state: counters, level and scale values, offsets, cell value arrays,
// the selected cells list, and the delay and handler fields.
/**
 * This game screen moves the target views and places them by percent of the container. It writes
 * armour wear and shot counts to the IGROK_Y row whose NAME_YR matches playerName.
 */
public class Locacia_1_onl extends AppCompatActivity {

    private int roundCounterC = 0;
    private int roundCounterD = 0;
    private int roundCounterE = 0;
    /**
     * roundCounterF and roundCounterG work as a pair of one-shot latches read by the timer branch
     * of the loop: entering the normal view sets G and clears F, and entering the zoomed view does
     * the reverse, so each branch body runs once per view change.
     */
    private int roundCounterF = 0;
    private int roundCounterG = 0;
    private int roundCounterH = 0;
    private int roundCounterI = 0;
    private int roundCounterJ = 0;
    private int roundCounterK = 0;
    private int roundCounterL = 0;
    private int roundCounterM = 0;
    private int roundCounterN = 0;
    private int roundCounterO = 0;
    private int roundCounterP = 0;
    private int roundCounterQ = 0;
    private int roundCounterR = 0;
    private int roundCounterS = 0;
    private int roundCounterT = 0;
    private int roundCounterU = 0;
    private int roundCounterV = 0;
    private int roundCounterW = 0;
    private int roundCounterX = 0;
    private int roundCounterY = 0;
    private int roundCounterZ = 0;
    private int roundCounterPa = 0;
    private int roundCounterPb = 0;
    private int roundCounterPc = 0;
    private int roundCounterPd = 0;
    private int roundCounterPe = 0;
    private int roundCounterPf = 0;
    private int roundCounterPg = 0;
    private int roundCounterPh = 0;
    private int roundCounterPi = 0;
    private int roundCounterPj = 0;
    private int roundCounterPk = 0;
    private int roundCounterPr = 0;
    private int roundCounterPs = 0;
    private int roundCounterPt = 0;
    private int roundCounterPu = 0;
    private int roundCounterPv = 0;
    private int roundCounterPw = 0;
    private int roundCounterPx = 0;
    private int roundCounterPy = 0;
    private int roundCounterPz = 0;
    private int roundCounterPA = 0;
    private int roundCounterPB = 0;
    private int roundCounterPC = 0;
    private int roundCounterPD = 0;
    private int roundCounterPE = 0;
    private int roundCounterPF = 0;
    private int roundCounterPG = 0;
    private int roundCounterPH = 0;
    private int roundCounterPI = 0;
    private int roundCounterPJ = 0;
    private int roundCounterPK = 0;
    private int roundCounterPL = 0;
    private int roundCounterPM = 0;
    private int roundCounterPN = 0;
    private int roundCounterPO = 0;
    private int roundCounterPP = 0;
    private int roundCounterPQ = 0;
    private int roundCounterPR = 0;
    private int roundCounterPS = 0;
    private int roundCounterPT = 0;
    private int roundCounterPU = 0;
    private int roundCounterPV = 0;
    private int roundCounterPW = 0;
    private int roundCounterPX = 0;
    private int roundCounterPY = 0;
    private int roundCounterPZ = 0;
    private int roundCounterQa = 0;
    int levelIndex = 0;
    int levelCount = 0;
    double scaleValueA = 0.0;
    double scaleValueB = 0.0;
    private int roundCounterQb = 0;
    private int roundCounterQc = 0;
    private int roundCounterQd = 0;
    private int roundCounterQe = 0;
    private int roundCounterQf = 0;
    private int roundCounterQg = 0;
    private int roundCounterQh = 0;
    private int roundCounterQi = 0;
    private int roundCounterQj = 0;
    private int roundCounterQk = 0;
    private int roundCounterQl = 0;
    private int roundCounterQm = 0;
    private int roundCounterQn = 0;
    private int roundCounterQo = 0;
    private int roundCounterQp = 0;
    private int roundCounterQq = 0;
    private int roundCounterQr = 0;
    private int roundCounterQs = 0;
    private int roundCounterQt = 0;
    private int roundCounterQu = 0;
    private int roundCounterQv = 0;

    private float offsetA = (float) 0.0;
    private float offsetB = (float) 0.0;

    private float offsetD = (float) 0.0;
    private float offsetE = (float) 0.0;

    /**
     * Each array holds drawable resource ids for one animation. onCreate copies a typed array into
     * cellValues9, 10, 11, 13, 29 and 30 entry by entry, so a typed array longer than the slot
     * count (35, or 34 for the later ones) throws ArrayIndexOutOfBoundsException. placeTile reads
     * entries 0 to 33.
     */
    int[] cellValues1 = new int[35];
    int[] cellValues2 = new int[35];
    int[] cellValues3 = new int[35];
    int[] cellValues4 = new int[35];
    int[] cellValues5 = new int[35];
    int[] cellValues6 = new int[35];
    int[] cellValues7 = new int[35];
    int[] cellValues8 = new int[35];
    int[] cellValues9 = new int[35];
    int[] cellValues10 = new int[35];
    int[] cellValues11 = new int[35];
    int[] cellValues12 = new int[35];
    int[] cellValues13 = new int[35];
    int[] cellValues14 = new int[35];
    int[] cellValues15 = new int[35];
    int[] cellValues16 = new int[35];
    int[] cellValues17 = new int[35];
    int[] cellValues18 = new int[35];
    int[] cellValues19 = new int[35];
    int[] cellValues20 = new int[35];
    int[] cellValues21 = new int[35];
    int[] cellValues22 = new int[35];
    int[] cellValues23 = new int[35];
    int[] cellValues24 = new int[35];
    int[] cellValues25 = new int[35];
    int[] cellValues26 = new int[35];
    int[] cellValues27 = new int[34];
    int[] cellValues28 = new int[34];
    int[] cellValues29 = new int[34];
    int[] cellValues30 = new int[34];
    int[] cellValues31 = new int[5];



    ArrayList<Integer> selectedCells = new ArrayList<Integer>();
    private int delayMillis = 1_000;
    /**
     * The no-argument Handler binds to the thread that builds the activity, which is the main
     * thread, so tickRunnable runs there and may change views directly.
     */
    private Handler handler = new Handler();


    TextView statusLabel;
    TextView hitText;
    TextView timeText; // оставшееся время
    TextView distanceLabel; // дистанция до цели
    TextView ammoText;
    TextView infoText;
    String moveInfo;
    Button ammoButton;
    LinearLayout rowPanel2;
    LinearLayout rowPanel3;
    LinearLayout rowPanel4;
    LinearLayout rowPanel5;
    LinearLayout rowPanel6;
    LinearLayout rowPanel7;
    LinearLayout rowPanel8;
    LinearLayout bottomPanel;
    /**
     * A fresh BackgroundTask is created for each poll and for each end-of-match request, because
     * an AsyncTask instance can be executed only once; a second execute on the same object throws
     * IllegalStateException.
     */
    Locacia_1_onl.BackgroundTask backgroundTask;
    LinearLayout.LayoutParams bottomPanelScaledParams;
    /**
     * Read from preferences in onCreate, with 1 as the default. It multiplies the opponent's
     * damage and also sets the size of the armour reduction, so both sides of the health formula
     * grow with it.
     */
    private float sizeTex2;

    // Параметры обычного вида
    RelativeLayout.LayoutParams topBarParams;
    /**
     * Built by layoutViews from the sizes that saveViewPositions measured. The normal-view branch
     * of the loop applies them again each time the screen returns from zoom, so they must exist
     * before layoutMode can first become 0.
     */
    CoordinatorLayout.LayoutParams mainContainerParams;
    LinearLayout.LayoutParams rowPanel2Params;
    LinearLayout.LayoutParams rowPanel3Params;
    LinearLayout.LayoutParams rowPanel4Params;
    LinearLayout.LayoutParams rowPanel5Params;
    LinearLayout.LayoutParams rowPanel6Params;
    LinearLayout.LayoutParams rowPanel7Params;
    LinearLayout.LayoutParams rowPanel8Params;
    LinearLayout.LayoutParams bottomPanelParams;

    // Параметры увеличенного вида
    RelativeLayout.LayoutParams topBarScaledParams;
    /**
     * These are the same sizes multiplied by scalePercent/100. For example, a root 1080 px wide at
     * the default 150 gives 1620. The zoom entry applies them once per switch to the enlarged
     * view.
     */
    CoordinatorLayout.LayoutParams mainContainerScaledParams;
    LinearLayout.LayoutParams rowPanel2ScaledParams;
    LinearLayout.LayoutParams rowPanel3ScaledParams;
    LinearLayout.LayoutParams rowPanel4ScaledParams;
    LinearLayout.LayoutParams rowPanel5ScaledParams;
    LinearLayout.LayoutParams rowPanel6ScaledParams;
    LinearLayout.LayoutParams rowPanel7ScaledParams;
    LinearLayout.LayoutParams rowPanel8ScaledParams;

    /**
     * Movement direction 1..4 of imgDropP, as used by the placeTile calls in the loop.
     */
    private int moveDir;
    /**
     * Shows the state of whichever target the crosshair is over. Each hit test that passes
     * overwrites it with that target's value, so when several targets overlap, the last one tested
     * wins.
     */
    private ProgressBar progressBar1;

    /**
     * The opponent figure. It is the only target that the loop walks, places by opponentOkno or
     * lets fall, and its hit test arms slot 2.
     */
    private ImageView imgDropP;
    /**
     * The crosshair, bound to R.id.img. Its center is the point tested against every target box,
     * and the field's touch listener moves it so that its center lands under the finger.
     */
    private ImageView iconImage;

    // Границы изображений целей
    private float imgDropTop, imgDropLeft, imgDropRight, imgDropBottom;
    /**
     * These bounds are refreshed from getTop, getLeft, getRight and getBottom on every pass, so
     * they are layout positions without the setX or setY translation. The hit tests add offsetX
     * and scrollOffset to make up for the pans applied through translation. The movement block
     * also writes imgDropPTop and imgDropPLeft as the base for the next placement.
     */
    private float imgDropPTop, imgDropPLeft, imgDropPRight, imgDropPBottom;
    private float tileImage3Top, tileImage3Left, tileImage3Right, tileImage3Bottom;
    private float tileImage4Top, tileImage4Left, tileImage4Right, tileImage4Bottom;
    private float tileImage5Top, tileImage5Left, tileImage5Right, tileImage5Bottom;
    private float tileImage6Top, tileImage6Left, tileImage6Right, tileImage6Bottom;
    private float tileImage7Top, tileImage7Left, tileImage7Right, tileImage7Bottom;
    private float tileImage8Top, tileImage8Left, tileImage8Right, tileImage8Bottom;
    private float tileImage9Top, tileImage9Left, tileImage9Right, tileImage9Bottom;
    private float tileImage10Top, tileImage10Left, tileImage10Right, tileImage10Bottom;
    private float tileImage11Top, tileImage11Left, tileImage11Right, tileImage11Bottom;
    private float tileImage12Top, tileImage12Left, tileImage12Right, tileImage12Bottom;
    private float tileImage13Top, tileImage13Left, tileImage13Right, tileImage13Bottom;
    private float tileImage14Top, tileImage14Left, tileImage14Right, tileImage14Bottom;
    private float tileImage15Top, tileImage15Left, tileImage15Right, tileImage15Bottom;
    private float tileImage16Top, tileImage16Left, tileImage16Right, tileImage16Bottom;
    private float tileImage18Top, tileImage18Left, tileImage18Right, tileImage18Bottom;
    private float tileImage19Top, tileImage19Left, tileImage19Right, tileImage19Bottom;

    /**
     * Set in onCreate to 8% of the screen height, the same as hschet_viu1. placeTarget,
     * placeAndMark and fixy make figures 90% of this wide, and the opponent's window anchor is
     * moved left by 15% of it.
     */
    private float baseWidth;
    Button downButton;
    private float row2Y;
    private float row3Y;
    private float bottomY;
    Button upButton;
    /**
     * Display height in pixels, taken from DisplayMetrics in onCreate before onResume posts the
     * loop. Every height percentage and scaled size divides or multiplies by it.
     */
    private float areaHeight;
    private float areaWidth;
    /**
     * One percent of the display height. placeTile makes tiles baseSize times the level from
     * levelForView, so on a 1000 px screen a level of 6 gives a 60 px square.
     */
    private float baseSize;
    Button leftButton;

    // Кадры анимации цели
    private int shapeA, shapeB, shapeC, shapeD, shapeE, shapeF, shapeG;
    /**
     * Filled in onCreate with the first drawable id of each of fourteen typed arrays. The standing
     * opponent alternates between the first seven and the last seven, and placeTarget chooses
     * within a set by the figure's x.
     */
    private int shapeH, shapeI, shapeJ, shapeK, shapeL, shapeM, shapeN;

    /**
     * Crosshair position from getX and getY, so it includes translation. It is copied on every
     * pass just before the hit tests, which add half the crosshair size to reach its center.
     */
    private float viewX;
    private float viewY;
    Button rightButton;
    /**
     * Weapon range from the DALNOSTI column. A shot registers no hit when turns is above it, and
     * the distance label blinks while turns exceeds it.
     */
    private int shotLimit;
    /**
     * NALICHIE_PRICELA of the chosen weapon. Any non-zero value shows the scope button, but only
     * exactly 1 lets that button toggle the zoom.
     */
    private int aimEnabled;
    Button pricelButton;
    Spinner spinner;

    /**
     * Set from field 4 of each server reply and clamped at 0. On each damage pass it is multiplied
     * by sizeTex2 to give the raw damage before armour.
     */
    private int opponentDamage = 0;
    private int timerStarted = 0;
    /**
     * Per-pass pixel steps for the walking opponent. stepD is the horizontal step, stepC the
     * vertical step, and stepA and stepB correct the step inside some pattern windows. The zoom
     * entry scales all five, and the return to the normal view resets them.
     */
    private int stepC = 1;
    private int stepD = 2;
    private int stepE = 3;
    private int stepA = 1;
    private int stepB = 1;
    private int stepBase = 2;
    /**
     * The window the opponent stands at, taken from reply field 6. Values 1 to 4 use rowPanel5 to
     * rowPanel8 as the horizontal anchor.
     */
    private int opponentOkno = 0;
    /**
     * Subtracted from areaHeight wherever a height is turned into a percentage, and added to the Y
     * of the controls that layoutViews moves with the field.
     */
    private float baseY = 0.0F; // смещение по вертикали
    /**
     * Running horizontal pan in pixels. It goes up 50 for each step right and down 50 for each
     * step left while zoomed. On return to the normal view, shiftTilesByOffsetX takes it back off
     * the tiles and the value is then zeroed.
     */
    private float offsetX = 0.0F; // смещение по горизонтали/скроллинг
    /**
     * Running vertical pan in pixels. sd and sd2 add their step to it, and the zoom entry
     * subtracts verticalShift. shiftTilesByOffsetY takes it back off the tiles on return to the
     * normal view, and the hit tests add it to the layout tops.
     */
    private float scrollOffset = 0.0F;
    /**
     * Panel X chosen at the zoom entry. While zoomed, it is added to the opponent's window anchor
     * so the figure stays over the shifted field.
     */
    private float leftOffset = 0.0F;
    private float topOffset = 0.0F;
    private int trackingEnabled = 0;

    /**
     * When one of these is set together with the target's hit state, its hit test uses
     * calcViewOffsets with the matching zoneShift value.
     */
    private int zoneFlag2 = 0;
    private int zoneFlag4 = 0;
    private int zoneFlag5 = 0;
    private int zoneFlag6 = 0;
    private int zoneFlag7 = 0;
    private int zoneFlag8 = 0;
    private int zoneFlag9 = 0;
    private int zoneFlag10 = 0;
    private int zoneFlag11 = 0;
    private int zoneFlag12 = 0;
    private int zoneFlag13 = 0;
    private int zoneFlag14 = 0;
    private int zoneFlag15 = 0;
    private int zoneFlag16 = 0;
    private int zoneFlag18 = 0;
    private int zoneFlag19 = 0;

    /**
     * Passed to calcViewOffsets as its a argument: 1 selects the 50% and 5% height shifts, and any
     * other value selects the full-height shift. This is used only where the matching zoneFlag and
     * hitActive are both 1.
     */
    private int zoneShift2 = 0;
    private int zoneShift4 = 0;
    private int zoneShift5 = 0;
    private int zoneShift6 = 0;
    private int zoneShift7 = 0;
    private int zoneShift8 = 0;
    private int zoneShift9 = 0;
    private int zoneShift10 = 0;
    private int zoneShift11 = 0;
    private int zoneShift12 = 0;
    private int zoneShift13 = 0;
    private int zoneShift14 = 0;
    private int zoneShift15 = 0;
    private int zoneShift16 = 0;
    private int zoneShift18 = 0;
    private int zoneShift19 = 0;

    // Loop state read and written by tickRunnable; onCreate sets the player's values.
    private int patternIndex = 1, patternStep = 1, patternCounter = 1, extraCounter = 0;
    /**
     * limitTime is the length of the match in clock units, and maxRounds is the unit after which
     * the opponent stops moving. With both at 120, the figure moves for the whole match.
     * frameCounter, secondCounter and progressTick pace the clock, the polls and the damage.
     */
    private int elapsedTime = 0, limitTime = 120, maxRounds = 120, frameCounter = 1, secondCounter = 1, progressTick = 1;
    /**
     * limit is the opponent's health as shown on progressBar1, as limit/(weight*10): 1000 with
     * weight 1 gives 100. While it is above 0 and no hit is pending, the opponent walks or stands;
     * otherwise it plays its fall.
     */
    private int limit = 1000, weaponDamage = 0, broniaLevel = 0, ammoBase = 1, bossHitValue = 0;
    private int stepUp, stepDown, stepRight, stepLeft;
    /**
     * layoutFlag and moveFlag latch the two view branches. The normal branch runs its body once
     * and sets layoutFlag, and the zoom branch clears it on every pass; moveFlag works the
     * opposite way. As a result, each body runs once per switch.
     */
    private int layoutFlag, moveFlag, initFlag, firstLayoutFlag, flipFlag, fallFlag, bottomLayoutPosition, targetShifted;
    /**
     * ammoWarnFlag and flashFlag flip on every pass to make the blinking. defeatHandled lets the
     * player's defeat run only once, and progressResetPending marks a hit on the opponent that has
     * not yet been applied.
     */
    private int ammoWarnFlag, flashFlag, missionComplete, gameOverFlag, hintFlag, defeatHandled, enemyInitFlag, progressResetPending;
    /**
     * hitActive2 is 1 on passes where the opponent is shown standing and 0 while it falls. A
     * hitActive value of 1 together with the matching zoneFlag switches that target's hit test to
     * the calcViewOffsets box.
     */
    private int hitActive2, hitActive4, hitActive5, hitActive6, hitActive7, hitActive8, hitActive9, hitActive10,
            hitActive11, hitActive12, hitActive13, hitActive14, hitActive15, hitActive16, hitActive18, hitActive19;
    /**
     * Target values that the hit tests divide by ammoBase, with integer division, to fill
     * progressBar1 for whichever target the crosshair is over.
     */
    private int hitValue1, hitValue2, hitValue3, hitValue4, hitValue5, hitValue6, hitValue7, hitValue8,
            hitValue9, hitValue10, hitValue11, hitValue12, hitValue13, hitValue14, hitValue15, hitValue16;
    private int shiftedFlag1, shiftedFlag2, shiftedFlag3, shiftedFlag4, shiftedFlag5, shiftedFlag6, shiftedFlag7, shiftedFlag8,
            shiftedFlag9, shiftedFlag10, shiftedFlag11, shiftedFlag12, shiftedFlag13, shiftedFlag14, shiftedFlag15, shiftedFlag16;
    /**
     * weight divides limit when the opponent bar is filled, and its int value must be at least 1.
     * healthLeft is recomputed from health on every damage pass, not reduced from its last value,
     * so only the current opponentDamage counts.
     */
    private float weight = 1, verticalShift, targetHeight, healthLeft;
    /**
     * Each field holds levelForView's 4.5 to 9 level for that view, refreshed on every pass.
     * placeTile uses it as the tile size in percent of the screen height.
     */
    private float imgDropPercent, imgDropPPercent, tileImage3Percent, tileImage4Percent, tileImage5Percent,
            tileImage6Percent, tileImage7Percent, tileImage8Percent, tileImage9Percent, tileImage10Percent, tileImage11Percent,
            tileImage12Percent, tileImage13Percent, tileImage14Percent, tileImage15Percent, tileImage16Percent,
            tileImage18Percent, tileImage19Percent;
    private boolean aimedAtCivilian;

    // Игровой цикл, перезапускает себя каждые 100 мс
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // layoutMeasured starts at 0, so the very first pass records the layout even before
            // the tickCount checks. saveViewPositions also sets the flag.
            if (layoutMeasured == 0) {
                layoutMeasured = 1;
                saveViewPositions();
            }

            // saveViewPositions repeats on every pass while tickCount is below 5, and layoutViews
            // runs on every pass in which tickCount equals 5. Because tickCount stops while
            // paused, both can run many times.
            if (tickCount < 5) {
                saveViewPositions();
            }

            if (tickCount == 5) {
                layoutViews();
            }

            // Обычный вид
            if (layoutMode == 0) {
                // Runs once on each return to the normal view. It restores the unscaled panel
                // sizes, undoes the pans on every tile, and puts the crosshair back where zoom
                // began; then layoutFlag is set.
                if (layoutFlag == 0) {
                    firstLayoutFlag = 1;
                    flipFlag = 1;
                    startIndex = 1;

                    // The steps are reset only when scalePercent is above 174, the same threshold
                    // that multiplied them at the zoom entry. At the default 150 they were never
                    // changed.
                    if (scalePercent > 174) {
                        stepA = 1;
                        stepB = 1;
                        stepC = 1;
                        stepD = 2;
                        stepE = 3;
                    }

                    // Clearing targetShifted lets the next zoom entry move the opponent by its
                    // verticalShift again.
                    bottomLayoutPosition = 0;
                    targetShifted = 0;
                    shiftedFlag1 = 0;
                    shiftedFlag2 = 0;
                    shiftedFlag3 = 0;
                    shiftedFlag4 = 0;
                    shiftedFlag5 = 0;
                    shiftedFlag6 = 0;
                    shiftedFlag7 = 0;
                    shiftedFlag8 = 0;
                    shiftedFlag9 = 0;
                    shiftedFlag10 = 0;
                    shiftedFlag11 = 0;
                    shiftedFlag12 = 0;
                    shiftedFlag13 = 0;
                    shiftedFlag14 = 0;
                    shiftedFlag15 = 0;
                    shiftedFlag16 = 0;

                    // The tiles are shifted back before the offsets are zeroed. Zeroing first
                    // would make both calls move nothing and leave every tile panned.
                    shiftTilesByOffsetX();
                    shiftTilesByOffsetY();

                    offsetX = 0.0F;
                    scrollOffset = 0.0F;

                    // The params applied here are the ones built by layoutViews. This branch is
                    // reached only after the scope button has switched to zoom and back, because
                    // layoutMode starts at 3.
                    gridLayoutLayout.setLayoutParams(mainContainerParams);
                    gridLayoutLayout.setY(baseY);

                    firstLayout.setLayoutParams(topBarParams);
                    rowPanel2.setLayoutParams(rowPanel2Params);
                    rowPanel3.setLayoutParams(rowPanel3Params);
                    rowPanel4.setLayoutParams(rowPanel4Params);
                    rowPanel5.setLayoutParams(rowPanel5Params);
                    rowPanel6.setLayoutParams(rowPanel6Params);
                    rowPanel7.setLayoutParams(rowPanel7Params);
                    rowPanel8.setLayoutParams(rowPanel8Params);
                    bottomPanel.setLayoutParams(bottomPanelParams);

                    // The crosshair is given new params of its current size, which clears any
                    // margins, and is returned to aimX and aimY, the position saved when zoom was
                    // entered.
                    RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(
                                    iconImage.getWidth(),
                                    iconImage.getHeight());
                    iconImage.setLayoutParams(iconLayoutParams);
                    iconImage.setX((int) aimX);
                    iconImage.setY((int) aimY);

                    // On the first return, with initFlag 0, Y is raised by baseY; on later returns
                    // aimY is used unchanged.
                    if (initFlag == 0) {
                        iconImage.setY((int) aimY - baseY);
                        initFlag = 1;
                    } else {
                        iconImage.setY((int) aimY);
                    }

                    layoutFlag = 1;
                }

                // Runs on every normal-view pass, so the saved positions win over any drift.
                // saveViewPositions must already have filled them, which it does on the first five
                // passes.
                restoreViewPositions();
                moveFlag = 0;
            }

            new RelativeLayout.LayoutParams((int) (baseSize * 8.0F), (int) (baseSize * 8.0F));

            if (layoutMode == 1) {
                float sizeTemp = (areaHeight - baseY) / 100.0F * scalePercent / 100.0F;
                int scaledSize = (int) (sizeTemp * 8.0F);
                RelativeLayout.LayoutParams iconLayoutParams1 = new RelativeLayout.LayoutParams(
                        scaledSize,
                        scaledSize);
            }

            // Увеличенный вид
            if (layoutMode == 1) {
                // The zoom entry runs once per switch. It applies the scaled sizes, tries to keep
                // the enlarged field around the crosshair by testing which sides of a field-sized
                // box centered on it stay on screen, moves the panels to match, and pins the
                // controls to the screen edges.
                if (moveFlag == 0) {
                    moveFlag = 1;

                    if (trackingEnabled == 1) {
                        fallFlag = 1;
                    }

                    // With stepBase 2, a zoom of 175 to 199% doubles the steps (stepD becomes 4),
                    // and above 199% triples them (stepD becomes 6). Above 199 both tests pass and
                    // the second one wins.
                    if (scalePercent > 174) {
                        stepA = stepBase * 1;
                        stepB = stepBase * 1;
                        stepC = stepBase * 1;
                        stepD = stepBase * 2;
                        stepE = stepBase * 3;
                    }

                    if (scalePercent > 199) {
                        stepA = (stepBase + 1) * 1;
                        stepB = (stepBase + 1) * 1;
                        stepC = (stepBase + 1) * 1;
                        stepD = (stepBase + 1) * 2;
                        stepE = (stepBase + 1) * 3;
                    }

                    gridLayoutLayout.setLayoutParams(mainContainerScaledParams);
                    firstLayout.setLayoutParams(topBarScaledParams);
                    rowPanel2.setLayoutParams(rowPanel2ScaledParams);
                    rowPanel3.setLayoutParams(rowPanel3ScaledParams);
                    rowPanel4.setLayoutParams(rowPanel4ScaledParams);
                    rowPanel5.setLayoutParams(rowPanel5ScaledParams);
                    rowPanel6.setLayoutParams(rowPanel6ScaledParams);
                    rowPanel7.setLayoutParams(rowPanel7ScaledParams);
                    rowPanel8.setLayoutParams(rowPanel8ScaledParams);
                    bottomPanel.setLayoutParams(bottomPanelScaledParams);

                    // Each panel is first moved up by how far the scaled field overhangs the
                    // screen, minus 15 px. At height 1000, scale 150 and baseY 0 that is 1500 − 15
                    // − 1000 = 485. The side checks below may then overwrite these positions.
                    row2Y = rowPanel2.getY() - (areaHeight / 100.0F * scalePercent + baseY - 15.0F - areaHeight);
                    row3Y = rowPanel3.getY() - (areaHeight / 100.0F * scalePercent + baseY - 15.0F - areaHeight);
                    bottomY = bottomPanel.getY() - (areaHeight / 100.0F * scalePercent + baseY - 15.0F - areaHeight);

                    rowPanel2.setY(row2Y);
                    rowPanel3.setY(row3Y);
                    bottomPanel.setY(bottomY);

                    int iconTop = iconImage.getTop();
                    int iconLeft = iconImage.getLeft();
                    int iconRight = iconImage.getRight();
                    int iconBottom = iconImage.getBottom();

                    // Half the crosshair size, so that iconImage.getX() plus iconWidth is its
                    // center.
                    int iconWidth = (iconRight - iconLeft) / 2;
                    int iconHeight = (iconBottom - iconTop) / 2;

                    iconImage.getX();

                    // delenie is 1% of the screen width, so this is the crosshair center as a
                    // percent of the screen. For example, center x 540 on a 1080 px screen gives
                    // 50.
                    float aimCenterX = (iconImage.getX() + iconWidth) / delenie;
                    float aimCenterY = (iconImage.getY() + iconHeight) / (areaHeight / 100.0F);

                    // The point at that percentage inside the scaled field, measured from the
                    // field's middle. At 150% on 1080 px, 50% gives 1620 × 0.5 − 810 = 0, and 75%
                    // gives 405.
                    float zoneCenterX = areaWidth / 100 * scalePercent / 100 * aimCenterX - areaWidth / 100 * scalePercent / 2;
                    float zoneCenterY = areaHeight / 100 * scalePercent / 100 * aimCenterY - areaHeight / 100 * scalePercent / 2;

                    // Edges of a box the size of the scaled field, centered on the crosshair. Each
                    // branch below checks whether one side of it stays on screen.
                    float zoneLeft = iconImage.getX() + iconWidth - areaWidth / 100 * scalePercent / 2;
                    float zoneTop = iconImage.getY() + iconHeight - areaHeight / 100 * scalePercent / 2;
                    float zoneRight = areaWidth / 100 * scalePercent + zoneLeft;
                    float zoneBottom = areaHeight / 100 * scalePercent + zoneTop;

                    leftOffset = 0.0F;
                    topOffset = 0.0F;

                    boolean left = true;
                    boolean top = true;
                    boolean right = true;
                    boolean bottom = true;

                    // When the left side is on screen, the panels go to the screen width minus the
                    // scaled width, so the field's right edge meets the screen's right edge. At
                    // 1080 px and 150% that is −540.
                    if (zoneLeft < 0) {
                        left = false;
                    } else {
                        rowPanel2.setX(areaWidth - areaWidth / 100 * scalePercent);
                        rowPanel3.setX(areaWidth - areaWidth / 100 * scalePercent);
                        bottomPanel.setX(areaWidth - areaWidth / 100 * scalePercent);

                        leftOffset = areaWidth - areaWidth / 100 * scalePercent;
                    }

                    // When the top is on screen, the panels stack from areaHeight minus the scaled
                    // height, which bottom-aligns the field. The baseY variant applies only while
                    // startIndex is 0, that is, before the first return to the normal view.
                    if (zoneTop < 0) {
                        top = false;
                    } else {
                        verticalShift = 0.0F;

                        rowPanel2.setY(areaHeight - areaHeight / 100 * scalePercent);
                        rowPanel3.setY(rowPanel2.getHeight() + (areaHeight - areaHeight / 100 * scalePercent));
                        bottomPanel.setY(rowPanel2.getHeight() + rowPanel3.getHeight() + (areaHeight - areaHeight / 100 * scalePercent));

                        scrollOffset = scrollOffset + 0.0F;

                        if (startIndex == 0) {
                            rowPanel2.setY(areaHeight - areaHeight / 100 * scalePercent + baseY);
                            rowPanel3.setY(rowPanel2.getHeight() + (areaHeight - areaHeight / 100 * scalePercent) + baseY);
                            bottomPanel.setY(rowPanel2.getHeight() + rowPanel3.getHeight() + (areaHeight - areaHeight / 100 * scalePercent) + baseY);
                        }
                    }

                    if (zoneRight > areaWidth) {
                        right = false;
                    } else {
                        float widthLimit = areaWidth;
                    }

                    // When the bottom is on screen, the panels move to 0, and scrollOffset records
                    // the move so the tiles can follow. For example, rowPanel2 at −500 gives
                    // verticalShift −500 and raises scrollOffset by 500. When both top and bottom
                    // fit, this later branch wins and the field ends top-aligned.
                    if (zoneBottom > areaHeight) {
                        bottom = false;
                    } else {
                        float heightLimit = areaHeight;

                        verticalShift = rowPanel2.getY() - 0.0F;

                        rowPanel2.setY(0.0F);
                        rowPanel3.setY(rowPanel2.getHeight());
                        bottomPanel.setY(rowPanel2.getHeight() + rowPanel3.getHeight());

                        scrollOffset = scrollOffset - verticalShift;
                    }

                    // When both horizontal sides are off screen, the field is centered on the
                    // crosshair. A center of 540 on 1080 px at 150% gives 540 − 810 = −270, and
                    // leftOffset follows.
                    if (left == false && right == false) {
                        float shiftedLeft = zoneLeft - zoneCenterX;

                        rowPanel2.setX(shiftedLeft);
                        rowPanel3.setX(shiftedLeft);
                        bottomPanel.setX(shiftedLeft);

                        leftOffset = shiftedLeft;
                    }

                    // The vertical version of the centering above. verticalShift is the old panel
                    // Y minus the new one, and subtracting it keeps scrollOffset equal to the
                    // total vertical pan.
                    if (top == false && bottom == false) {
                        float panelY = rowPanel2.getY();
                        float shiftedTop = zoneTop - zoneCenterY;
                        verticalShift = panelY - shiftedTop;

                        rowPanel2.setY(shiftedTop);
                        rowPanel3.setY(rowPanel2.getHeight() + zoneTop - zoneCenterY);
                        bottomPanel.setY(rowPanel2.getHeight() + rowPanel3.getHeight() + zoneTop - zoneCenterY);

                        scrollOffset = scrollOffset - verticalShift;
                    }

                    RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(
                            iconImage.getWidth(),
                            iconImage.getHeight());

                    iconImage.setLayoutParams(iconLayoutParams);
                    iconImage.setX(aimX);
                    iconImage.setY(aimY);

                    // positionViews places the side controls against the screen edges, using
                    // areaWidth and areaHeight rather than the scaled field, so they stay
                    // reachable while the field is enlarged.
                    positionViews();

                    // Set after positionViews, so the ammo button ends flush with the right edge
                    // instead of 5 px in from it.
                    ammoButton.setX((int) (areaWidth - ammoButton.getWidth()));
                }

                // Clearing layoutFlag on every zoomed pass arms the normal-view branch to run
                // again on the next switch back.
                layoutFlag = 0;
            }

            // Кнопки смещают поле, пока удерживаются
            downButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        downPressed = 1;
                    }

                    return false;
                }
            });

            // While held, each pass moves the field down 10 px through sd until rowPanel2's top is
            // within 10 px of the screen top or the view is not zoomed; then the flag clears and
            // scrolling stops. With flipFlag 0, which holds before the first return to the normal
            // view, the position is measured from baseY.
            if (downPressed == 1) {
                LinearLayout.LayoutParams lpView = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);

                stepUp = 10;

                float pos = (flipFlag == 0) ? rowPanel2.getY() - baseY : rowPanel2.getY();
                if ((pos <= -10.0F) && (layoutMode == 1)) {
                    sd(stepUp);
                } else {
                    downPressed = 0;
                }
            }

            upButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        upPressed = 1;
                    }

                    return false;
                }
            });

            if (upPressed == 1) {
                LinearLayout.LayoutParams lpView = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);

                // Moves the field up 10 px through sd2 while its bottom lies at least 15 px below
                // the screen. Height 1000 at 150% with rowPanel2 at −400 gives 1500 − 15 − 1400 =
                // 85, so it moves.
                stepDown = -10;

                float setHeight = (firstLayoutFlag == 0) ? areaHeight / 100 * scalePercent : areaHeight / 100 * scalePercent + baseY;
                float stHeight = areaHeight - 0.0F;
                if (((setHeight - 15.0F - (stHeight - rowPanel2.getY())) >= 0.0F) && (layoutMode == 1)) {
                    sd2(stepDown);
                } else {
                    upPressed = 0;
                }
            }

            rightButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        rightPressed = 1;
                    }

                    return false;
                }
            });

            // Pans right 50 px per pass while rowPanel2's left edge is more than 50 px off screen,
            // so the edge stops between −50 and 0. The tiles and offsetX follow only in the zoomed
            // view.
            if (rightPressed == 1) {

                stepRight = 50;

                if (rowPanel2.getX() < -50.0F) {
                    rowPanel2.setX(rowPanel2.getX() + stepRight);
                    rowPanel3.setX(rowPanel3.getX() + stepRight);
                    bottomPanel.setX(bottomPanel.getX() + stepRight);

                    if (layoutMode == 1) {
                        offsetX = offsetX + 50.0F;
                        moveTilesRight();
                    } else {
                        rightPressed = 0;
                    }

                } else {
                    rightPressed = 0;
                }
            }

            leftButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        leftPressed = 1;
                    }

                    return false;
                }
            });

            if (leftPressed == 1) {

                stepLeft = -50;

                // Pans left while more than 50 px of the scaled field lies past the right screen
                // edge. At 1080 px and 150%, rowPanel2 at −200 gives 1620 − 1280 = 340, so the pan
                // goes on.
                if (((areaWidth / 100 * scalePercent) - (areaWidth - rowPanel2.getX())) > 50.0F) {
                    rowPanel2.setX(rowPanel2.getX() + stepLeft);
                    rowPanel3.setX(rowPanel3.getX() + stepLeft);
                    bottomPanel.setX(bottomPanel.getX() + stepLeft);

                    if (layoutMode == 1) {
                        offsetX = offsetX - 50.0F;
                        moveTilesLeft();
                    } else {
                        leftPressed = 0;
                    }
                } else {
                    leftPressed = 0;
                }
            }

            // Обновление границ целей на каждом шаге
            imgDropPercent = levelForView(imgDrop);
            imgDropTop = imgDrop.getTop();
            imgDropLeft = imgDrop.getLeft();
            imgDropRight = imgDrop.getRight();
            imgDropBottom = imgDrop.getBottom();

            imgDropPPercent = levelForView(imgDropP);
            imgDropPTop = imgDropP.getTop();
            imgDropPLeft = imgDropP.getLeft();
            imgDropPRight = imgDropP.getRight();
            imgDropPBottom = imgDropP.getBottom();

            tileImage3Percent = levelForView(targetView3);
            tileImage3Top = targetView3.getTop();
            tileImage3Left = targetView3.getLeft();
            tileImage3Right = targetView3.getRight();
            tileImage3Bottom = targetView3.getBottom();

            tileImage4Percent = levelForView(targetView4);
            tileImage4Top = targetView4.getTop();
            tileImage4Left = targetView4.getLeft();
            tileImage4Right = targetView4.getRight();
            tileImage4Bottom = targetView4.getBottom();

            tileImage5Percent = levelForView(targetView5);
            tileImage5Top = targetView5.getTop();
            tileImage5Left = targetView5.getLeft();
            tileImage5Right = targetView5.getRight();
            tileImage5Bottom = targetView5.getBottom();

            tileImage6Percent = levelForView(targetView6);
            tileImage6Top = targetView6.getTop();
            tileImage6Left = targetView6.getLeft();
            tileImage6Right = targetView6.getRight();
            tileImage6Bottom = targetView6.getBottom();

            tileImage7Percent = levelForView(targetView7);
            tileImage7Top = targetView7.getTop();
            tileImage7Left = targetView7.getLeft();
            tileImage7Right = targetView7.getRight();
            tileImage7Bottom = targetView7.getBottom();

            tileImage8Percent = levelForView(targetView8);
            tileImage8Top = targetView8.getTop();
            tileImage8Left = targetView8.getLeft();
            tileImage8Right = targetView8.getRight();
            tileImage8Bottom = targetView8.getBottom();

            tileImage9Percent = levelForView(targetView9);
            tileImage9Top = targetView9.getTop();
            tileImage9Left = targetView9.getLeft();
            tileImage9Right = targetView9.getRight();
            tileImage9Bottom = targetView9.getBottom();

            tileImage10Percent = levelForView(targetView10);
            tileImage10Top = targetView10.getTop();
            tileImage10Left = targetView10.getLeft();
            tileImage10Right = targetView10.getRight();
            tileImage10Bottom = targetView10.getBottom();

            tileImage11Percent = levelForView(targetView11);
            tileImage11Top = targetView11.getTop();
            tileImage11Left = targetView11.getLeft();
            tileImage11Right = targetView11.getRight();
            tileImage11Bottom = targetView11.getBottom();

            tileImage12Percent = levelForView(targetView12);
            tileImage12Top = targetView12.getTop();
            tileImage12Left = targetView12.getLeft();
            tileImage12Right = targetView12.getRight();
            tileImage12Bottom = targetView12.getBottom();

            tileImage13Percent = levelForView(targetView13);
            tileImage13Top = targetView13.getTop();
            tileImage13Left = targetView13.getLeft();
            tileImage13Right = targetView13.getRight();
            tileImage13Bottom = targetView13.getBottom();

            tileImage14Percent = levelForView(targetView14);
            tileImage14Top = targetView14.getTop();
            tileImage14Left = targetView14.getLeft();
            tileImage14Right = targetView14.getRight();
            tileImage14Bottom = targetView14.getBottom();

            tileImage15Percent = levelForView(targetView15);
            tileImage15Top = targetView15.getTop();
            tileImage15Left = targetView15.getLeft();
            tileImage15Right = targetView15.getRight();
            tileImage15Bottom = targetView15.getBottom();

            tileImage16Percent = levelForView(targetView16);
            tileImage16Top = targetView16.getTop();
            tileImage16Left = targetView16.getLeft();
            tileImage16Right = targetView16.getRight();
            tileImage16Bottom = targetView16.getBottom();

            // targetView17 feeds the tileImage18 fields and targetView18 the tileImage19 fields.
            // The hit tests below keep this pairing.
            tileImage18Percent = levelForView(targetView17);
            tileImage18Top = targetView17.getTop();
            tileImage18Left = targetView17.getLeft();
            tileImage18Right = targetView17.getRight();
            tileImage18Bottom = targetView17.getBottom();

            tileImage19Percent = levelForView(targetView18);
            tileImage19Top = targetView18.getTop();
            tileImage19Left = targetView18.getLeft();
            tileImage19Right = targetView18.getRight();
            tileImage19Bottom = targetView18.getBottom();

            // pricelButton shows only while aimEnabled is non-zero.
            if (aimEnabled == 0) {
                pricelButton.setVisibility(View.INVISIBLE);
            } else {
                pricelButton.setVisibility(View.VISIBLE);
            }

            // Кнопка патронов мигает красным, когда патроны кончились
            int idh1 = getResources().getIdentifier("bullet_igr_ak__1", "drawable", getPackageName());
            Drawable shotImage = ContextCompat.getDrawable(getApplicationContext(), idh1);

            // With no rounds left, the background alternates on every pass between red and the
            // bullet image, one full blink every two passes (about 200 ms).
            if (ammoCount <= 0) {
                if (ammoWarnFlag == 0) {
                    ammoButton.setBackgroundColor(ContextCompat.getColor(Locacia_1_onl.this, R.color.red));
                    ammoWarnFlag = 1;
                } else {
                    ammoWarnFlag = 0;
                    ammoButton.setBackground(shotImage);
                }
            } else {
                ammoButton.setBackground(shotImage);
            }

            // Дистанция мигает красным, если превышен лимит
            if (turns > shotLimit) {
                // turns is set by the distance block later in the pass, so this test uses the
                // distance from the previous pass.
                if (flashFlag == 0) {
                    flashFlag = 1;
                    distanceLabel.setTextColor(ContextCompat.getColor(Locacia_1_onl.this, R.color.red));
                } else {
                    flashFlag = 0;
                    distanceLabel.setTextColor(ContextCompat.getColor(Locacia_1_onl.this, R.color.black));
                }
            } else {
                distanceLabel.setTextColor(ContextCompat.getColor(Locacia_1_onl.this, R.color.black));
            }

            // missionComplete takes priority over the clock. Setting gameOverFlag makes this fire
            // once and also shuts the timer branch and stops tickCount.
            if ((missionComplete == 1) && (gameOverFlag == 0)) {
                onMissionComplete();
                gameOverFlag = 1;

            } else if ((elapsedTime < limitTime) && (gameOverFlag == 0)) {

                int hL = (limitTime - tickCount) % 3600 / 60;
                int sL = (limitTime - tickCount) % 60;

                String.format("%02d:%02d", hL, sL);

                // Обратный отсчет
                int hR = (limitTime - elapsedTime) % 3600 / 60;
                int sR = (limitTime - elapsedTime) % 60;

                String timerRight = String.format("%02d:%02d", hR, sR);

                // frameCounter cycles 1 to 5 and advances only while not paused, so elapsedTime
                // rises once every five passes, about every 0.5 s. The 120 units of limitTime
                // therefore last about a minute, and a pause freezes the clock.
                if (paused == 0) {
                    if (frameCounter == 6) {
                        frameCounter = 1;
                    }
                    if (frameCounter == 1) {
                        elapsedTime++;
                    }
                    frameCounter++;
                }

                timeText.setText(timerRight);

                // secondCounter cycles 1..14, so a new BackgroundTask starts on the first pass and
                // then once every 14 passes, about every 1.4 s. sendRequest is set before the task
                // starts.
                if (secondCounter == 15) {
                    secondCounter = 1;
                }

                if (secondCounter == 1) {
                    sendRequest = 1;

                    backgroundTask = new BackgroundTask();
                    backgroundTask.execute(1);
                }

                secondCounter++;

                // timerStarted is set just before it is tested, so shotFired becomes 1 on every
                // timer pass.
                timerStarted = 1;

                if (timerStarted == 1) {
                    shotFired = 1;
                }

                // While a reset is pending, damageDealt grows by weaponDamage on every pass. Once limit is
                // non-negative, the bar is refreshed and the flag cleared. (int) weight must be at
                // least 1, or the integer division throws ArithmeticException. Example: limit 500
                // and weight 5 give progress 10.
                if (progressResetPending == 1) {
                    damageDealt = damageDealt + weaponDamage;

                    if (limit >= 0) {
                        progressResetPending = 0;

                        progressBar1.setProgress(limit / ((int) weight * 10));
                    }
                }

                if ((layoutMode == 0) && (roundCounterG == 0)) {
                    if (roundCounterPK == 0) {
                        roundCounterPK = 1;
                    }

                    roundCounterG = 1;
                    roundCounterF = 0;
                }

                if ((layoutMode == 1) && (roundCounterF == 0)) {
                    roundCounterF = 1;
                    roundCounterG = 0;
                }

                // Движение цели
                if ((tickCount > 0) && (elapsedTime < maxRounds)) {

                    // In the start state, layoutMode 3, the first setup picks a random direction 1
                    // to 4. random1_90 gives 1 to 89; rx and ry below the minimum bound rise to
                    // it, and values above the maximum bound minus 7 jump to that maximum.
                    if ((enemyInitFlag == 0) && (layoutMode == 3)) {

                        moveDir = randomIndex() + 1;

                        float rx = random1_90();
                        float ry = random1_90();

                        if (rx < minWidth1) {
                            rx = minWidth1;
                        }

                        if (rx > maxWidth1 - 7.0F) {
                            rx = maxWidth1;
                        }

                        if (ry < minHeight1) {
                            ry = minHeight1;
                        }

                        if (ry > maxHeight1 - 7.0F) {
                            ry = maxHeight1;
                        }
                    }

                    targetHeight = imgDropPBottom - imgDropPTop;

                    // The first pass only marks the target as started. On later passes its base
                    // position is recomputed from opponentOkno on every pass, before any step is
                    // applied. opponentOkno 0 sets it to −100, −100.
                    if (enemyInitFlag == 0) {
                        enemyInitFlag = 1;
                    } else {
                        if (opponentOkno == 0) {
                            if ((layoutMode == 0) || (layoutMode == 3)) {
                                leftOffset = 0.0F;
                            }

                            imgDropPTop = -100.0F;
                            imgDropPLeft = -100.0F;
                        }

                        // Windows 1 to 4 anchor at rowPanel5 to rowPanel8's X minus 15% of
                        // baseWidth. With baseWidth 150 that is 22.5 px left of the window. Zoomed
                        // at 150% the shift becomes 33.75 px, leftOffset is added, and the top
                        // comes from rowPanel5 instead of rowPanel3.
                        if (opponentOkno == 1) {
                            if ((layoutMode == 0) || (layoutMode == 3)) {
                                leftOffset = 0.0F;
                                imgDropPTop = rowPanel3.getY();
                                imgDropPLeft = rowPanel5.getX() - baseWidth / 100.0F * 15.0F + leftOffset;
                            } else {
                                imgDropPTop = rowPanel5.getY();
                                imgDropPLeft = rowPanel5.getX() - baseWidth / 100.0F * scalePercent / 100.0F * 15.0F + leftOffset;
                            }
                        }

                        if (opponentOkno == 2) {
                            if ((layoutMode == 0) || (layoutMode == 3)) {
                                leftOffset = 0.0F;
                                imgDropPTop = rowPanel3.getY();
                                imgDropPLeft = rowPanel6.getX() - baseWidth / 100.0F * 15.0F + leftOffset;
                            } else {
                                imgDropPTop = rowPanel5.getY();
                                imgDropPLeft = rowPanel6.getX() - baseWidth / 100.0F * scalePercent / 100.0F * 15.0F + leftOffset;
                            }
                        }

                        if (opponentOkno == 3) {
                            if ((layoutMode == 0) || (layoutMode == 3)) {
                                leftOffset = 0.0F;
                                imgDropPTop = rowPanel3.getY();
                                imgDropPLeft = rowPanel7.getX() - baseWidth / 100.0F * 15.0F + leftOffset;
                            } else {
                                imgDropPTop = rowPanel5.getY();
                                imgDropPLeft = rowPanel7.getX() - baseWidth / 100.0F * scalePercent / 100.0F * 15.0F + leftOffset;
                            }
                        }

                        if (opponentOkno == 4) {
                            if ((layoutMode == 0) || (layoutMode == 3)) {
                                leftOffset = 0.0F;
                                imgDropPTop = rowPanel3.getY();
                                imgDropPLeft = rowPanel8.getX() - baseWidth / 100.0F * 15.0F + leftOffset;
                            } else {
                                imgDropPTop = rowPanel5.getY();
                                imgDropPLeft = rowPanel8.getX() - baseWidth / 100.0F * scalePercent / 100.0F * 15.0F + leftOffset;
                            }
                        }
                    }

                    // The walking and standing cases run while the opponent has health and no hit
                    // is waiting; otherwise the fall frames play through placeAndMark.
                    if ((progressResetPending == 0) && (limit > 0)) {
                        if (shotFired == 0) {
                            // Сброс индекса шага на границах
                            if ((moveDir == 1) && (patternIndex == 35)) {
                                patternIndex = 1;
                            }

                            if ((moveDir == 2) && (patternIndex == 0)) {
                                patternIndex = 34;
                            }

                            if ((moveDir == 3) && (patternIndex == 35)) {
                                patternIndex = 1;
                            }

                            if ((moveDir == 4) && (patternIndex == 0)) {
                                patternIndex = 34;
                            }

                            // Inside these index windows the horizontal step passed to placeTile
                            // is cut by stepA. With the base steps (stepD 2, stepA 1) the target
                            // moves 1 px instead of 2, and at 200% zoom it moves 3 instead of 6.
                            if ((patternIndex > 5) && (patternIndex < 11)) {
                                if (moveDir == 1) {
                                    imgDropPLeft = imgDropPLeft - stepA;
                                }
                                if (moveDir == 2) {
                                    imgDropPLeft = imgDropPLeft + stepA;
                                }
                            }

                            // Inside these windows the vertical step cancels out. stepB equals
                            // stepC at every zoom level, so the top passed to placeTile stays
                            // unchanged at indices 8, 26 and 27.
                            if ((patternIndex > 7) && (patternIndex < 9)) {
                                if (moveDir == 3) {
                                    imgDropPTop = imgDropPTop + stepB;
                                }
                                if (moveDir == 4) {
                                    imgDropPTop = imgDropPTop - stepB;
                                }
                            }

                            if ((patternIndex > 23) && (patternIndex < 30)) {
                                if (moveDir == 1) {
                                    imgDropPLeft = imgDropPLeft - stepA;
                                }
                                if (moveDir == 2) {
                                    imgDropPLeft = imgDropPLeft + stepA;
                                }
                            }

                            if ((patternIndex > 25) && (patternIndex < 28)) {
                                if (moveDir == 3) {
                                    imgDropPTop = imgDropPTop + stepB;
                                }
                                if (moveDir == 4) {
                                    imgDropPTop = imgDropPTop - stepB;
                                }
                            }

                            // The direction is re-rolled when patternCounter is 1, before
                            // placeTile, so the new direction applies on this same pass. The
                            // counter then runs up to 130 and wraps to 1, so a random value of 130
                            // or more brings the next re-roll on the very next pass.
                            if (patternCounter == 1) {
                                moveDir = randomIndex() + 1;

                                patternCounter = random1_90();
                            }

                            // Directions 1 and 2 move horizontally with the cellValues13 and
                            // cellValues11 frames, and 3 and 4 move vertically with cellValues10
                            // and cellValues9. pntID 1 steps through frameRes1 forward by index,
                            // and pntID 2 steps through frameRes2 from the end.
                            if (moveDir == 2) {
                                placeTile(imgDropPLeft - stepD, imgDropPTop, "btn_p", 2, "0", patternIndex, imgDropP, "prost", cellValues13, cellValues11, imgDropPPercent);
                            }

                            if (moveDir == 1) {
                                placeTile(imgDropPLeft + stepD, imgDropPTop, "btn_p", 1, "0", patternIndex, imgDropP, "prost", cellValues13, cellValues11, imgDropPPercent);
                            }

                            if (moveDir == 3) {
                                placeTile(imgDropPLeft, imgDropPTop - stepC, "btn_p", 1, "0", patternIndex, imgDropP, "prost", cellValues10, cellValues9, imgDropPPercent);
                            }

                            if (moveDir == 4) {
                                placeTile(imgDropPLeft, imgDropPTop + stepC, "btn_p", 2, "0", patternIndex, imgDropP, "prost", cellValues10, cellValues9, imgDropPPercent);
                            }

                            // Разворот у краев поля
                            if (toPercentViewY(imgDropP, 1) < minHeight1 + 2.0F) {
                                // The bounce checks run after placement, and later tests win. Near
                                // a corner, the horizontal turn overrides the vertical one.
                                moveDir = 4;
                            }
                            if (toPercentViewY(imgDropP, 1) > maxHeight1 - 15.0F) {
                                moveDir = 3;
                            }
                            if (fixx(imgDropP, 0) < minWidth1) {
                                moveDir = 1;
                            }
                            if (fixx(imgDropP, 1) > maxWidth1 - 5.0F) {
                                moveDir = 2;
                            }

                        } else {
                            // When standing, the figure shows the first shape set for three passes
                            // and the second for three. patternStep wraps from 7 to 1, so the
                            // cycle is six passes.
                            hitActive2 = 1;

                            if (patternStep == 7) {
                                patternStep = 1;
                            }

                            if ((patternStep == 1) || (patternStep == 2) || (patternStep == 3)) {
                                placeTarget(imgDropPLeft, imgDropPTop, imgDropP, "prost", shapeA, shapeB, shapeC, shapeD, shapeE, shapeF, shapeG, imgDropPPercent);
                            }

                            if ((patternStep == 4) || (patternStep == 5) || (patternStep == 6)) {
                                placeTarget(imgDropPLeft, imgDropPTop, imgDropP, "prost", shapeH, shapeI, shapeJ, shapeK, shapeL, shapeM, shapeN, imgDropPPercent);
                            }

                            patternStep++;
                        }

                        // The pattern index moves once per pass in both the walking and standing
                        // cases. Directions 1 and 3 count up and 2 and 4 count down, so the frame
                        // order matches the direction.
                        if ((moveDir == 2) || (moveDir == 1)) {
                            if (moveDir == 2) {
                                patternIndex--;
                            } else {
                                patternIndex++;
                            }
                        }

                        if ((moveDir == 3) || (moveDir == 4)) {
                            if (moveDir == 3) {
                                patternIndex++;
                            } else {
                                patternIndex--;
                            }
                        }

                        patternCounter++;

                        if (patternCounter > 130) {
                            patternCounter = 1;
                        }

                    } else {

                        // While falling, extraCounter drives placeAndMark from 0 up to 41. Index
                        // 40 hides the figure and counts the kill. The counter then rests at 41,
                        // which placeAndMark only re-places, so the kill is counted once.
                        hitActive2 = 0;

                        if (zoneFlag2 == 0) {
                            placeAndMark(extraCounter, imgDropPLeft, imgDropPTop, imgDropP, "prost", cellValues29, "paren", imgDropPPercent);
                        } else {
                            placeAndMark(extraCounter, imgDropPLeft, imgDropPTop, imgDropP, "prost", cellValues30, "paren", imgDropPPercent);
                        }

                        if (extraCounter < 41) {
                            extraCounter++;
                        }
                    }
                }

                // Once per zoom entry, the opponent is moved by that entry's verticalShift so it
                // stays over the moved field.
                if ((targetShifted == 0) && (layoutMode == 1)) {
                    targetShifted = 1;
                    imgDropP.setY(imgDropP.getY() - verticalShift);
                }

                if ((parenFlag == 0) && (hintFlag == 0)) {
                    hintFlag = 1;
                }

                // progressTick cycles 1 to 9, so incoming damage is applied on every ninth pass,
                // about every 0.9 s.
                if (progressTick == 10) {
                    progressTick = 1;
                }

                // Урон игроку
                if ((progressTick == 1) && (pickingBlocked == 0) && (paused == 0)) {
                    float damageShift = 0.0F;

                    // Armour cancels a share of 5 × sizeTex2: levels 1, 2, 3 and 10 give 20%, 30%,
                    // 40% and 90%. With sizeTex2 10 that is 10, 15, 20 and 45. Level 0 means no
                    // reduction.
                    if (broniaLevel == 1) {
                        damageShift = sizeTex2 * 5.0F / 100.0F * 20.0F;
                    }
                    if (broniaLevel == 2) {
                        damageShift = sizeTex2 * 5.0F / 100.0F * 30.0F;
                    }
                    if (broniaLevel == 3) {
                        damageShift = sizeTex2 * 5.0F / 100.0F * 40.0F;
                    }
                    if (broniaLevel == 10) {
                        damageShift = sizeTex2 * 5.0F / 100.0F * 90.0F;
                    }

                    // Example: health 100, opponentDamage 2, sizeTex2 10, level 1 gives 100 − (20 − 10)
                    // = 90.
                    healthLeft = health - (opponentDamage * sizeTex2 - damageShift);

                    // Marks the worn armour so that rez charges its wear when the match ends.
                    markBroniaWorn(broniaLevel);

                    // The cast applies to healthLeft alone, and the division is integer: 90 /
                    // ((0 + 5) × 10) = 1. koefOffset + healthBase must not be 0, or the division
                    // throws.
                    healthBar.setProgress((int) healthLeft / ((koefOffset + healthBase) * 10));

                    // Defeat runs once. Broniaakka sends the last report, charges the armour and
                    // shows the dialog.
                    if ((healthLeft < 0.0F) && (defeatHandled == 0)) {
                        Broniaakka();
                        defeatHandled = 1;
                    }
                }

                progressTick++;

            } else {
                // Runs once when the clock reaches limitTime. rez ends the match, and the
                // increment moves elapsedTime past limitTime so this test fails on later passes.
                if (elapsedTime == limitTime) {
                    rez();
                    elapsedTime++;
                }
            }

            // Рамки прицела
            ImageView imageView2 = (ImageView) findViewById(R.id.img);

            int playerTop = imageView2.getTop();
            int playerLeft = imageView2.getLeft();
            int playerRight = imageView2.getRight();
            int playerBottom = imageView2.getBottom();

            viewX = iconImage.getX();
            viewY = iconImage.getY();

            int viewWidth = (playerRight - playerLeft) / 2;
            int viewHeight = (playerBottom - playerTop) / 2;

            float halfHeight = viewHeight;

            // Дистанция зависит от положения прицела по высоте поля
            if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 100.0F) {
                distanceLabel.setText("106 " + getResources().getString(R.string.metrov));
                turns = 106;

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 90.0F) {
                    distanceLabel.setText("107 " + getResources().getString(R.string.metrov));
                    turns = 107;
                }

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 80.0F) {
                    distanceLabel.setText("108 " + getResources().getString(R.string.metrov));
                    turns = 108;
                }

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 70.0F) {
                    distanceLabel.setText("109 " + getResources().getString(R.string.metrov));
                    turns = 109;
                }

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 60.0F) {
                    distanceLabel.setText("110 " + getResources().getString(R.string.metrov));
                    turns = 110;
                }

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 50.0F) {
                    distanceLabel.setText("111 " + getResources().getString(R.string.metrov));
                    turns = 111;
                }

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 40.0F) {
                    distanceLabel.setText("112 " + getResources().getString(R.string.metrov));
                    turns = 112;
                }

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 30.0F) {
                    distanceLabel.setText("113 " + getResources().getString(R.string.metrov));
                    turns = 113;
                }

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 20.0F) {
                    distanceLabel.setText("114 " + getResources().getString(R.string.metrov));
                    turns = 114;
                }

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 10.0F) {
                    distanceLabel.setText("115 " + getResources().getString(R.string.metrov));
                    turns = 115;
                }
            }

            // Проверка попадания прицела в каждую цель
            float[] targetMaxMargins = calcOffsets(imgDropRight, imgDropLeft);
            // calcOffsets returns horizontal, top and bottom margins. With direction at its
            // default of 0, all three are 0 and the box is exactly the view's bounds.
            float targetMaxMargin = targetMaxMargins[0];
            float targetMaxMarginTop = targetMaxMargins[1];
            float targetMaxMarginBottom = targetMaxMargins[2];

            float halfWidth = viewWidth;

            // The aim center must lie strictly inside the target bounds, shifted by offsetX and
            // scrollOffset and widened by the margin, so a point exactly on the widened edge
            // misses. This target has no live flag: it counts only while it is shown.
            if (viewX + halfWidth > imgDropLeft + offsetX - targetMaxMargin
                    && imgDrop.getVisibility() == View.VISIBLE
                    && viewX + halfWidth < imgDropRight + offsetX + targetMaxMargin
                    && viewY + halfHeight > scrollOffset + imgDropTop - targetMaxMargin
                    && viewY + halfHeight < scrollOffset + imgDropBottom + targetMaxMargin) {
                aimedAtCivilian = true;
                slot1Armed = 1;

                statusLabel.setText(R.string.gragd);
                // Integer division by ammoBase, which is 1 at the start, so hitValue1 30 fills the
                // bar to 60.
                progressBar1.setProgress(hitValue1 * 2 / ammoBase);
            } else {
                slot1Armed = 0;
            }

            float[] initialMargins = calcOffsets(imgDropPRight, imgDropPLeft);
            float initialMarginX = initialMargins[0];
            float initialBaseTop = initialMargins[1];
            float initialBaseBottom = initialMargins[2];

            zoneFlag2 = 0;

            float initialShiftBottom;
            float initialShiftTop;
            float initialMarginBottom;
            float initialMarginTop;
            if (zoneFlag2 == 1 && hitActive2 == 1) {
                float[] moving = calcViewOffsets(imgDropP, zoneShift2, initialBaseBottom, initialBaseTop);
                initialShiftBottom = moving[0];
                initialShiftTop = moving[1];
                initialMarginBottom = moving[2];
                initialMarginTop = moving[3];
            } else {
                initialMarginBottom = initialBaseBottom;
                initialMarginTop = initialBaseTop;
                initialShiftBottom = 0.0F;
                initialShiftTop = 0.0F;
            }

            // parenFlag drops to 0 once the opponent's fall ends in placeAndMark. After that, the
            // opponent can no longer arm slot 2.
            if (parenFlag == 1
                    && viewX + halfWidth > imgDropPLeft + offsetX - initialMarginX
                    && viewX + halfWidth < imgDropPRight + offsetX + initialMarginX
                    && viewY + halfHeight > scrollOffset + imgDropPTop - initialMarginTop - initialShiftTop
                    && viewY + halfHeight < scrollOffset + imgDropPBottom + initialMarginBottom - initialShiftBottom) {
                slot2Armed = 1;

                statusLabel.setText(R.string.teloxr);
                // The same health formula as the pending-hit refresh, so the bar shows the
                // opponent's health while the crosshair is on it.
                progressBar1.setProgress(limit / ((int) weight * 10));
            } else {
                slot2Armed = 0;
            }

            float[] tile3Margins = calcOffsets(tileImage3Right, tileImage3Left);
            float tile3MarginX = tile3Margins[0];
            float tile3BaseTop = tile3Margins[1];
            float tile3BaseBottom = tile3Margins[2];

            // The boss box uses the horizontal margin on all four sides. onCreate sets bossFlag to
            // 0, which keeps this test from passing.
            if (bossFlag == 1
                    && viewX + halfWidth > tileImage3Left + offsetX - tile3MarginX
                    && viewX + halfWidth < tileImage3Right + offsetX + tile3MarginX
                    && viewY + halfHeight > scrollOffset + tileImage3Top - tile3MarginX
                    && viewY + halfHeight < scrollOffset + tileImage3Bottom + tile3MarginX) {
                slot3Armed = 1;

                statusLabel.setText(R.string.boss);
                progressBar1.setProgress(bossHitValue / ammoBase);
            } else {
                slot3Armed = 0;
            }

            float[] tile4Margins = calcOffsets(tileImage4Right, tileImage4Left);
            float tile4MarginX = tile4Margins[0];
            float tile4BaseTop = tile4Margins[1];
            float tile4BaseBottom = tile4Margins[2];
            float tile4ShiftBottom;
            float tile4ShiftTop;
            float tile4MarginBottom;
            float tile4MarginTop;
            // With both the zone flag and the target's hit state set, calcViewOffsets supplies a top
            // and bottom shift and its own margins. Otherwise the base margins apply with no
            // shift.
            if (zoneFlag4 == 1 && hitActive4 == 1) {
                float[] moving = calcViewOffsets(targetView4, zoneShift4, tile4BaseBottom, tile4BaseTop);
                tile4ShiftBottom = moving[0];
                tile4ShiftTop = moving[1];
                tile4MarginBottom = moving[2];
                tile4MarginTop = moving[3];
            } else {
                tile4MarginBottom = tile4BaseBottom;
                tile4MarginTop = tile4BaseTop;
                tile4ShiftBottom = 0.0F;
                tile4ShiftTop = 0.0F;
            }

            if (paren1Flag == 1
                    && viewX + halfWidth > tileImage4Left + offsetX - tile4MarginX
                    && viewX + halfWidth < tileImage4Right + offsetX + tile4MarginX
                    && viewY + halfHeight > scrollOffset + tileImage4Top - tile4MarginTop - tile4ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage4Bottom + tile4MarginBottom - tile4ShiftBottom) {
                slot4Armed = 1;

                statusLabel.setText(getResources().getString(R.string.teloxr) + "_1");
                progressBar1.setProgress(hitValue2 / ammoBase);
            } else {
                slot4Armed = 0;
            }

            float[] tile5Margins = calcOffsets(tileImage5Right, tileImage5Left);
            float tile5MarginX = tile5Margins[0];
            float tile5BaseTop = tile5Margins[1];
            float tile5BaseBottom = tile5Margins[2];
            float tile5ShiftBottom;
            float tile5ShiftTop;
            float tile5MarginBottom;
            float tile5MarginTop;
            if (zoneFlag5 == 1 && hitActive5 == 1) {
                float[] moving = calcViewOffsets(targetView5, zoneShift5, tile5BaseBottom, tile5BaseTop);
                tile5ShiftBottom = moving[0];
                tile5ShiftTop = moving[1];
                tile5MarginBottom = moving[2];
                tile5MarginTop = moving[3];
            } else {
                tile5MarginBottom = tile5BaseBottom;
                tile5MarginTop = tile5BaseTop;
                tile5ShiftBottom = 0.0F;
                tile5ShiftTop = 0.0F;
            }

            if (paren2Flag == 1
                    && viewX + halfWidth > tileImage5Left + offsetX - tile5MarginX
                    && viewX + halfWidth < tileImage5Right + offsetX + tile5MarginX
                    && viewY + halfHeight > scrollOffset + tileImage5Top - tile5MarginTop - tile5ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage5Bottom + tile5MarginBottom - tile5ShiftBottom) {
                slot5Armed = 1;

                statusLabel.setText(getResources().getString(R.string.teloxr) + "_2");
                progressBar1.setProgress(hitValue3 / ammoBase);
            } else {
                slot5Armed = 0;
            }

            float[] tile6Margins = calcOffsets(tileImage6Right, tileImage6Left);
            float tile6MarginX = tile6Margins[0];
            float tile6BaseTop = tile6Margins[1];
            float tile6BaseBottom = tile6Margins[2];
            float tile6ShiftBottom;
            float tile6ShiftTop;
            float tile6MarginBottom;
            float tile6MarginTop;
            if (zoneFlag6 == 1 && hitActive6 == 1) {
                float[] moving = calcViewOffsets(targetView6, zoneShift6, tile6BaseBottom, tile6BaseTop);
                tile6ShiftBottom = moving[0];
                tile6ShiftTop = moving[1];
                tile6MarginBottom = moving[2];
                tile6MarginTop = moving[3];
            } else {
                tile6MarginBottom = tile6BaseBottom;
                tile6MarginTop = tile6BaseTop;
                tile6ShiftBottom = 0.0F;
                tile6ShiftTop = 0.0F;
            }

            if (paren3Flag == 1
                    && viewX + halfWidth > tileImage6Left + offsetX - tile6MarginX
                    && viewX + halfWidth < tileImage6Right + offsetX + tile6MarginX
                    && viewY + halfHeight > scrollOffset + tileImage6Top - tile6MarginTop - tile6ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage6Bottom + tile6MarginBottom - tile6ShiftBottom) {
                slot6Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue4 / ammoBase);
            } else {
                slot6Armed = 0;
            }

            float[] tile7Margins = calcOffsets(tileImage7Right, tileImage7Left);
            float tile7MarginX = tile7Margins[0];
            float tile7BaseTop = tile7Margins[1];
            float tile7BaseBottom = tile7Margins[2];
            float tile7ShiftBottom;
            float tile7ShiftTop;
            float tile7MarginBottom;
            float tile7MarginTop;
            if (zoneFlag7 == 1 && hitActive7 == 1) {
                float[] moving = calcViewOffsets(targetView7, zoneShift7, tile7BaseBottom, tile7BaseTop);
                tile7ShiftBottom = moving[0];
                tile7ShiftTop = moving[1];
                tile7MarginBottom = moving[2];
                tile7MarginTop = moving[3];
            } else {
                tile7MarginBottom = tile7BaseBottom;
                tile7MarginTop = tile7BaseTop;
                tile7ShiftBottom = 0.0F;
                tile7ShiftTop = 0.0F;
            }

            if (paren4Flag == 1
                    && viewX + halfWidth > tileImage7Left + offsetX - tile7MarginX
                    && viewX + halfWidth < tileImage7Right + offsetX + tile7MarginX
                    && viewY + halfHeight > scrollOffset + tileImage7Top - tile7MarginTop - tile7ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage7Bottom + tile7MarginBottom - tile7ShiftBottom) {
                slot7Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue5 / ammoBase);
            } else {
                slot7Armed = 0;
            }

            float[] tile8Margins = calcOffsets(tileImage8Right, tileImage8Left);
            float tile8MarginX = tile8Margins[0];
            float tile8BaseTop = tile8Margins[1];
            float tile8BaseBottom = tile8Margins[2];
            float tile8ShiftBottom;
            float tile8ShiftTop;
            float tile8MarginBottom;
            float tile8MarginTop;
            if (zoneFlag8 == 1 && hitActive8 == 1) {
                float[] moving = calcViewOffsets(targetView8, zoneShift8, tile8BaseBottom, tile8BaseTop);
                tile8ShiftBottom = moving[0];
                tile8ShiftTop = moving[1];
                tile8MarginBottom = moving[2];
                tile8MarginTop = moving[3];
            } else {
                tile8MarginBottom = tile8BaseBottom;
                tile8MarginTop = tile8BaseTop;
                tile8ShiftBottom = 0.0F;
                tile8ShiftTop = 0.0F;
            }

            if (paren5Flag == 1
                    && viewX + halfWidth > tileImage8Left + offsetX - tile8MarginX
                    && viewX + halfWidth < tileImage8Right + offsetX + tile8MarginX
                    && viewY + halfHeight > scrollOffset + tileImage8Top - tile8MarginTop - tile8ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage8Bottom + tile8MarginBottom - tile8ShiftBottom) {
                slot8Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue6 / ammoBase);
            } else {
                slot8Armed = 0;
            }

            float[] tile9Margins = calcOffsets(tileImage9Right, tileImage9Left);
            float tile9MarginX = tile9Margins[0];
            float tile9BaseTop = tile9Margins[1];
            float tile9BaseBottom = tile9Margins[2];
            float tile9ShiftBottom;
            float tile9ShiftTop;
            float tile9MarginBottom;
            float tile9MarginTop;
            if (zoneFlag9 == 1 && hitActive9 == 1) {
                float[] moving = calcViewOffsets(targetView9, zoneShift9, tile9BaseBottom, tile9BaseTop);
                tile9ShiftBottom = moving[0];
                tile9ShiftTop = moving[1];
                tile9MarginBottom = moving[2];
                tile9MarginTop = moving[3];
            } else {
                tile9MarginBottom = tile9BaseBottom;
                tile9MarginTop = tile9BaseTop;
                tile9ShiftBottom = 0.0F;
                tile9ShiftTop = 0.0F;
            }

            if (paren6Flag == 1
                    && viewX + halfWidth > tileImage9Left + offsetX - tile9MarginX
                    && viewX + halfWidth < tileImage9Right + offsetX + tile9MarginX
                    && viewY + halfHeight > scrollOffset + tileImage9Top - tile9MarginTop - tile9ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage9Bottom + tile9MarginBottom - tile9ShiftBottom) {
                slot9Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue7 / ammoBase);
            } else {
                slot9Armed = 0;
            }

            float[] tile10Margins = calcOffsets(tileImage10Right, tileImage10Left);
            float tile10MarginX = tile10Margins[0];
            float tile10BaseTop = tile10Margins[1];
            float tile10BaseBottom = tile10Margins[2];
            float tile10ShiftBottom;
            float tile10ShiftTop;
            float tile10MarginBottom;
            float tile10MarginTop;
            if (zoneFlag10 == 1 && hitActive10 == 1) {
                float[] moving = calcViewOffsets(targetView10, zoneShift10, tile10BaseBottom, tile10BaseTop);
                tile10ShiftBottom = moving[0];
                tile10ShiftTop = moving[1];
                tile10MarginBottom = moving[2];
                tile10MarginTop = moving[3];
            } else {
                tile10MarginBottom = tile10BaseBottom;
                tile10MarginTop = tile10BaseTop;
                tile10ShiftBottom = 0.0F;
                tile10ShiftTop = 0.0F;
            }

            if (paren7Flag == 1
                    && viewX + halfWidth > tileImage10Left + offsetX - tile10MarginX
                    && viewX + halfWidth < tileImage10Right + offsetX + tile10MarginX
                    && viewY + halfHeight > scrollOffset + tileImage10Top - tile10MarginTop - tile10ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage10Bottom + tile10MarginBottom - tile10ShiftBottom) {
                slot10Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue8 / ammoBase);
            } else {
                slot10Armed = 0;
            }

            float[] tile11Margins = calcOffsets(tileImage11Right, tileImage11Left);
            float tile11MarginX = tile11Margins[0];
            float tile11BaseTop = tile11Margins[1];
            float tile11BaseBottom = tile11Margins[2];
            float tile11ShiftBottom;
            float tile11ShiftTop;
            float tile11MarginBottom;
            float tile11MarginTop;
            if (zoneFlag11 == 1 && hitActive11 == 1) {
                float[] moving = calcViewOffsets(targetView11, zoneShift11, tile11BaseBottom, tile11BaseTop);
                tile11ShiftBottom = moving[0];
                tile11ShiftTop = moving[1];
                tile11MarginBottom = moving[2];
                tile11MarginTop = moving[3];
            } else {
                tile11MarginBottom = tile11BaseBottom;
                tile11MarginTop = tile11BaseTop;
                tile11ShiftBottom = 0.0F;
                tile11ShiftTop = 0.0F;
            }

            if (paren8Flag == 1
                    && viewX + halfWidth > tileImage11Left + offsetX - tile11MarginX
                    && viewX + halfWidth < tileImage11Right + offsetX + tile11MarginX
                    && viewY + halfHeight > scrollOffset + tileImage11Top - tile11MarginTop - tile11ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage11Bottom + tile11MarginBottom - tile11ShiftBottom) {
                slot11Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue9 / ammoBase);
            } else {
                slot11Armed = 0;
            }

            float[] tile12Margins = calcOffsets(tileImage12Right, tileImage12Left);
            float tile12MarginX = tile12Margins[0];
            float tile12BaseTop = tile12Margins[1];
            float tile12BaseBottom = tile12Margins[2];
            float tile12ShiftBottom;
            float tile12ShiftTop;
            float tile12MarginBottom;
            float tile12MarginTop;
            if (zoneFlag12 == 1 && hitActive12 == 1) {
                float[] moving = calcViewOffsets(targetView12, zoneShift12, tile12BaseBottom, tile12BaseTop);
                tile12ShiftBottom = moving[0];
                tile12ShiftTop = moving[1];
                tile12MarginBottom = moving[2];
                tile12MarginTop = moving[3];
            } else {
                tile12MarginBottom = tile12BaseBottom;
                tile12MarginTop = tile12BaseTop;
                tile12ShiftBottom = 0.0F;
                tile12ShiftTop = 0.0F;
            }

            if (paren9Flag == 1
                    && viewX + halfWidth > tileImage12Left + offsetX - tile12MarginX
                    && viewX + halfWidth < tileImage12Right + offsetX + tile12MarginX
                    && viewY + halfHeight > scrollOffset + tileImage12Top - tile12MarginTop - tile12ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage12Bottom + tile12MarginBottom - tile12ShiftBottom) {
                slot12Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue10 / ammoBase);
            } else {
                slot12Armed = 0;
            }

            float[] tile13Margins = calcOffsets(tileImage13Right, tileImage13Left);
            float tile13MarginX = tile13Margins[0];
            float tile13BaseTop = tile13Margins[1];
            float tile13BaseBottom = tile13Margins[2];
            float tile13ShiftBottom;
            float tile13ShiftTop;
            float tile13MarginBottom;
            float tile13MarginTop;
            if (zoneFlag13 == 1 && hitActive13 == 1) {
                float[] moving = calcViewOffsets(targetView13, zoneShift13, tile13BaseBottom, tile13BaseTop);
                tile13ShiftBottom = moving[0];
                tile13ShiftTop = moving[1];
                tile13MarginBottom = moving[2];
                tile13MarginTop = moving[3];
            } else {
                tile13MarginBottom = tile13BaseBottom;
                tile13MarginTop = tile13BaseTop;
                tile13ShiftBottom = 0.0F;
                tile13ShiftTop = 0.0F;
            }

            if (paren10Flag == 1
                    && viewX + halfWidth > tileImage13Left + offsetX - tile13MarginX
                    && viewX + halfWidth < tileImage13Right + offsetX + tile13MarginX
                    && viewY + halfHeight > scrollOffset + tileImage13Top - tile13MarginTop - tile13ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage13Bottom + tile13MarginBottom - tile13ShiftBottom) {
                slot13Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue11 / ammoBase);
            } else {
                slot13Armed = 0;
            }

            float[] tile14Margins = calcOffsets(tileImage14Right, tileImage14Left);
            float tile14MarginX = tile14Margins[0];
            float tile14BaseTop = tile14Margins[1];
            float tile14BaseBottom = tile14Margins[2];
            float tile14ShiftBottom;
            float tile14ShiftTop;
            float tile14MarginBottom;
            float tile14MarginTop;
            if (zoneFlag14 == 1 && hitActive14 == 1) {
                float[] moving = calcViewOffsets(targetView14, zoneShift14, tile14BaseBottom, tile14BaseTop);
                tile14ShiftBottom = moving[0];
                tile14ShiftTop = moving[1];
                tile14MarginBottom = moving[2];
                tile14MarginTop = moving[3];
            } else {
                tile14MarginBottom = tile14BaseBottom;
                tile14MarginTop = tile14BaseTop;
                tile14ShiftBottom = 0.0F;
                tile14ShiftTop = 0.0F;
            }

            if (paren11Flag == 1
                    && viewX + halfWidth > tileImage14Left + offsetX - tile14MarginX
                    && viewX + halfWidth < tileImage14Right + offsetX + tile14MarginX
                    && viewY + halfHeight > scrollOffset + tileImage14Top - tile14MarginTop - tile14ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage14Bottom + tile14MarginBottom - tile14ShiftBottom) {
                slot14Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue12 / ammoBase);
            } else {
                slot14Armed = 0;
            }

            float[] tile15Margins = calcOffsets(tileImage15Right, tileImage15Left);
            float tile15MarginX = tile15Margins[0];
            float tile15BaseTop = tile15Margins[1];
            float tile15BaseBottom = tile15Margins[2];
            float tile15ShiftBottom;
            float tile15ShiftTop;
            float tile15MarginBottom;
            float tile15MarginTop;
            if (zoneFlag15 == 1 && hitActive15 == 1) {
                float[] moving = calcViewOffsets(targetView15, zoneShift15, tile15BaseBottom, tile15BaseTop);
                tile15ShiftBottom = moving[0];
                tile15ShiftTop = moving[1];
                tile15MarginBottom = moving[2];
                tile15MarginTop = moving[3];
            } else {
                tile15MarginBottom = tile15BaseBottom;
                tile15MarginTop = tile15BaseTop;
                tile15ShiftBottom = 0.0F;
                tile15ShiftTop = 0.0F;
            }

            if (paren12Flag == 1
                    && viewX + halfWidth > tileImage15Left + offsetX - tile15MarginX
                    && viewX + halfWidth < tileImage15Right + offsetX + tile15MarginX
                    && viewY + halfHeight > scrollOffset + tileImage15Top - tile15MarginTop - tile15ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage15Bottom + tile15MarginBottom - tile15ShiftBottom) {
                slot15Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue13 / ammoBase);
            } else {
                slot15Armed = 0;
            }

            float[] tile16Margins = calcOffsets(tileImage16Right, tileImage16Left);
            float tile16MarginX = tile16Margins[0];
            float tile16BaseTop = tile16Margins[1];
            float tile16BaseBottom = tile16Margins[2];
            float tile16ShiftBottom;
            float tile16ShiftTop;
            float tile16MarginBottom;
            float tile16MarginTop;
            if (zoneFlag16 == 1 && hitActive16 == 1) {
                float[] moving = calcViewOffsets(targetView16, zoneShift16, tile16BaseBottom, tile16BaseTop);
                tile16ShiftBottom = moving[0];
                tile16ShiftTop = moving[1];
                tile16MarginBottom = moving[2];
                tile16MarginTop = moving[3];
            } else {
                tile16MarginBottom = tile16BaseBottom;
                tile16MarginTop = tile16BaseTop;
                tile16ShiftBottom = 0.0F;
                tile16ShiftTop = 0.0F;
            }

            if (paren13Flag == 1
                    && viewX + halfWidth > tileImage16Left + offsetX - tile16MarginX
                    && viewX + halfWidth < tileImage16Right + offsetX + tile16MarginX
                    && viewY + halfHeight > scrollOffset + tileImage16Top - tile16MarginTop - tile16ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage16Bottom + tile16MarginBottom - tile16ShiftBottom) {
                slot16Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue14 / ammoBase);
            } else {
                slot16Armed = 0;
            }

            float[] tile18Margins = calcOffsets(tileImage18Right, tileImage18Left);
            float tile18MarginX = tile18Margins[0];
            float tile18BaseTop = tile18Margins[1];
            float tile18BaseBottom = tile18Margins[2];
            float tile18ShiftBottom;
            float tile18ShiftTop;
            float tile18MarginBottom;
            float tile18MarginTop;
            if (zoneFlag18 == 1 && hitActive18 == 1) {
                float[] moving = calcViewOffsets(targetView17, zoneShift18, tile18BaseBottom, tile18BaseTop);
                tile18ShiftBottom = moving[0];
                tile18ShiftTop = moving[1];
                tile18MarginBottom = moving[2];
                tile18MarginTop = moving[3];
            } else {
                tile18MarginBottom = tile18BaseBottom;
                tile18MarginTop = tile18BaseTop;
                tile18ShiftBottom = 0.0F;
                tile18ShiftTop = 0.0F;
            }

            if (paren14Flag == 1
                    && viewX + halfWidth > tileImage18Left + offsetX - tile18MarginX
                    && viewX + halfWidth < tileImage18Right + offsetX + tile18MarginX
                    && viewY + halfHeight > scrollOffset + tileImage18Top - tile18MarginTop - tile18ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage18Bottom + tile18MarginBottom - tile18ShiftBottom) {
                // targetView17 arms slot17 and targetView18 arms slot18, so from here the slot
                // numbers run one below the image numbers.
                slot17Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue15 / ammoBase);
            } else {
                slot17Armed = 0;
            }

            float[] tile19Margins = calcOffsets(tileImage19Right, tileImage19Left);
            float tile19MarginX = tile19Margins[0];
            float tile19BaseTop = tile19Margins[1];
            float tile19BaseBottom = tile19Margins[2];
            float tile19ShiftBottom;
            // tile19ShiftTop is given 0 here, so the else branch sets only the bottom shift.
            float tile19ShiftTop = 0.0F;
            float tile19MarginBottom;
            float tile19MarginTop;
            if (zoneFlag19 == 1 && hitActive19 == 1) {
                float[] moving = calcViewOffsets(targetView18, zoneShift19, tile19BaseBottom, tile19BaseTop);
                float movingShiftBottom = moving[0];
                float movingShiftTop = moving[1];
                tile19MarginBottom = moving[2];
                tile19MarginTop = moving[3];
                tile19ShiftBottom = movingShiftBottom;
                tile19ShiftTop = movingShiftTop;
            } else {
                tile19MarginBottom = tile19BaseBottom;
                tile19MarginTop = tile19BaseTop;
                tile19ShiftBottom = 0.0F;
            }

            if (paren15Flag == 1
                    && viewX + halfWidth > tileImage19Left + offsetX - tile19MarginX
                    && viewX + halfWidth < tileImage19Right + offsetX + tile19MarginX
                    && viewY + halfHeight > scrollOffset + tileImage19Top - tile19MarginTop - tile19ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage19Bottom + tile19MarginBottom - tile19ShiftBottom) {
                slot18Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue16 / ammoBase);
            } else {
                slot18Armed = 0;
            }

            // Подсказка: прицел на цели или вне ее
            TextView stateLabel;
            Resources resources;
            int stateTextId;
            // Any single armed slot switches the hint. The text is chosen again on every pass, so
            // it follows the crosshair.
            if (slot1Armed != 1 && slot2Armed != 1 && slot3Armed != 1
                    && slot4Armed != 1 && slot5Armed != 1 && slot6Armed != 1
                    && slot7Armed != 1 && slot8Armed != 1 && slot9Armed != 1
                    && slot10Armed != 1 && slot11Armed != 1 && slot12Armed != 1
                    && slot13Armed != 1 && slot14Armed != 1 && slot15Armed != 1
                    && slot16Armed != 1 && slot17Armed != 1 && slot18Armed != 1) {
                stateLabel = hitText;
                resources = getResources();
                stateTextId = R.string.cel_vne;
            } else {
                stateLabel = hitText;
                resources = getResources();
                stateTextId = R.string.xor_pric;
            }
            stateLabel.setText(resources.getString(stateTextId));

            // Counting stops for good once time runs out or the mission ends, and onDestroy clears
            // running.
            if (running && paused == 0 && elapsedTime < limitTime && gameOverFlag == 0) {
                tickCount++;
            }

            // Posting again at the end keeps exactly one pending pass. onPause removes it and
            // onResume posts a new one, so a resume without that removal would run two loops at
            // once.
            handler.postDelayed(this, 100L);
        }
    };


    private ProgressBar healthBar;

    TextView testText, shotText, modeText, opponentText;

    GridLayout gridLayoutView;


    Button pauseButton;


    RelativeLayout gridLayoutLayout;

    LinearLayout firstLayout;

    TextView statusView;
    Spinner leftSpinner, rightSpinner;
    SeekBar seekBar;

    /**
     * Zoom size in percent. At the default 150, neither step multiplier (above 174, above 199)
     * applies.
     */
    private int scalePercent = 150;

    /**
     * Defaults that stay in effect until saveViewPositions recomputes the first pair of bounds
     * from rowPanel3.
     */
    private float minHeight1 = 40f, maxHeight1 = 60f;
    private float minWidth1  = 40f, maxWidth1  = 60f;

    private float minHeight2 = 40f, maxHeight2 = 60f;
    private float minWidth2  = 40f, maxWidth2  = 60f;

    private int layoutMeasured = 0;

    /**
     * Layout edges captured by saveViewPositions. The widths and heights derived from them feed
     * both sets of params in layoutViews.
     */
    private float rootTop, rootLeft, rootRight, rootBottom;

    private float rowPanel2Top , rowPanel2Left , rowPanel2Right , rowPanel2Bottom ;
    private float rowPanel3Top , rowPanel3Left , rowPanel3Right , rowPanel3Bottom ;
    private float rowPanel4Top , rowPanel4Left , rowPanel4Right , rowPanel4Bottom ;
    private float rowPanel5Top , rowPanel5Left , rowPanel5Right , rowPanel5Bottom ;
    private float rowPanel6Top , rowPanel6Left , rowPanel6Right , rowPanel6Bottom ;
    private float rowPanel7Top, rowPanel7Left, rowPanel7Right, rowPanel7Bottom;
    private float rowPanel8Top, rowPanel8Left, rowPanel8Right, rowPanel8Bottom;
    private float bottomPanelTop, bottomPanelLeft, bottomPanelRight, bottomPanelBottom;
    private float rootHeight, rootWidth;
    private float topBarHeight, topBarWidth;
    private float rowPanel2Height, rowPanel2Width;
    private float rowPanel3Height, rowPanel3Width;
    private float rowPanel4Height, rowPanel4Width;
    private float rowPanel5Height, rowPanel5Width;
    private float rowPanel6Height, rowPanel6Width;
    private float rowPanel7Height, rowPanel7Width;
    private float rowPanel8Height, rowPanel8Width;
    private float bottomPanelHeight, bottomPanelWidth;

    /**
     * Translated positions (getX and getY) of the panels, which restoreViewPositions puts back on
     * every normal-view pass.
     */
    private float rowPanel2Y , rowPanel3Y, rowPanel4Y, rowPanel5Y, rowPanel6Y, rowPanel7Y, rowPanel8Y, bottomPanelY;
    private float rowPanel2X , rowPanel3X, rowPanel4X, rowPanel5X, rowPanel6X, rowPanel7X, rowPanel8X, bottomPanelX;

    private float topBarTop, topBarLeft, topBarRight, topBarBottom;

    /**
     * Layout left and top of each control, saved during the first passes. layoutViews puts them
     * back with baseY added for the controls that move with the field, and restoreViewPositions
     * puts them back without it.
     */
    private int seekBarLeft, seekBarTop;
    private int labelLeftX, labelLeftY, labelRightX, labelRightY;
    private int progressLeft, progressTop;
    private int labelMiddleX, labelMiddleY, labelBottomX, labelBottomY;
    private int labelSideX, labelTopMargin;
    private int spinnerLeft, leftSpinnerTopMargin;
    private int spinner2Left, rightSpinnerTopMargin;
    private int textLeft, textTop;
    private int subtitleX, subtitleY;
    private int progress2Left, progress2Top;
    private int valueX, valueY;
    private int hintX, hintY;
    private int footerX, footerY;
    private int buttonLeft, buttonTop;
    private int iconLeft, iconTop;
    private int actionX, buttonTopMargin;
    private int gridX, gridY;
    private int button2X, pricelButtonTopMargin;

    private ImageView targetView17, targetView18;
    private ImageView imgDrop, targetView3, targetView4, targetView5, targetView6, targetView7,
            targetView8, targetView9, targetView10, targetView11, targetView12, targetView13, targetView14,
            targetView15, targetView16;


    int stateA = 0;
    int stateB = 0;

    /**
     * Moves imgDrop, imgDropP and targetView3 to targetView18 left by offsetX. The shift adds up on each
     * call, so two calls move the tiles by twice offsetX. A new tile view must also be added to
     * the other three shift methods, or it will fall out of step with the rest.
     */
    public void shiftTilesByOffsetX() {
        imgDrop.setX(imgDrop.getX() - offsetX);
        targetView3.setX(targetView3.getX() - offsetX);
        imgDropP.setX(imgDropP.getX() - offsetX);
        targetView4.setX(targetView4.getX() - offsetX);
        targetView5.setX(targetView5.getX() - offsetX);
        targetView6.setX(targetView6.getX() - offsetX);
        targetView7.setX(targetView7.getX() - offsetX);
        targetView8.setX(targetView8.getX() - offsetX);
        targetView9.setX(targetView9.getX() - offsetX);
        targetView10.setX(targetView10.getX() - offsetX);
        targetView11.setX(targetView11.getX() - offsetX);
        targetView12.setX(targetView12.getX() - offsetX);
        targetView13.setX(targetView13.getX() - offsetX);
        targetView14.setX(targetView14.getX() - offsetX);
        targetView15.setX(targetView15.getX() - offsetX);
        targetView16.setX(targetView16.getX() - offsetX);
        targetView17.setX(targetView17.getX() - offsetX);
        targetView18.setX(targetView18.getX() - offsetX);

    }

    /**
     * Vertical counterpart of shiftTilesByOffsetX: subtracts scrollOffset from every tile, undoing
     * the sd, sd2 and zoom shifts. The caller zeroes scrollOffset afterwards, so a second return
     * cannot apply it twice.
     */
    public void shiftTilesByOffsetY() {
        imgDrop.setY(imgDrop.getY() - scrollOffset);
        targetView3.setY(targetView3.getY() - scrollOffset);
        imgDropP.setY(imgDropP.getY() - scrollOffset);
        targetView4.setY(targetView4.getY() - scrollOffset);
        targetView5.setY(targetView5.getY() - scrollOffset);
        targetView6.setY(targetView6.getY() - scrollOffset);
        targetView7.setY(targetView7.getY() - scrollOffset);
        targetView8.setY(targetView8.getY() - scrollOffset);
        targetView9.setY(targetView9.getY() - scrollOffset);
        targetView10.setY(targetView10.getY() - scrollOffset);
        targetView11.setY(targetView11.getY() - scrollOffset);
        targetView12.setY(targetView12.getY() - scrollOffset);
        targetView13.setY(targetView13.getY() - scrollOffset);
        targetView14.setY(targetView14.getY() - scrollOffset);
        targetView15.setY(targetView15.getY() - scrollOffset);
        targetView16.setY(targetView16.getY() - scrollOffset);
        targetView17.setY(targetView17.getY() - scrollOffset);
        targetView18.setY(targetView18.getY() - scrollOffset);
    }

    /**
     * Moves every tile 50 px right to keep pace with the panels during a right pan. The fixed 50
     * must equal the change to offsetX in the loop, or the hit boxes drift from the images.
     */
    public void moveTilesRight() {
        imgDrop.setX(imgDrop.getX() + 50);
        targetView3.setX(targetView3.getX() + 50);
        imgDropP.setX(imgDropP.getX() + 50);
        targetView4.setX(targetView4.getX() + 50);
        targetView5.setX(targetView5.getX() + 50);
        targetView6.setX(targetView6.getX() + 50);
        targetView7.setX(targetView7.getX() + 50);
        targetView8.setX(targetView8.getX() + 50);
        targetView9.setX(targetView9.getX() + 50);
        targetView10.setX(targetView10.getX() + 50);
        targetView11.setX(targetView11.getX() + 50);
        targetView12.setX(targetView12.getX() + 50);
        targetView13.setX(targetView13.getX() + 50);
        targetView14.setX(targetView14.getX() + 50);
        targetView15.setX(targetView15.getX() + 50);
        targetView16.setX(targetView16.getX() + 50);
        targetView17.setX(targetView17.getX() + 50);
        targetView18.setX(targetView18.getX() + 50);
    }

    /**
     * Left-pan counterpart of moveTilesRight, moving every tile 50 px left to match the −50 step
     * on offsetX.
     */
    public void moveTilesLeft() {
        imgDrop.setX(imgDrop.getX() - 50);
        targetView3.setX(targetView3.getX() - 50);
        imgDropP.setX(imgDropP.getX() - 50);
        targetView4.setX(targetView4.getX() - 50);
        targetView5.setX(targetView5.getX() - 50);
        targetView6.setX(targetView6.getX() - 50);
        targetView7.setX(targetView7.getX() - 50);
        targetView8.setX(targetView8.getX() - 50);
        targetView9.setX(targetView9.getX() - 50);
        targetView10.setX(targetView10.getX() - 50);
        targetView11.setX(targetView11.getX() - 50);
        targetView12.setX(targetView12.getX() - 50);
        targetView13.setX(targetView13.getX() - 50);
        targetView14.setX(targetView14.getX() - 50);
        targetView15.setX(targetView15.getX() - 50);
        targetView16.setX(targetView16.getX() - 50);
        targetView17.setX(targetView17.getX() - 50);
        targetView18.setX(targetView18.getX() - 50);
    }

    /**
     * Captures the current layout: each control's left and top, each panel's X, Y and edges, the
     * sizes derived from them, and the opponent's movement bounds. The loop calls it on passes
     * before tickCount 5, and layoutViews and restoreViewPositions put these values back, so a
     * control missing here is never restored.
     */
    public void saveViewPositions() {

        buttonLeft = pauseButton.getLeft();
        buttonTop = pauseButton.getTop();

        iconLeft = iconImage.getLeft();
        iconTop = iconImage.getTop();

        actionX = ammoButton.getLeft();
        buttonTopMargin = ammoButton.getTop();

        gridX = gridLayoutView.getLeft();
        gridY = gridLayoutView.getTop();

        button2X = pricelButton.getLeft();
        pricelButtonTopMargin = pricelButton.getTop();

        seekBarLeft = seekBar.getLeft();
        seekBarTop = seekBar.getTop();

        labelLeftX = hitText.getLeft();
        labelLeftY = hitText.getTop();
        labelRightX = statusLabel.getLeft();
        labelRightY = statusLabel.getTop();

        progressLeft = progressBar1.getLeft();
        progressTop = progressBar1.getTop();

        labelMiddleX = distanceLabel.getLeft();
        labelMiddleY = distanceLabel.getTop();
        labelBottomX = testText.getLeft();
        labelBottomY = testText.getTop();

        labelSideX = ammoText.getLeft()-10; // ten px to the left of its layout position
        labelTopMargin = ammoText.getTop();

        spinnerLeft = leftSpinner.getLeft();
        leftSpinnerTopMargin = leftSpinner.getTop();
        spinner2Left = rightSpinner.getLeft();
        rightSpinnerTopMargin = rightSpinner.getTop();

        textLeft = statusView.getLeft();
        textTop = statusView.getTop();

        subtitleX = opponentText.getLeft();
        subtitleY = opponentText.getTop();

        progress2Left = healthBar.getLeft();
        progress2Top = healthBar.getTop();

        valueX = modeText.getLeft();
        valueY = modeText.getTop();

        hintX = shotText.getLeft();
        hintY = shotText.getTop();
        footerX = timeText.getLeft();
        footerY = timeText.getTop();

        // getY and getX include translation, unlike the getTop and getLeft values above, so these
        // keep any pan already applied.
        rowPanel3Y = rowPanel3.getY();
        rowPanel2Y = rowPanel2.getY();
        rowPanel4Y = rowPanel4.getY();
        rowPanel5Y = rowPanel5.getY();
        rowPanel6Y = rowPanel6.getY();
        rowPanel7Y = rowPanel7.getY();
        rowPanel8Y = rowPanel8.getY();
        bottomPanelY = bottomPanel.getY();

        rowPanel3X = rowPanel3.getX();
        rowPanel2X = rowPanel2.getX();
        rowPanel4X = rowPanel4.getX();
        rowPanel5X = rowPanel5.getX();
        rowPanel6X = rowPanel6.getX();
        rowPanel7X = rowPanel7.getX();
        rowPanel8X = rowPanel8.getX();
        bottomPanelX = bottomPanel.getX();

        topBarTop = firstLayout.getTop();
        topBarLeft = firstLayout.getLeft();
        topBarRight = firstLayout.getRight();
        topBarBottom = firstLayout.getBottom();

        rootTop = gridLayoutLayout.getTop();
        rootLeft = gridLayoutLayout.getLeft();
        rootRight = gridLayoutLayout.getRight();
        rootBottom = gridLayoutLayout.getBottom();

        rowPanel2Top = rowPanel2.getTop();
        rowPanel2Left = rowPanel2.getLeft();
        rowPanel2Right = rowPanel2.getRight();
        rowPanel2Bottom = rowPanel2.getBottom();

        rowPanel3Top = rowPanel3.getTop();
        rowPanel3Left = rowPanel3.getLeft();
        rowPanel3Right = rowPanel3.getRight();
        rowPanel3Bottom = rowPanel3.getBottom();

        rowPanel4Top = rowPanel4.getTop();
        rowPanel4Left = rowPanel4.getLeft();
        rowPanel4Right = rowPanel4.getRight();
        rowPanel4Bottom = rowPanel4.getBottom();

        rowPanel5Top = rowPanel5.getTop();
        rowPanel5Left = rowPanel5.getLeft();
        rowPanel5Right = rowPanel5.getRight();
        rowPanel5Bottom = rowPanel5.getBottom();

        rowPanel6Top = rowPanel6.getTop();
        rowPanel6Left = rowPanel6.getLeft();
        rowPanel6Right = rowPanel6.getRight();
        rowPanel6Bottom = rowPanel6.getBottom();

        rowPanel7Top = rowPanel7.getTop();
        rowPanel7Left = rowPanel7.getLeft();
        rowPanel7Right = rowPanel7.getRight();
        rowPanel7Bottom = rowPanel7.getBottom();

        rowPanel8Top = rowPanel8.getTop();
        rowPanel8Left = rowPanel8.getLeft();
        rowPanel8Right = rowPanel8.getRight();
        rowPanel8Bottom = rowPanel8.getBottom();

        bottomPanelTop = bottomPanel.getTop();
        bottomPanelLeft = bottomPanel.getLeft();
        bottomPanelRight = bottomPanel.getRight();
        bottomPanelBottom = bottomPanel.getBottom();

        // Marks the layout as measured so the loop's first-pass check does not call this method a
        // second time.
        layoutMeasured = 1;

        // === Layout sizes ===
        topBarHeight = topBarBottom - topBarTop;
        topBarWidth = (topBarRight - topBarLeft);

        rootHeight = rootBottom - rootTop;
        rootWidth = rootRight - rootLeft;

        rowPanel2Height = rowPanel2Bottom - rowPanel2Top;
        rowPanel2Width = (rowPanel2Right - rowPanel2Left);

        rowPanel3Height = rowPanel3Bottom - rowPanel3Top;
        rowPanel3Width = (rowPanel3Right - rowPanel3Left);
        rowPanel4Height = rowPanel4Bottom - rowPanel4Top;
        rowPanel4Width = (rowPanel4Right - rowPanel4Left);

        rowPanel5Height = rowPanel5Bottom - rowPanel5Top;
        rowPanel5Width = (rowPanel5Right - rowPanel5Left);

        rowPanel6Height = rowPanel6Bottom - rowPanel6Top;
        rowPanel6Width = (rowPanel6Right - rowPanel6Left);

        rowPanel7Height = rowPanel7Bottom - rowPanel7Top;
        rowPanel7Width = (rowPanel7Right - rowPanel7Left);

        rowPanel8Height = rowPanel8Bottom - rowPanel8Top;
        rowPanel8Width = (rowPanel8Right - rowPanel8Left);

        bottomPanelHeight = bottomPanelBottom - bottomPanelTop;
        bottomPanelWidth = (bottomPanelRight - bottomPanelLeft);

        // These bounds span rowPanel3's top and bottom edge in whatever units percentY
        // returns.
        minHeight1 = percentY(rowPanel3.getY());
        maxHeight1 = percentY(rowPanel3.getY() + rowPanel3Height);

        // minWidth1 and maxWidth1 span from rowPanel3's X to X plus the screen width, in
        // toPercentX units. With the panels at X 0 in the start state, that is 0 to 100.
        minWidth1 = toPercentX(rowPanel3.getX());
        maxWidth1 = toPercentX(rowPanel3.getX() + areaWidth);

        minHeight2 = 35;
        maxHeight2 = 90;
        minWidth2 = toPercentX(rowPanel3.getX());
        maxWidth2 = 30;
    }

    /**
     * Builds the normal and scaled layout params from the saved sizes and places the controls
     * back, adding baseY to the group that moves with the field. It runs on the pass where
     * tickCount is 5, after saveViewPositions has filled every value; the view switches later
     * reuse these params.
     */
    public void layoutViews() {
        topBarParams = new RelativeLayout.LayoutParams((int) topBarWidth, (int) topBarHeight);
        mainContainerParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rowPanel2Params = new LinearLayout.LayoutParams((int) rowPanel2Width, (int) rowPanel2Height);
        rowPanel3Params = new LinearLayout.LayoutParams((int) rowPanel3Width, (int) rowPanel3Height);
        rowPanel4Params = new LinearLayout.LayoutParams((int) rowPanel4Width, (int) rowPanel4Height);
        rowPanel5Params = new LinearLayout.LayoutParams((int) rowPanel5Width, (int) rowPanel5Height);
        rowPanel6Params = new LinearLayout.LayoutParams((int) rowPanel6Width, (int) rowPanel6Height);
        rowPanel7Params = new LinearLayout.LayoutParams((int) rowPanel7Width, (int) rowPanel7Height);
        rowPanel8Params = new LinearLayout.LayoutParams((int) rowPanel8Width, (int) rowPanel8Height);
        bottomPanelParams = new LinearLayout.LayoutParams((int) bottomPanelWidth, (int) bottomPanelHeight);
        // The scaled variants divide by 100f first, then multiply by scalePercent, which keeps the
        // fraction. For example, 720 / 100f × 150 = 1080.
        topBarScaledParams = new RelativeLayout.LayoutParams((int) ((topBarWidth / 100f) * scalePercent), (int) ((topBarHeight / 100f) * scalePercent));
        mainContainerScaledParams = new CoordinatorLayout.LayoutParams((int) ((rootWidth / 100f) * scalePercent), (int) ((rootHeight / 100f) * scalePercent));
        rowPanel2ScaledParams = new LinearLayout.LayoutParams((int) ((rowPanel2Width / 100f) * scalePercent), (int) ((rowPanel2Height / 100f) * scalePercent));
        rowPanel3ScaledParams = new LinearLayout.LayoutParams((int) ((rowPanel3Width / 100f) * scalePercent), (int) ((rowPanel3Height / 100f) * scalePercent));
        rowPanel4ScaledParams = new LinearLayout.LayoutParams((int) ((rowPanel4Width / 100f) * scalePercent), (int) ((rowPanel4Height / 100f) * scalePercent));
        rowPanel5ScaledParams = new LinearLayout.LayoutParams((int) ((rowPanel5Width / 100f) * scalePercent), (int) ((rowPanel5Height / 100f) * scalePercent));
        rowPanel6ScaledParams = new LinearLayout.LayoutParams((int) ((rowPanel6Width / 100f) * scalePercent), (int) ((rowPanel6Height / 100f) * scalePercent));
        rowPanel7ScaledParams = new LinearLayout.LayoutParams((int) ((rowPanel7Width / 100f) * scalePercent), (int) ((rowPanel7Height / 100f) * scalePercent));
        rowPanel8ScaledParams = new LinearLayout.LayoutParams((int) ((rowPanel8Width / 100f) * scalePercent), (int) ((rowPanel8Height / 100f) * scalePercent));
        bottomPanelScaledParams = new LinearLayout.LayoutParams((int) ((bottomPanelWidth / 100f) * scalePercent), (int) ((bottomPanelHeight / 100f) * scalePercent));

        gridLayoutLayout.setLayoutParams(mainContainerParams);

        firstLayout.setLayoutParams(topBarParams);

        // rowPanel4 to rowPanel8 only get new sizes here. Only rowPanel2, rowPanel3 and
        // bottomPanel are placed explicitly.
        rowPanel2.setLayoutParams(rowPanel2Params);
        rowPanel3.setLayoutParams(rowPanel3Params);
        rowPanel4.setLayoutParams(rowPanel4Params);
        rowPanel5.setLayoutParams(rowPanel5Params);
        rowPanel6.setLayoutParams(rowPanel6Params);
        rowPanel7.setLayoutParams(rowPanel7Params);
        rowPanel8.setLayoutParams(rowPanel8Params);
        bottomPanel.setLayoutParams(bottomPanelParams);

        // rowPanel2 is placed at baseY itself, not at its saved Y. The widgets that follow keep
        // their saved offset plus baseY.
        rowPanel2.setY(baseY);
        rowPanel3.setY(rowPanel3Y);
        bottomPanel.setY(bottomPanelY);

        rowPanel2.setX(rowPanel2X);
        rowPanel3.setX(rowPanel3X);
        bottomPanel.setX(bottomPanelX);

        ammoButton.setX(actionX);
        ammoButton.setY(buttonTopMargin + baseY);
        gridLayoutView.setX(gridX);
        gridLayoutView.setY(gridY + baseY);
        pricelButton.setX(button2X);
        pricelButton.setY(pricelButtonTopMargin + baseY);
        seekBar.setX(seekBarLeft);
        seekBar.setY(seekBarTop + baseY);
        // pauseButton, statusView, opponentText, healthBar, modeText, shotText, timeText and
        // the crosshair ignore baseY and keep their saved Y.
        pauseButton.setX(buttonLeft);
        pauseButton.setY(buttonTop);
        hitText.setX(labelLeftX);
        hitText.setY(labelLeftY + baseY);
        statusLabel.setX(labelRightX);
        statusLabel.setY(labelRightY + baseY);

        progressBar1.setX(progressLeft);
        progressBar1.setY(progressTop + baseY);

        distanceLabel.setX(labelMiddleX);
        distanceLabel.setY(labelMiddleY + baseY);
        testText.setX(labelBottomX);
        testText.setY(labelBottomY + baseY);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ammoText.getWidth() + 20, // width a bit bigger than text width
                ammoText.getHeight()); // keep original height
        params.setMargins((int) (areaWidth - (ammoText.getWidth() + 15)), (int) (labelTopMargin + baseY), 0, 0);
        ammoText.setX(labelSideX);
        ammoText.setY(labelTopMargin + baseY);

        leftSpinner.setX(spinnerLeft);
        leftSpinner.setY(leftSpinnerTopMargin + baseY);

        rightSpinner.setX(spinner2Left);
        rightSpinner.setY(rightSpinnerTopMargin + baseY);

        statusView.setX(textLeft);
        statusView.setY(textTop);

        opponentText.setX(subtitleX);
        opponentText.setY(subtitleY);

        healthBar.setX(progress2Left);
        healthBar.setY(progress2Top);

        modeText.setX(valueX);
        modeText.setY(valueY);
        shotText.setX(hintX);
        shotText.setY(hintY);

        timeText.setX(footerX);
        timeText.setY(footerY);

        float phoneX = iconImage.getX();
        float phoneY = iconImage.getY();

        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                iconImage.getWidth(),
                iconImage.getHeight()
        );
        iconImage.setLayoutParams(params2);

        iconImage.setX(iconLeft+iconLeft);
        iconImage.setY(iconTop+iconTop);

    }

    /**
     * Puts the panels and controls back at the positions saveViewPositions stored, without baseY.
     * The loop calls it on every normal-view pass, which undoes the zoom entry's moves.
     */
    public void restoreViewPositions() {
        rowPanel2.setY(rowPanel2Y);
        rowPanel3.setY(rowPanel3Y);
        bottomPanel.setY(bottomPanelY);

        rowPanel2.setX(rowPanel2X);
        rowPanel3.setX(rowPanel3X);
        bottomPanel.setX(bottomPanelX);

        ammoButton.setX(actionX);
        ammoButton.setY(buttonTopMargin);
        gridLayoutView.setX(gridX);
        gridLayoutView.setY(gridY);
        pricelButton.setX(button2X);
        pricelButton.setY(pricelButtonTopMargin);
        seekBar.setX(seekBarLeft);
        seekBar.setY(seekBarTop);
        pauseButton.setX(buttonLeft);
        pauseButton.setY(buttonTop);
        hitText.setX(labelLeftX);
        hitText.setY(labelLeftY);
        statusLabel.setX(labelRightX);
        statusLabel.setY(labelRightY);
        progressBar1.setX(progressLeft);
        progressBar1.setY(progressTop);
        distanceLabel.setX(labelMiddleX);
        distanceLabel.setY(labelMiddleY);
        testText.setX(labelBottomX);
        testText.setY(labelBottomY);
        ammoText.setX(labelSideX);
        ammoText.setY(labelTopMargin);
        leftSpinner.setX(spinnerLeft);
        leftSpinner.setY(leftSpinnerTopMargin);
        rightSpinner.setX(spinner2Left);
        rightSpinner.setY(rightSpinnerTopMargin);
        statusView.setX(textLeft);
        statusView.setY(textTop);
        opponentText.setX(subtitleX);
        opponentText.setY(subtitleY);
        healthBar.setX(progress2Left);
        healthBar.setY(progress2Top);
        modeText.setX(valueX);
        modeText.setY(valueY);
        shotText.setX(hintX);
        shotText.setY(hintY);
        // timeText is aligned so its right edge meets shotText's saved left. For example, hintX
        // 300 and a width of 80 give an x of 220. Its saved footerX is not used here.
        timeText.setX(hintX - timeText.getWidth());
        timeText.setY(footerY);
    }


    private float multiplier;
    /**
     * 0 until the first return to the normal view. While it is 0, the zoom entry's bottom-aligned
     * panel Y also gets baseY added.
     */
    private int startIndex = 0;
    /**
     * 1 while the opponent figure is alive. placeAndMark clears it at the end of the fall, and the
     * hit test for slot 2 requires it.
     */
    private int parenFlag = 1;
    private int bossFlag = 1;
    private int paren1Flag = 1;
    private int paren2Flag = 1;
    private int paren3Flag = 1;
    private int paren4Flag = 1;
    private int paren5Flag = 1;
    private int paren6Flag = 1;
    private int paren7Flag = 1;
    private int paren8Flag = 1;
    private int paren9Flag = 1;
    private int paren10Flag = 1;
    private int paren11Flag = 1;
    private int paren12Flag = 1;
    private int paren13Flag = 1;
    private int paren14Flag = 1;
    private int paren15Flag = 1;
    /**
     * 0 is the normal view, 1 the zoomed view, and 3 the start state, in which neither view branch
     * of the loop runs. The scope button moves 0 or 3 to 1, and 1 back to 0.
     */
    private int layoutMode = 3;

    private int gragdFlag = 0;

    /**
     * Places the side controls against the right screen edge and the footer controls against the
     * bottom. Each one gets both margins and X, so the layout and the translation agree. For
     * example, areaWidth 1080 with a seek bar 200 wide gives X 880.
     */
    public void positionViews() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(seekBar.getWidth(), seekBar.getHeight());
        params.setMargins((int) (areaWidth - seekBar.getWidth()), 0, 0, 0); // LTRB
        seekBar.setLayoutParams(params);
        seekBar.setX((int) (areaWidth - seekBar.getWidth()));


        params = new RelativeLayout.LayoutParams(leftSpinner.getWidth(), leftSpinner.getHeight());
        // Both spinners sit left of the ammo button with a 20 px gap. Widths of 300 and 120 on
        // 1080 px give 1080 − 440 = 640.
        params.setMargins((int) (areaWidth - (leftSpinner.getWidth() + ammoButton.getWidth() + 20)), leftSpinnerTopMargin, 00, 0); // LTRB
        leftSpinner.setLayoutParams(params);
        leftSpinner.setX((int) (areaWidth - (leftSpinner.getWidth() + ammoButton.getWidth() + 20)));

        params = new RelativeLayout.LayoutParams(rightSpinner.getWidth(), rightSpinner.getHeight());
        params.setMargins((int) (areaWidth - (rightSpinner.getWidth() + ammoButton.getWidth() + 20)), rightSpinnerTopMargin, 00, 0); // LTRB
        rightSpinner.setLayoutParams(params);
        rightSpinner.setX((int) (areaWidth - (rightSpinner.getWidth() + ammoButton.getWidth() + 20)));

        params = new RelativeLayout.LayoutParams(ammoButton.getWidth(), ammoButton.getHeight());
        params.setMargins((int) (areaWidth - (ammoButton.getWidth() + 5)), buttonTopMargin, 0, 0); // LTRB
        ammoButton.setLayoutParams(params);
        ammoButton.setX((int) (areaWidth - (ammoButton.getWidth() + 5)));

        int hitCount = startIndex;
        params = new RelativeLayout.LayoutParams(ammoText.getWidth() + 20, ammoText.getHeight());
        params.setMargins((int) (areaWidth - (ammoText.getWidth() + 15)), labelTopMargin, 0, 0); // LTRB
        ammoText.setLayoutParams(params);
        ammoText.setX((int) (areaWidth - (ammoText.getWidth() + 15)));

        params = new RelativeLayout.LayoutParams(pricelButton.getWidth(), pricelButton.getHeight());
        params.setMargins((int) (areaWidth - (pricelButton.getWidth() + 5)), pricelButtonTopMargin, 0, 0); // LTRB
        pricelButton.setLayoutParams(params);
        pricelButton.setX((int) (areaWidth - (pricelButton.getWidth() + 5)));

        params = new RelativeLayout.LayoutParams(statusView.getWidth(), statusView.getHeight());
        // statusView goes to the bottom-left corner, with its top at areaHeight minus its own
        // height.
        params.setMargins(0, (int) (areaHeight - statusView.getHeight()), 0, 0); // LTRB
        statusView.setLayoutParams(params);
        statusView.setX(0);

        params = new RelativeLayout.LayoutParams(shotText.getWidth(), shotText.getHeight());
        params.setMargins((int) (areaWidth - shotText.getWidth()), (int) (areaHeight - shotText.getHeight()), 0, 0); // LTRB
        shotText.setLayoutParams(params);
        shotText.setX((int) (areaWidth - shotText.getWidth()));
        params = new RelativeLayout.LayoutParams(timeText.getWidth(), timeText.getHeight());
        // timeText shares shotText's top and sits directly left of it.
        params.setMargins((int) (areaWidth - (shotText.getWidth() + timeText.getWidth())), (int) (areaHeight - shotText.getHeight()), 0, 0); // LTRB
        timeText.setLayoutParams(params);
        timeText.setX((int) (areaWidth - (shotText.getWidth() + timeText.getWidth())));

        params = new RelativeLayout.LayoutParams(healthBar.getWidth(), healthBar.getHeight());
        // The top is areaHeight minus the shotText height plus the timeText height. Values
        // 1920, 60 and 30 give 1890, so the bar starts 30 px below the footer label's top.
        params.setMargins((int) (areaWidth - (shotText.getWidth() + healthBar.getWidth())),
                (int) (areaHeight - (shotText.getHeight() - timeText.getHeight())), 0, 0); // LTRB
        healthBar.setLayoutParams(params);
        healthBar.setX((int) (areaWidth - (shotText.getWidth() + healthBar.getWidth())));


        params = new RelativeLayout.LayoutParams(modeText.getWidth(), modeText.getHeight());
        params.setMargins((int) (areaWidth - (shotText.getWidth() + healthBar.getWidth() + modeText.getWidth())),
                (int) (areaHeight - modeText.getHeight()), 0, 0); // LTRB
        modeText.setLayoutParams(params);
        modeText.setX((int) (areaWidth - (shotText.getWidth() + healthBar.getWidth() + modeText.getWidth())));
    }

    /**
     * Fills slots 1 to 4 with 1 to 4, swaps each with a slot picked by Math.ceil, and returns the
     * value in slot 4 minus one, normally 0 to 3. Callers add 1 to get moveDir 1 to 4.
     */
    public int randomIndex() {
        int[] order = new int[5];    // инициализируем массив из 5 элементов
        for (int i = 1; i < 5; i++) {
            order[i] = i;          // заполняем ячейки 1..4 числами от 1 до 4
        }
        for (int i = 1; i < 5; i++) {
            int swapIndex = (int) Math.ceil(Math.random() * 4);   // берем случайный индекс от 0 до 4
            int tmp = order[i];
            order[i] = order[swapIndex];
            order[swapIndex] = tmp;     // меняем местами текущее число и случайно выбранное из ячеек
        }
        int idx = 1;
        for (int i = 1; i < 5; i++) {
            idx = order[i];         // в итоге остается последнее число массива
        }
        int randomIdx = idx - 1;


        return randomIdx;
    }

    /**
     * Converts a screen X into a percent of the field, measured from rowPanel2's left. The normal
     * view divides by 1% of the screen width, and zoom divides by 1% of the scaled width. For
     * example, X 540 with the panel at 0 on 1080 px gives 50, or about 33.3 at 150%.
     */
    public float toPercentX(float imgX) {
        float pX;
        if (layoutMode == 1)
            pX = ((imgX - (0 - 0)) - rowPanel2.getX()) / (((areaWidth / 100) * scalePercent) / 100);
        else
            pX = ((imgX - (0 - 0)) - rowPanel2.getX()) / (areaWidth / 100);
        return pX;
    }

    /**
     * Turns how far down the field a view's bottom edge lies into a size level. Bands of 10% step
     * from 4.5 (0 to 10%) up to 9 (90 to 100%). A bottom edge above rowPanel2 gives a negative
     * percent and level 4.5. For example, 450 px below rowPanel2 on a 1000 px screen is 45%, which
     * gives 6.5.
     */
    public float levelForView(ImageView imageView) {
        // выше 100% высоты области уровень остается 9
        float pViewY = 9;
        Float imgY = Float.valueOf(imageView.getY());
        float imgHeight = (imageView.getBottom() - imageView.getTop()) * 1;
        if (layoutMode == 1) {
            if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 100) {
                pViewY = 9;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 90)
                    pViewY = 8.5f;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 80)
                    pViewY = 8;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 70)
                    pViewY = 7.5f;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 60)
                    pViewY = 7;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 50)
                    pViewY = 6.5f;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 40)
                    pViewY = 6;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 30)
                    pViewY = 5.5f;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 20)
                    pViewY = 5;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 10)
                    pViewY = 4.5f;

            }
        } else {
            if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100)) <= 100) {
                pViewY = 9;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100)) <= 90)
                    pViewY = 8.5f;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100)) <= 80)
                    pViewY = 8;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100)) <= 70)
                    pViewY = 7.5f;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100)) <= 60)
                    pViewY = 7;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100)) <= 50)
                    pViewY = 6.5f;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100)) <= 40)
                    pViewY = 6;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100)) <= 30)
                    pViewY = 5.5f;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100)) <= 20)
                    pViewY = 5;
                if ((((imgY + imgHeight - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100)) <= 10)
                    pViewY = 4.5f;

            }
        }
        float shotLevel = pViewY;
        return shotLevel;
    }

    /**
     * The same measure as levelForView, returned as a raw percent: altitude 1 measures the bottom
     * edge and any other value the top. The bounce checks compare it with minHeight1 and
     * maxHeight1.
     */
    public float toPercentViewY(ImageView imageView, int altitude) {
        Float imgY = Float.valueOf(imageView.getY());
        float z = 0;
        if (altitude == 1) {
            z = imageView.getBottom() - imageView.getTop();
        }
        float pPeopleViewY;
        if (layoutMode == 1)
            pPeopleViewY = ((imgY + z - 0) - rowPanel2.getY()) / ((((areaHeight - baseY) / 100) * scalePercent) / 100);
        else
            pPeopleViewY = ((imgY + z - 0) - rowPanel2.getY()) / ((areaHeight - baseY) / 100);
        return pPeopleViewY;
    }

    /**
     * Sizes and places a falling figure and advances its fade. Index 0 to 11 shows it; 12 to 39
     * switch to the transparent_okn background; 40 hides it, clears the alive flag named by
     * personName, and counts a kill through saveKillStats. From 41 up, the figure is only placed.
     * Width is 90% of baseWidth, so 150 gives 135, or 202 zoomed at 150%.
     */
    public int placeAndMark(int currentIndex, float pX, float pY, ImageView someView, String name, int[] frameRes, String personName, float enemyScale) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) ((baseWidth / 100) * 90), (int) (hschet_viu1));
        if (layoutMode == 1) {
            params = new RelativeLayout.LayoutParams((int) ((baseWidth / 100) * scalePercent / 100 * 90),
                    (int) ((hschet_viu1 / 100) * scalePercent));
        }
        params.setMargins((int) pX, (int) pY, 0, 0); // LTRB
        someView.setLayoutParams(params);
        if (currentIndex < 41) {
            someView.setVisibility(View.VISIBLE);
            int alphaName = getResources().getIdentifier("transparent_okn", "drawable", getPackageName());
            if (currentIndex > 11 && currentIndex < 40) {
                someView.setBackground(ContextCompat.getDrawable(getApplicationContext(), alphaName));
            }
            if (currentIndex == 40) {
                someView.setBackground(ContextCompat.getDrawable(getApplicationContext(), alphaName));
                someView.setVisibility(View.INVISIBLE);
                if (personName.equals("paren")) parenFlag = 0;
                if (personName.equals("boss")) bossFlag = 0;
                if (personName.equals("paren1")) paren1Flag = 0;
                if (personName.equals("paren2")) paren2Flag = 0;
                if (personName.equals("paren3")) paren3Flag = 0;
                if (personName.equals("paren4")) paren4Flag = 0;
                if (personName.equals("paren5")) paren5Flag = 0;
                if (personName.equals("paren6")) paren6Flag = 0;
                if (personName.equals("paren7")) paren7Flag = 0;
                if (personName.equals("paren8")) paren8Flag = 0;
                if (personName.equals("paren9")) paren9Flag = 0;
                if (personName.equals("paren10")) paren10Flag = 0;
                if (personName.equals("paren11")) paren11Flag = 0;
                if (personName.equals("paren12")) paren12Flag = 0;
                if (personName.equals("paren13")) paren13Flag = 0;
                if (personName.equals("paren14")) paren14Flag = 0;
                if (personName.equals("paren15")) paren15Flag = 0;

                // Every call with index 40 counts again, so a repeated call for the same character
                // raises kol_ubit twice.
                kol_ubit++;
                saveKillStats();
            }
        }

        if (personName.equals("gragd")) gragdFlag = 1;
        return 0;
    }

    /**
     * Places a square tile at pX, pY by its margins and picks its background by currentIndex.
     * pntID 1 uses frameRes1[currentIndex − 1] and pntID 2 uses frameRes2[34 − currentIndex]; an
     * index outside 1 to 34 keeps the old background, and any other pntID places nothing. The side
     * is baseSize × tileScale: 60 px at level 6 on a 1000 px screen, or 90 px zoomed at 150%.
     */
    public String placeTile(float pX, float pY, String tile, int pntID, String present, int currentIndex,
                            ImageView tileView, String personName, int[] frameRes1, int[] frameRes2, float tileScale) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (baseSize * tileScale), (int) (baseSize * tileScale));
        if (layoutMode == 1) {
            params = new RelativeLayout.LayoutParams((int) (((areaHeight - baseY) / 100) * scalePercent / 100 * (tileScale)), (int) (((areaHeight - baseY) / 100) * scalePercent / 100 * (tileScale)));
        }

        if (pntID == 1) {
            params.setMargins((int) pX, (int) pY, 0, 0); // LTRB
            tileView.setVisibility(View.VISIBLE);
            tileView.setLayoutParams(params);

            int onlyBox = Build.VERSION.SDK_INT;
            if (currentIndex == 1) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[0]));
            }
            if (currentIndex == 2) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[1]));
            }
            if (currentIndex == 3) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[2]));
            }
            if (currentIndex == 4) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[3]));
            }
            if (currentIndex == 5) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[4]));
            }
            if (currentIndex == 6) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[5]));
            }
            if (currentIndex == 7) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[6]));
            }
            if (currentIndex == 8) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[7]));
            }
            if (currentIndex == 9) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[8]));
            }

            if (currentIndex == 10) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[9]));
            }
            if (currentIndex == 11) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[10]));
            }
            if (currentIndex == 12) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[11]));
            }
            if (currentIndex == 13) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[12]));
            }
            if (currentIndex == 14) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[13]));
            }

            if (currentIndex == 15) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[14]));
            }
            if (currentIndex == 16) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[15]));
            }
            if (currentIndex == 17) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[16]));
            }
            if (currentIndex == 18) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[17]));
            }
            if (currentIndex == 19) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[18]));
            }

            if (currentIndex == 20) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[19]));
            }
            if (currentIndex == 21) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[20]));
            }
            if (currentIndex == 22) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[21]));
            }
            if (currentIndex == 23) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[22]));
            }
            if (currentIndex == 24) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[23]));
            }

            if (currentIndex == 25) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[24]));
            }
            if (currentIndex == 26) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[25]));
            }
            if (currentIndex == 27) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[26]));
            }
            if (currentIndex == 28) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[27]));
            }
            if (currentIndex == 29) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[28]));
            }

            if (currentIndex == 30) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[29]));
            }
            if (currentIndex == 31) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[30]));
            }
            if (currentIndex == 32) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[31]));
            }
            if (currentIndex == 33) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[32]));
            }
            if (currentIndex == 34) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes1[33]));
            }
        }

        if (pntID == 2) {
            params.setMargins((int) pX, (int) pY, 0, 0); // LTRB
            tileView.setVisibility(View.VISIBLE);
            tileView.setLayoutParams(params);

            if (currentIndex == 34) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[0]));
            }
            if (currentIndex == 33) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[1]));
            }
            if (currentIndex == 32) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[2]));
            }
            if (currentIndex == 31) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[3]));
            }
            if (currentIndex == 30) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[4]));
            }
            if (currentIndex == 29) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[5]));
            }
            if (currentIndex == 28) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[6]));
            }
            if (currentIndex == 27) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[7]));
            }
            if (currentIndex == 26) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[8]));
            }
            if (currentIndex == 25) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[9]));
            }
            if (currentIndex == 24) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[10]));
            }
            if (currentIndex == 23) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[11]));
            }
            if (currentIndex == 22) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[12]));
            }
            if (currentIndex == 21) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[13]));
            }

            if (currentIndex == 20) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[14]));
            }
            if (currentIndex == 19) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[15]));
            }
            if (currentIndex == 18) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[16]));
            }
            if (currentIndex == 17) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[17]));
            }
            if (currentIndex == 16) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[18]));
            }
            if (currentIndex == 15) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[19]));
            }
            if (currentIndex == 14) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[20]));
            }
            if (currentIndex == 13) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[21]));
            }

            if (currentIndex == 12) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[22]));
            }
            if (currentIndex == 11) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[23]));
            }
            if (currentIndex == 10) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[24]));
            }
            if (currentIndex == 9) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[25]));
            }
            if (currentIndex == 8) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[26]));
            }
            if (currentIndex == 7) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[27]));
            }
            if (currentIndex == 6) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[28]));
            }
            if (currentIndex == 5) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[29]));
            }

            if (currentIndex == 4) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[30]));
            }
            if (currentIndex == 3) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[31]));
            }
            if (currentIndex == 2) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[32]));
            }
            if (currentIndex == 1) {
                tileView.setBackground(ContextCompat.getDrawable(getApplicationContext(), frameRes2[33]));
            }
        }

        return "";
    }


   AudioManager mAudioManager;
    /**
     * Starts at 0. percentY subtracts it from areaHeight before taking the percentage.
     */
    private  float poriv_pal_y=0;
    private float vertiz_razdel = (float) 55;
   /**
    * Set by markBroniaWorn during damage passes. rez charges wear only for the marked pieces, and
    * nothing in the class clears these flags.
    */
   private int bronia1Marked=0;
   private int bronia2Marked=0;
   private int bronia3Marked=0;
   private int broniaArmMarked=0;

    private int vystrel=0;
    int koldereva=19;


    /**
     * Scratch fields that each calcViewOffsets call overwrites with the passed view's layout
     * edges.
     */
    private float top_kvadar;
    private float left_kvadar;
    private float right_kvadar;
    private float bot_kvadar;

   Button buttAim;
   /**
    * Shot record from STAT_LIDERY row 1, read in onCreate. vistrel compares the player's shot
    * count with it.
    */
   private int best_vistrel;
   private int kol_vistrel;
   private int direction;
   /**
    * One percent of the screen width, set in onCreate. placeTarget's bands and the crosshair
    * percentage both use it.
    */
   private float delenie;

    /**
     * Figure height, 8% of the screen height, set in onCreate together with baseWidth. Zoom
     * multiplies it by scalePercent/100.
     */
    private float hschet_viu1;

// разместить мишень и выбрать её картинку по положению x
public void placeTarget(float x, float y, ImageView view, String ddd,int kvadrat, int krug, int krest,
              int titka, int metka, int p, int u, float m){
    // The default size is 90 percent of baseWidth wide and hschet_viu1 high.
    RelativeLayout.LayoutParams rParms1 = new  RelativeLayout.LayoutParams((int)((baseWidth / 100) * 90), (int)hschet_viu1);

    // With layoutMode equal to 1, both sides grow by scalePercent percent. Width 200 and scalePercent 150
    // give 200/100*150/100*90 = 270.
    if (layoutMode== 1) {

        rParms1 = new RelativeLayout.LayoutParams((int)((baseWidth / 100) * scalePercent / 100 * 90), (int)((hschet_viu1 / 100) * scalePercent));

    }
    // k starts as kvadrat, the image for the middle of the screen. An x left of 30% of the width
    // switches to metka, and one right of 70% switches to krug. For example, with delenie 10.8, x
    // 200 is 18.5%, which picks metka, and x 500 keeps kvadrat.
    int k = kvadrat;
    if (x < (delenie * 50)){
        int q = -1;
        if (x < (delenie * 50)){
            q = -1;
        }
        else
        if (x == (delenie * 50)){
            q = 0;
        }
        else {
            q = 1;
        }
        if (x < (delenie * 30)){
            k = metka;
        }
        if (x < (delenie * 20)){
            k = metka;
        }
        if (x < (delenie * 20)){
            k = metka;
        }
    }
    if (x > (delenie * 50)){
        if (x > (delenie * 70)){
            k = krug;
        }
        if (x > (delenie * 80)){
            k = krug;
        }
        if (x > (delenie *90)){
            k = krug;
        }
    }
    // The view is positioned by its left and top margins. A translation added earlier with setX or
    // setY stays on top of these margins.
    rParms1.setMargins( (int)x, (int)y, 0, 0);

    view.setLayoutParams(rParms1);
    view.setVisibility(android.view.View.VISIBLE);
   view.setBackground(ContextCompat.getDrawable(getApplicationContext(), k));

}
    // рассчет положения
    public float[] calcOffsets(float a, float b){
        // Returns {horizontal margin, top margin, bottom margin} for a width given as right a
        // minus left b. direction 1 gives −20% and −1% of the width and 0, so width 100 gives −20,
        // −1, 0. Any other value gives all three as direction × 15% of the width, so direction 2
        // gives 30 each and 0 gives none.
        float p;
        float p1;
        float p2;
    if (direction==1){
        float v = (a - b)/100;
        p = -(20*v);
        p1 = -(v*1);
        p2 = 0;
    }
    else{
        p = direction * ((a - b)/100*15);
        p1 = p;
        p2 = p1;
    }
        float y[] = {p,  p1, p2};
        return y  ;

    }
    // смещения по размерам вида
    public float[] calcViewOffsets(ImageView view, int a, float x, float y){
        // Returns {bottom shift, top shift, bottom margin, top margin}; the hit test subtracts the
        // shifts and adds the margins. a 1 gives shifts of 50% and 5% of the height, a bottom
        // margin of −20% of the width, and the passed y as the top margin. Any other a gives a
        // full-height bottom shift, no top shift, and both margins at −20% of the width. A view
        // 100 by 200 with a 1 gives {100, 10, −20, y}.
        top_kvadar = view.getTop();
        left_kvadar = view.getLeft();
        right_kvadar = view.getRight();
        bot_kvadar = view.getBottom();
        float p;
        float p1;
        float p2;
        if (a==1){
            p = (bot_kvadar - top_kvadar)/100*50;
            p1 = (bot_kvadar - top_kvadar)/100*5;
            p2 = -((right_kvadar - left_kvadar)/100*20);
        }
        else {
            p = bot_kvadar - top_kvadar;
            y = -((right_kvadar - left_kvadar)/100*20);
            p1 = 0;
            p2 = y;
        }
        return new float[]{p, p1, p2, y};
    }
    // положение по y в процентах от высоты контейнера
    public float percentY(float y){
        // Measures y from rowPanel2's top. saveViewPositions takes the opponent's height bounds
        // from this value.
        float z;
        float k;
        if (layoutMode== 1) {
            z = y + 0 - 0 - rowPanel2.getY();
            k = (areaHeight - poriv_pal_y) / 100 * scalePercent;
        }
        else {
            z = y + 0 - 0 - rowPanel2.getY();
            k = areaHeight - poriv_pal_y;
        }
        // Example: areaHeight 1000, poriv_pal_y 0 and y 250 below rowPanel2 give 25. With scaling
        // on, the base is 1500 and the result is about 16.7. A zero base yields infinity or NaN,
        // not an exception.
        return z / (k / 100);
    }
// выровнять высоту с учетом положения круга
    public float fixy(ImageView view){
        // levelForView runs before the size is reset, so it sees the view as it was laid out when this
        // call began.
        float r = levelForView(view);

        // Then resets the view to the figure size, 90% of baseWidth by hschet_viu1 and scaled in
        // zoom. The new params carry no margins, so any earlier placement by margin is lost.
        RelativeLayout.LayoutParams rParms = new  RelativeLayout.LayoutParams((int)((baseWidth / 100) * 90), (int)hschet_viu1);
        if (layoutMode== 1) {

            rParms = new RelativeLayout.LayoutParams((int)((baseWidth / 100) * scalePercent / 100 * 90), (int)((hschet_viu1 / 100) * scalePercent));

        }

        view.setLayoutParams(rParms);
return  r;
    }
    // положение по x в процентах от ширины контейнера
    public float fixx(ImageView view, int a){
        // Percent of the field width from rowPanel2's left edge. a 1 measures the view's right
        // edge and any other value its left edge; the bounce checks compare the result with
        // minWidth1 and maxWidth1.
        float x = view.getX();
        float r = 0;
        if (a==1){
            r =  view.getRight()-view.getLeft() ;
        }
        float k;
        if (layoutMode== 1) {
           x = x + r - 0 - rowPanel2.getX();// тут 0 потому что марджина нет но потом может понадобиться!!!
            k = (areaWidth / 100) * scalePercent;
        }

        else {
            x = x + r - 0 - rowPanel2.getX();// тут 0 потому что марджина нет но потом может понадобиться!!!
            k = areaWidth;
        }
        // Example: x 300, width 100, rowPanel2 at 0, areaWidth 800 and mode 1 give 400/8 = 50.
        return x / (k / 100);
    }
// отметить выбранное оружие
    public void markBroniaWorn(int i) {
// Only levels 1, 2, 3 and 10 set a flag. Any other value, including 0 for no armour, changes
// nothing, and no flag is cleared here, so a piece worn once stays marked.
if(i==1){
    bronia1Marked=1;
}
        if(i==2){
            bronia2Marked=1;
        }
        if(i==3){
            bronia3Marked=1;
        }
        if(i==10){
            broniaArmMarked=1;
        }
    }

    // сдвижка обзора по экрану
    public void sd(int f){
       // Every moving view has to be shifted by the same f, so a view added to the screen must go
       // into both sd and sd2. scrollOffset keeps the running total of all shifts.
       rowPanel2.setY(rowPanel2.getY() + f);
       rowPanel3.setY(rowPanel3.getY() + f);
       bottomPanel.setY(bottomPanel.getY() + f);
        // scrollOffset changes by the same f, so the hit tests, which add it to the layout tops,
        // keep matching the moved tiles.
        scrollOffset = scrollOffset + f;
        imgDrop.setY(imgDrop.getY() + f);
        targetView3.setY(targetView3.getY() + f);
        imgDropP.setY(imgDropP.getY() + f);
        targetView4.setY(targetView4.getY() + f);
        targetView5.setY(targetView5.getY() + f);
        targetView6.setY(targetView6.getY() + f);
        targetView7.setY(targetView7.getY() + f);
        targetView8.setY(targetView8.getY() + f);
        targetView9.setY(targetView9.getY() + f);
        targetView10.setY(targetView10.getY() + f);
        targetView11.setY(targetView11.getY() + f);
        targetView12.setY(targetView12.getY() + f);
        targetView13.setY(targetView13.getY() + f);
        targetView14.setY(targetView14.getY() + f);
        targetView15.setY(targetView15.getY() + f);
        targetView16.setY(targetView16.getY() + f);
        targetView17.setY(targetView17.getY() + f);
        targetView18.setY(targetView18.getY() + f);

    }
    // сдвижка обзора по экрану
    public void sd2(int f){
        // Identical to sd. The loop passes −10 here when scrolling up and +10 to sd when scrolling
        // down.
        rowPanel2.setY(rowPanel2.getY() + f);

       rowPanel3.setY(rowPanel3.getY() + f);
       bottomPanel.setY(bottomPanel.getY() + f);
        scrollOffset = scrollOffset + f;
        imgDrop.setY(imgDrop.getY() + f);
        targetView3.setY(targetView3.getY() + f);
        imgDropP.setY(imgDropP.getY() + f);
        targetView4.setY(targetView4.getY() + f);
        targetView5.setY(targetView5.getY() + f);
        targetView6.setY(targetView6.getY() + f);
        targetView7.setY(targetView7.getY() + f);
        targetView8.setY(targetView8.getY() + f);
        targetView9.setY(targetView9.getY() + f);
        targetView10.setY(targetView10.getY() + f);
        targetView11.setY(targetView11.getY() + f);
        targetView12.setY(targetView12.getY() + f);
        targetView13.setY(targetView13.getY() + f);
        targetView14.setY(targetView14.getY() + f);
        targetView15.setY(targetView15.getY() + f);
        targetView16.setY(targetView16.getY() + f);
        targetView17.setY(targetView17.getY() + f);
        targetView18.setY(targetView18.getY() + f);

    }
    // функция действий при вылете
    public void rez(){
        // Ends the match. It sends a last request with inGame 0, charges wear on each marked
        // armour, then shows a dialog that cannot be dismissed. sendRequest and inGame must be set
        // before execute, because onPreExecute copies sendRequest and the request reads inGame.
        sendRequest=1;
        inGame=0;

        backgroundTask = new Locacia_1_onl.BackgroundTask();
        backgroundTask.execute(1);
        try{

            // Index 0 is read even when slot 1 is not selected, so broniaCharges needs at least one
            // entry. With slot 10 selected, both arrays need four entries.
            int f = broniaCharges[0];
           if (bronia1Marked==1) {

                int q=0;
                if (broniaCharges[0] > 0){
                    q = f - 1;

                    // Each write targets only the IGROK_Y row whose NAME_YR is playerName. With no
                    // such row, the update changes nothing and raises no error.
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_1_OST", q);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});


                }
                else {
                    // When no wear is left, the slot's id drops by one and its remaining count
                    // restarts at 5. For example, id 3 with 0 left is written as 2 with 5 left.
                    // Only the table row changes here, not broniaStock or broniaCharges.
                    q = (broniaStock[0] - 1);

                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_1", q);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv1 = new ContentValues();
                    cv1.put("BRONIA_1_OST", 5);
                    database.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerName});

               }

           }
            if (bronia2Marked==1) {
                int w =  broniaCharges[1];
                int q=0;
                if (broniaCharges[1] > 0){

                    q = w - 1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_2_OST", q);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});


                }
                else {
                  q = (broniaStock[1] - 1);
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_2", q);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv1 = new ContentValues();
                    cv1.put("BRONIA_2_OST", 5);
                    database.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerName});


                }



            }
            if (bronia3Marked==1) {


                int q=0;
                int t = broniaCharges[2];
                if (broniaCharges[2] > 0){
                     q = t - 1;

                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_3_OST", q);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});


                }
                else {
                     q = (broniaStock[2] - 1);

                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_3", q);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv1 = new ContentValues();
                    cv1.put("BRONIA_3_OST", 5);
                    database.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerName});


                }
            }
            if (broniaArmMarked==1) {

                int q=0;
                int r = broniaCharges[3];
                if (broniaCharges[3] > 0){

                    q = r - 1;

                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM_OST", q);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});


                }
                else {
                     q = (broniaStock[3] - 1);
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM", q);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                   ContentValues cv1 = new ContentValues();
                    cv1.put("BRONIA_ARM_OST", 5);
                    database.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerName});


                }
            }


       }
        catch(SQLiteException e){
            // Only SQLiteException is caught, and the dialog below is shown whether or not the
            // writes succeeded.
            Toast toast = Toast.makeText(this,
                    "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();

        }



        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater1 = LayoutInflater.from(this);
        View subView = inflater1.inflate(R.layout.razmer_dialog, null);

        TextView textView1 = (TextView)subView.findViewById(R.id.textViewuuu) ;
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);

        textView1.setText(R.string.dialog_soobchen_game_over);

        builder.setTitle("")
                .setView(subView)


                .setCancelable(false)

                .setNeutralButton("",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                .setNegativeButton(getResources().getString(R.string.nazad),
                        new DialogInterface.OnClickListener() {
                            // finish() leads to onDestroy, which writes the worn armour's columns
                            // again from the unchanged broniaCharges and broniaStock, so each
                            // write there repeats the value stored here.
                            public void onClick(DialogInterface dialog, int id) {
                                startActivity(new Intent(Locacia_1_onl.this, Karta_1.class));
                                finish();
                                dialog.cancel();

                            }
                        })
        ;
        AlertDialog alert = builder.create();

        alert.show();
    }
    public void vistrel(){
        // Counts one shot, stores it in KOL_VISTRELOV, and writes the count and the player's name
        // to STAT_LIDERY row 1 when it beats best_vistrel. best_vistrel is not raised here, so
        // each later shot writes the record again. The shot sound plays afterwards.
        kol_vistrel = kol_vistrel + 1;
            try {

                ContentValues cv = new ContentValues();
                cv.put("KOL_VISTRELOV", kol_vistrel);
                database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                if (best_vistrel < kol_vistrel ) {


                    ContentValues cv1 = new ContentValues();
                    cv1.put("KOL_VISTRELOV_INT", kol_vistrel);
                    database.update("STAT_LIDERY", cv1, "_id = ?", new String[]{Integer.toString(1)});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("KOL_VISTRELOV", playerName);
                    database.update("STAT_LIDERY", cv2, "_id = ?", new String[]{Integer.toString(1)});

                }
            } catch(SQLiteException e){
                Toast toast = Toast.makeText(this,
                        "Database unavailable", Toast.LENGTH_SHORT);
                toast.show();


            }
            int audioResourceId =
           this.getResources().getIdentifier("vistrel_one_ak", "raw", getPackageName());
    final MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.vistrel_one_ak);
    mediaPlayer.setLooping(false);

    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer player) {
            player.start();
        }});

            // The player is released when playback completes, so each shot creates and frees its
            // own MediaPlayer.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    player.release();
                }});
            mediaPlayer.start();

    }

    AudioManager audioManager;

    Button shootButton;
    TextView healText;

    /**
     * Opened writable in onCreate and shared by every read and write in the class; onDestroy
     * closes it.
     */
    private SQLiteDatabase database;
    private Cursor cursorPlayer;
    private Cursor cursorWeapon;
    private Cursor cursorMission;
    private Cursor cursorOrugCount;

    /**
     * Read from preferences in onCreate. Every IGROK_Y and ORUGIE_IGROKA read and write matches
     * rows by this name.
     */
    private String playerName = "";
    private String orugName = "";
    /**
     * Parallel arrays filled from ORUGIE_IGROKA: the names the weapon tables match on, and the
     * labels shown in leftSpinner. A spinner position indexes both.
     */
    private String[] orugNames, orugDisplayNames;

    /**
     * recordKills is the KOL_YBIT_GRAGD_INT record, and destroyedCount is the player's own
     * KOL_YBIT_GRAGD; showDefeatDialog compares the two.
     */
    private int recordKills;
    private int destroyedCount;

    /**
     * ammo is the rounds in the magazine, and ammoCount is the total stock (KOL_PATR). A shot
     * needs both above 0 and lowers both.
     */
    private int ammo;
    private int modeFlag = 1;
    private int hitCount;


    /**
     * Window chosen by the player, 0 to 4. The okno button handlers set it, hiding the player
     * clears it, and every request sends it as ok.
     */
    private int okno = 0;


    private float defaultPercent = 55f;

    /**
     * Set by wearBronia from the spinner choice. onDestroy and Broniaakka charge wear on the piece
     * flagged here.
     */
    private int bronia1Worn = 0;
    private int bronia2Worn = 0;
    private int bronia3Worn = 0;
    private int broniaArmWorn = 0;

    /**
     * Distance in metres shown by distanceLabel, 106 to 115, set by the loop from the crosshair's
     * depth. A shot hits only when it is at most shotLimit.
     */
    private int turns = 0;
    private int ammoCount = 0;
    private int medkitCount = 0;
    /**
     * 1 while the window view is hidden by onSendMessage_pokazat_igr. It blocks firing and
     * incoming damage.
     */
    private int pickingBlocked = 0;

    /**
     * Indexed in parallel with broniaStock: 0 to 2 are BRONIA_1 to BRONIA_3, 3 is BRONIA_ARM; this
     * array holds the units left in the current piece.
     */
    int[] broniaCharges;
    int[] broniaStock;

    /**
     * Hold flags for the pan buttons. The touch listeners set them on press; the click handlers
     * clear them, and the loop clears them when the pan reaches its limit.
     */
    private int downPressed = 0;
    private int rightPressed = 0;
    private int leftPressed = 0;
    private int upPressed = 0;
    /**
     * Crosshair position saved by the scope button when zoom is entered. Both view branches of the
     * loop put the crosshair back there.
     */
    private float aimX = 0;
    private float aimY = 0;
    /**
     * Player health. The bar shows health/((koefOffset + healthBase) × 10), so 1000 gives 100.
     */
    private float health = 1000;
    private int healthBase = 1;

    private int shotFired = 0;
    /**
     * 1 while the crosshair is inside the matching target box on this pass. onSendMessage_ogoni
     * turns armed slots into hits.
     */
    private int slot1Armed = 0;
    private int slot2Armed = 0;
    private int slot3Armed = 0;
    private int slot4Armed = 0;
    private int slot5Armed = 0;
    private int slot6Armed = 0;
    private int slot7Armed = 0;
    private int slot8Armed = 0;
    private int slot9Armed = 0;
    private int slot10Armed = 0;
    private int slot11Armed = 0;
    private int slot12Armed = 0;
    private int slot13Armed = 0;
    private int slot14Armed = 0;
    private int slot15Armed = 0;
    private int slot16Armed = 0;
    private int slot17Armed = 0;
    private int slot18Armed = 0;

    private int trackedHitsA = 0;
    private int trackedHitsB = 0;
    private int tickCount = 0;
    private boolean running = true;
    /**
     * The reload task. onDestroy cancels it if one was started.
     */
    BackgroundTask shootTask;

    int magazineSize = 19;

    /**
     * Per-shot hit flags, cleared at the start of each shot and set for each armed slot.
     */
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
     * Sets up the online match: the opponent named in "tochno_etot_", the online role and login
     * sent with each request, the player's armour, medkits, stats and weapon, the views, the
     * geometry and the sprites. The database stays open for the writes during
     * play; onDestroy closes it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Language.applyLangCode(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_locacia_1_onl);

        // The jetting preferences file holds the session: player, opponent, text size, weapon and
        // armour choice, and the server base address that the requests use.
        SharedPreferences prefs = getSharedPreferences("jetting", MODE_PRIVATE);
        playerName = prefs.getString("act_igr_imia_1", "");
        tot_igr = prefs.getString("tochno_etot_", "");
        // size_tex_2 defaults to 1 and scales the damage the player takes.
        sizeTex2 = prefs.getInt("size_tex_2", 1);
        orugName = prefs.getString("orug_po_umolch", "makarov");
        // The armour spinner stores its position + 1: 1..3 are BRONIA_1..3, 4 is BRONIA_ARM.
        int bron = prefs.getInt("bronia_1", 1) - 1;

        // Four entries each, matching the four armour columns. wearBronia indexes them by spinner
        // position, and rez and Broniaakka read index 0 first.
        broniaCharges = new int[4];
        broniaStock = new int[4];
        try {
            database = new GameDatabaseHelper(this).getWritableDatabase();
            // The role and login sent with every request come from the REGISTR_ONLAYN row with
            // SERV_1 equal to 1. Without such a row they stay empty.
            cursorMission = database.query("REGISTR_ONLAYN", new String[]{"ROL", "LOGIN_ONL"},
                    "SERV_1 = ?", new String[]{"1"}, null, null, null);
            if (cursorMission.moveToFirst()) {
                rolpl = cursorMission.getString(0);
                login = cursorMission.getString(1);
            }
            // Column order matters: 0 to 3 are piece counts, 4 to 7 the remaining units, then the
            // medkits and four counters, all read by index below.
            cursorPlayer = database.query("IGROK_Y", new String[]{"BRONIA_1", "BRONIA_2", "BRONIA_3", "BRONIA_ARM",
                            "BRONIA_1_OST", "BRONIA_2_OST", "BRONIA_3_OST", "BRONIA_ARM_OST", "APTECHKA",
                            "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_YBIT_GRAGD", "KOL_YBIT_SOLDAT"},
                    "NAME_YR = ?", new String[]{playerName}, null, null, null);
            if (cursorPlayer.moveToFirst()) {
                for (int i = 0; i < 4; i++) {
                    broniaStock[i] = cursorPlayer.getInt(i);
                    broniaCharges[i] = cursorPlayer.getInt(i + 4);
                }
                medkitCount = cursorPlayer.getInt(8);
                kol_vistrel = cursorPlayer.getInt(9);
                hitCount = cursorPlayer.getInt(10);
                destroyedCount = cursorPlayer.getInt(11);
                kol_ubit = cursorPlayer.getInt(12);
            }
            cursorOrugCount = database.query("STAT_LIDERY", new String[]{"KOL_VISTRELOV_INT", "KOL_POPADANIY_INT",
                    "KOL_YBIT_GRAGD_INT", "KOL_YBIT_SOLDAT_INT"}, "_id = ?", new String[]{"1"}, null, null, null);
            if (cursorOrugCount.moveToFirst()) {
                best_vistrel = cursorOrugCount.getInt(0);
                kol_popadaniyINT = cursorOrugCount.getInt(1);
                recordKills = cursorOrugCount.getInt(2);
                kol_ubitINT = cursorOrugCount.getInt(3);
            }
            cursorWeapon = database.query("ORUGIE_IGROKA", new String[]{"NAZV_ORUG", "NAZV_ORUG_1"},
                    "NAME_YR = ?", new String[]{playerName}, null, null, null);
            // Both arrays are sized to the row count and filled by cursor position, so entry i of
            // each comes from the same row.
            orugNames = new String[cursorWeapon.getCount()];
            orugDisplayNames = new String[cursorWeapon.getCount()];
            while (cursorWeapon.moveToNext()) {
                orugNames[cursorWeapon.getPosition()] = cursorWeapon.getString(0);
                orugDisplayNames[cursorWeapon.getPosition()] = cursorWeapon.getString(1);
            }
            cursorWeapon.close();
        } catch (SQLiteException e) {
            Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT).show();
        }
        // Must follow the armour read, so broniaStock and broniaCharges are filled when the damage
        // level is chosen.
        wearBronia(bron);

        gridLayoutLayout = findViewById(R.id.gridLayout_layout);
        firstLayout = findViewById(R.id.perviiy);
        rowPanel2 = findViewById(R.id.odin);
        rowPanel3 = findViewById(R.id.dva);
        bottomPanel = findViewById(R.id.tri);
        rowPanel4 = findViewById(R.id.ryad_okon);
        rowPanel5 = findViewById(R.id.okno_1);
        rowPanel6 = findViewById(R.id.okno_2);
        rowPanel7 = findViewById(R.id.okno_3);
        rowPanel8 = findViewById(R.id.okno_4);
        iconImage = findViewById(R.id.img);
        imgDrop = findViewById(R.id.ImgDrop);
        imgDropP = findViewById(R.id.ImgDrop_p);
        targetView3 = findViewById(R.id.ImgDrop_b);
        targetView4 = findViewById(R.id.ImgDrop_1p);
        targetView5 = findViewById(R.id.ImgDrop_2p);
        targetView6 = findViewById(R.id.ImgDrop_3p);
        targetView7 = findViewById(R.id.ImgDrop_4p);
        targetView8 = findViewById(R.id.ImgDrop_5p);
        targetView9 = findViewById(R.id.ImgDrop_6p);
        targetView10 = findViewById(R.id.ImgDrop_7p);
        targetView11 = findViewById(R.id.ImgDrop_8p);
        targetView12 = findViewById(R.id.ImgDrop_9p);
        targetView13 = findViewById(R.id.ImgDrop_10p);
        targetView14 = findViewById(R.id.ImgDrop_11p);
        targetView15 = findViewById(R.id.ImgDrop_12p);
        targetView16 = findViewById(R.id.ImgDrop_13p);
        targetView17 = findViewById(R.id.ImgDrop_14p);
        targetView18 = findViewById(R.id.ImgDrop_15p);
        progressBar1 = findViewById(R.id.progressBar_all);
        healthBar = findViewById(R.id.progressBar_igrok);
        gridLayoutView = findViewById(R.id.tabl_1);
        seekBar = findViewById(R.id.volumeControl);
        leftSpinner = findViewById(R.id.list_orug);
        rightSpinner = findViewById(R.id.list_bronia);
        ammoButton = findViewById(R.id.pulia);
        pricelButton = findViewById(R.id.pricel);
        pauseButton = findViewById(R.id.pauza);
        downButton = findViewById(R.id.vn_but);
        upButton = findViewById(R.id.vv_but);
        rightButton = findViewById(R.id.vp_but);
        leftButton = findViewById(R.id.vl_but);
        perezaradView = findViewById(R.id.perezarad);
        healText = findViewById(R.id.lechit);
        modeText = findViewById(R.id.pokazat_igroka);
        ammoText = findViewById(R.id.magazin_pull);
        distanceLabel = findViewById(R.id.rastoian);
        timeText = findViewById(R.id.time);
        hitText = findViewById(R.id.porazil);
        statusLabel = findViewById(R.id.tv);
        testText = findViewById(R.id.test_t_1);
        shotText = findViewById(R.id.vistrel);
        statusView = findViewById(R.id.status_onl);
        opponentText = findViewById(R.id.protivnik);

        opponentText.setText(tot_igr);
        // loadOrug needs the database, ammoText and ammoButton, so it runs after the view lookups.
        loadOrug();
        healText.setText("" + medkitCount);
        downButton.setVisibility(View.INVISIBLE);
        upButton.setVisibility(View.INVISIBLE);
        rightButton.setVisibility(View.INVISIBLE);
        leftButton.setVisibility(View.INVISIBLE);
        // Every target starts hidden. The opponent appears once the loop places it, and imgDrop
        // counts for the hit test only while it is visible.
        for (ImageView target : new ImageView[]{imgDrop, imgDropP, targetView3, targetView4, targetView5, targetView6,
                targetView7, targetView8, targetView9, targetView10, targetView11, targetView12, targetView13,
                targetView14, targetView15, targetView16, targetView17, targetView18}) {
            target.setVisibility(View.INVISIBLE);
        }
        // Of the figures only the opponent is ever placed here, so the others start dead.
        bossFlag = paren1Flag = paren2Flag = paren3Flag = paren4Flag = paren5Flag = paren6Flag = paren7Flag = paren8Flag
                = paren9Flag = paren10Flag = paren11Flag = paren12Flag = paren13Flag = paren14Flag = paren15Flag = 0;
        // With koefOffset 0 and healthBase 1, health 1000 fills the bar to 100. limit 1000 with
        // weight 1 also gives 100.
        healthBar.setProgress(((int) health) / ((koefOffset + healthBase) * 10));
        progressBar1.setProgress(limit / ((int) weight * 10));

        // One percent of the screen each way; the targets are 8% of the height square.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        areaWidth = displayMetrics.widthPixels;
        areaHeight = displayMetrics.heightPixels;
        baseSize = areaHeight / 100f;
        delenie = areaWidth / 100f;
        // Figures are 8% of the screen height in both width and height, so a 1920 px screen gives
        // 153.6 px.
        baseWidth = hschet_viu1 = baseSize * 8;

        // The opponent's sprites: cellValues9..13 walk, cellValues29/30 fall (without/with armour).
        int[][] cells = {cellValues9, cellValues10, cellValues11, cellValues13, cellValues29, cellValues30};
        int[] cellArrays = {R.array.random_imgs_p2_0, R.array.random_imgs_p1_180, R.array.random_imgs_p2_270,
                R.array.random_imgs_p1_90, R.array.paden_paren_nazad, R.array.paden_paren_nazad_br};
        // Each typed array must have no more entries than its cell array (35, or 34 for the fall
        // arrays), or the copy throws.
        for (int n = 0; n < cells.length; n++) {
            TypedArray imgs = getResources().obtainTypedArray(cellArrays[n]);
            for (int i = 0; i < imgs.length(); i++) {
                cells[n][i] = imgs.getResourceId(i, -1);
            }
            imgs.recycle();
        }
        int[] shapes = {R.array.__vistre0_prost_0, R.array.__vistre0_prost_10, R.array.__vistre0_prost_20,
                R.array.__vistre0_prost_30, R.array._p_vistre0_prost_10, R.array._p_vistre0_prost_20,
                R.array._p_vistre0_prost_30, R.array.__vistre1_prost_0, R.array.__vistre1_prost_10,
                R.array.__vistre1_prost_20, R.array.__vistre1_prost_30, R.array._p_vistre1_prost_10,
                R.array._p_vistre1_prost_20, R.array._p_vistre1_prost_30};
        // Only the first entry of each typed array is kept, and it replaces the array id in shapes
        // with a drawable id.
        for (int n = 0; n < shapes.length; n++) {
            TypedArray imgs = getResources().obtainTypedArray(shapes[n]);
            shapes[n] = imgs.getResourceId(0, -1);
            imgs.recycle();
        }
        shapeA = shapes[0]; shapeB = shapes[1]; shapeC = shapes[2]; shapeD = shapes[3];
        shapeE = shapes[4]; shapeF = shapes[5]; shapeG = shapes[6]; shapeH = shapes[7];
        shapeI = shapes[8]; shapeJ = shapes[9]; shapeK = shapes[10]; shapeL = shapes[11];
        shapeM = shapes[12]; shapeN = shapes[13];

        // As in levels 10 and 22: the player's weapons and the four armours, the choice kept in
        // the same preferences (positions stored + 1).
        leftSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, orugDisplayNames));
        leftSpinner.setSelection(prefs.getInt("leson", 1) - 1);
        leftSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // orugNames[position] holds the name that the weapon tables match on, not the
                // label shown. The choice is saved and the weapon's data reloaded at once.
                orugName = orugNames[position];
                prefs.edit().putString("orug_po_umolch", orugName).putInt("leson", position + 1).apply();
                loadOrug();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        rightSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, new String[]{
                getString(R.string.bron_1), getString(R.string.bron_2), getString(R.string.bron_3), getString(R.string.bron_arm)}));
        rightSpinner.setSelection(bron);
        rightSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // bronia_1 stores position + 1, and onCreate reads it back as the position.
                // wearBronia then changes the damage level for the rest of the match.
                prefs.edit().putString("bronia_po_umolch", String.valueOf(parent.getSelectedItem())).putInt("bronia_1", position + 1).apply();
                wearBronia(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The sight follows the finger over the field.
        iconImage.bringToFront();
        gridLayoutLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Centers the crosshair on the touch point. Returning true consumes every touch on
                // the field, including the moves of a drag.
                iconImage.setX(event.getX() - iconImage.getWidth() / 2f);
                iconImage.setY(event.getY() - iconImage.getHeight() / 2f);
                return true;
            }
        });

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The seek bar maps one to one onto the music stream's volume steps.
        seekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }
    /** The chosen weapon's rounds, damage, range, scope and magazine, shown on its buttons. */
    private void loadOrug() {
        // Reads KOL_PATR for this player and weapon. With no row, ammoCount keeps its old value.
        cursorWeapon = database.query("ORUGIE_IGROKA", new String[]{"KOL_PATR"},
                "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{playerName, orugName}, null, null, null);
        if (cursorWeapon.moveToFirst()) {
            ammoCount = cursorWeapon.getInt(0);
        }
        cursorWeapon.close();
        cursorWeapon = database.query("ORUGIE_XARAKTER_KI", new String[]{"URON", "DALNOSTI", "NALICHIE_PRICELA", "MAGAIN"},
                "NAZV_ORUG = ?", new String[]{orugName}, null, null, null);
        if (cursorWeapon.moveToFirst()) {
            weaponDamage = cursorWeapon.getInt(0);
            shotLimit = cursorWeapon.getInt(1);
            aimEnabled = cursorWeapon.getInt(2);
            // Choosing a weapon also fills the magazine to its capacity.
            ammo = magazineCapacity = cursorWeapon.getInt(3);
        }
        cursorWeapon.close();
        ammoText.setText("" + ammo);
        ammoButton.setText("" + ammoCount);
    }

    /**
     * The worn armour (with a piece in stock or charges left) sets the damage level and the
     * wear flags that the end of the match reads.
     */
    private void wearBronia(int bron) {
        // bron must be 0 to 3, or the array access throws. For example, bron 3 with stock 0 and
        // charges 2 gives level 10, while stock and charges both 0 give level 0 and clear all four
        // flags.
        broniaLevel = 0;
        if (broniaStock[bron] > 0 || broniaCharges[bron] > 0) {
            broniaLevel = bron < 3 ? bron + 1 : 10;
        }
        bronia1Worn = broniaLevel == 1 ? 1 : 0;
        bronia2Worn = broniaLevel == 2 ? 1 : 0;
        bronia3Worn = broniaLevel == 3 ? 1 : 0;
        broniaArmWorn = broniaLevel == 10 ? 1 : 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel(true) interrupts the reload task's sleep, which ends its countdown loop.
        if (shootTask != null) {
            shootTask.cancel(true);
        }
        try {

            int tyt = broniaCharges[0];

            // each equipped armor loses one unit; an empty one uses up a whole piece and refills to 5

            if (bronia1Worn == 1) {
                if (broniaCharges[0] > 0) {
                    int allbron1 = broniaCharges[0] - 1;
                    ContentValues bron1 = new ContentValues();
                    bron1.put("BRONIA_1_OST", allbron1);
                    database.update("IGROK_Y", bron1,
                            "NAME_YR = ?",
                            new String[]{playerName});
                } else {
                    int allbron1 = broniaStock[0] - 1;
                    ContentValues bron2 = new ContentValues();
                    bron2.put("BRONIA_1", allbron1);
                    database.update("IGROK_Y", bron2,
                            "NAME_YR = ?",
                            new String[]{playerName});
                    ContentValues bron1 = new ContentValues();
                    bron1.put("BRONIA_1_OST", 5);
                    database.update("IGROK_Y", bron1,
                            "NAME_YR = ?",
                            new String[]{playerName});

                }
            }

            if (bronia2Worn == 1) {

                if (broniaCharges[1] > 0) {
                    int allbron2 = broniaCharges[1] - 1;
                    ContentValues bron3 = new ContentValues();
                    bron3.put("BRONIA_2_OST", allbron2);
                    database.update("IGROK_Y", bron3,
                            "NAME_YR = ?",
                            new String[]{playerName});
                } else {
                    int allbron2 = broniaStock[1] - 1;
                    ContentValues bron2 = new ContentValues();
                    bron2.put("BRONIA_2", allbron2);
                    database.update("IGROK_Y", bron2,
                            "NAME_YR = ?",
                            new String[]{playerName});
                    ContentValues bron1 = new ContentValues();
                    bron1.put("BRONIA_2_OST", 5);
                    database.update("IGROK_Y", bron1,
                            "NAME_YR = ?",
                            new String[]{playerName});

                }
            }

            if (bronia3Worn == 1) {
                if (broniaCharges[2] > 0) {
                    int allbron3 = broniaCharges[2] - 1;
                    ContentValues bron4 = new ContentValues();
                    bron4.put("BRONIA_3_OST", allbron3);
                    database.update("IGROK_Y", bron4,
                            "NAME_YR = ?",
                            new String[]{playerName});
                } else {
                    int allbron3 = broniaStock[2] - 1;
                    ContentValues bron5 = new ContentValues();
                    bron5.put("BRONIA_3", allbron3);
                    database.update("IGROK_Y", bron5,
                            "NAME_YR = ?",
                            new String[]{playerName});

                    ContentValues bron2 = new ContentValues();
                    bron2.put("BRONIA_3_OST", 5);
                    database.update("IGROK_Y", bron2,
                            "NAME_YR = ?",
                            new String[]{playerName});

                }
            }

            if (broniaArmWorn == 1) {
                if (broniaCharges[3] > 0) {
                    int allbron4 = broniaCharges[3] - 1;
                    ContentValues bron6 = new ContentValues();
                    bron6.put("BRONIA_ARM_OST", allbron4);
                    database.update("IGROK_Y", bron6,
                            "NAME_YR = ?",
                            new String[]{playerName});
                } else {
                    int allbron4 = broniaStock[3] - 1;
                    ContentValues bron7 = new ContentValues();
                    bron7.put("BRONIA_ARM", allbron4);
                    database.update("IGROK_Y", bron7,
                            "NAME_YR = ?",
                            new String[]{playerName});

                    ContentValues bron2 = new ContentValues();
                    bron2.put("BRONIA_ARM_OST", 5);
                    database.update("IGROK_Y", bron2,
                            "NAME_YR = ?",
                            new String[]{playerName});

                }
            }


        } catch (SQLiteException e) {
            Toast toast;
            toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        // running false stops tickCount from counting. The loop itself was already removed in
        // onPause, which runs before onDestroy.
        tickCount = 0;
        running = false;

        if (cursorWeapon != null) {
            cursorWeapon.close();
        }
        if (cursorPlayer != null) {
            cursorPlayer.close();
        }
        if (cursorMission != null) {
            cursorMission.close();
        }
        if (cursorOrugCount != null) {
            cursorOrugCount.close();
        }
        if (database != null) {
            database.close();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops the loop while the screen is hidden. No pass runs until onResume posts it again.
        handler.removeCallbacks(tickRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts the first pass at once. onResume follows onCreate, so every view is bound when the
        // loop starts.
        handler.post(tickRunnable);
    }

    public void onSendMessage_lechit(View view) {

        // use a first-aid kit if any are left
        if (medkitCount > 0) {
            // One kit adds 100 health, so 1000 becomes 1100 and the bar 110. This method sets no
            // upper limit.
            health += 100;
            medkitCount = medkitCount - 1;

            ContentValues updatedValues4 = new ContentValues();
            updatedValues4.put("APTECHKA", medkitCount);
            database.update("IGROK_Y", updatedValues4, "NAME_YR = ?",
                    new String[]{playerName});
        }

        healthBar.setProgress(((int) health) / ((koefOffset + healthBase) * 10));

        healText.setText("" + medkitCount);

    }

    private int koefOffset = 0;

    public void onSendMessage_perezarad(View view) {
        // reloading is set before execute, so onPreExecute disables the reload button and
        // doInBackground sleeps. With 1 passed, the wait lasts one second.
        reloading = 1;
        shootTask = new BackgroundTask();
        // The reload runs in the background task, and reloading marks it as in progress.
        shootTask.execute(1);

        String audioName = "perezarad_one_ak";
        int resID = getResources().getIdentifier(audioName, "raw", getPackageName());

        MediaPlayer mp;
        mp = MediaPlayer.create(this,
                R.raw.perezarad_one_ak);
        mp.setLooping(false);
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });

        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mp.start();

    }


    public void onSendMessage_pokazat_igr(View view) {
        // Toggles between hiding and showing the player. Hiding clears okno and blocks both firing
        // and incoming damage.
        if (modeFlag == 1) {
            modeFlag = 0;
        } else {
            modeFlag = 1;
        }

        String napisat_igr = getResources().getString(R.string.scriiti_igr);
        if (modeFlag == 0) {
            modeText.setText(R.string.pokazati_igr);
            okno = 0;
            pickingBlocked = 1;
        } else {
            modeText.setText(R.string.scriiti_igr);
            pickingBlocked = 0;
        }

    }

    /**
     * The release handlers for the pan buttons: clearing the flag stops the loop's pan on its next
     * pass.
     */
    public void onSendMessage_vverx_buttom(View view) {
        upPressed = 0;
    }

    public void onSendMessage_vniz_buttom(View view) {
        downPressed = 0;
    }

    public void onSendMessage_vpravo_buttom(View view) {
        rightPressed = 0;
    }

    public void onSendMessage_vlevo_buttom(View view) {
        leftPressed = 0;
    }

    /**
     * A shot needs a round in the magazine, a round in stock, and the window view shown.
     */
    public void onSendMessage_ogoni(View view) {
        if (ammo > 0 && ammoCount > 0 && pickingBlocked == 0) {
            ammo = ammo - 1;
            ammoText.setText(ammo + "");
            // Set before vistrel so that call sees this shot as fired.
            shotFired = 1;

            vistrel();

            ammoCount = ammoCount - 1;
            ammoButton.setText(ammoCount + "");


            try {
                ContentValues values = new ContentValues();
                values.put("KOL_PATR", ammoCount);
                database.update("ORUGIE_IGROKA",
                        values,
                        "NAME_YR = ? AND NAZV_ORUG = ?",
                        new String[]{playerName, orugName});
            } catch (SQLiteException e) {
                Toast toast;
                toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
                toast.show();
            }

            // every armed slot counts as a hit
            slot1Hit = slot2Hit = slot3Hit = slot4Hit = slot5Hit = slot6Hit = slot7Hit = slot8Hit = slot9Hit = 0;
            slot10Hit = slot11Hit = slot12Hit = slot13Hit = slot14Hit = slot15Hit = slot16Hit = slot17Hit = slot18Hit = 0;
            // Beyond the weapon's range nothing can hit, but the shot has already used a round and
            // been counted.
            if (turns <= shotLimit) {


                // Hitting imgDrop counts as a hit and then ends the match through
                // showDefeatDialog.
                if (slot1Armed == 1) {
                    slot1Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                    showDefeatDialog();
                }

                if (slot2Armed == 1) {
                    slot2Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                    // The loop adds the weapon's damage to damageDealt, which the next poll sends.
                    progressResetPending = 1;
                }

                if (slot3Armed == 1) {
                    slot3Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                }

                if (slot4Armed == 1) {
                    slot4Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                }

                if (slot5Armed == 1) {
                    slot5Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                }

                if (slot6Armed == 1) {
                    slot6Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                }
                if (slot7Armed == 1) {
                    slot7Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                }

                if (slot8Armed == 1) {
                    slot8Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                }

                if (slot9Armed == 1) {
                    slot9Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                }

                if (slot10Armed == 1) {
                    slot10Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                }

                if (slot11Armed == 1) {
                    slot11Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                }

                if (slot12Armed == 1) {
                    slot12Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                }

                if (slot13Armed == 1) {
                    slot13Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                }

                if (slot14Armed == 1) {
                    slot14Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                }

                if (slot15Armed == 1) {
                    slot15Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                }

                if (slot16Armed == 1) {
                    slot16Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                }

                if (slot17Armed == 1) {
                    slot17Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                }

                if (slot18Armed == 1) {
                    slot18Hit = 1;
                    hitCount += 1;
                    KolpopadaniyG();
                }

            }

            // The hit flags are cleared at each shot, so the text tells of this shot only.
            if (slot1Hit == 1 || slot2Hit == 1 || slot3Hit == 1
                    || slot4Hit == 1 || slot5Hit == 1 || slot6Hit == 1
                    || slot7Hit == 1 || slot8Hit == 1 || slot9Hit == 1
                    || slot10Hit == 1 || slot11Hit == 1 || slot12Hit == 1
                    || slot13Hit == 1 || slot14Hit == 1 || slot15Hit == 1
                    || slot16Hit == 1 || slot17Hit == 1 || slot18Hit == 1) {
                hitText.setText(getResources().getString(R.string.vii_popali_v));
            } else {
                hitText.setText(getResources().getString(R.string.vii_promaz));
            }

        }
    }
    public void showDefeatDialog() {

        // Reports with inGame 0, then writes destroyedCount + 1 to the player's KOL_YBIT_GRAGD
        // and, when that beats recordKills, writes the record and the name to STAT_LIDERY row 1.
        // destroyedCount itself is not raised, so a repeat call writes the same value.
        sendRequest = 1;
        inGame = 0;
        backgroundTask = new BackgroundTask();
        backgroundTask.execute(1);

        try {
            ContentValues values = new ContentValues();
            values.put("KOL_YBIT_GRAGD", (destroyedCount + 1));
            database.update("IGROK_Y", values, "NAME_YR = ?", new String[]{playerName});

            if (recordKills < (destroyedCount + 1)) {
                ContentValues values1 = new ContentValues();
                values1.put("KOL_YBIT_GRAGD_INT", (destroyedCount + 1));

                database.update("STAT_LIDERY", values1, "_id = ?", new String[]{Integer.toString(1)});

                ContentValues values5 = new ContentValues();
                values5.put("KOL_YBIT_GRAGD", playerName);

                database.update("STAT_LIDERY", values5, "_id = ?", new String[]{Integer.toString(1)});

            }

        } catch (SQLiteException e) {
            Toast toast;
            toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.razmer_dialog, null);
        TextView tv = (TextView) dialogView.findViewById(R.id.textViewuuu);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(R.string.dialog_ubit_gragd);


        builder.setTitle("")
                .setView(dialogView)
                .setCancelable(false)

                .setNeutralButton("",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton(getResources().getString(R.string.nazad),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Locacia_1_onl.this, Karta_1.class);
                                startActivity(intent);
                                finish();

                                dialog.cancel();
                            }
                        });


        AlertDialog alert = builder.create();
        alert.show();


    }

    /**
     * Nothing in the online match sets missionComplete; if it is set, the match ends as when the
     * time is over.
     */
    public void onMissionComplete() {
        rez();
    }



    public void onSendMessage_okno_1_buttom(View view) {

        // Choosing a window shows the player again and allows firing. The next poll sends the
        // window as ok.
        okno = 1;
        modeText.setText(R.string.scriiti_igr);
        pickingBlocked = 0;

    }

    public void onSendMessage_okno_2_buttom(View view) {

        okno = 2;
        modeText.setText(R.string.scriiti_igr);
        pickingBlocked = 0;

    }

    public void onSendMessage_okno_3_buttom(View view) {

        okno = 3;
        modeText.setText(R.string.scriiti_igr);
        pickingBlocked = 0;

    }

    public void onSendMessage_okno_4_buttom(View view) {

        okno = 4;
        modeText.setText(R.string.scriiti_igr);
        pickingBlocked = 0;

    }

    private int paused = 0;

    public void onSendMessage_pauza_buttom(View view) {

        // paused freezes the clock, damage and tickCount. The neutral button leaves for
        // Registr_onl, and the back button clears paused and resumes the match.
        paused = 1;

        String continue_button_name = getResources().getString(R.string.viiyty);
        AlertDialog.Builder builder = new AlertDialog.Builder(
                this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.razmer_dialog,
                null);
        TextView tv = (TextView) dialogView.findViewById(R.id.textViewuuu);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(R.string.pauza);

        builder.setTitle("")
                .setView(dialogView)
                .setCancelable(false)

                .setNeutralButton(continue_button_name,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Locacia_1_onl.this, Registr_onl.class);
                                startActivity(intent);
                                finish();
                            }
                        })

                .setNegativeButton(getResources().getString(R.string.nazad),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                paused = 0;
                                dialog.cancel();

                            }
                        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    public void onSendMessage_pricel_buttom(View view) {

        // Only aimEnabled exactly 1 toggles the zoom. Entering zoom saves the crosshair position
        // and shows the pan buttons, and leaving zoom hides them.
        if (aimEnabled == 1) {

            if (layoutMode == 0 || layoutMode == 3) {
                aimX = iconImage.getX();
                aimY = iconImage.getY();
                layoutMode = 1;

                if (trackingEnabled == 1) {
                    trackedHitsB += 1;
                }

                downButton.setVisibility(View.VISIBLE);
                upButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);
                leftButton.setVisibility(View.VISIBLE);

            } else {
                layoutMode = 0;
                if (trackingEnabled == 1) {
                    trackedHitsA += 1;
                }

                downButton.setVisibility(View.INVISIBLE);
                upButton.setVisibility(View.INVISIBLE);
                rightButton.setVisibility(View.INVISIBLE);
                leftButton.setVisibility(View.INVISIBLE);
            }
        }


    }
    private float coordX;
    Button firstButton;
    private float coordY;
    Button secondButton;
    Button thirdButton;
    Button fourthButton;
    private int kol_popadaniyINT;
    private int kol_ubitINT;
    private int kol_ubit;
    private int extraCount;
    private int magazineCapacity;
    Button fifthButton;
    Spinner firstSpinner;
    Spinner secondSpinner;
    TextView perezaradView;
    int selectedIndex;
   /**
    * Opponent name from preferences, shown in opponentText and sent as etot.
    */
   private String tot_igr = "";
   /**
    * Grows by weaponDamage on each loop pass while a hit on the opponent is pending, and is sent
    * as yr with every request.
    */
   private int damageDealt = 0;
   private int sluchay = 0;
    private int sendRequest = 0;
    /**
     * 1 makes the task run a countdown with perezaradView disabled, then copy magazineCapacity into ammo.
     */
    private int reloading = 0;
    /**
     * Sent as got: 1 during play, and 0 in the requests from rez, showDefeatDialog and Broniaakka.
     */
    private int inGame = 1;
    private int koef = 0;
    private float radiusp1 = 55.0F;

    /**
     * Role and login read from REGISTR_ONLAYN in onCreate, and sent as pl and lo.
     */
    private String rolpl = "";
    private String login = "";
    Boolean letdraw = false;
    boolean startdone = false;
    /**
     * Sent as zd after being cut to an int.
     */
    private float rast = 0.0F;
    /**
     * Raw reply text. It is written on the worker thread in doInBackground and parsed on the main
     * thread in onPostExecute.
     */
    private String reply = "";
    private int koefBase = 1;
    private int id = 0;
    int startValue = 19;
    private int krit = 0;

    public void Broniaakka(){
        // Must be set before execute(), because the task takes it as it starts to decide whether
        // to send the request.
        sendRequest=1;
        // inGame must be 0 before execute so this request reports the defeat.
        inGame = 0;
        backgroundTask = new BackgroundTask();

        backgroundTask.execute(1);

        try {
            // broniaCharges[0] is read before any flag check, so broniaCharges must be non-empty even with no
            // armor active; only SQLiteException is caught below.
            int k=0; k=broniaCharges[0];
            //Первая броня
            if (bronia1Worn == 1){
                // A worn piece loses one charge per call. When the charge count is already 0, one
                // piece leaves stock and the charge is reset to 5. Example: broniaCharges[0]=0, broniaStock[0]=3
                // gives BRONIA_1=2, BRONIA_1_OST=5.
                if (broniaCharges[0] >   0){   k=broniaCharges[0]-1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_1_OST", k);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName });
                }else{
                    k=broniaStock[0]-1;   //отнимаем
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_1", k);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName });
                    ContentValues cvv = new ContentValues();
                    cvv.put("BRONIA_1_OST", 5);
                    database.update("IGROK_Y", cvv, "NAME_YR = ?", new String[]{playerName });

                }
            }
            //Вторая броня
            if (bronia2Worn == 1){
                if (broniaCharges[1] >   0){   k=broniaCharges[1]-1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_2_OST", k);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName });
                }else{
                    k=broniaStock[1]-1;   //отнимаем
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_2", k);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName });
                    ContentValues cvv = new ContentValues();
                    cvv.put("BRONIA_2_OST", 5);
                    database.update("IGROK_Y", cvv, "NAME_YR = ?", new String[]{playerName });

                }
            }
            //Третья броня
            if (bronia3Worn == 1){
                if (broniaCharges[2] >   0){   k=broniaCharges[2]-1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_3_OST", k);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName });
                }else{
                    k=broniaStock[2]-1;   //отнимаем
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_3", k);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName });
                    ContentValues cvv = new ContentValues();
                    cvv.put("BRONIA_3_OST", 5);
                    database.update("IGROK_Y", cvv, "NAME_YR = ?", new String[]{playerName });

                }
            }
            //Броня с руками
            if (broniaArmWorn == 1){
                if (broniaCharges[3] >   0){   k=broniaCharges[3]-1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM_OST", k);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName });
                }else{
                    k=broniaStock[3]-1;   //отнимаем
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM", k);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName });
                    ContentValues cvv = new ContentValues();
                    cvv.put("BRONIA_ARM_OST", 5);
                    database.update("IGROK_Y", cvv, "NAME_YR = ?", new String[]{playerName });

                }
            }

        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this,"Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
        // The dialog cannot be dismissed. Its back button opens Karta_1 and finishes this screen,
        // which runs onDestroy.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //LayoutInflater - позволяет использовать данный класс для преобразования данных из XML в графическое представление.
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.razmer_dialog, null);
        final TextView timerText= (TextView) dialogView.findViewById(R.id.textViewuuu);
        timerText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);

        timerText.setText(R.string.dialog_ubit_igrok);
        builder.setTitle("").setView(dialogView)

                .setCancelable(false)
                .setNeutralButton("", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id){


                    }
                })

                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Locacia_1_onl.this, Karta_1.class);
                        startActivity(intent);
                        finish();

                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();


    }
    public void saveKillStats() {
        try {
            //Записываем в данные игрока
            ContentValues cv = new ContentValues();
            // kol_ubit has already been raised by placeAndMark. kol_ubitINT is not raised here, so
            // later kills write the record again.
            cv.put("KOL_YBIT_SOLDAT", kol_ubit);
            database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName });

            if (kol_ubitINT<kol_ubit){
                ContentValues cv2 = new ContentValues();
                cv2.put("KOL_YBIT_SOLDAT_INT", kol_ubit);
                database.update("STAT_LIDERY", cv2, "_id = ?", new String[]{"" + 1});
                // Строкового значения
                ContentValues cv3 = new ContentValues();
                cv3.put("KOL_YBIT_SOLDAT", playerName);
                database.update("STAT_LIDERY", cv3, "_id = ?", new String[]{"" + 1});

            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

   }
    /**
     * Same pattern as saveKillStats, for hits against the kol_popadaniyINT record.
     */
    public void KolpopadaniyG(){
        try {
            // The caller raises hitCount before each call, so the stored value includes the
            // current hit.
            ContentValues cv = new ContentValues();
            cv.put("KOL_POPADANIY", hitCount);
            database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName });

            if (kol_popadaniyINT<hitCount) {
                ContentValues cv2 = new ContentValues();
                cv2.put("KOL_POPADANIY_INT", hitCount);
                database.update("STAT_LIDERY", cv2, "_id = ?", new String[]{"" + 1});
                ContentValues cv3 = new ContentValues();
                cv3.put("KOL_POPADANIY", playerName);
                database.update("STAT_LIDERY", cv3, "_id = ?", new String[]{"" + 1});
            }
        }catch(SQLiteException e){
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
    }
    /**
     * A single-use task that can wait out a reload and can send one request to the server, whose
     * reply is parsed on the main thread. Callers set reloading and sendRequest before execute.
     */
    class BackgroundTask extends AsyncTask<Integer, Integer, String[]> {

        // Value of sendRequest when this task was started.
        private int requestFlag = 0;

        /**
         * Sleeps one second whatever argument is passed. An interrupt throws InterruptedException
         * to the caller.
         */
        private void delayOneSec(int seconds) throws InterruptedException{
            TimeUnit.SECONDS.sleep(1);
        }

        //Запускается до начала выполнения задачи.
        protected void onPreExecute(){
            super.onPreExecute();
            // Disables the reload button while the countdown runs; onPostExecute turns it back on.
            if (reloading==1) {perezaradView.setEnabled(false); }
            // Copied on the main thread before doInBackground starts, so a later change to
            // sendRequest does not affect this task.
            requestFlag = sendRequest;

        }  //после того как выполнилось doInBackground
        protected void onPostExecute(String[] result){
            super.onPostExecute(result);

            // Fills the magazine to magazineCapacity and turns the reload button back on.
            if (reloading == 1) {
                perezaradView.setEnabled(true);
                ammo = magazineCapacity;
                // Указываем новый текст для TextView
                ammoText.setText("" + ammo); reloading = 0;
            }

            // sendRequest is cleared only for tasks that sent a request.
            if (requestFlag == 1) {
                sendRequest = 0;
                // Ответ сервера: значения, разделённые символом "~"
                String s = ""+ reply; for (int pp = 0; pp<1000; pp++) if (!reply.isEmpty()){

                    String rest = s.substring(1,s.length());
                    if (!rest.contains("~")) {return;}
                    s=rest.substring(rest.indexOf("~"),(s.length()-1));
                    String field = rest.substring(0,rest.indexOf("~")).trim();

                    if (pp == 0) {
                        field = field.trim();
                        if (field.contains("~1~")) {

                        }
                        }
                    if (pp == 1) {field = field.trim();}
                    if (pp == 2) {
                        field = field.trim();
                        if (field.contains("~1~")) {
                        }
                    }
                    if (pp == 3) {field = field.trim();}
                    // "0.0" and negative values become 0, so opponentDamage is never negative. Fields 4,
                    // 6, 7 and 8 must be plain integers, because a NumberFormatException here is
                    // not caught.
                    if (pp == 4) {field = field.trim(); if (field.equals("0.0")) {field = "0";}  if (Integer.parseInt(field)<=0) {field="0";}  opponentDamage = Integer.parseInt(field); }
                    if (pp == 5) {field = field.trim(); }
                    // The loop uses opponentOkno on its next passes to set the opponent's base
                    // position.
                    if (pp == 6) {opponentOkno=Integer.parseInt(field.trim());}
                    if (pp == 7) {field = field.trim(); koef = Integer.parseInt(field); }
                    if (pp == 8) {field = field.trim(); sluchay = Integer.parseInt(field);}
                    if (pp == 9) {field = field.trim();}

                    while (field.contains("  ")) { field = field.replace("  "," ");}
                }

            }
        }

        //Главный к которой передаются параметры с execute(...)(Вызывается во время работы) .  Он передаёт их paramas.
        protected String[] doInBackground(Integer... params) {
            // Начинаем симуляцию
            if (reloading == 1) {
                // params[0] is the number of one-second waits. Every caller in this class passes
                // 1.
                int totalsecond = params[0];
                for (int i = 0; i < totalsecond; i++) {
                    //Запускаем 1 секунду
                    try {
                        delayOneSec(i);
                        // Публикация прогресса(onProgressUpdate)(Вызывается во время работы)
                        publishProgress(i + 1);


                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }

                }
            }
            String[] emptyResult = new String[]{"", ""};
            // The request runs only when this task was started with sendRequest 1. Any exception
            // is caught, and reply becomes whatever was read up to that point, which may be
            // nothing.
            if (requestFlag==1) {
                //_________________ОНЛАЙН заготовка______
                StringBuilder builder = new StringBuilder();
                try{
                    int rd=(int) rast;

                    // Query values: pl is the role, lo the login, zd the distance as an int, koef
                    // is krit + koefBase, ok the chosen window, yr the accumulated damage, got the
                    // play state and etot the opponent name.
                    URL url = new URL(getSharedPreferences("jetting", MODE_PRIVATE).getString("server_onl", "https://game-server.example/onlain/aaaregistr/") + "zaproskigre.php?pl="+rolpl+"&lo="+login+"&zd="+rd+"&br=0&koef="+(krit+koefBase)
                            +"&ok="+okno+"&yr="+damageDealt
                            +"&got="+inGame+"&etot="+tot_igr
                            +"&mess=");

                    URLConnection connection = url.openConnection();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    try {
                        String line;


                        while ((line = reader.readLine()) != null){builder.append(line);}
                    } finally {
                        reader.close();
                    }
                } catch (Exception e) {}
                reply = builder.toString();

            }
            return emptyResult;
        }

        //параметр values - это значения прогресса, переданые с вызовом publishProgress()
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

        }

    }

    //1 целое число равновероятно
    public int random_1_3() {
        // Fills slots 1 and 2 with 1 and 2, swaps each with a slot picked by Math.ceil, and
        // returns slot 2's value minus one, normally 0 or 1.
        int[] arr = new int[3];
        for (int i = 1; i < 3; i++) {arr[i] = i;}
        for (int i = 1; i<3; i++) {int rand = (int) Math.ceil(Math.random() * 2); int x = arr[i];arr[i] = arr[rand];arr[rand] = x;}
        int kb=1; for (int i = 1; i<3; i++) {kb=arr[i];}
        return kb-1;
    }
    //1 целое число равновероятно
    public int random_1_6() {
        // Shuffles 1 to 6 in slots 1 to 6 and returns slot 6's value, normally 1 to 6.
        int[] arr = new int[7];
        for (int i = 1; i < 7; i++) {arr[i] = i;}
        for (int i = 1; i<7; i++) {int rand = (int) Math.ceil(Math.random() * 6); int x = arr[i];arr[i] = arr[rand];arr[rand] = x;}
        int kb=1; for (int i = 1; i<7; i++) {kb=arr[i];}
        return kb;
    }
    //1 целое число равновероятно
    public int random1_90() {
        // Shuffles 1 to 89 in slots 1 to 89 and returns slot 30, normally 1 to 89. The loop uses
        // it to set patternCounter and to pick a random start point.
        int[] arr = new int[90];
        for (int i = 1; i < 90; i++) {arr[i] = i;}
        for (int i = 1; i<90; i++) {int rand = (int) Math.ceil(Math.random() * 89); int x = arr[i];arr[i] = arr[rand];arr[rand] = x;}
        return arr[30];
    }
    //1 целое число равновероятно
    public int random1_19() {
        // Shuffles 1 to 19 and returns slot 1, normally 1 to 19.
        int[] arr = new int[20];
        for (int i = 1; i < 20; i++) {arr[i] = i;}
        for (int i = 1; i<20; i++) {int rand = (int) Math.ceil(Math.random() * 19); int x = arr[i];arr[i] = arr[rand];arr[rand] = x;}
        int kb=1; kb=arr[1];
        return kb;
    }
    //1 целое число равновероятно
    public int random78_91() {
        // Fills slots 1 to 14 with 91 down to 78, shuffles them and returns slot 1, normally 78 to
        // 91.
        int[] arr = new int[15];
        int ff=91;
        for (int i = 1; i < 15; i++) {arr[i] = ff;ff--;}
        for (int i = 1; i<15; i++) {int rand = (int) Math.ceil(Math.random() * 14); int x = arr[i];arr[i] = arr[rand];arr[rand] = x;}
        int kb=1; kb=arr[1];
        return kb;
    }
    //1 целое число равновероятно
    public int random26_45() {
        // Fills slots 1 to 10 with 45 down to 36, shuffles them and returns slot 1, normally 36 to
        // 45.
        int[] arr = new int[11];
        int ff=45;
        for (int i = 1; i < 11; i++) {arr[i] = ff;ff--;}
        for (int i = 1; i<11; i++) {int rand = (int) Math.ceil(Math.random() * 10); int x = arr[i];arr[i] = arr[rand];arr[rand] = x;}
        int kb=1; kb=arr[1];
        return kb;
    }

    //1 целое число равновероятно
    public int random56_65() {
        // Fills slots 1 to 10 with 65 down to 56, shuffles them and returns slot 1, normally 56 to
        // 65.
        int[] arr = new int[11];
        int ff=65;
        for (int i = 1; i < 11; i++) {arr[i] = ff;ff--;}
        for (int i = 1; i<11; i++) {int rand = (int) Math.ceil(Math.random() * 10); int x = arr[i];arr[i] = arr[rand];arr[rand] = x;}
        int kb=1; kb=arr[1];
        return kb;
    }

}
