package unnamed;

/**
 * A home section dialog's Move up (kind 0) and Move down (kind 1) (ItemMenuContent variant 0): the section at index
 * changes places with its neighbour, then onChanged closes the dialog and focuses the section's row again.
 */
public final class MoveItemCallback implements rh2 {
    public final HomeSettingsViewModel target;
    public final int index;
    public final Supplier2 onChanged;
    public final int kind;

    public MoveItemCallback(HomeSettingsViewModel target, int index, Supplier2 onChanged, int kind) {
        this.target = target;
        this.index = index;
        this.onChanged = onChanged;
        this.kind = kind;
    }

    @Override
    public Object b() {
        this.target.r(this.index, this.kind == 0 ? -1 : 1);
        return ((kotlin.jvm.functions.Function0) this.onChanged).invoke();
    }
}
