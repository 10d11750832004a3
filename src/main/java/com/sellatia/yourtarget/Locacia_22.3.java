/*
 * Declares an Android activity, subclassing AppCompatActivity, whose body consists only of
 * instance state: one ProgressBar reference plus int and float fields for counters, flags, limits,
 * padding sizes, panel geometry and named res slots. Every field starts at its declared
 * initializer, or at the Java default of null, 0 or 0.0f where none is given, and keeps that value
 * until other code assigns it.
 */
package com.sellatia.yourtarget;

import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class Locacia_22 extends AppCompatActivity {

    /**
     * No initializer, so Java sets this to null when the activity object is constructed; it refers
     * to no view until something assigns it.
     */
    private ProgressBar allProgressBar;
    private int aimingFlag             = 1;
    /**
     * These five counters and shotCount have no initializer, so each starts at the int default of
     * 0.
     */
    private int levelCount;
    private int roundCount;
    private int bestCount;
    private int baseCount;
    private int targetCount;
    private int shotCount;
    /**
     * The explicit 0 here matches the int default, while panelMode below is the one field in this
     * group that starts at a nonzero value, 2.
     */
    private int rowPanel8ScaledParams  = 0;
    private int bottomPanelParams      = 0;
    private int panelMode              = 2;

    private int panelFlagA             = 1;
    private int panelFlagB             = 1;
    private int hitCount               = 0;
    private int bonusCount             = 0;
    private int streakCount            = 0;
    private float progressFraction     = 0.0f;
    private int offsetA                = 0;
    private int offsetB                = 0;
    private int scaleA                 = 0;
    private int scaleB                 = 0;
    /**
     * All six padding values share the same starting value of 8.0f, so any one of them can be
     * changed without affecting the others.
     */
    private float paddingTop           = 8.0f;
    private float paddingEnd           = 8.0f;
    private float paddingLeft          = 8.0f;
    private float paddingBottom        = 8.0f;
    private float paddingInner         = 8.0f;
    private float paddingRight         = 8.0f;
    private int enemyCount             = 0;
    private int spawnCount             = 0;

    /**
     * colorIndexD starts at 1, while the wave, delay and pending/done counters below it start at
     * 0.
     */
    private int colorIndexD            = 1;
    private int waveIndex              = 0;
    private int fireDelay              = 0;
    private int reloadDelay            = 0;
    private int pendingCount           = 0;
    private int doneCount              = 0;
    /**
     * progressTargetMax and progressInitial both start at 100, so they are equal until one of them
     * is reassigned.
     */
    private int progressTargetMax      = 100;
    private int progressInitial        = 100;
    /**
     * tileImage3 starts at 50, unlike the other tileImage fields and iconImage, which start at
     * 100.
     */
    private int tileImage3             = 50;
    private int iconImage               = 100;
    private int tileImage4                   = 100;
    private int tileImage5                 = 100;


    private int tileImage14              = 100;
    private int tileImage15              = 100;
    /**
     * This res block has no initializers, so every field starts at 0; the names pair a Vistre0 and
     * a Vistre1 variant for Boss, Prost and ProstBron at the 10, 20 and 30 suffixes.
     */
    private int resVistre0Prost20;
    private int resVistre1Prost20;
    private int resVistre0Prost20Bron;
    private int resVistre1Prost20Bron;
    private int resVistre0Boss30;
    private int resVistre1Boss30;
    private int resVistre0Prost30;
    private int resVistre1Prost30;
    private int resVistre0Prost30Bron;
    private int resVistre1Prost30Bron;
    private int resVistre0Boss10;
    private int resVistre1Boss10;
    private int resVistre0Prost10;
    private int resVistre1Prost10;
    private int resVistre0Prost10Bron;
    private int resVistre1Prost10Bron;
    private int resVistre0Boss20;
    private int resVistre1Boss20;
    /**
     * The resP block follows the same 0/1 pairing and the same 10, 20 and 30 suffixes as the res
     * block above, and it also starts at all zeros.
     */
    private int resPVistre0Boss10;
    private int resPVistre1Boss10;
    private int resPVistre0Prost10;
    private int resPVistre1Prost10;
    private int resPVistre0Prost10Bron;
    private int resPVistre1Prost10Bron;
    private int resPVistre0Boss20;
    private int resPVistre1Boss20;
    private int resPVistre0Prost20;
    private int resPVistre1Prost20;
    private int resPVistre0Prost20Bron;
    private int resPVistre1Prost20Bron;
    private int resPVistre0Boss30;
    private int resPVistre1Boss30;
    private int resPVistre0Prost30;
    private int resPVistre1Prost30;
    private int resPVistre0Prost30Bron;
    private int resPVistre1Prost30Bron;

    /**
     * lifeCount starts at 0, hitLimit at 1 and missLimit at 10.
     */
    private int lifeCount                 = 0;
    private int hitLimit                 = 1;
    private int fired                    = 0;
    private int missLimit                = 10;
    private int rowPanel2X               = 0;
    private int rowPanel3X               = 0;
    private int rowPanel4X               = 0;
    private int rowPanel5X               = 0;

    private int rowPanel6X = 0;
    private int markerA                  = 0;
    private int rowPanel6Height = 0;
    private int markerB                  = 0;
    private int rowPanel6Width = 0;
    private int rowPanel7Height = 0;
    private int rowPanel7Width = 0;
    private int rowPanel8Height = 0;
    private int ammoCount                  = 0;
    private int extraFlag                = 0;
    /**
     * gaugeHeight and maxLives both start at 300.
     */
    private int gaugeHeight              = 300;
    private int maxLives                 = 300;
    /**
     * The three counters and stepE start at 8, while stepA through stepD start at 1.
     */
    private int counterA                 = 8;
    private int counterB                 = 8;
    private int counterC                 = 8;
    private int stepA                    = 1;
    private int stepB                    = 1;
    private int stepC                    = 1;
    private int stepD                    = 1;
    private int stepE                    = 8;
    private int flagA                    = 0;
    private int flagB                    = 0;
    private int flagC                    = 0;
    /**
     * By value, the High fields hold 40.0f and the Low fields hold 60.0f, so each High field
     * starts below its Low counterpart; go by these numbers rather than the names.
     */
    private float thresholdHigh       = 40.0f;
    private float thresholdLowAlt     = 60.0f;
    private float thresholdHighAlt    = 40.0f;
    private float thresholdLow        = 60.0f;
    private int stateA                   = 0;
    private int stateB                   = 0;
    private int stateC                   = 0;
    private int stateD                   = 0;
    private int tickCount                  = 0;
    /**
     * All nine slot fields, slotA through slotI, start at 1.
     */
    private int slotA                    = 1;
    private int slotB                    = 1;
    private int slotC                    = 1;
    private int slotD                    = 1;
    private int slotE                    = 1;
    private int slotF                    = 1;
    private int slotG                    = 1;


    private int slotH                    = 1;
    private int slotI                    = 1;
    private int modeA                    = 1;
    private int modeB                    = 1;
    /**
     * The limits start at 5, 3 and 6, and gridMaxH starts at 2.
     */
    private int limitA                   = 5;
    private int limitB                   = 3;
    private int limitC                   = 6;
    private int gridMaxH                 = 2;
    private int countA                   = 0;
    private int countB                   = 0;
    private int countC                   = 0;
    private int countD                   = 0;
    private int countE                   = 0;
    private int countF                   = 0;
    private int valueX                   = 0;

    private int valueY                   = 0;


    /**
     * The panel edge coordinates and the root dimensions below all start at 0.
     */
    private int rowPanel2Right           = 0;
    private int rowPanel2Bottom          = 0;
    private int rowPanel3Top             = 0;
    private int rowPanel3Left            = 0;
    private int rowPanel3Right           = 0;
    private int rowPanel3Bottom          = 0;
    private int rowPanel4Top             = 0;
    private int rowPanel4Left            = 0;
    private int rowPanel4Right           = 0;
    private int rowPanel4Bottom          = 0;
    private int rowPanel5Top = 0;
    private int rowPanel5Left = 0;
    private int bottomPanelRight         = 0;
    private int bottomPanelBottom        = 0;
    private int rootHeight               = 0;
    private int rootWidth                = 0;
    /**
     * These six res fields carry no numeric suffix, unlike the blocks above, and have no
     * initializer, so each starts at 0.
     */
    private int resVistre0Boss0;
    private int resVistre1Boss0;
    private int resVistre0Prost0;
    private int resVistre1Prost0;
    private int resVistre0ProstBron;
    private int resVistre1ProstBron;
}
