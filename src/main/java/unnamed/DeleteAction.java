package unnamed;

/**
 * A dialog's dismiss action, by kind: it resets the state that shows the dialog. Kind 16 closes
 * ComposeHelpers3's hide/show dialog (its pending value back to null), kind 17 its delete dialog.
 */
public final class DeleteAction implements rh2 {
    public final d94 state;
    public final int kind;

    public DeleteAction(d94 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /** Kind 0 (SourceEditorContent's "Delete source"): asks for the delete confirm unless a save or delete is running. */
    public DeleteAction(boolean busy, MutableValueHolder state, int kind) {
        this(busy ? null : (d94) state, kind);
    }

    @Override
    public Object b() {
        switch (kind) {
            case 0:
                if (state != null) {
                    state.setValue(Boolean.TRUE);
                }
                break;
            case 4:
            case 8:
            case 15:
            case 25:
                // The AI provider editor's "Delete provider" (kind 4), ScreenLambda2's "Import badge pack" (kind 0) and
                // "Add backup route" (the route actions) open their dialogs; kind 15 is a component's Delete
                // (ModuleSettingsContent), which opens ComposeHelpers3's delete dialog.
                state.setValue(Boolean.TRUE);
                break;
            case 3:
                // The AI provider page's "Add provider": the editor opens on a new provider.
                state.setValue(new AiProvider(java.util.UUID.randomUUID().toString(), null, "", "", "", ""));
                break;
            case 7:
                // The backup page's "Connection and sync settings" opens the WebDAV form.
                state.setValue(Boolean.TRUE);
                break;
            case 9:
                // ComposeBlock kind 3's toolbar is dismissed.
                state.setValue(Boolean.FALSE);
                break;
            case 16:
                state.setValue(null);
                break;
            case 17:
                state.setValue(Boolean.FALSE);
                break;
            case 20:
            case 21:
            case 24:
                // The log section's buttons (ComposeScreenLambda case 18): 20 shows the scan-to-download
                // QR dialog, 21 the clear-logs confirmation; 24 the confirmation of the icon library's
                // Remove (ScreenLambda2 kind 15).
                state.setValue(Boolean.TRUE);
                break;
            default:
                throw new IllegalStateException("DeleteAction kind " + kind + " is not written");
        }
        return kotlin.Unit.INSTANCE;
    }
}
