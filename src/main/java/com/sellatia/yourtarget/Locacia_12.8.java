package com.sellatia.yourtarget;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class Locacia_12 extends AppCompatActivity
{
    private int shotCount=0;
    LinearLayout layout, bottomPanel;
    /**
     * baseY is the top of the play area; it is subtracted from screenHeight in every size and
     * position calculation.
     */
    private float screenWidth, screenHeight, baseSize, bossScale, dimension, baseY=0f, scrollOffsetY=0f;
    Button actionButton2;
    int[] armorCounts, armorRemaining;

    private int killedCount=0, bestShots;

    private SQLiteDatabase database;

    private int bronya1Used=0, bronya2Used=0, bronya3Used=0, bronyaArmUsed=0;

    private String playerName="";
    /**
     * maxAlpha is used as a percent scale for sizes and positions in aimMode 1; 150 means one and
     * a half times.
     */
    private int counter=0, maxAlpha=150;

    // 1 while the target is still alive, 0 once it is destroyed
    private int paren0Alive=1, bossAlive=1, paren1Alive=1, paren2Alive=1, paren3Alive=1, paren4Alive=1, paren5Alive=1, paren6Alive=1, paren7Alive=1, paren8Alive=1, paren9Alive=1, paren10Alive=1, paren11Alive=1, paren12Alive=1, paren13Alive=1, paren14Alive=1, paren15Alive=1, aimMode=3, gragdFlag=0;

    private ImageView dropImage1, dropImage2, dropImage3, dropImage4, dropImage5, dropImage6, dropImage7, dropImage8, dropImage9, dropImage10, dropImage11, dropImage12, dropImage13, dropImage14, dropImage15, dropMainImage, dropPistolImage, dropBulletImage, crosshairView;

    AudioManager audioManager;

    /**
     * Number of targets in this location.
     */
    int totalTargets=19;

    /**
     * Converts a screen y to a percentage of the play area height (screenHeight minus baseY),
     * measured from the top of layout. In aimMode 1 the divisor is scaled by maxAlpha/100, so with
     * 150 one percent is 1.5 times taller. Example: screenHeight 1100, baseY 100 gives 10 px per
     * percent, so 300 px below layout is 30; in aimMode 1 it is 15 px per percent, so the result
     * is 20.
     */
    public float yToPercent(float y) {
        if (aimMode == 1) {
            return ((y + 0 - 0 - layout.getY()) / ((screenHeight - baseY) / 100 * maxAlpha / 100));
        } else {return ((y + 0 - 0 - layout.getY()) / ((screenHeight - baseY) / 100));}
    }

    /**
     * Sets the image to a square whose side is the rating times the base tile size, and returns
     * the rating. In aimMode 1 the base is one percent of the play area height scaled by
     * maxAlpha/100, instead of baseSize.
     */
    public float sizeTile(ImageView image) {
        float rating=getRatingForView(image);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int)(baseSize * rating), (int) (baseSize * rating));
        if (aimMode == 1) {
            lp = new RelativeLayout.LayoutParams((int) ((((screenHeight - baseY) / 100 * maxAlpha / 100)) * rating), (int) ((((screenHeight - baseY) / 100 * maxAlpha / 100)) * rating));
        }
        image.setLayoutParams(lp);
        return(rating);
    }

    /**
     * Returns the left edge (or the right edge when place is 1) of the image as a percentage of
     * screen width, measured from the x of layout. Example: screenWidth 1000, right edge 500 px
     * past layout gives 50, or 33.3 in aimMode 1 with maxAlpha 150.
     */
    public float xToPercent(ImageView image, int place) {
        float dim=0;
        if (place==1) {dim = image.getRight()-image.getLeft();}
        if (aimMode == 1) {
            return ((image.getX() + dim - 0 - layout.getX()) / (screenWidth / 100 * maxAlpha / 100));
        } else {return ((image.getX() + dim - 0 - layout.getX()) / (screenWidth / 100));}
    }

    public int placeItem(int mirror, float x, float y, ImageView image, String message, int[] drawables, String tag, float scale) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) (baseSize * scale), (int) (baseSize * scale));
        if (aimMode == 1) {
            lp = new RelativeLayout.LayoutParams((int) (((((screenHeight - baseY) / 100 * maxAlpha / 100) * scale))), (int) (((((screenHeight - baseY) / 100 * maxAlpha / 100)) * scale)));
        }
        // Margins place the view at x, y inside its RelativeLayout parent; fractions of a pixel
        // are dropped.
        lp.setMargins((int)(x), (int)(y), 0, 0);
        image.setLayoutParams(lp);
        // Values 12 to 39 select drawables[mirror - 8], and 40 selects drawables[32], so drawables
        // needs at least 33 entries. Values below 12 only make the image visible without changing
        // its background, and values of 41 or more only set the layout.
        if (mirror<41) {
            image.setVisibility(View.VISIBLE);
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
            // Stage 40 is the destroyed state: the view is hidden, its alive flag for this tag is
            // cleared, and the kill is counted. The flag is not checked first, so each call with
            // 40 adds one to killedCount even for a target already marked dead.
            if (mirror == 40) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[32]));
                image.setVisibility(View.INVISIBLE);
                // The tag "paren" with no number maps to paren0Alive.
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
                killedCount += 1;
                onTargetDestroyed();
            }
        }
        // This runs for any mirror value, including 41 and above.
        if (tag.equals("gragd")) {gragdFlag=1;}
        return(0);
    }

    /**
     * Only 1, 2, 3 and 10 are recognised; any other number is ignored. The flags are only ever set
     * here, and they are charged in handleGameOver.
     */
    public void markBronya(int brNum) {
        if (brNum==1) {bronya1Used=1;}
        if (brNum==2) {bronya2Used=1;}
        if (brNum==3) {bronya3Used=1;}
        if (brNum==10) {bronyaArmUsed=1;}
    }

    /**
     * stop is the index of one view that is not invalidated: 0 is the main image, 1 the pistol, 2
     * the bullet, and 3 to 17 are dropImage1 to dropImage15. Any other value invalidates all of
     * them.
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
        // The image must already be attached to a ViewGroup parent.
        ViewGroup group = (ViewGroup) image.getParent();
        int index = group.indexOfChild(image);
        group.bringChildToFront(group.getChildAt(index));
        group.recomputeViewAttributes(group.getChildAt(index));
    }

    /**
     * Moves the layout, the bottom panel and every drop image by the same amount so they keep
     * their places relative to each other. scrollOffsetY holds the total shift applied. The
     * crosshair is not moved.
     */
    public void shiftViewsDown(int shift) {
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
     * Same steps as shiftViewsDown; the direction comes only from the sign of shift.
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

    public void fireShot() {
        shotCount++;
// Фиксируем измеения коичества выстрелов в БД
        try {
//Записываем количество выстрелов в БД
            ContentValues cv = new ContentValues();
            cv.put("KOL_VISTRELOV", shotCount);
            // The shot total is stored on the row whose NAME_YR matches playerName. If no row
            // matches, nothing is written.
            database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
            // bestShots is not changed here, so once the record is beaten, every later shot in
            // this session rewrites row 1 of STAT_LIDERY with the new count and the player's name.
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
        getResources().getIdentifier("vistrel_one_ak", "raw", getPackageName());
        MediaPlayer mpVistrel = MediaPlayer.create(this, R.raw.vistrel_one_ak);
        mpVistrel.setLooping(false);
        mpVistrel.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        // Each shot creates its own player and releases it when the sound ends, so shots fired
        // quickly play over each other.
        mpVistrel.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {mp.release();
            }
        });
    }

    public void handleGameOver() {
// Списываем израсходованную броню
        try {
            // For each armor that was used, one charge is taken from the remaining count. When
            // none remain, one whole item is spent and the remaining count is reset to 5. Example:
            // remaining 2 becomes 1; remaining 0 with 3 items gives 2 items and remaining 5.
            int ost=armorRemaining[0];
            // Indexes 0 to 3 of armorRemaining and armorCounts belong to armor 1, 2, 3 and ARM, in
            // that order.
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
                        // The activity is finished and the map screen Karta_1 is started.
                        startActivity(new Intent(Locacia_12.this, Karta_1.class));
                        dialog.cancel();
                    }
                });
        android.app.AlertDialog alertDialog= builder.create();
        alertDialog.show();
    }
}
