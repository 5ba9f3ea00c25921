package unnamed;

import java.util.concurrent.CancellationException;

/** Thrown when a cached URI source was released (or found stale) while it was being read. */
public final class Cancellation extends CancellationException {
    public Cancellation() {
        super("Cached source released");
    }
}
