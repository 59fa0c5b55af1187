package pelbetix.com.guardwatch;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

/**
 * Calculation screen: derives the factor K from operating-condition spinners, then compares the
 * selected active setting with refsettingTemp to pick warning or suggestion messages and the
 * service pack list.
 */
public class ActTestCaculation2 extends Activity {
	Spinner spnLubricatorType, spnActiveSetting, spnTemperature,
	spnShaftOrientation, spnMoisture, spnServicepack,spnVibration,spnContamination;
	EditText edtK,edtAdjustedK,edtSuitableLubricatorVolume,edtRecommendLubricant;

	ImageView imgActiveSettingMessage,imgActSettingIsSelected;
	TextView txtActiveSettingMessage,txtSuggestActiveSetting;
	TableRow trActiveSettingMessage;
	RegRecord reg;
	float d,temperature,ShaftOrientation,Moisture,Vibration,Contamination,bearingType,K;
	boolean chbAdjustedChecked=false,pageMotor=false;
	

	
	// Computes the factor K from the selected operating conditions, or takes the manually adjusted value
	protected void setK()
	{
		switch (spnTemperature.getSelectedItemPosition()) {
		case 0: 	temperature = 1; 	break;
		case 1:   temperature = (float) 0.5; 	break;
		case 2:   temperature = (float) 0.2; 	break;
		case 3:   temperature = (float) 0.1; 	break;
		}

		 
		switch (spnContamination.getSelectedItemPosition()) {
		case 0: 	Contamination = (float) 1.0; 	break;
		case 1: 	Contamination = (float) 0.7; 	break;
		case 2: 	Contamination = (float) 0.4; 	break;
		case 3: 	Contamination = (float) 0.2; 	break;
		}

		switch (spnMoisture.getSelectedItemPosition()) {
		case 0: 	Moisture = (float) 1.0; 	break;
		case 1: 	Moisture = (float) 0.7; 	break;
		case 2: 	Moisture = (float) 0.4; 	break;
		case 3: 	Moisture = (float) 0.1; 	break;
		}
		
		switch (spnVibration.getSelectedItemPosition()) {
		case 0: 	Vibration = (float) 1.0; 	break;
		case 1: 	Vibration = (float) 0.6; 	break;
		case 2: 	Vibration = (float) 0.3; 	break;
		}
		
		switch (spnShaftOrientation.getSelectedItemPosition()) {
		case 0: 	ShaftOrientation = (float) 1.0;	break;
		case 1: 	ShaftOrientation = (float) 0.5;	break;
		case 2: 	ShaftOrientation = (float) 0.3;	break;
		}
		
		
		// Any factor that is still zero skips the product entirely, leaving K and the K field
		// unchanged. The bearing type factor is required only off the motor page.
		if (!pageMotor && temperature>0 && Contamination>0 && Moisture>0 && Vibration>0&& ShaftOrientation>0 && bearingType>0){
			// K is rounded through df to at most five decimals so it matches the shown text, e.g.
			// 0.5 * 0.7 * 0.4 * 0.6 * 0.3 * 1 = 0.0252.
			K=Float.parseFloat(df.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation * bearingType));
			// The same product is formatted a second time for display and passed through
			// checkSpanishFloat, so the field may differ from K in its decimal separator only.
			edtK.setText(NFCsencer.checkSpanishFloat(""+df.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation * bearingType )));
			countC();
		}else if (pageMotor && temperature>0 && Contamination>0 && Moisture>0 && Vibration>0&& ShaftOrientation>0){
			K=Float.parseFloat(df.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation));
			edtK.setText(NFCsencer.checkSpanishFloat(""+df.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation )));
			countC();
		}if (chbAdjustedChecked && !edtAdjustedK.getText().toString().trim().isEmpty()){
			// Commas are turned into points so a value typed with a comma decimal separator
			// parses; any other non-numeric text throws NumberFormatException here.
			K=Float.parseFloat(edtAdjustedK.getText().toString().replace(",", "."));
			countC();
		}

	}
	/**
	 * Shows the warning, the suggestion text and the icons for the chosen active setting against
	 * refsettingTemp. A reselectRecommendInterval of 0 always gives the warning state.
	 */
	private void resetActSettingMessage(int reselectRecommendInterval ) {

		// If the selected setting is not a number, a stays 0 and is then treated as lower than any
		// positive reference.
		float a = 0;
		try {
			a = Float.parseFloat( spnActiveSetting.getSelectedItem().toString());
		}catch (Exception ex){}

		if(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem()
				.toString()).Value == -1)
		{
			// The last lubricator type entry hides both message rows instead of comparing
			// settings.
			if(spnLubricatorType.getSelectedItemPosition() == spnLubricatorType.getAdapter().getCount()-1 ) {
				trActiveSettingMessage.setVisibility(View.GONE);
				txtSuggestActiveSetting.setVisibility(View.GONE);
			}else {

				imgActiveSettingMessage.setVisibility(View.GONE);

				if (reselectRecommendInterval == 0) {
					txtActiveSettingMessage.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
					txtActiveSettingMessage.setTextColor(Color.RED);
					imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
					imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
				} else if (a > refsettingTemp) {
					trActiveSettingMessage.setVisibility(View.VISIBLE);
					txtActiveSettingMessage.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
					txtActiveSettingMessage.setTextColor(Color.RED);
					imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
					imgActiveSettingMessage.setVisibility(View.VISIBLE);
					imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);

					// A reference below 0.5 shows the not-enough-to-lube text in place of a
					// suggested value.
					if (refsettingTemp < 0.5) {
						txtSuggestActiveSetting.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
						txtSuggestActiveSetting.setTextColor(Color.RED);
					} else {
						// replace(".0", "") drops a trailing ".0", so 12.0 is shown as 12. Any
						// other ".0" in the text is removed too, so 10.05 would appear as 105.
						txtSuggestActiveSetting.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
						txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
					}
					txtSuggestActiveSetting.setVisibility(View.VISIBLE);
				} else if (a == refsettingTemp) {
					txtSuggestActiveSetting.setVisibility(View.GONE);
					trActiveSettingMessage.setVisibility(View.VISIBLE);
					txtActiveSettingMessage.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGoodOther.Value));
					txtActiveSettingMessage.setTextColor(Color.YELLOW);
					imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
					if(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem()
							.toString()).Value != -1 &&
							DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem()
							.toString()) !=DatabaseTableStringList.LubricatorTypeIndex.Other  ){
						imgActiveSettingMessage.setVisibility(View.VISIBLE);
					}else {
						imgActiveSettingMessage.setVisibility(View.GONE);
					}


				} else {
					if (a < refsettingTemp) {
						if (refsettingTemp < 0.5) {
							txtSuggestActiveSetting.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
							txtSuggestActiveSetting.setTextColor(Color.RED);
						} else {
							txtSuggestActiveSetting.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
							txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
						}
						txtSuggestActiveSetting.setVisibility(View.VISIBLE);
					} else {
						txtSuggestActiveSetting.setVisibility(View.GONE);
					}
					trActiveSettingMessage.setVisibility(View.VISIBLE);
					txtActiveSettingMessage.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGoodOther.Value));
					txtActiveSettingMessage.setTextColor(Color.YELLOW);
					imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
					if(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem()
							.toString()).Value != -1 &&
							DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem()
									.toString()) !=DatabaseTableStringList.LubricatorTypeIndex.Other  ){
						imgActiveSettingMessage.setVisibility(View.VISIBLE);
					}else {
						imgActiveSettingMessage.setVisibility(View.GONE);
					}
				}

				}
		}else {

			// Types with a known index take this branch, which uses the Good texts and the
			// warranty icon instead of the GoodOther texts.
			if (reselectRecommendInterval == 0) {
				txtActiveSettingMessage.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
				txtActiveSettingMessage.setTextColor(Color.RED);
				imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
				imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
			} else if (a > refsettingTemp) {
				if(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem()
						.toString()).Value != -1 &&
						DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem()
								.toString()) !=DatabaseTableStringList.LubricatorTypeIndex.Other  ) {
					trActiveSettingMessage.setVisibility(View.VISIBLE);
				}
				txtActiveSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));

				txtActiveSettingMessage.setTextColor(Color.RED);
				imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
				imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);

				if (refsettingTemp < 0.5) {
					txtSuggestActiveSetting.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
					txtSuggestActiveSetting.setTextColor(Color.RED);
				} else {
					txtSuggestActiveSetting.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
					txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
				}
				txtSuggestActiveSetting.setVisibility(View.VISIBLE);
			} else if (a == refsettingTemp) {
				txtSuggestActiveSetting.setVisibility(View.GONE);
				trActiveSettingMessage.setVisibility(View.VISIBLE);
				txtActiveSettingMessage.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGood.Value));
				txtActiveSettingMessage.setTextColor(Color.YELLOW);
				imgActiveSettingMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
				imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);

			} else {
				if (a < refsettingTemp) {
					if (refsettingTemp < 0.5) {
						txtSuggestActiveSetting.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
						txtSuggestActiveSetting.setTextColor(Color.RED);
					} else {
						txtSuggestActiveSetting.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
						txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
					}
					txtSuggestActiveSetting.setVisibility(View.VISIBLE);
				} else {
					txtSuggestActiveSetting.setVisibility(View.GONE);
				}
				trActiveSettingMessage.setVisibility(View.VISIBLE);
				txtActiveSettingMessage.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGood.Value));
				txtActiveSettingMessage.setTextColor(Color.YELLOW);
				imgActiveSettingMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
				imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
			}
		}
	}
	/**
	 * Rebuilds the service pack spinner so the pack matching calculateReselectRecommendInterval is
	 * listed and selected.
	 */
	private void updateServicePackList(int calculateReselectRecommendInterval) {
		
		String selectedPack="";
		
		// If the volume field already equals the interval, the recommended pack name is used as
		// is, minus the "(3A)" tag.
		if(edtSuitableLubricatorVolume.getText().toString().equals(""+calculateReselectRecommendInterval) && !edtRecommendLubricant.getText().
				toString().
				equals( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))){
			selectedPack=edtRecommendLubricant.getText().toString().replace("(3A)", "");
		}else if(calculateReselectRecommendInterval== 0 || edtSuitableLubricatorVolume.getText().toString().length()<1 || edtRecommendLubricant.getText().
				toString().
				equals( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value)))
		{
			selectedPack="";
		}	
		else{
			// Otherwise the volume in the pack name is swapped for the interval, e.g. ES-120
			// becomes ES-60 when the interval is 60.
			selectedPack=edtRecommendLubricant.getText().toString().replace("(3A)", "").replace("ES-"+edtSuitableLubricatorVolume.getText().toString(), "ES-"+calculateReselectRecommendInterval);
			
		}
		String[] serviceList=reg.
				getServicePackList(spnLubricatorType.getSelectedItem().toString());

		if(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) ==DatabaseTableStringList.LubricatorTypeIndex.EX150) {
			// EX150 packs are listed under the EX-150 name
			selectedPack = selectedPack.replaceFirst("ES-150", "EX-150").replace("00-3B", "00-3A");
		}
		// With an empty serviceList the loop never runs and the new array holds only a null entry,
		// so the selected pack is never added.
		if(!Arrays.asList(serviceList).contains(selectedPack)){
			// Insert the suggested pack just before the last entry of the list
			String[] servicePackList = new String[serviceList.length+1];
			for(int i=0;i<serviceList.length; i++)
			{
				servicePackList   [i]=   serviceList[i];
					// The last original entry moves one place up and the selected pack takes its
					// slot, so the list keeps its last item at the end.
					if(i==serviceList.length-1){
					servicePackList[i+1]=serviceList[i];
						servicePackList[i]= selectedPack;
					}
			}
			serviceList=servicePackList;
		}
		CustomArrayAdapter adapter=new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), serviceList);

		spnServicepack.setAdapter(adapter);
		// Select the relevant item for the recommended Service Pack
		NFCsencer.setSpinnerSelectionByText(spnServicepack, selectedPack);
	}
	
	
	/**
	 * The ENGLISH symbols give a point decimal separator, so the text df produces can be read back
	 * by Float.parseFloat in setK.
	 */
	DecimalFormat df = new DecimalFormat("#.#####" , DecimalFormatSymbols.getInstance(Locale.ENGLISH));  
	/**
	 * The reference setting starts at 99.0 until it is set elsewhere, so any lower numeric
	 * selection is treated as below it.
	 */
	Double refsettingTemp=99.0;
}
