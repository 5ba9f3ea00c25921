package unnamed;

import kotlin.Unit;

/**
 * No-argument callback that passes the holder to the close callback. Kind is stored, but both
 * branches do the same work, so every kind closes alike.
 */
public final class CloseAction extends ti2 implements Supplier2 {
    public final int kind;
    public final Callback onClose;
    public final MutableValueHolder state;

    public CloseAction(Callback callback, MutableValueHolder mutableValueHolder, int kind) {
        // Arity 0 matches the no-argument invoke below.
        super(0, MediaUiUtils2.class, "close", "ResourcePreferenceSettings$close(Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        this.onClose = callback;
        this.state = mutableValueHolder;
    }

    @Override
    public final Object invoke() {
        int id = this.kind;
        Object unit = Unit.INSTANCE;
        MutableValueHolder mutableValueHolder = this.state;
        Callback callback = this.onClose;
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
