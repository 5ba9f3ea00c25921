package unnamed;

/** A settings row of ItemRenderer's list (kind 1): the row content composed with its index, entry, controller and action. */
public final class SettingsRowAction implements kotlin.jvm.functions.Function2 {
    public final SixArgFunction rowContent;
    public final int index;
    public final Object entry;
    public final FlingController controller;
    public final Callback onAction;

    public SettingsRowAction(SixArgFunction rowContent, int index, Object entry, FlingController controller, Callback onAction) {
        this.rowContent = rowContent;
        this.index = index;
        this.entry = entry;
        this.controller = controller;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return this.rowContent.invoke(this.index, this.entry, this.controller, this.onAction, composer, (Integer) changed);
    }
}
