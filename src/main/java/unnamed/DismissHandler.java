package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The dismiss action of a sheet that saves (VideoVersionPriorityDialog): it dismisses only while no
 * save is running.
 */
public class DismissHandler implements Function0 {
    public final Function0 onDismiss;
    public final MutableState saving;
    public final int kind;

    public DismissHandler(Function0 onDismiss, MutableState saving, int kind) {
        this.onDismiss = onDismiss;
        this.saving = saving;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!(Boolean) saving.getValue()) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
