package unnamed;

/**
 * The search state the search screen last showed (UiUtils.SearchContent keeps it while new results
 * are all pending).
 */
public final class SearchStateHolder {
    public SearchState state;
}
