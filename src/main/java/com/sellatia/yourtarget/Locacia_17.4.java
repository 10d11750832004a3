package com.sellatia.yourtarget;
import android.os.Handler;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen for this location. Every field below starts at a fixed value each time the activity is
 * created. The method shown here reads none of them.
 */
public class Locacia_17 extends AppCompatActivity {
    private int xP;
    private int yP;
    private int dXP;
    private int dYP;
    private int removed;
    private float spacing;
    private ProgressBar healthBar;
    private float crossScale;
    private int count1 = 0;
    private int count2 = 0;
    private int count3 = 0;
    private int count4 = 0;
    private int count5 = 0;
    private float threshold1 = 20;
    private float threshold2 = 20;
    private float threshold3 = 20;
    private float threshold4 = 20;
    private float threshold5 = 20;
    private int stepIndex = 0;
    private float size1 = 8;
    private float size2 = 8;
    private float size3 = 8;
    private float size4 = 8;
    private float size5 = 8;
    private float size6 = 8;
    private float size7 = 8;
    private float size8 = 8;
    private float size9 = 8;
    private float size10 = 8;
    private int level1 = 1;
    private int level2 = 1;
    private int level3 = 1;
    private int level4 = 1;
    private int level5 = 1;
    private int progressStep = 0;
    private int progressFlag = 0;
    private int tileImage4 = 100;
    private int tileImage5 = 100;
    private int tileImage6 = 100;
    private int tileImage7 = 100;
    private int tileImage8 = 100;
    private int tileImage9 = 100;
    private int tileImage10 = 100;
    private int tileImage11 = 100;
    private int tileImage12 = 100;
    private int tileImage13 = 100;
    private int tileImage14 = 100;
    private int tileImage15 = 100;
    private float health = 1000;
    private int bonusIndex = 0;
    private int healthStep = 1;
    private int healthOffset = 0;
    int indexA = 0;
    private int span1 = 8;
    private int span2 = 8;
    private int span3 = 8;
    private int span4 = 8;
    private int span5 = 8;
    private int span6 = 8;
    private int span7 = 8;
    private int span8 = 8;
    private int span9 = 8;
    private int span10 = 8;
    private int span11 = 8;
    private int rank1 = 1;
    private int rank2 = 1;
    private int rank3 = 1;
    private int rank4 = 1;
    private int rank5 = 1;
    private int rank6 = 1;
    private int rank7 = 1;
    private int rank8 = 1;
    private int rank9 = 1;
    private int rank10 = 1;
    private int rank11 = 1;
    private int cell1 = 0;
    private int cell2 = 0;
    private int cell3 = 0;
    private int cell4 = 0;
    private int cell5 = 0;
    private int cell6 = 0;
    private int cell7 = 0;
    private int cell8 = 0;
    private int cell9 = 0;
    private int slotIndex1 = 0;
    private int slotIndex2 = 0;
    private int slotIndex3 = 0;
    private int slotIndex4 = 0;
    private int slotIndex5 = 0;
    private int slotIndex6 = 0;
    private int slotIndex7 = 0;
    private int slotIndex8 = 0;
    private int slotIndex9 = 0;
    private int slotIndex10 = 0;
    private int tickCount = 0;
    private boolean isActive = true;
    private int cursor1 = 1;
    private int cursor2 = 1;
    private int cursor3 = 1;
    private int cursor4 = 1;
    private int cursor5 = 1;
    private int cursor6 = 1;
    private int weight1 = 5;
    private int weight2 = 4;
    private int weight3 = 2;
    private int weight4 = 3;
    private int weight5 = 1;
    private int weight6 = 5;
    private int weight7 = 3;
    private int weight8 = 6;
    private int weight9 = 2;
    private int weight10 = 3;
    private int mark1 = 0;
    private int mark2 = 0;
    private int mark3 = 0;
    private int mark4 = 0;
    private int mark5 = 0;
    private int mark6 = 0;
    private int mark7 = 0;
    private int mark8 = 0;
    private int mark9 = 0;
    private int rangeStart1 = 0;
    private int rangeEnd1 = 0;
    private int rangeStart2 = 0;
    private int rangeEnd2 = 0;
    private int rangeStart3 = 0;
    private int rangeEnd3 = 0;
    private int rangeStart4 = 0;
    private int rangeEnd4 = 0;
    private int rangeStart5 = 0;
    private int rangeEnd5 = 0;
    private int rangeStart6 = 0;
    private int rangeEnd6 = 0;
    private int rangeStart7 = 0;
    private int rangeEnd7 = 0;
    private int rangeStart8 = 0;
    private int rangeEnd8 = 0;
    private int rangeStart9 = 0;
    private int rangeEnd9 = 0;
    private int counter1 = 0;
    private int counter2 = 0;
    private int counter3 = 0;
    private int counter4 = 0;
    private int counter5 = 0;
    private int counter6 = 0;
    private int counter7 = 0;
    private int counter8 = 0;
    private int counter9 = 0;
    private int counter10 = 0;
    private int counter11 = 0;
    private int counter12 = 0;
    private int offset1 = 0;
    private int offset2 = 0;
    private int offset3 = 0;
    private int offset4 = 0;
    private int offset5 = 0;
    private int offset6 = 0;
    private int offset7 = 0;
    private int offset8 = 0;
    private int offset9 = 0;
    private int healthCoef = 0;
    /**
     * A Handler built without a looper argument binds to the looper of the thread creating the
     * activity. That is the main thread, so anything posted to it runs on the UI thread.
     */
    private Handler handler = new Handler();

    // Fills slots 1..10 with the codes 65 down to 56, shuffles them and returns the first slot.
    public int pickShuffledCode() {
        // Sized 11 so the codes sit at indices 1 to 10. Index 0 is never filled and keeps its
        // default 0.
        int[] list = new int[11];
        int letter = 65;
        // For example, i = 1 gets 65 and i = 10 gets 56, giving ten distinct codes in descending
        // order.
        for (int i = 1; i < 11; i++) {
            list[i] = letter;
            letter--;
        }
        for (int i = 1; i < 11; ++i) {
            // Math.random() is always below 1.0, so the ceiling of ten times it is at most 10 and
            // j never runs past the end of the array.
            int j = (int) Math.ceil(Math.random() * 10);
            // Both values are read before either is written. When j equals i, the slot keeps its
            // value.
            int i_val = list[i];
            int j_val = list[j];
            list[i] = j_val;
            list[j] = i_val;
        }
        // Only slot 1 leaves the method, and the rest of the shuffled array is dropped. Each call
        // builds and shuffles a fresh array.
        return list[1];
    }

}
