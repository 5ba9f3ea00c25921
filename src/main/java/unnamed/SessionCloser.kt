package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

internal class SessionCloser(
    private val enabled: Boolean,
    private val holder: RegistryRef,
    private val map: Map<LocalDate, *>,
    private val flag: Boolean,
    private val boolValue: Boolean?,
    private val dateState: MutableState<LocalDate?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val dateValue = dateState.value
        if (dateValue == null || map.containsKey(dateValue)) {
            if (!enabled) dateState.value = null
        } else {
            dateState.value = null
        }

        val state = holder.registry.focusedKey ?: return
        val entityCloseMode = if (state.startsWith("day:")) {
            val dates = map.keys
            !dates.any { "day:" + it == state }
        } else {
            false
        }

        val handlerCloseMode = when {
            state == "retry" && !flag -> true
            state == "follow" && (!enabled || boolValue == null) -> true
            else -> false
        }

        if (!entityCloseMode && !handlerCloseMode) return

        holder.registry.replaceRoute(state, "close")
        withFrameNanos { }

        if (dateState.value == null) {
            if (holder.registry.focusedKey == "close") {
                holder.registry.commit("close")
            }
        }
    }
}

internal class TransactionRunner(
    private val block: (Any?) -> Any?,
    private val database: Database,
    private val inTransaction: Boolean,
    private val readOnly: Boolean
) {
    suspend fun run(transactor: DbTransactor): Any? {
        if (!inTransaction) {
            return block((transactor as RawConnectionSource).rawConnection())
        }
        val mode = if (readOnly) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE
        if (!readOnly && !transactor.inTransaction()) {
            database.changeTracker().sync()
        }
        val result = transactor.withTransaction(mode, TransactionBlock(block, null))
        if (readOnly) return result
        if (!transactor.inTransaction()) {
            database.changeTracker().refresh()
        }
        return result
    }
}
