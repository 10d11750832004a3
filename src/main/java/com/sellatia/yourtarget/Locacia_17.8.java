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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that keeps the player's state in fields and writes changes back to IGROK_Y,
 * ORUGIE_IGROKA and STAT_LIDERY, always matching rows by player name (playerDuraak).
 */
public class Locacia_17 extends AppCompatActivity {

    TextView labelSecond;
    TextView drugStrelTextr;
    TextView patrontexxst;
    /**
     * Indexes 0..3 match columns BRONIA_1, BRONIA_2, BRONIA_3 and BRONIA_ARM; broniaOst holds the
     * matching *_OST values.
     */
    int[] bronia;
    int[] broniaOst;
    TextView apteck;
    TextView buttom15;
    AsyncCountTask asyncCountTask;
    private int index;
    private ProgressBar progressBarUstoich;
    private ImageView crossView;
    private float id;
    AudioManager audioManager;
    Button backBut;
    Button buttom16;
    Button buttom17;
    Button buttom14;
    private int hitRange;
    private int pricelVible;
    private int recordKills2;
    private SQLiteDatabase db;
    private Cursor cursor;
    private Cursor cursorF1;
    private Cursor cursorF2;
    private Cursor cursorF3;
    private int hitCount;
    private int gragdKills;
    Button aimButton;

    private String playerDuraak = "";
    private String playerOrug = "";
    private int pricelaLock=0;
    private int flagPrice =1;
    private int countBw =1;
    private int countCQ =0;

    private int bron1_is=0;
    private int bron2_is=0;
    private int bron3_is=0;
    private int broniaArm_is=0;
    private int counter2=0;
    private int indexED=0;
    private int indexEF=0;
    private int indexEG=0;

    private int hideFlag=0;

    int countFM=0;
    int countFN=0;
    int anchorX=0;
    int anchorY=0;
    private float x2=0;
    private float y2=0;
    /**
     * Scope state: 1 means the scope is open; 0 and the starting value 3 both mean the next press
     * opens it.
     */
    private int countGK=3;
    private float health=1000;
    private int indexHD=1;
    private int fired=0;
    private int indexLE=0;
    private int indexLF=0;
    private int indexLG=0;
    private int indexLH=0;
    private int indexLI=0;
    private int indexLJ=0;
    private int indexLK=0;
    private int indexLL=0;
    private int indexLM=0;
    private int indexLN=0;
    private int indexLO=0;
    private int indexLP=0;
    private int indexLQ=0;
    private int indexLR=0;
    private int indexLS=0;
    private int indexLT=0;
    private int indexLU=0;
    private int indexLV=0;
    private int indexLW=0;
    private int indexLX=0;
    private int pateak=0;
    private boolean flagLA=true;
    int numbLA=19;
    private int slot1Hit =0;
    private int slot2Hit =0;
    private int slot3Hit =0;
    private int slot4Hit =0;
    private int slot5Hit =0;
    private int slot6Hit =0;
    private int slot7Hit =0;
    private int slot8Hit =0;
    private int slot9Hit =0;
    private int slot10Hit =0;
    private int slot11Hit =0;
    private int slot12Hit =0;
    private int slot13Hit =0;
    private int slot14Hit =0;
    private int slot15Hit =0;
    private int slot16Hit =0;
    private int slot17Hit =0;
    private int slot18Hit =0;

    private int paused =0;

    private int koefHelth=0;
    private Handler handler = new Handler();

    /**
     * Re-posts itself every 50 ms. onResume starts the loop and onPause removes it, so it only
     * runs while the screen is in front.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 50);
        }
    };


    /**
     * The task is cancelled first. The armour writes need db open, so cursors and db are closed
     * only after them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (asyncCountTask != null) {
            asyncCountTask.cancel(true);
        }

        try
        {
    // For each worn piece, one point comes off the remaining count. At zero, one piece is used up
    // and the count refills to 5. For example, BRONIA_1_OST 2 becomes 1, while OST 0 with BRONIA_1
    // at 3 gives BRONIA_1 2 and BRONIA_1_OST 5.
    if(bron1_is==1) {

       if(broniaOst[0]>0)
       {
           int kallll=broniaOst[0]-1;
           ContentValues cv = new ContentValues();
           cv.put("BRONIA_1_OST",kallll);

           db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerDuraak});
       }else {
           int kall1=bronia[0]-1;
           ContentValues cv = new ContentValues();
           cv.put("BRONIA_1",kall1);
           db.update("IGROK_Y", cv,"NAME_YR = ?"
                   ,new String[] {playerDuraak});

           ContentValues cv2 = new ContentValues();
           cv2.put("BRONIA_1_OST",5);
           db.update("IGROK_Y", cv2,"NAME_YR = ?"
                   ,new String[] {playerDuraak});

       }


    }

    if(bron2_is==1)
        {
          if(broniaOst[1]>0)
          {
              int kallll=broniaOst[1]-1;
              ContentValues cv = new ContentValues();
              cv.put("BRONIA_2_OST",kallll);

              db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerDuraak});
          }else
          {
            int kall2=bronia[1]-1;
              ContentValues cv = new ContentValues();
              cv.put("BRONIA_2",kall2);
              db.update("IGROK_Y", cv,"NAME_YR = ?"
                      ,new String[] {playerDuraak});

              ContentValues cv2 = new ContentValues();
              cv2.put("BRONIA_2_OST",5);
              db.update("IGROK_Y", cv2,"NAME_YR = ?"
                      ,new String[] {playerDuraak});
          }

    }
    if(bron3_is==1) {


      if(broniaOst[2]>0)
      {
          int kallll=broniaOst[2]-1;
          ContentValues cv = new ContentValues();
          cv.put("BRONIA_3_OST",kallll);

          db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerDuraak});
      }else
      {
      int kall3=bronia[2]-1;
          ContentValues cv = new ContentValues();
          cv.put("BRONIA_3",kall3);
          db.update("IGROK_Y", cv,"NAME_YR = ?"
                  ,new String[] {playerDuraak});

          ContentValues cv2 = new ContentValues();
          cv2.put("BRONIA_3_OST",5);
          db.update("IGROK_Y", cv2,"NAME_YR = ?"
                  ,new String[] {playerDuraak});
      }

    }
            if(broniaArm_is==1) {


                if(broniaOst[3]>0)
                {
                    int broniaArm_count1=broniaOst[3]-1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM_OST",broniaArm_count1);

                    db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerDuraak});
                }else
                {
                    int broniaARM=bronia[3]-1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM",broniaARM);
                    db.update("IGROK_Y", cv,"NAME_YR = ?"
                            ,new String[] {playerDuraak});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_ARM_OST",5);
                    db.update("IGROK_Y", cv2,"NAME_YR = ?"
                            ,new String[] {playerDuraak});
                }

            }
        }
        catch(SQLiteException e) {
            Toast toast = Toast.makeText(this,"Database unavailable", Toast.LENGTH_SHORT);
            toast.show();

        }
        pateak =0;
        flagLA=false;
if (cursorF1!=null) {
    cursorF1.close();
}
if (cursor!=null) {
    cursor.close();
}
        if (cursorF2!=null) {
            cursorF2.close();
        }
        if (cursorF3!=null) {
            cursorF3.close();
        }

if (db!=null) {
    db.close();
}
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(runnable);
    }

/**
 * Each kit adds 100 health with no upper limit, and the new kit count is saved as APTECHKA.
 */
public void onSendMessage_lechit(View view) {

    if(indexEG>0) {
        health=health+100;
        indexEG=indexEG-1;
        ContentValues cv = new ContentValues();
        cv.put("APTECHKA", indexEG);
        db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerDuraak});
    }
    // The cast applies to health alone, so this is integer division. For example, health 1100 with
    // koefHelth 0 and indexHD 1 gives 1100/10 = 110.
    int fghh=(int)health/(10*(koefHelth+indexHD));
    progressBarUstoich.setProgress(fghh);

    apteck.setText(indexEG+"");
}
    public void onSendMessage_ogoni(View view) {

    // A shot needs index above 0, rounds (indexEF) above 0 and hideFlag 0. While the player is
    // hidden, pressing fire does nothing.
    if(index>0) {
        if(indexEF>0&&hideFlag==0)
        {
            index=index-1;
            drugStrelTextr.setText(""+index);
        fired=1;


        // Called before the round count is lowered and saved.
        recordKill();


            indexEF=indexEF-1;
            patrontexxst.setText(indexEF+"");
            try
            {
                ContentValues cv = new ContentValues();
                cv.put("KOL_PATR",indexEF);
                db.update("ORUGIE_IGROKA", cv,"NAME_YR = ? AND NAZV_ORUG = ?"
                        ,new String[] {playerDuraak,playerOrug});
            }
            catch(SQLiteException e) {
                Toast toast = Toast.makeText(this,"Database unavailable", Toast.LENGTH_SHORT);
                toast.show();

            }

            // Hits count only while indexED is within hitRange. Each slot flag indexLE..indexLV
            // that is 1 marks the matching slotNHit, so one shot can add several hits.
            if(indexED<=hitRange){
            if (indexLE==1) {
                slot1Hit=1;
                hitCount=hitCount+1;
                // Saves after every single hit, so hitCount is written as many times as there were
                // slots hit.
                saveHits();
            }

            if (indexLF==1) {
                slot2Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (indexLG==1) {
                slot3Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (indexLH==1) {
                slot4Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (indexLI==1) {
                slot5Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (indexLJ==1) {
                slot6Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (indexLK==1) {
                slot7Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (indexLL==1) {
                slot8Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (indexLM==1) {
                slot9Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (indexLN==1) {
                slot10Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (indexLO==1) {
                slot11Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (indexLP==1) {
                slot12Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (indexLQ==1) {
                slot13Hit=1;
                hitCount=hitCount+1;
               saveHits();
            }

            if (indexLR==1) {
                slot14Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (indexLS==1) {
                slot15Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (indexLT==1) {
                slot16Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (indexLU==1) {
                slot17Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }

            if (indexLV==1) {
                slot18Hit=1;
                hitCount=hitCount+1;
                saveHits();
            }
            }

                // Checks the stored slot flags, not just the ones set by this shot.
                if (slot1Hit ==1||slot2Hit ==1||slot3Hit ==1||slot4Hit ==1||slot5Hit ==1||slot6Hit ==1||slot7Hit ==1||slot8Hit ==1||slot9Hit ==1||slot10Hit ==1|| slot11Hit==1||slot12Hit ==1||
                        slot13Hit ==1|| slot14Hit==1|| slot15Hit==1|| slot16Hit==1|| slot17Hit==1|| slot18Hit==1) {
                    labelSecond.setText(getResources().getString(R.string.vii_popali_v));
                }else labelSecond.setText(getResources().getString(R.string.vii_promaz));

        }}

}


    /**
     * paused stays 1 until "back" is chosen. The dialog cannot be cancelled, so only its buttons
     * close it.
     */
    public void onSendMessage_pauza_buttom(View view){
        paused =1;

        String viiyty = getResources().getString(R.string.viiyty);
        AlertDialog.Builder adb=new AlertDialog.Builder(this);

        LayoutInflater li = LayoutInflater.from(this);
        View dialogView = li.inflate(R.layout.razmer_dialog, null);
        TextView promtTextView = (TextView)dialogView.findViewById(R.id.textViewuuu);
        promtTextView.setTextSize(2,16);
        promtTextView.setText(R.string.pauza);



        adb.setTitle("")
                .setView(dialogView)
                .setCancelable(false)
                .setNeutralButton(viiyty, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Leaves this screen for Karta_1 and does not reset paused.
                        finish();
                        Intent intent = new Intent(Locacia_17.this, Karta_1.class);
                        startActivity(intent);

                    }
                })

                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        paused =0;
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = adb.create();
        alertDialog.show();
    }

    public void onSendMessage_perezarad(View view) {

        // A new task is made on each press, and only the latest is kept for cancelling in
        // onDestroy.
        asyncCountTask = new AsyncCountTask();
        asyncCountTask.execute(1);

        String fileName = "perezarad_one_ak";
        int id = getResources().getIdentifier(fileName, "raw", getPackageName());
        final MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.perezarad_one_ak);
        mediaPlayer.setLooping(false);

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Each press creates its own player, which releases itself when the sound ends.
                mp.release();
            }
        });
    }

    /**
     * countBw 0 means hidden: hideFlag becomes 1, which blocks firing, and the button offers to
     * show the player again.
     */
    public void onSendMessage_pokazat_igr(View view){
if (countBw ==1) {
    countBw =0;
}else {
    countBw =1;
}

        String txtB = getResources().getString(R.string.scriiti_igr);

        if (countBw ==0) {

            txtB=getResources().getString(R.string.pokazati_igr);
            buttom15.setText(txtB);
            hideFlag=1;
        }else {
            txtB=getResources().getString(R.string.scriiti_igr);
            buttom15.setText(txtB);
            hideFlag=0;
        }


    }

    /**
     * Does nothing unless the scope is visible (pricelVible 1) and not locked (pricelaLock 0).
     */
    public void onSendMessage_pricel_buttom (View view) {

        if (pricelVible ==1 &&pricelaLock==0) {

            // Closing the scope hides the back and extra buttons. When countCQ is 1, closes are
            // counted in indexLW.
            if (countGK != 0 && countGK != 3) {
                flagPrice = 0;

                countGK = 0;

                if (countCQ ==1) {
                    indexLW++;
                }

                backBut.setVisibility(View.INVISIBLE);

                buttom16.setVisibility(View.INVISIBLE);
                buttom17.setVisibility(View.INVISIBLE);
                buttom14.setVisibility(View.INVISIBLE);
            }
             else {
                // Opening saves the crosshair position in x2/y2 and shows the buttons. When
                // countCQ is 1, opens are counted in indexLX.
                x2 = crossView.getX();
                y2 = crossView.getY();
                countGK = 1;


                if (countCQ ==1) {
                    indexLX++;
                }

                backBut.setVisibility(View.VISIBLE);

                buttom16.setVisibility(View.VISIBLE);
                buttom17.setVisibility(View.VISIBLE);
                buttom14.setVisibility(View.VISIBLE);
                flagPrice = 0;

            } }

    }


    /**
     * Each direction button only sets its own counter back to 0.
     */
    public void onSendMessage_vlevo_buttom(View view){
anchorX =0;
    }
    public void onSendMessage_vniz_buttom(View view){
        countFM=0;
    }
    public void onSendMessage_vpravo_buttom(View view){
        countFN=0;
    }
    public void onSendMessage_vverx_buttom(View view){
      anchorY =0;
    }

    /**
     * Saves the civilian kill count as gragdKills + 1. The field itself is left as it is, so
     * calling this again writes the same value.
     */
    public void showKillDialog() {


        try
        {

            ContentValues cv1 = new ContentValues();
            cv1.put("KOL_YBIT_GRAGD", gragdKills + 1);
            db.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{playerDuraak});

            // A new record overwrites leaderboard row _id 1. There the KOL_YBIT_GRAGD column holds
            // the player's name, while the count goes to KOL_YBIT_GRAGD_INT.
            if (recordKills2 < (gragdKills +1)) {
                ContentValues cv2 = new ContentValues();
                cv2.put("KOL_YBIT_GRAGD_INT", gragdKills +1);
                db.update("STAT_LIDERY", cv2, "_id = ?",
                        new String[] { Integer.toString(1) });
                ContentValues cv3 = new ContentValues();
                cv3.put("KOL_YBIT_GRAGD", playerDuraak);
                db.update("STAT_LIDERY", cv3, "_id = ?",
                        new String[] { Integer.toString(1) });
            }
        }
        catch(SQLiteException e) {
            Toast toast = Toast.makeText(this,"Database unavailable", Toast.LENGTH_SHORT);
            toast.show();

        }

        String  dalee1 = getResources().getString(R.string.dialog_ubit_gragd);
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
        LayoutInflater li = LayoutInflater.from(this);
        View dialogView = li.inflate(R.layout.razmer_dialog, null);
        TextView promtTextView = (TextView)dialogView.findViewById(R.id.textViewuuu);
        promtTextView.setTextSize(2,16);
        promtTextView.setText(dalee1);

                adb.setTitle("")
                        .setView(dialogView)
                        .setCancelable(false)
                        .setNeutralButton("", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                        .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                                Intent intent = new Intent(Locacia_17.this, Karta_1.class);
                                startActivity(intent);
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = adb.create();
                alertDialog.show();

    }

}
