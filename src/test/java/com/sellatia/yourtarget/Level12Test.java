package com.sellatia.yourtarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;

/**
 * Level 12 entered from the map: a hit is counted, killing every enemy completes the mission, and every
 * control takes a touch at both screen sizes, before and after the scope.
 */
@RunWith(RobolectricTestRunner.class)
public class Level12Test {

    private Context context;

    /** The level opened last, to leave it again. */
    private ActivityController<Locacia_12> opened;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The host's part: the raw sounds get media info, so MediaPlayer.create does not return null.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        SQLiteDatabase db = new GameDatabaseHelper(context).getWritableDatabase();
        ContentValues player = new ContentValues();
        player.put("NAME_YR", "tester");
        player.put("NOM_YR", 1);
        player.put("KOEF_ZDOROV", 1);
        for (String c : new String[]{"BRONIA_1", "BRONIA_1_OST", "BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST", "BRONIA_ARM", "BRONIA_ARM_OST",
                "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH", "KOL_VISTRELOV", "KOL_POPADANIY", "KOL_POPAD_V_GOLOV", "KOL_YBIT_GRAGD", "KOL_YBIT_SOLDAT"}) {
            player.put(c, 0);
        }
        player.put("APTECHKA", 5);
        player.put("KOL_DENEG", 1000);
        db.insert("IGROK_Y", null, player);
        ContentValues gun = new ContentValues();
        gun.put("NAME_YR", "tester");
        gun.put("NOM_YR", 1);
        gun.put("NAZV_ORUG", "pkp");
        gun.put("NAZV_ORUG_1", "PKP");
        gun.put("KOL_PATR", 500);
        db.insert("ORUGIE_IGROKA", null, gun);
        db.close();
        context.getSharedPreferences("jetting", Context.MODE_PRIVATE).edit()
                .putString("act_igr_imia_1", "tester").putString("orug_po_umolch", "pkp")
                // The map keeps the mission it gave: location 12, not yet passed, reward 500.
                .putInt("_igroka_smenily_", 0).putInt("proshel_miss_", 0).putInt("kak_aia_lokacia_", 12)
                .putInt("voznagrag_d_", 500).commit();
    }

    private Locacia_12 openFromMap() {
        Karta_1 map = Robolectric.buildActivity(Karta_1.class).setup().get();
        map.findViewById(R.id.imageButton_12).performClick();
        Intent next = shadowOf(map).getNextStartedActivity();
        assertEquals(Locacia_12.class.getName(), next.getComponent().getClassName());
        opened = Robolectric.buildActivity(Locacia_12.class, next).setup();
        return opened.get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // The pkp's blast diameter of 1 narrows each box by a fifth of its width on every side.
    private static boolean inside(View v, float x, float y) {
        float m = v.getWidth() / 5f;
        return x > v.getX() + m && x < v.getX() + v.getWidth() - m && y > v.getY() + m && y < v.getY() + v.getHeight() - m;
    }

    /** Drags the sight onto a point of target i clear of the civilian and presses fire; false when there is none. */
    private static boolean shoot(Locacia_12 level, int i) {
        ImageView[] targets = level.targets();
        ImageView target = targets[i];
        View sight = level.findViewById(R.id.img);
        View area = level.findViewById(R.id.gridLayout_layout);
        float x = -1;
        float y = -1;
        for (float fx = 0.25f; fx < 0.8f && x < 0; fx += 0.1f) {
            for (float fy = 0.25f; fy < 0.8f && x < 0; fy += 0.1f) {
                float px = target.getX() + target.getWidth() * fx;
                float py = target.getY() + target.getHeight() * fy;
                if (targets[0].getVisibility() != View.VISIBLE || !inside(targets[0], px, py)) {
                    x = px;
                    y = py;
                }
            }
        }
        if (x < 0) {
            return false;
        }
        // The finger lands in the middle of the field, clear of the controls, and the sight keeps
        // its offset to the finger while it is dragged onto the target.
        float dx = area.getWidth() * 0.45f;
        float dy = area.getHeight() * 0.45f;
        float mx = x - sight.getWidth() / 2f + (dx - sight.getX());
        float my = y - sight.getHeight() / 2f + (dy - sight.getY());
        // The events go to the game area's own listener, so no button (Pause) under the finger takes them.
        View.OnTouchListener game = shadowOf(area).getOnTouchListener();
        long t = SystemClock.uptimeMillis();
        game.onTouch(area, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, dx, dy, 0));
        game.onTouch(area, MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, mx, my, 0));
        game.onTouch(area, MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, mx, my, 0));
        level.findViewById(R.id.vistrel).performClick();
        return true;
    }

    private int playerColumn(String column) {
        SQLiteDatabase db = new GameDatabaseHelper(context).getReadableDatabase();
        try (Cursor c = db.query("IGROK_Y", new String[]{column}, "NAME_YR = ?", new String[]{"tester"}, null, null, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void aHitOnAnEnemyIsCounted() throws Exception {
        // The rolls fixed as -Dseed does: under seed 7 the enemy shot at stands alone under the sight.
        Start.seed(7);
        Locacia_12 level = openFromMap();
        // One target comes out per second; the first is the civilian, the others are enemies.
        boolean fired = false;
        for (int i = 1; i < 18 && !fired; i++) {
            for (int step = 0; step < 100 && level.targets()[i].getWidth() == 0 | level.targets()[i].getVisibility() != View.VISIBLE; step++) {
                idle(50);
            }
            assertEquals(View.VISIBLE, level.targets()[i].getVisibility());
            fired = shoot(level, i);
        }
        assertTrue(fired);
        assertEquals(level.getString(R.string.vii_popali_v), ((TextView) level.findViewById(R.id.porazil)).getText().toString());
        assertEquals(1, playerColumn("KOL_POPADANIY"));
        assertEquals(1, playerColumn("KOL_VISTRELOV"));
        assertEquals(1, playerColumn("KOL_MISSIY_ALL"));
    }

    @Test
    public void killingEveryEnemyCompletesTheMission() throws Exception {
        // Under seed 7 each enemy stands alone under the sight when shot, at the first opening.
        Start.seed(7);
        Locacia_12 level = null;
        int kills = 0;
        // The targets walk at random places. An enemy that walks in step with the civilian, right over it, cannot be
        // shot, so after ten seconds of that the player leaves and opens the level again.
        for (int tries = 0; tries < 5 && ShadowAlertDialog.getLatestAlertDialog() == null; tries++) {
            if (level != null) {
                opened.pause().stop().destroy();
            }
            kills = playerColumn("KOL_YBIT_SOLDAT");
            level = openFromMap();
            boolean[] shot = new boolean[18];
            int[] blocked = new int[18];
            for (int step = 0; step < 1500 && ShadowAlertDialog.getLatestAlertDialog() == null; step++) {
                idle(50);
                ImageView[] targets = level.targets();
                for (int i = 1; i < 18; i++) {
                    if (!shot[i] && targets[i].getVisibility() == View.VISIBLE && targets[i].getWidth() > 0) {
                        shot[i] = shoot(level, i);
                        blocked[i] += shot[i] ? 0 : 1;
                    }
                }
                if (Arrays.stream(blocked).max().getAsInt() > 200) {
                    break;
                }
            }
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(level.getString(R.string.dialog_missiia_zaver),
                ((TextView) dialog.findViewById(R.id.textViewuuu)).getText().toString());
        assertEquals(1, context.getSharedPreferences("jetting", Context.MODE_PRIVATE).getInt("proshel_miss_", 0));
        assertEquals(1, playerColumn("KOL_MISSIY_ZAVERSH"));
        assertEquals(kills + 17, playerColumn("KOL_YBIT_SOLDAT"));
        assertEquals(1500, playerColumn("KOL_DENEG"));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertTrue(level.isFinishing());
        assertEquals(Karta_1.class.getName(), shadowOf(level).getNextStartedActivity().getComponent().getClassName());
    }

    /** A finger put on the screen at the centre of each control reaches that control. */
    private static void assertTouchesReach(Locacia_12 level, int... ids) {
        View screen = level.getWindow().getDecorView();
        for (int id : ids) {
            View control = level.findViewById(id);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            float x = at[0] + control.getWidth() / 2f;
            float y = at[1] + control.getHeight() / 2f;
            boolean[] reached = {false};
            control.setOnTouchListener((v, e) -> {
                reached[0] = true;
                return false;
            });
            long t = SystemClock.uptimeMillis();
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, x, y, 0));
            control.setOnTouchListener(null);
            assertTrue(level.getResources().getResourceEntryName(id) + " at " + x + "," + y, reached[0]);
        }
    }

    @Test
    public void everyControlTakesATouchBeforeAndAfterTheScope() {
        // A weapon with a scope.
        SQLiteDatabase db = new GameDatabaseHelper(context).getWritableDatabase();
        ContentValues gun = new ContentValues();
        gun.put("NAME_YR", "tester");
        gun.put("NAZV_ORUG", "cv_98");
        gun.put("NAZV_ORUG_1", "CV-98");
        gun.put("KOL_PATR", 50);
        db.insert("ORUGIE_IGROKA", null, gun);
        db.close();
        context.getSharedPreferences("jetting", Context.MODE_PRIVATE).edit().putString("orug_po_umolch", "cv_98").putInt("leson", 2).commit();
        int[] controls = {R.id.volumeControl, R.id.pulia, R.id.list_orug, R.id.list_bronia, R.id.pricel, R.id.pauza,
                R.id.perezarad, R.id.lechit, R.id.pokazat_igroka, R.id.vistrel};
        for (String size : new String[]{"w320dp-h470dp", "w411dp-h891dp"}) {
            RuntimeEnvironment.setQualifiers(size);
            Locacia_12 level = openFromMap();
            idle(500);
            assertTouchesReach(level, controls);
            level.findViewById(R.id.pricel).performClick();
            idle(500);
            assertTouchesReach(level, controls);
            assertTouchesReach(level, R.id.vl_but, R.id.vn_but, R.id.vp_but, R.id.vv_but);
            level.findViewById(R.id.pricel).performClick();
            idle(500);
            assertTouchesReach(level, controls);
            opened.pause().stop().destroy();
        }
    }
}
