package unnamed

/** The key of a lookup table entry (CacheRequest.entryFor). */
class LookupKey(@JvmField val name: String)

/** A value stored under a LookupKey. */
class LookupEntry(@JvmField val key: LookupKey, @JvmField val value: Any?)

/** The table CacheRequest.entryFor reads. */
class EntryMap : HashMap<LookupKey, LookupEntry>()
