package com.sellatia.yourtarget;

import android.view.MotionEvent;
import android.view.View;

class Locacia_17$18$2
implements View.OnTouchListener {
	final Locacia_17$18 this$1;
   
   Locacia_17$18$2(Locacia_17$18 outer) {
      this.this$1 = outer;
   }

   /**
    * Only ACTION_DOWN (0) sets frameOffset; false passes the event on to the view's own listeners.
    */
   @Override
   public boolean onTouch(View view, MotionEvent event) {
      if (event.getAction() == 0) {
         this.this$1.this$0.frameOffset = 1;
      }
      return false;
   }
}
