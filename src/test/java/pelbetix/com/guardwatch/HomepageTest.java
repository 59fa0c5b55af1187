/*
 * Exercises the home screen after login: its work counts per PMS entry, the rows and menus that
 * open other screens, tag and serial routing, the drawer entries, and downloads from a local
 * server. home() builds the login's statics (account, password and the parallel PMS arrays) before
 * it creates the activity, and keeps the controller so later intents can reach the running screen.
 * The download helper polls between the confirmation dialog and the dialog that reports the
 * outcome, since the work runs off the main thread.
 */
package pelbetix.com.guardwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** The home screen as guard01 finds it after the login (stand-in seed data, see TestSupport). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomepageTest {
  /**
   * Kept so that tests can deliver new intents to the running home.
   */
  private ActivityController<ActHomepage> controller;

  @After
  public void end() {
    // The banner test sets read-only mode, and the static would otherwise carry into the next
    // test.
    NFCsencer.isReadOnly = false;
  }

  /** Opens the home on the PMS entry as the login leaves it; a null dbId leaves no work database, as after the login. */
  private ActHomepage home(String pms, String dbId) throws Exception {
    TestSupport.session("guard01", pms, dbId == null ? "1002" : dbId);
    if (dbId == null) {
      // The session is set up with 1002 and its database file is then deleted, which leaves the
      // home with no work database.
      Files.delete(Path.of(NFCsencer.savePath, "guard01", "1002.db"));
    }
    NFCsencer.opLivePass = "patrol01";
    // These three arrays are read by index: entry i pairs the PMS name, its display name and its
    // account id, so NorthPlant goes with North Plant and 1001.
    NFCsencer.pmsList = new String[]{"NorthPlant", "SouthWarehouse"};
    NFCsencer.pmsdisplayName = new String[]{"North Plant", "South Warehouse"};
    NFCsencer.opAcountId = new String[]{"1001", "1002"};
    ActLogin.URL = ActLogin.context.getString(R.string.URL);
    controller = Robolectric.buildActivity(ActHomepage.class).setup();
    return controller.get();
  }

  private static String text(ActHomepage home, int id) {
    return ((TextView) home.findViewById(id)).getText().toString();
  }

  private static String started(ActHomepage home) {
    return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
  }

  /** Taps the title's arrow and the menu entry. */
  private static void menu(ActHomepage home, int item) {
    home.findViewById(R.id.imgListArrow).performClick();
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    // The shadow's listener is called directly with the menu item, just as if the user had tapped
    // that entry in the popup.
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
  }

  /** Confirms the download and waits for the dialog that says its outcome. */
  private static String download(ActHomepage home) throws Exception {
    menu(home, R.id.action_refresh);
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Polls for up to 100 × 100 ms, about 10 seconds, until a new dialog replaces the
    // confirmation; idling the main looper delivers the download's result.
    for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == confirm; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
    }
    // If the wait ran out, this is still the confirmation's message, so the caller's assertion
    // fails.
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
  }

  @Test
  public void countsAreThoseOfTheWorkDatabase() throws Exception {
    ActHomepage home = home("NorthPlant", "1001");
    assertEquals("North Plant", text(home, R.id.txtTitle));
    // The type rows, 2 routine inspections and 1 routine replacement, add up to this total of 3.
    assertEquals("Total   3", text(home, R.id.txtWorkCountAll3_4));
    assertEquals("Routine inspection   2", text(home, R.id.txtWorkCountRoutineInspection3_4));
    assertEquals("Routine replacement   1", text(home, R.id.txtWorkCountReFill3_4));
    assertEquals("Error report   0", text(home, R.id.txtWorkCountErrorReport3_4));
    assertEquals("Troubleshooting   0", text(home, R.id.txtWorkCountTroubleShooting3_4));
    assertEquals("Suspended   0", text(home, R.id.txtWorkCountSuspend3_4));
    assertEquals("Patrolled   1", text(home, R.id.txtInstallRegionPatrolled3_4));
  }

  @Test
  public void countRowOpensTheWorkListOfItsType() throws Exception {
    ActHomepage home = home("NorthPlant", "1001");
    home.findViewById(R.id.linearLayoutWorkRoutineInspection).performClick();
    Intent toList = shadowOf(home).getNextStartedActivity();
    ActMissList list = Robolectric.buildActivity(ActMissList.class, toList).setup().get();
    ShadowLooper.idleMainLooper();
    Spinner sns = list.findViewById(R.id.spnSnm);
    // The routine-inspection list holds just the two units of that type, in serial order.
    assertEquals(2, sns.getCount());
    assertEquals("GW150E-0001", sns.getItemAtPosition(0));
    assertEquals("GW150E-0002", sns.getItemAtPosition(1));
    home.findViewById(R.id.linearLayoutWorkCountErrorReport).performClick();
    // The error report row has 0 work, so tapping it starts nothing.
    assertNull("a type with no work opens no list", shadowOf(home).getNextStartedActivity());
  }

  @Test
  public void homeWithoutAChosenPmsEntryGoesBackToTheLogin() throws Exception {
    TestSupport.session("guard02", "", null);
    // as Android does for a connection that was never bound
    shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceShouldThrowIllegalArgument(true);
    // destroy() runs the unbinding under the throwing setting, so the test also fails if that
    // IllegalArgumentException gets out of the home.
    ActHomepage home = Robolectric.buildActivity(ActHomepage.class).setup().destroy().get();
    assertEquals(ActLogin.class.getName(), started(home));
  }

  @Test
  public void scannedTagGoesToTheWorkListsRouting() throws Exception {
    ActHomepage home = home("NorthPlant", "1001");
    Bundle nfcA = new Bundle();
    // Technology 1 is NFC-A; the id bytes are listed in the reverse of the order the asserted RFID
    // spells them, the same reversal tag() applies in CheckScreensTest.
    Tag tag = Tag.createMockTag(new byte[]{0x04, 0x11, 0x6E, 0x2B, 0x1C, 0x3F, (byte) 0x8A}, new int[]{1}, new Bundle[]{nfcA}, 0L);
    controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
    assertEquals(ActMissList.class.getName(), started(home));
    assertEquals("8A3F1C2B6E1104", NFCsencer.RFID);
  }

  @Test
  public void snPickedInTheSearchOpensItsCheckScreen() throws Exception {
    ActHomepage home = home("NorthPlant", "1001");
    AutoCompleteTextView search = home.findViewById(R.id.ActSnSearching);
    search.showDropDown();
    ShadowLooper.idleMainLooper();
    // Row 1 of the drop-down is the second serial, GW150E-0002, whose rfid the search sets in
    // NFCsencer.RFID.
    search.setListSelection(1);
    ShadowLooper.idleMainLooper();
    search.performCompletion();
    Intent check = shadowOf(home).getNextStartedActivity();
    assertEquals(ActCheckHome.class.getName(), check.getComponent().getClassName());
    assertEquals("GW150E-0002", check.getStringExtra("sn"));
    assertEquals("8A3F1C2B6E2204", NFCsencer.RFID);
    assertTrue("the check screen asks for the unit's tag", NFCsencer.snClicked);
    // Cleared here because no teardown resets this static.
    NFCsencer.snClicked = false;
  }

  @Test
  public void drawerEntriesOpenTheirScreens() throws Exception {
    ActHomepage home = home("NorthPlant", "1001");
    // Each index is a drawer position; the null slots are positions this loop does not click.
    String[] screens = {ActFirstLogin.class.getName(), ActTestCaculation.class.getName(), ActTestCaculation2.class.getName(), null, null,
        ActHelp.class.getName(), ActLogin.class.getName()};
    NFCsencer.calWithTag = true;
    for (int entry : new int[]{0, 1, 2, 5, 6}) {
      // Every click must start the screen listed at that position; the last one also logs out and
      // finishes the home.
      home.lvExp.performItemClick(null, entry, entry);
      assertEquals(screens[entry], started(home));
    }
    // The flag set before the loop is cleared by one of these entries.
    assertFalse(NFCsencer.calWithTag);
    assertTrue(NFCsencer.justLogOut && home.isFinishing());
  }

  @Test
  public void languageEntryChangesTheLabels() throws Exception {
    ActHomepage home = home("NorthPlant", "1001");
    home.lvExp.performItemClick(null, ActHomepage.LANGUAGE_ENTRY, 0);
    // The second click picks the row after the language entry, which the assertions show is
    // German; the choice is also saved to the system configuration.
    home.lvExp.performItemClick(null, ActHomepage.LANGUAGE_ENTRY + 1, 0);
    assertEquals("Routinemäßige Inspektion   2", text(home, R.id.txtWorkCountRoutineInspection3_4));
    assertEquals("de", new SystemCfg().getLanguage());
  }

  @Test
  public void backupEntryWritesTheABCCopies() throws Exception {
    ActHomepage home = home("NorthPlant", "1001");
    for (int i = 0; i < 3; i++) {
      // Position 4 is clicked three times; after that, copies A, B and C must each exist and be
      // larger than 100000 bytes.
      home.lvExp.performItemClick(null, 4, 4);
    }
    for (String copy : new String[]{"A", "B", "C"}) {
      assertTrue(copy, new File(NFCsencer.savePath + "guard01/1001" + copy + ".db").length() > 100000);
    }
  }

  @Test
  public void anotherPmsEntryShowsItsCounts() throws Exception {
    ActHomepage home = home("NorthPlant", "1001");
    // The work database of the second entry is copied in before switching, so its counts can be
    // shown.
    Files.copy(TestSupport.SEED.resolve("db/1002.db"), Path.of(NFCsencer.savePath, "guard01", "1002.db"));
    menu(home, R.id.action_pmslist);
    // Item 1 is South Warehouse, which makes 1002 the database id and shows its total of 2.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    assertEquals("1002", NFCsencer.DBid);
    assertEquals("South Warehouse", text(home, R.id.txtTitle));
    assertEquals("Total   2", text(home, R.id.txtWorkCountAll3_4));
  }

  @Test
  public void refreshDownloadsTheServersWork() throws Exception {
    TestSupport.startServer();
    // With no work database the home starts with a total of 0; after the download from the local
    // server it shows 2.
    ActHomepage home = home("SouthWarehouse", null);
    assertEquals("Total   0", text(home, R.id.txtWorkCountAll3_4));
    assertEquals("Data received successfully.", download(home));
    assertEquals("Total   2", text(home, R.id.txtWorkCountAll3_4));
  }

  @Test
  public void failedDownloadSaysSo() throws Exception {
    ActHomepage home = home("NorthPlant", "1001");
    // Nothing listens on port 1 of the loopback address, so the download fails and the counts stay
    // at 3.
    ActLogin.URL = "http://127.0.0.1:1/GuardWatchService";
    assertEquals("Failed to receive data.", download(home));
    assertEquals("Total   3", text(home, R.id.txtWorkCountAll3_4));
  }

  @Test
  public void bannerFragmentIsThatOfTheLoginMode() throws Exception {
    assertTrue(home("NorthPlant", "1001").getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof EarthFragment);
    // Read-only mode makes the home show the other banner fragment.
    NFCsencer.isReadOnly = true;
    assertTrue(home("NorthPlant", "1001").getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof VenusFragment);
  }
}
