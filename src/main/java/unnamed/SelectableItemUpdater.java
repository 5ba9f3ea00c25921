/*
 * Reruns UiUtils.SelectableItem with the payload, selected and focused flags, content and change
 * bits captured at construction, whenever the composer invokes this restart block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiUtils.SelectableItem: reruns it with the captured arguments.
 */
public final class SelectableItemUpdater implements Function2 {
    public final Payload payload;
    public final boolean selected;
    public final boolean focused;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int kind;

    public SelectableItemUpdater(Payload payload, boolean selected, boolean focused, ComposableLambdaImpl content, int changed, int kind) {
        this.payload = payload;
        this.selected = selected;
        this.focused = focused;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The captured change bits get their low bit set before updateChangedFlags, and the
        // composer passed in replaces the original one; the second argument is not read.
        UiUtils.SelectableItem(payload, selected, focused, content, (Composer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
