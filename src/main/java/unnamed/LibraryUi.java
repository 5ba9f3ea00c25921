package unnamed;

/** The media list's dialogs (StateActionRunner kind 12, the view-mode choice). */
public final class LibraryUi {
    private LibraryUi() {
    }

    /** Closes dialog and, once the list shows again, gives focus back to the item focused last (the dialog's opener). */
    public static void dismissDialog(kotlinx.coroutines.CoroutineScope scope, d94 dialog, PersistentValueState registry) {
        dialog.setValue(null);
        String key = registry.currentKey;
        if (key != null) {
            NodeUpdater.launchKeyed(scope, registry, key);
        }
    }
}
