/*
 * Composes once per language, providing the language through LocalizedStrings.localeKey, and
 * records what one plain and one formatted string lookup return; the test compares the recorded
 * pair for English and Chinese.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J8: the interface language setting, provided as MainActivity provides it, picks the text shown. */
@RunWith(RobolectricTestRunner.class)
public class InterfaceLanguageTest {
    /**
     * A fresh composition is created and disposed on every call, so one language's provider never
     * carries over into the next call; the list is returned only after dispose.
     */
    static List<String> textsFor(String language) {
        List<String> shown = new ArrayList<>();
        CompositionCore composition = new CompositionCore(new ComposeRuntimeCompositionTest.NoNodes());
        composition.setContent((c, changed) -> {
            Composer composer = (Composer) c;
            composer.startProviders(new Object[]{LocalizedStrings.localeKey.provides(language)});
            shown.add(LocalizedStrings.stringResource("\u8bbe\u7f6e", "Settings", composer));
            // {0} is replaced by the first element of the argument array, here 3, in whichever
            // pattern the language selects.
            shown.add(LocalizedStrings.formattedStringResource("{0} \u9879", "{0} items", new Object[]{3}, composer));
            // Closes the providers opened by startProviders; both lookups sit between the two
            // calls so that they see the provided language.
            composer.endProviders();
            return kotlin.Unit.INSTANCE;
        });
        composition.dispose();
        return shown;
    }

    @Test
    public void languageSettingChoosesTheText() {
        assertEquals("[Settings, 3 items]", textsFor("en").toString());
        assertEquals("[\u8bbe\u7f6e, 3 \u9879]", textsFor("zh").toString());
    }
}
