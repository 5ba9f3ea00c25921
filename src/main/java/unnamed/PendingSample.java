package unnamed;

/** A base-layer sample DolbyVisionTrackOutput holds until its enhancement-layer data (RpuStore) is there: its time, bytes and flags. */
public final class PendingSample {
    public final long timeUs;
    public final byte[] data;
    public final int flags;

    public PendingSample(long timeUs, byte[] data, int flags) {
        this.timeUs = timeUs;
        this.data = data;
        this.flags = flags;
    }
}
