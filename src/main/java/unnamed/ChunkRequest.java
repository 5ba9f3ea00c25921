/*
 * Describes one chunk to download: where it comes from, its byte offset and length, and two
 * mutable counters for its progress.
 */
package unnamed;

/**
 * 单个分片的下载信息
 */
public final class ChunkRequest {
    public final TransferSource source;

    public final long offset;
    public final long length;

    /**
     * Both counters start at 0 and are updated by whatever drives the transfer.
     */
    public long pending;
    public long transferred;

    public ChunkRequest(TransferSource source, long offset, long length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }
}
