// Stands in for Navigation Compose's NavGraphBuilder.composable and NavHost under the name NavGraphHelpers: a destination per route class with its content, and the host that shows the content of the back stack's top entry and pops it on Back; and toRoute, the route an entry was opened with.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KClass;

public final class NavGraphHelpers {
    private NavGraphHelpers() {
    }

    /**
     * composable&lt;T&gt;(typeMap) { entry -> content }: registers the destination of route class
     * route; content is a composable (scope, entry, composer, changed) function. The type map of
     * custom argument types is not needed by the string routes here.
     */
    public static void composable(GraphBuilder builder, KClass route, Map typeMap, Object content) {
        String name = kotlin.jvm.JvmClassMappingKt.getJavaClass(route).getSimpleName();
        builder.core.addDestination(name);
        builder.contents.put(name, content);
    }

    /**
     * NavHost(navController, startDestination) { graph }: builds the graph once, navigates to the
     * start route when the back stack is empty, then composes the content of the top entry keyed
     * by that entry, so remembered state follows it, and its saveable values are kept while another entry is
     * shown. A change of the back stack recomposes the
     * host (it reads the controller's change count).
     */
    public static void navHost(NavigationController navController, Object startRoute, Function1 graph, Composer composer, int changed) {
        composer.startReplaceGroup(-1126466016);
        NavigationCore core = navController.controller;
        Object slot = composer.rememberedValue();
        GraphBuilder builder;
        if (slot == ComposerEmptyValue.EMPTY || ((GraphBuilder) slot).core != core) {
            builder = new GraphBuilder(core, startRoute);
            graph.invoke(builder);
            if (core.backStack.isEmpty()) {
                core.navigateTo(startRoute, null);
            }
            composer.updateRememberedValue(builder);
        } else {
            builder = (GraphBuilder) slot;
        }
        if (core.onChanged instanceof NavigationCallback) {
            ((NavigationCallback) core.onChanged).version.getValue();
        }
        // As NavHost does: while an entry lies under the top one, Back pops the top (the content's own handlers come later and win).
        BackHandlers.backHandler(core.backStack.size() > 1, () -> {
            navController.popBackStack();
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        BackStackEntry entry = core.currentEntry();
        // The entry left keeps its content's saveable values (SaveableStateHolder), restored when it is shown again.
        if (builder.shown != null && builder.shown != entry) {
            builder.shown.savedStates.save();
        }
        builder.shown = entry;
        if (entry != null) {
            composer.startMovableGroup(-1493585151, entry);
            Object content = builder.contentFor(entry.destination.route.name);
            if (content != null) {
                LocalProviders.provideAll(new ec5[] {StateHelpers.LOCAL_SAVED.provides(entry.savedStates)}, (kotlin.jvm.functions.Function2) (c, f) -> {
                    ((Function4) content).invoke(null, entry, c, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0);
            }
            composer.endGroup();
        }
        composer.endGroup();
    }

    /** Navigation's NavBackStackEntry.toRoute(): the route object the entry was opened with, which must be of route's class. */
    public static Object toRoute(NavEntry entry, kotlin.reflect.KClass route) {
        Object opened = entry instanceof BackStackEntry ? ((BackStackEntry) entry).route : null;
        if (!kotlin.jvm.JvmClassMappingKt.getJavaClass(route).isInstance(opened)) {
            throw new IllegalArgumentException("The entry was not opened with a " + route.getSimpleName() + " route");
        }
        return opened;
    }

    /**
     * An entry's lifecycle state as a state (entry.lifecycle.currentStateAsState()): the compact back stack
     * keeps no lifecycle per entry, so the top entry is RESUMED and every other one CREATED, as
     * Navigation moves them.
     */
    public static nd6 lifecycleState(BackStackEntry entry, Composer composer) {
        NavigationCore core = entry.core;
        if (core != null && core.onChanged instanceof NavigationCallback) {
            ((NavigationCallback) core.onChanged).version.getValue();
        }
        boolean top = core != null && core.currentEntry() == entry;
        return rc5.J(top ? LifecycleState.RESUMED : LifecycleState.CREATED, composer);
    }

    /**
     * NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition,
     * exitTransition, popEnterTransition, popExitTransition, builder): the host in a box of modifier.
     * The compact host switches entries without animating, so the four transitions are not run.
     */
    public static void navHost(NavigationController navController, Object startRoute, androidx.compose.ui.Modifier modifier,
            Object contentAlignment, Object route, Function1 enterTransition, Function1 exitTransition,
            Function1 popEnterTransition, Function1 popExitTransition, Function1 graph, Composer composer, int changed) {
        MediaUtils.container(modifier, new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object c, Object flags) {
                navHost(navController, startRoute, graph, (Composer) c, 0);
                return kotlin.Unit.INSTANCE;
            }
        }, composer, 0, 0);
    }
}
