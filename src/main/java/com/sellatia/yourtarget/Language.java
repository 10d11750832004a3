/*
 * Lets the user choose one of four interface languages and saves it as a short code under
 * "lang_code_" in the "jetting" preferences. Each button handler stores its code, then finishes
 * and restarts this screen, so the new instance's onCreate runs applyLangCode and inflates its
 * layout with that locale. The static applyLangCode is shared with other screens, such as
 * MainActivity, which call it before setContentView. The up arrow in the toolbar leaves for
 * MainActivity.
 */
package com.sellatia.yourtarget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Locale;

public class Language extends AppCompatActivity {	

	Button gameButton1,gameButton2,gameButton3,gameButton4;
	/**
	 * Starts as "en"; onCreate replaces it with the saved code, and each handler sets it just
	 * before saving.
	 */
	private String langCode = "en";	
	
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// Must come before setContentView, because views inflated earlier would keep the old
		// locale's strings.
		applyLangCode(this);
		setContentView(R.layout.activity_language);
		
		Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(myToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);     
        
		// Same file and key that applyLangCode reads, so a code saved here is what the next screen
		// applies.
		prefs = getSharedPreferences("jetting", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		
		// With no saved key, langCode keeps its "en" default.
		if(prefs.contains("lang_code_")){langCode = prefs.getString("lang_code_","en");}
		
		gameButton1 = (Button) findViewById(R.id.button_game1);
		gameButton2 = (Button) findViewById(R.id.button_game2);
		gameButton3 = (Button) findViewById(R.id.button_game3);
		gameButton4 = (Button) findViewById(R.id.button_game4);
	}
	
	/**
	 * Applies the code saved under "lang_code_" to the screen's resources, so that its strings come
	 * from values-fr, -ru or -es. Each screen calls it in onCreate, before setContentView.
	 */
	static void applyLangCode(Context context) {
		String code = context.getSharedPreferences("jetting", MODE_PRIVATE).getString("lang_code_", "");
		// An empty code means no choice has been saved yet, so the device locale stays in effect.
		if (code.isEmpty()) return;
		// Copies the current configuration so that only the locale changes and other settings are
		// kept.
		Configuration config = new Configuration(context.getResources().getConfiguration());
		config.setLocale(new Locale(code));
		// Changes the context's Resources, so only strings and layouts loaded after this call use
		// the new locale.
		context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {		
        int id = item.getItemId();        
        // The up arrow arrives as android.R.id.home; the screen finishes and starts MainActivity
        // explicitly.
        if (id == android.R.id.home){            
			finish();
			startActivity(new Intent(this, MainActivity.class));
            return true;
		}		
        return super.onOptionsItemSelected(item);
    }
	
	/**
	 * apply writes to disk in the background but updates the in-memory preferences at once, so the
	 * restarted screen already reads the new code. Example: tapping here stores "fr", the new
	 * Language instance reads "fr", and applyLangCode sets Locale("fr") before inflating.
	 * Restarting is needed because the current views were inflated with the old locale.
	 */
	public void onSendMessage_1(View v) {		
		langCode = "fr";	
		prefsEditor.putString("lang_code_", langCode);
		prefsEditor.apply();
		finish();
		startActivity(new Intent(this, Language.class));
	}
	public void onSendMessage_2(View v) {		
		langCode = "en";
		prefsEditor.putString("lang_code_", langCode);
		prefsEditor.apply();
		finish();
		startActivity(new Intent(this, Language.class));
	}
	public void onSendMessage_3(View v) {		
		langCode = "ru";
		prefsEditor.putString("lang_code_", langCode);
		prefsEditor.apply();
		finish();
		startActivity(new Intent(this, Language.class));
	}
	public void onSendMessage_4(View v) {		
		langCode = "es";	
		prefsEditor.putString("lang_code_", langCode);
		prefsEditor.apply();
		finish();
		startActivity(new Intent(this, Language.class));
	}	
}
