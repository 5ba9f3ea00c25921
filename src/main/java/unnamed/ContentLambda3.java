/*
 * Holds every argument of a settings item and, when invoked with a render context as its first
 * argument, passes them all to SettingsItemKt.SettingsItem and returns UnitValue.INSTANCE; the
 * second argument is ignored.
 */
package unnamed;

public final class ContentLambda3 implements SuspendFunction2 {
    public final String key;
    public final Supplier2 content;
    public final Modifier2 style;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    public final TriFunction shape;
    public final SuspendFunction2 nextLambda;
    public final int flags;

    public ContentLambda3(String key, Supplier2 content, Modifier2 style, String label, boolean enabled, boolean selected, boolean checked, TriFunction shape, SuspendFunction2 nextLambda, int flags) {
        this.key = key;
        this.content = content;
        this.style = style;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.shape = shape;
        this.nextLambda = nextLambda;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The cast throws ClassCastException if the first argument is not a RenderContext.
        RenderContext context = (RenderContext) o;
        // The low bit is always set before updateChangedFlags, e.g. flags 6 becomes 7.
        int changed = CommonUtilsKt.updateChangedFlags(flags | 1);
        SettingsItemKt.SettingsItem(key, this.content, style, label, enabled, selected, checked, shape, nextLambda, context, changed);
        return UnitValue.INSTANCE;
    }
}
