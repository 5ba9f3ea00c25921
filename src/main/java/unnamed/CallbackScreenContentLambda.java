package unnamed;

import kotlin.Unit;

/**
 * The body of a navigation graph screen that navigates through the graph's onNavigate
 * (SuspendActionContinuation label 2): kind 0 the media list route (MediaList: MediaListRoute), 1 account,
 * 2 add source, 3 the player route. No file holds these last three screens, so their kinds draw nothing; the player route
 * is drawn by ComposeScreenLambda case 12 instead.
 */
public final class CallbackScreenContentLambda implements TriFunction {
    public final int kind;
    public final AppContainer container;
    public final UnaryFunction onNavigate;
    public final NavigationController navController;

    public CallbackScreenContentLambda(int kind, AppContainer container, UnaryFunction onNavigate, NavigationController navController) {
        this.kind = kind;
        this.container = container;
        this.onNavigate = onNavigate;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object entry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(1660270402 + kind);
        if (kind == 0) {
            MediaListRouteKt.MediaListRoute(entry, container, navController, c, 0);
        }
        c.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
