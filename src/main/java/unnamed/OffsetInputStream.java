/*
 * Wraps one upstream object and a long offset, and answers several interfaces from them. As an
 * extractor input it forwards reads, peeks and skips unchanged and subtracts offset from the
 * reported position, peek position and length. As a seek helper it indexes the arrays of a
 * ChunkSeekMap and shifts times by offset. snapPosition treats offset as a running total of packed
 * float pairs and returns how far it has passed a threshold, either along one Axis or along the
 * pair's own direction.
 */
package unnamed;

import java.io.EOFException;

/**
 * The role depends on the upstream type: a shifted ExtractorInput, a LineSource for headers, a
 * ChunkSeekMap for time lookups, or an Axis. Calling a method of another role fails at the cast.
 */
public final class OffsetInputStream implements TimeArithmetic, ExtractorInput {
    /**
     * Cast at every use to the type the caller's role expects; a null value is accepted only by
     * snapPosition and axisValue, where it means no axis.
     */
    public Object upstream;
    /**
     * A position shift for an extractor input, a time shift for a ChunkSeekMap, the running packed
     * pair for snapPosition, and a shrinking length budget for readHeaders.
     */
    public long offset;

    public OffsetInputStream(ExtractorInput upstream, long offset) {
        this.upstream = upstream;
        // The wrapped input must already be at or past offset, so getPosition starts at zero or
        // above.
        TextAppender.ensureTrueOrExit(upstream.getPosition() >= offset);
        this.offset = offset;
    }

    // Accumulates delta; once its size reaches threshold, returns the part beyond the threshold.
    public static long snapPosition(OffsetInputStream stream, long delta, float threshold) {
        // The new total is stored before it is measured, so it keeps building up across calls even
        // when nothing is returned.
        long accumulated = ElapsedResult.add(stream.offset, delta);
        stream.offset = accumulated;
        float size;
        // Without an axis the size is the distance of the whole pair; with one it is the absolute
        // value of the component along that axis.
        if ((Axis) stream.upstream == null) {
            size = ElapsedResult.distance(accumulated);
        } else {
            size = Math.abs(stream.axisValue(accumulated));
        }
        if (size > 0.0F && size >= threshold) {
            Axis axis = (Axis) stream.upstream;
            long current = stream.offset;
            if (axis == null) {
                float length = ElapsedResult.distance(current);
                // Divides each float half by the measured size and packs them back, giving a
                // direction that is scaled by threshold and subtracted from the total.
                float unitX = Float.intBitsToFloat((int) (current >> 32)) / length;
                float unitY = Float.intBitsToFloat((int) (current & 4294967295L)) / length;
                long step = ElapsedResult.scale((long) Float.floatToRawIntBits(unitX) << 32 | Float.floatToRawIntBits(unitY) & 4294967295L, threshold);
                return ElapsedResult.subtract(stream.offset, step);
            }
            // Moves the axis component toward zero by threshold and keeps its sign; e.g. with
            // threshold 2, a component of 5 becomes 3 and -5 becomes -3, while the cross component
            // is carried over unchanged.
            float mainValue = stream.axisValue(current) - Math.signum(stream.axisValue(stream.offset)) * threshold;
            long packed = stream.offset;
            Axis currentAxis = (Axis) stream.upstream;
            Axis horizontal = Axis.Horizontal;
            // Horizontal keeps its main value in the high 32 bits and the cross value in the low
            // 32; the vertical case swaps them, as the two returns below show.
            float crossValue = Float.intBitsToFloat((int) (currentAxis == horizontal ? packed & 4294967295L : packed >> 32));
            if ((Axis) stream.upstream == horizontal) {
                return (long) Float.floatToRawIntBits(mainValue) << 32 | Float.floatToRawIntBits(crossValue) & 4294967295L;
            }
            long crossBits = Float.floatToRawIntBits(crossValue);
            return Float.floatToRawIntBits(mainValue) & 4294967295L | crossBits << 32;
        }
        // Both halves NaN: no position yet.
        return 9205357640488583168L;
    }

    @Override
    public void peekFully(byte[] bArr, int i, int i2) {
        ((ExtractorInput) this.upstream).peekFully(bArr, i, i2);
    }

    /**
     * Reads lines until the first empty one, passing the remaining offset as a limit and reducing
     * it by each line's length. When indexOfChar finds a colon the line splits there into name and
     * value; otherwise a leading colon is dropped and the rest becomes a value with an empty name,
     * and any other line is added whole with an empty name.
     */
    public HeaderList readHeaders() throws EOFException {
        HeadersBuilder headersBuilder = new HeadersBuilder(1, (byte) 0);
        while (true) {
            String line = ((LineSource) this.upstream).readLineStrict(this.offset);
            this.offset -= (long) line.length();
            if (line.length() == 0) {
                return headersBuilder.build();
            }
            int colonIndex = StringUtil.indexOfChar(line, ':', 1, 4);
            if (colonIndex != -1) {
                String name = line.substring(0, colonIndex);
                colonIndex++;
                NodeUpdater.addHeaderLine(headersBuilder, name, line.substring(colonIndex));
                continue;
            }
            if (line.charAt(0) == ':') {
                NodeUpdater.addHeaderLine(headersBuilder, "", line.substring(1));
                continue;
            }
            NodeUpdater.addHeaderLine(headersBuilder, "", line);
        }
    }

    @Override
    public long negate(long j) {
        // Returns the start time of chunk j minus offset; j is used as an array index, so it must
        // lie within chunkTimesUs.
        return ((ChunkSeekMap) this.upstream).chunkTimesUs[(int) j] - this.offset;
    }

    @Override
    public boolean readFully(byte[] bArr, int i, int i2, boolean z) {
        return ((ExtractorInput) this.upstream).readFully(bArr, i, i2, z);
    }

    public float axisValue(long packed) {
        // Horizontal reads the high 32 bits as a float and any other axis the low 32 bits; a null
        // upstream counts as not horizontal.
        return Float.intBitsToFloat((int) ((Axis) this.upstream == Axis.Horizontal ? packed >> 32 : packed & 4294967295L));
    }

    @Override
    public long plus(long j, long j2) {
        // Returns the duration of chunk j, read from chunkDurations by index.
        return ((ChunkSeekMap) this.upstream).chunkDurations[(int) j];
    }

    @Override
    public long getLength() {
        return ((ExtractorInput) this.upstream).getLength() - this.offset;
    }

    @Override
    public long getPosition() {
        // Positions are reported relative to offset, so an upstream position equal to offset reads
        // as 0.
        return ((ExtractorInput) this.upstream).getPosition() - this.offset;
    }

    @Override
    public long minus(long j, long j2) {
        return 0L;
    }

    // No time set.
    @Override
    public long times(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override
    public ChunkRange segmentRange(long j) {
        int index = (int) j;
        ChunkSeekMap chunkSeekMap;
        // Builds chunk j's byte range from the offsets and sizes arrays; unlike the time methods,
        // it does not apply offset.
        return new ChunkRange((chunkSeekMap = (ChunkSeekMap) this.upstream).offsets[index], chunkSeekMap.sizes[index], null);
    }

    @Override
    public boolean advancePeekPosition(int i, boolean z) {
        // Passes z through to upstream.
        return ((ExtractorInput) this.upstream).advancePeekPosition(i, z);
    }

    @Override
    public boolean peekFully(byte[] bArr, int i, int i2, boolean z) {
        return ((ExtractorInput) this.upstream).peekFully(bArr, i, i2, z);
    }

    @Override
    public long getPeekPosition() {
        return ((ExtractorInput) this.upstream).getPeekPosition() - this.offset;
    }

    @Override
    public void advancePeekPosition(int i) {
        ((ExtractorInput) this.upstream).advancePeekPosition(i);
    }

    @Override
    public long divide(long j, long j2) {
        ChunkSeekMap chunkSeekMap = (ChunkSeekMap) this.upstream;
        long shifted = j + this.offset;
        // Adds offset back to turn a shifted time into an upstream one, then looks that time up in
        // chunkTimesUs with binarySearchFloor to get a chunk index.
        return PgsUtil.binarySearchFloor(chunkSeekMap.chunkTimesUs, shifted, true);
    }

    @Override
    public int skip(int i) {
        return ((ExtractorInput) this.upstream).skip(i);
    }

    @Override
    public int peek(byte[] bArr, int i, int i2) {
        return ((ExtractorInput) this.upstream).peek(bArr, i, i2);
    }

    @Override
    public int read(byte[] bArr, int i, int i2) {
        return ((ExtractorInput) this.upstream).read(bArr, i, i2);
    }

    @Override
    public void readFully(byte[] bArr, int i, int i2) {
        ((ExtractorInput) this.upstream).readFully(bArr, i, i2);
    }

    @Override
    public void resetPeekPosition() {
        ((ExtractorInput) this.upstream).resetPeekPosition();
    }

    @Override
    public void skipFully(int i) {
        ((ExtractorInput) this.upstream).skipFully(i);
    }

    @Override
    public boolean isInfinite() {
        return true;
    }

    @Override
    public long getRaw() {
        return 0L;
    }

    @Override
    public boolean skipFully(int i, boolean z) {
        return ((ExtractorInput) this.upstream).skipFully(i, z);
    }

    @Override
    public long abs(long j) {
        return ((ChunkSeekMap) this.upstream).chunkCount;
    }

    @Override
    public long remainder(long j, long j2) {
        return ((ChunkSeekMap) this.upstream).chunkCount;
    }

    /**
     * Used for the ChunkSeekMap, LineSource and Axis roles; unlike the ExtractorInput constructor,
     * it checks nothing.
     */
    public OffsetInputStream(long j, Object obj) {
        this.upstream = obj;
        this.offset = j;
    }

    /**
     * Starts snapPosition's running total at 0 along the given axis; a null axis selects the
     * direction-based path.
     */
    public OffsetInputStream(Axis axis) {
        this(0L, axis);
    }

    /**
     * Leaves upstream null and offset at 0.
     */
    public OffsetInputStream() {
    }
}
