package unnamed;

import androidx.compose.runtime.State;

/**
 * The phone assistant dialog's LaunchedEffect (kind 9), keyed on whether the dialog is shown: while
 * it is, and its showing (callbacks) is still active, the assistant is started so that the phone
 * can connect.
 */
public final class PreloadTask implements hi2 {
    public final PhoneAssistantCallbacks callbacks;
    public final ef3 parentLifecycle;
    public final State visible;
    public final State theme;
    public final Object scope;
    public final ef3 lifecycle;
    public final PhoneAssistantUiState state;
    public final int kind;

    public PreloadTask(PhoneAssistantCallbacks callbacks, ef3 parentLifecycle, State visible, State theme, Object scope,
            ef3 lifecycle, PhoneAssistantUiState state, Object completion, int kind) {
        this.callbacks = callbacks;
        this.parentLifecycle = parentLifecycle;
        this.visible = visible;
        this.theme = theme;
        this.scope = scope;
        this.lifecycle = lifecycle;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object l(Object coroutineScope, Object continuation) {
        if (Boolean.TRUE.equals(visible.getValue()) && callbacks.active) {
            state.start();
        }
        return kotlin.Unit.INSTANCE;
    }
}
