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
}
