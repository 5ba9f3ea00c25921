// Stands in for Compose material's Scrim(color, modifier, onDismissRequest) under the name Scrims: a box of the colour over what lies below, whose click dismisses.
package unnamed;

public final class Scrims {
    private Scrims() {
    }

    public static void scrim(long color, t34 modifier, rh2 onDismiss, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1683215224);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = UiFactories.rememberInteractionSource(composer);
            composer.updateRememberedValue(remembered);
        }
        // Clickable, not focusable: D-pad focus stays on the content above the scrim.
        androidx.compose.ui.Modifier clickable = LayoutUtils.thenElement(
                SettingsItemKt.modifier2(ListUtils.background(modifier, color, ListUtils.rectangleShape)),
                new ClickHandlingElement(2, remembered, null, onDismiss, true));
        Boxes.Box(clickable, composer, 0);
        composer.endReplaceGroup();
    }
}
