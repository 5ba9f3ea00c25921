package unnamed

/** The scope the MoviePilot lookup runs its jobs in, under the store's name for it. */
typealias AppScope = kotlinx.coroutines.CoroutineScope
