/*
 * Robolectric tests that open Locacia_17 from the Karta_1 map and play it through its views,
 * against one player row, one weapon row and the map preferences that setUp writes first.
 * openFromMap clicks the map's level button and builds the level from the intent the map started.
 * idle moves the main looper's clock forward, so the level's timers run without real waiting.
 * Tests fix the random rolls with Start.seed before opening and poll in 50 ms steps until targets
 * appear or a dialog shows. They then check the dialog's text, the preferences and the IGROK_Y
 * counters read by playerColumn.
 */
package com.sellatia.yourtarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;

/**
 * Level 17 entered from the map: a hit is counted, bringing down every enemy (or the boss, on a boss mission) completes
 * the mission, enemy fire kills the player through armour, and the controls stand apart at both screen sizes.
 */
@RunWith(RobolectricTestRunner.class)
public class Level17Test {

    // The targets in the order they come out, one per second: the civilian first, then the enemies.
    private static final int[] TARGETS = {R.id.ImgDrop, R.id.ImgDrop_p, R.id.ImgDrop_b, R.id.ImgDrop_1p, R.id.ImgDrop_2p,
            R.id.ImgDrop_3p, R.id.ImgDrop_4p, R.id.ImgDrop_5p, R.id.ImgDrop_6p, R.id.ImgDrop_7p, R.id.ImgDrop_8p,
            R.id.ImgDrop_9p, R.id.ImgDrop_10p, R.id.ImgDrop_11p, R.id.ImgDrop_12p, R.id.ImgDrop_13p, R.id.ImgDrop_14p,
            R.id.ImgDrop_15p};

    // The controls and numbers that alignRightEdges places, and the bottom row beside them.
    private static final int[] CONTROLS = {R.id.volumeControl, R.id.pulia, R.id.magazin_pull, R.id.list_orug, R.id.list_bronia,
            R.id.pauza, R.id.perezarad, R.id.lechit, R.id.pricel, R.id.pokazat_igroka, R.id.progressBar_igrok, R.id.time, R.id.vistrel};

    /**
     * The application context, shared by the seeding in setUp and by the later preference and
     * database reads, so every read sees what setUp wrote.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The host's part: the raw sounds get media info, so MediaPlayer.create does not return null.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The same database the level opens through GameDatabaseHelper, seeded with the one player
        // "tester" that the preferences name as active.
        SQLiteDatabase db = new GameDatabaseHelper(context).getWritableDatabase();
        ContentValues player = new ContentValues();
        player.put("NAME_YR", "tester");
        player.put("NOM_YR", 1);
        player.put("KOEF_ZDOROV", 1);
        // Every armour and statistics column starts at zero, so the counters asserted later
        // (shots, hits, missions, kills) equal exactly the events the test caused.
        for (String c : new String[]{"BRONIA_1", "BRONIA_1_OST", "BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST", "BRONIA_ARM", "BRONIA_ARM_OST",
                "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH", "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_POPAD_V_GOLOV", "KOL_YBIT_GRAGD", "KOL_YBIT_SOLDAT"}) {
            player.put(c, 0);
        }
        player.put("APTECHKA", 5);
        // 1000 money plus the map's reward of 500 gives the 1500 asserted after a completed
        // mission.
        player.put("KOL_DENEG", 1000);
        db.insert("IGROK_Y", null, player);
        ContentValues gun = new ContentValues();
        gun.put("NAME_YR", "tester");
        gun.put("NOM_YR", 1);
        gun.put("NAZV_ORUG", "pkp");
        gun.put("NAZV_ORUG_1", "PKP");
        // 500 rounds: one shot leaves the 499 that the first test reads from the pulia counter.
        gun.put("KOL_PATR", 500);
        db.insert("ORUGIE_IGROKA", null, gun);
        db.close();
        // commit writes synchronously, so the map built next already reads these values.
        context.getSharedPreferences("jetting", Context.MODE_PRIVATE).edit()
                .putString("act_igr_imia_1", "tester").putString("orug_po_umolch", "pkp")
                // The map keeps the mission it gave: location 17, not yet passed, reward 500.
                .putInt("_igroka_smenily_", 0).putInt("proshel_miss_", 0).putInt("kak_aia_lokacia_", 17)
                .putInt("voznagrag_d_", 500).commit();
    }

    /**
     * Goes through the map as the player would: the click must start Locacia_17, and the level is
     * built from that very intent, so whatever the map puts in it reaches the level.
     */
    private Locacia_17 openFromMap() {
        Karta_1 map = Robolectric.buildActivity(Karta_1.class).setup().get();
        map.findViewById(R.id.imageButton_17).performClick();
        Intent next = shadowOf(map).getNextStartedActivity();
        assertEquals(Locacia_17.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Locacia_17.class, next).setup().get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The comparisons are strict, so a point lying exactly on an edge counts as outside.
     */
    private static boolean inside(View v, float x, float y) {
        return x > v.getX() && x < v.getX() + v.getWidth() && y > v.getY() && y < v.getY() + v.getHeight();
    }

    /**
     * Drags the sight onto target i's centre and presses fire; false when the civilian is in the way or the
     * sight cannot reach the target (the sight stays 50 px inside the right and bottom edges).
     */
    private static boolean shoot(Locacia_17 level, int i) {
        View target = level.findViewById(TARGETS[i]);
        View civilian = level.findViewById(TARGETS[0]);
        View sight = level.findViewById(R.id.img);
        View area = level.findViewById(R.id.gridLayout_layout);
        // The aim point is the target's centre in the game area's coordinates.
        float x = target.getX() + target.getWidth() / 2f;
        float y = target.getY() + target.getHeight() / 2f;
        // Two refusals: a visible civilian covers the aim point, or the sight centred there would
        // cross the area's right or bottom edge. For example, with an area 1000 wide and a sight
        // 100 wide, any x above 950 is refused.
        if (civilian.getVisibility() == View.VISIBLE && inside(civilian, x, y)
                || x + sight.getWidth() / 2f > area.getWidth() || y + sight.getHeight() / 2f > area.getHeight()) {
            return false;
        }
        // The drag starts from the sight's current centre, so the DOWN lands on the sight itself.
        float sx = sight.getX() + sight.getWidth() / 2f;
        float sy = sight.getY() + sight.getHeight() / 2f;
        // The finger lands on the game area itself, not on a button lying under the sight.
        View.OnTouchListener game = shadowOf(area).getOnTouchListener();
        long t = SystemClock.uptimeMillis();
        game.onTouch(area, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, sx, sy, 0));
        game.onTouch(area, MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        game.onTouch(area, MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        // Fire is pressed only after the UP, so the shot is taken from the sight's final place.
        level.findViewById(R.id.vistrel).performClick();
        return true;
    }

    private AlertDialog waitForDialog(long ms) {
        // Polls in 50 ms steps until a dialog exists or ms has passed; 2000 gives at most 40
        // steps. It returns null when no dialog appeared.
        for (long t = 0; t < ms && ShadowAlertDialog.getLatestAlertDialog() == null; t += 50) {
            idle(50);
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String text(AlertDialog dialog) {
        // The message sits in the dialog's own text view, textViewuuu, rather than in the standard
        // message field.
        return ((TextView) dialog.findViewById(R.id.textViewuuu)).getText().toString();
    }

    /**
     * Opens a fresh readable handle on each call and reads the column from the single "tester"
     * row; if no row matched, getInt on the empty cursor fails the test.
     */
    private int playerColumn(String column) {
        SQLiteDatabase db = new GameDatabaseHelper(context).getReadableDatabase();
        try (Cursor c = db.query("IGROK_Y", new String[]{column}, "NAME_YR = ?", new String[]{"tester"}, null, null, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void aHitOnAnEnemyIsCounted() throws Exception {
        // The rolls fixed as -Dseed does: under seed 1 the enemy shot at stands alone under the sight.
        Start.seed(1);
        Locacia_17 level = openFromMap();
        boolean fired = false;
        // Index 0 is the civilian, so only the enemies 1 to 17 are tried, one after another, until
        // one shot is actually fired.
        for (int i = 1; i < 18 && !fired; i++) {
            View target = level.findViewById(TARGETS[i]);
            // Waits up to 100 × 50 ms = 5 s for the target to show and be laid out; a width of 0
            // means it has not been measured yet.
            for (int step = 0; step < 100 && (target.getVisibility() != View.VISIBLE || target.getWidth() == 0); step++) {
                idle(50);
            }
            assertEquals(View.VISIBLE, target.getVisibility());
            fired = shoot(level, i);
        }
        assertTrue(fired);
        assertEquals(level.getString(R.string.vii_popali_v), ((TextView) level.findViewById(R.id.porazil)).getText().toString());
        // One shot and one hit are counted, and opening the level counted one mission started.
        assertEquals(1, playerColumn("KOL_POPADANIY"));
        assertEquals(1, playerColumn("KOL_VISTRELOV"));
        assertEquals(1, playerColumn("KOL_MISSIY_ALL"));
        assertEquals(499, Integer.parseInt(((TextView) level.findViewById(R.id.pulia)).getText().toString()));
    }

    @Test
    public void bringingDownEveryEnemyCompletesTheMission() throws Exception {
        // Under seed 1 each enemy stands alone under the sight when shot.
        Start.seed(1);
        Locacia_17 level = openFromMap();
        // A target still standing three seconds after its shot is shot again.
        int[] shotAt = new int[18];
        Arrays.fill(shotAt, -1000);
        // At most 1200 steps, 60 s of clock; the loop stops as soon as any dialog appears.
        for (int step = 0; step < 1200 && ShadowAlertDialog.getLatestAlertDialog() == null; step++) {
            idle(50);
            for (int i = 1; i < 18; i++) {
                View target = level.findViewById(TARGETS[i]);
                if (step - shotAt[i] > 60 && target.getVisibility() == View.VISIBLE && target.getWidth() > 0 && shoot(level, i)) {
                    shotAt[i] = step;
                }
            }
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(level.getString(R.string.dialog_missiia_zaver),
                ((TextView) dialog.findViewById(R.id.textViewuuu)).getText().toString());
        assertEquals(1, context.getSharedPreferences("jetting", Context.MODE_PRIVATE).getInt("proshel_miss_", 0));
        assertEquals(1, playerColumn("KOL_MISSIY_ZAVERSH"));
        // All 17 enemies, indices 1 to 17, count as soldiers killed; the civilian does not.
        assertEquals(17, playerColumn("KOL_YBIT_SOLDAT"));
        assertEquals(1500, playerColumn("KOL_DENEG"));
        // The negative button leaves the level: it finishes and starts Karta_1.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertTrue(level.isFinishing());
        assertEquals(Karta_1.class.getName(), shadowOf(level).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBossMissionEndsWhenTheBossFalls() throws Exception {
        // Under seed 1 the boss stands alone under the sight when shot.
        Start.seed(1);
        // Mission kind 2 is written before the map is built, so the level opened from the map runs
        // the boss mission.
        context.getSharedPreferences("jetting", Context.MODE_PRIVATE).edit().putInt("kak_aia_miss_", 2).commit();
        Locacia_17 level = openFromMap();
        View boss = level.findViewById(TARGETS[2]);
        // shoot sits in the loop condition, so the single shot is fired as soon as the boss is
        // visible, laid out and reachable, within at most 400 × 50 ms = 20 s.
        for (int step = 0; step < 400 && !(boss.getVisibility() == View.VISIBLE && boss.getWidth() > 0 && shoot(level, 2)); step++) {
            idle(50);
        }
        AlertDialog dialog = waitForDialog(2000);
        assertNotNull(dialog);
        // The boss fell within two seconds of the shot, while the other enemies still stand.
        assertEquals(level.getString(R.string.dialog_missiia_zaver), text(dialog));
    }

    @Test
    public void theLevelIsLostByEnemyFireWithArmourWorn() {
        // One armour piece is worn, with no seed fixed.
        SQLiteDatabase db = new GameDatabaseHelper(context).getWritableDatabase();
        ContentValues armour = new ContentValues();
        armour.put("BRONIA_1", 1);
        db.update("IGROK_Y", armour, "NAME_YR = ?", new String[]{"tester"});
        db.close();
        Locacia_17 level = openFromMap();
        // Up to 180 s of clock is given for enemy fire to kill the player.
        AlertDialog dialog = waitForDialog(180000);
        assertNotNull(dialog);
        assertEquals(level.getString(R.string.dialog_ubit_igrok), text(dialog));
        // The worn armour is charged: its one piece is used up and a new one starts with 5 charges.
        assertEquals(0, playerColumn("BRONIA_1"));
        assertEquals(5, playerColumn("BRONIA_1_OST"));
    }

    @Test
    public void theControlsStandApartAndTakeTouchesAtBothSizesFromTheFirstSecond() {
        // Each size sets the qualifiers first, and a new level is opened for it, so the layout is
        // inflated at that size.
        for (String size : new String[]{"w320dp-h470dp", "w411dp-h891dp"}) {
            RuntimeEnvironment.setQualifiers(size);
            Locacia_17 level = openFromMap();
            // One second in, so the check covers the controls as they stand at the first second.
            idle(1000);
            View screen = level.getWindow().getDecorView();
            Rect[] at = new Rect[CONTROLS.length];
            for (int i = 0; i < CONTROLS.length; i++) {
                View control = level.findViewById(CONTROLS[i]);
                String name = size + " " + level.getResources().getResourceEntryName(CONTROLS[i]);
                int[] xy = new int[2];
                control.getLocationOnScreen(xy);
                at[i] = new Rect(xy[0], xy[1], xy[0] + control.getWidth(), xy[1] + control.getHeight());
                // Each control has a non-empty area that lies wholly inside the decor view.
                assertTrue(name, !at[i].isEmpty() && new Rect(0, 0, screen.getWidth(), screen.getHeight()).contains(at[i]));
                // Each control is compared with every one placed before it, so each pair is
                // checked once.
                for (int j = 0; j < i; j++) {
                    assertFalse(name + " on " + level.getResources().getResourceEntryName(CONTROLS[j]), Rect.intersects(at[i], at[j]));
                }
                boolean[] reached = {false};
                // The listener only records that the touch got there and returns false, so the
                // control's own handling still runs.
                control.setOnTouchListener((v, event) -> {
                    reached[0] = true;
                    return false;
                });
                long t = SystemClock.uptimeMillis();
                // The touch goes through the decor view, so any view lying over the control's
                // centre would take it first; the CANCEL ends the gesture before the next control
                // is tried.
                screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[i].exactCenterX(), at[i].exactCenterY(), 0));
                screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, at[i].exactCenterX(), at[i].exactCenterY(), 0));
                assertTrue(name + " takes a touch at its centre", reached[0]);
            }
        }
    }
}
