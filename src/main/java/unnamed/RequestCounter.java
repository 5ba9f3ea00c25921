package unnamed;

/** Counts the requests still running: each start adds one, each end (ClickAction kind 27) takes one off. */
public final class RequestCounter {
    public int active;
}
