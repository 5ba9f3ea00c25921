// Stands in for akdanmaku's frame callback: each display frame asks the controller's handler to run a frame (2101).
package unnamed;

import android.view.Choreographer;

public final class DanmakuFrameCallback implements Choreographer.FrameCallback {
    public final DanmakuController controller;

    public DanmakuFrameCallback(DanmakuController controller) {
        this.controller = controller;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (controller.isValidTime(controller.timeVersion)) {
            controller.getHandler().sendEmptyMessage(MessageHandler.FRAME);
        }
    }
}
