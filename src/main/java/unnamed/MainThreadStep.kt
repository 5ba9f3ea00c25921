package unnamed

/** What SuspendTask's kind 6 runs on the main thread: its host is handed the token and the task's scope there. */
fun interface TaskHost {
    fun onMainThread(token: Long, scope: TaskScope?)
}

/** Kind 6's block (a suspend lambda that the main dispatcher runs): tells the host, if any. */
class MainThreadStep(
    private val token: Long,
    private val host: TaskHost?,
    private val scope: TaskScope?,
    @Suppress("UNUSED_PARAMETER") completion: nz0?,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        host?.onMainThread(token, scope)
        return kotlin.Unit
    }
}
