package unnamed;

/** How a main tab is drawn: DispatchTask2 kind 18 gives SELECTED to a selected tab other than HOME. */
public enum TabAppearance {
    DEFAULT,
    SELECTED
}
