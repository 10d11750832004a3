/*
 * Declares an Android activity whose body holds only state fields: grid and selection counters,
 * scale and radius floats, step, flag and index integers, panel sizes and positions, a progress
 * bar reference and a Handler. No methods appear in the class, so nothing here reads or changes
 * these fields after they are initialised.
 */
package com.sellatia.yourtarget;
import android.os.Handler;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * All members are private instance fields, so each activity instance gets its own copy,
 * initialised when the framework constructs it.
 */
public class Locacia_10 extends AppCompatActivity {

    /**
     * These fields have no initialiser, so Java sets each to 0 until something assigns it.
     */
    private int selectedColumn,selectedRow,columnCount,rowCount,dragCount;
    /**
     * These floats likewise start at 0f; dividing by cellSizeF or baseScale before they are set
     * would give Infinity or NaN, not an exception.
     */
    private float baseScale,lowerPanelWidth,topPanelWidth,leftPanelWidth,sizeTex2,offsetX,offsetY,offsetYStep,cellSizeF;
    /**
     * Stays null until assigned, so any use before then throws NullPointerException.
     */
    private ProgressBar progressBar;
    private int pressCount  = 0,releaseCount  = 0,selectedItem = 0, hoverItem = 0,dragOffset = 0;
    /**
     * All five scale values start equal at 20f.
     */
    private float startScale = 20f,endScale = 20f,leftScale = 20f,rightScale = 20f,topScale=20f;
    private int cursorIndex = 0;
    private float radiusA = 8, radiusB = 8, radiusC = 8, radiusD = 8, radiusE = 8, radiusF = 8, radiusG = 8, radiusH = 8, radiusI = 8, radiusJ = 8, radiusK = 8;
    private int tapCount = 0,tapLimit = 0;
    private int slotIndex = 0,slotCount = 0,wrapIndex = 0,wrapCount = 0,ringIndex = 0,ringCount = 0,tileIndex = 0,tileCount = 0,edgeIndex = 0,edgeCount = 0;
    private int scaleFactor = 1,zoomLevel = 1, zoomStep = 1, brightnessLevel= 1, contrastLevel = 1, saturationLevel = 1;
    private int historyIndex = 0,historyCount = 0;
    private int maxAlpha = 100, alphaTop = 100, alphaRight = 100, alphaBottom = 100, alphaLeft = 100,alphaMid = 100, alphaFar = 100, alphaNear = 100;
    private int topPercent = 100,bottomPercent = 100,leftPercent = 100,rightPercent = 100;
    /**
     * Health is a float starting at 1000, so fractional decrements are kept rather than truncated.
     */
    private float health = 1000;
    private int minIndex = 0,levelMultiplier = 1,levelOffset = 0;
    private int countA = 8,countB = 8,countC = 8,countD = 8,countE = 8,countF = 8,countG = 8,countH = 8,countI = 8,countJ = 8,countK = 8;
    private int stepA = 1,stepB = 1,stepC = 1,stepD = 1,stepE = 1,stepF = 1,stepG = 1,gridSpacing = 1,gridPadding = 1,stepH = 1;
    private int flagA = 0, flagB = 0, flagC = 0, flagD = 0, flagE = 0, flagF = 0, flagG=0,flagH=0,flagI=0,flagJ=0;
    private int timerTicks = 0;
    /**
     * Starts true on every new instance.
     */
    private boolean isRunning = true;
    private int focusLimit = 23;
    private int indexA = 1,indexB = 1,indexC = 1,indexD = 1,indexE =1, sizeA = 6, sizeB = 4,sizeC = 2, sizeD = 3, sizeE = 1,sizeF = 5, sizeG =3, sectorCount = 6, sectorStep = 4, sectorBase = 2;
    private int strokeIndex = 0,strokeCount=0,rowPanel2Width=0,rowPanel3Height=0,rowPanel5Width=0,rowPanel6Height=0,rowPanel6Width=0,rowPanel7Height=0,rowPanel7Width=0,rowPanel8Height=0,rowPanel8Width=0;
    private int pinIndex = 0,pinCount = 0;
    private int  flipIndex = 0,flipCount = 0,bottomPanelY = 0,bottomFlag = 0,panelM = 0,panelG = 0,panelH=0,panelI=0,panelJ=0,panelK=0,panelP=0,panelQ=0,panelR=0,panelW=0,panelZ=0,panelA=0,panelB=0,panelC=0;
    private int bottomPanelHeight = 0,bottomPanelWidth = 0,rowPanel2Y = 0,  rowPanel3Y = 0,rowPanel4Y = 0,rowPanel5Y = 0;
    private int markerIndex = 0,markerOffset = 0,markerLimit = 0;
    private int maxHeight1 = 0, minWidth1 = 0, maxWidth1 = 0,minHeight2 = 0,maxHeight2 = 0,minWidth2 = 0,maxWidth2 = 0,loopIndex = 0,loopCount = 0,loopLimit = 0;
    private int levelBase = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity and
     * throws if that thread has none.
     */
    private Handler handler = new Handler();
    
}
