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

public class Locacia_17 extends AppCompatActivity {

    TextView infoView;
    TextView ammoView;
    int index;
    int[] baseBronia;
    Button aimButton;
    Button vpButton;
    Spinner bronSpinner;
    Spinner firstSpinner;
    Button backButton;
    Button buttonFirst;
    Button scopeButtonThree;
    int[] bronRemains;

    private float dropImage2pLeft;
    private float dropImage6pTop;

    private Cursor ammoCursor;
    private SQLiteDatabase database;

    private SharedPreferences.Editor prefsEditor;
    private SharedPreferences prefs;

    private int ammo;
    private int baseValue;

    private String playerName = "";
    /**
     * This is the mission reward in money, and 500 is used when no other value is found.
     */
    private int limitBt = 500;

    /**
     * A slot is worn on kill or mission end only when its flag equals 1.
     */
    private int bronia1Dirty = 0;
    private int bronia2Dirty = 0;
    private int bronia3Dirty = 0;
    private int armDirty = 0;

    private int counter2 = 0;
    Boolean flagX2 = false;
    boolean flagY2 = false;

    int unusedLimit = 19;

    private int indexOS = 0;
    private int missionReward = 1000;
    private int moneyCount;
    private int missionCount;
    private int clearedCount;
    private int achievedCount;
    private int statMoneyInt;
    private int statMissionsDoneInt;
    private int statHitsInt;
    private int statSoldierKillsInt;

    AsyncCountTask countTask;

    /**
     * Applies one wear step to each armor slot whose flag equals 1, then shows the killed dialog.
     * Slots 0..2 map to BRONIA_1..3 and slot 3 maps to BRONIA_ARM, so the arrays need four entries
     * when all flags are set. bronRemains and baseBronia are read here but never changed.
     */
    public void showKilledDialog(){
        {
            int bron1Ost = 0;
            try {
                bron1Ost = bronRemains[0];
                if (bronia1Dirty == 1) {
                    // While wear remains, only the _OST column drops by one. At 0, one whole piece
                    // is taken from BRONIA_1 and the wear resets to 5. For example, remains 0 and
                    // count 3 give BRONIA_1 = 2 and BRONIA_1_OST = 5.
                    if (bronRemains[0] > 0){
                        bron1Ost = bronRemains[0] - 1;
                        ContentValues ubB1 = new ContentValues();
                        ubB1.put("BRONIA_1_OST", bron1Ost);
                        database.update("IGROK_Y", ubB1,"NAME_YR = ?", new String[] {playerName});
                    }
                    else
                    {
                        bron1Ost = baseBronia[0] - 1;
                        ContentValues ubB1 = new ContentValues();
                        ubB1.put("BRONIA_1", bron1Ost);
                        database.update("IGROK_Y", ubB1,"NAME_YR = ?", new String[] {playerName});

                        ContentValues ubSB1 = new ContentValues();
                        ubSB1.put("BRONIA_1_OST", 5);
                        database.update("IGROK_Y", ubSB1,"NAME_YR = ?", new String[] {playerName});
                    }
                }

                int bron2Ost = 0;

                if (bronia2Dirty == 1) {
                    if (bronRemains[1] > 0){
                        bron2Ost = bronRemains[1] - 1;
                        ContentValues ubB2 = new ContentValues();
                        ubB2.put("BRONIA_2_OST", bron2Ost);
                        database.update("IGROK_Y", ubB2,"NAME_YR = ?", new String[] {playerName});
                    }
                    else
                    {
                        bron2Ost = baseBronia[1] - 1;
                        ContentValues ubB2 = new ContentValues();
                        ubB2.put("BRONIA_2", bron2Ost);
                        database.update("IGROK_Y", ubB2,"NAME_YR = ?", new String[] {playerName});

                        ContentValues ubSB2 = new ContentValues();
                        ubSB2.put("BRONIA_2_OST", 5);
                        database.update("IGROK_Y", ubSB2,"NAME_YR = ?", new String[] {playerName});
                    }
                }

                int bron3Ost = 0;

                if (bronia3Dirty == 1) {
                    if (bronRemains[2] > 0){
                        bron3Ost = bronRemains[2] - 1;
                        ContentValues ubB3 = new ContentValues();
                        ubB3.put("BRONIA_3_OST", bron3Ost);
                        database.update("IGROK_Y", ubB3,"NAME_YR = ?", new String[] {playerName});
                    }
                    else
                    {
                        bron3Ost = baseBronia[2] - 1;
                        ContentValues ubB3 = new ContentValues();
                        ubB3.put("BRONIA_3", bron3Ost);
                        database.update("IGROK_Y", ubB3,"NAME_YR = ?", new String[] {playerName});

                        ContentValues ubSB3 = new ContentValues();
                        ubSB3.put("BRONIA_3_OST", 5);
                        database.update("IGROK_Y", ubSB3,"NAME_YR = ?", new String[] {playerName});
                    }
                }

                int bronArmOst = 0;

                if (armDirty == 1) {
                    if (bronRemains[3] > 0){
                        bronArmOst = bronRemains[3] - 1;
                        ContentValues ubArm = new ContentValues();
                        ubArm.put("BRONIA_ARM_OST", bronArmOst);
                        database.update("IGROK_Y", ubArm,"NAME_YR = ?", new String[] {playerName});
                    }
                    else
                    {
                        bronArmOst = baseBronia[3] - 1;
                        ContentValues ubArm = new ContentValues();
                        ubArm.put("BRONIA_ARM", bronArmOst);
                        database.update("IGROK_Y", ubArm,"NAME_YR = ?", new String[] {playerName});

                        ContentValues ubSArm = new ContentValues();
                        ubSArm.put("BRONIA_ARM_OST", 5);
                        database.update("IGROK_Y", ubSArm,"NAME_YR = ?", new String[] {playerName});
                    }
                }

            }
            catch(SQLiteException e){
                Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
                toast.show();
            }
            AlertDialog.Builder aBuilder = new AlertDialog.Builder(Locacia_17.this);

            View aRoot = LayoutInflater.from(Locacia_17.this).inflate(R.layout.razmer_dialog, null);
            TextView ttb = aRoot.findViewById(R.id.textViewuuu);
            ttb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            ttb.setText(R.string.dialog_ubit_igrok);

            // The dialog is not cancelable, so the only way out is the back button, which finishes
            // this screen and opens Karta_1. The neutral button has an empty label and does
            // nothing.
            aBuilder.setTitle("")
                    .setView(aRoot)
                    .setCancelable(false)
                    .setNeutralButton("",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            })
                    .setNegativeButton(getResources().getString(R.string.nazad),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    Intent intent = new Intent(Locacia_17.this, Karta_1.class);
                                    finish();
                                    startActivity(intent);
                                    dialogInterface.cancel();
                                }
                            })
            ;

            AlertDialog alertDialog = aBuilder.create();
            alertDialog.show();
        }
    }

    /**
     * Marks the mission passed, applies the same armor wear as showKilledDialog, then pays the
     * reward and updates the leader records.
     */
    public void showMissionComplete(){
        {
            // This is stored before any database write, so the flag is set even if the writes
            // below fail. apply() saves asynchronously.
            prefsEditor.putInt("proshel_miss_", 1);
            prefsEditor.apply();

            int bron1Ost = 0;
            try {
                bron1Ost = bronRemains[0];
                if (bronia1Dirty == 1) {
                    if (bronRemains[0] > 0){
                        bron1Ost = bronRemains[0] - 1;
                        ContentValues ubB1 = new ContentValues();
                        ubB1.put("BRONIA_1_OST", bron1Ost);
                        database.update("IGROK_Y", ubB1,"NAME_YR = ?", new String[] {playerName});
                    }
                    else
                    {
                        bron1Ost = baseBronia[0] - 1;
                        ContentValues ubB1 = new ContentValues();
                        ubB1.put("BRONIA_1", bron1Ost);
                        database.update("IGROK_Y", ubB1,"NAME_YR = ?", new String[] {playerName});

                        ContentValues ubSB1 = new ContentValues();
                        ubSB1.put("BRONIA_1_OST", 5);
                        database.update("IGROK_Y", ubSB1,"NAME_YR = ?", new String[] {playerName});
                    }
                }

                int bron2Ost = 0;
                if (bronia2Dirty == 1) {
                    if (bronRemains[1] > 0){
                        bron2Ost = bronRemains[1] - 1;
                        ContentValues ubB2 = new ContentValues();
                        ubB2.put("BRONIA_2_OST", bron2Ost);
                        database.update("IGROK_Y", ubB2,"NAME_YR = ?", new String[] {playerName});
                    }
                    else
                    {
                        bron2Ost = baseBronia[1] - 1;
                        ContentValues ubB2 = new ContentValues();
                        ubB2.put("BRONIA_2", bron2Ost);
                        database.update("IGROK_Y", ubB2,"NAME_YR = ?", new String[] {playerName});

                        ContentValues ubSB2 = new ContentValues();
                        ubSB2.put("BRONIA_2_OST", 5);
                        database.update("IGROK_Y", ubSB2,"NAME_YR = ?", new String[] {playerName});
                    }
                }

                int bron3Ost = 0;
                if (bronia3Dirty == 1) {
                    if (bronRemains[2] > 0){
                        bron3Ost = bronRemains[2] - 1;
                        ContentValues ubB3 = new ContentValues();
                        ubB3.put("BRONIA_3_OST", bron3Ost);
                        database.update("IGROK_Y", ubB3,"NAME_YR = ?", new String[] {playerName});
                    }
                    else
                    {
                        bron3Ost = baseBronia[2] - 1;
                        ContentValues ubB3 = new ContentValues();
                        ubB3.put("BRONIA_3", bron3Ost);
                        database.update("IGROK_Y", ubB3,"NAME_YR = ?", new String[] {playerName});

                        ContentValues ubSB3 = new ContentValues();
                        ubSB3.put("BRONIA_3_OST", 5);
                        database.update("IGROK_Y", ubSB3,"NAME_YR = ?", new String[] {playerName});
                    }
                }

                int bronArmOst = 0;
                if (armDirty == 1) {
                    if (bronRemains[3] > 0){
                        bronArmOst = bronRemains[3] - 1;
                        ContentValues ubArm = new ContentValues();
                        ubArm.put("BRONIA_ARM_OST", bronArmOst);
                        database.update("IGROK_Y", ubArm,"NAME_YR = ?", new String[] {playerName});
                    }
                    else
                    {
                        bronArmOst = baseBronia[3] - 1;
                        ContentValues ubArm = new ContentValues();
                        ubArm.put("BRONIA_ARM", bronArmOst);
                        database.update("IGROK_Y", ubArm,"NAME_YR = ?", new String[] {playerName});

                        ContentValues ubSArm = new ContentValues();
                        ubSArm.put("BRONIA_ARM_OST", 5);
                        database.update("IGROK_Y", ubSArm,"NAME_YR = ?", new String[] {playerName});
                    }
                }

            }
            catch(SQLiteException e){
                Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
                toast.show();
            }

            // The fallback reward is the stored voznagrag_d_ value, or 500 when that key is
            // absent.
            if(prefs.contains("voznagrag_d_")){
                limitBt = prefs.getInt("voznagrag_d_",500);
            }
            else {
                limitBt = 500;
            }
            try {
                ammoCursor = database.query("MISSIA_IGROKA",
                        new String[]{"_id", "NAME_YR", "NOM_YR", "LOCACIA", "MISSIA", "VOZNAGR", "PUST"}, "NAME_YR = ?", new String[]{playerName},
                        null, null, null);
                // VOZNAGR (column 5) of the first matching MISSIA_IGROKA row overrides the
                // fallback. With no row, the fallback stays.
                if (ammoCursor.moveToFirst()) {
                    limitBt = ammoCursor.getInt(5);
                }
                ammoCursor.close();

                missionReward = limitBt;
                ContentValues ubM = new ContentValues();
                // The new balance is the in-memory moneyCount plus the reward, e.g. 1200 + 500 =
                // 1700. moneyCount itself is not changed, so a second call writes the same total.
                ubM.put("KOL_DENEG", moneyCount + missionReward);
                database.update("IGROK_Y", ubM,"NAME_YR = ?", new String[] {playerName});

                ContentValues ubMG = new ContentValues();
                // Leader row _id 1 keeps the record number in the _INT column and the holder's
                // name in the column with the same base name. It is replaced only when strictly
                // beaten, so a tie keeps the old holder.
                if (statMoneyInt < moneyCount + missionReward) {
                    ContentValues ubMS0 = new ContentValues();
                    ubMS0.put("KOL_DENEG_INT", moneyCount + missionReward);
                    database.update("STAT_LIDERY", ubMS0, "_id = ?",
                            new String[]{Integer.toString(1)});

                    ContentValues ubMS = new ContentValues();
                    ubMS.put("KOL_DENEG", playerName);
                    database.update("STAT_LIDERY", ubMS, "_id = ?",
                            new String[]{Integer.toString(1)});
                }
                // missionCount is not incremented in memory, so every call writes missionCount +
                // 1.
                ubMG.put("KOL_MISSIY_ZAVERSH", missionCount + 1);
                database.update("IGROK_Y", ubMG,"NAME_YR = ?", new String[] {playerName});

                if (statMissionsDoneInt < missionCount + 1){
                    ContentValues ubMGS0 = new ContentValues();
                    ubMGS0.put("KOL_MISSIY_ZAVERSH_INT", missionCount + 1);
                    database.update("STAT_LIDERY", ubMGS0, "_id = ?",
                            new String[]{Integer.toString(1)});

                    ContentValues ubMGS = new ContentValues();
                    ubMGS.put("KOL_MISSIY_ZAVERSH", playerName);
                    database.update("STAT_LIDERY", ubMGS, "_id = ?",
                            new String[]{Integer.toString(1)});
                }
            }
            catch(SQLiteException e){
                Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
                toast.show();
            }

            AlertDialog.Builder aBuilder = new AlertDialog.Builder(Locacia_17.this);

            View aRoot = LayoutInflater.from(Locacia_17.this).inflate(R.layout.razmer_dialog, null);
            TextView ttbb = aRoot.findViewById(R.id.textViewuuu);
            ttbb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            ttbb.setText(R.string.dialog_missiia_zaver);

            aBuilder.setTitle("")
                    .setView(aRoot)
                    .setCancelable(false)
                    .setNeutralButton("",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            })
                    .setNegativeButton(getResources().getString(R.string.nazad),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Intent intent = new Intent(Locacia_17.this, Karta_1.class);
                                    finish();
                                    startActivity(intent);
                                    dialogInterface.cancel();
                                }
                            })
            ;

            AlertDialog alertDialog = aBuilder.create();
            alertDialog.show();
        }
    }

    /**
     * Writes clearedCount as the absolute kill total, not an increment. The leader record is taken
     * only when clearedCount is strictly above statSoldierKillsInt.
     */
    public void saveSoldiers(){
        try {
            ContentValues ubS = new ContentValues();
            ubS.put("KOL_YBIT_SOLDAT", clearedCount);
            database.update("IGROK_Y", ubS, "NAME_YR = ?", new String[]{playerName});

            if (statSoldierKillsInt < clearedCount) {
                ContentValues sIS = new ContentValues();
                sIS.put("KOL_YBIT_SOLDAT_INT", clearedCount);
                database.update("STAT_LIDERY", sIS, "_id = ?",
                        new String[]{Integer.toString(1)});

                ContentValues sNS = new ContentValues();
                sNS.put("KOL_YBIT_SOLDAT", playerName);
                database.update("STAT_LIDERY", sNS, "_id = ?",
                        new String[]{Integer.toString(1)});
            }
        }
        catch(SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Writes achievedCount as the absolute hit total, not an increment. The leader record is taken
     * only when achievedCount is strictly above statHitsInt.
     */
    public void saveHits(){
        try {
            ContentValues ubP = new ContentValues();
            ubP.put("KOL_POPADANIY", achievedCount);
            database.update("IGROK_Y", ubP, "NAME_YR = ?", new String[]{playerName});

            if (statHitsInt < achievedCount) {
                ContentValues pIP = new ContentValues();
                pIP.put("KOL_POPADANIY_INT", achievedCount);
                database.update("STAT_LIDERY", pIP, "_id = ?",
                        new String[]{Integer.toString(1)});

                ContentValues pPP = new ContentValues();
                pPP.put("KOL_POPADANIY", playerName);
                database.update("STAT_LIDERY", pPP, "_id = ?",
                        new String[]{Integer.toString(1)});
            }
        }
        catch(SQLiteException e) {
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public int randomIndex3() {
        int[] n = new int[3];
        int i;
        int j;
        // 0-й элемент массива не используем в целях удобства:
        // i-му номеру соответствует i-й элемент массива
        for (i = 1; i < n.length; i++) {
            n[i] = i;
        }
        // перемешиваем числа
        for (i = 1; i < n.length; i++) {
            // Math.random() is in [0,1), so the ceil of it times 2 gives 1 or 2 for any nonzero
            // draw, and each used slot is swapped with slot 1 or 2.
            j = (int) Math.ceil(Math.random() * (n.length - 1));
            int k = n[i];
            n[i] = n[j];
            n[j] = k;
        }
        int index = 1;
        for (j = 1; j < n.length; j++) {
            index = n[j];
        }
        // Only n[2] survives the loop, and subtracting 1 maps the values 1..2 to an index of 0 or
        // 1.
        return index - 1;
    }

    public int rollDie() {
        int[] n = new int[7];
        int i;
        int j;
        // 0-й элемент массива не используем в целях удобства:
        // i-му номеру соответствует i-й элемент массива
        for (i = 1; i < n.length; i++) {
            n[i] = i;
        }
        // перемешиваем числа
        for (i = 1; i < n.length; i++) {
            j = (int) Math.ceil(Math.random() * (n.length - 1));
            int k = n[i];
            n[i] = n[j];
            n[j] = k;
        }
        int index = 1;
        for (j = 1; j < n.length; j++) {
            index = n[j];
        }
        // The loop leaves n[6], so the result is one of 1..6.
        return index;
    }

    public int drawLotto90() {
        int[] n = new int[90];
        int i;
        int j;
        // 0-й элемент массива не используем в целях удобства:
        // i-му номеру соответствует i-й элемент массива
        for (i = 1; i < n.length; i++) {
            n[i] = i;
        }
        // перемешиваем числа
        for (i = 1; i < n.length; i++) {
            j = (int) Math.ceil(Math.random() * (n.length - 1));
            int k = n[i];
            n[i] = n[j];
            n[j] = k;
        }
        int index = 1;
        // The loop stops at j = 30, so the result is n[30], one of 1..89; n has 90 slots and slot
        // 0 stays 0.
        for (j = 1; j < 31; j++) {
            index = n[j];
        }
        return index;
    }

    public int drawCard19() {
        int[] n = new int[20];
        int i;
        int j;
        // 0-й элемент массива не используем в целях удобства:
        // i-му номеру соответствует i-й элемент массива
        for (i = 1; i < n.length; i++) {
            n[i] = i;
        }
        // перемешиваем числа
        for (i = 1; i < n.length; i++) {
            j = (int) Math.ceil(Math.random() * (n.length - 1));
            int k = n[i];
            n[i] = n[j];
            n[j] = k;
        }
        int index = 1;
        for (j = 1; j < 2; j++) {
            index = n[j];
        }
        // The loop runs once, so the result is n[1], one of 1..19.
        return index;
    }

    public int drawFromTop14() {
        int[] n = new int[15];
        int i;
        int j;
        // 0-й элемент массива не используем в целях удобства:
        // i-му номеру соответствует i-й элемент массива
        int z = 91;
        // Slots 1..14 get 91 down to 78, that is 91, 90, ..., 78.
        for (i = 1; i < n.length; i++) {
            n[i] = z;
            z = z - 1;
        }
        // перемешиваем числа
        for (i = 1; i < n.length; i++) {
            j = (int) Math.ceil(Math.random() * (n.length - 1));
            int k = n[i];
            n[i] = n[j];
            n[j] = k;
        }
        int index = 1;
        for (j = 1; j < 2; j++) {
            index = n[j];
        }
        // Only n[1] is kept, so the result is one of 78..91.
        return index;
    }

    public int drawNumber10() {
        int[] n = new int[11];
        int i;
        int j;
        // 0-й элемент массива не используем в целях удобства:
        // i-му номеру соответствует i-й элемент массива
        int z = 45;
        // Slots 1..10 get 45 down to 36.
        for (i = 1; i < n.length; i++) {
            n[i] = z;
            z = z - 1;
        }
        // перемешиваем числа
        for (i = 1; i < n.length; i++) {
            j = (int) Math.ceil(Math.random() * (n.length - 1));
            int k = n[i];
            n[i] = n[j];
            n[j] = k;
        }
        int index = 1;
        for (j = 1; j < 2; j++) {
            index = n[j];
        }
        // Only n[1] is kept, so the result is one of 36..45.
        return index;
    }

    /**
     * Keeps infoView disabled for params[0] seconds, then refills ammo to baseValue.
     */
    class AsyncCountTask extends AsyncTask<Integer, Integer, String[]> {

        private void sleepOneSecond(int index) throws InterruptedException {
            TimeUnit.SECONDS.sleep(1);
        }

        @Override
        protected String[] doInBackground(Integer... params) {
            // At least one argument is required. A value of zero or less skips the waiting, and
            // onPostExecute runs at once.
            int value = params[0];
            int i = 0;
            while (i < value) {
                try {
                    // i is incremented before publishing, so progress goes 1..value.
                    sleepOneSecond(i++);
                    publishProgress(i);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
            return new String[]{"", ""};
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String[] result) {
            super.onPostExecute(result);
            infoView.setEnabled(true);
            // ammo is reset to baseValue, not added to.
            ammo = baseValue;
            ammoView.setText(ammo+"");
            if (countTask != null) {
                countTask.cancel(true);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This runs on the UI thread before the countdown starts, so infoView is off for the
            // whole wait.
            infoView.setEnabled(false);
        }
    }

}
