package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class FetchTask(
    private val viewModel: Any,
    private val itemName: String,
    private val itemId: Int,
    completion: Continuation<*>?,
    private val dispatchId: Int,
) : IndexedSource(1, completion), Callback {
    /**
     * dispatchId picks both the receiver type and the operation; a fresh instance is built per
     * call so no state is shared between calls.
     */
    override fun invoke(
        completion: Any,
    ): Any? =
        when (dispatchId) {
            0 -> FetchTask(viewModel as SearchViewModel, itemName, itemId, completion as Continuation<*>, 0).invokeSuspend(Unit)

            else -> FetchTask(viewModel as LibraryManager, itemName, itemId, completion as Continuation<*>, 1).invokeSuspend(Unit)
        }

    override fun invokeSuspend(resumeResult: Any?): Any? {
		val id = itemId
		val name = itemName
		val vm = viewModel
		return when (dispatchId) {
            0 -> {
                ResultUtils.throwOnFailure(resumeResult)
                val repo = (vm as SearchViewModel).repository
                // The installed list is read by name first and sent with the reload request.
                val instList = repo.getInstalled(name).installed
                val result = repo.reloadComponents(ComponentRequest(id, name, instList), this)
                // Returning the suspension marker hands control back; the coroutine machinery
                // resumes this method later.
                if (result == COROUTINE_SUSPENDED) {
                    return result
                }
                Unit
            }

            else -> {
                ResultUtils.throwOnFailure(resumeResult)
                val repo = (vm as LibraryManager).repository
                val result = repo.moveResource(name, id, this)
                if (result == COROUTINE_SUSPENDED) {
                    return result
                }
                Unit
            }
        }
	}
}
