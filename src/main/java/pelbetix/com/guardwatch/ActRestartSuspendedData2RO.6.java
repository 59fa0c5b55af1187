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

public class ActRestartSuspendedData2RO extends Activity {
    // region Data_Field

    ImageView imgCup;
    ImageView imgMachine3_4;
    ImageView imgCup3_4;
    ImageView imgCup_empty3_4;
    ImageView imgLubricatorType;
    VolumeMaskView imgVolumn_Balance;
    TextView txtBalances;

    TextView txtLubricatorOtherName;

    RelativeLayout relativeLayoutCup;
    SuspendRegRecordRO srr;
    // endregion

    private void setLubricatorNormal() {
        // Only the listed types get a machine image. Any other type leaves the view's background
        // unchanged.
        switch (DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType())) {
            case Classic150:
                imgMachine3_4.setBackgroundResource(R.drawable.drive_150_classic_suspend);
                break;
            case Elite150:
                imgMachine3_4.setBackgroundResource(R.drawable.drive_150_elit_suspend);
                break;
            case RFID150:
                imgMachine3_4.setBackgroundResource(R.drawable.drive_150_rfid_suspend);
                break;
            case Elite250:
                imgMachine3_4.setBackgroundResource(R.drawable.drive_250_elit_suspend);
                break;
            case RFID250:
                imgMachine3_4.setBackgroundResource(R.drawable.drive_250_rfid_suspend);
                break;
            case RFID60:
                imgMachine3_4.setBackgroundResource(R.drawable.drive_60_rfid_suspend);
                break;
            case Elite60:
                imgMachine3_4.setBackgroundResource(R.drawable.drive_60_elit_suspend);
                break;
            case EX150:
                imgMachine3_4.setBackgroundResource(R.drawable.drive_ex6_150_off);
                break;

        }

        // The cup artwork is picked by volume, and only 250, 150 and 60 are handled. Any other
        // number leaves the cup images unchanged, but the level math below still runs on that
        // volume. A non-numeric volume throws NumberFormatException here.
        if (Integer.parseInt(srr.getLubricatorVolume()) == 250) {
            String greaseNos = srr.getGreaseNo();
            // Grease numbers "1000" or anything ending in "4600" share one artwork set, "1500" has
            // its own, and everything else, null included, falls to the last set. The same order
            // of tests is repeated for each volume.
            if (greaseNos != null && !greaseNos.isEmpty() && (greaseNos.equals("1000") || greaseNos.endsWith("4600"))) {// grease_250_1000x4600
                imgCup3_4.setBackgroundResource(R.drawable.grease_250_1000x4600);
                // The decoded bitmap is kept in the shared NFCsencer.bmp, so each call replaces
                // whatever an earlier screen stored there.
                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1000x4600);
                // The gauge bitmap is square, 508 scaled by the smaller of the two workspace
                // factors so it fits both axes. With factors 0.8 and 1.2 the side is (int) (508 *
                // 0.8) = 406.
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp, (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            } else if ((greaseNos != null) && greaseNos.equals("1500")) {
                imgCup3_4.setBackgroundResource(R.drawable.grease_250_2218);
                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_2218);
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp,  (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            } else {
                imgCup3_4.setBackgroundResource(R.drawable.grease_250_1200x2000);
                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1200x2000);
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp,  (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            }
            // This calls the view's size hook directly with its current size, so the gauge
            // recomputes its layout for the new bitmap without waiting for a real resize.
            imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight(),
                    imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());
            imgCup_empty3_4.setImageResource(R.drawable.main250empty);
        } else if (Integer.parseInt(srr.getLubricatorVolume()) == 150) {
            String greaseNos = srr.getGreaseNo();
            if ((greaseNos != null) && (greaseNos.equals("1000") || greaseNos.endsWith("4600"))) {
                // EX150 has its own colored cup images inside the 150 branch. The first switch
                // already chose its machine image, drive_ex6_150_off.
                if( DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()) == DatabaseTableStringList.LubricatorTypeIndex.EX150){
                    imgCup3_4.setBackgroundResource(R.drawable.grease_ex6_150_red);
                }
                else {
                    imgCup3_4.setBackgroundResource(R.drawable.grease_150_1000x4600);

                }

                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1000x4600);
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp,  (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            } else if ((greaseNos != null) && greaseNos.equals("1500")) {
                if( DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()) == DatabaseTableStringList.LubricatorTypeIndex.EX150){
                    imgCup3_4.setBackgroundResource(R.drawable.grease_ex6_150_blue);
                }
                else {
                    imgCup3_4.setBackgroundResource(R.drawable.grease_150_2218);
                }

                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_2218);
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp,  (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            } else {
                if( DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()) == DatabaseTableStringList.LubricatorTypeIndex.EX150){
                    imgCup3_4.setBackgroundResource(R.drawable.grease_ex6_150_brown);
                }
                else {
                    imgCup3_4.setBackgroundResource(R.drawable.grease_150_1200x2000);
                }
                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1200x2000);
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp,  (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            }

            imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight(),
                    imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());
            // EX150 also needs its own empty-cup overlay. The overlay must be set before its
            // ClipDrawable is read further down.
            if( DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()) == DatabaseTableStringList.LubricatorTypeIndex.EX150){
                imgCup_empty3_4.setImageResource(R.drawable.main150exempty);
            }
            else {
                imgCup_empty3_4.setImageResource(R.drawable.main150empty);
            }

        } else if (Integer.parseInt(srr.getLubricatorVolume()) == 60) {
            String greaseNos = srr.getGreaseNo();
            if ((greaseNos != null) && (greaseNos.equals("1000") || greaseNos.endsWith("4600"))) {// grease_60_1000x4600
                imgCup3_4.setBackgroundResource(R.drawable.grease_60_1000x4600);
                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1000x4600);
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp,  (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            } else if ((greaseNos != null) && greaseNos.equals("1500")) {
                imgCup3_4.setBackgroundResource(R.drawable.grease_60_2218);
                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_2218);
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp,   (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            } else {
                imgCup3_4.setBackgroundResource(R.drawable.grease_60_1200x2000);
                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1200x2000);
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp,   (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            }

            imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight(),
                    imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());
            imgCup_empty3_4.setImageResource(R.drawable.main60empty);
        }

        // Only Classic150 passes true to setSwitch. The 60, EX150 and unmatched types fall to
        // default and keep whatever type icon the view already had.
        switch (DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType())) {
            case Classic150:
                imgLubricatorType.setImageResource(R.drawable.cfy);
                // The active setting is turned into a string by concatenating it with "".
                setSwitch(srr.getActiveSetting() + "", true);
                break;
            case Elite150:
                imgLubricatorType.setImageResource(R.drawable.efyg);
                setSwitch(srr.getActiveSetting() + "", false);
                break;
            case RFID150:
                imgLubricatorType.setImageResource(R.drawable.rfyg);
                setSwitch(srr.getActiveSetting() + "", false);
                break;
            case Elite250:
                imgLubricatorType.setImageResource(R.drawable.etfg);
                setSwitch(srr.getActiveSetting() + "", false);
                break;
            case RFID250:
                imgLubricatorType.setImageResource(R.drawable.rtfg);
                setSwitch(srr.getActiveSetting() + "", false);
                break;
            default:
                setSwitch(srr.getActiveSetting() + "", false);
                break;
        }

        // This cast assumes the cup view's drawable is a ClipDrawable. Any other drawable throws
        // ClassCastException, and no drawable at all makes setLevel throw.
        ClipDrawable temp = (ClipDrawable) imgCup.getDrawable();

        // ClipDrawable levels run 0..10000, so the used fraction is scaled to that range. Example:
        // balance 50 of volume 150 gives (1 - 50/150) * 10000 = 6666. Balance and volume must
        // parse as numbers, and a volume of "0" makes the float division yield Infinity or NaN
        // before the int cast.
        float wave = (1 - (Float.parseFloat(srr.getBalance()) / Integer.parseInt(srr.getLubricatorVolume()))) * 10000;
        temp.setLevel((int) wave);

        // The overlay is read after setImageResource above, so it is the ClipDrawable for the
        // artwork just picked. When no volume branch matched, it is whatever was already there.
        ClipDrawable grease3_4 = (ClipDrawable) imgCup_empty3_4.getDrawable();
        if (grease3_4 != null) {
            // The 60-size band is chosen by comparing the type's stored name string with the enum
            // names, not by ByName.
            if ((srr.getLubricatorType().equals(DatabaseTableStringList.LubricatorTypeIndex.Elite60.Name)
                    || srr.getLubricatorType().equals(DatabaseTableStringList.LubricatorTypeIndex.RFID60.Name))) {
                // The empty-cup overlay only clips over part of its image, so the used fraction is
                // mapped into a band instead of 0..10000. For the 60 models the band is 620..4820;
                // balance 30 of 60 gives 0.5 * 4200 + 620 = 2720.
                grease3_4.setLevel((int) ((1 - (Float.parseFloat(srr.getBalance()) / Integer.parseInt(srr.getLubricatorVolume()))) * 4200) + 620);
            } else {
                // All other models use the band 750..6900; balance 75 of 150 gives 0.5 * 6150 +
                // 750 = 3825.
                grease3_4.setLevel((int) ((1 - (Float.parseFloat(srr.getBalance()) / Integer.parseInt(srr.getLubricatorVolume()))) * 6150) + 750);
            }
        }
        // The gauge takes the remaining share as a percentage; balance 90 of 150 gives 60.
        imgVolumn_Balance.setVolume(((Float.parseFloat(srr.getBalance()) / Integer.parseInt(srr.getLubricatorVolume())) * 100));

        // A balance written exactly as "0" forces the overlay to the full level, 10000. This check
        // runs after the null test on the overlay drawable, so it relies on that drawable being
        // present.
        if( srr.getBalance().equals("0")){
            grease3_4.setLevel(10000);
        }
    }

    /**
     * This fills the screen for a fully custom lubricator. It hides the machine image, shows the
     * custom name and sizes the cup area with fixed pixel values instead of the per-model artwork.
     */
    private void setLubricatorOther() {
        //全自定義
        imgMachine3_4.setVisibility(View.GONE);
        txtBalances.setText(srr.getBalance() + "");

        // The casts require the cup container to sit in a LinearLayout and the two cup images in a
        // RelativeLayout. A different parent type throws ClassCastException.
        LinearLayout.LayoutParams relativeLayoutCup_param = (LinearLayout.LayoutParams) this.relativeLayoutCup
                .getLayoutParams();
        RelativeLayout.LayoutParams imgCup3_4_param = (RelativeLayout.LayoutParams) this.imgCup3_4.getLayoutParams();
        RelativeLayout.LayoutParams imgCup_empty3_4_param = (RelativeLayout.LayoutParams) this.imgCup_empty3_4.getLayoutParams();

        String greaseNos = srr.getGreaseNo();
        if ((greaseNos != null) && (greaseNos.equals("1000") || greaseNos.endsWith("4600"))) {
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full_red);
            NFCsencer.bmp = BitmapFactory.decodeResource(
                    this.getBaseContext().getResources(),
                    R.drawable.ins_info_valume_1000x4600);
            imgVolumn_Balance.setBitmap(Bitmap
                    .createScaledBitmap(NFCsencer.bmp,   (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                            (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
        } else if ((greaseNos != null) && greaseNos.equals("1500")) {
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full_blue);
            NFCsencer.bmp = BitmapFactory.decodeResource(
                    this.getBaseContext().getResources(),
                    R.drawable.ins_info_valume_2218);
            imgVolumn_Balance.setBitmap(Bitmap
                    .createScaledBitmap(NFCsencer.bmp,   (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                            (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
        } else {
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full);
            NFCsencer.bmp = BitmapFactory.decodeResource(
                    this.getBaseContext().getResources(),
                    R.drawable.ins_info_valume_1200x2000);
            imgVolumn_Balance.setBitmap(Bitmap
                    .createScaledBitmap(NFCsencer.bmp,   (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                            (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
        }

        imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight(),
                imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());

        txtLubricatorOtherName.setText(srr.getLubricatorTypeName());
        txtLubricatorOtherName.setVisibility(View.VISIBLE);
        imgCup_empty3_4.setImageResource(R.drawable.other_empty);

        // The sizes are raw pixels, not dp. The empty overlay is 81 px shorter than the cup, 739
        // against 820.
        relativeLayoutCup_param.height = 820;
        relativeLayoutCup_param.width = 498;
        imgCup3_4_param.height = 820;
        imgCup3_4_param.width = 498;
        imgCup_empty3_4_param.height = 739;
        imgCup_empty3_4_param.width = 498;

        // Changed params only take effect once they are set back on the view, which also requests
        // a new layout.
        this.relativeLayoutCup.setLayoutParams(relativeLayoutCup_param);
        this.imgCup3_4.setLayoutParams(imgCup3_4_param);
        this.imgCup_empty3_4.setLayoutParams(imgCup_empty3_4_param);

        ClipDrawable temp = (ClipDrawable) imgCup.getDrawable();

        float wave = (1 - (Float.parseFloat(srr.getBalance()) / Integer.parseInt(srr.getLubricatorVolume()))) * 10000;
        temp.setLevel((int) wave);

        ClipDrawable grease3_4 = (ClipDrawable) imgCup_empty3_4.getDrawable();
        // The custom overlay maps the used fraction into 3700..10000; balance 25 of 100 gives 0.75
        // * 6300 + 3700 = 8425. Unlike the normal path, it has no null check on this drawable.
        wave = (1 - (Float.parseFloat(srr.getBalance()) / Integer.parseInt(srr.getLubricatorVolume()))) * 6300;
        grease3_4.setLevel((int) wave + 3700);

        imgVolumn_Balance.setVolume((Float.parseFloat(srr.getBalance()) / Integer.parseInt(srr.getLubricatorVolume())) * 100);
        // Custom lubricators always pass false to setSwitch.
        setSwitch(srr.getActiveSetting() + "", false);

    }
}
