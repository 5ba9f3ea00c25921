/*
 * Reacts to focus changes of a text editor, doing nothing unless the focus state actually flips.
 * It records the new state, then starts an input session if the editor is focused, enabled and
 * writable, or disposes the current one otherwise. On gaining focus it launches a task with the
 * editor's bounds, and on losing focus it clears the selection. It returns Unit whatever the
 * input.
 */
package unnamed;

import kotlin.Unit;

public final class StateChangeHandler implements th2 {
    public final EditorState state;
    public final boolean enabled;
    public final boolean readOnly;
    public final CoroutineScope3 inputService;
    public final oo6 value;
    public final InputOptions options;
    public final ViewRequester requester;
    public final OffsetMapper offsetMapper;
    public final go6 selection;
    public final CoroutineScope scope;

    public StateChangeHandler(EditorState state, boolean enabled, boolean readOnly, CoroutineScope3 inputService, oo6 value, InputOptions options, OffsetMapper offsetMapper, go6 selection, CoroutineScope scope, ViewRequester requester) {
        this.state = state;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.inputService = inputService;
        this.value = value;
        this.options = options;
        this.offsetMapper = offsetMapper;
        this.selection = selection;
        this.scope = scope;
        this.requester = requester;
    }

    @Override
    public final Object a(Object p0) {
        FocusChange change = (FocusChange) p0;
        // Only react when the focus state actually changed
        if (state.hasFocus() != change.isFocused()) {
            // The flag is written first, so the hasFocus check below already reads the new value.
            state.focusFlag.setValue(Boolean.valueOf(change.isFocused()));

            if (state.hasFocus() && enabled && !readOnly) {
                UiHelpers.startSession(inputService, state, value, options, offsetMapper);
            } else {
                UiHelpers.disposeCurrent(state);
            }
            if (change.isFocused()) {
                BoundsMapper bounds = state.currentBounds();
                // Without bounds no task is launched, but the focus flag and the session change
                // above still apply.
                if (bounds != null) {
                    MediaTaskLambda task = new MediaTaskLambda(requester, value, state, bounds, offsetMapper, null, 6);
                    StringUtils3.launchAsyncDefault(scope, null, null, task, 3);
                }
            }
            // This runs after the session has been disposed, so losing focus both ends input and
            // drops the selection.
            if (!change.isFocused()) selection.clear(null);
        }
        return Unit.INSTANCE;
    }
}
