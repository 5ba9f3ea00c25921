package unnamed;

import kotlin.Unit;

/**
 * The label of UiComponents.showActionButton's list button (a row content): the icon, when there is one, then the
 * text. Kind 3 is the only one UiComponents makes.
 */
public final class ButtonLabelContent implements TriFunction {
    public final int kind;
    public final MaterialIcon icon;
    public final String text;

    public ButtonLabelContent(int kind, MaterialIcon icon, String text) {
        this.kind = kind;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (icon != null) {
            // 8 in the defaults leaves the tint to the current content colour.
            ComposeHelpers2.AppIcon(icon, IconSet.size(EmptyModifier.INSTANCE, ListStyleDefaults.iconSize), null, 0L, c, 48, 8);
        }
        RowComponents.text(text, ((ThemeTextStyles) c.consume(CacheHolder.cache)).labelLarge, 1, c);
        return Unit.INSTANCE;
    }
}
