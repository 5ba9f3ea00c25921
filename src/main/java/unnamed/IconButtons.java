package unnamed;

/**
 * The app's icon buttons: a focusable button with its label (the arrow shown as ↑ or ↓ after it),
 * which runs onClick when clicked; disabled while enabled is false.
 */
public final class IconButtons {
    private IconButtons() {
    }

    public static void renderIconButton(String label, NoArgCallback onClick, Modifier2 modifier, ArrowDirection direction, boolean enabled,
            Object extra5, boolean extra6, Object extra7, Composer composer, int changed, int defaults) {
        String text = label + (direction == ArrowDirection.DOWN ? " \u2193" : " \u2191");
        UiComponents.showActionButton(text, onClick, modifier, enabled, false, null, null, composer, 0, 0);
    }

    /**
     * The icon-only form (its iconOnly flag set, as the search header's buttons give it): TV Material's IconButton,
     * the icon at 24 dp in the middle of the size the modifier gives, the label its content description.
     */
    public static void renderIcon(String label, Supplier2 onClick, Modifier2 modifier, MaterialIcon icon, Composer composer) {
        tl0.k(onClick, ModifierUtils.semantics(modifier, false, new ContentDescriptionSetter(label, 1)), true, null,
                ComposableLambdas.rememberLambda(-1468059850, (TriFunction) (scope, c, changed) -> {
                    ComposeHelpers2.AppIcon(icon, IconSet.size(EmptyModifier.INSTANCE, ListStyleDefaults.iconSize), null, 0L, (Composer) c, 48, 8);
                    return kotlin.Unit.INSTANCE;
                }, composer), composer, 0, 0);
    }
}
