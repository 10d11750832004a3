/*
 * Robolectric tests that drive the core screens (start screen, player list, settings, statistics,
 * map, about and language) by clicking their real views, then read back what the screens wrote to
 * the game database and the "jetting" preferences. Most flows begin with create, which goes from
 * MainActivity to Newigrok and submits a typed name. Each hop after that goes through next, which
 * both checks and opens the screen just launched. The db, column and prefs helpers read the stored
 * results that the assertions compare.
 */
package com.sellatia.yourtarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The core screens' jobs, clicked through their real views from the start screen or the screen itself. */
@RunWith(RobolectricTestRunner.class)
public class CoreScreensTest {

    /**
     * setup() takes the activity through create, start and resume, so its views and listeners
     * exist before a test clicks them.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen `from` has just started: checks which one, and opens it. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Clicks can post work to the main looper, so it is drained first; otherwise a screen
        // started from a posted task would not be recorded yet.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The new screen is built from the recorded intent itself, so any extras the previous
        // screen put there reach it as they would on a device.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Start screen → "choose player" → Newigrok, where the name is typed and "create" pressed. */
    private static Newigrok create(String name) {
        // create does not check that the player was made; tests such as emptyNameIsRefused rely on
        // it returning the Newigrok screen so they can inspect a refusal.
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.button_vibr_irok).performClick();
        Newigrok newigrok = next(main, Newigrok.class);
        ((EditText) newigrok.findViewById(R.id.message1)).setText(name);
        newigrok.findViewById(R.id.messag).performClick();
        return newigrok;
    }

    private static SQLiteDatabase db() {
        // Each call opens the game database through a fresh helper on the test application, so
        // reads see whatever the screens committed.
        return new GameDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    /**
     * Returns the first selected column of every row as strings; its toString gives the "[a, b]"
     * form the assertions compare, and "[]" when no row matches.
     */
    private static List<String> column(String sql, String... args) {
        List<String> values = new ArrayList<>();
        try (Cursor c = db().rawQuery(sql, args)) {
            while (c.moveToNext()) values.add(c.getString(0));
        }
        return values;
    }

    private static SharedPreferences prefs() {
        // The "jetting" file holds the active player's name and other values the screens share.
        return RuntimeEnvironment.getApplication().getSharedPreferences("jetting", Activity.MODE_PRIVATE);
    }

    /**
     * Every child of the container is cast to TextView, so this suits only containers that hold
     * nothing else.
     */
    private static List<String> texts(Activity activity, int containerId) {
        ViewGroup container = activity.findViewById(containerId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            texts.add(((TextView) container.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void newPlayerIsCreatedFromTheStartScreenAndOpensTheMap() {
        Newigrok newigrok = create("Ann");
        next(newigrok, Karta_1.class);
        assertEquals("Ann", prefs().getString("act_igr_imia_1", ""));
        assertEquals("[Ann]", column("SELECT NAME_YR FROM IGROK_Y").toString());
        // A new player starts with 1000 money and one weapon row, makarov.
        assertEquals("[1000]", column("SELECT KOL_DENEG FROM IGROK_Y WHERE NAME_YR = ?", "Ann").toString());
        assertEquals("[makarov]", column("SELECT NAZV_ORUG FROM ORUGIE_IGROKA WHERE NAME_YR = ?", "Ann").toString());
    }

    @Test
    public void emptyNameIsRefused() {
        Newigrok newigrok = create("");
        // The refusal text shows in text6, no next screen is launched and no player row is
        // written.
        assertEquals(newigrok.getString(R.string.pole_pust_1), ((TextView) newigrok.findViewById(R.id.text6)).getText().toString());
        assertEquals(null, shadowOf(newigrok).getNextStartedActivity());
        assertTrue(column("SELECT NAME_YR FROM IGROK_Y").isEmpty());
    }

    @Test
    public void newNameIsTakenWhenAPlayerNamedZeroExists() {
        // "0" is taken as the first player's name, when there is no other name to compare it with
        create("0");
        create("Bob");
        assertEquals("[0, Bob]", column("SELECT NAME_YR FROM IGROK_Y").toString());
    }

    @Test
    public void choosingAPlayerMakesItActive() {
        create("Ann");
        create("Bob");
        Newigrok newigrok = start(Newigrok.class);
        ViewGroup rows = newigrok.findViewById(R.id.container);
        rows.getChildAt(2).performClick(); // Ann's "play as this player"
        // Choosing a player writes its name to act_igr_imia_1, shows it after the act_igrr label
        // and sets _igroka_smenily_ to 1.
        assertEquals("Ann", prefs().getString("act_igr_imia_1", ""));
        assertEquals(newigrok.getString(R.string.act_igrr) + "Ann", ((TextView) newigrok.findViewById(R.id.act_ig)).getText().toString());
        assertEquals(1, prefs().getInt("_igroka_smenily_", 0));
    }

    @Test
    public void deletingThePlayerJustChosenLeavesTheOtherActive() {
        create("Ann");
        create("Bob");
        Newigrok newigrok = start(Newigrok.class);
        ViewGroup rows = newigrok.findViewById(R.id.container);
        rows.getChildAt(2).performClick(); // Ann's "play as this player", on the screen opened with Bob active
        rows.getChildAt(1).performClick(); // Ann's "delete player"
        // The neutral button of the confirmation dialog carries out the deletion.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // After deleting, Newigrok launches itself again.
        next(newigrok, Newigrok.class);
        assertEquals("[Bob]", column("SELECT NAME_YR FROM IGROK_Y").toString());
        // Deleting a player also removes its weapon rows.
        assertTrue(column("SELECT NAZV_ORUG FROM ORUGIE_IGROKA WHERE NAME_YR = ?", "Ann").isEmpty());
        assertEquals("Bob", prefs().getString("act_igr_imia_1", ""));
    }

    @Test
    public void settingsPresetAndSpinnersAreSaved() {
        create("Ann");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.button_6).performClick();
        Settings settings = next(main, Settings.class);
        // The button_tiagelii preset stores health factor 1 and ZDOROV_PERS 15 for the active
        // player.
        settings.findViewById(R.id.button_tiagelii).performClick();
        assertEquals("[1]", column("SELECT KOEF_ZDOROV_IGR FROM SETTINGS_IGROKA WHERE NAME_YR = ?", "Ann").toString());
        assertEquals("[15]", column("SELECT ZDOROV_PERS FROM SETTINGS_IGROKA WHERE NAME_YR = ?", "Ann").toString());
        // Pressing the preset relaunches Settings, and the new instance shows the stored values in
        // its spinners.
        settings = next(settings, Settings.class);
        assertEquals(14, ((Spinner) settings.findViewById(R.id.list_options___3)).getSelectedItemPosition());
        ((Spinner) settings.findViewById(R.id.list_options___2)).setSelection(4);
        ((Spinner) settings.findViewById(R.id.list_options___4)).setSelection(0);
        // Spinner selection listeners are posted, so the looper is idled before the rows and
        // preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[5]", column("SELECT ZDOROV_PERS FROM SETTINGS_IGROKA WHERE NAME_YR = ?", "Ann").toString());
        assertEquals("[150]", column("SELECT YVEL_PRIC FROM SETTINGS_IGROKA WHERE NAME_YR = ?", "Ann").toString());
        assertEquals(5, prefs().getInt("size_tex_3", 0));
    }

    @Test
    public void statisticsShowThePlayersNumbers() {
        create("Ann");
        ContentValues values = new ContentValues();
        values.put("KOL_VISTRELOV", 42);
        // The shot count is written straight into the row, so the statistics screen must read it
        // from the database rather than show a default.
        db().update("IGROK_Y", values, "NAME_YR = ?", new String[]{"Ann"});
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.button_4).performClick();
        Statistica statistica = next(main, Statistica.class);
        List<String> own = texts(statistica, R.id.container);
        assertTrue(own.toString(), own.contains(statistica.getString(R.string.kol_deneg) + " 1000"));
        assertTrue(own.toString(), own.contains(statistica.getString(R.string.kol_vistrelov) + " 42"));
        // Only the ninth line of the second list is checked: the money label, then "0 - " and the
        // net string.
        assertEquals(statistica.getString(R.string.kol_deneg) + "0 - " + statistica.getString(R.string.net),
                texts(statistica, R.id.container_2).get(8));
    }

    @Test
    public void mapShowsTheRolledTargetAndItsButtonOpensTheLevel() {
        Karta_1 map = next(create("Ann"), Karta_1.class);
        int target = prefs().getInt("kak_aia_lokacia_", 0);
        // With makarov as the only weapon, the roll can land only on locations 10 and 12.
        assertTrue("makarov reaches 10 and 12 only: " + target, target == 10 || target == 12);
        String info = ((TextView) map.findViewById(R.id.text_8)).getText().toString();
        assertTrue(info, info.contains(map.getString(R.string.adres_celi) + " " + target));
        map.findViewById(target == 10 ? R.id.imageButton_10 : R.id.imageButton_12).performClick();
        // Opening a level finishes the map as well as starting the level.
        assertTrue(map.isFinishing());
        assertEquals((target == 10 ? Locacia_10.class : Locacia_12.class).getName(),
                shadowOf(map).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutScreenOpensFromTheStartScreen() {
        create("Ann");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.button_3).performClick();
        Oprogramme about = next(main, Oprogramme.class);
        String text = ((TextView) about.findViewById(R.id.text_o_programme)).getText().toString();
        assertTrue(text, text.startsWith(about.getString(R.string.app_name)));
    }

    @Test
    public void pickedLanguageShowsOnTheNextScreens() {
        create("Ann");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.button_6).performClick();
        Settings settings = next(main, Settings.class);
        // The language screen is reached from the Settings options menu, not from a button.
        shadowOf(settings).clickMenuItem(R.id.iazik);
        Language language = next(settings, Language.class);
        language.findViewById(R.id.button_game3).performClick();
        // Picking a language relaunches the Language screen itself.
        next(language, Language.class);
        main = start(MainActivity.class);
        // A MainActivity started afterwards shows its third button in Russian, so button_game3
        // selects Russian and the choice is kept for later screens.
        assertEquals("О программе", ((Button) main.findViewById(R.id.button_3)).getText().toString());
    }
}
