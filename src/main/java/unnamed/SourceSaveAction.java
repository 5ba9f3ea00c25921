package unnamed;

/** The source editor's Save (ComposeScreenLambda case 15): hands the chosen entry to onSaved; with none chosen it does nothing. */
public final class SourceSaveAction implements Supplier2 {
    public final PanelState panel;
    public final Callback onSaved;
    public final SourceEditorState state;

    public SourceSaveAction(PanelState panel, Callback onSaved, SourceEditorState state) {
        this.panel = panel;
        this.onSaved = onSaved;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (state.selected != null) {
            onSaved.invoke(state.selected);
        }
        return kotlin.Unit.INSTANCE;
    }
}
