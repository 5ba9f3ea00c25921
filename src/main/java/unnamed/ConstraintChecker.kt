package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** The DAO of media_cache: the server responses cached per resource, their count and size. */
class ConstraintChecker(@JvmField val db: RoomDatabase) {
    /** Writes media_cache rows on a connection (SwitchLambda2's compiled insert lambda calls it). */
    @JvmField val delegate = EntityWriter(1)

    /** The cached payloads' size in bytes. */
    suspend fun totalSize(): Long = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT COALESCE(SUM(LENGTH(CAST(payload AS BLOB))),0) FROM media_cache").use { statement ->
            if (statement.step()) statement.getLong(0) else 0L
        }
    }

    suspend fun count(): Int = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM media_cache").use { statement ->
            if (statement.step()) statement.getLong(0).toInt() else 0
        }
    }

    /** Drops every cached response of one resource. */
    suspend fun delete(resourceId: String) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM media_cache WHERE resourceId = ?").use { statement ->
                statement.bindText(1, resourceId)
                statement.step()
            }
        }
    }
}
