package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

// The WebDAV sync's configuration export under the obfuscated names its compiled IO body
// (ContinuationTask kind 0) calls; WebDavSyncManager.exportConfig holds the same steps.

/** The sync manager (its e is buildBackupPayload). */
typealias tl3 = WebDavSyncManager

/** A backup's payload: a its metadata, b its entries. */
typealias qt = ParsedBackup

val ParsedBackup.a: JsonObject get() = metadata

val ParsedBackup.b: JsonObject get() = entries

/** Keeps the remote file's server list in entries unless the export includes the resources category. */
object st {
    @JvmStatic
    fun a(entries: JsonObject, remote: JsonObject, categories: Set<*>?): JsonObject {
        if (categories != null && (SyncConstants.RESOURCES in categories || SyncConstants.RESOURCES.name in categories)) return entries
        val remoteResources = remote.objectOrEmpty("tables")["media_server_resources"] ?: JsonArray(emptyList())
        return JsonObject(entries + ("tables" to JsonObject(entries.objectOrEmpty("tables") + ("media_server_resources" to remoteResources))))
    }
}

/** The encrypted backup file of entries (BackupCodec.encryptBackup). */
object rt {
    @JvmStatic
    fun c(entries: JsonObject, appVersion: String, metadata: JsonObject): ByteArray = BackupCodec.encryptBackup(entries, appVersion, metadata)
}
