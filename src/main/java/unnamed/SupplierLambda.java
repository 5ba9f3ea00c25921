package unnamed;

import kotlin.Unit;

/**
 * Kind 3: the resource form's phone section, once the phone has handed the server over: the section closes
 * (open to false), then so does the form (onClose).
 */
public final class SupplierLambda implements Supplier2 {
    public final Supplier2 onClose;
    public final MutableValueHolder open;
    public final int kind;

    public SupplierLambda(Supplier2 onClose, MutableValueHolder open, int kind) {
        this.onClose = onClose;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.open.setValue(Boolean.FALSE);
        this.onClose.invoke();
        return Unit.INSTANCE;
    }
}
