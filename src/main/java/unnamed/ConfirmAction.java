package unnamed;

/**
 * The component entry editor's free-text Save (SettingsPageContent kind 1, kind 0 here): the typed text becomes the
 * value of the parameter in the editor's fields (HomeSettingsViewModel.setEditorField).
 */
public final class ConfirmAction implements th2 {
    public final HomeSettingsViewModel viewModel;
    public final ParamInfo param;
    public final int kind;

    public ConfirmAction(HomeSettingsViewModel viewModel, ParamInfo param, int kind) {
        this.viewModel = viewModel;
        this.param = param;
        this.kind = kind;
    }

    @Override
    public Object a(Object text) {
        viewModel.setEditorField(param.key, (String) text);
        return kotlin.Unit.INSTANCE;
    }
}
