/*
 * Holds a text field screen's state as pairs of a MutableStateFlow2 and its read-only view, served
 * through the HeaderController methods. The title and subtitle setters each start a
 * TextFieldAction through launchTask, which refuses to start while the error state is busy,
 * replaces that state and keeps the launched job in searchJob. clearItems cancels that job and
 * resets the error state, refresh resets it only when no task is busy, and setCaption replaces the
 * text and clears the result.
 */
package unnamed;

import java.util.List;

public final class TextFieldViewModel extends ViewModelBase implements HeaderController {
    public final ReadOnlyState error;
    /**
     * Read through getSubtitleState; its busy flag gates launchTask and refresh.
     */
    public final MutableStateFlow2 errorState;
    public final ReadOnlyState focused;
    public final MutableStateFlow2 focusedState;
    public final ReadOnlyState loading;
    public final MutableStateFlow2 loadingState;
    public String query;
    /**
     * Starts at null and is set back to null by setCaption.
     */
    public final ReadOnlyState result;
    public final MutableStateFlow2 resultState;
    public final ComponentManager repository;
    public final IconPackRepository scope;
    /**
     * The job from the last launchTask, or null after clearItems.
     */
    public ActiveJob searchJob;
    /**
     * The shared IconRepository.iconSources list, returned as is by getItems.
     */
    public final List suggestions;
    public final ReadOnlyState text;
    public final MutableStateFlow2 textState;

    public TextFieldViewModel(ComponentManager componentManager, IconPackRepository clock3) {
        // Both dependencies are null-checked before any state is built.
        componentManager.getClass();
        clock3.getClass();
        this.repository = componentManager;
        this.scope = clock3;
        this.textState = MediaUiUtils2.stateOf("");
        this.text = UiHelpers.readOnly(this.textState);
        Boolean falseValue = Boolean.FALSE;
        this.focusedState = MediaUiUtils2.stateOf(falseValue);
        this.focused = UiHelpers.readOnly(this.focusedState);
        this.errorState = MediaUiUtils2.stateOf(new TextFieldState(null, 15));
        this.error = UiHelpers.readOnly(this.errorState);
        this.suggestions = IconRepository.iconSources;
        this.loadingState = MediaUiUtils2.stateOf(falseValue);
        this.loading = UiHelpers.readOnly(this.loadingState);
        this.resultState = MediaUiUtils2.stateOf(null);
        this.result = UiHelpers.readOnly(this.resultState);
    }

    /** As the container's view model factory makes it: the component manager and the installed icon packs. */
    public TextFieldViewModel(AppContainer app) {
        this(app.getNavigationController().componentApi.getManager(), app.iconPacks);
    }

    @Override
    public final void setTitle(String str) {
        str.getClass();
        // TextFieldAction mode 1 carries the new title; setSubtitle uses mode 0.
        launchTask(new TextFieldAction(this, str, null, 1));
    }

    @Override
    public final ReadOnlyState getTitleState() {
        return this.text;
    }

    @Override
    public final void setSubtitle(String str) {
        launchTask(new TextFieldAction(this, str, null, 0));
    }

    @Override
    public final ReadOnlyState getSubtitleState() {
        return this.error;
    }

    @Override
    public final List getItems() {
        return this.suggestions;
    }

    @Override
    public final void clearItems() {
        ActiveJob job = this.searchJob;
        // Unlike refresh, this resets the state even while a task runs, after cancelling it.
        if (job != null) {
            job.cancel(null);
        }
        this.searchJob = null;
        TextFieldState textFieldState = new TextFieldState(null, 15);
        MutableStateFlow2 mutableStateFlow2 = this.errorState;
        mutableStateFlow2.getClass();
        mutableStateFlow2.setValue(textFieldState);
    }

    @Override
    public final void setCaption(String str) {
        str.getClass();
        MutableStateFlow2 mutableStateFlow2 = this.textState;
        mutableStateFlow2.getClass();
        mutableStateFlow2.setValue(str);
        this.resultState.setValue(null);
    }

    @Override
    public final ReadOnlyState getCaptionState() {
        return this.focused;
    }

    @Override
    public final void refresh() {
        MutableStateFlow2 mutableStateFlow2 = this.errorState;
        // While a task is busy the reset is skipped and the busy state stays in place.
        if (((TextFieldState) mutableStateFlow2.getValue()).busy) {
            return;
        }
        TextFieldState textFieldState = new TextFieldState(null, 15);
        mutableStateFlow2.getClass();
        mutableStateFlow2.setValue(textFieldState);
    }

    @Override
    public final IconPackRepository getStatus() {
        return this.scope;
    }

    public final void launchTask(Callback callback) {
        MutableStateFlow2 mutableStateFlow2 = this.errorState;
        // Ignore new requests while one is still running
        if (((TextFieldState) mutableStateFlow2.getValue()).busy) {
            return;
        }
        // The new state is written before the task is launched, and the job is kept so clearItems
        // can cancel it.
        TextFieldState textFieldState = new TextFieldState(null, 14);
        mutableStateFlow2.getClass();
        mutableStateFlow2.setValue(textFieldState);
        this.searchJob = StringUtils3.launch(ViewModelScopes.scopeOf(this), null, null, new FieldTaskLambda(callback, this, null, 18), 3);
    }
}
