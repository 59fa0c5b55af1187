/*
 * Drives ActReg1 through its pages under Robolectric. login() opens a session for guard01,
 * prepares the database and turns on NFC. Each test places a RegRecord in the static
 * ActHomepage.reg before the activity is built, as the calculation screens do. tagIntent builds
 * the simulated tag, its proxy service keeps whatever ActReg1 writes so the test can read it back,
 * and the tag arrives through the controller's newIntent. The click, choose and leave helpers idle
 * the main looper after acting, so posted listener work runs before the next assertion. Tests end
 * by checking the saved Registration row, the per-account preferences and the next started
 * activity.
 */
package pelbetix.com.guardwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

/** ActReg1, the new-registration screen, entered as the calculation screens and the tag scan enter it. */
@RunWith(RobolectricTestRunner.class)
public class ActReg1Test {
  /** NFCsencer.getHex reads the id bytes backwards. */
  static final byte[] TAG_ID = {0x04, 0x71, 0x6E, 0x2B, 0x1C, 0x3F, (byte) 0x9A};
  /**
   * The hex form ActReg1 shows, writes and saves for TAG_ID.
   */
  static final String TAG = "9A3F1C2B6E7104";
  static final String BALANCE_REFUSED = "Please fill in:\u00a0 Lubricator balance";
  /**
   * The last NDEF message written to the tag, kept per test instance; ndefRead returns it, so a
   * read after a write sees the same message.
   */
  private NdefMessage onTag;

  @Before
  public void login() throws Exception {
    // Account guard01, PMS NorthPlant, id 1001; the preference file and keys checked later are
    // built from the first two.
    TestSupport.session("guard01", "NorthPlant", "1001");
    new RegRecord().checkVersion();
    // Both the adapter and the package feature are turned on so NfcAdapter.getDefaultAdapter
    // returns an adapter in these tests.
    ShadowNfcAdapter.setNfcHardwareExists(true);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
  }

  /** What ActTestCaculation.insertData leaves in ActHomepage.reg after a grease-gun calculation. */
  private static RegRecord calculated() {
    RegRecord reg = new RegRecord();
    reg.setOtherCalTypeSelectedIndex(1);
    reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value);
    reg.setActiveSetting("6");
    reg.setLubricatorType(DatabaseTableStringList.LubricatorTypeIndex.Classic150.Value);
    // With no balance typed, the first test's saved row shows balance 150, equal to this volume.
    reg.setLubricatorVolume("150");
    return reg;
  }

  private static ActivityController<ActReg1> open(RegRecord reg) {
    // ActReg1 reads its record from this static, so it must be set before the activity is built.
    ActHomepage.reg = reg;
    // setup runs create, start and resume; visible attaches the window so focus and clicks behave
    // as on screen.
    return Robolectric.buildActivity(ActReg1.class).setup().visible();
  }

  private static void type(ActReg1 a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }

  private static void click(ActReg1 a, int id) {
    a.findViewById(id).performClick();
    // Idling runs whatever the click posted before the test looks at the result.
    ShadowLooper.idleMainLooper();
  }

  /** Moves the focus on, as a user does after typing a new name. */
  private static void leave(ActReg1 a) {
    a.findViewById(R.id.edtEquipNo).requestFocus();
    // Idling lets the focus change's listeners run before the next choice.
    ShadowLooper.idleMainLooper();
  }

  private static void choose(ActReg1 a, int id, int position) {
    Spinner spinner = a.findViewById(id);
    // A negative position counts from the end: with 5 entries, -1 selects 4. The tests choose the
    // last entry before typing a new name into the matching field.
    spinner.setSelection(position < 0 ? spinner.getCount() + position : position);
    ShadowLooper.idleMainLooper();
  }

  /** From the tag page: the next page's first division and group, a typed region, and Save. */
  private static void placeAndSave(ActReg1 a) {
    click(a, R.id.linearLayoutNextPage);
    // Position 1 is the first real entry, because position 0 is kept empty to mean nothing is
    // chosen.
    choose(a, R.id.spnDivision, 1);
    choose(a, R.id.spnGroup, 1);
    choose(a, R.id.spnInstallRegion, -1);
    type(a, R.id.edtInstallRegion, "Bay 3");
    click(a, R.id.trNewReg);
  }

  /**
   * A writable NDEF tag held to the reader. Robolectric has no NFC service, so the tag's service is a
   * stand-in that keeps the written message, and ShadowBasicTagTechnology.connect() only marks the
   * technology object connected: the tag is marked connected to NDEF here, as a real connect() does.
   */
  private Intent tagIntent() {
    Bundle ndef = new Bundle();
    // A type 2 tag of 137 bytes in read-write mode, so the Ndef technology reports it writable.
    ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 137);
    ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE);
    ndef.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
    // Answers the calls Ndef makes. Presence and NDEF checks succeed, a write keeps the message in
    // onTag and returns 0 for success, and a read returns it; any other method returns 0 or null.
    INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[] {INfcTag.class},
        (proxy, method, args) -> {
          switch (method.getName()) {
            case "isNdef": case "isPresent": case "isTagUpToDate": return true;
            // args[1] is the message argument of ndefWrite.
            case "ndefWrite": onTag = (NdefMessage) args[1]; return 0;
            case "ndefRead": return onTag;
            default: return method.getReturnType() == int.class ? 0 : null;
          }
        });
    // The extras bundles follow the technology list in order, so the NDEF extras sit beside
    // TagTechnology.NDEF; the service handle is 1.
    Tag tag = new Tag(TAG_ID, new int[] {TagTechnology.NFC_A, TagTechnology.NDEF}, new Bundle[] {new Bundle(), ndef}, 1, 0L, service);
    tag.setConnectedTechnology(TagTechnology.NDEF);
    // ACTION_TAG_DISCOVERED with the tag as EXTRA_TAG is what foreground dispatch delivers to
    // onNewIntent.
    return new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
  }

  @Test
  public void registrationAfterACalculationSavesOneRowWithTheTagAndEndsAtHome() {
    RegRecord reg = calculated();
    ActivityController<ActReg1> controller = open(reg);
    ActReg1 a = controller.get();
    // ActReg1 enables foreground dispatch while resumed, which is how tags reach it through
    // newIntent.
    assertSame(a, shadowOf(NfcAdapter.getDefaultAdapter(a)).getEnabledActivity());
    type(a, R.id.edtSn, "CS4-0100");
    click(a, R.id.linearLayoutNextPage);
    // Without a tag, the next page opens a dialog asking for one; the test keeps it to read the
    // code it shows.
    AlertDialog pleaseTag = (AlertDialog) ShadowDialog.getLatestDialog();
    controller.newIntent(tagIntent());
    assertEquals(TAG, ((TextView) pleaseTag.findViewById(R.id.edtRFID)).getText().toString());
    // The payload is an NFC Text record: a status byte whose low bits give the language code
    // length, then the code, then the text. With text[0] = 2, the text starts at offset 3.
    byte[] text = onTag.getRecords()[0].getPayload();
    assertEquals(TAG, new String(text, 1 + text[0], text.length - 1 - text[0], StandardCharsets.UTF_8));
    // Confirming the dialog moves on to the tag page shown next.
    pleaseTag.findViewById(R.id.txtConfir).performClick();
    assertEquals(View.VISIBLE, a.findViewById(R.id.linearLayoutRegPage4_3_4).getVisibility());
    placeAndSave(a);

    // Saving starts the home screen and finishes ActReg1, and the static record is still the same
    // object.
    Intent home = shadowOf(a).getNextStartedActivity();
    assertEquals(ActHomepage.class.getName(), home.getComponent().getClassName());
    assertTrue(a.isFinishing());
    assertSame(reg, ActHomepage.reg);
    // Exactly one row for the tag, so saving wrote the registration once.
    try (Cursor rows = NFCsencer.db.rawQuery("select count(*) from Registration where rfid = ?", new String[] {TAG})) {
      rows.moveToFirst();
      assertEquals(1, rows.getInt(0));
    }
    RegRecord saved = new RegRecord();
    assertTrue(saved.searchRfid(TAG));
    // Division and group are saved as ids, here those of the entries at position 1; balance and
    // volume are both 150.
    assertEquals("CS4-0100 4 2 Bay 3 150 150", String.join(" ", saved.getSn(), saved.getDivision(), saved.getGroup(),
        saved.getInstallRegion(), saved.getBalance(), saved.getLubricatorVolume()));
    assertEquals(String.valueOf(DatabaseTableStringList.DownloadState.NewReg.Value), saved.getDownloadState());
    assertTrue(new RegRecord().searchRfidUsed(TAG));
    // Per-account preferences are named GuardWatch plus the account, and their keys start with the
    // PMS name.
    SharedPreferences account = RuntimeEnvironment.getApplication().getSharedPreferences("GuardWatchguard01", 0);
    assertEquals(1, account.getInt("NorthPlantNotUploadCount", 0));
    assertTrue(account.getBoolean("NorthPlantchanged", false));
    // The not-yet-uploaded new tags hold the rfid and serial joined by the same field separator
    // ActLogin's reply uses.
    assertEquals(TAG + "&&,,&CS4-0100", account.getString("NorthPlantunUploadNewRegRFIDs", ""));
  }

  @Test
  public void balanceLeftEmptyOrAboveTheVolumeIsRefused() {
    ActReg1 a = open(calculated()).get();
    type(a, R.id.edtSn, "CS4-0100");
    type(a, R.id.edtBalance, "");
    // An empty balance is refused with the toast.
    click(a, R.id.linearLayoutNextPage);
    assertEquals(BALANCE_REFUSED, ShadowToast.getTextOfLatestToast());
    type(a, R.id.edtBalance, "150");
    type(a, R.id.edtLubricatorVolume, "100");
    // A balance of 150 above a volume of 100 is refused with the same toast and also empties the
    // field. No tag dialog opens, and the first page stays shown.
    click(a, R.id.linearLayoutNextPage);
    assertEquals(BALANCE_REFUSED, ShadowToast.getTextOfLatestToast());
    assertEquals("", ((EditText) a.findViewById(R.id.edtBalance)).getText().toString());
    assertNull(ShadowDialog.getLatestDialog());
    assertEquals(View.VISIBLE, a.findViewById(R.id.linearLayoutRegPage2_3_4).getVisibility());
  }

  /** Holds the tag to the phone on the home, and opens the work list the home starts for it. */
  private ActMissList scanAtHome() {
    // The home screen reads the account's PMS list from these statics, as ActLogin fills them.
    NFCsencer.pmsList = new String[] {"NorthPlant"};
    NFCsencer.pmsdisplayName = new String[] {"North Plant"};
    NFCsencer.opAcountId = new String[] {"1001"};
    ActivityController<ActHomepage> home = Robolectric.buildActivity(ActHomepage.class).setup();
    home.newIntent(tagIntent());
    // The home screen reacts to the tag by starting ActMissList; the test builds the activity from
    // that intent.
    ActMissList list = Robolectric.buildActivity(ActMissList.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
    // Advances the main looper one second, so work the list posts runs before the caller looks.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    return list;
  }

  /** An unknown tag scanned at home: ActMissList.newRfid sends it through a grease-gun calculation to ActReg1. */
  private ActReg1 openForScannedTag() {
    ActMissList list = scanAtHome();
    // An unknown tag makes the list start the calculation screen titled New registration.
    ActTestCaculation calculation = Robolectric.buildActivity(ActTestCaculation.class, shadowOf(list).getNextStartedActivity()).setup().get();
    assertEquals("New registration", ((TextView) calculation.findViewById(R.id.txtTitler3)).getText().toString());
    // Grease gun, level 3, then New registration and its confirm button lead to ActReg1 with the
    // tag already set.
    calculation.findViewById(R.id.trCaculations4).performClick();
    ((Spinner) calculation.findViewById(R.id.spnGG)).setSelection(3);
    ShadowLooper.idleMainLooper();
    calculation.findViewById(R.id.trNewReg).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ActReg1 a = Robolectric.buildActivity(ActReg1.class, shadowOf(calculation).getNextStartedActivity()).setup().visible().get();
    type(a, R.id.edtSn, "RS5-0200");
    // With the tag already known, the next page goes straight to the tag page without asking for a
    // tag.
    click(a, R.id.linearLayoutNextPage);
    return a;
  }

  @Test
  public void aTagScannedAtHomeIsRegisteredWithTheCalculationsValues() {
    ActReg1 a = openForScannedTag();
    assertEquals("RFID code : " + TAG, ((TextView) a.findViewById(R.id.txtRfid)).getText().toString());
    assertEquals(View.VISIBLE, a.findViewById(R.id.linearLayoutRegPage4_3_4).getVisibility());
    placeAndSave(a);

    RegRecord saved = new RegRecord();
    assertTrue(saved.searchRfid(TAG));
    // Level 3 of the grease gun gives an RFID 150 lubricator at setting 3, and the saved row keeps
    // both.
    assertEquals("RS5-0200 " + DatabaseTableStringList.LubricatorTypeIndex.RFID150.Value + " 150 3.0", String.join(" ",
        saved.getSn(), String.valueOf(saved.getLubricatorType()), saved.getLubricatorVolume(), String.valueOf(saved.getActiveSetting())));
    // Cleared so the check below sees only dialogs opened after this point.
    ShadowDialog.reset();
    ActHomepage home = Robolectric.buildActivity(ActHomepage.class, shadowOf(a).getNextStartedActivity()).setup().get();
    home.findViewById(R.id.linearLayoutWorkRoutineInspection).performClick();
    Robolectric.buildActivity(ActMissList.class, shadowOf(home).getNextStartedActivity()).setup();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertNull("the saved tag is not asked about again", ShadowDialog.getLatestDialog());
    // Scanning the same tag again now asks about revising the registration instead of starting a
    // new one.
    scanAtHome();
    assertEquals("This tag is already registered. Revise the registration?",
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
  }

  @Test
  public void typedDivisionGroupAndRegionAreAddedAndOfferedToTheNextRegistration() {
    ActReg1 a = openForScannedTag();
    // From the tag page, next shows the place page, as placeAndSave does.
    click(a, R.id.linearLayoutNextPage);
    choose(a, R.id.spnDivision, -1);
    type(a, R.id.edtDivision, "South Plant");
    leave(a);
    choose(a, R.id.spnGroup, -1);
    type(a, R.id.edtGroup, "Line C");
    leave(a);
    choose(a, R.id.spnInstallRegion, -1);
    type(a, R.id.edtInstallRegion, "Bay 9");
    click(a, R.id.trNewReg);

    RegRecord saved = new RegRecord();
    assertTrue(saved.searchRfid(TAG));
    // The group is found through its parent, so the query checks that both names were added and
    // linked. The saved row holds their ids and the typed region.
    try (Cursor added = NFCsencer.db.rawQuery("select g.parentId, g.id from DivisionAndGroup g join DivisionAndGroup d"
        + " on g.parentId = d.id where d.itemName = 'South Plant' and g.itemName = 'Line C'", null)) {
      assertTrue(added.moveToFirst());
      assertEquals(added.getString(0) + " " + added.getString(1) + " Bay 9",
          saved.getDivision() + " " + saved.getGroup() + " " + saved.getInstallRegion());
    }
    RegRecord another = calculated();
    another.setRfid("9A3F1C2B6E7105");
    // A second registration with a different tag and the tag already set.
    ActReg1 next = open(another).get();
    type(next, R.id.edtSn, "CS4-0101");
    // The first next shows the tag page and the second shows the place page. That page preselects
    // the division, group and region saved just before.
    click(next, R.id.linearLayoutNextPage);
    click(next, R.id.linearLayoutNextPage);
    assertEquals("South Plant Line C Bay 9", String.join(" ", selected(next, R.id.spnDivision),
        selected(next, R.id.spnGroup), selected(next, R.id.spnInstallRegion)));
  }

  private static String selected(ActReg1 a, int id) {
    return ((Spinner) a.findViewById(id)).getSelectedItem().toString();
  }

  @Test
  public void backKeyOnTheTagPageReturnsToTheFirstPageAndTheRegistrationStillSaves() {
    RegRecord reg = calculated();
    reg.setRfid(TAG);
    ActReg1 a = open(reg).get();
    type(a, R.id.edtSn, "CS4-0102");
    click(a, R.id.linearLayoutNextPage);
    // onKeyDown returns true, so the back key is consumed on the tag page instead of finishing the
    // activity.
    assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertEquals(View.VISIBLE, a.findViewById(R.id.linearLayoutRegPage2_3_4).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.linearLayoutRegPage4_3_4).getVisibility());
    // Next again returns to the tag page, from which placeAndSave continues as usual.
    click(a, R.id.linearLayoutNextPage);
    placeAndSave(a);
    assertTrue(new RegRecord().searchRfid(TAG));
  }

  @Test
  public void backOnTheFirstPageReturnsToTheCalculation() {
    ActReg1 a = open(calculated()).get();
    // Back on the first page starts ActTestCaculation and finishes ActReg1.
    click(a, R.id.linearLayoutBackPage);
    assertEquals(ActTestCaculation.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    assertTrue(a.isFinishing());
  }
}
