package unnamed;

/**
 * The "Custom…" entry of a component parameter's option list (SettingsPanelContent variant 1,
 * kind 1): the list's state takes the parameter itself, which asks for a typed value instead.
 */
public final class bq0 implements rh2 {
    public final ParamInfo field;
    public final d94 uiState;
    public final int kind;

    public bq0(ParamInfo field, d94 uiState, int kind) {
        this.field = field;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object b() {
        uiState.setValue(field);
        return kotlin.Unit.INSTANCE;
    }
}
