package unnamed;

/**
 * The settings panels' click actions that flip one boolean state (SettingsPanelContent): kind 0
 * closes the password dialog (its Cancel), kinds 14 and 15 open the subtitle font's import picker
 * and its family picker.
 */
public final class ql5 implements rh2 {
    private final d94 state;
    private final int kind;

    public ql5(d94 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        state.setValue(kind != 0);
        return kotlin.Unit.INSTANCE;
    }
}
