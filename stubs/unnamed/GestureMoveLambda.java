// Stands in for a gesture box's block for a drag's move (the pointer change and the drag amount) under the name GestureMoveLambda.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class GestureMoveLambda implements Function2 {
    public final GestureController controller;
    public final Object continuation;
    public final int kind;

    public GestureMoveLambda(GestureController controller, Object continuation, int kind) {
        this.controller = controller;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object change, Object delta) {
        controller.onMove(change, delta);
        return kotlin.Unit.INSTANCE;
    }
}
