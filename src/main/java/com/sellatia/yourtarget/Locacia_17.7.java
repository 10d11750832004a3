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
 * Level screen whose sprites are placed in percentages of the container, not in pixels. Sprites
 * fade out through numbered frames, and armor use is charged against the player's database row
 * when the game ends.
 */
public class Locacia_17 extends AppCompatActivity {
    /**
     * Indices 0, 1 and 2 are the three armor pieces and 3 is the arm piece, the same layout as
     * bronRemains. These values are read here and written back to the database, not re-read.
     */
    int[] baseBronia;
    int[] bronRemains;
    LinearLayout container;
    LinearLayout linTop0;
    private ImageView dropImage;
    private ImageView dropImageP;
    private ImageView dropImageB;
    private ImageView crosshairImage;
    private ImageView dropImage1p;
    private ImageView dropImage2p;
    private ImageView dropImage3p;
    private ImageView dropImage4p;
    private ImageView dropImage5p;
    private ImageView dropImage6p;
    private ImageView dropImage7p;
    private ImageView dropImage8p;
    private ImageView dropImage9p;
    private ImageView dropImage10p;
    private ImageView dropImage11p;
    private ImageView dropImage12p;
    private ImageView dropImage13p;
    private ImageView dropImage14p;
    private ImageView dropImage15p;
    private float storedX;
    private float storedY;
    AudioManager am;
    private float startHeight;
    private float startWidth;
    private float startSize;
    Button buttonBack;
    private int recordKills;
    private SQLiteDatabase database;
    private int killCount;
    private int killedEnemies;
    private String playerName = "";
    private float BronOst = 0.0F;
    private float offsetYbron = 0.0F;
    private int bronia1OK = 0;
    private int bronia2OK = 0;
    private int bronia3OK = 0;
    private int armOK = 0;
    /**
     * When countGK is 1 the play area is scaled by razmerNaSekundu percent (150 means 1.5 times)
     * in the position and size helpers below.
     */
    private int stateFlag = 0;
    private int razmerNaSekundu = 150;
    /**
     * Alive flags are 1 while the enemy lives and set to 0 by placeSlot on its last frame.
     */
    private int parenAlive = 1;
    private int bossAlive = 1;
    private int paren1Alive = 1;
    private int paren2Alive = 1;
    private int paren3Alive = 1;
    private int paren4Alive = 1;
    private int paren5Alive = 1;
    private int paren6Alive = 1;
    private int paren7Alive = 1;
    private int paren8Alive = 1;
    private int paren9Alive = 1;
    private int paren10Alive = 1;
    private int paren11Alive = 1;
    private int paren12Alive = 1;
    private int paren13Alive = 1;
    private int paren14Alive = 1;
    private int paren15Alive = 1;
    private int countGK = 3;
    private int mGragd = 0;
    int viewCount = 19;

    /**
     * Converts a screen y into a percentage of the play height (startHeight minus BronOst),
     * measured from the container's top. With startHeight 1000 and BronOst 0, a point 300 px below
     * the container gives 30, or 20 when countGK is 1 (1500 px play height).
     */
    public float yToPercent(float y) {
        float ploW = 0;
        float njne = 0;
        if (countGK == 1) {
            // njne and ploW are both 0 here, so this is simply y minus the container's y.
            float hit_y = (y + njne)- ploW-(container.getY());
            float DfiltYC = ((startHeight - BronOst) / 100) * razmerNaSekundu;
            njne= hit_y / (DfiltYC / 100);
            return njne;
        } else {
            float hit_y = (y + njne)- ploW-(container.getY());
            float DfiltYC = startHeight - BronOst;
            njne= hit_y / (DfiltYC / 100);
        }
        return njne;

    }

    /**
     * Sizes a square sprite and returns the scale so callers can reuse it. When countGK is 1 the
     * side is derived from the play height instead of startSize: with startHeight 1000, BronOst 0
     * and scale 4 the side is 10 * 150 / 100 * 4 = 60 px.
     */
    public float resizeView(ImageView view) {

        float izmenenieRazmera = getScaleFromView(view);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) ((startSize * izmenenieRazmera)), (int) ((startSize * izmenenieRazmera)));
        if (countGK == 1) {
            float kofRazm = ((startHeight - BronOst) / 100) * razmerNaSekundu / 100;
            int DfiltXC = (int) (kofRazm * izmenenieRazmera);
            params = new RelativeLayout.LayoutParams(DfiltXC, DfiltXC);
        }

        view.setLayoutParams(params);
        return izmenenieRazmera;
    }


    /**
     * Converts a sprite's x into a percentage of startWidth, from the container's left edge. fl ==
     * 1 measures the right edge (x plus width) instead of the left. With startWidth 800, an edge
     * 240 px in gives 30, or 20 when countGK is 1 (1200 px width). Unlike yToPercent, BronOst
     * plays no part here.
     */
    public float xToPercent(ImageView image,int fl) {
        float njne = 0;
        float hit_x;
        float ploW = 0;
        njne = image.getX();
        if (fl == 1 ){
             njne = image.getX() + (image.getRight() - image.getLeft());
        }

        if (countGK == 1) {
            hit_x = (njne + ploW)- (container.getX());
            float DfiltXC = (startWidth / 100) * razmerNaSekundu;
            njne = hit_x / (DfiltXC / 100);
            return njne;

        } else {
            hit_x = (njne + ploW)- (container.getX());
            float DfiltXC = startWidth;
            njne = hit_x / (DfiltXC / 100);
        }
        return njne;
    }

    /**
     * Positions and sizes one sprite at pixel margins X, Y and shows frame n_otn of its fade-out.
     * Frames 12 to 39 use images[n_otn - 8], so images needs at least 33 entries by frame 40.
     * Below 12 the background is left as is, and from 41 on nothing is shown or changed. Always
     * returns 0.
     */
    public int placeSlot(int n_otn,float X,float Y,ImageView image,String naz,int[] images,String t,float t1) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) ((startSize * t1)), (int) ((startSize * t1)));
        if (countGK == 1) {
            float kofRazm = ((startHeight - BronOst) / 100) * razmerNaSekundu / 100;
            int DfiltXC = (int) (kofRazm * t1);
            params = new RelativeLayout.LayoutParams(DfiltXC, DfiltXC);
        }

        // Margins are cast to int, so fractional pixels are dropped.
        params.setMargins((int) (X), (int) (Y), 0, 0);
        image.setLayoutParams(params);
        if (n_otn < 41) {
            image.setVisibility(View.VISIBLE);
            if (n_otn == 12) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[4]));}
            if (n_otn == 13) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[5]));}
            if (n_otn == 14) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[6]));}
            if (n_otn == 15) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[7]));}
            if (n_otn == 16) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[8]));}
            if (n_otn == 17) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[9]));}
            if (n_otn == 18) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[10]));}
            if (n_otn == 19) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[11]));}
            if (n_otn == 20) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[12]));}
            if (n_otn == 21) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[13]));}
            if (n_otn == 22) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[14]));}
            if (n_otn == 23) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[15]));}
            if (n_otn == 24) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[16]));}
            if (n_otn == 25) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[17]));}
            if (n_otn == 26) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[18]));}
            if (n_otn == 27) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[19]));}
            if (n_otn == 28) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[20]));}
            if (n_otn == 29) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[21]));}
            if (n_otn == 30) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[22]));}
            if (n_otn == 31) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[23]));}
            if (n_otn == 32) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[24]));}
            if (n_otn == 33) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[25]));}
            if (n_otn == 34) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[26]));}
            if (n_otn == 35) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[27]));}
            if (n_otn == 36) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[28]));}
            if (n_otn == 37) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[29]));}
            if (n_otn == 38) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[30]));}
            if (n_otn == 39) {image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[31]));}

            // Last frame: the sprite disappears and its owner is marked as dead
            if (n_otn == 40) {
                image.setBackground(ContextCompat.getDrawable(getApplicationContext(), images[32]));
                image.setVisibility(View.INVISIBLE);

                if (t.equals("paren") == true) {
                    parenAlive = 0;
                }
                if (t.equals("boss") == true) {
                    bossAlive = 0;
                }
                if (t.equals("paren1") == true) {
                    paren1Alive = 0;
                }
                if (t.equals("paren2") == true) {
                    paren2Alive = 0;
                }
                if (t.equals("paren3") == true) {
                    paren3Alive = 0;
                }
                if (t.equals("paren4") == true) {
                    paren4Alive = 0;
                }
                if (t.equals("paren5") == true) {
                    paren5Alive = 0;
                }
                if (t.equals("paren6") == true) {
                    paren6Alive = 0;
                }
                if (t.equals("paren7") == true) {
                    paren7Alive = 0;
                }
                if (t.equals("paren8") == true) {
                    paren8Alive = 0;
                }
                if (t.equals("paren9") == true) {
                    paren9Alive = 0;
                }
                if (t.equals("paren10") == true) {
                    paren10Alive = 0;
                }
                if (t.equals("paren11") == true) {
                    paren11Alive = 0;
                }
                if (t.equals("paren12") == true) {
                    paren12Alive = 0;
                }
                if (t.equals("paren13") == true) {
                    paren13Alive = 0;
                }
                if (t.equals("paren14") == true) {
                    paren14Alive = 0;
                }
                if (t.equals("paren15") == true) {
                    paren15Alive = 0;
                }
                // Every call with frame 40 adds a kill, whatever t is, so each sprite must reach
                // frame 40 only once to be counted once.
                killedEnemies++;
                saveSoldiers();
                    }

                }

        // Checked outside the frame test, so mGragd is set on any call with t equal to "gragd", at
        // any frame.
        if (t.equals("gragd") == true) {
            mGragd = 1;
                        }

        return 0;
    }

    /**
     * Records which armor pieces were used this round: 1 to 3 are the pieces and 10 is the arm.
     * Other values are ignored. showGameOverDialog reads these flags.
     */
    public void markBronia(int n_bron) {
        if (n_bron == 1) {
            bronia1OK = 1;
        }

        if (n_bron == 2) {
            bronia2OK = 1;
        }

        if (n_bron == 3) {
            bronia3OK = 1;
        }

        if (n_bron == 10) {
            armOK = 1;

        }

    }

    /**
     * Raises b and then the crosshair, so the crosshair is drawn over b. n_ot names b so it is not
     * redrawn: 0 is dropImage, 1 dropImageP, 2 dropImageB, and 3 to 17 are dropImage1p to
     * dropImage15p (n_ot minus 2). b must be attached to a parent, or the cast parent is null.
     */
    public void raiseSlot(ImageView b, int n_ot) {
        b.bringToFront();
        crosshairImage.bringToFront();
        if (n_ot != 0 ) {
            dropImage.invalidate();
        }
        if (n_ot != 1) {
            dropImageP.invalidate();
        }
        if (n_ot != 2) {
            dropImageB.invalidate();
        }
        if (n_ot != 3) {
            dropImage1p.invalidate();
        }
        if (n_ot != 4) {
            dropImage2p.invalidate();
        }
        if (n_ot != 5) {
            dropImage3p.invalidate();
        }
        if (n_ot != 6) {
            dropImage4p.invalidate();
        }
        if (n_ot != 7) {
            dropImage5p.invalidate();
        }
        if (n_ot != 8) {
            dropImage6p.invalidate();
        }
        if (n_ot != 9) {
            dropImage7p.invalidate();
        }
        if (n_ot != 10) {
            dropImage8p.invalidate();
        }
        if (n_ot != 11) {
            dropImage9p.invalidate();
        }
        if (n_ot != 12) {
            dropImage10p.invalidate();
        }
        if (n_ot != 13) {
            dropImage11p.invalidate();
        }
        if (n_ot != 14) {
            dropImage12p.invalidate();
        }
        if (n_ot != 15) {
            dropImage13p.invalidate();
        }
        if (n_ot != 16) {
            dropImage14p.invalidate();
        }
        if (n_ot != 17) {
            dropImage15p.invalidate();
        }
        // Get the parent
        ViewGroup parent = (ViewGroup) b.getParent();
        int index = parent.indexOfChild(b);
        parent.bringChildToFront(parent.getChildAt(index));

        parent.recomputeViewAttributes((parent.getChildAt(index)));
    }

    /**
     * Moves the container and every sprite by the same amount, so positions read back through
     * xToPercent and yToPercent stay the same. offsetYbron keeps the running total.
     */
    public void shiftViewsDown(int izm) {
        container.setY(container.getY() + izm);
        linTop0.setY(linTop0.getY() + izm);
        offsetYbron += izm;
        dropImage.setY(dropImage.getY() + izm);
        dropImageB.setY(dropImageB.getY() + izm);
        dropImageP.setY(dropImageP.getY() + izm);
        dropImage1p.setY(dropImage1p.getY() + izm);
        dropImage2p.setY(dropImage2p.getY() + izm);
        dropImage3p.setY(dropImage3p.getY() + izm);
        dropImage4p.setY(dropImage4p.getY() + izm);
        dropImage5p.setY(dropImage5p.getY() + izm);
        dropImage6p.setY(dropImage6p.getY() + izm);
        dropImage7p.setY(dropImage7p.getY() + izm);
        dropImage8p.setY(dropImage8p.getY() + izm);
        dropImage9p.setY(dropImage9p.getY() + izm);
        dropImage10p.setY(dropImage10p.getY() + izm);
        dropImage11p.setY(dropImage11p.getY() + izm);
        dropImage12p.setY(dropImage12p.getY() + izm);
        dropImage13p.setY(dropImage13p.getY() + izm);
        dropImage14p.setY(dropImage14p.getY() + izm);
        dropImage15p.setY(dropImage15p.getY() + izm);
    }



    /**
     * Same body as shiftViewsDown; the direction comes only from the sign of izm.
     */
    public void shiftViewsUp(int izm) {
        container.setY(container.getY() + izm);
        linTop0.setY(linTop0.getY() + izm);
        offsetYbron += izm;
        dropImage.setY(dropImage.getY() + izm);
        dropImageB.setY(dropImageB.getY() + izm);
        dropImageP.setY(dropImageP.getY() + izm);
        dropImage1p.setY(dropImage1p.getY() + izm);
        dropImage2p.setY(dropImage2p.getY() + izm);
        dropImage3p.setY(dropImage3p.getY() + izm);
        dropImage4p.setY(dropImage4p.getY() + izm);
        dropImage5p.setY(dropImage5p.getY() + izm);
        dropImage6p.setY(dropImage6p.getY() + izm);
        dropImage7p.setY(dropImage7p.getY() + izm);
        dropImage8p.setY(dropImage8p.getY() + izm);
        dropImage9p.setY(dropImage9p.getY() + izm);
        dropImage10p.setY(dropImage10p.getY() + izm);
        dropImage11p.setY(dropImage11p.getY() + izm);
        dropImage12p.setY(dropImage12p.getY() + izm);
        dropImage13p.setY(dropImage13p.getY() + izm);
        dropImage14p.setY(dropImage14p.getY() + izm);
        dropImage15p.setY(dropImage15p.getY() + izm);
    }

    /**
     * Counts a kill, stores it for the player and plays one shot sound. The count rises before the
     * write, so the stored value includes this kill.
     */
    public void recordKill() {
        killCount++;

        try {
            ContentValues cv1;
            cv1 = new ContentValues();
            cv1.put("KOL_VISTRELOV", killCount);
            database.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerName});
            // Keep the leaderboard record up to date
            if (recordKills < killCount) {
                ContentValues cv3;
                cv3 = new ContentValues();
                cv3.put("KOL_VISTRELOV_INT",killCount);
                // In STAT_LIDERY the count goes to KOL_VISTRELOV_INT and the player's name to
                // KOL_VISTRELOV. These are two separate updates of row 1.
                database.update("STAT_LIDERY", cv3, "_id = ?",
                        new String[]{Integer.toString(1)});
                ContentValues cv;
                cv = new ContentValues();
                cv.put("KOL_VISTRELOV", playerName);
                database.update("STAT_LIDERY", cv, "_id = ?",
                        new String[]{Integer.toString(1)});
            }

        } catch (SQLiteException e) {
            // A database failure only shows a message; the sound below still plays.
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
        getResources().getIdentifier("vistrel_one_ak", "raw", getPackageName());
        // A new player is created for each kill and releases itself once playback completes.
        MediaPlayer kurs = MediaPlayer.create(this, R.raw.vistrel_one_ak);
        kurs.setLooping(false);
        kurs.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        kurs.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });


    }
    /**
     * Charges used armor against the player's row, then shows a game-over dialog that cannot be
     * dismissed except through its back button.
     */
    public void showGameOverDialog() {
        try {
            int firstRemains = bronRemains[0];

            // A used piece spends one of its remaining charges; with none left, one piece is used up and the charges reset to 5
            if (bronia1OK == 1) {
                if (bronRemains[0] > 0) {
                    int OK = bronRemains[0] - 1;
                    ContentValues cv;
                    cv = new ContentValues();
                    cv.put("BRONIA_1_OST", OK);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int OK = baseBronia[0] - 1;
                    int dakm = 5;
                    ContentValues cv;
                    cv = new ContentValues();
                    cv.put("BRONIA_1", OK);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                    ContentValues cv1;
                    cv1 = new ContentValues();
                    cv1.put("BRONIA_1_OST", dakm);
                    database.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerName});
                }

            }
            if (bronia2OK == 1) {
                if (bronRemains[1] > 0) {
                    int OK = bronRemains[1] - 1;
                    ContentValues cv;
                    cv = new ContentValues();
                    cv.put("BRONIA_2_OST", OK);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int OK = baseBronia[1] - 1;
                    int dakm = 5;
                    ContentValues cv;
                    cv = new ContentValues();
                    cv.put("BRONIA_2", OK);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                    ContentValues cv1;
                    cv1 = new ContentValues();
                    cv1.put("BRONIA_2_OST", dakm);
                    database.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerName});
                }
            }

            if (bronia3OK == 1) {
                if (bronRemains[2] > 0) {
                    int OK = bronRemains[2] - 1;
                    ContentValues cv;
                    cv = new ContentValues();
                    cv.put("BRONIA_3_OST", OK);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int OK = baseBronia[2] - 1;
                    int dakm = 5;
                    ContentValues cv;
                    cv = new ContentValues();
                    cv.put("BRONIA_3", OK);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                    ContentValues cv1;
                    cv1 = new ContentValues();
                    cv1.put("BRONIA_3_OST", dakm);
                    database.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerName});
                }
            }


            if (armOK == 1) {
                if (bronRemains[3] > 0) {
                    int OK = bronRemains[3] - 1;
                    ContentValues cv;
                    cv = new ContentValues();
                    cv.put("BRONIA_ARM_OST", OK);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int OK = baseBronia[3] - 1;
                    int dakm = 5;
                    ContentValues cv;
                    cv = new ContentValues();
                    cv.put("BRONIA_ARM", OK);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});
                    ContentValues cv1;
                    cv1 = new ContentValues();
                    cv1.put("BRONIA_ARM_OST", dakm);
                    database.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerName});
                }
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater1 = LayoutInflater.from(this);
        View element = inflater1.inflate(R.layout.razmer_dialog, null);
        TextView textv = (TextView) element.findViewById(R.id.textViewuuu);
        textv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textv.setText(R.string.dialog_soobchen_game_over);

        builder.setTitle("") // заголовок
                .setView(element)
                .setCancelable(false)
                .setNeutralButton("",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })

                .setNegativeButton(getResources().getString(R.string.nazad),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Closes this level and opens Karta_1, so back navigation does not
                                // return to the finished level.
                                finish();
                                startActivity(new Intent(Locacia_17.this, Karta_1.class));


                                dialog.cancel();
                            }
                        });


        AlertDialog alert = builder.create();
        alert.show();

    }

}
