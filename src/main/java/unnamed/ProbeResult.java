package unnamed;

/**
 * What the signature probe of a remote ISO found: whether it is really a plain video, and the
 * head of the file it read (at most 64 KiB).
 */
public final class ProbeResult {
    public final boolean videoConfirmed;
    public final byte[] sample;

    public ProbeResult(boolean videoConfirmed, byte[] sample) {
        this.videoConfirmed = videoConfirmed;
        this.sample = sample;
    }
}
