package unnamed;

/**
 * The more menu's "sources" entry (DetailScreenLambda branch 0): the menu closes and the sources
 * panel ("versions") opens; the actions callback hears which panel opened.
 */
public final class SourceMenuAction implements ClickAction2 {
    private final Callback actions;
    private final MutableValueHolder loading;
    private final MutableValueHolder tab;
    private final MutableValueHolder step;

    public SourceMenuAction(Callback actions, PlayerViewModel controller, FlagState focusTarget, TaskScope scope,
            MutableValueHolder loading, MutableValueHolder tab, MutableValueHolder step, MutableValueHolder selectedSource,
            MutableValueHolder extra, ContentRepository repository) {
        this.actions = actions;
        this.loading = loading;
        this.tab = tab;
        this.step = step;
    }

    @Override
    public Object invoke() {
        loading.setValue(Boolean.FALSE);
        step.setValue(null);
        tab.setValue("versions");
        actions.invoke("versions");
        return kotlin.Unit.INSTANCE;
    }
}
