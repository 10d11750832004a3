package com.sellatia.yourtarget;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

/**
 * The training level. It plays as Locacia_22 does, but the player fights with the training weapons
 * of ORUGIE_IGROKA_OBUCH (owner "name_name") instead of their own, and keeps its own preferences so
 * that the training weapon choice does not change the player's own.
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

    // Обучение: свой файл настроек; only the active player's name is taken over from "jetting"
    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        SharedPreferences prefs = super.getSharedPreferences(name, mode);
        if (!name.equals("jetting")) {
            return prefs;
        }
        SharedPreferences obuch = super.getSharedPreferences("jetting_obuch", mode);
        obuch.edit().putString("act_igr_imia_1", prefs.getString("act_igr_imia_1", "")).apply();
        return obuch;
    }

    @Override
    void setMoveListeners() {
        actionButton.setOnTouchListener(new View.OnTouchListener() {
            /**
             * The press start (action 0, ACTION_DOWN) sets moveDown; returning false keeps clicks
             * working.
             */
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == 0) {
                    moveDown = 1;
                }
                return false;
            }
        });
        optionButton2.setOnTouchListener(new View.OnTouchListener() {
            /**
             * The press start (action 0, ACTION_DOWN) sets moveUp; returning false keeps clicks working.
             */
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == 0) {
                    moveUp = 1;
                }
                return false;
            }
        });
        optionButton4.setOnTouchListener(new View.OnTouchListener() {
            /**
             * The press start (action 0, ACTION_DOWN) sets moveRight; returning false keeps clicks
             * working.
             */
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == 0) {
                    moveRight = 1;
                }
                return false;
            }
        });
        optionButton3.setOnTouchListener(new View.OnTouchListener() {
            /**
             * The press start (action 0, ACTION_DOWN) sets moveLeft; returning false keeps clicks
             * working.
             */
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == 0) {
                    moveLeft = 1;
                }
                return false;
            }
        });
    }
}
