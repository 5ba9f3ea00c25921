package unnamed;

import android.os.Handler;
import android.util.Log;

import java.io.IOException;

/**
 * DiscMediaSource's open, run on a daemon thread: probes and opens the image, then on the source's handler either takes
 * the disc handle and prepares the title's source as its child, or keeps the failure for
 * maybeThrowSourceInfoRefreshError. A result that arrives after the source was released or opened again (another
 * generation) is closed and dropped.
 */
public final class OpenRunnable implements Supplier2 {
    public final DiscMediaSource source;
    public final Handler handler;
    public final CancelSignal cancelSignal;
    public final int generation;

    public OpenRunnable(DiscMediaSource source, Handler handler, CancelSignal cancelSignal, int generation) {
        this.source = source;
        this.handler = handler;
        this.cancelSignal = cancelSignal;
        this.generation = generation;
    }

    @Override
    public Object invoke() {
        LifecycleBundle bundle;
        try {
            bundle = source.probeInput(cancelSignal);
        } catch (Throwable error) {
            IOException failure = error instanceof IOException ? (IOException) error : new IOException(error);
            handler.post(() -> {
                if (source.openGeneration == generation) {
                    source.openError = failure;
                }
            });
            return kotlin.Unit.INSTANCE;
        }
        handler.post(() -> {
            if (source.openGeneration != generation || cancelSignal.cancelled) {
                if (bundle.lifecycle != null) {
                    SharedHelpers2.startDaemonThread("capy-disc-close", new CloseRunnable(source, bundle.lifecycle));
                }
                return;
            }
            if (bundle.timer == null) {
                // Not a disc image (or disc playback is off): the item is left to the regular path.
                source.openError = new DiscException("Not a disc image", null, false, 1);
                return;
            }
            Log.i("CapyDisc", "opened " + bundle.dispatcher.kind + " " + bundle.dispatcher.location);
            source.discHandle = bundle.lifecycle;
            source.mediaSource = bundle.timer;
            source.prepareChildSource(kotlin.Unit.INSTANCE, bundle.timer);
        });
        return kotlin.Unit.INSTANCE;
    }
}
