/*
 * Runs a suspend block against the database. Variant 0 hands it to useConnection, and any other
 * variant wraps it in an explicit write transaction. Before an outermost transaction the
 * invalidation tracker is synced, and once no transaction remains a refresh is triggered.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class DatabaseTransaction(
    val variant: Int,
    val work: suspend () -> Any?,
    val database: AppContext,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (variant) {
            0 -> database.useConnection(false) { work() }
            else -> {
                database.assertNotMainThread()
                database.assertNotMainThread()
                val db = database.openHelper().writableDatabase()
                if (!db.inTransaction()) {
                    // Bring the invalidation tracker up to date before the transaction starts.
                    val tracker = database.invalidationTracker()
                    val sync: suspend () -> Unit = { tracker.sync() }
                    // Clears the thread's interrupt flag before blocking on the sync.
                    Thread.interrupted()
                    runBlocking(EmptyCoroutineContext) { sync() }
                }
                // With write-ahead logging, a non-exclusive transaction lets readers continue
                // during the write.
                if (db.delegate.isWriteAheadLoggingEnabled) {
                    db.beginTransactionNonExclusive()
                } else {
                    db.beginTransaction()
                }
                try {
                    val result = work()
                    // Reached only when work returns normally; if it throws, endTransaction ends
                    // without success.
                    database.openHelper().writableDatabase().setTransactionSuccessful()
                    result
                } finally {
                    database.openHelper().writableDatabase().endTransaction()
                    if (!database.inTransaction()) {
                        val tracker = database.invalidationTracker()
                        tracker.refresher.refresh(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
                    }
                }
            }
        }
    }
}
