package unnamed

/**
 * A write the resources screen's row menu launches through LibraryManager.launchTask: kind 0
 * makes the resource the one in use (ResourceRepository.select), 1 deletes it (the menu's confirmed
 * Delete).
 */
class StoreSuspendLambda(
    private val manager: LibraryManager,
    private val id: String,
    completion: Any?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> manager.repository.select(id)
            1 -> manager.repository.deleteResource(id)
        }
    }
}
