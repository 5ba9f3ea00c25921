package unnamed;

import kotlin.Unit;

/**
 * The playback host's home entry content under the obfuscated name xb0 (RouteSelectContent case 1):
 * the home screen (NavScreenContent kind 0, as the graph builder registers it) of the home entry
 * kept on the back stack below an overlay. While the entry is current and resumed, Back on it leaves
 * through onExit; onNavigateRoute is the graph's navigate, which the home screen reaches through
 * the navigation controller.
 */
public final class xb0 implements hi2 {
    public final boolean resumed;
    public final d94 isCurrentState;
    public final boolean isCurrent;
    public final BackStackEntry entry;
    public final AppContainer container;
    public final rh2 onExit;
    public final NavigationController navController;
    public final th2 onNavigateRoute;

    public xb0(boolean resumed, d94 isCurrentState, boolean isCurrent, BackStackEntry entry, AppContainer container,
            rh2 onExit, NavigationController navController, th2 onNavigateRoute) {
        this.resumed = resumed;
        this.isCurrentState = isCurrentState;
        this.isCurrent = isCurrent;
        this.entry = entry;
        this.container = container;
        this.onExit = onExit;
        this.navController = navController;
        this.onNavigateRoute = onNavigateRoute;
    }

    @Override
    public Object l(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BackHandlers.backHandler(this.resumed, this.onExit, composer, 0, 0);
            new NavScreenContent(this.container, this.navController, 0).invoke(this.entry, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
