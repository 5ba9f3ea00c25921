// Stands in for the byte-position estimate of Media3's binary search seeker under the app's renamed name iz.
package unnamed;

public final class iz {
    private iz() {
    }

    /**
     * The byte position where targetTime is expected, interpolated linearly between
     * (floorTime, floorBytes) and (ceilingTime, ceilingBytes), stepped back by marginBytes and
     * kept within [floorBytes, ceilingBytes - 1]; floorBytes when either span is under two units.
     */
    public static long a(long targetTime, long marginBytes, long floorTime, long ceilingTime, long floorBytes, long ceilingBytes) {
        if (ceilingBytes - floorBytes < 2 || ceilingTime - floorTime < 2) {
            return floorBytes;
        }
        double bytesPerUnit = (double) (ceilingBytes - floorBytes) / (ceilingTime - floorTime);
        long estimate = floorBytes + (long) ((targetTime - floorTime) * bytesPerUnit) - marginBytes;
        return Math.max(floorBytes, Math.min(estimate, ceilingBytes - 1));
    }
}
