package com.sellatia.yourtarget;
import android.view.ViewGroup;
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
 * Activity that records the laid-out geometry of its panels and widgets, reapplies it with a
 * vertical offset, and shifts a set of tile images together.
 */
public class Locacia_1_onl extends AppCompatActivity  {

    private ProgressBar healthBar, progressAll;

    TextView hitText, distanceLabel, testText, shotText, modeText, statusLabel, ammoText, leftLabel, subtitleLabel;

    GridLayout gridLayoutView;

    private ImageView crosshairView;

    Button ammoButton,nextButton,actionButton;

    RelativeLayout.LayoutParams topBarParams;
    CoordinatorLayout.LayoutParams mainContainerParams;
    LinearLayout.LayoutParams rowPanel2Params, rowPanel3Params, rowPanel4Params,
            rowPanel5Params, rowPanel6Params, rowPanel7Params, rowPanel8Params, bottomPanelParams;

    RelativeLayout gridLayoutLayout;

    LinearLayout firstLayout, container, middleLayout, rowPanel4, rowPanel5, rowPanel6, rowPanel7, rowPanel8, bottomLayout;
    RelativeLayout.LayoutParams topBarScaledParams;
    CoordinatorLayout.LayoutParams mainContainerScaledParams;
    LinearLayout.LayoutParams rowPanel2ScaledParams, rowPanel3ScaledParams, rowPanel4ScaledParams,
            rowPanel5ScaledParams, rowPanel6ScaledParams, rowPanel7ScaledParams, rowPanel8ScaledParams, bottomPanelBaseParams;

    TextView statusView;
    Spinner leftSpinner, rightSpinner;
    SeekBar seekBar;

    private float baseY  = 0f;
    private float offsetX = 0f;
    private float scrollOffset = 0f;
    /**
     * Percentage used for the scaled params in layoutViews. 150 turns a 400 px wide panel into 600
     * px.
     */
    private int scalePercent = 150;

    /**
     * Defaults that stay in effect until saveViewPositions recomputes the first pair of bounds
     * from middleLayout.
     */
    private float minHeight1 = 40f, maxHeight1 = 60f;
    private float minWidth1  = 40f, maxWidth1  = 60f;

    private float minHeight2 = 40f, maxHeight2 = 60f;
    private float minWidth2  = 40f, maxWidth2  = 60f;

    /**
     * Set to 1 only at the end of saveViewPositions. Until then, every saved coordinate and size
     * below is still its Java default of 0.
     */
    private int layoutMeasured = 0;

    private float rootTop, rootLeft, rootRight, rootBottom;

    private float rowPanel2Top , rowPanel2Left , rowPanel2Right , rowPanel2Bottom ;
    private float rowPanel3Top , rowPanel3Left , rowPanel3Right , rowPanel3Bottom ;
    private float rowPanel4Top , rowPanel4Left , rowPanel4Right , rowPanel4Bottom ;
    private float rowPanel5Top , rowPanel5Left , rowPanel5Right , rowPanel5Bottom ;
    private float rowPanel6Top , rowPanel6Left , rowPanel6Right , rowPanel6Bottom ;
    private float rowPanel7Top, rowPanel7Left, rowPanel7Right, rowPanel7Bottom;
    private float rowPanel8Top, rowPanel8Left, rowPanel8Right, rowPanel8Bottom;
    private float bottomPanelTop, bottomPanelLeft, bottomPanelRight, bottomPanelBottom;
    private float rootHeight, rootWidth;
    private float topBarHeight, topBarWidth;
    private float rowPanel2Height, rowPanel2Width;
    private float rowPanel3Height, rowPanel3Width;
    private float rowPanel4Height, rowPanel4Width;
    private float rowPanel5Height, rowPanel5Width;
    private float rowPanel6Height, rowPanel6Width;
    private float rowPanel7Height, rowPanel7Width;
    private float rowPanel8Height, rowPanel8Width;
    private float bottomPanelHeight, bottomPanelWidth;

    private float rowPanel2Y , rowPanel3Y, rowPanel4Y, rowPanel5Y, rowPanel6Y, rowPanel7Y, rowPanel8Y, bottomPanelY;
    private float rowPanel2X , rowPanel3X, rowPanel4X, rowPanel5X, rowPanel6X, rowPanel7X, rowPanel8X, bottomPanelX;

    private float topBarTop, topBarLeft, topBarRight, topBarBottom;

    private int seekBarLeft, seekBarTop;
    private int labelLeftX, labelLeftY, labelRightX, labelRightY;
    private int progressLeft, progressTop;
    private int labelMiddleX, labelMiddleY, labelBottomX, labelBottomY;
    private int labelSideX, labelTopMargin;
    private int spinnerLeft, leftSpinnerTopMargin;
    private int spinner2Left, rightSpinnerTopMargin;
    private int textLeft, textTop;
    private int subtitleX, subtitleY;
    private int progress2Left, progress2Top;
    private int valueX, valueY;
    private int hintX, hintY;
    private int footerX, footerY;
    private int buttonLeft, buttonTop;
    private int iconLeft, iconTop;
    private int actionX, buttonTopMargin;
    private int gridX, gridY;
    private int button2X, nextButtonTopMargin;
    private float areaWidth;

    private ImageView targetView17, targetView18;
    private ImageView imgDrop, targetView2, targetView3, targetView4, targetView5, targetView6, targetView7,
            targetView8, targetView9, targetView10, targetView11, targetView12, targetView13, targetView14,
            targetView15, targetView16;


    int stateA = 0;
    int stateB = 0;

    /**
     * Moves imgDrop and targetView2 to targetView18 left by offsetX. The shift adds up on each
     * call, so two calls move the tiles by twice offsetX. A new tile view must also be added to
     * the other three shift methods, or it will fall out of step with the rest.
     */
    public void shiftTilesByOffsetX() {
        imgDrop.setX(imgDrop.getX() - offsetX);
        targetView3.setX(targetView3.getX() - offsetX);
        targetView2.setX(targetView2.getX() - offsetX);
        targetView4.setX(targetView4.getX() - offsetX);
        targetView5.setX(targetView5.getX() - offsetX);
        targetView6.setX(targetView6.getX() - offsetX);
        targetView7.setX(targetView7.getX() - offsetX);
        targetView8.setX(targetView8.getX() - offsetX);
        targetView9.setX(targetView9.getX() - offsetX);
        targetView10.setX(targetView10.getX() - offsetX);
        targetView11.setX(targetView11.getX() - offsetX);
        targetView12.setX(targetView12.getX() - offsetX);
        targetView13.setX(targetView13.getX() - offsetX);
        targetView14.setX(targetView14.getX() - offsetX);
        targetView15.setX(targetView15.getX() - offsetX);
        targetView16.setX(targetView16.getX() - offsetX);
        targetView17.setX(targetView17.getX() - offsetX);
        targetView18.setX(targetView18.getX() - offsetX);

    }

    /**
     * Same as the X shift but upward by scrollOffset, and equally cumulative. Nothing clamps the
     * tiles to the screen.
     */
    public void shiftTilesByOffsetY() {
        imgDrop.setY(imgDrop.getY() - scrollOffset);
        targetView3.setY(targetView3.getY() - scrollOffset);
        targetView2.setY(targetView2.getY() - scrollOffset);
        targetView4.setY(targetView4.getY() - scrollOffset);
        targetView5.setY(targetView5.getY() - scrollOffset);
        targetView6.setY(targetView6.getY() - scrollOffset);
        targetView7.setY(targetView7.getY() - scrollOffset);
        targetView8.setY(targetView8.getY() - scrollOffset);
        targetView9.setY(targetView9.getY() - scrollOffset);
        targetView10.setY(targetView10.getY() - scrollOffset);
        targetView11.setY(targetView11.getY() - scrollOffset);
        targetView12.setY(targetView12.getY() - scrollOffset);
        targetView13.setY(targetView13.getY() - scrollOffset);
        targetView14.setY(targetView14.getY() - scrollOffset);
        targetView15.setY(targetView15.getY() - scrollOffset);
        targetView16.setY(targetView16.getY() - scrollOffset);
        targetView17.setY(targetView17.getY() - scrollOffset);
        targetView18.setY(targetView18.getY() - scrollOffset);
    }

    /**
     * Steps every tile 50 px right. Calling moveTilesLeft once undoes exactly one call of this.
     */
    public void moveTilesRight() {
        imgDrop.setX(imgDrop.getX() + 50);
        targetView3.setX(targetView3.getX() + 50);
        targetView2.setX(targetView2.getX() + 50);
        targetView4.setX(targetView4.getX() + 50);
        targetView5.setX(targetView5.getX() + 50);
        targetView6.setX(targetView6.getX() + 50);
        targetView7.setX(targetView7.getX() + 50);
        targetView8.setX(targetView8.getX() + 50);
        targetView9.setX(targetView9.getX() + 50);
        targetView10.setX(targetView10.getX() + 50);
        targetView11.setX(targetView11.getX() + 50);
        targetView12.setX(targetView12.getX() + 50);
        targetView13.setX(targetView13.getX() + 50);
        targetView14.setX(targetView14.getX() + 50);
        targetView15.setX(targetView15.getX() + 50);
        targetView16.setX(targetView16.getX() + 50);
        targetView17.setX(targetView17.getX() + 50);
        targetView18.setX(targetView18.getX() + 50);
    }

    public void moveTilesLeft() {
        imgDrop.setX(imgDrop.getX() - 50);
        targetView3.setX(targetView3.getX() - 50);
        targetView2.setX(targetView2.getX() - 50);
        targetView4.setX(targetView4.getX() - 50);
        targetView5.setX(targetView5.getX() - 50);
        targetView6.setX(targetView6.getX() - 50);
        targetView7.setX(targetView7.getX() - 50);
        targetView8.setX(targetView8.getX() - 50);
        targetView9.setX(targetView9.getX() - 50);
        targetView10.setX(targetView10.getX() - 50);
        targetView11.setX(targetView11.getX() - 50);
        targetView12.setX(targetView12.getX() - 50);
        targetView13.setX(targetView13.getX() - 50);
        targetView14.setX(targetView14.getX() - 50);
        targetView15.setX(targetView15.getX() - 50);
        targetView16.setX(targetView16.getX() - 50);
        targetView17.setX(targetView17.getX() - 50);
        targetView18.setX(targetView18.getX() - 50);
    }

    /**
     * Must run after the first layout pass. Before that, getLeft and getTop return 0, and
     * restoring those values would stack everything at the parent's origin.
     */
    public void saveViewPositions() {

        buttonLeft = actionButton.getLeft();
        buttonTop = actionButton.getTop();

        iconLeft = crosshairView.getLeft();
        iconTop = crosshairView.getTop();

        actionX = ammoButton.getLeft();
        buttonTopMargin = ammoButton.getTop();

        gridX = gridLayoutView.getLeft();
        gridY = gridLayoutView.getTop();

        button2X = nextButton.getLeft();
        nextButtonTopMargin = nextButton.getTop();

        seekBarLeft = seekBar.getLeft();
        seekBarTop = seekBar.getTop();

        labelLeftX = hitText.getLeft();
        labelLeftY = hitText.getTop();
        labelRightX = statusLabel.getLeft();
        labelRightY = statusLabel.getTop();

        progressLeft = progressAll.getLeft();
        progressTop = progressAll.getTop();

        labelMiddleX = distanceLabel.getLeft();
        labelMiddleY = distanceLabel.getTop();
        labelBottomX = testText.getLeft();
        labelBottomY = testText.getTop();

        // Because restoreViewPositions reuses this value, ammoText comes back 10 px left of where
        // it was laid out. For example, a left of 200 restores to x 190.
        labelSideX = ammoText.getLeft()-10; // ten px to the left of its layout position
        labelTopMargin = ammoText.getTop();

        spinnerLeft = leftSpinner.getLeft();
        leftSpinnerTopMargin = leftSpinner.getTop();
        spinner2Left = rightSpinner.getLeft();
        rightSpinnerTopMargin = rightSpinner.getTop();

        textLeft = statusView.getLeft();
        textTop = statusView.getTop();

        subtitleX = subtitleLabel.getLeft();
        subtitleY = subtitleLabel.getTop();

        progress2Left = healthBar.getLeft();
        progress2Top = healthBar.getTop();

        valueX = modeText.getLeft();
        valueY = modeText.getTop();

        hintX = shotText.getLeft();
        hintY = shotText.getTop();
        footerX = leftLabel.getLeft();
        footerY = leftLabel.getTop();

        // Panels are read with getX and getY, which include any translation already applied. The
        // widgets above are read with getLeft and getTop, which do not. If this runs after views
        // have been moved, panels keep the move but widgets record their layout slot.
        rowPanel3Y = middleLayout.getY();
        rowPanel2Y = container.getY();
        rowPanel4Y = rowPanel4.getY();
        rowPanel5Y = rowPanel5.getY();
        rowPanel6Y = rowPanel6.getY();
        rowPanel7Y = rowPanel7.getY();
        rowPanel8Y = rowPanel8.getY();
        bottomPanelY = bottomLayout.getY();

        rowPanel3X = middleLayout.getX();
        rowPanel2X = container.getX();
        rowPanel4X = rowPanel4.getX();
        rowPanel5X = rowPanel5.getX();
        rowPanel6X = rowPanel6.getX();
        rowPanel7X = rowPanel7.getX();
        rowPanel8X = rowPanel8.getX();
        bottomPanelX = bottomLayout.getX();

        topBarTop = firstLayout.getTop();
        topBarLeft = firstLayout.getLeft();
        topBarRight = firstLayout.getRight();
        topBarBottom = firstLayout.getBottom();

        rootTop = gridLayoutLayout.getTop();
        rootLeft = gridLayoutLayout.getLeft();
        rootRight = gridLayoutLayout.getRight();
        rootBottom = gridLayoutLayout.getBottom();

        rowPanel2Top = container.getTop();
        rowPanel2Left = container.getLeft();
        rowPanel2Right = container.getRight();
        rowPanel2Bottom = container.getBottom();

        rowPanel3Top = middleLayout.getTop();
        rowPanel3Left = middleLayout.getLeft();
        rowPanel3Right = middleLayout.getRight();
        rowPanel3Bottom = middleLayout.getBottom();

        rowPanel4Top = rowPanel4.getTop();
        rowPanel4Left = rowPanel4.getLeft();
        rowPanel4Right = rowPanel4.getRight();
        rowPanel4Bottom = rowPanel4.getBottom();

        rowPanel5Top = rowPanel5.getTop();
        rowPanel5Left = rowPanel5.getLeft();
        rowPanel5Right = rowPanel5.getRight();
        rowPanel5Bottom = rowPanel5.getBottom();

        rowPanel6Top = rowPanel6.getTop();
        rowPanel6Left = rowPanel6.getLeft();
        rowPanel6Right = rowPanel6.getRight();
        rowPanel6Bottom = rowPanel6.getBottom();

        rowPanel7Top = rowPanel7.getTop();
        rowPanel7Left = rowPanel7.getLeft();
        rowPanel7Right = rowPanel7.getRight();
        rowPanel7Bottom = rowPanel7.getBottom();

        rowPanel8Top = rowPanel8.getTop();
        rowPanel8Left = rowPanel8.getLeft();
        rowPanel8Right = rowPanel8.getRight();
        rowPanel8Bottom = rowPanel8.getBottom();

        bottomPanelTop = bottomLayout.getTop();
        bottomPanelLeft = bottomLayout.getLeft();
        bottomPanelRight = bottomLayout.getRight();
        bottomPanelBottom = bottomLayout.getBottom();

        // The flag is raised before the sizes below are derived, but all bounds have already been
        // read at this point.
        layoutMeasured = 1;

        // === Layout sizes ===
        topBarHeight = topBarBottom - topBarTop;
        // Sizes come from bounds, not from the layout params. A panel from 100 to 340 therefore
        // gives a width of 240 even when it was declared wrap_content.
        topBarWidth = (topBarRight - topBarLeft);

        rootHeight = rootBottom - rootTop;
        rootWidth = rootRight - rootLeft;

        rowPanel2Height = rowPanel2Bottom - rowPanel2Top;
        rowPanel2Width = (rowPanel2Right - rowPanel2Left);

        rowPanel3Height = rowPanel3Bottom - rowPanel3Top;
        rowPanel3Width = (rowPanel3Right - rowPanel3Left);
        rowPanel4Height = rowPanel4Bottom - rowPanel4Top;
        rowPanel4Width = (rowPanel4Right - rowPanel4Left);

        rowPanel5Height = rowPanel5Bottom - rowPanel5Top;
        rowPanel5Width = (rowPanel5Right - rowPanel5Left);

        rowPanel6Height = rowPanel6Bottom - rowPanel6Top;
        rowPanel6Width = (rowPanel6Right - rowPanel6Left);

        rowPanel7Height = rowPanel7Bottom - rowPanel7Top;
        rowPanel7Width = (rowPanel7Right - rowPanel7Left);

        rowPanel8Height = rowPanel8Bottom - rowPanel8Top;
        rowPanel8Width = (rowPanel8Right - rowPanel8Left);

        bottomPanelHeight = bottomPanelBottom - bottomPanelTop;
        bottomPanelWidth = (bottomPanelRight - bottomPanelLeft);

        // These bounds span middleLayout's top and bottom edge in whatever units calcPercentY
        // returns.
        minHeight1 = calcPercentY(middleLayout.getY());
        maxHeight1 = calcPercentY(middleLayout.getY() + rowPanel3Height);

        minWidth1 = toPercentX(middleLayout.getX());
        maxWidth1 = toPercentX(middleLayout.getX() + areaWidth);

        // Fixed values rather than values measured from views. Only minWidth2 depends on the
        // layout.
        minHeight2 = 35;
        maxHeight2 = 90;
        minWidth2 = toPercentX(middleLayout.getX());
        maxWidth2 = 30;
    }

    /**
     * Expects saveViewPositions to have run already; otherwise every size is 0 and the panels
     * collapse. Each params type has to match the view's parent class (CoordinatorLayout,
     * RelativeLayout or LinearLayout), or the parent fails when it casts them during layout.
     */
    public void layoutViews() {
        // Float sizes are truncated to whole pixels. A width of 239.9 becomes 239.
        topBarParams = new RelativeLayout.LayoutParams((int) topBarWidth, (int) topBarHeight);
        mainContainerParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rowPanel2Params = new LinearLayout.LayoutParams((int) rowPanel2Width, (int) rowPanel2Height);
        rowPanel3Params = new LinearLayout.LayoutParams((int) rowPanel3Width, (int) rowPanel3Height);
        rowPanel4Params = new LinearLayout.LayoutParams((int) rowPanel4Width, (int) rowPanel4Height);
        rowPanel5Params = new LinearLayout.LayoutParams((int) rowPanel5Width, (int) rowPanel5Height);
        rowPanel6Params = new LinearLayout.LayoutParams((int) rowPanel6Width, (int) rowPanel6Height);
        rowPanel7Params = new LinearLayout.LayoutParams((int) rowPanel7Width, (int) rowPanel7Height);
        rowPanel8Params = new LinearLayout.LayoutParams((int) rowPanel8Width, (int) rowPanel8Height);
        bottomPanelBaseParams = new LinearLayout.LayoutParams((int) bottomPanelWidth, (int) bottomPanelHeight);
        // The division happens in float before the multiplication, so fractions survive until the
        // final cast. For example, 333 / 100 * 150 gives 499.5, which is stored as 499.
        topBarScaledParams = new RelativeLayout.LayoutParams((int) ((topBarWidth / 100f) * scalePercent), (int) ((topBarHeight / 100f) * scalePercent));
        mainContainerScaledParams = new CoordinatorLayout.LayoutParams((int) ((rootWidth / 100f) * scalePercent), (int) ((rootHeight / 100f) * scalePercent));
        rowPanel2ScaledParams = new LinearLayout.LayoutParams((int) ((rowPanel2Width / 100f) * scalePercent), (int) ((rowPanel2Height / 100f) * scalePercent));
        rowPanel3ScaledParams = new LinearLayout.LayoutParams((int) ((rowPanel3Width / 100f) * scalePercent), (int) ((rowPanel3Height / 100f) * scalePercent));
        rowPanel4ScaledParams = new LinearLayout.LayoutParams((int) ((rowPanel4Width / 100f) * scalePercent), (int) ((rowPanel4Height / 100f) * scalePercent));
        rowPanel5ScaledParams = new LinearLayout.LayoutParams((int) ((rowPanel5Width / 100f) * scalePercent), (int) ((rowPanel5Height / 100f) * scalePercent));
        rowPanel6ScaledParams = new LinearLayout.LayoutParams((int) ((rowPanel6Width / 100f) * scalePercent), (int) ((rowPanel6Height / 100f) * scalePercent));
        rowPanel7ScaledParams = new LinearLayout.LayoutParams((int) ((rowPanel7Width / 100f) * scalePercent), (int) ((rowPanel7Height / 100f) * scalePercent));
        rowPanel8ScaledParams = new LinearLayout.LayoutParams((int) ((rowPanel8Width / 100f) * scalePercent), (int) ((rowPanel8Height / 100f) * scalePercent));
        bottomPanelParams = new LinearLayout.LayoutParams((int) ((bottomPanelWidth / 100f) * scalePercent), (int) ((bottomPanelHeight / 100f) * scalePercent));

        // setLayoutParams requests a new layout pass. The setX and setY calls below turn into
        // translations against each view's current left and top, so a changed left in that pass
        // moves the final position by the same amount.
        gridLayoutLayout.setLayoutParams(mainContainerParams);

        firstLayout.setLayoutParams(topBarParams);

        // rowPanel4 to rowPanel8 only get new sizes here. Only container, middleLayout and
        // bottomLayout are placed explicitly.
        container.setLayoutParams(rowPanel2Params);
        middleLayout.setLayoutParams(rowPanel3Params);
        rowPanel4.setLayoutParams(rowPanel4Params);
        rowPanel5.setLayoutParams(rowPanel5Params);
        rowPanel6.setLayoutParams(rowPanel6Params);
        rowPanel7.setLayoutParams(rowPanel7Params);
        rowPanel8.setLayoutParams(rowPanel8Params);
        bottomLayout.setLayoutParams(bottomPanelBaseParams);

        // container is placed at baseY itself, not at its saved Y. The widgets that follow keep
        // their saved offset plus baseY.
        container.setY(baseY);
        middleLayout.setY(rowPanel3Y);
        bottomLayout.setY(bottomPanelY);

        container.setX(rowPanel2X);
        middleLayout.setX(rowPanel3X);
        bottomLayout.setX(bottomPanelX);

        ammoButton.setX(actionX);
        // With baseY 0 this matches restoreViewPositions exactly. With baseY 80, a saved top of
        // 120 lands at 200.
        ammoButton.setY(buttonTopMargin + baseY);
        gridLayoutView.setX(gridX);
        gridLayoutView.setY(gridY + baseY);
        nextButton.setX(button2X);
        nextButton.setY(nextButtonTopMargin + baseY);
        seekBar.setX(seekBarLeft);
        seekBar.setY(seekBarTop + baseY);
        // actionButton, statusView, subtitleLabel, healthBar, modeText, shotText, leftLabel and
        // the crosshair ignore baseY and keep their saved Y.
        actionButton.setX(buttonLeft);
        actionButton.setY(buttonTop);
        hitText.setX(labelLeftX);
        hitText.setY(labelLeftY + baseY);
        statusLabel.setX(labelRightX);
        statusLabel.setY(labelRightY + baseY);

        progressAll.setX(progressLeft);
        progressAll.setY(progressTop + baseY);

        distanceLabel.setX(labelMiddleX);
        distanceLabel.setY(labelMiddleY + baseY);
        testText.setX(labelBottomX);
        testText.setY(labelBottomY + baseY);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ammoText.getWidth() + 20, // width a bit bigger than text width
                ammoText.getHeight()); // keep original height
        params.setMargins((int) (areaWidth - (ammoText.getWidth() + 15)), (int) (labelTopMargin + baseY), 0, 0);
        ammoText.setX(labelSideX);
        ammoText.setY(labelTopMargin + baseY);

        leftSpinner.setX(spinnerLeft);
        leftSpinner.setY(leftSpinnerTopMargin + baseY);

        rightSpinner.setX(spinner2Left);
        rightSpinner.setY(rightSpinnerTopMargin + baseY);

        statusView.setX(textLeft);
        statusView.setY(textTop);

        subtitleLabel.setX(subtitleX);
        subtitleLabel.setY(subtitleY);

        healthBar.setX(progress2Left);
        healthBar.setY(progress2Top);

        modeText.setX(valueX);
        modeText.setY(valueY);
        shotText.setX(hintX);
        shotText.setY(hintY);

        leftLabel.setX(footerX);
        leftLabel.setY(footerY);

        float phoneX = crosshairView.getX();
        float phoneY = crosshairView.getY();

        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                crosshairView.getWidth(),
                crosshairView.getHeight()
        );
        // The crosshair keeps its current pixel size, and its parent must be a RelativeLayout.
        crosshairView.setLayoutParams(params2);

        // Places the crosshair at twice its saved left and top. For example, a saved left of 120
        // gives an x of 240.
        crosshairView.setX(iconLeft+iconLeft);
        crosshairView.setY(iconTop+iconTop);

    }

    /**
     * Puts views back at their saved coordinates without baseY, which undoes the offset applied in
     * layoutViews. Sizes set by layoutViews are left as they are.
     */
    public void restoreViewPositions() {
        container.setY(rowPanel2Y);
        middleLayout.setY(rowPanel3Y);
        bottomLayout.setY(bottomPanelY);

        container.setX(rowPanel2X);
        middleLayout.setX(rowPanel3X);
        bottomLayout.setX(bottomPanelX);

        ammoButton.setX(actionX);
        ammoButton.setY(buttonTopMargin);
        gridLayoutView.setX(gridX);
        gridLayoutView.setY(gridY);
        nextButton.setX(button2X);
        nextButton.setY(nextButtonTopMargin);
        seekBar.setX(seekBarLeft);
        seekBar.setY(seekBarTop);
        actionButton.setX(buttonLeft);
        actionButton.setY(buttonTop);
        hitText.setX(labelLeftX);
        hitText.setY(labelLeftY);
        statusLabel.setX(labelRightX);
        statusLabel.setY(labelRightY);
        progressAll.setX(progressLeft);
        progressAll.setY(progressTop);
        distanceLabel.setX(labelMiddleX);
        distanceLabel.setY(labelMiddleY);
        testText.setX(labelBottomX);
        testText.setY(labelBottomY);
        ammoText.setX(labelSideX);
        ammoText.setY(labelTopMargin);
        leftSpinner.setX(spinnerLeft);
        leftSpinner.setY(leftSpinnerTopMargin);
        rightSpinner.setX(spinner2Left);
        rightSpinner.setY(rightSpinnerTopMargin);
        statusView.setX(textLeft);
        statusView.setY(textTop);
        subtitleLabel.setX(subtitleX);
        subtitleLabel.setY(subtitleY);
        healthBar.setX(progress2Left);
        healthBar.setY(progress2Top);
        modeText.setX(valueX);
        modeText.setY(valueY);
        shotText.setX(hintX);
        shotText.setY(hintY);
        // leftLabel is aligned so its right edge meets shotText's saved left. For example, hintX
        // 300 and a width of 80 give an x of 220. Its saved footerX is not used here.
        leftLabel.setX(hintX - leftLabel.getWidth());
        leftLabel.setY(footerY);
    }
}
