package com.sellatia.yourtarget;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class Locacia_12 extends AppCompatActivity {

    private int shootMode=0,bottomPanelParams=0;

    private int maxItemCount=1,columnCount=2,rowCount=3,gridSize=1;

    private int pageIndex=1,statusCode,retryCount,scoreCount,levelIndex,lastIndex;

    private float offsetX=0,xShift=0,scrollOffsetY=0,progressFraction=0,yShift=0,speedLimit=20,zoomLevel,topBarTop;

    private int itemsLeft=0,itemsRight=0,itemsTop=0;

    private float paddingStart=8,paddingTop=8,paddingEnd=8,marginStart=8,paddingBottom=8,paddingInner=8,gapStart=8,gapTop=8,gapEnd=8,gapBottom=8,marginTop=8,marginLeft=8,marginRight=8,marginBottom=8;

    private float radiusA=8,radiusB=8,radiusC=8,radiusD=8;

    private int rotationAngle=0,rotationStep=0;

    private int shadowOffset=0,shadowRadius=0,highlightColorIndex=0,highlightAlpha=0,glowLevel=0,flagA=0,flagB=0,flagC=0,flagD=0;

    private int selectedIndex=0,listOffset=0,listSpacing=0,listHeight=0,listWidth=0;

    private float pinchScale=0;

    private int progressMax=100,progressTargetMax=100,progressInitial=50,tileImage3=100,iconImage=100;

    private float health=1000;

    private int rightInset=0,pageCount=1,pageSize=1,hitCount=0,missCount=0,comboCount,ammoCount=1;

    int midCount=5,maxLevel=29;
    private int reloadCount=1,remainingRetries=1,attemptCount=1,stageIndex=1,stageCount=1,levelBonus=1,streakCount=1,lifeCount=1;

    private int waveIndex=1,waveCount=5,comboLimit=3;

    private int bonusA=0,bonusB=0,bonusC=0,bonusD=0,bonusE=0;

    private int layoutCaptured=0;

    private int minValue=0,maxValue=0,rowPanel2Left=0,rowPanel2Right=0,rowPanel2Bottom=0,rowPanel3Top=0,rowPanel3Left=0,rowPanel3Right=0,rowPanel3Bottom=0,rowPanel4Top=0,rowPanel4Left=0,rowPanel4Right=0,rowPanel5Width=0,rowPanel6Height=0,rowPanel6Width=0,rowPanel7Height=0,rowPanel7Width=0,rowPanel8Height=0,rowPanel8Width=0,bottomPanelHeight=0,bottomPanelWidth=0,rowPanel2Y=0,rowPanel3Y=0,rowPanel4Y=0,rowPanel5Y=0,rowPanel6Y=0,rowPanel7Y=0,rowPanel8Y=0,bottomPanelY=0,extraA=0,extraB=0,extraC=0,rowPanel2X=0,rowPanel3X=0,rowPanel4X=0;

    int rowPanel5=0;

    double rowPanel6=0,rowPanel7=0;

    private int slotUsed0=0,slotUsedAlt=0,slotUsed1=0,slotUsed2=0,slotUsed3=0,slotUsed4=0,slotUsed5=0,slotUsed6=0,slotUsed7=0,slotUsed8=0,slotUsed9=0,slotUsed10=0,slotUsed11=0,slotUsed12=0,slotUsed13=0,slotUsed14=0,slotUsed15=0,slotUsed16=0,slotUsed17=0,slotUsed18=0,pauseOpen=0;

    int[] bottomPanel=new int[35];
    int[] rowValues=new int[35];
    int[] colValues=new int[35];
    int[] spriteIds=new int[35];
    int[] spriteX=new int[35];
    int[] spriteY=new int[35];
    int[] spriteWidth=new int[35];
    int[] spriteHeight=new int[35];
    int[] cellStates=new int[35];
    int[] cellTimers=new int[35];
    int[] cellCounts=new int[35];
    int[] cellLevels=new int[35];
    int[] cellScores=new int[35];
    int[] cellFlags=new int[35];
    int[] cellOffsets=new int[35];
    int[] cellAlphas =new int[35];
    int[] cellAngles =new int[35];
    int[] cellScales =new int[35];
    int[] cellColors =new int[35];
    int[] cellTypes = new int[35];
    int[] cellIndices = new int[35];
    int[] cellHealth = new int[35];
    int[] cellWeights = new int[35];
    int[] cellTimersB = new int[35];
    int[] cellBonuses = new int[35];
    int[] cellMarks = new int[35];

    int[] trailX=new int[34];
    int[] trailY=new int[34];
    int[] trailAlphas =new int[34];
    int[] trailColors =new int[34];

    private float shakeX=0,shakeY=0,tiltX=0,tiltY=0;

    int[] comboSlots=new int[5];

    ArrayList<Integer> pendingIds = new ArrayList<Integer>();

    /**
     * updateDelay is the gap in milliseconds between refreshTask runs; 1000 gives one run per
     * second.
     */
    private int roundBonus=0,updateDelay=1000;

    /**
     * A no-argument Handler binds to the Looper of the thread that builds the activity, so posted
     * tasks run on that thread.
     */
    private Handler handler = new Handler();

    // Sorts a map by value in descending order; equal values never compare as 0,
    // so entries sharing a value are all kept.
    public static <K, V extends Comparable<V>> Map<K, V> sortByValueDescending(Map<K, V> map) {
        Comparator<K> valueComparator =  new Comparator<K>() {
            public int compare(K k1, K k2) {
                // Argument order is reversed (k2 before k1), so larger values sort first. Both
                // keys must be in the source map with non-null values, or compareTo throws.
                int compare = map.get(k2).compareTo(map.get(k1));
                // The comparator never returns 0, so the returned map can only be walked in order:
                // get or containsKey on it will not match any key.
                if (compare == 0) return 1;
                else return compare;
            }
        };

        // The comparator reads values from the source map, so changing that map afterwards changes
        // how later inserts into this one are placed.
        Map<K, V> sortedByValue = new TreeMap<K, V>(valueComparator);
        sortedByValue.putAll(map);
        return sortedByValue;
    }

    /**
     * Runs once per updateDelay for as long as it keeps posting itself; it stops only when removed
     * from the handler.
     */
    private Runnable refreshTask = new Runnable() {
        public void run() {
            updateTextViewSlots();
            // Reposting after the update means runs never overlap, and a changed updateDelay
            // applies from the next post.
            handler.postDelayed(refreshTask, updateDelay);
        }
    };

}
