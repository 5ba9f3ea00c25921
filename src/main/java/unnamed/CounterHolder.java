package unnamed;

/** Holds the versioned count of pending tasks that ActionLambda kind 6 takes one off when a task has run. */
public final class CounterHolder {
    public final VersionedCounter m = new VersionedCounter();
}
