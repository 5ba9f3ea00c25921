package unnamed

import kotlin.coroutines.Continuation

/**
 * The catalog a screen queries (ActionContinuation kinds 10 and 11): store answers library
 * queries, watch finds an entry of the watch list by its key.
 */
class CatalogService(@JvmField val store: Store, @JvmField val watch: Watch) {
    interface Store {
        /** Gives a QueryResult for the query, or the suspend marker. */
        fun query(query: LibraryQuery, continuation: Continuation<Any?>): Any?
    }

    interface Watch {
        /** Gives the entry stored under key (null: none), or the suspend marker. */
        fun find(key: Any?, continuation: Continuation<Any?>): Any?
    }
}

/** A query of a library: its text, the library and the page. */
class LibraryQuery(@JvmField val text: String?, @JvmField val libraryId: String?, @JvmField val page: Int)

/** A query's answer. */
class QueryResult(@JvmField val value: Any?)

/** Refers to an entry by its key. */
class KeyRef(@JvmField val key: Any?)
