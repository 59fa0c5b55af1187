package pelbetix.com.guardwatch;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class ActCheckHome extends Activity {
    /**
     * Index 0 is an empty string, so the real size ranges start at index 1 and run from largest to
     * smallest.
     */
    private String[] DOSList = {"", "over 100mm",
            "86mm ~ 100mm", "73mm ~ 85mm", "63mm ~ 72mm", "51mm ~ 62mm",
            "38mm ~ 50mm", "under 38mm"};

    /**
     * Has 25 entries, so every index stored in speedOptionAndIntervalValue must stay between 0 and
     * 24. The tables use 22, 23 and 24, so removing or reordering entries at the end silently
     * changes which speed those rows point to.
     */
    int[] speedValue = {750, 1000, 1300, 1900, 1000, 1300, 1500, 1600,
            1900, 2400, 2600, 3000, 3600, 1400, 1700, 1900,
            2100, 2300, 2900, 3100, 3500, 4100, 1800, 1200, 900};
    /**
     * Six rows of 15 volumes each. Row r lines up with block r of speedOptionAndIntervalValue, and
     * column c lines up with entry c inside that block, so both tables must keep the same shape.
     * Rows 0 and 1 end in three -1 columns, and blocks 0 and 1 end in three all -1 entries at the
     * same positions.
     */
    int[][] volumeValue = {
            {40, 50, 60, 80, 100, 120, 160, 180, 200, 250, 300, 350, -1, -1, -1},
            {50, 80, 100, 120, 160, 240, 360, 450, 500, 600, 700, 800, -1, -1, -1},
            {40, 50, 60, 80, 100, 120, 160, 180, 200, 250, 300, 350, 400, 450, 500},
            {50, 80, 100, 120, 160, 240, 360, 450, 500, 600, 700, 800, 900, 950, 1000},
            {40, 50, 60, 80, 100, 120, 160, 180, 200, 250, 300, 350, 400, 450, 500},
            {50, 80, 100, 120, 160, 240, 360, 450, 500, 600, 700, 800, 900, 950, 1000}};

    // Each entry pairs indexes into speedValue with the matching interval values; -1 marks an unused slot.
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
                    {{-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1}}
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
                    {{-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1}}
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
                    {{0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1}}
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
                    {{0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1}}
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
                    {{0, -1, -1, -1, -1}, {300, -1, -1, -1, -1}}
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
                    {{0, -1, -1, -1, -1}, {300, -1, -1, -1, -1}}
            }
    };

    LinearLayout linearLayoutDateView;

    LinearLayout linearLayoutWarnDateCupAndArrow;

    TextView txtLubricatorTypeAndLubricant;

    TableRow trSetting, trLubricatorTypeAndLubricant;
    // Toggles the date panel between its expanded and collapsed layout.
    View.OnClickListener showDates = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // There is no separate flag for the panel state. Whether
            // linearLayoutWarnDateCupAndArrow is GONE decides if this click expands or collapses
            // the panel.
            if (linearLayoutWarnDateCupAndArrow.getVisibility() == View.GONE) {

                trLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);
                trSetting.setVisibility(View.VISIBLE);


                txtLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);
                linearLayoutWarnDateCupAndArrow.setVisibility(View.VISIBLE);
                // This cast only works while linearLayoutDateView sits inside a RelativeLayout.
                // Moving it under another parent throws ClassCastException here.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayoutDateView.getLayoutParams();
                // The top margin and height are design units multiplied by NFCsencer.workSpaceY,
                // and the int cast truncates the result. The expanded panel starts at 830 units
                // and is 1700 tall, so it reaches 2530 units. For example, with workSpaceY = 0.5
                // the margin becomes 415 px and the height 850 px.
                layoutParams.setMargins(layoutParams.leftMargin, (int) (NFCsencer.workSpaceY * 830), 0, 0);
                layoutParams.height = (int) (NFCsencer.workSpaceY * 1700);
                txtLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);
                // Only this call applies the changed margin and height. Editing the params object
                // alone does not move the view.
                linearLayoutDateView.setLayoutParams(layoutParams);
            } else {
                trSetting.setVisibility(View.GONE);
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
                linearLayoutWarnDateCupAndArrow.setVisibility(View.GONE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayoutDateView.getLayoutParams();
                // The collapsed panel starts at 1480 units and is 400 tall, so it ends at 1880
                // units. closeDates uses the same numbers, and the two must be changed together or
                // the collapsed panel will look different depending on which listener closed it.
                layoutParams.setMargins(layoutParams.leftMargin, (int) (NFCsencer.workSpaceY * 1480), 0, 0);
                layoutParams.height = (int) (NFCsencer.workSpaceY * 400);
                linearLayoutDateView.setLayoutParams(layoutParams);
            }
        }
    };
    // Collapses the date panel if it is expanded.
    View.OnClickListener closeDates = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This does nothing when the panel is already collapsed, so it can be attached to any
            // view without reopening the panel or resetting its layout.
            if (linearLayoutWarnDateCupAndArrow.getVisibility() != View.GONE) {
                trSetting.setVisibility(View.GONE);
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
                linearLayoutWarnDateCupAndArrow.setVisibility(View.GONE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayoutDateView.getLayoutParams();
                // These values must match the collapse branch of showDates, so both paths leave
                // the panel in the same place.
                layoutParams.setMargins(layoutParams.leftMargin, (int) (NFCsencer.workSpaceY * 1480), 0, 0);
                layoutParams.height = (int) (NFCsencer.workSpaceY * 400);
                linearLayoutDateView.setLayoutParams(layoutParams);
            }
        }
    };
}
