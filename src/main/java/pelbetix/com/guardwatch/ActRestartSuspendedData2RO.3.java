package pelbetix.com.guardwatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Read-only view of a suspended registration; the next-page action opens the editable
 * ActRestartSuspendedData2 with the same suspendRegId and sn, and the error action returns home
 * after resetting the shared NFCsencer state.
 */
public class ActRestartSuspendedData2RO extends Activity {

    /**
     * Pattern "#" prints whole numbers with no grouping, and the English symbols keep the output
     * the same whatever the device locale.
     */
    DecimalFormat df2 = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    LinearLayout linearLayoutDateView;
    TableRow trLubricatorTypeAndLubricant, trSetting;
    TextView txtLubricatorTypeAndLubricant;
    String Sn = "", suspendRegId;

    int checkRemain = 3;
    /**
     * -999.0F marks a reading that has not been taken; the home-return path resets
     * NFCsencer.temperatureTemp and vibrationTemp to the same value.
     */
    float temperature = -999.0F;
    float vibration = -999.0F;
    float Environmenttemperature = 0.0F;
    float EnvironmentContamination = 0.0F;
    float EnvironmentMoisture = 0.0F;
    float EnvironmentVibration = 0.0F;
    float EnvironmentShaftOrientation = 0.0F;
    float bearingType = 0.0F;
    float LubricationDuct = 0.0F;
    String RelubricatingInterval = "";
    String ReplenishingVolume = "";
    String[] listSpecification1 = null;
    String[] listSpecification2 = null;

    private View.OnClickListener nextpagelistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // Both extras are read under these exact keys, so a renamed key reaches the next
            // screen as a missing value.
            bundle.putString("suspendRegId", suspendRegId);
            bundle.putString("sn", Sn);
            Runtime.getRuntime().gc();
            Intent intent = new Intent();
            intent.setClass(ActRestartSuspendedData2RO.this, ActRestartSuspendedData2.class);
            // CLEAR_TOP removes any activities above an existing instance of the target, so Back
            // does not return to this read-only copy.
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(bundle);
            // The shared bitmap is recycled and the field nulled before leaving, so no later
            // screen draws a recycled bitmap; this throws if bmp is already null, so this handler
            // must not run a second time after it has been cleared.
            NFCsencer.bmp.recycle();
            NFCsencer.bmp = null;
            startActivity(intent);
            finish();
        }
    };

    private View.OnClickListener errorlistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every per-scan field is reset before home is shown, so the next tag read starts with
            // no leftover RFID, readings, remark or suspended flag.
            NFCsencer.RFID = "";
            ActHomepage.reg = new RegRecord();
            Runtime.getRuntime().gc();
            Intent intent = new Intent();
            intent.setClass(ActRestartSuspendedData2RO.this, ActHomepage.class);
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            NFCsencer.temperatureTemp = -999.0F;
            NFCsencer.checkNormalMissRecord = null;
            NFCsencer.vibrationTemp = -999.0F;
            NFCsencer.remarkTemp = "";
            NFCsencer.isIsSuspendedSn = false;
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Here the bitmap is freed after startActivity but before finish; as with the
            // next-page action, a null bmp makes this throw.
            NFCsencer.bmp.recycle();
            NFCsencer.bmp = null;
            finish();
        }
    };

    View.OnClickListener showDates = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The text view's visibility is the toggle state: GONE means collapsed, so the click
            // expands, and any other value collapses.
            if (txtLubricatorTypeAndLubricant.getVisibility() == View.GONE) {
                trLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);
                trSetting.setVisibility(View.VISIBLE);
                txtLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams rLp = (RelativeLayout.LayoutParams) linearLayoutDateView.getLayoutParams();
                // Offsets scale with NFCsencer.workSpaceY so the layout tracks screen height;
                // expanded, the date block starts at 1330 units with a height of 1700.
                rLp.setMargins(rLp.leftMargin, (int) (NFCsencer.workSpaceY * 1330), 0, 0);// 4个参数按顺
                rLp.height = (int) (NFCsencer.workSpaceY * 1700);
                txtLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);
                linearLayoutDateView.setLayoutParams(rLp);
            } else {
                // The collapse branch hides trSetting and the text but leaves
                // trLubricatorTypeAndLubricant visible, so after the first expand that row stays
                // shown.
                trSetting.setVisibility(View.GONE);
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);

                RelativeLayout.LayoutParams rLp = (RelativeLayout.LayoutParams) linearLayoutDateView.getLayoutParams();
                // Collapsed, the block moves down to 1480 units and shrinks to 400; with
                // workSpaceY 0.5 that is a 740 px margin and a 200 px height.
                rLp.setMargins(rLp.leftMargin, (int) (NFCsencer.workSpaceY * 1480), 0, 0);// 4个参数按顺
                rLp.height = (int) (NFCsencer.workSpaceY * 400);
                linearLayoutDateView.setLayoutParams(rLp);
            }

        }
    };
    TableRow whiteLine13, whiteLine14, whiteLine17, whiteLine18, whiteLine20, whiteLine21, whiteLine19, whiteLine16, whiteLine15;
    /**
     * This listener is empty, so a click on a view it is attached to does nothing.
     */
    View.OnClickListener closeDates = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    // Per table and row: {speed option indexes, interval values}; -1 marks an unused slot.
    int[][][][] speedOptionAndIntervalValue = {
            {
                    {{3, 11, 12, 21, -1}, {3000, 2000, 1000, 500, -1}},
                    {{3, 11, 12, 21, -1}, {3000, 2000, 1000, 500, -1}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 720, 300}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 8, 10, 19}, {3000, 2000, 1500, 720, 300}},
                    {{1, 5, 8, 9, 18}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1}},
                    {{1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1}},
                    {{1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1}},
                    {{0, 4, 5, 6, 15}, {3000, 2000, 1000, 500, 300}},
                    {{0, 4, 5, 6, 15}, {3000, 2000, 1000, 500, 300}},
                    {{-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1}},
                    {{-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1}},
                    {{-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1}},
            },
            {

                    {{3, 11, 12, 21, -1}, {3000, 2000, 1000, 500, -1}},
                    {{3, 11, 12, 21, -1}, {3000, 2000, 1000, 500, -1}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 720, 300}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 8, 10, 19}, {3000, 2000, 1500, 720, 300}},
                    {{1, 5, 8, 9, 18}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1}},
                    {{1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1}},
                    {{1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1}},
                    {{0, 4, 5, 6, 15}, {3000, 2000, 1000, 500, 300}},
                    {{0, 4, 5, 6, 15}, {3000, 2000, 1000, 500, 300}},
                    {{-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1}},
                    {{-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1}},
                    {{-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1}},
            },
            {

                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 8, 11, 20}, {3000, 2000, 1500, 720, 300}},
                    {{1, 5, 8, 11, 20}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 8, 11, 20}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 22, 17, -1}, {3000, 1500, 720, 300, -1}},
                    {{1, 5, 22, 17, -1}, {3000, 1500, 720, 300, -1}},
                    {{0, 4, 5, 22, 17}, {3000, 2000, 1000, 500, 300}},
                    {{0, 4, 5, 22, 17}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 6, 15, -1}, {2000, 1000, 500, 300, -1}},
                    {{0, 4, 23, 14, -1}, {2000, 1000, 500, 300, -1}},
                    {{0, 4, 23, 14, -1}, {2000, 1000, 500, 300, -1}},
                    {{0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1}},
            },
            {
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 8, 11, 20}, {3000, 2000, 1500, 720, 300}},
                    {{1, 5, 8, 11, 20}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 8, 11, 20}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 22, 17, -1}, {3000, 1500, 720, 300, -1}},
                    {{1, 5, 22, 17, -1}, {3000, 1500, 720, 300, -1}},
                    {{0, 4, 5, 22, 17}, {3000, 2000, 1000, 500, 300}},
                    {{0, 4, 5, 22, 17}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 6, 15, -1}, {2000, 1000, 500, 300, -1}},
                    {{0, 4, 23, 14, -1}, {2000, 1000, 500, 300, -1}},
                    {{0, 4, 23, 14, -1}, {2000, 1000, 500, 300, -1}},
                    {{0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1}},
            },
            {
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500}},
                    {{2, 8, 11, 20, -1}, {2500, 1800, 1300, 800, -1}},
                    {{1, 5, 22, 17, -1}, {2000, 1500, 1000, 500, -1}},
                    {{1, 5, 22, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{1, 5, 22, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 4, 23, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 4, 23, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 4, 23, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 24, -1, -1, -1}, {500, 300, -1, -1, -1}},
                    {{0, 24, -1, -1, -1}, {500, 300, -1, -1, -1}},
                    {{0, 24, -1, -1, -1}, {500, 300, -1, -1, -1}},
                    {{0, 24, -1, -1, -1}, {500, 300, -1, -1, -1}},
                    {{0, -1, -1, -1, -1}, {300, -1, -1, -1, -1}},
                    {{0, -1, -1, -1, -1}, {300, -1, -1, -1, -1}},
            },
            {
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500}},
                    {{2, 8, 11, 20, -1}, {2500, 1800, 1300, 800, -1}},
                    {{1, 5, 22, 17, -1}, {2000, 1500, 1000, 500, -1}},
                    {{1, 5, 22, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{1, 5, 22, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 4, 5, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 4, 5, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 4, 5, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 4, -1, -1, -1}, {500, 300, -1, -1, -1}},
                    {{0, 4, -1, -1, -1}, {500, 300, -1, -1, -1}},
                    {{0, 4, -1, -1, -1}, {500, 300, -1, -1, -1}},
                    {{0, 4, -1, -1, -1}, {500, 300, -1, -1, -1}},
                    {{0, -1, -1, -1, -1}, {300, -1, -1, -1, -1}},
                    {{0, -1, -1, -1, -1}, {300, -1, -1, -1, -1}},
            },
    };
    /**
     * Row i pairs with table i of speedOptionAndIntervalValue; -1 marks a volume slot that is not
     * used, and only rows 2 to 5 fill all 15 slots.
     */
    int[][] volumeValue = {
            {40, 50, 60, 80, 100, 120, 160, 180, 200, 250, 300, 350, -1, -1, -1},
            {50, 80, 100, 120, 160, 240, 360, 450, 500, 600, 700, 800, -1, -1, -1},
            {40, 50, 60, 80, 100, 120, 160, 180, 200, 250, 300, 350, 400, 450, 500},
            {50, 80, 100, 120, 160, 240, 360, 450, 500, 600, 700, 800, 900, 950, 1000},
            {40, 50, 60, 80, 100, 120, 160, 180, 200, 250, 300, 350, 400, 450, 500},
            {50, 80, 100, 120, 160, 240, 360, 450, 500, 600, 700, 800, 900, 950, 1000},
    };
    /**
     * The option indexes in speedOptionAndIntervalValue point into this array, so they must stay
     * between 0 and 24; for example, index 11 is 3000 and index 21 is 4100. The values are not
     * sorted, and 1000, 1300 and 1900 appear more than once, so an index cannot be recovered from
     * its value.
     */
    int[] speedValue = {750, 1000, 1300, 1900,
            1000, 1300, 1500, 1600, 1900, 2400, 2600, 3000, 3600,
            1400, 1700, 1900, 2100, 2300, 2900, 3100, 3500, 4100,
            1800,
            1200, 900
    };

    /**
     * Index 0 is the empty label for no selection; indexes 1 to 7 run from the largest size range
     * down to the smallest.
     */
    private String[] DOSList = {"", "over 100mm", "86mm ~ 100mm", "73mm ~ 85mm",
            "63mm ~ 72mm", "51mm ~ 62mm", "38mm ~ 50mm", "under 38mm"};

    String remark = "";
    boolean isReplaced = false;

}
