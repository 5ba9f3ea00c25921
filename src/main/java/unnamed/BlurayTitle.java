/*
 * Immutable value object for one disc title: its index and playlist numbers, duration in
 * microseconds, size, lists of clips, chapter starts and streams, and an angle count. equals,
 * hashCode and toString each read all eight fields, so two titles are equal exactly when every
 * number matches and the three lists are equal element by element.
 */
package unnamed;

import java.util.ArrayList;

public final class BlurayTitle {
    public final long durationUs;
    public final int index;
    public final int playlist;
    public final long size;
    /**
     * The constructor stores the caller's lists as given, so later changes to those lists change
     * equals and hashCode results; all three must be non-null or equals and hashCode throw.
     */
    public final ArrayList clips;
    public final ArrayList chapterStartsUs;
    public final ArrayList streams;
    public final int angleCount;

    /**
     * Arguments map in order: i to index, i2 to playlist, j to durationUs and j2 to size.
     */
    public BlurayTitle(int i, int i2, long j, long j2, ArrayList clips, ArrayList chapterStartsUs, ArrayList streams, int angleCount) {
        this.index = i;
        this.playlist = i2;
        this.durationUs = j;
        this.size = j2;
        this.clips = clips;
        this.chapterStartsUs = chapterStartsUs;
        this.streams = streams;
        this.angleCount = angleCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BlurayTitle) {
                BlurayTitle blurayTitle = (BlurayTitle) obj;
                if (this.index == blurayTitle.index && this.playlist == blurayTitle.playlist && this.durationUs == blurayTitle.durationUs && this.size == blurayTitle.size
                        && this.clips.equals(blurayTitle.clips) && this.chapterStartsUs.equals(blurayTitle.chapterStartsUs) && this.streams.equals(blurayTitle.streams)
                        && this.angleCount == blurayTitle.angleCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // index times 31 seeds the chain; each list later adds its own hash before another
        // multiply by 31, and angleCount is added last with no multiply.
        int hash = Integer.hashCode(this.index) * 31;
        hash = JsonMapUtils.hashInt(this.playlist, hash, 31);
        hash = JsonMapUtils.hashLong(this.durationUs, hash, 31);
        hash = JsonMapUtils.hashLong(this.size, hash, 31);
        hash = (this.clips.hashCode() + hash) * 31;
        hash = (this.chapterStartsUs.hashCode() + hash) * 31;
        hash = (this.streams.hashCode() + hash) * 31;
        return Integer.hashCode(this.angleCount) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = JsonMapUtils.startBuilder("BlurayTitle(index=", this.index, ", playlist=", this.playlist, ", durationUs=");
        builder.append(this.durationUs);
        JsonMapUtils.appendLong(builder, ", size=", this.size, ", clips=");
        return builder.append(this.clips).append(", chapterStartsUs=").append(this.chapterStartsUs).append(", streams=").append(this.streams)
                .append(", angleCount=").append(this.angleCount).append(")").toString();
    }
}
