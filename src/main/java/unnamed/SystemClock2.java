/*
 * Clock measuring nanoseconds elapsed since this class was loaded, based on System.nanoTime.
 */
package unnamed;

public abstract class SystemClock2 {
    public static final int ZERO;
    public static final long startNanos;

    static {
        ZERO = 0;
        startNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        // nanoTime has no fixed origin, so only this difference from the load-time reading is
        // meaningful.
        return System.nanoTime() - startNanos;
    }
}
