import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Writes res/values/public.xml from the committed R.java, so that aapt gives every resource that res/
 * defines the id the compiled code already holds. Run it after adding a resource:
 *
 *   java scripts/RToPublicXml.java
 *
 * Every R.id is pinned (and defined by an item); other types only where res/ defines the name.
 */
public class RToPublicXml {
  /**
   * The res folder both read for definitions and written to as values/public.xml.
   */
  static final Path RES = Path.of("src/main/res");

  public static void main(String[] args) throws Exception {
    Set<String> defined = definedInRes();
    Pattern cls = Pattern.compile("public static final class (\\w+)");
    Pattern fld = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]{8})\\s*;");
    StringBuilder publics = new StringBuilder();
    StringBuilder ids = new StringBuilder();
    // The R class whose fields are being read. It stays null until the first nested class line, so
    // fields above it are skipped.
    String type = null;
    for (String line : Files.readAllLines(Path.of("src/main/java/pelbetix/com/guardwatch/R.java"))) {
      Matcher c = cls.matcher(line);
      if (c.find()) {
        type = c.group(1);
        continue;
      }
      Matcher f = fld.matcher(line);
      // styleable holds attribute indexes and arrays rather than resources, so it is never pinned.
      if (type == null || type.equals("styleable") || !f.find()) {
        continue;
      }
      String name = f.group(1);
      // Layouts declare ids with @+id, which definedInRes does not collect. So every id gets an
      // item that defines it, as well as a public entry.
      if (type.equals("id")) {
        ids.append(String.format("    <item type=\"id\" name=\"%s\" />%n", name));
      } else if (!defined.contains(type + "/" + name)) {
        continue;
      }
      // Entries keep R.java's order, with the id items after all public entries.
      publics.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"%s\" />%n", type, name, f.group(2)));
    }
    Files.writeString(RES.resolve("values/public.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
        + "<!-- Pins aapt's ids to the committed R.java; made by scripts/RToPublicXml.java -->\n"
        + "<resources>\n" + publics + ids + "</resources>\n");
  }

  /** "type/name" of each resource in res/: files by folder, values by element. */
  static Set<String> definedInRes() throws Exception {
    Set<String> names = new TreeSet<>();
    Pattern value = Pattern.compile("<(string|style|color|dimen|bool|integer|attr|item type=\"(\\w+)\")\\s+name=\"([\\w.]+)\"");
    try (Stream<Path> files = Files.walk(RES)) {
      for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
        // Qualifiers are dropped: "drawable-hdpi" becomes "drawable".
        String folder = file.getParent().getFileName().toString().split("-")[0];
        // Everything from the first dot is cut: "icon.9.png" becomes "icon".
        String base = file.getFileName().toString().replaceFirst("\\..*$", "");
        if (!folder.equals("values")) {
          names.add(folder + "/" + base);
        } else if (!base.equals("public")) {
          Matcher m = value.matcher(Files.readString(file));
          while (m.find()) {
            // For <item type="x">, group 2 holds the type; for the other elements, the element
            // name is the type.
            String type = m.group(2) != null ? m.group(2) : m.group(1);
            // R.java turns dots into underscores: "Theme.App" becomes "Theme_App".
            names.add(type + "/" + m.group(3).replace('.', '_'));
          }
        }
      }
    }
    return names;
  }
}
