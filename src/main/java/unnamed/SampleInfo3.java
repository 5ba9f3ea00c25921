/*
 * A record of one DanmakuItem's placement: a time, a range start and end, a width and an offset,
 * plus an index that starts at -1. endOffset adds offset to rangeStart, and toString prints that
 * sum as the range end rather than rangeEnd. Equality and hashing use only the item, so two
 * records for the same item with different placement are equal.
 */
package unnamed;

public final class SampleInfo3 {
    public int index;
    public final DanmakuItem format;
    public int rangeStart;
    public final int rangeEnd;
    public final int width;
    public final int offset;
    public final long timeUs;

    public SampleInfo3(DanmakuItem format, long j, int i, int i2, int i3, int i4) {
        format.getClass();
        this.format = format;
        this.timeUs = j;
        this.rangeStart = i;
        this.rangeEnd = i2;
        this.width = i3;
        this.offset = i4;
        // Starts at -1 and is only changed from outside this class.
        this.index = -1;
    }

    public final int endOffset() {
        // For example, rangeStart 10 and offset 5 give 15.
        return this.rangeStart + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        SampleInfo3 sampleInfo3;
        // Any other argument, null included, becomes a null format before the comparison with this
        // record's non-null format.
        if (obj instanceof SampleInfo3) {
            sampleInfo3 = (SampleInfo3) obj;
        } else {
            sampleInfo3 = null;
        }
        DanmakuItem otherFormat = sampleInfo3 != null ? sampleInfo3.format : null;
        return MediaDetailsKt.nullSafeEquals(otherFormat, this.format);
    }

    /**
     * Built from the format alone, as equals compares only the formats.
     */
    @Override
    public final int hashCode() {
        return this.format.hashCode();
    }

    @Override
    public final String toString() {
        int i = this.rangeStart;
        int endOffset = this.offset + i;
        int i2 = this.index;
        StringBuilder sb = new StringBuilder("{time: ");
        sb.append(this.timeUs);
        sb.append(", range: [");
        sb.append(i);
        // Appends the end offset and the index, each with its separator, after the range start.
        StringBuilders2.appendIntPair(endOffset, i2, "..", "], index: ", sb);
        sb.append(", w: ");
        sb.append(this.width);
        sb.append("}");
        return sb.toString();
    }
}
