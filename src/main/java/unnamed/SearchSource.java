package unnamed;

import java.util.Objects;

/**
 * What a search result group loads (UiUtils' result group's fetch policy): the source, the query
 * and whether people are searched. Equal sources share a fetch.
 */
public final class SearchSource implements SourceBacked {
    public final CacheEntry source;
    public final String query;
    public final boolean people;

    public SearchSource(CacheEntry source, String query, boolean people) {
        this.source = source;
        this.query = query;
        this.people = people;
    }

    @Override
    public CacheEntry getSource() {
        return source;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SearchSource && Objects.equals(((SearchSource) other).source, source)
                && Objects.equals(((SearchSource) other).query, query) && ((SearchSource) other).people == people;
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, query, people);
    }
}
