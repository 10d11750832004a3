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
import android.os.Handler;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.Toast;
import android.os.AsyncTask;
import java.util.concurrent.TimeUnit;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

/**
 * An Activity keeps all its state in these instance fields, and Android by default recreates the
 * activity on a configuration change such as rotation. Every initializer below then runs again, so
 * any value that is not saved and restored returns to its default. Fields without an access
 * modifier are also visible to other classes in com.sellatia.yourtarget.
 */
public class Locacia_12 extends AppCompatActivity {
    /**
     * testText through timeText are looked up in onCreate. captureLayout stores each one's left
     * and top, and applyCapturedLayout and restoreLayout later place them from those stored
     * numbers rather than from the layout file, so a view added to the screen must be added to all
     * three methods to move with the rest.
     */
    TextView testText;
    TextView shotText;
    TextView playerStatsText;
    TextView hitText;
    TextView distanceText;
    TextView timeText;
    String statusMessage;
    Button startButton;
    String firstItemName;
    int firstItemCount;
    String secondItemName;
    int secondItemCount;
    /**
     * The four armour names come from string resources, in the same order as armorCounts and
     * armorRemaining. armorSpinner shows them, so a spinner position is also the index into those
     * two arrays and the source of the armour number the spinner listener derives.
     */
    String[] armorNames;
    /**
     * Holds the NAZV_ORUG keys of the player's ORUGIE_IGROKA rows, one per row in query order.
     * firstSpinner shows the parallel weaponTitles array, so the position chosen there picks the
     * key that goes into orujie. Both arrays stay empty when the database work in onCreate fails.
     */
    String[] weaponNames;
    /**
     * Owned piece counts from BRONIA_1, BRONIA_2, BRONIA_3 and BRONIA_ARM, read once in onCreate.
     * The armour spinner reads them to decide whether the chosen armour protects at all, and the
     * armour charge writes one less into the column when the matching armorRemaining entry is 0.
     */
    int[] armorCounts;
    /**
     * The *_OST columns read next to each count. While an entry is above 0 the armour charge
     * writes it minus one; at 0 the piece count drops by one and *_OST is reset to 5. Neither
     * array is changed in memory, so every charge made in one session computes the same numbers
     * from them.
     */
    int[] armorRemaining;
    /**
     * Shows ammo, the rounds left in the current magazine; loadWeapon, a finished reload, each
     * button shot and each third-finger shot rewrite its text.
     */
    TextView ammoCountView;
    /**
     * Shows the medkit count; onCreate sets it after the database reads and onSendMessage_lechit
     * rewrites it on every press, used or not.
     */
    TextView aptechkaView;
    TextView infoText;
    /**
     * Carries the touch listener set in onCreate, which drags the sight with one finger and fires
     * with extra fingers. applyCapturedLayout gives it MATCH_PARENT CoordinatorLayout params when
     * the scope opens.
     */
    RelativeLayout gridLayoutContainer;
    LinearLayout firstLayout;
    /**
     * The field panel. Its X and Y are the origin of every percent conversion here (toRelativeX,
     * yToPercent, xToPercent, toRelativeY, getRatingForView) and of each target's pixel position
     * in the game loop, so moving it moves the whole field and everything drawn on it.
     */
    LinearLayout layout;
    /**
     * Moved together with layout by the loop's move buttons and by shiftViewsDown and
     * shiftViewsUp, so the two panels keep their distance while the zoomed field scrolls.
     */
    LinearLayout bottomPanel;
    private int rankBonus1;
    private int rankBonus2;
    private int rankBonus3;
    private int rankBonus4;
    private int rankBonus5;
    private int rankBonus6;
    private int rankBonus7;
    private int rankBonus8;
    private int rankBonus9;
    private int rankBonus10;
    /**
     * Rebuilt by applyCapturedLayout from the width and height captureLayout measured for
     * firstLayout, so it has no rules or margins of its own.
     */
    RelativeLayout.LayoutParams firstLayoutParams;
    CoordinatorLayout.LayoutParams gridContainerParams;
    LinearLayout.LayoutParams middlePanelParams;
    LinearLayout.LayoutParams bottomPanelParams;
    RelativeLayout.LayoutParams scaledFirstLayoutParams;
    CoordinatorLayout.LayoutParams scaledGridContainerParams;
    LinearLayout.LayoutParams scaledMiddleParams;
    LinearLayout.LayoutParams scaledBottomParams;
    /**
     * Preferences file "jetting". onCreate reads the mission, the player name and the default
     * weapon and armour from it; the spinner listeners write the choices back, and
     * handleMissionComplete writes proshel_miss_ and reads voznagrag_d_.
     */
    private SharedPreferences prefs;
    /**
     * One editor taken in onCreate and reused by every write in this class; each write is followed
     * by apply(), which commits the change in memory at once and saves it to disk without blocking
     * the UI thread.
     */
    private SharedPreferences.Editor prefsEditor;
    private float screenDensity;
    private int cursorX;
    private int cursorY;
    private int originX;
    private int originY;
    private float scaleFactor;
    private int touchSlop;
    /**
     * The player's health bar. Its progress is health divided by ((roundBonus + level) × 10), so
     * it starts at 100: with roundBonus + level equal to 2, health 2000 gives 100 and 1950 gives
     * 97, because health is cast to int and then divided with integer division.
     */
    private ProgressBar healthBar;
    private ProgressBar allProgressBar;
    private int cellCoord1;
    private int cellCoord2;
    private int cellCoord3;
    private int cellCoord4;
    private int cellCoord5;
    private int cellCoord6;
    private int cellCoord7;
    private int cellCoord8;
    private int cellCoord9;
    private int cellCoord10;
    private int cellCoord11;
    private int cellCoord12;
    private int cellCoord13;
    private int cellCoord14;
    private ImageView heroImage;
    /**
     * Target slot 0 in targets(), tagged "gragd". A hit on it sets gragdFlag inside placeItem,
     * which the loop turns into showKilledDialog. It can never be the shooter, because the shooter
     * index runs from 1 to 17.
     */
    private ImageView dropMainImage;
    /**
     * Target slot 1, tagged "paren"; the end of its fall clears paren0Alive.
     */
    private ImageView dropPistolImage;
    /**
     * Target slot 2, tagged "boss". It walks with the boss frame tables at scale 10 instead of 8,
     * and when missionIndex is 2 its fall alone completes the level.
     */
    private ImageView dropBulletImage;
    private ImageView dropBulletImage2;
    /**
     * The sight. The touch listener drags it, markTargetsInSight tests its centre against each
     * target's box, and the game loop raises it on every pass so targets placed after it do not
     * cover it.
     */
    private ImageView crosshairView;
    private ImageView dropImage;
    private ImageView dropImage2;
    private ImageView dropImage3;
    private ImageView dropImage4;
    private ImageView dropImage5;
    private int cellCoord15;
    private int cellCoord16;
    private int cellCoord17;
    private int cellCoord18;
    private int cellCoord19;
    private int cellCoord20;
    private int cellCoord21;
    private int cellCoord22;
    private int cellCoord23;
    private int cellCoord24;
    private int cellCoord25;
    private int cellCoord26;
    private int cellCoord27;
    private int cellCoord28;
    private int cellCoord29;
    private int cellCoord30;
    private int cellCoord31;
    private int cellCoord32;
    private int cellCoord33;
    private int cellCoord34;
    private int cellCoord35;
    private int cellCoord36;
    private int cellCoord37;
    private int cellCoord38;
    private int cellCoord39;
    private int cellCoord40;
    private float scaleRatio1;
    private float scaleRatio2;
    private float scaleRatio3;
    private float scaleRatio4;
    private float scaleRatio5;
    private float scaleRatio6;
    private float scaleRatio7;
    private float scaleRatio8;
    private float scaleRatio9;
    private float scaleRatio10;
    private float scaleRatio11;
    private float scaleRatio12;
    private float scaleRatio13;
    private float scaleRatio14;
    private ImageView dropImage6;
    private ImageView dropImage7;
    private ImageView iconImage1;
    private ImageView iconImage2;
    private ImageView iconImage3;
    private ImageView iconImage4;
    private ImageView iconImage5;
    private ImageView iconImage6;
    private float scaleRatio15;
    private float scaleRatio16;
    private float scaleRatio17;
    private float scaleRatio18;
    private float scaleRatio19;
    private float scaleRatio20;
    private float scaleRatio21;
    private float scaleRatio22;
    private float scaleRatio23;
    private float scaleRatio24;
    private float scaleRatio25;
    private float scaleRatio26;
    private float scaleRatio27;
    private float scaleRatio28;
    private float scaleRatio29;
    private float scaleRatio30;
    private float scaleRatio31;
    private float scaleRatio32;
    private float scaleRatio33;
    private float scaleRatio34;
    private float scaleRatio35;
    private float scaleRatio36;
    private float scaleRatio37;
    private float scaleRatio38;
    private float scaleRatio39;
    private float scaleRatio40;
    /**
     * The sizes and edges from here to bottomPanelBottom are all filled by captureLayout from the
     * four panels' getTop, getLeft, getRight and getBottom; applyCapturedLayout builds the panels'
     * fixed-size params from the width and height pairs.
     */
    private float firstLayoutHeight;
    private float firstLayoutTop;
    private float gridContainerHeight;
    private float gridContainerTop;
    private float middlePanelHeight;
    private float middlePanelTop;
    private float bottomPanelHeight;
    private float bottomPanelTop;
    private float firstLayoutWidth;
    private float firstLayoutLeft;
    private float gridContainerWidth;
    private float gridContainerLeft;
    private float middlePanelWidth;
    private float middlePanelLeft;
    private float bottomPanelWidth;
    private float bottomPanelLeft;
    private float firstLayoutRight;
    private float firstLayoutBottom;
    private float gridContainerRight;
    private float gridContainerBottom;
    private float middlePanelRight;
    private float middlePanelBottom;
    private float bottomPanelRight;
    private float bottomPanelBottom;
    private float contentTopOffset;
    private float zoomLevel;
    /**
     * One params object shared by all 18 targets in onCreate; placeTile and placeItem later give
     * each target a params object of its own, so changing this one after start moves nothing.
     */
    RelativeLayout.LayoutParams imageLayoutParams;
    private float scaleRatio41;
    private float scaleRatio42;
    private float scaleRatio43;
    private float scaleRatio44;
    private float scaleRatio45;
    private float scaleRatio46;
    private int leftBound;
    private int rightBound;
    private int topBound;
    private int bottomBound;
    private double centerForce;
    private double edgeForce;
    private double powerCreate;
    private double bronyaCreate;
    RelativeLayout touchLayout;
    /**
     * Grid inside the field; captureLayout records its corner and the layout methods move it with
     * the other controls.
     */
    GridLayout gridLayout;
    /**
     * Volume bar. onCreate sets its maximum and starting value to the music stream's maximum and
     * current volume, and its listener writes each change back to that stream.
     */
    SeekBar seekBar;
    private float offsetRatio1;
    private float offsetRatio2;
    private float offsetRatio3;
    private float offsetRatio4;
    private float offsetRatio5;
    private float offsetRatio6;
    private float offsetRatio7;
    private float offsetRatio8;
    private float offsetRatio9;
    private float offsetRatio10;
    private float offsetRatio11;
    private float offsetRatio12;
    private float offsetRatio13;
    private float offsetRatio14;
    private float offsetRatio15;
    private float offsetRatio16;
    private float offsetRatio17;
    private float offsetRatio18;
    private float offsetRatio19;
    private float offsetRatio20;
    private float offsetRatio21;
    private float offsetRatio22;
    private float offsetRatio23;
    private float offsetRatio24;
    private float offsetRatio25;
    /**
     * Obtained in onCreate and used only to read and set the music stream volume through the seek
     * bar.
     */
    AudioManager audioManager;
    private float offsetRatio26;
    private float offsetRatio27;
    private float offsetRatio28;
    private float offsetRatio29;
    private float offsetRatio30;
    private float offsetRatio31;
    private float offsetRatio32;
    private float offsetRatio33;
    private float offsetRatio34;
    private float offsetRatio35;
    private float offsetRatio36;
    /**
     * Move-right button, hidden until the sight button turns the scope on. The touch listener the
     * loop installs on every pass sets rightHeld on ACTION_DOWN, and onSendMessage_vpravo_buttom
     * clears it.
     */
    Button vpButton;
    /**
     * Move-left button; it works like vpButton, with leftHeld and onSendMessage_vlevo_buttom.
     */
    Button vlButton;
    private int shopRank1;
    private int shopRank2;
    private int shopRank3;
    private int shopRank4;
    private int shopRank5;
    private int shopRank6;
    private int shopRank7;
    private int shopRank8;
    private int shopRank9;
    private int shopRank10;
    private int shopRank11;
    private int shopRank12;
    private int shopRank13;
    private int shopRank14;
    private int shopRank15;
    private int shopRank16;
    private int shopRank17;
    private int shopRank18;
    private int shopRank19;
    private int shopRank20;
    private int shopRank21;
    private int shopRank22;
    private int shopRank23;
    private int shopRank24;
    private int shopRank25;
    private int shopRank26;
    private float shopRatio1;
    private float shopRatio2;
    private float shopRatio3;
    private float shopRatio4;
    private int shopRank27;
    private int shopRank28;
    private int shopRank29;
    private int shopRank30;
    private int shopRank31;
    private int shopRank32;
    private int shopRank33;
    private int shopRank34;
    private int shopRank35;
    private int shopRank36;
    private int shopRank37;
    private int shopRank38;
    private int shopRank39;
    private int shopRank40;
    private int shopRank41;
    private int shopRank42;
    Button vmButton;
    private int shopRank43;
    private String shopItemName;
    private int locationIndex;
    private int donatMode;
    private int reloadTimeMs;
    private int missTimeMs;
    /**
     * Running shot total, loaded from KOL_VISTRELOV (IGROK_Y column 17) and written back by
     * fireShot after each increment.
     */
    private int shotCount;
    private String shotSoundId;
    private String reloadSoundId;
    private String bossImageId;
    /**
     * Running hit total from KOL_POPADANIY (column 18). Each target marked by a shot adds one, and
     * recordHitsCount writes the new total at once.
     */
    private int hitsCount;
    private int headshotsCount;
    private String prostImageId;
    /**
     * Read from preference "kak_aia_miss_", default 0. The value 2 makes the boss's fall alone
     * complete the level; any other value needs all seventeen alive flags cleared.
     */
    private int missionIndex;
    private String statMissionsAll;
    /**
     * KOL_MISSIY_ALL from IGROK_Y; onCreate writes it back plus one when the level opens, so
     * leaving at any point still counts the attempt.
     */
    private int missionsAll;
    private String statMissionsDone;
    /**
     * KOL_MISSIY_ZAVERSH from IGROK_Y. It feeds roundBonus in onCreate and is written back plus
     * one by handleMissionComplete.
     */
    private int missionsCompleted;
    private String statSoldierKills;
    private int soldierKills;
    private String statGragdKills;
    /**
     * KOL_YBIT_GRAGD from IGROK_Y; showKilledDialog writes this value plus one without changing
     * the field.
     */
    private int gragdKills;
    private String statMoney;
    /**
     * KOL_DENEG from IGROK_Y; handleMissionComplete writes it plus the reward.
     */
    private int moneyCount;
    private String statShots;
    private int shotsTotal;
    private int allProgress;
    /**
     * Opened in onCreate and held for the whole level; onDestroy closes it after its last writes.
     * Every query and update in this class goes through it.
     */
    private SQLiteDatabase database;
    private Cursor playerCursor;
    private Cursor itemCursor;
    private Cursor missionCursor;
    private Cursor statCursor;
    private Cursor weaponNamesCursor;
    private int missionStat1;
    private int missionStat2;
    private int missionStat3;
    private int missionStat4;
    private int missionStat5;
    private int missionStat6;
    private int missionStat7;
    private int missionStat8;
    private int missionStat9;
    private int missionStat10;
    private int missionStat11;
    private int missionStat12;
    private int missionStat13;
    private int missionStat14;
    private int missionStat15;
    private int missionStat16;
    private int missionStat17;
    private int missionStat18;
    Button backButton;
    private String statHits;
    private int hitsTotal;
    private String statHeadshots;
    private int headshotsTotal;
    private String statHealthCoef;
    Button menuButton;
    Button shopButton;
    Spinner firstSpinner;
    Spinner armorSpinner;
    /**
     * Reload indicator. LoadTask disables it in onPreExecute before the wait begins and enables it
     * again in finishLoad once the magazine is full.
     */
    TextView perezaradText;
    int selectedPosition;
    private String selectedWeaponName = "";
    private String selectedArmorName = "";
    /**
     * Player key for every IGROK_Y, ORUGIE_IGROKA, SETTINGS_IGROKA and MISSIA_IGROKA query and
     * update, read from preference "act_igr_imia_1".
     */
    private String playerName = "";
    private int currentSection = 1;
    /**
     * Zero-based spinner position: the preference "leson" stores position + 1, and onCreate
     * subtracts one before setSelection.
     */
    private int selectedWeaponIndex = 0;
    private int baseTextSize = 14;
    private int fadeDuration = 500;
    /**
     * Zero-based position of the armour spinner; the preference "bronia_1" stores it plus one.
     */
    private int selectedArmorIndex = 0;
    private int levelOfLevel = 1;
    private int pool = 1;
    private int counter = 0;
    private int shopState = 0;
    private int modeOne = 1;
    private int modeTwo = 2;
    private int modeThree = 3;
    /**
     * Armour number passed to markBronya: 1, 2, 3 or 10 while the chosen armour is owned, 0 when
     * it is not. Above 0, each enemy hit costs 50 × attackScale health and charges that armour; at
     * 0 it costs 100 × attackScale.
     */
    private int armorLevel = 1;
    private int weaponLevel = 1;
    /**
     * Replaced by column 9 (DALNOSTI) in loadWeapon. onSendMessage_ogoni counts hits only while
     * enemyCount, which starts at 0, is not above it.
     */
    private int maxSlots = 2;
    private int progressCounter1 = 0;
    private int progressCounter2 = 0;
    private int progressCounter3 = 0;
    private int progressCounter4 = 0;
    private int progressCounter5 = 0;
    private int progressCounter6 = 0;
    private int progressCounter7 = 0;
    private int progressCounter8 = 0;
    private int progressCounter9 = 0;
    private int progressCounter10 = 0;
    private int progressCounter11 = 0;
    private int progressCounter12 = 0;
    private int progressCounter13 = 0;
    private int progressCounter14 = 0;
    private int progressCounter15 = 0;
    private int progressCounter16 = 0;
    private float swipeComponent = 0.0F;
    /**
     * Offset from the sight's top-left corner to the finger, set on ACTION_DOWN and subtracted on
     * every move, so the sight does not jump to put its corner under the finger.
     */
    private float touchOffsetX = 0.0F;
    private float touchOffsetY = 0.0F;
    private float playerStartX = 0.0F;
    private float playerStartY = 0.0F;
    private float offset = 0.0F;
    private int scrollDirection = 0;
    private int swipeOffset = 0;
    private float rangeStart1 = 20.0F;
    private float rangeEnd1 = 80.0F;
    private float rangeStart2 = 20.0F;
    private float rangeEnd2 = 80.0F;
    private float rangeStart3 = 20.0F;
    private float rangeEnd3 = 80.0F;
    private float rangeStart4 = 20.0F;
    private float rangeEnd4 = 80.0F;
    private float upperPercent = 80.0F;
    private float lowerPercent1 = 20.0F;
    private float lowerPercent2 = 20.0F;
    private float lowerPercent3 = 20.0F;
    private float lowerPercent4 = 20.0F;
    private float lowerPercent5 = 20.0F;
    private float lowerPercent6 = 20.0F;
    private float centerLowPercent1 = 45.0F;
    private float centerLowPercent2 = 45.0F;
    private float centerLowPercent3 = 45.0F;
    private float centerLowPercent4 = 45.0F;
    private float centerLowPercent5 = 45.0F;
    private float centerLowPercent6 = 45.0F;
    private float centerHighPercent1 = 55.0F;
    private float centerHighPercent2 = 55.0F;
    private float centerHighPercent3 = 55.0F;
    private float centerHighPercent4 = 55.0F;
    private float centerHighPercent5 = 55.0F;
    private float centerHighPercent6 = 55.0F;
    private float percentOffset1 = 0.0F;
    private float percentOffset2 = 0.0F;
    private float percentOffset3 = 0.0F;
    private float percentOffset4 = 0.0F;
    private float percentOffset5 = 0.0F;
    private float percentOffset6 = 0.0F;
    private int zoneHits1 = 0;
    private int zoneHits2 = 0;
    private int zoneHits3 = 0;
    private int zoneHits4 = 0;
    private int enemyState1 = 0;
    private int enemyState2 = 0;
    private int enemyState3 = 0;
    private int enemyState4 = 0;
    private int enemyState5 = 0;
    private int enemyState6 = 0;
    private int enemyState7 = 0;
    private int enemyState8 = 0;
    private int enemyState9 = 0;
    private int enemyState10 = 0;
    private int enemyState11 = 0;
    private int enemyState12 = 0;
    private int enemyState13 = 0;
    private int enemyState14 = 0;
    private int enemyState15 = 0;
    private int enemyState16 = 0;
    private int enemyState17 = 0;
    private int enemyState18 = 0;
    private int enemyState19 = 0;
    private int enemyState20 = 0;
    private int enemyState21 = 0;
    private int enemyState22 = 0;
    private int enemyState23 = 0;
    private int enemyState24 = 0;
    private int enemyState25 = 0;
    private int enemyState26 = 0;
    private int enemyState27 = 0;
    private int enemyState28 = 0;
    private int enemyState29 = 0;
    private int enemyState30 = 0;
    private int enemyState31 = 0;
    private int enemyState32 = 0;
    private float enemySpeed1 = 8.0F;
    private float enemySpeed2 = 8.0F;
    private float enemySpeed3 = 8.0F;
    private float enemySpeed4 = 8.0F;
    private float enemySpeed5 = 8.0F;
    private float enemySpeed6 = 8.0F;
    private float enemySpeed7 = 8.0F;
    private float enemySpeed8 = 8.0F;
    private float enemySpeed9 = 8.0F;
    private float enemySpeed10 = 8.0F;
    private float enemySpeed11 = 8.0F;
    private float enemySpeed12 = 8.0F;
    private float enemySpeed13 = 8.0F;
    private float enemySpeed14 = 8.0F;
    private float enemySpeed15 = 8.0F;
    private float enemySpeed16 = 8.0F;
    private float enemySpeed17 = 8.0F;
    private float enemySpeed18 = 8.0F;
    private int drawState = 0;
    private int iconSize = 150;
    private int animationStep1 = 0;
    private int animationStep2 = 0;
    private int animationStep3 = 0;
    private int animationStep4 = 0;
    private int animationStep5 = 0;
    private int animationStep6 = 0;
    private int animationStep7 = 0;
    private int animationStep8 = 0;
    private int animationStep9 = 0;
    private int animationStep10 = 0;
    private int difficulty = 2;
    private int enemyLevel1 = 1;
    private int enemyLevel2 = 1;
    private int enemyLevel3 = 1;
    private int enemyLevel4 = 1;
    private int enemyLevel5 = 1;
    private int enemyLevel6 = 1;
    private int enemyLevel7 = 1;
    private int enemyLevel8 = 1;
    private int enemyLevel9 = 1;
    private int enemyLevel10 = 1;
    private int enemyLevel11 = 1;
    private int enemyLevel12 = 1;
    private int enemyLevel13 = 1;
    private int enemyLevel14 = 1;
    private int enemyLevel15 = 1;
    private int enemyLevel16 = 1;
    private int enemyLevel17 = 1;
    private int enemyLevel18 = 1;
    private int enemyLevel19 = 1;
    private int enemyLevel20 = 1;
    private int bossLevel1 = 2;
    private int bossLevel2 = 2;
    private int bossLevel3 = 2;
    private int bossState1 = 0;
    private int bossState2 = 0;
    private int bossState3 = 0;
    private int bossState4 = 0;
    private int bossState5 = 0;
    private int bossState6 = 0;
    private int rewardTier1 = 5;
    private int rewardTier2 = 5;
    private int rewardTier3 = 8;
    private int rewardTier4 = 10;
    private int rewardTier5 = 15;
    private int rewardTier6 = 20;
    private int unlockFlag1 = 1;
    private int unlockFlag2 = 1;
    private int unlockFlag3 = 1;
    private int unlockFlag4 = 1;
    private int unlockFlag5 = 1;
    private int unlockFlag6 = 1;
    private int unlockFlag7 = 1;
    private int unlockFlag8 = 1;
    private int unlockFlag9 = 1;
    private int unlockFlag10 = 1;
    private int unlockFlag11 = 1;
    private int unlockFlag12 = 1;
    private int unlockFlag13 = 1;
    private int unlockFlag14 = 1;
    private int unlockFlag15 = 1;
    private int unlockFlag16 = 1;
    private int unlockFlag17 = 1;
    private int purchaseCount1 = 0;
    private int purchaseCount2 = 0;
    private int purchaseCount3 = 0;
    private int purchaseCount4 = 0;
    private int purchaseCount5 = 0;
    private int purchaseCount6 = 0;
    private int purchaseCount7 = 0;
    private int purchaseCount8 = 0;
    private int purchaseCount9 = 0;
    private int purchaseCount10 = 0;
    private int purchaseCount11 = 0;
    private int purchaseCount12 = 0;
    private int purchaseCount13 = 0;
    private int purchaseCount14 = 0;
    private int purchaseCount15 = 0;
    private int purchaseCount16 = 0;
    private int purchaseCount17 = 0;
    private int purchaseCount18 = 0;
    private int purchaseCount19 = 0;
    private int firstAnimationState = 0;
    int lessonIndex = 0;
    int armorChoiceIndex = 0;
    int startIndex = 0;
    int endIndex = 0;
    private int fadeState = 0;
    private int totalSteps = 0;
    private int secondAnimationState = 0;
    private int pendingAction = 0;
    private float touchStartX = 0.0F;
    private float touchStartY = 0.0F;
    private int maxAttempts = 3;
    private float totalRotation = 0.0F;
    private View gestureArea = null;
    private float dragX = 0.0F;
    private float dragY = 0.0F;
    Boolean isPaused = false;
    boolean running = false;
    private int healthPercent1 = 100;
    private int healthPercent2 = 100;
    private int healthPercent3 = 50;
    private int healthPercent4 = 100;
    private int healthPercent5 = 100;
    private int healthPercent6 = 100;
    private int healthPercent7 = 100;
    private int healthPercent8 = 100;
    private int healthPercent9 = 100;
    private int healthPercent10 = 100;
    private int healthPercent11 = 100;
    private int healthPercent12 = 100;
    private int healthPercent13 = 100;
    private int healthPercent14 = 100;
    private int healthPercent15 = 100;
    private int healthPercent16 = 100;
    private int healthPercent17 = 100;
    private int healthPercent18 = 100;
    private float maxDistance = 1000.0F;
    private int enemyId = 0;
    private int multiplier1 = 1;
    private int multiplier2 = 1;
    private int multiplier3 = 1;
    private int bonusHealth = 0;
    private int bonusDamage = 0;
    private int spawnInterval = 10;
    private int enemyNumber = 0;
    private int enemyDamaged = 0;
    private int maxSwipeDistance = 300;
    private int swipeVelocity = 300;
    int halfDragWidth = 0;
    int halfDragHeight = 0;
    private int itemVisibility1 = 8;
    private int itemVisibility2 = 8;
    private int itemVisibility3 = 8;
    private int itemVisibility4 = 8;
    private int itemVisibility5 = 8;
    private int itemVisibility6 = 8;
    private int itemVisibility7 = 8;
    private int itemVisibility8 = 8;
    private int itemVisibility9 = 8;
    private int itemVisibility10 = 8;
    private int itemVisibility11 = 8;
    private int itemVisibility12 = 8;
    private int itemVisibility13 = 8;
    private int itemVisibility14 = 8;
    private int itemVisibility15 = 8;
    private int itemVisibility16 = 8;
    private int itemVisibility17 = 8;
    private int itemAmount1 = 1;
    private int itemAmount2 = 1;
    private int itemAmount3 = 1;
    private int itemAmount4 = 1;
    private int itemAmount5 = 1;
    private int itemAmount6 = 1;
    private int itemAmount7 = 1;
    private int itemAmount8 = 1;
    private int itemAmount9 = 1;
    private int itemAmount10 = 1;
    private int itemAmount11 = 1;
    private int itemAmount12 = 1;
    private int itemAmount13 = 1;
    private int itemAmount14 = 1;
    private int itemAmount15 = 1;
    private int itemAmount16 = 1;
    private int panelVisibility = 8;
    private int itemProgress1 = 0;
    private int itemProgress2 = 0;
    private int itemProgress3 = 0;
    private int itemProgress4 = 0;
    private int itemProgress5 = 0;
    private int itemProgress6 = 0;
    private int itemProgress7 = 0;
    private int itemProgress8 = 0;
    private int itemProgress9 = 0;
    private int itemProgress10 = 0;
    private int itemProgress11 = 0;
    private int itemProgress12 = 0;
    private int itemProgress13 = 0;
    private int itemProgress14 = 0;
    private int itemProgress15 = 0;
    private int itemProgress16 = 0;
    private int itemProgress17 = 0;
    private int itemProgress18 = 0;
    private int itemProgress19 = 0;
    private int itemProgress20 = 0;
    private int itemProgress21 = 0;
    private int itemProgress22 = 0;
    private int itemProgress23 = 0;
    private int itemProgress24 = 0;
    private int itemProgress25 = 0;
    private int itemProgress26 = 0;
    private int itemProgress27 = 0;
    private int itemProgress28 = 0;
    private int itemProgress29 = 0;
    private int itemProgress30 = 0;
    private int itemProgress31 = 0;
    private int itemProgress32 = 0;
    private int itemProgress33 = 0;
    private int itemProgress34 = 0;
    private int itemProgress35 = 0;
    private int itemProgress36 = 0;
    private float spawnFromPercent1 = 40.0F;
    private float spawnToPercent1 = 60.0F;
    private float spawnFromPercent2 = 40.0F;
    private float spawnToPercent2 = 60.0F;
    private float spawnFromPercent3 = 40.0F;
    private float spawnToPercent3 = 60.0F;
    private float spawnFromPercent4 = 40.0F;
    private float spawnToPercent4 = 60.0F;
    private int shotResult1 = 0;
    private int shotResult2 = 0;
    private int shotResult3 = 0;
    private int shotResult4 = 0;
    private int shotResult5 = 0;
    private int shotResult6 = 0;
    private int shotResult7 = 0;
    private int shotResult8 = 0;
    private int shotResult9 = 0;
    private int shotResult10 = 0;
    private int shotResult11 = 0;
    private int shotResult12 = 0;
    private int shotResult13 = 0;
    private int shotResult14 = 0;
    private int shotResult15 = 0;
    private int shotResult16 = 0;
    private int shotResult17 = 0;
    private int shotResult18 = 0;
    private int shotResult19 = 0;
    private int shotResult20 = 0;
    private int shotResult21 = 0;
    private int shotResult22 = 0;
    private int shotResult23 = 0;
    private int shotResult24 = 0;
    private int shotResult25 = 0;
    private int shotResult26 = 0;
    private int shotResult27 = 0;
    private int shotResult28 = 0;
    private int shotResult29 = 0;
    private int shotResult30 = 0;
    private int shotResult31 = 0;
    private int shotResult32 = 0;
    private int shotResult33 = 0;
    private int shotResult34 = 0;
    private int shotResult35 = 0;
    private int shotResult36 = 0;
    private int shotResult37 = 0;
    private int shotResult38 = 0;
    /**
     * Gate of the game loop. Each end condition sets it false before opening its dialog, and
     * nothing here sets it back to true, so after an end every later pass only reschedules itself.
     */
    private boolean isActive = true;
    private int prev = 0;
    private int timeCurXp = 1;
    int levelMark1 = 3;
    int levelMark2 = 5;
    int levelMark3 = 7;
    int levelMark4 = 9;
    int levelMark5 = 11;
    int levelMark6 = 13;
    int levelMark7 = 15;
    int levelMark8 = 17;
    int levelMark9 = 19;
    int levelMark10 = 21;
    private int levelMark11 = 23;
    int levelMark12 = 25;
    int levelMark13 = 27;
    int levelMark14 = 29;
    int levelMark15 = 31;
    private int bronyaCount = 1;
    private int bodyArmor1Count = 1;
    private int bodyArmor2Count = 1;
    private int bodyArmor3Count = 1;
    private int weapon1Count = 1;
    private int weapon2Count = 1;
    private int prostranstvoCount = 1;
    private int bronyaRemaining = 1;
    private int bodyArmor1Remaining = 1;
    private int bodyArmor2Remaining = 1;
    private int bodyArmor3Remaining = 1;
    private int weapon1Remaining = 1;
    private int weapon2Remaining = 1;
    private int prostranstvoRemaining = 1;
    private int bronyaSq = 5;
    private int bodyArmor1Sq = 3;
    private int bodyArmor2Sq = 6;
    private int bodyArmor3Sq = 4;
    private int weapon1Sq = 2;
    private int weapon2Sq = 3;
    private int prostranstvoSq = 1;
    private int bronyaSqMax = 5;
    private int bodyArmor1SqMax = 3;
    private int bodyArmor2SqMax = 6;
    private int bodyArmor3SqMax = 4;
    private int weapon1SqMax = 2;
    private int weapon2SqMax = 3;
    private int prostranstvoSqMax = 1;
    private int magazineSquare = 6;
    int currentLevel = 1;
    int currentPage = 0;
    private int bossKills1 = 0;
    private int bossKills2 = 0;
    private int bossKills3 = 0;
    private int bossKills4 = 0;
    private int bossKills5 = 0;
    private int bossKills6 = 0;
    private int bossKills7 = 0;
    private int bossKills8 = 0;
    private int bossKills9 = 0;
    private int bossKills10 = 0;
    private int bossKills11 = 0;
    private int bossKills12 = 0;
    private int bossKills13 = 0;
    private int bossKills14 = 0;
    private int bossKills15 = 0;
    private int bossKills16 = 0;
    private int bossKills17 = 0;
    private int bossKills18 = 0;
    private int bossKills19 = 0;
    private int bossKills20 = 0;
    private int enemyKills1 = 0;
    private int enemyKills2 = 0;
    private int enemyKills3 = 0;
    private int enemyKills4 = 0;
    private int enemyKills5 = 0;
    private int enemyKills6 = 0;
    private int enemyKills7 = 0;
    private int enemyKills8 = 0;
    private int enemyKills9 = 0;
    private int enemyKills10 = 0;
    private int enemyKills11 = 0;
    private int enemyKills12 = 0;
    private int enemyKills13 = 0;
    private int enemyKills14 = 0;
    private int enemyKills15 = 0;
    private int enemyKills16 = 0;
    private int enemyKills17 = 0;
    private int enemyKills18 = 0;
    private int enemyKills19 = 0;
    private int enemyKills20 = 0;
    private int enemyKills21 = 0;
    private int enemyKills22 = 0;
    private int enemyKills23 = 0;
    private int enemyKills24 = 0;
    private int enemyKills25 = 0;
    private int enemyKills26 = 0;
    private int enemyKills27 = 0;
    private int enemyKills28 = 0;
    private int enemyKills29 = 0;
    private int enemyKills30 = 0;
    private int enemyKills31 = 0;
    private int enemyKills32 = 0;
    private int enemyKills33 = 0;
    private int enemyKills34 = 0;
    private int enemyKills35 = 0;
    private int enemyKills36 = 0;
    private int enemyKills37 = 0;
    private int enemyKills38 = 0;
    private int achievement1 = 0;
    private int achievement2 = 0;
    private int achievement3 = 0;
    private int achievement4 = 0;
    private int achievement5 = 0;
    private int achievement6 = 0;
    private int achievement7 = 0;
    private int achievement8 = 0;
    private int achievement9 = 0;
    private int achievement10 = 0;
    private int achievement11 = 0;
    private int achievement12 = 0;
    private int achievement13 = 0;
    private int achievement14 = 0;
    private int achievement15 = 0;
    private int achievement16 = 0;
    private int achievement17 = 0;
    private int achievement18 = 0;
    private int achievement19 = 0;
    private int achievement20 = 0;
    private int achievement21 = 0;
    private int achievement22 = 0;
    private int achievement23 = 0;
    private int achievement24 = 0;
    private int achievement25 = 0;
    private int achievement26 = 0;
    private int achievement27 = 0;
    private int achievement28 = 0;
    private int achievement29 = 0;
    private int achievement30 = 0;
    private int achievement31 = 0;
    private int achievement32 = 0;
    private int achievement33 = 0;
    private int achievement34 = 0;
    private int achievement35 = 0;
    private int achievement36 = 0;
    int listOffset = 0;


    private int shootMode=0;

    private int maxItemCount=1,columnCount=2,rowCount=3,gridSize=1;

    private int pageIndex=1,statusCode,retryCount,scoreCount,levelIndex,lastIndex;

    private float offsetX=0,xShift=0,scrollOffsetY=0,progressFraction=0,yShift=0,speedLimit=20,topBarTop;

    private int itemsLeft=0,itemsRight=0,itemsTop=0;

    private float paddingStart=8,paddingTop=8,paddingEnd=8,marginStart=8,paddingBottom=8,paddingInner=8,gapStart=8,gapTop=8,gapEnd=8,gapBottom=8,marginTop=8,marginLeft=8,marginRight=8,marginBottom=8;

    private float radiusA=8,radiusB=8,radiusC=8,radiusD=8;

    private int rotationAngle=0,rotationStep=0;

    private int shadowOffset=0,shadowRadius=0,highlightColorIndex=0,highlightAlpha=0,glowLevel=0,flagA=0,flagB=0,flagC=0,flagD=0;

    private int selectedIndex=0,listSpacing=0,listHeight=0,listWidth=0;

    private float pinchScale=0;

    private int progressMax=100,progressTargetMax=100,progressInitial=50,tileImage3=100,iconImage=100;

    /**
     * Starts at 1000 and is multiplied by roundBonus + level in onCreate, so each point of that
     * sum is worth 1000. Enemy fire lowers it, a medkit adds 100, and the loop ends the level when
     * it reaches 0 or below.
     */
    private float health=1000;

    /**
     * The player's attack setting (ATAKA_PERS), which scales the damage of each enemy shot.
     */
    private float attackScale = 1;

    private int rightInset=0,pageCount=1,pageSize=1,hitCount=0,missCount=0,comboCount,ammoCount=1;

    int midCount=5,maxLevel=29;
    private int reloadCount=1,remainingRetries=1,attemptCount=1,stageIndex=1,stageCount=1,levelBonus=1,streakCount=1,lifeCount=1;

    private int waveIndex=1,waveCount=5,comboLimit=3;

    private int bonusA=0,bonusB=0,bonusC=0,bonusD=0,bonusE=0;

    /**
     * 0 until captureLayout has run. The loop opens the zoomed layout only once this is 1, so
     * applyCapturedLayout always works from measured sizes rather than the zeros the fields start
     * with.
     */
    private int layoutCaptured=0;

    private int minValue=0,maxValue=0,rowPanel2Left=0,rowPanel2Right=0,rowPanel2Bottom=0,rowPanel3Top=0,rowPanel3Left=0,rowPanel3Right=0,rowPanel3Bottom=0,rowPanel4Top=0,rowPanel4Left=0,rowPanel4Right=0,rowPanel5Width=0,rowPanel6Height=0,rowPanel6Width=0,rowPanel7Height=0,rowPanel7Width=0,rowPanel8Height=0,rowPanel8Width=0,rowPanel2Y=0,rowPanel3Y=0,rowPanel4Y=0,rowPanel5Y=0,rowPanel6Y=0,rowPanel7Y=0,rowPanel8Y=0,extraA=0,extraB=0,extraC=0,rowPanel2X=0,rowPanel3X=0,rowPanel4X=0;

    int rowPanel5=0;

    double rowPanel6=0,rowPanel7=0;

    /**
     * slotUsed1 to slotUsed18 are the hit flags in targets() order: a shot sets one for each
     * marked target, the loop turns a set flag into a fall, and markTargetsInSight skips set
     * slots. pauseOpen is 1 while the pause dialog is open and keeps the loop from acting.
     */
    private int slotUsed0=0,slotUsedAlt=0,slotUsed1=0,slotUsed2=0,slotUsed3=0,slotUsed4=0,slotUsed5=0,slotUsed6=0,slotUsed7=0,slotUsed8=0,slotUsed9=0,slotUsed10=0,slotUsed11=0,slotUsed12=0,slotUsed13=0,slotUsed14=0,slotUsed15=0,slotUsed16=0,slotUsed17=0,slotUsed18=0,pauseOpen=0;

    /**
     * These 26 arrays receive the walking frames in onCreate, 34 resource ids each at indexes 0 to
     * 33. The loop takes its frames from cellColors and cellTypes for the boss, imageRow0 and
     * rowValues for "gragd", and cellStates and cellTimers for every other target.
     */
    int[] imageRow0=new int[35];
    int[] rowValues=new int[35];
    int[] colValues=new int[35];
    int[] spriteIds=new int[35];
    int[] spriteX=new int[35];
    int[] spriteY=new int[35];
    int[] spriteWidth=new int[35];
    int[] spriteHeight=new int[35];
    int[] cellStates=new int[35];
    int[] cellTimers=new int[35];
    int[] cellCounts=new int[35];
    int[] cellLevels=new int[35];
    int[] cellScores=new int[35];
    int[] cellFlags=new int[35];
    int[] cellOffsets=new int[35];
    int[] cellAlphas =new int[35];
    int[] cellAngles =new int[35];
    int[] cellScales =new int[35];
    int[] cellColors =new int[35];
    int[] cellTypes = new int[35];
    int[] cellIndices = new int[35];
    int[] cellHealth = new int[35];
    int[] cellWeights = new int[35];
    int[] cellTimersB = new int[35];
    int[] cellBonuses = new int[35];
    int[] cellMarks = new int[35];

    /**
     * Fall frames, 33 ids each at indexes 0 to 32: trailX for the boss, trailY for "gragd",
     * trailAlphas for the other targets and trailColors for a fourth set. placeItem reads index
     * stage − 8, so stages 12 to 40 use indexes 4 to 32.
     */
    int[] trailX=new int[34];
    int[] trailY=new int[34];
    int[] trailAlphas =new int[34];
    int[] trailColors =new int[34];

    private float shakeX=0,shakeY=0,tiltX=0,tiltY=0;

    /**
     * The five ids of the brone_shit_p typed array, filled in onCreate.
     */
    int[] comboSlots=new int[5];

    ArrayList<Integer> pendingIds = new ArrayList<Integer>();

    /**
     * updateDelay starts at 1000; handleMissionComplete reuses it to carry the reward.
     */
    private int roundBonus=0,updateDelay=1000;

    /**
     * Created while the activity is constructed on the main thread, so refreshTask runs on the UI
     * thread next to the button and touch handlers; a pass of the loop and a shot handler never
     * run at the same time.
     */
    private Handler handler = new Handler();

    // Sorts a map by value in descending order; equal values never compare as 0,
    // so entries sharing a value are all kept.
    public static <K, V extends Comparable<V>> Map<K, V> sortByValueDescending(Map<K, V> map) {
        // Each comparison looks both keys up in the input map, so that map must hold no null
        // values and must not change while putAll runs.
        Comparator<K> valueComparator =  new Comparator<K>() {
            public int compare(K k1, K k2) {
                int compare = map.get(k2).compareTo(map.get(k1));
                if (compare == 0) return 1;
                else return compare;
            }
        };

        // Example: {a=3, b=5, c=3} gives b=5 first, then a and c; a tie places the later-inserted
        // key after the earlier one, so their order follows the input map's iteration.
        Map<K, V> sortedByValue = new TreeMap<K, V>(valueComparator);
        sortedByValue.putAll(map);
        return sortedByValue;
    }


    private int pageMarginTop     = 0;
    private int pageMarginBottom   = 0;
    private int pageMarginLeft      = 0;
    private int pageMarginRight    = 0;
    private int     gridSpacing         = 0;
    private float   baseSize          = 0;
    private float baseSpan      = 0;
    /**
     * Column 10 (NALICHIE_PRICELA) of the weapon row. Only while it is 1 does the sight button
     * change aimMode; with 0 the scope stays in its current state.
     */
    private int      aimEnabled          = 0;
    private int          aimPending         = 1;
    private int scrollPosition = 0;

    private int pressedState    = 0;
    /**
     * Subtracted from screenHeight in every vertical unit and added to the tops of the controls
     * applyCapturedLayout moves; it starts at 0.
     */
    private float   topOffset             = 0.0F;
    private int        gestureState        = 0;
    private int animationStep  = 0;
    private int     tapCount           = 0;
    private int flingVelocity  = 0;
    private int        innerPadding        = 0;

    private int  outerPadding        = 0;
    private int      labelSize           = 0;
    private int    badgeSize           = 0;

    private int       strokeWidth         = 0;
    private int hoverState      = 0;
    /**
     * Zoom in percent for aimMode 1. The percent units, the target squares and the scroll limits
     * are all multiplied by scalePercent / 100, so 150 makes everything one and a half times
     * larger.
     */
    private int        scalePercent            = 150;
    private int      repeatCount         = 1;
    private int   repeatMode          = 1;
    private int     easingMode          = 1;
    private int        minSwipeDistance     = 0;

    private int  dividerWidth       = 0;
    private int       dividerHeight       = 0;
    private int    dividerColor        = 0;
    private int         dividerInset        = 0;

    /**
     * These four fields have no access modifier, so any class in com.sellatia.yourtarget can read and
     * write them directly. Every other field here is private to this activity.
     */
    int downHeld         = 0;
    int      rightHeld            = 0;
    int  upHeld       = 0;
    int       leftHeld         = 0;

    private float   aimX           = 0.0F;
    private float          aimY           = 0.0F;
    /**
     * Scope state. The sight button sets 1 from 3 or 0 and sets 0 from 1, so presses from the
     * start give 1, 0, 1 and so on. In 1 the conversions use the zoomed unit and the loop opens
     * the captured layout; back at 0 the loop restores it.
     */
    private int        aimMode             = 3;

    /**
     * All eight opacity fields start at the same value, 100. scalePercent, by contrast, starts at 150,
     * so the two sets do not share one starting scale.
     */
    private int        normalOpacity       = 100;
    private int      pressedOpacity      = 100;
    private int     disabledOpacity     = 100;
    private int         focusedOpacity      = 100;

    private int   selectedOpacity     = 100;
    private int         hoverOpacity        = 100;
    private int draggedOpacity      = 100;
    private int    activeOpacity       = 100;

    /**
     * Set to 1 by placeItem whenever its tag is "gragd"; the loop checks it first among the end
     * conditions.
     */
    private int    gragdFlag       = 0;
    private int          primaryLevel        = 1;

    private int        secondaryLevel      = 1;
    private int         tertiaryLevel       = 1;
    private int        quaternaryLevel     = 1;
    private int   quinaryLevel        = 1;

    private int       senaryLevel         = 1;
    private int      septenaryLevel      = 1;
    private int      octonaryLevel       = 1;

    private int           centerX             = 0;
    private int          centerY             = 0;
    private int        anchorX             = 0;
    private int          anchorY              = 0;

    private int     targetX          = 0;
    private int      targetY         = 0;
    private int         markerX             = 0;
    private int markerY      = 0;

    /**
     * Loop passes since the level opened: 20 passes are about one second, tick 5 captures the
     * layout, tick 20(i + 1) brings out target i, and 3600 ends the time. onPause does not reset
     * it; onDestroy does.
     */
    private int timerTicks         = 0;
    private int        touchY              = 0;

    private int  firstColorIndex    = 1;
    private int secondColorIndex   = 1;
    private int    thirdColorIndex     = 1;
    private int fourthColorIndex    = 1;

    private int  fifthColorIndex    = 1;
    private int  sixthColorIndex    = 6;
    private int seventhColorIndex  = 4;
    private int   eighthColorIndex   = 2;

    private int    ninthColorIndex     = 3;
    private int    tenthColorIndex     = 1;
    private int eleventhColorIndex = 5;
    private int    twelfthColorIndex  = 3;

    private int thirteenthColorIndex   = 6;
    private int fourteenthColorIndex   = 3;
    private int           leftPadding         = 0;
    private int          rightPadding        = 0;

    private int            topPadding          = 0;
    private int         bottomPadding       = 0;

    private int      midIndex         = 0;
    private int           topBarBottom        = 0;

    private int     rowPanel2Top       = 0;
    private int     rowPanel4Bottom    = 0;
    private int    rowPanel5Top        = 0;
    private int   rowPanel5Left       = 0;

    private int     rowPanel5Right      = 0;
    private int    rowPanel5Bottom     = 0;
    private int     rowPanel6Top        = 0;
    private int    rowPanel6Left       = 0;

    private int    rowPanel6Right      = 0;
    private int   rowPanel6Bottom     = 0;
    private int      sliceOffset      = 0;
    private int        sliceCount        = 0;

    private int     stepIndex        = 0;
    private int     stepOffset         = 0;
    private int       stepCount          = 0;
    private int       frameIndex         = 0;

    private int      frameOffset       = 0;
    private int        frameCount         = 0;
    private int         tickIndex          = 0;
    private int       tickOffset         = 0;

    private int         tickCount          = 0;
    private int          barIndex            = 0;
    private int        barOffset           = 0;
    private int         barCount           = 0;
    private int barLimit          = 0;


    private int slotValue1;
    private int slotValue2;
    private int slotValue3;
    private int slotValue4;
    private int slotValue5;
    private int slotValue6;

    private ProgressBar progressBar;

    // Table of 7 rows by 6 columns of cell values
    private int cellR2C3;
    private int cellR2C4;
    private int cellR2C5;
    private int cellR3C0;
    private int cellR3C1;
    private int cellR3C2;
    private int cellR3C3;
    private int cellR3C4;
    private int cellR3C5;
    private int cellR4C0;
    private int cellR4C1;
    private int cellR4C2;
    private int cellR4C3;
    private int cellR4C4;
    private int cellR4C5;
    private int cellR5C0;
    private int cellR5C1;
    private int cellR5C2;
    private int cellR5C3;
    private int cellR5C4;
    private int cellR5C5;
    private int cellR6C0;
    private int cellR6C1;
    private int cellR6C2;
    private int cellR6C3;
    private int cellR6C4;
    private int cellR0C0;
    private int cellR0C1;
    private int cellR0C2;
    private int cellR0C3;
    private int cellR0C4;
    private int cellR0C5;
    private int cellR1C0;
    private int cellR1C1;
    private int cellR1C2;
    private int cellR1C3;
    private int cellR1C4;
    private int cellR1C5;
    private int cellR2C0;
    private int cellR2C1;
    private int cellR2C2;
    private int cellR6C5;

    private int activeFlag = 1;
    private int mode = 2;
    private int scaleFirst = 1;
    private int scaleSecond = 1;
    private int resultFirst = 0;
    private int resultSecond = 0;
    private float baseOffset = 0.0F;
    private int choiceFirst = 0;
    private int choiceSecond = 0;
    private int choiceThird = 0;
    private int choiceFourth = 0;

    private float slotSpeed1 = 8.0F;
    private float slotSpeed2 = 8.0F;
    private float slotSpeed3 = 8.0F;
    private float slotSpeed4 = 8.0F;
    private float slotSpeed5 = 8.0F;
    private float slotSpeed6 = 8.0F;
    private int directionFirst = 1;
    private int directionSecond = 1;
    private int phase = 0;
    private int markFirst = 0;
    private int markSecond = 0;
    private int markThird = 0;
    private int markFourth = 0;

    private int slotLimit1 = 100;
    private int slotLimit2 = 100;
    private int slotLimit3 = 50;
    private int slotLimit4 = 100;
    private int slotLimit5 = 100;
    private int slotLimit6 = 100;
    private int currentLimitFirst = 100;
    private int currentLimitSecond = 100;

    private int lastValue = 0;
    private int stepSize = 1;
    private int tickInterval = 10;
    private int delayFirst = 300;
    private int delaySecond = 300;

    private int cycleCount1 = 8;
    private int cycleCount2 = 8;
    private int slotFlag1 = 1;
    private int slotFlag2 = 1;
    private int slotFlag3 = 1;
    private int toggleFirst = 1;
    private int toggleSecond = 1;
    private int cycleCount3 = 8;

    private float minRangeFirst = 40.0F;
    private float maxRangeFirst = 60.0F;
    private float minRangeSecond = 40.0F;
    private float maxRangeSecond = 60.0F;

    private int slotShift1 = 0;
    private int slotShift2 = 0;
    private int slotShift3 = 0;
    private int slotShift4 = 0;

    private int lastChoice = 0;

    private int stage1 = 1;
    private int stage2 = 1;
    private int stage3 = 1;
    private int stage4 = 1;
    private int stage5 = 1;
    private int stage6 = 1;
    private int stage7 = 1;
    private int stage8 = 1;
    private int stage9 = 1;
    private int stage10 = 1;
    private int stage11 = 1;

    private int tierSize1 = 5;
    private int tierSize2 = 3;
    private int tierSize3 = 6;

    private int currentMode = 2;

    private int slotBonus1 = 0;
    private int slotBonus2 = 0;
    private int slotBonus3 = 0;
    private int slotBonus4 = 0;
    private int slotBonus5 = 0;
    private int slotBonus6 = 0;

    private int pendingFirst = 0;
    private int pendingSecond = 0;

    private int slotTotal1 = 0;
    private int slotTotal2 = 0;
    private int slotTotal3 = 0;
    private int slotTotal4 = 0;
    private int slotTotal5 = 0;
    private int slotTotal6 = 0;
    private int slotTotal7 = 0;
    private int slotTotal8 = 0;
    private int slotTotal9 = 0;
    private int slotTotal10 = 0;
    private int slotTotal11 = 0;
    private int slotTotal12 = 0;

    private int storedValue1 = 0;
    private int storedValue2 = 0;
    private int storedValue3 = 0;
    private int storedValue4 = 0;

    private int slotLevel1 = 0;
    private int slotLevel2 = 0;
    private int slotLevel3 = 0;
    private int slotLevel4 = 0;
    private int slotLevel5 = 0;

    private int slotCount1 = 0;
    private int slotCount2 = 0;
    private int slotCount3 = 0;
    private int slotCount4 = 0;
    private int slotCount5 = 0;
    private int slotCount6 = 0;

    private int savedFirst = 0;
    private int savedSecond = 0;
    private int bonusCount = 0;

    private int firstTargetValue;
    private int secondTargetValue;
    private int thirdTargetValue;
    private int fourthTargetValue;
    private float bossScale;
    private int scrollOffset = 0;
    private int scrollLimit = 0;
    private float offsetXStep = 20.0f;
    private float offsetY = 20.0f;
    private float offsetYStep = 20.0f;
    private float offsetLimit = 20.0f;
    private int spawnDelay = 0;
    private float firstSpeed = 8.0f;
    private float secondSpeed = 8.0f;
    private float thirdSpeed = 8.0f;
    private float fourthSpeed = 8.0f;
    private float fifthSpeed = 8.0f;
    private float sixthSpeed = 8.0f;
    private float seventhSpeed = 8.0f;
    private float eighthSpeed = 8.0f;
    private float ninthSpeed = 8.0f;
    private int easingStep = 1;
    private int easingDirection = 1;
    private int progressValue = 0;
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
    private int tileImage16 = 100;
    private float tileImage18 = 1000.0f;
    private int tileImage19 = 0;
    /**
     * KOEF_ZDOROV_IGR from SETTINGS_IGROKA, default 1. Added to roundBonus, it sets the starting
     * health and the health bar's divisor.
     */
    private int level = 1;
    private int levelProgress = 0;
    int touchFlag = 0;
    private int firstCountdown = 8;
    private int secondCountdown = 8;
    private int thirdCountdown = 8;
    private int fourthCountdown = 8;
    private int fifthCountdown = 8;
    private int sixthCountdown = 8;
    private int seventhCountdown = 8;
    private int eighthCountdown = 8;
    private int ninthCountdown = 8;
    private int tenthCountdown = 8;
    private int eleventhCountdown = 8;
    private int secondPendingAction = 1;
    private int thirdPendingAction = 1;
    private int fourthPendingAction = 1;
    private int fifthPendingAction = 1;
    private int sixthPendingAction = 1;
    private int seventhPendingAction = 1;
    private int eighthPendingAction = 1;
    private int ninthPendingAction = 1;
    private int tenthPendingAction = 1;
    private int anchorStartX = 0;
    private int anchorStartY = 0;
    private float fallbackStartY = 40.0f;
    private float fallbackEndY = 60.0f;
    private float fallbackStartX = 40.0f;
    private float fallbackEndX = 60.0f;
    private int firstIndex = 0;
    private int extraIndex = 0;
    private int colorIndex = 1;
    private int extraColorIndex = 2;
    private int firstHitCount = 0;
    private int secondHitCount = 0;
    private int thirdHitCount = 0;
    private int fourthHitCount = 0;
    private int fifthHitCount = 0;
    private int sixthHitCount = 0;
    private int seventhHitCount = 0;
    private int eighthHitCount = 0;
    private int ninthHitCount = 0;
    private int firstPointX = 0;
    private int firstPointY = 0;
    private int secondPointX = 0;
    private int secondPointY = 0;
    private int thirdPointX = 0;
    private int thirdPointY = 0;
    private int fourthPointX = 0;
    private int fourthPointY = 0;
    private int fifthPointX = 0;
    private int fifthPointY = 0;
    private int sixthPointX = 0;
    private int sixthPointY = 0;
    private int seventhPointX = 0;
    private int seventhPointY = 0;
    private int eighthPointX = 0;
    private int eighthPointY = 0;
    private int ninthPointX = 0;
    private int ninthPointY = 0;
    private int firstFlag = 0;
    private int secondFlag = 0;
    private int thirdFlag = 0;
    private int fourthFlag = 0;
    private int fifthFlag = 0;
    private int sixthFlag = 0;
    private int seventhFlag = 0;
    private int eighthFlag = 0;
    private int ninthFlag = 0;
    private int tenthFlag = 0;
    private int eleventhFlag = 0;
    private int twelfthFlag = 0;
    private int firstMark = 0;
    private int secondMark = 0;
    private int thirdMark = 0;
    private int fourthMark = 0;
    private int fifthMark = 0;
    private int sixthMark = 0;
    private int seventhMark = 0;
    private int eighthMark = 0;
    private int ninthMark = 0;

    public int shuffleAndPick() {
        int[] values = new int[11];
        int val = 65;

        // Fill slots 1..10 with descending values starting at 65
        for (int i = 1; i < values.length; i++) {
            // Slots 1 to 10 receive 65 down to 56; slot 0 is not filled and stays 0.
            values[i] = val--;
        }
        // Shuffle the array using a random index approach
        for (int i = 1; i < values.length; i++) {
            // For any draw above 0, ceil gives an index from 1 to 10, so each slot from 1 up swaps
            // with one of those ten slots.
            int randomIndex = (int) Math.ceil(Math.random() * 10.0);
            int temp = values[i];
            values[i] = values[randomIndex];
            values[randomIndex] = temp;
        }

        // The value that ended in slot 1, a number from 56 to 65.
        return values[1];
    }


    /**
     * dropImage1 to dropImage15 are target slots 3 to 17, tagged "paren1" to "paren15"; the end of
     * each one's fall clears the alive flag with the same number.
     */
    private   ImageView   dropImage1,
            dropImage8, dropImage9, dropImage10, dropImage11, dropImage12, dropImage13, dropImage14, dropImage15;

    /**
     * These left and top pairs come from getLeft and getTop in captureLayout, which do not include
     * translation, so they hold the positions the layout pass gave, not any offset set with setX
     * or setY.
     */
    private int pauseButtonLeft, pauseButtonTop;
    private int crosshairLeft, crosshairTop;
    private int allProgressBarLeft, allProgressBarTop;
    private int hitTextLeft, hitTextTop;
    private int infoTextLeft, infoTextTop;
    private int pricelButtonLeft, pricelButtonTop;
    private int distanceTextLeft, distanceTextTop;
    private int testTextLeft, testTextTop;
    private int ammoCountViewLeft, ammoCountViewTop;
    private int seekBarLeft, seekBarTop;
    private int gridLayoutLeft, gridLayoutTop;
    private int puliaButtonLeft, puliaButtonTop;
    private int perezaradTextLeft,perezaradTextTop;

    private int firstSpinnerLeft,firstSpinnerTop;
    private int armorSpinnerLeft,armorSpinnerTop;
    private int aptechkaViewLeft,aptechkaViewTop;
    private int playerStatsTextLeft,playerStatsTextTop;
    private int shotTextLeft,shotTextTop;
    private int timeTextLeft,timeTextTop;
    private int healthBarLeft,healthBarTop;

    private float middlePanelY;
    private float middlePanelX;
    private float bottomPanelX;
    /**
     * Display size in pixels from onCreate; every percent conversion, alignment margin and scroll
     * limit divides or subtracts with these.
     */
    private   float   screenWidth, screenHeight;
    private float bottomPanelY;

    String text;

    Button pricelButton,  pauseButton, puliaButton;

    /**
     * Replaced by captureLayout with the bottom panel's edges in percent of the field.
     */
    private float bottomStartY = 40f;

    private float bottomEndY = 60f;
    private float bottomStartX = 40f;
    private float bottomEndX =  60f;


    /**
     * Moves all 18 targets left by xShift. The loop clears the translation of spawned targets and
     * places them again from layout's position, so the shift lasts only until their next
     * placement.
     */
    public void shiftLeft(){
        dropMainImage.setX(dropMainImage.getX() - xShift);
        dropBulletImage.setX(dropBulletImage.getX() - xShift);
        dropPistolImage.setX(dropPistolImage.getX() - xShift);
        dropImage1.setX(dropImage1.getX() - xShift);
        dropImage2.setX(dropImage2.getX() - xShift);
        dropImage3.setX(dropImage3.getX() - xShift);
        dropImage4.setX(dropImage4.getX() - xShift);
        dropImage5.setX(dropImage5.getX() - xShift);
        dropImage6.setX(dropImage6.getX() - xShift);
        dropImage7.setX(dropImage7.getX() - xShift);
        dropImage8.setX(dropImage8.getX() - xShift);
        dropImage9.setX(dropImage9.getX() - xShift);
        dropImage10.setX(dropImage10.getX() - xShift);
        dropImage11.setX(dropImage11.getX() - xShift);
        dropImage12.setX(dropImage12.getX() - xShift);
        dropImage13.setX(dropImage13.getX() - xShift);
        dropImage14.setX(dropImage14.getX() - xShift);
        dropImage15.setX(dropImage15.getX() - xShift);
    }

    /**
     * Moves the 18 targets up by scrollOffsetY, the running total that shiftViewsDown and
     * shiftViewsUp add to.
     */
    public void shiftUp() {
        dropMainImage.setY(dropMainImage.getY() - scrollOffsetY);
        dropBulletImage.setY(dropBulletImage.getY() - scrollOffsetY);
        dropPistolImage.setY(dropPistolImage.getY() - scrollOffsetY);
        dropImage1.setY(dropImage1.getY() - scrollOffsetY);
        dropImage2.setY(dropImage2.getY() - scrollOffsetY);
        dropImage3.setY(dropImage3.getY() - scrollOffsetY);
        dropImage4.setY(dropImage4.getY() - scrollOffsetY);
        dropImage5.setY(dropImage5.getY() - scrollOffsetY);
        dropImage6.setY(dropImage6.getY() - scrollOffsetY);
        dropImage7.setY(dropImage7.getY() - scrollOffsetY);
        dropImage8.setY(dropImage8.getY() - scrollOffsetY);
        dropImage9.setY(dropImage9.getY() - scrollOffsetY);
        dropImage10.setY(dropImage10.getY() - scrollOffsetY);
        dropImage11.setY(dropImage11.getY() - scrollOffsetY);
        dropImage12.setY(dropImage12.getY() - scrollOffsetY);
        dropImage13.setY(dropImage13.getY() - scrollOffsetY);
        dropImage14.setY(dropImage14.getY() - scrollOffsetY);
        dropImage15.setY(dropImage15.getY() - scrollOffsetY);
    }

    /**
     * Moves the 18 targets 50 px right, the same step the loop's move-right branch gives layout
     * and bottomPanel just before calling it.
     */
    public void shiftRight(){
        dropMainImage.setX(dropMainImage.getX() + 50);
        dropBulletImage.setX(dropBulletImage.getX() + 50);
        dropPistolImage.setX(dropPistolImage.getX() + 50);
        dropImage1.setX(dropImage1.getX() + 50);
        dropImage2.setX(dropImage2.getX() + 50);
        dropImage3.setX(dropImage3.getX() + 50);
        dropImage4.setX(dropImage4.getX() + 50);
        dropImage5.setX(dropImage5.getX() + 50);
        dropImage6.setX(dropImage6.getX() + 50);
        dropImage7.setX(dropImage7.getX() + 50);
        dropImage8.setX(dropImage8.getX() + 50);
        dropImage9.setX(dropImage9.getX() + 50);
        dropImage10.setX(dropImage10.getX() + 50);
        dropImage11.setX(dropImage11.getX() + 50);
        dropImage12.setX(dropImage12.getX() + 50);
        dropImage13.setX(dropImage13.getX() + 50);
        dropImage14.setX(dropImage14.getX() + 50);
        dropImage15.setX(dropImage15.getX() + 50);
    }

    /**
     * The 50 px left counterpart, called by the loop's move-left branch after layout and
     * bottomPanel have moved.
     */
    public void shiftLeftFixed(){
        dropMainImage.setX(dropMainImage.getX() - 50);
        dropBulletImage.setX(dropBulletImage.getX() - 50);
        dropPistolImage.setX(dropPistolImage.getX() - 50);
        dropImage1.setX(dropImage1.getX() - 50);
        dropImage2.setX(dropImage2.getX() - 50);
        dropImage3.setX(dropImage3.getX() - 50);
        dropImage4.setX(dropImage4.getX() - 50);
        dropImage5.setX(dropImage5.getX() - 50);
        dropImage6.setX(dropImage6.getX() - 50);
        dropImage7.setX(dropImage7.getX() - 50);
        dropImage8.setX(dropImage8.getX() - 50);
        dropImage9.setX(dropImage9.getX() - 50);
        dropImage10.setX(dropImage10.getX() - 50);
        dropImage11.setX(dropImage11.getX() - 50);
        dropImage12.setX(dropImage12.getX() - 50);
        dropImage13.setX(dropImage13.getX() - 50);
        dropImage14.setX(dropImage14.getX() - 50);
        dropImage15.setX(dropImage15.getX() - 50);
    }

    /**
     * Called by the loop at tick 5, before alignViewsToRight moves the controls, so it records the
     * positions the layout file produced; if a view has not been laid out by then, its numbers are
     * zeros.
     */
    public void captureLayout(){
        pauseButtonLeft = pauseButton.getLeft();
        pauseButtonTop = pauseButton.getTop();
        crosshairLeft = crosshairView.getLeft();
        crosshairTop = crosshairView.getTop();
        puliaButtonLeft = puliaButton.getLeft();
        puliaButtonTop = puliaButton.getTop();
        gridLayoutLeft = gridLayout.getLeft();
        gridLayoutTop = gridLayout.getTop();
        pricelButtonLeft = pricelButton.getLeft();
        pricelButtonTop = pricelButton.getTop();
        seekBarLeft = seekBar.getLeft();
        seekBarTop = seekBar.getTop();
        hitTextLeft = hitText.getLeft();
        hitTextTop = hitText.getTop();
        infoTextLeft = infoText.getLeft();
        infoTextTop = infoText.getTop();
        allProgressBarLeft = allProgressBar.getLeft();
        allProgressBarTop = allProgressBar.getTop();
        distanceTextLeft = distanceText.getLeft();
        distanceTextTop = distanceText.getTop();
        testTextLeft = testText.getLeft();
        testTextTop = testText.getTop();
        // The 10 px taken off here stays in every later placement, since applyCapturedLayout and
        // restoreLayout both place ammoCountView from this value.
        ammoCountViewLeft = ammoCountView.getLeft()-10;
        ammoCountViewTop = ammoCountView.getTop();
        firstSpinnerLeft = firstSpinner.getLeft();
        firstSpinnerTop = firstSpinner.getTop();
        armorSpinnerLeft = armorSpinner.getLeft();
        armorSpinnerTop = armorSpinner.getTop();
        perezaradTextLeft = perezaradText.getLeft();
        perezaradTextTop = perezaradText.getTop();
        aptechkaViewLeft = aptechkaView.getLeft();
        aptechkaViewTop = aptechkaView.getTop();
        healthBarLeft = healthBar.getLeft();
        healthBarTop = healthBar.getTop();
        playerStatsTextLeft = playerStatsText.getLeft();
        playerStatsTextTop = playerStatsText.getTop();
        shotTextLeft = shotText.getLeft();
        shotTextTop = shotText.getTop();
        timeTextLeft = timeText.getLeft();
        timeTextTop = timeText.getTop();

        // getX and getY include translation while getTop and getLeft below do not; restoreLayout
        // puts the panels back with these translated values.
        bottomPanelY = bottomPanel.getY();
        middlePanelY = layout.getY();
        bottomPanelX = bottomPanel.getX();
        middlePanelX = layout.getX();

        firstLayoutTop = firstLayout.getTop();
        firstLayoutLeft = firstLayout.getLeft();
        firstLayoutRight = firstLayout.getRight();
        firstLayoutBottom = firstLayout.getBottom();

        gridContainerTop = gridLayoutContainer.getTop();
        gridContainerLeft = gridLayoutContainer.getLeft();
        gridContainerRight = gridLayoutContainer.getRight();
        gridContainerBottom = gridLayoutContainer.getBottom();

        middlePanelTop = layout.getTop();
        middlePanelLeft = layout.getLeft();
        middlePanelRight = layout.getRight();
        middlePanelBottom = layout.getBottom();

        bottomPanelTop = bottomPanel.getTop();
        bottomPanelLeft = bottomPanel.getLeft();
        bottomPanelRight = bottomPanel.getRight();
        bottomPanelBottom = bottomPanel.getBottom();

        // From here on the loop may open the zoomed layout when aimMode becomes 1.
        layoutCaptured = 1;

        // Widths and heights of the panels
        firstLayoutHeight = firstLayoutBottom - firstLayoutTop;
        firstLayoutWidth = firstLayoutRight - firstLayoutLeft;
        gridContainerHeight = gridContainerBottom - gridContainerTop;
        gridContainerWidth = gridContainerRight - gridContainerLeft;
        middlePanelHeight = middlePanelBottom - middlePanelTop;
        middlePanelWidth = middlePanelRight - middlePanelLeft;
        bottomPanelHeight = bottomPanelBottom - bottomPanelTop;
        bottomPanelWidth = bottomPanelRight - bottomPanelLeft;

        // Coordinates of bottom panel in percents
        bottomStartY = yToPercent(bottomPanel.getY());                      // start = top
        // yToPercent and toRelativeX read layout's position and aimMode at this moment; outside
        // aimMode 1 they use the plain unit. Example: screenHeight 1000, topOffset 0, layout at 0
        // and a panel top at 800 give bottomStartY 80.
        bottomEndY = yToPercent(bottomPanel.getY() + bottomPanelHeight);          // end = bottom
        bottomStartX = toRelativeX(bottomPanel.getX());                     // start = left
        bottomEndX = toRelativeX(bottomPanel.getX() + bottomPanelWidth);          // end = right

        // fallback values
        fallbackStartY = 35f;
        fallbackEndY = 90f;
        // Unlike the other three fallback values, which are fixed percents, the start X follows
        // the bottom panel's left edge.
        fallbackStartX = toRelativeX(bottomPanel.getX());
        fallbackEndX = 30f;


    }

    /**
     * Called by the loop when aimMode turns 1 after the layout was captured. It gives the panels
     * fixed sizes from the captured numbers, moves the middle panel to topOffset, and places each
     * control at its captured corner, adding topOffset to those that travel with the middle panel.
     */
    public void applyCapturedLayout() {

        // Each panel gets back the size it had when the layout was captured.
        firstLayoutParams = new RelativeLayout.LayoutParams((int) (firstLayoutWidth), (int) (firstLayoutHeight));

        // The container fills its parent in both directions.
        gridContainerParams =  new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);

        middlePanelParams  = new LinearLayout.LayoutParams((int) (middlePanelWidth), (int) (middlePanelHeight));

        bottomPanelParams  = new LinearLayout.LayoutParams((int) (bottomPanelWidth), (int) (bottomPanelHeight));

        // Params scaled by scalePercent
        scaledFirstLayoutParams = new RelativeLayout.LayoutParams((int) (firstLayoutWidth/100*scalePercent), (int) (firstLayoutHeight/100*scalePercent));

        scaledGridContainerParams =  new CoordinatorLayout.LayoutParams((int) (gridContainerWidth/100*scalePercent), (int) (gridContainerHeight/100*scalePercent));

        scaledMiddleParams = new LinearLayout.LayoutParams((int) (middlePanelWidth/100*scalePercent), (int) (middlePanelHeight/100*scalePercent));

        scaledBottomParams = new LinearLayout.LayoutParams((int) (bottomPanelWidth/100*scalePercent), (int) (bottomPanelHeight/100*scalePercent));


        // Each setLayoutParams requests a new layout pass; the setX and setY calls that follow are
        // stored as translation on top of the position that pass gives.
        gridLayoutContainer.setLayoutParams(gridContainerParams);

        firstLayout.setLayoutParams(firstLayoutParams);

        layout.setLayoutParams(middlePanelParams);
        bottomPanel.setLayoutParams(bottomPanelParams);

        // Move the middle and bottom panels
        layout.setY(topOffset);
        // Only the middle panel moves to topOffset. The bottom panel goes back to the Y it had when
        // the layout was captured.
        bottomPanel.setY(bottomPanelY);

        // The panels go back to their captured X, undoing any horizontal scrolling done before the
        // scope was last closed, so zoomed scrolling always starts from the same corner.
        layout.setX(middlePanelX);
        bottomPanel.setX(bottomPanelX);


        // Controls that get +topOffset on their top move by the same amount as the middle panel.
        // pauseButton and the bottom-row views below keep their captured tops.
        puliaButton.setX(puliaButtonLeft);
        // topOffset is added to the captured top of each control that travels with the middle
        // panel; with topOffset 0 they land exactly on their captured tops.
        puliaButton.setY(puliaButtonTop+topOffset);
        gridLayout.setX(gridLayoutLeft);
        gridLayout.setY(gridLayoutTop+topOffset);

        pricelButton.setX(pricelButtonLeft);
        pricelButton.setY(pricelButtonTop+topOffset);

        seekBar.setX(seekBarLeft);
        seekBar.setY(seekBarTop+topOffset);

        pauseButton.setX(pauseButtonLeft);
        pauseButton.setY(pauseButtonTop);
        hitText.setX(hitTextLeft);
        hitText.setY(hitTextTop+topOffset);
        infoText.setX(infoTextLeft);
        infoText.setY(infoTextTop+topOffset);
        allProgressBar.setX(allProgressBarLeft);
        allProgressBar.setY(allProgressBarTop+topOffset);
        distanceText.setX(distanceTextLeft);
        distanceText.setY(distanceTextTop+topOffset);
        testText.setX(testTextLeft);
        testText.setY(testTextTop+topOffset);

        // ammoCountView returns to its captured left, which captureLayout took 10 px left of its
        // laid-out position.
        ammoCountView.setX(ammoCountViewLeft);
        ammoCountView.setY(ammoCountViewTop+topOffset);

        firstSpinner.setX(firstSpinnerLeft);
        firstSpinner.setY(firstSpinnerTop+topOffset);
        armorSpinner.setX(armorSpinnerLeft);
        armorSpinner.setY(armorSpinnerTop+topOffset);
        perezaradText.setX(perezaradTextLeft);
        perezaradText.setY(perezaradTextTop);
        aptechkaView.setX(aptechkaViewLeft);
        aptechkaView.setY(aptechkaViewTop);
        healthBar.setX(healthBarLeft);
        healthBar.setY(healthBarTop);
        playerStatsText.setX(playerStatsTextLeft);
        playerStatsText.setY(playerStatsTextTop);
        shotText.setX(shotTextLeft);
        shotText.setY(shotTextTop);
        timeText.setX(timeTextLeft);
        timeText.setY(timeTextTop);

// Устанавливаем параметры для изменения размера
        RelativeLayout.LayoutParams crosshairParams = new RelativeLayout.LayoutParams(
                crosshairView.getWidth(),
                crosshairView.getHeight()
        );

// Применяем параметры
        crosshairView.setLayoutParams(crosshairParams);

// Place at twice the captured offsets: setX and setY count from the current left and top,
// which the layout pass with the fresh params turns to 0.
        crosshairView.setX(crosshairLeft+crosshairLeft);
        crosshairView.setY(crosshairTop+crosshairTop);
    }
    /**
     * Called by the loop when aimMode goes back to 0 after the zoomed layout was shown. The panels
     * and controls return to their captured positions without topOffset; the panel sizes
     * applyCapturedLayout set stay, and the loop places the targets again from layout's new
     * position on the same pass.
     */
    public void restoreLayout(){
        // The panels take the translated getX and getY values captureLayout recorded, while the
        // controls below take the untranslated left and top values.
        layout.setY(middlePanelY);
        bottomPanel.setY(bottomPanelY);
        layout.setX(middlePanelX);
        bottomPanel.setX(bottomPanelX);
        puliaButton.setX(puliaButtonLeft);
        puliaButton.setY(puliaButtonTop);
        gridLayout.setX(gridLayoutLeft);
        gridLayout.setY(gridLayoutTop);
        pricelButton.setX(pricelButtonLeft);
        pricelButton.setY(pricelButtonTop);
        seekBar.setX(seekBarLeft);
        seekBar.setY(seekBarTop);
        pauseButton.setX(pauseButtonLeft);
        pauseButton.setY(pauseButtonTop);
        hitText.setX(hitTextLeft);
        hitText.setY(hitTextTop);
        infoText.setX(infoTextLeft);
        infoText.setY(infoTextTop);
        allProgressBar.setX(allProgressBarLeft);
        allProgressBar.setY(allProgressBarTop);
        distanceText.setX(distanceTextLeft);
        distanceText.setY(distanceTextTop);
        testText.setX(testTextLeft);
        testText.setY(testTextTop);
        ammoCountView.setX(ammoCountViewLeft);
        ammoCountView.setY(ammoCountViewTop);
        firstSpinner.setX(firstSpinnerLeft);
        firstSpinner.setY(firstSpinnerTop);
        armorSpinner.setX(armorSpinnerLeft);
        armorSpinner.setY(armorSpinnerTop);
        perezaradText.setX(perezaradTextLeft);
        perezaradText.setY(perezaradTextTop);
        aptechkaView.setX(aptechkaViewLeft);
        aptechkaView.setY(aptechkaViewTop);
        healthBar.setX(healthBarLeft);
        healthBar.setY(healthBarTop);
        playerStatsText.setX(playerStatsTextLeft);
        playerStatsText.setY(playerStatsTextTop);
        shotText.setX(shotTextLeft);
        shotText.setY(shotTextTop);
        // timeText is not put back at timeTextLeft. It is placed directly left of shotText using
        // its current width: shotTextLeft 900 and width 120 give 780.
        timeText.setX(shotTextLeft-timeText.getWidth());
        timeText.setY(timeTextTop);
    }

    /**
     * Called by the loop at tick 5, right after captureLayout. Each view gets fresh RelativeLayout
     * params with its current size and a left or top margin that puts it against the right or
     * bottom edge, and setX receives the same left value.
     */
    public void alignViewsToRight() {
        // Устанавливаем отступ для seekBar
        RelativeLayout.LayoutParams seekBarParams = new RelativeLayout.LayoutParams(
                seekBar.getWidth(),
                seekBar.getHeight()
        );

        // The seek bar's right edge meets the screen's right edge: screenWidth 1920 and width 300
        // give 1620.
        seekBarParams.setMargins((int) (screenWidth - seekBar.getWidth()), 0, 0, 0);
        seekBar.setLayoutParams(seekBarParams);
        seekBar.setX((int) (screenWidth - seekBar.getWidth()));

        RelativeLayout.LayoutParams firstSpinnerParams = new RelativeLayout.LayoutParams(
                firstSpinner.getWidth(),
                firstSpinner.getHeight()
        );

        // Spinners sit left of puliaButton with a 20 px gap. 1920 - (200 + 150 + 20) gives
        // 1550.
        firstSpinnerParams.setMargins((int) (screenWidth - (firstSpinner.getWidth() + puliaButton.getWidth() + 20)), firstSpinnerTop, 0, 0);
        firstSpinner.setLayoutParams(firstSpinnerParams);
        firstSpinner.setX((int) (screenWidth - (firstSpinner.getWidth() + puliaButton.getWidth() + 20)));

        RelativeLayout.LayoutParams armorSpinnerParams = new RelativeLayout.LayoutParams(
                armorSpinner.getWidth(),
                armorSpinner.getHeight()
        );

        armorSpinnerParams.setMargins((int) (screenWidth - (armorSpinner.getWidth() + puliaButton.getWidth() + 20)), armorSpinnerTop, 0, 0);
        armorSpinner.setLayoutParams(armorSpinnerParams);
        armorSpinner.setX((int) (screenWidth - (armorSpinner.getWidth() + puliaButton.getWidth() + 20)));

        RelativeLayout.LayoutParams puliaButtonParams = new RelativeLayout.LayoutParams(
                puliaButton.getWidth(),
                puliaButton.getHeight()
        );

        // 5 px gap from the right edge. The same gap is used for pricelButton.
        puliaButtonParams.setMargins((int) (screenWidth - (puliaButton.getWidth() + 5)), puliaButtonTop, 0, 0);
        puliaButton.setLayoutParams(puliaButtonParams);
        puliaButton.setX((int) (screenWidth - (puliaButton.getWidth() + 5)));

        int position = highlightColorIndex;

        // The params are 20 px wider than the measured view, while the margin and setX use the
        // measured width, so the view grows to the right of its computed left edge.
        RelativeLayout.LayoutParams ammoCountViewParams = new RelativeLayout.LayoutParams(
                ammoCountView.getWidth()+20,
                ammoCountView.getHeight()
        );

        // 15 px gap from the right edge: screenWidth 1920 and a width of 100 give 1805.
        ammoCountViewParams.setMargins((int) (screenWidth - (ammoCountView.getWidth() + 15)), ammoCountViewTop, 0, 0);
        ammoCountView.setLayoutParams(ammoCountViewParams);
        ammoCountView.setX((int) (screenWidth - (ammoCountView.getWidth() + 15)));

        RelativeLayout.LayoutParams pricelButtonParams = new RelativeLayout.LayoutParams(
                pricelButton.getWidth(),
                pricelButton.getHeight()
        );

        pricelButtonParams.setMargins((int) (screenWidth - (pricelButton.getWidth() + 5)), pricelButtonTop, 0, 0);
        pricelButton.setLayoutParams(pricelButtonParams);
        pricelButton.setX((int) (screenWidth - (pricelButton.getWidth() + 5)));

// perezaradText

        RelativeLayout.LayoutParams perezaradTextParams = new RelativeLayout.LayoutParams(
                perezaradText.getWidth(),
                perezaradText.getHeight()
        );

        // Left edge at 0 and bottom edge on the screen's bottom: screenHeight 1080 and height 50
        // give a top margin of 1030.
        perezaradTextParams.setMargins(0, (int) (screenHeight - perezaradText.getHeight()), 0, 0);
        perezaradText.setLayoutParams(perezaradTextParams);
        perezaradText.setX(0);

// shotText
        RelativeLayout.LayoutParams shotTextParams = new RelativeLayout.LayoutParams(
                shotText.getWidth(),
                shotText.getHeight()
        );

        // The bottom-right corner: a 1920×1080 screen and a 200×60 view give margins 1720 and
        // 1020.
        shotTextParams.setMargins((int) (screenWidth - shotText.getWidth()), (int) (screenHeight - shotText.getHeight()), 0, 0);
        shotText.setLayoutParams(shotTextParams);
        shotText.setX((int) (screenWidth - shotText.getWidth()));

        RelativeLayout.LayoutParams timeTextParams = new RelativeLayout.LayoutParams(
                timeText.getWidth(),
                timeText.getHeight()
        );

        // timeText sits on shotText's row, directly left of it.
        timeTextParams.setMargins((int) (screenWidth - (shotText.getWidth()+timeText.getWidth())), (int) (screenHeight - shotText.getHeight()), 0, 0);
        timeText.setLayoutParams(timeTextParams);
        timeText.setX((int) (screenWidth - (shotText.getWidth()+timeText.getWidth())));

        RelativeLayout.LayoutParams healthBarParams = new RelativeLayout.LayoutParams(
                healthBar.getWidth(),
                healthBar.getHeight()
        );

        // The top margin subtracts the difference of the two heights. shotText 60 and time 40 give
        // 1080 - 20 = 1060.
        healthBarParams.setMargins((int) (screenWidth - (shotText.getWidth()+healthBar.getWidth())), (int) (screenHeight - (shotText.getHeight()-timeText.getHeight())), 0, 0);
        healthBar.setLayoutParams(healthBarParams);
        healthBar.setX((int) (screenWidth - (shotText.getWidth() + healthBar.getWidth())));

        RelativeLayout.LayoutParams playerStatsTextParams = new RelativeLayout.LayoutParams(
                playerStatsText.getWidth(),
                playerStatsText.getHeight()
        );

        // playerStatsText sits left of both shotText and the health bar, bottom-aligned to the
        // screen.
        playerStatsTextParams.setMargins((int) (screenWidth - (shotText.getWidth()+healthBar.getWidth()+playerStatsText.getWidth())), (int) (screenHeight - playerStatsText.getHeight()), 0, 0);
        playerStatsText.setLayoutParams(playerStatsTextParams);

// Устанавливаем X-позицию
        playerStatsText.setX((int) (screenWidth - (shotText.getWidth()+healthBar.getWidth()+playerStatsText.getWidth())));




    }
    /**
     * Column 11 (DIAMETR_PORAGENIA) of the weapon row, set by loadWeapon; computeRotation turns it
     * into the margin around each target that still counts as under the sight.
     */
    private int hitRadius;
    /**
     * Edges of the view last passed to computeMatrixBounds, kept after the call returns.
     */
    private float dropPistolTop, dropPistolLeft, dropPistolRight, dropPistolBottom;
    private float dimension;





    // метод рандомайзер, отдает случайное число 0-3
    public int randomIndex() {
        // Slots 1 to 4 hold 1 to 4; slot 0 is not filled and stays 0.
        int[] arn = new int[5];

        for (int i = 1; i < 5; i++) {

            arn[i] = i;
        }

        for (int i = 1; i < arn.length; i++) {

            // arn.length − 1 is 4, so for any draw above 0 the swap partner is one of slots 1 to
            // 4.
            int index = (int)Math.ceil(Math.random() * (arn.length - 1));
            int temp = arn[i];
            arn[i] = arn[index];
            arn[index] = temp;
        }
        int result=1;
        // The loop keeps only the last value it reads, so result is whatever ended in slot 4.
        for (int i = 1; i < 5; i++) {
             result=arn[i];
        }


        // Minus one gives 0 to 3 for draws above 0; the game loop multiplies it by 20 to choose
        // one of four bands for a new target's X.
        return result-1;
    }

    int lowCount = 3;
    int highCount = 19;

    /**
     * Shown by the loop when time runs out while the boss still walks, without any armour charge.
     * The dialog cannot be cancelled, and its negative button finishes this activity and starts
     * Karta_1.
     */
    public void showSizeDialog() {
        // окно с сообщением и кнопкой возврата на карту
        AlertDialog.Builder alertDialogBuilderSize = new AlertDialog.Builder(this);
        // The dialog body comes from the razmer_dialog layout, whose textViewuuu view receives the
        // message at 16 sp; the other dialogs in this class build their bodies the same way.
        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.razmer_dialog, null); // текст
        final TextView txt = promptsView.findViewById(R.id.textViewuuu);
        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txt.setText(R.string.dialog_boss_yshel);

        // An empty title and an empty neutral label: AlertDialog leaves out a title or a button
        // whose text is empty, so the negative button is the only one shown.
        alertDialogBuilderSize.setTitle("");
        alertDialogBuilderSize.setView(promptsView)
                .setCancelable(false)
                .setNeutralButton("",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                .setNegativeButton(getResources().getString(R.string.nazad),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // finish() only schedules the close, so the startActivity on the
                                // next line still runs and opens Karta_1 on top.
                                finish();
                                startActivity(new Intent(Locacia_12.this, Karta_1.class));
                                dialog.cancel();
                            }
                        });


        final AlertDialog alertDialogSize = alertDialogBuilderSize.create();

        // show alert
        alertDialogSize.show();
    }


    /**
     * Converts x to percent of screen width measured from targetLayout's left edge, and aimMode 1
     * divides by a unit scalePercent percent as large. With screenWidth 1080 and the layout at 0, x
     * 540 gives 50, or about 33.3 in aimMode 1. This is float division, so a zero width yields
     * infinity or NaN, not an exception.
     */
    public float toRelativeX(float x) {

        if (aimMode == 1) {

            return ((float) ((x + 0 - (float) 0) - layout.getX()) / ((screenWidth / 100) * scalePercent / 100)); // высчитываем положение точки попадания в абсолютных едининцах
        } else {

            return ((float) ((x + 0 - (float) 0) - layout.getX()) / (screenWidth / 100) ); // высчитываем положение точки попадания в абсолютных едининцах
        }
    }


    // вычисляем рейтинг попадания
    public float getRatingForView(ImageView view) {

        // The value tested is the view's bottom edge (getY plus its laid-out height) below
        // targetLayout, in percent of the vertical unit. Example: screenHeight 2000 and topOffset 0
        // give a unit of 20 px, so a bottom edge 1500 px down is 75 and rates 9.0. With aimMode 1
        // and scalePercent 150 the unit is 30 px, giving 50 and 7.5.
        float top = view.getY();
        // getBottom − getTop is the laid-out height, which ignores translation, while getY
        // includes it.
        float bottom = view.getBottom();
        float top1 = view.getTop();
        float viewHeight = bottom - top1;
        // A value above 100 matches no band and keeps this 10.0.
        float rating = (float) 10.0;
/** здесь производим вычисления, используя стандартные методы определения положения объектов,
 * и поэтому в значении top выдает некое значение положение иконки обнулив до нака и тогда
 * выдаются только положительные числа в рограниченном диапазоне  */
        if (aimMode == 1) {
            // Each later test overwrites the rating, so the lowest band that still holds wins: 95
            // gives 10.0, 85 gives 9.5, 35 gives 7.0, and anything at or under 10, negatives
            // included, gives 5.5.
            if ((top + viewHeight-0 - (float) layout.getY()) / ((screenHeight - topOffset)/100*scalePercent/100) <= (float) 100.0) {

                rating = (float) 9.5;
                if (!((top + viewHeight-0 - (float) layout.getY()) / ((screenHeight - topOffset)/100 *scalePercent/100) <= (float) 90.0)) {
                    rating = (float) 10.0;

                }

                if ((top + viewHeight-0 - (float) layout.getY()) / ((screenHeight - topOffset)/100*scalePercent/100) <= (float) 80.0) {
                    rating = (float) 9.0;

                }
                if ((top + viewHeight-0 - (float) layout.getY()) / ((screenHeight - topOffset)/100*scalePercent/100) <= (float) 70.0) {
                    rating = (float) 8.5;

                }
                if ((top + viewHeight-0 - (float) layout.getY()) / ((screenHeight - topOffset)/100*scalePercent/100) <= (float) 60.0) {
                    rating = (float) 8.0;
                }
                if ((top + viewHeight-0 - (float) layout.getY()) / ((screenHeight - topOffset)/100*scalePercent/100) <= (float) 50.0) {
                    rating = (float) 7.5;
                }
                if ((top + viewHeight-0 - (float) layout.getY()) / ((screenHeight - topOffset)/100*scalePercent/100) <= (float) 40.0) {
                    rating = (float) 7.0;
                }
                if ((top + viewHeight-0 - (float) layout.getY()) / ((screenHeight - topOffset)/100*scalePercent/100) <= (float) 30.0) {
                    rating = (float) 6.5;
                }

                if ((top + viewHeight-0 - (float) layout.getY()) / ((screenHeight - topOffset)/100*scalePercent/100) <= (float) 20.0) {
                    rating = (float) 6.0;
                }
                if ((top + viewHeight-0 - (float) layout.getY()) / ((screenHeight - topOffset)/100*scalePercent/100) <= (float) 10.0) {
                    rating = (float) 5.5;
                }

            }
        } else {
            // The same ladder with the plain unit, one percent of (screenHeight − topOffset), used
            // outside aimMode 1.
            if ((top + viewHeight-0 - (float) layout.getY()) / (((screenHeight - topOffset)/100)) <= 100.0) {
                rating = (float) 9.5;
                if (!((top + viewHeight-0 - (float) layout.getY()) / (((screenHeight - topOffset)/100)) <= 90.0)) {
                    rating = (float) 10.0;

                }

                if ((top + viewHeight-0 - (float) layout.getY()) / (((screenHeight - topOffset)/100)) <= 80.0) {
                    rating = (float) 9.0;

                }
                if ((top + viewHeight-0 - (float) layout.getY()) / (((screenHeight - topOffset)/100)) <= 70.0) {
                    rating = (float) 8.5;

                }
                if ((top + viewHeight-0 - (float) layout.getY()) / (((screenHeight - topOffset)/100)) <= 60.0) {
                    rating = (float) 8.0;
                }
                if ((top + viewHeight-0 - (float) layout.getY()) / (((screenHeight - topOffset)/100)) <= 50.0) {
                    rating = (float) 7.5;
                }
                if ((top + viewHeight-0 - (float) layout.getY()) / (((screenHeight - topOffset)/100)) <= 40.0) {
                    rating = (float) 7.0;
                }
                if ((top + viewHeight-0 - (float) layout.getY()) / (((screenHeight - topOffset)/100)) <= 30.0) {
                    rating = (float) 6.5;
                }

                if ((top + viewHeight-0 - (float) layout.getY()) / (((screenHeight - topOffset)/100)) <= 20.0) {
                    rating = (float) 6.0;
                }
                if ((top + viewHeight-0 - (float) layout.getY()) / (((screenHeight - topOffset)/100)) <= 10.0) {
                    rating = (float) 5.5;
                }

            }

        }
        return rating;
    }

    // метод пересчета точки выстрела по y
    public float toRelativeY(ImageView view, int naklon) {

        // This is the same conversion done vertically. naklon 1 measures the view's bottom edge
        // (getY plus height), and any other value its top edge. The unit is one percent of
        // (screenHeight - topOffset), scaled by scalePercent in aimMode 1.
        float top = view.getY();
        // With naklon other than 1 the height stays 0, so the result measures the top edge.
        // Example: screenHeight 2000, topOffset 0, layout at 0, view Y 400 and height 100 give 25
        // with naklon 1 and 20 otherwise.
        float viewHeight = 0;
        if (naklon == 1) {
            float bottom = view.getBottom();
            float top1 = view.getTop();
            viewHeight = bottom - top1;
        }


        if (aimMode == 1) {
            return ((float) ((top + viewHeight - 0) - (float) layout.getY()) / ((screenHeight - topOffset)/100* scalePercent/100)); // высчитываем положение точки попадания в абсолютных едининцах
        } else {
            return ((float) ((top + viewHeight - 0) - (float) layout.getY()) / (((screenHeight - topOffset)/100)) ); // высчитываем положение точки попадания в абсолютных едининцах
        }
    }

    public int placeCell(int cel, float x, float y, ImageView img, String obr, int[] obr1, String textppp, float bossScale) {
        // Returned as 1 only when cel picks the fourth image, 10 to 12; any other cel returns 0.
        int creatingSniper = 0;
        float t = (float) 1;
        RelativeLayout.LayoutParams p;
        // The side is baseSize × bossScale, or in aimMode 1 the vertical unit (screenHeight -
        // topOffset) / 100 × scalePercent / 100 × bossScale. For example, 2000 px, topOffset 0, scalePercent 150
        // and bossScale 2 give 60 px. The int cast truncates, so a product under 1 gives a
        // zero-sized view.
        p = new RelativeLayout.LayoutParams((int) (baseSize * bossScale), (int) (baseSize * bossScale));
        if (aimMode == 1) {
            float f = ((screenHeight - topOffset)/100) * scalePercent / 100;
            p = new RelativeLayout.LayoutParams((int) (f * bossScale), (int) (f * bossScale));
        }
        // t is 1, so the margins are x and y cut to whole pixels.
        p.setMargins((int) (x / t), (int) (y / t), 0, 0);
        img.setLayoutParams(p);
        img.setVisibility(View.VISIBLE);

        // Cells come in threes: 1 to 3 use obr1[0], 4 to 6 obr1[1], 7 to 9 obr1[2], 10 to 12
        // obr1[3]. Any other cel keeps the old background but still places and shows the view.
        if (cel == 1 || cel == 2 || cel == 3) {

            img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obr1[0]));

        }

        if (cel == 4 || cel == 5 || cel == 6) {
            img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obr1[1]));

        }

        if (cel == 7 || cel == 8 || cel == 9) {
            img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obr1[2]));

        }

        if (cel == 10 || cel == 11 || cel == 12) {
            img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obr1[3]));

            creatingSniper = 1;
        }




        return creatingSniper;
    }

    // заполнение таргета
    public String placeTile(float x, float y, String obraz, int zvet, String textpp, int zvet1, ImageView img, String textpp1, int[] obraz1, int[] obraz2, float bossScale) {
        RelativeLayout.LayoutParams p;
        // The square side is baseSize × bossScale, or in aimMode 1 the zoomed unit × bossScale:
        // screenHeight 1000, topOffset 0 and bossScale 8 give 80 px, or 120 px zoomed at 150.
        p = new RelativeLayout.LayoutParams((int) (baseSize * bossScale), (int) (baseSize * bossScale));
        if (aimMode == 1) {
            float f = ((screenHeight - topOffset)/100) * scalePercent / 100;

            p = new RelativeLayout.LayoutParams((int) (f * bossScale), (int) (f * bossScale));
        }

        // zvet is the walking direction from the loop, 1 or 2; any other value returns without
        // placing, sizing or showing the image.
        if (zvet == 1) {
            float t = (float) 1;
            p.setMargins((int) (x / t), (int) (y / t), 0, 0);
            img.setVisibility(View.VISIBLE);
            img.setLayoutParams(p);
            int sdk = android.os.Build.VERSION.SDK_INT;
            // Direction 1 steps forward through obraz1: frame zvet1 uses index zvet1 − 1, so 1
            // gives obraz1[0] and 34 gives obraz1[33]. A frame outside 1 to 34 keeps the old
            // background.
            if (zvet1 == 1) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[0]));

            }
            if (zvet1 == 2) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[1]));

            }


            if (zvet1 == 3) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[2]));
            }
            if (zvet1 == 4) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[3]));
            }
            if (zvet1 == 5) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[4]));

            }
            if (zvet1 == 6) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[5]));

            }


            if (zvet1 == 7) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[6]));
            }
            if (zvet1 == 8) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[7]));
            }
            if (zvet1 == 9) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[8]));
            }
            if (zvet1 == 10) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[9]));
            }
            if (zvet1 == 11) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[10]));

            }
            if (zvet1 == 12) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[11]));

            }


            if (zvet1 == 13) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[12]));
            }
            if (zvet1 == 14) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[13]));
            }
            if (zvet1 == 15) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[14]));
            }
            if (zvet1 == 16) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[15]));
            }
            if (zvet1 == 17) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[16]));

            }
            if (zvet1 == 18) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[17]));

            }


            if (zvet1 == 19) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[18]));
            }
            if (zvet1 == 20) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[19]));
            }
            if (zvet1 == 21) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[20]));
            }
            if (zvet1 == 22) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[21]));
            }
            if (zvet1 == 23) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[22]));

            }
            if (zvet1 == 24) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[23]));

            }


            if (zvet1 == 25) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[24]));
            }
            if (zvet1 == 26) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[25]));
            }
            if (zvet1 == 27) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[26]));
            }
            if (zvet1 == 28) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[27]));
            }
            if (zvet1 == 29) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[28]));

            }
            if (zvet1 == 30) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[29]));

            }


            if (zvet1 == 31) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[30]));
            }
            if (zvet1 == 32) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[31]));
            }
            if (zvet1 == 33) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[32]));
            }
            if (zvet1 == 34) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[33]));
            }

        }


        if (zvet == 2) {

            float t = (float) 1;
            p.setMargins((int) (x / t), (int) (y / t), 0, 0);
            img.setVisibility(View.VISIBLE);
            img.setLayoutParams(p);
            // Direction 2 runs obraz2 backwards: frame zvet1 uses index 34 − zvet1, so frame 1
            // shows obraz2[33] and frame 34 shows obraz2[0].
            if (zvet1 == 34) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[0]));

            }
            if (zvet1 == 33) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[1]));

            }


            if (zvet1 == 32) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[2]));
            }
            if (zvet1 == 31) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[3]));
            }
            if (zvet1 == 30) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[4]));

            }
            if (zvet1 == 29) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[5]));

            }


            if (zvet1 == 28) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[6]));
            }
            if (zvet1 == 27) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[7]));
            }
            if (zvet1 == 26) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[8]));
            }
            if (zvet1 == 25) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[9]));
            }
            if (zvet1 == 24) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[10]));

            }
            if (zvet1 == 23) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[11]));

            }


            if (zvet1 == 22) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[12]));
            }
            if (zvet1 == 21) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[13]));
            }
            if (zvet1 == 20) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[14]));
            }
            if (zvet1 == 19) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[15]));
            }
            if (zvet1 == 18) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[16]));

            }
            if (zvet1 == 17) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[17]));

            }


            if (zvet1 == 16) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[18]));
            }
            if (zvet1 == 15) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[19]));
            }
            if (zvet1 == 14) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[20]));
            }
            if (zvet1 == 13) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[21]));
            }
            if (zvet1 == 12) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[22]));

            }
            if (zvet1 == 11) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[23]));

            }
            if (zvet1 == 10) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[24]));
            }
            if (zvet1 == 9) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[25]));
            }
            if (zvet1 == 8) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[26]));
            }
            if (zvet1 == 7) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[27]));
            }
            if (zvet1 == 6) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[28]));

            }
            if (zvet1 == 5) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[29]));

            }

            if (zvet1 == 4) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[30]));
            }
            if (zvet1 == 3) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[31]));
            }
            if (zvet1 == 2) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[32]));
            }
            if (zvet1 == 1) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[33]));
            }

        }


        // The returned string is always empty, and the loop does not read it.
        String textp = "";

        return textp;
    }

    // Управление иконками прицела
    public void placeIcon(float x, float y, ImageView img, String obr, int obr1, int obr2, int obr3, int obr4, int obr5, int obr6, int obr7, float bossScale) {
        // The square has the same side as in placeCell and placeTile: baseSize × bossScale, or the
        // zoomed unit × bossScale in aimMode 1.
        RelativeLayout.LayoutParams p;
        p = new RelativeLayout.LayoutParams((int) (baseSize * bossScale), (int) (baseSize * bossScale));
        if (aimMode == 1) {
            float f = ((screenHeight - topOffset)/100) * scalePercent / 100;
            p = new RelativeLayout.LayoutParams((int) (f * bossScale), (int) (f * bossScale));
        }

        // baseSpan is one percent of screen width. Left of 30 percent gives obr5 and 30 to 50
        // percent gives obr1; the two checks against 20 percent repeat the obr5 result.
        int leftIcon;
        // левая зона: меньше 30x - иконка obr5
        if ((x) < (baseSpan) * 50) {

            if ((x) < (baseSpan) * 30) {
                leftIcon = obr5;
            } else {
                leftIcon = obr1;
            }
            if ((x) < (baseSpan) * 20) {
                leftIcon = obr5;
            }
            if ((x) < (baseSpan) * 20) {
                leftIcon = obr5;
            }
        } else {
            leftIcon = obr1;
        }

        // Right of 70 percent gives obr2, between 50 and 70 obr1, and at or left of 50 the left
        // choice. Example with screenWidth 1000: x 250 gives obr5, 400 obr1, 600 obr1 and 800
        // obr2.
        int icon;
        // правая зона: больше 70x - иконка obr2
        if ((x) > (baseSpan) * 50) {
            icon = obr1;
            if ((x) > (float) baseSpan * 70) {
                icon = obr2;
            }
            if ((x) > (float) baseSpan * 80) {
                icon = obr2;
            }
            if ((x) > (float) baseSpan * 90) {
                icon = obr2;
            }
        } else {
            icon = leftIcon;
        }


        // x and y are used unscaled as the left and top margins, so the caller passes pixels, not
        // percent.
        p.setMargins((int) (x / 1), (int) (y / 1), 0, 0);
        img.setLayoutParams(p);
        img.setVisibility(View.VISIBLE);

        img.setBackground(ContextCompat.getDrawable(getApplicationContext(), icon));
    }

    // Позиционирование вращения точки попадания по матрице
    public float[] computeRotation(float x, float y) {

        float naklon2 = 0;
        float naklon3 = 0;

        // With hitRadius 1 the first and third values are −(x − y) × 0.2 and the second −(x − y) ×
        // 0.01; otherwise all three are hitRadius × (x − y) × 0.15. markTargetsInSight passes a
        // target's width and 0: width 80 gives −16 for hitRadius 1, 0 for 0 and 24 for 2, so
        // hitRadius 1 shrinks the box that counts as under the sight.
        if (hitRadius == 1) {

            naklon2 = -(((float) x - (float) y) / 100 * 20);
            naklon3 = -(((float) x - (float) y) / 100 * 1);

        } else {

            naklon2 = (hitRadius * (((float) x - (float) y) / 100 * 15));
            naklon3 = naklon2;

        }


        float[] naklon = new float[3];
        naklon[0] = naklon2;
        naklon[1] = naklon3;
        naklon[2] = naklon2;
        return naklon;

    }

    // Позиционирование пистолета после призрака
    public float[] computeMatrixBounds(ImageView visectr, int naklon1, float x, float y) {
        // Stores the view's edges in the dropPistol fields, which keep them after the call.
        dropPistolTop = visectr.getTop();
        dropPistolLeft = visectr.getLeft();
        dropPistolRight = visectr.getRight();
        dropPistolBottom = visectr.getBottom();
        float dropPistol = (float) 0;
        float dropPistol1 = (float) 0;
        float dropPistol2 = (float) 0;
        float dropPistol3 = (float) 0;

        // naklon1 1 gives half the height, 5 percent of it, −20 percent of the width and y; any
        // other value gives the full height, 0, and −20 percent of the width twice. A 200×100 view
        // with naklon1 1 and y 30 gives [100, 10, −20, 30].
        if (naklon1 == 1) {

            dropPistol = (float) (float) (dropPistolBottom - dropPistolTop) / 100 * 50;
            dropPistol1 = (float) (dropPistolBottom - dropPistolTop) / 100 * 5;
            dropPistol2 = -(float) (dropPistolRight - dropPistolLeft) / 100 * 20;
            dropPistol3 = y;

        } else {

            dropPistol = (float) (dropPistolBottom - dropPistolTop);

            dropPistol1 = (float) 0;
            dropPistol2 = -(float) (dropPistolRight - dropPistolLeft) / 100 * 20;
            dropPistol3 = dropPistol2;
        }


        float[] dropPistol_1234 = new float[4];
        dropPistol_1234[0] = dropPistol;
        dropPistol_1234[1] = dropPistol1;
        dropPistol_1234[2] = dropPistol2;
        dropPistol_1234[3] = dropPistol3;
        return dropPistol_1234;
    }




    // метод постепенного заполнения прицела прогрессивным нарастанием, покадровой прорисовкой(анимированной)
    // заполнение индикатора выстрела с помощью текущей программы позиции и условий постадийно
    public int[] advanceSequence(
            float compass, int loadOnFire, int applySegments, int completedSegments, float matrix1,
            ImageView pistol, String textpp, int[] obraz1, String textp, int fillStep,
            int Novice, int Amateur, int Professional, int VeryHard_for, int Challenge, int Challenge_B, int Performance, int Professional_heavy,
            int Credit, int Aktive, int Top_hero, int Gold_hero, int Aktive_target, int Ultimate_hero, int Prestige_target, int Legendary,
            int Standard, int Legend, int Perfect, int Siege, int Comander, int Instructor, int Madness_veteran, int Madness_chef,
            int Piece_bravery, int Madness_legend, int Madness_hero, int Madness_master,
            float bossScale) {


        // Returned as rungame[0]: 1 when fillStep was 14 to 28 on a pass that ran the icon steps,
        // otherwise 0.
        int igra = 0;

        // Only with loadOnFire 1 and fewer than 13 filled cells does a new cell get placed;
        // placeCell's result then replaces applySegments, which becomes 1 only when the cell
        // number is 10, 11 or 12.
        if (loadOnFire == 1) {

            // заполняем до 13 колонок
            if (completedSegments < 13) {

                applySegments = placeCell(completedSegments, matrix1, compass, pistol, "prost", obraz1, textp, bossScale);

                if (completedSegments < 13) {
                    ++completedSegments;
                }
            }
        }

        // The icon steps run only while applySegments is 1, and each such run advances fillStep by
        // one. Example: loadOnFire 1, completedSegments 10 and fillStep 0 place cell 10, which
        // returns 1, so the result is [0, 1, 1, 11].
        if (applySegments == 1) {
            if (fillStep > 0 && fillStep < 15) {
                if (loadOnFire == 1) {

                    placeIcon(matrix1, compass, pistol, textpp, Novice, Amateur, Professional, VeryHard_for, Challenge, Challenge_B, Performance, bossScale);
                }

            }
            // Steps 1 to 3 also fall in the 1-to-14 range above, so loadOnFire 1 draws the first
            // icon set and loadOnFire 0 this second one.
            if (fillStep == 1 || fillStep == 2 || fillStep == 3) {

                if (loadOnFire == 0) {

                    placeIcon(matrix1, compass, pistol, textpp, Professional_heavy, Credit, Aktive, Top_hero, Gold_hero, Aktive_target, Ultimate_hero, bossScale);
                }


            }

            // Step 14 matches both this range and the first one, and with loadOnFire 1 the later
            // placeIcon call sets the final background.
            if (fillStep > 13 && fillStep < 29) {
                if (loadOnFire == 1) {

                    placeIcon(matrix1, compass, pistol, textpp, Prestige_target, Legendary, Standard, Legend, Perfect, Siege, Comander, bossScale);
                }
                igra = 1;
            }
            if (fillStep == 4 || fillStep == 5 || fillStep == 6) {

                if (loadOnFire == 0) {
                    placeIcon(matrix1, compass, pistol, textpp, Instructor, Madness_veteran, Madness_chef, Piece_bravery, Madness_legend, Madness_hero, Madness_master, bossScale);
                }

            }
            ++fillStep;

        }
        // Returned as [igra, fillStep, applySegments, completedSegments], so the caller carries
        // the counters from one call to the next.
        int[] rungame = new int[4];
        rungame[0] = igra;
        rungame[1] = fillStep;
        rungame[2] = applySegments;
        rungame[3] = completedSegments;
        return rungame;

    }
    Button vnButton;

    /**
     * placedCount is the running kill total from KOL_YBIT_SOLDAT (column 21), raised by placeItem
     * when a fall ends. bestShots is KOL_VISTRELOV_INT of the STAT_LIDERY row.
     */
    private int placedCount=0, bestShots;

    /**
     * Set by markBronya when that armour absorbs an enemy shot; handleDeath,
     * handleMissionComplete, handleGameOver and onDestroy read them to charge the armour.
     */
    private int bronya1Used=0, bronya2Used=0, bronya3Used=0, bronyaArmUsed=0;

    // 1 while the target is still alive, 0 once it is destroyed
    private int paren0Alive=1, bossAlive=1, paren1Alive=1, paren2Alive=1, paren3Alive=1, paren4Alive=1, paren5Alive=1, paren6Alive=1, paren7Alive=1, paren8Alive=1, paren9Alive=1, paren10Alive=1, paren11Alive=1, paren12Alive=1, paren13Alive=1, paren14Alive=1, paren15Alive=1;

    int totalTargets=19;

    /**
     * Converts a screen y to a percentage of the play area height (screenHeight minus topOffset),
     * measured from the top of layout. In aimMode 1 the divisor is scaled by scalePercent/100, so with
     * 150 one percent is 1.5 times taller. Example: screenHeight 1100, topOffset 100 gives 10 px per
     * percent, so 300 px below layout is 30; in aimMode 1 it is 15 px per percent, so the result
     * is 20.
     */
    public float yToPercent(float y) {
        if (aimMode == 1) {
            return ((y + 0 - 0 - layout.getY()) / ((screenHeight - topOffset) / 100 * scalePercent / 100));
        } else {return ((y + 0 - 0 - layout.getY()) / ((screenHeight - topOffset) / 100));}
    }

    /**
     * Sets the image to a square whose side is the rating times the base tile size, and returns
     * the rating. In aimMode 1 the base is one percent of the play area height scaled by
     * scalePercent/100, instead of baseSize.
     */
    public float sizeTile(ImageView image) {
        float rating=getRatingForView(image);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int)(baseSize * rating), (int) (baseSize * rating));
        if (aimMode == 1) {
            lp = new RelativeLayout.LayoutParams((int) ((((screenHeight - topOffset) / 100 * scalePercent / 100)) * rating), (int) ((((screenHeight - topOffset) / 100 * scalePercent / 100)) * rating));
        }
        image.setLayoutParams(lp);
        return(rating);
    }

    /**
     * Returns the left edge (or the right edge when place is 1) of the image as a percentage of
     * screen width, measured from the x of layout. Example: screenWidth 1000, right edge 500 px
     * past layout gives 50, or 33.3 in aimMode 1 with scalePercent 150.
     */
    public float xToPercent(ImageView image, int place) {
        float dim=0;
        if (place==1) {dim = image.getRight()-image.getLeft();}
        if (aimMode == 1) {
            return ((image.getX() + dim - 0 - layout.getX()) / (screenWidth / 100 * scalePercent / 100));
        } else {return ((image.getX() + dim - 0 - layout.getX()) / (screenWidth / 100));}
    }

    public int placeItem(int mirror, float x, float y, ImageView image, String message, int[] drawables, String tag, float scale) {
        // Same square as the other placement methods; scale 8 or 10 from the loop keeps a falling
        // target the size it had while walking.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) (baseSize * scale), (int) (baseSize * scale));
        if (aimMode == 1) {
            lp = new RelativeLayout.LayoutParams((int) (((((screenHeight - topOffset) / 100 * scalePercent / 100) * scale))), (int) (((((screenHeight - topOffset) / 100 * scalePercent / 100)) * scale)));
        }
        // x and y are pixel margins, the same px and py the loop gave placeTile, so the fall
        // starts where the walk stopped.
        lp.setMargins((int)(x), (int)(y), 0, 0);
        image.setLayoutParams(lp);
        // mirror under 41 shows the image. The loop calls this only with stages 12 to 40; a stage
        // under 12 would show the image without changing its frame.
        if (mirror<41) {
            image.setVisibility(View.VISIBLE);
            // Stage n uses drawables[n − 8], so 12 shows index 4 and 40 shows index 32.
            if (mirror == 12) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[4]));}
            if (mirror == 13) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[5]));}
            if (mirror == 14) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[6]));}
            if (mirror == 15) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[7]));}
            if (mirror == 16) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[8]));}
            if (mirror == 17) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[9]));}
            if (mirror == 18) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[10]));}
            if (mirror == 19) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[11]));}
            if (mirror == 20) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[12]));}
            if (mirror == 21) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[13]));}
            if (mirror == 22) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[14]));}
            if (mirror == 23) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[15]));}
            if (mirror == 24) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[16]));}
            if (mirror == 25) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[17]));}
            if (mirror == 26) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[18]));}
            if (mirror == 27) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[19]));}
            if (mirror == 28) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[20]));}
            if (mirror == 29) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[21]));}
            if (mirror == 30) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[22]));}
            if (mirror == 31) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[23]));}
            if (mirror == 32) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[24]));}
            if (mirror == 33) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[25]));}
            if (mirror == 34) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[26]));}
            if (mirror == 35) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[27]));}
            if (mirror == 36) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[28]));}
            if (mirror == 37) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[29]));}
            if (mirror == 38) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[30]));}
            if (mirror == 39) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[31]));}
            if (mirror == 40) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[32]));
                // Stage 40 is the last frame: the image hides, its tag's alive flag clears and the
                // kill is recorded, each once, because the loop's stage moves to 41 and no longer
                // calls here.
                image.setVisibility(View.INVISIBLE);
                if (tag.equals("paren")) {paren0Alive=0;}
                if (tag.equals("boss")) {bossAlive=0;}
                if (tag.equals("paren1")) {paren1Alive=0;}
                if (tag.equals("paren2")) {paren2Alive=0;}
                if (tag.equals("paren3")) {paren3Alive=0;}
                if (tag.equals("paren4")) {paren4Alive=0;}
                if (tag.equals("paren5")) {paren5Alive=0;}
                if (tag.equals("paren6")) {paren6Alive=0;}
                if (tag.equals("paren7")) {paren7Alive=0;}
                if (tag.equals("paren8")) {paren8Alive=0;}
                if (tag.equals("paren9")) {paren9Alive=0;}
                if (tag.equals("paren10")) {paren10Alive=0;}
                if (tag.equals("paren11")) {paren11Alive=0;}
                if (tag.equals("paren12")) {paren12Alive=0;}
                if (tag.equals("paren13")) {paren13Alive=0;}
                if (tag.equals("paren14")) {paren14Alive=0;}
                if (tag.equals("paren15")) {paren15Alive=0;}
                // The total goes straight to the database through recordPlacedCount, so kills
                // survive leaving the level without an end dialog.
                placedCount += 1;
                recordPlacedCount();
            }
        }
        // Checked on every call, so the first fall frame of the "gragd" target already sets the
        // flag, and the loop ends the level on that same pass.
        if (tag.equals("gragd")) {gragdFlag=1;}
        return(0);
    }

    /**
     * Maps the armour number to its used flag: 1, 2, 3 and 10 set one flag each, and any other
     * number changes nothing. Setting a flag again has no further effect, so an armour is charged
     * at most once per path however many shots it absorbs.
     */
    public void markBronya(int brNum) {
        if (brNum==1) {bronya1Used=1;}
        if (brNum==2) {bronya2Used=1;}
        if (brNum==3) {bronya3Used=1;}
        if (brNum==10) {bronyaArmUsed=1;}
    }

    /**
     * Raises image and then the sight, so the sight stays above it, and invalidates every target
     * except the one at index stop in targets() order. The image must be attached, since its
     * parent is cast to ViewGroup.
     */
    public void bringAndRefresh(ImageView image, int stop) {
        image.bringToFront();
        crosshairView.bringToFront();
        if (stop!=0) {dropMainImage.invalidate();}
        if (stop!=1) {dropPistolImage.invalidate();}
        if (stop!=2) {dropBulletImage.invalidate();}
        if (stop!=3) {dropImage1.invalidate();}
        if (stop!=4) {dropImage2.invalidate();}
        if (stop!=5) {dropImage3.invalidate();}
        if (stop!=6) {dropImage4.invalidate();}
        if (stop!=7) {dropImage5.invalidate();}
        if (stop!=8) {dropImage6.invalidate();}
        if (stop!=9) {dropImage7.invalidate();}
        if (stop!=10) {dropImage8.invalidate();}
        if (stop!=11) {dropImage9.invalidate();}
        if (stop!=12) {dropImage10.invalidate();}
        if (stop!=13) {dropImage11.invalidate();}
        if (stop!=14) {dropImage12.invalidate();}
        if (stop!=15) {dropImage13.invalidate();}
        if (stop!=16) {dropImage14.invalidate();}
        if (stop!=17) {dropImage15.invalidate();}
        // Raises the same image a second time through its parent, then asks the parent to
        // recompute its view attributes.
        ViewGroup group = (ViewGroup) image.getParent();
        int index = group.indexOfChild(image);
        group.bringChildToFront(group.getChildAt(index));
        group.recomputeViewAttributes(group.getChildAt(index));
    }

    /**
     * Moves both panels and all 18 targets down by shift. The loop calls it with 10 while layout's
     * Y is −10 or less: starting at −25 the field goes to −15, then −5, and stops there.
     */
    public void shiftViewsDown(int shift) {
        layout.setY(layout.getY()+shift);
        bottomPanel.setY(bottomPanel.getY()+shift);
        // The running total that shiftUp later uses to move the targets back by the same amount.
        scrollOffsetY+=shift;

        dropMainImage.setY(dropMainImage.getY()+shift);
        dropBulletImage.setY(dropBulletImage.getY()+shift);
        dropPistolImage.setY(dropPistolImage.getY()+shift);

        dropImage1.setY(dropImage1.getY()+shift);
        dropImage2.setY(dropImage2.getY()+shift);
        dropImage3.setY(dropImage3.getY()+shift);
        dropImage4.setY(dropImage4.getY()+shift);
        dropImage5.setY(dropImage5.getY()+shift);
        dropImage6.setY(dropImage6.getY()+shift);
        dropImage7.setY(dropImage7.getY()+shift);
        dropImage8.setY(dropImage8.getY()+shift);
        dropImage9.setY(dropImage9.getY()+shift);
        dropImage10.setY(dropImage10.getY()+shift);
        dropImage11.setY(dropImage11.getY()+shift);
        dropImage12.setY(dropImage12.getY()+shift);
        dropImage13.setY(dropImage13.getY()+shift);
        dropImage14.setY(dropImage14.getY()+shift);
        dropImage15.setY(dropImage15.getY()+shift);
    }

    /**
     * Same body as shiftViewsDown; the loop passes −10, so here the field moves up and
     * scrollOffsetY shrinks.
     */
    public void shiftViewsUp(int shift) {
        layout.setY(layout.getY()+shift);
        bottomPanel.setY(bottomPanel.getY()+shift);
        scrollOffsetY+=shift;

        dropMainImage.setY(dropMainImage.getY()+shift);
        dropBulletImage.setY(dropBulletImage.getY()+shift);
        dropPistolImage.setY(dropPistolImage.getY()+shift);

        dropImage1.setY(dropImage1.getY()+shift);
        dropImage2.setY(dropImage2.getY()+shift);
        dropImage3.setY(dropImage3.getY()+shift);
        dropImage4.setY(dropImage4.getY()+shift);
        dropImage5.setY(dropImage5.getY()+shift);
        dropImage6.setY(dropImage6.getY()+shift);
        dropImage7.setY(dropImage7.getY()+shift);
        dropImage8.setY(dropImage8.getY()+shift);
        dropImage9.setY(dropImage9.getY()+shift);
        dropImage10.setY(dropImage10.getY()+shift);
        dropImage11.setY(dropImage11.getY()+shift);
        dropImage12.setY(dropImage12.getY()+shift);
        dropImage13.setY(dropImage13.getY()+shift);
        dropImage14.setY(dropImage14.getY()+shift);
        dropImage15.setY(dropImage15.getY()+shift);
    }

    /**
     * Counts a shot, writes the running total to the player row, updates the STAT_LIDERY record
     * row when the total passes the loaded best, and plays the shot sound.
     */
    public void fireShot() {
        shotCount++;
// Фиксируем измеения коичества выстрелов в БД
        try {
//Записываем количество выстрелов в БД
            ContentValues cv = new ContentValues();
            cv.put("KOL_VISTRELOV", shotCount);
            database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
            // bestShots keeps the value loaded in onCreate, so once the total passes it, each
            // later shot writes the record row again with the new total and the player's name.
            if (bestShots<shotCount){
                ContentValues cvNew1 = new ContentValues();
                cvNew1.put("KOL_VISTRELOV_INT", shotCount);
                database.update("STAT_LIDERY", cvNew1, "_id = ?", new String[]{Integer.toString(1)});
//Записываем имя игрока установившего рекорд по итеяу
                ContentValues cvNew2 = new ContentValues();
                cvNew2.put("KOL_VISTRELOV", playerName);
                database.update("STAT_LIDERY", cvNew2, "_id = ?", new String[]{Integer.toString(1)});}
        } catch (SQLiteException e) {Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT).show();}
// Воспроизводим звук выстрела
        MediaPlayer mpVistrel = MediaPlayer.create(this, R.raw.vistrel_one_ak);
        // MediaPlayer.create returns a player that is already prepared, or null when the sound
        // cannot be loaded; start() below begins playback.
        mpVistrel.setLooping(false);
        mpVistrel.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        // Each shot creates its own player, and this listener releases it when its sound ends, so
        // overlapping shots play side by side.
        mpVistrel.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {mp.release();
            }
        });
        mpVistrel.start();
    }

    /**
     * Reached when time runs out after the boss is down but other targets still walk. It charges
     * the armour used, then shows an uncancellable dialog whose negative button finishes this
     * activity and opens Karta_1.
     */
    public void handleGameOver() {
// Списываем израсходованную броню
        try {
            int ost=armorRemaining[0];
            // Armour charge, the same in every end path and in onDestroy: an *_OST value above 0
            // drops by one; at 0 the piece count drops by one and *_OST is reset to 5. Example:
            // BRONIA_1 2 with BRONIA_1_OST 0 becomes 1 and 5.
            if (bronya1Used==1) {
                if (armorRemaining[0] > 0) {
                    int secondItem = armorRemaining[0] - 1;
                    ContentValues cv00 = new ContentValues();
                    cv00.put("BRONIA_1_OST", secondItem);
                    database.update("IGROK_Y", cv00, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int firstItem = armorCounts[0] - 1;
                    ContentValues cv01 = new ContentValues();
                    cv01.put("BRONIA_1", firstItem);
                    database.update("IGROK_Y", cv01, "NAME_YR = ?", new String[]{playerName});
                    ContentValues cv101 = new ContentValues();
                    cv101.put("BRONIA_1_OST", 5);
                    database.update("IGROK_Y", cv101, "NAME_YR = ?", new String[]{playerName});
                }
            }
            if (bronya2Used==1) {
                if (armorRemaining[1] > 0) {
                    int secondItem = armorRemaining[1] - 1;
                    ContentValues cv02 = new ContentValues();
                    cv02.put("BRONIA_2_OST", secondItem);
                    database.update("IGROK_Y", cv02, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int firstItem = armorCounts[1] - 1;
                    ContentValues cv03 = new ContentValues();
                    cv03.put("BRONIA_2", firstItem);
                    database.update("IGROK_Y", cv03, "NAME_YR = ?", new String[]{playerName});
                    ContentValues cv103 = new ContentValues();
                    cv103.put("BRONIA_2_OST", 5);
                    database.update("IGROK_Y", cv103, "NAME_YR = ?", new String[]{playerName});
                }
            }
            if (bronya3Used==1) {
                if (armorRemaining[2] > 0) {
                    int secondItem = armorRemaining[2] - 1;
                    ContentValues cv04 = new ContentValues();
                    cv04.put("BRONIA_3_OST", secondItem);
                    database.update("IGROK_Y", cv04, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int firstItem = armorCounts[2] - 1;
                    ContentValues cv05 = new ContentValues();
                    cv05.put("BRONIA_3", firstItem);
                    database.update("IGROK_Y", cv05, "NAME_YR = ?", new String[]{playerName});
                    ContentValues cv105 = new ContentValues();
                    cv105.put("BRONIA_3_OST", 5);
                    database.update("IGROK_Y", cv105, "NAME_YR = ?", new String[]{playerName});
                }
            }
            if (bronyaArmUsed==1) {
                if (armorRemaining[3] > 0) {
                    int secondItem = armorRemaining[3] - 1;
                    ContentValues cv06 = new ContentValues();
                    cv06.put("BRONIA_ARM_OST", secondItem);
                    database.update("IGROK_Y", cv06, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int firstItem = armorCounts[3] - 1;
                    ContentValues cv07 = new ContentValues();
                    cv07.put("BRONIA_ARM", firstItem);
                    database.update("IGROK_Y", cv07, "NAME_YR = ?", new String[]{playerName});
                    ContentValues cv107 = new ContentValues();
                    cv107.put("BRONIA_ARM_OST", 5);
                    database.update("IGROK_Y", cv107, "NAME_YR = ?", new String[]{playerName});
                }
            }
        } catch (SQLiteException e) {
            Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT).show();
        }
        // The dialog is built after the database writes, so a failed write shows its toast first
        // and the dialog still appears.
        AlertDialog.Builder builder = new AlertDialog.Builder(Locacia_12.this);
        LayoutInflater inflater = LayoutInflater.from(Locacia_12.this);
        View dialog_custom_layout = inflater.inflate(R.layout.razmer_dialog, null, false);
        TextView textSoobshenie = (TextView) dialog_custom_layout.findViewById(R.id.textViewuuu);
        textSoobshenie.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textSoobshenie.setText(R.string.dialog_soobchen_game_over);
        builder.setTitle("")
                .setView(dialog_custom_layout)
                .setCancelable(false)
                .setNeutralButton("", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                })
                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        startActivity(new Intent(Locacia_12.this, Karta_1.class));
                        dialog.cancel();
                    }
                });
        android.app.AlertDialog alertDialog= builder.create();
        alertDialog.show();
    }
	/**
	 * The reload started last; onDestroy cancels it so its thread stops sleeping.
	 */
	LoadTask loadTask;
	/**
	 * Rounds in the current magazine: loadWeapon and a finished reload set it to magazineSize, and
	 * each shot takes one.
	 */
	private int ammo;
	Button vvButton;
	/**
	 * KOL_YBIT_GRAGD_INT of the STAT_LIDERY row, the record showKilledDialog compares the new
	 * total against.
	 */
	private int bestKills;
	/**
	 * Reused for SETTINGS_IGROKA in onCreate and by loadWeapon; each query is closed before the
	 * next opens, and onDestroy closes it again if it is not null.
	 */
	private Cursor cursor;
	private Cursor cursor2;
	private Cursor cursor3;
	private Cursor cursor4;
	Button aimButton;
	/**
	 * Key of the chosen weapon (NAZV_ORUG): the preference "orug_po_umolch" at start, then the
	 * spinner's choice. Every shot writes KOL_PATR to the row with this key.
	 */
	private String orujie = "";
	/**
	 * Toggled by onSendMessage_pokazat_igr; 0 goes together with hidePlayers 1.
	 */
	private int playersShown = 1;
	/**
	 * 1 while the zoomed layout is shown, so the loop applies or restores the layout once per
	 * change of aimMode rather than on every pass.
	 */
	private int modeFlag = 0;
	private int enemyCount = 0;
	/**
	 * Spare rounds for the chosen weapon: 200 unless the weapon's ORUGIE_IGROKA row gives
	 * KOL_PATR. A shot needs both patrons and ammo.
	 */
	private int patrons = 0;
	/**
	 * Medkits: 5 unless the player row gives APTECHKA.
	 */
	private int aptechka = 0;
	/**
	 * 1 blocks firing, both from the fire button and from extra fingers on the field.
	 */
	private int hidePlayers = 0;
	private int shotFired = 0;
	/**
	 * hasItem1 to hasItem18 are 1 while the target in that slot of targets() is under the sight;
	 * markTargetsInSight writes all eighteen on each call.
	 */
	private int hasItem1 = 0;
	private int hasItem2 = 0;
	private int hasItem3 = 0;
	private int hasItem4 = 0;
	private int hasItem5 = 0;
	private int hasItem6 = 0;
	private int hasItem7 = 0;
	private int hasItem8 = 0;
	private int hasItem9 = 0;
	private int hasItem10 = 0;
	private int hasItem11 = 0;
	private int hasItem12 = 0;
	private int hasItem13 = 0;
	private int hasItem14 = 0;
	private int hasItem15 = 0;
	private int hasItem16 = 0;
	private int hasItem17 = 0;
	private int hasItem18 = 0;
	int radius = 19;
	private Runnable refreshTask = new Runnable() {
		@Override
		public void run() {
			// The game loop: one pass every 50 ms while the level is shown and not paused. It stops
			// acting once an end dialog is open.
			if (isActive && pauseOpen == 0) {
				// Counted before any check, so the first pass is tick 1 and the layout capture
				// runs on the fifth.
				timerTicks++;
				// Once laid out, the positions are saved and then the controls are aligned to the
				// right and bottom edges, once, as level 22's loop does.
				if (timerTicks == 5) {
					captureLayout();
					alignViewsToRight();
				}

				// The move buttons scroll or shift the zoomed field while they are held.
				vnButton.setOnTouchListener(new View.OnTouchListener() {
					/**
					 * Action 0 is ACTION_DOWN; returning false lets the view still handle the touch after
					 * downHeld is set.
					 */
					@Override
					public boolean onTouch(View view, MotionEvent event) {
						// Each pass installs a fresh listener that replaces the last. Only
						// ACTION_DOWN sets the flag; the four onSendMessage_ handlers for these
						// buttons clear the flags again.
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							downHeld = 1;
						}
						return false;
					}
				});
				vvButton.setOnTouchListener(new View.OnTouchListener() {
					/**
					 * Action 0 is ACTION_DOWN; returning false lets the view still handle the touch after
					 * upHeld is set.
					 */
					@Override
					public boolean onTouch(View view, MotionEvent event) {
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							upHeld = 1;
						}
						return false;
					}
				});
				vpButton.setOnTouchListener(new View.OnTouchListener() {
					/**
					 * Action 0 is ACTION_DOWN; returning false lets the view still handle the touch after rightHeld
					 * is set.
					 */
					@Override
					public boolean onTouch(View view, MotionEvent event) {
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							rightHeld = 1;
						}
						return false;
					}
				});
				vlButton.setOnTouchListener(new View.OnTouchListener() {
					/**
					 * Action 0 is ACTION_DOWN; returning false lets the view still handle the touch after
					 * leftHeld is set.
					 */
					@Override
					public boolean onTouch(View view, MotionEvent event) {
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							leftHeld = 1;
						}
						return false;
					}
				});

				// Scrolling down needs aimMode 1 and the field raised by at least 10 px; otherwise
				// the flag clears, so a held button stops by itself at the limit.
				if (downHeld == 1) {
					if (aimMode == 1 && layout.getY() <= -10) {
						shiftViewsDown(10);
					} else {
						downHeld = 0;
					}
				}
				if (upHeld == 1) {
					// Scrolling up stops before the zoomed field's bottom rises above the
					// screen's: with screenHeight 1000 and scalePercent 150 the test is 485 + Y ≥
					// 0, so from 0 the field moves in 10 px steps to −490.
					if (aimMode == 1 && screenHeight / 100 * scalePercent - 15 - (screenHeight - layout.getY()) >= 0) {
						shiftViewsUp(-10);
					} else {
						upHeld = 0;
					}
				}
				if (rightHeld == 1) {
					// Right moves stop once layout's X is −50 or more, so the field's left edge
					// returns to within 50 px of the screen's left edge.
					if (aimMode == 1 && layout.getX() < -50) {
						layout.setX(layout.getX() + 50);
						bottomPanel.setX(bottomPanel.getX() + 50);
						shiftRight();
					} else {
						rightHeld = 0;
					}
				}
				if (leftHeld == 1) {
					// Left moves need more than 50 px of zoomed field beyond the right edge: with
					// screenWidth 1000 and scalePercent 150 the test is 500 + X > 50, so the field
					// stops at X −450.
					if (aimMode == 1 && screenWidth / 100 * scalePercent - (screenWidth - layout.getX()) > 50) {
						layout.setX(layout.getX() - 50);
						bottomPanel.setX(bottomPanel.getX() - 50);
						shiftLeftFixed();
					} else {
						leftHeld = 0;
					}
				}

				// The scope switches between the captured layout and the zoomed one.
				if (aimMode == 1 && modeFlag == 0 && layoutCaptured == 1) {
					// modeFlag makes each switch run once per change of aimMode.
					modeFlag = 1;
					applyCapturedLayout();
				}
				if (aimMode == 0 && modeFlag == 1) {
					modeFlag = 0;
					restoreLayout();
				}

				// One target comes out per second, walks left and right over the field, and falls
				// once hit. Positions are kept in percent of the field, so they follow its scroll
				// and zoom.
				ImageView[] all = targets();
				// A copy of the hit flags for this pass; the shot handlers run on the same thread,
				// so the flags cannot change while the pass runs.
				int[] hit = {slotUsed1, slotUsed2, slotUsed3, slotUsed4, slotUsed5, slotUsed6, slotUsed7, slotUsed8, slotUsed9,
						slotUsed10, slotUsed11, slotUsed12, slotUsed13, slotUsed14, slotUsed15, slotUsed16, slotUsed17, slotUsed18};
				// Zoom factor for positions: 1.5 with scalePercent 150 in aimMode 1, otherwise 1.
				float unit = aimMode == 1 ? scalePercent / 100f : 1f;
				for (int i = 0; i < 18; i++) {
					// Target i comes out at tick 20(i + 1): the first after about one second, the
					// last after about eighteen.
					if (timerTicks == 20 * (i + 1)) {
						// X in percent: a band of 0, 20, 40 or 60 from randomIndex, plus 5 and up
						// to 10 more, so 5 to 75. Y runs from 20 to 70 percent.
						spotX[i] = 5 + randomIndex() * 20 + (float) Math.random() * 10;
						spotY[i] = 20 + (float) Math.random() * 50;
						// Direction 1 or 2 from pickBronyaIndex; 1 walks right and uses the first
						// frame table in placeTile.
						spotDir[i] = pickBronyaIndex() + 1;
						spotFrame[i] = 1;
					}
					// Not yet spawned: the target stays hidden and is skipped for the rest of the
					// pass.
					if (timerTicks < 20 * (i + 1)) {
						continue;
					}
					String tag = spotTags[i];
					// The boss is drawn at 10 units, the rest at 8, each unit being one percent of
					// screen height or the zoomed unit.
					float scale = tag.equals("boss") ? 10 : 8;
					// Percent positions become pixels from layout's current corner: X 50 on a 1000
					// px wide screen gives layout X + 500, or layout X + 750 when zoomed at 150.
					float px = layout.getX() + spotX[i] * screenWidth / 100 * unit;
					float py = layout.getY() + spotY[i] * (screenHeight - topOffset) / 100 * unit;
					// Clears the offsets the shift methods set with setX and setY, so the margins
					// from placeTile or placeItem alone decide where the target appears.
					all[i].setTranslationX(0);
					all[i].setTranslationY(0);
					// A hit target starts its fall at stage 12, the first stage placeItem draws.
					if (hit[i] == 1 && spotStage[i] == 0) {
						spotStage[i] = 12;
					}
					// Stages 12 to 40 take 29 passes, about 1.5 seconds; stage 40 hides the
					// target, and at 41 the slot is done.
					if (spotStage[i] > 0) {
						if (spotStage[i] <= 40) {
							// Fall frames: trailX for the boss, trailY for "gragd", trailAlphas
							// for the rest.
							int[] fall = tag.equals("boss") ? trailX : tag.equals("gragd") ? trailY : trailAlphas;
							placeItem(spotStage[i], px, py, all[i], "", fall, tag, scale);
							spotStage[i]++;
						}
						continue;
					}
					// Frames cycle 1 to 34: 34 % 34 + 1 gives 1.
					spotFrame[i] = spotFrame[i] % 34 + 1;
					// 0.3 percent of width per pass, about 6 percent per second; passing 90 or 5
					// swaps the direction, since 3 − 1 is 2 and 3 − 2 is 1.
					spotX[i] += spotDir[i] == 1 ? 0.3f : -0.3f;
					if (spotX[i] > 90 || spotX[i] < 5) {
						spotDir[i] = 3 - spotDir[i];
					}
					int[] right = tag.equals("boss") ? cellColors : tag.equals("gragd") ? imageRow0 : cellStates;
					int[] left = tag.equals("boss") ? cellTypes : tag.equals("gragd") ? rowValues : cellTimers;
					// The right-walk table goes in as obraz1 and the left-walk table as obraz2,
					// matching directions 1 and 2 in placeTile.
					placeTile(px, py, "", spotDir[i], "", spotFrame[i], all[i], "", right, left, scale);
				}
				// The sight is raised after all targets are placed, and the marks are recomputed
				// for their new positions.
				crosshairView.bringToFront();
				markTargetsInSight();

				// Every second a walking enemy fires at the player with the player's attack setting;
				// the chosen armour takes half of it and is charged for the level.
				if (timerTicks % 20 == 0) {
					// The shooter index 1 + n % 17 lies from 1 to 17 for any n from 0 to 19, so
					// slot 0 never shoots; 18 maps to 2 and 19 to 3, so slots 2 and 3 come up
					// about twice as often as the others.
					int shooter = 1 + drawNumberUpTo19() % 17;
					// Only a target that is on screen and still walking fires; unspawned, falling
					// and fallen ones are skipped, and the check waits for the next second.
					if (all[shooter].getVisibility() == View.VISIBLE && spotStage[shooter] == 0) {
						if (armorLevel > 0) {
							markBronya(armorLevel);
							// With armour, 50 × attackScale per hit: health 2000 and attackScale 1
							// last 40 such hits; without armour each hit costs 100 × attackScale.
							health -= 50 * attackScale;
						} else {
							health -= 100 * attackScale;
						}
						// Example: roundBonus + level 2 and health 1950 give 97.
						healthBar.setProgress((int)health/((roundBonus+level)*10));
					}
				}

				// Seconds left of the 180: tick 1 gives 179, shown as 02:59; tick 3599 gives 0,
				// shown as 00:00.
				int secondsLeft = (3600 - timerTicks) / 20;
				timeText.setText(String.format("%02d:%02d", secondsLeft / 60, secondsLeft % 60));

				// The ends, each shown once: the civilian killed, the player killed, every enemy
				// down (the boss alone on a boss mission), or the time up with the boss still walking.
				if (gragdFlag == 1) {
					// The order decides which end wins on one pass: a "gragd" hit first, then
					// death, then all targets down, then the time.
					isActive = false;
					showKilledDialog();
				} else if (health <= 0) {
					isActive = false;
					handleDeath();
				} else if (missionIndex == 2 ? bossAlive == 0 : paren0Alive + bossAlive + paren1Alive + paren2Alive + paren3Alive + paren4Alive + paren5Alive + paren6Alive + paren7Alive
						+ paren8Alive + paren9Alive + paren10Alive + paren11Alive + paren12Alive + paren13Alive + paren14Alive + paren15Alive == 0) {
					// With missionIndex 2 only bossAlive counts; otherwise the seventeen alive
					// flags must add up to 0.
					isActive = false;
					handleMissionComplete();
				} else if (timerTicks >= 3600) {
					// Time's up: a walking boss gets showSizeDialog without an armour charge;
					// otherwise handleGameOver charges the armour.
					isActive = false;
					if (bossAlive == 1) {
						showSizeDialog();
					} else {
						handleGameOver();
					}
				}
			}
			// Reposted even after an end, so the loop keeps running idle until onPause removes it.
			handler.postDelayed(refreshTask, 50);
		}
	};

	/**
	 * The armour charge below repeats the end paths' computation from the unchanged arrays, so
	 * after an end it writes the same values again instead of charging twice; when the level is
	 * left without an end, this is the one charge.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (loadTask != null) {
			// cancel(true) interrupts the reload thread's sleep, and its loop then breaks.
			loadTask.cancel(true);
		}
		try {
			int newCount = armorRemaining[0];
			if (bronya1Used == 1) {
				if (armorRemaining[0]>0) {
					newCount = armorRemaining[0] - 1;
					ContentValues updateValues = new ContentValues();
					updateValues.put("BRONIA_1_OST", newCount);
					database.update("IGROK_Y",
							updateValues,
							"NAME_YR = ?", new String[] { playerName });
			} else {
					newCount=armorCounts[0]-1;
					ContentValues updateValues = new ContentValues();
					updateValues.put("BRONIA_1", newCount);
					database.update("IGROK_Y",
							updateValues,
							"NAME_YR = ?", new String[] { playerName });
					ContentValues updateValues2 = new ContentValues();
					updateValues2.put("BRONIA_1_OST", 5);
					database.update("IGROK_Y",
							updateValues2,
							"NAME_YR = ?", new String[] { playerName });
				}
			}
			if (bronya2Used == 1) {
				if (armorRemaining[1]>0) {
					newCount = armorRemaining[1] - 1;
					ContentValues updateValues = new ContentValues();
					updateValues.put("BRONIA_2_OST", newCount);
					database.update("IGROK_Y",
							updateValues,
							"NAME_YR = ?", new String[] { playerName });
				} else {
					newCount=armorCounts[1]-1;
					ContentValues updateValues = new ContentValues();
					updateValues.put("BRONIA_2", newCount);
					database.update("IGROK_Y",
							updateValues,
							"NAME_YR = ?", new String[] { playerName });
					ContentValues updateValues2 = new ContentValues();
					updateValues2.put("BRONIA_2_OST", 5);
					database.update("IGROK_Y",
							updateValues2,
							"NAME_YR = ?", new String[] { playerName });
				}
			}
			if (bronya3Used == 1) {
				if (armorRemaining[2]>0) {
					newCount = armorRemaining[2] - 1;
					ContentValues updateValues = new ContentValues();
					updateValues.put("BRONIA_3_OST", newCount);
					database.update("IGROK_Y",
							updateValues,
							"NAME_YR = ?", new String[] { playerName });
				} else {
					newCount=armorCounts[2]-1;
					ContentValues updateValues = new ContentValues();
					updateValues.put("BRONIA_3", newCount);
					database.update("IGROK_Y",
							updateValues,
							"NAME_YR = ?", new String[] { playerName });
					ContentValues updateValues2 = new ContentValues();
					updateValues2.put("BRONIA_3_OST", 5);
					database.update("IGROK_Y",
							updateValues2,
							"NAME_YR = ?", new String[] { playerName });
				}
			}
			if (bronyaArmUsed == 1) {
				if (armorRemaining[3]>0) {
					newCount = armorRemaining[3] - 1;
					ContentValues updateValues = new ContentValues();
					updateValues.put("BRONIA_ARM_OST", newCount);
					database.update("IGROK_Y",
							updateValues,
							"NAME_YR = ?", new String[] { playerName });
				} else {
					newCount=armorCounts[3]-1;
					ContentValues updateValues = new ContentValues();
					updateValues.put("BRONIA_ARM", newCount);
					database.update("IGROK_Y",
							updateValues,
							"NAME_YR = ?", new String[] { playerName });
					ContentValues updateValues2 = new ContentValues();
					updateValues2.put("BRONIA_ARM_OST", 5);
					database.update("IGROK_Y",
							updateValues2,
							"NAME_YR = ?", new String[] { playerName });
				}
			}

		} catch (SQLiteException e) {
			Toast toast = Toast.makeText(this, "Database unavailable",
					Toast.LENGTH_SHORT);
			toast.show();
		}
		timerTicks = 0;
		// Cleared here together with timerTicks, after the writes above.
		running = false;


		if (cursor2 != null) {
			cursor2.close();
		}
		if (cursor != null) {
			cursor.close();
		}
		if (cursor3 != null) {
			cursor3.close();
		}
		if (cursor4 != null) {
			cursor4.close();
		}
		// Closed last, after every cursor and every write above has used it.
		if (database != null) {
			database.close();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Removes the pending pass, so the loop freezes while the activity is not in front;
		// timerTicks keeps its value and the level resumes where it stopped.
		handler.removeCallbacks(refreshTask);

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Starts a pass at once; each pass then posts the next one 50 ms after it ends.
		handler.post(refreshTask);

	}

	public void onSendMessage_lechit(View view) {
		// Without a medkit nothing changes, but the bar and the count are still redrawn.
		if (aptechka > 0) {
			// Adds 100 with no upper limit, so health can climb past its start: with divisor 20,
			// 1950 becomes 2050 and the progress value 102, which the bar shows as full.
			health += 100;
			aptechka--;
			ContentValues updateValues = new ContentValues();
			updateValues.put("APTECHKA", aptechka);
			database.update("IGROK_Y",
					updateValues,
					"NAME_YR = ?", new String[] { playerName });
		}
		healthBar.setProgress((int)health/((roundBonus+level)*10));
		aptechkaView.setText("" + aptechka);
	}

	public void onSendMessage_ogoni(View view) {
		// A shot needs a round in the magazine, a spare round and firing not blocked; otherwise
		// nothing happens, not even the miss text.
		if (ammo > 0 && patrons > 0 && hidePlayers == 0 ) {
			// Both counts drop by one per shot, and the spare count is written to the weapon's
			// row, so a reload refills the magazine without taking spare rounds.
			ammo--;
			ammoCountView.setText("" + ammo);
			shotFired = 1;
			fireShot();
			patrons--;
			puliaButton.setText("" + patrons);
			try {
				ContentValues updateValues = new ContentValues();
				updateValues.put("KOL_PATR", patrons);
				long res = database.update("ORUGIE_IGROKA",
						updateValues,
						"NAME_YR = ? AND NAZV_ORUG = ?", new String[] { playerName, orujie });
			} catch (SQLiteException e) {
				Toast toast = Toast.makeText(this, "Database unavailable",
						Toast.LENGTH_SHORT);
				toast.show();
			}
			// Hits are checked only while enemyCount is at most maxSlots. Every slot with hasItemN
			// set counts as hit by the same shot, so one shot can raise hits and call handleHit up
			// to 18 times. A target hit by an earlier shot is no longer marked.
			markTargetsInSight();
			int hitsBefore = hitsCount;
			// With enemyCount at its start value 0, any maxSlots of 0 or more lets the checks
			// below run.
			if (enemyCount <= maxSlots) {
				if (hasItem1 == 1 ) {
					slotUsed1 = 1;
					hitsCount++;
					recordHitsCount();
				}
				if (hasItem2 == 1 ) {
					slotUsed2 = 1;
					hitsCount++;
					recordHitsCount();
				}
				if (hasItem3  == 1 ) {
					slotUsed3 = 1;
					hitsCount++;
					recordHitsCount();
				}
				if (hasItem4 == 1 ) {
					slotUsed4 = 1;
					hitsCount++;
					recordHitsCount();
				}
				if (hasItem5 == 1 ) {
					slotUsed5 = 1;
					hitsCount++;
					recordHitsCount();
				}
				if (hasItem6 == 1 ) {
					slotUsed6 = 1;
					hitsCount++;
					recordHitsCount();
				}
				if (hasItem7 == 1 ) {
					slotUsed7 = 1;
					hitsCount++;
					recordHitsCount();
				}
				if (hasItem8  == 1 ) {
					slotUsed8 = 1;
					hitsCount++;
					recordHitsCount();
				}
				if (hasItem9 == 1 ) {
					slotUsed9 = 1;
					hitsCount++;
					recordHitsCount();
				}
				if (hasItem10  == 1 ) {
					slotUsed10 = 1;
					hitsCount++;
					recordHitsCount();
				}
				if (hasItem11 == 1 ) {
					slotUsed11 = 1;
					hitsCount++;
					recordHitsCount();
				}
				if (hasItem12  == 1 ) {
					slotUsed12 = 1;
					hitsCount++;
					recordHitsCount();
				}
				if (hasItem13 == 1 ) {
					slotUsed13 = 1;
					hitsCount++;
					recordHitsCount();
				}
				if (hasItem14 == 1 ) {
					slotUsed14 = 1;
					hitsCount++;
					recordHitsCount();
				}
				if (hasItem15  == 1 ) {
					slotUsed15 = 1;
					hitsCount++;
					recordHitsCount();
				}
				if (hasItem16 == 1 ) {
					slotUsed16 = 1;
					hitsCount++;
					recordHitsCount();
				}
				if (hasItem17 == 1 ) {
					slotUsed17 = 1;
					hitsCount++;
					recordHitsCount();
				}
				if (hasItem18  == 1 ) {
					slotUsed18 = 1;
					hitsCount++;
					recordHitsCount();
				}
			}

			// The hit text only when this shot added to hitsCount.
			if (hitsCount > hitsBefore) {
				hitText.setText(getResources().getString(R.string.vii_popali_v));
			} else {
				hitText.setText(getResources().getString(R.string.vii_promaz));
			}
		}





	}

	public void onSendMessage_pauza_buttom(View view) {

		// Stops the loop from acting without removing it; the negative button sets this back to 0.
		pauseOpen = 1;
		String uuuu=getResources().getString(R.string.viiyty);
		// Создаем AlertDialog
		AlertDialog.Builder builder = new AlertDialog.Builder(Locacia_12.this);

		// Для установки кастомного лэйаута диалога создаем нужный LayoutInflater
		LayoutInflater inf = LayoutInflater.from(Locacia_12.this);

		// Создаем разметку диалога
		View time2 = inf.inflate(R.layout.razmer_dialog, null);

		// Находим наш TextView из только что созданной разметки
		TextView textViewuuu = (TextView) time2.findViewById(R.id.textViewuuu);
		textViewuuu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		textViewuuu.setText(R.string.pauza);

		// Указываем, что будем использовать разметку из time2 как "кастомную"
		builder.setTitle("").setView(time2)

				.setCancelable(false)
				.setNeutralButton(uuuu,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								// The neutral button, labelled with the viiyty text, leaves the
								// level for Karta_1 without an end dialog; onDestroy then charges
								// any armour used.
								finish();
								startActivity(new Intent(Locacia_12.this, Karta_1.class));
							}
						});
		builder.setNegativeButton(getResources().getString(R.string.nazad),new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				pauseOpen = 0;
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	public void onSendMessage_perezarad(View view) {
		// Each press starts a new task. AsyncTask.execute runs tasks one after another, so a
		// second press refills the magazine again one second after the first refill.
		loadTask = new LoadTask();
		// The argument is the number of one-second waits before the magazine is refilled.
		loadTask.execute(1);


		// Same sound handling as fireShot: one prepared player per press, released when its sound
		// completes.
		final MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.perezarad_one_ak);
		mMediaPlayer.setLooping(false);
		mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mediaPlayer) {
				mediaPlayer.start();
			}
		});
		mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {
				mediaPlayer.release();
			}
		});
		mMediaPlayer.start();


	}

	public void onSendMessage_pokazat_igr(View view) {
		// Flips between 1 and 0 on each press.
		if (playersShown == 1) {
			playersShown = 0;
		} else {
			playersShown = 1;
		}
		String scriiti_igr = getResources().getString(R.string.scriiti_igr);
		// Hidden (0) shows the pokazati_igr text and blocks firing; shown shows scriiti_igr and
		// allows it.
		if (playersShown == 0) {
			playerStatsText.setText(R.string.pokazati_igr);
			hidePlayers = 1;
		} else {
			playerStatsText.setText(R.string.scriiti_igr);
			hidePlayers = 0;
		}
	}

	public void onSendMessage_pricel_buttom(View view) {

		// Needs a weapon with a sight and shootMode 0; otherwise the press does nothing.
		if (aimEnabled == 1) {
			if (shootMode == 0) {
				if (aimMode != 0 && aimMode != 3) {
					aimPending = 0;
					aimMode = 0;
					if (gestureState == 1) {
						missCount++;
					}
					vnButton.setVisibility(View.INVISIBLE);
					vvButton.setVisibility(View.INVISIBLE);
					vlButton.setVisibility(View.INVISIBLE);
					vpButton.setVisibility(View.INVISIBLE);


				} else {
					// The sight's position when the scope opens is kept in aimX and aimY, and the
					// move buttons become visible.
					aimX = crosshairView.getX();
					aimY = crosshairView.getY();
					aimMode = 1;
					if (gestureState == 1) {
						hitCount++;
					}
					vnButton.setVisibility(View.VISIBLE);
					vvButton.setVisibility(View.VISIBLE);
					vlButton.setVisibility(View.VISIBLE);
					vpButton.setVisibility(View.VISIBLE);
					aimPending = 0;
				}
			}
		}
	}

	/**
	 * Release handlers: each clears its button's held flag, which the loop otherwise keeps acting
	 * on until the scroll limit.
	 */
	public void onSendMessage_vlevo_buttom(View view) {
		leftHeld = 0;
	}

	public void onSendMessage_vniz_buttom(View view) {
		downHeld = 0;

	}

	public void onSendMessage_vpravo_buttom(View view) {
		rightHeld = 0;


	}

	public void onSendMessage_vverx_buttom(View view) {
		upHeld = 0;

	}

	// Засчитывает убитого гражданина и показывает диалог
	public void showKilledDialog() {
		// Writes gragdKills + 1 without changing the field; the loop calls this once, since it
		// clears isActive first.
		try {
			ContentValues updateValues = new ContentValues();
			updateValues.put("KOL_YBIT_GRAGD", gragdKills + 1);
			database.update("IGROK_Y", updateValues,
					"NAME_YR = ?", new String[] {playerName});
			// The record row changes only when the new total passes the loaded best.
			if (bestKills < gragdKills + 1) {
				// Если новый рекорд, то обновим глобальную таблицу
				ContentValues updateValues2 = new ContentValues();
				updateValues2.put("KOL_YBIT_GRAGD_INT", gragdKills + 1);
				database.update("STAT_LIDERY", updateValues2, "_id = ?", new String[]{Integer.toString(1)});
				ContentValues updateValues3 = new ContentValues();
				updateValues3.put("KOL_YBIT_GRAGD", playerName);
				database.update("STAT_LIDERY", updateValues3, "_id = ?", new String[]{Integer.toString(1)});
			}
		} catch (SQLiteException e) {
			Toast toast = Toast.makeText(Locacia_12.this, "Database unavailable", Toast.LENGTH_SHORT);
			toast.show();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		LayoutInflater inf = LayoutInflater.from(this);
		View time2 = inf.inflate(R.layout.razmer_dialog, null);
		TextView textViewuuu = (TextView) time2.findViewById(R.id.textViewuuu);
		textViewuuu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		textViewuuu.setText(R.string.dialog_ubit_gragd);

		builder.setTitle("").setView(time2)
				.setCancelable(false)
				.setNeutralButton("", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});
		builder.setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				finish();
				startActivity(new Intent(Locacia_12.this, Karta_1.class));
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

    private int statMissionsDoneInt;
    private int statHitsInt;
    private int statSoldierKillsInt;
    private int statMoneyInt;

    /**
     * Column 18 (MAGAIN) of the weapon row; a reload refills ammo to this size.
     */
    private int magazineSize;

    /**
     * Fallback reward; handleMissionComplete replaces it from preferences and then from the
     * mission row.
     */
    private int reward = 500;
    int playerWidth, unusedLimit = 19;
    Boolean unusedFlag = false;
    boolean unusedToggle = false;
    private int unusedCounter = 0;


    /**
     * Reached when health falls to 0 or below. It charges the armour used and shows the
     * uncancellable death dialog, whose negative button finishes this activity and returns to
     * Karta_1.
     */
    public void handleDeath(){
        try {
            // Deduct the armor pieces used in this level.
            int f = armorRemaining[0];
            if (bronya1Used == 1) {

                if (armorRemaining[0] > 0) {

                    int g = armorRemaining[0];
                    g = g-1;
                    ContentValues recordValues = new ContentValues();
                    recordValues.put("BRONIA_1_OST", g);
                    database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                }
                else {
                    int l = armorCounts[0];
                    l = l-1;
                     ContentValues playerValues = new ContentValues();
                    playerValues.put("BRONIA_1", l);
                    database.update("IGROK_Y", playerValues, "NAME_YR = ?", new String[]{playerName});

                    int g = 5;
                    ContentValues recordValues = new ContentValues();
                    recordValues.put("BRONIA_1_OST", g);
                    database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                }
            }

            if (bronya2Used == 1) {

                if (armorRemaining[1] > 0) {

                    int g = armorRemaining[1];
                    g = g-1;
                    ContentValues recordValues = new ContentValues();
                    recordValues.put("BRONIA_2_OST", g);
                    database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                }
                else {
                    int l = armorCounts[1];
                    l = l-1;
                     ContentValues playerValues = new ContentValues();
                    playerValues.put("BRONIA_2", l);
                    database.update("IGROK_Y", playerValues, "NAME_YR = ?", new String[]{playerName});

                    int g = 5;
                    ContentValues recordValues = new ContentValues();
                    recordValues.put("BRONIA_2_OST", g);
                    database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                }

            }

            if (bronya3Used == 1) {

                if (armorRemaining[2] > 0) {

                    int g = armorRemaining[2];
                    g = g-1;
                    ContentValues recordValues = new ContentValues();
                    recordValues.put("BRONIA_3_OST", g);
                    database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                }
                else {
                    int l = armorCounts[2];
                    l = l-1;
                     ContentValues playerValues = new ContentValues();
                    playerValues.put("BRONIA_3", l);
                    database.update("IGROK_Y", playerValues, "NAME_YR = ?", new String[]{playerName});

                    int g = 5;
                    ContentValues recordValues = new ContentValues();
                    recordValues.put("BRONIA_3_OST", g);
                    database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                }

            }

            if (bronyaArmUsed == 1) {

                if (armorRemaining[3] > 0) {

                    int g = armorRemaining[3];
                    g = g-1;
                    ContentValues recordValues = new ContentValues();
                    recordValues.put("BRONIA_ARM_OST", g);
                    database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                }
                else {
                    int l = armorCounts[3];
                    l = l-1;
                     ContentValues playerValues = new ContentValues();
                    playerValues.put("BRONIA_ARM", l);
                    database.update("IGROK_Y", playerValues, "NAME_YR = ?", new String[]{playerName});

                    int g = 5;
                    ContentValues recordValues = new ContentValues();
                    recordValues.put("BRONIA_ARM_OST", g);
                    database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                }
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast.show();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialog2 = LayoutInflater.from(this).inflate(R.layout.razmer_dialog, null);
        TextView tv100 = (TextView) dialog2.findViewById(R.id.textViewuuu);
        tv100.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv100.setText(R.string.dialog_ubit_igrok);
        builder.setTitle("")
                .setView(dialog2)
                .setCancelable(false)
                .setNeutralButton("",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // nothing here
                            }});

        builder.setNegativeButton(getResources().getString(R.string.nazad),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        Intent intent = new Intent(Locacia_12.this, Karta_1.class);
                        startActivity(intent);
                        dialog.cancel();
                    }
                });
        AlertDialog ad100 = builder.create();
        ad100.show();
    }

    public void handleMissionComplete(){
        // ── Persist mission-done flag and record all earnings ──
        prefsEditor.putInt("proshel_miss_", 1);
        // The preference flag is written before any database work, so it is kept even if the
        // writes below fail.
        prefsEditor.apply();

        try {
            // Deduct the armor pieces used in this level.
            {
                {
                    int f = armorRemaining[0];
                    if (bronya1Used == 1) {

                        if (armorRemaining[0] > 0) {

                            int g = armorRemaining[0];
                            g = g-1;
                            ContentValues recordValues = new ContentValues();
                            recordValues.put("BRONIA_1_OST", g);
                            database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                        }
                        else {
                            int l = armorCounts[0];
                            l = l-1;
                             ContentValues playerValues = new ContentValues();
                            playerValues.put("BRONIA_1", l);
                            database.update("IGROK_Y", playerValues, "NAME_YR = ?", new String[]{playerName});

                            int g = 5;
                            ContentValues recordValues = new ContentValues();
                            recordValues.put("BRONIA_1_OST", g);
                            database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                        }

                    }

                    if (bronya2Used == 1) {

                        if (armorRemaining[1] > 0) {

                            int g = armorRemaining[1];
                            g = g-1;
                            ContentValues recordValues = new ContentValues();
                            recordValues.put("BRONIA_2_OST", g);
                            database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                        }
                        else {
                            int l = armorCounts[1];
                            l = l-1;
                             ContentValues playerValues = new ContentValues();
                            playerValues.put("BRONIA_2", l);
                            database.update("IGROK_Y", playerValues, "NAME_YR = ?", new String[]{playerName});

                            int g = 5;
                            ContentValues recordValues = new ContentValues();
                            recordValues.put("BRONIA_2_OST", g);
                            database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                        }

                    }

                    if (bronya3Used == 1) {

                        if (armorRemaining[2] > 0) {

                            int g = armorRemaining[2];
                            g = g-1;
                            ContentValues recordValues = new ContentValues();
                            recordValues.put("BRONIA_3_OST", g);
                            database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                        }
                        else {
                            int l = armorCounts[2];
                            l = l-1;
                             ContentValues playerValues = new ContentValues();
                            playerValues.put("BRONIA_3", l);
                            database.update("IGROK_Y", playerValues, "NAME_YR = ?", new String[]{playerName});

                            int g = 5;
                            ContentValues recordValues = new ContentValues();
                            recordValues.put("BRONIA_3_OST", g);
                            database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                        }

                    }

                    if (bronyaArmUsed == 1) {

                        if (armorRemaining[3] > 0) {

                            int g = armorRemaining[3];
                            g = g-1;
                            ContentValues recordValues = new ContentValues();
                            recordValues.put("BRONIA_ARM_OST", g);
                            database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                        }
                        else {
                            int l = armorCounts[3];
                            l = l-1;
                             ContentValues playerValues = new ContentValues();
                            playerValues.put("BRONIA_ARM", l);
                            database.update("IGROK_Y", playerValues, "NAME_YR = ?", new String[]{playerName});

                            int g = 5;
                            ContentValues recordValues = new ContentValues();
                            recordValues.put("BRONIA_ARM_OST", g);
                            database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                        }

                    }
                }
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast.show();
        }
        // The reward comes from "voznagrag_d_" when set, else 500, and is then replaced by VOZNAGR
        // (column 5) of the first MISSIA_IGROKA row the query returns for the player, if there is
        // one.
        if (prefs.contains("voznagrag_d_")) {
            reward = prefs.getInt("voznagrag_d_", 500);
        } else {
            reward = 500;
        }
        // Record mission earnings into IGROK_Y record
        try {
            missionCursor = database.query("MISSIA_IGROKA",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "LOCACIA", "MISSIA", "VOZNAGR", "PUST"},
                    "NAME_YR = ?",
                    new String[]{playerName},
                    null, null, null);
            if (missionCursor.moveToFirst()) {
                reward = missionCursor.getInt(5);
            }
            missionCursor.close();
            // Example: reward 1200 and KOL_DENEG 3000 write 4200; the record row changes only if
            // 4200 passes the loaded best.
            updateDelay = reward;
            // Credit mission income to IGROK_Y
            ContentValues mv = new ContentValues();
            mv.put("KOL_DENEG", moneyCount + updateDelay);
            database.update("IGROK_Y", mv, "NAME_YR = ?", new String[]{playerName});
            if (statMoneyInt < (moneyCount + updateDelay)) {
                ContentValues record_values = new ContentValues();
                record_values.put("KOL_DENEG_INT", (moneyCount + updateDelay));
                database.update("STAT_LIDERY", record_values,
                        "_id = ?", new String[]{Integer.toString(1)});
                ContentValues value_type = new ContentValues();
                value_type.put("KOL_DENEG", playerName);
                database.update("STAT_LIDERY", value_type,
                        "_id = ?", new String[]{Integer.toString(1)});
            }
            // KOL_MISSIY_ZAVERSH goes up by one, with the same record check against the loaded
            // best.
            ContentValues updatei = new ContentValues();
            updatei.put("KOL_MISSIY_ZAVERSH", missionsCompleted + 1);
            database.update("IGROK_Y", updatei, "NAME_YR = ?", new String[]{playerName});
            if (statMissionsDoneInt < (missionsCompleted + 1)) {
                ContentValues record_valuew = new ContentValues();
                record_valuew.put("KOL_MISSIY_ZAVERSH_INT", (missionsCompleted + 1));
                database.update("STAT_LIDERY", record_valuew,
                        "_id = ?", new String[]{Integer.toString(1)});
                ContentValues value_typew = new ContentValues();
                value_typew.put("KOL_MISSIY_ZAVERSH", playerName);
                database.update("STAT_LIDERY", value_typew,
                        "_id = ?", new String[]{Integer.toString(1)});
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast.show();
        }

        // Build the victory dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialog2 = LayoutInflater.from(this).inflate(R.layout.razmer_dialog, null);
        TextView tv100 = (TextView) dialog2.findViewById(R.id.textViewuuu);
        tv100.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv100.setText(R.string.dialog_missiia_zaver);
        builder.setTitle("")
                .setView(dialog2)
                .setCancelable(false)
                .setNeutralButton("",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // nothing here
                            }});

        builder.setNegativeButton(getResources().getString(R.string.nazad),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        Intent intent = new Intent(Locacia_12.this, Karta_1.class);
                        startActivity(intent);
                        dialog.cancel();
                    }
                });
        AlertDialog ad100 = builder.create();
        ad100.show();
    }

    /**
     * Writes the running kill total after each fall and updates the record row when it passes the
     * loaded best, which is not raised afterwards.
     */
    public void recordPlacedCount(){
        // Store the soldiers killed in this sortie and update the leader record
        try {
            ContentValues updategame = new ContentValues();
            updategame.put("KOL_YBIT_SOLDAT", placedCount);
            database.update("IGROK_Y", updategame, "NAME_YR = ?", new String[]{playerName});
            if (statSoldierKillsInt < placedCount) {
                ContentValues record_valuew = new ContentValues();
                record_valuew.put("KOL_YBIT_SOLDAT_INT", placedCount);
                database.update("STAT_LIDERY", record_valuew,
                        "_id = ?", new String[]{Integer.toString(1)});
                ContentValues value_typew = new ContentValues();
                value_typew.put("KOL_YBIT_SOLDAT", playerName);
                database.update("STAT_LIDERY", value_typew,
                        "_id = ?", new String[]{Integer.toString(1)});
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Called once per target hit, so a shot that hits three targets writes three times, with
     * totals one apart.
     */
    public void recordHitsCount(){
        try {
            ContentValues updategame = new ContentValues();
            updategame.put("KOL_POPADANIY", hitsCount);
            database.update("IGROK_Y", updategame, "NAME_YR = ?", new String[]{playerName});
            if (statHitsInt < hitsCount) {
                ContentValues record_valuew = new ContentValues();
                record_valuew.put("KOL_POPADANIY_INT", hitsCount);
                database.update("STAT_LIDERY", record_valuew,
                        "_id = ?", new String[]{Integer.toString(1)});
                ContentValues value_typew = new ContentValues();
                value_typew.put("KOL_POPADANIY", playerName);
                database.update("STAT_LIDERY", value_typew,
                        "_id = ?", new String[]{Integer.toString(1)});
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public int pickBronyaIndex() {

        // Slots 1 and 2 hold 1 and 2; each is swapped with slot ceil(random × 2), which is 1 or 2
        // for any draw above 0.
        int m[] = new int[3];
        for (int i = 1; i < 3; i++) {
            m[i] = i;
        };
        for (int i = 1; i < 3; i++) {
            int f = (int) Math.ceil(Math.random()* 2);
            int t = m[i];
            m[i] = m[f];
            m[f] = t;
        }
        int n = 1;
        for (int i = 1; i < 3; i++) {
            n = m[i];
        };
        // Returns slot 2 minus one: of the four equally likely swap pairs, one leaves 1 there and
        // three leave 2, so the result is 0 one time in four and 1 three times in four.
        return n-1;
    }

    public int rollDie() {

        // Slots 1 to 6 hold 1 to 6, are shuffled with partners 1 to 6, and slot 6 is returned, a
        // value from 1 to 6.
        int ma[] = new int[7];
        for (int i = 1; i < 7; i++) {
            ma[i] = i;
        };
        for (int i = 1; i < 7; i++) {
            int f = (int) Math.ceil(Math.random()*6);
            int t = ma[i];
            ma[i] = ma[f];
            ma[f] = t;
        }
        int n = 1;
        for (int i = 1; i < 7; i++) {
            n = ma[i];
        };
        return n;
    }

    public int drawNumberUpTo90() {

        // Slots 1 to 89 hold 1 to 89; slot 30 after the shuffle is returned, so 1 to 89.
        int tick[] = new int[90];
        for (int i = 1; i < 90; i++) {
            tick[i] = i;
        };
        for (int i = 1; i < 90; i++) {
            int f = (int) Math.ceil(Math.random()*89);
            int t = tick[i];
            tick[i] = tick[f];
            tick[f] = t;
        }
        int n = tick[30];
        return n;
    }

    public int drawNumberUpTo19() {

        // Slots 1 to 19 hold 1 to 19 and slot 1 is returned, 1 to 19; the loop maps it to a
        // shooter.
        int one[] = new int[20];
        for (int i = 1; i < 20; i++) {
            one[i] = i;
        };
        for (int i = 1; i < 20; i++) {
            int f = (int) Math.ceil(Math.random()*19);
            int t = one[i];
            one[i] = one[f];
            one[f] = t;
        }
        int n = one[1];
        return n;
    }

    public int drawDescendingFrom91() {

        // Slots 1 to 14 hold 91 down to 78, so the result is 78 to 91.
        int two[] = new int[15];
        int p = 91;
        for (int i = 1; i < 15; i++) {
            two[i] = p;
            p--;
        };
        for (int i = 1; i < 15; i++) {
            int f = (int) Math.ceil(Math.random()*14);
            int t = two[i];
            two[i] = two[f];
            two[f] = t;
        }
        int n = two[1];
        return n;
    }

    public int drawDescendingFrom45() {

        // Slots 1 to 10 hold 45 down to 36, so the result is 36 to 45.
        int three[] = new int[11];
        int y = 45;
        for (int i = 1; i < 11; i++) {
            three[i] = y;
            y--;
        };
        for (int i = 1; i < 11; i++) {
            int f = (int) Math.ceil(Math.random()*10);
            int t = three[i];
            three[i] = three[f];
            three[f] = t;
        }
        int n = three[1];
        return n;
    }

    /**
     * Target state for the game loop, one slot per hit flag hasItem1..18 / slotUsed1..18 in the
     * order of bringAndRefresh: 0 the main image (the civilian), 1 the pistol image, 2 the boss,
     * 3 to 17 dropImage1 to dropImage15. A stage of 12 to 40 is the fall after a hit, 0 walking.
     */
    float[] spotX = new float[18], spotY = new float[18];
    /**
     * spotFrame cycles 1 to 34 while walking, spotDir is 1 or 2, and a finished fall leaves
     * spotStage at 41.
     */
    int[] spotFrame = new int[18], spotDir = new int[18], spotStage = new int[18];
    /**
     * Tags in targets() order. placeItem compares them with equals, so a tag changed here must be
     * changed there too.
     */
    String[] spotTags = {"gragd", "paren", "boss", "paren1", "paren2", "paren3", "paren4", "paren5", "paren6", "paren7", "paren8", "paren9", "paren10", "paren11", "paren12", "paren13", "paren14", "paren15"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Language.applyLangCode(this);

        // The window feature must be requested before setContentView adds content, which this
        // order keeps.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_locacia_12);

        // Every value read here has a default, so a first start still gets a mission, a weapon key
        // and an armour name; the spinner listeners below write the weapon and armour keys back.
        prefs = getSharedPreferences("jetting", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        locationIndex = prefs.getInt("kak_aia_lokacia_", 14);
        missionIndex = prefs.getInt("kak_aia_miss_", 0);
        playerName = prefs.getString("act_igr_imia_1", "");
        orujie = prefs.getString("orug_po_umolch", "makarov");
        selectedArmorName = prefs.getString("bronia_po_umolch", getResources().getString(R.string.bron_1));
        selectedWeaponIndex = prefs.getInt("leson", 1) - 1;
        selectedArmorIndex = prefs.getInt("bronia_1", 1) - 1;

        // Defaults used when the player's rows are missing; the database reads below replace them.
        patrons = 200;
        aptechka = 5;

        perezaradText = (TextView) findViewById(R.id.perezarad);
        pricelButton = (Button) findViewById(R.id.pricel);
        puliaButton = (Button) findViewById(R.id.pulia);
        aptechkaView = (TextView) findViewById(R.id.lechit);
        playerStatsText = (TextView) findViewById(R.id.pokazat_igroka);
        gridLayout = (GridLayout) findViewById(R.id.tabl_1);
        firstSpinner = (Spinner) findViewById(R.id.list_orug);
        armorSpinner = (Spinner) findViewById(R.id.list_bronia);
        healthBar = (ProgressBar) findViewById(R.id.progressBar_igrok);
        allProgressBar = (ProgressBar) findViewById(R.id.progressBar_all);
        healthBar.setProgress(100);
        allProgressBar.setProgress(100);
        infoText = (TextView) findViewById(R.id.tv);
        ammoCountView = (TextView) findViewById(R.id.magazin_pull);
        testText = (TextView) findViewById(R.id.test_t_1);
        distanceText = (TextView) findViewById(R.id.rastoian);
        timeText = (TextView) findViewById(R.id.time);
        shotText = (TextView) findViewById(R.id.vistrel);
        firstLayout = (LinearLayout) findViewById(R.id.perviiy);
        gridLayoutContainer = (RelativeLayout) findViewById(R.id.gridLayout_layout);
        layout = (LinearLayout) findViewById(R.id.odin);
        bottomPanel = (LinearLayout) findViewById(R.id.dva);
        hitText = (TextView) findViewById(R.id.porazil);
        vnButton = (Button) findViewById(R.id.vn_but);
        vvButton = (Button) findViewById(R.id.vv_but);
        vlButton = (Button) findViewById(R.id.vl_but);
        vpButton = (Button) findViewById(R.id.vp_but);
        pauseButton = (Button) findViewById(R.id.pauza);
        // The move buttons stay hidden until the scope opens.
        vnButton.setVisibility(View.INVISIBLE);
        vvButton.setVisibility(View.INVISIBLE);
        vlButton.setVisibility(View.INVISIBLE);
        vpButton.setVisibility(View.INVISIBLE);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        seekBar = (SeekBar) findViewById(R.id.volumeControl);
        // The bar's range matches the music stream, and each change is written back with flags 0,
        // so no system volume panel appears.
        seekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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

        // The armour arrays exist before any database work, so onDestroy and the end dialogs can
        // read them even when the player has no row.
        armorCounts = new int[4];
        armorRemaining = new int[4];
        armorNames = new String[]{getResources().getString(R.string.bron_1), getResources().getString(R.string.bron_2), getResources().getString(R.string.bron_3), getResources().getString(R.string.bron_arm)};
        // weaponNames and weaponTitles start empty, so the spinner adapter below has an array even
        // after a database failure.
        weaponNames = new String[0];
        String[] weaponTitles = new String[0];
        try {
            // The database stays open for the whole level; onDestroy closes it.
            database = new GameDatabaseHelper(this).getReadableDatabase();
            // finish() does not return from onCreate, so the rest of this method still runs when
            // there is no player row.
            playerCursor = database.query("IGROK_Y", new String[]{"NAME_YR", "NOM_YR", "_id"}, null, null, null, null, null);
            if (!playerCursor.moveToFirst()) {
                finish();
                startActivity(new Intent(this, Newigrok.class));
            }
            playerCursor.close();

            int missionsAllRecord = 0;
            // The record row of STAT_LIDERY; the reads below pick columns by position in this
            // list.
            statCursor = database.query("STAT_LIDERY",
                    new String[]{"_id", "KOEF_ZDOROV", "KOEF_ZDOROV_INT", "KOL_MISSIY_ALL", "KOL_MISSIY_ALL_INT", "KOL_MISSIY_ZAVERSH", "KOL_MISSIY_ZAVERSH_INT", "KOL_VISTRELOV", "KOL_VISTRELOV_INT", "KOL_POPADANIY", "KOL_POPADANIY_INT", "KOL_POPAD_V_GOLOV", "KOL_POPAD_V_GOLOV_INT", "KOL_YBIT_GRAGD", "KOL_YBIT_GRAGD_INT", "KOL_YBIT_SOLDAT", "KOL_YBIT_SOLDAT_INT", "KOL_DENEG", "KOL_DENEG_INT", "PUST"},
                    null, null, null, null, null);
            if (statCursor.moveToFirst()) {
                statHealthCoef = statCursor.getString(1);
                statMissionsAll = statCursor.getString(3);
                missionsAllRecord = statCursor.getInt(4);
                statMissionsDone = statCursor.getString(5);
                statMissionsDoneInt = statCursor.getInt(6);
                statShots = statCursor.getString(7);
                bestShots = statCursor.getInt(8);
                statHits = statCursor.getString(9);
                statHitsInt = statCursor.getInt(10);
                statHeadshots = statCursor.getString(11);
                statGragdKills = statCursor.getString(13);
                bestKills = statCursor.getInt(14);
                statSoldierKills = statCursor.getString(15);
                statSoldierKillsInt = statCursor.getInt(16);
                statMoney = statCursor.getString(17);
                statMoneyInt = statCursor.getInt(18);
            }
            statCursor.close();

            playerCursor = database.query("IGROK_Y",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "KOEF_ZDOROV", "ORUGIE_ALL", "PULI_ALL", "BRONIA_1", "BRONIA_1_OST", "BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST", "BRONIA_ARM", "BRONIA_ARM_OST", "APTECHKA", "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH", "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_POPAD_V_GOLOV", "KOL_YBIT_GRAGD", "KOL_YBIT_SOLDAT", "DOPING_YSKOR", "DOPING_YLUCH_ZREN", "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                    "NAME_YR = ?", new String[]{playerName},
                    null, null, null);
            if (playerCursor.moveToFirst()) {
                // Counts and remainders sit in pairs: i 0 reads columns 6 and 7, i 3 reads columns
                // 12 and 13.
                for (int i = 0; i < 4; i++) {
                    armorCounts[i] = playerCursor.getInt(6 + i * 2);
                    armorRemaining[i] = playerCursor.getInt(7 + i * 2);
                }
                aptechka = playerCursor.getInt(14);
                missionsAll = playerCursor.getInt(15);
                missionsCompleted = playerCursor.getInt(16);
                // KOEF_ZDOROV, plus one for each full thousand missions completed past the first
                // (at most ten), as levels 10 and 22 take it.
                roundBonus = playerCursor.getInt(3) + Math.min((missionsCompleted - 1) / 1000, 10);
                // Running totals that shots, hits and kills add to during the level.
                shotCount = playerCursor.getInt(17);
                hitsCount = playerCursor.getInt(18);
                headshotsCount = playerCursor.getInt(19);
                gragdKills = playerCursor.getInt(20);
                placedCount = playerCursor.getInt(21);
                moneyCount = playerCursor.getInt(24);
            }
            playerCursor.close();

            // The player's settings: KOEF_ZDOROV_IGR joins the health factor and ATAKA_PERS scales
            // the enemies' fire. Health is 1000 for each point of the factor.
            cursor = database.query("SETTINGS_IGROKA", new String[]{"KOEF_ZDOROV_IGR", "ATAKA_PERS"},
                    "NAME_YR = ?", new String[]{playerName}, null, null, null);
            if (cursor.moveToFirst()) {
                level = cursor.getInt(0);
                attackScale = cursor.getInt(1);
            }
            cursor.close();
            // Example: KOEF_ZDOROV 1 with 2500 missions completed gives roundBonus 3, since (2500
            // − 1) / 1000 is 2, and level 1 then makes health 4000. With 0 missions, Java's
            // division toward zero gives 0.
            health *= roundBonus + level;

            // Opening the level counts as starting a mission.
            ContentValues values = new ContentValues();
            values.put("KOL_MISSIY_ALL", missionsAll + 1);
            database.update("IGROK_Y", values, "NAME_YR = ?", new String[]{playerName});
            // The record row is updated only when the new total passes the loaded record.
            if (missionsAllRecord < missionsAll + 1) {
                ContentValues values2 = new ContentValues();
                values2.put("KOL_MISSIY_ALL_INT", missionsAll + 1);
                values2.put("KOL_MISSIY_ALL", playerName);
                database.update("STAT_LIDERY", values2, "_id = ?", new String[]{Integer.toString(1)});
            }

            itemCursor = database.query("ORUGIE_IGROKA",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST"},
                    "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{playerName, orujie},
                    null, null, null);
            // The chosen weapon's KOL_PATR replaces the default 200 when its row exists.
            if (itemCursor.moveToFirst()) {
                patrons = itemCursor.getInt(4);
            }
            itemCursor.close();

            // NAZV_ORUG is the key used in every query, NAZV_ORUG_1 the name shown in the list.
            weaponNamesCursor = database.query("ORUGIE_IGROKA",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST", "NAZV_ORUG_1"},
                    "NAME_YR = ?", new String[]{playerName},
                    null, null, null);
            weaponNames = new String[weaponNamesCursor.getCount()];
            weaponTitles = new String[weaponNamesCursor.getCount()];
            // The cursor starts before the first row, so moveToNext visits each row once and i
            // follows it.
            for (int i = 0; weaponNamesCursor.moveToNext(); i++) {
                weaponTitles[i] = weaponNamesCursor.getString(6);
                weaponNames[i] = weaponNamesCursor.getString(3);
            }
            weaponNamesCursor.close();

            // Reads the chosen weapon's characteristics last, after orujie is final.
            loadWeapon();
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        ArrayAdapter<String> armorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, armorNames);
        armorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        armorSpinner.setAdapter(armorAdapter);
        // setSelection runs before the listener is attached; Spinner still reports the selection
        // to the new listener after its first layout, which sets armorLevel from the owned counts.
        armorSpinner.setSelection(selectedArmorIndex);
        armorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Positions 0 to 3 give the armour numbers 1, 2, 3 and 10 that markBronya takes; an
            // armour the player does not own gives 0.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedArmorIndex = position;
                // Example: position 3 with BRONIA_ARM 2 gives 10; position 1 with BRONIA_2 0 gives
                // 0.
                armorLevel = armorCounts[position] > 0 ? (position == 3 ? 10 : position + 1) : 0;
                selectedArmorName = armorNames[position];
                // The choice is kept for the next level, 1-based under "bronia_1".
                prefsEditor.putString("bronia_po_umolch", selectedArmorName);
                prefsEditor.putInt("bronia_1", position + 1);
                prefsEditor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ArrayAdapter<String> weaponAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, weaponTitles);
        weaponAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        firstSpinner.setAdapter(weaponAdapter);
        firstSpinner.setSelection(selectedWeaponIndex);
        firstSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedWeaponIndex = position;
                // Switching weapon loads its spare rounds and, through loadWeapon, refills the
                // magazine to the new weapon's size.
                orujie = weaponNames[position];
                prefsEditor.putString("orug_po_umolch", orujie);
                prefsEditor.putInt("leson", position + 1);
                prefsEditor.apply();
                try {
                    itemCursor = database.query("ORUGIE_IGROKA",
                            new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST"},
                            "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{playerName, orujie},
                            null, null, null);
                    if (itemCursor.moveToFirst()) {
                        patrons = itemCursor.getInt(4);
                        puliaButton.setText("" + patrons);
                    }
                    itemCursor.close();
                    loadWeapon();
                } catch (SQLiteException e) {
                    Toast toast = Toast.makeText(Locacia_12.this, "Database unavailable", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Initial texts, set after the database reads so they show the loaded counts.
        ammoCountView.setText("" + ammo);
        puliaButton.setText("" + patrons);
        aptechkaView.setText("" + aptechka);

        // The walking frames (34 per direction), the four falls (33) and the shield frames (5).
        int[] walkArrays = {R.array.random_imgs_g2_0, R.array.random_imgs_g1_180, R.array.random_imgs_g2_270, R.array.random_imgs_g1_90, R.array.random_imgs_g2_300, R.array.random_imgs_g1_130, R.array.random_imgs_g2_50, R.array.random_imgs_g1_230,
                R.array.random_imgs_p2_0, R.array.random_imgs_p1_180, R.array.random_imgs_p2_270, R.array.random_imgs_p2_250, R.array.random_imgs_p1_90, R.array.random_imgs_p1_70, R.array.random_imgs_p2_300, R.array.random_imgs_p1_130, R.array.random_imgs_p2_50, R.array.random_imgs_p1_230,
                R.array.random_imgs_b2_0, R.array.random_imgs_b1_180, R.array.random_imgs_b2_270, R.array.random_imgs_b1_90, R.array.random_imgs_b2_300, R.array.random_imgs_b1_130, R.array.random_imgs_b2_50, R.array.random_imgs_b1_230};
        int[][] walkTargets = {imageRow0, rowValues, colValues, spriteIds, spriteX, spriteY, spriteWidth, spriteHeight, cellStates, cellTimers, cellCounts, cellLevels, cellScores,
                cellFlags, cellOffsets, cellAlphas, cellAngles, cellScales, cellColors, cellTypes, cellIndices, cellHealth, cellWeights, cellTimersB, cellBonuses, cellMarks};
        // Each typed array is recycled after its 34 ids are read; getResourceId gives −1 for an
        // entry that is not a resource.
        for (int a = 0; a < walkArrays.length; a++) {
            TypedArray imgs = getResources().obtainTypedArray(walkArrays[a]);
            for (int i = 0; i < 34; i++) {
                walkTargets[a][i] = imgs.getResourceId(i, -1);
            }
            imgs.recycle();
        }
        // Fall arrays, 33 frames each, in the order of fallTargets.
        int[] fallArrays = {R.array.paden_boss_nazad, R.array.paden_gragd_nazad, R.array.paden_paren_nazad, R.array.paden_paren_nazad_br};
        int[][] fallTargets = {trailX, trailY, trailAlphas, trailColors};
        for (int a = 0; a < fallArrays.length; a++) {
            TypedArray imgs = getResources().obtainTypedArray(fallArrays[a]);
            for (int i = 0; i < 33; i++) {
                fallTargets[a][i] = imgs.getResourceId(i, -1);
            }
            imgs.recycle();
        }
        TypedArray shieldImgs = getResources().obtainTypedArray(R.array.brone_shit_p);
        for (int i = 0; i < 5; i++) {
            comboSlots[i] = shieldImgs.getResourceId(i, -1);
        }
        shieldImgs.recycle();

        dropBulletImage = findViewById(R.id.ImgDrop_b);
        dropPistolImage = findViewById(R.id.ImgDrop_p);
        dropImage1 = findViewById(R.id.ImgDrop_1p);
        dropImage2 = findViewById(R.id.ImgDrop_2p);
        dropImage3 = findViewById(R.id.ImgDrop_3p);
        dropImage4 = findViewById(R.id.ImgDrop_4p);
        dropImage5 = findViewById(R.id.ImgDrop_5p);
        dropImage6 = findViewById(R.id.ImgDrop_6p);
        dropImage7 = findViewById(R.id.ImgDrop_7p);
        dropImage8 = findViewById(R.id.ImgDrop_8p);
        dropImage9 = findViewById(R.id.ImgDrop_9p);
        dropImage10 = findViewById(R.id.ImgDrop_10p);
        dropImage11 = findViewById(R.id.ImgDrop_11p);
        dropImage12 = findViewById(R.id.ImgDrop_12p);
        dropImage13 = findViewById(R.id.ImgDrop_13p);
        dropImage14 = findViewById(R.id.ImgDrop_14p);
        dropImage15 = findViewById(R.id.ImgDrop_15p);
        dropMainImage = findViewById(R.id.ImgDrop);
        crosshairView = findViewById(R.id.img);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Pixels of the current display.
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        // Example: 1080 px high gives baseSize 10.8, and 1920 px wide gives baseSpan 19.2.
        baseSize = screenHeight / 100f;
        baseSpan = screenWidth / 100f;

        // All eighteen targets share one square of 8% of the screen height and start hidden.
        imageLayoutParams = new RelativeLayout.LayoutParams((int) (baseSize * 8), (int) (baseSize * 8));
        // One shared params object for all targets; the loop gives each target its own when it
        // places it.
        for (ImageView target : targets()) {
            target.setLayoutParams(imageLayoutParams);
            target.setVisibility(View.INVISIBLE);
        }
        crosshairView.bringToFront();

        // Returning true claims the whole gesture, so later move and pointer events reach this
        // listener.
        gridLayoutContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Fingers down at this event, counting the one just added on ACTION_POINTER_DOWN.
                int count = event.getPointerCount();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // The grab point stays under the finger while the sight is dragged.
                        touchOffsetX = event.getX() - crosshairView.getX();
                        touchOffsetY = event.getY() - crosshairView.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // One finger moves the sight, kept within the screen.
                        float newX = Math.max(-50, Math.min(event.getX(0) - touchOffsetX, screenWidth - 50));
                        // Keeps the sight's corner between −50 and 50 px short of the far edge:
                        // screenWidth 1080 gives X from −50 to 1030.
                        float newY = Math.max(-50, Math.min(event.getY(0) - touchOffsetY, screenHeight - 50));
                        crosshairView.setX(newX);
                        crosshairView.setY(newY);
                        markTargetsInSight();
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // A second finger fires as the fire button does; a third spends a round
                        // without a hit test.
                        if (count == 2) {
                            onSendMessage_ogoni(view);
                        }
                        // The third-finger shot takes both rounds and writes KOL_PATR, but marks
                        // no targets and sets no hit text.
                        if (count == 3 && ammo > 0 && patrons > 0 && hidePlayers == 0) {
                            ammo--;
                            ammoCountView.setText("" + ammo);
                            fireShot();
                            patrons--;
                            puliaButton.setText("" + patrons);
                            ContentValues values = new ContentValues();
                            values.put("KOL_PATR", patrons);
                            database.update("ORUGIE_IGROKA", values, "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{playerName, orujie});
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    // Reads the chosen weapon's magazine, range, sight and blast diameter.
    void loadWeapon() {
        // Needs database open. Column 9 (DALNOSTI) sets maxSlots, 10 aimEnabled, 11 hitRadius and
        // 18 magazineSize; a weapon without a row keeps the previous values and the magazine.
        cursor = database.query("ORUGIE_XARAKTER_KI",
                new String[]{"_id", "NAZV_ORUG", "NAZV_ORUG_1", "PL_FREE", "MOGN_POLZ", "NACH_KOL_PATR", "CENA", "CENA_PATR", "URON", "DALNOSTI", "NALICHIE_PRICELA", "DIAMETR_PORAGENIA", "DLINA_KARTI", "SHIRINA_KARTI", "MUZ_VISTRELA_ID", "IMAGE_ORUGIA_ID", "MUZ_PEREZARIAD_ID", "NADEGNOST", "MAGAIN"},
                "NAZV_ORUG = ?", new String[]{orujie},
                null, null, null);
        if (cursor.moveToFirst()) {
            maxSlots = cursor.getInt(9);
            aimEnabled = cursor.getInt(10);
            hitRadius = cursor.getInt(11);
            magazineSize = cursor.getInt(18);
            // The magazine is full after every weapon load.
            ammo = magazineSize;
            ammoCountView.setText("" + ammo);
        }
        cursor.close();
    }

    // A target is under the sight while it is shown and not yet hit, and the sight's centre lies
    // in its box, widened by computeRotation as the weapon's blast diameter gives. The touch
    // listener tests this on every move and the game loop on every pass, so the marks follow the
    // walking targets.
    void markTargetsInSight() {
        // The sight's centre in its parent's coordinates, translation included.
        float cx = crosshairView.getX() + crosshairView.getWidth() / 2f;
        float cy = crosshairView.getY() + crosshairView.getHeight() / 2f;
        ImageView[] all = targets();
        int[] hit = {slotUsed1, slotUsed2, slotUsed3, slotUsed4, slotUsed5, slotUsed6, slotUsed7, slotUsed8, slotUsed9,
                slotUsed10, slotUsed11, slotUsed12, slotUsed13, slotUsed14, slotUsed15, slotUsed16, slotUsed17, slotUsed18};
        // Every slot starts at 0, so a target no longer under the sight loses its mark.
        int[] under = new int[18];
        for (int i = 0; i < 18; i++) {
            ImageView t = all[i];
            // Margin around the target from its width: 80 px with hitRadius 2 widens the box by 24
            // px on each side, and hitRadius 1 shrinks it by 16.
            float w = computeRotation(t.getWidth(), 0)[0];
            if (t.getVisibility() == View.VISIBLE && hit[i] == 0
                    && cx > t.getX() - w && cx < t.getX() + t.getWidth() + w
                    && cy > t.getY() - w && cy < t.getY() + t.getHeight() + w) {
                under[i] = 1;
            }
        }
        hasItem1 = under[0]; hasItem2 = under[1]; hasItem3 = under[2]; hasItem4 = under[3];
        hasItem5 = under[4]; hasItem6 = under[5]; hasItem7 = under[6]; hasItem8 = under[7];
        hasItem9 = under[8]; hasItem10 = under[9]; hasItem11 = under[10]; hasItem12 = under[11];
        hasItem13 = under[12]; hasItem14 = under[13]; hasItem15 = under[14]; hasItem16 = under[15];
        hasItem17 = under[16]; hasItem18 = under[17];
    }

    // The targets in the order of the hit flags hasItem1..18.
    ImageView[] targets() {
        // A new array on each call, in the order of the hasItem and slotUsed flags and of
        // spotTags.
        return new ImageView[]{dropMainImage, dropPistolImage, dropBulletImage, dropImage1, dropImage2, dropImage3, dropImage4, dropImage5, dropImage6,
                dropImage7, dropImage8, dropImage9, dropImage10, dropImage11, dropImage12, dropImage13, dropImage14, dropImage15};
    }

    /**
     * Reload timer: onPreExecute disables perezaradText on the UI thread, doInBackground sleeps on
     * a worker thread, and onPostExecute refills the magazine back on the UI thread.
     */
    class LoadTask extends AsyncTask<Integer, Integer, String[]> {
        protected void progress(Integer... arg) {

            // Forwards to AsyncTask's own onProgressUpdate.
            super.onProgressUpdate(arg);
        }

        protected String[] work(Integer... arg) {

            // The argument counts seconds; with 1 the loop sleeps once, reports progress 1 and
            // returns.
            int v = arg[0];
            int i = 0;
            while (i < v)
            {try {
                waitOneSecond(i);
                i++;
                this.publishProgress(i);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // cancel(true) interrupts the sleep, and the loop stops early.
                break;
            }}



            // The returned strings are passed to finishLoad, which does not read them.
            return new String[]{"",""};
        }

        protected void finishLoad(String[] resStrings) {

            super.onPostExecute(resStrings);
            perezaradText.setEnabled(true);
            // Refills to the magazine size of the weapon loaded at this moment.
            ammo = magazineSize;
            ammoCountView.setText("" + ammo);
            if (loadTask != null) loadTask.cancel(true);
        }

        /**
         * TimeUnit.SECONDS.sleep(1) sleeps 1000 ms and throws InterruptedException when the thread
         * is interrupted.
         */
        private void waitOneSecond(int i) throws InterruptedException {
            /*{ Обеспечиваем паузу в одну секунду }*/
            TimeUnit.SECONDS.sleep(1);

        }

        @Override
        protected String[] doInBackground(Integer... params) {

            return work(params);
        }

        /**
         * AsyncTask skips onPostExecute for a cancelled task. A cancel therefore leaves
         * perezaradText disabled and the magazine unfilled.
         */
        @Override
        protected void onPostExecute(String[] result) {

            finishLoad(result);
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            perezaradText.setEnabled(false);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

            progress(values);
        }
    }
}
