package com.sellatia.yourtarget;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.concurrent.TimeUnit;

public class Locacia_10 extends AppCompatActivity {

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;


    Button firstButton, secondButton, thirdButton, fourthButton;


    private SQLiteDatabase database;
    private Cursor cursor2;

    public void finishMission() {

        // The flag is written before any database work, so it stays set even when the updates
        // below fail.
        prefsEditor.putInt("proshel_miss_", 1);
        prefsEditor.apply();

        try {

            // broniaRemain is indexed here even when no armor flag is set, so it must already hold
            // its entries before this method runs.
            int r = broniaRemain[0];

            if (bronia1Flag == 1) {
                // A positive remaining count means the current piece still takes hits, so 2
                // becomes 1. At 0 the piece is used up: with count 3 and remaining 0, BRONIA_1
                // becomes 2 and BRONIA_1_OST restarts at 5.
                if (broniaRemain[0] > 0) {

                    r = broniaRemain[0] - 1;

                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_1_OST", r);

                    database.update("IGROK_Y", cv, "NAME_YR = ?",
                            new String[]{playerName});
                } else {

                    r = broniaCounts[0] - 1;

                    ContentValues cv_4 = new ContentValues();
                    cv_4.put("BRONIA_1", r);

                    database.update("IGROK_Y", cv_4, "NAME_YR = ?",
                            new String[]{playerName});


                    ContentValues cv_5 = new ContentValues();
                    cv_5.put("BRONIA_1_OST", 5); // 5 ударов 1 класс

                    database.update("IGROK_Y", cv_5, "NAME_YR = ?",
                            new String[]{playerName});
                }

            }
            if (bronia2Flag == 1) {
                if (broniaRemain[1] > 0) {


                    int s = broniaRemain[1] - 1;

                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_2_OST", s);

                    database.update("IGROK_Y", cv, "NAME_YR = ?",
                            new String[]{playerName});
                } else {
                    int m = broniaCounts[1] - 1;

                    ContentValues cv_4 = new ContentValues();
                    cv_4.put("BRONIA_2", m);

                    database.update("IGROK_Y", cv_4, "NAME_YR = ?",
                            new String[]{playerName});


                    ContentValues cv_5 = new ContentValues();
                    cv_5.put("BRONIA_2_OST", 5); // 5 ударов 2 класс

                    database.update("IGROK_Y", cv_5, "NAME_YR = ?",
                            new String[]{playerName});
                }

            }
            if (bronia3Flag == 1) {
                if (broniaRemain[2] > 0) {

                    int s = broniaRemain[2] - 1;

                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_3_OST", s);

                    database.update("IGROK_Y", cv, "NAME_YR = ?",
                            new String[]{playerName});
                } else {


                    int m = broniaCounts[2] - 1;

                    ContentValues cv_4 = new ContentValues();
                    cv_4.put("BRONIA_3", m);

                    database.update("IGROK_Y", cv_4, "NAME_YR = ?",
                            new String[]{playerName});


                    ContentValues cv_5 = new ContentValues();
                    cv_5.put("BRONIA_3_OST", 5); // 5 ударов 3 класс

                    database.update("IGROK_Y", cv_5, "NAME_YR = ?",
                            new String[]{playerName});
                }
            }



            // The bracelet uses index 3 of both arrays and the BRONIA_ARM columns, following the
            // same rule as the armor classes.
            if (braceletFlag == 1) {
                if (broniaRemain[3] > 0) {


                    int s = broniaRemain[3] - 1;

                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM_OST", s);

                    database.update("IGROK_Y", cv, "NAME_YR = ?",
                            new String[]{playerName});
                } else {
                    int m = broniaCounts[3] - 1;

                    ContentValues cv_4 = new ContentValues();
                    cv_4.put("BRONIA_ARM", m);

                    database.update("IGROK_Y", cv_4, "NAME_YR = ?",
                            new String[]{playerName});


                    ContentValues cv_5 = new ContentValues();
                    cv_5.put("BRONIA_ARM_OST", 5); // 5 ударов арм

                    database.update("IGROK_Y", cv_5, "NAME_YR = ?",
                            new String[]{playerName});
                }
            }


        } catch (SQLiteException e) {
            Toast toast8 = Toast.makeText(this,
                    "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast8.show();
        }



        if (prefs.contains("voznagrag_d_")) {
            reward = prefs.getInt("voznagrag_d_", 500);

        } else reward = 500;

        // This is a separate try, so a database error during the armor updates still lets the
        // reward and mission count be written. Each failure shows its own toast.
        try {
            cursor2 = database.query("MISSIA_IGROKA",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "LOCACIA", "MISSIA",
                            "VOZNAGR", "PUST"}, "NAME_YR = ?",
                    new String[]{playerName}, null, null, null);


            if (cursor2.moveToFirst()) {
                // Column 5 is VOZNAGR only because of its place in the projection above, so
                // reordering that list changes what is read as the reward. If the player has no
                // MISSIA_IGROKA row, the prefs value or 500 is kept.
                reward = cursor2.getInt(5);

            }
            cursor2.close();

            rewardAmount = reward;

            ContentValues cv = new ContentValues();
            // The stored balance is replaced by money plus reward rather than incremented in SQL,
            // so money must be the current balance.
            cv.put("KOL_DENEG", money + rewardAmount);


            database.update("IGROK_Y", cv, "NAME_YR = ?",
                    new String[]{playerName});

            ContentValues cv_3 = new ContentValues();

            // The leaderboard is row _id 1 of STAT_LIDERY. Each *_INT column holds the record
            // value, and the column of the same name without _INT holds the holder's name. Only a
            // strictly greater total replaces it, so a tie keeps the old holder. Example: moneyInt
            // 1200, money 900 and reward 500 give 1400, which becomes the new record.
            if (moneyInt < money + rewardAmount) {

                ContentValues cv_36 = new ContentValues();
                cv_36.put("KOL_DENEG_INT", money + rewardAmount);
                database.update("STAT_LIDERY", cv_36, "_id = ?",
                        new String[]{Integer.toString(1)});

                ContentValues cv_6 = new ContentValues();
                cv_6.put("KOL_DENEG", playerName);

                database.update("STAT_LIDERY", cv_6, "_id = ?",
                        new String[]{Integer.toString(1)});

            }

            // This is based on missionsCompleted as read earlier, plus one for this mission.
            cv_3.put("KOL_MISSIY_ZAVERSH", missionsCompleted + 1);


            database.update("IGROK_Y", cv_3, "NAME_YR = ?",
                    new String[]{playerName});


            // Same record rule as for money, with the holder name going to KOL_MISSIY_ZAVERSH.
            if (missionsFinishedInt < missionsCompleted + 1) {
                ContentValues cv_37 = new ContentValues();
                cv_37.put("KOL_MISSIY_ZAVERSH_INT", missionsCompleted + 1);
                database.update("STAT_LIDERY", cv_37, "_id = ?",
                        new String[]{Integer.toString(1)});

                ContentValues cv_7 = new ContentValues();
                cv_7.put("KOL_MISSIY_ZAVERSH", playerName);

                database.update("STAT_LIDERY", cv_7, "_id = ?",
                        new String[]{Integer.toString(1)});

            }

        } catch (SQLiteException e) {
            Toast toast8 = Toast.makeText(this,
                    "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast8.show();
        }

        AlertDialog.Builder adb_9 = new AlertDialog.Builder(this);

        // Получить наш диалоговый фрейм и установить его для alertdialog
        LayoutInflater factory_9 = LayoutInflater.from(this);
        View DialogView_9 = factory_9.inflate(com.sellatia.yourtarget.R.layout.razmer_dialog, null);

        TextView text_11 = DialogView_9.findViewById(com.sellatia.yourtarget.R.id.textViewuuu);
        text_11.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text_11.setText(com.sellatia.yourtarget.R.string.dialog_missiia_zaver);

        // Because the dialog is not cancelable, back and outside touches do nothing; only the
        // negative button leaves. The neutral button has no label and no action.
        adb_9.setTitle("")
                .setView(DialogView_9)
                .setCancelable(false)
                .setNeutralButton("", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id9) {
                    }
                })
                .setNegativeButton(getResources().getString(com.sellatia.yourtarget.R.string.nazad),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id9) {
                                // This closes the current screen and then opens Karta_1.
                                finish();
                                Intent intent = new Intent(Locacia_10.this, Karta_1.class);
                                startActivity(intent);
                                dialog.cancel();
                            }
                        });
        // создаем alertdialog

        AlertDialog alertDialog_9 = adb_9.create();
        // показываем alertdialog
        alertDialog_9.show();

    }

    /**
     * roundCount replaces KOL_YBIT_SOLDAT as is, so it must already be the player's full total.
     * The record changes only when roundCount is strictly greater than soldierInt.
     */
    public void saveSoldierKills() {

        try {

            ContentValues cv_4 = new ContentValues();
            cv_4.put("KOL_YBIT_SOLDAT", roundCount);

            database.update("IGROK_Y", cv_4, "NAME_YR = ?",
                    new String[]{playerName});

            if (soldierInt < roundCount) {

                ContentValues cv_32 = new ContentValues();
                cv_32.put("KOL_YBIT_SOLDAT_INT", roundCount);

                database.update("STAT_LIDERY", cv_32, "_id = ?",
                        new String[]{Integer.toString(1)});

                ContentValues cv_2 = new ContentValues();
                cv_2.put("KOL_YBIT_SOLDAT", playerName);

                database.update("STAT_LIDERY", cv_2, "_id = ?",
                        new String[]{Integer.toString(1)});

            }

        } catch (SQLiteException e) {
            Toast toast8 = Toast.makeText(this,
                    "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast8.show();
        }

    }

    /**
     * hitCount2 replaces KOL_POPADANIY as is, and the record changes only when it is strictly
     * greater than hitsInt.
     */
    public void saveHits() {

        try {

            ContentValues cv_4 = new ContentValues();
            cv_4.put("KOL_POPADANIY", hitCount2);

            database.update("IGROK_Y", cv_4, "NAME_YR = ?",
                    new String[]{playerName});

            if (hitsInt < hitCount2) {

                ContentValues cv_31 = new ContentValues();
                cv_31.put("KOL_POPADANIY_INT", hitCount2);

                database.update("STAT_LIDERY", cv_31, "_id = ?",
                        new String[]{Integer.toString(1)});

                ContentValues cv_1 = new ContentValues();
                cv_1.put("KOL_POPADANIY", playerName);

                database.update("STAT_LIDERY", cv_1, "_id = ?",
                        new String[]{Integer.toString(1)});

            }

        } catch (SQLiteException e) {
            Toast toast8 = Toast.makeText(this,
                    "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast8.show();
        }

    }



    /**
     * This default matches the fallback used for the prefs value in finishMission.
     */
    private int reward = 500;
    private float defaultSize = 55;

    private int bronia1Flag = 0, bronia2Flag = 0, bronia3Flag = 0,braceletFlag = 0;
    private int money;
    private String playerName = "";

    private int hitCount2;

    private int roundCount;

    private int missionsCompleted;

    private int orugMagazine;

    private int grenades;

    TextView ammoCountView;

    LoadTask loadTask;

    private ImageView dropImg6p;

    private int moneyInt;
    private int hitsInt;
    private int soldierInt;

    private int missionsFinishedInt;

    private int playerImgWidth = 0;
    /**
     * finishMission overwrites this before reading it.
     */
    private int rewardAmount = 1000;

    TextView footerText;

    Boolean flagBoxed = false;
    boolean active = false;
    private int maxProgress = 100;

    Spinner firstSpinner;
    Spinner secondSpinner;

    /**
     * Indices 0..2 are armor classes 1..3 and index 3 is the bracelet, in both arrays.
     */
    int[] broniaCounts;
    int[] broniaRemain;

    int drawPool = 19;

    int counter;

    // --- Генератор случайных чисел: перемешивает 1..4 и возвращает последний элемент минус 1

    public int pickRandom4() {

        int rand4 = 0;
        int i4 = 1;
        // The array is used from index 1, and index 0 is never filled by the loop below.
        int[] rand4_1 = new int[4 + 1];

        for (i4 = 1; i4 < 4 + 1; i4++) {
            rand4_1[i4] = i4;
        }

        int swap4 = 1;
        for (i4 = 1; i4 < 4 + 1; i4++) {
            // ceil(random * 4) picks a swap position in 1..4.
            swap4 = (int) Math.ceil(Math.random() * 4);
            int temp4 = rand4_1[i4];
            rand4_1[i4] = rand4_1[swap4];
            rand4_1[swap4] = temp4;
        }

        for (i4 = 1; i4 < 4 + 1; i4++) {
            rand4 = rand4_1[i4];
        }

        return rand4 -1;
    }


    //--- Генератор случайных чисел

    public int pickRandom2() {

        int rand2 = 0;
        int i2 = 1;
        int[] rand2_1 = new int[2 + 1];

        for (i2 = 1; i2 < 2 + 1; i2++) {
            rand2_1[i2] = i2;
        }

        int swap2 = 1;
        for (i2 = 1; i2 < 2 + 1; i2++) {
            swap2 = (int) Math.ceil(Math.random() * 2);
            int temp2 = rand2_1[i2];
            rand2_1[i2] = rand2_1[swap2];
            rand2_1[swap2] = temp2;
        }

        for (i2 = 1; i2 < 2 + 1; i2++) {
            rand2 = rand2_1[i2];
        }

        // Returns 0 or 1.
        return rand2 -1;
    }

    public int pickRandom6() {

        int rand = 0;
        int i = 1;
        int[] rand4_1 = new int[6 + 1];

        for (i = 1; i < 6 + 1; i++) {
            rand4_1[i] = i;
        }

        int swap4 = 1;
        for (i = 1; i < 6 + 1; i++) {
            swap4 = (int) Math.ceil(Math.random() * 6);
            int temp4 = rand4_1[i];
            rand4_1[i] = rand4_1[swap4];
            rand4_1[swap4] = temp4;
        }

        for (i = 1; i < 6 + 1; i++) {
            rand = rand4_1[i];
        }

        // Unlike pickRandom4 and pickRandom2, the value is not shifted: the result is in 1..6.
        return rand;
    }

    public int pickRandom89() {

        int rand = 0;
        int i = 1;
        int[] rand4_1 = new int[90];

        for (i = 1; i < 90; i++) {
            rand4_1[i] = i;
        }

        int swap4 = 1;
        for (i = 1; i < 90; i++) {
            swap4 = (int) Math.ceil(Math.random() * 89);
            int temp4 = rand4_1[i];
            rand4_1[i] = rand4_1[swap4];
            rand4_1[swap4] = temp4;
        }

        for (i = 1; i < 90; i++) {
            // The result is always the value at position 30 after the shuffle, in 1..89; every
            // pass reads the same slot.
            rand = rand4_1[30];
        }

        return rand;
    }

    public int pickRandom19() {

        int rand = 0;
        int i = 1;
        int[] rand4_1 = new int[20];

        for (i = 1; i < 20; i++) {
            rand4_1[i] = i;
        }

        int swap4 = 1;
        for (i = 1; i < 20; i++) {
            swap4 = (int) Math.ceil(Math.random() * 19);
            int temp4 = rand4_1[i];
            rand4_1[i] = rand4_1[swap4];
            rand4_1[swap4] = temp4;
        }

        for (i = 1; i < 20; i++) {
            // Always position 1 after the shuffle, giving a value in 1..19.
            rand = rand4_1[1];
        }

        return rand;
    }

    // Перемешивает значения 91..78 и возвращает первое
    public int pickRandom14() {

        int rand = 0;
        int i = 1;
        int[] rand4_1 = new int[15];


        for (i = 1; i < 15; i++) {
            rand4_1[i] = 92 - i;
        }

        int swap4 = 1;
        for (i = 1; i < 15; i++) {
            swap4 = (int) Math.ceil(Math.random() * 14);
            int temp4 = rand4_1[i];
            rand4_1[i] = rand4_1[swap4];
            rand4_1[swap4] = temp4;
        }

        for (i = 1; i < 15; i++) {
            // Returns one of 78..91.
            rand = rand4_1[1];
        }

        return rand;
    }

    /**
     * Runs integers[0] one-second steps off the UI thread and reports progress 1..n. footerText
     * stays disabled until the task finishes.
     */
    class LoadTask extends AsyncTask<Integer, Integer, String[]> {

        protected String[] runInBackground(Integer... integers) {
            int i = 0;
            // integers[0] must be supplied. For example, execute(3) takes about 3 seconds and
            // publishes 1, 2, 3, while 0 or a negative value returns at once.
            int total = integers[0];
            for (int j = 0; j < total; j++) {
                try {
                    sleepOneSecond(i);
                    publishProgress(++i);
                } catch (InterruptedException e) {
                    // An interrupt, such as from cancel(true), ends the loop early, but the empty
                    // pair is still returned.
                    e.printStackTrace();
                    break;
                }
            }
            return new String[]{"", ""};
        }

        /**
         * This only forwards to super, so no view shows the progress.
         */
        protected void updateProgress(Integer... values) {
            super.onProgressUpdate(values);
        }


        @Override
        protected Object doInBackground(Object[] objects) {
            return runInBackground((Integer[]) objects);
        }

        protected void finishLoading(String[] strings) {
            super.onPostExecute(strings);

            footerText.setEnabled(true);

            // grenades is refilled from orugMagazine only after the full wait. If the task is
            // cancelled, AsyncTask skips onPostExecute, so footerText stays disabled.
            grenades = orugMagazine;

            ammoCountView.setText("" + grenades);

            if (loadTask != null) {
                loadTask.cancel(true);
            }
        }

        @Override
        protected void onPostExecute(Object o) {
            finishLoading((String[]) o);
        }

        private void sleepOneSecond(int i) throws InterruptedException {
            TimeUnit.SECONDS.sleep(1);
        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            updateProgress((Integer[]) values);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            footerText.setEnabled(false);

        }
    }

}
