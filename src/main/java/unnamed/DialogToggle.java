package unnamed;

import kotlin.Unit;

/** Opens (kind 19) or closes (kind 20) a dialog shown while its flag is true. */
public final class DialogToggle implements Supplier2 {
    public final MutableValueHolder flag;
    public final int kind;

    public DialogToggle(MutableValueHolder flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.setValue(kind == 19);
        return Unit.INSTANCE;
    }
}
