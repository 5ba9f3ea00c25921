package unnamed;

/**
 * Opens the option picker of a component parameter in the home-section editor (ContentLambda kind 0):
 * the dialog state holds the parameter whose options it lists (HomeSettingsViewModel.onOption takes
 * the choice).
 */
public final class ParamPickerLambda implements rh2 {
    public final ParamInfo param;
    public final d94 dialogState;
    public final int kind;

    public ParamPickerLambda(ParamInfo param, d94 dialogState, int kind) {
        this.param = param;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.dialogState.setValue(this.param);
        return o57.a;
    }
}
