package pelbetix.com.guardwatch;

import static pelbetix.com.guardwatch.LanguageTextNameList.languageTextNameList;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import java.lang.reflect.Field;

/**
 * Calculation screen for lubrication settings. It binds every view in setupViewComponent, fills
 * the spinners with localized text, and wires navigation to the other calculation pages, the home
 * page and the help page.
 */
public class ActTestCaculation2 extends Activity {
    AutoCompleteTextView ActBearingNoAutocal;
    LinearLayout LinearLayoutActiveSetting;
    LinearLayout LinearLayoutEnvironmentTitle;
    LinearLayout LinearLayoutLubeTypeTitle;
    LinearLayout LinearLayoutLubricatorType;
    LinearLayout LinearLayoutSOPTitle;
    LinearLayout LinearLayoutServicePack;
    LinearLayout LinearLayoutSuggestionsTitle;
    LinearLayout LinearLayoutSuitableLubricatorType;
    /**
     * Month choices for the active setting, from blank to 12.
     */
    String[] activeSetting;
    /**
     * Month choices with an added 0.5 entry after the blank.
     */
    String[] activeSettingEX;
    CustomArrayAdapter adptGreaseNo;
    CustomArrayAdapter adptLubricatorType;
    CustomArrayAdapter adptServicePack;
    LinearLayout btnCaculationAllPageDiameter;
    LinearLayout btnCaculationAllPageGreaseGun;
    LinearLayout btnCaculationAllPageMQL;
    LinearLayout btnCaculationAllPageManul;
    ImageView chbAdjusted;
    EditText edtAdjustedK;
    EditText edtB;
    EditText edtBearingNocal;
    EditText edtBearingTypecal;
    EditText edtD;
    EditText edtGreaseNo;
    EditText edtK;
    EditText edtLubricatorVolume;
    EditText edtMotorNocal;
    EditText edtOther;
    EditText edtRecommendLubricant;
    EditText edtRecommendLubricant2;
    EditText edtRefSettingcal;
    EditText edtRelubricatingIntervalcal;
    EditText edtReplenishingVolumecal;
    EditText edtRotationSpeedcal;
    EditText edtServicepack;
    EditText edtSpeedFactorNDM;
    EditText edtSuitableLubricantType;
    EditText edtSuitableLubricatorType;
    EditText edtSuitableLubricatorVolume;
    EditText edtd;
    ImageButton ibtnActiveSetting;
    ImageButton ibtnBackc;
    ImageButton ibtnBearingTypecal;
    ImageButton ibtnBearingcal;
    ImageButton ibtnCaculationAllPageDiameter;
    ImageButton ibtnCaculationAllPageGreaseGun;
    ImageButton ibtnCaculationAllPageMQL;
    ImageButton ibtnCaculationAllPageManul;
    ImageButton ibtnContamination;
    ImageButton ibtnGreaseNo;
    ImageButton ibtnHomecal;
    ImageButton ibtnLubricationDuctcal;
    ImageButton ibtnLubricatorType;
    ImageButton ibtnMoisture;
    ImageButton ibtnMotorcal;
    ImageButton ibtnNewRegc;
    ImageButton ibtnServicepack;
    ImageButton ibtnShaftOrientation;
    ImageButton ibtnSpecification1cal;
    ImageButton ibtnSpecification2cal;
    ImageButton ibtnTemperature;
    ImageButton ibtnToHelpr1;
    ImageButton ibtnVibration;
    ImageButton ibtnWorkingTimecal;
    ImageButton ibtnedtRecommendLubricant;
    ImageView imgActSettingIsSelected;
    ImageView imgActiveSetting;
    ImageView imgActiveSettingMessage;
    ImageView imgB;
    ImageView imgB2;
    ImageView imgBackPage;
    ImageView imgBearingNocal;
    ImageView imgBearingTypecal;
    ImageView imgD;
    ImageView imgD2;
    ImageView imgGreaseNo;
    ImageView imgGreaseNoIsSelected;
    ImageView imgKeepBearingData;
    ImageView imgKeepMotorData;
    ImageView imgLubricationDuct;
    ImageView imgLubricationDuctcal;
    ImageView imgLubricatorType;
    ImageView imgPageBarPage1;
    ImageView imgPageBarPage2;
    ImageView imgRotationSpeedcal;
    ImageView imgRotationSpeedcal2;
    ImageView imgServicePackIsSelected;
    ImageView imgServicePackMessage;
    ImageView imgServicepack;
    ImageView imgSpecificationcal;
    ImageView imgWorkingTimecal;
    ImageView imgWorkingTimecal2;
    ImageView imgd;
    ImageView imgd2;
    ImageView imgedtGreaseNo;
    ImageView imgliabilityInsurance;
    ImageView imgspnBearingNocal;
    ImageView imgspnBearingTypecal;
    ImageView imgspnLubricatorType;
    ImageView imgspnMotorNocal;
    ImageView imgtxtActiveSetting;
    ImageView imgtxtContamination;
    ImageView imgtxtMoisture;
    ImageView imgtxtShaftOrientation;
    ImageView imgtxtTemperature;
    ImageView imgtxtVibration;
    LinearLayout linearLayoutBackPage;
    LinearLayout linearLayoutBearingType;
    LinearLayout linearLayoutButtons;
    LinearLayout linearLayoutSOP;
    LinearLayout linerlayoutRecommendLubricant;
    LinearLayout linerlayoutedtRecommendLubricant;
    /**
     * Options of the bearing type spinner, with a blank first entry.
     */
    String[] listBearingType;
    String[] listLubricationDuct;
    /**
     * Options of the lubricator type spinner, with a blank first entry and a localized "other"
     * entry last.
     */
    String[] lubricatorType;

    /**
     * Looks up and wires every view, so the content view must already be set before this runs,
     * because findViewById only finds views in the inflated layout. Labels come from
     * LanguageTextParseHandler, so they follow the current language table rather than string
     * resources.
     */
    private void setupViewComponent() {
        rootLayout = findViewById(R.id.rootLayout);
        trTitle3_4 = findViewById(R.id.trTitle3_4);
        ibtnHomecal = findViewById(R.id.ibtnHomecal);
        txtTitlecal = findViewById(R.id.txtTitlecal);
        ibtnToHelpr1 = findViewById(R.id.ibtnToHelpr1);
        txtTitleBottom = findViewById(R.id.txtTitleBottom);
        trCaculationsAllPage = findViewById(R.id.trCaculationsAllPage);
        ibtnCaculationAllPageMQL = findViewById(R.id.ibtnCaculationAllPageMQL);
        ibtnCaculationAllPageManul = findViewById(R.id.ibtnCaculationAllPageManul);
        ibtnCaculationAllPageDiameter = findViewById(R.id.ibtnCaculationAllPageDiameter);
        ibtnCaculationAllPageGreaseGun = findViewById(R.id.ibtnCaculationAllPageGreaseGun);
        btnCaculationAllPageMQL = findViewById(R.id.btnCaculationAllPageMQL);
        btnCaculationAllPageManul = findViewById(R.id.btnCaculationAllPageManul);
        btnCaculationAllPageDiameter = findViewById(R.id.btnCaculationAllPageDiameter);
        btnCaculationAllPageGreaseGun = findViewById(R.id.btnCaculationAllPageGreaseGun);
        trCaculationsTypeSwitch = findViewById(R.id.trCaculationsTypeSwitch);
        ibtnBearingcal = findViewById(R.id.ibtnBearingcal);
        txtBMType = findViewById(R.id.txtBMType);
        ibtnMotorcal = findViewById(R.id.ibtnMotorcal);

        scvActcalculation = findViewById(R.id.scvActcalculation);

        trTxtSpecificationcal = findViewById(R.id.trTxtSpecificationcal);
        txtSpecification = findViewById(R.id.txtSpecification);
        imgSpecificationcal = findViewById(R.id.imgSpecificationcal);
        trSpecification1cal = findViewById(R.id.trSpecification1cal);
        spnSpecification1cal = findViewById(R.id.spnSpecification1cal);
        ibtnSpecification1cal = findViewById(R.id.ibtnSpecification1cal);
        spnSpecification2cal = findViewById(R.id.spnSpecification2cal);
        ibtnSpecification2cal = findViewById(R.id.ibtnSpecification2cal);
        trKeepMotorData = findViewById(R.id.trKeepMotorData);
        imgKeepMotorData = findViewById(R.id.imgKeepMotorData);
        txtKeepMotorData = findViewById(R.id.txtKeepMotorData);
        trEdtMotorNocal = findViewById(R.id.trEdtMotorNocal);
        imgspnMotorNocal = findViewById(R.id.imgspnMotorNocal);
        edtMotorNocal = findViewById(R.id.edtMotorNocal);

        trTxtBearingNocal = findViewById(R.id.trTxtBearingNocal);
        imgBearingNocal = findViewById(R.id.imgBearingNocal);
        txtBearingNocal = findViewById(R.id.txtBearingNocal);
        trEdtBearingNocal = findViewById(R.id.trEdtBearingNocal);
        imgspnBearingNocal = findViewById(R.id.imgspnBearingNocal);
        edtBearingNocal = findViewById(R.id.edtBearingNocal);
        trKeepBearingData = findViewById(R.id.trKeepBearingData);
        imgKeepBearingData = findViewById(R.id.imgKeepBearingData);
        txtKeepBearingData = findViewById(R.id.txtKeepBearingData);
        ActBearingNoAutocal = findViewById(R.id.ActBearingNoAutocal);
        trtxtBearingTypecal = findViewById(R.id.trtxtBearingTypecal);
        imgBearingTypecal = findViewById(R.id.imgBearingTypecal);
        txtBearingTypecal = findViewById(R.id.txtBearingTypecal);
        trBearingTypecal = findViewById(R.id.trBearingTypecal);
        imgspnBearingTypecal = findViewById(R.id.imgspnBearingTypecal);
        linearLayoutBearingType = findViewById(R.id.linearLayoutBearingType);
        edtBearingTypecal = findViewById(R.id.edtBearingTypecal);
        spnBearingTypecal = findViewById(R.id.spnBearingTypecal);
        ibtnBearingTypecal = findViewById(R.id.ibtnBearingTypecal);
        trtxtD = findViewById(R.id.trtxtD);
        imgD = findViewById(R.id.imgD);
        txtD = findViewById(R.id.txtD);
        edtD = findViewById(R.id.edtD);
        txtDmm = findViewById(R.id.txtDmm);
        trtxtd = findViewById(R.id.trtxtd);
        imgd = findViewById(R.id.imgd);
        txtd = findViewById(R.id.txtd);
        edtd = findViewById(R.id.edtd);
        txtdmm = findViewById(R.id.txtdmm);
        trtxtB = findViewById(R.id.trtxtB);
        imgB = findViewById(R.id.imgB);
        txtB = findViewById(R.id.txtB);
        edtB = findViewById(R.id.edtB);
        txtBmm = findViewById(R.id.txtBmm);
        trtxtLubricationDuctcal = findViewById(R.id.trtxtLubricationDuctcal);
        imgLubricationDuctcal = findViewById(R.id.imgLubricationDuctcal);
        txtLubricationDuctcal = findViewById(R.id.txtLubricationDuctcal);
        trLubricationDuctcal = findViewById(R.id.trLubricationDuctcal);
        imgLubricationDuct = findViewById(R.id.imgLubricationDuct);
        spnLubricationDuctcal = findViewById(R.id.spnLubricationDuctcal);
        ibtnLubricationDuctcal = findViewById(R.id.ibtnLubricationDuctcal);
        trtxtRotationSpeedcal = findViewById(R.id.trtxtRotationSpeedcal);
        imgRotationSpeedcal = findViewById(R.id.imgRotationSpeedcal);
        txtRotationSpeedcal = findViewById(R.id.txtRotationSpeedcal);
        edtRotationSpeedcal = findViewById(R.id.edtRotationSpeedcal);
        txtRpmcal = findViewById(R.id.txtRpmcal);
        trtxtWorkingTimecal = findViewById(R.id.trtxtWorkingTimecal);
        imgWorkingTimecal = findViewById(R.id.imgWorkingTimecal);
        txtWorkingTimecal = findViewById(R.id.txtWorkingTimecal);
        spnWorkingTimecal = findViewById(R.id.spnWorkingTimecal);
        ibtnWorkingTimecal = findViewById(R.id.ibtnWorkingTimecal);
        txtHrsDay = findViewById(R.id.txtHrsDay);

        LinearLayoutEnvironmentTitle = findViewById(R.id.LinearLayoutEnvironmentTitle);
        txtEnvironmentTitle = findViewById(R.id.txtEnvironmentTitle);

        trtxtTemperature = findViewById(R.id.trtxtTemperature);
        imgtxtTemperature = findViewById(R.id.imgtxtTemperature);
        txtTemperature = findViewById(R.id.txtTemperature);
        trTemperature = findViewById(R.id.trTemperature);
        spnTemperature = findViewById(R.id.spnTemperature);
        ibtnTemperature = findViewById(R.id.ibtnTemperature);

        trtxtContamination = findViewById(R.id.trtxtContamination);
        imgtxtContamination = findViewById(R.id.imgtxtContamination);
        txtContamination = findViewById(R.id.txtContamination);
        trContamination = findViewById(R.id.trContamination);
        spnContamination = findViewById(R.id.spnContamination);
        ibtnContamination = findViewById(R.id.ibtnContamination);

        trtxtMoisture = findViewById(R.id.trtxtMoisture);
        imgtxtMoisture = findViewById(R.id.imgtxtMoisture);
        txtMoisture = findViewById(R.id.txtMoisture);
        trMoisture = findViewById(R.id.trMoisture);
        spnMoisture = findViewById(R.id.spnMoisture);
        ibtnMoisture = findViewById(R.id.ibtnMoisture);

        trtxtVibration = findViewById(R.id.trtxtVibration);
        imgtxtVibration = findViewById(R.id.imgtxtVibration);
        txtVibration = findViewById(R.id.txtVibration);
        trVibration = findViewById(R.id.trVibration);
        spnVibration = findViewById(R.id.spnVibration);
        ibtnVibration = findViewById(R.id.ibtnVibration);

        trtxtShaftOrientation = findViewById(R.id.trtxtShaftOrientation);
        imgtxtShaftOrientation = findViewById(R.id.imgtxtShaftOrientation);
        txtShaftOrientation = findViewById(R.id.txtShaftOrientation);
        trShaftOrientation = findViewById(R.id.trShaftOrientation);
        spnShaftOrientation = findViewById(R.id.spnShaftOrientation);
        ibtnShaftOrientation = findViewById(R.id.ibtnShaftOrientation);

        LinearLayoutSOPTitle = findViewById(R.id.LinearLayoutSOPTitle);
        txtSOPTitle = findViewById(R.id.txtSOPTitle);
        LinearLayoutLubeTypeTitle = findViewById(R.id.LinearLayoutLubeTypeTitle);
        txtLubeTypeTitle = findViewById(R.id.txtLubeTypeTitle);
        linearLayoutSOP = findViewById(R.id.linearLayoutSOP);

        trReplenishingVolumecal = findViewById(R.id.trReplenishingVolumecal);
        txtReplenishingVolumecal = findViewById(R.id.txtReplenishingVolumecal);
        edtReplenishingVolumecal = findViewById(R.id.edtReplenishingVolumecal);
        txtReplenishingVolumeMlcal = findViewById(R.id.txtReplenishingVolumeMlcal);
        trRelubricatingIntervalcal = findViewById(R.id.trRelubricatingIntervalcal);
        txtRelubricatingIntervalcal = findViewById(R.id.txtRelubricatingIntervalcal);
        edtRelubricatingIntervalcal = findViewById(R.id.edtRelubricatingIntervalcal);
        txtRelubricatingIntervalHrscal = findViewById(R.id.txtRelubricatingIntervalHrscal);

        LinearLayoutSuggestionsTitle = findViewById(R.id.LinearLayoutSuggestionsTitle);
        txtSuggestionsTitle = findViewById(R.id.txtSuggestionsTitle);
        txtSuitableLubricatorType = findViewById(R.id.txtSuitableLubricatorType);
        edtSuitableLubricatorType = findViewById(R.id.edtSuitableLubricatorType);
        edtSuitableLubricatorVolume = findViewById(R.id.edtSuitableLubricatorVolume);
        txtSuitableLubricatorVolume = findViewById(R.id.txtSuitableLubricatorVolume);

        LinearLayoutSuitableLubricatorType = findViewById(R.id.LinearLayoutSuitableLubricatorType);

        LinearLayoutLubricatorType = findViewById(R.id.LinearLayoutLubricatorType);
        trtxtLubricatorType = findViewById(R.id.trtxtLubricatorType);
        imgLubricatorType = findViewById(R.id.imgLubricatorType);
        txtLubricatorcal = findViewById(R.id.txtLubricatorcal);
        trLubricatorcal = findViewById(R.id.trLubricatorcal);
        imgspnLubricatorType = findViewById(R.id.imgspnLubricatorType);
        spnLubricatorType = findViewById(R.id.spnLubricatorcal);
        edtOther = findViewById(R.id.edtOther);
        ibtnLubricatorType = findViewById(R.id.ibtnLubricatorcal);
        txtLubricatorVolume = findViewById(R.id.txtLubricatorVolume);
        edtLubricatorVolume = findViewById(R.id.edtLubricatorcal);
        trRefSettingcal = findViewById(R.id.trRefSettingcal);
        txtRefSettingcal = findViewById(R.id.txtRefSettingcal);
        edtRefSettingcal = findViewById(R.id.edtRefSettingcal);
        txtUnitM = findViewById(R.id.txtUnitM);
        trAdjusted = findViewById(R.id.trAdjusted);
        txtK = findViewById(R.id.txtK);
        chbAdjusted = findViewById(R.id.chbAdjusted);
        txtAdjustedK = findViewById(R.id.txtAdjustedK);
        trKValues = findViewById(R.id.trKValues);
        edtK = findViewById(R.id.edtK);
        txtKValuesCenterSpace = findViewById(R.id.txtKValuesCenterSpace);
        edtAdjustedK = findViewById(R.id.edtAdjustedK);
        txtSpeedFactorNDM = findViewById(R.id.txtSpeedFactorNDM);
        edtSpeedFactorNDM = findViewById(R.id.edtSpeedFactorNDM);
        txtSuitableLubricantType = findViewById(R.id.txtSuitableLubricantType);
        edtSuitableLubricantType = findViewById(R.id.edtSuitableLubricantType);
        linerlayoutRecommendLubricant = findViewById(R.id.linerlayoutRecommendLubricant);
        txtRecommendLubricant = findViewById(R.id.txtRecommendLubricant);
        linerlayoutedtRecommendLubricant = findViewById(R.id.linerlayoutedtRecommendLubricant);
        edtRecommendLubricant = findViewById(R.id.edtRecommendLubricant);
        ibtnedtRecommendLubricant = findViewById(R.id.ibtnedtRecommendLubricant);
        txtRecommendLubricant2 = findViewById(R.id.txtRecommendLubricant2);
        txtRecommendServicePack = findViewById(R.id.txtRecommendServicePack);
        edtRecommendLubricant2 = findViewById(R.id.edtRecommendLubricant2);
        txtempty2 = findViewById(R.id.txtempty2);
        tredtD = findViewById(R.id.tredtD);
        imgD2 = findViewById(R.id.imgD2);
        tredtd = findViewById(R.id.tredtd);
        imgd2 = findViewById(R.id.imgd2);
        tredtB = findViewById(R.id.tredtB);
        imgB2 = findViewById(R.id.imgB2);
        tredtRotationSpeedcal = findViewById(R.id.tredtRotationSpeedcal);
        imgRotationSpeedcal2 = findViewById(R.id.imgRotationSpeedcal2);
        tredtWorkingTimecal = findViewById(R.id.tredtWorkingTimecal);
        imgWorkingTimecal2 = findViewById(R.id.imgWorkingTimecal2);
        tredtReplenishingVolumecal = findViewById(R.id.tredtReplenishingVolumecal);
        tredtRelubricatingIntervalcal = findViewById(R.id.tredtRelubricatingIntervalcal);
        tredtRefSettingcal = findViewById(R.id.tredtRefSettingcal);
        linearLayoutButtons = findViewById(R.id.linearLayoutButtons);
        trBack = findViewById(R.id.trBack);
        txtBack = findViewById(R.id.txtBack);
        ibtnBackc = findViewById(R.id.ibtnBackc);
        txtbtnEmpty = findViewById(R.id.txtbtnEmpty);
        trNewReg = findViewById(R.id.trNewReg);
        txtNewReg = findViewById(R.id.txtNewReg);
        ibtnNewRegc = findViewById(R.id.ibtnNewRegc);

        LinearLayoutActiveSetting = findViewById(R.id.LinearLayoutActiveSetting);
        trtxtActiveSetting = findViewById(R.id.trtxtActiveSetting);
        txtActiveSetting = findViewById(R.id.txtActiveSetting);
        imgtxtActiveSetting = findViewById(R.id.imgtxtActiveSetting);
        imgActiveSetting = findViewById(R.id.imgActiveSetting);
        spnActiveSetting = findViewById(R.id.spnActiveSetting);
        ibtnActiveSetting = findViewById(R.id.ibtnActiveSetting);
        txtUnitMths = findViewById(R.id.txtUnitMths);
        imgActSettingIsSelected = findViewById(R.id.imgActSettingIsSelected);
        txtSuggestActiveSetting = findViewById(R.id.txtSuggestActiveSetting);
        trActiveSettingMessage = findViewById(R.id.trActiveSettingMessage);
        imgActiveSettingMessage = findViewById(R.id.imgActiveSettingMessage);
        txtActiveSettingMessage = findViewById(R.id.txtActiveSettingMessage);

        LinearLayoutServicePack = findViewById(R.id.LinearLayoutServicePack);
        trtxtServicepack = findViewById(R.id.trtxtServicepack);
        imgServicepack = findViewById(R.id.imgServicepack);
        txtServicepack = findViewById(R.id.txtServicepack);
        trServicepack = findViewById(R.id.trServicepack);
        spnServicepack = findViewById(R.id.spnServicepack);
        ibtnServicepack = findViewById(R.id.ibtnServicepack);
        edtServicepack = findViewById(R.id.edtServicepack);
        imgServicePackIsSelected = findViewById(R.id.imgServicePackIsSelected);
        trServicePackMessage = findViewById(R.id.trServicePackMessage);
        imgServicePackMessage = findViewById(R.id.imgServicePackMessage);
        txtServicePackMessage = findViewById(R.id.txtServicePackMessage);

        trtxtGreaseNo = findViewById(R.id.trtxtGreaseNo);
        imgGreaseNo = findViewById(R.id.imgGreaseNo);
        txtGreaseNo = findViewById(R.id.txtGreaseNo);
        trGreaseNo = findViewById(R.id.trGreaseNo);
        spnGreaseNo = findViewById(R.id.spnGreaseNo);
        ibtnGreaseNo = findViewById(R.id.ibtnGreaseNo);
        tredtGreaseNo = findViewById(R.id.tredtGreaseNo);
        imgedtGreaseNo = findViewById(R.id.imgedtGreaseNo);
        edtGreaseNo = findViewById(R.id.edtGreaseNo);
        imgGreaseNoIsSelected = findViewById(R.id.imgGreaseNoIsSelected);
        txtSuggestGreaseNoSetting = findViewById(R.id.txtSuggestGreaseNoSetting);
        trliabilityInsurance = findViewById(R.id.trliabilityInsurance);
        imgliabilityInsurance = findViewById(R.id.imgliabilityInsurance);
        txtliabilityInsurance = findViewById(R.id.txtliabilityInsurance);

        txtPageBarTop = findViewById(R.id.txtPageBarTop);
        trPageBar = findViewById(R.id.trPageBar);
        imgPageBarPage1 = findViewById(R.id.imgPageBarPage1);
        imgPageBarPage2 = findViewById(R.id.imgPageBarPage2);

        linearLayoutBackPage = findViewById(R.id.linearLayoutBackPage);
        imgBackPage = findViewById(R.id.imgBackPage);

        txtGreaseNo.setText(LanguageTextParseHandler.getString(languageTextNameList.columnLubricantNo.Value));
        txtActiveSetting.setText(LanguageTextParseHandler.getString(languageTextNameList.columnSettingActiveMths.Value));
        txtSOPTitle.setText(LanguageTextParseHandler.getString(languageTextNameList.titleLubeWorkSOP.Value));
        txtLubeTypeTitle.setText(LanguageTextParseHandler.getString(languageTextNameList.titleSelectLubeType.Value));
        txtEnvironmentTitle.setText(LanguageTextParseHandler.getString(languageTextNameList.titleEnvironmentSetting.Value));
        txtSuggestionsTitle.setText(LanguageTextParseHandler.getString(languageTextNameList.titleRecommendLubeType.Value));
        txtSuitableLubricatorType.setText(LanguageTextParseHandler.getString(languageTextNameList.columnSuitableLubricatorType.Value));

        // The image, the label and the whole row share one listener, so a tap anywhere on the row
        // toggles the keep-bearing-data option.
        imgKeepBearingData.setOnClickListener(listenerKeepBearingData);
        txtKeepBearingData.setOnClickListener(listenerKeepBearingData);
        trKeepBearingData.setOnClickListener(listenerKeepBearingData);
        // Only the row gets the keep-motor-data listener; its image and label are not wired
        // separately.
        trKeepMotorData.setOnClickListener(listenerKeepMotorData);

        // Thirteen entries: index 0 is blank, so nothing is chosen by default, and index i holds
        // the text of i for i from 1 to 12. A spinner position therefore equals its month count.
        activeSetting = new String[13];
        activeSetting[0] = "";
        for (int i = 1; i < 13; i++) {
            activeSetting[i] = Integer.toString(i);
        }
        // The extended list adds a "0.5" choice ahead of the whole months. Index 0 is "", index 1
        // is "0.5", and indexes 2 to 13 hold "1" to "12", so every whole month sits one position
        // later than in activeSetting.
        activeSettingEX = new String[14];
        activeSettingEX[0] = "";
        activeSettingEX[1] = "0.5";
        for (int i = 1; i < 13; i++) {
            activeSettingEX[i + 1] = Integer.toString(i);
        }
        // Overrides getView only to center the selected item's text; the dropdown rows keep the
        // adapter's default layout.
        CustomArrayAdapter adptActiveSetting = new CustomArrayAdapter(ActTestCaculation2.this, NFCsencer.spinnerPxCheck(), activeSetting) {
            public View getView(int position, View convertView, ViewGroup parent) {

                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;
                tv.setGravity(Gravity.CENTER);

                return v;
            }
        };

        spnActiveSetting.setAdapter(adptActiveSetting);
        ibtnActiveSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnActiveSetting.performClick();
            }
        });
        spnActiveSetting.setOnItemSelectedListener(listenerActiveSetting);

        txtliabilityInsurance.setText(LanguageTextParseHandler.getString(languageTextNameList.titleliabilityInsurance.Value));

        imgliabilityInsurance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                View dialogViews = LayoutInflater.from(ActTestCaculation2.this).inflate(R.layout.dialogwithbottoninside, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation2.this);
                builder.setView(dialogViews);
                TextView button_Insurance = (TextView) dialogViews.findViewById(R.id.txtInsurance);
                TextView button_confir = (TextView) dialogViews.findViewById(R.id.txtConfir);
                TextView showMessage = (TextView) dialogViews.findViewById(R.id.txtMessage);
                button_confir.setText(LanguageTextParseHandler.getString(languageTextNameList.allMsgCaptionComfirm.Value));
                showMessage.setText(LanguageTextParseHandler.getString(languageTextNameList.alertRecommendInfo.Value)
                        + "\n\n"
                        + LanguageTextParseHandler.getString(languageTextNameList.alertRecommendInfo2.Value));

                // The insurance button is hidden when the selected lubricator name maps to an
                // index of -1 or lower in LubricatorTypeIndex. This covers the blank first entry
                // and the "other" entry, which are not lubricator type names.
                int LubricatorType = DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value;
                if (LubricatorType <= -1) {
                    button_Insurance.setVisibility(View.GONE);
                }


                button_Insurance.setText(LanguageTextParseHandler.getString(languageTextNameList.titleliabilityInsurance.Value));
                button_Insurance.setBackgroundColor(Color.parseColor("#4DBDE7"));
                button_Insurance.setTextColor(Color.WHITE);

                // Not cancelable, so the dialog closes only through the confirm text view, whose
                // listener dismisses it.
                AlertDialog dialog = builder.setCancelable(false)
                        .create();

                button_confir.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // Opens a second, stacked dialog with the liability text. It cannot be dismissed
                // by back or an outside touch, only by its confirm button, whose empty handler
                // lets the builder's default dismissal close it.
                button_Insurance.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation2.this);
                        builder.setMessage(LanguageTextParseHandler.getString(languageTextNameList.alertliabilityInsurance.Value))
                                .setTitle(LanguageTextParseHandler.getString(languageTextNameList.titleliabilityInsurance.Value))
                                .setPositiveButton(LanguageTextParseHandler.getString(languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // User clicked OK button
                                    }
                                });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setCancelable(false); // 是否能按返回按鍵離開
                        alertDialog.show();

                    }
                });
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.dismiss();
                            }

                        });
                    }
                });


                dialog.setCancelable(false); // 是否能按返回按鍵離開(一開始)
                dialog.show();

            }

        });

        // Read-only mode is shown only by a darker root background; no inputs are disabled here.
        if (NFCsencer.isReadOnly) {
            rootLayout.setBackgroundColor(Color.parseColor("#282543"));
        }

        txtUnitM.setText(LanguageTextParseHandler.getString(languageTextNameList.unitM.Value));

        ibtnToHelpr1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // These static flags tell the help page which page it came from; they must be set
                // before startActivity so the help page sees them when it starts.
                NFCsencer.fromActReg3 = true;
                NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActReg3.Value;
                Intent it = new Intent();
                it.setClass(ActTestCaculation2.this, ActHelp.class);
                startActivity(it);
            }
        });

        //all-page button
        View.OnClickListener listenerCalGreaseGun = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NFCsencer.testCalType = LanguageTextParseHandler
                        .getString(languageTextNameList.calGreaseGun.Value);
                ActHomepage.reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value);
                Intent it = new Intent();
                it.setClass(ActTestCaculation2.this, ActTestCaculation.class);
                // CLEAR_TOP reuses an existing ActTestCaculation instance in the task instead of
                // stacking a new one, and finish() then removes this page, so back does not return
                // here.
                it.setFlags(it.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
                // These statics are set after startActivity, but still before the new page's
                // lifecycle runs, because both run on the main thread after this click handler
                // returns.
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                finish();
            }
        };
        ibtnCaculationAllPageGreaseGun.setOnClickListener(listenerCalGreaseGun);
        btnCaculationAllPageGreaseGun.setOnClickListener(listenerCalGreaseGun);

        View.OnClickListener listenerCalDiameter = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NFCsencer.testCalType = LanguageTextParseHandler
                        .getString(languageTextNameList.calDiameterOfShafter.Value);
                ActHomepage.reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value);
                Intent it = new Intent();
                it.setClass(ActTestCaculation2.this, ActTestCaculation.class);
                it.setFlags(it.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                finish();
            }
        };
        ibtnCaculationAllPageDiameter.setOnClickListener(listenerCalDiameter);
        btnCaculationAllPageDiameter.setOnClickListener(listenerCalDiameter);

        View.OnClickListener listenerCalManul = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the manual path sets toPage; the grease gun and diameter paths leave
                // whatever value it had before.
                NFCsencer.toPage = "testManul";
                NFCsencer.testCalType = LanguageTextParseHandler
                        .getString(languageTextNameList.calManual.Value);
                ActHomepage.reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.Manual.Value);
                Intent it = new Intent();
                it.setClass(ActTestCaculation2.this, ActTestCaculation.class);
                it.setFlags(it.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                finish();
            }
        };
        ibtnCaculationAllPageManul.setOnClickListener(listenerCalManul);
        btnCaculationAllPageManul.setOnClickListener(listenerCalManul);

        txtServicepack.setText(LanguageTextParseHandler.getString(languageTextNameList.columnServicePack.Value));

        // The service pack list comes from reg with an empty filter string.
        String[] list_servicePack = reg.getServicePackList("");

        ibtnServicepack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnServicepack.performClick();
                // Focus moves to the paired edit text, so typed input and the spinner popup refer
                // to the same field.
                edtServicepack.requestFocus();
            }
        });
        ibtnGreaseNo.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnGreaseNo.performClick();
                edtGreaseNo.requestFocus();

            }
        });
        // Service pack entries use the shared adapter without centering, unlike the month and
        // working-time spinners.
        adptServicePack = new CustomArrayAdapter(ActTestCaculation2.this,
                NFCsencer.spinnerPxCheck(), list_servicePack);
        spnServicepack.setAdapter(adptServicePack);
        spnServicepack.setOnItemSelectedListener(listenerServicePack);

        // When reg has no grease number list, the spinner row is hidden and a free-text field is
        // shown instead. Only in that case does the field get the focus listener.
        if (reg.getGreaseNoData() != null) {
            // This adapter is built with the base context rather than the activity, unlike the
            // other adapters here.
            adptGreaseNo = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), reg.getGreaseNoData());
            spnGreaseNo.setAdapter(adptGreaseNo);
            spnGreaseNo.setOnItemSelectedListener(listenerGreaseNo);
        } else {
            trGreaseNo.setVisibility(View.GONE);
            tredtGreaseNo.setVisibility(View.VISIBLE);
            edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
        }
        // The text watcher is attached in both branches, so typed grease numbers are tracked
        // whether or not the spinner exists.
        edtGreaseNo.addTextChangedListener(GreaseNoTextWacher);

        txtBMType.setText(LanguageTextParseHandler.getString(languageTextNameList.info1GeneralBearing.Value));

        // The title depends on whether the calculation was reached with a tag, showing "new
        // registration" or the test calculation title.
        if (NFCsencer.calWithTag) {
            txtTitlecal.setText(LanguageTextParseHandler.getString(languageTextNameList.titleNewRegistration.Value));
        } else {
            txtTitlecal.setText(LanguageTextParseHandler.getString(languageTextNameList.testCaculationTitle.Value));
        }

        txtSpeedFactorNDM.setText(LanguageTextParseHandler.getString(languageTextNameList.columnSpeedFactorNDm.Value));
        txtSuitableLubricantType.setText(LanguageTextParseHandler.getString(languageTextNameList.columnSuitableLubricantType.Value));
        txtRecommendLubricant.setText(LanguageTextParseHandler.getString(languageTextNameList.columnRecommenedLubricantshort.Value));
        txtRecommendLubricant2.setText(LanguageTextParseHandler.getString(languageTextNameList.columnRecommenedLubricant2short.Value));
        txtRecommendServicePack.setText(LanguageTextParseHandler.getString(languageTextNameList.columnServicePack.Value));
        txtSpecification.setText(LanguageTextParseHandler.getString(languageTextNameList.columnBearingNo.Value));
        txtKeepMotorData.setText(LanguageTextParseHandler.getString(languageTextNameList.columnKeepBearingData.Value));
        txtBearingNocal.setText(LanguageTextParseHandler.getString(languageTextNameList.columnBearingNo.Value));
        txtKeepBearingData.setText(LanguageTextParseHandler.getString(languageTextNameList.columnKeepBearingData.Value));

        txtBearingTypecal.setText(LanguageTextParseHandler.getString(languageTextNameList.calBBearingType.Value));
        txtD.setText(LanguageTextParseHandler.getString(languageTextNameList.calBDiameter.Value));
        txtd.setText(LanguageTextParseHandler.getString(languageTextNameList.calBInnerDiameter.Value));

        txtB.setText(LanguageTextParseHandler.getString(languageTextNameList.calBWidth.Value));
        txtLubricationDuctcal.setText(LanguageTextParseHandler.getString(languageTextNameList.calBLubricationDuct.Value));
        txtRotationSpeedcal.setText(LanguageTextParseHandler.getString(languageTextNameList.columnRotationSpeed.Value));
        txtRpmcal.setText(LanguageTextParseHandler.getString(languageTextNameList.unitRpm.Value));
        txtWorkingTimecal.setText(LanguageTextParseHandler.getString(languageTextNameList.columnWorkingTime.Value));
        txtHrsDay.setText(LanguageTextParseHandler.getString(languageTextNameList.unitHrs.Value));
        txtReplenishingVolumecal.setText(LanguageTextParseHandler.getString(languageTextNameList.columnReplenishVolume.Value));
        txtReplenishingVolumeMlcal.setText(LanguageTextParseHandler.getString(languageTextNameList.unitMl.Value));
        txtRelubricatingIntervalcal.setText(LanguageTextParseHandler.getString(languageTextNameList.columnRelubeInterval.Value));
        txtRelubricatingIntervalHrscal.setText(LanguageTextParseHandler.getString(languageTextNameList.unitHrs.Value));

        txtLubricatorcal.setText(LanguageTextParseHandler.getString(languageTextNameList.columnLubricatorType.Value));
        txtRefSettingcal.setText(LanguageTextParseHandler.getString(languageTextNameList.columnRefSetting.Value));
        txtDmm.setText(LanguageTextParseHandler.getString(languageTextNameList.unitMM.Value));
        txtdmm.setText(LanguageTextParseHandler.getString(languageTextNameList.unitMM.Value));
        txtBmm.setText(LanguageTextParseHandler.getString(languageTextNameList.unitMM.Value));
        txtK.setText("K");
        txtAdjustedK.setText(LanguageTextParseHandler.getString(languageTextNameList.calAdjustedK.Value));

        // Working time runs from 1 to 24 hours per day; position p holds p + 1 hours.
        workingTime = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};
        CustomArrayAdapter adapter_Time = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), workingTime) {
            public View getView(int position, View convertView, ViewGroup parent) {

                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;
                tv.setGravity(Gravity.CENTER);

                return v;
            }
        };
        spnWorkingTimecal.setAdapter(adapter_Time);
        ibtnWorkingTimecal.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                spnWorkingTimecal.performClick();
            }
        });

        txtNewReg.setText(LanguageTextParseHandler.getString(languageTextNameList.maintainNewRegistration.Value));
        txtBack.setText(LanguageTextParseHandler.getString(languageTextNameList.bntBackToHome.Value));
        trBack.setOnClickListener(listenerBackToHome);
        trNewReg.setOnClickListener(listenerNewReg);

        // Pads the spacer between the two buttons to the taller button's line count
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                TextView tmp = txtNewReg;
                if (txtNewReg.getLineCount() > txtBack.getLineCount()) {
                    tmp = txtNewReg;
                } else {
                    tmp = txtBack;
                }
                String temp = " ";
                // One " \n " is appended per line of the taller label after the leading space. For
                // example, a label wrapping to 2 lines gives "  \n  \n ", which is 3 lines of
                // text.
                for (int i = 0; i < tmp.getLineCount(); i++) {
                    temp += " \n ";
                }
                txtbtnEmpty.setText(temp);
            }
        }, 500);

        // Position 23 selects "24", so the default assumes round-the-clock running.
        spnWorkingTimecal.setSelection(23);

        ibtnedtRecommendLubricant.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        ActTestCaculation2.this);
                builder.setMessage(LanguageTextParseHandler.getString(languageTextNameList.alertRecommendInfo.Value)
                        + "\n\n"
                        + LanguageTextParseHandler.getString(languageTextNameList.alertRecommendInfo2.Value))
                        .setNegativeButton(LanguageTextParseHandler.getString(languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // User clicked OK button
                            }
                        });
                // The message view is looked up after show(), because AlertDialog builds its
                // content views only when it is first shown.
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false); // 是否能按返回按鍵離開
                dialog.show();
                TextView message = dialog.findViewById(android.R.id.message);
                message.setTextSize(NFCsencer.pxToSpTxt());
            }
        });

        // The lubricator volume field is not focusable, so it can only display values and not take
        // typed input.
        spnLubricatorType.setClickable(true);
        edtLubricatorVolume.setFocusable(false);

        ibtnLubricationDuctcal.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnLubricationDuctcal.performClick();

            }
        });
        ibtnBearingTypecal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnBearingTypecal.performClick();
            }
        });
        // Tapping the read-only bearing type text opens the same spinner as its arrow button.
        edtBearingTypecal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnBearingTypecal.performClick();
            }
        });
        // The back-page link returns to the first calculation page without changing the
        // calculation type or the NFCsencer flags, unlike the type buttons.
        linearLayoutBackPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent();
                it.setClass(ActTestCaculation2.this, ActTestCaculation.class);
                it.setFlags(it.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
                finish();
            }
        });
        ibtnHomecal.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Disabled before navigating so a second tap during the transition cannot start
                // the home page twice.
                ibtnHomecal.setClickable(false);
                Intent it = new Intent();
                it.setClass(ActTestCaculation2.this, ActHomepage.class);
                // CLEAR_TOP with NEW_TASK brings back an existing home page and clears the screens
                // above it, instead of adding another copy.
                it.setFlags(it.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                finish();
            }
        });

        //LubricatorType下拉式選單
        ibtnLubricatorType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                spnLubricatorType.performClick();

            }
        });

        txtTemperature.setText(LanguageTextParseHandler.getString(languageTextNameList.info2Temperature.Value));
        txtContamination.setText(LanguageTextParseHandler.getString(languageTextNameList.info2Contamination.Value));
        txtMoisture.setText(LanguageTextParseHandler.getString(languageTextNameList.info2Moisture.Value));
        txtVibration.setText(LanguageTextParseHandler.getString(languageTextNameList.info2Vibration.Value));
        txtShaftOrientation.setText(LanguageTextParseHandler.getString(languageTextNameList.info2ShaftOrientation.Value));


        ibtnTemperature.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnTemperature.performClick();
            }
        });

        ibtnContamination.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnContamination.performClick();
            }
        });

        ibtnMoisture.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnMoisture.performClick();
            }
        });

        ibtnVibration.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnVibration.performClick();
            }
        });

        ibtnShaftOrientation.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnShaftOrientation.performClick();
            }
        });

        // Temperature, contamination and moisture each offer four levels, and vibration and shaft
        // orientation three. None has a blank entry, so the first level is selected by default.
        stratemperature = new String[4];
        stratemperature[0] = LanguageTextParseHandler.getString(languageTextNameList.info2Temperature1.Value);
        stratemperature[1] = LanguageTextParseHandler.getString(languageTextNameList.info2Temperature2.Value);
        stratemperature[2] = LanguageTextParseHandler.getString(languageTextNameList.info2Temperature3.Value);
        stratemperature[3] = LanguageTextParseHandler.getString(languageTextNameList.info2Temperature4.Value);

        stracontamination = new String[4];
        stracontamination[0] = LanguageTextParseHandler.getString(languageTextNameList.info2Contamination1.Value);
        stracontamination[1] = LanguageTextParseHandler.getString(languageTextNameList.info2Contamination2.Value);
        stracontamination[2] = LanguageTextParseHandler.getString(languageTextNameList.info2Contamination3.Value);
        stracontamination[3] = LanguageTextParseHandler.getString(languageTextNameList.info2Contamination4.Value);

        stramoisture = new String[4];
        stramoisture[0] = LanguageTextParseHandler.getString(languageTextNameList.info2Moisture1.Value);
        stramoisture[1] = LanguageTextParseHandler.getString(languageTextNameList.info2Moisture2.Value);
        stramoisture[2] = LanguageTextParseHandler.getString(languageTextNameList.info2Moisture3.Value);
        stramoisture[3] = LanguageTextParseHandler.getString(languageTextNameList.info2Moisture4.Value);

        stravibration = new String[3];
        stravibration[0] = LanguageTextParseHandler.getString(languageTextNameList.info2Vibration1.Value);
        stravibration[1] = LanguageTextParseHandler.getString(languageTextNameList.info2Vibration2.Value);
        stravibration[2] = LanguageTextParseHandler.getString(languageTextNameList.info2Vibration3.Value);

        strashaftOrientation = new String[3];
        strashaftOrientation[0] = LanguageTextParseHandler.getString(languageTextNameList.info2ShaftOrientation1.Value);
        strashaftOrientation[1] = LanguageTextParseHandler.getString(languageTextNameList.info2ShaftOrientation2.Value);
        strashaftOrientation[2] = LanguageTextParseHandler.getString(languageTextNameList.info2ShaftOrientation3.Value);


        CustomArrayAdapter adaptertemperatureadapter = new CustomArrayAdapter(this,
                NFCsencer.spinnerPxCheck(), stratemperature);
        spnTemperature.setAdapter(adaptertemperatureadapter);

        CustomArrayAdapter adaptercontaminationadapter = new CustomArrayAdapter(this,
                NFCsencer.spinnerPxCheck(), stracontamination);
        spnContamination.setAdapter(adaptercontaminationadapter);

        CustomArrayAdapter adaptermoistureadapter = new CustomArrayAdapter(this,
                NFCsencer.spinnerPxCheck(), stramoisture);
        spnMoisture.setAdapter(adaptermoistureadapter);

        CustomArrayAdapter adaptervibrationadapter = new CustomArrayAdapter(this,
                NFCsencer.spinnerPxCheck(), stravibration);
        spnVibration.setAdapter(adaptervibrationadapter);

        CustomArrayAdapter adaptershaftOrientationadapter = new CustomArrayAdapter(this,
                NFCsencer.spinnerPxCheck(), strashaftOrientation);
        spnShaftOrientation.setAdapter(adaptershaftOrientationadapter);

        // setK runs once before the checkbox listener exists, so the K fields are filled from the
        // initial, unchecked state.
        setK();
        chbAdjusted.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // chbAdjustedChecked holds the checkbox state, because the ImageView only swaps
                // its drawable.
                if (!chbAdjustedChecked) {
                    chbAdjusted.setBackgroundResource(R.drawable.form_checkbox_yes);
                    chbAdjustedChecked = true;

                    edtAdjustedK.setFocusable(true);
                    edtAdjustedK.setFocusableInTouchMode(true);
                    edtAdjustedK.setBackgroundColor(Color.WHITE);
                    edtAdjustedK.setTextColor(Color.BLACK);
                    // An empty adjusted K defaults to "1" when enabled, so the following
                    // calculations get a number instead of blank text.
                    if (edtAdjustedK.getText().toString().trim().isEmpty()) {
                        edtAdjustedK.setText("1");
                    }
                    setK();
                } else {
                    chbAdjusted.setBackgroundResource(R.drawable.form_checkbox);
                    chbAdjustedChecked = false;
                    edtAdjustedK.setBackgroundColor(Color.TRANSPARENT);
                    edtAdjustedK.setTextColor(Color.YELLOW);
                    // Unchecking clears the adjusted value and makes the field non-focusable, so
                    // setK and the counts run without an adjustment.
                    edtAdjustedK.setText("");

                    edtAdjustedK.setFocusable(false);

                    setK();
                }
                // countA and countC run after setK in both branches, so the results always reflect
                // the new K.
                countA();
                countC();
            }
        });


        // Index 0 is a blank entry, so no bearing type is selected until the user picks one;
        // indexes 1 to 5 are the localized types.
        listBearingType = new String[]{"",
                LanguageTextParseHandler.getString(languageTextNameList.calBType1RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calBType2RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calBType3RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calBType4RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calBType5RB.Value),};

        CustomArrayAdapter bearingTypeArray;
        bearingTypeArray = new CustomArrayAdapter(ActTestCaculation2.this, R.layout.spinner_item_autotextsize_multilines, listBearingType) {
        };
        spnBearingTypecal.setAdapter(bearingTypeArray);
        // The duct list has no blank entry, so the first duct option is selected as soon as the
        // adapter is set.
        listLubricationDuct = new String[]{LanguageTextParseHandler.getString(languageTextNameList.calBRepenishRB1.Value), LanguageTextParseHandler.getString(languageTextNameList.calBRepenishRB2.Value)};
        // Index 0 is blank and indexes 1 to 8 hold the localized specification types.
        listSpecification1 = new String[]{"", LanguageTextParseHandler.getString(languageTextNameList.calEType1RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calEType2RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calEType3RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calEType4RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calEType5RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calEType6RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calEType7RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calEType8RB.Value),};

        // Unlike the other centered adapters, this one also sets the text size from
        // NFCsencer.pxToSpTxt().
        CustomArrayAdapter adapterSpecification1Array = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), listSpecification1) {
            public View getView(int position, View convertView, ViewGroup parent) {

                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;
                tv.setTextSize(NFCsencer.pxToSpTxt());
                tv.setGravity(Gravity.CENTER);

                return v;
            }
        };

        spnSpecification1cal.setAdapter(adapterSpecification1Array);

        listLubricationDuct = new String[]{LanguageTextParseHandler.getString(languageTextNameList.calBRepenishRB1.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calBRepenishRB2.Value)};

        // Limit the height of the duct spinner's dropdown through its private popup
        try {
            // Reaches into the Spinner's private "mPopup" field to cap the dropdown height of the
            // lubrication duct spinner. The value is scaled by NFCsencer.workSpaceY; for example,
            // a factor of 2.0 gives 1000 px.
            Field listPopup = Spinner.class.getDeclaredField("mPopup");
            listPopup.setAccessible(true);
            ListPopupWindow window = (ListPopupWindow) listPopup.get(spnLubricationDuctcal);
            window.setHeight((int) (NFCsencer.workSpaceY * 500.0F));
        } catch (Exception e) {
        }

        CustomArrayAdapter adapter6;
        adapter6 = new CustomArrayAdapter(this, R.layout.spinner_item_autotextsize_multilines, listLubricationDuct);
        spnLubricationDuctcal.setAdapter(adapter6);
        spnLubricationDuctcal.setOnItemSelectedListener(listenerLubricationDuct);

        // Index 0 is blank, then the lubricator names from DatabaseTableStringList, and the last
        // entry is the localized "other" text, which is not a lubricator name.
        lubricatorType = new String[]{"",
                DatabaseTableStringList.LubricatorType.EX150.Name,
                DatabaseTableStringList.LubricatorType.rfid150.Name,
                DatabaseTableStringList.LubricatorType.elite150.Name,
                DatabaseTableStringList.LubricatorType.classic150.Name,
                DatabaseTableStringList.LubricatorType.rfid250.Name,
                DatabaseTableStringList.LubricatorType.elite250.Name,
                DatabaseTableStringList.LubricatorType.RFID60.Name,
                DatabaseTableStringList.LubricatorType.Elite60.Name,
                LanguageTextParseHandler.getString(languageTextNameList.abnormalityOther.Value)};
        adptLubricatorType = new CustomArrayAdapter(ActTestCaculation2.this,
                NFCsencer.spinnerPxCheck(), lubricatorType) {
            public View getView(int position, View convertView, ViewGroup parent) {

                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;
                tv.setGravity(Gravity.CENTER);

                return v;
            }
        };
        spnLubricatorType.setAdapter(adptLubricatorType);
        // D, d and B are filled from the bearing number only when one is already entered; with an
        // empty field they keep their current values.
        if (!edtBearingNocal.getText().toString().trim().isEmpty()) {
            setDdB();
        }
        ibtnSpecification1cal.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnSpecification1cal.performClick();

            }
        });
        ibtnSpecification2cal.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnSpecification2cal.performClick();

            }
        });

    }
}
