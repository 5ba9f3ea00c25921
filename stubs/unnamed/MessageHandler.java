// Stands in for akdanmaku's engine handler, on the controller's timer thread: message 2101 runs one frame (timeline,
// layout, then the view is redrawn and the next frame asked for on the main thread), 2201 tells the retainers the view's size changed.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.lang.ref.Reference;

public final class MessageHandler extends Handler {
    public static final int FRAME = 2101;
    public static final int SIZE_CHANGED = 2201;

    private final Handler main = new Handler(Looper.getMainLooper());

    public final DanmakuController controller;

    public MessageHandler(Looper looper, DanmakuController controller) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        DanmakuContext context = controller.context;
        switch (msg.what) {
            case FRAME:
                if (!controller.isValidTime(controller.timeVersion)) {
                    return;
                }
                context.layout.state = context.config;
                context.layout.tick();
                Reference ref = controller.viewRef;
                View view = ref != null ? (View) ref.get() : null;
                if (view != null) {
                    view.postInvalidateOnAnimation();
                }
                // The next frame is asked of the main thread's Choreographer, the view's (a Choreographer of this thread
                // would pace frames apart from the display's).
                main.post(controller::postFrame);
                return;
            case SIZE_CHANGED:
                DanmakuDisplayer displayer = context.renderState.displayer;
                context.layout.rollingRetainer.onSizeChanged(displayer.getWidth(), displayer.getHeight());
                context.layout.topRetainer.onSizeChanged(displayer.getWidth(), displayer.getHeight());
                context.layout.bottomRetainer.onSizeChanged(displayer.getWidth(), displayer.getHeight());
                context.config.invalidateLayout();
                return;
            default:
                super.handleMessage(msg);
        }
    }
}
