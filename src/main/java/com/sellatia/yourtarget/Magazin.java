/*
 * Runs the weapon shop screen. onCreate loads the player name and three weapon choices from the
 * "jetting" preferences, checks that IGROK_Y has a player, and picks a default PL_FREE = 0 weapon
 * the player does not own. Three top buttons each rebuild one card in code from SQLite rows: the
 * owned weapon named by pendingName in containerOne, the PL_FREE = 0 weapon named by lastName in
 * container, and the PL_FREE = 1 weapon named by selectedPaidWeapon in containerThree. Each card
 * stamps its row position on its buttons as their id, and the forward handlers step from that
 * position to the next row, wrapping after lastIndex. Handlers share the cursor fields, the
 * database handle, money, the loaded weapon stats and lastIndex, so each drawing handler opens a
 * fresh handle and overwrites those fields before it builds views. Purchases lower KOL_DENEG and
 * either add ten to KOL_PATR or insert a new ORUGIE_IGROKA row, and each new pick is written back
 * to the preferences.
 */
package com.sellatia.yourtarget;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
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

/**
 * Screen state lives in fields because the anonymous click listeners created in onCreate read and
 * overwrite it between clicks. Examples are money, the stats of the last drawn weapon, the
 * selected names and lastIndex. The layout is inflated once in onCreate; after that, only the
 * children of the three LinearLayouts change as handlers empty and refill them.
 */
public class Magazin extends AppCompatActivity {

    /**
     * Bound to R.id.container. It holds the owned-weapon card drawn by buyButton, buyAmmoListener
     * and nextListener. Every top button and every forward or back handler empties it before
     * drawing, so a press never stacks a new card on top of an old one.
     */
    LinearLayout containerOne;
    /**
     * Bound to R.id.container_2, not to R.id.container. It receives the PL_FREE = 0 card from
     * actionButton, forwardListener and showWeapons, and the PL_FREE = 1 card from loadWeapons.
     * showWeapons and loadWeapons only append, so whoever calls them has to empty it first.
     */
    LinearLayout container;
    /**
     * Bound to R.id.container_3. It receives the PL_FREE = 1 card drawn by nextButton and
     * nextListener2, and it is emptied together with the other two containers by the list, forward
     * and back handlers.
     */
    LinearLayout containerThree;
    TextView infoView;
    /**
     * Bound to R.id.knop_1_y_igroka. Its handler draws the owned weapon named by pendingName and
     * records the last owned row position in lastIndex.
     */
    Button buyButton;
    /**
     * Bound to R.id.knop_2_bespl. Its handler draws the PL_FREE = 0 weapon named by lastName, but
     * only while the player does not own it.
     */
    Button actionButton;
    /**
     * Opened on the "jetting" file. onCreate reads the player name, the three selected weapon
     * names and the player-change flag from it, and handlers write to it whenever they pick a new
     * weapon.
     */
    private SharedPreferences preferences;
    /**
     * A single editor is shared by every handler. Each put is followed by apply(), which changes
     * the in-memory preferences at once and writes to disk in the background.
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * Bound to R.id.knop_3_pl_kont. Its handler draws the PL_FREE = 1 weapon named by
     * selectedPaidWeapon if the player does not own it.
     */
    Button nextButton;
    /**
     * Attached to the buy-ammo button of each owned card. It reads the card's owned-row position
     * from the button id and buys ten rounds of that weapon.
     */
    View.OnClickListener buyAmmoListener;
    View.OnClickListener backListener;
    /**
     * Attached to the forward button of owned cards and of loadWeapons cards. It redraws
     * containerOne with the owned row after the one whose position is the button id.
     */
    View.OnClickListener nextListener;
    /**
     * Attached to the buy button of PL_FREE = 0 cards. It buys the weapon in lastName, which the
     * card's builder stored there just before drawing it.
     */
    View.OnClickListener buyListener;
    /**
     * Cursor over the player's ORUGIE_IGROKA rows. It is used only to blank owned weapon names
     * before an eligibility scan, and it is closed right after that loop.
     */
    private Cursor ownedCursor;
    /**
     * The starting value 10 is never displayed: every card builder overwrites damage from column 8
     * (URON) before printing it.
     */
    private int damage = 10;
    /**
     * Back button handler of PL_FREE = 0 cards in container. It only empties the three containers.
     */
    View.OnClickListener backListener2;
    /**
     * Forward button handler of PL_FREE = 0 cards. It repeats the eligibility scan and draws the
     * next eligible row into container.
     */
    View.OnClickListener forwardListener;
    View.OnClickListener noopListener;
    /**
     * Back button handler of PL_FREE = 1 cards in containerThree. It only empties the three
     * containers.
     */
    View.OnClickListener paidBackListener;
    /**
     * Forward button handler of PL_FREE = 1 cards. It follows the same stepping rule as
     * forwardListener, but over PL_FREE = 1 rows and into containerThree.
     */
    View.OnClickListener nextListener2;
    private int clickedId = 0;
    /**
     * Copy of the "_igroka_smenily_1" preference. A value of 1, or a missing key, makes onCreate
     * reset pendingName to "makarov" and then store 0.
     */
    private int playerChanged = 0;
    /**
     * Shared toggle for the three top buttons; clearOnly holds the result of each flip, 0 meaning
     * draw.
     */
    private int listShown = 0;
    private int clearOnly = 0;
    private List<Button> buttonList = new ArrayList<>();
    /**
     * Shared cursor over ORUGIE_XARAKTER_KI rows. Each handler assigns a new query to it and
     * closes it before returning, and onDestroy closes whatever it last held.
     */
    private Cursor weaponCursor;
    /**
     * Shared cursor reused across tables. It reads IGROK_Y rows when refreshing money, and it
     * reads ORUGIE_IGROKA rows inside buyAmmoListener and nextListener.
     */
    private Cursor playerCursor;
    private Cursor cursor;
    /**
     * KOL_PATR, column 4 of the ORUGIE_IGROKA projection, for the owned weapon last looked up.
     * buyAmmoListener raises it by ten after a successful purchase.
     */
    private int ammoCount = 0;
    private String weaponName = "";
    /**
     * Display name from column 2 (NAZV_ORUG_1), appended to the nazvanie_orug string on each card.
     * Column 1 (NAZV_ORUG) is the key used in queries and preferences instead.
     */
    private String weaponLabel;
    /**
     * Weapon price from column 6 (CENA). buyListener subtracts it from money when the balance is
     * strictly larger.
     */
    private int price;
    /**
     * Price of one round from column 7 (CENA_PATR). buyAmmoListener charges ten times this value
     * per purchase.
     */
    private int ammoPrice;
    private int range;
    /**
     * Column 10 of the weapon row. A value of 0 prints R.string.net after the nal_pricel label, 1
     * prints R.string.da, and any other value prints the label with nothing after it.
     */
    private int hasScope;
    private int woundDiameter;
    /**
     * Columns 12 and 13 of the weapon row. The sizing code only uses their ratio, the larger
     * divided by the smaller, so sides of 20 and 10 give 2 whichever column holds which.
     */
    private float cardLength;
    private float cardWidth;
    private String muzzleFlashId;
    /**
     * Drawable resource name from column 15. Each card looks it up with getIdentifier and uses the
     * result as the image button's background.
     */
    private String imageId;
    private String reloadId;
    private int reliability;
    /**
     * Column 18 (MAGAIN) of the weapon row, shown after the emkost label.
     */
    private int capacity;
    /**
     * Selected PL_FREE = 0 weapon name, mirrored in "orug_kot_viibr_free". actionButton draws this
     * row, and buyListener buys it.
     */
    private String lastName;
    /**
     * Card ratio, larger side over smaller, taken from the last card whose two sides differed.
     */
    private float scaleRatio;
    /**
     * Holds heightPixels of the display. Comparing it with viewWidth, which holds widthPixels,
     * tells a tall screen (this one larger) from a wide one (viewWidth larger).
     */
    private float baseWidth;
    /**
     * Screen ratio, recomputed for each card as the larger of baseWidth and viewWidth over the
     * smaller. For example, 2340 and 1080 give about 2.167.
     */
    private float aspectRatio;
    /**
     * widthPixels of the display. It is also the largest width an image button may take before it
     * is scaled down to fit.
     */
    private float viewWidth;
    /**
     * heightPixels divided by 100, kept as a float, so 2340 gives 23.4. Twenty or thirty of these
     * units make up the image height.
     */
    private float baseHeight;
    private float previousUnitWidth;
    /**
     * widthPixels divided by 100, so 1080 gives 10.8. It is not DisplayMetrics.density.
     */
    private float density;
    /**
     * Value of the "act_igr_imia_1" preference. Every IGROK_Y and ORUGIE_IGROKA query and update
     * below filters NAME_YR by it.
     */
    private String playerName = "";
    /**
     * Cached KOL_DENEG, column 24 of the IGROK_Y projection. Most handlers reread it before
     * drawing or buying, and purchases write the new value back.
     */
    private int money = 0;
    /**
     * Owned weapon whose card buyButton draws, mirrored in "orug_kot_viibr". buyAmmoListener and
     * nextListener change it to the weapon they show.
     */
    private String pendingName;
    /**
     * Selected PL_FREE = 1 weapon name, mirrored in "orug_kot_viibr_pl". nextButton draws this
     * row.
     */
    private String selectedPaidWeapon;
    private int playerFound = 0;
    /**
     * Shared handle. Each block opens a new one through GameDatabaseHelper and assigns it here, so
     * a nested call such as showWeapons replaces the handle its caller is working with.
     */
    private SQLiteDatabase database;
    /**
     * Last position of whichever list was built most recently. After buyButton it is the last
     * owned row; after actionButton, nextButton or a forward handler it is the last eligible row.
     * The forward handlers compare the pressed id with it to decide when to wrap back to position
     * 0.
     */
    private int lastIndex = 0;

    //Создаем все переенные
    private int ammo = 0;
    /**
     * showWeapons stores columns 14, 15 and 16 in these three fields instead of in muzzleFlashId,
     * imageId and reloadId. image is the drawable name that showWeapons resolves.
     */
    private String muzzle;
    private String image ;
    private String reload ;
    /**
     * showWeapons' card ratio, larger side over smaller. It plays the role that scaleRatio plays
     * in the other builders.
     */
    private float wisotaShirinaCard;
    /**
     * showWeapons' screen ratio, larger over smaller. It plays the role that aspectRatio plays in
     * the other builders.
     */
    private float otnosWH;
    private float ratioDensity;
    Button shopButton;

    // String
    private String previousName;
    private String firstLabel = "";
    private String secondLabel = "";
    private String thirdLabel = "";
    private String fourthLabel = "";
    // int
    private int firstCounter = 0;
    private int secondCounter = 0;
    private int thirdCounter = 0;
    private int fourthCounter = 0;
    // List
    private List<TextView> titleViews = new ArrayList<>();
    private List<Button> buyButtons = new ArrayList<>();
    private List<TextView> infoViews = new ArrayList<>();
    private List<Button> infoButtons = new ArrayList<>();
    private List<TextView> priceViews = new ArrayList<>();
    private List<Button> dialogButtons = new ArrayList<>();
    LinearLayout containerTwo;
    View.OnClickListener paidNextListener;
    View.OnClickListener freeBackListener;
    View.OnClickListener freeNextListener;
    View.OnClickListener closeListener;

    /**
     * The steps run in a fixed order. Preferences come first because the database queries filter
     * by playerName; the scans then settle lastName; the listeners are created; and the screen
     * metrics are stored last. The listeners only read the metric fields when clicked, which
     * happens after onCreate has returned, so the late assignment is in time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Language.applyLangCode(this);
        setContentView(R.layout.activity_magazin);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar is installed as the support action bar first, so the calls below configure
        // it. The up arrow they enable arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        preferences = getSharedPreferences("jetting", Context.MODE_PRIVATE);
        // The editor is created once here and reused by every handler in this activity.
        prefsEditor = preferences.edit();

        // Without the key, playerName becomes the empty string, and the NAME_YR filters below use
        // that value.
        if (preferences.contains("act_igr_imia_1")) {
            playerName = preferences.getString("act_igr_imia_1", "");
        } else {
            playerName = "";
        }

        // When the key is missing, "makarov" is used and also written back, so the next launch
        // finds a stored value.
        if (preferences.contains("orug_kot_viibr")) {
            pendingName = preferences.getString("orug_kot_viibr", "makarov");
        } else {
            pendingName = "makarov";
            prefsEditor.putString("orug_kot_viibr", "makarov");
            prefsEditor.apply();
        }

        // Бесплатное оружие (из бесплатного магазина)
        if (preferences.contains("orug_kot_viibr_free")) {
            // The stored or default value is only a fallback. The PL_FREE = 0 scan below replaces
            // lastName with the first eligible weapon whenever one exists.
            lastName = preferences.getString("orug_kot_viibr_free", "apc");
        } else {
            lastName = "apc";
            prefsEditor.putString("orug_kot_viibr_free", "apc");
            prefsEditor.apply();
        }

        if (preferences.contains("orug_kot_viibr_pl")) {
            // "ak_74m" is the default for the PL_FREE = 1 choice. onCreate does not check it
            // against ownership, so nextButton may find it owned and draw no card.
            selectedPaidWeapon = preferences.getString("orug_kot_viibr_pl", "ak_74m");
        } else {
            selectedPaidWeapon = "ak_74m";
            prefsEditor.putString("orug_kot_viibr_pl", "ak_74m");
            prefsEditor.apply();
        }

        if (preferences.contains("_igroka_smenily_1")) {
            // A missing flag counts as 1, which triggers the reset just below.
            playerChanged = preferences.getInt("_igroka_smenily_1", 1);
        } else {
            playerChanged = 1;
        }

        // The reset runs once per flag. pendingName goes back to "makarov" and the flag is stored
        // as 0, so later creates keep the user's choice until something stores 1 again.
        if (playerChanged == 1) {
            pendingName = "makarov";
            prefsEditor.putString("orug_kot_viibr", "makarov");
            prefsEditor.apply();
            prefsEditor.putInt("_igroka_smenily_1", 0);
            prefsEditor.apply();
        }

        // The button roles follow from the handlers attached at the end of onCreate. buyButton
        // gets the owned list, actionButton the PL_FREE = 0 list, and nextButton the PL_FREE = 1
        // list.
        buyButton = findViewById(R.id.knop_1_y_igroka);
        nextButton = findViewById(R.id.knop_3_pl_kont);
        actionButton = findViewById(R.id.knop_2_bespl);
        infoView = findViewById(R.id.test_t_1);
        // The ids cross over here: the field containerOne holds R.id.container, while the field
        // container holds R.id.container_2.
        containerOne = findViewById(R.id.container);
        container = findViewById(R.id.container_2);
        containerThree = findViewById(R.id.container_3);

        // The first pass only checks that IGROK_Y has at least one row, whatever its name; it does
        // not look for playerName.
        try {
            GameDatabaseHelper yourTargetDatabaseHelper = new GameDatabaseHelper(this);
            database = yourTargetDatabaseHelper.getReadableDatabase();

            playerCursor = database.query("IGROK_Y",
                    new String[]{"NAME_YR", "NOM_YR", "_id"}, null, null, null, null, null);

            // With an empty table the activity finishes and opens Newigrok. finish() does not
            // return from onCreate, so the second database pass and all the listener setup below
            // still run on this instance.
            if (playerCursor.moveToFirst()) {
                String nameP = playerCursor.getString(0);
                playerFound = 1;
            } else {
                finish();
                startActivity(new Intent(this, Newigrok.class));
            }

            if (playerCursor != null) playerCursor.close();
            if (database != null) database.close();
        } catch (SQLiteException e) {
            Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT).show();
        }

        // The second pass reads the player's money, then chooses the default PL_FREE = 0 weapon
        // from those the player does not yet own.
        try {
            GameDatabaseHelper yourTargetDatabaseHelper = new GameDatabaseHelper(this);
            database = yourTargetDatabaseHelper.getReadableDatabase();

            playerCursor = database.query("IGROK_Y",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "KOEF_ZDOROV", "ORUGIE_ALL", "PULI_ALL",
                            "BRONIA_1", "BRONIA_1_OST", "BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST",
                            "BRONIA_ARM", "BRONIA_ARM_OST", "APTECHKA", "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH",
                            "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_POPAD_V_GOLOV", "KOL_YBIT_GRAGD",
                            "KOL_YBIT_SOLDAT", "DOPING_YSKOR", "DOPING_YLUCH_ZREN", "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                    "NAME_YR = ?", new String[]{playerName}, null, null, null);

            // Only the first row with this name is read; the empty loop just walks past any
            // further rows.
            if (playerCursor.moveToFirst()) {
                money = playerCursor.getInt(24);
                while (playerCursor.moveToNext()) ;
            }
            playerCursor.close();

            // Local copies of the thirty weapon names the shop lists. The loop below sets a name
            // to "" when the player owns it, so the OR test further down stops matching that
            // weapon.
            String makarov = "makarov"; String apc = "apc"; String ak_47 = "ak_47"; String bekas_m = "bekas_m";
            String ak_74m = "ak_74m"; String tiss = "tiss"; String a9_91 = "a9_91"; String ak_105 = "ak_105";
            String rpk_74 = "rpk_74"; String ak_12 = "ak_12"; String pp_19 = "pp_19"; String galil = "galil";
            String beryl = "beryl"; String m16a4 = "m16a4"; String hk_g36 = "hk_g36"; String steyr = "steyr";
            String beretta = "beretta"; String pkp = "pkp"; String ocb_96 = "ocb_96"; String bks_bcck = "bks_bcck";
            String c6_8 = "c6_8"; String svlk_14c = "svlk_14c"; String cv_98 = "cv_98"; String svdk = "svdk";
            String osv_96 = "osv_96"; String bcc = "bcc"; String dan_inject = "dan_inject"; String rpo_ttx = "rpo_ttx";
            String rgs_50m = "rgs_50m"; String rpo_pdm_a = "rpo_pdm_a";

            ownedCursor = database.query("ORUGIE_IGROKA",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST"},
                    "NAME_YR = ?", new String[]{playerName}, null, null, null);

            // Each owned row is compared with all thirty names. Owning the same weapon twice just
            // blanks the same name again.
            if (ownedCursor.moveToFirst()) {
                do {
                    if (makarov.equals(ownedCursor.getString(3))) makarov = "";
                    if (apc.equals(ownedCursor.getString(3))) apc = "";
                    if (ak_47.equals(ownedCursor.getString(3))) ak_47 = "";
                    if (bekas_m.equals(ownedCursor.getString(3))) bekas_m = "";
                    if (ak_74m.equals(ownedCursor.getString(3))) ak_74m = "";
                    if (tiss.equals(ownedCursor.getString(3))) tiss = "";
                    if (a9_91.equals(ownedCursor.getString(3))) a9_91 = "";
                    if (ak_105.equals(ownedCursor.getString(3))) ak_105 = "";
                    if (rpk_74.equals(ownedCursor.getString(3))) rpk_74 = "";
                    if (ak_12.equals(ownedCursor.getString(3))) ak_12 = "";
                    if (pp_19.equals(ownedCursor.getString(3))) pp_19 = "";
                    if (galil.equals(ownedCursor.getString(3))) galil = "";
                    if (beryl.equals(ownedCursor.getString(3))) beryl = "";
                    if (m16a4.equals(ownedCursor.getString(3))) m16a4 = "";
                    if (hk_g36.equals(ownedCursor.getString(3))) hk_g36 = "";
                    if (steyr.equals(ownedCursor.getString(3))) steyr = "";
                    if (beretta.equals(ownedCursor.getString(3))) beretta = "";
                    if (pkp.equals(ownedCursor.getString(3))) pkp = "";
                    if (ocb_96.equals(ownedCursor.getString(3))) ocb_96 = "";
                    if (bks_bcck.equals(ownedCursor.getString(3))) bks_bcck = "";
                    if (c6_8.equals(ownedCursor.getString(3))) c6_8 = "";
                    if (svlk_14c.equals(ownedCursor.getString(3))) svlk_14c = "";
                    if (cv_98.equals(ownedCursor.getString(3))) cv_98 = "";
                    if (svdk.equals(ownedCursor.getString(3))) svdk = "";
                    if (osv_96.equals(ownedCursor.getString(3))) osv_96 = "";
                    if (bcc.equals(ownedCursor.getString(3))) bcc = "";
                    if (dan_inject.equals(ownedCursor.getString(3))) dan_inject = "";
                    if (rpo_ttx.equals(ownedCursor.getString(3))) rpo_ttx = "";
                    if (rgs_50m.equals(ownedCursor.getString(3))) rgs_50m = "";
                    if (rpo_pdm_a.equals(ownedCursor.getString(3))) rpo_pdm_a = "";
                } while (ownedCursor.moveToNext());
            }

            if (ownedCursor != null) ownedCursor.close();

            // Оружие с PL_FREE = 0: первое ещё не купленное становится выбранным бесплатным
            weaponCursor = database.query("ORUGIE_XARAKTER_KI",
                    new String[]{"_id", "NAZV_ORUG", "NAZV_ORUG_1", "PL_FREE", "MOGN_POLZ",
                            "NACH_KOL_PATR", "CENA", "CENA_PATR", "URON", "DALNOSTI",
                            "NALICHIE_PRICELA", "DIAMETR_PORAGENIA", "DLINA_KARTI", "SHIRINA_KARTI",
                            "MUZ_VISTRELA_ID", "IMAGE_ORUGIA_ID", "MUZ_PEREZARIAD_ID",
                            "NADEGNOST", "MAGAIN"},
                    "PL_FREE = ?", new String[]{Integer.toString(0)},
                    null, null, null);

            // Rows arrive in the query's order, since there is no orderBy, and the first one that
            // passes the OR test becomes lastName; the break stops the scan there. When none
            // passes, lastName keeps the stored or default value set above.
            if (weaponCursor.moveToFirst()) {
                do {
                    // Исключаем оружие, которое игрок уже взял
                    if (weaponCursor.getString(1).equals(makarov) ||
                            weaponCursor.getString(1).equals(apc) ||
                            weaponCursor.getString(1).equals(ak_47) ||
                            weaponCursor.getString(1).equals(bekas_m) ||
                            weaponCursor.getString(1).equals(ak_74m) ||
                            weaponCursor.getString(1).equals(tiss) ||
                            weaponCursor.getString(1).equals(a9_91) ||
                            weaponCursor.getString(1).equals(ak_105) ||
                            weaponCursor.getString(1).equals(rpk_74) ||
                            weaponCursor.getString(1).equals(ak_12) ||
                            weaponCursor.getString(1).equals(pp_19) ||
                            weaponCursor.getString(1).equals(galil) ||
                            weaponCursor.getString(1).equals(beryl) ||
                            weaponCursor.getString(1).equals(m16a4) ||
                            weaponCursor.getString(1).equals(hk_g36) ||
                            weaponCursor.getString(1).equals(steyr) ||
                            weaponCursor.getString(1).equals(beretta) ||
                            weaponCursor.getString(1).equals(pkp) ||
                            weaponCursor.getString(1).equals(ocb_96) ||
                            weaponCursor.getString(1).equals(bks_bcck) ||
                            weaponCursor.getString(1).equals(c6_8) ||
                            weaponCursor.getString(1).equals(svlk_14c) ||
                            weaponCursor.getString(1).equals(cv_98) ||
                            weaponCursor.getString(1).equals(svdk) ||
                            weaponCursor.getString(1).equals(osv_96) ||
                            weaponCursor.getString(1).equals(bcc) ||
                            weaponCursor.getString(1).equals(dan_inject) ||
                            weaponCursor.getString(1).equals(rpo_ttx) ||
                            weaponCursor.getString(1).equals(rgs_50m) ||
                            weaponCursor.getString(1).equals(rpo_pdm_a)) {

                        // Storing the pick matters because actionButton draws only the eligible
                        // row whose name equals lastName.
                        lastName = weaponCursor.getString(1);
                        prefsEditor.putString("orug_kot_viibr_free", lastName);
                        prefsEditor.apply();
                        break;
                    }
                } while (weaponCursor.moveToNext());
            }

            // Both are closed here, so each handler below opens its own handle.
            if (weaponCursor != null) weaponCursor.close();
            if (database != null) database.close();
        } catch (SQLiteException e) {
            Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT).show();
        }

        // Buys ten rounds for the owned weapon at the position stored in the pressed button's id,
        // then redraws that weapon's card in containerOne with the new round count and money. The
        // row is found again by counting ORUGIE_IGROKA rows in query order, so the id is only
        // meaningful while the player's owned rows stay the same as when the card was drawn.
        buyAmmoListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three containers are emptied first, so the redrawn card replaces whatever
                // was shown. An exception from removeViews is printed, and the click continues.
                if (containerOne != null && containerOne.getChildCount() > 0) {
                    try {
                        containerOne.removeViews(0, containerOne.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (container != null && container.getChildCount() > 0) {
                    try {
                        container.removeViews(0, container.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (containerThree != null && containerThree.getChildCount() > 0) {
                    try {
                        containerThree.removeViews(0, containerThree.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // indexM is the position of the card's owned row, stamped on button1 by buyButton,
                // nextListener or this handler.
                int indexM = v.getId();

                try {
                    GameDatabaseHelper yourTargetDatabaseHelper = new GameDatabaseHelper(Magazin.this);
                    database = yourTargetDatabaseHelper.getReadableDatabase();

                    playerCursor = database.query("IGROK_Y",
                            new String[]{"_id", "NAME_YR", "NOM_YR", "KOEF_ZDOROV", "ORUGIE_ALL", "PULI_ALL",
                                    "BRONIA_1", "BRONIA_1_OST", "BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST",
                                    "BRONIA_ARM", "BRONIA_ARM_OST", "APTECHKA", "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH",
                                    "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_POPAD_V_GOLOV", "KOL_YBIT_GRAGD",
                                    "KOL_YBIT_SOLDAT", "DOPING_YSKOR", "DOPING_YLUCH_ZREN", "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                            "NAME_YR = ?", new String[]{playerName}, null, null, null);

                    // Money is reread from IGROK_Y, so the check below uses the stored balance
                    // rather than the cached field.
                    if (playerCursor.moveToFirst()) {
                        money = playerCursor.getInt(24);
                        while (playerCursor.moveToNext()) ;
                    }
                    playerCursor.close();

                    // playerCursor is reused here for the ORUGIE_IGROKA rows. counterF1 counts
                    // them in query order until it reaches indexM.
                    playerCursor = database.query("ORUGIE_IGROKA",
                            new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST"},
                            "NAME_YR = ?", new String[]{playerName}, null, null, null);

                    int counterF1 = 0;
                    if (playerCursor.moveToFirst()) {
                        do {
                            // Only the row at position indexM is processed. It also becomes
                            // pendingName and is stored, so buyButton opens on this weapon next
                            // time.
                            if (indexM == counterF1) {
                                pendingName = playerCursor.getString(3);
                                prefsEditor.putString("orug_kot_viibr", playerCursor.getString(3));
                                prefsEditor.apply();
                                // This is the round count before any purchase; it is replaced
                                // below if the purchase goes through.
                                ammoCount = playerCursor.getInt(4);

                                // Stats are looked up by the weapon's NAZV_ORUG. If no catalogue
                                // row has that name, neither the purchase nor the redraw happens,
                                // and the containers stay empty.
                                weaponCursor = database.query("ORUGIE_XARAKTER_KI",
                                        new String[]{"_id", "NAZV_ORUG", "NAZV_ORUG_1", "PL_FREE", "MOGN_POLZ",
                                                "NACH_KOL_PATR", "CENA", "CENA_PATR", "URON", "DALNOSTI",
                                                "NALICHIE_PRICELA", "DIAMETR_PORAGENIA", "DLINA_KARTI", "SHIRINA_KARTI",
                                                "MUZ_VISTRELA_ID", "IMAGE_ORUGIA_ID", "MUZ_PEREZARIAD_ID",
                                                "NADEGNOST", "MAGAIN"},
                                        "NAZV_ORUG = ?", new String[]{playerCursor.getString(3)},
                                        null, null, null);

                                if (weaponCursor.moveToFirst()) {
                                    weaponLabel = weaponCursor.getString(2);
                                    price = weaponCursor.getInt(6);
                                    ammoPrice = weaponCursor.getInt(7);
                                    damage = weaponCursor.getInt(8);
                                    range = weaponCursor.getInt(9);
                                    hasScope = weaponCursor.getInt(10);
                                    woundDiameter = weaponCursor.getInt(11);
                                    cardLength = weaponCursor.getFloat(12);
                                    cardWidth = weaponCursor.getFloat(13);
                                    muzzleFlashId = weaponCursor.getString(14);
                                    imageId = weaponCursor.getString(15);
                                    reloadId = weaponCursor.getString(16);
                                    reliability = weaponCursor.getInt(17);
                                    capacity = weaponCursor.getInt(18);

                                    // The purchase needs money strictly above the cost of ten
                                    // rounds. With money 500 and ammoPrice 20 it goes through and
                                    // leaves 300. With money 200 it does not, and the card is
                                    // redrawn with the old numbers and no message.
                                    if (money - ammoPrice * 10 > 0) {
                                        money = money - ammoPrice * 10;
                                        ContentValues cv = new ContentValues();
                                        // The new total is the cursor's value, read before the
                                        // update, plus ten, so 25 rounds become 35. The update
                                        // matches on both player name and weapon name, so every
                                        // ORUGIE_IGROKA row for that pair gets the same total.
                                        ammoCount = playerCursor.getInt(4) + 10;
                                        cv.put("KOL_PATR", ammoCount);
                                        database.update("ORUGIE_IGROKA", cv, "NAME_YR = ? AND NAZV_ORUG = ?",
                                                new String[]{playerName, playerCursor.getString(3)});
                                        ContentValues cv1 = new ContentValues();
                                        cv1.put("KOL_DENEG", money);
                                        // The new balance is written to IGROK_Y on the same
                                        // handle, right after the round count.
                                        database.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerName});
                                    }

                                    // lp sizes the stat TextViews and lpr the three small buttons;
                                    // both wrap their content.
                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);

                                    LinearLayout.LayoutParams lpr = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);

                                    Button button = new Button(Magazin.this);
                                    // Wide-screen branch. The local width is 30 hundredths of the
                                    // screen height, and the local height is 30 hundredths of the
                                    // screen width, divided by the screen ratio and multiplied by
                                    // the card ratio. Example: widthPixels 2340 and heightPixels
                                    // 1080 give density 23.4, baseHeight 10.8 and aspectRatio
                                    // about 2.167. A card ratio of 2 then makes height 30 * 23.4 /
                                    // 2.167 * 2 = 648 and width 324.
                                    if (viewWidth > baseWidth) {
                                        if (cardWidth > cardLength) {
                                            scaleRatio = cardWidth / cardLength;
                                        }
                                        if (cardLength > cardWidth) {
                                            scaleRatio = cardLength / cardWidth;
                                        }

                                        aspectRatio = viewWidth / baseWidth;
                                        previousUnitWidth = density;
                                        float width = 30 * baseHeight;
                                        float height = 30 * density / aspectRatio * scaleRatio;
                                        float k = 0;
                                        // k is the larger of the two sizes over the smaller, so
                                        // 648 and 324 give 2. It is used only when the width has
                                        // to be clamped.
                                        if (height > width) {
                                            k = height / width;
                                        }
                                        if (width > height) {
                                            k = width / height;
                                        }
                                        // The local height becomes the layout width and the local
                                        // width the layout height, so the example above gives a
                                        // button 648 wide and 324 tall. If that width would exceed
                                        // viewWidth, the button takes the full screen width and
                                        // viewWidth / k as its height, keeping the proportion.
                                        if (height > viewWidth) {
                                            button.setLayoutParams(new LinearLayout.LayoutParams((int) viewWidth, (int) (viewWidth / k)));
                                        } else {
                                            button.setLayoutParams(new LinearLayout.LayoutParams((int) height, (int) width));
                                        }
                                    }
                                    // Tall-screen branch. It uses the factor 20 instead of 30, and
                                    // the screen ratio multiplies instead of dividing. Example:
                                    // widthPixels 1080 and heightPixels 2340 give density 10.8,
                                    // baseHeight 23.4 and aspectRatio about 2.167. A card ratio of
                                    // 2 gives height 20 * 10.8 * 2.167 * 2 = 936 and width 468, so
                                    // the button is 936 wide and 468 tall.
                                    if (baseWidth > viewWidth) {
                                        if (cardWidth > cardLength) {
                                            scaleRatio = cardWidth / cardLength;
                                        }
                                        if (cardLength > cardWidth) {
                                            scaleRatio = cardLength / cardWidth;
                                        }

                                        aspectRatio = baseWidth / viewWidth;
                                        previousUnitWidth = density;
                                        float width = 20 * baseHeight;
                                        float height = 20 * density * aspectRatio * scaleRatio;
                                        float k = 0;
                                        if (height > width) {
                                            k = height / width;
                                        }
                                        if (width > height) {
                                            k = width / height;
                                        }
                                        // Clamp example: with a card ratio of 3 the computed width
                                        // is 1404, above 1080, so k = 1404 / 468 = 3 and the
                                        // button becomes 1080 by 360.
                                        if (height > viewWidth) {
                                            button.setLayoutParams(new LinearLayout.LayoutParams((int) viewWidth, (int) (viewWidth / k)));
                                        } else {
                                            button.setLayoutParams(new LinearLayout.LayoutParams((int) height, (int) width));
                                        }
                                    }
                                    // The three small buttons share the row position as their id,
                                    // and each handler reads it back with v.getId(). These ids are
                                    // plain small integers starting at 0, not resource ids.
                                    Button button1 = new Button(Magazin.this);
                                    Button buttonA = new Button(Magazin.this);
                                    Button buttonB = new Button(Magazin.this);
                                    button1.setLayoutParams(lpr);
                                    buttonA.setLayoutParams(lpr);
                                    buttonB.setLayoutParams(lpr);
                                    button1.setId(counterF1);
                                    // Reattaching this same listener means another press buys ten
                                    // more rounds for the same row.
                                    button1.setOnClickListener(buyAmmoListener);
                                    button1.setText(getResources().getString(R.string.kupiti_patr));
                                    buttonA.setId(counterF1);
                                    buttonA.setOnClickListener(backListener);
                                    buttonA.setText(getResources().getString(R.string.nazad));
                                    buttonB.setId(counterF1);
                                    buttonB.setOnClickListener(nextListener);
                                    buttonB.setText(getResources().getString(R.string.vpered));
                                    // Views go into containerOne in a fixed order: forward button,
                                    // image, name, damage, price, rounds, money, round price,
                                    // buy-ammo button, range, capacity, scope and diameter.
                                    containerOne.addView(buttonB);
                                    // imageId has to name a drawable in this package;
                                    // getIdentifier returns 0 for a name it cannot find.
                                    button.setBackground(ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier(imageId, "drawable", getPackageName())));
                                    containerOne.addView(button);

                                    TextView textView1 = new TextView(Magazin.this);
                                    textView1.setLayoutParams(lp);
                                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the name line is 18
                                    // sp and the other lines are 16 sp.
                                    textView1.setTextSize(2, 18);
                                    textView1.setText(getResources().getString(R.string.nazvanie_orug) + weaponLabel);
                                    textView1.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView1);

                                    TextView textView3 = new TextView(Magazin.this);
                                    textView3.setLayoutParams(lp);
                                    textView3.setTextSize(2, 16);
                                    textView3.setText(getResources().getString(R.string.uron_orug) + damage);
                                    textView3.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView3);

                                    TextView textView4 = new TextView(Magazin.this);
                                    textView4.setLayoutParams(lp);
                                    textView4.setTextSize(2, 16);
                                    textView4.setText(getResources().getString(R.string.cena_orug) + price);
                                    textView4.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView4);

                                    TextView textView5 = new TextView(Magazin.this);
                                    textView5.setLayoutParams(lp);
                                    textView5.setTextSize(2, 16);
                                    textView5.setText(getResources().getString(R.string.kollvo_snariada) + ammoCount);
                                    textView5.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView5);

                                    TextView textView6 = new TextView(Magazin.this);
                                    textView6.setLayoutParams(lp);
                                    textView6.setTextSize(2, 16);
                                    textView6.setText(getResources().getString(R.string.kol_deneg) + money);
                                    textView6.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView6);

                                    TextView textView7 = new TextView(Magazin.this);
                                    textView7.setLayoutParams(lp);
                                    textView7.setTextSize(2, 16);
                                    textView7.setText(getResources().getString(R.string.cena_snariada) + ammoPrice);
                                    textView7.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView7);

                                    containerOne.addView(button1);

                                    TextView textView8 = new TextView(Magazin.this);
                                    textView8.setLayoutParams(lp);
                                    textView8.setTextSize(2, 16);
                                    textView8.setText(getResources().getString(R.string.dalnost) + range);
                                    textView8.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView8);

                                    TextView textView9 = new TextView(Magazin.this);
                                    textView9.setLayoutParams(lp);
                                    textView9.setTextSize(2, 16);
                                    textView9.setText(getResources().getString(R.string.emkost) + capacity);
                                    textView9.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView9);

                                    TextView textView10 = new TextView(Magazin.this);
                                    textView10.setLayoutParams(lp);
                                    textView10.setTextSize(2, 16);
                                    String scopeText = "";
                                    if (hasScope == 0) {
                                        scopeText = getResources().getString(R.string.net);
                                    }
                                    if (hasScope == 1) {
                                        scopeText = getResources().getString(R.string.da);
                                    }
                                    textView10.setText(getResources().getString(R.string.nal_pricel) + scopeText);
                                    textView10.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView10);

                                    TextView textView11 = new TextView(Magazin.this);
                                    textView11.setLayoutParams(lp);
                                    textView11.setTextSize(2, 16);
                                    textView11.setText(getResources().getString(R.string.diametr_poragen) + woundDiameter);
                                    textView11.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView11);

                                    // Drains the rest of the stats cursor; only the first
                                    // catalogue row with this name is shown.
                                    while (weaponCursor.moveToNext()) {
                                    }
                                }
                                // The stats cursor is opened and closed only inside the matching
                                // branch, so this happens once per click.
                                if (weaponCursor != null) weaponCursor.close();
                            }
                            counterF1++;
                        } while (playerCursor.moveToNext());
                    }
                    // Both are closed at the end of the click. The database field keeps pointing
                    // at the closed handle until the next handler replaces it.
                    if (playerCursor != null) playerCursor.close();
                    if (database != null) database.close();
                } catch (SQLiteException e) {
                    Toast.makeText(Magazin.this, "Database unavailable", Toast.LENGTH_SHORT).show();
                }
            }
        };

        // Clears all three containers and draws nothing. The shared listShown toggle is not reset,
        // so after a top button drew a list, the next top-button press only clears and the one
        // after it draws.
        backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (containerOne != null && containerOne.getChildCount() > 0) {
                    try {
                        containerOne.removeViews(0, containerOne.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (container != null && container.getChildCount() > 0) {
                    try {
                        container.removeViews(0, container.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (containerThree != null && containerThree.getChildCount() > 0) {
                    try {
                        containerThree.removeViews(0, containerThree.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int indexM = v.getId();
            }
        };

        // Back button handler for container's cards. Like backListener, it only empties the three
        // containers, and it leaves lastName, lastIndex and the listShown toggle unchanged.
        backListener2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (containerOne != null && containerOne.getChildCount() > 0) {
                    try {
                        containerOne.removeViews(0, containerOne.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (container != null && container.getChildCount() > 0) {
                    try {
                        container.removeViews(0, container.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (containerThree != null && containerThree.getChildCount() > 0) {
                    try {
                        containerThree.removeViews(0, containerThree.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int indexM = v.getId();
            }
        };

        // Покупка выбранного бесплатного оружия (lastName)
        buyListener = new View.OnClickListener() {
            // Buys lastName, not a row looked up by the id. listIndex only tells showWeapons where
            // the card being replaced sat, so the card drawn after a purchase is the eligible
            // weapon that follows it.
            @Override
            public void onClick(View v) {
                int listIndex = v.getId(); // индекс в списке бесплатного оружия

                try {
                    GameDatabaseHelper yourTargetDatabaseHelper = new GameDatabaseHelper(Magazin.this);
                    database = yourTargetDatabaseHelper.getReadableDatabase();

                    // Money is reread so that the price check uses the stored balance.
                    playerCursor = database.query("IGROK_Y",
                            new String[]{"_id", "NAME_YR", "NOM_YR", "KOEF_ZDOROV", "ORUGIE_ALL", "PULI_ALL",
                                    "BRONIA_1", "BRONIA_1_OST", "BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST",
                                    "BRONIA_ARM", "BRONIA_ARM_OST", "APTECHKA", "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH",
                                    "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_POPAD_V_GOLOV", "KOL_YBIT_GRAGD",
                                    "KOL_YBIT_SOLDAT", "DOPING_YSKOR", "DOPING_YLUCH_ZREN", "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                            "NAME_YR = ?", new String[]{playerName}, null, null, null);

                    if (playerCursor.moveToFirst()) {
                        money = playerCursor.getInt(24);
                        while (playerCursor.moveToNext()) ;
                    }
                    playerCursor.close();

                    // Stats for lastName. If no catalogue row has that name, the click does
                    // nothing and shows no dialog.
                    weaponCursor = database.query("ORUGIE_XARAKTER_KI",
                            new String[]{"_id", "NAZV_ORUG", "NAZV_ORUG_1", "PL_FREE", "MOGN_POLZ",
                                    "NACH_KOL_PATR", "CENA", "CENA_PATR", "URON", "DALNOSTI",
                                    "NALICHIE_PRICELA", "DIAMETR_PORAGENIA", "DLINA_KARTI", "SHIRINA_KARTI",
                                    "MUZ_VISTRELA_ID", "IMAGE_ORUGIA_ID", "MUZ_PEREZARIAD_ID",
                                    "NADEGNOST", "MAGAIN"},
                            "NAZV_ORUG = ?", new String[]{lastName},
                            null, null, null);

                    if (weaponCursor.moveToFirst()) {
                        // Получаем данные выбранного оружия
                        String weaponName = weaponCursor.getString(1);
                        // weaponName and weaponLabel here are locals that shadow the fields. They
                        // feed only the inserted row, and the fields keep the previous card's
                        // values.
                        String weaponLabel = weaponCursor.getString(2);
                        // Column 5 (NACH_KOL_PATR) becomes the KOL_PATR of the new owned row.
                        int startAmmo = weaponCursor.getInt(5);
                        price = weaponCursor.getInt(6);
                        ammoPrice = weaponCursor.getInt(7);
                        damage = weaponCursor.getInt(8);
                        range = weaponCursor.getInt(9);
                        hasScope = weaponCursor.getInt(10);
                        woundDiameter = weaponCursor.getInt(11);
                        cardLength = weaponCursor.getFloat(12);
                        cardWidth = weaponCursor.getFloat(13);
                        muzzleFlashId = weaponCursor.getString(14);
                        imageId = weaponCursor.getString(15);
                        reloadId = weaponCursor.getString(16);
                        reliability = weaponCursor.getInt(17);
                        capacity = weaponCursor.getInt(18);

                        // Проверяем, хватает ли денег
                        if (money - price > 0) {
                            // The balance must be strictly greater than the price. Money 1000 with
                            // price 1000 leads to the dialog, while money 1001 buys the weapon and
                            // leaves 1.
                            money = money - price;
                            ContentValues cv1 = new ContentValues();
                            cv1.put("KOL_DENEG", money);
                            // The new balance is written before the containers are cleared and
                            // before the ownership row is inserted.
                            database.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerName});

                            // Удаляем все вью
                            if (containerOne != null && containerOne.getChildCount() > 0) {
                                // Clearing happens only after a successful payment, so when money
                                // is short the current card stays on screen behind the dialog.
                                try {
                                    containerOne.removeViews(0, containerOne.getChildCount());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (container != null && container.getChildCount() > 0) {
                                try {
                                    container.removeViews(0, container.getChildCount());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (containerThree != null && containerThree.getChildCount() > 0) {
                                try {
                                    containerThree.removeViews(0, containerThree.getChildCount());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // showWeapons opens its own handle and stores it in the database
                            // field, so the insert and the close below act on that handle. It also
                            // runs before the insert, so its scan still counts the weapon just
                            // bought as unowned. Starting from listIndex, it draws the eligible
                            // row after that weapon, or position 0 when listIndex equals
                            // lastIndex.
                            showWeapons(listIndex);

                            // Добавляем купленное оружие в инвентарь игрока
                            ContentValues cv2 = new ContentValues();
                            // The new row copies the catalogue name and label, with NOM_YR 0, the
                            // starting round count and an empty PUST.
                            cv2.put("NAME_YR", playerName);
                            cv2.put("NOM_YR", 0);
                            cv2.put("NAZV_ORUG", weaponName);
                            cv2.put("NAZV_ORUG_1", weaponLabel);
                            cv2.put("KOL_PATR", startAmmo);
                            cv2.put("PUST", "");
                            database.insert("ORUGIE_IGROKA", null, cv2);
                        } else {
                            // When money is short, nothing is written to the database and the
                            // containers are left as they were.
                            showNotEnoughMoneyDialog();
                        }

                        while (weaponCursor.moveToNext()) ;
                    }
                    if (weaponCursor != null) weaponCursor.close();
                    if (database != null) database.close();
                } catch (SQLiteException e) {
                    Toast.makeText(Magazin.this, "Database unavailable", Toast.LENGTH_SHORT).show();
                }
            }
        };

        // Forward handler of owned cards. It empties the containers and redraws containerOne with
        // the owned row after the pressed one. It does not query IGROK_Y, so the money line shows
        // the value cached by the last handler that read it.
        nextListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (containerOne != null && containerOne.getChildCount() > 0) {
                    try {
                        containerOne.removeViews(0, containerOne.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (container != null && container.getChildCount() > 0) {
                    try {
                        container.removeViews(0, container.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (containerThree != null && containerThree.getChildCount() > 0) {
                    try {
                        containerThree.removeViews(0, containerThree.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // counterF1 is the position of the card being left.
                int counterF1 = v.getId();

                try {
                    GameDatabaseHelper yourTargetDatabaseHelper = new GameDatabaseHelper(Magazin.this);
                    database = yourTargetDatabaseHelper.getReadableDatabase();

                    // playerCursor is reused for the player's ORUGIE_IGROKA rows, in query order,
                    // the same order buyButton counted in.
                    playerCursor = database.query("ORUGIE_IGROKA",
                            new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST"},
                            "NAME_YR = ?", new String[]{playerName}, null, null, null);

                    int counterF2 = 0;
                    if (playerCursor.moveToFirst()) {
                        do {
                            // v.getId() holds the row position stamped on the pressed button. Row
                            // counterF2 is picked when it equals that id plus one, and row 0 is
                            // picked when the id is lastIndex. With three owned rows (lastIndex
                            // 2), id 0 picks row 1, id 1 picks row 2 and id 2 picks row 0.
                            // Nothing in this handler updates lastIndex, so the rule depends on
                            // the value buyButton left when it built the owned list.
                            int nextIndex = counterF2 + 1;
                            // после последнего оружия снова показывается первое
                            if (counterF2 == (counterF1 == lastIndex ? 0 : counterF1 + 1)) {
                                // The shown weapon becomes pendingName and is stored, so buyButton
                                // opens on it next time. With a single owned row (lastIndex 0), id
                                // 0 selects row 0 again and the same weapon is redrawn.
                                pendingName = playerCursor.getString(3);
                                prefsEditor.putString("orug_kot_viibr", playerCursor.getString(3));
                                prefsEditor.apply();
                                ammoCount = playerCursor.getInt(4);

                                // Stats come from the catalogue row whose NAZV_ORUG equals the
                                // owned weapon's name.
                                weaponCursor = database.query("ORUGIE_XARAKTER_KI",
                                        new String[]{"_id", "NAZV_ORUG", "NAZV_ORUG_1", "PL_FREE", "MOGN_POLZ",
                                                "NACH_KOL_PATR", "CENA", "CENA_PATR", "URON", "DALNOSTI",
                                                "NALICHIE_PRICELA", "DIAMETR_PORAGENIA", "DLINA_KARTI", "SHIRINA_KARTI",
                                                "MUZ_VISTRELA_ID", "IMAGE_ORUGIA_ID", "MUZ_PEREZARIAD_ID",
                                                "NADEGNOST", "MAGAIN"},
                                        "NAZV_ORUG = ?", new String[]{playerCursor.getString(3)},
                                        null, null, null);

                                if (weaponCursor.moveToFirst()) {
                                    weaponLabel = weaponCursor.getString(2);
                                    price = weaponCursor.getInt(6);
                                    ammoPrice = weaponCursor.getInt(7);
                                    damage = weaponCursor.getInt(8);
                                    range = weaponCursor.getInt(9);
                                    hasScope = weaponCursor.getInt(10);
                                    woundDiameter = weaponCursor.getInt(11);
                                    cardLength = weaponCursor.getFloat(12);
                                    cardWidth = weaponCursor.getFloat(13);
                                    muzzleFlashId = weaponCursor.getString(14);
                                    imageId = weaponCursor.getString(15);
                                    reloadId = weaponCursor.getString(16);
                                    reliability = weaponCursor.getInt(17);
                                    capacity = weaponCursor.getInt(18);

                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);

                                    LinearLayout.LayoutParams lpr = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);

                                    Button button = new Button(Magazin.this);
                                    // Same sizing rule as in buyAmmoListener. Example on a wide
                                    // screen with widthPixels 2560 and heightPixels 1600: density
                                    // 25.6, baseHeight 16 and aspectRatio 1.6. A card ratio of 1.5
                                    // gives height 30 * 25.6 / 1.6 * 1.5 = 720 and width 480, so
                                    // the button is 720 by 480.
                                    if (viewWidth > baseWidth) {
                                        if (cardWidth > cardLength) {
                                            scaleRatio = cardWidth / cardLength;
                                        }
                                        if (cardLength > cardWidth) {
                                            scaleRatio = cardLength / cardWidth;
                                        }

                                        aspectRatio = viewWidth / baseWidth;
                                        previousUnitWidth = density;
                                        float width = 30 * baseHeight;
                                        float height = 30 * density / aspectRatio * scaleRatio;
                                        float k = 0;
                                        if (height > width) {
                                            k = height / width;
                                        }
                                        if (width > height) {
                                            k = width / height;
                                        }
                                        if (height > viewWidth) {
                                            button.setLayoutParams(new LinearLayout.LayoutParams((int) viewWidth, (int) (viewWidth / k)));
                                        } else {
                                            button.setLayoutParams(new LinearLayout.LayoutParams((int) height, (int) width));
                                        }
                                    }
                                    // Tall-screen example: widthPixels 1600 and heightPixels 2560
                                    // give density 16, baseHeight 25.6 and aspectRatio 1.6. A card
                                    // ratio of 1.5 gives height 20 * 16 * 1.6 * 1.5 = 768 and
                                    // width 512; 768 fits within 1600, so the button is 768 by
                                    // 512.
                                    if (baseWidth > viewWidth) {
                                        if (cardWidth > cardLength) {
                                            scaleRatio = cardWidth / cardLength;
                                        }
                                        if (cardLength > cardWidth) {
                                            scaleRatio = cardLength / cardWidth;
                                        }

                                        aspectRatio = baseWidth / viewWidth;
                                        previousUnitWidth = density;
                                        float width = 20 * baseHeight;
                                        float height = 20 * density * aspectRatio * scaleRatio;
                                        float k = 0;
                                        if (height > width) {
                                            k = height / width;
                                        }
                                        if (width > height) {
                                            k = width / height;
                                        }
                                        if (height > viewWidth) {
                                            button.setLayoutParams(new LinearLayout.LayoutParams((int) viewWidth, (int) (viewWidth / k)));
                                        } else {
                                            button.setLayoutParams(new LinearLayout.LayoutParams((int) height, (int) width));
                                        }
                                    }
                                    Button button1 = new Button(Magazin.this);
                                    Button buttonA = new Button(Magazin.this);
                                    Button buttonB = new Button(Magazin.this);
                                    button1.setLayoutParams(lpr);
                                    buttonA.setLayoutParams(lpr);
                                    buttonB.setLayoutParams(lpr);

                                    // The new card's buttons carry the position of the row now
                                    // shown, so the next forward press continues from here.
                                    button1.setId(counterF2);
                                    button1.setOnClickListener(buyAmmoListener);
                                    button1.setText(getResources().getString(R.string.kupiti_patr));
                                    buttonA.setId(counterF2);
                                    buttonA.setOnClickListener(backListener);
                                    buttonA.setText(getResources().getString(R.string.nazad));
                                    buttonB.setId(counterF2);
                                    buttonB.setOnClickListener(nextListener);
                                    buttonB.setText(getResources().getString(R.string.vpered));
                                    // Same view order as buyAmmoListener's card, starting with the
                                    // forward button.
                                    containerOne.addView(buttonB);
                                    button.setBackground(ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier(imageId, "drawable", getPackageName())));
                                    containerOne.addView(button);

                                    TextView textView1 = new TextView(Magazin.this);
                                    textView1.setLayoutParams(lp);
                                    textView1.setTextSize(2, 18);
                                    textView1.setText(getResources().getString(R.string.nazvanie_orug) + weaponLabel);
                                    textView1.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView1);

                                    TextView textView3 = new TextView(Magazin.this);
                                    textView3.setLayoutParams(lp);
                                    textView3.setTextSize(2, 16);
                                    textView3.setText(getResources().getString(R.string.uron_orug) + damage);
                                    textView3.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView3);

                                    TextView textView4 = new TextView(Magazin.this);
                                    textView4.setLayoutParams(lp);
                                    textView4.setTextSize(2, 16);
                                    textView4.setText(getResources().getString(R.string.cena_orug) + price);
                                    textView4.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView4);

                                    TextView textView5 = new TextView(Magazin.this);
                                    textView5.setLayoutParams(lp);
                                    textView5.setTextSize(2, 16);
                                    textView5.setText(getResources().getString(R.string.kollvo_snariada) + ammoCount);
                                    textView5.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView5);

                                    TextView textView6 = new TextView(Magazin.this);
                                    textView6.setLayoutParams(lp);
                                    textView6.setTextSize(2, 16);
                                    textView6.setText(getResources().getString(R.string.kol_deneg) + money);
                                    textView6.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView6);

                                    TextView textView7 = new TextView(Magazin.this);
                                    textView7.setLayoutParams(lp);
                                    textView7.setTextSize(2, 16);
                                    textView7.setText(getResources().getString(R.string.cena_snariada) + ammoPrice);
                                    textView7.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView7);

                                    containerOne.addView(button1);

                                    TextView textView8 = new TextView(Magazin.this);
                                    textView8.setLayoutParams(lp);
                                    textView8.setTextSize(2, 16);
                                    textView8.setText(getResources().getString(R.string.dalnost) + range);
                                    textView8.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView8);

                                    TextView textView9 = new TextView(Magazin.this);
                                    textView9.setLayoutParams(lp);
                                    textView9.setTextSize(2, 16);
                                    textView9.setText(getResources().getString(R.string.emkost) + capacity);
                                    textView9.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView9);

                                    TextView textView10 = new TextView(Magazin.this);
                                    textView10.setLayoutParams(lp);
                                    textView10.setTextSize(2, 16);
                                    String scopeText = "";
                                    if (hasScope == 0) {
                                        scopeText = getResources().getString(R.string.net);
                                    }
                                    if (hasScope == 1) {
                                        scopeText = getResources().getString(R.string.da);
                                    }
                                    textView10.setText(getResources().getString(R.string.nal_pricel) + scopeText);
                                    textView10.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView10);

                                    TextView textView11 = new TextView(Magazin.this);
                                    textView11.setLayoutParams(lp);
                                    textView11.setTextSize(2, 16);
                                    textView11.setText(getResources().getString(R.string.diametr_poragen) + woundDiameter);
                                    textView11.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                    containerOne.addView(textView11);

                                    // Drains the rest of the stats cursor; only its first row is
                                    // shown.
                                    while (weaponCursor.moveToNext()) {
                                    }
                                }
                            }
                            weaponCursor.close();
                            counterF2 = nextIndex;
                        } while (playerCursor.moveToNext());
                    }
                    playerCursor.close();
                    if (database != null) database.close();
                } catch (SQLiteException e) {
                    Toast.makeText(Magazin.this, "Database unavailable", Toast.LENGTH_SHORT).show();
                }
            }
        };

        // Forward handler of container's PL_FREE = 0 cards. It empties the containers, repeats the
        // eligibility scan and draws the eligible row after the pressed one, which also becomes
        // lastName. The scan always runs to the end, so lastIndex is refreshed for the next press.
        forwardListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (containerOne != null && containerOne.getChildCount() > 0) {
                    try {
                        containerOne.removeViews(0, containerOne.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (container != null && container.getChildCount() > 0) {
                    try {
                        container.removeViews(0, container.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (containerThree != null && containerThree.getChildCount() > 0) {
                    try {
                        containerThree.removeViews(0, containerThree.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // counterF1 is the pressed card's position among eligible rows; clickedId keeps a
                // copy of it.
                int counterF1 = v.getId();
                clickedId = counterF1;

                try {
                    GameDatabaseHelper yourTargetDatabaseHelper = new GameDatabaseHelper(Magazin.this);
                    database = yourTargetDatabaseHelper.getReadableDatabase();

                    // Money is reread so that the new card shows the stored balance.
                    playerCursor = database.query("IGROK_Y",
                            new String[]{"_id", "NAME_YR", "NOM_YR", "KOEF_ZDOROV", "ORUGIE_ALL", "PULI_ALL",
                                    "BRONIA_1", "BRONIA_1_OST", "BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST",
                                    "BRONIA_ARM", "BRONIA_ARM_OST", "APTECHKA", "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH",
                                    "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_POPAD_V_GOLOV", "KOL_YBIT_GRAGD",
                                    "KOL_YBIT_SOLDAT", "DOPING_YSKOR", "DOPING_YLUCH_ZREN", "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                            "NAME_YR = ?", new String[]{playerName}, null, null, null);

                    if (playerCursor.moveToFirst()) {
                        money = playerCursor.getInt(24);
                        while (playerCursor.moveToNext()) ;
                    }
                    playerCursor.close();

                    // Ownership is checked again on each press because buyListener may have added
                    // an owned row since the last scan.
                    String makarov = "makarov";
                    String apc = "apc";
                    String ak_47 = "ak_47";
                    String bekas_m = "bekas_m";
                    String ak_74m = "ak_74m";
                    String tiss = "tiss";
                    String a9_91 = "a9_91";
                    String ak_105 = "ak_105";
                    String rpk_74 = "rpk_74";
                    String ak_12 = "ak_12";
                    String pp_19 = "pp_19";
                    String galil = "galil";
                    String beryl = "beryl";
                    String m16a4 = "m16a4";
                    String hk_g36 = "hk_g36";
                    String steyr = "steyr";
                    String beretta = "beretta";
                    String pkp = "pkp";
                    String ocb_96 = "ocb_96";
                    String bks_bcck = "bks_bcck";
                    String c6_8 = "c6_8";
                    String svlk_14c = "svlk_14c";
                    String cv_98 = "cv_98";
                    String svdk = "svdk";
                    String osv_96 = "osv_96";
                    String bcc = "bcc";
                    String dan_inject = "dan_inject";
                    String rpo_ttx = "rpo_ttx";
                    String rgs_50m = "rgs_50m";
                    String rpo_pdm_a = "rpo_pdm_a";

                    ownedCursor = database.query("ORUGIE_IGROKA",
                            new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST"},
                            "NAME_YR = ?", new String[]{playerName}, null, null, null);

                    if (ownedCursor.moveToFirst()) {
                        do {
                            if (makarov.equals(ownedCursor.getString(3))) makarov = "";
                            if (apc.equals(ownedCursor.getString(3))) apc = "";
                            if (ak_47.equals(ownedCursor.getString(3))) ak_47 = "";
                            if (bekas_m.equals(ownedCursor.getString(3))) bekas_m = "";
                            if (ak_74m.equals(ownedCursor.getString(3))) ak_74m = "";
                            if (tiss.equals(ownedCursor.getString(3))) tiss = "";
                            if (a9_91.equals(ownedCursor.getString(3))) a9_91 = "";
                            if (ak_105.equals(ownedCursor.getString(3))) ak_105 = "";
                            if (rpk_74.equals(ownedCursor.getString(3))) rpk_74 = "";
                            if (ak_12.equals(ownedCursor.getString(3))) ak_12 = "";
                            if (pp_19.equals(ownedCursor.getString(3))) pp_19 = "";
                            if (galil.equals(ownedCursor.getString(3))) galil = "";
                            if (beryl.equals(ownedCursor.getString(3))) beryl = "";
                            if (m16a4.equals(ownedCursor.getString(3))) m16a4 = "";
                            if (hk_g36.equals(ownedCursor.getString(3))) hk_g36 = "";
                            if (steyr.equals(ownedCursor.getString(3))) steyr = "";
                            if (beretta.equals(ownedCursor.getString(3))) beretta = "";
                            if (pkp.equals(ownedCursor.getString(3))) pkp = "";
                            if (ocb_96.equals(ownedCursor.getString(3))) ocb_96 = "";
                            if (bks_bcck.equals(ownedCursor.getString(3))) bks_bcck = "";
                            if (c6_8.equals(ownedCursor.getString(3))) c6_8 = "";
                            if (svlk_14c.equals(ownedCursor.getString(3))) svlk_14c = "";
                            if (cv_98.equals(ownedCursor.getString(3))) cv_98 = "";
                            if (svdk.equals(ownedCursor.getString(3))) svdk = "";
                            if (osv_96.equals(ownedCursor.getString(3))) osv_96 = "";
                            if (bcc.equals(ownedCursor.getString(3))) bcc = "";
                            if (dan_inject.equals(ownedCursor.getString(3))) dan_inject = "";
                            if (rpo_ttx.equals(ownedCursor.getString(3))) rpo_ttx = "";
                            if (rgs_50m.equals(ownedCursor.getString(3))) rgs_50m = "";
                            if (rpo_pdm_a.equals(ownedCursor.getString(3))) rpo_pdm_a = "";
                        } while (ownedCursor.moveToNext());
                    }
                    if (ownedCursor != null) ownedCursor.close();

                    weaponCursor = database.query("ORUGIE_XARAKTER_KI",
                            new String[]{"_id", "NAZV_ORUG", "NAZV_ORUG_1", "PL_FREE", "MOGN_POLZ",
                                    "NACH_KOL_PATR", "CENA", "CENA_PATR", "URON", "DALNOSTI",
                                    "NALICHIE_PRICELA", "DIAMETR_PORAGENIA", "DLINA_KARTI", "SHIRINA_KARTI",
                                    "MUZ_VISTRELA_ID", "IMAGE_ORUGIA_ID", "MUZ_PEREZARIAD_ID",
                                    "NADEGNOST", "MAGAIN"},
                            "PL_FREE = ?", new String[]{Integer.toString(0)},
                            null, null, null);

                    // counterF2 counts only eligible rows, so its values match the ids stamped by
                    // actionButton and showWeapons, as long as ownership has not changed between
                    // the two scans.
                    int counterF2 = 0;
                    int indexM = 500;
                    if (weaponCursor.moveToFirst()) {
                        do {
                            if (weaponCursor.getString(1).equals(makarov) ||
                                    weaponCursor.getString(1).equals(apc) ||
                                    weaponCursor.getString(1).equals(ak_47) ||
                                    weaponCursor.getString(1).equals(bekas_m) ||
                                    weaponCursor.getString(1).equals(ak_74m) ||
                                    weaponCursor.getString(1).equals(tiss) ||
                                    weaponCursor.getString(1).equals(a9_91) ||
                                    weaponCursor.getString(1).equals(ak_105) ||
                                    weaponCursor.getString(1).equals(rpk_74) ||
                                    weaponCursor.getString(1).equals(ak_12) ||
                                    weaponCursor.getString(1).equals(pp_19) ||
                                    weaponCursor.getString(1).equals(galil) ||
                                    weaponCursor.getString(1).equals(beryl) ||
                                    weaponCursor.getString(1).equals(m16a4) ||
                                    weaponCursor.getString(1).equals(hk_g36) ||
                                    weaponCursor.getString(1).equals(steyr) ||
                                    weaponCursor.getString(1).equals(beretta) ||
                                    weaponCursor.getString(1).equals(pkp) ||
                                    weaponCursor.getString(1).equals(ocb_96) ||
                                    weaponCursor.getString(1).equals(bks_bcck) ||
                                    weaponCursor.getString(1).equals(c6_8) ||
                                    weaponCursor.getString(1).equals(svlk_14c) ||
                                    weaponCursor.getString(1).equals(cv_98) ||
                                    weaponCursor.getString(1).equals(svdk) ||
                                    weaponCursor.getString(1).equals(osv_96) ||
                                    weaponCursor.getString(1).equals(bcc) ||
                                    weaponCursor.getString(1).equals(dan_inject) ||
                                    weaponCursor.getString(1).equals(rpo_ttx) ||
                                    weaponCursor.getString(1).equals(rgs_50m) ||
                                    weaponCursor.getString(1).equals(rpo_pdm_a)) {

                                // Wrap: when the pressed card was the last eligible one, counterF1
                                // becomes -1 and the test below selects position 0. With four
                                // eligible rows (lastIndex 3), id 1 shows position 2 and id 3
                                // shows position 0.
                                if (counterF1 + 1 == lastIndex + 1) {
                                    counterF1 = -1;
                                    indexM = 0;
                                }

                                // Only the target position is drawn and stored. The scan continues
                                // past it so that counterF2 ends at the number of eligible rows.
                                if (counterF1 + 1 == counterF2) {
                                    lastName = weaponCursor.getString(1);
                                    prefsEditor.putString("orug_kot_viibr_free", weaponCursor.getString(1));
                                    prefsEditor.apply();
                                    if (lastName.equals(weaponCursor.getString(1))) {
                                        weaponName = weaponCursor.getString(1);
                                        weaponLabel = weaponCursor.getString(2);
                                        price = weaponCursor.getInt(6);
                                        ammoPrice = weaponCursor.getInt(7);
                                        damage = weaponCursor.getInt(8);
                                        range = weaponCursor.getInt(9);
                                        hasScope = weaponCursor.getInt(10);
                                        woundDiameter = weaponCursor.getInt(11);
                                        cardLength = weaponCursor.getFloat(12);
                                        cardWidth = weaponCursor.getFloat(13);
                                        muzzleFlashId = weaponCursor.getString(14);
                                        imageId = weaponCursor.getString(15);
                                        reloadId = weaponCursor.getString(16);
                                        reliability = weaponCursor.getInt(17);
                                        capacity = weaponCursor.getInt(18);

                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);

                                        LinearLayout.LayoutParams lpr = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);

                                        // Same image sizing as the owned cards. On a tall 1080 by
                                        // 2340 screen with card ratio 2, the button is 936 by 468.
                                        Button button = new Button(Magazin.this);
                                        if (viewWidth > baseWidth) {
                                            if (cardWidth > cardLength) {
                                                scaleRatio = cardWidth / cardLength;
                                            }
                                            if (cardLength > cardWidth) {
                                                scaleRatio = cardLength / cardWidth;
                                            }

                                            aspectRatio = viewWidth / baseWidth;
                                            previousUnitWidth = density;
                                            float width = 30 * baseHeight;
                                            float height = 30 * density / aspectRatio * scaleRatio;
                                            float k = 0;
                                            if (height > width) {
                                                k = height / width;
                                            }
                                            if (width > height) {
                                                k = width / height;
                                            }
                                            if (height > viewWidth) {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) viewWidth, (int) (viewWidth / k)));
                                            } else {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) height, (int) width));
                                            }
                                        }
                                        if (baseWidth > viewWidth) {
                                            if (cardWidth > cardLength) {
                                                scaleRatio = cardWidth / cardLength;
                                            }
                                            if (cardLength > cardWidth) {
                                                scaleRatio = cardLength / cardWidth;
                                            }

                                            aspectRatio = baseWidth / viewWidth;
                                            previousUnitWidth = density;
                                            float width = 20 * baseHeight;
                                            float height = 20 * density * aspectRatio * scaleRatio;
                                            float k = 0;
                                            if (height > width) {
                                                k = height / width;
                                            }
                                            if (width > height) {
                                                k = width / height;
                                            }
                                            if (height > viewWidth) {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) viewWidth, (int) (viewWidth / k)));
                                            } else {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) height, (int) width));
                                            }
                                        }
                                        Button button1 = new Button(Magazin.this);
                                        Button buttonA = new Button(Magazin.this);
                                        Button buttonB = new Button(Magazin.this);
                                        button1.setLayoutParams(lpr);
                                        buttonA.setLayoutParams(lpr);
                                        buttonB.setLayoutParams(lpr);

                                        if (indexM == 500) {
                                            indexM = counterF2;
                                        }
                                        // The buy button goes to buyListener, which buys lastName,
                                        // the weapon just stored above.
                                        button1.setId(counterF2);
                                        button1.setOnClickListener(buyListener);
                                        button1.setText(getResources().getString(R.string.kupiti_orugie));
                                        buttonA.setId(counterF2);
                                        buttonA.setOnClickListener(backListener2);
                                        buttonA.setText(getResources().getString(R.string.nazad));
                                        buttonB.setId(counterF2);
                                        buttonB.setOnClickListener(forwardListener);
                                        buttonB.setText(getResources().getString(R.string.vpered));
                                        // Views go into container in this order: forward button,
                                        // image, name, damage, price, buy button, money, round
                                        // price, range, capacity, scope and diameter.
                                        container.addView(buttonB);
                                        button.setBackground(ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier(imageId, "drawable", getPackageName())));
                                        container.addView(button);

                                        TextView textView1 = new TextView(Magazin.this);
                                        textView1.setLayoutParams(lp);
                                        textView1.setTextSize(2, 18);
                                        textView1.setText(getResources().getString(R.string.nazvanie_orug) + weaponLabel);
                                        textView1.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView1);

                                        TextView textView3 = new TextView(Magazin.this);
                                        textView3.setLayoutParams(lp);
                                        textView3.setTextSize(2, 16);
                                        textView3.setText(getResources().getString(R.string.uron_orug) + damage);
                                        textView3.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView3);

                                        TextView textView4 = new TextView(Magazin.this);
                                        textView4.setLayoutParams(lp);
                                        textView4.setTextSize(2, 16);
                                        textView4.setText(getResources().getString(R.string.cena_orug) + price);
                                        textView4.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView4);

                                        container.addView(button1);

                                        TextView textView6 = new TextView(Magazin.this);
                                        textView6.setLayoutParams(lp);
                                        textView6.setTextSize(2, 16);
                                        textView6.setText(getResources().getString(R.string.kol_deneg) + money);
                                        textView6.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView6);

                                        TextView textView5 = new TextView(Magazin.this);
                                        textView5.setLayoutParams(lp);
                                        textView5.setTextSize(2, 16);
                                        textView5.setText(getResources().getString(R.string.kollvo_snariada) + ammoCount);
                                        textView5.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));

                                        TextView textView7 = new TextView(Magazin.this);
                                        textView7.setLayoutParams(lp);
                                        textView7.setTextSize(2, 16);
                                        textView7.setText(getResources().getString(R.string.cena_snariada) + ammoPrice);
                                        textView7.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView7);

                                        TextView textView8 = new TextView(Magazin.this);
                                        textView8.setLayoutParams(lp);
                                        textView8.setTextSize(2, 16);
                                        textView8.setText(getResources().getString(R.string.dalnost) + range);
                                        textView8.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView8);

                                        TextView textView9 = new TextView(Magazin.this);
                                        textView9.setLayoutParams(lp);
                                        textView9.setTextSize(2, 16);
                                        textView9.setText(getResources().getString(R.string.emkost) + capacity);
                                        textView9.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView9);

                                        TextView textView10 = new TextView(Magazin.this);
                                        textView10.setLayoutParams(lp);
                                        textView10.setTextSize(2, 16);
                                        String scopeText = "";
                                        if (hasScope == 0) {
                                            scopeText = getResources().getString(R.string.net);
                                        }
                                        if (hasScope == 1) {
                                            scopeText = getResources().getString(R.string.da);
                                        }
                                        textView10.setText(getResources().getString(R.string.nal_pricel) + scopeText);
                                        textView10.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView10);

                                        TextView textView11 = new TextView(Magazin.this);
                                        textView11.setLayoutParams(lp);
                                        textView11.setTextSize(2, 16);
                                        textView11.setText(getResources().getString(R.string.diametr_poragen) + woundDiameter);
                                        textView11.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView11);
                                    }
                                }
                                counterF2++;
                            }
                        } while (weaponCursor.moveToNext());
                    }
                    weaponCursor.close();
                    // Leaves lastIndex at the last eligible position, for example 3 for four
                    // eligible rows, or -1 when none are eligible.
                    lastIndex = counterF2 - 1;
                    if (database != null) database.close();
                } catch (SQLiteException e) {
                    Toast.makeText(Magazin.this, "Database unavailable", Toast.LENGTH_SHORT).show();
                }
            }
        };

        noopListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int indexM = v.getId();
            }
        };

        // Back handler of containerThree's cards; it only empties the three containers.
        paidBackListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (containerOne != null && containerOne.getChildCount() > 0) {
                    try {
                        containerOne.removeViews(0, containerOne.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (container != null && container.getChildCount() > 0) {
                    try {
                        container.removeViews(0, container.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (containerThree != null && containerThree.getChildCount() > 0) {
                    try {
                        containerThree.removeViews(0, containerThree.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int indexM = v.getId();
            }
        };

        // Forward handler of containerThree's PL_FREE = 1 cards. It works like forwardListener,
        // but it scans PL_FREE = 1 rows, stores the pick as selectedPaidWeapon under
        // "orug_kot_viibr_pl", and draws into containerThree.
        nextListener2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (containerOne != null && containerOne.getChildCount() > 0) {
                    try {
                        containerOne.removeViews(0, containerOne.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (container != null && container.getChildCount() > 0) {
                    try {
                        container.removeViews(0, container.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (containerThree != null && containerThree.getChildCount() > 0) {
                    try {
                        containerThree.removeViews(0, containerThree.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // counterF1 is the position of the card being left; clickedId keeps a copy of it.
                int counterF1 = v.getId();
                clickedId = counterF1;

                try {
                    GameDatabaseHelper yourTargetDatabaseHelper = new GameDatabaseHelper(Magazin.this);
                    database = yourTargetDatabaseHelper.getReadableDatabase();

                    // Money is reread so that the new card shows the stored balance.
                    playerCursor = database.query("IGROK_Y",
                            new String[]{"_id", "NAME_YR", "NOM_YR", "KOEF_ZDOROV", "ORUGIE_ALL", "PULI_ALL",
                                    "BRONIA_1", "BRONIA_1_OST", "BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST",
                                    "BRONIA_ARM", "BRONIA_ARM_OST", "APTECHKA", "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH",
                                    "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_POPAD_V_GOLOV", "KOL_YBIT_GRAGD",
                                    "KOL_YBIT_SOLDAT", "DOPING_YSKOR", "DOPING_YLUCH_ZREN", "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                            "NAME_YR = ?", new String[]{playerName}, null, null, null);

                    if (playerCursor.moveToFirst()) {
                        money = playerCursor.getInt(24);
                        while (playerCursor.moveToNext()) ;
                    }
                    playerCursor.close();

                    // Ownership blanking again, so a PL_FREE = 1 weapon the player already owns is
                    // skipped.
                    String makarov = "makarov";
                    String apc = "apc";
                    String ak_47 = "ak_47";
                    String bekas_m = "bekas_m";
                    String ak_74m = "ak_74m";
                    String tiss = "tiss";
                    String a9_91 = "a9_91";
                    String ak_105 = "ak_105";
                    String rpk_74 = "rpk_74";
                    String ak_12 = "ak_12";
                    String pp_19 = "pp_19";
                    String galil = "galil";
                    String beryl = "beryl";
                    String m16a4 = "m16a4";
                    String hk_g36 = "hk_g36";
                    String steyr = "steyr";
                    String beretta = "beretta";
                    String pkp = "pkp";
                    String ocb_96 = "ocb_96";
                    String bks_bcck = "bks_bcck";
                    String c6_8 = "c6_8";
                    String svlk_14c = "svlk_14c";
                    String cv_98 = "cv_98";
                    String svdk = "svdk";
                    String osv_96 = "osv_96";
                    String bcc = "bcc";
                    String dan_inject = "dan_inject";
                    String rpo_ttx = "rpo_ttx";
                    String rgs_50m = "rgs_50m";
                    String rpo_pdm_a = "rpo_pdm_a";

                    ownedCursor = database.query("ORUGIE_IGROKA",
                            new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST"},
                            "NAME_YR = ?", new String[]{playerName}, null, null, null);

                    if (ownedCursor.moveToFirst()) {
                        do {
                            if (makarov.equals(ownedCursor.getString(3))) makarov = "";
                            if (apc.equals(ownedCursor.getString(3))) apc = "";
                            if (ak_47.equals(ownedCursor.getString(3))) ak_47 = "";
                            if (bekas_m.equals(ownedCursor.getString(3))) bekas_m = "";
                            if (ak_74m.equals(ownedCursor.getString(3))) ak_74m = "";
                            if (tiss.equals(ownedCursor.getString(3))) tiss = "";
                            if (a9_91.equals(ownedCursor.getString(3))) a9_91 = "";
                            if (ak_105.equals(ownedCursor.getString(3))) ak_105 = "";
                            if (rpk_74.equals(ownedCursor.getString(3))) rpk_74 = "";
                            if (ak_12.equals(ownedCursor.getString(3))) ak_12 = "";
                            if (pp_19.equals(ownedCursor.getString(3))) pp_19 = "";
                            if (galil.equals(ownedCursor.getString(3))) galil = "";
                            if (beryl.equals(ownedCursor.getString(3))) beryl = "";
                            if (m16a4.equals(ownedCursor.getString(3))) m16a4 = "";
                            if (hk_g36.equals(ownedCursor.getString(3))) hk_g36 = "";
                            if (steyr.equals(ownedCursor.getString(3))) steyr = "";
                            if (beretta.equals(ownedCursor.getString(3))) beretta = "";
                            if (pkp.equals(ownedCursor.getString(3))) pkp = "";
                            if (ocb_96.equals(ownedCursor.getString(3))) ocb_96 = "";
                            if (bks_bcck.equals(ownedCursor.getString(3))) bks_bcck = "";
                            if (c6_8.equals(ownedCursor.getString(3))) c6_8 = "";
                            if (svlk_14c.equals(ownedCursor.getString(3))) svlk_14c = "";
                            if (cv_98.equals(ownedCursor.getString(3))) cv_98 = "";
                            if (svdk.equals(ownedCursor.getString(3))) svdk = "";
                            if (osv_96.equals(ownedCursor.getString(3))) osv_96 = "";
                            if (bcc.equals(ownedCursor.getString(3))) bcc = "";
                            if (dan_inject.equals(ownedCursor.getString(3))) dan_inject = "";
                            if (rpo_ttx.equals(ownedCursor.getString(3))) rpo_ttx = "";
                            if (rgs_50m.equals(ownedCursor.getString(3))) rgs_50m = "";
                            if (rpo_pdm_a.equals(ownedCursor.getString(3))) rpo_pdm_a = "";
                        } while (ownedCursor.moveToNext());
                    }
                    if (ownedCursor != null) ownedCursor.close();

                    // Only PL_FREE = 1 rows are scanned here.
                    weaponCursor = database.query("ORUGIE_XARAKTER_KI",
                            new String[]{"_id", "NAZV_ORUG", "NAZV_ORUG_1", "PL_FREE", "MOGN_POLZ",
                                    "NACH_KOL_PATR", "CENA", "CENA_PATR", "URON", "DALNOSTI",
                                    "NALICHIE_PRICELA", "DIAMETR_PORAGENIA", "DLINA_KARTI", "SHIRINA_KARTI",
                                    "MUZ_VISTRELA_ID", "IMAGE_ORUGIA_ID", "MUZ_PEREZARIAD_ID",
                                    "NADEGNOST", "MAGAIN"},
                            "PL_FREE = ?", new String[]{Integer.toString(1)},
                            null, null, null);

                    // counterF2 counts eligible PL_FREE = 1 rows, matching the ids stamped by
                    // nextButton and by this handler.
                    int counterF2 = 0;
                    int indexM = 500;
                    if (weaponCursor.moveToFirst()) {
                        do {
                            if (weaponCursor.getString(1).equals(makarov) ||
                                    weaponCursor.getString(1).equals(apc) ||
                                    weaponCursor.getString(1).equals(ak_47) ||
                                    weaponCursor.getString(1).equals(bekas_m) ||
                                    weaponCursor.getString(1).equals(ak_74m) ||
                                    weaponCursor.getString(1).equals(tiss) ||
                                    weaponCursor.getString(1).equals(a9_91) ||
                                    weaponCursor.getString(1).equals(ak_105) ||
                                    weaponCursor.getString(1).equals(rpk_74) ||
                                    weaponCursor.getString(1).equals(ak_12) ||
                                    weaponCursor.getString(1).equals(pp_19) ||
                                    weaponCursor.getString(1).equals(galil) ||
                                    weaponCursor.getString(1).equals(beryl) ||
                                    weaponCursor.getString(1).equals(m16a4) ||
                                    weaponCursor.getString(1).equals(hk_g36) ||
                                    weaponCursor.getString(1).equals(steyr) ||
                                    weaponCursor.getString(1).equals(beretta) ||
                                    weaponCursor.getString(1).equals(pkp) ||
                                    weaponCursor.getString(1).equals(ocb_96) ||
                                    weaponCursor.getString(1).equals(bks_bcck) ||
                                    weaponCursor.getString(1).equals(c6_8) ||
                                    weaponCursor.getString(1).equals(svlk_14c) ||
                                    weaponCursor.getString(1).equals(cv_98) ||
                                    weaponCursor.getString(1).equals(svdk) ||
                                    weaponCursor.getString(1).equals(osv_96) ||
                                    weaponCursor.getString(1).equals(bcc) ||
                                    weaponCursor.getString(1).equals(dan_inject) ||
                                    weaponCursor.getString(1).equals(rpo_ttx) ||
                                    weaponCursor.getString(1).equals(rgs_50m) ||
                                    weaponCursor.getString(1).equals(rpo_pdm_a)) {

                                // Wrap example: with five eligible rows (lastIndex 4), id 4 shows
                                // position 0 and id 0 shows position 1.
                                if (counterF1 + 1 == lastIndex + 1) {
                                    counterF1 = -1;
                                    indexM = 0;
                                }

                                if (counterF1 + 1 == counterF2) {
                                    // The pick is stored so that nextButton draws the same weapon
                                    // next time.
                                    selectedPaidWeapon = weaponCursor.getString(1);
                                    prefsEditor.putString("orug_kot_viibr_pl", weaponCursor.getString(1));
                                    prefsEditor.apply();
                                    if (selectedPaidWeapon.equals(weaponCursor.getString(1))) {
                                        weaponName = weaponCursor.getString(1);
                                        weaponLabel = weaponCursor.getString(2);
                                        price = weaponCursor.getInt(6);
                                        ammoPrice = weaponCursor.getInt(7);
                                        damage = weaponCursor.getInt(8);
                                        range = weaponCursor.getInt(9);
                                        hasScope = weaponCursor.getInt(10);
                                        woundDiameter = weaponCursor.getInt(11);
                                        cardLength = weaponCursor.getFloat(12);
                                        cardWidth = weaponCursor.getFloat(13);
                                        muzzleFlashId = weaponCursor.getString(14);
                                        imageId = weaponCursor.getString(15);
                                        reloadId = weaponCursor.getString(16);
                                        reliability = weaponCursor.getInt(17);
                                        capacity = weaponCursor.getInt(18);

                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);

                                        LinearLayout.LayoutParams lpr = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);

                                        Button button = new Button(Magazin.this);
                                        // Same image sizing as the other cards, driven by the
                                        // metric fields and this row's card ratio.
                                        if (viewWidth > baseWidth) {
                                            if (cardWidth > cardLength) {
                                                scaleRatio = cardWidth / cardLength;
                                            }
                                            if (cardLength > cardWidth) {
                                                scaleRatio = cardLength / cardWidth;
                                            }

                                            aspectRatio = viewWidth / baseWidth;
                                            previousUnitWidth = density;
                                            float width = 30 * baseHeight;
                                            float height = 30 * density / aspectRatio * scaleRatio;
                                            float k = 0;
                                            if (height > width) {
                                                k = height / width;
                                            }
                                            if (width > height) {
                                                k = width / height;
                                            }
                                            if (height > viewWidth) {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) viewWidth, (int) (viewWidth / k)));
                                            } else {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) height, (int) width));
                                            }
                                        }
                                        if (baseWidth > viewWidth) {
                                            if (cardWidth > cardLength) {
                                                scaleRatio = cardWidth / cardLength;
                                            }
                                            if (cardLength > cardWidth) {
                                                scaleRatio = cardLength / cardWidth;
                                            }

                                            aspectRatio = baseWidth / viewWidth;
                                            previousUnitWidth = density;
                                            float width = 20 * baseHeight;
                                            float height = 20 * density * aspectRatio * scaleRatio;
                                            float k = 0;
                                            if (height > width) {
                                                k = height / width;
                                            }
                                            if (width > height) {
                                                k = width / height;
                                            }
                                            if (height > viewWidth) {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) viewWidth, (int) (viewWidth / k)));
                                            } else {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) height, (int) width));
                                            }
                                        }
                                        Button button1 = new Button(Magazin.this);
                                        Button buttonA = new Button(Magazin.this);
                                        Button buttonB = new Button(Magazin.this);
                                        button1.setLayoutParams(lpr);
                                        buttonA.setLayoutParams(lpr);
                                        buttonB.setLayoutParams(lpr);

                                        if (indexM == 500) {
                                            indexM = counterF2;
                                        }
                                        button1.setId(counterF2);
                                        button1.setText(getResources().getString(R.string.kupiti_patr));
                                        buttonA.setId(counterF2);
                                        // The back and forward buttons stay on the PL_FREE = 1
                                        // handlers.
                                        buttonA.setOnClickListener(paidBackListener);
                                        buttonA.setText(getResources().getString(R.string.nazad));
                                        buttonB.setId(counterF2);
                                        buttonB.setOnClickListener(nextListener2);
                                        buttonB.setText(getResources().getString(R.string.vpered));
                                        // Views go into containerThree in this order: forward
                                        // button, image, name, damage, price, money, round price,
                                        // range, capacity, scope and diameter.
                                        containerThree.addView(buttonB);
                                        button.setBackground(ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier(imageId, "drawable", getPackageName())));
                                        containerThree.addView(button);

                                        TextView textView1 = new TextView(Magazin.this);
                                        textView1.setLayoutParams(lp);
                                        textView1.setTextSize(2, 18);
                                        textView1.setText(getResources().getString(R.string.nazvanie_orug) + weaponLabel);
                                        textView1.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView1);

                                        TextView textView3 = new TextView(Magazin.this);
                                        textView3.setLayoutParams(lp);
                                        textView3.setTextSize(2, 16);
                                        textView3.setText(getResources().getString(R.string.uron_orug) + damage);
                                        textView3.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView3);

                                        TextView textView4 = new TextView(Magazin.this);
                                        textView4.setLayoutParams(lp);
                                        textView4.setTextSize(2, 16);
                                        textView4.setText(getResources().getString(R.string.cena_orug) + price);
                                        textView4.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView4);

                                        TextView textView5 = new TextView(Magazin.this);
                                        textView5.setLayoutParams(lp);
                                        textView5.setTextSize(2, 16);
                                        textView5.setText(getResources().getString(R.string.kollvo_snariada) + ammoCount);
                                        textView5.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));

                                        TextView textView6 = new TextView(Magazin.this);
                                        textView6.setLayoutParams(lp);
                                        textView6.setTextSize(2, 16);
                                        textView6.setText(getResources().getString(R.string.kol_deneg) + money);
                                        textView6.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView6);

                                        TextView textView7 = new TextView(Magazin.this);
                                        textView7.setLayoutParams(lp);
                                        textView7.setTextSize(2, 16);
                                        textView7.setText(getResources().getString(R.string.cena_snariada) + ammoPrice);
                                        textView7.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView7);

                                        TextView textView8 = new TextView(Magazin.this);
                                        textView8.setLayoutParams(lp);
                                        textView8.setTextSize(2, 16);
                                        textView8.setText(getResources().getString(R.string.dalnost) + range);
                                        textView8.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView8);

                                        TextView textView9 = new TextView(Magazin.this);
                                        textView9.setLayoutParams(lp);
                                        textView9.setTextSize(2, 16);
                                        textView9.setText(getResources().getString(R.string.emkost) + capacity);
                                        textView9.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView9);

                                        TextView textView10 = new TextView(Magazin.this);
                                        textView10.setLayoutParams(lp);
                                        textView10.setTextSize(2, 16);
                                        String scopeText = "";
                                        if (hasScope == 0) {
                                            scopeText = getResources().getString(R.string.net);
                                        }
                                        if (hasScope == 1) {
                                            scopeText = getResources().getString(R.string.da);
                                        }
                                        textView10.setText(getResources().getString(R.string.nal_pricel) + scopeText);
                                        textView10.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView10);

                                        TextView textView11 = new TextView(Magazin.this);
                                        textView11.setLayoutParams(lp);
                                        textView11.setTextSize(2, 16);
                                        textView11.setText(getResources().getString(R.string.diametr_poragen) + woundDiameter);
                                        textView11.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView11);
                                    }
                                }
                                counterF2++;
                            }
                        } while (weaponCursor.moveToNext());
                    }
                    weaponCursor.close();
                    // Leaves lastIndex at the last eligible PL_FREE = 1 position, or -1 when none
                    // is eligible.
                    lastIndex = counterF2 - 1;
                    if (database != null) database.close();
                } catch (SQLiteException e) {
                    Toast.makeText(Magazin.this, "Database unavailable", Toast.LENGTH_SHORT).show();
                }
            }
        };

        // The metrics are stored only after the listeners are built. That is in time, because the
        // listeners read these fields when clicked, after onCreate has finished.
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusBarHeight = rectangle.top;
        int contentViewTop =
                window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills in the default display's size in pixels. baseWidth takes the height and
        // viewWidth takes the width.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        baseWidth = metrics.heightPixels;
        viewWidth = metrics.widthPixels;
        // The fields are floats, so the division keeps fractions. A 1080 by 2340 portrait screen
        // gives baseWidth 2340, viewWidth 1080, baseHeight 23.4 and density 10.8.
        baseHeight = baseWidth / 100;
        density = viewWidth / 100;

        try {
            // Draws the card of the owned weapon named by pendingName into containerOne. Every
            // owned row is still visited, so that lastIndex ends at the last owned position, which
            // nextListener needs for its wrap.
            buyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (containerOne != null && containerOne.getChildCount() > 0) {
                        try {
                            containerOne.removeViews(0, containerOne.getChildCount());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (container != null && container.getChildCount() > 0) {
                        try {
                            container.removeViews(0, container.getChildCount());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (containerThree != null && containerThree.getChildCount() > 0) {
                        try {
                            containerThree.removeViews(0, containerThree.getChildCount());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Metrics are read again on each press, so the card follows the current
                    // display size.
                    Rect rectangle = new Rect();
                    Window window1 = getWindow();
                    window1.getDecorView().getWindowVisibleDisplayFrame(rectangle);
                    int statusBarHeight = rectangle.top;
                    int contentViewTop =
                            window1.findViewById(Window.ID_ANDROID_CONTENT).getTop();

                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    baseWidth = metrics.heightPixels;
                    viewWidth = metrics.widthPixels;
                    baseHeight = baseWidth / 100;
                    density = viewWidth / 100;

                    // listShown is one toggle shared by buyButton, actionButton and nextButton.
                    // Each press flips it, and only a press that moves it from 0 to 1 draws a
                    // list; the other press only clears. For example, buyButton draws the owned
                    // list, then actionButton only clears, then actionButton again draws the free
                    // list.
                    if (listShown == 0) {
                        clearOnly = 0;
                        listShown = 1;
                    } else {
                        clearOnly = 1;
                        listShown = 0;
                    }

                    if (clearOnly == 0) {
                        // Opens a fresh handle for this press; it is closed at the end of this
                        // branch.
                        GameDatabaseHelper yourTargetDatabaseHelper = new GameDatabaseHelper(Magazin.this);
                        database = yourTargetDatabaseHelper.getReadableDatabase();

                        playerCursor = database.query("IGROK_Y",
                                new String[]{"_id", "NAME_YR", "NOM_YR", "KOEF_ZDOROV", "ORUGIE_ALL", "PULI_ALL",
                                        "BRONIA_1", "BRONIA_1_OST", "BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST",
                                        "BRONIA_ARM", "BRONIA_ARM_OST", "APTECHKA", "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH",
                                        "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_POPAD_V_GOLOV", "KOL_YBIT_GRAGD",
                                        "KOL_YBIT_SOLDAT", "DOPING_YSKOR", "DOPING_YLUCH_ZREN", "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                                "NAME_YR = ?", new String[]{playerName}, null, null, null);

                        // Money is reread so that the card shows the stored balance.
                        if (playerCursor.moveToFirst()) {
                            money = playerCursor.getInt(24);
                            while (playerCursor.moveToNext()) ;
                        }
                        playerCursor.close();

                        ownedCursor = database.query("ORUGIE_IGROKA",
                                new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST"},
                                "NAME_YR = ?", new String[]{playerName}, null, null, null);

                        // counterF1 is the owned row's position and goes on the card's buttons.
                        // counterH1 counts visited rows and only serves to detect a single owned
                        // weapon.
                        int counterF1 = 0;
                        int counterH1 = 0;
                        if (ownedCursor.moveToFirst()) {
                            do {
                                // Only the row whose name equals pendingName is drawn. If no owned
                                // row has that name, no card appears, though lastIndex is still
                                // updated.
                                if (pendingName.equals(ownedCursor.getString(3))) {
                                    ammoCount = ownedCursor.getInt(4);
                                    weaponCursor = database.query("ORUGIE_XARAKTER_KI",
                                            new String[]{"_id", "NAZV_ORUG", "NAZV_ORUG_1", "PL_FREE", "MOGN_POLZ",
                                                    "NACH_KOL_PATR", "CENA", "CENA_PATR", "URON", "DALNOSTI",
                                                    "NALICHIE_PRICELA", "DIAMETR_PORAGENIA", "DLINA_KARTI", "SHIRINA_KARTI",
                                                    "MUZ_VISTRELA_ID", "IMAGE_ORUGIA_ID", "MUZ_PEREZARIAD_ID",
                                                    "NADEGNOST", "MAGAIN"},
                                            "NAZV_ORUG = ?", new String[]{pendingName},
                                            null, null, null);

                                    if (weaponCursor.moveToFirst()) {
                                        weaponLabel = weaponCursor.getString(2);
                                        price = weaponCursor.getInt(6);
                                        ammoPrice = weaponCursor.getInt(7);
                                        damage = weaponCursor.getInt(8);
                                        range = weaponCursor.getInt(9);
                                        hasScope = weaponCursor.getInt(10);
                                        woundDiameter = weaponCursor.getInt(11);
                                        cardLength = weaponCursor.getFloat(12);
                                        cardWidth = weaponCursor.getFloat(13);
                                        muzzleFlashId = weaponCursor.getString(14);
                                        imageId = weaponCursor.getString(15);
                                        reloadId = weaponCursor.getString(16);
                                        reliability = weaponCursor.getInt(17);
                                        capacity = weaponCursor.getInt(18);

                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);

                                        LinearLayout.LayoutParams lpr = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);

                                        Button button = new Button(Magazin.this);
                                        if (viewWidth > baseWidth) {
                                            if (cardWidth > cardLength) {
                                                scaleRatio = cardWidth / cardLength;
                                            }
                                            if (cardLength > cardWidth) {
                                                scaleRatio = cardLength / cardWidth;
                                            }

                                            aspectRatio = viewWidth / baseWidth;
                                            previousUnitWidth = density;
                                            float width = 30 * baseHeight;
                                            float height = 30 * density / aspectRatio * scaleRatio;
                                            float k = 0;
                                            if (height > width) {
                                                k = height / width;
                                            }
                                            if (width > height) {
                                                k = width / height;
                                            }
                                            if (height > viewWidth) {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) viewWidth, (int) (viewWidth / k)));
                                            } else {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) height, (int) width));
                                            }
                                        }
                                        if (baseWidth > viewWidth) {
                                            if (cardWidth > cardLength) {
                                                scaleRatio = cardWidth / cardLength;
                                            }
                                            if (cardLength > cardWidth) {
                                                scaleRatio = cardLength / cardWidth;
                                            }

                                            aspectRatio = baseWidth / viewWidth;
                                            previousUnitWidth = density;
                                            float width = 20 * baseHeight;
                                            float height = 20 * density * aspectRatio * scaleRatio;
                                            float k = 0;
                                            if (height > width) {
                                                k = height / width;
                                            }
                                            if (width > height) {
                                                k = width / height;
                                            }
                                            if (height > viewWidth) {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) viewWidth, (int) (viewWidth / k)));
                                            } else {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) height, (int) width));
                                            }
                                        }
                                        Button button1 = new Button(Magazin.this);
                                        Button buttonA = new Button(Magazin.this);
                                        Button buttonB = new Button(Magazin.this);
                                        button1.setLayoutParams(lpr);
                                        buttonA.setLayoutParams(lpr);
                                        buttonB.setLayoutParams(lpr);

                                        // The card's buttons carry the position of the pendingName
                                        // row; buyAmmoListener and nextListener use it to find the
                                        // same row again.
                                        button1.setId(counterF1);
                                        button1.setOnClickListener(buyAmmoListener);
                                        button1.setText(getResources().getString(R.string.kupiti_patr));

                                        buttonA.setId(counterF1);
                                        buttonA.setOnClickListener(backListener);
                                        buttonA.setText(getResources().getString(R.string.nazad));

                                        buttonB.setId(counterF1);
                                        buttonB.setOnClickListener(nextListener);
                                        buttonB.setText(getResources().getString(R.string.vpered));
                                        // The forward button is the first child of containerOne;
                                        // the single-weapon check below hides child 0 on that
                                        // basis.
                                        containerOne.addView(buttonB);

                                        button.setBackground(ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier(imageId, "drawable", getPackageName())));
                                        containerOne.addView(button);

                                        TextView textView1 = new TextView(Magazin.this);
                                        textView1.setLayoutParams(lp);
                                        textView1.setTextSize(2, 18);
                                        textView1.setText(getResources().getString(R.string.nazvanie_orug) + weaponLabel);
                                        textView1.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerOne.addView(textView1);

                                        TextView textView3 = new TextView(Magazin.this);
                                        textView3.setLayoutParams(lp);
                                        textView3.setTextSize(2, 16);
                                        textView3.setText(getResources().getString(R.string.uron_orug) + damage);
                                        textView3.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerOne.addView(textView3);

                                        TextView textView4 = new TextView(Magazin.this);
                                        textView4.setLayoutParams(lp);
                                        textView4.setTextSize(2, 16);
                                        textView4.setText(getResources().getString(R.string.cena_orug) + price);
                                        textView4.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerOne.addView(textView4);

                                        TextView textView5 = new TextView(Magazin.this);
                                        textView5.setLayoutParams(lp);
                                        textView5.setTextSize(2, 16);
                                        textView5.setText(getResources().getString(R.string.kollvo_snariada) + ammoCount);
                                        textView5.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerOne.addView(textView5);

                                        TextView textView6 = new TextView(Magazin.this);
                                        textView6.setLayoutParams(lp);
                                        textView6.setTextSize(2, 16);
                                        textView6.setText(getResources().getString(R.string.kol_deneg) + money);
                                        textView6.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerOne.addView(textView6);

                                        TextView textView7 = new TextView(Magazin.this);
                                        textView7.setLayoutParams(lp);
                                        textView7.setTextSize(2, 16);
                                        textView7.setText(getResources().getString(R.string.cena_snariada) + ammoPrice);
                                        textView7.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerOne.addView(textView7);

                                        containerOne.addView(button1);

                                        TextView textView8 = new TextView(Magazin.this);
                                        textView8.setLayoutParams(lp);
                                        textView8.setTextSize(2, 16);
                                        textView8.setText(getResources().getString(R.string.dalnost) + range);
                                        textView8.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerOne.addView(textView8);

                                        TextView textView9 = new TextView(Magazin.this);
                                        textView9.setLayoutParams(lp);
                                        textView9.setTextSize(2, 16);
                                        textView9.setText(getResources().getString(R.string.emkost) + capacity);
                                        textView9.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerOne.addView(textView9);

                                        TextView textView10 = new TextView(Magazin.this);
                                        textView10.setLayoutParams(lp);
                                        textView10.setTextSize(2, 16);
                                        String scopeText = "";
                                        if (hasScope == 0) {
                                            scopeText = getResources().getString(R.string.net);
                                        }
                                        if (hasScope == 1) {
                                            scopeText = getResources().getString(R.string.da);
                                        }
                                        textView10.setText(getResources().getString(R.string.nal_pricel) + scopeText);
                                        textView10.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerOne.addView(textView10);

                                        TextView textView11 = new TextView(Magazin.this);
                                        textView11.setLayoutParams(lp);
                                        textView11.setTextSize(2, 16);
                                        textView11.setText(getResources().getString(R.string.diametr_poragen) + woundDiameter);
                                        textView11.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerOne.addView(textView11);

                                        while (weaponCursor.moveToNext()) {
                                        }
                                    }
                                }
                                // Set on every row before the end test, so after the loop
                                // lastIndex is the last owned position, for example 3 for four
                                // owned weapons.
                                lastIndex = counterF1;

                                // Closes the stats cursor opened for a matching row before moving
                                // on.
                                if (weaponCursor != null) weaponCursor.close();
                                counterH1++;
                                // The loop advances the cursor itself and breaks after the last
                                // row, so counterF1 stops at the last position instead of one past
                                // it.
                                if (!ownedCursor.moveToNext()) {
                                    // У игрока одно оружие — первый элемент (кнопка «вперёд») скрывается
                                    if (counterH1 == 1) {
                                        // dopa fixes the index to hide at 0. If no card was drawn,
                                        // containerOne has no children and nothing is hidden.
                                        int dopa = 0;
                                        for (int i = 0; i < containerOne.getChildCount(); ++i) {
                                            if (i == dopa) {
                                                View view = containerOne.getChildAt(i);
                                                view.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                    break;
                                }
                                counterF1++;
                            } while (true);
                        }
                        ownedCursor.close();
                        if (database != null) database.close();
                    }
                }
            });

            // Draws the PL_FREE = 0 card for lastName into container. It counts eligible rows, so
            // the card's ids are its position in that list and lastIndex ends at the last
            // position.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (containerOne != null && containerOne.getChildCount() > 0) {
                        try {
                            containerOne.removeViews(0, containerOne.getChildCount());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (container != null && container.getChildCount() > 0) {
                        try {
                            container.removeViews(0, container.getChildCount());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (containerThree != null && containerThree.getChildCount() > 0) {
                        try {
                            containerThree.removeViews(0, containerThree.getChildCount());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    Rect rectangle = new Rect();
                    Window window1 = getWindow();
                    window1.getDecorView().getWindowVisibleDisplayFrame(rectangle);
                    int statusBarHeight = rectangle.top;
                    // These two values are read but not used by the sizing below; only the metrics
                    // that follow feed it.
                    int contentViewTop =
                            window1.findViewById(Window.ID_ANDROID_CONTENT).getTop();

                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    baseWidth = metrics.heightPixels;
                    viewWidth = metrics.widthPixels;
                    baseHeight = baseWidth / 100;
                    density = viewWidth / 100;

                    if (listShown == 0) {
                        clearOnly = 0;
                        listShown = 1;
                    } else {
                        clearOnly = 1;
                        listShown = 0;
                    }

                    if (clearOnly == 0) {
                        GameDatabaseHelper yourTargetDatabaseHelper = new GameDatabaseHelper(Magazin.this);
                        database = yourTargetDatabaseHelper.getReadableDatabase();

                        playerCursor = database.query("IGROK_Y",
                                new String[]{"_id", "NAME_YR", "NOM_YR", "KOEF_ZDOROV", "ORUGIE_ALL", "PULI_ALL",
                                        "BRONIA_1", "BRONIA_1_OST", "BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST",
                                        "BRONIA_ARM", "BRONIA_ARM_OST", "APTECHKA", "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH",
                                        "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_POPAD_V_GOLOV", "KOL_YBIT_GRAGD",
                                        "KOL_YBIT_SOLDAT", "DOPING_YSKOR", "DOPING_YLUCH_ZREN", "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                                "NAME_YR = ?", new String[]{playerName}, null, null, null);

                        if (playerCursor.moveToFirst()) {
                            money = playerCursor.getInt(24);
                            while (playerCursor.moveToNext()) ;
                        }
                        playerCursor.close();

                        // The same thirty names, blanked below for the weapons the player owns, so
                        // that only unowned weapons remain eligible.
                        String makarov = "makarov";
                        String apc = "apc";
                        String ak_47 = "ak_47";
                        String bekas_m = "bekas_m";
                        String ak_74m = "ak_74m";
                        String tiss = "tiss";
                        String a9_91 = "a9_91";
                        String ak_105 = "ak_105";
                        String rpk_74 = "rpk_74";
                        String ak_12 = "ak_12";
                        String pp_19 = "pp_19";
                        String galil = "galil";
                        String beryl = "beryl";
                        String m16a4 = "m16a4";
                        String hk_g36 = "hk_g36";
                        String steyr = "steyr";
                        String beretta = "beretta";
                        String pkp = "pkp";
                        String ocb_96 = "ocb_96";
                        String bks_bcck = "bks_bcck";
                        String c6_8 = "c6_8";
                        String svlk_14c = "svlk_14c";
                        String cv_98 = "cv_98";
                        String svdk = "svdk";
                        String osv_96 = "osv_96";
                        String bcc = "bcc";
                        String dan_inject = "dan_inject";
                        String rpo_ttx = "rpo_ttx";
                        String rgs_50m = "rgs_50m";
                        String rpo_pdm_a = "rpo_pdm_a";

                        ownedCursor = database.query("ORUGIE_IGROKA",
                                new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST"},
                                "NAME_YR = ?", new String[]{playerName}, null, null, null);

                        // counterF1 counts eligible rows, not owned ones. It starts here but only
                        // advances in the catalogue loop below.
                        int counterF1 = 0;
                        if (ownedCursor.moveToFirst()) {
                            do {
                                if (makarov.equals(ownedCursor.getString(3))) makarov = "";
                                if (apc.equals(ownedCursor.getString(3))) apc = "";
                                if (ak_47.equals(ownedCursor.getString(3))) ak_47 = "";
                                if (bekas_m.equals(ownedCursor.getString(3))) bekas_m = "";
                                if (ak_74m.equals(ownedCursor.getString(3))) ak_74m = "";
                                if (tiss.equals(ownedCursor.getString(3))) tiss = "";
                                if (a9_91.equals(ownedCursor.getString(3))) a9_91 = "";
                                if (ak_105.equals(ownedCursor.getString(3))) ak_105 = "";
                                if (rpk_74.equals(ownedCursor.getString(3))) rpk_74 = "";
                                if (ak_12.equals(ownedCursor.getString(3))) ak_12 = "";
                                if (pp_19.equals(ownedCursor.getString(3))) pp_19 = "";
                                if (galil.equals(ownedCursor.getString(3))) galil = "";
                                if (beryl.equals(ownedCursor.getString(3))) beryl = "";
                                if (m16a4.equals(ownedCursor.getString(3))) m16a4 = "";
                                if (hk_g36.equals(ownedCursor.getString(3))) hk_g36 = "";
                                if (steyr.equals(ownedCursor.getString(3))) steyr = "";
                                if (beretta.equals(ownedCursor.getString(3))) beretta = "";
                                if (pkp.equals(ownedCursor.getString(3))) pkp = "";
                                if (ocb_96.equals(ownedCursor.getString(3))) ocb_96 = "";
                                if (bks_bcck.equals(ownedCursor.getString(3))) bks_bcck = "";
                                if (c6_8.equals(ownedCursor.getString(3))) c6_8 = "";
                                if (svlk_14c.equals(ownedCursor.getString(3))) svlk_14c = "";
                                if (cv_98.equals(ownedCursor.getString(3))) cv_98 = "";
                                if (svdk.equals(ownedCursor.getString(3))) svdk = "";
                                if (osv_96.equals(ownedCursor.getString(3))) osv_96 = "";
                                if (bcc.equals(ownedCursor.getString(3))) bcc = "";
                                if (dan_inject.equals(ownedCursor.getString(3))) dan_inject = "";
                                if (rpo_ttx.equals(ownedCursor.getString(3))) rpo_ttx = "";
                                if (rgs_50m.equals(ownedCursor.getString(3))) rgs_50m = "";
                                if (rpo_pdm_a.equals(ownedCursor.getString(3))) rpo_pdm_a = "";
                            } while (ownedCursor.moveToNext());
                        }
                        if (ownedCursor != null) ownedCursor.close();

                        // Only PL_FREE = 0 rows are scanned, in query order.
                        weaponCursor = database.query("ORUGIE_XARAKTER_KI",
                                new String[]{"_id", "NAZV_ORUG", "NAZV_ORUG_1", "PL_FREE", "MOGN_POLZ",
                                        "NACH_KOL_PATR", "CENA", "CENA_PATR", "URON", "DALNOSTI",
                                        "NALICHIE_PRICELA", "DIAMETR_PORAGENIA", "DLINA_KARTI", "SHIRINA_KARTI",
                                        "MUZ_VISTRELA_ID", "IMAGE_ORUGIA_ID", "MUZ_PEREZARIAD_ID",
                                        "NADEGNOST", "MAGAIN"},
                                "PL_FREE = ?", new String[]{Integer.toString(0)},
                                null, null, null);

                        if (weaponCursor.moveToFirst()) {
                            do {
                                if (weaponCursor.getString(1).equals(makarov) ||
                                        weaponCursor.getString(1).equals(apc) ||
                                        weaponCursor.getString(1).equals(ak_47) ||
                                        weaponCursor.getString(1).equals(bekas_m) ||
                                        weaponCursor.getString(1).equals(ak_74m) ||
                                        weaponCursor.getString(1).equals(tiss) ||
                                        weaponCursor.getString(1).equals(a9_91) ||
                                        weaponCursor.getString(1).equals(ak_105) ||
                                        weaponCursor.getString(1).equals(rpk_74) ||
                                        weaponCursor.getString(1).equals(ak_12) ||
                                        weaponCursor.getString(1).equals(pp_19) ||
                                        weaponCursor.getString(1).equals(galil) ||
                                        weaponCursor.getString(1).equals(beryl) ||
                                        weaponCursor.getString(1).equals(m16a4) ||
                                        weaponCursor.getString(1).equals(hk_g36) ||
                                        weaponCursor.getString(1).equals(steyr) ||
                                        weaponCursor.getString(1).equals(beretta) ||
                                        weaponCursor.getString(1).equals(pkp) ||
                                        weaponCursor.getString(1).equals(ocb_96) ||
                                        weaponCursor.getString(1).equals(bks_bcck) ||
                                        weaponCursor.getString(1).equals(c6_8) ||
                                        weaponCursor.getString(1).equals(svlk_14c) ||
                                        weaponCursor.getString(1).equals(cv_98) ||
                                        weaponCursor.getString(1).equals(svdk) ||
                                        weaponCursor.getString(1).equals(osv_96) ||
                                        weaponCursor.getString(1).equals(bcc) ||
                                        weaponCursor.getString(1).equals(dan_inject) ||
                                        weaponCursor.getString(1).equals(rpo_ttx) ||
                                        weaponCursor.getString(1).equals(rgs_50m) ||
                                        weaponCursor.getString(1).equals(rpo_pdm_a)) {
                                    // Only the eligible row equal to lastName is drawn. If
                                    // lastName is owned by now, no card appears, yet every
                                    // eligible row is still counted.
                                    if (lastName.equals(weaponCursor.getString(1))) {
                                        weaponName = weaponCursor.getString(1);
                                        weaponLabel = weaponCursor.getString(2);
                                        price = weaponCursor.getInt(6);
                                        ammoPrice = weaponCursor.getInt(7);
                                        damage = weaponCursor.getInt(8);
                                        range = weaponCursor.getInt(9);
                                        hasScope = weaponCursor.getInt(10);
                                        woundDiameter = weaponCursor.getInt(11);
                                        cardLength = weaponCursor.getFloat(12);
                                        cardWidth = weaponCursor.getFloat(13);
                                        muzzleFlashId = weaponCursor.getString(14);
                                        imageId = weaponCursor.getString(15);
                                        reloadId = weaponCursor.getString(16);
                                        reliability = weaponCursor.getInt(17);
                                        capacity = weaponCursor.getInt(18);

                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);

                                        LinearLayout.LayoutParams lpr = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);

                                        Button button = new Button(Magazin.this);
                                        if (viewWidth > baseWidth) {
                                            if (cardWidth > cardLength) {
                                                scaleRatio = cardWidth / cardLength;
                                            }
                                            if (cardLength > cardWidth) {
                                                scaleRatio = cardLength / cardWidth;
                                            }

                                            aspectRatio = viewWidth / baseWidth;
                                            previousUnitWidth = density;
                                            float width = 30 * baseHeight;
                                            float height = 30 * density / aspectRatio * scaleRatio;
                                            float k = 0;
                                            if (height > width) {
                                                k = height / width;
                                            }
                                            if (width > height) {
                                                k = width / height;
                                            }
                                            if (height > viewWidth) {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) viewWidth, (int) (viewWidth / k)));
                                            } else {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) height, (int) width));
                                            }
                                        }
                                        if (baseWidth > viewWidth) {
                                            if (cardWidth > cardLength) {
                                                scaleRatio = cardWidth / cardLength;
                                            }
                                            if (cardLength > cardWidth) {
                                                scaleRatio = cardLength / cardWidth;
                                            }

                                            aspectRatio = baseWidth / viewWidth;
                                            previousUnitWidth = density;
                                            float width = 20 * baseHeight;
                                            float height = 20 * density * aspectRatio * scaleRatio;
                                            float k = 0;
                                            if (height > width) {
                                                k = height / width;
                                            }
                                            if (width > height) {
                                                k = width / height;
                                            }
                                            if (height > viewWidth) {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) viewWidth, (int) (viewWidth / k)));
                                            } else {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) height, (int) width));
                                            }
                                        }
                                        Button button1 = new Button(Magazin.this);
                                        Button buttonA = new Button(Magazin.this);
                                        Button buttonB = new Button(Magazin.this);
                                        button1.setLayoutParams(lpr);
                                        buttonA.setLayoutParams(lpr);
                                        buttonB.setLayoutParams(lpr);

                                        // The buttons carry this row's eligible position, which
                                        // forwardListener uses as its starting point and
                                        // buyListener passes on to showWeapons.
                                        button1.setId(counterF1);
                                        button1.setOnClickListener(buyListener);
                                        button1.setText(getResources().getString(R.string.kupiti_orugie));

                                        buttonA.setId(counterF1);
                                        buttonA.setOnClickListener(backListener2);
                                        buttonA.setText(getResources().getString(R.string.nazad));

                                        buttonB.setId(counterF1);
                                        buttonB.setOnClickListener(forwardListener);
                                        buttonB.setText(getResources().getString(R.string.vpered));
                                        // Same view order as forwardListener's card, with the
                                        // forward button first in container.
                                        container.addView(buttonB);

                                        button.setBackground(ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier(imageId, "drawable", getPackageName())));
                                        container.addView(button);

                                        TextView textView1 = new TextView(Magazin.this);
                                        textView1.setLayoutParams(lp);
                                        textView1.setTextSize(2, 18);
                                        textView1.setText(getResources().getString(R.string.nazvanie_orug) + weaponLabel);
                                        textView1.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView1);

                                        TextView textView3 = new TextView(Magazin.this);
                                        textView3.setLayoutParams(lp);
                                        textView3.setTextSize(2, 16);
                                        textView3.setText(getResources().getString(R.string.uron_orug) + damage);
                                        textView3.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView3);

                                        TextView textView4 = new TextView(Magazin.this);
                                        textView4.setLayoutParams(lp);
                                        textView4.setTextSize(2, 16);
                                        textView4.setText(getResources().getString(R.string.cena_orug) + price);
                                        textView4.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView4);

                                        container.addView(button1);

                                        TextView textView6 = new TextView(Magazin.this);
                                        textView6.setLayoutParams(lp);
                                        textView6.setTextSize(2, 16);
                                        textView6.setText(getResources().getString(R.string.kol_deneg) + money);
                                        textView6.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView6);

                                        TextView textView5 = new TextView(Magazin.this);
                                        textView5.setLayoutParams(lp);
                                        textView5.setTextSize(2, 16);
                                        textView5.setText(getResources().getString(R.string.kollvo_snariada) + ammoCount);
                                        textView5.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));

                                        TextView textView7 = new TextView(Magazin.this);
                                        textView7.setLayoutParams(lp);
                                        textView7.setTextSize(2, 16);
                                        textView7.setText(getResources().getString(R.string.cena_snariada) + ammoPrice);
                                        textView7.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView7);

                                        TextView textView8 = new TextView(Magazin.this);
                                        textView8.setLayoutParams(lp);
                                        textView8.setTextSize(2, 16);
                                        textView8.setText(getResources().getString(R.string.dalnost) + range);
                                        textView8.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView8);

                                        TextView textView9 = new TextView(Magazin.this);
                                        textView9.setLayoutParams(lp);
                                        textView9.setTextSize(2, 16);
                                        textView9.setText(getResources().getString(R.string.emkost) + capacity);
                                        textView9.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView9);

                                        TextView textView10 = new TextView(Magazin.this);
                                        textView10.setLayoutParams(lp);
                                        textView10.setTextSize(2, 16);
                                        String scopeText = "";
                                        if (hasScope == 0) {
                                            scopeText = getResources().getString(R.string.net);
                                        }
                                        if (hasScope == 1) {
                                            scopeText = getResources().getString(R.string.da);
                                        }
                                        textView10.setText(getResources().getString(R.string.nal_pricel) + scopeText);
                                        textView10.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView10);

                                        TextView textView11 = new TextView(Magazin.this);
                                        textView11.setLayoutParams(lp);
                                        textView11.setTextSize(2, 16);
                                        textView11.setText(getResources().getString(R.string.diametr_poragen) + woundDiameter);
                                        textView11.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        container.addView(textView11);
                                    }
                                    // Updated on every eligible row. If no row is eligible, this
                                    // line is never reached and lastIndex keeps the value of the
                                    // previous build.
                                    lastIndex = counterF1;
                                    counterF1++;
                                }
                            } while (weaponCursor.moveToNext());
                        }
                        weaponCursor.close();
                        if (database != null) database.close();
                    }
                }
            });

            // Draws the PL_FREE = 1 card for selectedPaidWeapon into containerThree, following the
            // same steps as actionButton. Its back and forward buttons use paidBackListener and
            // nextListener2.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (containerOne != null && containerOne.getChildCount() > 0) {
                        try {
                            containerOne.removeViews(0, containerOne.getChildCount());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (container != null && container.getChildCount() > 0) {
                        try {
                            container.removeViews(0, container.getChildCount());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (containerThree != null && containerThree.getChildCount() > 0) {
                        try {
                            containerThree.removeViews(0, containerThree.getChildCount());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    Rect rectangle = new Rect();
                    Window window1 = getWindow();
                    window1.getDecorView().getWindowVisibleDisplayFrame(rectangle);
                    int statusBarHeight = rectangle.top;
                    int contentViewTop =
                            window1.findViewById(Window.ID_ANDROID_CONTENT).getTop();

                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    baseWidth = metrics.heightPixels;
                    viewWidth = metrics.widthPixels;
                    baseHeight = baseWidth / 100;
                    density = viewWidth / 100;

                    if (listShown == 0) {
                        clearOnly = 0;
                        listShown = 1;
                    } else {
                        clearOnly = 1;
                        listShown = 0;
                    }

                    if (clearOnly == 0) {
                        GameDatabaseHelper yourTargetDatabaseHelper = new GameDatabaseHelper(Magazin.this);
                        database = yourTargetDatabaseHelper.getReadableDatabase();

                        playerCursor = database.query("IGROK_Y",
                                new String[]{"_id", "NAME_YR", "NOM_YR", "KOEF_ZDOROV", "ORUGIE_ALL", "PULI_ALL",
                                        "BRONIA_1", "BRONIA_1_OST", "BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST",
                                        "BRONIA_ARM", "BRONIA_ARM_OST", "APTECHKA", "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH",
                                        "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_POPAD_V_GOLOV", "KOL_YBIT_GRAGD",
                                        "KOL_YBIT_SOLDAT", "DOPING_YSKOR", "DOPING_YLUCH_ZREN", "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                                "NAME_YR = ?", new String[]{playerName}, null, null, null);

                        if (playerCursor.moveToFirst()) {
                            money = playerCursor.getInt(24);
                            while (playerCursor.moveToNext()) ;
                        }
                        playerCursor.close();

                        String makarov = "makarov";
                        String apc = "apc";
                        String ak_47 = "ak_47";
                        String bekas_m = "bekas_m";
                        String ak_74m = "ak_74m";
                        String tiss = "tiss";
                        String a9_91 = "a9_91";
                        String ak_105 = "ak_105";
                        String rpk_74 = "rpk_74";
                        String ak_12 = "ak_12";
                        String pp_19 = "pp_19";
                        String galil = "galil";
                        String beryl = "beryl";
                        String m16a4 = "m16a4";
                        String hk_g36 = "hk_g36";
                        String steyr = "steyr";
                        String beretta = "beretta";
                        String pkp = "pkp";
                        String ocb_96 = "ocb_96";
                        String bks_bcck = "bks_bcck";
                        String c6_8 = "c6_8";
                        String svlk_14c = "svlk_14c";
                        String cv_98 = "cv_98";
                        String svdk = "svdk";
                        String osv_96 = "osv_96";
                        String bcc = "bcc";
                        String dan_inject = "dan_inject";
                        String rpo_ttx = "rpo_ttx";
                        String rgs_50m = "rgs_50m";
                        String rpo_pdm_a = "rpo_pdm_a";

                        ownedCursor = database.query("ORUGIE_IGROKA",
                                new String[]{"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST"},
                                "NAME_YR = ?", new String[]{playerName}, null, null, null);

                        // counterF1 counts eligible PL_FREE = 1 rows, not owned ones.
                        int counterF1 = 0;
                        if (ownedCursor.moveToFirst()) {
                            do {
                                if (makarov.equals(ownedCursor.getString(3))) makarov = "";
                                if (apc.equals(ownedCursor.getString(3))) apc = "";
                                if (ak_47.equals(ownedCursor.getString(3))) ak_47 = "";
                                if (bekas_m.equals(ownedCursor.getString(3))) bekas_m = "";
                                if (ak_74m.equals(ownedCursor.getString(3))) ak_74m = "";
                                if (tiss.equals(ownedCursor.getString(3))) tiss = "";
                                if (a9_91.equals(ownedCursor.getString(3))) a9_91 = "";
                                if (ak_105.equals(ownedCursor.getString(3))) ak_105 = "";
                                if (rpk_74.equals(ownedCursor.getString(3))) rpk_74 = "";
                                if (ak_12.equals(ownedCursor.getString(3))) ak_12 = "";
                                if (pp_19.equals(ownedCursor.getString(3))) pp_19 = "";
                                if (galil.equals(ownedCursor.getString(3))) galil = "";
                                if (beryl.equals(ownedCursor.getString(3))) beryl = "";
                                if (m16a4.equals(ownedCursor.getString(3))) m16a4 = "";
                                if (hk_g36.equals(ownedCursor.getString(3))) hk_g36 = "";
                                if (steyr.equals(ownedCursor.getString(3))) steyr = "";
                                if (beretta.equals(ownedCursor.getString(3))) beretta = "";
                                if (pkp.equals(ownedCursor.getString(3))) pkp = "";
                                if (ocb_96.equals(ownedCursor.getString(3))) ocb_96 = "";
                                if (bks_bcck.equals(ownedCursor.getString(3))) bks_bcck = "";
                                if (c6_8.equals(ownedCursor.getString(3))) c6_8 = "";
                                if (svlk_14c.equals(ownedCursor.getString(3))) svlk_14c = "";
                                if (cv_98.equals(ownedCursor.getString(3))) cv_98 = "";
                                if (svdk.equals(ownedCursor.getString(3))) svdk = "";
                                if (osv_96.equals(ownedCursor.getString(3))) osv_96 = "";
                                if (bcc.equals(ownedCursor.getString(3))) bcc = "";
                                if (dan_inject.equals(ownedCursor.getString(3))) dan_inject = "";
                                if (rpo_ttx.equals(ownedCursor.getString(3))) rpo_ttx = "";
                                if (rgs_50m.equals(ownedCursor.getString(3))) rgs_50m = "";
                                if (rpo_pdm_a.equals(ownedCursor.getString(3))) rpo_pdm_a = "";
                            } while (ownedCursor.moveToNext());
                        }
                        if (ownedCursor != null) ownedCursor.close();

                        // Only PL_FREE = 1 rows are scanned, in query order.
                        weaponCursor = database.query("ORUGIE_XARAKTER_KI",
                                new String[]{"_id", "NAZV_ORUG", "NAZV_ORUG_1", "PL_FREE", "MOGN_POLZ",
                                        "NACH_KOL_PATR", "CENA", "CENA_PATR", "URON", "DALNOSTI",
                                        "NALICHIE_PRICELA", "DIAMETR_PORAGENIA", "DLINA_KARTI", "SHIRINA_KARTI",
                                        "MUZ_VISTRELA_ID", "IMAGE_ORUGIA_ID", "MUZ_PEREZARIAD_ID",
                                        "NADEGNOST", "MAGAIN"},
                                "PL_FREE = ?", new String[]{Integer.toString(1)},
                                null, null, null);

                        if (weaponCursor.moveToFirst()) {
                            do {
                                if (weaponCursor.getString(1).equals(makarov) ||
                                        weaponCursor.getString(1).equals(apc) ||
                                        weaponCursor.getString(1).equals(ak_47) ||
                                        weaponCursor.getString(1).equals(bekas_m) ||
                                        weaponCursor.getString(1).equals(ak_74m) ||
                                        weaponCursor.getString(1).equals(tiss) ||
                                        weaponCursor.getString(1).equals(a9_91) ||
                                        weaponCursor.getString(1).equals(ak_105) ||
                                        weaponCursor.getString(1).equals(rpk_74) ||
                                        weaponCursor.getString(1).equals(ak_12) ||
                                        weaponCursor.getString(1).equals(pp_19) ||
                                        weaponCursor.getString(1).equals(galil) ||
                                        weaponCursor.getString(1).equals(beryl) ||
                                        weaponCursor.getString(1).equals(m16a4) ||
                                        weaponCursor.getString(1).equals(hk_g36) ||
                                        weaponCursor.getString(1).equals(steyr) ||
                                        weaponCursor.getString(1).equals(beretta) ||
                                        weaponCursor.getString(1).equals(pkp) ||
                                        weaponCursor.getString(1).equals(ocb_96) ||
                                        weaponCursor.getString(1).equals(bks_bcck) ||
                                        weaponCursor.getString(1).equals(c6_8) ||
                                        weaponCursor.getString(1).equals(svlk_14c) ||
                                        weaponCursor.getString(1).equals(cv_98) ||
                                        weaponCursor.getString(1).equals(svdk) ||
                                        weaponCursor.getString(1).equals(osv_96) ||
                                        weaponCursor.getString(1).equals(bcc) ||
                                        weaponCursor.getString(1).equals(dan_inject) ||
                                        weaponCursor.getString(1).equals(rpo_ttx) ||
                                        weaponCursor.getString(1).equals(rgs_50m) ||
                                        weaponCursor.getString(1).equals(rpo_pdm_a)) {
                                    // Only the eligible row equal to selectedPaidWeapon is drawn.
                                    // If that weapon is owned, no card appears, yet every eligible
                                    // row is still counted.
                                    if (selectedPaidWeapon.equals(weaponCursor.getString(1))) {
                                        weaponName = weaponCursor.getString(1);
                                        weaponLabel = weaponCursor.getString(2);
                                        price = weaponCursor.getInt(6);
                                        ammoPrice = weaponCursor.getInt(7);
                                        damage = weaponCursor.getInt(8);
                                        range = weaponCursor.getInt(9);
                                        hasScope = weaponCursor.getInt(10);
                                        woundDiameter = weaponCursor.getInt(11);
                                        cardLength = weaponCursor.getFloat(12);
                                        cardWidth = weaponCursor.getFloat(13);
                                        muzzleFlashId = weaponCursor.getString(14);
                                        imageId = weaponCursor.getString(15);
                                        reloadId = weaponCursor.getString(16);
                                        reliability = weaponCursor.getInt(17);
                                        capacity = weaponCursor.getInt(18);

                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);

                                        LinearLayout.LayoutParams lpr = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);

                                        Button button = new Button(Magazin.this);
                                        if (viewWidth > baseWidth) {
                                            if (cardWidth > cardLength) {
                                                scaleRatio = cardWidth / cardLength;
                                            }
                                            if (cardLength > cardWidth) {
                                                scaleRatio = cardLength / cardWidth;
                                            }

                                            aspectRatio = viewWidth / baseWidth;
                                            previousUnitWidth = density;
                                            float width = 30 * baseHeight;
                                            float height = 30 * density / aspectRatio * scaleRatio;
                                            float k = 0;
                                            if (height > width) {
                                                k = height / width;
                                            }
                                            if (width > height) {
                                                k = width / height;
                                            }
                                            if (height > viewWidth) {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) viewWidth, (int) (viewWidth / k)));
                                            } else {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) height, (int) width));
                                            }
                                        }
                                        if (baseWidth > viewWidth) {
                                            if (cardWidth > cardLength) {
                                                scaleRatio = cardWidth / cardLength;
                                            }
                                            if (cardLength > cardWidth) {
                                                scaleRatio = cardLength / cardWidth;
                                            }

                                            aspectRatio = baseWidth / viewWidth;
                                            previousUnitWidth = density;
                                            float width = 20 * baseHeight;
                                            float height = 20 * density * aspectRatio * scaleRatio;
                                            float k = 0;
                                            if (height > width) {
                                                k = height / width;
                                            }
                                            if (width > height) {
                                                k = width / height;
                                            }
                                            if (height > viewWidth) {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) viewWidth, (int) (viewWidth / k)));
                                            } else {
                                                button.setLayoutParams(new LinearLayout.LayoutParams((int) height, (int) width));
                                            }
                                        }
                                        Button button1 = new Button(Magazin.this);
                                        Button buttonA = new Button(Magazin.this);
                                        Button buttonB = new Button(Magazin.this);
                                        button1.setLayoutParams(lpr);
                                        buttonA.setLayoutParams(lpr);
                                        buttonB.setLayoutParams(lpr);

                                        button1.setId(counterF1);
                                        button1.setText(getResources().getString(R.string.kupiti_patr));

                                        buttonA.setId(counterF1);
                                        buttonA.setOnClickListener(paidBackListener);
                                        buttonA.setText(getResources().getString(R.string.nazad));

                                        buttonB.setId(counterF1);
                                        buttonB.setOnClickListener(nextListener2);
                                        buttonB.setText(getResources().getString(R.string.vpered));
                                        // containerThree receives the forward button first, then
                                        // the image and stat lines.
                                        containerThree.addView(buttonB);

                                        button.setBackground(ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier(imageId, "drawable", getPackageName())));
                                        containerThree.addView(button);

                                        TextView textView1 = new TextView(Magazin.this);
                                        textView1.setLayoutParams(lp);
                                        textView1.setTextSize(2, 18);
                                        textView1.setText(getResources().getString(R.string.nazvanie_orug) + weaponLabel);
                                        textView1.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView1);

                                        TextView textView3 = new TextView(Magazin.this);
                                        textView3.setLayoutParams(lp);
                                        textView3.setTextSize(2, 16);
                                        textView3.setText(getResources().getString(R.string.uron_orug) + damage);
                                        textView3.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView3);

                                        TextView textView4 = new TextView(Magazin.this);
                                        textView4.setLayoutParams(lp);
                                        textView4.setTextSize(2, 16);
                                        textView4.setText(getResources().getString(R.string.cena_orug) + price);
                                        textView4.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView4);

                                        TextView textView5 = new TextView(Magazin.this);
                                        textView5.setLayoutParams(lp);
                                        textView5.setTextSize(2, 16);
                                        textView5.setText(getResources().getString(R.string.kollvo_snariada) + ammoCount);
                                        textView5.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));

                                        TextView textView6 = new TextView(Magazin.this);
                                        textView6.setLayoutParams(lp);
                                        textView6.setTextSize(2, 16);
                                        textView6.setText(getResources().getString(R.string.kol_deneg) + money);
                                        textView6.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView6);

                                        TextView textView7 = new TextView(Magazin.this);
                                        textView7.setLayoutParams(lp);
                                        textView7.setTextSize(2, 16);
                                        textView7.setText(getResources().getString(R.string.cena_snariada) + ammoPrice);
                                        textView7.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView7);

                                        TextView textView8 = new TextView(Magazin.this);
                                        textView8.setLayoutParams(lp);
                                        textView8.setTextSize(2, 16);
                                        textView8.setText(getResources().getString(R.string.dalnost) + range);
                                        textView8.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView8);

                                        TextView textView9 = new TextView(Magazin.this);
                                        textView9.setLayoutParams(lp);
                                        textView9.setTextSize(2, 16);
                                        textView9.setText(getResources().getString(R.string.emkost) + capacity);
                                        textView9.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView9);

                                        TextView textView10 = new TextView(Magazin.this);
                                        textView10.setLayoutParams(lp);
                                        textView10.setTextSize(2, 16);
                                        String scopeText = "";
                                        if (hasScope == 0) {
                                            scopeText = getResources().getString(R.string.net);
                                        }
                                        if (hasScope == 1) {
                                            scopeText = getResources().getString(R.string.da);
                                        }
                                        textView10.setText(getResources().getString(R.string.nal_pricel) + scopeText);
                                        textView10.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView10);

                                        TextView textView11 = new TextView(Magazin.this);
                                        textView11.setLayoutParams(lp);
                                        textView11.setTextSize(2, 16);
                                        textView11.setText(getResources().getString(R.string.diametr_poragen) + woundDiameter);
                                        textView11.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                        containerThree.addView(textView11);
                                    }
                                    // Updated on every eligible row. If none is eligible,
                                    // lastIndex keeps the value of the previous build.
                                    lastIndex = counterF1;
                                    counterF1++;
                                }
                            } while (weaponCursor.moveToNext());
                        }
                        weaponCursor.close();
                        if (database != null) database.close();
                    }
                }
            });
        } catch (SQLiteException e) {
            // Only exceptions raised while the three handlers are being registered reach this
            // catch.
            Toast.makeText(Magazin.this, "Database unavailable", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inflates menu_magazin into the toolbar's menu; returning true shows it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_magazin, menu);
        return true;
    }

    /**
     * Closes whatever the shared cursor and database fields last referred to. The handlers already
     * close their own at the end of each click, so these calls matter only for anything left open.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (weaponCursor != null) weaponCursor.close();
        if (playerCursor != null) playerCursor.close();
        if (ownedCursor != null) ownedCursor.close();
        if (cursor != null) cursor.close();
        if (database != null) database.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent;
        switch (id) {
            // Finishes this instance and starts a fresh Magazin, which reruns onCreate and reloads
            // the preference and database state.
            case R.id.action_create_order1:
                finish();
                intent = new Intent(this, Magazin.class);
                startActivity(intent);
                return true;
            // The up arrow starts Magazin_hol and finishes this activity, instead of returning
            // along the back stack.
            case android.R.id.home:
                finish();
                intent = new Intent(this, Magazin_hol.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows the eligible weapon at position index + 1, counted among paid (PL_FREE = 0) weapons
     * the player does not own. Callers pass the position of the weapon they came from, usually
     * read from a button id. playerName, prefsEditor, container, viewWidth, baseWidth, baseHeight and
     * density must be set before the call. Views are only appended to container; nothing here
     * removes earlier ones.
     */
    public void showWeapons(int index) {
        //Связываемся с базами через помощники SQLite
        try {
            // Opens its own handle and stores it in the shared database field, replacing the one
            // its caller holds.
            database = new GameDatabaseHelper(this).getReadableDatabase();

            playerCursor = database.query("IGROK_Y",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "KOEF_ZDOROV",
                            "ORUGIE_ALL", "PULI_ALL", "BRONIA_1", "BRONIA_1_OST", "BRONIA_2",
                            "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST", "BRONIA_ARM", "BRONIA_ARM_OST", "APTECHKA",
                            "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH", "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_POPAD_V_GOLOV",
                            "KOL_YBIT_GRAGD", "KOL_YBIT_SOLDAT", "DOPING_YSKOR", "DOPING_YLUCH_ZREN", "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                    "NAME_YR = ?",
                    new String[]{playerName},
                    null,null,null);
            // Money is reread so that the new card shows the balance after any purchase the caller
            // has just written.
            if (playerCursor.moveToFirst()) {
                money = playerCursor.getInt(24);

                while (playerCursor.moveToNext()) {

                }
            }

            playerCursor.close();

            //Оружие с PL_FREE = 0
            weaponCursor = database.query("ORUGIE_XARAKTER_KI",
                    new String[]{"_id", "NAZV_ORUG", "NAZV_ORUG_1", "PL_FREE", "MOGN_POLZ",
                            "NACH_KOL_PATR", "CENA", "CENA_PATR", "URON",
                            "DALNOSTI", "NALICHIE_PRICELA", "DIAMETR_PORAGENIA",
                            "DLINA_KARTI", "SHIRINA_KARTI", "MUZ_VISTRELA_ID", "IMAGE_ORUGIA_ID",
                            "MUZ_PEREZARIAD_ID", "NADEGNOST", "MAGAIN"},
                    "PL_FREE = ?",
                    new String[]{Integer.toString(0)},
                    null,null,null);

           //Список оружия магазина

            String pistol1 = "makarov";
            String pistol2 = "apc";
            String weapon3 = "ak_47";
            String weapon4 = "bekas_m";
            String weapon5 = "ak_74m";
            String weapon6 = "tiss";
            String weapon7 = "a9_91";
            String weapon8 = "ak_105";
            String weapon9 = "rpk_74";
            String weapon10 = "ak_12";
            String weapon11 = "pp_19";
            String weapon12 = "galil";
            String weapon13 = "beryl";
            String weapon14 = "m16a4";
            String weapon15 = "hk_g36";
            String weapon16 = "steyr";
            String weapon17 = "beretta";
            String weapon18 = "pkp";
            String weapon19 = "ocb_96";
            String weapon20 = "bks_bcck";
            String weapon21 = "c6_8";
            String weapon22 = "svlk_14c";
            String weapon23 = "cv_98";
            String weapon24 = "svdk";
            String weapon25 = "osv_96";
            String weapon26 = "bcc";
            String weapon27 = "dan_inject";
            String weapon28 = "rpo_ttx";
            String weapon29 = "rgs_50m";
            String weapon30 = "rpo_pdm_a";

            //Убираем из списка оружие, которое уже есть у игрока.
            //Если moveToFirst() переместился на первую запись в курсоре
            //то возвращается истина. В противном случае (нет записей) - ложь.
            ownedCursor = database.query ("ORUGIE_IGROKA", new String [] {"_id",
                            "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST"},
                    "NAME_YR = ?", new String [] {playerName}, null, null, null);
            // Each owned row blanks the matching local name, so the OR test below drops that
            // weapon.
            if (ownedCursor.moveToFirst()) {
                do {
                    if (pistol1.equals(ownedCursor.getString(3 ))){
                        pistol1="";
                    }
                    if (pistol2.equals(ownedCursor.getString(3 ))){
                        pistol2="";
                    }
                    if (weapon3.equals(ownedCursor.getString(3 ))){
                        weapon3="";
                    }
                    if (weapon4.equals(ownedCursor.getString(3 ))){
                        weapon4="";
                    }
                    if (weapon5.equals(ownedCursor.getString(3 ))){
                        weapon5="";
                    }
                    if (weapon6.equals(ownedCursor.getString(3 ))){
                        weapon6="";
                    }
                    if (weapon7.equals(ownedCursor.getString(3 ))){
                        weapon7="";
                    }
                    if (weapon8.equals(ownedCursor.getString(3 ))){
                        weapon8="";
                    }
                    if (weapon9.equals(ownedCursor.getString(3 ))){
                        weapon9="";
                    }
                    if (weapon10.equals(ownedCursor.getString(3 ))){
                        weapon10="";
                    }
                    if (weapon11.equals(ownedCursor.getString(3 ))){
                        weapon11="";
                    }
                    if (weapon12.equals(ownedCursor.getString(3 ))){
                        weapon12="";
                    }
                    if (weapon13.equals(ownedCursor.getString(3 ))){
                        weapon13="";
                    }
                    if (weapon14.equals(ownedCursor.getString(3 ))){
                        weapon14="";
                    }
                    if (weapon15.equals(ownedCursor.getString(3 ))){
                        weapon15="";
                    }
                    if (weapon16.equals(ownedCursor.getString(3 ))){
                        weapon16="";
                    }
                    if (weapon17.equals(ownedCursor.getString(3 ))){
                        weapon17="";
                    }
                    if (weapon18.equals(ownedCursor.getString(3 ))){
                        weapon18="";
                    }
                    if (weapon19.equals(ownedCursor.getString(3 ))){
                        weapon19="";
                    }
                    if (weapon20.equals(ownedCursor.getString(3 ))){
                        weapon20="";
                    }
                    if (weapon21.equals(ownedCursor.getString(3 ))){
                        weapon21="";
                    }
                    if (weapon22.equals(ownedCursor.getString(3 ))){
                        weapon22="";
                    }
                    if (weapon23.equals(ownedCursor.getString(3 ))){
                        weapon23="";
                    }
                    if (weapon24.equals(ownedCursor.getString(3 ))){
                        weapon24="";
                    }
                    if (weapon25.equals(ownedCursor.getString(3 ))){
                        weapon25="";
                    }
                    if (weapon26.equals(ownedCursor.getString(3 ))){
                        weapon26="";
                    }
                    if (weapon27.equals(ownedCursor.getString(3 ))){
                        weapon27="";
                    }
                    if (weapon28.equals(ownedCursor.getString(3 ))){
                        weapon28="";
                    }
                    if (weapon29.equals(ownedCursor.getString(3 ))){
                        weapon29="";
                    }
                    if (weapon30.equals(ownedCursor.getString(3 ))){
                        weapon30="";
                    }
                } while (ownedCursor.moveToNext() );
            }
            if (ownedCursor != null) {
                ownedCursor.close();
            }

            // position counts only eligible rows, in the catalogue query's order. actionButton and
            // forwardListener count the same way when they stamp their ids.
            int position = 0;
            if (weaponCursor.moveToFirst()) {
                int moveX = 500;
                do {

                    if(weaponCursor.getString(1).equals(pistol1)
                            ||weaponCursor.getString(1).equals(pistol2)
                            || weaponCursor.getString(1).equals(weapon3)
                            || weaponCursor.getString(1).equals(weapon4)
                            || weaponCursor.getString(1).equals(weapon5)
                            || weaponCursor.getString(1).equals(weapon6)
                            || weaponCursor.getString(1).equals(weapon7)
                            || weaponCursor.getString(1).equals(weapon8)
                            || weaponCursor.getString(1).equals(weapon9)
                            || weaponCursor.getString(1).equals(weapon10)
                            || weaponCursor.getString(1).equals(weapon11)
                            || weaponCursor.getString(1).equals(weapon12)
                            || weaponCursor.getString(1).equals(weapon13)
                            || weaponCursor.getString(1).equals(weapon14)
                            || weaponCursor.getString(1).equals(weapon15)
                            || weaponCursor.getString(1).equals(weapon16)
                            || weaponCursor.getString(1).equals(weapon17)
                            || weaponCursor.getString(1).equals(weapon18)
                            || weaponCursor.getString(1).equals(weapon19)
                            || weaponCursor.getString(1).equals(weapon20)
                            || weaponCursor.getString(1).equals(weapon21)
                            || weaponCursor.getString(1).equals(weapon22)
                            || weaponCursor.getString(1).equals(weapon23)
                            || weaponCursor.getString(1).equals(weapon24)
                            || weaponCursor.getString(1).equals(weapon25)
                            || weaponCursor.getString(1).equals(weapon26)
                            || weaponCursor.getString(1).equals(weapon27)
                            || weaponCursor.getString(1).equals(weapon28)
                            || weaponCursor.getString(1).equals(weapon29)
                            || weaponCursor.getString(1).equals(weapon30)) {

                        //После последнего оружия возвращаемся к первому
                        if (index + 1 == lastIndex + 1){
                            // Wrap example: with five eligible rows and lastIndex 4, index 4
                            // resets to -1 and position 0 is drawn, while index 1 draws position
                            // 2. lastIndex here is whatever the previous build left.
                            index = -1;
                            moveX=0;
                        }
                        // The drawn row becomes lastName and is stored, so actionButton draws the
                        // same weapon next time.
                        if (index + 1 == position) {

                            lastName=weaponCursor.getString(1);
                            prefsEditor.putString("orug_kot_viibr_free", weaponCursor.getString(1));
                            prefsEditor.apply();

                            if (lastName.equals(weaponCursor.getString(1))) {

                                weaponName=weaponCursor.getString(1);
                                weaponLabel=weaponCursor.getString(2);
                                price =weaponCursor.getInt(6);
                                ammoPrice =weaponCursor.getInt(7);
                                damage =weaponCursor.getInt(8);
                                range =weaponCursor.getInt(9);
                                hasScope =weaponCursor.getInt(10);
                                woundDiameter =weaponCursor.getInt(11);
                                cardLength =weaponCursor.getFloat(12);
                                cardWidth =weaponCursor.getFloat(13);
                                // These three go to muzzle, image and reload rather than
                                // muzzleFlashId, imageId and reloadId. image is the one used, for
                                // the background below.
                                muzzle=weaponCursor.getString(14 ) ;
                                image=weaponCursor.getString(15 ) ;
                                reload=weaponCursor.getString(16 ) ;
                                reliability =weaponCursor.getInt(17);
                                capacity=weaponCursor.getInt(18);

                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                //Создаем кнопку
                                Button button0 = new Button(this);
                                //размер изображения оружия и кнопки:
                                //setLayoutParams позволяет задать размер в пикселях
                                if (viewWidth > baseWidth) {
                                    //Делимая величина больше всегда
                                    if (cardWidth > cardLength) {
                                        wisotaShirinaCard = cardWidth / cardLength;
                                    }
                                    //Делимая величина больше всегда
                                    if (cardLength > cardWidth) {
                                        wisotaShirinaCard = cardLength / cardWidth;
                                    }
                                    // Example for a screen wider than the base: viewWidth 1080 and
                                    // baseWidth 720 give otnosWH 1.5. Density 2 and a 20 by 10
                                    // card give wisotaShirinaCard 2, so mm_mm51 = 2 * 30 / 1.5 * 2
                                    // = 80. With baseHeight 3, mm_mm52 = 90 and otnosmm5 = 1.125.
                                    // Since 80 is not above viewWidth, the image button becomes 80 by
                                    // 90 px.
                                    otnosWH = viewWidth / baseWidth;
                                    ratioDensity = density;

                                    float mm_mm5 = 30.0F;
                                    float mm_mm52 = baseHeight * mm_mm5;
                                    float mm_mm51 = density * mm_mm5 / otnosWH * wisotaShirinaCard;

                                    float otnosmm5 = 0;
                                    //делимое всегда больше
                                    if (mm_mm51 > mm_mm52) {
                                        otnosmm5 = mm_mm51 / mm_mm52;
                                    }
                                    //делимое всегда больше
                                    if (mm_mm52 > mm_mm51) {
                                        otnosmm5 = mm_mm52 / mm_mm51;
                                    }

                                    // Clamp example: mm_mm51 of 1200 on a 1080-wide screen, with
                                    // mm_mm52 of 400, gives otnosmm5 3, so the button becomes 1080
                                    // by 360.
                                    if (mm_mm51 > viewWidth) {
                                        button0.setLayoutParams(new LinearLayout.LayoutParams((int) viewWidth, (int) (viewWidth / otnosmm5)));
                                    } else {
                                        button0.setLayoutParams(new LinearLayout.LayoutParams((int) mm_mm51, (int) mm_mm52));
                                    }
                                }
                                // If viewWidth equals baseWidth, neither branch runs and button0 gets
                                // no explicit size.
                                if (baseWidth > viewWidth) {
                                    //Делимая величина больше всегда
                                    if (cardWidth > cardLength) {
                                        wisotaShirinaCard = cardWidth / cardLength;
                                    }
                                    //Делимая величина больше всегда
                                    if (cardLength > cardWidth) {
                                        wisotaShirinaCard = cardLength / cardWidth;
                                    }
                                    // This branch multiplies by otnosWH instead of dividing, and
                                    // uses 20 instead of 30. Example: baseWidth 1080 and viewWidth 720
                                    // give 1.5, so density 2 and card ratio 2 give mm_mm51 = 2 *
                                    // 20 * 1.5 * 2 = 120.
                                    otnosWH = baseWidth / viewWidth;
                                    ratioDensity = density;

                                    float mm_mm5 = 20.0F;
                                    float mm_mm52 = baseHeight * mm_mm5;
                                    float mm_mm51 = density * mm_mm5 * otnosWH * wisotaShirinaCard;

                                    float otnosmm5 = 0;
                                    //делимое всегда больше
                                    if (mm_mm51 > mm_mm52) {
                                        otnosmm5 = mm_mm51 / mm_mm52;
                                    }
                                    //делимое всегда больше
                                    if (mm_mm52 > mm_mm51) {
                                        otnosmm5 = mm_mm52 / mm_mm51;
                                    }

                                    // Clamp example: mm_mm51 of 1600 on a 1200-wide screen, with
                                    // mm_mm52 of 400, gives otnosmm5 4, so the button becomes 1200
                                    // by 300.
                                    if (mm_mm51 > viewWidth) {
                                        button0.setLayoutParams(new LinearLayout.LayoutParams((int) viewWidth, (int) (viewWidth / otnosmm5)));
                                    } else {
                                        button0.setLayoutParams(new LinearLayout.LayoutParams((int) mm_mm51, (int) mm_mm52));
                                    }

                                }

                                Button button1 = new Button(this);
                                Button button3 = new Button(this);
                                Button button4 = new Button(this);

                                button1.setLayoutParams(params1);
                                button3.setLayoutParams(params1);
                                button4.setLayoutParams(params1);
                                if (moveX==500){
                                    moveX=position;
                                }
                                // All three buttons get this card's position. buyListener passes
                                // that value back in, and forwardListener steps on from it.
                                button1.setId(position);
                                button1.setOnClickListener(buyListener);
                                button1.setText(getResources().getString(R.string.kupiti_orugie));

                                button3.setId(position);
                                button3.setOnClickListener(backListener2);
                                button3.setText(getResources().getString(R.string.nazad));

                                button4.setId(position);
                                button4.setOnClickListener(forwardListener);
                                button4.setText(getResources().getString(R.string.vpered));
                                //Размещаем кнопку в linearLayout

                                container.addView(button4);

                                // image must name a drawable in this package; getIdentifier
                                // returns 0 for an unknown name.
                                int muzId = getResources().getIdentifier(image,
                                        "drawable", getPackageName());
                                button0.setBackground(ContextCompat.getDrawable(getApplicationContext(),muzId));
                                //Размещаем кнопку в linearLayout
                                container.addView(button0);

                                TextView name = new TextView(this);

                                name.setLayoutParams(params);
                                name.setTextSize(2, 18);
                                name.setText(getResources().getString(R.string.nazvanie_orug)+weaponLabel);
                                name.setTextColor(ContextCompat.getColor(this,R.color.wihte));
                                container.addView(name);

                                TextView uron = new TextView(this);
                                uron.setLayoutParams(params);
                                uron.setTextSize(2, 16);

                                uron.setText(getResources().getString(R.string.uron_orug)+Integer.toString(damage));
                                uron.setTextColor(ContextCompat.getColor(this,R.color.wihte));
                                container.addView(uron);

                                TextView cena = new TextView(this);
                                cena.setLayoutParams(params);
                                cena.setTextSize(2, 16);
                                cena.setText(getResources().getString(R.string.cena_orug)+Integer.toString(price));
                                cena.setTextColor(ContextCompat.getColor(this,R.color.wihte));
                                container.addView(cena);

                                //Размещаем кнопку в linearLayout
                                container.addView(button1);

                                TextView kolvoDenegIgroka = new TextView(this);
                                kolvoDenegIgroka.setLayoutParams(params);
                                kolvoDenegIgroka.setTextSize(2, 16);
                                kolvoDenegIgroka.setText(getResources().getString(R.string.kol_deneg) + Integer.toString(money));
                                kolvoDenegIgroka.setTextColor(ContextCompat.getColor(this,R.color.wihte));
                                container.addView(kolvoDenegIgroka);

                                TextView kollvoSnarOrugia = new TextView(this);
                                kollvoSnarOrugia.setLayoutParams(params);
                                kollvoSnarOrugia.setTextSize(2, 16);
                                kollvoSnarOrugia.setText(getResources().getString(R.string.kollvo_snariada) + Integer.toString(ammo));
                                kollvoSnarOrugia.setTextColor(ContextCompat.getColor(this,R.color.wihte));

                                TextView cenaSnar = new TextView(this);
                                cenaSnar.setLayoutParams(params);
                                cenaSnar.setTextSize(2, 16);
                                cenaSnar.setText(getResources().getString(R.string.cena_snariada) + Integer.toString(ammoPrice));
                                cenaSnar.setTextColor(ContextCompat.getColor(this,R.color.wihte));
                                container.addView(cenaSnar);

                                TextView dalnost = new TextView(this);
                                dalnost.setLayoutParams(params);
                                dalnost.setTextSize(2, 16);
                                dalnost.setText(getResources().getString(R.string.dalnost) + Integer.toString(range));
                                dalnost.setTextColor(ContextCompat.getColor(this,R.color.wihte));
                                container.addView(dalnost);

                                TextView emkost = new TextView(this);
                                emkost.setLayoutParams(params);
                                emkost.setTextSize(2, 16);
                                emkost.setText(getResources().getString(R.string.emkost) + Integer.toString(capacity));
                                emkost.setTextColor(ContextCompat.getColor(this,R.color.wihte));
                                container.addView(emkost);

                                TextView pricel = new TextView(this);
                                pricel.setLayoutParams(params);
                                pricel.setTextSize(2, 16);
                                String otvet_pricel="";
                                if (hasScope == 0) {
                                    otvet_pricel=getResources().getString(R.string.net);
                                }
                                if (hasScope == 1) {
                                    otvet_pricel=getResources().getString(R.string.da);
                                }
                                pricel.setText(getResources().getString(R.string.nal_pricel) + otvet_pricel);
                                pricel.setTextColor(ContextCompat.getColor(this,R.color.wihte));
                                container.addView(pricel);

                                TextView diametr = new TextView(this);
                                diametr.setLayoutParams(params);
                                diametr.setTextSize(2, 16);
                                diametr.setText(getResources().getString(R.string.diametr_poragen) + Integer.toString(woundDiameter));
                                diametr.setTextColor(ContextCompat.getColor(this,R.color.wihte));
                                container.addView(diametr);

                            }
                        }

                        // Incremented for every eligible row, whether it was drawn or not.
                        position++;
                    }
                } while (weaponCursor.moveToNext());
            }
            weaponCursor.close();
            // Leaves lastIndex at the last eligible position, or -1 if none, ready for the next
            // forward press.
            lastIndex=position-1;

        }
        catch(SQLiteException e) {
            // A SQLiteException ends the method with a toast; views already appended stay in
            // container.
            Toast toast = Toast.makeText(this,
                    "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    //окно диалога
    public void showNotEnoughMoneyDialog(){
        // Builds a modal message from the razmer_dialog layout; its textViewuuu view gets the
        // deneg_nedostatochno string at 16 sp.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.razmer_dialog, null);
        //Textview из разметки инфлейтора назначаем нашей переменной
        TextView monetDialog = view.findViewById(R.id.textViewuuu);
        monetDialog.setTextSize(2, 16);
        monetDialog.setText(R.string.deneg_nedostatochno);

        // setCancelable(false) means the back key and touches outside the dialog do not close it,
        // so the nazad button is the way to dismiss it.
        builder.setTitle("").setView(view)
                .setCancelable(false)
                .setNeutralButton("",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                .setNegativeButton(getResources().getString(R.string.nazad),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // cancel() dismisses the dialog. Nothing needs undoing, because
                                // buyListener writes nothing before showing it.
                                dialog.cancel();
                            }
                        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Appends to container the PL_FREE = 1 weapon at position index + 1 among eligible rows,
     * wrapping to position 0 when index equals lastIndex, and stores it as selectedPaidWeapon
     * under "orug_kot_viibr_pl". Like showWeapons, it never clears container and it puts its own
     * handle into the shared database field. playerName, prefsEditor and the metric fields must
     * already be set.
     */
    public void loadWeapons(int index) {

        try {

            SQLiteOpenHelper gameDatabaseHelper = new GameDatabaseHelper(this);
            database = gameDatabaseHelper.getReadableDatabase();

            // Money is reread so that the card shows the stored balance.
            playerCursor = database.query("IGROK_Y",
                    new String[]{ "_id", "NAME_YR", "NOM_YR", "KOEF_ZDOROV", "ORUGIE_ALL", "PULI_ALL", "BRONIA_1",
                            "BRONIA_1_OST", "BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST", "BRONIA_ARM",
                            "BRONIA_ARM_OST", "APTECHKA", "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH", "KOL_VISTRELOV",
                            "KOL_POPADANIY", "KOL_POPAD_V_GOLOV", "KOL_YBIT_GRAGD", "KOL_YBIT_SOLDAT", "DOPING_YSKOR",
                            "DOPING_YLUCH_ZREN", "KOL_DENEG", "BONUS_PLATNIE_DENGI" },
                    "NAME_YR = ?",
                    new String[]{ playerName },
                    null, null, null);

            if (playerCursor.moveToFirst()) {
                money = playerCursor.getInt(24);
                while (playerCursor.moveToNext()) {}
            }
            playerCursor.close();

            String makarov = "makarov";
            String apc = "apc";
            String ak47 = "ak_47";
            String bekasM = "bekas_m";
            String ak74m = "ak_74m";
            String tiss = "tiss";
            String a991 = "a9_91";
            String ak105 = "ak_105";
            String rpk74 = "rpk_74";
            String ak12 = "ak_12";
            String pp19 = "pp_19";
            String galil = "galil";
            String beryl = "beryl";
            String m16a4 = "m16a4";
            String hkG36 = "hk_g36";
            String steyr = "steyr";
            String beretta = "beretta";
            String pkp = "pkp";
            String ocb96 = "ocb_96";
            String bksBcck = "bks_bcck";
            String c68 = "c6_8";
            String svlk14c = "svlk_14c";
            String cv98 = "cv_98";
            String svdk = "svdk";
            String osv96 = "osv_96";
            String bcc = "bcc";
            String danInject = "dan_inject";
            String rpoTtx = "rpo_ttx";
            String rgs50m = "rgs_50m";
            String rpoPdmA = "rpo_pdm_a";
            // Owned rows are read only to blank the matching local names before the scan below.
            ownedCursor = database.query("ORUGIE_IGROKA",
                    new String[]{ "_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST" },
                    "NAME_YR = ?",
                    new String[]{ playerName },
                    null, null, null);

            // Weapons the player already owns are blanked out, so only unowned ones are listed below
            if (ownedCursor.moveToFirst()) {
                do {
                    if (makarov.equals(ownedCursor.getString(3))) makarov = "";
                    if (apc.equals(ownedCursor.getString(3))) apc = "";
                    if (ak47.equals(ownedCursor.getString(3))) ak47 = "";
                    if (bekasM.equals(ownedCursor.getString(3))) bekasM = "";
                    if (ak74m.equals(ownedCursor.getString(3))) ak74m = "";
                    if (tiss.equals(ownedCursor.getString(3))) tiss = "";
                    if (a991.equals(ownedCursor.getString(3))) a991 = "";
                    if (ak105.equals(ownedCursor.getString(3))) ak105 = "";
                    if (rpk74.equals(ownedCursor.getString(3))) rpk74 = "";
                    if (ak12.equals(ownedCursor.getString(3))) ak12 = "";
                    if (pp19.equals(ownedCursor.getString(3))) pp19 = "";
                    if (galil.equals(ownedCursor.getString(3))) galil = "";
                    if (beryl.equals(ownedCursor.getString(3))) beryl = "";
                    if (m16a4.equals(ownedCursor.getString(3))) m16a4 = "";
                    if (hkG36.equals(ownedCursor.getString(3))) hkG36 = "";
                    if (steyr.equals(ownedCursor.getString(3))) steyr = "";
                    if (beretta.equals(ownedCursor.getString(3))) beretta = "";
                    if (pkp.equals(ownedCursor.getString(3))) pkp = "";
                    if (ocb96.equals(ownedCursor.getString(3))) ocb96 = "";
                    if (bksBcck.equals(ownedCursor.getString(3))) bksBcck = "";
                    if (c68.equals(ownedCursor.getString(3))) c68 = "";
                    if (svlk14c.equals(ownedCursor.getString(3))) svlk14c = "";
                    if (cv98.equals(ownedCursor.getString(3))) cv98 = "";
                    if (svdk.equals(ownedCursor.getString(3))) svdk = "";
                    if (osv96.equals(ownedCursor.getString(3))) osv96 = "";
                    if (bcc.equals(ownedCursor.getString(3))) bcc = "";
                    if (danInject.equals(ownedCursor.getString(3))) danInject = "";
                    if (rpoTtx.equals(ownedCursor.getString(3))) rpoTtx = "";
                    if (rgs50m.equals(ownedCursor.getString(3))) rgs50m = "";
                    if (rpoPdmA.equals(ownedCursor.getString(3))) rpoPdmA = "";
                } while (ownedCursor.moveToNext());
            }
            if (ownedCursor != null) ownedCursor.close();

            // Only PL_FREE = 1 rows are scanned, in query order.
            weaponCursor = database.query("ORUGIE_XARAKTER_KI",
                    new String[]{ "_id", "NAZV_ORUG", "NAZV_ORUG_1", "PL_FREE", "MOGN_POLZ", "NACH_KOL_PATR",
                            "CENA", "CENA_PATR","URON", "DALNOSTI", "NALICHIE_PRICELA", "DIAMETR_PORAGENIA",
                            "DLINA_KARTI", "SHIRINA_KARTI", "MUZ_VISTRELA_ID", "IMAGE_ORUGIA_ID", "MUZ_PEREZARIAD_ID",
                            "NADEGNOST", "MAGAIN"
                    },
                    "PL_FREE = ?",
                    new String[]{ Integer.toString(1) },
                    null, null, null);

            // count is the running position among eligible rows; it matches the ids stamped by
            // nextButton and nextListener2 as long as ownership is unchanged.
            int count = 0;
            if (weaponCursor.moveToFirst()) {
                int firstShownIndex = 500;

                do {
                    if (weaponCursor.getString(1).equals(makarov)||
                            weaponCursor.getString(1).equals(apc)||
                            weaponCursor.getString(1).equals(ak47)||
                            weaponCursor.getString(1).equals(bekasM)||
                            weaponCursor.getString(1).equals(ak74m)||
                            weaponCursor.getString(1).equals(tiss)||
                            weaponCursor.getString(1).equals(a991)||
                            weaponCursor.getString(1).equals(ak105)||
                            weaponCursor.getString(1).equals(rpk74)||
                            weaponCursor.getString(1).equals(ak12)||
                            weaponCursor.getString(1).equals(pp19)||
                            weaponCursor.getString(1).equals(galil)||
                            weaponCursor.getString(1).equals(beryl)||
                            weaponCursor.getString(1).equals(m16a4)||
                            weaponCursor.getString(1).equals(hkG36)||
                            weaponCursor.getString(1).equals(steyr)||
                            weaponCursor.getString(1).equals(beretta)||
                            weaponCursor.getString(1).equals(pkp)||
                            weaponCursor.getString(1).equals(ocb96)||
                            weaponCursor.getString(1).equals(bksBcck)||
                            weaponCursor.getString(1).equals(c68)||
                            weaponCursor.getString(1).equals(svlk14c)||
                            weaponCursor.getString(1).equals(cv98)||
                            weaponCursor.getString(1).equals(svdk)||
                            weaponCursor.getString(1).equals(osv96)||
                            weaponCursor.getString(1).equals(bcc)||
                            weaponCursor.getString(1).equals(danInject)||
                            weaponCursor.getString(1).equals(rpoTtx)||
                            weaponCursor.getString(1).equals(rgs50m)||
                            weaponCursor.getString(1).equals(rpoPdmA)
                    ) {
                        // Wrap example: with three eligible rows (lastIndex 2), index 2 makes next
                        // 3, which resets index to -1 and draws position 0, while index 0 draws
                        // position 1.
                        int next = index + 1;
                        // Past the last weapon: wrap around to the first one
                        if (next == lastIndex + 1) {
                            index = -1;
                            firstShownIndex = 0;
                        }
                        // Only the target position is drawn; it becomes selectedPaidWeapon and is
                        // stored so that nextButton draws it next time.
                        if (index + 1 == count) {
                            selectedPaidWeapon = weaponCursor.getString(1);
                            prefsEditor.putString("orug_kot_viibr_pl", weaponCursor.getString(1));
                            prefsEditor.apply();

                            if (selectedPaidWeapon.equals(weaponCursor.getString(1))) {
                                weaponName = weaponCursor.getString(1);
                                weaponLabel = weaponCursor.getString(2);
                                price = weaponCursor.getInt(6);
                                ammoPrice = weaponCursor.getInt(7);
                                damage = weaponCursor.getInt(8);
                                range = weaponCursor.getInt(9);
                                hasScope = weaponCursor.getInt(10);
                                woundDiameter = weaponCursor.getInt(11);
                                cardLength = weaponCursor.getFloat(12);
                                cardWidth = weaponCursor.getFloat(13);
                                muzzleFlashId = weaponCursor.getString(14);
                                imageId = weaponCursor.getString(15);
                                reloadId = weaponCursor.getString(16);
                                reliability = weaponCursor.getInt(17);
                                capacity = weaponCursor.getInt(18);

                                LinearLayout.LayoutParams paramsB = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                final Button imageBtn = new Button(Magazin.this);

                                // Same wide-screen rule as the other builders. Here baseImageWidth
                                // is the value passed as the layout width and baseImageHeight the
                                // value passed as the layout height.
                                if (viewWidth > baseWidth) {
                                    if (cardWidth > cardLength) {
                                        scaleRatio = cardWidth / cardLength;
                                    }
                                    if (cardLength > cardWidth) {
                                        scaleRatio = cardLength / cardWidth;
                                    }
                                    aspectRatio = viewWidth/baseWidth;
                                    previousUnitWidth = density;
                                    float baseImageHeight = 30 * baseHeight;
                                    float baseImageWidth = 30 * density / aspectRatio * scaleRatio;
                                    float scale = 0;

                                    if (baseImageWidth > baseImageHeight) {
                                        scale = baseImageWidth / baseImageHeight;
                                    }
                                    if (baseImageHeight > baseImageWidth) {
                                        scale = baseImageHeight/baseImageWidth;
                                    }

                                    // If the computed width exceeds the screen width, the button
                                    // takes the full width and viewWidth / scale as its height,
                                    // keeping the proportion.
                                    if (baseImageWidth > viewWidth) {

                                        imageBtn.setLayoutParams(
                                                new LinearLayout.LayoutParams(
                                                        (int) viewWidth,
                                                        (int) (viewWidth / scale)));
                                    } else {
                                        imageBtn.setLayoutParams(
                                                new LinearLayout.LayoutParams(
                                                        (int) baseImageWidth,
                                                        (int) baseImageHeight));
                                    }
                                }

                                // Same tall-screen rule: factor 20, with the screen ratio
                                // multiplying, so a 1080 by 2340 screen with card ratio 2 gives a
                                // 936 by 468 button.
                                if (baseWidth > viewWidth) {
                                    if (cardWidth > cardLength) {
                                        scaleRatio = cardWidth / cardLength;
                                    }
                                    if (cardLength > cardWidth) {
                                        scaleRatio = cardLength / cardWidth;
                                    }
                                    aspectRatio = baseWidth / viewWidth;
                                    previousUnitWidth = density;
                                    float baseImageHeight = 20 * baseHeight;
                                    float baseImageWidth = 20 * density * aspectRatio * scaleRatio;
                                    float scale = 0;

                                    if (baseImageWidth > baseImageHeight) {
                                        scale = baseImageWidth / baseImageHeight;
                                    }
                                    if (baseImageHeight > baseImageWidth) {
                                        scale = baseImageHeight / baseImageWidth;
                                    }

                                    if (baseImageWidth > viewWidth) {
                                        imageBtn.setLayoutParams(
                                                new LinearLayout.LayoutParams(
                                                        (int) viewWidth,
                                                        (int) (viewWidth / scale)));
                                    } else {
                                        imageBtn.setLayoutParams(
                                                new LinearLayout.LayoutParams(
                                                        (int) baseImageWidth,
                                                        (int) baseImageHeight));
                                    }
                                }

                                final Button actionBtn = new Button(Magazin.this);

                                final Button backBtn = new Button(Magazin.this);

                                final Button nextBtn = new Button(Magazin.this);

                                actionBtn.setLayoutParams(paramsB);
                                backBtn.setLayoutParams(paramsB);
                                nextBtn.setLayoutParams(paramsB);

                                if (firstShownIndex == 500) {
                                    firstShownIndex = count;
                                }
                                actionBtn.setId(count);
                                actionBtn.setText(getResources().getString(R.string.kupiti_patr));

                                backBtn.setId(count);
                                // The back and forward buttons use backListener and nextListener,
                                // the owned-card handlers. A forward press here therefore redraws
                                // containerOne from the owned rows, reading this id as an
                                // owned-row position.
                                backBtn.setOnClickListener(backListener);
                                backBtn.setText(getResources().getString(R.string.nazad));

                                nextBtn.setId(count);
                                nextBtn.setOnClickListener(nextListener);
                                nextBtn.setText(getResources().getString(R.string.vpered));
                                container.addView(nextBtn);

                                imageBtn.setBackground(ContextCompat.getDrawable(getApplicationContext(),
                                        getResources().getIdentifier(imageId,
                                                "drawable", getPackageName())));

                                container.addView(imageBtn);

                                TextView nameOfWeaponTXT = new TextView(Magazin.this);
                                nameOfWeaponTXT.setLayoutParams(params);
                                // TypedValue.COMPLEX_UNIT_SP has the value 2, the literal used by
                                // the other builders, so the text sizes match.
                                nameOfWeaponTXT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                nameOfWeaponTXT.setText(getResources().getString(R.string.nazvanie_orug) + weaponLabel);
                                nameOfWeaponTXT.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                container.addView(nameOfWeaponTXT);

                                TextView damageTXT = new TextView(Magazin.this);
                                damageTXT.setLayoutParams(params);
                                damageTXT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                damageTXT.setText(getResources().getString(R.string.uron_orug) + damage);
                                damageTXT.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                container.addView(damageTXT);

                                TextView priceTXT = new TextView(Magazin.this);
                                priceTXT.setLayoutParams(params);
                                priceTXT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                priceTXT.setText(getResources().getString(R.string.cena_orug) + price);
                                priceTXT.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                container.addView(priceTXT);

                                TextView playerAmmoTXT = new TextView(Magazin.this);
                                playerAmmoTXT.setLayoutParams(params);
                                playerAmmoTXT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                playerAmmoTXT.setText(getResources().getString(R.string.kollvo_snariada) + ammoCount);
                                playerAmmoTXT.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));

                                TextView playerMoneyTXT = new TextView(Magazin.this);
                                playerMoneyTXT.setLayoutParams(params);
                                playerMoneyTXT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                playerMoneyTXT.setText(getResources().getString(R.string.kol_deneg) + money);
                                playerMoneyTXT.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                container.addView(playerMoneyTXT);

                                TextView ammoPriceTXT = new TextView(Magazin.this);
                                ammoPriceTXT.setLayoutParams(params);
                                ammoPriceTXT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                ammoPriceTXT.setText(getResources().getString(R.string.cena_snariada) + ammoPrice);
                                ammoPriceTXT.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                container.addView(ammoPriceTXT);

                                TextView rangeTXT = new TextView(Magazin.this);
                                rangeTXT.setLayoutParams(params);
                                rangeTXT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                rangeTXT.setText(getResources().getString(R.string.dalnost) + range);
                                rangeTXT.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                container.addView(rangeTXT);

                                TextView capacityTXT = new TextView(Magazin.this);
                                capacityTXT.setLayoutParams(params);
                                capacityTXT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                capacityTXT.setText(getResources().getString(R.string.emkost) + capacity);
                                capacityTXT.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                container.addView(capacityTXT);

                                TextView scopeTXT = new TextView(Magazin.this);
                                scopeTXT.setLayoutParams(params);
                                scopeTXT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                String sf = "";
                                if (hasScope == 0) sf = getResources().getString(R.string.net);
                                if (hasScope == 1) sf = getResources().getString(R.string.da);
                                scopeTXT.setText(getResources().getString(R.string.nal_pricel) + sf);
                                scopeTXT.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                container.addView(scopeTXT);

                                TextView woundTXT = new TextView(Magazin.this);
                                woundTXT.setLayoutParams(params);
                                woundTXT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                woundTXT.setText(getResources().getString(R.string.diametr_poragen) + woundDiameter);
                                woundTXT.setTextColor(ContextCompat.getColor(Magazin.this, R.color.wihte));
                                container.addView(woundTXT);

                            }

                        }
                        // Incremented for every eligible row, whether it was drawn or not.
                        count++;

                    }

                } while (weaponCursor.moveToNext());

            }

            weaponCursor.close();

            // Leaves lastIndex at the last eligible PL_FREE = 1 position, or -1 if none, for the
            // next forward press.
            lastIndex = count - 1;

        } catch (SQLiteException e) {
            // A SQLiteException ends the method with a toast; views already appended stay in
            // container.
            Toast.makeText(Magazin.this, "Database unavailable", Toast.LENGTH_SHORT).show();
        }
    }
}
