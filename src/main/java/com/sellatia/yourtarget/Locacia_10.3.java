/*
 * Declares an Android activity, Locacia_10, whose body is made up entirely of instance fields:
 * counters and streaks starting at zero, step and scale factors starting at one, limits starting
 * at 100, and integer or float positions and sizes for on-screen elements. Because every field is
 * an instance field, each new activity object starts from these initial values. When Android
 * recreates the activity, for example on rotation, the fresh instance begins again from them
 * unless state is carried over separately.
 */
package com.sellatia.yourtarget;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Extending AppCompatActivity means the framework, not application code, constructs this class, so
 * the field initializers below run during that construction, before onCreate.
 */
public class Locacia_10 extends AppCompatActivity {

    /**
     * phaseA–phaseE, tiltBase, rowPanel7Bottom, baseWidth, baseScale and orugSightFlag have no
     * initializer, so Java gives the ints 0 and the floats 0.0F; writing those defaults out
     * explicitly would not change behaviour.
     */
    private int phaseA;

    private int phaseB;

    private int phaseC;

    private int phaseD;

    private int phaseE;

    private float tiltBase;

    private float rowPanel7Bottom;

    private float baseWidth;

    private float baseScale;

    private int orugSightFlag;

    /**
     * modeSelector and sizeMode start at 1 and columnCount at 2, not 0, so any read before the
     * first assignment sees these values.
     */
    private int modeSelector = 1;

    private int sizeMode = 1;

    private int columnCount = 2;

    private int hitCount = 0;

    private int missCount = 0;

    private float offsetTop = 0.0F;

    private int statsEnabled = 0;

    private int tapCount = 0;

    private int holdCount = 0;

    private int shotCount = 0;

    private int hitStreak = 0;

    private int comboCount = 0;

    private int missStreak = 0;

    private int bonusCount = 0;

    private int lifeCount = 0;

    private int armorCount = 0;

    private int ammoCount = 0;

    private int coinCount = 0;

    private int buttonCount = 0;

    private int killCount = 0;

    private int assistCount = 0;

    private int deathCount = 0;

    private int healCount = 0;

    private int reloadCount = 0;

    private int dropCount = 0;

    private int spawnCount = 0;

    /**
     * maxPercent starts at 150, above the 100 given to capacity, maxProgress and limitA–limitG, so
     * it does not share their starting ceiling.
     */
    private int maxPercent = 150;

    private int waveCount = 0;

    private int roundTimer = 0;

    private int pauseCount = 0;

    private int retryCount = 0;

    private int currentIndex2 = 0;

    private int skipCount = 0;

    /**
     * speedMax starts at 1 while speedLevel starts at 8, so before any assignment speedLevel is
     * already larger than speedMax.
     */
    private int speedMax = 1;

    private int gainLevel = 1;

    private int gainStep = 1;

    private int gainMultiplier = 1;

    private int button2X = 0;

    private int button2Y = 0;

    private int seekBarLeft = 0;

    private int seekBarTop = 0;

    private int labelLeftX = 0;

    private int labelLeftY = 0;

    private int labelRightX = 0;

    private int labelRightY = 0;

    private int progressLeft = 0;

    private int labelMiddleX = 0;

    /**
     * moveDown, moveRight, moveLeft and moveUp are package-private, not private. Any class in
     * com.sellatia.yourtarget can read or write them directly, so renaming them or narrowing their
     * access affects those classes too.
     */
    int moveDown = 0;

    int moveRight = 0;

    int moveLeft = 0;

    int moveUp = 0;

    private int subtitleY = 0;

    private int progress2Left = 0;

    private int progress2Top = 0;

    private int valueX = 0;

    /**
     * savedX, savedY and savedAngle are floats starting at 0.0F; layoutMode, declared between
     * them, is an int starting at 3.
     */
    private float savedX = 0.0F;

    private float savedY = 0.0F;

    private int layoutMode = 3;

    private float savedAngle = 0.0F;

    private int capacity = 100;

    private int maxProgress = 100;

    private int limitA = 100;

    private int limitB = 100;

    private int limitC = 100;

    private int limitD = 100;

    private int limitE = 100;

    private int limitF = 100;

    private int limitG = 100;

    private int gragdFlag = 0;

    private int flagCount = 0;

    private int speedLevel = 8;

    private int gridMultiplier = 1;

    /**
     * scaleA–scaleH all start at 1, as do stepA–stepE, selectionStep, selectionMode and the gain
     * fields, rather than the 0 used by the counters.
     */
    private int scaleA = 1;

    private int scaleB = 1;

    private int scaleC = 1;

    private int scaleD = 1;

    private int scaleE = 1;

    private int scaleF = 1;

    private int scaleG = 1;

    private int scaleH = 1;

    private int timerOffset = 0;

    private int maxHeight1 = 0;

    private int minWidth1 = 0;

    private int maxWidth1 = 0;

    private int minHeight2 = 0;

    private int maxHeight2 = 0;

    private int minWidth2 = 0;

    private int maxWidth2 = 0;

    private int offsetLeft = 0;

    private int timerTicks = 0;

    private int activeIndex = 0;

    private int selectionStep = 1;

    private int selectionMode = 1;

    private int stepA = 1;

    private int stepB = 1;

    private int stepC = 1;

    private int stepD = 1;

    private int stepE = 1;

    private int ringStep = 3;

    /**
     * sizeA–sizeH start at differing values (6, 4, 2, 3, 1, 5, 3, 2) rather than one shared
     * default, so each one has to be set or changed on its own.
     */
    private int sizeA = 6;

    private int sizeB = 4;

    private int sizeC = 2;

    private int sizeD = 3;

    private int sizeE = 1;

    private int sizeF = 5;

    private int sizeG = 3;

    private int sizeH = 2;

    /**
     * tapA–tapI are nine int fields, all starting at 0.
     */
    private int tapA = 0;

    private int tapB = 0;

    private int tapC = 0;

    private int tapD = 0;

    private int tapE = 0;

    private int tapF = 0;

    private int tapG = 0;

    private int tapH = 0;

    private int tapI = 0;

    private int positionsSaved = 0;

    private int bottomPanelLeft = 0;

    private int bottomPanelRight = 0;

    private int topBarHeight = 0;

    private int tiltOffset = 0;

    private int tiltLimit = 0;

    private int rowPanel5Width = 0;

    private int rowPanel6Height = 0;

    private int rowPanel6Width = 0;

    private int rowPanel7Height = 0;

    private int rowPanel7Width = 0;

    private int rowPanel8Height = 0;

    private int rowPanel8Width = 0;

    private int bottomPanelHeight = 0;

    private int bottomPanelWidth = 0;

    private int rowPanel2Y = 0;

    private int rowPanel3Y = 0;

    private int rowPanel4Y = 0;

    private int rowPanel5Y = 0;

    private int rowPanel6Y = 0;

    private int bottomPanelY = 0;

    private int panelFlag = 0;

    private int modeCount = 0;

    private int panOffset = 0;

    private int pixelA = 0;

    private int pixelB = 0;

    private int pixelC = 0;

    private int pixelD = 0;

    private int pixelE = 0;

    private int pixelF = 0;

    private int pixelG = 0;

}
