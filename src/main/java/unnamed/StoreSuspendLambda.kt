package unnamed

/**
 * A write the resources screen's row menu launches through LibraryManager.launchTask: kind 0
 * deletes the resource (the panel's confirmed Delete, PlayerActionTask kind 0), 1 makes it the one
 * in use (ResourceRepository.select: the menu's Use this resource).
 */
class StoreSuspendLambda(
    private val manager: LibraryManager,
    private val id: String,
    completion: Any?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> manager.repository.deleteResource(id)
            1 -> manager.repository.select(id)
        }
    }
}
