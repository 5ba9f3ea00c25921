package unnamed

/**
 * The perf self-test's run (TaskLambda kind 1 launches it lazily after the perf log starts):
 * the UI scenarios of WindowBoundsProvider.runPlaybackSequence on this activity and config.
 * However it ends, the self-test is no longer running and its job is dropped.
 */
class PerfSelfTestRun(
    private val activity: HostActivity,
    private val config: ConfigRepository,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            try {
                WindowBoundsProvider.runPlaybackSequence(activity, config)
            } finally {
                PerfLog.job = null
                PerfLog.activeState.setValue(false)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?) -> Any?)(p2)
    }
}
