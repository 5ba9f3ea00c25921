package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The body of a navigation graph screen that also needs the activity's context
 * (SuspendActionContinuation label 2, kind 12: the episodes route, EpisodesScreenHost.EpisodesScreen).
 */
public final class ContextScreenContentLambda implements TriFunction {
    public final AppContainer container;
    public final UnaryFunction onNavigate;
    public final NavigationController navController;
    public final Context context;
    public final int kind;

    public ContextScreenContentLambda(AppContainer container, UnaryFunction onNavigate, NavigationController navController, Context context, int kind) {
        this.container = container;
        this.onNavigate = onNavigate;
        this.navController = navController;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1198392571 + kind);
        if (kind == 12) {
            // The episodes route: the series' episodes and the chosen episode's actions (EpisodeScreen).
            EpisodesScreenHost.EpisodesScreen(container, navController, (NavEntry) entry, c, 0);
        }
        c.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
