package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The component install result's content (its focus group's block: registry, composer, changed;
 * kind 1): the "Done" button, tagged "done", which runs onClick (the composable block it was
 * given, called with the composer).
 */
public final class InstallResultContent implements TriFunction {
    public final int kind;
    public final SuspendFunction2 onClick;

    public InstallResultContent(int kind, SuspendFunction2 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object registry, Object c, Object changed) {
        Composer composer = (Composer) c;
        onClick.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
