/*
 * Zero-argument action that hands state to a close callback. The first constructor stores a
 * callback and a MutableValueHolder and leaves host null. The second stores a host and a callback
 * and leaves state null. invoke calls the callback with the host when one is set, and otherwise
 * passes callback and state to MediaUiHelper.consumeValue.
 */
package unnamed;

import kotlin.Unit;

public final class CloseAction extends ti2 implements Supplier2 {
    public final int kind;
    public final Callback onClose;
    public final MutableValueHolder state;
    /** The dialog's host (ErrorScreenLambda kind 1, the phone assistant's Close): handed to the close callback. */
    public final ErrorScreenHost host;

    public CloseAction(Callback callback, MutableValueHolder mutableValueHolder, int kind) {
        super(0, MediaUiUtils2.class, "close", "ResourcePreferenceSettings$close(Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        this.onClose = callback;
        this.state = mutableValueHolder;
        this.host = null;
    }

    public CloseAction(ErrorScreenHost host, Callback callback, int kind) {
        super(0, MediaUiUtils2.class, "close", "close()V", 0);
        this.kind = kind;
        this.onClose = callback;
        this.state = null;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int id = this.kind;
        Object unit = Unit.INSTANCE;
        MutableValueHolder mutableValueHolder = this.state;
        Callback callback = this.onClose;
        // A non-null host takes precedence over kind. Only the host constructor sets it, so this
        // branch never sees a state holder.
        if (this.host != null) {
            callback.invoke(this.host);
            return unit;
        }
        // Both branches make the same call, so for every kind the result is consumeValue(callback,
        // state) followed by Unit.
        switch(id) {
            case 0: {
                MediaUiHelper.consumeValue(callback, mutableValueHolder);
                return unit;
            }
            default: {
                MediaUiHelper.consumeValue(callback, mutableValueHolder);
                return unit;
            }
        }
    }
}
