/*
 * A contract for creating, preparing and typing media sources per audio format. prepare and
 * release default to doing nothing, so implementers override them only when needed.
 */
package unnamed;

import android.os.Looper;

public interface MediaSourceProvider {
    xt1 DEFAULT = new xt1();

    NetworkHolder createMediaSource(vt1 dispatcher, AudioFormat format);

    void prepareSource(Looper looper, MediaSourceListener listener);

    int getSupportedType(AudioFormat format);

    default void prepare() {
    }

    default void release() {
    }
}
