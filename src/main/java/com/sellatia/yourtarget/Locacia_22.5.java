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

// Saves the view positions and sizes, shifts the drop images by offsets,
// and applies or restores the layout.
public class Locacia_22 extends AppCompatActivity{
    TextView textView, tvMain, ammoText, ammoText2, testText, distanceText, hitText, shotText, healText, playerStatsText, timeText;
    String text;
    GridLayout tableGrid;
    private ProgressBar healthBar, allProgressBar;
    private ImageView dropMainImage, dropPImage, dropBImage, dropLImage, dropRImage, dropTImage;
    private ImageView aimView, drop1pImage, drop2pImage, drop3pImage, drop4pImage, drop5pImage, drop6pImage, drop7pImage, drop8pImage, drop9pImage, drop10pImage, drop11pImage, drop12pImage;
    Spinner spinnerOne, spinnerTwo;
    RelativeLayout gridLayoutPanel;
    LinearLayout firstPanel, container, panelBottom;
    RelativeLayout.LayoutParams firstPanelParams;
	CoordinatorLayout.LayoutParams gridLayoutPanelParams;
    LinearLayout.LayoutParams containerParams;
    LinearLayout.LayoutParams panelBottomParams;
    RelativeLayout.LayoutParams firstPanelScaledParams;
	CoordinatorLayout.LayoutParams gridLayoutPanelScaledParams;
    LinearLayout.LayoutParams containerScaledParams;
    LinearLayout.LayoutParams panelBottomScaledParams;
    SeekBar volumeBar;
    Button buttonOne, buttonTwo;
	private float offset=0f;
	private float scrollOffsetX = 0f;
	private float scrollOffset = 0f;
	private float firstTop, firstBottom, gridLayoutPanelTop, gridLayoutPanelBottom, containerTop, containerBottom, panelBottomTop, panelBottomBottom;
	private float firstLeft, firstRight, gridLayoutPanelLeft, gridLayoutPanelRight, containerLeft, containerRight, panelBottomLeft, panelBottomRight;
	private float thresholdLow = 40.0F, thresholdHigh = 60.0F, thresholdLowAlt = 40.0F, thresholdHighAlt = 60.0F, thresholdLow2 = 40.0F, thresholdHigh2 = 60.0F, thresholdLow3 = 40.0F, thresholdHigh3 = 60.0F;
	private float firstWidth, firstHeight, gridLayoutPanelWidth, gridLayoutPanelHeight, containerWidth, containerHeight, panelBottomWidth, panelBottomHeight;
	private float rootRight, rootBottom, topBarRight, topBarBottom, fieldHeight, fieldWidth;

    int state=0;
	private int range = 150;
	private int count = 0;
    private int flag, flag2X, flag2Y;
	private int oldX, oldY;
	private int layoutReady = 0; 
    private int buttonOneLeft, buttonOneTop, aimLeft, seekBarLeft, seekBarTop, labelLeftX, labelLeftY, labelRightX, labelRightY, progressLeft, progressTop, labelMiddleX, labelMiddleY, labelBottomX, aimTop, ammoText2Left, ammoText2Top, progressBar1, progressBar2, buttonTwoLeft, buttonLeft, buttonTop, iconLeft, iconTop, buttonTwoTop;
    private int volumeBarLeft, volumeBarTop, hitTextLeft, hitTextTop, tvMainLeft, tvMainTop, allProgressBarLeft, allProgressBarTop, distanceTextLeft, shotTextTop;

    // Shifts every drop image back by the horizontal scroll offset
    public void applyScrollOffsetX() {
        // Each call subtracts the offset again from the current X, so repeated calls add up. With
        // scrollOffsetX at 0 nothing moves.
        dropMainImage.setX(dropMainImage.getX() - scrollOffsetX);
        dropBImage.setX(dropBImage.getX() - scrollOffsetX);
        dropPImage.setX(dropPImage.getX() - scrollOffsetX);
        dropLImage.setX(dropLImage.getX() - scrollOffsetX);
        dropRImage.setX(dropRImage.getX() - scrollOffsetX);
        dropTImage.setX(dropTImage.getX() - scrollOffsetX);
        drop1pImage.setX(drop1pImage.getX() - scrollOffsetX);
        drop2pImage.setX(drop2pImage.getX() - scrollOffsetX);
        drop3pImage.setX(drop3pImage.getX() - scrollOffsetX);
        drop4pImage.setX(drop4pImage.getX() - scrollOffsetX);
        drop5pImage.setX(drop5pImage.getX() - scrollOffsetX);
        drop6pImage.setX(drop6pImage.getX() - scrollOffsetX);
        drop7pImage.setX(drop7pImage.getX() - scrollOffsetX);
        drop8pImage.setX(drop8pImage.getX() - scrollOffsetX);
        drop9pImage.setX(drop9pImage.getX() - scrollOffsetX);
        drop10pImage.setX(drop10pImage.getX() - scrollOffsetX);
        drop11pImage.setX(drop11pImage.getX() - scrollOffsetX);
        drop12pImage.setX(drop12pImage.getX() - scrollOffsetX);
    }

    // Shifts every drop image back by the vertical scroll offset
    public void applyScrollOffsetY() {
        // Each call subtracts scrollOffset from the current Y, so two calls move the images twice
        // as far.
        dropMainImage.setY(dropMainImage.getY() - scrollOffset);
        dropBImage.setY(dropBImage.getY() - scrollOffset);
        dropPImage.setY(dropPImage.getY() - scrollOffset);
        dropLImage.setY(dropLImage.getY() - scrollOffset);
        dropRImage.setY(dropRImage.getY() - scrollOffset);
        dropTImage.setY(dropTImage.getY() - scrollOffset);
        drop1pImage.setY(drop1pImage.getY() - scrollOffset);
        drop2pImage.setY(drop2pImage.getY() - scrollOffset);
        drop3pImage.setY(drop3pImage.getY() - scrollOffset);
        drop4pImage.setY(drop4pImage.getY() - scrollOffset);
        drop5pImage.setY(drop5pImage.getY() - scrollOffset);
        drop6pImage.setY(drop6pImage.getY() - scrollOffset);
        drop7pImage.setY(drop7pImage.getY() - scrollOffset);
        drop8pImage.setY(drop8pImage.getY() - scrollOffset);
        drop9pImage.setY(drop9pImage.getY() - scrollOffset);
        drop10pImage.setY(drop10pImage.getY() - scrollOffset);
        drop11pImage.setY(drop11pImage.getY() - scrollOffset);
        drop12pImage.setY(drop12pImage.getY() - scrollOffset);
    }

    // Moves every drop image 50 pixels to the right
    public void moveImagesRight() {
        // The step is a fixed 50 raw pixels, not density-scaled. One call here and one call to
        // moveImagesLeft bring every image back to where it started.
        dropMainImage.setX(dropMainImage.getX() + 50.0F);
        dropBImage.setX(dropBImage.getX() + 50.0F);
        dropPImage.setX(dropPImage.getX() + 50.0F);
        dropLImage.setX(dropLImage.getX() + 50.0F);
        dropRImage.setX(dropRImage.getX() + 50.0F);
        dropTImage.setX(dropTImage.getX() + 50.0F);
        drop1pImage.setX(drop1pImage.getX() + 50.0F);
        drop2pImage.setX(drop2pImage.getX() + 50.0F);
        drop3pImage.setX(drop3pImage.getX() + 50.0F);
        drop4pImage.setX(drop4pImage.getX() + 50.0F);
        drop5pImage.setX(drop5pImage.getX() + 50.0F);
        drop6pImage.setX(drop6pImage.getX() + 50.0F);
        drop7pImage.setX(drop7pImage.getX() + 50.0F);
        drop8pImage.setX(drop8pImage.getX() + 50.0F);
        drop9pImage.setX(drop9pImage.getX() + 50.0F);
        drop10pImage.setX(drop10pImage.getX() + 50.0F);
        drop11pImage.setX(drop11pImage.getX() + 50.0F);
        drop12pImage.setX(drop12pImage.getX() + 50.0F);
    }

    // Moves every drop image 50 pixels to the left
    public void moveImagesLeft() {
        dropMainImage.setX(dropMainImage.getX() - 50.0F);
        dropBImage.setX(dropBImage.getX() - 50.0F);
        dropPImage.setX(dropPImage.getX() - 50.0F);
        dropLImage.setX(dropLImage.getX() - 50.0F);
        dropRImage.setX(dropRImage.getX() - 50.0F);
        dropTImage.setX(dropTImage.getX() - 50.0F);
        drop1pImage.setX(drop1pImage.getX() - 50.0F);
        drop2pImage.setX(drop2pImage.getX() - 50.0F);
        drop3pImage.setX(drop3pImage.getX() - 50.0F);
        drop4pImage.setX(drop4pImage.getX() - 50.0F);
        drop5pImage.setX(drop5pImage.getX() - 50.0F);
        drop6pImage.setX(drop6pImage.getX() - 50.0F);
        drop7pImage.setX(drop7pImage.getX() - 50.0F);
        drop8pImage.setX(drop8pImage.getX() - 50.0F);
        drop9pImage.setX(drop9pImage.getX() - 50.0F);
        drop10pImage.setX(drop10pImage.getX() - 50.0F);
        drop11pImage.setX(drop11pImage.getX() - 50.0F);
        drop12pImage.setX(drop12pImage.getX() - 50.0F);
    }
	
	/**
	 * Must run after the views have been laid out, because getLeft and getTop return 0 until then.
	 * applyOffsetLayout, restoreLayoutPositions and applyRightAlignedLayout all read the values
	 * stored here, so this has to run before any of them.
	 */
	public void saveLayoutPositions() {
    
        buttonOneLeft = buttonOne.getLeft();
        buttonOneTop = buttonOne.getTop();
        // saves the existing aim position
        aimLeft = aimView.getLeft();
        aimTop = aimView.getTop();
        ammoText2Left = ammoText2.getLeft();
        ammoText2Top = ammoText2.getTop();
        progressBar1 = tableGrid.getLeft();
        progressBar2 = tableGrid.getTop();
        buttonTwoLeft = buttonTwo.getLeft();
        buttonTwoTop = buttonTwo.getTop();
        volumeBarLeft = volumeBar.getLeft();
        volumeBarTop = volumeBar.getTop();
        hitTextLeft = hitText.getLeft();
        hitTextTop = hitText.getTop();
        tvMainLeft = tvMain.getLeft();
        tvMainTop = tvMain.getTop();
        allProgressBarLeft = allProgressBar.getLeft();
        allProgressBarTop = allProgressBar.getTop();
        distanceTextLeft = distanceText.getLeft();
        // From here on, several fields hold other views' values. seekBarLeft is distanceText's
        // top, seekBarTop and labelLeftX are testText's left and top, and progressLeft through
        // labelRightY belong to the spinners and textView. The apply and restore methods read them
        // in the same pairing.
        seekBarLeft = distanceText.getTop();
        seekBarTop = testText.getLeft();
        labelLeftX = testText.getTop();
        // 10 is taken off ammoText's left, so a saved left of 200 is put back at X 190.
        labelLeftY = ammoText.getLeft()-10;
        labelRightX = ammoText.getTop();
        progressLeft = spinnerOne.getLeft();
        labelMiddleX = spinnerOne.getTop();
        labelMiddleY = spinnerTwo.getLeft();
        labelBottomX = spinnerTwo.getTop();
        progressTop = textView.getLeft();
        labelRightY = textView.getTop();
        buttonLeft = healText.getLeft();
        buttonTop = healText.getTop();
        iconLeft = healthBar.getLeft();
        iconTop = healthBar.getTop();
        flag2X = playerStatsText.getLeft();
        flag2Y = playerStatsText.getTop();
		flag = shotText.getLeft();
        shotTextTop = shotText.getTop();
        oldX = timeText.getLeft();
        oldY = timeText.getTop();

        // These four fields store getX and getY of panelBottom and container, translation
        // included. rootRight is container's Y and topBarRight is container's X.
        rootBottom = panelBottom.getY();
        rootRight = container.getY();
        topBarBottom = panelBottom.getX();
        topBarRight = container.getX();
        firstTop = firstPanel.getTop();
        firstLeft = firstPanel.getLeft();
        firstRight = firstPanel.getRight();
        firstBottom = firstPanel.getBottom();
        gridLayoutPanelTop = gridLayoutPanel.getTop();
        gridLayoutPanelLeft = gridLayoutPanel.getLeft();
        gridLayoutPanelRight = gridLayoutPanel.getRight();
        gridLayoutPanelBottom = gridLayoutPanel.getBottom();
        containerTop = container.getTop();
        containerLeft = container.getLeft();
        containerRight = container.getRight();
        containerBottom = container.getBottom();
        panelBottomTop = panelBottom.getTop();
        panelBottomLeft = panelBottom.getLeft();
        panelBottomRight = panelBottom.getRight();
        panelBottomBottom = panelBottom.getBottom();
        
        layoutReady = 1;

        // Sizes come from the saved edges, for example top 100 and bottom 400 give a height of
        // 300.
        firstHeight = firstBottom - firstTop;
        firstWidth = firstRight - firstLeft;
        gridLayoutPanelHeight = gridLayoutPanelBottom - gridLayoutPanelTop;
        gridLayoutPanelWidth = gridLayoutPanelRight - gridLayoutPanelLeft;
        containerHeight = containerBottom - containerTop;
        containerWidth = containerRight - containerLeft;
        panelBottomHeight = panelBottomBottom - panelBottomTop;
        panelBottomWidth = panelBottomRight - panelBottomLeft;

        // thresholds in percent of the screen, taken from the bottom panel
        thresholdLow = pixelToPercentY(panelBottom.getY());
        thresholdHigh = pixelToPercentY(panelBottom.getY() + panelBottomHeight);
        thresholdLowAlt = percentFromX(panelBottom.getX());
        thresholdHighAlt = percentFromX(panelBottom.getX() + fieldWidth);
        // Fixed percentages replace the 40 and 60 defaults. thresholdHigh3 stays at 30 while
        // thresholdLow3 is computed.
        thresholdLow2 = 35.0F;
        thresholdHigh2 = 90.0F;
        thresholdLow3 = percentFromX(panelBottom.getX());
        thresholdHigh3 = 30.0F;
	}
	// For displacing elements
    public void applyOffsetLayout() {
firstPanelParams = new RelativeLayout.LayoutParams((int)firstWidth,(int)firstHeight);
// This panel gets MATCH_PARENT in both directions instead of its saved size.
gridLayoutPanelParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
containerParams = new LinearLayout.LayoutParams((int)containerWidth,(int)containerHeight);
panelBottomParams = new LinearLayout.LayoutParams((int)panelBottomWidth,(int)panelBottomHeight);
// range is a percentage, so 150 gives 1.5 times the size, for example a saved width of 300 becomes
// 450. Dividing by 100 first keeps this in float math.
firstPanelScaledParams = new RelativeLayout.LayoutParams((int)(firstWidth/100 * range),(int)(firstHeight/100 * range));
gridLayoutPanelScaledParams = new CoordinatorLayout.LayoutParams((int)(gridLayoutPanelWidth/100 * range),(int)(gridLayoutPanelHeight/100 * range));
containerScaledParams = new LinearLayout.LayoutParams((int)(containerWidth/100 * range),(int)(containerHeight/100 * range));
panelBottomScaledParams = new LinearLayout.LayoutParams((int)(panelBottomWidth/100 * range),(int)(panelBottomHeight/100 * range));

// New layout params carry no margins or rules from the old ones, so every view's position below
// comes only from setX and setY.
gridLayoutPanel.setLayoutParams(gridLayoutPanelParams);
firstPanel.setLayoutParams(firstPanelParams);
container.setLayoutParams(containerParams);
panelBottom.setLayoutParams(panelBottomParams);

		// Gameplay elements
        container.setY(offset);
        panelBottom.setY(rootBottom);
        container.setX(topBarRight);
        panelBottom.setX(topBarBottom);
        // Control elements
        ammoText2.setX(ammoText2Left);
        ammoText2.setY(ammoText2Top + offset);
        tableGrid.setX(progressBar1);
        tableGrid.setY(progressBar2 + offset);
        buttonTwo.setX(buttonTwoLeft);
        buttonTwo.setY(buttonTwoTop + offset);
        volumeBar.setX(volumeBarLeft);
        volumeBar.setY(volumeBarTop + offset);
        buttonOne.setX(buttonOneLeft);
        buttonOne.setY(buttonOneTop);
        hitText.setX(hitTextLeft);
        hitText.setY(hitTextTop + offset);
        tvMain.setX(tvMainLeft);
        tvMain.setY(tvMainTop + offset);
        allProgressBar.setX(allProgressBarLeft);
        allProgressBar.setY(allProgressBarTop + offset);
        distanceText.setX(distanceTextLeft);
        distanceText.setY(seekBarLeft + offset);
        testText.setX(seekBarTop);
        testText.setY(labelLeftX + offset);
        RelativeLayout.LayoutParams countParams = new RelativeLayout.LayoutParams((int)(ammoText.getWidth()+20),(int)(ammoText.getHeight()));
        countParams.setMargins((int)(fieldWidth-(ammoText.getWidth()+15)), (int)(labelRightX+offset), 0, 0);
        ammoText.setX(labelLeftY);
        ammoText.setY(labelRightX + offset);
        spinnerOne.setX(progressLeft);
        spinnerOne.setY(labelMiddleX + offset);
        spinnerTwo.setX(labelMiddleY);
        spinnerTwo.setY(labelBottomX + offset);
        textView.setX(progressTop);
        textView.setY(labelRightY);
        healText.setX(buttonLeft);
        healText.setY(buttonTop);
        healthBar.setX(iconLeft);
        healthBar.setY(iconTop);
        playerStatsText.setX(flag2X);
        playerStatsText.setY(flag2Y);
        shotText.setX(flag);
        shotText.setY(shotTextTop);
        timeText.setX(oldX);
        timeText.setY(oldY);
        
        // gets aimView current position
        this.aimView.getX();
        this.aimView.getY();
        // Fresh params of the current size drop any rules or margins aimView had before.
        RelativeLayout.LayoutParams scaleParams = new RelativeLayout.LayoutParams(this.aimView.getWidth(), this.aimView.getHeight());
        this.aimView.setLayoutParams(scaleParams);
        // X and Y are set to twice the saved left and top, so a saved left of 120 puts the view at
        // X 240.
        this.aimView.setX(aimLeft+aimLeft);
        this.aimView.setY(aimTop+aimTop);
		}
    // Puts the elements back on their saved positions without the offset
	public void restoreLayoutPositions() {
        // No offset is applied here. container goes back to the Y it had when positions were
        // saved.
        container.setY(rootRight);
        panelBottom.setY(rootBottom);
        container.setX(topBarRight);
        panelBottom.setX(topBarBottom);
        ammoText2.setX(ammoText2Left);
        ammoText2.setY(ammoText2Top);
        tableGrid.setX(progressBar1);
        tableGrid.setY(progressBar2);
        buttonTwo.setX(buttonTwoLeft);
        buttonTwo.setY(buttonTwoTop);
        volumeBar.setX(volumeBarLeft);
        volumeBar.setY(volumeBarTop);
        buttonOne.setX(buttonOneLeft);
        buttonOne.setY(buttonOneTop);
        hitText.setX(hitTextLeft);
        hitText.setY(hitTextTop);
        tvMain.setX(tvMainLeft);
        tvMain.setY(tvMainTop);
        allProgressBar.setX(allProgressBarLeft);
        allProgressBar.setY(allProgressBarTop);
        distanceText.setX(distanceTextLeft);
        distanceText.setY(seekBarLeft);
        testText.setX(seekBarTop);
        testText.setY(labelLeftX);
        ammoText.setX(labelLeftY);
        ammoText.setY(labelRightX);

        spinnerOne.setX(progressLeft);
        spinnerOne.setY(labelMiddleX);
        spinnerTwo.setX(labelMiddleY);
        spinnerTwo.setY(labelBottomX);
        textView.setX(progressTop);
        textView.setY(labelRightY);
        healText.setX(buttonLeft);
        healText.setY(buttonTop);
        healthBar.setX(iconLeft);
        healthBar.setY(iconTop);
        playerStatsText.setX(flag2X);
        playerStatsText.setY(flag2Y);
        shotText.setX(flag);
        shotText.setY(shotTextTop);
        
		// timeText is placed so that its right edge meets shotText's saved left. For example, a
		// left of 900 and a width of 120 give X 780.
		timeText.setX(flag - timeText.getWidth());
        timeText.setY(oldY);
	}
    /**
     * Each view is pinned against fieldWidth by using the same value as its left margin and its X.
     * The widths are read live, so a view that has not been measured yet (width 0) ends up at
     * fieldWidth.
     */
    public void applyRightAlignedLayout() {
        RelativeLayout.LayoutParams rightAlignedParams = new RelativeLayout.LayoutParams((int)volumeBar.getWidth(),(int)volumeBar.getHeight());
        // With fieldWidth 1080 and a volumeBar width of 300, the bar starts at 780 and its right
        // edge sits on fieldWidth.
        rightAlignedParams.setMargins((int)(fieldWidth-volumeBar.getWidth()), 0, 0, 0);
        volumeBar.setLayoutParams(rightAlignedParams);
        volumeBar.setX((int)(fieldWidth-volumeBar.getWidth()));
        RelativeLayout.LayoutParams rightAlignedParams2 = new RelativeLayout.LayoutParams((int)spinnerOne.getWidth(),(int)spinnerOne.getHeight());
        // The spinners sit left of ammoText2 with a 20 pixel gap. With fieldWidth 1080, a spinner
        // width of 200 and an ammoText2 width of 150, the X is 1080 - 370 = 710. Their top margin
        // keeps the saved top.
        rightAlignedParams2.setMargins((int)(fieldWidth-(spinnerOne.getWidth()+ammoText2.getWidth()+20)), labelMiddleX, 0, 0);
        spinnerOne.setLayoutParams(rightAlignedParams2);
        spinnerOne.setX((int)(fieldWidth-(spinnerOne.getWidth()+ammoText2.getWidth()+20)));
        RelativeLayout.LayoutParams rightAlignedParams3 = new RelativeLayout.LayoutParams((int)spinnerTwo.getWidth(),(int)spinnerTwo.getHeight());
        rightAlignedParams3.setMargins((int)(fieldWidth-(spinnerTwo.getWidth()+ammoText2.getWidth()+20)), labelBottomX, 0, 0);
        spinnerTwo.setLayoutParams(rightAlignedParams3);
        spinnerTwo.setX((int)(fieldWidth-(spinnerTwo.getWidth()+ammoText2.getWidth()+20)));
        RelativeLayout.LayoutParams rightAlignedParams4 = new RelativeLayout.LayoutParams((int)ammoText2.getWidth(),(int)ammoText2.getHeight());
        // ammoText2 is kept 5 pixels inside the right edge, at its saved top.
        rightAlignedParams4.setMargins((int)(fieldWidth-(ammoText2.getWidth()+5)), ammoText2Top, 0, 0);
        ammoText2.setLayoutParams(rightAlignedParams4);
        ammoText2.setX((int)(fieldWidth-(ammoText2.getWidth()+5)));
        
        int newWidth = count;
        RelativeLayout.LayoutParams rightAlignedParams5 = new RelativeLayout.LayoutParams((int)(ammoText.getWidth()+20),(int)(ammoText.getHeight()));
        rightAlignedParams5.setMargins((int)(fieldWidth-(ammoText.getWidth()+15)), labelRightX, 0, 0);
        ammoText.setLayoutParams(rightAlignedParams5);
        ammoText.setX((int)(fieldWidth-(ammoText.getWidth()+15)));
        // add right aligned
        RelativeLayout.LayoutParams rightAlignedParams6 = new RelativeLayout.LayoutParams((int)buttonTwo.getWidth(),(int)buttonTwo.getHeight());
        // buttonTwo is also kept 5 pixels inside the right edge, at its saved top.
        rightAlignedParams6.setMargins((int)(fieldWidth-(buttonTwo.getWidth()+5)), buttonTwoTop, 0, 0);
        buttonTwo.setLayoutParams(rightAlignedParams6);
        buttonTwo.setX((int)(fieldWidth-(buttonTwo.getWidth()+5)));
        RelativeLayout.LayoutParams rightAlignedParams7 = new RelativeLayout.LayoutParams((int)textView.getWidth(),(int)textView.getHeight());
        // textView goes to the bottom-left corner: left 0 and top at fieldHeight minus its height.
        rightAlignedParams7.setMargins((int)(0), (int)(fieldHeight-textView.getHeight()), 0, 0);
        textView.setLayoutParams(rightAlignedParams7);
        textView.setX(0.0F);
        RelativeLayout.LayoutParams rightAlignedParams8 = new RelativeLayout.LayoutParams((int)shotText.getWidth(),(int)shotText.getHeight());
        // shotText takes the bottom-right corner. The next views line up to its left.
        rightAlignedParams8.setMargins((int)(fieldWidth-shotText.getWidth()), (int)(fieldHeight-shotText.getHeight()), 0, 0);
        shotText.setLayoutParams(rightAlignedParams8);
        shotText.setX((int)(fieldWidth-shotText.getWidth()));
        RelativeLayout.LayoutParams rightAlignedParams9 = new RelativeLayout.LayoutParams((int)timeText.getWidth(),(int)timeText.getHeight());
        // timeText sits directly left of shotText and shares shotText's top, even if the two
        // heights differ.
        rightAlignedParams9.setMargins((int)(fieldWidth-(shotText.getWidth()+timeText.getWidth())), (int)(fieldHeight-shotText.getHeight()), 0, 0);
        timeText.setLayoutParams(rightAlignedParams9);
        timeText.setX((int)(fieldWidth-(shotText.getWidth()+timeText.getWidth())));
        RelativeLayout.LayoutParams rightAlignedParams10 = new RelativeLayout.LayoutParams((int)healthBar.getWidth(),(int)healthBar.getHeight());
        // The top margin is fieldHeight minus the height difference. With fieldHeight 1920, a
        // shotText height of 60 and a timeText height of 40, it is 1920 - 20 = 1900.
        rightAlignedParams10.setMargins((int)(fieldWidth-(shotText.getWidth()+healthBar.getWidth())), (int)(fieldHeight-(shotText.getHeight()-timeText.getHeight())), 0, 0);
        healthBar.setLayoutParams(rightAlignedParams10);
        healthBar.setX((int)(fieldWidth-(shotText.getWidth()+healthBar.getWidth())));
        RelativeLayout.LayoutParams rightAlignedParams11 = new RelativeLayout.LayoutParams((int)playerStatsText.getWidth(),(int)playerStatsText.getHeight());
        // playerStatsText continues the row leftward past shotText and healthBar: 1080 - (200 +
        // 150 + 180) = 550.
        rightAlignedParams11.setMargins((int)(fieldWidth-(shotText.getWidth()+healthBar.getWidth()+playerStatsText.getWidth())), (int)(fieldHeight-playerStatsText.getHeight()), 0, 0);
        playerStatsText.setLayoutParams(rightAlignedParams11);
        playerStatsText.setX((int)(fieldWidth-(shotText.getWidth()+healthBar.getWidth()+playerStatsText.getWidth())));
        
        }
}
