package com.sellatia.yourtarget;

import android.view.MotionEvent;
import android.view.View;

class Locacia_10$18$2
implements View.OnTouchListener {
	final Locacia_10$18 this$1;
   
   Locacia_10$18$2(Locacia_10$18 outer) {
      this.this$1 = outer;
   }

   /**
    * Action 0 is ACTION_DOWN, so only first contact sets frameView; false leaves the touch
    * unconsumed.
    */
   @Override
   public boolean onTouch(View view, MotionEvent event) {
      if (event.getAction() == 0) {
         this.this$1.this$0.frameView = 1;
      }
      return false;
   }
}
