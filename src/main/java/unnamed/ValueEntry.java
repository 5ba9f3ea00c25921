package unnamed;

/** An entry that may hold a value (SortComparator kind 18: entries with a value first). */
public interface ValueEntry {
    Object value();
}
