/*
 * An immutable search result group made of a source, a title, items, a loading flag and an
 * optional error, with value equality, hashing and a masked copy.
 */
package unnamed;

import java.util.List;

public final class SearchGroup {
    public final CacheEntry source;
    public final String title;
    public final List items;
    public final boolean loading;
    public final ErrorDetails error;

    public SearchGroup(CacheEntry source, String title, List items, boolean loading, ErrorDetails error) {
        // source must be non-null. The other fields are not checked here.
        source.getClass();
        this.source = source;
        this.title = title;
        this.items = items;
        this.loading = loading;
        this.error = error;
    }

    /**
     * A set bit keeps the group's own value: 2 for title, 4 for items, 8 for loading, 16 for
     * error, and source is always kept. For example, mask 26 replaces only items.
     */
    public static SearchGroup copy(SearchGroup group, String title, List list, boolean z, ErrorDetails error, int i) {
        if ((i & 2) != 0) {
            title = group.title;
        }
        List items = list;
        if ((i & 4) != 0) {
            items = group.items;
        }
        boolean loading = (i & 8) != 0 ? group.loading : z;
        ErrorDetails error2 = (i & 16) != 0 ? group.error : error;
        group.getClass();
        group.source.getClass();
        // Checked after merging, so a null argument is allowed when its bit is set, but a null
        // result throws.
        title.getClass();
        items.getClass();
        return new SearchGroup(group.source, title, items, loading, error2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchGroup)) {
            return false;
        }
        SearchGroup group = (SearchGroup) obj;
        return MediaDetailsKt.nullSafeEquals(this.source, group.source) && MediaDetailsKt.nullSafeEquals(this.title, group.title) && MediaDetailsKt.nullSafeEquals(this.items, group.items) && this.loading == group.loading && MediaDetailsKt.nullSafeEquals(this.error, group.error);
    }

    @Override
    public final int hashCode() {
        // The hash folds source, title, items and loading in order, then adds the error's hash, or
        // 0 when the error is null.
        int iHashCombineList = Concat.hashCombineList(this.items, Concat.hashCombineString(this.title, this.source.hashCode() * 31, 31), 31);
        int iHashCombineBoolean = Concat.hashCombineBoolean(iHashCombineList, 31, this.loading);
        ErrorDetails error = this.error;
        return iHashCombineBoolean + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "SearchGroup(source=" + this.source + ", title=" + this.title + ", items=" + this.items + ", loading=" + this.loading + ", error=" + this.error + ")";
    }
}
