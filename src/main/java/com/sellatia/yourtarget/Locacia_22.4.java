package com.sellatia.yourtarget;
import android.os.Handler;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity keeps its game counters in separate int and float fields. Only drawRandomValue uses
 * none of them and reads no state.
 */
public class Locacia_22 extends AppCompatActivity {
    private int levelCols;
    private int levelRows;
    private int stageIndex;
    private int stageCount;
    private float topOffset;
    private float leftOffset;
    private ProgressBar healthBar;
    private float speedScale;
    private float animationTime;
    private int tapCount = 0;
    private int missCount = 0;
    private int hitCount = 0;
    private int bonusCount = 0;
    private int streakCount = 0;
    private float cardWidthA = 20.0F;
    private float cardWidthB = 20.0F;
    private float cardWidthC = 20.0F;
    private float cardWidthD = 20.0F;
    private float cardWidthE = 20.0F;
    private int lifeCount = 0;
    private float cellSizeA = 8.0F;
    private float cellSizeB = 8.0F;
    private float cellSizeC = 8.0F;
    private float cellSizeD = 8.0F;
    private float cellSizeE = 8.0F;
    private float cellSizeF = 8.0F;
    private float cellSizeG = 8.0F;
    private float cellSizeH = 8.0F;
    private float cellSizeI = 8.0F;
    private int colorIndexA = 1;
    private int colorIndexB = 1;
    private int colorIndexC = 1;
    private int colorIndexD = 1;
    private int colorIndexE = 1;
    private int progressTicks = 0;
    private int progressState = 0;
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
    private int tileImage16 = 100;
    private int tileImage18 = 100;
    private float baseDelay = 1000.0F;
    private int shieldLevel = 0;
    private int energyLevel = 1;
    private int pendingCount = 0;
    int selectedValue = 0;
    private int timerA = 8;
    private int timerB = 8;
    private int timerC = 8;
    private int timerD = 8;
    private int timerE = 8;
    private int timerF = 8;
    private int timerG = 8;
    private int timerH = 8;
    private int timerI = 8;
    private int timerJ = 8;
    private int timerK = 8;
    private int valueA = 1;
    private int valueB = 1;
    private int valueC = 1;
    private int valueD = 1;
    private int valueE = 1;
    private int valueF = 1;
    private int valueG = 1;
    private int valueH = 1;
    private int valueI = 1;
    private int valueJ = 1;
    private int valueK = 1;
    private int countA = 0;
    private int countB = 0;
    private int countC = 0;
    private int countD = 0;
    private int countE = 0;
    private int countF = 0;
    private int countG = 0;
    private int countH = 0;
    private int countI = 0;
    private int countJ = 0;
    private int countK = 0;
    private int countL = 0;
    private int countM = 0;
    private int countN = 0;
    private int countO = 0;
    private int countP = 0;
    private int countQ = 0;
    private int countR = 0;
    private int countS = 0;
    private int countT = 0;
    private int score = 0;
    private boolean running = true;
    private int indexA = 1;
    private int indexB = 1;
    private int indexC = 1;
    private int indexD = 1;
    private int indexE = 1;
    private int indexF = 1;
    private int gridMaxA = 4;
    private int gridMaxB = 2;
    private int gridMaxC = 3;
    private int gridMaxD = 1;
    private int gridMaxE = 5;
    private int gridMaxF = 3;
    private int gridMaxG = 6;
    private int gridMaxH = 2;
    private int gridMaxI = 3;
    private int rewardA = 0;
    private int rewardB = 0;
    private int rewardC = 0;
    private int rewardD = 0;
    private int rewardE = 0;
    private int rewardF = 0;
    private int rewardG = 0;
    private int rewardH = 0;
    private int rewardI = 0;
    private int tallyA = 0;
    private int tallyB = 0;
    private int tallyC = 0;
    private int tallyD = 0;
    private int tallyE = 0;
    private int tallyF = 0;
    private int tallyG = 0;
    private int tallyH = 0;
    private int tallyI = 0;
    private int tallyJ = 0;
    private int tallyK = 0;
    private int tallyL = 0;
    private int tallyM = 0;
    private int tallyN = 0;
    private int tallyO = 0;
    private int tallyP = 0;
    private int tallyQ = 0;
    private int tallyR = 0;
    private int stepA = 0;
    private int stepB = 0;
    private int stepC = 0;
    private int stepD = 0;
    private int stepE = 0;
    private int stepF = 0;
    private int stepG = 0;
    private int stepH = 0;
    private int stepI = 0;
    private int stepJ = 0;
    private int stepK = 0;
    private int stepL = 0;
    private int levelA = 0;
    private int levelB = 0;
    private int levelC = 0;
    private int levelD = 0;
    private int levelE = 0;
    private int levelF = 0;
    private int levelG = 0;
    private int levelH = 0;
    private int levelI = 0;
    private float accumulatedTime = 0.0F;
    private int lastEvent = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this activity, so
     * posted work runs on that thread.
     */
    private Handler handler = new Handler();

    // Fills slots 1..10 with 65 down to 56, shuffles them and returns slot 1
    public int drawRandomValue() {
        // Eleven slots let the loops use indexes 1..10 directly; slot 0 is never written by the
        // fill loop and stays 0.
        int[] values = new int[11];
        int start = 65;
        int n = 1;
        // After this loop, slot 1 holds 65, slot 2 holds 64, and so on down to 56 in slot 10.
        while (n < 11) {
            values[n] = start;
            start--;
            n++;
        }
        n = 1;
        // Each slot from 1 to 10 is swapped once with a randomly chosen slot. A slot may be
        // swapped with itself, which leaves it unchanged.
        while (n < 11) {
            // Math.random() is in [0, 1), so ceil of ten times it lands on 1..10 for any nonzero
            // draw; for example 0.37 gives 3.7, which rounds up to 4.
            int randomIndex = (int) Math.ceil(Math.random() * 10);
            int temp = values[n];
            values[n] = values[randomIndex];
            values[randomIndex] = temp;
            n++;
        }
        // Only slot 1 is read, so the other nine shuffled values are thrown away after each call.
        // Every call builds a fresh array, so no state carries over between calls.
        return values[1];
    }

}
