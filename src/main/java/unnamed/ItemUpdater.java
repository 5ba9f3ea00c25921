package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of two UiUtils composables with the same shape: SourceItem (an entry and its
 * server, selected, onSelect, label and icon) and SearchField (value, placeholder, focused,
 * onClick, label and content). The captured content tells them apart.
 */
public final class ItemUpdater implements Function2 {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object action;
    public final String label;
    public final Object content;
    public final int changed;
    public final int defaults;

    public ItemUpdater(Object first, Object second, boolean flag, Object action, String label, Object content, int changed, int defaults) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.action = action;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = CommonUtilsKt.updateChangedFlags(changed | 1);
        if (content instanceof ComposableLambdaImpl) {
            UiUtils.SearchField((String) first, (String) second, flag, (Supplier2) action, label, (ComposableLambdaImpl) content,
                    (Composer) composer, flags, defaults);
        } else {
            UiUtils.SourceItem((CacheEntry) first, (MediaServerResource) second, flag, (Callback) action, label, (String) content,
                    (Composer) composer, flags, defaults);
        }
        return Unit.INSTANCE;
    }
}
