package unnamed;

import java.util.Set;

/**
 * A tab chosen in the navigation bar is selected. With animation its page is kept composed while
 * it slides in (the shown tab follows through TabSyncEffect); without, it is shown at once.
 */
public final class TabSelectAction implements Callback {
    public final boolean animate;
    public final Set keptTabs;
    public final MutableValue displayedTab;
    public final MutableValue selectedTab;

    public TabSelectAction(boolean animate, Set keptTabs, MutableValue displayedTab, MutableValue selectedTab) {
        this.animate = animate;
        this.keptTabs = keptTabs;
        this.displayedTab = displayedTab;
        this.selectedTab = selectedTab;
    }

    @Override
    public Object invoke(Object tab) {
        MainTab chosen = (MainTab) tab;
        if (animate) {
            keptTabs.add(chosen);
        } else {
            displayedTab.setValue(chosen);
        }
        selectedTab.setValue(chosen);
        return kotlin.Unit.INSTANCE;
    }
}
