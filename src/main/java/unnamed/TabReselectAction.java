package unnamed;

/**
 * Confirming the tab already shown (kind 1): the shown page's focus action runs (each page sets
 * its own: Home, Favorites, Search), which brings it back to its first item.
 */
public final class TabReselectAction implements Producer {
    public final MutableValue displayedTab;
    public final MutableValue homeFocusTarget;
    public final MutableValue favoritesFocusTarget;
    public final MutableValue searchFocusTarget;
    public final int kind;

    public TabReselectAction(MutableValue displayedTab, MutableValue homeFocusTarget, MutableValue favoritesFocusTarget,
            MutableValue searchFocusTarget, int kind) {
        this.displayedTab = displayedTab;
        this.homeFocusTarget = homeFocusTarget;
        this.favoritesFocusTarget = favoritesFocusTarget;
        this.searchFocusTarget = searchFocusTarget;
        this.kind = kind;
    }

    @Override
    public Object produce() {
        MainTab tab = (MainTab) displayedTab.getValue();
        MutableValue target = tab == MainTab.FAVORITES ? favoritesFocusTarget : tab == MainTab.SEARCH ? searchFocusTarget : homeFocusTarget;
        Supplier2 action = (Supplier2) target.getValue();
        if (action != null) {
            action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
