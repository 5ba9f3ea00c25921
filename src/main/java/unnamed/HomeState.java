/*
 * Holds an immutable home screen snapshot: a source, row and hero lists, counts, loading flags,
 * three error slots and a hero toggle. The mask constructor and copy both read one bit per field,
 * but in opposite senses. The constructor swaps in an empty default for a set bit, while copy
 * keeps the old state's value for a set bit, so a caller changes only the fields whose bits are
 * clear. Equality and hashing cover all ten fields, and null counts or errors count as 0 in the
 * hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HomeState {
    public final CacheEntry source;
    public final List rows;
    public final List hero;
    public final boolean heroLoading;
    public final Counts counts;
    public final boolean loading;
    public final ErrorDetails error;
    public final ErrorDetails heroError;
    public final ErrorDetails countsError;
    public final boolean heroEnabled;

    // A set bit in mask means that parameter takes its default.
    public HomeState(CacheEntry source, ArrayList rows, List hero, boolean heroLoading, Counts counts, boolean loading,
            boolean heroEnabled, int mask) {
        // Bits 1, 2, 4, 8, 0x10 and 0x200 select EmptyCacheEntry.INSTANCE, EmptyItems.INSTANCE for
        // each list, false, null counts and false. loading is always taken as passed and the three
        // errors always start null; mask 0x1F keeps only loading and heroEnabled from the
        // arguments.
        this((mask & 1) != 0 ? EmptyCacheEntry.INSTANCE : source, (mask & 2) != 0 ? EmptyItems.INSTANCE : rows,
                (mask & 4) != 0 ? EmptyItems.INSTANCE : hero, (mask & 8) != 0 ? false : heroLoading,
                (mask & 0x10) != 0 ? null : counts, loading, null, null, null,
                (mask & 0x200) != 0 ? false : heroEnabled);
    }

    public static HomeState copy(HomeState state, List rows, List hero, boolean heroLoading, Counts counts,
            boolean loading, ErrorDetails error, ErrorDetails heroError, ErrorDetails countsError, boolean heroEnabled,
            int mask) {
        List newRows = rows;
        // source has no mask bit, so a copy always keeps the old state's source.
        CacheEntry source = state.source;
        if ((mask & 2) != 0) {
            newRows = state.rows;
        }
        if ((mask & 4) != 0) {
            hero = state.hero;
        }
        // Bits 8 through 0x200 work the same way: mask 0x3DE copies every field from the old state
        // except loading, which comes from the argument.
        boolean newHeroLoading = (mask & 8) != 0 ? state.heroLoading : heroLoading;
        Counts newCounts = (mask & 0x10) != 0 ? state.counts : counts;
        boolean newLoading = (mask & 0x20) != 0 ? state.loading : loading;
        ErrorDetails newError = (mask & 0x40) != 0 ? state.error : error;
        ErrorDetails newHeroError = (mask & 0x80) != 0 ? state.heroError : heroError;
        ErrorDetails newCountsError = (mask & 0x100) != 0 ? state.countsError : countsError;
        boolean newHeroEnabled = (mask & 0x200) != 0 ? state.heroEnabled : heroEnabled;
        // These getClass calls throw NullPointerException if the state, its source or either
        // resulting list is null, before any new state is built.
        state.getClass();
        source.getClass();
        newRows.getClass();
        hero.getClass();
        return new HomeState(source, newRows, hero, newHeroLoading, newCounts, newLoading, newError, newHeroError,
                newCountsError, newHeroEnabled);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeState)) {
            return false;
        }
        HomeState other = (HomeState) o;
        if (!Equality.areEqual(source, other.source)) {
            return false;
        }
        if (!Equality.areEqual(rows, other.rows)) {
            return false;
        }
        if (!Equality.areEqual(hero, other.hero)) {
            return false;
        }
        if (heroLoading != other.heroLoading) {
            return false;
        }
        if (!Equality.areEqual(counts, other.counts)) {
            return false;
        }
        if (loading != other.loading) {
            return false;
        }
        if (!Equality.areEqual(error, other.error)) {
            return false;
        }
        if (!Equality.areEqual(heroError, other.heroError)) {
            return false;
        }
        if (!Equality.areEqual(countsError, other.countsError)) {
            return false;
        }
        return heroEnabled == other.heroEnabled;
    }

    @Override
    public final int hashCode() {
        // The hash is built field by field in declaration order, multiplying by 31 between fields.
        // counts and the error slots add 0 when null, and heroEnabled is added last with no
        // further multiply.
        int result = this.source.hashCode() * 31;
        int rowsHash = HashUtils.combine(rows, result, 31);
        int heroHash = HashUtils.combineBoolean(HashUtils.combine(this.hero, rowsHash, 31), 31, heroLoading);
        Counts counts = this.counts;
        int loadingHash = HashUtils.combineBoolean((heroHash + (counts == null ? 0 : counts.hashCode())) * 31, 31, loading);
        ErrorDetails error = this.error;
        int errorHash = (loadingHash + (error == null ? 0 : error.hashCode())) * 31;
        ErrorDetails heroError = this.heroError;
        int heroErrorHash = (errorHash + (heroError == null ? 0 : heroError.hashCode())) * 31;
        ErrorDetails countsError = this.countsError;
        int countsErrorHash = (heroErrorHash + (countsError != null ? countsError.hashCode() : 0)) * 31;
        return Boolean.hashCode(heroEnabled) + countsErrorHash;
    }

    @Override
    public final String toString() {
        return "HomeState(source=" + source + ", rows=" + rows + ", hero=" + hero + ", heroLoading=" + heroLoading
                + ", counts=" + counts + ", loading=" + loading + ", error=" + error + ", heroError=" + heroError
                + ", countsError=" + countsError + ", heroEnabled=" + heroEnabled + ")";
    }

    public HomeState(CacheEntry source, List rows, List hero, boolean heroLoading, Counts counts, boolean loading,
            ErrorDetails error, ErrorDetails heroError, ErrorDetails countsError, boolean heroEnabled) {
        // source, rows and hero are required and a null throws NullPointerException here; counts
        // and the three errors may be null.
        source.getClass();
        rows.getClass();
        hero.getClass();
        this.source = source;
        this.rows = rows;
        this.hero = hero;
        this.heroLoading = heroLoading;
        this.counts = counts;
        this.loading = loading;
        this.error = error;
        this.heroError = heroError;
        this.countsError = countsError;
        this.heroEnabled = heroEnabled;
    }
}
