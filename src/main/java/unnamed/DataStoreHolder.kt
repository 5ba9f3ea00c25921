package unnamed

import kotlin.coroutines.Continuation

/** Holds the store a screen reads its library from (ActionContinuation kind 6 loads through it). */
class DataStoreHolder(@JvmField val delegate: Any?)

/** A library store: load gives what matches the query, or the suspend marker. */
interface LibraryStore {
    fun load(query: LibraryQuery, continuation: Continuation<Any?>): Any?
}
