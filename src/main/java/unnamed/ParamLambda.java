package unnamed;

/**
 * A component parameter's edit in the home-section editor (ContentLambda kind 0): kind 1 the
 * switch of a boolean parameter (its value "true" or "false"), kind 2 the text of any other; the
 * value becomes the open editor's field of the parameter's key.
 */
public final class ParamLambda implements th2 {
    public final HomeSettingsViewModel viewModel;
    public final ParamInfo param;
    public final int kind;

    public ParamLambda(HomeSettingsViewModel viewModel, ParamInfo param, int kind) {
        this.viewModel = viewModel;
        this.param = param;
        this.kind = kind;
    }

    @Override
    public final Object a(Object value) {
        String text = this.kind == 1 ? String.valueOf(Boolean.TRUE.equals(value)) : (String) value;
        this.viewModel.setEditorField(this.param.key, text);
        return o57.a;
    }
}
