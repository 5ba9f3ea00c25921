package unnamed;

/**
 * A bound reference to a method of the home-section editor's view model (ContentLambda kind 0):
 * kind 4 is HomeSettingsViewModel::editorTitle, the Title field's change.
 */
public final class EditorFunctionRef extends ti2 implements th2 {
    public final int kind;

    public EditorFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int flags2, int kind) {
        super(arity, receiver, owner, name, signature, flags, flags2);
        this.kind = kind;
    }

    @Override
    public final Object a(Object value) {
        if (this.kind == 4) {
            ((HomeSettingsViewModel) this.receiver).editorTitle((String) value);
            return o57.a;
        }
        throw new IllegalStateException("EditorFunctionRef kind " + this.kind + " is not written");
    }
}
