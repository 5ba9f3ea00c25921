package unnamed

/**
 * A pager that scrolls to a page, as ConditionalRetryJobImpl and ProfileSyncJob drive it.
 */
interface PagerController {
    suspend fun scrollToPage(page: Int)
}
