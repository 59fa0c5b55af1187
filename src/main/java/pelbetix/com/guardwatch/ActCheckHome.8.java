package pelbetix.com.guardwatch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ClipDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActCheckHome extends Activity{
    LinearLayout linearLayoutWarnDateArrowAndRestDate;
    RelativeLayout relativeLayoutCup;
    RelativeLayout relativeLayoutWarnDateCup;
    TextView txtWarnDateRestDay;
    TextView txtWarnDateTodayMargin;
    TextView txtWarnDateToday;
    TextView txtDate1;
    TextView txtDate2;
    TextView txtDate3;
    TextView txtPlaceArrowToDate1Empty;
    TextView txtLubricatorOtherName;
    ImageView imgPlaceArrowToDate3;
    ImageView imgWarnDateCupEmpty;
    ImageView imgWarnDateCupFull;
    ImageView imgCupFullToWarned;
    ImageView imgCupWarnedToEmpty;
    ImageView imgWarnDateRestArrow;
    ImageView imgDateCupEmpty;
    ImageView imgReplaceButton;
    RegRecord reg;
    ImageView imgCup;
    VolumeMaskView imgVolumn_Balance;
    ImageView imgCup_empty3_4;
    ImageView imgCup3_4;
    ImageView imgMachine3_4;
    TextView txtBalances;
    private void setLubricatorOther() {
        imgMachine3_4.setVisibility(View.GONE);
        // The remaining amount is cast to int before display, so any fraction is dropped, not
        // rounded.
        txtBalances.setText("" + (int) reg.getRemainWhenPartrol());
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) relativeLayoutCup.getLayoutParams();
        RelativeLayout.LayoutParams lpOther = (RelativeLayout.LayoutParams)imgCup3_4.getLayoutParams();
        RelativeLayout.LayoutParams lpEmptyOther = (RelativeLayout.LayoutParams)imgCup_empty3_4.getLayoutParams();
        String greaseNo = reg.getGreaseNo();
        // Grease "1000" matches only exactly, while "4600" matches any number ending in it; a null
        // grease number falls through to the default artwork.
        if(greaseNo != null && (greaseNo.equals("1000") || greaseNo.endsWith("4600")))
        {
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full_red);
            NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1000x4600);
            // The same square bitmap size is used in all three grease branches: the smaller of the
            // two workspace factors times 508, so a factor of 1.5 gives 762 by 762 pixels.
            imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp, (int)(Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)*508), (int)(Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)*508),false));
            imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
            imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1000x4600_half);
        }
        else if(greaseNo != null && greaseNo.equals("1500"))
        {
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full_blue);
            NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_2218);
            imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp, (int)(Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)*508), (int)(Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)*508),false));
            imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
            imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_2218_half);
        }
        else {
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full);
            NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1200x2000);
            imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp, (int)(Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)*508), (int)(Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)*508),false));
            imgReplaceButton.setBackgroundResource(R.drawable.replace_05);
            imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1200x2000_half);
        }
        // Called directly with the current width and height as both new and old sizes, so the mask
        // view recomputes its layout for the bitmap just set without waiting for a real size
        // change.
        imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(),imgVolumn_Balance.getHeight(),imgVolumn_Balance.getWidth(),imgVolumn_Balance.getHeight());
        txtLubricatorOtherName.setText(reg.getLubricatorTypeOtherName());
        txtLubricatorOtherName.setVisibility(View.VISIBLE);
        imgCup_empty3_4.setImageResource(R.drawable.other_empty);
        // The cup container, the full cup image and the empty overlay are sized in fixed pixels
        // here, while the date widths below mix fixed pixels with values scaled by the workspace
        // factor.
        lp.height = 820;
        lp.width = 498;
        lpOther.height = 820;
        lpOther.width = 498;
        lpEmptyOther.height = 739;
        lpEmptyOther.width = 498;
        relativeLayoutCup.setLayoutParams(lp);
        imgCup3_4.setLayoutParams(lpOther);
        imgCup_empty3_4.setLayoutParams(lpEmptyOther);
        // 設定油杯水位
        ClipDrawable cDrawableBalance = (ClipDrawable) imgCup.getDrawable();
        // ClipDrawable levels run 0 to 10000, so this is the used fraction of the cup scaled to
        // that range; with volume 2000 and remain 500 the level is (1-0.25)*10000 = 7500. A volume
        // string that is not an integer makes parseInt throw, and a volume of 0 gives an infinite
        // or NaN ratio before the int cast.
        cDrawableBalance.setLevel((int)((1-(float)reg.getRemainWhenPartrol()/(float)Integer.parseInt(reg.getLubricatorVolume()))*10000));
        ClipDrawable cDrawable = (ClipDrawable) imgCup_empty3_4.getDrawable();
        // The empty overlay is clipped only over 6300 of the 10000 level units and always starts
        // at 3700, so a full cup shows level 3700 and an empty one 10000; with remain 500 of 2000
        // the level is 0.75*6300+3700 = 8425.
        cDrawable.setLevel((int)((1-(float)reg.getRemainWhenPartrol()/(float)Integer.parseInt(reg.getLubricatorVolume()))*6300)+3700);
        ClipDrawable cDrawableWarnBalance = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();
        cDrawableWarnBalance.setLevel((int)((1-(float)reg.getRemainWhenPartrol()/(float)Integer.parseInt(reg.getLubricatorVolume()))*10000));
        // The mask view takes a percentage, remaining over total times 100; remain 500 of 2000
        // gives 25.
        imgVolumn_Balance.setVolume((float)reg.getRemainWhenPartrol()/(float)Integer.parseInt(reg.getLubricatorVolume())*100);
        // active setting
        setSwitch(DatabaseTableStringList.ActiveSetting.ByShownValue(reg.getActiveSetting()), false);
        // Three states follow: before the warned date, on or after it while still before the ETR
        // date, and past the ETR date, where the cup is shown as empty.
        if(!reg.isPassedEtrDate())
        {
            // 顯示Warned kit產生位置於Cup的箭頭指示
            linearLayoutWarnDateArrowAndRestDate.setVisibility(View.VISIBLE);
            // 隱藏再補充日期
            txtDate3.setVisibility(View.GONE);
            // 隱藏再補充日到Cup的箭頭
            imgPlaceArrowToDate3.setVisibility(View.GONE);
            // 隱藏設定日期Cup image
            imgDateCupEmpty.setVisibility(View.GONE);
            // Days left from today to the ETR date, shown beside the rest-day arrow; this text is
            // hidden again in both warned-date branches.
            txtWarnDateRestDay.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
            // Before the warned date all three day counts are filled: today to warned, warned to
            // ETR, and today to ETR.
            if (!reg.isPassedWarnedDate())
            {
                // 警示日前
                // 日期
                txtDate1.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getWarnedDate()));
                txtDate2.setText(""+reg.DateCompare(reg.getWarnedDate(), reg.getETRDate()));
                txtDate3.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
                {
                    imgWarnDateRestArrow.setBackgroundResource(R.drawable.ins_info_date_arrow_top_half);
                    LinearLayout.LayoutParams lpWarnDateArrowRestDay = (LinearLayout.LayoutParams) imgWarnDateRestArrow.getLayoutParams();
                    lpWarnDateArrowRestDay.width = 490;
                    imgWarnDateRestArrow.setLayoutParams(lpWarnDateArrowRestDay);
                    LinearLayout.LayoutParams lpWarnDateRestDay = (LinearLayout.LayoutParams) txtWarnDateRestDay.getLayoutParams();
                    lpWarnDateRestDay.width = 490;
                    txtWarnDateRestDay.setLayoutParams(lpWarnDateRestDay);
                    LinearLayout.LayoutParams lpWarnDateTodayToWarn = (LinearLayout.LayoutParams) txtDate2.getLayoutParams();
                    lpWarnDateTodayToWarn.width = 355;
                    txtDate2.setLayoutParams(lpWarnDateTodayToWarn);
                    LinearLayout.LayoutParams lpEmptyMarginWarnDateTodayToWarn = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
                    lpEmptyMarginWarnDateTodayToWarn.width = 70;
                    txtPlaceArrowToDate1Empty.setLayoutParams(lpEmptyMarginWarnDateTodayToWarn);
                    LinearLayout.LayoutParams lpEmptyMarginWarnDateToday = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
                    lpEmptyMarginWarnDateToday.width = 744;
                    txtWarnDateTodayMargin.setLayoutParams(lpEmptyMarginWarnDateToday);
                    LinearLayout.LayoutParams lpWarnDateToday = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
                    // This width scales with the workspace factor, unlike the fixed pixel widths
                    // set just above it.
                    lpWarnDateToday.width = (int)(NFCsencer.workSpaceX * 810);
                    txtWarnDateToday.setLayoutParams(lpWarnDateToday);
                }
                // 箭頭
                imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_half);
            }
            else
            {
                // On the warned date only the warned-to-ETR span is meaningful, so today-to-warned
                // is hidden and the remaining days are measured from today.
                if (reg.isOnWarnedDate())
                {
                    // 警示日
                    // 箭頭
                    imgWarnDateRestArrow.setBackgroundDrawable(null);
                    // 隱藏剩餘日期
                    txtWarnDateRestDay.setVisibility(View.GONE);
                    imgWarnDateRestArrow.setVisibility(View.GONE);
                    // 日期
                    txtDate2.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
                    // txtDate3 is set here although it stays hidden in this state; it becomes
                    // visible only in the past-ETR branch, which overwrites its text.
                    txtDate3.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
                    // 補充口到日期框(仍在Cup內)的垂直箭頭
                    LinearLayout.LayoutParams lpLinearLayoutWarnDateArrowAndRestDate = (LinearLayout.LayoutParams) linearLayoutWarnDateArrowAndRestDate.getLayoutParams();
                    lpLinearLayoutWarnDateArrowAndRestDate.width = (int)(NFCsencer.workSpaceX * 286);
                    linearLayoutWarnDateArrowAndRestDate.setLayoutParams(lpLinearLayoutWarnDateArrowAndRestDate);
                    // 隱藏今天到日期框
                    txtDate1.setVisibility(View.GONE);
                    // 警示口到日期框的箭頭需要調整寬度
                    LinearLayout.LayoutParams lpWarnDateTodayToWarn = (LinearLayout.LayoutParams) txtDate2.getLayoutParams();
                    lpWarnDateTodayToWarn.width = 350;
                    txtDate2.setLayoutParams(lpWarnDateTodayToWarn);
                    // 為了文字位置需要將前方空白文字調寬
                    LinearLayout.LayoutParams lpEmptyMarginWarnDateToday = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
                    lpEmptyMarginWarnDateToday.width = 596;
                    txtWarnDateTodayMargin.setLayoutParams(lpEmptyMarginWarnDateToday);
                    // 日期位置
                    LinearLayout.LayoutParams lpWarnDateToday = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
                    lpWarnDateToday.width = (int)(NFCsencer.workSpaceX * 550);
                    txtWarnDateToday.setLayoutParams(lpWarnDateToday);
                    // 箭頭
                    imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
                }
                else if (reg.isPassedWarnedDate())
                {
                    // 已錯過警示日
                    // 箭頭
                    imgWarnDateRestArrow.setBackgroundDrawable(null);
                    // 日期
                    txtDate2.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
                    txtDate3.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
                    // 隱藏剩餘日期
                    txtWarnDateRestDay.setVisibility(View.GONE);
                    imgWarnDateRestArrow.setVisibility(View.GONE);
                    // 隱藏今天到日期框
                    txtDate1.setVisibility(View.GONE);
                    // 補充口到日期框(仍在Cup內)的垂直箭頭
                    LinearLayout.LayoutParams lpLinearLayoutWarnDateArrowAndRestDate = (LinearLayout.LayoutParams) linearLayoutWarnDateArrowAndRestDate.getLayoutParams();
                    lpLinearLayoutWarnDateArrowAndRestDate.width = (int)(NFCsencer.workSpaceX * 110);
                    linearLayoutWarnDateArrowAndRestDate.setLayoutParams(lpLinearLayoutWarnDateArrowAndRestDate);
                    // 日期位置
                    LinearLayout.LayoutParams lpWarnDateToday = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
                    lpWarnDateToday.width = (int)(NFCsencer.workSpaceX * 400);
                    txtWarnDateToday.setLayoutParams(lpWarnDateToday);
                    // 為了文字位置需要將前方空白文字調寬
                    LinearLayout.LayoutParams lpEmptyMarginWarnDateTodayToWarn = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
                    lpEmptyMarginWarnDateTodayToWarn.width = (int)(NFCsencer.workSpaceX * 35);
                    txtPlaceArrowToDate1Empty.setLayoutParams(lpEmptyMarginWarnDateTodayToWarn);
                    // 為了文字位置需要將前方空白文字調窄
                    LinearLayout.LayoutParams lpEmptyMarginWarnDateToday = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
                    lpEmptyMarginWarnDateToday.width = 345;
                    txtWarnDateTodayMargin.setLayoutParams(lpEmptyMarginWarnDateToday);
                    // 箭頭
                    imgCupWarnedToEmpty.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_half);
                    imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
                }
            }
        }
        else
        {
            // 無保護狀態
            imgVolumn_Balance.setVolume(0.0);
            linearLayoutWarnDateArrowAndRestDate.setVisibility(View.GONE);
            relativeLayoutWarnDateCup.setVisibility(View.GONE);
            txtDate3.setVisibility(View.VISIBLE);
            // The leading minus shows how many days have passed since the cup emptied, as an
            // overdue count.
            txtDate3.setText("-" + reg.getPassedDateAfterEmpty());
            imgPlaceArrowToDate3.setVisibility(View.VISIBLE);
            imgDateCupEmpty.setVisibility(View.VISIBLE);
            txtDate1.setVisibility(View.GONE);
            txtDate2.setVisibility(View.GONE);
            LinearLayout.LayoutParams lpEmptyMarginWarnDateTodayToWarn = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
            lpEmptyMarginWarnDateTodayToWarn.width = 25;
            txtPlaceArrowToDate1Empty.setLayoutParams(lpEmptyMarginWarnDateTodayToWarn);
            LinearLayout.LayoutParams lpEmptyMarginWarnDateToday = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
            // The left spacer is collapsed to zero width so the overdue date is not pushed to the
            // right.
            lpEmptyMarginWarnDateToday.width = 0;
            txtWarnDateTodayMargin.setLayoutParams(lpEmptyMarginWarnDateToday);
            // 隱藏箭頭
            imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
            imgCupWarnedToEmpty.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
        }
    }
}
