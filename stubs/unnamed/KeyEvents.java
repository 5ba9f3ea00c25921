// Stands in for Compose's KeyEvent helpers (KeyEvent.type) under the merged helper name KeyEvents.
package unnamed;

public final class KeyEvents {
    private KeyEvents() {
    }

    /** Compose's KeyEventType: 2 for a press, 1 for a release, 0 otherwise. */
    public static int type(android.view.KeyEvent event) {
        return ComposeHelpers4.keyActionType(event);
    }
}
