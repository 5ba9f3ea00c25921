package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;

/** The media cards' focus scale (ComposeScreenLambda case 5). */
public final class LocalizedStrings2 {
    private LocalizedStrings2() {
    }

    /**
     * modifier scaled to focusedScale while source is focused, and back to 1 when it is not, animated over 150 ms with easing.
     * shape is the card's (the scaled layer keeps it); bit 4 of defaults leaves the last argument at its default.
     */
    public static Modifier2 scaleOnFocus(Modifier2 modifier, MutableInteractionSource source, float focusedScale, Easing easing, Shape shape,
            Object unused, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1206618432);
        boolean focused = Boolean.TRUE.equals(NodeUtils.collectIsFocusedAsState(source, composer, 0).getValue());
        float scale = (Float) FloatAnimations.animate(focused ? focusedScale : 1.0F, AnimationSpecKt.tween(150, 0, easing), "scaleOnFocus",
                composer, 0, 0).getValue();
        Modifier2 scaled = (Modifier2) UiLayers.graphicsLayer(modifier, layer -> {
            ((Controller2) layer).setScaleX(scale);
            ((Controller2) layer).setScaleY(scale);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
        return scaled;
    }
}
