package com.sellatia.yourtarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Level 10 from the map: the map's target is location 10 with the boss mission (kak_aia_miss_ 2). The sight is
 * dragged onto the boss and fired at: the hit is counted and saved, the boss falls, and the mission-complete dialog
 * leads back to Karta_1 with the reward paid.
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

    private static void seed(Context context) {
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
        orug.put("NAZV_ORUG", "svlk_14c");
        orug.put("NAZV_ORUG_1", "SVLK-14S");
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
        context.getSharedPreferences("jetting", Context.MODE_PRIVATE).edit()
                .putString("act_igr_imia_1", NAME)
                .putInt("_igroka_smenily_", 0)
                .putInt("proshel_miss_", 0)
                .putInt("kak_aia_lokacia_", 10)
                .putInt("kak_aia_miss_", 2)
                .putInt("voznagrag_d_", 1000)
                .putString("orug_po_umolch", "svlk_14c")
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

    @Test
    public void hitOnTheBossCompletesTheMission() throws Exception {
        Start.registerSounds();
        Context context = RuntimeEnvironment.getApplication();
        seed(context);

        // The map shows location 10 as the target; its button opens the level.
        Karta_1 map = Robolectric.buildActivity(Karta_1.class).setup().get();
        idle(100);
        map.findViewById(R.id.imageButton_10).performClick();
        Intent next = shadowOf(map).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Locacia_10.class.getName(), next.getComponent().getClassName());
        Locacia_10 level = Robolectric.buildActivity(Locacia_10.class, next).setup().get();

        // The boss comes out with the first group, at timingStep1 = 5 s.
        idle(5500);
        ImageView boss = level.findViewById(R.id.ImgDrop_b);
        assertEquals(View.VISIBLE, boss.getVisibility());

        // Drag the sight's centre onto the boss's centre, then fire.
        View area = level.findViewById(R.id.gridLayout_layout);
        ImageView sight = level.findViewById(R.id.img);
        float sightX = sight.getX() + sight.getWidth() / 2f;
        float sightY = sight.getY() + sight.getHeight() / 2f;
        float bossX = boss.getX() + boss.getWidth() / 2f;
        float bossY = boss.getY() + boss.getHeight() / 2f;
        touch(area, MotionEvent.ACTION_DOWN, sightX, sightY);
        touch(area, MotionEvent.ACTION_MOVE, bossX, bossY);
        level.findViewById(R.id.vistrel).performClick();

        TextView message = level.findViewById(R.id.porazil);
        assertEquals(level.getString(R.string.vii_popali_v), message.getText().toString());
        SQLiteDatabase db = new GameDatabaseHelper(context).getReadableDatabase();
        assertEquals(1, readInt(db, "KOL_POPADANIY"));
        assertEquals(1, readInt(db, "KOL_VISTRELOV"));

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
        db.close();

        // Its only button leads back to the map.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        Intent back = shadowOf(level).getNextStartedActivity();
        assertNotNull(back);
        assertEquals(Karta_1.class.getName(), back.getComponent().getClassName());
        assertTrue(level.isFinishing());
    }
}
