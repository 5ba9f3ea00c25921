/*
 * Runs a restore as one suspend call: it first invokes the two callbacks, then, when a backup is
 * present, replaces the insert-row and table-snapshot tables with JSON-encoded copies of the given
 * lists. It then clears the cache, runs a merge task on a dispatcher chosen from the context, and
 * checks the data for constraint violations. The restore log entry is written last, so a failed
 * check throws before anything is logged.
 */
package unnamed

import android.content.Context
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase
import kotlinx.coroutines.withContext

class DatabaseRestoreTask(
    val receiver: suspend () -> Unit,
    val argument: () -> Unit,
    val hasBackup: Boolean,
    val database: CapyDatabase,
    val entries: List<InsertRow>,
    val tableNames: List<TableSnapshot>,
    val context7: Context,
    val backupPath: String,
    val scope: CoroutineContextHolder,
    val constraintMap: LinkedHashMap<String, Any>,
    val block: Function1<*, *>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        receiver()
        argument()

        // When hasBackup is false the existing insert-row and snapshot tables are kept, and only
        // the cache clear, merge and check run.
        if (hasBackup) {
            // deleteAll runs before insertAll so the table ends up holding exactly the given
            // entries, each storing position, id, enabled flag and the row's full JSON.
            database.insertRowDao().deleteAll()
            database.insertRowDao().insertAll(
                entries.map { row ->
                    InsertRowEntity(
                        row.position,
                        row.id,
                        AppEnvironment.json.encodeToString(InsertRow.serializer(), row),
                        row.enabled,
                    )
                },
            )
            database.tableSnapshotDao().deleteAll()
            // Each snapshot is inserted with its own insert call.
            for (table in tableNames) {
                database.tableSnapshotDao().insert(
                    TableSnapshotEntity(
                        table.id,
                        AppEnvironment.json.encodeToString(TableSnapshot.serializer(), table),
                    ),
                )
            }
        }

        database.cacheDao().clear()
        // withContext suspends until the merge task finishes, so the check below sees the merged
        // data.
        withContext(
            AppEnvironment.dispatcherFor(context7),
            RestoreMergeTask(scope, constraintMap, block, null, 0),
        )

        // Any row returned by this check means the restored data broke a constraint.
        database.openHelper.writableDatabase.query(ConstraintCheckQuery(18)).use { cursor ->
            require(!cursor.moveToFirst()) {
                // LocaleText.pick chooses which of the two messages the thrown
                // IllegalArgumentException carries.
                LocaleText.pick(
                    "\u8fd8\u539f\u8fdd\u53cd\u6570\u636e\u5e93\u7ea6\u675f\uff0c\u5df2\u56de\u6eda",
                    "The restore violated a database constraint and was rolled back",
                )
            }
        }

        // Reached only when the check cursor was empty.
        database.restoreLogDao().insert(RestoreLog(backupPath))
    }
}
