package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * 物件參數計算畫面
 */
public class ActTestCaculation extends Activity {
    /**
     * 潤滑脂編號選單
     */
    CustomArrayAdapter adptGreaseNo;
    /**
     * 註冊資料
     */
    RegRecord reg;
    /**
     * 自定義陣列 主動設定時間
     */
    String[] activeSetting;
    /**
     * 自定義陣列 主動設定時間
     */
    String[] activeSettingEX;
    /**
     * 自定義陣列 注油器型號
     */
    String[] lubricatorType;
    // 元件
    LinearLayout LinearLayoutLubricatorType, LinearLayoutEnvironmentTitle;
    LinearLayout LinearLayoutManualSettings;
    LinearLayout LinearLayoutSuggestionsTitle;
    Spinner spnLubricatorType;
    ImageButton ibtnLubricatorType;
    EditText edtOther, edtLubricatorVolume;
    NoDefaultSpinner spnGG, spnDOS;
    ImageButton ibtnGGDOS;
    ImageView imgliabilityInsurance;
    String[] stratemperature,stracontamination,stramoisture,stravibration,strashaftOrientation;
    AutoCompleteTextView ActBearingNoAutor3;
    EditText edtFirstLubeVolume, edtVolume, edtWorktime;
    Spinner spnActiveSetting, spnTemperature, spnContamination, spnMoisture, spnVibration, spnShaftOrientation;
    EditText edtRelubeInterval, edtRefSetting, edtBearingNor3, edtRotationSpeed, edtK;
    EditText edtReplenishingVolumecal, edtRelubricatingIntervalcal, edtSuitableLubricatorType,
             edtSuitableLubricatorVolume;
    ImageView imgCalInfo;
    TableRow trBack;
    LinearLayout btnCaculationAllPageMQL, btnCaculationAllPageManul,
            btnCaculationAllPageDiameter, btnCaculationAllPageGreaseGun;
    ImageButton ibtnCaculationAllPageMQL, ibtnCaculationAllPageManul
            , ibtnCaculationAllPageDiameter , ibtnCaculationAllPageGreaseGun;
    ImageButton ibtnBackc;
    ImageButton ibtnNewRegc;
    LinearLayout LinearLayoutRelubeSettingTitle, LinearLayoutSettingsAll, LinearLayoutSuitableLubricatorType,
            LinearLayoutSOPTitle,LinearLayoutActiveSetting ,LinearLayoutServicePack, linearLayoutSOP, LinearLayoutLubeTypeTitle,
            LinearLayoutedtRotationSpeed;
    TableRow trCaculations1,trCaculations2,trCaculations3,trCaculations4;

    ImageView imgServicepack, imgtxtActiveSetting, imgActiveSetting, imgGreaseNo,
            imgedtGreaseNo, imgPageBarPage1, imgPageBarPage2, imgActSettingIsSelected, imgGreaseNoIsSelected,
            imgServicePackMessage, imgLubricatorIsSelected, imgspnLubricatorType, imgBackPage;

    TableRow trActiveSettingMessage;

    ImageView imgtxtTemperature,imgtxtContamination,imgtxtMoisture,imgtxtVibration,imgtxtShaftOrientation;

    ImageButton ibtnVibration,ibtnTemperature,ibtnServicepack,ibtnMoisture,ibtnContamination,ibtnShaftOrientation,
                                        ibtnGreaseNo,ibtnToHelpr3,ibtnHomer3;
    ImageButton ibtnCaculationMQL_1, ibtnCaculationNormal_1
                ,ibtnCaculationShifter_1, ibtnCaculationGreaseGun_1;
    ImageView ibtnCaculationType1, ibtnCaculationType2
                   , ibtnCaculationType3, ibtnCaculationType4;
    LinearLayout linearLayoutButtons, linearLayoutBackPage;
    RelativeLayout rootLayout;
    CustomArrayAdapter adptLubricatorType, adptServicePack;
    EditText edtGreaseNo, edtServicepack;
    ImageButton ibtnActiveSetting;
    ImageView imgActiveSettingMessage, imgLubricatorType, imgtxtRelubeInterval, imgtxtVolume;
    ScrollView scvActReg3;
    Spinner spnGreaseNo, spnServicepack;

    /**
     * 設定元件樣版參數
     */
    private void setupViewComponent() {

        // Builds the calculation screen: binds every view, fills labels from the language table,
        // and wires spinners, buttons and dialogs. Views must be bound before any listener or
        // adapter below touches them, since each later step dereferences the fields set here.
        rootLayout = findViewById(R.id.rootLayout);
        trTitle3_4 = findViewById(R.id.trTitle3_4);
        ibtnHomer3 = findViewById(R.id.ibtnHomer3);
        txtTitler3 = findViewById(R.id.txtTitler3);
        ibtnToHelpr3 = findViewById(R.id.ibtnToHelpr3);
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
        txtSelectCaculationWays = findViewById(R.id.txtSelectCaculationWays);
        imgCalInfo = findViewById(R.id.imgCalInfo);
        scvActReg3 = findViewById(R.id.scvActReg3);
        txtCaculationWaystcal1 = findViewById(R.id.txtCaculationWaystcal1);
        trCaculations2 = findViewById(R.id.trCaculations2);
        ibtnCaculationMQL_1 = findViewById(R.id.ibtnCaculationMQL_1);
        txtCaculationType2 = findViewById(R.id.txtCaculationType2);
        ibtnCaculationType2 = findViewById(R.id.ibtnCaculationType2);
        trCaculations1 = findViewById(R.id.trCaculations1);
        ibtnCaculationNormal_1 = findViewById(R.id.ibtnCaculationNormal_1);
        txtCaculationType1 = findViewById(R.id.txtCaculationType1);
        ibtnCaculationType1 = findViewById(R.id.ibtnCaculationType1);
        trCaculations3 = findViewById(R.id.trCaculations3);
        ibtnCaculationShifter_1 = findViewById(R.id.ibtnCaculationShifter_1);
        txtCaculationType3 = findViewById(R.id.txtCaculationType3);
        ibtnCaculationType3 = findViewById(R.id.ibtnCaculationType3);
        trCaculations4 = findViewById(R.id.trCaculations4);
        ibtnCaculationGreaseGun_1 = findViewById(R.id.ibtnCaculationGreaseGun_1);
        txtCaculationType4 = findViewById(R.id.txtCaculationType4);
        ibtnCaculationType4 = findViewById(R.id.ibtnCaculationType4);
        txtNowCaculationType = findViewById(R.id.txtNowCaculationType);
        txtNowCaculationTypeLine = findViewById(R.id.txtNowCaculationTypeLine);
        txtEmptytcal4 = findViewById(R.id.txtEmptytcal4);
        LinearLayoutRelubeSettingTitle = findViewById(R.id.LinearLayoutRelubeSettingTitle);
        txtRelubeSettingTitle = findViewById(R.id.txtRelubeSettingTitle);
        trFirstLubeVolume = findViewById(R.id.trFirstLubeVolume);
        txtFirstLubeVolume = findViewById(R.id.txtFirstLubeVolume);
        edtFirstLubeVolume = findViewById(R.id.edtFirstLubeVolume);
        txtFirstLubeUnitMl = findViewById(R.id.txtFirstLubeUnitMl);
        tredtFirstLubeVolume = findViewById(R.id.tredtFirstLubeVolume);
        trVolume = findViewById(R.id.trVolume);
        imgtxtVolume = findViewById(R.id.imgtxtVolume);
        txtVolume = findViewById(R.id.txtVolume);
        edtVolume = findViewById(R.id.edtVolume);
        txtUnitMl = findViewById(R.id.txtUnitMl);
        trRelubeInterval = findViewById(R.id.trRelubeInterval);
        imgtxtRelubeInterval = findViewById(R.id.imgtxtRelubeInterval);
        txtRelubeInterval = findViewById(R.id.txtRelubeInterval);
        edtRelubeInterval = findViewById(R.id.edtRelubeInterval);
        txtUnitHrs = findViewById(R.id.txtUnitHrs);
        LinearLayoutLubricatorType = findViewById(R.id.LinearLayoutLubricatorType);
        trtxtLubricatorType = findViewById(R.id.trtxtLubricatorType);
        imgLubricatorType = findViewById(R.id.imgLubricatorType);
        txtLubricatorType = findViewById(R.id.txtLubricatorType);
        trLubricatorTypereg1 = findViewById(R.id.trLubricatorTypereg1);
        imgspnLubricatorType = findViewById(R.id.imgspnLubricatorType);
        spnLubricatorType = findViewById(R.id.spnLubricatorType);
        ibtnLubricatorType = findViewById(R.id.ibtnLubricatorType);
        edtOther = findViewById(R.id.edtOther);
        edtLubricatorVolume = findViewById(R.id.edtLubricatorVolume);
        txtLubricatorVolume = findViewById(R.id.txtLubricatorVolume);
        imgLubricatorIsSelected = findViewById(R.id.imgLubricatorIsSelected);
        txtCaculationType = findViewById(R.id.txtCaculationType);
        trGGDOS = findViewById(R.id.trGGDOS);
        spnGG = findViewById(R.id.spnGG);
        spnDOS = findViewById(R.id.spnDOS);
        ibtnGGDOS = findViewById(R.id.ibtnGGDOS);
        LinearLayoutManualSettings = findViewById(R.id.LinearLayoutManualSettings);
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
        trK = findViewById(R.id.trK);
        txtK = findViewById(R.id.txtK);
        edtK = findViewById(R.id.edtK);
        trRefSetting = findViewById(R.id.trRefSetting);
        txtRefSetting = findViewById(R.id.txtRefSetting);
        edtRefSetting = findViewById(R.id.edtRefSetting);
        txtUnitM = findViewById(R.id.txtUnitM);
        LinearLayoutSettingsAll = findViewById(R.id.LinearLayoutSettingsAll);
        LinearLayoutSOPTitle = findViewById(R.id.LinearLayoutSOPTitle);
        txtSOPTitle = findViewById(R.id.txtSOPTitle);
        linearLayoutSOP = findViewById(R.id.linearLayoutSOP);
        trReplenishingVolumecal = findViewById(R.id.trReplenishingVolumecal);
        txtReplenishingVolumecal = findViewById(R.id.txtReplenishingVolumecal);
        edtReplenishingVolumecal = findViewById(R.id.edtReplenishingVolumecal);
        txtReplenishingVolumeMlcal = findViewById(R.id.txtReplenishingVolumeMlcal);
        trRelubricatingIntervalcal = findViewById(R.id.trRelubricatingIntervalcal);
        tredtReplenishingVolumecal = findViewById(R.id.tredtReplenishingVolumecal);
        tredtRelubricatingIntervalcal = findViewById(R.id.tredtRelubricatingIntervalcal);
        txtRelubricatingIntervalcal = findViewById(R.id.txtRelubricatingIntervalcal);
        edtRelubricatingIntervalcal = findViewById(R.id.edtRelubricatingIntervalcal);
        txtRelubricatingIntervalHrscal = findViewById(R.id.txtRelubricatingIntervalHrscal);
        LinearLayoutSuggestionsTitle = findViewById(R.id.LinearLayoutSuggestionsTitle);
        txtSuggestionsTitle = findViewById(R.id.txtSuggestionsTitle);
        txtSuitableLubricatorType = findViewById(R.id.txtSuitableLubricatorType);
        edtSuitableLubricatorType = findViewById(R.id.edtSuitableLubricatorType);
        edtSuitableLubricatorVolume = findViewById(R.id.edtSuitableLubricatorVolume);
        txtSuitableLubricatorVolume = findViewById(R.id.txtSuitableLubricatorVolume);
        LinearLayoutSuggestionsTitle = findViewById(R.id.LinearLayoutSuggestionsTitle);
        LinearLayoutSuitableLubricatorType = findViewById(R.id.LinearLayoutSuitableLubricatorType);
        txtBearingNo = findViewById(R.id.txtBearingNo);
        edtBearingNor3 = findViewById(R.id.edtBearingNor3);
        ActBearingNoAutor3 = findViewById(R.id.ActBearingNoAutor3);
        txtRotationSpeed = findViewById(R.id.txtRotationSpeed);
        LinearLayoutedtRotationSpeed = findViewById(R.id.LinearLayoutedtRotationSpeed);
        edtRotationSpeed = findViewById(R.id.edtRotationSpeed);
        txtRotationSpeedUnit = findViewById(R.id.txtRotationSpeedUnit);
        txtWorktime = findViewById(R.id.txtWorktime);
        edtWorktime = findViewById(R.id.edtWorktime);
        tredtVolume = findViewById(R.id.tredtVolume);
        tredtRelubeInterval = findViewById(R.id.tredtRelubeInterval);
        tredtRefSetting = findViewById(R.id.tredtRefSetting);
        LinearLayoutActiveSetting = findViewById(R.id.LinearLayoutActiveSetting);
        LinearLayoutLubeTypeTitle = findViewById(R.id.LinearLayoutLubeTypeTitle);
        txtLubeTypeTitle = findViewById(R.id.txtLubeTypeTitle);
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
        trServicePackMessage = findViewById(R.id.trServicePackMessage);
        imgServicePackMessage = findViewById(R.id.imgServicePackMessage);
        txtServicePackMessage = findViewById(R.id.txtServicePackMessage);


        linearLayoutButtons = findViewById(R.id.linearLayoutButtons);
        trBack = findViewById(R.id.trBack);
        txtBack = findViewById(R.id.txtBack);
        ibtnBackc = findViewById(R.id.ibtnBackc);
        txtbtnEmpty = findViewById(R.id.txtbtnEmpty);
        trNewReg = findViewById(R.id.trNewReg);
        txtNewReg = findViewById(R.id.txtNewReg);
        ibtnNewRegc = findViewById(R.id.ibtnNewRegc);
        trliabilityInsurance = findViewById(R.id.trliabilityInsurance);
        imgliabilityInsurance = findViewById(R.id.imgliabilityInsurance);
        txtliabilityInsurance = findViewById(R.id.txtliabilityInsurance);

        txtPageBarTop = findViewById(R.id.txtPageBarTop);
        trPageBar = findViewById(R.id.trPageBar);
        imgPageBarPage1 = findViewById(R.id.imgPageBarPage1);
        imgPageBarPage2 = findViewById(R.id.imgPageBarPage2);
        linearLayoutBackPage = findViewById(R.id.linearLayoutBackPage);
        imgBackPage = findViewById(R.id.imgBackPage);

        txtSelectCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectCaculationType.Value));
        txtSOPTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleLubeWorkSOP.Value));
        txtLubeTypeTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSelectLubeType.Value));
        txtEnvironmentTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleEnvironmentSetting.Value));
        txtRelubeSettingTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleManulRecommend.Value));
        txtSuggestionsTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleRecommendLubeType.Value));
        txtFirstLubeVolume.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInitialGreaseVolume.Value));
        txtRelubeInterval.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeTimeDistance.Value));
        txtVolume.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeGreaseVolume.Value));
        txtSuitableLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricatorType.Value));
        txtGreaseNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
        txtActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSettingActiveMths.Value));
        /**
         *  主動設定時間選項
         */
        activeSetting = new String[13];
        // Index 0 is left blank so the spinner can show no choice; entries 1 to 12 are the month
        // counts as text, so a position equals its month number.
        activeSetting[0] = "";
        for (int i = 1; i < activeSetting.length; i++) {
            activeSetting[i] = Integer.toString(i);
        }
        // The extended list holds one more slot than activeSetting so that "0.5" can sit at index
        // 1 ahead of the whole months. Example: activeSetting is "", "1" … "12" (13 entries);
        // activeSettingEX is "", "0.5", "1" … "12" (14 entries), so month i sits at index i + 1
        // here but at index i in activeSetting.
        activeSettingEX = new String[activeSetting.length + 1];
        activeSettingEX[0] = "";
        activeSettingEX[1] = "0.5";
        for (int i = 1; i < activeSetting.length; i++) {
            activeSettingEX[i + 1] = Integer.toString(i);
        }
        // Centres the text of the closed spinner view; the cast assumes the row layout returned by
        // the parent adapter is a TextView.
        CustomArrayAdapter adptActiveSetting = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), activeSetting) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setGravity(Gravity.CENTER);
                return v;
            }
        };
        spnActiveSetting.setAdapter(adptActiveSetting);
        ibtnActiveSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnActiveSetting.performClick();
            }
        });

        // All five environment spinners share one listener, so it has to tell them apart by the
        // spinner it receives rather than by its own state.
        spnTemperature.setOnItemSelectedListener(EnvirimentListener);
        spnVibration.setOnItemSelectedListener(EnvirimentListener);
        spnMoisture.setOnItemSelectedListener(EnvirimentListener);
        spnContamination.setOnItemSelectedListener(EnvirimentListener);
        spnShaftOrientation.setOnItemSelectedListener(EnvirimentListener);
        txtliabilityInsurance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value));

        imgliabilityInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View view = LayoutInflater.from(ActTestCaculation.this).inflate(R.layout.dialogwithbottoninside, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation.this);
                builder.setView(view);
                final TextView txtInsurance, txtConfir;
                final TextView txtMessage;
                txtInsurance = view.findViewById(R.id.txtInsurance);
                txtConfir = view.findViewById(R.id.txtConfir);
                txtMessage = view.findViewById(R.id.txtMessage);
                txtConfir.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value));
                txtMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo.Value) + "\n\n" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo2.Value));

                // 未選注油器型號時隱藏保險說明
                if(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value <= -1){
                    txtInsurance.setVisibility(View.GONE);
                }

                txtInsurance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value));
                txtInsurance.setBackgroundColor(Color.parseColor("#4DBDE7"));
                txtInsurance.setTextColor(Color.WHITE);
                // The info dialog cannot be dismissed by back or outside touch; only the confirm
                // text closes it.
                final AlertDialog dialog = builder.setCancelable(false).create();

                txtConfir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                txtInsurance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens a second, separate dialog on top of the first; its confirm button
                        // has an empty handler because a positive button closes its dialog by
                        // default.
                        AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation.this);
                        builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value))
                                .setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value))
                                .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                })
                        ;
                        AlertDialog dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();

                    }
                });
                // The positive-button lookup runs after show, because AlertDialog buttons exist
                // only once the dialog is shown. This dialog is built from a custom view with no
                // positive button set.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface Dialog) {

                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                        Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);


                        btnPositive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                });

                dialog.setCancelable(false);
                dialog.show();
            }
        });
        txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));

        // Service pack choices come from the registration data with an empty filter argument.
        String[] listServicePack = reg.getServicePackList("");
        ibtnServicepack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spnServicepack.performClick();
                edtServicepack.requestFocus();
            }
        });

        adptServicePack = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), listServicePack);
        spnServicepack.setAdapter(adptServicePack);
        spnServicepack.setOnItemSelectedListener(listenerServicePack);
        // When there is grease number data, the spinner drives selection; otherwise the free-text
        // field is watched through its focus listener instead, so only one of the two input paths
        // is wired.
        if (reg.getGreaseNoData() != null) {
            // Uses the base context rather than the activity, unlike the other adapters in this
            // method.
            adptGreaseNo = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(),
                    reg.getGreaseNoData());

            spnGreaseNo.setAdapter(adptGreaseNo);
            spnGreaseNo.setOnItemSelectedListener(listenerGreaseNo);
        } else {
            edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
        }
        txtTemperature.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature.Value));
        txtContamination.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination.Value));
        txtMoisture.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture.Value));
        txtVibration.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration.Value));
        txtShaftOrientation.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation.Value));

        ibtnTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnTemperature.performClick();
            }
        });
        ibtnContamination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnContamination.performClick();
            }
        });
        ibtnMoisture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnMoisture.performClick();
            }
        });
        ibtnVibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnVibration.performClick();
            }
        });
        ibtnShaftOrientation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnShaftOrientation.performClick();
            }
        });

        // The order of each array is the spinner position the environment listener receives;
        // temperature, contamination and moisture have four levels, vibration and shaft
        // orientation three, so changes here shift the meaning of each index.
        stratemperature = new String[]{ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature1.Value),
               LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature2.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature3.Value),
               LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature4.Value)};
        stracontamination = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination1.Value),
              LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination2.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination3.Value)
                ,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination4.Value)};
        stramoisture = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture1.Value),
             LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture2.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture3.Value)
               ,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture4.Value)};
        stravibration = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration1.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration2.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration3.Value)};
        strashaftOrientation = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation1.Value),
               LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation2.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation3.Value)};
        CustomArrayAdapter adptTemperature = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), stratemperature);
        spnTemperature.setAdapter(adptTemperature);
        CustomArrayAdapter adptContamination = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(),
                stracontamination);
        spnContamination.setAdapter(adptContamination);
        CustomArrayAdapter adptMoisture = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), stramoisture);
        spnMoisture.setAdapter(adptMoisture);
        CustomArrayAdapter adptVibration = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), stravibration);
        spnVibration.setAdapter(adptVibration);
        CustomArrayAdapter adptShaftOrientation = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(),
                strashaftOrientation);
        spnShaftOrientation.setAdapter(adptShaftOrientation);
        txtK.setText("K");
        txtReplenishingVolumecal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnReplenishVolume.Value));
        txtReplenishingVolumeMlcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtRelubricatingIntervalcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeInterval.Value));
        txtRelubricatingIntervalHrscal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));

        txtNewReg.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNewRegistration.Value));
        txtBack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.bntBackToHome.Value));
        /**
         * 點擊事件 回首頁
         */
        trBack.setOnClickListener(listenerBackToHome);
        /**
         * 點擊事件 新增資料頁
         */
        trNewReg.setOnClickListener(listenerNewReg);

        // 依兩個按鈕文字較多的行數補齊空白欄
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView txtMore = (txtNewReg.getLineCount() > txtBack.getLineCount())?txtNewReg:txtBack;
                int lines = txtMore.getLineCount();
                String trial =" ";
                for(int count = 0 ; count < lines ; count++){
                    trial = trial + " \n ";
                }
                txtbtnEmpty.setText(trial);
            }
        },500);

        ibtnGGDOS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinners are tested in order, so if both were visible only the grease gun
                // spinner would open; if neither is, the click does nothing.
                if(spnGG.getVisibility() == View.VISIBLE){
                    spnGG.performClick();
                }else if (spnDOS.getVisibility() == View.VISIBLE){
                    spnDOS.performClick();
                }

            }
        });

        // Each calculation type is reachable from the button row, its icon and the matching table
        // row, and all of them share one listener per type.
        btnCaculationAllPageMQL.setOnClickListener(MQLType);
        btnCaculationAllPageManul.setOnClickListener(NormalType);
        btnCaculationAllPageDiameter.setOnClickListener(DOSType);
        btnCaculationAllPageGreaseGun.setOnClickListener(GGType);

        ibtnCaculationAllPageMQL.setOnClickListener(MQLType);
        ibtnCaculationAllPageManul.setOnClickListener(NormalType);
        ibtnCaculationAllPageDiameter.setOnClickListener(DOSType);
        ibtnCaculationAllPageGreaseGun.setOnClickListener(GGType);

        imgCalInfo.setOnClickListener(calInfoOnClick);

        txtLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));
        spnLubricatorType.setClickable(true);

        ibtnLubricatorType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                spnLubricatorType.performClick();
            }
        });
        // Index 0 is blank for no selection and the last entry is the localized "other" label, so
        // every fixed lubricator model sits between them. Adding a model means inserting it before
        // the last entry to keep "other" last.
        lubricatorType = new String[]{
                 ""
                , DatabaseTableStringList.LubricatorType.EX150.Name
                , DatabaseTableStringList.LubricatorType.rfid150.Name
                , DatabaseTableStringList.LubricatorType.elite150.Name
                , DatabaseTableStringList.LubricatorType.classic150.Name
                , DatabaseTableStringList.LubricatorType.rfid250.Name
                , DatabaseTableStringList.LubricatorType.elite250.Name
                , DatabaseTableStringList.LubricatorType.RFID60.Name
                ,  DatabaseTableStringList.LubricatorType.Elite60.Name
                , LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value)};

        CustomArrayAdapter adptLubricatorType = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), lubricatorType);
        // The local adapter is also kept in the field so that code outside this method can reach
        // the same adapter instance.
        this.adptLubricatorType=adptLubricatorType;
        spnLubricatorType.setAdapter(adptLubricatorType);

        spnActiveSetting.setOnItemSelectedListener(listenerActiveSetting);

        // The same screen serves both tag-based registration and plain trial calculation; the flag
        // only changes the title.
        if (NFCsencer.calWithTag) {
            txtTitler3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleNewRegistration.Value));
        } else {
            txtTitler3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.testCaculationTitle.Value));
        }

        txtCaculationWaystcal1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calCalculationTitle.Value));
        txtCaculationWaystcal1.setVisibility(View.GONE);


        txtRotationSpeedUnit.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitRpm.Value));
        txtFirstLubeUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtWorktime.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnWorkingTime.Value));
        // Working time defaults to the 24-hour maximum that the watcher below allows.
        edtWorktime.setText("24");

        // Index 0 stays blank as the no-choice entry; indices 1 to 8 map in order to grease gun
        // options 0 to 7.
        GGList = new String[9];
        GGList[0] = "";
        GGList[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun0.Value);
        GGList[2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun1.Value);
        GGList[3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun2.Value);
        GGList[4] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun3.Value);
        GGList[5] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun4.Value);
        GGList[6] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun5.Value);
        GGList[7] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun6.Value);
        GGList[8] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun7.Value);

        CustomArrayAdapter adptGG = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), GGList);
        spnGG.setAdapter(adptGG);
        spnGG.setOnItemSelectedListener(listenerGG);

        // Shaft diameter ranges run from largest to smallest, so the position of a range grows as
        // the shaft shrinks: index 1 is over 100 mm and index 7 is under 38 mm, with the fixed
        // millimetre bands between them.
        DOSList = new String[8];
        DOSList[0] = "";
        DOSList[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calShaftOver100mm.Value);
        DOSList[2] = "86mm ~ 100mm";
        DOSList[3] = "73mm ~ 85mm";
        DOSList[4] = "63mm ~ 72mm";
        DOSList[5] = "51mm ~ 62mm";
        DOSList[6] = "38mm ~ 50mm";
        DOSList[7] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calShaftUnder38mm.Value);
        CustomArrayAdapter adptDOS = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), DOSList);
        spnDOS.setAdapter(adptDOS);
        spnDOS.setOnItemSelectedListener(listenerDOS);

        txtBearingNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value));
        txtRotationSpeed.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value));
        txtUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtUnitHrs.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));
        txtRefSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRefSetting.Value));
        txtUnitM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
        linearLayoutBackPage.setOnClickListener(imgbBackLis);
        ibtnToHelpr3.setOnClickListener(imgbToHelp);
        // 工作時間限制在 1 ~ 24 之間
        edtWorktime.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!edtWorktime.getText().toString().trim().isEmpty()) {
                    // The text is parsed without trim, while the emptiness check trims; parseInt
                    // throws on input that is not digits or does not fit in an int.
                    if (Integer.parseInt(edtWorktime.getText().toString()) > 24) {
                        edtWorktime.setText("24");
                    } else if (Integer.parseInt(edtWorktime.getText().toString()) < 1) {
                        edtWorktime.setText("1");
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Leaving the field empty on focus loss falls back to 1, the lower bound, so the field
        // never stays blank once the user moves on.
        edtWorktime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    if (edtWorktime.getText().toString().trim().isEmpty()) {
                        edtWorktime.setText("1");
                    }
                }
            }
        });

        txtCaculationType1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
        txtCaculationType2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value));
        txtCaculationType3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
        txtCaculationType4.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
        ibtnCaculationGreaseGun_1.setOnClickListener(GGType);trCaculations4.setOnClickListener(GGType);
        ibtnCaculationMQL_1.setOnClickListener(MQLType);trCaculations2.setOnClickListener(MQLType);
        ibtnCaculationShifter_1.setOnClickListener(DOSType);trCaculations3.setOnClickListener(DOSType);
        trCaculations1.setOnClickListener(NormalType);ibtnCaculationNormal_1.setOnClickListener(NormalType);

        ibtnHomer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks a second tap while the home activity is starting.
                ibtnHomer3.setClickable(false);
                Intent intent = new Intent();
                intent.setClass(ActTestCaculation.this, ActHomepage.class);
                // CLEAR_TOP returns to an existing home instance and drops the activities above it
                // instead of stacking a new one.
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // These static flags are set after startActivity but before finish, so they must
                // be in place before the home screen reads them.
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                ActTestCaculation.this.finish();
            }
        });

    }


}
