package unnamed;

/**
 * What the resource settings page does once its form saved (SettingsPageContent kind 2: kind 1 the custom image URL,
 * kind 2 the resource form): focus goes back, in the page's scope, to the row focused last before the form.
 */
public final class PlayerLambda implements th2 {
    public final g11 scope;
    public final qe2 registry;
    public final int kind;

    public PlayerLambda(g11 scope, qe2 registry, int kind) {
        this.scope = scope;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object a(Object saved) {
        String last = registry.getF();
        if (last != null) {
            UiHelpers.launchPlay(scope, registry, last);
        }
        return kotlin.Unit.INSTANCE;
    }
}
