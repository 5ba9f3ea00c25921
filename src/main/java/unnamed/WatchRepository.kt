package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The watch history: an entry's progress rows by key in two tables. Removing a key
 * (ActionContinuation kind 15) clears the primary table's row, then the secondary one's.
 */
class WatchRepository(@JvmField val database: Database) {
    interface Database {
        fun primaryDao(): PrimaryDao

        fun secondaryDao(): SecondaryDao
    }

    /** The primary table's DAO: its statements run on database. */
    class PrimaryDao(@JvmField val database: RoomDatabase)

    interface SecondaryDao {
        /** Removes the rows of key; gives Unit or the suspend marker. */
        fun remove(key: String, continuation: Continuation<Any?>): Any?
    }
}

/** Edits watch entries (ActionContinuation kind 14 saves one). */
class EntryEditor(@JvmField val repositories: Repositories) {
    class Repositories(@JvmField val watch: WatchStore)

    interface WatchStore {
        /** Saves the entry; gives Unit or the suspend marker. */
        fun save(entry: WatchEntry, continuation: Continuation<Any?>): Any?
    }
}

/** One entry of the watch history: the item's key, where it was stopped and its length (ms), and when. */
class WatchEntry(
    @JvmField val key: String,
    @JvmField val positionMs: Long,
    @JvmField val durationMs: Long,
    @JvmField val updatedAt: Long,
)

/** Removes the primary table's row of a key (the kind is the index the DAO's statements were made under). */
class KeyStatement(private val key: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("DELETE FROM `watch_history` WHERE `key` = ?").use { statement ->
            statement.bindText(1, key)
            statement.step()
        }
    }
}

/** Room's suspending statement run in the form the compiled DAOs call it: continuation first. */
object DatabaseCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun perform(
        continuation: Continuation<*>, block: (SQLiteConnection) -> Any?, database: RoomDatabase,
        readOnly: Boolean, inTransaction: Boolean,
    ): Any? = suspend { performSuspending(database, readOnly, inTransaction, block) }
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
