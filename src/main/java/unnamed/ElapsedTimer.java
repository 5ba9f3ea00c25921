package unnamed;

public final class ElapsedTimer {
    public long durationNs;
    public float speed;
    public long timestampNs;
    public float volume;
    public boolean paused;

    // Bit 0 of the mask selects the current elapsed time instead of the given one.
    public static void restart(ElapsedTimer elapsedTimer, long j, int i) {
        // Restarting clears the pause and stamps the current time.
        long elapsedMs = (i & 1) != 0 ? elapsedTimer.getElapsedMs() : j;
        float f = elapsedTimer.volume;
        elapsedTimer.paused = false;
        // Milliseconds are stored as nanoseconds, for example 1500 ms becomes 1,500,000,000 ns.
        elapsedTimer.durationNs = elapsedMs * 1000000;
        elapsedTimer.volume = f;
        elapsedTimer.timestampNs = System.nanoTime();
    }

    public final long getElapsedMs() {
        return this.durationNs / 1000000;
    }
}
