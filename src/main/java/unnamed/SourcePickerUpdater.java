/*
 * Holds the nine arguments and the change flags of one SourcePicker call. When invoked with a
 * composer, it calls SourcePicker again with the same values, so the picker's lists and callbacks
 * are the ones captured at that call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiUtils.SourcePicker: reruns it with the captured arguments.
 */
public final class SourcePickerUpdater implements Function2 {
    public final java.util.List servers;
    public final String selectedId;
    public final Supplier2 onDismiss;
    public final Callback onSelect;
    public final Supplier2 onManage;
    public final java.util.List components;
    public final String title;
    public final Callback onServerAction;
    public final Callback onComponentAction;
    public final int changed;

    /**
     * Arguments are stored as given, without copies, so servers and components stay the caller's
     * own list objects.
     */
    public SourcePickerUpdater(java.util.List servers, String selectedId, Supplier2 onDismiss, Callback onSelect, Supplier2 onManage, java.util.List components, String title, Callback onServerAction, Callback onComponentAction, int changed) {
        this.servers = servers;
        this.selectedId = selectedId;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onManage = onManage;
        this.components = components;
        this.title = title;
        this.onServerAction = onServerAction;
        this.onComponentAction = onComponentAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest flag bit before updateChangedFlags: 4 becomes 5, and 5 stays
        // 5. The second argument is not read.
        UiUtils.SourcePicker(servers, selectedId, onDismiss, onSelect, onManage, components, title, onServerAction, onComponentAction, (Composer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
