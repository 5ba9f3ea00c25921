package unnamed;

/**
 * An action of the main screen over the app container. Kind 2: a source chosen in the navigation
 * bar (a Component, or null for none) becomes what the screen browses (the selection module).
 */
public final class AppAction implements Callback {
    public final int kind;
    public final AppContainer app;

    public AppAction(int kind, AppContainer app) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public Object invoke(Object source) {
        app.selectionModule.selectSource(source == null ? null : ((Component) source).id);
        return kotlin.Unit.INSTANCE;
    }
}
