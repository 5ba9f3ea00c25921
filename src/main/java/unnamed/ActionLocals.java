package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The composition local settings dialogs hand their actions to (sink): by default it runs an
 * action, a no-argument block, at once.
 */
public final class ActionLocals {
    private ActionLocals() {
    }

    public static final th2 RUN = action -> ((Function0) action).invoke();

    public static final LocalProvider sink = new LocalProvider(() -> RUN);
}
