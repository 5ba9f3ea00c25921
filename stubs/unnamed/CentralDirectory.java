// Stands in for Okio's EocdRecord: where a zip's central directory starts and how many entries it holds.
package unnamed;

public final class CentralDirectory {
    public final int commentByteCount;
    public final long entryCount;
    public final long offset;

    public CentralDirectory(int commentByteCount, long entryCount, long offset) {
        this.commentByteCount = commentByteCount;
        this.entryCount = entryCount;
        this.offset = offset;
    }
}
