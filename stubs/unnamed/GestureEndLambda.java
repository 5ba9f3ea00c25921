// Stands in for a gesture box's block for the drag's end under the name GestureEndLambda: it tells the controller.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GestureEndLambda implements Function1 {
    public final GestureController controller;
    public final Object continuation;
    public final int kind;

    public GestureEndLambda(GestureController controller, Object continuation, int kind) {
        this.controller = controller;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        controller.onEnd();
        return kotlin.Unit.INSTANCE;
    }
}
