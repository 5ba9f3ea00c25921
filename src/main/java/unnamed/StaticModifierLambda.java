package unnamed;

import kotlin.Unit;

/**
 * A graphics layer block of the player screen that captures nothing (PlayerUiKt): kind 29, the video header's layer, is
 * composited offscreen, so its texts fade in and out as one picture with the controls.
 */
public final class StaticModifierLambda implements th2 {
    public final int kind;

    public StaticModifierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object layer) {
        ((Controller2) layer).compositingStrategy = 1;
        return Unit.INSTANCE;
    }
}
