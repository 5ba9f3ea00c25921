package unnamed;

import java.util.List;

/** The paged list screen's helpers that its actions (StateActionRunner) call under this name. */
public final class LibraryUi {
    private LibraryUi() {
    }

    /**
     * The index of the focused entry (StateActionRunner case 13, PagedListUi's focused entry): the
     * entry whose media key is key when the list holds it, else the saved index (the entry may have
     * moved or gone since it was focused).
     */
    public static int resolveIndex(int index, String key, List entries) {
        if (key != null) {
            for (int i = 0; i < entries.size(); i++) {
                if (key.equals(MediaKeys.keyOf(((TrackSource) entries.get(i)).getTrack()))) {
                    return i;
                }
            }
        }
        return index;
    }

    /**
     * Closes the list's view dialog (StateActionRunner case 12, after a display mode is chosen) and
     * gives the focus back to the action bar's view button ("display").
     */
    public static void dismissDialog(g11 scope, d94 dialog, PersistentValueState focus) {
        dialog.setValue(null);
        UiHelpers.launchCommand(scope, focus, "display");
    }
}
