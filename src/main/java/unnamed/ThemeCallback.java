package unnamed;

/**
 * The restart block of a settings composable, run again by its recompose scope with the caller's
 * flags. Kind 2 is AppUtils.InfoTile (state, text, title, content).
 */
public final class ThemeCallback implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int kind;

    public ThemeCallback(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 2:
                AppUtils.InfoTile((PersistentValueState) this.first, (String) this.second, (bs0) this.third, (bs0) this.fourth,
                        (bj2) composer, CommonUtilsKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ThemeCallback kind " + this.kind);
        }
    }
}
