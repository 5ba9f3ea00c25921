// Stands in for Media3's AudioBecomingNoisyManager as NoisyReceiverTask reads it: the context the receiver is registered with, and the receiver.
package unnamed;

import android.content.Context;

public final class Marker2 {
    public final Context context;
    public final BecomingNoisyReceiver receiver;

    public Marker2(Context context, Runnable onBecomingNoisy) {
        this.context = context;
        this.receiver = new BecomingNoisyReceiver(onBecomingNoisy);
    }
}
