/*
 * Passes a server editor field's new value to the connection view model, picking the setter by
 * kind: kinds 1 and 2 cast the value to Boolean, any other kind casts it to the note's String.
 */
package unnamed;

/** A server editor field's change (kind 1 route discovery, 2 STRM direct links, 3 the note). */
public final class EditorToggle implements Callback {
    public final ConnectionViewModel editor;
    public final int kind;

    public EditorToggle(ConnectionViewModel editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                editor.autoFetchRoutes((Boolean) value);
                break;
            case 2:
                editor.useStrm((Boolean) value);
                break;
            // Any kind besides 1 and 2, including 0, lands here, so its value must be a String or
            // the cast throws.
            default:
                editor.note((String) value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
