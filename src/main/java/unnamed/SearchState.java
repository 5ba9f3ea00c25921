/*
 * Immutable value of a keyword, a people flag, a set of sources, and history and group lists. It
 * has field-wise equals, hashCode and toString, plus a static copy helper that keeps or replaces
 * each field by mask.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SearchState {

    public SearchState(final String keyword, final boolean people, final Set sources, final List history, final List groups) {
        // Only history and groups are null-checked here via getClass; keyword and sources are used
        // unchecked later by equals and hashCode.
        history.getClass();
        groups.getClass();
        this.keyword = keyword;
        this.people = people;
        this.sources = sources;
        this.history = history;
        this.groups = groups;
    }
    
    public static
    final SearchState copy(SearchState _this, final String keyword, final boolean people, final Set sources, final List history, final List groups, int i) {
        String keyword_ = keyword;
        final boolean people_;
        final Set sources_;
        final List history_;
        final List groups_;
        if ((i & 0x1) != 0x0) keyword_ = _this.keyword;
        if ((i & 0x2) != 0x0) {
            people_ = _this.people;
        }
        else {
            people_ = people;
        }
        if ((i & 0x4) != 0x0) {
            sources_ = _this.sources;
        }
        else {
            sources_ = sources;
        }
        if ((i & 0x8) != 0x0) {
            history_ = _this.history;
        }
        else {
            history_ = history;
        }
        if (((i & 0x10) != 0x0)) {
            groups_ = _this.groups;
        }
        else {
            groups_ = groups;
        }
        // After merging, a null source object, keyword, history or groups throws
        // NullPointerException here; sources is not checked.
        _this.getClass();
        keyword_.getClass();
        history_.getClass();
        groups_.getClass();
        return new SearchState(keyword_, people_, sources_, history_, groups_);
    }

    public final String keyword;
    public final boolean people;
    public final Set sources;
    public final List history;
    public final List groups;
    
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SearchState) {
                final SearchState state = (SearchState)o;
                // keyword and sources are compared directly, while history and groups go through
                // nullSafeEquals.
                return this.keyword.equals(state.keyword)
					&& this.people == state.people
					&& this.sources.equals(state.sources)
					&& MediaDetailsKt.nullSafeEquals(this.history, state.history)
					&& MediaDetailsKt.nullSafeEquals(this.groups, state.groups);
            }
            return false;
        }
        return true;
    }
    
    public final int hashCode() {
		// Hash chain: keyword hash times 31 mixed with people, then sources added and multiplied
		// by 31, then history mixed in, then groups added.
		int n = Utils.hashCombineBoolean(this.keyword.hashCode() * 31, 31, this.people);
		n = (this.sources.hashCode() + n) * 31;
		n = Utils.hashCombineList(this.history, n, 31);
		return this.groups.hashCode() + n;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SearchState(keyword=");
        sb.append(this.keyword);
        sb.append(", people=");
        sb.append(this.people);
        sb.append(", sources=");
        sb.append(this.sources);
        sb.append(", history=");
        sb.append(this.history);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(")");
        return sb.toString();
    }
}
