package unnamed;

/**
 * The press a pointer gesture has going on a node (VideoVersionContent's press modifier): the interaction it
 * reported to the node's interaction source when the press began, so that its release or cancel is reported for
 * the same press; null while no press is going on.
 */
public final class PressTracker {
    public Object press;
}
