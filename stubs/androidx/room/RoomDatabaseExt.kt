// Stands in for withTransaction of androidx.room's Android artifact (the served JVM build lacks
// it): runs the block in a write transaction of the database, which DAO calls inside it join.
package androidx.room

import androidx.room.util.performInTransactionSuspending

suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R =
    performInTransactionSuspending(this, block)
