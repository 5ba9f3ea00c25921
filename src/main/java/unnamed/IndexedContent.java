package unnamed;

/**
 * A tab row's tabs (ComposeScreenLambda case 28, kind 12): body composed with the index that the
 * selected holder holds now, so the row recomposes when the selection moves.
 */
public final class IndexedContent implements hi2 {
    public final int kind;
    public final MutableValueHolder selected;
    public final bs0 body;

    public IndexedContent(int kind, MutableValueHolder selected, bs0 body) {
        this.kind = kind;
        this.selected = selected;
        this.body = body;
    }

    @Override
    public Object l(Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            body.invoke(selected.getValue(), composer, Integer.valueOf(0));
        } else {
            composer.X();
        }
        return o57.a;
    }
}
