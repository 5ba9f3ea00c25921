package unnamed;

/**
 * Closes the home settings' section dialog (SettingsComposable kind 0, kind 1 here): clears the selected
 * section and focuses its row (tagged "section:" and the section's id) again.
 */
public final class SelectSectionAction implements rh2 {
    public final String key;
    public final d94 selected;
    public final CoroutineScope scope;
    public final qe2 registry;
    public final int kind;

    public SelectSectionAction(String key, d94 selected, CoroutineScope scope, qe2 registry, int kind) {
        this.key = key;
        this.selected = selected;
        this.scope = scope;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.selected.setValue(null);
        UiHelpers.launchPlay(this.scope, this.registry, "section:" + this.key);
        return o57.a;
    }
}
