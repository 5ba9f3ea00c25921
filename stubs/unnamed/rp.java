// Stands in for Media3's AudioBecomingNoisyManager register/unregister runnables under the obfuscated name rp: kind 0 registers its receiver for the becoming-noisy broadcast, kind 1 unregisters it (see NoisyReceiverTask).
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class rp implements Runnable {
    public final CacheEditor manager;
    public final int kind;

    public rp(CacheEditor manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = (Context) manager.entry;
        sp receiver = (sp) manager.written;
        if (kind == 0) {
            context.registerReceiver(receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
        } else {
            context.unregisterReceiver(receiver);
        }
    }
}
