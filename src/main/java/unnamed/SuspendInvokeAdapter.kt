/*
 * Adapts one stored function or object to a single suspend call that takes two untyped arguments,
 * with caseIndex choosing the call shape. Cases 0 to 4 call a lambda with one to five arguments
 * and emit its result to the FlowCollector passed as first. Case 5 returns a repository fetch
 * result. Any other index runs a cached connection fetch and returns Unit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SuspendInvokeAdapter(
    private val caseIndex: Int,
    private val function: Any,
    private val target: Any? = null
) {
    /**
     * The casts are unchecked, so arguments of the wrong type fail with a ClassCastException only
     * when they are used.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                // Case 0 passes second through as the single argument, without unpacking it.
                val `result` = (function as suspend (Any?) -> Any?).invoke(second)
                collector.emit(`result`)
                return Unit
            }

            1 -> {
                val collector = first as FlowCollector<Any?>
                // Cases 1 to 4 unpack second as an array; it must hold at least as many elements
                // as the lambda takes, or indexing throws.
                val args = second as Array<Any?>
                val `result` = (function as suspend (Any?, Any?, Any?) -> Any?).invoke(
                    args[0],
                    args[1],
                    args[2]
                )
                collector.emit(`result`)
                return Unit
            }

            2 -> {
                val collector = first as FlowCollector<Any?>
                val args = second as Array<Any?>
                val `result` = (function as suspend (Any?, Any?, Any?, Any?) -> Any?).invoke(
                    args[0],
                    args[1],
                    args[2],
                    args[3]
                )
                collector.emit(`result`)
                return Unit
            }

            3 -> {
                val collector = first as FlowCollector<Any?>
                val args = second as Array<Any?>
                val `result` = (function as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(
                    args[0],
                    args[1],
                    args[2],
                    args[3],
                    args[4]
                )
                collector.emit(`result`)
                return Unit
            }

            // Case 4 takes two arguments, while cases 1 to 3 take three to five.
            4 -> {
                val collector = first as FlowCollector<Any?>
                val args = second as Array<Any?>
                val `result` = (function as suspend (Any?, Any?) -> Any?).invoke(
                    args[0],
                    args[1]
                )
                collector.emit(`result`)
                return Unit
            }

            5 -> {
                val fileRequest: FileRequest = function as FileRequest
                // Here function is the request rather than a lambda; its id comes first, followed
                // by the two string arguments.
                return (target as Repository).fetch(fileRequest.id, first as String, second as String)
            }

            else -> {
                val manager = target as ConnectionManager
                // An empty holder is reported as an uninitialized lateinit client, the same error
                // that reading an unset lateinit property raises.
                val client = (function as Holder).value
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property client has not been initialized"
                    )
                manager.fetchCached(
                    client as ApiClientBase,
                    first as ConnectionParams,
                    second as ConnectionOptions
                )
                return Unit
            }
        }
    }
}
