/*
 * Tests restarting a suspended lubricator across its screens: the tag scan at home that leads
 * there, the restart list, the two-page restart form and the read-only view. Before each test, the
 * database gets one suspension of SN with suspendRegId -1, and the statics that carry a restart
 * between screens are reset. The form tests pass the same sn and suspendRegId that the read-only
 * view hands on. They then check the SuspendReg row and the per-account preferences that the
 * restart writes. Tags arrive as NfcA intents that NFCsencer.getHex reads back as the given hex.
 */
package pelbetix.com.guardwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Restarting a lubricator that the error report suspended: the list, the restart form and the read-only view. */
@RunWith(RobolectricTestRunner.class)
public class RestartSuspendedTest {
  /**
   * The tag the lubricator had before the setup took it off.
   */
  static final String OLD_TAG = "8A3F1C2B6E2204";
  /**
   * The tag given to the lubricator by the restart.
   */
  static final String NEW_TAG = "22334455667704";
  static final String SN = "GW150E-0002";

  /** GW150E-0002 suspended with 80 ml left, by the calls ActErrorReport's suspension makes on the tag scanned at home. */
  @Before
  public void suspendOneLubricator() throws Exception {
    TestSupport.session("guard01", "NorthPlant", "1001");
    new RegRecord().checkVersion();
    NFCsencer.RFID = OLD_TAG;
    RegRecord reg = new RegRecord();
    // The registration found for OLD_TAG supplies the data copied into the suspension; checkBackup
    // runs on it before the copy.
    reg.searchRfid(OLD_TAG);
    reg.checkBackup();
    SuspendRegRecord srr = new SuspendRegRecord();
    srr.loadDataFromReg(reg.getHashTable());
    // -1 is the id the tests later pass, as the string "-1", in the suspendRegId extra.
    srr.setsuspendRegId(-1);
    srr.setLubricantNo("EP2");
    srr.setBalance("80");
    srr.setSuspendAndRestartType(DatabaseTableStringList.SuspendAndRestartType.Normal.Value);
    srr.setOpName();
    srr.setServicePack("");
    srr.insertData();
    // Removing the tag's mapping and its registration leaves the lubricator only as a suspension.
    new RegSnMapping().deleteRecord(OLD_TAG);
    reg.deleteThis();
    // Clearing these statics keeps one test's restart from carrying into the next.
    NFCsencer.RFID = "";
    ActHomepage.reg = new RegRecord();
    ActRestartSuspendedData.restartList = null;
    NFCsencer.isRestarted = false;
  }

  @Test
  public void aSuspendedTagScannedAtHomeAsksForItsRestart() throws Exception {
    TestSupport.session("guard02", "EastPlant", "1003");
    NFCsencer.pmsList = new String[] {"EastPlant"};
    NFCsencer.pmsdisplayName = new String[] {"East Plant"};
    NFCsencer.NFCsencer_2 = true;
    NFCsencer.isAtHome = true;
    ActHomepage home = Robolectric.buildActivity(ActHomepage.class).setup().get();
    Tag tag = Tag.createMockTag(new byte[] {0x04, (byte) 0x99, 0x7C, 0x6B, 0x5A, 0x4F, 0x3E}, new int[] {1}, new Bundle[] {new Bundle()}, 0L);
    home.onNewIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
    Intent toList = shadowOf(home).getNextStartedActivity();
    ActMissList list = Robolectric.buildActivity(ActMissList.class, toList).setup().get();
    // Half a second on the list's clock lets it show its question; the negative button is the one
    // that leads to the restart screen.
    shadowOf(list.getMainLooper()).idleFor(Duration.ofMillis(500));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(ActRestartSuspendedData.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void theSuspendedLubricatorIsFoundInTheRestartList() {
    ActRestartSuspendedData list = Robolectric.buildActivity(ActRestartSuspendedData.class).setup().get();
    ShadowLooper.idleMainLooper();
    // With a single suspension on file, the plant and group spinners open on its entries.
    assertEquals("North Plant", ((Spinner) list.findViewById(R.id.spnDivisionre)).getSelectedItem());
    assertEquals("Line A", ((Spinner) list.findViewById(R.id.spnGroupre)).getSelectedItem());
    ((AutoCompleteTextView) list.findViewById(R.id.spnSnre)).showDropDown();
    // Picking the first SN suggestion fills the rest of the list screen from the suspension,
    // including its region and the 80 left.
    ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
    assertEquals("Pump room", text(list, R.id.edtInstallRegionre));
    assertEquals("80", text(list, R.id.edtBalancere));

    list.findViewById(R.id.linearLayoutNextPage).performClick();
    Intent next = shadowOf(list).getNextStartedActivity();
    assertEquals(ActRestartSuspendedData2.class.getName(), next.getComponent().getClassName());
    // The next page gets repeated 0 and the picked SN.
    assertEquals(0, next.getIntExtra("repeated", -1));
    assertEquals(SN, next.getStringExtra("sn"));
    assertReturnsToTheReadOnlyView(Robolectric.buildActivity(ActRestartSuspendedData2.class, next).setup().get());
  }

  @Test
  public void restartedWithANewTagAndBalanceTheSuspendRegRowShowsTheRestart() {
    ActRestartSuspendedData2 form = secondPage(Robolectric.buildActivity(ActRestartSuspendedData2.class, readOnlyExtras()).setup());
    ((EditText) form.findViewById(R.id.edtBalancere2)).setText("120");
    form.findViewById(R.id.linearLayoutNextPage).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    ShadowLooper.idleMainLooper();

    assertEquals(ActHomepage.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    // The restart updates the existing row for the SN: the new tag, the new balance, a restart
    // date, the RestartReg state, and the old tag kept as previousRfid.
    Cursor row = NFCsencer.db.rawQuery("select rfid, balance, restartRecordDate, downloadState, previousRfid from SuspendReg where sn = ?",
        new String[] {SN});
    assertTrue(row.moveToFirst());
    assertEquals(NEW_TAG, row.getString(0));
    assertEquals(120, row.getInt(1));
    assertNotNull(row.getString(2));
    assertEquals(DatabaseTableStringList.DownloadState.RestartReg.Value, row.getInt(3));
    assertEquals(OLD_TAG, row.getString(4));
    row.close();
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(
        NFCsencer.preferenceReplace(NFCsencer.preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount)), Context.MODE_PRIVATE);
    // One record waits for upload, and the NorthPlant entry is marked as changed.
    assertEquals(1, prefs.getInt("NorthPlantNotUploadCount", 0));
    assertTrue(prefs.getBoolean("NorthPlantchanged", false));
  }

  @Test
  public void aBalanceAboveTheVolumeIsNotSaved() {
    ActRestartSuspendedData2 form = secondPage(Robolectric.buildActivity(ActRestartSuspendedData2.class, readOnlyExtras()).setup());
    ((EditText) form.findViewById(R.id.edtBalancere2)).setText("200");
    form.findViewById(R.id.linearLayoutNextPage).performClick();
    // The read-only view shows 80 as 53%, which puts the volume near 150, so 120 passes while 200
    // is refused before any confirmation dialog, with a toast led by the balance column's label.
    assertNull(ShadowDialog.getLatestDialog());
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith(LanguageTextParseHandler.getString(
        LanguageTextNameList.languageTextNameList.columnBalance.Value)));
  }

  @Test
  public void aTagAlreadyInUseIsNotTakenForTheRestart() {
    ActivityController<ActRestartSuspendedData2> form = Robolectric.buildActivity(ActRestartSuspendedData2.class, readOnlyExtras()).setup();
    // A tag that already has a registration is refused: the field stays empty, NFCsencer.RFID is
    // cleared and a toast is shown.
    form.newIntent(scan("8A3F1C2B6E1104"));
    assertEquals("", text(form.get(), R.id.edtRfidCodere2));
    assertEquals("", NFCsencer.RFID);
    assertNotNull(ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void theReadOnlyViewShowsItsDataAndLeadsToTheRestartForm() {
    ActRestartSuspendedData2RO view = Robolectric.buildActivity(ActRestartSuspendedData2RO.class, readOnlyExtras()).setup().get();
    assertEquals(SN, text(view, R.id.txtSns));
    assertEquals("6  M", text(view, R.id.txtActiveSettings));
    assertEquals("80", text(view, R.id.txtBalances));
    assertEquals("53%", text(view, R.id.txtBalancePercent));
    // The SN info button reveals the state before patrol, filled from the suspension.
    view.findViewById(R.id.ibtnSNInfo).performClick();
    assertEquals(View.VISIBLE, view.findViewById(R.id.linearLayoutPrePatrollState).getVisibility());
    assertEquals("Pump room", text(view, R.id.edtPatrollingInstallRegion));
    assertEquals("Line A", text(view, R.id.edtPatrollingGroup));

    // Done on the read-only view opens the restart form, whose back key must lead here again.
    view.findViewById(R.id.trDone).performClick();
    Intent restart = shadowOf(view).getNextStartedActivity();
    assertEquals(ActRestartSuspendedData2.class.getName(), restart.getComponent().getClassName());
    assertReturnsToTheReadOnlyView(Robolectric.buildActivity(ActRestartSuspendedData2.class, restart).setup().get());
  }

  /** Back on the form's first page opens the read-only view of the same suspension. */
  private static void assertReturnsToTheReadOnlyView(ActRestartSuspendedData2 form) {
    // onKeyDown is called directly with a back event, and the form must answer by starting the
    // read-only view of the same SN.
    form.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    Intent back = shadowOf(form).getNextStartedActivity();
    assertEquals(ActRestartSuspendedData2RO.class.getName(), back.getComponent().getClassName());
    ActRestartSuspendedData2RO view = Robolectric.buildActivity(ActRestartSuspendedData2RO.class, back).setup().get();
    assertEquals(SN, text(view, R.id.txtSns));
  }

  /** What the read-only view's restart button passes on for a suspension made on this device. */
  private static Intent readOnlyExtras() {
    // Both extras are strings; the suspendRegId of -1 matches the row made in the setup.
    return new Intent().putExtra("suspendRegId", "-1").putExtra("sn", SN);
  }

  /** The form's first page done as a user does it: a new tag, the SN from its suggestions, next. */
  private static ActRestartSuspendedData2 secondPage(ActivityController<ActRestartSuspendedData2> controller) {
    // Scanning fills the tag field on the first page; the SN button then offers suggestions, and
    // entry 1 is picked.
    controller.newIntent(scan(NEW_TAG));
    ActRestartSuspendedData2 form = controller.get();
    assertEquals(NEW_TAG, text(form, R.id.edtRfidCodere2));
    form.findViewById(R.id.ibtnSn).performClick();
    ((Spinner) form.findViewById(R.id.spnSn)).setSelection(1);
    // Spinner selection reaches its listener through a posted callback, so the looper is idled
    // before moving on.
    ShadowLooper.idleMainLooper();
    form.findViewById(R.id.linearLayoutNextPage).performClick();
    // The restart section being visible shows that the form reached its second page.
    assertEquals(View.VISIBLE, form.findViewById(R.id.linenerlayoutRestart3).getVisibility());
    return form;
  }

  /** A scanned NfcA tag whose id NFCsencer.getHex reads as hex (it reverses the bytes). */
  private static Intent scan(String hex) {
    // Fills the id back to front: for "AB12", id[1] = 0xAB and id[0] = 0x12, so reversing the
    // bytes gives AB12 again.
    byte[] id = new byte[hex.length() / 2];
    for (int i = 0; i < id.length; i++) {
      id[id.length - 1 - i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    }
    Bundle nfcA = new Bundle();
    // atqa and sak are the extras android.nfc.tech.NfcA reads, so the mock tag can be opened as
    // NfcA.
    nfcA.putByteArray("atqa", new byte[] {0x44, 0});
    nfcA.putShort("sak", (short) 0);
    Tag tag = Tag.createMockTag(id, new int[] {1 /* TagTechnology.NFC_A */}, new Bundle[] {nfcA}, 0L);
    return new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
  }

  /**
   * Reads the text of the TextView with the given id as a String.
   */
  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
