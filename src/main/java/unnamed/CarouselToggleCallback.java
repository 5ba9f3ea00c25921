package unnamed;

/**
 * The home settings' editor row's callback (SettingsComposable kind 0, kind 0 here): focuses the row tagged with
 * the key it is given, in the settings' focus registry.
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
        UiHelpers.launchPlay(this.scope, this.registry, (String) obj);
        return o57.a;
    }
}
