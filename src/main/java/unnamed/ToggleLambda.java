package unnamed;

import kotlin.Unit;

public final class ToggleLambda implements SuspendFunction2, ii2, rh2 {
    public final boolean expanded;
    public final boolean enabled;
    public final ComposableLambdaImpl controller;

    public ToggleLambda(boolean expanded, boolean enabled, ComposableLambdaImpl controller, int changedFlags) {
        this.expanded = expanded;
        this.enabled = enabled;
        this.controller = controller;
    }

    /**
     * The click of a settings entry's row (AiProviderSettingsContent branch 1), which nothing creates yet: its behaviour is
     * not written.
     */
    public ToggleLambda(boolean deletable, Supplier2 onDismiss, MutableStateFlow collapsed, CoroutineScope2 scope, PersistentValueState focus, int kind) {
        this(deletable, false, null, kind);
    }

    /** The settings' PIN dialog (AppUtils2Kt.pinDialog, CacheSettingsContent): its submit, for the PIN being set (expanded) or checked. */
    private ResourceRepository pinRepository;

    public ToggleLambda(boolean settingPin, PlayerViewModel2 viewModel, Object completion, int kind) {
        this(settingPin, false, null, kind);
        this.pinRepository = viewModel.getConfig();
    }

    /** The resources panel's PIN dialog (ServerPanelContent): its submit, over the resources' repository. */
    public ToggleLambda(boolean settingPin, LibraryManager library, Object completion, int kind) {
        this(settingPin, false, null, kind);
        this.pinRepository = library.getRepository();
    }

    /** The resources panel's PIN dialog closing: kind 8 dismissed, 9 passed (pinResult turns true); both hide it (null). */
    private MutableValueHolder pinDialog;
    private MutableValueHolder pinResult;
    private int kind;

    public ToggleLambda(MutableValueHolder pinDialog, MutableValueHolder pinResult, int kind) {
        this(false, false, null, kind);
        this.pinDialog = pinDialog;
        this.pinResult = pinResult;
        this.kind = kind;
    }

    @Override
    public Object b() {
        pinDialog.setValue(null);
        if (kind == 9) {
            pinResult.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    /** Submits (pin, confirmation) with the dialog's continuation: true once taken, false for a wrong PIN. */
    @Override
    public Object e(Object pin, Object confirmation, Object continuation) {
        return SettingsStorage.submitPin(pinRepository, expanded, (String) pin, (String) confirmation, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeFlags.updateChangedFlags(385);
        PlaybackSourceUi.render(expanded, enabled, controller, composer, flags);
        return Unit.INSTANCE;
    }
}
