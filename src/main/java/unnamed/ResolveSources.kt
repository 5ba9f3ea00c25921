/*
 * Resolves one request against a source: it loads the entity by id, maps it, and gathers matches
 * either by external ids or through the collector, each bounded by a 15-second timeout. Exceptions
 * other than cancellation become a MatchRecord carrying an ErrorInfo, so a record is still stored.
 * The record goes into resultMap under the request's source key; results are then rebuilt from
 * candidates and that map and emitted. Paired calls on resolver and flow sit in try/finally
 * blocks, so their closing calls run even when earlier steps throw.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun resolveSources(
    resolver: fy5,
    source: Source,
    request: Request,
    config: Config,
    flow: m74,
    sources: List<Any?>,
    collector: Collector,
    resultMap: LinkedHashMap<String, Any?>,
    matchingPolicy: Matcher,
    candidates: List<Any?>,
) {
    // The permit is held for the whole run; the result map is only touched under the lock.
    resolver.b()
    try {
        val record = try {
            val outcome = source.mapper.map(source.repository.findById(request.id))
            // In EXTERNAL_ID mode, matchExternal runs only when at least one of the three ids is
            // non-blank; otherwise the result is an empty list with no error.
            val results = if (request.mode == MatchMode.EXTERNAL_ID) {
                val ids = config.externalIds
                val targets = listOf(ids.primaryId, ids.secondaryId, ids.tertiaryId)
                if (targets.any { !it.isNullOrBlank() }) {
                    withTimeout(15000L) {
                        outcome.matchExternal(config, false)
                    }
                } else {
                    emptyList<Any?>()
                }
            } else {
                val matched = ArrayList<Any?>()
                // On timeout this yields null, but matched keeps what was already added, so a
                // partial list still succeeds; only a timeout with nothing matched is an error.
                val finished = withTimeoutOrNull(15000L) {
                    collector.collect(sources, outcome, matched)
                }
                if (finished == null && matched.isEmpty()) {
                    throw AppException(
                        ErrorInfo(
                            ErrorCode.TIMEOUT,
                            localized("\u8d44\u6e90\u5339\u914d\u8d85\u65f6", "Source matching timed out"),
                            request.id,
                            true,
                            null,
                            48,
                        )
                    )
                }
                withContext(dp1.a) {
                    matched.toList()
                }
            }
            source.repository.findById(request.id)
            MatchRecord(request, results, null)
        } catch (e: TimeoutCancellationException) {
            // A timed-out match is stored as a timeout error instead of failing the run.
            MatchRecord(
                request,
                emptyList<Any?>(),
                ErrorInfo(
                    ErrorCode.TIMEOUT,
                    localized("\u8d44\u6e90\u5339\u914d\u8d85\u65f6", "Source matching timed out"),
                    request.id,
                    true,
                    null,
                    48,
                ),
            )
        } catch (ce: CancellationException) {
            // Catch order matters: TimeoutCancellationException is a subclass of
            // CancellationException and must be handled first, while any other cancellation is
            // rethrown so it still propagates.
            throw ce
        } catch (ex: Exception) {
            // An AppException keeps its own ErrorInfo, such as the collector timeout thrown above;
            // any other exception uses its message, or the localized fallback when the message is
            // null.
            val repair = (ex as? AppException)?.error ?: ErrorInfo(
                ErrorCode.UNKNOWN,
                ex.message ?: localized("\u8d44\u6e90\u5339\u914d\u5931\u8d25", "Source matching failed"),
                request.id,
                true,
                null,
                48,
            )
            MatchRecord(request, emptyList<Any?>(), repair)
        }
        flow.a()
        try {
            // The record is written before buildResults so that the rebuilt list includes it.
            resultMap[sourceKey(request.id)] = record
            val list = withContext(dp1.a) {
                source.buildResults(candidates, resultMap)
            }
            matchingPolicy.emit(list)
        } finally {
            flow.c(null)
        }
    } finally {
        resolver.e()
    }
}
