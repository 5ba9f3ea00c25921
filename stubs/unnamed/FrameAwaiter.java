// Stands in for a frame awaiter of Compose's frame clocks (BroadcastFrameClock's FrameAwaiter, AndroidUiFrameClock's Choreographer callback): it runs onFrame with the frame time and resumes its continuation with the result.
package unnamed;

import android.view.Choreographer;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FrameAwaiter implements Choreographer.FrameCallback {
    public final Function1 onFrame;
    public final Continuation continuation;

    public FrameAwaiter(Function1 onFrame, Continuation continuation) {
        this.onFrame = onFrame;
        this.continuation = continuation;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = onFrame.invoke(frameTimeNanos);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        continuation.resumeWith(result);
    }
}
