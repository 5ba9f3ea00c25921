/*
 * Wraps a SeekMap and rewrites its seek positions from a 188-byte packet layout to a 192-byte one;
 * times, duration and seekability come from the delegate unchanged.
 */
package unnamed;

public final class TsPacketSeekMap implements SeekMap {
    public final SeekMap delegate;

    public TsPacketSeekMap(SeekMap seekMap) {
        // A null delegate fails here with NullPointerException.
        seekMap.getClass();
        this.delegate = seekMap;
    }

    /** Maps a position in 188-byte packets to the matching position in 192-byte packets. */
    public static SeekPoint alignToPacket(SeekPoint seekPoint) {
        long position = seekPoint.position;
        long remainder = position % 188;
        // Each whole packet counts as 192 bytes, and a partial one gets 4 extra bytes before its
        // offset. Position 376 gives 2 × 192 = 384, and position 200 gives 192 + 4 + 12 = 208.
        return new SeekPoint(seekPoint.timeUs, remainder == 0 ? (position / 188) * 192 : ((position / 188) * 192) + 4 + remainder);
    }

    @Override // unnamed.SeekMap
    public final long getDurationUs() {
        return this.delegate.getDurationUs();
    }

    @Override // unnamed.SeekMap
    public final SeekPoints getSeekPoints(long timeUs) {
        SeekPoints seekPoints = this.delegate.getSeekPoints(timeUs);
        seekPoints.getClass();
        SeekPoint seekPoint = seekPoints.first;
        seekPoint.getClass();
        SeekPoint alignToPacket = alignToPacket(seekPoint);
        SeekPoint seekPoint2 = seekPoints.second;
        // When both points are equal, the single aligned point is used for both and no second
        // conversion is done.
        if (seekPoint.equals(seekPoint2)) {
            return new SeekPoints(alignToPacket, alignToPacket);
        }
        seekPoint2.getClass();
        return new SeekPoints(alignToPacket, alignToPacket(seekPoint2));
    }

    @Override // unnamed.SeekMap
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override // unnamed.SeekMap
    public final boolean isChangingDuration() {
        return this.delegate.isChangingDuration();
    }
}
