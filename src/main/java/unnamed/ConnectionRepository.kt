package unnamed

/** Stored connection values by key (ApiCallSuspendLambda case 1): load gives the stored entry, store writes one. */
interface ConnectionRepository {
    suspend fun load(key: String): Entry

    suspend fun store(key: String, value: String)

    /** A stored value; null when the key holds none. */
    class Entry(@JvmField val value: String?)
}
