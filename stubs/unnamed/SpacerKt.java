// Stands in for Compose's Spacer and TV Material's TabRow under the merged helper name SpacerKt.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SpacerKt {
    private SpacerKt() {
    }

    /** Spacer(modifier). */
    public static void renderSpacer(Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /**
     * TabRow(selectedTabIndex, modifier, containerColor, contentColor, separator, indicator, tabs): the tabs side by side in a
     * row in modifier, then the indicator (its block, a Function4, gets the selected index, whether the row has focus, the
     * composer and the changed bits).
     * The colours and the separator (none when null) are the TV defaults here.
     */
    public static void renderIndexedRow(int selectedIndex, androidx.compose.ui.Modifier modifier, long containerColor, long contentColor,
            Object separator, Object indicator, Object tabs, Composer composer, int changed, int defaults) {
        SectionViews.row(SettingsItemKt.modifier2(modifier), (Function2) (inner, innerChanged) -> {
            ((Function3) tabs).invoke(ComposeScope.INSTANCE, inner, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        if (indicator != null) {
            ((kotlin.jvm.functions.Function4) indicator).invoke(selectedIndex, Boolean.FALSE, composer, 0);
        }
    }
}
