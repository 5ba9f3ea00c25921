package unnamed;

/**
 * ComposeScreenLambda's click actions on a pair of values: kind 6 opens the AI provider row's
 * editor (case 4: the editing state takes the provider), kind 27 saves the editor's text (case 16:
 * EditorModel.save).
 */
public final class PairAction implements rh2 {
    private final int kind;
    private final Object first;
    private final Object second;

    public PairAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object b() {
        return invoke();
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            ((androidx.compose.runtime.MutableState) second).setValue(first);
        } else {
            ((EditorModel) first).save((String) second);
        }
        return kotlin.Unit.INSTANCE;
    }
}
