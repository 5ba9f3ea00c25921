/*
 * Holds an MP4 creation time, modification time and timescale as raw longs. Equality, hashing and
 * text all use the three values.
 */
package unnamed;

public final class Mp4Timestamp implements MetadataSource {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4Timestamp)) {
            return false;
        }
        Mp4Timestamp mp4Timestamp = (Mp4Timestamp) obj;
        return this.creationTime == mp4Timestamp.creationTime && this.modificationTime == mp4Timestamp.modificationTime && this.timescale == mp4Timestamp.timescale;
    }

    @Override
    public final int hashCode() {
        // The hash starts from seed 527 and folds creationTime, then modificationTime, with factor
        // 31. timescale's hash is then added.
        int m = StringBuilders.hashCombineLong(this.creationTime, 527, 31);
        int m1 = StringBuilders.hashCombineLong(this.modificationTime, m, 31);
        return Long.hashCode(this.timescale) + m1;
    }

    @Override
    public final String toString() {
        // Values are printed raw, in timescale units, without conversion to dates.
        return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
    }
}
