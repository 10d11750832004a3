package com.sellatia.yourtarget;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class Locacia_17 extends AppCompatActivity {

    private int slotA;
    private int slotB;
    private int slotC;
    private int slotD;
    private int slotE;
    private float ratioNB;
    private float ratioNC;
    private int aimingLock = 0;
    private int countBA = 0;
    private int codeBB = 1;
    private int codeBC = 2;
    private int codeBD = 3;
    private int codeBE = 1;
    private int codeBF = 1;
    private float ratioH = 0;
    private float offsetX = 0;
    private float offsetYStep = 0;
    private float ratioN = 0;
    private float ratioO = 0;

    private float thresholdE = 20.0f;
    private int indexDU = 0;
    private int indexDV = 0;
    private int indexDW = 0;

    private float sizeDK = 8;
    private float sizeDL = 8;
    private float sizeDM = 8;
    private float sizeDN = 8;
    private float sizeDO = 8;
    private float sizeDP = 8;
    private float sizeDQ = 8;
    private float sizeDR = 8;
    private float sizeDS = 8;
    private float sizeDT = 8;
    private float sizeDU = 8;
    private float sizeDV = 8;
    private float sizeDW = 8;
    private float sizeDX = 8;
    private float sizeDY = 8;
    private float sizeDZ = 8;
    private float sizeEA = 8;
    private float sizeEB = 8;
    private int comboCount = 0;
    private int comboBest = 0;
    private int indexEK = 0;
    private int goldCount = 0;
    private int indexEM = 0;
    private int energyLevel = 0;
    private int indexEO = 0;
    private int flagFQ = 0;
    private int flagFS = 0;
    private int flagFT = 0;
    private int flagFL = 0;
    private int fillColor = 0;
    private int indexFR = 0;
    private int indexFS = 0;
    private int indexFT = 0;
    private float ratioGL = 0;

    private int progressMax = 100;
    private int progressTargetMax = 100;
    private int progressInitial = 50;
    private int tileImage3 = 100;

    private int iconImage = 100;
    private float health = 1000;
    private int closedCount = 0;

    private int rankJF = 1;
    private int rankJG = 1;
    private int indexKO2 = 0;
    private int indexKP2 = 0;
    private int indexKQ2 = 0;
    private int indexLC2 = 1;
    int indexK = 5;
    int indexV = 29;
    private int indexLE2 = 1;
    private int indexLF2 = 1;
    private int indexLG2 = 1;
    private int indexLH2 = 1;
    private int indexLI2 = 1;
    private int indexLJ2 = 1;
    private int indexLK2 = 1;
    private int indexLR2 = 1;
    private int weightLS = 5;

    private int weightLT = 3;
    private int indexMI = 0;
    private int indexMJ = 0;
    private int indexMK = 0;
    private int indexML = 0;
    private int indexMM = 0;
    private int indexMA = 0;
    private int indexNF = 0;
    private int indexNG = 0;
    private int indexNH = 0;
    private int indexNI = 0;
    private int indexNJ = 0;
    private int indexNK = 0;
    private int indexNL = 0;
    private int indexNM = 0;
    private int indexNN = 0;
    private int indexNO = 0;
    private int indexNP = 0;
    private int indexNQ = 0;
    private int indexNX = 0;
    private int indexNY = 0;
    private int indexNZ2 = 0;
    private int indexOA = 0;
    private int indexOB = 0;
    private int indexOC = 0;
    private int indexOD = 0;
    private int indexOE = 0;
    private int indexOF = 0;
    private int indexOG = 0;
    private int indexOH = 0;
    private int indexOI = 0;
    private int indexOJ = 0;
    private int indexOK = 0;
    private int indexOL = 0;
    private int indexOM = 0;
    private int indexON = 0;
    private int indexOO = 0;
    private int indexOP = 0;
    private int indexOQ = 0;
    private int indexOR = 0;
    private int indexOS = 0;
    private int indexOT = 0;


    private int hitTimerE = 0;
    private int hitTimerF = 0;
    private int hitTimerG = 0;
    int rowPanel4 = 0;
    int rowPanel5 = 0;
    double rowPanel6 = 0;
    double rowPanel7 = 0;

    private int slotBonusHit;

    private int slot0Hit;
    private int slot1Hit;
    private int slot2Hit;
    private int slot3Hit;
    private int slot4Hit;
    private int slot5Hit;
    private int slot6Hit;
    private int slot7Hit;
    private int slot8Hit;
    private int slot9Hit;
    private int slot10Hit;
    private int slot11Hit;
    private int slot12Hit;
    private int slot13Hit;
    private int slot14Hit;
    private int slot15Hit;
    private int slot16Hit;
    private int slot17Hit;
    private int slot18Hit;

    private int paused = 0;
    private float offsetDeltaX = 0;
    private float offsetDeltaY = 0;
    private float scaleX = 0;
    private float scaleY = 0;
    int[] tableAm = new int[35];
    int[] tableAn = new int[35];
    int[] tableAo = new int[35];
    int[] tableAp = new int[35];
    int[] tableAq = new int[35];
    int[] tableAr = new int[35];
    int[] tableAs = new int[35];
    int[] tableAt = new int[35];
    int[] tableAu = new int[35];
    int[] tableAv = new int[35];
    int[] tableAw = new int[35];
    int[] tableAx = new int[35];
    int[] tableAy = new int[35];
    int[] tableAz = new int[35];
    int[] tableAA = new int[35];
    int[] tableAB = new int[35];
    int[] tableAC = new int[35];
    int[] tableAD = new int[35];
    int[] tableAE = new int[35];
    int[] tableAF = new int[35];
    int[] tableAG = new int[35];
    int[] tableAH = new int[35];
    int[] tableAI = new int[35];
    int[] tableAJ = new int[35];
    int[] tableAK = new int[35];
    int[] tableAL = new int[35];
    int[] tableAM = new int[34];
    int[] tableAN = new int[34];
    int[] tableAO = new int[34];
    int[] tableAP = new int[34];
    int[] tableAQ = new int[5];

    ArrayList<Integer> pendingSlots = new ArrayList<>();
    private int healthCoef = 0;
    private int missionReward = 1000;
    /**
     * The handler binds to the looper of the thread that creates the activity, which is the main
     * thread, so refreshTask runs there.
     */
    private Handler handler = new Handler();
    /**
     * Once posted, this task re-posts itself every missionReward milliseconds (1000 by default)
     * until it is removed with removeCallbacks. missionReward is read on every run, so a change
     * takes effect from the next run.
     */
    private Runnable refreshTask = new Runnable() {public void run() {handler.postDelayed(this, missionReward);}};

    // сортировка по убыванию значений; записи с равными значениями не сливаются
    public static <K, V extends Comparable<V>> Map<K, V> sortByValueDescending(Map<K, V> map)  {
        Comparator<K> comparator = new Comparator<K>() {
            @Override
            public int compare(K o1, K o2) {
                // Values are read from the source map on every comparison. Every key must be in it
                // with a non-null value, or compareTo throws NullPointerException. If the source
                // map changes later, the ordering of the returned map no longer holds.
                int res = map.get(o2).compareTo(map.get(o1));
                // Never returning 0 makes TreeMap treat equal values as distinct keys, so ties are
                // kept. A new key that ties goes after the one already stored, so ties keep the
                // order in which putAll walks the input: {a=5, b=3, c=5} read as a, b, c gives
                // a=5, c=5, b=3.
                return res == 0 ? 1 : res;
            }
        };
        // Because compare never reports equality, get, containsKey and remove on the returned map
        // never find a key. Only iterate over it.
        Map<K, V> sortedByValue = new TreeMap<>(comparator);
        // An empty input gives an empty result.
        sortedByValue.putAll(map);
        return sortedByValue;
    }
}
