package unnamed;

/**
 * The navigation graph's content for a ShowRoute entry (SuspendActionContinuation label 2): the
 * detail page of the route's item (DetailScreenHost.DetailScreen), composed with the entry.
 */
public final class DetailScreenContent implements TriFunction {
    public final AppContainer container;
    public final NavigationController navController;

    public DetailScreenContent(AppContainer container, NavigationController navController) {
        this.container = container;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object entry, Object composer, Object changed) {
        DetailScreenHost.DetailScreen(container, navController, (NavEntry) entry, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
