// Stands in for a gesture box's check whether a gesture may start under the name GestureStateLambda: while its controller is enabled.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GestureStateLambda implements Function1 {
    public final GestureController controller;
    public final int kind;

    public GestureStateLambda(GestureController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object change) {
        return controller.isEnabled();
    }
}
