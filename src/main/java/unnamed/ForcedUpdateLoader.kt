package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Reads the forced update the last check stored (updates/forced.json); a missing or unreadable
 * file means none. The result is kept as the checker's cached state.
 */
class ForcedUpdateLoader(
    private val checker: ForcedUpdateChecker,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> ForcedUpdateInfo? {
    override suspend fun invoke(scope: CoroutineScope): ForcedUpdateInfo? {
        val file = checker.forcedFile
        val info = if (!file.isFile) {
            null
        } else {
            try {
                val json = Json.parseToJsonElement(file.readText()) as JsonObject
                fun text(key: String) = (json[key] as? JsonPrimitive)?.contentOrNull
                ForcedUpdateInfo(true, text("versionName"), text("releaseNotes"), true, text("downloadUrl"))
            } catch (e: Exception) {
                null
            }
        }
        checker.cachedState = CachedState(info, System.currentTimeMillis())
        return info
    }
}
