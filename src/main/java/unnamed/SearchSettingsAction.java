/*
 * Draws one icon with the stored modifier. Index 0 draws the search icon and any other index draws
 * the settings icon. When U returns false, X is called and nothing is drawn.
 */
package unnamed;

import kotlin.Unit;

public final class SearchSettingsAction implements TriFunction {
    public final Modifier2 modifier;

    public SearchSettingsAction(Modifier2 modifier, int index) {
        this.index = index;
        this.modifier = modifier;
    }

    public final int index;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        AlignScope scope = (AlignScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (index) {
            case 0:
                scope.getClass();
                // The mask 17 test gives false only when bits 1 and 16 equal exactly 16. For
                // example, 16 leads to X, while 17 or 0 draws.
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    ComposeHelpers2.StyledText(MaterialIcon.SEARCH, this.modifier, null, 0L, composer, 6, 12);
                } else {
                    composer.X();
                }
                return unit;
            default:
                scope.getClass();
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    ComposeHelpers2.StyledText(MaterialIcon.SETTINGS, this.modifier, null, 0L, composer, 6, 12);
                } else {
                    composer.X();
                }
                return unit;
        }
    }
}
