package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * Content blocks of MediaUiHelper's text dialogs, chosen by kind: 11 is a text field dialog's
 * actions (confirming passes the text to onConfirm and closes), 13 the TMDB dialog's body (the
 * service addresses in use, whether a token is set, and the last message).
 */
public final class SettingsFieldContent implements TriFunction {
    public final int kind;
    private final Object p1;
    private final Object p2;
    private final Object p3;
    private final Object p4;
    private final Object p5;

    public SettingsFieldContent(int kind, d94 textState, d94 errorState, Callback onChange, Callback onConfirm, Supplier2 onDismiss) {
        this.kind = kind;
        this.p1 = textState;
        this.p2 = errorState;
        this.p3 = onChange;
        this.p4 = onConfirm;
        this.p5 = onDismiss;
    }

    public SettingsFieldContent(CoroutineScope2 scope, PlayerState state, State toasts, PlayerViewModel2 viewModel, rh2 onDismiss, int kind) {
        this.kind = kind;
        this.p1 = scope;
        this.p2 = state;
        this.p3 = toasts;
        this.p4 = viewModel;
        this.p5 = onDismiss;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (this.kind == 11) {
            d94 text = (d94) this.p1;
            Callback onConfirm = (Callback) this.p4;
            SettingsDialogFramesKt.SettingsFieldActions(() -> (String) text.getValue(), value -> {
                onConfirm.invoke(value);
                return Unit.INSTANCE;
            },
                    (Supplier2) this.p5, composer, 0);
        } else {
            PlayerState state = (PlayerState) this.p2;
            SettingsDialogFramesKt.SettingsLine(state.tmdbApiBaseUrl, composer, 0);
            SettingsDialogFramesKt.SettingsLine(state.tmdbImageBaseUrl, composer, 0);
            SettingsDialogFramesKt.SettingsLine(state.tmdbApiToken == null || state.tmdbApiToken.isEmpty()
                    ? LocalizedStrings.stringResource("未设置 API 令牌", "No API token set", composer)
                    : LocalizedStrings.stringResource("已设置 API 令牌", "API token set", composer), composer, 0);
            SettingsDialogFramesKt.SettingsLine((String) ((State) this.p3).getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
