/*
 * Drives one patrol through the app's activities under Robolectric, and checks the work counts at
 * the start and at the end. Each screen is handed to the next through the intent it started.
 * next() is that hand-off: it builds the activity the previous one started and saves a picture of
 * it, so each screen check runs on a live, visible activity. Login and download answer on other
 * threads and post back, so they are waited for by polling, with the main looper idled between
 * sleeps. The steps must run in this order, because each screen exists only once the one before
 * has started it.
 */
package pelbetix.com.guardwatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * A patrol as the operator makes it, each screen started by the intent the one before it started:
 * login, download of the work, a scanned tag, its inspection confirmed, and the home counting it.
 * The screens are drawn to target/screenshots/journey-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JourneyTest {

  /**
   * Precondition: from must have started an activity, or there is no intent to follow. The class
   * is resolved from the intent's component name so one helper serves every screen, and the same
   * intent is passed on so its extras reach the new screen.
   */
  private static <T extends Activity> T next(Activity from, String picture) throws Exception {
    Intent intent = shadowOf(from).getNextStartedActivity();
    @SuppressWarnings("unchecked")
    Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
    // setup() runs the lifecycle to resumed and visible() attaches the window, which the picture
    // needs; idling afterwards lets posted work finish before it is drawn.
    ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup().visible();
    ShadowLooper.idleMainLooper();
    TestSupport.picture(controller.get(), "journey-" + picture);
    return controller.get();
  }

  /**
   * Polls up to 100 times at 100 ms, about ten seconds, until a dialog other than previous is the
   * latest; on timeout it returns quietly, and the assertion that follows is what fails.
   */
  private static void waitForDialog(AlertDialog previous) throws InterruptedException {
    for (int i = 0; i < 100 && (ShadowAlertDialog.getLatestAlertDialog() == previous); i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
    }
  }

  @Test
  public void patrolFromLoginToTheCountedInspection() throws Exception {
    TestSupport.startServer();
    ActLogin login = Robolectric.buildActivity(ActLogin.class).setup().get();
    ((EditText) login.findViewById(R.id.edtOpLiveAccountl)).setText("guard01");
    ((EditText) login.findViewById(R.id.edtOpLivePassl)).setText("patrol01");
    login.findViewById(R.id.ibtnLoginl).performClick();
    // The login button serves as the busy sign: the loop waits, at most 100 × 50 ms, for it to be
    // enabled again after the click.
    for (int i = 0; i < 100 && !login.findViewById(R.id.ibtnLoginl).isEnabled(); i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }
    ActHomepage home = next(login, "1-home");

    home.findViewById(R.id.imgListArrow).performClick();
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    // Calls the popup's listener with the refresh item, as a tap on that item would.
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_refresh));
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The download ends with a new dialog, which is what the wait looks for; the routine count of
    // 2 is read only after it.
    waitForDialog(confirm);
    assertEquals("Routine inspection   2", ((TextView) home.findViewById(R.id.txtWorkCountRoutineInspection3_4)).getText().toString());

    Tag tag = Tag.createMockTag(new byte[] {0x04, 0x11, 0x6E, 0x2B, 0x1C, 0x3F, (byte) 0x8A}, new int[] {1}, new Bundle[] {new Bundle()}, 0L);
    // The discovered-tag intent is delivered to the home directly, as the NFC dispatch would
    // deliver it.
    home.onNewIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
    Activity list = next(home, "2-list");
    // Advancing the list's looper by half a second lets its delayed step start the check screen
    // that next() then picks up.
    shadowOf(list.getMainLooper()).idleFor(Duration.ofMillis(500));
    ActCheckHome check = next(list, "3-check");
    assertEquals("GW150E-0001", ((TextView) check.findViewById(R.id.txtSns)).getText().toString());

    check.findViewById(R.id.trDone).performClick();
    ActErrorReport confirmation = next(check, "4-confirm");
    confirmation.findViewById(R.id.TrDone).performClick();
    ShadowLooper.idleMainLooper();
    // Confirming returns to home, where one of the two downloaded routine inspections is left and
    // patrolled shows 2.
    ActHomepage counted = next(confirmation, "5-home");
    assertEquals("Routine inspection   1", ((TextView) counted.findViewById(R.id.txtWorkCountRoutineInspection3_4)).getText().toString());
    assertEquals("Patrolled   2", ((TextView) counted.findViewById(R.id.txtInstallRegionPatrolled3_4)).getText().toString());
    // The default uncaught-exception handler is JVM-wide, so clearing it keeps it from reaching
    // later tests in the same run.
    Thread.setDefaultUncaughtExceptionHandler(null);
  }
}
