/*
 * Runs the login screen against the server that TestSupport.startServer starts before every test.
 * It checks what each answer leaves behind: the screen started, the NFCsencer statics, the saved
 * preferences or the dialog shown. Requests answer on other threads, so waitFor idles the main
 * looper between short sleeps until a condition holds. The first-login test also relies on the
 * server keeping a changed password for the rest of that test.
 */
package pelbetix.com.guardwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;
import android.widget.TextView;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/** Login, first login and the badge alarm against the stand-in server (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  /**
   * The Robolectric application, used here for shared preferences, the package manager and the
   * record of broadcasts sent.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void startServer() throws Exception {
    TestSupport.startServer();
    // Resetting keeps a dialog left by an earlier test from being read as this test's message.
    ShadowDialog.reset();
  }

  /** Types into the login screen, presses its button and waits for the server's answer. */
  private ActLogin login(String account, String password) throws Exception {
    ActLogin login = Robolectric.buildActivity(ActLogin.class).setup().get();
    ((EditText) login.findViewById(R.id.edtOpLiveAccountl)).setText(account);
    ((EditText) login.findViewById(R.id.edtOpLivePassl)).setText(password);
    login.findViewById(R.id.ibtnLoginl).performClick();
    // The button is enabled again once the answer has been handled, which marks the end of the
    // wait.
    waitFor(() -> login.findViewById(R.id.ibtnLoginl).isEnabled());
    return login;
  }

  /**
   * Returns the first value that is neither null nor Boolean.FALSE, so one helper serves both
   * Boolean conditions and lookups where null means not yet. It tries 100 times, idling the main
   * looper before each check and sleeping 50 ms after a miss, and fails after about five seconds.
   */
  private static <T> T waitFor(Supplier<T> done) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      ShadowLooper.idleMainLooper();
      T value = done.get();
      if (value != null && !Boolean.FALSE.equals(value)) {
        return value;
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no answer from the stand-in server");
  }

  private String shownMessage() {
    // Reads the message of the latest dialog, which must be an AlertDialog with the standard
    // message view.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
  }

  @Test
  public void goodAccountKeepsItsPmsAndOpensHome() throws Exception {
    ActLogin login = login("guard01", "patrol01");
    Intent home = shadowOf(login).getNextStartedActivity();
    assertEquals(ActHomepage.class.getName(), home.getComponent().getClassName());
    // On success, the account's pms data lands in NFCsencer's statics, and pmsAccount is also
    // saved in the GuardWatch preferences.
    assertEquals("NorthPlant", NFCsencer.pmsAccount);
    assertEquals("1001", NFCsencer.DBid);
    assertEquals("South Warehouse", NFCsencer.pmsdisplayName[1]);
    assertEquals("NorthPlant", app.getSharedPreferences("GuardWatch", 0).getString("pmsAccount", ""));
    assertTrue(NFCsencer.isLogined);
  }

  @Test
  public void wrongPasswordIsRefusedWithItsMessage() throws Exception {
    ActLogin login = login("guard01", "wrong");
    assertNull(shadowOf(login).getNextStartedActivity());
    assertEquals("Account or password is incorrect.", shownMessage());
  }

  @Test
  public void unreachableServiceIsSaid() throws Exception {
    // Only create() runs here, and URL is set after it, so the screen posts to this address
    // whatever create assigned; no password is typed.
    ActLogin login = Robolectric.buildActivity(ActLogin.class).create().get();
    ActLogin.URL = "http://127.0.0.1:9/GuardWatchService";
    ((EditText) login.findViewById(R.id.edtOpLiveAccountl)).setText("guard01");
    login.findViewById(R.id.ibtnLoginl).performClick();
    waitFor(() -> login.findViewById(R.id.ibtnLoginl).isEnabled());
    // The expected text is looked up in the language table, so the check holds whichever language
    // is loaded.
    assertEquals(LanguageTextParseHandler.getString(
        LanguageTextNameList.languageTextNameList.phoneNoConnectionToLiveServer.Value), shownMessage());
  }

  @Test
  public void firstLoginChangesThePasswordThenTheNewOneLogsIn() throws Exception {
    ActLogin login = login("guard02", "welcome02");
    Intent first = shadowOf(login).getNextStartedActivity();
    assertEquals(ActFirstLogin.class.getName(), first.getComponent().getClassName());

    ActFirstLogin profile = Robolectric.buildActivity(ActFirstLogin.class, first).setup().get();
    EditText position = profile.findViewById(R.id.edtPositionfl);
    // The profile is filled from the server after the screen opens, so the supplier gives null
    // until the position field has text.
    assertEquals("Patrol officer", waitFor(() -> position.getText().length() > 0 ? position.getText().toString() : null));
    // guard02 has no email, so the server's answer ends in an empty field
    assertEquals("0987-654-321", ((EditText) profile.findViewById(R.id.edtMobile)).getText().toString());
    ((EditText) profile.findViewById(R.id.edtNewPass)).setText("changed02");
    ((EditText) profile.findViewById(R.id.edtconfirmNewPass)).setText("changed02");
    profile.findViewById(R.id.ibtnDonefl).performClick();
    Intent home = waitFor(() -> shadowOf(profile).getNextStartedActivity());
    assertEquals(ActHomepage.class.getName(), home.getComponent().getClassName());

    // After the change, the old password starts no screen, and the new one reaches home with
    // guard02's DBid.
    assertNull(shadowOf(login("guard02", "welcome02")).getNextStartedActivity());
    Intent again = shadowOf(login("guard02", "changed02")).getNextStartedActivity();
    assertEquals(ActHomepage.class.getName(), again.getComponent().getClassName());
    assertEquals("1003", NFCsencer.DBid);
  }

  @Test
  public void alarmBadgesThePmsEntriesWithNewWork() throws Exception {
    login("guard01", "patrol01");
    // a launcher that counts badges (ShortcutBadger's ADW protocol)
    ShadowPackageManager packages = shadowOf(app.getPackageManager());
    ComponentName launcher = new ComponentName("org.adw.launcher", "org.adw.launcher.Launcher");
    IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
    home.addCategory(Intent.CATEGORY_HOME);
    home.addCategory(Intent.CATEGORY_DEFAULT);
    packages.addActivityIfNotPresent(launcher);
    packages.addIntentFilterForActivity(launcher, home);
    ComponentName counter = new ComponentName("org.adw.launcher", "org.adw.launcher.Counter");
    packages.addReceiverIfNotPresent(counter);
    packages.addIntentFilterForReceiver(counter, new IntentFilter("org.adw.launcher.counter.SEND"));

    // The receiver is called directly with the title extra; the badge broadcast comes later, hence
    // the wait for it.
    new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class).putExtra("title", "activity_app"));
    Intent badge = waitFor(() -> shadowOf(app).getBroadcastIntents().stream()
        .filter(i -> "org.adw.launcher.counter.SEND".equals(i.getAction())).findFirst().orElse(null));
    // After guard01's login, the badge count is 1.
    assertEquals(1, badge.getIntExtra("COUNT", -1));
  }
}
