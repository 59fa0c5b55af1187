package pelbetix.com.guardwatch;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;

public class ActReg1 extends Activity {
	private void setOnFocusChangeListeners() {
		edtSn.setOnFocusChangeListener(edtSnListener);

		edtBalance.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View arg0, boolean isFocused) {
				if (isFocused) {
					edtApp.clearFocus();
					edtGreaseNo.clearFocus();
				}
			}
		});

		edtEquipNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View arg0, boolean isFocused) {
				if (isFocused) {
					edtApp.clearFocus();
					edtGreaseNo.clearFocus();
				}
			}
		});

		edtInstallRegion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View arg0, boolean isFocused) {
				if (isFocused) {
					edtApp.clearFocus();
					edtGreaseNo.clearFocus();
				}
			}
		});

		edtLubricatorVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View arg0, boolean isFocused) {
				if (isFocused) {
					edtApp.clearFocus();
					edtGreaseNo.clearFocus();
				}
			}
		});

		edtLubricatorVolume.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Clamps to 999 so the volume stays at most three digits; re-entering setText
				// fires this watcher again, which then leaves 999 alone. Parsing assumes the field
				// only accepts digits; empty text is skipped before parsing.
				if (!edtLubricatorVolume.getText().toString().trim().isEmpty() && Integer.parseInt(edtLubricatorVolume.getText().toString()) >= 1000) {
					edtLubricatorVolume.setText("999");
				}
			}
		});

		edtBalance.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// With no lubricator volume entered the balance is capped at 999; otherwise it is
				// capped at the volume, e.g. volume 500 and balance 620 becomes 500.
				if (edtLubricatorVolume.getText().toString().trim().isEmpty()) {
					if (!edtBalance.getText().toString().trim().isEmpty() && Integer.parseInt(edtBalance.getText().toString()) >= 1000) {
						edtBalance.setText("999");
					}
				} else {
					// the balance may not exceed the lubricator volume
					if (!edtBalance.getText().toString().trim().isEmpty() && Integer.parseInt(edtBalance.getText().toString()) > Integer.parseInt(edtLubricatorVolume.getText().toString())) {
						edtBalance.setText(edtLubricatorVolume.getText().toString());
					}
				}
			}
		});

		edtDivision.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean isFocused) {
				// The last division entry is always the localized "other" label and is rewritten
				// here before comparing, so a typed value equal to it is never added as a new
				// division.
				if (!isFocused && division.length > 1) {
					division[division.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

					edtApp.clearFocus();
					edtGreaseNo.clearFocus();

					if (!edtDivision.getText().toString().trim().isEmpty() && !dgr.checkIsRootName(edtDivision.getText().toString().trim()) && !edtDivision.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))) {
						int i = 0;
						// Case-insensitive search for an existing division; if found, i is its
						// index and the spinner selects it instead of adding a duplicate.
						for (i = 0; i < division.length; ++i) {
							if (division[i].toLowerCase().equals(edtDivision.getText().toString().trim().toLowerCase())) break;
						}

						if (i >= division.length) {
							// insert the typed division before the trailing "other" entry
							String[] ss = new String[division.length + 1];
							for (int j = 0; j < division.length; ++j) {
								ss[j] = division[j];
							}
							// The typed value takes the old "other" slot and "other" moves to the
							// new last slot, e.g. [A, B, other] becomes [A, B, typed, other].
							ss[division.length - 1] = edtDivision.getText().toString().trim();
							ss[division.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
							division = ss;

							adptDivision = new CustomArrayAdapter(getBaseContext(), R.layout.spinner_item_autotextsize_multilines, division);
							spnDivision.setAdapter(adptDivision);

							otherDivision = true;
							// length - 2 is the index of the entry just inserted, the one before
							// "other".
							spnDivision.setSelection(division.length - 2);
						} else {
							spnDivision.setSelection(i);
						}
					} else {
						spnDivision.setSelection(0);
					}
					// Clearing the text fires the division text watcher with empty text, which
					// resets the suggestion list before the edit field is hidden.
					edtDivision.setText("");
					spnDivision.setVisibility(View.VISIBLE);
					ibtnDivision.setVisibility(View.VISIBLE);
					edtDivision.setVisibility(View.GONE);
				} else if (!isFocused && division.length == 1 && !edtDivision.getText().toString().trim().isEmpty()) {
					division[0] = edtDivision.getText().toString();
				}
			}
		});

		edtGroup.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean isFocused) {
				if (!isFocused) {
					// Group keeps the localized "nil" label at index 0 and "other" at the last
					// index; both are rewritten before a typed group is appended between them.
					group[group.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
					group[0] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value);

					if (!edtGroup.getText().toString().trim().isEmpty() && !dgr.checkIsRootName(edtGroup.getText().toString().trim()) && !edtGroup.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))){
						// Unlike division, no duplicate check is made, so a typed group matching
						// an existing one is appended again.
						String[] ss = new String[group.length + 1];
						for (int i = 0; i < group.length; ++i) {
							ss[i] = group[i];
						}
						ss[group.length - 1] = edtGroup.getText().toString();
						ss[group.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
						group = ss;

						adptGroup = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), group);
						spnGroup.setAdapter(adptGroup);

						otherGroup = true;
						spnGroup.setVisibility(View.VISIBLE);
						ibtnGroup.setVisibility(View.VISIBLE);
						edtGroup.setVisibility(View.GONE);
						spnGroup.setSelection(group.length - 2);

						otherGroup = true;
					} else {
						edtGroup.setText("");
						spnGroup.setVisibility(View.VISIBLE);
						ibtnGroup.setVisibility(View.VISIBLE);
						edtGroup.setVisibility(View.GONE);
						spnGroup.setSelection(0);
					}
				}
			}
		});

		edtDivision.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// Suggestions are rebuilt only while the suggestion box is empty; otherwise that
				// box is cleared, which keeps the two watchers from feeding each other text
				// endlessly.
				if (spnDivision2.getText().toString().trim().isEmpty()) {
					if (edtDivision.getText().toString().trim().isEmpty()) {
						tempDivision = new String[1];
						tempDivision[0] = "";
					} else {
						// collect the divisions matching the typed text as suggestions
						tempDivision = new String[0];
						for (int i = 0; i < division.length; ++i) {
							if (division[i].contains(edtDivision.getText().toString().trim()) && !division[i].equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))) {
								String[] ss = tempDivision;
								tempDivision = new String[ss.length + 1];
								for (int j = 0; j < ss.length; ++j) {
									tempDivision[j] = ss[j];
								}
								tempDivision[tempDivision.length - 1] = division[i];
							}
						}
					}

					// An adapter with one empty item stands in for "no matches", and the drop-down
					// is dismissed for it below.
					if (tempDivision.length < 1) {
						tempDivision = new String[1];
						tempDivision[0] = "";
					}

					CustomArrayAdapter adapter = new CustomArrayAdapter(ActReg1.this, android.R.layout.simple_spinner_item, tempDivision);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spnDivision2.setAdapter(adapter);
					spnDivision2.setThreshold(1);

					// Setting a new adapter may fire onItemSelected; this flag makes the next
					// selection callback be ignored so it does not pick a division on its own.
					setDivision2 = true;

					if (tempDivision[0].trim().isEmpty() || edtDivision.getText().toString().trim().isEmpty()) {
						spnDivision2.dismissDropDown();
					} else {
						spnDivision2.showDropDown();
					}
				} else {
					spnDivision2.setText("");
				}
			}
		});

		spnDivision2.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// Choosing a suggestion copies it into the division field, whose watcher then
				// clears the suggestion box because it is no longer empty.
				if (!spnDivision2.getText().toString().trim().isEmpty()) {
					edtDivision.setText(spnDivision2.getText().toString());
				}
			}
		});

		edtGroup.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Same scheme as division: rebuild group suggestions only while the suggestion box
				// is empty, otherwise clear it.
				if (spnGroup2.getText().toString().trim().isEmpty()) {
					if (edtGroup.getText().toString().trim().isEmpty()) {
						tempGroup = new String[1];
						tempGroup[0] = "";
					} else {
						// collect the groups matching the typed text as suggestions
						tempGroup = new String[0];
						for (int i = 0; i < group.length; ++i) {
							if (group[i].contains(edtGroup.getText().toString().trim()) && !group[i].equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))) {
								String[] ss = tempGroup;
								tempGroup = new String[ss.length + 1];

								for (int j = 0; j < ss.length; ++j) {
									tempGroup[j] = ss[j];
								}
								tempGroup[tempGroup.length - 1] = group[i];
							}
						}
					}

					if (tempGroup.length < 1) {
						tempGroup = new String[1];
						tempGroup[0] = "";
					}

					CustomArrayAdapter adapter = new CustomArrayAdapter(ActReg1.this, android.R.layout.simple_spinner_item, tempGroup);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spnGroup2.setAdapter(adapter);
					spnGroup2.setThreshold(1);
					// Swallows the selection callback caused by the adapter change, as with
					// setDivision2.
					setGroup2 = true;

					if (tempGroup[0].trim().isEmpty() || edtGroup.getText().toString().trim().isEmpty()) {
						spnGroup2.dismissDropDown();
					} else {
						spnGroup2.showDropDown();
					}
				} else {
					spnGroup2.setText("");
				}
			}
		});

		spnGroup2.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!spnGroup2.getText().toString().trim().isEmpty()) {
					edtGroup.setText(spnGroup2.getText().toString());
				}
			}
		});

		spnDivision2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				// Only a real user choice maps the suggestion back to its index in division and
				// switches back to the spinner; tempDivision[position] must still match the
				// adapter just set.
				if (!setDivision2) {
					for (int i = 0; i < division.length; ++i) {
						// Exact match is required; the first equal entry wins.
						if (division[i].equals(tempDivision[position])) {
							edtDivision.setText("");
							edtDivision.setVisibility(View.GONE);
							spnDivision.setVisibility(View.VISIBLE);
							ibtnDivision.setVisibility(View.VISIBLE);
							spnDivision.setSelection(i);
							return;
						}
					}
				} else {
					setDivision2 = false;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		spnGroup2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				// Maps a chosen group suggestion to its first equal index in group and restores
				// the spinner view.
				if (!setGroup2) {
					for (int i = 0; i < group.length; ++i) {
						if (group[i].equals(tempGroup[position])) {
							edtGroup.setText("");
							edtGroup.setVisibility(View.GONE);
							spnGroup.setVisibility(View.VISIBLE);
							ibtnGroup.setVisibility(View.VISIBLE);
							spnGroup.setSelection(i);
							return;
						}
					}
				} else {
					setGroup2 = false;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
	NoDefaultSpinner spnDivision, spnGroup;
	EditText edtSn, edtEquipNo, edtBalance, edtApp, edtInstallRegion, edtLubricatorVolume, edtGreaseNo, edtDivision, edtGroup;
	AutoCompleteTextView spnDivision2;
	AutoCompleteTextView spnGroup2;

	String[] tempGroup;
	String[] tempDivision;

	/**
	 * Set true when a suggestion adapter is installed and reset by the next selection callback, so
	 * that callback is skipped.
	 */
	boolean setDivision2 = false;
	boolean setGroup2 = false;

	/**
	 * Set once a user-typed entry has been appended to the list and selected.
	 */
	boolean otherDivision = false;
	boolean otherGroup = false;

	ImageButton ibtnDivision, ibtnGroup;

	/**
	 * Backing arrays for the spinners; division ends with the localized "other" label, and group
	 * starts with "nil" and ends with "other".
	 */
	String[] division;
	String[] group;
	CustomArrayAdapter adptDivision, adptGroup;
	DivisionGroupRecord dgr;
}
