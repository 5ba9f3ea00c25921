package unnamed

/** An entry of the components' shared cache (WidgetCacheStore): its section (namespace) and name. */
typealias CacheEntryKey = Pair2<String, String>

/** The version of a shared cache entry read by a run (VersionToken: entry version, store generation). */
typealias CacheVersion = VersionToken

/** The entry's own version (VersionToken.revision), as WidgetCacheStore names it. */
val VersionToken.entryVersion: Long get() = revision
