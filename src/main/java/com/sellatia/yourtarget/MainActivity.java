/*
 * Start screen that applies the saved language, reads the saved player name and checks whether
 * table IGROK_Y has any row. playerState becomes 1 only when a row exists and the name is
 * non-empty. Every button handler then finishes this screen and opens its own target when
 * playerState is 1, or Newigrok otherwise, so a user without a saved player is sent to Newigrok
 * from any button.
 */
package com.sellatia.yourtarget;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity 
extends AppCompatActivity
{
   private Cursor cursor;
   private SQLiteDatabase database;
   /**
    * Stays 0 unless onCreate finds both a row in IGROK_Y and a saved name; the handlers test it
    * for 1.
    */
   private int playerState = 0;
   private String playerName = "";  
   
   private SharedPreferences prefs;
   private SharedPreferences.Editor prefsEditor;
  
   @Override
   protected void onCreate(Bundle bundle)
   {
      super.onCreate(bundle);
      // Runs before setContentView so that the layout inflates with the saved locale.
      Language.applyLangCode(this);
      // The feature must be requested before setContentView, or the call throws.
      super.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // Fullscreen hides the status bar for this window.
      super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.setContentView(R.layout.activity_main);
      
      prefs = getSharedPreferences("jetting", MODE_PRIVATE);
  	  prefsEditor = prefs.edit();
  	  // Same "jetting" file that Language uses; without the key, playerName stays empty.
  	  if(prefs.contains("act_igr_imia_1")){
  		  playerName = prefs.getString("act_igr_imia_1", "");
  	  }
  	  
      try{
          GameDatabaseHelper databaseHelper = new GameDatabaseHelper(this);
          this.database = databaseHelper.getReadableDatabase();
          // Null selection, grouping and ordering return every row; only whether a first row
          // exists matters below.
          this.cursor = this.database.query("IGROK_Y", new String[]{"NAME_YR", "NOM_YR", "_id"}, null, null, null, null, null);
          if (this.cursor.moveToFirst()) {
              this.cursor.getString(0);
              this.playerState = 1;
          }
          // The cursor and database are closed at once, since the screen needs nothing more from
          // them after this check.
          if (this.cursor != null) {
              this.cursor.close();
          }
          if (this.database != null) {
              this.database.close();
          }
      }
      catch (SQLiteException e) {
          // playerState stays 0 here, so every button leads to Newigrok.
          Toast.makeText(this, "Database unavailable", Toast.LENGTH_SHORT).show();
      }
      // A saved name is also required. Example: IGROK_Y has a row, so playerState is 1, but
      // playerName is "", so it drops back to 0 and every button leads to Newigrok.
      if(playerName.equals("") || playerName.isEmpty()){
    	  playerState = 0;
      }
      switch(playerState){
      case 0: 
      {break;}      
      case 1: 
      {break;}
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();

   }

   @Override
   protected void onPause() {
      super.onPause();
   }

   @Override
   protected void onResume() {
      super.onResume();
   }

   /**
    * finish comes before startActivity, so MainActivity leaves the back stack and pressing back on
    * the target does not return here.
    */
   public void onSendMessage_1(View view) {
      if (this.playerState == 1) {
         this.finish();
         this.startActivity(new Intent(this, Karta_1.class));
      } else {
         this.finish();
         this.startActivity(new Intent(this, Newigrok.class));
      }
   }

   public void onSendMessage_2(View view) {
      if (this.playerState == 1) {
         this.finish();
         this.startActivity(new Intent(this, Magazin_hol.class));
      } else {
         this.finish();
         this.startActivity(new Intent(this, Newigrok.class));
      }
   }

   public void onSendMessage_3(View view) {
      if (this.playerState == 1) {
         this.finish();
         this.startActivity(new Intent(this, Oprogramme.class));
      } else {
         this.finish();
         this.startActivity(new Intent(this, Newigrok.class));
      }
   }

   public void onSendMessage_4(View view) {
      if (this.playerState == 1) {
         this.finish();
         this.startActivity(new Intent(this, Statistica.class));
      } else {
         this.finish();
         this.startActivity(new Intent(this, Newigrok.class));
      }
   }

   public void onSendMessage_5(View view) {
      if (this.playerState == 1) {
         this.finish();
         this.startActivity(new Intent(this, Registr_onl.class));
      } else {
         this.finish();
         this.startActivity(new Intent(this, Newigrok.class));
      }
   }

   public void onSendMessage_6(View view) {
       if (this.playerState == 1) {
         this.finish();
         this.startActivity(new Intent(this, Settings.class));
      } else {
         this.finish();
         this.startActivity(new Intent(this, Newigrok.class));
      }
   }
   
   public void onSendMessage_obuch(View view) {
	      if (this.playerState == 1) {
	          this.finish();
	          this.startActivity(new Intent(this, Locacia_obuch.class));
	       } else {
	          this.finish();
	          this.startActivity(new Intent(this, Newigrok.class));
	       }
	   }
   
   /**
    * Both branches open Newigrok, so playerState makes no difference for this button.
    */
   public void onSendMessage_vibr_irok(View view) {
      if (this.playerState == 1) {
         this.finish();
         this.startActivity(new Intent(this, Newigrok.class));
      } else {
         this.finish();
         this.startActivity(new Intent(this, Newigrok.class));
      }
   }
  
}
