package unnamed;

import kotlin.jvm.functions.Function2;

/** The cards of the settings lists: a focusable card with its headline and the supporting content under it. */
public final class ListCards {
    private ListCards() {
    }

    /**
     * A card in modifier: headline, then supporting (when given); a click (the D-pad centre key) runs
     * onClick while enabled. The remaining slots (leading and trailing content, colours, shape,
     * border, glow, scale) keep their defaults.
     */
    public static void card(boolean selected, Supplier2 onClick, Function2 headline, Modifier2 modifier, boolean enabled, Function2 supporting,
            Object leading, Object trailing, Object colors, Object shape, Object border, Object glow, Object scale,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1654110215);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = UiFactories.rememberInteractionSource(composer);
            composer.updateRememberedValue(remembered);
        }
        MutableInteractionSource source = (MutableInteractionSource) remembered;
        Modifier2 base = modifier == null ? DefaultModifier.instance : modifier;
        boolean isEnabled = (defaults & 16) != 0 || enabled;
        Modifier2 clickable = isEnabled
                ? CommonUtils.focusable(LayoutUtils.thenElement(base, new ClickHandlingElement(2, source, null, onClick, true)), source, 1)
                : base;
        SheetHost.column(clickable, (inner, innerChanged) -> {
            headline.invoke(inner, 0);
            if (supporting != null) {
                supporting.invoke(inner, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
