// Stands in for Media3's AudioBecomingNoisyManager receiver: runs the listener when audio output is about to become noisy (headphones unplugged).
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BecomingNoisyReceiver extends BroadcastReceiver {
    public final Runnable listener;

    public BecomingNoisyReceiver(Runnable listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            listener.run();
        }
    }
}
