package unnamed;

import kotlin.Unit;

public final class PagedStoreHolder {
    public final ChannelRef source;
    public final PagedCache cache;

    public PagedStoreHolder(ChannelRef source) {
        this.source = source;
        this.cache = new PagedCache(24, new CacheKeyFactory(2), new CacheValueFactory(2));
    }

    public final Object load(Continuation2 delegate) {
        return Delay.runWith(delegate, new StatefulFunction(22), this.source, true, false);
    }

    public final Object refresh(MetaEntry entry, IndexedSource delegate) {
        Object current = Delay.runWith(delegate, new RefreshFunction(3, this, entry), this.source, false, true);
        // The suspension marker is returned unchanged so the caller suspends too. Otherwise the
        // refresh completed and the method returns Unit.
        if (current == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return current;
        }
        return Unit.INSTANCE;
    }
}
