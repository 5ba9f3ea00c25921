/*
 * Immutable snapshot of playback position, duration, buffered amount and buffered ranges,
 * compared, hashed and printed by value. The static a copies a snapshot and replaces only the
 * position.
 */
package unnamed;

import java.util.List;

public final class PlayerProgress {
    public final long positionMs;
    public final long durationMs;
    public final long bufferedMs;
    public final List bufferedRanges;

    public PlayerProgress(long j, long j2, long j3, List list) {
        // getClass throws NullPointerException on a null list before any field is set, so the
        // ranges list is never null.
        list.getClass();
        this.positionMs = j;
        this.durationMs = j2;
        this.bufferedMs = j3;
        this.bufferedRanges = list;
    }

    /**
     * Keeps duration, buffered amount and ranges from the source and replaces positionMs; for
     * example, a(p, 5000) returns a copy of p with positionMs 5000. The source must not be null,
     * because its fields are read first.
     */
    public static PlayerProgress a(PlayerProgress playerProgress, long j) {
        long j2 = playerProgress.durationMs;
        long j3 = playerProgress.bufferedMs;
        List list = playerProgress.bufferedRanges;
        playerProgress.getClass();
        list.getClass();
        return new PlayerProgress(j, j2, j3, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerProgress)) {
            return false;
        }
        PlayerProgress playerProgress = (PlayerProgress) obj;
        return this.positionMs == playerProgress.positionMs && this.durationMs == playerProgress.durationMs && this.bufferedMs == playerProgress.bufferedMs && MediaDetailsKt.nullSafeEquals(this.bufferedRanges, playerProgress.bufferedRanges);
    }

    @Override
    public final int hashCode() {
        // Position, duration and buffered amount are chained through combineHash with multiplier
        // 31, and the ranges' hash is added at the end.
        return this.bufferedRanges.hashCode() + StringBuilders.combineHash(this.bufferedMs, StringBuilders.combineHash(this.durationMs, Long.hashCode(this.positionMs) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        long j = this.positionMs;
        long j2 = this.durationMs;
        long j3 = this.bufferedMs;
        List list = this.bufferedRanges;
        StringBuilder sb = new StringBuilder("PlayerProgress(positionMs=");
        sb.append(j);
        sb.append(", durationMs=");
        sb.append(j2);
        sb.append(", bufferedMs=");
        sb.append(j3);
        sb.append(", bufferedRanges=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
