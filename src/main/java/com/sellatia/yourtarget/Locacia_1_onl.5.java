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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * This game screen moves the target views and places them by percent of the container. It writes
 * armour wear and shot counts to the IGROK_Y row whose NAME_YR matches name_yr.
 */
public class Locacia_1_onl extends AppCompatActivity {
   private SQLiteDatabase db;
   private String name_yr = "";
   private int lose=0;
   private int answer=1;
   AudioManager mAudioManager;
   private float y_realnee = 0;
    private  float poriv_pal_y=0;
    private float vertiz_razdel = (float) 55;
   private int sw_oruziy_1=0;
   private int sw_oruziy_2=0;
   private int sw_oruziy_3=0;
   private int sw_oruziy_10=0;
   /**
    * proc_est is a percentage that enlarges sizes and divisors only while proc_none equals 1. At
    * 3, the base sizes are used.
    */
   private int proc_est = 150;
   private int proc_none =  3;

    private int vystrel=0;
    int koldereva=19;


    LinearLayout cont;
    LinearLayout mid;
    LinearLayout bot;
   private ImageView targetView17;
   private ImageView targetView18;
   private ImageView imgDrop;
   private ImageView targetView2;
    private ImageView targetView3;
    private ImageView targetView4;
    private ImageView targetView5;
    private ImageView targetView6;
    private ImageView targetView7;
    private ImageView targetView8;
    private ImageView targetView9;
    private ImageView targetView10;
    private ImageView targetView11;
    private ImageView targetView12;
    private ImageView targetView13;
    private ImageView targetView14;
    private ImageView targetView15;
    private ImageView targetView16;
    private float top_kvadar;
    private float left_kvadar;
    private float right_kvadar;
    private float bot_kvadar;

   Button buttAim;
   private int best_vistrel;
   private int kol_vistrel;
   private int direction;
   private float delenie;
   private float containerHeight;
   private float containerWidth;

    private float wschet_viu1;
    private float hschet_viu1;
    int[] id_bron;
    int[] ost_bron;
    Locacia_1_onl.BackgroundTask backgroundTask;

// разместить мишень и выбрать её картинку по положению x
public void placeTarget(float x, float y, ImageView view, String ddd,int kvadrat, int krug, int krest,
              int titka, int metka, int p, int u, float m){
    // The default size is 90 percent of wschet_viu1 wide and hschet_viu1 high.
    RelativeLayout.LayoutParams rParms1 = new  RelativeLayout.LayoutParams((int)((wschet_viu1 / 100) * 90), (int)hschet_viu1);

    // With proc_none equal to 1, both sides grow by proc_est percent. Width 200 and proc_est 150
    // give 200/100*150/100*90 = 270.
    if (proc_none== 1) {

        rParms1 = new RelativeLayout.LayoutParams((int)((wschet_viu1 / 100) * proc_est / 100 * 90), (int)((hschet_viu1 / 100) * proc_est));

    }
    int k = kvadrat;
    // The image is chosen by x in units of delenie. Below 30 uses metka, above 70 uses krug, and
    // everything from 30 to 70 inclusive keeps kvadrat. With delenie 10, x 250 gives metka and x
    // 500 gives kvadrat.
    if (x < (delenie * 50)){
        int q = -1;
        if (x < (delenie * 50)){
            q = -1;
        }
        else
        if (x == (delenie * 50)){
            q = 0;
        }
        else {
            q = 1;
        }
        if (x < (delenie * 30)){
            k = metka;
        }
        if (x < (delenie * 20)){
            k = metka;
        }
        if (x < (delenie * 20)){
            k = metka;
        }
    }
    if (x > (delenie * 50)){
        if (x > (delenie * 70)){
            k = krug;
        }
        if (x > (delenie * 80)){
            k = krug;
        }
        if (x > (delenie *90)){
            k = krug;
        }
    }
    // The target's position is carried only by its left and top margins.
    rParms1.setMargins( (int)x, (int)y, 0, 0);

    view.setLayoutParams(rParms1);
    view.setVisibility(android.view.View.VISIBLE);
   view.setBackground(ContextCompat.getDrawable(getApplicationContext(), k));

}
    // рассчет положения
    public float[] calcOffsets(float a, float b){
        float p;
        float p1;
        float p2;
    // For direction 1, a=300 and b=100 give v=2 and offsets -40, -2, 0. Any other direction
    // multiplies 15 percent of a-b into all three, so direction -1 gives -30 each and direction 0
    // gives zeros.
    if (direction==1){
        float v = (a - b)/100;
        p = -(20*v);
        p1 = -(v*1);
        p2 = 0;
    }
    else{
        p = direction * ((a - b)/100*15);
        p1 = p;
        p2 = p1;
    }
        float y[] = {p,  p1, p2};
        return y  ;

    }
    // смещения по размерам вида
    public float[] calcViewOffsets(ImageView view, int a, float x, float y){
        // The bounds are also stored in the fields. They read 0 until the view has been laid out.
        top_kvadar = view.getTop();
        left_kvadar = view.getLeft();
        right_kvadar = view.getRight();
        bot_kvadar = view.getBottom();
        float p;
        float p1;
        float p2;
        // Offsets are fractions of the view. Mode 1 gives half and 5 percent of the height and
        // minus 20 percent of the width, and passes y back unchanged. Any other mode gives the
        // full height and replaces y with the width offset.
        if (a==1){
            p = (bot_kvadar - top_kvadar)/100*50;
            p1 = (bot_kvadar - top_kvadar)/100*5;
            p2 = -((right_kvadar - left_kvadar)/100*20);
        }
        else {
            p = bot_kvadar - top_kvadar;
            y = -((right_kvadar - left_kvadar)/100*20);
            p1 = 0;
            p2 = y;
        }
        return new float[]{p, p1, p2, y};
    }
    // положение по y в процентах от высоты контейнера
    public float percentY(float y){
        float z;
        float k;
        if (proc_none== 1) {
            z = y + 0 - 0 - cont.getY();
            k = (containerHeight - poriv_pal_y) / 100 * proc_est;
        }
        else {
            z = y + 0 - 0 - cont.getY();
            k = containerHeight - poriv_pal_y;
        }
        // Example: containerHeight 1000, poriv_pal_y 0 and y 250 below cont give 25. With scaling
        // on, the base is 1500 and the result is about 16.7. A zero base yields infinity or NaN,
        // not an exception.
        return z / (k / 100);
    }
// выровнять высоту с учетом положения круга
    public float fixy(ImageView view){
        // fixy2 runs before the size is reset, so it sees the view as it was laid out when this
        // call began.
        float r = fixy2(view);

        RelativeLayout.LayoutParams rParms = new  RelativeLayout.LayoutParams((int)((wschet_viu1 / 100) * 90), (int)hschet_viu1);
        if (proc_none== 1) {

            rParms = new RelativeLayout.LayoutParams((int)((wschet_viu1 / 100) * proc_est / 100 * 90), (int)((hschet_viu1 / 100) * proc_est));

        }

        // The new params carry no margins, so any position set through placeTarget margins is
        // dropped.
        view.setLayoutParams(rParms);
return  r;
    }
    // положение по x в процентах от ширины контейнера
    public float fixx(ImageView view, int a){
        float x = view.getX();
        float r = 0;
        // Mode 1 measures from the right edge instead of the left.
        if (a==1){
            r =  view.getRight()-view.getLeft() ;
        }
        float k;
        if (proc_none== 1) {
           x = x + r - 0 - cont.getX();// тут 0 потому что марджина нет но потом может понадобиться!!!
            k = (containerWidth / 100) * proc_est;
        }

        else {
            x = x + r - 0 - cont.getX();// тут 0 потому что марджина нет но потом может понадобиться!!!
            k = containerWidth;
        }
        // Example: x 300, width 100, cont at 0, containerWidth 800 and mode 1 give 400/8 = 50.
        return x / (k / 100);
    }
// отметить выбранное оружие
    public void selectWeapon(int i) {
// This method only sets flags and never clears one, so several slots can be marked at once. Values
// other than 1, 2, 3 and 10 are ignored. Each set flag makes rez wear one armour slot: 1, 2 and 3
// map to indexes 0 to 2, and 10 maps to index 3.
if(i==1){
    sw_oruziy_1=1;
}
        if(i==2){
            sw_oruziy_2=1;
        }
        if(i==3){
            sw_oruziy_3=1;
        }
        if(i==10){
            sw_oruziy_10=1;
        }
    }

    // сдвижка обзора по экрану
    public void sd(int f){
       // Every moving view has to be shifted by the same f, so a view added to the screen must go
       // into both sd and sd2. y_realnee keeps the running total of all shifts.
       cont.setY(cont.getY() + f);
       mid.setY(mid.getY() + f);
       bot.setY(bot.getY() + f);
        y_realnee = y_realnee + f;
        imgDrop.setY(imgDrop.getY() + f);
        targetView3.setY(targetView3.getY() + f);
        targetView2.setY(targetView2.getY() + f);
        targetView4.setY(targetView4.getY() + f);
        targetView5.setY(targetView5.getY() + f);
        targetView6.setY(targetView6.getY() + f);
        targetView7.setY(targetView7.getY() + f);
        targetView8.setY(targetView8.getY() + f);
        targetView9.setY(targetView9.getY() + f);
        targetView10.setY(targetView10.getY() + f);
        targetView11.setY(targetView11.getY() + f);
        targetView12.setY(targetView12.getY() + f);
        targetView13.setY(targetView13.getY() + f);
        targetView14.setY(targetView14.getY() + f);
        targetView15.setY(targetView15.getY() + f);
        targetView16.setY(targetView16.getY() + f);
        targetView17.setY(targetView17.getY() + f);
        targetView18.setY(targetView18.getY() + f);

    }
    // сдвижка обзора по экрану
    public void sd2(int f){
        cont.setY(cont.getY() + f);

       mid.setY(mid.getY() + f);
       bot.setY(bot.getY() + f);
        y_realnee = y_realnee + f;
        imgDrop.setY(imgDrop.getY() + f);
        targetView3.setY(targetView3.getY() + f);
        targetView2.setY(targetView2.getY() + f);
        targetView4.setY(targetView4.getY() + f);
        targetView5.setY(targetView5.getY() + f);
        targetView6.setY(targetView6.getY() + f);
        targetView7.setY(targetView7.getY() + f);
        targetView8.setY(targetView8.getY() + f);
        targetView9.setY(targetView9.getY() + f);
        targetView10.setY(targetView10.getY() + f);
        targetView11.setY(targetView11.getY() + f);
        targetView12.setY(targetView12.getY() + f);
        targetView13.setY(targetView13.getY() + f);
        targetView14.setY(targetView14.getY() + f);
        targetView15.setY(targetView15.getY() + f);
        targetView16.setY(targetView16.getY() + f);
        targetView17.setY(targetView17.getY() + f);
        targetView18.setY(targetView18.getY() + f);

    }
    // функция действий при вылете
    public void rez(){
        lose=1;

        backgroundTask = new Locacia_1_onl.BackgroundTask();
        backgroundTask.execute(1);
        answer=0;
        // One SQLiteException skips every slot after the failing update, and the game-over dialog
        // below is still shown.
        try{

            // Index 0 is read even when slot 1 is not selected, so ost_bron needs at least one
            // entry. With slot 10 selected, both arrays need four entries.
            int f = ost_bron[0];
           if (sw_oruziy_1==1) {

                int q=0;
                // While wear remains, only the remaining count is lowered, so 4 becomes 3.
                if (ost_bron[0] > 0){
                    q = f - 1;

                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_1_OST", q);
                    db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{name_yr});


                }
                else {
                    // When no wear is left, the slot's id drops by one and its remaining count
                    // restarts at 5. For example, id 3 with 0 left is written as 2 with 5 left.
                    // Only the table row changes here, not id_bron or ost_bron.
                    q = (id_bron[0] - 1);

                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_1", q);
                    db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{name_yr});

                    ContentValues cv1 = new ContentValues();
                    cv1.put("BRONIA_1_OST", 5);
                    db.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{name_yr});

               }

           }
            if (sw_oruziy_2==1) {
                int w =  ost_bron[1];
                int q=0;
                if (ost_bron[1] > 0){

                    int o = w - 1;
                    q = o;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_2_OST", q);
                    db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{name_yr});


                }
                else {                int e = (id_bron[1] - 1);
                  q = e;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_2", q);
                    db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{name_yr});

                    ContentValues cv1 = new ContentValues();
                    cv1.put("BRONIA_2_OST", 5);
                    db.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{name_yr});


                }



            }
            if (sw_oruziy_3==1) {


                int q=0;
                int t = ost_bron[2];
                if (ost_bron[2] > 0){
                     int y = t - 1;
                     q = y;

                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_3_OST", q);
                    db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{name_yr});


                }
                else {            int i = (id_bron[2] - 1);
                     q = i;

                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_3", q);
                    db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{name_yr});

                    ContentValues cv1 = new ContentValues();
                    cv1.put("BRONIA_3_OST", 5);
                    db.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{name_yr});


                }
            }
            if (sw_oruziy_10==1) {

                int q=0;
                int r = ost_bron[3];
                if (ost_bron[3] > 0){

                   int o = r - 1;
                    q=o;

                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM_OST", q);
                    db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{name_yr});


                }
                else {            int i = (id_bron[3] - 1);
                     q = i;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM", q);
                    db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{name_yr});

                   ContentValues cv1 = new ContentValues();
                    cv1.put("BRONIA_ARM_OST", 5);
                    db.update("IGROK_Y", cv1, "NAME_YR = ?", new String[]{name_yr});


                }
            }


       }
        catch(SQLiteException e){
            Toast toast = Toast.makeText(this,
                    "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();

        }



        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater1 = LayoutInflater.from(this);
        View subView = inflater1.inflate(R.layout.razmer_dialog, null);

        TextView textView1 = (TextView)subView.findViewById(R.id.textViewuuu) ;
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);

        textView1.setText(R.string.dialog_soobchen_game_over);

        // The dialog cannot be cancelled, so the negative button is the only way out. It opens
        // Karta_1 and finishes this screen.
        builder.setTitle("")
                .setView(subView)


                .setCancelable(false)

                .setNeutralButton("",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                .setNegativeButton(getResources().getString(R.string.nazad),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                startActivity(new Intent(Locacia_1_onl.this, Karta_1.class));
                                finish();
                                dialog.cancel();

                            }
                        })
        ;
        AlertDialog alert = builder.create();

        alert.show();
    }
    public void vistrel(){
        // The counter grows even if the database write below fails.
        kol_vistrel = kol_vistrel + 1;
            try {

                ContentValues cv = new ContentValues();
                cv.put("KOL_VISTRELOV", kol_vistrel);
                db.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{name_yr});
                // best_vistrel is not raised here, so once it is passed, every later shot rewrites
                // leader row 1 with the count and the player name.
                if (best_vistrel < kol_vistrel ) {


                    ContentValues cv1 = new ContentValues();
                    cv1.put("KOL_VISTRELOV_INT", kol_vistrel);
                    db.update("STAT_LIDERY", cv1, "_id = ?", new String[]{Integer.toString(1)});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("KOL_VISTRELOV", name_yr);
                    db.update("STAT_LIDERY", cv2, "_id = ?", new String[]{Integer.toString(1)});

                }
            } catch(SQLiteException e){
                Toast toast = Toast.makeText(this,
                        "Database unavailable", Toast.LENGTH_SHORT);
                toast.show();


            }
            int audioResourceId =
           this.getResources().getIdentifier("vistrel_one_ak", "raw", getPackageName());
    final MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.vistrel_one_ak);
    mediaPlayer.setLooping(false);

    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer player) {
            player.start();
        }});

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    // Each shot creates its own player, which is freed once playback ends.
                    player.release();
                }});

    }
}
