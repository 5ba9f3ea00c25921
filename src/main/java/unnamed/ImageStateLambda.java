package unnamed;

/**
 * An artwork image's load state callback (ContentLambda kind 3): kind 27 records in the holder
 * whether the load failed (the error state), so the placeholder shows instead.
 */
public final class ImageStateLambda implements th2 {
    public final d94 loadFailed;
    public final int kind;

    public ImageStateLambda(d94 loadFailed, int kind) {
        this.loadFailed = loadFailed;
        this.kind = kind;
    }

    @Override
    public final Object a(Object state) {
        if (state != null) {
            this.loadFailed.setValue(state instanceof ActionEvent);
        }
        return o57.a;
    }
}
