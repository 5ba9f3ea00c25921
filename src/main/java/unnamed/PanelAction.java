package unnamed;

/**
 * The close (or back) action of one of the detail screen's overlay panels (DetailScreenLambda branch
 * 0); kind tells the panel: 0 info, 1 calendar, 2 the more menu, 3 video, 4 the generic page panel.
 * Closing clears the open tab, its sub-step, the menu's loading flag and the panel's selection; back
 * in the page panel (kind 4) first leaves a sub-step ("versions", "source-actions") open before it.
 */
public final class PanelAction implements ClickAction2 {
    private final MutableValueHolder tab;
    private final MutableValueHolder step;
    private final MutableValueHolder loading;
    private final MutableValueHolder selectedSource;
    private final MutableValueHolder extra;
    private final int kind;

    public PanelAction(FlagState focusTarget, PlayerViewModel controller, TaskScope scope, MutableValueHolder tab,
            MutableValueHolder step, MutableValueHolder loading, MutableValueHolder selectedSource, MutableValueHolder extra,
            ContentRepository repository, int kind) {
        this.tab = tab;
        this.step = step;
        this.loading = loading;
        this.selectedSource = selectedSource;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4 && step.getValue() != null) {
            step.setValue(null);
        } else {
            close(tab, step, loading, selectedSource, extra);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Closes the open panel: no tab, no sub-step, the menu not loading, nothing selected. */
    static void close(MutableValueHolder tab, MutableValueHolder step, MutableValueHolder loading, MutableValueHolder selectedSource,
            MutableValueHolder extra) {
        tab.setValue(null);
        step.setValue(null);
        loading.setValue(Boolean.FALSE);
        selectedSource.setValue(null);
        extra.setValue(null);
    }
}
