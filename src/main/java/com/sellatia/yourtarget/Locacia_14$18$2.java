/*
 * Touch listener that sets frameLimit to 1 on this$1.this$0 at the initial press, action 0
 * (MotionEvent.ACTION_DOWN).
 */
package com.sellatia.yourtarget;

import android.view.MotionEvent;
import android.view.View;

class Locacia_14$18$2
implements View.OnTouchListener {
	final Locacia_14$18 this$1;
   
   Locacia_14$18$2(Locacia_14$18 outer) {
      this.this$1 = outer;
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      if (event.getAction() == 0) {
         this.this$1.this$0.frameLimit = 1;
      }
      // Returning false leaves the event unconsumed, so the view's own handling still runs.
      return false;
   }
}
