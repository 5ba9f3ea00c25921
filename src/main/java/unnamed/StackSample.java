package unnamed;

/**
 * One sample of the main thread's stack, taken by the perf logger's sampler: when it was taken
 * (System.nanoTime) and the frames, innermost first.
 */
public final class StackSample {
    public final long timeNanos;
    public final StackTraceElement[] stack;

    public StackSample(long timeNanos, StackTraceElement[] stack) {
        stack.getClass();
        this.timeNanos = timeNanos;
        this.stack = stack;
    }
}
