package unnamed;

/**
 * A running operation's generation: invalidating it and bumping the generation makes results of
 * the earlier run stale (ActionRunner kind 20 does so before it applies a server change).
 */
public final class Generation {
    public boolean valid = true;
    public long generation;
}
