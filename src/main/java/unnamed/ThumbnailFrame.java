/*
 * Immutable thumbnail entry that pairs a path with a start and end time in milliseconds; two
 * entries are equal only when all three fields match.
 */
package unnamed;

public final class ThumbnailFrame {
    public final String path;
    public final long startMs;
    public final long endMs;

    public ThumbnailFrame(long startMs, long endMs, String path) {
        this.path = path;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbnailFrame)) {
            return false;
        }
        ThumbnailFrame thumbnailFrame = (ThumbnailFrame) other;
        // path must be non-null on this side; equal objects also agree on the hashCode below.
        return this.path.equals(thumbnailFrame.path) && this.startMs == thumbnailFrame.startMs && this.endMs == thumbnailFrame.endMs;
    }

    @Override
    public final int hashCode() {
        // The hash starts from path, mixes in startMs with multiplier 31, then adds the hash of
        // endMs.
        int hash = JsonMapUtils.mixLong(this.startMs, this.path.hashCode() * 31, 31);
        return Long.hashCode(this.endMs) + hash;
    }

    @Override
    public final String toString() {
        return "ThumbnailFrame(path=" + this.path + ", startMs=" + this.startMs + ", endMs=" + this.endMs + ")";
    }
}
