/*
 * Returns EmptyValues.INSTANCE when the item matches or loading throws SQLException, otherwise the
 * loaded Set.
 */
package unnamed

import android.database.SQLException

suspend fun queryCollectCoroutine(
    repository: DelegatingSource,
    item: PlaybackSource
): Any {
    if (item.matches()) {
        return EmptyValues.INSTANCE
    }
    return try {
        item.load(MyRequest.IMMEDIATE) { query -> repository.load(query) } as Set<*>
    } catch (e: SQLException) {
        EmptyValues.INSTANCE
    }
}
