package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement

/** A write of the shared cache: value (null removes the entry) under section and name. */
class WriteRequest(@JvmField val value: JsonElement?, @JvmField val section: String, @JvmField val name: String)

/** What a run waits for (PendingAction) before it ends: task done; it fails if the write failed. */
fun pendingOf(task: un0): PendingAction = PendingAction { task.await() }

/** What WidgetCacheStore.write gives: the entry's new version, and its write for the run to wait for (channel). */
class WriteResult(@JvmField val token: VersionToken, task: un0) {
    @JvmField
    val channel: PendingAction = pendingOf(task)
}

/**
 * The shared cache's writes (WidgetCacheStore's loader): each submitted write runs action after
 * the one before, in the background; a failed write is kept as error (guarded by lock) until the
 * store loads again. deferred is the last write.
 */
class SingleFlightLoader(private val action: suspend (WriteRequest) -> Unit, private val lock: Any) {
    @Volatile
    @JvmField
    var error: Throwable? = null

    @JvmField
    var deferred: un0 = un0().also { it.complete(Unit) }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun submit(request: WriteRequest): un0 {
        val task = un0()
        val previous = synchronized(lock) { deferred.also { deferred = task } }
        scope.launch {
            previous.join()
            try {
                action(request)
                task.complete(Unit)
            } catch (e: Throwable) {
                synchronized(lock) { error = e }
                task.completeExceptionally(e)
            }
        }
        return task
    }
}
