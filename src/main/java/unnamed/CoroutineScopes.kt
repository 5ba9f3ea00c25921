package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * The DAO of backup_restore_receipt: the ids of the backup records already restored, so that a
 * restore run again skips them.
 */
class CoroutineScopes(@JvmField val db: RoomDatabase) {
    /** The database the cache operations run on (Delay.runCacheOp, runOnChannel). */
    val channelRef: RoomDatabase get() = db

    suspend fun insert(entity: BackupReceiptEntity) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO `backup_restore_receipt` (`id`) VALUES (?)").use { statement ->
                statement.bindText(1, entity.id)
                statement.step()
            }
        }
    }

    /** insert under the name RestoreBackupJob calls it by. */
    suspend fun save(entity: BackupReceiptEntity) = insert(entity)

    suspend fun deleteAll() {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM backup_restore_receipt").use { statement -> statement.step() }
        }
    }

    /** The bytes of playback_cache's rows in namespace (StorageUsageReporter). */
    suspend fun totalSize(namespace: String): Long = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT COALESCE(SUM(sizeBytes),0) FROM playback_cache WHERE namespace=?").use { statement ->
            statement.bindText(1, namespace)
            if (statement.step()) statement.getLong(0) else 0L
        }
    }

    /** The number of playback_cache's rows in namespace. */
    suspend fun count(namespace: String): Long = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM playback_cache WHERE namespace=?").use { statement ->
            statement.bindText(1, namespace)
            if (statement.step()) statement.getLong(0) else 0L
        }
    }
}

/** The live entry of playback_cache under namespace and key at now (its access time is set to now), or null. */
@Suppress("UNUSED_PARAMETER")
fun defaultGet(store: CoroutineScopes, namespace: String, key: String, now: Long): (DbConnection) -> PlaybackCacheEntry? = { connection ->
    val entry = PlaybackCacheQuery(now, namespace, key).invoke(connection) as PlaybackCacheEntry?
    if (entry != null) PlaybackCacheQuery(now, namespace, key, 2).invoke(connection)
    entry
}

/**
 * Writes entry into playback_cache, then drops the least recently accessed rows of its namespace
 * until the namespace holds at most maxBytes (the new row stays).
 */
@Suppress("UNUSED_PARAMETER")
fun defaultCache(store: CoroutineScopes, entry: PlaybackCacheEntry, maxBytes: Long): (DbConnection) -> Unit = { connection ->
    connection.prepare("INSERT OR REPLACE INTO playback_cache (namespace, cacheKey, expiresAt, createdAt, accessedAt, sizeBytes, payload) VALUES (?, ?, ?, ?, ?, ?, ?)").use { statement ->
        statement.bindText(1, entry.namespace)
        statement.bindText(2, entry.cacheKey)
        statement.bindLong(3, entry.expiresAt)
        statement.bindLong(4, entry.createdAt)
        statement.bindLong(5, entry.accessedAt)
        statement.bindLong(6, entry.sizeBytes)
        statement.bindText(7, entry.payload)
        statement.step()
    }
    while ((CacheOperation(entry.namespace, 13).invoke(connection) as Long) > maxBytes) {
        val oldest = CacheOperation(entry.namespace, 12).invoke(connection) as PlaybackCacheEntry? ?: break
        if (oldest.cacheKey == entry.cacheKey) break
        connection.prepare("DELETE FROM playback_cache WHERE namespace = ? AND cacheKey = ?").use { statement ->
            statement.bindText(1, oldest.namespace)
            statement.bindText(2, oldest.cacheKey)
            statement.step()
        }
    }
}
