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
 * Activity that snapshots where its HUD widgets sit, then moves, resizes or right-aligns them and
 * can put them back. Each saved*Left/Top pair belongs to the widget it is read from in
 * saveLayoutPositions.
 */
public class Locacia_17 extends AppCompatActivity {
    private int indexMA = 0;
    private int flagW, flagX, flagY, flagZ;
    CoordinatorLayout.LayoutParams topBehavior, bottomBehavior;
    private float alphaLevel = 0, offsetX = 0, offsetYStep = 0;
    private float angleB, angleC, angleD, angleE, angleF, angleG, angleH, angleI, angleJ, angleK, angleL, angleM, angleN, angleO, angleP, angleQ, angleR, angleS, angleT, angleU, angleV, angleW, angleX, angleY, angleZ;
    private float markerStartA = 40, markerEndA = 60, markerStartB = 40, markerEndB = 60, markerStartC = 40, markerEndC = 60, markerStartD = 40, markerEndD = 60;
    TextView crosshairLabel, firstValueBox, secondValueBox, bullet1Label;
    TextView healthValueText, hp;
    private ProgressBar healthProgress, allProgress;
    TextView ammoLabel;
    TextView magLabel;
    Spinner firstSpinner, bronSpinner;
    TextView angleTextView, opticText;
    TextView zeroingLabel;
    SeekBar brightBar;
    Button exitButton, selectButton;
    GridLayout shootLayout;

    LinearLayout.LayoutParams noName, botMainParam, nnm, topMainParam;
    RelativeLayout.LayoutParams lLm, middlem;
    RelativeLayout layoutMain;
    LinearLayout layoutLeft, shootLayoutMain, bottomLayout;

    String str;

    private int savedZLeft, savedZTop, savedGridLeft, savedGridTop, savedTLeft, savedTTop, savedMLeft, savedMTop, savedDLeft, savedDTop, savedCLeft, savedCTop;
    private int savedFirstProgressLeft, savedFirstProgressTop, savedFLeft, savedFTop, savedGLeft, savedGTop, savedHLeft, savedHTop, savedULeft, savedUTop, savedVLeft, savedVTop, savedWLeft, savedWTop;
    private int savedABLeft, savedABTop, savedSecondProgressLeft, savedSecondProgressTop, savedACLeft, savedACTop, savedAALeft, savedAATop, savedELeft, savedETop;
    private float savedBottomY, savedMiddleX, savedBottomX;
    private float baseHeight, baseWidth;

    private int scalePercent = 150;
    private int indexEM = 0;
    int counter = 0;

    private ImageView dropImage8p, dropImage9p, dropImage10p, dropImage11p, dropImage12p, dropImage13p, dropImage14p, dropImage15p;


    private ImageView dropImage, dropImageB, dropImageP, crosshairView, dropImage1p, dropImage2p, dropImage3p, dropImage4p, dropImage5p, dropImage6p, dropImage7p;


    /**
     * Moves all eighteen tiles left by offsetX. offsetX starts at 0, so this does nothing until it
     * is given a value.
     */
    public void shiftTilesLeft() {
        dropImage.setX(dropImage.getX() - offsetX);
        dropImageB.setX(dropImageB.getX() - offsetX);
        dropImageP.setX(dropImageP.getX() - offsetX);
        dropImage1p.setX(dropImage1p.getX() - offsetX);
        dropImage2p.setX(dropImage2p.getX() - offsetX);
        dropImage3p.setX(dropImage3p.getX() - offsetX);
        dropImage4p.setX(dropImage4p.getX() - offsetX);
        dropImage5p.setX(dropImage5p.getX() - offsetX);
        dropImage6p.setX(dropImage6p.getX() - offsetX);
        dropImage7p.setX(dropImage7p.getX() - offsetX);
        dropImage8p.setX(dropImage8p.getX() - offsetX);
        dropImage9p.setX(dropImage9p.getX() - offsetX);
        dropImage10p.setX(dropImage10p.getX() - offsetX);
        dropImage11p.setX(dropImage11p.getX() - offsetX);
        dropImage12p.setX(dropImage12p.getX() - offsetX);
        dropImage13p.setX(dropImage13p.getX() - offsetX);
        dropImage14p.setX(dropImage14p.getX() - offsetX);
        dropImage15p.setX(dropImage15p.getX() - offsetX);
    }

    /**
     * Moves all eighteen tiles up by offsetYStep. Like offsetX, it starts at 0.
     */
    public void shiftTilesUp() {
        dropImage.setY(dropImage.getY() - offsetYStep);
        dropImageB.setY(dropImageB.getY() - offsetYStep);
        dropImageP.setY(dropImageP.getY() - offsetYStep);
        dropImage1p.setY(dropImage1p.getY() - offsetYStep);
        dropImage2p.setY(dropImage2p.getY() - offsetYStep);
        dropImage3p.setY(dropImage3p.getY() - offsetYStep);
        dropImage4p.setY(dropImage4p.getY() - offsetYStep);
        dropImage5p.setY(dropImage5p.getY() - offsetYStep);
        dropImage6p.setY(dropImage6p.getY() - offsetYStep);
        dropImage7p.setY(dropImage7p.getY() - offsetYStep);
        dropImage8p.setY(dropImage8p.getY() - offsetYStep);
        dropImage9p.setY(dropImage9p.getY() - offsetYStep);
        dropImage10p.setY(dropImage10p.getY() - offsetYStep);
        dropImage11p.setY(dropImage11p.getY() - offsetYStep);
        dropImage12p.setY(dropImage12p.getY() - offsetYStep);
        dropImage13p.setY(dropImage13p.getY() - offsetYStep);
        dropImage14p.setY(dropImage14p.getY() - offsetYStep);
        dropImage15p.setY(dropImage15p.getY() - offsetYStep);

    }

    /**
     * Fixed 50 px step. One call of shiftTilesLeftFifty undoes it exactly.
     */
    public void shiftTilesRight() {
        dropImage.setX(dropImage.getX() + 50);
        dropImageB.setX(dropImageB.getX() + 50);
        dropImageP.setX(dropImageP.getX() + 50);
        dropImage1p.setX(dropImage1p.getX() + 50);
        dropImage2p.setX(dropImage2p.getX() + 50);
        dropImage3p.setX(dropImage3p.getX() + 50);
        dropImage4p.setX(dropImage4p.getX() + 50);
        dropImage5p.setX(dropImage5p.getX() + 50);
        dropImage6p.setX(dropImage6p.getX() + 50);
        dropImage7p.setX(dropImage7p.getX() + 50);
        dropImage8p.setX(dropImage8p.getX() + 50);
        dropImage9p.setX(dropImage9p.getX() + 50);
        dropImage10p.setX(dropImage10p.getX() + 50);
        dropImage11p.setX(dropImage11p.getX() + 50);
        dropImage12p.setX(dropImage12p.getX() + 50);
        dropImage13p.setX(dropImage13p.getX() + 50);
        dropImage14p.setX(dropImage14p.getX() + 50);
        dropImage15p.setX(dropImage15p.getX() + 50);
    }

    public void shiftTilesLeftFifty() {
        dropImage.setX(dropImage.getX() - 50);
        dropImageB.setX(dropImageB.getX() - 50);
        dropImageP.setX(dropImageP.getX() - 50);
        dropImage1p.setX(dropImage1p.getX() - 50);
        dropImage2p.setX(dropImage2p.getX() - 50);
        dropImage3p.setX(dropImage3p.getX() - 50);
        dropImage4p.setX(dropImage4p.getX() - 50);
        dropImage5p.setX(dropImage5p.getX() - 50);
        dropImage6p.setX(dropImage6p.getX() - 50);
        dropImage7p.setX(dropImage7p.getX() - 50);
        dropImage8p.setX(dropImage8p.getX() - 50);
        dropImage9p.setX(dropImage9p.getX() - 50);
        dropImage10p.setX(dropImage10p.getX() - 50);
        dropImage11p.setX(dropImage11p.getX() - 50);
        dropImage12p.setX(dropImage12p.getX() - 50);
        dropImage13p.setX(dropImage13p.getX() - 50);
        dropImage14p.setX(dropImage14p.getX() - 50);
        dropImage15p.setX(dropImage15p.getX() - 50);
    }

    /**
     * Must run after the first layout pass. Before that, getLeft/getTop/getRight/getBottom return
     * 0, and every later restore would send the widgets to the parent's origin.
     */
    public void saveLayoutPositions() {
        flagW = (int) selectButton.getLeft();
        flagX = (int) selectButton.getTop();
        flagY = (int) crosshairView.getLeft();
        flagZ = (int) crosshairView.getTop();

        savedZLeft = (int) bullet1Label.getLeft();
        savedZTop = (int) bullet1Label.getTop();

        savedGridLeft = (int) shootLayout.getLeft();
        savedGridTop = (int) shootLayout.getTop();

        savedTLeft = (int) exitButton.getLeft();
        savedTTop = (int) exitButton.getTop();

        savedMLeft = (int) brightBar.getLeft();
        savedMTop = (int) brightBar.getTop();

        savedDLeft = (int) secondValueBox.getLeft();
        savedDTop = (int) secondValueBox.getTop();

        savedCLeft = (int) firstValueBox.getLeft();
        savedCTop = (int) firstValueBox.getTop();

        savedFirstProgressLeft = (int) allProgress.getLeft();
        savedFirstProgressTop = (int) allProgress.getTop();

        savedFLeft = (int) zeroingLabel.getLeft();
        savedFTop = (int) zeroingLabel.getTop();
        savedGLeft = (int) magLabel.getLeft();
        savedGTop = (int) magLabel.getTop();
        // ammoLabel is stored 10 px left of its laid-out position, so both restore paths put it
        // back 10 px further left than it started.
        savedHLeft = (int) (ammoLabel.getLeft()) - 10;
        savedHTop = (int) ammoLabel.getTop();

        savedULeft = (int) firstSpinner.getLeft();
        savedUTop = (int) firstSpinner.getTop();
        savedVLeft = (int) bronSpinner.getLeft();
        savedVTop = (int) bronSpinner.getTop();
        savedWLeft = (int) angleTextView.getLeft();
        savedWTop = (int) angleTextView.getTop();


        savedABLeft = (int) crosshairLabel.getLeft();
        savedABTop = (int) crosshairLabel.getTop();
        savedSecondProgressLeft = (int) healthProgress.getLeft();
        savedSecondProgressTop = (int) healthProgress.getTop();

        savedACLeft = (int) opticText.getLeft();
        savedACTop = (int) opticText.getTop();
        savedAALeft = (int) hp.getLeft();
        savedAATop = (int) hp.getTop();
        savedELeft = (int) healthValueText.getLeft();
        savedETop = (int) healthValueText.getTop();


        savedBottomY = bottomLayout.getY(); // Сохраняем положение нижней панели
        // angleZ holds shootLayoutMain's original Y, not an angle. Only restoreLayoutPositions
        // reads it back, while applyLayoutParams uses alphaLevel instead.
        angleZ = shootLayoutMain.getY();
        savedBottomX = bottomLayout.getX(); // Сохраняем положение нижней панели
        savedMiddleX = shootLayoutMain.getX();

        // The edges of the four containers are kept so their original sizes can be rebuilt below.
        angleF = (int) layoutLeft.getTop();
        angleG = (int) layoutLeft.getLeft();
        angleH = (int) layoutLeft.getRight();
        angleI = (int) layoutLeft.getBottom();

        angleB = (int) layoutMain.getTop();
        angleC = (int) layoutMain.getLeft();
        angleD = (int) layoutMain.getRight();
        angleE = (int) layoutMain.getBottom();

        angleJ = (int) shootLayoutMain.getTop();
        angleK = (int) shootLayoutMain.getLeft();
        angleL = (int) shootLayoutMain.getRight();
        angleM = (int) shootLayoutMain.getBottom();

        angleN = (int) bottomLayout.getTop();
        angleO = (int) bottomLayout.getLeft();
        angleP = (int) bottomLayout.getRight();
        angleQ = (int) bottomLayout.getBottom();

        indexMA = 1;

        // Size is far edge minus near edge, e.g. top 100 and bottom 400 give height 300. These
        // fields feed the LayoutParams in applyLayoutParams.
        angleT = (int) (angleI - angleF); // Оригинальная высота
        angleU = (int) (angleH - angleG); // Оригинальная ширина

        angleR = (int) (angleE - angleB); // Оригинальная высота
        angleS = (int) (angleD - angleC); // Оригинальная ширина

        angleV = (int) (angleM - angleJ); // Оригинальная высота
        angleW = (int) (angleL - angleK); // Оригинальная ширина

        angleX = (int) (angleQ - angleN); // Оригинальная высота
        angleY = (int) (angleP - angleO); // Оригинальная ширина

        // Marker A spans bottomLayout vertically, from its Y to its Y plus its saved height,
        // converted by yToPercent.
        markerStartA = yToPercent(bottomLayout.getY());
        markerEndA = yToPercent(bottomLayout.getY() + angleX);

        markerStartB = 40;
        // Marker B ends at bottomLayout's X plus baseWidth, so it depends on baseWidth being set
        // before this call.
        markerEndB = toPercentX(bottomLayout.getX() + baseWidth);
        markerStartC = 35;
        markerEndC = 90;
        markerStartD = toPercentX(bottomLayout.getX());
        markerEndD = 30;

    }

    /**
     * Re-applies the original container sizes and moves the widgets back to their snapshot. Most Y
     * values are offset by alphaLevel, so the group shifts vertically as one block.
     */
    public void applyLayoutParams() {
        // Создаем новые LayoutParams с исходной шириной и высотой
        lLm = new RelativeLayout.LayoutParams((int) angleU, (int) angleT);
        // -1 is MATCH_PARENT in both directions, so layoutMain fills its CoordinatorLayout parent.
        topBehavior = new CoordinatorLayout.LayoutParams(-1, -1); // во весь родительский контейнер
        noName = new LinearLayout.LayoutParams((int) angleW, (int) angleV);
        botMainParam = new LinearLayout.LayoutParams((int) angleY, (int) angleX);

        // Обновляем размеры объекта с учетом коэффициента масштабирования
        middlem = new RelativeLayout.LayoutParams((int) ((angleU / 100) * scalePercent), (int) ((angleT / 100) * scalePercent));
        bottomBehavior = new CoordinatorLayout.LayoutParams((int) ((angleS / 100) * scalePercent), (int) ((angleR / 100) * scalePercent));
        nnm = new LinearLayout.LayoutParams((int) ((angleW / 100) * scalePercent), (int) ((angleV / 100) * scalePercent));
        topMainParam = new LinearLayout.LayoutParams((int) ((angleY / 100) * scalePercent), (int) ((angleX / 100) * scalePercent));

        layoutMain.setLayoutParams(topBehavior);
        layoutLeft.setLayoutParams(lLm);
        shootLayoutMain.setLayoutParams(noName);
        bottomLayout.setLayoutParams(botMainParam);

        // shootLayoutMain goes to alphaLevel, and each child-area widget below gets alphaLevel
        // added to its saved top to stay in place relative to it. With alphaLevel 0 this equals
        // the snapshot.
        shootLayoutMain.setY(alphaLevel);
        bottomLayout.setY(savedBottomY);
        shootLayoutMain.setX(savedMiddleX);
        bottomLayout.setX(savedBottomX);

        bullet1Label.setX(savedZLeft);
        bullet1Label.setY(alphaLevel + savedZTop);
        shootLayout.setX(savedGridLeft);
        shootLayout.setY(alphaLevel + savedGridTop);
        exitButton.setX(savedTLeft);
        exitButton.setY(alphaLevel + savedTTop);
        brightBar.setX(savedMLeft);
        brightBar.setY(alphaLevel + savedMTop);
        // selectButton is restored without the alphaLevel offset, as are angleTextView and
        // everything after ammoLabel's spinners.
        selectButton.setX(flagW);
        selectButton.setY(flagX);
        secondValueBox.setX(savedDLeft);
        secondValueBox.setY(alphaLevel + savedDTop);
        firstValueBox.setX(savedCLeft);
        firstValueBox.setY(alphaLevel + savedCTop);
        allProgress.setX(savedFirstProgressLeft);
        allProgress.setY(alphaLevel + savedFirstProgressTop);
        zeroingLabel.setX(savedFLeft);
        zeroingLabel.setY(alphaLevel + savedFTop);
        magLabel.setX(savedGLeft);
        magLabel.setY(alphaLevel + savedGTop);


        RelativeLayout.LayoutParams lLm = new RelativeLayout.LayoutParams(ammoLabel.getWidth() + 20, ammoLabel.getHeight());
        lLm.setMargins((int) (baseWidth - (ammoLabel.getWidth() + 15)), (int) (alphaLevel + savedHTop), 0, 0);

        ammoLabel.setX(savedHLeft);
        ammoLabel.setY(alphaLevel + savedHTop);
        firstSpinner.setX(savedULeft);
        firstSpinner.setY(alphaLevel + savedUTop);
        bronSpinner.setX(savedVLeft);
        bronSpinner.setY(alphaLevel + savedVTop);
        angleTextView.setX(savedWLeft);
        angleTextView.setY(savedWTop);
        crosshairLabel.setX(savedABLeft);
        crosshairLabel.setY(savedABTop);
        healthProgress.setX(savedSecondProgressLeft);
        healthProgress.setY(savedSecondProgressTop);
        opticText.setX(savedACLeft);
        opticText.setY(savedACTop);
        hp.setX(savedAALeft);
        hp.setY(savedAATop);
        healthValueText.setX(savedELeft);
        healthValueText.setY(savedETop);

        crosshairView.getX();
        crosshairView.getY();

        // A fresh RelativeLayout.LayoutParams carries no rules or margins, so only the crosshair's
        // current width and height survive from its old params.
        RelativeLayout.LayoutParams looM = new RelativeLayout.LayoutParams(
                (int) (crosshairView.getWidth()),
                (int) (crosshairView.getHeight())
        );

        crosshairView.setLayoutParams(looM);

        crosshairView.setX(flagY + flagY);
        crosshairView.setY(flagZ + flagZ);
    }

    /**
     * Puts every widget back exactly at the snapshot from saveLayoutPositions, with no alphaLevel
     * offset. Without a prior snapshot, all saved fields are 0.
     */
    public void restoreLayoutPositions() {
        // Uses the saved angleZ, so shootLayoutMain returns to its original Y even if
        // applyLayoutParams moved it to alphaLevel.
        shootLayoutMain.setY(angleZ);
        bottomLayout.setY(savedBottomY);
        shootLayoutMain.setX(savedMiddleX);
        bottomLayout.setX(savedBottomX);

        bullet1Label.setX(savedZLeft);
        bullet1Label.setY(savedZTop);
        shootLayout.setX(savedGridLeft);
        shootLayout.setY(savedGridTop);
        exitButton.setX(savedTLeft);
        exitButton.setY(savedTTop);
        brightBar.setX(savedMLeft);
        brightBar.setY(savedMTop);
        selectButton.setX(flagW);
        selectButton.setY(flagX);
        secondValueBox.setX(savedDLeft);
        secondValueBox.setY(savedDTop);
        firstValueBox.setX(savedCLeft);
        firstValueBox.setY(savedCTop);
        allProgress.setX(savedFirstProgressLeft);
        allProgress.setY(savedFirstProgressTop);
        zeroingLabel.setX(savedFLeft);
        zeroingLabel.setY(savedFTop);
        magLabel.setX(savedGLeft);
        magLabel.setY(savedGTop);
        ammoLabel.setX(savedHLeft);
        ammoLabel.setY(savedHTop);
        firstSpinner.setX(savedULeft);
        firstSpinner.setY(savedUTop);
        bronSpinner.setX(savedVLeft);
        bronSpinner.setY(savedVTop);
        angleTextView.setX(savedWLeft);
        angleTextView.setY(savedWTop);
        crosshairLabel.setX(savedABLeft);
        crosshairLabel.setY(savedABTop);
        healthProgress.setX(savedSecondProgressLeft);
        healthProgress.setY(savedSecondProgressTop);
        opticText.setX(savedACLeft);
        opticText.setY(savedACTop);
        hp.setX(savedAALeft);
        hp.setY(savedAATop);
        // healthValueText is placed so its right edge touches hp's saved left edge. For example,
        // hp left 900 and text width 120 give X 780.
        healthValueText.setX(savedAALeft - healthValueText.getWidth());
        healthValueText.setY(savedETop);
    }

    /**
     * Right-aligns the HUD against baseWidth and bottom-aligns the health row against baseHeight.
     * Each widget gets params sized to its current width and height, with the same left value
     * written both as margin and as X. If baseWidth or baseHeight is still 0, the results go
     * negative and push widgets off screen.
     */
    public void alignRightEdges() {
        RelativeLayout.LayoutParams lLm;

        // Ползунок яркости
        lLm = new RelativeLayout.LayoutParams(brightBar.getWidth(), brightBar.getHeight());
        // The left margin is baseWidth minus width, so the right edge lands exactly on baseWidth.
        lLm.setMargins((int) (baseWidth - brightBar.getWidth()), 0, 0, 0);
        brightBar.setLayoutParams(lLm);
        brightBar.setX((int) (baseWidth - brightBar.getWidth()));

        // Spinner первый патроны
        lLm = new RelativeLayout.LayoutParams(firstSpinner.getWidth(), firstSpinner.getHeight());
        // The spinner's right edge sits left of the bullet label's width plus 20 px. For example,
        // baseWidth 1080, spinner 200 and label 100 give 1080 - 320 = 760. bronSpinner below uses
        // the same rule, so both spinners line up.
        lLm.setMargins((int) (baseWidth - (firstSpinner.getWidth() + bullet1Label.getWidth() + 20)), savedUTop, 0, 0);
        firstSpinner.setLayoutParams(lLm);
        firstSpinner.setX((int) (baseWidth - (firstSpinner.getWidth() + bullet1Label.getWidth() + 20)));

        // spinner бронебойка
        lLm = new RelativeLayout.LayoutParams(bronSpinner.getWidth(), bronSpinner.getHeight());
        lLm.setMargins((int) (baseWidth - (bronSpinner.getWidth() + bullet1Label.getWidth() + 20)), savedVTop, 0, 0);

        bronSpinner.setLayoutParams(lLm);
        bronSpinner.setX((int) (baseWidth - (bronSpinner.getWidth() + bullet1Label.getWidth() + 20)));


        // надпись BULLET
        lLm = new RelativeLayout.LayoutParams(bullet1Label.getWidth(), bullet1Label.getHeight());
        // The label is inset 5 px from the right edge. Exit uses the same inset.
        lLm.setMargins((int) (baseWidth - (bullet1Label.getWidth() + 5)), savedZTop, 0, 0);

        bullet1Label.setLayoutParams(lLm);
        bullet1Label.setX((int) (baseWidth - (bullet1Label.getWidth() + 5)));

        int iterations = indexEM;
        RelativeLayout.LayoutParams lLm4 = new RelativeLayout.LayoutParams(ammoLabel.getWidth() + 20, ammoLabel.getHeight());
        // ammoLabel's params are 20 px wider than the label, but its left edge is only 15 px
        // further in than its width.
        lLm4.setMargins((int) (baseWidth - (ammoLabel.getWidth() + 15)), savedHTop, 0, 0);

        ammoLabel.setLayoutParams(lLm4);
        ammoLabel.setX((int) (baseWidth - (ammoLabel.getWidth() + 15)));

        // Кнопка выхода
        lLm = new RelativeLayout.LayoutParams(exitButton.getWidth(), exitButton.getHeight());
        lLm.setMargins((int) (baseWidth - (exitButton.getWidth() + 5)), savedTTop, 0, 0);

        exitButton.setLayoutParams(lLm);
        exitButton.setX((int) (baseWidth - (exitButton.getWidth() + 5)));


        // Левый край текста, надпись "угол возвышения":
        lLm = new RelativeLayout.LayoutParams(angleTextView.getWidth(), angleTextView.getHeight());
        // The top margin of baseHeight minus height puts the text on the bottom edge, at X 0.
        lLm.setMargins(0, (int) (baseHeight - angleTextView.getHeight()), 0, 0);
        angleTextView.setLayoutParams(lLm);
        angleTextView.setX(0);

        lLm = new RelativeLayout.LayoutParams(hp.getWidth(), hp.getHeight());
        // hp takes the bottom-right corner. The next three widgets are placed leftwards from its
        // width.
        lLm.setMargins((int) (baseWidth - hp.getWidth()), (int) (baseHeight - hp.getHeight()), 0, 0);
        hp.setLayoutParams(lLm);
        hp.setX((int) (baseWidth - hp.getWidth()));

        lLm = new RelativeLayout.LayoutParams(healthValueText.getWidth(), healthValueText.getHeight());
        // healthValueText sits directly left of hp, on the same bottom-aligned top.
        lLm.setMargins((int) (baseWidth - (hp.getWidth() + healthValueText.getWidth())), (int) (baseHeight - hp.getHeight()), 0, 0);
        healthValueText.setLayoutParams(lLm);
        healthValueText.setX((int) (baseWidth - (hp.getWidth() + healthValueText.getWidth())));

        lLm = new RelativeLayout.LayoutParams(healthProgress.getWidth(), healthProgress.getHeight()); // выравнивание по правому краю
        // The top is baseHeight minus (hp height minus value-text height). For example, 720 - (60
        // - 20) = 680.
        lLm.setMargins((int) (baseWidth - (hp.getWidth() + healthProgress.getWidth())), (int) (baseHeight - (hp.getHeight() - healthValueText.getHeight())), 0, 0);
        healthProgress.setLayoutParams(lLm); // выравнивание по правому краю
        healthProgress.setX((int) (baseWidth - (hp.getWidth() + healthProgress.getWidth())) );

        lLm = new RelativeLayout.LayoutParams(opticText.getWidth(), opticText.getHeight());
        // opticText continues the chain leftwards, past hp and healthProgress, and is
        // bottom-aligned by its own height.
        lLm.setMargins((int) (baseWidth - (hp.getWidth() + healthProgress.getWidth() + opticText.getWidth())), (int) (baseHeight - opticText.getHeight()), 0, 0);
        opticText.setLayoutParams(lLm);
        opticText.setX((int) (baseWidth - (hp.getWidth() + healthProgress.getWidth() + opticText.getWidth())));
    }
}
