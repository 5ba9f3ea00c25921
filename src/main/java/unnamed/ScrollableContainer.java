package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Scrolling containers of the settings dialogs. */
public final class ScrollableContainer {
    private ScrollableContainer() {
    }

    /**
     * A column of content (given its column's scope) with modifier, which scrolls by scrollState
     * (a remembered one when null, bit 1 of defaults).
     */
    public static void column(androidx.compose.ui.Modifier modifier, aw5 scrollState, Function3 content,
            androidx.compose.runtime.Composer c, int changed, int defaults) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-1512771402);
        Object state = scrollState;
        if (state == null) {
            state = composer.rememberedValue();
            if (state == ComposerEmptyValue.EMPTY) {
                state = new aw5(0);
                composer.updateRememberedValue(state);
            }
        }
        Modifier2 scrolled = (Modifier2) y10.Q((t34) modifier, (aw5) state, false);
        SettingsRow.column(scrolled, (Function2) (inner, innerChanged) -> {
            content.invoke(lm0.a, inner, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
