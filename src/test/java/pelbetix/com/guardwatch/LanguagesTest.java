/*
 * Checks the language tables in two ways: every language must give a non-empty text for every key,
 * and a chosen language must label the login screen the next time it starts. The parser fills a
 * private static table, which the first test clears through reflection before each language.
 */
package pelbetix.com.guardwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguagesTest {

  @Test
  public void everyLanguageFileHasATextForEveryKey() throws Exception {
    // The static context is set by hand before any parsing, as no ActLogin is built in this test.
    ActLogin.context = RuntimeEnvironment.getApplication();
    Field table = LanguageTextParseHandler.class.getDeclaredField("languageTexts");
    table.setAccessible(true);
    for (LanguageTextNameList.LanguageNameList language : LanguageTextNameList.LanguageNameList.values()) {
      // Clearing the table first means a key missing from this language cannot pass on the text
      // left by the language parsed before it.
      Arrays.fill((String[]) table.get(null), null);
      LanguageTextParseHandler.startParseHandler(language.Value);
      for (LanguageTextNameList.languageTextNameList key : LanguageTextNameList.languageTextNameList.values()) {
        String text = LanguageTextParseHandler.getString(key.Value);
        assertNotNull(language + " has no text for " + key, text);
        assertTrue(language + " has no text for " + key, !text.isEmpty());
      }
    }
  }

  @Test
  public void theChosenLanguageLabelsTheNextStartOfANewInstall() {
    Robolectric.buildActivity(ActLogin.class).setup();
    // The language is changed after a first login screen exists, and the second screen built must
    // show the chosen language on its button.
    new SystemCfg().changeLanguage(LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value);
    ActLogin next = Robolectric.buildActivity(ActLogin.class).setup().get();
    assertEquals(LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value, ActLogin.languageSelect);
    assertEquals("确定", ((Button) next.findViewById(R.id.ibtnLoginl)).getText().toString());
  }
}
