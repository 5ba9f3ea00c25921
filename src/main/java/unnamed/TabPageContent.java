/*
 * Carries everything one main-screen tab page uses (its tab, the view models, the app container
 * and the focus, scroll, play and open callbacks) and composes that page when invoked. invoke
 * takes a composer and a changed mask, asks the composer whether to run, and then either hands
 * this whole object to MainScreenPagesKt.TabPageBody, which reads the fields it needs, or skips to
 * the group's end. All fields are final and set only by the constructor, so the page sees the
 * values captured when this object was built.
 */
package unnamed;

import java.util.Map;

/** One tab's page of the main screen (MainScreenPagesKt.TabPageBody) with what it reads and calls. */
public final class TabPageContent implements SuspendFunction2 {
    public final Map tabContents;
    public final MainTab tab;
    public final HomeViewModel homeViewModel;
    public final AppContainer app;
    public final Producer requestFocus;
    public final Callback setNavEnabled;
    public final Callback setHomeFocusTarget;
    public final SuspendBlock onOpenItem;
    public final Callback contextAction;
    public final Callback invokePlay;
    public final ContentViewModel searchViewModel;
    public final Callback setSecondaryScroll;
    public final Callback setSearchFocusTarget;
    public final ViewModelWrapper searchAssistantViewModel;
    public final FavoritesViewModel favoritesViewModel;
    public final Map listViewModelsByKind;
    public final SuspendBlock onPlayItem;
    public final Callback setPrimaryScroll;
    public final Callback setFavoritesFocusTarget;
    public final AggregateFavoritesViewModel aggregateFavoritesViewModel;
    public final Callback onOpenCategory;
    public final Callback onOpenSource;
    public final MutableValue atRoot;
    public final MutableValue searchFocusRequest;

    /**
     * Every argument is stored unchanged in the field of the same name; none is checked for null
     * here.
     */
    public TabPageContent(Map tabContents, MainTab tab, HomeViewModel homeViewModel, AppContainer app, Producer requestFocus,
            Callback setNavEnabled, Callback setHomeFocusTarget, SuspendBlock onOpenItem,
            Callback contextAction, Callback invokePlay, ContentViewModel searchViewModel,
            Callback setSecondaryScroll, Callback setSearchFocusTarget,
            ViewModelWrapper searchAssistantViewModel, FavoritesViewModel favoritesViewModel,
            Map listViewModelsByKind, SuspendBlock onPlayItem, Callback setPrimaryScroll,
            Callback setFavoritesFocusTarget, AggregateFavoritesViewModel aggregateFavoritesViewModel,
            Callback onOpenCategory, Callback onOpenSource, MutableValue atRoot,
            MutableValue searchFocusRequest) {
        this.tabContents = tabContents;
        this.tab = tab;
        this.homeViewModel = homeViewModel;
        this.app = app;
        this.requestFocus = requestFocus;
        this.setNavEnabled = setNavEnabled;
        this.setHomeFocusTarget = setHomeFocusTarget;
        this.onOpenItem = onOpenItem;
        this.contextAction = contextAction;
        this.invokePlay = invokePlay;
        this.searchViewModel = searchViewModel;
        this.setSecondaryScroll = setSecondaryScroll;
        this.setSearchFocusTarget = setSearchFocusTarget;
        this.searchAssistantViewModel = searchAssistantViewModel;
        this.favoritesViewModel = favoritesViewModel;
        this.listViewModelsByKind = listViewModelsByKind;
        this.onPlayItem = onPlayItem;
        this.setPrimaryScroll = setPrimaryScroll;
        this.setFavoritesFocusTarget = setFavoritesFocusTarget;
        this.aggregateFavoritesViewModel = aggregateFavoritesViewModel;
        this.onOpenCategory = onOpenCategory;
        this.onOpenSource = onOpenSource;
        this.atRoot = atRoot;
        this.searchFocusRequest = searchFocusRequest;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Only the low two bits of changed reach the composer: changed 2 gives 0 and false, 3
        // gives 1 and true, and 0 gives 0 and true. The mask is read through Number, so any boxed
        // numeric type is accepted.
        if (c.shouldExecute(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
            // The whole object goes to TabPageBody, which reads the tab, view models and callbacks
            // from its fields; 0 is passed as its own changed mask.
            MainScreenPagesKt.TabPageBody(this, c, 0);
        } else {
            // When the composer declines, no part of the page body is called.
            c.skipToGroupEnd();
        }
        // Unit is the result either way, because invoke has to return an Object.
        return kotlin.Unit.INSTANCE;
    }
}
