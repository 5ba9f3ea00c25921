package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

/**
 * The pointer handler of VideoVersionContent's press modifier: a press on the node is reported to its interaction
 * source (through the tracker, in the scope), onStart runs when it begins and onEnd when it ends, and pressed holds
 * whether one is going on (the first handler passes no callbacks). The TV host sends no pointer events (see uj6), so
 * the handler has nothing to await and ends, as the other pointer handlers of the compact core do.
 */
public final class PressGestureHandler implements PointerInputEventHandler {
    public final TaskScope scope;
    public final ClickAction2 onStart;
    public final ClickAction2 onEnd;
    public final Object target;
    public final PressTracker tracker;
    public final MutableValue pressed;

    public PressGestureHandler(TaskScope scope, ClickAction2 onStart, ClickAction2 onEnd, Object target, PressTracker tracker,
            MutableValue pressed) {
        this.scope = scope;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.target = target;
        this.tracker = tracker;
        this.pressed = pressed;
    }

    @Override
    public Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
