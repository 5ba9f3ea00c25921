// Stands in for OkHttp's ResponseBody: a one-shot stream of bytes with a type and length.
package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class ResponseBody implements Closeable {
    public abstract BufferedSource source();

    public abstract MediaType contentType();

    /** The byte count, or -1 when it is not known. */
    public abstract long contentLength();

    public final InputStream byteStream() {
        return source().inputStream();
    }

    public final byte[] bytes() {
        try {
            return source().readByteArray();
        } finally {
            close();
        }
    }

    /** The whole body as text in the charset its type names, UTF-8 when none. */
    public final String string() {
        MediaType type = contentType();
        Charset charset = type == null ? StandardCharsets.UTF_8 : type.charset(StandardCharsets.UTF_8);
        return new String(bytes(), charset);
    }

    @Override
    public void close() {
        try {
            source().close();
        } catch (java.io.IOException e) {
            throw Buffer2.sneaky(e);
        }
    }
}
