/*
 * Shows the settings screen for the current player. It loads three 1-based difficulty values from
 * the "jetting" preferences and, if a SETTINGS_IGROKA row exists for the player, replaces them
 * with that row's values and reads YVEL_PRIC too. All four values appear as 0-based positions in
 * four spinners. Each spinner listener writes its choice back, keyed by the player name read from
 * preferences: the first three to preferences and the database, YVEL_PRIC to the database only.
 * Three preset buttons write fixed value sets and restart the activity, a seek bar sets the music
 * volume, and the database stays open from onCreate until onDestroy.
 */
package com.sellatia.yourtarget;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Settings extends AppCompatActivity {

    /**
     * Single preferences file "jetting"; the level keys size_tex, size_tex_3 and size_tex_2 hold
     * 1-based values, and act_igr_imia_1 holds the player name.
     */
    private SharedPreferences      prefs;
    private SharedPreferences.Editor      prefsEditor;
    /**
     * Current 0-based spinner positions; the stored forms of the first three are one higher, so a
     * stored 3 means position 2.
     */
    private int   textureLevel, healthLevel, attackLevel, yvelichLevel;
    /**
     * Opened in onCreate and kept open for the listeners and preset handlers; stays null if
     * getReadableDatabase throws, and then every update below is skipped by its null check.
     */
    private SQLiteDatabase db;
    private Cursor cursor;
    Spinner textureSpinner, healthSpinner, attackSpinner, yvelichSpinner;
    SeekBar volumeBar;
    /**
     * Key for every SETTINGS_IGROKA query and update; when no name is saved it stays empty, so
     * only rows whose NAME_YR is the empty string match.
     */
    private String playerName="";
    AudioManager audioManager;

    @Override
    protected void onCreate(Bundle        savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so whatever it sets on this context is already in place
        // when the layout is inflated.
        Language.applyLangCode(this);

        setContentView(R.layout.activity_settings);  // устанавливаем файл макета

        Toolbar        toolbar =
                (Toolbar)            findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // загрузка из настроек
        prefs = getSharedPreferences("jetting", Context.MODE_PRIVATE);
        // One editor, created here, serves every later write; each put is followed by apply, which
        // updates the in-memory values at once and saves them in the background.
        prefsEditor = prefs.edit();

        if(prefs.contains("act_igr_imia_1")) {
            playerName = prefs.getString("act_igr_imia_1", "");
        }else{
            playerName ="";
        }

        // определяем, чему соответствует полученное значение
        if(prefs.contains("size_tex")) {
            textureLevel = prefs.getInt("size_tex", 3);
            // Shift from stored 1-based value to spinner position: stored 3 becomes 2, and the
            // fallback 2 for a missing key equals a stored 3.
            textureLevel--;
        }else{
            textureLevel = 2;
        }

        // определяем, чему соответствует полученное значение здоровья персонажа -- НОМЕРОК -----------------------
        if(prefs.contains("size_tex_3")) {
            healthLevel = prefs.getInt("size_tex_3", 1);
            healthLevel--;
        }else{
            // A missing key gives position 0, the same as a stored 1; attack below follows the
            // same rule.
            healthLevel = 0;
        }

        // определяем, чему соответствует полученное значение атаки персонажа
        if(prefs.contains("size_tex_2")) {
            attackLevel = prefs.getInt("size_tex_2", 1);
            attackLevel--;
        }else{
            attackLevel = 0;
        }

        // A SQLiteException anywhere in this block only shows a toast, so the spinners keep the
        // preference values or whatever was assigned before the throw.
        try {
            // Подключиться к базе данных
            GameDatabaseHelper
                    gameDatabaseHelper =
                    new GameDatabaseHelper(this);
            // The handle is kept in the field rather than closed here, because the listeners
            // attached later update through it.
            db = gameDatabaseHelper.getReadableDatabase();


            cursor = db.query(
                    "IGROK_Y",
                    new String[]{"NAME_YR", "NOM_YR","_id"},
                    null, null, null, null, null);

            String name="";
            // An empty IGROK_Y table sends the user to Newigrok; finish only marks this activity
            // to close, so the rest of onCreate still runs.
            if (cursor.moveToFirst()) {    //Если в запросе что-то вернулось -- игрок выбран
                //Получить элементы из первой строки таблицы
                name=cursor.getString(0);
            } else {
                // если запрос пустой, переходим в окно создания игрока .-----------------------------------------------------
                finish();
                Intent intent3 =
                        new Intent(this, Newigrok.class);
                startActivity(intent3);
            }
            // Closed before the field is reused for the second query.
            if (cursor != null) {
                cursor.close();
            }

            // загрузка данных
            cursor = db.query(
                    "SETTINGS_IGROKA",
                    new String[]{"_id","NAME_YR", "NOM_YR", "KOEF_ZDOROV_IGR","ZDOROV_PERS","ATAKA_PERS","YVEL_PRIC"},
                    "NAME_YR = ?", new String[]{playerName}, null, null, null);
            // When a row exists, its values replace the preference values read above; only the
            // first matching row is read, and the empty loop just moves the cursor to the end.
            if (cursor.moveToFirst()) {    //Если в запросе что-то вернулось -- настройки игрока найдены
                //Получить элементы из первой строки таблицы
                textureLevel = cursor.getInt(3);
                healthLevel = cursor.getInt(4);
                attackLevel = cursor.getInt(5);
                yvelichLevel = cursor.getInt(6);
                // Same 1-based to 0-based shift as for preferences, e.g. ZDOROV_PERS 8 gives
                // position 7.
                textureLevel--;
                healthLevel--;
                attackLevel--;
                // переводим сохранённое значение в номер позиции списка
                if(yvelichLevel==150)yvelichLevel=1;
                if(yvelichLevel==175)yvelichLevel=2;
                if(yvelichLevel==200)yvelichLevel=3;
                if(yvelichLevel==225)yvelichLevel=4;
                yvelichLevel--;
                while (cursor.moveToNext()) {
                }

            }
            if (cursor != null) {cursor.close();}


        } catch(SQLiteException e) {
            Toast toast = Toast.makeText(this,
                    "Database unavailable",
                    Toast.LENGTH_SHORT);
            toast.show();

        }
        //Определяем доступные опции
        String[] options__1_choose = getResources().getStringArray(R.array.options__1);
        String[] options__2_choose = getResources().getStringArray(R.array.options__2);
        String[] options__3_choose = getResources().getStringArray(R.array.options__2);
        String[] options__4_choose = getResources().getStringArray(R.array.yvelich);


        // Заполняем список вариантов и выбранный старый вариант
        textureSpinner = (Spinner) findViewById(R.id.list_options___1);
        healthSpinner = (Spinner) findViewById(R.id.list_options___2);
        attackSpinner = (Spinner) findViewById(R.id.list_options___3);
        yvelichSpinner = (Spinner) findViewById(R.id.list_options___4);
        //адаптер
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.options__1));
        // Adapters 2 and 3 both use the options__2 array, so health and attack offer the same list
        // of choices.
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.options__2));
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.options__2));
        ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.yvelich));

        // Определяем разметку для использования при выборе элемента
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Применяем адаптер к элементу spinner
        textureSpinner.setAdapter(adapter1);
        //-------------------------
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Применяем адаптер к элементу spinner
        healthSpinner.setAdapter(adapter2);

        //-------------------------
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Применяем адаптер к элементу spinner
        attackSpinner.setAdapter(adapter3);

        //-------------------------
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Применяем адаптер к элементу spinner
        yvelichSpinner.setAdapter(adapter4);

        //---------------------------

        textureSpinner.setSelection(textureLevel);
        // Positions set here come from the database or preferences; the listeners are attached
        // only after these calls.
        healthSpinner.setSelection(healthLevel);
        attackSpinner.setSelection(attackLevel);
        yvelichSpinner.setSelection(yvelichLevel);

        // выбор и сохранение выбора спинер -------------------------------------------------------------------
        textureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                textureLevel = position;
                // Saves position+1 so the value matches the 1-based form onCreate reads back;
                // position 0 saves 1 to both size_tex and KOEF_ZDOROV_IGR.
                prefsEditor.putInt("size_tex", position+1);
                prefsEditor.apply();

                // данные в базе
                ContentValues settingsValues = new ContentValues();
                settingsValues.put("KOEF_ZDOROV_IGR", position+1);
                // Changes only rows whose NAME_YR equals playerName; when no such row exists
                // nothing is written and no row is inserted.
                if (db != null) db.update("SETTINGS_IGROKA",
                        settingsValues,
                        "NAME_YR = ?",
                        new String[] {playerName});

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // здоровье ---------------------------------------------------------------------------------------------
        healthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                healthLevel = position;
                // Health goes to size_tex_3 and ZDOROV_PERS, again as position+1, so position 7
                // saves 8.
                prefsEditor.putInt("size_tex_3", position+1);
                prefsEditor.apply();

                // данные в базе
                ContentValues settingsValues = new ContentValues();
                settingsValues.put("ZDOROV_PERS", position+1);
                if (db != null) db.update("SETTINGS_IGROKA",
                        settingsValues,
                        "NAME_YR = ?",
                        new String[] {playerName});

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // атака ------------------------------------------------------------------------------------------------
        attackSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                attackLevel = position;
                // Attack goes to size_tex_2 and ATAKA_PERS as position+1, with the same name-keyed
                // update as the other listeners.
                prefsEditor.putInt("size_tex_2", position+1);
                prefsEditor.apply();

                // данные в базе
                ContentValues settingsValues = new ContentValues();
                settingsValues.put("ATAKA_PERS", position+1);
                if (db != null) db.update("SETTINGS_IGROKA",
                        settingsValues,
                        "NAME_YR = ?",
                        new String[] {playerName});

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // увеличение ----------------------------------------------------------------------------------------------
        yvelichSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                yvelichLevel = position;
                // Unlike the other three, the saved value is the item's text rather than
                // position+1, and it goes to the database only; onCreate reads it back with getInt
                // and converts it through the 150..225 mapping.
                String i4 = String.valueOf(yvelichSpinner.getSelectedItem());

                // данные в базе
                ContentValues zoomValues = new ContentValues();
                zoomValues.put("YVEL_PRIC", i4);
                if (db != null) db.update("SETTINGS_IGROKA",
                        zoomValues,
                        "NAME_YR = ?",
                        new String[] {playerName});

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //настройка ползунка---------------------------------------------------------------------------------
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // The bar's range is 0..maxVolume of STREAM_MUSIC, so each progress step is one volume
        // step.
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        volumeBar  = (SeekBar)        findViewById(R.id.volumeControl);
        volumeBar.setMax(maxVolume);
        volumeBar.setProgress(currentVolume);

        volumeBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean   fromUser) {
                        // fromUser is ignored, so any progress change is applied; flag 0 sets the
                        // volume without showing the system volume panel or playing a sound.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                    }
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {}
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {}
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Раздувание меню; добавление в панель действий
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Closes the database kept open for the listeners, and the cursor in case an exception in
        // onCreate left it open.
        super.onDestroy();
        if (cursor != null) {cursor.close();}
        if (db != null) {db.close();}
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem        item) {
        // При нажатии кнопки навигации выполняем код
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Up navigation closes this screen and opens a new MainActivity.
            finish();
            Intent intent =
                    new Intent(this, MainActivity.class);
            startActivity(intent);

            return true;
        }
        // The iazik menu item closes this screen and opens Language the same way.
        if (id == R.id.iazik) {finish(); startActivity(new Intent(this, Language.class)); return true;}
        // ИНАЧЕ вызываем метод суперкласса
        return super.onOptionsItemSelected(item);
    }


    @Override
    // усыпление приложения -------------------------------------------------------------------------------------
    protected void onPause() {
        super.onPause();

    }

    @Override
    // перезапуск приложения -------------------------------------------------------------------------------------
    protected void onResume() {
        super.onResume();
    }
    // обработчики кнопок ------------------------------------------------------------------------------------
    public void onSendMessage_1(View view){
        // Restarting reruns onCreate, which reloads all four spinners from preferences and the
        // database.
        finish();
        Intent intent =
                new Intent(this, Settings.class);
        startActivity(intent);
    }

    /**
     * Preset writes 3, 1, 1 for size_tex, health and attack to both stores, shown after the
     * restart as positions 2, 0, 0; YVEL_PRIC is left unchanged.
     */
    public void onSendMessage_2(View view){//настройка на лёгкий уровень
        //КОЭФ ЦЕЛИ - 3
        prefsEditor.putInt("size_tex", 3);
        prefsEditor.apply();

        // данные в базе
        ContentValues settingsValues = new ContentValues();
        settingsValues.put("KOEF_ZDOROV_IGR", 3);
        if (db != null) db.update("SETTINGS_IGROKA",
                settingsValues,
                "NAME_YR = ?",
                new String[] {playerName});
//----------------------------------------------------------------------
        //ЗДОРОВЬЕ - 1
        prefsEditor.putInt("size_tex_3", 1);
        prefsEditor.apply();

        // данные на здоровье в базе
        ContentValues healthValues = new ContentValues();
        healthValues.put("ZDOROV_PERS", 1);
        if (db != null) db.update("SETTINGS_IGROKA",
                healthValues,
                "NAME_YR = ?",
                new String[] {playerName});
//----------------------------------------------------------------------
        //АТАКА - 1
        prefsEditor.putInt("size_tex_2", 1);
        prefsEditor.apply();

        // данные на атаке в базе
        ContentValues attackValues = new ContentValues();
        attackValues.put("ATAKA_PERS", 1);
        if (db != null) db.update("SETTINGS_IGROKA",
                attackValues,
                "NAME_YR = ?",
                new String[] {playerName});


        // The restart makes the spinners show the new values; without it they would keep their old
        // positions.
        finish();
        Intent intent =
                new Intent(this, Settings.class);
        startActivity(intent);
    }

    /**
     * Preset writes 2, 8, 8 to both stores, shown after the restart as positions 1, 7, 7.
     */
    public void onSendMessage_3(View view){
        //настройка на средний уровень
        //размер целей -- 2
        prefsEditor.putInt("size_tex", 2);
        prefsEditor.apply();

        // данные в базе
        ContentValues settingsValues = new ContentValues();
        settingsValues.put("KOEF_ZDOROV_IGR", 2);
        if (db != null) db.update("SETTINGS_IGROKA",
                settingsValues,
                "NAME_YR = ?",
                new String[] {playerName});
//----------------------------------------------------------------------
        //ЗДОРОВЬЕ - 8
        prefsEditor.putInt("size_tex_3", 8);
        prefsEditor.apply();

        // данные на здоровье в базе
        ContentValues healthValues = new ContentValues();
        healthValues.put("ZDOROV_PERS", 8);
        if (db != null) db.update("SETTINGS_IGROKA",
                healthValues,
                "NAME_YR = ?",
                new String[] {playerName});
//----------------------------------------------------------------------
        //АТАКА - 8
        prefsEditor.putInt("size_tex_2", 8);
        prefsEditor.apply();

        // данные на атаке в базе
        ContentValues attackValues = new ContentValues();
        attackValues.put("ATAKA_PERS", 8);
        if (db != null) db.update("SETTINGS_IGROKA",
                attackValues,
                "NAME_YR = ?",
                new String[] {playerName});

        finish();
        Intent intent =
                new Intent(this, Settings.class);
        startActivity(intent);
    }

    /**
     * Preset writes 1, 15, 15 to both stores, shown after the restart as positions 0, 14, 14, so
     * both options__2 spinners are set to position 14.
     */
    public void onSendMessage_4(View view){
        //настройка на тяжёлый уровень, коэф цели-1
        //размер целей -- 1
        prefsEditor.putInt("size_tex", 1);
        prefsEditor.apply();

        // данные в базе
        ContentValues settingsValues = new ContentValues();
        settingsValues.put("KOEF_ZDOROV_IGR", 1);
        if (db != null) db.update("SETTINGS_IGROKA",
                settingsValues,
                "NAME_YR = ?",
                new String[] {playerName});
//----------------------------------------------------------------------
        //ЗДОРОВЬЕ - 15
        prefsEditor.putInt("size_tex_3", 15);
        prefsEditor.apply();

        // данные на здоровье в базе
        ContentValues healthValues = new ContentValues();
        healthValues.put("ZDOROV_PERS", 15);
        if (db != null) db.update("SETTINGS_IGROKA",
                healthValues,
                "NAME_YR = ?",
                new String[] {playerName});
//----------------------------------------------------------------------
        //АТАКА - 15
        prefsEditor.putInt("size_tex_2", 15);
        prefsEditor.apply();

        // данные на атаке в базе
        ContentValues attackValues = new ContentValues();
        attackValues.put("ATAKA_PERS", 15);
        if (db != null) db.update("SETTINGS_IGROKA",
                attackValues,
                "NAME_YR = ?",
                new String[] {playerName});


        finish();
        Intent intent =
                new Intent(this, Settings.class);
        startActivity(intent);
    }
}
