package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** A statement the container runs on the database after start (kind 13: SQLite's own upkeep, PRAGMA optimize). */
class DaoQueryBlock(private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA optimize")
    }
}
