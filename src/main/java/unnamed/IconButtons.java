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
}
