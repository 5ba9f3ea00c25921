package unnamed;

import kotlin.Unit;

/**
 * The content of UiComponents.showActionLabel's button (a row content): the icon, and the label while the button
 * is expanded (progress above 0, as it grows on focus).
 */
public final class ActionLabelContent implements TriFunction {
    public final MaterialIcon icon;
    public final float progress;
    public final String label;

    public ActionLabelContent(MaterialIcon icon, float progress, String label) {
        this.icon = icon;
        this.progress = progress;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ComposeHelpers2.AppIcon(icon, IconSet.size(EmptyModifier.INSTANCE, ListStyleDefaults.iconSize), null, 0L, c, 48, 8);
        if (progress > 0.0F) {
            c.startReplaceGroup(-294740512);
            // In the style showActionLabel measures the expanded width by (labelStyle), so the label fits on its line.
            RowComponents.text(label, ((ThemeTextStyles) c.consume(CacheHolder.cache)).labelStyle, 1, c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-294740513);
            c.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
