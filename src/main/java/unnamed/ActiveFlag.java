package unnamed;

/**
 * Whether a disposable effect is still in the composition: set when the effect starts, cleared on
 * dispose (CleanupTask kind 13), which also moves the generation on, so work that saved an earlier
 * generation can tell it is stale.
 */
public final class ActiveFlag {
    public boolean active;
    public long generation;
}
