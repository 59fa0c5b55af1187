/*
 * Two Robolectric tests of start-up on a 360x640 dp xhdpi screen. The first starts the local
 * server and finds the launcher activity through the package manager. It makes that activity
 * visible, checks the login button's label and saves a screenshot through TestSupport.picture. The
 * second seeds a login session and hands NFCsencer a mock tag in its starting intent, then checks
 * the stored ID and that the activity finishes.
 */
package pelbetix.com.guardwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.Button;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its host does, with the stand-in server it talks to: the launcher activity of
 * the manifest, drawn into target/screenshots/launcher.png (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

  @Test
  public void launcherShowsTheLoginWithItsLabels() throws Exception {
    TestSupport.startServer();
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // A null intent means the manifest declares no MAIN/LAUNCHER activity; asserting here fails
    // with that message instead of a NullPointerException on the next line.
    assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    try (ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(launcher, launch).setup().visible()) {
      // Runs the work that setup posted to the main looper, so the views are final before they are
      // checked and drawn.
      ShadowLooper.idleMainLooper();
      Activity activity = controller.get();
      Button login = activity.findViewById(R.id.ibtnLoginl);
      assertEquals("Enter", login.getText().toString());
      File png = TestSupport.picture(activity, "launcher");
      assertTrue(png.length() > 0);
      System.out.println("Screen: " + png.getAbsolutePath());
    }
  }

  @Test
  public void aTagDiscoveredOutsideTheAppIsKept() throws Exception {
    TestSupport.session("guard01", "NorthPlant", "1001");
    // The test expects these four ID bytes back in reverse order as uppercase hex: 04 11 6E 2B
    // gives 2B6E1104.
    Tag tag = Tag.createMockTag(new byte[] {0x04, 0x11, 0x6E, 0x2B}, new int[] {1}, new Bundle[] {new Bundle()}, 0);
    Intent discovered = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
    Activity reader = Robolectric.buildActivity(NFCsencer.class, discovered).setup().get();
    assertEquals("2B6E1104", NFCsencer.RFID);
    assertTrue(reader.isFinishing());
  }
}
