package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendRepository implements IconPackDao {
    public final ChannelRef dataSource;
    public final CacheStore cache;

    public SuspendRepository(ChannelRef dataSource) {
        this.dataSource = dataSource;
        this.cache = new CacheStore(24, new EntrySizer(4), new EntryDisposer(4));
    }

    public final Object loadAll(Continuation continuation) {
        return CoroutinesKt.perform(continuation, new KeyFactory(7), this.dataSource, true, false);
    }

    // The name Kotlin callers (WebDavSyncManager, WindowBoundsProvider) call loadAll by.
    public final Object getAll(Continuation<? super List<IconPackEntity>> continuation) {
        return loadAll(continuation);
    }

    public final Object loadByKey(String str, Continuation continuation) {
        return CoroutinesKt.perform(continuation, new CacheOperation(str, 28), this.dataSource, true, false);
    }

    public final Object saveAll(List items, Continuation continuation) {
        Object result = CoroutinesKt.perform(continuation, new DispatchFunction(13, this, items), this.dataSource, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** IconPackDao.upsert: the one pack, as saveAll writes each. */
    @Override
    public final Object upsert(IconPackEntity entity, Continuation continuation) {
        return saveAll(java.util.Collections.singletonList(entity), continuation);
    }

    /** IconPackDao.delete: DELETE FROM icon_packs WHERE id = ? (DatabaseAction kind 22). */
    @Override
    public final Object delete(String id, Continuation continuation) {
        return CoroutinesKt.perform(continuation, new DatabaseAction(id, 22), this.dataSource, false, true);
    }
}
