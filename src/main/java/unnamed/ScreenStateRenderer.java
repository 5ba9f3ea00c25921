/*
 * Draws one of three screens through a composer, chosen by the stored phase: ordinal 0 renders the
 * home screen, 1 the resource list and 2 the search content, each fed from the stored view models,
 * callbacks and flag state. l takes the composer and an int of flags, skips all work when the
 * composer says so, and returns unit. Any other ordinal ends in BranchErrors.noMatchingBranch. The
 * fields are fixed at construction, while flagState and searchValueState are read on each call, so
 * the drawn screen follows their current values.
 */
package unnamed;

import java.util.Map;

public final class ScreenStateRenderer implements hi2 {
    public final ScreenPhase phase;
    public final HomeViewModel homeViewModel;
    public final AppContainer appContainer;
    public final rh2 theme;
    public final th2 onPlay;
    public final th2 onRetry;
    public final hi2 onSelect;
    public final th2 homeCallback;
    public final th2 sharedCallback;
    public final ContentViewModel contentViewModel;
    public final th2 searchCallback;
    public final th2 searchSecondaryCallback;
    public final ViewModelWrapper viewModelWrapper;
    public final ResourceListState resourceListState;
    public final Map resourceMap;
    public final hi2 content;
    public final th2 header;
    public final th2 footer;
    public final OverlayState overlay;
    public final th2 toolbar;
    public final th2 sidebar;
    /**
     * Read on each l call and unboxed to a boolean, so it must hold a non-null Boolean.
     */
    public final d94 flagState;
    /**
     * Holds the current search value; the search branch reads it and hands a setter over it to
     * SearchContent.
     */
    public final d94 searchValueState;

    public ScreenStateRenderer(ScreenPhase phase, HomeViewModel homeViewModel, AppContainer appContainer, rh2 theme, th2 onPlay, th2 onRetry, hi2 onSelect, th2 homeCallback, th2 sharedCallback, ContentViewModel contentViewModel, th2 searchCallback, th2 searchSecondaryCallback, ViewModelWrapper viewModelWrapper, ResourceListState resourceListState, Map resourceMap, hi2 content, th2 header, th2 footer, OverlayState overlay, th2 toolbar, th2 sidebar, d94 flagState, d94 searchValueState) {
        this.phase = phase;
        this.homeViewModel = homeViewModel;
        this.appContainer = appContainer;
        this.theme = theme;
        this.onPlay = onPlay;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.homeCallback = homeCallback;
        this.sharedCallback = sharedCallback;
        this.contentViewModel = contentViewModel;
        this.searchCallback = searchCallback;
        this.searchSecondaryCallback = searchSecondaryCallback;
        this.viewModelWrapper = viewModelWrapper;
        this.resourceListState = resourceListState;
        this.resourceMap = resourceMap;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.overlay = overlay;
        this.toolbar = toolbar;
        this.sidebar = sidebar;
        this.flagState = flagState;
        this.searchValueState = searchValueState;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        bj2 composer = (bj2) obj;
        int intValue = (Integer) obj2;
        // The low bits of the int argument decide the call: bit 0, and whether the two low bits
        // equal 2, go to composer.U; when it returns false, composer.X() runs instead and nothing
        // is drawn.
        if (composer.U(intValue & 1, (intValue & 3) != 2)) {
            int ordinal = phase.ordinal();
            AppContainer appContainer = this.appContainer;
            rh2 theme = this.theme;
            hi2 onSelect = this.onSelect;
            th2 sharedCallback = this.sharedCallback;
            nd6 flag = flagState;
            // Ordinals are tested 0, then 1, then 2; any other ordinal throws from
            // BranchErrors.noMatchingBranch with its own key.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw BranchErrors.noMatchingBranch(1111301675, composer, false);
                    }
                    // Each branch opens with composer.d0 and its own numeric key and ends with
                    // composer.s(false); no two branches share a key.
                    composer.d0(1111310250);
                    Enumerable observer = appContainer.lifecycleObserver;
                    boolean booleanValue = (Boolean) flag.getValue();
                    d94 searchState = searchValueState;
                    vw5 value = (vw5) searchState.getValue();
                    Object remembered = composer.P();
                    // A new StateSetter over searchState is built and given to composer.n0 only
                    // when P returns pt0.a; otherwise the object P returned is used as the setter.
                    if (remembered == pt0.a) {
                        remembered = new StateSetter(searchState, 19);
                        composer.n0(remembered);
                    }
                    th2 setter = (th2) remembered;
                    UiUtils.SearchContent(contentViewModel, observer, theme, onSelect, sharedCallback, booleanValue, searchCallback, searchSecondaryCallback, viewModelWrapper, value, setter, composer, 148398536);
                    composer.s(false);
                } else {
                    composer.d0(1111320028);
                    Enumerable observer = appContainer.lifecycleObserver;
                    boolean booleanValue = (Boolean) flag.getValue();
                    CommonUtilsKt.ResourceListScreen(resourceListState, resourceMap, observer, onSelect, content, theme, booleanValue, header, footer, overlay, toolbar, sidebar, composer, 1187185160);
                    composer.s(false);
                }
            } else {
                composer.d0(1111302941);
                Enumerable observer = appContainer.lifecycleObserver;
                boolean booleanValue = (Boolean) flag.getValue();
                HomeScreenContent.renderHomeScreen(homeViewModel, observer, booleanValue, theme, this.onPlay, onRetry, onSelect, homeCallback, sharedCallback, composer, 100887624);
                composer.s(false);
            }
        } else {
            composer.X();
        }
        return o57.a;
    }
}
