// Stands in for Media3's AudioBecomingNoisyManager receiver under the obfuscated name sp: on the broadcast it tells the listener on the event thread, while its manager (a CacheEditor, done: registered) still listens.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class sp extends BroadcastReceiver implements Runnable {
    public final CacheEditor manager;
    public final jk6 eventHandler;
    public final l42 listener;

    public sp(CacheEditor manager, jk6 eventHandler, l42 listener) {
        this.manager = manager;
        this.eventHandler = eventHandler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            eventHandler.d(this);
        }
    }

    @Override
    public void run() {
        if (manager.done) {
            listener.a();
        }
    }
}
