/*
 * Tests the home screen's Bluetooth RFID reader with ReaderStandIn objects under Robolectric's
 * Bluetooth shadows. The cases are a reader being listed, connecting, a read tag being routed to
 * the work list, and a reader that fails to start. Each ReaderStandIn is built before home(), so
 * the screen lists it when it starts. connect() returns the latest toast, which is how the
 * outcomes are compared. The last two tests call the reader library directly, for the
 * advertised-service check and for the frame check.
 */
package pelbetix.com.guardwatch;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.ParcelUuid;
import android.widget.ListView;
import android.widget.TextView;
import com.jalnefen.lib.reader.BluetoothLeService;
import com.jalnefen.lib.reader.ESST_p135125s;
import com.jalnefen.lib.reader.ReaderStandIn;
import com.jalnefen.lib.reader.SpecScanRecord;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Bluetooth RFID reader at home, with the reader's stand-in (stubs/reader) under Robolectric's Bluetooth. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReaderTest {
  /**
   * The one Bluetooth address given to every ReaderStandIn here.
   */
  private static final String ADDRESS = "E4:7A:2C:10:5B:01";

  /** The home as guard01 finds it after the login. */
  private static ActHomepage home() throws Exception {
    // Sets up the statics the home needs after guard01's login, with a single pms entry.
    TestSupport.session("guard01", "NorthPlant", "1001");
    NFCsencer.pmsList = new String[]{"NorthPlant"};
    NFCsencer.pmsdisplayName = new String[]{"North Plant"};
    NFCsencer.NFCsencer_2 = true;
    return Robolectric.buildActivity(ActHomepage.class).setup().get();
  }

  /** Taps the listed reader and gives the link the time it takes. */
  private static String connect(ActHomepage home) {
    // Taps the first row of the device list; the first toast must say the reader is initializing.
    home.listViewBlueTooth.performItemClick(null, 0, 0);
    assertEquals("Initializing the RFID reader...", ShadowToast.getTextOfLatestToast());
    // Runs three seconds of main-looper time so the link's delayed steps finish; the latest toast
    // then holds the outcome.
    ShadowLooper.idleMainLooper(3, SECONDS);
    return ShadowToast.getTextOfLatestToast();
  }

  @Test
  public void aReaderInRangeIsListed() throws Exception {
    // The third argument, null here, is the tag to read; the fourth is whether the reader answers.
    new ReaderStandIn("ESST Reader", ADDRESS, null, true);
    ListView list = home().listViewBlueTooth;
    assertEquals(1, list.getCount());
    TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.device_name);
    assertEquals("ESST Reader", name.getText().toString());
  }

  @Test
  public void thePickedReaderConnects() throws Exception {
    new ReaderStandIn("ESST Reader", ADDRESS, null, true);
    assertEquals("RFID reader ready.", connect(home()));
  }

  @Test
  public void aTagTheReaderReadsGoesToTheWorkListsRouting() throws Exception {
    new ReaderStandIn("ESST Reader", ADDRESS, "8A3F1C2B6E1104", true);
    ActHomepage home = home();
    connect(home);
    // The read tag is stored in NFCsencer.RFID, and the home starts ActMissList for it.
    assertEquals(ActMissList.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    assertEquals("8A3F1C2B6E1104", NFCsencer.RFID);
  }

  @Test
  public void aReaderThatNeverAnswersIsReportedFailed() throws Exception {
    new ReaderStandIn("ESST Reader", ADDRESS, "8A3F1C2B6E1104", false);
    ActHomepage home = home();
    assertEquals("The RFID reader could not be started.", connect(home));
    // A failed start leaves the home where it is, with no screen started.
    assertNull(shadowOf(home).getNextStartedActivity());
  }

  @Test
  public void onlyAnAdvertisementListingTheReaderServiceIsAReader() {
    HexFormat hex = HexFormat.of();
    // flags; 16-bit list 180F, E0FF; 128-bit list: the reader service
    byte[] reader = hex.parseHex("020106" + "05030F18FFE0" + "1107" + "12A24D2EFE14488E93D2173CFFE00000");
    // The 16-bit entries come back expanded onto the Bluetooth base UUID, in the order listed,
    // followed by the 128-bit entry.
    assertEquals(List.of(new ParcelUuid(UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")),
        new ParcelUuid(UUID.fromString("0000e0ff-0000-1000-8000-00805f9b34fb")), new ParcelUuid(UUID.fromString("0000E0FF-3C17-D293-8E48-14FE2E4DA212"))),
        SpecScanRecord.parseFromBytes(reader).getServiceUuids());
    // Only the advertisement whose 128-bit list holds the reader service passes; the two without
    // that entry fail.
    assertTrue(BluetoothLeService.scanCheckUUID(reader));
    assertFalse(BluetoothLeService.scanCheckUUID(hex.parseHex("020106" + "0303FFE0")));
    assertFalse(BluetoothLeService.scanCheckUUID(hex.parseHex("020106" + "0409414243")));
  }

  @Test
  public void aFrameWithABadCheckIsDropped() {
    // The driver is bound to a service set up through Robolectric, so its broadcasts are recorded
    // on the application.
    ESST_p135125s driver = new ESST_p135125s(Robolectric.setupService(BluetoothLeService.class));
    // The two frames differ only in their last byte, yet a single broadcast comes out, so one of
    // them was dropped for its check.
    driver.onDataReceived(HexFormat.of().parseHex("A530048A3F1C2BB7"));
    driver.onDataReceived(HexFormat.of().parseHex("A530048A3F1C2BB6"));
    List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    assertEquals(1, sent.size());
    assertEquals("8a3f1c2b", sent.get(0).getStringExtra(BluetoothLeService.EXTRA_DATA));
  }
}
