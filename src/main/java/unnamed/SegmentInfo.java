/*
 * Pairs a MediaIdentity with start and end values fixed at construction; only tracker can be set
 * later.
 */
package unnamed;

public final class SegmentInfo {

    public final MediaIdentity owner;
    public final long start;
    public final long end;
    public MediaItem tracker;

    public SegmentInfo(MediaIdentity owner, long start, long end) {
        this.owner = owner;
        this.start = start;
        this.end = end;
    }
}
