package unnamed;

import com.renvorio.capyplayer.tv.MainActivity;

import kotlin.Unit;

/**
 * MainActivity's root content under its providers (kind 5): the app's navigation host. The
 * navigation controller of the activity is kept across recompositions; the graph is the one the
 * graph builder registers (SuspendActionContinuation, label 2: start, home, search, library and
 * the other screens), started at StartRoute. The update values are MainActivity's update dialog
 * state, kept with the content they belong to.
 */
public final class RenderLambda implements hi2 {
    public final AppContainer container;
    public final MainActivity activity;
    public final Pair2 updateInfo;
    public final MutableValueHolder forcedUpdate;
    public final MutableValueHolder updateInfoState;
    public final MutableValueHolder progress;
    public final MutableValueHolder errorMessage;
    public final int kind;

    public RenderLambda(AppContainer container, MainActivity activity, Pair2 updateInfo, MutableValueHolder forcedUpdate, MutableValueHolder updateInfoState, MutableValueHolder progress, MutableValueHolder errorMessage, int kind) {
        this.container = container;
        this.activity = activity;
        this.updateInfo = updateInfo;
        this.forcedUpdate = forcedUpdate;
        this.updateInfoState = updateInfoState;
        this.progress = progress;
        this.errorMessage = errorMessage;
        this.kind = kind;
    }

    @Override
    public final Object l(Object first, Object second) {
        bj2 composer = (bj2) first;
        int changed = (Integer) second;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            Object empty = ComposerEmptyValue.empty;
            Object controller = composer.P();
            if (controller == empty) {
                controller = new NavigationController(this.activity);
                composer.n0(controller);
            }
            final NavigationController navController = (NavigationController) controller;
            boolean containerChanged = composer.j(this.container) | composer.j(navController);
            Object graph = composer.P();
            if (containerChanged || graph == empty) {
                // The screens' navigate callback: a route the screen asks for goes onto the back
                // stack.
                UnaryFunction onNavigate = route -> {
                    NavigationController.navigate(navController, route);
                    return Unit.INSTANCE;
                };
                graph = new SuspendActionContinuation(this.container, navController, onNavigate, this.activity, 2);
                composer.n0(graph);
            }
            // The screens draw on the theme's background (the window's), so their content takes its "on" colour.
            long contentColor = ColorLocals.contentColorFor(((ThemeColors) composer.consume(ColorLocals.LOCAL_COLORS)).getBackground(), composer);
            final Object navGraph = graph;
            LocalProviders.provide(ContentColorLocals.LOCAL.provides(new Color(contentColor)), (kotlin.jvm.functions.Function2) (c, flags) -> {
                NavGraphHelpers.navHost(navController, StartRoute.INSTANCE, (UnaryFunction) navGraph, (Composer) c, 0);
                return Unit.INSTANCE;
            }, composer, 56);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
