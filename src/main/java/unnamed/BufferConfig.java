package unnamed;

/**
 * How much media the Exo engine buffers ahead (at most maxBufferMs and maxBufferBytes) and keeps
 * behind the position (backBufferMs). A player is rebuilt only when its config is not equal to the
 * new one.
 */
public final class BufferConfig {
    public final int maxBufferMs;
    public final int maxBufferBytes;
    public final int backBufferMs;

    public BufferConfig(int maxBufferMs, int maxBufferBytes, int backBufferMs) {
        this.maxBufferMs = maxBufferMs;
        this.maxBufferBytes = maxBufferBytes;
        this.backBufferMs = backBufferMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BufferConfig)) {
            return false;
        }
        BufferConfig o = (BufferConfig) other;
        return maxBufferMs == o.maxBufferMs && maxBufferBytes == o.maxBufferBytes && backBufferMs == o.backBufferMs;
    }

    @Override
    public int hashCode() {
        return (maxBufferMs * 31 + maxBufferBytes) * 31 + backBufferMs;
    }
}
