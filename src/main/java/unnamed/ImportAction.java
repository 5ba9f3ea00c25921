package unnamed;

import kotlin.Unit;

/**
 * "Import local backup" (kind 1): asks the page's file picker (callback) for a backup document,
 * handing it the MIME types the picker offers.
 */
public final class ImportAction implements Supplier2 {
    /** What an imported backup file may be typed as: JSON, or plain bytes from a file manager. */
    public static final String[] BACKUP_TYPES = {"application/json", "text/plain", "application/octet-stream"};

    public final int kind;
    public final Callback callback;

    public ImportAction(int kind, Callback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(BACKUP_TYPES);
        return Unit.INSTANCE;
    }
}
