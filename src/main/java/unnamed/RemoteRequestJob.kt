/*
 * Maps a numeric variant to one service call that receives the query string.
 */
package unnamed

/** Runs the store operation selected by [variant] with [query]. */
class RemoteRequestJob(
    private val services: PlayerViewModel2,
    private val query: String?,
    private val variant: Int,
) : suspend () -> Unit {
    /** The form the settings actions build it in (null query: the automatic config sync); the continuation slot is unused. */
    constructor(services: PlayerViewModel2, query: String?, @Suppress("UNUSED_PARAMETER") completion: Any?, variant: Int) : this(services, query, variant)

    /** The restore content chosen for variant 2 (null: every category). */
    var categories: Set<*>? = null

    override suspend fun invoke() {
        // Variants 0 and 3 differ only in the second DatabaseAction argument. Any variant above 3,
        // or below 0, takes the config sync path.
        when (variant) {
            0 -> services.clock.runTask(DatabaseAction(query, 27))
            1 -> services.badgeRepository.update(query)
            2 -> {
                val runner = services.taskRunner
                runner.execute(TaskRequest(runner, query, null, 9, categories))
            }
            3 -> services.clock.runTask(DatabaseAction(query, 28))
            else -> {
                val runner = services.taskRunner
                runner.execute(ConfigSyncTask(query, runner, null))
            }
        }
    }
}
