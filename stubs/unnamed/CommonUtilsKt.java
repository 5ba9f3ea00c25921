// Stands in for Compose's composable-lambda helpers under the merged helper name CommonUtilsKt: the changed-flag bits of a parameter slot.
package unnamed;

public final class CommonUtilsKt {
    private static final int CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    private CommonUtilsKt() {
    }

    /** The two-bit parameter state (1 same, 2 different) in the three-bit slot of parameter slot, after the force bit. */
    public static int shiftByDigit(int bits, int slot) {
        return bits << (slot * 3 + 1);
    }

    /** The changed flags a restart passes on: a parameter that was different is the same now; same and static stay. */
    public static int updateChangedFlags(int flags) {
        int low = flags & CHANGED_LOW_BITS;
        int high = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (low | (high >> 1)) | ((low << 1) & high);
    }

    /** Compose's ColorSpace.adapt to D50, which the colour spaces here already convert through (merged into this helper class). */
    public static ColorSpaceModel normalizeColorSpace(ColorSpaceModel space) { return space; }

    /** Writes a whole sample to a track output (Media3 helper merged into this class): see SampleOutputs. */
    public static void sendSampleBuffer(TrackOutput output, byte[] data, int offset, int length, long timeUs, int flags) { SampleOutputs.sendSampleBuffer(output, data, offset, length, timeUs, flags); }
}
