/*
 * Describes a stage built around direct ByteBuffers. EMPTY_BUFFER is a shared zero-capacity buffer
 * in native byte order, and transform returns its input unless an implementation overrides it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface DirectBufferSource {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    default long transform(long value) {
        return value;
    }

    boolean isReady();

    boolean isConsumed();

    ByteBuffer getBuffer();

    void setCallback(StreamMetadata listener);

    void setBuffer(ByteBuffer buffer);

    RuntimeConfig process(RuntimeConfig config) throws EffectsInfo;

    void close();

    void reset();
}
