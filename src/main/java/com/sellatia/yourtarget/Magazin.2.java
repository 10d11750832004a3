package com.sellatia.yourtarget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Shop screen. It shows one paid weapon the player does not yet own at a time, with buy, back and
 * forward buttons.
 */
public class Magazin extends AppCompatActivity {

    //Создаем все переенные
    private String playerName = "";
    private int lastIndex = 0;

    private int ammo = 0;

    private String lastName;

    private String weaponName = "";
    private String weaponLabel;
    private int price ;
    private int ammoPrice ;
    private int damage = 10;
    private int range ;
    private int hasScope ;
    private int woundDiameter ;
    private float cardLength ;
    private float cardWidth ;
    private String muzzle;
    private String image ;
    private String reload ;
    private int reliability ;
    private int capacity ;

    private float wisotaShirinaCard;
    private float baseWidth;
    private float otnosWH;
    private float width;
    private float baseHeight;
    private float ratioDensity;
    private float density;

    private int money = 0;
    private SharedPreferences.Editor prefsEditor;

    private SQLiteDatabase database;
    private Cursor weaponCursor;
    private Cursor playerCursor;
    private Cursor ownedCursor;

    LinearLayout container;
    Button shopButton;
    View.OnClickListener buyListener;
    View.OnClickListener backListener2;
    View.OnClickListener forwardListener;

    /**
     * Shows the eligible weapon at position index + 1, counted among paid (PL_FREE = 0) weapons
     * the player does not own. Callers pass the position of the weapon they came from, usually
     * read from a button id. playerName, prefsEditor, container, width, baseWidth, baseHeight and
     * density must be set before the call. Views are only appended to container; nothing here
     * removes earlier ones.
     */
    public void showWeapons(int index) {
        //Связываемся с базами через помощники SQLite
        try {
            // A new helper and database handle are opened on every call.
            database = new GameDatabaseHelper(this).getReadableDatabase();

            // A player is matched by NAME_YR alone, so the displayed balance comes from whichever
            // matching row SQLite returns first.
            playerCursor = database.query("IGROK_Y",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "KOEF_ZDOROV",
                            "ORUGIE_ALL", "PULI_ALL", "BRONIA_1", "BRONIA_1_OST", "BRONIA_2",
                            "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST", "BRONIA_ARM", "BRONIA_ARM_OST", "APTECHKA",
                            "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH", "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_POPAD_V_GOLOV",
                            "KOL_YBIT_GRAGD", "KOL_YBIT_SOLDAT", "DOPING_YSKOR", "DOPING_YLUCH_ZREN", "KOL_DENEG", "BONUS_PLATNIE_DENGI"},
                    "NAME_YR = ?",
                    new String[]{playerName},
                    null,null,null);
            if (playerCursor.moveToFirst()) {
                // Index 24 is KOL_DENEG in the projection above. Only the first row for this
                // player name is used. If there is no row, money keeps its previous value, which
                // is 0 before the first call.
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
            // moveToFirst() is false when the player owns nothing, and then every listed weapon
            // stays eligible.
            if (ownedCursor.moveToFirst()) {
                do {
                    // Column 3 is NAZV_ORUG of an owned weapon. Blanking the matching shop name
                    // takes it out of the filter below. A weapon listed several times among owned
                    // rows is simply blanked again.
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

            int position = 0;
            // The weapon query has no orderBy, so positions follow whatever order SQLite returns
            // the rows in. Navigation by position relies on that order staying the same between
            // calls.
            if (weaponCursor.moveToFirst()) {
                int moveX = 500;
                do {

                    // Only rows whose NAZV_ORUG equals one of the thirty shop names that is still
                    // not blanked count as shop items. Weapons outside the list, and ones the
                    // player already owns, are skipped and do not advance position.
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
                            // Wrap-around. If the caller passes the last shown position from the
                            // previous call, index becomes -1 so the first eligible weapon
                            // (position 0) is shown. Example: with 5 eligible weapons lastIndex is
                            // 4, and showWeapons(4) shows position 0 again. The check uses
                            // lastIndex from the previous call, and lastIndex is 0 before any call
                            // has finished.
                            index = -1;
                            moveX=0;
                        }
                        if (index + 1 == position) {

                            lastName=weaponCursor.getString(1);
                            // The shown weapon's name is stored under this key so other code can
                            // read which weapon is on screen. apply() writes to disk in the
                            // background, but readers of the same preferences see the new value at
                            // once.
                            prefsEditor.putString("orug_kot_viibr_free", weaponCursor.getString(1));
                            prefsEditor.apply();

                            if (lastName.equals(weaponCursor.getString(1))) {

                                // Column indices follow the projection order above: 1 NAZV_ORUG, 6
                                // CENA, 18 MAGAIN, and so on. Adding or reordering columns in the
                                // query shifts every index here.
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
                                if (width > baseWidth) {
                                    //Делимая величина больше всегда
                                    if (cardWidth > cardLength) {
                                        // wisotaShirinaCard is the larger card side over the
                                        // smaller one, so it is at least 1. If both sides are
                                        // equal, neither branch runs and the field keeps its value
                                        // from an earlier weapon, or 0 on the first one.
                                        wisotaShirinaCard = cardWidth / cardLength;
                                    }
                                    //Делимая величина больше всегда
                                    if (cardLength > cardWidth) {
                                        wisotaShirinaCard = cardLength / cardWidth;
                                    }
                                    // Example for a screen wider than the base: width 1080 and
                                    // baseWidth 720 give otnosWH 1.5. Density 2 and a 20 by 10
                                    // card give wisotaShirinaCard 2, so mm_mm51 = 2 * 30 / 1.5 * 2
                                    // = 80. With baseHeight 3, mm_mm52 = 90 and otnosmm5 = 1.125.
                                    // Since 80 is not above width, the image button becomes 80 by
                                    // 90 px.
                                    otnosWH = width / baseWidth;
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

                                    // If the computed width does not fit on screen, the button is
                                    // clamped to the screen width and its height is scaled down by
                                    // the same ratio.
                                    if (mm_mm51 > width) {
                                        button0.setLayoutParams(new LinearLayout.LayoutParams((int) width, (int) (width / otnosmm5)));
                                    } else {
                                        button0.setLayoutParams(new LinearLayout.LayoutParams((int) mm_mm51, (int) mm_mm52));
                                    }
                                }
                                // If width equals baseWidth, neither branch runs and button0 gets
                                // no explicit size.
                                if (baseWidth > width) {
                                    //Делимая величина больше всегда
                                    if (cardWidth > cardLength) {
                                        wisotaShirinaCard = cardWidth / cardLength;
                                    }
                                    //Делимая величина больше всегда
                                    if (cardLength > cardWidth) {
                                        wisotaShirinaCard = cardLength / cardWidth;
                                    }
                                    // This branch multiplies by otnosWH instead of dividing, and
                                    // uses 20 instead of 30. Example: baseWidth 1080 and width 720
                                    // give 1.5, so density 2 and card ratio 2 give mm_mm51 = 2 *
                                    // 20 * 1.5 * 2 = 120.
                                    otnosWH = baseWidth / width;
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

                                    if (mm_mm51 > width) {
                                        button0.setLayoutParams(new LinearLayout.LayoutParams((int) width, (int) (width / otnosmm5)));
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
                                // Buy, back and forward buttons all carry the shown weapon's
                                // position as their id. Their listeners can read it with getId()
                                // and pass it back into showWeapons.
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

                                // IMAGE_ORUGIA_ID holds a drawable resource name, not a numeric
                                // id. getIdentifier returns 0 when no drawable has that name, and
                                // getDrawable then throws Resources.NotFoundException.
                                int muzId = getResources().getIdentifier(image,
                                        "drawable", getPackageName());
                                button0.setBackground(ContextCompat.getDrawable(getApplicationContext(),muzId));
                                //Размещаем кнопку в linearLayout
                                container.addView(button0);

                                TextView name = new TextView(this);

                                name.setLayoutParams(params);
                                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so text sizes scale with
                                // the user's font setting.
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
                                // Only 0 and 1 are mapped. Any other value in NALICHIE_PRICELA
                                // leaves the answer empty.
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

                        // position counts eligible weapons only, and it is incremented after the
                        // display check, so the shown weapon's id equals its own position.
                        position++;
                    }
                } while (weaponCursor.moveToNext());
            }
            weaponCursor.close();
            // lastIndex becomes the last eligible position, or -1 when no weapon is eligible. It
            // is only updated when no SQLiteException was thrown.
            lastIndex=position-1;

        }
        catch(SQLiteException e) {
            // Only SQLiteException is caught. The screen then shows a short toast, and whatever
            // views were already added stay in place.
            Toast toast = Toast.makeText(this,
                    "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    //окно диалога
    public void showNotEnoughMoneyDialog(){
        // Dialog shown when the player cannot afford a purchase. Its layout must contain a
        // TextView with id textViewuuu.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.razmer_dialog, null);
        //Textview из разметки инфлейтора назначаем нашей переменной
        TextView monetDialog = view.findViewById(R.id.textViewuuu);
        monetDialog.setTextSize(2, 16);
        monetDialog.setText(R.string.deneg_nedostatochno);

        // Because the dialog is not cancelable, the Back key and outside taps do not close it.
        // Only the negative button does.
        builder.setTitle("").setView(view)
                .setCancelable(false)
                .setNeutralButton("",
                        new DialogInterface.OnClickListener() {
                            // The neutral button has an empty label and does nothing beyond the
                            // default dismissal of the dialog.
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                .setNegativeButton(getResources().getString(R.string.nazad),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // cancel() still dismisses the dialog, because
                                // setCancelable(false) affects only the Back key and outside
                                // touches.
                                dialog.cancel();
                            }
                        });

        AlertDialog alert = builder.create();
        alert.show();
    }
}
