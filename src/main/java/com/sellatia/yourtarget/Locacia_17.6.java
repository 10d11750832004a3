package com.sellatia.yourtarget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Screen that sizes and places tile, background and sprite views from base measurements held in
 * its fields.
 */
public class Locacia_17 extends AppCompatActivity {

    private float dropImagePTop;
    private float dropImagePLeft;
    private float dropImagePRight;
    private float dropImagePBottom;

    private float baseHeight;
    private float baseWidth;
    private float baseSize;
    private float baseUnit;
    private int orientation;
    LinearLayout container;
    /**
     * Subtracted from baseHeight before every percent and size calculation.
     */
    private float alphaLevel = 0;
    private int counter2 = 0;
    private float dropImage2pLeft;
    private float dropImage6pTop;
    private int scalePercent = 150;
    /**
     * Sizing switches to the height-based unit times scalePercent only when countGK is 1. At its
     * starting value of 3, the baseWidth, baseHeight and baseSize units are used.
     */
    private int countGK = 3;
    int cols = 3;
    int indexR = 19;
    int indexK = 5;

    /**
     * ints[0] stays 0 and slots 1 to 4 hold 1 to 4. The shuffle swaps each of those slots with one
     * drawn from Math.ceil of a value up to 4.
     */
    public int randomIndex() {
        int index;
        final int[] ints = new int[5];
        for (int k = 1; k < 5; k++) {
            ints[k] = k;
        }
        for (int k = 1; k < 5 ; k++){
            final int random = (int) Math.ceil(Math.random() * 4);
            final int temp = ints[k];
            ints[k] = ints[random];
            ints[random] = temp;
        }
        index = 1;
        // Only the last pass counts, so the result is ints[4] - 1. For ints {0, 3, 1, 4, 2} it
        // returns 1.
        for (int k = 1; k < 5; k++){
            index = ints[k];
        }
        return (index - 1);
    }

    public void showSizeDialog() {
        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");

        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.razmer_dialog, null);
        TextView textViewukraina = mView.findViewById(R.id.textViewuuu);
        textViewukraina.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textViewukraina.setText(R.string.dialog_boss_yshel);

        builder.setView(mView);
        // With cancel disabled, the back key and outside taps do not close the dialog; the buttons
        // do.
        builder.setCancelable(false);
        // Add the buttons
        builder.setNeutralButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        builder.setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Finishing first keeps this activity off the back stack once Karta_1 opens.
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
     * by scalePercent when countGK is 1. Example: baseWidth 1000, container x 100 and posX 400
     * give 30, or 20 in the countGK 1 branch. A zero baseWidth gives an infinite or NaN float
     * rather than an exception.
     */
    public float toPercentX(float posX) {
        float xPlace;

        if (countGK == 1){
            xPlace = posX + 0 - 0 - container.getX();
            xPlace = xPlace / ((baseWidth / 100) * scalePercent / 100);
        }else {
            xPlace = posX + 0 - 0 - container.getX();
            xPlace = xPlace / (baseWidth / 100);
        }

        return xPlace;
    }

    /**
     * Maps a view's vertical position to a scale factor from 5.5 to 10 in steps of 0.5.
     */
    public float getScaleFromView(ImageView view){
        float scale = 10;
        float y = view.getY();
        // This is the layout height, so scaleX and scaleY set on the view do not change it.
        float h = view.getBottom() - view.getTop();   // высота копии
        // размеры контейнера
        if (countGK == 1) {
            // The ratio is the view's bottom edge, measured from the container top, as a percent
            // of (baseHeight - alphaLevel). In this branch that unit is enlarged by scalePercent.
            if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100 * scalePercent / 100) <= 100) {
                // The checks run from 90 down to 10, so the last one that matches wins. A lower
                // position gives a larger scale, from 5.5 at 10% or less up to 10. A bottom above
                // the container top gives a negative ratio and so 5.5. Above 100% the starting
                // value of 10 stays.
                scale = 10;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100 * scalePercent / 100) <= 90)
                    scale = (float) 9.5;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100 * scalePercent / 100) <= 80)
                    scale = 9;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100 * scalePercent / 100) <= 70)
                    scale = (float) 8.5;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100 * scalePercent / 100) <= 60)
                    scale = (float) 8;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100 * scalePercent / 100) <= 50)
                    scale = (float) 7.5;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100 * scalePercent / 100) <= 40)
                    scale = (float) 7;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100 * scalePercent / 100) <= 30)
                    scale = (float) 6.5;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100 * scalePercent / 100) <= 20)
                    scale = 6;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100 * scalePercent / 100) <= 10)
                    scale = (float) 5.5;
            }
        }else {
            // Example: baseHeight 800, alphaLevel 0 and a bottom 300 px below the container top
            // give 37.5%, so the scale is 7. In the countGK 1 branch the unit is 12 px, which
            // gives 25% and a scale of 6.5.
            if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100) <= 100) {
                scale = 10;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100) <= 90)
                    scale = (float) 9.5;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100) <= 80)
                    scale = 9;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100) <= 70)
                    scale = (float) 8.5;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100) <= 60)
                    scale = (float) 8;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100) <= 50)
                    scale = (float) 7.5;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100) <= 40)
                    scale = (float) 7;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100) <= 30)
                    scale = (float) 6.5;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100) <= 20)
                    scale = 6;
                if (((y + h - 0) - container.getY()) / ((baseHeight - alphaLevel) / 100) <= 10)
                    scale = (float) 5.5;
            }
        }
        return scale;
    }

    /**
     * Uses the same percent unit as getScaleFromView. topTile 1 measures the bottom edge and any
     * other value measures the top edge.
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
        if (countGK == 1) {
            g = y + h - 0 - container.getY();// положение изображения относительно контейнера
            g = g / (( baseHeight - alphaLevel) / 100 * scalePercent / 100);
        }else {
            g = y + h - 0 - container.getY();// положение изображения относительно контейнера
            g = g / ((baseHeight - alphaLevel) / 100);
        }
        return  g;
    }

    /**
     * Returns 1 only for types 10 to 12, and types must then hold at least four entries. Types
     * outside 1 to 12 keep the view's old background, but the view is still resized and shown.
     */
    public int placeTile(int type, float x, float y, ImageView tileView, String artDir, int[] types, String saveFilesDir, float scaleValue) {
        RelativeLayout.LayoutParams new_placeTile_lparams = new RelativeLayout.LayoutParams((int)(baseSize * scaleValue),(int)(baseSize * scaleValue));
        // With countGK 1 the side length follows the height unit instead of baseSize. For example,
        // baseHeight 800, alphaLevel 0 and scaleValue 10 give 8 * 1.5 * 10 = 120 px.
        if (countGK == 1)
            new_placeTile_lparams = new RelativeLayout.LayoutParams((int) ((baseHeight - alphaLevel) / 100 * scalePercent / 100 * scaleValue),(int) ((baseHeight - alphaLevel) / 100 * scalePercent / 100 * scaleValue));

        // The position comes from the left and top margins alone.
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
     * topTile 1 maps value n to backgroundTypes[n - 1]. topTile 2 maps it in reverse to
     * differentBackgroundTypes[34 - n]. Values outside 1 to 34 leave the old background in place,
     * and any other topTile leaves the view untouched. Always returns an empty string.
     */
    public String placeBackgroundTiles(float x, float y, String saveFilesDir, int topTile, String artDir, int value, ImageView backgroundView, String firstPic, int[] backgroundTypes, int[] differentBackgroundTypes, float scale) {
        RelativeLayout.LayoutParams new_backgroundTiles_lparams = new RelativeLayout.LayoutParams((int)(baseSize * scale),(int)(baseSize * scale));
        if (countGK == 1)
            new_backgroundTiles_lparams = new RelativeLayout.LayoutParams((int) ((baseHeight - alphaLevel) / 100 * scalePercent / 100 * scale),(int) ((baseHeight - alphaLevel) / 100 * scalePercent / 100 * scale));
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
            // Example: value 34 reads index 0 and value 1 reads index 33, so this array needs 34
            // entries.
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
     * Sizes and places the sprite the same way placeTile does, then picks its image from the
     * horizontal position x.
     */
    public void placeSprite(float x, float y, ImageView spriteView, String artDir, int sprite1, int sprite2, int sprite3, int sprite4, int sprite5, int sprite6, int sprite7, float scale) {
        int sprit=sprite1;
        RelativeLayout.LayoutParams new_backgroundTiles_lparams = new RelativeLayout.LayoutParams((int)(baseSize * scale),(int)(baseSize * scale));
        if (countGK == 1) {
            new_backgroundTiles_lparams = new RelativeLayout.LayoutParams((int) ((baseHeight - alphaLevel) / 100 * scalePercent / 100 * scale),(int) ((baseHeight - alphaLevel) / 100 * scalePercent / 100 * scale));
        }

        // The nested checks reduce to one rule: left of 30 units shows sprite5, right of 70 units
        // shows sprite2, and anything from 30 to 70 keeps sprite1. With baseUnit 10, x = 250 gives
        // sprite5, 750 gives sprite2 and 500 gives sprite1.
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
        spriteView.setBackground(ContextCompat.getDrawable(getApplicationContext(), sprit));

    }

    /**
     * Uses the arguments, not the fields of the same names. For an orientation other than 1, both
     * offsets are orientation times 15% of width minus height: 1000 by 600 with orientation 2
     * gives 120. Orientation 1 gives X = -80 and Y = -4 for the same sizes. The result is {X, Y,
     * X}.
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
     * Stores the view's bounds in the dropImageP fields as a side effect, and indexR here is the
     * parameter, not the field. For a view 200 tall and 100 wide, indexR 1 gives {100, 10, -20,
     * legoffset as passed}. Any other value gives {200, 0, -20, -20}, overwriting legoffset.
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
     * Places at most one tile and one sprite on the same view and returns {tile_flag, countA,
     * value, ltile}.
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

        // ltile only advances while it is below 13. Once it reaches 13, no further tile is placed
        // and value keeps the number the caller passed in.
        if (topTile == 1)
        {
            if (ltile < 13)   {
                // The arguments cross over here: yc goes in as the x margin and pos as the y
                // margin. Every placeSprite call below passes them in the same order.
                value = placeTile(ltile, yc, pos, spriteView, "prost", abcAngSpriteTypes, saveFilesDirRef, scale);
                if (ltile < 13) {ltile++;}
            }
        }
        // value is 1 here only when placeTile has just drawn a type 10 to 12 tile, or when topTile
        // is not 1 and the caller passed 1 in.
        if (value == 1) {
            // The sprite arguments shift by one here. Inside placeSprite the default image is
            // sprite2, the left image is sprite6 and the right image is sprite3.
            if (countA > 0 && countA <15 && topTile == 1) {placeSprite(yc,pos, spriteView, artDirRef, sprite2,sprite3,sprite4,sprite5,sprite6,sprite7,sprite8, scale);}
            if((countA == 1 || countA == 2 || countA == 3 )&& topTile == 0) {placeSprite(yc,pos, spriteView, artDirRef, sprite9, sprite10,sprite11,sprite12,sprite13,sprite14,sprite15, scale);}
            // countA 14 also matches the first range, so with topTile 1 both groups draw and this
            // later background is the one that stays. tile_flag is set for countA 14 to 28
            // whatever topTile is.
            if (countA > 13 && countA <29 ) {
                if(topTile == 1) placeSprite(yc,pos, spriteView, artDirRef, sprite16,  sprite17,sprite18,sprite19,sprite20,sprite21,sprite22, scale);
                tile_flag = 1;
            }
            if((countA == 4 || countA == 5 || countA == 6)&& topTile == 0) placeSprite(yc,pos, spriteView, artDirRef, sprite23, sprite24,sprite25,sprite26,sprite27,sprite28,sprite29, scale);
            // countA only advances on a call that reaches the sprite step.
            countA++;
        }
        // Java passes ints by value, so the caller must read countA, value and ltile back from
        // this array to keep its row state.
        return new int[] {tile_flag, countA, value, ltile};
    }
}
