package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The default values of the app's composition locals, by kind: 0 is false (UiComponents' split
 * title and compact row flags); 7 and 8 are the update dialog's actions (UpdateDialogs.themeOne, a
 * callback, and themeTwo, an action), which do nothing where MainActivity provides none.
 */
public final class LocalDefaultFactory implements Function0 {
    public final int kind;

    public LocalDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                return (Callback) value -> Unit.INSTANCE;
            case 8:
                return (Supplier2) () -> Unit.INSTANCE;
            default:
                return Boolean.FALSE;
        }
    }
}
