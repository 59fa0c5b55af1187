package pelbetix.com.guardwatch;

import android.app.Activity;
import android.content.Intent;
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
 * Screen for the second calculation page. It holds the bearing, motor, environment, lubricator,
 * service pack and grease inputs, and resizes its views by the workspace factors from NFCsencer.
 */
public class ActTestCaculation2 extends Activity {
    ImageView imgActiveSettingMessage,
            imgGreaseNoIsSelected,
            imgServicePackIsSelected, imgServicePackMessage;

    LinearLayout linearLayoutButtons,
            LinearLayoutSOPTitle,
            LinearLayoutLubeTypeTitle,
            LinearLayoutEnvironmentTitle,
            LinearLayoutSuitableLubricatorType,
            LinearLayoutActiveSetting,
            LinearLayoutServicePack,
            btnCaculationAllPageMQL,
            btnCaculationAllPageManul,
            btnCaculationAllPageDiameter,
            btnCaculationAllPageGreaseGun,
            linearLayoutBackPage,
            linearLayoutBearingType,
            linerlayoutedtRecommendLubricant,
            linerlayoutRecommendLubricant,
            LinearLayoutSuggestionsTitle,
            linearLayoutSOP,
            LinearLayoutLubricatorType;

    ScrollView scvActcalculation;

    ImageView  imgRotationSpeedcal, imgRotationSpeedcal2;
    ImageView imgKeepMotorData;
    ImageView imgspnMotorNocal,
            imgBearingNocal,
            imgspnBearingNocal,
            imgKeepBearingData;
    ImageView imgActSettingIsSelected, imgActiveSetting,
            imgB, imgB2, imgBearingTypecal, imgD, imgD2, imgd, imgd2,
            imgGreaseNo, imgedtGreaseNo, imgLubricationDuct, imgLubricationDuctcal,
            imgWorkingTimecal, imgWorkingTimecal2, imgliabilityInsurance,
            imgspnBearingTypecal, imgspnLubricatorType;
    ImageButton ibtnMotorcal, ibtnBearingcal,
            ibtnGreaseNo,
            ibtnWorkingTimecal,
            ibtnTemperature,
            ibtnContamination,
            ibtnMoisture, ibtnVibration,
            ibtnShaftOrientation;
    ImageButton ibtnHomecal,  ibtnNewRegc,
            ibtnBearingTypecal,  ibtnLubricationDuctcal,
            ibtnSpecification1cal, ibtnSpecification2cal,
             ibtnCaculationAllPageMQL, ibtnCaculationAllPageManul, ibtnCaculationAllPageDiameter, ibtnCaculationAllPageGreaseGun,
            ibtnToHelpr1, ibtnBackc;
    ImageButton ibtnActiveSetting, ibtnLubricatorType, ibtnServicepack, ibtnedtRecommendLubricant;

    EditText edtBearingNocal;

    AutoCompleteTextView ActBearingNoAutocal ;

    EditText edtMotorNocal;
    EditText edtRefSettingcal;

    EditText edtRotationSpeedcal;

    ImageView imgtxtVibration,imgtxtContamination,imgtxtShaftOrientation,imgtxtTemperature,imgtxtMoisture,imgLubricatorType,
            imgServicepack,imgtxtActiveSetting,imgPageBarPage1,imgPageBarPage2,
               imgBackPage;

    EditText edtReplenishingVolumecal,
            edtRelubricatingIntervalcal,
            edtLubricatorVolume, edtOther, edtGreaseNo, edtServicepack,
            edtSuitableLubricatorType, edtSuitableLubricatorVolume,
            edtD, edtd, edtB,
            edtSuitableLubricantType,
            edtRecommendLubricant,
            edtRecommendLubricant2;
    EditText edtAdjustedK, edtBearingTypecal, edtK, edtSpeedFactorNDM;
    ImageView chbAdjusted;
    Spinner spnActiveSetting, spnBearingTypecal, spnContamination, spnGreaseNo,
            spnLubricationDuctcal, spnLubricatorType, spnMoisture, spnServicepack;

    void processIntent(Intent thisIntent) {

    }

    // Scales every view of the page by the workspace factors
    private void resetView() {


        // Title row
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();

// Scale width and height by the workspace factors
            int scaledWidth = (int) (layoutParams.width * NFCsencer.workSpaceX);
            int scaledHeight = (int) (layoutParams.height * NFCsencer.workSpaceY);

            layoutParams.width = scaledWidth;
            layoutParams.height = scaledHeight;

            // getLayoutParams hands back the view's own params object. setLayoutParams is still
            // needed so the view requests a new layout pass with the changed values.
            trTitle3_4.setLayoutParams(layoutParams);






        // TableRow.LayoutParams extends LinearLayout.LayoutParams, so the LinearLayout-typed
        // variables below can hold either kind. Each cast must match the parent the view has in
        // the layout, or it throws ClassCastException.
        TableRow.LayoutParams tableRowParams;

        // Home button
        tableRowParams = (TableRow.LayoutParams) ibtnHomecal.getLayoutParams();
        // Icons use the smaller of the two factors on both axes, so a square icon stays square.
        // For example, X 1.5 and Y 1.2 turn a 40x40 button into 48x48.
        tableRowParams.width = (int) (tableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        tableRowParams.height = (int) (tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnHomecal.setLayoutParams(tableRowParams);

        // topic
        TableRow.LayoutParams layoutParamstitle;
        layoutParamstitle = (TableRow.LayoutParams) txtTitlecal.getLayoutParams();
        // Text cells scale each axis by its own factor, so their aspect ratio follows the screen.
        layoutParamstitle.width = (int) (layoutParamstitle.width * NFCsencer.workSpaceX);
        layoutParamstitle.height = (int) (layoutParamstitle.height * (NFCsencer.workSpaceY));
        txtTitlecal.setLayoutParams(layoutParamstitle);

        layoutParamstitle = (TableRow.LayoutParams) ibtnToHelpr1.getLayoutParams();
        layoutParamstitle.width = (int) (layoutParamstitle.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        layoutParamstitle.height = (int) (layoutParamstitle.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnToHelpr1.setLayoutParams(layoutParamstitle);

        // Title bottom
        RelativeLayout.LayoutParams txtTitleBottomParams = (RelativeLayout.LayoutParams) txtTitleBottom.getLayoutParams();
        txtTitleBottomParams.height = (int) (txtTitleBottomParams.height * NFCsencer.workSpaceY);
        // setMargins replaces all four margins. Right and bottom are written as 0 here, whatever
        // the layout set.
        txtTitleBottomParams.setMargins((int) (txtTitleBottomParams.leftMargin * NFCsencer.workSpaceX),
                (int) (txtTitleBottomParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtTitleBottom.setLayoutParams(txtTitleBottomParams);
        //Button MQL,Diameter,Greasegun,Manual Button
        RelativeLayout.LayoutParams layoutParamsl = (RelativeLayout.LayoutParams) trCaculationsAllPage.getLayoutParams();
        layoutParamsl.width = (int) (layoutParamsl.width * NFCsencer.workSpaceX);
        // Only the width and the left and top margins of this row scale. Its height stays as the
        // layout gives it.
        layoutParamsl.setMargins((int) (layoutParamsl.leftMargin * NFCsencer.workSpaceX), (int) (layoutParamsl.topMargin * NFCsencer.workSpaceY), 0, 0);
        trCaculationsAllPage.setLayoutParams(layoutParamsl);
        TableRow.LayoutParams layoutParamsll;
        layoutParamsll = (TableRow.LayoutParams) btnCaculationAllPageMQL.getLayoutParams();
        // Only the heights of these four tabs scale, by the smaller factor. Their widths come from
        // the row.
        layoutParamsll.height = (int) (layoutParamsll.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        btnCaculationAllPageMQL.setLayoutParams(layoutParamsll);

        layoutParamsll = (TableRow.LayoutParams) btnCaculationAllPageManul.getLayoutParams();
        layoutParamsll.height = (int) (layoutParamsll.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        btnCaculationAllPageManul.setLayoutParams(layoutParamsll);


        layoutParamsll = (TableRow.LayoutParams) btnCaculationAllPageDiameter.getLayoutParams();
        layoutParamsll.height = (int) (layoutParamsll.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        btnCaculationAllPageDiameter.setLayoutParams(layoutParamsll);

        layoutParamsll = (TableRow.LayoutParams) btnCaculationAllPageGreaseGun.getLayoutParams();
        layoutParamsll.height = (int) (layoutParamsll.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        btnCaculationAllPageGreaseGun.setLayoutParams(layoutParamsll);


        /////////////Button MQL,Diameter,Greasegun,Manual Button

        LinearLayout.LayoutParams LinearLayoutParams;
        LinearLayoutParams = (LinearLayout.LayoutParams) ibtnCaculationAllPageMQL.getLayoutParams();
        LinearLayoutParams.width = (int) (LinearLayoutParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        LinearLayoutParams.height = (int) (LinearLayoutParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnCaculationAllPageMQL.setLayoutParams(LinearLayoutParams);

        LinearLayoutParams = (LinearLayout.LayoutParams) ibtnCaculationAllPageManul.getLayoutParams();
        LinearLayoutParams.width = (int) (LinearLayoutParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        LinearLayoutParams.height = (int) (LinearLayoutParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnCaculationAllPageManul.setLayoutParams(LinearLayoutParams);

        LinearLayoutParams = (LinearLayout.LayoutParams) ibtnCaculationAllPageDiameter.getLayoutParams();
        LinearLayoutParams.width = (int) (LinearLayoutParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        LinearLayoutParams.height = (int) (LinearLayoutParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnCaculationAllPageDiameter.setLayoutParams(LinearLayoutParams);

        LinearLayoutParams = (LinearLayout.LayoutParams) ibtnCaculationAllPageGreaseGun.getLayoutParams();
        LinearLayoutParams.width = (int) (LinearLayoutParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        LinearLayoutParams.height = (int) (LinearLayoutParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnCaculationAllPageGreaseGun.setLayoutParams(LinearLayoutParams);
        // Calculation type switch
        LinearLayout.LayoutParams linearLayoutParams1;
        RelativeLayout.LayoutParams relativeLayoutParams1;

        relativeLayoutParams1 = (RelativeLayout.LayoutParams) trCaculationsTypeSwitch.getLayoutParams();
        relativeLayoutParams1.width = (int) (relativeLayoutParams1.width * NFCsencer.workSpaceX);
        relativeLayoutParams1.height = (int) (relativeLayoutParams1.height * NFCsencer.workSpaceY);
        relativeLayoutParams1.setMargins((int) (relativeLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (relativeLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        trCaculationsTypeSwitch.setLayoutParams(relativeLayoutParams1);

        layoutParamsll = (TableRow.LayoutParams) ibtnBearingcal.getLayoutParams();
        layoutParamsll.width = (int) (layoutParamsll.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        layoutParamsll.height = (int) (layoutParamsll.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnBearingcal.setLayoutParams(layoutParamsll);

        layoutParamsll = (TableRow.LayoutParams) txtBMType.getLayoutParams();
        layoutParamsll.width = (int) (layoutParamsll.width * NFCsencer.workSpaceX);
        layoutParamsll.height = (int) (layoutParamsll.height * NFCsencer.workSpaceY);
        txtBMType.setLayoutParams(layoutParamsll);

        layoutParamsll = (TableRow.LayoutParams) ibtnMotorcal.getLayoutParams();
        layoutParamsll.width = (int) (layoutParamsll.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        layoutParamsll.height = (int) (layoutParamsll.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnMotorcal.setLayoutParams(layoutParamsll);

        //ScrollView
        RelativeLayout.LayoutParams RelativeLayoutParams;
        RelativeLayoutParams = (RelativeLayout.LayoutParams) scvActcalculation.getLayoutParams();
        RelativeLayoutParams.height = (int) (RelativeLayoutParams.height * NFCsencer.workSpaceY);
        // Unlike most rows, the scroll view keeps a scaled bottom margin, so it ends above the
        // bottom bar by a scaled gap.
        RelativeLayoutParams.setMargins((int) (RelativeLayoutParams.leftMargin * NFCsencer.workSpaceX), (int) (RelativeLayoutParams.topMargin * NFCsencer.workSpaceY), 0, (int) (RelativeLayoutParams.bottomMargin * NFCsencer.workSpaceY));
        scvActcalculation.setLayoutParams(RelativeLayoutParams);

        // Specifications
        TableRow.LayoutParams trPmtParams = (TableRow.LayoutParams) txtSpecification.getLayoutParams();
        trPmtParams.width = (int) (trPmtParams.width * NFCsencer.workSpaceX);
        trPmtParams.height = (int) (trPmtParams.height * NFCsencer.workSpaceY);
        trPmtParams.setMargins((int) (trPmtParams.leftMargin * NFCsencer.workSpaceX), (int) (trPmtParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        // All four paddings scale by the horizontal factor, top and bottom included.
        txtSpecification.setPadding((int) (txtSpecification.getPaddingLeft() * NFCsencer.workSpaceX), (int) (txtSpecification.getPaddingTop() * NFCsencer.workSpaceX),
                (int) (txtSpecification.getPaddingRight() * NFCsencer.workSpaceX), (int) (txtSpecification.getPaddingBottom() * NFCsencer.workSpaceX));

        txtSpecification.setLayoutParams(trPmtParams);

        LinearLayout.LayoutParams linearLayoutParams1P;
        linearLayoutParams1P = (LinearLayout.LayoutParams) trSpecification1cal.getLayoutParams();
        linearLayoutParams1P.width = (int) (linearLayoutParams1P.width * NFCsencer.workSpaceX);
        // The usual row pattern: width by X, left margin by X, top margin by Y, right and bottom
        // margins forced to 0.
        linearLayoutParams1P.setMargins((int) (linearLayoutParams1P.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1P.topMargin * NFCsencer.workSpaceY), 0, 0);
        trSpecification1cal.setLayoutParams(linearLayoutParams1P);

        TableRow.LayoutParams  TableRowParams,  TableRowParams2 ;

        TableRowParams = (TableRow.LayoutParams) spnSpecification1cal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        spnSpecification1cal.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) ibtnSpecification1cal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnSpecification1cal.setLayoutParams(TableRowParams);

        TableRowParams2 = (TableRow.LayoutParams) spnSpecification2cal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.setMargins((int) (TableRowParams2.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParams2.topMargin * NFCsencer.workSpaceY), 0, 0);
        spnSpecification2cal.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) ibtnSpecification2cal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnSpecification2cal.setLayoutParams(TableRowParams2);

        //_keepMotorData__________________________________________________________________
        linearLayoutParams1 = (LinearLayout.LayoutParams) trKeepMotorData.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        trKeepMotorData.setLayoutParams(linearLayoutParams1);

        TableRow.LayoutParams trParams;
        trParams = (TableRow.LayoutParams) imgKeepMotorData.getLayoutParams();
        trParams.width = (int) (trParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgKeepMotorData.setLayoutParams(trParams);

        TableRow.LayoutParams trPasspcitoraMpps;
        trPasspcitoraMpps = (TableRow.LayoutParams) txtKeepMotorData.getLayoutParams();
        trPasspcitoraMpps.width = (int) (trPasspcitoraMpps.width * NFCsencer.workSpaceX);
        trPasspcitoraMpps.setMargins((int) (trPasspcitoraMpps.leftMargin * NFCsencer.workSpaceX), (int) (trPasspcitoraMpps.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtKeepMotorData.setLayoutParams(trPasspcitoraMpps);
        //_trMotorNocal____________________

        LinearLayout.LayoutParams TableRowParamsll, TableRowParams5, LayoutParams8;
        TableRowParamsll = (LinearLayout.LayoutParams) trEdtMotorNocal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trEdtMotorNocal.setLayoutParams(TableRowParamsll);


        TableRowParams5 = (TableRow.LayoutParams) imgspnMotorNocal.getLayoutParams();
        TableRowParams5.width = (int) (TableRowParams5.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams5.height = (int) (TableRowParams5.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgspnMotorNocal.setLayoutParams(TableRowParams5);


        LayoutParams8 = (TableRow.LayoutParams) edtMotorNocal.getLayoutParams();
        LayoutParams8.width = (int) (LayoutParams8.width * NFCsencer.workSpaceX);
        // Padding is written back unchanged. Only the layout params of this field scale.
        edtMotorNocal.setPadding(edtMotorNocal.getPaddingLeft(), edtMotorNocal.getPaddingTop(),
                edtMotorNocal.getPaddingRight(), edtMotorNocal.getPaddingBottom());

        edtMotorNocal.setLayoutParams(LayoutParams8);

        //_trBearingNocal__________________________________________________________________________________

        TableRowParamsll = (LinearLayout.LayoutParams) trTxtBearingNocal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trTxtBearingNocal.setLayoutParams(TableRowParamsll);


        TableRowParams2 = (TableRow.LayoutParams) imgBearingNocal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgBearingNocal.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) txtBearingNocal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        txtBearingNocal.setLayoutParams(TableRowParams2);


        TableRowParamsll = (LinearLayout.LayoutParams) trEdtBearingNocal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trEdtBearingNocal.setLayoutParams(TableRowParamsll);

        TableRowParams5 = (TableRow.LayoutParams) imgspnBearingNocal.getLayoutParams();
        TableRowParams5.width = (int) (TableRowParams5.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams5.height = (int) (TableRowParams5.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgspnBearingNocal.setLayoutParams(TableRowParams5);

        LayoutParams8 = (TableRow.LayoutParams) edtBearingNocal.getLayoutParams();
        LayoutParams8.width = (int) (LayoutParams8.width * NFCsencer.workSpaceX);
        edtBearingNocal.setPadding(edtBearingNocal.getPaddingLeft(), edtBearingNocal.getPaddingTop(),
                edtBearingNocal.getPaddingRight(), edtBearingNocal.getPaddingBottom());
        edtBearingNocal.setLayoutParams(LayoutParams8);


        ///////////ActBearingNoAutocal
        linearLayoutParams1 = (LinearLayout.LayoutParams) ActBearingNoAutocal.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.height = (int) (linearLayoutParams1.height * NFCsencer.workSpaceY);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        ActBearingNoAutocal.setLayoutParams(linearLayoutParams1);


        //_keepBearingData__________________________________________________________________
        linearLayoutParams1 = (LinearLayout.LayoutParams) trKeepBearingData.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        trKeepBearingData.setLayoutParams(linearLayoutParams1);

        TableRowParams2 = (TableRow.LayoutParams) imgKeepBearingData.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgKeepBearingData.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) txtKeepBearingData.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.setMargins((int) (TableRowParams2.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParams2.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtKeepBearingData.setLayoutParams(TableRowParams2);
        //Bearing Type
        TableRowParamsll = (LinearLayout.LayoutParams) trtxtBearingTypecal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtBearingTypecal.setLayoutParams(TableRowParamsll);


        TableRowParams = (TableRow.LayoutParams) imgBearingTypecal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgBearingTypecal.setLayoutParams(TableRowParams);

        TableRowParams5 = (TableRow.LayoutParams) txtBearingTypecal.getLayoutParams();
        TableRowParams5.width = (int) (TableRowParams5.width * NFCsencer.workSpaceX);
        TableRowParams5.height = (int) (TableRowParams5.height * NFCsencer.workSpaceY);
        txtBearingTypecal.setLayoutParams(TableRowParams5);

        TableRowParamsll = (LinearLayout.LayoutParams) trBearingTypecal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trBearingTypecal.setLayoutParams(TableRowParamsll);

        TableRowParams2 = (TableRow.LayoutParams) imgspnBearingTypecal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgspnBearingTypecal.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) linearLayoutBearingType.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        linearLayoutBearingType.setLayoutParams(TableRowParams2);

        // These params are set back unmodified, so this field keeps its layout size.
        LinearLayout.LayoutParams LayoutParamsll = (LinearLayout.LayoutParams) edtBearingTypecal.getLayoutParams();
        edtBearingTypecal.setLayoutParams(LayoutParamsll);


        LayoutParamsll = (LinearLayout.LayoutParams) spnBearingTypecal.getLayoutParams();
        // Only the spinner width scales. Its height stays as the layout gives it.
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);

        spnBearingTypecal.setLayoutParams(LayoutParamsll);

        TableRowParams2 = (TableRow.LayoutParams) ibtnBearingTypecal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnBearingTypecal.setLayoutParams(TableRowParams2);
        //________txtD dmemD___________________________________________________
        TableRowParamsll = (LinearLayout.LayoutParams) trtxtD.getLayoutParams();
       TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtD.setLayoutParams(TableRowParamsll);


        TableRowParams2 = (TableRow.LayoutParams) imgD.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgD.setLayoutParams(TableRowParams2);


        TableRowParamsll = (LinearLayout.LayoutParams) tredtD.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtD.setLayoutParams(TableRowParamsll);

        TableRowParams2 = (TableRow.LayoutParams) imgD2.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgD2.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) txtD.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        txtD.setLayoutParams(TableRowParams2);

        TableRowParams = (TableRow.LayoutParams) edtD.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtD.setPadding(edtD.getPaddingLeft(), edtD.getPaddingTop(),
                edtD.getPaddingRight(), edtD.getPaddingBottom());
        edtD.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) txtDmm.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtDmm.setLayoutParams(TableRowParams);

        ////            //________txtd demd___________________________________________________
        TableRowParamsll = (LinearLayout.LayoutParams) trtxtd.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtd.setLayoutParams(TableRowParamsll);


        TableRowParams2 = (TableRow.LayoutParams) imgd.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgd.setLayoutParams(TableRowParams2);


        TableRowParamsll = (LinearLayout.LayoutParams) tredtd.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtd.setLayoutParams(TableRowParamsll);

        TableRowParams2 = (TableRow.LayoutParams) imgd2.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgd2.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) txtd.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        txtd.setLayoutParams(TableRowParams2);

        TableRowParams = (TableRow.LayoutParams) edtd.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtd.setPadding(edtd.getPaddingLeft(), edtd.getPaddingTop(),
                edtd.getPaddingRight(), edtd.getPaddingBottom());
        edtd.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) txtdmm.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtdmm.setLayoutParams(TableRowParams);

        // //// B (mm)
        TableRowParamsll = (LinearLayout.LayoutParams) trtxtB.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtB.setLayoutParams(TableRowParamsll);


        TableRowParams2 = (TableRow.LayoutParams) imgB.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgB.setLayoutParams(TableRowParams2);


        TableRowParamsll = (LinearLayout.LayoutParams) tredtB.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtB.setLayoutParams(TableRowParamsll);

        TableRowParams2 = (TableRow.LayoutParams) imgB2.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgB2.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) txtB.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        txtB.setLayoutParams(TableRowParams2);

        TableRowParams = (TableRow.LayoutParams) edtB.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtB.setPadding(edtB.getPaddingLeft(), edtB.getPaddingTop(),
                edtB.getPaddingRight(), edtB.getPaddingBottom());
        edtB.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) txtBmm.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtBmm.setLayoutParams(TableRowParams);


        //  Lubrication duct______________________________________________________________
        TableRowParamsll = (LinearLayout.LayoutParams) trtxtLubricationDuctcal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtLubricationDuctcal.setLayoutParams(TableRowParamsll);


        TableRowParams2 = (TableRow.LayoutParams) imgLubricationDuctcal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgLubricationDuctcal.setLayoutParams(TableRowParams2);


        TableRowParams = (TableRow.LayoutParams) txtLubricationDuctcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtLubricationDuctcal.setLayoutParams(TableRowParams);


//// Lubrication duct1______________________________________
        TableRowParamsll = (LinearLayout.LayoutParams) trLubricationDuctcal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trLubricationDuctcal.setLayoutParams(TableRowParamsll);

        TableRowParams = (TableRow.LayoutParams) imgLubricationDuct.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgLubricationDuct.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) spnLubricationDuctcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        spnLubricationDuctcal.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) ibtnLubricationDuctcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnLubricationDuctcal.setLayoutParams(TableRowParams);


////        //  Rotation speed______________________________________________________________
        TableRowParamsll = (LinearLayout.LayoutParams) trtxtRotationSpeedcal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtRotationSpeedcal.setLayoutParams(TableRowParamsll);

        TableRowParams2 = (TableRow.LayoutParams) imgRotationSpeedcal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgRotationSpeedcal.setLayoutParams(TableRowParams2);

        TableRowParamsll = (LinearLayout.LayoutParams) tredtRotationSpeedcal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRotationSpeedcal.setLayoutParams(TableRowParamsll);

        TableRowParams2 = (TableRow.LayoutParams) imgRotationSpeedcal2.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgRotationSpeedcal2.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) txtRotationSpeedcal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        txtRotationSpeedcal.setLayoutParams(TableRowParams2);

        TableRowParams = (TableRow.LayoutParams) edtRotationSpeedcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtRotationSpeedcal.setPadding(edtRotationSpeedcal.getPaddingLeft(), edtRotationSpeedcal.getPaddingTop(),
                edtRotationSpeedcal.getPaddingRight(), edtRotationSpeedcal.getPaddingBottom());
        edtRotationSpeedcal.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) txtRpmcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);

        txtRpmcal.setLayoutParams(TableRowParams);

//        //Time
        TableRowParamsll = (LinearLayout.LayoutParams) trtxtWorkingTimecal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtWorkingTimecal.setLayoutParams(TableRowParamsll);


        TableRowParams = (TableRow.LayoutParams) imgWorkingTimecal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgWorkingTimecal.setLayoutParams(TableRowParams);


        TableRowParamsll = (LinearLayout.LayoutParams) tredtWorkingTimecal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtWorkingTimecal.setLayoutParams(TableRowParamsll);

        TableRowParams = (TableRow.LayoutParams) imgWorkingTimecal2.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgWorkingTimecal2.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) txtWorkingTimecal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtWorkingTimecal.setLayoutParams(TableRowParams);

       TableRowParams2 = (TableRow.LayoutParams) spnWorkingTimecal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        spnWorkingTimecal.setPadding(spnWorkingTimecal.getPaddingLeft(), spnWorkingTimecal.getPaddingTop(),
                spnWorkingTimecal.getPaddingRight(), spnWorkingTimecal.getPaddingBottom());
        spnWorkingTimecal.setLayoutParams(TableRowParams2);

        TableRowParams = (TableRow.LayoutParams) ibtnWorkingTimecal.getLayoutParams();
        // This button scales width by X and height by Y, unlike the other icon buttons that use
        // the smaller factor. Its aspect ratio therefore follows the screen.
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        ibtnWorkingTimecal.setPadding(ibtnWorkingTimecal.getPaddingLeft(), ibtnWorkingTimecal.getPaddingTop(),
                ibtnWorkingTimecal.getPaddingRight(), ibtnWorkingTimecal.getPaddingBottom());
        ibtnWorkingTimecal.setLayoutParams(TableRowParams);

        TableRowParams5 = (TableRow.LayoutParams) txtHrsDay.getLayoutParams();
        TableRowParams5.width = (int) (TableRowParams5.width * NFCsencer.workSpaceX);
        TableRowParams5.height = (int) (TableRowParams5.height * NFCsencer.workSpaceY);
        txtHrsDay.setLayoutParams(TableRowParams5);

        //Environment
        LayoutParamsll = (LinearLayout.LayoutParams) LinearLayoutEnvironmentTitle.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutEnvironmentTitle.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) txtEnvironmentTitle.getLayoutParams();
        // The right margin of the title uses the vertical factor while the left margin uses the
        // horizontal one.
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), (int) (LayoutParamsll.rightMargin * NFCsencer.workSpaceY), 0);
        txtEnvironmentTitle.setLayoutParams(LayoutParamsll);


        TableRowParamsll = (LinearLayout.LayoutParams) trtxtTemperature.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtTemperature.setLayoutParams(TableRowParamsll);


        TableRowParams = (TableRow.LayoutParams) imgtxtTemperature.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtTemperature.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) txtTemperature.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtTemperature.setPadding(txtTemperature.getPaddingLeft(), txtTemperature.getPaddingTop(),
                txtTemperature.getPaddingRight(), txtTemperature.getPaddingBottom());
        txtTemperature.setLayoutParams(TableRowParams);

        TableRowParamsll = (LinearLayout.LayoutParams) trTemperature.getLayoutParams();
        // The row width scales but its margins are left as set in the layout.
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);

        trTemperature.setLayoutParams(TableRowParamsll);

        TableRowParams = (TableRow.LayoutParams) spnTemperature.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);

        spnTemperature.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) ibtnTemperature.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnTemperature.setLayoutParams(TableRowParams);


        TableRowParamsll = (LinearLayout.LayoutParams) trtxtContamination.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtContamination.setLayoutParams(TableRowParamsll);


        TableRowParams = (TableRow.LayoutParams) imgtxtContamination.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtContamination.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) txtContamination.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtContamination.setPadding(txtContamination.getPaddingLeft(), txtContamination.getPaddingTop(),
                txtContamination.getPaddingRight(), txtContamination.getPaddingBottom());
        txtContamination.setLayoutParams(TableRowParams);

        TableRowParamsll = (LinearLayout.LayoutParams) trContamination.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);

        trContamination.setLayoutParams(TableRowParamsll);

        TableRowParams = (TableRow.LayoutParams) spnContamination.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);

        spnContamination.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) ibtnContamination.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnContamination.setLayoutParams(TableRowParams);

        TableRowParamsll = (LinearLayout.LayoutParams) trtxtMoisture.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtMoisture.setLayoutParams(TableRowParamsll);


        TableRowParams = (TableRow.LayoutParams) imgtxtMoisture.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtMoisture.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) txtMoisture.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtMoisture.setPadding(txtMoisture.getPaddingLeft(), txtMoisture.getPaddingTop(),
                txtMoisture.getPaddingRight(), txtMoisture.getPaddingBottom());
        txtMoisture.setLayoutParams(TableRowParams);

        TableRowParamsll = (LinearLayout.LayoutParams) trMoisture.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);

        trMoisture.setLayoutParams(TableRowParamsll);

        TableRowParams = (TableRow.LayoutParams) spnMoisture.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        spnMoisture.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) ibtnMoisture.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnMoisture.setLayoutParams(TableRowParams);

        TableRowParamsll = (LinearLayout.LayoutParams) trtxtVibration.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtVibration.setLayoutParams(TableRowParamsll);


        TableRowParams = (TableRow.LayoutParams) imgtxtVibration.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtVibration.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) txtVibration.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtVibration.setPadding(txtVibration.getPaddingLeft(), txtVibration.getPaddingTop(),
                txtVibration.getPaddingRight(), txtVibration.getPaddingBottom());
        txtVibration.setLayoutParams(TableRowParams);

        TableRowParamsll = (LinearLayout.LayoutParams) trVibration.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);

        trVibration.setLayoutParams(TableRowParamsll);

        TableRowParams = (TableRow.LayoutParams) spnVibration.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        spnVibration.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) ibtnVibration.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnVibration.setLayoutParams(TableRowParams);

        TableRowParamsll = (LinearLayout.LayoutParams) trtxtShaftOrientation.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtShaftOrientation.setLayoutParams(TableRowParamsll);


        TableRowParams = (TableRow.LayoutParams) imgtxtShaftOrientation.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtShaftOrientation.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) txtShaftOrientation.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtShaftOrientation.setPadding(txtShaftOrientation.getPaddingLeft(), txtShaftOrientation.getPaddingTop(),
                txtShaftOrientation.getPaddingRight(), txtShaftOrientation.getPaddingBottom());
        txtShaftOrientation.setLayoutParams(TableRowParams);

        TableRowParamsll = (LinearLayout.LayoutParams) trShaftOrientation.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);

        trShaftOrientation.setLayoutParams(TableRowParamsll);

        TableRowParams = (TableRow.LayoutParams) spnShaftOrientation.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        spnShaftOrientation.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) ibtnShaftOrientation.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnShaftOrientation.setLayoutParams(TableRowParams);

        //SOP
        LayoutParamsll = (LinearLayout.LayoutParams) linearLayoutSOP.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutSOP.setLayoutParams(LayoutParamsll);
        //Replenishing Volme
        LinearLayout.LayoutParams trReplenishingVolumecalParams = (LinearLayout.LayoutParams) trReplenishingVolumecal.getLayoutParams();
        trReplenishingVolumecalParams.width = (int) (trReplenishingVolumecalParams.width * NFCsencer.workSpaceX);
        trReplenishingVolumecalParams.setMargins((int) (trReplenishingVolumecalParams.leftMargin * NFCsencer.workSpaceX), (int) (trReplenishingVolumecalParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        trReplenishingVolumecal.setLayoutParams(trReplenishingVolumecalParams);

        trReplenishingVolumecalParams = (LinearLayout.LayoutParams) tredtReplenishingVolumecal.getLayoutParams();
        trReplenishingVolumecalParams.width = (int) (trReplenishingVolumecalParams.width * NFCsencer.workSpaceX);
        trReplenishingVolumecalParams.setMargins((int) (trReplenishingVolumecalParams.leftMargin * NFCsencer.workSpaceX), (int) (trReplenishingVolumecalParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtReplenishingVolumecal.setLayoutParams(trReplenishingVolumecalParams);

        TableRowParams = (TableRow.LayoutParams) txtReplenishingVolumecal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtReplenishingVolumecal.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) edtReplenishingVolumecal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtReplenishingVolumecal.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) txtReplenishingVolumeMlcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtReplenishingVolumeMlcal.setPadding(txtReplenishingVolumeMlcal.getPaddingLeft(), txtReplenishingVolumeMlcal.getPaddingTop(),
                txtReplenishingVolumeMlcal.getPaddingRight(), txtReplenishingVolumeMlcal.getPaddingBottom());
        txtReplenishingVolumeMlcal.setLayoutParams(TableRowParams);

        LinearLayout.LayoutParams trRelubricatingIntervalcalParams = (LinearLayout.LayoutParams) trRelubricatingIntervalcal.getLayoutParams();
        trRelubricatingIntervalcalParams.width = (int) (trRelubricatingIntervalcalParams.width * NFCsencer.workSpaceX);
        // This row also keeps a scaled bottom margin.
        trRelubricatingIntervalcalParams.setMargins((int) (trRelubricatingIntervalcalParams.leftMargin * NFCsencer.workSpaceX), (int) (trRelubricatingIntervalcalParams.topMargin * NFCsencer.workSpaceY), 0, (int) (trRelubricatingIntervalcalParams.bottomMargin * NFCsencer.workSpaceY));
        trRelubricatingIntervalcal.setLayoutParams(trRelubricatingIntervalcalParams);

        trRelubricatingIntervalcalParams = (LinearLayout.LayoutParams) tredtRelubricatingIntervalcal.getLayoutParams();
        trRelubricatingIntervalcalParams.width = (int) (trRelubricatingIntervalcalParams.width * NFCsencer.workSpaceX);
        trRelubricatingIntervalcalParams.setMargins((int) (trRelubricatingIntervalcalParams.leftMargin * NFCsencer.workSpaceX), (int) (trRelubricatingIntervalcalParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRelubricatingIntervalcal.setLayoutParams(trRelubricatingIntervalcalParams);

        TableRowParams = (TableRow.LayoutParams) txtRelubricatingIntervalcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtRelubricatingIntervalcal.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) edtRelubricatingIntervalcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtRelubricatingIntervalcal.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) txtRelubricatingIntervalHrscal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtRelubricatingIntervalHrscal.setPadding(txtRelubricatingIntervalHrscal.getPaddingLeft(), txtRelubricatingIntervalHrscal.getPaddingTop(),
                txtRelubricatingIntervalHrscal.getPaddingRight(), txtRelubricatingIntervalHrscal.getPaddingBottom());
        txtRelubricatingIntervalHrscal.setLayoutParams(TableRowParams);

        //Suggestions%
        LayoutParamsll = (LinearLayout.LayoutParams) LinearLayoutSuggestionsTitle.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutSuggestionsTitle.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) txtSuggestionsTitle.getLayoutParams();
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), (int) (LayoutParamsll.rightMargin * NFCsencer.workSpaceY), 0);
        txtSuggestionsTitle.setLayoutParams(LayoutParamsll);

        //SOP1
        LayoutParamsll = (LinearLayout.LayoutParams) LinearLayoutSOPTitle.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutSOPTitle.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) txtSOPTitle.getLayoutParams();
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), (int) (LayoutParamsll.rightMargin * NFCsencer.workSpaceY), 0);
        txtSOPTitle.setLayoutParams(LayoutParamsll);


        //RecommendSetting1%
        LayoutParamsll = (LinearLayout.LayoutParams) LinearLayoutLubeTypeTitle.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutLubeTypeTitle.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) txtLubeTypeTitle.getLayoutParams();
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), (int) (LayoutParamsll.rightMargin * NFCsencer.workSpaceY), 0);
        txtLubeTypeTitle.setLayoutParams(LayoutParamsll);

        //(2)RecommendSetting
        LayoutParamsll = (LinearLayout.LayoutParams) LinearLayoutSuitableLubricatorType.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        // The left padding scales by X, top and right padding become 0, and bottom padding is kept
        // as is.
        LinearLayoutSuitableLubricatorType.setPadding((int) (LinearLayoutSuitableLubricatorType.getPaddingLeft() * NFCsencer.workSpaceX), 0, 0, LinearLayoutSuitableLubricatorType.getPaddingBottom());
        LinearLayoutSuitableLubricatorType.setLayoutParams(LayoutParamsll);


        LayoutParamsll = (LinearLayout.LayoutParams) txtSuitableLubricatorType.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtSuitableLubricatorType.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) edtSuitableLubricatorType.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        edtSuitableLubricatorType.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) edtSuitableLubricatorVolume.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtSuitableLubricatorVolume.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) txtSuitableLubricatorVolume.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        txtSuitableLubricatorVolume.setLayoutParams(LayoutParamsll);

        //Lubricator type
        LayoutParamsll = (LinearLayout.LayoutParams) LinearLayoutLubricatorType.getLayoutParams();
        // Only the margins of this container change. Its width and height are not scaled.
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutLubricatorType.setPadding(LinearLayoutLubricatorType.getPaddingLeft(), LinearLayoutLubricatorType.getPaddingTop(), LinearLayoutLubricatorType.getPaddingRight(), LinearLayoutLubricatorType.getPaddingBottom());
        LinearLayoutLubricatorType.setLayoutParams(LayoutParamsll);

        TableRowParamsll = (LinearLayout.LayoutParams) trtxtLubricatorType.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtLubricatorType.setLayoutParams(TableRowParamsll);


        TableRowParams2 = (TableRow.LayoutParams) imgLubricatorType.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgLubricatorType.setLayoutParams(TableRowParams2);


        TableRowParams5 = (TableRow.LayoutParams) txtLubricatorcal.getLayoutParams();
        TableRowParams5.width = (int) (TableRowParams5.width * NFCsencer.workSpaceX);
        TableRowParams5.height = (int) (TableRowParams5.height * NFCsencer.workSpaceY);
        txtLubricatorcal.setLayoutParams(TableRowParams5);

        TableRowParamsll = (LinearLayout.LayoutParams) trLubricatorcal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        // The left margin is multiplied by 0, so it is always 0 after this call. Top, right and
        // bottom margins scale by Y.
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * 0), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), (int) (TableRowParamsll.rightMargin * NFCsencer.workSpaceY), (int) (TableRowParamsll.bottomMargin * NFCsencer.workSpaceY));
        trLubricatorcal.setLayoutParams(TableRowParamsll);


        TableRowParams2 = (TableRow.LayoutParams) imgspnLubricatorType.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgspnLubricatorType.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) spnLubricatorType.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        spnLubricatorType.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) edtOther.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        edtOther.setPadding(edtOther.getPaddingLeft(), edtOther.getPaddingTop(),
                edtOther.getPaddingRight(), edtOther.getPaddingBottom());
        edtOther.setLayoutParams(TableRowParams2);


        TableRowParams2 = (TableRow.LayoutParams) ibtnLubricatorType.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnLubricatorType.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) txtLubricatorVolume.getLayoutParams();
        // This text view scales both axes by the smaller factor, like an icon, not like the other
        // text cells.
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        txtLubricatorVolume.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) edtLubricatorVolume.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        TableRowParams2.setMargins((int) (TableRowParams2.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParams2.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtLubricatorVolume.setPadding(edtLubricatorVolume.getPaddingLeft(), edtLubricatorVolume.getPaddingTop(),
                edtLubricatorVolume.getPaddingRight(), edtLubricatorVolume.getPaddingBottom());
        edtLubricatorVolume.setLayoutParams(TableRowParams2);
        // Reference setting
        linearLayoutParams1 = (LinearLayout.LayoutParams) trRefSettingcal.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.height = (int) (linearLayoutParams1.height * NFCsencer.workSpaceY);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        // Top and bottom padding scale by the horizontal factor, the same as left and right.
        trRefSettingcal.setPadding((int) (trRefSettingcal.getPaddingLeft() * NFCsencer.workSpaceX), (int) (trRefSettingcal.getPaddingTop() * NFCsencer.workSpaceX),
                (int) (trRefSettingcal.getPaddingRight() * NFCsencer.workSpaceX), (int) (trRefSettingcal.getPaddingBottom() * NFCsencer.workSpaceX));
        trRefSettingcal.setLayoutParams(linearLayoutParams1);
        LinearLayout.LayoutParams trRefSettingcalsp = (LinearLayout.LayoutParams) tredtRefSettingcal.getLayoutParams();
        trRefSettingcalsp.width = (int) (trRefSettingcalsp.width * NFCsencer.workSpaceX);
        trRefSettingcalsp.setMargins((int) (trRefSettingcalsp.leftMargin * NFCsencer.workSpaceX), (int) (trRefSettingcalsp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRefSettingcal.setPadding((int) (tredtRefSettingcal.getPaddingLeft() * NFCsencer.workSpaceX), (int) (tredtRefSettingcal.getPaddingTop() * NFCsencer.workSpaceX),
                (int) (tredtRefSettingcal.getPaddingRight() * NFCsencer.workSpaceX), (int) (tredtRefSettingcal.getPaddingBottom() * NFCsencer.workSpaceX));
        tredtRefSettingcal.setLayoutParams(trRefSettingcalsp);


        TableRowParams = (TableRow.LayoutParams) txtRefSettingcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtRefSettingcal.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) edtRefSettingcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtRefSettingcal.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) txtUnitM.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtUnitM.setLayoutParams(TableRowParams);

        linearLayoutParams1 = (LinearLayout.LayoutParams) trAdjusted.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        trAdjusted.setLayoutParams(linearLayoutParams1);

        TableRowParams = (TableRow.LayoutParams) txtK.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtK.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) chbAdjusted.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        chbAdjusted.setLayoutParams(TableRowParams);


        LayoutParamsll = (LinearLayout.LayoutParams) txtAdjustedK.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtAdjustedK.setLayoutParams(LayoutParamsll);

        linearLayoutParams1 = (LinearLayout.LayoutParams) trKValues.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        trKValues.setLayoutParams(linearLayoutParams1);


        TableRowParams = (TableRow.LayoutParams) edtK.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtK.setPadding(edtK.getPaddingLeft(), edtK.getPaddingTop(),
                edtK.getPaddingRight(), edtK.getPaddingBottom());
        edtK.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) txtKValuesCenterSpace.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtKValuesCenterSpace.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) edtAdjustedK.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtAdjustedK.setLayoutParams(TableRowParams);


       LayoutParamsll = (LinearLayout.LayoutParams) txtSpeedFactorNDM.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtSpeedFactorNDM.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) edtSpeedFactorNDM.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtSpeedFactorNDM.setLayoutParams(LayoutParamsll);

        // Recommended lubricant
        LayoutParamsll = (LinearLayout.LayoutParams) txtSuitableLubricantType.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtSuitableLubricantType.setLayoutParams(LayoutParamsll);

       LayoutParamsll = (LinearLayout.LayoutParams) edtSuitableLubricantType.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        edtSuitableLubricantType.setPadding(edtSuitableLubricantType.getPaddingLeft(), edtSuitableLubricantType.getPaddingTop(),
                edtSuitableLubricantType.getPaddingRight(), edtSuitableLubricantType.getPaddingBottom());
        edtSuitableLubricantType.setLayoutParams(LayoutParamsll);

        LinearLayout.LayoutParams linerlayoutRecommendLubricantParams = (LinearLayout.LayoutParams) linerlayoutRecommendLubricant.getLayoutParams();
        linerlayoutRecommendLubricantParams.width = (int) (linerlayoutRecommendLubricantParams.width * NFCsencer.workSpaceX);
        linerlayoutRecommendLubricantParams.setMargins((int) (linerlayoutRecommendLubricantParams.leftMargin * NFCsencer.workSpaceX), (int) (linerlayoutRecommendLubricantParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        linerlayoutRecommendLubricant.setPadding(linerlayoutRecommendLubricant.getPaddingLeft(), linerlayoutRecommendLubricant.getPaddingTop(),
                linerlayoutRecommendLubricant.getPaddingRight(), linerlayoutRecommendLubricant.getPaddingBottom());
        linerlayoutRecommendLubricant.setLayoutParams(linerlayoutRecommendLubricantParams);

      LinearLayout.LayoutParams edtRecommendLubricantParams = (LinearLayout.LayoutParams) edtRecommendLubricant.getLayoutParams();
        edtRecommendLubricantParams.width = (int) (edtRecommendLubricantParams.width * NFCsencer.workSpaceX);
        edtRecommendLubricantParams.height = (int) (edtRecommendLubricantParams.height * NFCsencer.workSpaceY);
        edtRecommendLubricant.setLayoutParams(edtRecommendLubricantParams);

        LinearLayout.LayoutParams linerlayoutedtRecommendLubricantParams = (LinearLayout.LayoutParams) linerlayoutedtRecommendLubricant.getLayoutParams();
        linerlayoutedtRecommendLubricantParams.width = (int) (linerlayoutedtRecommendLubricantParams.width * NFCsencer.workSpaceX);
        linerlayoutedtRecommendLubricantParams.height = (int) (linerlayoutedtRecommendLubricantParams.height * NFCsencer.workSpaceY);
        linerlayoutedtRecommendLubricant.setLayoutParams(linerlayoutedtRecommendLubricantParams);

       LayoutParamsll = (LinearLayout.LayoutParams) txtRecommendLubricant.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        txtRecommendLubricant.setLayoutParams(LayoutParamsll);

       LayoutParamsll = (LinearLayout.LayoutParams) ibtnedtRecommendLubricant.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        LayoutParamsll.height = (int) (LayoutParamsll.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnedtRecommendLubricant.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) txtRecommendLubricant2.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        txtRecommendLubricant2.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) txtRecommendServicePack.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        txtRecommendServicePack.setLayoutParams(LayoutParamsll);

      LayoutParamsll = (LinearLayout.LayoutParams) edtRecommendLubricant2.getLayoutParams();
      LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        // The left margin is set to 0 outright. Only the top margin keeps a scaled value.
        LayoutParamsll.setMargins(0, (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtRecommendLubricant2.setLayoutParams(LayoutParamsll);


        //Active Setting
        LinearLayout.LayoutParams LinearLayoutActiveSettingParams = (LinearLayout.LayoutParams) LinearLayoutActiveSetting.getLayoutParams();
        // Padding and params are written back unchanged, so this container keeps its layout size.
        LinearLayoutActiveSetting.setPadding(LinearLayoutActiveSetting.getPaddingLeft(), LinearLayoutActiveSetting.getPaddingTop(), LinearLayoutActiveSetting.getPaddingRight(), LinearLayoutActiveSetting.getPaddingBottom());
        LinearLayoutActiveSetting.setLayoutParams(LinearLayoutActiveSettingParams);

      LinearLayout.LayoutParams trtxtActiveSettingParam = (LinearLayout.LayoutParams) trtxtActiveSetting.getLayoutParams();
        trtxtActiveSettingParam.width = (int) (trtxtActiveSettingParam.width * NFCsencer.workSpaceX);
        trtxtActiveSetting.setLayoutParams(trtxtActiveSettingParam);

        trParams = (TableRow.LayoutParams) imgtxtActiveSetting.getLayoutParams();
        // Width scales by X while height uses the smaller factor, so this image does not keep its
        // aspect ratio when X and Y differ.
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtActiveSetting.setLayoutParams(trParams);

        trParams = (TableRow.LayoutParams) txtActiveSetting.getLayoutParams();
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        txtActiveSetting.setLayoutParams(trParams);

        trParams = (TableRow.LayoutParams) imgActiveSetting.getLayoutParams();
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgActiveSetting.setLayoutParams(trParams);


        trParams = (TableRow.LayoutParams) spnActiveSetting.getLayoutParams();
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        spnActiveSetting.setLayoutParams(trParams);

        trParams = (TableRow.LayoutParams) ibtnActiveSetting.getLayoutParams();
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnActiveSetting.setLayoutParams(trParams);


        trParams = (TableRow.LayoutParams) txtUnitMths.getLayoutParams();
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        trParams.height = (int) (trParams.height * NFCsencer.workSpaceY);
        txtUnitMths.setLayoutParams(trParams);

       TableRowParams = (TableRow.LayoutParams) imgActSettingIsSelected.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        imgActSettingIsSelected.setLayoutParams(TableRowParams);

//           Notes
        LinearLayout.LayoutParams trSuggestActiveSettingParams = (LinearLayout.LayoutParams) txtSuggestActiveSetting.getLayoutParams();
        // All four margins of the note scale. The right and bottom margins use the vertical
        // factor.
        trSuggestActiveSettingParams.setMargins((int) (trSuggestActiveSettingParams.leftMargin * NFCsencer.workSpaceX), (int) (trSuggestActiveSettingParams.topMargin * NFCsencer.workSpaceY), (int) (trSuggestActiveSettingParams.rightMargin * NFCsencer.workSpaceY), (int) (trSuggestActiveSettingParams.bottomMargin * NFCsencer.workSpaceY));
        txtSuggestActiveSetting.setLayoutParams(trSuggestActiveSettingParams);

        linearLayoutParams1 = (LinearLayout.LayoutParams) trActiveSettingMessage.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), (int) (linearLayoutParams1.rightMargin * NFCsencer.workSpaceY), (int) (linearLayoutParams1.bottomMargin * NFCsencer.workSpaceY));
        trActiveSettingMessage.setLayoutParams(linearLayoutParams1);

        trParams = (TableRow.LayoutParams) imgActiveSettingMessage.getLayoutParams();
        trParams.width = (int) (trParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgActiveSettingMessage.setLayoutParams(trParams);

        trParams = (TableRow.LayoutParams) txtActiveSettingMessage.getLayoutParams();
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        txtActiveSettingMessage.setLayoutParams(trParams);

        //Service Pack
        LinearLayout.LayoutParams LinearLayoutServicePackParams = (LinearLayout.LayoutParams) LinearLayoutServicePack.getLayoutParams();
        LinearLayoutServicePackParams.setMargins((int) (LinearLayoutServicePackParams.leftMargin * NFCsencer.workSpaceX), (int) (LinearLayoutServicePackParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutServicePack.setPadding(LinearLayoutServicePack.getPaddingLeft(), LinearLayoutServicePack.getPaddingTop(), LinearLayoutServicePack.getPaddingRight(), LinearLayoutServicePack.getPaddingBottom());
        LinearLayoutServicePack.setLayoutParams(LinearLayoutServicePackParams);

        LinearLayout.LayoutParams trtxtServicepackParams = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
        trtxtServicepackParams.width = (int) (trtxtServicepackParams.width * NFCsencer.workSpaceX);
        trtxtServicepackParams.setMargins((int) (trtxtServicepackParams.leftMargin * NFCsencer.workSpaceX), (int) (trtxtServicepackParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtServicepack.setLayoutParams(trtxtServicepackParams);

        trParams = (TableRow.LayoutParams) imgServicepack.getLayoutParams();
        trParams.width = (int) (trParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgServicepack.setLayoutParams(trParams);

        trParams = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        trParams.height = (int) (trParams.height * NFCsencer.workSpaceY);
        txtServicepack.setLayoutParams(trParams);

        LinearLayout.LayoutParams trServicepackParams = (LinearLayout.LayoutParams) trServicepack.getLayoutParams();
        trServicepackParams.width = (int) (trServicepackParams.width * NFCsencer.workSpaceX);
        trServicepackParams.height = (int) (trServicepackParams.height * NFCsencer.workSpaceY);
        trServicepack.setLayoutParams(trServicepackParams);

        TableRowParams = (TableRow.LayoutParams) spnServicepack.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        spnServicepack.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) ibtnServicepack.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnServicepack.setLayoutParams(TableRowParams);

        LinearLayout.LayoutParams edtServicepackParams = (LinearLayout.LayoutParams) edtServicepack.getLayoutParams();
        edtServicepackParams.width = (int) (edtServicepackParams.width * NFCsencer.workSpaceX);
        edtServicepackParams.height = (int) (edtServicepackParams.height * NFCsencer.workSpaceY);
        edtServicepackParams.setMargins((int) (edtServicepackParams.leftMargin * NFCsencer.workSpaceX), (int) (edtServicepackParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtServicepack.setPadding(edtServicepack.getPaddingLeft(), edtServicepack.getPaddingTop(),
                edtServicepack.getPaddingRight(), edtServicepack.getPaddingBottom());
        edtServicepack.setLayoutParams(edtServicepackParams);

        // The selection marker sits in a LinearLayout, so its params are cast to
        // LinearLayout.LayoutParams, not to the TableRow type.
        LinearLayout.LayoutParams trSelectedParams = (LinearLayout.LayoutParams) imgServicePackIsSelected.getLayoutParams();
        trSelectedParams.width = (int) (trSelectedParams.width * NFCsencer.workSpaceX);
        trSelectedParams.height = (int) (trSelectedParams.height * NFCsencer.workSpaceY);
        trSelectedParams.setMargins((int) (trSelectedParams.leftMargin * NFCsencer.workSpaceX), (int) (trSelectedParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgServicePackIsSelected.setPadding(imgServicePackIsSelected.getPaddingLeft(), imgServicePackIsSelected.getPaddingTop(),
                imgServicePackIsSelected.getPaddingRight(), imgServicePackIsSelected.getPaddingBottom());
        imgServicePackIsSelected.setLayoutParams(trSelectedParams);



        //            Notes
        LinearLayout.LayoutParams trservicePackMessageParams = (LinearLayout.LayoutParams) trServicePackMessage.getLayoutParams();
        trservicePackMessageParams.width = (int) (trservicePackMessageParams.width * NFCsencer.workSpaceX);
        trservicePackMessageParams.setMargins((int) (trservicePackMessageParams.leftMargin * NFCsencer.workSpaceX), (int) (trservicePackMessageParams.topMargin * NFCsencer.workSpaceY), (int) (trservicePackMessageParams.rightMargin * NFCsencer.workSpaceY), (int) (trservicePackMessageParams.bottomMargin * NFCsencer.workSpaceY));
        trServicePackMessage.setLayoutParams(trservicePackMessageParams);

       trParams = (TableRow.LayoutParams) imgServicePackMessage.getLayoutParams();
        trParams.width = (int) (trParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgServicePackMessage.setLayoutParams(trParams);

        trParams = (TableRow.LayoutParams) txtServicePackMessage.getLayoutParams();
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        txtServicePackMessage.setLayoutParams(trParams);


        //GreaseNo
        linearLayoutParams1 = (LinearLayout.LayoutParams) trtxtGreaseNo.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.height = (int) (linearLayoutParams1.height * NFCsencer.workSpaceY);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtGreaseNo.setLayoutParams(linearLayoutParams1);


        TableRowParams2 = (TableRow.LayoutParams) imgGreaseNo.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgGreaseNo.setLayoutParams(TableRowParams2);


      TableRowParams2 = (TableRow.LayoutParams) txtGreaseNo.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        txtGreaseNo.setPadding(txtGreaseNo.getPaddingLeft(), txtGreaseNo.getPaddingTop(),
                txtGreaseNo.getPaddingRight(), txtGreaseNo.getPaddingBottom());
        txtGreaseNo.setLayoutParams(TableRowParams2);

        TableRowParamsll = (LinearLayout.LayoutParams) trGreaseNo.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.height = (int) (TableRowParamsll.height * NFCsencer.workSpaceY);

        trGreaseNo.setLayoutParams(TableRowParamsll);
        TableRowParams2 = (TableRow.LayoutParams) spnGreaseNo.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        spnGreaseNo.setLayoutParams(TableRowParams2);


        TableRowParams2 = (TableRow.LayoutParams) ibtnGreaseNo.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnGreaseNo.setLayoutParams(TableRowParams2);

        TableRowParamsll = (LinearLayout.LayoutParams) tredtGreaseNo.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.height = (int) (TableRowParamsll.height * NFCsencer.workSpaceY);

        tredtGreaseNo.setLayoutParams(TableRowParamsll);

        TableRowParams = (TableRow.LayoutParams) imgedtGreaseNo.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgedtGreaseNo.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) edtGreaseNo.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtGreaseNo.setPadding(edtGreaseNo.getPaddingLeft(), edtGreaseNo.getPaddingTop(),
                edtGreaseNo.getPaddingRight(), edtGreaseNo.getPaddingBottom());
        edtGreaseNo.setLayoutParams(TableRowParams);


          LinearLayout.LayoutParams hiddenParams = (LinearLayout.LayoutParams) imgGreaseNoIsSelected.getLayoutParams();
        hiddenParams.width = (int) (hiddenParams.width * NFCsencer.workSpaceX);
        hiddenParams.height = (int) (hiddenParams.height * NFCsencer.workSpaceY);
        hiddenParams.setMargins((int) (hiddenParams.leftMargin * NFCsencer.workSpaceX), (int) (hiddenParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgGreaseNoIsSelected.setPadding(imgGreaseNoIsSelected.getPaddingLeft(), imgGreaseNoIsSelected.getPaddingTop(),
                imgGreaseNoIsSelected.getPaddingRight(), imgGreaseNoIsSelected.getPaddingBottom());
        imgGreaseNoIsSelected.setLayoutParams(hiddenParams);

//            Notes
        LinearLayout.LayoutParams trSuggestGreaseSettingParams = (LinearLayout.LayoutParams) txtSuggestGreaseNoSetting.getLayoutParams();
        trSuggestGreaseSettingParams.setMargins((int) (trSuggestGreaseSettingParams.leftMargin * NFCsencer.workSpaceX), (int) (trSuggestGreaseSettingParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtSuggestGreaseNoSetting.setLayoutParams(trSuggestGreaseSettingParams);

        //    liabilityInsurance
        linearLayoutParams1 = (LinearLayout.LayoutParams) trliabilityInsurance.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, (int) (linearLayoutParams1.bottomMargin * NFCsencer.workSpaceY));
        trliabilityInsurance.setLayoutParams(linearLayoutParams1);

        linearLayoutParams1 = (LinearLayout.LayoutParams) imgliabilityInsurance.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.height = (int) (linearLayoutParams1.height * NFCsencer.workSpaceY);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgliabilityInsurance.setLayoutParams(linearLayoutParams1);

        TableRow.LayoutParams TableRowParams1 = (TableRow.LayoutParams) txtliabilityInsurance.getLayoutParams();
        TableRowParams1.setMargins((int) (TableRowParams1.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParams1.topMargin * NFCsencer.workSpaceY), 0, (int) (TableRowParams1.bottomMargin * NFCsencer.workSpaceY));
        txtliabilityInsurance.setLayoutParams(TableRowParams1);

        LinearLayout.LayoutParams linearLayoutParams4 = (LinearLayout.LayoutParams) linearLayoutButtons.getLayoutParams();
        linearLayoutParams4.width = (int) (linearLayoutParams4.width * NFCsencer.workSpaceX);
        linearLayoutParams4.setMargins((int) (linearLayoutParams4.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams4.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutButtons.setLayoutParams(linearLayoutParams4);


        LinearLayout.LayoutParams linearLayoutParams5 = (LinearLayout.LayoutParams) trBack.getLayoutParams();
        linearLayoutParams5.width = (int) (linearLayoutParams5.width * NFCsencer.workSpaceX);
        trBack.setLayoutParams(linearLayoutParams5);

        // Back icon
        TableRowParams2 = (TableRow.LayoutParams) ibtnBackc.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnBackc.setLayoutParams(TableRowParams2);

        // Back
        TableRowParams5 = (TableRow.LayoutParams) txtBack.getLayoutParams();
        // The back label keeps its layout size. Only its text is resized in the block below.
        txtBack.setLayoutParams(TableRowParams5);

        // TableRowParams5 is declared as LinearLayout.LayoutParams, so it can hold this plain
        // LinearLayout cast. The left margin is always 0 after this call.
        TableRowParams5 = (LinearLayout.LayoutParams) txtbtnEmpty.getLayoutParams();
        TableRowParams5.width = (int) (TableRowParams5.width * NFCsencer.workSpaceX);
        TableRowParams5.setMargins((int) (TableRowParams5.leftMargin * 0), (int) (TableRowParams5.topMargin * NFCsencer.workSpaceY), 0, (int) (TableRowParams5.bottomMargin * NFCsencer.workSpaceY));
        txtbtnEmpty.setLayoutParams(TableRowParams5);

        // New registration
        linearLayoutParams1 = (LinearLayout.LayoutParams) trNewReg.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        // Top and bottom padding are cleared to 0, while the side paddings stay as set in the
        // layout.
        trNewReg.setPadding(trNewReg.getPaddingLeft(), 0, trNewReg.getPaddingRight(), 0);
        trNewReg.setLayoutParams(linearLayoutParams1);

        //    Icon
        layoutParamstitle = (TableRow.LayoutParams) ibtnNewRegc.getLayoutParams();
        layoutParamstitle.width = (int) (layoutParamstitle.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        layoutParamstitle.height = (int) (layoutParamstitle.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnNewRegc.setLayoutParams(layoutParamstitle);

        trParams = (TableRow.LayoutParams) txtNewReg.getLayoutParams();
        // Set back unchanged. The label is only resized through its text size.
        txtNewReg.setLayoutParams(trParams);
///// Space
        linearLayoutParams1 = (LinearLayout.LayoutParams) txtempty2.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.height = (int) (linearLayoutParams1.height * NFCsencer.workSpaceY);
        txtempty2.setLayoutParams(linearLayoutParams1);

        RelativeLayout.LayoutParams PageBarlayoutParamsll = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();
        PageBarlayoutParamsll.width = (int) (PageBarlayoutParamsll.width * NFCsencer.workSpaceX);
        PageBarlayoutParamsll.height = (int) (PageBarlayoutParamsll.height * NFCsencer.workSpaceY);
        PageBarlayoutParamsll.setMargins((int) (PageBarlayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (PageBarlayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtPageBarTop.setLayoutParams(PageBarlayoutParamsll);

        RelativeLayout.LayoutParams trPageBarTopParams = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();
        trPageBarTopParams.width = (int) (trPageBarTopParams.width * NFCsencer.workSpaceX);
        trPageBarTopParams.height = (int) (trPageBarTopParams.height * NFCsencer.workSpaceY);
        trPageBarTopParams.setMargins((int) (trPageBarTopParams.leftMargin * NFCsencer.workSpaceX), (int) (trPageBarTopParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        trPageBar.setLayoutParams(trPageBarTopParams);



        trParams = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();
        trParams.width = (int) (trParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgPageBarPage1.setLayoutParams(trParams);

        trParams = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();
        trParams.width = (int) (trParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgPageBarPage2.setLayoutParams(trParams);
        // Back page
        relativeLayoutParams1 = (RelativeLayout.LayoutParams) linearLayoutBackPage.getLayoutParams();
        relativeLayoutParams1.width = (int) (relativeLayoutParams1.width * NFCsencer.workSpaceX);
        relativeLayoutParams1.height = (int) (relativeLayoutParams1.height * NFCsencer.workSpaceY);
        relativeLayoutParams1.setMargins((int) (relativeLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (relativeLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutBackPage.setLayoutParams(relativeLayoutParams1);


        // Back page image
        LinearLayout.LayoutParams layoutParamspageBar = (LinearLayout.LayoutParams) imgBackPage.getLayoutParams();
        layoutParamspageBar.width = (int) (layoutParamspageBar.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        layoutParamspageBar.height = (int) (layoutParamspageBar.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgBackPage.setPadding(imgBackPage.getPaddingLeft(), imgBackPage.getPaddingTop(),
                imgBackPage.getPaddingRight(), imgBackPage.getPaddingBottom());
        imgBackPage.setLayoutParams(layoutParamspageBar);


// Text is resized only when the horizontal factor is not exactly 1.00f. workSpaceY is not checked,
// so a screen that differs only vertically keeps the layout text sizes.
if (!(NFCsencer.workSpaceX == 1.00f)) {
    TextView[] txtView = {
        txtTitleBottom,  txtBMType,  txtSuitableLubricatorType,  txtSpecification,
             txtKeepMotorData, txtBearingNocal,  txtKeepBearingData,  txtBearingTypecal,
            txtD,  txtDmm,  txtd, txtdmm,
            txtB, txtBmm,txtLubricationDuctcal,  txtRotationSpeedcal, txtRpmcal,txtWorkingTimecal, txtHrsDay,
            txtTemperature, txtContamination, txtMoisture, txtVibration, txtShaftOrientation, txtReplenishingVolumecal,
            txtReplenishingVolumeMlcal, txtRelubricatingIntervalcal, txtRelubricatingIntervalHrscal, txtLubricatorcal,
            txtRefSettingcal, txtK, txtAdjustedK,  txtKValuesCenterSpace, txtSpeedFactorNDM,txtSuitableLubricantType,
            txtRecommendLubricant, txtRecommendLubricant2, txtRecommendServicePack, txtempty2, txtUnitM,txtliabilityInsurance,

            txtNewReg, txtBack, txtEnvironmentTitle,txtSOPTitle,
            txtSuitableLubricatorVolume,txtSuggestionsTitle, txtServicepack, txtGreaseNo,txtActiveSetting,
            txtLubricatorVolume, txtUnitMths,txtActiveSettingMessage,txtServicePackMessage,txtLubeTypeTitle
    };

    for (TextView i : txtView){
        // Every label gets the same size from pxToSpTxt, whatever size it had before. textTooLong
        // then runs on each label after its size is set.
        i.setTextSize(NFCsencer.pxToSpTxt());
        NFCsencer.textTooLong(i);
    }

    EditText[] editText = { edtBearingNocal, edtMotorNocal,
        edtD, edtd,
        edtB, edtRotationSpeedcal,edtReplenishingVolumecal, edtRelubricatingIntervalcal, edtLubricatorVolume,
        edtRefSettingcal,
        edtK, edtAdjustedK, edtSpeedFactorNDM,edtSuitableLubricantType,
            edtRecommendLubricant, edtRecommendLubricant2, edtServicepack,
             edtGreaseNo, edtOther,edtSuitableLubricatorVolume, edtSuitableLubricatorType
    };
    // Input fields take one shared size from pxToSpEdt, separate from the label size.
    for (EditText i : editText){
        i.setTextSize(NFCsencer.pxToSpEdt());
    }
    // The title starts from its current pixel size, scaled by X and converted with pxToSp. For
    // example, 40 px at 1.5 passes 60 px to the conversion. setTextSize with one argument reads
    // the value as sp.
    txtTitlecal.setTextSize(NFCsencer.pxToSp(txtTitlecal.getTextSize()* NFCsencer.workSpaceX));
}

    }

    private void setFocusChanges() {

    }



}
