package unnamed;

/**
 * A click waiting to be handled (ActionLambda kind 25 drops it before it publishes "more"; the
 * merged ClickAction hub has no such field, so this is its own class).
 */
public final class PendingClickHolder {
    public Object pending;
}
