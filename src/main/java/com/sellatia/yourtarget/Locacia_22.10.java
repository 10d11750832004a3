package com.sellatia.yourtarget;

import android.app.Activity;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.concurrent.TimeUnit;

public class Locacia_22 extends AppCompatActivity {
    private String playerName = "";
    private SQLiteDatabase database;
    private Cursor cursor;
    /**
     * Index 0..2 maps to BRONIA_1..BRONIA_3 and index 3 to BRONIA_ARM. Each call to the dialog
     * methods writes these back with one piece fewer when a slot's charges are at zero.
     */
    int[] broniaCounts;
    private int money;
    private int missionsCompleted;
    /**
     * Used when neither the preference nor a MISSIA_IGROKA row supplies a reward.
     */
    private int reward = 500;
    /**
     * Remaining charges for the same four slots, in the *_OST columns.
     */
    int[] broniaCharges;
    /**
     * A slot wears down only when its flag is exactly 1.
     */
    private int bronia1Used = 0;
    private int bronia2Used = 0;
    private int bronia3Used = 0;
    private int broniaArmFlag = 0;
    private int pendingFlag = 0;
    TextView ammoText;
    private int hits;
    private int placedCount;
    private int bestMoneyRecord;
    private int bestMissionsRecord;
    private int bestSoldiersRecord;
    private int bestHitsRecord;
    Spinner broniaSpinner;
    Spinner orugSpinner;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private int earnedMoney = 1000;
    TextView perezaradText;
    ProgressTask saveTask;
    private int baseCounter;
    private int ammo;
    private float drop2pTop;
    private float drop5pBottom;

    int maxCount = 19;
    private int extraCount = 0;

    int imageWidth;
    Boolean enabled = false;
    boolean busy = false;

    Button actionButton;
    Button optionButton3;
    Button optionButton4;
    Button fourthButton;
    Button actionButton2;

    public void showLossDialog() {
        //убавить броню показать плашку респавн на базе

        try {
            int record1 = broniaCharges[0];
            // Same wear rule as on mission completion. broniaCharges and broniaCounts are not
            // changed here, so a second call writes the same values again instead of wearing the
            // armour twice.
            if (bronia1Used == 1){
                if (broniaCharges[0] > 0){
                    int ostatok = broniaCharges[0]-1;
                    ContentValues cv0 = new ContentValues();
                    cv0.put("BRONIA_1_OST", ostatok);
                    database.update("IGROK_Y", cv0, "NAME_YR = ?", new String[]{playerName});
                }else {


                    int kolichestvo = broniaCounts[0] - 1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_1", kolichestvo);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_1_OST", 5);
                    database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                }
            }

            if (bronia2Used == 1){
                if (broniaCharges[1] > 0){
                    int ostatok = broniaCharges[1]-1;
                    ContentValues cv0 = new ContentValues();
                    cv0.put("BRONIA_2_OST", ostatok);
                    database.update("IGROK_Y", cv0, "NAME_YR = ?", new String[]{playerName});
                }else {

                    int kolichestvo = broniaCounts[1] - 1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_2", kolichestvo);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_2_OST", 5);
                    database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                }
            }

            if (bronia3Used == 1){
                if (broniaCharges[2] > 0){
                    int ostatok = broniaCharges[2]-1;
                    ContentValues cv0 = new ContentValues();
                    cv0.put("BRONIA_3_OST", ostatok);
                    database.update("IGROK_Y", cv0, "NAME_YR = ?", new String[]{playerName});
                }else {
                    int kolichestvo = broniaCounts[2] - 1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_3", kolichestvo);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_3_OST", 5);
                    database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                }
            }

            if (broniaArmFlag == 1){
                if (broniaCharges[3] > 0){
                    int ostatok = broniaCharges[3]-1;
                    ContentValues cv0 = new ContentValues();
                    cv0.put("BRONIA_ARM_OST", ostatok);
                    database.update("IGROK_Y", cv0, "NAME_YR = ?", new String[]{playerName});
                }else {

                    int kolichestvo = broniaCounts[3] - 1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM", kolichestvo);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_ARM_OST", 5);
                    database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                }
            }
        } catch(SQLiteException e){
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        //dialog ubit porazhenie
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View burn = inflater.inflate(R.layout.razmer_dialog, null);
        TextView tv = (TextView)burn.findViewById(R.id.textViewuuu);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(R.string.dialog_ubit_igrok);


        // Not cancelable, so Back and taps outside do not close it; the negative button is the
        // only way out.
        dialog.setTitle("")
                .setView(burn)
                .setCancelable(false)
                .setNeutralButton("", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The activity is finished before Karta_1 starts, so Back from the map
                        // does not return to this finished screen.
                        Activity activity = Locacia_22.this;
                        if(activity instanceof AppCompatActivity) {
                            ((AppCompatActivity)activity).finish();
                        }

                        Intent achieve = new Intent(Locacia_22.this, Karta_1.class);

                        startActivity(achieve);
                        dialog.cancel();
                    }
                });

        AlertDialog alert = dialog.create();
        alert.show();


    }

    public void showMissionCompleteDialog() {
        // The completion flag is applied before any database work, so it is kept even if the
        // updates below fail.
        prefsEditor.putInt("proshel_miss_", 1);
        prefsEditor.apply();

        //Убавить броню
        try {
            int record1 = broniaCharges[0];
            // Each worn slot wears down its charges first. While BRONIA_1_OST is above zero only
            // that column drops by one. At zero one piece of BRONIA_1 is used up and the charges
            // restart at 5, so charges 0 and count 3 become count 2 and charges 5.
            if (bronia1Used == 1){
                if (broniaCharges[0] > 0){
                    int ostatok = broniaCharges[0]-1;
                    ContentValues cv0 = new ContentValues();
                    cv0.put("BRONIA_1_OST", ostatok);
                    database.update("IGROK_Y", cv0, "NAME_YR = ?", new String[]{playerName});
                }else {


                    int kolichestvo = broniaCounts[0] - 1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_1", kolichestvo);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_1_OST", 5);
                    database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                }
            }

            if (bronia2Used == 1){
                if (broniaCharges[1] > 0){
                    int ostatok = broniaCharges[1]-1;
                    ContentValues cv0 = new ContentValues();
                    cv0.put("BRONIA_2_OST", ostatok);
                    database.update("IGROK_Y", cv0, "NAME_YR = ?", new String[]{playerName});
                }else {

                    int kolichestvo = broniaCounts[1] - 1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_2", kolichestvo);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_2_OST", 5);
                    database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                }
            }

            if (bronia3Used == 1){
                if (broniaCharges[2] > 0){
                    int ostatok = broniaCharges[2]-1;
                    ContentValues cv0 = new ContentValues();
                    cv0.put("BRONIA_3_OST", ostatok);
                    database.update("IGROK_Y", cv0, "NAME_YR = ?", new String[]{playerName});
                }else {
                    int kolichestvo = broniaCounts[2] - 1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_3", kolichestvo);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_3_OST", 5);
                    database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                }
            }

            if (broniaArmFlag == 1){
                if (broniaCharges[3] > 0){
                    int ostatok = broniaCharges[3]-1;
                    ContentValues cv0 = new ContentValues();
                    cv0.put("BRONIA_ARM_OST", ostatok);
                    database.update("IGROK_Y", cv0, "NAME_YR = ?", new String[]{playerName});
                }else {

                    int kolichestvo = broniaCounts[3] - 1;
                    ContentValues cv = new ContentValues();
                    cv.put("BRONIA_ARM", kolichestvo);
                    database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

                    ContentValues cv2 = new ContentValues();
                    cv2.put("BRONIA_ARM_OST", 5);
                    database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});
                }
            }
        } catch(SQLiteException e){
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }

        // The reward is 500 unless the preference holds another value, and a matching
        // MISSIA_IGROKA row overrides both.
        if (prefs.contains("voznagrag_d_")) {
            reward = prefs.getInt("voznagrag_d_", 500);
        } else {
            reward = 500;
        }
        try {

            cursor = database.query("MISSIA_IGROKA",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "LOCACIA", "MISSIA", "VOZNAGR", "PUST"},
                    "NAME_YR = ?", new String[]{playerName},
                    null,null,null);
            if (cursor.moveToFirst()) {
                // Index 5 is VOZNAGR in the projection above, so reordering that column list
                // changes which value is read. Only the first matching row counts.
                int record = cursor.getInt(5);
                reward = record;
            }
            cursor.close();
            earnedMoney = reward;
            ContentValues cv = new ContentValues();
            // The balance is built from the in-memory money, so money 1200 and reward 500 store
            // 1700.
            cv.put("KOL_DENEG", money + earnedMoney);
            database.update("IGROK_Y", cv, "NAME_YR = ?", new String[]{playerName});

            ContentValues cv4 = new ContentValues();

            // Leaderboard row _id 1 keeps each record twice: the number in the *_INT column and
            // the holder's name in the column without the suffix. The strict comparison means a
            // tie leaves the earlier holder in place.
            if (bestMoneyRecord < money + earnedMoney){


                ContentValues cv22 = new ContentValues();
                cv22.put("KOL_DENEG_INT", money + earnedMoney);
                database.update("STAT_LIDERY", cv22, "_id = ?", new String[]{Integer.toString(1)});

                ContentValues cv23 = new ContentValues();
                cv23.put("KOL_DENEG", playerName);
                database.update("STAT_LIDERY", cv23, "_id = ?", new String[]{Integer.toString(1)});

            }

            // The stored count goes up by one per call, but missionsCompleted itself is not
            // changed here.
            cv4.put("KOL_MISSIY_ZAVERSH", missionsCompleted + 1);
            database.update("IGROK_Y", cv4, "NAME_YR = ?", new String[]{playerName});

            if (bestMissionsRecord < missionsCompleted + 1){


                ContentValues cv33 = new ContentValues();
                cv33.put("KOL_MISSIY_ZAVERSH_INT", missionsCompleted + 1);
                database.update("STAT_LIDERY", cv33, "_id = ?", new String[]{Integer.toString(1)});

                ContentValues cv32 = new ContentValues();
                cv32.put("KOL_MISSIY_ZAVERSH", playerName);
                database.update("STAT_LIDERY", cv32, "_id = ?", new String[]{Integer.toString(1)});

            }

        } catch(SQLiteException e){
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }








        //dialog mission complete
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View burn = inflater.inflate(R.layout.razmer_dialog, null);
        TextView tv = (TextView)burn.findViewById(R.id.textViewuuu);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(R.string.dialog_missiia_zaver);


        // Same single-button, non-cancelable dialog as on a loss.
        dialog.setTitle("")
                .setView(burn)
                .setCancelable(false)
                .setNeutralButton("", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Activity activity = Locacia_22.this;
                        if(activity instanceof AppCompatActivity) {
                            ((AppCompatActivity)activity).finish();
                        }

                        Intent achieve = new Intent(Locacia_22.this, Karta_1.class);

                        startActivity(achieve);
                        dialog.cancel();
                    }
                });

        AlertDialog alert = dialog.create();
        alert.show();


    }

    /**
     * Stores placedCount as the player's total, overwriting rather than adding, then updates the
     * STAT_LIDERY record with the same number-and-name pair as the mission totals.
     */
    public void saveSoldiersKilled() {

        try{
            ContentValues cv2 = new ContentValues();
            cv2.put("KOL_YBIT_SOLDAT", placedCount);
            database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});

            if (bestSoldiersRecord < placedCount){


                ContentValues cv22 = new ContentValues();
                cv22.put("KOL_YBIT_SOLDAT_INT", placedCount);
                database.update("STAT_LIDERY", cv22, "_id = ?", new String[]{Integer.toString(1)});

                ContentValues cv23 = new ContentValues();
                cv23.put("KOL_YBIT_SOLDAT", playerName);
                database.update("STAT_LIDERY", cv23, "_id = ?", new String[]{Integer.toString(1)});

            }

        } catch(SQLiteException e){
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }


    }

    /**
     * Stores hits as the player's total, overwriting rather than adding, and updates the hits
     * record the same way.
     */
    public void saveHits() {

        try{
            ContentValues cv2 = new ContentValues();
            cv2.put("KOL_POPADANIY", hits);
            database.update("IGROK_Y", cv2, "NAME_YR = ?", new String[]{playerName});

            if (bestHitsRecord < hits){


                ContentValues cv22 = new ContentValues();
                cv22.put("KOL_POPADANIY_INT", hits);
                database.update("STAT_LIDERY", cv22, "_id = ?", new String[]{Integer.toString(1)});

                ContentValues cv23 = new ContentValues();
                cv23.put("KOL_POPADANIY", playerName);
                database.update("STAT_LIDERY", cv23, "_id = ?", new String[]{Integer.toString(1)});

            }

        } catch(SQLiteException e){
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }


    }

    /**
     * The deck in slots 1..2 holds 1 and 2. The final loop keeps only the value in the last slot,
     * and subtracting one maps deck values 1 and 2 to results 0 and 1.
     */
    public int pickRandomIndex3() {
        int[] nomer = new int[3];
        for (int i = 1; i < 3; i++){
            nomer[i] = i;
        }
        for (int j = 1; j < 3; j++) {
            double result = Math.random() * 2;
            int randomNumber = (int) Math.ceil(result);
            int temp = nomer[j];
            nomer[j] = nomer[randomNumber];
            nomer[randomNumber] = temp;
        }
        int index = 1;
        for (int i = 1; i < 3; i++){
            index = nomer[i];
        }
        return index - 1;
    }

    /**
     * The deck 1..6 sits in slots 1..6 and slot 0 is not part of it. The final loop keeps only the
     * value in slot 6, which is the roll.
     */
    public int rollDie() {
        int[] nums = new int[7];
        for (int i = 1; i < 7; i++) {
            nums[i] = i;
        }
        for (int j = 1; j < 7; j++) {
            double result = Math.random() * 6;
            int randomNumber = (int) Math.ceil(result);
            int temp = nums[j];
            nums[j] = nums[randomNumber];
            nums[randomNumber] = temp;
        }
        int index = 1;
        for (int i = 1; i < 7; i++) {
            index = nums[i];
        }
        return index;
    }

    /**
     * The deck 1..89 sits in slots 1..89 of a 90-slot array, and whatever lands in slot 30 is
     * drawn.
     */
    public int drawNumber90() {
        int[] nmbr = new int[90];
        for (int i = 1; i < 90; i++) nmbr[i] = i;
        for (int j = 1; j < 90; j++) {
            double result = Math.random() * 89;
            int randomNumber = (int) Math.ceil(result);
            int temp = nmbr[j];
            nmbr[j] = nmbr[randomNumber];
            nmbr[randomNumber] = temp;
        }
        return nmbr[30];
    }

    /**
     * The deck 1..19 sits in slots 1..19, and the first slot is drawn.
     */
    public int drawNumber19() {
        int[] nombre = new int[20];
        for (int i = 1; i < 20; i++) {
            nombre[i] = i;
        }
        for (int j = 1; j < 20; j++) {
            double result = Math.random() * 19;
            int randomNumber = (int) Math.ceil(result);
            int temp = nombre[j];
            nombre[j] = nombre[randomNumber];
            nombre[randomNumber] = temp;
        }
        return nombre[1];
    }

    /**
     * Counting down from 91 fills slots 1..14 with 91 to 78, so the draw lies in 78..91.
     */
    public int drawCard14() {
        int number = 91;
        int[] nummer = new int[15];
        for (int i = 1; i < 15; i++) {
            nummer[i] = number--;
        }
        for (int j = 1; j < 15; j++) {
            double result = Math.random() * 14;
            int randomNumber = (int) Math.ceil(result);
            int temp = nummer[j];
            nummer[j] = nummer[randomNumber];
            nummer[randomNumber] = temp;
        }
        return nummer[1];
    }

    /**
     * Slots 1..10 get 45 down to 36, so the draw lies in 36..45.
     */
    public int drawNumber10() {
        int number = 45;
        int[] nomber = new int[11];
        for (int i = 1; i < 11; i++) {
            nomber[i] = number--;
        }
        for (int j = 1; j < 11; j++) {
            double result = Math.random() * 10;
            int randomNumber = (int) Math.ceil(result);
            int temp = nomber[j];
            nomber[j] = nomber[randomNumber];
            nomber[randomNumber] = temp;
        }
        return nomber[1];
    }

    /**
     * Reload timer. It disables perezaradText while running, waits one second per step off the UI
     * thread, then sets ammo back to baseCounter.
     */
    class ProgressTask extends AsyncTask<Integer, Integer, String[]> {

        private void pause(int sec) throws InterruptedException {
            // Each step waits one second, so execute(n) takes about n seconds.
            TimeUnit.SECONDS.sleep(1);
        }

        /**
         * Reached through onPostExecute on the UI thread, so the views can be touched here.
         */
        protected void onLoadFinished(String[] success) {
            super.onPostExecute(success);

            perezaradText.setEnabled(true);
            // Ammo is reset to baseCounter rather than added to.
            ammo = baseCounter;
            ammoText.setText(ammo + "");
            if (saveTask != null)
                saveTask.cancel(true);
        }

        protected String[] runSteps(Integer... step) {

            // step[0] is the number of one-second steps, and any further arguments are ignored.
            int mSteps = step[0];
            int i = 0;
            int j = 0;

            for (i = 0; i < mSteps; i++) {

                try {
                    pause(j);
                    j = j+1;
                    Integer[] progress = new Integer[1];
                    // Progress values run 1..n, one per finished second.
                    progress[0] = j;

                    publishProgress(progress);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }

            }
            return new String[]{"",""};
        }

        protected void updateProgress(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected String[] doInBackground(Integer... steps) {
            return runSteps(steps);
        }

        @Override
        protected void onPostExecute(String[] result) {
            onLoadFinished(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            perezaradText.setEnabled(false);

        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            updateProgress(progress);
        }
    }
}
