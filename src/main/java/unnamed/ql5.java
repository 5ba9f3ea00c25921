package unnamed;

/**
 * The settings panels' click actions that flip one boolean state (SettingsPanelContent): kind 0
 * closes the password dialog (its Cancel), kinds 14 and 15 open the subtitle font's import picker
 * and its family picker; kinds 26 to 28 close the resources panel's delete confirm, routes and password dialogs
 * (ServerPanelContent).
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
        state.setValue(kind == 14 || kind == 15);
        return kotlin.Unit.INSTANCE;
    }
}
