package com.sellatia.yourtarget;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class Locacia_22 extends AppCompatActivity{

    private int scopeLocked = 0;
    private int bottomPanelParams = 0;
    private int levelOne = 1;
    private int levelTwo = 2;
    private int levelThree = 3;
    private int modeA = 1;
    private int modeB = 1;
    private float offsetX = 0;
    private float offsetY = 0;
    private float scrollOffset = 0;
    private float progressFraction = 0;
    private float ratioA = 0;
    private int pendingCount = 0;
    private int resultFlag = 0;
    private int selectedIndex = 0;
    private float paddingTop = 8;
    private float paddingEnd = 8;
    private float paddingStart = 8;
    private float paddingBottom = 8;
    private float padding5 = 8;
    private float marginA = 8;
    private float cellSizeA = 8;
    private float cellSizeB = 8;
    private float cellSizeC = 8;
    private float cellSizeD = 8;
    private float cellSizeE = 8;
    private float cellSizeF = 8;
    private float cellSizeG = 8;
    private float cellSizeH = 8;
    private float cellSizeGap = 8;
    private float cellSizeI = 8;
    private float marginB = 8;
    private float marginC = 8;
    private int pickedA = 0;
    private int pickedB = 0;
    private int roundPoints = 0;
    private int roundBonus = 0;
    private int roundLimit = 0;
    private int roundTimer = 0;
    private int roundStep = 0;
    private int hitsA = 0;
    private int hitsB = 0;
    private int hitsC = 0;
    private int hitsD = 0;
    private int hitsE = 0;
    private int hitsF = 0;
    private int hitsG = 0;
    private int hitsH = 0;
    private int hitsI = 0;
    private float labelSideX = 0;
    private int progressTargetMax = 100;
    private int progressInitial = 100;
    private int tileImage3 = 50;
    private int iconImage = 100;
    private int tileImage4 = 100;
    private float health = 1000;
    private int gaugeWidth = 0;
    private int mainCounter = 1;
    private int subCounter = 1;
    private int lockA = 0;
    private int lockB = 0;
    private int lockC = 0;
    private int phaseIndex = 1;
    private float leftOffset;
    private float topBarTop;
    private float topBarLeft;
    private int levelCount;
    private int turnCount;
    private int roundCount;
    private int stageCount;
    private int stageBonus;
    int rows = 5;
    int columns = 29;

    private int ruleA = 1;
    private int ruleB = 1;
    private int ruleC = 1;
    private int ruleD = 1;
    private int ruleE = 1;
    private int ruleF = 1;
    private int ruleG = 1;
    private int ruleH = 1;
    private int ruleI = 1;
    private int maxLives = 5;
    private int maxHints = 3;
    private int coinsA = 0;
    private int coinsB = 0;
    private int coinsC = 0;
    private int coinsD = 0;
    private int coinsE = 0;
    private int coinsF = 0;
    private int rowPanel2Top = 0;
    private int rowPanel2Left = 0;
    private int rowPanel2Right = 0;
    private int rowPanel2Bottom = 0;
    private int rowPanel3Top = 0;
    private int rowPanel3Left = 0;
    private int rowPanel3Right = 0;
    private int rowPanel3Bottom = 0;
    private int rowPanel4Top = 0;
    private int rowPanel4Left = 0;
    private int rowPanel4Right = 0;
    private int rowPanel4Bottom = 0;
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
    private int rowPanel7Y = 0;
    private int rowPanel8Y = 0;
    private int bottomPanelY = 0;
    private int rowPanel1Y = 0;
    private int rowPanel1X = 0;
    private int rowPanel1Width = 0;
    private int rowPanel2X = 0;
    private int rowPanel3X = 0;
    private int rowPanel4X = 0;
    private int rowPanel5X = 0;
    int rowPanel4 = 0;
    int rowPanel5 = 0;
    double rowPanel6 = 0;
    double rowPanel7 = 0;
    private int slotHitA = 0;
    private int slotHitB = 0;
    private int slot1Hit = 0;
    private int slot2Hit = 0;
    private int slot3Hit = 0;
    private int slot4Hit = 0;
    private int slot5Hit = 0;
    private int slot6Hit = 0;
    private int slot7Hit = 0;
    private int slot8Hit = 0;
    private int slot9Hit = 0;
    private int slot10Hit = 0;
    private int slot11Hit = 0;
    private int slot12Hit = 0;
    private int slot13Hit = 0;
    private int slot14Hit = 0;
    private int slot15Hit = 0;
    private int slot16Hit = 0;
    private int slot17Hit = 0;
    private int slot18Hit = 0;
    private int paused = 0;
    private float lastTouchX = 0;
    private float lastTouchY = 0;
    private float touchSpeed = 0;
    private float accumulatedTime = 0;
    int[] gridA = new int[35];
    int[] gridB = new int[35];
    int[] gridC = new int[35];
    int[] gridD = new int[35];
    int[] gridE = new int[35];
    int[] gridF = new int[35];
    int[] gridG = new int[35];
    int[] gridH = new int[35];
    int[] gridI = new int[35];
    int[] gridJ = new int[35];
    int[] gridK = new int[35];
    int[] gridL = new int[35];
    int[] gridM = new int[35];
    int[] gridN = new int[35];
    int[] gridO = new int[35];
    int[] gridP = new int[35];
    int[] gridQ = new int[35];
    int[] gridR = new int[35];
    int[] gridS = new int[35];
    int[] gridT = new int[35];
    int[] gridU = new int[35];
    int[] gridV = new int[35];
    int[] gridW = new int[35];
    int[] gridX = new int[35];
    int[] gridY = new int[35];
    int[] gridZ = new int[35];

    int[] gridA1 = new int[34];
    int[] gridA2 = new int[34];
    int[] gridA3 = new int[34];
    int[] gridA4 = new int[34];
    int[] gridA5 = new int[5];

    ArrayList<Integer> selectionList = new ArrayList<>();
    private int lastEvent = 0;
    private int earnedMoney = 1000;
    /**
     * A Handler built without a Looper is bound to the thread that constructs the activity, which
     * is the main thread. Runnables posted to it run on the UI thread.
     */
    private Handler handler = new Handler();
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

   
    /**
     * Returns the entries ordered by value from largest to smallest. A null value throws
     * NullPointerException when compareTo is called on it. An empty map gives an empty result.
     */
    public static <K, V extends Comparable<V>> Map<K, V> sortByValue(final Map<K, V> map) {
        Comparator<K> valueComparator = new Comparator<K>() {
            @Override
            public int compare(K k1, K k2) {
                int compare;
                // Arguments are swapped (k2 against k1) so larger values sort first.
                compare = map.get(k2).compareTo(map.get(k1));
                // Equal values report 1 instead of 0. A TreeMap treats a 0 result as the same key,
                // so keys sharing a value would otherwise collapse into one entry. For example,
                // {a=3, b=3, c=5} keeps all three entries: c first, then a and b in insertion
                // order.
                if (compare == 0)
                    return 1;
                else
                    return compare;
            }
        };
        // Because no comparison ever returns 0, get, containsKey and remove on this map never
        // match a key, even one it holds. Read the result only by iterating over it.
        Map<K, V> sortedByValues = new TreeMap(valueComparator);
        // The comparator looks values up in the input map, not in this one. Any key put into the
        // result later must also be in the input map with a non-null value, or the comparison
        // throws. Changing the input's values after this call can leave the result out of order.
        sortedByValues.putAll(map);
        return sortedByValues;
    }
}
