package pelbetix.com.guardwatch;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ActTestCaculation extends Activity {

	EditText edtBearingNor3;
	BearingDataRecord bearingDb;
	String bearingData[];

	TextWatcher volumeWatcher, relubeIntervalWatcher;

	Spinner  spnLubricatorType, spnActiveSetting;
	NoDefaultSpinner  spnDOS, spnGG;
	EditText edtVolume, edtRelubeInterval;
	EditText edtReplenishingVolumecal, edtRelubricatingIntervalcal, edtSuitableLubricatorVolume, edtLubricatorVolume,edtRefSetting;
	TableRow trActiveSettingMessage;
	TextView txtSuggestActiveSetting;
	DecimalFormat df2 = new DecimalFormat("#",DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	EditText edtK;
	AutoCompleteTextView ActBearingNoAutor3;
	boolean GGPressed = false, DOSPressed = false;
	static int calculationType;
	int M60,M150, M250;

	double K;
	Double refsettingTemp;

	private void setOnTextChangeListeners() {

		volumeWatcher = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if (!edtVolume.getText().toString().trim().isEmpty() && !edtRelubeInterval.getText().toString().trim().isEmpty()) {
					try {
						countSuitable(Double.parseDouble(edtVolume.getText().toString()),Double.parseDouble(edtRelubeInterval.getText()
                                .toString()));
					} catch (Exception ex) {
					}
				}

				// Once the GG or DOS spinner has been used, the setting comes from the fixed M60,
				// M150 and M250 values instead of the flow calculation.
				if (!(GGPressed || DOSPressed)) {
					// For these two calculation types, volume and interval are greyed out and
					// cannot take focus, so nothing further is computed here.
					if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value || calculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
						edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));
						edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
						edtVolume.setFocusable(false);
						edtRelubeInterval.setFocusable(false);
					} else {
						// The calculation proceeds when at least one of volume and interval has
						// text. The checks further down require both.
						if (!(edtVolume.getText().toString()
								.isEmpty() && edtRelubeInterval.getText()
								.toString().isEmpty())) {

							edtReplenishingVolumecal.setText(edtVolume.getText().toString());

							if(edtRelubeInterval.getText().length()>0){

								// The "#" pattern with English symbols prints a whole number and
								// never uses a comma separator. It rounds half to even, so 10 ×
								// 0.25 = 2.5 shows as "2", and 24 × 1.5 shows as "36".
								edtRelubricatingIntervalcal.setText(""+ df2.format(((Double.parseDouble(edtRelubeInterval.getText().toString())*K))));
							}
							else {
								edtRelubricatingIntervalcal.setText("");
							}

							if (!(edtRelubeInterval.getText().toString().isEmpty())) {
								// setText on this field re-enters this watcher, which runs the
								// whole calculation again with the new text. One leading zero is
								// removed per pass, and "0" becomes empty.
								if (edtRelubeInterval.getText().toString().charAt(0)=='0') {
									edtRelubeInterval.setText(edtRelubeInterval.getText().toString().substring(1));
								}
							}

							edtRelubeInterval.setFocusable(true);
							edtRelubeInterval.setFocusableInTouchMode(true);

							// Writing back only when the text actually differs keeps this setText
							// from calling the watcher again without end.
							if (!replaceToNumber(edtRelubeInterval.getText()
									.toString().trim()).equals(edtRelubeInterval
									.getText().toString()))
								edtRelubeInterval.setText(replaceToNumber(edtRelubeInterval
										.getText().toString().trim()));

							if ((!edtLubricatorVolume.getText().toString().trim().isEmpty() &&
									!edtRelubeInterval.getText().toString().trim().isEmpty() &&
									!edtVolume.getText().toString().trim().isEmpty())) {

								// The rate is the volume spread over a 24-unit day. For example,
								// volume 2 with interval 24 gives 2 × (24 / 24) = 2 per day. A
								// comma decimal separator is turned into a dot so that parseFloat
								// accepts it.
								float rate = (Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim()) *
										(24 / Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim()))) ;

								spnActiveSetting.setSelection(0);
								// The lubricator volume must be a whole number, because
								// Integer.parseInt throws on "150.5". The result is divided by the
								// daily rate and then by 30. For example, 150 / 2 / 30 = 2.5.
								refsettingTemp = (double) ((Integer.parseInt((edtLubricatorVolume.getText().toString().isEmpty()?"150":edtLubricatorVolume.getText().toString())) / rate) / 30);
								refsettingTemp += 0;
								// Setting rule: above 12 becomes 12, below 0.5 becomes 0, and from
								// 0.5 up to 1 becomes 0.5 only for EX150. Everything else is
								// floored. For example, 2.5 gives 2, 0.7 with EX150 gives 0.5, and
								// 0.7 otherwise gives 0.
								if (refsettingTemp > 12) {
									refsettingTemp = 12.0;
								} else if (refsettingTemp < 0.5) {
									refsettingTemp = 0.0;
								} else if (refsettingTemp < 1
										&& spnLubricatorType
										.getSelectedItem()
										.toString()
										.equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
									refsettingTemp = 0.5;
								} else {
									refsettingTemp = Math.floor(refsettingTemp);
								}

								// Dropping ".0" turns 2.0 into "2" and 12.0 into "12", so the text
								// matches the spinner items. 0.5 stays "0.5".
								NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
										(refsettingTemp + "").replace(".0", ""));
								// Unlike the rate above, this rate also multiplies the interval by
								// K. For example, volume 2, interval 24 and K 2 give 2 × (24 / 48)
								// = 1 per day.
								double K2 = (Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim())*
										(24/(Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim())*K)));
								float rate2 = (float) (K2);
								if(edtSuitableLubricatorVolume.getText().length()>0) {
									float setting=Integer.parseInt(edtSuitableLubricatorVolume.getText().toString());
									setting /=rate2;
									setting /=30;
									// The cast truncates rather than rounds. For example, 250 / 2
									// / 30 = 4.16 shows as 4. Only the upper bound of 12 is
									// applied here.
									int set=(int)setting;
									if(set>12){
										set=12;
									}
									edtRefSetting.setText("" + set);
								}
								// This recomputes the spinner setting from the K-scaled rate.
								// Because it runs after the first pass, its value is the one left
								// selected.
								if(edtLubricatorVolume.getText().length()>0) {
									spnActiveSetting.setSelection(0);

									refsettingTemp = (double) ((Integer.parseInt(edtLubricatorVolume.getText().toString()) / rate2) / 30);
									refsettingTemp += 0;
									if (refsettingTemp > 12) {
										refsettingTemp = 12.0;
									} else if (refsettingTemp < 0.5) {
										refsettingTemp = 0.0;
									} else if (refsettingTemp < 1
											&& spnLubricatorType
											.getSelectedItem()
											.toString()
											.equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
										refsettingTemp = 0.5;
									} else {
										refsettingTemp = Math.floor(refsettingTemp);
									}

									NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
											(refsettingTemp + "").replace(".0", ""));
								}
							}
						}
					}
				}else {
					if(edtSuitableLubricatorVolume.getText().length()>0) {
						int volume;
						// The lubricator volume wins when it is filled in. Otherwise the suitable
						// volume stands in for it.
						if(edtLubricatorVolume.getText().length()>0) {
							volume= Integer.parseInt(edtLubricatorVolume.getText().toString());
						}else{
							volume= Integer.parseInt(edtSuitableLubricatorVolume.getText().toString());
						}
						spnActiveSetting.setSelection(0);

						// Only the volumes 60, 150 and 250 have a preset value. Any other volume
						// gives 0.
						if(volume==60){
							refsettingTemp =  (double) M60;
						}else if(volume==150){
							refsettingTemp =  (double) M150;
						}else if(volume==250){
							refsettingTemp =  (double) M250;
						}else{
							refsettingTemp = 0.0;
						}
						refsettingTemp += 0;
						if (refsettingTemp > 12) {
							refsettingTemp = 12.0;
						} else if (refsettingTemp < 0.5) {
							refsettingTemp = 0.0;
						} else if (refsettingTemp < 1
								&& spnLubricatorType
								.getSelectedItem()
								.toString()
								.equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
							refsettingTemp = 0.5;
						} else {
							refsettingTemp = Math.floor(refsettingTemp);
						}
						NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
								(refsettingTemp + "").replace(".0", ""));
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		edtVolume.addTextChangedListener(volumeWatcher);

		relubeIntervalWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// K is refreshed only in this watcher. The other watchers use whatever value was
				// last stored here.
				if (edtK.getText().length() > 0)
					K = Double.parseDouble(edtK.getText().toString());

				if (!edtVolume.getText().toString().trim().isEmpty()
						&& !edtRelubeInterval.getText().toString().trim()
						.isEmpty()) {
					try {
						countSuitable(Double.parseDouble(edtVolume.getText()
										.toString()),
								Double.parseDouble(edtRelubeInterval.getText()
										.toString()));
					} catch (Exception ex) {
					}
				}

				if (!(GGPressed || DOSPressed)) {
					if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value || calculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
						edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));
						edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
						edtVolume.setFocusable(false);
						edtRelubeInterval.setFocusable(false);
					} else {
						if (!(edtVolume.getText().toString()
								.isEmpty() && edtRelubeInterval.getText()
								.toString().isEmpty())) {

							edtReplenishingVolumecal.setText(edtVolume.getText().toString());

							if(edtRelubeInterval.getText().length()>0){
								edtRelubricatingIntervalcal.setText(""+ df2.format((Double.parseDouble(edtRelubeInterval.getText().toString())*K)));
							}
							else {
								edtRelubricatingIntervalcal.setText("");
							}

							if (!(edtRelubeInterval.getText().toString().isEmpty())) {
								if (edtRelubeInterval.getText().toString().charAt(0)=='0') {
									edtRelubeInterval.setText(edtRelubeInterval.getText().toString().substring(1));
								}
							}

							edtRelubeInterval.setFocusable(true);
							edtRelubeInterval.setFocusableInTouchMode(true);

							if (!replaceToNumber(edtRelubeInterval.getText()
									.toString().trim()).equals(edtRelubeInterval
									.getText().toString()))
								edtRelubeInterval.setText(replaceToNumber(edtRelubeInterval
										.getText().toString().trim()));

							if ((!edtLubricatorVolume.getText().toString().trim().isEmpty() &&
									!edtRelubeInterval.getText().toString().trim().isEmpty() &&
									!edtVolume.getText().toString().trim().isEmpty()
							)) {

								float rate = (Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim()) *
										(24 / Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim()))) ;

								spnActiveSetting.setSelection(0);
								refsettingTemp = (double) ((Integer.parseInt((edtLubricatorVolume
										.getText().toString().isEmpty()?"150":edtLubricatorVolume
										.getText().toString())) / rate) / 30);
								refsettingTemp += 0;
								if (refsettingTemp > 12) {
									refsettingTemp = 12.0;
								} else if (refsettingTemp < 0.5) {
									refsettingTemp = 0.0;
								} else if (refsettingTemp < 1
										&& spnLubricatorType
										.getSelectedItem()
										.toString()
										.equals(DatabaseTableStringList.LubricatorType.EX150
												.Name)) {
									refsettingTemp = 0.5;
								} else {
									refsettingTemp = Math.floor(refsettingTemp);
								}

								NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
										(refsettingTemp + "").replace(".0", ""));

								double K2 = (Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim())*
										(24/(Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim())*K)));
								float rate2 = (float) (K2);
								if(edtSuitableLubricatorVolume.getText().length()>0) {
									float setting=Integer.parseInt(edtSuitableLubricatorVolume.getText().toString());
									setting /=rate2;
									setting /=30;
									int set=(int)setting;
									if(set>12){
										set=12;
									}
									edtRefSetting.setText("" + set);
								}
								if(edtLubricatorVolume.getText().length()>0) {
									spnActiveSetting.setSelection(0);

									refsettingTemp = (double) ((Integer.parseInt(edtLubricatorVolume.getText().toString()) / rate2) / 30);
									refsettingTemp += 0;
									if (refsettingTemp > 12) {
										refsettingTemp = 12.0;
									} else if (refsettingTemp < 0.5) {
										refsettingTemp = 0.0;
									} else if (refsettingTemp < 1
											&& spnLubricatorType
											.getSelectedItem()
											.toString()
											.equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
										refsettingTemp = 0.5;
									} else {
										refsettingTemp = Math.floor(refsettingTemp);
									}

									NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
											(refsettingTemp + "").replace(".0", ""));
								}
							}
						}
					}
				}else {
					// If the lubricator volume is empty, the setting is forced to 0.
					if(edtSuitableLubricatorVolume.getText().length()>0) {
						if(edtLubricatorVolume.getText().length()>0) {
							int volume = Integer.parseInt(edtLubricatorVolume.getText().toString());
							spnActiveSetting.setSelection(0);

							if(volume==60){
								refsettingTemp =  (double) M60;
							}else if(volume==150){
								refsettingTemp =  (double) M150;
							}else if(volume==250){
								refsettingTemp =  (double) M250;
							}else{
								// Other volumes scale the 250 setting by the ratio to the suitable volume
								refsettingTemp = (double) (int) (M250 * (Double.parseDouble(edtLubricatorVolume.getText().toString())
										/ Double.parseDouble(edtSuitableLubricatorVolume.getText().toString())));
							}
							refsettingTemp += 0;
							if (refsettingTemp > 12) {
								refsettingTemp = 12.0;
							} else if (refsettingTemp < 0.5) {
								refsettingTemp = 0.0;
							} else if (refsettingTemp < 1
									&& spnLubricatorType
									.getSelectedItem()
									.toString()
									.equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
								refsettingTemp = 0.5;
							} else {
								refsettingTemp = Math.floor(refsettingTemp);
							}
							NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
									(refsettingTemp + "").replace(".0", ""));
						}else {
							refsettingTemp = 0.0;
							NFCsencer.setSpinnerSelectionByText(spnActiveSetting,(refsettingTemp + "").replace(".0", ""));
						}
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {}
		};
		edtRelubeInterval.addTextChangedListener(relubeIntervalWatcher);

		edtLubricatorVolume.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!(GGPressed || DOSPressed)) {
					if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value || calculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
						edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));
						edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
						edtVolume.setFocusable(false);
						edtRelubeInterval.setFocusable(false);
					} else {
						if (!(edtVolume.getText().toString()
								.isEmpty() && edtRelubeInterval.getText()
								.toString().isEmpty())){
							edtReplenishingVolumecal.setText(edtVolume.getText().toString());

							if(edtRelubeInterval.getText().length()>0){

								edtRelubricatingIntervalcal.setText(""+ df2.format(((Double.parseDouble(edtRelubeInterval.getText().toString())*K))));
							}
							else {
								edtRelubricatingIntervalcal.setText("");
							}

							if (!(edtRelubeInterval.getText().toString().isEmpty())) {
								if (edtRelubeInterval.getText().toString().charAt(0)=='0') {
									edtRelubeInterval.setText(edtRelubeInterval.getText().toString().substring(1));
								}
							}

							edtRelubeInterval.setFocusable(true);
							edtRelubeInterval.setFocusableInTouchMode(true);

							if (!replaceToNumber(edtRelubeInterval.getText()
									.toString().trim()).equals(edtRelubeInterval
									.getText().toString()))
								edtRelubeInterval.setText(replaceToNumber(edtRelubeInterval
										.getText().toString().trim()));

							if ((!edtLubricatorVolume.getText().toString().trim().isEmpty() &&
									!edtRelubeInterval.getText().toString().trim().isEmpty() &&
									!edtVolume.getText().toString().trim().isEmpty())) {

								// This watcher computes the rate with K applied from the start, so
								// one pass gives the K-scaled setting.
								float rate = (float) (Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim()) *
										(24 / (Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim())*K)));

								spnActiveSetting.setSelection(0);
								refsettingTemp = (double) ((Integer.parseInt((edtLubricatorVolume
										.getText().toString().isEmpty()?"150":edtLubricatorVolume
										.getText().toString())) / rate) / 30);
								refsettingTemp += 0;
								if (refsettingTemp > 12) {
									refsettingTemp = 12.0;
								} else if (refsettingTemp < 0.5) {
									refsettingTemp = 0.0;
								} else if (refsettingTemp < 1
										&& spnLubricatorType
										.getSelectedItem()
										.toString()
										.equals(DatabaseTableStringList.LubricatorType.EX150
												.Name)) {
									refsettingTemp = 0.5;
								} else {
									refsettingTemp = Math.floor(refsettingTemp);
								}

								NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
										(refsettingTemp + "").replace(".0", ""));
								if(edtSuitableLubricatorVolume.getText().length()>0) {
									float setting = Integer.parseInt(edtSuitableLubricatorVolume.getText().toString());
									// The suitable volume is divided by the same K-scaled rate as
									// the spinner setting. For example, 150 / 1 / 30 = 5.
									setting /= rate;
									setting /= 30;
									int set = (int) setting;
									if (set > 12) {
										set = 12;
									}
									edtRefSetting.setText("" + set);
								}
							}
						}
					}
				}
				else {
					// When position 0 is selected in the spinner that is in use, the setting is
					// reset and both suggestion rows are hidden.
					if((GGPressed && spnGG.getSelectedItemPosition()==0) ||
							(DOSPressed && spnDOS.getSelectedItemPosition()==0)) {
						spnActiveSetting.setSelection(0);
						trActiveSettingMessage.setVisibility(View.GONE);
						txtSuggestActiveSetting.setVisibility(View.GONE);
					}
					else {
						int text=0;
						try {
							// Text that does not parse counts as 0, which later selects the 0
							// setting.
							text = Integer.parseInt(edtLubricatorVolume.getText().toString());
						}
						catch(Exception e){
							text=0;
						}
						if(edtSuitableLubricatorVolume.getText().length()>0) {
							if(edtLubricatorVolume.getText().length()>0) {
								spnActiveSetting.setSelection(0);
								// Both the type's index value and the spinner position must be
								// above 0 to use the preset M values. Otherwise countSuitable
								// derives the setting, and only the upper bound of 12 is applied
								// to it.
								if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value>0 && spnLubricatorType.getSelectedItemPosition()>0){
									if (text == 60) {
										refsettingTemp = (double) M60;
									} else if (text == 150) {
										refsettingTemp = (double) M150;
									} else if (text == 250) {
										refsettingTemp = (double) M250;
									} else {
										refsettingTemp = 0.0;
									}

									refsettingTemp += 0;
									if (refsettingTemp > 12) {
										refsettingTemp = 12.0;
									} else if (refsettingTemp < 0.5) {
										refsettingTemp = 0.0;
									} else if (refsettingTemp < 1
											&& spnLubricatorType
											.getSelectedItem()
											.toString()
											.equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
										refsettingTemp = 0.5;
									} else {
										refsettingTemp = Math.floor(refsettingTemp);
									}

									NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
											(refsettingTemp + "").replace(".0", ""));
								}else{
									refsettingTemp = countSuitable(GGPressed,DOSPressed,edtLubricatorVolume.getText().toString()) +0.0;
									refsettingTemp = (refsettingTemp>12.0)?12.0:refsettingTemp;
									NFCsencer.setSpinnerSelectionByText(spnActiveSetting,(refsettingTemp + "").replace(".0", ""));
								}
							}else {
								refsettingTemp = 0.0;
								NFCsencer.setSpinnerSelectionByText(spnActiveSetting,(refsettingTemp + "").replace(".0", ""));
							}
						}
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// K edits reuse the interval watcher, so changing K recomputes the interval, the rate and
		// the setting.
		edtK.addTextChangedListener(relubeIntervalWatcher);

		edtBearingNor3.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// Text in the autocomplete box means a designation was just picked. That
				// designation's data is loaded, and then the box is cleared. Clearing it fires its
				// own watcher, which ignores empty text, so the two watchers do not loop.
				if (!ActBearingNoAutor3.getText().toString().trim().isEmpty()) {
					bearingData = bearingDb.getDataByDesignation(edtBearingNor3
							.getText().toString());

					ActBearingNoAutor3.setText("");
				} else {
					String adapterData[] = null;
					// An empty query gets a single blank entry instead of a database lookup.
					if (edtBearingNor3.getText().toString().trim().isEmpty())
						adapterData = new String[] { "" };
					else
						adapterData = bearingDb
								.getDesignationList(edtBearingNor3.getText()
										.toString());
					// This guarantees that adapterData[0] exists for the check below.
					if (adapterData.length < 1)
						adapterData = new String[] { "" };
					final CustomArrayAdapter adapter = new CustomArrayAdapter(
							ActTestCaculation.this,
							android.R.layout.simple_spinner_item, adapterData);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					ActBearingNoAutor3.setAdapter(adapter);
					ActBearingNoAutor3.setThreshold(1);

					// The drop-down is shown only when there is a query and the first match is not
					// blank.
					if (adapterData[0].trim().isEmpty()
							|| edtBearingNor3.getText().toString().trim()
							.isEmpty())
						ActBearingNoAutor3.dismissDropDown();
					else
						ActBearingNoAutor3.showDropDown();

				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		ActBearingNoAutor3.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if (!ActBearingNoAutor3.getText().toString().trim().isEmpty()) {
					// Copying the choice into the designation field triggers that field's watcher,
					// which loads the bearing data.
					edtBearingNor3.setText(ActBearingNoAutor3.getText().toString());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

	}

}
