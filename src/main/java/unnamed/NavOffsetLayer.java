package unnamed;

/**
 * The navigation bar's layer block: while the content is focused the bar moves up with the page
 * shown below it, by how far that page is scrolled (see NavVisibility.scrollOf).
 */
public final class NavOffsetLayer implements Callback {
    public final MainTab displayedTab;
    public final ReadableValue primaryScroll;
    public final ReadableValue secondaryScroll;
    public final MainTab selectedTab;
    public final boolean contentFocused;

    public NavOffsetLayer(MainTab displayedTab, ReadableValue primaryScroll, ReadableValue secondaryScroll, MainTab selectedTab,
            boolean contentFocused) {
        this.displayedTab = displayedTab;
        this.primaryScroll = primaryScroll;
        this.secondaryScroll = secondaryScroll;
        this.selectedTab = selectedTab;
        this.contentFocused = contentFocused;
    }

    @Override
    public Object invoke(Object scope) {
        float offset = contentFocused && selectedTab == displayedTab
                ? NavVisibility.scrollOf(displayedTab, primaryScroll, secondaryScroll) : 0.0F;
        ((Controller2) scope).setTranslationY(-Math.max(offset, 0.0F));
        return kotlin.Unit.INSTANCE;
    }
}
