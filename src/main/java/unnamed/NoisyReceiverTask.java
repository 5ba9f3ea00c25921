package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class NoisyReceiverTask implements Runnable {
    public final int mode;
    public final Marker2 host;

    public NoisyReceiverTask(Marker2 host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Marker2 host = this.host;
        switch (mode) {
            case 0:
                ((Context) host.context).registerReceiver(
                        (BecomingNoisyReceiver) host.receiver,
                        new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
                return;
            // Unregistering must use the same receiver object registered in mode 0; Android throws
            // IllegalArgumentException for a receiver that is not registered.
            default:
                ((Context) host.context).unregisterReceiver(
                        (BecomingNoisyReceiver) host.receiver);
                return;
        }
    }
}
