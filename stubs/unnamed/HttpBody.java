// Stands in for the body of an OkHttp response: reads the served okhttp3.ResponseBody through a BufferedInput.
package unnamed;

import java.io.InputStream;

public final class HttpBody extends ResponseBody {
    public final okhttp3.ResponseBody real;
    public BufferedInput source;

    public HttpBody(okhttp3.ResponseBody real) {
        this.real = real;
    }

    @Override
    public final synchronized BufferedInput source() {
        if (this.source == null) {
            InputStream stream = this.real.byteStream();
            this.source = new BufferedInput(new wo(stream, new sr6()));
        }
        return this.source;
    }

    @Override
    public final MediaType contentType() {
        okhttp3.MediaType type = this.real.contentType();
        return type == null ? null : MediaType.parse(type.toString());
    }

    @Override
    public final long contentLength() {
        return this.real.contentLength();
    }

    @Override
    public final void close() {
        this.real.close();
    }
}
