/*
 * Checks the shops Magazin and Magazin_hol by clicking their views and reading the database rows
 * they change. Each test first makes player "Ivan" through the Newigrok screen and may overwrite
 * KOL_DENEG directly. It then opens a shop section and clicks a button found by its label, and
 * reads IGROK_Y and ORUGIE_IGROKA back through small SQL helpers. Because number returns -1 when
 * no row matches, a test can assert that a weapon row was never added.
 */
package com.sellatia.yourtarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The two shops, clicked through their real views, with a player made on the Newigrok screen. */
@RunWith(RobolectricTestRunner.class)
public class ShopsTest {

    /**
     * The name typed into Newigrok, and the key of every query below.
     */
    private static final String PLAYER = "Ivan";

    /** Newigrok's own job: a new player with 1000 money, 5 medkits, 2 armour 1 and makarov (3000 rounds). */
    private void createPlayer() {
        Newigrok screen = Robolectric.buildActivity(Newigrok.class).setup().get();
        ((EditText) screen.findViewById(R.id.message1)).setText(PLAYER);
        screen.findViewById(R.id.messag).performClick();
        // A starting balance of 1000 confirms that the Newigrok screen created the row.
        assertEquals(1000, player("KOL_DENEG"));
    }

    private SQLiteDatabase db() {
        // Opens a new helper on every call, so each query sees what the activities have written.
        return new GameDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    private int player(String column) {
        // The column name is put into the SQL text and must therefore be a fixed column; the
        // player name is bound as an argument.
        return number("SELECT " + column + " FROM IGROK_Y WHERE NAME_YR = ?", PLAYER);
    }

    private int ammo(String weapon) {
        return number("SELECT KOL_PATR FROM ORUGIE_IGROKA WHERE NAME_YR = ? AND NAZV_ORUG = ?", PLAYER, weapon);
    }

    private int number(String sql, String... args) {
        try (Cursor c = db().rawQuery(sql, args)) {
            // -1 means no row, as for ammo("apc") before apc is bought.
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    /** Money the player has earned in missions (the levels write KOL_DENEG the same way). */
    private void setMoney(int money) {
        ContentValues cv = new ContentValues();
        cv.put("KOL_DENEG", money);
        db().update("IGROK_Y", cv, "NAME_YR = ?", new String[]{PLAYER});
    }

    /** The button with this text (and id, if id >= 0) among the views the shop drew into a container. */
    private static Button button(Activity a, int container, int text, int id) {
        ViewGroup group = a.findViewById(container);
        String label = a.getString(text);
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            // A button matches when its text equals the label and, unless id < 0, its id as well.
            // The first match in child order wins.
            if (v instanceof Button && label.contentEquals(((Button) v).getText()) && (id < 0 || v.getId() == id)) {
                return (Button) v;
            }
        }
        // Fails the test, naming the label, when the shop drew no such button.
        throw new AssertionError("no button " + label + " in container");
    }

    /** The texts (not buttons) the shop drew into a container, each followed by "|". */
    private static String shown(Activity a, int container) {
        ViewGroup card = a.findViewById(container);
        String shown = "";
        for (int i = 0; i < card.getChildCount(); i++) {
            // Button extends TextView, so buttons have to be excluded explicitly.
            if (card.getChildAt(i) instanceof TextView && !(card.getChildAt(i) instanceof Button)) {
                // For example, two texts "A" and "B" give "A|B|".
                shown += ((TextView) card.getChildAt(i)).getText() + "|";
            }
        }
        return shown;
    }

    @Test
    public void magazinBuysTenRoundsForTheOwnedWeapon() {
        createPlayer();
        Magazin shop = Robolectric.buildActivity(Magazin.class).setup().get();
        shop.findViewById(R.id.knop_1_y_igroka).performClick();
        button(shop, R.id.container, R.string.kupiti_patr, -1).performClick();
        // Two purchases of ten rounds: 3000 + 2 × 10 = 3020 rounds and 1000 − 980 = 20 money, so
        // each ten rounds cost 10.
        button(shop, R.id.container, R.string.kupiti_patr, -1).performClick();
        assertEquals(3020, ammo("makarov"));
        assertEquals(980, player("KOL_DENEG"));
        // The card shows the count that the row holds.
        String shown = shown(shop, R.id.container);
        assertTrue(shown, shown.contains(shop.getString(R.string.kollvo_snariada) + 3020 + "|"));
    }

    @Test
    public void magazinForwardGoesToTheNextOwnedWeaponAndWraps() {
        createPlayer();
        // Adds apc and ak_74m with 100 rounds each, after the makarov that Newigrok gave.
        for (String weapon : new String[]{"apc", "ak_74m"}) {
            ContentValues owned = new ContentValues();
            owned.put("NAME_YR", PLAYER);
            owned.put("NAZV_ORUG", weapon);
            owned.put("KOL_PATR", 100);
            db().insert("ORUGIE_IGROKA", null, owned);
        }
        Magazin shop = Robolectric.buildActivity(Magazin.class).setup().get();
        shop.findViewById(R.id.knop_1_y_igroka).performClick();
        // makarov, apc, ak_74m in the order owned, then makarov again (their seeded NAZV_ORUG_1 names)
        for (String label : new String[]{"АПС", "АК74М", "ПМ"}) {
            // Forward is clicked before each check, so the first check already expects the second
            // owned weapon.
            button(shop, R.id.container, R.string.vpered, -1).performClick();
            String shown = shown(shop, R.id.container);
            assertTrue(shown, shown.contains(shop.getString(R.string.nazvanie_orug) + label + "|"));
        }
    }

    @Test
    public void magazinBuysTheFreeWeapon() {
        createPlayer();
        // 20000 covers the weapon. The balance left, 10000, shows its price is 10000, and the
        // purchase brings 1000 apc rounds.
        setMoney(20000);
        Magazin shop = Robolectric.buildActivity(Magazin.class).setup().get();
        shop.findViewById(R.id.knop_2_bespl).performClick();
        button(shop, R.id.container_2, R.string.kupiti_orugie, -1).performClick();
        assertEquals(10000, player("KOL_DENEG"));
        assertEquals(1000, ammo("apc"));
        // The next free weapon's card is drawn, its picture sized from the screen width.
        ViewGroup card = shop.findViewById(R.id.container_2);
        boolean picture = false;
        for (int i = 0; i < card.getChildCount(); i++) {
            ViewGroup.LayoutParams lp = card.getChildAt(i).getLayoutParams();
            // Only a child whose layout width and height are both positive counts as the picture;
            // MATCH_PARENT and WRAP_CONTENT are negative.
            picture |= lp.width > 0 && lp.height > 0;
        }
        assertTrue(picture);
    }

    @Test
    public void magazinRefusesAWeaponThePlayerCannotPay() {
        createPlayer();
        Magazin shop = Robolectric.buildActivity(Magazin.class).setup().get();
        shop.findViewById(R.id.knop_2_bespl).performClick();
        // The 1000 starting money is not enough, so the click must open the refusal dialog instead
        // of buying.
        button(shop, R.id.container_2, R.string.kupiti_orugie, -1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(shop.getString(R.string.deneg_nedostatochno),
                ((TextView) dialog.findViewById(R.id.textViewuuu)).getText().toString());
        assertEquals(1000, player("KOL_DENEG"));
        // The money is unchanged and no apc row was written.
        assertEquals(-1, ammo("apc"));
    }

    @Test
    public void magazinHolBuysMedkits() {
        createPlayer();
        Magazin_hol shop = Robolectric.buildActivity(Magazin_hol.class).setup().get();
        shop.findViewById(R.id.knop_aptechka).performClick();
        button(shop, R.id.container, R.string.kupiti_aptech, -1).performClick();
        // One purchase takes 5 medkits to 15 for 500 money.
        assertEquals(15, player("APTECHKA"));
        assertEquals(500, player("KOL_DENEG"));
    }

    @Test
    public void magazinHolBuysArmour() {
        createPlayer();
        setMoney(5000);
        Magazin_hol shop = Robolectric.buildActivity(Magazin_hol.class).setup().get();
        shop.findViewById(R.id.knop_bronia).performClick();
        // The armour button with id 1: BRONIA_1 goes from 2 to 3 and 5000 − 4000 = 1000 is spent.
        button(shop, R.id.container_2, R.string.kupiti_bronu, 1).performClick();
        assertEquals(3, player("BRONIA_1"));
        assertEquals(4000, player("KOL_DENEG"));
    }

    @Test
    public void magazinHolBuysHeavyArmour() {
        createPlayer();
        setMoney(15000);
        Magazin_hol shop = Robolectric.buildActivity(Magazin_hol.class).setup().get();
        shop.findViewById(R.id.knop_bronia).performClick();
        // The armour button with id 4 buys one BRONIA_ARM for 15000 − 5000 = 10000.
        button(shop, R.id.container_2, R.string.kupiti_bronu, 4).performClick();
        assertEquals(1, player("BRONIA_ARM"));
        assertEquals(5000, player("KOL_DENEG"));
    }
}
