/*
 * Runnable bound to one frame version of a DanmakuController. It does nothing once the controller
 * is released or its timeVersion differs from frameId. Otherwise it removes the pending
 * Choreographer frame callback and handler messages, and if the time is still valid it posts a new
 * frame and asks the view to redraw.
 */
package unnamed;

import android.view.Choreographer;
import android.view.View;

import java.lang.ref.Reference;

public final class FrameInvalidator implements Runnable {

    public final DanmakuController owner;
    public final long frameId;

    public FrameInvalidator(DanmakuController owner, long frameId) {
        this.owner = owner;
        this.frameId = frameId;
    }

    @Override
    public final void run() {
        DanmakuController controller = this.owner;
        long frameId = this.frameId;

        if (controller.released) return;
        if (frameId != controller.timeVersion) return;

        Choreographer.getInstance().removeFrameCallback((DanmakuFrameCallback) controller.frameCallback$delegate.getValue());
        controller.getHandler().removeMessages(2101);

        if (controller.isValidTime(frameId)) {
            controller.postFrame();
            Reference ref = controller.viewRef;
            // A missing or cleared reference skips only the redraw; the new frame is still posted.
            if (ref != null) {
                View view = (r51) ref.get();
                if (view != null) {
                    view.postInvalidateOnAnimation();
                }
            }
        }
    }
}
