package pelbetix.com.guardwatch;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/*
* 注册第1页面
* */


public class ActReg1 extends Activity {

    //region 定义控件

    ImageButton ibtnApp, ibtnEquipNo, ibtnInstallDate, ibtnToHelpr1, ibtnHomer1;
    ImageButton ibtnNewRegc;
    ImageButton ibtnInstallRegion, ibtnDivision, ibtnGroup;

    ImageView imgBackPage, imgNextPage, imgPageBarPage1, imgPageBarPage2, imgPageBarPage3;

    LinearLayout linearLayoutActReg1, linearLayoutRegPage1_3_4, linearLayoutRegPage2_3_4, linearLayoutRegPage4_3_4, linearLayoutNextPage, linearLayoutBackPage;
    ScrollView scvActReg1;

    ImageView imgRootName, imgDivision, imgGroup, imgInstallRegion, imgedtRootName, imgApp, imgedtApp, imgEquipNo, imgSn, imgedtSn, imgedtRemark, imgedtLubricatorVolume, imgEdtInstallDate;
    ImageView imgLubricatorType, imgGreaseNo, imgedtGreaseNo, imgBalance, imgedtBalance, imgInstallDate;
    ImageView imgtxtActiveSetting, imgActiveSetting, imgServicepack, imgTemperatureAlert, imgTemperature2Alert, imgRegDate, imgRemark, imgTemperature;
    ImageView imgVibrationAlert, imgVibration2Alert, imgVibration3Alert, imgVibration;
    ImageView imgspnLubricatorType, imgSpnInstallRegion;

    TextView txtPageBarTop;

    Spinner spnInstallRegion, spnApp;

    NoDefaultSpinner spnDivision;
    AutoCompleteTextView spnDivision2;
    NoDefaultSpinner spnGroup;
    AutoCompleteTextView spnGroup2;


    TextView txtInstallRegion, txtApp, txtEquipNo, txtGreaseNo, txtLubricatorType, txtLubricatorVolumeUnitMl;
    TextView txtBalance, txtRegDate, txtInstallDate;
    TextView txtActiveSetting, txtEmptyreg1;

    EditText edtApp, edtInstallRegion, edtEquipNo, edtRootName, edtSn, edtOther, edtLubricatorVolume, edtGreaseNo;
    EditText edtServicepack, edtBalance, edtRegDate, edtInstallDate, edtActiveSetting;
    EditText edtRemark;
    TextView txtRemark;

    EditText edtDivision, edtGroup;

    TextView txtDivision, txtGroup;


    //endregion

    //region 定义整体布局组件
    TableRow trPageBar, trRegDate, trGroupreg1, trtxtGroupreg1, trtxtServicepack, trRootName;
    TableRow trtxtInstallDate, trInstallDate, trtxtInstallRegionreg1, trBalance, trInstallRegionreg1, trDivisionreg1, trtxtDivisionreg1;
    TableRow trtxtAppreg1, tredtAppreg1, trApp;
    TableRow trtxtEquipNo, tredtEquipNo, trtxtSnreg1, trSnreg1, trtxtGreaseNo, tredtGreaseNo, trtxtActiveSetting;
    TableRow trtxtLubricatorTypereg1, trLubricatorTypereg1;
    TableRow TrTVTitles, trTVEditTexts, trTitle3_4, trTemperatureLeftLine, trVibrationLeftLine;
    LinearLayout trTemperatureEdtAlart, trTemperatureEdts, trVibrationEdts, trVibrationEdtAlart;
    TableRow trNewReg;

    TableRow TredtRemark, trRemark;

    TextView txtNewReg;

    EditText edtVibration, edtVibration2, edtVibration3;
    EditText edtTemperature, edtTemperature2, edtTemperature3;
    //endregion

    // Scales every view of the page by the work space factors and, off the base size, the text sizes as well.
    private void resetView() {
        RelativeLayout.LayoutParams pb;


        // Every block follows the same order: read the view's current layout params, scale fields
        // in place, then hand them back with setLayoutParams so the view is laid out again. Each
        // cast must match the parent layout's params type, or the cast throws ClassCastException.
        pb = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
        pb.width = (int) (pb.width * NFCsencer.workSpaceX);
        pb.height = (int) (pb.height * NFCsencer.workSpaceY);
        trTitle3_4.setLayoutParams(pb);

        TableRow.LayoutParams pTabRot;

        pTabRot = (TableRow.LayoutParams) ibtnHomer1.getLayoutParams();

        // Square items such as icons and buttons scale both sides by the smaller of the two
        // factors, so they keep their aspect ratio. With workSpaceX 1.5 and workSpaceY 1.2, a
        // 40x40 icon becomes 48x48 rather than 60x48.
        pTabRot.width = (int) (pTabRot.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabRot.height = (int) (pTabRot.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnHomer1.setLayoutParams(pTabRot);

        pTabRot = (TableRow.LayoutParams) txtTitler1.getLayoutParams();

        // Text and row boxes scale each axis by its own factor, so they stretch to fill the work
        // space.
        pTabRot.width = (int) (pTabRot.width * NFCsencer.workSpaceX);
        pTabRot.height = (int) (pTabRot.height * NFCsencer.workSpaceY);
        txtTitler1.setLayoutParams(pTabRot);

        pTabRot = (TableRow.LayoutParams) ibtnToHelpr1.getLayoutParams();

        pTabRot.width = (int) (pTabRot.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabRot.height = (int) (pTabRot.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnToHelpr1.setLayoutParams(pTabRot);

        RelativeLayout.LayoutParams rfiv;
        rfiv = (RelativeLayout.LayoutParams) txtRfidTop.getLayoutParams();
        rfiv.height = (int) (rfiv.height * NFCsencer.workSpaceY);
        // setMargins writes all four margins, so the right and bottom margins become 0 here
        // whatever they were before. Only the left and top margins keep a scaled value.
        rfiv.setMargins((int) (rfiv.leftMargin * NFCsencer.workSpaceX), (int) (rfiv.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRfidTop.setLayoutParams(rfiv);

        rfiv = (RelativeLayout.LayoutParams) txtRfid.getLayoutParams();
        rfiv.width = (int) (rfiv.width * NFCsencer.workSpaceX);
        rfiv.height = (int) (rfiv.height * NFCsencer.workSpaceY);
        rfiv.setMargins((int) (rfiv.leftMargin * NFCsencer.workSpaceX), (int) (rfiv.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRfid.setLayoutParams(rfiv);

        rfiv = (RelativeLayout.LayoutParams) txtRfidBottom.getLayoutParams();
        rfiv.height = (int) (rfiv.height * NFCsencer.workSpaceY);
        rfiv.setMargins((int) (rfiv.leftMargin * NFCsencer.workSpaceX), (int) (rfiv.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRfidBottom.setLayoutParams(rfiv);

        RelativeLayout.LayoutParams pScv;
        pScv = (RelativeLayout.LayoutParams) scvActReg1.getLayoutParams();
        pScv.width = (int) (pScv.width * NFCsencer.workSpaceX);
        pScv.height = (int) (pScv.height * NFCsencer.workSpaceY);
        pScv.setMargins((int) (pScv.leftMargin * NFCsencer.workSpaceX), (int) (pScv.topMargin * NFCsencer.workSpaceY), 0, 0);
        scvActReg1.setLayoutParams(pScv);

        FrameLayout.LayoutParams pFrameLayout;

        pFrameLayout = (FrameLayout.LayoutParams) linearLayoutActReg1.getLayoutParams();
        // Only the width of this container is scaled. Its height is left as it was, so the scroll
        // content can grow with its rows.
        pFrameLayout.width = (int) (pFrameLayout.width * NFCsencer.workSpaceX);
        linearLayoutActReg1.setLayoutParams(pFrameLayout);

        LinearLayout.LayoutParams pLinear;
        pLinear = (LinearLayout.LayoutParams) linearLayoutRegPage1_3_4.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        linearLayoutRegPage1_3_4.setLayoutParams(pLinear);

//region trRootName 行

        pLinear = (LinearLayout.LayoutParams) trRootName.getLayoutParams();
        // The int cast truncates toward zero. A 45 px height with workSpaceY 1.33 gives 59.85,
        // which is stored as 59.
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trRootName.setLayoutParams(pLinear);

        TableRow.LayoutParams pTabImg;

        pTabImg = (TableRow.LayoutParams) imgRootName.getLayoutParams();
        // All row icons use the smaller factor, so icons in different rows stay the same size as
        // each other.
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgRootName.setLayoutParams(pTabImg);

        TableRow.LayoutParams pTabTxt;
        pTabTxt = (TableRow.LayoutParams) txtRootName.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        pTabTxt.setMargins((int) (pTabTxt.leftMargin * NFCsencer.workSpaceX), (int) (pTabTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRootName.setLayoutParams(pTabTxt);

        pTabImg = (TableRow.LayoutParams) imgedtRootName.getLayoutParams();
        // This edit-box background image scales per axis, unlike the row icon, so it stays the
        // same size as the edit box it sits behind.
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        pTabImg.setMargins((int) (pTabImg.leftMargin * NFCsencer.workSpaceX), (int) (pTabImg.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgedtRootName.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtRootName.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        edtRootName.setLayoutParams(pTabImg);

//endregion

//region 单位

        pLinear = (LinearLayout.LayoutParams) trtxtDivisionreg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtDivisionreg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgDivision.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgDivision.setLayoutParams(pTabImg);

        pTabTxt = (TableRow.LayoutParams) txtDivision.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtDivision.setPadding(txtDivision.getPaddingLeft(), txtDivision.getPaddingTop(), txtDivision.getPaddingRight(), txtDivision.getPaddingBottom());
        txtDivision.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) trDivisionreg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        trDivisionreg1.setLayoutParams(pLinear);

        // The spinner's width is scaled but its height is not, so its height stays as the layout
        // gives it.
        pTabTxt = (TableRow.LayoutParams) spnDivision.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        spnDivision.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) ibtnDivision.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnDivision.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) edtDivision.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        edtDivision.setPadding(edtDivision.getPaddingLeft(), edtDivision.getPaddingTop(), edtDivision.getPaddingRight(), edtDivision.getPaddingBottom());
        edtDivision.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) spnDivision2.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        spnDivision2.setLayoutParams(pLinear);

//endregion

//region 片区


        pLinear = (LinearLayout.LayoutParams) trtxtGroupreg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtGroupreg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgGroup.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgGroup.setLayoutParams(pTabImg);

        pTabTxt = (TableRow.LayoutParams) txtGroup.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtGroup.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) trGroupreg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        trGroupreg1.setLayoutParams(pLinear);

        pTabTxt = (TableRow.LayoutParams) spnGroup.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        spnGroup.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) ibtnGroup.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnGroup.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) edtGroup.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        edtGroup.setPadding(edtGroup.getPaddingLeft(), edtGroup.getPaddingTop(), edtGroup.getPaddingRight(), edtGroup.getPaddingBottom());
        edtGroup.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) spnGroup2.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        spnGroup2.setLayoutParams(pLinear);

//endregion

//region 安装位置

        pLinear = (LinearLayout.LayoutParams) trtxtInstallRegionreg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtInstallRegionreg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgInstallRegion.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgInstallRegion.setLayoutParams(pTabImg);

        pTabTxt = (TableRow.LayoutParams) txtInstallRegion.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtInstallRegion.setPadding(txtInstallRegion.getPaddingLeft(), txtInstallRegion.getPaddingTop(), txtInstallRegion.getPaddingRight(), txtInstallRegion.getPaddingBottom());
        txtInstallRegion.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) trInstallRegionreg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        trInstallRegionreg1.setLayoutParams(pLinear);


        // The spinner's marker image scales by the smaller factor, like the other icons.
        pTabTxt = (TableRow.LayoutParams) imgSpnInstallRegion.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgSpnInstallRegion.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) spnInstallRegion.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        spnInstallRegion.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) ibtnInstallRegion.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnInstallRegion.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) edtInstallRegion.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        edtInstallRegion.setPadding(edtInstallRegion.getPaddingLeft(), edtInstallRegion.getPaddingTop(), edtInstallRegion.getPaddingRight(), edtInstallRegion.getPaddingBottom());
        edtInstallRegion.setLayoutParams(pTabTxt);

//endregion

//region  app

        pLinear = (LinearLayout.LayoutParams) trtxtAppreg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtAppreg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgApp.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgApp.setLayoutParams(pTabImg);

        pTabTxt = (TableRow.LayoutParams) txtApp.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtApp.setPadding(txtApp.getPaddingLeft(), txtApp.getPaddingTop(), txtApp.getPaddingRight(), txtApp.getPaddingBottom());
        txtApp.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) trApp.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        trApp.setLayoutParams(pLinear);

        pTabTxt = (TableRow.LayoutParams) spnApp.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        spnApp.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) ibtnApp.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnApp.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) tredtAppreg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        tredtAppreg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgedtApp.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgedtApp.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtApp.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        edtApp.setPadding(edtApp.getPaddingLeft(), edtApp.getPaddingTop(), edtApp.getPaddingRight(), edtApp.getPaddingBottom());
        edtApp.setLayoutParams(pTabImg);
//endregion

        pLinear = (LinearLayout.LayoutParams) trtxtEquipNo.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtEquipNo.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgEquipNo.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgEquipNo.setLayoutParams(pTabImg);

        pTabTxt = (TableRow.LayoutParams) txtEquipNo.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtEquipNo.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) tredtEquipNo.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        tredtEquipNo.setLayoutParams(pLinear);

        pTabTxt = (TableRow.LayoutParams) ibtnEquipNo.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnEquipNo.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) edtEquipNo.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        edtEquipNo.setPadding(edtEquipNo.getPaddingLeft(), edtEquipNo.getPaddingTop(), edtEquipNo.getPaddingRight(), edtEquipNo.getPaddingBottom());
        edtEquipNo.setLayoutParams(pTabTxt);

        LinearLayout.LayoutParams tmpLinearLayout;

        tmpLinearLayout = (LinearLayout.LayoutParams) linearLayoutRegPage2_3_4.getLayoutParams();
        linearLayoutRegPage2_3_4.setLayoutParams(tmpLinearLayout);

        pLinear = (LinearLayout.LayoutParams) trtxtSnreg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        trtxtSnreg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgSn.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgSn.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtSn.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        txtSn.setPadding(txtSn.getPaddingLeft(), txtSn.getPaddingTop(), txtSn.getPaddingRight(), txtSn.getPaddingBottom());
        txtSn.setLayoutParams(pTabImg);


        pLinear = (LinearLayout.LayoutParams) trSnreg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        trSnreg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgedtSn.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgedtSn.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtSn.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        edtSn.setPadding(edtSn.getPaddingLeft(), edtSn.getPaddingTop(), edtSn.getPaddingRight(), edtSn.getPaddingBottom());
        edtSn.setLayoutParams(pTabImg);

        pLinear = (LinearLayout.LayoutParams) trtxtLubricatorTypereg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtLubricatorTypereg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgLubricatorType.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgLubricatorType.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtLubricatorType.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);

        txtLubricatorType.setLayoutParams(pTabImg);

        pLinear = (LinearLayout.LayoutParams) trLubricatorTypereg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        trLubricatorTypereg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgspnLubricatorType.getLayoutParams();

        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));

        imgspnLubricatorType.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtOther.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        edtOther.setPadding(edtOther.getPaddingLeft(), edtOther.getPaddingTop(), edtOther.getPaddingRight(), edtOther.getPaddingBottom());
        edtOther.setLayoutParams(pTabImg);


        pTabImg = (TableRow.LayoutParams) imgedtLubricatorVolume.getLayoutParams();

        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));

        imgedtLubricatorVolume.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtLubricatorVolume.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        edtLubricatorVolume.setPadding(edtLubricatorVolume.getPaddingLeft(), edtLubricatorVolume.getPaddingTop(), edtLubricatorVolume.getPaddingRight(), edtLubricatorVolume.getPaddingBottom());
        edtLubricatorVolume.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtLubricatorVolumeUnitMl.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        txtLubricatorVolumeUnitMl.setPadding(txtLubricatorVolumeUnitMl.getPaddingLeft(), txtLubricatorVolumeUnitMl.getPaddingTop(), txtLubricatorVolumeUnitMl.getPaddingRight(), txtLubricatorVolumeUnitMl.getPaddingBottom());
        txtLubricatorVolumeUnitMl.setLayoutParams(pTabImg);

        pLinear = (LinearLayout.LayoutParams) trBalance.getLayoutParams();

        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trBalance.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgBalance.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgBalance.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtBalance.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);

        txtBalance.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) imgedtBalance.getLayoutParams();

        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));

        imgedtBalance.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtBalance.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        edtBalance.setPadding(edtBalance.getPaddingLeft(), edtBalance.getPaddingTop(), edtBalance.getPaddingRight(), edtBalance.getPaddingBottom());
        edtBalance.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtUnitMl.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);

        txtUnitMl.setLayoutParams(pTabImg);

        pLinear = (LinearLayout.LayoutParams) trtxtActiveSetting.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);

        // This row's left margin uses the smaller factor rather than workSpaceX, unlike the other
        // rows' left margins.
        pLinear.setMargins((int) (pLinear.leftMargin * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtActiveSetting.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgtxtActiveSetting.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        imgtxtActiveSetting.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtActiveSetting.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);

        txtActiveSetting.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) imgActiveSetting.getLayoutParams();
        // The width scales by workSpaceX, but the height scales by the smaller factor.
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgActiveSetting.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtActiveSetting.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        edtActiveSetting.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtUnitMths.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);

        txtUnitMths.setLayoutParams(pTabImg);

        pLinear = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtServicepack.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgServicepack.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgServicepack.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);

        txtServicepack.setLayoutParams(pTabImg);

        // edtServicepack sits in a LinearLayout, so it takes LinearLayout params, not TableRow
        // params like the other edit boxes.
        pLinear = (LinearLayout.LayoutParams) edtServicepack.getLayoutParams();

        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtServicepack.setPadding(edtServicepack.getPaddingLeft(), edtServicepack.getPaddingTop(), edtServicepack.getPaddingRight(), edtServicepack.getPaddingBottom());
        edtServicepack.setLayoutParams(pLinear);

        pLinear = (LinearLayout.LayoutParams) trtxtGreaseNo.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);

        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtGreaseNo.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgGreaseNo.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgGreaseNo.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtGreaseNo.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        txtGreaseNo.setPadding(txtGreaseNo.getPaddingLeft(), txtGreaseNo.getPaddingTop(), txtGreaseNo.getPaddingRight(), txtGreaseNo.getPaddingBottom());
        txtGreaseNo.setLayoutParams(pTabImg);

        pLinear = (LinearLayout.LayoutParams) tredtGreaseNo.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        tredtGreaseNo.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgedtGreaseNo.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));

        imgedtGreaseNo.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtGreaseNo.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        edtGreaseNo.setPadding(edtGreaseNo.getPaddingLeft(), edtGreaseNo.getPaddingTop(), edtGreaseNo.getPaddingRight(), edtGreaseNo.getPaddingBottom());
        edtGreaseNo.setLayoutParams(pTabImg);


        pLinear = (LinearLayout.LayoutParams) trRegDate.getLayoutParams();

        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trRegDate.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgRegDate.getLayoutParams();

        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));

        imgRegDate.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtRegDate.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        pTabImg.setMargins((int) (pTabImg.leftMargin * NFCsencer.workSpaceX), (int) (pTabImg.topMargin * NFCsencer.workSpaceY), 0, 0);

        txtRegDate.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtRegDate.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        pTabImg.setMargins((int) (pTabImg.leftMargin * NFCsencer.workSpaceX), (int) (pTabImg.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtRegDate.setPadding(edtRegDate.getPaddingLeft(), edtRegDate.getPaddingTop(), edtRegDate.getPaddingRight(), edtRegDate.getPaddingBottom());
        edtRegDate.setLayoutParams(pTabImg);

        pLinear = (LinearLayout.LayoutParams) trInstallDate.getLayoutParams();

        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trInstallDate.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgInstallDate.getLayoutParams();

        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));

        imgInstallDate.setLayoutParams(pTabImg);

        pLinear = (LinearLayout.LayoutParams) trtxtInstallDate.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtInstallDate.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgEdtInstallDate.getLayoutParams();

        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));

        imgEdtInstallDate.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtInstallDate.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        pTabImg.setMargins((int) (pTabImg.leftMargin * NFCsencer.workSpaceX), (int) (pTabImg.topMargin * NFCsencer.workSpaceY), 0, 0);

        txtInstallDate.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtInstallDate.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        pTabImg.setMargins((int) (pTabImg.leftMargin * NFCsencer.workSpaceX), (int) (pTabImg.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtInstallDate.setPadding(edtInstallDate.getPaddingLeft(), edtInstallDate.getPaddingTop(), edtInstallDate.getPaddingRight(), edtInstallDate.getPaddingBottom());
        edtInstallDate.setLayoutParams(pTabImg);

        pTabTxt = (TableRow.LayoutParams) ibtnInstallDate.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        pTabTxt.setMargins((int) (pTabTxt.leftMargin * NFCsencer.workSpaceX), (int) (pTabTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        ibtnInstallDate.setPadding(ibtnInstallDate.getPaddingLeft(), ibtnInstallDate.getPaddingTop(), ibtnInstallDate.getPaddingRight(), ibtnInstallDate.getPaddingBottom());
        ibtnInstallDate.setLayoutParams(pTabTxt);


        pLinear = (LinearLayout.LayoutParams) trNewReg.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trNewReg.setLayoutParams(pLinear);
        pTabTxt = (TableRow.LayoutParams) ibtnNewRegc.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnNewRegc.setLayoutParams(pTabTxt);
        pTabTxt = (TableRow.LayoutParams) txtNewReg.getLayoutParams();
        // Only the height of this label is scaled, and it uses the smaller factor. Its width is
        // left as it is.
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        txtNewReg.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) txtEmptyreg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        txtEmptyreg1.setLayoutParams(pLinear);

//region 四个参数编辑
        tmpLinearLayout = (LinearLayout.LayoutParams) linearLayoutRegPage4_3_4.getLayoutParams();
        tmpLinearLayout.width = (int) (tmpLinearLayout.width * NFCsencer.workSpaceX);
        linearLayoutRegPage4_3_4.setLayoutParams(tmpLinearLayout);

        tmpLinearLayout = (LinearLayout.LayoutParams) TrTVTitles.getLayoutParams();
        tmpLinearLayout.width = (int) (tmpLinearLayout.width * NFCsencer.workSpaceX);
        tmpLinearLayout.height = (int) (tmpLinearLayout.height * NFCsencer.workSpaceY);
        tmpLinearLayout.setMargins((int) (tmpLinearLayout.leftMargin * NFCsencer.workSpaceX), (int) (tmpLinearLayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        TrTVTitles.setLayoutParams(tmpLinearLayout);

        pTabTxt = (TableRow.LayoutParams) imgTemperature.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgTemperature.setPadding(imgTemperature.getPaddingLeft(), imgTemperature.getPaddingTop(), imgTemperature.getPaddingRight(), imgTemperature.getPaddingBottom());

        imgTemperature.setLayoutParams(pTabTxt);


        pTabTxt = (TableRow.LayoutParams) txtTemperatureDetail.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtTemperatureDetail.setPadding(txtTemperatureDetail.getPaddingLeft(), txtTemperatureDetail.getPaddingTop(), txtTemperatureDetail.getPaddingRight(), txtTemperatureDetail.getPaddingBottom());
        txtTemperatureDetail.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) txtTVEmpty.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtTVEmpty.setPadding(txtTVEmpty.getPaddingLeft(), txtTVEmpty.getPaddingTop(), txtTVEmpty.getPaddingRight(), txtTVEmpty.getPaddingBottom());
        txtTVEmpty.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) imgVibration.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgVibration.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) txtVibrationDetail.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtVibrationDetail.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) trTVEditTexts.getLayoutParams();
        // Only the height of this row is scaled. Its width is left unscaled.
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        trTVEditTexts.setLayoutParams(pLinear);

        // These rows and groups are children of a TableRow, so they take TableRow params even
        // where the field is declared as a LinearLayout.
        pTabTxt = (TableRow.LayoutParams) trTemperatureLeftLine.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        trTemperatureLeftLine.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) txtTemperatureLeftLine.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtTemperatureLeftLine.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) trTemperatureEdts.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        trTemperatureEdts.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) edtTemperature.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        edtTemperature.setPadding(edtTemperature.getPaddingLeft(), edtTemperature.getPaddingTop(), edtTemperature.getPaddingRight(), edtTemperature.getPaddingBottom());
        edtTemperature.setLayoutParams(pLinear);

        pLinear = (LinearLayout.LayoutParams) edtTemperature2.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtTemperature2.setPadding(edtTemperature2.getPaddingLeft(), edtTemperature2.getPaddingTop(), edtTemperature2.getPaddingRight(), edtTemperature2.getPaddingBottom());
        edtTemperature2.setLayoutParams(pLinear);

        pLinear = (LinearLayout.LayoutParams) edtTemperature3.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtTemperature3.setPadding(edtTemperature3.getPaddingLeft(), edtTemperature3.getPaddingTop(), edtTemperature3.getPaddingRight(), edtTemperature3.getPaddingBottom());

        edtTemperature3.setLayoutParams(pLinear);

        pTabTxt = (TableRow.LayoutParams) trTemperatureEdtAlart.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        trTemperatureEdtAlart.setLayoutParams(pTabTxt);

        // The alert icons sit inside LinearLayout groups, so they take LinearLayout params. Their
        // size uses the smaller factor, while their margins scale per axis.
        pLinear = (LinearLayout.LayoutParams) imgTemperatureAlert.getLayoutParams();
        pLinear.width = (int) (pLinear.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.height = (int) (pLinear.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgTemperatureAlert.setLayoutParams(pLinear);

        pLinear = (LinearLayout.LayoutParams) imgTemperature2Alert.getLayoutParams();
        pLinear.width = (int) (pLinear.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.height = (int) (pLinear.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgTemperature2Alert.setLayoutParams(pLinear);


        pTabTxt = (TableRow.LayoutParams) trVibrationLeftLine.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.setMargins((int) (pTabTxt.leftMargin * NFCsencer.workSpaceX), (int) (pTabTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        trVibrationLeftLine.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) txtVibrationLine.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtVibrationLine.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) trVibrationEdts.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        trVibrationEdts.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) edtVibration.getLayoutParams();

        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        edtVibration.setPadding(edtVibration.getPaddingLeft(), edtVibration.getPaddingTop(), edtVibration.getPaddingRight(), edtVibration.getPaddingBottom());
        edtVibration.setLayoutParams(pLinear);


        pLinear = (LinearLayout.LayoutParams) edtVibration2.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtVibration2.setPadding(edtVibration2.getPaddingLeft(), edtVibration2.getPaddingTop(), edtVibration2.getPaddingRight(), edtVibration2.getPaddingBottom());
        edtVibration2.setLayoutParams(pLinear);

        pLinear = (LinearLayout.LayoutParams) edtVibration3.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtVibration3.setPadding(edtVibration3.getPaddingLeft(), edtVibration3.getPaddingTop(), edtVibration3.getPaddingRight(), edtVibration3.getPaddingBottom());
        edtVibration3.setLayoutParams(pLinear);

//region  VibrationEdt 3
        pTabTxt = (TableRow.LayoutParams) trVibrationEdtAlart.getLayoutParams();

        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        trVibrationEdtAlart.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) imgVibrationAlert.getLayoutParams();

        pLinear.width = (int) (pLinear.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.height = (int) (pLinear.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgVibrationAlert.setLayoutParams(pLinear);

        pLinear = (LinearLayout.LayoutParams) imgVibration2Alert.getLayoutParams();

        pLinear.width = (int) (pLinear.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.height = (int) (pLinear.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgVibration2Alert.setLayoutParams(pLinear);

        pLinear = (LinearLayout.LayoutParams) imgVibration3Alert.getLayoutParams();

        pLinear.width = (int) (pLinear.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.height = (int) (pLinear.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgVibration3Alert.setLayoutParams(pLinear);
//endregion

//endregion

//region 备注

        pLinear = (LinearLayout.LayoutParams) trRemark.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trRemark.setLayoutParams(pLinear);

        TableRow.LayoutParams pTab = (TableRow.LayoutParams) imgRemark.getLayoutParams();
        pTab.width = (int) (pTab.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTab.height = (int) (pTab.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgRemark.setLayoutParams(pTab);

        pTab = (TableRow.LayoutParams) txtRemark.getLayoutParams();

        pTab.width = (int) (pTab.width * NFCsencer.workSpaceX);
        pTab.height = (int) (pTab.height * NFCsencer.workSpaceY);
        txtRemark.setPadding(txtRemark.getPaddingLeft(), txtRemark.getPaddingTop(), txtRemark.getPaddingRight(), txtRemark.getPaddingBottom());
        txtRemark.setLayoutParams(pTab);

        pLinear = (LinearLayout.LayoutParams) TredtRemark.getLayoutParams();

        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        TredtRemark.setLayoutParams(pLinear);

        pTab = (TableRow.LayoutParams) imgedtRemark.getLayoutParams();
        pTab.width = (int) (pTab.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTab.height = (int) (pTab.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgedtRemark.setLayoutParams(pTab);

        pTab = (TableRow.LayoutParams) edtRemark.getLayoutParams();
        pTab.width = (int) (pTab.width * NFCsencer.workSpaceX);
        pTab.height = (int) (pTab.height * NFCsencer.workSpaceY);
        edtRemark.setPadding(edtRemark.getPaddingLeft(), edtRemark.getPaddingTop(), edtRemark.getPaddingRight(), edtRemark.getPaddingBottom());
        edtRemark.setLayoutParams(pTab);

//endregion


        RelativeLayout.LayoutParams tmpRelativeLayout;
        tmpRelativeLayout = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();
        tmpRelativeLayout.width = (int) (tmpRelativeLayout.width * NFCsencer.workSpaceX);
        tmpRelativeLayout.height = (int) (tmpRelativeLayout.height * NFCsencer.workSpaceY);
        tmpRelativeLayout.setMargins((int) (tmpRelativeLayout.leftMargin * NFCsencer.workSpaceX), (int) (tmpRelativeLayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtPageBarTop.setLayoutParams(tmpRelativeLayout);

        tmpRelativeLayout = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();
        tmpRelativeLayout.width = (int) (tmpRelativeLayout.width * NFCsencer.workSpaceX);
        tmpRelativeLayout.height = (int) (tmpRelativeLayout.height * NFCsencer.workSpaceY);
        tmpRelativeLayout.setMargins((int) (tmpRelativeLayout.leftMargin * NFCsencer.workSpaceX), (int) (tmpRelativeLayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        trPageBar.setLayoutParams(tmpRelativeLayout);

        TableRow.LayoutParams tab;

        tab = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();
        // The page-bar dots use the smaller factor, so they stay round on any work space shape.
        tab.width = (int) (tab.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        tab.height = (int) (tab.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgPageBarPage1.setLayoutParams(tab);

        tab = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();
        tab.width = (int) (tab.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        tab.height = (int) (tab.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgPageBarPage2.setLayoutParams(tab);

        tab = (TableRow.LayoutParams) imgPageBarPage3.getLayoutParams();
        tab.width = (int) (tab.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        tab.height = (int) (tab.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgPageBarPage3.setLayoutParams(tab);

        tmpRelativeLayout = (RelativeLayout.LayoutParams) linearLayoutNextPage.getLayoutParams();
        tmpRelativeLayout.width = (int) (tmpRelativeLayout.width * NFCsencer.workSpaceX);
        tmpRelativeLayout.height = (int) (tmpRelativeLayout.height * NFCsencer.workSpaceY);
        tmpRelativeLayout.setMargins((int) (tmpRelativeLayout.leftMargin * NFCsencer.workSpaceX), (int) (tmpRelativeLayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutNextPage.setLayoutParams(tmpRelativeLayout);

        LinearLayout.LayoutParams tmp;
        tmp = (LinearLayout.LayoutParams) imgNextPage.getLayoutParams();
        tmp.width = (int) (tmp.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        tmp.height = (int) (tmp.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgNextPage.setPadding(imgNextPage.getPaddingLeft(), imgNextPage.getPaddingTop(), imgNextPage.getPaddingRight(), imgNextPage.getPaddingBottom());
        imgNextPage.setLayoutParams(tmp);//向右的


        tmpRelativeLayout = (RelativeLayout.LayoutParams) linearLayoutBackPage.getLayoutParams();
        tmpRelativeLayout.width = (int) (tmpRelativeLayout.width * NFCsencer.workSpaceX);
        tmpRelativeLayout.height = (int) (tmpRelativeLayout.height * NFCsencer.workSpaceY);
        tmpRelativeLayout.setMargins((int) (tmpRelativeLayout.leftMargin * NFCsencer.workSpaceX), (int) (tmpRelativeLayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutBackPage.setLayoutParams(tmpRelativeLayout);

        tmp = (LinearLayout.LayoutParams) imgBackPage.getLayoutParams();
        tmp.width = (int) (tmp.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        tmp.height = (int) (tmp.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgBackPage.setPadding(imgBackPage.getPaddingLeft(), imgBackPage.getPaddingTop(), imgBackPage.getPaddingRight(), imgBackPage.getPaddingBottom());
        imgBackPage.setLayoutParams(tmp);//向左的

        // Text sizes are reset only when the horizontal factor differs from 1. With workSpaceX
        // exactly 1, every view keeps the text size from its layout, even if workSpaceY differs.
        if (NFCsencer.workSpaceX != 1) {
            TextView[] t = {txtRfidTop, txtRfid, txtRfidBottom,
                    txtRootName, txtDivision, txtGroup, txtInstallRegion, txtApp, txtEquipNo,
                    txtSn, txtLubricatorType, txtBalance, txtUnitMl, txtServicepack, txtGreaseNo,
                    txtRegDate, txtInstallDate, txtEmptyreg1, txtTVEmpty, txtVibrationDetail,
                    txtTemperatureDetail, txtTemperatureLeftLine, txtVibrationLine,
                    txtRemark, txtPageBarTop,
                    txtActiveSetting, txtUnitMths, txtLubricatorVolumeUnitMl, txtNewReg
                    };


            // Every label gets one shared size from pxToSpTxt(), so any size a label had in its
            // own layout is replaced.
            for (TextView tt : t) {
                tt.setTextSize(NFCsencer.pxToSpTxt());
            }

            EditText[] l = {edtRootName,
                    edtDivision, edtGroup, edtInstallRegion, edtApp, edtEquipNo, edtSn, edtOther, edtLubricatorVolume,
                    edtBalance, edtServicepack, edtGreaseNo, edtRegDate, edtInstallDate, edtActiveSetting, edtTemperature,
                    edtTemperature2, edtTemperature3
                    , edtVibration, edtVibration2, edtVibration3, edtRemark
                    };

            // Edit boxes use their own shared size from pxToSpEdt(), apart from the labels.
            for (EditText tt : l) {
                tt.setTextSize(NFCsencer.pxToSpEdt());
            }
            // The title instead scales its current size: getTextSize() returns pixels, which are
            // multiplied by workSpaceX and then converted back. For example, 30 px times 1.5 gives
            // 45 px before the conversion. Calling resetView a second time would compound this
            // scaling and every other one in this method, because each step multiplies the current
            // values.
            txtTitler1.setTextSize(NFCsencer.pxToSp(txtTitler1.getTextSize() * NFCsencer.workSpaceX));


        }

    }

}
