package unnamed;

/**
 * The search type picker's Close (SettingsPanelContent variant 18, a reference to the picker's close function): the
 * picker is dismissed (onAction is told no sheet, null), and focus goes back to the search type button.
 */
public final class gx5 extends ti2 implements rh2 {
    public final th2 onAction;
    public final g11 host;
    public final qe2 controller;
    public final d94 uiState;
    public final int tag;

    public gx5(th2 onAction, g11 host, qe2 controller, d94 uiState, int tag) {
        super(0, onAction, th2.class, "closeSearchPicker", "closeSearchPicker()V", 0);
        this.onAction = onAction;
        this.host = host;
        this.controller = controller;
        this.uiState = uiState;
        this.tag = tag;
    }

    @Override
    public Object b() {
        onAction.invoke(null);
        controller.j("search-type");
        return kotlin.Unit.INSTANCE;
    }
}
