package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of MixedUtils.ThemedContent: reruns it with the captured arguments (kind is the registering call's tag, not used).
 */
public final class ThemedContentRestart implements Function2 {
    public final ThemeSpec theme;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int kind;

    public ThemedContentRestart(ThemeSpec theme, ComposableLambdaImpl content, int changed, int kind) {
        this.theme = theme;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MixedUtils.ThemedContent(theme, content, (UiComposer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
