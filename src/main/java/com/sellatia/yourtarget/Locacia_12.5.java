package com.sellatia.yourtarget;

import android.os.Handler;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class Locacia_12 extends AppCompatActivity {
    private int firstTargetValue;
    private int secondTargetValue;
    private int thirdTargetValue;
    private int fourthTargetValue;
    private float bossScale;
    private ProgressBar healthBar;
    private float scaleFactor;
    private int scrollPosition = 0;
    private int scrollDirection = 0;
    private int scrollOffset = 0;
    private int scrollLimit = 0;
    private int pressedState = 0;
    private float offsetX = 20.0f;
    private float offsetXStep = 20.0f;
    private float offsetY = 20.0f;
    private float offsetYStep = 20.0f;
    private float offsetLimit = 20.0f;
    private int spawnDelay = 0;
    private float firstSpeed = 8.0f;
    private float secondSpeed = 8.0f;
    private float thirdSpeed = 8.0f;
    private float fourthSpeed = 8.0f;
    private float fifthSpeed = 8.0f;
    private float sixthSpeed = 8.0f;
    private float seventhSpeed = 8.0f;
    private float eighthSpeed = 8.0f;
    private float ninthSpeed = 8.0f;
    private int repeatCount = 1;
    private int repeatMode = 1;
    private int easingMode = 1;
    private int easingStep = 1;
    private int easingDirection = 1;
    private int progressValue = 0;
    private int progressMax = 0;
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
    private int tileImage16 = 100;
    private float tileImage18 = 1000.0f;
    private int tileImage19 = 0;
    private int level = 1;
    private int levelProgress = 0;
    int touchFlag = 0;
    private int firstCountdown = 8;
    private int secondCountdown = 8;
    private int thirdCountdown = 8;
    private int fourthCountdown = 8;
    private int fifthCountdown = 8;
    private int sixthCountdown = 8;
    private int seventhCountdown = 8;
    private int eighthCountdown = 8;
    private int ninthCountdown = 8;
    private int tenthCountdown = 8;
    private int eleventhCountdown = 8;
    private int pendingAction = 1;
    private int secondPendingAction = 1;
    private int thirdPendingAction = 1;
    private int fourthPendingAction = 1;
    private int fifthPendingAction = 1;
    private int sixthPendingAction = 1;
    private int seventhPendingAction = 1;
    private int eighthPendingAction = 1;
    private int ninthPendingAction = 1;
    private int tenthPendingAction = 1;
    private int leftBound = 0;
    private int rightBound = 0;
    private int topBound = 0;
    private int bottomBound = 0;
    private int centerX = 0;
    private int centerY = 0;
    private int anchorStartX = 0;
    private int anchorStartY = 0;
    private int anchorX = 0;
    private float fallbackStartY = 40.0f;
    private float fallbackEndY = 60.0f;
    private float fallbackStartX = 40.0f;
    private float fallbackEndX = 60.0f;
    private int rightPadding = 0;
    private int topPadding = 0;
    private int bottomPadding = 0;
    private int startIndex = 0;
    private int endIndex = 0;
    private int midIndex = 0;
    private int lastIndex = 0;
    private int firstIndex = 0;
    private int extraIndex = 0;
    private int timerTicks = 0;
    private boolean running = true;
    private int colorIndex = 1;
    private int firstColorIndex = 1;
    private int secondColorIndex = 1;
    private int thirdColorIndex = 1;
    private int fourthColorIndex = 1;
    private int fifthColorIndex = 1;
    private int seventhColorIndex = 4;
    private int eighthColorIndex = 2;
    private int ninthColorIndex = 3;
    private int tenthColorIndex = 1;
    private int eleventhColorIndex = 5;
    private int twelfthColorIndex = 3;
    private int thirteenthColorIndex = 6;
    private int extraColorIndex = 2;
    private int fourteenthColorIndex = 3;
    private int firstHitCount = 0;
    private int secondHitCount = 0;
    private int thirdHitCount = 0;
    private int fourthHitCount = 0;
    private int fifthHitCount = 0;
    private int sixthHitCount = 0;
    private int seventhHitCount = 0;
    private int eighthHitCount = 0;
    private int ninthHitCount = 0;
    private int firstPointX = 0;
    private int firstPointY = 0;
    private int secondPointX = 0;
    private int secondPointY = 0;
    private int thirdPointX = 0;
    private int thirdPointY = 0;
    private int fourthPointX = 0;
    private int fourthPointY = 0;
    private int fifthPointX = 0;
    private int fifthPointY = 0;
    private int sixthPointX = 0;
    private int sixthPointY = 0;
    private int seventhPointX = 0;
    private int seventhPointY = 0;
    private int eighthPointX = 0;
    private int eighthPointY = 0;
    private int ninthPointX = 0;
    private int ninthPointY = 0;
    private int firstFlag = 0;
    private int secondFlag = 0;
    private int thirdFlag = 0;
    private int fourthFlag = 0;
    private int fifthFlag = 0;
    private int sixthFlag = 0;
    private int seventhFlag = 0;
    private int eighthFlag = 0;
    private int ninthFlag = 0;
    private int tenthFlag = 0;
    private int eleventhFlag = 0;
    private int twelfthFlag = 0;
    private int firstMark = 0;
    private int secondMark = 0;
    private int thirdMark = 0;
    private int fourthMark = 0;
    private int fifthMark = 0;
    private int sixthMark = 0;
    private int seventhMark = 0;
    private int eighthMark = 0;
    private int ninthMark = 0;
    private int roundBonus = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity.
     */
    private Handler handler = new Handler();

    /**
     * Returns one of the values 56..65 after swapping them around at random; slot 0 only takes
     * part when the random draw is exactly 0.0.
     */
    public int shuffleAndPick() {
        // Eleven slots so the loops can use indexes 1..10 directly; slot 0 is never filled and
        // stays 0.
        int[] values = new int[11];
        int val = 65;

        // Fill slots 1..10 with descending values starting at 65
        for (int i = 1; i < values.length; i++) {
            // Post-decrement stores the value before lowering it, so slot 1 gets 65 and slot 10
            // gets 56.
            values[i] = val--;
        }
        // Shuffle the array using a random index approach
        for (int i = 1; i < values.length; i++) {
            // Math.random() is in [0, 1), so the product is in [0, 10) and ceil gives 1..10 for
            // any nonzero draw, e.g. 0.03 * 10 = 0.3 rounds up to 1 and 0.95 * 10 = 9.5 to 10.
            // Only a draw of exactly 0.0 yields index 0.
            int randomIndex = (int) Math.ceil(Math.random() * 10.0);
            // A plain swap keeps slots 1..10 a rearrangement of 56..65, so no value is lost or
            // doubled while index 0 is not drawn.
            int temp = values[i];
            values[i] = values[randomIndex];
            values[randomIndex] = temp;
        }

        // Slot 1 is read after every swap, so its value can come from any of the ten filled slots;
        // an index-0 swap touching slot 1 would leave it holding 0.
        return values[1];
    }

}
