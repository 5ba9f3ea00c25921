/*
 * Runs one of four suspend actions, chosen by caseId, on a stored target and returns its result.
 * Case 0 looks up series details for a numeric id through a PlaybackViewModel repository and
 * returns their entries as a list. Case 1 moves a PlayerSession's position, case 2 loads a page on
 * an ItemLoader, and any other id schedules on a Scheduler. The loader and view model constructors
 * fix the case at 2 and 0; the session constructor takes it from its caller.
 */
package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind

internal class ContentFetcher private constructor(
    private val caseId: Int,
    private val target: Any,
    private val startIndex: Int,
    private val endIndex: Int
) {
    constructor(session: SessionBase, startIndex: Int, endIndex: Int, caseId: Int) :
        this(caseId, session, startIndex, endIndex)

    /**
     * Only endIndex matters here, as the page to load; startIndex is fixed at 0.
     */
    constructor(loader: ItemLoader, endIndex: Int) : this(2, loader, 0, endIndex)

    constructor(viewModel: PlaybackViewModel) : this(0, viewModel, 0, 0)

    suspend operator fun invoke(argument: Any?): Any? {
        return when (caseId) {
            0 -> {
                // The argument carries the id to look up
                val id = (argument as Number).toInt()
                val viewModel = target as PlaybackViewModel
                val response = viewModel.repository.fetch(
                    MediaIdentity(
                        source = TmdbSourceKey,
                        sourceId = id.toString(),
                        kind = ContentKind.SERIES
                    )
                ) as DetailsResponse<*>
                // The looked-up entries become the call's result as a list.
                ListUtils.toList(response.details.entries)
            }
            1 -> {
                val session = target as PlayerSession
                val position = session.position
                // A change in either the index or the offset clears the item tracker, so its last
                // key and index are not reused; an unchanged position keeps the tracker.
                if (position.indexState.get() != startIndex || position.offsetState.get() != endIndex) {
                    val tracker = session.itemTracker
                    tracker.reset()
                    tracker.lastKey = null
                    tracker.lastIndex = -1
                }
                position.update(startIndex, endIndex)
                position.pendingKey = null
                val measurer = session.measurer
                // Remeasuring is skipped when no measurer is attached.
                if (measurer != null) {
                    measurer.remeasure()
                }
                Unit
            }
            2 -> {
                val loader = target as ItemLoader
                loader.pager.loadPage(endIndex)
                Unit
            }
            else -> {
                val scheduler = target as Scheduler
                scheduler.schedule(startIndex, endIndex)
                Unit
            }
        }
    }
}
