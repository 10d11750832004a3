/*
 * Declares an Android activity whose body holds only private state fields, a 7 by 6 grid of int
 * cells followed by many int and float settings, counters and bounds. All state is per instance
 * and is set while the object is constructed, before the framework calls any lifecycle method.
 * Fields with an initializer get it in declaration order. Fields without one start at the Java
 * defaults: 0, 0.0F or null.
 */
package com.sellatia.yourtarget;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Extending AppCompatActivity means the framework builds each instance through the implicit
 * no-argument constructor. Every new instance starts again from the values below.
 */
public class Locacia_10 extends AppCompatActivity {
    /**
     * With no initializer, baseValue starts at 0, and ratio and the three scale fields start at
     * 0.0F.
     */
    private int baseValue;
    private float scale1;
    private float scale2;
    private float scale3;
    /**
     * Stays null until code assigns it, so reading a member through it before then throws
     * NullPointerException.
     */
    private ProgressBar progressBar;
    private float ratio;
    // 7 x 6 table of values, named by row and column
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
    /**
     * Row 6 is declared between R1C3 and R1C4. Placement has no effect here because none of the
     * cells has an initializer, so all 42 start at 0.
     */
    private int cellR6C0;
    private int cellR6C1;
    private int cellR6C2;
    private int cellR6C3;
    private int cellR6C4;
    private int cellR6C5;
    private int cellR1C4;
    private int cellR1C5;
    private int cellR2C0;
    private int cellR2C1;
    private int cellR2C2;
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
    /**
     * From here on the fields carry explicit starting values, unlike the grid cells above.
     */
    private int enabledFlag = 1;
    private int origin1 = 0;
    private int origin2 = 0;
    private int setting1 = 2;
    private int setting2 = 1;
    private int setting3 = 1;
    private int slot1 = 0;
    private int slot2 = 0;
    private int slot3 = 0;
    private int slot4 = 0;
    private float offset = 0.0F;
    /**
     * Both lower and upper pairs start 20 apart, at 40.0F and 60.0F, which is 10 either side of
     * 50.
     */
    private float lowerBound1 = 40.0F;
    private float upperBound1 = 60.0F;
    private float lowerBound2 = 40.0F;
    private float upperBound2 = 60.0F;
    private int entry1 = 0;
    private int entry2 = 0;
    private int entry3 = 0;
    private int entry4 = 0;
    private int item1 = 0;
    private int item2 = 0;
    private int item3 = 0;
    /**
     * All four step floats begin at 8.0F. That matches the int counters counter1, counter3 and
     * counter4, which also begin at 8.
     */
    private float baseStep = 8.0F;
    private float step2 = 8.0F;
    private float step1 = 8.0F;
    private float step3 = 8.0F;
    private int pointX2 = 0;
    private int pointY2 = 0;
    private int pointX1 = 0;
    private int pointY1 = 0;
    private int pointX3 = 0;
    private int pointY3 = 0;
    private int record1 = 0;
    private int record2 = 0;
    private int record3 = 0;
    private int marker1 = 0;
    private int marker2 = 0;
    private int lastMarker = 0;
    private int frameCount = 0;
    private int state1 = 1;
    private int state2 = 1;
    private int state3 = 1;
    private int choice1 = 1;
    private int choice2 = 1;
    private int choice3 = 1;
    private int groupValue = 0;
    private int status1 = 0;
    private int status2 = 0;
    private int status3 = 0;
    private int status4 = 0;
    /**
     * midValue begins at 50, half of the 100 that maximum1, maximum3, maximum4 and the three
     * capacity fields start with.
     */
    private int maximum1 = 100;
    private int midValue = 50;
    private int maximum3 = 100;
    private int maximum4 = 100;
    private int capacity1 = 100;
    private int capacity2 = 100;
    private int capacity3 = 100;
    private int selectedIndex = 0;
    private int unitValue = 1;
    private int indexValue = 0;
    private int stepCount = 10;
    private int duration1 = 300;
    private int duration2 = 300;
    private int counter3 = 8;
    private int counter4 = 8;
    private int multiplier2 = 1;
    private int multiplier3 = 1;
    private int multiplier4 = 1;
    private int factor1 = 1;
    private int factor2 = 1;
    private int factor3 = 1;
    private int counter1 = 8;
    private int index2 = 0;
    private int index3 = 0;
    private int index4 = 0;
    private int position1 = 0;
    private int position2 = 0;
    private int position3 = 0;
    private int tickCount = 0;
    private int selection2 = 1;
    private int upperLimit = 23;
    private int selection1 = 1;
    private int option1 = 1;
    private int option2 = 1;
    private int amount2 = 1;
    private int amount1 = 1;
    private int amount3 = 5;
    private int amount4 = 3;
    private int quota1 = 6;
    private int quota2 = 4;
    private int quota3 = 3;
    private int reserve1 = 0;
    private int extra1 = 0;
    private int reserve2 = 0;
    private int extra3 = 0;
    private int tally1 = 0;
    private int tally2 = 0;
    private int tick1 = 0;
    private int tick2 = 0;
    private int tick3 = 0;
    private int total1 = 0;
    private int sum1 = 0;
    private int total3 = 0;
    private int sum3 = 0;
    private int total4 = 0;
    private int sum4 = 0;
    private int outcome1 = 0;
    private int outcome2 = 0;
    private int outcome3 = 0;
    private int outcome4 = 0;
    private int delay1 = 0;
    private int delay3 = 0;
    private int delay4 = 0;
    private int code1 = 0;
    private int result1 = 0;
    private int code2 = 0;
    private int result3 = 0;
    private int result4 = 0;
    private int snapshot1 = 0;
    private int snapshot2 = 0;
    private int snapshot3 = 0;
    private int finalValue = 0;
    /**
     * Besides offset, this is the only float among these fields that is explicitly set to 0.0F.
     */
    private float fraction = 0.0F;
}
