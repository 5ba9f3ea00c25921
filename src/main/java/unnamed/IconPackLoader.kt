/*
 * Parses a JSON icon pack, checks its icons and saves it through the repository's DAO while
 * holding the repository mutex. Items become trimmed name/url pairs deduplicated by url; an empty
 * list or any url that fails to parse aborts with a CORRUPT_DATA AppException. Saving decodes
 * every stored pack to find one matching the source, reuses its id, and upserts the new pack as
 * JSON.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class IconPackLoader(
    private val repository: IconPackRepository,
    private val source: String,
    private val variant: JsonElement?,
) {
    suspend fun loadIconPack(): IconPack {
        val packObject = variant as? JsonObject
        val packArray = variant as? JsonArray
        // A pack is either a bare array of icons or an object with an "icons" array.
        val iconsArray: Iterable<JsonElement> = packArray?.toList()
            ?: (packObject ?: throw AppException(AppError(ErrorKind.CORRUPT_DATA, "Invalid icon pack"), null))
                .arrayField("icons")

        // A null name or url becomes an empty string. distinctBy keeps the first item for each
        // url, so entries sharing a url collapse to one.
        val icons = iconsArray.map { element ->
            val item = element as? JsonObject
                ?: throw AppException(AppError(ErrorKind.CORRUPT_DATA, "Invalid icon item"), null)
            IconItem(
                item.stringField("name")?.trim().orEmpty(),
                item.stringField("url")?.trim().orEmpty(),
            )
        }.distinctBy { it.url }

        if (icons.isEmpty()) {
            throw AppException(AppError(ErrorKind.CORRUPT_DATA, "Icon pack is empty"), null)
        }
        if (icons.any { parseHttpUrl(it.url) == null }) {
            throw AppException(AppError(ErrorKind.CORRUPT_DATA, "Icon pack contains invalid URLs"), null)
        }

        // Holding the mutex across read, match and upsert stops two concurrent imports of one
        // source from each minting a new id. ensureActive before reading and before writing lets a
        // cancelled call stop without writing.
        return repository.mutex.withLock {
            coroutineContext.ensureActive()
            val stored = repository.dao.getAll().map { appJson.decodeFromString(IconPack.serializer(), it.json) }
            // Re-importing from the same source keeps the existing pack id.
            val existing = stored.firstOrNull { parseHttpUrl(it.url)?.h == source }
            val id = existing?.id ?: UUID.randomUUID().toString()
            // A blank or absent name falls back to the default; a bare-array pack always gets the
            // default name and a null description.
            val name = packObject?.stringField("name")?.takeIf { !it.isBlank() } ?: "Custom Icon Pack"
            val description = packObject?.stringField("description")
            val pack = IconPack(id, source, name, description, icons)
            coroutineContext.ensureActive()
            repository.dao.upsert(IconPackEntity(id, appJson.encodeToString(IconPack.serializer(), pack)))
            pack
        }
    }

    /**
     * Yields null only for IllegalArgumentException; other exceptions propagate to the caller.
     */
    private fun parseHttpUrl(url: String): dx2? =
        try {
            bw2().h(null, url).c()
        } catch (e: IllegalArgumentException) {
            null
        }
}
