/*
 * Compares the resource ids in the R.java that aapt generates with those compiled into the
 * committed R classes, and fails listing every difference. The generated file is read line by
 * line: a class line sets the current resource type, and each matching int field after it is
 * checked against that type. Styleable entries are skipped.
 */
package pelbetix.com.guardwatch;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/** The committed R.java is what the code is compiled with: aapt must give each resource of res/ the same id. */
public class ResourceIdsTest {

  @Test
  public void aaptGivesEveryResourceItsCommittedId() throws Exception {
    // The folder of the generated file can be set with the guardwatch.generatedR system property.
    Path generated = Path.of(System.getProperty("guardwatch.generatedR", "target/android/r"),
        "pelbetix/com/guardwatch/R.java");
    Map<String, String> differing = new TreeMap<>();
    Pattern cls = Pattern.compile("public static final class (\\w+)");
    // Only plain int ids written as 0x7f plus six lower-case hex digits are matched, so array
    // fields are never read.
    Pattern fld = Pattern.compile("public static final int (\\w+)=(0x7f[0-9a-f]{6});");
    String type = null;
    for (String line : Files.readAllLines(generated)) {
      Matcher c = cls.matcher(line);
      Matcher f = fld.matcher(line);
      if (c.find()) {
        type = c.group(1);
      } else if (f.find() && !type.equals("styleable")) {
        String committed = committedId(type, f.group(1));
        if (!f.group(2).equals(committed)) {
          differing.put(type + "/" + f.group(1), "aapt " + f.group(2) + ", R.java " + committed);
        }
      }
    }
    // An empty map passes; otherwise the message names the script to run, and the map shows each
    // type/name with both ids.
    assertEquals("run: java scripts/RToPublicXml.java", Map.of(), differing);
  }

  private static String committedId(String type, String name) throws Exception {
    try {
      Field field = Class.forName("pelbetix.com.guardwatch.R$" + type).getField(name);
      // Formats the id the way aapt writes it, so 2130771968 becomes 0x7f010000 and compares as a
      // string; a type or name absent from R gives (none).
      return String.format("0x%08x", field.getInt(null));
    } catch (ClassNotFoundException | NoSuchFieldException e) {
      return "(none)";
    }
  }
}
