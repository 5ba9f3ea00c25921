/*
 * Holds an immutable snapshot of aggregated favorites: grouped results, per-source states,
 * unsupported entries, a ready flag and a key alias map. Updates go through copy, which builds a
 * new instance and uses a bit mask to keep chosen fields from the old one. The status queries
 * hasErrors, isLoading and hasPendingSource scan sources and cast each element to
 * FavoriteSourceState, so that list must hold only that type. resolveAlias walks keyAliases to map
 * a key to the last key in its chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class AggregateFavoritesState {
    public final List groups;
    public final List sources;
    public final List unsupported;
    public final Map keyAliases;
    public final boolean ready;

    /**
     * The constructor takes ready fourth and keyAliases last, which differs from the field order.
     */
    public AggregateFavoritesState(List list, List list2, List list3, boolean z, Map map) {
        this.groups = list;
        this.sources = list2;
        this.unsupported = list3;
        this.ready = z;
        this.keyAliases = map;
    }

    /**
     * The empty state starts not ready, so isLoading reports true until a state with ready set
     * replaces it.
     */
    public AggregateFavoritesState() {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, false, EmptyMaps.INSTANCE);
    }

    // Each set bit of mask takes that value from state instead of the given argument.
    public static AggregateFavoritesState copy(AggregateFavoritesState state, ArrayList groups, ArrayList sources, List unsupported, boolean ready, LinkedHashMap keyAliases, int mask) {
        // Mask bits are 1 groups, 2 sources, 4 unsupported, 8 ready and 0x10 keyAliases. For
        // example, mask 0x1E keeps every field from state except groups, which comes from the
        // argument.
        List newGroups = (mask & 1) != 0 ? state.groups : groups;
        List newSources = (mask & 2) != 0 ? state.sources : sources;
        List newUnsupported = (mask & 4) != 0 ? state.unsupported : unsupported;
        boolean newReady = (mask & 8) != 0 ? state.ready : ready;
        Map newKeyAliases = (mask & 0x10) != 0 ? state.keyAliases : keyAliases;
        return new AggregateFavoritesState(newGroups, newSources, newUnsupported, newReady, newKeyAliases);
    }

    // Follows the alias chain until it ends or loops back.
    public final String resolveAlias(String str) {
        // getClass() throws NullPointerException for a null key before the walk starts.
        str.getClass();
        // Records every key visited. add returns false on a repeat, which ends the loop both at a
        // key with no alias (it is offered twice) and on a cycle. With a->b and b->a, starting at
        // a, the walk visits a, then b, then a again and returns a.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        while (linkedHashSet.add(str)) {
            String str2 = (String) this.keyAliases.get(str);
            if (str2 != null) {
                str = str2;
            }
        }
        return str;
    }

    public final boolean hasErrors() {
        List list = this.sources;
        // An empty source list has nothing to report, so it gives no error.
        if (list != null && list.isEmpty()) {
            return false;
        }
        for (FavoriteSourceState favoriteSourceState : (List<FavoriteSourceState>) list) {
            // A source counts as failed if either its main error or its next error is set.
            if (favoriteSourceState.error != null || favoriteSourceState.nextError != null) {
                return true;
            }
        }
        return false;
    }

    public final boolean isLoading() {
        // Until ready is set, the whole state counts as loading, whatever the sources say.
        if (this.ready) {
            List list = this.sources;
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Once ready, loading is true only while at least one source is still loading.
                    if (((FavoriteSourceState) it.next()).loading) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final boolean hasPendingSource() {
        List list = this.sources;
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Returns true as soon as one source is loading more items.
            if (((FavoriteSourceState) it.next()).loadingMore) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AggregateFavoritesState)) {
            return false;
        }
        AggregateFavoritesState aggregateFavoritesState = (AggregateFavoritesState) other;
        // Compares all five fields, the same ones hashCode folds in, so the two stay consistent.
        return MediaDetailsKt.nullSafeEquals(this.groups, aggregateFavoritesState.groups) && MediaDetailsKt.nullSafeEquals(this.sources, aggregateFavoritesState.sources) && MediaDetailsKt.nullSafeEquals(this.unsupported, aggregateFavoritesState.unsupported) && this.ready == aggregateFavoritesState.ready && MediaDetailsKt.nullSafeEquals(this.keyAliases, aggregateFavoritesState.keyAliases);
    }

    @Override
    public final int hashCode() {
        // Folds groups, sources, unsupported, ready and keyAliases in turn with factor 31.
        return this.keyAliases.hashCode() + Utils.hashCombineBoolean(Utils.hashCombineList(this.unsupported, Utils.hashCombineList(this.sources, this.groups.hashCode() * 31, 31), 31), 31, this.ready);
    }

    @Override
    public final String toString() {
        return "AggregateFavoritesState(groups=" + this.groups + ", sources=" + this.sources + ", unsupported=" + this.unsupported + ", ready=" + this.ready + ", keyAliases=" + this.keyAliases + ")";
    }
}
