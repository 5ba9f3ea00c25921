package unnamed;

/**
 * The options dialog of one continue-watching item (ContentLambda kind 1 and the player overlay's dialog):
 * the item it is open for (null: closed), which its remove action removes, and closing it.
 */
public final class ContinueWatchingActions {
    /** The item the dialog is open for; null while it is closed. */
    public final SnapshotMutableState item = new SnapshotMutableState(null, Clock.STRUCTURAL);

    /** The item the dialog is open for, or null. */
    public MediaItem current() {
        return (MediaItem) item.getValue();
    }

    /** Closes the dialog. */
    public void dismiss() {
        item.setValue(null);
    }
}
