package pelbetix.com.guardwatch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Error-report screen with two pages; it fills fields from the suspended record (srr) or the
 * registered one (reg), depending on NFCsencer.isSuspended.
 */
public class ActErrorReport extends Activity {
	
	MissRecord mr;
	SuspendRegRecord srr;
	RegRecord reg;
	RegSnMapping rsm;
	boolean replaceChecked = false;
	boolean skipBalanceCheck = false;
	/**
	 * Swallows the first maintain-item selection event, which the spinner fires on its own when it
	 * is first laid out, so opening the screen never ticks "replace".
	 */
	boolean maintainskipOnce = true;
	boolean backClicked = false;

	EditText edtRemark;
	EditText edtTemperature;
	EditText edtVibration;
	Spinner spnMaintainItem;
	TableRow TrIsReplaceLubricant;
	ImageView imgReplaceCheck;
	EditText edtBalancebc;
	Spinner spnLubricantNo;
	EditText edtLubricantNobc;
	LinearLayout errorReportPage1;
	LinearLayout errorReportPage2;
	
	ImageButton ibtnHomebc;
	ImageButton ibtnBackbc;
	ImageButton ibtnDonebc;
	TextView txtBack;
	TextView txtDonebc;

	private OnItemSelectedListener listenerAbnormalItem = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};

	private OnClickListener listenerReplaceClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Ticking "replace" sets the balance to the full lubricator volume and forces the
			// maintain item off position 0. Unticking restores the balance and clears
			// skipBalanceCheck.
			if (!replaceChecked) {
				imgReplaceCheck.setBackgroundResource(R.drawable.replace_11);
				replaceChecked = true;
				// Set before setText so anything checking the balance ignores the value filled in
				// just below.
				skipBalanceCheck = true;
				edtBalancebc.setText(""+(NFCsencer.isSuspended ? srr.getLubricatorVolume() : reg.getLubricatorVolume()));
				if (spnMaintainItem.getSelectedItemPosition() == 0) {
					spnMaintainItem.setSelection(1);
				}
			} else {
				// Restore the icon that matches the selected lubricant number
				String color;
				// Position 0 and the last entry take the number from the free-text field instead
				// of the spinner.
				if (spnLubricantNo.getSelectedItemPosition() > 0 && spnLubricantNo.getSelectedItemPosition() != spnLubricantNo.getAdapter().getCount() - 1 )
					color = spnLubricantNo.getSelectedItem().toString();
				else
					color = edtLubricantNobc.getText().toString();
					

				// "1000" or any value ending in "4600" gets replace_02, "1500" gets replace_04,
				// and everything else, including an empty field, gets replace_05.
				if (!color.isEmpty()
						&& (color.equals("1000") || color.endsWith("4600")))
					imgReplaceCheck.setBackgroundResource(R.drawable.replace_02);
				else if (color != null && color.equals("1500"))
					imgReplaceCheck.setBackgroundResource(R.drawable.replace_04);
				else 
					imgReplaceCheck.setBackgroundResource(R.drawable.replace_05);

				// When not suspended, the remaining amount is cut to an int, so 12.7 shows as
				// "12".
				if (!NFCsencer.isSuspended)
					edtBalancebc.setText("" + (int)reg.getRemainWhenPartrol());
				else
				{
					if (NFCsencer.isPatrolled)
						edtBalancebc.setText(mr.getBalance());
					else
						edtBalancebc.setText(srr.getBalance());
				}
				
				skipBalanceCheck = false;
			}
		}
	};
	private OnItemSelectedListener listenerMaintainItem = new OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
				long arg3) {

			// Picking item 1 ticks "replace" by clicking its row, but only when it is not already
			// ticked, so the toggle is not reversed.
			if (position == 1 && !replaceChecked && !maintainskipOnce) {
				TrIsReplaceLubricant.performClick();
			}
			maintainskipOnce = false;
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {

		}
	};
	

	private ImageButton.OnClickListener imgbHome = new ImageButton.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Disabled at once so a second tap cannot start another home activity.
			ibtnHomebc.setClickable(false);
			if (mr != null)
				mr = null;

			if (mr != null)
				mr = null;

			if (rsm != null)
				rsm = null;
			
			if (srr != null)
				srr = null;

			NFCsencer.RFID = "";

			if (ActHomepage.reg != null)
				ActHomepage.reg = null;

			ActHomepage.reg = new RegRecord();

			Intent intent = new Intent();
			intent.setClass(ActErrorReport.this, ActHomepage.class);
			NFCsencer.NFCsencer_2 = true;
			NFCsencer.isAtHome = true;
			NFCsencer.isPatrolled = false;
			NFCsencer.checkNormalRegRecord = null;
			NFCsencer.checkNormalMissRecord = null;
			// -99999 marks the cached measurements as unset
			NFCsencer.temperatureTemp = -99999f;
			NFCsencer.vibrationTemp = -99999f;
			NFCsencer.remarkTemp = "";
			// CLEAR_TOP removes the activities above the existing home instance.
			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	};

	private ImageButton.OnClickListener imgbBack = new ImageButton.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Guards against a double tap that would start two activities; it is cleared again
			// only on the page-2 to page-1 path, which keeps the screen open.
			if (backClicked)
			{
				return;
			}
			
			backClicked = true;
			// When entered from the normal-check flow, go back to ActCheckHome and drop both
			// cached check records.
			if (NFCsencer.checkNormalMissRecord != null) {
				NFCsencer.checkNormalMissRecord = null;
				NFCsencer.checkNormalRegRecord  = null;
				Intent intent = new Intent();
				intent.setClass(ActErrorReport.this, ActCheckHome.class);
				intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				return;
			}

			// On page 2, Back only returns to page 1 and restores the Next/Cancel labels.
			if (errorReportPage2.getVisibility() == View.VISIBLE) {
				errorReportPage2.setVisibility(View.GONE);
				errorReportPage1.setVisibility(View.VISIBLE);
				ibtnBackbc.setBackgroundResource(R.drawable.go_cancel);
				ibtnDonebc.setBackgroundResource(R.drawable.go_next_light);
				txtDonebc.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.btnNext.Value));
				txtBack.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.btnCancel.Value));
				backClicked = false;
				return;
			}
			
			Intent intent = new Intent();
			if (!NFCsencer.isSuspended) 
			{
				reg.setIsSuspendWithoutTag(false);
				intent.setClass(ActErrorReport.this, ActCheckHome.class);
				// Keeps the typed values for ActCheckHome; a comma decimal is accepted, so "36,5"
				// becomes 36.5f. Empty fields keep their earlier value.
				if (edtTemperature.getText().toString().length() > 0)
					NFCsencer.temperatureTemp = Float
						.parseFloat(edtTemperature.getText().toString()
								.replace(",", "."));
				if (edtVibration.getText().toString().length() > 0)
					NFCsencer.vibrationTemp = Float
						.parseFloat(edtVibration.getText().toString()
								.replace(",", "."));
				if (edtRemark.getText().toString().length() > 0)
					NFCsencer.remarkTemp = edtRemark.getText().toString();
				
			}
			else
			{
				// Leaving a suspended record resets the same state the home button does and also
				// clears isSuspended.
				NFCsencer.RFID = "";

				if (ActHomepage.reg != null)
					ActHomepage.reg = null;

				ActHomepage.reg = new RegRecord();
				
				NFCsencer.temperatureTemp = -99999f;
				NFCsencer.vibrationTemp = -99999f;
				NFCsencer.remarkTemp = "";
				
				intent.setClass(ActErrorReport.this, ActHomepage.class);
				NFCsencer.isSuspended = false;
				NFCsencer.NFCsencer_2 = true;
				NFCsencer.isAtHome = true;
				NFCsencer.checkNormalMissRecord = null;
				NFCsencer.isPatrolled = false;
			}

			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	};

}
