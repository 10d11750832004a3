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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.concurrent.TimeUnit;

public class Locacia_12 extends AppCompatActivity {
    private SQLiteDatabase database;
    private Cursor missionCursor;

    private float dimension;
    private float bossScale;

    private int missionsCompleted;
    private int hitsCount;
    private int placedCount;

    private int statMissionsDoneInt;
    private int statHitsInt;
    private int statSoldierKillsInt;

    private int moneyCount;
    private int statMoneyInt;

    private int magazineSize;
    private int ammo;
    TextView bottomLabel, ammoCountView;
    Button fireButton, pauseButton;
    Button vpButton;
    Button actionButton2;
    Spinner firstSpinner, armorSpinner;
    Button vlButton;

    private String playerName = "";

    /**
     * Fallback reward, used when neither preferences nor MISSIA_IGROKA supply one.
     */
    private int reward = 500;

    /**
     * A value of 1 marks an armor type as worn in this level, and only that value triggers a
     * deduction.
     */
    private int bronya1Used = 0;
    private int bronya2Used = 0;
    private int bronya3Used = 0;
    private int bronyaArmUsed = 0;
    private int counter = 0;
    int[] armorRemaining;  // in-level armor counters (BRONIA_N_OST) for all 4 types
    int[] armorCounts;     // armor counts (BRONIA_N) for all 4 types
    LoadTask loadTask;
    int playerWidth, unusedLimit = 19;
    Boolean unusedFlag = false;
    boolean unusedToggle = false;
    private int unusedCounter = 0;
    private int updateDelay = 1000;

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;


    public void handleDeath(){
        // Each column is written by its own update with no transaction. If one update throws, the
        // earlier writes stay, the rest are skipped, and the dialog still opens.
        try {
            // Deduct the armor pieces used in this level.
            int f = armorRemaining[0];
            // Each worn piece costs one use. While BRONIA_1_OST is above zero it drops by one. At
            // zero, one whole piece is taken from BRONIA_1 and the use counter restarts at 5.
            // Example: OST 0 and count 3 become count 2 and OST 5.
            if (bronya1Used == 1) {

                if (armorRemaining[0] > 0) {

                    // The new values come from the in-memory arrays, not from a fresh read, so
                    // armorRemaining and armorCounts must already hold this player's row.
                    int g = armorRemaining[0];
                    g = g-1;
                    ContentValues recordValues = new ContentValues();
                    recordValues.put("BRONIA_1_OST", g);
                    database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                }
                else {
                    int l = armorCounts[0];
                    l = l-1;
                     ContentValues playerValues = new ContentValues();
                    playerValues.put("BRONIA_1", l);
                    database.update("IGROK_Y", playerValues, "NAME_YR = ?", new String[]{playerName});

                    int g = 5;
                    ContentValues recordValues = new ContentValues();
                    recordValues.put("BRONIA_1_OST", g);
                    database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                }
            }

            if (bronya2Used == 1) {

                if (armorRemaining[1] > 0) {

                    int g = armorRemaining[1];
                    g = g-1;
                    ContentValues recordValues = new ContentValues();
                    recordValues.put("BRONIA_2_OST", g);
                    database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                }
                else {
                    int l = armorCounts[1];
                    l = l-1;
                     ContentValues playerValues = new ContentValues();
                    playerValues.put("BRONIA_2", l);
                    database.update("IGROK_Y", playerValues, "NAME_YR = ?", new String[]{playerName});

                    int g = 5;
                    ContentValues recordValues = new ContentValues();
                    recordValues.put("BRONIA_2_OST", g);
                    database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                }

            }

            if (bronya3Used == 1) {

                if (armorRemaining[2] > 0) {

                    int g = armorRemaining[2];
                    g = g-1;
                    ContentValues recordValues = new ContentValues();
                    recordValues.put("BRONIA_3_OST", g);
                    database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                }
                else {
                    int l = armorCounts[2];
                    l = l-1;
                     ContentValues playerValues = new ContentValues();
                    playerValues.put("BRONIA_3", l);
                    database.update("IGROK_Y", playerValues, "NAME_YR = ?", new String[]{playerName});

                    int g = 5;
                    ContentValues recordValues = new ContentValues();
                    recordValues.put("BRONIA_3_OST", g);
                    database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                }

            }

            if (bronyaArmUsed == 1) {

                if (armorRemaining[3] > 0) {

                    int g = armorRemaining[3];
                    g = g-1;
                    ContentValues recordValues = new ContentValues();
                    recordValues.put("BRONIA_ARM_OST", g);
                    database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                }
                else {
                    int l = armorCounts[3];
                    l = l-1;
                     ContentValues playerValues = new ContentValues();
                    playerValues.put("BRONIA_ARM", l);
                    database.update("IGROK_Y", playerValues, "NAME_YR = ?", new String[]{playerName});

                    int g = 5;
                    ContentValues recordValues = new ContentValues();
                    recordValues.put("BRONIA_ARM_OST", g);
                    database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                }
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast.show();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialog2 = LayoutInflater.from(this).inflate(R.layout.razmer_dialog, null);
        TextView tv100 = (TextView) dialog2.findViewById(R.id.textViewuuu);
        tv100.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The text says the player was killed. Armor is deducted before the dialog is shown.
        tv100.setText(R.string.dialog_ubit_igrok);
        builder.setTitle("")
                .setView(dialog2)
                .setCancelable(false)
                .setNeutralButton("",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // nothing here
                            }});

        builder.setNegativeButton(getResources().getString(R.string.nazad),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        Intent intent = new Intent(Locacia_12.this, Karta_1.class);
                        startActivity(intent);
                        dialog.cancel();
                    }
                });
        AlertDialog ad100 = builder.create();
        ad100.show();
    }

    public void handleMissionComplete(){
        // ── Persist mission-done flag and record all earnings ──
        prefsEditor.putInt("proshel_miss_", 1);
        prefsEditor.apply();

        try {
            // Deduct the armor pieces used in this level.
            {
                {
                    int f = armorRemaining[0];
                    // Same deduction rule as in handleDeath, applied to every armor type worn in
                    // this level.
                    if (bronya1Used == 1) {

                        if (armorRemaining[0] > 0) {

                            int g = armorRemaining[0];
                            g = g-1;
                            ContentValues recordValues = new ContentValues();
                            recordValues.put("BRONIA_1_OST", g);
                            database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                        }
                        else {
                            int l = armorCounts[0];
                            l = l-1;
                             ContentValues playerValues = new ContentValues();
                            playerValues.put("BRONIA_1", l);
                            database.update("IGROK_Y", playerValues, "NAME_YR = ?", new String[]{playerName});

                            int g = 5;
                            ContentValues recordValues = new ContentValues();
                            recordValues.put("BRONIA_1_OST", g);
                            database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                        }

                    }

                    if (bronya2Used == 1) {

                        if (armorRemaining[1] > 0) {

                            int g = armorRemaining[1];
                            g = g-1;
                            ContentValues recordValues = new ContentValues();
                            recordValues.put("BRONIA_2_OST", g);
                            database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                        }
                        else {
                            int l = armorCounts[1];
                            l = l-1;
                             ContentValues playerValues = new ContentValues();
                            playerValues.put("BRONIA_2", l);
                            database.update("IGROK_Y", playerValues, "NAME_YR = ?", new String[]{playerName});

                            int g = 5;
                            ContentValues recordValues = new ContentValues();
                            recordValues.put("BRONIA_2_OST", g);
                            database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                        }

                    }

                    if (bronya3Used == 1) {

                        if (armorRemaining[2] > 0) {

                            int g = armorRemaining[2];
                            g = g-1;
                            ContentValues recordValues = new ContentValues();
                            recordValues.put("BRONIA_3_OST", g);
                            database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                        }
                        else {
                            int l = armorCounts[2];
                            l = l-1;
                             ContentValues playerValues = new ContentValues();
                            playerValues.put("BRONIA_3", l);
                            database.update("IGROK_Y", playerValues, "NAME_YR = ?", new String[]{playerName});

                            int g = 5;
                            ContentValues recordValues = new ContentValues();
                            recordValues.put("BRONIA_3_OST", g);
                            database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                        }

                    }

                    if (bronyaArmUsed == 1) {

                        if (armorRemaining[3] > 0) {

                            int g = armorRemaining[3];
                            g = g-1;
                            ContentValues recordValues = new ContentValues();
                            recordValues.put("BRONIA_ARM_OST", g);
                            database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                        }
                        else {
                            int l = armorCounts[3];
                            l = l-1;
                             ContentValues playerValues = new ContentValues();
                            playerValues.put("BRONIA_ARM", l);
                            database.update("IGROK_Y", playerValues, "NAME_YR = ?", new String[]{playerName});

                            int g = 5;
                            ContentValues recordValues = new ContentValues();
                            recordValues.put("BRONIA_ARM_OST", g);
                            database.update("IGROK_Y", recordValues, "NAME_YR = ?", new String[]{playerName});
                        }

                    }
                }
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast.show();
        }
        // The reward defaults to 500, or to the stored "voznagrag_d_" value. A MISSIA_IGROKA row
        // for the player overrides both.
        if (prefs.contains("voznagrag_d_")) {
            reward = prefs.getInt("voznagrag_d_", 500);
        } else {
            reward = 500;
        }
        // Record mission earnings into IGROK_Y record
        try {
            missionCursor = database.query("MISSIA_IGROKA",
                    new String[]{"_id", "NAME_YR", "NOM_YR", "LOCACIA", "MISSIA", "VOZNAGR", "PUST"},
                    "NAME_YR = ?",
                    new String[]{playerName},
                    null, null, null);
            if (missionCursor.moveToFirst()) {
                // Index 5 is VOZNAGR in the projection above. Only the first matching row counts;
                // with no row the earlier reward stands.
                reward = missionCursor.getInt(5);
            }
            missionCursor.close();
            // updateDelay is reused here to carry the reward, so after a completed mission it no
            // longer holds its starting value of 1000.
            updateDelay = reward;
            // Credit mission income to IGROK_Y
            ContentValues mv = new ContentValues();
            // The new balance is the loaded balance plus the reward, e.g. 1200 + 500 = 1700.
            // moneyCount itself is not advanced, so a second call writes the same total again.
            mv.put("KOL_DENEG", moneyCount + updateDelay);
            database.update("IGROK_Y", mv, "NAME_YR = ?", new String[]{playerName});
            // STAT_LIDERY row 1 keeps one record per stat: the value goes in the _INT column and
            // the holder's name in the plain column of the same name. The strict "<" leaves a tied
            // record with its earlier holder.
            if (statMoneyInt < (moneyCount + updateDelay)) {
                ContentValues record_values = new ContentValues();
                record_values.put("KOL_DENEG_INT", (moneyCount + updateDelay));
                database.update("STAT_LIDERY", record_values,
                        "_id = ?", new String[]{Integer.toString(1)});
                ContentValues value_type = new ContentValues();
                value_type.put("KOL_DENEG", playerName);
                database.update("STAT_LIDERY", value_type,
                        "_id = ?", new String[]{Integer.toString(1)});
            }
            ContentValues updatei = new ContentValues();
            // The stored count is the loaded count plus one. missionsCompleted is not changed in
            // memory.
            updatei.put("KOL_MISSIY_ZAVERSH", missionsCompleted + 1);
            database.update("IGROK_Y", updatei, "NAME_YR = ?", new String[]{playerName});
            // Same record rule as for money, compared against the raised count.
            if (statMissionsDoneInt < (missionsCompleted + 1)) {
                ContentValues record_valuew = new ContentValues();
                record_valuew.put("KOL_MISSIY_ZAVERSH_INT", (missionsCompleted + 1));
                database.update("STAT_LIDERY", record_valuew,
                        "_id = ?", new String[]{Integer.toString(1)});
                ContentValues value_typew = new ContentValues();
                value_typew.put("KOL_MISSIY_ZAVERSH", playerName);
                database.update("STAT_LIDERY", value_typew,
                        "_id = ?", new String[]{Integer.toString(1)});
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast.show();
        }

        // Build the victory dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialog2 = LayoutInflater.from(this).inflate(R.layout.razmer_dialog, null);
        TextView tv100 = (TextView) dialog2.findViewById(R.id.textViewuuu);
        tv100.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv100.setText(R.string.dialog_missiia_zaver);
        builder.setTitle("")
                .setView(dialog2)
                .setCancelable(false)
                .setNeutralButton("",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // nothing here
                            }});

        builder.setNegativeButton(getResources().getString(R.string.nazad),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        Intent intent = new Intent(Locacia_12.this, Karta_1.class);
                        startActivity(intent);
                        dialog.cancel();
                    }
                });
        AlertDialog ad100 = builder.create();
        ad100.show();
    }

    public void recordPlacedCount(){
        // Store the soldiers killed in this sortie and update the leader record
        try {
            ContentValues updategame = new ContentValues();
            // placedCount is written as the total, replacing the stored value rather than adding
            // to it.
            updategame.put("KOL_YBIT_SOLDAT", placedCount);
            database.update("IGROK_Y", updategame, "NAME_YR = ?", new String[]{playerName});
            // The record and the holder's name change only when this total beats the current best.
            if (statSoldierKillsInt < placedCount) {
                ContentValues record_valuew = new ContentValues();
                record_valuew.put("KOL_YBIT_SOLDAT_INT", placedCount);
                database.update("STAT_LIDERY", record_valuew,
                        "_id = ?", new String[]{Integer.toString(1)});
                ContentValues value_typew = new ContentValues();
                value_typew.put("KOL_YBIT_SOLDAT", playerName);
                database.update("STAT_LIDERY", value_typew,
                        "_id = ?", new String[]{Integer.toString(1)});
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public void recordHitsCount(){
        try {
            ContentValues updategame = new ContentValues();
            // hitsCount is written as the total, replacing the stored value.
            updategame.put("KOL_POPADANIY", hitsCount);
            database.update("IGROK_Y", updategame, "NAME_YR = ?", new String[]{playerName});
            // Same leader-row rule as for kills and money.
            if (statHitsInt < hitsCount) {
                ContentValues record_valuew = new ContentValues();
                record_valuew.put("KOL_POPADANIY_INT", hitsCount);
                database.update("STAT_LIDERY", record_valuew,
                        "_id = ?", new String[]{Integer.toString(1)});
                ContentValues value_typew = new ContentValues();
                value_typew.put("KOL_POPADANIY", playerName);
                database.update("STAT_LIDERY", value_typew,
                        "_id = ?", new String[]{Integer.toString(1)});
            }
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Returns 0 or 1. Slots 1 and 2 start as 1 and 2, and slot 0 is never filled. The result is
     * m[2] minus one. If Math.random() returns exactly 0.0, f becomes 0 and slot 0's value can
     * move in. The same holds for the draws below.
     */
    public int pickBronyaIndex() {

        int m[] = new int[3];
        for (int i = 1; i < 3; i++) {
            m[i] = i;
        };
        for (int i = 1; i < 3; i++) {
            int f = (int) Math.ceil(Math.random()* 2);
            int t = m[i];
            m[i] = m[f];
            m[f] = t;
        }
        int n = 1;
        for (int i = 1; i < 3; i++) {
            n = m[i];
        };
        return n-1;
    }

    /**
     * Returns 1 to 6: the value left in ma[6] after each slot is swapped with a random slot in 1
     * to 6.
     */
    public int rollDie() {

        int ma[] = new int[7];
        for (int i = 1; i < 7; i++) {
            ma[i] = i;
        };
        for (int i = 1; i < 7; i++) {
            int f = (int) Math.ceil(Math.random()*6);
            int t = ma[i];
            ma[i] = ma[f];
            ma[f] = t;
        }
        int n = 1;
        for (int i = 1; i < 7; i++) {
            n = ma[i];
        };
        return n;
    }

    /**
     * Slots 1 to 89 hold 1 to 89, and slot 30 is returned after shuffling, so 90 itself is never
     * drawn.
     */
    public int drawNumberUpTo90() {

        int tick[] = new int[90];
        for (int i = 1; i < 90; i++) {
            tick[i] = i;
        };
        for (int i = 1; i < 90; i++) {
            int f = (int) Math.ceil(Math.random()*89);
            int t = tick[i];
            tick[i] = tick[f];
            tick[f] = t;
        }
        int n = tick[30];
        return n;
    }

    /**
     * Returns 1 to 19, the value landing in slot 1.
     */
    public int drawNumberUpTo19() {

        int one[] = new int[20];
        for (int i = 1; i < 20; i++) {
            one[i] = i;
        };
        for (int i = 1; i < 20; i++) {
            int f = (int) Math.ceil(Math.random()*19);
            int t = one[i];
            one[i] = one[f];
            one[f] = t;
        }
        int n = one[1];
        return n;
    }

    /**
     * The pool is 91 down to 78 (14 values). The value landing in slot 1 is returned.
     */
    public int drawDescendingFrom91() {

        int two[] = new int[15];
        int p = 91;
        for (int i = 1; i < 15; i++) {
            two[i] = p;
            p--;
        };
        for (int i = 1; i < 15; i++) {
            int f = (int) Math.ceil(Math.random()*14);
            int t = two[i];
            two[i] = two[f];
            two[f] = t;
        }
        int n = two[1];
        return n;
    }

    /**
     * The pool is 45 down to 36 (10 values). The value landing in slot 1 is returned.
     */
    public int drawDescendingFrom45() {

        int three[] = new int[11];
        int y = 45;
        for (int i = 1; i < 11; i++) {
            three[i] = y;
            y--;
        };
        for (int i = 1; i < 11; i++) {
            int f = (int) Math.ceil(Math.random()*10);
            int t = three[i];
            three[i] = three[f];
            three[f] = t;
        }
        int n = three[1];
        return n;
    }

    class LoadTask extends AsyncTask<Integer, Integer, String[]> {
        /**
         * This only hands off to the base onProgressUpdate, so published steps change nothing on
         * screen.
         */
        protected void progress(Integer... arg) {

            super.onProgressUpdate(arg);
        }

        /**
         * Sleeps one second per step for arg[0] steps and publishes the step count after each. An
         * interrupt, such as from cancel(true), ends the loop early but still returns a result.
         */
        protected String[] work(Integer... arg) {

            int v = arg[0];
            int i = 0;
            while (i < v)
            {try {
                waitOneSecond(i);
                i++;
                this.publishProgress(i);
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }}



            return new String[]{"",""};
        }

        protected void finishLoad(String[] resStrings) {

            super.onPostExecute(resStrings);
            bottomLabel.setEnabled(true);
            // A reload always refills to the full magazineSize, whatever was left.
            ammo = magazineSize;
            ammoCountView.setText("" + ammo);
            if (loadTask != null) loadTask.cancel(true);
        }

        private void waitOneSecond(int i) throws InterruptedException {
            /*{ Обеспечиваем паузу в одну секунду }*/
            TimeUnit.SECONDS.sleep(1);

        }

        @Override
        protected String[] doInBackground(Integer... params) {

            return work(params);
        }

        /**
         * AsyncTask skips onPostExecute for a cancelled task. A cancel therefore leaves
         * bottomLabel disabled and the magazine unfilled.
         */
        @Override
        protected void onPostExecute(String[] result) {

            finishLoad(result);
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            // The label stays disabled for the whole reload, and only finishLoad enables it again.
            bottomLabel.setEnabled(false);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

            progress(values);
        }
    }
}
