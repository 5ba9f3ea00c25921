/*
 * Narrows a FilterState to the items whose source is a ConnectedSource whose id matches one of the
 * given servers. The result is a pair of the rebuilt state and the incoming stamp. invoke copies
 * its three arguments into a fresh instance and runs invokeSuspend on it at once, so nothing
 * carries over between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class PageFilterContinuation extends IndexedSource implements ComposableItem {
    public FilterState filterState;
    public List servers;
    public long stamp;

    public PageFilterContinuation(int i, ResumableCallback resumableCallback) {
        super(i, resumableCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        long longValue;
        List list;
        FilterState filterState = (FilterState) obj;
        list = (List) obj2;
        longValue = ((Number) obj3).longValue();
        // Arity 4: state, server list, stamp, then the callback that becomes this instance's
        // continuation.
        PageFilterContinuation pageFilterContinuation = new PageFilterContinuation(4, (ResumableCallback) obj4);
        pageFilterContinuation.filterState = filterState;
        pageFilterContinuation.servers = list;
        pageFilterContinuation.stamp = longValue;
        return pageFilterContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FilterState filterState = this.filterState;
        List list = this.servers;
        long j = this.stamp;
        // A failure result passed in is rethrown before any filtering.
        ResultUtils.throwOnFailure(obj);
        // Server ids are wrapped in CacheKeyId so that they compare in the same form as the item
        // keys built below.
        HashSet hashSet = new HashSet();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            MediaServerResource server = (MediaServerResource) iterator.next();
            hashSet.add(new CacheKeyId(server.id));
        }
        Iterable iterable = filterState.items;
        ArrayList arrayList = new ArrayList();
        Iterator iterator2 = iterable.iterator();
        while (iterator2.hasNext()) {
            Object next = iterator2.next();
            CacheEntry source = ((MediaItem) next).identity.source;
            // A non-connected source or a null id leaves the key null.
            CacheKeyId cacheKeyId = null;
            ConnectedSource scope;
            if (source instanceof ConnectedSource) {
                scope = (ConnectedSource) source;
            } else {
                scope = null;
            }
            String str = null;
            if (scope != null) {
                str = scope.id;
            }
            if (str != null) {
                cacheKeyId = new CacheKeyId(str);
            }
            // Example: servers a and b, and items from sources a and c: only the item from a is
            // kept.
            if (IterableUtils.contains(hashSet, cacheKeyId)) {
                arrayList.add(next);
            }
        }
        // Keeps identity, sourceIdentity, count and limit. The items are replaced by the filtered
        // list, and the last argument by the server list used.
        FilterState filterState2 = new FilterState(filterState.identity, arrayList, filterState.sourceIdentity, filterState.count, filterState.limit, list);
        return new Pair2(filterState2, new Long(j));
    }
}
