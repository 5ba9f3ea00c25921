/*
 * Deferred call that hands a stored TrackSource to a stored callback and returns Unit. Kind 1
 * casts the value to PersonItem and passes its item field, so a value of another type throws
 * ClassCastException there. Every other kind, listed or not, passes the value itself.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackInvoker implements Supplier2 {
    public final int kind;
    public final Callback callback;
    public final TrackSource value;

    /**
     * Argument order is callback, value, kind.
     */
    public CallbackInvoker(Callback assetUrlTemplate, TrackSource assetType, int type) {
        this.kind = type;
        this.callback = assetUrlTemplate;
        this.value = assetType;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.apply(value);
                return Unit.INSTANCE;
            case 1:
                callback.apply(((PersonItem) value).item);
                return Unit.INSTANCE;
            case 2:
                callback.apply(value);
                return Unit.INSTANCE;
            case 3:
                callback.apply(value);
                return Unit.INSTANCE;
            case 4:
                callback.apply(value);
                return Unit.INSTANCE;
            case 5:
                callback.apply(value);
                return Unit.INSTANCE;
            default:
                callback.apply(value);
                return Unit.INSTANCE;
        }
    }
}
