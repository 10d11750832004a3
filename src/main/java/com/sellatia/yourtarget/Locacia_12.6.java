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

/**
 * Activity that records where its panels and HUD views were laid out, moves them to other
 * arrangements, and puts them back. Every method here reads view fields directly, so all of them
 * must be assigned before any method runs, or it throws NullPointerException.
 */
public class Locacia_12 extends AppCompatActivity {

    /**
     * These eighteen images move together. shiftLeft, shiftUp, shiftRight and shiftLeftFixed each
     * list them one by one, so a view added here must be added to all four.
     */
    private   ImageView   dropMainImage, dropBulletImage, dropPistolImage, dropImage1,
            dropImage2, dropImage3, crosshairView, dropImage4, dropImage5, dropImage6, dropImage7,
            dropImage8, dropImage9, dropImage10, dropImage11, dropImage12, dropImage13, dropImage14, dropImage15;

    private ProgressBar allProgressBar, healthBar;

    private int startButtonLeft, startButtonTop;
    private int imageLeft, imageTop;
    private int progressLeft, progressTop;
    private int subtitleLeft, subtitleTop;
    private int titleLeft, titleTop;
    private int endButtonLeft, endButtonTop;
    private int unitLeft, unitTop;
    private int totalLeft, totalTop;
    private int rangeLeft, rangeTop;
    private int seekBarLeft, seekBarTop;
    private int gridLeft, gridTop;
    private int actionLeft, actionTop;
    private int bottomLabelLeft,bottomLabelTop;

    private int firstSpinnerLeft,firstSpinnerTop;
    private int secondSpinnerLeft,secondSpinnerTop;
    private int headerLeft,headerTop;
    private int captionLeft,captionTop;
    private int footerLeft,footerTop;
    private int valueLeft,valueTop;
    private int secondProgressLeft,secondProgressTop;
    private float topPanelTop,topPanelLeft;
    private float topPanelRight,topPanelBottom;
    private float leftPanelTop,leftPanelLeft;
    private float leftPanelRight,leftPanelBottom;
    private float middlePanelTop,middlePanelLeft;
    private float middlePanelRight,middlePanelBottom;
    private float bottomPanelTop,bottomPanelLeft;
    private float bottomPanelRight,bottomPanelBottom;
    private float topPanelHeight,topPanelWidth;
    private float leftPanelHeight,leftPanelWidth;
    private float middlePanelHeight,middlePanelWidth;

    private float middlePanelY;
    private float middlePanelX;
    private float bottomPanelX;
    private   float   screenWidth, screenHeight;

    private float bottomPanelHeight,bottomPanelWidth;


    /**
     * Set to 1 by captureLayout. While it is 0, the saved positions and sizes are still their
     * defaults of 0.
     */
    private int layoutCaptured = 0;
    private float bottomPanelY;
    /**
     * Y given to the middle panel in applyCapturedLayout and added to the top of each control that
     * moves with it.
     */
    private float baseY=0;
    /**
     * Step used by shiftLeft. At 0 that method moves nothing.
     */
    private float xShift = 0;

    /**
     * Step used by shiftUp. At 0 that method moves nothing.
     */
    private float scrollOffsetY = 0;
    int mode = 0;

    String text;

    private int highlightColorIndex = 0;

    /**
     * Used as a percent by applyCapturedLayout: 150 makes the scaled params 1.5 times the captured
     * size.
     */
    private int maxAlpha = 150;

    LinearLayout.LayoutParams scaledBottomParams, scaledMiddleParams, bottomPanelParams, middlePanelParams;

    CoordinatorLayout.LayoutParams scaledTopParams, topPanelParams;

    RelativeLayout.LayoutParams scaledLeftParams,  leftPanelParams;

    Button fireButton,  pauseButton, actionButton;

    /**
     * Defaults that stay in effect until captureLayout overwrites them.
     */
    private float bottomStartY = 40f;

    private float bottomEndY = 60f;
    private float bottomStartX = 40f;
    private float bottomEndX =  60f;

    /**
     * Defaults that stay in effect until captureLayout overwrites them with the fixed values and
     * the toRelativeX result.
     */
    private float fallbackStartY = 40f;
    private float fallbackEndY = 60f;

    private float fallbackStartX = 40f;
    private float fallbackEndX = 60f;

    RelativeLayout  gridLayoutContainer;

    LinearLayout firstLayout, layout, bottomPanel;

    TextView captionText, footerText, infoText, aptechkaView, hitText, distanceText, testText, timeText, ammoCountView;
    TextView bottomLabel;
    Spinner firstSpinner, armorSpinner;

    GridLayout gridLayout;

    SeekBar seekBar;


    public void shiftLeft(){
        dropMainImage.setX(dropMainImage.getX() - xShift);
        dropBulletImage.setX(dropBulletImage.getX() - xShift);
        dropPistolImage.setX(dropPistolImage.getX() - xShift);
        dropImage1.setX(dropImage1.getX() - xShift);
        dropImage2.setX(dropImage2.getX() - xShift);
        dropImage3.setX(dropImage3.getX() - xShift);
        dropImage4.setX(dropImage4.getX() - xShift);
        dropImage5.setX(dropImage5.getX() - xShift);
        dropImage6.setX(dropImage6.getX() - xShift);
        dropImage7.setX(dropImage7.getX() - xShift);
        dropImage8.setX(dropImage8.getX() - xShift);
        dropImage9.setX(dropImage9.getX() - xShift);
        dropImage10.setX(dropImage10.getX() - xShift);
        dropImage11.setX(dropImage11.getX() - xShift);
        dropImage12.setX(dropImage12.getX() - xShift);
        dropImage13.setX(dropImage13.getX() - xShift);
        dropImage14.setX(dropImage14.getX() - xShift);
        dropImage15.setX(dropImage15.getX() - xShift);
    }

    public void shiftUp() {
        dropMainImage.setY(dropMainImage.getY() - scrollOffsetY);
        dropBulletImage.setY(dropBulletImage.getY() - scrollOffsetY);
        dropPistolImage.setY(dropPistolImage.getY() - scrollOffsetY);
        dropImage1.setY(dropImage1.getY() - scrollOffsetY);
        dropImage2.setY(dropImage2.getY() - scrollOffsetY);
        dropImage3.setY(dropImage3.getY() - scrollOffsetY);
        dropImage4.setY(dropImage4.getY() - scrollOffsetY);
        dropImage5.setY(dropImage5.getY() - scrollOffsetY);
        dropImage6.setY(dropImage6.getY() - scrollOffsetY);
        dropImage7.setY(dropImage7.getY() - scrollOffsetY);
        dropImage8.setY(dropImage8.getY() - scrollOffsetY);
        dropImage9.setY(dropImage9.getY() - scrollOffsetY);
        dropImage10.setY(dropImage10.getY() - scrollOffsetY);
        dropImage11.setY(dropImage11.getY() - scrollOffsetY);
        dropImage12.setY(dropImage12.getY() - scrollOffsetY);
        dropImage13.setY(dropImage13.getY() - scrollOffsetY);
        dropImage14.setY(dropImage14.getY() - scrollOffsetY);
        dropImage15.setY(dropImage15.getY() - scrollOffsetY);
    }

    /**
     * Fixed 50 px step. shiftLeftFixed moves by the same amount, so one call of each returns every
     * image to where it was.
     */
    public void shiftRight(){
        dropMainImage.setX(dropMainImage.getX() + 50);
        dropBulletImage.setX(dropBulletImage.getX() + 50);
        dropPistolImage.setX(dropPistolImage.getX() + 50);
        dropImage1.setX(dropImage1.getX() + 50);
        dropImage2.setX(dropImage2.getX() + 50);
        dropImage3.setX(dropImage3.getX() + 50);
        dropImage4.setX(dropImage4.getX() + 50);
        dropImage5.setX(dropImage5.getX() + 50);
        dropImage6.setX(dropImage6.getX() + 50);
        dropImage7.setX(dropImage7.getX() + 50);
        dropImage8.setX(dropImage8.getX() + 50);
        dropImage9.setX(dropImage9.getX() + 50);
        dropImage10.setX(dropImage10.getX() + 50);
        dropImage11.setX(dropImage11.getX() + 50);
        dropImage12.setX(dropImage12.getX() + 50);
        dropImage13.setX(dropImage13.getX() + 50);
        dropImage14.setX(dropImage14.getX() + 50);
        dropImage15.setX(dropImage15.getX() + 50);
    }

    public void shiftLeftFixed(){
        dropMainImage.setX(dropMainImage.getX() - 50);
        dropBulletImage.setX(dropBulletImage.getX() - 50);
        dropPistolImage.setX(dropPistolImage.getX() - 50);
        dropImage1.setX(dropImage1.getX() - 50);
        dropImage2.setX(dropImage2.getX() - 50);
        dropImage3.setX(dropImage3.getX() - 50);
        dropImage4.setX(dropImage4.getX() - 50);
        dropImage5.setX(dropImage5.getX() - 50);
        dropImage6.setX(dropImage6.getX() - 50);
        dropImage7.setX(dropImage7.getX() - 50);
        dropImage8.setX(dropImage8.getX() - 50);
        dropImage9.setX(dropImage9.getX() - 50);
        dropImage10.setX(dropImage10.getX() - 50);
        dropImage11.setX(dropImage11.getX() - 50);
        dropImage12.setX(dropImage12.getX() - 50);
        dropImage13.setX(dropImage13.getX() - 50);
        dropImage14.setX(dropImage14.getX() - 50);
        dropImage15.setX(dropImage15.getX() - 50);
    }

    /**
     * Must run after the first layout pass. Before it, getLeft, getTop, getRight and getBottom all
     * return 0, and every saved value would be 0. The saved values are layout positions, which do
     * not include translation. Passing them to setX or setY later therefore puts a view back at
     * its laid-out spot.
     */
    public void captureLayout(){
        startButtonLeft = pauseButton.getLeft();
        startButtonTop = pauseButton.getTop();
        imageLeft = crosshairView.getLeft();
        imageTop = crosshairView.getTop();
        actionLeft = actionButton.getLeft();
        actionTop = actionButton.getTop();
        gridLeft = gridLayout.getLeft();
        gridTop = gridLayout.getTop();
        endButtonLeft = fireButton.getLeft();
        endButtonTop = fireButton.getTop();
        seekBarLeft = seekBar.getLeft();
        seekBarTop = seekBar.getTop();
        subtitleLeft = hitText.getLeft();
        subtitleTop = hitText.getTop();
        titleLeft = infoText.getLeft();
        titleTop = infoText.getTop();
        progressLeft = allProgressBar.getLeft();
        progressTop = allProgressBar.getTop();
        unitLeft = distanceText.getLeft();
        unitTop = distanceText.getTop();
        totalLeft = testText.getLeft();
        totalTop = testText.getTop();
        // Stored 10 px left of the laid-out position, so both applyCapturedLayout and
        // restoreLayout place the ammo count 10 px further left than it was laid out.
        rangeLeft = ammoCountView.getLeft()-10;
        rangeTop = ammoCountView.getTop();
        firstSpinnerLeft = firstSpinner.getLeft();
        firstSpinnerTop = firstSpinner.getTop();
        secondSpinnerLeft = armorSpinner.getLeft();
        secondSpinnerTop = armorSpinner.getTop();
        bottomLabelLeft = bottomLabel.getLeft();
        bottomLabelTop = bottomLabel.getTop();
        headerLeft = aptechkaView.getLeft();
        headerTop = aptechkaView.getTop();
        secondProgressLeft = healthBar.getLeft();
        secondProgressTop = healthBar.getTop();
        captionLeft = captionText.getLeft();
        captionTop = captionText.getTop();
        footerLeft = footerText.getLeft();
        footerTop = footerText.getTop();
        valueLeft = timeText.getLeft();
        valueTop = timeText.getTop();

        // getX and getY include translation, unlike getLeft and getTop. They capture where the
        // panels are drawn at this moment.
        bottomPanelY = bottomPanel.getY();
        middlePanelY = layout.getY();
        bottomPanelX = bottomPanel.getX();
        middlePanelX = layout.getX();

        topPanelTop = firstLayout.getTop();
        topPanelLeft = firstLayout.getLeft();
        topPanelRight = firstLayout.getRight();
        topPanelBottom = firstLayout.getBottom();

        leftPanelTop = gridLayoutContainer.getTop();
        leftPanelLeft = gridLayoutContainer.getLeft();
        leftPanelRight = gridLayoutContainer.getRight();
        leftPanelBottom = gridLayoutContainer.getBottom();

        middlePanelTop = layout.getTop();
        middlePanelLeft = layout.getLeft();
        middlePanelRight = layout.getRight();
        middlePanelBottom = layout.getBottom();

        bottomPanelTop = bottomPanel.getTop();
        bottomPanelLeft = bottomPanel.getLeft();
        bottomPanelRight = bottomPanel.getRight();
        bottomPanelBottom = bottomPanel.getBottom();

        layoutCaptured = 1;

        // Widths and heights of the panels
        topPanelHeight = topPanelBottom - topPanelTop;
        topPanelWidth = topPanelRight - topPanelLeft;
        // Example: a container with top 100 and bottom 400 gives a height of 300.
        leftPanelHeight = leftPanelBottom - leftPanelTop;
        leftPanelWidth = leftPanelRight - leftPanelLeft;
        middlePanelHeight = middlePanelBottom - middlePanelTop;
        middlePanelWidth = middlePanelRight - middlePanelLeft;
        bottomPanelHeight = bottomPanelBottom - bottomPanelTop;
        bottomPanelWidth = bottomPanelRight - bottomPanelLeft;

        // Coordinates of bottom panel in percents
        bottomStartY = yToPercent(bottomPanel.getY());                      // start = top
        bottomEndY = yToPercent(bottomPanel.getY() + bottomPanelHeight);          // end = bottom
        bottomStartX = toRelativeX(bottomPanel.getX());                     // start = left
        bottomEndX = toRelativeX(bottomPanel.getX() + screenWidth);               // end = right

        // fallback values
        fallbackStartY = 35f;
        fallbackEndY = 90f;
        fallbackStartX = toRelativeX(bottomPanel.getX());
        fallbackEndX = 30f;


    }

    /**
     * Needs captureLayout to have run first. Otherwise every size is 0 and the panels get 0x0
     * params.
     */
    public void applyCapturedLayout() {

        // This params object takes the top panel's captured size and is applied to firstLayout,
        // the view that size was read from.
        leftPanelParams = new RelativeLayout.LayoutParams((int) (topPanelWidth), (int) (topPanelHeight));

        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the container fills its
        // parent in both directions.
        topPanelParams =  new CoordinatorLayout.LayoutParams((int) (-1), (int) (-1));

        middlePanelParams  = new LinearLayout.LayoutParams((int) (middlePanelWidth), (int) (middlePanelHeight));

        bottomPanelParams  = new LinearLayout.LayoutParams((int) (bottomPanelWidth), (int) (bottomPanelHeight));

        // Params scaled by maxAlpha percent
        scaledLeftParams = new RelativeLayout.LayoutParams((int) (topPanelWidth/100*maxAlpha), (int) (topPanelHeight/100*maxAlpha));

        // These scaled params take the left panel's captured size, and scaledLeftParams takes the
        // top panel's.
        scaledTopParams =  new CoordinatorLayout.LayoutParams((int) (leftPanelWidth/100*maxAlpha), (int) (leftPanelHeight/100*maxAlpha));

        scaledMiddleParams = new LinearLayout.LayoutParams((int) (middlePanelWidth/100*maxAlpha), (int) (middlePanelHeight/100*maxAlpha));

        scaledBottomParams = new LinearLayout.LayoutParams((int) (bottomPanelWidth/100*maxAlpha), (int) (bottomPanelHeight/100*maxAlpha));


        gridLayoutContainer.setLayoutParams(topPanelParams);

        firstLayout.setLayoutParams(leftPanelParams);

        layout.setLayoutParams(middlePanelParams);
        bottomPanel.setLayoutParams(bottomPanelParams);

        // Move the middle and bottom panels
        layout.setY(baseY);
        // Only the middle panel moves to baseY. The bottom panel goes back to the Y it had when
        // the layout was captured.
        bottomPanel.setY(bottomPanelY);

        layout.setX(middlePanelX);
        bottomPanel.setX(bottomPanelX);


        // Controls that get +baseY on their top move by the same amount as the middle panel.
        // pauseButton and the bottom-row views below keep their captured tops.
        actionButton.setX(actionLeft);
        actionButton.setY(actionTop+baseY);
        gridLayout.setX(gridLeft);
        gridLayout.setY(gridTop+baseY);

        fireButton.setX(endButtonLeft);
        fireButton.setY(endButtonTop+baseY);

        seekBar.setX(seekBarLeft);
        seekBar.setY(seekBarTop+baseY);

        pauseButton.setX(startButtonLeft);
        pauseButton.setY(startButtonTop);
        hitText.setX(subtitleLeft);
        hitText.setY(subtitleTop+baseY);
        infoText.setX(titleLeft);
        infoText.setY(titleTop+baseY);
        allProgressBar.setX(progressLeft);
        allProgressBar.setY(progressTop+baseY);
        distanceText.setX(unitLeft);
        distanceText.setY(unitTop+baseY);
        testText.setX(totalLeft);
        testText.setY(totalTop+baseY);

        float x = (int)(screenWidth-(ammoCountView.getWidth()+15));
        float y = (int)(rangeTop+baseY);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ammoCountView.getWidth()+20, ammoCountView.getHeight());

        // Установите новые отступы (left, top, right, bottom)
        params.setMargins((int) x, (int) y, 0, 0);

        ammoCountView.setX(rangeLeft);
        ammoCountView.setY(rangeTop+baseY);

        firstSpinner.setX(firstSpinnerLeft);
        firstSpinner.setY(firstSpinnerTop+baseY);
        armorSpinner.setX(secondSpinnerLeft);
        armorSpinner.setY(secondSpinnerTop+baseY);
        bottomLabel.setX(bottomLabelLeft);
        bottomLabel.setY(bottomLabelTop);
        aptechkaView.setX(headerLeft);
        aptechkaView.setY(headerTop);
        healthBar.setX(secondProgressLeft);
        healthBar.setY(secondProgressTop);
        captionText.setX(captionLeft);
        captionText.setY(captionTop);
        footerText.setX(footerLeft);
        footerText.setY(footerTop);
        timeText.setX(valueLeft);
        timeText.setY(valueTop);

        // Сохраняем текущие координаты (x, y)
        float x_crosshair = crosshairView.getX();
        float y_crosshair = crosshairView.getY();

// Устанавливаем параметры для изменения размера
        RelativeLayout.LayoutParams heightcrosshair = new RelativeLayout.LayoutParams(
                crosshairView.getWidth(),
                crosshairView.getHeight()
        );

// Применяем параметры
        crosshairView.setLayoutParams(heightcrosshair);

// Place at twice the captured offsets
        crosshairView.setX(imageLeft+imageLeft);
        crosshairView.setY(imageTop+imageTop);
    }
    /**
     * Undoes applyCapturedLayout and the alignment changes using the captured positions.
     * Translation-based moves are reset, but layout params replaced earlier stay as they are.
     */
    public void restoreLayout(){
        layout.setY(middlePanelY);
        bottomPanel.setY(bottomPanelY);
        layout.setX(middlePanelX);
        bottomPanel.setX(bottomPanelX);
        actionButton.setX(actionLeft);
        actionButton.setY(actionTop);
        gridLayout.setX(gridLeft);
        gridLayout.setY(gridTop);
        fireButton.setX(endButtonLeft);
        fireButton.setY(endButtonTop);
        seekBar.setX(seekBarLeft);
        seekBar.setY(seekBarTop);
        pauseButton.setX(startButtonLeft);
        pauseButton.setY(startButtonTop);
        hitText.setX(subtitleLeft);
        hitText.setY(subtitleTop);
        infoText.setX(titleLeft);
        infoText.setY(titleTop);
        allProgressBar.setX(progressLeft);
        allProgressBar.setY(progressTop);
        distanceText.setX(unitLeft);
        distanceText.setY(unitTop);
        testText.setX(totalLeft);
        testText.setY(totalTop);
        ammoCountView.setX(rangeLeft);
        ammoCountView.setY(rangeTop);
        firstSpinner.setX(firstSpinnerLeft);
        firstSpinner.setY(firstSpinnerTop);
        armorSpinner.setX(secondSpinnerLeft);
        armorSpinner.setY(secondSpinnerTop);
        bottomLabel.setX(bottomLabelLeft);
        bottomLabel.setY(bottomLabelTop);
        aptechkaView.setX(headerLeft);
        aptechkaView.setY(headerTop);
        healthBar.setX(secondProgressLeft);
        healthBar.setY(secondProgressTop);
        captionText.setX(captionLeft);
        captionText.setY(captionTop);
        footerText.setX(footerLeft);
        footerText.setY(footerTop);
        // timeText is not put back at valueLeft. It is placed directly left of the footer using
        // its current width: footerLeft 900 and width 120 give 780.
        timeText.setX(footerLeft-timeText.getWidth());
        timeText.setY(valueTop);
    }

    /**
     * Pins views to the right and bottom edges using screenWidth and screenHeight. Those must
     * already hold the container size, in the same pixel units as the view positions. Each view
     * gets new RelativeLayout params with no alignment rules, so only the margins set here decide
     * where it is laid out. The matching setX moves the view at once. The margins take effect on
     * the next layout pass, and until then getWidth and getHeight still return the old measured
     * size.
     */
    public void alignViewsToRight() {
        // Устанавливаем отступ для seekBar
        RelativeLayout.LayoutParams seekBarParams = new RelativeLayout.LayoutParams(
                seekBar.getWidth(),
                seekBar.getHeight()
        );

        // Right edge flush. Screen width 1920 and seek bar width 300 give 1620.
        seekBarParams.setMargins((int) (screenWidth - seekBar.getWidth()), 0, 0, 0);
        seekBar.setLayoutParams(seekBarParams);
        seekBar.setX((int) (screenWidth - seekBar.getWidth()));

        RelativeLayout.LayoutParams firstSpinnerParams = new RelativeLayout.LayoutParams(
                firstSpinner.getWidth(),
                firstSpinner.getHeight()
        );

        // Spinners sit left of the action button with a 20 px gap. 1920 - (200 + 150 + 20) gives
        // 1550.
        firstSpinnerParams.setMargins((int) (screenWidth - (firstSpinner.getWidth() + actionButton.getWidth() + 20)), firstSpinnerTop, 0, 0);
        firstSpinner.setLayoutParams(firstSpinnerParams);
        firstSpinner.setX((int) (screenWidth - (firstSpinner.getWidth() + actionButton.getWidth() + 20)));

        RelativeLayout.LayoutParams secondSpinnerParams = new RelativeLayout.LayoutParams(
                armorSpinner.getWidth(),
                armorSpinner.getHeight()
        );

        secondSpinnerParams.setMargins((int) (screenWidth - (armorSpinner.getWidth() + actionButton.getWidth() + 20)), secondSpinnerTop, 0, 0);
        armorSpinner.setLayoutParams(secondSpinnerParams);
        armorSpinner.setX((int) (screenWidth - (armorSpinner.getWidth() + actionButton.getWidth() + 20)));

        RelativeLayout.LayoutParams actionButtonParams = new RelativeLayout.LayoutParams(
                actionButton.getWidth(),
                actionButton.getHeight()
        );

        // 5 px gap from the right edge. The same gap is used for fireButton.
        actionButtonParams.setMargins((int) (screenWidth - (actionButton.getWidth() + 5)), actionTop, 0, 0);
        actionButton.setLayoutParams(actionButtonParams);
        actionButton.setX((int) (screenWidth - (actionButton.getWidth() + 5)));

        int position = highlightColorIndex;

        RelativeLayout.LayoutParams allowedCountParams = new RelativeLayout.LayoutParams(
                ammoCountView.getWidth()+20,
                ammoCountView.getHeight()
        );

        // The box is 20 px wider than the text but offset by only 15. Width 100 gives x 1805 and a
        // box 120 wide.
        allowedCountParams.setMargins((int) (screenWidth - (ammoCountView.getWidth() + 15)), rangeTop, 0, 0);
        ammoCountView.setLayoutParams(allowedCountParams);
        ammoCountView.setX((int) (screenWidth - (ammoCountView.getWidth() + 15)));

        RelativeLayout.LayoutParams endButtonParams = new RelativeLayout.LayoutParams(
                fireButton.getWidth(),
                fireButton.getHeight()
        );

        endButtonParams.setMargins((int) (screenWidth - (fireButton.getWidth() + 5)), endButtonTop, 0, 0);
        fireButton.setLayoutParams(endButtonParams);
        fireButton.setX((int) (screenWidth - (fireButton.getWidth() + 5)));

// Bottom Label

        RelativeLayout.LayoutParams bottomTextParams = new RelativeLayout.LayoutParams(
                bottomLabel.getWidth(),
                bottomLabel.getHeight()
        );

        // Bottom-left corner. With screen height 1080 and label height 40, the top margin is 1040.
        bottomTextParams.setMargins(0, (int) (screenHeight - bottomLabel.getHeight()), 0, 0);
        bottomLabel.setLayoutParams(bottomTextParams);
        bottomLabel.setX(0);

// footer
        RelativeLayout.LayoutParams footerTextParams = new RelativeLayout.LayoutParams(
                footerText.getWidth(),
                footerText.getHeight()
        );

        footerTextParams.setMargins((int) (screenWidth - footerText.getWidth()), (int) (screenHeight - footerText.getHeight()), 0, 0);
        footerText.setLayoutParams(footerTextParams);
        footerText.setX((int) (screenWidth - footerText.getWidth()));

        RelativeLayout.LayoutParams valueTextParams = new RelativeLayout.LayoutParams(
                timeText.getWidth(),
                timeText.getHeight()
        );

        // timeText sits on the footer's row, directly left of it.
        valueTextParams.setMargins((int) (screenWidth - (footerText.getWidth()+timeText.getWidth())), (int) (screenHeight - footerText.getHeight()), 0, 0);
        timeText.setLayoutParams(valueTextParams);
        timeText.setX((int) (screenWidth - (footerText.getWidth()+timeText.getWidth())));

        RelativeLayout.LayoutParams healthBarParams = new RelativeLayout.LayoutParams(
                healthBar.getWidth(),
                healthBar.getHeight()
        );

        // The top margin subtracts the difference of the two heights. Footer 60 and time 40 give
        // 1080 - 20 = 1060.
        healthBarParams.setMargins((int) (screenWidth - (footerText.getWidth()+healthBar.getWidth())), (int) (screenHeight - (footerText.getHeight()-timeText.getHeight())), 0, 0);
        healthBar.setLayoutParams(healthBarParams);
        healthBar.setX((int) (screenWidth - (footerText.getWidth() + healthBar.getWidth())));

        RelativeLayout.LayoutParams captionTextParams = new RelativeLayout.LayoutParams(
                captionText.getWidth(),
                captionText.getHeight()
        );

        // captionText sits left of both the footer and the health bar, bottom-aligned to the
        // screen.
        captionTextParams.setMargins((int) (screenWidth - (footerText.getWidth()+healthBar.getWidth()+captionText.getWidth())), (int) (screenHeight - captionText.getHeight()), 0, 0);
        captionText.setLayoutParams(captionTextParams);

// Устанавливаем X-позицию
        captionText.setX((int) (screenWidth - (footerText.getWidth()+healthBar.getWidth()+captionText.getWidth())));




    }


}
