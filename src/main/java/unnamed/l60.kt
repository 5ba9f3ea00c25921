package unnamed

import kotlin.coroutines.Continuation

/**
 * A table's DAO as a compiled body uses it (ContinuationTask kind 19 inserts a list): w gives the
 * insert statement's handle, n runs a block in a transaction (its result, or the suspend marker),
 * insert writes one item through the handle and gives its row id.
 */
abstract class l60 {
    abstract fun w(): Any?

    abstract fun n(block: suspend () -> Any?, continuation: Continuation<Any?>): Any?

    abstract fun insert(handle: Any?, options: ka, item: Any?): Any?
}

/** How an insert treats a row already there (replace, else it is kept). */
class ka(@JvmField val replace: Boolean)

/** Inserts the items through the handle in the transaction; gives their row ids (the kind is the index the DAO's blocks were made under). */
class uk3(
    private val database: l60,
    private val handle: Any?,
    private val options: ka,
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = items.map { database.insert(handle, options, it) }
}
