package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * A backup file as BackupCodec.parseBackup reads it: the outer object with its metadata (version,
 * encryption) and the object with the tables and preferences that a restore writes back.
 */
class ParsedBackup(@JvmField val metadata: JsonObject, @JvmField val entries: JsonObject)

/** WindowBoundsProvider.buildRestoreSnapshot reads a parsed backup as RestoreSource (content, header). */
typealias RestoreSource = ParsedBackup
val ParsedBackup.content: JsonObject get() = entries
val ParsedBackup.header: JsonObject get() = metadata
