package unnamed;

import kotlin.Unit;

public final class ToggleLambda implements SuspendFunction2 {
    public final boolean expanded;
    public final boolean enabled;
    public final ComposableLambdaImpl controller;

    public ToggleLambda(boolean expanded, boolean enabled, ComposableLambdaImpl controller, int changedFlags) {
        this.expanded = expanded;
        this.enabled = enabled;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeFlags.updateChangedFlags(385);
        PlaybackSourceUi.render(expanded, enabled, controller, composer, flags);
        return Unit.INSTANCE;
    }
}
