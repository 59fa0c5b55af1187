package pelbetix.com.guardwatch;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class ActTestCaculation extends Activity {
	// Reg Record
	RegRecord reg; // All Tab Value

	// Other Global used Variables
	boolean GGPressed = false;
	boolean DOSPressed = false;
	boolean NormalPress = true;

	static int calculationType;

	// After count suitable answer
	Double refsettingTemp;

	// Suitable unit counts per lubricator size (60, 150, 250)
	int M60, M150, M250;

	// Bearing row data
	String[] bearingData;

	EditText edtRotationSpeed, edtRelubeInterval, edtVolume, edtLubricatorVolume,
			edtFirstLubeVolume, edtBearingNor3, edtServicepack, edtGreaseNo, edtOther,

			edtRefSetting, edtSuitableLubricatorType, edtSuitableLubricatorVolume,

			edtRelubricatingIntervalcal, edtReplenishingVolumecal;

	ImageView imgActiveSettingMessage, imgActSettingIsSelected;

	ImageButton ibtnLubricatorType;

	TextView txtActiveSettingMessage, txtSuggestActiveSetting;

	Spinner spnTemperature, spnContamination, spnMoisture, spnVibration, spnShaftOrientation,
			spnActiveSetting, spnLubricatorType, spnServicepack;

	NoDefaultSpinner spnGG, spnDOS;

	// Edittext onfocus listener.
	private void setOnFocusChangeListeners() {
		edtBearingNor3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View arg0, boolean arg1) {
			}
		});

		edtRefSetting.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View arg0, boolean arg1) {
			}
		});

		edtRotationSpeed.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View arg0, boolean arg1) {
			}
		});
	}

	// define the suitable
	private void countSuitable(boolean isGG, boolean isDOS,
			int level) {
		// Spinner position 0 is the unselected placeholder, so level 0 clears the lubricator type
		// and leaves M60, M150, M250 and the reference setting untouched.
		if (level == 0) {
			NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
			return;
		}
		// Each case sets how many units each lubricator size (60, 150, 250) would need at that
		// level; level is the spinner position, so case 0 is the first real entry.
		if (isGG) {
			switch (level - 1) {
			// GG

			// CASE1
			case 0: {
				M60 = 0;
				M150 = 1;
				M250 = 2;
				break;
			}
			// CASE2
			case 1: {
				M60 = 0;
				M150 = 2;
				M250 = 4;
				break;
			}
			// CASE3
			case 2: {
				M60 = 1;
				M150 = 3;
				M250 = 6;
				break;
			}
			// CASE4
			case 3: {
				M60 = 1;
				M150 = 4;
				M250 = 6;
				break;
			}
			// CASE5
			case 4: {
				M60 = 2;
				M150 = 6;
				M250 = 10;
				break;
			}

			// CASE6
			case 5: {
				M60 = 3;
				M150 = 8;
				M250 = 12;
				break;
			}
			// CASE7
			case 6: {
				M60 = 4;
				M150 = 10;
				M250 = 12;
				break;
			}
			// CASE8
			case 7: {
				M60 = 4;
				M150 = 12;
				M250 = 12;
				break;
			}

			// Levels past the table zero all three counts, which sends the size choice below into
			// its empty branch with units 0.
			default: {
				M60 = 0;
				M150 = 0;
				M250 = 0;
				edtRefSetting.setText("");
				NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
				break;
			}

			}
		}

		else if (isDOS) {
			// The diameter table matches the grease gun table for its first seven levels but has
			// no eighth entry, so its level 8 falls into the default.
			switch (level - 1) {
			// DOS

			// CASE1
			case 0: {
				M60 = 0;
				M150 = 1;
				M250 = 2;
				break;
			}
			// CASE2
			case 1: {
				M60 = 0;
				M150 = 2;
				M250 = 4;
				break;
			}
			// CASE3
			case 2: {
				M60 = 1;
				M150 = 3;
				M250 = 6;
				break;
			}
			// CASE4
			case 3: {
				M60 = 1;
				M150 = 4;
				M250 = 6;
				break;
			}
			// CASE5
			case 4: {
				M60 = 2;
				M150 = 6;
				M250 = 10;
				break;
			}

			// CASE6
			case 5: {
				M60 = 3;
				M150 = 8;
				M250 = 12;
				break;
			}
			// CASE7
			case 6: {
				M60 = 4;
				M150 = 10;
				M250 = 12;
				break;
			}

			// When neither isGG nor isDOS is true, no switch runs and the counts from the previous
			// call are reused.
			default: {
				M60 = 0;
				M150 = 0;
				M250 = 0;
				edtRefSetting.setText("");
				NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
				break;
			}

			}
		}

		// Pick the lubricator size and its unit count
		NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
		int units;
		// The order of tests matters: the 60 size wins once it needs 3 or more units or the 150
		// size would need more than 6, for example level 6 gives M60=3, M150=8 and picks 60 with 3
		// units; otherwise 150 is taken before 250.
		if (M60 >= 3 || M150 > 6) {
			edtSuitableLubricatorType
					.setText(DatabaseTableStringList.LubricatorType.RFID60.Name);

			edtSuitableLubricatorVolume.setText("60");
			NFCsencer.setSpinnerSelectionByText(spnLubricatorType,
					DatabaseTableStringList.LubricatorType.RFID60.Name);
			edtLubricatorVolume.setText("60");
			units = M60;
		} else if (M150 >= 1) {
			edtSuitableLubricatorType
					.setText(DatabaseTableStringList.LubricatorType.rfid150.Name);
			edtSuitableLubricatorVolume.setText("150");
			NFCsencer.setSpinnerSelectionByText(spnLubricatorType,
					DatabaseTableStringList.LubricatorType.rfid150.Name);
			edtLubricatorVolume.setText("150");
			units = M150;
		} else if (M250 > 0) {
			edtSuitableLubricatorType
					.setText(DatabaseTableStringList.LubricatorType.rfid250.Name);

			edtSuitableLubricatorVolume.setText("250");
			NFCsencer.setSpinnerSelectionByText(spnLubricatorType,
					DatabaseTableStringList.LubricatorType.rfid250.Name);
			edtLubricatorVolume.setText("250");
			units = M250;
		} else {

			edtSuitableLubricatorType.setText("");

			edtSuitableLubricatorVolume.setText("");
			edtLubricatorVolume.setText("");
			units = 0;
		}

		// No usable size resets the active setting spinner to its placeholder and clears the
		// suggestion fields, so the save check will reject the record.
		if (units == 0) {
			NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
			spnActiveSetting.setSelection(0);
			edtSuitableLubricatorType.setText("");

			edtSuitableLubricatorVolume.setText("");

		}

		// The reference setting is capped at 12, the largest value any table entry holds.
		edtRefSetting.setText("" + (units > 12 ? 12 : units));

		refsettingTemp = 0d + (units > 12 ? 12 : units);

		// The active setting is only pre-selected when the chosen volume matches the suggested
		// one; the ".0" strip turns 3.0 into "3" to match the spinner text.
		if (edtSuitableLubricatorVolume.getText().toString()
				.equals(edtLubricatorVolume.getText().toString())) {
			NFCsencer.setSpinnerSelectionByText(spnActiveSetting, refsettingTemp.toString()
					.replace(".0", ""));

		}

		// This runs last so the message compares against the refsettingTemp just computed.
		resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());
	}

	// change to suitable count to int
	private int countSuitable(boolean isGG, boolean isDOS,
			String setting) {
		int output150 = 0;
		int output250 = 0;
		// Worked example: setting 300 gives twoUnit 2.0 and fourUnit 1.2; at level 2 (case 1)
		// output150 is 4 and output250 is 4, and since 300 is at least 250 the 250 value is
		// returned.
		double twoUnit = Integer.parseInt(setting) / 150d;
		double fourUnit = Integer.parseInt(setting) / 250d;
		int level = 0;
		if (isGG) { // grease gun
			// An unselected grease gun level returns 0, while an unselected diameter level returns
			// -1, so callers can tell the two apart.
			if ((level = spnGG.getSelectedItemPosition()) == 0) {
				NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
				return 0;
			}

			--level;
			switch (level) {
			// CASE1
			case 0:

				// Each cast truncates toward zero, so any fraction of a unit is dropped rather
				// than rounded.
				output150 = (int) twoUnit;
				output250 = (int) (fourUnit * 2);

				break;
			// CASE2
			case 1:

				output150 = (int) (twoUnit * 2);
				output250 = (int) (fourUnit * 4);

				break;
			// CASE3
			case 2:

				output150 = (int) (twoUnit * 3);
				output250 = (int) (fourUnit * 6);

				break;
			// CASE4
			case 3:

				output150 = (int) (twoUnit * 4);
				output250 = (int) (fourUnit * 6);

				break;
			// CASE5
			case 4:

				output150 = (int) (twoUnit * 6);
				output250 = (int) (fourUnit * 10);

				break;

			// CASE6
			case 5:

				output150 = (int) (twoUnit * 8);
				output250 = (int) (fourUnit * 12);

				break;
			// CASE7
			case 6:

				output150 = (int) (twoUnit * 10);
				output250 = (int) (fourUnit * 12);

				break;
			// CASE8
			case 7:

				output150 = (int) (twoUnit * 12);
				output250 = (int) (fourUnit * 12);

				break;

			default:
				output150 = 0;
				output250 = 0;
				break;

			}
		}

		else if (isDOS) {
			if ((level = spnDOS.getSelectedItemPosition()) == 0) {
				NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
				return -1;
			}
			--level;
			switch (level) {

			// CASE1
			case 0:
				output150 = (int) twoUnit;
				output250 = (int) (fourUnit * 2);

				break;
			// CASE2
			case 1:
				output150 = (int) (twoUnit * 2);
				output250 = (int) (fourUnit * 4);

				break;
			// CASE3
			case 2:
				output150 = (int) (twoUnit * 3);
				output250 = (int) (fourUnit * 6);

				break;
			// CASE4
			case 3:
				output150 = (int) (twoUnit * 4);
				output250 = (int) (fourUnit * 6);

				break;
			// CASE5
			case 4:
				output150 = (int) (twoUnit * 6);
				output250 = (int) (fourUnit * 10);

				break;

			// CASE6
			case 5:
				output150 = (int) (twoUnit * 8);
				output250 = (int) (fourUnit * 12);

				break;
			// CASE7
			case 6:
				output150 = (int) (twoUnit * 10);
				output250 = (int) (fourUnit * 12);

				break;

			default:
				output150 = 0;
				output250 = 0;
				break;

			}
		}

		// Settings below 250 use the 150-based count; 250 and above use the 250-based count.
		if ((Integer.parseInt(setting) < 250)) {
			return output150;
		} else
			return output250;
	}

	// Active message seeting.
	private void resetActSettingMessage(int Selected) {
		// If the selected item is not a number, the parse fails and the setting stays 0.
		float selectedRefSetting = 0;

		try {
			selectedRefSetting = Float
					.parseFloat(spnActiveSetting.getSelectedItem().toString());
		} catch (Exception e) {

		}

		// active setting > recommend setting
		if ((selectedRefSetting > refsettingTemp)
				|| (refsettingTemp < 0.5 && edtLubricatorVolume.getText()
						.length() > 0)) {

			txtActiveSettingMessage.setText(LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));

			txtActiveSettingMessage.setTextColor(Color.RED);
			imgActiveSettingMessage.setVisibility(View.VISIBLE);
			imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
			imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);

			if (refsettingTemp < 0.5) {
				txtSuggestActiveSetting.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
				txtSuggestActiveSetting.setTextColor(Color.RED);
			} else {
				txtSuggestActiveSetting.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value)
						+ " : " + refsettingTemp.toString().replace(".0", ""));
				txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
			}
			txtSuggestActiveSetting.setVisibility(View.VISIBLE);
			// Returning here skips the normal message so the warning stays visible.
			return;
		} else {

			// Position 0 is the placeholder, so nothing selected shows the warning.
			if (Selected == 0) {

				txtActiveSettingMessage.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));

				txtActiveSettingMessage.setTextColor(Color.RED);
				imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
				imgActiveSettingMessage.setVisibility(View.VISIBLE);
			} else {
				// A setting below the reference still shows the suggestion; equal to it hides it.
				if (selectedRefSetting < refsettingTemp) {
					if (refsettingTemp < 0.5) {
						txtSuggestActiveSetting.setText(LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
						txtSuggestActiveSetting.setTextColor(Color.RED);
					} else {
						txtSuggestActiveSetting.setText(LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value)
								+ " : "
								+ refsettingTemp.toString().replace(".0", ""));
						txtSuggestActiveSetting.setTextColor(Color
								.parseColor("#FFFF37"));
					}
					txtSuggestActiveSetting.setVisibility(View.VISIBLE);
				} else {
					txtSuggestActiveSetting.setVisibility(View.GONE);
				}

				// The message names the calculation mode, checked grease gun first, then diameter,
				// then manual.
				if (GGPressed)
					txtActiveSettingMessage
							.setText(LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.alertCalActiveSettingGreaseGun.Value));

				else if (DOSPressed)
					txtActiveSettingMessage
							.setText(LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.alertCalActiveSettingDiameter.Value));

				else if (NormalPress)
					txtActiveSettingMessage
							.setText(LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.alertCalActiveSettingManual.Value));

				txtActiveSettingMessage.setTextColor(Color.YELLOW);
				imgActiveSettingMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
				imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);

				imgActiveSettingMessage.setVisibility(View.GONE);
			}
		}
	}

	// Checks that the required fields are filled in.
	private boolean checkInsert() {
		edtOther.clearFocus();
		edtServicepack.clearFocus();
		edtGreaseNo.clearFocus();

		// Volume and interval are only required in manual mode; the other modes derive them from
		// the spinner level.
		if (calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {
			// Volume
			if (edtVolume.getText().length() < 1) {
				Toast.makeText(this,
						LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
								+ " "
								+ LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.columnVolume.Value),
						0).show();
				edtVolume.requestFocus();
				return false;
			}
			// Relube Interval
			if (edtRelubeInterval.getText().length() < 1) {
				Toast.makeText(
						this,
						LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
								+ " "
								+ LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.columnRelubeInterval.Value),
						0).show();
				edtRelubeInterval.requestFocus();
				return false;
			}
		}

		// Active Setting
		if (spnActiveSetting.getSelectedItemPosition() <= 0) {
			Toast.makeText(
					this,
					LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
							+ LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value),
					0).show();
			return false;
		}
		// Lubricator Type
		if (spnLubricatorType.getSelectedItemPosition() == 0
				|| ((DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType
						.getSelectedItem().toString()).Value == -1) && edtOther.getText()
						.toString().trim().isEmpty())
				|| spnLubricatorType.getSelectedItem().toString().trim().isEmpty()) {
			Toast.makeText(
					this,
					LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
							+ " "
							+ LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value),
					0).show();
			// The spinner is reopened so the type can be chosen again straight away.
			edtOther.setVisibility(View.GONE);
			spnLubricatorType.setVisibility(View.VISIBLE);
			ibtnLubricatorType.setVisibility(View.VISIBLE);
			NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
			spnLubricatorType.performClick();
			edtOther.requestFocus();
			return false;
		}
		// Lubricator Volume
		if (edtLubricatorVolume.getText().length() < 1) {
			Toast.makeText(
					this,
					LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
							+ " "
							+ LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.columnLubricatorVolume.Value),
					0).show();
			edtLubricatorVolume.requestFocus();
			edtLubricatorVolume.setText("");
			return false;
		}
		return true;
	}

	// Editing or Inserting Data
	private void insertData() {
		edtServicepack.clearFocus();

		if (reg == null)
			reg = new RegRecord();

		if (calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {
			// ***************** Manual tab data 추출 ***************** //
			if (edtBearingNor3.getText().length() > 0) {
				// bearingData is read as 0 inner diameter, 1 diameter, 2 width, 3 type; a missing
				// or non-numeric entry leaves that field of reg unchanged.
				reg.setBearingNo(edtBearingNor3.getText().toString()); // edit
																		// bearingdata->reg
				try {
					reg.setDiameter(Integer.parseInt(bearingData[1])); // edit
																		// bearingdata->reg
				} catch (Exception e) {
				}

				try {
					reg.setWidth(Integer.parseInt(bearingData[2])); // edit
																	// bearingdata->reg
				} catch (Exception e) {
				}

				try {
					reg.setInnerDiameter(Integer.parseInt(bearingData[0])); // edit
																			// bearingdata->reg
				} catch (Exception e) {
				}

				try {
					reg.setbType(Integer.parseInt(bearingData[3])); // edit
																	// bearingdata->reg
				} catch (Exception e) {
				}
			}
			if (!edtVolume.getText().toString().equals("")) {
				reg.setVolume(replaceToNumber(edtVolume.getText()
						.toString())); // edit Volume->reg
			}

			if (!edtRelubeInterval.getText().toString().equals("")) {
				reg.setInterval(replaceToNumber(edtRelubeInterval.getText()
						.toString())); // edit Interval->reg
			}

			reg.setRotationSpeed(edtRotationSpeed.getText().toString());

			reg.setBmTemperature(spnTemperature.getSelectedItemPosition());

			reg.setBmContamination(spnContamination.getSelectedItemPosition());

			reg.setBmMoisture(spnMoisture.getSelectedItemPosition());

			reg.setBmVibration(spnVibration.getSelectedItemPosition());

			reg.setBmOrientation(spnShaftOrientation.getSelectedItemPosition());

			if (!edtReplenishingVolumecal.getText().toString().equals("")) {
				reg.setrVolume(replaceToNumber(edtReplenishingVolumecal
						.getText().toString())); // edit rVolume->reg
			}

			if (!edtRelubricatingIntervalcal.getText().toString().equals("")) {
				reg.setrInterval(replaceToNumber(edtRelubricatingIntervalcal
						.getText().toString())); // edit rInterval->reg
			}
		} else if (calculationType == DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value) {
			// The stored index drops the placeholder, so level 1 is saved as 0 and an unselected
			// spinner as -1.
			reg.setOtherCalTypeSelectedIndex(spnGG.getSelectedItemPosition() - 1);
		} else
			reg.setOtherCalTypeSelectedIndex(spnDOS.getSelectedItemPosition() - 1);

		reg.setCalculationType(calculationType);
		reg.setActiveSetting(spnActiveSetting.getSelectedItem().toString());

		// A name that maps to no known type is stored as Other with its text kept.
		if ((DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType
				.getSelectedItem().toString())) != DatabaseTableStringList.LubricatorTypeIndex.Empty)
			reg.setLubricatorType(DatabaseTableStringList.LubricatorTypeIndex.ByName(
					spnLubricatorType.getSelectedItem().toString()).Value);
		else {
			reg.setLubricatorType(DatabaseTableStringList.LubricatorTypeIndex.Other.Value);
			reg.setLubricatorTypeName(spnLubricatorType.getSelectedItem().toString());
		}

		// if servicePack is selected.
		if (spnServicepack.getSelectedItemPosition() != 0) {
			if (spnServicepack
					.getSelectedItem()
					.toString()
					.equals(LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))) {
				if (edtServicepack.getText().length() > 0) {
					reg.setServicePack(edtServicepack.getText().toString());
				}
			} else {
				reg.setServicePack(spnServicepack.getSelectedItem().toString());
			}
		}

		reg.setLubricatorVolume(edtLubricatorVolume.getText().toString());

		reg.setGreaseNo(edtGreaseNo.getText().toString());

		reg.setinitialGreaseVolume(edtFirstLubeVolume.getText().toString());
		if (edtRefSetting.getText().length() > 0)
			reg.setSelectedRefSetting(edtRefSetting.getText().toString());
		if (edtSuitableLubricatorType.getText().length() > 0) {
			reg.setRecommendedLubricatorType(edtSuitableLubricatorType.getText()
					.toString());
		}
		reg.setRecommendRefSetting(edtRefSetting.getText().toString());
		// This overwrites the value set from edtRefSetting, so the stored selected setting is
		// always the computed refsettingTemp, for example "3.0".
		reg.setSelectedRefSetting("" + refsettingTemp);

		if ((DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType
				.getSelectedItem().toString())) != DatabaseTableStringList.LubricatorTypeIndex.Empty)
			reg.setLubricatorType(DatabaseTableStringList.LubricatorTypeIndex.ByName(
					spnLubricatorType.getSelectedItem().toString()).Value);
		else {
			reg.setLubricatorType(DatabaseTableStringList.LubricatorTypeIndex.Other.Value);
			reg.setLubricatorTypeName(spnLubricatorType.getSelectedItem().toString());
		}

		reg.setLubricatorVolume(edtLubricatorVolume.getText().toString());

		// The lubricant choices are always stored empty from this screen.
		reg.setSelectedrecommendedLubricant("");
		reg.setSelectedsecondaryLubricant("");
		reg.setSuitablerecommendedLubricant("");
		reg.setSuitablesecondaryLubricant("");

	}

	// Reloads the service pack list for the selected lubricator type, keeping the current selection.
	private void updateServicePackList(int selectedLubricatorIndex) {
		// The current text is read before the adapter is replaced, because a new adapter resets
		// the selection, and it is then restored by text.
		String selectedvalue = spnServicepack.getSelectedItem().toString();
		String[] serviceArray = reg
				.getServicePackList(spnLubricatorType.getSelectedItem().toString());
		CustomArrayAdapter spnServicepackAdapter = new CustomArrayAdapter(
				ActTestCaculation.this, NFCsencer.spinnerPxCheck(), serviceArray);
		spnServicepack.setAdapter(spnServicepackAdapter);
		NFCsencer.setSpinnerSelectionByText(spnServicepack, selectedvalue);
	}

}
