package com.sellatia.yourtarget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Location 14, the map's default target and every new player's first mission. It plays as
 * Locacia_22 does, on the same screen, rules and game loop; only its move buttons get their own
 * listeners.
 */
public class Locacia_14 extends Locacia_22 {

    @Override
    void setMoveListeners() {
        actionButton.setOnTouchListener(new View.OnTouchListener() {
            /**
             * On ACTION_DOWN (0) moveDown becomes 1; later moves and the release change nothing here.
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
             * On ACTION_DOWN (0) moveUp becomes 1; later moves and the release change nothing here.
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
             * On ACTION_DOWN (0) moveRight becomes 1; later moves and the release change nothing here.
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
             * On ACTION_DOWN (0) moveLeft becomes 1; later moves and the release change nothing here.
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
