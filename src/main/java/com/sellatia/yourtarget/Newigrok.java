/*
 * Lets the user create, pick or delete the locally saved players, and shows the active player's
 * name. onCreate reads rows from the IGROK_Y table in a GameDatabaseHelper database and builds,
 * for each row, a label, a delete button and a play button, using the row's position as the view
 * id. The play handler maps that id back to a name by walking a "~\n"-joined string of every name.
 * The delete handler removes the IGROK_Y row and its matching rows in three other tables, then
 * renumbers the remaining ids to 1..n so that id = position + 1 keeps holding. Creating, choosing
 * or deleting a player rewrites the same set of keys in the "jetting" preferences, and deleting
 * restarts this screen so the list is rebuilt.
 */
package com.sellatia.yourtarget;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity whose handlers share the fields below, so each click overwrites database, cursor,
 * selectedPosition and rowCount left by the previous one.
 */
public class Newigrok extends AppCompatActivity {
    Button messageButton;
    EditText nameInput;
    TextView hintView;
    TextView errorView;
    /**
     * Reopened by each handler that touches the database and closed again by most of them; it
     * holds no open connection between clicks.
     */
    private SQLiteDatabase database;
    private Cursor cursor;
    private SharedPreferences prefs;
    /**
     * Shared by all three click handlers; the delete dialog swaps in a fresh editor from
     * prefs.edit() before some writes, and later writes go through that newer editor.
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * Name of the active player: read from "act_igr_imia_1" in onCreate and replaced by a play
     * click, and the delete dialog compares against it to decide whether the active player was
     * removed.
     */
    private String playerName="";
    private String lastName="";
    TextView greetingView;
    private int unusedCount=0;
    private int unusedFlag=0;
    private List<TextView> nameViews = new ArrayList<>();
    private List<TextView> spareViews = new ArrayList<>();
    /**
     * Vertical list that onCreate fills with three views per player row.
     */
    LinearLayout container ;
    View.OnClickListener deleteListener;
    /**
     * Counts rows while building the list and while renumbering after a delete, so each pass
     * starts it at 0.
     */
    int rowCount ;
    View.OnClickListener playListener;
    /**
     * Zero-based list position of the clicked row, taken from the clicked button's view id.
     */
    int selectedPosition;
    /**
     * After the list is built this holds the same text as allNames: every name followed by "~\n",
     * in cursor order, such as "Ann~\nBob~\n".
     */
    String currentNames;
    String allNames;
    /**
     * Set to 1 on each delete click, so the dialog's neutral button always gets its label.
     */
    private int showDeleteLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the inflated layout uses the stored language.
        Language.applyLangCode(this);
        setContentView(R.layout.activity_newigrok);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Every handler reads and writes this one preferences file; the keys it uses are shared
        // with other screens of the game.
        prefs = getSharedPreferences("jetting", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        greetingView = (TextView) findViewById(R.id.act_ig);
        // Without a saved name the greeting keeps its text from the layout and playerName stays
        // empty.
        if (prefs.contains("act_igr_imia_1")) {
            playerName = prefs.getString("act_igr_imia_1", "");
            greetingView.setText(getResources().getString(R.string.act_igrr)+playerName);
        } else {
            playerName="";
        }
        messageButton = (Button) findViewById(R.id.messag);
        hintView = (TextView) findViewById(R.id.text7);
        errorView = (TextView) findViewById(R.id.text6);
        nameInput = (EditText) findViewById(R.id.message1);
        currentNames = "";
        allNames = "";
        // Handles every play button; it finds the name at the clicked position and makes it the
        // active player without touching the database.
        playListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = v.getId();
                // Wrapping the list in separators gives each name a "~\n" on both sides, so each
                // pass can strip the leading two characters and cut at the next separator.
                String nachalo="~\n"+currentNames+"~\n";
                String nachalo_all="~\n"+allNames+"~\n";
                String len_raz=nachalo;
                String len_raz_all=nachalo_all;
                String konec="~\n";
                String chosenName="";
                // Walk the "~\n"-separated name list up to the clicked position
                for (int m = 1; m <1000; m++) {
                    // With an empty list nothing is found, the loop runs out after 999 passes and
                    // the chosen name stays "".
                    if(currentNames.isEmpty()==false) {
                        nachalo = len_raz.substring(2,len_raz.length());
                        nachalo_all=len_raz_all.substring(2,len_raz_all.length());
                        if(nachalo.contains(konec)==false) {
                            break;
                        } else {
                            // len_raz.length() - 2 equals nachalo.length(), so this keeps the rest
                            // of the text from the next separator on, ready for the next pass.
                            len_raz = nachalo.substring(nachalo.indexOf(konec),len_raz.length()-2);
                            len_raz_all = nachalo_all.substring(nachalo_all.indexOf(konec),len_raz_all.length()-2);

                            // Worked example: with "Ann~\nBob~\n" and selectedPosition 1, pass 1
                            // yields "Ann" and pass 2 yields "Bob", which matches m == 2 and ends
                            // the walk.
                            String str = nachalo.substring(0, nachalo.indexOf(konec));

                            String str_all = nachalo_all.substring(0, nachalo_all.indexOf(konec));

                            if(m==selectedPosition+1){
                                chosenName=str;
                                break;
                            }
                        }
                    }


                }
                greetingView.setText(getResources().getString(R.string.act_igrr)+chosenName);
                // Stored under the same key onCreate reads, so the greeting survives a restart of
                // this screen.
                prefsEditor.putString("act_igr_imia_1", chosenName);
                prefsEditor.apply();
                playerName = chosenName;

                // The same block of default values and "_igroka_smenily_" flags is written when a
                // player is created, chosen, or deleted down to none, so a change here has to be
                // repeated in each of those places.
                prefsEditor.putString("orug_po_umolch", "makarov");
                prefsEditor.apply();

                prefsEditor.putInt("leson", 1);
                prefsEditor.apply();
                prefsEditor.putString("orug_kot_viibr", "makarov");
                prefsEditor.apply();
                prefsEditor.putString("orug_kot_viibr_free", "apc");
                prefsEditor.apply();

                prefsEditor.putString("orug_kot_viibr_pl", "ak_74m");
                prefsEditor.apply();

                prefsEditor.putInt("_igroka_smenily_", 1);
                prefsEditor.apply();

                prefsEditor.putInt("_igroka_smenily_1", 1);
                prefsEditor.apply();


            }
        };
        try {
            // Handles every delete button by asking for confirmation in a non-cancelable dialog;
            // only its neutral button changes data.
            deleteListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Kept in the field because the dialog callback runs later and reads
                    // selectedPosition from there, not from this click.
                    selectedPosition = v.getId();
                    showDeleteLabel = 1;
                    String ydalit = "";
                    if (showDeleteLabel != 0) {
                        ydalit=getResources().getString(R.string.ydalit);
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(Newigrok.this);

                        builder.setTitle("");

                    // Custom dialog body; a null parent means the inflated view gets no layout
                    // params from a container.
                    View view = LayoutInflater.from(Newigrok.this).inflate(R.layout.razmer_dialog, null);
                    TextView text_t=(TextView)view.findViewById(R.id.textViewuuu);
                    text_t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    text_t.setText("\n"+getResources().getString(R.string.podtv_yd_igr));
                    builder.setView(view);

                    builder.setCancelable(false);
                    // The neutral button carries the delete action and the negative button only
                    // cancels.
                    builder.setNeutralButton(ydalit, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {


                            GameDatabaseHelper gameDatabaseHelper = new GameDatabaseHelper(Newigrok.this);
                            database = gameDatabaseHelper.getReadableDatabase();
                            // Relies on ids being consecutive from 1 in list order, which the
                            // renumbering below maintains; at position 2 it looks up _id 3.
                            cursor = database.query("IGROK_Y",
                                    new String[]{"NAME_YR", "NOM_YR", "_id"},
                                    "_id = ?",
                                    new String[]{Integer.toString(selectedPosition + 1)}, null, null, null);
                            String igrok_yrok = "";
                            // If no row matches, the name stays "" and the three deletes below
                            // look for rows whose NAME_YR is "".
                            if (cursor.moveToFirst()) {
                                igrok_yrok = cursor.getString(0);
                            }
                            cursor.close();
                            // Dependent rows are linked only by player name, so they must go
                            // before the IGROK_Y row is removed, while the name is still known.
                            database.delete("ORUGIE_IGROKA", "NAME_YR = ?",
                                    new String[]{(igrok_yrok + "")});
                            database.delete("MISSIA_IGROKA", "NAME_YR = ?",
                                    new String[]{(igrok_yrok + "")});
                            database.delete("SETTINGS_IGROKA", "NAME_YR = ?",
                                    new String[]{(igrok_yrok + "")});

                            database.delete("IGROK_Y", "_id = ?",
                                    new String[]{Integer.toString(selectedPosition + 1)});
                            prefsEditor = prefs.edit();
                            // Reset on every delete, whether or not players remain.
                            prefsEditor.putString("pref_now_yrokk","0");
                            prefsEditor.apply();

                            // Reads the remaining rows so their ids can be rewritten; the cursor
                            // holds the old ids in column 2.
                            cursor = database.query("IGROK_Y",
                                    new String[]{"NAME_YR", "NOM_YR", "_id"},
                                    null,
                                    null, null, null, null);
                            container = (LinearLayout) findViewById(R.id.container);
                            ContentValues idValues = new ContentValues();
                            rowCount = 0;
                            if (cursor.moveToFirst()) {
                                // Renumber the remaining players so their ids stay consecutive
                                do {
                                    // Example: with ids 1, 2, 3 and id 2 deleted, the rows read as
                                    // 1 and 3 and become 1 and 2, so each play and delete button
                                    // id again equals _id - 1.
                                    idValues.put("_id", rowCount + 1);
                                    database.update("IGROK_Y", idValues, "_id = ?",
                                            new String[]{cursor.getString(2)});
                                    // Clearing the sequence entry lets the next insert continue
                                    // from the renumbered ids rather than from the highest id ever
                                    // used.
                                    database.execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'IGROK_Y'");
                                    rowCount = rowCount + 1;
                                } while (cursor.moveToNext());
                            } else {
                                // No players remain: the greeting and active name are cleared and
                                // the table and its sequence emptied, so the next player starts
                                // again from id 1.
                                greetingView.setText("");
                                prefsEditor.putString("act_igr_imia_1", "");
                                prefsEditor.apply();
                                prefsEditor.putString("orug_po_umolch", "makarov");
                                prefsEditor.apply();

                                prefsEditor.putInt("leson", 1);
                                prefsEditor.apply();
                                prefsEditor.putString("orug_kot_viibr", "makarov");
                                prefsEditor.apply();
                                prefsEditor.putString("orug_kot_viibr_free", "apc");
                                prefsEditor.apply();

                                prefsEditor.putString("orug_kot_viibr_pl", "ak_74m");
                                prefsEditor.apply();

                                prefsEditor.putInt("_igroka_smenily_", 1);
                                prefsEditor.apply();

                                prefsEditor.putInt("_igroka_smenily_1", 1);
                                prefsEditor.apply();
                                database.execSQL("delete from 'IGROK_Y';");
                                database.execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'IGROK_Y'");
                                prefsEditor = prefs.edit();
                                prefsEditor.putString("pref_now_yrokk","0");
                                prefsEditor.apply();

                            }
                            // rowCount stays 0 only when the else branch above ran, so this
                            // repeats a reset already made there.
                            if (rowCount == 0) {
                                prefsEditor = prefs.edit();
                                prefsEditor.putString("pref_now_yrokk","0");
                                prefsEditor.apply();
                            }

                            cursor.close();
                            // Queried again so the first remaining row, now id 1, can become the
                            // active player.
                            cursor = database.query("IGROK_Y",
                                    new String[]{"NAME_YR", "NOM_YR", "_id"},
                                    null,
                                    null, null, null, null);

                            if (cursor.moveToFirst()) {
                                // playerName is the active player, read when the screen opened
                                // and set by each choice. If the deleted player was the active
                                // one, the first remaining row becomes active.
                                if (playerName.equals(igrok_yrok)==true) {
                                    prefsEditor.putString("act_igr_imia_1", cursor.getString(0));
                                    prefsEditor.apply();
                                    prefsEditor.putInt("_igroka_smenily_", 1);
                                    prefsEditor.apply();

                                    prefsEditor.putInt("_igroka_smenily_1", 1);
                                    prefsEditor.apply();
                                }

                            } else {
                                // With no rows left the active name is cleared and both change
                                // flags are set.
                                prefsEditor.putString("act_igr_imia_1", "");
                                prefsEditor.apply();

                            prefsEditor.putInt("_igroka_smenily_", 1);
                            prefsEditor.apply();

                            prefsEditor.putInt("_igroka_smenily_1", 1);
                            prefsEditor.apply();
                        }
                            // The cursor from the last query is closed here on both branches, then
                            // the database.
                            if(cursor!=null){
                                cursor.close();
                            }
                            if(database!=null){
                                database.close();
                            }
                            // Finishing and restarting this activity rebuilds the list and the
                            // view ids from the renumbered table.
                            finish();
                            Intent intent = new Intent(Newigrok.this, Newigrok.class);
                            startActivity(intent);
                        }
                    }).setNegativeButton(getResources().getString(R.string.otmena), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    });



                    AlertDialog alert = builder.create();
                    alert.show();
                }
            };
            // Creates a new player from the typed name, or shows an error in errorView and stays
            // on this screen.
            messageButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // Clears any highlight on the error view before this attempt is checked.
                    errorView.setBackgroundColor(ContextCompat.getColor(Newigrok.this, R.color.wihte));

                    GameDatabaseHelper gameDatabaseHelper = new GameDatabaseHelper(Newigrok.this);
                    // Opened before validation so the duplicate check can scan the table; it is
                    // closed through the helper at the end of this handler.
                    database = gameDatabaseHelper.getReadableDatabase();
                    String vvodImia = nameInput.getText().toString();
                    if (vvodImia.isEmpty() == false) {

                        // Rejects a name containing any of < > \ { } ; : ( ), with a message and
                        // no write.
                        if (vvodImia.matches("(?i).*[<>\\\\{};:\\(\\)].*")) {
                            errorView.setText(getResources().getString(R.string.simv_zapr_1));
                        } else {
                            cursor = database.query("IGROK_Y",
                                    new String[]{"NAME_YR", "NOM_YR", "_id"},
                                    null,
                                    null, null, null, null);

                            boolean nameTaken = false;
                            // A name equal to any existing NAME_YR, or the text "0", marks it as
                            // taken; names are compared exactly, so case matters.
                            if (cursor.moveToFirst()) {
                                do {
                                    if (cursor.getString(0).equals(vvodImia)) {
                                        nameTaken = true;
                                    }
                                    if (vvodImia.equals("0")) {
                                        nameTaken = true;
                                    }
                                } while (cursor.moveToNext());
                            }

                            cursor.close();
                            if (nameTaken == false) {

                                // The new player becomes active at once, with the same default
                                // preference values as a chosen player.
                                prefsEditor.putString("act_igr_imia_1", vvodImia);
                                prefsEditor.apply();

                                prefsEditor.putString("orug_po_umolch", "makarov");
                                prefsEditor.apply();

                                prefsEditor.putInt("leson", 1);
                                prefsEditor.apply();

                                prefsEditor.putString("orug_kot_viibr", "makarov");
                                prefsEditor.apply();
                                prefsEditor.putString("orug_kot_viibr_free", "apc");
                                prefsEditor.apply();

                                prefsEditor.putString("orug_kot_viibr_pl", "ak_74m");
                                prefsEditor.apply();

                                prefsEditor.putInt("_igroka_smenily_", 1);
                                prefsEditor.apply();

                                prefsEditor.putInt("_igroka_smenily_1", 1);
                                prefsEditor.apply();

                                // Starting values of the new player's row; NOM_YR and most
                                // counters start at 0.
                                ContentValues ig = new ContentValues();
                                ig.put("NAME_YR", vvodImia);
                                ig.put("NOM_YR", 0);
                                ig.put("KOEF_ZDOROV", 0);
                                ig.put("ORUGIE_ALL", "");
                                ig.put("PULI_ALL", "");
                                ig.put("BRONIA_1", 2);
                                ig.put("BRONIA_1_OST", 5);
                                ig.put("BRONIA_2", 0);
                                ig.put("BRONIA_2_OST", 0);
                                ig.put("BRONIA_3", 0);
                                ig.put("BRONIA_3_OST", 0);
                                ig.put("BRONIA_ARM", 0);
                                ig.put("BRONIA_ARM_OST", 0);
                                ig.put("APTECHKA", 5);
                                ig.put("KOL_MISSIY_ALL", 0);
                                ig.put("KOL_MISSIY_ZAVERSH", 0);
                                ig.put("KOL_VISTRELOV", 0);
                                ig.put("KOL_POPADANIY", 0);
                                ig.put("KOL_POPAD_V_GOLOV", 0);
                                ig.put("KOL_YBIT_GRAGD", 0);
                                ig.put("KOL_YBIT_SOLDAT", 0);
                                ig.put("DOPING_YSKOR", 0);
                                ig.put("DOPING_YLUCH_ZREN", 0);
                                ig.put("KOL_DENEG", 1000);
                                ig.put("BONUS_PLATNIE_DENGI", 0);
                                ig.put("OPIT_IGROKA", 0);
                                ig.put("PUST", 0);


                                // Cleared before the insert so AUTOINCREMENT hands out the id
                                // following the largest existing one, keeping the ids consecutive
                                // for the delete lookup.
                                database.execSQL("delete from sqlite_sequence where name='IGROK_Y';");

                                // The _id is left out, so the database assigns it.
                                database.insert("IGROK_Y",
                                        null, ig);

                                // One settings row per player, linked by NAME_YR; the delete
                                // dialog removes it by that name.
                                ContentValues settingsValues = new ContentValues();
                                settingsValues.put("NAME_YR", vvodImia);
                                settingsValues.put("NOM_YR", 0);
                                settingsValues.put("KOEF_ZDOROV_IGR", 3);
                                settingsValues.put("ZDOROV_PERS", 1);
                                settingsValues.put("ATAKA_PERS", 1);
                                settingsValues.put("YVEL_PRIC", 200);
                                settingsValues.put("PUST", "");
                                database.insert("SETTINGS_IGROKA",
                                        null, settingsValues);

                                // Each new player starts with one weapon row of 3000 rounds.
                                ContentValues weaponValues = new ContentValues();
                                weaponValues.put("NAME_YR", vvodImia);
                                weaponValues.put("NOM_YR", 0);
                                weaponValues.put("NAZV_ORUG", "makarov");
                                weaponValues.put("NAZV_ORUG_1", "ПМ");
                                weaponValues.put("KOL_PATR", 3000);
                                weaponValues.put("PUST", "");
                                database.insert("ORUGIE_IGROKA",
                                        null, weaponValues);

                                // First mission row for the player; its LOCACIA value is stored as
                                // 14.
                                ContentValues missionValues = new ContentValues();
                                missionValues.put("NAME_YR", vvodImia);
                                missionValues.put("NOM_YR", 0);
                                missionValues.put("LOCACIA", 17-3);
                                missionValues.put("MISSIA", 0);
                                missionValues.put("VOZNAGR", 1000);
                                missionValues.put("PUST", "");
                                database.insert("MISSIA_IGROKA",
                                        null, missionValues);

                                // After a successful create the user leaves for Karta_1 instead of
                                // returning to this list.
                                finish();
                                Intent intent = new Intent(Newigrok.this, Karta_1.class);
                                startActivity(intent);
                            } else {
                                // Nothing is written when the name is taken; only the message
                                // changes.
                                errorView.setText(getResources().getString(R.string.nazv_dol_ynik));
                            }
                        }
                    } else {
                        // An empty field shows a message and writes nothing.
                        if (vvodImia.isEmpty() == true) {
                            errorView.setText(getResources().getString(R.string.pole_pust_1));
                        } else {
                            return;
                                }
                    }
                    // Runs on each path that reaches it, including after finish() on a successful
                    // create.
                    gameDatabaseHelper.close();
            }

        });

            // Setup from here on is inside the try, so a SQLiteException while opening or reading
            // shows a toast instead of crashing; errors raised later inside the click handlers are
            // not caught by it.
            database = new GameDatabaseHelper(this).getReadableDatabase();
            cursor = database.query("IGROK_Y",
                    new String[]{"NAME_YR", "NOM_YR", "_id"},
                    null,
                    null, null, null, null);
            // Both parameter objects are shared by all the views added below.
            container = (LinearLayout) findViewById(R.id.container);
            LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams paramsButton = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // rowCount becomes the id of each row's buttons, so the first row's buttons get 0 and
            // the second row's get 1.
            rowCount = 0;
            if (cursor.moveToFirst()) {
                currentNames = cursor.getString(0);
                do {
                    TextView nameText = new TextView(this);
                    nameText.setLayoutParams(paramsText);
                    // Shows the stored _id, which after renumbering equals the position + 1 used
                    // by the handlers.
                    nameText.setText("\n" + cursor.getString(2) +") "+ cursor.getString(0));
                    nameText.setTextColor(ContextCompat.getColor(this, R.color.wihte));
                    nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    container.addView(nameText);

                    Button deleteButton = new Button(this);
                    deleteButton.setLayoutParams(paramsButton);
                    // The delete and play buttons of a row share this id; each handler turns it
                    // into an _id or a name position.
                    deleteButton.setId(rowCount);
                    deleteButton.setOnClickListener(deleteListener);
                    deleteButton.setText(getResources().getString(R.string.ydalit_igroka));
                    container.addView(deleteButton);

                    Button playButton = new Button(this);
                    playButton.setLayoutParams(paramsButton);
                    playButton.setId(rowCount);
                    playButton.setOnClickListener(playListener);
                    playButton.setText(getResources().getString(R.string.igrat_this_igrokom));
                    container.addView(playButton);
                    // Both strings receive the same text; the play handler walks currentNames.
                    currentNames=allNames + cursor.getString(0) + "~\n";
                    allNames = allNames + cursor.getString(0) + "~\n" ;

                    rowCount = rowCount + 1;
                } while (cursor.moveToNext());
            }
            // Closed at the end of setup; the handlers open their own connections when clicked.
            cursor.close();

            if (database != null) {
                database.close();
            }
        } catch (SQLiteException e) {
            // Shown in place of the list when the database cannot be opened or read.
            Toast toast = Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT);
            toast.show();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the menu from menu_nazad is added; up navigation is handled below.
        getMenuInflater().inflate(R.menu.menu_nazad, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Up navigation ends this screen and starts MainActivity instead of only returning to
            // the previous screen.
            finish();    Intent intent = new Intent(Newigrok.this, MainActivity.class);
            startActivity(intent);
            return true;
        }

        // Other menu items fall back to the default handling.
        return super.onOptionsItemSelected(item);
    }

    }
