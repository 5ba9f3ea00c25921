package unnamed;

/**
 * The route entry an IconLibraryContent route editor (case 4) shows; it is passed on to the
 * route list and its header. Its callers read no member of it.
 */
public final class RouteInfoItem {
}
