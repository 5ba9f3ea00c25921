package unnamed;

/**
 * The sections of the library display settings (ScreenLambda2 kind 12), in the order its body
 * switches on: layout and sorting, the cover badges shown, the detail sources and content.
 */
public enum ItemSelector {
    LAYOUT,
    VISIBILITY,
    SOURCES
}
