package com.sellatia.yourtarget;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;

/**
 * Battle screen for one location: uses up worn armor, saves hit and kill stats, and exchanges turn
 * data with the game server through BackgroundTask.
 */
public class Locacia_1_onl extends AppCompatActivity {
    TextView showA;
    /**
     * Armor stock per slot: 0..2 are the three armors and 3 is the armor with arms, matching
     * BRONIA_1..3 and BRONIA_ARM.
     */
    int[] AmmoS;
    /**
     * Charges left on the worn piece per slot, same order as AmmoS, matching the *_OST columns.
     */
    int[] AmmoA;
    private int ammo;
    private float coordX;
    Button firstButton;
    private float coordY;
    Button secondButton;
    Button thirdButton;
    private SQLiteDatabase mydb;
    Button fourthButton;
    private int kol_popadaniyINT;
    private int kol_ubitINT;
    private int kol_popadaniy;
    private int kol_ubit;
    private int extraCount;
    private int nextLevel;
    Button fifthButton;
    Spinner firstSpinner;
    Spinner secondSpinner;
    TextView saveot;
    int selectedIndex;
   private String message = "";
   private int year_R = 0;
   private int sluchay = 0;
    /**
     * Set to 1 before the task starts so that doInBackground sends the server request and
     * onPostExecute parses the reply; onPostExecute clears it.
     */
    private int ubit = 0;
    /**
     * 1 makes the task run a countdown with saveot disabled, then copy nextLevel into ammo.
     */
    private int save3 = 0;
    private int grats = 1;
    private int koef = 0;
    private int okCount = 0;
    private float radiusp1 = 55.0F;

    private int bronia1AB = 0;
    private int bronia2AB = 0;
    private int bronia3AB = 0;
    private int broniaA_ACTIVATE = 0;
    private String userMy = "";
    private String userVector = "";
    private String levelA = "";
    Boolean letdraw = false;
    boolean startdone = false;
    private int nastup = 1000;
    private float rast = 0.0F;
    private float zona = 1.0F;
    BackgroundTask backgroundTask;
    private String reply = "";
    private int koefBase = 1;
    private int id = 0;
    int startValue = 19;
    private int krit = 0;

    public void Broniaakka(){
        // Must be set before execute(), because the worker thread checks it to decide whether to
        // send the request.
        ubit=1;
        backgroundTask = new BackgroundTask();

        backgroundTask.execute(1);

        grats = 0;

        try {
            // AmmoA[0] is read before any flag check, so AmmoA must be non-empty even with no
            // armor active; only SQLiteException is caught below.
            int k=0; k=AmmoA[0];
            //Первая броня
            if (bronia1AB == 1){
                // A worn piece loses one charge per call. When the charge count is already 0, one
                // piece leaves stock and the charge is reset to 5. Example: AmmoA[0]=0, AmmoS[0]=3
                // gives BRONIA_1=2, BRONIA_1_OST=5.
                if (AmmoA[0] >   0){   k=AmmoA[0]-1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_1_OST", k);
                    // Rows are matched by player name. With no matching row, update changes
                    // nothing and returns 0.
                    long igrok_yUD = mydb.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{userMy });
                }else{
                    k=AmmoS[0]-1;   //отнимаем
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_1", k);
                    long igrok_yUD = mydb.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{userMy });
                    ContentValues cvv = new ContentValues();
                    cvv.put("BRONIA_1_OST", 5);
                    igrok_yUD = mydb.update("IGROK_Y", cvv, "NAME_YR = ?", new String[]{userMy });

                }
            }
            //Вторая броня
            if (bronia2AB == 1){
                if (AmmoA[1] >   0){   k=AmmoA[1]-1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_2_OST", k);
                    long igrok_yUD = mydb.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{userMy });
                }else{
                    k=AmmoS[1]-1;   //отнимаем
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_2", k);
                    long igrok_yUD = mydb.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{userMy });
                    ContentValues cvv = new ContentValues();
                    cvv.put("BRONIA_2_OST", 5);
                    igrok_yUD = mydb.update("IGROK_Y", cvv, "NAME_YR = ?", new String[]{userMy });

                }
            }
            //Третья броня
            if (bronia3AB == 1){
                if (AmmoA[2] >   0){   k=AmmoA[2]-1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_3_OST", k);
                    long igrok_yUD = mydb.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{userMy });
                }else{
                    k=AmmoS[2]-1;   //отнимаем
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_3", k);
                    long igrok_yUD = mydb.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{userMy });
                    ContentValues cvv = new ContentValues();
                    cvv.put("BRONIA_3_OST", 5);
                    igrok_yUD = mydb.update("IGROK_Y", cvv, "NAME_YR = ?", new String[]{userMy });

                }
            }
            //Броня с руками
            if (broniaA_ACTIVATE == 1){
                if (AmmoA[3] >   0){   k=AmmoA[3]-1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM_OST", k);
                    long igrok_yUD = mydb.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{userMy });
                }else{
                    k=AmmoS[3]-1;   //отнимаем
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM", k);
                    long igrok_yUD = mydb.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{userMy });
                    ContentValues cvv = new ContentValues();
                    cvv.put("BRONIA_ARM_OST", 5);
                    igrok_yUD = mydb.update("IGROK_Y", cvv, "NAME_YR = ?", new String[]{userMy });

                }
            }

        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this,"Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //LayoutInflater - позволяет использовать данный класс для преобразования данных из XML в графическое представление.
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.razmer_dialog, null);
        final TextView timerText= (TextView) dialogView.findViewById(R.id.textViewuuu);
        timerText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);

        timerText.setText(R.string.dialog_ubit_igrok);
        // Not cancelable, so the player can leave only through the back button, which opens
        // Karta_1 and closes this screen.
        builder.setTitle("").setView(dialogView)

                .setCancelable(false)
                .setNeutralButton("", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id){


                    }
                })

                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Locacia_1_onl.this, Karta_1.class);
                        startActivity(intent);
                        finish();

                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();


    }
    /**
     * Stores the kill count for the player and, if it beats the record held in kol_ubitINT, puts
     * the count and the player name into leaderboard row 1.
     */
    public void kolIsdoroveyaAA() {
        try {
            //Записываем в данные игрока
            ContentValues cv = new ContentValues();
            cv.put("KOL_YBIT_SOLDAT", kol_ubit);
            long igrok_yPY = mydb.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{userMy });

            // kol_ubitINT is not changed here, so later calls still compare against the same old
            // record.
            if (kol_ubitINT<kol_ubit){
                ContentValues cv2 = new ContentValues();
                cv2.put("KOL_YBIT_SOLDAT_INT", kol_ubit);
                long lidery = mydb.update("STAT_LIDERY", cv2, "_id = ?", new String[]{"" + 1});
                // Строкового значения
                ContentValues cv3 = new ContentValues();
                cv3.put("KOL_YBIT_SOLDAT", userMy);
                lidery = mydb.update("STAT_LIDERY", cv3, "_id = ?", new String[]{"" + 1});

            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

   }
    /**
     * Same pattern as kolIsdoroveyaAA, for hits against the kol_popadaniyINT record.
     */
    public void KolpopadaniyG(){
        try {
            ContentValues cv = new ContentValues();
            cv.put("KOL_POPADANIY", kol_popadaniy);
            long igrok_yPY = mydb.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{userMy });

            if (kol_popadaniyINT<kol_popadaniy) {
                ContentValues cv2 = new ContentValues();
                cv2.put("KOL_POPADANIY_INT", kol_popadaniy);
                long lidery = mydb.update("STAT_LIDERY", cv2, "_id = ?", new String[]{"" + 1});
                ContentValues cv3 = new ContentValues();
                cv3.put("KOL_POPADANIY", userMy);
                lidery = mydb.update("STAT_LIDERY", cv3, "_id = ?", new String[]{"" + 1});
            }
        }catch(SQLiteException e){
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
    }
    class BackgroundTask extends AsyncTask<Integer, Integer, String[]> {

        /**
         * Always sleeps one second, whatever the argument.
         */
        private void delayOneSec(int seconds) throws InterruptedException{
            TimeUnit.SECONDS.sleep(1);
        }

        //Запускается до начала выполнения задачи.
        protected void onPreExecute(){
            super.onPreExecute();
            // Blocks saving while the countdown runs; onPostExecute turns it back on.
            if (save3==1) {saveot.setEnabled(false); }

        }  //после того как выполнилось doInBackground
        protected void onPostExecute(String[] result){
            super.onPostExecute(result);

            if (save3 == 1) {
                saveot.setEnabled(true);
                ammo = nextLevel;
                // Указываем новый текст для TextView
                showA.setText("" + ammo); save3 = 0;
            }

            if (ubit == 1) {
                ubit = 0;
                // Ответ сервера: значения, разделённые символом "~"
                String s = ""+ reply; for (int pp = 0; pp<1000; pp++) if (!reply.isEmpty()){

                    // Drops the leading "~". Since rest is one character shorter than s, the cut
                    // below keeps rest from its first "~" to the end.
                    String rest = s.substring(1,s.length());
                    // No further "~" ends the parse. Fields not yet read keep their old values.
                    if (!rest.contains("~")) {return;}
                    s=rest.substring(rest.indexOf("~"),(s.length()-1));
                    String attackName = rest.substring(0,rest.indexOf("~")).trim();

                    if (pp == 0) {
                        attackName = attackName.trim();
                        if (attackName.contains("~1~")) {

                        }
                        }
                    if (pp == 1) {attackName = attackName.trim();}
                    if (pp == 2) {
                        attackName = attackName.trim();
                        if (attackName.contains("~1~")) {
                        }
                    }
                    if (pp == 3) {attackName = attackName.trim();}
                    // "0.0" and negative values become 0, so nastup is never negative. Fields 4,
                    // 6, 7 and 8 must be plain integers, because a NumberFormatException here is
                    // not caught.
                    if (pp == 4) {attackName = attackName.trim(); if (attackName.equals("0.0")) {attackName = "0";}  if (Integer.parseInt(attackName)<=0) {attackName="0";}  nastup = Integer.parseInt(attackName); }
                    if (pp == 5) {attackName = attackName.trim(); }
                    if (pp == 6) {zona=Integer.parseInt(attackName.trim());}
                    if (pp == 7) {attackName = attackName.trim(); koef = Integer.parseInt(attackName); }
                    if (pp == 8) {attackName = attackName.trim(); sluchay = Integer.parseInt(attackName);}
                    if (pp == 9) {attackName = attackName.trim();}

                    while (attackName.contains("  ")) { attackName = attackName.replace("  "," ");}
                }

            }
        }

        //Главный к которой передаются параметры с execute(...)(Вызывается во время работы) .  Он передаёт их paramas.
        protected String[] doInBackground(Integer... params) {
            // Начинаем симуляцию
            if (save3 == 1) {
                // Number of one-second steps. An interrupt ends the countdown early.
                int totalsecond = params[0];
                for (int i = 0; i < totalsecond; i++) {
                    //Запускаем 1 секунду
                    try {
                        delayOneSec(i);
                        // Публикация прогресса(onProgressUpdate)(Вызывается во время работы)
                        publishProgress(i + 1);


                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }

                }
            }
            String[] repnik = new String[]{"", ""};
            if (ubit==1) {
                //_________________ОНЛАЙН заготовка______
                StringBuilder builder = new StringBuilder();
                try{
                    int rd=(int) rast;

                    // The query is built from the field values at the moment the worker thread
                    // reaches this line.
                    URL url = new URL("https://game-server.example/onlain/aaaregistr/zaproskigre.php?pl="+userVector+"&lo="+levelA+"&zd="+rd+"&br=0&koef="+(krit+koefBase)
                            +"&ok="+okCount+"&yr="+year_R
                            +"&got="+grats+"&etot="+message
                            +"&mess=");

                    URLConnection connection = url.openConnection();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    String line;


                    while ((line = reader.readLine()) != null){builder.append(line);}
                    reader.close();
                } catch (Exception e) {}
                reply = builder.toString();

            }
            // Always two empty strings. onPostExecute works from the reply field, not from this
            // result.
            return repnik;
        }

        //параметр values - это значения прогресса, переданые с вызовом publishProgress()
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

        }

    }

    //1 целое число равновероятно
    public int random_1_3() {
        int[] arr = new int[3];
        for (int i = 1; i < 3; i++) {arr[i] = i;}
        // Math.ceil(Math.random()*n) gives an index from 1 to n for any nonzero draw, so slot 0
        // stays out of the shuffle.
        for (int i = 1; i<3; i++) {int rand = (int) Math.ceil(Math.random() * 2); int x = arr[i];arr[i] = arr[rand];arr[rand] = x;}
        int kb=1; for (int i = 1; i<3; i++) {kb=arr[i];}
        return kb-1;
    }
    //1 целое число равновероятно
    public int random_1_6() {
        int[] arr = new int[7];
        for (int i = 1; i < 7; i++) {arr[i] = i;}
        for (int i = 1; i<7; i++) {int rand = (int) Math.ceil(Math.random() * 6); int x = arr[i];arr[i] = arr[rand];arr[rand] = x;}
        int kb=1; for (int i = 1; i<7; i++) {kb=arr[i];}
        return kb;
    }
    //1 целое число равновероятно
    public int random1_90() {
        int[] arr = new int[90];
        for (int i = 1; i < 90; i++) {arr[i] = i;}
        for (int i = 1; i<90; i++) {int rand = (int) Math.ceil(Math.random() * 89); int x = arr[i];arr[i] = arr[rand];arr[rand] = x;}
        return arr[30];
    }
    //1 целое число равновероятно
    public int random1_19() {
        int[] arr = new int[20];
        for (int i = 1; i < 20; i++) {arr[i] = i;}
        for (int i = 1; i<20; i++) {int rand = (int) Math.ceil(Math.random() * 19); int x = arr[i];arr[i] = arr[rand];arr[rand] = x;}
        int kb=1; kb=arr[1];
        return kb;
    }
    //1 целое число равновероятно
    public int random78_91() {
        int[] arr = new int[15];
        int ff=91;
        for (int i = 1; i < 15; i++) {arr[i] = ff;ff--;}
        for (int i = 1; i<15; i++) {int rand = (int) Math.ceil(Math.random() * 14); int x = arr[i];arr[i] = arr[rand];arr[rand] = x;}
        int kb=1; kb=arr[1];
        return kb;
    }
    //1 целое число равновероятно
    public int random26_45() {
        int[] arr = new int[11];
        int ff=45;
        for (int i = 1; i < 11; i++) {arr[i] = ff;ff--;}
        for (int i = 1; i<11; i++) {int rand = (int) Math.ceil(Math.random() * 10); int x = arr[i];arr[i] = arr[rand];arr[rand] = x;}
        int kb=1; kb=arr[1];
        return kb;
    }

    //1 целое число равновероятно
    public int random56_65() {
        int[] arr = new int[11];
        int ff=65;
        for (int i = 1; i < 11; i++) {arr[i] = ff;ff--;}
        for (int i = 1; i<11; i++) {int rand = (int) Math.ceil(Math.random() * 10); int x = arr[i];arr[i] = arr[rand];arr[rand] = x;}
        int kb=1; kb=arr[1];
        return kb;
    }

}
