/*
 * Runs a shooting level. onCreate loads the player's settings, armour, weapon and statistics from
 * SharedPreferences and SQLite. It fills frame id arrays from resources and wires the spinners and
 * a touch listener. onResume then starts doCounting on the main-thread handler. Each doCounting
 * pass spawns, walks, damages and drops 18 targets, lets them fire back, calls testSight and may
 * open an end dialog. A shot from onSendMessage_ogoni or a second finger turns testSight's slot
 * marks into hit flags that the next pass consumes. showGameOver, showPlayerDeathDialog,
 * finishMission and onDestroy write armour wear from broniaCounts and broniaRemain.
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
import android.graphics.Rect;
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
 * Activity for this location. It loads player, mission, bronia and orug data through
 * GameDatabaseHelper, prepares the target and animation resources, and handles drag-to-aim and
 * multi-finger firing on the game area.
 * <p>
 * Activity that positions its on-screen controls along the right and bottom edges, and places
 * image views by size multipliers and percentage coordinates. layoutMode 1 switches sizes and
 * percentages to a unit enlarged by sightBonus/100, which is 1.5 times at 150. Any other value
 * uses the plain unit.
 * <p>
 * Level screen that positions and animates target images, moves them all together when scrolling,
 * counts shots in the database, and uses up armour when the game ends.
 * <p>
 * Level screen: firing, healing, reloading, pausing and aiming, plus the dialogs shown on player
 * death or a civilian kill. Player state is persisted to SQLite rows keyed by NAME_YR = playerName.
 */
public class Locacia_10 extends AppCompatActivity {
    /**
     * Side of each target's starting square, in hundredths of screen height. onCreate builds one
     * LayoutParams of baseWidth * 8 for all 18 target views, so a 2000 px tall screen gives 20 * 8
     * = 160 px until doCounting resizes each target by its depth.
     */
    private static final float TARGET_SIZE_PERCENT = 8f;
    /**
     * Shows the count that doCounting sums each pass from the 17 targetActive flags. The "gragd"
     * target in slot 0 has no flag in that sum.
     */
    TextView tv;
    TextView porazil;
    /**
     * Shows the remaining level time as mm:ss, written by doCounting from timeLimit and tickCount.
     */
    TextView timeText;
    /**
     * Shows targetDistance, which doCounting recomputes from the sight's height on every pass.
     */
    TextView rastoian;
    TextView test_t_1;
    /**
     * Shows grenades, the rounds left in the current magazine. A shot lowers it and LoadTask
     * refills it.
     */
    TextView magaz;
    String moveDebugText;
    /**
     * Button whose text is patrons, the player's stored cartridges for the selected weapon.
     * layoutViews pins it 5 px from the right edge, and the spinners are placed relative to its
     * width.
     */
    Button pulia;
    String selectedOrugName;
    int currentIndex;
    String currentTitle;
    int broniaSpinnerPosition;
    /**
     * NAZV_ORUG key for each weapon spinner position, filled in the same cursor order as the
     * display names. Position i therefore maps to the key saved under orug_po_umolch and used in
     * every ORUGIE_IGROKA update.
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
    /**
     * 0-based weapon spinner position. Prefs keep it 1-based under "leson", so a stored 3 selects
     * position 2.
     */
    private int orugSelection;
    /**
     * 0-based armour spinner position, kept 1-based in prefs under "bronia_1" the same way.
     */
    private int broniaSelection;
    /**
     * Armour display names from string resources, in the same index order as broniaCounts and
     * broniaRemain. The armour spinner lists them.
     */
    String[] broniaNames;
    /**
     * Indices 0..3 map to the BRONIA_1, BRONIA_2, BRONIA_3 and BRONIA_ARM columns. All armour
     * writes are computed from these cached values, not re-read from the database.
     * Indices 0..2 are armor classes 1..3 and index 3 is the bracelet, in both arrays.
     */
    int[] broniaCounts;
    /**
     * Remaining wear per armour piece, same index order as broniaCounts. Index 0 is read unconditionally
     * on death and destroy, so this array must be set by then.
     */
    int[] broniaRemain;
    /**
     * SharedPreferences file "jetting", opened in onCreate. prefsEditor is created once from it
     * and each listener applies its change at once.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Read from prefs, then overwritten by KOEF_ZDOROV_IGR from SETTINGS_IGROKA. It becomes
     * levelMultiplier, which scales playerHealth and the health bar divisor.
     */
    private int sizeTex;
    /**
     * ZDOROV_PERS from SETTINGS_IGROKA. onCreate multiplies every targetHealth field by it, so 2
     * turns the default 100 into 200.
     */
    private int sizeTex3;
    /**
     * ATAKA_PERS from SETTINGS_IGROKA. Each return-fire shot removes 10 * sizeTex2 health, so 3
     * costs 30.
     */
    private float sizeTex2;
    /**
     * Half the sight image's size, set in saveTargetBounds. testSight adds these to the aim origin
     * for the first three slots, so the sight's centre is tested rather than its corner.
     */
    private int playerHalfWidth;
    private int playerHalfHeight;
    /**
     * Rounds left in the magazine. It is set to orugMagazine when weapon stats load, lowered by
     * one per shot, and refilled by LoadTask after the reload wait. A shot needs it above 0.
     */
    private int grenades;
    /**
     * Second bar, set to 100 in onCreate. No other code shown here changes it.
     */
    private ProgressBar progressAll;
    /**
     * Player health bar. Its value is playerHealth / ((levelBase + levelMultiplier) * 10), so full
     * health shows as 100.
     */
    private ProgressBar progressBar;
    /**
     * Target view of slot 0, given the name "gragd" in doCounting. It has no targetActive flag and
     * fires no shots back.
     */
    private ImageView dropImg;
    /**
     * Target view of slot 1, named "paren". Its hit box may be narrowed by targetKindP,
     * targetPoseP and crouchP in testSight.
     */
    private ImageView dropImgP;
    /**
     * Target view of slot 2, named "boss". It uses the B walk frames and fallBossBack, and in
     * mission 2 the level is won when it is gone.
     */
    private ImageView dropImgB;
    /**
     * The sight image that the finger drags. Its X and Y are the aim origin passed to testSight,
     * and computeOffsetPercent of its bottom gives targetDistance.
     */
    private ImageView playerImg;
    private ImageView dropImg1p;
    private ImageView dropImg2p;
    /**
     * Layout boxes of the target views, refreshed by saveTargetBounds from
     * getLeft/getTop/getRight/getBottom. These exclude translation, and doCounting moves targets
     * by translation, so testSight adds horizontalOffset and scrollOffset to them.
     */
    private float dropImgTop;
    private float dropImgLeft;
    private float dropImgRight;
    private float dropImgBottom;
    /**
     * measureView also overwrites the four dropImgP bounds with the box of whatever image it is
     * given.
     */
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
     * One LayoutParams object shared by all 18 target views in onCreate. doCounting later gives
     * each view its own params when it draws it.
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
    /**
     * Same view as g_layout, looked up again by R.id.gridLayout_layout.
     */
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
    /**
     * Layout box of vistrel, read by saveTargetBounds.
     */
    private int shotViewTop;
    private int shotViewLeft;
    private int shotViewRight;
    private int shotViewBottom;
    /**
     * Sight image box, refreshed by saveTargetBounds. The half sizes used in testSight are derived
     * from it.
     */
    private double playerImgTop;
    private double playerImgLeft;
    private double playerImgRight;
    private double playerImgBottom;
    /**
     * GridLayout R.id.tabl_1. saveViewPositions records its place and applyLayoutPositions and
     * restoreViewPositions put it back.
     */
    GridLayout gridLayout;
    /**
     * Volume control. Its range is the music stream's maximum, and each change sets that stream's
     * volume directly.
     */
    SeekBar seekBar;
    AudioManager audioManager;
    /**
     * Arrow buttons vn, vv, vl and vp. They are visible only while aiming and set moveDown,
     * moveUp, moveLeft and moveRight on first touch.
     */
    Button vnButton;
    /**
     * Content view top minus the visible frame top, computed once in onCreate.
     */
    private float contentOffsetY;
    /**
     * Display size in pixels from DisplayMetrics. These are the bounds for dragging the sight and
     * the base of every percent conversion.
     */
    private float screenHeight;
    private float screenWidth;
    /**
     * One hundredth of screen height: the pixel unit for target size outside layout mode 1. A 2000
     * px screen gives 20.
     */
    private float baseWidth;
    /**
     * One hundredth of screen width. placeViewWithBackground compares a target's left edge against
     * multiples of it.
     */
    private float baseScale;
    private float topContent;
    Button vvButton;
    /**
     * Sight origin at ACTION_DOWN, used only to compute touchOffsetX/Y.
     */
    private float playerImgX;
    private float playerImgY;
    /**
     * Distance from the finger to the sight origin at ACTION_DOWN. Each move subtracts it, so the
     * sight keeps the grabbed point under the finger.
     */
    private float touchOffsetX;
    private float touchOffsetY;
    /**
     * Id of pointer index 0 in the last move. The sight follows only when it is 0.
     */
    private int touchPointerId;
    /**
     * Drawable ids for target shooting poses, each the first entry of a one-element typed array
     * read in onCreate. doCounting passes the boss and prost 0 ids to placeViewWithBackground when
     * a target fires.
     */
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
     * Opened three times in onCreate through GameDatabaseHelper. The first two are closed there.
     * The third stays open for every later query and update, and onDestroy closes it.
     */
    private SQLiteDatabase database;
    /**
     * Cursors kept as fields so onDestroy can close any that remain. Each query in onCreate closes
     * its own.
     */
    private Cursor cursor;
    private Cursor cursorStats;
    private Cursor cursor2;
    private Cursor cursorOrugCount;
    private Cursor cursorOrugList;
    /**
     * Armour counts (BRONIA_n) and remaining wear (BRONIA_n_OST) from IGROK_Y, copied into
     * broniaCounts and broniaRemain. The armour spinner checks the counts when it sets armorType.
     */
    private int bron1Count;
    private int bron1Ost;
    private int bron2Count;
    private int bron2Ost;
    private int bron3Count;
    private int bron3Ost;
    private int bronArmCount;
    private int bronArmOst;
    /**
     * KOL_MISSIY_ALL as read at start. onCreate writes missionsAll + 1 back before play begins.
     */
    private int missionsAll;
    private int missionsCompleted;
    /**
     * Player's lifetime shot total. countShot adds one per shot and writes it back to IGROK_Y.
     */
    private int shotCount;
    /**
     * Player's lifetime hit total. Each slot a shot hits adds one and saveHits writes it.
     */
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
    /**
     * Leaderboard record for hits, KOL_POPADANIY_INT of STAT_LIDERY row 1. saveHits compares
     * hitCount2 with it.
     */
    private int hitsInt;
    private String headshotText;
    private int headshotInt;
    private String gragdText;
    /**
     * Leaderboard record for KOL_YBIT_GRAGD_INT, compared in showGragdDialog.
     */
    private int bestGragdCount;
    private String soldierText;
    /**
     * Leaderboard record for soldier kills, compared in saveSoldierKills.
     */
    private int soldierInt;
    private String moneyText;
    /**
     * Leaderboard record for money, compared in finishMission with money plus the reward.
     */
    private int moneyInt;
    private String pustText;
    /**
     * KOL_YBIT_GRAGD from IGROK_Y. showGragdDialog writes this plus one.
     */
    private int gragdKilled;
    /**
     * KOL_YBIT_SOLDAT from IGROK_Y. placeImage adds one each time a non-"gragd" target reaches its
     * last fall frame.
     */
    private int soldiersKilled;
    private int dopingSkor;
    private int dopingLuch;
    /**
     * KOL_DENEG read at start. finishMission writes money + rewardAmount.
     */
    private int money;
    private int bonusMoney;
    /**
     * Weapon stats read from ORUGIE_XARAKTER_KI for selectedOrugKey, both in onCreate and when the
     * weapon spinner changes.
     */
    private String orugSecondName;
    /**
     * DALNOSTI. A shot registers hits only while targetDistance <= orugRange, so 60 reaches sights
     * whose bottom is at least 40 percent down the field.
     */
    private int orugRange;
    /**
     * NALICHIE_PRICELA. onSendMessage_pricel_buttom toggles aiming only when it is 1.
     */
    private int orugSightFlag;
    /**
     * DIAMETR_PORAGENIA. computeTilt uses it to narrow (value 1) or widen (larger values) each
     * target's hit box.
     */
    private int orugBlastDiameter;
    private int orugCardLength;
    private int orugCardWidth;
    private String shotSoundId;
    private String orugImageId;
    private String reloadSoundId;
    private int orugReliability;
    /**
     * MAGAIN, the magazine size. grenades is reset to it on load, on weapon change and after a
     * reload.
     */
    private int orugMagazine;
    private String koefZdorovText;
    private int koefZdorovInt;
    private String missionsAllText;
    private int missionsAllInt;
    private String missionsFinishedText;
    private int missionsFinishedInt;
    private String shotsText;
    /**
     * Leaderboard record for shots (KOL_VISTRELOV_INT). countShot compares shotCount with it.
     */
    private int recordShots;
    private String hitsText;
    Button pauza;
    Button pricel;
    Spinner firstSpinner;
    Spinner secondSpinner;
    TextView perezarad;
    int playerImgWidth;
    /**
     * Read from prefs key act_igr_imia_1 and used as the NAME_YR value in every per-player query
     * and update. With no saved name it is "".
     */
    private String playerName = "";
    /**
     * NAZV_ORUG key of the selected weapon. The default is "makarov" and the weapon spinner
     * updates it.
     */
    private String selectedOrugKey = "";
    /**
     * Normal-size panel params that applyLayoutPositions builds from the saved panel sizes.
     */
    RelativeLayout.LayoutParams perviiyParams;
    CoordinatorLayout.LayoutParams gLayoutParams;
    LinearLayout.LayoutParams odinParams, dvaParams, triParams, nizLevParams, nizPrParams;
    /**
     * Enlarged panel params, sightBonus percent of the saved sizes. doCounting applies them when
     * layoutMode turns 1.
     */
    RelativeLayout.LayoutParams scaledPerviiyParams;
    CoordinatorLayout.LayoutParams scaledGLayoutParams;
    LinearLayout.LayoutParams scaledOdinParams, scaledDvaParams, scaledTriParams, scaledNizLevParams, scaledNizPrParams;

    // Saved original positions of the views
    private int savedFirstSpinnerTop, savedSecondSpinnerLeft, savedSecondSpinnerTop;
    private int savedPerezaradLeft, savedPerezaradTop, savedLechitLeft, savedLechitTop, savedProgressBarLeft,
            savedProgressBarTop, savedPokazatIgrokaLeft, savedPokazatIgrokaTop;
    private int savedVistrelLeft, savedVistrelTop;
    private int savedTimeTextLeft, savedTimeTextTop;

    private int savedPauzaLeft, savedPauzaTop, savedPlayerImgLeft, savedPlayerImgTop;
    private int savedPuliaLeft, savedPuliaTop;
    private int gridLeft, gridTop, savedPricelLeft, savedPricelTop, seekBarLeft, seekBarTop;
    private int savedPorazilLeft, savedPorazilTop, savedTvLeft, savedTvTop;
    private int savedProgressAllLeft, savedProgressAllTop, savedRastoianLeft, savedRastoianTop;
    private int savedTestT1Left, savedTestT1Top;
    private int savedMagazLeft, savedMagazTop;
    private int savedFirstSpinnerLeft;

    // Saved bounds of the layout panels
    private float gLayoutTop, gLayoutLeft, gLayoutRight, gLayoutBottom;
    private float perviiyTop, perviiyLeft, perviiyRight, perviiyBottom;
    private float odinTop, odinLeft, odinRight, odinBottom;
    private float dvaTop, dvaLeft, dvaRight, dvaBottom;
    private float odinY, dvaY, triY;
    private float odinX, dvaX, triX;
    private float triTop, triLeft, triRight, triBottom;
    private float nizLevTop, nizLevLeft, nizLevRight, nizLevBottom;
    private float nizPrTop, nizPrLeft, nizPrRight, nizPrBottom;

    // Panel sizes computed from the saved bounds
    private float gLayoutHeight, gLayoutWidth;
    private float perviiyHeight, perviiyWidth;
    private float odinHeight, odinWidth;
    private float dvaHeight, dvaWidth;
    private float triHeight, triWidth;
    private float nizLevHeight, nizLevWidth;
    private float nizPrHeight, nizPrWidth;

    private int currentState = 0;

    // Offset values used to move the panels and icons
    private float offsetTop = 0.0F;
    /**
     * Pan distances of the enlarged field. The arrow handling in doCounting changes them,
     * doCounting applies them as target translation, and testSight adds them to the saved bounds.
     */
    private float horizontalOffset = 0.0F, scrollOffset = 0.0F;

    /**
     * saveViewPositions resets these four to 50, 90, 30 and 70.
     */
    private float leftTargetPercent = 40.0F;
    private float endRadius = 60.0F;
    private float innerStart = 40.0F;
    private float innerEnd = 60.0F;

    private float expandRadius = 20.0F;
    private float shrinkToInner = 8.0F;

    private int pageIndex = 0;
    private int pageCount = 0;
    /**
     * Percent size of the enlarged view. It starts at 150, and onCreate replaces it with YVEL_PRIC
     * when it is still at least 150, so a stored 200 doubles every enlarged size.
     */
    private int sightBonus = 150;
    private int saturationLevel = 1;
    private int maxProgress = 100;
    private int centerPercent = 100;
    int countA = 0, countB = 0;

    private int stepCount = 8;
    private int modeIndex = 1;
    private int bonus = 0;
    private int maxTries = 3;
    private int stageCount = 0;
    private int positionsSaved = 0;
    private int hitCount = 0;
    private int missCount = 0;

    private int scoreTotalA = 0;
    private int scoreTotalB = 0;
    private int scoreTotalC = 0;
    private int scoreTotalD = 0;

    private int pauseIndex = 0;
	private float defaultSize = 55f;
	private int currentIndex2 = 0;
	/**
	 * 3 at start, 0 after leaving aim and 1 while aiming. Every size and percent method switches
	 * to the enlarged unit when it is 1.
	 */
	private int layoutMode = 3;
	int modeOne = 3;
	int modeTwo = 5;
	int triggerDistance = 19;

    /**
     * Set by setBroniaFlag when return fire hits the player with that armour selected. The
     * armour-wear code in the end paths and onDestroy writes wear only for flagged pieces.
     */
    private int bronia1Flag = 0, bronia2Flag = 0, bronia3Flag = 0, braceletFlag = 0;
    /**
     * 1 while a target can still be hit or counted. placeImage clears the matching flag at fall
     * frame 40, and doCounting sums the 17 flags as the alive count.
     */
    private int targetActiveP = 1;
    private int targetActiveB = 1;
    private int targetActive1p = 1, targetActive2p = 1, targetActive3p = 1, targetActive4p = 1, targetActive5p = 1;
    private int targetActive6p = 1, targetActive7p = 1, targetActive8p = 1, targetActive9p = 1, targetActive10p = 1;
    private int targetActive11p = 1, targetActive12p = 1, targetActive13p = 1, targetActive14p = 1, targetActive15p = 1;

    /**
     * Set by placeImage on any call with the name "gragd". Together with targetState[0] == 3 it
     * opens the showGragdDialog path.
     */
    private int gragdFlag = 0;
    /**
     * Current reload task, kept so onDestroy can cancel it.
     */
    Locacia_10.LoadTask loadTask;
    /**
     * Aiming toggles only while this is 0.
     */
    private int reloadFlag = 0;
    private int aimActive = 1;
    /**
     * Show or hide toggle for the player. pauseFlag is kept as its inverse.
     */
    private int pokazat_igr = 1;
    private int stat = 0;
    private int targetDistance = 0;
    private int patrons = 0;
    private int medkits = 0;
    /**
     * 1 while the player is hidden. Shots are refused and return fire does no damage.
     */
    private int pauseFlag = 0;
    /**
     * Scroll requests from the arrow buttons. doCounting steps the field while a flag is 1 and
     * clears it at the edge. ACTION_UP on the game area and the button click handlers also clear
     * it.
     */
    int moveDown = 0;
    int moveRight = 0;
    int moveLeft = 0;
    int moveUp = 0;
    /**
     * Sight origin when aiming starts.
     */
    private float savedX = 0.0F;
    private float savedY = 0.0F;
    /**
     * Starts at 1000 and is multiplied by (levelBase + levelMultiplier) in onCreate. With a sum of
     * 5 that gives 5000, and the bar divisor 50 maps it to 100.
     */
    private float playerHealth = 1000.0F;
    /**
     * Copy of sizeTex from SETTINGS_IGROKA. It is half of the health factor.
     */
    private int levelMultiplier = 1;
    /**
     * Set to 1 by each shot.
     */
    private int shotFlag = 0;
    /**
     * Slot marks set by testSight. 1 means the aim lies inside slot N's box and target N - 1 is
     * walking. A shot copies each 1 into the matching hitFlag.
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
     * Counters raised when aim toggles while stat is 1.
     */
    private int hit = 0;
    private int miss = 0;
    private int timerTicks = 0;
    private boolean isRunning = true;
    /**
     * Hits by the latest shots, one per slot. doCounting reads them all, zeroes them, and
     * subtracts orugDamage from each flagged target.
     */
    private int hitFlag1 = 0;
    private int hitFlag2 = 0;
    private int hitFlag3 = 0;
    private int hitFlag4 = 0;
    private int hitFlag5 = 0;
    private int hitFlag6 = 0;
    private int hitFlag7 = 0;
    private int hitFlag8 = 0;
    private int hitFlag9 = 0;
    private int hitFlag10 = 0;
    private int hitFlag11 = 0;
    private int hitFlag12 = 0;
    private int hitFlag13 = 0;
    private int hitFlag14 = 0;
    private int hitFlag15 = 0;
    private int hitFlag16 = 0;
    private int hitFlag17 = 0;
    private int hitFlag18 = 0;
    /**
     * 1 while the pause dialog is open. doCounting returns before tickCount++ so spawns and the
     * clock stand still.
     */
    private int pause = 0;
    /**
     * KOEF_ZDOROV from IGROK_Y, plus one for each thousand completed missions beyond the
     * thresholds. It is the other half of the health factor.
     */
    private int levelBase = 0;

    // Handler
    /**
     * A Handler built without a Looper binds to the looper of the thread creating it. For an
     * activity that is the main thread, so doCounting runs on the UI thread.
     */
    private Handler handler = new Handler();

    // PeriodicUpdate: игровой цикл, перезапускает себя каждые tickDelay мс
    private Runnable doCounting = new Runnable() {
        // One game tick on the UI thread. The first pass after layout saves positions and seeds
        // the per-target arrays. Later passes apply zoom and scrolling, advance every target,
        // apply hits and return fire, refresh distance, alive count and time, and check the end
        // conditions in a fixed order.
        @Override
        public void run() {
            // The runnable posts itself again, so once started it repeats every tickDelay
            // milliseconds until onPause removes it from the handler.
            handler.postDelayed(this, tickDelay);

            // Кнопки смещают поле, пока удерживаются
            vnButton.setOnTouchListener(new View.OnTouchListener() {
                /**
                 * Action 0 is ACTION_DOWN, so only first contact sets moveDown; false leaves the touch
                 * unconsumed.
                 */
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        moveDown = 1;
                    }
                    return false;
                }
            });
            // Same pattern as vnButton: first contact sets moveUp. Returning false leaves the
            // event to the button. The listeners are set again on every pass, each replacing the
            // one before.
            vvButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        moveUp = 1;
                    }
                    return false;
                }
            });
            vpButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        moveRight = 1;
                    }
                    return false;
                }
            });
            vlButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        moveLeft = 1;
                    }
                    return false;
                }
            });

            // The field is measured once, on the first pass after layout.
            if (positionsSaved == 0) {
                // perviiy has no height until the first layout pass. Until then the pass ends here
                // and the next tick tries again.
                if (perviiy.getHeight() == 0) {
                    return;
                }
                // Also sets positionsSaved to 1, so this block runs only once.
                saveViewPositions();
                // The controls are pinned to the screen edges, so the enlarged field does not
                // carry them off the screen.
                layoutViews();
                // Slot order shared by every per-target array, names, the slotNHit marks and the
                // hitFlagN fields. Index 0 is dropImg, 1 dropImgP, 2 dropImgB, and 3 to 17 are
                // dropImg1p to dropImg15p.
                targetViews = new ImageView[]{
                        dropImg, dropImgP, dropImgB, dropImg1p, dropImg2p, dropImg3p, dropImg4p, dropImg5p,
                        dropImg6p, dropImg7p, dropImg8p, dropImg9p, dropImg10p, dropImg11p, dropImg12p,
                        dropImg13p, dropImg14p, dropImg15p
                };
                // Row 1 to 6 for each target. Slot 0 is fixed at row 3, the boss uses extraSide2 +
                // 1 (row 2 or 3), and the rest use pickRandom6.
                int[] rows = {
                        3, spawnRollP, extraSide2 + 1, spawnRoll1p, spawnRoll2p, spawnRoll3p, spawnRoll4p,
                        spawnRoll5p, spawnRoll6p, spawnRoll7p, spawnRoll8p, spawnRoll9p, spawnRoll10p,
                        spawnRoll11p, spawnRoll12p, spawnRoll13p, spawnRoll14p, spawnRoll15p
                };
                // 1 walks right and 2 walks left. Each value comes from pickRandom2 + 1.
                int[] sides = {
                        sideRoll1, sideRoll2, sideRoll3, sideRoll4, sideRoll5, sideRoll6, sideRoll7,
                        sideRoll8, sideRoll9, sideRoll10, sideRoll11, sideRoll12, sideRoll13, sideRoll14,
                        sideRoll15, sideRoll16, sideRoll17, sideRoll18
                };
                // Start X in percent of field width. pickRandom19 gives 1 to 19 and pickRandom14
                // gives 78 to 91. The boss uses roll45 (36 to 45) or roll65 (56 to 65). The last
                // three start at 10 when walking right and at 85 otherwise.
                int[] starts = {
                        spawnPos1, spawnPos2, (extraSide1 == 2 ? roll45 : roll65), spawnPos3, spawnPos4,
                        spawnPos5, spawnPos6, spawnPos7, spawnPos8, spawnPos9, spawnPos10, spawnPos11,
                        spawnPos12, spawnPos13, spawnPos14, (sideRoll16 == 1 ? 10 : 85),
                        (sideRoll17 == 1 ? 10 : 85), (sideRoll18 == 1 ? 10 : 85)
                };
                // Starting health, already multiplied by sizeTex3 in onCreate. The boss slot
                // starts from 50 rather than 100.
                int[] lives = {
                        targetHealth1, targetHealth2, targetHealth3, targetHealth4, targetHealth5,
                        targetHealth6, targetHealth7, targetHealth8, targetHealth9, targetHealth10,
                        targetHealth11, targetHealth12, targetHealth13, targetHealth14, targetHealth15,
                        targetHealth16, targetHealth17, targetHealth18
                };
                // Targets come out in groups of three at the timingStep seconds.
                int[] times = {timingStep1, timingStep2, timingStep3, timingStep4, timingStep5, timingStep6};
                // Row to top percent is 5 + (row - 1) * 13, so row 1 is 5 and row 6 is 70. The
                // start tick is seconds * 1000 / tickDelay, so timingStep1 5 gives tick 50 for
                // slots 0 to 2.
                for (int i = 0; i < 18; i++) {
                    targetX[i] = starts[i];
                    targetY[i] = 5 + (rows[i] - 1) * 13;
                    targetDir[i] = sides[i];
                    targetLife[i] = lives[i];
                    targetStart[i] = times[i / 3] * 1000 / tickDelay;
                    // First return-fire countdown in ticks, staggered by slot: slot 1 waits 27
                    // ticks, slot 17 waits 139.
                    targetShot[i] = 20 + i * 7;
                }
            }

            // Пауза: поле стоит, пока открыт диалог паузы или показан финальный диалог
            if (pause == 1 || gameOverFlag == 1) {
                // Returning before tickCount++ freezes the level clock as well as the targets.
                return;
            }
            // Drives both the spawn times and the countdown shown in timeText.
            tickCount++;

            // Увеличенный вид
            if (layoutMode == 1 && zoomApplied == 0) {
                // zoomApplied is 0 for the normal view, 1 when enlarged, and 2 for one pass while
                // returning to normal.
                zoomApplied = 1;
                // The sight's place is read before the panels get new params, so it can be put
                // back where it was.
                float aimX = playerImg.getX();
                float aimY = playerImg.getY();
                // Builds both param sets and applies the normal ones. The enlarged sets are then
                // applied on top of them.
                applyLayoutPositions();
                g_layout.setLayoutParams(scaledGLayoutParams);
                perviiy.setLayoutParams(scaledPerviiyParams);
                odin.setLayoutParams(scaledOdinParams);
                dva.setLayoutParams(scaledDvaParams);
                tri.setLayoutParams(scaledTriParams);
                loc_10_niz_lev.setLayoutParams(scaledNizLevParams);
                loc_10_niz_pr.setLayoutParams(scaledNizPrParams);
                // The sight's new params have no rules, so after layout its X and Y are its
                // translation alone.
                playerImg.setTranslationX(aimX);
                playerImg.setTranslationY(aimY);
            }
            // Обычный вид
            if (layoutMode != 1 && zoomApplied == 1) {
                // Two-step return. This pass lays out normal sizes, and the next pass, seeing 2,
                // restores saved places.
                zoomApplied = 2;
                float aimX = playerImg.getX();
                float aimY = playerImg.getY();
                // Shifts the field back by the accumulated scroll, which also brings scrollOffset
                // to 0. A scroll of -40 is undone by shifting +40.
                shiftViewsY((int) -scrollOffset);
                // Cleared here. The panels' X is restored by applyLayoutPositions and the targets'
                // X translation by the loop below.
                horizontalOffset = 0.0F;
                applyLayoutPositions();
                playerImg.setTranslationX(aimX);
                playerImg.setTranslationY(aimY);
            } else if (zoomApplied == 2) {
                // One pass later, once the normal sizes are laid out, the saved places go back
                zoomApplied = 0;
                restoreViewPositions();
            }

            // Each pass moves 10 px, which is 100 px per second at tickDelay 100.
            if (moveDown == 1) {
                // Scrolls back down while the rows stand at least 10 px above their place.
                if ((odin.getY() <= -10.0F) && (layoutMode == 1)) {
                    // Moves the field down 10 px and adds 10 to scrollOffset, so target
                    // translations follow.
                    shiftViewsY(10);
                } else {
                    moveDown = 0;
                }
            }
            if (moveUp == 1) {
                // Scrolls up while the enlarged field still reaches below the game area.
                if ((perviiy.getHeight() + scrollOffset - 10.0F >= screenHeight) && (layoutMode == 1)) {
                    // Moves the field up 10 px and subtracts 10 from scrollOffset.
                    shiftViewsYAlt(-10);
                } else {
                    moveUp = 0;
                }
            }
            // Panning steps 50 px per pass. With odin at -120 two steps reach -20, and the flag
            // then clears.
            if (moveRight == 1) {
                if ((odin.getX() < -50.0F) && (layoutMode == 1)) {
                    odin.setX(odin.getX() + 50.0F);
                    dva.setX(dva.getX() + 50.0F);
                    tri.setX(tri.getX() + 50.0F);
                    horizontalOffset = horizontalOffset + 50.0F;
                    // Target views move with the panels so they stay over the same spot.
                    shiftIconsRight();
                } else {
                    moveRight = 0;
                }
            }
            if (moveLeft == 1) {
                // Stops once another step would pull the field's right edge inside the screen.
                if ((perviiy.getWidth() + odin.getX() - 50.0F >= screenWidth) && (layoutMode == 1)) {
                    odin.setX(odin.getX() - 50.0F);
                    dva.setX(dva.getX() - 50.0F);
                    tri.setX(tri.getX() - 50.0F);
                    horizontalOffset = horizontalOffset - 50.0F;
                    shiftIconsLeft();
                } else {
                    moveLeft = 0;
                }
            }

            // Дистанция до точки прицела: верх поля дальше, низ ближе
            targetDistance = 100 - (int) computeOffsetPercent(playerImg, 1);
            // Clamped so a sight at or below the bottom of the field reads 1, never 0 or less. A
            // sight bottom at 30 percent down reads 70.
            if (targetDistance < 1) {
                targetDistance = 1;
            }
            rastoian.setText("" + targetDistance);

            // Попадания, отмеченные выстрелом, снимают здоровье цели
            int[] hits = {
                    hitFlag1, hitFlag2, hitFlag3, hitFlag4, hitFlag5, hitFlag6, hitFlag7, hitFlag8, hitFlag9,
                    hitFlag10, hitFlag11, hitFlag12, hitFlag13, hitFlag14, hitFlag15, hitFlag16, hitFlag17,
                    hitFlag18
            };
            hitFlag1 = hitFlag2 = hitFlag3 = hitFlag4 = hitFlag5 = hitFlag6 = hitFlag7 = hitFlag8 = hitFlag9 = 0;
            hitFlag10 = hitFlag11 = hitFlag12 = hitFlag13 = hitFlag14 = hitFlag15 = hitFlag16 = hitFlag17 = hitFlag18 = 0;
            // Target kind 0 or 1 from pickRandom2. Kind 1 makes a falling target use
            // fallParenBackBr. Slots 0 and 2 are fixed at 0.
            int[] kinds = {
                    0, targetKindP, 0, targetKind1p, targetKind2p, targetKind3p, targetKind4p, targetKind5p,
                    targetKind6p, targetKind7p, targetKind8p, targetKind9p, targetKind10p, targetKind11p,
                    targetKind12p, targetKind13p, targetKind14p, targetKind15p
            };
            // placeImage matches these names to the targetActive flags. Only "gragd" sets
            // gragdFlag and is left out of the soldier kill count.
            String[] names = {
                    "gragd", "paren", "boss", "paren1", "paren2", "paren3", "paren4", "paren5", "paren6",
                    "paren7", "paren8", "paren9", "paren10", "paren11", "paren12", "paren13", "paren14",
                    "paren15"
            };
            // targetState per slot: 0 waiting to appear, 1 walking, 2 falling, 3 gone.
            for (int i = 0; i < 18; i++) {
                ImageView target = targetViews[i];
                // A waiting target appears once tickCount reaches its start tick, beginning at
                // walk frame 1.
                if (targetState[i] == 0 && tickCount >= targetStart[i]) {
                    targetState[i] = 1;
                    targetFrame[i] = 1;
                }
                if (targetState[i] == 1 && hits[i] == 1) {
                    // Life 100 with orugDamage 35 goes to 65, 30 and then -5, so the third hit
                    // starts the fall.
                    targetLife[i] = targetLife[i] - orugDamage;
                    if (targetLife[i] <= 0) {
                        targetState[i] = 2;
                        // Fall frames start at 12 because placeImage maps frame 12 to
                        // background[4].
                        targetFrame[i] = 12;
                    }
                }
                // Percent to pixel: a field 1000 px wide at left 0 puts X 40 at 400 px. The top
                // uses the field height the same way.
                float left = perviiy.getLeft() + targetX[i] * perviiy.getWidth() / 100.0F;
                float top = targetY[i] * perviiy.getHeight() / 100.0F;
                // Depth-based size factor, from 6.5 near the top of the field to 11 near the
                // bottom.
                float zoom = computeLevel(target);
                // Translation carries the current pan and scroll, while the layout margin carries
                // the target's own place.
                target.setTranslationX(horizontalOffset);
                target.setTranslationY(scrollOffset);

                // Движение цели
                if (targetState[i] == 1) {
                    // Walk frames cycle through 1 to 34, which styleViewBySlot maps to
                    // drawables[0] to [33].
                    if (targetFrame[i] == 35) {
                        targetFrame[i] = 1;
                    }
                    // Half a percent of field width per tick, which is 5 percent per second at
                    // tickDelay 100.
                    targetX[i] = targetX[i] + (targetDir[i] == 1 ? 0.5F : -0.5F);
                    // Разворот у краев поля
                    if (targetX[i] > 90.0F) {
                        // Turning at 90 percent and below 3 percent keeps targets walking back and
                        // forth inside the field.
                        targetDir[i] = 2;
                    }
                    if (targetX[i] < 3.0F) {
                        targetDir[i] = 1;
                    }
                    // Direction 1 uses the _0 frame set and direction 2 the _180 set. The "gragd"
                    // slot uses the G sets, the boss the B sets, and others the P sets.
                    int[] walk = targetDir[i] == 1 ? framesP2_0 : framesP1_180;
                    if (i == 0) {
                        walk = targetDir[i] == 1 ? framesG2_0 : framesG1_180;
                    }
                    if (i == 2) {
                        walk = targetDir[i] == 1 ? framesB2_0 : framesB1_180;
                    }
                    styleViewBySlot(left, top, "", 1, "", targetFrame[i], target, "", walk, walk, zoom);
                    targetFrame[i]++;

                    // Ответный огонь: солдаты и босс стреляют по игроку
                    if (i > 0) {
                        // Counts down once per walking tick. Only targets after slot 0 fire.
                        targetShot[i]--;
                        if (targetShot[i] <= 0) {
                            // Next shot in 31 to 49 ticks, which is 3.1 to 4.9 seconds.
                            targetShot[i] = 30 + pickRandom19();
                            // Called after styleViewBySlot, so for this tick the shooting image
                            // replaces the walk frame.
                            if (i == 2) {
                                placeViewWithBackground(left, top, target, "boss", vistre0Boss0ResId, vistre1Boss0ResId, 0, 0, vistre0Boss0ResId, 0, 0, zoom);
                            } else {
                                placeViewWithBackground(left, top, target, "prost", vistre0Prost0ResId, vistre1Prost0ResId, 0, 0, vistre0Prost0ResId, 0, 0, zoom);
                            }
                            // Hidden players (pauseFlag 1) are not hit.
                            if (pauseFlag == 0) {
                                // Damage is 10 * sizeTex2 per shot. setBroniaFlag then marks the
                                // selected armour as worn.
                                playerHealth = playerHealth - 10 * sizeTex2;
                                setBroniaFlag(armorType);
                                // Same bar formula as onSendMessage_lechit, so the bar drops in
                                // step with playerHealth.
                                progressBar.setProgress((int) playerHealth / ((levelBase + levelMultiplier) * 10));
                            }
                        }
                    }
                }

                // Падение: кадры 12..40, на 40-м цель исчезает
                if (targetState[i] == 2) {
                    // Kind 1 targets fall with the Br frames. The "gragd" and boss slots have
                    // their own fall sets.
                    int[] fall = kinds[i] == 1 ? fallParenBackBr : fallParenBack;
                    if (i == 0) {
                        fall = fallGragdBack;
                    }
                    if (i == 2) {
                        fall = fallBossBack;
                    }
                    // placeImage draws fall frames 12 to 39 and hides the view at 40, clearing its
                    // targetActive flag.
                    placeImage(targetFrame[i], left, top, target, "prost", fall, names[i], zoom);
                    targetFrame[i]++;
                    // After frame 40 the target is gone and this loop no longer draws it.
                    if (targetFrame[i] > 40) {
                        targetState[i] = 3;
                    }
                }
            }

            // Метки прицела на каждом шаге, как в Locacia_1_onl: цели идут, прицел стоит
            saveTargetBounds();
            // The sight's place is re-tested against the moved targets, so slot marks follow
            // walking targets even while the finger is still.
            testSight(playerImg.getX(), playerImg.getY());

            // Sums 17 flags. The "gragd" slot has no flag, so it never counts toward alive.
            int alive = 0;
            int[] active = {
                    targetActiveP, targetActiveB, targetActive1p, targetActive2p, targetActive3p,
                    targetActive4p, targetActive5p, targetActive6p, targetActive7p, targetActive8p,
                    targetActive9p, targetActive10p, targetActive11p, targetActive12p, targetActive13p,
                    targetActive14p, targetActive15p
            };
            for (int a : active) {
                alive = alive + a;
            }
            tv.setText("" + alive);
            // Integer seconds left. At tick 1234 with tickDelay 100, 180 - 123 = 57 gives "00:57".
            int secondsLeft = timeLimit - tickCount * tickDelay / 1000;
            timeText.setText(String.format("%02d:%02d", secondsLeft / 60, secondsLeft % 60));

            // Итог миссии: каждый финальный диалог показывается один раз
            if (targetState[0] == 3 && gragdFlag == 1) {
                gameOverFlag = 1;
                showGragdDialog();
            } else if (playerHealth <= 0) {
                gameOverFlag = 1;
                showPlayerDeathDialog();
            } else if ((missionIndex == 2 && targetActiveB == 0) || (missionIndex != 2 && alive == 0)) {
                gameOverFlag = 1;
                finishMission();
            } else if (secondsLeft <= 0) {
                gameOverFlag = 1;
                if (missionIndex == 2) {
                    showSizeDialog();
                } else {
                    showGameOver();
                }
            }
        }
    };


    /**
     * Mission reward. finishMission reads it from prefs key voznagrag_d_, then from the
     * MISSIA_IGROKA row.
     */
    private int reward = 500;
    private int rewardAmount = 1000;

    /**
     * Set to true at the start of every touch event, so the switch below always runs.
     */
    Boolean flagBoxed = false;
    /**
     * True while testSight finds the aim inside some slot's box. ACTION_UP clears it.
     */
    boolean active = false;
    /**
     * Walk frame id sets, 35 long but filled with 34 ids in onCreate. Frames 1 to 34 of
     * styleViewBySlot read indices 0 to 33.
     */
    int[] framesG2_0 = new int[35];
    int[] framesG1_180 = new int[35];
    int[] framesG2_270 = new int[35];
    int[] framesG1_90 = new int[35];
    int[] framesG2_300 = new int[35];
    int[] framesG1_130 = new int[35];
    int[] framesG2_50 = new int[35];
    int[] framesG1_230 = new int[35];
    int[] framesP2_0 = new int[35];
    int[] framesP1_180 = new int[35];
    int[] framesP2_270 = new int[35];
    int[] framesP2_250 = new int[35];
    int[] framesP1_90 = new int[35];
    int[] framesP1_70 = new int[35];
    int[] framesP2_300 = new int[35];
    int[] framesP1_130 = new int[35];
    int[] framesP2_50 = new int[35];
    int[] framesP1_230 = new int[35];
    int[] framesB2_0 = new int[35];
    int[] framesB1_180 = new int[35];
    int[] framesB2_270 = new int[35];
    int[] framesB1_90 = new int[35];
    int[] framesB2_300 = new int[35];
    int[] framesB1_130 = new int[35];
    int[] framesB2_50 = new int[35];
    int[] framesB1_230 = new int[35];
    /**
     * Fall frame id sets, 34 long and filled with 33 ids. placeImage reads indices 4 to 32.
     */
    int[] fallBossBack = new int[34];
    int[] fallGragdBack = new int[34];
    int[] fallParenBack = new int[34];
    int[] fallParenBackBr = new int[34];
    /**
     * Five ids from brone_shit_p, read in onCreate.
     */
    int[] broneShitFrames = new int[5];
    ArrayList<Integer> selectedItems = new ArrayList<>();
    /**
     * Passes since the level started, not counting paused passes.
     */
    private int tickCount = 0;
    /**
     * Delay between doCounting passes in milliseconds. Spawn times and the countdown are converted
     * with it, so changing it keeps their durations in seconds.
     */
    private int tickDelay = 100;
    // Состояние целей игрового цикла, по слотам slot1Hit..slot18Hit
    private ImageView[] targetViews;
    /**
     * Position in percent of field width and height, per slot.
     */
    private float[] targetX = new float[18], targetY = new float[18];
    private int[] targetState = new int[18], targetFrame = new int[18], targetDir = new int[18];
    /**
     * Remaining health, start tick, and ticks until the next return shot, per slot.
     */
    private int[] targetLife = new int[18], targetStart = new int[18], targetShot = new int[18];
    /**
     * gameOverFlag stops doCounting after an end dialog opens. timeLimit is the level length in
     * seconds.
     */
    private int gameOverFlag = 0, zoomApplied = 0, timeLimit = 180;

    /**
     * anchorIndex keeps the prefs mission value even when the database supplies missionIndex.
     * armorType is 0 for none, 1 to 3 for the armour classes and 10 for BRONIA_ARM.
     */
    private int anchorIndex, missionIndex, armorType, orugDamage, personHealth, roll45, roll65;
    /**
     * Location number from prefs, replaced by LOCACIA from MISSIA_IGROKA when that row exists.
     */
    private int locationLevel = 14;
    private String selectedBroniaName = "";
    /**
     * 0 or 1 per target from pickRandom2. testSight narrows the box of kind 1 targets depending on
     * pose and crouch.
     */
    private int targetKindP, targetKind1p, targetKind2p, targetKind3p, targetKind4p, targetKind5p, targetKind6p, targetKind7p, targetKind8p, targetKind9p, targetKind10p, targetKind11p, targetKind12p, targetKind13p, targetKind14p, targetKind15p, targetKindExtra;
    private int spawnRollP, spawnRoll1p, spawnRoll2p, spawnRoll3p, spawnRoll4p, spawnRoll5p, spawnRoll6p, spawnRoll7p, spawnRoll8p, spawnRoll9p, spawnRoll10p, spawnRoll11p, spawnRoll12p, spawnRoll13p, spawnRoll14p, spawnRoll15p;
    /**
     * 1 or 2 per slot. The last three also pick their start side.
     */
    private int sideRoll1, sideRoll2, sideRoll3, sideRoll4, sideRoll5, sideRoll6, sideRoll7, sideRoll8, sideRoll9, sideRoll10, sideRoll11, sideRoll12, sideRoll13, sideRoll14, sideRoll15, sideRoll16, sideRoll17, sideRoll18;
    /**
     * Random start columns. Odd-numbered ones come from pickRandom19 (left, 1 to 19), and
     * spawnPos2, 4, 6 and 8 from pickRandom14 (right, 78 to 91).
     */
    private int spawnPos1, spawnPos2, spawnPos3, spawnPos4, spawnPos5, spawnPos6, spawnPos7, spawnPos8, spawnPos9, spawnPos10, spawnPos11, spawnPos12, spawnPos13, spawnPos14;
    /**
     * The extraSide values are 1 or 2. The timingStep values are the six spawn times in seconds,
     * one for each group of three slots.
     */
    private int extraSide1, extraSide2, extraSide3, extraSide4, extraSide5, extraSide6, timingStep1, timingStep2, timingStep3, timingStep4, timingStep5, timingStep6;
    /**
     * Base health per slot before the sizeTex3 multiplier. Slot index 2, the boss, starts at 50.
     */
    private int targetHealth1 = 100, targetHealth2 = 100, targetHealth3 = 50, targetHealth4 = 100, targetHealth5 = 100, targetHealth6 = 100, targetHealth7 = 100, targetHealth8 = 100, targetHealth9 = 100, targetHealth10 = 100, targetHealth11 = 100, targetHealth12 = 100, targetHealth13 = 100, targetHealth14 = 100, targetHealth15 = 100, targetHealth16 = 100, targetHealth17 = 100, targetHealth18 = 100;
    private float touchDownX, touchDownY;
    /**
     * Pose and crouch values read by testSight. The narrowed box is used only when the pose is 1.
     */
    private int targetPoseP, targetPose1p, targetPose2p, targetPose3p, targetPose4p, targetPose5p, targetPose6p, targetPose7p, targetPose8p, targetPose9p, targetPose10p, targetPose11p, targetPose12p, targetPose13p, targetPose14p, targetPose15p;
    private int crouchP, crouch2p, crouch3p, crouch4p, crouch5p, crouch6p, crouch7p, crouch8p, crouch9p, crouch10p, crouch11p, crouch12p, crouch13p, crouch14p, crouch15p;


    /**
     * Returns one of 45 down to 36. Each of the ten slots is swapped with a random slot 1 to 10
     * and the first slot is returned.
     */
    public int drawRandomFrom45() {
        int[] tilesArr = new int[11]; // 1-based index
        int value = 45;

        for (int i = 1; i < 11; i++) {
            tilesArr[i] = value--; // Values from 45 down to 36
        }

        for (int i = 1; i < 11; i++) {
            // Math.ceil of random() * 10 gives 1 to 10 for any positive draw, matching the 1-based
            // slots.
            int pos = (int) Math.ceil(Math.random() * 10);

            int temp = tilesArr[i];
            tilesArr[i] = tilesArr[pos];
            tilesArr[pos] = temp;
        }

        return tilesArr[1]; // Return the first randomized tile
    }

    /**
     * Same shuffle over 65 down to 56, so the result lies in 56 to 65. The boss starts there when
     * extraSide1 is 1.
     */
    public int drawRandomFrom65() {
        int[] tilesArr = new int[11]; // 1-based index
        int value = 65;

        for (int i = 1; i < 11; i++) {
            tilesArr[i] = value--; // Values from 65 down to 56
        }

        for (int i = 1; i < 11; i++) {
            int pos = (int) Math.ceil(Math.random() * 10);

            int temp = tilesArr[i];
            tilesArr[i] = tilesArr[pos];
            tilesArr[pos] = temp;
        }

        return tilesArr[1]; // Return the first randomized tile
    }

    /**
     * Moves every target view left by the whole horizontal pan, reversing the accumulated
     * shiftIconsRight and shiftIconsLeft steps.
     */
    public void shiftIconsLeftByOffset() {
        dropImg.setX(dropImg.getX() - horizontalOffset);
        dropImgB.setX(dropImgB.getX() - horizontalOffset);
        dropImgP.setX(dropImgP.getX() - horizontalOffset);
        dropImg1p.setX(dropImg1p.getX() - horizontalOffset);
        dropImg2p.setX(dropImg2p.getX() - horizontalOffset);
        dropImg3p.setX(dropImg3p.getX() - horizontalOffset);
        dropImg4p.setX(dropImg4p.getX() - horizontalOffset);
        dropImg5p.setX(dropImg5p.getX() - horizontalOffset);
        dropImg6p.setX(dropImg6p.getX() - horizontalOffset);
        dropImg7p.setX(dropImg7p.getX() - horizontalOffset);
        dropImg8p.setX(dropImg8p.getX() - horizontalOffset);
        dropImg9p.setX(dropImg9p.getX() - horizontalOffset);
        dropImg10p.setX(dropImg10p.getX() - horizontalOffset);
        dropImg11p.setX(dropImg11p.getX() - horizontalOffset);
        dropImg12p.setX(dropImg12p.getX() - horizontalOffset);
        dropImg13p.setX(dropImg13p.getX() - horizontalOffset);
        dropImg14p.setX(dropImg14p.getX() - horizontalOffset);
        dropImg15p.setX(dropImg15p.getX() - horizontalOffset);
    }

    /**
     * Moves every target view up by the accumulated scroll, the vertical counterpart of
     * shiftIconsLeftByOffset.
     */
    public void shiftIconsUpByOffset() {
        dropImg.setY(dropImg.getY() - scrollOffset);
        dropImgB.setY(dropImgB.getY() - scrollOffset);
        dropImgP.setY(dropImgP.getY() - scrollOffset);
        dropImg1p.setY(dropImg1p.getY() - scrollOffset);
        dropImg2p.setY(dropImg2p.getY() - scrollOffset);
        dropImg3p.setY(dropImg3p.getY() - scrollOffset);
        dropImg4p.setY(dropImg4p.getY() - scrollOffset);
        dropImg5p.setY(dropImg5p.getY() - scrollOffset);
        dropImg6p.setY(dropImg6p.getY() - scrollOffset);
        dropImg7p.setY(dropImg7p.getY() - scrollOffset);
        dropImg8p.setY(dropImg8p.getY() - scrollOffset);
        dropImg9p.setY(dropImg9p.getY() - scrollOffset);
        dropImg10p.setY(dropImg10p.getY() - scrollOffset);
        dropImg11p.setY(dropImg11p.getY() - scrollOffset);
        dropImg12p.setY(dropImg12p.getY() - scrollOffset);
        dropImg13p.setY(dropImg13p.getY() - scrollOffset);
        dropImg14p.setY(dropImg14p.getY() - scrollOffset);
        dropImg15p.setY(dropImg15p.getY() - scrollOffset);
    }

    /**
     * 50 px matches the panel step in doCounting's moveRight branch, so targets stay over the
     * panels.
     */
    public void shiftIconsRight() {
        dropImg.setX(dropImg.getX() + 50);
        dropImgB.setX(dropImgB.getX() + 50);
        dropImgP.setX(dropImgP.getX() + 50);
        dropImg1p.setX(dropImg1p.getX() + 50);
        dropImg2p.setX(dropImg2p.getX() + 50);
        dropImg3p.setX(dropImg3p.getX() + 50);
        dropImg4p.setX(dropImg4p.getX() + 50);
        dropImg5p.setX(dropImg5p.getX() + 50);
        dropImg6p.setX(dropImg6p.getX() + 50);
        dropImg7p.setX(dropImg7p.getX() + 50);
        dropImg8p.setX(dropImg8p.getX() + 50);
        dropImg9p.setX(dropImg9p.getX() + 50);
        dropImg10p.setX(dropImg10p.getX() + 50);
        dropImg11p.setX(dropImg11p.getX() + 50);
        dropImg12p.setX(dropImg12p.getX() + 50);
        dropImg13p.setX(dropImg13p.getX() + 50);
        dropImg14p.setX(dropImg14p.getX() + 50);
        dropImg15p.setX(dropImg15p.getX() + 50);
    }

    /**
     * Counterpart of shiftIconsRight for the moveLeft branch, also 50 px.
     */
    public void shiftIconsLeft() {
        dropImg.setX(dropImg.getX() - 50);
        dropImgB.setX(dropImgB.getX() - 50);
        dropImgP.setX(dropImgP.getX() - 50);
        dropImg1p.setX(dropImg1p.getX() - 50);
        dropImg2p.setX(dropImg2p.getX() - 50);
        dropImg3p.setX(dropImg3p.getX() - 50);
        dropImg4p.setX(dropImg4p.getX() - 50);
        dropImg5p.setX(dropImg5p.getX() - 50);
        dropImg6p.setX(dropImg6p.getX() - 50);
        dropImg7p.setX(dropImg7p.getX() - 50);
        dropImg8p.setX(dropImg8p.getX() - 50);
        dropImg9p.setX(dropImg9p.getX() - 50);
        dropImg10p.setX(dropImg10p.getX() - 50);
        dropImg11p.setX(dropImg11p.getX() - 50);
        dropImg12p.setX(dropImg12p.getX() - 50);
        dropImg13p.setX(dropImg13p.getX() - 50);
        dropImg14p.setX(dropImg14p.getX() - 50);
        dropImg15p.setX(dropImg15p.getX() - 50);
    }

    // Stores the current positions of the views and the bounds of the panels
    public void saveViewPositions() {
        // getLeft and getTop are layout positions, valid only after a layout pass, which is why
        // doCounting waits for perviiy to have a height. The controls are read first, then the
        // panels, then sizes are derived.
        savedPauzaLeft = pauza.getLeft();
        savedPauzaTop = pauza.getTop();
        savedPlayerImgLeft = playerImg.getLeft();
        savedPlayerImgTop = playerImg.getTop();

        savedPuliaLeft = pulia.getLeft();
        savedPuliaTop = pulia.getTop();

        gridLeft = gridLayout.getLeft();
        gridTop = gridLayout.getTop();

        savedPricelLeft = pricel.getLeft();
        savedPricelTop = pricel.getTop();

        seekBarLeft = seekBar.getLeft();
        seekBarTop = seekBar.getTop();

        savedPorazilLeft = porazil.getLeft();
        savedPorazilTop = porazil.getTop();

        savedTvLeft = tv.getLeft();
        savedTvTop = tv.getTop();

        savedProgressAllLeft = progressAll.getLeft();
        savedProgressAllTop = progressAll.getTop();

        savedRastoianLeft = rastoian.getLeft();
        savedRastoianTop = rastoian.getTop();

        savedTestT1Left = test_t_1.getLeft();
        savedTestT1Top = test_t_1.getTop();

        // Stored 10 px left of magaz's real place, and every restore uses the stored value.
        savedMagazLeft = magaz.getLeft() - 10;
        savedMagazTop = magaz.getTop();

        savedFirstSpinnerLeft = firstSpinner.getLeft();
        savedFirstSpinnerTop = firstSpinner.getTop();

        savedSecondSpinnerLeft = secondSpinner.getLeft();
        savedSecondSpinnerTop = secondSpinner.getTop();

        savedPerezaradLeft = perezarad.getLeft();
        savedPerezaradTop = perezarad.getTop();

        savedLechitLeft = lechit.getLeft();
        savedLechitTop = lechit.getTop();

        savedProgressBarLeft = progressBar.getLeft();
        savedProgressBarTop = progressBar.getTop();

        savedPokazatIgrokaLeft = pokazat_igroka.getLeft();
        savedPokazatIgrokaTop = pokazat_igroka.getTop();

        savedVistrelLeft = vistrel.getLeft();
        savedVistrelTop = vistrel.getTop();

        savedTimeTextLeft = timeText.getLeft();
        savedTimeTextTop = timeText.getTop();

        // getX and getY include any translation, unlike the getTop-based bounds read below.
        dvaY = dva.getY();
        odinY = odin.getY();
        triY = tri.getY();
        dvaX = dva.getX();
        odinX = odin.getX();
        triX = tri.getX();

        perviiyTop = perviiy.getTop();
        perviiyLeft = perviiy.getLeft();
        perviiyRight = perviiy.getRight();
        perviiyBottom = perviiy.getBottom();

        gLayoutTop = g_layout.getTop();
        gLayoutLeft = g_layout.getLeft();
        gLayoutRight = g_layout.getRight();
        gLayoutBottom = g_layout.getBottom();

        odinTop = odin.getTop();
        odinLeft = odin.getLeft();
        odinRight = odin.getRight();
        odinBottom = odin.getBottom();

        dvaTop = dva.getTop();
        dvaLeft = dva.getLeft();
        dvaRight = dva.getRight();
        dvaBottom = dva.getBottom();

        triTop = tri.getTop();
        triLeft = tri.getLeft();
        triRight = tri.getRight();
        triBottom = tri.getBottom();

        nizLevTop = loc_10_niz_lev.getTop();
        nizLevLeft = loc_10_niz_lev.getLeft();
        nizLevRight = loc_10_niz_lev.getRight();
        nizLevBottom = loc_10_niz_lev.getBottom();

        nizPrTop = loc_10_niz_pr.getTop();
        nizPrLeft = loc_10_niz_pr.getLeft();
        nizPrRight = loc_10_niz_pr.getRight();
        nizPrBottom = loc_10_niz_pr.getBottom();
        // Set before the sizes are derived. The derived values come only from the bounds already
        // read.
        positionsSaved = 1;

        // For example, a perviiy from top 100 to bottom 1100 is 1000 high. The enlarged params
        // later use 1500 at sightBonus 150.
        perviiyHeight = perviiyBottom - perviiyTop;
        perviiyWidth = perviiyRight - perviiyLeft;
        gLayoutHeight = gLayoutBottom - gLayoutTop;
        gLayoutWidth = gLayoutRight - gLayoutLeft;
        odinHeight = odinBottom - odinTop;
        odinWidth = odinRight - odinLeft;
        dvaHeight = dvaBottom - dvaTop;
        dvaWidth = dvaRight - dvaLeft;
        triHeight = triBottom - triTop;
        triWidth = triRight - triLeft;
        nizLevHeight = nizLevBottom - nizLevTop;
        nizLevWidth = nizLevRight - nizLevLeft;
        nizPrHeight = nizPrBottom - nizPrTop;
        nizPrWidth = nizPrRight - nizPrLeft;

        // Overwrites the defaults declared on the fields.
        leftTargetPercent = 50;
        endRadius = 90;
        innerStart = 30;
        innerEnd = 70;
    }

    // Rebuilds the panel layout params and places the views shifted by offsetTop
    public void applyLayoutPositions() {
        // The casts truncate, so a saved width of 999.9 gives 999 px.
        perviiyParams = new RelativeLayout.LayoutParams((int) perviiyWidth, (int) perviiyHeight);
        // g_layout fills its parent in the normal view. The enlarged version uses a fixed size
        // instead.
        gLayoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
        odinParams = new LinearLayout.LayoutParams((int) odinWidth, (int) odinHeight);
        dvaParams = new LinearLayout.LayoutParams((int) dvaWidth, (int) dvaHeight);
        triParams = new LinearLayout.LayoutParams((int) triWidth, (int) triHeight);
        nizLevParams = new LinearLayout.LayoutParams((int) nizLevWidth, (int) nizLevHeight);
        nizPrParams = new LinearLayout.LayoutParams((int) nizPrWidth, (int) nizPrHeight);

        // The scaled sizes are sightBonus percent of the saved sizes. With sightBonus 150, a width
        // of 200 gives 300. The cast truncates, so 201 gives 301 rather than 301.5.
        scaledPerviiyParams = new RelativeLayout.LayoutParams((int) (perviiyWidth / 100 * sightBonus), (int) (perviiyHeight / 100 * sightBonus));
        scaledGLayoutParams = new CoordinatorLayout.LayoutParams((int) (gLayoutWidth / 100 * sightBonus), (int) (gLayoutHeight / 100 * sightBonus));
        scaledOdinParams = new LinearLayout.LayoutParams((int) (odinWidth / 100 * sightBonus), (int) (odinHeight / 100 * sightBonus));
        scaledDvaParams = new LinearLayout.LayoutParams((int) (dvaWidth / 100 * sightBonus), (int) (dvaHeight / 100 * sightBonus));
        scaledTriParams = new LinearLayout.LayoutParams((int) (triWidth / 100 * sightBonus), (int) (triHeight / 100 * sightBonus));
        scaledNizLevParams = new LinearLayout.LayoutParams((int) (nizLevWidth / 100 * sightBonus), (int) (nizLevHeight / 100 * sightBonus));
        scaledNizPrParams = new LinearLayout.LayoutParams((int) (nizPrWidth / 100 * sightBonus), (int) (nizPrHeight / 100 * sightBonus));

        // Applies the normal sizes. doCounting then replaces them with the enlarged set in the
        // same pass when zooming in.
        g_layout.setLayoutParams(gLayoutParams);
        perviiy.setLayoutParams(perviiyParams);
        odin.setLayoutParams(odinParams);
        dva.setLayoutParams(dvaParams);
        tri.setLayoutParams(triParams);
        loc_10_niz_lev.setLayoutParams(nizLevParams);
        loc_10_niz_pr.setLayoutParams(nizPrParams);

        // odin is placed at offsetTop itself, while dva and tri go back to
        // their saved Y.
        odin.setY(offsetTop);
        dva.setY(dvaY);
        tri.setY(triY);
        odin.setX(odinX);
        dva.setX(dvaX);
        tri.setX(triX);

        // Set coordinates for each element
        pulia.setX(savedPuliaLeft);
        pulia.setY(savedPuliaTop + offsetTop);

        gridLayout.setX(gridLeft);
        gridLayout.setY(gridTop + offsetTop);

        pricel.setX(savedPricelLeft);
        pricel.setY(savedPricelTop + offsetTop);

        seekBar.setX(seekBarLeft);
        seekBar.setY(seekBarTop + offsetTop);

        // pauza keeps its saved position and is not shifted by offsetTop.
        pauza.setX(savedPauzaLeft);
        pauza.setY(savedPauzaTop);

        porazil.setX(savedPorazilLeft);
        porazil.setY(savedPorazilTop + offsetTop);

        tv.setX(savedTvLeft);
        tv.setY(savedTvTop + offsetTop);

        progressAll.setX(savedProgressAllLeft);
        progressAll.setY(savedProgressAllTop + offsetTop);

        rastoian.setX(savedRastoianLeft);
        rastoian.setY(savedRastoianTop + offsetTop);

        test_t_1.setX(savedTestT1Left);
        test_t_1.setY(savedTestT1Top + offsetTop);

        magaz.setX(savedMagazLeft);
        magaz.setY(savedMagazTop + offsetTop);

        firstSpinner.setX(savedFirstSpinnerLeft);
        firstSpinner.setY(savedFirstSpinnerTop + offsetTop);

        secondSpinner.setX(savedSecondSpinnerLeft);
        secondSpinner.setY(savedSecondSpinnerTop + offsetTop);

        // The five bottom controls from perezarad to timeText use their saved Y without offsetTop.
        perezarad.setX(savedPerezaradLeft);
        perezarad.setY(savedPerezaradTop);

        lechit.setX(savedLechitLeft);
        lechit.setY(savedLechitTop);

        progressBar.setX(savedProgressBarLeft);
        progressBar.setY(savedProgressBarTop);

        pokazat_igroka.setX(savedPokazatIgrokaLeft);
        pokazat_igroka.setY(savedPokazatIgrokaTop);

        vistrel.setX(savedVistrelLeft);
        vistrel.setY(savedVistrelTop);

        timeText.setX(savedTimeTextLeft);
        timeText.setY(savedTimeTextTop);

        // Fresh params with no rules, sized to the sight's current size.
        RelativeLayout.LayoutParams playerImgParams = new RelativeLayout.LayoutParams(playerImg.getWidth(), playerImg.getHeight());
        playerImg.setLayoutParams(playerImgParams);
        // Twice the saved left and top on purpose: setX and setY count from the current left and
        // top, which the layout pass with the fresh params turns to 0.
        playerImg.setX(savedPlayerImgLeft + savedPlayerImgLeft);
        playerImg.setY(savedPlayerImgTop + savedPlayerImgTop);
    }

    // Moves the views back to their saved positions
    public void restoreViewPositions() {
        // Unlike applyLayoutPositions, odin returns to its saved Y here, not to
        // offsetTop.
        odin.setY(odinY);
        // dva and tri use their saved X and Y here, as in applyLayoutPositions.
        dva.setY(dvaY);
        tri.setY(triY);
        odin.setX(odinX);
        dva.setX(dvaX);
        tri.setX(triX);

        // The rest return to their saved places without offsetTop. This undoes any shift
        // applyLayoutPositions added.
        pulia.setX(savedPuliaLeft);
        pulia.setY(savedPuliaTop);

        gridLayout.setX(gridLeft);
        gridLayout.setY(gridTop);
        pricel.setX(savedPricelLeft);
        pricel.setY(savedPricelTop);
        seekBar.setX(seekBarLeft);
        seekBar.setY(seekBarTop);
        pauza.setX(savedPauzaLeft);
        pauza.setY(savedPauzaTop);
        porazil.setX(savedPorazilLeft);
        porazil.setY(savedPorazilTop);
        tv.setX(savedTvLeft);
        tv.setY(savedTvTop);
        progressAll.setX(savedProgressAllLeft);
        progressAll.setY(savedProgressAllTop);
        rastoian.setX(savedRastoianLeft);
        rastoian.setY(savedRastoianTop);
        test_t_1.setX(savedTestT1Left);
        test_t_1.setY(savedTestT1Top);
        magaz.setX(savedMagazLeft);
        magaz.setY(savedMagazTop);
        firstSpinner.setX(savedFirstSpinnerLeft);
        firstSpinner.setY(savedFirstSpinnerTop);

        secondSpinner.setX(savedSecondSpinnerLeft);
        secondSpinner.setY(savedSecondSpinnerTop);
        // Corners
        perezarad.setX(savedPerezaradLeft);
        perezarad.setY(savedPerezaradTop);
        lechit.setX(savedLechitLeft);
        lechit.setY(savedLechitTop);
        progressBar.setX(savedProgressBarLeft);
        progressBar.setY(savedProgressBarTop);
        pokazat_igroka.setX(savedPokazatIgrokaLeft);
        pokazat_igroka.setY(savedPokazatIgrokaTop);
        vistrel.setX(savedVistrelLeft);
        vistrel.setY(savedVistrelTop);
        // Right-aligns this counter against vistrel's saved left edge. For example, with a saved
        // left of 500 and a width of 80, it lands at 420.
        timeText.setX(savedVistrelLeft - timeText.getWidth());
        timeText.setY(savedTimeTextTop);
    }

	// Re-anchors the controls to the right and bottom edges of the screen.
	public void layoutViews(){
		// Gap between the spinners and pulia.
		int bottomPadding = 20;
		RelativeLayout.LayoutParams seekBarParams = new RelativeLayout.LayoutParams(
				seekBar.getWidth(), seekBar.getHeight());
		// Each control gets new params whose left margin puts its right edge at the screen edge,
		// plus setX to the same value. A 300 px seek bar on a 1080 px screen lands at 780.
		seekBarParams.setMargins((int) (screenWidth -  seekBar.getWidth()), 0, 0, 0);
		seekBar.setLayoutParams(seekBarParams);
		seekBar.setX((int) (screenWidth -  seekBar.getWidth()));

		RelativeLayout.LayoutParams spinnerParamsUp = new RelativeLayout.LayoutParams(
				firstSpinner.getWidth(), firstSpinner.getHeight());

		// The spinners sit left of pulia with a 20 px gap: screenWidth 1080, spinner 300
		// and button 200 give x = 1080 - 520 = 560.
		spinnerParamsUp.setMargins(
				(int) (screenWidth - (firstSpinner.getWidth() + pulia.getWidth()+bottomPadding)),
				savedFirstSpinnerTop, 0, 0);

		// Both spinners use the same x, so they line up vertically at their saved tops.
		firstSpinner.setLayoutParams(spinnerParamsUp);
		firstSpinner.setX((int) (screenWidth - (firstSpinner.getWidth() + pulia.getWidth()+bottomPadding)));

		RelativeLayout.LayoutParams spinnerParams = new RelativeLayout.LayoutParams(
				secondSpinner.getWidth(), secondSpinner.getHeight());

		spinnerParams.setMargins((int) (screenWidth -
				(secondSpinner.getWidth() + pulia.getWidth() + bottomPadding)),
				savedSecondSpinnerTop,0,0);

		secondSpinner.setLayoutParams(spinnerParams);
		secondSpinner.setX((int) (screenWidth -(
				secondSpinner.getWidth() + pulia.getWidth() + bottomPadding)));

		// pulia keeps its saved top and moves only horizontally.
		int buttonTop= savedPuliaTop;
		int buttonRightPadding= 5;
		RelativeLayout.LayoutParams puliaParams = new RelativeLayout.LayoutParams(
				pulia.getWidth(), pulia.getHeight());
		// 5 px from the right edge: 1080 - (200 + 5) = 875 for a 200 px button.
		puliaParams.setMargins((int) (screenWidth - (pulia.getWidth()+buttonRightPadding))
				, buttonTop, 0, 0);
		pulia.setLayoutParams(puliaParams);
		pulia.setX((int) (screenWidth - (pulia.getWidth()+buttonRightPadding)));

		// magaz gets 20 px of extra width and sits 15 px from the right edge.
		int rightPadding = 15;
		RelativeLayout.LayoutParams magazParams = new RelativeLayout.LayoutParams(
				magaz.getWidth() + 20, magaz.getHeight());

		magazParams.setMargins(
				(int) (screenWidth -(magaz.getWidth()+rightPadding))
				,savedMagazTop, 0, 0);
		magaz.setLayoutParams(magazParams);
		magaz.setX((int) (screenWidth - (magaz.getWidth()+rightPadding)));
		// pricel is aligned like pulia, 5 px from the right edge, at its saved top.
		RelativeLayout.LayoutParams pricelParams = new RelativeLayout.LayoutParams(
				pricel.getWidth(), pricel.getHeight());
		pricelParams.setMargins(
				(int) (screenWidth -(pricel.getWidth()+buttonRightPadding))
				,savedPricelTop, 0, 0);
		pricel.setLayoutParams(pricelParams);
		pricel.setX((int) (screenWidth - (pricel.getWidth()+buttonRightPadding)));

		RelativeLayout.LayoutParams perezaradParams = new RelativeLayout.LayoutParams(
				perezarad.getWidth(), perezarad.getHeight());

		// Bottom-left corner: top = screenHeight - height, x = 0.
		perezaradParams.setMargins(
				0,
				(int) (screenHeight - perezarad.getHeight()), 0, 0);
		perezarad.setLayoutParams(perezaradParams);
		perezarad.setX(0);

		RelativeLayout.LayoutParams vistrelParams = new RelativeLayout.LayoutParams(
				vistrel.getWidth(), vistrel.getHeight());

		// Bottom-right corner, flush with both screen edges.
		vistrelParams.setMargins((int) (screenWidth - vistrel.getWidth()),
				(int) (screenHeight - vistrel.getHeight()), 0, 0);
		vistrel.setLayoutParams(vistrelParams);
		vistrel.setX((int) (screenWidth - vistrel.getWidth()));

		RelativeLayout.LayoutParams timeTextParams = new RelativeLayout.LayoutParams(
				timeText.getWidth(), timeText.getHeight());
		// timeText sits directly left of vistrel and shares its top.
		timeTextParams.setMargins(
				(int) (screenWidth - (vistrel.getWidth() + timeText.getWidth())),
				(int) (screenHeight - vistrel.getHeight()), 0, 0);
		// Width in the margin and in setX is vistrel's width plus timeText's, so timeText's right
		// edge meets vistrel's left edge.
		timeText.setLayoutParams(timeTextParams);
		timeText.setX((int) (screenWidth - (vistrel.getWidth() + timeText.getWidth())));

		RelativeLayout.LayoutParams progressParams= new RelativeLayout.LayoutParams(
				progressBar.getWidth(),progressBar.getHeight());
		// The top works out to screenHeight - vistrel height + timeText height, one
		// timeText height below vistrel's top.
		progressParams.setMargins(
				(int) (screenWidth - (vistrel.getWidth() +progressBar.getWidth()) ),
				(int) (screenHeight - (vistrel.getHeight()-timeText.getHeight()) ),
				0,
				0);
		progressBar.setLayoutParams(progressParams);
		// progressBar is chained left of vistrel the same way.
		progressBar.setX((int) (screenWidth - (vistrel.getWidth() +progressBar.getWidth()) ));

		RelativeLayout.LayoutParams pokazatIgrokaParams = new RelativeLayout.LayoutParams(
				pokazat_igroka.getWidth(), pokazat_igroka.getHeight());
		// pokazat_igroka is chained left of progressBar, which is left of vistrel at the bottom-right
		// corner.
		pokazatIgrokaParams.setMargins(
				(int) (screenWidth - (vistrel.getWidth() + progressBar.getWidth() + pokazat_igroka.getWidth())),
				(int) (screenHeight - pokazat_igroka.getHeight()), 0, 0);
		pokazat_igroka.setLayoutParams(pokazatIgrokaParams);
		pokazat_igroka.setX((int) (screenWidth - (vistrel.getWidth() + progressBar.getWidth() + pokazat_igroka.getWidth())));
	}
	/**
	 * Opened by doCounting when mission 2 runs out of time. It writes nothing to the database and
	 * shows dialog_boss_yshel.
	 */
	public void showSizeDialog() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View viewInflater = LayoutInflater.from(this)
				.inflate(R.layout.razmer_dialog, null);
		TextView textView = (TextView)viewInflater.findViewById(R.id.textViewuuu);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
		// razmer_dialog supplies the layout for every dialog here, with R.id.textViewuuu holding
		// the message at 16 sp.
		textView.setText(R.string.dialog_boss_yshel);
		// Not cancelable, so the back key and outside taps keep it open. The neutral button's
		// click does nothing.
		builder.setTitle("")
				.setView(viewInflater)
				.setCancelable(false)
				.setNeutralButton("",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface
														dialog, int id) {
							}
						})
				.setNegativeButton(getResources().getString(
								R.string.nazad),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
												int id) {
								// The activity is finished before Karta_1 starts, so this level is
								// left off the back stack.
								finish();
								startActivity(new Intent(Locacia_10.this, Karta_1.class));
								dialog.cancel();
							}
						});
		builder.create().show();
	}
	/**
	 * Converts a screen x to a percentage of screen width measured from the container's left edge.
	 * Mode 1 divides by the wider unit screenWidth/100 * sightBonus/100. Example: screenWidth
	 * 1000, container x 0 and x 300 give 30, or 20 in mode 1.
	 */
	public float toPercentX(float x) {
		float newX;
		if (layoutMode == 1) { //если было увеличение
			// The field's left edge, odin.getX(), is subtracted so the percent is measured inside
			// the field and pans cancel out.
			newX = x + 0 - 0 - odin.getX();
			return newX / ((screenWidth / 100 * sightBonus) / 100);
		} else {
			newX = x + 0 - 0 - odin.getX();

		}
		float newProgress = (newX) / (screenWidth / 100);
		return newProgress;
	}

	/**
	 * Maps a view's bottom, as a percent down the field, to a size factor. Up to 10 gives 6.5,
	 * each further ten adds 0.5, and above 90 gives 11. A view with its bottom at 45 percent gets
	 * 8.5.
	 */
	public float computeLevel(ImageView view) {
		float newX = view.getY();
		float percent;
		// Base factor 11. Each lower step subtracts 0.5, down to 6.5 for lev10_4.
		float lev6 = 11f;
		float lev7 = lev6 - 0.5f;
		float lev8 = lev6 - 1f;
		float lev9 = lev6 - 1.5f;
		float lev10 = lev6 - 2f;
		float lev10_ = lev6 - 2.5f;
		float lev10_1 = lev6 - 3f;
		float lev10_2 = lev6 - 3.5f;
		float lev10_3 = lev6 - 4f;
		float lev10_4 = lev6 - 4.5f;
		// percent measures the view's bottom edge (top y plus height) from the container top, in
		// hundredths of the usable height screenHeight - offsetTop. Layout mode 1 stretches that
		// unit by sightBonus/100. Example: usable height 1000, container at 0, view y 400 and
		// height 50 gives 45 in normal mode and 30 in mode 1.
		if (layoutMode == 1) {
			// getBottom - getTop is the view's layout height, so percent marks its lower edge
			// rather than its top.
			percent = ((newX + (view.getBottom() - view.getTop()) - 0 -
					odin.getY()) / (((screenHeight - offsetTop) / 100)
					* sightBonus / 100));
			// Above 100 percent, below the usable height, the largest factor is used.
			if (percent > 100) {
				return lev6;
			}
			if (percent <= 10) {
				return lev10_4;
			}
			if (percent <= 20) {
				return lev10_3;
			}
			if (percent <= 30) {
				return lev10_2;
			}
			if (percent <= 40) {
				return lev10_1;
			}
			if (percent <= 50) {
				return lev10_;
			}
			if (percent <= 60) {
				return lev10;
			}
			if (percent <= 70) {
				return lev9;
			}
			if (percent <= 80) {
				return lev8;
			}
			if (percent <= 90) {
				return lev7;
			}
		} else {
			percent = ((newX + (view.getBottom() - view.getTop()) - 0 -
					odin.getY()) / (((screenHeight - offsetTop) / 100)));
			if (percent > 100) {
				return lev6;
			}
			if (percent <= 10) {
				return lev10_4;
			}
			if (percent <= 20) {
				return lev10_3;
			}
			if (percent <= 30) {
				return lev10_2;
			}
			if (percent <= 40) {
				return lev10_1;
			}
			if (percent <= 50) {
				return lev10_;
			}
			if (percent <= 60) {
				return lev10;
			}
			if (percent <= 70) {
				return lev9;
			}
			if (percent <= 80) {
				return lev8;
			}
			if (percent <= 90) {
				return lev7;
			}
		}
		// Reached for percents over 90 up to 100, which also get 11.
		return lev6;
	}
	/**
	 * Percent of the usable height from the field top to the view's top (offset other than 1) or
	 * bottom (offset 1). A top of 300 and height 100 in a 1000 px field give 40, or 26.7 in layout
	 * mode 1.
	 */
	public float computeOffsetPercent(ImageView view, int offset) {
		float newX = view.getY();
		if (offset == 1) {
			offset = view.getBottom() - view.getTop();
		} else {
			offset = 0;
		}
		// Mode 1 divides by the enlarged unit, so the same pixel place reads as a smaller percent.
		if (layoutMode == 1) {
			return (newX + offset - 0 -
					odin.getY()) / (((screenHeight - offsetTop) / 100)
					* sightBonus / 100);
		}
		return (newX +
				offset - 0 - odin.getY()) / (((screenHeight -
				offsetTop) / 100));
	}

	/**
	 * Sizes and places a square view, then picks its background from a group: tiers 1 to 3 use
	 * drawables[0], 4 to 6 [1], 7 to 9 [2], 10 to 12 [3]. It returns 1 only for the last group.
	 * Other tiers keep the old background.
	 */
	public int styleViewByGroup(int sizeTier, float left, float top, ImageView view,
								String stag,
								int[] drawables, String funcTAG, float tempsize) {
		//#Set view size#//
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				(int) (baseWidth * tempsize), (int) (baseWidth * tempsize));
		// In mode 1 the side follows the scaled height unit instead of baseWidth. Usable height
		// 1000 with sightBonus 150 and tempsize 4 gives 15 * 4 = 60 px, truncated toward zero by
		// the int cast.
		if (layoutMode == 1) {
			params = new RelativeLayout.LayoutParams(
					(int) (((screenHeight - offsetTop) /
							100 * sightBonus / 100) * tempsize),
					(int) (((screenHeight - offsetTop) /
							100 * sightBonus / 100) * tempsize));

		}

		// Becomes true only in the 10 to 12 group. advanceStage uses the return value as its step
		// state.
		boolean work = false;
		// Margins are the view's pixel place in its RelativeLayout parent, truncated to whole
		// pixels.
		params.setMargins((int) left, (int) top, 0, 0);
		view.setLayoutParams(params);
		view.setVisibility(View.VISIBLE);
		if (sizeTier == 1 || sizeTier == 2 || sizeTier == 3) {
			view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[0]));
		}
		if (sizeTier == 4 || sizeTier == 5 || sizeTier == 6) {
			view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[1]));
		}
		if (sizeTier == 7 || sizeTier == 8 || sizeTier == 9) {
			view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[2]));
		}
		if (sizeTier == 10 || sizeTier == 11 || sizeTier == 12) {
			view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[3]));
			work = true;
		}
		return work ? 1 : 0;
	}

	/**
	 * Sizes, places and shows a square view and sets one animation frame. Style 1 maps tag_num 1
	 * to 34 to drawables[0] to [33]. Style 2 maps the same numbers in reverse onto drawables2[33]
	 * to [0]. The string arguments do not change the result, which is always "".
	 */
	public String styleViewBySlot(float left, float top, String tag, int style_value,
								  String tag2,
								  int tag_num,
								  ImageView view, String sore, int[] drawables, int[] drawables2,
								  float trueSize) {
		// Outside mode 1 the side is baseWidth * trueSize, so 20 px units at factor 8.5 give 170
		// px.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				(int) (baseWidth * trueSize), (int) (baseWidth * trueSize));
		if (layoutMode == 1) {
			params = new RelativeLayout.LayoutParams(
					(int) (((screenHeight -
							offsetTop) / 100 * sightBonus / 100) * trueSize),
					(int) (((screenHeight - offsetTop) /
							100 * sightBonus / 100) * trueSize));
		}
		// Any other style value builds the params but leaves the view unchanged.
		if (style_value == 1) {
			params.setMargins((int) left, (int) top, 0, 0);
			view.setVisibility(View.VISIBLE);
			view.setLayoutParams(params);
			int sdkVersion = Build.VERSION.SDK_INT;
			// Numbers outside 1 to 34 fall through the switch, so the view moves but keeps its
			// last frame.
			switch (tag_num) {
				case 1:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[0]));
					break;
				case 2:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[1]));
					break;
				case 3:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[2]));
					break;
				case 4:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[3]));
					break;
				case 5:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[4]));
					break;
				case 6:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[5]));
					break;
				case 7:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[6]));
					break;
				case 8:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[7]));
					break;
				case 9:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[8]));
					break;
				case 10:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[9]));
					break;
				case 11:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[10]));
					break;
				case 12:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[11]));
					break;
				case 13:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[12]));
					break;
				case 14:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[13]));
					break;
				case 15:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[14]));
					break;
				case 16:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[15]));
					break;
				case 17:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[16]));
					break;
				case 18:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[17]));
					break;
				case 19:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[18]));
					break;
				case 20:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[19]));
					break;
				case 21:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[20]));
					break;
				case 22:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[21]));
					break;
				case 23:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[22]));
					break;
				case 24:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[23]));
					break;
				case 25:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[24]));
					break;
				case 26:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[25]));
					break;
				case 27:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[26]));
					break;
				case 28:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[27]));
					break;
				case 29:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[28]));
					break;
				case 30:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[29]));
					break;
				case 31:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[30]));
					break;
				case 32:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[31]));
					break;
				case 33:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[32]));
					break;
				case 34:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[33]));
					break;
			}
		}
		// Reverse order: tag_num 34 uses drawables2[0] and tag_num 1 uses drawables2[33].
		if (style_value == 2) {
			params.setMargins((int) left, (int) top, 0, 0);
			view.setVisibility(View.VISIBLE);
			view.setLayoutParams(params);
			if (tag_num == 34) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[0]));
			}
			if (tag_num == 33) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[1]));
			}
			if (tag_num == 32) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[2]));
			}
			if (tag_num == 31) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[3]));
			}
			if (tag_num == 30) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[4]));
			}
			if (tag_num == 29) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[5]));
			}
			if (tag_num == 28) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[6]));
			}
			if (tag_num == 27) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[7]));
			}
			if (tag_num == 26) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[8]));
			}
			if (tag_num == 25) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[9]));
			}
			if (tag_num == 24) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[10]));
			}
			if (tag_num == 23) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[11]));
			}
			if (tag_num == 22) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[12]));
			}
			if (tag_num == 21) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[13]));
			}
			if (tag_num == 20) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[14]));
			}
			if (tag_num == 19) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[15]));
			}
			if (tag_num == 18) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[16]));
			}
			if (tag_num == 17) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[17]));
			}
			if (tag_num == 16) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[18]));
			}
			if (tag_num == 15) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[19]));
			}
			if (tag_num == 14) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[20]));
			}
			if (tag_num == 13) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[21]));
			}
			if (tag_num == 12) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[22]));
			}
			if (tag_num == 11) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[23]));
			}
			if (tag_num == 10) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[24]));
			}
			if (tag_num == 9) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[25]));
			}
			if (tag_num == 8) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[26]));
			}
			if (tag_num == 7) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[27]));
			}
			if (tag_num == 6) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[28]));
			}
			if (tag_num == 5) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[29]));
			}
			if (tag_num == 4) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[30]));
			}
			if (tag_num == 3) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[31]));
			}
			if (tag_num == 2) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[32]));
			}
			if (tag_num == 1) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[33]));
			}
		}

		return "";
	}

	/**
	 * Sizes and places a square view and picks its image from its horizontal position. Among the
	 * int arguments only resId, one and n are read. For doCounting's calls, where n equals resId,
	 * a left edge beyond 70 percent of screen width shows one and any other place shows resId.
	 */
	public void placeViewWithBackground(float left, float top, ImageView view,
										String BLIN, int resId, int one, int two, int m, int n, int z,
										int b, float teapot) {
		// Same square sizing as the other placement methods: baseWidth units normally, the
		// enlarged height unit in mode 1.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				(int) (baseWidth * teapot), (int) (baseWidth * teapot));
		if (layoutMode == 1) {
			params = new RelativeLayout.LayoutParams(
					(int) (((screenHeight - offsetTop) /
							100 * sightBonus / 100) * teapot),
					(int) (((screenHeight - offsetTop) /
							100 * sightBonus / 100) * teapot));
		}
		//#Pick the background by horizontal position#//
		int bg = resId;
		// Left half: resId, replaced by n below 30 percent. On a 1000 px screen, left 250 gives n
		// and 400 gives resId.
		if (left < baseScale * 50) {
			bg = left < baseScale * 50 ? resId : left == baseScale * 50 ? resId : one;
			if (left < baseScale * 30) {
				bg = n;
			}
			if (left < baseScale * 20) {
				bg = n;
			}
			if (left < baseScale * 20) {
				bg = n;
			}
		}
		// Right half: only beyond 70 percent does it change, to one. 600 keeps resId and 800 gives
		// one.
		if (left > baseScale * 50) {
			if (left > baseScale * 70) {
				bg = one;
			}
			if (left > baseScale * 80) {
				bg = one;
			}
			if (left > baseScale * 90) {
				bg = one;
			}
		}
		// Margins carry the pixel place. The background is set last, after the new size.
		params.setMargins((int) left, (int) top, 0, 0);
		view.setLayoutParams(params);
		view.setVisibility(View.VISIBLE);
		view.setBackground(ContextCompat.getDrawable(getApplicationContext(), bg));
	}


    /**
     * Turns a target box's extent into a widening value. testSight passes (right, left), so xPct -
     * yPct is the box width. Diameter 1 gives -0.2 * width, shrinking a 100 px box by 20 on each
     * side. Diameter 2 gives 2 * width * 0.15 = 30 extra per side.
     */
    public float[] computeTilt(float xPct, float yPct) {
        float rotX, rotY;

        // For diameter 1 the second value is -width / 100, a 1 px change for a 100 px box, which
        // testSight uses vertically for the numbered slots.
        if (orugBlastDiameter == 1) {
            float x3 = (xPct - yPct) / 100f;
            rotX = -(20f * x3);
            rotY = -(x3 * 1f);
        } else {
            // Diameter 0 gives 0, so the box is the view's bounds unchanged.
            rotX = orugBlastDiameter * ((xPct - yPct) / 100f * 15f);
            rotY = rotX;
        }

        // The third value repeats the first. testSight reads it as the base bottom shift before
        // any crouch adjustment.
        return new float[]{rotX, rotY, rotX};
    }

    /**
     * Returns {top shift, extra top, bottom shift, b0} in the shape testSight uses for a kind 1
     * target, and stores the image's box in the dropImgP fields as a side effect. For a box 100
     * wide and 200 tall, mode 1 gives 100, 10 and -20, and b0 as passed.
     */
    public float[] measureView(ImageView img, int maxRecurse, float a0, float b0) {
        dropImgPTop = img.getTop();
        dropImgPLeft = img.getLeft();
        dropImgPRight = img.getRight();
        dropImgPBottom = img.getBottom();

        float topVal, leftVal, widthOffset;
        // Mode 1 raises the bottom by half the height and lifts the top 5 percent, leaving the
        // upper part of the box.
        if (maxRecurse == 1) {
            topVal = (dropImgPBottom - dropImgPTop) / 100f * 50f;
            leftVal = (dropImgPBottom - dropImgPTop) / 100f * 5f;
            widthOffset = -((dropImgPRight - dropImgPLeft) / 100f * 20f);
        } else {
            topVal = dropImgPBottom - dropImgPTop;
            b0 = -((dropImgPRight - dropImgPLeft) / 100f * 20f);
            leftVal = 0f;
            widthOffset = b0;
        }

        return new float[]{topVal, leftVal, widthOffset, b0};
    }

    // Returns {late stage flag, next frame, step state, next grow step}.
    public int[] advanceStage(float top, int mode, int stepState, int growStep, float left, ImageView image, String kind,
                              int[] backgrounds, String name, int frame,
                              int stepA1, int stepA2, int stepA3, int stepA4, int stepA5, int stepA6, int stepA7,
                              int stepB1, int stepB2, int stepB3, int stepB4, int stepB5, int stepB6, int stepB7,
                              int stepC1, int stepC2, int stepC3, int stepC4, int stepC5, int stepC6, int stepC7,
                              int stepD1, int stepD2, int stepD3, int stepD4, int stepD5, int stepD6, int stepD7,
                              float zoom) {
        // growStep climbs by one per call until 13. Only steps 10 to 12 make styleViewByGroup
        // return 1, which enables the frame windows below.
        if (mode == 1 && growStep < 13) {
            stepState = styleViewByGroup(growStep, left, top, image, "prost", backgrounds, name, zoom);
            if (growStep < 13) {
                growStep++;
            }
        }
        int lateStage;
        if (stepState == 1) {
            // Mode 1 frames 1 to 14 use the A set. Frame 14 also falls in the C window, and C is
            // drawn later, so C wins there.
            if (frame > 0 && frame < 15 && mode == 1) {
                placeViewWithBackground(left, top, image, "prost", stepA1, stepA2, stepA3, stepA4, stepA5, stepA6, stepA7, zoom);
            }
            // Mode 0 uses B for frames 1 to 3 and D for frames 4 to 6.
            if ((frame == 1 || frame == 2 || frame == 3) && mode == 0) {
                placeViewWithBackground(left, top, image, "prost", stepB1, stepB2, stepB3, stepB4, stepB5, stepB6, stepB7, zoom);
            }
            // Frames 14 to 28 report the late stage in both modes. Only mode 1 also draws the C
            // image.
            if (frame > 13 && frame < 29) {
                if (mode == 1) {
                    placeViewWithBackground(left, top, image, "prost", stepC1, stepC2, stepC3, stepC4, stepC5, stepC6, stepC7, zoom);
                }
                lateStage = 1;
            } else {
                lateStage = 0;
            }
            if ((frame == 4 || frame == 5 || frame == 6) && mode == 0) {
                placeViewWithBackground(left, top, image, "prost", stepD1, stepD2, stepD3, stepD4, stepD5, stepD6, stepD7, zoom);
            }
            // The frame advances only while stepState is 1, so the caller's counter stalls until
            // the group step is reached.
            frame++;
        } else {
            lateStage = 0;
        }
        return new int[]{lateStage, frame, stepState, growStep};
    }

    /**
     * The result is a square view. In layout mode 1 its side comes from the height below
     * offsetTop: with screenHeight 1000, offsetTop 200 and sightBonus 150, p = 12, and zoom 10
     * gives 120 px. The cast to int truncates.
     */
    public float resizeView(ImageView nazad) {
        // Same depth factor as doCounting, so a resized view matches a drawn target at the same
        // height.
        float zoom = computeLevel(nazad);

        RelativeLayout.LayoutParams res;
        float v2 = baseWidth;
        // 20 px units at factor 9 give 180 px, truncated by the cast.
        int sizePx = (int) (v2 * zoom);
        res = new RelativeLayout.LayoutParams(sizePx, sizePx);

        if (layoutMode == 1) {
            float p = (screenHeight - offsetTop) / 100f * sightBonus / 100f;
            int sizePs = (int) (p * zoom);
            res = new RelativeLayout.LayoutParams(sizePs, sizePs);
        }

        nazad.setLayoutParams(res);
        return zoom;
    }

    /**
     * Percent across the field of a view's left edge, or its right edge when maxRecurse is 1. The
     * field's pan, odin.getX(), is subtracted first.
     */
    public float getViewPosition(ImageView nazad, int maxRecurse) {
        float imgStart = nazad.getX();
        float imgEnd = 0;
        float absPos, totalWidth;
        // getRight - getLeft is the layout width, added so the result measures the right edge.
        if (maxRecurse == 1) {
            imgEnd = nazad.getRight() - nazad.getLeft();
        }

        // In layout mode 1 the play width is sightBonus percent of the screen. With screenWidth
        // 1000 and an offset of 300, the result is 20 here and 30 in the other branch.
        if (layoutMode == 1) {
            absPos = imgStart + imgEnd - 0 - odin.getX();
            totalWidth = screenWidth / 100f * sightBonus;
        } else {
            absPos = imgStart + imgEnd - 0 - odin.getX();
            totalWidth = screenWidth;
        }

        // Dividing by a hundredth of the width gives percent. 300 px on a 1000 px screen is 30.
        return absPos / (totalWidth / 100f);
    }

    /**
     * Draws fall frame i of a target. Frames 12 to 39 show background[i - 8], so 20 shows
     * background[12]. Frame 40 shows background[32], hides the view, clears its targetActive flag
     * and counts a kill. Smaller frames only resize and place the view.
     */
    public int placeImage(int i, float v, float v1, ImageView image, String s, int[] background, String name, float zoom) {
        RelativeLayout.LayoutParams res;

        float v2 = baseWidth;
        // Sized by the caller's depth factor, so a falling target keeps the size it had while
        // walking.
        int sizePx = (int) (v2 * zoom);
        res = new RelativeLayout.LayoutParams(sizePx, sizePx);

        if (layoutMode == 1) {
            float p = ((screenHeight - offsetTop) / 100f * sightBonus) / 100f;
            int sizePs = (int) (p * zoom);
            res = new RelativeLayout.LayoutParams(sizePs, sizePs);
        }
        // Placed by margins even for frames that set no image.
        res.setMargins((int) v, (int) v1, 0, 0);
        image.setLayoutParams(res);

        // Frames 41 and later are sized and placed but left unchanged otherwise.
        if (i < 41) {
            image.setVisibility(View.VISIBLE);

            if (i == 12) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[4]));
            }
            if (i == 13) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[5]));
            }
            if (i == 14) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[6]));
            }
            if (i == 15) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[7]));
            }
            if (i == 16) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[8]));
            }
            if (i == 17) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[9]));
            }
            if (i == 18) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[10]));
            }
            if (i == 19) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[11]));
            }
            if (i == 20) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[12]));
            }
            if (i == 21) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[13]));
            }
            if (i == 22) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[14]));
            }
            if (i == 23) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[15]));
            }
            if (i == 24) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[16]));
            }
            if (i == 25) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[17]));
            }
            if (i == 26) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[18]));
            }
            if (i == 27) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[19]));
            }
            if (i == 28) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[20]));
            }
            if (i == 29) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[21]));
            }
            if (i == 30) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[22]));
            }
            if (i == 31) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[23]));
            }
            if (i == 32) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[24]));
            }
            if (i == 33) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[25]));
            }
            if (i == 34) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[26]));
            }
            if (i == 35) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[27]));
            }
            if (i == 36) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[28]));
            }
            if (i == 37) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[29]));
            }
            if (i == 38) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[30]));
            }
            if (i == 39) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[31]));
            }
            // last frame: the target disappears
            if (i == 40) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), background[32]));
                image.setVisibility(View.INVISIBLE);
                // Each name clears only its own flag. "gragd" has none, so its frame 40 only hides
                // the view.
                if (name.equals("paren")) {
                    targetActiveP = 0;
                }
                if (name.equals("boss")) {
                    targetActiveB = 0;
                }
                if (name.equals("paren1")) {
                    targetActive1p = 0;
                }
                if (name.equals("paren2")) {
                    targetActive2p = 0;
                }
                if (name.equals("paren3")) {
                    targetActive3p = 0;
                }
                if (name.equals("paren4")) {
                    targetActive4p = 0;
                }
                if (name.equals("paren5")) {
                    targetActive5p = 0;
                }
                if (name.equals("paren6")) {
                    targetActive6p = 0;
                }
                if (name.equals("paren7")) {
                    targetActive7p = 0;
                }
                if (name.equals("paren8")) {
                    targetActive8p = 0;
                }
                if (name.equals("paren9")) {
                    targetActive9p = 0;
                }
                if (name.equals("paren10")) {
                    targetActive10p = 0;
                }
                if (name.equals("paren11")) {
                    targetActive11p = 0;
                }
                if (name.equals("paren12")) {
                    targetActive12p = 0;
                }
                if (name.equals("paren13")) {
                    targetActive13p = 0;
                }
                if (name.equals("paren14")) {
                    targetActive14p = 0;
                }
                if (name.equals("paren15")) {
                    targetActive15p = 0;
                }
                // Every name but "gragd" counts as a soldier kill. saveSoldierKills writes the new
                // total and may update the leaderboard.
                if (!name.equals("gragd")) {
                    soldiersKilled++;
                    saveSoldierKills();
                }
            }
        }
        // Set on any fall frame of "gragd", not only the last. doCounting also waits for
        // targetState[0] to reach 3 before acting on it.
        if (name.equals("gragd")) {
            gragdFlag = 1;
        }
        return 0;
    }

    /**
     * Marks the armour piece to wear: 1, 2 and 3 for the classes and 10 for BRONIA_ARM. armorType
     * 0 marks nothing. Flags are only ever set to 1 here, so one hit is enough to wear a piece at
     * the end.
     */
    public void setBroniaFlag(int broniaType) {
        if (broniaType == 1) {
            bronia1Flag = 1;
        }
        if (broniaType == 2) {
            bronia2Flag = 1;
        }
        if (broniaType == 3) {
            bronia3Flag = 1;
        }
        if (broniaType == 10) {
            braceletFlag = 1;
        }
    }

    /**
     * Raises img and then the sight, and invalidates every target view except the one whose index
     * fristId names (0 to 17, in targetViews order).
     */
    public void bringToFrontAndRefresh(ImageView img, int fristId) {
        img.bringToFront();
        // playerImg is raised after img so that it stays drawn above the image that was just
        // raised.
        playerImg.bringToFront();
        // Each check skips one index, so the view fristId names is left out of the redraw
        // requests.
        if (fristId != 0) {
            dropImg.invalidate();
        }
        if (fristId != 1) {
            dropImgP.invalidate();
        }
        if (fristId != 2) {
            dropImgB.invalidate();
        }
        if (fristId != 3) {
            dropImg1p.invalidate();
        }
        if (fristId != 4) {
            dropImg2p.invalidate();
        }
        if (fristId != 5) {
            dropImg3p.invalidate();
        }
        if (fristId != 6) {
            dropImg4p.invalidate();
        }
        if (fristId != 7) {
            dropImg5p.invalidate();
        }
        if (fristId != 8) {
            dropImg6p.invalidate();
        }
        if (fristId != 9) {
            dropImg7p.invalidate();
        }
        if (fristId != 10) {
            dropImg8p.invalidate();
        }
        if (fristId != 11) {
            dropImg9p.invalidate();
        }
        if (fristId != 12) {
            dropImg10p.invalidate();
        }
        if (fristId != 13) {
            dropImg11p.invalidate();
        }
        if (fristId != 14) {
            dropImg12p.invalidate();
        }
        if (fristId != 15) {
            dropImg13p.invalidate();
        }
        if (fristId != 16) {
            dropImg14p.invalidate();
        }
        if (fristId != 17) {
            dropImg15p.invalidate();
        }
        // A local named odin that shadows the field. It is img's own parent, not the odin panel.
        ViewGroup odin;
        odin = ((ViewGroup) img.getParent());
        final int index = odin.indexOfChild(img);
        // Raises img again through its parent and asks the parent to recompute that child's
        // attributes.
        odin.bringChildToFront(odin.getChildAt(index));
        odin.recomputeViewAttributes(odin.getChildAt(index));
    }

    /**
     * Scrolls the field vertically by dy: the three panels and all 18 targets move, and
     * scrollOffset records the total. doCounting's translation and testSight's bounds therefore
     * agree with what is on screen.
     */
    public void shiftViewsY(int dy) {
        odin.setY(odin.getY() + (float) dy);
        tri.setY(tri.getY() + (float) dy);
        dva.setY(dva.getY() + (float) dy);
        // Kept in sync so the next doCounting pass sets each target's translationY to the same
        // total.
        scrollOffset += (float) dy;

        dropImg.setY(dropImg.getY() + (float) dy);
        dropImgB.setY(dropImgB.getY() + (float) dy);
        dropImgP.setY(dropImgP.getY() + (float) dy);
        dropImg1p.setY(dropImg1p.getY() + (float) dy);
        dropImg2p.setY(dropImg2p.getY() + (float) dy);
        dropImg3p.setY(dropImg3p.getY() + (float) dy);
        dropImg4p.setY(dropImg4p.getY() + (float) dy);
        dropImg5p.setY(dropImg5p.getY() + (float) dy);
        dropImg6p.setY(dropImg6p.getY() + (float) dy);
        dropImg7p.setY(dropImg7p.getY() + (float) dy);
        dropImg8p.setY(dropImg8p.getY() + (float) dy);
        dropImg9p.setY(dropImg9p.getY() + (float) dy);
        dropImg10p.setY(dropImg10p.getY() + (float) dy);
        dropImg11p.setY(dropImg11p.getY() + (float) dy);
        dropImg12p.setY(dropImg12p.getY() + (float) dy);
        dropImg13p.setY(dropImg13p.getY() + (float) dy);
        dropImg14p.setY(dropImg14p.getY() + (float) dy);
        dropImg15p.setY(dropImg15p.getY() + (float) dy);
    }

    /**
     * Same steps as shiftViewsY. doCounting calls this one for upward 10 px scrolls.
     */
    public void shiftViewsYAlt(int dy) {
        odin.setY(odin.getY() + (float) dy);
        tri.setY(tri.getY() + (float) dy);
        dva.setY(dva.getY() + (float) dy);
        // A negative dy lowers scrollOffset, so scrolling up then down by 10 returns it to its
        // start.
        scrollOffset += (float) dy;

        dropImg.setY(dropImg.getY() + (float) dy);
        dropImgB.setY(dropImgB.getY() + (float) dy);
        dropImgP.setY(dropImgP.getY() + (float) dy);
        dropImg1p.setY(dropImg1p.getY() + (float) dy);
        dropImg2p.setY(dropImg2p.getY() + (float) dy);
        dropImg3p.setY(dropImg3p.getY() + (float) dy);
        dropImg4p.setY(dropImg4p.getY() + (float) dy);
        dropImg5p.setY(dropImg5p.getY() + (float) dy);
        dropImg6p.setY(dropImg6p.getY() + (float) dy);
        dropImg7p.setY(dropImg7p.getY() + (float) dy);
        dropImg8p.setY(dropImg8p.getY() + (float) dy);
        dropImg9p.setY(dropImg9p.getY() + (float) dy);
        dropImg10p.setY(dropImg10p.getY() + (float) dy);
        dropImg11p.setY(dropImg11p.getY() + (float) dy);
        dropImg12p.setY(dropImg12p.getY() + (float) dy);
        dropImg13p.setY(dropImg13p.getY() + (float) dy);
        dropImg14p.setY(dropImg14p.getY() + (float) dy);
        dropImg15p.setY(dropImg15p.getY() + (float) dy);
    }

    /**
     * Counts one shot, saves the player's total, updates the shot record when exceeded, and plays
     * the shot sound.
     */
    public void countShot() {
        // In-memory total from KOL_VISTRELOV, so each call writes an exact new value rather than
        // adding in SQL.
        shotCount = shotCount + 1;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("KOL_VISTRELOV", shotCount);
            database.update("IGROK_Y", contentValues, "NAME_YR = ?", new String[]{playerName});

            // recordShots is not raised here, so after the first new record every later shot also
            // rewrites row 1.
            if (recordShots < shotCount) {
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("KOL_VISTRELOV_INT", shotCount);
                database.update("STAT_LIDERY", contentValues2, "_id = ?", new String[]{Integer.toString(1)});
                ContentValues contentValues3 = new ContentValues();
                // In STAT_LIDERY the text column holds the record holder's name and the _INT
                // column holds the value.
                contentValues3.put("KOL_VISTRELOV", playerName);
                database.update("STAT_LIDERY", contentValues3, "_id = ?", new String[]{Integer.toString(1)});
            }
        } catch (SQLiteException e) {
            // A database error only shows a toast. The sound below still plays.
            Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT).show();
        }

        // A new player per shot. The completion listener releases it once the sound ends.
        MediaPlayer player = MediaPlayer.create(this, R.raw.vistrel_one_ak);
        player.setLooping(false);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }

    /**
     * Timeout end for missions other than 2. Armour flagged during the level loses one point of
     * wear. A piece at 0 wear loses one item and starts again at 5. Then the game-over dialog
     * opens.
     */
    public void showGameOver() {
        try {
            // Writes are computed from broniaRemain and broniaCounts as read in onCreate, not from
            // fresh database values.
            int currentBroniaCount = broniaRemain[0];
            if (bronia1Flag == 1) {
                // Wear left: write one less. Remaining 3 becomes 2.
                if (broniaRemain[0] > 0) {
                    int result = broniaRemain[0] - 1;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("BRONIA_1_OST", result);
                    database.update("IGROK_Y", contentValues, "NAME_YR = ?", new String[]{playerName});
                } else {
                    // No wear left: one item fewer and wear reset to 5. Count 2 at 0 wear becomes
                    // 1 item at 5.
                    int result2 = broniaCounts[0] - 1;
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("BRONIA_1", result2);
                    database.update("IGROK_Y", contentValues2, "NAME_YR = ?", new String[]{playerName});
                    ContentValues contentValues3 = new ContentValues();
                    contentValues3.put("BRONIA_1_OST", 5);
                    database.update("IGROK_Y", contentValues3, "NAME_YR = ?", new String[]{playerName});
                }
            }
            // Same rule for the second class, using index 1 of both arrays.
            if (bronia2Flag == 1) {
                if (broniaRemain[1] > 0) {
                    int result3 = broniaRemain[1] - 1;
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("BRONIA_2_OST", result3);
                    database.update("IGROK_Y", contentValues4, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int result4 = broniaCounts[1] - 1;
                    ContentValues contentValues5 = new ContentValues();
                    contentValues5.put("BRONIA_2", result4);
                    database.update("IGROK_Y", contentValues5, "NAME_YR = ?", new String[]{playerName});
                    ContentValues contentValues6 = new ContentValues();
                    contentValues6.put("BRONIA_2_OST", 5);
                    database.update("IGROK_Y", contentValues6, "NAME_YR = ?", new String[]{playerName});
                }
            }
            // Same rule for the third class, using index 2.
            if (bronia3Flag == 1) {
                if (broniaRemain[2] > 0) {
                    int result5 = broniaRemain[2] - 1;
                    ContentValues contentValues7 = new ContentValues();
                    contentValues7.put("BRONIA_3_OST", result5);
                    database.update("IGROK_Y", contentValues7, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int result6 = broniaCounts[2] - 1;
                    ContentValues contentValues8 = new ContentValues();
                    contentValues8.put("BRONIA_3", result6);
                    database.update("IGROK_Y", contentValues8, "NAME_YR = ?", new String[]{playerName});
                    ContentValues contentValues9 = new ContentValues();
                    contentValues9.put("BRONIA_3_OST", 5);
                    database.update("IGROK_Y", contentValues9, "NAME_YR = ?", new String[]{playerName});
                }
            }
            // Same rule for BRONIA_ARM, using index 3.
            if (braceletFlag == 1) {
                if (broniaRemain[3] > 0) {
                    int result7 = broniaRemain[3] - 1;
                    ContentValues contentValues10 = new ContentValues();
                    contentValues10.put("BRONIA_ARM_OST", result7);
                    database.update("IGROK_Y", contentValues10, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int result8 = broniaCounts[3] - 1;
                    ContentValues contentValues11 = new ContentValues();
                    contentValues11.put("BRONIA_ARM", result8);
                    database.update("IGROK_Y", contentValues11, "NAME_YR = ?", new String[]{playerName});
                    ContentValues contentValues12 = new ContentValues();
                    contentValues12.put("BRONIA_ARM_OST", 5);
                    database.update("IGROK_Y", contentValues12, "NAME_YR = ?", new String[]{playerName});
                }
            }
        } catch (SQLiteException e1) {
            Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT).show();
        }
        // The dialog is shown even when a write failed.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.razmer_dialog, null);
        TextView dialogText = (TextView) dialogLayout.findViewById(R.id.textViewuuu);
        dialogText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        dialogText.setText(R.string.dialog_soobchen_game_over);
        // Not cancelable. The empty neutral button does nothing, and the back button leaves for
        // Karta_1.
        builder.setTitle("").setView(dialogLayout).setCancelable(false).setNeutralButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        }).setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                finish();

                Intent g = new Intent(Locacia_10.this, Karta_1.class);
                startActivity(g);
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Sets the window and layout, loads the mission, player, settings, armour and weapon data,
     * rolls the random target layout, fills the frame arrays, sizes the targets, and installs the
     * game-area touch listener. doCounting starts only in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so inflation happens after the language code is applied.
        Language.applyLangCode(this);
        // Window features must be requested before setContentView, and the full-screen flag hides
        // the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_locacia_10);
        // Every key read below comes from this file. prefsEditor is reused by the spinner
        // listeners.
        prefs = getSharedPreferences("jetting", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        anchorIndex = 0;

        // 14 is the fallback in both branches. The MISSIA_IGROKA row below may replace it.
        if (prefs.contains("kak_aia_lokacia_")) {
            locationLevel = prefs.getInt("kak_aia_lokacia_", 14);
        } else {
            locationLevel = 14;
        }
        locationLevel = locationLevel;
        // anchorIndex keeps this prefs value. missionIndex may be overwritten by the MISSIA_IGROKA
        // row below.
        if (prefs.contains("kak_aia_miss_")) {
            anchorIndex = missionIndex = prefs.getInt("kak_aia_miss_", 0);
        } else {
            missionIndex = 0;
        }
        try {
            // First of three openings. This one is closed in the same block.
            database = new GameDatabaseHelper(Locacia_10.this).getReadableDatabase();

            playerName = prefs.getString("act_igr_imia_1", "");
            // Takes the first MISSIA_IGROKA row for the player. No row leaves the prefs values in
            // place.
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
        // A prefs mission value of 1 sets shotFlag before play.
        if (anchorIndex == 1) {
            shotFlag = 1;
        }
        // Read again regardless of the block above. A missing key gives "", which matches only
        // rows stored with an empty name.
        if (prefs.contains("act_igr_imia_1")) {

            playerName = (prefs.getString("act_igr_imia_1", ""));
        } else {
            playerName = "";
        }
        // The default weapon key is "makarov". It selects the ORUGIE_IGROKA row and the
        // ORUGIE_XARAKTER_KI stats.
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

        // Prefs hold 1-based positions, so one is subtracted for the spinner.
        if (prefs.contains("leson")) {
            orugSelection = prefs.getInt("leson", 1);
            orugSelection -= 1;
        } else {
            orugSelection = 0;
        }
        if (prefs.contains("bronia_1")) {
            broniaSelection = prefs.getInt("bronia_1", 1);
            broniaSelection -= 1;
        } else {
            broniaSelection = 0;
        }
        // Defaults that SETTINGS_IGROKA overwrites when the player has a row.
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
        // Defaults that the IGROK_Y and ORUGIE_IGROKA queries overwrite when rows exist.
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
        // Both bars start full at 100.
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

        // The arrow buttons stay hidden until aiming turns layoutMode to 1.
        vnButton.setVisibility(View.INVISIBLE);
        vvButton.setVisibility(View.INVISIBLE);
        vlButton.setVisibility(View.INVISIBLE);
        vpButton.setVisibility(View.INVISIBLE);
        // 0 or 1 for each target. Only slots 1 and 3 to 17 use their value.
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

        // Rows 1 to 6 for slot 1 and the numbered slots.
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

        // pickRandom2 gives 0 or 1, so adding 1 yields the 1 (right) or 2 (left) that doCounting
        // expects.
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

        // Odd spawns draw 1 to 19 and the even ones up to spawnPos8 draw 78 to 91, spreading
        // starts over both edges.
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

        // extraSide1 picks which boss start range is drawn. extraSide2 sets the boss row.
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

        // Spawn times in seconds for the six groups of three slots, from 5 s to 20 s.
        timingStep1 = 5;
        timingStep2 = 7;
        timingStep3 = 11;
        timingStep4 = 15;
        timingStep5 = 17;
        timingStep6 = 20;

        // Only the range doCounting will read is drawn. The other field stays 0.
        if (extraSide1 == 2) {
            roll45 = drawRandomFrom45();
        }

        if (extraSide1 == 1) {
            roll65 = drawRandomFrom65();
        }

        // The seek bar works on the music stream. Its max is the stream's max index, and it starts
        // at the current volume.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Получаем SeekBar и настраиваем его
        seekBar = findViewById(R.id.volumeControl);
        seekBar.setMax(maxVolume);
        seekBar.setProgress(currentVolume);

        // Слушатель для изменения громкости
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Flags 0 means the volume changes without showing the system volume panel.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        try {

            // Second opening, closed below. It only checks that IGROK_Y has a row.
            database = new GameDatabaseHelper(Locacia_10.this).getReadableDatabase();

            cursor =
                    database.query("IGROK_Y",
                            new String[]{"NAME_YR", "NOM_YR", "_id",}, null,
                            null, null, null, null);
            if (cursor.moveToFirst()) {
                String shortDescription = cursor.getString(0);
            } else {

                // With no player rows the level sends the user to Newigrok. finish() only
                // schedules the close, so the rest of onCreate still runs.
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
        // Created before the query so the end paths find zeros when the player row is missing.
        broniaCounts = new int[4];
        broniaRemain = new int[4];
        broniaNames = new String[4];
        try {

            // Third opening. This handle stays open for all later queries, listener updates and
            // shot writes, and onDestroy closes it.
            database = new GameDatabaseHelper(Locacia_10.this).getReadableDatabase();

            // Reads the leaderboard, row 1 first. Each text column holds a holder's name and each
            // _INT column the matching record value.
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
            if (cursorStats.moveToFirst()) {

                koefZdorovText = cursorStats.getString(1);
                koefZdorovInt = cursorStats.getInt(2);

                // An empty stored name is shown as the net string resource instead.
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
            // The leaderboard cursor is closed before cursor is reused for SETTINGS_IGROKA.
            cursorStats.close();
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

                // Column 3 becomes levelMultiplier, column 4 the target health factor, and column
                // 5 the return-fire damage factor.
                sizeTex = cursor.getInt(3);
                sizeTex3 = cursor.getInt(4);
                sizeTex2 = cursor.getInt(5);
                // True for the starting value 150, so YVEL_PRIC replaces it here.
                if (sightBonus >= 150) {
                    sightBonus = cursor.getInt(6);

                }

                levelMultiplier = sizeTex;
                personHealth = sizeTex3;
                // Factor 2 turns 100 into 200 and the boss's 50 into 100.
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
            // Reads the player's IGROK_Y row. The column index comments match the getInt calls
            // below.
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

                // Health factor base. Thresholds below raise it by one for each thousand completed
                // missions over 1000 up to 10000, so 2500 adds 2.
                levelBase = cursor.getInt(3);

                bron1Count = cursor.getInt(6);
                bron1Ost = cursor.getInt(7);

                bron2Count = cursor.getInt(8);
                bron2Ost = cursor.getInt(9);

                bron3Count = cursor.getInt(10);
                bron3Ost = cursor.getInt(11);

                bronArmCount = cursor.getInt(12);
                bronArmOst = cursor.getInt(13);

                // APTECHKA, the medkit count shown on lechit.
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

                broniaNames[0] = this.getResources().getString(R.string.bron_1);
                broniaNames[1] = this.getResources().getString(R.string.bron_2);
                broniaNames[2] = this.getResources().getString(R.string.bron_3);
                broniaNames[3] = this.getResources().getString(R.string.bron_arm);

                // Cached copies that every armour wear write is computed from.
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
            // Closed here, but the database stays open.
            cursor.close();

            // 1000 times the factor. levelBase 2 with levelMultiplier 3 gives 5000.
            playerHealth *= (float) (levelBase + levelMultiplier);

            // The level counts as started at once. KOL_MISSIY_ALL rises by one before any play.
            ContentValues pakets = new ContentValues();
            pakets.put("KOL_MISSIY_ALL", (missionsAll + 1));

            database.update("IGROK_Y", pakets, "NAME_YR = ?", new String[]{playerName});

            // The new total becomes the record, with the player's name, only when it is strictly
            // greater.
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

            // Armour spinner. The listener sets armorType to 1, 2, 3 or 10 only when that armour's
            // count is above 0, otherwise to 0. armorType stays 0 until the listener runs.
            Spinner spin2 = (Spinner) findViewById(R.id.list_bronia);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, broniaNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spin2.setAdapter(adapter);
            currentTitle = String.valueOf(spin2.getSelectedItem());
            broniaSpinnerPosition = spin2.getSelectedItemPosition();
            // Restores the saved position after the adapter is set. The listener below then reacts
            // to it.
            spin2.setSelection(broniaSelection);

            spin2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    broniaSelection = pos;
                    Spinner spinner = (Spinner) findViewById(R.id.list_bronia);
                    currentTitle = String.valueOf(spinner.getSelectedItem());
                    broniaSpinnerPosition = spinner.getSelectedItemPosition();
                    // Each position checks its own count. A class with no items selects no armour,
                    // so hits wear nothing.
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
                    // Saves both the name and the 1-based position, which onCreate reads back next
                    // time.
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
            // KOL_PATR of the player's selected weapon becomes patrons. No row keeps the default
            // 200.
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
            // Counts the player's weapons so the arrays below have the right size. The rows are
            // then read again in the same query.
            cursorOrugCount =
                    database.query("ORUGIE_IGROKA",
                            new String[]{"_id", "NAME_YR", "NOM_YR", //0,1,2
                                    "NAZV_ORUG", //3

                                    "KOL_PATR", //4

                                    "PUST", //5

                                    "NAZV_ORUG_1" //6

                            }, "NAME_YR = ?", new String[]{playerName},
                            null, null, null);
            int orugCount = 0;
            if (cursorOrugCount.moveToFirst()) {
                do {
                    orugCount++;
                } while (cursorOrugCount.moveToNext());
            }
            cursorOrugCount.close();

            // orugNames holds NAZV_ORUG_1 for display. labels holds NAZV_ORUG, the key.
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

                    orugNames[i] = cursorOrugList.getString(6);
                    labels[i] = cursorOrugList.getString(3);
                    i++;
                } while (cursorOrugList.moveToNext());

            }

            cursorOrugList.close();

            ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, orugNames);

            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spin1.setAdapter(adapter2);

            selectedOrugName = String.valueOf(spin1.getSelectedItem());
            currentIndex = spin1.getSelectedItemPosition();
            spin1.setSelection(orugSelection);
            // Weapon spinner. A selection sets selectedOrugKey from labels, saves it, reloads
            // patrons and stats for the new key, and refills the magazine to MAGAIN.
            spin1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    orugSelection = pos;
                    Spinner spin11 = (Spinner) findViewById(R.id.list_orug);
                    selectedOrugName = String.valueOf(spin11.getSelectedItem());
                    currentIndex = spin11.getSelectedItemPosition();
                    // The position indexes labels, which was filled in the same order as the
                    // displayed names.
                    selectedOrugKey = labels[currentIndex];

                    prefsEditor.putString("orug_po_umolch", selectedOrugKey);
                    prefsEditor.apply();

                    // Reuses the open database. The cursor fields are reassigned and closed after
                    // each read.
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
                        pulia.setText("" + patrons);

                        while (cursor2.moveToNext()) {

                        }
                    }
                    cursor2.close();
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
                        // A weapon change refills the magazine without the LoadTask wait.
                        grenades = orugMagazine;
                        magaz.setText("" + grenades);

                        while (cursorStats.moveToNext()) {
                        }
                    }
                    cursorStats.close();

                    // Stored 1-based, like the armour position.
                    prefsEditor.putInt("leson", pos + 1);
                    prefsEditor.apply();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Initial stats for the weapon selected in prefs, read once here. Later changes come
            // through the listener.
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

        // Repeated after the try, so the labels show values even when a database call failed.
        grenades = orugMagazine;
        magaz.setText("" + grenades);

        pulia.setText("" + patrons);

        lechit.setText("" + medkits);

        // Each walk set reads 34 ids into a 35-slot array. A missing entry gives -1.
        TypedArray ar_1 = getResources().obtainTypedArray
                (R.array.random_imgs_g2_0);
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

        // Fall sets read 33 ids, indices 0 to 32, which is exactly what placeImage uses.
        TypedArray banshi = getResources().obtainTypedArray
                (R.array.paden_boss_nazad);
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

        // Five shield frame ids.
        TypedArray arP = getResources().obtainTypedArray
                (R.array.brone_shit_p);
        for (int i = 0; i < 5; ++i) {
            broneShitFrames[i] = arP.getResourceId(i, -1);
        }
        arP.recycle();

        // Each shooting pose array holds one id, so each loop runs once.
        TypedArray vistre0_boss_0 = getResources().obtainTypedArray
                (R.array.__vistre0_boss_0);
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
        // Targets are looked up after the frame arrays are filled, and each starts hidden with the
        // shared square params.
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

        // The sight that the touch listener drags and whose centre testSight tests.
        playerImg = (ImageView) findViewById(R.id.img);

        // topContent is the visible frame's top. contentOffsetY is the content view's top measured
        // from it.
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        topContent = rectangle.top;
        contentOffsetY = window.findViewById(android.R.id.content).getTop() - topContent;

        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Pixel size of the default display. Every percent unit in the level is based on it.
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // A 1080 x 2000 screen gives baseWidth 20 and baseScale 10.8.
        baseWidth = screenHeight / 100;
        baseScale = screenWidth / 100;

        // Every target starts as the same square: 160 px on a 2000 px tall screen.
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

        // Read before any layout pass. saveTargetBounds reads these again during play.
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

        // Drags the sight with the first finger and fires when a second or third finger goes down.
        // Returning true keeps every event of the gesture coming to this listener.
        gameArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Получаем действие, вызвавшее обработчик.
                int eventAction = event.getActionMasked();
                // The pointer index is read but not stored.
                event.getActionIndex();
                int pointerCount = event.getPointerCount();
                flagBoxed = true;
                // Основной блок, обрабатывающий нажатие.
                if (flagBoxed) {
                    switch (eventAction) {
                        // Обработка нажатия.
                        case MotionEvent.ACTION_DOWN:
                            // Bounds are refreshed at touch start, as they are on every doCounting
                            // pass.
                            saveTargetBounds();

                            touchDownX = event.getX();
                            touchDownY = event.getY();

                            // Начальное смещение
                            playerImgX = playerImg.getX();
                            playerImgY = playerImg.getY();
                            // Finger at (500, 800) and sight at (450, 700) give an offset of (50,
                            // 100), kept for the whole drag.
                            touchOffsetX = touchDownX - playerImgX;
                            touchOffsetY = touchDownY - playerImgY;
                            break;
                        // Обработка поднятия пальца.
                        case MotionEvent.ACTION_UP:
                            // Lifting the last finger stops any scrolling the arrow buttons
                            // started.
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
                            // Only index 0 with pointer id 0 moves the sight, so a second finger
                            // never drags it.
                            for (int i = 0; i < pointerCount; i++) {
                                if (i == 0) {
                                    touchPointerId = event.getPointerId(i);
                                    if (touchPointerId == 0) {
                                        // Позиция первого пальца
                                        float playerNewX = event.getX(0) - touchOffsetX;
                                        float playerNewY = event.getY(0) - touchOffsetY;

                                        // Границы для предотвращения выхода за экран
                                        if (playerNewX < -50) {
                                            // Clamped so the sight's origin stays within 50 px
                                            // beyond the screen edges. On a 1080 px screen x runs
                                            // from -50 to 1030.
                                            playerNewX = -50;
                                        }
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

                            // Uses the unclamped finger position, so the marks follow the finger
                            // even where the image stops at the clamp.
                            testSight(event.getX(0) - touchOffsetX, event.getY(0) - touchOffsetY);

                            moveDebugText = "Move: " + touchDownX + "," + touchDownY;
                            break;

                        // Fires on the extra finger when exactly two fingers are down, with the
                        // same checks as onSendMessage_ogoni.
                        case MotionEvent.ACTION_POINTER_DOWN:
                            if (pointerCount == 2 && grenades > 0 && patrons > 0 && pauseFlag == 0) {
                                grenades -= 1;
                                magaz.setText("" + grenades);
                                shotFlag = 1;
                                countShot();
                                patrons = patrons - 1;
                                pulia.setText("" + patrons);
                                // The remaining cartridges are written for the current player and
                                // weapon with each shot.
                                ContentValues obnovleniyepatronov = new ContentValues();
                                // Устанавливаем значение патронов
                                obnovleniyepatronov.put("KOL_PATR", patrons);
                                // Выполняем обновление строки в таблице ORUGIE_IGROKA для текущего игрока и орудия
                                database.update("ORUGIE_IGROKA",
                                        obnovleniyepatronov,  // Сначала идут значения
                                        "NAME_YR = ? AND NAZV_ORUG = ?",  // Затем условие WHERE
                                        new String[]{playerName, selectedOrugKey});

                                if (targetDistance <= orugRange) {
                                    // Each slot under the aim counts on its own. One shot over
                                    // three overlapping targets adds 3 to hitCount2 and calls
                                    // saveHits three times.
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
                                // Hit flags set by earlier shots not yet consumed by doCounting
                                // also count toward the hit text here.
                                if (hitFlag1 == 1 || hitFlag2 == 1 || hitFlag3 == 1 || hitFlag4 == 1 || hitFlag5 == 1 || hitFlag6 == 1
                                        || hitFlag7 == 1 || hitFlag8 == 1 || hitFlag9 == 1 || hitFlag10 == 1 || hitFlag11 == 1 || hitFlag12 == 1
                                        || hitFlag13 == 1 || hitFlag14 == 1 || hitFlag15 == 1 || hitFlag16 == 1 || hitFlag17 == 1 || hitFlag18 == 1) {
                                    porazil.setText(getResources().getString(R.string.vii_popali_v));
                                } else {
                                    porazil.setText(getResources().getString(R.string.vii_promaz));
                                }

                            }
                            // Three fingers down spends a round and a cartridge but sets no hit
                            // flags.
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

    /**
     * Bounds of every target, the shot view and the player image, read on ACTION_DOWN and on every
     * pass of doCounting, so the hit tests use the places where the targets stand now.
     */
    public void saveTargetBounds() {
        // Layout boxes of all 18 targets, then vistrel, then the sight. They must be read after
        // doCounting places the targets for the hit test to match the screen.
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
        // The casts truncate, so a 101 px sight gives 50.
        playerHalfWidth = (int) (playerImgRight - playerImgLeft) / 2;
        playerHalfHeight = (int) (playerImgBottom - playerImgTop) / 2;
    }

    // The sight text last shown, a string id
    private int sightTextShown = 0;
    /**
     * Tests the aim (the sight's origin) against all 18 slots and sets each slot's mark to 1 or 0.
     * The game area's listener passes its move's first pointer less the touch offset, and
     * doCounting the sight's place on every pass.
     */
    public void testSight(float aimX, float aimY) {
        int sightText;
        // Widening for slot 1 from its saved box, using the same orugBlastDiameter for every slot.
        float[] params = computeTilt(dropImgRight, dropImgLeft);
        float centerX = params[0];
        float centerY = params[1];
        float offsetFactor = params[2];

        // Hit test for the unnumbered target. The aim point is the dragged
        // image's centre, its new origin plus half its size. It is compared
        // with the box saved by saveTargetBounds, shifted by horizontalOffset and
        // scrollOffset. computeTilt's first value widens the box on all four
        // sides. This slot has no targetActive check.
        if (aimX + playerHalfWidth > dropImgLeft + horizontalOffset - centerX &&
                aimX + playerHalfWidth < dropImgRight + horizontalOffset + centerX &&
                aimY + playerHalfHeight > scrollOffset + dropImgTop - centerX &&
                aimY + playerHalfHeight < scrollOffset + dropImgBottom + centerX) {
            active = true;
            slot1Hit = 1;

        } else {
            slot1Hit = 0;
            if (slot1Hit == 0) {
                slot1Hit = 0;
            }
        }
        // Slot 2 narrows its box only for a kind 1 target with pose 1.
        float[] p = computeTilt(dropImgPRight, dropImgPLeft);
        float pCenterX = p[0];
        float pCenterY = p[1];
        float pOffsetFactor = p[2];
        float pOffsetFactor2 = 0;
        float pOffsetFactor3 = 0;

        if (targetKindP == 1) {
            if (targetPoseP == 1) {
                if (crouchP == 1) {
                    // Crouching keeps the upper part: for a box 100 wide and 200 tall at blast
                    // diameter 1, the top limit rises by 10 - 1 and the bottom falls back by 20 +
                    // 100, about 90 px of box.
                    pOffsetFactor3 = (((dropImgPBottom - dropImgPTop) / 100) * 50);
                    pOffsetFactor2 = (((dropImgPBottom - dropImgPTop) / 100) * 5);
                    pOffsetFactor = -(((dropImgPRight - dropImgPLeft) / 100) * 20);
                } else {
                    pOffsetFactor3 = (dropImgPBottom - dropImgPTop);
                    pCenterY = -(((dropImgPRight - dropImgPLeft) / 100) * 20);
                    pOffsetFactor = pCenterY;
                    pOffsetFactor2 = 0;
                }
            }
        }

        // Unlike slot 1, the box counts only while targetActiveP is 1.
        if (targetActiveP == 1 && aimX + playerHalfWidth > dropImgPLeft + horizontalOffset - pCenterX
                && aimX + playerHalfWidth < dropImgPRight + horizontalOffset + pCenterX
                && aimY + playerHalfHeight > scrollOffset + dropImgPTop - pCenterY - pOffsetFactor2
                && aimY + playerHalfHeight < scrollOffset + dropImgPBottom + pOffsetFactor - pOffsetFactor3) {
            active = true;
            slot2Hit = 1;

        } else {
            slot2Hit = 0;

        }

        // The boss uses the plain widened box in both directions, like slot 1.
        float[] b = computeTilt(dropImgBRight, dropImgBLeft);
        float bCenterX = b[0];
        float bCenterY = b[1];
        float bOffsetFactor = b[2];

        if (targetActiveB == 1 && aimX + playerHalfWidth > dropImgBLeft + horizontalOffset - bCenterX
                && aimX + playerHalfWidth < dropImgBRight + horizontalOffset + bCenterX
                && aimY + playerHalfHeight > scrollOffset + dropImgBTop - bCenterX
                && aimY + playerHalfHeight < scrollOffset + dropImgBBottom + bCenterX) {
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

        // The numbered slots add a fixed 50 px to the aim origin in place of the sight's half
        // sizes.
        if (targetActive1p == 1 && aimX + 50 > dropImg1pLeft + horizontalOffset - t1pCenterX
                && aimX + 50 < dropImg1pRight + horizontalOffset + t1pCenterX
                && aimY + 50 > scrollOffset + dropImg1pTop - t1pCenterY - t1pOffsetFactor2
                && aimY + 50 < scrollOffset + dropImg1pBottom + t1pOffsetFactor - t1pOffsetFactor3) {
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

        // Same test for slot 5, using crouch2p.
        if (targetActive2p == 1 && aimX + 50 > dropImg2pLeft + horizontalOffset - t2pCenterX
                && aimX + 50 < dropImg2pRight + horizontalOffset + t2pCenterX
                && aimY + 50 > scrollOffset + dropImg2pTop - t2pCenterY - t2pOffsetFactor2
                && aimY + 50 < scrollOffset + dropImg2pBottom + t2pOffsetFactor - t2pOffsetFactor3) {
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

        if (targetActive3p == 1 && aimX + 50 > dropImg3pLeft + horizontalOffset - t3pCenterX
                && aimX + 50 < dropImg3pRight + horizontalOffset + t3pCenterX
                && aimY + 50 > scrollOffset + dropImg3pTop - t3pCenterY - t3pOffsetFactor2
                && aimY + 50 < scrollOffset + dropImg3pBottom + t3pOffsetFactor - t3pOffsetFactor3) {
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

        if (targetActive4p == 1 && aimX + 50 > dropImg4pLeft + horizontalOffset - t4pCenterX
                && aimX + 50 < dropImg4pRight + horizontalOffset + t4pCenterX
                && aimY + 50 > scrollOffset + dropImg4pTop - t4pCenterY - t4pOffsetFactor2
                && aimY + 50 < scrollOffset + dropImg4pBottom + t4pOffsetFactor - t4pOffsetFactor3) {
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

        if (targetActive5p == 1 && aimX + 50 > dropImg5pLeft + horizontalOffset - t5pCenterX
                && aimX + 50 < dropImg5pRight + horizontalOffset + t5pCenterX
                && aimY + 50 > scrollOffset + dropImg5pTop - t5pCenterY - t5pOffsetFactor2
                && aimY + 50 < scrollOffset + dropImg5pBottom + t5pOffsetFactor - t5pOffsetFactor3) {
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

        if (targetActive6p == 1 && aimX + 50 > dropImg6pLeft + horizontalOffset - t6pCenterX
                && aimX + 50 < dropImg6pRight + horizontalOffset + t6pCenterX
                && aimY + 50 > scrollOffset + dropImg6pTop - t6pCenterY - t6pOffsetFactor2
                && aimY + 50 < scrollOffset + dropImg6pBottom + t6pOffsetFactor - t6pOffsetFactor3) {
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

        if (targetActive7p == 1 && aimX + 50 > dropImg7pLeft + horizontalOffset - t7pCenterX
                && aimX + 50 < dropImg7pRight + horizontalOffset + t7pCenterX
                && aimY + 50 > scrollOffset + dropImg7pTop - t7pCenterY - t7pOffsetFactor2
                && aimY + 50 < scrollOffset + dropImg7pBottom + t7pOffsetFactor - t7pOffsetFactor3) {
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

        if (targetActive8p == 1 && aimX + 50 > dropImg8pLeft + horizontalOffset - t8pCenterX
                && aimX + 50 < dropImg8pRight + horizontalOffset + t8pCenterX
                && aimY + 50 > scrollOffset + dropImg8pTop - t8pCenterY - t8pOffsetFactor2
                && aimY + 50 < scrollOffset + dropImg8pBottom + t8pOffsetFactor - t8pOffsetFactor3) {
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

        if (targetActive9p == 1 && aimX + 50 > dropImg9pLeft + horizontalOffset - t9pCenterX
                && aimX + 50 < dropImg9pRight + horizontalOffset + t9pCenterX
                && aimY + 50 > scrollOffset + dropImg9pTop - t9pCenterY - t9pOffsetFactor2
                && aimY + 50 < scrollOffset + dropImg9pBottom + t9pOffsetFactor - t9pOffsetFactor3) {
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

        if (targetActive10p == 1 && aimX + 50 > dropImg10pLeft + horizontalOffset - t10pCenterX
                && aimX + 50 < dropImg10pRight + horizontalOffset + t10pCenterX
                && aimY + 50 > scrollOffset + dropImg10pTop - t10pCenterY - t10pOffsetFactor2
                && aimY + 50 < scrollOffset + dropImg10pBottom + t10pOffsetFactor - t10pOffsetFactor3) {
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

        if (targetActive11p == 1 && aimX + 50 > dropImg11pLeft + horizontalOffset - t11pCenterX
                && aimX + 50 < dropImg11pRight + horizontalOffset + t11pCenterX
                && aimY + 50 > scrollOffset + dropImg11pTop - t11pCenterY - t11pOffsetFactor2
                && aimY + 50 < scrollOffset + dropImg11pBottom + t11pOffsetFactor - t11pOffsetFactor3) {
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

        if (targetActive12p == 1 && aimX + 50 > dropImg12pLeft + horizontalOffset - t12pCenterX
                && aimX + 50 < dropImg12pRight + horizontalOffset + t12pCenterX
                && aimY + 50 > scrollOffset + dropImg12pTop - t12pCenterY - t12pOffsetFactor2
                && aimY + 50 < scrollOffset + dropImg12pBottom + t12pOffsetFactor - t12pOffsetFactor3) {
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

        if (targetActive13p == 1 && aimX + 50 > dropImg13pLeft + horizontalOffset - t13pCenterX
                && aimX + 50 < dropImg13pRight + horizontalOffset + t13pCenterX
                && aimY + 50 > scrollOffset + dropImg13pTop - t13pCenterY - t13pOffsetFactor2
                && aimY + 50 < scrollOffset + dropImg13pBottom + t13pOffsetFactor - t13pOffsetFactor3) {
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

        if (targetActive14p == 1 && aimX + 50 > dropImg14pLeft + horizontalOffset - t14pCenterX
                && aimX + 50 < dropImg14pRight + horizontalOffset + t14pCenterX
                && aimY + 50 > scrollOffset + dropImg14pTop - t14pCenterY - t14pOffsetFactor2
                && aimY + 50 < scrollOffset + dropImg14pBottom + t14pOffsetFactor - t14pOffsetFactor3) {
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

        if (targetActive15p == 1 && aimX + 50 > dropImg15pLeft + horizontalOffset - t15pCenterX
                && aimX + 50 < dropImg15pRight + horizontalOffset + t15pCenterX
                && aimY + 50 > scrollOffset + dropImg15pTop - t15pCenterY - t15pOffsetFactor2
                && aimY + 50 < scrollOffset + dropImg15pBottom + t15pOffsetFactor - t15pOffsetFactor3) {
            active = true;
            slot18Hit = 1;

        } else {
            slot18Hit = 0;

        }

        // Попадает только вышедшая и идущая цель: до выхода, в падении и после него метки нет
        slot1Hit = targetState[0] == 1 ? slot1Hit : 0;
        slot2Hit = targetState[1] == 1 ? slot2Hit : 0;
        slot3Hit = targetState[2] == 1 ? slot3Hit : 0;
        slot4Hit = targetState[3] == 1 ? slot4Hit : 0;
        slot5Hit = targetState[4] == 1 ? slot5Hit : 0;
        slot6Hit = targetState[5] == 1 ? slot6Hit : 0;
        slot7Hit = targetState[6] == 1 ? slot7Hit : 0;
        slot8Hit = targetState[7] == 1 ? slot8Hit : 0;
        slot9Hit = targetState[8] == 1 ? slot9Hit : 0;
        slot10Hit = targetState[9] == 1 ? slot10Hit : 0;
        slot11Hit = targetState[10] == 1 ? slot11Hit : 0;
        slot12Hit = targetState[11] == 1 ? slot12Hit : 0;
        slot13Hit = targetState[12] == 1 ? slot13Hit : 0;
        slot14Hit = targetState[13] == 1 ? slot14Hit : 0;
        slot15Hit = targetState[14] == 1 ? slot15Hit : 0;
        slot16Hit = targetState[15] == 1 ? slot16Hit : 0;
        slot17Hit = targetState[16] == 1 ? slot17Hit : 0;
        slot18Hit = targetState[17] == 1 ? slot18Hit : 0;

        // Если прицел в нужной зоне, нужно это учесть при обработке
        if (slot1Hit != 1 && slot2Hit != 1 && slot3Hit != 1 && slot4Hit != 1 && slot5Hit != 1 && slot6Hit != 1 && slot7Hit != 1 && slot8Hit != 1 && slot9Hit != 1 && slot10Hit != 1 && slot11Hit != 1 && slot12Hit != 1
                && slot13Hit != 1 && slot14Hit != 1 && slot15Hit != 1 && slot16Hit != 1 && slot17Hit != 1 && slot18Hit != 1) {
            sightText = R.string.cel_vne;
        } else {
            sightText = R.string.xor_pric;
        }
        // Set only when it changes, so a shot's Hit! or Missed stays until the sight's marks change
        if (sightText != sightTextShown) {
            sightTextShown = sightText;
            porazil.setText(getResources().getString(sightText));
        }
    }

    ///////////////
    public void onSendMessage_ogoni(View v) {
        // Fires one round when the magazine, the cartridges and the visible player all allow it.
        // Each in-range slot mark becomes a hit flag, adds to hitCount2 and is saved. Out of range
        // spends the round without hits.
        if (grenades > 0) {
            if (patrons > 0){
                if(pauseFlag==0) {
                    // Magazine and total cartridges both drop by one. The magazine needs LoadTask
                    // to refill.
                    grenades = grenades-1;
                    magaz.setText("" + grenades);
                    shotFlag = 1;
                    // Counts and saves the shot and plays its sound before the cartridge count is
                    // written.
                    countShot();
                    patrons = patrons - 1;
                    pulia.setText("" + patrons);

                    try {

                        ContentValues cv2 = new ContentValues();
                        cv2.put("KOL_PATR", patrons);
                        // Only the current player's row for the selected weapon changes.
                        database.update("ORUGIE_IGROKA", cv2, "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{playerName, selectedOrugKey});

                    } catch (SQLiteException e) {
                        Toast toast = Toast.makeText(this,
                                "Database unavailable", Toast.LENGTH_SHORT);
                        toast.show();
                    }

                    // An out-of-range shot (targetDistance > orugRange) still uses up ammo but registers no
                    // hit.
                    if (targetDistance <= orugRange) {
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
                    // The text stays until testSight's marks change, so it reports this shot's
                    // result.
                    if (hitFlag1 == 1 || hitFlag2 == 1 || hitFlag3 == 1 || hitFlag4 == 1 || hitFlag5 == 1 || hitFlag6 == 1 || hitFlag7 == 1 || hitFlag8 == 1 || hitFlag9 == 1 || hitFlag10 == 1
                            || hitFlag11 == 1 || hitFlag12 == 1 || hitFlag13 == 1 || hitFlag14 == 1 || hitFlag15 == 1 || hitFlag16 == 1 || hitFlag17 == 1 || hitFlag18 == 1) {
                        porazil.setText(getResources().getString(R.string.vii_popali_v));
                    } else {
                        porazil.setText(getResources().getString(R.string.vii_promaz));
                    }
                }
            }
        }
    }

    /**
     * Death end. Armour flagged during the level wears by the same rule as showGameOver, then the
     * death dialog opens and its back button leaves for Karta_1.
     */
    public void showPlayerDeathDialog() {
        //уменьшение брони игрока
        try {
            // Read before the flag check. broniaRemain must exist, which onCreate ensures.
            int a11 = broniaRemain[0];
            if (bronia1Flag == 1) {
                if (a11 > 0) {
                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_1_OST", a11 - 1);
                    database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                } else {
                    ContentValues updatedValues = new ContentValues();
                    updatedValues.put("BRONIA_1", broniaCounts[0] - 1);
                    database.update("IGROK_Y", updatedValues, "NAME_YR = ?", new String[]{playerName});

                    ContentValues updatedValues2 = new ContentValues();
                    updatedValues2.put("BRONIA_1_OST", 5);
                    database.update("IGROK_Y", updatedValues2, "NAME_YR = ?", new String[]{playerName});
                }
            }
            // Second class, index 1 of both cached arrays.
            if (bronia2Flag == 1) {
                int a22 = broniaRemain[1];
                if (a22 > 0) {
                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_2_OST", a22 - 1);
                    database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                } else {
                    ContentValues updatedValues = new ContentValues();
                    updatedValues.put("BRONIA_2", broniaCounts[1] - 1);
                    database.update("IGROK_Y", updatedValues, "NAME_YR = ?", new String[]{playerName});

                    ContentValues updatedValues2 = new ContentValues();
                    updatedValues2.put("BRONIA_2_OST", 5);
                    database.update("IGROK_Y", updatedValues2, "NAME_YR = ?", new String[]{playerName});
                }
            }
            if (bronia3Flag == 1) {
                int a33 = broniaRemain[2];
                if (a33 > 0) {
                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_3_OST", a33 - 1);
                    database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                } else {
                    ContentValues updatedValues = new ContentValues();
                    updatedValues.put("BRONIA_3", broniaCounts[2] - 1);
                    database.update("IGROK_Y", updatedValues, "NAME_YR = ?", new String[]{playerName});

                    ContentValues updatedValues2 = new ContentValues();
                    updatedValues2.put("BRONIA_3_OST", 5);
                    database.update("IGROK_Y", updatedValues2, "NAME_YR = ?", new String[]{playerName});
                }
            }
            if (braceletFlag == 1) {
                int a44 = broniaRemain[3];
                if (a44 > 0) {
                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_ARM_OST", a44 - 1);
                    database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                } else {
                    ContentValues updatedValues = new ContentValues();
                    updatedValues.put("BRONIA_ARM", broniaCounts[3] - 1);
                    database.update("IGROK_Y", updatedValues, "NAME_YR = ?", new String[]{playerName});

                    ContentValues updatedValues2 = new ContentValues();
                    updatedValues2.put("BRONIA_ARM_OST", 5);
                    database.update("IGROK_Y", updatedValues2, "NAME_YR = ?", new String[]{playerName});
                }
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this,
                    "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
        //диалоговое окно что игрок убит
        AlertDialog.Builder ad = new AlertDialog.Builder(Locacia_10.this);

        // Same razmer_dialog layout as the other end dialogs, with dialog_ubit_igrok as the
        // message.
        LayoutInflater inflater = LayoutInflater.from(this);
        final View promt = inflater.inflate(R.layout.razmer_dialog, null);
        TextView textView = promt.findViewById(R.id.textViewuuu);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(R.string.dialog_ubit_igrok);
        ad.setTitle("")
                .setView(promt)
                .setCancelable(false)
                .setNeutralButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The activity is finished before Karta_1 starts, so back does not return
                        // to the level.
                        finish();
                        Intent intent = new Intent(Locacia_10.this, Karta_1.class);
                        startActivity(intent);
                        dialog.cancel();

                    }
                });
        AlertDialog alert = ad.create();
        alert.show();
    }

    /**
     * Writes gragdKilled + 1 as the civilian kill count. gragdi itself is not incremented here, so
     * repeated calls write the same total.
     */
    public void showGragdDialog() {
        //учёт убитых граждан
        try {
            // Writes the kill count first. The leaderboard check below uses the same gragdKilled +
            // 1.
            ContentValues cv2 = new ContentValues();
            cv2.put("KOL_YBIT_GRAGD", gragdKilled+1);
            database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});

            // The leaderboard row _id 1 is replaced only when the new total strictly exceeds
            // bestGragdCount. For example, bestGragdCount 4 and gragdKilled 4 give 5 > 4, so it updates. A tie
            // leaves the existing record.
            if (bestGragdCount < gragdKilled + 1){
                //обновление таблицы лидеров
                ContentValues updatedValues = new ContentValues();
                updatedValues.put("KOL_YBIT_GRAGD_INT", gragdKilled+1);
                database.update("STAT_LIDERY", updatedValues,
                        "_id = ?",
                        new String[] { Integer.toString(1) });

                ContentValues updatedValues2 = new ContentValues();
                // In STAT_LIDERY the player's playerName goes into KOL_YBIT_GRAGD, while the count goes
                // into KOL_YBIT_GRAGD_INT.
                updatedValues2.put("KOL_YBIT_GRAGD", playerName);
                database.update("STAT_LIDERY", updatedValues2,
                        "_id = ?",
                        new String[] { Integer.toString(1) });
            }

        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this,"Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
        //диалоговое окно что игрок убил гражданина
        AlertDialog.Builder ad = new AlertDialog.Builder(Locacia_10.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View promt = inflater.inflate(R.layout.razmer_dialog, null);
        TextView textView = promt.findViewById(R.id.textViewuuu);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Same dialog layout as the other ends, showing dialog_ubit_gragd.
        textView.setText(R.string.dialog_ubit_gragd);
        ad.setTitle("")
                .setView(promt)
                .setCancelable(false)
                .setNeutralButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        Intent intent = new Intent(Locacia_10.this, Karta_1.class);
                        startActivity(intent);
                        dialog.cancel();
                    }
                });
        AlertDialog alert = ad.create();
        alert.show();
    }

    @Override
    protected void onPause() {
        // Removing the callback stops the game loop while the activity is in the background.
        // Nothing else pauses.
        super.onPause();
        handler.removeCallbacks(doCounting);
    }

    @Override
    protected void onResume() {
        // Posting here starts the loop after onCreate and restarts it after each onPause.
        super.onResume();

        // Start Thread periodic
        handler.post(doCounting);
    }

    ////////////////////////////////////////////////////////////////////////////
    @Override
    public void onDestroy() {
        // Cancels any reload, writes armour wear for pieces flagged during the level, marks the
        // loop stopped and closes the cursors and the database.
        super.onDestroy();

        if (loadTask != null) {
            // cancel(true) interrupts the one-second sleep, so doInBackground leaves its loop and
            // onPostExecute is skipped.
            loadTask.cancel(true);
        }

        //записывем ост брони
        try {
            // Same wear rule as showPlayerDeathDialog, computed from the same cached arrays. A
            // death followed by leaving the level therefore rewrites identical values. For
            // example, broniaRemain[0] = 3 writes 2 both times, a net single step.
            int a1 = broniaRemain[0];
            if (bronia1Flag == 1) {
                if (a1 > 0) {

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_1_OST", a1 - 1);
                    database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                } else {

                    ContentValues updatedValues = new ContentValues();
                    updatedValues.put("BRONIA_1", broniaCounts[0] - 1);
                    database.update("IGROK_Y", updatedValues, "NAME_YR = ?", new String[]{playerName});

                    ContentValues updatedValues2 = new ContentValues();
                    updatedValues2.put("BRONIA_1_OST", 5);
                    database.update("IGROK_Y", updatedValues2, "NAME_YR = ?", new String[]{playerName});
                }
            }
            if (bronia2Flag == 1) {
                int a2 = broniaRemain[1];
                if (a2 > 0) {

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_2_OST", a2 - 1);
                    database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                } else {
                    ContentValues updatedValues = new ContentValues();
                    updatedValues.put("BRONIA_2", broniaCounts[1] - 1);
                    database.update("IGROK_Y", updatedValues, "NAME_YR = ?", new String[]{playerName});

                    ContentValues updatedValues2 = new ContentValues();
                    updatedValues2.put("BRONIA_2_OST", 5);
                    database.update("IGROK_Y", updatedValues2, "NAME_YR = ?", new String[]{playerName});
                }
            }
            if (bronia3Flag == 1) {
                int a3 = broniaRemain[2];
                if (a3 > 0) {

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_3_OST", a3 - 1);
                    database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                } else {

                    ContentValues updatedValues = new ContentValues();
                    updatedValues.put("BRONIA_3", broniaCounts[2] - 1);
                    database.update("IGROK_Y", updatedValues, "NAME_YR = ?", new String[]{playerName});

                    ContentValues updatedValues2 = new ContentValues();
                    updatedValues2.put("BRONIA_3_OST", 5);
                    database.update("IGROK_Y", updatedValues2, "NAME_YR = ?", new String[]{playerName});
                }
            }
            if (braceletFlag == 1) {
                int a4 = broniaRemain[3];
                if (a4 > 0) {

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_ARM_OST", a4 - 1);
                    database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                } else {

                    ContentValues updatedValues = new ContentValues();
                    updatedValues.put("BRONIA_ARM", broniaCounts[3] - 1);
                    database.update("IGROK_Y", updatedValues, "NAME_YR = ?", new String[]{playerName});

                    ContentValues updatedValues2 = new ContentValues();
                    updatedValues2.put("BRONIA_ARM_OST", 5);
                    database.update("IGROK_Y", updatedValues2, "NAME_YR = ?", new String[]{playerName});
                }
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this,
                    "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        timerTicks = 0;
        // isRunning and timerTicks are only reset here. The loop itself was already removed in
        // onPause.
        isRunning = false;

        if (cursorStats != null) {

            cursorStats.close();

        }
        if (cursor != null) {
            cursor.close();
        }
        if (cursor2 != null) {
            cursor2.close();
        }
        if (cursorOrugCount != null) {
            cursorOrugCount.close();
        }
        // Closes the handle opened third in onCreate, after every write above has used it.
        if (database != null) {

            database.close();

        }

    }

    //обработка кнопки Лечить
    public void onSendMessage_lechit(View v) {

        // With no kits left, health is unchanged but the bar and lechit are still refreshed.
        if (medkits>0) {

            // Each kit adds a flat 100 health with no upper limit and saves the new APTECHKA
            // count.
            playerHealth = playerHealth + 100;
            medkits=medkits-1;
            ContentValues cv2 = new ContentValues();
            cv2.put("APTECHKA", medkits);
            database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
        }

        // The cast applies to playerHealth before the integer division. With playerHealth 1000, levelBase 0 and
        // levelMultiplier 1 this gives 1000 / 10 = 100. ProgressBar clamps values above its max. opit +
        // levelMultiplier must not be 0.
        progressBar.setProgress((int) playerHealth / ((levelBase+levelMultiplier)*10));
        lechit.setText(""+medkits);
    }

    public void onSendMessage_perezarad(View v) {
        // One one-second step, after which onPostExecute refills the magazine.
        loadTask = new LoadTask();
        loadTask.execute(1);

        // A new player per reload. The completion listener releases it.
        MediaPlayer m = MediaPlayer.create(this, R.raw.perezarad_one_ak);
        m.setLooping(false);
        m.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        m.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        m.start();
    }

    //обработка кнопки Пауза
    public void onSendMessage_pauza_buttom(View v) {

        // doCounting sees this and skips its work until the back button clears it.
        pause = 1;

        // Label of the neutral button, which leaves the level for Karta_1 without clearing pause.
        String najatj2 = getResources().getString(R.string.viiyty);
        AlertDialog.Builder ad = new AlertDialog.Builder(Locacia_10.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View promt = inflater.inflate(R.layout.razmer_dialog, null);
        TextView textView = promt.findViewById(R.id.textViewuuu);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(R.string.pauza);
        ad.setTitle("")
                .setView(promt)
                .setCancelable(false)
                .setNeutralButton(najatj2, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        Intent intent = new Intent(Locacia_10.this, Karta_1.class);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closing the dialog with back resumes the loop on its next pass.
                        pause=0;
                        dialog.cancel();
                    }
                });
        AlertDialog alert = ad.create();
        alert.show();
    }

    //обработка кнопок движений

    public void onSendMessage_vniz_buttom(View v) {
        // Button click handler. It stops the matching scroll that the touch listener started.
        moveDown=0;
    }

    public void onSendMessage_vverx_buttom(View v) {
        moveUp=0;
    }

    public void onSendMessage_vpravo_buttom(View v) {
        moveRight=0;
    }

    public void onSendMessage_vlevo_buttom(View v) {
        moveLeft=0;
    }

    public void onSendMessage_pokazat_igr(View v) {
        // Flips between 1 and 0. The branch below keeps pauseFlag as the inverse.
        if(pokazat_igr==1){
            // 1 shows the player and 0 hides them.
            pokazat_igr=0;
        }else{
            pokazat_igr=1;
        }
        getResources().getString(R.string.scriiti_igr);
        // Hidden players take no return-fire damage, because doCounting checks pauseFlag.
        if(pokazat_igr==0){
            pokazat_igroka.setText(R.string.pokazati_igr);
            // While pauseFlag is 1, onSendMessage_ogoni refuses to fire.
            pauseFlag=1;
        }else{
            pokazat_igroka.setText(R.string.scriiti_igr);
            pauseFlag=0;
        }

    }

    //обработка нажатия кнопки прицел
    public void onSendMessage_pricel_buttom(View v) {
        // Aiming toggles only when orugSightFlag is 1 and no reload is flagged.
        if(orugSightFlag==1&&reloadFlag==0) {
            // layoutMode starts at 3, which is handled the same as 0 (aim off). Entering aim sets it to 1
            // and leaving sets it back to 0.
            if (layoutMode == 0 || layoutMode == 3) {

                // Entering aim stores the sight's place before the zoom in doCounting moves it.
                savedX = playerImg.getX();
                savedY = playerImg.getY();

                // doCounting sees layoutMode 1 with zoomApplied 0 on its next pass and applies the
                // enlarged view.
                layoutMode = 1;
                if(stat==1){miss++;}
                vnButton.setVisibility(View.VISIBLE);
                vvButton.setVisibility(View.VISIBLE);
                vlButton.setVisibility(View.VISIBLE);
                vpButton.setVisibility(View.VISIBLE);
                // aimActive is 0 after either toggle.
                aimActive = 0;
            } else {
                aimActive=0;
                // doCounting sees this with zoomApplied 1 and returns to the normal view over two
                // passes.
                layoutMode = 0;
                if(stat==1){hit++;}
                vnButton.setVisibility(View.INVISIBLE);
                vvButton.setVisibility(View.INVISIBLE);
                vlButton.setVisibility(View.INVISIBLE);
                vpButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Win end. It marks the mission passed in prefs, wears flagged armour, pays the reward, counts
     * the completed mission, updates the leaderboard records it beats and shows the completion
     * dialog.
     */
    public void finishMission() {

        // proshel_miss_ is set to 1 before any database work.
        prefsEditor.putInt("proshel_miss_", 1);
        prefsEditor.apply();

        try {

            // Same wear rule as the other end paths, computed from the cached arrays.
            int r = broniaRemain[0];

            if (bronia1Flag == 1) {
                if (broniaRemain[0] > 0) {

                    r = broniaRemain[0] - 1;

                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_1_OST", r);

                    database.update("IGROK_Y", cv, "NAME_YR = ?",
                            new String[]{playerName});
                } else {

                    r = broniaCounts[0] - 1;

                    ContentValues cv_4 = new ContentValues();
                    cv_4.put("BRONIA_1", r);

                    database.update("IGROK_Y", cv_4, "NAME_YR = ?",
                            new String[]{playerName});

                    ContentValues cv_5 = new ContentValues();
                    cv_5.put("BRONIA_1_OST", 5); // 5 ударов 1 класс

                    database.update("IGROK_Y", cv_5, "NAME_YR = ?",
                            new String[]{playerName});
                }

            }
            if (bronia2Flag == 1) {
                if (broniaRemain[1] > 0) {

                    int s = broniaRemain[1] - 1;

                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_2_OST", s);

                    database.update("IGROK_Y", cv, "NAME_YR = ?",
                            new String[]{playerName});
                } else {
                    int m = broniaCounts[1] - 1;

                    ContentValues cv_4 = new ContentValues();
                    cv_4.put("BRONIA_2", m);

                    database.update("IGROK_Y", cv_4, "NAME_YR = ?",
                            new String[]{playerName});

                    ContentValues cv_5 = new ContentValues();
                    cv_5.put("BRONIA_2_OST", 5); // 5 ударов 2 класс

                    database.update("IGROK_Y", cv_5, "NAME_YR = ?",
                            new String[]{playerName});
                }

            }
            if (bronia3Flag == 1) {
                if (broniaRemain[2] > 0) {

                    int s = broniaRemain[2] - 1;

                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_3_OST", s);

                    database.update("IGROK_Y", cv, "NAME_YR = ?",
                            new String[]{playerName});
                } else {

                    int m = broniaCounts[2] - 1;

                    ContentValues cv_4 = new ContentValues();
                    cv_4.put("BRONIA_3", m);

                    database.update("IGROK_Y", cv_4, "NAME_YR = ?",
                            new String[]{playerName});

                    ContentValues cv_5 = new ContentValues();
                    cv_5.put("BRONIA_3_OST", 5); // 5 ударов 3 класс

                    database.update("IGROK_Y", cv_5, "NAME_YR = ?",
                            new String[]{playerName});
                }
            }

            if (braceletFlag == 1) {
                if (broniaRemain[3] > 0) {

                    int s = broniaRemain[3] - 1;

                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM_OST", s);

                    database.update("IGROK_Y", cv, "NAME_YR = ?",
                            new String[]{playerName});
                } else {
                    int m = broniaCounts[3] - 1;

                    ContentValues cv_4 = new ContentValues();
                    cv_4.put("BRONIA_ARM", m);

                    database.update("IGROK_Y", cv_4, "NAME_YR = ?",
                            new String[]{playerName});

                    ContentValues cv_5 = new ContentValues();
                    cv_5.put("BRONIA_ARM_OST", 5); // 5 ударов арм

                    database.update("IGROK_Y", cv_5, "NAME_YR = ?",
                            new String[]{playerName});
                }
            }

        } catch (SQLiteException e) {
            Toast toast8 = Toast.makeText(this,
                    "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast8.show();
        }

        // The prefs reward, or 500, is the fallback when the MISSIA_IGROKA row is missing.
        if (prefs.contains("voznagrag_d_")) {
            reward = prefs.getInt("voznagrag_d_", 500);

        } else reward = 500;

        try {
            // VOZNAGR of the player's mission row replaces the fallback.
            cursor2 = database.query("MISSIA_IGROKA",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "LOCACIA", "MISSIA",
                            "VOZNAGR", "PUST"}, "NAME_YR = ?",
                    new String[]{playerName}, null, null, null);

            if (cursor2.moveToFirst()) {
                reward = cursor2.getInt(5);

            }
            cursor2.close();

            rewardAmount = reward;

            ContentValues cv = new ContentValues();
            // money is the balance read in onCreate. A 500 reward on 1200 writes 1700.
            cv.put("KOL_DENEG", money + rewardAmount);

            database.update("IGROK_Y", cv, "NAME_YR = ?",
                    new String[]{playerName});

            ContentValues cv_3 = new ContentValues();

            // The new balance becomes the money record, with the player's name, only when strictly
            // greater.
            if (moneyInt < money + rewardAmount) {

                ContentValues cv_36 = new ContentValues();
                cv_36.put("KOL_DENEG_INT", money + rewardAmount);
                database.update("STAT_LIDERY", cv_36, "_id = ?",
                        new String[]{Integer.toString(1)});

                ContentValues cv_6 = new ContentValues();
                cv_6.put("KOL_DENEG", playerName);

                database.update("STAT_LIDERY", cv_6, "_id = ?",
                        new String[]{Integer.toString(1)});

            }

            // Completed missions rise by one, counted from the value read at start.
            cv_3.put("KOL_MISSIY_ZAVERSH", missionsCompleted + 1);

            database.update("IGROK_Y", cv_3, "NAME_YR = ?",
                    new String[]{playerName});

            // The completed-mission record changes only when the new total is strictly greater.
            if (missionsFinishedInt < missionsCompleted + 1) {
                ContentValues cv_37 = new ContentValues();
                cv_37.put("KOL_MISSIY_ZAVERSH_INT", missionsCompleted + 1);
                database.update("STAT_LIDERY", cv_37, "_id = ?",
                        new String[]{Integer.toString(1)});

                ContentValues cv_7 = new ContentValues();
                cv_7.put("KOL_MISSIY_ZAVERSH", playerName);

                database.update("STAT_LIDERY", cv_7, "_id = ?",
                        new String[]{Integer.toString(1)});

            }

        } catch (SQLiteException e) {
            Toast toast8 = Toast.makeText(this,
                    "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast8.show();
        }

        // Same dialog layout, showing dialog_missiia_zaver. Back leaves for Karta_1.
        AlertDialog.Builder adb_9 = new AlertDialog.Builder(this);

        // Получить наш диалоговый фрейм и установить его для alertdialog
        LayoutInflater factory_9 = LayoutInflater.from(this);
        View DialogView_9 = factory_9.inflate(com.sellatia.yourtarget.R.layout.razmer_dialog, null);

        TextView text_11 = DialogView_9.findViewById(com.sellatia.yourtarget.R.id.textViewuuu);
        text_11.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text_11.setText(com.sellatia.yourtarget.R.string.dialog_missiia_zaver);

        adb_9.setTitle("")
                .setView(DialogView_9)
                .setCancelable(false)
                .setNeutralButton("", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id9) {
                    }
                })
                .setNegativeButton(getResources().getString(com.sellatia.yourtarget.R.string.nazad),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id9) {
                                finish();
                                Intent intent = new Intent(Locacia_10.this, Karta_1.class);
                                startActivity(intent);
                                dialog.cancel();
                            }
                        });
        // создаем alertdialog

        AlertDialog alertDialog_9 = adb_9.create();
        // показываем alertdialog
        alertDialog_9.show();

    }

    /**
     * soldiersKilled replaces KOL_YBIT_SOLDAT as is, so it must already be the player's full total.
     * The record changes only when soldiersKilled is strictly greater than soldierInt.
     */
    public void saveSoldierKills() {

        // Writes the player's kill total and updates the leaderboard row when it is beaten.
        try {

            ContentValues cv_4 = new ContentValues();
            cv_4.put("KOL_YBIT_SOLDAT", soldiersKilled);

            database.update("IGROK_Y", cv_4, "NAME_YR = ?",
                    new String[]{playerName});

            if (soldierInt < soldiersKilled) {

                ContentValues cv_32 = new ContentValues();
                cv_32.put("KOL_YBIT_SOLDAT_INT", soldiersKilled);

                database.update("STAT_LIDERY", cv_32, "_id = ?",
                        new String[]{Integer.toString(1)});

                ContentValues cv_2 = new ContentValues();
                cv_2.put("KOL_YBIT_SOLDAT", playerName);

                database.update("STAT_LIDERY", cv_2, "_id = ?",
                        new String[]{Integer.toString(1)});

            }

        } catch (SQLiteException e) {
            Toast toast8 = Toast.makeText(this,
                    "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast8.show();
        }

    }

    /**
     * Writes hitCount2 as the player's KOL_POPADANIY and replaces the leaderboard hit record, name
     * and value, when hitCount2 is strictly greater than hitsInt.
     */
    public void saveHits() {

        try {

            ContentValues cv_4 = new ContentValues();
            cv_4.put("KOL_POPADANIY", hitCount2);

            database.update("IGROK_Y", cv_4, "NAME_YR = ?",
                    new String[]{playerName});

            // hitsInt is not raised here, so once the record is beaten every later hit rewrites
            // row 1.
            if (hitsInt < hitCount2) {

                ContentValues cv_31 = new ContentValues();
                cv_31.put("KOL_POPADANIY_INT", hitCount2);

                database.update("STAT_LIDERY", cv_31, "_id = ?",
                        new String[]{Integer.toString(1)});

                ContentValues cv_1 = new ContentValues();
                cv_1.put("KOL_POPADANIY", playerName);

                database.update("STAT_LIDERY", cv_1, "_id = ?",
                        new String[]{Integer.toString(1)});

            }

        } catch (SQLiteException e) {
            Toast toast8 = Toast.makeText(this,
                    "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast8.show();
        }

    }

    // --- Генератор случайных чисел: перемешивает 1..4 и возвращает последний элемент минус 1

    public int pickRandom4() {

        // Slots 1 to 4 hold 1 to 4 and each is swapped with a random slot. The last value minus
        // one gives 0 to 3.
        int rand4 = 0;
        int i4 = 1;
        int[] rand4_1 = new int[4 + 1];

        for (i4 = 1; i4 < 4 + 1; i4++) {
            rand4_1[i4] = i4;
        }

        int swap4 = 1;
        for (i4 = 1; i4 < 4 + 1; i4++) {
            // ceil of random() * 4 is 1 to 4 for any positive draw, matching the 1-based slots.
            swap4 = (int) Math.ceil(Math.random() * 4);
            int temp4 = rand4_1[i4];
            rand4_1[i4] = rand4_1[swap4];
            rand4_1[swap4] = temp4;
        }

        // The loop ends with rand holding the last slot.
        for (i4 = 1; i4 < 4 + 1; i4++) {
            rand4 = rand4_1[i4];
        }

        return rand4 -1;
    }

    //--- Генератор случайных чисел

    public int pickRandom2() {

        // Two-slot version: the result is 0 or 1. onCreate adds one where it needs 1 or 2.
        int rand2 = 0;
        int i2 = 1;
        int[] rand2_1 = new int[2 + 1];

        for (i2 = 1; i2 < 2 + 1; i2++) {
            rand2_1[i2] = i2;
        }

        int swap2 = 1;
        for (i2 = 1; i2 < 2 + 1; i2++) {
            swap2 = (int) Math.ceil(Math.random() * 2);
            int temp2 = rand2_1[i2];
            rand2_1[i2] = rand2_1[swap2];
            rand2_1[swap2] = temp2;
        }

        for (i2 = 1; i2 < 2 + 1; i2++) {
            rand2 = rand2_1[i2];
        }

        return rand2 -1;
    }

    /**
     * Six-slot version returning the last slot without subtracting, so the result is 1 to 6, the
     * row range doCounting expects.
     */
    public int pickRandom6() {

        int rand = 0;
        int i = 1;
        int[] rand4_1 = new int[6 + 1];

        for (i = 1; i < 6 + 1; i++) {
            rand4_1[i] = i;
        }

        int swap4 = 1;
        for (i = 1; i < 6 + 1; i++) {
            swap4 = (int) Math.ceil(Math.random() * 6);
            int temp4 = rand4_1[i];
            rand4_1[i] = rand4_1[swap4];
            rand4_1[swap4] = temp4;
        }

        for (i = 1; i < 6 + 1; i++) {
            rand = rand4_1[i];
        }

        return rand;
    }

    /**
     * Shuffles 1 to 89 and returns the value in slot 30, so the result is 1 to 89.
     */
    public int pickRandom89() {

        int rand = 0;
        int i = 1;
        int[] rand4_1 = new int[90];

        for (i = 1; i < 90; i++) {
            rand4_1[i] = i;
        }

        int swap4 = 1;
        for (i = 1; i < 90; i++) {
            swap4 = (int) Math.ceil(Math.random() * 89);
            int temp4 = rand4_1[i];
            rand4_1[i] = rand4_1[swap4];
            rand4_1[swap4] = temp4;
        }

        for (i = 1; i < 90; i++) {
            rand = rand4_1[30];
        }

        return rand;
    }

    /**
     * Shuffles 1 to 19 and returns slot 1. doCounting uses it for start columns and for the 1 to
     * 19 tick spread of return fire.
     */
    public int pickRandom19() {

        int rand = 0;
        int i = 1;
        int[] rand4_1 = new int[20];

        for (i = 1; i < 20; i++) {
            rand4_1[i] = i;
        }

        int swap4 = 1;
        for (i = 1; i < 20; i++) {
            swap4 = (int) Math.ceil(Math.random() * 19);
            int temp4 = rand4_1[i];
            rand4_1[i] = rand4_1[swap4];
            rand4_1[swap4] = temp4;
        }

        for (i = 1; i < 20; i++) {
            rand = rand4_1[1];
        }

        return rand;
    }

    // Перемешивает значения 91..78 и возвращает первое
    public int pickRandom14() {

        // Slot i starts as 92 - i, so slots 1 to 14 hold 91 down to 78.
        int rand = 0;
        int i = 1;
        int[] rand4_1 = new int[15];

        for (i = 1; i < 15; i++) {
            rand4_1[i] = 92 - i;
        }

        int swap4 = 1;
        for (i = 1; i < 15; i++) {
            swap4 = (int) Math.ceil(Math.random() * 14);
            int temp4 = rand4_1[i];
            rand4_1[i] = rand4_1[swap4];
            rand4_1[swap4] = temp4;
        }

        for (i = 1; i < 15; i++) {
            rand = rand4_1[1];
        }

        return rand;
    }

    /**
     * Runs integers[0] one-second steps off the UI thread and reports progress 1..n. perezarad
     * stays disabled until the task finishes.
     */
    class LoadTask extends AsyncTask<Integer, Integer, String[]> {

        /**
         * Sleeps one second integers[0] times, publishing the step count 1 to n. An interrupt from
         * cancel(true) ends the loop early.
         */
        @Override
        protected String[] doInBackground(Integer... integers) {
            int i = 0;
            int total = integers[0];
            for (int j = 0; j < total; j++) {
                try {
                    sleepOneSecond(i);
                    // ++i publishes the step just completed, so one step publishes 1.
                    publishProgress(++i);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
            // The result array is passed to onPostExecute, which does not read it.
            return new String[]{"", ""};
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Runs on the UI thread after the wait. It re-enables perezarad and refills the magazine
         * to MAGAIN.
         */
        @Override
        protected void onPostExecute(String[] strings) {
            super.onPostExecute(strings);

            // Re-enabled before the refill. Another reload cannot start while the button is
            // disabled.
            perezarad.setEnabled(true);

            // grenades is refilled from orugMagazine only after the full wait. If the task is
            // cancelled, AsyncTask skips onPostExecute, so perezarad stays disabled.
            grenades = orugMagazine;

            magaz.setText("" + grenades);

            if (loadTask != null) {
                loadTask.cancel(true);
            }
        }

        /**
         * The argument is not read. Each call sleeps exactly one second.
         */
        private void sleepOneSecond(int i) throws InterruptedException {
            TimeUnit.SECONDS.sleep(1);
        }

        /**
         * Runs on the UI thread before the background work, disabling perezarad so a second tap
         * cannot start another task.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            perezarad.setEnabled(false);

        }
    }

    // Sorts the map by value, highest first; the comparator never returns 0,
    // so entries with equal values are all kept.
    public static <K, V extends Comparable<V>> Map<K, V> sortByValueDescending(Map<K, V> map) {
        // Compares keys by their values in the source map, higher first. For {a=3, b=5, c=3} the
        // result is b, then a and c in the order putAll inserts them.
        Comparator byValueDescending = new Comparator<K>() {
            @Override
            public int compare(K o1, K o2) {
                int compareTo = ((Comparable) map.get(o2)).compareTo(map.get(o1));
                // Ties return 1, so the TreeMap treats equal values as different keys and keeps
                // both.
                return compareTo == 0 ? 1 : compareTo;
            }
        };
        // The result is a new TreeMap ordered by the comparator. The source map is only read.
        Map sorted = new TreeMap<>(byValueDescending);
        sorted.putAll(map);
        return sorted;
    }
}
