package unnamed;

import java.util.List;

/**
 * What ContinueWatchingSync publishes: the grouped continue-watching list, the per-server entries it
 * was built from, and whether a load has finished.
 */
public class ContinueWatchingState {
    public final List groups;
    public final List entries;
    public final boolean loaded;

    public ContinueWatchingState(List groups, List entries, boolean loaded) {
        groups.getClass();
        entries.getClass();
        this.groups = groups;
        this.entries = entries;
        this.loaded = loaded;
    }

    /** Nothing loaded yet: no groups, no entries. */
    public ContinueWatchingState() {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContinueWatchingState)) {
            return false;
        }
        ContinueWatchingState state = (ContinueWatchingState) other;
        return this.loaded == state.loaded && this.groups.equals(state.groups) && this.entries.equals(state.entries);
    }

    @Override
    public int hashCode() {
        return (this.groups.hashCode() * 31 + this.entries.hashCode()) * 31 + Boolean.hashCode(this.loaded);
    }

    @Override
    public String toString() {
        return "ContinueWatchingState(groups=" + this.groups + ", entries=" + this.entries + ", loaded=" + this.loaded + ')';
    }
}
