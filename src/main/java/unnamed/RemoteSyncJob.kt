/*
 * Runs one of four remote jobs as a suspend function object, chosen by the kind that each
 * constructor fixes. Kind 0 refreshes the WebDAV backup list in the UI state. Kind 1 runs a Trakt
 * search and returns the checked response. Kind 2 publishes the Trakt profile and then the watch
 * stats to the manager's flow. Any other kind loads a data source detail and retries once on a
 * recoverable failure.
 */
package unnamed

import java.net.URLEncoder
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject

/**
 * The six slots hold different things per kind, and invoke casts them back, so a slot's type must
 * match the constructor that set kind.
 */
class RemoteSyncJob private constructor(
    val kind: Int,
    val owner: Any?,
    val target: Any?,
    val source: Any?,
    val extra: Any?,
    val payload: Any?
) : suspend () -> Any? {

    /**
     * Kind 3 keeps the repository in owner, the key in target, the info in source, the urls in
     * extra and the body in payload; invoke treats every kind other than 0, 1 and 2 this way.
     */
    constructor(
        repository: DataSourceRepository,
        key: String,
        info: DataSourceInfo,
        urls: Component,
        body: JsonObject
    ) : this(3, repository, key, info, urls, body)

    constructor(manager: TraktSyncManager) : this(2, null, null, null, null, manager)

    /**
     * Kind 1 keeps the manager in target, idType in source, id in extra and mediaType in payload;
     * idType "tmdb" and id "603" give the path /search/tmdb/603.
     */
    constructor(
        manager: TraktSyncManager,
        idType: String,
        id: String,
        mediaType: String
    ) : this(1, null, manager, idType, id, mediaType)

    constructor(manager: WebDavSyncManager) : this(0, null, null, manager, null, null)

    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val tl = source as WebDavSyncManager
                // The update lambda can run more than once if the state changes concurrently, so
                // listBackups may be called again; a null list becomes an empty one.
                tl.uiState.update { current ->
                    val files = tl.prepareSession().listBackups()
                    current.copy(
                        message = localized("\u5df2\u5237\u65b0\u8fdc\u7aef\u5907\u4efd", "Remote backups refreshed"),
                        files = files ?: emptyList<RemoteFile>()
                    )
                }
                Unit
            }

            1 -> {
                val mo = target as TraktSyncManager
                val api = mo.api
                val path = "/search/" + (source as String) + "/" + (extra as String)
                val response = api.request(
                    path = path,
                    query = mapOf("type" to (payload as String), "extended" to "full")
                )

                // The checked response is the result of the job.
                with(api) { response.requireOk() }
            }

            2 -> {
                val mo = payload as TraktSyncManager
                // The user response may wrap the fields under "user" or return them bare, and both
                // shapes are accepted.
                val root = mo.getCachedResponse("user", 21600000L, true, TraktCallJob(mo, null, 1)).asObject()
                val user = root["user"] as? JsonObject ?: root
                // A missing username throws before any state changes, so neither profile nor stats
                // is published.
                val username = stringField(user, "username")
                    ?: throw AppException(
                        AppError(
                            ErrorKind.CORRUPT_DATA,
                            localized(
                                "Trakt \u7f3a\u5c11\u7528\u6237\u4fe1\u606f",
                                "Trakt is missing the user information"
                            )
                        ),
                        null
                    )
                // The profile is published before stats are requested, so it stays visible even if
                // the stats step fails.
                mo.flow.update {
                    it.copy(
                        profile = TraktUser(
                            username,
                            stringField(user, "name"),
                            user.objectOrNull("images").objectOrNull("avatar").stringOrNull("full")
                        )
                    )
                }

                // The username is URL-encoded as a path segment, and 204 counts as success with no
                // body.
                val response = mo.request(
                    "/users/" + URLEncoder.encode(username, "UTF-8") + "/stats",
                    acceptStatuses = setOf(200, 204)
                )
                val stats = if (response.status != 204) {
                    val json = response.body.asObject()
                    // A missing section or count falls back to 0.
                    TraktStats(
                        json.objectOrNull("movies").intOrNull("watched") ?: 0,
                        json.objectOrNull("shows").intOrNull("watched") ?: 0,
                        json.objectOrNull("episodes").intOrNull("watched") ?: 0
                    )
                } else {
                    // Without a stats body, the totals come from the pagination header of each watched list.
                    val counts = listOf("movies", "shows", "episodes").map { type ->
                        val page = mo.request(
                            "/sync/watched/" + type,
                            query = mapOf("page" to 1, "limit" to 1)
                        )
                        // With limit 1 the header still carries the full item count, so "42" gives
                        // 42; a missing, non-numeric or negative value fails the whole job.
                        page.headers["x-pagination-item-count"]?.toIntOrNull()?.takeIf { it >= 0 }
                            ?: throw AppException(
                                AppError(
                                    ErrorKind.CORRUPT_DATA,
                                    localized(
                                        "Trakt \u7f3a\u5c11\u89c2\u770b\u603b\u6570",
                                        "Trakt is missing the watch totals"
                                    )
                                ),
                                null
                            )
                    }
                    // The counts follow the list order: movies, shows, episodes.
                    TraktStats(counts[0], counts[1], counts[2])
                }

                mo.flow.update { it.copy(stats = stats) }
                Unit
            }

            else -> {
                val repository = owner as DataSourceRepository
                val info = source as DataSourceInfo
                val urls = extra as Component
                val body = payload as JsonObject
                try {
                    val key = target as String
                    repository.remoteSource.loadDetail(
                        key,
                        urls.code,
                        DetailRequest(body, info.config),
                        info.parser,
                        DetailReloader(repository, key, info, 1)
                    )
                } catch (e: RecoverableLoadException) {
                    // Log the failure and run the load a second time.
                    repository.failureLog.record(target as String, "${e.message}, rerun", info.id)
                    // The second load runs outside the try, so a second RecoverableLoadException
                    // reaches the caller.
                    val key = target as String
                    repository.remoteSource.loadDetail(
                        key,
                        urls.code,
                        DetailRequest(body, info.config),
                        info.parser,
                        DetailReloader(repository, key, info, 1)
                    )
                }
            }
        }
    }
}
