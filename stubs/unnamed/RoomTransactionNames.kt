// Stands in for the Room internals that SessionCloser.kt's TransactionRunner (Room's DBUtil.performSuspending body) names: the served RoomDatabase, Transactor and transaction type under its names, the raw connection accessor, the invalidation tracker's sync, and the transaction body.
package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.TransactionScope
import androidx.room.Transactor
import androidx.sqlite.SQLiteConnection

typealias Database = RoomDatabase
typealias DbTransactor = Transactor
typealias TransactionMode = Transactor.SQLiteTransactionType

/** A pooled connection that hands out its raw SQLite connection (Room's internal RawConnectionAccessor). */
interface RawConnectionSource {
    fun rawConnection(): SQLiteConnection
}

fun RoomDatabase.changeTracker(): InvalidationTracker = invalidationTracker

/** Brings the tracker up to date with the tables written so far (Room's internal sync). */
suspend fun InvalidationTracker.sync() {
    refresh()
}

/** Room's transaction body: runs block on the transaction's connection (the scope). */
class TransactionBlock(private val block: (Any?) -> Any?, completion: Any?) : suspend (TransactionScope<Any?>) -> Any? {
    override suspend fun invoke(scope: TransactionScope<Any?>): Any? = block(scope)
}
