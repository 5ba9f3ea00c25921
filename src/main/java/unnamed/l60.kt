package unnamed

import kotlin.coroutines.Continuation

/**
 * What ContinuationTask kind 19 hands a list of items to (ActionRunner's subtitle step makes that
 * task with its resolver and load options): w gives a handle for one pass, n runs a block in the
 * resolver's own context (its result, or the suspend marker), insert takes one item through the
 * handle and gives what became of it.
 */
abstract class l60 {
    abstract fun w(): Any?

    abstract fun n(block: suspend () -> Any?, continuation: Continuation<Any?>): Any?

    abstract fun insert(handle: Any?, options: ka, item: Any?): Any?
}

/** The options of a pass (replace: an item already there is replaced, else it is kept). */
class ka(@JvmField val replace: Boolean)

/** Hands the items through the handle in the resolver's context; gives what became of each (the kind is the index its blocks were made under). */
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
