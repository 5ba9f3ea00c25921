package unnamed;

public final class ValueUpdater implements SuspendFunction2 {

    public ValueUpdater(final long targetKey, final long value, final boolean clearOnMatch) {
        this.targetKey = targetKey;
        this.value = value;
        this.clearOnMatch = clearOnMatch;
    }

    public final long targetKey;
    public final long value;
    public final boolean clearOnMatch;

	@Override
    public final Object invoke(Object progressState, Object p2) {
        final MediaIdentity mediaIdentity = (MediaIdentity)progressState;
        final LocalProgress localProgress = (LocalProgress)p2;
		mediaIdentity.getClass();
        localProgress.getClass();
        if (localProgress.observedAtNanos == this.targetKey) {
            final long value = this.value;
            // With clearOnMatch set, the second report becomes null instead of the value.
            return LocalProgress.withReports(localProgress, Long.valueOf(value), this.clearOnMatch ? null : Long.valueOf(value));
        }
        return (Object)localProgress;
    }
}
