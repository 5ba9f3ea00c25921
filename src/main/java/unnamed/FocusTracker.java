package unnamed;

/**
 * What the main screen's focus effect did last: the focus epoch it moved focus for (-1: none),
 * so one request moves focus once.
 */
public final class FocusTracker {
    public int handledEpoch = -1;
    public MainTab focusedTab;
}
