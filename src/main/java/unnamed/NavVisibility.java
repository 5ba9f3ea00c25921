package unnamed;

/**
 * Whether the main screen's navigation bar shows (kind 6, read as derived state): it shows while
 * navigation is enabled and the content is not focused, or the focused page is scrolled to its
 * top. The search page scrolls secondaryScroll, the favorites page primaryScroll.
 */
public final class NavVisibility implements Producer {
    public final ReadableValue navEnabled;
    public final ReadableValue primaryScroll;
    public final ReadableValue secondaryScroll;
    public final ReadableValue contentFocused;
    public final ReadableValue selectedTab;
    public final ReadableValue displayedTab;
    public final int kind;

    public NavVisibility(ReadableValue navEnabled, ReadableValue primaryScroll, ReadableValue secondaryScroll,
            ReadableValue contentFocused, ReadableValue selectedTab, ReadableValue displayedTab, int kind) {
        this.navEnabled = navEnabled;
        this.primaryScroll = primaryScroll;
        this.secondaryScroll = secondaryScroll;
        this.contentFocused = contentFocused;
        this.selectedTab = selectedTab;
        this.displayedTab = displayedTab;
        this.kind = kind;
    }

    @Override
    public Object produce() {
        if (!(Boolean) navEnabled.getValue()) {
            return Boolean.FALSE;
        }
        if (!(Boolean) contentFocused.getValue() || selectedTab.getValue() != displayedTab.getValue()) {
            return Boolean.TRUE;
        }
        return scrollOf((MainTab) displayedTab.getValue(), primaryScroll, secondaryScroll) <= 0.0F;
    }

    @Override
    public Object invoke() {
        return produce();
    }

    /** How far the tab's page is scrolled: search by secondaryScroll, favorites by primaryScroll, home not at all. */
    static float scrollOf(MainTab tab, ReadableValue primaryScroll, ReadableValue secondaryScroll) {
        if (tab == MainTab.SEARCH) {
            return ((Number) secondaryScroll.getValue()).floatValue();
        }
        if (tab == MainTab.FAVORITES) {
            return ((Number) primaryScroll.getValue()).floatValue();
        }
        return 0.0F;
    }
}
