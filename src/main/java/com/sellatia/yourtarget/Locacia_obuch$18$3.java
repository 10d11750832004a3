/*
 * Touch listener that sets frameOffset to 1 on this$1.this$0 when a press begins, action 0
 * (MotionEvent.ACTION_DOWN).
 */
package com.sellatia.yourtarget;

import android.view.MotionEvent;
import android.view.View;

class Locacia_obuch$18$3
implements View.OnTouchListener {
	final Locacia_obuch$18 this$1;
   
   Locacia_obuch$18$3(Locacia_obuch$18 outer) {
      this.this$1 = outer;
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      if (event.getAction() == 0) {
         this.this$1.this$0.frameOffset = 1;
      }
      // Returning false leaves the event unconsumed, so the view's own handling still runs.
      return false;
   }
}
