package pelbetix.com.guardwatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is used for other calculation, and related calculations are performed here
 */
public class ActTestCaculation extends Activity {

	Spinner spnLubricatorType, spnActiveSetting;
	NoDefaultSpinner spnDOS, spnGG;
	EditText edtBearingNor3, edtVolume, edtSuitableLubricatorType,
			edtSuitableLubricatorVolume, edtRotationSpeed,
			edtRelubeInterval, edtLubricatorVolume, edtRefSetting,
			edtWorktime;
	TextView txtCaculationWaystcal1, txtCaculationType,txtWorktime;
	LinearLayout LinearLayoutManualSettings, LinearLayoutSettingsAll;
	TableRow trBack, trCaculations2;

	Bundle datasFromTest2;
	
	ImageButton ibtnGGDOS;
	int otherCalTypeSelectedIndex;

	double K; //K-revolution
	Double refsettingTemp; //Reference setting
	static int calculationType;
	String[] lubricatorType;//String arrays for types of lubrication
	
	private void page3Input() {
		if (datasFromTest2 == null) {
			datasFromTest2 = new Bundle();
		}

		datasFromTest2.putInt("OtherCalTypeSelectedIndex",
				otherCalTypeSelectedIndex);

		datasFromTest2.putInt("CalculationType", calculationType);

		datasFromTest2.putInt(
				"LubricatorType",
				DatabaseTableStringList.LubricatorTypeIndex.ByName(
						spnLubricatorType.getSelectedItem().toString())
						.Value);

		if (spnLubricatorType.getSelectedItemPosition() == lubricatorType.length - 1) {
			datasFromTest2.putString("LubricatorVolume",
					edtLubricatorVolume.getText().toString());
		}

		datasFromTest2.putString("BearingNo", edtBearingNor3.getText()
				.toString());

		datasFromTest2.putString("RotationSpeed", edtRotationSpeed.getText()
				.toString());
		datasFromTest2.putString("Volume",
				replaceToNumber(edtVolume.getText().toString()));
		datasFromTest2.putString("Interval",
				replaceToNumber(edtRelubeInterval.getText().toString()));
		datasFromTest2.putString("dutyCycle", edtWorktime.getText().toString());
		datasFromTest2.putString("RefSetting", edtRefSetting.getText()
				.toString());
	}

	public static String replaceToNumber(String Str) {
		String regEx = "[^0-9.]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(Str);
		return m.replaceAll("").trim();
	}

	private void countSuitable(double ReplenishingVolume,
			double RelubricatingInterval) {
		// Replenishing volume scaled to a 30-day month (24 * 30 hours) per interval hour, divided
		// by the K revolution factor. Example: 2 over a 48 h interval with K = 1 gives 2 * 720 /
		// 48 = 30 per month. An interval or K of zero makes this infinite, so every rfid count
		// below floors to 0.
		double tempReplenishingVolume = ReplenishingVolume * (24 * 30)
				/ (RelubricatingInterval * K);

		// Whole months a 60 unit lubricator lasts at this monthly consumption; 0 means it runs out
		// within the first month.
		int rfid60time = (int) Math.floor(60 / tempReplenishingVolume);

		int rfid150time = (int) Math.floor(150 / tempReplenishingVolume);

		int rfid250time = (int) Math.floor(250 / tempReplenishingVolume);

		// A count of 0 maps to Double.MAX_VALUE so that size never wins the "smaller value"
		// comparisons below.
		double value60 = (rfid60time == 0) ? Double.MAX_VALUE
				: 60 / (double) rfid60time;
		double value150 = (rfid150time == 0) ? Double.MAX_VALUE
				: 150 / (double) rfid150time;
		double value250 = (rfid250time == 0) ? Double.MAX_VALUE
				: 250 / (double) rfid250time;

		int SuitableLubricatorVolume;
		// If even the 250 size lasts less than a month, no size fits and both suitable fields are
		// cleared.
		if (rfid250time == 0) {
			edtSuitableLubricatorType.setText("");
			edtSuitableLubricatorVolume.setText("");
			SuitableLubricatorVolume = 0;
		} else if ((rfid150time > 6)
				|| ((rfid250time > 6) && (rfid150time <= 6) && (value60 < value150))
				|| (value60 < value150 && value60 < value250)) {
			edtSuitableLubricatorType
					.setText(DatabaseTableStringList.LubricatorType.RFID60.Name);
			edtSuitableLubricatorVolume.setText("60");

			NFCsencer.setSpinnerSelectionByText(
					spnLubricatorType,
					DatabaseTableStringList.LubricatorType.RFID60.Name);
			SuitableLubricatorVolume = 60;
		} else {
			// 150 is preferred over 250 on ties and whenever 250 would last more than 6 months.
			if ((rfid250time > 6) || (value150 <= value250)) {
				edtSuitableLubricatorType
						.setText(DatabaseTableStringList.LubricatorType.rfid150
								.Name);
				edtSuitableLubricatorVolume.setText("150");
				NFCsencer.setSpinnerSelectionByText(
						spnLubricatorType,
						DatabaseTableStringList.LubricatorType.rfid150
								.Name);

				SuitableLubricatorVolume = 150;
			} else {
				edtSuitableLubricatorType
						.setText(DatabaseTableStringList.LubricatorType.rfid250
								.Name);
				edtSuitableLubricatorVolume.setText("250");
				NFCsencer.setSpinnerSelectionByText(
						spnLubricatorType,
						DatabaseTableStringList.LubricatorType.rfid250
								.Name);

				SuitableLubricatorVolume = 250;
			}
		}
		// Cal. suitable setting within the selected type
		// Daily consumption, from the entered volume and interval
		float consumption = (float) (Float.parseFloat(edtVolume.getText().toString()
				.replace(",", ".").trim()) * (24 / (Float
				.parseFloat(edtRelubeInterval.getText().toString()
						.replace(",", ".").trim()) * K)));
		// Setting in months a full lubricator lasts at this daily consumption. Example: 150 / 5
		// per day / 30 = 1.0. With SuitableLubricatorVolume 0 this is 0.
		float TheRefSetiing = SuitableLubricatorVolume / consumption / 30;
		int TheRefSetiingInt = (int) (TheRefSetiing);
		// Settings are capped at 12.
		if (TheRefSetiingInt > 12)
			TheRefSetiingInt = 12;

		edtRefSetting.setText("" + TheRefSetiingInt);

		// Recomputed from the entered lubricator volume, which overrides the spinner selection.
		// Values below 0.5 become 0. Values from 0.5 to 1 become 0.5 only for EX150, otherwise 0.
		if (edtLubricatorVolume.getText().length() > 0) {
			int quantity = Integer
					.parseInt(edtLubricatorVolume.getText().toString());
			spnActiveSetting.setSelection(0);
			refsettingTemp = (quantity / consumption / 30) + 0.0;
			if (refsettingTemp > 12) {
				refsettingTemp = 12.0;
			} else if (refsettingTemp < .5) {
				refsettingTemp = 0.0;
			} else if (refsettingTemp < 1) {
				if (spnLubricatorType.getSelectedItem().toString()
						.equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
					refsettingTemp = 0.5;
				} else
					refsettingTemp = Math.floor(refsettingTemp);
			} else {
				refsettingTemp = Math.floor(refsettingTemp);
			}

			// The text removes ".0" so that 3.0 matches spinner item "3". 0.5 stays "0.5".
			NFCsencer.setSpinnerSelectionByText(spnActiveSetting, ("" + refsettingTemp).replace(".0",""));
		}
	}

	// "Back" button event
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			// While the second calculation row is hidden, Back acts as the screen's back button
			// instead of leaving the activity.
			if (trCaculations2.getVisibility() == View.GONE) {
				trBack.performClick();
				return false;
			} else {
				Intent intent = new Intent();
				intent.setClass(this, ActHomepage.class);
				// These globals are reset before returning home so the NFC state starts fresh
				// there.
				NFCsencer.NFCsencer_2 = true;
				NFCsencer.isAtHome = true;
				NFCsencer.RFID = "";
				intent.setFlags(intent.getFlags()
						| Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				ActTestCaculation.this.finish();

			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void hideAndShow(int off) {
		LinearLayoutManualSettings.setVisibility(off);
		LinearLayoutSettingsAll.setVisibility(off);
		spnGG.setVisibility(off);
		spnDOS.setVisibility(off);
		ibtnGGDOS.setVisibility(off);
		txtCaculationType.setVisibility(off);
		txtWorktime.setVisibility(off);
		edtWorktime.setVisibility(off);
		// This label is always hidden, whatever the value of off.
		txtCaculationWaystcal1.setVisibility(View.GONE);
		
	}
}
