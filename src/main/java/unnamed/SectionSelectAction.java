package unnamed;

/** What a settings section's row hands on (ComposeScreenLambda case 26, kind 2): the key it names becomes the focus registry's selected key. */
public final class SectionSelectAction implements Callback {
    public final g11 scope;
    public final PersistentValueState state;
    public final int kind;

    public SectionSelectAction(g11 scope, PersistentValueState state, int kind) {
        this.scope = scope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        state.select((String) key);
        return kotlin.Unit.INSTANCE;
    }
}
