package unnamed;

/** How an item's display options relate to its list's: Inherit takes the list's. */
public enum InheritMode {
    Inherit
}
