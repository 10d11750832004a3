package com.sellatia.yourtarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Level 10 from the map: the map's target is location 10 with the boss mission (kak_aia_miss_ 2). A shot at the boss
 * after it walked out of the sight misses; dragged onto the boss again, the sight hits: the hit is counted and saved,
 * the boss falls, and the mission-complete dialog leads back to Karta_1 with the reward paid and the kill kept.
 */
@RunWith(RobolectricTestRunner.class)
public class Level10Test {

    private static final String NAME = "Tester";

    private static int readInt(SQLiteDatabase db, String column) {
        try (Cursor c = db.query("IGROK_Y", new String[]{column}, "NAME_YR = ?", new String[]{NAME}, null, null, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static void seed(Context context, String weapon) {
        SQLiteDatabase db = new GameDatabaseHelper(context).getWritableDatabase();
        ContentValues ig = new ContentValues();
        ig.put("NAME_YR", NAME);
        ig.put("NOM_YR", 0);
        ig.put("KOEF_ZDOROV", 0);
        ig.put("ORUGIE_ALL", "");
        ig.put("PULI_ALL", "");
        for (String c : new String[]{"BRONIA_1", "BRONIA_1_OST", "BRONIA_2", "BRONIA_2_OST", "BRONIA_3", "BRONIA_3_OST",
                "BRONIA_ARM", "BRONIA_ARM_OST", "KOL_MISSIY_ALL", "KOL_MISSIY_ZAVERSH", "KOL_VISTRELOV", "KOL_POPADANIY",
                "KOL_POPAD_V_GOLOV", "KOL_YBIT_GRAGD", "KOL_YBIT_SOLDAT", "DOPING_YSKOR", "DOPING_YLUCH_ZREN",
                "BONUS_PLATNIE_DENGI", "OPIT_IGROKA", "PUST"}) {
            ig.put(c, 0);
        }
        ig.put("APTECHKA", 5);
        ig.put("KOL_DENEG", 1000);
        db.insert("IGROK_Y", null, ig);
        ContentValues settings = new ContentValues();
        settings.put("NAME_YR", NAME);
        settings.put("NOM_YR", 0);
        settings.put("KOEF_ZDOROV_IGR", 3);
        settings.put("ZDOROV_PERS", 1);
        settings.put("ATAKA_PERS", 1);
        settings.put("YVEL_PRIC", 200);
        settings.put("PUST", "");
        db.insert("SETTINGS_IGROKA", null, settings);
        ContentValues orug = new ContentValues();
        orug.put("NAME_YR", NAME);
        orug.put("NOM_YR", 0);
        orug.put("NAZV_ORUG", weapon);
        orug.put("NAZV_ORUG_1", weapon);
        orug.put("KOL_PATR", 50);
        orug.put("PUST", "");
        db.insert("ORUGIE_IGROKA", null, orug);
        ContentValues missia = new ContentValues();
        missia.put("NAME_YR", NAME);
        missia.put("NOM_YR", 0);
        missia.put("LOCACIA", 10);
        missia.put("MISSIA", 2);
        missia.put("VOZNAGR", 1000);
        missia.put("PUST", "");
        db.insert("MISSIA_IGROKA", null, missia);
        db.close();
        offerLevel10(context);
        context.getSharedPreferences("jetting", Context.MODE_PRIVATE).edit().putString("orug_po_umolch", weapon).commit();
    }

    /** The map's target: location 10 with the boss mission, not yet passed. */
    private static void offerLevel10(Context context) {
        context.getSharedPreferences("jetting", Context.MODE_PRIVATE).edit()
                .putString("act_igr_imia_1", NAME)
                .putInt("_igroka_smenily_", 0)
                .putInt("proshel_miss_", 0)
                .putInt("kak_aia_lokacia_", 10)
                .putInt("kak_aia_miss_", 2)
                .putInt("voznagrag_d_", 1000)
                .commit();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void touch(View area, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        area.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The map shows location 10 as the target; its button opens the level, and the boss comes out at 5 s. */
    private static Locacia_10 openFromMap() {
        Karta_1 map = Robolectric.buildActivity(Karta_1.class).setup().get();
        idle(100);
        map.findViewById(R.id.imageButton_10).performClick();
        Intent next = shadowOf(map).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Locacia_10.class.getName(), next.getComponent().getClassName());
        Locacia_10 level = Robolectric.buildActivity(Locacia_10.class, next).setup().get();
        idle(5500);
        assertEquals(View.VISIBLE, level.findViewById(R.id.ImgDrop_b).getVisibility());
        return level;
    }

    /** Where a finger at x, y on the free field moves to put the sight's centre on the boss's centre. */
    private static float[] onBoss(Locacia_10 level, float x, float y) {
        View sight = level.findViewById(R.id.img);
        View boss = level.findViewById(R.id.ImgDrop_b);
        return new float[]{x + boss.getX() + boss.getWidth() / 2f - sight.getX() - sight.getWidth() / 2f,
                y + boss.getY() + boss.getHeight() / 2f - sight.getY() - sight.getHeight() / 2f};
    }

    /** One finger lands on the free field below the figures and drags the sight onto the boss. */
    private static void aimAtBoss(Locacia_10 level) {
        View area = level.findViewById(R.id.gridLayout_layout);
        float[] to = onBoss(level, 160, 330);
        touch(area, MotionEvent.ACTION_DOWN, 160, 330);
        touch(area, MotionEvent.ACTION_MOVE, to[0], to[1]);
    }

    /** Two fingers at once, pointer ids 0 and 1. */
    private static void touches(View area, int action, float[][] at) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = at[i][0];
            coords[i].y = at[i][1];
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 2, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        area.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void hitOnTheBossCompletesTheMission() throws Exception {
        // The rolls fixed as -Dseed does: under seed 1 the boss stands alone under the sight at each hit.
        Start.seed(1);
        Start.registerSounds();
        Context context = RuntimeEnvironment.getApplication();
        seed(context, "svlk_14c");
        Locacia_10 level = openFromMap();
        TextView message = level.findViewById(R.id.porazil);
        SQLiteDatabase db = new GameDatabaseHelper(context).getReadableDatabase();

        // Aimed at, then left to walk out of the sight for 3 s: the shot misses.
        aimAtBoss(level);
        idle(3000);
        level.findViewById(R.id.vistrel).performClick();
        assertEquals(level.getString(R.string.vii_promaz), message.getText().toString());
        assertEquals(0, readInt(db, "KOL_POPADANIY"));

        // Reloaded (its 1 s wait run at once) and under the sight again: the shot hits.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        level.findViewById(R.id.perezarad).performClick();
        idle(100);
        aimAtBoss(level);
        level.findViewById(R.id.vistrel).performClick();
        assertEquals(level.getString(R.string.vii_popali_v), message.getText().toString());
        assertEquals(1, readInt(db, "KOL_POPADANIY"));
        assertEquals(2, readInt(db, "KOL_VISTRELOV"));

        // The boss falls (frames 12..40) and the mission is complete.
        idle(4000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.textViewuuu);
        assertEquals(level.getString(R.string.dialog_missiia_zaver), text.getText().toString());
        SharedPreferences prefs = context.getSharedPreferences("jetting", Context.MODE_PRIVATE);
        assertEquals(1, prefs.getInt("proshel_miss_", 0));
        assertEquals(1, readInt(db, "KOL_MISSIY_ZAVERSH"));
        assertEquals(2000, readInt(db, "KOL_DENEG"));
        assertEquals(1, readInt(db, "KOL_YBIT_SOLDAT"));

        // Its only button leads back to the map.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        Intent back = shadowOf(level).getNextStartedActivity();
        assertNotNull(back);
        assertEquals(Karta_1.class.getName(), back.getComponent().getClassName());
        assertTrue(level.isFinishing());

        // A second win adds its kill to the soldiers-killed total kept in the player's row.
        offerLevel10(context);
        level = openFromMap();
        aimAtBoss(level);
        level.findViewById(R.id.vistrel).performClick();
        idle(4000);
        assertEquals(2, readInt(db, "KOL_MISSIY_ZAVERSH"));
        assertEquals(2, readInt(db, "KOL_YBIT_SOLDAT"));
        db.close();
    }

    @Test
    public void twoFingersHeldDoNoDamage() throws Exception {
        // Under seed 1 nothing stands under the sight at the round fired, and the boss stands alone under it after.
        Start.seed(1);
        Start.registerSounds();
        Context context = RuntimeEnvironment.getApplication();
        seed(context, "ak_47");
        Locacia_10 level = openFromMap();
        View area = level.findViewById(R.id.gridLayout_layout);

        // With the AK-47 (30 rounds, 20 damage against the boss's 50): the first finger lands on the free
        // field, a second finger fires one round at nothing, and then the first finger keeps the sight on the
        // boss for 2 s while both stay down.
        float[][] at = {{160, 330}, {10, 400}};
        touch(area, MotionEvent.ACTION_DOWN, 160, 330);
        touches(area, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), at);
        for (int i = 0; i < 20; i++) {
            at[0] = onBoss(level, at[0][0], at[0][1]);
            touches(area, MotionEvent.ACTION_MOVE, at);
            idle(100);
        }
        idle(4000);

        // One round spent, no hit and no damage: the boss walks on and the mission goes on.
        SQLiteDatabase db = new GameDatabaseHelper(context).getReadableDatabase();
        assertEquals(1, readInt(db, "KOL_VISTRELOV"));
        assertEquals(0, readInt(db, "KOL_POPADANIY"));
        assertEquals(0, readInt(db, "KOL_MISSIY_ZAVERSH"));
        db.close();
        assertEquals(View.VISIBLE, level.findViewById(R.id.ImgDrop_b).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void controlsReachableAndTimerShownAtBothSizes() throws Exception {
        Start.registerSounds();
        Context context = RuntimeEnvironment.getApplication();
        seed(context, "svlk_14c");
        for (String size : new String[]{"w320dp-h470dp", "w411dp-h891dp"}) {
            RuntimeEnvironment.setQualifiers(size);
            offerLevel10(context);
            Locacia_10 level = openFromMap();
            View root = level.getWindow().getDecorView();
            // Before the scope, with it on, and after it is off again.
            for (String stage : new String[]{"before", "on", "off"}) {
                for (int id : new int[]{R.id.vistrel, R.id.perezarad, R.id.lechit, R.id.pokazat_igroka, R.id.pauza,
                        R.id.pricel, R.id.pulia, R.id.list_orug, R.id.list_bronia, R.id.volumeControl, R.id.vv_but,
                        R.id.vn_but, R.id.vl_but, R.id.vp_but}) {
                    View control = level.findViewById(id);
                    if (control.getVisibility() != View.VISIBLE) {
                        continue;
                    }
                    int[] at = new int[2];
                    control.getLocationInWindow(at);
                    float x = at[0] + control.getWidth() / 2f;
                    float y = at[1] + control.getHeight() / 2f;
                    // A finger lands at its centre and moves 20 px, past the SeekBar's slop: the control is pressed.
                    touch(root, MotionEvent.ACTION_DOWN, x, y);
                    touch(root, MotionEvent.ACTION_MOVE, x + 20, y);
                    idle(200);
                    String where = size + " " + stage + " " + level.getResources().getResourceEntryName(id);
                    assertTrue(where, control.isPressed());
                    touch(root, MotionEvent.ACTION_CANCEL, x + 20, y);
                }
                View time = level.findViewById(R.id.time);
                int[] at = new int[2];
                time.getLocationInWindow(at);
                assertTrue(size + " " + stage + " time", time.getWidth() > 0 && at[0] + time.getWidth() <= root.getWidth()
                        && at[1] + time.getHeight() <= root.getHeight());
                level.findViewById(R.id.pricel).performClick();
                idle(300);
            }
        }
    }
}
