package pelbetix.com.guardwatch;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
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
 * Calculation screen that holds the lubrication inputs, environment selectors and calculated
 * results, and scales its widgets to the current workspace factors in NFCsencer.
 */
public class ActTestCaculation extends Activity {
    NoDefaultSpinner spnDOS;
    Spinner spnLubricatorType,spnServicepack;
    Spinner spnGreaseNo;
    NoDefaultSpinner spnGG;
    Spinner spnActiveSetting;

    EditText edtVolume,edtRelubeInterval,edtRefSetting,edtLubricatorVolume;


    EditText edtBearingNor3;

    EditText edtRotationSpeed,edtWorktime;

    EditText edtOther;

    EditText edtGreaseNo;



    EditText edtFirstLubeVolume;



    EditText edtK;
    EditText edtSuitableLubricatorVolume;

    EditText edtRelubricatingIntervalcal;
    EditText edtReplenishingVolumecal;
    EditText edtSuitableLubricatorType;

    EditText edtServicepack;

    AutoCompleteTextView   ActBearingNoAutor3;
    Spinner spnShaftOrientation;
    Spinner spnVibration;
    Spinner spnTemperature;
    Spinner spnContamination;
    Spinner spnMoisture;
    ImageView imgtxtVolume,imgLubricatorType,imgLubricatorIsSelected,
            imgtxtRelubeInterval,imgspnLubricatorType,imgServicepack,imgGreaseNo,imgedtGreaseNo,
            imgGreaseNoIsSelected,imgCalInfo,imgBackPage,imgActiveSetting,imgActSettingIsSelected,imgPageBarPage1,
            imgActiveSettingMessage,imgServicePackMessage,imgtxtActiveSetting,imgtxtShaftOrientation,imgtxtVibration
            ,imgtxtTemperature,imgtxtContamination,imgtxtMoisture,ibtnCaculationType1,ibtnCaculationType2,ibtnCaculationType3,ibtnCaculationType4,imgliabilityInsurance,imgPageBarPage2;
    LinearLayout LinearLayoutEnvironmentTitle;

    LinearLayout LinearLayoutManualSettings;
    TableRow trK,trRefSetting,trFirstLubeVolume;
    TableRow trContamination,trNewReg;
    TableRow trMoisture,trGGDOS;
    TableRow trReplenishingVolumecal;
    TableRow trRelubricatingIntervalcal;
    LinearLayout LinearLayoutRelubeSettingTitle;
    TableRow trRelubeInterval;
    TableRow trLubricatorTypereg1;
    TableRow trActiveSettingMessage;
    ScrollView scvActReg3;

    TableRow  trGreaseNo;
    LinearLayout LinearLayoutServicePack;
    LinearLayout LinearLayoutActiveSetting,linearLayoutBackPage;
    LinearLayout LinearLayoutSuggestionsTitle;
    LinearLayout linearLayoutSOP;
    LinearLayout LinearLayoutSuitableLubricatorType;
    LinearLayout btnCaculationAllPageMQL;
    LinearLayout btnCaculationAllPageManul;
    LinearLayout btnCaculationAllPageDiameter;
    LinearLayout btnCaculationAllPageGreaseGun;
    TableRow trCaculations2,trCaculations1, trCaculations3, trCaculations4, trCaculationsAllPage,trPageBar;

    ImageButton ibtnCaculationAllPageMQL;
    ImageButton ibtnCaculationAllPageManul;
    ImageButton ibtnCaculationAllPageDiameter;
    ImageButton ibtnCaculationAllPageGreaseGun;
    TableRow trBack;
    ImageButton ibtnMoisture,ibtnLubricatorType,ibtnHomer3,ibtnToHelpr3,ibtnServicepack,ibtnActiveSetting,ibtnContamination,ibtnVibration,ibtnGreaseNo,ibtnShaftOrientation,ibtnTemperature,ibtnNewRegc,ibtnGGDOS,ibtnBackc;

    LinearLayout LinearLayoutSOPTitle;
    LinearLayout LinearLayoutLubeTypeTitle,LinearLayoutLubricatorType,LinearLayoutedtRotationSpeed,linearLayoutButtons;

    ImageButton ibtnCaculationNormal_1,ibtnCaculationMQL_1,ibtnCaculationShifter_1,ibtnCaculationGreaseGun_1;



    // Rescales the layout parameters, margins, paddings and text sizes of the
    // screen's widgets to the current workspace scale.
    private void resetView() {
        RelativeLayout.LayoutParams lp;
        LinearLayout.LayoutParams llp;
        TableRow.LayoutParams tlp;

        lp=(RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
        // The compound assignment narrows the float product back to int by truncation. 101 px at
        // 0.75 gives 75.75, which is stored as 75.
        lp.width *= NFCsencer.workSpaceX;

        lp.height *= NFCsencer.workSpaceY;

        trTitle3_4.setLayoutParams(lp);
        tlp=(TableRow.LayoutParams)ibtnHomer3.getLayoutParams();
        // Icons and buttons use the smaller of the two factors for both sides so they stay square.
        // With X=1.5 and Y=1.2, a 40x40 button becomes 48x48 instead of 60x48.
        tlp.width *= Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX);

        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnHomer3.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)txtTitler3.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtTitler3.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)ibtnToHelpr3.getLayoutParams();
        tlp.width *= Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX);

        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnToHelpr3.setLayoutParams(tlp);




        lp=(RelativeLayout.LayoutParams)txtTitleBottom.getLayoutParams();
        lp.height *= NFCsencer.workSpaceY;

        // setMargins takes ints, so each margin is cast explicitly. The right and bottom margins
        // are written as 0 here, which drops any value set in the layout.
        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtTitleBottom.setLayoutParams(lp);



        lp=(RelativeLayout.LayoutParams)trCaculationsAllPage.getLayoutParams();
        lp.width *= NFCsencer.workSpaceX;

        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trCaculationsAllPage.setLayoutParams(lp);

        tlp=(TableRow.LayoutParams)btnCaculationAllPageMQL.getLayoutParams();
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        btnCaculationAllPageMQL.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)btnCaculationAllPageManul.getLayoutParams();
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        btnCaculationAllPageManul.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)btnCaculationAllPageDiameter.getLayoutParams();
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        btnCaculationAllPageDiameter.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)btnCaculationAllPageGreaseGun.getLayoutParams();
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        btnCaculationAllPageGreaseGun.setLayoutParams(tlp);



        llp=(LinearLayout.LayoutParams)ibtnCaculationAllPageMQL.getLayoutParams();
        llp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);

        llp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        ibtnCaculationAllPageMQL.setLayoutParams(llp);


        llp=(LinearLayout.LayoutParams)ibtnCaculationAllPageManul.getLayoutParams();
        llp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);

        llp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnCaculationAllPageManul.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)ibtnCaculationAllPageDiameter.getLayoutParams();
        llp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);

        llp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnCaculationAllPageDiameter.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)ibtnCaculationAllPageGreaseGun.getLayoutParams();
        llp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        llp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationAllPageGreaseGun.setLayoutParams(llp);

        lp=(RelativeLayout.LayoutParams)txtNowCaculationType.getLayoutParams();
        lp.height *= NFCsencer.workSpaceY;

        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin* NFCsencer.workSpaceY), 0, 0);
        txtNowCaculationType.setLayoutParams(lp);



        lp=(RelativeLayout.LayoutParams)txtNowCaculationTypeLine.getLayoutParams();
        lp.height *= NFCsencer.workSpaceY;

        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin* NFCsencer.workSpaceY), 0, 0);
        txtNowCaculationTypeLine.setLayoutParams(lp);

        lp=(RelativeLayout.LayoutParams)txtSelectCaculationWays.getLayoutParams();
        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin* NFCsencer.workSpaceY), (int)(lp.rightMargin * NFCsencer.workSpaceX), 0);
        // Only the right padding is scaled. Left, top and bottom are written as 0.
        txtSelectCaculationWays.setPadding(0, 0,(int) (txtSelectCaculationWays.getPaddingRight() * NFCsencer.workSpaceX),0);
        txtSelectCaculationWays.setLayoutParams(lp);

        lp=(RelativeLayout.LayoutParams)imgCalInfo.getLayoutParams();

        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin* NFCsencer.workSpaceY), (int)(lp.rightMargin* NFCsencer.workSpaceX), 0);

        // Both sides are scaled by X so the info icon keeps its aspect ratio whatever Y is.
        lp.width=(int)(lp.width*NFCsencer.workSpaceX);

        lp.height=(int)(lp.height*NFCsencer.workSpaceX);

        imgCalInfo.setLayoutParams(lp);

        lp=(RelativeLayout.LayoutParams)scvActReg3.getLayoutParams();
        lp.width *= NFCsencer.workSpaceX;
        // The scroll view height follows the X factor, not Y.
        lp.height *= NFCsencer.workSpaceX;

        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin* NFCsencer.workSpaceY), 0, 0);
        scvActReg3.setLayoutParams(lp);


        llp=(LinearLayout.LayoutParams)txtCaculationWaystcal1.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.height *= NFCsencer.workSpaceY;

        txtCaculationWaystcal1.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)trCaculations2.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin* NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceX), 0);
        trCaculations2.setLayoutParams(llp);




        tlp=(TableRow.LayoutParams)ibtnCaculationMQL_1.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationMQL_1.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtCaculationType2.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtCaculationType2.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)ibtnCaculationType2.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationType2.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trCaculations1.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin* NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceX), 0);
        trCaculations1.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)ibtnCaculationNormal_1.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationNormal_1.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtCaculationType1.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtCaculationType1.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)ibtnCaculationType1.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationType1.setLayoutParams(tlp);
        llp=(LinearLayout.LayoutParams)trCaculations3.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin* NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceX), 0);
        trCaculations3.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)ibtnCaculationShifter_1.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationShifter_1.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtCaculationType3.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtCaculationType3.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)ibtnCaculationType3.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationType3.setLayoutParams(tlp);


        llp=(LinearLayout.LayoutParams)trCaculations4.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin* NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceX), 0);
        trCaculations4.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)ibtnCaculationGreaseGun_1.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationGreaseGun_1.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtCaculationType4.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtCaculationType4.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)ibtnCaculationType4.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationType4.setLayoutParams(tlp);
        llp=(LinearLayout.LayoutParams)txtEmptytcal4.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.height *= NFCsencer.workSpaceY;

        txtEmptytcal4.setLayoutParams(llp);



        llp=(LinearLayout.LayoutParams)LinearLayoutRelubeSettingTitle.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        LinearLayoutRelubeSettingTitle.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)txtRelubeSettingTitle.getLayoutParams();

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRelubeSettingTitle.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)trFirstLubeVolume.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trFirstLubeVolume.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)tredtFirstLubeVolume.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtFirstLubeVolume.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)txtFirstLubeVolume.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtFirstLubeVolume.setLayoutParams(tlp);



        tlp=(TableRow.LayoutParams)edtFirstLubeVolume.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;


        // This passes back the view's own current padding, so the padding stays as it was and is
        // not scaled.
        edtFirstLubeVolume.setPadding(edtFirstLubeVolume.getPaddingLeft(),edtFirstLubeVolume.getPaddingTop(),edtFirstLubeVolume.getPaddingRight(),edtFirstLubeVolume.getPaddingBottom());

        edtFirstLubeVolume.setLayoutParams(tlp);


        tlp=(TableRow.LayoutParams)txtFirstLubeUnitMl.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;
        // top margin follows the already scaled margin of the input row
        tlp.setMargins((int)(tlp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);


        txtFirstLubeUnitMl.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trVolume.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trVolume.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)tredtVolume.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtVolume.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)imgtxtVolume.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;


        imgtxtVolume.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtVolume.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtVolume.setLayoutParams(tlp);



        tlp=(TableRow.LayoutParams)edtVolume.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;

        edtVolume.setPadding(edtVolume.getPaddingLeft(),edtVolume.getPaddingTop(),edtVolume.getPaddingRight(),edtVolume.getPaddingBottom());
        edtVolume.setLayoutParams(tlp);


        tlp=(TableRow.LayoutParams)txtUnitMl.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;
        // The top margin is taken from llp, which still holds tredtVolume's parameters after its
        // margin was scaled. The factor is therefore applied a second time. A 10 px margin at 1.5
        // becomes 15 px on the row and 22 px here.
        tlp.setMargins((int)(tlp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);


        txtUnitMl.setLayoutParams(tlp);


        llp=(LinearLayout.LayoutParams)trRelubeInterval.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trRelubeInterval.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)tredtRelubeInterval.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRelubeInterval.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)imgtxtRelubeInterval.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;


        imgtxtRelubeInterval.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtRelubeInterval.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtRelubeInterval.setLayoutParams(tlp);



        tlp=(TableRow.LayoutParams)edtRelubeInterval.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;

        edtRelubeInterval.setPadding(edtRelubeInterval.getPaddingLeft(),edtRelubeInterval.getPaddingTop(),edtRelubeInterval.getPaddingRight(),edtRelubeInterval.getPaddingBottom());
        edtRelubeInterval.setLayoutParams(tlp);


        tlp=(TableRow.LayoutParams)txtUnitHrs.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;
        // The top margin is taken from tredtRelubeInterval's already scaled margin in llp, so the
        // factor is applied twice, as for the volume unit label.
        tlp.setMargins((int)(tlp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);


        txtUnitHrs.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)LinearLayoutLubricatorType.getLayoutParams();

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutLubricatorType.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)trtxtLubricatorType.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtLubricatorType.setLayoutParams(llp);


        tlp=(TableRow.LayoutParams)imgLubricatorType.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgLubricatorType.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtLubricatorType.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtLubricatorType.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trLubricatorTypereg1.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        trLubricatorTypereg1.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)imgspnLubricatorType.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgspnLubricatorType.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)spnLubricatorType.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnLubricatorType.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnLubricatorType.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnLubricatorType.setLayoutParams(tlp);





        tlp=(TableRow.LayoutParams)txtLubricatorVolume.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);

        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);

        txtLubricatorVolume.setLayoutParams(tlp);



        tlp=(TableRow.LayoutParams)edtOther.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;

        edtOther.setPadding(edtOther.getPaddingLeft(),edtOther.getPaddingTop(),edtOther.getPaddingRight(),edtOther.getPaddingBottom());
        edtOther.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)imgLubricatorIsSelected.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgLubricatorIsSelected.setLayoutParams(tlp);



        tlp=(TableRow.LayoutParams)edtLubricatorVolume.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;
        tlp.setMargins((int)(tlp.leftMargin * NFCsencer.workSpaceX), (int)(tlp.topMargin * NFCsencer.workSpaceY), 0, 0);

        edtLubricatorVolume.setPadding(edtLubricatorVolume.getPaddingLeft(),edtLubricatorVolume.getPaddingTop(),edtLubricatorVolume.getPaddingRight(),edtLubricatorVolume.getPaddingBottom());
        edtLubricatorVolume.setLayoutParams(tlp);


        llp=(LinearLayout.LayoutParams)txtCaculationType.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.height *= NFCsencer.workSpaceY;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtCaculationType.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)trGGDOS.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        trGGDOS.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)spnGG.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnGG.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)spnDOS.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnDOS.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnGGDOS.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnGGDOS.setLayoutParams(tlp);


        // These parameters are written back unchanged.
        llp=(LinearLayout.LayoutParams)LinearLayoutManualSettings.getLayoutParams();

        LinearLayoutManualSettings.setLayoutParams(llp);


        llp=(LinearLayout.LayoutParams)LinearLayoutEnvironmentTitle.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutEnvironmentTitle.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)txtEnvironmentTitle.getLayoutParams();


        // The right margin is scaled by Y while the left margin uses X.
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceY), 0);
        txtEnvironmentTitle.setLayoutParams(llp);


        llp=(LinearLayout.LayoutParams)trtxtTemperature.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtTemperature.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)imgtxtTemperature.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgtxtTemperature.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtTemperature.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtTemperature.setPadding(txtTemperature.getPaddingLeft(),txtTemperature.getPaddingTop(),txtTemperature.getPaddingRight(),txtTemperature.getPaddingBottom());
        txtTemperature.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trTemperature.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        trTemperature.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)spnTemperature.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnTemperature.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnTemperature.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnTemperature.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trtxtContamination.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtContamination.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)imgtxtContamination.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgtxtContamination.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtContamination.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtContamination.setPadding(txtContamination.getPaddingLeft(),txtContamination.getPaddingTop(),txtContamination.getPaddingRight(),txtContamination.getPaddingBottom());
        txtContamination.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trContamination.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        trContamination.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)spnContamination.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnContamination.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnContamination.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnContamination.setLayoutParams(tlp);
        llp=(LinearLayout.LayoutParams)trtxtMoisture.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtMoisture.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)imgtxtMoisture.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgtxtMoisture.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtMoisture.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtMoisture.setPadding(txtMoisture.getPaddingLeft(),txtMoisture.getPaddingTop(),txtMoisture.getPaddingRight(),txtMoisture.getPaddingBottom());
        txtMoisture.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trMoisture.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        trMoisture.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)spnMoisture.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnMoisture.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnMoisture.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnMoisture.setLayoutParams(tlp);
        llp=(LinearLayout.LayoutParams)trtxtVibration.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtVibration.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)imgtxtVibration.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgtxtVibration.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtVibration.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtVibration.setPadding(txtVibration.getPaddingLeft(),txtVibration.getPaddingTop(),txtVibration.getPaddingRight(),txtVibration.getPaddingBottom());
        txtVibration.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trVibration.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        trVibration.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)spnVibration.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnVibration.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnVibration.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnVibration.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trtxtShaftOrientation.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtShaftOrientation.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)imgtxtShaftOrientation.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgtxtShaftOrientation.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtShaftOrientation.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtShaftOrientation.setPadding(txtShaftOrientation.getPaddingLeft(),txtShaftOrientation.getPaddingTop(),txtShaftOrientation.getPaddingRight(),txtShaftOrientation.getPaddingBottom());
        txtShaftOrientation.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trShaftOrientation.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        trShaftOrientation.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)spnShaftOrientation.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnShaftOrientation.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnShaftOrientation.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnShaftOrientation.setLayoutParams(tlp);
        llp=(LinearLayout.LayoutParams)trK.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trK.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)txtK.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtK.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)edtK.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        edtK.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trRefSetting.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        llp.height *= NFCsencer.workSpaceY;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trRefSetting.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)tredtRefSetting.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        llp.height *= NFCsencer.workSpaceY;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRefSetting.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)txtRefSetting.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;
        tlp.setMargins((int)(tlp.leftMargin * NFCsencer.workSpaceX), (int)(tlp.topMargin * NFCsencer.workSpaceY), 0, 0);

        txtRefSetting.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)edtRefSetting.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;

        edtRefSetting.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)txtUnitM.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;

        txtUnitM.setLayoutParams(tlp);
        llp=(LinearLayout.LayoutParams)LinearLayoutLubeTypeTitle.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, (int)(llp.bottomMargin * NFCsencer.workSpaceY));
        LinearLayoutLubeTypeTitle.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)LinearLayoutSOPTitle.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutSOPTitle.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)linearLayoutSOP.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutSOP.setLayoutParams(llp);



        llp=(LinearLayout.LayoutParams)trReplenishingVolumecal.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trReplenishingVolumecal.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)tredtReplenishingVolumecal.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtReplenishingVolumecal.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)txtReplenishingVolumecal.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtReplenishingVolumecal.setLayoutParams(tlp);



        tlp=(TableRow.LayoutParams)edtReplenishingVolumecal.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;

        edtReplenishingVolumecal.setLayoutParams(tlp);


        tlp=(TableRow.LayoutParams)txtReplenishingVolumeMlcal.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtReplenishingVolumeMlcal.setPadding(txtReplenishingVolumeMlcal.getPaddingLeft(),txtReplenishingVolumeMlcal.getPaddingTop(),txtReplenishingVolumeMlcal.getPaddingRight(),txtReplenishingVolumeMlcal.getPaddingBottom());
        txtReplenishingVolumeMlcal.setLayoutParams(tlp);


        llp=(LinearLayout.LayoutParams)trRelubricatingIntervalcal.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, (int)(llp.bottomMargin * NFCsencer.workSpaceY));
        trRelubricatingIntervalcal.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)tredtRelubricatingIntervalcal.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRelubricatingIntervalcal.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)txtRelubricatingIntervalcal.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtRelubricatingIntervalcal.setLayoutParams(tlp);



        tlp=(TableRow.LayoutParams)edtRelubricatingIntervalcal.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;

        edtRelubricatingIntervalcal.setLayoutParams(tlp);


        tlp=(TableRow.LayoutParams)txtRelubricatingIntervalHrscal.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtRelubricatingIntervalHrscal.setPadding(txtRelubricatingIntervalHrscal.getPaddingLeft(),txtRelubricatingIntervalHrscal.getPaddingTop(),txtRelubricatingIntervalHrscal.getPaddingRight(),txtRelubricatingIntervalHrscal.getPaddingBottom());
        txtRelubricatingIntervalHrscal.setLayoutParams(tlp);


        llp=(LinearLayout.LayoutParams)LinearLayoutSuitableLubricatorType.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        LinearLayoutSuitableLubricatorType.setPadding((int) (LinearLayoutSuitableLubricatorType.getPaddingLeft() * NFCsencer.workSpaceX), 0, 0
                , (int) (LinearLayoutSuitableLubricatorType.getPaddingBottom() * NFCsencer.workSpaceY));
        LinearLayoutSuitableLubricatorType.setLayoutParams(llp);



        llp=(LinearLayout.LayoutParams)LinearLayoutSuggestionsTitle.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutSuggestionsTitle.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)txtSuggestionsTitle.getLayoutParams();


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceY), 0);
        txtSuggestionsTitle.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)txtSuitableLubricatorType.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);


        txtSuitableLubricatorType.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)edtSuitableLubricatorType.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        llp.height *= NFCsencer.workSpaceY;
        edtSuitableLubricatorType.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)edtSuitableLubricatorVolume.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);

        edtSuitableLubricatorVolume.setLayoutParams(llp);


        llp=(LinearLayout.LayoutParams)txtSuitableLubricatorVolume.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.height *= NFCsencer.workSpaceY;

        txtSuitableLubricatorVolume.setLayoutParams(llp);





        llp=(LinearLayout.LayoutParams)LinearLayoutActiveSetting.getLayoutParams();


        LinearLayoutActiveSetting.setPadding(LinearLayoutActiveSetting.getPaddingLeft(),LinearLayoutActiveSetting.getPaddingTop(),LinearLayoutActiveSetting.getPaddingRight(),LinearLayoutActiveSetting.getPaddingBottom());
        LinearLayoutActiveSetting.setLayoutParams(llp);




        llp=(LinearLayout.LayoutParams)trtxtActiveSetting.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        trtxtActiveSetting.setLayoutParams(llp);


        tlp=(TableRow.LayoutParams)imgtxtActiveSetting.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        // The width is scaled by X alone and the height by the smaller factor, so this image can
        // change its aspect ratio.
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);;


        imgtxtActiveSetting.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)txtActiveSetting.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        txtActiveSetting.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)imgActiveSetting.getLayoutParams();

        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);;

        imgActiveSetting.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)spnActiveSetting.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        spnActiveSetting.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnActiveSetting.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);;
        ibtnActiveSetting.setLayoutParams(tlp);


        tlp=(TableRow.LayoutParams)txtUnitMths.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        // The right and bottom margins use Y, and the left margin uses X.
        tlp.setMargins((int)(tlp.leftMargin * NFCsencer.workSpaceX), (int)(tlp.topMargin * NFCsencer.workSpaceY), (int)(tlp.rightMargin * NFCsencer.workSpaceY), (int)(tlp.bottomMargin * NFCsencer.workSpaceY));
        txtUnitMths.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)imgActSettingIsSelected.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;
        tlp.setMargins((int)(tlp.leftMargin * NFCsencer.workSpaceX), (int)(tlp.topMargin * NFCsencer.workSpaceY), (int)(tlp.rightMargin * NFCsencer.workSpaceY), (int)(tlp.bottomMargin * NFCsencer.workSpaceY));
        imgActSettingIsSelected.setLayoutParams(tlp);
        llp=(LinearLayout.LayoutParams)txtSuggestActiveSetting.getLayoutParams();
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceY), (int)(llp.bottomMargin * NFCsencer.workSpaceY));
        txtSuggestActiveSetting.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)trActiveSettingMessage.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceY), (int)(llp.bottomMargin * NFCsencer.workSpaceY));
        trActiveSettingMessage.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)imgActiveSettingMessage.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgActiveSettingMessage.setLayoutParams(tlp);
        // These parameters are written back without scaling, so the message keeps its layout size.
        tlp=(TableRow.LayoutParams)txtActiveSettingMessage.getLayoutParams();

        txtActiveSettingMessage.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)LinearLayoutServicePack.getLayoutParams();

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutServicePack.setPadding(LinearLayoutServicePack.getPaddingLeft(),LinearLayoutServicePack.getPaddingTop(),LinearLayoutServicePack.getPaddingRight(),LinearLayoutServicePack.getPaddingBottom());
        LinearLayoutServicePack.setLayoutParams(llp);



        llp=(LinearLayout.LayoutParams)trtxtServicepack.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtServicepack.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)imgServicepack.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgServicepack.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtServicepack.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtServicepack.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trServicepack.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        llp.height *= NFCsencer.workSpaceY;
        trServicepack.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)spnServicepack.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnServicepack.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnServicepack.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnServicepack.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)edtServicepack.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);

        edtServicepack.setPadding(edtServicepack.getPaddingLeft(),edtServicepack.getPaddingTop(),edtServicepack.getPaddingRight(),edtServicepack.getPaddingBottom());
        edtServicepack.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)trtxtGreaseNo.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        llp.height *= NFCsencer.workSpaceY;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtGreaseNo.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)imgGreaseNo.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgGreaseNo.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtGreaseNo.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtGreaseNo.setPadding(txtGreaseNo.getPaddingLeft(),txtGreaseNo.getPaddingTop(),txtGreaseNo.getPaddingRight(),txtGreaseNo.getPaddingBottom());
        txtGreaseNo.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trGreaseNo.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        llp.height *= NFCsencer.workSpaceY;
        trGreaseNo.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)spnGreaseNo.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnGreaseNo.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnGreaseNo.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnGreaseNo.setLayoutParams(tlp);
        llp=(LinearLayout.LayoutParams)tredtGreaseNo.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        llp.height *= NFCsencer.workSpaceY;


        tredtGreaseNo.setLayoutParams(llp);




        tlp=(TableRow.LayoutParams)imgedtGreaseNo.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgedtGreaseNo.setLayoutParams(tlp);



        tlp=(TableRow.LayoutParams)edtGreaseNo.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;

        edtGreaseNo.setPadding(edtGreaseNo.getPaddingLeft(),edtGreaseNo.getPaddingTop(),edtGreaseNo.getPaddingRight(),edtGreaseNo.getPaddingBottom());
        edtGreaseNo.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trServicePackMessage.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceY), (int)(llp.bottomMargin * NFCsencer.workSpaceY));
        trServicePackMessage.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)imgServicePackMessage.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgServicePackMessage.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtServicePackMessage.getLayoutParams();

        txtServicePackMessage.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)imgGreaseNoIsSelected.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);

        imgGreaseNoIsSelected.setPadding(imgGreaseNoIsSelected.getPaddingLeft(),imgGreaseNoIsSelected.getPaddingTop(),imgGreaseNoIsSelected.getPaddingRight(),imgGreaseNoIsSelected.getPaddingBottom());
        imgGreaseNoIsSelected.setLayoutParams(llp);






        llp=(LinearLayout.LayoutParams)trliabilityInsurance.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, (int)(llp.bottomMargin * NFCsencer.workSpaceY));
        trliabilityInsurance.setLayoutParams(llp);



        llp=(LinearLayout.LayoutParams)imgliabilityInsurance.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgliabilityInsurance.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)txtliabilityInsurance.getLayoutParams();

        tlp.setMargins((int)(tlp.leftMargin * NFCsencer.workSpaceX), (int)(tlp.topMargin * NFCsencer.workSpaceY), 0, (int)(tlp.bottomMargin * NFCsencer.workSpaceY));

        txtliabilityInsurance.setLayoutParams(tlp);


        llp=(LinearLayout.LayoutParams)txtBearingNo.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtBearingNo.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)edtBearingNor3.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);

        edtBearingNor3.setPadding(edtBearingNor3.getPaddingLeft(),edtBearingNor3.getPaddingTop(),edtBearingNor3.getPaddingRight(),edtBearingNor3.getPaddingBottom());
        edtBearingNor3.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)ActBearingNoAutor3.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.height *= NFCsencer.workSpaceY;
        ActBearingNoAutor3.setLayoutParams(llp);


        llp=(LinearLayout.LayoutParams)txtRotationSpeed.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRotationSpeed.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)LinearLayoutedtRotationSpeed.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        LinearLayoutedtRotationSpeed.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)edtRotationSpeed.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);

        edtRotationSpeed.setPadding(edtRotationSpeed.getPaddingLeft(),edtRotationSpeed.getPaddingTop(),edtRotationSpeed.getPaddingRight(),edtRotationSpeed.getPaddingBottom());
        edtRotationSpeed.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)txtRotationSpeedUnit.getLayoutParams();

        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRotationSpeedUnit.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)txtWorktime.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.height *= NFCsencer.workSpaceY;
        txtWorktime.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)edtWorktime.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);

        edtWorktime.setPadding(edtWorktime.getPaddingLeft(),edtWorktime.getPaddingTop(),edtWorktime.getPaddingRight(),edtWorktime.getPaddingBottom());
        edtWorktime.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)linearLayoutButtons.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutButtons.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)trBack.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        trBack.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)ibtnBackc.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnBackc.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtBack.getLayoutParams();
        txtBack.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)txtbtnEmpty.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        // The horizontal margins are set to 0, and only the vertical margins are scaled.
        llp.setMargins(0, (int)(llp.topMargin * NFCsencer.workSpaceY), 0, (int)(llp.bottomMargin * NFCsencer.workSpaceY));
        txtbtnEmpty.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)trNewReg.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        // The top and bottom padding are cleared, and the side padding is left unchanged.
        trNewReg.setPadding(trNewReg.getPaddingLeft(),0,trNewReg.getPaddingRight(),0);
        trNewReg.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)ibtnNewRegc.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnNewRegc.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtNewReg.getLayoutParams();
        txtNewReg.setLayoutParams(tlp);


        lp=(RelativeLayout.LayoutParams)txtPageBarTop.getLayoutParams();
        lp.width *= NFCsencer.workSpaceX;
        lp.height *= NFCsencer.workSpaceY;
        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtPageBarTop.setLayoutParams(lp);
        lp=(RelativeLayout.LayoutParams)trPageBar.getLayoutParams();
        lp.width *= NFCsencer.workSpaceX;
        lp.height *= NFCsencer.workSpaceY;
        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin * NFCsencer.workSpaceY), 0, 0);

        trPageBar.setLayoutParams(lp);
        tlp=(TableRow.LayoutParams)imgPageBarPage1.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        imgPageBarPage1.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)imgPageBarPage2.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        imgPageBarPage2.setLayoutParams(tlp);
        lp=(RelativeLayout.LayoutParams)linearLayoutBackPage.getLayoutParams();
        lp.width *= NFCsencer.workSpaceX;
        lp.height *= NFCsencer.workSpaceY;
        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutBackPage.setLayoutParams(lp);
        llp=(LinearLayout.LayoutParams)imgBackPage.getLayoutParams();
        llp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        llp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        imgBackPage.setPadding(imgBackPage.getPaddingLeft(),imgBackPage.getPaddingTop(),imgBackPage.getPaddingRight(),imgBackPage.getPaddingBottom());
        imgBackPage.setLayoutParams(llp);
        // Text sizes change only when the X factor differs from 1. A change in Y alone leaves
        // fonts at their layout size.
        if(NFCsencer.workSpaceX!=1)
        {

            // Every label that should follow the shared text size must be listed here. A view left
            // out keeps its layout size. A view that is null here throws when its size is set.
            TextView textViews[]={txtTitleBottom,txtSelectCaculationWays,txtCaculationWaystcal1,txtCaculationType2,txtCaculationType1,txtCaculationType3,txtCaculationType4,txtNowCaculationType,txtEmptytcal4,txtVolume,
                    txtUnitMl,txtRelubeInterval,txtUnitHrs,txtLubricatorType,txtCaculationType,txtRefSetting,txtUnitM,txtBearingNo,txtRotationSpeed,txtWorktime,txtServicepack,txtGreaseNo
                    ,txtServicePackMessage,txtActiveSetting,txtUnitMths,txtliabilityInsurance,txtLubricatorVolume,txtLubeTypeTitle,txtTemperature,txtContamination,txtMoisture,txtVibration,txtShaftOrientation ,txtEnvironmentTitle,
                    txtSOPTitle,txtSuitableLubricatorVolume,txtSuggestionsTitle,txtSuitableLubricatorType,txtReplenishingVolumecal,txtReplenishingVolumeMlcal,txtRelubricatingIntervalcal,txtRelubricatingIntervalHrscal,
                    txtRelubeSettingTitle,txtFirstLubeVolume ,txtFirstLubeUnitMl,txtRotationSpeedUnit,txtNewReg,txtBack,txtK,txtActiveSettingMessage};
            EditText EditTexts[]={edtVolume,edtRelubeInterval,edtOther,edtLubricatorVolume,edtRefSetting,edtBearingNor3,edtRotationSpeed,edtWorktime,edtGreaseNo,edtFirstLubeVolume,
                    edtK, edtSuitableLubricatorVolume,edtRelubricatingIntervalcal,edtReplenishingVolumecal,edtSuitableLubricatorType,edtServicepack};
            for (int i=0;i<textViews.length;i++ )
            {
                // All labels get one common size from NFCsencer, not a size scaled from their own,
                // so layout differences between labels are lost.
                textViews[i].setTextSize(NFCsencer.pxToSpTxt());
            }
            for (int i=0;i<EditTexts.length;i++ )
            {
                EditTexts[i].setTextSize(NFCsencer.pxToSpEdt());
            }
            // The title alone keeps its own size scaled by X. Its current pixel size is multiplied
            // and converted back to sp.
            txtTitler3.setTextSize(NFCsencer.pxToSp(txtTitler3.getTextSize()*NFCsencer.workSpaceX));
        }
    }
}
