package com.sellatia.yourtarget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
 * This level screen places cell, tile and icon images by absolute pixel margins and rates hits by
 * their vertical percent position.
 */
public class Locacia_12 extends AppCompatActivity {

    LinearLayout targetLayout;
    /**
     * computeRotation reads this, and at its default of 0 every angle is 0.
     */
    private int hitRadius;
    /**
     * A value of 1 switches sizes and relative coordinates to a unit scaled by maxAlpha percent.
     * Any other value, including the starting 3, uses the plain percent unit.
     */
    private int aimMode = 3;
    private float screenWidth;
    private float dropPistolTop, dropPistolLeft, dropPistolRight, dropPistolBottom;
    private float screenHeight;
    private float baseSize;
    /**
     * This is subtracted from screenHeight before the vertical unit is formed.
     */
    private float baseY = (float) 0;
    private float dimension;
    private float baseSpan;
    private float bossScale;
    private int counter = 0;
    /**
     * This is the percent applied to the unit in aimMode 1, so 150 makes it 1.5 times the plain
     * unit.
     */
    private int maxAlpha = 150;





    // метод рандомайзер, отдает случайное число 0-3
    public int randomIndex() {
        // Slot 0 is filler, and values 1 to 4 sit in slots 1 to 4 and are swapped with a slot
        // picked by ceil(random × 4). Only the value left in slot 4 is returned, minus one.
        int[] arn = new int[5];

        for (int i = 1; i < 5; i++) {

            arn[i] = i;
        }

        for (int i = 1; i < arn.length; i++) {

            int index = (int)Math.ceil(Math.random() * (arn.length - 1));
            int temp = arn[i];
            arn[i] = arn[index];
            arn[index] = temp;
        }
        int result=1;
        for (int i = 1; i < 5; i++) {
             result=arn[i];
        }


        return result-1;
    }

    int lowCount = 3;
    int midCount = 5;
    int highCount = 19;

    /**
     * The dialog is not cancelable, so the back key and outside taps do not close it. Only the
     * negative button leaves, closing this activity and opening Karta_1. The neutral button has an
     * empty label and no action.
     */
    public void showSizeDialog() {
        // окно с сообщением и кнопкой возврата на карту
        AlertDialog.Builder alertDialogBuilderSize = new AlertDialog.Builder(this);
        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.razmer_dialog, null); // текст
        final TextView txt = promptsView.findViewById(R.id.textViewuuu);
        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txt.setText(R.string.dialog_boss_yshel);

        alertDialogBuilderSize.setTitle("");
        alertDialogBuilderSize.setView(promptsView)
                .setCancelable(false)
                .setNeutralButton("",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                .setNegativeButton(getResources().getString(R.string.nazad),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // finish() only schedules the close, so startActivity below still
                                // runs.
                                finish();
                                startActivity(new Intent(Locacia_12.this, Karta_1.class));
                                dialog.cancel();
                            }
                        });


        final AlertDialog alertDialogSize = alertDialogBuilderSize.create();

        // show alert
        alertDialogSize.show();
    }


    /**
     * Converts x to percent of screen width measured from targetLayout's left edge, and aimMode 1
     * divides by a unit maxAlpha percent as large. With screenWidth 1080 and the layout at 0, x
     * 540 gives 50, or about 33.3 in aimMode 1. This is float division, so a zero width yields
     * infinity or NaN, not an exception.
     */
    public float toRelativeX(float x) {

        if (aimMode == 1) {

            return ((float) ((x + 0 - (float) 0) - targetLayout.getX()) / ((screenWidth / 100) * maxAlpha / 100)); // высчитываем положение точки попадания в абсолютных едининцах
        } else {

            return ((float) ((x + 0 - (float) 0) - targetLayout.getX()) / (screenWidth / 100) ); // высчитываем положение точки попадания в абсолютных едининцах
        }
    }


    // вычисляем рейтинг попадания
    public float getRatingForView(ImageView view) {

        // The value tested is the view's bottom edge (getY plus its laid-out height) below
        // targetLayout, in percent of the vertical unit. Example: screenHeight 2000 and baseY 0
        // give a unit of 20 px, so a bottom edge 1500 px down is 75 and rates 9.0. With aimMode 1
        // and maxAlpha 150 the unit is 30 px, giving 50 and 7.5.
        float top = view.getY();
        float bottom = view.getBottom();
        float top1 = view.getTop();
        float uu12 = bottom - top1;
        // This value is kept when the edge is more than 100 units down, so anything past the
        // bottom gets the top rating.
        float rating = (float) 10.0;
/** здесь производим вычисления, используя стандартные методы определения положения объектов,
 * и поэтому в значении top выдает некое значение положение иконки обнулив до нака и тогда
 * выдаются только положительные числа в рограниченном диапазоне  */
        if (aimMode == 1) {
            // The ifs run from the loosest bound to the tightest, and each later match overwrites
            // the rating, so their order is the scale. Above 100 keeps 10.0 and over 90 up to 100
            // gives 10.0. Over 80 gives 9.5 and over 70 gives 9.0, and so on down to 5.5 for 10 or
            // less, negative values included.
            if ((top + uu12-0 - (float) targetLayout.getY()) / ((screenHeight - baseY)/100*maxAlpha/100) <= (float) 100.0) {

                rating = (float) 9.5;
                if (!((top + uu12-0 - (float) targetLayout.getY()) / ((screenHeight - baseY)/100 *maxAlpha/100) <= (float) 90.0)) {
                    rating = (float) 10.0;

                }

                if ((top + uu12-0 - (float) targetLayout.getY()) / ((screenHeight - baseY)/100*maxAlpha/100) <= (float) 80.0) {
                    rating = (float) 9.0;

                }
                if ((top + uu12-0 - (float) targetLayout.getY()) / ((screenHeight - baseY)/100*maxAlpha/100) <= (float) 70.0) {
                    rating = (float) 8.5;

                }
                if ((top + uu12-0 - (float) targetLayout.getY()) / ((screenHeight - baseY)/100*maxAlpha/100) <= (float) 60.0) {
                    rating = (float) 8.0;
                }
                if ((top + uu12-0 - (float) targetLayout.getY()) / ((screenHeight - baseY)/100*maxAlpha/100) <= (float) 50.0) {
                    rating = (float) 7.5;
                }
                if ((top + uu12-0 - (float) targetLayout.getY()) / ((screenHeight - baseY)/100*maxAlpha/100) <= (float) 40.0) {
                    rating = (float) 7.0;
                }
                if ((top + uu12-0 - (float) targetLayout.getY()) / ((screenHeight - baseY)/100*maxAlpha/100) <= (float) 30.0) {
                    rating = (float) 6.5;
                }

                if ((top + uu12-0 - (float) targetLayout.getY()) / ((screenHeight - baseY)/100*maxAlpha/100) <= (float) 20.0) {
                    rating = (float) 6.0;
                }
                if ((top + uu12-0 - (float) targetLayout.getY()) / ((screenHeight - baseY)/100*maxAlpha/100) <= (float) 10.0) {
                    rating = (float) 5.5;
                }

            }
        } else {
            // This is the same cascade with the plain percent unit, used whenever aimMode is not
            // 1.
            if ((top + uu12-0 - (float) targetLayout.getY()) / (((screenHeight - baseY)/100)) <= 100.0) {
                rating = (float) 9.5;
                if (!((top + uu12-0 - (float) targetLayout.getY()) / (((screenHeight - baseY)/100)) <= 90.0)) {
                    rating = (float) 10.0;

                }

                if ((top + uu12-0 - (float) targetLayout.getY()) / (((screenHeight - baseY)/100)) <= 80.0) {
                    rating = (float) 9.0;

                }
                if ((top + uu12-0 - (float) targetLayout.getY()) / (((screenHeight - baseY)/100)) <= 70.0) {
                    rating = (float) 8.5;

                }
                if ((top + uu12-0 - (float) targetLayout.getY()) / (((screenHeight - baseY)/100)) <= 60.0) {
                    rating = (float) 8.0;
                }
                if ((top + uu12-0 - (float) targetLayout.getY()) / (((screenHeight - baseY)/100)) <= 50.0) {
                    rating = (float) 7.5;
                }
                if ((top + uu12-0 - (float) targetLayout.getY()) / (((screenHeight - baseY)/100)) <= 40.0) {
                    rating = (float) 7.0;
                }
                if ((top + uu12-0 - (float) targetLayout.getY()) / (((screenHeight - baseY)/100)) <= 30.0) {
                    rating = (float) 6.5;
                }

                if ((top + uu12-0 - (float) targetLayout.getY()) / (((screenHeight - baseY)/100)) <= 20.0) {
                    rating = (float) 6.0;
                }
                if ((top + uu12-0 - (float) targetLayout.getY()) / (((screenHeight - baseY)/100)) <= 10.0) {
                    rating = (float) 5.5;
                }

            }

        }
        return rating;
    }

    // метод пересчета точки выстрела по y
    public float toRelativeY(ImageView view, int naklon) {

        // This is the same conversion done vertically. naklon 1 measures the view's bottom edge
        // (getY plus height), and any other value its top edge. The unit is one percent of
        // (screenHeight - baseY), scaled by maxAlpha in aimMode 1.
        float top = view.getY();
        float uu12 = 0;
        if (naklon == 1) {
            float bottom = view.getBottom();
            float top1 = view.getTop();
            uu12 = bottom - top1;
        }


        if (aimMode == 1) {
            return ((float) ((top + uu12 - 0) - (float) targetLayout.getY()) / ((screenHeight - baseY)/100* maxAlpha/100)); // высчитываем положение точки попадания в абсолютных едининцах
        } else {
            return ((float) ((top + uu12 - 0) - (float) targetLayout.getY()) / (((screenHeight - baseY)/100)) ); // высчитываем положение точки попадания в абсолютных едининцах
        }
    }

    /**
     * cel 1-3, 4-6, 7-9 and 10-12 set obr1[0] to obr1[3] as background, so obr1 needs four
     * entries, and only 10-12 return 1. Any other cel, 0 included, still sizes, places and shows
     * img but leaves its background and returns 0.
     */
    public int placeCell(int cel, float x, float y, ImageView img, String obr, int[] obr1, String textppp, float bossScale) {
        int creatingSniper = 0;
        float t = (float) 1;
        RelativeLayout.LayoutParams p;
        // The side is baseSize × bossScale, or in aimMode 1 the vertical unit (screenHeight -
        // baseY) / 100 × maxAlpha / 100 × bossScale. For example, 2000 px, baseY 0, maxAlpha 150
        // and bossScale 2 give 60 px. The int cast truncates, so a product under 1 gives a
        // zero-sized view.
        p = new RelativeLayout.LayoutParams((int) (baseSize * bossScale), (int) (baseSize * bossScale));
        if (aimMode == 1) {
            float f = ((screenHeight - baseY)/100) * maxAlpha / 100;
            p = new RelativeLayout.LayoutParams((int) (f * bossScale), (int) (f * bossScale));
        }
        // Only the left and top margins are set, so x and y are pixel offsets of the top-left
        // corner in the parent.
        p.setMargins((int) (x / t), (int) (y / t), 0, 0);
        img.setLayoutParams(p);
        img.setVisibility(View.VISIBLE);

        if (cel == 1 || cel == 2 || cel == 3) {

            img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obr1[0]));

        }

        if (cel == 4 || cel == 5 || cel == 6) {
            img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obr1[1]));

        }

        if (cel == 7 || cel == 8 || cel == 9) {
            img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obr1[2]));

        }

        if (cel == 10 || cel == 11 || cel == 12) {
            img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obr1[3]));

            creatingSniper = 1;
        }




        return creatingSniper;
    }

    // заполнение таргета
    public String placeTile(float x, float y, String obraz, int zvet, String textpp, int zvet1, ImageView img, String textpp1, int[] obraz1, int[] obraz2, float bossScale) {
        // zvet 1 maps zvet1 n to obraz1[n - 1]. zvet 2 maps it in reverse to obraz2[34 - n], so 34
        // picks obraz2[0] and 1 picks obraz2[33]. Both arrays need 34 entries for n from 1 to 34.
        // Any other zvet changes nothing on img. A zvet1 outside 1 to 34 still places and shows
        // img but keeps its old background. The returned string is always empty.
        RelativeLayout.LayoutParams p;
        p = new RelativeLayout.LayoutParams((int) (baseSize * bossScale), (int) (baseSize * bossScale));
        if (aimMode == 1) {
            float f = ((screenHeight - baseY)/100) * maxAlpha / 100;

            p = new RelativeLayout.LayoutParams((int) (f * bossScale), (int) (f * bossScale));
        }

        if (zvet == 1) {
            float t = (float) 1;
            p.setMargins((int) (x / t), (int) (y / t), 0, 0);
            img.setVisibility(View.VISIBLE);
            img.setLayoutParams(p);
            int sdk = android.os.Build.VERSION.SDK_INT;
            if (zvet1 == 1) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[0]));

            }
            if (zvet1 == 2) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[1]));

            }


            if (zvet1 == 3) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[2]));
            }
            if (zvet1 == 4) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[3]));
            }
            if (zvet1 == 5) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[4]));

            }
            if (zvet1 == 6) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[5]));

            }


            if (zvet1 == 7) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[6]));
            }
            if (zvet1 == 8) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[7]));
            }
            if (zvet1 == 9) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[8]));
            }
            if (zvet1 == 10) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[9]));
            }
            if (zvet1 == 11) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[10]));

            }
            if (zvet1 == 12) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[11]));

            }


            if (zvet1 == 13) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[12]));
            }
            if (zvet1 == 14) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[13]));
            }
            if (zvet1 == 15) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[14]));
            }
            if (zvet1 == 16) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[15]));
            }
            if (zvet1 == 17) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[16]));

            }
            if (zvet1 == 18) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[17]));

            }


            if (zvet1 == 19) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[18]));
            }
            if (zvet1 == 20) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[19]));
            }
            if (zvet1 == 21) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[20]));
            }
            if (zvet1 == 22) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[21]));
            }
            if (zvet1 == 23) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[22]));

            }
            if (zvet1 == 24) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[23]));

            }


            if (zvet1 == 25) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[24]));
            }
            if (zvet1 == 26) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[25]));
            }
            if (zvet1 == 27) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[26]));
            }
            if (zvet1 == 28) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[27]));
            }
            if (zvet1 == 29) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[28]));

            }
            if (zvet1 == 30) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[29]));

            }


            if (zvet1 == 31) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[30]));
            }
            if (zvet1 == 32) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[31]));
            }
            if (zvet1 == 33) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[32]));
            }
            if (zvet1 == 34) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz1[33]));
            }

        }


        if (zvet == 2) {

            float t = (float) 1;
            p.setMargins((int) (x / t), (int) (y / t), 0, 0);
            img.setVisibility(View.VISIBLE);
            img.setLayoutParams(p);
            if (zvet1 == 34) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[0]));

            }
            if (zvet1 == 33) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[1]));

            }


            if (zvet1 == 32) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[2]));
            }
            if (zvet1 == 31) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[3]));
            }
            if (zvet1 == 30) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[4]));

            }
            if (zvet1 == 29) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[5]));

            }


            if (zvet1 == 28) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[6]));
            }
            if (zvet1 == 27) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[7]));
            }
            if (zvet1 == 26) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[8]));
            }
            if (zvet1 == 25) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[9]));
            }
            if (zvet1 == 24) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[10]));

            }
            if (zvet1 == 23) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[11]));

            }


            if (zvet1 == 22) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[12]));
            }
            if (zvet1 == 21) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[13]));
            }
            if (zvet1 == 20) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[14]));
            }
            if (zvet1 == 19) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[15]));
            }
            if (zvet1 == 18) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[16]));

            }
            if (zvet1 == 17) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[17]));

            }


            if (zvet1 == 16) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[18]));
            }
            if (zvet1 == 15) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[19]));
            }
            if (zvet1 == 14) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[20]));
            }
            if (zvet1 == 13) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[21]));
            }
            if (zvet1 == 12) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[22]));

            }
            if (zvet1 == 11) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[23]));

            }
            if (zvet1 == 10) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[24]));
            }
            if (zvet1 == 9) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[25]));
            }
            if (zvet1 == 8) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[26]));
            }
            if (zvet1 == 7) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[27]));
            }
            if (zvet1 == 6) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[28]));

            }
            if (zvet1 == 5) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[29]));

            }

            if (zvet1 == 4) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[30]));
            }
            if (zvet1 == 3) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[31]));
            }
            if (zvet1 == 2) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[32]));
            }
            if (zvet1 == 1) {
                img.setBackground(ContextCompat.getDrawable(getApplicationContext(), obraz2[33]));
            }

        }


        String textp = "";

        return textp;
    }

    // Управление иконками прицела
    public void placeIcon(float x, float y, ImageView img, String obr, int obr1, int obr2, int obr3, int obr4, int obr5, int obr6, int obr7, float bossScale) {
        // Icon choice depends on x alone, measured in baseSpan units. Below 30 gives obr5, above
        // 70 gives obr2, and everything else, x exactly 50 included, gives obr1. With baseSpan
        // 10.8 that is x under 324 px, over 756 px, or between.
        RelativeLayout.LayoutParams p;
        // Sizing follows the same rule as in placeCell.
        p = new RelativeLayout.LayoutParams((int) (baseSize * bossScale), (int) (baseSize * bossScale));
        if (aimMode == 1) {
            float f = ((screenHeight - baseY)/100) * maxAlpha / 100;
            p = new RelativeLayout.LayoutParams((int) (f * bossScale), (int) (f * bossScale));
        }

        int leftIcon;
        // левая зона: меньше 30x - иконка obr5
        if ((x) < (baseSpan) * 50) {

            if ((x) < (baseSpan) * 30) {
                leftIcon = obr5;
            } else {
                leftIcon = obr1;
            }
            if ((x) < (baseSpan) * 20) {
                leftIcon = obr5;
            }
            if ((x) < (baseSpan) * 20) {
                leftIcon = obr5;
            }
        } else {
            leftIcon = obr1;
        }

        int icon;
        // правая зона: больше 70x - иконка obr2
        if ((x) > (baseSpan) * 50) {
            icon = obr1;
            if ((x) > (float) baseSpan * 70) {
                icon = obr2;
            }
            if ((x) > (float) baseSpan * 80) {
                icon = obr2;
            }
            if ((x) > (float) baseSpan * 90) {
                icon = obr2;
            }
        } else {
            icon = leftIcon;
        }


        p.setMargins((int) (x / 1), (int) (y / 1), 0, 0);
        img.setLayoutParams(p);
        img.setVisibility(View.VISIBLE);

        img.setBackground(ContextCompat.getDrawable(getApplicationContext(), icon));
    }

    // Позиционирование вращения точки попадания по матрице
    public float[] computeRotation(float x, float y) {

        // Three angles are derived from d = x - y. With hitRadius 1 they are {-0.2d, -0.01d,
        // -0.2d}. Otherwise every slot is hitRadius × 0.15d, so a hitRadius of 0 gives zeros.
        // Example x 60, y 20 (d 40): {-8, -0.4, -8}, or {12, 12, 12} for hitRadius 2.
        float naklon2 = 0;
        float naklon3 = 0;

        if (hitRadius == 1) {

            naklon2 = -(((float) x - (float) y) / 100 * 20);
            naklon3 = -(((float) x - (float) y) / 100 * 1);

        } else {

            naklon2 = (hitRadius * (((float) x - (float) y) / 100 * 15));
            naklon3 = naklon2;

        }


        float[] naklon = new float[3];
        naklon[0] = naklon2;
        naklon[1] = naklon3;
        naklon[2] = naklon2;
        return naklon;

    }

    // Позиционирование пистолета после призрака
    public float[] computeMatrixBounds(ImageView visectr, int naklon1, float x, float y) {
        // This also overwrites the four dropPistol fields with visectr's layout bounds, which are
        // relative to its parent and ignore translation. naklon1 1 returns {half the height, 5% of
        // the height, -20% of the width, y}. Any other value returns {height, 0, -20% of width,
        // -20% of width}. For a view 200 px high and 100 px wide: {100, 10, -20, y} or {200, 0,
        // -20, -20}.
        dropPistolTop = visectr.getTop();
        dropPistolLeft = visectr.getLeft();
        dropPistolRight = visectr.getRight();
        dropPistolBottom = visectr.getBottom();
        float dropPistol = (float) 0;
        float dropPistol1 = (float) 0;
        float dropPistol2 = (float) 0;
        float dropPistol3 = (float) 0;

        if (naklon1 == 1) {

            dropPistol = (float) (float) (dropPistolBottom - dropPistolTop) / 100 * 50;
            dropPistol1 = (float) (dropPistolBottom - dropPistolTop) / 100 * 5;
            dropPistol2 = -(float) (dropPistolRight - dropPistolLeft) / 100 * 20;
            dropPistol3 = y;

        } else {

            dropPistol = (float) (dropPistolBottom - dropPistolTop);

            dropPistol1 = (float) 0;
            dropPistol2 = -(float) (dropPistolRight - dropPistolLeft) / 100 * 20;
            dropPistol3 = dropPistol2;
        }


        float[] dropPistol_1234 = new float[4];
        dropPistol_1234[0] = dropPistol;
        dropPistol_1234[1] = dropPistol1;
        dropPistol_1234[2] = dropPistol2;
        dropPistol_1234[3] = dropPistol3;
        return dropPistol_1234;
    }




    // метод постепенного заполнения прицела прогрессивным нарастанием, покадровой прорисовкой(анимированной)
    // заполнение индикатора выстрела с помощью текущей программы позиции и условий постадийно
    public int[] advanceSequence(
            float compass, int loadOnFire, int applySegments, int completedSegments, float matrix1,
            ImageView pistol, String textpp, int[] obraz1, String textp, int fillStep,
            int Novice, int Amateur, int Professional, int VeryHard_for, int Challenge, int Challenge_B, int Performance, int Professional_heavy,
            int Credit, int Aktive, int Top_hero, int Gold_hero, int Aktive_target, int Ultimate_hero, int Prestige_target, int Legendary,
            int Standard, int Legend, int Perfect, int Siege, int Comander, int Instructor, int Madness_veteran, int Madness_chef,
            int Piece_bravery, int Madness_legend, int Madness_hero, int Madness_master,
            float bossScale) {


        // This is a step function over state the caller keeps. It returns {igra, fillStep,
        // applySegments, completedSegments}, and the caller must pass the last three back in on
        // the next call to continue the fill.
        int igra = 0;

        // While loading, one cell is placed per call with cel = completedSegments (0 through 12),
        // matrix1 as x and compass as y. applySegments is replaced by placeCell's result, so it
        // becomes 1 only on cells 10 to 12. Starting from 0, the 11th call is the first to advance
        // fillStep. Once completedSegments reaches 13, the caller's applySegments passes through
        // unchanged.
        if (loadOnFire == 1) {

            // заполняем до 13 колонок
            if (completedSegments < 13) {

                applySegments = placeCell(completedSegments, matrix1, compass, pistol, "prost", obraz1, textp, bossScale);

                if (completedSegments < 13) {
                    ++completedSegments;
                }
            }
        }

        // fillStep moves only while applySegments is 1. With loadOnFire 1, steps 1 to 14 use the
        // first icon set and 14 to 28 the third. At step 14 both run on the same view and the
        // third set wins.
        if (applySegments == 1) {
            if (fillStep > 0 && fillStep < 15) {
                if (loadOnFire == 1) {

                    placeIcon(matrix1, compass, pistol, textpp, Novice, Amateur, Professional, VeryHard_for, Challenge, Challenge_B, Performance, bossScale);
                }

            }
            // With loadOnFire 0, only steps 1 to 6 draw anything: 1 to 3 the second icon set, 4 to
            // 6 the fourth.
            if (fillStep == 1 || fillStep == 2 || fillStep == 3) {

                if (loadOnFire == 0) {

                    placeIcon(matrix1, compass, pistol, textpp, Professional_heavy, Credit, Aktive, Top_hero, Gold_hero, Aktive_target, Ultimate_hero, bossScale);
                }


            }

            if (fillStep > 13 && fillStep < 29) {
                if (loadOnFire == 1) {

                    placeIcon(matrix1, compass, pistol, textpp, Prestige_target, Legendary, Standard, Legend, Perfect, Siege, Comander, bossScale);
                }
                // igra is set for steps 14 to 28 whatever loadOnFire is.
                igra = 1;
            }
            if (fillStep == 4 || fillStep == 5 || fillStep == 6) {

                if (loadOnFire == 0) {
                    placeIcon(matrix1, compass, pistol, textpp, Instructor, Madness_veteran, Madness_chef, Piece_bravery, Madness_legend, Madness_hero, Madness_master, bossScale);
                }

            }
            ++fillStep;

        }
        int[] rungame = new int[4];
        rungame[0] = igra;
        rungame[1] = fillStep;
        rungame[2] = applySegments;
        rungame[3] = completedSegments;
        return rungame;

    }


}
