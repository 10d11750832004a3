package com.sellatia.yourtarget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Activity that positions its on-screen controls along the right and bottom edges, and places
 * image views by size multipliers and percentage coordinates. layoutMode 1 switches sizes and
 * percentages to a unit enlarged by maxPercent/100, which is 1.5 times at 150. Any other value
 * uses the plain unit.
 */
public class Locacia_10 extends AppCompatActivity {
	TextView shotView;
	TextView bottomCounter;
	Button actionButton;
	TextView footerText;
	SeekBar seekBar;
	Spinner firstSpinner;
	Spinner secondSpinner;
	Button buttonT;
	LinearLayout container;
	private ImageView dropImg6p;
	TextView infoText;
	private int spinnerVTop;
	private int spinnerUTop;
	private int actionButtonY;
	private int tButtonTop;
	private float offsetTop = 0;
	private int bottomLabelTopMargin;
	private float screenHeight;
	private float screenWidth;
	private float defaultSize = 55f;
	private float baseWidth;
	private int maxPercent = 150;
	private float baseScale;
	private int currentIndex2 = 0;
	private ProgressBar progressBar;
	TextView ammoCountView;
	private int layoutMode = 3;
	private int maxProgress = 100;
	int modeOne = 3;
	int modeTwo = 5;
	int modeThree = 19;

	// Re-anchors the controls to the right and bottom edges of the screen.
	public void layoutViews(){
		// Sizes come from getWidth()/getHeight(), which are 0 until the view has been measured and
		// laid out. This must run after the first layout pass or every control collapses to zero
		// size. Each control keeps its current size and only its position changes.
		int bottomPadding = 20;
		RelativeLayout.LayoutParams arrowTextParams = new RelativeLayout.LayoutParams(
				seekBar.getWidth(), seekBar.getHeight());
		arrowTextParams.setMargins((int) (screenWidth -  seekBar.getWidth()), 0, 0, 0);
		seekBar.setLayoutParams(arrowTextParams);
		seekBar.setX((int) (screenWidth -  seekBar.getWidth()));

		RelativeLayout.LayoutParams spinnerParamsUp = new RelativeLayout.LayoutParams(
				firstSpinner.getWidth(), firstSpinner.getHeight());

		// The spinners sit left of actionButton with a 20 px gap: screenWidth 1080, spinner 300
		// and button 200 give x = 1080 - 520 = 560.
		spinnerParamsUp.setMargins(
				(int) (screenWidth - (firstSpinner.getWidth() + actionButton.getWidth()+bottomPadding)),
				spinnerUTop, 0, 0);

		firstSpinner.setLayoutParams(spinnerParamsUp);
		firstSpinner.setX((int) (screenWidth - (firstSpinner.getWidth() + actionButton.getWidth()+bottomPadding)));

		RelativeLayout.LayoutParams spinnerParams = new RelativeLayout.LayoutParams(
				secondSpinner.getWidth(), secondSpinner.getHeight());

		spinnerParams.setMargins((int) (screenWidth -
				(secondSpinner.getWidth() + actionButton.getWidth() + bottomPadding)),
				spinnerVTop,0,0);

		secondSpinner.setLayoutParams(spinnerParams);
		secondSpinner.setX((int) (screenWidth -(
				secondSpinner.getWidth() + actionButton.getWidth() + bottomPadding)));

		int buttonTop= actionButtonY;
		int buttonRightPadding= 5;
		RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
				actionButton.getWidth(), actionButton.getHeight());
		// Right-aligned with a 5 px gap: screenWidth 1080 and button width 200 give x = 875.
		buttonParams.setMargins((int) (screenWidth - (actionButton.getWidth()+buttonRightPadding))
				, buttonTop, 0, 0);
		actionButton.setLayoutParams(buttonParams);
		actionButton.setX((int) (screenWidth - (actionButton.getWidth()+buttonRightPadding)));

		int addition = currentIndex2;

		int rightPadding = 15;
		RelativeLayout.LayoutParams bottomLabelParams = new RelativeLayout.LayoutParams(
				ammoCountView.getWidth() + 20, ammoCountView.getHeight());

		bottomLabelParams.setMargins(
				(int) (screenWidth -(ammoCountView.getWidth()+rightPadding))
				,bottomLabelTopMargin, 0, 0);
		ammoCountView.setLayoutParams(bottomLabelParams);
		ammoCountView.setX((int) (screenWidth - (ammoCountView.getWidth()+rightPadding)));
		RelativeLayout.LayoutParams bottomButtonParams = new RelativeLayout.LayoutParams(
				buttonT.getWidth(), buttonT.getHeight());
		bottomButtonParams.setMargins(
				(int) (screenWidth -(buttonT.getWidth()+buttonRightPadding))
				,tButtonTop, 0, 0);
		buttonT.setLayoutParams(bottomButtonParams);
		buttonT.setX((int) (screenWidth - (buttonT.getWidth()+buttonRightPadding)));

		RelativeLayout.LayoutParams footerParams = new RelativeLayout.LayoutParams(
				footerText.getWidth(), footerText.getHeight());

		footerParams.setMargins(
				(int) 0,
				(int) (screenHeight - footerText.getHeight()), 0, 0);
		footerText.setLayoutParams(footerParams);
		footerText.setX(0);

		RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(
				shotView.getWidth(), shotView.getHeight());

		arrowParams.setMargins((int) (screenWidth - shotView.getWidth()),
				(int) (screenHeight - shotView.getHeight()), 0, 0);
		shotView.setLayoutParams(arrowParams);
		shotView.setX((int) (screenWidth - shotView.getWidth()));

		RelativeLayout.LayoutParams arrowTextParamsBigger = new RelativeLayout.LayoutParams(
				bottomCounter.getWidth(), bottomCounter.getHeight());
		// bottomCounter sits directly left of shotView and shares its top.
		arrowTextParamsBigger.setMargins(
				(int) (screenWidth - (shotView.getWidth() + bottomCounter.getWidth())),
				(int) (screenHeight - shotView.getHeight()), 0, 0);
		bottomCounter.setLayoutParams(arrowTextParamsBigger);
		bottomCounter.setX((int) (screenWidth - (shotView.getWidth() + bottomCounter.getWidth())));

		RelativeLayout.LayoutParams progressParams= new RelativeLayout.LayoutParams(
				progressBar.getWidth(),progressBar.getHeight());
		// The top works out to screenHeight - shotView height + bottomCounter height, one
		// bottomCounter height below shotView's top.
		progressParams.setMargins(
				(int) (screenWidth - (shotView.getWidth() +progressBar.getWidth()) ),
				(int) (screenHeight - (shotView.getHeight()-bottomCounter.getHeight()) ),
				0,
				0);
		progressBar.setLayoutParams(progressParams);
		progressBar.setX((int) (screenWidth - (shotView.getWidth() +progressBar.getWidth()) ));

		RelativeLayout.LayoutParams infoTextParams = new RelativeLayout.LayoutParams(
				infoText.getWidth(), infoText.getHeight());
		// infoText is chained left of progressBar, which is left of shotView at the bottom-right
		// corner.
		infoTextParams.setMargins(
				(int) (screenWidth - (shotView.getWidth() + progressBar.getWidth() + infoText.getWidth())),
				(int) (screenHeight - infoText.getHeight()), 0, 0);
		infoText.setLayoutParams(infoTextParams);
		infoText.setX((int) (screenWidth - (shotView.getWidth() + progressBar.getWidth() + infoText.getWidth())));
	}
	public void showSizeDialog() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View viewInflater = LayoutInflater.from(this)
				.inflate(R.layout.razmer_dialog, null);
		TextView textView = (TextView)viewInflater.findViewById(R.id.textViewuuu);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
		textView.setText(R.string.dialog_boss_yshel);
		// The dialog cannot be dismissed by Back or an outside touch, so leaving it takes one of
		// its buttons. The neutral button's handler does nothing.
		builder.setTitle("")
				.setView(viewInflater)
				.setCancelable(false)
				.setNeutralButton("",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface
														dialog, int id) {
							}
						})
				.setNegativeButton(getResources().getString(
								R.string.nazad),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
												int id) {
								// finish() only schedules the activity to close, so the
								// startActivity call below still launches Karta_1. Back from
								// Karta_1 then does not return here.
								finish();
								startActivity(new Intent(Locacia_10.this, Karta_1.class));
								dialog.cancel();
							}
						});
		builder.create().show();
	}
	/**
	 * Converts a screen x to a percentage of screen width measured from the container's left edge.
	 * Mode 1 divides by the wider unit screenWidth/100 * maxPercent/100. Example: screenWidth
	 * 1000, container x 0 and x 300 give 30, or 20 in mode 1.
	 */
	public float toPercentX(float x) {
		float newX;
		if (layoutMode == 1) { //если было увеличение
			newX = x + 0 - 0 - container.getX();
			return newX / ((screenWidth / 100 * maxPercent) / 100);
		} else {
			newX = x + 0 - 0 - container.getX();

		}
		// Modes other than 1 use the unscaled unit of one hundredth of screenWidth.
		float newProgress = (newX) / (screenWidth / 100);
		return newProgress;
	}

	/**
	 * Maps a view's vertical position to a level between 6.5 and 11 in steps of 0.5.
	 */
	public float computeLevel(ImageView view) {
		float newX = view.getY();
		float percent;
		float lev6 = 11f;
		float lev7 = lev6 - 0.5f;
		float lev8 = lev6 - 1f;
		float lev9 = lev6 - 1.5f;
		float lev10 = lev6 - 2f;
		float lev10_ = lev6 - 2.5f;
		float lev10_1 = lev6 - 3f;
		float lev10_2 = lev6 - 3.5f;
		float lev10_3 = lev6 - 4f;
		float lev10_4 = lev6 - 4.5f;
		// percent measures the view's bottom edge (top y plus height) from the container top, in
		// hundredths of the usable height screenHeight - offsetTop. Layout mode 1 stretches that
		// unit by maxPercent/100. Example: usable height 1000, container at 0, view y 400 and
		// height 50 gives 45 in normal mode and 30 in mode 1.
		if (layoutMode == 1) {
			percent = ((newX + (view.getBottom() - view.getTop()) - 0 -
					container.getY()) / (((screenHeight - offsetTop) / 100)
					* maxPercent / 100));
			// Each 10-percent band changes the result by 0.5. Up to 10, negatives included, gives
			// 6.5; up to 20 gives 7; and so on to 10.5 at up to 90. Anything above 90 gives 11, so
			// 45 yields 8.5 and 30 yields 7.5.
			if (percent > 100) {
				return lev6;
			}
			if (percent <= 10) {
				return lev10_4;
			}
			if (percent <= 20) {
				return lev10_3;
			}
			if (percent <= 30) {
				return lev10_2;
			}
			if (percent <= 40) {
				return lev10_1;
			}
			if (percent <= 50) {
				return lev10_;
			}
			if (percent <= 60) {
				return lev10;
			}
			if (percent <= 70) {
				return lev9;
			}
			if (percent <= 80) {
				return lev8;
			}
			if (percent <= 90) {
				return lev7;
			}
		} else {
			percent = ((newX + (view.getBottom() - view.getTop()) - 0 -
					container.getY()) / (((screenHeight - offsetTop) / 100)));
			if (percent > 100) {
				return lev6;
			}
			if (percent <= 10) {
				return lev10_4;
			}
			if (percent <= 20) {
				return lev10_3;
			}
			if (percent <= 30) {
				return lev10_2;
			}
			if (percent <= 40) {
				return lev10_1;
			}
			if (percent <= 50) {
				return lev10_;
			}
			if (percent <= 60) {
				return lev10;
			}
			if (percent <= 70) {
				return lev9;
			}
			if (percent <= 80) {
				return lev8;
			}
			if (percent <= 90) {
				return lev7;
			}
		}
		// A NaN percent fails every comparison and reaches this line, so it also yields 11.
		return lev6;
	}
	/**
	 * When offset is 1 the result refers to the view's bottom edge; any other value refers to its
	 * top edge. The parameter is overwritten with the pixel offset before use. It uses the same
	 * vertical unit as computeLevel, but the result is not banded.
	 */
	public float computeOffsetPercent(ImageView view, int offset) {
		float newX = view.getY();
		if (offset == 1) {
			offset = view.getBottom() - view.getTop();
		} else {
			offset = 0;
		}
		if (layoutMode == 1) {
			return (newX + offset - 0 -
					container.getY()) / (((screenHeight - offsetTop) / 100)
					* maxPercent / 100);
		}
		return (newX +
				offset - 0 - container.getY()) / (((screenHeight -
				offsetTop) / 100));
	}

	/**
	 * Sizes the view as a square, places it at left/top and shows it, then picks a background by
	 * sizeTier in groups of three: 1–3 → drawables[0], 4–6 → [1], 7–9 → [2], 10–12 → [3]. Returns
	 * 1 only for tiers 10–12. Other tiers keep the existing background and return 0.
	 */
	public int styleViewByGroup(int sizeTier, float left, float top, ImageView view,
								String stag,
								int[] drawables, String funcTAG, float tempsize) {
		//#Set view size#//
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				(int) (baseWidth * tempsize), (int) (baseWidth * tempsize));
		// In mode 1 the side follows the scaled height unit instead of baseWidth. Usable height
		// 1000 with maxPercent 150 and tempsize 4 gives 15 * 4 = 60 px, truncated toward zero by
		// the int cast.
		if (layoutMode == 1) {
			params = new RelativeLayout.LayoutParams(
					(int) (((screenHeight - offsetTop) /
							100 * maxPercent / 100) * tempsize),
					(int) (((screenHeight - offsetTop) /
							100 * maxPercent / 100) * tempsize));

		}

		boolean work = false;
		params.setMargins((int) left, (int) top, 0, 0);
		view.setLayoutParams(params);
		view.setVisibility(View.VISIBLE);
		if (sizeTier == 1 || sizeTier == 2 || sizeTier == 3) {
			view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[0]));
		}
		if (sizeTier == 4 || sizeTier == 5 || sizeTier == 6) {
			view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[1]));
		}
		if (sizeTier == 7 || sizeTier == 8 || sizeTier == 9) {
			view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[2]));
		}
		if (sizeTier == 10 || sizeTier == 11 || sizeTier == 12) {
			view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[3]));
			work = true;
		}
		return work ? 1 : 0;
	}

	/**
	 * Uses the same square sizing as styleViewByGroup, with trueSize as the multiplier.
	 */
	public String styleViewBySlot(float left, float top, String tag, int style_value,
								  String tag2,
								  int tag_num,
								  ImageView view, String sore, int[] drawables, int[] drawables2,
								  float trueSize) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				(int) (baseWidth * trueSize), (int) (baseWidth * trueSize));
		if (layoutMode == 1) {
			params = new RelativeLayout.LayoutParams(
					(int) (((screenHeight -
							offsetTop) / 100 * maxPercent / 100) * trueSize),
					(int) (((screenHeight - offsetTop) /
							100 * maxPercent / 100) * trueSize));
		}
		// Only style values 1 and 2 touch the view. Any other value builds the params but never
		// applies them, so the view keeps its position, size and visibility.
		if (style_value == 1) {
			params.setMargins((int) left, (int) top, 0, 0);
			view.setVisibility(View.VISIBLE);
			view.setLayoutParams(params);
			int sdkVersion = Build.VERSION.SDK_INT;
			// tag_num n takes drawables[n - 1] for n from 1 to 34, so the array must hold at least
			// tag_num entries or the lookup throws ArrayIndexOutOfBoundsException. A tag_num
			// outside 1–34 leaves the current background in place after the view has already been
			// moved and shown.
			switch (tag_num) {
				case 1:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[0]));
					break;
				case 2:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[1]));
					break;
				case 3:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[2]));
					break;
				case 4:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[3]));
					break;
				case 5:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[4]));
					break;
				case 6:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[5]));
					break;
				case 7:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[6]));
					break;
				case 8:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[7]));
					break;
				case 9:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[8]));
					break;
				case 10:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[9]));
					break;
				case 11:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[10]));
					break;
				case 12:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[11]));
					break;
				case 13:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[12]));
					break;
				case 14:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[13]));
					break;
				case 15:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[14]));
					break;
				case 16:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[15]));
					break;
				case 17:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[16]));
					break;
				case 18:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[17]));
					break;
				case 19:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[18]));
					break;
				case 20:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[19]));
					break;
				case 21:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[20]));
					break;
				case 22:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[21]));
					break;
				case 23:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[22]));
					break;
				case 24:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[23]));
					break;
				case 25:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[24]));
					break;
				case 26:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[25]));
					break;
				case 27:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[26]));
					break;
				case 28:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[27]));
					break;
				case 29:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[28]));
					break;
				case 30:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[29]));
					break;
				case 31:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[30]));
					break;
				case 32:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[31]));
					break;
				case 33:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[32]));
					break;
				case 34:
					view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables[33]));
					break;
			}
		}
		if (style_value == 2) {
			params.setMargins((int) left, (int) top, 0, 0);
			view.setVisibility(View.VISIBLE);
			view.setLayoutParams(params);
			// Style 2 walks drawables2 in reverse: tag_num n takes drawables2[34 - n], so 34 maps
			// to index 0 and 1 maps to index 33. The full range therefore needs 34 entries.
			if (tag_num == 34) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[0]));
			}
			if (tag_num == 33) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[1]));
			}
			if (tag_num == 32) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[2]));
			}
			if (tag_num == 31) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[3]));
			}
			if (tag_num == 30) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[4]));
			}
			if (tag_num == 29) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[5]));
			}
			if (tag_num == 28) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[6]));
			}
			if (tag_num == 27) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[7]));
			}
			if (tag_num == 26) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[8]));
			}
			if (tag_num == 25) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[9]));
			}
			if (tag_num == 24) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[10]));
			}
			if (tag_num == 23) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[11]));
			}
			if (tag_num == 22) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[12]));
			}
			if (tag_num == 21) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[13]));
			}
			if (tag_num == 20) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[14]));
			}
			if (tag_num == 19) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[15]));
			}
			if (tag_num == 18) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[16]));
			}
			if (tag_num == 17) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[17]));
			}
			if (tag_num == 16) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[18]));
			}
			if (tag_num == 15) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[19]));
			}
			if (tag_num == 14) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[20]));
			}
			if (tag_num == 13) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[21]));
			}
			if (tag_num == 12) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[22]));
			}
			if (tag_num == 11) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[23]));
			}
			if (tag_num == 10) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[24]));
			}
			if (tag_num == 9) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[25]));
			}
			if (tag_num == 8) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[26]));
			}
			if (tag_num == 7) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[27]));
			}
			if (tag_num == 6) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[28]));
			}
			if (tag_num == 5) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[29]));
			}
			if (tag_num == 4) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[30]));
			}
			if (tag_num == 3) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[31]));
			}
			if (tag_num == 2) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[32]));
			}
			if (tag_num == 1) {
				view.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawables2[33]));
			}
		}

		return "";
	}

	public void placeViewWithBackground(float left, float top, ImageView view,
										String BLIN, int resId, int one, int two, int m, int n, int z,
										int b, float teapot) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				(int) (baseWidth * teapot), (int) (baseWidth * teapot));
		if (layoutMode == 1) {
			params = new RelativeLayout.LayoutParams(
					(int) (((screenHeight - offsetTop) /
							100 * maxPercent / 100) * teapot),
					(int) (((screenHeight - offsetTop) /
							100 * maxPercent / 100) * teapot));
		}
		//#Pick the background by horizontal position#//
		int bg = resId;
		// In this branch the ternary always yields resId, because left is already below baseScale
		// * 50. The resulting bands are: below 30 gives n; from 30 up to and including 70 (exactly
		// 50 too) gives resId; above 70 gives one. With baseScale 10, left 250 gives n, 400 gives
		// resId and 750 gives one.
		if (left < baseScale * 50) {
			bg = left < baseScale * 50 ? resId : left == baseScale * 50 ? resId : one;
			if (left < baseScale * 30) {
				bg = n;
			}
			if (left < baseScale * 20) {
				bg = n;
			}
			if (left < baseScale * 20) {
				bg = n;
			}
		}
		if (left > baseScale * 50) {
			if (left > baseScale * 70) {
				bg = one;
			}
			if (left > baseScale * 80) {
				bg = one;
			}
			if (left > baseScale * 90) {
				bg = one;
			}
		}
		params.setMargins((int) left, (int) top, 0, 0);
		view.setLayoutParams(params);
		view.setVisibility(View.VISIBLE);
		view.setBackground(ContextCompat.getDrawable(getApplicationContext(), bg));
	}
}
