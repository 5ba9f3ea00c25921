package unnamed;

/**
 * The separators of a tab row (ComposeBlock kind 24): the separator composable once for each gap between two tabs, so
 * a count below one composes none.
 */
public final class SeparatorContent implements SuspendFunction2 {
    public final int count;
    public final SuspendFunction2 separator;

    public SeparatorContent(int count, SuspendFunction2 separator) {
        this.count = count;
        this.separator = separator;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            for (int i = 0; i < count; i++) {
                separator.invoke(composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
