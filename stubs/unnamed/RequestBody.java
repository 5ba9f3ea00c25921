// Stands in for OkHttp's RequestBody: a body written to a sink, handed to the served okhttp3 when sent.
package unnamed;

import java.io.IOException;

public abstract class RequestBody {
    public abstract MediaType contentType();

    /** The byte count, or -1 when it is not known. */
    public long contentLength() {
        return -1L;
    }

    /**
     * Unlike OkHttp's writeTo, which declares IOException, this stub's writeTo declares no checked
     * exception.
     */
    public abstract void writeTo(BufferedSink sink);

    public okhttp3.RequestBody toOkHttp() {
        MediaType type = contentType();
        okhttp3.MediaType okType = type == null ? null : type.toOkHttp();
        return new okhttp3.RequestBody() {
            @Override
            public okhttp3.MediaType contentType() {
                return okType;
            }

            @Override
            public long contentLength() {
                return RequestBody.this.contentLength();
            }

            @Override
            public void writeTo(okio.BufferedSink sink) throws IOException {
                Buffer2 buffer = new Buffer2();
                RequestBody.this.writeTo(buffer);
                sink.write(buffer.readByteArray());
            }
        };
    }

    /** A body that sends what body sends. */
    public static RequestBody of(okhttp3.RequestBody body) {
        okhttp3.MediaType okType = body.contentType();
        MediaType type = okType == null ? null : MediaType.get(okType.toString());
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return type;
            }

            @Override
            public long contentLength() {
                try {
                    return body.contentLength();
                } catch (IOException e) {
                    throw Buffer2.sneaky(e);
                }
            }

            @Override
            public void writeTo(BufferedSink sink) {
                okio.Buffer buffer = new okio.Buffer();
                try {
                    body.writeTo(buffer);
                } catch (IOException e) {
                    throw Buffer2.sneaky(e);
                }
                sink.write(buffer.readByteArray());
            }

            @Override
            public okhttp3.RequestBody toOkHttp() {
                return body;
            }
        };
    }
}
