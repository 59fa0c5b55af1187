package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;
import org.robolectric.RuntimeEnvironment;

/** The stand-in server on a copy of its seed data, and the state a login leaves for the screens. */
final class TestSupport {
  static final Path SEED = Path.of("stubs/server/data");
  private static Path data;

  private TestSupport() {
  }

  /** Starts stubs/server once per test run, on a copy of its data, where R.string.URL points. */
  static synchronized Path startServer() throws Exception {
    // The server starts once per test JVM, and every test after the first shares the files it has
    // written to this copy.
    if (data != null) {
      return data;
    }
    // The server works on a temporary copy so its writes never touch the seed files.
    data = Files.createTempDirectory("standin");
    try (Stream<Path> files = Files.walk(SEED)) {
      for (Path from : (Iterable<Path>) files::iterator) {
        Path to = data.resolve(SEED.relativize(from).toString());
        if (Files.isDirectory(from)) {
          Files.createDirectories(to);
        } else {
          Files.copy(from, to);
        }
      }
    }
    // The port must match the address in R.string.URL. The target folder must exist before this,
    // or the log redirect makes start() fail.
    Process server = new ProcessBuilder("java", "stubs/server/GuardWatchStandInServer.java", "18080", data.toString())
        .redirectErrorStream(true).redirectOutput(new File("target/standin-server.log")).start();
    Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
    // Polls up to 200 times, 100 ms apart, so the server gets about 20 s to accept a connection.
    for (int i = 0; i < 200; i++) {
      try (Socket socket = new Socket("127.0.0.1", 18080)) {
        return data;
      } catch (IOException notYet) {
        Thread.sleep(100);
      }
    }
    throw new IllegalStateException("the stand-in server did not start: target/standin-server.log");
  }

  /**
   * What ActLogin sets up before a screen is opened: the app context, the English texts, a screen
   * the layouts are drawn for, and the account's work database (a copy of the server's seed file).
   */
  static void session(String account, String pms, String dbId) throws IOException {
    Application app = RuntimeEnvironment.getApplication();
    ActLogin.context = app;
    ActLogin.languageSelect = LanguageTextNameList.LanguageNameList.pdaEnglish.Value;
    LanguageTextParseHandler.startParseHandler(ActLogin.languageSelect);
    // A scale of 1 leaves layouts at their drawn size. The tests use 1.5 to stand for a 1080x1920
    // screen.
    NFCsencer.workSpaceX = 1;
    NFCsencer.workSpaceY = 1;
    NFCsencer.savePath = app.getApplicationInfo().dataDir + "/Guardwatch/";
    NFCsencer.opLiveAccount = account;
    NFCsencer.pmsAccount = pms;
    NFCsencer.DBid = dbId;
    NFCsencer.RFID = "";
    // Cleared so nothing opened by an earlier test carries over to the next screen.
    NFCsencer.db = null;
    NFCsencer.DH = null;
    NFCsencer.DHro = null;
    Path folder = Files.createDirectories(Path.of(NFCsencer.savePath, account));
    // A null dbId skips the copy. REPLACE_EXISTING makes every session start from the seed
    // contents.
    if (dbId != null) {
      Files.copy(SEED.resolve("db/" + dbId + ".db"), folder.resolve(dbId + ".db"), StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /** Draws the activity's window into target/screenshots/NAME.png (a test with @GraphicsMode(NATIVE) draws real pixels). */
  static File picture(Activity activity, String name) throws IOException {
    View decor = activity.getWindow().getDecorView();
    // The decor must already be laid out, for example after visible(). A width or height of 0
    // makes createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    // The guardwatch.screenshotDir system property overrides the folder.
    File dir = new File(System.getProperty("guardwatch.screenshotDir", "target/screenshots"));
    dir.mkdirs();
    File png = new File(dir, name + ".png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return png;
  }
}
