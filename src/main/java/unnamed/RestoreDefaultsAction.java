package unnamed;

/**
 * The comment sources settings' "Restore default comment source" (ScreenLambda2 kind 4, kind 2):
 * unless a restore already runs, it asks first: the confirmation dialog opens.
 */
public final class RestoreDefaultsAction implements Supplier2 {
    /** What the sources settings are busy with (DanmakuUiState; null: nothing). */
    public final MutableValueHolder restoreState;
    /** Whether the restore confirmation shows. */
    public final MutableValueHolder confirmVisible;
    public final int kind;

    public RestoreDefaultsAction(MutableValueHolder restoreState, MutableValueHolder confirmVisible, int kind) {
        this.restoreState = restoreState;
        this.confirmVisible = confirmVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (restoreState.getValue() != DanmakuUiState.RESET) {
            confirmVisible.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
