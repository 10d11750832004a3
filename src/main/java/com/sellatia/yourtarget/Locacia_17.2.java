package com.sellatia.yourtarget;

import androidx.appcompat.app.c;

public class Locacia_17 extends c {

    /**
     * Fields declared without an initializer start at Java's default of 0 or 0.0f until something
     * assigns them.
     */
    private int levelMin, levelMax;


    private float baseSize, baseUnit;
    private float tiltB;
    private int orugHasScope;
    private int slotH;
    private int ballCount;
    private int slotJ;
    private int aimMode = 1;
    private int codeBB = 1;
    private int codeBG = 2;
    private int countBT = 0;
    private int countBU = 0;
    private float alphaLevel = 0.0f;
    private int countCQ = 0;
    private int indexDM = 0;
    private int indexDN = 0;
    private int indexDX = 0;
    private int indexDY = 0;
    private int indexDZ = 0;
    private int indexDA2 = 0;
    private int bonusA = 0;
    private int bonusB = 0;
    private int indexDD = 0;
    private int delayTicks = 0;
    private int scalePercent = 150;

    private int comboCount = 0;
    private int comboBest = 0;
    private int indexEK = 0;
    private int goldCount = 0;
    private int indexEM = 0;
    private int energyLevel = 0;
    private int levelEZ = 1;
    private int columnCount = 1;
    private int gridSize = 1;

    private int flagFR = 0;
    private int flagFU = 0;
    private int flagFV = 0;
    private int effectCount = 0;
    private int flagFX = 0;
    private int flagFY = 0;
    private int flagFZ = 0;
    private int flagFA = 0;
    private int flagFB = 0;


    /**
     * These four fields have package access, unlike the rest, so other classes in
     * com.sellatia.yourtarget can read and change them directly.
     */
    int countFM = 0;
    int countFN = 0;
    int anchorX = 0, anchorY = 0;
    private int fillColor = 0;
    private int indexFR = 0;

    private int indexFS = 0;
    private int indexFT = 0;
    /**
     * Degrees and radians live in separate fields, so assigning one leaves the other unchanged.
     */
    private float angleDegrees = 0;
    private float angleRadians = 0;
    private int countGK = 3;
    private float ratioGL = 0;
    /**
     * All eight health fields start at 100, not 0.
     */
    private int healthA = 100;
    private int healthB = 100;
    private int healthC = 100;
    private int healthD = 100;
    private int healthE = 100;
    private int healthF = 100;
    private int healthG = 100;
    private int healthH = 100;
    private int gragdTriggered = 0;
    private int closedCount = 0;

    private int spanJO = 8;
    private int rankJH = 1;
    private int brushSize = 1;
    private int eraserSize = 1;
    private int layerIndex = 1;
    private int pageIndex = 1;
    private int rankJM = 1;
    private int rankJN = 1;
    private int modeIndex = 1;
    private int phaseIndex = 1;
    private int cellA = 0, cellB = 0, cellC = 0, cellD = 0, cellE = 0, cellF = 0, cellG = 0;
    private int indexKR2 = 0;
    private int indexKS2 = 0;
    private int indexKT2 = 0;
    private int indexKU2 = 0;
    private int indexKV2 = 0;
    private int indexKW2 = 0;
    private int indexKX2 = 0;
    private int indexKY2 = 0;
    private int indexLB = 0;

    private int dragCount = 0;
    private int flingCount = 0;
    private int indexLF2 = 1;
    private int indexLG2 = 1;
    private int cursorA = 1, cursorB = 1, cursorC = 1, cursorD = 1, cursorE = 1, cursorF = 1;
    private int columnsTotal = 6;
    private int rowsTotal = 4;
    private int pageSize = 2;
    private int colCount = 3;
    private int depthLevel = 1;
    private int capacity = 5;
    private int slotCount = 3;

    private int tierCount = 6;
    private int repeatCount = 3;

    private int indexMN = 0;
    private int indexMO = 0;

    private int indexMP = 0;



    private int indexMQ = 0;



    private int indexMR = 0;

    private int indexMS = 0;
    private int indexMT = 0;
    private int indexMU = 0;



    private int indexMA = 0;
    private int indexNF = 0;
    private int indexNG = 0;
    private int gaugeA = 0;

    private int gaugeB = 0;

    private int gaugeC = 0;

    private int gaugeD = 0;

    private int gaugeE = 0;

    private int gaugeF = 0;

    private int gaugeG = 0;

    private int gaugeH = 0;

    private int gaugeI = 0;

    private int indexNA = 0;

    private int indexNB = 0;

    private int indexNC = 0;

    private int indexND = 0;

    private int indexNE = 0;

    private int indexNF2 = 0;

    private int indexNG2 = 0;



    private int flagA=0;

    private int flagB=0;
    private int flagC=0;
    private int flagD=0;
    private int flagE=0;
    private int flagF=0;
    private int flagG=0;
    private int flagH=0;
}
