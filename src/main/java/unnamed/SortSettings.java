package unnamed;

/**
 * The sort of a media list: the field and the order (the common settings' default sort, and a
 * library's saved sort).
 */
public final class SortSettings {
    public final SortBy sortBy;
    public final SortOrder sortOrder;

    public SortSettings(SortBy sortBy, SortOrder sortOrder) {
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
    }

    /** Takes each value whose bit is set in mask from the arguments; the others are defaults. */
    public SortSettings(int mask, SortBy sortBy, SortOrder sortOrder) {
        this((mask & 1) != 0 ? sortBy : SortBy.DATE_ADDED, (mask & 2) != 0 ? sortOrder : SortOrder.DESCENDING);
    }

    /** The default sort: newest first. The mask is the compiled default-arguments mask. */
    public SortSettings(int mask) {
        this(0, null, null);
    }

    /** Kotlin's copy with defaults: a value whose bit is set in mask is kept from sort. */
    public static SortSettings copy$default(SortSettings sort, SortBy sortBy, SortOrder sortOrder, int mask) {
        return new SortSettings((mask & 1) != 0 ? sort.sortBy : sortBy, (mask & 2) != 0 ? sort.sortOrder : sortOrder);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SortSettings)) {
            return false;
        }
        SortSettings that = (SortSettings) other;
        return sortBy == that.sortBy && sortOrder == that.sortOrder;
    }

    @Override
    public int hashCode() {
        return sortBy.hashCode() * 31 + sortOrder.hashCode();
    }
}
