/*
 * Holds every value the main screen's tab area reads and hands itself to
 * MainScreenPagesKt.MainTabs as a composable lambda of two arguments. The constructor only stores
 * its thirty-one arguments, and the fields are read only through that call, which receives this
 * object whole. Each MutableValue field is the same holder its builder passed in, so a change made
 * through either side is seen by the other.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/** The main screen's tab area (MainScreenPagesKt.MainTabs) with the state it reads. */
public final class MainTabsContent implements SuspendFunction2 {
    /**
     * All fields are public and final, so MainTabs reads them directly from the object it is
     * given. They are set once in the constructor and never reassigned.
     */
    public final boolean animateNav;
    public final MutableValue screenActive;
    public final MutableValue contentFocused;
    public final Set keptTabs;
    public final MutableValue displayedTab;
    public final float slideDistance;
    public final SlideDirection slideDirection;
    public final MutableValue selectedTab;
    public final Map tabContents;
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
     * Arguments are stored in the order given, with no null checks, so a null reaches MainTabs
     * unchanged.
     */
    public MainTabsContent(boolean animateNav, MutableValue screenActive, MutableValue contentFocused, Set keptTabs,
            MutableValue displayedTab, float slideDistance, SlideDirection slideDirection, MutableValue selectedTab,
            Map tabContents, HomeViewModel homeViewModel, AppContainer app, Producer requestFocus, Callback setNavEnabled,
            Callback setHomeFocusTarget, SuspendBlock onOpenItem, Callback contextAction, Callback invokePlay,
            ContentViewModel searchViewModel, Callback setSecondaryScroll, Callback setSearchFocusTarget,
            ViewModelWrapper searchAssistantViewModel, FavoritesViewModel favoritesViewModel, Map listViewModelsByKind,
            SuspendBlock onPlayItem, Callback setPrimaryScroll, Callback setFavoritesFocusTarget,
            AggregateFavoritesViewModel aggregateFavoritesViewModel, Callback onOpenCategory, Callback onOpenSource,
            MutableValue atRoot, MutableValue searchFocusRequest) {
        this.animateNav = animateNav;
        this.screenActive = screenActive;
        this.contentFocused = contentFocused;
        this.keptTabs = keptTabs;
        this.displayedTab = displayedTab;
        this.slideDistance = slideDistance;
        this.slideDirection = slideDirection;
        this.selectedTab = selectedTab;
        this.tabContents = tabContents;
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
        // changed carries Compose's change bits: bit 0 goes in as an int, and the test (changed &
        // 3) != 2 goes in as the boolean. For changed = 2 the boolean is false and bit 0 is 0, the
        // case where shouldExecute may let the body be skipped. Both changed = 3 and changed = 0
        // give true.
        if (c.shouldExecute(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
            // Passes 0 as MainTabs' own change flags instead of forwarding changed.
            MainScreenPagesKt.MainTabs(this, c, 0);
        } else {
            // When skipping, the composer must still move past this group's slots, so the output
            // of the last run stays as it was.
            c.skipToGroupEnd();
        }
        // Every branch returns Unit, because invoke must return an Object.
        return kotlin.Unit.INSTANCE;
    }
}
