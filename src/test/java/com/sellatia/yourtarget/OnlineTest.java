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

    private static Process server;
    private static String base;
    private static int serial;

    private Context context;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ProcessBuilder("python3", "stubs/online_server.py", "0")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine().trim();
        base = "http://127.0.0.1:" + port + "/onlain/aaaregistr/";
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    /** A request to the stand-in made from outside the app (another player). */
    private static String get(String query) throws Exception {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new URL(base + query).openStream()))) {
            return r.readLine();
        }
    }

    /** A login of letters only, new in each call. */
    private static String login(String prefix) {
        StringBuilder s = new StringBuilder(prefix);
        long n = System.nanoTime() + ++serial;
        for (int i = 0; i < 8; i++, n /= 26) {
            s.append((char) ('a' + n % 26));
        }
        return s.toString();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        context.getSharedPreferences("jetting", Context.MODE_PRIVATE).edit()
                .putString("server_onl", base).putString("act_igr_imia_1", "ivan").commit();
        SQLiteDatabase db = new GameDatabaseHelper(context).getWritableDatabase();
        ContentValues player = new ContentValues();
        player.put("NAME_YR", "ivan");
        for (String c : new String[]{"BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST", "BRONIA_ARM", "BRONIA_ARM_OST",
                "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_YBIT_GRAGD", "KOL_YBIT_SOLDAT"}) {
            player.put(c, 0);
        }
        player.put("BRONIA_1", 1);
        player.put("BRONIA_1_OST", 3);
        player.put("APTECHKA", 2);
        db.insert("IGROK_Y", null, player);
        ContentValues gun = new ContentValues();
        gun.put("NAME_YR", "ivan");
        gun.put("NAZV_ORUG", "makarov");
        gun.put("KOL_PATR", 50);
        db.insert("ORUGIE_IGROKA", null, gun);
        db.close();
    }

    /** Idles the main looper in 100 ms steps, giving the background requests real time, until cond holds. */
    private static void waitUntil(BooleanSupplier cond) throws InterruptedException {
        boolean done = cond.getAsBoolean();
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
        return dialog == null ? "" : ((TextView) dialog.findViewById(R.id.textViewuuu)).getText().toString();
    }

    private static Intent started(Activity a) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    private ActivityController<Registr_onl> lobbyController;

    private Registr_onl register(String me) throws Exception {
        lobbyController = Robolectric.buildActivity(Registr_onl.class).setup();
        Registr_onl lobby = lobbyController.get();
        LinearLayout form = lobby.findViewById(R.id.container);
        ((EditText) form.getChildAt(1)).setText(me);
        form.getChildAt(2).performClick();
        waitUntil(() -> ((LinearLayout) lobby.findViewById(R.id.container_1)).getChildCount() == 3);
        return lobby;
    }

    /** Registers me, asks for a match against a registered opponent and opens the level it starts. */
    private Locacia_1_onl match(String me, String opp) throws Exception {
        assertEquals("~1~", get("regiregi.php?pl=1q2w&lo=" + opp));
        Registr_onl lobby = register(me);
        LinearLayout play = lobby.findViewById(R.id.container_1);
        ((EditText) play.getChildAt(1)).setText(opp);
        play.getChildAt(2).performClick();
        Intent next = started(lobby);
        assertEquals(Locacia_1_onl.class.getName(), next.getComponent().getClassName());
        assertEquals(opp, context.getSharedPreferences("jetting", Context.MODE_PRIVATE).getString("tochno_etot_", ""));
        // The level covers the lobby, which stops its 10 s resend.
        lobbyController.pause().stop();
        Locacia_1_onl level = Robolectric.buildActivity(Locacia_1_onl.class, next).setup().get();
        ShadowAlertDialog.reset();
        return level;
    }

    @Test
    public void registersLoginAndRefusesTakenOne() throws Exception {
        String taken = login("taken");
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
        Cursor c = new GameDatabaseHelper(context).getReadableDatabase().query("REGISTR_ONLAYN",
                new String[]{"LOGIN_ONL", "NAME_YR"}, "SERV_1 = 1", null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals(me, c.getString(0));
        assertEquals("ivan", c.getString(1));
        c.close();
    }

    @Test
    public void levelPollsCountsDownAndEndsWhenThePlayerIsKilled() throws Exception {
        String me = login("me"), opp = login("opp");
        Locacia_1_onl level = match(me, opp);
        // The loop polls with the player's values: the opponent sees the window chosen.
        String time = text(level, R.id.time);
        assertTrue(time, time.matches("0[0-2]:[0-5][0-9]"));
        level.findViewById(R.id.okno_3).getTouchables().get(0).performClick();
        waitUntil(() -> {
            try {
                return get("zaproskigre.php?pl=1q2w&lo=" + opp + "&yr=0&ok=0&got=1&etot=" + me).equals("~1~ok~1~1~0~0~3~1~0~0~");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertTrue(!text(level, R.id.time).equals(time));

        // Pause and go on.
        level.findViewById(R.id.pauza).performClick();
        AlertDialog pause = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.pauza), dialogText());
        pause.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The opponent reports a score high enough to kill the player.
        get("zaproskigre.php?pl=1q2w&lo=" + opp + "&yr=5000&ok=2&got=1&etot=" + me);
        waitUntil(() -> dialogText().equals(context.getString(R.string.dialog_ubit_igrok)));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(Karta_1.class.getName(), started(level).getComponent().getClassName());
        assertTrue(level.isFinishing());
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
    public void shootingTheCivilianEndsTheMatch() throws Exception {
        Locacia_1_onl level = match(login("me"), login("opp"));
        View civilian = level.findViewById(R.id.ImgDrop);
        float x = civilian.getLeft() + civilian.getWidth() / 2f, y = civilian.getTop() + civilian.getHeight() / 2f;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        level.findViewById(R.id.gridLayout_layout).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(context.getString(R.string.xor_pric), text(level, R.id.porazil));
        level.findViewById(R.id.vistrel).performClick();
        assertEquals("9", text(level, R.id.magazin_pull));
        waitUntil(() -> dialogText().equals(context.getString(R.string.dialog_ubit_gragd)));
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
