// Stands in for akdanmaku's cache handler holder: the "AkDanmaku-Cache" thread and its Handler, started on first use
// and quit by release.
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class HandlerHolder {
    private HandlerThread thread;
    private Handler handler;
    public volatile boolean released;

    public synchronized Handler getHandler() {
        if (handler == null) {
            thread = new HandlerThread("AkDanmaku-Cache");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public synchronized void release() {
        released = true;
        if (thread != null) {
            thread.quitSafely();
            thread = null;
            handler = null;
        }
    }
}
