// Stands in for OkHttp's ResponseBody as a body over a ready buffer names it (source, length, type).
package unnamed;

public abstract class ResponseContent extends ResponseBody {
    public abstract BufferBase getSource();

    public abstract long getDurationUs();

    public abstract ContentType getExtra();

    @Override
    public final BufferedSource source() {
        return getSource();
    }

    @Override
    public final long contentLength() {
        return getDurationUs();
    }

    @Override
    public final MediaType contentType() {
        return getExtra();
    }
}
