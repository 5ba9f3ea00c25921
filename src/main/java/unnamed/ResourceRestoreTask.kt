/*
 * Checks before a restore: restore throws if the configuration signature differs from localKey,
 * or, with removeMissing set, if the restore would drop any local resource; restoreMovies hands
 * the map and flag to the Trakt client with a remote fetch keyed by localKey.
 */
package unnamed

import kotlinx.serialization.json.JsonArray

/** 恢复前的本地校验：配置签名需与调用时一致；需要时拒绝会移除本地资源的自动恢复。 */
internal class ResourceRestoreTask(
    private val localKey: String?,
    private val removeMissing: Boolean,
    private val owner: WebDavSyncManager,
    private val state: RestoreState,
) {
    suspend fun restore() {
        // A null localKey skips the signature check entirely.
        if (localKey != null && owner.configSignature() != localKey) {
            error(NlsText.localized("\u672c\u5730\u914d\u7f6e\u5df2\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u8fd8\u539f", "The local configuration changed. Restore again."))
        }
        if (!removeMissing) {
            return
        }
        val local = owner.store.resourceDao().getAll()
        // Matching is by id only: local ids 1 and 2 against restored id 1 throws, while extra
        // restored ids are fine.
        if (local.any { resource -> state.resources.none { it.id == resource.id } }) {
            error(NlsText.localized("\u81ea\u52a8\u8fd8\u539f\u4f1a\u79fb\u9664\u672c\u5730\u8d44\u6e90\uff0c\u8bf7\u624b\u52a8\u9009\u62e9", "Automatic restore would remove local resources. Choose manually."))
        }
    }

    suspend fun restoreMovies(manager: TraktSyncManager, map: MutableMap<String, Any>): JsonArray {
        return JsonArray(manager.client.restore(map, removeMissing) { manager.fetchRemote(localKey) })
    }
}
