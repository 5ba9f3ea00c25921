package unnamed;

/**
 * The add-component sheet's result dialog closing (ScreenLambda2 kind 9, kind 0): the install
 * result is cleared from the sheet's state, and onResult gets the id of the component installed
 * (the first of a catalogue's; null when none was), which the resources page then focuses.
 */
public final class InstallCompleteAction implements Supplier2 {
    public final ComponentInstallHolder installer;
    public final Callback onResult;
    public final String componentId;
    public final int kind;

    public InstallCompleteAction(ComponentInstallHolder installer, Callback onResult, String componentId, int kind) {
        this.installer = installer;
        this.onResult = onResult;
        this.componentId = componentId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        qd6 state = installer.getState();
        while (true) {
            Object value = state.getValue();
            // mask 31 keeps address, busy, preview, error and progress; result becomes null.
            if (state.j(value, ComponentInstallState.copy$default((ComponentInstallState) value, null, false, null, null,
                    null, null, 31))) {
                break;
            }
        }
        onResult.invoke(componentId);
        return kotlin.Unit.INSTANCE;
    }
}
