/*
 * Runs the mission map screen: it checks that a player exists, rolls or restores a mission, and
 * marks the target location on the map. When the stored flags ask for a new mission, onCreate
 * draws a mission level and a reward, finds the longest weapon range the player owns, builds the
 * list of locations that range allows and draws one of them. The results go to the "jetting"
 * preferences and to MISSIA_IGROKA, so a later launch with the mission still open reuses the same
 * target. Map buttons either open a location screen or preview its picture behind the info text. A
 * Runnable posted from onResume places location button 2 at a fixed share of the screen, using
 * cell sizes set in onCreate.
 */
package com.sellatia.yourtarget;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

public class Karta_1 extends AppCompatActivity
{
    Button locationButton2;
    Button locationButton10;
    Button locationButton11;
    Button locationButton12;
    Button locationButton13;
    Button locationButton14;
    Button locationButton15;
    Button locationButton16;
    Button locationButton17;
    Button locationButton18;
    Button locationButton19;
    Button locationButton20;
    Button locationButton21;
    Button locationButton22;
    Button locationButton23;
    Button locationButton24;
    Button trainingButton;
    Button hiddenButton0;
    Button hiddenButton1;
    Button hiddenButton2;
    TextView infoText;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	private SQLiteDatabase database;
    private Cursor playerCursor;
	private Cursor orugCursor;
	private Cursor spareCursor1;
	private Cursor spareCursor2;
	
	/**
	 * Mirrors the "_igroka_smenily_" preference; 1 forces a fresh mission roll in onCreate and is
	 * reset to 0 once a location is stored.
	 */
	private int playerChanged = 0;
	private int idleTotal = 0;

	private String playerName = "";
	
	/**
	 * 1 means the last mission is finished and a new one must be rolled; 0 means the stored
	 * mission and location are reused.
	 */
	private int missionPassed = 1;
	private int missionLevel = 0;
	/**
	 * Defaults to 14, which is also the fallback whenever the location draw yields nothing usable.
	 */
	private int location = 14;
	/**
	 * Starts at 500 and is replaced either by the stored "voznagrag_d_" value or by a fresh roll
	 * of 600..2000.
	 */
	private int reward = 500;
	
	
	/**
	 * Shuffles the values 1..10 in slots 1..10 of an 11-slot array and returns the value the
	 * shuffle leaves in slot 10, so every result falls in 1..10 and slot 0 only matters if a draw
	 * lands on it.
	 */
	public int pickRandomMission() {
		int[] missionOrder = new int[11];

		int swapValue = 0;
		for (int i = 1; i < 11; i++) {
			missionOrder[i] = i;
		}
		for (int i = 1; i < 11; i++) {
			// Math.random() is in [0,1), so the ceiling gives 1..10 for every nonzero draw; slot i
			// swaps with that random slot.
			int randomSlot = (int)Math.ceil(Math.random() * 10); 
			swapValue = missionOrder[i]; 
			missionOrder[i] = missionOrder[randomSlot]; 
			missionOrder[randomSlot] = swapValue;
		}
		int missionTakenThrough10 = 1;
		// Each pass overwrites the result, so only the last one counts and the method returns
		// missionOrder[10].
		for (int i = 1; i < 11; i++) {
			missionTakenThrough10 = missionOrder[i];
		}
		return missionTakenThrough10;
	}

	/**
	 * Same shuffle as pickRandomMission over 1..15, returning the value left in slot 15; onCreate
	 * maps it to a reward.
	 */
	public int pickRewardIndex() {
		int[] indices = new int[16];

		int swapValue = 0;
		for (int i = 1; i < 16; i++) {
			indices[i] = i;
		}
		for (int i = 1; i < 16; i++) {
			int randomSlot = (int)Math.ceil(Math.random() * 15); 
			swapValue = indices[i]; 
			indices[i] = indices[randomSlot]; 
			indices[randomSlot] = swapValue;
		}
		int roundNumberTakenThrough15 = 1;
		for (int i = 1; i < 16; i++) {
			roundNumberTakenThrough15 = indices[i];
		}
		return roundNumberTakenThrough15;
	}

	/**
	 * Created on the activity's main thread, so timerTick runs there and may touch views.
	 */
	private Handler handler = new Handler();

	int screenHeight;
    int screenWidth;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Language.applyLangCode(this);

		setContentView(R.layout.activity_karta_1);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);              

        //кнопка обучение
        trainingButton = (Button) findViewById(R.id.imageButton_obuch);
        // Paints the training button green by looking up the drawable by name at run time instead
        // of by R id.
        Drawable drawable5 = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("words_bg_green","drawable", getPackageName()));
        trainingButton.setBackground(drawable5);

		//выбираем название игрока и настройки
		prefs = getSharedPreferences("jetting", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		// The stored name is the key for every MISSIA_IGROKA and ORUGIE_IGROKA query below; with
		// no saved name those queries use an empty string.
		if(prefs.contains("act_igr_imia_1")){
        	playerName = prefs.getString("act_igr_imia_1", "");
        	}else{ playerName = "";}

        //Перекрываем кнопки
        hiddenButton0 = (Button) findViewById(R.id.imageB_0);
        hiddenButton1 = (Button) findViewById(R.id.imageB_1);
        hiddenButton2 = (Button) findViewById(R.id.imageB_2);
        // The three overlay buttons start hidden; their click handlers do nothing.
        hiddenButton0.setVisibility(View.INVISIBLE);
        hiddenButton1.setVisibility(View.INVISIBLE);
        hiddenButton2.setVisibility(View.INVISIBLE);

		//проверяем, существует ли игрок
		try{
		    database = new GameDatabaseHelper(this).getReadableDatabase();
		    playerCursor = database.query("IGROK_Y", 
		    		new String[] {"NAME_YR","NOM_YR", "_id"}, null, null, null, null, null);
		    // Any row in IGROK_Y counts as an existing player; with none, the new-player screen
		    // opens. finish() does not return from onCreate, so the rest of the setup still runs
		    // before this activity closes.
		    if (playerCursor.moveToFirst()) {
	        	playerFound = 1;
		    }else{
            Intent intent = new Intent(Karta_1.this, Newigrok.class);
			startActivity(intent);
			finish();
		    }
		    if(playerCursor != null){
		    	playerCursor.close();
		    	}
		    // This first connection is closed here; the mission block below opens a new one that
		    // stays open.
		    if(database != null){database.close();}
		} catch(SQLiteException e) {
		    Toast toast = Toast.makeText(this, 
		      "Database unavailable", Toast.LENGTH_SHORT);
		    toast.show();
		}

		// Loads the last reward so it can be shown again when no new mission is rolled.
		if(prefs.contains("voznagrag_d_")){
			reward = prefs.getInt("voznagrag_d_", 500);
		}
		if(prefs.contains("proshel_miss_")){
			missionPassed = prefs.getInt("proshel_miss_", 1);
		}else{missionPassed = 1;}
		// A missing flag counts as a player change, so a first launch always rolls a mission.
		if(prefs.contains("_igroka_smenily_")){
			playerChanged = prefs.getInt("_igroka_smenily_", 1);
		}else{playerChanged = 1;}
		
		// A changed player discards any open mission by forcing missionPassed to 1, and saves
		// that.
		if(playerChanged == 1){
			missionPassed = 1;
			prefsEditor.putInt("proshel_miss_", 1);
	    	prefsEditor.apply();
		}
		
		if(missionPassed == 1){
		// Maps the draw to a mission level: 1..7 gives 0, 8 or 9 gives 1, 10 or 11 gives 2. For
		// example, a draw of 9 gives level 1.
		int missionTaken = pickRandomMission();
		if(missionTaken < 8){missionLevel = 0;}
		if((missionTaken == 8) || (missionTaken == 9)){missionLevel = 1;}
		if((missionTaken == 10) || (missionTaken == 11)){missionLevel = 2;}
			
		prefsEditor.putInt("kak_aia_miss_", missionLevel);
    	prefsEditor.apply();
    	
		// Marks the mission as open so the next onCreate takes the else branch and reuses the
		// stored values.
		prefsEditor.putInt("proshel_miss_", 0);
    	prefsEditor.apply();
		
		// Each index k from 1 to 15 sets reward to 500 + 100 * k; for example, index 7 gives 1200
		// and index 15 gives 2000.
		int rewardIndex = pickRewardIndex();
		if(rewardIndex == 1){reward = 600;}
		if(rewardIndex == 2){reward = 700;}
		if(rewardIndex == 3){reward = 800;}
		if(rewardIndex == 4){reward = 900;}
		if(rewardIndex == 5){reward = 1000;}
		if(rewardIndex == 6){reward = 1100;}
		if(rewardIndex == 7){reward = 1200;}
		if(rewardIndex == 8){reward = 1300;}
		if(rewardIndex == 9){reward = 1400;}
		if(rewardIndex == 10){reward = 1500;}
		if(rewardIndex == 11){reward = 1600;}
		if(rewardIndex == 12){reward = 1700;}
		if(rewardIndex == 13){reward = 1800;}
		if(rewardIndex == 14){reward = 1900;}
		if(rewardIndex == 15){reward = 2000;}
		
		prefsEditor.putInt("voznagrag_d_", reward);
    	prefsEditor.apply();
    	
    	//*****************расчет дальности кидания игрока ************************
    	
    	try{
    	    // This connection is left open after the block because the location write further down
    	    // reuses it, as the comment there notes.
    	    database = new GameDatabaseHelper(this).getReadableDatabase();
	    	//если можно записываем значения в MISSIA_IGROKA_
    	    //запишем задание в таблицу
    	    ContentValues missionValues = new ContentValues();
		    missionValues.put("MISSIA", missionLevel);
		    // Both updates touch only the MISSIA_IGROKA rows whose NAME_YR equals the player's
		    // name; with no match, nothing is written.
		    database.update("MISSIA_IGROKA", missionValues, 
		    		"NAME_YR = ?", new String[] {playerName});
		    //запишем в таблицу вознаграждение
    	    ContentValues rewardValues = new ContentValues();
    	    rewardValues.put("VOZNAGR", reward);
		    database.update("MISSIA_IGROKA", rewardValues, 
		    		"NAME_YR = ?", new String[] {playerName});
		    //теперь найдем дальность кидания игрока и запишем её в maxRange_
		    playerCursor = database.query("ORUGIE_IGROKA", 
		    		new String[] {"_id", "NAME_YR", "NOM_YR", "NAZV_ORUG", "KOL_PATR", "PUST"},
    	              "NAME_YR = ?", new String[] {playerName}, null, null, null);
		    if (playerCursor.moveToFirst()) {
		        do{
		        orugName = playerCursor.getString(3);
		        // Looks up the characteristics of each weapon the player owns; only the first
		        // matching row is read, and the ki7_ fields end up holding the values of the last
		        // weapon processed.
		        orugCursor = database.query("ORUGIE_XARAKTER_KI", 
	    	    		new String[] {"_id", "NAZV_ORUG", "NAZV_ORUG_1", "PL_FREE", "MOGN_POLZ", "NACH_KOL_PATR", "CENA", "CENA_PATR", "URON", "DALNOSTI", "NALICHIE_PRICELA", "DIAMETR_PORAGENIA", "DLINA_KARTI", "SHIRINA_KARTI", "MUZ_VISTRELA_ID", "IMAGE_ORUGIA_ID", "MUZ_PEREZARIAD_ID", "NADEGNOST", "MAGAIN"},
	       	              "NAZV_ORUG = ?", new String[] {playerCursor.getString(3)}, null, null, null);
		    	    if (orugCursor.moveToFirst()){ 
		    	    	ki7_orug_name = orugCursor.getString(2);
		    	    	
		    	    	ki7_cena = orugCursor.getInt(6);
		    	    	ki7_c_patr = orugCursor.getInt(7);
		    	    	
		    	    	ki7_prichin = orugCursor.getInt(8);
		    	    	ki7_dalnost = orugCursor.getInt(9);
		    	    	ki7_pricel_nalich = orugCursor.getInt(10);
		    	    	ki7_diametr_porag = orugCursor.getInt(11);
		    	    	ki7_dlina_karti = orugCursor.getFloat(12);
		    	    	ki7_shirina_karti = orugCursor.getFloat(13);
		    	    	ki7_muz_vistr = orugCursor.getString(14);
		    	    	ki7_image_id = orugCursor.getString(15);
		    	    	ki7_muz_perez = orugCursor.getString(16);
		    	    	ki7_nadegnost = orugCursor.getInt(17);
		    	    	ki7_magain = orugCursor.getInt(18);
		    	    	
				    	// maxRange_ keeps the largest DALNOSTI value over all the player's
				    	// weapons; for example, ranges 150, 450 and 300 leave 450.
				    	if(maxRange_ < ki7_dalnost){maxRange_ = ki7_dalnost;}    	 
		                // Moves the cursor to its end without reading more rows, so any further
		                // rows with the same weapon name are skipped.
		                while (orugCursor.moveToNext()) {}
		    	    }
		    	    if (orugCursor != null) {orugCursor.close();}
		        } while (playerCursor.moveToNext());
		    }
		    if (playerCursor != null) {playerCursor.close();}
	    	}catch(SQLiteException e) {
	    		    Toast toast = Toast.makeText(this, 
	    		    "Database unavailable", Toast.LENGTH_SHORT);
	    		    toast.show();}
		//**********************конец расчета дальности ***********************************
			//выберем случайный номер локации
		String all_locacii_ = "";
		// Each location joins the list only when maxRange_ is above its threshold. For example,
		// 450 yields "~10~12~14~17~18~19~21~22~24", and 100 or less yields an empty string.
		if(maxRange_ <= 100){}else{all_locacii_ += "~10";}
		if(maxRange_ <= 599){}else{all_locacii_ += "~11";}
		if(maxRange_ <= 100){}else{all_locacii_ += "~12";}
		if(maxRange_ <= 2000){}else{all_locacii_ += "~13";}
		if(maxRange_ <= 199){}else{all_locacii_ += "~14";}
		if(maxRange_ <= 599){}else{all_locacii_ += "~15";}
		if(maxRange_ <= 499){}else{all_locacii_ += "~16";}
		if(maxRange_ <= 199){}else{all_locacii_ += "~17";}
		if(maxRange_ <= 399){}else{all_locacii_ += "~18";}
		if(maxRange_ <= 399){}else{all_locacii_ += "~19";}
			if(maxRange_ <= 699){}else{all_locacii_ += "~20";}
		if(maxRange_ <= 399){}else{all_locacii_ += "~21";}
		if(maxRange_ <= 199){}else{all_locacii_ += "~22";}
		if(maxRange_ <= 499){}else{all_locacii_ += "~23";}
		if(maxRange_ <= 399){}else{all_locacii_ += "~24";}
			if(maxRange_ <= 699){}else{all_locacii_ += "~2";}
		// The trailing "~" ends the last entry the same way as the others, so the parsing loops
		// can treat every number alike.
		String all_locacii_kopiia = all_locacii_ + "~";

		int count_locksiu = 0; int nextSlot = 1;

		//считаем количество доступных локаций
		for (int i = 1; i < 1000; i++) {
		 if(all_locacii_.isEmpty()){break;}else{
		 String ostatok = all_locacii_kopiia.substring(1, all_locacii_kopiia.length());
		 if (ostatok.contains("~")){
		     all_locacii_kopiia = ostatok.substring(ostatok.indexOf("~"),
		   	    		   all_locacii_kopiia.length()-1);  
		     count_locksiu++;}else{break;}}}

		// Slot 0 is left unused so that entries sit in slots 1..count, matching the 1-based
		// shuffle below.
		int count_locksiu2 = count_locksiu +1;
		int[] indices_loc = new int[count_locksiu2];
		    
		// Rebuilds the working copy because the counting loop used up the first one.
		all_locacii_kopiia = all_locacii_ + "~";

		//переносим номера локаций в массив, начиная с индекса 1
		for (int i = 1; i < 1000; i++) {
		if(all_locacii_.isEmpty()){break;}else{
		String ostatok = all_locacii_kopiia.substring(1, all_locacii_kopiia.length());
		if (ostatok.contains("~")){
		    all_locacii_kopiia = ostatok.substring(ostatok.indexOf("~"),all_locacii_kopiia.length()-1);
		    // The text before the next "~" is one location number; for example, "10~12~" stores 10
		    // in the next free slot.
		    indices_loc[nextSlot] = Integer.parseInt(ostatok.substring(0, ostatok.indexOf("~")));
		    nextSlot++;}else{break;}}
		}

		    // Swaps each filled slot with a random slot in 1..count; with an empty list the loop
		    // does not run.
		    for (int i = 1; i < count_locksiu2; i++) {
				int randomSlot = (int)Math.ceil(Math.random() * count_locksiu);
				int swapValue = indices_loc[i]; 
				indices_loc[i] = indices_loc[randomSlot]; 
				indices_loc[randomSlot] = swapValue;
			}
//запишем случайный номер локации
			int indices_loc_i = 1;
			// The result is always slot 1 after the shuffle, whatever the loop count.
			for (int i = 1; i < count_locksiu2; i++) {
			indices_loc_i = indices_loc[1];
			}
			// An empty list leaves the starting value 1, which falls back to 14; a draw of 13 is
			// also moved to 14.
			if(indices_loc_i < 10){indices_loc_i = 14;}
			if(indices_loc_i == 13){indices_loc_i = 14;}
			
			location = indices_loc_i;
			
			// The location is saved so an open mission shows the same target on the next launch.
			prefsEditor.putInt("kak_aia_lokacia_", location);
	    	prefsEditor.apply();
			
			// Clearing the player-change flag here means later launches reuse this mission until
			// missionPassed is set back to 1.
			prefsEditor.putInt("_igroka_smenily_", 0);
	    	prefsEditor.apply();
	    	
    	    //запишем в таблицу случайный номер локации
    	    ContentValues locationValues = new ContentValues();
    	    locationValues.put("LOCACIA", location);
		    // This uses the connection opened in the block above, when that open succeeded. It
		    // stays open until onDestroy closes it.
		    if (database != null && database.isOpen()) {
		    database.update("MISSIA_IGROKA", locationValues, 
		    		"NAME_YR = ?", new String[] {playerName});
		    }
	    //конец записи номера локации
			
			}else{ //значит миссия не пройдена
				//значит номер миссии записан и номер локации записан
		    	if(prefs.contains("kak_aia_lokacia_")){
		    	location = prefs.getInt("kak_aia_lokacia_", 14);}else{location = 14;}
		    	if(prefs.contains("kak_aia_miss_")){
		    	missionLevel = prefs.getInt("kak_aia_miss_", 0);}else{missionLevel = 0;}
	    		}
			
		String ybitiVsex = "";
		// Levels 0 and 1 share the same goal text; only level 2 uses the boss text.
		if(missionLevel == 0){
			ybitiVsex = getResources().getString(R.string.ybiti_vsex); 
		}
		if(missionLevel == 1){
			ybitiVsex = getResources().getString(R.string.ybiti_vsex); 
		}
		String ybitiBossa = "";
		if(missionLevel == 2){
			ybitiBossa = getResources().getString(R.string.ybiti_bossa); 
		}
		String ybit2zadanie = ybitiVsex;
		if(missionLevel == 2){
			ybit2zadanie = ybitiBossa;
		}
		
		String vasha_cel = getResources().getString(R.string.vasha_cel);
		vasha_cel = vasha_cel + " " + ybit2zadanie;
		String adres_celi = getResources().getString(R.string.adres_celi);
		adres_celi = adres_celi + " " + location;
		String voznagrag = getResources().getString(R.string.voznagragd);voznagrag += " " + reward;
	    infoText = (TextView) findViewById(R.id.text_8);
	    // Shows three lines: goal, target location number and reward.
	    infoText.setText(vasha_cel + "\n" + adres_celi + "\n" + voznagrag); 
	    
	    // Only the button of the chosen location is fetched and painted green; the others keep
	    // their layout background.
	    if(location == 2){
	    locationButton2 = (Button) findViewById(R.id.imageButton_2);
	    Drawable drawable2 = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("words_bg_green","drawable", getPackageName()));
	    locationButton2.setBackground(drawable2);}
	    
		if(location == 10){
		locationButton10 = (Button) findViewById(R.id.imageButton_10);
		Drawable drawable10 = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("words_bg_green","drawable", getPackageName()));
		locationButton10.setBackground(drawable10);}
		
		if(location == 11){
		locationButton11 = (Button) findViewById(R.id.imageButton_11);
		Drawable drawable11 = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("words_bg_green","drawable", getPackageName()));
		locationButton11.setBackground(drawable11);}
		
		if(location == 12){
		locationButton12 = (Button) findViewById(R.id.imageButton_12);
		Drawable drawable12 = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("words_bg_green","drawable", getPackageName()));
		locationButton12.setBackground(drawable12);}
		
		if(location == 13){
		locationButton13 = (Button) findViewById(R.id.imageButton_13);
		Drawable drawable13 = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("words_bg_green","drawable", getPackageName()));
		locationButton13.setBackground(drawable13);}
		
		if(location == 14){
		locationButton14 = (Button) findViewById(R.id.imageButton_14);
		Drawable drawable14 = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("words_bg_green","drawable", getPackageName()));
		locationButton14.setBackground(drawable14);}
		
		if(location == 15){
		locationButton15 = (Button) findViewById(R.id.imageButton_15);
		Drawable drawable15 = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("words_bg_green","drawable", getPackageName()));
		locationButton15.setBackground(drawable15);}
		
		if(location == 16){
		locationButton16 = (Button) findViewById(R.id.imageButton_16);
		Drawable drawable16 = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("words_bg_green","drawable", getPackageName()));
		locationButton16.setBackground(drawable16);}
		
		if(location == 17){
		locationButton17 = (Button) findViewById(R.id.imageButton_17);
		Drawable drawable17 = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("words_bg_green","drawable", getPackageName()));
		locationButton17.setBackground(drawable17);}
		
		if(location == 18){
		locationButton18 = (Button) findViewById(R.id.imageButton_18);
		Drawable drawable18 = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("words_bg_green","drawable", getPackageName()));
		locationButton18.setBackground(drawable18);}
		
		if(location == 19){
		locationButton19 = (Button) findViewById(R.id.imageButton_19);
		Drawable drawable19 = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("words_bg_green","drawable", getPackageName()));
		locationButton19.setBackground(drawable19);}
		
		if(location == 20){
		locationButton20 = (Button) findViewById(R.id.imageButton_20);
		Drawable drawable20 = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("words_bg_green","drawable", getPackageName()));
		locationButton20.setBackground(drawable20);}
		
		if(location == 21){
		locationButton21 = (Button) findViewById(R.id.imageButton_21);
		Drawable drawable21 = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("words_bg_green","drawable", getPackageName()));
		locationButton21.setBackground(drawable21);}
		
		if(location == 22){
		locationButton22 = (Button) findViewById(R.id.imageButton_22);
		Drawable drawable22 = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("words_bg_green","drawable", getPackageName()));
		locationButton22.setBackground(drawable22);}
		
		if(location == 23){
		locationButton23 = (Button) findViewById(R.id.imageButton_23);
		Drawable drawable23 = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("words_bg_green","drawable", getPackageName()));
		locationButton23.setBackground(drawable23);}
		
		if(location == 24){
		locationButton24 = (Button) findViewById(R.id.imageButton_24);
		Drawable drawable24 = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("words_bg_green","drawable", getPackageName()));
		locationButton24.setBackground(drawable24);}
		
	      
	      Rect rectangle = new Rect();
	      Window window = getWindow();
	      // The visible display frame's top edge gives the status bar height in pixels.
	      window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
	      int StatusBarHeight = rectangle.top;
	      int contentViewTop = 
	        window.findViewById(Window.ID_ANDROID_CONTENT).getTop();

	      DisplayMetrics dm = new DisplayMetrics();
	      // Full display size in pixels, read once here and used by timerTick for positioning.
	      getWindowManager().getDefaultDisplay().getMetrics(dm);
	        
	         screenHeight = dm.heightPixels;
	         screenWidth  = dm.widthPixels;
	         
	         //разбиваем экран на 100 частей
	         cellHeight = screenHeight/100; //multiplikatorheight_
	         cellWidth = screenWidth/100; //multiplikatorwidth_
	         
	         //выбираем управляемый элемент
	         locationButton2 = (Button) findViewById(R.id.imageButton_2); 
	         // These flags are reset in onCreate and cleared in onDestroy.
	         timerRunning = true;
	         elapsedSeconds = 0;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// The menu supplies the shop item and is handled in onOptionsItemSelected together with
		// the home arrow.
		getMenuInflater().inflate(R.menu.menu_karta, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Closes every cursor and the connection still held in fields, including the one left open
		// by the location write.
		elapsedSeconds = 0;
		timerRunning = false;
		
		if (orugCursor != null) {
			orugCursor.close();
		}
		
		if (playerCursor != null) {
			playerCursor.close();
		}
		if (spareCursor1 != null) {
			spareCursor1.close();	
		}
		if (spareCursor2 != null) {
			spareCursor2.close();
		}		
        if (database != null) {
			database.close();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		switch (item.getItemId()) {
		
			// Both menu actions finish this screen before starting the next one, so returning does
			// not come back to this map.
			case R.id.magazin_orugia_ :
				finish(); 
         		intent = new Intent(Karta_1.this, Magazin.class);
         		startActivity(intent);
         		return true;
         		
			case android.R.id.home:
				finish(); 
				intent = new Intent(Karta_1.this, MainActivity.class);
				startActivity(intent);
				return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onPause() {
	    super.onPause();
	    // Removes a pending tick so it does not run while the activity is paused.
	    handler.removeCallbacks(timerTick);
	}
	
	@Override
	protected void onResume() {
	    super.onResume();
	    // Posts one tick per resume; the tick does not repost itself, so the button is placed once
	    // each time the screen returns. It runs after onCreate, so cellWidth and cellHeight are
	    // already set.
	    handler.post(timerTick);
	}
	
	public void onSendMessag_0(View view) 
	{
	}	
	
	public void onSendMessag_1(View view) {
	}
	
	public void onSendMessag_2(View view) {
	}
	
	/**
	 * The training location is always open and does not depend on the drawn location.
	 */
	public void onSendMessage___obuch(View view) {
		finish();
		Intent intent = new Intent(Karta_1.this, Locacia_obuch.class);
		startActivity(intent);
	}

	
	/**
	 * Every location handler follows the same rule: when locked is set or this button is the drawn
	 * target, the map closes; otherwise the location's picture becomes the background of the info
	 * text as a preview. Only the handlers for 10, 12, 14, 17 and 22 also start a location screen.
	 */
	public void onSendMessage__2(View view) {
		if(locked || location==2){
		finish();
		}else{
		Drawable locationPicture = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("l_3_", "drawable", getPackageName()));
		infoText.setBackground(locationPicture);		
		}
	}
	
	public void onSendMessage__10(View view) {
		if(locked || location==10){
		finish();
		startActivity(new Intent(Karta_1.this, Locacia_10.class));
		}else{
		Drawable locationPicture = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("l_10_", "drawable", getPackageName()));
		infoText.setBackground(locationPicture);		
		}
	}
	
	public void onSendMessage__11(View view) {
		if(locked || location==11){
			finish();
		}else{
		Drawable locationPicture = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("l_11_", "drawable", getPackageName()));
		infoText.setBackground(locationPicture);		
		}
	}
	
	public void onSendMessage__12(View view) {
		if(locked || location==12){
		finish();
		startActivity(new Intent(Karta_1.this, Locacia_12.class));
		}else{
		Drawable locationPicture = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("l_12_", "drawable", getPackageName()));
		infoText.setBackground(locationPicture);		
		}
	}
	
	public void onSendMessage__13(View view) {
		if(locked || location==13){
			finish();
		}else{
		Drawable locationPicture = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("l_13_", "drawable", getPackageName()));
		infoText.setBackground(locationPicture);		
		}
	}
	
	public void onSendMessage__14(View view) {
		if(locked || location==14){
		finish();
		startActivity(new Intent(Karta_1.this, Locacia_14.class));
		}else{
		Drawable locationPicture = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("l_14_", "drawable", getPackageName()));
		infoText.setBackground(locationPicture);		
		}
	}
	
	public void onSendMessage__15(View view) {
		if(locked || location==15){
			finish();
		}else{
		Drawable locationPicture = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("l_15_", "drawable", getPackageName()));
		infoText.setBackground(locationPicture);		
		}
	}
	
	public void onSendMessage__16(View view) {
		if(locked || location==16){
			finish();
		}else{
		Drawable locationPicture = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("l_16_", "drawable", getPackageName()));
		infoText.setBackground(locationPicture);		
		}
	}
	
	public void onSendMessage__17(View view) {
		if(locked || location==17){
		finish();
		startActivity(new Intent(Karta_1.this, Locacia_17.class));
		}else{
		Drawable locationPicture = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("l_17_", "drawable", getPackageName()));
		infoText.setBackground(locationPicture);		
		}
	}
	
	public void onSendMessage__18(View view) {
		if(locked || location==18){
			finish();
		}else{
		Drawable locationPicture = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("l_18_", "drawable", getPackageName()));
		infoText.setBackground(locationPicture);		
		}
	}
	
	public void onSendMessage__19(View view) {
		if(locked || location==19){
			finish();
		}else{
		Drawable locationPicture = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("l_19_", "drawable", getPackageName()));
		infoText.setBackground(locationPicture);		
		}
	}
	
	public void onSendMessage__20(View view) {
		if(locked || location==20){
			finish();
		}else{
		Drawable locationPicture = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("l_20_", "drawable", getPackageName()));
		infoText.setBackground(locationPicture);		
		}
	}
	
	public void onSendMessage__21(View view) {
		if(locked || location==21){
			finish();
		}else{
		Drawable locationPicture = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("l_21_", "drawable", getPackageName()));
		infoText.setBackground(locationPicture);		
		}
	}
	
	public void onSendMessage__22(View view) {
		if(locked || location==22){
		finish();
		startActivity(new Intent(Karta_1.this, Locacia_22.class));
		}else{
		Drawable locationPicture = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("l_22_", "drawable", getPackageName()));
		infoText.setBackground(locationPicture);		
		}
	}
	
	public void onSendMessage__23(View view) {
		if(locked || location==23){
			finish();
		}else{
		Drawable locationPicture = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("l_23_", "drawable", getPackageName()));
		infoText.setBackground(locationPicture);		
		}
	}
	
	public void onSendMessage__24(View view) {
		if(locked || location==24){
			finish();
		}else{
		Drawable locationPicture = ContextCompat.getDrawable(getApplicationContext(), getResources().getIdentifier("l_24_", "drawable", getPackageName()));
		infoText.setBackground(locationPicture);		
		}
	}
	
	 /**
	  * elapsedSeconds and timerRunning are only reset here, in onCreate and in onDestroy.
	  */
	 private int elapsedSeconds = 0;
	 private boolean timerRunning = true;
	 
	 /**
	  * Set to 1 when IGROK_Y has at least one row.
	  */
	 private int playerFound = 0;
	 
	 private String unusedText = "";
	 int idleCounter = 0;
	 int idleStep = 1;
	 int idleIndex = 0;
	 private int idleCount = 0;
	 
	 /**
	  * One percent of the screen height and width in pixels, set in onCreate and used by timerTick
	  * to place the button.
	  */
	 private int cellHeight;
	 private int cellWidth;
	 private View currentView = null;
	 private ViewGroup.LayoutParams buttonLayoutParams;
	 
	 private String orugName;
	 
	 /**
	  * The ki7_ fields hold the columns read from ORUGIE_XARAKTER_KI for the last weapon looked up
	  * in onCreate.
	  */
	 private String ki7_orug_name;
	 
	 private int ki7_cena;
	 private int ki7_c_patr;
	 
	 private int ki7_prichin = 10;
	 private	int ki7_dalnost;
	 private int ki7_pricel_nalich;
	 
	 private int ki7_diametr_porag;
	 
	 private float ki7_dlina_karti;
     private float ki7_shirina_karti;
	 
	 private String ki7_muz_vistr;
	 private String ki7_image_id;
	 private String ki7_muz_perez;
	 
	 private int ki7_nadegnost;
	 private int ki7_magain;
	 
	 /**
	  * The largest weapon range found for the player; it starts at 0, so a player without weapons
	  * gets the empty location list and location 14.
	  */
	 private int maxRange_ = 0;
	 
	 /**
	  * When true, every location handler closes the map instead of showing a preview.
	  */
	 boolean locked = false;
	 
    /**
     * Places location button 2 with a left margin of 80 cells and a top margin of 20 cells. For
     * example, with a 1080x1920 screen the margins are 800 and 380 pixels.
     */
    private Runnable timerTick = new Runnable() {
        @Override
        public void run() {
           //ставим кнопку локации 2 в точку 80% ширины и 20% высоты экрана
           locationButton2 = (Button)findViewById(R.id.imageButton_2);
		   currentView = locationButton2;
		   buttonLayoutParams = locationButton2.getLayoutParams();
		   	       
           // This local variable hides the field of the same name, so the field keeps the button's
           // earlier params while these new wrap-content params are applied.
           RelativeLayout.LayoutParams buttonLayoutParams = 
		         new RelativeLayout.LayoutParams(
		          RelativeLayout.LayoutParams.WRAP_CONTENT,
		          RelativeLayout.LayoutParams.WRAP_CONTENT);
		   currentView = locationButton2;
           
		   int buttonWidth_twenty = cellWidth * 80;
		   int buttonHeight_twenty = cellHeight * 20;
		   buttonLayoutParams.setMargins(buttonWidth_twenty, buttonHeight_twenty, 0, 0);
		   // Shows the raw screen width and height each time the tick runs.
		   Toast.makeText(Karta_1.this, (screenWidth+" - "+screenHeight), Toast.LENGTH_LONG).show();
	       // Brought to the front so the moved button is drawn above the other map views it may
	       // now overlap.
	       locationButton2.bringToFront(); 
	       locationButton2.setLayoutParams(buttonLayoutParams);
	       
        }
    };
}
