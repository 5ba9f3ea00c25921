package unnamed;

import java.util.Objects;

/**
 * The key the search results' effects follow (UiUtils.SearchContent): the query, the sources and
 * whether people are searched.
 */
public final class SearchKey {
    public final String query;
    public final Object sources;
    public final Object people;

    public SearchKey(String query, Object sources, Object people) {
        this.query = query;
        this.sources = sources;
        this.people = people;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SearchKey && Objects.equals(((SearchKey) other).query, query)
                && Objects.equals(((SearchKey) other).sources, sources) && Objects.equals(((SearchKey) other).people, people);
    }

    @Override
    public int hashCode() {
        return Objects.hash(query, sources, people);
    }
}
