/*
 * Value holding a playback position, the time buffered ahead and a diagnostics map. Equality,
 * hashing and toString use all three fields.
 */
package unnamed;

import java.util.Map;

public final class PlayerOsdSnapshot {
    public final long bufferedAheadMs;
    public final Map diagnostics;
    public final long positionMs;

    public PlayerOsdSnapshot(long positionMs, long bufferedAheadMs, Map diagnostics) {
        this.positionMs = positionMs;
        this.bufferedAheadMs = bufferedAheadMs;
        this.diagnostics = diagnostics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerOsdSnapshot)) {
            return false;
        }
        PlayerOsdSnapshot that = (PlayerOsdSnapshot) other;
        // diagnostics is dereferenced here and in hashCode, so both need it to be non-null.
        return this.positionMs == that.positionMs && this.bufferedAheadMs == that.bufferedAheadMs && this.diagnostics.equals(that.diagnostics);
    }

    @Override
    public final int hashCode() {
        // The position hash is multiplied by 31 and mixed with the buffered time by mixHash. The
        // map's hash is then added.
        int iHashCode = Long.hashCode(this.positionMs);
        return this.diagnostics.hashCode() + StringBuilders.mixHash(this.bufferedAheadMs, iHashCode * 31, 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.startWithLong(this.positionMs, "PlayerOsdSnapshot(positionMs=", ", bufferedAheadMs=").append(this.bufferedAheadMs).append(", diagnostics=").append(this.diagnostics).append(")").toString();
    }
}
