package com.sellatia.yourtarget;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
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

public class Locacia_22 extends AppCompatActivity {
    private ImageView aimView;
    private float aimSavedX = 0;
    private float aimSavedY = 0;
    private int layoutMode = 3;
    private float health = 1000;
    private Handler handler = new Handler();
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };
    private SQLiteDatabase database;
    private Cursor playerCursor;
    private Cursor itemCursor;
    private Cursor cursor;
    private Cursor levelCursor;
    private String playerName = "";
    private String orugName = "";
    int[] broniaCharges;
    int[] broniaCounts;
    TextView hitText;
    TextView healText;
    TextView ammoText;
    TextView ammoText2;
    TextView playerStatsText;
    private ProgressBar healthBar;
    private int energyLevel = 1;
    private int fired = 0;
    private int slot1Flag = 0;
    private int slot2Flag = 0;
    private int slot3Flag = 0;
    private int slot4Flag = 0;
    private int slot5Flag = 0;
    private int slot6Flag = 0;
    private int slot7Flag = 0;
    private int slot8Flag = 0;
    private int slot9Flag = 0;
    private int slot10Flag = 0;
    private int slot11Flag = 0;
    private int slot12Flag = 0;
    private int slot13Flag = 0;
    private int slot14Flag = 0;
    private int slot15Flag = 0;
    private int slot16Flag = 0;
    private int slot17Flag = 0;
    private int slot18Flag = 0;
    private int scopeOffCount = 0;
    private int scopeOnCount = 0;
    Button actionButton;
    private int limit;
    private int ammo;
    private int score = 0;
    private boolean running = true;
    int presetValue = 19;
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
    private int paused = 0;
    private float drop2pTop;
    private int lastEvent = 0;
    Button optionButton2;
    Button optionButton3;
    Button optionButton4;
    private int recordYbit;
    int moveDown = 0;
    int moveRight = 0;
    int moveLeft = 0;
    int moveUp = 0;

    ProgressTask saveTask;

    AudioManager audioManager;
    Button actionButton2;
    private int hasScope;

    private int bronia1Used = 0;
    private int bronia2Used = 0;
    private int bronia3Used = 0;
    private int broniaArmFlag = 0;
    private int stateFlag = 0;
    private int enemyCount = 0;
    private int medkitCount = 0;
    private int hits;
    private int gragdKilled;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the task first keeps it from running against the database that is closed at
        // the end of this method.
        if (saveTask != null) { saveTask.cancel(true); }
        // Armor use is settled here, once per session. Each piece used loses one layer, and a
        // piece with no layers left uses up one item and is restocked to 5 layers. Example: 3
        // layers left becomes 2; 0 layers with 4 items becomes 3 items and 5 layers.
        try {
            // Indexes 0, 1 and 2 map to BRONIA_1..3 and index 3 maps to BRONIA_ARM, in both
            // broniaCharges and broniaCounts.
            int bronia_1_sloi = broniaCharges[0];
            if (bronia1Used == 1) {
                if (broniaCharges[0] > 0) {
                    bronia_1_sloi = bronia_1_sloi - 1;
                    ContentValues bronia1Values = new ContentValues();
                    bronia1Values.put("BRONIA_1_OST", bronia_1_sloi);
                    database.update("IGROK_Y", bronia1Values, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int bronia_1_count = broniaCounts[0];
                    bronia_1_count = bronia_1_count - 1;
                    ContentValues bronia_1_countValues = new ContentValues();
                    bronia_1_countValues.put("BRONIA_1", bronia_1_count);
                    database.update("IGROK_Y", bronia_1_countValues, "NAME_YR = ?", new String[]{playerName});
                    ContentValues bronia1Values = new ContentValues();
                    bronia1Values.put("BRONIA_1_OST", 5);
                    database.update("IGROK_Y", bronia1Values, "NAME_YR = ?", new String[]{playerName});
                }
            }
            if (bronia2Used == 1) {
                int bronia_2_sloi = broniaCharges[1];
                if (broniaCharges[1] > 0) {
                    bronia_2_sloi = bronia_2_sloi - 1;
                    ContentValues bronia2Values = new ContentValues();
                    bronia2Values.put("BRONIA_2_OST", bronia_2_sloi);
                    database.update("IGROK_Y", bronia2Values, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int bronia_2_count = broniaCounts[1];
                    bronia_2_count = bronia_2_count - 1;
                    ContentValues bronia_2_countValues = new ContentValues();
                    bronia_2_countValues.put("BRONIA_2", bronia_2_count);
                    database.update("IGROK_Y", bronia_2_countValues, "NAME_YR = ?", new String[]{playerName});
                    ContentValues bronia2Values = new ContentValues();
                    bronia2Values.put("BRONIA_2_OST", 5);
                    database.update("IGROK_Y", bronia2Values, "NAME_YR = ?", new String[]{playerName});
                }
            }
            if (bronia3Used == 1) {
                int bronia_3_sloi = broniaCharges[2];
                if (broniaCharges[2] > 0) {
                    bronia_3_sloi = bronia_3_sloi - 1;
                    ContentValues bronia3Values = new ContentValues();
                    bronia3Values.put("BRONIA_3_OST", bronia_3_sloi);
                    database.update("IGROK_Y", bronia3Values, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int bronia_3_count = broniaCounts[2];
                    bronia_3_count = bronia_3_count - 1;
                    ContentValues bronia_3_countValues = new ContentValues();
                    bronia_3_countValues.put("BRONIA_3", bronia_3_count);
                    database.update("IGROK_Y", bronia_3_countValues, "NAME_YR = ?", new String[]{playerName});
                    ContentValues bronia3Values = new ContentValues();
                    bronia3Values.put("BRONIA_3_OST", 5);
                    database.update("IGROK_Y", bronia3Values, "NAME_YR = ?", new String[]{playerName});
                }
            }
            if (broniaArmFlag == 1) {
                int bronia_Arm_sloi = broniaCharges[3];
                if (broniaCharges[3] > 0) {
                    bronia_Arm_sloi = bronia_Arm_sloi - 1;
                    ContentValues bronia4Values = new ContentValues();
                    bronia4Values.put("BRONIA_ARM_OST", bronia_Arm_sloi);
                    database.update("IGROK_Y", bronia4Values, "NAME_YR = ?", new String[]{playerName});
                } else {
                    int bronia_Arm_count = broniaCounts[3];
                    bronia_Arm_count = bronia_Arm_count - 1;
                    ContentValues bronia_Arm_countValues = new ContentValues();
                    bronia_Arm_countValues.put("BRONIA_ARM", bronia_Arm_count);
                    database.update("IGROK_Y", bronia_Arm_countValues, "NAME_YR = ?", new String[]{playerName});
                    ContentValues bronia4Values = new ContentValues();
                    bronia4Values.put("BRONIA_ARM_OST", 5);
                    database.update("IGROK_Y", bronia4Values, "NAME_YR = ?", new String[]{playerName});
                }
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this,
                    "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast.show();
        }
        // Every write above must come before the database is closed here.
        score = 0;
        running = false;
        if (itemCursor != null) {
            itemCursor.close();
        }
        if (playerCursor != null) {
            playerCursor.close();
        }
        if (cursor != null) {
            cursor.close();
        }
        if (levelCursor != null) {
            levelCursor.close();
        }
        if (database != null) {
            database.close();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the callbacks while paused and posting again in onResume keeps exactly one
        // runnable queued while the activity is visible.
        handler.removeCallbacks(updateRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(updateRunnable);
    }

    public void onSendMessage_lechit(View view){
        // One medkit adds 100 health with no upper cap. The new count is stored at once, so a
        // medkit is spent even if the session is later abandoned.
        if (medkitCount > 0) {
            health = health + 100;
            medkitCount = medkitCount - 1;
            ContentValues medicKit = new ContentValues();
            medicKit.put("APTECHKA", medkitCount);
            database.update("IGROK_Y", medicKit, "NAME_YR = ?",
                    new String[] {playerName});
        }
        // The cast applies to health before the division, so this is integer division. Example:
        // health 1000, lastEvent 0, energyLevel 1 gives 1000 / 10 = 100. The sum lastEvent +
        // energyLevel must never be 0, or this division throws.
        healthBar.setProgress((int) health / ((lastEvent + energyLevel) * 10));
        healText.setText("" + medkitCount);
    }

    private int ammo2;

    public void onSendMessage_ogoni(View view) {
        // A shot needs both counters above zero and the info panel visible. Hiding the panel
        // through onSendMessage_pokazat_igr blocks firing.
        if ( ammo > 0 && ammo2 > 0 && hideInfo == 0) {
            // Both counters drop and show on screen before the write, so the shot still counts if
            // the database update fails.
            ammo = ammo - 1;
            ammoText.setText(""+ammo);
            fired = 1;
            fireShot();
            ammo2 = ammo2 - 1;
            ammoText2.setText("" + ammo2);
            try {
                ContentValues orugData = new ContentValues();
                // Only ammo2 is stored, per player and per weapon (orugName), as KOL_PATR.
                orugData.put("KOL_PATR", ammo2);
                database.update("ORUGIE_IGROKA", orugData, "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{playerName, orugName});
            } catch (SQLiteException e) {
                Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
                toast.show();
            }
            // Hits are only scored while enemyCount is at most limit. Past that, a shot spends
            // ammo but can hit nothing.
            if (enemyCount <= limit) {
                // Each slot whose flag is 1 when the shot fires counts as one hit. Several slots
                // can score from one shot, and hits is saved after each one.
                if ( slot1Flag == 1) {
                    slot1Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_1_check = slot1Flag;
                if ( slot2Flag == 1) {
                    slot2Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_2_check = slot2Flag;
                if ( slot3Flag == 1) {
                    slot3Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_3_check = slot3Flag;
                if ( slot4Flag == 1) {
                    slot4Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_4_check = slot4Flag;
                if ( slot5Flag == 1) {
                    slot5Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_5_check = slot5Flag;
                if ( slot6Flag == 1) {
                    slot6Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_6_check = slot6Flag;
                if ( slot7Flag == 1) {
                    slot7Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_7_check = slot7Flag;
                if ( slot8Flag == 1) {
                    slot8Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_8_check = slot8Flag;
                if ( slot9Flag == 1) {
                    slot9Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_9_check = slot9Flag;
                if ( slot10Flag == 1) {
                    slot10Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_10_check = slot10Flag;
                if ( slot11Flag == 1) {
                    slot11Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_11_check = slot11Flag;
                if ( slot12Flag == 1) {
                    slot12Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_12_check = slot12Flag;
                if ( slot13Flag == 1) {
                    slot13Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_13_check = slot13Flag;
                if ( slot14Flag == 1) {
                    slot14Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_14_check = slot14Flag;
                if ( slot15Flag == 1) {
                    slot15Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_15_check = slot15Flag;
                if ( slot16Flag == 1) {
                    slot16Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_16_check = slot16Flag;
                if ( slot17Flag == 1) {
                    slot17Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_17_check = slot17Flag;
                if ( slot18Flag == 1) {
                    slot18Hit = 1;
                    hits++;
                    saveHits();
                }

                int slot_18_check = slot18Flag;
            }
            // This method sets the slotNHit flags but never clears them. Any flag still set from
            // an earlier shot also shows the hit message.
            if (slot1Hit == 1 || slot2Hit == 1 || slot3Hit == 1 || slot4Hit == 1 || slot5Hit == 1 || slot6Hit == 1 || slot7Hit == 1 || slot8Hit == 1 || slot9Hit == 1 || slot10Hit == 1 || slot11Hit == 1 || slot12Hit == 1 || slot13Hit == 1 || slot14Hit == 1 || slot15Hit == 1 || slot16Hit == 1 || slot17Hit == 1 || slot18Hit == 1) {
                hitText.setText(getResources().getString(R.string.vii_popali_v));
            } else {
                hitText.setText(getResources().getString(R.string.vii_promaz));}
        }
    }

    public void onSendMessage_pauza_buttom(View view) {
        // The dialog cannot be cancelled, so paused stays 1 until the back button resets it. The
        // exit button leaves paused set while it closes the screen.
        paused = 1;
        String text=getResources().getString(R.string.viiyty);
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        View view16 = LayoutInflater.from(Locacia_22.this).inflate(R.layout.razmer_dialog, null);
        TextView textView0 = (TextView) view16.findViewById(R.id.textViewuuu);
        textView0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView0.setText(R.string.pauza);
        ad.setTitle("").setView(view16).setCancelable(false)
                .setNeutralButton(text, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Finishing here leads to onDestroy, which settles the armor before the
                        // map screen opens.
                        Locacia_22.this.finish();
                        Intent intentН = new Intent(Locacia_22.this, Karta_1.class);
                        startActivity(intentН);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        paused = 0;
                        dialog.cancel();
                    }
                });
        AlertDialog alert = ad.create();
        alert.show();
    }

    public void onSendMessage_perezarad(View view) {
        // The reload task is stored in saveTask so onDestroy can cancel it if the screen closes
        // mid-reload.
        saveTask = new ProgressTask();
        saveTask.execute(1);
        int hui = getResources().getIdentifier("perezarad_one_ak", "raw", getPackageName());
        MediaPlayer perezaradkiakPlayer = MediaPlayer.create(this, R.raw.perezarad_one_ak);
        perezaradkiakPlayer.setLooping(false);
        perezaradkiakPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        // Each tap makes a new player, and this listener releases it after playback.
        perezaradkiakPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    private int hideInfo = 0;

    public void onSendMessage_pokazat_igr(View view) {
        // showGame and hideInfo always hold opposite values after this method. The label names
        // what the next tap will do.
        if (showGame == 1) {
            showGame = 0;
        } else {
            showGame = 1;
        }
        String text=getResources().getString(R.string.scriiti_igr);
        if(showGame == 0) {
            playerStatsText.setText(R.string.pokazati_igr);
            hideInfo = 1;
        }  else {
            playerStatsText.setText(R.string.scriiti_igr);
            hideInfo = 0;
        }
    }

    private int aimingFlag = 1;
    private int showGame = 1;
    private int countMode = 0;
    private int scopeLocked = 0;

    public void onSendMessage_pricel_buttom(View view) {
        // The scope only toggles when a scope is owned and not locked.
        if (hasScope == 1 && scopeLocked == 0) {
            // Layout modes 0 and 3 count as not scoped; 3 is the starting value. Any other mode is
            // treated as scoped, and leaving the scope always sets 0.
            if (layoutMode == 0 || layoutMode == 3) {
                // switch to the scope view, remembering where the aim was
                aimSavedX = aimView.getX();
                aimSavedY = aimView.getY();
                layoutMode = 1;
                // Scope use is tallied only while countMode is 1.
                if (countMode == 1) {
                    scopeOnCount++;
                }
                actionButton.setVisibility(View.VISIBLE);
                optionButton2.setVisibility(View.VISIBLE);
                optionButton3.setVisibility(View.VISIBLE);
                optionButton4.setVisibility(View.VISIBLE);
                aimingFlag = 0;
            } else {
            // leave the scope view
            aimingFlag = 0;
                layoutMode = 0;
                if (countMode == 1) {
                    scopeOffCount++;
                }
                actionButton.setVisibility(View.INVISIBLE);
                optionButton2.setVisibility(View.INVISIBLE);
                optionButton3.setVisibility(View.INVISIBLE);
                optionButton4.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * These direction handlers only ever clear their flag to 0.
     */
    public void onSendMessage_vlevo_buttom(View view) {
        moveLeft = 0;
    }

    public void onSendMessage_vniz_buttom(View view) {
        moveDown = 0;
    }

    public void onSendMessage_vpravo_buttom(View view) {
        moveRight = 0;
    }

    public void onSendMessage_vverx_buttom(View view) {
        moveUp = 0;
    }

    public void showGragdDialog() {
        try{
            ContentValues statisticsValues = new ContentValues();
            // The stored count is gragdKilled + 1. The field gragdKilled itself is not incremented
            // here.
            statisticsValues.put("KOL_YBIT_GRAGD", gragdKilled + 1);
            database.update("IGROK_Y", statisticsValues, "NAME_YR = ?", new String[]{playerName});
            //-----------лучший результат
            if (recordYbit < gragdKilled + 1) {
                ContentValues statisticsValues2 = new ContentValues();
                statisticsValues2.put("KOL_YBIT_GRAGD_INT", gragdKilled + 1);

                // The leaderboard is the single row _id 1. Its count goes into KOL_YBIT_GRAGD_INT
                // and the holder's name into that table's KOL_YBIT_GRAGD.
                database.update("STAT_LIDERY",
                        statisticsValues2,
                        "_id = ?",
                        new String[]{Integer.toString(1)});
                ContentValues statisticsValues3 = new ContentValues();
                statisticsValues3.put("KOL_YBIT_GRAGD", playerName);
                database.update("STAT_LIDERY",
                        statisticsValues3,
                        "_id = ?",
                        new String[]{Integer.toString(1)});
            }
        } catch(SQLiteException e) {
            Toast toast = Toast.makeText(this,
                    "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast.show();
        }
        // The dialog is shown even when the statistics writes failed.
        AlertDialog.Builder ad;
        Context context = Locacia_22.this;
        String text=getResources().getString(R.string.nazad);
        String text2 ="";
        ad = new AlertDialog.Builder(context);
        View view7 = LayoutInflater.from(Locacia_22.this).inflate(R.layout.razmer_dialog, null);
        TextView textView5 = (TextView) view7.findViewById(R.id.textViewuuu);
        textView5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView5.setText(R.string.dialog_ubit_gragd);
        // The dialog cannot be dismissed, so the only way out is the back button, which leaves
        // this screen.
        ad.setTitle("").setView(view7).setCancelable(false)
                .setNeutralButton(text2, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton(text, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton){
                        Locacia_22.this.finish();
                        Intent intentlk = new Intent(Locacia_22.this, Karta_1.class);
                        startActivity(intentlk);
                        dialog.cancel();
                    }
                });
        AlertDialog alert = ad.create();
        alert.show();
    }
}
