package com.sellatia.yourtarget;

import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds state only: every field below is private and this class declares no methods. A new
 * instance of this Activity starts again from the initial values shown here.
 */
public class Locacia_17 extends AppCompatActivity {

    /**
     * Fields with no initializer start at 0, and currentRatio starts at 0f.
     */
    private int extraMode;
    private int firstMode;
    private int secondMode;
    private int fourthMode;
    private int fifthMode;
    private float currentRatio;
    /**
     * Stays null until something assigns it.
     */
    private ProgressBar progressBar;

    // Cell values: cellRC holds row R, column C.
    private int cell23;
    private int cell24;
    private int cell25;
    private int cell30;
    private int cell31;
    private int cell32;
    private int cell33;
    private int cell34;
    private int cell35;
    private int cell40;
    private int cell41;
    private int cell42;
    private int cell43;
    private int cell44;
    private int cell45;
    private int cell50;
    private int cell51;
    private int cell52;
    private int cell53;
    private int cell54;
    private int cell55;
    private int cell60;
    private int cell61;
    private int cell62;
    private int cell63;
    private int cell64;
    /**
     * Together with the cells above and cell65 below, these fields cover rows 0 to 6 and columns 0
     * to 5, 42 cells in all. The declaration order does not follow the grid, so find a cell by its
     * name, not its position.
     */
    private int cell00;
    private int cell01;
    private int cell02;
    private int cell03;
    private int cell04;
    private int cell05;
    private int cell10;
    private int cell11;
    private int cell12;
    private int cell13;
    private int cell14;
    private int cell15;
    private int cell20;
    private int cell21;
    private int cell22;
    private int cell65;

    private int viewMode=1;
    private int shiftX=0;
    private int shiftY=0;
    private int paletteCode=2;
    private int primaryFlag=1;
    private int secondaryFlag=1;
    private int borderMode=0;
    private int blendMode=0;
    private int backgroundMode=0;
    private float currentOffset=0f;
    private int orderMode=0;
    private int directionMode=0;
    private int drawMode=0;
    private int detailMode=0;
    private int gridMode=0;
    /**
     * All scales start equal at 8f, and the integer sizes further down also start at 8.
     */
    private float extraScale=8f;
    private float baseScale=8f;
    private float firstScale=8f;
    private float fourthScale=8f;
    private float fifthScale=8f;
    private int editMode=0;
    private int eventCount=0;
    private int effectMode=1;
    private int edgeMode=1;
    private int frameIndex=0;
    private int fontMode=0;
    private int focusMode=0;
    private int fillMode=0;
    private int frameMode=0;
    /**
     * Every percentage starts at 100 except extraPercent, which starts at 50.
     */
    private int firstPercent=100;
    private int secondPercent=100;
    private int extraPercent=50;
    private int thirdPercent=100;
    private int fourthPercent=100;
    private int fifthPercent=100;
    private int upperPercent=100;
    private int lowerPercent=100;
    private int highlightMode=0;
    private int lifeCount=1;
    private int heightOffset=0;
    private int maxCursor=10;
    private int primaryLength=300;
    private int secondaryLength=300;
    private int initialSize=8;
    private int secondSize=8;
    private int fourthSize=8;
    private int extraRank=1;
    private int fourthRank=1;
    private int jumpMode=1;
    private int joinMode=1;
    private int firstSize=8;
    private int columnIndex=0;
    private int rowIndex=0;
    /**
     * Each low threshold starts 20 below its high partner: 40 against 60.
     */
    private float thresholdLow=40f;
    private float thresholdHigh=60f;
    private float thresholdLowAlt=40f;
    private float thresholdHighAlt=60f;
    private int extraCursor=0;
    private int fourthCursor=0;
    private int fifthCursor=0;
    private int layoutMode=0;
    private int flingCount=0;
    private int secondLevel=1;
    private int firstLevel=1;
    private int extraLevel=1;
    private int extraCounter=1;
    private int firstCounter=1;
    private int secondCounter=1;
    private int fourthLevel=1;
    private int fifthLevel=1;
    private int extraStep=1;
    private int repeatCount=1;
    private int fourthLimit=3;
    private int fifthLimit=6;
    private int marginSize=2;
    private int extraIndex=0;
    private int secondIndex=0;
    private int firstIndex=0;
    private int thirdIndex=0;
    private int fourthIndex=0;
    private int fifthIndex=0;
    private int markMode=0;
    private int mixMode=0;
    private int extraCount=0;
    private int extraTotal=0;
    private int firstCount=0;
    private int firstTotal=0;
    private int secondCount=0;
    private int secondTotal=0;
    private int thirdCount=0;
    private int thirdTotal=0;
    private int fourthCount=0;
    private int fourthTotal=0;
    private int fifthCount=0;
    private int fifthTotal=0;
    private int nameMode=0;
    private int noteMode=0;
    private int labelMode=0;
    private int numberMode=0;
    private int firstValue=0;
    private int secondValue=0;
    private int thirdValue=0;
    private int fourthValue=0;
    private int fifthValue=0;
    private int extraOffset=0;
    private int secondOffset=0;
    private int firstOffset=0;
    private int thirdOffset=0;
    private int fourthOffset=0;
    private int fifthOffset=0;
    private int outlineMode=0;
    private int overlayMode=0;
    private int paused=0;

}
