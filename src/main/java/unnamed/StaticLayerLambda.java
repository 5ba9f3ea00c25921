package unnamed;

import kotlin.Unit;

/**
 * A composed modifier of the player controls that captures nothing (PlayerUiKt): kind 10 clips the scrolling menu row to its
 * bounds, so buttons scrolled out do not draw over the controls beside it; kind 11 draws the episode hint's arrow a little
 * faded (alpha 0.8), a hint rather than a control.
 */
public final class StaticLayerLambda implements ii2 {
    public final int kind;

    public StaticLayerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object receiver, Object composer, Object changed) {
        UiModifier modifier = (UiModifier) receiver;
        return UiLayers.graphicsLayer(modifier, layer -> {
            Controller2 scope = (Controller2) layer;
            if (kind == 10) {
                scope.clip = true;
            } else {
                scope.alpha = 0.8F;
            }
            return Unit.INSTANCE;
        });
    }
}
