package unnamed

import android.content.Context
import androidx.room.util.performSuspending
import java.io.File
import com.renvorio.capyplayer.tv.CapyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

// The storage category of the settings screen (J67): what each cache kind holds, read by
// StorageUsageReporter, and the clearing of one kind (the clear confirm of CacheSettingsContent,
// ActionTask2 kind 22).

/**
 * The app's caches as the storage settings measure and clear them: the API responses (media_cache,
 * the playback enhancements kept in playback_cache and the content repository's item cache), the danmaku (playback_cache's "danmaku"
 * rows), the engines' video cache (PlayerStore's directory; spans a running playback reserved are
 * in use and stay) and the seek-preview thumbnails (ThumbnailStore, ThumbnailCacheTask).
 */
object SettingsStorage {
    /** The namespaces of playback_cache that belong to the API cache. */
    private const val ENHANCEMENTS = "playback-enhancements"
    private const val DANMAKU = "danmaku"

    /** The usage the storage category shows, by kind (read again by refresh and after a clear). */
    @JvmField val usage = MutableStateFlow<List<StatsEntry>>(emptyList())

    /** The app's container, as the settings view model reaches it (its log manager's application). */
    private fun container(viewModel: PlayerViewModel2): AppContainer =
        (viewModel.preferences.app.appState.value as CapyApplication.ReadyState).container

    /** Reads the usage again ("Refresh cache usage", and when the settings screen opens). */
    @JvmStatic
    fun refresh(viewModel: PlayerViewModel2) {
        viewModel.launchTask { usage.value = usage(container(viewModel)) }
    }

    /** Clears the cache of kind (the clear confirm's OK, ActionTask2 kind 22), then reads the usage again. */
    @JvmStatic
    fun clear(viewModel: PlayerViewModel2, kind: CacheKind) {
        viewModel.launchTask {
            val container = container(viewModel)
            clear(container, kind)
            usage.value = usage(container)
        }
    }

    /**
     * The settings' PIN dialog's submit (ToggleLambda): a PIN being set takes pin and its
     * confirmation (true once set); otherwise pin is checked (false when wrong). The resources'
     * errors (a PIN needing the current one, a mismatch) reach the dialog.
     */
    @JvmStatic
    suspend fun submitPin(repository: ResourceRepository, settingPin: Boolean, pin: String, confirmation: String): Any =
        if (settingPin) {
            repository.unlock(pin, confirmation)
            true
        } else {
            repository.verifyPin(pin)
        }

    /** The thumbnail cache of the app (its directory under the app's cache directory). */
    @Volatile private var thumbnailStore: ThumbnailStore? = null

    @JvmStatic
    fun thumbnails(context: Context): ThumbnailStore =
        thumbnailStore ?: synchronized(this) {
            thumbnailStore ?: ThumbnailStore(File(context.cacheDir, "thumbnails")).also { thumbnailStore = it }
        }

    /** The usage of each cache kind (StorageUsageReporter: the video cache, API, danmaku, thumbnails). */
    suspend fun usage(container: AppContainer): List<StatsEntry> {
        val context = container.application
        // The in-memory answers the app keeps: the content repository's item cache.
        val items = container.contentRepository as? CachedMediaRepository
        val store = CacheStore2(container.database, MemoryCache(), MemoryCache(), CacheTotalsSource { items?.itemCacheUsage() ?: (0L to 0L) },
            HeadStatsSource { videoCacheUsage(context) },
            TailStatsSource {
                val bytes = ThumbnailCacheTask(thumbnails(context), 0).invoke(container.scope) as Long
                StatsEntry(CacheKind.THUMBNAILS, bytes, null)
            })
        return StorageUsageReporter(store).run()
    }

    /** Clears the cache of kind (files a running playback uses stay). */
    suspend fun clear(container: AppContainer, kind: CacheKind) {
        val db = container.database
        when (kind) {
            CacheKind.API -> {
                (container.contentRepository as? CachedMediaRepository)?.clearItemCache()
                execute(db, "DELETE FROM media_cache")
                execute(db, "DELETE FROM playback_cache WHERE namespace='$ENHANCEMENTS'")
            }
            CacheKind.DANMAKU -> execute(db, "DELETE FROM playback_cache WHERE namespace='$DANMAKU'")
            CacheKind.PLAYBACK -> withContext(Dispatchers.IO) {
                val store = PlayerStore.shared(container.application)
                if (store.reservations.isEmpty()) {
                    store.directory.listFiles().orEmpty().forEach { it.deleteRecursively() }
                }
            }
            CacheKind.THUMBNAILS -> ThumbnailCacheTask(thumbnails(container.application), 1).invoke(container.scope)
        }
    }

    /** The video cache's bytes and files; all of it is in use while a playback holds a span of it. */
    private suspend fun videoCacheUsage(context: Context): StatsEntry = withContext(Dispatchers.IO) {
        val store = PlayerStore.shared(context)
        val files = store.directory.walkTopDown().filter { it.isFile }.toList()
        val bytes = files.sumOf { it.length() }
        StatsEntry(CacheKind.PLAYBACK, bytes, files.size.toLong(), if (store.reservations.isEmpty()) 0L else bytes)
    }

    private suspend fun execute(db: androidx.room.RoomDatabase, sql: String) {
        performSuspending(db, false, true) { connection ->
            connection.prepare(sql).use { it.step() }
        }
    }
}
