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

/**
 * Level screen that positions and animates target images, moves them all together when scrolling,
 * counts shots in the database, and uses up armour when the game ends.
 */
public class Locacia_10 extends AppCompatActivity {

    int GUN_DROP = 19;

    LinearLayout container, layoutMiddle, layoutBottom;
    private ImageView dropImg, dropImgP, dropImgB;
    private ImageView dropImg1p, dropImg2p, dropImg3p, dropImg4p;
    private ImageView dropImg5p, dropImg6p, dropImg7p, dropImg8p;
    private ImageView dropImg9p, dropImg10p, dropImg11p, dropImg12p;
    private ImageView dropImg13p, dropImg14p, dropImg15p, frontLayer;
    private float dropImgPTop, dropImgPLeft, dropImgPRight, dropImgPBottom;

    AudioManager audioManager;
    Button button;

    private int shotCount;
    private float screenWidth, screenHeight;
    private int orugBlastDiameter;
    private SQLiteDatabase database;
    private String playerName = "";
    private int recordShots;
    private float baseWidth;
    private float offsetTop = 0.0f;
    private float scrollOffset = 0.0f;
    private float defaultSize = 55f;

    private int bronia1Flag = 0, bronia2Flag = 0, bronia3Flag = 0, braceletFlag = 0;
    private int roundCount;
    int[] broniaCounts;
    int[] broniaRemain;


    private int maxPercent = 150;
    /**
     * Each target's flag starts at 1 and is set to 0 only by placeImage on its last frame (40),
     * matched by name.
     */
    private int parenVisible = 1;
    private int bossVisible = 1;
    private int paren1Visible = 1, paren2Visible = 1, paren3Visible = 1, paren4Visible = 1, paren5Visible = 1;
    private int paren6Visible = 1, paren7Visible = 1, paren8Visible = 1, paren9Visible = 1, paren10Visible = 1;
    private int paren11Visible = 1, paren12Visible = 1, paren13Visible = 1, paren14Visible = 1, paren15Visible = 1;

    /**
     * Only the value 1 takes the special sizing and width paths below; any other value uses
     * baseWidth and the plain screen width.
     */
    private int layoutMode = 3;

    private int maxProgress = 100;


    /**
     * Returns {rotX, rotY, rotX}. With orugBlastDiameter 1 and xPct 60, yPct 40: x3 = 0.2, rotX =
     * -4, rotY = -0.2. With orugBlastDiameter 2, the same input gives rotX = rotY = 6.
     */
    public float[] computeTilt(float xPct, float yPct) {
        float rotX, rotY;

        if (orugBlastDiameter == 1) {
            float x3 = (xPct - yPct) / 100f;
            rotX = -(20f * x3);
            rotY = -(x3 * 1f);
        } else {
            rotX = orugBlastDiameter * ((xPct - yPct) / 100f * 15f);
            rotY = rotX;
        }

        return new float[]{rotX, rotY, rotX};
    }

    /**
     * Stores the view's bounds in the dropImgP* fields as a side effect. Before layout these
     * bounds are 0, so every result is 0.
     */
    public float[] measureView(ImageView img, int maxRecurse, float a0, float b0) {
        dropImgPTop = img.getTop();
        dropImgPLeft = img.getLeft();
        dropImgPRight = img.getRight();
        dropImgPBottom = img.getBottom();

        float topVal, leftVal, widthOffset;
        // For a 300 x 200 view: topVal 100 (half the height), leftVal 10 (5% of the height),
        // widthOffset -60 (-20% of the width).
        if (maxRecurse == 1) {
            topVal = (dropImgPBottom - dropImgPTop) / 100f * 50f;
            leftVal = (dropImgPBottom - dropImgPTop) / 100f * 5f;
            widthOffset = -((dropImgPRight - dropImgPLeft) / 100f * 20f);
        } else {
            // In this branch the caller's b0 is overwritten. In the branch above it is returned
            // unchanged as the fourth element.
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
        // growStep stops at 13. Once it gets there, stepState keeps the value the caller passed
        // in.
        if (mode == 1 && growStep < 13) {
            stepState = styleViewByGroup(growStep, left, top, image, "prost", backgrounds, name, zoom);
            if (growStep < 13) {
                growStep++;
            }
        }
        int lateStage;
        // The frame counter moves only while stepState is 1, so a target whose step state is not 1
        // stays on its current frame.
        if (stepState == 1) {
            if (frame > 0 && frame < 15 && mode == 1) {
                placeViewWithBackground(left, top, image, "prost", stepA1, stepA2, stepA3, stepA4, stepA5, stepA6, stepA7, zoom);
            }
            if ((frame == 1 || frame == 2 || frame == 3) && mode == 0) {
                placeViewWithBackground(left, top, image, "prost", stepB1, stepB2, stepB3, stepB4, stepB5, stepB6, stepB7, zoom);
            }
            // Frame 14 matches both this range and the one above. In mode 1 the C placement runs
            // second, so it is the one that stays. lateStage is 1 for frames 14 to 28 in either
            // mode.
            if (frame > 13 && frame < 29) {
                if (mode == 1) {
                    placeViewWithBackground(left, top, image, "prost", stepC1, stepC2, stepC3, stepC4, stepC5, stepC6, stepC7, zoom);
                }
                lateStage = 1;
            } else {
                lateStage = 0;
            }
            // In mode 0, frames 1 to 3 use the B steps and frames 4 to 6 use the D steps. Other
            // mode 0 frames only advance.
            if ((frame == 4 || frame == 5 || frame == 6) && mode == 0) {
                placeViewWithBackground(left, top, image, "prost", stepD1, stepD2, stepD3, stepD4, stepD5, stepD6, stepD7, zoom);
            }
            frame++;
        } else {
            lateStage = 0;
        }
        return new int[]{lateStage, frame, stepState, growStep};
    }

    /**
     * The result is a square view. In layout mode 1 its side comes from the height below
     * offsetTop: with screenHeight 1000, offsetTop 200 and maxPercent 150, p = 12, and zoom 10
     * gives 120 px. The cast to int truncates.
     */
    public float resizeView(ImageView nazad) {
        float zoom = computeLevel(nazad);

        RelativeLayout.LayoutParams res;
        float v2 = baseWidth;
        int sizePx = (int) (v2 * zoom);
        res = new RelativeLayout.LayoutParams(sizePx, sizePx);

        if (layoutMode == 1) {
            float p = (screenHeight - offsetTop) / 100f * maxPercent / 100f;
            int sizePs = (int) (p * zoom);
            res = new RelativeLayout.LayoutParams(sizePs, sizePs);
        }

        nazad.setLayoutParams(res);
        return zoom;
    }

    /**
     * Returns the view's position as a percent of the play width, measured from the container's x.
     * With maxRecurse 1 it measures the right edge instead of the left.
     */
    public float getViewPosition(ImageView nazad, int maxRecurse) {
        float imgStart = nazad.getX();
        float imgEnd = 0;
        float absPos, totalWidth;
        if (maxRecurse == 1) {
            imgEnd = nazad.getRight() - nazad.getLeft();
        }

        // In layout mode 1 the play width is maxPercent percent of the screen. With screenWidth
        // 1000 and an offset of 300, the result is 20 here and 30 in the other branch.
        if (layoutMode == 1) {
            absPos = imgStart + imgEnd - 0 - container.getX();
            totalWidth = screenWidth / 100f * maxPercent;
        } else {
            absPos = imgStart + imgEnd - 0 - container.getX();
            totalWidth = screenWidth;
        }

        return absPos / (totalWidth / 100f);
    }

    /**
     * i is the animation frame, and v, v1 become the left and top margins after truncation. Frames
     * 12 to 39 use background[i - 8] and frame 40 uses background[32], so those frames need an
     * array of at least 33 entries. Below 12 only size and visibility change. From 41 on only size
     * and margins are set. Always returns 0.
     */
    public int placeImage(int i, float v, float v1, ImageView image, String s, int[] background, String name, float zoom) {
        RelativeLayout.LayoutParams res;

        float v2 = baseWidth;
        int sizePx = (int) (v2 * zoom);
        res = new RelativeLayout.LayoutParams(sizePx, sizePx);

        if (layoutMode == 1) {
            float p = ((screenHeight - offsetTop) / 100f * maxPercent) / 100f;
            int sizePs = (int) (p * zoom);
            res = new RelativeLayout.LayoutParams(sizePs, sizePs);
        }
        res.setMargins((int) v, (int) v1, 0, 0);
        image.setLayoutParams(res);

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
                if (name.equals("paren")) {
                    parenVisible = 0;
                }
                if (name.equals("boss")) {
                    bossVisible = 0;
                }
                if (name.equals("paren1")) {
                    paren1Visible = 0;
                }
                if (name.equals("paren2")) {
                    paren2Visible = 0;
                }
                if (name.equals("paren3")) {
                    paren3Visible = 0;
                }
                if (name.equals("paren4")) {
                    paren4Visible = 0;
                }
                if (name.equals("paren5")) {
                    paren5Visible = 0;
                }
                if (name.equals("paren6")) {
                    paren6Visible = 0;
                }
                if (name.equals("paren7")) {
                    paren7Visible = 0;
                }
                if (name.equals("paren8")) {
                    paren8Visible = 0;
                }
                if (name.equals("paren9")) {
                    paren9Visible = 0;
                }
                if (name.equals("paren10")) {
                    paren10Visible = 0;
                }
                if (name.equals("paren11")) {
                    paren11Visible = 0;
                }
                if (name.equals("paren12")) {
                    paren12Visible = 0;
                }
                if (name.equals("paren13")) {
                    paren13Visible = 0;
                }
                if (name.equals("paren14")) {
                    paren14Visible = 0;
                }
                if (name.equals("paren15")) {
                    paren15Visible = 0;
                }
                roundCount++;
                onEnemyDestroyed();
            }
        }
        // This check does not depend on the frame, so any call for "gragd" sets the flag.
        if (name.equals("gragd")) {
            gragdFlag = 1;
        }
        return 0;
    }

    private int gragdFlag = 0;

    /**
     * Only types 1, 2, 3 and 10 set a flag, and nothing in this class clears one. Type 10 is the
     * bracelet, which maps to slot 3 of the armour arrays in showGameOver.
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
     * fristId picks the view to skip: 0 is dropImg, 1 is dropImgP, 2 is dropImgB, and 3 to 17 are
     * dropImg1p to dropImg15p. Any other value refreshes all of them.
     */
    public void bringToFrontAndRefresh(ImageView img, int fristId) {
        img.bringToFront();
        // frontLayer is raised after img so that it stays drawn above the image that was just
        // raised.
        frontLayer.bringToFront();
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
        // This local hides the container field. img must have a ViewGroup parent, or the cast or
        // the index lookup fails.
        ViewGroup container;
        container = ((ViewGroup) img.getParent());
        final int index = container.indexOfChild(img);
        container.bringChildToFront(container.getChildAt(index));
        container.recomputeViewAttributes(container.getChildAt(index));
    }

    /**
     * Moves the layouts and every target view by the same dy and keeps the total in scrollOffset.
     * A view left out of this list would drift away from the others.
     */
    public void shiftViewsY(int dy) {
        container.setY(container.getY() + (float) dy);
        layoutMiddle.setY(layoutMiddle.getY() + (float) dy);
        layoutBottom.setY(layoutBottom.getY() + (float) dy);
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
     * Same steps as shiftViewsY. If a view is added to one list, it has to be added to the other
     * as well.
     */
    public void shiftViewsYAlt(int dy) {
        container.setY(container.getY() + (float) dy);
        layoutMiddle.setY(layoutMiddle.getY() + (float) dy);
        layoutBottom.setY(layoutBottom.getY() + (float) dy);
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

    public void countShot() {
        // The in-memory count goes up even if the database write below fails.
        shotCount = shotCount + 1;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("KOL_VISTRELOV", shotCount);
            database.update("IGROK_Y", contentValues, "NAME_YR = ?", new String[]{playerName});

            // recordShots is not updated here, so once it is passed, every later shot writes the
            // leaderboard row again.
            if (recordShots < shotCount) {
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("KOL_VISTRELOV_INT", shotCount);
                database.update("STAT_LIDERY", contentValues2, "_id = ?", new String[]{Integer.toString(1)});
                // In STAT_LIDERY, KOL_VISTRELOV holds the player's name and KOL_VISTRELOV_INT
                // holds the count. Both go to row _id 1 in separate updates.
                ContentValues contentValues3 = new ContentValues();
                contentValues3.put("KOL_VISTRELOV", playerName);
                database.update("STAT_LIDERY", contentValues3, "_id = ?", new String[]{Integer.toString(1)});
            }
        } catch (SQLiteException e) {
            Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT).show();
        }

        getResources().getIdentifier("vistrel_one_ak", "raw", getPackageName());
        MediaPlayer player = MediaPlayer.create(this, R.raw.vistrel_one_ak);
        player.setLooping(false);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });

        // Releasing the player when playback ends frees it, because nothing else keeps a reference
        // to it.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    /**
     * For each armour piece that was used, this spends one use. When no uses are left, it removes
     * one piece and resets the uses to 5. For example, remaining 0 and count 3 becomes count 2 and
     * remaining 5. The writes come from broniaRemain and broniaCounts as loaded, not from fresh
     * reads, so calling this twice writes the same values.
     */
    public void showGameOver() {
        try {
            // Reading the arrays happens inside the try, but only SQLiteException is caught, so a
            // null or short array stops the method before the dialog is shown.
            int currentBroniaCount = broniaRemain[0];
            if (bronia1Flag == 1) {
                if (broniaRemain[0] > 0) {
                    int result = broniaRemain[0] - 1;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("BRONIA_1_OST", result);
                    database.update("IGROK_Y", contentValues, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int result2 = broniaCounts[0] - 1;
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("BRONIA_1", result2);
                    database.update("IGROK_Y", contentValues2, "NAME_YR = ?", new String[]{playerName});
                    ContentValues contentValues3 = new ContentValues();
                    contentValues3.put("BRONIA_1_OST", 5);
                    database.update("IGROK_Y", contentValues3, "NAME_YR = ?", new String[]{playerName});
                }
            }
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
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.razmer_dialog, null);
        TextView dialogText = (TextView) dialogLayout.findViewById(R.id.textViewuuu);
        dialogText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        dialogText.setText(R.string.dialog_soobchen_game_over);
        // The dialog cannot be dismissed by back or an outside tap. The neutral button has no
        // label and does nothing, so the negative button is the only exit.
        builder.setTitle("").setView(dialogLayout).setCancelable(false).setNeutralButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        }).setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // This screen is finished before the map screen starts, so back does not return to
                // the level.
                finish();

                Intent g = new Intent(Locacia_10.this, Karta_1.class);
                startActivity(g);
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
