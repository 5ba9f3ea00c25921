// Stands in for Media3's HandlerWrapper (SystemHandlerWrapper) under the name HandlerDispatcher: the handler of a thread that state updates run on.
package unnamed;

import android.os.Handler;

public class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
