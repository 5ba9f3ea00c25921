package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * Content blocks of MediaUiHelper's text dialogs, chosen by kind: 11 is a text field dialog's
 * actions (confirming passes the text to onConfirm and closes), 13 the TMDB dialog's body (its API
 * URL, image URL and token fields, Save storing them in the common settings, and Done).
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

    /** A text field's state, remembered in the slot, starting at value (blank for none). */
    private static MutableValueHolder remembered(String value, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerEmptyValue.EMPTY) {
            slot = ComposeHelpers2.rememberMutableState(value == null ? "" : value);
            composer.updateRememberedValue(slot);
        }
        return (MutableValueHolder) slot;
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
            // The TMDB form (a focus group of the settings' registry, opening on its API URL): the API URL, image URL and
            // token fields (ApiSettingsFields' second layout, the view model's last message as its error), then Save, which
            // stores the three in the common settings, and Done.
            PlayerState state = (PlayerState) this.p2;
            PlayerViewModel2 viewModel = (PlayerViewModel2) this.p4;
            FocusRegistry.renderFocusSection("tmdb-config", this.p1, "api", true, (kotlin.jvm.functions.Function3) (group, c, flags) -> {
                Composer inner = (Composer) c;
                MutableValueHolder api = remembered(state.tmdbApiBaseUrl, inner);
                MutableValueHolder image = remembered(state.tmdbImageBaseUrl, inner);
                MutableValueHolder token = remembered(state.tmdbApiToken, inner);
                MediaUtils.card(ComposeScope.scoped((ComposeScope) scope, DefaultModifier.instance), null,
                        CommonUtilsKt.rememberFlowState(-257978285, new ApiSettingsFields(api, image, token, (FlowSource) this.p3, 1), inner), inner, 384, 2);
                Supplier2 save = () -> {
                    String apiUrl = ((String) api.getValue()).trim();
                    String imageUrl = ((String) image.getValue()).trim();
                    String apiToken = ((String) token.getValue()).trim();
                    viewModel.launchSecondary((kotlin.jvm.functions.Function1) current -> PlayerState.copy((PlayerState) current, false, false,
                            apiUrl, apiToken, imageUrl, false, null, null, null, null, 0x3e3));
                    return Unit.INSTANCE;
                };
                MediaUtils.actionBar(CommonUtilsKt.rememberFlowState(-33114047, new GroupContent(save, null, (Supplier2) this.p5, 26), inner), inner, 6);
                return Unit.INSTANCE;
            }, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
