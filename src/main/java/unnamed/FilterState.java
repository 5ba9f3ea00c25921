package unnamed;

import java.util.List;

/**
 * A list page's state filtered to the servers at hand: the page's identity, its items, the source
 * they came from, the count and limit of the page, and the servers the items were filtered to.
 * Equal when every field is.
 */
public final class FilterState {
    public final Object identity;
    public final List items;
    public final Object sourceIdentity;
    public final int count;
    public final int limit;
    public final List servers;
    /** The filter applied (a FilterModel's, AppSuspendTask mode 11); null when none. */
    public Object filter;

    public FilterState(Object identity, List items, Object sourceIdentity, int count, int limit, List servers) {
        this.identity = identity;
        this.items = items;
        this.sourceIdentity = sourceIdentity;
        this.count = count;
        this.limit = limit;
        this.servers = servers;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FilterState)) {
            return false;
        }
        FilterState state = (FilterState) other;
        return java.util.Objects.equals(identity, state.identity) && java.util.Objects.equals(items, state.items)
                && java.util.Objects.equals(sourceIdentity, state.sourceIdentity) && count == state.count
                && limit == state.limit && java.util.Objects.equals(servers, state.servers);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(identity, items, sourceIdentity, count, limit, servers);
    }
}
