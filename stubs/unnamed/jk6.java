// Stands in for Media3's HandlerWrapper under the obfuscated name jk6 (post is d): see HandlerDispatcher.
package unnamed;

import android.os.Handler;

public class jk6 extends HandlerDispatcher {
    public jk6(Handler handler) {
        super(handler);
    }

    /** Posts the runnable to the handler's thread. */
    public boolean d(Runnable runnable) {
        return handler.post(runnable);
    }
}
