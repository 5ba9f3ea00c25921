package unnamed;

/**
 * A choice of a component parameter's option list (SettingsPanelContent variant 1): the handler
 * takes the option, the list closes (its state is cleared) and the focus goes back to the
 * parameter's row ("param:" and its key). host is the list's scope.
 */
public final class lo0 implements rh2 {
    public final OptionHandler viewModel;
    public final ParamInfo field;
    public final WidgetParamOption option;
    public final d94 uiState;
    public final g11 host;
    public final qe2 controller;

    public lo0(OptionHandler viewModel, ParamInfo field, WidgetParamOption option, d94 uiState, g11 host, qe2 controller) {
        this.viewModel = viewModel;
        this.field = field;
        this.option = option;
        this.uiState = uiState;
        this.host = host;
        this.controller = controller;
    }

    @Override
    public Object b() {
        viewModel.onOption(field, option);
        uiState.setValue(null);
        controller.j("param:".concat(field.key));
        return kotlin.Unit.INSTANCE;
    }
}
