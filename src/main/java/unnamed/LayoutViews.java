package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Layout composables of the settings screens, merged under one name: a section's card (its content in a column). */
public final class LayoutViews {
    private LayoutViews() {
    }

    /** A section card in modifier; content is a column block (ColumnScope, composer, changed). */
    public static void sectionCard(Modifier2 modifier, Object style, Object content, Composer composer, int changed, int defaults) {
        SettingsRow.column(modifier, (inner, innerChanged) -> {
            ((Function3) content).invoke(ComposeScope.INSTANCE, inner, 6);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A page's footer: its buttons side by side (content is a row block: RowScope, composer, changed). */
    public static void footerBar(Object content, Composer composer, int changed) {
        SectionViews.actionsRow(content, composer, changed);
    }
}
