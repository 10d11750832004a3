package com.sellatia.yourtarget;

import androidx.appcompat.app.AppCompatActivity;

/**
 * All state here lives in instance fields. Android builds a new activity instance when it
 * recreates one, for example after a rotation, so these initializers run again and earlier values
 * are lost unless saved elsewhere.
 */
public class Locacia_12 extends AppCompatActivity {

    private int pageMarginTop     = 0;
    private int pageMarginBottom   = 0;
    private int pageMarginLeft      = 0;
    private int pageMarginRight    = 0;
    private int     gridSpacing         = 0;

    private float scaleFactor        = 0;
    private float   baseSize          = 0;
    private float baseSpan      = 0;
    private float    zoomLevel           = 0;
    private int      aimEnabled          = 0;
    /**
     * aimPending starts at 1 while aimEnabled starts at 0, so the two do not begin in the same
     * state.
     */
    private int          aimPending         = 1;

    private int      maxItemCount        = 1;
    private int columnCount     = 2;
    private int scrollPosition = 0;
    private int         scrollDirection     = 0;

    private int pressedState    = 0;
    private float   baseY             = 0.0F;
    private int        gestureState        = 0;
    private int animationStep  = 0;

    private int fadeDuration   = 0;
    private int     tapCount           = 0;
    private int flingVelocity  = 0;
    private int        innerPadding        = 0;

    private int  outerPadding        = 0;
    private int          iconSize            = 0;
    private int      labelSize           = 0;
    private int    badgeSize           = 0;

    private int       strokeWidth         = 0;
    private int hoverState      = 0;
    private int        maxAlpha            = 150;
    private int     rotationAngle      = 0;

    private int     rotationStep       = 0;
    private int shadowOffset   = 0;
    private int        shadowRadius        = 0;
    private int   highlightColorIndex = 0;

    private int highlightAlpha       = 0;
    private int      repeatCount         = 1;
    private int   repeatMode          = 1;
    private int     easingMode          = 1;

    private int   touchSlop      = 0;
    private int        minSwipeDistance     = 0;
    private int maxSwipeDistance   = 0;
    private int         swipeOffset           = 0;

    private int  dividerWidth       = 0;
    private int       dividerHeight       = 0;
    private int    dividerColor        = 0;
    private int         dividerInset        = 0;

    /**
     * These four fields have no access modifier, so any class in com.sellatia.yourtarget can read and
     * write them directly. Every other field here is private to this activity.
     */
    int headerHeight         = 0;
    int      footerHeight            = 0;
    int  headerPadding       = 0;
    int       footerPadding         = 0;

    private int   listOffset         = 0;
    private int listSpacing     = 0;
    private int              listHeight          = 0;
    private int               listWidth           = 0;

    private float   aimX           = 0.0F;
    private float          aimY           = 0.0F;
    private int        aimMode             = 3;
    private float      pinchScale          = 0.0F;

    /**
     * All eight opacity fields start at the same value, 100. maxAlpha, by contrast, starts at 150,
     * so the two sets do not share one starting scale.
     */
    private int        normalOpacity       = 100;
    private int      pressedOpacity      = 100;
    private int     disabledOpacity     = 100;
    private int         focusedOpacity      = 100;

    private int   selectedOpacity     = 100;
    private int         hoverOpacity        = 100;
    private int draggedOpacity      = 100;
    private int    activeOpacity       = 100;

    private int    gragdFlag       = 0;
    private int          rightInset          = 0;
    private int          totalSteps          = 8;
    /**
     * The eight ordinal level fields all start at 1, not 0.
     */
    private int          primaryLevel        = 1;

    private int        secondaryLevel      = 1;
    private int         tertiaryLevel       = 1;
    private int        quaternaryLevel     = 1;
    private int   quinaryLevel        = 1;

    private int       senaryLevel         = 1;
    private int      septenaryLevel      = 1;
    private int      octonaryLevel       = 1;
    private int      pendingAction       = 1;

    private int          leftBound           = 0;
    private int         rightBound          = 0;
    private int           topBound            = 0;
    private int        bottomBound         = 0;

    private int           centerX             = 0;
    private int          centerY             = 0;
    private int        anchorX             = 0;
    private int          anchorY              = 0;

    private int      cursorX          = 0;
    private int      cursorY         = 0;
    private int        originX          = 0;
    private int  originY           = 0;

    private int     targetX          = 0;
    private int      targetY         = 0;
    private int         markerX             = 0;
    private int markerY      = 0;

    private int timerTicks         = 0;
    private int        touchY              = 0;
    /**
     * remainingRetries and attemptCount both start at 1.
     */
    private int   remainingRetries  = 1;
    private int      attemptCount        = 1;

    private int  firstColorIndex    = 1;
    private int secondColorIndex   = 1;
    private int    thirdColorIndex     = 1;
    private int fourthColorIndex    = 1;

    /**
     * The color index initializers do not follow their ordinal names. For example, sixthColorIndex
     * starts at 6, but seventhColorIndex starts at 4 and eighthColorIndex starts at 2. Do not
     * assume an index equals its position in the sequence.
     */
    private int  fifthColorIndex    = 1;
    private int  sixthColorIndex    = 6;
    private int seventhColorIndex  = 4;
    private int   eighthColorIndex   = 2;

    private int    ninthColorIndex     = 3;
    private int    tenthColorIndex     = 1;
    private int eleventhColorIndex = 5;
    private int    twelfthColorIndex  = 3;

    private int thirteenthColorIndex   = 6;
    private int fourteenthColorIndex   = 3;
    private int           leftPadding         = 0;
    private int          rightPadding        = 0;

    private int            topPadding          = 0;
    private int         bottomPadding       = 0;
    private int          startIndex          = 0;
    private int            endIndex           = 0;

    private int      midIndex         = 0;
    private int      lastIndex          = 0;
    private int     layoutCaptured     = 0;
    private int           topBarBottom        = 0;

    private int     rowPanel2Top       = 0;
    private int     rowPanel4Bottom    = 0;
    private int    rowPanel5Top        = 0;
    private int   rowPanel5Left       = 0;

    private int     rowPanel5Right      = 0;
    private int    rowPanel5Bottom     = 0;
    private int     rowPanel6Top        = 0;
    private int    rowPanel6Left       = 0;

    private int    rowPanel6Right      = 0;
    private int   rowPanel6Bottom     = 0;
    private int      sliceOffset      = 0;
    private int        sliceCount        = 0;

    private int     stepIndex        = 0;
    private int     stepOffset         = 0;
    private int       stepCount          = 0;
    private int       frameIndex         = 0;

    private int      frameOffset       = 0;
    private int        frameCount         = 0;
    private int         tickIndex          = 0;
    private int       tickOffset         = 0;

    private int         tickCount          = 0;
    private int          barIndex            = 0;
    private int        barOffset           = 0;
    private int         barCount           = 0;
    private int barLimit          = 0;
}
