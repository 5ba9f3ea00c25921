package unnamed

/** Syncs one item with the options of the sync run (ApiCallSuspendLambda case 3). */
fun interface SyncHandler {
    suspend fun sync(item: SyncItem, options: SyncOptions): Any?
}

/** One item a sync run handles, by its key. */
class SyncItem(@JvmField val key: String)
