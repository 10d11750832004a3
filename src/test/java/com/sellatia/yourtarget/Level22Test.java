package com.sellatia.yourtarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Level 22 (and Locacia_14, Locacia_obuch built on it) played from the map, through the real views. */
@RunWith(RobolectricTestRunner.class)
public class Level22Test {

    private static final String PLAYER = "Ivan";

    /** The level opened last, to leave it again. */
    private ActivityController<? extends Activity> opened;

    @Before
    public void registerSounds() throws IllegalAccessException {
        Start.registerSounds();
    }

    private SQLiteDatabase db() {
        return new GameDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    private int number(String sql, String... args) {
        try (Cursor c = db().rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    private int player(String column) {
        return number("SELECT " + column + " FROM IGROK_Y WHERE NAME_YR = ?", PLAYER);
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("jetting", Activity.MODE_PRIVATE);
    }

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A player made on the Newigrok screen, who then got the apc (range 200) as the shop gives it. */
    private void createPlayer() {
        Newigrok screen = Robolectric.buildActivity(Newigrok.class).setup().get();
        ((EditText) screen.findViewById(R.id.message1)).setText(PLAYER);
        screen.findViewById(R.id.messag).performClick();
        ContentValues apc = new ContentValues();
        apc.put("NAME_YR", PLAYER);
        apc.put("NOM_YR", 0);
        apc.put("NAZV_ORUG", "apc");
        apc.put("NAZV_ORUG_1", "APC");
        apc.put("KOL_PATR", 1000);
        apc.put("PUST", "");
        db().insert("ORUGIE_IGROKA", null, apc);
        // the weapon spinner keeps the apc (second weapon) as the default
        prefs().edit().putString("orug_po_umolch", "apc").putInt("leson", 2).apply();
    }

    /** The map with a kept mission at this location and level; its target button opens the level. */
    private Activity openFromMap(int location, int mission, int button, Class<?> level) {
        prefs().edit().putInt("_igroka_smenily_", 0).putInt("proshel_miss_", 0)
                .putInt("kak_aia_lokacia_", location).putInt("kak_aia_miss_", mission).apply();
        // the map keeps the mission in the player's MISSIA_IGROKA row too, and the level reads it from there
        ContentValues kept = new ContentValues();
        kept.put("LOCACIA", location);
        kept.put("MISSIA", mission);
        db().update("MISSIA_IGROKA", kept, "NAME_YR = ?", new String[]{PLAYER});
        Karta_1 map = Robolectric.buildActivity(Karta_1.class).setup().get();
        map.findViewById(button).performClick();
        Intent next = shadowOf(map).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(level.getName(), next.getComponent().getClassName());
        opened = Robolectric.buildActivity((Class<? extends Activity>) level, next).setup();
        Activity screen = opened.get();
        idle(1500);
        return screen;
    }

    private static MotionEvent touch(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** A point of the target's middle clear of every other figure (each with a margin of a tenth of its size), or null. */
    private static float[] clearPoint(Activity level, View target) {
        return clearPoint(level, target, new int[]{R.id.ImgDrop, R.id.ImgDrop_p, R.id.ImgDrop_b, R.id.ImgDrop_1p,
                R.id.ImgDrop_2p, R.id.ImgDrop_3p, R.id.ImgDrop_4p, R.id.ImgDrop_5p, R.id.ImgDrop_6p, R.id.ImgDrop_7p,
                R.id.ImgDrop_8p, R.id.ImgDrop_9p, R.id.ImgDrop_10p, R.id.ImgDrop_11p, R.id.ImgDrop_12p, R.id.ImgDrop_13p,
                R.id.ImgDrop_14p, R.id.ImgDrop_15p});
    }

    /** A point of the target clear of the given figures. */
    private static float[] clearPoint(Activity level, View target, int[] figures) {
        for (float fx = 0.3f; fx < 0.75f; fx += 0.05f) {
            for (float fy = 0.3f; fy < 0.75f; fy += 0.05f) {
                float px = target.getLeft() + target.getWidth() * fx;
                float py = target.getTop() + target.getHeight() * fy;
                boolean clear = true;
                for (int id : figures) {
                    View v = level.findViewById(id);
                    float m = v.getWidth() / 10f;
                    clear &= v == target || px < v.getLeft() - m || px > v.getRight() + m || py < v.getTop() - m || py > v.getBottom() + m;
                }
                if (clear) {
                    return new float[]{px, py};
                }
            }
        }
        return null;
    }

    /** One finger drags the sight onto a point of the target clear of the other figures, a second finger fires. */
    private static float[] shootAt(Activity level, View target) {
        float[] p = clearPoint(level, target);
        assertNotNull(p);
        fireAt(level, p[0], p[1], true);
        return p;
    }

    /** One finger drags the sight's centre to the point; a second finger fires if asked. */
    private static void fireAt(Activity level, float px, float py, boolean fire) {
        View field = level.findViewById(R.id.gridLayout_layout);
        View aim = level.findViewById(R.id.img);
        float x = aim.getX();
        float y = aim.getY();
        float tx = px - aim.getWidth() / 2f;
        float ty = py - aim.getHeight() / 2f;
        // The fingers land on the game area itself, not on a button (Pause, a spinner) lying under the second finger.
        View.OnTouchListener game = shadowOf(field).getOnTouchListener();
        game.onTouch(field, touch(MotionEvent.ACTION_DOWN, x, y));
        game.onTouch(field, touch(MotionEvent.ACTION_MOVE, tx, ty));
        if (fire) {
            game.onTouch(field, touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                    tx, ty, tx + 200, ty));
            game.onTouch(field, touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                    tx, ty, tx + 200, ty));
        }
        game.onTouch(field, touch(MotionEvent.ACTION_UP, tx, ty));
    }

    private static void backToMap(Activity level, int text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(level.getString(text), ((TextView) dialog.findViewById(R.id.textViewuuu)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        Intent next = shadowOf(level).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Karta_1.class.getName(), next.getComponent().getClassName());
        assertTrue(level.isFinishing());
    }

    @Test
    public void bossHitCountsAndMissionCompletes() throws Exception {
        // The rolls fixed as -Dseed does: under seed 3 the boss stands clear of the others at the first opening.
        Start.seed(3);
        createPlayer();
        int money = player("KOL_DENEG");
        Activity level = openFromMap(22, 2, R.id.imageButton_22, Locacia_22.class);
        // The figures come out at random places and each one under the sight takes the shot, so while another
        // figure stands over the boss (and may walk along with it) the player leaves and opens the level again.
        for (int tries = 0; tries < 20 && clearPoint(level, level.findViewById(R.id.ImgDrop_b)) == null; tries++) {
            opened.pause().stop().destroy();
            level = openFromMap(22, 2, R.id.imageButton_22, Locacia_22.class);
        }
        View boss = level.findViewById(R.id.ImgDrop_b);
        assertEquals(View.VISIBLE, boss.getVisibility());

        shootAt(level, boss);
        assertEquals(level.getString(R.string.vii_popali_v), ((TextView) level.findViewById(R.id.porazil)).getText().toString());
        assertEquals(1, player("KOL_VISTRELOV"));
        assertEquals(1, player("KOL_POPADANIY"));
        assertEquals(999, number("SELECT KOL_PATR FROM ORUGIE_IGROKA WHERE NAME_YR = ? AND NAZV_ORUG = ?", PLAYER, "apc"));
        // the next shot, at an empty place, says it missed
        fireAt(level, 20, 20, true);
        assertEquals(level.getString(R.string.vii_promaz), text(level, R.id.porazil));

        // the boss falls (frames 12..40), then the boss mission is complete
        idle(5000);
        assertEquals(View.INVISIBLE, boss.getVisibility());
        assertEquals(1, prefs().getInt("proshel_miss_", 0));
        int reward = number("SELECT VOZNAGR FROM MISSIA_IGROKA WHERE NAME_YR = ?", PLAYER);
        assertEquals(money + reward, player("KOL_DENEG"));
        assertEquals(1, player("KOL_MISSIY_ZAVERSH"));
        assertEquals(1, player("KOL_YBIT_SOLDAT"));
        backToMap(level, R.string.dialog_missiia_zaver);
    }

    @Test
    public void enemyFireKillsThePlayer() {
        createPlayer();
        // the hard preset of the Settings screen: little health, strong enemies
        ContentValues hard = new ContentValues();
        hard.put("KOEF_ZDOROV_IGR", 1);
        hard.put("ZDOROV_PERS", 15);
        hard.put("ATAKA_PERS", 15);
        db().update("SETTINGS_IGROKA", hard, "NAME_YR = ?", new String[]{PLAYER});
        Activity level = openFromMap(22, 0, R.id.imageButton_22, Locacia_22.class);
        int startHealth = ((android.widget.ProgressBar) level.findViewById(R.id.progressBar_igrok)).getProgress();
        idle(60000);
        assertTrue(((android.widget.ProgressBar) level.findViewById(R.id.progressBar_igrok)).getProgress() < startHealth);
        assertEquals(0, prefs().getInt("proshel_miss_", 0));
        backToMap(level, R.string.dialog_ubit_igrok);
    }

    @Test
    public void location14AndTrainingStartAndTick() {
        createPlayer();
        Activity level14 = openFromMap(14, 0, R.id.imageButton_14, Locacia_14.class);
        String time = ((TextView) level14.findViewById(R.id.time)).getText().toString();
        idle(2000);
        assertTrue(!time.equals(((TextView) level14.findViewById(R.id.time)).getText().toString()));
        assertEquals(View.VISIBLE, level14.findViewById(R.id.ImgDrop_p).getVisibility());

        prefs().edit().putInt("_igroka_smenily_", 0).putInt("proshel_miss_", 0).apply();
        Karta_1 map = Robolectric.buildActivity(Karta_1.class).setup().get();
        map.findViewById(R.id.imageButton_obuch).performClick();
        Intent next = shadowOf(map).getNextStartedActivity();
        assertEquals(Locacia_obuch.class.getName(), next.getComponent().getClassName());
        Activity training = Robolectric.buildActivity(Locacia_obuch.class, next).setup().get();
        idle(2000);
        // the training weapons of ORUGIE_IGROKA_OBUCH (ak_105, apc), not the player's own
        assertEquals(2, ((Spinner) training.findViewById(R.id.list_orug)).getCount());
        assertEquals("1000", ((TextView) training.findViewById(R.id.pulia)).getText().toString());
        assertEquals(View.VISIBLE, training.findViewById(R.id.ImgDrop_b).getVisibility());
        // the player's own weapon choice is untouched
        assertEquals("apc", prefs().getString("orug_po_umolch", ""));
    }

    private static String text(Activity level, int id) {
        return ((TextView) level.findViewById(id)).getText().toString();
    }

    /** A finger put down on the screen at the control's centre reaches that control: it shows pressed. */
    private static void assertReached(Activity level, int id) {
        View root = level.getWindow().getDecorView();
        View control = level.findViewById(id);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(200);
        boolean pressed = control.isPressed();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_CANCEL, x, y, 0));
        assertTrue(level.getResources().getResourceEntryName(id), pressed);
    }

    /** The view is laid out with a size and lies wholly on the screen. */
    private static void assertWhole(Activity level, int id) {
        View root = level.getWindow().getDecorView();
        View view = level.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(level.getResources().getResourceEntryName(id), view.isShown() && view.getWidth() > 0 && at[0] >= 0
                && at[1] >= 0 && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
    }

    @Test
    public void shotAtEmptyPlaceMisses() {
        createPlayer();
        Activity level = openFromMap(22, 0, R.id.imageButton_22, Locacia_22.class);
        // the top-left corner holds no shown figure (they walk from 15% of the height down); the later
        // figures, not out yet, must not lie there to be hit
        fireAt(level, 20, 20, true);
        assertEquals(level.getString(R.string.vii_promaz), text(level, R.id.porazil));
        assertEquals(0, player("KOL_POPADANIY"));
        idle(8000);
        assertEquals(View.VISIBLE, level.findViewById(R.id.ImgDrop_1p).getVisibility());
        assertEquals(0, player("KOL_YBIT_SOLDAT"));
    }

    @Test
    public void shotAndReloadStartTheirSounds() {
        createPlayer();
        Activity level = openFromMap(22, 0, R.id.imageButton_22, Locacia_22.class);
        java.util.List<ShadowMediaPlayer> sounds = new java.util.ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        fireAt(level, 20, 20, true);
        level.findViewById(R.id.perezarad).performClick();
        // MediaPlayer.create gives a prepared player, so a sound plays only when it is started
        assertEquals(2, sounds.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, sounds.get(0).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, sounds.get(1).getState());
    }

    @Test
    public void figureThatWalkedOutOfTheSightIsMissed() throws Exception {
        // Under seed 3 the soldier stands alone in the middle third at the first opening.
        Start.seed(3);
        createPlayer();
        Activity level = openFromMap(22, 0, R.id.imageButton_22, Locacia_22.class);
        View soldier = level.findViewById(R.id.ImgDrop_p);
        int width = level.findViewById(R.id.gridLayout_layout).getWidth();
        // a soldier in the middle third, clear of the others, walks 5% of the width a second and can't turn back in 3 s
        for (int tries = 0; tries < 20 && (clearPoint(level, soldier) == null
                || soldier.getLeft() < width / 4 || soldier.getLeft() > width * 7 / 10); tries++) {
            opened.pause().stop().destroy();
            level = openFromMap(22, 0, R.id.imageButton_22, Locacia_22.class);
            soldier = level.findViewById(R.id.ImgDrop_p);
        }
        float[] p = clearPoint(level, soldier);
        fireAt(level, p[0], p[1], false);
        assertEquals(level.getString(R.string.xor_pric), text(level, R.id.porazil));
        idle(3000);
        // the loop's passes tell that the soldier has walked out of the sight, with no touch
        assertEquals(level.getString(R.string.cel_vne), text(level, R.id.porazil));
        level.findViewById(R.id.vistrel).performClick();
        idle(4000);
        // not hit: it still stands (a hit one falls and is gone within 3 s)
        assertEquals(View.VISIBLE, soldier.getVisibility());
    }

    @Test
    public void fallingCivilianTakesNoHitsAndIsNoSoldierKill() throws Exception {
        // Under seed 3 the civilian stands clear of the others at the first opening.
        Start.seed(3);
        createPlayer();
        Activity level = openFromMap(22, 0, R.id.imageButton_22, Locacia_22.class);
        for (int tries = 0; tries < 20 && clearPoint(level, level.findViewById(R.id.ImgDrop)) == null; tries++) {
            opened.pause().stop().destroy();
            level = openFromMap(22, 0, R.id.imageButton_22, Locacia_22.class);
        }
        float[] p = shootAt(level, level.findViewById(R.id.ImgDrop));
        idle(300);
        // the civilian falls where it stood; a second shot there hits nothing
        fireAt(level, p[0], p[1], true);
        idle(5000);
        assertEquals(2, player("KOL_VISTRELOV"));
        assertEquals(1, player("KOL_POPADANIY"));
        assertEquals(1, player("KOL_YBIT_GRAGD"));
        assertEquals(0, player("KOL_YBIT_SOLDAT"));
        backToMap(level, R.string.dialog_ubit_gragd);
    }

    @Test
    public void wonTrainingLeavesMoneyAndMissions() throws Exception {
        // Under seed 3 each soldier stands alone under the sight when shot.
        Start.seed(3);
        createPlayer();
        int money = player("KOL_DENEG");
        Activity training = openFromMap(22, 2, R.id.imageButton_obuch, Locacia_obuch.class);
        // training keeps its own mission kind (all soldiers): each soldier is shot once as it stands clear
        int[] soldiers = {R.id.ImgDrop_p, R.id.ImgDrop_b, R.id.ImgDrop_1p, R.id.ImgDrop_2p, R.id.ImgDrop_3p, R.id.ImgDrop_4p,
                R.id.ImgDrop_5p, R.id.ImgDrop_6p, R.id.ImgDrop_7p, R.id.ImgDrop_8p, R.id.ImgDrop_9p, R.id.ImgDrop_10p,
                R.id.ImgDrop_11p, R.id.ImgDrop_12p, R.id.ImgDrop_13p, R.id.ImgDrop_14p, R.id.ImgDrop_15p};
        java.util.Set<Integer> down = new java.util.HashSet<>();
        for (int t = 0; t < 120 && down.size() < soldiers.length; t++) {
            for (int id : soldiers) {
                View soldier = training.findViewById(id);
                float[] p = soldier.getVisibility() == View.VISIBLE && !down.contains(id) ? clearPoint(training, soldier) : null;
                if (p == null && soldier.getVisibility() == View.VISIBLE && !down.contains(id) && t % 10 == 9) {
                    // soldiers walking together: one shot clear of the civilian drops each one under the sight
                    p = clearPoint(training, soldier, new int[]{R.id.ImgDrop});
                }
                if (p == null) {
                    continue;
                }
                int hits = player("KOL_POPADANIY");
                fireAt(training, p[0], p[1], true);
                boolean hit = player("KOL_POPADANIY") > hits;
                for (int other : soldiers) {
                    View o = training.findViewById(other);
                    if (hit && o.getLeft() <= p[0] && p[0] <= o.getRight() && o.getTop() <= p[1] && p[1] <= o.getBottom()) {
                        down.add(other);
                    }
                }
            }
            idle(500);
        }
        idle(4000);
        assertEquals(money, player("KOL_DENEG"));
        assertEquals(0, player("KOL_MISSIY_ZAVERSH"));
        assertEquals(0, prefs().getInt("proshel_miss_", 0));
        backToMap(training, R.string.dialog_missiia_zaver);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hideButtonWholeAndClearOfScopeInRussian() {
        createPlayer();
        prefs().edit().putString("lang_code_", "ru").apply();
        Activity level = openFromMap(22, 0, R.id.imageButton_22, Locacia_22.class);
        // "Скрыть игрока", then the longer "Показать игрока" after a tap
        for (int tap = 0; tap < 2; tap++) {
            assertReached(level, R.id.pokazat_igroka);
            assertReached(level, R.id.pricel);
            assertEquals(1, ((TextView) level.findViewById(R.id.pokazat_igroka)).getLineCount());
            level.findViewById(R.id.pokazat_igroka).performClick();
            idle(300);
        }
    }

    @Test
    public void controlsReachableAtBothSizesBeforeAndAfterTheScope() {
        createPlayer();
        // the ak_105 has a scope
        ContentValues ak = new ContentValues();
        ak.put("NAZV_ORUG", "ak_105");
        db().update("ORUGIE_IGROKA", ak, "NAME_YR = ? AND NAZV_ORUG = ?", new String[]{PLAYER, "apc"});
        prefs().edit().putString("orug_po_umolch", "ak_105").apply();
        for (String size : new String[]{"w320dp-h470dp", "w411dp-h891dp"}) {
            RuntimeEnvironment.setQualifiers(size);
            Activity level = openFromMap(22, 0, R.id.imageButton_22, Locacia_22.class);
            int[] volume = new int[2];
            level.findViewById(R.id.volumeControl).getLocationInWindow(volume);
            for (int step = 0; step < 3; step++) {
                for (int id : new int[]{R.id.perezarad, R.id.lechit, R.id.pricel, R.id.vistrel, R.id.pokazat_igroka, R.id.pauza}) {
                    assertReached(level, id);
                }
                for (int id : new int[]{R.id.perezarad, R.id.vistrel, R.id.time, R.id.pokazat_igroka}) {
                    assertWhole(level, id);
                }
                // the volume bar stays in its corner, off the sight's way
                int[] at = new int[2];
                level.findViewById(R.id.volumeControl).getLocationInWindow(at);
                assertEquals(volume[0] + "," + volume[1], at[0] + "," + at[1]);
                level.findViewById(R.id.pricel).performClick();
                idle(500);
            }
            opened.pause().stop().destroy();
        }
    }
}
