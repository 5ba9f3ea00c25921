package unnamed;

import android.app.Activity;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of a top-level screen of the navigation graph (SuspendActionContinuation label 2, which
 * names it ScreenContentLambda(container, navController, kind); the first-commit
 * ScreenContentLambda is another lambda): composed with the back stack entry. Kind 0 is the home
 * route: the main screen (MixedUtils.MainScreen, whose tabs hold the home, search and favorites
 * pages), its actions going to the graph's routes. 1 subscription, 2 search, 3 library,
 * 4 favorites, 5 history, 6 downloads, 7 calendar and 10 about are screens no file holds: their
 * routes show nothing. Kind 8 is the settings screen (SettingsScreen), kind 9 (sources) the
 * resources screen, which the settings' Resources row opens; kind 11 the component install screen, which the
 * resources screen's "Add component" opens; kind 15 the favorites of one kind (navigation.AggregateFavorites); kind 16 the
 * continue watching of every server (navigation.AggregateContinueWatching).
 */
public final class NavScreenContent implements TriFunction {
    public final AppContainer container;
    public final NavigationController navController;
    public final int kind;

    public NavScreenContent(AppContainer container, NavigationController navController, int kind) {
        this.container = container;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if (kind == 8) {
            // The settings route: the settings screen (SettingsScreen), its Resources row opening the sources route.
            composer.startReplaceGroup(-1436002391 + kind);
            Supplier2 openResources = () -> go(navController, SourcesRoute.INSTANCE);
            LocalProviders.provideAll(new ec5[] {(ec5) ResourcesScreen.LocalOpenResources.provides(openResources)}, (Function2) (c, ch) -> {
                SettingsScreenKt.SettingsScreen((NavEntry) entry, container, (UiComposer) c, 0);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        if (kind == 9) {
            // The sources route is the resources screen: the media server resources, their menus and the server form.
            composer.startReplaceGroup(-1436002391 + kind);
            // Its "Add component" opens the component install route, a component's row its actions route.
            Supplier2 openInstall = () -> go(navController, ComponentInstall.INSTANCE);
            Callback openActions = id -> go(navController, new ComponentActions((String) id));
            LocalProviders.provideAll(new ec5[] {(ec5) ComponentInstallScreen.LocalOpenComponentInstall.provides(openInstall),
                    (ec5) ComponentScreens.LocalOpenComponentActions.provides(openActions)}, (Function2) (c, ch) -> {
                ResourcesScreen.ResourcesScreenContent((NavEntry) entry, container, (UiComposer) c, 0);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        if (kind == 11) {
            // The component install route (navigation.ComponentInstall): the "Add component" sheet.
            composer.startReplaceGroup(-1436002391 + kind);
            ComponentInstallScreen.ComponentInstallContent((NavEntry) entry, container, navController, composer, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        if (kind == 12 || kind == 13 || kind == 14) {
            // A component's actions (navigation.ComponentActions), its home settings (navigation.ComponentHome) and its icon
            // settings (navigation.ComponentIcon).
            composer.startReplaceGroup(-1436002391 + kind);
            if (kind == 12) {
                ComponentScreens.ComponentActionsContent((NavEntry) entry, container, navController, composer, 0);
            } else if (kind == 13) {
                ComponentScreens.ComponentHomeContent((NavEntry) entry, container, navController, composer, 0);
            } else {
                ComponentScreens.ComponentIconContent((NavEntry) entry, container, navController, composer, 0);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        if (kind == 15) {
            // The favorites of one kind from every server (navigation.AggregateFavorites), which the Favorites page's View all opens.
            composer.startReplaceGroup(-1436002391 + kind);
            MainScreenPagesKt.AggregateFavoritesScreen(container, navController, (NavEntry) entry, composer, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        if (kind == 16) {
            // The continue watching of every server (navigation.AggregateContinueWatching), which the merged row's View all opens.
            composer.startReplaceGroup(-1436002391 + kind);
            MainScreenPagesKt.AggregateContinueWatchingScreen(container, navController, composer, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        if (kind != 0) {
            composer.startReplaceGroup(-1436002391 + kind);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1436002391);
        Object actions = composer.rememberedValue();
        if (actions == ComposerEmptyValue.EMPTY) {
            actions = new Actions(navController);
            composer.updateRememberedValue(actions);
        }
        Actions home = (Actions) actions;
        // The home pages open an item's details through HomeLocals.openDetails, which the route provides; the bar's
        // source picker reads the container's resources (SourcePickerHost).
        ec5[] locals = {(ec5) HomeLocals.openDetails.provides(home.openDetails),
                (ec5) SourcePickerHost.LOCAL.provides(new SourcePickerHost(container))};
        LocalProviders.provideAll(locals, (Function2) (c, ch) -> {
            MixedUtils.MainScreen((NavEntry) entry, container, home.exit, home.profile, home.settings, home.openItem,
                    home.openCategory, home.openSource, home.playItem, (UiComposer) c, 0);
            return Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /** The main screen's actions, each one going to a route of the graph. */
    static final class Actions {
        final Producer exit;
        final Producer profile;
        final Producer settings;
        final SuspendBlock openItem;
        final Callback openCategory;
        final Callback openSource;
        final SuspendBlock playItem;
        final Callback openDetails;

        Actions(NavigationController navController) {
            this.exit = () -> {
                Activity activity = navController.activity;
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            };
            this.profile = () -> go(navController, AccountRoute.INSTANCE);
            this.settings = () -> go(navController, SettingsRoute.INSTANCE);
            // A home category (a "My media" library, a chart or genre link) opens its list (ActionLambda kind 12).
            // The Favorites page's View all opens its kind's favorites (AggregateFavorites, a route).
            // The merged Continue watching row's View all (its synced query) opens the aggregate continue watching.
            this.openCategory = category -> category instanceof CategoryLink && QueryTypes.isSynced(((CategoryLink) category).query)
                    ? go(navController, AggregateContinueWatching.INSTANCE)
                    : category instanceof CategoryLink
                    ? go(navController, new MediaList(((CategoryLink) category).query, ((CategoryLink) category).title))
                    : category instanceof AggregateFavorites ? go(navController, category)
                    : go(navController, LibraryRoute.INSTANCE);
            this.openSource = row -> go(navController, SourcesRoute.INSTANCE);
            // An item opens its show page (as the home rows' own open does, ActionLambda kind 11).
            RouteBlock open = new RouteBlock(navController, 0);
            this.openItem = open;
            this.playItem = new RouteBlock(navController, 1);
            this.openDetails = item -> open.invoke(item, null);
        }
    }

    static Object go(NavigationController navController, Object route) {
        NavigationController.navigate(navController, route);
        return Unit.INSTANCE;
    }

    /** The main screen's item actions, called with (item, source): 0 opens the item, 1 plays it. */
    static final class RouteBlock extends SuspendBlock implements SuspendFunction2 {
        final NavigationController navController;
        final int kind;

        RouteBlock(NavigationController navController, int kind) {
            super(2, null);
            this.navController = navController;
            this.kind = kind;
        }

        /** Run as a suspend block, it has nothing of its own to resume: the route is opened in invoke. */
        @Override
        public Object invokeSuspend(Object result) {
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object item, Object source) {
            if (kind == 0 && item instanceof FetchPolicy) {
                // A search section's "View all" (ActionTask2 kind 20) hands its query and title ("source · query"): its media list.
                return go(navController, new MediaList((FetchPolicy) item, (String) source));
            }
            MediaIdentity identity = item instanceof MediaItem ? ((MediaItem) item).identity
                    : item instanceof TrackSource ? ((TrackSource) item).getTrack()
                    : item instanceof MediaIdentity ? (MediaIdentity) item : null;
            if (identity == null) {
                Log.w("NavScreenContent", "nothing to open for " + item);
                return Unit.INSTANCE;
            }
            if (kind == 0 && identity.kind == com.renvorio.capyplayer.tv.core.model.ContentKind.PERSON) {
                // A person (a people search's result) opens the person's page, as NavigationController.openItem does.
                return go(navController, new PersonRoute(identity, java.util.Collections.singletonList(identity)));
            }
            if (kind == 0 && identity.kind == com.renvorio.capyplayer.tv.core.model.ContentKind.COLLECTION) {
                // A collection (box set) opens as the list of its items, as NavigationController.openItem does.
                return go(navController, NavigationController.collectionList(identity, item));
            }
            if (kind == 0) {
                return go(navController, Routes.forMedia(identity, null, 2));
            }
            return go(navController, new PlayerRoute(identity, java.util.Collections.singletonList(identity)));
        }
    }
}
