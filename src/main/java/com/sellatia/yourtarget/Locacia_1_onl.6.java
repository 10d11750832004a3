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

public class Locacia_1_onl extends AppCompatActivity {

    AudioManager audioManager;

    Button shootButton;
    private ImageView crosshairView;
    Button aimButton1;
    Button aimButton2;
    Button aimButton3;
    Button aimButton4;
    TextView hitText;
    TextView modeText;
    TextView ammoText;
    TextView healText;
    Button ammoButton;

    private SQLiteDatabase database;
    private Cursor cursorPlayer;
    private Cursor cursorWeapon;
    private Cursor cursorMission;
    private Cursor cursorOrugCount;

    private String playerName = "";
    private String orugName = "";

    private int shotLimit;
    private int recordKills;
    private int destroyedCount;

    private int ammo;
    private int modeFlag = 1;
    private int loadingFlag = 0;
    private int defeatFlag = 0;
    private int hitCount;
    private int answeredFlag = 1;
    private ProgressBar healthBar;

    private int aimEnabled;

    private int okCount = 0;

    private int trackingEnabled = 0;

    private float defaultPercent = 55f;

    private int bronia1Owned = 0;
    private int bronia2Owned = 0;
    private int bronia3Owned = 0;
    private int broniaArmEnabled = 0;

    private int turns = 0;
    private int ammoCount = 0;
    private int healthValue = 0;
    private int pickingBlocked = 0;

    /**
     * Indexed in parallel with ammoTotals: 0 to 2 are BRONIA_1 to BRONIA_3, 3 is BRONIA_ARM; this
     * array holds the units left in the current piece.
     */
    int[] ammoRemaining;
    int[] ammoTotals;

    private int downPressed = 0;
    private int rightPressed = 0;
    private int leftPressed = 0;
    private int upPressed = 0;
    private float aimX = 0;
    private float aimY = 0;
    /**
     * Starts at 3, which the aim toggle treats the same as 0 (aim buttons hidden).
     */
    private int layoutMode = 3;
    /**
     * Health is divided by (koefOffset + healthBase) * 10 for the bar; with the defaults, 1000
     * shows as 100.
     */
    private float health = 1000;
    private int healthBase = 1;

    private int shotFired = 0;
    private int slot1Armed = 0;
    private int slot2Armed = 0;
    private int slot3Armed = 0;
    private int slot4Armed = 0;
    private int slot5Armed = 0;
    private int slot6Armed = 0;
    private int slot7Armed = 0;
    private int slot8Armed = 0;
    private int slot9Armed = 0;
    private int slot10Armed = 0;
    private int slot11Armed = 0;
    private int slot12Armed = 0;
    private int slot13Armed = 0;
    private int slot14Armed = 0;
    private int slot15Armed = 0;
    private int slot16Armed = 0;
    private int slot17Armed = 0;
    private int slot18Armed = 0;

    private int trackedHitsA = 0;
    private int trackedHitsB = 0;
    private int tickCount = 0;
    private boolean running = true;
    BackgroundTask backgroundTask;
    BackgroundTask shootTask;

    int magazineSize = 19;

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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shootTask != null) {
            shootTask.cancel(true);
        }
        try {

            // Runs before the cursors and the database are closed below; the armor wear must be
            // written while the connection is still open.
            int tyt = ammoRemaining[0];

            // each equipped armor loses one unit; an empty one uses up a whole piece and refills to 5

            if (bronia1Owned == 1) {
                // Example: 3 units left stores 2 in BRONIA_1_OST; 0 left with 4 pieces stores
                // BRONIA_1 = 3 and BRONIA_1_OST = 5.
                if (ammoRemaining[0] > 0) {
                    int allbron1 = ammoRemaining[0] - 1;
                    ContentValues bron1 = new ContentValues();
                    bron1.put("BRONIA_1_OST", allbron1);
                    database.update("IGROK_Y", bron1,
                            "NAME_YR = ?",
                            new String[]{playerName});
                } else {
                    // Two separate updates, so a failure between them can leave the piece count
                    // lowered without the refill.
                    int allbron1 = ammoTotals[0] - 1;
                    ContentValues bron2 = new ContentValues();
                    bron2.put("BRONIA_1", allbron1);
                    database.update("IGROK_Y", bron2,
                            "NAME_YR = ?",
                            new String[]{playerName});
                    ContentValues bron1 = new ContentValues();
                    bron1.put("BRONIA_1_OST", 5);
                    database.update("IGROK_Y", bron1,
                            "NAME_YR = ?",
                            new String[]{playerName});

                }
            }

            if (bronia2Owned == 1) {

                if (ammoRemaining[1] > 0) {
                    int allbron2 = ammoRemaining[1] - 1;
                    ContentValues bron3 = new ContentValues();
                    bron3.put("BRONIA_2_OST", allbron2);
                    database.update("IGROK_Y", bron3,
                            "NAME_YR = ?",
                            new String[]{playerName});
                } else {
                    int allbron2 = ammoTotals[1] - 1;
                    ContentValues bron2 = new ContentValues();
                    bron2.put("BRONIA_2", allbron2);
                    database.update("IGROK_Y", bron2,
                            "NAME_YR = ?",
                            new String[]{playerName});
                    ContentValues bron1 = new ContentValues();
                    bron1.put("BRONIA_2_OST", 5);
                    database.update("IGROK_Y", bron1,
                            "NAME_YR = ?",
                            new String[]{playerName});

                }
            }

            if (bronia3Owned == 1) {
                if (ammoRemaining[2] > 0) {
                    int allbron3 = ammoRemaining[2] - 1;
                    ContentValues bron4 = new ContentValues();
                    bron4.put("BRONIA_3_OST", allbron3);
                    database.update("IGROK_Y", bron4,
                            "NAME_YR = ?",
                            new String[]{playerName});
                } else {
                    int allbron3 = ammoTotals[2] - 1;
                    ContentValues bron5 = new ContentValues();
                    bron5.put("BRONIA_3", allbron3);
                    database.update("IGROK_Y", bron5,
                            "NAME_YR = ?",
                            new String[]{playerName});

                    ContentValues bron2 = new ContentValues();
                    bron2.put("BRONIA_3_OST", 5);
                    database.update("IGROK_Y", bron2,
                            "NAME_YR = ?",
                            new String[]{playerName});

                }
            }

            // Index 3 of both arrays belongs to BRONIA_ARM, just as indexes 0 to 2 belong to
            // BRONIA_1 to BRONIA_3.
            if (broniaArmEnabled == 1) {
                if (ammoRemaining[3] > 0) {
                    int allbron4 = ammoRemaining[3] - 1;
                    ContentValues bron6 = new ContentValues();
                    bron6.put("BRONIA_ARM_OST", allbron4);
                    database.update("IGROK_Y", bron6,
                            "NAME_YR = ?",
                            new String[]{playerName});
                } else {
                    int allbron4 = ammoTotals[3] - 1;
                    ContentValues bron7 = new ContentValues();
                    bron7.put("BRONIA_ARM", allbron4);
                    database.update("IGROK_Y", bron7,
                            "NAME_YR = ?",
                            new String[]{playerName});

                    ContentValues bron2 = new ContentValues();
                    bron2.put("BRONIA_ARM_OST", 5);
                    database.update("IGROK_Y", bron2,
                            "NAME_YR = ?",
                            new String[]{playerName});

                }
            }


        } catch (SQLiteException e) {
            Toast toast;
            toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        tickCount = 0;
        running = false;

        if (cursorWeapon != null) {
            cursorWeapon.close();
        }
        if (cursorPlayer != null) {
            cursorPlayer.close();
        }
        if (cursorMission != null) {
            cursorMission.close();
        }
        if (cursorOrugCount != null) {
            cursorOrugCount.close();
        }
        if (database != null) {
            database.close();
        }
    }

    private Handler handler = new Handler();

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the tick loop while the activity is not in the foreground; onResume posts it
        // again, so ticks only run between resume and pause.
        handler.removeCallbacks(tickRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(tickRunnable);
    }

    public void onSendMessage_lechit(View view) {

        // use a first-aid kit if any are left
        if (healthValue > 0) {
            health += 100;
            healthValue = healthValue - 1;

            ContentValues updatedValues4 = new ContentValues();
            // The kit count is stored per player, so it carries over to later sessions.
            updatedValues4.put("APTECHKA", healthValue);
            database.update("IGROK_Y", updatedValues4, "NAME_YR = ?",
                    new String[]{playerName});
        }

        // Recomputed even when no kit was used. Health has no upper cap here: 1000 + 100 with the
        // default divisor of 10 gives 110, and the bar clamps that to its maximum.
        healthBar.setProgress(((int) health) / ((koefOffset + healthBase) * 10));

        healText.setText("" + healthValue);

    }

    /**
     * Added to healthBase to form the health bar divisor; the sum must never be 0 or the division
     * throws.
     */
    private int koefOffset = 0;

    public void onSendMessage_perezarad(View view) {
        shootTask = new BackgroundTask();
        // The reload runs in the background task, and loadingFlag marks it as in progress.
        shootTask.execute(1);
        loadingFlag = 1;

        String audioName = "perezarad_one_ak";
        int resID = getResources().getIdentifier(audioName, "raw", getPackageName());

        MediaPlayer mp;
        mp = MediaPlayer.create(this,
                R.raw.perezarad_one_ak);
        mp.setLooping(false);
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });

        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                // Each reload creates its own player and releases it when the sound ends, so
                // players do not pile up across reloads.
                mp.release();
            }
        });

    }


    public void onSendMessage_pokazat_igr(View view) {
        if (modeFlag == 1) {
            // Toggles between two modes; mode 0 blocks firing until a window button or a second
            // toggle clears it.
            modeFlag = 0;
        } else {
            modeFlag = 1;
        }

        String napisat_igr = getResources().getString(R.string.scriiti_igr);
        if (modeFlag == 0) {
            modeText.setText(R.string.pokazati_igr);
            // Entering mode 0 clears any window picked earlier, so a new choice is needed.
            okCount = 0;
            pickingBlocked = 1;
        } else {
            modeText.setText(R.string.scriiti_igr);
            pickingBlocked = 0;
        }

    }

    public void onSendMessage_vverx_buttom(View view) {
        upPressed = 0;
    }

    public void onSendMessage_vniz_buttom(View view) {
        downPressed = 0;
    }

    public void onSendMessage_vpravo_buttom(View view) {
        rightPressed = 0;
    }

    public void onSendMessage_vlevo_buttom(View view) {
        leftPressed = 0;
    }

    public void onSendMessage_ogoni(View view) {
        // Fires only with a round in the magazine, rounds in the weapon's total and picking not
        // blocked; both counters drop by one per shot.
        if (ammo > 0 && ammoCount > 0 && pickingBlocked == 0) {
            ammo = ammo - 1;
            ammoText.setText(ammo + "");
            // Set before recordShot so that call sees this shot as fired.
            shotFired = 1;

            recordShot();

            ammoCount = ammoCount - 1;
            ammoButton.setText(ammoCount + "");


            try {
                ContentValues values = new ContentValues();
                // The total round count is stored per player and weapon pair; a failed write only
                // shows a toast, and the in-memory count has already dropped.
                values.put("KOL_PATR", ammoCount);
                database.update("ORUGIE_IGROKA",
                        values,
                        "NAME_YR = ? AND NAZV_ORUG = ?",
                        new String[]{playerName, orugName});
            } catch (SQLiteException e) {
                Toast toast;
                toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
                toast.show();
            }

            // every armed slot counts as a hit
            if (turns <= shotLimit) {


                if (slot1Armed == 1) {
                    slot1Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }

                if (slot2Armed == 1) {
                    slot2Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }

                if (slot3Armed == 1) {
                    slot3Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }

                if (slot4Armed == 1) {
                    slot4Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }

                if (slot5Armed == 1) {
                    slot5Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }

                if (slot6Armed == 1) {
                    slot6Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }
                if (slot7Armed == 1) {
                    slot7Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }

                if (slot8Armed == 1) {
                    slot8Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }

                if (slot9Armed == 1) {
                    slot9Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }

                if (slot10Armed == 1) {
                    slot10Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }

                if (slot11Armed == 1) {
                    slot11Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }

                if (slot12Armed == 1) {
                    slot12Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }

                if (slot13Armed == 1) {
                    slot13Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }

                if (slot14Armed == 1) {
                    slot14Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }

                if (slot15Armed == 1) {
                    slot15Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }

                if (slot16Armed == 1) {
                    slot16Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }

                if (slot17Armed == 1) {
                    slot17Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }

                if (slot18Armed == 1) {
                    slot18Hit = 1;
                    hitCount += 1;
                    saveHitStats();
                }

            }

            // The hit flags are never cleared in this method, so the text reflects any slot hit so
            // far, not only this shot.
            if (slot1Hit == 1 || slot2Hit == 1 || slot3Hit == 1
                    || slot4Hit == 1 || slot5Hit == 1 || slot6Hit == 1
                    || slot7Hit == 1 || slot8Hit == 1 || slot9Hit == 1
                    || slot10Hit == 1 || slot11Hit == 1 || slot12Hit == 1
                    || slot13Hit == 1 || slot14Hit == 1 || slot15Hit == 1
                    || slot16Hit == 1 || slot17Hit == 1 || slot18Hit == 1) {
                hitText.setText(getResources().getString(R.string.vii_popali_v));
            } else {
                hitText.setText(getResources().getString(R.string.vii_promaz));
            }

        }
    }
    /**
     * Marks the defeat, starts the background task and records the new destroyed count before
     * showing a dialog that cannot be dismissed without its button.
     */
    public void showDefeatDialog() {

        defeatFlag = 1;
        backgroundTask = new BackgroundTask();
        backgroundTask.execute(1);
        answeredFlag = 0;

        try {
            ContentValues values = new ContentValues();
            // Example: destroyedCount 4 stores 5. The leaderboard changes only when the new count
            // is strictly greater: a record of 5 stays as it is.
            values.put("KOL_YBIT_GRAGD", (destroyedCount + 1));
            database.update("IGROK_Y", values, "NAME_YR = ?", new String[]{playerName});

            if (recordKills < (destroyedCount + 1)) {
                ContentValues values1 = new ContentValues();
                values1.put("KOL_YBIT_GRAGD_INT", (destroyedCount + 1));

                // The leaderboard keeps a single row, with _id 1.
                database.update("STAT_LIDERY", values1, "_id = ?", new String[]{Integer.toString(1)});

                ContentValues values5 = new ContentValues();
                // In STAT_LIDERY this column holds the player's name, while KOL_YBIT_GRAGD_INT
                // holds the count.
                values5.put("KOL_YBIT_GRAGD", playerName);

                database.update("STAT_LIDERY", values5, "_id = ?", new String[]{Integer.toString(1)});

            }

        } catch (SQLiteException e) {
            Toast toast;
            toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.razmer_dialog, null);
        TextView tv = (TextView) dialogView.findViewById(R.id.textViewuuu);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(R.string.dialog_ubit_gragd);


        builder.setTitle("")
                .setView(dialogView)
                .setCancelable(false)

                .setNeutralButton("",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton(getResources().getString(R.string.nazad),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Locacia_1_onl.this, Karta_1.class);
                                startActivity(intent);
                                // Finishing here leads to onDestroy, which applies the armor wear.
                                finish();

                                dialog.cancel();
                            }
                        });


        AlertDialog alert = builder.create();
        alert.show();


    }



    /**
     * Each window button picks a window from 1 to 4 and lifts the firing block set by mode 0.
     */
    public void onSendMessage_okno_1_buttom(View view) {

        okCount = 1;
        modeText.setText(R.string.scriiti_igr);
        pickingBlocked = 0;

    }

    public void onSendMessage_okno_2_buttom(View view) {

        okCount = 2;
        modeText.setText(R.string.scriiti_igr);
        pickingBlocked = 0;

    }

    public void onSendMessage_okno_3_buttom(View view) {

        okCount = 3;
        modeText.setText(R.string.scriiti_igr);
        pickingBlocked = 0;

    }

    public void onSendMessage_okno_4_buttom(View view) {

        okCount = 4;
        modeText.setText(R.string.scriiti_igr);
        pickingBlocked = 0;

    }

    private int paused = 0;

    public void onSendMessage_pauza_buttom(View view) {

        // Cleared only by the negative button below, since the dialog cannot be cancelled any
        // other way.
        paused = 1;

        String continue_button_name = getResources().getString(R.string.viiyty);
        AlertDialog.Builder builder = new AlertDialog.Builder(
                this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.razmer_dialog,
                null);
        TextView tv = (TextView) dialogView.findViewById(R.id.textViewuuu);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(R.string.pauza);

        builder.setTitle("")
                .setView(dialogView)
                .setCancelable(false)

                .setNeutralButton(continue_button_name,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Locacia_1_onl.this, Registr_onl.class);
                                startActivity(intent);
                                // Leaving from the pause dialog also finishes this activity, so
                                // onDestroy applies armor wear here too.
                                finish();
                            }
                        })

                .setNegativeButton(getResources().getString(R.string.nazad),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                paused = 0;
                                dialog.cancel();

                            }
                        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    public void onSendMessage_pricel_buttom(View view) {

        if (aimEnabled == 1) {

            // Modes 0 and 3 both mean aim is off; this saves the crosshair position and shows the
            // four aim buttons, and any other mode switches aim back off.
            if (layoutMode == 0 || layoutMode == 3) {
                aimX = crosshairView.getX();
                aimY = crosshairView.getY();
                layoutMode = 1;

                // When tracking is on, trackedHitsB counts aim entries and trackedHitsA counts aim
                // exits.
                if (trackingEnabled == 1) {
                    trackedHitsB += 1;
                }

                aimButton1.setVisibility(View.VISIBLE);
                aimButton2.setVisibility(View.VISIBLE);
                aimButton3.setVisibility(View.VISIBLE);
                aimButton4.setVisibility(View.VISIBLE);

            } else {
                layoutMode = 0;
                if (trackingEnabled == 1) {
                    trackedHitsA += 1;
                }

                aimButton1.setVisibility(View.INVISIBLE);
                aimButton2.setVisibility(View.INVISIBLE);
                aimButton3.setVisibility(View.INVISIBLE);
                aimButton4.setVisibility(View.INVISIBLE);
            }
        }


    }
}
