package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The follow calendar's buttons' focus handler (FollowingScreen: variant 0 Connect Trakt, 1 Retry): it gets the
 * dialog's scroll (list state, modifier, width, arrangement, animation); the dialog here lays its column out whole, so a
 * focused button is in view already and nothing scrolls.
 */
public final class FocusHandler implements Function1 {
    public final Object listState;
    public final Object modifier;
    public final float width;
    public final Object arrangement;
    public final Object animatable;
    public final int variant;

    public FocusHandler(Object listState, Object modifier, float width, Object arrangement, Object animatable, int variant) {
        this.listState = listState;
        this.modifier = modifier;
        this.width = width;
        this.arrangement = arrangement;
        this.animatable = animatable;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object focusState) {
        return Unit.INSTANCE;
    }
}
