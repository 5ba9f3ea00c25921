/*
 * Immutable record of one sample's timestamp, flags and whether it is a key frame.
 */
package unnamed;

public final class SampleInfo {
    public final long timestamp;
    public final int flags;
    public final boolean keyFrame;

    public SampleInfo(long timestamp, int flags, boolean keyFrame) {
        this.timestamp = timestamp;
        this.keyFrame = keyFrame;
        this.flags = flags;
    }
}
