package unnamed;

/**
 * One class backs several no-argument lambdas, selected by kind, each over the value it captured.
 * Kind 6 hands out the HTTP client it was given (the image loader's call factory); kind 12 counts a reused
 * upstream connection of a video cache source; kind -1 (DiscMediaSource's release) closes a disc handle;
 * kind 25 makes a DolbyVisionTrackOutput's conversion statistics.
 */
public final class CloseRunnable implements Supplier2 {
    public final int kind;
    public final Object target;

    public CloseRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** DiscMediaSource's release, run on a daemon thread: closes the disc handle the source held. */
    public CloseRunnable(Object owner, DiscHandle discHandle) {
        this(-1, discHandle);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return (ClientConfig) this.target;
            case 25:
                // DolbyVisionTrackOutput's conversion statistics, made on first use.
                return new TransferStats();
            case 12:
                // The cache writer's upstream connection is reused for the next range (CachedVideoDataSource).
                ((VideoCacheCounters) this.target).countReuse();
                return kotlin.Unit.INSTANCE;
            case -1:
                try {
                    ((DiscHandle) this.target).close();
                } catch (java.io.IOException e) {
                    android.util.Log.w("CapyDisc", "disc close failed", e);
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda of kind " + this.kind);
        }
    }

    /** The connection-reuse lambda's call (CachingDataSource): runs it. */
    public final void reuse() {
        invoke();
    }
}
