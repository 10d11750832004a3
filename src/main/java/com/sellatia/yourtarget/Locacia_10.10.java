package com.sellatia.yourtarget;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Level screen: firing, healing, reloading, pausing and aiming, plus the dialogs shown on player
 * death or a civilian kill. Player state is persisted to SQLite rows keyed by NAME_YR = name.
 */
public class Locacia_10 extends AppCompatActivity {

    TextView centerCounter;
    TextView ammoCountView;
    Button actionButton;
    TextView counter;
    TextView textView20;
    Locacia_10.LoadTask loadTask;
    /**
     * Indices 0..3 map to the BRONIA_1, BRONIA_2, BRONIA_3 and BRONIA_ARM columns. All armour
     * writes are computed from these cached values, not re-read from the database.
     */
    int[] bron;
    /**
     * Remaining wear per armour piece, same index order as bron. Index 0 is read unconditionally
     * on death and destroy, so this array must be set by then.
     */
    int[] bron_ost;
    private int grenades;
    private ProgressBar progressBar;
    private ImageView imageView8;
    private ImageView markerView;
    AudioManager audio;
    Button button;
    Button button2;
    Button button3;
    private SQLiteDatabase db;
    private Cursor ubity;
    private Cursor userCursor;
    private Cursor active;
    private Cursor myorugs;
    private int hitCount2;
    Button button4;
    private int max_kill;
    private int gragdi;
    private int orugRange;
    private int otvet;
    Button button5;
    private String name = "";
    private String orugName = "";
    private int perezarad = 0;
    private int aimActive = 1;
    private int pokazat_igr = 1;
    private int stat = 0;
    private float size = 55.0F;
    private int bron_1 = 0;
    private int bron_2 = 0;
    private int bron_3 = 0;
    private int bron_4 = 0;
    private int idx = 0;
    private int patrons = 0;
    private int apteci = 0;
    private int playersHidden = 0;
    int moveDown = 0;
    int moveRight = 0;
    int moveLeft = 0;
    int moveUp = 0;
    private float x = 0.0F;
    private float y = 0.0F;
    private int big = 3;
    /**
     * Works as the health value behind progressBar. It starts at 1000 and each medkit adds 100.
     */
    private float damage = 1000.0F;
    private int levelBonus = 1;
    private int offset = 0;
    private int slot1Hit = 0;
    private int slot2Hit = 0;
    private int slot3Hit = 0;
    private int slot4Hit = 0;
    private int slot5Hit = 0;
    private int slot6Hit = 0;
    private int slot7Hit = 0;
    private int slot8Hit = 0;
    private int slot9Hit = 0;
    private int slot10Hit = 0;
    private int slot11Hit = 0;
    private int slot12Hit = 0;
    private int slot13Hit = 0;
    private int slot14Hit = 0;
    private int slot15Hit = 0;
    private int slot16Hit = 0;
    private int slot17Hit = 0;
    private int slot18Hit = 0;
    private int hit = 0;
    private int miss = 0;
    private int loopState = 0;
    private boolean running = true;
    int triggerDistance = 19;//расстояние срабатывания
    private int hit1 = 0;
    private int hit2 = 0;
    private int hit3 = 0;
    private int hit4 = 0;
    private int hit5 = 0;
    private int hit6 = 0;
    private int hit7 = 0;
    private int hit8 = 0;
    private int hit9 = 0;
    private int hit10 = 0;
    private int hit11 = 0;
    private int hit12 = 0;
    private int hit13 = 0;
    private int hit14 = 0;
    private int hit15 = 0;
    private int hit16 = 0;
    private int hit17 = 0;
    private int hit18 = 0;
    private int pause = 0;
    private int opit = 0;

    // Handler
    private Handler handler = new Handler();

    // PeriodicUpdate
    private Runnable doCounting = new Runnable() {
        @Override
        public void run() {
        }
    };

    ///////////////
    public void onSendMessage_ogoni(View v) {
        // Every precondition fails silently. A shot needs a grenade, a round and players not
        // hidden.
        if (grenades > 0) {
            if (patrons > 0){
                if(playersHidden==0) {
                    // One shot costs both one grenade and one round.
                    grenades = grenades-1;
                    ammoCountView.setText("" + grenades);
                    offset = 1;
                    countShot();
                    patrons = patrons - 1;
                    actionButton.setText("" + patrons);

                    try {

                        ContentValues cv2 = new ContentValues();
                        cv2.put("KOL_PATR", patrons);
                        // Persists the round count for this player and weapon. If it fails, the
                        // in-memory counters stay decremented and only a toast is shown.
                        db.update("ORUGIE_IGROKA", cv2, "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{name, orugName});

                    } catch (SQLiteException e) {
                        Toast toast = Toast.makeText(this,
                                "Database unavailable", Toast.LENGTH_SHORT);
                        toast.show();
                    }


                    // An out-of-range shot (idx > orugRange) still uses up ammo but registers no
                    // hit.
                    if (idx <= orugRange) {
                        // Slots are checked independently. A shot covering two slots adds 2 to
                        // hitCount2 and calls saveHits twice.
                        if (slot1Hit == 1) {
                            hit1 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                        if (slot2Hit == 1) {
                            hit2 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                        if (slot3Hit == 1) {
                            hit3 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                        if (slot4Hit == 1) {
                            hit4 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                        if (slot5Hit == 1) {
                            hit5 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                        if (slot6Hit == 1) {
                            hit6 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                        if (slot7Hit == 1) {
                            hit7 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                        if (slot8Hit == 1) {
                            hit8 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                        if (slot9Hit == 1) {
                            hit9 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                        if (slot10Hit == 1) {
                            hit10 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                        if (slot11Hit == 1) {
                            hit11 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                        if (slot12Hit == 1) {
                            hit12 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                        if (slot13Hit == 1) {
                            hit13 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                        if (slot14Hit == 1) {
                            hit14 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                        if (slot15Hit == 1) {
                            hit15 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                        if (slot16Hit == 1) {
                            hit16 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                        if (slot17Hit == 1) {
                            hit17 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                        if (slot18Hit == 1) {
                            hit18 = 1;
                            hitCount2 = hitCount2 + 1;
                            saveHits();
                        }
                    }
                    // This checks all 18 hitN flags, and this method only ever sets them to 1, so
                    // the message is not limited to slots hit by this shot.
                    if (hit1 == 1 || hit2 == 1 || hit3 == 1 || hit4 == 1 || hit5 == 1 || hit6 == 1 || hit7 == 1 || hit8 == 1 || hit9 == 1 || hit10 == 1
                            || hit11 == 1 || hit12 == 1 || hit13 == 1 || hit14 == 1 || hit15 == 1 || hit16 == 1 || hit17 == 1 || hit18 == 1) {
                        centerCounter.setText(getResources().getString(R.string.vii_popali_v));
                    } else {
                        centerCounter.setText(getResources().getString(R.string.vii_promaz));
                    }
                }
            }
        }
    }

    /**
     * Wears worn armour by one step, then shows a modal dialog whose only exit returns to Karta_1.
     */
    public void showPlayerDeathDialog() {
        //уменьшение брони игрока
        try {
            int a11 = bron_ost[0];
            // Wear rule: while OST > 0 it drops by one. At 0 one piece is removed and OST refills
            // to 5. For example, OST 1 gives 0, and the next call removes a piece and sets OST to
            // 5.
            if (bron_1 == 1) {
                if (a11 > 0) {
                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_1_OST", a11 - 1);
                    db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{name});
                } else {
                    ContentValues updatedValues = new ContentValues();
                    updatedValues.put("BRONIA_1", bron[0] - 1);
                    db.update("IGROK_Y", updatedValues, "NAME_YR = ?", new String[]{name});

                    ContentValues updatedValues2 = new ContentValues();
                    updatedValues2.put("BRONIA_1_OST", 5);
                    db.update("IGROK_Y", updatedValues2, "NAME_YR = ?", new String[]{name});
                }
            }
            if (bron_2 == 1) {
                int a22 = bron_ost[1];
                if (a22 > 0) {
                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_2_OST", a22 - 1);
                    db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{name});
                } else {
                    ContentValues updatedValues = new ContentValues();
                    updatedValues.put("BRONIA_2", bron[1] - 1);
                    db.update("IGROK_Y", updatedValues, "NAME_YR = ?", new String[]{name});

                    ContentValues updatedValues2 = new ContentValues();
                    updatedValues2.put("BRONIA_2_OST", 5);
                    db.update("IGROK_Y", updatedValues2, "NAME_YR = ?", new String[]{name});
                }
            }
            if (bron_3 == 1) {
                int a33 = bron_ost[2];
                if (a33 > 0) {
                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_3_OST", a33 - 1);
                    db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{name});
                } else {
                    ContentValues updatedValues = new ContentValues();
                    updatedValues.put("BRONIA_3", bron[2] - 1);
                    db.update("IGROK_Y", updatedValues, "NAME_YR = ?", new String[]{name});

                    ContentValues updatedValues2 = new ContentValues();
                    updatedValues2.put("BRONIA_3_OST", 5);
                    db.update("IGROK_Y", updatedValues2, "NAME_YR = ?", new String[]{name});
                }
            }
            if (bron_4 == 1) {
                int a44 = bron_ost[3];
                if (a44 > 0) {
                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_ARM_OST", a44 - 1);
                    db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{name});
                } else {
                    ContentValues updatedValues = new ContentValues();
                    updatedValues.put("BRONIA_ARM", bron[3] - 1);
                    db.update("IGROK_Y", updatedValues, "NAME_YR = ?", new String[]{name});

                    ContentValues updatedValues2 = new ContentValues();
                    updatedValues2.put("BRONIA_ARM_OST", 5);
                    db.update("IGROK_Y", updatedValues2, "NAME_YR = ?", new String[]{name});
                }
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this,
                    "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
        //диалоговое окно что игрок убит
        AlertDialog.Builder ad = new AlertDialog.Builder(Locacia_10.this);

        LayoutInflater inflater = LayoutInflater.from(this);
        final View promt = inflater.inflate(R.layout.razmer_dialog, null);
        TextView textView = promt.findViewById(R.id.textViewuuu);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(R.string.dialog_ubit_igrok);
        // Not cancelable, so the back button is the only way out. The neutral button has an empty
        // label and does nothing.
        ad.setTitle("")
                .setView(promt)
                .setCancelable(false)
                .setNeutralButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishing first triggers onDestroy, which applies armour wear again from
                        // the same cached values.
                        finish();
                        Intent intent = new Intent(Locacia_10.this, Karta_1.class);
                        startActivity(intent);
                        dialog.cancel();

                    }
                });
        AlertDialog alert = ad.create();
        alert.show();
    }

    /**
     * Writes gragdi + 1 as the civilian kill count. gragdi itself is not incremented here, so
     * repeated calls write the same total.
     */
    public void showGragdDialog() {
        //учёт убитых граждан
        try {
            ContentValues cv2 = new ContentValues();
            cv2.put("KOL_YBIT_GRAGD", gragdi+1);
            db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{name});

            // The leaderboard row _id 1 is replaced only when the new total strictly exceeds
            // max_kill. For example, max_kill 4 and gragdi 4 give 5 > 4, so it updates. A tie
            // leaves the existing record.
            if (max_kill < gragdi + 1){
                //обновление таблицы лидеров
                ContentValues updatedValues = new ContentValues();
                updatedValues.put("KOL_YBIT_GRAGD_INT", gragdi+1);
                db.update("STAT_LIDERY", updatedValues,
                        "_id = ?",
                        new String[] { Integer.toString(1) });

                ContentValues updatedValues2 = new ContentValues();
                // In STAT_LIDERY the player's name goes into KOL_YBIT_GRAGD, while the count goes
                // into KOL_YBIT_GRAGD_INT.
                updatedValues2.put("KOL_YBIT_GRAGD", name);
                db.update("STAT_LIDERY", updatedValues2,
                        "_id = ?",
                        new String[] { Integer.toString(1) });
            }

        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this,"Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
        //диалоговое окно что игрок убил гражданина
        AlertDialog.Builder ad = new AlertDialog.Builder(Locacia_10.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View promt = inflater.inflate(R.layout.razmer_dialog, null);
        TextView textView = promt.findViewById(R.id.textViewuuu);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(R.string.dialog_ubit_gragd);
        ad.setTitle("")
                .setView(promt)
                .setCancelable(false)
                .setNeutralButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        Intent intent = new Intent(Locacia_10.this, Karta_1.class);
                        startActivity(intent);
                        dialog.cancel();
                    }
                });
        AlertDialog alert = ad.create();
        alert.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops a pending doCounting so it cannot run while paused.
        handler.removeCallbacks(doCounting);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Start Thread periodic
        handler.post(doCounting);
    }


    ////////////////////////////////////////////////////////////////////////////
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadTask != null) {
            // Only the task stored last is cancelled. Earlier reload tasks are no longer
            // referenced here.
            loadTask.cancel(true);
        }

        //записывем ост брони
        try {
            // Same wear rule as showPlayerDeathDialog, computed from the same cached arrays. A
            // death followed by leaving the level therefore rewrites identical values. For
            // example, bron_ost[0] = 3 writes 2 both times, a net single step.
            int a1 = bron_ost[0];
            if (bron_1 == 1) {
                if (a1 > 0) {

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_1_OST", a1 - 1);
                    db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{name});
                } else {

                    ContentValues updatedValues = new ContentValues();
                    updatedValues.put("BRONIA_1", bron[0] - 1);
                    db.update("IGROK_Y", updatedValues, "NAME_YR = ?", new String[]{name});

                    ContentValues updatedValues2 = new ContentValues();
                    updatedValues2.put("BRONIA_1_OST", 5);
                    db.update("IGROK_Y", updatedValues2, "NAME_YR = ?", new String[]{name});
                }
            }
            if (bron_2 == 1) {
                int a2 = bron_ost[1];
                if (a2 > 0) {

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_2_OST", a2 - 1);
                    db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{name});
                } else {
                    ContentValues updatedValues = new ContentValues();
                    updatedValues.put("BRONIA_2", bron[1] - 1);
                    db.update("IGROK_Y", updatedValues, "NAME_YR = ?", new String[]{name});

                    ContentValues updatedValues2 = new ContentValues();
                    updatedValues2.put("BRONIA_2_OST", 5);
                    db.update("IGROK_Y", updatedValues2, "NAME_YR = ?", new String[]{name});
                }
            }
            if (bron_3 == 1) {
                int a3 = bron_ost[2];
                if (a3 > 0) {

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_3_OST", a3 - 1);
                    db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{name});
                } else {

                    ContentValues updatedValues = new ContentValues();
                    updatedValues.put("BRONIA_3", bron[2] - 1);
                    db.update("IGROK_Y", updatedValues, "NAME_YR = ?", new String[]{name});

                    ContentValues updatedValues2 = new ContentValues();
                    updatedValues2.put("BRONIA_3_OST", 5);
                    db.update("IGROK_Y", updatedValues2, "NAME_YR = ?", new String[]{name});
                }
            }
            if (bron_4 == 1) {
                int a4 = bron_ost[3];
                if (a4 > 0) {

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_ARM_OST", a4 - 1);
                    db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{name});
                } else {

                    ContentValues updatedValues = new ContentValues();
                    updatedValues.put("BRONIA_ARM", bron[3] - 1);
                    db.update("IGROK_Y", updatedValues, "NAME_YR = ?", new String[]{name});

                    ContentValues updatedValues2 = new ContentValues();
                    updatedValues2.put("BRONIA_ARM_OST", 5);
                    db.update("IGROK_Y", updatedValues2, "NAME_YR = ?", new String[]{name});
                }
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this,
                    "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        // Cleared so loops that check these fields stop after the screen is gone.
        loopState = 0;
        running = false;

        // Cursors are closed before the database they were opened on.
        if (userCursor != null) {

            userCursor.close();

        }
        if (ubity != null) {
            ubity.close();
        }
        if (active != null) {
            active.close();
        }
        if (myorugs != null) {
            myorugs.close();
        }
        if (db != null) {

            db.close();

        }

    }

    //обработка кнопки Лечить
    public void onSendMessage_lechit(View v) {

        // With no kits left, health is unchanged but the bar and counter are still refreshed.
        if (apteci>0) {

            damage = damage + 100;
            apteci=apteci-1;
            ContentValues cv2 = new ContentValues();
            cv2.put("APTECHKA", apteci);
            db.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{name});
        }

        // The cast applies to damage before the integer division. With damage 1000, opit 0 and
        // levelBonus 1 this gives 1000 / 10 = 100. ProgressBar clamps values above its max. opit +
        // levelBonus must not be 0.
        progressBar.setProgress((int) damage / ((opit+levelBonus)*10));
        counter.setText(""+apteci);
    }

    public void onSendMessage_perezarad(View v) {
        // Every press starts a new task and replaces the stored reference.
        loadTask = new LoadTask();
        loadTask.execute(1);
        String snd = "perezarad_one_ak";
        getResources().getIdentifier(snd, "raw", getPackageName());

        MediaPlayer m = MediaPlayer.create(this, R.raw.perezarad_one_ak);
        m.setLooping(false);
        m.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        m.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    //обработка кнопки Пауза
    public void onSendMessage_pauza_buttom(View v) {

        // pause stays 1 until the back button in this dialog is pressed.
        pause = 1;

        String najatj2 = getResources().getString(R.string.viiyty);
        AlertDialog.Builder ad = new AlertDialog.Builder(Locacia_10.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View promt = inflater.inflate(R.layout.razmer_dialog, null);
        TextView textView = promt.findViewById(R.id.textViewuuu);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(R.string.pauza);
        ad.setTitle("")
                .setView(promt)
                .setCancelable(false)
                .setNeutralButton(najatj2, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        Intent intent = new Intent(Locacia_10.this, Karta_1.class);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pause=0;
                        dialog.cancel();
                    }
                });
        AlertDialog alert = ad.create();
        alert.show();
    }

    //обработка кнопок движений

    public void onSendMessage_vniz_buttom(View v) {
        // Each direction handler only clears its own move flag.
        moveDown=0;
    }

    public void onSendMessage_vverx_buttom(View v) {
        moveUp=0;
    }

    public void onSendMessage_vpravo_buttom(View v) {
        moveRight=0;
    }

    public void onSendMessage_vlevo_buttom(View v) {
        moveLeft=0;
    }

    public void onSendMessage_pokazat_igr(View v) {
        // Flips between 1 and 0. The branch below keeps playersHidden as the inverse.
        if(pokazat_igr==1){
            pokazat_igr=0;
        }else{
            pokazat_igr=1;
        }
        getResources().getString(R.string.scriiti_igr);
        if(pokazat_igr==0){
            textView20.setText(R.string.pokazati_igr);
            // While playersHidden is 1, onSendMessage_ogoni refuses to fire.
            playersHidden=1;
        }else{
            textView20.setText(R.string.scriiti_igr);
            playersHidden=0;
        }


    }

    //обработка нажатия кнопки прицел
    public void onSendMessage_pricel_buttom(View v) {
        // Aiming toggles only when otvet is 1 and no reload is flagged.
        if(otvet==1&&perezarad==0) {
            // big starts at 3, which is handled the same as 0 (aim off). Entering aim sets it to 1
            // and leaving sets it back to 0.
            if (big == 0 || big == 3) {

                // Saves the sight's position at the moment aim is entered.
                x = imageView8.getX();
                y = imageView8.getY();

                big = 1;
                // With stat == 1, entering aim increments miss and leaving aim increments hit.
                if(stat==1){miss++;}
                button.setVisibility(View.VISIBLE);
                button2.setVisibility(View.VISIBLE);
                button3.setVisibility(View.VISIBLE);
                button4.setVisibility(View.VISIBLE);
                aimActive = 0;
            } else {
                aimActive=0;
                big = 0;
                if(stat==1){hit++;}
                button.setVisibility(View.INVISIBLE);
                button2.setVisibility(View.INVISIBLE);
                button3.setVisibility(View.INVISIBLE);
                button4.setVisibility(View.INVISIBLE);
            }
        }
    }

}
