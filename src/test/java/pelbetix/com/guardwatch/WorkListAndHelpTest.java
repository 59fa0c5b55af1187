/*
 * Tests ActMissList and ActHelp with Robolectric on account guard01 and database 1001. Before each
 * test it rebuilds the static state the home screen leaves: the session, a version check and the
 * NFCsencer flags. Each test sets the list type in NFCsencer.missType before it builds the
 * activity. A tag scan is imitated by writing NFCsencer.RFID and advancing the main looper's
 * clock, then reading which activity the list started. The help tests build ActHelp from the
 * intent the list's help button starts and check which text branches are visible.
 */
package pelbetix.com.guardwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** ActMissList (the home's count rows open it) and ActHelp (every help button opens it). */
@RunWith(RobolectricTestRunner.class)
public class WorkListAndHelpTest {

  /**
   * Each test starts from this state again, including statics that an earlier test changed, such
   * as isAtHome and the workspace scale.
   */
  @Before
  public void openedFromHome() throws Exception {
    TestSupport.session("guard01", "NorthPlant", "1001");
    new RegRecord().checkVersion();
    NFCsencer.NFCsencer_2 = true;
    NFCsencer.isAtHome = true;
  }

  /**
   * The type reaches the list only through the static, since the intent is empty; idling
   * afterwards runs what the list posted while it was set up, so the spinners are filled before
   * the caller reads them.
   */
  private static Activity list(int missType) {
    NFCsencer.missType = missType;
    Activity activity = Robolectric.buildActivity(ActMissList.class, new Intent()).setup().get();
    ShadowLooper.idleMainLooper();
    return activity;
  }

  /**
   * Joins every entry from position 0 with commas in adapter order, so an empty spinner gives an
   * empty string and two serials give "GW150E-0001,GW150E-0002".
   */
  private static String items(Activity activity, int spinnerId) {
    Spinner spinner = activity.findViewById(spinnerId);
    StringBuilder items = new StringBuilder();
    for (int i = 0; i < spinner.getCount(); i++) {
      items.append(i == 0 ? "" : ",").append(spinner.getItemAtPosition(i));
    }
    return items.toString();
  }

  private static String text(Activity activity, int id) {
    return ((EditText) activity.findViewById(id)).getText().toString();
  }

  /**
   * A scan is only a new value in NFCsencer.RFID. The looper then runs 500 ms of posted work, the
   * time the list gets to act on the ID. The result is the short class name of the next started
   * activity, or null if none was started.
   */
  private static String scan(Activity activity, String rfid) {
    NFCsencer.RFID = rfid;
    shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(500));
    Intent next = shadowOf(activity).getNextStartedActivity();
    return next == null ? null : next.getComponent().getShortClassName();
  }

  @Test
  public void eachTypeListsItsLubricatorsAndPickingOneShowsItsDetails() {
    Activity inspection = list(DatabaseTableStringList.DownloadType.RoutineInspection.Value);
    assertEquals("Line A", ((Spinner) inspection.findViewById(R.id.spnGroupm)).getSelectedItem());
    // The count in parentheses, 2, matches the two serials the next assertion expects.
    assertEquals("Routine inspection(2)", items(inspection, R.id.spnDownloadTypem));
    // GW150E-0004 is of this type too, but already patrolled.
    assertEquals("GW150E-0001,GW150E-0002", items(inspection, R.id.spnSnm));
    ((Spinner) inspection.findViewById(R.id.spnSnm)).setSelection(1);
    // Setting position 1 (GW150E-0002) posts the selection callback; idling runs it so the detail
    // fields show that lubricator.
    ShadowLooper.idleMainLooper();
    assertEquals("F-102", text(inspection, R.id.edtEquipNom));
    assertEquals("Fan", text(inspection, R.id.edtAppm));

    // A second, freshly built list. Its only lubricator's details are checked without any
    // setSelection call.
    Activity refill = list(DatabaseTableStringList.DownloadType.RoutineReplacement.Value);
    assertEquals("Line B", ((Spinner) refill.findViewById(R.id.spnGroupm)).getSelectedItem());
    assertEquals("Routine replacement(1)", ((Spinner) refill.findViewById(R.id.spnDownloadTypem)).getSelectedItem());
    assertEquals("GW250E-0003", items(refill, R.id.spnSnm));
    assertEquals("C-201", text(refill, R.id.edtEquipNom));
    assertEquals("250 Elite", text(refill, R.id.edtLubricatorTypem));
  }

  @Test
  public void aTagScannedInTheListOpensTheScreenItsStateCalls() {
    NFCsencer.workSpaceX = 1.5f; // a 1080x1920 phone: resetView scales every view of the layout
    NFCsencer.workSpaceY = 1.5f;
    Activity underPatrol = list(DatabaseTableStringList.DownloadType.None.Value);
    // A known ID is expected to hand over to ActCheckHome; the list finishing and isAtHome turning
    // false are the rest of that hand-off.
    assertEquals(".ActCheckHome", scan(underPatrol, "8A3F1C2B6E1104"));
    assertTrue(underPatrol.isFinishing());
    assertFalse(NFCsencer.isAtHome);

    // The first scan cleared isAtHome, so both flags are set again, as in the setup, before the
    // second list is built.
    NFCsencer.isAtHome = true;
    NFCsencer.NFCsencer_2 = true;
    Activity unknown = list(DatabaseTableStringList.DownloadType.None.Value);
    // An ID the list has no record for leads to ActTestCaculation instead, with calWithTag set and
    // the ID placed on ActHomepage.reg.
    assertEquals(".ActTestCaculation", scan(unknown, "04A1B2C3D4E5F6"));
    assertTrue("its calculation is titled a new registration", NFCsencer.calWithTag);
    assertEquals("the registration gets the tag", "04A1B2C3D4E5F6", ActHomepage.reg.getRfid());
  }

  @Test
  public void aClosedListNoLongerActsOnATag() {
    NFCsencer.missType = DatabaseTableStringList.DownloadType.None.Value;
    // The list is taken through pause, stop and destroy before any ID is stored. The null expected
    // below means a finished list starts nothing within the 500 ms.
    ActivityController<ActMissList> closed = Robolectric.buildActivity(ActMissList.class, new Intent()).setup();
    closed.pause().stop().destroy();
    assertEquals(null, scan(closed.get(), "8A3F1C2B6E1104"));
  }

  @Test
  public void aPatrolledTagAsksBeforeOpeningTheInspectionAgain() {
    Activity activity = list(DatabaseTableStringList.DownloadType.None.Value);
    // This ID starts nothing directly. A dialog appears, and its negative button, labelled
    // Confirm, leads to ActCheckHome with isPatrolled set.
    assertEquals(null, scan(activity, "8A3F1C2B6E4404"));
    AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Confirm", ask.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(".ActCheckHome", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
    assertTrue(NFCsencer.isPatrolled);
  }

  @Test
  public void helpOpensAtTheBranchOfTheScreenItCameFrom() {
    Activity list = list(DatabaseTableStringList.DownloadType.None.Value);
    // The intent this click starts is reused for both ActHelp instances below. Any difference
    // between them therefore comes from the statics set in between.
    list.findViewById(R.id.ibtnToHelpmil).performClick();
    Intent toHelp = shadowOf(list).getNextStartedActivity();
    Activity fromList = Robolectric.buildActivity(ActHelp.class, toHelp).setup().get();
    assertEquals(View.VISIBLE, fromList.findViewById(R.id.txtHelp1_6_1_1).getVisibility());
    assertEquals(View.GONE, fromList.findViewById(R.id.txtHelp2).getVisibility());

    NFCsencer.workSpaceX = 1.5f;
    NFCsencer.workSpaceY = 1.5f;
    // what the error report's help button (ActErrorReport.java:2702) sets before it opens help
    NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActErrorReport.Value;
    // The intent is the same as for the first ActHelp. The other branch shown here follows from
    // toHelpPage and the scale set just above.
    Activity fromErrorReport = Robolectric.buildActivity(ActHelp.class, toHelp).setup().get();
    assertEquals(View.VISIBLE, fromErrorReport.findViewById(R.id.txtHelp2_1).getVisibility());
    assertEquals(View.GONE, fromErrorReport.findViewById(R.id.txtHelp1_6_1_1).getVisibility());
  }
}
