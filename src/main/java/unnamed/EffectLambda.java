package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MainActivity's content side effect (kind 15): after each composition, the splash flag it shares
 * with the splash condition (TaggedDispatcher, tag 20) is set once the startup state is no longer
 * loading, so the splash screen goes away.
 */
public final class EffectLambda implements Function0 {
    public final int kind;
    public final AppState state;
    public final BooleanRef splashDone;

    public EffectLambda(int kind, AppState state, BooleanRef splashDone) {
        this.kind = kind;
        this.state = state;
        this.splashDone = splashDone;
    }

    @Override
    public Object invoke() {
        splashDone.value = state != AppState.LOADING;
        return Unit.INSTANCE;
    }
}
