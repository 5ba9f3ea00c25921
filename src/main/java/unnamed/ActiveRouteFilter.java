package unnamed;

/**
 * The filter of the active server routes that IconLibraryContent's route editor (case 4) hands to
 * its route list. Its callers read no member of it.
 */
public final class ActiveRouteFilter {
}
