package unnamed;

/**
 * The search page's composition locals: BODY is the page body (SearchContentLambda) that the content under
 * SearchScreen's header draws (yw5); none outside the search page.
 */
public final class SearchPageLocals {
    public static final LocalProvider BODY = new LocalProvider(() -> null);

    private SearchPageLocals() {
    }
}
