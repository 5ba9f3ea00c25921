/*
 * A one-argument callback whose action depends on kind, and invoke always returns Unit. Kinds 0
 * and 1 treat the argument as a FavoriteGroup and pass it, with the stored callback, container and
 * navigation controller, to AppUtils.openFavorite. Kind 2, set by the second constructor, treats
 * it as a MediaItem: it clears the job holder and a mutable value, then updates the episode
 * status. The three fields are untyped, so each constructor must store the objects that its kind's
 * branch casts to.
 */
package unnamed;

import kotlin.Unit;

public final class NavigationLambda extends FunctionRefBase implements UnaryFunction {

    public final Object callback;
    public final Object container;
    public final Object navController;
    public final int kind;

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object navValue = this.navController;
        Object containerValue = this.container;
        Object callbackValue = this.callback;
        // Any kind other than 0 or 1 takes the episode branch, not only 2.
        switch (i) {
            case 0:
            case 1:
                {
                    FavoriteGroup group = (FavoriteGroup) p0;
                    group.getClass();
                    AppUtils.openFavorite((UnaryFunction) callbackValue, (AppContainer) containerValue, (NavigationController) navValue,
                            group);
                }
                return unit;
            default:
                {
                    MediaItem episode = (MediaItem) p0;
                    episode.getClass();
                    // In this branch callback holds a PlaybackViewModel, container a FlagState and
                    // navController a MutableValueHolder, as the second constructor stores them.
                    PlaybackViewModel playerViewModel = (PlaybackViewModel) callbackValue;
                    // The job holder is SeasonEpisodeItem's FlagState (this kind's constructor): its pending job is cancelled
                    // and forgotten, and so is the job's state, as PlayerRenderModels.cancelPendingJob does for its holder.
                    FlagState jobHolder = (FlagState) containerValue;
                    if (jobHolder.value instanceof d53) {
                        ((d53) jobHolder.value).g(null);
                    }
                    jobHolder.value = null;
                    ((MutableValueHolder) navValue).setValue(null);
                    // The holder and the mutable value are both cleared before the view model is
                    // told about the episode.
                    playerViewModel.updateEpisodeStatus(episode, true);
                }
                return unit;
        }
    }

    public NavigationLambda(int kind, AppContainer container, UnaryFunction callback, NavigationController navController) {
        // The base class gets the openFavorite reference whatever kind is passed.
        super(1, MediaUiUtils2.class, "openFavorite",
                "CapyNavigation$openFavorite(Lkotlin/jvm/functions/Function1;Lcom/renvorio/capyplayer/tv/AppContainer;Landroidx/navigation/NavHostController;Lcom/renvorio/capyplayer/tv/core/model/FavoriteGroup;)V",
                0);
        this.kind = kind;
        // Both paths assign the same three fields; case 1 only returns earlier.
        switch (kind) {
            case 1:
                this.callback = callback;
                this.container = container;
                this.navController = navController;
                return;
            default:
        }
        this.callback = callback;
        this.container = container;
        this.navController = navController;
    }

    public NavigationLambda(PlaybackViewModel playerViewModel, FlagState state,
            MutableValueHolder mutableValueState) {
        super(1, MediaUiUtils2.class, "openEpisodeActions",
                "DetailScreen$lambda$112$0$openEpisodeActions(Lcom/renvorio/capyplayer/tv/features/detail/application/DetailViewModel;Lcom/renvorio/capyplayer/tv/features/list/presentation/Holder;Landroidx/compose/runtime/MutableState;Lcom/renvorio/capyplayer/tv/core/model/MediaItem;)V",
                0);
        this.kind = 2;
        this.callback = playerViewModel;
        this.container = state;
        this.navController = mutableValueState;
    }
}
