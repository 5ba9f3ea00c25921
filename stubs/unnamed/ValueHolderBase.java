// Stands in for OkHttp's RequestBody as a body made from a ByteString names it.
package unnamed;

public abstract class ValueHolderBase extends RequestBody {
    public abstract long getSize();

    public abstract MediaType getMetadata();

    public abstract void write(ByteWriter sink);

    @Override
    public final MediaType contentType() {
        return getMetadata();
    }

    @Override
    public final long contentLength() {
        return getSize();
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        write(sink instanceof ByteWriter ? (ByteWriter) sink : sink.buffer());
    }
}
