// Stands in for Media3's BinarySearchSeeker.TimestampSearchResult: where a timestamp search lands (type 0 found, -1 the target is earlier, -2 later, -3 nothing) and the bounds to narrow to.
package unnamed;

public final class SeekResult {
    public static final SeekResult NO_RESULT = new SeekResult(-3, -9223372036854775807L, -1L);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public SeekResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
