/*
 * Fetches the continue-watching section for one row key and writes it into the shared row list,
 * dropping the result whenever the request is no longer current for its key, version and title.
 * The fetch runs under the sink's mutex. On success the matching row gets the mapped items with
 * refreshing and error cleared; on failure it gets an error instead. In every outcome the
 * in-flight entry is cleared, but only by the request whose version is still recorded for the key.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

class ContinueWatchingLoader(
    private val sink: ContinueWatchingSync,
    private val key: String,
    private val version: Long,
    private val title: TrackSource,
    private val update: Boolean
) {
    suspend fun load() {
        try {
            val response = sink.mutex.withLock {
                // Returning here leaves load from inside the lock without fetching, and the
                // finally block still runs.
                if (!sink.isRequestCurrent(key, version, title)) {
                    return
                }
                sink.api.fetchPage(
                    PageRequest(SectionQuery(SectionId(key), SectionType.CONTINUE_WATCHING, null)),
                    null
                )
            }
            // Checked again because a newer request may have replaced this one while the fetch was
            // running.
            if (!sink.isRequestCurrent(key, version, title)) {
                return
            }
            val items = response.items.mapNotNull { it.toMediaItem() }
            sink.setRows(sink.state.value.rows.map { row ->
                if (row.section.id == key) {
                    row.copy(items = items, isRefreshing = false, error = null)
                } else {
                    row
                }
            })
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is never shown as a row error.
            throw e
        } catch (e: Exception) {
            if (sink.isRequestCurrent(key, version, title)) {
                val error = (e as? ApiException)?.errorInfo
                    ?: UiError(
                        ErrorCode.UNKNOWN,
                        e.message ?: localized(
                            "\u7ee7\u7eed\u89c2\u770b\u52a0\u8f7d\u5931\u8d25",
                            "Failed to load Continue watching"
                        ),
                        key,
                        true
                    )
                sink.setRows(sink.state.value.rows.map { row ->
                    if (row.section.id == key) {
                        // A silent refresh of a row that is already refreshing keeps its previous error
                        row.copy(isRefreshing = false, error = if (update && row.isRefreshing) row.error else error)
                    } else {
                        row
                    }
                })
            }
        } finally {
            // A newer request for the same key has a different version, so its in-flight entry is
            // left alone.
            if (sink.requestVersions[key] == version) {
                sink.inFlightRows.remove(RowKey(key))
            }
        }
    }
}
