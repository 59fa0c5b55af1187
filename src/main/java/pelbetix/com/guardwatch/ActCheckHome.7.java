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

import pelbetix.com.guardwatch.DatabaseTableStringList.ActiveSetting;
import pelbetix.com.guardwatch.DatabaseTableStringList.LubricatorTypeIndex;

/**
 * Activity screen that shows one lubricator's state from the RegRecord in reg: the machine and cup
 * images, a balance gauge, and a timeline of days to the warned date and the ETR date.
 */
public class ActCheckHome extends Activity {
    ImageView imgLubricatorType;
    ImageView imgReplaceButton;

    VolumeMaskView imgVolumn_Balance; //508

    LinearLayout linearLayoutWarnDateArrowAndRestDate;
    RelativeLayout relativeLayoutWarnDateCup;
    TextView txtWarnDateRestDay,txtWarnDateTodayMargin,txtWarnDateToday,txtPlaceArrowToDate1Empty;
    ImageView imgWarnDateRestArrow,imgCupFullToWarned,imgCupWarnedToEmpty,imgPlaceArrowToDate3,imgDateCupEmpty,
            imgWarnDateCupFull,imgWarnDateCupEmpty;

    RegRecord reg;
    ImageView imgCup_empty3_4;
    ImageView imgCup3_4;
    ImageView imgMachine3_4;
    ImageView imgCup;
    TextView txtDate1,txtDate2,txtDate3;

    /**
     * Redraws every view from reg. The machine image, the grease assets, the switch, the clip
     * levels and the date timeline each come only from reg, so calling this again after reg
     * changes repaints the screen consistently.
     */
    private void setLubricatorNormal() {
        switch (DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType())) {
            case Classic150:
                // The suspend or empty machine image is shown once the ETR date has passed or the
                // remaining balance is below 1. Otherwise the running image for that model is
                // shown.
                if(reg.isPassedEtrDate() || reg.getRemainBalance()<1)
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_classic_suspend_empty);
                else
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_classic_suspend);
                break;
            case Elite150:
                if(reg.isPassedEtrDate() || reg.getRemainBalance()<1)
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_elit_suspend_empty);
                else
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_elit);
                break;
            case RFID150:
                if(reg.isPassedEtrDate() || reg.getRemainBalance()<1)
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_rfid_suspend_empty);
                else
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_rfid);
                break;
            case Elite250:
                if(reg.isPassedEtrDate() || reg.getRemainBalance()<1)
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_250_elit_suspend_empty);
                else
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_250_elit);
                break;
            case RFID250:
                if(reg.isPassedEtrDate() || reg.getRemainBalance()<1)
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_250_rfid_suspend_empty);
                else
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_250_rfid);
                break;
            case Elite60:
                if(reg.isPassedEtrDate() || reg.getRemainBalance()<1)
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_60_elit_suspend_empty);
                else
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_60_elit);
                break;
            case RFID60:
                if(reg.isPassedEtrDate() || reg.getRemainBalance()<1)
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_60_rfid_suspend_empty);
                else
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_60_rfid);
                break;
            case EX150:
                if(reg.isPassedEtrDate() || reg.getRemainBalance()<1)
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_ex6_150_empty);
                else
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_ex6_150_on);
                break;

            // EX60-style or unknown types match no case, and the machine image is left as it was.
            default:
                break;
        }

        // getLubricatorVolume is parsed as an int, so a non-numeric string throws
        // NumberFormatException. A volume other than 250, 150 or 60 skips all three blocks, and
        // the cup, gauge bitmap and replace button keep their previous images.
        if (Integer.parseInt(reg.getLubricatorVolume()) == 250) {
            String greaseNo=reg.getGreaseNo();
            // A grease number of exactly "1000", or any number ending in "4600", selects the
            // 1000x4600 assets. "1500" selects the 2218 assets, and every other value, including
            // null, falls to the 1200x2000 assets. The same three-way rule repeats for each cup
            // size.
            if(!greaseNo.isEmpty() && (greaseNo.equals("1000") || greaseNo.endsWith("4600"))) {
                imgCup3_4.setBackgroundResource(R.drawable.grease_250_1000x4600);
                NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1000x4600);
                // The gauge bitmap is square, with a side of 508 scaled by the smaller workspace
                // factor. With factors 0.6 and 0.5, the side is (int)(508 * 0.5) = 254 pixels. The
                // decoded bitmap is also kept in the static NFCsencer.bmp.
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int) (508.0f * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                        (int) (508.0f * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1000x4600_half);
            }
            else if(greaseNo!=null && greaseNo.equals("1500")){
                imgCup3_4.setBackgroundResource(R.drawable.grease_250_2218);
                NFCsencer.bmp= BitmapFactory.decodeResource(getBaseContext().getResources(),
                        R.drawable.ins_info_valume_2218);
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_2218_half);
            }
            else {
                imgCup3_4.setBackgroundResource(R.drawable.grease_250_1200x2000);
                NFCsencer.bmp= BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1200x2000);
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_05);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1200x2000_half);
            }

            // This runs after the bitmap is replaced, passing the current width and height as both
            // the new and the old size, so the gauge goes through its size handling again without
            // any layout change.
            imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(),
                    imgVolumn_Balance.getHeight(), imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());

            imgCup_empty3_4.setImageResource(R.drawable.main250empty);
        }
        else if (Integer.parseInt(reg.getLubricatorVolume())== 150) {
            String greaseNo=reg.getGreaseNo();
            if(greaseNo!=null && (greaseNo.equals("1000") || greaseNo.endsWith("4600"))) {
                // EX150 has its own colour set of cup images but shares the gauge bitmap, replace
                // button and half-cup image with the other 150 models.
                if(LubricatorTypeIndex.ById(reg.getLubricatorType())==LubricatorTypeIndex.EX150)
                    imgCup3_4.setBackgroundResource(R.drawable.grease_ex6_150_red);
                else
                    imgCup3_4.setBackgroundResource(R.drawable.grease_150_1000x4600);
                NFCsencer.bmp= BitmapFactory.decodeResource(getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1000x4600);
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1000x4600_half);
            }
            else if(greaseNo!=null && greaseNo.equals("1500")){
                if(LubricatorTypeIndex.ById(reg.getLubricatorType())==LubricatorTypeIndex.EX150)
                    imgCup3_4.setBackgroundResource(R.drawable.grease_ex6_150_blue);
                else
                    imgCup3_4.setBackgroundResource(R.drawable.grease_150_2218);
                NFCsencer.bmp= BitmapFactory.decodeResource(getBaseContext().getResources(),
                        R.drawable.ins_info_valume_2218);
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_2218_half);
            }
            else {
                if(LubricatorTypeIndex.ById(reg.getLubricatorType())==LubricatorTypeIndex.EX150)
                    imgCup3_4.setBackgroundResource(R.drawable.grease_ex6_150_brown);
                else
                    imgCup3_4.setBackgroundResource(R.drawable.grease_150_1200x2000);
                NFCsencer.bmp= BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1200x2000);
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_05);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1200x2000_half);
            }

            imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(),
                    imgVolumn_Balance.getHeight(), imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());
            // Only EX150 uses a different empty-cup image among the 150 models. That image also
            // receives the clip level set further down.
            if(LubricatorTypeIndex.ById(reg.getLubricatorType())==LubricatorTypeIndex.EX150)
                imgCup_empty3_4.setImageResource(R.drawable.main150exempty);
            else
                imgCup_empty3_4.setImageResource(R.drawable.main150empty);
        }
        else if (Integer.parseInt(reg.getLubricatorVolume())== 60) {
            String greaseNo=reg.getGreaseNo();
            if(greaseNo!=null && (greaseNo.equals("1000") || greaseNo.endsWith("4600"))){
                imgCup3_4.setBackgroundResource(R.drawable.grease_60_1000x4600);
                NFCsencer.bmp= BitmapFactory.decodeResource(getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1000x4600);
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1000x4600_half);
            }
            else if(greaseNo!=null && greaseNo.equals("1500")){
                imgCup3_4.setBackgroundResource(R.drawable.grease_60_2218);
                NFCsencer.bmp= BitmapFactory.decodeResource(getBaseContext().getResources(),
                        R.drawable.ins_info_valume_2218);
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_2218_half);
            }
            else {
                imgCup3_4.setBackgroundResource(R.drawable.grease_60_1200x2000);
                NFCsencer.bmp= BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1200x2000);
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_05);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1200x2000_half);
            }

            imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(),
                    imgVolumn_Balance.getHeight(), imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());
            imgCup_empty3_4.setImageResource(R.drawable.main60empty);
        }

        // Only Classic150 passes true to setSwitch. Every other type, including ones with no case
        // here, passes false. Types without a case also keep the previous lubricator type image.
        switch (LubricatorTypeIndex.ById(reg.getLubricatorType())) {
            case Elite250:
                imgLubricatorType.setImageResource(R.drawable.etfg);
                setSwitch(ActiveSetting.ByShownValue(reg.getActiveSetting()),false);
                break;
            case Elite150:
                imgLubricatorType.setImageResource(R.drawable.efyg);
                setSwitch(ActiveSetting.ByShownValue(reg.getActiveSetting()),false);
                break;
            case RFID250:
                imgLubricatorType.setImageResource(R.drawable.rtfg);
                setSwitch(ActiveSetting.ByShownValue(reg.getActiveSetting()),false);
                break;
            case RFID150:
                imgLubricatorType.setImageResource(R.drawable.rfyg);
                setSwitch(ActiveSetting.ByShownValue(reg.getActiveSetting()),false);
                break;
            case Classic150:
                imgLubricatorType.setImageResource(R.drawable.cfy);
                setSwitch(ActiveSetting.ByShownValue(reg.getActiveSetting()),true);
                break;
            default:
                setSwitch(ActiveSetting.ByShownValue(reg.getActiveSetting()),false);
                break;
        }

        // The cast requires the cup ImageView to hold a ClipDrawable. Any other drawable throws
        // ClassCastException here, and the same applies to the other clip casts below.
        ClipDrawable cd = (ClipDrawable) imgCup.getDrawable();// 0-10000
        // Until the ETR date passes, the cup, warning cup and gauge follow the remaining amount.
        // After it, they are forced to their empty levels.
        if(!reg.isPassedEtrDate()) {
            // The level is the used fraction of the cup scaled to the 0-10000 clip range. For
            // example, if the remaining-to-volume ratio is 0.25, the level is (1 - 0.25) * 10000 =
            // 7500.
            cd.setLevel((int)((1- reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*10000));
            // The empty-cup level is mapped into a narrower window. With the factors below, a
            // ratio of 1 (full) gives 620 for the 60 models and 750 for the others. A ratio of 0
            // gives 4820 and 6900. A ratio of 0.5 gives 2720 and 3825.
            ClipDrawable cd_empty = (ClipDrawable) imgCup_empty3_4.getDrawable(); // 0-10000
            // the empty-cup image only covers part of the clip range, so the level is scaled and offset per cup size
            if(reg.getLubricatorType()==LubricatorTypeIndex.Elite60.Value || reg.getLubricatorType()==LubricatorTypeIndex.RFID60.Value)
                cd_empty.setLevel((int)((1- reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*4200)+620);
            else
                cd_empty.setLevel((int)((1- reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*6150)+750);
            ClipDrawable cd_warn = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();// 0-10000
            cd_warn.setLevel((int)((1- reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*10000));

            // The gauge takes the remaining share as a percentage, so a ratio of 0.25 is passed as
            // 25.
            imgVolumn_Balance.setVolume((double) ((reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume())) *100));

            linearLayoutWarnDateArrowAndRestDate.setVisibility(View.VISIBLE);
            txtDate3.setVisibility(View.GONE);
            // Days from today to the ETR date are shown above the arrow in every state before ETR.
            // getDateTodayWithoutSave is used for today's date.
            txtWarnDateRestDay.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
            // The timeline has three layouts: before the warned date, on the warned date, and
            // after it. The widths in each branch are set together so the arrows and labels line
            // up.
            if (!reg.isPassedWarnedDate()) {
                txtDate1.setText("" +reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getWarnedDate()));
                txtDate2.setText("" + reg.DateCompare(reg.getWarnedDate(), reg.getETRDate()));
                txtDate3.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));

                imgWarnDateRestArrow.setBackgroundResource(R.drawable.ins_info_date_arrow_top_half);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imgWarnDateRestArrow.getLayoutParams();
                // These widths are raw pixel values, while txtWarnDateToday below is scaled by the
                // workspace factor. Changing one kind of width without the other shifts the
                // timeline.
                linearParams.width = 490;
                imgWarnDateRestArrow.setLayoutParams(linearParams);

                linearParams = (LinearLayout.LayoutParams) txtWarnDateRestDay.getLayoutParams();
                linearParams.width = 490;
                txtWarnDateRestDay.setLayoutParams(linearParams);

                linearParams = (LinearLayout.LayoutParams) txtDate2.getLayoutParams();
                linearParams.width = 355;
                txtDate2.setLayoutParams(linearParams);

                linearParams = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
                linearParams.width = 70;
                txtPlaceArrowToDate1Empty.setLayoutParams(linearParams);

                linearParams = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
                linearParams.width = 744;
                txtWarnDateTodayMargin.setLayoutParams(linearParams);

                linearParams = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
                // With a factor of 0.5, this gives (int)(810 * 0.5) = 405 pixels.
                linearParams.width = (int) (810.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX));
                txtWarnDateToday.setLayoutParams(linearParams);

                imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_half);
            }
            else{
                // On the warned date the first date label is hidden, and both remaining labels
                // count days from today to ETR.
                if(reg.isOnWarnedDate()){
                    txtDate2.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
                    txtDate3.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));

                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imgWarnDateRestArrow.getLayoutParams();
                    linearParams.width = 286;
                    imgWarnDateRestArrow.setLayoutParams(linearParams);
                    imgWarnDateRestArrow.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_long);

                    linearParams = (LinearLayout.LayoutParams) txtWarnDateRestDay.getLayoutParams();
                    linearParams.width = 286;
                    txtWarnDateRestDay.setLayoutParams(linearParams);

                    txtDate1.setVisibility(View.GONE);

                    linearParams = (LinearLayout.LayoutParams) txtDate2.getLayoutParams();
                    linearParams.width = 350;
                    txtDate2.setLayoutParams(linearParams);

                    linearParams = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
                    linearParams.width = 596;
                    txtWarnDateTodayMargin.setLayoutParams(linearParams);

                    linearParams = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
                    linearParams.width = (int) (550.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX));
                    txtWarnDateToday.setLayoutParams(linearParams);

                    imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
                }
                else if(reg.isPassedWarnedDate()){
                    imgWarnDateRestArrow.setBackgroundDrawable(null);

                    txtDate2.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
                    txtDate3.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));

                    txtWarnDateRestDay.setVisibility(View.GONE);
                    imgWarnDateRestArrow.setVisibility(View.GONE);
                    txtDate1.setVisibility(View.GONE);

                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) linearLayoutWarnDateArrowAndRestDate.getLayoutParams();
                    linearParams.width = (int) (110.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX));
                    linearLayoutWarnDateArrowAndRestDate.setLayoutParams(linearParams);

                    linearParams = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
                    linearParams.width = (int) (400.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX));
                    txtWarnDateToday.setLayoutParams(linearParams);

                    linearParams = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
                    linearParams.width = 35;
                    txtPlaceArrowToDate1Empty.setLayoutParams(linearParams);

                    linearParams = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
                    linearParams.width = 345;
                    txtWarnDateTodayMargin.setLayoutParams(linearParams);

                    // Only in this state does the warned-to-empty arrow get a visible image.
                    imgCupWarnedToEmpty.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_half);
                    imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
                }
            }
        }
        else{
            // Once the ETR date has passed, the cup and warning cup are clipped at 10000. The
            // empty cup is clipped at 8000 and the gauge is set to 0, whatever remaining amount
            // reg holds.
            cd.setLevel(10000);
            ClipDrawable cd_empty = (ClipDrawable) imgCup_empty3_4.getDrawable();
            cd_empty.setLevel(8000);

            ClipDrawable cd_warn = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();//0-10000
            cd_warn.setLevel(10000);

            imgVolumn_Balance.setVolume((double) 0);

            // The warned-date arrow group and cup are hidden, and only txtDate3 remains visible to
            // show how far past empty the lubricator is.
            linearLayoutWarnDateArrowAndRestDate.setVisibility(View.GONE);
            relativeLayoutWarnDateCup.setVisibility(View.GONE);
            txtDate3.setVisibility(View.VISIBLE);
            // The days since empty are prefixed with a minus sign. For example, a value of 3 is
            // shown as "-3".
            txtDate3.setText("-" + reg.getPassedDateAfterEmpty());

            imgPlaceArrowToDate3.setVisibility(View.VISIBLE);
            imgDateCupEmpty.setVisibility(View.VISIBLE);
            txtDate1.setVisibility(View.GONE);
            txtDate2.setVisibility(View.GONE);

            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
            linearParams.width = 25;
            txtPlaceArrowToDate1Empty.setLayoutParams(linearParams);

            linearParams = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
            // A zero-width margin pulls the today label fully left, since no warned segment is
            // drawn in this state.
            linearParams.width = 0;
            txtWarnDateTodayMargin.setLayoutParams(linearParams);

            imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
            imgCupWarnedToEmpty.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
        }
    }
}
