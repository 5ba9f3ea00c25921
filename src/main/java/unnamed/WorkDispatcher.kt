package unnamed

import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel

/**
 * The widget services' work queue (ChartRepository's first form fills it): requests sent to
 * requests run on the worker coroutines, one on each single-thread executor, in scope. instance is
 * where the app's store and file work runs off the main thread (the IO dispatcher).
 */
class WorkDispatcher {
    lateinit var fetcher: RemoteFetcher
    lateinit var fileStore: LocalFileStore
    lateinit var dataStore: LocalDataStore
    lateinit var requests: Channel<suspend () -> Unit>
    lateinit var executors: List<ExecutorService>
    lateinit var scope: CoroutineScope

    /** Runs the queued requests one after another until the queue closes; a failing one is skipped. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun runWorker(dispatcher: CoroutineDispatcher) {
        for (request in requests) {
            runCatching { request() }
        }
    }

    companion object {
        @JvmField
        val instance: CoroutineContext = Dispatchers.IO
    }
}
