package unnamed

/**
 * Moves an entry of a list by itemId places (-1 up, 1 down), launched as a suspend block:
 * dispatchId 0 moves a component (viewModel is the component screen's ComponentScreenViewModel),
 * any other value moves a resource (viewModel is the resources screen's LibraryManager).
 */
internal class FetchTask(
    private val viewModel: Any,
    private val itemName: String,
    private val itemId: Int,
    completion: Any?,
    private val dispatchId: Int,
) : suspend () -> Unit {
    /**
     * dispatchId picks both the receiver type and the operation; a fresh instance is built per
     * call so no state is shared between calls.
     */
    override suspend fun invoke() {
		val id = itemId
		val name = itemName
		val vm = viewModel
		when (dispatchId) {
            0 -> {
                val repo = (vm as ComponentScreenViewModel).manager
                // The installed component is looked up by id first: an unknown one throws.
                repo.getInstalled(name)
                repo.reloadComponents { list ->
                    val from = list.indexOfFirst { it.component?.id == name }
                    val to = from + id
                    if (from < 0 || to !in list.indices) list else list.toMutableList().apply { add(to, removeAt(from)) }
                }
                repo.notifyChanged(name)
            }

            else -> {
                val repo = (vm as LibraryManager).repository
                repo.moveResource(name, id)
            }
        }
	}
}
