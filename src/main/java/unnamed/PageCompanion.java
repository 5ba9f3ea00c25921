package unnamed;

/**
 * The companion of Page.
 */
public final class PageCompanion {
}
