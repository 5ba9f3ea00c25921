package unnamed;

/**
 * The navigation graph's content for a PersonRoute entry (SuspendActionContinuation label 2): the
 * person page of the route's person (PersonScreenHost.PersonScreen), composed with the entry.
 */
public final class PersonScreenContent implements TriFunction {
    public final AppContainer container;
    public final NavigationController navController;

    public PersonScreenContent(AppContainer container, NavigationController navController) {
        this.container = container;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object entry, Object composer, Object changed) {
        PersonScreenHost.PersonScreen(container, navController, (NavEntry) entry, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
