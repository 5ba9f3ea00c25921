// Stands in for Okio's BufferedSource: a source with a buffer that can be asked to hold bytes ahead.
package unnamed;

import java.io.InputStream;

public interface BufferedSource extends ByteSource {
    Buffer2 getBuffer();

    /** True once the buffer holds at least byteCount bytes; false when the source ends first. */
    boolean request(long byteCount);

    byte[] readByteArray();

    InputStream inputStream();
}
