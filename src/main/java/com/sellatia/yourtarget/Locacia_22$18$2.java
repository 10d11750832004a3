package com.sellatia.yourtarget;

import android.view.MotionEvent;
import android.view.View;

class Locacia_22$18$2
implements View.OnTouchListener {
	final Locacia_22$18 this$1;
   
   Locacia_22$18$2(Locacia_22$18 outer) {
      this.this$1 = outer;
   }

   /**
    * Sets frameLimit to 1 when a press starts (action 0, ACTION_DOWN); never consumes the event.
    */
   @Override
   public boolean onTouch(View view, MotionEvent event) {
      if (event.getAction() == 0) {
         this.this$1.this$0.frameLimit = 1;
      }
      return false;
   }
}
