package unnamed;

/** The trailing mark of a selectable row (ComposeScreenLambda case 8, kind 1): a check while selected, nothing otherwise. */
public final class SelectionMark implements hi2 {
    public final boolean selected;
    public final int kind;

    public SelectionMark(boolean selected, int kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object l(Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            if (selected) {
                SheetHost.text("\u2713", composer);
            }
        } else {
            composer.X();
        }
        return o57.a;
    }
}
