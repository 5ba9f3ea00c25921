package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * The DAO of backup_restore_receipt: the ids of the backup records already restored, so that a
 * restore run again skips them.
 */
class CoroutineScopes(@JvmField val db: RoomDatabase) {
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
