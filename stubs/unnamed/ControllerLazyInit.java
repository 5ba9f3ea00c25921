// Stands in for the DanmakuController's lazy initializers (Kotlin lambdas): kind 1 makes its handler on the timer
// thread, kind 2 its frame callback.
package unnamed;

import android.os.HandlerThread;
import kotlin.jvm.functions.Function0;

public final class ControllerLazyInit implements Function0 {
    public final DanmakuController controller;
    public final int kind;

    public ControllerLazyInit(DanmakuController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return new MessageHandler(((HandlerThread) controller.timer$delegate.getValue()).getLooper(), controller);
        }
        return new DanmakuFrameCallback(controller);
    }
}
