package com.sellatia.yourtarget;

import android.view.MotionEvent;
import android.view.View;

class Locacia_12$18$2
implements View.OnTouchListener {
	final Locacia_12$18 this$1;
   
   Locacia_12$18$2(Locacia_12$18 outer) {
      this.this$1 = outer;
   }

   /**
    * Action 0 is ACTION_DOWN; returning false lets the view still handle the touch after
    * frameOffset is set.
    */
   @Override
   public boolean onTouch(View view, MotionEvent event) {
      if (event.getAction() == 0) {
         this.this$1.this$0.frameOffset = 1;
      }
      return false;
   }
}
