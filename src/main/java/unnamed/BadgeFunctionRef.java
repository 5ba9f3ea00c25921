package unnamed;

/** A bound reference to a method of the badge import editor (ContentLambda kind 4): kind 2 is BadgeEditor::saveBadge, the Save import click. */
public final class BadgeFunctionRef extends ti2 implements rh2 {
    public final int kind;

    public BadgeFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int flags2, int kind) {
        super(arity, receiver, owner, name, signature, flags, flags2);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (this.kind == 2) {
            ((BadgeEditor) this.receiver).saveBadge();
            return o57.a;
        }
        throw new IllegalStateException("BadgeFunctionRef kind " + this.kind + " is not written");
    }
}
