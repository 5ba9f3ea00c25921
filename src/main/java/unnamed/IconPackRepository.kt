package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The icon_packs table: each installed pack as its id and JSON payload. */
interface IconPackDao {
    /** SELECT * FROM icon_packs ORDER BY id */
    suspend fun getAll(): List<IconPackEntity>

    /** Inserts the pack, or replaces the one with its id. */
    suspend fun upsert(entity: IconPackEntity)

    /** DELETE FROM icon_packs WHERE id = ? */
    suspend fun delete(id: String)
}

/**
 * The installed icon packs: libraries is what the table held at the last load. Imports (see
 * IconPackLoader) and removals hold mutex, so a pack's id is decided once.
 */
class IconPackRepository(@JvmField val dao: IconPackDao) {
    @JvmField
    val mutex = Mutex()
    private val mutableLibraries = MutableStateFlow<List<IconPack>>(emptyList())
    val libraries: StateFlow<List<IconPack>> = mutableLibraries.asStateFlow()

    /** Reads the table again; a payload that does not decode is skipped. */
    suspend fun reload(): List<IconPack> {
        val packs = dao.getAll().mapNotNull { entity ->
            try {
                AppServices.json.decodeFromString(IconPack.Companion.serializer(), entity.json) as IconPack
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        mutableLibraries.value = packs
        return packs
    }

    /** Removes the pack with the id, then reloads. */
    suspend fun remove(id: String) {
        mutex.withLock { dao.delete(id) }
        reload()
    }
}
