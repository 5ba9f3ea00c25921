package unnamed;

import kotlin.jvm.functions.Function2;

/** The library sections' views. */
public final class SectionViews {
    private SectionViews() {
    }

    /**
     * A library section (SwitchLambda3 case 7): its title, then its content, or its error while it
     * has no items.
     */
    public static void section(SectionState state, SectionStyle style, Function2 content, androidx.compose.runtime.Composer c, int changed) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-1460153214);
        SheetHost.column((Function2) (inner, innerChanged) -> {
            if (style.title != null) {
                SheetHost.text(style.title, (Composer) inner);
            }
            if (state.items.isEmpty() && state.error != null) {
                SheetHost.text(state.error, (Composer) inner);
            } else {
                content.invoke(inner, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
