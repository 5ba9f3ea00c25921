/*
 * Commits the repository entry for trackKey only while the observed flows still match the filter.
 * The first check runs before the suspending await and the second after it. A key with no owner
 * makes the scheduler prepare retryCount first. GuardFlag.active is true only around the commit.
 */
package unnamed

class ConditionalRefreshAction(
    private val repository: ContentRepository,
    private val trackKey: String,
    private val helper: Scheduler,
    private val retryCount: Int,
    private val filter: HomeState,
    private val firstFlow: d94<Boolean>,
    private val secondFlow: d94<HomeState>,
    private val thirdFlow: d94<ClickAction2>,
    private val fourthFlow: d94<Boolean>,
    private val fifthFlow: d94<Boolean>,
    private val guardFlag: GuardFlag
) {
    suspend operator fun invoke() {
        if (!ConditionalRefreshAction.Companion.matchesFilter(filter, trackKey, firstFlow, secondFlow, thirdFlow, fourthFlow, fifthFlow)) {
            return
        }
        // Preparing happens before await, so the await below runs after any setup the scheduler
        // does.
        if (repository.getOwner(trackKey) == null) {
            helper.prepare(retryCount)
        }
        repository.await(trackKey)
        // The state may have changed while suspended, so check again
        if (!ConditionalRefreshAction.Companion.matchesFilter(filter, trackKey, firstFlow, secondFlow, thirdFlow, fourthFlow, fifthFlow)) {
            return
        }
        // The finally block clears the flag even if commit throws, so it never stays set after
        // this call.
        guardFlag.active = true
        try {
            repository.commit(trackKey)
        } finally {
            guardFlag.active = false
        }
    }

    companion object {

        private fun matchesFilter(
            filter: HomeState,
            key: String,
            first: d94<Boolean>,
            second: d94<HomeState>,
            third: d94<ClickAction2>,
            fourth: d94<Boolean>,
            fifth: d94<Boolean>
        ): Boolean {
            val pinnedSectionIds = HomeScreenContent.pinnedSectionIds

            // Checked left to right: a false first or fourth value, a source different from
            // filter's, or a third key different from key makes the action return without
            // committing.
            return first.value && second.value.source == filter.source && third.value.key() == key && fourth.value
        }
    }
}
