package unnamed;

import kotlin.jvm.functions.Function3;

/** The update section's content (in its focus group): the check for updates button, tagged "update-check", over the updater's state. */
public final class UpdateSectionContent implements TriFunction {
    public final ColumnArea scope;
    public final UpdateModel model;
    public final FocusHandle focus;
    public final TaskScope tasks;

    public UpdateSectionContent(ColumnArea scope, UpdateModel model, FocusHandle focus, TaskScope tasks) {
        this.scope = scope;
        this.model = model;
        this.focus = focus;
        this.tasks = tasks;
    }

    @Override
    public Object invoke(Object registry, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Widgets.button(LocalizedStrings.stringResource("\u68c0\u67e5\u66f4\u65b0", "Check for updates", composer), () -> {
            model.checkForUpdates();
            return kotlin.Unit.INSTANCE;
        }, FocusTags.tag(DefaultModifier.instance, "update-check", null, composer, 54, 2), false, true, null, null, composer, 0, 104);
        // The updater's state under it: the check under way, the update found, or why there is none (its message).
        UpdateState state = (UpdateState) StateCollectors.collectAsState(((PlayerViewModel2) model).getUpdater().state, composer, 0).getValue();
        String shown = state.isChecking ? LocalizedStrings.stringResource("\u6b63\u5728\u68c0\u67e5\u66f4\u65b0\u2026", "Checking for updates\u2026", composer)
                : state.error != null ? state.error
                : state.update != null && state.update.hasUpdate ? LocalizedStrings.stringResource("\u65b0\u7248\u672c\uff1a", "New version: ", composer) + state.update.versionName
                : null;
        if (shown != null) {
            SheetHost.text(shown, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
