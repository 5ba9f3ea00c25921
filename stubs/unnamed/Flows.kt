// Stands in for kotlinx.coroutines.flow's operators under the merged name Flows.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object Flows {
    /** flow.distinctUntilChanged(): a value equal to the one before is not emitted again. */
    @JvmStatic
    fun asFlow(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}
