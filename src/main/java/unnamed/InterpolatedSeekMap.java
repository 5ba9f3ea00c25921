/*
 * A seek map that converts between entries of valuesUs and times in timesMs by linear
 * interpolation over these two parallel arrays. getTimeUs looks up a value and returns its
 * interpolated time in microseconds. getSeekPoints goes the other way after clamping the requested
 * time to the duration. The map reports itself as seekable, with a data start of 0 and a data end
 * of -1.
 */
package unnamed;

public final class InterpolatedSeekMap implements PositionSeeker {
    public final long durationUs;
    public final long[] timesMs;
    public final long[] valuesUs;

    public InterpolatedSeekMap(long j, long[] jArr, long[] jArr2) {
        this.valuesUs = jArr;
        this.timesMs = jArr2;
        // -9223372036854775807L marks an unset duration; fall back to the last reference time.
        this.durationUs = j == -9223372036854775807L ? PgsUtil.msToUs(jArr2[jArr2.length - 1]) : j;
    }

    /**
     * Finds a floor index for j in the keys with binarySearchFloor, then interpolates linearly
     * toward the next point. For keys {0,100}, values {0,1000} and j of 25, the result is 0 + 0.25
     * × 1000 = 250. At the last point it returns that point's value, and equal adjacent keys give
     * the lower value instead of dividing by zero.
     */
    public static long interpolate(long j, long[] jArr, long[] jArr2) {
        int f = PgsUtil.binarySearchFloor(jArr, j, true);
        long j2 = jArr[f];
        long j3 = jArr2[f];
        int i = f + 1;
        if (i == jArr.length) {
            return j3;
        }
        long j4 = jArr[i];
        long j5 = jArr2[i];
        return (long) ((j4 == j2 ? 0.0d : ((double) j - j2) / (j4 - j2)) * (j5 - j3)) + j3;
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final long getDataStartPosition() {
        return 0L;
    }

    @Override
    public final long getTimeUs(long j) {
        return PgsUtil.msToUs(interpolate(j, this.valuesUs, this.timesMs));
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        // Clamps the request to [0, durationUs], converts it to milliseconds and caps it at the
        // last reference time, so a seek past the table lands on its final entry. The same single
        // point is returned as both seek points.
        long k = PgsUtil.constrainValue(j, 0L, this.durationUs);
        long f0 = PgsUtil.usToMs(k);
        long[] jArr = this.timesMs;
        long min = Math.min(f0, jArr[jArr.length - 1]);
        SeekPoint point = new SeekPoint(PgsUtil.msToUs(min), interpolate(min, this.timesMs, this.valuesUs));
        return new SeekPoints(point, point);
    }

    @Override
    public final int getAverageBitrate() {
        return Integer.MIN_VALUE + 1;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
