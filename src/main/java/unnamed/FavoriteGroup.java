package unnamed;

import java.util.List;

/**
 * The favorites of one work, shown as one card: its key (the work's) and its entries, in order.
 * Equal when key and entries are. Its key is the sort key that breaks ties between works of one title.
 */
public final class FavoriteGroup extends SortKeyHolder {
    public final String key;
    public final List members;

    public FavoriteGroup(String key, List members) {
        super(key);
        key.getClass();
        members.getClass();
        this.key = key;
        this.members = members;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof FavoriteGroup && key.equals(((FavoriteGroup) other).key)
                && members.equals(((FavoriteGroup) other).members);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + members.hashCode();
    }

    @Override
    public String toString() {
        return "FavoriteGroup(key=" + key + ", members=" + members + ")";
    }
}
