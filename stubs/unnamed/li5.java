// Stands in for OkHttp's RequestBody under its obfuscated name: a body of bytes from an array.
package unnamed;

public final class li5 extends RequestBody {
    public final MediaType contentType;
    public final byte[] content;
    public final int offset;
    public final int byteCount;

    public li5(MediaType contentType, byte[] content, int offset, int byteCount) {
        if (offset < 0 || byteCount < 0 || offset + byteCount > content.length) {
            throw new ArrayIndexOutOfBoundsException("offset=" + offset + " byteCount=" + byteCount + " size=" + content.length);
        }
        this.contentType = contentType;
        this.content = content;
        this.offset = offset;
        this.byteCount = byteCount;
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public long contentLength() {
        return this.byteCount;
    }

    @Override
    public void writeTo(BufferedSink sink) {
        // Copies the bytes into the sink's buffer without emitting them, unlike OkHttp's
        // byte-array body, which calls sink.write.
        sink.buffer().write(this.content, this.offset, this.byteCount);
    }
}
