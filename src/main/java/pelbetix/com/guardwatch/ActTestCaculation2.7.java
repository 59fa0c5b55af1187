package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ActTestCaculation2 extends Activity {
	float n; // rotation speed
    EditText edtRotationSpeedcal;
    TextView txtAdjustedK;
    TextView txtSuggestActiveSetting;

    Spinner spnWorkingTimecal;
    Spinner spnSpecification1cal;
    Spinner spnSpecification2cal;


    Spinner spnActiveSetting;
    Spinner spnServicepack;
    Spinner spnGreaseNo;
       int[] speedValue;

	int Specification1=0;
    int Specification2=0;

    float K = 0; // adjustment factor
	float d = 0; // inner diameter
	float RelubricatingInterval = 0;

    int[][][][] speedOptionAndIntervalValue;

    EditText edtSuitableLubricatorType;
    EditText edtSuitableLubricatorVolume;
    EditText edtRefSettingcal;
    EditText edtLubricatorVolume;

    EditText edtReplenishingVolumecal;
    EditText edtRelubricatingIntervalcal;

    float LubricationDuct;
    float D; // outer diameter
    float B; // bearing width
    float ReplenishingVolume;
    Double M60 ;
    Double M150  ;
    Double M250 ;
    Double M150EX ;
    Double refsettingTemp=99.0;
    DecimalFormat df2 = new DecimalFormat("#",DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    boolean pageMotor = false;


    Spinner spnLubricatorType;
    private Handler handler;
    private Runnable renewSuggestlubricant;




    private void countSuitable(double ReplenishingVolume, double RelubricatingInterval){
    // Because && binds tighter than ||, this returns whenever the second specification is
    // unselected, on any page, but skips on an unselected first specification only when pageMotor
    // is true.
    if(pageMotor && spnSpecification1cal.getSelectedItemPosition() == 0 || spnSpecification2cal.getSelectedItemPosition() == 0){
        return;
    }
    // Lubricant used per month divided into 60 ml, 150 ml and 250 ml; e.g. volume 5 and interval
    // 2400 give 720*5/2400 = 1.5, so M60 = 40, M150 = 100, M250 = 166.
    double viscosityLimit60Equation =( 720 * ReplenishingVolume / RelubricatingInterval);
    M60 = Math.floor(60 / viscosityLimit60Equation);
    M150EX =  150.0 / viscosityLimit60Equation;
    M150 = Math.floor(150.0 / viscosityLimit60Equation);
    M250 = Math.floor(250 / viscosityLimit60Equation);



    // A 150 ml unit that would last between half and one cycle is kept at 0.5 rather than floored
    // to 0; any other value falls back to the floored M150.
    if(M150EX>=0.5&&M150EX<1){
        M150EX=0.5;
    }else{	M150EX=M150;
    }



    double viscosityLimit60Remain, viscosityLimit150Remain, viscosityLimit250Remain;

    // A zero multiple gets Double.MAX_VALUE as its remainder, so that size can never win the
    // smaller-remainder comparisons below.
    if (M60 == 0)  viscosityLimit60Remain = Double.MAX_VALUE; else viscosityLimit60Remain = 60.0 / M60;
    if (M150 == 0) viscosityLimit150Remain = Double.MAX_VALUE; else viscosityLimit150Remain = 150.0 / M150;
    if (M250 == 0) viscosityLimit250Remain = Double.MAX_VALUE; else viscosityLimit250Remain = 250.0 / M250;
// If even 250 ml lasts under one cycle, no size fits, so every suggestion field is reset to "-" or
// position 0.
if(M250==0){
    edtSuitableLubricatorType.setText("-");
    edtSuitableLubricatorVolume.setText("-");

    edtRefSettingcal.setText("-");
    NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
    spnActiveSetting.setSelection(0);
    spnServicepack.setSelection(0);
    spnGreaseNo.setSelection(0);
    refsettingTemp = 0.0;
    handler.post(renewSuggestlubricant);
    return;
}



    int Sv = 0; // Suitable Lubricator Volume
    // Size 60 is chosen when 150 ml would last more than six cycles, or when 60 ml divides into
    // whole cycles with less per-cycle leftover than the larger sizes.
    if ((M150 > 6) ||
            (M250 > 6 && M150 <= 6 && viscosityLimit60Remain < viscosityLimit150Remain) ||
            (viscosityLimit60Remain < viscosityLimit150Remain && viscosityLimit60Remain < viscosityLimit250Remain)) {
        Sv = 60;
        edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID60.Name);
        edtSuitableLubricatorVolume.setText("60");
        NFCsencer.setSpinnerSelectionByText(spnLubricatorType,DatabaseTableStringList.LubricatorType.RFID60.Name);
    } else if(M250>6 || ( viscosityLimit150Remain <= viscosityLimit250Remain)) {
        Sv = 150;
        edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.rfid150.Name);
        edtSuitableLubricatorVolume.setText("150");
        NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorType.rfid150.Name);
    }
    else{
        Sv = 250;
        edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.rfid250.Name);
        edtSuitableLubricatorVolume.setText("250");
        NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorType.rfid250.Name);

    }

	handler.post(renewSuggestlubricant);

    // Lubricant used per day: volume * 24 / interval hours. Dividing a size by it and by 30 gives
    // the months that size lasts, capped at 12.
    Double refsettingTempEquation = 24.0 / RelubricatingInterval *  ReplenishingVolume;
    int basErS = (int) (Sv / refsettingTempEquation / 30);
    if(basErS > 12) basErS = 12;
    edtRefSettingcal.setText("" + basErS);

     // Without a lubricator volume the suggested setting is left unchanged and only the reference
     // setting above is shown.
     if(edtLubricatorVolume.getText().length()<1) return;
     int hasLubVol = Integer.parseInt(edtLubricatorVolume.getText().toString());

     refsettingTemp = hasLubVol / refsettingTempEquation / 30 ;
	    // Months map to the setting spinner: above 12 is capped at 12, under 0.5 becomes 0, an
	    // EX150 cartridge keeps 0.5, and anything else is floored to whole months.
	    if (refsettingTemp > 12) {
		    refsettingTemp = 12.0;
	    } else if (refsettingTemp < 0.5) {
            refsettingTemp = 0.0;
	    } else if (refsettingTemp < 1 && spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
		    refsettingTemp = 0.5;
	    } else {
		    refsettingTemp = Math.floor(refsettingTemp);
	    }

	    spnActiveSetting.setSelection(0);
	    if(refsettingTemp > 0) {
		    txtSuggestActiveSetting.setVisibility(View.GONE);
	    }else if (refsettingTemp < 0.5){
		    txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
		    txtSuggestActiveSetting.setTextColor(Color.RED);
		    txtSuggestActiveSetting.setVisibility(View.VISIBLE);
	    }
		    // "12.0" becomes "12" to match the spinner text, but "0.5" is left intact because it
		    // has no ".0".
		    NFCsencer.setSpinnerSelectionByText(spnActiveSetting, ("" + refsettingTemp).replace(".0", ""));
		    resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());
		

    }

	private void countA(){

		if(pageMotor) return;

        if(LubricationDuct > 0 && D > 0 && B > 0) {
		// Replenishing volume = D * B * LubricationDuct, rounded to two decimals; e.g. 0.1234
		// becomes round(12.34)/100 = 0.12.
		ReplenishingVolume = (float) (Math.round(D * B * LubricationDuct * 10 * 10))/ 100;
		edtReplenishingVolumecal.setText(NFCsencer.checkSpanishFloat(ReplenishingVolume + ""));
		// countF runs before countSuitable, so the setting reflects the new volume even when the
		// interval is still zero.
		countF();

		if(RelubricatingInterval > 0 && ReplenishingVolume > 0)
		countSuitable(ReplenishingVolume, RelubricatingInterval);
	}

	}



	private void countC(){
		if(!pageMotor) {

            if(!edtRotationSpeedcal.getText().toString().isEmpty()){
                n = Float.parseFloat(edtRotationSpeedcal.getText().toString());
            }

            if (K > 0 && n > 0 && d > 0) {
                // Interval = K * (14,000,000 / (n * sqrt(d)) - 4d) hours; a high speed or large
                // bore can push it below zero, which is handled below as "None".
                RelubricatingInterval = (float) (K * ((14000000 / (n * Math.sqrt(d))) - (4 * d)));

            Float workingTime = (spnWorkingTimecal.getSelectedItemPosition() + 1f);
            if (RelubricatingInterval < 0) {
                refsettingTemp = -1.;
                edtRelubricatingIntervalcal.setText("None");
                edtRefSettingcal.setText("-");
                edtSuitableLubricatorType.setText("-");
                edtSuitableLubricatorVolume.setText("-");
                NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
                spnActiveSetting.setSelection(0);
            } else {
                // Scales a 24-hour-per-day interval to the selected working time; spinner position
                // p means p+1 hours a day, so 12 hours doubles the interval.
                RelubricatingInterval = (float) (Math.round(RelubricatingInterval * (24f / workingTime)));
                edtRelubricatingIntervalcal.setText("" + (RelubricatingInterval > 99999f ? ">99999": df2.format(RelubricatingInterval)));
                countF();

                if (RelubricatingInterval > 0 && ReplenishingVolume > 0)
                    countSuitable(ReplenishingVolume, RelubricatingInterval);


                handler.post(renewSuggestlubricant);
            }
        }


		}else {
            if(edtRotationSpeedcal.getText().toString().trim().isEmpty()){
                edtRelubricatingIntervalcal.setText("");
            }else{

                // Hours-per-day factor for the table lookup: position 0 (1 hour) gives 24,
                // position 23 (24 hours) gives 1.
                Float workingTimeMotor = (24f / (float)(spnWorkingTimecal.getSelectedItemPosition()+1));
                int inputSpeed = Integer.parseInt(edtRotationSpeedcal.getText().toString());

                if(spnSpecification1cal.getSelectedItemPosition() > 0 && spnSpecification2cal.getSelectedItemPosition() > 0) {
                    // Row 0 of the table holds speed-option indexes ending in -1; row 1 holds the
                    // matching base intervals. The first band whose speed limit is at or above the
                    // input speed is used.
                    for (int i = 0; i < 5; i++) {
                        // At a -1 end marker, or at the fifth slot, the loop stops and uses the
                        // last real band. This relies on slot 0 never being -1, otherwise the
                        // index i-1 would be -1.
                        if (speedOptionAndIntervalValue[Specification1][Specification2][0][i] == -1 || i == 4) {
                            if (speedOptionAndIntervalValue[Specification1][Specification2][0][i] == -1) {
                                RelubricatingInterval = (float) (K * workingTimeMotor * speedOptionAndIntervalValue[Specification1][Specification2][1][i-1]);
                                edtRelubricatingIntervalcal.setText("" + ((RelubricatingInterval > 99999) ? ">99999" : df2.format(RelubricatingInterval)));
                            } else {
                                RelubricatingInterval = (float) (K * workingTimeMotor * speedOptionAndIntervalValue[Specification1][Specification2][1][i]);
                                edtRelubricatingIntervalcal.setText("" + ((RelubricatingInterval > 99999) ? ">99999" : df2.format(RelubricatingInterval)));
                            }

                            break;
                        }

                        if (inputSpeed <= speedValue[speedOptionAndIntervalValue[Specification1][Specification2][0][i]]) {
                            RelubricatingInterval = (float) (K * workingTimeMotor * speedOptionAndIntervalValue[Specification1][Specification2][1][i]);
                            edtRelubricatingIntervalcal.setText("" + ((RelubricatingInterval > 99999) ? ">99999" : df2.format(RelubricatingInterval)));
                            break;
                        }
                    }
                }
            }

            if(!edtRelubricatingIntervalcal.getText().toString().trim().isEmpty()){
                // "None" means no valid interval, so it is taken as 0. countSuitable then divides
                // by zero, making its results infinite or NaN.
                if(edtRelubricatingIntervalcal.getText().toString().equals("None")) {
                    RelubricatingInterval = 0;
                }
            }

            // Unlike the other mode, countSuitable is called here even when the interval or volume
            // is zero.
            countSuitable(ReplenishingVolume, RelubricatingInterval);

            countF();

        }


	}

    private void countF(){ // derives the suggested active setting from the lubricator volume
        // Here the parentheses make either unselected specification clear the setting, unlike the
        // check in countSuitable.
        if(pageMotor && (spnSpecification1cal.getSelectedItemPosition() == 0 || spnSpecification2cal.getSelectedItemPosition() == 0)){
            refsettingTemp = -1.;
            return;
        }

        if(edtLubricatorVolume.getText().length()>0){
            int hasLubVol = Integer.parseInt(edtLubricatorVolume.getText().toString());

            Double refsettingTempEquation = 0.0;

            // A zero interval makes this infinite, which gives 0 months and shows the
            // not-enough-lubricant alert.
            refsettingTempEquation = ReplenishingVolume * (24.0 / RelubricatingInterval);

            refsettingTemp = hasLubVol / refsettingTempEquation / 30 ;

            if (refsettingTemp > 12) {
                refsettingTemp = 12.0;
            } else if (refsettingTemp < 0.5) {
                refsettingTemp = 0.0;
            } else if (refsettingTemp < 1 && spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
                refsettingTemp = 0.5;
            } else {
                refsettingTemp = Math.floor(refsettingTemp);
            }

            spnActiveSetting.setSelection(0);
            if(refsettingTemp > 0) {
                txtSuggestActiveSetting.setVisibility(View.GONE);
            }else if (refsettingTemp < 0.5){
                txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                txtSuggestActiveSetting.setTextColor(Color.RED);
                txtSuggestActiveSetting.setVisibility(View.VISIBLE);
            }

            if(refsettingTemp > 0)
                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, ("" + refsettingTemp).replace(".0", ""));
            else
                spnActiveSetting.setSelection(0);

            resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());
        }else{
            spnActiveSetting.setSelection(0);

        }




    }






    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back always goes to the home page and resets the shared NFC flags and RFID, rather than
        // returning to the previous screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.setClass(ActTestCaculation2.this, ActHomepage.class);
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            NFCsencer.RFID = "";
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);
            finish();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putString("NFCsencer.DBid", NFCsencer.DBid);
		outState.putString("NFCsencer.opLiveAccount", NFCsencer.opLiveAccount);
	}
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
        ActLogin.context = getApplicationContext();
        // If the layout was never bound (txtAdjustedK is null) while saved session data exists,
        // the process was recreated, so the user is sent back to login.
        if(txtAdjustedK == null && savedInstanceState != null && savedInstanceState.containsKey("NFCsencer.DBid"))
        {
            Intent intent = new Intent();
            intent.setClass(ActTestCaculation2.this, ActLogin.class);
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);
            finish();
        }
        // The static session values are restored from the bundle because the process may have been
        // killed and lost them.
        if(savedInstanceState != null){
			super.onRestoreInstanceState(savedInstanceState);

			if (savedInstanceState.containsKey("NFCsencer.DBid")) {
				System.err.println("/////////////////////////////////////////////////////////////////////////////////////////////////");
				System.err.println(savedInstanceState.getString("NFCsencer.DBid"));
				System.err.println("/////////////////////////////////////////////////////////////////////////////////////////////////");
				NFCsencer.DBid = savedInstanceState.getString("NFCsencer.DBid");
			}
			if (savedInstanceState.containsKey("NFCsencer.opLiveAccount")) {
				NFCsencer.opLiveAccount = savedInstanceState.getString("NFCsencer.opLiveAccount");

			}
		}


	}

	@Override
	protected void onResume() {
		super.onResume();
		// get tag (foregroundDispatch)
		Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// A flag of 0 gives a mutable PendingIntent; newer Android versions require FLAG_IMMUTABLE
		// or FLAG_MUTABLE here.
		PendingIntent pending = PendingIntent.getActivity(this, 0, intent, 0);
		NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
// filter for tag dispatch
		IntentFilter[] mFilters = new IntentFilter[] {
				new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
				new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
		};
// add to foreground
		try {
			// getDefaultAdapter returns null on devices without NFC; the resulting exception is
			// caught so the screen still opens.
			adapter.enableForegroundDispatch(this, pending, mFilters, null);
		} catch (Exception ce) {
			ce.printStackTrace();
		}

	}

	/**
	 * Called when a tag is read through foreground dispatch.
     */
	@Override
	public void onNewIntent(Intent intent) {
		Tag myTag = (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		// This clears the snClicked flag before any intent is processed, even when the action is
		// not an NFC discovery.
		NFCsencer.snClicked = false;

        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) processIntent(intent);
		  else
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) processIntent(intent);
            else
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) processIntent(intent);

	}


}
