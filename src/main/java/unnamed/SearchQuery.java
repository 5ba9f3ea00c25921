package unnamed;

/**
 * The query a search starts from (DispatchTask2 kind 11). Partial: nothing in the first commit
 * reads its members yet.
 */
public final class SearchQuery {
}
