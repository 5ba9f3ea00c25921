package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * The body of MediaUiHelper.settingsSection's dialog for the free-text setting key: the last
 * message of the settings view model.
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
        SettingsDialogFramesKt.SettingsLine((String) this.toasts.getValue(), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
