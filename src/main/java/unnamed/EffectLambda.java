package unnamed;

import com.renvorio.capyplayer.tv.CapyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MainActivity's content side effect (kind 15): after each composition, the splash flag it shares
 * with the splash condition (TaggedDispatcher, tag 20) is set once the application's startup state
 * is no longer loading, so the splash screen goes away.
 */
public final class EffectLambda implements Function0 {
    public final int kind;
    public final CapyApplication.StartupState state;
    public final BooleanRef splashDone;

    public EffectLambda(int kind, CapyApplication.StartupState state, BooleanRef splashDone) {
        this.kind = kind;
        this.state = state;
        this.splashDone = splashDone;
    }

    @Override
    public Object invoke() {
        splashDone.value = !(state instanceof CapyApplication.StartupLoading);
        return Unit.INSTANCE;
    }
}
