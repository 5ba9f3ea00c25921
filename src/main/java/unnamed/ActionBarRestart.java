package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PagedListUi.actionBar: reruns it with the captured actions; the kind only tells
 * which path registered it.
 */
public final class ActionBarRestart implements Function2 {
    public final List items;
    public final int flags;
    public final int kind;

    public ActionBarRestart(List items, int flags, int kind) {
        this.items = items;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PagedListUi.actionBar(items, (UiComposer) composer, CommonUtilsKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
