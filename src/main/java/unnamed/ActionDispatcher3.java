/*
 * When invoked, sends one event to the sink chosen by the mode fixed at construction and returns
 * the shared unit value.
 */
package unnamed;

import kotlin.Unit;

public final class ActionDispatcher3 implements ClickAction2 {
    public final int mode;
    public final ActionSink sink;

    public ActionDispatcher3(ActionSink sink, int mode) {
        this.mode = mode;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = o57.a;
        ActionSink sink = this.sink;
        switch (mode) {
            case 0:
                sink.emit(RefreshEvent.INSTANCE);
                return unit;
            // Every mode other than 0, not only 1, lands here and emits an error event built with
            // a null argument.
            default:
                sink.emit(new ErrorEvent(null));
                return unit;
        }
    }
}
