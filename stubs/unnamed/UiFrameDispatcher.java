// Stands in for Compose's AndroidUiDispatcher: runs blocks on the handler's (main) looper; frameClock is the compact core's Choreographer clock.
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.runtime.MonotonicFrameClock;

import kotlin.coroutines.CoroutineContext;

public final class UiFrameDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public static final Object companion = new Object();

    public final Choreographer choreographer;
    public final Handler handler;
    public final MonotonicFrameClock frameClock;

    public UiFrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.frameClock = FrameClock.INSTANCE;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
