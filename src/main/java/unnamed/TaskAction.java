package unnamed;

import kotlin.Unit;

/**
 * Single-argument callback that forwards input to a gesture target, chosen by kind. Kind 0 passes
 * an elapsed-result value to handlePosition with the default position kind. Every other kind
 * converts the pointer input to a change and hands it to the target. The input is consumed only
 * after the target has handled the change.
 */
public final class TaskAction implements Callback {
    public final int kind;
    public final GestureTarget target;

    public TaskAction(GestureTarget gestureTarget, int i) {
        this.kind = i;
        this.target = gestureTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        GestureTarget target = this.target;
        switch (kind) {
            case 0:
                target.handlePosition(((ElapsedResult) obj).value, PositionKind.DEFAULT);
                return unit;
            case 1:
                {
                    PointerInput pointerInput = (PointerInput) obj;
                    target.handleChange(PointerEvents.toChange(pointerInput, false));
                    pointerInput.consume();
                    return unit;
                }
            default:
                {
                    PointerInput pointerInput = (PointerInput) obj;
                    target.handleChange(PointerEvents.toChange(pointerInput, false));
                    pointerInput.consume();
                    return unit;
                }
        }
    }
}
