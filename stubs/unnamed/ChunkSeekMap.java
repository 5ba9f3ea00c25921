// Stands in for Media3's ChunkIndex: a seek map of a stream stored as chunks with known sizes, offsets, durations and start times.
package unnamed;

public final class ChunkSeekMap implements SeekMap {
    public final int chunkCount;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] chunkDurations;
    public final long[] chunkTimesUs;
    public final long durationUs;

    public ChunkSeekMap(int[] sizes, long[] offsets, long[] chunkDurations, long[] chunkTimesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.chunkDurations = chunkDurations;
        this.chunkTimesUs = chunkTimesUs;
        this.chunkCount = sizes.length;
        this.durationUs = chunkCount > 0 ? chunkDurations[chunkCount - 1] + chunkTimesUs[chunkCount - 1] : 0;
    }

    /** The index of the chunk that holds timeUs. */
    public int getChunkIndex(long timeUs) {
        return Math.max(0, PgsUtil.binarySearchFloor(chunkTimesUs, timeUs, true));
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        int chunkIndex = getChunkIndex(timeUs);
        SeekPoint seekPoint = new SeekPoint(chunkTimesUs[chunkIndex], offsets[chunkIndex]);
        if (seekPoint.timeUs >= timeUs || chunkIndex == chunkCount - 1) {
            return new SeekPoints(seekPoint);
        }
        return new SeekPoints(seekPoint, new SeekPoint(chunkTimesUs[chunkIndex + 1], offsets[chunkIndex + 1]));
    }
}
