package unnamed;

/**
 * A home section dialog's Delete (ItemMenuContent variant 0): the section at index leaves the home settings, the
 * dialog closes (its selected section is cleared) and the carousel row takes the focus.
 */
public final class DeleteItemCallback implements rh2 {
    public final HomeSettingsViewModel target;
    public final int index;
    public final MutableValueHolder selected;
    public final CoroutineScope scope;
    public final qe2 registry;

    public DeleteItemCallback(HomeSettingsViewModel target, int index, MutableValueHolder selected, CoroutineScope scope, qe2 registry) {
        this.target = target;
        this.index = index;
        this.selected = selected;
        this.scope = scope;
        this.registry = registry;
    }

    @Override
    public Object b() {
        this.target.removeSection(this.index);
        this.selected.setValue(null);
        UiHelpers.launchPlay(this.scope, this.registry, "carousel");
        return o57.a;
    }
}
