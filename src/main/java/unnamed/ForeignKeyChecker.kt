package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/** The DAO of resources: the media server resources the user added, in their list order. */
class ForeignKeyChecker(@JvmField val db: RoomDatabase) {
    /** Writes backup receipts on a connection (SwitchLambda2's compiled insert lambda calls it). */
    @JvmField val delegate = EntityWriter(0)

    /** Every stored resource, in list order. */
    suspend fun loadAll(): List<ResourceEntity> = performSuspending(db, true, false) { connection ->
        readAll(connection)
    }

    /** Every stored resource, for backups: the same rows as loadAll. */
    suspend fun getAll(): List<ResourceEntity> = loadAll()

    /** The stored resource with id, or null. */
    suspend fun load(id: String): ResourceEntity? = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT `sortOrder`, `id`, `payload`, `hidden` FROM resources WHERE id = ?").use { statement ->
            statement.bindText(1, id)
            if (statement.step()) {
                ResourceEntity(statement.getLong(0).toInt(), statement.getText(1), statement.getText(2), statement.getLong(3) != 0L)
            } else {
                null
            }
        }
    }

    suspend fun save(entity: ResourceEntity) {
        performSuspending(db, false, true) { connection -> upsert(connection, entity) }
    }

    /** Writes the list in one transaction, so a reorder is stored whole or not at all. */
    suspend fun saveAll(entities: List<ResourceEntity>) {
        performSuspending(db, false, true) { connection -> entities.forEach { upsert(connection, it) } }
    }

    /** A restore's rows replace stored rows with the same id. */
    suspend fun upsertAllForce(entities: List<ResourceEntity>) = saveAll(entities)

    suspend fun delete(id: String) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM resources WHERE id = ?").use { statement ->
                statement.bindText(1, id)
                statement.step()
            }
        }
    }

    suspend fun deleteAll() {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM resources").use { statement -> statement.step() }
        }
    }

    private fun readAll(connection: SQLiteConnection): List<ResourceEntity> =
        connection.prepare("SELECT `sortOrder`, `id`, `payload`, `hidden` FROM resources ORDER BY `sortOrder`").use { statement ->
            val rows = ArrayList<ResourceEntity>()
            while (statement.step()) {
                rows.add(ResourceEntity(statement.getLong(0).toInt(), statement.getText(1), statement.getText(2), statement.getLong(3) != 0L))
            }
            rows
        }

    private fun upsert(connection: SQLiteConnection, entity: ResourceEntity) {
        connection.prepare("INSERT OR REPLACE INTO `resources` (`id`,`sortOrder`,`hidden`,`payload`) VALUES (?,?,?,?)").use { statement ->
            statement.bindText(1, entity.id)
            statement.bindLong(2, entity.sortOrder.toLong())
            statement.bindLong(3, if (entity.hidden) 1L else 0L)
            statement.bindText(4, entity.json)
            statement.step()
        }
    }
}
