package com.sellatia.yourtarget;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This game screen handles firing, healing, reloading and aiming. It keeps player state in the
 * SQLite tables IGROK_Y and ORUGIE_IGROKA and the record in STAT_LIDERY, all keyed by the player
 * name.
 */
public class Locacia_12 extends AppCompatActivity {
	TextView hitText;
	TextView ammoCountView;
	Button actionButton;
	int[] armorCounts;      // количество броней каждого вида
	int[] armorRemaining;   // остаток текущей брони каждого вида
	TextView aptechkaView;
	TextView captionText;
	LoadTask loadTask;
	private int ammo;
	private ProgressBar healthBar;
	private ImageView crosshairView;
	private float dimension;
	AudioManager audioManager;
	Button actionButton2;
	Button aimButton2;
	Button vlButton;
	Button vpButton;
	private int maxSlots;
	private int aimEnabled;
	private int bestKills;
	private SQLiteDatabase db;
	private Cursor cursor;
	private Cursor cursor2;
	private Cursor cursor3;
	private Cursor cursor4;
	private int hits;
	private int gragdKills;         // число убитых граждан
	Button aimButton;
	private String player = "";
	private String orujie = "";
	private int shootMode = 0;
	private int aimPending = 1;
	private int playersShown = 1;
	private int gestureState = 0;
	private int bronya1Used = 0;
	private int bronya2Used = 0;
	private int bronya3Used = 0;
	private int bronyaArmUsed = 0;
	private int modeFlag = 0;
	private int enemyCount = 0;
	private int patrons = 0;
	private int aptechka = 0;
	private int hidePlayers = 0;
	int headerHeight = 0;
	int footerHeight = 0;
	int footerPadding = 0;
	int headerPadding = 0;
	private float aimX = 0;
	private float aimY = 0;
	private int aimMode = 3;
	private float health = 1000f;
	private int level = 1;
	private int shotFired = 0;
	private int hasItem1 = 0;
	private int hasItem2 = 0;
	private int hasItem3 = 0;
	private int hasItem4 = 0;
	private int hasItem5 = 0;
	private int hasItem6 = 0;
	private int hasItem7 = 0;
	private int hasItem8 = 0;
	private int hasItem9 = 0;
	private int hasItem10 = 0;
	private int hasItem11 = 0;
	private int hasItem12 = 0;
	private int hasItem13 = 0;
	private int hasItem14 = 0;
	private int hasItem15 = 0;
	private int hasItem16 = 0;
	private int hasItem17 = 0;
	private int hasItem18 = 0;
	private int missCount = 0;
	private int hitCount = 0;
	private int timerTicks = 0;
	private boolean running = true;
	int radius = 19;
	private int slotUsed1 = 0;
	private int slotUsed2 = 0;
	private int slotUsed3 = 0;
	private int slotUsed4 = 0;
	private int slotUsed5 = 0;
	private int slotUsed6 = 0;
	private int slotUsed7 = 0;
	private int slotUsed8 = 0;
	private int slotUsed9 = 0;
	private int slotUsed10 = 0;
	private int slotUsed11 = 0;
	private int slotUsed12 = 0;
	private int slotUsed13 = 0;
	private int slotUsed14 = 0;
	private int slotUsed15 = 0;
	private int slotUsed16 = 0;
	private int slotUsed17 = 0;
	private int slotUsed18 = 0;
	private int pauseOpen = 0;
	private int roundBonus = 0;
	private Handler handler = new Handler();
	/**
	 * This task reposts itself every 50 ms, so it repeats until onPause removes it. onResume
	 * starts it again.
	 */
	private Runnable refreshTask = new Runnable() {
		@Override
		public void run() {
			handler.postDelayed(refreshTask, 50);
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (loadTask != null) {
			loadTask.cancel(true);
		}
		// Armor wear is saved on exit, and only for armor types flagged as used this session.
		// Indices 0 to 3 of armorRemaining and armorCounts map to BRONIA_1, BRONIA_2, BRONIA_3 and
		// BRONIA_ARM.
		try {
			int ammoo = armorRemaining[0];
			// If charge is left, one point of remaining charge is spent, so 2 becomes 1. At zero a
			// whole piece is consumed and its charge refills to 5, so count 3 with remaining 0
			// becomes count 2 with remaining 5.
			if (bronya1Used == 1) {
				if (armorRemaining[0]>0) {
					ammoo = armorRemaining[0] - 1;
					ContentValues loremValues = new ContentValues();
					loremValues.put("BRONIA_1_OST", ammoo);
					db.update("IGROK_Y",
							loremValues,
							"NAME_YR = ?", new String[] { player });
			} else {
					ammoo=armorCounts[0]-1;
					ContentValues loremValues = new ContentValues();
					loremValues.put("BRONIA_1", ammoo);
					db.update("IGROK_Y",
							loremValues,
							"NAME_YR = ?", new String[] { player });
					ContentValues loremValues2 = new ContentValues();
					loremValues2.put("BRONIA_1_OST", 5);
					db.update("IGROK_Y",
							loremValues2,
							"NAME_YR = ?", new String[] { player });
				}
			}
			if (bronya2Used == 1) {
				if (armorRemaining[1]>0) {
					ammoo = armorRemaining[1] - 1;
					ContentValues loremValues = new ContentValues();
					loremValues.put("BRONIA_2_OST", ammoo);
					db.update("IGROK_Y",
							loremValues,
							"NAME_YR = ?", new String[] { player });
				} else {
					ammoo=armorCounts[1]-1;
					ContentValues loremValues = new ContentValues();
					loremValues.put("BRONIA_2", ammoo);
					db.update("IGROK_Y",
							loremValues,
							"NAME_YR = ?", new String[] { player });
					ContentValues loremValues2 = new ContentValues();
					loremValues2.put("BRONIA_2_OST", 5);
					db.update("IGROK_Y",
							loremValues2,
							"NAME_YR = ?", new String[] { player });
				}
			}
			if (bronya3Used == 1) {
				if (armorRemaining[2]>0) {
					ammoo = armorRemaining[2] - 1;
					ContentValues loremValues = new ContentValues();
					loremValues.put("BRONIA_3_OST", ammoo);
					db.update("IGROK_Y",
							loremValues,
							"NAME_YR = ?", new String[] { player });
				} else {
					ammoo=armorCounts[2]-1;
					ContentValues loremValues = new ContentValues();
					loremValues.put("BRONIA_3", ammoo);
					db.update("IGROK_Y",
							loremValues,
							"NAME_YR = ?", new String[] { player });
					ContentValues loremValues2 = new ContentValues();
					loremValues2.put("BRONIA_3_OST", 5);
					db.update("IGROK_Y",
							loremValues2,
							"NAME_YR = ?", new String[] { player });
				}
			}
			if (bronyaArmUsed == 1) {
				if (armorRemaining[3]>0) {
					ammoo = armorRemaining[3] - 1;
					ContentValues loremValues = new ContentValues();
					loremValues.put("BRONIA_ARM_OST", ammoo);
					db.update("IGROK_Y",
							loremValues,
							"NAME_YR = ?", new String[] { player });
				} else {
					ammoo=armorCounts[3]-1;
					ContentValues loremValues = new ContentValues();
					loremValues.put("BRONIA_ARM", ammoo);
					db.update("IGROK_Y",
							loremValues,
							"NAME_YR = ?", new String[] { player });
					ContentValues loremValues2 = new ContentValues();
					loremValues2.put("BRONIA_ARM_OST", 5);
					db.update("IGROK_Y",
							loremValues2,
							"NAME_YR = ?", new String[] { player });
				}
			}

		} catch (SQLiteException e) {
			Toast toast = Toast.makeText(this, "Database unavailable",
					Toast.LENGTH_SHORT);
			toast.show();
		}
		timerTicks = 0;
		running = false;


		// Closing comes after the armor writes, which still need db open.
		if (cursor2 != null) {
			cursor2.close();
		}
		if (cursor != null) {
			cursor.close();
		}
		if (cursor3 != null) {
			cursor3.close();
		}
		if (cursor4 != null) {
			cursor4.close();
		}
		if (db != null) {
			db.close();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		handler.removeCallbacks(refreshTask);

	}

	@Override
	protected void onResume() {
		super.onResume();

		handler.post(refreshTask);

	}

	public void onSendMessage_lechit(View view) {
		if (aptechka > 0) {
			health += 100;
			aptechka--;
			ContentValues loremValues = new ContentValues();
			loremValues.put("APTECHKA", aptechka);
			db.update("IGROK_Y",
					loremValues,
					"NAME_YR = ?", new String[] { player });
		}
		// The (int) cast applies to health before the division, so this is integer division. With
		// health 1000, level 1 and roundBonus 0 it gives 1000 / 10 = 100. Healing does not cap
		// health, and the bar clamps progress to its max. This line runs even without an aid kit,
		// so it also refreshes the display.
		healthBar.setProgress((int)health/((roundBonus+level)*10));
		aptechkaView.setText("" + aptechka);
	}

	public void onSendMessage_ogoni(View view) {
		// A shot needs ammo and patrons above zero and players not hidden. Each shot spends one of
		// each.
		if (ammo > 0 && patrons > 0 && hidePlayers == 0 ) {
			ammo--;
			ammoCountView.setText("" + ammo);
			shotFired = 1;
			fireShot();
			patrons--;
			actionButton.setText("" + patrons);
			try {
				// The remaining patrons are stored per player and weapon pair.
				ContentValues loremValues = new ContentValues();
				loremValues.put("KOL_PATR", patrons);
				long res = db.update("ORUGIE_IGROKA",
						loremValues,
						"NAME_YR = ? AND NAZV_ORUG = ?", new String[] { player, orujie });
			} catch (SQLiteException e) {
				Toast toast = Toast.makeText(this, "Database unavailable",
						Toast.LENGTH_SHORT);
				toast.show();
			}
			// Hits are checked only while enemyCount is at most maxSlots. Every slot with hasItemN
			// set counts as hit by the same shot, so one shot can raise hits and call handleHit up
			// to 18 times.
			if (enemyCount <= maxSlots) {
				if (hasItem1 == 1 ) {
					slotUsed1 = 1;
					hits++;
					handleHit();
				}
				if (hasItem2 == 1 ) {
					slotUsed2 = 1;
					hits++;
					handleHit();
				}
				if (hasItem3  == 1 ) {
					slotUsed3 = 1;
					hits++;
					handleHit();
				}
				if (hasItem4 == 1 ) {
					slotUsed4 = 1;
					hits++;
					handleHit();
				}
				if (hasItem5 == 1 ) {
					slotUsed5 = 1;
					hits++;
					handleHit();
				}
				if (hasItem6 == 1 ) {
					slotUsed6 = 1;
					hits++;
					handleHit();
				}
				if (hasItem7 == 1 ) {
					slotUsed7 = 1;
					hits++;
					handleHit();
				}
				if (hasItem8  == 1 ) {
					slotUsed8 = 1;
					hits++;
					handleHit();
				}
				if (hasItem9 == 1 ) {
					slotUsed9 = 1;
					hits++;
					handleHit();
				}
				if (hasItem10  == 1 ) {
					slotUsed10 = 1;
					hits++;
					handleHit();
				}
				if (hasItem11 == 1 ) {
					slotUsed11 = 1;
					hits++;
					handleHit();
				}
				if (hasItem12  == 1 ) {
					slotUsed12 = 1;
					hits++;
					handleHit();
				}
				if (hasItem13 == 1 ) {
					slotUsed13 = 1;
					hits++;
					handleHit();
				}
				if (hasItem14 == 1 ) {
					slotUsed14 = 1;
					hits++;
					handleHit();
				}
				if (hasItem15  == 1 ) {
					slotUsed15 = 1;
					hits++;
					handleHit();
				}
				if (hasItem16 == 1 ) {
					slotUsed16 = 1;
					hits++;
					handleHit();
				}
				if (hasItem17 == 1 ) {
					slotUsed17 = 1;
					hits++;
					handleHit();
				}
				if (hasItem18  == 1 ) {
					slotUsed18 = 1;
					hits++;
					handleHit();
				}
			}

			// The slotUsedN flags are never cleared in this class, so once any slot has been hit,
			// every later shot reports a hit.
			if (slotUsed1 == 1    || slotUsed2 == 1
					|| slotUsed3 == 1 || slotUsed4 == 1
					|| slotUsed5 == 1 || slotUsed6 == 1 || slotUsed7 == 1
					|| slotUsed8 == 1 || slotUsed9 == 1  || slotUsed10 == 1
					|| slotUsed11 == 1 || slotUsed12 == 1 || slotUsed13 == 1
					|| slotUsed14 == 1    || slotUsed15 == 1
					|| slotUsed16 == 1 || slotUsed17 == 1 || slotUsed18 == 1) {
				hitText.setText(getResources().getString(R.string.vii_popali_v));
			} else {
				hitText.setText(getResources().getString(R.string.vii_promaz));
			}
		}





	}

	public void onSendMessage_pauza_buttom(View view) {

		// pauseOpen stays 1 until Back is pressed. The dialog cannot be cancelled, so the pause
		// always ends through one of its two buttons.
		pauseOpen = 1;
		String uuuu=getResources().getString(R.string.viiyty);
		// Создаем AlertDialog
		AlertDialog.Builder builder = new AlertDialog.Builder(Locacia_12.this);

		// Для установки кастомного лэйаута диалога создаем нужный LayoutInflater
		LayoutInflater inf = LayoutInflater.from(Locacia_12.this);

		// Создаем разметку диалога
		View time2 = inf.inflate(R.layout.razmer_dialog, null);

		// Находим наш TextView из только что созданной разметки
		TextView textViewuuu = (TextView) time2.findViewById(R.id.textViewuuu);
		textViewuuu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		textViewuuu.setText(R.string.pauza);

		// Указываем, что будем использовать разметку из time2 как "кастомную"
		builder.setTitle("").setView(time2)

				.setCancelable(false)
				.setNeutralButton(uuuu,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								// This leaves the level and opens Karta_1.
								finish();
								startActivity(new Intent(Locacia_12.this, Karta_1.class));
							}
						});
		builder.setNegativeButton(getResources().getString(R.string.nazad),new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				pauseOpen = 0;
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	public void onSendMessage_perezarad(View view) {
		// The task is kept in a field so onDestroy can cancel it.
		loadTask = new LoadTask();
		loadTask.execute(1);


		int resourceId;
		resourceId = getResources().getIdentifier("perezarad_one_ak", "raw", getPackageName());
		final MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.perezarad_one_ak);
		mMediaPlayer.setLooping(false);
		mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mediaPlayer) {
				mediaPlayer.start();
			}
		});
		mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {
				// The player is freed once the sound ends. Each reload creates a new one.
				mediaPlayer.release();
			}
		});


	}

	public void onSendMessage_pokazat_igr(View view) {
		if (playersShown == 1) {
			playersShown = 0;
		} else {
			playersShown = 1;
		}
		String scriiti_igr = getResources().getString(R.string.scriiti_igr);
		if (playersShown == 0) {
			captionText.setText(R.string.pokazati_igr);
			// hidePlayers is always the inverse of playersShown. While it is 1, firing is blocked.
			hidePlayers = 1;
		} else {
			captionText.setText(R.string.scriiti_igr);
			hidePlayers = 0;
		}
	}

	public void onSendMessage_pricel_buttom(View view) {

		// Aiming toggles only when aimEnabled is 1 and shootMode is 0.
		if (aimEnabled == 1) {
			if (shootMode == 0) {
				// aimMode 0 and 3 (the start value) enter aiming at the crosshair position and
				// show the four extra buttons. Any other mode leaves aiming and hides them. When
				// gestureState is 1, leaving counts a miss and entering counts a hit.
				if (aimMode != 0 && aimMode != 3) {
					aimPending = 0;
					aimMode = 0;
					if (gestureState == 1) {
						missCount++;
					}
					actionButton2.setVisibility(View.INVISIBLE);
					aimButton2.setVisibility(View.INVISIBLE);
					vlButton.setVisibility(View.INVISIBLE);
					vpButton.setVisibility(View.INVISIBLE);


				} else {
					aimX = crosshairView.getX();
					aimY = crosshairView.getY();
					aimMode = 1;
					if (gestureState == 1) {
						hitCount++;
					}
					actionButton2.setVisibility(View.VISIBLE);
					aimButton2.setVisibility(View.VISIBLE);
					vlButton.setVisibility(View.VISIBLE);
					vpButton.setVisibility(View.VISIBLE);
					aimPending = 0;
				}
			}
		}
	}

	public void onSendMessage_vlevo_buttom(View view) {
		footerPadding = 0;
	}

	public void onSendMessage_vniz_buttom(View view) {
		headerHeight = 0;

	}

	public void onSendMessage_vpravo_buttom(View view) {
		footerHeight = 0;


	}

	public void onSendMessage_vverx_buttom(View view) {
		headerPadding = 0;

	}

	// Засчитывает убитого гражданина и показывает диалог
	public void showKilledDialog() {
		try {
			ContentValues loremValues = new ContentValues();
			// The stored count is gragdKills + 1. The field itself is not changed here.
			loremValues.put("KOL_YBIT_GRAGD", gragdKills + 1);
			db.update("IGROK_Y", loremValues,
					"NAME_YR = ?", new String[] {player});
			// Leader row _id 1 is rewritten only for a strict new record. The count and then the
			// player's name are written in two separate updates.
			if (bestKills < gragdKills + 1) {
				// Если новый рекорд, то обновим глобальную таблицу
				ContentValues loremValues2 = new ContentValues();
				loremValues2.put("KOL_YBIT_GRAGD_INT", gragdKills + 1);
				db.update("STAT_LIDERY", loremValues2, "_id = ?", new String[]{Integer.toString(1)});
				ContentValues loremValues3 = new ContentValues();
				loremValues3.put("KOL_YBIT_GRAGD", player);
				db.update("STAT_LIDERY", loremValues3, "_id = ?", new String[]{Integer.toString(1)});
			}
		} catch (SQLiteException e) {
			Toast toast = Toast.makeText(Locacia_12.this, "Database unavailable", Toast.LENGTH_SHORT);
			toast.show();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		LayoutInflater inf = LayoutInflater.from(this);
		View time2 = inf.inflate(R.layout.razmer_dialog, null);
		TextView textViewuuu = (TextView) time2.findViewById(R.id.textViewuuu);
		textViewuuu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		textViewuuu.setText(R.string.dialog_ubit_gragd);

		builder.setTitle("").setView(time2)
				.setCancelable(false)
				.setNeutralButton("", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});
		builder.setNegativeButton(getResources().getString(R.string.nazad), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Back is the only way out, since the dialog cannot be cancelled. It leaves the
				// level for Karta_1.
				finish();
				startActivity(new Intent(Locacia_12.this, Karta_1.class));
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
}
