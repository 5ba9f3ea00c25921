// Stands in for a gesture box's block for the drag's start (the pointer position) under the name GestureStartLambda: it tells the controller.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GestureStartLambda implements Function1 {
    public final GestureController controller;
    public final Object continuation;
    public final int kind;

    public GestureStartLambda(GestureController controller, Object continuation, int kind) {
        this.controller = controller;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        controller.onStart(position);
        return kotlin.Unit.INSTANCE;
    }
}
