/*
 * Drives the lubricator check screens the way the home screen opens them, with a scanned tag or
 * with a serial number picked in the search. The screens and the tests share their inputs and
 * outputs through static fields of NFCsencer and ActHomepage. Each test sets those statics before
 * it builds an activity, then reads back the views, the intent the screen started, or the record
 * it left in NFCsencer.checkNormalMissRecord. For the serial-number path, a proxied NFC tag
 * service answers NDEF reads and writes in memory, so the test can check what the screen writes to
 * the tag.
 */
package pelbetix.com.guardwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The inspection screens, opened the way the home screen opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CheckScreensTest {
  /**
   * The rfid of the unit whose check screen shows serial GW150E-0001 in these tests.
   */
  private static final String UNDER_PATROL = "8A3F1C2B6E1104";

  @Before
  public void login() throws Exception {
    TestSupport.session("guard01", "NorthPlant", "1001");
    new RegRecord().checkVersion();
    // Static fields live for the whole JVM, so each test gets a fresh registration object in the
    // home's slot rather than one an earlier test searched.
    ActHomepage.reg = new RegRecord();
    // These flags are static too and are shared by the screens, so each one is reset to the state
    // of a fresh scan at home: at home, not patrolled, no serial pick, no refill and no pending
    // record.
    NFCsencer.NFCsencer_2 = true;
    NFCsencer.isAtHome = true;
    NFCsencer.isPatrolled = false;
    NFCsencer.snClicked = false;
    NFCsencer.isRefilledInActCheckHome = false;
    NFCsencer.checkNormalMissRecord = null;
  }

  @After
  public void dropCrashHandler() {
    Thread.setDefaultUncaughtExceptionHandler(null); // the screens install one that ends the process
  }

  /** A scanned tag under patrol, as the home's tag routing opens it (ActMissList.whenRfidGet). */
  private static ActivityController<ActCheckHome> scan(String rfid) {
    // The intent is empty, so the screen takes the tag from this static; it must be set before
    // setup() runs onCreate.
    NFCsencer.RFID = rfid;
    return Robolectric.buildActivity(ActCheckHome.class, new Intent()).setup();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static Intent click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    // Runs the work the click posted to the main looper before looking for a started activity;
    // getNextStartedActivity returns null when nothing was started.
    ShadowLooper.idleMainLooper();
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void recordsWithoutAnEtrDateAKOrAMotorSizeStillOpen() {
    // The updates are never undone, so they build up on the same row: the third pass also carries
    // the nulls set by the first two.
    String[] records = {"etrDate = null", "calculationType = 0, adjustedK = null, bType = null, bInnerDiameter = 35, bDiameter = 72",
        "calculationType = 1, mType = 0, mNo = null"};
    for (String record : records) {
      // Only the rfid is bound as a parameter; each fragment is a test constant pasted into the
      // SQL.
      NFCsencer.db.execSQL("update Registration set " + record + " where rfid = ?", new Object[] {UNDER_PATROL});
      // The fragment is used as the assertion message, so a failure names the update whose nulls
      // the screen could not handle.
      assertEquals(record, "GW150E-0001", text(scan(UNDER_PATROL).get(), R.id.txtSns));
    }
  }

  @Test
  public void scannedTagShowsItsCheckScreen() {
    ActCheckHome home = scan(UNDER_PATROL).get();
    assertEquals("GW150E-0001", text(home, R.id.txtSns));
    // The two spaces between the setting and its unit are part of the expected label.
    assertEquals("6  M", text(home, R.id.txtActiveSettings));
    // the seed's ETR (2025-07-06) has passed: nothing left, the gauge empty, the overdue days shown
    assertEquals("0", text(home, R.id.txtBalances));
    assertEquals("0%", text(home, R.id.txtBalancePercent));
    // The gauge image reads 0 at the same time as the 0 balance and 0% above, so the text and the
    // picture agree.
    assertEquals(0, home.imgVolumn_Balance.getVolume());
    assertTrue(text(home, R.id.txtDate3).startsWith("-"));
    assertEquals("2025/01/06", text(home, R.id.txtDaysFull));
    assertEquals("2025/06/21", text(home, R.id.txtDaysWarned));
    assertEquals("2025/07/06", text(home, R.id.txtDaysEmpty));
    assertEquals("( 150 ml )", text(home, R.id.txtLastReplaceBalance));
  }

  /** Taps the lubricator picture of the scanned unit's check screen and opens the screen it starts. */
  private static <T extends Activity> T pictureOpens(String rfid, Class<T> screen) {
    // The tap must start a screen; a null intent here would make the next line throw.
    Intent details = click(scan(rfid).get(), R.id.imgLubricatorType);
    assertEquals(screen.getName(), details.getComponent().getClassName());
    // Building the screen from the started intent passes on the extras the check screen put in it.
    return Robolectric.buildActivity(screen, details).setup().get();
  }

  @Test
  public void lubricatorImageShowsItsRegistration() {
    ActCheckPage page = pictureOpens(UNDER_PATROL, ActCheckPage.class);
    assertEquals("GW150E-0001", text(page, R.id.edtSnc));
    assertEquals("North Plant", text(page, R.id.edtDivisionc));
    assertEquals("Line A", text(page, R.id.edtGroupc));
    assertEquals("P-101", text(page, R.id.edtEquipmentNoc));
    assertEquals("150 Elite", text(page, R.id.edtLubricatorc));
    assertEquals("2025/07/06", text(page, R.id.edtETRc));
    // The page's back button starts the check screen again rather than only finishing.
    assertEquals(ActCheckHome.class.getName(), click(page, R.id.ibtnBackcp).getComponent().getClassName());
  }

  @Test
  public void doneHandsTheRoutineInspectionToTheConfirmation() {
    ActCheckHome home = scan(UNDER_PATROL).get();
    // Done on a routine inspection goes straight to the confirmation without asking for a tag,
    // because the screen was opened by a scan.
    Intent confirm = click(home, R.id.trDone);
    assertEquals(ActErrorReport.class.getName(), confirm.getComponent().getClassName());
    // With NO_HISTORY the confirmation does not stay on the back stack once the user leaves it.
    assertTrue((confirm.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
    // The check screen hands its record over through this static, not through the intent.
    MissRecord record = NFCsencer.checkNormalMissRecord;
    assertEquals(UNDER_PATROL, record.getHashtable().get(DatabaseTableStringList.Record.rfid));
    assertEquals(DatabaseTableStringList.MaintainProperlyIndex.RoutineInspection.Value, record.getMaintainInt());
    assertEquals(DatabaseTableStringList.RecordState.Patrolled.Value, record.getRcordState());
    // The record carries the same empty balance the screen showed.
    assertEquals("0", record.getBalance());
    // The registration is handed over as the very same object the screen holds, not as a copy.
    assertSame(home.reg, NFCsencer.checkNormalRegRecord);
    assertTrue(home.isFinishing());
  }

  @Test
  public void refillToggleMakesDoneARefill() {
    ActCheckHome home = scan(UNDER_PATROL).get();
    // The refill toggle changes the labels at once, before any looper idling: the balance jumps to
    // the full 150 and the percentage to 100%.
    home.findViewById(R.id.imgReplaceButton).performClick();
    assertEquals("150", text(home, R.id.txtBalances));
    assertEquals("100%", text(home, R.id.txtBalancePercent));
    // This is a different Done control from trDone; after the toggle, its record is a refill
    // carrying the full balance.
    click(home, R.id.ibtnDonec);
    assertEquals(DatabaseTableStringList.MaintainProperlyIndex.RefillLubricant.Value,
        NFCsencer.checkNormalMissRecord.getMaintainInt());
    assertEquals("150", NFCsencer.checkNormalMissRecord.getBalance());
    assertTrue(NFCsencer.isRefilledInActCheckHome);
  }

  @Test
  public void datePanelAndSectionsToggleAndBackLeavesHome() {
    ActCheckHome home = scan(UNDER_PATROL).get();
    View warnedDate = home.findViewById(R.id.linearLayoutWarnDateCupAndArrow);
    // Opening the date panel shows the warning-date row, which the first Back below hides again.
    home.findViewById(R.id.txtDateViewShow).performClick();
    assertEquals(View.VISIBLE, warnedDate.getVisibility());
    home.findViewById(R.id.trtxtPatrollingStateTitle).performClick();
    assertEquals(View.GONE, home.findViewById(R.id.linearLayoutPatrollingData).getVisibility());
    // The first Back only closes the open panel: onKeyDown returns true and no activity is
    // started.
    assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertEquals(View.GONE, warnedDate.getVisibility());
    assertNull(shadowOf(home).getNextStartedActivity());
    // The second Back, with nothing left open, leaves for the home and clears the tag.
    home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertEquals(ActHomepage.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    assertEquals("", NFCsencer.RFID);
    assertTrue(NFCsencer.isAtHome);
  }

  @Test
  public void patrolledUnitsImageShowsItsLastRecord() {
    NFCsencer.isPatrolled = true; // ActMissList's Confirm on a patrolled tag
    ActCheckPatrolledPage page = pictureOpens("8A3F1C2B6E4404", ActCheckPatrolledPage.class);
    assertEquals("GW150E-0004", text(page, R.id.edtSnc));
    assertEquals("North Plant", text(page, R.id.edtDivisionc));
    assertEquals("Line B", text(page, R.id.edtGroupc));
    assertEquals("M-202", text(page, R.id.edtEquipmentNoc));
    assertEquals("150", text(page, R.id.edtLubricatorMlc));
    assertEquals("6", text(page, R.id.edtActiveSettingc));
    assertEquals(ActCheckHome.class.getName(), click(page, R.id.ibtnBackcp).getComponent().getClassName());
  }

  /** A tag with an NDEF area; ndefWrite/ndefRead go to written[0]. */
  private static Tag tag(String rfid, NdefMessage[] written) {
    // A dynamic proxy stands in for the tag service: ndefWrite keeps args[1] and returns 0,
    // ndefRead returns what was kept, and any other method returns TRUE for a boolean, 0 for an
    // int and null for any other type.
    INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[] {INfcTag.class},
        (proxy, method, args) -> {
          switch (method.getName()) {
            case "ndefWrite": written[0] = (NdefMessage) args[1]; return 0;
            case "ndefRead": return written[0];
            default: return method.getReturnType() == boolean.class ? Boolean.TRUE
                : method.getReturnType() == int.class ? 0 : null;
          }
        });
    Bundle ndef = new Bundle();
    // These extras describe a read-write NDEF area of 137 bytes, which Ndef.get needs to build its
    // technology object.
    ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 137);
    ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE);
    ndef.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
    byte[] id = new byte[rfid.length() / 2];
    for (int i = 0; i < id.length; i++) { // NFCsencer.getHex reads the id backwards
      // The hex pairs are stored in reverse order: for a 14-character rfid, id has 7 bytes, the
      // first pair goes to id[6] and the last pair to id[0].
      id[id.length - 1 - i] = (byte) Integer.parseInt(rfid.substring(2 * i, 2 * i + 2), 16);
    }
    // Handle 1 and cookie 0 tie the tag to the proxy service; NDEF is its only technology.
    Tag tag = new Tag(id, new int[] {TagTechnology.NDEF}, new Bundle[] {ndef}, 1, 0L, service);
    tag.setConnectedTechnology(TagTechnology.NDEF); // Robolectric's Ndef.connect() does not record it
    return tag;
  }

  private static String textOf(NdefMessage message) {
    byte[] payload = message.getRecords()[0].getPayload();
    // In an NDEF Text record, the low six bits of the status byte give the length of the language
    // code that follows it; with a code of "en", the text starts at payload[3].
    int language = payload[0] & 0x3F;
    return new String(Arrays.copyOfRange(payload, 1 + language, payload.length), StandardCharsets.UTF_8);
  }

  /** The home's SN search: RegRecord.snClicked finds the unit's rfid, snClicked asks for its tag. */
  private static ActivityController<ActCheckHome> pickBySn(String sn) {
    // Called before the flag is set and the screen is built, so the unit's rfid is found before
    // the screen opens.
    new RegRecord().snClicked(sn);
    NFCsencer.snClicked = true;
    return Robolectric.buildActivity(ActCheckHome.class, new Intent().putExtra("sn", sn)).setup();
  }

  private static void deliver(ActivityController<ActCheckHome> controller, Tag tag) {
    // The running screen gets the tag the way a foreground activity does, through onNewIntent with
    // ACTION_TAG_DISCOVERED.
    controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void unitPickedBySnAsksForItsTagAndWritesItsId() {
    ActivityController<ActCheckHome> controller = pickBySn("GW150E-0002");
    ActCheckHome home = controller.get();
    assertEquals("GW150E-0002", text(home, R.id.txtSns));
    // Done on a unit picked by serial starts nothing; instead it asks for the tag in a dialog.
    assertNull(click(home, R.id.trDone));
    AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(ask.isShowing());
    assertEquals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.msgPleaseTagRFIDToPatrol.Value),
        ((TextView) ask.findViewById(R.id.txtPleaseTagRFID)).getText().toString());
    NdefMessage[] written = new NdefMessage[1];
    // This tag matches the picked unit, so the screen writes its id to the tag and goes on.
    deliver(controller, tag("8A3F1C2B6E2204", written));
    // The NDEF text written to the tag is the rfid itself.
    assertEquals("8A3F1C2B6E2204", textOf(written[0]));
    assertFalse(ask.isShowing());
    assertFalse(NFCsencer.snClicked);
    // After the tag is accepted, the confirmation is started with the picked unit's registration.
    Intent confirm = shadowOf(home).getNextStartedActivity();
    assertEquals(ActErrorReport.class.getName(), confirm.getComponent().getClassName());
    assertEquals("GW150E-0002", NFCsencer.checkNormalRegRecord.getSn());
  }

  @Test
  public void anotherUnitsTagIsNotTakenForThePickedUnit() {
    ActivityController<ActCheckHome> controller = pickBySn("GW150E-0002");
    click(controller.get(), R.id.trDone);
    NdefMessage[] written = new NdefMessage[1];
    // This tag belongs to another unit, so the pick stays open: the flag stays set, the dialog is
    // shown again and nothing is started.
    deliver(controller, tag("8A3F1C2B6E3304", written));
    assertTrue(NFCsencer.snClicked);
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing()); // asked again
    assertNull(shadowOf(controller.get()).getNextStartedActivity());
  }
}
