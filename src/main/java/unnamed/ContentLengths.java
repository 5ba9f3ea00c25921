package unnamed;

import java.nio.ByteBuffer;

/** The content length a cache entry's metadata records under "exo_len" (8 big-endian bytes), or -1 when it records none. */
public final class ContentLengths {
    private ContentLengths() {
    }

    public static long of(ByteArrayMap metadata) {
        Object value = metadata.entries.get("exo_len");
        return value instanceof byte[] && ((byte[]) value).length == Long.BYTES ? ByteBuffer.wrap((byte[]) value).getLong() : -1L;
    }
}
