package unnamed;

/**
 * The body of a dialog's focus group (DialogsContent: kind 4 the update dialog, 6 the pin dialog,
 * 9 the Plex authorization): the content its DialogContentScope holds.
 */
public final class DialogBody implements TriFunction {
    public final int kind;
    public final DialogContentScope scope;

    public DialogBody(int kind, DialogContentScope scope) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object registry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            scope.content(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
