package unnamed;

/**
 * One frame as the perf logger's frame metrics listener reports it (all times in nanoseconds):
 * when its vsync was, how long it took, and its phases on the main thread (wait, input,
 * animation, layout, draw) and on the render thread (sync, command, swap). gpuNanos is -1 where
 * the platform gives no GPU time.
 */
public final class FrameTiming {
    public final long startNanos;
    public final long durationNanos;
    public final long waitNanos;
    public final long inputNanos;
    public final long animationNanos;
    public final long layoutNanos;
    public final long drawNanos;
    public final long syncNanos;
    public final long commandNanos;
    public final long swapNanos;
    public final long gpuNanos;

    public FrameTiming(long startNanos, long durationNanos, long waitNanos, long inputNanos, long animationNanos, long layoutNanos,
            long drawNanos, long syncNanos, long commandNanos, long swapNanos, long gpuNanos) {
        this.startNanos = startNanos;
        this.durationNanos = durationNanos;
        this.waitNanos = waitNanos;
        this.inputNanos = inputNanos;
        this.animationNanos = animationNanos;
        this.layoutNanos = layoutNanos;
        this.drawNanos = drawNanos;
        this.syncNanos = syncNanos;
        this.commandNanos = commandNanos;
        this.swapNanos = swapNanos;
        this.gpuNanos = gpuNanos;
    }

    /** The main thread's part of the frame: wait + input + animation + layout + draw. */
    public final long uiNanos() {
        return this.waitNanos + this.inputNanos + this.animationNanos + this.layoutNanos + this.drawNanos;
    }
}
