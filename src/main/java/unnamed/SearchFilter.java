package unnamed;

/**
 * The filter a search applies to its results (DispatchTask2 kind 11). Partial: nothing in the
 * first commit reads its members yet.
 */
public final class SearchFilter {
}
