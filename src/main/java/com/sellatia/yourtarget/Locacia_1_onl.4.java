package com.sellatia.yourtarget;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Helpers that place views in a play area measured from the container's origin. layoutMode 1
 * scales sizes and percent units by scalePercent percent, and any other value uses the unscaled
 * sizes.
 */
public class Locacia_1_onl extends AppCompatActivity {


    String moveInfo;
    private float multiplier;
    private int buttonTopMargin;
    private int leftSpinnerTopMargin;
    private int rightSpinnerTopMargin;
    Button ammoButton;
    SeekBar seekBar;
    Spinner leftSpinner;
    Spinner rightSpinner;
    private float baseWidth;
    private float baseHeight;
    private float baseSize;
    private float areaWidth;
    private float areaHeight;
    private float baseY = 0;
    TextView shotText;
    TextView statusView;
    TextView labelFooter;
    TextView labelSide;
    TextView modeText;
    private ProgressBar healthBar;
    private int labelTopMargin;
    Button nextButton;
    private int nextButtonTopMargin;
    private int completedCount;
    LinearLayout container;
    /**
     * Percent used only when layoutMode is 1; 150 makes one percent unit 1.5 times larger.
     */
    private int scalePercent = 150;
    private int startIndex = 0;
    /**
     * The character flags start at 1, and placeAndMark sets one to 0 when that character reaches
     * index 40. gragdFlag works the other way and is set to 1.
     */
    private int parenFlag = 1;
    Button aimButton4;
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
     * Only the value 1 is tested, so 3 selects the unscaled branches.
     */
    private int layoutMode = 3;

    private int gragdFlag = 0;

    /**
     * Pins the controls to the right and bottom edges of the play area. Sizes come from getWidth
     * and getHeight, so the views must already be laid out. Before that they read 0 and the new
     * layout params get zero size.
     */
    public void positionViews() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(seekBar.getWidth(), seekBar.getHeight());
        params.setMargins((int) (areaWidth - seekBar.getWidth()), 0, 0, 0); // LTRB
        seekBar.setLayoutParams(params);
        seekBar.setX((int) (areaWidth - seekBar.getWidth()));


        params = new RelativeLayout.LayoutParams(leftSpinner.getWidth(), leftSpinner.getHeight());
        // Spinners sit left of ammoButton with a 20 px gap: areaWidth 1080, a 200 px spinner and a
        // 100 px button give x 760.
        params.setMargins((int) (areaWidth - (leftSpinner.getWidth() + ammoButton.getWidth() + 20)), leftSpinnerTopMargin, 00, 0); // LTRB
        leftSpinner.setLayoutParams(params);
        leftSpinner.setX((int) (areaWidth - (leftSpinner.getWidth() + ammoButton.getWidth() + 20)));

        params = new RelativeLayout.LayoutParams(rightSpinner.getWidth(), rightSpinner.getHeight());
        params.setMargins((int) (areaWidth - (rightSpinner.getWidth() + ammoButton.getWidth() + 20)), rightSpinnerTopMargin, 00, 0); // LTRB
        rightSpinner.setLayoutParams(params);
        rightSpinner.setX((int) (areaWidth - (rightSpinner.getWidth() + ammoButton.getWidth() + 20)));

        params = new RelativeLayout.LayoutParams(ammoButton.getWidth(), ammoButton.getHeight());
        // Buttons keep 5 px from the right edge, so a 100 px button at areaWidth 1080 gets x 975.
        params.setMargins((int) (areaWidth - (ammoButton.getWidth() + 5)), buttonTopMargin, 0, 0); // LTRB
        ammoButton.setLayoutParams(params);
        ammoButton.setX((int) (areaWidth - (ammoButton.getWidth() + 5)));

        int hitCount = startIndex;
        // The params are 20 px wider than the measured label, but x uses the measured width with a
        // 15 px gap.
        params = new RelativeLayout.LayoutParams(labelSide.getWidth() + 20, labelSide.getHeight());
        params.setMargins((int) (areaWidth - (labelSide.getWidth() + 15)), labelTopMargin, 0, 0); // LTRB
        labelSide.setLayoutParams(params);
        labelSide.setX((int) (areaWidth - (labelSide.getWidth() + 15)));

        params = new RelativeLayout.LayoutParams(nextButton.getWidth(), nextButton.getHeight());
        params.setMargins((int) (areaWidth - (nextButton.getWidth() + 5)), nextButtonTopMargin, 0, 0); // LTRB
        nextButton.setLayoutParams(params);
        nextButton.setX((int) (areaWidth - (nextButton.getWidth() + 5)));

        params = new RelativeLayout.LayoutParams(statusView.getWidth(), statusView.getHeight());
        params.setMargins(0, (int) (areaHeight - statusView.getHeight()), 0, 0); // LTRB
        statusView.setLayoutParams(params);
        statusView.setX(0);

        params = new RelativeLayout.LayoutParams(shotText.getWidth(), shotText.getHeight());
        params.setMargins((int) (areaWidth - shotText.getWidth()), (int) (areaHeight - shotText.getHeight()), 0, 0); // LTRB
        shotText.setLayoutParams(params);
        shotText.setX((int) (areaWidth - shotText.getWidth()));
        params = new RelativeLayout.LayoutParams(labelFooter.getWidth(), labelFooter.getHeight());
        // labelFooter shares shotText's top and sits directly left of it.
        params.setMargins((int) (areaWidth - (shotText.getWidth() + labelFooter.getWidth())), (int) (areaHeight - shotText.getHeight()), 0, 0); // LTRB
        labelFooter.setLayoutParams(params);
        labelFooter.setX((int) (areaWidth - (shotText.getWidth() + labelFooter.getWidth())));

        params = new RelativeLayout.LayoutParams(healthBar.getWidth(), healthBar.getHeight());
        // The top is areaHeight minus the shotText height plus the labelFooter height. Values
        // 1920, 60 and 30 give 1890, so the bar starts 30 px below the footer label's top.
        params.setMargins((int) (areaWidth - (shotText.getWidth() + healthBar.getWidth())),
                (int) (areaHeight - (shotText.getHeight() - labelFooter.getHeight())), 0, 0); // LTRB
        healthBar.setLayoutParams(params);
        healthBar.setX((int) (areaWidth - (shotText.getWidth() + healthBar.getWidth())));


        params = new RelativeLayout.LayoutParams(modeText.getWidth(), modeText.getHeight());
        // modeText sits left of both healthBar and shotText, with its bottom on areaHeight.
        params.setMargins((int) (areaWidth - (shotText.getWidth() + healthBar.getWidth() + modeText.getWidth())),
                (int) (areaHeight - modeText.getHeight()), 0, 0); // LTRB
        modeText.setLayoutParams(params);
        modeText.setX((int) (areaWidth - (shotText.getWidth() + healthBar.getWidth() + modeText.getWidth())));
    }

    public int randomIndex() {
        int[] order = new int[5];    // инициализируем массив из 5 элементов
        for (int i = 1; i < 5; i++) {
            order[i] = i;          // заполняем ячейки 1..4 числами от 1 до 4
        }
        for (int i = 1; i < 5; i++) {
            // Math.random stays below 1 and ceil rounds up, so index 0 comes only from an exact
            // zero. A swap can still pull the unused cell 0 into the shuffled cells.
            int swapIndex = (int) Math.ceil(Math.random() * 4);   // берем случайный индекс от 0 до 4
            int tmp = order[i];
            order[i] = order[swapIndex];
            order[swapIndex] = tmp;     // меняем местами текущее число и случайно выбранное из ячеек
        }
        int idx = 1;
        for (int i = 1; i < 5; i++) {
            idx = order[i];         // в итоге остается последнее число массива
        }
        // The result is the value left in cell 4 minus one, so it is normally 0..3. It is -1 only
        // if a swap moved the zero from cell 0 into cell 4.
        int randomIdx = idx - 1;


        return randomIdx;
    }

    /**
     * Converts an x position to a percent of areaWidth measured from the container's left. With
     * areaWidth 1000, a view 300 px right of the container gives 30, or 20 in mode 1 with
     * scalePercent 150.
     */
    public float toPercentX(float imgX) {
        float pX;
        if (layoutMode == 1)
            pX = ((imgX - (0 - 0)) - container.getX()) / (((areaWidth / 100) * scalePercent) / 100);
        else
            pX = ((imgX - (0 - 0)) - container.getX()) / (areaWidth / 100);
        return pX;
    }

    /**
     * Maps the view's bottom edge to a level from 4.5 to 9 in half steps. The edge is taken as a
     * percent of the play height below the container top.
     */
    public float levelForView(ImageView imageView) {
        // выше 100% высоты области уровень остается 9
        float pViewY = 9;
        Float imgY = Float.valueOf(imageView.getY());
        // Height comes from the layout edges, so any translation or scale set on the view is
        // ignored.
        float imgHeight = (imageView.getBottom() - imageView.getTop()) * 1;
        if (layoutMode == 1) {
            // The checks run from the loosest threshold to the tightest, so the last match wins,
            // and reordering them would return a higher level. With areaHeight 1000, baseY 0 and
            // scalePercent 150, one percent is 15 px, so a bottom 450 px below the container gives
            // 30 and level 5.5.
            if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 100) {
                pViewY = 9;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 90)
                    pViewY = 8.5f;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 80)
                    pViewY = 8;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 70)
                    pViewY = 7.5f;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 60)
                    pViewY = 7;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 50)
                    pViewY = 6.5f;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 40)
                    pViewY = 6;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 30)
                    pViewY = 5.5f;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 20)
                    pViewY = 5;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100 * scalePercent / 100)) <= 10)
                    pViewY = 4.5f;

            }
        } else {
            // Without scaling, one percent is (areaHeight - baseY) / 100, so the same 450 px in a
            // 1000 px height gives 45 and level 6.5. A bottom above the container top gives a
            // negative percent and level 4.5.
            if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100)) <= 100) {
                pViewY = 9;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100)) <= 90)
                    pViewY = 8.5f;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100)) <= 80)
                    pViewY = 8;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100)) <= 70)
                    pViewY = 7.5f;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100)) <= 60)
                    pViewY = 7;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100)) <= 50)
                    pViewY = 6.5f;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100)) <= 40)
                    pViewY = 6;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100)) <= 30)
                    pViewY = 5.5f;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100)) <= 20)
                    pViewY = 5;
                if ((((imgY + imgHeight - 0) - container.getY()) / ((areaHeight - baseY) / 100)) <= 10)
                    pViewY = 4.5f;

            }
        }
        float shotLevel = pViewY;
        return shotLevel;
    }

    /**
     * Returns the view's top edge, or its bottom edge when altitude is 1, as a percent of
     * (areaHeight - baseY) below the container top. Mode 1 scales it the same way as toPercentX.
     */
    public float toPercentViewY(ImageView imageView, int altitude) {
        Float imgY = Float.valueOf(imageView.getY());
        float z = 0;
        if (altitude == 1) {
            z = imageView.getBottom() - imageView.getTop();
        }
        float pPeopleViewY;
        if (layoutMode == 1)
            pPeopleViewY = ((imgY + z - 0) - container.getY()) / ((((areaHeight - baseY) / 100) * scalePercent) / 100);
        else
            pPeopleViewY = ((imgY + z - 0) - container.getY()) / ((areaHeight - baseY) / 100);
        return pPeopleViewY;
    }

    /**
     * Sizes and places a character view, and index 40 marks it finished. It always returns 0.
     */
    public int placeAndMark(int currentIndex, float pX, float pY, ImageView someView, String name, int[] frameRes, String personName, float enemyScale) {
        // Width is 90% of baseWidth, so baseWidth 200 gives 180 px, and mode 1 with scalePercent
        // 150 gives 270 px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) ((baseWidth / 100) * 90), (int) (baseHeight));
        if (layoutMode == 1) {
            params = new RelativeLayout.LayoutParams((int) ((baseWidth / 100) * scalePercent / 100 * 90),
                    (int) ((baseHeight / 100) * scalePercent));
        }
        params.setMargins((int) pX, (int) pY, 0, 0); // LTRB
        someView.setLayoutParams(params);
        // Indices 41 and up only move the view, and its visibility and background stay as they
        // were.
        if (currentIndex < 41) {
            someView.setVisibility(View.VISIBLE);
            int alphaName = getResources().getIdentifier("transparent_okn", "drawable", getPackageName());
            // Indices 12..39 keep the view visible on the transparent drawable.
            if (currentIndex > 11 && currentIndex < 40) {
                someView.setBackground(ContextCompat.getDrawable(getApplicationContext(), alphaName));
            }
            // At 40 the view is shown above and hidden here in the same call, so it ends
            // invisible. Names match exactly, so "paren1" does not clear paren10Flag. An unknown
            // name clears no flag but is still counted.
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
                // raises completedCount twice.
                completedCount++;
                saveKillStats();
            }
        }

        // This runs for any index, including 41 and above.
        if (personName.equals("gragd")) gragdFlag = 1;
        return 0;
    }

    /**
     * Sizes a square tile, places it at (pX, pY) and, for frame numbers 1..34, sets one frame as
     * its background. It always returns an empty string.
     */
    public String placeTile(float pX, float pY, String tile, int pntID, String present, int currentIndex,
                            ImageView tileView, String personName, int[] frameRes1, int[] frameRes2, float tileScale) {
        // In mode 1 the side follows the play height instead of baseSize: areaHeight 1000, baseY
        // 0, scalePercent 150 and tileScale 10 give 150 px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (baseSize * tileScale), (int) (baseSize * tileScale));
        if (layoutMode == 1) {
            params = new RelativeLayout.LayoutParams((int) (((areaHeight - baseY) / 100) * scalePercent / 100 * (tileScale)), (int) (((areaHeight - baseY) / 100) * scalePercent / 100 * (tileScale)));
        }

        // Frame currentIndex takes frameRes1[currentIndex - 1], and a shorter array throws
        // ArrayIndexOutOfBoundsException. Outside 1..34 the tile is moved and shown but keeps its
        // old background. A pntID other than 1 or 2 leaves the view untouched.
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

        // Frames run backwards here: the tile takes frameRes2[34 - currentIndex], so 34 takes
        // frameRes2[0] and 1 takes frameRes2[33].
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


}
