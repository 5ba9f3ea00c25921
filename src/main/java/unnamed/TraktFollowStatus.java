/*
 * Value object of three follow flags, with equality, hashing and a readable string over all three.
 */
package unnamed;

public final class TraktFollowStatus {
    public final boolean watchlisted;
    public final boolean watched;
    public final boolean dropped;

    public TraktFollowStatus(boolean watchlisted, boolean watched, boolean dropped) {
        this.watchlisted = watchlisted;
        this.watched = watched;
        this.dropped = dropped;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraktFollowStatus)) {
            return false;
        }
        TraktFollowStatus traktFollowStatus = (TraktFollowStatus) other;
        // Equality needs watchlisted, watched and dropped all to match; any one differing flag
        // makes two statuses unequal.
        if (this.watchlisted != traktFollowStatus.watchlisted) {
            return false;
        }
        if (this.watched != traktFollowStatus.watched) {
            return false;
        }
        return this.dropped == traktFollowStatus.dropped;
    }

    @Override
    public final int hashCode() {
        // Starts from watchlisted's hash times 31, folds in watched through the helper, then adds
        // dropped's hash last, in the same field order as equals.
        int hashCode = Boolean.hashCode(this.watchlisted) * 31;
        return Boolean.hashCode(this.dropped) + Concat.hashCombineBoolean(hashCode, 31, this.watched);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TraktFollowStatus(watchlisted=");
        sb.append(this.watchlisted);
        sb.append(", watched=");
        sb.append(this.watched);
        sb.append(", dropped=");
        return JsonMapUtils.appendBoolean(")", sb, this.dropped);
    }
}
