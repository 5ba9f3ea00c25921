/*
 * Keeps the five arguments and the change flags of one SourceList call. Each invoke with a
 * composer calls SourceList again with those same objects, so the selected set and the callbacks
 * are the ones captured at that call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiUtils.SourceList: reruns it with the captured arguments.
 */
public final class SourceListUpdater implements Function2 {
    public final java.util.List servers;
    public final java.util.List components;
    public final java.util.Set selected;
    public final Callback onSelect;
    public final Modifier2 modifier;
    public final int changed;

    public SourceListUpdater(java.util.List servers, java.util.List components, java.util.Set selected, Callback onSelect, Modifier2 modifier, int changed) {
        this.servers = servers;
        this.components = components;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest flag bit is set before updateChangedFlags: changed 6 becomes 7, and 7 stays
        // 7. The second argument is not read.
        UiUtils.SourceList(servers, components, selected, onSelect, modifier, (Composer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
