package com.sellatia.yourtarget;

import android.content.SharedPreferences;

/**
 * The training level. It plays as Locacia_22 does, but the player fights with the training weapons
 * of ORUGIE_IGROKA_OBUCH (owner "name_name") instead of their own, keeps its own preferences so
 * that the training weapon choice does not change the player's own, and a won training pays no
 * reward and completes none of the player's missions. Its move buttons take Locacia_22's
 * listeners; the first commit's Locacia_obuch$18$1..4 set other fields (frameOrder, frameRate,
 * frameOffset, frameLimit) that no built class declares, and stay out of the build.
 */
public class Locacia_obuch extends Locacia_22 {

    @Override
    String orugTable() {
        return "ORUGIE_IGROKA_OBUCH";
    }

    @Override
    String orugOwner() {
        return "name_name";
    }

    // Обучение без награды: the mission stays as it was
    @Override
    void payReward() {
    }

    // Обучение: свой файл настроек; only the active player's name and language are taken over from "jetting"
    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        SharedPreferences prefs = super.getSharedPreferences(name, mode);
        if (!name.equals("jetting")) {
            return prefs;
        }
        SharedPreferences obuch = super.getSharedPreferences("jetting_obuch", mode);
        obuch.edit().putString("act_igr_imia_1", prefs.getString("act_igr_imia_1", ""))
                .putString("lang_code_", prefs.getString("lang_code_", ""))
                // Until a training weapon is chosen, its first one (ak_105): the level's default makarov is none of them
                .putString("orug_po_umolch", obuch.getString("orug_po_umolch", "ak_105")).apply();
        return obuch;
    }
}
