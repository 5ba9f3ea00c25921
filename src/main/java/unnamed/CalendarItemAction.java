package unnamed;

/**
 * The Trakt calendar panel's item action (DetailScreenLambda branch 0): the panels close, then the
 * calendar action runs (it opens what the calendar shows). kind is the panel's tag for it (0).
 */
public final class CalendarItemAction implements ClickAction2 {
    private final ClickAction2 calendarAction;
    private final MutableValueHolder loading;
    private final MutableValueHolder tab;
    private final MutableValueHolder step;
    private final MutableValueHolder selectedSource;
    private final MutableValueHolder extra;

    public CalendarItemAction(ClickAction2 calendarAction, MutableValueHolder loading, FlagState focusTarget, PlayerViewModel controller,
            TaskScope scope, MutableValueHolder tab, MutableValueHolder step, MutableValueHolder selectedSource, MutableValueHolder extra,
            ContentRepository repository, int kind) {
        this.calendarAction = calendarAction;
        this.loading = loading;
        this.tab = tab;
        this.step = step;
        this.selectedSource = selectedSource;
        this.extra = extra;
    }

    @Override
    public Object invoke() {
        PanelAction.close(tab, step, loading, selectedSource, extra);
        calendarAction.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
