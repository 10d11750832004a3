/*
 * Drives the online lobby Registr_onl and the level Locacia_1_onl end to end against a Python
 * server process shared by the whole test class. startServer launches the script and reads back
 * the port it prints, giving the static base URL. Before each test, setUp writes that URL into the
 * "jetting" preferences and puts a player row "ivan" with two weapons into the app database. The
 * helpers register a login through the lobby form, ask for a match and open the level the lobby
 * launches, while waitUntil idles the main looper so that background requests can finish. Each
 * call to login yields a fresh name, because the server keeps its registrations for the whole
 * class.
 */
package com.sellatia.yourtarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Registr_onl and the online level against the stand-in server stubs/online_server.py, started here
 * on a free port; the preference "server_onl" points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineTest {

    /**
     * One process serves every test in the class; it is started in startServer and destroyed in
     * stopServer.
     */
    private static Process server;
    /**
     * Ends with the path prefix, so get and the app both append only a script name and query.
     */
    private static String base;
    /**
     * Added to nanoTime so that two logins made within the same clock reading still differ.
     */
    private static int serial;

    private Context context;

    @BeforeClass
    public static void startServer() throws Exception {
        // The script gets "0" as its argument and its first stdout line is read back as the port.
        // Stderr is discarded rather than piped, so nothing has to drain it.
        server = new ProcessBuilder("python3", "stubs/online_server.py", "0")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // readLine blocks until the server prints. If the process exits first, readLine returns
        // null and trim throws, which fails the class setup.
        String port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine().trim();
        base = "http://127.0.0.1:" + port + "/onlain/aaaregistr/";
    }

    @AfterClass
    public static void stopServer() {
        // Kills the server after the last test, so its registrations do not outlive the class.
        server.destroy();
    }

    /** A request to the stand-in made from outside the app (another player). */
    private static String get(String query) throws Exception {
        // Only the first line of the reply is returned; a successful registration answers "~1~".
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new URL(base + query).openStream()))) {
            return r.readLine();
        }
    }

    /** A login of letters only, new in each call. */
    private static String login(String prefix) {
        StringBuilder s = new StringBuilder(prefix);
        // The number is written as 8 base-26 letters, lowest first. For example, n = 27 gives 'b'
        // (27 % 26 = 1), then 'b' (27 / 26 = 1), then six 'a', so the result is prefix +
        // "bbaaaaaa".
        long n = System.nanoTime() + ++serial;
        for (int i = 0; i < 8; i++, n /= 26) {
            s.append((char) ('a' + n % 26));
        }
        return s.toString();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Every MediaPlayer data source reports a 100 ms duration and no preparation delay, so
        // sounds the screens load can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // commit writes synchronously, so the server URL, name and size are in place before any
        // activity is built.
        context.getSharedPreferences("jetting", Context.MODE_PRIVATE).edit()
                .putString("server_onl", base).putString("act_igr_imia_1", "ivan").putInt("size_tex_2", 15).commit();
        SQLiteDatabase db = new GameDatabaseHelper(context).getWritableDatabase();
        ContentValues player = new ContentValues();
        player.put("NAME_YR", "ivan");
        // These columns start at zero, leaving BRONIA_1 = 1 with 3 left and APTECHKA = 2 as the
        // only non-zero stock.
        for (String c : new String[]{"BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST", "BRONIA_ARM", "BRONIA_ARM_OST",
                "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_YBIT_GRAGD", "KOL_YBIT_SOLDAT"}) {
            player.put(c, 0);
        }
        player.put("BRONIA_1", 1);
        player.put("BRONIA_1_OST", 3);
        player.put("APTECHKA", 2);
        db.insert("IGROK_Y", null, player);
        // Two owned weapons with 50 rounds each; NAZV_ORUG_1 simply repeats the weapon name.
        for (String orug : new String[]{"makarov", "pkp"}) {
            ContentValues gun = new ContentValues();
            gun.put("NAME_YR", "ivan");
            gun.put("NAZV_ORUG", orug);
            gun.put("NAZV_ORUG_1", orug);
            gun.put("KOL_PATR", 50);
            db.insert("ORUGIE_IGROKA", null, gun);
        }
        db.close();
    }

    /** Idles the main looper in 100 ms steps, giving the background requests real time, until cond holds. */
    private static void waitUntil(BooleanSupplier cond) throws InterruptedException {
        // The condition is checked before any idling, so a condition that already holds returns at
        // once.
        boolean done = cond.getAsBoolean();
        // There are at most 300 rounds of 10 ms real sleep and 100 ms of looper time. That is
        // about 3 s real and 30 s simulated before assertTrue fails.
        for (int i = 0; i < 300 && !done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            done = cond.getAsBoolean();
        }
        assertTrue(done);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Returns "" when no dialog has been shown, so a test can assert that none has appeared
        // yet; the message is read from the view textViewuuu.
        return dialog == null ? "" : ((TextView) dialog.findViewById(R.id.textViewuuu)).getText().toString();
    }

    private static Intent started(Activity a) throws InterruptedException {
        // The one-element array lets the lambda keep the intent it found.
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so it is stored at the moment it is first
        // non-null.
        waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    private ActivityController<Registr_onl> register(String me) throws Exception {
        ActivityController<Registr_onl> lobbyController = Robolectric.buildActivity(Registr_onl.class).setup();
        Registr_onl lobby = lobbyController.get();
        // Going by position, child 1 of the form is the login field and child 2 its button.
        LinearLayout form = lobby.findViewById(R.id.container);
        ((EditText) form.getChildAt(1)).setText(me);
        form.getChildAt(2).performClick();
        // Success is recognised by container_1 filling to three children, the same count the
        // registration test checks.
        waitUntil(() -> ((LinearLayout) lobby.findViewById(R.id.container_1)).getChildCount() == 3);
        return lobbyController;
    }

    /** Asks the lobby for a match against a registered opponent and opens the level it starts. */
    private Locacia_1_onl play(ActivityController<Registr_onl> lobbyController, String opp) throws Exception {
        Registr_onl lobby = lobbyController.get();
        LinearLayout play = lobby.findViewById(R.id.container_1);
        ((EditText) play.getChildAt(1)).setText(opp);
        play.getChildAt(2).performClick();
        Intent next = started(lobby);
        assertEquals(Locacia_1_onl.class.getName(), next.getComponent().getClassName());
        // The lobby must have stored the opponent's login under "tochno_etot_" before starting the
        // level.
        assertEquals(opp, context.getSharedPreferences("jetting", Context.MODE_PRIVATE).getString("tochno_etot_", ""));
        // The level covers the lobby, which stops its 10 s resend.
        lobbyController.pause().stop();
        // The level is built from the lobby's own intent, so it receives the same extras.
        Locacia_1_onl level = Robolectric.buildActivity(Locacia_1_onl.class, next).setup().get();
        // After this reset, dialogText and getLatestAlertDialog see only dialogs the level shows
        // from here on.
        ShadowAlertDialog.reset();
        return level;
    }

    /** Registers me and plays against an opponent registered from outside the app. */
    private Locacia_1_onl match(String me, String opp) throws Exception {
        // Registers the opponent directly on the server with a fixed pl value, as a second player
        // would.
        assertEquals("~1~", get("regiregi.php?pl=1q2w&lo=" + opp));
        return play(register(me), opp);
    }

    /** Both app players share this database: only the row of the one whose device acts counts. */
    private void device(String login) {
        // In SQLite the comparison yields 1 or 0, so SERV_1 becomes 1 on this login's row and 0 on
        // every other row.
        new GameDatabaseHelper(context).getWritableDatabase()
                .execSQL("UPDATE REGISTR_ONLAYN SET SERV_1 = (LOGIN_ONL = ?)", new Object[]{login});
    }

    /** Puts the finger, and so the sight's centre, on a point of the level's field. */
    private static void aim(Locacia_1_onl level, float x, float y) {
        // A single ACTION_DOWN at (x, y) with no ACTION_UP, so the finger stays down. The 300 ms
        // of idling then lets the level react.
        level.findViewById(R.id.gridLayout_layout).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void registersLoginAndRefusesTakenOne() throws Exception {
        String taken = login("taken");
        // The login is registered from outside first, so the lobby's attempt with it must be
        // refused.
        assertEquals("~1~", get("regiregi.php?pl=1a2b&lo=" + taken));
        Registr_onl lobby = Robolectric.buildActivity(Registr_onl.class).setup().get();
        LinearLayout form = lobby.findViewById(R.id.container);
        ((EditText) form.getChildAt(1)).setText(taken);
        form.getChildAt(2).performClick();
        waitUntil(() -> text(lobby, R.id.oglav_nastr).equals(context.getString(R.string.login_yje_esti)));

        String me = login("me");
        ((EditText) form.getChildAt(1)).setText(me);
        form.getChildAt(2).performClick();
        waitUntil(() -> text(lobby, R.id.oglav_nastr).equals(context.getString(R.string.registr_pr_ysp)));
        assertEquals(3, ((LinearLayout) lobby.findViewById(R.id.container_1)).getChildCount());
        // After a successful registration, the row marked SERV_1 = 1 must hold the new login and
        // the player's name.
        Cursor c = new GameDatabaseHelper(context).getReadableDatabase().query("REGISTR_ONLAYN",
                new String[]{"LOGIN_ONL", "NAME_YR"}, "SERV_1 = 1", null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals(me, c.getString(0));
        assertEquals("ivan", c.getString(1));
        c.close();
    }

    @Test
    public void secondPlayersShotsWithTheChosenWeaponKillTheFirst() throws Exception {
        // The rolls fixed as -Dseed does: under seed 1 A stands alone under B's sight at both shots.
        Start.seed(1);
        String a = login("a"), b = login("b");
        // B registers first and its lobby stays open. device(a) before A's match and device(b)
        // before B's match make each lobby act as its own player.
        ActivityController<Registr_onl> lobbyB = register(b);
        device(a);
        Locacia_1_onl levelA = play(register(a), b);
        device(b);
        Locacia_1_onl levelB = play(lobbyB, a);
        String time = text(levelA, R.id.time);
        // The level clock must start between 00:00 and 02:59.
        assertTrue(time, time.matches("0[0-2]:[0-5][0-9]"));
        // Pause and go on.
        levelA.findViewById(R.id.pauza).performClick();
        assertEquals(context.getString(R.string.pauza), dialogText());
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // B takes the second weapon: its magazine and rounds.
        ((Spinner) levelB.findViewById(R.id.list_orug)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The second weapon shows 100 in magazin_pull rather than the 50 rounds seeded in setUp.
        assertEquals("100", text(levelB, R.id.magazin_pull));
        // The figures the level never shows lie hidden in the top left corner: nothing there to hit.
        aim(levelB, 20, 20);
        assertEquals(context.getString(R.string.cel_vne), text(levelB, R.id.porazil));
        levelB.findViewById(R.id.vistrel).performClick();
        assertEquals(context.getString(R.string.vii_promaz), text(levelB, R.id.porazil));

        // A shows in window 3, where B sees A and shoots twice: 2 x 60 damage x attack 15 is past A's health.
        levelA.findViewById(R.id.okno_3).getTouchables().get(0).performClick();
        View enemy = levelB.findViewById(R.id.ImgDrop_p);
        // Waits until A's figure is visible and lies right of window 2's left edge.
        waitUntil(() -> enemy.isShown() && enemy.getLeft() > levelB.findViewById(R.id.okno_2).getLeft());
        // Real and idled time have passed, so the clock must have moved from the value read
        // earlier.
        assertTrue(!text(levelA, R.id.time).equals(time));
        aim(levelB, enemy.getLeft() + enemy.getWidth() / 2f, enemy.getTop() + enemy.getHeight() / 2f);
        assertEquals(context.getString(R.string.xor_pric), text(levelB, R.id.porazil));
        for (int shot = 0; shot < 2; shot++) {
            levelB.findViewById(R.id.vistrel).performClick();
            assertEquals(context.getString(R.string.vii_popali_v), text(levelB, R.id.porazil));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Three shots were fired: the miss at (20, 20) and the two hits. That takes 100 down to
        // 97.
        assertEquals("97", text(levelB, R.id.magazin_pull));
        waitUntil(() -> dialogText().equals(context.getString(R.string.dialog_ubit_igrok)));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(Karta_1.class.getName(), started(levelA).getComponent().getClassName());
        // The level finishes itself when it returns to the Karta_1 map.
        assertTrue(levelA.isFinishing());
    }

    @Test
    public void timeOverEndsTheMatch() throws Exception {
        Locacia_1_onl level = match(login("me"), login("opp"));
        // 120 half-second steps of the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("", dialogText());
        waitUntil(() -> dialogText().equals(context.getString(R.string.dialog_soobchen_game_over)));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(Karta_1.class.getName(), started(level).getComponent().getClassName());
    }

    @Test
    public void leavingFromPauseGoesBackToTheLobby() throws Exception {
        Locacia_1_onl level = match(login("me"), login("opp"));
        level.findViewById(R.id.pauza).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertEquals(Registr_onl.class.getName(), started(level).getComponent().getClassName());
    }
}
