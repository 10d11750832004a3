package com.sellatia.yourtarget;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

/**
 * Game screen driven by tickRunnable. Most state is held in int 0/1 flags and float positions that
 * the loop reads and writes on every pass.
 */
public class Locacia_1_onl extends AppCompatActivity {

    TextView statusLabel;
    TextView hitText;
    TextView leftLabel; // оставшееся время
    TextView distanceLabel; // дистанция до цели
    TextView ammoText;
    TextView infoText;
    String moveInfo;
    Button ammoButton;
    RelativeLayout mainContainer;
    LinearLayout topBar;
    LinearLayout rowPanel2;
    LinearLayout rowPanel3;
    LinearLayout rowPanel4;
    LinearLayout rowPanel5;
    LinearLayout rowPanel6;
    LinearLayout rowPanel7;
    LinearLayout rowPanel8;
    LinearLayout bottomPanel;
    Locacia_1_onl.BackgroundTask backgroundTask;
    LinearLayout.LayoutParams bottomPanelScaledParams;
    private float sizeTex2;

    // Параметры обычного вида
    RelativeLayout.LayoutParams topBarParams;
    CoordinatorLayout.LayoutParams mainContainerParams;
    LinearLayout.LayoutParams rowPanel2Params;
    LinearLayout.LayoutParams rowPanel3Params;
    LinearLayout.LayoutParams rowPanel4Params;
    LinearLayout.LayoutParams rowPanel5Params;
    LinearLayout.LayoutParams rowPanel6Params;
    LinearLayout.LayoutParams rowPanel7Params;
    LinearLayout.LayoutParams rowPanel8Params;
    LinearLayout.LayoutParams bottomPanelParams;

    // Параметры увеличенного вида
    RelativeLayout.LayoutParams topBarScaledParams;
    CoordinatorLayout.LayoutParams mainContainerScaledParams;
    LinearLayout.LayoutParams rowPanel2ScaledParams;
    LinearLayout.LayoutParams rowPanel3ScaledParams;
    LinearLayout.LayoutParams rowPanel4ScaledParams;
    LinearLayout.LayoutParams rowPanel5ScaledParams;
    LinearLayout.LayoutParams rowPanel6ScaledParams;
    LinearLayout.LayoutParams rowPanel7ScaledParams;
    LinearLayout.LayoutParams rowPanel8ScaledParams;

    /**
     * Movement direction 1..4 of progressInitial, as used by the moveTarget calls in the loop.
     */
    private int moveDir;
    private ProgressBar progressBar1;
    private ProgressBar progressBar2;

    private ImageView tileImage18;
    private ImageView tileImage19;
    private ImageView progressTargetMax;
    private ImageView progressInitial;
    private ImageView tileImage3;
    private ImageView iconImage;
    private ImageView tileImage4;
    private ImageView tileImage5;
    private ImageView tileImage6;
    private ImageView tileImage7;
    private ImageView tileImage8;
    private ImageView tileImage9;
    private ImageView tileImage10;
    private ImageView tileImage11;
    private ImageView tileImage12;
    private ImageView tileImage13;
    private ImageView tileImage14;
    private ImageView tileImage15;
    private ImageView tileImage16;

    // Границы изображений целей
    private float progressTargetMaxTop, progressTargetMaxLeft, progressTargetMaxRight, progressTargetMaxBottom;
    private float progressInitialTop, progressInitialLeft, progressInitialRight, progressInitialBottom;
    private float tileImage3Top, tileImage3Left, tileImage3Right, tileImage3Bottom;
    private float tileImage4Top, tileImage4Left, tileImage4Right, tileImage4Bottom;
    private float tileImage5Top, tileImage5Left, tileImage5Right, tileImage5Bottom;
    private float tileImage6Top, tileImage6Left, tileImage6Right, tileImage6Bottom;
    private float tileImage7Top, tileImage7Left, tileImage7Right, tileImage7Bottom;
    private float tileImage8Top, tileImage8Left, tileImage8Right, tileImage8Bottom;
    private float tileImage9Top, tileImage9Left, tileImage9Right, tileImage9Bottom;
    private float tileImage10Top, tileImage10Left, tileImage10Right, tileImage10Bottom;
    private float tileImage11Top, tileImage11Left, tileImage11Right, tileImage11Bottom;
    private float tileImage12Top, tileImage12Left, tileImage12Right, tileImage12Bottom;
    private float tileImage13Top, tileImage13Left, tileImage13Right, tileImage13Bottom;
    private float tileImage14Top, tileImage14Left, tileImage14Right, tileImage14Bottom;
    private float tileImage15Top, tileImage15Left, tileImage15Right, tileImage15Bottom;
    private float tileImage16Top, tileImage16Left, tileImage16Right, tileImage16Bottom;
    private float tileImage18Top, tileImage18Left, tileImage18Right, tileImage18Bottom;
    private float tileImage19Top, tileImage19Left, tileImage19Right, tileImage19Bottom;

    private float baseWidth;
    Button aimButton1;
    private float row2Y;
    private float row3Y;
    private float bottomY;
    Button aimButton2;
    private float areaHeight;
    private float areaWidth;
    private float baseSize;
    private float scaleUnit;
    Button aimButton4;

    // Кадры анимации цели
    private int shapeA, shapeB, shapeC, shapeD, shapeE, shapeF, shapeG;
    private int shapeH, shapeI, shapeJ, shapeK, shapeL, shapeM, shapeN;

    private float viewX;
    private float viewY;
    Button aimButton3;
    /**
     * When turns exceeds this value, the distance label blinks.
     */
    private int shotLimit;
    private int aimEnabled;
    Button nextButton;
    Spinner spinner;

    private int year = 0;
    private int threshold = 0;
    private int timerStarted = 0;
    /**
     * Movement steps in pixels per pass. stepC is the vertical step and stepD the horizontal one,
     * while stepA and stepB trim them inside certain pattern windows. The zoomed view multiplies
     * them.
     */
    private int stepC = 1;
    private int stepD = 2;
    private int stepE = 3;
    private int stepA = 1;
    private int stepB = 1;
    private int stepBase = 2;
    private int defeatFlag = 0;
    /**
     * Chooses the target anchor: 0 sets it to −100, −100, and 1..4 use rowPanel5..rowPanel8.
     */
    private int sessionCode = 0;
    private float baseY = 0.0F; // смещение по вертикали
    /**
     * Total horizontal field shift in steps of ±50. The hit tests add it to the target X bounds.
     */
    private float offsetX = 0.0F; // смещение по горизонтали/скроллинг
    /**
     * Total vertical field shift. The hit tests add it to the target Y bounds, and the normal-view
     * reset clears it.
     */
    private float scrollOffset = 0.0F;
    private float leftOffset = 0.0F;
    private float topOffset = 0.0F;
    private int trackingEnabled = 0;

    /**
     * When one of these is set together with the target's hit state, its hit test uses
     * movingMargins with the matching zoneShift value.
     */
    private int zoneFlag2 = 0;
    private int zoneFlag4 = 0;
    private int zoneFlag5 = 0;
    private int zoneFlag6 = 0;
    private int zoneFlag7 = 0;
    private int zoneFlag8 = 0;
    private int zoneFlag9 = 0;
    private int zoneFlag10 = 0;
    private int zoneFlag11 = 0;
    private int zoneFlag12 = 0;
    private int zoneFlag13 = 0;
    private int zoneFlag14 = 0;
    private int zoneFlag15 = 0;
    private int zoneFlag16 = 0;
    private int zoneFlag18 = 0;
    private int zoneFlag19 = 0;

    private int zoneShift2 = 0;
    private int zoneShift4 = 0;
    private int zoneShift5 = 0;
    private int zoneShift6 = 0;
    private int zoneShift7 = 0;
    private int zoneShift8 = 0;
    private int zoneShift9 = 0;
    private int zoneShift10 = 0;
    private int zoneShift11 = 0;
    private int zoneShift12 = 0;
    private int zoneShift13 = 0;
    private int zoneShift14 = 0;
    private int zoneShift15 = 0;
    private int zoneShift16 = 0;
    private int zoneShift18 = 0;
    private int zoneShift19 = 0;

    // Игровой цикл, перезапускает себя каждые 100 мс
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            int hours = tickCount / 3600;
            int minutes = tickCount % 3600 / 60;
            String.format("%02d", 20 - tickCount % 60);

            if (layoutMeasured == 0) {
                layoutMeasured = 1;
                measureLayout();
            }

            // measureLayout repeats on every pass while tickCount is below 5, and finishLayout
            // runs on every pass in which tickCount equals 5. Because tickCount stops while
            // paused, both can run many times.
            if (tickCount < 5) {
                measureLayout();
            }

            if (tickCount == 5) {
                finishLayout();
            }

            // Обычный вид
            if (layoutMode == 0) {
                if (layoutFlag == 0) {
                    firstLayoutFlag = 1;
                    flipFlag = 1;
                    startIndex = 1;

                    // Restores the unscaled steps 1, 1, 1, 2, 3 that the zoomed view multiplied.
                    // Below 175 the zoomed view never changed them.
                    if (scalePercent > 174) {
                        stepA = 1;
                        stepB = 1;
                        stepC = 1;
                        stepD = 2;
                        stepE = 3;
                    }

                    // Clearing targetShifted lets the next zoomed entry shift the target by
                    // verticalShift again.
                    bottomLayoutPosition = 0;
                    targetShifted = 0;
                    shiftedFlag1 = 0;
                    shiftedFlag2 = 0;
                    shiftedFlag3 = 0;
                    shiftedFlag4 = 0;
                    shiftedFlag5 = 0;
                    shiftedFlag6 = 0;
                    shiftedFlag7 = 0;
                    shiftedFlag8 = 0;
                    shiftedFlag9 = 0;
                    shiftedFlag10 = 0;
                    shiftedFlag11 = 0;
                    shiftedFlag12 = 0;
                    shiftedFlag13 = 0;
                    shiftedFlag14 = 0;
                    shiftedFlag15 = 0;
                    shiftedFlag16 = 0;

                    resetTargetPositions();
                    resetTargetSizes();

                    offsetX = 0.0F;
                    scrollOffset = 0.0F;

                    mainContainer.setLayoutParams(mainContainerParams);
                    mainContainer.setY(baseY);

                    topBar.setLayoutParams(topBarParams);
                    rowPanel2.setLayoutParams(rowPanel2Params);
                    rowPanel3.setLayoutParams(rowPanel3Params);
                    rowPanel4.setLayoutParams(rowPanel4Params);
                    rowPanel5.setLayoutParams(rowPanel5Params);
                    rowPanel6.setLayoutParams(rowPanel6Params);
                    rowPanel7.setLayoutParams(rowPanel7Params);
                    rowPanel8.setLayoutParams(rowPanel8Params);
                    bottomPanel.setLayoutParams(bottomPanelParams);

                    RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(
                                    iconImage.getWidth(),
                                    iconImage.getHeight());
                    iconImage.setLayoutParams(iconLayoutParams);
                    iconImage.setX((int) aimX);
                    iconImage.setY((int) aimY);

                    // Only the first entry into the normal view places the icon baseY higher.
                    // Later entries use aimY as is.
                    if (initFlag == 0) {
                        iconImage.setY((int) aimY - baseY);
                        initFlag = 1;
                    } else {
                        iconImage.setY((int) aimY);
                    }

                    layoutFlag = 1;
                }

                applyNormalView();
                moveFlag = 0;
            }

            new RelativeLayout.LayoutParams((int) (baseSize * 8.0F), (int) (baseSize * 8.0F));

            if (layoutMode == 1) {
                float sizeTemp = (areaHeight - baseY) / 100.0F * scalePercent / 100.0F;
                int scaledSize = (int) (sizeTemp * 8.0F);
                RelativeLayout.LayoutParams iconLayoutParams1 = new RelativeLayout.LayoutParams(
                        scaledSize,
                        scaledSize);
            }

            // Увеличенный вид
            if (layoutMode == 1) {
                // moveFlag makes this setup run once per switch into the zoomed view. The normal
                // branch clears it again.
                if (moveFlag == 0) {
                    moveFlag = 1;

                    if (trackingEnabled == 1) {
                        fallFlag = 1;
                    }

                    // Zoomed movement steps scale with the zoom level. With stepBase 2, a
                    // scalePercent of 175–199 gives steps 2, 2, 2, 4, 6. At 200 and above the
                    // second check overwrites the first and gives 3, 3, 3, 6, 9. At 174 or below
                    // the steps keep their previous values.
                    if (scalePercent > 174) {
                        stepA = stepBase * 1;
                        stepB = stepBase * 1;
                        stepC = stepBase * 1;
                        stepD = stepBase * 2;
                        stepE = stepBase * 3;
                    }

                    if (scalePercent > 199) {
                        stepA = (stepBase + 1) * 1;
                        stepB = (stepBase + 1) * 1;
                        stepC = (stepBase + 1) * 1;
                        stepD = (stepBase + 1) * 2;
                        stepE = (stepBase + 1) * 3;
                    }

                    mainContainer.setLayoutParams(mainContainerScaledParams);
                    topBar.setLayoutParams(topBarScaledParams);
                    rowPanel2.setLayoutParams(rowPanel2ScaledParams);
                    rowPanel3.setLayoutParams(rowPanel3ScaledParams);
                    rowPanel4.setLayoutParams(rowPanel4ScaledParams);
                    rowPanel5.setLayoutParams(rowPanel5ScaledParams);
                    rowPanel6.setLayoutParams(rowPanel6ScaledParams);
                    rowPanel7.setLayoutParams(rowPanel7ScaledParams);
                    rowPanel8.setLayoutParams(rowPanel8ScaledParams);
                    bottomPanel.setLayoutParams(bottomPanelScaledParams);

                    // The subtracted term is the extra height of the zoomed field over the screen,
                    // plus baseY, less 15. Example: areaHeight 1000, scalePercent 200, baseY 0
                    // gives 2000 + 0 − 15 − 1000 = 985.
                    row2Y = rowPanel2.getY() - (areaHeight / 100.0F * scalePercent + baseY - 15.0F - areaHeight);
                    row3Y = rowPanel3.getY() - (areaHeight / 100.0F * scalePercent + baseY - 15.0F - areaHeight);
                    row3Y = bottomPanel.getY() - (areaHeight / 100.0F * scalePercent + baseY - 15.0F - areaHeight);

                    rowPanel2.setY(row2Y);
                    rowPanel3.setY(row3Y);
                    bottomPanel.setY(bottomY);

                    int iconTop = iconImage.getTop();
                    int iconLeft = iconImage.getLeft();
                    int iconRight = iconImage.getRight();
                    int iconBottom = iconImage.getBottom();

                    int iconWidth = (iconRight - iconLeft) / 2;
                    int iconHeight = (iconBottom - iconTop) / 2;

                    iconImage.getX();

                    float aimCenterX = (iconImage.getX() + iconWidth) / scaleUnit;
                    // The icon center as a percentage of the screen height. Example: a center at
                    // 500 in an areaHeight of 1000 gives 50.
                    float aimCenterY = (iconImage.getY() + iconHeight) / (areaHeight / 100.0F);

                    // Offset of the icon point inside a zoomed field centered on it. Example:
                    // areaWidth 1000, scalePercent 200, aimCenterX 50 gives 2000 × 50 / 100 − 1000
                    // = 0, and aimCenterX 75 gives 500.
                    float zoneCenterX = areaWidth / 100 * scalePercent / 100 * aimCenterX - areaWidth / 100 * scalePercent / 2;
                    float zoneCenterY = areaHeight / 100 * scalePercent / 100 * aimCenterY - areaHeight / 100 * scalePercent / 2;

                    // A zoomed-size rectangle centered on the icon. Each side that falls outside
                    // the screen clears its flag below, and each side that fits pins the panels to
                    // that screen edge. Example: icon center x 500, areaWidth 1000, scalePercent
                    // 200 gives zoneLeft −500, so left is false.
                    float zoneLeft = iconImage.getX() + iconWidth - areaWidth / 100 * scalePercent / 2;
                    float zoneTop = iconImage.getY() + iconHeight - areaHeight / 100 * scalePercent / 2;
                    float zoneRight = areaWidth / 100 * scalePercent + zoneLeft;
                    float zoneBottom = areaHeight / 100 * scalePercent + zoneTop;

                    leftOffset = 0.0F;
                    topOffset = 0.0F;

                    boolean left = true;
                    boolean top = true;
                    boolean right = true;
                    boolean bottom = true;

                    // With the left side inside, the panels get X = areaWidth − zoomed width
                    // (−1000 for 1000 at 200%). This lines the field's right edge up with the
                    // screen's right edge, and leftOffset keeps that value.
                    if (zoneLeft < 0) {
                        left = false;
                    } else {
                        rowPanel2.setX(areaWidth - areaWidth / 100 * scalePercent);
                        rowPanel3.setX(areaWidth - areaWidth / 100 * scalePercent);
                        bottomPanel.setX(areaWidth - areaWidth / 100 * scalePercent);

                        leftOffset = areaWidth - areaWidth / 100 * scalePercent;
                    }

                    // With the top side inside, the rows are stacked from areaHeight − zoomed
                    // height, so the field's bottom meets the screen's bottom. startIndex 0 lowers
                    // them by baseY.
                    if (zoneTop < 0) {
                        top = false;
                    } else {
                        verticalShift = 0.0F;

                        rowPanel2.setY(areaHeight - areaHeight / 100 * scalePercent);
                        rowPanel3.setY(rowPanel2.getHeight() + (areaHeight - areaHeight / 100 * scalePercent));
                        bottomPanel.setY(rowPanel2.getHeight() + rowPanel3.getHeight() + (areaHeight - areaHeight / 100 * scalePercent));

                        scrollOffset = scrollOffset + 0.0F;

                        if (startIndex == 0) {
                            rowPanel2.setY(areaHeight - areaHeight / 100 * scalePercent + baseY);
                            rowPanel3.setY(rowPanel2.getHeight() + (areaHeight - areaHeight / 100 * scalePercent) + baseY);
                            bottomPanel.setY(rowPanel2.getHeight() + rowPanel3.getHeight() + (areaHeight - areaHeight / 100 * scalePercent) + baseY);
                        }
                    }

                    if (zoneRight > areaWidth) {
                        right = false;
                    } else {
                        float widthLimit = areaWidth;
                    }

                    // This runs after the top case, so when both top and bottom fit, the rows end
                    // up top-aligned at 0. verticalShift is read before the move, and scrollOffset
                    // takes it away so the hit tests follow the rows.
                    if (zoneBottom > areaHeight) {
                        bottom = false;
                    } else {
                        float heightLimit = areaHeight;

                        verticalShift = rowPanel2.getY() - 0.0F;

                        rowPanel2.setY(0.0F);
                        rowPanel3.setY(rowPanel2.getHeight());
                        bottomPanel.setY(rowPanel2.getHeight() + rowPanel3.getHeight());

                        scrollOffset = scrollOffset - verticalShift;
                    }

                    // Neither horizontal side fits, so the field is placed at zoneLeft −
                    // zoneCenterX instead of being pinned to a side.
                    if (left == false && right == false) {
                        float shiftedLeft = zoneLeft - zoneCenterX;

                        rowPanel2.setX(shiftedLeft);
                        rowPanel3.setX(shiftedLeft);
                        bottomPanel.setX(shiftedLeft);

                        leftOffset = shiftedLeft;
                    }

                    // Same for the vertical axis. verticalShift comes from the old row Y, so
                    // scrollOffset follows the move.
                    if (top == false && bottom == false) {
                        float panelY = rowPanel2.getY();
                        float shiftedTop = zoneTop - zoneCenterY;
                        verticalShift = panelY - shiftedTop;

                        rowPanel2.setY(shiftedTop);
                        rowPanel3.setY(rowPanel2.getHeight() + zoneTop - zoneCenterY);
                        bottomPanel.setY(rowPanel2.getHeight() + rowPanel3.getHeight() + zoneTop - zoneCenterY);

                        scrollOffset = scrollOffset - verticalShift;
                    }

                    RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(
                            iconImage.getWidth(),
                            iconImage.getHeight());

                    iconImage.setLayoutParams(iconLayoutParams);
                    iconImage.setX(aimX);
                    iconImage.setY(aimY);

                    float heightValue = areaHeight;
                    float baseValue = baseY;
                    float aimValue = aimY;
                    float heightValue2 = areaHeight;
                    float baseValue2 = baseY;
                    int startValue = startIndex;

                    applyZoomedView();

                    // Right-aligns the ammo button to the screen width after the zoomed layout.
                    ammoButton.setX((int) (areaWidth - ammoButton.getWidth()));
                }

                layoutFlag = 0;
            }

            // Кнопки смещают поле, пока удерживаются
            aimButton1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        downPressed = 1;
                    }

                    return false;
                }
            });

            if (downPressed == 1) {
                LinearLayout.LayoutParams lpView = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);

                stepUp = 10;

                // Scrolls 10 px per pass (100 px/s) while the rows' top lies at least 10 px above
                // the screen top. With flipFlag 0, baseY is taken out first.
                float pos = (flipFlag == 0) ? rowPanel2.getY() - baseY : rowPanel2.getY();
                if ((pos <= -10.0F) && (layoutMode == 1)) {
                    scrollDown(stepUp);
                } else {
                    downPressed = 0;
                }
            }

            aimButton2.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        upPressed = 1;
                    }

                    return false;
                }
            });

            if (upPressed == 1) {
                LinearLayout.LayoutParams lpView = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);

                stepDown = -10;

                // Scrolls back while the zoomed height, less 15, still covers the span from the
                // rows' top to the screen bottom. Example: areaHeight 1000, scalePercent 200,
                // firstLayoutFlag 0. At row Y −985 the value is 2000 − 15 − 1985 = 0 and it still
                // scrolls, and at −995 it is −10 and the flag clears.
                float setHeight = (firstLayoutFlag == 0) ? areaHeight / 100 * scalePercent : areaHeight / 100 * scalePercent + baseY;
                float stHeight = areaHeight - 0.0F;
                if (((setHeight - 15.0F - (stHeight - rowPanel2.getY())) >= 0.0F) && (layoutMode == 1)) {
                    scrollUp(stepDown);
                } else {
                    upPressed = 0;
                }
            }

            aimButton3.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        rightPressed = 1;
                    }

                    return false;
                }
            });

            if (rightPressed == 1) {

                // Moves the field 50 px per pass while its X is below −50. Starting from −1000 it
                // stops at −50. offsetX follows only in the zoomed view, where the targets are
                // shifted too.
                stepRight = 50;

                if (rowPanel2.getX() < -50.0F) {
                    rowPanel2.setX(rowPanel2.getX() + stepRight);
                    rowPanel3.setX(rowPanel3.getX() + stepRight);
                    bottomPanel.setX(bottomPanel.getX() + stepRight);

                    if (layoutMode == 1) {
                        offsetX = offsetX + 50.0F;
                        shiftTargetsRight();
                    } else {
                        rightPressed = 0;
                    }

                } else {
                    rightPressed = 0;
                }
            }

            aimButton4.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        leftPressed = 1;
                    }

                    return false;
                }
            });

            if (leftPressed == 1) {

                stepLeft = -50;

                // Moves left while the zoomed width exceeds the span from X to the screen's right
                // edge by more than 50. Example: areaWidth 1000, scalePercent 200. From X −900
                // (2000 − 1900 = 100) it moves to −950, where 2000 − 1950 = 50 stops it.
                if (((areaWidth / 100 * scalePercent) - (areaWidth - rowPanel2.getX())) > 50.0F) {
                    rowPanel2.setX(rowPanel2.getX() + stepLeft);
                    rowPanel3.setX(rowPanel3.getX() + stepLeft);
                    bottomPanel.setX(bottomPanel.getX() + stepLeft);

                    if (layoutMode == 1) {
                        offsetX = offsetX - 50.0F;
                        shiftTargetsLeft();
                    } else {
                        leftPressed = 0;
                    }
                } else {
                    leftPressed = 0;
                }
            }

            // Обновление границ целей на каждом шаге
            progressTargetMaxPercent = measureTarget(progressTargetMax);
            progressTargetMaxTop = progressTargetMax.getTop();
            progressTargetMaxLeft = progressTargetMax.getLeft();
            progressTargetMaxRight = progressTargetMax.getRight();
            progressTargetMaxBottom = progressTargetMax.getBottom();

            progressInitialPercent = measureTarget(progressInitial);
            progressInitialTop = progressInitial.getTop();
            progressInitialLeft = progressInitial.getLeft();
            progressInitialRight = progressInitial.getRight();
            progressInitialBottom = progressInitial.getBottom();

            tileImage3Percent = measureTarget(tileImage3);
            tileImage3Top = tileImage3.getTop();
            tileImage3Left = tileImage3.getLeft();
            tileImage3Right = tileImage3.getRight();
            tileImage3Bottom = tileImage3.getBottom();

            tileImage4Percent = measureTarget(tileImage4);
            tileImage4Top = tileImage4.getTop();
            tileImage4Left = tileImage4.getLeft();
            tileImage4Right = tileImage4.getRight();
            tileImage4Bottom = tileImage4.getBottom();

            tileImage5Percent = measureTarget(tileImage5);
            tileImage5Top = tileImage5.getTop();
            tileImage5Left = tileImage5.getLeft();
            tileImage5Right = tileImage5.getRight();
            tileImage5Bottom = tileImage5.getBottom();

            tileImage6Percent = measureTarget(tileImage6);
            tileImage6Top = tileImage6.getTop();
            tileImage6Left = tileImage6.getLeft();
            tileImage6Right = tileImage6.getRight();
            tileImage6Bottom = tileImage6.getBottom();

            tileImage7Percent = measureTarget(tileImage7);
            tileImage7Top = tileImage7.getTop();
            tileImage7Left = tileImage7.getLeft();
            tileImage7Right = tileImage7.getRight();
            tileImage7Bottom = tileImage7.getBottom();

            tileImage8Percent = measureTarget(tileImage8);
            tileImage8Top = tileImage8.getTop();
            tileImage8Left = tileImage8.getLeft();
            tileImage8Right = tileImage8.getRight();
            tileImage8Bottom = tileImage8.getBottom();

            tileImage9Percent = measureTarget(tileImage9);
            tileImage9Top = tileImage9.getTop();
            tileImage9Left = tileImage9.getLeft();
            tileImage9Right = tileImage9.getRight();
            tileImage9Bottom = tileImage9.getBottom();

            tileImage10Percent = measureTarget(tileImage10);
            tileImage10Top = tileImage10.getTop();
            tileImage10Left = tileImage10.getLeft();
            tileImage10Right = tileImage10.getRight();
            tileImage10Bottom = tileImage10.getBottom();

            tileImage11Percent = measureTarget(tileImage11);
            tileImage11Top = tileImage11.getTop();
            tileImage11Left = tileImage11.getLeft();
            tileImage11Right = tileImage11.getRight();
            tileImage11Bottom = tileImage11.getBottom();

            tileImage12Percent = measureTarget(tileImage12);
            tileImage12Top = tileImage12.getTop();
            tileImage12Left = tileImage12.getLeft();
            tileImage12Right = tileImage12.getRight();
            tileImage12Bottom = tileImage12.getBottom();

            tileImage13Percent = measureTarget(tileImage13);
            tileImage13Top = tileImage13.getTop();
            tileImage13Left = tileImage13.getLeft();
            tileImage13Right = tileImage13.getRight();
            tileImage13Bottom = tileImage13.getBottom();

            tileImage14Percent = measureTarget(tileImage14);
            tileImage14Top = tileImage14.getTop();
            tileImage14Left = tileImage14.getLeft();
            tileImage14Right = tileImage14.getRight();
            tileImage14Bottom = tileImage14.getBottom();

            tileImage15Percent = measureTarget(tileImage15);
            tileImage15Top = tileImage15.getTop();
            tileImage15Left = tileImage15.getLeft();
            tileImage15Right = tileImage15.getRight();
            tileImage15Bottom = tileImage15.getBottom();

            tileImage16Percent = measureTarget(tileImage16);
            tileImage16Top = tileImage16.getTop();
            tileImage16Left = tileImage16.getLeft();
            tileImage16Right = tileImage16.getRight();
            tileImage16Bottom = tileImage16.getBottom();

            tileImage18Percent = measureTarget(tileImage18);
            tileImage18Top = tileImage18.getTop();
            tileImage18Left = tileImage18.getLeft();
            tileImage18Right = tileImage18.getRight();
            tileImage18Bottom = tileImage18.getBottom();

            tileImage19Percent = measureTarget(tileImage19);
            tileImage19Top = tileImage19.getTop();
            tileImage19Left = tileImage19.getLeft();
            tileImage19Right = tileImage19.getRight();
            tileImage19Bottom = tileImage19.getBottom();

            // nextButton shows only while aimEnabled is non-zero.
            if (aimEnabled == 0) {
                nextButton.setVisibility(View.INVISIBLE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
            }

            // Кнопка патронов мигает красным, когда патроны кончились
            int idh1 = getResources().getIdentifier("bullet_igr_ak__1", "drawable", getPackageName());
            Drawable shotImage = ContextCompat.getDrawable(getApplicationContext(), idh1);

            // ammoWarnFlag flips on every pass, so with no ammo the button alternates between red
            // and the image every 100 ms.
            if (ammoCount <= 0) {
                if (ammoWarnFlag == 0) {
                    ammoButton.setBackgroundColor(ContextCompat.getColor(Locacia_1_onl.this, R.color.red));
                    ammoWarnFlag = 1;
                } else {
                    ammoWarnFlag = 0;
                    ammoButton.setBackground(shotImage);
                }
            } else {
                ammoButton.setBackground(shotImage);
            }

            // Дистанция мигает красным, если превышен лимит
            if (turns > shotLimit) {
                if (flashFlag == 0) {
                    flashFlag = 1;
                    distanceLabel.setTextColor(ContextCompat.getColor(Locacia_1_onl.this, R.color.red));
                } else {
                    flashFlag = 0;
                    distanceLabel.setTextColor(ContextCompat.getColor(Locacia_1_onl.this, R.color.black));
                }
            } else {
                distanceLabel.setTextColor(ContextCompat.getColor(Locacia_1_onl.this, R.color.black));
            }

            // Mission completion is checked before the timer and handled once through
            // gameOverFlag. Afterwards every pass goes to the last branch.
            if ((missionComplete == 1) && (gameOverFlag == 0)) {
                onMissionComplete();
                gameOverFlag = 1;

            } else if ((elapsedTime < limitTime) && (gameOverFlag == 0)) {

                int hL = (limitTime - tickCount) % 3600 / 60;
                int sL = (limitTime - tickCount) % 60;

                String.format("%02d:%02d", hL, sL);

                // Обратный отсчет
                int hR = (limitTime - elapsedTime) % 3600 / 60;
                int sR = (limitTime - elapsedTime) % 60;

                String timerRight = String.format("%02d:%02d", hR, sR);

                // frameCounter cycles 1..5 and elapsedTime grows only when it is 1, so elapsedTime
                // advances once per five unpaused passes, about every 500 ms. Paused passes freeze
                // both counters.
                if (paused == 0) {
                    if (frameCounter == 6) {
                        frameCounter = 1;
                    }
                    if (frameCounter == 1) {
                        elapsedTime++;
                    }
                    frameCounter++;
                }

                leftLabel.setText(timerRight);

                // secondCounter cycles 1..14, so a new BackgroundTask starts on the first pass and
                // then once every 14 passes, about every 1.4 s. defeatFlag is set before the task
                // starts.
                if (secondCounter == 15) {
                    secondCounter = 1;
                }

                if (secondCounter == 1) {
                    defeatFlag = 1;

                    backgroundTask = new BackgroundTask();
                    backgroundTask.execute(1);
                }

                secondCounter++;

                timerStarted = 1;

                if (timerStarted == 1) {
                    shotFired = 1;
                }

                // While a reset is pending, year grows by scoreStep on every pass. Once limit is
                // non-negative, the bar is refreshed and the flag cleared. (int) weight must be at
                // least 1, or the integer division throws ArithmeticException. Example: limit 500
                // and weight 5 give progress 10.
                if (progressResetPending == 1) {
                    limit = limit;
                    year = year + scoreStep;

                    if (limit >= 0) {
                        progressResetPending = 0;

                        progressBar1.setProgress(limit / ((int) weight * 10));
                    }
                }

                if ((layoutMode == 0) && (roundCounterG == 0)) {
                    if (roundCounterPK == 0) {
                        roundCounterPK = 1;
                    }

                    roundCounterG = 1;
                    roundCounterF = 0;
                }

                if ((layoutMode == 1) && (roundCounterF == 0)) {
                    float heightValue = areaHeight;
                    float baseValue = baseY;
                    int percentValue = scalePercent;
                    progressInitial.getY();
                    float heightValue2 = areaHeight;
                    float baseValue2 = baseY;

                    roundCounterF = 1;
                    roundCounterG = 0;
                }

                // Движение цели
                if ((tickCount > 0) && (elapsedTime < maxRounds)) {

                    if ((enemyInitFlag == 0) && (layoutMode == 3)) {

                        // moveDir is 1-based. In the calls below, 1 passes a larger left, 2 a
                        // smaller left, 3 a smaller top and 4 a larger top.
                        moveDir = randomDirection() + 1;

                        float rx = randomValue();
                        float ry = randomValue();

                        if (rx < leftBound) {
                            rx = leftBound;
                        }

                        if (rx > rightBound - 7.0F) {
                            rx = rightBound;
                        }

                        if (ry < topBound) {
                            ry = topBound;
                        }

                        if (ry > bottomBound - 7.0F) {
                            ry = bottomBound;
                        }
                    }

                    targetHeight = progressInitialBottom - progressInitialTop;

                    // The first pass only marks the target as started. On later passes its base
                    // position is recomputed from sessionCode on every pass, before any step is
                    // applied. sessionCode 0 sets it to −100, −100.
                    if (enemyInitFlag == 0) {
                        enemyInitFlag = 1;
                    } else {
                        if (sessionCode == 0) {
                            if ((layoutMode == 0) || (layoutMode == 3)) {
                                leftOffset = 0.0F;
                            }

                            progressInitialTop = -100.0F;
                            progressInitialLeft = -100.0F;
                        }

                        if (sessionCode == 1) {
                            if ((layoutMode == 0) || (layoutMode == 3)) {
                                leftOffset = 0.0F;
                                progressInitialTop = rowPanel3.getY();
                                // The anchor sits 15% of baseWidth left of a row panel in the
                                // normal view. In the zoomed view the 15% is scaled by
                                // scalePercent. Example: baseWidth 1000 gives 150 px in the normal
                                // view and 300 px at 200%.
                                progressInitialLeft = rowPanel5.getX() - baseWidth / 100.0F * 15.0F + leftOffset;
                            } else {
                                progressInitialTop = rowPanel5.getY();
                                progressInitialLeft = rowPanel5.getX() - baseWidth / 100.0F * scalePercent / 100.0F * 15.0F + leftOffset;
                            }
                        }

                        if (sessionCode == 2) {
                            if ((layoutMode == 0) || (layoutMode == 3)) {
                                leftOffset = 0.0F;
                                progressInitialTop = rowPanel3.getY();
                                progressInitialLeft = rowPanel6.getX() - baseWidth / 100.0F * 15.0F + leftOffset;
                            } else {
                                progressInitialTop = rowPanel5.getY();
                                progressInitialLeft = rowPanel6.getX() - baseWidth / 100.0F * scalePercent / 100.0F * 15.0F + leftOffset;
                            }
                        }

                        if (sessionCode == 3) {
                            if ((layoutMode == 0) || (layoutMode == 3)) {
                                leftOffset = 0.0F;
                                progressInitialTop = rowPanel3.getY();
                                progressInitialLeft = rowPanel7.getX() - baseWidth / 100.0F * 15.0F + leftOffset;
                            } else {
                                progressInitialTop = rowPanel5.getY();
                                progressInitialLeft = rowPanel7.getX() - baseWidth / 100.0F * scalePercent / 100.0F * 15.0F + leftOffset;
                            }
                        }

                        if (sessionCode == 4) {
                            if ((layoutMode == 0) || (layoutMode == 3)) {
                                leftOffset = 0.0F;
                                progressInitialTop = rowPanel3.getY();
                                progressInitialLeft = rowPanel8.getX() - baseWidth / 100.0F * 15.0F + leftOffset;
                            } else {
                                progressInitialTop = rowPanel5.getY();
                                progressInitialLeft = rowPanel8.getX() - baseWidth / 100.0F * scalePercent / 100.0F * 15.0F + leftOffset;
                            }
                        }
                    }

                    // The target moves only when no progress reset is pending and limit is
                    // positive. Otherwise the idle frames play.
                    if ((progressResetPending == 0) && (limit > 0)) {
                        if (shotFired == 0) {
                            // Сброс индекса шага на границах
                            if ((moveDir == 1) && (patternIndex == 35)) {
                                patternIndex = 1;
                            }

                            if ((moveDir == 2) && (patternIndex == 0)) {
                                patternIndex = 34;
                            }

                            if ((moveDir == 3) && (patternIndex == 35)) {
                                patternIndex = 1;
                            }

                            if ((moveDir == 4) && (patternIndex == 0)) {
                                patternIndex = 34;
                            }

                            // Inside these index windows the horizontal step passed to moveTarget
                            // is cut by stepA. With the base steps (stepD 2, stepA 1) the target
                            // moves 1 px instead of 2, and at 200% zoom it moves 3 instead of 6.
                            if ((patternIndex > 5) && (patternIndex < 11)) {
                                if (moveDir == 1) {
                                    progressInitialLeft = progressInitialLeft - stepA;
                                }
                                if (moveDir == 2) {
                                    progressInitialLeft = progressInitialLeft + stepA;
                                }
                            }

                            // Inside these windows the vertical step cancels out. stepB equals
                            // stepC at every zoom level, so the top passed to moveTarget stays
                            // unchanged at indices 8, 26 and 27.
                            if ((patternIndex > 7) && (patternIndex < 9)) {
                                if (moveDir == 3) {
                                    progressInitialTop = progressInitialTop + stepB;
                                }
                                if (moveDir == 4) {
                                    progressInitialTop = progressInitialTop - stepB;
                                }
                            }

                            if ((patternIndex > 23) && (patternIndex < 30)) {
                                if (moveDir == 1) {
                                    progressInitialLeft = progressInitialLeft - stepA;
                                }
                                if (moveDir == 2) {
                                    progressInitialLeft = progressInitialLeft + stepA;
                                }
                            }

                            if ((patternIndex > 25) && (patternIndex < 28)) {
                                if (moveDir == 3) {
                                    progressInitialTop = progressInitialTop + stepB;
                                }
                                if (moveDir == 4) {
                                    progressInitialTop = progressInitialTop - stepB;
                                }
                            }

                            // The direction is re-rolled when patternCounter is 1, before
                            // moveTarget, so the new direction applies on this same pass. The
                            // counter then runs up to 130 and wraps to 1, so a random value of 130
                            // or more brings the next re-roll on the very next pass.
                            if (patternCounter == 1) {
                                moveDir = randomDirection() + 1;

                                patternCounter = randomValue();
                            }

                            if (moveDir == 2) {
                                moveTarget(progressInitialLeft - stepD, progressInitialTop, "btn_p", 2, "0", patternIndex, progressInitial, "prost", sideSpritesA, sideSpritesB, progressInitialPercent);
                            }

                            if (moveDir == 1) {
                                moveTarget(progressInitialLeft + stepD, progressInitialTop, "btn_p", 1, "0", patternIndex, progressInitial, "prost", sideSpritesA, sideSpritesB, progressInitialPercent);
                            }

                            if (moveDir == 3) {
                                moveTarget(progressInitialLeft, progressInitialTop - stepC, "btn_p", 1, "0", patternIndex, progressInitial, "prost", frontSpritesA, frontSpritesB, progressInitialPercent);
                            }

                            if (moveDir == 4) {
                                moveTarget(progressInitialLeft, progressInitialTop + stepC, "btn_p", 2, "0", patternIndex, progressInitial, "prost", frontSpritesA, frontSpritesB, progressInitialPercent);
                            }

                            // Разворот у краев поля
                            if (getEdgeY(progressInitial, 1) < topBound + 2.0F) {
                                moveDir = 4;
                            }
                            if (getEdgeY(progressInitial, 1) > bottomBound - 15.0F) {
                                moveDir = 3;
                            }
                            if (getEdgeX(progressInitial, 0) < leftBound) {
                                moveDir = 1;
                            }
                            if (getEdgeX(progressInitial, 1) > rightBound - 5.0F) {
                                moveDir = 2;
                            }

                        } else {
                            hitActive2 = 1;

                            // patternStep cycles 1..6, so each set of seven frames shows for three
                            // passes, about 300 ms.
                            if (patternStep == 7) {
                                patternStep = 1;
                            }

                            if ((patternStep == 1) || (patternStep == 2) || (patternStep == 3)) {
                                animateTarget(progressInitialLeft, progressInitialTop, progressInitial, "prost", shapeA, shapeB, shapeC, shapeD, shapeE, shapeF, shapeG, progressInitialPercent);
                            }

                            if ((patternStep == 4) || (patternStep == 5) || (patternStep == 6)) {
                                animateTarget(progressInitialLeft, progressInitialTop, progressInitial, "prost", shapeH, shapeI, shapeJ, shapeK, shapeL, shapeM, shapeN, progressInitialPercent);
                            }

                            patternStep++;
                        }

                        if ((moveDir == 2) || (moveDir == 1)) {
                            if (moveDir == 2) {
                                patternIndex--;
                            } else {
                                patternIndex++;
                            }
                        }

                        if ((moveDir == 3) || (moveDir == 4)) {
                            if (moveDir == 3) {
                                patternIndex++;
                            } else {
                                patternIndex--;
                            }
                        }

                        patternCounter++;

                        if (patternCounter > 130) {
                            patternCounter = 1;
                        }

                    } else {

                        // Idle target: hitActive2 is cleared, and zoneFlag2 picks which idle
                        // sprite set is drawn.
                        hitActive2 = 0;

                        if (zoneFlag2 == 0) {
                            drawTargetFrame(extraCounter, progressInitialLeft, progressInitialTop, progressInitial, "prost", idleSpritesA, "paren", progressInitialPercent);
                        } else {
                            drawTargetFrame(extraCounter, progressInitialLeft, progressInitialTop, progressInitial, "prost", idleSpritesB, "paren", progressInitialPercent);
                        }

                        // extraCounter stops growing at 41.
                        if (extraCounter < 41) {
                            extraCounter++;
                        }
                    }
                }

                // The target is shifted once per zoomed entry. The normal-view reset clears
                // targetShifted.
                if ((targetShifted == 0) && (layoutMode == 1)) {
                    targetShifted = 1;
                    progressInitial.setY(progressInitial.getY() - verticalShift);
                }

                if ((aliveFlag2 == 0) && (hintFlag == 0)) {
                    hintFlag = 1;
                }

                // progressTick cycles 1..9, so damage is checked on the first pass and then once
                // every nine passes, about 0.9 s. The counter also runs while paused, so a paused
                // pass can use up the slot.
                if (progressTick == 10) {
                    progressTick = 1;
                }

                // Урон игроку
                if ((progressTick == 1) && (pickingBlocked == 0) && (paused == 0)) {
                    float damageShift = 0.0F;

                    // damageShift is sizeTex2 × level weight / 20. Example: sizeTex2 10 gives 10,
                    // 15, 20 and 45 for levels 1, 2, 3 and 10. Any other level gives 0.
                    if (damageLevel == 1) {
                        damageShift = sizeTex2 * 5.0F / 100.0F * 20.0F;
                    }
                    if (damageLevel == 2) {
                        damageShift = sizeTex2 * 5.0F / 100.0F * 30.0F;
                    }
                    if (damageLevel == 3) {
                        damageShift = sizeTex2 * 5.0F / 100.0F * 40.0F;
                    }
                    if (damageLevel == 10) {
                        damageShift = sizeTex2 * 5.0F / 100.0F * 90.0F;
                    }

                    // Example: health 100, threshold 2, sizeTex2 10, level 1 gives 100 − (20 − 10)
                    // = 90.
                    zoneDistance = health - (threshold * sizeTex2 - damageShift);

                    applyDamage(damageLevel);

                    // The cast applies to zoneDistance alone, and the division is integer: 90 /
                    // ((0 + 5) × 10) = 1. extraHealth + healthBase must not be 0, or the division
                    // throws.
                    progressBar2.setProgress((int) zoneDistance / ((extraHealth + healthBase) * 10));

                    // Defeat needs a negative value, not zero. defeatHandled keeps it from
                    // repeating.
                    if ((zoneDistance < 0.0F) && (defeatHandled == 0)) {
                        onDefeat();
                        defeatHandled = 1;
                    }
                }

                progressTick++;

            } else {
                int currentTick = tickCount;
                int currentLimit = limitTime;

                // elapsedTime is pushed past limitTime, so the equality and onTimeOver do not
                // repeat on later passes.
                if (elapsedTime == limitTime) {
                    onTimeOver();
                    elapsedTime++;
                }
            }

            // Рамки прицела
            ImageView imageView2 = (ImageView) findViewById(R.id.img);

            int playerTop = imageView2.getTop();
            int playerLeft = imageView2.getLeft();
            int playerRight = imageView2.getRight();
            int playerBottom = imageView2.getBottom();

            viewX = iconImage.getX();
            viewY = iconImage.getY();

            int viewWidth = (playerRight - playerLeft) / 2;
            int viewHeight = (playerBottom - playerTop) / 2;

            int modeValue = layoutMode;
            int startValue = startIndex;

            float halfHeight = viewHeight;

            // Дистанция зависит от положения прицела по высоте поля
            if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 100.0F) {
                // Each later check overwrites the one before, so the smallest matching band wins:
                // 35% gives 112 and 5% gives 115. Above 100%, the label and turns keep their last
                // values.
                distanceLabel.setText("106 " + getResources().getString(R.string.metrov));
                turns = 106;

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 90.0F) {
                    distanceLabel.setText("107 " + getResources().getString(R.string.metrov));
                    turns = 107;
                }

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 80.0F) {
                    distanceLabel.setText("108 " + getResources().getString(R.string.metrov));
                    turns = 108;
                }

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 70.0F) {
                    distanceLabel.setText("109 " + getResources().getString(R.string.metrov));
                    turns = 109;
                }

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 60.0F) {
                    distanceLabel.setText("110 " + getResources().getString(R.string.metrov));
                    turns = 110;
                }

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 50.0F) {
                    distanceLabel.setText("111 " + getResources().getString(R.string.metrov));
                    turns = 111;
                }

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 40.0F) {
                    distanceLabel.setText("112 " + getResources().getString(R.string.metrov));
                    turns = 112;
                }

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 30.0F) {
                    distanceLabel.setText("113 " + getResources().getString(R.string.metrov));
                    turns = 113;
                }

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 20.0F) {
                    distanceLabel.setText("114 " + getResources().getString(R.string.metrov));
                    turns = 114;
                }

                if ((viewY + halfHeight - 0.0F - rowPanel2.getY()) / ((rowPanel2.getHeight() + rowPanel3.getHeight()) / 100) <= 10.0F) {
                    distanceLabel.setText("115 " + getResources().getString(R.string.metrov));
                    turns = 115;
                }
            }

            // Проверка попадания прицела в каждую цель
            float[] targetMaxMargins = hitMargins(progressTargetMaxRight, progressTargetMaxLeft);
            float targetMaxMargin = targetMaxMargins[0];
            float targetMaxMarginTop = targetMaxMargins[1];
            float targetMaxMarginBottom = targetMaxMargins[2];

            float halfWidth = viewWidth;

            // The aim center must lie strictly inside the target bounds, shifted by offsetX and
            // scrollOffset and widened by the margin, so a point exactly on the widened edge
            // misses. This target is tested without a live flag.
            if (viewX + halfWidth > progressTargetMaxLeft + offsetX - targetMaxMargin
                    && viewX + halfWidth < progressTargetMaxRight + offsetX + targetMaxMargin
                    && viewY + halfHeight > scrollOffset + progressTargetMaxTop - targetMaxMargin
                    && viewY + halfHeight < scrollOffset + progressTargetMaxBottom + targetMaxMargin) {
                aimedAtCivilian = true;
                slot1Armed = 1;

                statusLabel.setText(R.string.gragd);
                progressBar1.setProgress(hitValue1 * 2 / ammoBase);
            } else {
                slot1Armed = 0;
            }

            float[] initialMargins = hitMargins(progressInitialRight, progressInitialLeft);
            float initialMarginX = initialMargins[0];
            float initialBaseTop = initialMargins[1];
            float initialBaseBottom = initialMargins[2];

            zoneFlag2 = 0;

            float initialShiftBottom;
            float initialShiftTop;
            float initialMarginBottom;
            float initialMarginTop;
            if (zoneFlag2 == 1 && hitActive2 == 1) {
                float[] moving = movingMargins(progressInitial, zoneShift2, initialBaseBottom, initialBaseTop);
                initialShiftBottom = moving[0];
                initialShiftTop = moving[1];
                initialMarginBottom = moving[2];
                initialMarginTop = moving[3];
            } else {
                initialMarginBottom = initialBaseBottom;
                initialMarginTop = initialBaseTop;
                initialShiftBottom = 0.0F;
                initialShiftTop = 0.0F;
            }

            // Only live targets count. When several targets match, the one checked last sets
            // statusLabel and progressBar1 for this pass.
            if (aliveFlag2 == 1
                    && viewX + halfWidth > progressInitialLeft + offsetX - initialMarginX
                    && viewX + halfWidth < progressInitialRight + offsetX + initialMarginX
                    && viewY + halfHeight > scrollOffset + progressInitialTop - initialMarginTop - initialShiftTop
                    && viewY + halfHeight < scrollOffset + progressInitialBottom + initialMarginBottom - initialShiftBottom) {
                slot2Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(limit / ((int) weight * 10));
            } else {
                slot2Armed = 0;
            }

            float[] tile3Margins = hitMargins(tileImage3Right, tileImage3Left);
            float tile3MarginX = tile3Margins[0];
            float tile3BaseTop = tile3Margins[1];
            float tile3BaseBottom = tile3Margins[2];

            if (aliveFlag3 == 1
                    && viewX + halfWidth > tileImage3Left + offsetX - tile3MarginX
                    && viewX + halfWidth < tileImage3Right + offsetX + tile3MarginX
                    && viewY + halfHeight > scrollOffset + tileImage3Top - tile3MarginX
                    && viewY + halfHeight < scrollOffset + tileImage3Bottom + tile3MarginX) {
                slot3Armed = 1;

                statusLabel.setText(R.string.boss);
                progressBar1.setProgress(bossHitValue / ammoBase);
            } else {
                slot3Armed = 0;
            }

            float[] tile4Margins = hitMargins(tileImage4Right, tileImage4Left);
            float tile4MarginX = tile4Margins[0];
            float tile4BaseTop = tile4Margins[1];
            float tile4BaseBottom = tile4Margins[2];
            float tile4ShiftBottom;
            float tile4ShiftTop;
            float tile4MarginBottom;
            float tile4MarginTop;
            // With both the zone flag and the target's hit state set, movingMargins supplies a top
            // and bottom shift and its own margins. Otherwise the base margins apply with no
            // shift.
            if (zoneFlag4 == 1 && hitActive4 == 1) {
                float[] moving = movingMargins(tileImage4, zoneShift4, tile4BaseBottom, tile4BaseTop);
                tile4ShiftBottom = moving[0];
                tile4ShiftTop = moving[1];
                tile4MarginBottom = moving[2];
                tile4MarginTop = moving[3];
            } else {
                tile4MarginBottom = tile4BaseBottom;
                tile4MarginTop = tile4BaseTop;
                tile4ShiftBottom = 0.0F;
                tile4ShiftTop = 0.0F;
            }

            if (aliveFlag4 == 1
                    && viewX + halfWidth > tileImage4Left + offsetX - tile4MarginX
                    && viewX + halfWidth < tileImage4Right + offsetX + tile4MarginX
                    && viewY + halfHeight > scrollOffset + tileImage4Top - tile4MarginTop - tile4ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage4Bottom + tile4MarginBottom - tile4ShiftBottom) {
                slot4Armed = 1;

                statusLabel.setText(getResources().getString(R.string.teloxr) + "_1");
                progressBar1.setProgress(hitValue2 / ammoBase);
            } else {
                slot4Armed = 0;
            }

            float[] tile5Margins = hitMargins(tileImage5Right, tileImage5Left);
            float tile5MarginX = tile5Margins[0];
            float tile5BaseTop = tile5Margins[1];
            float tile5BaseBottom = tile5Margins[2];
            float tile5ShiftBottom;
            float tile5ShiftTop;
            float tile5MarginBottom;
            float tile5MarginTop;
            if (zoneFlag5 == 1 && hitActive5 == 1) {
                float[] moving = movingMargins(tileImage5, zoneShift5, tile5BaseBottom, tile5BaseTop);
                tile5ShiftBottom = moving[0];
                tile5ShiftTop = moving[1];
                tile5MarginBottom = moving[2];
                tile5MarginTop = moving[3];
            } else {
                tile5MarginBottom = tile5BaseBottom;
                tile5MarginTop = tile5BaseTop;
                tile5ShiftBottom = 0.0F;
                tile5ShiftTop = 0.0F;
            }

            if (aliveFlag5 == 1
                    && viewX + halfWidth > tileImage5Left + offsetX - tile5MarginX
                    && viewX + halfWidth < tileImage5Right + offsetX + tile5MarginX
                    && viewY + halfHeight > scrollOffset + tileImage5Top - tile5MarginTop - tile5ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage5Bottom + tile5MarginBottom - tile5ShiftBottom) {
                slot5Armed = 1;

                statusLabel.setText(getResources().getString(R.string.teloxr) + "_2");
                progressBar1.setProgress(hitValue3 / ammoBase);
            } else {
                slot5Armed = 0;
            }

            float[] tile6Margins = hitMargins(tileImage6Right, tileImage6Left);
            float tile6MarginX = tile6Margins[0];
            float tile6BaseTop = tile6Margins[1];
            float tile6BaseBottom = tile6Margins[2];
            float tile6ShiftBottom;
            float tile6ShiftTop;
            float tile6MarginBottom;
            float tile6MarginTop;
            if (zoneFlag6 == 1 && hitActive6 == 1) {
                float[] moving = movingMargins(tileImage6, zoneShift6, tile6BaseBottom, tile6BaseTop);
                tile6ShiftBottom = moving[0];
                tile6ShiftTop = moving[1];
                tile6MarginBottom = moving[2];
                tile6MarginTop = moving[3];
            } else {
                tile6MarginBottom = tile6BaseBottom;
                tile6MarginTop = tile6BaseTop;
                tile6ShiftBottom = 0.0F;
                tile6ShiftTop = 0.0F;
            }

            if (aliveFlag6 == 1
                    && viewX + halfWidth > tileImage6Left + offsetX - tile6MarginX
                    && viewX + halfWidth < tileImage6Right + offsetX + tile6MarginX
                    && viewY + halfHeight > scrollOffset + tileImage6Top - tile6MarginTop - tile6ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage6Bottom + tile6MarginBottom - tile6ShiftBottom) {
                slot6Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue4 / ammoBase);
            } else {
                slot6Armed = 0;
            }

            float[] tile7Margins = hitMargins(tileImage7Right, tileImage7Left);
            float tile7MarginX = tile7Margins[0];
            float tile7BaseTop = tile7Margins[1];
            float tile7BaseBottom = tile7Margins[2];
            float tile7ShiftBottom;
            float tile7ShiftTop;
            float tile7MarginBottom;
            float tile7MarginTop;
            if (zoneFlag7 == 1 && hitActive7 == 1) {
                float[] moving = movingMargins(tileImage7, zoneShift7, tile7BaseBottom, tile7BaseTop);
                tile7ShiftBottom = moving[0];
                tile7ShiftTop = moving[1];
                tile7MarginBottom = moving[2];
                tile7MarginTop = moving[3];
            } else {
                tile7MarginBottom = tile7BaseBottom;
                tile7MarginTop = tile7BaseTop;
                tile7ShiftBottom = 0.0F;
                tile7ShiftTop = 0.0F;
            }

            if (aliveFlag7 == 1
                    && viewX + halfWidth > tileImage7Left + offsetX - tile7MarginX
                    && viewX + halfWidth < tileImage7Right + offsetX + tile7MarginX
                    && viewY + halfHeight > scrollOffset + tileImage7Top - tile7MarginTop - tile7ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage7Bottom + tile7MarginBottom - tile7ShiftBottom) {
                slot7Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue5 / ammoBase);
            } else {
                slot7Armed = 0;
            }

            float[] tile8Margins = hitMargins(tileImage8Right, tileImage8Left);
            float tile8MarginX = tile8Margins[0];
            float tile8BaseTop = tile8Margins[1];
            float tile8BaseBottom = tile8Margins[2];
            float tile8ShiftBottom;
            float tile8ShiftTop;
            float tile8MarginBottom;
            float tile8MarginTop;
            if (zoneFlag8 == 1 && hitActive8 == 1) {
                float[] moving = movingMargins(tileImage8, zoneShift8, tile8BaseBottom, tile8BaseTop);
                tile8ShiftBottom = moving[0];
                tile8ShiftTop = moving[1];
                tile8MarginBottom = moving[2];
                tile8MarginTop = moving[3];
            } else {
                tile8MarginBottom = tile8BaseBottom;
                tile8MarginTop = tile8BaseTop;
                tile8ShiftBottom = 0.0F;
                tile8ShiftTop = 0.0F;
            }

            if (aliveFlag8 == 1
                    && viewX + halfWidth > tileImage8Left + offsetX - tile8MarginX
                    && viewX + halfWidth < tileImage8Right + offsetX + tile8MarginX
                    && viewY + halfHeight > scrollOffset + tileImage8Top - tile8MarginTop - tile8ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage8Bottom + tile8MarginBottom - tile8ShiftBottom) {
                slot8Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue6 / ammoBase);
            } else {
                slot8Armed = 0;
            }

            float[] tile9Margins = hitMargins(tileImage9Right, tileImage9Left);
            float tile9MarginX = tile9Margins[0];
            float tile9BaseTop = tile9Margins[1];
            float tile9BaseBottom = tile9Margins[2];
            float tile9ShiftBottom;
            float tile9ShiftTop;
            float tile9MarginBottom;
            float tile9MarginTop;
            if (zoneFlag9 == 1 && hitActive9 == 1) {
                float[] moving = movingMargins(tileImage9, zoneShift9, tile9BaseBottom, tile9BaseTop);
                tile9ShiftBottom = moving[0];
                tile9ShiftTop = moving[1];
                tile9MarginBottom = moving[2];
                tile9MarginTop = moving[3];
            } else {
                tile9MarginBottom = tile9BaseBottom;
                tile9MarginTop = tile9BaseTop;
                tile9ShiftBottom = 0.0F;
                tile9ShiftTop = 0.0F;
            }

            if (aliveFlag9 == 1
                    && viewX + halfWidth > tileImage9Left + offsetX - tile9MarginX
                    && viewX + halfWidth < tileImage9Right + offsetX + tile9MarginX
                    && viewY + halfHeight > scrollOffset + tileImage9Top - tile9MarginTop - tile9ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage9Bottom + tile9MarginBottom - tile9ShiftBottom) {
                slot9Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue7 / ammoBase);
            } else {
                slot9Armed = 0;
            }

            float[] tile10Margins = hitMargins(tileImage10Right, tileImage10Left);
            float tile10MarginX = tile10Margins[0];
            float tile10BaseTop = tile10Margins[1];
            float tile10BaseBottom = tile10Margins[2];
            float tile10ShiftBottom;
            float tile10ShiftTop;
            float tile10MarginBottom;
            float tile10MarginTop;
            if (zoneFlag10 == 1 && hitActive10 == 1) {
                float[] moving = movingMargins(tileImage10, zoneShift10, tile10BaseBottom, tile10BaseTop);
                tile10ShiftBottom = moving[0];
                tile10ShiftTop = moving[1];
                tile10MarginBottom = moving[2];
                tile10MarginTop = moving[3];
            } else {
                tile10MarginBottom = tile10BaseBottom;
                tile10MarginTop = tile10BaseTop;
                tile10ShiftBottom = 0.0F;
                tile10ShiftTop = 0.0F;
            }

            if (aliveFlag10 == 1
                    && viewX + halfWidth > tileImage10Left + offsetX - tile10MarginX
                    && viewX + halfWidth < tileImage10Right + offsetX + tile10MarginX
                    && viewY + halfHeight > scrollOffset + tileImage10Top - tile10MarginTop - tile10ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage10Bottom + tile10MarginBottom - tile10ShiftBottom) {
                slot10Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue8 / ammoBase);
            } else {
                slot10Armed = 0;
            }

            float[] tile11Margins = hitMargins(tileImage11Right, tileImage11Left);
            float tile11MarginX = tile11Margins[0];
            float tile11BaseTop = tile11Margins[1];
            float tile11BaseBottom = tile11Margins[2];
            float tile11ShiftBottom;
            float tile11ShiftTop;
            float tile11MarginBottom;
            float tile11MarginTop;
            if (zoneFlag11 == 1 && hitActive11 == 1) {
                float[] moving = movingMargins(tileImage11, zoneShift11, tile11BaseBottom, tile11BaseTop);
                tile11ShiftBottom = moving[0];
                tile11ShiftTop = moving[1];
                tile11MarginBottom = moving[2];
                tile11MarginTop = moving[3];
            } else {
                tile11MarginBottom = tile11BaseBottom;
                tile11MarginTop = tile11BaseTop;
                tile11ShiftBottom = 0.0F;
                tile11ShiftTop = 0.0F;
            }

            if (aliveFlag11 == 1
                    && viewX + halfWidth > tileImage11Left + offsetX - tile11MarginX
                    && viewX + halfWidth < tileImage11Right + offsetX + tile11MarginX
                    && viewY + halfHeight > scrollOffset + tileImage11Top - tile11MarginTop - tile11ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage11Bottom + tile11MarginBottom - tile11ShiftBottom) {
                slot11Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue9 / ammoBase);
            } else {
                slot11Armed = 0;
            }

            float[] tile12Margins = hitMargins(tileImage12Right, tileImage12Left);
            float tile12MarginX = tile12Margins[0];
            float tile12BaseTop = tile12Margins[1];
            float tile12BaseBottom = tile12Margins[2];
            float tile12ShiftBottom;
            float tile12ShiftTop;
            float tile12MarginBottom;
            float tile12MarginTop;
            if (zoneFlag12 == 1 && hitActive12 == 1) {
                float[] moving = movingMargins(tileImage12, zoneShift12, tile12BaseBottom, tile12BaseTop);
                tile12ShiftBottom = moving[0];
                tile12ShiftTop = moving[1];
                tile12MarginBottom = moving[2];
                tile12MarginTop = moving[3];
            } else {
                tile12MarginBottom = tile12BaseBottom;
                tile12MarginTop = tile12BaseTop;
                tile12ShiftBottom = 0.0F;
                tile12ShiftTop = 0.0F;
            }

            if (aliveFlag12 == 1
                    && viewX + halfWidth > tileImage12Left + offsetX - tile12MarginX
                    && viewX + halfWidth < tileImage12Right + offsetX + tile12MarginX
                    && viewY + halfHeight > scrollOffset + tileImage12Top - tile12MarginTop - tile12ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage12Bottom + tile12MarginBottom - tile12ShiftBottom) {
                slot12Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue10 / ammoBase);
            } else {
                slot12Armed = 0;
            }

            float[] tile13Margins = hitMargins(tileImage13Right, tileImage13Left);
            float tile13MarginX = tile13Margins[0];
            float tile13BaseTop = tile13Margins[1];
            float tile13BaseBottom = tile13Margins[2];
            float tile13ShiftBottom;
            float tile13ShiftTop;
            float tile13MarginBottom;
            float tile13MarginTop;
            if (zoneFlag13 == 1 && hitActive13 == 1) {
                float[] moving = movingMargins(tileImage13, zoneShift13, tile13BaseBottom, tile13BaseTop);
                tile13ShiftBottom = moving[0];
                tile13ShiftTop = moving[1];
                tile13MarginBottom = moving[2];
                tile13MarginTop = moving[3];
            } else {
                tile13MarginBottom = tile13BaseBottom;
                tile13MarginTop = tile13BaseTop;
                tile13ShiftBottom = 0.0F;
                tile13ShiftTop = 0.0F;
            }

            if (aliveFlag13 == 1
                    && viewX + halfWidth > tileImage13Left + offsetX - tile13MarginX
                    && viewX + halfWidth < tileImage13Right + offsetX + tile13MarginX
                    && viewY + halfHeight > scrollOffset + tileImage13Top - tile13MarginTop - tile13ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage13Bottom + tile13MarginBottom - tile13ShiftBottom) {
                slot13Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue11 / ammoBase);
            } else {
                slot13Armed = 0;
            }

            float[] tile14Margins = hitMargins(tileImage14Right, tileImage14Left);
            float tile14MarginX = tile14Margins[0];
            float tile14BaseTop = tile14Margins[1];
            float tile14BaseBottom = tile14Margins[2];
            float tile14ShiftBottom;
            float tile14ShiftTop;
            float tile14MarginBottom;
            float tile14MarginTop;
            if (zoneFlag14 == 1 && hitActive14 == 1) {
                float[] moving = movingMargins(tileImage14, zoneShift14, tile14BaseBottom, tile14BaseTop);
                tile14ShiftBottom = moving[0];
                tile14ShiftTop = moving[1];
                tile14MarginBottom = moving[2];
                tile14MarginTop = moving[3];
            } else {
                tile14MarginBottom = tile14BaseBottom;
                tile14MarginTop = tile14BaseTop;
                tile14ShiftBottom = 0.0F;
                tile14ShiftTop = 0.0F;
            }

            if (aliveFlag14 == 1
                    && viewX + halfWidth > tileImage14Left + offsetX - tile14MarginX
                    && viewX + halfWidth < tileImage14Right + offsetX + tile14MarginX
                    && viewY + halfHeight > scrollOffset + tileImage14Top - tile14MarginTop - tile14ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage14Bottom + tile14MarginBottom - tile14ShiftBottom) {
                slot14Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue12 / ammoBase);
            } else {
                slot14Armed = 0;
            }

            float[] tile15Margins = hitMargins(tileImage15Right, tileImage15Left);
            float tile15MarginX = tile15Margins[0];
            float tile15BaseTop = tile15Margins[1];
            float tile15BaseBottom = tile15Margins[2];
            float tile15ShiftBottom;
            float tile15ShiftTop;
            float tile15MarginBottom;
            float tile15MarginTop;
            if (zoneFlag15 == 1 && hitActive15 == 1) {
                float[] moving = movingMargins(tileImage15, zoneShift15, tile15BaseBottom, tile15BaseTop);
                tile15ShiftBottom = moving[0];
                tile15ShiftTop = moving[1];
                tile15MarginBottom = moving[2];
                tile15MarginTop = moving[3];
            } else {
                tile15MarginBottom = tile15BaseBottom;
                tile15MarginTop = tile15BaseTop;
                tile15ShiftBottom = 0.0F;
                tile15ShiftTop = 0.0F;
            }

            if (aliveFlag15 == 1
                    && viewX + halfWidth > tileImage15Left + offsetX - tile15MarginX
                    && viewX + halfWidth < tileImage15Right + offsetX + tile15MarginX
                    && viewY + halfHeight > scrollOffset + tileImage15Top - tile15MarginTop - tile15ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage15Bottom + tile15MarginBottom - tile15ShiftBottom) {
                slot15Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue13 / ammoBase);
            } else {
                slot15Armed = 0;
            }

            float[] tile16Margins = hitMargins(tileImage16Right, tileImage16Left);
            float tile16MarginX = tile16Margins[0];
            float tile16BaseTop = tile16Margins[1];
            float tile16BaseBottom = tile16Margins[2];
            float tile16ShiftBottom;
            float tile16ShiftTop;
            float tile16MarginBottom;
            float tile16MarginTop;
            if (zoneFlag16 == 1 && hitActive16 == 1) {
                float[] moving = movingMargins(tileImage16, zoneShift16, tile16BaseBottom, tile16BaseTop);
                tile16ShiftBottom = moving[0];
                tile16ShiftTop = moving[1];
                tile16MarginBottom = moving[2];
                tile16MarginTop = moving[3];
            } else {
                tile16MarginBottom = tile16BaseBottom;
                tile16MarginTop = tile16BaseTop;
                tile16ShiftBottom = 0.0F;
                tile16ShiftTop = 0.0F;
            }

            if (aliveFlag16 == 1
                    && viewX + halfWidth > tileImage16Left + offsetX - tile16MarginX
                    && viewX + halfWidth < tileImage16Right + offsetX + tile16MarginX
                    && viewY + halfHeight > scrollOffset + tileImage16Top - tile16MarginTop - tile16ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage16Bottom + tile16MarginBottom - tile16ShiftBottom) {
                slot16Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue14 / ammoBase);
            } else {
                slot16Armed = 0;
            }

            float[] tile18Margins = hitMargins(tileImage18Right, tileImage18Left);
            float tile18MarginX = tile18Margins[0];
            float tile18BaseTop = tile18Margins[1];
            float tile18BaseBottom = tile18Margins[2];
            float tile18ShiftBottom;
            float tile18ShiftTop;
            float tile18MarginBottom;
            float tile18MarginTop;
            if (zoneFlag18 == 1 && hitActive18 == 1) {
                float[] moving = movingMargins(tileImage18, zoneShift18, tile18BaseBottom, tile18BaseTop);
                tile18ShiftBottom = moving[0];
                tile18ShiftTop = moving[1];
                tile18MarginBottom = moving[2];
                tile18MarginTop = moving[3];
            } else {
                tile18MarginBottom = tile18BaseBottom;
                tile18MarginTop = tile18BaseTop;
                tile18ShiftBottom = 0.0F;
                tile18ShiftTop = 0.0F;
            }

            if (aliveFlag18 == 1
                    && viewX + halfWidth > tileImage18Left + offsetX - tile18MarginX
                    && viewX + halfWidth < tileImage18Right + offsetX + tile18MarginX
                    && viewY + halfHeight > scrollOffset + tileImage18Top - tile18MarginTop - tile18ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage18Bottom + tile18MarginBottom - tile18ShiftBottom) {
                // tileImage18 arms slot17 and tileImage19 arms slot18, so from here the slot
                // numbers run one below the image numbers.
                slot17Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue15 / ammoBase);
            } else {
                slot17Armed = 0;
            }

            float[] tile19Margins = hitMargins(tileImage19Right, tileImage19Left);
            float tile19MarginX = tile19Margins[0];
            float tile19BaseTop = tile19Margins[1];
            float tile19BaseBottom = tile19Margins[2];
            float tile19ShiftBottom;
            // Starts at 0 because the else branch below does not set it.
            float tile19ShiftTop = 0.0F;
            float tile19MarginBottom;
            float tile19MarginTop;
            if (zoneFlag19 == 1 && hitActive19 == 1) {
                float[] moving = movingMargins(tileImage19, zoneShift19, tile19BaseBottom, tile19BaseTop);
                float movingShiftBottom = moving[0];
                float movingShiftTop = moving[1];
                tile19MarginBottom = moving[2];
                tile19MarginTop = moving[3];
                tile19ShiftBottom = movingShiftBottom;
                tile19ShiftTop = movingShiftTop;
            } else {
                tile19MarginBottom = tile19BaseBottom;
                tile19MarginTop = tile19BaseTop;
                tile19ShiftBottom = 0.0F;
            }

            if (aliveFlag19 == 1
                    && viewX + halfWidth > tileImage19Left + offsetX - tile19MarginX
                    && viewX + halfWidth < tileImage19Right + offsetX + tile19MarginX
                    && viewY + halfHeight > scrollOffset + tileImage19Top - tile19MarginTop - tile19ShiftTop
                    && viewY + halfHeight < scrollOffset + tileImage19Bottom + tile19MarginBottom - tile19ShiftBottom) {
                slot18Armed = 1;

                statusLabel.setText(R.string.teloxr);
                progressBar1.setProgress(hitValue16 / ammoBase);
            } else {
                slot18Armed = 0;
            }

            // Подсказка: прицел на цели или вне ее
            TextView stateLabel;
            Resources resources;
            int stateTextId;
            // The hint shows cel_vne when no slot is armed and xor_pric when any slot is.
            if (slot1Armed != 1 && slot2Armed != 1 && slot3Armed != 1
                    && slot4Armed != 1 && slot5Armed != 1 && slot6Armed != 1
                    && slot7Armed != 1 && slot8Armed != 1 && slot9Armed != 1
                    && slot10Armed != 1 && slot11Armed != 1 && slot12Armed != 1
                    && slot13Armed != 1 && slot14Armed != 1 && slot15Armed != 1
                    && slot16Armed != 1 && slot17Armed != 1 && slot18Armed != 1) {
                stateLabel = hitText;
                resources = getResources();
                stateTextId = R.string.cel_vne;
            } else {
                stateLabel = hitText;
                resources = getResources();
                stateTextId = R.string.xor_pric;
            }
            stateLabel.setText(resources.getString(stateTextId));

            // tickCount advances only while the timer runs, the game is unpaused, time remains and
            // no game over is flagged. The five-pass measuring phase at the top therefore lasts as
            // long as the game stays paused.
            if (timerRunning && paused == 0 && elapsedTime < limitTime && gameOverFlag == 0) {
                tickCount++;
            }

            // Re-posting at the very end keeps the loop at one pass per 100 ms. If anything above
            // throws, this line is never reached and the loop stops until the runnable is posted
            // again.
            tickHandler.postDelayed(this, 100L);
        }
    };

}
