package com.sellatia.yourtarget;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Game screen that places pieces on a field measured in percent. Shots and hits are stored per
 * player in IGROK_Y under NAME_YR = gildiiya, and worn armour is written back at game over.
 */
public class Locacia_22 extends AppCompatActivity {

    int[] bronia;
    int[] bronia_ost;
    LinearLayout myLinear;
    LinearLayout myButtons;
    private ImageView dropMainImage;
    private ImageView dropPImage;
    private ImageView dropBImage;
    private ImageView aimView;
    private ImageView drop1pImage;
    private ImageView drop2pImage;
    private ImageView drop3pImage;
    private ImageView drop4pImage;
    private ImageView drop5pImage;
    private ImageView drop6pImage;
    private ImageView drop7pImage;
    private ImageView drop8pImage;
    private ImageView drop9pImage;
    private ImageView drop10pImage;
    private ImageView drop11pImage;
    private ImageView drop12pImage;
    private ImageView drop13pImage;
    private ImageView drop14pImage;
    private ImageView drop15pImage;
    private float tapX;
    private float tapY;
    AudioManager audioManager;
    private float field_height;
    private float field_width;
    private float cellSize;
    Button button;
    private int bestScore;
    private SQLiteDatabase database;
    private int shotCount; //количество выстрелов
    private int kolPopalSoldatov;
    private String gildiiya = "";
    private float mahni = 0.0F;
    private float saroy = 0.0F;
    private int bronia1_o = 0;
    private int bronia2_o = 0;
    private int bronia3_o = 0;
    private int bronia_arm_o = 0;
    private int fggg = 0;
    private int range = 150;
    private int parenFlag = 1;
    private int bossFlag = 1;
    private int paren1Flag = 1;
    private int paren2Flag = 1;
    private int paren3Flag = 1;
    private int paren4Flag = 1;
    private int paren5Flag = 1;
    private int paren6Flag = 1;
    private int paren7Flag = 1;
    private int paren8Flag = 1;
    private int paren9Flag = 1;
    private int paren10Flag = 1;
    private int paren11Flag = 1;
    private int paren12Flag = 1;
    private int paren13Flag = 1;
    private int paren14Flag = 1;
    private int paren15Flag = 1;
    /**
     * Only the value 1 switches to the range-scaled units; any other value uses plain percent of
     * the field.
     */
    private int layout_old = 3;
    private int gragdFlag = 0;
    int rasm_in = 19;

    // пиксели по вертикали -> проценты высоты поля
    public float pixel_to_h(float _in) {
        // The result is measured from the top of myLinear, so shifting myLinear together with the
        // pieces in toPixels_shiftup and toPixels_shiftdown leaves it unchanged.
        float kjlklk;
        kjlklk = _in - myLinear.getY();
        // With field_height 1100, mahni 100 and range 150, one unit is 15 px in layout mode 1 and
        // 10 px otherwise, so a point 300 px below myLinear gives 20 or 30.
        if (layout_old == 1) {
            float ress = ((kjlklk) / (((field_height - mahni) / 100 * range) / 100));
            return ress;
        } else {
            float ress1 = ((kjlklk) / ((field_height - mahni) / 100));
            return ress1;
        }
    }

    public float razmer_shashki(ImageView _in) {
        // Returns the factor from def_dlina_shashki, not the pixel size. The view becomes a square
        // of that many cells, or of that many height units in layout mode 1.
        float sQ = def_dlina_shashki(_in);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (cellSize * sQ), (int) (cellSize * sQ));
        if (layout_old == 1) {
            float yfffff = (field_height - mahni) / 100 * range / 100;
            params = new RelativeLayout.LayoutParams((int) (yfffff * sQ), (int) (yfffff * sQ));
        }
        _in.setLayoutParams(params);
        return sQ;
    }

    public float pixelTx(ImageView _in, int _out) {
        float out = 0;

        // _out 1 measures from the right edge of the view; any other value measures from its left
        // edge.
        if (_out == 1) {
            out = _in.getRight() - _in.getLeft();
        }
        float kjlklk;
        kjlklk = _in.getX() + out - myLinear.getX();
        // Unlike pixel_to_h, no offset is taken from the width. With field_width 800 and range
        // 150, a unit is 12 px in layout mode 1 and 8 px otherwise.
        if (layout_old == 1) {
            float ress = ((kjlklk) / ((field_width / 100 * range) / 100));
            return ress;
        } else {
            float ress1 = ((kjlklk) / (field_width / 100));
            return ress1;
        }
    }

    // i2 - номер кадра; на кадре 40 объект исчезает и засчитывается попадание
    public int razmeshen_bildingov(int i2, float sp, float sp2, ImageView _in, String tag, int[] _ro, String _0, float _div) {
        // _ro needs at least 33 entries. Frames 12 to 39 show _ro[i2 - 8], so frame 12 uses _ro[4]
        // and frame 39 uses _ro[31]; frame 40 uses _ro[32]. Frames below 12 keep the current
        // background, and frames from 41 on only reposition the view.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (cellSize * _div), (int) (cellSize * _div));

        // Layout mode 1 sizes by the same range-scaled height unit as razmer_shashki instead of
        // cellSize.
        if (layout_old == 1) {
            float yfffff = (field_height - mahni) / 100 * range / 100;
            params = new RelativeLayout.LayoutParams((int) (yfffff * _div), (int) (yfffff * _div));
        }

        params.setMargins((int) sp, (int) sp2, 0, 0);

        _in.setLayoutParams(params);
        if (i2 < 41) {
            _in.setVisibility(View.VISIBLE);

            if (i2 == 12) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[4]));
            }
            if (i2 == 13) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[5]));
            }
            if (i2 == 14) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[6]));
            }
            if (i2 == 15) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[7]));
            }
            if (i2 == 16) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[8]));
            }
            if (i2 == 17) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[9]));
            }
            if (i2 == 18) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[10]));
            }
            if (i2 == 19) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[11]));
            }
            if (i2 == 20) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[12]));
            }
            if (i2 == 21) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[13]));
            }
            if (i2 == 22) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[14]));
            }
            if (i2 == 23) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[15]));
            }
            if (i2 == 24) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[16]));
            }
            if (i2 == 25) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[17]));
            }
            if (i2 == 26) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[18]));
            }
            if (i2 == 27) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[19]));
            }
            if (i2 == 28) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[20]));
            }
            if (i2 == 29) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[21]));
            }
            if (i2 == 30) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[22]));
            }
            if (i2 == 31) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[23]));
            }
            if (i2 == 32) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[24]));
            }
            if (i2 == 33) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[25]));
            }
            if (i2 == 34) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[26]));
            }
            if (i2 == 35) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[27]));
            }
            if (i2 == 36) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[28]));
            }
            if (i2 == 37) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[29]));
            }
            if (i2 == 38) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[30]));
            }
            if (i2 == 39) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[31]));
            }

            if (i2 == 40) {
                _in.setBackground(ContextCompat.getDrawable(getApplicationContext(), _ro[32]));
                _in.setVisibility(View.INVISIBLE);
                if (_0.equals("paren")) {
                    parenFlag = 0;
                }
                if (_0.equals("boss")) {
                    bossFlag = 0;
                }
                if (_0.equals("paren1")) {
                    paren1Flag = 0;
                }
                if (_0.equals("paren2")) {
                    paren2Flag = 0;
                }
                if (_0.equals("paren3")) {
                    paren3Flag = 0;
                }
                if (_0.equals("paren4")) {
                    paren4Flag = 0;
                }
                if (_0.equals("paren5")) {
                    paren5Flag = 0;
                }
                if (_0.equals("paren6")) {
                    paren6Flag = 0;
                }
                if (_0.equals("paren7")) {
                    paren7Flag = 0;
                }
                if (_0.equals("paren8")) {
                    paren8Flag = 0;
                }
                if (_0.equals("paren9")) {
                    paren9Flag = 0;
                }
                if (_0.equals("paren10")) {
                    paren10Flag = 0;
                }
                if (_0.equals("paren11")) {
                    paren11Flag = 0;
                }
                if (_0.equals("paren12")) {
                    paren12Flag = 0;
                }
                if (_0.equals("paren13")) {
                    paren13Flag = 0;
                }
                if (_0.equals("paren14")) {
                    paren14Flag = 0;
                }
                if (_0.equals("paren15")) {
                    paren15Flag = 0;
                }

                // Every call with frame 40 adds one hit and saves it, whatever the name in _0, so
                // passing frame 40 twice for the same view counts twice.
                kolPopalSoldatov++;
                save_icon_bowl_nemec_in_sql();//сохраняем
            }
        }
        // This check runs on every frame, not only on frame 40, and even past frame 40.
        if (_0.equals("gragd")) {
            gragdFlag = 1;
        }
        return 0;
    }

    /**
     * Only 1, 2, 3 and 10 mark a slot as used; other values are ignored. The marks are read in
     * GameOverFH.
     */
    public void fahLuza(int _1) {
        if (_1 == 1) {
            bronia1_o = 1;
        }
        if (_1 == 2) {
            bronia2_o = 1;
        }
        if (_1 == 3) {
            bronia3_o = 1;
        }
        if (_1 == 10) {
            bronia_arm_o = 1;
        }

    }

    /**
     * _out names the view being moved so it is not redrawn: 0 dropMainImage, 1 dropPImage, 2
     * dropBImage, 3 to 17 drop1pImage to drop15pImage. Every other one is invalidated.
     */
    public void moveplansheta(ImageView _in, int _out) {
        _in.bringToFront();
        // Raised after _in so the aim stays above the moved piece.
        aimView.bringToFront();

        if (_out != 0) {
            dropMainImage.invalidate();
        }

        if (_out != 1) {
            dropPImage.invalidate();
        }

        if (_out != 2) {
            dropBImage.invalidate();
        }

        if (_out != 3) {
            drop1pImage.invalidate();
        }

        if (_out != 4) {
            drop2pImage.invalidate();
        }
        if (_out != 5) {
            drop3pImage.invalidate();
        }
        if (_out != 6) {
            drop4pImage.invalidate();
        }
        if (_out != 7) {
            drop5pImage.invalidate();
        }
        if (_out != 8) {
            drop6pImage.invalidate();
        }
        if (_out != 9) {
            drop7pImage.invalidate();
        }
        if (_out != 10) {
            drop8pImage.invalidate();
        }
        if (_out != 11) {
            drop9pImage.invalidate();
        }
        if (_out != 12) {
            drop10pImage.invalidate();
        }
        if (_out != 13) {
            drop11pImage.invalidate();
        }
        if (_out != 14) {
            drop12pImage.invalidate();
        }
        if (_out != 15) {
            drop13pImage.invalidate();
        }
        if (_out != 16) {
            drop14pImage.invalidate();
        }
        if (_out != 17) {
            drop15pImage.invalidate();
        }

        ViewGroup view0 = ((ViewGroup) _in.getParent());
        int index = view0.indexOfChild(_in);
        view0.bringChildToFront(view0.getChildAt(index));
        view0.recomputeViewAttributes(view0.getChildAt(index));
    }

    public void toPixels_shiftup(int _in) {
        // Up and down differ only by the sign of _in given by the caller. saroy keeps the running
        // total of the offset; aimView is not moved.
        float shift = _in;
        //сдвигаем все вьюхи
        myLinear.setY(myLinear.getY() + shift);
        myButtons.setY(myButtons.getY() + shift);
        saroy += shift;
        dropMainImage.setY(dropMainImage.getY() + shift);
        dropBImage.setY(dropBImage.getY() + shift);
        dropPImage.setY(dropPImage.getY() + shift);
        drop1pImage.setY(drop1pImage.getY() + shift);
        drop2pImage.setY(drop2pImage.getY() + shift);
        drop3pImage.setY(drop3pImage.getY() + shift);
        drop4pImage.setY(drop4pImage.getY() + shift);
        drop5pImage.setY(drop5pImage.getY() + shift);
        drop6pImage.setY(drop6pImage.getY() + shift);
        drop7pImage.setY(drop7pImage.getY() + shift);
        drop8pImage.setY(drop8pImage.getY() + shift);
        drop9pImage.setY(drop9pImage.getY() + shift);
        drop10pImage.setY(drop10pImage.getY() + shift);
        drop11pImage.setY(drop11pImage.getY() + shift);
        drop12pImage.setY(drop12pImage.getY() + shift);
        drop13pImage.setY(drop13pImage.getY() + shift);
        drop14pImage.setY(drop14pImage.getY() + shift);
        drop15pImage.setY(drop15pImage.getY() + shift);
    }

    public void toPixels_shiftdown(int _in) {
        float shift = _in;
        //сдвигаем все вьюхи
        myLinear.setY(myLinear.getY() + shift);
        myButtons.setY(myButtons.getY() + shift);
        saroy += shift;
        dropMainImage.setY(dropMainImage.getY() + shift);
        dropBImage.setY(dropBImage.getY() + shift);
        dropPImage.setY(dropPImage.getY() + shift);
        drop1pImage.setY(drop1pImage.getY() + shift);
        drop2pImage.setY(drop2pImage.getY() + shift);
        drop3pImage.setY(drop3pImage.getY() + shift);
        drop4pImage.setY(drop4pImage.getY() + shift);
        drop5pImage.setY(drop5pImage.getY() + shift);
        drop6pImage.setY(drop6pImage.getY() + shift);
        drop7pImage.setY(drop7pImage.getY() + shift);
        drop8pImage.setY(drop8pImage.getY() + shift);
        drop9pImage.setY(drop9pImage.getY() + shift);
        drop10pImage.setY(drop10pImage.getY() + shift);
        drop11pImage.setY(drop11pImage.getY() + shift);
        drop12pImage.setY(drop12pImage.getY() + shift);
        drop13pImage.setY(drop13pImage.getY() + shift);
        drop14pImage.setY(drop14pImage.getY() + shift);
        drop15pImage.setY(drop15pImage.getY() + shift);
    }

    public void saveVisibility_in_sql() {
        // The counter rises before the write, so the stored value already includes this shot.
        shotCount++;
        try {
            ContentValues values = new ContentValues();
            values.put("KOL_VISTRELOV", shotCount);
            database.update("IGROK_Y", values, "NAME_YR = ?", new String[] { gildiiya });
            // bestScore is not raised here, so once it is passed, every later shot also rewrites
            // leaderboard row 1.
            if (bestScore < shotCount) {
                ContentValues valuess2 = new ContentValues();
                valuess2.put("KOL_VISTRELOV_INT", shotCount);
                database.update("STAT_LIDERY", valuess2, "_id = ?", new String[] { Integer.toString(1) });

                ContentValues valuess = new ContentValues();
                valuess.put("KOL_VISTRELOV", gildiiya);
                database.update("STAT_LIDERY", valuess, "_id = ?", new String[] { Integer.toString(1) });
            }
        } catch(SQLiteException e) {
            Toast toast = Toast.makeText(this,
                    "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        getResources().getIdentifier("vistrel_one_ak", "raw", getPackageName());
        // The sound plays even if the database update failed; the player is released when playback
        // completes.
        MediaPlayer vistrel = MediaPlayer.create(this, R.raw.vistrel_one_ak);
        vistrel.setLooping(false);
        vistrel.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        vistrel.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    public void GameOverFH() {
        // bronia and bronia_ost must each hold at least four entries: slots 0 to 2 for the
        // numbered armour, slot 3 for BRONIA_ARM. A database failure shows a toast, and the
        // game-over dialog still opens.
        try {

            int bronia1__ = bronia_ost[0];

            // Each slot flagged during the fight wears once. While durability remains it drops by
            // one; at zero one piece is used up and durability resets to 5. For example, BRONIA_1
            // = 2 with BRONIA_1_OST = 0 becomes BRONIA_1 = 1 and BRONIA_1_OST = 5.
            if (bronia1_o==1) {
                if (bronia_ost[0] > 0) {
                    int sumoUsstoikUno_f = bronia_ost[0] - 1;
                    ContentValues valuess = new ContentValues();
                    valuess.put("BRONIA_1_OST", sumoUsstoikUno_f);
                    database.update("IGROK_Y", valuess, "NAME_YR = ?", new String[]{gildiiya});
                } else {
                    int sumoUsstoikUno_f = bronia[0] - 1;
                    ContentValues valuess = new ContentValues();
                    valuess.put("BRONIA_1", sumoUsstoikUno_f);
                    database.update("IGROK_Y", valuess, "NAME_YR = ?", new String[]{gildiiya});

                    int protectors_rasxod = 5;
                    ContentValues valuess2 = new ContentValues();
                    valuess2.put("BRONIA_1_OST", protectors_rasxod);
                    database.update("IGROK_Y", valuess2, "NAME_YR = ?", new String[]{gildiiya});
                }

            }
            if (bronia2_o==1) {
                if (bronia_ost[1] > 0) {
                    int sumoUsstoikUno_f = bronia_ost[1] - 1;
                    ContentValues valuess = new ContentValues();
                    valuess.put("BRONIA_2_OST", sumoUsstoikUno_f);
                    database.update("IGROK_Y", valuess, "NAME_YR = ?", new String[]{gildiiya});
                } else {
                    int sumoUsstoikUno_f = bronia[1] - 1;
                    ContentValues valuess = new ContentValues();
                    valuess.put("BRONIA_2", sumoUsstoikUno_f);
                    database.update("IGROK_Y", valuess, "NAME_YR = ?", new String[]{gildiiya});

                    int protectors_rasxod = 5;
                    ContentValues valuess2 = new ContentValues();
                    valuess2.put("BRONIA_2_OST", protectors_rasxod);
                    database.update("IGROK_Y", valuess2, "NAME_YR = ?", new String[]{gildiiya});
                }

            }
            if (bronia3_o==1) {
                if (bronia_ost[2] > 0) {
                    int sumoUsstoikUno_f = bronia_ost[2] - 1;
                    ContentValues valuess = new ContentValues();
                    valuess.put("BRONIA_3_OST", sumoUsstoikUno_f);
                    database.update("IGROK_Y", valuess, "NAME_YR = ?", new String[]{gildiiya});
                } else {
                    int sumoUsstoikUno_f = bronia[2] - 1;
                    ContentValues valuess = new ContentValues();
                    valuess.put("BRONIA_3", sumoUsstoikUno_f);
                    database.update("IGROK_Y", valuess, "NAME_YR = ?", new String[]{gildiiya});

                    int protectors_rasxod = 5;
                    ContentValues valuess2 = new ContentValues();
                    valuess2.put("BRONIA_3_OST", protectors_rasxod);
                    database.update("IGROK_Y", valuess2, "NAME_YR = ?", new String[]{gildiiya});
                }

            }
            if (bronia_arm_o==1) {
                if (bronia_ost[3] > 0) {
                    int sumoUsstoikUno_f = bronia_ost[3] - 1;
                    ContentValues valuess = new ContentValues();
                    valuess.put("BRONIA_ARM_OST", sumoUsstoikUno_f);
                    database.update("IGROK_Y", valuess, "NAME_YR = ?", new String[]{gildiiya});
                } else {
                    int sumoUsstoikUno_f = bronia[3] - 1;
                    ContentValues valuess = new ContentValues();
                    valuess.put("BRONIA_ARM", sumoUsstoikUno_f);
                    database.update("IGROK_Y", valuess, "NAME_YR = ?", new String[]{gildiiya});

                    int protectors_rasxod = 5;
                    ContentValues valuess2 = new ContentValues();
                    valuess2.put("BRONIA_ARM_OST", protectors_rasxod);
                    database.update("IGROK_Y", valuess2, "NAME_YR = ?", new String[]{gildiiya});
                }

            }
        } catch(SQLiteException e) {
            Toast toast = Toast.makeText(this,
                    "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        LayoutInflater li = LayoutInflater.from(this);

        View layoutView = li.inflate(R.layout.razmer_dialog, null);
        TextView text = (TextView) layoutView.findViewById(R.id.textViewuuu);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setText(R.string.dialog_soobchen_game_over);
        // Not cancelable, so the dialog closes only through its buttons. The neutral button has an
        // empty label and does nothing.
        ad.setTitle("").setView(layoutView)// заголовок
                .setCancelable(false)
                .setNeutralButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {

                    }
                }) .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        finish();
                        startActivity(new Intent(Locacia_22.this, Karta_1.class));
                        dialog.cancel();
                    }
                });

        AlertDialog alert = ad.create();
        alert.show();
    }

}
