package unnamed;

/**
 * A confirm action, by kind. Kind 16 (ComposeHelpers3.RenderComponentItem's delete dialog): closes
 * the dialog and deletes the component. Kind 3 (ActionLambda kind 4, the search's kind choice):
 * searches people for PERSON, titles otherwise, again with the typed text.
 */
public final class DispatchLambda implements rh2 {
    public final Object target;
    public final Object argument;
    public final Object state;
    public final int kind;

    public DispatchLambda(Object target, Object argument, Object state, int kind) {
        this.target = target;
        this.argument = argument;
        this.state = state;
        this.kind = kind;
    }

    public DispatchLambda(int kind, Object target, Object argument) {
        this(target, argument, null, kind);
    }

    @Override
    public Object b() {
        switch (kind) {
            case 3: {
                ContentViewModel viewModel = (ContentViewModel) target;
                boolean people = argument == com.renvorio.capyplayer.tv.core.model.ContentKind.PERSON;
                StateFlowFactory queryState = viewModel.queryState;
                Object value;
                while (!queryState.compareAndSet(value = queryState.getValue(), SearchState.copy((SearchState) value, null, people, null, null, null, 29))) {
                }
                viewModel.search((String) viewModel.queryText.getValue());
                break;
            }
            case 21: {
                // SourceEditorContent's "Move down": the position goes one down the list; when it reaches the
                // last place (the button turns off) the focus goes to "save", as ActionRunner4 case 2 does for "Move up".
                SettingsConfig position = (SettingsConfig) state;
                if (position.getCount() < ((java.util.List) target).size() - 1) {
                    if (position.getCount() == ((java.util.List) target).size() - 2) {
                        ((FocusRegistry) argument).commit("save");
                    }
                    position.setCount(position.getCount() + 1);
                }
                break;
            }
            case 16:
                ((d94) state).setValue(Boolean.FALSE);
                ((ComponentScreenViewModel) target).delete((String) argument);
                break;
            default:
                throw new IllegalStateException("DispatchLambda kind " + kind + " is not written");
        }
        return kotlin.Unit.INSTANCE;
    }
}
