package unnamed;

/**
 * One entry of a keyed flag map as AppUtils.filterKeysByPredicate reads it: hidden and locked
 * entries are left out before the predicate is asked.
 */
public final class FlagEntry {
    public final Boolean hidden;
    public final boolean locked;

    public FlagEntry(Boolean hidden, boolean locked) {
        this.hidden = hidden;
        this.locked = locked;
    }
}
