/*
 * Calls a player output takes: parameters, queued input and buffers with times and flags, flush,
 * start, an idle wait and shutdown; configure does nothing unless overridden.
 */
package unnamed;

import android.os.Bundle;

public interface PlayerSink {

    void setParameters(Bundle view);

    void queueBuffer(int i, InputBuffer buffer, long presentationTimeUs, int flags);

    void queueInput(int i, int offset, int size, long presentationTimeUs);

    void flush();

    default void configure(SinkConfig config) {
    }

    void awaitIdle();

    void shutdown();

    void start();
}
