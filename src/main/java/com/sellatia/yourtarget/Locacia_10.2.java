package com.sellatia.yourtarget;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class Locacia_10 extends AppCompatActivity {

    private int selectedRow;
    private float rowPanel7Left;
    private float rowPanel7Top;
    private float rowPanel7Bottom;
    private float tiltAngle;
    private float rowPanel3Top;
    private float rowPanel4Top;
    private float rowPanel5Top;
    private float rowPanel6Top;
    private float rowPanel6Left;
    private float rowPanel1Left;
    private float rowPanel1Top;
    private float rowPanel2Top;
    private float rowPanel2Bottom;
    private float rowPanel8Top;
    private float rowPanel8Left;
    private float rowPanel8Bottom;
    private int busyState = 0;
    private int anchorOffset = 0;
    private int modeOne = 1;
    private int stepSize = 2;
    private int modeThree = 3;
    private int zoomLevel = 1;
    private int zoomMax = 1;
    private float spinAngle = 0.0F;
    private float spinSpeed = 0.0F;
    private float pressure = 0.0F;
    private float pressureA = 0.0F;
    private float brightness = 0.0F;
    private int counterA = 0;
    private int counterB = 0;
    private float strokeWidth = 8.0F;
    private float cornerRadius2 = 8.0F;
    private float cornerRadius = 8.0F;
    private float innerRadius = 8.0F;
    private float borderWidth = 8.0F;
    private float paddingLeft = 8.0F;
    private float paddingTop = 8.0F;
    private float paddingRight = 8.0F;
    private float paddingBottom = 8.0F;
    private float marginLeft = 8.0F;
    private float marginTop = 8.0F;
    private float marginRight = 8.0F;
    private float marginBottom = 8.0F;
    private float shadowSize = 8.0F;
    private float shadowOffset = 8.0F;
    private float glowSize = 8.0F;
    private float glowOffset = 8.0F;
    private float scaleBase = 8.0F;
    private int scrollIndex = 0;
    private int scrollOffset2 = 0;
    private int scrollLimit = 0;
    private int counterC = 0;
    private int counterD = 0;
    private int counterE = 0;
    private int counterF = 0;
    private int batteryLevel = 0;
    private int energyLevel = 0;
    private int raceCountdown = 0;
    private int barCountdown = 0;
    private int pinCountdown = 0;
    private int progressCountdown = 0;
    private int progressValue = 0;
    private int selectionIndex = 1;
    private int selectionStep = 1;
    private int selectionMode = 1;
    private int progressMax = 0;
    private int paddingInner = 0;
    private int startOffset = 0;
    private int holdCount = 0;
    private int holdLimit = 0;
    private int releaseIndex = 0;
    private int releaseTick = 0;
    private int releaseCount = 0;
    private float horizontalOffset = 0.0F;
    private int opacityLeft = 100;
    private int opacityRight = 100;
    private int opacityMiddle = 50;
    private int opacityTop = 100;
    private int opacityBottom = 100;
    private float health = 1000.0F;
    private int perfectOffset = 0;
    private int layerIndex = 1;
    private int layerCount = 1;
    private int bottomPanelLeft = 0;
    private int bottomPanelRight = 0;
    private int pageIndex = 1;
    int columnsCount = 5;
    int itemsCount = 29;
    private int pageStep = 1;
    private int pageMode = 1;
    private int pageCount = 1;
    private int tabIndex = 1;
    private int tabCount = 1;
    private int ringDivisions = 5;
    private int rootHeight = 0;
    private int rootWidth = 0;
    private int topBarHeight = 0;
    private int topBarWidth = 0;
    private int rowPanel2Height = 0;
    private int positionsSaved = 0;
    private int scoreTotalA = 0;
    private int scoreTotalB = 0;
    private int scoreTotalC = 0;
    private int scoreTotalD = 0;
    private int scoreTotalE = 0;
    private int scoreTotalF = 0;
    private int scoreTotalG = 0;
    private int scoreTotalH = 0;
    private int scoreTotalI = 0;
    private int scoreTotalJ = 0;
    private int scoreTotalK = 0;
    private int scoreTotalL = 0;
    private int zoomIndex = 0;
    private int zoomOffset = 0;
    private int zoomCount = 0;
    private int gridSize = 0;
    private int rvAlign = 0;
    private int icMode = 0;
    private int icWidth = 0;
    private int icHeight = 0;
    private int cropW = 0;
    private int cropH = 0;
    private int containerWidth2 = 0;
    private int containerHeight2 = 0;
    private int cellWidth = 0;
    private int cellHeight = 0;
    private int verticalOffset = 0;
    private int colCount = 0;
    private int rowCount = 0;
    private int paused = 0;
    private int alpha = 0;
    private int bottomPanelBottom = 0;
    private int rowPanel2Width = 0;
    private int bluetoothContext = 0;
    private int topOffset = 0;
    private int frameCount = 0;
    private int frameIndex = 0;
    private int frameLimit = 0;
    private float scaleA = 0.0F;
    private float scaleB = 0.0F;
    private float scrollOffset = 0.0F;
    private float verticalShift = 0.0F;
    int[] rowValues1 = new int[35];
    int[] rowValues2 = new int[35];
    int[] rowValues3 = new int[35];
    int[] rowValues4 = new int[35];
    int[] rowValues5 = new int[35];
    int[] rowValues6 = new int[35];
    int[] rowValues7 = new int[35];
    int[] rowValues8 = new int[35];
    int[] rowValues9 = new int[35];
    int[] rowValues10 = new int[35];
    int[] rowValues11 = new int[35];
    int[] rowValues12 = new int[35];
    int[] rowValues13 = new int[35];
    int[] rowValues14 = new int[35];
    int[] rowValues15 = new int[35];
    int[] rowValues16 = new int[35];
    int[] rowValues17 = new int[35];
    int[] rowValues18 = new int[35];
    int[] rowValues19 = new int[35];
    int[] rowValues20 = new int[35];
    int[] rowValues21 = new int[35];
    int[] rowValues22 = new int[35];
    int[] rowValues23 = new int[35];
    int[] rowValues24 = new int[35];
    int[] rowValues25 = new int[35];
    int[] rowValues26 = new int[35];
    int[] columnValues1 = new int[34];
    int[] columnValues2 = new int[34];
    int[] columnValues3 = new int[34];
    int[] columnValues4 = new int[34];
    int[] slotValues = new int[5];
    ArrayList<Integer> selectedItems = new ArrayList<>();
    private int tickCount = 0;
    private int tickDelay = 1000;
    /**
     * A Handler built without a Looper binds to the looper of the thread creating it. For an
     * activity that is the main thread, so tickRunnable runs on the UI thread.
     */
    private Handler handler = new Handler();
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable posts itself again, so once started it repeats every tickDelay
            // milliseconds (1000 ms, once a second) until it is removed from the handler. Changing
            // tickDelay affects the next repost, not the one already queued.
            handler.postDelayed(this, tickDelay);
        }
    };

    // Sorts the map by value, highest first; the comparator never returns 0,
    // so entries with equal values are all kept.
    public static <K, V extends Comparable<V>> Map<K, V> sortByValueDescending(Map<K, V> map) {
        // The comparator orders keys by their values, since a TreeMap can only sort by key.
        Comparator byValueDescending = new Comparator<K>() {
            @Override
            public int compare(K o1, K o2) {
                // Comparing o2's value to o1's reverses the natural order. With a=3 and b=5,
                // compare(a, b) is positive, so a sorts after b. A null value throws
                // NullPointerException here.
                int compareTo = ((Comparable) map.get(o2)).compareTo(map.get(o1));
                // Ties return 1 rather than 0, so a key whose value equals one already inserted
                // goes after it, and entries with equal values keep the iteration order of the
                // source map.
                return compareTo == 0 ? 1 : compareTo;
            }
        };
        // The comparator looks values up in the argument map on every comparison, so the result
        // can only order keys that map still holds. The result is a new TreeMap; the argument map
        // is never modified.
        Map sorted = new TreeMap<>(byValueDescending);
        // Each entry is inserted one at a time through the comparator, so sorting n entries costs
        // O(n log n) comparisons, each with two lookups in the source map.
        sorted.putAll(map);
        return sorted;
    }
}
