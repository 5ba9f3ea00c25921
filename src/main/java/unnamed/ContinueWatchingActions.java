package unnamed;

/**
 * The options dialog of one continue-watching item (ContentLambda kind 1 and the player overlay's dialog):
 * the item it is open for (null: closed), which its remove action removes, and closing it.
 */
public final class ContinueWatchingActions {
    /** The item the dialog is open for; null while it is closed. */
    public final SnapshotMutableState item = new SnapshotMutableState(null, Clock.STRUCTURAL);

    /** Whether the removal runs (RemoveLambda's onRemove), and its last error (ErrorDetails, null: none). */
    public final SnapshotMutableState removing = new SnapshotMutableState(Boolean.FALSE, Clock.STRUCTURAL);
    public final SnapshotMutableState error = new SnapshotMutableState(null, Clock.STRUCTURAL);
    /** The card of the continue-watching row focused last (a LocalItem), which the menu key opens the dialog for. */
    public Object focused;
    /** The home rows' focus requesters by section id: one focuses its row's first card. */
    public final java.util.HashMap<String, FocusRequester> rowFocus = new java.util.HashMap<>();
    /** An item removed (null: none) and the index of its row: once it has left the home, the row in that place takes the focus. */
    public MediaItem removed;
    public int removedRow;

    /** The item the dialog is open for, or null. */
    public MediaItem current() {
        return (MediaItem) item.getValue();
    }

    /** Closes the dialog. */
    public void dismiss() {
        item.setValue(null);
    }
}
