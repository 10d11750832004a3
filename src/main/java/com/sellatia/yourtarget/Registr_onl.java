/*
 * Runs the online registration and game-request screen. onCreate reads local SQLite tables and
 * shared preferences, then builds either a registration form or a play form, and their buttons
 * start ServerTask HTTP requests. ServerTask stores each reply in otwet_serv, and onPostExecute
 * chooses how to read it from vib_opr_zad, which the click handlers set before each request. A
 * successful registration inserts a REGISTR_ONLAYN row and swaps in the play form; a game-request
 * reply is split on "~" into the replyField flags. Once replyField0 is 1, a Handler timer resends
 * the request every 10 seconds, and when flags 0, 2 and 3 are all 1 the screen opens
 * Locacia_1_onl.
 */
package com.sellatia.yourtarget;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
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

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class Registr_onl extends AppCompatActivity {


    /**
     * Each database step in this class opens db and cursor again and closes them when it is done,
     * so these fields only hold the last ones opened; onDestroy closes whatever they still point
     * to.
     */
    private SQLiteDatabase db;
    private Cursor cursor;


    LinearLayout container;
    LinearLayout container_1;

    private String save_etot_ = "";

    View.OnClickListener registrListener;
    View.OnClickListener playListener;
    View.OnClickListener loginCheckListener;

    /**
     * Every key used here (act_igr_imia_1, savelog_, tochno_etot_, server_onl) lives in the
     * private "jetting" file; writes go through apply(), which returns before the data reaches
     * storage.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Last reply body. ServerTask writes it on its background thread, and onPostExecute and the
     * timer read it on the main thread. It keeps the previous reply until a new request finishes,
     * and a failed request replaces it with whatever was read, often an empty string.
     */
    private String otwet_serv = "";

    private int registered = 0;

    private String imia_igr_ = "";
    private String savelog_ = "";
    private String savegam_ = "";
    private int chet_pl_zap = 0;
    /**
     * rolpl and login are sent as pl and lo in every request. Registration fills them from index()
     * and the typed text, and the play button reloads them from the stored REGISTR_ONLAYN row.
     */
    private String rolpl = "";
    private String login = "";
    /**
     * Text typed in the play form. The timer resends it as etot, and it is saved under
     * tochno_etot_ when the game starts.
     */
    private String tot_igr = "";
    private int chet_sek = 0;
    private  int jd_igr = 0;
    private boolean pollingEnabled = true;
    private int bib_ds = 0;
    /**
     * Chooses how onPostExecute reads the next reply: 0 means a registration answer and 1 means a
     * game-request answer. It is a single shared value, so a reply is handled by whatever was set
     * last, not by the kind of request that produced it.
     */
    private int vib_opr_zad = 1;
    /**
     * Generated input fields, looked up by button id, so index 0 must be the field whose button
     * has id 0.
     */
    private List<EditText> playLoginFields = new ArrayList<>();
    private List<TextView> arqw_2 = new ArrayList<>();
    private List<EditText> registrLoginFields = new ArrayList<>();

    TextView loginText;

    ServerTask serverTask;

    /**
     * One shared generator serves both index() and randomVsp().
     */
    private static final SecureRandom secureRandom = new SecureRandom();


    /**
     * Builds the random ROL value sent on registration. A randomVsp() draw gives each of slots 1
     * to 20 either its slot number as text or the letter from the table below; the slots are then
     * shuffled and joined after a leading "1". For example, slot 3 holds "3" if its draw returns 1
     * and "w" otherwise, and that token lands wherever the shuffle moves it.
     */
    public String index(){
        String result = "";
        // Slot 0 is never filled by the loops, which start at 1.
        String mas[] = new String[21];

        for(int ll = 1; ll < 21; ll++) {

            // randomVsp() returns 1 in half the outcomes, so each slot has an even chance of
            // getting its number or its letter.
            if (1 == randomVsp()) {
                mas[ll] = "" + Integer.toString(ll);

            } else {

                // Fixed letter table, one letter per slot number, used when the draw does not
                // return 1.
                if (ll == 1)
                    mas[ll] = "a";
                if (ll == 2)
                    mas[ll] = "q";
                if (ll == 3)
                    mas[ll] = "w";
                if (ll == 4)
                    mas[ll] = "e";
                if (ll == 5)
                    mas[ll] = "r";
                if (ll == 6)
                    mas[ll] = "t";
                if (ll == 7)
                    mas[ll] = "y";
                if (ll == 8)
                    mas[ll] = "u";
                if (ll == 9)
                    mas[ll] = "i";
                if (ll == 10)
                    mas[ll] = "o";
                if (ll == 11)
                    mas[ll] = "p";
                if (ll == 12)
                    mas[ll] = "s";
                if (ll == 13)
                    mas[ll] = "d";
                if (ll == 14)
                    mas[ll] = "f";
                if (ll == 15)
                    mas[ll] = "g";
                if (ll == 16)
                    mas[ll] = "h";
                if (ll == 17)
                    mas[ll] = "j";
                if (ll == 18)
                    mas[ll] = "k";
                if (ll == 19)
                    mas[ll] = "l";
                if (ll == 20)
                    mas[ll] = "z";
                if (ll == 21)
                    mas[ll] = "x";
                if (ll > 21)
                    mas[ll] = "c";


            }
            // The slot is replaced by "A" only when a draw returns 3 or 0. randomVsp only yields
            // 0, 1 or 2, and yields 0 only when nextDouble() is exactly 0.0.
            if (3 == randomVsp() || (randomVsp() == 0)) {
                mas[ll] = "A";

            }

        }

                // Each slot is swapped with slot ceil(r * 20). For example, r = 0.42 gives 8.4,
                // rounds up to 9 and swaps with slot 9. Any r in (0, 1) gives a slot from 1 to 20.
                for (int z = 1; z < 21; z++) {
                    double roll = secureRandom.nextDouble() * 20;
                    int v = (int) Math.ceil(roll);
                    String swap = mas[z];
                    mas[z] = mas[v];
                    mas[v] = swap;
                }

                // The result starts with "1", and the shuffled tokens follow in slot order 1 to
                // 20.
                result = "" + Integer.toString(1);

                for (int po = 1; po < 21 ; po++) {

                    result = "" + result + mas[po];
                }

        return result;
    }






    /**
     * Shuffles {0, 1, 2} over slots 1 and 2 and returns slot 2. Trace: start {0,1,2}; a first roll
     * of 0.7 gives v = 2 and swaps to {0,2,1}; a second roll of 0.3 gives v = 1 and swaps back to
     * {0,1,2}, so the method returns 2. Over the four roll cases, 1 and 2 are equally likely. 0
     * can enter only if a roll is exactly 0.0, because ceil(0) picks slot 0.
     */
    public int randomVsp(){
        int os_vsp = 1;
        int mas[] = new int[3];

        for(int ll = 1; ll < 3; ll++) {
            mas[ll] = ll;
        }

        for (int z = 1; z < 3; z++) {
            double roll = secureRandom.nextDouble() * 2;
            int v = (int) Math.ceil(roll);
            int swap = mas[z];
            mas[z] = mas[v];
            mas[v] = swap;

        }




        // Only the last pass counts, so the value returned is mas[2].
        for (int ss = 1; ss < 3; ss++) {
            os_vsp = mas[ss];
        }


        return os_vsp;
    }







    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Language.applyLangCode(this);

        setContentView(R.layout.activity_registr_onl);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);



        // Keys that are missing leave the matching fields at their empty defaults.
        prefs = getSharedPreferences("jetting", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        loginText = (TextView) findViewById(R.id.vash_log);


        if(prefs.contains("act_igr_imia_1")) {
            // imia_igr_ is stored as NAME_YR when registration succeeds and also filters the
            // IGR_ONL_ONLAYN_SPISOK query below.
            imia_igr_ = prefs.getString("act_igr_imia_1", "");
        }
        if(prefs.contains("savelog_")) {
            savelog_ = prefs.getString("savelog_", "");
        }
        if(prefs.contains("tochno_etot_")) {
            save_etot_ = prefs.getString("tochno_etot_", "");
        }



        // With no row in IGROK_Y, the Newigrok screen is started on top, and this activity still
        // goes on to build its own form.
        try {
            SQLiteOpenHelper bazaHelper = new GameDatabaseHelper(Registr_onl.this);
            db = bazaHelper.getReadableDatabase();
            cursor = db.query("IGROK_Y",
                    new String[]{"NAME_YR", "NOM_YR", "_id"},
                    null, null, null, null, null);
            if (cursor.moveToFirst()) {
                cursor.getString(0);
            } else {
                Intent intent = new Intent(Registr_onl.this, Newigrok.class);
                startActivity(intent);
            }
            cursor.close();
            db.close();
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(Registr_onl.this,
                    "Database unavailable 1", Toast.LENGTH_SHORT);
            toast.show();
        }


        try {
            SQLiteOpenHelper bazaHelper = new GameDatabaseHelper(Registr_onl.this);
            db = bazaHelper.getReadableDatabase();
            // Any row with SERV_1 = 1 means this device has already registered online. registered
            // then picks the play form below instead of the registration form.
            cursor = db.query("REGISTR_ONLAYN",
                    new String[]{"_id", "NAME_YR", "LOGIN_ONL", "ROL", "SERV_1", "KOL_REGISTR_IGR", "PUST"},
                    "SERV_1 = ?", new String[]{Integer.toString(1)},
                    null, null, null);
            if (cursor.moveToFirst()) {

                registered = 1;

                while (cursor.moveToNext()) {
                }
            } else {

                registered = 0;
            }
            cursor.close();

            cursor = db.query("IGR_ONL_ONLAYN_SPISOK",
                    new String[]{"_id", "NAME_YR", "LOGIN_ONL_1", "SERV_1", "PUST"},
                    "NAME_YR = ?", new String[]{imia_igr_},
                    null, null, null);
            if (cursor.moveToFirst()) {

                while (cursor.moveToNext()) {
                }
            }
            cursor.close();

            db.close();
        } catch (SQLiteException e) {
            Toast toast = Toast.makeText(Registr_onl.this,
                    "Database unavailable 0", Toast.LENGTH_SHORT);
            toast.show();
        }





         // container holds the registration form and container_1 holds the play form; the code
         // only adds to one of them, depending on registered.
         container = (LinearLayout) findViewById(R.id.container);
         container_1 = (LinearLayout) findViewById(R.id.container_1);




        LinearLayout.LayoutParams lParamsst = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);


        LinearLayout.LayoutParams lParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);





        // Play button. For text made only of letters, it saves the text under savelog_ so the
        // field is filled next time, loads ROL and LOGIN_ONL from the registration row and sends
        // zaproskigre.php with the text as etot. If no row has SERV_1 = 1, no request is sent.
        playListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button id is used as the index into playLoginFields, so ids must match list
                // positions. Every button here gets id 0.
                int num = v.getId();

                EditText et = playLoginFields.get(num);

                TextView ogl = (TextView) findViewById(R.id.oglav_nastr);
                if(et.getText().toString().isEmpty()){
                    ogl.setText("" + getResources().getString(R.string.tolk_lat) + "");
                }else
                    if(et.getText().toString().equals("")){
                    ogl.setText("" + getResources().getString(R.string.tolk_lat) + "");

                    }else
                        if(et.getText().toString().matches("[a-zA-Z]+") == true){

                            // Saved before the database check, so the text is kept even when no
                            // request goes out. The letters-only match also means the text needs
                            // no URL escaping.
                            prefsEditor.putString("savelog_", et.getText().toString());
                            prefsEditor.apply();

                            try {
                                SQLiteOpenHelper bazaHelper = new GameDatabaseHelper(Registr_onl.this);
                                db = bazaHelper.getReadableDatabase();
                                cursor = db.query("REGISTR_ONLAYN",
                                        new String[]{"_id", "NAME_YR", "LOGIN_ONL", "ROL", "SERV_1", "KOL_REGISTR_IGR", "PUST"},
                                        "SERV_1 = ?", new String[]{Integer.toString(1)},
                                        null, null, null);
                                if (cursor.moveToFirst()) {

                                    registered = 1;

                                    // In the projection above, index 3 is ROL and index 2 is
                                    // LOGIN_ONL. Only the first matching row is used.
                                    rolpl = cursor.getString(3);
                                    login = cursor.getString(2);

                                    loginText.setText("" + getResources().getString(R.string.vash_login) + " " + login);

                                    while (cursor.moveToNext()) {
                                    }

                                    // Set before execute so that onPostExecute parses the reply as
                                    // a game-request answer.
                                    vib_opr_zad = 1;

                                    tot_igr = et.getText().toString();

                                    serverTask = new ServerTask();
                                    // The base URL comes from the server_onl preference, with the
                                    // built-in address as fallback. The fixed parameters are the
                                    // same here and in the timer's resend.
                                    serverTask.execute(prefs.getString("server_onl", "https://server.example/onlain/aaaregistr/") + "zaproskigre.php?pl=" + rolpl +
                                            "&lo=" + login +
                                            "&zd=1000&br=0&koef=1&ok=0&yr=5&got=1&etot=" + et.getText().toString() +"&mess=");

                                }
                                cursor.close();

                                if (db != null) {
                                    db.close();
                                }
                            } catch (SQLiteException e) {
                                Toast toast = Toast.makeText(Registr_onl.this,
                                        "Database unavailable 2", Toast.LENGTH_SHORT);
                                toast.show();
                            }
                            vib_opr_zad = 1;



                        }else{

                            ogl.setText("" + getResources().getString(R.string.tolk_lat) + "");
                        }

                // The toast echoes the typed text on every click, valid or not.
                Toast toast = Toast.makeText(getApplicationContext(),
                        et.getText().toString(), Toast.LENGTH_SHORT);
                toast.show();


            }
        };



        // Checks the first play field only: empty or non-letter text shows the letters-only hint,
        // and valid text returns without any other action.
        loginCheckListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int num = v.getId();

                EditText et = playLoginFields.get(num);

                TextView ogl = (TextView) findViewById(R.id.oglav_nastr);
                if(et.getText().toString().isEmpty()){
                    ogl.setText("" + getResources().getString(R.string.tolk_lat) + "");
                }else
                if(et.getText().toString().equals("")){
                    ogl.setText("" + getResources().getString(R.string.tolk_lat) + "");

                }else
                if(et.getText().toString().matches("[a-zA-Z]+") == true){
                    return;

                }else{

                    ogl.setText("" + getResources().getString(R.string.tolk_lat) + "");
                }


            }
        };




        // Registration button. For letters-only text, it makes a new ROL with index(), keeps the
        // text as login and calls regiregi.php with both. Nothing is written locally until
        // onPostExecute finds the success marker in the reply.
        registrListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int num = v.getId();
                EditText et = registrLoginFields.get(num);

                TextView ogl = (TextView) findViewById(R.id.oglav_nastr);

                if(et.getText().toString().matches("[a-zA-Z]+") == true){


                    // 0 routes the coming reply into the registration branch of onPostExecute.
                    vib_opr_zad = 0;
                    // Every click makes a new ROL, so a retry after a rejected login sends a
                    // different pl value.
                    rolpl = index();

                    login = et.getText().toString();


                    serverTask = new ServerTask();
                    serverTask.execute(prefs.getString("server_onl", "https://server.example/onlain/aaaregistr/") + "regiregi.php?pl=" + rolpl + "&lo=" + login);


                }else {

                    ogl.setText("" + getResources().getString(R.string.tolk_lat));
                }


                Toast toast = Toast.makeText(getApplicationContext(),
                        et.getText().toString(), Toast.LENGTH_SHORT);
                toast.show();


            }
        };





        if (container != null) {

            // remove all views from container
            if (container.getChildCount() > 0) {

                try {
                    container.removeViews(0, container.getChildCount());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        if (container_1 != null) {

            // remove all views from container
            if (container_1.getChildCount() > 0) {

                try {
                    container_1.removeViews(0, container_1.getChildCount());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }



        // Not registered yet: the field and button here send the registration request through
        // registrListener.
        if(registered == 0) {
            TextView rTextView = new TextView(Registr_onl.this);
            rTextView.setLayoutParams(lParamsst);
            rTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            rTextView.setText(getResources().getString(R.string.registr));
            container.addView(rTextView);

            int i=0;

                EditText editText = new EditText(Registr_onl.this);
                editText.setLayoutParams(lParamsst);


                // Index 0 and button id 0 tie this field to registrListener.
                registrLoginFields.add(i, editText);
                container.addView(editText);



                Button button = new Button(Registr_onl.this);
                button.setLayoutParams(lParams1);
                button.setId(i);
                button.setOnClickListener(registrListener);
                button.setText(getResources().getString(R.string.zaregistr));

                    container.addView(button);

        }






        // A registered device gets the play form in container_1, filled with the last text saved
        // under savelog_.
        if(registered == 1){

            TextView rTextView = new TextView(Registr_onl.this);
            rTextView.setLayoutParams(lParamsst);
            rTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            rTextView.setText(getResources().getString(R.string.igr_onl));
            container_1.addView(rTextView);

            if(prefs.contains("savelog_")) {
                savelog_ = prefs.getString("savelog_", "");
            }

            int i=0;

                EditText editText = new EditText(Registr_onl.this);
                editText.setLayoutParams(lParamsst);


                // add at index 0 puts this field first in the list, which is the position the
                // button with id 0 looks up.
                playLoginFields.add(i, editText);
                container_1.addView(editText);



                editText.setText(""+savelog_);


                Button button = new Button(Registr_onl.this);
                button.setLayoutParams(lParams1);
                button.setId(i);
                button.setOnClickListener(playListener);
                button.setText(getResources().getString(R.string.igr_onl));

                    container_1.addView(button);


        }

    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Setting pollingEnabled to false keeps a pending timer run from sending requests once the screen
        // is gone.
        chet_sek = 0;
        pollingEnabled = false;
        if (cursor != null) {
            cursor.close();
        }
        if (db != null) {
            db.close();
        }

    }

    // Обработка нажатий на пункты в Toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Результат ниже означает, что нажатие обрабатывается в этом методе
        boolean b = false;

        // Up starts MainActivity as a new activity instead of finishing this one; the iazik item
        // opens the Language screen.
        switch (item.getItemId()) {

            // Если эта строчка прочитана, то на панели Toolbar была нажата кнопка "Up"
            case android.R.id.home:
                // Запуск родительского активити
                Intent upIntent = new Intent(Registr_onl.this, MainActivity.class);
                startActivity(upIntent);
                b = true;

                break;
            case R.id.iazik:
                startActivity(new Intent(Registr_onl.this, Language.class));
                b = true;
                break;
            // Если мы здесь, то значит нажатие не на элементе панели Toolbar
            default:
                b = super.onOptionsItemSelected(item);
        }

        return b;
    }




    /**
     * Removes any pending timer run while the screen is hidden. onResume posts it again at once,
     * so each resume triggers an immediate run before the 10-second cycle restarts.
     */
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(mUpdateTimeTask);

    }

    protected void onResume() {
        super.onResume();
        handler.post(mUpdateTimeTask);

    }

    /**
     * Created while the activity is constructed on the main thread, so timer runs, their toasts
     * and their view access all happen on that thread.
     */
    private Handler handler = new Handler();
    private Runnable mUpdateTimeTask = new Runnable() {
        // Runs every 10 seconds. While replyField0 is 1 it resends the game request, then checks the
        // reply already held in otwet_serv, which is the last completed one rather than the one
        // just sent.
        public void run() {
            //Код для повтора действия после какого-то времени
            if(pollingEnabled == true) {



                // replyField0 starts at 0 and becomes 1 only when field 0 of a game-request reply
                // contains "1". Polling therefore sends nothing before the first accepted request.
                if(replyField0 == 1){

                    // The reply to this request arrives later. onPostExecute then handles it using
                    // whatever vib_opr_zad was last set to, which is 1 after a play click.
                    serverTask = new ServerTask();
                    serverTask.execute(prefs.getString("server_onl", "https://server.example/onlain/aaaregistr/") + "zaproskigre.php?pl=" + rolpl +
                            "&lo=" + login +
                            "&zd=1000&br=0&koef=1&ok=0&yr=5&got=1&etot=" + tot_igr +"&mess=");

                    Toast toast = Toast.makeText(Registr_onl.this,
                            "" + getResources().getString(R.string.jdem_igroka), Toast.LENGTH_SHORT);
                    toast.show();

                    // Разбор ответа сервера, поля разделены символом ~
                    String remaining = "" + otwet_serv;

                    // Example: the reply "~1~x~1~1~" gives the fields "1", "x", "1", "1", so
                    // replyField0, replyField2 and replyField3 all become 1. The loop stops once
                    // the text after the first character holds no "~". The first character is
                    // always skipped, so the reply is read as if it starts with a separator. An
                    // empty reply runs the loop with no effect and leaves the flags from the
                    // previous parse.
                    for (int i=0;i<1000;i++) {

                        if(otwet_serv.isEmpty() == false){

                            String rest = remaining.substring(1, remaining.length());
                            if(rest.contains("~") == false){break;}

                            // remaining.length() - 1 equals rest.length(), so remaining keeps everything from the
                            // next "~" on.
                            remaining = rest.substring(rest.indexOf("~"), remaining.length()-1);
                            String field = rest.substring(0, rest.indexOf("~")).trim();
                            if(i == 0){ field = field.trim();
                                if(field.contains("1") == true){
                                    replyField0 = 1;
                                }
                                else{
                                    replyField0 = 0;}}
                            if(i == 1){ field = field.trim();}
                            if(i == 2){ field = field.trim();
                                if(field.contains("1") == true){
                                    replyField2 = 1;
                                }
                                else{
                                    replyField2 = 0;}}
                            if(i == 3){ field = field.trim();
                                if(field.contains("1") == true){
                                    replyField3 = 1;
                                }
                                else{
                                    replyField3 = 0;}}
                            if(i == 4){ field = field.trim();}
                            if(i == 5){ field = field.trim();}
                            if(i == 6){ field = field.trim();}
                            if(i == 7){ field = field.trim();}
                            if(i == 8){ field = field.trim();}
                            if(i == 9){ field = field.trim();}

                            while(field.contains("  ")){

                                field = field.replace("  "," ");

                            }

                        }
                    }

                    // The flags can come from different replies, because a parse only changes the
                    // fields its reply reaches; a short reply leaves replyField2 and replyField3
                    // as they were.
                    if (replyField0 == 1 && replyField2 == 1 && replyField3 == 1) {

                        prefsEditor.putString("tochno_etot_", tot_igr);
                        prefsEditor.apply();


                        // Opening Locacia_1_onl puts this screen in the background, and onPause
                        // then removes the pending timer run.
                        Intent intent = new Intent(Registr_onl.this, Locacia_1_onl.class);
                        startActivity(intent);
                    }
                }

                chet_sek++;
            }

            // Reschedules even when pollingEnabled is false; only onPause removes the pending run.
            handler.postDelayed(mUpdateTimeTask, 10000);
        }

    };






    /**
     * Fetches the URL given as the first argument and leaves the body in otwet_serv. onPostExecute
     * reads that field rather than its parameter, and it also decides which branch runs by
     * checking vib_opr_zad.
     */
    class ServerTask extends AsyncTask<String, String, String> {


        @Override
        protected String doInBackground(String... url) {
            StringBuilder sb = new StringBuilder();
            try {
                URL url1 = new URL(url[0]);
                URLConnection conn = url1.openConnection();
                try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                String line;
                // Lines are joined with no separator, so a reply spread over several lines becomes
                // one string before it is split on "~".
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                }

            } catch (Exception e) {

            }

            // Any failure is caught silently, and the text read so far still replaces otwet_serv,
            // so the user sees the unknown-error text or the flags stay unchanged.
            otwet_serv = sb.toString();
            return otwet_serv;
        }


        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String o) {

            super.onPostExecute(o);

            TextView ogl = (TextView) findViewById(R.id.oglav_nastr);


            if(vib_opr_zad == 0) {


                // "~1~" is checked before "~0~", so a reply that holds both counts as success; a
                // reply with neither marker shows the unknown-error text.
                if (otwet_serv.contains("~1~") == true) {

                    ogl.setText("" + getResources().getString(R.string.registr_pr_ysp));

                    try {
                        SQLiteOpenHelper bazaHelper = new GameDatabaseHelper(Registr_onl.this);
                        db = bazaHelper.getReadableDatabase();

                        // This row is what the SERV_1 = 1 query in onCreate finds on the next
                        // start, and what the play button reads ROL and LOGIN_ONL from.
                        ContentValues registrValues = new ContentValues();


                        registrValues.put("NAME_YR", imia_igr_);
                        registrValues.put("LOGIN_ONL", login);
                        registrValues.put("ROL", rolpl);
                        registrValues.put("SERV_1", 1);
                        registrValues.put("KOL_REGISTR_IGR", 1);
                        registrValues.put("PUST", "");

                        db.insert("REGISTR_ONLAYN", null, registrValues);


                        if (db != null) {
                            db.close();
                        }

                    } catch (SQLiteException e) {
                        Toast toast = Toast.makeText(Registr_onl.this,
                                "Database unavailable 3", Toast.LENGTH_SHORT);
                        toast.show();
                    }


                    // The registration form is removed and the play form is built in container_1,
                    // as onCreate does when registered is 1.
                    if (container != null) {

                        // remove all views from container
                        if (container.getChildCount() > 0) {

                            try {
                                container.removeViews(0, container.getChildCount());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }


                    LinearLayout.LayoutParams lParamsst = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);


                    LinearLayout.LayoutParams lParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    TextView rTextView = new TextView(Registr_onl.this);
                    rTextView.setLayoutParams(lParamsst);
                    rTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    rTextView.setText(getResources().getString(R.string.igr_onl));
                    container_1.addView(rTextView);




                    if(prefs.contains("savelog_")) {
                        savelog_ = prefs.getString("savelog_", "");
                    } else {
                        savelog_ = "";
                    }

                    int i=0;

                    EditText editText = new EditText(Registr_onl.this);
                    editText.setLayoutParams(lParamsst);


                    // This is the same index-0 insertion as in onCreate. Any earlier play field
                    // moves to index 1, and the button with id 0 no longer reaches it.
                    playLoginFields.add(i, editText);
                    container_1.addView(editText);



                    editText.setText(""+savelog_);


                    Button button = new Button(Registr_onl.this);
                    button.setLayoutParams(lParams1);
                    button.setId(i);
                    button.setOnClickListener(playListener);
                    button.setText(getResources().getString(R.string.igr_onl));

                    container_1.addView(button);

                } else if (otwet_serv.contains("~0~") == true) {
                    ogl.setText("" + getResources().getString(R.string.login_yje_esti) + "");
                } else {
                    ogl.setText("" + getResources().getString(R.string.neizv_oshib) + "");
                }

            }

            if(vib_opr_zad == 1){

                TextView ogl_1 = (TextView) findViewById(R.id.oglav_nastr);
                // The raw reply is shown first. It is replaced by the success and waiting text if
                // field 0, 2 or 3 holds "1".
                ogl_1.setText("" + otwet_serv);


                // Разбор ответа сервера, поля разделены символом ~
                String remaining = "" + otwet_serv;


                // The parsing matches the timer's, with two differences: a field holding "1" also
                // updates the message, and field 3 keeps its earlier flag when it holds "2".
                for (int i=0;i<1000;i++) {

                    if(otwet_serv.isEmpty() == false){

                        String rest = remaining.substring(1, remaining.length());
                        if(rest.contains("~") == false){break;}

                        remaining = rest.substring(rest.indexOf("~"), remaining.length()-1);
                        String field = rest.substring(0, rest.indexOf("~")).trim();
                        if(i == 0){ field = field.trim();
                            if(field.contains("1") == true){
                                replyField0 = 1;

                                ogl_1.setText(getResources().getString(R.string.registr_pr_ysp) + "\n" + getResources().getString(R.string.jdem_igroka));
                            }
                            else{
                                replyField0 = 0;}}
                        if(i == 1){ field = field.trim();}
                        if(i == 2){ field = field.trim();
                            if(field.contains("1") == true){
                                replyField2 = 1;

                                ogl_1.setText(getResources().getString(R.string.registr_pr_ysp) + "\n" + getResources().getString(R.string.jdem_igroka));
                            }
                            else{
                                replyField2 = 0;}}
                        // Field 3 clears replyField3 only when it holds neither "1" nor "2"; a "2"
                        // keeps the earlier value.
                        if(i == 3){ field = field.trim();
                            if(field.contains("1") == true){
                                replyField3 = 1;

                                ogl_1.setText(getResources().getString(R.string.registr_pr_ysp) + "\n" + getResources().getString(R.string.jdem_igroka));
                            }
                            else

                                if(field.contains("2") == false){
                                    replyField3 = 0;}}
                        if(i == 4){ field = field.trim();}
                        if(i == 5){ field = field.trim();}
                        if(i == 6){ field = field.trim();}
                        if(i == 7){ field = field.trim();}
                        if(i == 8){ field = field.trim();}
                        if(i == 9){ field = field.trim();}




                        while(field.contains("  ")){

                            field = field.replace("  "," ");

                        }


                    }
                }


                // This passes only when the three flags are all 1, counting values left from
                // earlier replies, and it then saves tot_igr and opens the game screen just as the
                // timer does.
                if (replyField0 == 1 && replyField2 == 1 && replyField3 == 1) {

                    prefsEditor.putString("tochno_etot_", tot_igr);
                    prefsEditor.apply();


                    Intent intent = new Intent(Registr_onl.this, Locacia_1_onl.class);
                    startActivity(intent);
                }

            }





            if(serverTask == this){
                serverTask.cancel(true);
            }

        }

    }

    /**
     * Flags parsed from reply fields 0, 2 and 3. They start at 0, and each keeps its value across
     * parses until a reply long enough to reach its field changes it.
     */
    private int replyField0 = 0;
    private int replyField2 = 0;
    private int replyField3 = 0;

}
