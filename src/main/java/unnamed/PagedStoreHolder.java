/*
 * Pairs a ChannelRef source with a CacheStore created with the argument 24. It runs load and
 * refresh work against that source through Delay.runWith, and the two calls pass opposite boolean
 * flags.
 */
package unnamed;

import kotlin.Unit;

public final class PagedStoreHolder {
    public final ChannelRef source;
    public final CacheStore cache;

    public PagedStoreHolder(ChannelRef source) {
        this.source = source;
        this.cache = new CacheStore(24, new EntrySizer(2), new EntryDisposer(2));
    }

    public final Object load(Continuation2 delegate) {
        return Delay.runWith(delegate, new KeyFactory(7), this.source, true, false);
    }

    public final Object refresh(IconPackEntity entry, IndexedSource delegate) {
        Object current = Delay.runWith(delegate, new RefreshFunction(3, this, entry), this.source, false, true);
        // A suspended result is handed straight back; otherwise refresh finishes with Unit.
        if (current == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return current;
        }
        return Unit.INSTANCE;
    }
}
