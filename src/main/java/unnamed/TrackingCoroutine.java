package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Focus going back after a panel or sheet closes (ClosePanelAction kind 1, the person screen's
 * biography; CloseActionLambda kind 2, the icon pack install dialog; MediaUiUtils2.closeSource,
 * kind 0): launched in the screen's scope, the focus registry focuses the item whose key the
 * tracked state holds (nothing when it holds no key).
 */
public final class TrackingCoroutine implements Function2 {
    public final PersistentValueState focusRegistry;
    public final MutableValueHolder tracked;
    public final int kind;

    public TrackingCoroutine(PersistentValueState focusRegistry, MutableValueHolder tracked, kotlin.coroutines.Continuation continuation, int kind) {
        this.focusRegistry = focusRegistry;
        this.tracked = tracked;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object key = tracked.getValue();
        if (key instanceof String) {
            focusRegistry.commit((String) key);
        }
        return Unit.INSTANCE;
    }
}
