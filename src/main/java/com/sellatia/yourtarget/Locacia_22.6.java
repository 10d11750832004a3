package com.sellatia.yourtarget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Activity whose helpers size ImageView tiles, place them in a RelativeLayout through left and top
 * margins, pick their backgrounds from counters, and show a dialog that returns to Karta_1.
 */
public class Locacia_22 extends AppCompatActivity {

    LinearLayout container; // контейнер

    private float dropPTop;        // верх вью
    private float dropPLeft;       // левый край вью
    private float dropPRight;      // правый край вью
    private float dropPBottom;     // низ вью
    private float drop2pTop;
    private float drop5pBottom;

    /**
     * Subtracted from fieldHeight before every height-based unit.
     */
    private float offset = 0; // корректировка позиции

    private float fieldHeight; // высота поля
    private float fieldWidth;     // ширина поля
    private float cellSize;    // размер ячейки квадрата
    private float percentWidth; // 1 процент по ширине
    private int blastDiameter; // диаметр разрыва

    /**
     * Only 1 is tested. It switches sizes and percent units to the field height times range/100;
     * any other value uses cellSize and the field width.
     */
    private int layoutMode = 3; // режим расположения контейнера
    /**
     * placeTile and placeCell take a parameter named count that hides this field.
     */
    private int count = 0; // счетчик для флага расположения режима расположения
    /**
     * Read as a percent: 150 stretches each percent unit 1.5 times in layout mode 1.
     */
    private int range = 150; // коэф поднятия вверх поля

    int columns = 3; // кол колонок
    int rows = 5; // кол рядов
    int maxCount = 19;

    // Случайный индекс от 0 до 3
    public int randomIndex() {
        // Slot 0 stays 0; the values 1 to 4 live in slots 1 to 4.
        int iArr[]; // Массив для хранения элементов
        iArr = new int[5];  // Выделение памяти для массива

        int m = 5; // Переменная для хранения количества элементов в массиве

        for (int i = 1; i < m; i++) {
            iArr[i] = i; // Заполнение значений массива числами от 1 до 4
        }

        // j = ceil(random * 4) lands in 1 to 4, so only slots 1 to 4 are shuffled.
        for (int i = 1; i < m; i++) {
            int j = (int) Math.ceil(Math.random() * (m - 1)); // Получение произвольного индекса массива

            int k = iArr[i]; // Получение текущего элемента массива
            iArr[i] = iArr[j]; // Перестановка текущего и произвольного элементов массива
            iArr[j] = k;

        }

        int nomerKart = 1;
        // Only the last pass counts, so the result is iArr[4] minus 1. Example: {0, 3, 1, 4, 2}
        // returns 1.
        for (int i = 1; i < m; i++) {
            nomerKart = iArr[i];
        }
        return nomerKart - 1;
    }


    // вывод диалогового окна с возвратом на карту
    public void showDialog() {
        // The dialog is not cancelable, so the back-labelled button is the only way out. The
        // neutral button has an empty label and does nothing.
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        //создаем view из файла razmer_dialog.xml
        View view=LayoutInflater.from(this).inflate(R.layout.razmer_dialog,null);

        //находим TextView для текста диалогового окна
        TextView QRicon=(TextView)view.findViewById(R.id.textViewuuu);
        QRicon.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        QRicon.setText(R.string.dialog_boss_yshel);

        //заголовок
        builder.setTitle("")
                //тут наш inflate
                .setView(view)
                //всплывающее окно не будет закрываться при нажатии назад, клике вне диалога
                .setCancelable(false)
                //далее установим кнопки
                .setNeutralButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        //при нажатии на назад будет возврат на карту
                        Locacia_22.this.finish();
                        // finish only marks this activity to close, so starting Karta_1 from it
                        // afterwards still works.
                        startActivity(new Intent(Locacia_22.this, Karta_1.class));
                        dialog.cancel();
                    }
                });

        AlertDialog dialog=builder.create();
        dialog.show();
    }

    // вычмсление % по горизонтали
    public float percentFromX(float positionX) {

        float lefttTmp;
        // Mode 1 divides by a unit stretched by range/100. With width 1000 and range 150, an
        // offset of 300 px reads 20 instead of 30. A zero width yields Infinity or NaN, not an
        // exception.
        if (layoutMode == 1)
            lefttTmp = (positionX - container.getX()) / ((fieldWidth / 100) * (float) range / 100);
        else
            lefttTmp = (positionX - container.getX()) / (fieldWidth / 100);

        return lefttTmp;
    }

    // вычмсление % по вертикали
    public float percentFromTop(final ImageView drop) {

        // getY includes translation, so the bottom edge is taken where the view is drawn; the
        // height comes from the layout.
        float dropBottom = drop.getY() + (drop.getBottom() - drop.getTop());

        float percent;
        if (layoutMode == 1)
            percent = (dropBottom - container.getY()) / ((fieldHeight - offset) / 100 * (float) range / 100);
        else
            percent = (dropBottom - container.getY()) / ((fieldHeight - offset) / 100);

        // The negated test also catches NaN, which a zero-height field produces, so anything past
        // 100 percent or NaN returns 10.
        if (!(percent <= 100)) return 10;
        // Thresholds descend, so each later test overrides the one before and the last true one
        // wins. Example: 85 keeps 9.5, 45 ends at 7.5, and 10 or below returns 5.5. Each 10
        // percent band is a half step between 5.5 and 10.
        float topTmp = 9.5f;
        if (!(percent <= 90)) topTmp = 10;
        if (percent <= 80) topTmp = 9;
        if (percent <= 70) topTmp = 8.5f;
        if (percent <= 60) topTmp = 8;
        if (percent <= 50) topTmp = 7.5f;
        if (percent <= 40) topTmp = 7;
        if (percent <= 30) topTmp = 6.5f;
        if (percent <= 20) topTmp = 6;
        if (percent <= 10) return 5.5f;

        return topTmp;
    }

    // вычмсление % одной стороны вью от другой
    public float percentOfView(final ImageView drop, int mode) {

        float dropHeight = 0;

        float dropTop = drop.getY();

        // Mode 1 adds the view height and so measures the bottom edge; any other mode measures the
        // top edge.
        if (mode == 1) dropHeight = (drop.getBottom() - drop.getTop());

        float topTmp;
        if (layoutMode == 1)
            topTmp = ((dropTop + dropHeight) - container.getY()) / ((fieldHeight - offset) / 100 * (float) range / 100);
        else
            topTmp = ((dropTop + dropHeight) - container.getY()) / ((fieldHeight - offset) / 100);

        return topTmp;
    }

    // простое размещение ровных плиток
    public int placeTile(int count, final float leftTmp, final float topTmp, ImageView drop, String prost, int[] drawables, String kartinka, float koeff) {


        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ((float) cellSize * koeff),
                (int) (cellSize * koeff));
        // Layout mode 1 sizes the square from the field height instead of cellSize. Example:
        // height 2000, offset 0, range 150 and koeff 2 give 20 × 1.5 × 2 = 60 px.
        if (layoutMode == 1)
            layoutParams =
                    new RelativeLayout.LayoutParams(
                            (int) (((fieldHeight - offset) / 100 * (float) range / 100) * (float) koeff),
                            (int) (((fieldHeight - offset) / 100 * (float) range / 100) * (float) koeff));

        layoutParams.setMargins((int) (leftTmp),
                (int) (topTmp), 0, 0);

        drop.setLayoutParams(layoutParams);
        drop.setVisibility(View.VISIBLE);
        int v = 0;
        // Counts 1 to 12 pick drawables[0] to [3] in groups of three, so drawables needs at least
        // four entries. Other counts keep the old background and return 0.
        if (count == 1 || count == 2 || count == 3)
            drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[0]));
        if (count == 4 || count == 5 || count == 6)
            drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[1]));
        if (count == 7 || count == 8 || count == 9)
            drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[2]));
        // Only this group returns 1, which placeCell takes as v.
        if (count == 10 || count == 11|| count == 12) {
            drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[3]));
            v = 1;
        }
        return v;
    }

    // размещение ровных плиток
    public String placeTiles(float leftTmp, float topTmp, String prost, int v, String kartinka, int randomKartinka, ImageView drop,  String tag, int[] drawables, int[] drawables2, float koeff) {

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ((float) cellSize * koeff),
                (int) (cellSize * koeff));
        if (layoutMode == 1)
            layoutParams =
                    new RelativeLayout.LayoutParams(
                            (int) (((fieldHeight - offset) / 100 * (float) range / 100) * (float) koeff),
                            (int) (((fieldHeight - offset) / 100 * (float) range / 100) * (float) koeff));

        // Only v 1 and 2 apply size and position; any other v leaves the view untouched. v 1 uses
        // drawables[randomKartinka - 1].
        if (v == 1) {

            layoutParams.setMargins((int) leftTmp,
                    (int) (topTmp), 0, 0);

            drop.setVisibility(View.VISIBLE);
            drop.setLayoutParams(layoutParams);

            int SDK_INT = Build.VERSION.SDK_INT;
            if (randomKartinka == 1) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[0]));
            if (randomKartinka == 2) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[1]));
            if (randomKartinka == 3) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[2]));
            if (randomKartinka == 4) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[3]));
            if (randomKartinka == 5) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[4]));
            if (randomKartinka == 6) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[5]));
            if (randomKartinka == 7) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[6]));
            if (randomKartinka == 8) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[7]));
            if (randomKartinka == 9) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[8]));
            if (randomKartinka == 10) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[9]));
            if (randomKartinka == 11) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[10]));
            if (randomKartinka == 12) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[11]));
            if (randomKartinka == 13) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[12]));
            if (randomKartinka == 14) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[13]));
            if (randomKartinka == 15) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[14]));
            if (randomKartinka == 16) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[15]));
            if (randomKartinka == 17) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[16]));
            if (randomKartinka == 18) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[17]));
            if (randomKartinka == 19) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[18]));
            if (randomKartinka == 20) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[19]));
            if (randomKartinka == 21) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[20]));
            if (randomKartinka == 22) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[21]));
            if (randomKartinka == 23) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[22]));
            if (randomKartinka == 24) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[23]));
            if (randomKartinka == 25) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[24]));
            if (randomKartinka == 26) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[25]));
            if (randomKartinka == 27) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[26]));
            if (randomKartinka == 28) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[27]));
            if (randomKartinka == 29) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[28]));
            if (randomKartinka == 30) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[29]));
            if (randomKartinka == 31) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[30]));
            if (randomKartinka == 32) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[31]));
            if (randomKartinka == 33) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[32]));
            if (randomKartinka == 34) drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables[33]));
        }

        // v 2 maps in reverse, drawables2[34 - randomKartinka]: 1 takes slot 33 and 34 takes slot
        // 0. Both arrays need 34 entries. Values outside 1 to 34 still place the view but keep its
        // old background.
        if (v == 2) {
            layoutParams.setMargins((int) (leftTmp),
                    (int) (topTmp), 0, 0);

            drop.setVisibility(View.VISIBLE);
            drop.setLayoutParams(layoutParams);

            if (randomKartinka == 34)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[0]));
            if (randomKartinka == 33)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[1]));
            if (randomKartinka == 32)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[2]));
            if (randomKartinka == 31)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[3]));
            if (randomKartinka == 30)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[4]));
            if (randomKartinka == 29)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[5]));
            if (randomKartinka == 28)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[6]));
            if (randomKartinka == 27)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[7]));
            if (randomKartinka == 26)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[8]));
            if (randomKartinka == 25)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[9]));
            if (randomKartinka == 24)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[10]));
            if (randomKartinka == 23)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[11]));
            if (randomKartinka == 22)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[12]));
            if (randomKartinka == 21)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[13]));
            if (randomKartinka == 20)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[14]));
            if (randomKartinka == 19)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[15]));
            if (randomKartinka == 18)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[16]));
            if (randomKartinka == 17)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[17]));
            if (randomKartinka == 16)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[18]));
            if (randomKartinka == 15)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[19]));
            if (randomKartinka == 14)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[20]));
            if (randomKartinka == 13)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[21]));
            if (randomKartinka == 12)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[22]));
            if (randomKartinka == 11)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[23]));
            if (randomKartinka == 10)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[24]));
            if (randomKartinka == 9)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[25]));
            if (randomKartinka == 8)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[26]));
            if (randomKartinka == 7)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[27]));
            if (randomKartinka == 6)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[28]));
            if (randomKartinka == 5)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[29]));
            if (randomKartinka == 4)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[30]));
            if (randomKartinka == 3)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[31]));
            if (randomKartinka == 2)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[32]));
            if (randomKartinka == 1)
                drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), drawables2[33]));
        }
        // Always returns an empty string.
        return "";
    }

    // размещение разрозненных плиток
    public void placeImage(float leftTmp, float topTmp, ImageView drop, String simple, int drawable0, int drawable1, int drawable2, int drawable3, int drawable4, int drawable5, int drawable6, float koeff) {

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                (int)((float)cellSize * koeff ),
                (int)(cellSize*koeff )
        );
        if (layoutMode == 1)
            layoutParams =
                    new RelativeLayout.LayoutParams(
                            (int)(((fieldHeight - offset)/ 100 * (float)range/100)* (float)koeff ),
                            (int) (((fieldHeight - offset)/ 100 * (float)range/100)* (float)koeff )
                            );

        int e1 = drawable0;

        // левая часть поля
        if (leftTmp < (percentWidth * 50)) {
            if (leftTmp < (percentWidth * 30)) e1 = drawable4;
            if (leftTmp < (percentWidth * 20)) e1 = drawable4;
            if (leftTmp < (percentWidth * 20)) e1 = drawable4;
        }

        // правая часть поля
        if (leftTmp > (percentWidth * 50)) {
            if (leftTmp > (percentWidth * 70)) e1 = drawable1;
            if (leftTmp > (percentWidth * 80)) e1 = drawable1;
            if (leftTmp > (percentWidth * 90)) e1 = drawable1;
        }

        layoutParams.setMargins((int) (leftTmp),
                (int) (topTmp), 0, 0);

        drop.setLayoutParams(layoutParams);
        drop.setVisibility(View.VISIBLE);
        drop.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), e1));
    }

    // выисление краевых точек сдвигов вью
    public float[] computeOffsets(float cellSize, float blastDiameter){
        float shakeDiffX;
        float shakeDiffY;
        // The field blastDiameter, not the parameter of the same name, picks the branch and scales
        // the shift; the parameter only reduces cellSize. Example: cellSize 100 and parameter 20
        // give X -16 and Y -0.8 when the field is 1, 24 for both when it is 2, and 0 when it is 0.
        if (this.blastDiameter == 1) {
            shakeDiffX = -(((cellSize - blastDiameter) / 100) * 20);
            shakeDiffY = -(((cellSize - blastDiameter) / 100) * 1);
        } else {
            shakeDiffX = this.blastDiameter * ((cellSize - blastDiameter) / 100 * 15);
            shakeDiffY = shakeDiffX;
        }
        // The third slot repeats X, so callers get X, Y, X.
        return new float[]{shakeDiffX, shakeDiffY, shakeDiffX};
    }

    // выисление краевых точек вью
    public float[] computeBounds(ImageView drop, int width, float shakeDiffX, float shakeDiffY){
        // Reads the layout edges, which ignore translation, and stores them in the fields as a
        // side effect.
        this.dropPTop = drop.getTop();
        dropPLeft = drop.getLeft();
        dropPRight = drop.getRight();
        this.dropPBottom = drop.getBottom();
        float dropPHeight;
        float dropPTop2;
        float dropPRight2;


        // With width 1, the height is half the view, the top shift is 5 percent of the height and
        // the right shift is minus 20 percent of the width; shakeDiffY comes back unchanged.
        // Otherwise the height is the full view and shakeDiffY is replaced by minus 20 percent of
        // the width. Example: a view 100 wide and 80 high with width 1 gives {40, 4, -20,
        // shakeDiffY}.
        if (width == 1) {
            dropPHeight = ((dropPBottom - dropPTop) / 100 * 50);
            dropPTop2 = ((dropPBottom - dropPTop) / 100 * 5);
            dropPRight2 = -(((dropPRight - dropPLeft) / 100 * 20));
        } else {
            dropPHeight = dropPBottom - dropPTop;
            shakeDiffY = -(((dropPRight - dropPLeft) / 100 * 20));
            dropPTop2 = 0;
            dropPRight2 = shakeDiffY;
        }

        return new float[]{dropPHeight, dropPTop2, dropPRight2, shakeDiffY};
    }

    //метод для размещения плиток
    public int[]  placeCell(float topTmp, int count, int v, int strings, float leftTmp, ImageView drop, String prost, int[] drawables, String kartinka,
                        int index, int imagesIndex1, int imagesIndex2, int imagesIndex3, int imagesIndex4, int imagesIndex5, int imagesIndex6, int imagesIndex7,
                        int imagesIndex8, int imagesIndex9, int imagesIndex10, int imagesIndex11, int imagesIndex12, int imagesIndex13, int imagesIndex14, int imagesIndex15,
                        int imagesIndex16, int imagesIndex17, int imagesIndex18, int imagesIndex19, int imagesIndex20, int imagesIndex21, int imagesIndex22, int imagesIndex23,
                        int imagesIndex24, int imagesIndex25, int imagesIndex26, int imagesIndex27, int imagesIndex28, float koeff) {
        // Java passes ints by value, so callers must read count2, index, v and strings back from
        // the returned array in that order.
        int count2 = 0;
        if (count == 1) {
            // strings serves as the tile counter for placeTile, so v is overwritten: 0 for strings
            // 1 to 9 and 1 for 10 to 12. Once strings reaches 13, v keeps the value passed in.
            if (strings < 13) {
                v = placeTile(strings, leftTmp, topTmp, drop, "prost", drawables, kartinka, koeff);
                if (strings < 13) strings += 1;
            }
        }
        if (v == 1) {
            if (index > 0 && index < 15 && count == 1) {
                placeImage(leftTmp, topTmp, drop, prost, imagesIndex1, imagesIndex2, imagesIndex3, imagesIndex4, imagesIndex5, imagesIndex6, imagesIndex7, koeff);
            }
            if ((index == 1 || index == 2 || index == 3) && count == 0) {
                placeImage(leftTmp, topTmp, drop, prost, imagesIndex8, imagesIndex9, imagesIndex10, imagesIndex11, imagesIndex12, imagesIndex13, imagesIndex14, koeff);
            }
            // Index 14 with count 1 matches this branch and the 1 to 14 branch; this call runs
            // later, so its background wins. Index 14 to 28 sets count2 whatever count is.
            if (index > 13 && index < 29) {
                if (count == 1) {
                    placeImage(leftTmp, topTmp, drop, prost, imagesIndex15, imagesIndex16, imagesIndex17, imagesIndex18, imagesIndex19, imagesIndex20, imagesIndex21, koeff);
                }
                count2 = 1;
            }
            if ((index == 4 || index == 5 || index == 6) && count == 0) {
                placeImage(leftTmp, topTmp, drop, prost, imagesIndex22, imagesIndex23, imagesIndex24, imagesIndex25, imagesIndex26, imagesIndex27, imagesIndex28, koeff);
            }
            // index advances only when v is 1.
            index = index + 1;
        }
        return new int[]{count2, index, v, strings};
    }
}
