/*
 * Tracks display timing from Choreographer vsync callbacks while also listening for display
 * changes. register posts one vsync callback. Each onVsync records the frame time and the gap
 * between the first two expected presentation times, then schedules a VsyncRepost 500 ms later on
 * the handler, replacing any pending one. A change to display 0, the default display, restarts the
 * callback, and unregister cancels everything and resets both times to the unset marker.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

public final class VsyncFrameListener extends VsyncDisplayListener implements Choreographer.VsyncCallback {
    public final Handler handler;

    public VsyncFrameListener(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
        this.handler = PgsUtil.createHandler(null);
    }

    public static void postVsync(VsyncFrameListener listener) {
        listener.choreographer.postVsyncCallback(listener);
    }

    @Override
    public final void register() {
        DisplayManager displayManager = this.displayManager;
        // Display events arrive on a handler created here, separate from the handler field that
        // onVsync and unregister clear.
        Handler r = PgsUtil.createHandler(null);
        displayManager.registerDisplayListener(this, r);
        // Removing the callback before posting it keeps at most one vsync callback pending for
        // this listener.
        this.choreographer.removeVsyncCallback(this);
        this.choreographer.postVsyncCallback(this);
    }

    @Override
    public final void unregister() {
        this.displayManager.unregisterDisplayListener(this);
        this.handler.removeCallbacksAndMessages(null);
        this.choreographer.removeVsyncCallback(this);
        this.lastFrameNanos = -9223372036854775807L;
        this.lastDisplayNanos = -9223372036854775807L;
    }

    @Override
    public final void onDisplayChanged(int i) {
        if (i == 0) {
            this.handler.removeCallbacksAndMessages(null);
            this.choreographer.removeVsyncCallback(this);
            this.choreographer.postVsyncCallback(this);
        }
    }

    public final void onVsync(Choreographer.FrameData frameData) {
        long frameTimeNanos = frameData.getFrameTimeNanos();
        this.lastFrameNanos = frameTimeNanos;
        Choreographer.FrameTimeline[] frameTimelines = frameData.getFrameTimelines();
        if (frameTimelines.length >= 2) {
            long expectedPresentationTimeNanos = frameTimelines[0].getExpectedPresentationTimeNanos();
            long expectedPresentationTimeNanos2 = frameTimelines[1].getExpectedPresentationTimeNanos();
            // Example: presentation times of 1,000,000 and 17,666,667 ns give 16,666,667 ns, one
            // frame at 60 Hz. Two equal times, or fewer than two timelines, store
            // -9223372036854775807 instead.
            long j = expectedPresentationTimeNanos2 - expectedPresentationTimeNanos;
            if (j == 0) {
                j = -9223372036854775807L;
            }
            this.lastDisplayNanos = j;
        } else {
            this.lastDisplayNanos = -9223372036854775807L;
        }
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new VsyncRepost(2, this), 500L);
    }
}
