package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * The body of MediaUiHelper.settingsSection's dialog for the free-text setting key: the setting's
 * card and its Save / Done bar (ScreenLambda2 kind 20, the subtitle service's three fields and Test
 * for "subtitle-service"), on the settings' focus registry (the scope), the view model's last
 * message as its error.
 */
public final class TextSettingContent implements TriFunction {
    public final String key;
    public final CoroutineScope2 scope;
    public final PlayerState state;
    public final PlayerViewModel2 viewModel;
    public final State toasts;
    public final rh2 onDismiss;

    public TextSettingContent(String key, CoroutineScope2 scope, PlayerState state, PlayerViewModel2 viewModel, State toasts, rh2 onDismiss) {
        this.key = key;
        this.scope = scope;
        this.state = state;
        this.viewModel = viewModel;
        this.toasts = toasts;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return new ScreenLambda2(this.key, (FocusHandle) this.scope, this.state, this.viewModel, (MutableValueHolder) this.toasts,
                this.onDismiss).invoke(scope, composer, changed);
    }
}
