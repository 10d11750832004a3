package com.sellatia.yourtarget;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop screen that reads the player, the owned weapons and the weapon stats from the game
 * database, and shows one weapon at a time.
 */
public class Magazin extends AppCompatActivity {

    // SharedPreferences
    private SharedPreferences preferences;
    /**
     * Must be set before loadWeapons runs, because that method stores the shown weapon with it.
     */
    private SharedPreferences.Editor prefsEditor;
    // SQLiteDatabase
    private Cursor cursor, playerCursor, ownedCursor, weaponCursor;
    private SQLiteDatabase database;
    // String
    private String playerName = "";
    private String weaponName = "";
    private String weaponLabel;
    private String muzzleFlashId;
    private String imageId;
    private String reloadId;
    private String selectedPaidWeapon;
    private String pendingName;
    private String previousName;
    private String firstLabel = "";
    private String secondLabel = "";
    private String thirdLabel = "";
    private String fourthLabel = "";
    // int
    private int damage = 10;
    private int range;
    private int hasScope;
    private int woundDiameter;
    private int price;
    private int ammoPrice;
    private int ammoCount = 0;
    private int capacity;
    private int reliability;
    private int money = 0;
    private int extraScore = 0;
    private int extraLives = 0;
    /**
     * Last position found by the previous loadWeapons call. It is 0 before the first call.
     */
    private int lastIndex = 0;
    private int firstCounter = 0;
    private int secondCounter = 0;
    private int thirdCounter = 0;
    private int fourthCounter = 0;
    // float
    private float cardLength;
    private float cardWidth;
    private float scaleRatio;
    private float baseWidth;
    private float baseHeight;
    private float aspectRatio;
    private float previousUnitWidth;
    private float density;
    private float viewWidth;
    // List
    private List<TextView> titleViews = new ArrayList<>();
    private List<Button> buyButtons = new ArrayList<>();
    private List<TextView> infoViews = new ArrayList<>();
    private List<Button> infoButtons = new ArrayList<>();
    private List<TextView> priceViews = new ArrayList<>();
    private List<Button> dialogButtons = new ArrayList<>();

    LinearLayout containerOne;
    LinearLayout containerTwo;
    LinearLayout container;

    Button actionButton;
    Button buyButton;
    Button nextButton;
    TextView infoView;

    View.OnClickListener buyListener;
    View.OnClickListener buyAmmoListener;
    View.OnClickListener paidBackListener;
    View.OnClickListener paidNextListener;
    View.OnClickListener freeBackListener;
    View.OnClickListener freeNextListener;
    View.OnClickListener closeListener;
    View.OnClickListener backListener;
    View.OnClickListener nextListener;

    /**
     * Shows the unowned weapon that follows position index among the listed ones, appending its
     * picture, the next button and its stat lines to container. Positions count only weapons with
     * PL_FREE = 1 that the player does not own and whose NAZV_ORUG is one of the names below.
     * Views are only appended here; container is not cleared. prefsEditor, container, nextListener
     * and the size fields must be set before the call. Only SQLiteException is caught.
     */
    public void loadWeapons(int index) {

        try {

            SQLiteOpenHelper gameDatabaseHelper = new GameDatabaseHelper(this);
            database = gameDatabaseHelper.getReadableDatabase();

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
                // Index 24 is KOL_DENEG in the projection above, so the getters depend on column
                // order. Only the first row with this NAME_YR is read.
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
            // Column 3, NAZV_ORUG, is compared against each name. A weapon owned in several rows
            // just blanks the same name again.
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

            // Only rows with PL_FREE = 1 are offered. The getters below use positions in this
            // projection, with 6 being CENA and 18 being MAGAIN, so adding or moving a column
            // shifts them all.
            weaponCursor = database.query("ORUGIE_XARAKTER_KI",
                    new String[]{ "_id", "NAZV_ORUG", "NAZV_ORUG_1", "PL_FREE", "MOGN_POLZ", "NACH_KOL_PATR",
                            "CENA", "CENA_PATR","URON", "DALNOSTI", "NALICHIE_PRICELA", "DIAMETR_PORAGENIA",
                            "DLINA_KARTI", "SHIRINA_KARTI", "MUZ_VISTRELA_ID", "IMAGE_ORUGIA_ID", "MUZ_PEREZARIAD_ID",
                            "NADEGNOST", "MAGAIN"
                    },
                    "PL_FREE = ?",
                    new String[]{ Integer.toString(1) },
                    null, null, null);

            // Counts listed weapons in cursor order. It is the position compared with index and
            // becomes each button's id.
            int count = 0;
            if (weaponCursor.moveToFirst()) {
                // 500 means no position recorded yet. It becomes the first shown position, or 0
                // after a wrap.
                int firstShownIndex = 500;

                do {
                    // A row is listed only if its NAZV_ORUG is still among the names above, so a
                    // weapon whose name is not in that list is never shown, even with PL_FREE = 1.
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
                        // index is the position shown last time and lastIndex is the last position
                        // found by the previous call, so index == lastIndex restarts at position
                        // 0. With five listed weapons lastIndex is 4: index 4 becomes -1 and shows
                        // position 0, while index 2 shows position 3. On the first call lastIndex
                        // is still 0, so index 0 also shows position 0.
                        int next = index + 1;
                        // Past the last weapon: wrap around to the first one
                        if (next == lastIndex + 1) {
                            index = -1;
                            firstShownIndex = 0;
                        }
                        // Only the row at position index + 1 is shown. If index is past lastIndex
                        // and no wrap happened, no row matches and nothing is appended.
                        if (index + 1 == count) {
                            selectedPaidWeapon = weaponCursor.getString(1);
                            // The shown weapon's NAZV_ORUG is kept under this key so the choice
                            // outlives this screen. apply() writes to disk in the background.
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

                                // Wider view than baseWidth: the image uses a factor of 30 and
                                // divides by the width ratio. When viewWidth equals baseWidth
                                // neither branch runs, and the picture keeps the params addView
                                // gives it by default.
                                if (viewWidth > baseWidth) {
                                    if (cardWidth > cardLength) {
                                        // scaleRatio is the card's long side over its short side,
                                        // so it is at least 1. A square card leaves it at its
                                        // previous value, which is 0 before any non-square card.
                                        scaleRatio = cardWidth / cardLength;
                                    }
                                    if (cardLength > cardWidth) {
                                        scaleRatio = cardLength / cardWidth;
                                    }
                                    aspectRatio = viewWidth/baseWidth;
                                    previousUnitWidth = density;
                                    float baseImageHeight = 30 * baseHeight;
                                    // Example: density 2, viewWidth 720 and baseWidth 360
                                    // (aspectRatio 2), scaleRatio 1.5 and baseHeight 2 give height
                                    // 60 and width 30 * 2 / 2 * 1.5 = 45. scale is then 60 / 45 ≈
                                    // 1.33, and the button is 45 by 60.
                                    float baseImageWidth = 30 * density / aspectRatio * scaleRatio;
                                    float scale = 0;

                                    // scale is the long side over the short side of the computed
                                    // image. Equal sides leave it 0.
                                    if (baseImageWidth > baseImageHeight) {
                                        scale = baseImageWidth / baseImageHeight;
                                    }
                                    if (baseImageHeight > baseImageWidth) {
                                        scale = baseImageHeight/baseImageWidth;
                                    }

                                    // Too wide for the view: the width is clamped to viewWidth and
                                    // the height is divided by scale. This keeps the image ratio
                                    // when the image is wider than tall.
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

                                // Narrower view than baseWidth: the factor is 20, and the width
                                // ratio multiplies instead of dividing.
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
                                    // Example: baseWidth 360 and viewWidth 240 (aspectRatio 1.5),
                                    // density 1.5, scaleRatio 2 and baseHeight 1.5 give height 30
                                    // and width 20 * 1.5 * 1.5 * 2 = 90. scale is 3, and the
                                    // button is 90 by 30.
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
                                // All three buttons take the position as their id, so the shown
                                // position can be read back from the clicked view.
                                actionBtn.setId(count);
                                actionBtn.setText(getResources().getString(R.string.kupiti_patr));

                                backBtn.setId(count);
                                backBtn.setOnClickListener(backListener);
                                backBtn.setText(getResources().getString(R.string.nazad));

                                nextBtn.setId(count);
                                nextBtn.setOnClickListener(nextListener);
                                nextBtn.setText(getResources().getString(R.string.vpered));
                                container.addView(nextBtn);

                                // imageId, read from IMAGE_ORUGIA_ID, must name a drawable in this
                                // package, because getIdentifier looks it up by name at run time.
                                imageBtn.setBackground(ContextCompat.getDrawable(getApplicationContext(),
                                        getResources().getIdentifier(imageId,
                                                "drawable", getPackageName())));

                                container.addView(imageBtn);

                                TextView nameOfWeaponTXT = new TextView(Magazin.this);
                                nameOfWeaponTXT.setLayoutParams(params);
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
                                // A NALICHIE_PRICELA of 0 shows R.string.net and 1 shows
                                // R.string.da. Any other value leaves only the label.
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
                        // Only listed weapons advance the position, so owned weapons and names not
                        // in the list take no slot.
                        count++;

                    }

                } while (weaponCursor.moveToNext());

            }

            weaponCursor.close();

            // Read by the next call's wrap check. With no listed weapons this becomes -1.
            lastIndex = count - 1;

        } catch (SQLiteException e) {
            // Any view appended before the failure stays in container.
            Toast.makeText(Magazin.this, "Database unavailable", Toast.LENGTH_SHORT).show();
        }
    }
}
