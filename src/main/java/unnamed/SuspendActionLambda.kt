package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The job that ends a task in its controller's session when the controller is turned off
 * (ResumeDispatch kind 0): variant 0 cancels a waiting task, 1 stops the running one.
 */
class SuspendActionLambda(
    private val controller: TaskController,
    private val item: TaskItem,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = controller.session ?: return
        if (variant == 0) session.cancel(item) else session.stop(item)
    }
}
