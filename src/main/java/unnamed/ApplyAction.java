package unnamed;

import kotlin.Unit;

/**
 * The Apply button of a two-value dialog (ComposeBlock2 kind 11): passes each holder's value to
 * its setter, then closes the dialog with onCancel.
 */
public final class ApplyAction implements Supplier2 {
    public final Callback onApplyFirst;
    public final Callback onApplySecond;
    public final Supplier2 onClose;
    public final MutableValueHolder first;
    public final MutableValueHolder second;

    public ApplyAction(Callback onApplyFirst, Callback onApplySecond, Supplier2 onClose, MutableValueHolder first, MutableValueHolder second) {
        this.onApplyFirst = onApplyFirst;
        this.onApplySecond = onApplySecond;
        this.onClose = onClose;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        this.onApplyFirst.invoke(this.first.getValue());
        this.onApplySecond.invoke(this.second.getValue());
        this.onClose.invoke();
        return Unit.INSTANCE;
    }
}
