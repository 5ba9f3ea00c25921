// Stands in for Media3's Player.PositionInfo: which item a player was at and where in it, before or after a position discontinuity.
package unnamed;

import java.util.Objects;

public final class PositionInfo {
    public final int mediaItemIndex;
    /** Null when the player has no item. */
    public final MediaItem2 mediaItem;
    public final long positionMs;

    public PositionInfo(int mediaItemIndex, MediaItem2 mediaItem, long positionMs) {
        this.mediaItemIndex = mediaItemIndex;
        this.mediaItem = mediaItem;
        this.positionMs = positionMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PositionInfo)) {
            return false;
        }
        PositionInfo other = (PositionInfo) obj;
        return mediaItemIndex == other.mediaItemIndex && Objects.equals(mediaItem, other.mediaItem) && positionMs == other.positionMs;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mediaItemIndex, mediaItem, positionMs);
    }
}
