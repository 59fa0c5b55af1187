/*
 * Tests the two error report screens and the rows they save. Each test sets the statics that the
 * calling screen would leave, then builds the activity, works its spinners and fields, and taps
 * Done or Back. A routine inspection arrives as a ready-made record from the check screen, while
 * an error report starts from the registration alone on page one. Results are checked in the
 * Record, Registration, SuspendReg and RegSnMapping tables, in the account preferences and in the
 * activity started at the end.
 */
package pelbetix.com.guardwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** ActErrorReport and ActNoDlErrorReport, started with the statics their callers set. */
@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {

  @Before
  public void login() throws Exception {
    TestSupport.session("guard01", "NorthPlant", "1001");
    new RegRecord().checkVersion();
    // Static fields survive between tests, so every flag and hand-over slot the report screens
    // read is reset here, including the remark held between the pages.
    NFCsencer.checkNormalMissRecord = null;
    NFCsencer.checkNormalRegRecord = null;
    NFCsencer.isPatrolled = false;
    NFCsencer.isSuspended = false;
    NFCsencer.isRefilledInActCheckHome = false;
    NFCsencer.isNoDlErp = false;
    NFCsencer.snClicked = false;
    NFCsencer.remarkTemp = "";
  }

  /** What the home leaves after a scan: the tag and its registration. */
  private static RegRecord scan(String rfid) {
    NFCsencer.RFID = rfid;
    // A fresh RegRecord is searched by rfid and left in the home's static slot, where the report
    // screens look for it.
    ActHomepage.reg = new RegRecord();
    ActHomepage.reg.searchRfid(rfid);
    return ActHomepage.reg;
  }

  /** ActCheckHome's Done for a routine inspection: the record it hands to ActErrorReport. */
  private static Activity confirmRoutineInspection(String rfid) {
    RegRecord reg = scan(rfid);
    // Builds the same record ActCheckHome's Done hands over: no listen, feel or look finding, no
    // abnormality, a routine inspection, patrolled state, and the registration's remaining
    // balance.
    MissRecord ms = new MissRecord();
    ms.getMissData(reg.getHashTable());
    ms.setBalance(reg.getRemainBalance());
    ms.setListen(0);
    ms.setFeel(0);
    ms.setLook(0);
    ms.setAbnormalItem(DatabaseTableStringList.AbnormalityTypeIndex.Nil.Value);
    ms.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.RoutineInspection.Value);
    ms.setRecordDate();
    ms.setOpName();
    ms.setRecordState(DatabaseTableStringList.RecordState.Patrolled.Value);
    // With a record in this slot the report opens on page two, as the first test checks; when it
    // is null, as after login(), the screen starts on page one.
    NFCsencer.checkNormalMissRecord = ms;
    NFCsencer.checkNormalRegRecord = reg;
    return Robolectric.buildActivity(ActErrorReport.class).setup().get();
  }

  private static void pick(Activity a, int spinnerId, int position) {
    ((Spinner) a.findViewById(spinnerId)).setSelection(position);
    // Spinners report a selection through posted work, so the looper is idled before the next step
    // reads the choice.
    ShadowLooper.idleMainLooper();
  }

  private static void type(Activity a, int editId, String text) {
    ((EditText) a.findViewById(editId)).setText(text);
  }

  private static void tap(Activity a, int id) {
    a.findViewById(id).performClick();
    ShadowLooper.idleMainLooper();
  }

  private static String text(Activity a, int id) {
    return ((EditText) a.findViewById(id)).getText().toString();
  }

  /** The Record row of the tag, column by name; fails unless there is exactly one. */
  private static Cursor record(String rfid) {
    // The caller closes the cursor; every test opens it in try-with-resources.
    Cursor c = NFCsencer.db.rawQuery("select * from Record where rfid = ?", new String[] {rfid});
    // Exactly one row also shows that saving, or saving again after an edit, did not add a second
    // row.
    assertEquals(1, c.getCount());
    c.moveToFirst();
    return c;
  }

  private static int count(String table, String rfid) {
    // The table name is pasted into the SQL, so only the test's own constant table names are
    // passed.
    try (Cursor c = NFCsencer.db.rawQuery("select count(*) from " + table + " where rfid = ?", new String[] {rfid})) {
      c.moveToFirst();
      return c.getInt(0);
    }
  }

  private static void assertEndsAtHome(Activity a) {
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(ActHomepage.class.getName(), next.getComponent().getClassName());
    assertTrue(a.isFinishing());
  }

  private static SharedPreferences accountPrefs() {
    return ActLogin.context.getSharedPreferences(
        NFCsencer.preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount), Context.MODE_PRIVATE);
  }

  @Test
  public void routineInspectionLeavesOnePatrolledRecord() {
    Activity a = confirmRoutineInspection("8A3F1C2B6E1104");
    assertEquals(View.VISIBLE, a.findViewById(R.id.errorReportPage2).getVisibility());
    // A comma decimal is accepted: "36,5" is stored as 36.5.
    type(a, R.id.edtTemperature, "36,5");
    type(a, R.id.edtVibration, "2.1");
    pick(a, R.id.spnWasteGrease, 3);
    tap(a, R.id.TrDone);

    try (Cursor c = record("8A3F1C2B6E1104")) {
      assertEquals(DatabaseTableStringList.RecordState.Patrolled.Value, c.getInt(c.getColumnIndex("recordState")));
      assertEquals(36.5, c.getDouble(c.getColumnIndex("temperature")), 0.001);
      assertEquals(2.1, c.getDouble(c.getColumnIndex("vibration")), 0.001);
      // The waste grease spinner's position is stored as it is, so position 3 is saved as 3.
      assertEquals(3, c.getInt(c.getColumnIndex("wasteGreaseState")));
    }
    // Saving also marks the registration itself as patrolled, as read back by a fresh search.
    assertEquals("" + DatabaseTableStringList.DownloadState.Patrolled.Value,
        scan("8A3F1C2B6E1104").getDownloadState());
    // The keys are prefixed with the PMS name: one record waiting for upload, and the changed flag
    // set.
    assertEquals(1, accountPrefs().getInt("NorthPlantNotUploadCount", 0));
    assertTrue(accountPrefs().getBoolean("NorthPlantchanged", false));
    assertEndsAtHome(a);
  }

  @Test
  public void emptyReadingsAreStoredAsNoReading() {
    Activity a = confirmRoutineInspection("8A3F1C2B6E1104");
    // A lone "-" counts as no reading, the same as the fields left empty, so all six columns must
    // be null.
    type(a, R.id.edtTemperature2, "-");
    tap(a, R.id.TrDone);

    try (Cursor c = record("8A3F1C2B6E1104")) {
      for (String column : new String[] {"temperature", "temperature2", "temperature3", "vibration", "vibration2", "vibration3"}) {
        assertTrue(column, c.isNull(c.getColumnIndex(column)));
      }
    }
  }

  /** An error report on 8A3F1C2B6E2204: a feed rate error, revised. */
  private static Activity feedRateReport() {
    // The screen is built with no record handed over, so this is an error report that starts on
    // page one.
    scan("8A3F1C2B6E2204");
    Activity a = Robolectric.buildActivity(ActErrorReport.class).setup().get();
    // Position 3 of the abnormality spinner and position 2 of the maintenance spinner are the
    // choices the saved row shows as a feed rate error and a revised feed rate.
    pick(a, R.id.spnAbnormalItem, 3);
    pick(a, R.id.spnMaintainItem, 2);
    return a;
  }

  @Test
  public void errorReportKeepsTheChosenItems() {
    Activity a = feedRateReport();
    type(a, R.id.edtBalancebc, "100");
    // The first Done checks page one and moves to page two; only the second Done saves.
    tap(a, R.id.TrDone);
    assertEquals(View.VISIBLE, a.findViewById(R.id.errorReportPage2).getVisibility());
    type(a, R.id.edtRemark, "Feed rate too low");
    tap(a, R.id.TrDone);

    try (Cursor c = record("8A3F1C2B6E2204")) {
      assertEquals(DatabaseTableStringList.RecordState.ErrorReport.Value, c.getInt(c.getColumnIndex("recordState")));
      assertEquals(DatabaseTableStringList.AbnormalityTypeIndex.FeedRateError.Value, c.getInt(c.getColumnIndex("abnormality")));
      assertEquals(DatabaseTableStringList.MaintainProperlyIndex.ReviseFeedRate.Value, c.getInt(c.getColumnIndex("maintainProperly")));
      assertEquals(100, c.getInt(c.getColumnIndex("balance")));
      assertEquals("Feed rate too low", c.getString(c.getColumnIndex("remark")));
    }
    assertEquals("" + DatabaseTableStringList.DownloadState.ErrorReport.Value,
        scan("8A3F1C2B6E2204").getDownloadState());
    assertEndsAtHome(a);
  }

  @Test
  public void balanceAboveTheVolumeStaysOnPageOne() {
    Activity a = feedRateReport();
    // 151 is one above this unit's 150 full volume, so Done shows a toast, stays on page one and
    // saves nothing.
    type(a, R.id.edtBalancebc, "151");
    tap(a, R.id.TrDone);

    assertEquals(View.VISIBLE, a.findViewById(R.id.errorReportPage1).getVisibility());
    assertEquals(LanguageTextParseHandler.getString(
        LanguageTextNameList.languageTextNameList.alertBalanceNotCorrect.Value), ShadowToast.getTextOfLatestToast());
    assertEquals(0, count("Record", "8A3F1C2B6E2204"));
  }

  @Test
  public void aBalanceOfTheFullVolumeIsSavedAsAReplacement() {
    Activity a = feedRateReport();
    // A balance equal to the full volume is stored as a replacement of both the grease cup and the
    // battery.
    type(a, R.id.edtBalancebc, "150");
    tap(a, R.id.TrDone);
    tap(a, R.id.TrDone);

    try (Cursor c = record("8A3F1C2B6E2204")) {
      assertEquals(DatabaseTableStringList.ReplaceCartridgeType.ReplaceGreaseCupAndBattery.Value,
          c.getInt(c.getColumnIndex("replaceCartridge")));
    }
  }

  @Test
  public void backWithALoneMinusInTheReadingsReturnsToTheCheck() {
    Activity a = feedRateReport();
    tap(a, R.id.TrDone);
    type(a, R.id.edtTemperature, "-");
    type(a, R.id.edtVibration, "-");
    // The lone "-" entries do not block leaving: the first Back goes back a page and the second
    // starts the check screen.
    tap(a, R.id.trBack);
    tap(a, R.id.trBack);

    assertEquals(ActCheckHome.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void suspensionMovesTheLubricatorToSuspendReg() {
    scan("8A3F1C2B6E3304");
    Activity a = Robolectric.buildActivity(ActErrorReport.class).setup().get();
    // Position 6 of the abnormality spinner and position 5 of the maintenance spinner give the
    // suspension saved below.
    pick(a, R.id.spnAbnormalItem, 6);
    pick(a, R.id.spnMaintainItem, 5);
    type(a, R.id.edtBalancebc, "200");
    tap(a, R.id.TrDone);
    tap(a, R.id.TrDone);
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    ShadowLooper.idleMainLooper();

    // Suspending moves the unit: one row in SuspendReg, still not restarted, and no row left in
    // Registration or RegSnMapping.
    assertEquals(1, count("SuspendReg", "8A3F1C2B6E3304"));
    assertTrue(new SuspendRegRecord().searchUnRestartRfid("8A3F1C2B6E3304"));
    assertEquals(0, count("Registration", "8A3F1C2B6E3304"));
    assertEquals(0, count("RegSnMapping", "8A3F1C2B6E3304"));
    try (Cursor c = record("8A3F1C2B6E3304")) {
      assertEquals(DatabaseTableStringList.MaintainProperlyIndex.Suspend.Value, c.getInt(c.getColumnIndex("maintainProperly")));
      // The record keeps the unit's serial in oldSn, since the registration it came from is gone.
      assertEquals("GW250E-0003", c.getString(c.getColumnIndex("oldSn")));
    }
    assertEndsAtHome(a);
  }

  @Test
  public void noDownloadReportIsSavedAndFoundAgainWhenEdited() {
    // Only a serial mapping is inserted for this tag, which gives the no-download report a serial
    // to save.
    NFCsencer.db.execSQL("insert into RegSnMapping (rfid, sn, regType) values (?, ?, 0)",
        new Object[] {"8A3F1C2B6E5504", "GW150E-0005"});
    NFCsencer.RFID = "8A3F1C2B6E5504";
    ActHomepage.reg = new RegRecord();
    // With the flag set, the screen starts a new report rather than loading a saved one.
    NFCsencer.isNoDlErp = true;
    Activity a = Robolectric.buildActivity(ActNoDlErrorReport.class).setup().get();
    pick(a, R.id.spnAbnormalItemerr, 2);
    pick(a, R.id.spnMaintainItemerr, 1);
    pick(a, R.id.spnActiveSettingerr, 6);
    type(a, R.id.edtBalanceerr, "80");
    tap(a, R.id.trDone);
    type(a, R.id.edtRemarkerr, "Cup cracked");
    tap(a, R.id.trDone);
    assertEndsAtHome(a);

    try (Cursor c = record("8A3F1C2B6E5504")) {
      assertEquals("GW150E-0005", c.getString(c.getColumnIndex("sn")));
      assertEquals(DatabaseTableStringList.RecordState.NoRegErrorReport.Value, c.getInt(c.getColumnIndex("recordState")));
    }
    // The saved report is found again, and the second screen below opens with the flag cleared, so
    // it loads that report for editing.
    assertTrue(new MissRecord().searchNoDownloadErrorReport());
    NFCsencer.isNoDlErp = false;
    Activity edit = Robolectric.buildActivity(ActNoDlErrorReport.class).setup().get();
    assertEquals("Cup cracked", text(edit, R.id.edtRemarkerr));
    assertEquals("80", text(edit, R.id.edtBalanceerr));
    // The abnormality spinner comes back on the saved position 2, along with the saved remark and
    // balance.
    assertEquals(2, ((Spinner) edit.findViewById(R.id.spnAbnormalItemerr)).getSelectedItemPosition());
    tap(edit, R.id.trDone);
    type(edit, R.id.edtRemarkerr, "Cup replaced");
    tap(edit, R.id.trDone);

    try (Cursor c = record("8A3F1C2B6E5504")) {
      assertEquals("Cup replaced", c.getString(c.getColumnIndex("remark")));
      // The edit replaced the remark but kept the active setting from spinner position 6, still in
      // a single row.
      assertEquals(6, c.getInt(c.getColumnIndex("actSetting")));
    }
    assertEndsAtHome(edit);
  }
}
