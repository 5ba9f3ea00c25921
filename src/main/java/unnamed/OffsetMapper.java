package unnamed;

public interface OffsetMapper {
    /**
     * Every default ignores its arguments and gives zero, either directly or wrapped in a
     * PackedVelocity.
     */
    public default long mapIndex(int index, long positionUs) {
        return 0L;
    }

    public default long mapRange(int rangeIndex, long startOffset, long endOffset) {
        return 0L;
    }

    public default Object sampleAt(long positionUs, ResumableCallback resumableCallback) {
        return new PackedVelocity(0L);
    }

    public default Object sampleRange(long startOffset, long endOffset, ResumableCallback resumableCallback) {
        return new PackedVelocity(0L);
    }

    /** A text offset in the original text as an offset in the shown text (identity unless a mapping changes it). */
    public default int mapToTransformed(int offset) {
        return offset;
    }
}
