/*
 * Runs one sync of the shared config file against a WebDAV server, choosing to restore the remote
 * copy, upload the local one, or stop and ask the user. It compares a stored baseline (target
 * hash, remote version, local revision) with the current local revision and the remote version
 * from a HEAD request to decide which side changed. Before each write it checks again that the
 * loaded config and local fingerprint still match the values captured at the start, and fails if
 * they differ. On success it stores a new baseline, clears the restoring flag and resets the
 * conflict state in uiState.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

internal class ConfigSyncTask(
    private val syncChoice: String?,
    private val manager: WebDavSyncManager,
) : suspend () -> Unit {
    /** The form runBackupOperation's callers build it in; the third slot (a continuation) is unused. */
    constructor(syncChoice: String?, manager: WebDavSyncManager, continuation: Any?) : this(syncChoice, manager)

    /**
     * Lets the task run as a plain suspend lambda; all the work happens in invokeSuspend.
     */
    override suspend fun invoke() = invokeSuspend()

    suspend fun invokeSuspend() {
        // A null choice means automatic sync; any value other than upload or restore is rejected
        // before any network access.
        if (syncChoice != null && syncChoice !in setOf("upload", "restore")) {
            Errors.fail(localized("同步选择无效", "Invalid sync choice"))
            return
        }
        val c = manager.prepareSession()
        val fingerprint = manager.computeLocalFingerprint()
        // The returned revision is compared with the baseline's revision to detect local changes,
        // and it is saved as the new revision unless a restore runs.
        val revision = manager.updateStoredFingerprint()
        val stored = manager.app.dataStore.data.first()[manager.syncBaselineKey]
            ?.let { JsonDefaults.json.parseToJsonElement(it).jsonObject }
        // Identifies the sync target; a baseline saved for another target is ignored
        val target = MessageDigest.getInstance("SHA-256").digest((c.resolvePath("capyplayer_config.json").url + "|" + c.config.username).toByteArray())
            .joinToString("") { "%02x".format(it) }
        val baseline = stored?.takeIf { it.stringOrNull("target") == target }
        val head = c.sendRequest("HEAD", "capyplayer_config.json")
        // Only 404 and 2xx statuses continue, and 404 means the remote file does not exist yet;
        // for example, 412 or 500 fail here.
        if (head.status != 404 && (200 > head.status || head.status >= 300)) {
            Errors.fail("WebDAV HTTP ${head.status}")
            return
        }
        val exists = head.status != 404
        val remoteVersion = if (exists) WebDavClient.versionOf(head) else null
        // Without a remote version, changes cannot be detected, so automatic sync stops here; an
        // explicit upload or restore still goes ahead.
        if (exists && remoteVersion == null && syncChoice == null) {
            manager.uiState.update {
                it.copy(
                    message = localized("服务端没有 ETag 或修改时间，自动同步已停止；请手动选择上传或还原", "The server provides no ETag or modification time, so automatic sync stopped; choose upload or restore manually"),
                    conflict = true,
                )
            }
            return
        }
        val baselineRevision = baseline?.let { it.longOrNull("revision") }
        // A missing baseline or a missing revision counts as a local change; for example, a
        // baseline revision of 4 against a current revision of 5 gives true.
        val localChanged = baseline == null || baselineRevision == null || baselineRevision != revision
        // A missing remote file never counts as a remote change; otherwise the stored etag is
        // compared with the current version through etagMatches.
        val remoteChanged = exists && !WebDavClient.etagMatches(baseline?.let { it.stringOrNull("etag") }, remoteVersion)
        // Conflicts are raised only for automatic sync against an existing file: with no baseline,
        // when local data exists; with a baseline, when both sides changed.
        val conflict = exists && syncChoice == null && when {
            baseline == null -> manager.hasLocalData()
            localChanged && remoteChanged -> true
            else -> false
        }
        if (conflict) {
            manager.uiState.update {
                it.copy(
                    message = localized("本地与远端均有配置，请选择保留本地或还原远端；原件将保留", "Both local and remote configurations exist. Choose to keep local or restore remote; originals are preserved."),
                    conflict = true,
                )
            }
            return
        }
        // Aborts if the config or local data changed while the HEAD request was in flight.
        if (!(manager.loadConfig() == c.config && manager.computeLocalFingerprint() == fingerprint)) {
            Errors.fail(localized("配置或同步目标已变化，请重试", "The configuration or sync target changed. Retry."))
            return
        }
        var finalVersion: String? = remoteVersion
        // Restore runs when asked, or automatically when the remote changed and no conflict was
        // raised.
        if (syncChoice == "restore" || syncChoice == null && remoteChanged) {
            if (!exists) {
                Errors.fail(localized("远端没有共享配置", "No shared configuration on the remote"))
                return
            }
            // When the boolean flow in settings.fourth is true, an automatic restore is handed to
            // beginRestore instead of being applied here.
            if (syncChoice == null && (manager.settings.fourth as StateFlow<Boolean>).value) {
                manager.beginRestore()
                return
            }
            val remoteBytes = c.downloadIfUnchanged("capyplayer_config.json", remoteVersion)
            if (manager.loadConfig() != c.config) {
                Errors.fail(localized("同步目标已变化", "The sync target changed"))
                return
            }
            val categories = c.config.categories
            if (syncChoice != null) {
                manager.applyRemoteConfig(remoteBytes, true, fingerprint, false, categories)
            } else {
                // In automatic mode the remote config is applied only through settings.runIfIdle;
                // a false result defers to beginRestore.
                val applied = manager.settings.runIfIdle {
                    manager.applyRemoteConfig(remoteBytes, false, fingerprint, false, categories)
                }
                if (!applied) {
                    manager.beginRestore()
                    return
                }
            }
        } else if (syncChoice == "upload" || !exists || localChanged) {
            val categories = c.config.categories
            // A selection that lacks any entry of SyncConstants.categories is a partial upload and
            // has to be merged with the remote entries.
            val complete = categories.containsAll(SyncConstants.categories)
            // The remote file is needed to merge a partial upload or to back it up before overwriting
            val remoteBytes = if (!exists || syncChoice != "upload" && complete) {
                null
            } else {
                c.downloadIfUnchanged("capyplayer_config.json", remoteVersion)
            }
            // Remote entries reach exportConfig only for partial uploads, so a complete upload
            // exports local data alone even when remote bytes were fetched for the backup.
            val remoteJson = remoteBytes?.takeIf { !complete }?.let { BackupCodec.parseBackup(it).entries }
            val payload = withContext(Dispatchers.IO) { manager.exportConfig(remoteJson, categories) }
            c.ensureDirectory()
            // An explicit upload over an existing file first saves the old remote content under a
            // name that includes the current time in milliseconds.
            if (remoteBytes != null && syncChoice == "upload") {
                val backupName = "capyplayer_before_sync_" + System.currentTimeMillis() + ".json"
                c.checkStatus(c.sendRequest("PUT", backupName, body = remoteBytes))
            }
            if (!(manager.loadConfig() == c.config && manager.computeLocalFingerprint() == fingerprint)) {
                Errors.fail(localized("配置已变化，上传已停止", "The configuration changed; upload stopped"))
                return
            }
            // Without a usable ETag the remote version is compared by hand before writing
            if (exists && remoteVersion != null && !WebDavClient.isQuoted(remoteVersion)) {
                if (!WebDavClient.etagMatches(c.headVersion("capyplayer_config.json"), remoteVersion)) {
                    throw ApiErrorException(
                        ErrorDetails(
                            ErrorCode.CONFLICT,
                            localized("远端备份已变化，请重新同步", "The remote backup changed. Sync again."),
                        ),
                        null
                    )
                }
            }
            // Uses If-None-Match * when creating the file and If-Match with the quoted ETag when
            // overwriting it; otherwise the PUT is unconditional and relies on the HEAD check
            // above.
            val headers = if (!exists) {
                mapOf("If-None-Match" to "*")
            } else if (WebDavClient.isQuoted(remoteVersion)) {
                mapOf("If-Match" to remoteVersion!!)
            } else {
                emptyMap()
            }
            val response = c.sendRequest("PUT", "capyplayer_config.json", headers, payload)
            c.checkStatus(response)
            // Only a quoted ETag in the PUT response is accepted as the new version.
            finalVersion = response.headers["etag"]?.trim()?.takeIf { WebDavClient.isQuoted(it) }
            // With no such ETag, the version is read back with HEAD, and the downloaded content
            // must equal the payload before that version is recorded.
            if (finalVersion == null) {
                val version = c.headVersion("capyplayer_config.json")
                if (!c.downloadIfUnchanged("capyplayer_config.json", version).contentEquals(payload)) {
                    Errors.fail(localized("上传后远端内容已变化", "The remote content changed after upload"))
                    return
                }
                finalVersion = version
            }
        }
        if (manager.loadConfig() != c.config) {
            Errors.fail(localized("同步目标已变化", "The sync target changed"))
            return
        }
        // After a restore the local data has changed, so the revision is computed again; uploads
        // keep the revision captured at the start.
        val savedRevision = if (syncChoice == "restore" || syncChoice == null && remoteChanged) {
            manager.updateStoredFingerprint()
        } else {
            revision
        }
        // Remember what was synced so the next run can tell local and remote changes apart
        manager.app.dataStore.edit { prefs ->
            prefs[manager.syncBaselineKey] = buildJsonObject {
                put("target", target)
                put("etag", finalVersion)
                put("revision", savedRevision)
            }.toString()
        }
        // Reached only on success; every early return leaves restoring unchanged.
        manager.restoring = false
        // The suffix warns when no version was obtained, matching the earlier stop for servers
        // that give no version.
        manager.uiState.update {
            it.copy(
                message = localized("同步完成", "Sync complete") +
                    (if (finalVersion == null) localized("；服务端没有 ETag 或修改时间，后续仍需手动同步", "; the server provides no ETag or modification time, so later syncs must be manual") else ""),
                conflict = false,
            )
        }
    }
}
