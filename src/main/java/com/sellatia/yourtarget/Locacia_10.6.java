package com.sellatia.yourtarget;

import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Locacia_10 extends AppCompatActivity {
    TextView leftCounter, textView2, bottomCounter, textView4, rightCounter, ammoCountView;
    String moveDebugText;
    Button button;
    TextView shotView, hintText, infoText;

    RelativeLayout gameArea;
    LinearLayout firstLayout, container, layoutBottom, layoutMiddle, lowerLevelLayout, bottomPanel;
    RelativeLayout.LayoutParams headerParams;
    CoordinatorLayout.LayoutParams topPanelParams;
    LinearLayout.LayoutParams leftPanelParams, rightPanelParams, middlePanelParams, lowerPanelParams, bottomPanelParams;
    RelativeLayout.LayoutParams scaledHeaderParams;
    CoordinatorLayout.LayoutParams scaledTopParams;
    LinearLayout.LayoutParams scaledLeftParams, scaledRightParams, scaledMiddleParams, scaledLowerParams, scaledBottomParams;

    private ProgressBar progressAll;
    private ProgressBar pb1;

    // Saved original positions of the views
    private int spinnerUTop, spinnerVLeft, spinnerVTop;
    private int textWLeft, textWTop, hintTextLeft, hintTextTop, progressRightLeft,
            progressRightTop, infoTextLeft, infoTextTop;
    private int statusTextLeft, statusTextTop;
    private int bottomCounterLeft, bottomCounterTop;

    private ImageView dropImg, dropImgP, dropImgB, frontLayer, dropImg1p, dropImg2p;

    private int actionButtonLeft, actionButtonTop, iconHXLeft, iconHXTop;
    private int actionButtonX, actionButtonY;
    private int gridLeft, gridTop, tButtonLeft, tButtonTop, seekBarLeft, seekBarTop;
    private int centerCounterLeft, centerCounterTop, leftCounterLeft, leftCounterTop;
    private int progressLeftLeft, progressLeftTop, topCounterLeft, topCounterTop;
    private int rightCounterLeft, rightCounterTop;
    private int footerTextLeft, bottomLabelTopMargin;
    private int spinnerULeft;

    private ImageView dropImg3p, dropImg4p, dropImg5p, dropImg6p, dropImg7p, dropImg8p, dropImg9p,
            dropImg10p, dropImg11p, dropImg12p, dropImg13p, dropImg14p, dropImg15p;

    GridLayout gridLayout;
    SeekBar seekBar;

    // Saved bounds of the layout panels
    private float topPanelTop, topPanelLeft, topPanelRight, topPanelBottom;
    private float headerPanelTop, headerPanelLeft, headerPanelRight, headerPanelBottom;
    private float leftPanelTop, leftPanelLeft, leftPanelRight, leftPanelBottom;
    private float rightPanelTop, rightPanelLeft, rightPanelRight, rightPanelBottom;
    private float leftPanelY, rightPanelY, middlePanelY;
    private float leftPanelX, rightPanelX, middlePanelX;
    private float middlePanelTop, middlePanelLeft, middlePanelRight, middlePanelBottom;
    private float lowerPanelTop, lowerPanelLeft, lowerPanelRight, lowerPanelBottom;
    private float bottomPanelTop, bottomPanelLeft, bottomPanelRight, bottomPanelBottom;

    // Panel sizes computed from the saved bounds
    private float topPanelHeight, topPanelWidth;
    private float headerPanelHeight, headerPanelWidth;
    private float leftPanelHeight, leftPanelWidth;
    private float rightPanelHeight, rightPanelWidth;
    private float middlePanelHeight, middlePanelWidth;
    private float lowerPanelHeight, lowerPanelWidth;
    private float bottomPanelHeight, bottomPanelWidth;
    private float screenWidth;

    Button buttonS, buttonT;
    Spinner ddl, ddl2;
    TextView footerText;

    private int currentState = 0;

    // Offset values used to move the panels and icons
    private float offsetTop = 0.0F;
    private float horizontalOffset = 0.0F, scrollOffset = 0.0F;

    private float leftTargetPercent = 40.0F;
    private float endRadius = 60.0F;
    private float innerStart = 40.0F;
    private float innerEnd = 60.0F;

    private float expandRadius = 20.0F;
    private float shrinkToInner = 8.0F;

    private int pageIndex = 0;
    private int pageCount = 0;
    private int maxPercent = 150;
    private int saturationLevel = 1;
    private int maxProgress = 100;
    private int centerPercent = 100;
    int countA = 0, countB = 0;

    private int stepCount = 8;
    private int modeIndex = 1;
    private int bonus = 0;
    private int maxTries = 3;
    private int stageCount = 0;
    private int positionsSaved = 0;
    private int hitCount = 0;
    private int missCount = 0;

    private int scoreTotalA = 0;
    private int scoreTotalB = 0;
    private int scoreTotalC = 0;
    private int scoreTotalD = 0;

    private int pauseIndex = 0;

    /**
     * Returns one value from 45 down to 36. The array is 1-based, so slot 0 is left at 0 and the
     * ten tiles sit in slots 1 to 10.
     */
    public int drawRandomFrom45() {
        int[] tilesArr = new int[11]; // 1-based index
        int value = 45;

        for (int i = 1; i < 11; i++) {
            tilesArr[i] = value--; // Values from 45 down to 36
        }

        // Each slot is swapped with a random slot, and only slot 1 is read afterwards. For
        // example, if the first swap picks pos 7, slot 1 takes the value 39.
        for (int i = 1; i < 11; i++) {
            // Math.random() is in [0, 1), so ceil of ten times it falls in 1 to 10 for any nonzero
            // draw.
            int pos = (int) Math.ceil(Math.random() * 10);

            int temp = tilesArr[i];
            tilesArr[i] = tilesArr[pos];
            tilesArr[pos] = temp;
        }

        // Only this slot is used; the rest of the shuffled array is discarded.
        return tilesArr[1]; // Return the first randomized tile
    }

    /**
     * Same scheme as drawRandomFrom45, with values from 65 down to 56.
     */
    public int drawRandomFrom65() {
        int[] tilesArr = new int[11]; // 1-based index
        int value = 65;

        for (int i = 1; i < 11; i++) {
            tilesArr[i] = value--; // Values from 65 down to 56
        }

        for (int i = 1; i < 11; i++) {
            int pos = (int) Math.ceil(Math.random() * 10);

            int temp = tilesArr[i];
            tilesArr[i] = tilesArr[pos];
            tilesArr[pos] = temp;
        }

        return tilesArr[1]; // Return the first randomized tile
    }

    /**
     * Moves all eighteen icons left by horizontalOffset. An offset of 0 leaves them in place, and
     * a negative offset moves them right.
     */
    public void shiftIconsLeftByOffset() {
        dropImg.setX(dropImg.getX() - horizontalOffset);
        dropImgB.setX(dropImgB.getX() - horizontalOffset);
        dropImgP.setX(dropImgP.getX() - horizontalOffset);
        dropImg1p.setX(dropImg1p.getX() - horizontalOffset);
        dropImg2p.setX(dropImg2p.getX() - horizontalOffset);
        dropImg3p.setX(dropImg3p.getX() - horizontalOffset);
        dropImg4p.setX(dropImg4p.getX() - horizontalOffset);
        dropImg5p.setX(dropImg5p.getX() - horizontalOffset);
        dropImg6p.setX(dropImg6p.getX() - horizontalOffset);
        dropImg7p.setX(dropImg7p.getX() - horizontalOffset);
        dropImg8p.setX(dropImg8p.getX() - horizontalOffset);
        dropImg9p.setX(dropImg9p.getX() - horizontalOffset);
        dropImg10p.setX(dropImg10p.getX() - horizontalOffset);
        dropImg11p.setX(dropImg11p.getX() - horizontalOffset);
        dropImg12p.setX(dropImg12p.getX() - horizontalOffset);
        dropImg13p.setX(dropImg13p.getX() - horizontalOffset);
        dropImg14p.setX(dropImg14p.getX() - horizontalOffset);
        dropImg15p.setX(dropImg15p.getX() - horizontalOffset);
    }

    /**
     * Moves all eighteen icons up by scrollOffset. The sign rule is the same as for the horizontal
     * shift.
     */
    public void shiftIconsUpByOffset() {
        dropImg.setY(dropImg.getY() - scrollOffset);
        dropImgB.setY(dropImgB.getY() - scrollOffset);
        dropImgP.setY(dropImgP.getY() - scrollOffset);
        dropImg1p.setY(dropImg1p.getY() - scrollOffset);
        dropImg2p.setY(dropImg2p.getY() - scrollOffset);
        dropImg3p.setY(dropImg3p.getY() - scrollOffset);
        dropImg4p.setY(dropImg4p.getY() - scrollOffset);
        dropImg5p.setY(dropImg5p.getY() - scrollOffset);
        dropImg6p.setY(dropImg6p.getY() - scrollOffset);
        dropImg7p.setY(dropImg7p.getY() - scrollOffset);
        dropImg8p.setY(dropImg8p.getY() - scrollOffset);
        dropImg9p.setY(dropImg9p.getY() - scrollOffset);
        dropImg10p.setY(dropImg10p.getY() - scrollOffset);
        dropImg11p.setY(dropImg11p.getY() - scrollOffset);
        dropImg12p.setY(dropImg12p.getY() - scrollOffset);
        dropImg13p.setY(dropImg13p.getY() - scrollOffset);
        dropImg14p.setY(dropImg14p.getY() - scrollOffset);
        dropImg15p.setY(dropImg15p.getY() - scrollOffset);
    }

    /**
     * Moves the icons by a fixed 50 px. Calling shiftIconsLeft afterwards returns them exactly to
     * where they were.
     */
    public void shiftIconsRight() {
        dropImg.setX(dropImg.getX() + 50);
        dropImgB.setX(dropImgB.getX() + 50);
        dropImgP.setX(dropImgP.getX() + 50);
        dropImg1p.setX(dropImg1p.getX() + 50);
        dropImg2p.setX(dropImg2p.getX() + 50);
        dropImg3p.setX(dropImg3p.getX() + 50);
        dropImg4p.setX(dropImg4p.getX() + 50);
        dropImg5p.setX(dropImg5p.getX() + 50);
        dropImg6p.setX(dropImg6p.getX() + 50);
        dropImg7p.setX(dropImg7p.getX() + 50);
        dropImg8p.setX(dropImg8p.getX() + 50);
        dropImg9p.setX(dropImg9p.getX() + 50);
        dropImg10p.setX(dropImg10p.getX() + 50);
        dropImg11p.setX(dropImg11p.getX() + 50);
        dropImg12p.setX(dropImg12p.getX() + 50);
        dropImg13p.setX(dropImg13p.getX() + 50);
        dropImg14p.setX(dropImg14p.getX() + 50);
        dropImg15p.setX(dropImg15p.getX() + 50);
    }

    public void shiftIconsLeft() {
        dropImg.setX(dropImg.getX() - 50);
        dropImgB.setX(dropImgB.getX() - 50);
        dropImgP.setX(dropImgP.getX() - 50);
        dropImg1p.setX(dropImg1p.getX() - 50);
        dropImg2p.setX(dropImg2p.getX() - 50);
        dropImg3p.setX(dropImg3p.getX() - 50);
        dropImg4p.setX(dropImg4p.getX() - 50);
        dropImg5p.setX(dropImg5p.getX() - 50);
        dropImg6p.setX(dropImg6p.getX() - 50);
        dropImg7p.setX(dropImg7p.getX() - 50);
        dropImg8p.setX(dropImg8p.getX() - 50);
        dropImg9p.setX(dropImg9p.getX() - 50);
        dropImg10p.setX(dropImg10p.getX() - 50);
        dropImg11p.setX(dropImg11p.getX() - 50);
        dropImg12p.setX(dropImg12p.getX() - 50);
        dropImg13p.setX(dropImg13p.getX() - 50);
        dropImg14p.setX(dropImg14p.getX() - 50);
        dropImg15p.setX(dropImg15p.getX() - 50);
    }

    // Stores the current positions of the views and the bounds of the panels
    public void saveViewPositions() {
        // Must run after the first layout pass. Before that, getLeft/getTop/getX/getY return 0 and
        // every saved position and size would be zero.
        actionButtonLeft = buttonS.getLeft();
        actionButtonTop = buttonS.getTop();
        iconHXLeft = frontLayer.getLeft();
        iconHXTop = frontLayer.getTop();

        actionButtonX = button.getLeft();
        actionButtonY = button.getTop();

        gridLeft = gridLayout.getLeft();
        gridTop = gridLayout.getTop();

        tButtonLeft = buttonT.getLeft();
        tButtonTop = buttonT.getTop();

        seekBarLeft = seekBar.getLeft();
        seekBarTop = seekBar.getTop();

        centerCounterLeft = textView2.getLeft();
        centerCounterTop = textView2.getTop();

        leftCounterLeft = leftCounter.getLeft();
        leftCounterTop = leftCounter.getTop();

        progressLeftLeft = progressAll.getLeft();
        progressLeftTop = progressAll.getTop();

        topCounterLeft = textView4.getLeft();
        topCounterTop = textView4.getTop();

        rightCounterLeft = rightCounter.getLeft();
        rightCounterTop = rightCounter.getTop();

        // Stored 10 px left of the real left edge, so both apply and restore place this view 10 px
        // further left than where it was laid out.
        footerTextLeft = ammoCountView.getLeft() - 10;
        bottomLabelTopMargin = ammoCountView.getTop();

        spinnerULeft = ddl.getLeft();
        spinnerUTop = ddl.getTop();

        spinnerVLeft = ddl2.getLeft();
        spinnerVTop = ddl2.getTop();

        textWLeft = footerText.getLeft();
        textWTop = footerText.getTop();

        hintTextLeft = hintText.getLeft();
        hintTextTop = hintText.getTop();

        progressRightLeft = pb1.getLeft();
        progressRightTop = pb1.getTop();

        infoTextLeft = infoText.getLeft();
        infoTextTop = infoText.getTop();

        statusTextLeft = shotView.getLeft();
        statusTextTop = shotView.getTop();

        bottomCounterLeft = bottomCounter.getLeft();
        bottomCounterTop = bottomCounter.getTop();

        // The panels' X/Y include any translation they have when this runs. Their left/top bounds
        // below do not.
        rightPanelY = layoutBottom.getY();
        leftPanelY = container.getY();
        middlePanelY = layoutMiddle.getY();
        rightPanelX = layoutBottom.getX();
        leftPanelX = container.getX();
        middlePanelX = layoutMiddle.getX();

        headerPanelTop = firstLayout.getTop();
        headerPanelLeft = firstLayout.getLeft();
        headerPanelRight = firstLayout.getRight();
        headerPanelBottom = firstLayout.getBottom();

        topPanelTop = gameArea.getTop();
        topPanelLeft = gameArea.getLeft();
        topPanelRight = gameArea.getRight();
        topPanelBottom = gameArea.getBottom();

        leftPanelTop = container.getTop();
        leftPanelLeft = container.getLeft();
        leftPanelRight = container.getRight();
        leftPanelBottom = container.getBottom();

        rightPanelTop = layoutBottom.getTop();
        rightPanelLeft = layoutBottom.getLeft();
        rightPanelRight = layoutBottom.getRight();
        rightPanelBottom = layoutBottom.getBottom();

        middlePanelTop = layoutMiddle.getTop();
        middlePanelLeft = layoutMiddle.getLeft();
        middlePanelRight = layoutMiddle.getRight();
        middlePanelBottom = layoutMiddle.getBottom();

        lowerPanelTop = lowerLevelLayout.getTop();
        lowerPanelLeft = lowerLevelLayout.getLeft();
        lowerPanelRight = lowerLevelLayout.getRight();
        lowerPanelBottom = lowerLevelLayout.getBottom();

        bottomPanelTop = bottomPanel.getTop();
        bottomPanelLeft = bottomPanel.getLeft();
        bottomPanelRight = bottomPanel.getRight();
        bottomPanelBottom = bottomPanel.getBottom();
        // Marks that the fields have been filled. The size fields below depend on the bounds just
        // read.
        positionsSaved = 1;

        // Each size is far edge minus near edge. For example, top 100 and bottom 400 give a height
        // of 300.
        headerPanelHeight = headerPanelBottom - headerPanelTop;
        headerPanelWidth = headerPanelRight - headerPanelLeft;
        topPanelHeight = topPanelBottom - topPanelTop;
        topPanelWidth = topPanelRight - topPanelLeft;
        leftPanelHeight = leftPanelBottom - leftPanelTop;
        leftPanelWidth = leftPanelRight - leftPanelLeft;
        rightPanelHeight = rightPanelBottom - rightPanelTop;
        rightPanelWidth = rightPanelRight - rightPanelLeft;
        middlePanelHeight = middlePanelBottom - middlePanelTop;
        middlePanelWidth = middlePanelRight - middlePanelLeft;
        lowerPanelHeight = lowerPanelBottom - lowerPanelTop;
        lowerPanelWidth = lowerPanelRight - lowerPanelLeft;
        bottomPanelHeight = bottomPanelBottom - bottomPanelTop;
        bottomPanelWidth = bottomPanelRight - bottomPanelLeft;

        // Replaces the field defaults (40, 60, 40, 60) once positions are known.
        leftTargetPercent = 50;
        endRadius = 90;
        innerStart = 30;
        innerEnd = 70;
    }

    // Rebuilds the panel layout params and places the views shifted by offsetTop
    public void applyLayoutPositions() {
        // Rebuilds each panel at the size captured by saveViewPositions. If that has not run yet,
        // every size here is 0.
        headerParams = new RelativeLayout.LayoutParams((int) headerPanelWidth, (int) headerPanelHeight);
        topPanelParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
        leftPanelParams = new LinearLayout.LayoutParams((int) leftPanelWidth, (int) leftPanelHeight);
        rightPanelParams = new LinearLayout.LayoutParams((int) rightPanelWidth, (int) rightPanelHeight);
        middlePanelParams = new LinearLayout.LayoutParams((int) middlePanelWidth, (int) middlePanelHeight);
        lowerPanelParams = new LinearLayout.LayoutParams((int) lowerPanelWidth, (int) lowerPanelHeight);
        bottomPanelParams = new LinearLayout.LayoutParams((int) bottomPanelWidth, (int) bottomPanelHeight);

        // The scaled sizes are maxPercent percent of the saved sizes. With maxPercent 150, a width
        // of 200 gives 300. The cast truncates, so 201 gives 301 rather than 301.5.
        scaledHeaderParams = new RelativeLayout.LayoutParams((int) (headerPanelWidth / 100 * maxPercent), (int) (headerPanelHeight / 100 * maxPercent));
        scaledTopParams = new CoordinatorLayout.LayoutParams((int) (topPanelWidth / 100 * maxPercent), (int) (topPanelHeight / 100 * maxPercent));
        scaledLeftParams = new LinearLayout.LayoutParams((int) (leftPanelWidth / 100 * maxPercent), (int) (leftPanelHeight / 100 * maxPercent));
        scaledRightParams = new LinearLayout.LayoutParams((int) (rightPanelWidth / 100 * maxPercent), (int) (rightPanelHeight / 100 * maxPercent));
        scaledMiddleParams = new LinearLayout.LayoutParams((int) (middlePanelWidth / 100 * maxPercent), (int) (middlePanelHeight / 100 * maxPercent));
        scaledLowerParams = new LinearLayout.LayoutParams((int) (lowerPanelWidth / 100 * maxPercent), (int) (lowerPanelHeight / 100 * maxPercent));
        scaledBottomParams = new LinearLayout.LayoutParams((int) (bottomPanelWidth / 100 * maxPercent), (int) (bottomPanelHeight / 100 * maxPercent));

        // New LayoutParams replace any margins or rules the panels had in XML; only the width and
        // height carried here remain.
        gameArea.setLayoutParams(topPanelParams);
        firstLayout.setLayoutParams(headerParams);
        container.setLayoutParams(leftPanelParams);
        layoutBottom.setLayoutParams(rightPanelParams);
        layoutMiddle.setLayoutParams(middlePanelParams);
        lowerLevelLayout.setLayoutParams(lowerPanelParams);
        bottomPanel.setLayoutParams(bottomPanelParams);

        // The left panel is placed at offsetTop itself, while the other two panels go back to
        // their saved Y.
        container.setY(offsetTop);
        layoutBottom.setY(rightPanelY);
        layoutMiddle.setY(middlePanelY);
        container.setX(leftPanelX);
        layoutBottom.setX(rightPanelX);
        layoutMiddle.setX(middlePanelX);

        // Set coordinates for each element
        button.setX(actionButtonX);
        // setX/setY set the visual position as the layout position plus translation. Assigning the
        // saved layout left/top therefore undoes any earlier translation before offsetTop is
        // added.
        button.setY(actionButtonY + offsetTop);

        gridLayout.setX(gridLeft);
        gridLayout.setY(gridTop + offsetTop);

        buttonT.setX(tButtonLeft);
        buttonT.setY(tButtonTop + offsetTop);

        seekBar.setX(seekBarLeft);
        seekBar.setY(seekBarTop + offsetTop);

        // buttonS keeps its saved position and is not shifted by offsetTop.
        buttonS.setX(actionButtonLeft);
        buttonS.setY(actionButtonTop);

        textView2.setX(centerCounterLeft);
        textView2.setY(centerCounterTop + offsetTop);

        leftCounter.setX(leftCounterLeft);
        leftCounter.setY(leftCounterTop + offsetTop);

        progressAll.setX(progressLeftLeft);
        progressAll.setY(progressLeftTop + offsetTop);

        textView4.setX(topCounterLeft);
        textView4.setY(topCounterTop + offsetTop);

        rightCounter.setX(rightCounterLeft);
        rightCounter.setY(rightCounterTop + offsetTop);

        RelativeLayout.LayoutParams footerTextParams
                = new RelativeLayout.LayoutParams(
                ammoCountView.getWidth() + 20,
                ammoCountView.getHeight());
        // Right-aligns the label 15 px from the screen edge. For example, with screenWidth 1080
        // and a view width of 100, the left margin is 965.
        footerTextParams.setMargins(
                (int) (screenWidth - (ammoCountView.getWidth() + 15)),
                (int) (bottomLabelTopMargin + offsetTop),
                0,
                0
        );

        ammoCountView.setX(footerTextLeft);
        ammoCountView.setY(bottomLabelTopMargin + offsetTop);

        ddl.setX(spinnerULeft);
        ddl.setY(spinnerUTop + offsetTop);

        ddl2.setX(spinnerVLeft);
        ddl2.setY(spinnerVTop + offsetTop);

        // The corner views from here down keep their saved positions regardless of offsetTop.
        footerText.setX(textWLeft);
        footerText.setY(textWTop);

        hintText.setX(hintTextLeft);
        hintText.setY(hintTextTop);

        pb1.setX(progressRightLeft);
        pb1.setY(progressRightTop);

        infoText.setX(infoTextLeft);
        infoText.setY(infoTextTop);

        shotView.setX(statusTextLeft);
        shotView.setY(statusTextTop);

        bottomCounter.setX(bottomCounterLeft);
        bottomCounter.setY(bottomCounterTop);

        float hXLeft = frontLayer.getX();
        float hYTop = frontLayer.getY();

        // Fresh params with the current width and height keep the view's size but drop any layout
        // rules it had.
        RelativeLayout.LayoutParams paramsHXOrOld = new RelativeLayout.LayoutParams(frontLayer.getWidth(), frontLayer.getHeight());
        frontLayer.setLayoutParams(paramsHXOrOld);
        frontLayer.setX(iconHXLeft + iconHXLeft);
        frontLayer.setY(iconHXTop + iconHXTop);
    }

    // Moves the views back to their saved positions
    public void restoreViewPositions() {
        // Unlike applyLayoutPositions, the left panel returns to its saved Y here, not to
        // offsetTop.
        container.setY(leftPanelY);
        layoutBottom.setY(rightPanelY);
        layoutMiddle.setY(middlePanelY);
        container.setX(leftPanelX);
        layoutBottom.setX(rightPanelX);
        layoutMiddle.setX(middlePanelX);

        button.setX(actionButtonX);
        button.setY(actionButtonY);

        gridLayout.setX(gridLeft);
        gridLayout.setY(gridTop);
        buttonT.setX(tButtonLeft);
        buttonT.setY(tButtonTop);
        seekBar.setX(seekBarLeft);
        seekBar.setY(seekBarTop);
        buttonS.setX(actionButtonLeft);
        buttonS.setY(actionButtonTop);
        textView2.setX(centerCounterLeft);
        textView2.setY(centerCounterTop);
        leftCounter.setX(leftCounterLeft);
        leftCounter.setY(leftCounterTop);
        progressAll.setX(progressLeftLeft);
        progressAll.setY(progressLeftTop);
        textView4.setX(topCounterLeft);
        textView4.setY(topCounterTop);
        rightCounter.setX(rightCounterLeft);
        rightCounter.setY(rightCounterTop);
        ammoCountView.setX(footerTextLeft);
        ammoCountView.setY(bottomLabelTopMargin);
        ddl.setX(spinnerULeft);
        ddl.setY(spinnerUTop);

        ddl2.setX(spinnerVLeft);
        ddl2.setY(spinnerVTop);
        // Corners
        footerText.setX(textWLeft);
        footerText.setY(textWTop);
        hintText.setX(hintTextLeft);
        hintText.setY(hintTextTop);
        pb1.setX(progressRightLeft);
        pb1.setY(progressRightTop);
        infoText.setX(infoTextLeft);
        infoText.setY(infoTextTop);
        shotView.setX(statusTextLeft);
        shotView.setY(statusTextTop);
        // Right-aligns this counter against shotView's saved left edge. For example, with a saved
        // left of 500 and a width of 80, it lands at 420.
        bottomCounter.setX(statusTextLeft - bottomCounter.getWidth());
        bottomCounter.setY(bottomCounterTop);
    }
}
