package unnamed;

/**
 * An options row's click (PlaybackOptionsContent): the list's callback hears the key of the row by kind, the same keys the
 * rows are focus-tagged with and the detail page's tab restore names (8 subtitle, 9 kernel, 10 subscription, 11 calendar,
 * 12 info, 13 versions, 14 video, 15 audio).
 */
public final class CallbackSupplier implements Supplier2 {
    public final int kind;
    public final Callback callback;

    public CallbackSupplier(int kind, Callback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        String key;
        switch (kind) {
            case 8:
                key = "subtitle";
                break;
            case 9:
                key = "kernel";
                break;
            case 10:
                key = "subscription";
                break;
            case 11:
                key = "calendar";
                break;
            case 12:
                key = "info";
                break;
            case 13:
                key = "versions";
                break;
            case 14:
                key = "video";
                break;
            case 15:
                key = "audio";
                break;
            default:
                throw new IllegalStateException("No options row of kind " + kind);
        }
        callback.invoke(key);
        return kotlin.Unit.INSTANCE;
    }
}
