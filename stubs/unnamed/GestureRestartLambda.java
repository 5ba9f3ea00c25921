// Stands in for the restart block of PlayerUtils.renderGestureBox: runs it again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Recomposes by calling renderGestureBox again with the stored controller and content, and the
 * saved changed flags with bit 1 set.
 */
public final class GestureRestartLambda implements Function2 {
    private final GestureController controller;
    private final ComposableLambdaImpl content;
    private final int changed;
    private final int kind;

    public GestureRestartLambda(GestureController controller, ComposableLambdaImpl content, int changed, int kind) {
        this.controller = controller;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerUtils.renderGestureBox(controller, content, (UiComposer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
