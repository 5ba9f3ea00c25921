package unnamed

import com.renvorio.capyplayer.tv.CapyApplication
import java.io.File
import java.util.concurrent.ThreadFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

// The widget services ChartRepository's first form builds and joins: the parts it names, with the
// members it uses.

/** Where quick-add requests of widget items go (handed on to the source manager). */
interface QuickAddController

/** Fetches widget sources over the key-value client at its base address. */
class RemoteFetcher(@JvmField val client: HttpKvClient, @JvmField val baseUrl: String)

/** A queue of pending writes: the channel they are sent on. */
class WriteQueue {
    @JvmField val channel = Channel<suspend () -> Unit>(Channel.UNLIMITED)
}

/** The widget files kept in the app's files, written through its queue. */
class LocalFileStore(@JvmField val application: CapyApplication) {
    @JvmField val queue = WriteQueue()
}

/** The widget data kept in the app's preferences, written through its queue. */
class LocalDataStore(@JvmField val application: CapyApplication) {
    @JvmField val queue = WriteQueue()
}

/** Makes the widget worker threads: daemons named by their worker's index. */
class WorkerThreadFactory(private val index: Int) : ThreadFactory {
    override fun newThread(task: Runnable): Thread = Thread(task, "widget-worker-$index").apply { isDaemon = true }
}

/** A handle on a widget store: a shared one by its kind, or one kept in a file. */
class StoreHandle private constructor(@JvmField val kind: Int, @JvmField val file: File?) {
    constructor(kind: Int) : this(kind, null)
    constructor(file: File) : this(0, file)
}

/** Sends work to the widget work queue. */
class WorkClient(@JvmField val dispatcher: WorkDispatcher)

/** The widget sources (the installed components): onSourcesChanged runs when the list changes. */
class SourceManager(
    @JvmField val application: CapyApplication,
    @JvmField val sources: SourceRepository,
    @JvmField val fetcher: RemoteFetcher,
    @JvmField val client: WorkClient,
    @JvmField val handle: StoreHandle,
    @JvmField val scope: CoroutineScope,
    @JvmField val quickAdd: QuickAddController,
) {
    var onSourcesChanged: () -> Unit = {}
    val entries = MutableStateFlow<List<Component>>(emptyList())
}

/** The widgets' data over the source manager, kept in widgetData. */
class WidgetRepository(
    @JvmField val sourceManager: SourceManager,
    @JvmField val dispatcher: WorkDispatcher,
    @JvmField val sharedHandle: StoreHandle,
    @JvmField val sources: SourceRepository,
    @JvmField val widgetData: StoreHandle,
    @JvmField val scope: CoroutineScope,
)

/** A map that keeps at most maxSize entries, dropping the eldest (least recently used in access order). */
class LruMap<K, V>(loadFactor: Float, capacity: Int, private val maxSize: Int, accessOrder: Boolean) :
    LinkedHashMap<K, V>(capacity, loadFactor, accessOrder) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
}

/** The widgets' cached entries. */
class WidgetCache {
    lateinit var repository: WidgetRepository
    lateinit var sourceManager: SourceManager
    lateinit var primaryEntries: LruMap<String, Any?>
    lateinit var secondaryEntries: LruMap<String, Any?>
}

/** Keeps the widget cache in step with the sources: refresh drops what was cached for the old list. */
class WidgetUpdater(
    @JvmField val cache: WidgetCache,
    @JvmField val repository: WidgetRepository,
    @JvmField val sourceManager: SourceManager,
    @JvmField val scope: CoroutineScope,
) {
    fun refresh() {
        synchronized(cache) {
            cache.primaryEntries.clear()
            cache.secondaryEntries.clear()
        }
    }
}
