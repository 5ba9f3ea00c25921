/*
 * Composable content lambda: called with a Composer and an Integer of changed flags, it renders
 * contentState through ByteStreamsKt.renderState and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * kind is stored but never changes the result: every kind renders contentState the same way with
 * the same updateChangedFlags(9) argument.
 */
public final class ContentHolder3 implements SuspendFunction2 {
    public final ConnectionState contentState;
    public final int kind;

    /**
     * key is accepted but never stored; only state and kind are kept.
     */
    public ContentHolder3(ConnectionState state, int key, int kind) {
        super();
        this.kind = kind;
        this.contentState = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // result is returned after whichever branch ran, so every call yields Unit.
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The Integer argument is only null-checked. The flags passed on always come from
                // updateChangedFlags(9), whatever the caller sent.
                ByteStreamsKt.renderState(this.contentState, composer, CommonUtilsKt.updateChangedFlags(9));
                break;
            }
            case 1: {
                final Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                ByteStreamsKt.renderState(this.contentState, composer2, CommonUtilsKt.updateChangedFlags(9));
                break;
            }
            default: {
                final Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                ByteStreamsKt.renderState(this.contentState, composer3, CommonUtilsKt.updateChangedFlags(9));
                break;
            }
        }
        return result;
    }
}
