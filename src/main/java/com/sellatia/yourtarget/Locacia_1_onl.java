package com.sellatia.yourtarget;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

// Screen state: counters, level and scale values, offsets, cell value arrays,
// the selected cells list, and the delay and handler fields.
public class Locacia_1_onl extends AppCompatActivity {

    /**
     * The counters start at 0 for every new activity instance, including one recreated by the
     * system.
     */
    private int roundCounterC = 0;
    private int roundCounterD = 0;
    private int roundCounterE = 0;
    private int roundCounterF = 0;
    private int roundCounterG = 0;
    private int roundCounterH = 0;
    private int roundCounterI = 0;
    private int roundCounterJ = 0;
    private int roundCounterK = 0;
    private int roundCounterL = 0;
    private int roundCounterM = 0;
    private int roundCounterN = 0;
    private int roundCounterO = 0;
    private int roundCounterP = 0;
    private int roundCounterQ = 0;
    private int roundCounterR = 0;
    private int roundCounterS = 0;
    private int roundCounterT = 0;
    private int roundCounterU = 0;
    private int roundCounterV = 0;
    private int roundCounterW = 0;
    private int roundCounterX = 0;
    private int roundCounterY = 0;
    private int roundCounterZ = 0;
    private int roundCounterPa = 0;
    private int roundCounterPb = 0;
    private int roundCounterPc = 0;
    private int roundCounterPd = 0;
    private int roundCounterPe = 0;
    private int roundCounterPf = 0;
    private int roundCounterPg = 0;
    private int roundCounterPh = 0;
    private int roundCounterPi = 0;
    private int roundCounterPj = 0;
    private int roundCounterPk = 0;
    private int roundCounterPr = 0;
    private int roundCounterPs = 0;
    private int roundCounterPt = 0;
    private int roundCounterPu = 0;
    private int roundCounterPv = 0;
    private int roundCounterPw = 0;
    private int roundCounterPx = 0;
    private int roundCounterPy = 0;
    private int roundCounterPz = 0;
    private int roundCounterPA = 0;
    private int roundCounterPB = 0;
    private int roundCounterPC = 0;
    private int roundCounterPD = 0;
    private int roundCounterPE = 0;
    private int roundCounterPF = 0;
    private int roundCounterPG = 0;
    private int roundCounterPH = 0;
    private int roundCounterPI = 0;
    private int roundCounterPJ = 0;
    private int roundCounterPK = 0;
    private int roundCounterPL = 0;
    private int roundCounterPM = 0;
    private int roundCounterPN = 0;
    private int roundCounterPO = 0;
    private int roundCounterPP = 0;
    private int roundCounterPQ = 0;
    private int roundCounterPR = 0;
    private int roundCounterPS = 0;
    private int roundCounterPT = 0;
    private int roundCounterPU = 0;
    private int roundCounterPV = 0;
    private int roundCounterPW = 0;
    private int roundCounterPX = 0;
    private int roundCounterPY = 0;
    private int roundCounterPZ = 0;
    private int roundCounterQa = 0;
    int levelIndex = 0;
    int levelCount = 0;
    double scaleValueA = 0.0;
    double scaleValueB = 0.0;
    private int roundCounterQb = 0;
    private int roundCounterQc = 0;
    private int roundCounterQd = 0;
    private int roundCounterQe = 0;
    private int roundCounterQf = 0;
    private int roundCounterQg = 0;
    private int roundCounterQh = 0;
    private int roundCounterQi = 0;
    private int roundCounterQj = 0;
    private int roundCounterQk = 0;
    private int roundCounterQl = 0;
    private int roundCounterQm = 0;
    private int roundCounterQn = 0;
    private int roundCounterQo = 0;
    private int roundCounterQp = 0;
    private int roundCounterQq = 0;
    private int roundCounterQr = 0;
    private int roundCounterQs = 0;
    private int roundCounterQt = 0;
    private int roundCounterQu = 0;
    private int roundCounterQv = 0;

    private float offsetA = (float) 0.0;
    private float offsetB = (float) 0.0;

    private float offsetD = (float) 0.0;
    private float offsetE = (float) 0.0;

    /**
     * Each row has a fixed length set here and never grows; Java fills every new entry with 0.
     */
    int[] cellValues1 = new int[35];
    int[] cellValues2 = new int[35];
    int[] cellValues3 = new int[35];
    int[] cellValues4 = new int[35];
    int[] cellValues5 = new int[35];
    int[] cellValues6 = new int[35];
    int[] cellValues7 = new int[35];
    int[] cellValues8 = new int[35];
    int[] cellValues9 = new int[35];
    int[] cellValues10 = new int[35];
    int[] cellValues11 = new int[35];
    int[] cellValues12 = new int[35];
    int[] cellValues13 = new int[35];
    int[] cellValues14 = new int[35];
    int[] cellValues15 = new int[35];
    int[] cellValues16 = new int[35];
    int[] cellValues17 = new int[35];
    int[] cellValues18 = new int[35];
    int[] cellValues19 = new int[35];
    int[] cellValues20 = new int[35];
    int[] cellValues21 = new int[35];
    int[] cellValues22 = new int[35];
    int[] cellValues23 = new int[35];
    int[] cellValues24 = new int[35];
    int[] cellValues25 = new int[35];
    int[] cellValues26 = new int[35];
    /**
     * These four rows hold 34 entries (indices 0 to 33), one fewer than rows 1 to 26, so index 34
     * works on the earlier rows but throws ArrayIndexOutOfBoundsException here.
     */
    int[] cellValues27 = new int[34];
    int[] cellValues28 = new int[34];
    int[] cellValues29 = new int[34];
    int[] cellValues30 = new int[34];
    /**
     * This row holds only 5 entries, indices 0 to 4.
     */
    int[] cellValues31 = new int[5];



    /**
     * Because the elements are Integer, remove(int) removes by position, not by value; removing
     * the cell number 3 needs remove(Integer.valueOf(3)).
     */
    ArrayList<Integer> selectedCells = new ArrayList<Integer>();
    private int koefOffset = 0;
    /**
     * 1_000 is the int 1000; the underscore only separates digits.
     */
    private int delayMillis = 1_000;
    /**
     * The no-argument Handler binds to the Looper of the thread that runs this field initializer,
     * which is the thread constructing the activity.
     */
    private Handler handler = new Handler();

}
