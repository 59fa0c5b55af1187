/*
 * Shows a two-branch, multi-level help screen in which every heading and answer is a TextView, and
 * the page on screen exists only as the visibility of those views. onCreate hides the action bar,
 * loads the layout, installs a process-wide crash handler that appends to an error log and exits,
 * wires the views in setupViewComponents, optionally rescales them in resetView, and then opens
 * the subtree chosen by NFCsencer.toHelpPage. Tapping a heading runs txtListener, which finds the
 * view in txtList by id, hides the parent and sibling headings, marks the tapped one with the
 * #717071 text color and shows its children. The back button runs listenerBack, which works out
 * the current depth from which views are VISIBLE, restores the level above, and finishes the
 * activity from the top level. NFC foreground dispatch is enabled in onResume, so tags scanned
 * while this screen is in front arrive in onNewIntent, which clears NFCsencer.snClicked.
 */
package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.FileWriter;

/**
 * Keeps no page counter: the level on screen is read back from which TextViews are VISIBLE, so
 * every forward case in txtListener must leave a pattern that a branch of listenerBack recognises,
 * with branches tried in order. Layout scale, the start page and several session values live in
 * static fields of NFCsencer, which this class reads and writes.
 */
public class ActHelp extends Activity {
	/**
	 * Filled in onCreate inside a try block; if anything there throws, the fields assigned after
	 * that point stay unassigned. onResume enables dispatch with its own local adapter, pending
	 * intent and filters rather than with these fields.
	 */
	public NfcAdapter mAdapter;
	public PendingIntent mPendingIntent;
	public IntentFilter[] mFilters;
	/**
	 * One tech list holding only the NfcA class name, built in onCreate; under the platform's
	 * matching rule a tag fits a tech list only when it supports every technology named in it.
	 */
	public String[][] mTechLists; 
	  
	/**
	 * Title row resized in resetView; its layout params are cast to RelativeLayout.LayoutParams,
	 * so it must stay a direct child of a RelativeLayout.
	 */
	TableRow trTitle3_4;
	/**
	 * Root heading of the first branch; tapping it shows txtHelp1_1 to txtHelp1_8. Throughout both
	 * trees a view is shown going forward by tapping the view whose name is its own minus the last
	 * _n suffix, and a view that no other name extends is a leaf whose tap only triggers the
	 * scroll reset.
	 */
	TextView txtHelp1;
	TextView txtHelp1_1;
	TextView txtHelp1_1_1;
	TextView txtHelp1_1_1_1;
	TextView txtHelp1_1_2;
	TextView txtHelp1_1_2_1;
	TextView txtHelp1_2;
	TextView txtHelp1_2_1;
	TextView txtHelp1_3;
	TextView txtHelp1_3_1;
	TextView txtHelp1_4;
	TextView txtHelp1_4_1;
	TextView txtHelp1_5;
	TextView txtHelp1_5_1;
	TextView txtHelp1_6;
	TextView txtHelp1_6_1;
	TextView txtHelp1_6_2;
	TextView txtHelp1_6_3;
	TextView txtHelp1_6_4;
	TextView txtHelp1_6_5;
	TextView txtHelp1_6_1_1;
	TextView txtHelp1_6_2_1;
	TextView txtHelp1_6_3_1;
	TextView txtHelp1_6_4_1;
	TextView txtHelp1_6_5_1;
	TextView txtHelp1_7;
	TextView txtHelp1_7_1;
	TextView txtHelp1_8;
	TextView txtHelp1_8_1;
	
	/**
	 * Root heading of the second branch; tapping it shows txtHelp2_1 to txtHelp2_6. txtHelp2_1_2
	 * is the only second-level heading whose tap opens further headings rather than a single
	 * answer, which makes this branch one level deeper than the first.
	 */
	TextView txtHelp2;	
	TextView txtHelp2_1;
	TextView txtHelp2_1_1;
	TextView txtHelp2_1_1_1;
	TextView txtHelp2_1_2;
	TextView txtHelp2_1_2_1;
	TextView txtHelp2_1_2_1_1;
	TextView txtHelp2_1_2_2;
	TextView txtHelp2_1_2_2_1;
	TextView txtHelp2_1_2_3;
	TextView txtHelp2_1_2_3_1;
	TextView txtHelp2_1_2_4;
	TextView txtHelp2_1_2_4_1;
	TextView txtHelp2_1_2_5;
	TextView txtHelp2_1_2_5_1;
	TextView txtHelp2_1_3;
	TextView txtHelp2_1_3_1;
	TextView txtHelp2_1_4;
	TextView txtHelp2_1_4_1;
	TextView txtHelp2_1_5;
	TextView txtHelp2_1_5_1;
	TextView txtHelp2_1_6;
	TextView txtHelp2_1_6_1;
	TextView txtHelp2_2;
	TextView txtHelp2_2_1;
	TextView txtHelp2_2_1_1;
	TextView txtHelp2_2_2;
	TextView txtHelp2_2_2_1;
	TextView txtHelp2_2_3;
	TextView txtHelp2_2_3_1;
	TextView txtHelp2_2_4;
	TextView txtHelp2_2_4_1;
	TextView txtHelp2_2_5;
	TextView txtHelp2_2_5_1;
	TextView txtHelp2_3;
	TextView txtHelp2_3_1;
	TextView txtHelp2_4;
	TextView txtHelp2_4_1;
	TextView txtHelp2_5;
	TextView txtHelp2_5_1;
	TextView txtHelp2_6;
	TextView txtHelp2_6_1;
	
	/**
	 * Prompt line shown in red. It carries txtListener and has the PressQuesion constant, but
	 * there is no switch case for it, so tapping it only scrolls the page to the top.
	 */
	TextView txtPressQuesion;
	TextView txtTitlehelp;
	/**
	 * Exit button: finishes the activity at once from any level. Its id is also listed in txtList
	 * as Blanck3help, though txtListener is not attached to it.
	 */
	ImageButton ibtnExit;
	/**
	 * ibtnBackhelp and ibtnBack are both looked up from R.id.ibtnBackhelp and so refer to the same
	 * button; resetView sizes it through ibtnBackhelp, while setupViewComponents attaches
	 * listenerBack through ibtnBack.
	 */
	ImageButton ibtnBackhelp;
	/**
	 * Scroll container for the whole tree; txtListener returns it to the top after every tap, and
	 * resetView scales its width and margins.
	 */
	ScrollView scvActHelp;
	ImageButton ibtnBlank1help,ibtnBlanck2help,ibtnBlankhelp,ibtnBack;
	/**
	 * Maps each tappable view id to a constant so txtListener can dispatch with a switch. The ids
	 * come from R, so a view added to the layout needs a constant here before its taps can reach a
	 * case.
	 */
	enum txtList{
		Language1(R.id.txtHelp1),
		Language1_1(R.id.txtHelp1_1),
		Language1_1_1(R.id.txtHelp1_1_1),
		Language1_1_1_1(R.id.txtHelp1_1_1_1),
		Language1_1_2(R.id.txtHelp1_1_2),
		Language1_1_2_1(R.id.txtHelp1_1_2_1),
		Language1_2(R.id.txtHelp1_2),
		Language1_2_1(R.id.txtHelp1_2_1),
		Language1_3(R.id.txtHelp1_3),
		Language1_3_1(R.id.txtHelp1_3_1),
		Language1_4(R.id.txtHelp1_4),
		Language1_4_1(R.id.txtHelp1_4_1),
		Language1_5(R.id.txtHelp1_5),
		Language1_5_1(R.id.txtHelp1_5_1),
		Language1_6(R.id.txtHelp1_6),
		Language1_6_1(R.id.txtHelp1_6_1),
		Language1_6_2(R.id.txtHelp1_6_2),
		Language1_6_3(R.id.txtHelp1_6_3),
		Language1_6_4(R.id.txtHelp1_6_4),
		Language1_6_5(R.id.txtHelp1_6_5),
		Language1_6_1_1(R.id.txtHelp1_6_1_1),
		Language1_6_2_1(R.id.txtHelp1_6_2_1),
		Language1_6_3_1(R.id.txtHelp1_6_3_1),
		Language1_6_4_1(R.id.txtHelp1_6_4_1),
		Language1_6_5_1(R.id.txtHelp1_6_5_1),		
		Language1_7(R.id.txtHelp1_7),
		Language1_7_1(R.id.txtHelp1_7_1),
		Language1_8(R.id.txtHelp1_8),
		Language1_8_1(R.id.txtHelp1_8_1),
		
		Language2(R.id.txtHelp2),	
		Language2_1(R.id.txtHelp2_1),
		Language2_1_1(R.id.txtHelp2_1_1),
		Language2_1_1_1(R.id.txtHelp2_1_1_1),
		Language2_1_2(R.id.txtHelp2_1_2),
		Language2_1_2_1(R.id.txtHelp2_1_2_1),
		Language2_1_2_1_1(R.id.txtHelp2_1_2_1_1),
		Language2_1_2_2(R.id.txtHelp2_1_2_2),
		Language2_1_2_2_1(R.id.txtHelp2_1_2_2_1),
		Language2_1_2_3(R.id.txtHelp2_1_2_3),
		Language2_1_2_3_1(R.id.txtHelp2_1_2_3_1),
		Language2_1_2_4(R.id.txtHelp2_1_2_4),
		Language2_1_2_4_1(R.id.txtHelp2_1_2_4_1),
		Language2_1_2_5(R.id.txtHelp2_1_2_5),
		Language2_1_2_5_1(R.id.txtHelp2_1_2_5_1),
		Language2_1_3(R.id.txtHelp2_1_3),
		Language2_1_3_1(R.id.txtHelp2_1_3_1),
		Language2_1_4(R.id.txtHelp2_1_4),
		Language2_1_4_1(R.id.txtHelp2_1_4_1),
		Language2_1_5(R.id.txtHelp2_1_5),
		Language2_1_5_1(R.id.txtHelp2_1_5_1),
		Language2_1_6(R.id.txtHelp2_1_6),
		Language2_1_6_1(R.id.txtHelp2_1_6_1),
		Language2_2(R.id.txtHelp2_2),
		Language2_2_1(R.id.txtHelp2_2_1),
		Language2_2_1_1(R.id.txtHelp2_2_1_1),
		Language2_2_2(R.id.txtHelp2_2_2),
		Language2_2_2_1(R.id.txtHelp2_2_2_1),
		Language2_2_3(R.id.txtHelp2_2_3),
		Language2_2_3_1(R.id.txtHelp2_2_3_1),
		Language2_2_4(R.id.txtHelp2_2_4),
		Language2_2_4_1(R.id.txtHelp2_2_4_1),
		Language2_2_5(R.id.txtHelp2_2_5),
		Language2_2_5_1(R.id.txtHelp2_2_5_1),
		Language2_3(R.id.txtHelp2_3),
		Language2_3_1(R.id.txtHelp2_3_1),
		Language2_4(R.id.txtHelp2_4),
		Language2_4_1(R.id.txtHelp2_4_1),
		Language2_5(R.id.txtHelp2_5),
		Language2_5_1(R.id.txtHelp2_5_1),
		Language2_6(R.id.txtHelp2_6),
		Language2_6_1(R.id.txtHelp2_6_1),
		PressQuesion(R.id.txtPressQuesion),

		/**
		 * Titlehelp, Blanck3help and ActHelp hold the ids of the title, the exit button and the
		 * scroll view; none of these views is given txtListener, so their constants never reach
		 * the switch from a tap.
		 */
		Titlehelp(R.id.txtTitlehelp),
		Blanck3help(R.id.ibtnExit),
		ActHelp(R.id.scvActHelp);
		
		/**
		 * The R.id resource id this constant stands for; it is the only data a constant carries.
		 */
		public final int Value;
		
		txtList(int Value){
			this.Value=Value;
		}
		/**
		 * Linear scan of values() returning the first constant whose id equals num, or null when
		 * none does; if two constants shared an id, the one declared earlier would always win.
		 */
		public static txtList ById(final int num)
        {
            for (txtList gt : txtList.values())
            {
                if (gt.Value == num)
                {
                    return gt;
                }
            }
            return null;
        }		
		/**
		 * Same scan keyed on the constant's toString() with the == test shown; returns null when
		 * no constant passes the test.
		 */
		public static txtList ByName(final String Name)
        {
            for (txtList gt : txtList.values())
            {
                if (gt.toString() == Name)
                {
                    return gt;
                }
            }
            return null;
        }		
	}
	
    /**
     * Shared click handler for every help TextView and the prompt. Each case makes one heading the
     * open one: it hides that heading's parent and sibling headings, clears its background, sets
     * its text to #717071 and makes its children VISIBLE; the back button later undoes exactly
     * that one step.
     */
    View.OnClickListener txtListener=new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			// Every view given this listener in setupViewComponents has its id in txtList, so the
			// lookup finds a constant for each of them.
			txtList tL=txtList.ById(v.getId());
			// Constants without a case, such as every leaf answer and PressQuesion, fall past the
			// switch and only reach the scroll reset at the end.
			switch(tL){
			// Opening the first root: txtHelp2 is hidden and txtHelp1 stays on screen in #717071
			// above its eight headings. Back then sees txtHelp1_1 and txtHelp1_2 both VISIBLE and
			// restores the start page.
			case Language1:
				txtHelp2.setVisibility(View.GONE);
				txtHelp1.setBackgroundDrawable(null);
				txtHelp1.setTextColor(Color.parseColor("#717071"));
				
				txtHelp1_1.setVisibility(View.VISIBLE);
				txtHelp1_2.setVisibility(View.VISIBLE);
				txtHelp1_3.setVisibility(View.VISIBLE);
				txtHelp1_4.setVisibility(View.VISIBLE);
				txtHelp1_5.setVisibility(View.VISIBLE);
				txtHelp1_6.setVisibility(View.VISIBLE);
				txtHelp1_7.setVisibility(View.VISIBLE);
				txtHelp1_8.setVisibility(View.VISIBLE);
				break;
			// Second level: the root txtHelp1 and the seven other first-branch headings are
			// hidden, leaving txtHelp1_1 as title over txtHelp1_1_1 and txtHelp1_1_2. Because
			// those two are VISIBLE together, back matches its page3 test and reopens the list
			// under txtHelp1.
			case Language1_1:
				txtHelp1.setVisibility(View.GONE);
				
				txtHelp1_1.setBackgroundDrawable(null);
				txtHelp1_1.setTextColor(Color.parseColor("#717071"));
				
				txtHelp1_2.setVisibility(View.GONE);
				txtHelp1_3.setVisibility(View.GONE);
				txtHelp1_4.setVisibility(View.GONE);
				txtHelp1_5.setVisibility(View.GONE);
				txtHelp1_6.setVisibility(View.GONE);
				txtHelp1_7.setVisibility(View.GONE);
				txtHelp1_8.setVisibility(View.GONE);				
				
				txtHelp1_1_1.setVisibility(View.VISIBLE);
				txtHelp1_1_2.setVisibility(View.VISIBLE);
				break;
			// txtHelp1 is already gone after the previous tap, so only the parent txtHelp1_1 and
			// the sibling txtHelp1_1_2 are hidden. Hiding the sibling matters: with txtHelp1_1_1
			// and txtHelp1_1_2 both VISIBLE, back would take the page3 branch and skip a level
			// instead of reaching the page4 test on txtHelp1_1_1_1.
			case Language1_1_1:
				txtHelp1_1.setVisibility(View.GONE);
				
				txtHelp1_1_1.setBackgroundDrawable(null);
				txtHelp1_1_1.setTextColor(Color.parseColor("#717071"));
												
				txtHelp1_1_1_1.setVisibility(View.VISIBLE);
				txtHelp1_1_2.setVisibility(View.GONE);

				break;
			// Mirror of the previous case for the second heading under txtHelp1_1: txtHelp1_1_1 is
			// hidden and txtHelp1_1_2_1 shown, which back's page4 test also recognises.
			case Language1_1_2:
				txtHelp1_1.setVisibility(View.GONE);
				
				txtHelp1_1_2.setBackgroundDrawable(null);
				txtHelp1_1_2.setTextColor(Color.parseColor("#717071"));
												
				txtHelp1_1_2_1.setVisibility(View.VISIBLE);
				txtHelp1_1_1.setVisibility(View.GONE);

				break;

			// First-level headings with a single answer all follow this shape: hide the root and
			// every other first-level heading, mark the tapped one, and show its one answer. Back
			// recognises the state by the answer view alone, here txtHelp1_2_1, and reopens the
			// full list.
			case Language1_2:
				txtHelp1.setVisibility(View.GONE);		
				txtHelp1_1.setVisibility(View.GONE);
				
				txtHelp1_2.setBackgroundDrawable(null);
				txtHelp1_2.setTextColor(Color.parseColor("#717071"));
				
				txtHelp1_3.setVisibility(View.GONE);
				txtHelp1_4.setVisibility(View.GONE);
				
				txtHelp1_5.setVisibility(View.GONE);
				txtHelp1_6.setVisibility(View.GONE);
				
				txtHelp1_7.setVisibility(View.GONE);
				txtHelp1_8.setVisibility(View.GONE);
				
				txtHelp1_2_1.setVisibility(View.VISIBLE);
				
				break;
			// Same shape for txtHelp1_3; the start page that onCreate picks for ActTestCaculation
			// and ActReg3 marks and shows this same heading and answer directly.
			case Language1_3:
				txtHelp1.setVisibility(View.GONE);
				txtHelp1_1.setVisibility(View.GONE);
				txtHelp1_2.setVisibility(View.GONE);
				
				txtHelp1_3.setBackgroundDrawable(null);
				txtHelp1_3.setTextColor(Color.parseColor("#717071"));
												
				txtHelp1_4.setVisibility(View.GONE);
				txtHelp1_5.setVisibility(View.GONE);
				txtHelp1_6.setVisibility(View.GONE);
				
				txtHelp1_7.setVisibility(View.GONE);
				txtHelp1_8.setVisibility(View.GONE);
				
				txtHelp1_3_1.setVisibility(View.VISIBLE);
				
				break;				
			// Same shape for txtHelp1_4, with txtHelp1_4_1 as the answer that back keys on.
			case Language1_4:
				txtHelp1.setVisibility(View.GONE);
				txtHelp1_1.setVisibility(View.GONE);
				txtHelp1_2.setVisibility(View.GONE);
				txtHelp1_3.setVisibility(View.GONE);
				
				txtHelp1_4.setBackgroundDrawable(null);
				txtHelp1_4.setTextColor(Color.parseColor("#717071"));
				
				txtHelp1_5.setVisibility(View.GONE);
				txtHelp1_6.setVisibility(View.GONE);
				
				txtHelp1_7.setVisibility(View.GONE);
				txtHelp1_8.setVisibility(View.GONE);
				
				txtHelp1_4_1.setVisibility(View.VISIBLE);
				
				break;
			// Same shape as the cases above with the statements in another order, which changes
			// nothing because setVisibility and the style setters only record state, and the
			// screen is laid out and drawn after onClick returns.
			case Language1_5:
				txtHelp1.setVisibility(View.GONE);
				txtHelp1_1.setVisibility(View.GONE);
				txtHelp1_2.setVisibility(View.GONE);
				txtHelp1_3.setVisibility(View.GONE);
				txtHelp1_4.setVisibility(View.GONE);
				
				
				txtHelp1_7.setVisibility(View.GONE);
				txtHelp1_8.setVisibility(View.GONE);
				

				txtHelp1_5.setBackgroundDrawable(null);
				txtHelp1_5.setTextColor(Color.parseColor("#717071"));
				txtHelp1_6.setVisibility(View.GONE);
				txtHelp1_5_1.setVisibility(View.VISIBLE);
				
				break;
			// txtHelp1_6 is hidden here along with the other siblings, as it sits between
			// txtHelp1_5 and txtHelp1_7 in the list; back keys on txtHelp1_7_1.
			case Language1_7:
				txtHelp1.setVisibility(View.GONE);
				txtHelp1_1.setVisibility(View.GONE);
				txtHelp1_2.setVisibility(View.GONE);
				txtHelp1_3.setVisibility(View.GONE);
				txtHelp1_4.setVisibility(View.GONE);
				txtHelp1_5.setVisibility(View.GONE);
				
				txtHelp1_8.setVisibility(View.GONE);
				
				txtHelp1_7.setBackgroundDrawable(null);
				txtHelp1_7.setTextColor(Color.parseColor("#717071"));
				txtHelp1_6.setVisibility(View.GONE);
				txtHelp1_7_1.setVisibility(View.VISIBLE);
				
				break;
			// Last first-level heading of the first branch; back keys on txtHelp1_8_1.
			case Language1_8:
				txtHelp1.setVisibility(View.GONE);
				txtHelp1_1.setVisibility(View.GONE);
				txtHelp1_2.setVisibility(View.GONE);
				txtHelp1_3.setVisibility(View.GONE);
				txtHelp1_4.setVisibility(View.GONE);
				txtHelp1_5.setVisibility(View.GONE);
				
				txtHelp1_7.setVisibility(View.GONE);
				
				txtHelp1_8.setBackgroundDrawable(null);
				txtHelp1_8.setTextColor(Color.parseColor("#717071"));
				txtHelp1_6.setVisibility(View.GONE);
				txtHelp1_8_1.setVisibility(View.VISIBLE);
				
				break;

			// The one first-level heading in this branch that opens further headings: txtHelp1_6
			// becomes the title over five sub-headings. Back detects this state by txtHelp1_6_1
			// and txtHelp1_6_2 being VISIBLE together and reopens the list under txtHelp1.
			case Language1_6:
				txtHelp1.setVisibility(View.GONE);
				txtHelp1_1.setVisibility(View.GONE);
				txtHelp1_2.setVisibility(View.GONE);
				txtHelp1_3.setVisibility(View.GONE);
				txtHelp1_4.setVisibility(View.GONE);
				txtHelp1_5.setVisibility(View.GONE);
				
				txtHelp1_7.setVisibility(View.GONE);
				txtHelp1_8.setVisibility(View.GONE);
				
				txtHelp1_6.setBackgroundDrawable(null);
				txtHelp1_6.setTextColor(Color.parseColor("#717071"));
				txtHelp1_6_1.setVisibility(View.VISIBLE);				
				txtHelp1_6_2.setVisibility(View.VISIBLE);				
				txtHelp1_6_3.setVisibility(View.VISIBLE);				
				txtHelp1_6_4.setVisibility(View.VISIBLE);				
				txtHelp1_6_5.setVisibility(View.VISIBLE);
				break;
			// Example: from the txtHelp1_6 list, tapping txtHelp1_6_1 hides txtHelp1_6 and the
			// four siblings, leaving txtHelp1_6_1 marked above txtHelp1_6_1_1. Back then matches
			// its branch for any VISIBLE txtHelp1_6_n_1, shows txtHelp1_6 again and resets the
			// five sub-headings to white.
			case Language1_6_1:
				txtHelp1_6.setVisibility(View.GONE);
				txtHelp1_6_1.setBackgroundDrawable(null);
				txtHelp1_6_1.setTextColor(Color.parseColor("#717071"));
				txtHelp1_6_1_1.setVisibility(View.VISIBLE);				
				txtHelp1_6_2.setVisibility(View.GONE);				
				txtHelp1_6_3.setVisibility(View.GONE);				
				txtHelp1_6_4.setVisibility(View.GONE);				
				txtHelp1_6_5.setVisibility(View.GONE);
				break;
			// Each of these five cases hides every sibling, which keeps txtHelp1_6_1 and
			// txtHelp1_6_2 from being VISIBLE together; that pair is what back reads as the open
			// sub-heading list, tested before the answers.
			case Language1_6_2:
				txtHelp1_6.setVisibility(View.GONE);
				txtHelp1_6_1.setVisibility(View.GONE);
				txtHelp1_6_2_1.setVisibility(View.VISIBLE);				
				txtHelp1_6_2.setBackgroundDrawable(null);
				txtHelp1_6_2.setTextColor(Color.parseColor("#717071"));
				txtHelp1_6_3.setVisibility(View.GONE);				
				txtHelp1_6_4.setVisibility(View.GONE);				
				txtHelp1_6_5.setVisibility(View.GONE);
				break;
			case Language1_6_3:
				txtHelp1_6.setVisibility(View.GONE);
				txtHelp1_6_1.setVisibility(View.GONE);
				txtHelp1_6_2.setVisibility(View.GONE);
				txtHelp1_6_3_1.setVisibility(View.VISIBLE);
				txtHelp1_6_3.setBackgroundDrawable(null);
				txtHelp1_6_3.setTextColor(Color.parseColor("#717071"));
				txtHelp1_6_4.setVisibility(View.GONE);				
				txtHelp1_6_5.setVisibility(View.GONE);
				break;
			case Language1_6_4:
				txtHelp1_6.setVisibility(View.GONE);
				txtHelp1_6_1.setVisibility(View.GONE);
				txtHelp1_6_2.setVisibility(View.GONE);
				txtHelp1_6_3.setVisibility(View.GONE);
				txtHelp1_6_4_1.setVisibility(View.VISIBLE);
				txtHelp1_6_4.setBackgroundDrawable(null);
				txtHelp1_6_4.setTextColor(Color.parseColor("#717071"));
				txtHelp1_6_5.setVisibility(View.GONE);
				break;
			case Language1_6_5:
				txtHelp1_6.setVisibility(View.GONE);
				txtHelp1_6_1.setVisibility(View.GONE);
				txtHelp1_6_2.setVisibility(View.GONE);
				txtHelp1_6_3.setVisibility(View.GONE);
				txtHelp1_6_4.setVisibility(View.GONE);
				txtHelp1_6_5_1.setVisibility(View.VISIBLE);
				txtHelp1_6_5.setBackgroundDrawable(null);
				txtHelp1_6_5.setTextColor(Color.parseColor("#717071"));;
				break;
				
			// Opening the second root mirrors Language1: txtHelp1 is hidden and txtHelp2 stays as
			// the #717071 title over its six headings.
			case Language2:
				txtHelp1.setVisibility(View.GONE);
				
				txtHelp2.setBackgroundDrawable(null);
				txtHelp2.setTextColor(Color.parseColor("#717071"));
				
				txtHelp2_1.setVisibility(View.VISIBLE);
				txtHelp2_2.setVisibility(View.VISIBLE);
				txtHelp2_3.setVisibility(View.VISIBLE);
				txtHelp2_4.setVisibility(View.VISIBLE);
				txtHelp2_5.setVisibility(View.VISIBLE);
				txtHelp2_6.setVisibility(View.VISIBLE);
				break;
			// txtHelp2_1 opens six second-level headings; back recognises this state by
			// txtHelp2_1_1 and txtHelp2_1_2 being VISIBLE together.
			case Language2_1:
				txtHelp2.setVisibility(View.GONE);
				txtHelp2_1.setBackgroundDrawable(null);
				txtHelp2_1.setTextColor(Color.parseColor("#717071"));
				txtHelp2_2.setVisibility(View.GONE);
				txtHelp2_3.setVisibility(View.GONE);
				txtHelp2_4.setVisibility(View.GONE);
				txtHelp2_5.setVisibility(View.GONE);
				txtHelp2_6.setVisibility(View.GONE);
				
				txtHelp2_1_1.setVisibility(View.VISIBLE);
				txtHelp2_1_2.setVisibility(View.VISIBLE);
				txtHelp2_1_3.setVisibility(View.VISIBLE);
				txtHelp2_1_4.setVisibility(View.VISIBLE);
				txtHelp2_1_5.setVisibility(View.VISIBLE);
				txtHelp2_1_6.setVisibility(View.VISIBLE);
				break;
			// Single-answer heading under txtHelp2_1: the parent and all five siblings are hidden
			// and txtHelp2_1_1_1 is shown; back's page4 branch keys on that answer.
			case Language2_1_1:
				txtHelp2_1.setVisibility(View.GONE);
				txtHelp2_1_1.setBackgroundDrawable(null);
				txtHelp2_1_1.setTextColor(Color.parseColor("#717071"));
				txtHelp2_1_2.setVisibility(View.GONE);
				txtHelp2_1_3.setVisibility(View.GONE);
				txtHelp2_1_4.setVisibility(View.GONE);
				txtHelp2_1_5.setVisibility(View.GONE);
				txtHelp2_1_6.setVisibility(View.GONE);
				
				txtHelp2_1_1_1.setVisibility(View.VISIBLE);
				break;
			// The deepest path: txtHelp2_1_2 becomes the title over five more headings. Back sees
			// txtHelp2_1_2_1 and txtHelp2_1_2_2 together and returns to the txtHelp2_1 list,
			// hiding these five again.
			case Language2_1_2:
				txtHelp2_1.setVisibility(View.GONE);
				txtHelp2_1_1.setVisibility(View.GONE);				
				txtHelp2_1_2.setBackgroundDrawable(null);
				txtHelp2_1_2.setTextColor(Color.parseColor("#717071"));
				txtHelp2_1_3.setVisibility(View.GONE);
				txtHelp2_1_4.setVisibility(View.GONE);
				txtHelp2_1_5.setVisibility(View.GONE);
				txtHelp2_1_6.setVisibility(View.GONE);
				
				txtHelp2_1_2_1.setVisibility(View.VISIBLE);
				txtHelp2_1_2_2.setVisibility(View.VISIBLE);
				txtHelp2_1_2_3.setVisibility(View.VISIBLE);
				txtHelp2_1_2_4.setVisibility(View.VISIBLE);
				txtHelp2_1_2_5.setVisibility(View.VISIBLE);
				break;
			// Fourth level: hiding the siblings keeps txtHelp2_1_2_1 and txtHelp2_1_2_2 from being
			// VISIBLE together, so back skips the earlier test for the txtHelp2_1_2 list and
			// reaches the page5 test on the answer txtHelp2_1_2_1_1.
			case Language2_1_2_1:
				txtHelp2_1_2.setVisibility(View.GONE);
				txtHelp2_1_2_1_1.setVisibility(View.VISIBLE);
				txtHelp2_1_2_1.setBackgroundDrawable(null);
				txtHelp2_1_2_1.setTextColor(Color.parseColor("#717071"));
				txtHelp2_1_2_2.setVisibility(View.GONE);
				txtHelp2_1_2_3.setVisibility(View.GONE);
				txtHelp2_1_2_4.setVisibility(View.GONE);
				txtHelp2_1_2_5.setVisibility(View.GONE);
				break;
			case Language2_1_2_2:
				txtHelp2_1_2.setVisibility(View.GONE);
				txtHelp2_1_2_1.setVisibility(View.GONE);
				txtHelp2_1_2_2_1.setVisibility(View.VISIBLE);
				txtHelp2_1_2_2.setBackgroundDrawable(null);
				txtHelp2_1_2_2.setTextColor(Color.parseColor("#717071"));
				txtHelp2_1_2_3.setVisibility(View.GONE);
				txtHelp2_1_2_4.setVisibility(View.GONE);
				txtHelp2_1_2_5.setVisibility(View.GONE);
				break;
			case Language2_1_2_3:
				txtHelp2_1_2.setVisibility(View.GONE);
				txtHelp2_1_2_1.setVisibility(View.GONE);
				txtHelp2_1_2_2.setVisibility(View.GONE);
				txtHelp2_1_2_3_1.setVisibility(View.VISIBLE);
				txtHelp2_1_2_3.setBackgroundDrawable(null);
				txtHelp2_1_2_3.setTextColor(Color.parseColor("#717071"));
				txtHelp2_1_2_4.setVisibility(View.GONE);
				txtHelp2_1_2_5.setVisibility(View.GONE);
				break;
			// Same fourth-level pattern, with txtHelp2_1_2_4_1 as the answer back keys on.
			case Language2_1_2_4:
				txtHelp2_1_2.setVisibility(View.GONE);
				txtHelp2_1_2_1.setVisibility(View.GONE);
				txtHelp2_1_2_2.setVisibility(View.GONE);
				txtHelp2_1_2_3.setVisibility(View.GONE);
				txtHelp2_1_2_4_1.setVisibility(View.VISIBLE);
				txtHelp2_1_2_4.setBackgroundDrawable(null);
				txtHelp2_1_2_4.setTextColor(Color.parseColor("#717071"));;
				txtHelp2_1_2_5.setVisibility(View.GONE);
				break;				
			case Language2_1_2_5:
				txtHelp2_1_2.setVisibility(View.GONE);
				txtHelp2_1_2_1.setVisibility(View.GONE);
				txtHelp2_1_2_2.setVisibility(View.GONE);
				txtHelp2_1_2_3.setVisibility(View.GONE);
				txtHelp2_1_2_4.setVisibility(View.GONE);
				txtHelp2_1_2_5_1.setVisibility(View.VISIBLE);
				txtHelp2_1_2_5.setBackgroundDrawable(null);
				txtHelp2_1_2_5.setTextColor(Color.parseColor("#717071"));;
				break;
			// Single-answer headings under txtHelp2_1 hide the parent and every sibling, then show
			// their _1 answer; back returns to the txtHelp2_1 list when any of these answers is
			// VISIBLE.
			case Language2_1_3:
				txtHelp2_1.setVisibility(View.GONE);
				txtHelp2_1_1.setVisibility(View.GONE);
				txtHelp2_1_2.setVisibility(View.GONE);
				txtHelp2_1_3.setBackgroundDrawable(null);
				txtHelp2_1_3.setTextColor(Color.parseColor("#717071"));;
				txtHelp2_1_3_1.setVisibility(View.VISIBLE);
				txtHelp2_1_4.setVisibility(View.GONE);
				txtHelp2_1_5.setVisibility(View.GONE);
				txtHelp2_1_6.setVisibility(View.GONE);
				break;
			case Language2_1_4:
				txtHelp2_1.setVisibility(View.GONE);
				txtHelp2_1_1.setVisibility(View.GONE);
				txtHelp2_1_2.setVisibility(View.GONE);
				txtHelp2_1_3.setVisibility(View.GONE);
				txtHelp2_1_4.setBackgroundDrawable(null);
				txtHelp2_1_4.setTextColor(Color.parseColor("#717071"));;
				txtHelp2_1_4_1.setVisibility(View.VISIBLE);
				txtHelp2_1_5.setVisibility(View.GONE);
				txtHelp2_1_6.setVisibility(View.GONE);
				break;
			case Language2_1_5:
				txtHelp2_1.setVisibility(View.GONE);
				txtHelp2_1_1.setVisibility(View.GONE);
				txtHelp2_1_2.setVisibility(View.GONE);
				txtHelp2_1_3.setVisibility(View.GONE);
				txtHelp2_1_4.setVisibility(View.GONE);
				txtHelp2_1_5.setBackgroundDrawable(null);
				txtHelp2_1_5.setTextColor(Color.parseColor("#717071"));;
				txtHelp2_1_5_1.setVisibility(View.VISIBLE);
				txtHelp2_1_6.setVisibility(View.GONE);
				break;
				
			// Last heading under txtHelp2_1, so there are no later siblings to hide.
			case Language2_1_6:
				txtHelp2_1.setVisibility(View.GONE);
				txtHelp2_1_1.setVisibility(View.GONE);
				txtHelp2_1_2.setVisibility(View.GONE);
				txtHelp2_1_3.setVisibility(View.GONE);
				txtHelp2_1_4.setVisibility(View.GONE);
				txtHelp2_1_5.setVisibility(View.GONE);
				txtHelp2_1_6.setBackgroundDrawable(null);
				txtHelp2_1_6.setTextColor(Color.parseColor("#717071"));;
				txtHelp2_1_6_1.setVisibility(View.VISIBLE);
				break;
			// txtHelp2_2 opens five headings, each with one answer; back detects this list by
			// txtHelp2_2_1 and txtHelp2_2_2 being VISIBLE together.
			case Language2_2:
				txtHelp2.setVisibility(View.GONE);
				txtHelp2_2.setBackgroundDrawable(null);
				txtHelp2_2.setTextColor(Color.parseColor("#717071"));				
				txtHelp2_1.setVisibility(View.GONE);
				txtHelp2_3.setVisibility(View.GONE);
				txtHelp2_4.setVisibility(View.GONE);
				txtHelp2_5.setVisibility(View.GONE);
				txtHelp2_6.setVisibility(View.GONE);
				
				txtHelp2_2_1.setVisibility(View.VISIBLE);
				txtHelp2_2_2.setVisibility(View.VISIBLE);
				txtHelp2_2_3.setVisibility(View.VISIBLE);
				txtHelp2_2_4.setVisibility(View.VISIBLE);
				txtHelp2_2_5.setVisibility(View.VISIBLE);
				break;
			// Answer under txtHelp2_2: back's page6 test keys on any VISIBLE txtHelp2_2_n_1 and
			// reopens the txtHelp2_2 list.
			case Language2_2_1:
				txtHelp2_2.setVisibility(View.GONE);
				
				txtHelp2_2_1.setBackgroundDrawable(null);
				txtHelp2_2_1.setTextColor(Color.parseColor("#717071"));				
				txtHelp2_2_1_1.setVisibility(View.VISIBLE);
				
				txtHelp2_2_2.setVisibility(View.GONE);
				txtHelp2_2_3.setVisibility(View.GONE);
				txtHelp2_2_4.setVisibility(View.GONE);
				txtHelp2_2_5.setVisibility(View.GONE);
				break;
			case Language2_2_2:
				txtHelp2_2.setVisibility(View.GONE);
				txtHelp2_2_1.setVisibility(View.GONE);
				
				txtHelp2_2_2.setBackgroundDrawable(null);
				txtHelp2_2_2.setTextColor(Color.parseColor("#717071"));				
				txtHelp2_2_2_1.setVisibility(View.VISIBLE);
				
				txtHelp2_2_3.setVisibility(View.GONE);
				txtHelp2_2_4.setVisibility(View.GONE);
				txtHelp2_2_5.setVisibility(View.GONE);
				break;
			case Language2_2_3:
				txtHelp2_2.setVisibility(View.GONE);
				txtHelp2_2_1.setVisibility(View.GONE);
				txtHelp2_2_2.setVisibility(View.GONE);
												
				txtHelp2_2_3_1.setVisibility(View.VISIBLE);
				txtHelp2_2_3.setBackgroundDrawable(null);
				txtHelp2_2_3.setTextColor(Color.parseColor("#717071"));
								
				txtHelp2_2_4.setVisibility(View.GONE);
				txtHelp2_2_5.setVisibility(View.GONE);
				break;
			case Language2_2_4:
				txtHelp2_2.setVisibility(View.GONE);
				txtHelp2_2_1.setVisibility(View.GONE);
				txtHelp2_2_2.setVisibility(View.GONE);
				txtHelp2_2_3.setVisibility(View.GONE);
								
				txtHelp2_2_4_1.setVisibility(View.VISIBLE);
				txtHelp2_2_4.setBackgroundDrawable(null);
				txtHelp2_2_4.setTextColor(Color.parseColor("#717071"));
								
				txtHelp2_2_5.setVisibility(View.GONE);
				break;
			case Language2_2_5:
				txtHelp2_2.setVisibility(View.GONE);
				txtHelp2_2_1.setVisibility(View.GONE);
				txtHelp2_2_2.setVisibility(View.GONE);
				txtHelp2_2_3.setVisibility(View.GONE);
				txtHelp2_2_4.setVisibility(View.GONE);								
				
				txtHelp2_2_5_1.setVisibility(View.VISIBLE);
				txtHelp2_2_5.setBackgroundDrawable(null);
				txtHelp2_2_5.setTextColor(Color.parseColor("#717071"));
				
				break;
			// First-level heading with a single answer; back's test for the txtHelp2 list accepts
			// txtHelp2_3_1, txtHelp2_4_1, txtHelp2_5_1 or txtHelp2_6_1 on its own.
			case Language2_3:
				txtHelp2.setVisibility(View.GONE);
				txtHelp2_3.setBackgroundDrawable(null);
				txtHelp2_3.setTextColor(Color.parseColor("#717071"));				
				txtHelp2_2.setVisibility(View.GONE);
				txtHelp2_1.setVisibility(View.GONE);
				txtHelp2_4.setVisibility(View.GONE);
				txtHelp2_5.setVisibility(View.GONE);
				txtHelp2_6.setVisibility(View.GONE);

				txtHelp2_3_1.setVisibility(View.VISIBLE);
			
				break;
			case Language2_4:
				txtHelp2.setVisibility(View.GONE);
				txtHelp2_2.setVisibility(View.GONE);
				txtHelp2_3.setVisibility(View.GONE);
				txtHelp2_1.setVisibility(View.GONE);
				txtHelp2_5.setVisibility(View.GONE);
				txtHelp2_6.setVisibility(View.GONE);

				txtHelp2_4.setBackgroundDrawable(null);
				txtHelp2_4.setTextColor(Color.parseColor("#717071"));
				txtHelp2_4_1.setVisibility(View.VISIBLE);
				
				break;
			case Language2_5:
				txtHelp2.setVisibility(View.GONE);
				txtHelp2_2.setVisibility(View.GONE);
				txtHelp2_3.setVisibility(View.GONE);
				txtHelp2_4.setVisibility(View.GONE);
				txtHelp2_6.setVisibility(View.GONE);
				txtHelp2_1.setVisibility(View.GONE);

				txtHelp2_5.setBackgroundDrawable(null);
				txtHelp2_5.setTextColor(Color.parseColor("#717071"));
				txtHelp2_5_1.setVisibility(View.VISIBLE);
				
				break;	
			// Last second-branch heading; its siblings are hidden in a different order than
			// elsewhere, which has no effect since all are GONE before the next draw.
			case Language2_6:
				txtHelp2.setVisibility(View.GONE);
				txtHelp2_2.setVisibility(View.GONE);
				txtHelp2_3.setVisibility(View.GONE);
				txtHelp2_4.setVisibility(View.GONE);
				txtHelp2_5.setVisibility(View.GONE);
				txtHelp2_1.setVisibility(View.GONE);

				txtHelp2_6.setBackgroundDrawable(null);
				txtHelp2_6.setTextColor(Color.parseColor("#717071"));
				txtHelp2_6_1.setVisibility(View.VISIBLE);
				
				break;	
			}
			
//scroll the view back to the top
			scvActHelp.fullScroll(ScrollView.FOCUS_UP);
		    scvActHelp.getScrollY();
		    // Runs after every tap, including taps with no case, so each newly shown level starts
		    // at its top line; scrollTo(0, 0) pins the position at the origin after fullScroll.
		    scvActHelp.scrollTo(0, 0);
		}    	
    };	
    
    /**
     * Walks one level up. It keeps no state of its own: each branch tests a visibility pattern
     * that one kind of forward step produces, and branches are tried top to bottom, so a pattern
     * that could satisfy two tests is always handled by the earlier one.
     */
    View.OnClickListener listenerBack=new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			// Start page: both roots VISIBLE means nothing is open, so back leaves the activity.
			// Every opening case hides at least one root and none shows a root again, which keeps
			// this test from matching any deeper level.
			if(txtHelp1.getVisibility()==View.VISIBLE
					&&txtHelp2.getVisibility()==View.VISIBLE)//page1
			{ActHelp.this.finish();return;}			
			else if((txtHelp1_1.getVisibility()==View.VISIBLE
					&&txtHelp1_2.getVisibility()==View.VISIBLE)
					||(txtHelp2_1.getVisibility()==View.VISIBLE
					&&txtHelp2_2.getVisibility()==View.VISIBLE))//page2
			{
				// Reached after opening a root. Both roots come back in white with no background
				// and every first-level heading of both branches is hidden, giving the same page
				// onCreate shows by default.
				txtHelp1.setVisibility(View.VISIBLE);
				txtHelp2.setVisibility(View.VISIBLE);
				txtHelp1.setBackgroundDrawable(null);
				txtHelp1.setTextColor(Color.WHITE);
				
				txtHelp2.setBackgroundDrawable(null);
				txtHelp2.setTextColor(Color.WHITE);
				
				txtHelp1_1.setVisibility(View.GONE);
				txtHelp1_2.setVisibility(View.GONE);
				txtHelp1_3.setVisibility(View.GONE);
				txtHelp1_4.setVisibility(View.GONE);
				txtHelp1_5.setVisibility(View.GONE);
				txtHelp1_6.setVisibility(View.GONE);
				txtHelp1_7.setVisibility(View.GONE);
				txtHelp1_8.setVisibility(View.GONE);
				
				txtHelp2_1.setVisibility(View.GONE);
				txtHelp2_2.setVisibility(View.GONE);
				txtHelp2_3.setVisibility(View.GONE);
				txtHelp2_4.setVisibility(View.GONE);
				txtHelp2_5.setVisibility(View.GONE);
				txtHelp2_6.setVisibility(View.GONE);
			}
			else if((txtHelp1_1_1.getVisibility()==View.VISIBLE
					&&txtHelp1_1_2.getVisibility()==View.VISIBLE)
					||txtHelp1_2_1.getVisibility()==View.VISIBLE
					||txtHelp1_3_1.getVisibility()==View.VISIBLE
					||txtHelp1_4_1.getVisibility()==View.VISIBLE
					||txtHelp1_5_1.getVisibility()==View.VISIBLE
					||txtHelp1_7_1.getVisibility()==View.VISIBLE
					||txtHelp1_8_1.getVisibility()==View.VISIBLE
					||(txtHelp1_6_1.getVisibility()==View.VISIBLE
					&&txtHelp1_6_2.getVisibility()==View.VISIBLE))//page3
			{
				// One level below a first-branch heading. The paired tests (txtHelp1_1_1 with
				// txtHelp1_1_2, txtHelp1_6_1 with txtHelp1_6_2) match only an open sub-heading
				// list, while answers match alone. Example: after Language1 then Language1_3,
				// txtHelp1_3_1 is VISIBLE, so txtHelp1 returns in #717071 over the eight headings.
				txtHelp1.setVisibility(View.VISIBLE);				
				txtHelp1.setBackgroundDrawable(null);
				txtHelp1.setTextColor(Color.parseColor("#717071"));

				// All eight first-level headings go back to white, so the one that was opened no
				// longer looks selected.
				txtHelp1_1.setBackgroundDrawable(null);
				txtHelp1_1.setTextColor(Color.WHITE);
				
				txtHelp1_2.setBackgroundDrawable(null);
				txtHelp1_2.setTextColor(Color.WHITE);
				
				txtHelp1_3.setBackgroundDrawable(null);
				txtHelp1_3.setTextColor(Color.WHITE);
				
				txtHelp1_4.setBackgroundDrawable(null);
				txtHelp1_4.setTextColor(Color.WHITE);
				
				txtHelp1_5.setBackgroundDrawable(null);
				txtHelp1_5.setTextColor(Color.WHITE);
				
				txtHelp1_6.setBackgroundDrawable(null);
				txtHelp1_6.setTextColor(Color.WHITE);
				
				txtHelp1_7.setBackgroundDrawable(null);
				txtHelp1_7.setTextColor(Color.WHITE);
				
				txtHelp1_8.setBackgroundDrawable(null);
				txtHelp1_8.setTextColor(Color.WHITE);

				txtHelp1_1.setVisibility(View.VISIBLE);
				txtHelp1_2.setVisibility(View.VISIBLE);
				txtHelp1_3.setVisibility(View.VISIBLE);
				txtHelp1_4.setVisibility(View.VISIBLE);
				txtHelp1_5.setVisibility(View.VISIBLE);
				txtHelp1_6.setVisibility(View.VISIBLE);
				txtHelp1_7.setVisibility(View.VISIBLE);
				txtHelp1_8.setVisibility(View.VISIBLE);

				// Deeper answers such as txtHelp1_1_1_1 are not hidden here because they cannot be
				// VISIBLE when this branch matches: their own states hide the partner view that
				// the paired tests need.
				txtHelp1_1_1.setVisibility(View.GONE);
				txtHelp1_1_2.setVisibility(View.GONE);
				txtHelp1_2_1.setVisibility(View.GONE);
				txtHelp1_3_1.setVisibility(View.GONE);
				txtHelp1_4_1.setVisibility(View.GONE);
				txtHelp1_5_1.setVisibility(View.GONE);				
				txtHelp1_6_1.setVisibility(View.GONE);				
				txtHelp1_6_2.setVisibility(View.GONE);
				txtHelp1_6_3.setVisibility(View.GONE);
				txtHelp1_6_4.setVisibility(View.GONE);
				txtHelp1_6_5.setVisibility(View.GONE);
				
				txtHelp1_7_1.setVisibility(View.GONE);
				txtHelp1_8_1.setVisibility(View.GONE);				
			}
			else if(txtHelp1_1_1_1.getVisibility()==View.VISIBLE
					  ||txtHelp1_1_2_1.getVisibility()==View.VISIBLE)//page4
			{
				// Back from an answer under txtHelp1_1: txtHelp1_1 returns as the #717071 title,
				// both sub-headings return in white, and the two answers are hidden.
				txtHelp1_1.setVisibility(View.VISIBLE);
				txtHelp1_1.setBackgroundDrawable(null);
				txtHelp1_1.setTextColor(Color.parseColor("#717071"));

				txtHelp1_1_1.setVisibility(View.VISIBLE);
				txtHelp1_1_2.setVisibility(View.VISIBLE);
				
				txtHelp1_1_1.setBackgroundDrawable(null);
				txtHelp1_1_1.setTextColor(Color.WHITE);

				txtHelp1_1_2.setBackgroundDrawable(null);
				txtHelp1_1_2.setTextColor(Color.WHITE);
				
				txtHelp1_1_1_1.setVisibility(View.GONE);
				txtHelp1_1_2_1.setVisibility(View.GONE);
			}
			else if(txtHelp1_6_1_1.getVisibility()==View.VISIBLE
					||txtHelp1_6_2_1.getVisibility()==View.VISIBLE
					||txtHelp1_6_3_1.getVisibility()==View.VISIBLE
					||txtHelp1_6_4_1.getVisibility()==View.VISIBLE
					||txtHelp1_6_5_1.getVisibility()==View.VISIBLE)//page4
			{
				// Back from an answer under txtHelp1_6; it carries the same page4 label as the
				// branch above but covers the txtHelp1_6 sub-headings, restoring all five in white
				// under txtHelp1_6.
				txtHelp1_6.setVisibility(View.VISIBLE);
				txtHelp1_6.setBackgroundDrawable(null);
				txtHelp1_6.setTextColor(Color.parseColor("#717071"));

				txtHelp1_6_1_1.setVisibility(View.GONE);
				txtHelp1_6_2_1.setVisibility(View.GONE);
				txtHelp1_6_3_1.setVisibility(View.GONE);
				txtHelp1_6_4_1.setVisibility(View.GONE);
				txtHelp1_6_5_1.setVisibility(View.GONE);
				
				txtHelp1_6_1.setBackgroundDrawable(null);
				txtHelp1_6_1.setTextColor(Color.WHITE);	
				txtHelp1_6_2.setBackgroundDrawable(null);
				txtHelp1_6_2.setTextColor(Color.WHITE);	
				txtHelp1_6_3.setBackgroundDrawable(null);
				txtHelp1_6_3.setTextColor(Color.WHITE);	
				txtHelp1_6_4.setBackgroundDrawable(null);
				txtHelp1_6_4.setTextColor(Color.WHITE);	
				txtHelp1_6_5.setBackgroundDrawable(null);
				txtHelp1_6_5.setTextColor(Color.WHITE);
				
				txtHelp1_6_1.setVisibility(View.VISIBLE);
				txtHelp1_6_2.setVisibility(View.VISIBLE);
				txtHelp1_6_3.setVisibility(View.VISIBLE);
				txtHelp1_6_4.setVisibility(View.VISIBLE);
				txtHelp1_6_5.setVisibility(View.VISIBLE);				
			}
		
			else if((txtHelp2_1_1.getVisibility()==View.VISIBLE
					&&txtHelp2_1_2.getVisibility()==View.VISIBLE)
					||(txtHelp2_2_1.getVisibility()==View.VISIBLE
					&&txtHelp2_2_2.getVisibility()==View.VISIBLE)
					||txtHelp2_3_1.getVisibility()==View.VISIBLE
					||txtHelp2_4_1.getVisibility()==View.VISIBLE
					||txtHelp2_5_1.getVisibility()==View.VISIBLE
					||txtHelp2_6_1.getVisibility()==View.VISIBLE
					)//page3
			{
				// Second-branch counterpart of the page3 branch, reached only after every
				// first-branch test has failed. It restores txtHelp2 in #717071 over its six
				// headings, all reset to white, and hides every list or answer one level below
				// them.
				txtHelp2.setVisibility(View.VISIBLE);				
				txtHelp2.setBackgroundDrawable(null);
				txtHelp2.setTextColor(Color.parseColor("#717071"));

				txtHelp2_1.setBackgroundDrawable(null);
				txtHelp2_1.setTextColor(Color.WHITE);
				
				txtHelp2_2.setBackgroundDrawable(null);
				txtHelp2_2.setTextColor(Color.WHITE);
				
				txtHelp2_3.setBackgroundDrawable(null);
				txtHelp2_3.setTextColor(Color.WHITE);
				
				txtHelp2_4.setBackgroundDrawable(null);
				txtHelp2_4.setTextColor(Color.WHITE);
				
				txtHelp2_5.setBackgroundDrawable(null);
				txtHelp2_5.setTextColor(Color.WHITE);
				
				txtHelp2_6.setBackgroundDrawable(null);
				txtHelp2_6.setTextColor(Color.WHITE);
				
				txtHelp2_1.setVisibility(View.VISIBLE);
				txtHelp2_2.setVisibility(View.VISIBLE);
				txtHelp2_3.setVisibility(View.VISIBLE);
				txtHelp2_4.setVisibility(View.VISIBLE);
				txtHelp2_5.setVisibility(View.VISIBLE);
				txtHelp2_6.setVisibility(View.VISIBLE);

				txtHelp2_1_1.setVisibility(View.GONE);
				txtHelp2_1_2.setVisibility(View.GONE);
				txtHelp2_1_3.setVisibility(View.GONE);				
				txtHelp2_1_4.setVisibility(View.GONE);
				txtHelp2_1_5.setVisibility(View.GONE);
				txtHelp2_1_6.setVisibility(View.GONE);

				txtHelp2_2_1.setVisibility(View.GONE);
				txtHelp2_2_2.setVisibility(View.GONE);
				txtHelp2_2_3.setVisibility(View.GONE);				
				txtHelp2_2_4.setVisibility(View.GONE);
				txtHelp2_2_5.setVisibility(View.GONE);
									
				txtHelp2_3_1.setVisibility(View.GONE);
				txtHelp2_4_1.setVisibility(View.GONE);
				txtHelp2_5_1.setVisibility(View.GONE);				
				txtHelp2_6_1.setVisibility(View.GONE);
			}
			else if((txtHelp2_1_1_1.getVisibility()==View.VISIBLE)
					||(txtHelp2_1_2_1.getVisibility()==View.VISIBLE
					&&txtHelp2_1_2_2.getVisibility()==View.VISIBLE)
					||txtHelp2_1_3_1.getVisibility()==View.VISIBLE
					||txtHelp2_1_4_1.getVisibility()==View.VISIBLE
					||txtHelp2_1_5_1.getVisibility()==View.VISIBLE
					||txtHelp2_1_6_1.getVisibility()==View.VISIBLE
					)//page4
			{
				// Back to the txtHelp2_1 list, either from one of its answers or from the
				// txtHelp2_1_2 sub-list, which is detected by txtHelp2_1_2_1 and txtHelp2_1_2_2
				// being VISIBLE together.
				txtHelp2_1.setVisibility(View.VISIBLE);				
				txtHelp2_1.setBackgroundDrawable(null);
				txtHelp2_1.setTextColor(Color.parseColor("#717071"));

				txtHelp2_1_1.setBackgroundDrawable(null);
				txtHelp2_1_1.setTextColor(Color.WHITE);
				
				txtHelp2_1_2.setBackgroundDrawable(null);
				txtHelp2_1_2.setTextColor(Color.WHITE);
				
				txtHelp2_1_3.setBackgroundDrawable(null);
				txtHelp2_1_3.setTextColor(Color.WHITE);
				
				txtHelp2_1_4.setBackgroundDrawable(null);
				txtHelp2_1_4.setTextColor(Color.WHITE);
				
				txtHelp2_1_6.setBackgroundDrawable(null);
				txtHelp2_1_6.setTextColor(Color.WHITE);
				
				txtHelp2_1_5.setBackgroundDrawable(null);
				txtHelp2_1_5.setTextColor(Color.WHITE);
				
				txtHelp2_1_1.setVisibility(View.VISIBLE);
				txtHelp2_1_2.setVisibility(View.VISIBLE);
				txtHelp2_1_3.setVisibility(View.VISIBLE);				
				txtHelp2_1_4.setVisibility(View.VISIBLE);
				txtHelp2_1_5.setVisibility(View.VISIBLE);
				txtHelp2_1_6.setVisibility(View.VISIBLE);
				
				// The txtHelp2_1_2 sub-headings are hidden here too, because this branch also
				// handles back from that sub-list.
				txtHelp2_1_1_1.setVisibility(View.GONE);
				txtHelp2_1_2_1.setVisibility(View.GONE);
				txtHelp2_1_2_2.setVisibility(View.GONE);
				txtHelp2_1_2_3.setVisibility(View.GONE);
				txtHelp2_1_2_4.setVisibility(View.GONE);
				txtHelp2_1_2_5.setVisibility(View.GONE);
				
				txtHelp2_1_3_1.setVisibility(View.GONE);
				txtHelp2_1_4_1.setVisibility(View.GONE);
				txtHelp2_1_5_1.setVisibility(View.GONE);
				txtHelp2_1_6_1.setVisibility(View.GONE);
			}
			else if((txtHelp2_1_2_1_1.getVisibility()==View.VISIBLE
					||txtHelp2_1_2_2_1.getVisibility()==View.VISIBLE
					||txtHelp2_1_2_3_1.getVisibility()==View.VISIBLE
					||txtHelp2_1_2_4_1.getVisibility()==View.VISIBLE
					||txtHelp2_1_2_5_1.getVisibility()==View.VISIBLE))//page5
			{

				// Back from an answer under txtHelp2_1_2: that heading returns as the #717071
				// title and its five sub-headings come back in white.
				txtHelp2_1_2.setVisibility(View.VISIBLE);
				txtHelp2_1_2.setBackgroundDrawable(null);
				txtHelp2_1_2.setTextColor(Color.parseColor("#717071"));

				txtHelp2_1_2_1.setBackgroundDrawable(null);
				txtHelp2_1_2_1.setTextColor(Color.WHITE);
				txtHelp2_1_2_2.setBackgroundDrawable(null);
				txtHelp2_1_2_2.setTextColor(Color.WHITE);
				txtHelp2_1_2_3.setBackgroundDrawable(null);
				txtHelp2_1_2_3.setTextColor(Color.WHITE);
				txtHelp2_1_2_4.setBackgroundDrawable(null);
				txtHelp2_1_2_4.setTextColor(Color.WHITE);
				txtHelp2_1_2_5.setBackgroundDrawable(null);
				txtHelp2_1_2_5.setTextColor(Color.WHITE);
				
				txtHelp2_1_2_1.setVisibility(View.VISIBLE);
				txtHelp2_1_2_2.setVisibility(View.VISIBLE);
				txtHelp2_1_2_3.setVisibility(View.VISIBLE);
				txtHelp2_1_2_4.setVisibility(View.VISIBLE);
				txtHelp2_1_2_5.setVisibility(View.VISIBLE);

				txtHelp2_1_2_1_1.setVisibility(View.GONE);
				txtHelp2_1_2_2_1.setVisibility(View.GONE);
				txtHelp2_1_2_3_1.setVisibility(View.GONE);				
				txtHelp2_1_2_4_1.setVisibility(View.GONE);
				txtHelp2_1_2_5_1.setVisibility(View.GONE);
			}
			else if((txtHelp2_2_1_1.getVisibility()==View.VISIBLE
					||txtHelp2_2_2_1.getVisibility()==View.VISIBLE
					||txtHelp2_2_3_1.getVisibility()==View.VISIBLE
					||txtHelp2_2_4_1.getVisibility()==View.VISIBLE
					||txtHelp2_2_5_1.getVisibility()==View.VISIBLE))//page6
			{
				// Back from an answer under txtHelp2_2, restoring txtHelp2_2 as the title over its
				// five headings in white.
				txtHelp2_2.setVisibility(View.VISIBLE);
				txtHelp2_2.setBackgroundDrawable(null);
				txtHelp2_2.setTextColor(Color.parseColor("#717071"));

				txtHelp2_2_1.setBackgroundDrawable(null);
				txtHelp2_2_1.setTextColor(Color.WHITE);
				txtHelp2_2_2.setBackgroundDrawable(null);
				txtHelp2_2_2.setTextColor(Color.WHITE);
				txtHelp2_2_3.setBackgroundDrawable(null);
				txtHelp2_2_3.setTextColor(Color.WHITE);
				txtHelp2_2_4.setBackgroundDrawable(null);
				txtHelp2_2_4.setTextColor(Color.WHITE);
				txtHelp2_2_5.setBackgroundDrawable(null);
				txtHelp2_2_5.setTextColor(Color.WHITE);
				
				txtHelp2_2_1.setVisibility(View.VISIBLE);
				txtHelp2_2_2.setVisibility(View.VISIBLE);
				txtHelp2_2_3.setVisibility(View.VISIBLE);
				txtHelp2_2_4.setVisibility(View.VISIBLE);
				txtHelp2_2_5.setVisibility(View.VISIBLE);

				txtHelp2_2_1_1.setVisibility(View.GONE);
				txtHelp2_2_2_1.setVisibility(View.GONE);
				txtHelp2_2_3_1.setVisibility(View.GONE);				
				txtHelp2_2_4_1.setVisibility(View.GONE);
				txtHelp2_2_5_1.setVisibility(View.GONE);
			}
			// When no test matches, nothing changes and the press has no effect.
			return;			
		}    	
    };	
	
    /**
     * Crash logger called from the default uncaught-exception handler set in onCreate. It appends
     * one entry to GuardWatchErrorLog.txt under NFCsencer.savePath and then ends the process,
     * whether or not the write succeeded.
     */
    public  void handleUncaughtException (Thread thread, Throwable ex) {
        ex.printStackTrace();
        String ClassAndMethod;

        try {
        	// Runs before the log is opened; any exception it throws goes to the catch below just
        	// like a write failure.
        	NFCsencer.checkErrorLog();
            // The true argument opens the file in append mode, so entries from earlier crashes
            // stay in it.
            FileWriter   fstream = new   FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt",true);
            BufferedWriter out = new BufferedWriter(fstream);
            // Entry layout: timestamp from NFCsencer.getDateTime(), eight spaces and the exception
            // message, then for each stack frame a separator, a line break and the frame text
            // followed by another separator. A null message is written as the text null by string
            // concatenation.
            out.write(NFCsencer.getDateTime() + "        " + ex.getMessage());
            StackTraceElement[] stack=ex.getStackTrace();
            for(int i = 0;i < stack.length;i++){          	    
          	  out.write("  ...  ");
          	  out.newLine();
          	  ClassAndMethod = stack[i] + "  ...  ";
          	  out.write(ClassAndMethod);  
                        
            }
            // Two closing separator lines mark the end of the entry, so the next crash starts on a
            // fresh line.
            out.write("  ...  ");
            out.newLine();
            out.write("  ...  ");
            out.newLine();

			// Flushing and closing must come before exit, because System.exit does not flush the
			// BufferedWriter and buffered text would be lost.
			out.flush();
			out.close();
	

            // Status 1 ends the whole process, so the failing thread never resumes.
            System.exit(1);
        } 
//catch the file I/O exception
        catch (Exception e) {
              // If logging itself fails, the trace of that failure is printed and the process
              // still exits with status 1.
              e.printStackTrace();
              System.exit(1);
        }    
 }
	    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestFeature has to come before setContentView, or the framework throws; the action
		// bar is requested so that getActionBar() has a bar to hide.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().hide();
		this.setContentView(R.layout.acthelp);
		// Called by hand before setupViewComponents, while txtHelp1 is still null; that is what
		// lets the redirect in onRestoreInstanceState fire for a recreated activity whose bundle
		// holds NFCsencer.DBid.
		onRestoreInstanceState(savedInstanceState);
		
        // Installs a process-wide default handler, replacing any earlier default each time this
        // activity is created; a thread dying from an uncaught exception is routed to
        // handleUncaughtException.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                handleUncaughtException(thread, ex);

            }
        });  
        // Must run after setContentView and before resetView and the start-page switch, which all
        // dereference the fields it fills.
        setupViewComponents();  
        try
        {
            // Any exception in this block is swallowed, so an NFC setup failure leaves the
            // remaining NFC fields unassigned while the help screen still opens.
            mAdapter = ((NfcManager)getSystemService("nfc")).getDefaultAdapter();
            // Pending intent that targets this same activity class with request code 0; the
            // numeric flag is passed as it stands.
            mPendingIntent = PendingIntent.getActivity(this,0,new Intent(this,getClass()).addFlags(536870912),0);

            // A single filter, for the tech-discovered action.
            IntentFilter[] arrayOfIntentFilter = new IntentFilter[1];
            IntentFilter localIntentFilter = new IntentFilter("android.nfc.action.TECH_DISCOVERED");
            arrayOfIntentFilter[0] = localIntentFilter;
            mFilters = arrayOfIntentFilter;

            // Built as a one-row, one-column array whose row is then replaced by techList.
            String[][] arrayOfString = new String[1][1];
            String[] techList = new String[]{NfcA.class.getName()};
            arrayOfString[0] = techList;
            mTechLists = arrayOfString;
        }catch(Exception e)
        {
        };
        // Exact float comparison: resetView runs only when at least one scale factor is not
        // exactly 1.0; workSpaceX 1.5 with workSpaceY 1.0 still triggers it.
        if(NFCsencer.workSpaceX!=1.0F||NFCsencer.workSpaceY!=1.0F)
        	resetView();
        // Chooses the start page from NFCsencer.toHelpPage through
        // DatabaseTableStringList.toHelpPage.ById. Each case sets only the views it names; every
        // other view keeps the visibility the layout gives it.
        switch(DatabaseTableStringList.toHelpPage.ById(NFCsencer.toHelpPage))
        {
        // Marks txtHelp1_1 and shows its two sub-headings, the same views that tapping txtHelp1
        // then txtHelp1_1 leaves visible.
        case   ActRestartSuspendedData:
        case   ActRestartSuspendedData2:
        case   ActReg1:
        case   ActReg2:        
        	txtHelp1_1.setVisibility(View.VISIBLE);
			txtHelp1_1.setBackgroundDrawable(null);		
			txtHelp1_1.setTextColor(Color.parseColor("#717071"));
			
			txtHelp1_1_1.setVisibility(View.VISIBLE);
			txtHelp1_1_2.setVisibility(View.VISIBLE);
			
			break;
        // Marks txtHelp1_3 in #717071 and shows its answer txtHelp1_3_1, as tapping txtHelp1 then
        // txtHelp1_3 would.
        case ActTestCaculation:
        case ActReg3:        
        	txtHelp1_3.setVisibility(View.VISIBLE);
			txtHelp1_3.setBackgroundDrawable(null);		
			txtHelp1_3.setTextColor(Color.parseColor("#717071"));
			
			txtHelp1_3_1.setVisibility(View.VISIBLE);			
			break;
        // Shows txtHelp1_6 as the marked title, and makes only txtHelp1_6_1 VISIBLE among its five
        // sub-headings.
        case ActCheckHome:
        case ActCheckPage:        
        	txtHelp1_6.setVisibility(View.VISIBLE);
			txtHelp1_6.setBackgroundDrawable(null);		
			txtHelp1_6.setTextColor(Color.parseColor("#717071"));
			txtHelp1_6_1.setVisibility(View.VISIBLE);			
			break;
        // Marks the first sub-heading under txtHelp1_6 and shows its answer txtHelp1_6_1_1, the
        // pair that tapping txtHelp1_6_1 marks and shows.
        case ActMissList:        
			txtHelp1_6_1.setVisibility(View.VISIBLE);				
			txtHelp1_6_1.setBackgroundDrawable(null);
			txtHelp1_6_1.setTextColor(Color.parseColor("#717071"));
			
			txtHelp1_6_1_1.setVisibility(View.VISIBLE);
			break;
        // Marks txtHelp2 and shows its first five headings.
        case ActErrorReport:    
        case ActNoDlErrorReport:    
        	txtHelp2.setVisibility(View.VISIBLE);		
			txtHelp2.setBackgroundDrawable(null);	
			txtHelp2.setTextColor(Color.parseColor("#717071"));
			
			txtHelp2_1.setVisibility(View.VISIBLE);
			txtHelp2_2.setVisibility(View.VISIBLE);
			txtHelp2_3.setVisibility(View.VISIBLE);
			txtHelp2_4.setVisibility(View.VISIBLE);
			txtHelp2_5.setVisibility(View.VISIBLE);
			
			break;
        // Any other page shows both roots, the start page from which back finishes the activity.
        default:
        	txtHelp1.setVisibility(View.VISIBLE);	
        	txtHelp2.setVisibility(View.VISIBLE);	        	
        	break;
        }
//clear from home
		NFCsencer.fromActCheckHome=false;
		// Both flags are cleared on every creation, after the start page is chosen and whichever
		// case ran.
		NFCsencer.fromActReg3=false;
        
	}
	
    /**
     * Looks up every view, fills in its text and attaches listeners. All lookups assume the
     * acthelp layout set in onCreate; an id missing from it leaves a null field, and the first
     * call on that field throws.
     */
    private void setupViewComponents(){	  
		trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);			
		ibtnBackhelp =(ImageButton) findViewById(R.id.ibtnBackhelp);
		txtTitlehelp =(TextView) findViewById(R.id.txtTitlehelp);
		ibtnExit = (ImageButton) findViewById(R.id.ibtnExit);
		scvActHelp = (ScrollView) findViewById(R.id.scvActHelp);
		
		// Exit finishes from any depth in one press, unlike the back button, which climbs one
		// level per press.
		ibtnExit.setOnClickListener(
				new ImageButton.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				return;				
			}		
		});

		txtHelp1 = (TextView) findViewById(R.id.txtHelp1);
		txtHelp1_1 = (TextView) findViewById(R.id.txtHelp1_1);
		txtHelp1_1_1 = (TextView) findViewById(R.id.txtHelp1_1_1);
		txtHelp1_1_1_1 = (TextView) findViewById(R.id.txtHelp1_1_1_1);
		txtHelp1_1_2 = (TextView) findViewById(R.id.txtHelp1_1_2);
		txtHelp1_1_2_1 = (TextView) findViewById(R.id.txtHelp1_1_2_1);
		txtHelp1_2 = (TextView) findViewById(R.id.txtHelp1_2);
		txtHelp1_2_1 = (TextView) findViewById(R.id.txtHelp1_2_1);
		txtHelp1_3 = (TextView) findViewById(R.id.txtHelp1_3);
		txtHelp1_3_1 = (TextView) findViewById(R.id.txtHelp1_3_1);
		txtHelp1_4 = (TextView) findViewById(R.id.txtHelp1_4);
		txtHelp1_4_1 = (TextView) findViewById(R.id.txtHelp1_4_1);
		txtHelp1_5 = (TextView) findViewById(R.id.txtHelp1_5);
		txtHelp1_5_1 = (TextView) findViewById(R.id.txtHelp1_5_1);
		txtHelp1_6 = (TextView) findViewById(R.id.txtHelp1_6);
		txtHelp1_6_1 = (TextView) findViewById(R.id.txtHelp1_6_1);
		txtHelp1_6_2 = (TextView) findViewById(R.id.txtHelp1_6_2);
		txtHelp1_6_3 = (TextView) findViewById(R.id.txtHelp1_6_3);
		txtHelp1_6_4 = (TextView) findViewById(R.id.txtHelp1_6_4);
		txtHelp1_6_5 = (TextView) findViewById(R.id.txtHelp1_6_5);
		txtHelp1_6_1_1 = (TextView) findViewById(R.id.txtHelp1_6_1_1);
		txtHelp1_6_2_1 = (TextView) findViewById(R.id.txtHelp1_6_2_1);
		txtHelp1_6_3_1 = (TextView) findViewById(R.id.txtHelp1_6_3_1);
		txtHelp1_6_4_1 = (TextView) findViewById(R.id.txtHelp1_6_4_1);
		txtHelp1_6_5_1 = (TextView) findViewById(R.id.txtHelp1_6_5_1);
		txtHelp1_7 = (TextView) findViewById(R.id.txtHelp1_7);
		txtHelp1_7_1 = (TextView) findViewById(R.id.txtHelp1_7_1);
		txtHelp1_8 = (TextView) findViewById(R.id.txtHelp1_8);
		txtHelp1_8_1 = (TextView) findViewById(R.id.txtHelp1_8_1);
		
		txtHelp2 = (TextView) findViewById(R.id.txtHelp2);
		txtHelp2_1 = (TextView) findViewById(R.id.txtHelp2_1);
		txtHelp2_1_1 = (TextView) findViewById(R.id.txtHelp2_1_1);
		txtHelp2_1_1_1 = (TextView) findViewById(R.id.txtHelp2_1_1_1);
		txtHelp2_1_2 = (TextView) findViewById(R.id.txtHelp2_1_2);
		txtHelp2_1_2_1 = (TextView) findViewById(R.id.txtHelp2_1_2_1);
		txtHelp2_1_2_1_1 = (TextView) findViewById(R.id.txtHelp2_1_2_1_1);
		
		txtHelp2_1_2_2 = (TextView) findViewById(R.id.txtHelp2_1_2_2);
		txtHelp2_1_2_2_1 = (TextView) findViewById(R.id.txtHelp2_1_2_2_1);
		txtHelp2_1_2_3 = (TextView) findViewById(R.id.txtHelp2_1_2_3);
		txtHelp2_1_2_3_1 = (TextView) findViewById(R.id.txtHelp2_1_2_3_1);
		txtHelp2_1_2_4 = (TextView) findViewById(R.id.txtHelp2_1_2_4);
		txtHelp2_1_2_4_1 = (TextView) findViewById(R.id.txtHelp2_1_2_4_1);
		txtHelp2_1_2_5 = (TextView) findViewById(R.id.txtHelp2_1_2_5);
		txtHelp2_1_2_5_1 = (TextView) findViewById(R.id.txtHelp2_1_2_5_1);
		
		txtHelp2_1_3 = (TextView) findViewById(R.id.txtHelp2_1_3);
		txtHelp2_1_3_1 = (TextView) findViewById(R.id.txtHelp2_1_3_1);
		txtHelp2_1_4 = (TextView) findViewById(R.id.txtHelp2_1_4);
		txtHelp2_1_4_1 = (TextView) findViewById(R.id.txtHelp2_1_4_1);
		txtHelp2_1_5 = (TextView) findViewById(R.id.txtHelp2_1_5);
		txtHelp2_1_5_1 = (TextView) findViewById(R.id.txtHelp2_1_5_1);
		txtHelp2_1_6 = (TextView) findViewById(R.id.txtHelp2_1_6);
		txtHelp2_1_6_1 = (TextView) findViewById(R.id.txtHelp2_1_6_1);		
		txtHelp2_2 = (TextView) findViewById(R.id.txtHelp2_2);
		txtHelp2_2_1 = (TextView) findViewById(R.id.txtHelp2_2_1);
		txtHelp2_2_1_1 = (TextView) findViewById(R.id.txtHelp2_2_1_1);
		txtHelp2_2_2 = (TextView) findViewById(R.id.txtHelp2_2_2);
		txtHelp2_2_2_1 = (TextView) findViewById(R.id.txtHelp2_2_2_1);
		txtHelp2_2_3 = (TextView) findViewById(R.id.txtHelp2_2_3);
		txtHelp2_2_3_1 = (TextView) findViewById(R.id.txtHelp2_2_3_1);
		txtHelp2_2_4 = (TextView) findViewById(R.id.txtHelp2_2_4);
		txtHelp2_2_4_1 = (TextView) findViewById(R.id.txtHelp2_2_4_1);
		txtHelp2_2_5 = (TextView) findViewById(R.id.txtHelp2_2_5);
		txtHelp2_2_5_1 = (TextView) findViewById(R.id.txtHelp2_2_5_1);
		txtHelp2_3 = (TextView) findViewById(R.id.txtHelp2_3);
		txtHelp2_3_1 = (TextView) findViewById(R.id.txtHelp2_3_1);
		txtHelp2_4 = (TextView) findViewById(R.id.txtHelp2_4);
		txtHelp2_4_1 = (TextView) findViewById(R.id.txtHelp2_4_1);
		txtHelp2_5 = (TextView) findViewById(R.id.txtHelp2_5);
		txtHelp2_5_1 = (TextView) findViewById(R.id.txtHelp2_5_1);
		txtHelp2_6 = (TextView) findViewById(R.id.txtHelp2_6);
		txtHelp2_6_1 = (TextView) findViewById(R.id.txtHelp2_6_1);
		


		
		txtPressQuesion = (TextView) findViewById(R.id.txtPressQuesion);
		// The prompt text is drawn red; resetView later changes only its width and text size.
		txtPressQuesion.setTextColor(Color.RED);
//back button
	     ibtnBack =(ImageButton) findViewById(R.id.ibtnBackhelp);
		 // listenerBack is attached through ibtnBack, the second reference to the
		 // R.id.ibtnBackhelp button.
		 ibtnBack.setOnClickListener(listenerBack);
			
		 
		// Each help text is fetched through LanguageTextParseHandler.getString with the Value of a
		// LanguageTextNameList key, so the wording shown comes from there and replaces any text
		// set in the layout; each setText pairs one view with one key.
		txtHelp1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.SOP2.Value)); 
		txtHelp1_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laLS.Value));		
		txtHelp1_1_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laLS_C.Value));		
		txtHelp1_1_1_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laLS_C_.Value));		
		txtHelp1_1_2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laLS_R.Value));		
		txtHelp1_1_2_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laLS_R_.Value));		
		txtHelp1_2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laDR.Value));	
		txtHelp1_2_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laDR_.Value));
		txtHelp1_3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laMC.Value));	
		txtHelp1_3_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laMC_.Value));
		txtHelp1_4.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laSU.Value));
		txtHelp1_4_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laSU_.Value));
		txtHelp1_5.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laRTA.Value));
		txtHelp1_5_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laRTA_.Value));
		txtHelp1_6.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laRI.Value));
		txtHelp1_6_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laRII.Value));
		txtHelp1_6_2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laRIS.Value));
		txtHelp1_6_3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laRIE.Value));
		txtHelp1_6_4.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laRIA.Value));
		txtHelp1_6_5.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laRIT.Value));
		txtHelp1_6_1_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laRII_.Value));
		txtHelp1_6_2_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laRIS_.Value));
		txtHelp1_6_3_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laRIE_.Value));
		txtHelp1_6_4_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laRIA_.Value));
		txtHelp1_6_5_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laRIT_.Value));
		txtHelp1_7.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laR1_7.Value));
		txtHelp1_7_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laR1_7_.Value));
		txtHelp1_8.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laR1_8.Value));
		txtHelp1_8_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laR1_8_.Value));
		
		txtHelp2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS.Value));
		txtHelp2_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1.Value));
		txtHelp2_1_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_1.Value));
		txtHelp2_1_1_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_1_.Value));
		txtHelp2_1_2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_2.Value));
		txtHelp2_1_2_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_2_1.Value));
		txtHelp2_1_2_1_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_2_1_.Value));
		txtHelp2_1_2_2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_2_2.Value));
		txtHelp2_1_2_2_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_2_2_.Value));
		txtHelp2_1_2_3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_2_3.Value));
		txtHelp2_1_2_3_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_2_3_.Value));
		txtHelp2_1_2_4.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_2_4.Value));
		txtHelp2_1_2_4_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_2_4_.Value));
		txtHelp2_1_2_5.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_2_5.Value));
		txtHelp2_1_2_5_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_2_5_.Value));
		txtHelp2_1_3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_3.Value));
		txtHelp2_1_3_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_3_.Value));
		txtHelp2_1_4.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_4.Value));
		txtHelp2_1_4_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_4_.Value));
		txtHelp2_1_5.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_5.Value));
		txtHelp2_1_5_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_5_.Value));
		txtHelp2_1_6.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_6.Value));
		txtHelp2_1_6_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_6_.Value));
		txtHelp2_2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_2.Value));
		txtHelp2_2_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_2_1.Value));
		txtHelp2_2_1_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_2_1_.Value));
		txtHelp2_2_2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_2_2.Value));
		txtHelp2_2_2_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_2_2_.Value));
		txtHelp2_2_3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_2_3.Value));
		txtHelp2_2_3_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_2_3_.Value));
		txtHelp2_2_4.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_2_4.Value));
		txtHelp2_2_4_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_2_4_.Value));
		txtHelp2_2_5.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_2_5.Value));
		txtHelp2_2_5_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_2_5_.Value));
		txtHelp2_3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_3.Value));
		txtHelp2_3_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_1_3_.Value));
		txtHelp2_4.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_4.Value));
		txtHelp2_4_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_1_4_.Value));
		txtHelp2_5.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_5.Value));
		txtHelp2_5_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_1_1_5_.Value));
		txtHelp2_6.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_2_6.Value));
		txtHelp2_6_1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.laTS_2_6_.Value));

		// The prompt and the page title are filled the same way.
		txtPressQuesion.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.click.Value));
		txtTitlehelp.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpPageTitle.Value));
		
		// One listener serves every tree view and dispatches on view id. Adding a view to the tree
		// takes a field, a findViewById, a setText, this registration, a txtList constant, a
		// switch case and a matching test in listenerBack, and resetView's lists need it too for
		// scaling.
		txtHelp1.setOnClickListener(txtListener);
		txtHelp1_1.setOnClickListener(txtListener);
		txtHelp1_1_1.setOnClickListener(txtListener);
		txtHelp1_1_1_1.setOnClickListener(txtListener);
		txtHelp1_1_2.setOnClickListener(txtListener);
		txtHelp1_1_2_1.setOnClickListener(txtListener);
		txtHelp1_2.setOnClickListener(txtListener);
		txtHelp1_2_1.setOnClickListener(txtListener);
		txtHelp1_3.setOnClickListener(txtListener);
		txtHelp1_3_1.setOnClickListener(txtListener);
		txtHelp1_4.setOnClickListener(txtListener);
		txtHelp1_4_1.setOnClickListener(txtListener);
		txtHelp1_5.setOnClickListener(txtListener);
		txtHelp1_5_1.setOnClickListener(txtListener);
		txtHelp1_6.setOnClickListener(txtListener);
		txtHelp1_6_1.setOnClickListener(txtListener);
		txtHelp1_6_2.setOnClickListener(txtListener);
		txtHelp1_6_3.setOnClickListener(txtListener);
		txtHelp1_6_4.setOnClickListener(txtListener);
		txtHelp1_6_5.setOnClickListener(txtListener);
		txtHelp1_6_1_1.setOnClickListener(txtListener);
		txtHelp1_6_2_1.setOnClickListener(txtListener);
		txtHelp1_6_3_1.setOnClickListener(txtListener);
		txtHelp1_6_4_1.setOnClickListener(txtListener);
		txtHelp1_6_5_1.setOnClickListener(txtListener);
		txtHelp1_7.setOnClickListener(txtListener);
		txtHelp1_7_1.setOnClickListener(txtListener);
		txtHelp1_8.setOnClickListener(txtListener);
		txtHelp1_8_1.setOnClickListener(txtListener);
		
		txtHelp2.setOnClickListener(txtListener);
		txtHelp2_1.setOnClickListener(txtListener);
		txtHelp2_1_1.setOnClickListener(txtListener);
		txtHelp2_1_1_1.setOnClickListener(txtListener);
		txtHelp2_1_2.setOnClickListener(txtListener);
		txtHelp2_1_2_1.setOnClickListener(txtListener);
		txtHelp2_1_2_1_1.setOnClickListener(txtListener);
		txtHelp2_1_2_2.setOnClickListener(txtListener);
		txtHelp2_1_2_2_1.setOnClickListener(txtListener);
		txtHelp2_1_2_3.setOnClickListener(txtListener);
		txtHelp2_1_2_3_1.setOnClickListener(txtListener);
		txtHelp2_1_2_4.setOnClickListener(txtListener);
		txtHelp2_1_2_4_1.setOnClickListener(txtListener);
		txtHelp2_1_2_5.setOnClickListener(txtListener);
		txtHelp2_1_2_5_1.setOnClickListener(txtListener);
		txtHelp2_1_3.setOnClickListener(txtListener);
		txtHelp2_1_3_1.setOnClickListener(txtListener);
		txtHelp2_1_4.setOnClickListener(txtListener);
		txtHelp2_1_4_1.setOnClickListener(txtListener);
		txtHelp2_1_5.setOnClickListener(txtListener);
		txtHelp2_1_5_1.setOnClickListener(txtListener);
		txtHelp2_1_6.setOnClickListener(txtListener);
		txtHelp2_1_6_1.setOnClickListener(txtListener);
		
		txtHelp2_2.setOnClickListener(txtListener);
		txtHelp2_2_1.setOnClickListener(txtListener);
		txtHelp2_2_1_1.setOnClickListener(txtListener);
		txtHelp2_2_2.setOnClickListener(txtListener);
		txtHelp2_2_2_1.setOnClickListener(txtListener);
		txtHelp2_2_3.setOnClickListener(txtListener);
		txtHelp2_2_3_1.setOnClickListener(txtListener);
		txtHelp2_2_4.setOnClickListener(txtListener);
		txtHelp2_2_4_1.setOnClickListener(txtListener);
		txtHelp2_2_5.setOnClickListener(txtListener);
		txtHelp2_2_5_1.setOnClickListener(txtListener);
		txtHelp2_3.setOnClickListener(txtListener);
		txtHelp2_3_1.setOnClickListener(txtListener);
		txtHelp2_4.setOnClickListener(txtListener);
		txtHelp2_4_1.setOnClickListener(txtListener);
		txtHelp2_5.setOnClickListener(txtListener);
		txtHelp2_5_1.setOnClickListener(txtListener);
		txtHelp2_6.setOnClickListener(txtListener);
		txtHelp2_6_1.setOnClickListener(txtListener);
		
		txtPressQuesion.setOnClickListener(txtListener);
	}
	
     
    /**
     * Stores NFCsencer.DBid and NFCsencer.opLiveAccount in the bundle under fixed keys, so
     * onRestoreInstanceState can copy them back into the static fields when the activity is
     * recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) 
    {
    	// Always call the superclass so it can save the view hierarchy state
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("NFCsencer.DBid", NFCsencer.DBid);
        savedInstanceState.putString("NFCsencer.opLiveAccount", NFCsencer.opLiveAccount);
    }
    
    
    /**
     * Runs twice on recreation: once by hand from onCreate before the views exist, and again from
     * the framework, as for any activity restored from a bundle, when txtHelp1 has been set. Only
     * the first call can redirect.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) 
    {
    	// ActLogin.context is set to the application context on every call, before the bundle is
    	// examined.
    	ActLogin.context=getApplicationContext();
        // txtHelp1 null means the call came from onCreate before setupViewComponents; together
        // with a bundle holding NFCsencer.DBid it marks a recreated activity, which is sent to
        // ActLogin instead of showing help.
        if(txtHelp1==null
        		&&savedInstanceState != null&&savedInstanceState.containsKey("NFCsencer.DBid"))
        {
       		NFCsencer.actionLog("txtVersinNumber3_4 is null");
    		Intent in=new Intent();
    		in.setClass(ActHelp.this, ActLogin.class);
    		// NEW_TASK with CLEAR_TOP: if ActLogin is already in the task, the activities above it
    		// are removed and it is brought forward.
    		in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		startActivity(in);		    				    					
    		// finish() does not return from onCreate; setup continues and the activity closes
    		// afterwards.
    		finish();		    					    				
        }   		    	
    	// call the superclass so it can restore the view hierarchy
        if (savedInstanceState != null)
        {
            // The framework's saved view state is restored only when a bundle exists; on a normal
            // first launch onCreate passes null and this is skipped.
            super.onRestoreInstanceState(savedInstanceState); 

            // Each value is copied back only when its key is present, so a bundle without a key
            // leaves the current static value in place.
            if (savedInstanceState.containsKey("NFCsencer.DBid")) 
            	NFCsencer.DBid=savedInstanceState.getString("NFCsencer.DBid");
            if (savedInstanceState.containsKey("NFCsencer.opLiveAccount"))
            	NFCsencer.opLiveAccount=savedInstanceState.getString("NFCsencer.opLiveAccount");
        }
    }      


    /**
     * Scales the layout by NFCsencer.workSpaceX and workSpaceY. Widths, heights and margins are
     * multiplied as plain numbers and truncated to int, so they are expected to be fixed pixel
     * sizes; a width of 333 with workSpaceX 1.5 becomes 499.
     */
    private void resetView()
    {   	    	
    	// The title row, back button, title text and exit button scale width and height by
    	// workSpaceX alone, keeping their aspect ratio; workSpaceY is used only for the scroll
    	// view's top margin.
    	RelativeLayout.LayoutParams lpTableRow = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams(); 
    	lpTableRow.width = (int) ((int) lpTableRow.width*NFCsencer.workSpaceX);
    	lpTableRow.height = (int) ((int) lpTableRow.height*NFCsencer.workSpaceX); 
    	trTitle3_4.setLayoutParams(lpTableRow);	
    	
    	// The TableRow.LayoutParams casts require both buttons and the title to stay direct
    	// children of a TableRow, or the cast throws ClassCastException.
    	android.widget.TableRow.LayoutParams lpImageButton =(android.widget.TableRow.LayoutParams) ibtnBackhelp.getLayoutParams();
    	lpImageButton.width = (int) ((int) lpImageButton.width*NFCsencer.workSpaceX);
    	lpImageButton.height = (int) ((int) lpImageButton.height*NFCsencer.workSpaceX);    	
    	ibtnBackhelp.setLayoutParams(lpImageButton);
    	
    	android.widget.TableRow.LayoutParams lpTextView =(android.widget.TableRow.LayoutParams) txtTitlehelp.getLayoutParams();
    	lpTextView.width = (int) ((int) lpTextView.width*NFCsencer.workSpaceX);
    	lpTextView.height = (int) ((int) lpTextView.height*NFCsencer.workSpaceX);    	
    	txtTitlehelp.setLayoutParams(lpTextView);
    	
    	lpImageButton =(android.widget.TableRow.LayoutParams) ibtnExit.getLayoutParams();
    	lpImageButton.width = (int) ((int) lpImageButton.width*NFCsencer.workSpaceX);
    	lpImageButton.height = (int) ((int) lpImageButton.height*NFCsencer.workSpaceX);    	
    	ibtnExit.setLayoutParams(lpImageButton);
    	
    	// The scroll view's width and left margin scale by workSpaceX and its top margin by
    	// workSpaceY, so a top margin of 100 with workSpaceY 1.2 becomes 120; setMargins also sets
    	// the right and bottom margins to 0.
    	RelativeLayout.LayoutParams rlpScrollView =(RelativeLayout.LayoutParams) scvActHelp.getLayoutParams();
    	rlpScrollView.width = (int)(rlpScrollView.width*NFCsencer.workSpaceX);
 		int leftMargin = (int) (rlpScrollView.leftMargin*NFCsencer.workSpaceX);
 		int topMargin = (int) (rlpScrollView.topMargin*NFCsencer.workSpaceY); 
 		rlpScrollView.setMargins(leftMargin, topMargin, 0, 0);
    	scvActHelp.setLayoutParams(rlpScrollView);
    	
    	// Every help view is cast to LinearLayout.LayoutParams, so each must stay in a
    	// LinearLayout; only the width is scaled, leaving the height to the layout.
    	LinearLayout.LayoutParams llpTextView = (LinearLayout.LayoutParams) txtHelp1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_1_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_1_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_1_1_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_1_1_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_1_2.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_1_2.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_1_2_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_1_2_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_2.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_2.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_2_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_2_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_3.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_3.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_3_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_3_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_4.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_4.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_4_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_4_1.setLayoutParams(llpTextView);

    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_5.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_5.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_5_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_5_1.setLayoutParams(llpTextView);

    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_6.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_6.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_6_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_6_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_6_2.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_6_2.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_6_3.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_6_3.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_6_4.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_6_4.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_6_5.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_6_5.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_6_1_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_6_1_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_6_2_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_6_2_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_6_3_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_6_3_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_6_4_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_6_4_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_6_5_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_6_5_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_7.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_7.setLayoutParams(llpTextView);

    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_7_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_7_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_8.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_8.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp1_8_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp1_8_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2.setLayoutParams(llpTextView);

    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_1.setLayoutParams(llpTextView);

    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_1_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_1_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_2.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_2.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_2_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_2_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_2_1_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_2_1_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_2_2.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_2_2.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_2_2_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_2_2_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_2_3.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_2_3.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_2_3_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_2_3_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_2_4.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_2_4.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_2_4_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_2_4_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_2_5.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_2_5.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_2_5_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_2_5_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_3.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_3.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_3_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_3_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_4.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_4.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_4_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_4_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_5.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_5.setLayoutParams(llpTextView);

    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_5_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_5_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_6.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_6.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_1_6_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_1_6_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_2.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_2.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_2_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_2_1.setLayoutParams(llpTextView);

    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_2_1_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_2_1_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_2_2.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_2_2.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_2_2_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_2_2_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_2_3.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_2_3.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_2_3_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_2_3_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_2_4.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_2_4.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_2_4_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_2_4_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_2_5.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_2_5.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_2_5_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_2_5_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_3.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_3.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_3_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_3_1.setLayoutParams(llpTextView);

    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_4.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_4.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_4_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_4_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_5.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_5.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_5_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_5_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_6.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_6.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtHelp2_6_1.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtHelp2_6_1.setLayoutParams(llpTextView);
    	
    	llpTextView = (LinearLayout.LayoutParams) txtPressQuesion.getLayoutParams();
    	llpTextView.width=(int)(llpTextView.width*NFCsencer.workSpaceX);    	
    	txtPressQuesion.setLayoutParams(llpTextView);

    	// Text size for the title, every help view and the prompt is set to the single value
    	// NFCsencer.pxToSpTxt() returns, regardless of their sizes in the layout; a view left out
    	// of this array keeps its layout text size.
    	TextView[] mTextView={txtTitlehelp,txtHelp1,txtHelp1_1,txtHelp1_1_1,
    			txtHelp1_1_1_1,txtHelp1_1_2,txtHelp1_1_2_1,txtHelp1_2,txtHelp1_2_1,
    			txtHelp1_3,txtHelp1_3_1,txtHelp1_4,txtHelp1_4_1,txtHelp1_5,txtHelp1_5_1,
    			txtHelp1_6,txtHelp1_6_1,txtHelp1_6_2,txtHelp1_6_3,txtHelp1_6_4,txtHelp1_6_5,
    			txtHelp1_6_1_1,txtHelp1_6_2_1,txtHelp1_6_3_1,txtHelp1_6_4_1,txtHelp1_6_5_1,
    			txtHelp1_7,txtHelp1_7_1,txtHelp1_8,txtHelp1_8_1,txtHelp2,txtHelp2_1,
    			txtHelp2_1_1,txtHelp2_1_1_1,txtHelp2_1_2,txtHelp2_1_2_1,txtHelp2_1_2_1_1,
    			txtHelp2_1_2_2,txtHelp2_1_2_2_1,txtHelp2_1_2_3,txtHelp2_1_2_3_1,txtHelp2_1_2_4,
    			txtHelp2_1_2_4_1,txtHelp2_1_2_5,txtHelp2_1_2_5_1,txtHelp2_1_3,txtHelp2_1_3_1,
    			txtHelp2_1_4,txtHelp2_1_4_1,txtHelp2_1_5,txtHelp2_1_5_1,txtHelp2_1_6,
    			txtHelp2_1_6_1,txtHelp2_2,txtHelp2_2_1,txtHelp2_2_1_1,txtHelp2_2_2,
    			txtHelp2_2_2_1,txtHelp2_2_3,txtHelp2_2_3_1,txtHelp2_2_4,txtHelp2_2_4_1,
    			txtHelp2_2_5,txtHelp2_2_5_1,txtHelp2_3,txtHelp2_3_1,txtHelp2_4,
    			txtHelp2_4_1,txtHelp2_5,txtHelp2_5_1,txtHelp2_6,txtHelp2_6_1,txtPressQuesion};
    	for(TextView tmp : mTextView)
    	{
    		tmp.setTextSize(NFCsencer.pxToSpTxt());
    	}
    }
    
    /**
     * Re-enabled on each resume: foreground dispatch sends tag intents to this activity while it
     * is in front, through a pending intent with FLAG_ACTIVITY_SINGLE_TOP so they reach this
     * instance via onNewIntent.
     */
    @Override
    protected void onResume() {
        super.onResume();
    //get the intent pending
        PendingIntent pendingIntent = PendingIntent.getActivity(
            this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        // Local adapter that shadows the field; it is null on a device without NFC, and the
        // resulting NullPointerException from enableForegroundDispatch is caught and printed
        // below.
        NfcAdapter mAdapter = NfcAdapter.getDefaultAdapter(this);
        // Filters for the tag-discovered and tech-discovered actions; the trailing comma is
        // allowed in an array initializer and adds no element.
        IntentFilter mFilters[] = new IntentFilter[]
        {
              new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
             ,new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
             ,
        };
                
        try
        {
        	// A failure here is printed and swallowed, so the help screen works with or without
        	// NFC dispatch.
        	mAdapter.enableForegroundDispatch(this, pendingIntent, mFilters, null);
        }catch(Exception e)
        	{  e.printStackTrace(); }    	
    }
    
//catch the intent modules   
    public void onNewIntent(Intent intent) {
        // Arrives for tags dispatched while this screen is in front.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
    	// NFCsencer.snClicked is cleared for every incoming intent, before its action is checked.
    	NFCsencer.snClicked=false;
        // NDEF, tag and tech discovered actions all go to processIntent; any other action is
        // ignored.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction()))         	
            processIntent(intent);
        else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction()))
        	processIntent(intent);
        else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction()))
        	processIntent(intent);
    }
    void processIntent(Intent intent){
    }
}
