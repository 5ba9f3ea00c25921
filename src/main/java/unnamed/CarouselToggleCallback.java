package unnamed;

/**
 * The home settings' entry editor's callback (SettingsComposable kind 0, kind 0 here): given the closed draft's source,
 * focuses its row in the settings' focus registry (the carousel's content, an edited section's row, else the sections' Add section).
 */
public final class CarouselToggleCallback implements th2 {
    public final CoroutineScope scope;
    public final qe2 registry;
    public final int kind;

    public CarouselToggleCallback(CoroutineScope scope, qe2 registry, int kind) {
        this.scope = scope;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        // An edited section's row is the item the settings focused last (its dialog and the editor focus their own registries).
        boolean edited = obj instanceof ExistingSource && ((ExistingSource) obj).id != null;
        UiHelpers.launchPlay(this.scope, this.registry, obj instanceof CarouselSource ? "carousel-content" : edited ? this.registry.getF() : "add-section");
        return o57.a;
    }
}
