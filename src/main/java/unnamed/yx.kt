package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Flows by kind: 5, a component's log entries in the order a log is read (AppUtils2.kt's
 * componentLogsDialog): the log store keeps them newest first, the dialog shows the oldest first
 * (null stays null while the component has logged nothing).
 */
class yx private constructor(flow: Flow<Any?>) : Flow<Any?> by flow {
    constructor(source: Flow<*>, kind: Int) : this(
        when (kind) {
            5 -> source.map { (it as List<*>?)?.asReversed()?.toList() }
            else -> throw IllegalStateException("yx kind $kind")
        },
    )
}
