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
     * The icon-only form (its iconOnly flag set, as the search header's buttons give it): UiComponents.showChart's TV
     * Material IconButton, the icon at 24 dp in its middle, the label its content description.
     */
    public static void renderIcon(String label, Supplier2 onClick, Modifier2 modifier, MaterialIcon icon, Composer composer) {
        UiComponents.showChart(label, onClick, modifier, icon, true, null, true, null, composer, 0, 0);
    }
}
