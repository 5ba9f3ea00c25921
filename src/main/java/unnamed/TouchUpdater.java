package unnamed;

/**
 * Marks a pending progress as observed at now (CachedMediaRepository.touchSource, when its source
 * is used again): a report still in flight for the older observation no longer matches it, so the
 * progress is reported again.
 */
public final class TouchUpdater implements SuspendFunction2 {
    public final long now;

    public TouchUpdater(long now) {
        this.now = now;
    }

    @Override
    public final Object invoke(Object identity, Object value) {
        LocalProgress progress = (LocalProgress) value;
        return new LocalProgress(progress.positionMs, progress.durationMs, progress.played, now,
                progress.reportedAtNanos, progress.failedAtNanos);
    }
}
