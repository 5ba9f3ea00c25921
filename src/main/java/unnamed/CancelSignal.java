package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * A cancellation flag shared by the disc, ISO and cache readers: once cancelled, checks throw and
 * the HTTP calls registered with it are cancelled.
 */
public final class CancelSignal {
    public volatile boolean cancelled;
    /** The HTTP calls to cancel with this signal. */
    public final List calls = Collections.synchronizedList(new ArrayList());

    public void cancel() {
        cancelled = true;
        ArrayList pending;
        synchronized (calls) {
            pending = new ArrayList(calls);
        }
        for (Object call : pending) {
            ((okhttp3.Call) call).cancel();
        }
    }

    /** Whether the signal is cancelled, as a Boolean. */
    public Object get() {
        return cancelled;
    }

    public void throwIfCancelled() {
        if (cancelled) {
            throw new CancellationException("Cancelled");
        }
    }

    public void throwIfCanceled() {
        throwIfCancelled();
    }

    public void checkCancelled() {
        throwIfCancelled();
    }

    /** Forgets the registered calls, for a reader that is done. */
    public void release() {
        calls.clear();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Clears the cancel flag after a finished read; the registered calls stay. */
    public void reset() {
        cancelled = false;
    }

    /** Makes the signal usable again: not cancelled and with no calls. */
    public void clear() {
        cancelled = false;
        calls.clear();
    }
}
