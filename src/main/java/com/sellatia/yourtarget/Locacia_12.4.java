package com.sellatia.yourtarget;

import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This activity holds only state fields. Each starts at its declared initializer, or at 0, 0.0F or
 * null when none is given.
 */
public class Locacia_12 extends AppCompatActivity
{

    /**
     * No initializer, so all six slot values start at 0.
     */
    private int slotValue1;
    private int slotValue2;
    private int slotValue3;
    private int slotValue4;
    private int slotValue5;
    private int slotValue6;

    /**
     * Stays null until assigned, so any use must come after that assignment.
     */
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
    /**
     * R6C5 closes the grid out of declaration order. Look cells up by name, not position. None of
     * the 42 cells (7 rows by 6 columns) has an initializer, so each starts at 0.
     */
    private int cellR6C5;

    private int activeFlag = 1;
    private int originX = 0;
    private int originY = 0;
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

    /**
     * All six slot speeds start equal at 8.0F.
     */
    private float slotSpeed1 = 8.0F;
    private float slotSpeed2 = 8.0F;
    private float slotSpeed3 = 8.0F;
    private float slotSpeed4 = 8.0F;
    private float slotSpeed5 = 8.0F;
    private float slotSpeed6 = 8.0F;

    private int selectedIndex = 0;
    private int attemptCount = 0;
    private int directionFirst = 1;
    private int directionSecond = 1;
    private int phase = 0;
    private int markFirst = 0;
    private int markSecond = 0;
    private int markThird = 0;
    private int markFourth = 0;

    private int slotLimit1 = 100;
    private int slotLimit2 = 100;
    /**
     * Slot 3 is the exception here: it starts at 50, while the other five slot limits and both
     * current limits start at 100.
     */
    private int slotLimit3 = 50;
    private int slotLimit4 = 100;
    private int slotLimit5 = 100;
    private int slotLimit6 = 100;
    private int currentLimitFirst = 100;
    private int currentLimitSecond = 100;

    private int lastValue = 0;
    private int stepSize = 1;
    private int startIndex = 0;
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

    private int targetX = 0;
    private int targetY = 0;

    /**
     * Both ranges start with the same bounds, 40 to 60, giving each a width of 60 - 40 = 20.
     */
    private float minRangeFirst = 40.0F;
    private float maxRangeFirst = 60.0F;
    private float minRangeSecond = 40.0F;
    private float maxRangeSecond = 60.0F;

    private int slotShift1 = 0;
    private int slotShift2 = 0;
    private int slotShift3 = 0;
    private int slotShift4 = 0;

    private int lastChoice = 0;
    private int tickCount = 0;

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

    /**
     * Starts equal to mode, as both are set to 2. They are separate fields, so changing one leaves
     * the other as it was.
     */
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

}
