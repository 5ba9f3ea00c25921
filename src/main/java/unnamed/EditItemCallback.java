package unnamed;

/**
 * A home section dialog's Edit (ItemMenuContent variant 0): the component's home settings open their editor on the
 * section at index, and the dialog closes (its selected section is cleared).
 */
public final class EditItemCallback implements rh2 {
    public final HomeSettingsViewModel target;
    public final int index;
    public final MutableValueHolder selected;
    public final int kind;

    public EditItemCallback(HomeSettingsViewModel target, int index, MutableValueHolder selected, int kind) {
        this.target = target;
        this.index = index;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object b() {
        this.target.editSection(this.index);
        this.selected.setValue(null);
        return o57.a;
    }
}
