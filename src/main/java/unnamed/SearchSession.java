package unnamed;

import java.util.Map;

/**
 * A search as it starts: its query, its results by source (none yet) and its filter
 * (DispatchTask2 kind 11 builds the first one).
 */
public final class SearchSession {
    public final SearchQuery query;
    public final Map results;
    public final SearchFilter filter;

    public SearchSession(SearchQuery query, Map results, SearchFilter filter) {
        this.query = query;
        this.results = results;
        this.filter = filter;
    }
}
