package unnamed;

/**
 * A restore the backup page asks to confirm first: the question shown, the focus key of the row
 * that asked (focus goes back there when the dialog closes), and what a confirm runs.
 */
public final class ConfirmDialogState {
    public final String message;
    public final String focusKey;
    public final Supplier2 onConfirm;

    public ConfirmDialogState(String message, String focusKey, Supplier2 onConfirm) {
        message.getClass();
        focusKey.getClass();
        onConfirm.getClass();
        this.message = message;
        this.focusKey = focusKey;
        this.onConfirm = onConfirm;
    }
}
