// Stands in for the source an Okio FileHandle opens at an offset.
package unnamed;

public final class ZipPrefixSegment implements ByteSource {
    public final ZipFileSegment fileHandle;
    public long position;
    public boolean closed;

    public ZipPrefixSegment(ZipFileSegment fileHandle, long position) {
        this.fileHandle = fileHandle;
        this.position = position;
    }

    @Override
    public long read(long byteCount, Buffer2 sink) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        long read = this.fileHandle.read(this.position, sink, byteCount);
        if (read != -1L) {
            this.position += read;
        }
        return read;
    }

    @Override
    public void close() {
        // This only marks the segment closed, while Okio's also drops its FileHandle's open-stream
        // count.
        this.closed = true;
    }
}
