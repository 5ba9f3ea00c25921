/*
 * Mutable holder pairing an Android Handler with a media load listener.
 */
package unnamed;

import android.os.Handler;

public final class MessageDispatcher2 {

    public Handler handler;
    public MediaLoadListener listener;
}
