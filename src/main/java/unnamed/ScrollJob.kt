package unnamed

import kotlinx.coroutines.Job

/**
 * The running scroll of an episode strip: job is the scroll task; each cancelPending (a new scroll
 * starting) moves generation on, so a task that sees another generation stops. active is false
 * once the strip has been told to stop scrolling (cancel, when focus leaves the group tabs).
 */
class ScrollJob {
    @JvmField
    var active: Boolean = false

    @JvmField
    var generation: Int = 0

    @JvmField
    var job: Job? = null

    fun cancelPending() {
        job?.cancel(null)
        job = null
        generation++
    }

    fun cancel() {
        cancelPending()
        active = false
    }
}
