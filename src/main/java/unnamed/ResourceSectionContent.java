/*
 * Draws the resource section's lines: the configured resource name, then the form's current
 * message, then a Retry action when loading failed. The form state is read on every invoke, so a
 * new ResourceFormState value redraws these lines. Retry calls the settings view model's loadPage
 * with the section's resource id.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * The body of MediaUiHelper.resourceSection: the resource's name and the form's message; when the
 * resource failed to load, a retry action loads it again.
 */
public final class ResourceSectionContent implements TriFunction {
    public final boolean iconsMode;
    public final rh2 onDismiss;
    public final CoroutineScope2 scope;
    public final String resourceId;
    public final ConnectionViewModel settings;
    public final MediaServerResource config;
    public final State formState;
    public final State lastLine;
    public final d94 subtitleStatus;
    public final th2 sink;

    public ResourceSectionContent(boolean iconsMode, rh2 onDismiss, CoroutineScope2 scope, String resourceId, ConnectionViewModel settings,
            MediaServerResource config, State formState, State lastLine, d94 subtitleStatus, th2 sink) {
        this.iconsMode = iconsMode;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.resourceId = resourceId;
        this.settings = settings;
        this.config = config;
        this.formState = formState;
        this.lastLine = lastLine;
        this.subtitleStatus = subtitleStatus;
        this.sink = sink;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // formState holds a ResourceFormState, and reading it here makes this body follow its
        // changes.
        ResourceFormState form = (ResourceFormState) this.formState.getValue();
        SettingsDialogFramesKt.SettingsLine(this.config.name, composer, 0);
        SettingsDialogFramesKt.SettingsLine(form.message, composer, 0);
        // The Retry action exists only while loadFailed is set, and disappears once a later state
        // clears it.
        if (form.loadFailed) {
            ConnectionViewModel viewModel = this.settings;
            // The view model and id are copied into locals so the click lambda keeps those values
            // rather than the whole content object.
            String id = this.resourceId;
            SettingsDialogFramesKt.SettingsAction(LocalizedStrings.stringResource("重试", "Retry", composer), () -> {
                viewModel.loadPage(id);
                return Unit.INSTANCE;
            }, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
